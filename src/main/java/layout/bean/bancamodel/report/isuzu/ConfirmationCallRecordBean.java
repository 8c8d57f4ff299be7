/*
 * Carries one contract of the confirmation-call file as 64 string fields. They cover account and
 * bank, insured identity and contact, four address lines, policy and plan dates and codes, premium
 * and payment terms, up to four beneficiaries, and status, reason and remark. Every field starts
 * empty and has a getter, and there are no setters. Beneficiary data sits in parallel numbered
 * fields, so slot n is read from bfNameN, bfRelationshipN, bfTelN and percentageN together.
 */
package layout.bean.bancamodel.report.isuzu;

import java.io.Serializable;

/** One contract of the Isuzu confirmation-call file, as the report handler answers it. */
public class ConfirmationCallRecordBean implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * Defaults are the empty string, so an unfilled column reads as "" and never as null.
	 */
	private String accountNo = "";
	private String accountType = "";
	/**
	 * addr1 to addr4 are four address lines kept apart. Nothing here joins them, and postCode is a
	 * separate field.
	 */
	private String addr1 = "";
	private String addr2 = "";
	private String addr3 = "";
	private String addr4 = "";
	private String approveDate = "";
	private String area = "";
	private String bankCode = "";
	private String benefitLevel = "";
	/**
	 * Beneficiary slots 1 to 4 are spread over the bfName, bfRelationship, bfTel and percentage
	 * fields with the same digit. An unfilled slot keeps its empty defaults.
	 */
	private String bfName1 = "";
	private String bfName2 = "";
	private String bfName3 = "";
	private String bfName4 = "";
	private String bfRelationship1 = "";
	private String bfRelationship2 = "";
	private String bfRelationship3 = "";
	private String bfRelationship4 = "";
	private String bfTel1 = "";
	private String bfTel2 = "";
	private String bfTel3 = "";
	private String bfTel4 = "";
	private String branch = "";
	private String campaignCode = "";
	private String coverCode = "";
	private String dateOfBirth = "";
	private String effectiveDate = "";
	private String email = "";
	private String expiryDate = "";
	private String faxNum = "";
	private String homeTel = "";
	private String idCardNo = "";
	private String installNo = "";
	private String installYear = "";
	private String insuredFirstName = "";
	private String insuredLastName = "";
	private String lifeSum = "";
	private String loanTerm = "";
	private String maritalStatus = "";
	private String maturityDate = "";
	private String mobileNum = "";
	private String modePrem = "";
	private String nextDueDate = "";
	private String notifiDate = "";
	private String officeTel = "";
	private String payFrequecy = "";
	/**
	 * percentage1 to percentage4 are text. A caller checking that the shares add up must parse
	 * them, and an unfilled slot gives "", not zero.
	 */
	private String percentage1 = "";
	private String percentage2 = "";
	private String percentage3 = "";
	private String percentage4 = "";
	/**
	 * planCode, productCode, coverCode and campaignCode are four separate codes; none is derived
	 * from another here.
	 */
	private String planCode = "";
	private String policyDate = "";
	private String policyNo = "";
	private String postCode = "";
	private String productCode = "";
	private String reason = "";
	private String remark = "";
	private String saleName = "";
	private String salesDate = "";
	private String sendDate = "";
	private String sex = "";
	private String status = "";
	private String tmCode = "";
	private String type = "";

	public String getAccountNo()
	{
		return accountNo;
	}

	public String getAccountType()
	{
		return accountType;
	}

	public String getAddr1()
	{
		return addr1;
	}

	public String getAddr2()
	{
		return addr2;
	}

	public String getAddr3()
	{
		return addr3;
	}

	public String getAddr4()
	{
		return addr4;
	}

	public String getApproveDate()
	{
		return approveDate;
	}

	public String getArea()
	{
		return area;
	}

	public String getBankCode()
	{
		return bankCode;
	}

	public String getBenefitLevel()
	{
		return benefitLevel;
	}

	/**
	 * Getters for slots 1 to 4 follow one pattern. Adding a fifth beneficiary means a new field
	 * and getter for each of the four parts.
	 */
	public String getBfName1()
	{
		return bfName1;
	}

	public String getBfName2()
	{
		return bfName2;
	}

	public String getBfName3()
	{
		return bfName3;
	}

	public String getBfName4()
	{
		return bfName4;
	}

	public String getBfRelationship1()
	{
		return bfRelationship1;
	}

	public String getBfRelationship2()
	{
		return bfRelationship2;
	}

	public String getBfRelationship3()
	{
		return bfRelationship3;
	}

	public String getBfRelationship4()
	{
		return bfRelationship4;
	}

	public String getBfTel1()
	{
		return bfTel1;
	}

	public String getBfTel2()
	{
		return bfTel2;
	}

	public String getBfTel3()
	{
		return bfTel3;
	}

	public String getBfTel4()
	{
		return bfTel4;
	}

	public String getBranch()
	{
		return branch;
	}

	public String getCampaignCode()
	{
		return campaignCode;
	}

	public String getCoverCode()
	{
		return coverCode;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public String getEmail()
	{
		return email;
	}

	public String getExpiryDate()
	{
		return expiryDate;
	}

	public String getFaxNum()
	{
		return faxNum;
	}

	public String getHomeTel()
	{
		return homeTel;
	}

	public String getIdCardNo()
	{
		return idCardNo;
	}

	public String getInstallNo()
	{
		return installNo;
	}

	public String getInstallYear()
	{
		return installYear;
	}

	public String getInsuredFirstName()
	{
		return insuredFirstName;
	}

	public String getInsuredLastName()
	{
		return insuredLastName;
	}

	public String getLifeSum()
	{
		return lifeSum;
	}

	public String getLoanTerm()
	{
		return loanTerm;
	}

	public String getMaritalStatus()
	{
		return maritalStatus;
	}

	public String getMaturityDate()
	{
		return maturityDate;
	}

	public String getMobileNum()
	{
		return mobileNum;
	}

	public String getModePrem()
	{
		return modePrem;
	}

	public String getNextDueDate()
	{
		return nextDueDate;
	}

	public String getNotifiDate()
	{
		return notifiDate;
	}

	public String getOfficeTel()
	{
		return officeTel;
	}

	/**
	 * The field and its getter are spelled payFrequecy, and code that reaches them by name must
	 * use that spelling.
	 */
	public String getPayFrequecy()
	{
		return payFrequecy;
	}

	public String getPercentage1()
	{
		return percentage1;
	}

	public String getPercentage2()
	{
		return percentage2;
	}

	public String getPercentage3()
	{
		return percentage3;
	}

	public String getPercentage4()
	{
		return percentage4;
	}

	public String getPlanCode()
	{
		return planCode;
	}

	public String getPolicyDate()
	{
		return policyDate;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getPostCode()
	{
		return postCode;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public String getReason()
	{
		return reason;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getSaleName()
	{
		return saleName;
	}

	public String getSalesDate()
	{
		return salesDate;
	}

	public String getSendDate()
	{
		return sendDate;
	}

	public String getSex()
	{
		return sex;
	}

	public String getStatus()
	{
		return status;
	}

	public String getTmCode()
	{
		return tmCode;
	}

	/**
	 * Returns the type field, which is apart from accountType; the two are not linked in this
	 * class.
	 */
	public String getType()
	{
		return type;
	}
}
