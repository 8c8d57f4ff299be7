package layout.bean.cunderwrite;

import manit.Layout;
import manit.Record;

/**
 * Turns an EmployeeBean into a record of employee@cunderwrite.
 */
public class EmployeeRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row. */
	public static Record getRecord(EmployeeBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("employeeID", 'T', 6, 0);
		layout.field("preName", 'T', 20, 0);
		layout.field("firstName", 'T', 30, 0);
		layout.field("lastName", 'T', 30, 0);
		layout.field("section", 'T', 4, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		return rc;
	}
}
