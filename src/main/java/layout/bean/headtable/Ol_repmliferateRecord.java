package layout.bean.headtable;

import manit.Layout;
import manit.Record;

/**
 * Turns Ol_repmliferateBean into a record of ol_repmliferate@headtable.
 */
public class Ol_repmliferateRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(Ol_repmliferateBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("accountCode", 'T', 4, 0);
		layout.field("age", 'T', 2, 0);
		layout.field("sex", 'T', 1, 0);
		layout.field("life", 'N', 8, 4);
		layout.field("tpd", 'N', 8, 4);
		layout.field("add", 'N', 8, 4);
		layout.field("adb", 'N', 8, 4);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
