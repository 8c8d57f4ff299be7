package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns ClaimuserBean into a record of claimuser@claimtable with the columns the claim programs use.
 */
public class ClaimuserRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(ClaimuserBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("employeeID", 'T', 7, 0);
		layout.field("preName", 'T', 6, 0);
		layout.field("firstName", 'T', 30, 0);
		layout.field("lastName", 'T', 30, 0);
		layout.field("sectionCode", 'T', 2, 0);
		layout.field("jobType", 'T', 1, 0);
		layout.field("priority", 'T', 2, 0);
		layout.field("senior", 'T', 7, 0);
		layout.field("manager", 'T', 7, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
