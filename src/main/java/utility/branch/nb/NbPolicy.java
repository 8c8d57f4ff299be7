/*
 * Holds a policy's plan, terms, premiums, sale and occupation details, branch, medical and
 * effective date as strings.
 */
package utility.branch.nb;

public class NbPolicy
{
  public String planCode;
  public String planPA;
  public String insYear;
  public String payYear;
  public String mode;
  public String premium;
  public String totalPremium;
  public String tempRpNo;
  public String licenseNo;
  public String saleName;
  public String occupationCode;
  public String occupationType;
  public String branch;
  public String medical;
  public String effectiveDate;

  /**
   * codeB and nameB, and codeD and nameD, are pairs of a code and its name; depNo stands alone.
   */
  public String codeB;
  public String nameB;
  public String codeD;
  public String nameD;
  public String depNo;
}
