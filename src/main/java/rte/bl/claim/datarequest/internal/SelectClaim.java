package rte.bl.claim.datarequest.internal;

import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Where;
import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.XTempList;

/**
 * Reads the rows of a claim order (section code + order number) from the claim tables of schema
 * cclaim.
 */
public class SelectClaim {
	static final String SCHEMA = "cclaim";

	/**
	 * The claim row of the order from claim@cclaim (key 0: sectionCode, orderNo).
	 */
	public XTempList getClaimDataByKeySectionOrder(String sectionCode, String orderNo) throws Exception {
		return byOrder("claim", sectionCode, orderNo);
	}

	/**
	 * The hospital expense rows of the order from hospexpense@cclaim (key 0: sectionCode,
	 * orderNo).
	 */
	public XTempList getHospexpense(String sectionCode, String orderNo) throws Exception {
		return byOrder("hospexpense", sectionCode, orderNo);
	}

	XTempList byOrder(String table, String sectionCode, String orderNo) throws Exception {
		ByKey key = new ByKey("sectionCode", sectionCode);
		key.addKey("orderNo", orderNo);
		return new SelectorOneTable(table, SCHEMA, new Where(key)).select();
	}
}
