package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of process@unwreinstable: per reinsurance process period, a flag (0 open, 1 done) for each step of the run.
 */
public class Rprocess extends RRecord
{
	public void defineLayout()
	{
		field("process", 'T', 6);
		field("nbTrans", 'T', 1);
		field("nmTrans", 'T', 1);
		field("aaTrans", 'T', 1);
		field("altMain", 'T', 1);
		field("rnTrans", 'T', 1);
		field("renMain", 'T', 1);
		field("accList", 'T', 1);
		field("submit", 'T', 1);
		field("editNB", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"process"}
		};
	}
}
