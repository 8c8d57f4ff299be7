package rte.bl.financeaccount.internaldata;

import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Reads (and deletes) rows of the general-ledger files (glaccount) through the DAO of one of them.
 */
public class GlaccountDAO
{
	private final FileDAO dao;

	public GlaccountDAO(DAOInterface dao)
	{
		this.dao = (FileDAO) dao;
	}

	/** The banktlverify row of a pay channel and bank (sapaccode, dcflag), or null. */
	public Record banktlverify_SelectRecord(String paychannel, String bankcode) throws Exception
	{
		PrimaryKey key = new PrimaryKey("paychannel", paychannel);
		key.addKey("bankcode", bankcode);
		return dao.selectRecord(key);
	}

	/** The upac row with the key, or null. */
	public Record upacYYYYMM_SelectRecord(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNo) throws Exception
	{
		return dao.selectRecord(acKey(submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo));
	}

	public void upacYYYYMM_Delete(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNo) throws Exception
	{
		dao.delete(acKey(submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo));
	}

	/** The nupac row with the key, or null. */
	public Record nupacYYYYMM_SelectRecord(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNo) throws Exception
	{
		return dao.selectRecord(acKey(submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo));
	}

	public void nupacYYYYMM_Delete(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNo) throws Exception
	{
		dao.delete(acKey(submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo));
	}

	/** Key 0 of the unit-link account files upac and nupac. */
	private static PrimaryKey acKey(String submitBranch, String transactionDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNo)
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
