package layout.bean.mstpolicy;

import layout.master.Rwhlmast;

import manit.Record;

/**
 * Turns WhlmastBean into a record of whlmast@mstpolicy (layout Rwhlmast).
 */
public class WhlmastRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(WhlmastBean obj)
	{
		Rwhlmast rc = new Rwhlmast();
		rc.initRecord();
		return rc;
	}
}
