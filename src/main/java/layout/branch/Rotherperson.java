package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of an outside tax person as rte.bl.branch.income.SearchOtherTaxPerson returns it.
 */
public class Rotherperson extends RRecord
{
	public void defineLayout()
	{
		field("salesID", 'T', 10);
		field("citizenID", 'T', 13);
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"salesID"},
			{"citizenID"}
		};
	}
}
