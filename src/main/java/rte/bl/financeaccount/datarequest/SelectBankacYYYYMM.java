package rte.bl.financeaccount.datarequest;

import utility.cfile.XTempList;

/**
 * Lists of rows of the bank-payment account file of a month, bankac<yyyymm>@accountbranch (key 1 submitNo).
 */
public class SelectBankacYYYYMM
{
	private static SelectBankacYYYYMM instance;
	private final String name;

	public static SelectBankacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectBankacYYYYMM();
		return instance;
	}

	public SelectBankacYYYYMM()
	{
		this("bankac");
	}

	/** Reads name<yyyymm>@accountbranch, a file of the bankac layout. */
	SelectBankacYYYYMM(String name)
	{
		this.name = name;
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

	private String file(String yyyymm)
	{
		return name + yyyymm + "@accountbranch";
	}
}
