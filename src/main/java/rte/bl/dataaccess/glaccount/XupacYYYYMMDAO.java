package rte.bl.dataaccess.glaccount;

import layout.bean.glaccount.XupacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The upac entries moved aside on deletion, xupac<yyyymm>@glaccount, as XupacYYYYMMBean.
 */
public class XupacYYYYMMDAO extends FileDAO
{
	public XupacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("xupac" + yyyymm + "@glaccount", XupacYYYYMMBean::new);
	}
}
