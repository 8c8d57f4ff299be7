/*
 * Holds seven text values of one rider group; each setter stores its argument exactly as passed,
 * no getter is offered, and a field never set stays null.
 */
package layout.bean.productfac;

/**
 * Group of a rider type as the product factory publishes it (Coverage_Rider_Group_<rider>.json).
 */
public class RiderGroupBean
{
	/**
	 * acct_rider_group and rider_group are separate values, each with its own setter.
	 */
	private String plan_code, cov_cat_id, cat_name1, cat_name2, cat_name3, acct_rider_group, rider_group;

	public static RiderGroupBean newInstance()
	{
		return new RiderGroupBean();
	}

	public void setPlan_code(String s) { plan_code = s; }
	public void setCov_cat_id(String s) { cov_cat_id = s; }
	public void setCat_name1(String s) { cat_name1 = s; }
	public void setCat_name2(String s) { cat_name2 = s; }
	public void setCat_name3(String s) { cat_name3 = s; }
	public void setAcct_rider_group(String s) { acct_rider_group = s; }
	public void setRider_group(String s) { rider_group = s; }
}
