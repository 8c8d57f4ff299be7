package layout.adc.refund;

import utility.cfile.RRecord;

/**
 * Layout of one disbursement of a refund case: its sequence and refund method.
 */
public class Rdisbursement extends RRecord
{
	public void defineLayout()
	{
		field("sequence", 'T', 3);
		field("refundMethod", 'T', 3);
	}
}
