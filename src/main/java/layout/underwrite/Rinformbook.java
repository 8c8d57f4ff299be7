package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of informbook, with the fields its users read and write.
 */
public class Rinformbook extends RRecord
{
	public void defineLayout()
	{
		field("receiveDate", 'T', 8);
		field("returnDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"receiveDate"}
		};
	}
}
