package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the bankruptcy rows of a person.
 */
public class Rbankruptcy extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("idNo", 'T', 13);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
