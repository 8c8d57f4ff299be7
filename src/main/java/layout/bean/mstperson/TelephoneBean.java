package layout.bean.mstperson;

/**
 * One row of telephone@mstperson as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class TelephoneBean
{
	public static TelephoneBean newInstance()
	{
		return new TelephoneBean();
	}
}
