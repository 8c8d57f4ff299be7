package layout.bean.mstperson;

import manit.Layout;
import manit.Record;

/**
 * Turns EmailBean into a record of email@mstperson.
 */
public class EmailRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(EmailBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("addressID", 'T', 10, 0);
		layout.field("sequence", 'N', 2, 0);
		layout.field("email", 'T', 50, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
