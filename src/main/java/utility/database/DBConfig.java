package utility.database;

/**
 * Settings of one DBConnect connection. A new config is a MySQL one on its default port, with
 * TIS620 text and zero dates raising an exception.
 */
public class DBConfig {
	private DatabaseType dbType = DatabaseType.MySQL;
	private CharacterSet charSet = CharacterSet.TIS620;
	private ZeroDateTimeBehavior zeroDateTimeBehavior = ZeroDateTimeBehavior.EXCEPTION;
	private String serverName, databaseName, userName, password;

	public DatabaseType getDbType() { return dbType; }
	public void setDbType(DatabaseType dbType) { this.dbType = dbType; }
	/** The default port of the database type. */
	public int getPort() { return dbType.getPort(); }
	public CharacterSet getCharSet() { return charSet; }
	public void setCharSet(CharacterSet charSet) { this.charSet = charSet; }
	public ZeroDateTimeBehavior getZeroDateTimeBehavior() { return zeroDateTimeBehavior; }
	public void setZeroDateTimeBehavior(ZeroDateTimeBehavior z) { this.zeroDateTimeBehavior = z; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getDatabaseName() { return databaseName; }
	public void setDatabaseName(String databaseName) { this.databaseName = databaseName; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
