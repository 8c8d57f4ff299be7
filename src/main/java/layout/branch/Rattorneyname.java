/*
 * Describes an attorney's name record as fixed-width text fields, searchable by attorneyID alone.
 */
package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of an attorney's name (GetAttorneyName).
 */
public class Rattorneyname extends RRecord
{
	public void defineLayout()
	{
		field("attorneyID", 'T', 10);
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
	}

	/**
	 * The single key means lookups need only attorneyID; the name fields never take part.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"attorneyID"}
		};
	}
}
