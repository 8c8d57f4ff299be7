/*
 * Extends the upac row with ten nupac-only columns. Each setter stores its value under the exact
 * column name NupacYYYYMMRecord declares, so a key and its layout field must be renamed together.
 */
package layout.bean.glaccount;

/**
 * A row of nupac<yyyymm>@glaccount: the upac fields plus rider, sales, product and cost-center dimensions (utility.unitlink.account.NewULIPAccount).
 */
public class NupacYYYYMMBean extends UpacYYYYMMBean
{
	private static final long serialVersionUID = 1L;

	public static NupacYYYYMMBean newInstance()
	{
		return new NupacYYYYMMBean();
	}

	/**
	 * This and the nine setters below fill the columns that NupacYYYYMMRecord places between
	 * reference and sysDate.
	 */
	public void setRiderCode(String value)
	{
		put("riderCode", value);
	}

	public void setSalesID(String value)
	{
		put("salesID", value);
	}

	public void setSalesStruct_N(String value)
	{
		put("salesStruct_N", value);
	}

	public void setSellingPartner(String value)
	{
		put("sellingPartner", value);
	}

	public void setDistributionMode(String value)
	{
		put("distributionMode", value);
	}

	public void setProductGroup(String value)
	{
		put("productGroup", value);
	}

	public void setProductSubGroup(String value)
	{
		put("productSubGroup", value);
	}

	public void setRiderGroup(String value)
	{
		put("riderGroup", value);
	}

	public void setTerm(String value)
	{
		put("term", value);
	}

	public void setCostCenter(String value)
	{
		put("costCenter", value);
	}
}
