package layout.personnel.cpayroll;

/**
 * Bean of Tran: one row as its users read and write it.
 */
public class Tran implements java.io.Serializable
{
	private String employeeID = "";
	private String year = "";
	private String time = "";
	private String opCode = "";
	private String opSeq = "";
	private String amount = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public Tran()
	{
	}

	/** The fields in this order: employeeID, year, opCode, amount, reserve, updusr, upddt. */
	public Tran(String employeeID, String year, String opCode, String amount, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.year = year;
		this.opCode = opCode;
		this.amount = amount;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** The fields in this order: employeeID, year, time, opCode, amount, reserve, updusr, upddt. */
	public Tran(String employeeID, String year, String time, String opCode, String amount, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.year = year;
		this.time = time;
		this.opCode = opCode;
		this.amount = amount;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** One row of the table; each column is read by the name of its field. */
	public Tran(java.sql.ResultSet rs)
	{
		try {
			employeeID = rs.getString("employeeID");
			year = rs.getString("year");
			time = rs.getString("time");
			opCode = rs.getString("opCode");
			opSeq = rs.getString("opSeq");
			amount = rs.getString("amount");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getEmployeeID() { return employeeID; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
	public String getOpCode() { return opCode; }
	public String getOpSeq() { return opSeq; }
	public String getAmount() { return amount; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }

	/** The row for a search answer: "EO" gives employeeID, opCode and amount; any other code the whole row. */
	public String[] getValue(String subCode)
	{
		if (subCode.equals("EO"))
			return new String[] {employeeID, opCode, amount};
		return new String[] {employeeID, year, time, opCode, opSeq, amount, reserve, updusr, upddt};
	}
}
