package layout.underwrite.scoring;

import java.io.Serializable;

/**
 * One name on the PEP list: its category and first name.
 */
public class Rpepname implements Serializable
{
	private String category = "";
	private String firstName = "";

	public String getCategory()
	{
		return category;
	}

	public String getFirstName()
	{
		return firstName;
	}
}
