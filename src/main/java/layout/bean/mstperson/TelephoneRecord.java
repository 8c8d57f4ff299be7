package layout.bean.mstperson;

import layout.master.Rtelephone;

import manit.Record;

/**
 * Turns TelephoneBean into a record of telephone@mstperson (layout Rtelephone).
 */
public class TelephoneRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(TelephoneBean obj)
	{
		Rtelephone rc = new Rtelephone();
		rc.initRecord();
		return rc;
	}
}
