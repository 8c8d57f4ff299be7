/*
 * Builds a new record from one account-value transaction: declares four fields, sizes the buffer,
 * copies policy, date and type always and the amount only when non-blank.
 */
package layout.unitlink.service;

import manit.Layout;
import manit.Record;

/**
 * Turns an UlipAVTran into a record.
 */
public class UlipAVTranRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(UlipAVTran obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("policyNo", 'T', 8, 0);
		layout.field("transactionDate", 'T', 8, 0);
		layout.field("transactionType", 'T', 2, 0);
		layout.field("amount", 'N', 14, 4);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("policyNo", obj.getPolicyNo());
		rc.set("transactionDate", obj.getTransactionDate());
		rc.set("transactionType", obj.getTransactionType());
		// For example, " " is skipped while "125.5" is set.
		if (obj.getAmount().trim().length() > 0)
			rc.set("amount", obj.getAmount());
		return rc;
	}
}
