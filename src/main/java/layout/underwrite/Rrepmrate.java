package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of repmrate@headtable: the reinsurance premium rates per release key, cession, age and sex.
 */
public class Rrepmrate extends RRecord
{
	public void defineLayout()
	{
		field("release", 'T', 10);
		field("cession", 'T', 2);
		field("insuredAge", 'T', 2);
		field("sex", 'T', 1);
		field("premium", 'N', 8, 2);
		field("initPremium", 'N', 8, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"release", "cession", "insuredAge", "sex"}
		};
	}
}
