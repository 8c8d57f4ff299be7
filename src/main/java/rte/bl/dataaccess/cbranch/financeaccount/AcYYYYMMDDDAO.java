package rte.bl.dataaccess.cbranch.financeaccount;

import layout.bean.cbranch.financeaccount.AcYYYYMMDDBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The branch account entries of a day, ac<yyyymmdd>@cbranch, as AcYYYYMMDDBean; key 0 is
 * branch, payDate, policyNo, paySeq, acType, dcFlag.
 */
public class AcYYYYMMDDDAO extends FileDAO
{
	public AcYYYYMMDDDAO(UserInfo user, String yyyymmdd)
	{
		super("ac" + yyyymmdd + "@cbranch", AcYYYYMMDDBean::new);
	}
}
