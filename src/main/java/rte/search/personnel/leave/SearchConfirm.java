package rte.search.personnel.leave;

import java.util.Arrays;

import rte.search.personnel.personnel.SearchFile;

/**
 * The confirmed months (ConfirmInfo): the first value is the month (yyyymm); type E by employee.
 */
public class SearchConfirm extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "confirm" + values[0] + "@leave";
	}

	protected String[] keyValues(String type, String[] values)
	{
		return Arrays.copyOfRange(values, 1, values.length);
	}

	protected String[][] keys()
	{
		return new String[][] {{"id", "checkDate"}};
	}

	protected String[] types()
	{
		return new String[] {"E"};
	}

	protected String[] fields()
	{
		return new String[] {"id", "orgCode", "checkDate"};
	}
}
