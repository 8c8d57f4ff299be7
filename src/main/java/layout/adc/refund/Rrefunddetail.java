package layout.adc.refund;

import utility.cfile.RRecord;

/**
 * Layout of one detail row of a refund case, keyed by refund ID, sequence, transaction type and transaction ID.
 */
public class Rrefunddetail extends RRecord
{
	public void defineLayout()
	{
		field("refundID", 'T', 12);
		field("sequence", 'T', 3);
		field("transType", 'T', 3);
		field("transID", 'T', 12);
	}
}
