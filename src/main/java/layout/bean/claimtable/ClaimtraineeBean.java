package layout.bean.claimtable;

/**
 * One row of claimtrainee@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class ClaimtraineeBean
{
	public static ClaimtraineeBean newInstance()
	{
		return new ClaimtraineeBean();
	}
}
