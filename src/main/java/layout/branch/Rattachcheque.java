package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of Rattachcheque: the fields its users read and write, keyed as it is searched.
 */
public class Rattachcheque extends RRecord
{
	public void defineLayout()
	{
		field("paymentID", 'T', 12);
		field("amount", 'N', 12, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"paymentID"}
		};
	}
}
