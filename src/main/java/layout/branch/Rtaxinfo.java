package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a seller's tax allowance data read by CalculateTax: flags are one character, amounts two decimals.
 */
public class Rtaxinfo extends RRecord
{
	public void defineLayout()
	{
		field("maritalStatus", 'T', 1);
		field("spouseWork", 'T', 1);
		field("ageOver65", 'T', 1);
		field("percent", 'N', 5, 2);
		field("odad", 'T', 1);
		field("omom", 'T', 1);
		field("sdad", 'T', 1);
		field("smom", 'T', 1);
		field("ownPrem", 'N', 12, 2);
		field("spousePrem", 'N', 12, 2);
		field("RMFamount", 'N', 12, 2);
		field("LTFamount", 'N', 12, 2);
		field("interest", 'N', 12, 2);
		field("eduDonate", 'N', 12, 2);
		field("donateAmount", 'N', 12, 2);
	}
}
