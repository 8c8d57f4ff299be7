package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rdetcert: certificate detail, keyed like Rcert by policy, agent and certificate as accessDetCert sends them.
 */
public class Rdetcert extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("agt", 'T', 8);
		field("certNo", 'T', 12);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "agt", "certNo"}
		};
	}
}
