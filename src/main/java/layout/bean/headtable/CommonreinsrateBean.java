package layout.bean.headtable;

/**
 * One row of commonreinsrate@headtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class CommonreinsrateBean
{
	public static CommonreinsrateBean newInstance()
	{
		return new CommonreinsrateBean();
	}
}
