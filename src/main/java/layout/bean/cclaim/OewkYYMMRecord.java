package layout.bean.cclaim;

import manit.Layout;
import manit.Record;

/**
 * Turns OewkYYMMBean into a record of oewkYYMM@cclaim (ordinary weekly expenses of a claim by
 * rider) with the columns the claim programs use.
 */
public class OewkYYMMRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(OewkYYMMBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("accidentDate", 'T', 8, 0);
		layout.field("receiveDate", 'T', 8, 0);
		layout.field("riderType", 'T', 3, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
