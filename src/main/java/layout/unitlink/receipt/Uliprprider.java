/*
 * Holds one rider's premium and extra premium on a receipt as read-only strings, empty by default.
 * UlipReceipt keeps a list of these beside one Uliprctrl, and they share the fields policyNo,
 * payPeriod and rpNo by name.
 */
package layout.unitlink.receipt;

import java.io.Serializable;

/**
 * The premium of one rider on a unit-link receipt.
 */
public class Uliprprider implements Serializable
{
	static final long serialVersionUID = 1L;
	private String rpNo = "";
	private String policyNo = "";
	private String payPeriod = "";
	private String riderType = "";
	private String premium = "";
	private String extraPremium = "";

	public String getRpNo()
	{
		return rpNo;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getPayPeriod()
	{
		return payPeriod;
	}

	public String getRiderType()
	{
		return riderType;
	}

	public String getPremium()
	{
		return premium;
	}

	public String getExtraPremium()
	{
		return extraPremium;
	}
}
