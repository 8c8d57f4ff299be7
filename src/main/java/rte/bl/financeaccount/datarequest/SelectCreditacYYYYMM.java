package rte.bl.financeaccount.datarequest;

/**
 * Lists of rows of the card-payment account file of a month, creditac<yyyymm>@accountbranch, read as
 * SelectBankacYYYYMM reads bankac (key 1 submitNo).
 */
public class SelectCreditacYYYYMM extends SelectBankacYYYYMM
{
	private static SelectCreditacYYYYMM instance;

	public static SelectCreditacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectCreditacYYYYMM();
		return instance;
	}

	public SelectCreditacYYYYMM()
	{
		super("creditac");
	}
}
