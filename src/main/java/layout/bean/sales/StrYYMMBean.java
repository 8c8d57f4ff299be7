package layout.bean.sales;

import java.io.Serializable;

/**
 * One post of the sales structure as it stood in a month (stryymm@sales): the post, its parent post and its seller.
 */
public class StrYYMMBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String strid = "";
	private String salesID = "";
	private String parentStrid = "";

	public static StrYYMMBean newInstance()
	{
		return new StrYYMMBean();
	}

	public String getStrid()
	{
		return strid;
	}

	public void setStrid(String strid)
	{
		this.strid = strid;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}

	public String getParentStrid()
	{
		return parentStrid;
	}

	public void setParentStrid(String parentStrid)
	{
		this.parentStrid = parentStrid;
	}
}
