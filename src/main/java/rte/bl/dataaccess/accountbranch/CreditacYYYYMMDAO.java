package rte.bl.dataaccess.accountbranch;

import layout.bean.accountbranch.CreditacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The card-payment account rows of a month, creditac<yyyymm>@accountbranch, as CreditacYYYYMMBean; key 0 is branch, transactionDate, policyNo, seqNo.
 */
public class CreditacYYYYMMDAO extends FileDAO
{
	public CreditacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("creditac" + yyyymm + "@accountbranch", CreditacYYYYMMBean::new);
	}
}
