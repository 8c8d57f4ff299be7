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

	public String getBranchName()
	{
		return branchName;
	}
}
