package rte.bl.dataaccess.cbranch.financeaccount;

import layout.bean.cbranch.financeaccount.XacYYYYMMDDBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The copies of the branch account entries of a day, xac<yyyymmdd>@cbranch, as XacYYYYMMDDBean.
 */
public class XacYYYYMMDDDAO extends FileDAO
{
	public XacYYYYMMDDDAO(UserInfo user, String yyyymmdd)
	{
		super("xac" + yyyymmdd + "@cbranch", XacYYYYMMDDBean::new);
	}
}
