package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of masterinvalid@mstpolicy, the invalid-master marks of a policy.
 */
public class Rmasterinvalid extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("errorCode", 'T', 2);
		field("detail", 'T', 60);
		field("okStatus", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
