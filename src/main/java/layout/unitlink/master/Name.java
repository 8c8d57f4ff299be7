/*
 * Holds the five parts of a customer's name as read-only strings, empty by default; NameRecord
 * copies all five into text fields 10, 10, 30, 30 and 30 characters wide.
 */
package layout.unitlink.master;

import java.io.Serializable;

/**
 * The name of a unit-link customer.
 */
public class Name implements Serializable
{
	static final long serialVersionUID = 1L;
	private String nameID = "";
	private String personID = "";
	private String preName = "";
	private String firstName = "";
	private String lastName = "";

	public String getNameID()
	{
		return nameID;
	}

	public String getPersonID()
	{
		return personID;
	}

	public String getPreName()
	{
		return preName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getLastName()
	{
		return lastName;
	}
}
