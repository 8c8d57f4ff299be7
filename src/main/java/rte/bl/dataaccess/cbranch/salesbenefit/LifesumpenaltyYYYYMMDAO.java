/*
 * Converts one month's lifesumpenalty rows between records and beans for MonthTableDAO, which
 * opens the file, positions the row and calls toBean after a read or toRecord before an insert or
 * update.
 */
package rte.bl.dataaccess.cbranch.salesbenefit;

import layout.bean.cbranch.salesbenefit.LifesumpenaltyYYYYMMBean;

import manit.Mrecord;
import manit.rte.UserInfo;

/**
 * The rows of lifesumpenalty<yyyymm>@cbranch as LifesumpenaltyYYYYMMBean; key 0 is branch, strid,
 * incomeCode.
 */
public class LifesumpenaltyYYYYMMDAO extends MonthTableDAO {
	/**
	 * Paired by index with the values built in toRecord, so a field added here needs its getter at
	 * the same place there.
	 */
	private static final String[] FIELDS = {"branch", "strid", "incomeCode", "salesID", "income", "lifeSum", "PASum", "exceptionSum"};

	public LifesumpenaltyYYYYMMDAO(UserInfo user, String yyyymm) {
		super("lifesumpenalty", yyyymm);
	}

	Object toBean(Mrecord r) {
		LifesumpenaltyYYYYMMBean b = LifesumpenaltyYYYYMMBean.newInstance();
		b.setBranch(r.get("branch"));
		b.setStrid(r.get("strid"));
		b.setIncomeCode(r.get("incomeCode"));
		b.setSalesID(r.get("salesID"));
		b.setIncome(r.get("income"));
		b.setLifeSum(r.get("lifeSum"));
		b.setPASum(r.get("PASum"));
		b.setExceptionSum(r.get("exceptionSum"));
		return b;
	}

	void toRecord(Object bean, Mrecord r) {
		LifesumpenaltyYYYYMMBean b = (LifesumpenaltyYYYYMMBean) bean;
		// All eight fields are written, the key fields branch, strid and incomeCode included.
		String[] v = {b.getBranch(), b.getStrid(), b.getIncomeCode(), b.getSalesID(), b.getIncome(), b.getLifeSum(),
				b.getPASum(), b.getExceptionSum()};
		for (int i = 0; i < FIELDS.length; i++)
			r.set(FIELDS[i], v[i]);
	}
}
