/*
 * Builds a record in a 35-field layout of unitlink@unitlink. The fields cover the policy, name,
 * branch and seller, occupation, plan and effective date, two current and two old status pairs
 * with their dates, age, sum and premium, payment details, flags, benefit rate, addresses, channel
 * and portfolio model. It reads nothing from the bean, so the record carries only what setBuffer
 * leaves in it.
 */
package layout.bean.unitlink;

import manit.Layout;
import manit.Record;

/**
 * Turns UnitlinkBean into a record of unitlink@unitlink.
 */
public class UnitlinkRecord
{
	/** A new record in the layout of the table, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(UnitlinkBean obj)
	{
		// obj is never read; every call returns a freshly built record in the same layout.
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("nameID", 'T', 10, 0);
		layout.field("branch", 'T', 3, 0);
		layout.field("salesID", 'T', 10, 0);
		layout.field("occupationType", 'T', 1, 0);
		layout.field("occupationCode", 'T', 2, 0);
		layout.field("planCode", 'T', 4, 0);
		layout.field("effectiveDate", 'T', 8, 0);
		layout.field("policyStatus1", 'T', 1, 0);
		layout.field("policyStatus2", 'T', 1, 0);
		layout.field("policyStatusDate1", 'T', 8, 0);
		layout.field("policyStatusDate2", 'T', 8, 0);
		layout.field("oldPolicyStatus1", 'T', 1, 0);
		layout.field("oldPolicyStatus2", 'T', 1, 0);
		layout.field("oldPolicyStatusDate1", 'T', 8, 0);
		layout.field("oldPolicyStatusDate2", 'T', 8, 0);
		layout.field("insuredAge", 'N', 2, 0);
		layout.field("rppSum", 'N', 9, 0);
		layout.field("rppPremium", 'N', 8, 0);
		layout.field("mode", 'T', 1, 0);
		layout.field("payPeriod", 'T', 4, 0);
		layout.field("rpNo", 'T', 12, 0);
		layout.field("payDate", 'T', 8, 0);
		layout.field("dueDate", 'T', 8, 0);
		layout.field("remark", 'T', 1, 0);
		layout.field("hivFlag", 'T', 1, 0);
		layout.field("tabianLapseFlag", 'T', 1, 0);
		layout.field("medical", 'T', 1, 0);
		// "class" is a Java keyword, but it is allowed here because it is only a field name
		// string.
		layout.field("class", 'T', 1, 0);
		// The only field in this layout declared with 2 decimal places.
		layout.field("benefitRate", 'N', 5, 2);
		layout.field("contactAddressID", 'T', 12, 0);
		layout.field("contactStartDate", 'T', 8, 0);
		layout.field("localAddressID", 'T', 12, 0);
		layout.field("salesChannel", 'T', 1, 0);
		layout.field("portfolioModel", 'T', 1, 0);
		rc.setLayout(layout);
		// Comes after setLayout, as in the other record builders.
		rc.setBuffer();
		return rc;
	}
}
