/*
 * Holds seven strings for one employeeID. Only saving, year and time have setters; employeeID,
 * reserve, updusr and upddt have getters only and stay empty unless filled by deserialization or
 * reflection. The setters store the given reference without any checks.
 */
package layout.personnel.cpayroll;

/**
 * Bean of Saving: one row as its users read and write it.
 */
public class Saving implements java.io.Serializable
{
	private String employeeID = "";
	private String saving = "";
	private String year = "";
	private String time = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getEmployeeID() { return employeeID; }
	public String getSaving() { return saving; }
	public void setSaving(String saving) { this.saving = saving; }
	public String getYear() { return year; }
	public void setYear(String year) { this.year = year; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
