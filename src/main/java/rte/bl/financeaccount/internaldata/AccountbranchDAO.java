package rte.bl.financeaccount.internaldata;

import layout.bean.accountbranch.BankacYYYYMMBean;
import layout.bean.accountbranch.NacYYYYMMBean;

import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Reads and changes rows of the branch account files (accountbranch) through the DAO of one of
 * them: the monthly nac, bankac and creditac files by their key 0 (branch, transactionDate,
 * policyNo, seqNo), and nactype by account type.
 */
public class AccountbranchDAO
{
	private final FileDAO dao;

	public AccountbranchDAO(DAOInterface dao)
	{
		this.dao = (FileDAO) dao;
	}

	public Record nacYYYYMM_SelectRecord(String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		return dao.selectRecord(key0(branch, transactionDate, policyNo, seqNo));
	}

	/** A bean holding no field, so an update with it changes only the fields set afterwards. */
	public NacYYYYMMBean nacYYYYMM_SetNull()
	{
		return NacYYYYMMBean.newInstance();
	}

	public void nacYYYYMM_Update(NacYYYYMMBean bean, String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		dao.update(null, bean, key0(branch, transactionDate, policyNo, seqNo));
	}

	public void nacYYYYMM_Delete(String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		dao.delete(key0(branch, transactionDate, policyNo, seqNo));
	}

	public Record bankacYYYYMM_SelectRecord(String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		return dao.selectRecord(key0(branch, transactionDate, policyNo, seqNo));
	}

	/** A bean holding no field, so an update with it changes only the fields set afterwards. */
	public BankacYYYYMMBean bankacYYYYMM_SetNull()
	{
		return BankacYYYYMMBean.newInstance();
	}

	public void bankacYYYYMM_Update(BankacYYYYMMBean bean, String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		dao.update(null, bean, key0(branch, transactionDate, policyNo, seqNo));
	}

	public void bankacYYYYMM_Delete(String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		dao.delete(key0(branch, transactionDate, policyNo, seqNo));
	}

	public Record creditacYYYYMM_SelectRecord(String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		return dao.selectRecord(key0(branch, transactionDate, policyNo, seqNo));
	}

	public void creditacYYYYMM_Delete(String branch, String transactionDate, String policyNo, String seqNo) throws Exception
	{
		dao.delete(key0(branch, transactionDate, policyNo, seqNo));
	}

	/** The nactype row (with its accode), or null. */
	public Record nactype_SelectRecord(String nactype) throws Exception
	{
		return dao.selectRecord(new PrimaryKey("nactype", nactype));
	}

	private static PrimaryKey key0(String branch, String transactionDate, String policyNo, String seqNo)
	{
		PrimaryKey key = new PrimaryKey("branch", branch);
		key.addKey("transactionDate", transactionDate);
		key.addKey("policyNo", policyNo);
		key.addKey("seqNo", seqNo);
		return key;
	}
}
