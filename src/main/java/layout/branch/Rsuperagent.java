/*
 * Describes a super agent by branch, person and end date.
 */
package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a super agent (AccessSuperAgent).
 */
public class Rsuperagent extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("personID", 'T', 10);
		field("endDate", 'T', 8);
	}

	/**
	 * endDate is not part of the key; branch with personID identifies the record.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "personID"}
		};
	}
}
