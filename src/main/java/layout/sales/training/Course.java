/*
 * Holds one Course row as 27 String fields, each initialized to "" so getters return empty strings
 * rather than null until something assigns them. Only status has a setter; every other field is
 * read-only as far as this class's own methods go, so the only value a caller can change here is
 * the status.
 */
package layout.sales.training;

/**
 * Bean of Course: one row as its users read and write it.
 */
public class Course implements java.io.Serializable
{
	/**
	 * Every field, including startDate, endDate and num, is a String, so any ordering or
	 * arithmetic on them is left to callers. A row made by the implicit constructor offers empty
	 * strings there, not 0 or a date.
	 */
	private String courseID = "";
	private String status = "";
	private String startDate = "";
	private String group = "";
	private String main = "";
	private String head = "";
	private String year = "";
	private String no = "";
	private String type = "";
	private String zone = "";
	private String sai = "";
	private String endDate = "";
	private String place = "";
	private String time = "";
	private String num = "";
	private String expTrain = "";
	private String expBook = "";
	private String expense = "";
	private String expPH = "";
	private String remark = "";
	private String positionS = "";
	private String positionB = "";
	private String fix = "";
	private String show = "";
	private String open = "";
	private String updusr = "";
	private String upddt = "";

	public String getCourseID() { return courseID; }
	public String getStatus() { return status; }
	/**
	 * Stores the argument unchecked; passing null makes getStatus return null afterwards.
	 */
	public void setStatus(String status) { this.status = status; }
	public String getStartDate() { return startDate; }
	public String getGroup() { return group; }
	public String getMain() { return main; }
	public String getHead() { return head; }
	public String getYear() { return year; }
	public String getNo() { return no; }
	public String getType() { return type; }
	public String getZone() { return zone; }
	public String getSai() { return sai; }
	public String getEndDate() { return endDate; }
	public String getPlace() { return place; }
	public String getTime() { return time; }
	public String getNum() { return num; }
	public String getExpTrain() { return expTrain; }
	public String getExpBook() { return expBook; }
	public String getExpense() { return expense; }
	public String getExpPH() { return expPH; }
	public String getRemark() { return remark; }
	public String getPositionS() { return positionS; }
	public String getPositionB() { return positionB; }
	public String getFix() { return fix; }
	public String getShow() { return show; }
	public String getOpen() { return open; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
