package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Rstructcontrol: the fields its users read and write.
 */
public class Rstructcontrol extends RRecord
{
	public void defineLayout()
	{
		field("employee", 'T', 7);
		field("empSeq", 'T', 3);
		field("parent", 'T', 7);
		field("parSeq", 'T', 3);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"employee", "empSeq"}
		};
	}
}
