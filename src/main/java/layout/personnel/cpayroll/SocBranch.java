package layout.personnel.cpayroll;

/**
 * Bean of SocBranch: one row as its users read and write it.
 */
public class SocBranch implements java.io.Serializable
{
	private String branchCode = "";
	private String socCode = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public SocBranch()
	{
	}

	/** The fields in this order: branchCode, socCode, reserve, updusr, upddt. */
	public SocBranch(String branchCode, String socCode, String reserve, String updusr, String upddt)
	{
		this.branchCode = branchCode;
		this.socCode = socCode;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getBranchCode() { return branchCode; }
	public String getSocCode() { return socCode; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
