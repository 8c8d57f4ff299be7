package layout.personnel.cpayroll;

/**
 * Bean of OldTran: one row as its users read and write it.
 */
public class OldTran implements java.io.Serializable
{
	private String employeeType = "";
	private String employeeID = "";
	private String month = "";
	private String opCode = "";
	private String amount = "";

	public OldTran()
	{
	}

	/** One row of the table; each column is read by the name of its field. */
	public OldTran(java.sql.ResultSet rs)
	{
		try {
			employeeType = rs.getString("employeeType");
			employeeID = rs.getString("employeeID");
			month = rs.getString("month");
			opCode = rs.getString("opCode");
			amount = rs.getString("amount");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getEmployeeType() { return employeeType; }
	public String getEmployeeID() { return employeeID; }
	public String getMonth() { return month; }
	public String getOpCode() { return opCode; }
	public String getAmount() { return amount; }
}
