package layout.bean.claimtable;

/**
 * One row of teamuser@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class TeamuserBean
{
	public static TeamuserBean newInstance()
	{
		return new TeamuserBean();
	}
}
