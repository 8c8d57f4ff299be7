package layout.bean.headtable;

/**
 * One row of ol_repmliferate@headtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class Ol_repmliferateBean
{
	public static Ol_repmliferateBean newInstance()
	{
		return new Ol_repmliferateBean();
	}
}
