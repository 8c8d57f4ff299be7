package layout.personnel.cpayroll;

/**
 * Bean of Provident: one row as its users read and write it.
 */
public class Provident implements java.io.Serializable
{
	private String employeeID = "";
	private String year = "";
	private String time = "";
	private String member = "";
	private String company = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public Provident()
	{
	}

	/** One row of the table; each column is read by the name of its field. */
	public Provident(java.sql.ResultSet rs)
	{
		try {
			employeeID = rs.getString("employeeID");
			year = rs.getString("year");
			time = rs.getString("time");
			member = rs.getString("member");
			company = rs.getString("company");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getEmployeeID() { return employeeID; }
	public String getYear() { return year; }
	public String getTime() { return time; }
	public String getMember() { return member; }
	public String getCompany() { return company; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
