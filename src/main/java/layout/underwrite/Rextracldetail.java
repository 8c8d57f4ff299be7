package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of extracldetail: the extra premium of one rider of a bank MRTA (CL) application, per option (sum or period).
 */
public class Rextracldetail extends RRecord
{
	public void defineLayout()
	{
		field("applicationNo", 'T', 8);
		field("optionType", 'T', 1);
		field("riderType", 'T', 4);
		field("riderSum", 'N', 9);
		field("riderPremium", 'N', 9, 2);
		field("riderPayYear", 'N', 2);
		field("extraPremium", 'N', 9, 2);
		field("extraUPremium", 'N', 9, 2);
		// Years of the extra premium; all 'N' marks a refused rider and all 'S' a sub-standard one.
		field("extraYear", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"applicationNo", "optionType", "riderType"}
		};
	}
}
