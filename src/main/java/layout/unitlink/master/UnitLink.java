/*
 * Holds one unit-link policy master as 35 read-only strings, all empty by default, covering policy
 * and owner, status, premium, payment, flags, addresses and sales channel. UnitLinkRecord reads
 * every getter to fill a record whose fields follow this same order, so a field added here needs a
 * matching layout field and set call there.
 */
package layout.unitlink.master;

import java.io.Serializable;

/**
 * The unit-link policy master as the unit-link service answers it.
 */
public class UnitLink implements Serializable
{
	/**
	 * Pinned at 1 so serialized masters stay readable after recompiling while the fields stay
	 * compatible.
	 */
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String nameID = "";
	private String branch = "";
	private String salesID = "";
	private String occupationType = "";
	private String occupationCode = "";
	private String planCode = "";
	private String effectiveDate = "";
	/**
	 * Two current statuses with their dates, and matching old ones by name; UnitLinkRecord gives
	 * each status one character and each date eight.
	 */
	private String policyStatus1 = "";
	private String policyStatus2 = "";
	private String policyStatusDate1 = "";
	private String policyStatusDate2 = "";
	private String oldPolicyStatus1 = "";
	private String oldPolicyStatus2 = "";
	private String oldPolicyStatusDate1 = "";
	private String oldPolicyStatusDate2 = "";
	/**
	 * Stored as text, not a number; the record keeps it in a two-character text field.
	 */
	private String insuredAge = "";
	/**
	 * The only two values UnitLinkRecord treats as numbers, 12 wide with 2 decimals; a blank one
	 * is left out of the record.
	 */
	private String rppSum = "";
	private String rppPremium = "";
	private String mode = "";
	private String payPeriod = "";
	/**
	 * Receipt number, 12 characters in the record; payPeriod above takes 6.
	 */
	private String rpNo = "";
	private String payDate = "";
	private String dueDate = "";
	private String remark = "";
	private String hivFlag = "";
	private String tabianLapseFlag = "";
	private String medical = "";
	private String jclass = "";
	private String benefitRate = "";
	private String contactAddressID = "";
	private String contactStartDate = "";
	private String localAddressID = "";
	private String salesChannel = "";
	private String portfolioModel = "";

	/**
	 * Returns a fresh master with every field an empty string.
	 */
	public static UnitLink newInstance()
	{
		return new UnitLink();
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getNameID()
	{
		return nameID;
	}

	public String getBranch()
	{
		return branch;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public String getOccupationType()
	{
		return occupationType;
	}

	public String getOccupationCode()
	{
		return occupationCode;
	}

	public String getPlanCode()
	{
		return planCode;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public String getPolicyStatus1()
	{
		return policyStatus1;
	}

	public String getPolicyStatus2()
	{
		return policyStatus2;
	}

	public String getPolicyStatusDate1()
	{
		return policyStatusDate1;
	}

	public String getPolicyStatusDate2()
	{
		return policyStatusDate2;
	}

	public String getOldPolicyStatus1()
	{
		return oldPolicyStatus1;
	}

	public String getOldPolicyStatus2()
	{
		return oldPolicyStatus2;
	}

	public String getOldPolicyStatusDate1()
	{
		return oldPolicyStatusDate1;
	}

	public String getOldPolicyStatusDate2()
	{
		return oldPolicyStatusDate2;
	}

	public String getInsuredAge()
	{
		return insuredAge;
	}

	public String getRppSum()
	{
		return rppSum;
	}

	public String getRppPremium()
	{
		return rppPremium;
	}

	public String getMode()
	{
		return mode;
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

	public String getDueDate()
	{
		return dueDate;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getHivFlag()
	{
		return hivFlag;
	}

	public String getTabianLapseFlag()
	{
		return tabianLapseFlag;
	}

	public String getMedical()
	{
		return medical;
	}

	public String getJclass()
	{
		return jclass;
	}

	public String getBenefitRate()
	{
		return benefitRate;
	}

	public String getContactAddressID()
	{
		return contactAddressID;
	}

	public String getContactStartDate()
	{
		return contactStartDate;
	}

	public String getLocalAddressID()
	{
		return localAddressID;
	}

	public String getSalesChannel()
	{
		return salesChannel;
	}

	public String getPortfolioModel()
	{
		return portfolioModel;
	}
}
