package rte.bl.financeaccount.internaldata;

import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.FileDAO;

/**
 * Reads and deletes rows of the branch day account file ac<yyyymmdd>@cbranch through its DAO, by
 * key 0 (branch, payDate, policyNo, paySeq, acType, dcFlag).
 */
public class CbranchDAO
{
	private final FileDAO dao;

	public CbranchDAO(DAOInterface dao)
	{
		this.dao = (FileDAO) dao;
	}

	public Record acYYYYMMDD_SelectRecord(String branch, String payDate, String policyNo, String paySeq, String acType, String dcFlag) throws Exception
	{
		return dao.selectRecord(AcpayDAO.key0(branch, payDate, policyNo, paySeq, acType, dcFlag));
	}

	public void acYYYYMMDD_Delete(String branch, String payDate, String policyNo, String paySeq, String acType, String dcFlag) throws Exception
	{
		dao.delete(AcpayDAO.key0(branch, payDate, policyNo, paySeq, acType, dcFlag));
	}
}
