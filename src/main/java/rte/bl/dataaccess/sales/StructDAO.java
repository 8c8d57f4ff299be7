package rte.bl.dataaccess.sales;

import layout.bean.sales.StructBean;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.dataaccess.PrimaryKey;

/**
 * The posts of struct@sales as StructBean, by their key strid.
 */
public class StructDAO
{
	static final String FILE = "struct@sales";

	public StructDAO(UserInfo user)
	{
	}

	/** The post with the key's strid, or null when there is none. */
	public Object equal(PrimaryKey key) throws Exception
	{
		Mrecord file = Masic.opens(FILE);
		if (file.lastError() != 0)
			throw new Exception("cannot open " + FILE + " error=" + file.lastError());
		try
		{
			if (!file.equal(key.getKeyValue("strid")))
				return null;
			StructBean b = StructBean.newInstance();
			b.setStrid(file.get("strid"));
			b.setParentStrid(file.get("parentStrid"));
			b.setSalesID(file.get("salesID"));
			return b;
		}
		finally
		{
			file.close();
		}
	}
}
