package layout.bean.unitlink;

/**
 * One row of unitlink@unitlink as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class UnitlinkBean
{
	public static UnitlinkBean newInstance()
	{
		return new UnitlinkBean();
	}
}
