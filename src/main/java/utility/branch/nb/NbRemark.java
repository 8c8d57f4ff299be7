/*
 * Holds one remark's date, subject, employee ID and detail lines.
 */
package utility.branch.nb;

public class NbRemark
{
  public String date;
  public String subject;
  public String employeeID;
  public String[] detail;
}
