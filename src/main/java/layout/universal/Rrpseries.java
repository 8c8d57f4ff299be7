package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rrpseries: the premium of one commission year of a regular-premium series with its
 * commission rate and commission (ULCommission.getRegularCommissionRate).
 */
public class Rrpseries extends RRecord
{
	public void defineLayout()
	{
		field("commsYear", 'T', 2);
		field("premium", 'T', 9);
		field("commsRate", 'T', 5);
		field("commission", 'T', 10);
	}
}
