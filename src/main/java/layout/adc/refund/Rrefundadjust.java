package layout.adc.refund;

import utility.cfile.RRecord;

/**
 * Layout of one adjustment of a refund case, keyed by its adjustment code.
 */
public class Rrefundadjust extends RRecord
{
	public void defineLayout()
	{
		field("adjustCode", 'T', 2);
	}
}
