package rte.search.personnel.personnel;

/**
 * The manager of each employee (StructPersonInfo): type E by employee, P by manager.
 */
public class SearchStructPerson extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "structperson@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"employeeID", "managerID"}, {"managerID", "employeeID"}};
	}

	protected String[] types()
	{
		return new String[] {"E", "P"};
	}

	protected String[] fields()
	{
		return new String[] {"employeeID", "managerID", "reserve"};
	}
}
