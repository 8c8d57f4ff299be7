package layout.bean.bancamodel.report.isuzu;

import java.io.Serializable;

/** One contract of the Isuzu confirmation-call file, as the report handler answers it. */
public class ConfirmationCallRecordBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String accountNo = "";
	private String accountType = "";
	private String addr1 = "";
	private String addr2 = "";
	private String addr3 = "";
	private String addr4 = "";
	private String approveDate = "";
	private String area = "";
	private String bankCode = "";
	private String benefitLevel = "";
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
	private String percentage1 = "";
	private String percentage2 = "";
	private String percentage3 = "";
	private String percentage4 = "";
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

	public void setAccountNo(String accountNo)
	{
		this.accountNo = accountNo;
	}

	public String getAccountType()
	{
		return accountType;
	}

	public void setAccountType(String accountType)
	{
		this.accountType = accountType;
	}

	public String getAddr1()
	{
		return addr1;
	}

	public void setAddr1(String addr1)
	{
		this.addr1 = addr1;
	}

	public String getAddr2()
	{
		return addr2;
	}

	public void setAddr2(String addr2)
	{
		this.addr2 = addr2;
	}

	public String getAddr3()
	{
		return addr3;
	}

	public void setAddr3(String addr3)
	{
		this.addr3 = addr3;
	}

	public String getAddr4()
	{
		return addr4;
	}

	public void setAddr4(String addr4)
	{
		this.addr4 = addr4;
	}

	public String getApproveDate()
	{
		return approveDate;
	}

	public void setApproveDate(String approveDate)
	{
		this.approveDate = approveDate;
	}

	public String getArea()
	{
		return area;
	}

	public void setArea(String area)
	{
		this.area = area;
	}

	public String getBankCode()
	{
		return bankCode;
	}

	public void setBankCode(String bankCode)
	{
		this.bankCode = bankCode;
	}

	public String getBenefitLevel()
	{
		return benefitLevel;
	}

	public void setBenefitLevel(String benefitLevel)
	{
		this.benefitLevel = benefitLevel;
	}

	public String getBfName1()
	{
		return bfName1;
	}

	public void setBfName1(String bfName1)
	{
		this.bfName1 = bfName1;
	}

	public String getBfName2()
	{
		return bfName2;
	}

	public void setBfName2(String bfName2)
	{
		this.bfName2 = bfName2;
	}

	public String getBfName3()
	{
		return bfName3;
	}

	public void setBfName3(String bfName3)
	{
		this.bfName3 = bfName3;
	}

	public String getBfName4()
	{
		return bfName4;
	}

	public void setBfName4(String bfName4)
	{
		this.bfName4 = bfName4;
	}

	public String getBfRelationship1()
	{
		return bfRelationship1;
	}

	public void setBfRelationship1(String bfRelationship1)
	{
		this.bfRelationship1 = bfRelationship1;
	}

	public String getBfRelationship2()
	{
		return bfRelationship2;
	}

	public void setBfRelationship2(String bfRelationship2)
	{
		this.bfRelationship2 = bfRelationship2;
	}

	public String getBfRelationship3()
	{
		return bfRelationship3;
	}

	public void setBfRelationship3(String bfRelationship3)
	{
		this.bfRelationship3 = bfRelationship3;
	}

	public String getBfRelationship4()
	{
		return bfRelationship4;
	}

	public void setBfRelationship4(String bfRelationship4)
	{
		this.bfRelationship4 = bfRelationship4;
	}

	public String getBfTel1()
	{
		return bfTel1;
	}

	public void setBfTel1(String bfTel1)
	{
		this.bfTel1 = bfTel1;
	}

	public String getBfTel2()
	{
		return bfTel2;
	}

	public void setBfTel2(String bfTel2)
	{
		this.bfTel2 = bfTel2;
	}

	public String getBfTel3()
	{
		return bfTel3;
	}

	public void setBfTel3(String bfTel3)
	{
		this.bfTel3 = bfTel3;
	}

	public String getBfTel4()
	{
		return bfTel4;
	}

	public void setBfTel4(String bfTel4)
	{
		this.bfTel4 = bfTel4;
	}

	public String getBranch()
	{
		return branch;
	}

	public void setBranch(String branch)
	{
		this.branch = branch;
	}

	public String getCampaignCode()
	{
		return campaignCode;
	}

	public void setCampaignCode(String campaignCode)
	{
		this.campaignCode = campaignCode;
	}

	public String getCoverCode()
	{
		return coverCode;
	}

	public void setCoverCode(String coverCode)
	{
		this.coverCode = coverCode;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getExpiryDate()
	{
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate)
	{
		this.expiryDate = expiryDate;
	}

	public String getFaxNum()
	{
		return faxNum;
	}

	public void setFaxNum(String faxNum)
	{
		this.faxNum = faxNum;
	}

	public String getHomeTel()
	{
		return homeTel;
	}

	public void setHomeTel(String homeTel)
	{
		this.homeTel = homeTel;
	}

	public String getIdCardNo()
	{
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo)
	{
		this.idCardNo = idCardNo;
	}

	public String getInstallNo()
	{
		return installNo;
	}

	public void setInstallNo(String installNo)
	{
		this.installNo = installNo;
	}

	public String getInstallYear()
	{
		return installYear;
	}

	public void setInstallYear(String installYear)
	{
		this.installYear = installYear;
	}

	public String getInsuredFirstName()
	{
		return insuredFirstName;
	}

	public void setInsuredFirstName(String insuredFirstName)
	{
		this.insuredFirstName = insuredFirstName;
	}

	public String getInsuredLastName()
	{
		return insuredLastName;
	}

	public void setInsuredLastName(String insuredLastName)
	{
		this.insuredLastName = insuredLastName;
	}

	public String getLifeSum()
	{
		return lifeSum;
	}

	public void setLifeSum(String lifeSum)
	{
		this.lifeSum = lifeSum;
	}

	public String getLoanTerm()
	{
		return loanTerm;
	}

	public void setLoanTerm(String loanTerm)
	{
		this.loanTerm = loanTerm;
	}

	public String getMaritalStatus()
	{
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus)
	{
		this.maritalStatus = maritalStatus;
	}

	public String getMaturityDate()
	{
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate)
	{
		this.maturityDate = maturityDate;
	}

	public String getMobileNum()
	{
		return mobileNum;
	}

	public void setMobileNum(String mobileNum)
	{
		this.mobileNum = mobileNum;
	}

	public String getModePrem()
	{
		return modePrem;
	}

	public void setModePrem(String modePrem)
	{
		this.modePrem = modePrem;
	}

	public String getNextDueDate()
	{
		return nextDueDate;
	}

	public void setNextDueDate(String nextDueDate)
	{
		this.nextDueDate = nextDueDate;
	}

	public String getNotifiDate()
	{
		return notifiDate;
	}

	public void setNotifiDate(String notifiDate)
	{
		this.notifiDate = notifiDate;
	}

	public String getOfficeTel()
	{
		return officeTel;
	}

	public void setOfficeTel(String officeTel)
	{
		this.officeTel = officeTel;
	}

	public String getPayFrequecy()
	{
		return payFrequecy;
	}

	public void setPayFrequecy(String payFrequecy)
	{
		this.payFrequecy = payFrequecy;
	}

	public String getPercentage1()
	{
		return percentage1;
	}

	public void setPercentage1(String percentage1)
	{
		this.percentage1 = percentage1;
	}

	public String getPercentage2()
	{
		return percentage2;
	}

	public void setPercentage2(String percentage2)
	{
		this.percentage2 = percentage2;
	}

	public String getPercentage3()
	{
		return percentage3;
	}

	public void setPercentage3(String percentage3)
	{
		this.percentage3 = percentage3;
	}

	public String getPercentage4()
	{
		return percentage4;
	}

	public void setPercentage4(String percentage4)
	{
		this.percentage4 = percentage4;
	}

	public String getPlanCode()
	{
		return planCode;
	}

	public void setPlanCode(String planCode)
	{
		this.planCode = planCode;
	}

	public String getPolicyDate()
	{
		return policyDate;
	}

	public void setPolicyDate(String policyDate)
	{
		this.policyDate = policyDate;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(String policyNo)
	{
		this.policyNo = policyNo;
	}

	public String getPostCode()
	{
		return postCode;
	}

	public void setPostCode(String postCode)
	{
		this.postCode = postCode;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getSaleName()
	{
		return saleName;
	}

	public void setSaleName(String saleName)
	{
		this.saleName = saleName;
	}

	public String getSalesDate()
	{
		return salesDate;
	}

	public void setSalesDate(String salesDate)
	{
		this.salesDate = salesDate;
	}

	public String getSendDate()
	{
		return sendDate;
	}

	public void setSendDate(String sendDate)
	{
		this.sendDate = sendDate;
	}

	public String getSex()
	{
		return sex;
	}

	public void setSex(String sex)
	{
		this.sex = sex;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getTmCode()
	{
		return tmCode;
	}

	public void setTmCode(String tmCode)
	{
		this.tmCode = tmCode;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
