package layout.bean.claimtable;

/**
 * One row of hospital@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class HospitalBean
{
	public static HospitalBean newInstance()
	{
		return new HospitalBean();
	}
}
