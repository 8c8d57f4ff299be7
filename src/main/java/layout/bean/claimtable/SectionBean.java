package layout.bean.claimtable;

/**
 * One row of section@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class SectionBean
{
	public static SectionBean newInstance()
	{
		return new SectionBean();
	}
}
