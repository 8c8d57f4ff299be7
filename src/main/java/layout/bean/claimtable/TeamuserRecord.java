package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns TeamuserBean into a record of teamuser@claimtable with the columns the claim programs use.
 */
public class TeamuserRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(TeamuserBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("managerID", 'T', 7, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
