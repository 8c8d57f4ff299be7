package utility.underwrite.bankassurecomps;

import layout.adc.Rfaxday;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * The day of the month on which a bank's documents are checked by fax.
 */
public class FaxDay {
	/** True when runDate is the fax day of its month for the bank; false when none is set. */
	public static boolean faxDay(String compCode, String runDate) throws Exception {
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteGetFaxDay",
				new String[] {compCode, runDate.substring(0, 6)});
		if (result.status() != 0)
			return false;
		Record record = new Rfaxday().copy();
		record.putBytes((byte[]) result.value());
		return record.get("faxDate").compareTo(runDate) == 0;
	}
}
