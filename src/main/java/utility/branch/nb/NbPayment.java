/*
 * Holds one payment's date, submit number, rp number and premium as strings.
 */
package utility.branch.nb;

public class NbPayment
{
  public String payDate;
  public String submitNo;
  public String rpNo;
  public String premium;
}
