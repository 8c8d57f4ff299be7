package layout.unitlink.receipt;

import manit.Layout;
import manit.Record;

/**
 * Turns an Uliprctrl into a record in the form of the receipt controls.
 */
public class UliprctrlRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(Uliprctrl obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("payPeriod", 'T', 6, 0);
		layout.field("rpNo", 'T', 12, 0);
		layout.field("payDate", 'T', 8, 0);
		layout.field("mode", 'T', 1, 0);
		layout.field("premium", 'N', 12, 2);
		layout.field("currentStatus", 'T', 1, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("payPeriod", obj.getPayPeriod());
		rc.set("rpNo", obj.getRpNo());
		rc.set("payDate", obj.getPayDate());
		rc.set("mode", obj.getMode());
		if (obj.getPremium().trim().length() > 0)
			rc.set("premium", obj.getPremium());
		rc.set("currentStatus", obj.getCurrentStatus());
		return rc;
	}
}
