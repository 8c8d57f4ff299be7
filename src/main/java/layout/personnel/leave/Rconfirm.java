package layout.personnel.leave;

import utility.cfile.RRecord;

/**
 * Layout of Rconfirm: the fields its users read and write.
 */
public class Rconfirm extends RRecord
{
	public void defineLayout()
	{
		field("id", 'T', 7);
		field("orgCode", 'T', 5);
		field("checkDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"id", "checkDate"}
		};
	}
}
