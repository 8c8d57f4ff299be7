package layout.bean.acpay;

import java.util.Map;

import manit.Layout;
import manit.Record;

/**
 * An AcYYYYMMDDBean as a record in the layout of the ac<yyyymmdd> files (as in acpay.sch and
 * cbranch.sch), holding the fields the bean holds.
 */
public class AcYYYYMMDDRecord
{
	public static Record getRecord(AcYYYYMMDDBean bean)
	{
		Layout layout = new Layout();
		layout.field("branch", 'T', 3, 0);
		layout.field("payDate", 'T', 8, 0);
		layout.field("policyNo", 'T', 8, 0);
		layout.field("paySeq", 'T', 1, 0);
		layout.field("acType", 'T', 3, 0);
		layout.field("dcFlag", 'T', 1, 0);
		layout.field("typeOfPolicy", 'T', 1, 0);
		layout.field("amount", 'N', 13, 2);
		layout.field("forBranch", 'T', 3, 0);
		layout.field("premFlag", 'T', 1, 0);
		layout.field("printFlag", 'T', 1, 0);
		layout.field("submitNo", 'T', 12, 0);
		layout.field("docType", 'T', 1, 0);
		layout.field("docNo", 'T', 5, 0);
		layout.field("viaBank", 'T', 1, 0);
		layout.field("ownerFlag", 'T', 1, 0);
		Record rc = new Record();
		rc.setLayout(layout);
		rc.setBuffer();
		for (Map.Entry<String, String> e : bean.values().entrySet())
			if (e.getValue() != null)
				rc.set(e.getKey(), e.getValue());
		return rc;
	}
}
