/*
 * Holds one training Train row as 20 String fields read through getters only. The class declares
 * no setter and no explicit constructor, so an instance made with new gives "" from every getter.
 * It shares its simple name with layout.sales.orientation.Train, which has a different set of
 * fields, so code using both must fully qualify at least one of them.
 */
package layout.sales.training;

/**
 * Bean of Train: one row as its users read and write it.
 */
public class Train implements java.io.Serializable
{
	private String idCard = "";
	private String runno = "";
	private String courseID = "";
	private String result = "";
	private String status = "";
	private String remark = "";
	private String applicationID = "";
	private String applicationDate = "";
	private String certificateID = "";
	private String certificateDate = "";
	private String printID = "";
	private String printDate = "";
	private String faxID = "";
	private String faxDate = "";
	private String sendID = "";
	private String sendDate = "";
	private String resiveID = "";
	private String resiveDate = "";
	/**
	 * oicID and oicDate close the run of ID and date pairs (application, certificate, print, fax,
	 * send, resive, oic). Each pair is two independent Strings, and nothing in the class ties an
	 * ID to its date.
	 */
	private String oicID = "";
	private String oicDate = "";

	public String getIdCard() { return idCard; }
	public String getRunno() { return runno; }
	public String getCourseID() { return courseID; }
	public String getResult() { return result; }
	public String getStatus() { return status; }
	public String getRemark() { return remark; }
	public String getApplicationID() { return applicationID; }
	public String getApplicationDate() { return applicationDate; }
	public String getCertificateID() { return certificateID; }
	public String getCertificateDate() { return certificateDate; }
	public String getPrintID() { return printID; }
	public String getPrintDate() { return printDate; }
	public String getFaxID() { return faxID; }
	public String getFaxDate() { return faxDate; }
	public String getSendID() { return sendID; }
	public String getSendDate() { return sendDate; }
	public String getResiveID() { return resiveID; }
	public String getResiveDate() { return resiveDate; }
	public String getOicID() { return oicID; }
	public String getOicDate() { return oicDate; }
}
