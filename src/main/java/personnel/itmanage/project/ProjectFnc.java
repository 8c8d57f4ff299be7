package personnel.itmanage.project;

import layout.personnel.cpayroll.DBConnect;

/**
 * The user working on projects and the project database (server searchitmanage, database
 * itmanage) the project tasks use.
 */
public class ProjectFnc
{
	public static String USERID = "";

	public static DBConnect getDBConnect()
	{
		return new DBConnect("searchitmanage", "itmanage", USERID, "");
	}
}
