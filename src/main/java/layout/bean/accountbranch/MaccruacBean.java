package layout.bean.accountbranch;

import java.io.Serializable;

/**
 * A row of the accrual account-type master (maccruac) as the accounting service returns it: the
 * debit and credit account types of a system and transaction type.
 */
public class MaccruacBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String dactype = "";
	private String cactype = "";

	public String getDactype()
	{
		return dactype;
	}

	public String getCactype()
	{
		return cactype;
	}
}
