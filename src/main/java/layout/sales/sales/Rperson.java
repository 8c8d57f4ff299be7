package layout.sales.sales;

import utility.cfile.RRecord;

/**
 * Layout of Rperson: the fields its users read and write, keyed as it is searched.
 */
public class Rperson extends RRecord
{
	public void defineLayout()
	{
		field("salesID", 'T', 10);
		field("personID", 'T', 10);
		field("nameID", 'T', 10);
		field("citizenID", 'T', 13);
		field("highStrid", 'T', 10);
		field("branchCode", 'T', 3);
		field("depositNo", 'T', 10);
		field("institution", 'T', 30);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"salesID"},
			{"personID"},
			{"citizenID"}
		};
	}
}
