package layout.sales.sales;

import utility.cfile.RRecord;

/**
 * Layout of Rtmpstruct: the fields its users read and write.
 */
public class Rtmpstruct extends RRecord
{
	public void defineLayout()
	{
		field("strid", 'T', 10);
		field("parentStrid", 'T', 10);
		field("salesID", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"strid"}
		};
	}
}
