/*
 * Holds one payer's type, names, organisation, relation and percentage share as strings.
 */
package utility.branch.nb;

public class NbPayer
{
  public String type;
  public String preName;
  public String firstName;
  public String lastName;
  public String orgName;
  public String relation;
  public String percentShare;
}
