package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns PendingBean into a record of pending@claimtable with the columns the claim programs use.
 */
public class PendingRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(PendingBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("pendCode", 'T', 2, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
