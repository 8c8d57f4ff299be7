/*
 * Holds one person's names, sex, birth date, age, card type and ID as strings.
 */
package utility.branch.nb;

public class NbPerson
{
  public String preName;
  public String firstName;
  public String lastName;
  public String sex;
  public String birthDate;
  public String age;
  public String cardType;
  public String idNo;
}
