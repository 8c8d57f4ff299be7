package layout.bean.cunderwrite;

/**
 * One row of employee@cunderwrite as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class EmployeeBean
{
	public static EmployeeBean newInstance()
	{
		return new EmployeeBean();
	}
}
