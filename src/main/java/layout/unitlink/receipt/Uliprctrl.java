/*
 * Holds the control of one receipt (policy, pay period, receipt number, pay date, mode, premium
 * and status) as read-only strings, empty by default. UliprctrlRecord copies them into a record
 * and sets premium, its only numeric field, only when non-blank.
 */
package layout.unitlink.receipt;

import java.io.Serializable;

/**
 * The receipt control of a unit-link receipt.
 */
public class Uliprctrl implements Serializable
{
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String payPeriod = "";
	private String rpNo = "";
	private String payDate = "";
	private String mode = "";
	private String premium = "";
	private String currentStatus = "";

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getPayPeriod()
	{
		return payPeriod;
	}

	public String getRpNo()
	{
		return rpNo;
	}

	public String getPayDate()
	{
		return payDate;
	}

	public String getMode()
	{
		return mode;
	}

	public String getPremium()
	{
		return premium;
	}

	public String getCurrentStatus()
	{
		return currentStatus;
	}
}
