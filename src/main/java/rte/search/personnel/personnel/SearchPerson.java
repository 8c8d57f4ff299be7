package rte.search.personnel.personnel;

/**
 * Persons (PersonInfo): type P by person ID, R by reference (citizen) ID.
 */
public class SearchPerson extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "person@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"personID"}, {"referenceID"}};
	}

	protected String[] types()
	{
		return new String[] {"P", "R"};
	}

	protected String[] fields()
	{
		return new String[] {"personID", "referenceID", "referenceType", "birthDate", "sex", "lastLocalAddressID", "reserve"};
	}
}
