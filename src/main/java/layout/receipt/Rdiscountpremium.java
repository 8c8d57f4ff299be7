package layout.receipt;

import utility.cfile.RRecord;

/**
 * Layout of Rdiscountpremium: the fields its users read and write, keyed as it is searched.
 */
public class Rdiscountpremium extends RRecord
{
	public void defineLayout()
	{
		field("rpNo", 'T', 12);
		field("policyNo", 'T', 8);
		field("discount", 'N', 12, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"rpNo"}
		};
	}
}
