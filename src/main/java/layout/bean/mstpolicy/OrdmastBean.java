package layout.bean.mstpolicy;

/**
 * One row of ordmast@mstpolicy as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class OrdmastBean
{
	public static OrdmastBean newInstance()
	{
		return new OrdmastBean();
	}
}
