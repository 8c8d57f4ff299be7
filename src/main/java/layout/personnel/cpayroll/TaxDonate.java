package layout.personnel.cpayroll;

/**
 * Bean of TaxDonate: one row as its users read and write it.
 */
public class TaxDonate implements java.io.Serializable
{
	private String employeeID = "";
	private String donate = "";
	private String donateEdu = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getEmployeeID() { return employeeID; }
	public String getDonate() { return donate; }
	public String getDonateEdu() { return donateEdu; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
