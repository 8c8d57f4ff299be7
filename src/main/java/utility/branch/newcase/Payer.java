/*
 * Holds a payer's name or organization, relationship code "00" and share "0.00" by default, and an
 * address object created fresh for each instance.
 */
package utility.branch.newcase;

import utility.underwrite.uaddr.AddrObj;

public class Payer {

    public String preName = null;
    public String firstName = null;
    public String lastName = null;
    public String organizationName = null;
    public String relationshipCode = "00";
    public String percentShare = "0.00";
    public AddrObj addr = new AddrObj();
}
