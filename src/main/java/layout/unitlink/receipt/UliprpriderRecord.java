/*
 * Builds a new record for one rider premium row: declares six fields, sizes the buffer, copies the
 * four identifying values always and the two amounts only when non-blank.
 */
package layout.unitlink.receipt;

import manit.Layout;
import manit.Record;

/**
 * Turns an Uliprprider into a record.
 */
public class UliprpriderRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(Uliprprider obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("rpNo", 'T', 12, 0);
		layout.field("policyNo", 'T', 8, 0);
		layout.field("payPeriod", 'T', 6, 0);
		layout.field("riderType", 'T', 3, 0);
		layout.field("premium", 'N', 12, 2);
		layout.field("extraPremium", 'N', 12, 2);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("rpNo", obj.getRpNo());
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("payPeriod", obj.getPayPeriod());
		rc.set("riderType", obj.getRiderType());
		// A blank value such as "  " skips the set, leaving the field as setBuffer left it.
		if (obj.getPremium().trim().length() > 0)
			rc.set("premium", obj.getPremium());
		if (obj.getExtraPremium().trim().length() > 0)
			rc.set("extraPremium", obj.getExtraPremium());
		return rc;
	}
}
