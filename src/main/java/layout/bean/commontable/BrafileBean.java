package layout.bean.commontable;

/**
 * One row of brafile@commontable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class BrafileBean
{
	public static BrafileBean newInstance()
	{
		return new BrafileBean();
	}
}
