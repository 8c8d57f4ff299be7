package layout.bean.bpc;

import java.io.Serializable;

/**
 * A bank card rate of the rate card table: the TL rate valid from startDate to endDate; status N: in force.
 */
public class RatecardBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String tl_rate = "";
	private String startDate = "";
	private String endDate = "";
	private String status = "";

	public String getTl_rate()
	{
		return tl_rate;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public String getStatus()
	{
		return status;
	}
}
