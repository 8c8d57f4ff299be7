package layout.bean.claimtable;

/**
 * One row of pvpension@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class PvpensionBean
{
	public static PvpensionBean newInstance()
	{
		return new PvpensionBean();
	}
}
