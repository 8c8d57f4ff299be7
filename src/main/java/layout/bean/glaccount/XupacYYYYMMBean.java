package layout.bean.glaccount;

/**
 * A row of xupac<yyyymm>@glaccount, where ULIPAccount moves an upac row already posted to the ledger before deleting it.
 */
public class XupacYYYYMMBean extends UpacYYYYMMBean
{
	private static final long serialVersionUID = 1L;

	public static XupacYYYYMMBean newInstance()
	{
		return new XupacYYYYMMBean();
	}
}
