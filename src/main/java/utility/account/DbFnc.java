package utility.account;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Opens MySQL connections to a database on a named server. The setting db.host (system property)
 * points every server name at one host, e.g. localhost; db.user and db.password give the login
 * where the caller names none.
 */
public class DbFnc {

	/** A connection with the login of the settings, or null when it cannot be opened. */
	public static Connection getConnection(String host, String dbName) {
		return open(host, dbName, System.getProperty("db.user", ""), System.getProperty("db.password", ""), null);
	}

	/** A connection as user with password, or null when it cannot be opened. */
	public static Connection getConnection(String host, String dbName, String user, String password) {
		return open(host, dbName, user, password, null);
	}

	/** Like getConnection(host, dbName), text exchanged in TIS-620. */
	public static Connection getConnectionTIS620(String host, String dbName) {
		return open(host, dbName, System.getProperty("db.user", ""), System.getProperty("db.password", ""), "TIS-620");
	}

	private static Connection open(String host, String dbName, String user, String password, String encoding) {
		String url = "jdbc:mysql://" + System.getProperty("db.host", host) + "/" + dbName;
		if (encoding != null) {
			url += "?characterEncoding=" + encoding;
		}
		try {
			return DriverManager.getConnection(url, user, password);
		} catch (Exception e) {
			System.out.println("DbFnc: cannot connect " + url + ": " + e.getMessage());
			return null;
		}
	}
}
