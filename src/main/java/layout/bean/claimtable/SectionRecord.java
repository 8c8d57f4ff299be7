package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns SectionBean into a record of section@claimtable with the columns the claim programs use.
 */
public class SectionRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(SectionBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("sectionCode", 'T', 2, 0);
		layout.field("sectionName", 'T', 40, 0);
		layout.field("regionCode", 'T', 1, 0);
		layout.field("branchCode", 'T', 3, 0);
		layout.field("telephone", 'T', 20, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
