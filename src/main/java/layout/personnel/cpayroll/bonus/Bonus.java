package layout.personnel.cpayroll.bonus;

/**
 * Bean of Bonus: one row as its users read and write it.
 */
public class Bonus implements java.io.Serializable
{
	private String employeeID = "";
	private String percent = "";

	public String getEmployeeID() { return employeeID; }
	public String getPercent() { return percent; }

	public void show()
	{
		System.out.println(employeeID + "|" + percent);
	}
}
