package rte.bl.salesbenefit.datarequest;

import layout.bean.sales.StrYYMMBean;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

/**
 * The monthly sales structure (schema sales) for the sales benefit programs.
 */
public class SalesData {
	/** The post strid of the structure of month yymm (file str<yymm>@sales), or null when there is none. */
	public StrYYMMBean getStrYYMMByKey0(UserInfo user, String yymm, String strid) throws Exception {
		String file = "str" + yymm + "@sales";
		Mrecord r = Masic.opens(file);
		if (r.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + r.lastError());
		try {
			if (!r.equal(strid))
				return null;
			StrYYMMBean b = StrYYMMBean.newInstance();
			b.setStrid(r.get("strid"));
			b.setSalesID(r.get("salesID"));
			return b;
		} finally {
			r.close();
		}
	}
}
