package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a person's monthly sales target (GetSalestarYYYYMM).
 */
public class Rsalestaryyyymm extends RRecord
{
	public void defineLayout()
	{
		field("mandNo", 'T', 10);
		field("personID", 'T', 10);
		field("yyyymm", 'T', 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"mandNo", "personID", "yyyymm"}
		};
	}
}
