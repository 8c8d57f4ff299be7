package layout.bean.accountbranch;

import java.io.Serializable;

/**
 * A branch's tax approval of one tax month, as rte.bl.branch.income.RteBlBranchTax returns it (branchStatus Y: confirmed by the branch).
 */
public class TaxapproveBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String seq = "";
	private String branchStatus = "";

	public String getSeq()
	{
		return seq;
	}

	public String getBranchStatus()
	{
		return branchStatus;
	}
}
