package layout.bean.cclaim;

/**
 * One row of oewkYYMM@cclaim as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class OewkYYMMBean
{
	public static OewkYYMMBean newInstance()
	{
		return new OewkYYMMBean();
	}
}
