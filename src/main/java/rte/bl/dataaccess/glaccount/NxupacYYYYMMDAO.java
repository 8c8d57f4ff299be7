package rte.bl.dataaccess.glaccount;

import layout.bean.glaccount.NxupacYYYYMMBean;

import manit.rte.UserInfo;

import rte.bl.dataaccess.FileDAO;

/**
 * The nupac entries moved aside on deletion, nxupac<yyyymm>@glaccount, as NxupacYYYYMMBean.
 */
public class NxupacYYYYMMDAO extends FileDAO
{
	public NxupacYYYYMMDAO(UserInfo user, String yyyymm)
	{
		super("nxupac" + yyyymm + "@glaccount", NxupacYYYYMMBean::new);
	}
}
