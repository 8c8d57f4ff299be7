package layout.bean.mortgage;

/**
 * One row of remark@mortgage as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class RemarkBean
{
	public static RemarkBean newInstance()
	{
		return new RemarkBean();
	}
}
