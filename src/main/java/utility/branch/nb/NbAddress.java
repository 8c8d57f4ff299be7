/*
 * Holds one address with its tumbon and zip code, and a phone list that starts empty rather than
 * null.
 */
package utility.branch.nb;

import java.util.Vector;

public class NbAddress
{
  public String address;
  public String tumbon;
  public String zipCode;
  public Vector vPhone;
  public NbAddress()
  {
    vPhone	=	new Vector();
  }
}
