package rte.bl.financeaccount.datarequest;

import utility.cfile.XTempList;

/**
 * Lists of rows of the card-payment account file of a month, creditac<yyyymm>@accountbranch (key 1 submitNo).
 */
public class SelectCreditacYYYYMM
{
	private static SelectCreditacYYYYMM instance;

	public static SelectCreditacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectCreditacYYYYMM();
		return instance;
	}

	/** The rows of a submission made at a branch on a date; the caller picks the document type. */
	public XTempList selectEquelGreatBySubmitNo(String yyyymm, String docType, String transactionDate, String submitBranch, String submitNo)
			throws Exception
	{
		return Rows.select(file(yyyymm), SelectNacYYYYMM.bySubmitNo(submitNo), new SelectNacYYYYMM.Submitted(submitBranch, transactionDate));
	}

	public XTempList selectBySubmitNo(String yyyymm, String submitNo) throws Exception
	{
		return Rows.select(file(yyyymm), SelectNacYYYYMM.bySubmitNo(submitNo));
	}

	private static String file(String yyyymm)
	{
		return "creditac" + yyyymm + "@accountbranch";
	}
}
