package layout.bean.accountbranch;

import java.io.Serializable;

/**
 * A row of the monthly accrual account file (accruacYYYYMM), sent whole to the accounting service
 * to be posted.
 */
public class AccruacYYYYMMBean implements Serializable
{
	private static final long serialVersionUID = 1L;
}
