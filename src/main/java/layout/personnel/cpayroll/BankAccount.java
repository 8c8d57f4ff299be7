package layout.personnel.cpayroll;

/**
 * Bean of BankAccount: one row as its users read and write it.
 */
public class BankAccount implements java.io.Serializable
{
	private String employeeID = "";
	private String accountType = "";
	private String accountNo = "";
	private String bankCode = "";
	private String payType = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public BankAccount()
	{
	}

	/** The fields in this order: employeeID, accountType, accountNo, bankCode, payType, reserve, updusr, upddt. */
	public BankAccount(String employeeID, String accountType, String accountNo, String bankCode, String payType, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.accountType = accountType;
		this.accountNo = accountNo;
		this.bankCode = bankCode;
		this.payType = payType;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getEmployeeID() { return employeeID; }
	public String getAccountType() { return accountType; }
	public String getAccountNo() { return accountNo; }
	public String getBankCode() { return bankCode; }
	public String getPayType() { return payType; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
