package layout.bean.universal;

import manit.Layout;
import manit.Record;

/**
 * Turns UniversallifeBean into a record of universallife@universal.
 */
public class UniversallifeRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(UniversallifeBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("planCode", 'T', 4, 0);
		layout.field("effectiveDate", 'T', 8, 0);
		layout.field("sum", 'N', 9, 0);
		layout.field("regularPremium", 'N', 9, 0);
		layout.field("topUpPremium", 'N', 9, 0);
		layout.field("policyStatus1", 'T', 1, 0);
		layout.field("policyStatusDate1", 'T', 8, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
