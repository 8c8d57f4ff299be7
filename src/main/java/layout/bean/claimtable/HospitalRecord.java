package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns HospitalBean into a record of hospital@claimtable with the columns the claim programs use.
 */
public class HospitalRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(HospitalBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("hospitalCode", 'T', 6, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
