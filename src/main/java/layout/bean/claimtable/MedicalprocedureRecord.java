package layout.bean.claimtable;

import manit.Layout;
import manit.Record;

/**
 * Turns MedicalprocedureBean into a record of medicalprocedure@claimtable with the columns the claim programs use.
 */
public class MedicalprocedureRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(MedicalprocedureBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("code", 'T', 6, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
