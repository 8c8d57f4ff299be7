package layout.bean.bancamodel.cimb.dailyreport.cl;

import java.io.Serializable;

/** One underwriting memo of a CIMB credit-life case (memo sheet of the daily report). */
public class MemoDetailBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String code = "";
	private String description = "";
	private String group = "";
	private String pendingDays = "";
	private String requestDate = "";

	public String getCode()
	{
		return code;
	}

	public String getDescription()
	{
		return description;
	}

	public String getGroup()
	{
		return group;
	}

	public String getPendingDays()
	{
		return pendingDays;
	}

	public String getRequestDate()
	{
		return requestDate;
	}
}
