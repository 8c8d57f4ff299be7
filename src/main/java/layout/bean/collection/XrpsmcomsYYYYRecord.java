/*
 * Builds one fixed-width rpsmcoms<yyyy> record from an XrpsmcomsYYYYBean. It declares sixteen text
 * columns in file order, allocates the buffer, then copies each bean field into the column of the
 * same name. The class shares the bean's package so it can read the bean's package-private fields
 * directly; only riderExtraPremium and saleBenefit have getters.
 */
package layout.bean.collection;

import manit.Layout;
import manit.Record;

/**
 * Turns an XrpsmcomsYYYYBean into a fixed-width record of rpsmcoms<yyyy> (all fields text, in
 * file order), e.g. for XTempList.putRecord and EDMFunction.getFLformLayout.
 */
public class XrpsmcomsYYYYRecord
{
	/**
	 * Each call builds its own Layout and Record, so returned records share nothing and the bean
	 * is only read. The column widths add up to 117 characters.
	 */
	public static Record getRecord(XrpsmcomsYYYYBean b)
	{
		Layout layout = new Layout();
		layout.field("submitNo", 'T', 12, 0);
		layout.field("rpNo", 'T', 12, 0);
		layout.field("sequenceRpno", 'T', 3, 0);
		layout.field("planCode", 'T', 4, 0);
		layout.field("policyNo", 'T', 8, 0);
		layout.field("payPeriod", 'T', 6, 0);
		layout.field("riderType", 'T', 3, 0);
		layout.field("riderPremium", 'T', 9, 0);
		layout.field("riderExtraPremium", 'T', 6, 0);
		layout.field("benefitType", 'T', 5, 0);
		layout.field("grossComRate", 'T', 5, 0);
		layout.field("netComRate", 'T', 5, 0);
		layout.field("saleBenefit", 'T', 10, 0);
		layout.field("status", 'T', 1, 0);
		layout.field("statusDate", 'T', 8, 0);
		layout.field("reserved", 'T', 20, 0);
		Record rc = new Record();
		rc.setLayout(layout);
		rc.setBuffer();
		// A null field would reach set as it stands. The bean's fields start as empty strings, so
		// only its setters can make one null.
		rc.set("submitNo", b.submitNo);
		rc.set("rpNo", b.rpNo);
		rc.set("sequenceRpno", b.sequenceRpno);
		rc.set("planCode", b.planCode);
		rc.set("policyNo", b.policyNo);
		rc.set("payPeriod", b.payPeriod);
		rc.set("riderType", b.riderType);
		rc.set("riderPremium", b.riderPremium);
		rc.set("riderExtraPremium", b.riderExtraPremium);
		rc.set("benefitType", b.benefitType);
		rc.set("grossComRate", b.grossComRate);
		rc.set("netComRate", b.netComRate);
		rc.set("saleBenefit", b.saleBenefit);
		rc.set("status", b.status);
		rc.set("statusDate", b.statusDate);
		rc.set("reserved", b.reserved);
		return rc;
	}
}
