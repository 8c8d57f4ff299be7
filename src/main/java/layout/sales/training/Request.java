/*
 * Holds one Request row as 14 String fields, each starting as "". Only remark has a setter, so
 * remark is the one value a caller can change in place. runno, courseID, idCard, payType, status
 * and the application, fax, send and resive ID and date pairs are read back through getters alone.
 */
package layout.sales.training;

/**
 * Bean of Request: one row as its users read and write it.
 */
public class Request implements java.io.Serializable
{
	private String runno = "";
	private String courseID = "";
	private String idCard = "";
	private String payType = "";
	private String status = "";
	private String remark = "";
	private String applicationID = "";
	private String applicationDate = "";
	private String faxID = "";
	private String faxDate = "";
	private String sendID = "";
	private String sendDate = "";
	private String resiveID = "";
	private String resiveDate = "";

	public String getRunno() { return runno; }
	public String getCourseID() { return courseID; }
	public String getIdCard() { return idCard; }
	public String getPayType() { return payType; }
	public String getStatus() { return status; }
	public String getRemark() { return remark; }
	/**
	 * No check is made, so null replaces the empty default.
	 */
	public void setRemark(String remark) { this.remark = remark; }
	public String getApplicationID() { return applicationID; }
	public String getApplicationDate() { return applicationDate; }
	public String getFaxID() { return faxID; }
	public String getFaxDate() { return faxDate; }
	public String getSendID() { return sendID; }
	public String getSendDate() { return sendDate; }
	public String getResiveID() { return resiveID; }
	public String getResiveDate() { return resiveDate; }
}
