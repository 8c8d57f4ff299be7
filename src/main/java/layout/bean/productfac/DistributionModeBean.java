/*
 * Holds five text values of one distribution mode; each setter stores its argument as given, with
 * no check, and a field never set stays null because none has an initializer.
 */
package layout.bean.productfac;

/**
 * A distribution mode as the product factory publishes it (Distribution_Mode_<id>.json).
 */
public class DistributionModeBean
{
	private String plan_code, dist_chan_id, name_th, acct_code, dist_mode;

	public static DistributionModeBean newInstance()
	{
		return new DistributionModeBean();
	}

	public void setPlan_code(String s) { plan_code = s; }
	public void setDist_chan_id(String s) { dist_chan_id = s; }
	public void setName_th(String s) { name_th = s; }
	public void setAcct_code(String s) { acct_code = s; }
	public void setDist_mode(String s) { dist_mode = s; }
}
