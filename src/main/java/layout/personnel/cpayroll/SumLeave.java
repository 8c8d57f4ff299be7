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
	public void setEmployeeID(String employeeID) { this.employeeID = employeeID; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getDay() { return day; }
	public void setDay(String day) { this.day = day; }
	public String getHour() { return hour; }
	public void setHour(String hour) { this.hour = hour; }
	public String getMinute() { return minute; }
	public void setMinute(String minute) { this.minute = minute; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
}
