package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Rcashrefund: the fields its users read and write, keyed as it is searched.
 */
public class Rcashrefund extends RRecord
{
	public void defineLayout()
	{
		field("mstType", 'T', 1);
		field("policyNo", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"mstType", "policyNo"}
		};
	}
}
