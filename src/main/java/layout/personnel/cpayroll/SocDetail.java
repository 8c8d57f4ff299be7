package layout.personnel.cpayroll;

/**
 * Bean of SocDetail: one row as its users read and write it.
 */
public class SocDetail implements java.io.Serializable
{
	private String month = "";
	private String no = "";
	private String citizenID = "";
	private String employeeID = "";
	private String employeeType = "";
	private String socbra = "";
	private String wages = "";
	private String paid = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public SocDetail()
	{
	}

	/** The fields in this order: month, no, citizenID, employeeID, employeeType, socbra, wages, paid, reserve, updusr, upddt. */
	public SocDetail(String month, String no, String citizenID, String employeeID, String employeeType, String socbra, String wages, String paid, String reserve, String updusr, String upddt)
	{
		this.month = month;
		this.no = no;
		this.citizenID = citizenID;
		this.employeeID = employeeID;
		this.employeeType = employeeType;
		this.socbra = socbra;
		this.wages = wages;
		this.paid = paid;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** One row of the table; each column is read by the name of its field. */
	public SocDetail(java.sql.ResultSet rs)
	{
		try {
			month = rs.getString("month");
			no = rs.getString("no");
			citizenID = rs.getString("citizenID");
			employeeID = rs.getString("employeeID");
			employeeType = rs.getString("employeeType");
			socbra = rs.getString("socbra");
			wages = rs.getString("wages");
			paid = rs.getString("paid");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/** A row as the search gives it: month, no, citizenID, employeeID, employeeType, socbra, wages, paid, reserve, updusr, upddt. */
	public SocDetail(String[] data)
	{
		this(data[0], data[1], data[2], data[3], data[4], data[5], data[6], data[7], data[8], data[9], data[10]);
	}


	public String getMonth() { return month; }
	public String getNo() { return no; }
	public void setNo(String no) { this.no = no; }
	public String getCitizenID() { return citizenID; }
	public String getEmployeeID() { return employeeID; }
	public String getEmployeeType() { return employeeType; }
	public String getSocbra() { return socbra; }
	public String getWages() { return wages; }
	public String getPaid() { return paid; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
