package layout.bean.sales;

/**
 * A former sales person (oldperson@sales), in the form of PersonBean.
 */
public class OldpersonBean
{
	private String salesID = "";
	private String highStrid = "";
	private String nameID = "";

	public static OldpersonBean newInstance()
	{
		return new OldpersonBean();
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}

	public String getHighStrid()
	{
		return highStrid;
	}

	public void setHighStrid(String highStrid)
	{
		this.highStrid = highStrid;
	}

	public String getNameID()
	{
		return nameID;
	}

	public void setNameID(String nameID)
	{
		this.nameID = nameID;
	}
}
