package layout.adc.refund;

import utility.cfile.RRecord;

/**
 * Layout of one source payment of a refund case, looked up by pay date or by transaction code (Payment.CASH, TRF, HTR, ...).
 */
public class Rsource extends RRecord
{
	public void defineLayout()
	{
		field("payDate", 'T', 8);
		field("txCode", 'T', 3);
	}
}
