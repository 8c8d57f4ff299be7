package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a new-case person as utility.screen.BenefitPayer returns it; reserve carries the
 * one-letter link type (insured, guardian, family).
 */
public class Nperson extends RRecord
{
	public void defineLayout()
	{
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
		field("birthDate", 'T', 8);
		field("idNo", 'T', 13);
		field("reserve", 'T', 1);
	}
}
