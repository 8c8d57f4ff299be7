package layout.unitlink.master;

import manit.Layout;
import manit.Record;

/**
 * Turns a unit-link Name into a record in the form of the master names.
 */
public class NameRecord
{
	/** A new record holding the bean's values. */
	public static Record getRecord(Name obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("nameID", 'T', 10, 0);
		layout.field("personID", 'T', 10, 0);
		layout.field("preName", 'T', 30, 0);
		layout.field("firstName", 'T', 30, 0);
		layout.field("lastName", 'T', 30, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("nameID", obj.getNameID());
		rc.set("personID", obj.getPersonID());
		rc.set("preName", obj.getPreName());
		rc.set("firstName", obj.getFirstName());
		rc.set("lastName", obj.getLastName());
		return rc;
	}
}
