package rte.search.personnel.cbtime;

import java.util.Arrays;

import rte.search.personnel.personnel.SearchFile;

/**
 * Every stamp read in a month (HisStampInfo): type A the month, E employee and month, F month,
 * employee and day.
 */
public class SearchHisStamp extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "hisstamp" + values[type.equals("E") ? 1 : 0] + "@cbtime";
	}

	protected String[] keyValues(String type, String[] values)
	{
		return type.equals("E") ? new String[] {values[0]} : Arrays.copyOfRange(values, 1, values.length);
	}

	protected String[][] keys()
	{
		return new String[][] {{"id", "date", "seq"}};
	}

	protected String[] types()
	{
		return new String[] {"EF"};
	}

	protected String[] fields()
	{
		return new String[] {"id", "date", "seq", "orgcode", "time", "create", "reserve"};
	}
}
