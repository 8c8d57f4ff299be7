package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a debt type (AccessDebtType).
 */
public class Rdebttype extends RRecord
{
	public void defineLayout()
	{
		field("debtType", 'T', 2);
		field("description", 'T', 60);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"debtType"}
		};
	}
}
