package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rcert: the fields its users read and write, keyed as it is searched.
 */
public class Rcert extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("certNo", 'T', 12);
		field("personID", 'T', 13);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "certNo"},
			{"personID"}
		};
	}
}
