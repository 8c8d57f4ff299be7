package layout.bean.accountbranch;

import manit.Record;

/**
 * A NacYYYYMMBean as a record of its fields.
 */
public class NacYYYYMMRecord extends Record
{
	public static NacYYYYMMRecord getRecord(NacYYYYMMBean bean)
	{
		return bean.toRecord(new NacYYYYMMRecord());
	}
}
