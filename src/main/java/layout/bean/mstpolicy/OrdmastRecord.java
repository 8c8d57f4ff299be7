package layout.bean.mstpolicy;

import layout.master.Rordmast;

import manit.Record;

/**
 * Turns OrdmastBean into a record of ordmast@mstpolicy (layout Rordmast).
 */
public class OrdmastRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(OrdmastBean obj)
	{
		Rordmast rc = new Rordmast();
		rc.initRecord();
		return rc;
	}
}
