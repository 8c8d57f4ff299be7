package layout.bean.cunderwrite;

import manit.Layout;
import manit.Record;

/**
 * Turns an EmailYYMMBean into a record of emailyymm@cunderwrite.
 */
public class EmailYYMMRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(EmailYYMMBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("applicationNo", 'T', 8, 0);
		layout.field("sequence", 'N', 2, 0);
		layout.field("email", 'T', 50, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
