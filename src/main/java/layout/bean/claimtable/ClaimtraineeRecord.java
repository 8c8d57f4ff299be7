package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns ClaimtraineeBean into a record of claimtrainee@claimtable with the columns the claim programs use.
 */
public class ClaimtraineeRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(ClaimtraineeBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("employeeID", 'T', 7, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
