/*
 * Holds position, rate, year, groupNo, reserve, updusr and upddt as strings behind getters only,
 * left empty unless filled by deserialization or reflection. rate is text, so a caller must parse
 * it before doing arithmetic with it.
 */
package layout.personnel.cpayroll;

/**
 * Bean of EstimateRate: one row as its users read and write it.
 */
public class EstimateRate implements java.io.Serializable
{
	private String position = "";
	private String rate = "";
	private String year = "";
	private String groupNo = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getPosition() { return position; }
	public String getRate() { return rate; }
	public String getYear() { return year; }
	public String getGroupNo() { return groupNo; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
