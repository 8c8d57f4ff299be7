package layout.bean.bancamodel.cimb.dailyreport.cl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of one CIMB credit-life daily report: the period, the counters per branch and plan
 * prefix, and the case lists of each detail sheet.
 */
public class DailyDataBeanSet implements Serializable
{
	static final long serialVersionUID = 1L;

	/** the plan-code prefixes the summary sheets are drawn for: all products, MRTA, OD, PCP */
	public static final String[] PREFIX_PLANCODE = {"AL", "ML", "OD", "PL"};

	private String startDate = "";
	private String endDate = "";
	private ArrayList<BranchCounterBean> branchCounterList = new ArrayList<BranchCounterBean>();
	private ArrayList<CaseDetailBean> submitListYTD = new ArrayList<CaseDetailBean>();
	private ArrayList<CaseDetailBean> issueListYTD = new ArrayList<CaseDetailBean>();
	private ArrayList<CaseDetailBean> issueListMTD = new ArrayList<CaseDetailBean>();
	private ArrayList<CaseDetailBean> pendingListYTD = new ArrayList<CaseDetailBean>();
	private ArrayList<CaseDetailBean> cancelListYTD = new ArrayList<CaseDetailBean>();
	private ArrayList<CaseDetailBean> rejectListYTD = new ArrayList<CaseDetailBean>();
	private ArrayList<CaseDetailBean> memoListYTD = new ArrayList<CaseDetailBean>();

	/** The product of a plan by its prefix: ML is MRTA, OD is OD, PL is PCP; another plan gives its code. */
	public static String getProductType(String planCode)
	{
		if (planCode == null)
			return "";
		if (planCode.startsWith("ML"))
			return "MRTA";
		if (planCode.startsWith("OD"))
			return "OD";
		if (planCode.startsWith("PL"))
			return "PCP";
		return planCode.trim();
	}

	/** The insurance type shown in the detail sheets: the product of the plan (getProductType). */
	public static String getShowAssureType(String planCode)
	{
		return getProductType(planCode);
	}

	/** Prints the period and the size of every list, before the sheets are drawn. */
	public void caseInfo()
	{
		System.out.println("CIMB CL daily " + startDate + "-" + endDate + ": branches " + branchCounterList.size()
				+ ", submit " + submitListYTD.size() + ", issue " + issueListYTD.size() + " (month " + issueListMTD.size()
				+ "), pending " + pendingListYTD.size() + ", cancel " + cancelListYTD.size() + ", reject "
				+ rejectListYTD.size() + ", memo " + memoListYTD.size());
	}

	/** True when a counter of the branch is in the list. */
	public boolean containsBranch(String branchCode)
	{
		for (BranchCounterBean b : branchCounterList)
			if (b.getBranchCode().equals(branchCode))
				return true;
		return false;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public ArrayList<BranchCounterBean> getBranchCounterList()
	{
		return branchCounterList;
	}

	public ArrayList<CaseDetailBean> getSubmitListYTD()
	{
		return submitListYTD;
	}

	public ArrayList<CaseDetailBean> getIssueListYTD()
	{
		return issueListYTD;
	}

	public ArrayList<CaseDetailBean> getIssueListMTD()
	{
		return issueListMTD;
	}

	public ArrayList<CaseDetailBean> getPendingListYTD()
	{
		return pendingListYTD;
	}

	public ArrayList<CaseDetailBean> getCancelListYTD()
	{
		return cancelListYTD;
	}

	public ArrayList<CaseDetailBean> getRejectListYTD()
	{
		return rejectListYTD;
	}

	public ArrayList<CaseDetailBean> getMemoListYTD()
	{
		return memoListYTD;
	}
}
