package rte.search.personnel.cbtime;

import java.util.Arrays;

import rte.search.personnel.personnel.SearchFile;

/**
 * In and out stamps of a month (StampInfo): the first value is the month (yyyymm); type E by
 * employee, F by employee and day. A row is id, datein, dateout, timein, timeout, reserve.
 */
public class SearchStamp extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "stamp" + values[0] + "@cbtime";
	}

	protected String[] keyValues(String type, String[] values)
	{
		return Arrays.copyOfRange(values, 1, values.length);
	}

	protected String[][] keys()
	{
		return new String[][] {{"id", "datein", "timein"}};
	}

	protected String[] types()
	{
		return new String[] {"EF"};
	}

	protected String[] fields()
	{
		return new String[] {"id", "datein", "dateout", "timein", "timeout", "reserve"};
	}
}
