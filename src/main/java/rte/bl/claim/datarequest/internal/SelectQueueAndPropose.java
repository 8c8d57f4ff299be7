package rte.bl.claim.datarequest.internal;

import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Where;
import rte.bl.dataaccess.selector.SelectorOneTable;

import utility.cfile.XTempList;

/**
 * Reads the consideration queue (queue@cclaim) of the claim jobs.
 */
public class SelectQueueAndPropose {
	/**
	 * The queue rows of one job, in the order of key 1 (referenceNo).
	 */
	public XTempList getQueueDataByKey1(String referenceNo) throws Exception {
		ByKey key = new ByKey("referenceNo", referenceNo);
		key.setKeyNumber(1);
		return new SelectorOneTable("queue", "cclaim", new Where(key)).select();
	}
}
