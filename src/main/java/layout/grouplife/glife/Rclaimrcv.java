package layout.grouplife.glife;

import utility.cfile.RRecord;

/**
 * Layout of Rclaimrcv: claim receipt, keyed by year and receive number as ClaimFnc.getClaimrcv asks for it.
 */
public class Rclaimrcv extends RRecord
{
	public void defineLayout()
	{
		field("year", 'T', 4);
		field("recvno", 'T', 8);
		field("polno", 'T', 7);
		field("state", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"year", "recvno"}
		};
	}
}
