package layout.bean.claimtable;

/**
 * One row of memo@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class MemoBean
{
	public static MemoBean newInstance()
	{
		return new MemoBean();
	}
}
