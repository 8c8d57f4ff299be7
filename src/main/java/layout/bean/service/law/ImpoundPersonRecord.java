/*
 * Builds a fresh record for one seized person. It defines an eleven-field layout of three text and
 * eight numeric columns, allocates the buffer, then copies each bean getter into the field of the
 * same name. The layout is rebuilt on every call, and the names passed to set must match those
 * declared here.
 */
package layout.bean.service.law;

import manit.Layout;
import manit.Record;

/**
 * Turns ImpoundPersonBean into a record of impoundperson@lawdata.
 */
public class ImpoundPersonRecord
{
	/** A record in the layout of the table holding the bean's values. */
	public static Record getRecord(ImpoundPersonBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("idNo", 'T', 13, 0);
		layout.field("impoundStatus", 'T', 1, 0);
		layout.field("startDate", 'T', 8, 0);
		layout.field("deductOtherPercent", 'N', 3, 0);
		layout.field("deductOtherMax", 'N', 6, 0);
		layout.field("deductRetirePercent", 'N', 3, 0);
		layout.field("deductRetireMax", 'N', 6, 0);
		layout.field("deductBonusPercent", 'N', 3, 0);
		layout.field("deductBonusMax", 'N', 6, 0);
		layout.field("deductSalaryPercent", 'N', 3, 0);
		layout.field("deductSalaryMax", 'N', 6, 0);
		rc.setLayout(layout);
		// Comes after setLayout and before any set, the order every record builder in this
		// document keeps.
		rc.setBuffer();
		rc.set("idNo", obj.getIdNo());
		rc.set("impoundStatus", obj.getImpoundStatus());
		rc.set("startDate", obj.getStartDate());
		// The numeric fields are filled from text getters, e.g. "30" goes into the 3-digit
		// deductOtherPercent.
		rc.set("deductOtherPercent", obj.getDeductOtherPercent());
		rc.set("deductOtherMax", obj.getDeductOtherMax());
		rc.set("deductRetirePercent", obj.getDeductRetirePercent());
		rc.set("deductRetireMax", obj.getDeductRetireMax());
		rc.set("deductBonusPercent", obj.getDeductBonusPercent());
		rc.set("deductBonusMax", obj.getDeductBonusMax());
		rc.set("deductSalaryPercent", obj.getDeductSalaryPercent());
		rc.set("deductSalaryMax", obj.getDeductSalaryMax());
		return rc;
	}
}
