package rte.bl.financeaccount.datarequest;

import rte.bl.dataaccess.search.ByKey;

import utility.cfile.XTempList;

/**
 * Lists of rows of the universal-life account file of a month, nulac<yyyymm>@universal (key 0
 * submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo; key 1 submitNo).
 */
public class PolicyData
{
	/** The rows holding the given key 0 fields (every seqNo), in seqNo order. */
	public XTempList nulacYYYYMM_SelectEqualGreatNoSeqno(String yyyymm, String submitBranch, String transactionDate, String policyNo,
			String acType, String dcFlag, String premiumType) throws Exception
	{
		ByKey key = new ByKey("submitBranch", submitBranch);
		key.addKey("transactionDate", transactionDate);
		key.addKey("policyNo", policyNo);
		key.addKey("acType", acType);
		key.addKey("dcFlag", dcFlag);
		key.addKey("premiumType", premiumType);
		return Rows.select(file(yyyymm), key);
	}

	/** The rows of a submission (receipt) number. */
	public XTempList nulacYYYYMM_SelectEqualGreatBySubmitno(String yyyymm, String submitNo) throws Exception
	{
		return Rows.select(file(yyyymm), SelectNacYYYYMM.bySubmitNo(submitNo));
	}

	private static String file(String yyyymm)
	{
		return "nulac" + yyyymm + "@universal";
	}
}
