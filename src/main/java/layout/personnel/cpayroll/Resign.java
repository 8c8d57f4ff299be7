/*
 * Holds thirteen string fields for one employeeID and actionMonth behind getters only. The class
 * never writes them after their empty-string initialisers, so values arrive only by
 * deserialization or reflection.
 */
package layout.personnel.cpayroll;

/**
 * Bean of Resign: one row as its users read and write it.
 */
public class Resign implements java.io.Serializable
{
	private String employeeID = "";
	private String actionMonth = "";
	/**
	 * prov1 and prov2, like resign, resign4 and resign6, are plain strings; no sum, relation or
	 * number format among them is enforced.
	 */
	private String prov1 = "";
	private String prov2 = "";
	private String firstDate = "";
	private String resign = "";
	private String resign4 = "";
	private String resign6 = "";
	private String transfer = "";
	private String transferDate = "";
	private String updusr = "";
	private String upddt = "";
	private String reserve = "";

	public String getEmployeeID() { return employeeID; }
	public String getActionMonth() { return actionMonth; }
	public String getProv1() { return prov1; }
	public String getProv2() { return prov2; }
	public String getFirstDate() { return firstDate; }
	public String getResign() { return resign; }
	public String getResign4() { return resign4; }
	public String getResign6() { return resign6; }
	public String getTransfer() { return transfer; }
	public String getTransferDate() { return transferDate; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
	public String getReserve() { return reserve; }
}
