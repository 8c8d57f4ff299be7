package utility.personnel.support;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * A JDBC connection to the url given. The setting db.host (system property, default localhost)
 * replaces the host of the url, so that a fixed address points at this machine.
 */
public class ConnectToDB
{
	private String url;
	private String user;
	private String password;

	public ConnectToDB(String url, String user, String password)
	{
		this.url = url.replaceFirst("//[^/]*/", "//" + System.getProperty("db.host", "localhost") + "/");
		this.user = user;
		this.password = password;
	}

	public Connection getConnection() throws Exception
	{
		return DriverManager.getConnection(url, user, password);
	}
}
