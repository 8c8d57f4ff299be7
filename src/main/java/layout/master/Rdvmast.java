package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of dvmast@mstpolicy, the dividends of a policy.
 */
public class Rdvmast extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payYear", 'N', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payYear"}
		};
	}
}
