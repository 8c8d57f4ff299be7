package layout.bean.sales;

/**
 * A former sales person (oldperson@sales), in the form of PersonBean.
 */
public class OldpersonBean extends PersonBean
{
	public static OldpersonBean newInstance()
	{
		return new OldpersonBean();
	}
}
