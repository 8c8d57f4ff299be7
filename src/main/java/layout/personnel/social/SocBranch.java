package layout.personnel.social;

/**
 * Bean of SocBranch: one row as its users read and write it.
 */
public class SocBranch implements java.io.Serializable
{
	private String socCode = "";
	private String branchCode = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public SocBranch()
	{
	}

	/** One row of the table; each column is read by the name of its field. */
	public SocBranch(java.sql.ResultSet rs)
	{
		try {
			socCode = rs.getString("socCode");
			branchCode = rs.getString("branchCode");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getSocCode() { return socCode; }
	public String getBranchCode() { return branchCode; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
