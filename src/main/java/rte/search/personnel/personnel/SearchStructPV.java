package rte.search.personnel.personnel;

/**
 * The units an employee oversees (StructPVInfo, TLOrganizeInfo): type E by employee, O or S by unit.
 */
public class SearchStructPV extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "structpv@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"employeeID", "struct"}, {"struct", "employeeID"}};
	}

	protected String[] types()
	{
		return new String[] {"E", "OS"};
	}

	protected String[] fields()
	{
		return new String[] {"employeeID", "struct", "reserve"};
	}
}
