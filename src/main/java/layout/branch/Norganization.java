package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a new-case organisation (a corporate beneficiary or payer) as
 * utility.screen.BenefitPayer returns it.
 */
public class Norganization extends RRecord
{
	public void defineLayout()
	{
		field("organizationName", 'T', 100);
	}
}
