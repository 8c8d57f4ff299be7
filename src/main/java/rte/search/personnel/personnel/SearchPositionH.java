package rte.search.personnel.personnel;

/**
 * Head-office positions (PositionInfo): type C by code.
 */
public class SearchPositionH extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "positionh@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"code"}};
	}

	protected String[] types()
	{
		return new String[] {"C"};
	}

	protected String[] fields()
	{
		return new String[] {"code", "grade", "name", "reserve"};
	}
}
