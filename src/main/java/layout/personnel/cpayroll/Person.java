package layout.personnel.cpayroll;

/**
 * Bean of Person: one row as its users read and write it.
 */
public class Person implements java.io.Serializable
{
	private String employeeID = "";
	private String employeeType = "";
	private String entryDate = "";
	private String employDate = "";
	private String resigeDate = "";
	private String updusr = "";
	private String upddt = "";

	public Person()
	{
	}

	/** The fields in this order: employeeID, employeeType, entryDate, employDate, resigeDate, updusr, upddt. */
	public Person(String employeeID, String employeeType, String entryDate, String employDate, String resigeDate, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.employeeType = employeeType;
		this.entryDate = entryDate;
		this.employDate = employDate;
		this.resigeDate = resigeDate;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** One row of the table; each column is read by the name of its field. */
	public Person(java.sql.ResultSet rs)
	{
		try {
			employeeID = rs.getString("employeeID");
			employeeType = rs.getString("employeeType");
			entryDate = rs.getString("entryDate");
			employDate = rs.getString("employDate");
			resigeDate = rs.getString("resigeDate");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getEmployeeID() { return employeeID; }
	public String getEmployeeType() { return employeeType; }
	public String getEntryDate() { return entryDate; }
	public String getEmployDate() { return employDate; }
	public String getResigeDate() { return resigeDate; }
	public void setResigeDate(String resigeDate) { this.resigeDate = resigeDate; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
