package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns DoctorBean into a record of doctor@claimtable with the columns the claim programs use.
 */
public class DoctorRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(DoctorBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("doctorCode", 'T', 6, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
