package utility.account;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Opens MySQL connections to a database on a named server. The setting db.host (system property,
 * default localhost) points every server name or address that the code gives at one host. db.user
 * and db.password give the login where the caller names none (or an empty user).
 */
public class DbFnc {

	/** A connection with the login of the settings, or null when it cannot be opened. */
	public static Connection getConnection(String host, String dbName) {
		return open(server(), dbName, System.getProperty("db.user", ""), System.getProperty("db.password", ""), null);
	}

	/** A connection as user with password, or null when it cannot be opened. */
	public static Connection getConnection(String host, String dbName, String user, String password) {
		if (user == null || user.isEmpty())
			return getConnection(host, dbName);
		return open(server(), dbName, user, password, null);
	}

	/** Like getConnection(host, dbName), text exchanged in TIS-620. */
	public static Connection getConnectionTIS620(String host, String dbName) {
		return open(server(), dbName, System.getProperty("db.user", ""), System.getProperty("db.password", ""), "TIS-620");
	}

	private static String server() {
		return System.getProperty("db.host", "localhost");
	}

	private static Connection open(String host, String dbName, String user, String password, String encoding) {
		String url = "jdbc:mysql://" + host + "/" + dbName;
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
