package layout.bean.cbranch.financeaccount;

/**
 * A row of xac<yyyymmdd>@cbranch, the copy of each branch account entry that Account and
 * RevAccount write beside ac<yyyymmdd>: the fields of the ac file.
 */
public class XacYYYYMMDDBean extends layout.bean.acpay.AcYYYYMMDDBean
{
	private static final long serialVersionUID = 1L;

	public static XacYYYYMMDDBean newInstance()
	{
		return new XacYYYYMMDDBean();
	}
}
