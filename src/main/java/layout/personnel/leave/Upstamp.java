/*
 * Holds one Upstamp row as plain Strings, each starting as "" so a getter returns an empty string
 * rather than null until something assigns it. The row splits into two groups. One group is fixed
 * at creation and read only through getters. The other is the approval and cancellation group
 * (status, approveID, approveDate, cancelID, cancelDate, deduct, updusr, upddt), which has setters
 * so a caller can update the row in place.
 */
package layout.personnel.leave;

/**
 * Bean of Upstamp: one row as its users read and write it.
 */
public class Upstamp implements java.io.Serializable
{
	/**
	 * No method of this class assigns dateTime, employeeID, type, newTime, id, orgCode, date,
	 * oldTime or description, so on an instance made by the implicit constructor they stay empty.
	 */
	private String dateTime = "";
	private String employeeID = "";
	private String type = "";
	private String newTime = "";
	private String status = "";
	private String cancelID = "";
	private String deduct = "";
	private String approveDate = "";
	private String approveID = "";
	private String updusr = "";
	private String upddt = "";
	private String id = "";
	private String orgCode = "";
	private String date = "";
	private String oldTime = "";
	private String description = "";
	private String cancelDate = "";

	public String getDateTime() { return dateTime; }
	public String getEmployeeID() { return employeeID; }
	public String getType() { return type; }
	public String getNewTime() { return newTime; }
	public String getStatus() { return status; }
	/**
	 * Each setter stores its argument as given with no check, so passing null replaces the empty
	 * default and the matching getter then returns null.
	 */
	public void setStatus(String status) { this.status = status; }
	public String getCancelID() { return cancelID; }
	public void setCancelID(String cancelID) { this.cancelID = cancelID; }
	public String getDeduct() { return deduct; }
	public void setDeduct(String deduct) { this.deduct = deduct; }
	public String getApproveDate() { return approveDate; }
	public void setApproveDate(String approveDate) { this.approveDate = approveDate; }
	public String getApproveID() { return approveID; }
	public void setApproveID(String approveID) { this.approveID = approveID; }
	public String getUpdusr() { return updusr; }
	public void setUpdusr(String updusr) { this.updusr = updusr; }
	public String getUpddt() { return upddt; }
	public void setUpddt(String upddt) { this.upddt = upddt; }
	public String getId() { return id; }
	public String getOrgCode() { return orgCode; }
	public String getDate() { return date; }
	public String getOldTime() { return oldTime; }
	public String getDescription() { return description; }
	public String getCancelDate() { return cancelDate; }
	public void setCancelDate(String cancelDate) { this.cancelDate = cancelDate; }
}
