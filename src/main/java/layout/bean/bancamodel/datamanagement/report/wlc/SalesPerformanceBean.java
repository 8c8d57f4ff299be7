/*
 * Holds one sales unit's branch and sales identity with a list of MonthStatBean entries for its
 * months. The scalar fields are read-only through getters here.
 */
package layout.bean.bancamodel.datamanagement.report.wlc;

import java.io.Serializable;
import java.util.ArrayList;

/** Sales performance of one WLC sales unit, with its statistics per month. */
public class SalesPerformanceBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String branchCode = "";
	private String branchName = "";
	private ArrayList<MonthStatBean> monthStat = new ArrayList<MonthStatBean>();
	private String salesCode = "";
	private String salesName = "";

	public String getBranchCode()
	{
		return branchCode;
	}

	public String getBranchName()
	{
		return branchName;
	}

	/**
	 * Returns the live list, so entries are added or read in place. List order is the only month
	 * index, since MonthStatBean carries no month field.
	 */
	public ArrayList<MonthStatBean> getMonthStat()
	{
		return monthStat;
	}

	public String getSalesCode()
	{
		return salesCode;
	}

	public String getSalesName()
	{
		return salesName;
	}
}
