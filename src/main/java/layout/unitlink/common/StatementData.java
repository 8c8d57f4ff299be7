package layout.unitlink.common;

import insure.UL;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One request to rte.bl.unitlink.common.RteULIP_StatementServices: a header (Insert or Delete of
 * one policy, by whom and when) and the statement rows in the order they were added. An insert
 * row holds ten values, a delete row three, in the order its caller passes them.
 */
public class StatementData implements Serializable
{
	static final long serialVersionUID = 1L;
	private String operation = "", policyNo = "", planCode = "", insuredAge = "", systemType = "";
	private String transactionDate = "", userID = "", submitBranch = "", payBy = "", deleteDate = "";
	/** Policy year, month and day (yymmdd) on the transaction date, the first year being 01. */
	private String policyAge = "";
	private ArrayList<Statement> rowType = new ArrayList<Statement>();
	private ArrayList<String[]> rowValue = new ArrayList<String[]>();

	public static StatementData newInstance()
	{
		return new StatementData();
	}

	public void setOperation(String s) { operation = s; }
	public void setPolicyNo(String s) { policyNo = s; }
	public String getPlanCode() { return planCode; }
	public void setPlanCode(String s) { planCode = s; }
	public void setInsuredAge(String s) { insuredAge = s; }
	public void setSystemType(String s) { systemType = s; }
	public void setTransactionDate(String s) { transactionDate = s; }
	public void setUserID(String s) { userID = s; }
	public void setSubmitBranch(String s) { submitBranch = s; }
	public void setPayBy(String s) { payBy = s; }
	public void setDeleteDate(String s) { deleteDate = s; }

	public void calculatePolicyAge(String issueDate, String asOfDate)
	{
		policyAge = UL.calyymmddPolage(issueDate, asOfDate);
	}

	public void addStatementData(Statement type, String... values)
	{
		rowType.add(type);
		rowValue.add(values);
	}
}
