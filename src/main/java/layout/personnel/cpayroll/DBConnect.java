package layout.personnel.cpayroll;

/**
 * The database a remote table task works on: server, database and the login of the user. It goes
 * to the task with each request.
 */
public class DBConnect implements java.io.Serializable
{
	private String server;
	private String database;
	private String userID;
	private String password;

	/** A database on the default server, no login given. */
	public DBConnect(String database)
	{
		this("", database, "", "");
	}

	public DBConnect(String server, String database, String userID, String password)
	{
		this.server = server;
		this.database = database;
		this.userID = userID;
		this.password = password;
	}

	/** Prints server, database and user (not the password). */
	public void show()
	{
		System.out.println("DBConnect server=" + server + " database=" + database + " user=" + userID);
	}
}
