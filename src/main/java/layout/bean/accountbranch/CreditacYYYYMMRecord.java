package layout.bean.accountbranch;

import manit.Record;

/**
 * A CreditacYYYYMMBean as a record of its fields.
 */
public class CreditacYYYYMMRecord extends Record
{
	public static CreditacYYYYMMRecord getRecord(CreditacYYYYMMBean bean)
	{
		return bean.toRecord(new CreditacYYYYMMRecord());
	}
}
