package layout.bean.sales;

/**
 * A sales person (person@sales): salesID, the strid of the person's highest post and the nameID of the name.
 */
public class PersonBean
{
	private String salesID = "";
	private String highStrid = "";
	private String nameID = "";

	public static PersonBean newInstance()
	{
		return new PersonBean();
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
