package layout.bean.mstperson;

import layout.master.Rname;

import manit.Record;

/**
 * Turns NameBean into a record of name@mstperson (layout Rname).
 */
public class NameRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(NameBean obj)
	{
		Rname rc = new Rname();
		rc.initRecord();
		return rc;
	}
}
