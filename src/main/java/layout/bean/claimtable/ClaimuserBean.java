package layout.bean.claimtable;

/**
 * One row of claimuser@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class ClaimuserBean
{
	public static ClaimuserBean newInstance()
	{
		return new ClaimuserBean();
	}
}
