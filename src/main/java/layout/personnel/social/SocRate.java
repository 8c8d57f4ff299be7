package layout.personnel.social;

/**
 * Bean of SocRate: one row as its users read and write it.
 */
public class SocRate implements java.io.Serializable
{
	private String code = "";
	private String minWages = "";
	private String maxWages = "";
	private String percent = "";
	private String activeDate = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public SocRate()
	{
	}

	/** One row of the table; each column is read by the name of its field. */
	public SocRate(java.sql.ResultSet rs)
	{
		try {
			code = rs.getString("code");
			minWages = rs.getString("minWages");
			maxWages = rs.getString("maxWages");
			percent = rs.getString("percent");
			activeDate = rs.getString("activeDate");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getCode() { return code; }
	public String getMinWages() { return minWages; }
	public String getMaxWages() { return maxWages; }
	public String getPercent() { return percent; }
	public String getActiveDate() { return activeDate; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
