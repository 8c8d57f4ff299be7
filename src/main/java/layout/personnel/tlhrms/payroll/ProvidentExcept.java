package layout.personnel.tlhrms.payroll;

/**
 * Bean of ProvidentExcept: one row as its users read and write it.
 */
public class ProvidentExcept implements java.io.Serializable
{
	private String employeeID = "";

	public String getEmployeeID() { return employeeID; }
}
