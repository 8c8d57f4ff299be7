/*
 * Holds thirteen string fields for one cheque entry behind getters only: year, no, employeeID, the
 * cheque number, name and date, the receive type, number, name and date, and reserve, updusr and
 * upddt. The class writes no field after its initialiser, so every getter returns an empty string
 * unless values arrive by deserialization or reflection.
 */
package layout.personnel.cpayroll;

/**
 * Bean of Cheque: one row as its users read and write it.
 */
public class Cheque implements java.io.Serializable
{
	private String year = "";
	private String no = "";
	private String employeeID = "";
	private String chequeNo = "";
	private String chequeName = "";
	private String chequeDate = "";
	private String receiveType = "";
	private String receiveNo = "";
	private String receiveName = "";
	private String receiveDate = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getYear() { return year; }
	public String getNo() { return no; }
	public String getEmployeeID() { return employeeID; }
	public String getChequeNo() { return chequeNo; }
	public String getChequeName() { return chequeName; }
	public String getChequeDate() { return chequeDate; }
	public String getReceiveType() { return receiveType; }
	public String getReceiveNo() { return receiveNo; }
	public String getReceiveName() { return receiveName; }
	public String getReceiveDate() { return receiveDate; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
