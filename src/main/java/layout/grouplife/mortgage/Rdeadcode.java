package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rdeadcode: policy and application a death-cause record belongs to, as accessDeadCode sends them.
 */
public class Rdeadcode extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("appNo", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "appNo"}
		};
	}
}
