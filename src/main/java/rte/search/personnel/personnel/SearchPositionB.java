package rte.search.personnel.personnel;

/**
 * Branch positions (PositionInfo): type C by code.
 */
public class SearchPositionB extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "positionb@srvpayroll";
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
