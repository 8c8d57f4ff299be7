package rte.bl.dataaccess.sales;

import layout.bean.sales.StrYYMMBean;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.dataaccess.PrimaryKey;

/**
 * The posts of the sales structure of one month, str&lt;yymm&gt;@sales, as StrYYMMBean, by strid.
 */
public class StrYYMMDAO
{
	private final String file;

	public StrYYMMDAO(UserInfo user, String yymm)
	{
		file = "str" + yymm + "@sales";
	}

	/** The post with the key's strid, or null when there is none. */
	public Object equal(PrimaryKey key) throws Exception
	{
		Mrecord rec = Masic.opens(file);
		if (rec.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + rec.lastError());
		try
		{
			if (!rec.equal(key.getKeyValue("strid")))
				return null;
			StrYYMMBean b = StrYYMMBean.newInstance();
			b.setStrid(rec.get("strid"));
			b.setParentStrid(rec.get("parentStrid"));
			b.setSalesID(rec.get("salesID"));
			return b;
		}
		finally
		{
			rec.close();
		}
	}
}
