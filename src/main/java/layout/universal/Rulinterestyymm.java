package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulinterestyymm: the fields its users read and write, keyed as it is searched.
 */
public class Rulinterestyymm extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("interestDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "interestDate"}
		};
	}
}
