/*
 * Holds one case of the detail sheets as strings: applicant, loan, plan, dates, branch, zone and
 * the sales and lead chain, plus a list of MemoDetailBean memos. Only eight fields have setters
 * (age, approveAmount, branchCode, insuredPeriod, planCode, sum, tenureYear, totalPremium). The
 * rest keep their initial empty string unless written by means outside these methods. The memo
 * list is handed out live, so memos are added through getMemoList.
 */
package layout.bean.bancamodel.cimb.dailyreport.cl;

import java.io.Serializable;
import java.util.ArrayList;

/** One CIMB credit-life case of the daily report detail sheets, with its memos. */
public class CaseDetailBean implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * Every string starts empty, so getters return "" rather than null for a value never set.
	 */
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
	/**
	 * Created with the bean and never replaced, since there is no setter. MemoDetailBean is
	 * Serializable, so the list serializes with the case.
	 */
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

	public String getAge()
	{
		return age;
	}

	/**
	 * Age is stored as given; nothing checks that it is a number or within a range.
	 */
	public void setAge(String age)
	{
		this.age = age;
	}

	public String getApplicantType()
	{
		return applicantType;
	}

	public String getApproveAmount()
	{
		return approveAmount;
	}

	/**
	 * Like the other setters, this accepts null, after which the getter returns null instead of
	 * the empty default.
	 */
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

	public String getBranchName()
	{
		return branchName;
	}

	public String getCancelDate()
	{
		return cancelDate;
	}

	public String getCitizenID()
	{
		return citizenID;
	}

	public String getCodeBE()
	{
		return codeBE;
	}

	public String getCodeBH()
	{
		return codeBH;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public String getEmployeeID()
	{
		return employeeID;
	}

	public String getEmployeeName()
	{
		return employeeName;
	}

	public String getFacility()
	{
		return facility;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getGender()
	{
		return gender;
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

	public String getLastName()
	{
		return lastName;
	}

	public String getLoanApproveDate()
	{
		return loanApproveDate;
	}

	public String getLoanContractNo()
	{
		return loanContractNo;
	}

	/**
	 * Returns the bean's own list, not a copy: adding, removing or clearing through it changes
	 * this case's memos.
	 */
	public ArrayList<MemoDetailBean> getMemoList()
	{
		return memoList;
	}

	/**
	 * Returns the name field as stored; nothing here joins firstName and lastName into it.
	 */
	public String getName()
	{
		return name;
	}

	public String getNameBE()
	{
		return nameBE;
	}

	public String getNameBH()
	{
		return nameBH;
	}

	public String getNameVP()
	{
		return nameVP;
	}

	public String getPaymentDate()
	{
		return paymentDate;
	}

	public String getPaymentType()
	{
		return paymentType;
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

	public String getPolicyRef()
	{
		return policyRef;
	}

	public String getPolicyStatus()
	{
		return policyStatus;
	}

	public String getReceiveDate()
	{
		return receiveDate;
	}

	public String getReferralID()
	{
		return referralID;
	}

	public String getReferralName()
	{
		return referralName;
	}

	public String getRegionCode()
	{
		return regionCode;
	}

	public String getRejectDate()
	{
		return rejectDate;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public String getRmLeadID()
	{
		return rmLeadID;
	}

	public String getRmLeadName()
	{
		return rmLeadName;
	}

	public String getRmLeadTeam()
	{
		return rmLeadTeam;
	}

	public String getSalesCommissionID()
	{
		return salesCommissionID;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public String getSalesName()
	{
		return salesName;
	}

	public String getSalesTeam()
	{
		return salesTeam;
	}

	public String getSubmitDate()
	{
		return submitDate;
	}

	/**
	 * sum, approveAmount and totalPremium are text, so a caller that totals them must parse each.
	 * An unset field gives the empty string, which a number parser rejects.
	 */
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

	public String getTempPolicyNo()
	{
		return tempPolicyNo;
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

	/**
	 * zoneCode has no setter, unlike branchCode, so within these methods it keeps its empty
	 * default.
	 */
	public String getZoneCode()
	{
		return zoneCode;
	}
}
