package layout.bean.universal;

/**
 * One row of universallife@universal as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class UniversallifeBean
{
	public static UniversallifeBean newInstance()
	{
		return new UniversallifeBean();
	}
}
