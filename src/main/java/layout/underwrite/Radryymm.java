package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of adryymm: an address of a person of an application, by address type (I insured, ...)
 * and person sequence.
 */
public class Radryymm extends RRecord
{
	public void defineLayout()
	{
		field("applicationNo", 'T', 8);
		field("addressType", 'T', 1);
		field("sequence", 'T', 2);
		field("addressID", 'T', 10);
		field("address", 'T', 128);
		field("tumbon", 'T', 5);
		field("zipCode", 'T', 5);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"applicationNo", "addressType", "sequence"}
		};
	}
}
