package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of the insured's history totals that a new case is checked against (sums held per kind
 * of plan), as the new-case history task returns it.
 */
public class Nhistory extends RRecord
{
	public void defineLayout()
	{
		field("life", 'N', 12);
		field("insured", 'N', 12);
		field("sumRp", 'N', 12);
		field("sumSr", 'N', 12);
		field("forSP", 'N', 12);
		field("sumSpP", 'N', 12);
		field("whl", 'N', 12);
		field("disable", 'N', 12);
		field("EV", 'N', 12);
		field("NE", 'N', 12);
		field("islam", 'N', 12);
	}
}
