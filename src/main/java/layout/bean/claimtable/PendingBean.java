package layout.bean.claimtable;

/**
 * One row of pending@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class PendingBean
{
	public static PendingBean newInstance()
	{
		return new PendingBean();
	}
}
