package rte.bl.financeaccount.datarequest;

import rte.bl.dataaccess.search.ByKey;

import utility.cfile.XTempList;

/**
 * Lists of rows of the unit-link account (with sales dimensions) file of a month, nupac<yyyymm>@glaccount (key 0 submitBranch,
 * transactionDate, policyNo, acType, dcFlag, premiumType, seqNo).
 */
public class SelectNUpacYYYYMM
{
	private static SelectNUpacYYYYMM instance;

	public static SelectNUpacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectNUpacYYYYMM();
		return instance;
	}

	/** The rows holding the given key 0 fields (every seqNo), in seqNo order. */
	public XTempList selectEqualGreatByKey0(String yyyymm, String submitBranch, String transactionDate, String policyNo, String acType,
			String dcFlag, String premiumType) throws Exception
	{
		ByKey key = new ByKey("submitBranch", submitBranch);
		key.addKey("transactionDate", transactionDate);
		key.addKey("policyNo", policyNo);
		key.addKey("acType", acType);
		key.addKey("dcFlag", dcFlag);
		key.addKey("premiumType", premiumType);
		return Rows.select("nupac" + yyyymm + "@glaccount", key);
	}
}
