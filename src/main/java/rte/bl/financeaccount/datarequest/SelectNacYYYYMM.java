package rte.bl.financeaccount.datarequest;

import manit.Record;

import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Condition;

import utility.cfile.XTempList;

/**
 * Lists of rows of the premium account file of a month, nac<yyyymm>@accountbranch (key 0 branch,
 * transactionDate, policyNo, seqNo; key 1 submitNo).
 */
public class SelectNacYYYYMM
{
	private static SelectNacYYYYMM instance;

	public static SelectNacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectNacYYYYMM();
		return instance;
	}

	/** The rows of a branch dated fromDate to toDate (both included) that pass every condition. */
	public XTempList selectEqualGreatByCondition(String yyyymm, String fromDate, String toDate, String branch, Condition[] conditions)
			throws Exception
	{
		Condition[] all = new Condition[conditions.length + 1];
		all[0] = new Condition()
		{
			public boolean match(Record r)
			{
				String date = r.get("transactionDate");
				return date.compareTo(fromDate) >= 0 && date.compareTo(toDate) <= 0;
			}
		};
		System.arraycopy(conditions, 0, all, 1, conditions.length);
		return Rows.select(file(yyyymm), new ByKey("branch", branch), all);
	}

	/** The rows of a branch, date and policy (reference) number. */
	public XTempList selectEquelGreatByKey0(String yyyymm, String branch, String transactionDate, String policyNo) throws Exception
	{
		ByKey key = new ByKey("branch", branch);
		key.addKey("transactionDate", transactionDate);
		key.addKey("policyNo", policyNo);
		return Rows.select(file(yyyymm), key);
	}

	/** The rows of a submission made at a branch on a date; the caller picks the document type. */
	public XTempList selectEquelGreatBySubmitNo(String yyyymm, String docType, String transactionDate, String submitBranch, String submitNo)
			throws Exception
	{
		return Rows.select(file(yyyymm), bySubmitNo(submitNo), new Submitted(submitBranch, transactionDate));
	}

	public XTempList selectBySubmitNo(String yyyymm, String submitNo) throws Exception
	{
		return Rows.select(file(yyyymm), bySubmitNo(submitNo));
	}

	static ByKey bySubmitNo(String submitNo)
	{
		ByKey key = new ByKey("submitNo", submitNo);
		key.setKeyNumber(1);
		return key;
	}

	private static String file(String yyyymm)
	{
		return "nac" + yyyymm + "@accountbranch";
	}

	/** Passes the rows of a branch and date. */
	static class Submitted extends Condition
	{
		private final ByKey key;

		Submitted(String branch, String transactionDate)
		{
			key = new ByKey("branch", branch);
			key.addKey("transactionDate", transactionDate);
		}

		public boolean match(Record r)
		{
			return key.match(r);
		}
	}
}
