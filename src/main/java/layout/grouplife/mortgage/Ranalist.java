package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Ranalist: policy and application an analyst record belongs to, as accessAnalist sends them.
 */
public class Ranalist extends RRecord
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
