/*
 * Converts one month's lifesumsales rows between records and beans for MonthTableDAO; only branch,
 * strid, lifeSum and PASum are mapped in either direction.
 */
package rte.bl.dataaccess.cbranch.salesbenefit;

import layout.bean.cbranch.salesbenefit.LifesumsalesYYYYMMBean;

import manit.Mrecord;
import manit.rte.UserInfo;

/**
 * The rows of lifesumsales<yyyymm>@cbranch as LifesumsalesYYYYMMBean; key 0 is branch, strid.
 */
public class LifesumsalesYYYYMMDAO extends MonthTableDAO {
	public LifesumsalesYYYYMMDAO(UserInfo user, String yyyymm) {
		super("lifesumsales", yyyymm);
	}

	Object toBean(Mrecord r) {
		LifesumsalesYYYYMMBean b = LifesumsalesYYYYMMBean.newInstance();
		b.setBranch(r.get("branch"));
		b.setStrid(r.get("strid"));
		b.setLifeSum(r.get("lifeSum"));
		b.setPASum(r.get("PASum"));
		return b;
	}

	void toRecord(Object bean, Mrecord r) {
		LifesumsalesYYYYMMBean b = (LifesumsalesYYYYMMBean) bean;
		// Sets just the four mapped fields, the key fields branch and strid among them; the
		// table's other fields are not set here.
		r.set("branch", b.getBranch());
		r.set("strid", b.getStrid());
		r.set("lifeSum", b.getLifeSum());
		r.set("PASum", b.getPASum());
	}
}
