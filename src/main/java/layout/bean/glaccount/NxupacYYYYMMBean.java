package layout.bean.glaccount;

/**
 * A row of nxupac<yyyymm>@glaccount, where NewULIPAccount moves a nupac row already posted to the ledger before deleting it.
 */
public class NxupacYYYYMMBean extends NupacYYYYMMBean
{
	private static final long serialVersionUID = 1L;

	public static NxupacYYYYMMBean newInstance()
	{
		return new NxupacYYYYMMBean();
	}
}
