package rte.bl.financeaccount.datarequest;

/**
 * Lists of rows of the unit-link account (with sales dimensions) file of a month, nupac<yyyymm>@glaccount, read as
 * SelectUpacYYYYMM reads upac (same key 0).
 */
public class SelectNUpacYYYYMM extends SelectUpacYYYYMM
{
	private static SelectNUpacYYYYMM instance;

	public static SelectNUpacYYYYMM getInstance()
	{
		if (instance == null)
			instance = new SelectNUpacYYYYMM();
		return instance;
	}

	SelectNUpacYYYYMM()
	{
		super("nupac");
	}
}
