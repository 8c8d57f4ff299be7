package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns PvpensionBean into a record of pvpension@claimtable with the columns the claim programs use.
 */
public class PvpensionRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(PvpensionBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("year", 'T', 4, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
