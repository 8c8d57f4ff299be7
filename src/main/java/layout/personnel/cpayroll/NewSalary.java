package layout.personnel.cpayroll;

/**
 * Bean of NewSalary: one row as its users read and write it.
 */
public class NewSalary implements java.io.Serializable
{
	private String employeeID = "";
	private String newSalary = "";
	private String oldSalary = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public NewSalary()
	{
	}

	/** The fields in this order: employeeID, newSalary, oldSalary, reserve, updusr, upddt. */
	public NewSalary(String employeeID, String newSalary, String oldSalary, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.newSalary = newSalary;
		this.oldSalary = oldSalary;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** One row of the table; each column is read by the name of its field. */
	public NewSalary(java.sql.ResultSet rs)
	{
		try {
			employeeID = rs.getString("employeeID");
			newSalary = rs.getString("newSalary");
			oldSalary = rs.getString("oldSalary");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getEmployeeID() { return employeeID; }
	public String getNewSalary() { return newSalary; }
	public String getOldSalary() { return oldSalary; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
