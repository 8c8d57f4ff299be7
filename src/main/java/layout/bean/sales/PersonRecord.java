package layout.bean.sales;

import manit.Layout;
import manit.Record;

/**
 * Turns PersonBean into a record of person@sales.
 */
public class PersonRecord
{
	/** A new record in the layout of the table holding the bean's values. */
	public static Record getRecord(PersonBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("salesID", 'T', 10, 0);
		layout.field("highStrid", 'T', 10, 0);
		layout.field("nameID", 'T', 10, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("salesID", obj.getSalesID());
		rc.set("highStrid", obj.getHighStrid());
		rc.set("nameID", obj.getNameID());
		return rc;
	}
}
