package layout.bean.headtable;

import manit.Layout;
import manit.Record;

/**
 * Turns CommonreinsrateBean into a record of commonreinsrate@headtable.
 */
public class CommonreinsrateRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(CommonreinsrateBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("planCode", 'T', 4, 0);
		layout.field("age", 'T', 2, 0);
		layout.field("sex", 'T', 1, 0);
		layout.field("rate", 'N', 6, 2);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
