package layout.unitlink;

import utility.cfile.RRecord;

/**
 * Layout of the extra premium of a unit-linked policy or rider (ulipextrapremium@unitlink): EM rate,
 * extra-premium rates from the EM and from the underwriter, the extra premium and its years.
 */
public class Rulipextrapremium extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("riderType", 'T', 3);
		field("EmRate", 'N', 6, 2);
		field("EPRate", 'N', 6, 2);
		field("EPURate", 'N', 6, 2);
		field("extraPremium", 'N', 12, 2);
		field("noOfYear", 'N', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "riderType"}
		};
	}
}
