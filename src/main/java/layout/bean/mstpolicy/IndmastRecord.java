package layout.bean.mstpolicy;

import layout.master.Rindmast;

import manit.Record;

/**
 * Turns IndmastBean into a record of indmast@mstpolicy (layout Rindmast).
 */
public class IndmastRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(IndmastBean obj)
	{
		Rindmast rc = new Rindmast();
		rc.initRecord();
		return rc;
	}
}
