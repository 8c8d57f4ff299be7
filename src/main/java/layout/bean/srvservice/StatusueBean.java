package layout.bean.srvservice;

/**
 * One row of statusue@srvservice: the sums of a policy turned extended (E) or paid-up (U), with
 * the date the extended cover ends.
 */
public class StatusueBean
{
	private String policyNo = "", extend = "", paidUp = "", coverDate = "";

	public static StatusueBean newInstance()
	{
		return new StatusueBean();
	}

	public String getPolicyNo() { return policyNo; }
	public void setPolicyNo(String s) { policyNo = s; }
	public String getExtend() { return extend; }
	public void setExtend(String s) { extend = s; }
	public String getPaidUp() { return paidUp; }
	public void setPaidUp(String s) { paidUp = s; }
	public String getCoverDate() { return coverDate; }
	public void setCoverDate(String s) { coverDate = s; }
}
