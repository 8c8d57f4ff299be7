package rte.bl.dataaccess.glaccount;

import layout.bean.glaccount.NupacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The unit-link account entries with sales dimensions of a month, nupac<yyyymm>@glaccount, as NupacYYYYMMBean; key 0 is submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo.
 */
public class NupacYYYYMMDAO extends FileDAO
{
	public NupacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("nupac" + yyyymm + "@glaccount", NupacYYYYMMBean::new);
	}
}
