package layout.grouplife.glife;

import utility.cfile.RRecord;

/**
 * Layout of Rpolicy: group life policy, keyed by policy number.
 */
public class Rpolicy extends RRecord
{
	public void defineLayout()
	{
		field("polno", 'T', 7);
		field("name", 'T', 60);
		field("lapseflag", 'T', 1);
		field("spcpol_flag", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"polno"}
		};
	}
}
