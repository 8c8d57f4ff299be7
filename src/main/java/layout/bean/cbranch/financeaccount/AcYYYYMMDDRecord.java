package layout.bean.cbranch.financeaccount;

import manit.Record;

/**
 * A branch AcYYYYMMDDBean as a record of the ac<yyyymmdd>@cbranch layout.
 */
public class AcYYYYMMDDRecord
{
	public static Record getRecord(AcYYYYMMDDBean bean)
	{
		return layout.bean.acpay.AcYYYYMMDDRecord.getRecord(bean);
	}
}
