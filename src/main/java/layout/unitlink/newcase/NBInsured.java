package layout.unitlink.newcase;

import java.io.Serializable;

/**
 * The insured of a temporary unit-link policy, as rte.bl.unitlink.newcase.NBApplicationData answers it.
 */
public class NBInsured implements Serializable
{
	static final long serialVersionUID = 1L;
	private String tempPolicyNo = "";
	private String preName = "";
	private String lastName = "";
	private String idNo = "";

	public String getTempPolicyNo()
	{
		return tempPolicyNo;
	}

	public String getPreName()
	{
		return preName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getIdNo()
	{
		return idNo;
	}
}
