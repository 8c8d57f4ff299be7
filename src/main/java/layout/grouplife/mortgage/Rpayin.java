package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rpayin: pay-in record keyed by policy and plan, as accessPayin sends them.
 */
public class Rpayin extends RRecord
{
	public void defineLayout()
	{
		field("policy", 'T', 8);
		field("plan", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policy", "plan"}
		};
	}
}
