package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rsmrider: one premium row of a universal-life receipt (life, top-up or rider) with its
 * commission year, rate and commission, as ULCommission builds and ULSubmit sums them.
 */
public class Rsmrider extends RRecord
{
	public void defineLayout()
	{
		field("payPeriod", 'T', 6);
		field("rpNo", 'T', 12);
		field("riderType", 'T', 3);
		field("premium", 'T', 9);
		field("extraPremium", 'T', 6);
		field("commsYear", 'T', 2);
		field("commsRate", 'T', 5);
		field("commission", 'T', 10);
	}
}
