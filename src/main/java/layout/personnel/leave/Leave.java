/*
 * Holds one leave request as twenty-three fields: mostly strings that start empty, plus day, hour
 * and minute as ints that start at zero. The full constructor sets them in declared order. Setters
 * then let callers change the id, the start and end of the period, its length, the status and the
 * approve and cancel details. Fields such as employeeID, type and approveID stay as constructed.
 */
package layout.personnel.leave;

/**
 * Bean of Leave: one row as its users read and write it.
 */
public class Leave implements java.io.Serializable
{
	/**
	 * id has a setter, so a Leave built before its id is known can receive one later.
	 */
	private String id = "";
	private String employeeID = "";
	private String orgCode = "";
	private String type = "";
	private String date = "";
	private String startDate = "";
	private String startTime = "";
	private String endDate = "";
	private String endTime = "";
	/**
	 * day, hour and minute are primitive ints, so they default to 0 and can never be null, unlike
	 * the string fields around them.
	 */
	private int day;
	private int hour;
	private int minute;
	private String description = "";
	private String attach = "";
	private String document = "";
	private String delegatePerson = "";
	private String status = "";
	private String approveID = "";
	private String approveDate = "";
	private String cancelID = "";
	private String cancelDate = "";
	private String updusr = "";
	private String upddt = "";

	/**
	 * Leaves the strings empty and the three counters at zero.
	 */
	public Leave()
	{
	}

	/** The fields in this order: id, employeeID, orgCode, type, date, startDate, startTime, endDate, endTime, day, hour, minute, description, attach, document, delegatePerson, status, approveID, approveDate, cancelID, cancelDate, updusr, upddt. */
	public Leave(String id, String employeeID, String orgCode, String type, String date, String startDate, String startTime, String endDate, String endTime, int day, int hour, int minute, String description, String attach, String document, String delegatePerson, String status, String approveID, String approveDate, String cancelID, String cancelDate, String updusr, String upddt)
	{
		// Arguments are stored without checks, so nothing here makes day, hour and minute agree
		// with the start and end dates and times, or makes the end follow the start.
		this.id = id;
		this.employeeID = employeeID;
		this.orgCode = orgCode;
		this.type = type;
		this.date = date;
		this.startDate = startDate;
		this.startTime = startTime;
		this.endDate = endDate;
		this.endTime = endTime;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.description = description;
		this.attach = attach;
		this.document = document;
		this.delegatePerson = delegatePerson;
		this.status = status;
		this.approveID = approveID;
		this.approveDate = approveDate;
		this.cancelID = cancelID;
		this.cancelDate = cancelDate;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getEmployeeID() { return employeeID; }
	public String getOrgCode() { return orgCode; }
	public String getType() { return type; }
	public String getDate() { return date; }
	public String getStartDate() { return startDate; }
	/**
	 * Start and end each have separate date and time setters, so updating only a date leaves the
	 * old time in place.
	 */
	public void setStartDate(String startDate) { this.startDate = startDate; }
	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }
	public String getEndDate() { return endDate; }
	public void setEndDate(String endDate) { this.endDate = endDate; }
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }
	public int getDay() { return day; }
	public void setDay(int day) { this.day = day; }
	public int getHour() { return hour; }
	public void setHour(int hour) { this.hour = hour; }
	public int getMinute() { return minute; }
	public void setMinute(int minute) { this.minute = minute; }
	public String getDescription() { return description; }
	public String getAttach() { return attach; }
	public String getDocument() { return document; }
	public String getDelegatePerson() { return delegatePerson; }
	public String getStatus() { return status; }
	/**
	 * status, approveDate, cancelID and cancelDate can be changed, but approveID has no setter, so
	 * it keeps whatever the constructor gave.
	 */
	public void setStatus(String status) { this.status = status; }
	public String getApproveID() { return approveID; }
	public String getApproveDate() { return approveDate; }
	public void setApproveDate(String approveDate) { this.approveDate = approveDate; }
	public String getCancelID() { return cancelID; }
	public void setCancelID(String cancelID) { this.cancelID = cancelID; }
	public String getCancelDate() { return cancelDate; }
	public void setCancelDate(String cancelDate) { this.cancelDate = cancelDate; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
