package layout.personnel.cpayroll.post;

/**
 * Bean of Temptran: one row as its users read and write it.
 */
public class Temptran implements java.io.Serializable
{
	private String employeeID = "";
	private String departCode = "";
	private String opCode = "";
	private String grpCode = "";
	private String opSeq = "";
	private String departName = "";
	private String accCode = "";
	private String upType = "";
	private String updusr = "";
	private String upddt = "";

	public Temptran()
	{
	}

	/** The fields in this order: employeeID, departCode, opCode, grpCode, opSeq, departName, accCode, upType, updusr, upddt. */
	public Temptran(String employeeID, String departCode, String opCode, String grpCode, String opSeq, String departName, String accCode, String upType, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.departCode = departCode;
		this.opCode = opCode;
		this.grpCode = grpCode;
		this.opSeq = opSeq;
		this.departName = departName;
		this.accCode = accCode;
		this.upType = upType;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getOpCode() { return opCode; }
	public String getGrpCode() { return grpCode; }
}
