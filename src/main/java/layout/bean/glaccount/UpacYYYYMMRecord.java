/*
 * Builds an upac<yyyymm> record from an UpacYYYYMMBean. It declares thirty columns, allocates the
 * buffer and copies in every non-null value the bean holds under its column name.
 */
package layout.bean.glaccount;

import java.util.Map;

import manit.Layout;
import manit.Record;

/**
 * An UpacYYYYMMBean as a record in the layout of upac<yyyymm>@glaccount (see glaccount.sch), holding the fields the bean holds.
 */
public class UpacYYYYMMRecord
{
	public static Record getRecord(UpacYYYYMMBean bean)
	{
		Layout layout = new Layout();
		layout.field("submitBranch", 'T', 3, 0);
		layout.field("transactionDate", 'T', 8, 0);
		layout.field("policyNo", 'T', 12, 0);
		layout.field("acType", 'T', 6, 0);
		layout.field("dcFlag", 'T', 1, 0);
		layout.field("premiumType", 'T', 4, 0);
		layout.field("seqNo", 'T', 2, 0);
		layout.field("transactionType", 'T', 4, 0);
		layout.field("typeOfPolicy", 'T', 1, 0);
		layout.field("amount", 'N', 13, 2);
		layout.field("PHAccount", 'N', 13, 2);
		layout.field("ULAccount", 'N', 13, 2);
		layout.field("systemType", 'T', 3, 0);
		layout.field("payPeriod", 'T', 6, 0);
		layout.field("planCode", 'T', 4, 0);
		layout.field("ownerBranch", 'T', 3, 0);
		layout.field("rpNo", 'T', 20, 0);
		layout.field("accTransDate", 'T', 8, 0);
		layout.field("payBy", 'T', 1, 0);
		layout.field("accountFlag", 'T', 1, 0);
		layout.field("docDate", 'T', 8, 0);
		layout.field("docType", 'T', 2, 0);
		layout.field("docNo", 'T', 5, 0);
		layout.field("ownerFlag", 'T', 1, 0);
		layout.field("adjustFlag", 'T', 1, 0);
		layout.field("reference", 'T', 20, 0);
		// UpacYYYYMMBean has no setter for sysDate or the three x-doc columns, so a bean filled
		// only through its setters leaves them as allocated.
		layout.field("sysDate", 'T', 8, 0);
		layout.field("xDocDate", 'T', 8, 0);
		layout.field("xDocType", 'T', 2, 0);
		layout.field("xDocNo", 'T', 5, 0);
		Record rc = new Record();
		rc.setLayout(layout);
		rc.setBuffer();
		// The loop takes every key in the bean as a column name of this layout. A NupacYYYYMMBean
		// passed here also holds keys, such as riderCode, that this layout lacks.
		for (Map.Entry<String, String> e : bean.values().entrySet())
			if (e.getValue() != null)
				rc.set(e.getKey(), e.getValue());
		return rc;
	}
}
