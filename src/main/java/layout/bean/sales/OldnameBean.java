package layout.bean.sales;

/**
 * The name of a former sales person (oldname@sales), in the form of NameBean.
 */
public class OldnameBean extends NameBean
{
	public static OldnameBean newInstance()
	{
		return new OldnameBean();
	}
}
