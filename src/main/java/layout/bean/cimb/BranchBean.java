package layout.bean.cimb;

import java.io.Serializable;

/**
 * A CIMB branch (branch@cimb): its code and name.
 */
public class BranchBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String branchCode = "";
	private String branchName = "";

	public static BranchBean newInstance()
	{
		return new BranchBean();
	}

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
}
