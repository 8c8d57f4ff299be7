package layout.personnel.cpayroll.post;

/**
 * Bean of PostEmployeeBean: one row as its users read and write it.
 */
public class PostEmployeeBean implements java.io.Serializable
{
	private String grpCode = "";
	private String employeeID = "";

	public String getGrpCode() { return grpCode; }
	public String getEmployeeID() { return employeeID; }
}
