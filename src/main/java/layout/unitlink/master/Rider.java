/*
 * Holds one rider as read-only strings, empty by default, which RiderRecord copies field by field
 * into a record.
 */
package layout.unitlink.master;

import java.io.Serializable;

/**
 * A rider of a unit-link policy as the unit-link service answers it.
 */
public class Rider implements Serializable
{
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String riderType = "";
	/**
	 * RiderRecord sets these two as numeric fields, and only when they are non-blank.
	 */
	private String riderSum = "";
	private String riderPremium = "";
	private String riderStatus = "";
	private String riderStatusDate = "";
	private String effectiveDate = "";

	/**
	 * Returns a fresh rider whose seven fields are all empty strings.
	 */
	public static Rider newInstance()
	{
		return new Rider();
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getRiderType()
	{
		return riderType;
	}

	public String getRiderSum()
	{
		return riderSum;
	}

	public String getRiderPremium()
	{
		return riderPremium;
	}

	public String getRiderStatus()
	{
		return riderStatus;
	}

	public String getRiderStatusDate()
	{
		return riderStatusDate;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}
}
