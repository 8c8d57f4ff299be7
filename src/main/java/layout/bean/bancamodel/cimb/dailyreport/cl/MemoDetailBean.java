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

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getGroup()
	{
		return group;
	}

	public void setGroup(String group)
	{
		this.group = group;
	}

	public String getPendingDays()
	{
		return pendingDays;
	}

	public void setPendingDays(String pendingDays)
	{
		this.pendingDays = pendingDays;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(String requestDate)
	{
		this.requestDate = requestDate;
	}
}
