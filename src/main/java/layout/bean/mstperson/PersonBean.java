package layout.bean.mstperson;

/**
 * One row of person@mstperson as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class PersonBean
{
	public static PersonBean newInstance()
	{
		return new PersonBean();
	}
}
