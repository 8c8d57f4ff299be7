package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rmortpolicy: the fields its users read and write, keyed as it is searched.
 */
public class Rmortpolicy extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("appNo", 'T', 10);
		field("type", 'T', 1);
		field("rate", 'N', 7, 4);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "appNo"}
		};
	}
}
