package layout.personnel.cpayroll;

/**
 * Bean of TranAccount: one row as its users read and write it.
 */
public class TranAccount implements java.io.Serializable
{
	private String employeeID = "";
	private String opCode = "";
	private String opSeq = "";
	private String percent = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public TranAccount()
	{
	}

	/** The fields in this order: employeeID, opCode, opSeq, percent, reserve, updusr, upddt. */
	public TranAccount(String employeeID, String opCode, String opSeq, String percent, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.opCode = opCode;
		this.opSeq = opSeq;
		this.percent = percent;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getEmployeeID() { return employeeID; }
	public String getOpCode() { return opCode; }
	public String getOpSeq() { return opSeq; }
	public String getPercent() { return percent; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
