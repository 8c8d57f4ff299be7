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

	public void setBranchCode(String branchCode)
	{
		this.branchCode = branchCode;
	}

	public String getBranchName()
	{
		return branchName;
	}

	public void setBranchName(String branchName)
	{
		this.branchName = branchName;
	}

	public ArrayList<MonthStatBean> getMonthStat()
	{
		return monthStat;
	}

	public void setMonthStat(ArrayList<MonthStatBean> monthStat)
	{
		this.monthStat = monthStat;
	}

	public String getSalesCode()
	{
		return salesCode;
	}

	public void setSalesCode(String salesCode)
	{
		this.salesCode = salesCode;
	}

	public String getSalesName()
	{
		return salesName;
	}

	public void setSalesName(String salesName)
	{
		this.salesName = salesName;
	}
}
