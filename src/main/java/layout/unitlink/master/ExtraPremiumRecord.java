package layout.unitlink.master;

import manit.Layout;
import manit.Record;

/**
 * Turns an ExtraPremium into a record in the form of the master extra premiums.
 */
public class ExtraPremiumRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(ExtraPremium obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("riderType", 'T', 3, 0);
		layout.field("extraType", 'T', 2, 0);
		layout.field("startDate", 'T', 8, 0);
		layout.field("noOfYear", 'N', 2, 0);
		layout.field("emRate", 'N', 5, 2);
		layout.field("extraPremium", 'N', 12, 2);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("riderType", obj.getRiderType());
		rc.set("extraType", obj.getExtraType());
		rc.set("startDate", obj.getStartDate());
		if (obj.getNoOfYear().trim().length() > 0)
			rc.set("noOfYear", obj.getNoOfYear());
		if (obj.getEmRate().trim().length() > 0)
			rc.set("emRate", obj.getEmRate());
		if (obj.getExtraPremium().trim().length() > 0)
			rc.set("extraPremium", obj.getExtraPremium());
		return rc;
	}
}
