package layout.personnel.cpayroll;

/**
 * Bean of BackPay: one row as its users read and write it.
 */
public class BackPay implements java.io.Serializable
{
	private String employeeID = "";
	private String activeDate = "";
	private String opCode = "";
	private String newAmount = "";
	private String oldAmount = "";
	private String time = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public BackPay()
	{
	}

	/** The fields in this order: employeeID, activeDate, opCode, newAmount, oldAmount, time, reserve, updusr, upddt. */
	public BackPay(String employeeID, String activeDate, String opCode, String newAmount, String oldAmount, String time, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.activeDate = activeDate;
		this.opCode = opCode;
		this.newAmount = newAmount;
		this.oldAmount = oldAmount;
		this.time = time;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	/** The back pay of a salary change (op code 001): the new salary against the old one. */
	public BackPay(Salary oldSalary, Salary newSalary)
	{
		this(newSalary.getEmployeeID(), newSalary.getSalaryDate(), "001", newSalary.getSalary(), oldSalary.getSalary(), "",
				newSalary.getReserve(), newSalary.getUpdusr(), newSalary.getUpddt());
	}

	/** The back pay of a change of a fixed item: the new amount against the old one. */
	public BackPay(TranFix oldTranFix, TranFix newTranFix)
	{
		this(newTranFix.getEmployeeID(), newTranFix.getActiveDate(), newTranFix.getOpCode(), newTranFix.getAmount(), oldTranFix.getAmount(), "",
				newTranFix.getReserve(), newTranFix.getUpdusr(), newTranFix.getUpddt());
	}

	/** The back pay of a salary raise (op code 001). */
	public BackPay(NewSalary newSalary)
	{
		this(newSalary.getEmployeeID(), "", "001", newSalary.getNewSalary(), newSalary.getOldSalary(), "",
				newSalary.getReserve(), newSalary.getUpdusr(), newSalary.getUpddt());
	}


	public String getEmployeeID() { return employeeID; }
	public String getActiveDate() { return activeDate; }
	public String getOpCode() { return opCode; }
	public String getNewAmount() { return newAmount; }
	public String getOldAmount() { return oldAmount; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
