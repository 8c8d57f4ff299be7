package insuredocument.stockrp;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/** The stock of insure documents, as the insure-document server keeps it. */
public class StockRpMIS {
	/**
	 * The kinds of document in stock, each a String[] {code, name}, from the task
	 * rte.bl.insuredocument.stockrp.RteLoadDocument; a nonzero status throws with its message.
	 */
	public Vector loadVectorDocument() throws Exception {
		Result res = PublicRte.getResult("blinsuredocument", "rte.bl.insuredocument.stockrp.RteLoadDocument", new String[]{"0"});
		if (res.status() != 0)
			throw new Exception(String.valueOf(res.value()));
		return (Vector) res.value();
	}
}
