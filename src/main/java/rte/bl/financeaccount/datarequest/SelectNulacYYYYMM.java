package rte.bl.financeaccount.datarequest;

import utility.cfile.XTempList;

/**
 * Lists of rows of the universal-life account file of a month, nulac<yyyymm>@universal (key 1
 * submitNo).
 */
public class SelectNulacYYYYMM
{
	private static SelectNulacYYYYMM instance;

	public static SelectNulacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectNulacYYYYMM();
		return instance;
	}

	/** The rows of a submission. */
	public XTempList selectEqualGreatBySubmitno(String yyyymm, String submitNo) throws Exception
	{
		return Rows.select("nulac" + yyyymm + "@universal", SelectNacYYYYMM.bySubmitNo(submitNo));
	}
}
