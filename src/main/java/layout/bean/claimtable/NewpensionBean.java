package layout.bean.claimtable;

/**
 * One row of newpension@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class NewpensionBean
{
	public static NewpensionBean newInstance()
	{
		return new NewpensionBean();
	}
}
