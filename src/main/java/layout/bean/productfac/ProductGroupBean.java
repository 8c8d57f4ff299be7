/*
 * Holds the product group of one plan as thirteen text values and two flags, each filled by its
 * own setter with no check or conversion. cat_name3 is the only field with a getter.
 */
package layout.bean.productfac;

/**
 * Product group of a plan as the product factory publishes it (Coverage_Product_Group_<plan>.json):
 * coverage category and its three names, accounting group and sub-group, partner, channel,
 * distribution mode and term.
 */
public class ProductGroupBean
{
	/**
	 * These fields have no initializer, so any value never set stays null rather than blank,
	 * unlike the sales beans whose fields start as empty strings.
	 */
	private String plan_code, cov_cat_id, cat_name1, cat_name2, cat_name3, acct_product_group, group_name,
			acct_product_sub_group, sub_group_name, partner, saleChannel, distributionMode, term;
	/**
	 * Both flags start false until setIs_par or setIs_fighting is called.
	 */
	private boolean is_par, is_fighting;

	public static ProductGroupBean newInstance()
	{
		return new ProductGroupBean();
	}

	/**
	 * Returns null if setCat_name3 was never called.
	 */
	public String getCat_name3() { return cat_name3; }
	public void setPlan_code(String s) { plan_code = s; }
	public void setCov_cat_id(String s) { cov_cat_id = s; }
	public void setCat_name1(String s) { cat_name1 = s; }
	public void setCat_name2(String s) { cat_name2 = s; }
	public void setCat_name3(String s) { cat_name3 = s; }
	public void setIs_par(boolean b) { is_par = b; }
	public void setIs_fighting(boolean b) { is_fighting = b; }
	public void setAcct_product_group(String s) { acct_product_group = s; }
	public void setGroup_name(String s) { group_name = s; }
	public void setAcct_product_sub_group(String s) { acct_product_sub_group = s; }
	public void setSub_group_name(String s) { sub_group_name = s; }
	public void setPartner(String s) { partner = s; }
	public void setSaleChannel(String s) { saleChannel = s; }
	public void setDistributionMode(String s) { distributionMode = s; }
	public void setTerm(String s) { term = s; }
}
