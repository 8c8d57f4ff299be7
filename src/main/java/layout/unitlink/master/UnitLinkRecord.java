/*
 * Builds a record of the policy master from a UnitLink. Each call makes a new Layout of 35 fields
 * in the bean's field order and gives the record a buffer for it. It then copies each getter into
 * the field of the same name. Text fields are set even when blank, while the two numeric ones are
 * set only when they hold something.
 */
package layout.unitlink.master;

import manit.Layout;
import manit.Record;

/**
 * Turns a UnitLink into a record of the unit-link policy master.
 */
public class UnitLinkRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(UnitLink obj)
	{
		Record rc = new Record();
		// A new layout on every call, so no two records share field definitions.
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("nameID", 'T', 10, 0);
		layout.field("branch", 'T', 3, 0);
		layout.field("salesID", 'T', 10, 0);
		layout.field("occupationType", 'T', 1, 0);
		layout.field("occupationCode", 'T', 4, 0);
		layout.field("planCode", 'T', 3, 0);
		layout.field("effectiveDate", 'T', 8, 0);
		layout.field("policyStatus1", 'T', 1, 0);
		layout.field("policyStatus2", 'T', 1, 0);
		layout.field("policyStatusDate1", 'T', 8, 0);
		layout.field("policyStatusDate2", 'T', 8, 0);
		layout.field("oldPolicyStatus1", 'T', 1, 0);
		layout.field("oldPolicyStatus2", 'T', 1, 0);
		layout.field("oldPolicyStatusDate1", 'T', 8, 0);
		layout.field("oldPolicyStatusDate2", 'T', 8, 0);
		layout.field("insuredAge", 'T', 2, 0);
		layout.field("rppSum", 'N', 12, 2);
		layout.field("rppPremium", 'N', 12, 2);
		layout.field("mode", 'T', 1, 0);
		layout.field("payPeriod", 'T', 6, 0);
		layout.field("rpNo", 'T', 12, 0);
		layout.field("payDate", 'T', 8, 0);
		layout.field("dueDate", 'T', 8, 0);
		layout.field("remark", 'T', 50, 0);
		layout.field("hivFlag", 'T', 1, 0);
		layout.field("tabianLapseFlag", 'T', 1, 0);
		layout.field("medical", 'T', 1, 0);
		layout.field("jclass", 'T', 1, 0);
		layout.field("benefitRate", 'T', 3, 0);
		layout.field("contactAddressID", 'T', 12, 0);
		layout.field("contactStartDate", 'T', 8, 0);
		layout.field("localAddressID", 'T', 12, 0);
		layout.field("salesChannel", 'T', 2, 0);
		layout.field("portfolioModel", 'T', 2, 0);
		// The layout is attached and the buffer made before any set call, because set works on the
		// named fields of that layout.
		rc.setLayout(layout);
		rc.setBuffer();
		// A null obj fails here with NullPointerException before any field is set.
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("nameID", obj.getNameID());
		rc.set("branch", obj.getBranch());
		rc.set("salesID", obj.getSalesID());
		rc.set("occupationType", obj.getOccupationType());
		rc.set("occupationCode", obj.getOccupationCode());
		rc.set("planCode", obj.getPlanCode());
		rc.set("effectiveDate", obj.getEffectiveDate());
		rc.set("policyStatus1", obj.getPolicyStatus1());
		rc.set("policyStatus2", obj.getPolicyStatus2());
		rc.set("policyStatusDate1", obj.getPolicyStatusDate1());
		rc.set("policyStatusDate2", obj.getPolicyStatusDate2());
		rc.set("oldPolicyStatus1", obj.getOldPolicyStatus1());
		rc.set("oldPolicyStatus2", obj.getOldPolicyStatus2());
		rc.set("oldPolicyStatusDate1", obj.getOldPolicyStatusDate1());
		rc.set("oldPolicyStatusDate2", obj.getOldPolicyStatusDate2());
		rc.set("insuredAge", obj.getInsuredAge());
		// trim() on a null rppSum or rppPremium throws NullPointerException. A blank one, such as
		// two spaces, trims to length 0 and is skipped, leaving the field as setBuffer prepared
		// it.
		if (obj.getRppSum().trim().length() > 0)
			rc.set("rppSum", obj.getRppSum());
		if (obj.getRppPremium().trim().length() > 0)
			rc.set("rppPremium", obj.getRppPremium());
		rc.set("mode", obj.getMode());
		rc.set("payPeriod", obj.getPayPeriod());
		rc.set("rpNo", obj.getRpNo());
		rc.set("payDate", obj.getPayDate());
		rc.set("dueDate", obj.getDueDate());
		rc.set("remark", obj.getRemark());
		rc.set("hivFlag", obj.getHivFlag());
		rc.set("tabianLapseFlag", obj.getTabianLapseFlag());
		rc.set("medical", obj.getMedical());
		rc.set("jclass", obj.getJclass());
		rc.set("benefitRate", obj.getBenefitRate());
		rc.set("contactAddressID", obj.getContactAddressID());
		rc.set("contactStartDate", obj.getContactStartDate());
		rc.set("localAddressID", obj.getLocalAddressID());
		rc.set("salesChannel", obj.getSalesChannel());
		rc.set("portfolioModel", obj.getPortfolioModel());
		// The record is only built and returned here; storing it is left to the caller.
		return rc;
	}
}
