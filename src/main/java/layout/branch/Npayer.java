package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a new-case payer as utility.screen.BenefitPayer returns it: who it is (person or
 * organisation), the relation to the insured and the share.
 */
public class Npayer extends RRecord
{
	public void defineLayout()
	{
		field("sequence", 'N', 1, 0);
		field("personFlag", 'T', 1);
		field("relationshipCode", 'T', 2);
		field("percentShare", 'N', 5, 2);
	}
}
