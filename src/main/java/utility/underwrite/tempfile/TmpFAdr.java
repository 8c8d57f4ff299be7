package utility.underwrite.tempfile;

import utility.cfile.RRecord;

/**
 * One address of the insured (local, contact, current or office); a blank country is Thailand.
 */
public class TmpFAdr extends RRecord {
	public void defineLayout() {
		field("address", 'T', 128);
		field("tumbon", 'T', 5);
		field("zipCode", 'T', 5);
		field("countryCode", 'T', 3);
	}
}
