package utility.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.regex.Matcher;

/**
 * Opens a connection described by <name>.properties in the folder of the system property
 * DB_CONFIG_PATH (default /c/resources/db): DB_URL, DB_USER, DB_PASSWORD and optionally
 * DB_ENCODING, the files that ListDBProperties lists.
 */
public class SecuredConnect {

	public static Connection createConnection(String name) throws DBException, SQLException {
		Properties p = load(name);
		return DriverManager.getConnection(url(p, p.getProperty("DB_ENCODING")), p.getProperty("DB_USER"), p.getProperty("DB_PASSWORD"));
	}

	/** Text is exchanged in charSet, whatever the file says. */
	public static Connection createConnection(String name, CharacterSet charSet) throws DBException, SQLException {
		Properties p = load(name);
		String encoding = charSet.name().toLowerCase();
		p.setProperty("DB_URL", p.getProperty("DB_URL").replaceAll("([?&])characterEncoding=[^&]*",
				"$1characterEncoding=" + Matcher.quoteReplacement(encoding)));
		return DriverManager.getConnection(url(p, encoding), p.getProperty("DB_USER"), p.getProperty("DB_PASSWORD"));
	}

	/** Logs in as user with password (null keeps the file's) to the connection name. */
	public static Connection createConnection(String user, String password, String name) throws DBException, SQLException {
		Properties p = load(name);
		return DriverManager.getConnection(url(p, p.getProperty("DB_ENCODING")), user != null ? user : p.getProperty("DB_USER"),
				password != null ? password : p.getProperty("DB_PASSWORD"));
	}

	private static Properties load(String name) throws DBException {
		File f = new File(System.getProperty("DB_CONFIG_PATH", "/c/resources/db"), name + ".properties");
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(f)) {
			p.load(in);
		} catch (IOException e) {
			throw DBException.newInstance("Cannot read connection " + name, e);
		}
		if (p.getProperty("DB_URL") == null) {
			throw DBException.newInstance("No DB_URL in " + f);
		}
		return p;
	}

	/** Adds characterEncoding to a MySQL URL that lacks it; other URLs stay as written. */
	private static String url(Properties p, String encoding) {
		String url = p.getProperty("DB_URL");
		if (encoding == null || !url.startsWith("jdbc:mysql:") || url.contains("characterEncoding=")) {
			return url;
		}
		return url + (url.contains("?") ? "&" : "?") + "characterEncoding=" + encoding;
	}
}
