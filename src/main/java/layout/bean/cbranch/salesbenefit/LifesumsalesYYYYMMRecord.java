package layout.bean.cbranch.salesbenefit;

import manit.Layout;
import manit.Record;

/**
 * Turns LifesumsalesYYYYMMBean into a record of lifesumsalesyyyymm@cbranch.
 */
public class LifesumsalesYYYYMMRecord
{
	/** A record in the layout of the table holding the bean's values. */
	public static Record getRecord(LifesumsalesYYYYMMBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("branch", 'T', 3, 0);
		layout.field("strid", 'T', 10, 0);
		layout.field("lifeSum", 'N', 10, 0);
		layout.field("PASum", 'N', 10, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("branch", obj.getBranch());
		rc.set("strid", obj.getStrid());
		rc.set("lifeSum", obj.getLifeSum());
		rc.set("PASum", obj.getPASum());
		return rc;
	}
}
