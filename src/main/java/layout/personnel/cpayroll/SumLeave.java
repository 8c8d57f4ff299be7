package layout.personnel.cpayroll;

/**
 * Bean of SumLeave: one row as its users read and write it.
 */
public class SumLeave implements java.io.Serializable
{
	private String employeeID = "";
	private String type = "";
	private String day = "";
	private String hour = "";
	private String minute = "";
	private String time = "";

	public String getEmployeeID() { return employeeID; }
	public String getType() { return type; }
	public String getDay() { return day; }
	public String getHour() { return hour; }
	public String getMinute() { return minute; }
	public String getTime() { return time; }
}
