package layout.bean.claimtable;

/**
 * One row of cprovince@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class CprovinceBean
{
	public static CprovinceBean newInstance()
	{
		return new CprovinceBean();
	}
}
