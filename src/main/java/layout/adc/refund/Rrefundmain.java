package layout.adc.refund;

import utility.cfile.RRecord;

/**
 * Layout of the main record of a refund case (utility.adc.RefundCase.mRec): the refund ID.
 */
public class Rrefundmain extends RRecord
{
	public void defineLayout()
	{
		field("refundID", 'T', 12);
	}
}
