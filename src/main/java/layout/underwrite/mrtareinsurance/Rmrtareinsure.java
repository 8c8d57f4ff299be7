package layout.underwrite.mrtareinsurance;

import utility.cfile.RRecord;

/**
 * Layout of mrtareinsure, with the fields its users read and write.
 */
public class Rmrtareinsure extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("certNo", 'T', 8);
		field("effectiveDate", 'T', 8);
		field("psReAcc", 'N', 12, 2);
		field("psReLife", 'N', 12, 2);
		field("companyCode", 'T', 6);
		field("commencementDate", 'T', 8);
		field("reType", 'N', 12, 2);
		field("flagEnd", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "certNo"}
		};
	}
}
