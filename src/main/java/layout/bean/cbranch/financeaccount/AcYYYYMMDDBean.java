package layout.bean.cbranch.financeaccount;

/**
 * A row of the branch's day account file ac<yyyymmdd>@cbranch: the fields of the acpay file.
 */
public class AcYYYYMMDDBean extends layout.bean.acpay.AcYYYYMMDDBean
{
	private static final long serialVersionUID = 1L;

	public static AcYYYYMMDDBean newInstance()
	{
		return new AcYYYYMMDDBean();
	}
}
