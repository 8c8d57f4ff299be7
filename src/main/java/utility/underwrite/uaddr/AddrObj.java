/*
 * Holds one address as public fields: text, tumbon, zip code, phone entries and country code; any
 * not passed to a constructor stays null.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

public class AddrObj {
    public String address = null,
		  tumbon = null, zipCode  = null;
    public Vector vPhone = new Vector();
    public String countryCode = null;

    public AddrObj() { //{{{
    } //}}}
    public AddrObj(String a, String t, String z, Vector p, String c) {
	address = a;
	tumbon = t;
	zipCode = z;
	// Elements go into this object's own Vector, not p itself.
	vPhone.addAll(p);
	countryCode = c;
    }
    public AddrObj(String a, String t, String z, Vector p) {
	address = a;
	tumbon = t;
	zipCode = z;
	vPhone.addAll(p);
    }
    public AddrObj(String a, String t, String z) {
	address = a;
	tumbon = t;
	zipCode = z;
    }
}
