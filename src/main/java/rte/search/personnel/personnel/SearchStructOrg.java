package rte.search.personnel.personnel;

/**
 * The parent of each unit (StructOrgInfo, TLOrganizeInfo): type P the row of a unit (its parent), S the rows of its sons.
 */
public class SearchStructOrg extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "structorg@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"struct", "parentStruct"}, {"parentStruct", "struct"}};
	}

	protected String[] types()
	{
		return new String[] {"P", "S"};
	}

	protected String[] fields()
	{
		return new String[] {"struct", "parentStruct", "reserve"};
	}
}
