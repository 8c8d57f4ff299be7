/*
 * Holds one row of counters for a branch and plan prefix: identity fields for branch, zone and
 * prefix, plus case and premium counts for submit, issue, pending, cancel and reject, each month-
 * and year-to-date. All values are strings set and read through plain accessors, and pending is
 * also kept in NotPaid variants. getClone gives a field-by-field copy, so the copy can be changed
 * without touching the row it came from.
 */
package layout.bean.bancamodel.cimb.dailyreport.cl;

import java.io.Serializable;

/**
 * Case and premium counters of one CIMB branch for one plan prefix, month- and year-to-date
 * (summary sheets of the daily report). Counters start at "0", so a branch without cases (e.g.
 * the placeholder branches of DrawSalesPerformanceExtraCondition) prints zeros.
 */
public class BranchCounterBean implements Serializable, Cloneable
{
	/**
	 * Fixed at 1; changing it makes rows serialized under the old value fail to read back.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Identity fields start empty; unlike the counters they have no numeric default.
	 */
	private String branchCode = "";
	private String branchGroup = "";
	private String branchName = "";
	/**
	 * Counters are text, not numbers, so any sum over rows must parse them. A setter stores
	 * whatever string it gets, with no check that it is numeric or non-null.
	 */
	private String cancelCaseMTD = "0";
	private String cancelCaseYTD = "0";
	private String cancelPremiumMTD = "0";
	private String cancelPremiumYTD = "0";
	private String issueCaseMTD = "0";
	private String issueCaseYTD = "0";
	private String issuePremiumMTD = "0";
	private String issuePremiumYTD = "0";
	/**
	 * Pending has eight counters: case and premium, MTD and YTD, each with a NotPaid twin, and
	 * each is set on its own.
	 */
	private String pendingCaseMTD = "0";
	private String pendingCaseMTDNotPaid = "0";
	private String pendingCaseYTD = "0";
	private String pendingCaseYTDNotPaid = "0";
	private String pendingPremiumMTD = "0";
	private String pendingPremiumMTDNotPaid = "0";
	private String pendingPremiumYTD = "0";
	private String pendingPremiumYTDNotPaid = "0";
	/**
	 * Together with branchCode it tells which branch and prefix the counters belong to.
	 */
	private String prefixPlanCode = "";
	private String rejectCaseMTD = "0";
	private String rejectCaseYTD = "0";
	private String rejectPremiumMTD = "0";
	private String rejectPremiumYTD = "0";
	private String submitCaseMTD = "0";
	private String submitCaseYTD = "0";
	private String submitPremiumMTD = "0";
	private String submitPremiumYTD = "0";
	private String zoneCode = "";
	private String zoneManagerName = "";
	private String zoneName = "";

	public String getBranchCode()
	{
		return branchCode;
	}

	public String getBranchGroup()
	{
		return branchGroup;
	}

	public String getBranchName()
	{
		return branchName;
	}

	public String getCancelCaseMTD()
	{
		return cancelCaseMTD;
	}

	/**
	 * Setters replace the value outright. Adding to a counter means reading it, parsing it, and
	 * setting the new total back as text.
	 */
	public void setCancelCaseMTD(String cancelCaseMTD)
	{
		this.cancelCaseMTD = cancelCaseMTD;
	}

	public String getCancelCaseYTD()
	{
		return cancelCaseYTD;
	}

	public void setCancelCaseYTD(String cancelCaseYTD)
	{
		this.cancelCaseYTD = cancelCaseYTD;
	}

	public String getCancelPremiumMTD()
	{
		return cancelPremiumMTD;
	}

	public void setCancelPremiumMTD(String cancelPremiumMTD)
	{
		this.cancelPremiumMTD = cancelPremiumMTD;
	}

	public String getCancelPremiumYTD()
	{
		return cancelPremiumYTD;
	}

	public void setCancelPremiumYTD(String cancelPremiumYTD)
	{
		this.cancelPremiumYTD = cancelPremiumYTD;
	}

	public String getIssueCaseMTD()
	{
		return issueCaseMTD;
	}

	public void setIssueCaseMTD(String issueCaseMTD)
	{
		this.issueCaseMTD = issueCaseMTD;
	}

	public String getIssueCaseYTD()
	{
		return issueCaseYTD;
	}

	public void setIssueCaseYTD(String issueCaseYTD)
	{
		this.issueCaseYTD = issueCaseYTD;
	}

	public String getIssuePremiumMTD()
	{
		return issuePremiumMTD;
	}

	public void setIssuePremiumMTD(String issuePremiumMTD)
	{
		this.issuePremiumMTD = issuePremiumMTD;
	}

	public String getIssuePremiumYTD()
	{
		return issuePremiumYTD;
	}

	public void setIssuePremiumYTD(String issuePremiumYTD)
	{
		this.issuePremiumYTD = issuePremiumYTD;
	}

	public String getPendingCaseMTD()
	{
		return pendingCaseMTD;
	}

	public void setPendingCaseMTD(String pendingCaseMTD)
	{
		this.pendingCaseMTD = pendingCaseMTD;
	}

	public String getPendingCaseMTDNotPaid()
	{
		return pendingCaseMTDNotPaid;
	}

