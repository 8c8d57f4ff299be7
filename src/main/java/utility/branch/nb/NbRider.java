/*
 * Holds one rider's type, sum, premium, pay years, extras and impairment list as strings.
 */
package utility.branch.nb;

public class NbRider
{
  public String riderType;
  public String sum;
  public String premium;
  public String payYear;
  public String extraEM;
  public String extraEU;
  public String extraYear;
  public String[] impairment;
}
