package layout.bean.cunderwrite;

/**
 * One row of emailyymm@cunderwrite as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class EmailYYMMBean
{
	public static EmailYYMMBean newInstance()
	{
		return new EmailYYMMBean();
	}
}
