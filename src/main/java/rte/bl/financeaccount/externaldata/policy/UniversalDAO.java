package rte.bl.financeaccount.externaldata.policy;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Changes rows of the universal-life files through the DAO of one of them.
 */
public class UniversalDAO
{
	private final DAOInterface dao;

	public UniversalDAO(DAOInterface dao)
	{
		this.dao = dao;
	}

	/** Deletes the nulac row with key 0 of these values. */
	public void nulacYYYYMM_Delete(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag,
			String premiumType, String seqNo) throws Exception
	{
		PrimaryKey key = new PrimaryKey("submitBranch", submitBranch);
		key.addKey("transactionDate", transactionDate);
		key.addKey("policyNo", policyNo);
		key.addKey("acType", acType);
		key.addKey("dcFlag", dcFlag);
		key.addKey("premiumType", premiumType);
		key.addKey("seqNo", seqNo);
		dao.delete(key);
	}
}
