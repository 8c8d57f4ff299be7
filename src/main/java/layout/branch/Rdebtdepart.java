package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a debt department (AccessDebtDepart).
 */
public class Rdebtdepart extends RRecord
{
	public void defineLayout()
	{
		field("depCode", 'T', 3);
		field("depName", 'T', 60);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"depCode"}
		};
	}
}
