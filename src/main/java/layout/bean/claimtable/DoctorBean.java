package layout.bean.claimtable;

/**
 * One row of doctor@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class DoctorBean
{
	public static DoctorBean newInstance()
	{
		return new DoctorBean();
	}
}
