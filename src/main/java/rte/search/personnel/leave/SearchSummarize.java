package rte.search.personnel.leave;

import java.util.Arrays;

import rte.search.personnel.personnel.SearchFile;

/**
 * Leave taken in a year (SummarizeInfo): the first value is the year; type P by employee, Q by
 * employee and kind of leave.
 */
public class SearchSummarize extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "summarize" + values[0] + "@leave";
	}

	protected String[] keyValues(String type, String[] values)
	{
		return Arrays.copyOfRange(values, 1, values.length);
	}

	protected String[][] keys()
	{
		return new String[][] {{"id", "type"}};
	}

	protected String[] types()
	{
		return new String[] {"PQ"};
	}

	protected String[] fields()
	{
		return new String[] {"id", "type", "day", "hour", "minute", "time", "updusr", "upddt"};
	}
}
