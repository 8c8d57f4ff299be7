package layout.bean.mstpolicy;

/**
 * One row of indmast@mstpolicy as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class IndmastBean
{
	public static IndmastBean newInstance()
	{
		return new IndmastBean();
	}
}
