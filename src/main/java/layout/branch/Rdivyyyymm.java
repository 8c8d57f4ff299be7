package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a person's monthly dividend record (GetDivYYYYMM).
 */
public class Rdivyyyymm extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("personID", 'T', 10);
		field("yyyymm", 'T', 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "personID", "yyyymm"}
		};
	}
}
