/*
 * Holds one tax detail row as sixteen strings that start empty. The fifteen-argument constructor
 * fills every field except taxType, and the getters hand the values back unchanged. Nothing here
 * checks or converts values, so amounts such as income and tax stay text exactly as given.
 */
package layout.personnel.cpayroll;

/**
 * Bean of TaxDetail: one row as its users read and write it.
 */
public class TaxDetail implements java.io.Serializable
{
	private String month = "";
	private String running = "";
	private String citizenID = "";
	private String employeeID = "";
	private String name = "";
	private String taxID = "";
	private String address = "";
	private String income = "";
	private String tax = "";
	private String orgCode = "";
	private String socID = "";
	private String no = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";
	/**
	 * No constructor or setter here assigns taxType, so a TaxDetail built by either constructor
	 * returns an empty string from getTaxType.
	 */
	private String taxType = "";

	/**
	 * Leaves every field as the empty string, so the getters never return null on an object built
	 * this way.
	 */
	public TaxDetail()
	{
	}

	/** The fields in this order: month, running, citizenID, employeeID, name, taxID, address, income, tax, orgCode, socID, no, reserve, updusr, upddt. */
	public TaxDetail(String month, String running, String citizenID, String employeeID, String name, String taxID, String address, String income, String tax, String orgCode, String socID, String no, String reserve, String updusr, String upddt)
	{
		// Arguments are stored as given, so passing null replaces the empty default and the
		// matching getter then returns null.
		this.month = month;
		this.running = running;
		this.citizenID = citizenID;
		this.employeeID = employeeID;
		this.name = name;
		this.taxID = taxID;
		this.address = address;
		this.income = income;
		this.tax = tax;
		this.orgCode = orgCode;
		this.socID = socID;
		this.no = no;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getMonth() { return month; }
	public String getRunning() { return running; }
	public String getCitizenID() { return citizenID; }
	public String getEmployeeID() { return employeeID; }
	public String getName() { return name; }
	public String getTaxID() { return taxID; }
	public String getAddress() { return address; }
	public String getIncome() { return income; }
	public String getTax() { return tax; }
	public String getOrgCode() { return orgCode; }
	public String getSocID() { return socID; }
	public String getNo() { return no; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
	public String getTaxType() { return taxType; }
}
