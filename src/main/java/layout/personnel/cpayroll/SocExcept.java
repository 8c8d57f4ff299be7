package layout.personnel.cpayroll;

/**
 * Bean of SocExcept: one row as its users read and write it.
 */
public class SocExcept implements java.io.Serializable
{
	private String employeeid = "";

	public String getEmployeeid() { return employeeid; }
}
