package layout.bean.mstpolicy;

/**
 * One row of whlmast@mstpolicy as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class WhlmastBean
{
	public static WhlmastBean newInstance()
	{
		return new WhlmastBean();
	}
}
