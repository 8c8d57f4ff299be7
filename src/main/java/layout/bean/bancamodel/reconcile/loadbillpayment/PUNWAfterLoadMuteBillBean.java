package layout.bean.bancamodel.reconcile.loadbillpayment;

import java.io.Serializable;

/** One policy of the post-underwriting check after a mute-bill load. */
public class PUNWAfterLoadMuteBillBean implements Serializable
{
	static final long serialVersionUID = 1L;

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

	public void setBranchName(String branchName)
	{
		this.branchName = branchName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getPayDate()
	{
		return payDate;
	}

	public void setPayDate(String payDate)
	{
		this.payDate = payDate;
	}

	public String getPlanName()
	{
		return planName;
	}

	public void setPlanName(String planName)
	{
		this.planName = planName;
	}

	public String getPremium()
	{
		return premium;
	}

	public void setPremium(String premium)
	{
		this.premium = premium;
	}

	public String getPunwResult()
	{
		return punwResult;
	}

	public void setPunwResult(String punwResult)
	{
		this.punwResult = punwResult;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getSum()
	{
		return sum;
	}

	public void setSum(String sum)
	{
		this.sum = sum;
	}
}
