/*
 * Lists three ways to treat zero date-time values, each holding the text that getValue returns.
 */
package utility.database;

public enum ZeroDateTimeBehavior
{
  EXCEPTION("exception"),
  ROUND("round"),
  CONVERT_TO_NULL("convertToNull");
  
  private final String value;
  
  private ZeroDateTimeBehavior(String value)
  {
    this.value = value;
  }
  
  public String getValue()
  {
    return this.value;
  }
}
