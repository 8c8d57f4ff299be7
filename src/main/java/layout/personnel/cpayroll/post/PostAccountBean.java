package layout.personnel.cpayroll.post;

/**
 * Bean of PostAccountBean: one row as its users read and write it.
 */
public class PostAccountBean implements java.io.Serializable
{
	private String opCode = "";
	private String opSeq = "";
	private String grpCode = "";
	private String accCode = "";

	public String getOpCode() { return opCode; }
	public String getOpSeq() { return opSeq; }
	public String getGrpCode() { return grpCode; }
	public String getAccCode() { return accCode; }
}
