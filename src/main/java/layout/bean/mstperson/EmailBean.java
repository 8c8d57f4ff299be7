package layout.bean.mstperson;

/**
 * One row of email@mstperson as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class EmailBean
{
	public static EmailBean newInstance()
	{
		return new EmailBean();
	}
}
