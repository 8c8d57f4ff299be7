package layout.personnel.cpayroll;

/**
 * Bean of SocRate: one row as its users read and write it.
 */
public class SocRate implements java.io.Serializable
{
	private String minWages = "";
	private String maxWages = "";
	private String percent = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public SocRate()
	{
	}

	/** The fields in this order: minWages, maxWages, percent, reserve, updusr, upddt. */
	public SocRate(String minWages, String maxWages, String percent, String reserve, String updusr, String upddt)
	{
		this.minWages = minWages;
		this.maxWages = maxWages;
		this.percent = percent;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getMinWages() { return minWages; }
	public String getMaxWages() { return maxWages; }
	public String getPercent() { return percent; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
