/*
 * Holds eight strings for one opCode entry behind getters only; they stay empty unless filled by
 * deserialization or reflection. BackPay takes opCode values from TranFix and uses "001" for
 * salary rows, but nothing here checks any code.
 */
package layout.personnel.cpayroll;

/**
 * Bean of OpCode: one row as its users read and write it.
 */
public class OpCode implements java.io.Serializable
{
	private String opCode = "";
	private String opSeq = "";
	private String opGroup = "";
	private String opType = "";
	private String name = "";
	private String accCode = "";
	private String updusr = "";
	private String upddt = "";

	public String getOpCode() { return opCode; }
	public String getOpSeq() { return opSeq; }
	public String getOpGroup() { return opGroup; }
	public String getOpType() { return opType; }
	public String getName() { return name; }
	public String getAccCode() { return accCode; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
