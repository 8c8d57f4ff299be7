package rte.search.personnel.personnel;

/**
 * Who controls whom (StructControlInfo): type E by employee and sequence, P by parent and sequence.
 */
public class SearchStructControl extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "structcontrol@srvpayroll";
	}

	protected String[][] keys()
	{
		return new String[][] {{"employee", "parent"}, {"employee", "empSeq"}, {"parent", "parSeq"}};
	}

	protected String[] types()
	{
		return new String[] {"", "E", "P"};
	}

	protected String[] fields()
	{
		return new String[] {"employee", "empSeq", "parent", "parSeq", "reserve"};
	}
}
