package layout.unitlink.newcase;

import java.io.Serializable;

/**
 * The new-business application of a temporary unit-link policy, as rte.bl.unitlink.newcase.NBApplicationData answers it.
 */
public class NBApplication implements Serializable
{
	static final long serialVersionUID = 1L;
	private String tempPolicyNo = "";
	private String applicationStatus = "";
	private String tempRpNo = "";

	public String getTempPolicyNo()
	{
		return tempPolicyNo;
	}

	public String getApplicationStatus()
	{
		return applicationStatus;
	}

	public String getTempRpNo()
	{
		return tempRpNo;
	}
}
