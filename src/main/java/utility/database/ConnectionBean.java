package utility.database;

/**
 * One connection line of the connection list split on "|": name, protocol, vendor, host, port,
 * database, encoding, (unused), SSL flag, user, password, file.
 */
public class ConnectionBean {
	private final String[] field;

	public ConnectionBean(String[] field) {
		this.field = field;
	}

	public String getProtocol() { return field[1]; }
	public String getVendor() { return field[2]; }
	public String getHostName() { return field[3]; }
	public String getPortNo() { return field[4]; }
	public String getDatabaseName() { return field[5]; }
	public String getEncoding() { return field[6]; }
	/** "true" in any case gives true; anything else, e.g. an empty field, false. */
	public Boolean getRequireSSL() { return Boolean.valueOf(field[8]); }
	public String getUserName() { return field[9]; }
	public String getPassword() { return field[10]; }
}
