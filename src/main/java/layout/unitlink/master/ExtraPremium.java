/*
 * Holds one extra premium of a policy rider as read-only strings; with no setters, a new instance
 * keeps every field empty until values come in by deserialization.
 */
package layout.unitlink.master;

import java.io.Serializable;

/**
 * An extra premium of a unit-link policy; extraType RP is the regular-premium extra.
 */
public class ExtraPremium implements Serializable
{
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String riderType = "";
	private String extraType = "";
	private String startDate = "";
	/**
	 * ExtraPremiumRecord writes these three into numeric fields only when they are non-blank.
	 */
	private String noOfYear = "";
	private String emRate = "";
	private String extraPremium = "";

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getRiderType()
	{
		return riderType;
	}

	public String getExtraType()
	{
		return extraType;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public String getNoOfYear()
	{
		return noOfYear;
	}

	public String getEmRate()
	{
		return emRate;
	}

	public String getExtraPremium()
	{
		return extraPremium;
	}
}
