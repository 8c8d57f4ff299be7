package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of one rider commission row: riderType and its commission (two implied decimals).
 */
public class Rrdcoms extends RRecord
{
	public void defineLayout()
	{
		field("riderType", 'T', 4);
		field("commission", 'N', 10);
	}
}
