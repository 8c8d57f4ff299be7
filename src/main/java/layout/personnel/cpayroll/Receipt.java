package layout.personnel.cpayroll;

/**
 * Bean of Receipt: one row as its users read and write it.
 */
public class Receipt implements java.io.Serializable
{
	private String employeeID = "";
	private String amount = "";

	public String getEmployeeID() { return employeeID; }
	public String getAmount() { return amount; }
}
