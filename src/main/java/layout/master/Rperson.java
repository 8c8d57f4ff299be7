/*
 * Declares the insured-person layout: five fields in order and two separate keys, personID alone
 * and referenceID alone.
 */
package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of person@mstperson, one insured person.
 */
public class Rperson extends RRecord
{
	public void defineLayout()
	{
		field("personID", 'T', 10);
		field("referenceType", 'T', 1);
		field("referenceID", 'T', 13);
		field("birthDate", 'T', 8);
		field("sex", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"personID"},
			{"referenceID"}
		};
	}
}
