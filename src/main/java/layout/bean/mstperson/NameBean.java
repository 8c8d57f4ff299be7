package layout.bean.mstperson;

/**
 * One row of name@mstperson as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class NameBean
{
	public static NameBean newInstance()
	{
		return new NameBean();
	}
}
