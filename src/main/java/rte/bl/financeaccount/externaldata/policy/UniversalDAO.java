package rte.bl.financeaccount.externaldata.policy;

import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Reads and changes rows of the universal-life files through the DAO of one of them.
 */
public class UniversalDAO
{
	private final DAOInterface dao;

	public UniversalDAO(DAOInterface dao)
	{
		this.dao = dao;
	}

	/** The nulac row with key 0 of these values, or null. */
	public Record nulacYYYYMM_SelectRecord(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag,
			String premiumType, String seqNo) throws Exception
	{
		return ((FileDAO) dao).selectRecord(key0(submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo));
	}

	/** Deletes the nulac row with key 0 of these values. */
	public void nulacYYYYMM_Delete(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag,
			String premiumType, String seqNo) throws Exception
	{
		dao.delete(key0(submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo));
	}

	private static PrimaryKey key0(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag,
			String premiumType, String seqNo)
	{
		PrimaryKey key = new PrimaryKey("submitBranch", submitBranch);
		key.addKey("transactionDate", transactionDate);
		key.addKey("policyNo", policyNo);
		key.addKey("acType", acType);
		key.addKey("dcFlag", dcFlag);
		key.addKey("premiumType", premiumType);
		key.addKey("seqNo", seqNo);
		return key;
	}
}
