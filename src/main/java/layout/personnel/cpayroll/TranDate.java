/*
 * Holds one row of twelve text fields. The full constructor sets them all in declared order, and
 * afterwards only complete and status can be changed, through their setters.
 */
package layout.personnel.cpayroll;

/**
 * Bean of TranDate: one row as its users read and write it.
 */
public class TranDate implements java.io.Serializable
{
	private String year = "";
	private String time = "";
	private String month = "";
	private String detail = "";
	private String sdate = "";
	private String edate = "";
	private String pdate = "";
	private String complete = "";
	private String status = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	/**
	 * Keeps every field empty; afterwards only complete and status can be filled, through their
	 * setters.
	 */
	public TranDate()
	{
	}

	/** The fields in this order: year, time, month, detail, sdate, edate, pdate, complete, status, reserve, updusr, upddt. */
	public TranDate(String year, String time, String month, String detail, String sdate, String edate, String pdate, String complete, String status, String reserve, String updusr, String upddt)
	{
		// Each argument is kept as given with no check, so a null or badly formed date passes
		// straight through to the getters.
		this.year = year;
		this.time = time;
		this.month = month;
		this.detail = detail;
		this.sdate = sdate;
		this.edate = edate;
		this.pdate = pdate;
		this.complete = complete;
		this.status = status;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getYear() { return year; }
	public String getTime() { return time; }
	public String getMonth() { return month; }
	public String getDetail() { return detail; }
	public String getSdate() { return sdate; }
	public String getEdate() { return edate; }
	public String getPdate() { return pdate; }
	public String getComplete() { return complete; }
	/**
	 * complete and status are the only fields with setters, so they are the only parts of a stored
	 * row that can change in place.
	 */
	public void setComplete(String complete) { this.complete = complete; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
