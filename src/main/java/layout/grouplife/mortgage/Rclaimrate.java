package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rclaimrate: the fields its users read and write, keyed as it is searched.
 */
public class Rclaimrate extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("claimrate", 'N', 7, 4);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
