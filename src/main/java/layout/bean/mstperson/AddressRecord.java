package layout.bean.mstperson;

import layout.master.Raddress;

import manit.Record;

/**
 * Turns AddressBean into a record of address@mstperson (layout Raddress).
 */
public class AddressRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(AddressBean obj)
	{
		Raddress rc = new Raddress();
		rc.initRecord();
		return rc;
	}
}
