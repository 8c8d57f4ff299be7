package rte.bl.dataaccess.glaccount;

import layout.bean.glaccount.UpacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The unit-link account entries of a month, upac<yyyymm>@glaccount, as UpacYYYYMMBean; key 0 is submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo.
 */
public class UpacYYYYMMDAO extends FileDAO
{
	public UpacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("upac" + yyyymm + "@glaccount", UpacYYYYMMBean::new);
	}
}
