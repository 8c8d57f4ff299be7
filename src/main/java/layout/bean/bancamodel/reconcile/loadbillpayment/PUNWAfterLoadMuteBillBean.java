/*
 * Carries one policy's branch, name, plan, pay date, premium, sum, post-underwriting result and
 * remark as strings for a report row. The class exposes getters only.
 */
package layout.bean.bancamodel.reconcile.loadbillpayment;

import java.io.Serializable;

/** One policy of the post-underwriting check after a mute-bill load. */
public class PUNWAfterLoadMuteBillBean implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * All fields default to the empty string, so an unfilled row reads as blanks rather than null.
	 */
	private String branchName = "";
	private String firstName = "";
	private String lastName = "";
	private String payDate = "";
	private String planName = "";
	private String premium = "";
	private String punwResult = "";
	private String remark = "";
	private String sum = "";

	public String getBranchName()
	{
		return branchName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getPayDate()
	{
		return payDate;
	}

	public String getPlanName()
	{
		return planName;
	}

	public String getPremium()
	{
		return premium;
	}

	public String getPunwResult()
	{
		return punwResult;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getSum()
	{
		return sum;
	}
}
