package layout.bean.cunderwrite;

import manit.Layout;
import manit.Record;

/**
 * Turns an AppinfoYYMMBean into a record of appinfoyymm@cunderwrite.
 */
public class AppinfoYYMMRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(AppinfoYYMMBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("applicationNo", 'T', 8, 0);
		layout.field("infoType", 'T', 1, 0);
		layout.field("info", 'T', 100, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
