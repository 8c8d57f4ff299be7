package layout.personnel.cpayroll;

/**
 * Bean of Estimate: one row as its users read and write it.
 */
public class Estimate implements java.io.Serializable
{
	private String groupNo = "";
	private String seqNo = "";
	private String employeeID = "";
	private String position = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public Estimate()
	{
	}

	/** One row of the table; each column is read by the name of its field. */
	public Estimate(java.sql.ResultSet rs)
	{
		try {
			groupNo = rs.getString("groupNo");
			seqNo = rs.getString("seqNo");
			employeeID = rs.getString("employeeID");
			position = rs.getString("position");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getGroupNo() { return groupNo; }
	public String getSeqNo() { return seqNo; }
	public String getEmployeeID() { return employeeID; }
	public String getPosition() { return position; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
