package layout.bean.sales;

/**
 * One post of the sales structure (struct@sales): its strid, the strid above it and the sales person holding it.
 */
public class StructBean
{
	private String strid = "";
	private String parentStrid = "";
	private String salesID = "";

	public static StructBean newInstance()
	{
		return new StructBean();
	}

	public String getStrid()
	{
		return strid;
	}

	public void setStrid(String strid)
	{
		this.strid = strid;
	}

	public String getParentStrid()
	{
		return parentStrid;
	}

	public void setParentStrid(String parentStrid)
	{
		this.parentStrid = parentStrid;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}
}
