/*
 * Maps the eight columns of lifesumpenaltyyyyymm@cbranch between a manit Record and
 * LifesumpenaltyYYYYMMBean. getRecord builds the layout, makes the buffer and copies each bean
 * getter into its column, and getLifesumpenaltyYYYYMMBean reads each column back by the same
 * names.
 */
package layout.bean.cbranch.salesbenefit;

import manit.Layout;
import manit.Record;

/**
 * Turns LifesumpenaltyYYYYMMBean into a record of lifesumpenaltyyyyymm@cbranch and back.
 */
public class LifesumpenaltyYYYYMMRecord
{
	/** A record in the layout of the table holding the bean's values. */
	public static Record getRecord(LifesumpenaltyYYYYMMBean obj)
	{
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("branch", 'T', 3, 0);
		layout.field("strid", 'T', 10, 0);
		layout.field("incomeCode", 'T', 3, 0);
		layout.field("salesID", 'T', 10, 0);
		layout.field("income", 'N', 12, 2);
		layout.field("lifeSum", 'N', 10, 0);
		layout.field("PASum", 'N', 10, 0);
		layout.field("exceptionSum", 'T', 1, 0);
		// The layout and buffer are set up before the first set call; each column name used below
		// must match one declared above.
		rc.setLayout(layout);
		rc.setBuffer();
		rc.set("branch", obj.getBranch());
		rc.set("strid", obj.getStrid());
		rc.set("incomeCode", obj.getIncomeCode());
		rc.set("salesID", obj.getSalesID());
		rc.set("income", obj.getIncome());
		rc.set("lifeSum", obj.getLifeSum());
		rc.set("PASum", obj.getPASum());
		rc.set("exceptionSum", obj.getExceptionSum());
		return rc;
	}

	/**
	 * Reads each column by the names getRecord declares, so the record passed in should carry that
	 * layout.
	 */
	public static LifesumpenaltyYYYYMMBean getLifesumpenaltyYYYYMMBean(Record rc)
	{
		LifesumpenaltyYYYYMMBean obj = LifesumpenaltyYYYYMMBean.newInstance();
		obj.setBranch(rc.get("branch"));
		obj.setStrid(rc.get("strid"));
		obj.setIncomeCode(rc.get("incomeCode"));
		obj.setSalesID(rc.get("salesID"));
		obj.setIncome(rc.get("income"));
		obj.setLifeSum(rc.get("lifeSum"));
		obj.setPASum(rc.get("PASum"));
		obj.setExceptionSum(rc.get("exceptionSum"));
		return obj;
	}
}
