package layout.personnel.cpayroll;

/**
 * Bean of TaxTran: one row as its users read and write it.
 */
public class TaxTran implements java.io.Serializable
{
	private String employeeID = "";
	private String taxCode = "";
	private String detail = "";
	private String amount = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public TaxTran()
	{
	}

	/** The fields in this order: employeeID, taxCode, detail, amount, reserve, updusr, upddt. */
	public TaxTran(String employeeID, String taxCode, String detail, String amount, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.taxCode = taxCode;
		this.detail = detail;
		this.amount = amount;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getEmployeeID() { return employeeID; }
	public String getTaxCode() { return taxCode; }
	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
	public String getAmount() { return amount; }
	public void setAmount(String amount) { this.amount = amount; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
