package layout.bean.mstperson;

import layout.master.Rperson;

import manit.Record;

/**
 * Turns PersonBean into a record of person@mstperson (layout Rperson).
 */
public class PersonRecord
{
	/** A new record in the layout, holding the bean's (empty) row: blank text, zero numbers. */
	public static Record getRecord(PersonBean obj)
	{
		Rperson rc = new Rperson();
		rc.initRecord();
		return rc;
	}
}
