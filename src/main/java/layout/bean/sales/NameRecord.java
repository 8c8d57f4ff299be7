package layout.bean.sales;

import manit.Layout;
import manit.Record;

/**
 * Turns NameBean into a record of name@sales.
 */
public class NameRecord
{
	/** A new record in the layout of the table holding the bean's values. */
	public static Record getRecord(NameBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("nameID", 'T', 10, 0);
		layout.field("preName", 'T', 6, 0);
		layout.field("firstName", 'T', 30, 0);
		layout.field("lastName", 'T', 30, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("nameID", obj.getNameID());
		rc.set("preName", obj.getPreName());
		rc.set("firstName", obj.getFirstName());
		rc.set("lastName", obj.getLastName());
		return rc;
	}
}
