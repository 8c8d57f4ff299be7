package layout.bean.mortgage;

import manit.Layout;
import manit.Record;

/**
 * Turns RemarkBean into a record of remark@mortgage, keyed like the master remarks by policy
 * number and sequence.
 */
public class RemarkRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(RemarkBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("sequence", 'N', 2, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
