/*
 * Holds the four name parts of one person as text, each read and written through a plain getter
 * and setter; NameRecord copies them into fixed-width text fields.
 */
package layout.bean.sales;

/**
 * The name of a sales person (name@sales).
 */
public class NameBean
{
	/**
	 * All four fields start as empty strings, so a bean whose setters were never called yields
	 * blank text, not null.
	 */
	private String nameID = "";
	private String preName = "";
	private String firstName = "";
	private String lastName = "";

	public static NameBean newInstance()
	{
		return new NameBean();
	}

	public String getNameID()
	{
		return nameID;
	}

	public void setNameID(String nameID)
	{
		this.nameID = nameID;
	}

	public String getPreName()
	{
		return preName;
	}

	public void setPreName(String preName)
	{
		this.preName = preName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}
}
