package layout.bean.cunderwrite;

/**
 * One row of appinfoyymm@cunderwrite as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class AppinfoYYMMBean
{
	public static AppinfoYYMMBean newInstance()
	{
		return new AppinfoYYMMBean();
	}
}
