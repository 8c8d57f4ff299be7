package layout.bean.claimtable;

/**
 * One row of medicalprocedure@claimtable as a bean. No caller sets a column, so a bean stands for an empty row.
 */
public class MedicalprocedureBean
{
	public static MedicalprocedureBean newInstance()
	{
		return new MedicalprocedureBean();
	}
}
