package utility.database;

/**
 * Database kinds with their JDBC URL prefix and default port. The lowercased name is the JDBC
 * vendor, e.g. MySQL gives "mysql".
 */
public enum DatabaseType {
	MySQL("jdbc:mysql:", 3306),
	PostgreSQL("jdbc:postgresql:", 5432);

	private final String protocol;
	private final int port;

	private DatabaseType(String protocol, int port) {
		this.protocol = protocol;
		this.port = port;
	}

	public String getProtocol() {
		return protocol;
	}

	public int getPort() {
		return port;
	}

	/**
	 * The type whose name matches the text regardless of case, e.g. "mysql" gives MySQL; null when
	 * none does.
	 */
	public static DatabaseType getDatabaseType(String name) {
		for (DatabaseType t : values()) {
			if (t.name().equalsIgnoreCase(name)) {
				return t;
			}
		}
		return null;
	}
}
