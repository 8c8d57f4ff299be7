package rte.bl.financeaccount.internaldata;

import layout.bean.acpay.AcYYYYMMDDBean;

import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.FileDAO;
import rte.bl.dataaccess.PrimaryKey;

/**
 * Reads and changes rows of the head office day account file ac<yyyymmdd>@acpay through its DAO,
 * by key 0 (branch, payDate, policyNo, paySeq, acType, dcFlag).
 */
public class AcpayDAO
{
	private final FileDAO dao;

	public AcpayDAO(DAOInterface dao)
	{
		this.dao = (FileDAO) dao;
	}

	public Record acYYYYMMDD_SelectRecord(String branch, String payDate, String policyNo, String paySeq, String acType, String dcFlag) throws Exception
	{
		return dao.selectRecord(key0(branch, payDate, policyNo, paySeq, acType, dcFlag));
	}

	/** A bean holding no field, so an update with it changes only the fields set afterwards. */
	public AcYYYYMMDDBean acYYYYMMDD_SetNull()
	{
		return AcYYYYMMDDBean.newInstance();
	}

	public void acYYYYMMDD_Update(AcYYYYMMDDBean bean, String branch, String payDate, String policyNo, String paySeq, String acType, String dcFlag) throws Exception
	{
		dao.update(null, bean, key0(branch, payDate, policyNo, paySeq, acType, dcFlag));
	}

	public void acYYYYMMDD_Delete(String branch, String payDate, String policyNo, String paySeq, String acType, String dcFlag) throws Exception
	{
		dao.delete(key0(branch, payDate, policyNo, paySeq, acType, dcFlag));
	}

	static PrimaryKey key0(String branch, String payDate, String policyNo, String paySeq, String acType, String dcFlag)
	{
		PrimaryKey key = new PrimaryKey("branch", branch);
		key.addKey("payDate", payDate);
		key.addKey("policyNo", policyNo);
		key.addKey("paySeq", paySeq);
		key.addKey("acType", acType);
		key.addKey("dcFlag", dcFlag);
		return key;
	}
}
