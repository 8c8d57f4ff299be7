package layout.bean.salesbenefit;

import java.io.Serializable;

/**
 * One branch tax document of a month (branchtaxyyyy), as rte.bl.branch.income.RteBlBranchTax returns it.
 */
public class BranchtaxYYYYBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String docNo = "";
	private String docDate = "";
	private String branchDate = "";
	private String headDate = "";

	public String getDocNo()
	{
		return docNo;
	}

	public String getDocDate()
	{
		return docDate;
	}

	public String getBranchDate()
	{
		return branchDate;
	}

	public String getHeadDate()
	{
		return headDate;
	}
}