	public void setPendingCaseMTDNotPaid(String pendingCaseMTDNotPaid)
	{
		this.pendingCaseMTDNotPaid = pendingCaseMTDNotPaid;
	}

	public String getPendingCaseYTD()
	{
		return pendingCaseYTD;
	}

	public void setPendingCaseYTD(String pendingCaseYTD)
	{
		this.pendingCaseYTD = pendingCaseYTD;
	}

	public String getPendingCaseYTDNotPaid()
	{
		return pendingCaseYTDNotPaid;
	}

	public void setPendingCaseYTDNotPaid(String pendingCaseYTDNotPaid)
	{
		this.pendingCaseYTDNotPaid = pendingCaseYTDNotPaid;
	}

	public String getPendingPremiumMTD()
	{
		return pendingPremiumMTD;
	}

	public void setPendingPremiumMTD(String pendingPremiumMTD)
	{
		this.pendingPremiumMTD = pendingPremiumMTD;
	}

	public String getPendingPremiumMTDNotPaid()
	{
		return pendingPremiumMTDNotPaid;
	}

	public void setPendingPremiumMTDNotPaid(String pendingPremiumMTDNotPaid)
	{
		this.pendingPremiumMTDNotPaid = pendingPremiumMTDNotPaid;
	}

	public String getPendingPremiumYTD()
	{
		return pendingPremiumYTD;
	}

	public void setPendingPremiumYTD(String pendingPremiumYTD)
	{
		this.pendingPremiumYTD = pendingPremiumYTD;
	}

	public String getPendingPremiumYTDNotPaid()
	{
		return pendingPremiumYTDNotPaid;
	}

	public void setPendingPremiumYTDNotPaid(String pendingPremiumYTDNotPaid)
	{
		this.pendingPremiumYTDNotPaid = pendingPremiumYTDNotPaid;
	}

	public String getPrefixPlanCode()
	{
		return prefixPlanCode;
	}

	public String getRejectCaseMTD()
	{
		return rejectCaseMTD;
	}

	public void setRejectCaseMTD(String rejectCaseMTD)
	{
		this.rejectCaseMTD = rejectCaseMTD;
	}

	public String getRejectCaseYTD()
	{
		return rejectCaseYTD;
	}

	public void setRejectCaseYTD(String rejectCaseYTD)
	{
		this.rejectCaseYTD = rejectCaseYTD;
	}

	public String getRejectPremiumMTD()
	{
		return rejectPremiumMTD;
	}

	public void setRejectPremiumMTD(String rejectPremiumMTD)
	{
		this.rejectPremiumMTD = rejectPremiumMTD;
	}

	public String getRejectPremiumYTD()
	{
		return rejectPremiumYTD;
	}

	public void setRejectPremiumYTD(String rejectPremiumYTD)
	{
		this.rejectPremiumYTD = rejectPremiumYTD;
	}

	public String getSubmitCaseMTD()
	{
		return submitCaseMTD;
	}

	public void setSubmitCaseMTD(String submitCaseMTD)
	{
		this.submitCaseMTD = submitCaseMTD;
	}

	public String getSubmitCaseYTD()
	{
		return submitCaseYTD;
	}

	public void setSubmitCaseYTD(String submitCaseYTD)
	{
		this.submitCaseYTD = submitCaseYTD;
	}

	public String getSubmitPremiumMTD()
	{
		return submitPremiumMTD;
	}

	public void setSubmitPremiumMTD(String submitPremiumMTD)
	{
		this.submitPremiumMTD = submitPremiumMTD;
	}

	public String getSubmitPremiumYTD()
	{
		return submitPremiumYTD;
	}

	public void setSubmitPremiumYTD(String submitPremiumYTD)
	{
		this.submitPremiumYTD = submitPremiumYTD;
	}

	public String getZoneCode()
	{
		return zoneCode;
	}

	public String getZoneManagerName()
	{
		return zoneManagerName;
	}

	public void setZoneManagerName(String zoneManagerName)
	{
		this.zoneManagerName = zoneManagerName;
	}

	public String getZoneName()
	{
		return zoneName;
	}

	public void setZoneName(String zoneName)
	{
		this.zoneName = zoneName;
	}

	/**
	 * The identity setters sit after the counter accessors but act the same way: a plain
	 * assignment with no trimming or check.
	 */
	public void setBranchCode(String branchCode)
	{
		this.branchCode = branchCode;
	}

	public void setBranchGroup(String branchGroup)
	{
		this.branchGroup = branchGroup;
	}

	public void setBranchName(String branchName)
	{
		this.branchName = branchName;
	}

	public void setPrefixPlanCode(String prefixPlanCode)
	{
		this.prefixPlanCode = prefixPlanCode;
	}

	public void setZoneCode(String zoneCode)
	{
		this.zoneCode = zoneCode;
	}

	/** A copy of this counter row (all fields are Strings, so a shallow copy is independent). */
	public BranchCounterBean getClone()
	{
		try
		{
			// Object.clone returns an instance of the runtime class, so the cast holds for this
			// class and any subclass.
			return (BranchCounterBean) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Object.clone throws this only for classes that do not implement Cloneable, and this
			// class does, so the branch is not reached. Wrapping it as unchecked spares callers a
			// throws clause.
			throw new IllegalStateException(e);
		}
	}
}
