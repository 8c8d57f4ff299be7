package layout.personnel.tlhrms.payroll;

/**
 * Bean of ProvidentPerson: one row as its users read and write it.
 */
public class ProvidentPerson implements java.io.Serializable
{
	private String employee = "";
	private String employer = "";
	private String employeeID = "";

	public String getEmployee() { return employee; }
	public String getEmployer() { return employer; }
	public String getEmployeeID() { return employeeID; }
}
