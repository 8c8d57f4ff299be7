package layout.sales.orientation;

/**
 * Bean of Train: one row as its users read and write it.
 */
public class Train implements java.io.Serializable
{
	private String courseID = "";
	private String personID = "";
	private String runno = "";
	private String result = "";
	private String status = "";
	private String remark = "";
	private String regisID = "";
	private String regisDate = "";
	private String updusr = "";
	private String upddt = "";

	public Train()
	{
	}

	/** The fields in this order: courseID, personID. */
	public Train(String courseID, String personID)
	{
		this.courseID = courseID;
		this.personID = personID;
	}

	/** The fields in this order: courseID, personID, runno, result, status, remark, regisID, regisDate, updusr, upddt. */
	public Train(String courseID, String personID, String runno, String result, String status, String remark, String regisID, String regisDate, String updusr, String upddt)
	{
		this.courseID = courseID;
		this.personID = personID;
		this.runno = runno;
		this.result = result;
		this.status = status;
		this.remark = remark;
		this.regisID = regisID;
		this.regisDate = regisDate;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getCourseID() { return courseID; }
	public void setCourseID(String courseID) { this.courseID = courseID; }
	public String getPersonID() { return personID; }
	public String getRunno() { return runno; }
	public String getResult() { return result; }
	public String getStatus() { return status; }
	public String getRemark() { return remark; }
	public String getRegisID() { return regisID; }
	public String getRegisDate() { return regisDate; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
