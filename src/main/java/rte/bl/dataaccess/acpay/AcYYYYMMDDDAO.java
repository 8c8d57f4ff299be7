package rte.bl.dataaccess.acpay;

import layout.bean.acpay.AcYYYYMMDDBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The head office account entries of a day, ac<yyyymmdd>@acpay, as AcYYYYMMDDBean; key 0 is
 * branch, payDate, policyNo, paySeq, acType, dcFlag.
 */
public class AcYYYYMMDDDAO extends FileDAO
{
	public AcYYYYMMDDDAO(UserInfo user, String yyyymmdd)
	{
		super("ac" + yyyymmdd + "@acpay", AcYYYYMMDDBean::new);
	}
}
