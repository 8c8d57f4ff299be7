package layout.unitlink.master;

import java.io.Serializable;

/**
 * A sub policy (regular top-up) of a unit-link policy as the unit-link service answers it.
 */
public class SubUnitlink implements Serializable
{
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String riderType = "";
	private String sum = "";
	private String premium = "";
	private String effectiveDate = "";

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getRiderType()
	{
		return riderType;
	}

	public String getSum()
	{
		return sum;
	}

	public String getPremium()
	{
		return premium;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}
}
