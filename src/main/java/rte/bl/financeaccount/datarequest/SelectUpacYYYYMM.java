package rte.bl.financeaccount.datarequest;

import rte.bl.dataaccess.search.ByKey;

import utility.cfile.XTempList;

/**
 * Lists of rows of the unit-link account file of a month, upac<yyyymm>@glaccount (key 0 submitBranch,
 * transactionDate, policyNo, acType, dcFlag, premiumType, seqNo).
 */
public class SelectUpacYYYYMM
{
	private static SelectUpacYYYYMM instance;
	private final String name;

	public static SelectUpacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectUpacYYYYMM();
		return instance;
	}

	SelectUpacYYYYMM()
	{
		this("upac");
	}

	/** Reads name<yyyymm>@glaccount, a file of the upac layout. */
	SelectUpacYYYYMM(String name)
	{
		this.name = name;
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
		return Rows.select(name + yyyymm + "@glaccount", key);
	}
}
