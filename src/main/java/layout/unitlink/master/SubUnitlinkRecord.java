/*
 * Builds a new record of five fields (policy number, rider type, sum, premium and effective date)
 * and copies a SubUnitlink's values into it.
 */
package layout.unitlink.master;

import manit.Layout;
import manit.Record;

/**
 * Turns a SubUnitlink into a record.
 */
public class SubUnitlinkRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(SubUnitlink obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("riderType", 'T', 3, 0);
		layout.field("sum", 'N', 12, 2);
		layout.field("premium", 'N', 12, 2);
		layout.field("effectiveDate", 'T', 8, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("riderType", obj.getRiderType());
		// A blank sum or premium is skipped, leaving that numeric field as setBuffer prepared it;
		// a null one throws NullPointerException at trim.
		if (obj.getSum().trim().length() > 0)
			rc.set("sum", obj.getSum());
		if (obj.getPremium().trim().length() > 0)
			rc.set("premium", obj.getPremium());
		rc.set("effectiveDate", obj.getEffectiveDate());
		return rc;
	}
}
