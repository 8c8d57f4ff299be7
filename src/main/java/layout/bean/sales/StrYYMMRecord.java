package layout.bean.sales;

import manit.Layout;
import manit.Record;

/**
 * Turns StrYYMMBean into a record of str&lt;yymm&gt;@sales.
 */
public class StrYYMMRecord
{
	/** A new record in the layout of the table holding the bean's values. */
	public static Record getRecord(StrYYMMBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("strid", 'T', 10, 0);
		layout.field("parentStrid", 'T', 10, 0);
		layout.field("salesID", 'T', 10, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("strid", obj.getStrid());
		rc.set("parentStrid", obj.getParentStrid());
		rc.set("salesID", obj.getSalesID());
		return rc;
	}
}
