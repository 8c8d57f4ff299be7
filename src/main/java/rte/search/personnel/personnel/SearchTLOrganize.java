package rte.search.personnel.personnel;

/**
 * The organisation (TLOrganizeInfo): type O by short code; a row is the four code parts, the name and the short code.
 */
public class SearchTLOrganize extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "tlorganize@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"group", "department", "division", "work"}, {"orgCode"}};
	}

	protected String[] types()
	{
		return new String[] {"", "O"};
	}

	protected String[] fields()
	{
		return new String[] {"group", "department", "division", "work", "name", "orgCode"};
	}
}
