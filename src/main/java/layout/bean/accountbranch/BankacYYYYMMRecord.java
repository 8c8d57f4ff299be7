package layout.bean.accountbranch;

import manit.Record;

/**
 * A BankacYYYYMMBean as a record of its fields.
 */
public class BankacYYYYMMRecord extends Record
{
	public static BankacYYYYMMRecord getRecord(BankacYYYYMMBean bean)
	{
		return bean.toRecord(new BankacYYYYMMRecord());
	}
}
