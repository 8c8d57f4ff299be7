package layout.braaccount;

import utility.cfile.RRecord;

/**
 * Layout of Radthbnf: the fields its users read and write, keyed as it is searched.
 */
public class Radthbnf extends RRecord
{
	public void defineLayout()
	{
		field("bookNo", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"bookNo"}
		};
	}
}
