package layout.bean.bancamodel.cimb.dailyreport.cl;

import java.io.Serializable;
import java.util.ArrayList;

/** One CIMB credit-life case of the daily report detail sheets, with its memos. */
public class CaseDetailBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String address = "";
	private String age = "";
	private String applicantType = "";
	private String approveAmount = "";
	private String branchCode = "";
	private String branchGroup = "";
	private String branchName = "";
	private String cancelDate = "";
	private String citizenID = "";
	private String codeBE = "";
	private String codeBH = "";
	private String effectiveDate = "";
	private String employeeID = "";
	private String employeeName = "";
	private String facility = "";
	private String firstName = "";
	private String gender = "";
	private String insuredPeriod = "";
	private String issueDate = "";
	private String lastName = "";
	private String loanApproveDate = "";
	private String loanContractNo = "";
	private ArrayList<MemoDetailBean> memoList = new ArrayList<MemoDetailBean>();
	private String name = "";
	private String nameBE = "";
	private String nameBH = "";
	private String nameVP = "";
	private String paymentDate = "";
	private String paymentType = "";
	private String planCode = "";
	private String planName = "";
	private String policyRef = "";
	private String policyStatus = "";
	private String receiveDate = "";
	private String referralID = "";
	private String referralName = "";
	private String regionCode = "";
	private String rejectDate = "";
	private String requestDate = "";
	private String rmLeadID = "";
	private String rmLeadName = "";
	private String rmLeadTeam = "";
	private String salesCommissionID = "";
	private String salesID = "";
	private String salesName = "";
	private String salesTeam = "";
	private String submitDate = "";
	private String sum = "";
	private String telephoneNo = "";
	private String tempPolicyNo = "";
	private String tenureYear = "";
	private String totalPremium = "";
	private String zoneCode = "";

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getApplicantType()
	{
		return applicantType;
	}

	public void setApplicantType(String applicantType)
	{
		this.applicantType = applicantType;
	}

	public String getApproveAmount()
	{
		return approveAmount;
	}

	public void setApproveAmount(String approveAmount)
	{
		this.approveAmount = approveAmount;
	}

	public String getBranchCode()
	{
		return branchCode;
	}

	public void setBranchCode(String branchCode)
	{
		this.branchCode = branchCode;
	}

	public String getBranchGroup()
	{
		return branchGroup;
	}

	public void setBranchGroup(String branchGroup)
	{
		this.branchGroup = branchGroup;
	}

	public String getBranchName()
	{
		return branchName;
	}

	public void setBranchName(String branchName)
	{
		this.branchName = branchName;
	}

	public String getCancelDate()
	{
		return cancelDate;
	}

	public void setCancelDate(String cancelDate)
	{
		this.cancelDate = cancelDate;
	}

	public String getCitizenID()
	{
		return citizenID;
	}

	public void setCitizenID(String citizenID)
	{
		this.citizenID = citizenID;
	}

	public String getCodeBE()
	{
		return codeBE;
	}

	public void setCodeBE(String codeBE)
	{
		this.codeBE = codeBE;
	}

	public String getCodeBH()
	{
		return codeBH;
	}

	public void setCodeBH(String codeBH)
	{
		this.codeBH = codeBH;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public String getEmployeeID()
	{
		return employeeID;
	}

	public void setEmployeeID(String employeeID)
	{
		this.employeeID = employeeID;
	}

	public String getEmployeeName()
	{
		return employeeName;
	}

	public void setEmployeeName(String employeeName)
	{
		this.employeeName = employeeName;
	}

	public String getFacility()
	{
		return facility;
	}

	public void setFacility(String facility)
	{
		this.facility = facility;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getInsuredPeriod()
	{
		return insuredPeriod;
	}

	public void setInsuredPeriod(String insuredPeriod)
	{
		this.insuredPeriod = insuredPeriod;
	}

	public String getIssueDate()
	{
		return issueDate;
	}

	public void setIssueDate(String issueDate)
	{
		this.issueDate = issueDate;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLoanApproveDate()
	{
		return loanApproveDate;
	}

	public void setLoanApproveDate(String loanApproveDate)
	{
		this.loanApproveDate = loanApproveDate;
	}

	public String getLoanContractNo()
	{
		return loanContractNo;
	}

	public void setLoanContractNo(String loanContractNo)
	{
		this.loanContractNo = loanContractNo;
	}

	public ArrayList<MemoDetailBean> getMemoList()
	{
		return memoList;
	}

	public void setMemoList(ArrayList<MemoDetailBean> memoList)
	{
		this.memoList = memoList;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNameBE()
	{
		return nameBE;
	}

	public void setNameBE(String nameBE)
	{
		this.nameBE = nameBE;
	}

	public String getNameBH()
	{
		return nameBH;
	}

	public void setNameBH(String nameBH)
	{
		this.nameBH = nameBH;
	}

	public String getNameVP()
	{
		return nameVP;
	}

	public void setNameVP(String nameVP)
	{
		this.nameVP = nameVP;
	}

	public String getPaymentDate()
	{
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate)
	{
		this.paymentDate = paymentDate;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public String getPlanCode()
	{
		return planCode;
	}

	public void setPlanCode(String planCode)
	{
		this.planCode = planCode;
	}

	public String getPlanName()
	{
		return planName;
	}

	public void setPlanName(String planName)
	{
		this.planName = planName;
	}

	public String getPolicyRef()
	{
		return policyRef;
	}

	public void setPolicyRef(String policyRef)
	{
		this.policyRef = policyRef;
	}

	public String getPolicyStatus()
	{
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus)
	{
		this.policyStatus = policyStatus;
	}

	public String getReceiveDate()
	{
		return receiveDate;
	}

	public void setReceiveDate(String receiveDate)
	{
		this.receiveDate = receiveDate;
	}

	public String getReferralID()
	{
		return referralID;
	}

	public void setReferralID(String referralID)
	{
		this.referralID = referralID;
	}

	public String getReferralName()
	{
		return referralName;
	}

	public void setReferralName(String referralName)
	{
		this.referralName = referralName;
	}

	public String getRegionCode()
	{
		return regionCode;
	}

	public void setRegionCode(String regionCode)
	{
		this.regionCode = regionCode;
	}

	public String getRejectDate()
	{
		return rejectDate;
	}

	public void setRejectDate(String rejectDate)
	{
		this.rejectDate = rejectDate;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(String requestDate)
	{
		this.requestDate = requestDate;
	}

	public String getRmLeadID()
	{
		return rmLeadID;
	}

	public void setRmLeadID(String rmLeadID)
	{
		this.rmLeadID = rmLeadID;
	}

	public String getRmLeadName()
	{
		return rmLeadName;
	}

	public void setRmLeadName(String rmLeadName)
	{
		this.rmLeadName = rmLeadName;
	}

	public String getRmLeadTeam()
	{
		return rmLeadTeam;
	}

	public void setRmLeadTeam(String rmLeadTeam)
	{
		this.rmLeadTeam = rmLeadTeam;
	}

	public String getSalesCommissionID()
	{
		return salesCommissionID;
	}

	public void setSalesCommissionID(String salesCommissionID)
	{
		this.salesCommissionID = salesCommissionID;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}

	public String getSalesName()
	{
		return salesName;
	}

	public void setSalesName(String salesName)
	{
		this.salesName = salesName;
	}

	public String getSalesTeam()
	{
		return salesTeam;
	}

	public void setSalesTeam(String salesTeam)
	{
		this.salesTeam = salesTeam;
	}

	public String getSubmitDate()
	{
		return submitDate;
	}

	public void setSubmitDate(String submitDate)
	{
		this.submitDate = submitDate;
	}

	public String getSum()
	{
		return sum;
	}

	public void setSum(String sum)
	{
		this.sum = sum;
	}

	public String getTelephoneNo()
	{
		return telephoneNo;
	}

	public void setTelephoneNo(String telephoneNo)
	{
		this.telephoneNo = telephoneNo;
	}

	public String getTempPolicyNo()
	{
		return tempPolicyNo;
	}

	public void setTempPolicyNo(String tempPolicyNo)
	{
		this.tempPolicyNo = tempPolicyNo;
	}

	public String getTenureYear()
	{
		return tenureYear;
	}

	public void setTenureYear(String tenureYear)
	{
		this.tenureYear = tenureYear;
	}

	public String getTotalPremium()
	{
		return totalPremium;
	}

	public void setTotalPremium(String totalPremium)
	{
		this.totalPremium = totalPremium;
	}

	public String getZoneCode()
	{
		return zoneCode;
	}

	public void setZoneCode(String zoneCode)
	{
		this.zoneCode = zoneCode;
	}
}
