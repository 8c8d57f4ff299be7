package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns MemoBean into a record of memo@claimtable with the columns the claim programs use.
 */
public class MemoRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(MemoBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("memoCode", 'T', 3, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
