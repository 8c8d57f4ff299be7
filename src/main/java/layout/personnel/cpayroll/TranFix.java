package layout.personnel.cpayroll;

/**
 * Bean of TranFix: one row as its users read and write it.
 */
public class TranFix implements java.io.Serializable
{
	private String employeeID = "";
	private String opCode = "";
	private String activeDate = "";
	private String amount = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public TranFix()
	{
	}

	/** The fields in this order: employeeID, opCode, amount, reserve, updusr, upddt. */
	public TranFix(String employeeID, String opCode, String amount, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.opCode = opCode;
		this.amount = amount;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** The fields in this order: employeeID, opCode, activeDate, amount, reserve, updusr, upddt. */
	public TranFix(String employeeID, String opCode, String activeDate, String amount, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.opCode = opCode;
		this.activeDate = activeDate;
		this.amount = amount;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** The new amount that a back pay row carries, from its active date. */
	public TranFix(BackPay backPay)
	{
		this(backPay.getEmployeeID(), backPay.getOpCode(), backPay.getActiveDate(), backPay.getNewAmount(),
				backPay.getReserve(), backPay.getUpdusr(), backPay.getUpddt());
	}


	public String getEmployeeID() { return employeeID; }
	public String getOpCode() { return opCode; }
	public String getActiveDate() { return activeDate; }
	public String getAmount() { return amount; }
	public void setAmount(String amount) { this.amount = amount; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
