package rte.bl.dataaccess.accountbranch;

import layout.bean.accountbranch.NacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The premium account rows of a month, nac<yyyymm>@accountbranch, as NacYYYYMMBean; key 0 is branch, transactionDate, policyNo, seqNo.
 */
public class NacYYYYMMDAO extends FileDAO
{
	public NacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("nac" + yyyymm + "@accountbranch", NacYYYYMMBean::new);
	}
}
