package personnel.itmanage.project;

/**
 * Ids of the IT projects that record leave: one project a year, "LV" and the year.
 */
public class ProjectID
{
	public static String getProjectID(String year)
	{
		return "LV" + year;
	}
}
