package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns CprovinceBean into a record of cprovince@claimtable with the columns the claim programs use.
 */
public class CprovinceRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(CprovinceBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("provinceCode", 'T', 2, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
