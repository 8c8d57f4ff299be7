package layout.bean.commontable;

import manit.Layout;
import manit.Record;

/**
 * Turns BrafileBean into a record of brafile@commontable.
 */
public class BrafileRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(BrafileBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("branch", 'T', 3, 0);
		layout.field("branchName", 'T', 30, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
