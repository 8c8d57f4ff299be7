package utility.underwrite.bankassurecomps;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * SME plan mapping of the bank partners, kept by the underwriting host.
 */
public class MapSME {
	/** The plan codes mapped to an SME code; empty when it has none. */
	public static String[] getMapSMECode(String smeCode) {
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteGetMapSMECode", smeCode);
		return r.status() == 0 ? (String[]) r.value() : new String[0];
	}

	/** The SME group of an SME or plan code; "" when it has none. */
	public static String getSMEGroup(String smeCode) {
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteGetSMEGroup", smeCode);
		return r.status() == 0 ? (String) r.value() : "";
	}

	/** The SMS type a bank sends to a receiver (toWhom); "" when it sends none. */
	public static String smsType(String compCode, int toWhom) {
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteGetSMSType", new Object[] {compCode, toWhom});
		return r.status() == 0 ? (String) r.value() : "";
	}
}
