package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns NewpensionBean into a record of newpension@claimtable with the columns the claim programs use.
 */
public class NewpensionRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(NewpensionBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("planCode", 'T', 3, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
