/*
 * Opens JDBC connections with auto-commit off from a DBConfig, building the URL from its type's
 * protocol, host, port, database, character set and zero-date setting. The overloads taking plain
 * strings fill a new DBConfig, leaving the remaining fields at whatever its constructor sets.
 */
package utility.database;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnect {

	public static Connection getConnection(String host, String dbName, String userName, String password)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		return getConnection(getDefaultDBConfig(host, dbName, userName, password));
	}

	public static Connection getConnection(String host, String userName, String password) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		return getConnection(getDefaultDBConfig(host, userName, password));
	}

	public static Connection getConnection(DBConfig dbConfig) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		// Loads and instantiates the MySQL driver class before DriverManager is asked for a
		// connection.
		Driver driver = (Driver) Class.forName("com.mysql.jdbc.Driver").newInstance();
		// Produces protocol//server:port/database?characterEncoding=...&zeroDateTimeBehavior=...,
		// e.g. CharacterSet.TIS620 becomes tis620.
		StringBuilder b = new StringBuilder();
		b.append(dbConfig.getDbType().getProtocol());
		b.append("//");
		b.append(dbConfig.getServerName());
		b.append(":");
		b.append(dbConfig.getPort());
		b.append("/");
		b.append(dbConfig.getDatabaseName());
		b.append("?characterEncoding=");
		b.append(dbConfig.getCharSet().name().toLowerCase());
		b.append("&zeroDateTimeBehavior=");
		b.append(dbConfig.getZeroDateTimeBehavior().getValue());
		// The URL printed to stdout contains no user name or password.
		System.out.println("URL = " + b.toString());
		Connection connection = DriverManager.getConnection(
				b.toString(),
				dbConfig.getUserName(), dbConfig.getPassword());
		connection.setAutoCommit(false);
		return connection;
	}

	/**
	 * The host string is also used as the database name, e.g. host "db1" gives database "db1".
	 */
	private static DBConfig getDefaultDBConfig(String host, String userName, String password) {
		DBConfig dbConfig = new DBConfig();
		dbConfig.setServerName(host);
		dbConfig.setDatabaseName(host);
		dbConfig.setUserName(userName);
		dbConfig.setPassword(password);
		return dbConfig;
	}

	private static DBConfig getDefaultDBConfig(String host, String dbName, String userName, String password) {
		DBConfig dbConfig = new DBConfig();
		dbConfig.setServerName(host);
		dbConfig.setDatabaseName(dbName);
		dbConfig.setUserName(userName);
		dbConfig.setPassword(password);
		return dbConfig;
	}


}
