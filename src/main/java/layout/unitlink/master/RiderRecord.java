package layout.unitlink.master;

import manit.Layout;
import manit.Record;

/**
 * Turns a unit-link Rider into a record in the form of the master riders.
 */
public class RiderRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(Rider obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("riderType", 'T', 3, 0);
		layout.field("riderSum", 'N', 12, 2);
		layout.field("riderPremium", 'N', 12, 2);
		layout.field("riderStatus", 'T', 1, 0);
		layout.field("riderStatusDate", 'T', 8, 0);
		layout.field("effectiveDate", 'T', 8, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("riderType", obj.getRiderType());
		if (obj.getRiderSum().trim().length() > 0)
			rc.set("riderSum", obj.getRiderSum());
		if (obj.getRiderPremium().trim().length() > 0)
			rc.set("riderPremium", obj.getRiderPremium());
		rc.set("riderStatus", obj.getRiderStatus());
		rc.set("riderStatusDate", obj.getRiderStatusDate());
		rc.set("effectiveDate", obj.getEffectiveDate());
		return rc;
	}
}
