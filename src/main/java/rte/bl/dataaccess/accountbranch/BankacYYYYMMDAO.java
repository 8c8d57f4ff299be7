package rte.bl.dataaccess.accountbranch;

import layout.bean.accountbranch.BankacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The bank-payment account rows of a month, bankac<yyyymm>@accountbranch, as BankacYYYYMMBean; key 0 is branch, transactionDate, policyNo, seqNo.
 */
public class BankacYYYYMMDAO extends FileDAO
{
	public BankacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("bankac" + yyyymm + "@accountbranch", BankacYYYYMMBean::new);
	}
}
