package rte.search.personnel.cbtime;

import rte.search.personnel.personnel.SearchFile;

/**
 * Approval of the schedules (ScheduleApproveInfo): type Y by year and unit code, given joined.
 */
public class SearchScheduleapprove extends SearchFile
{
	protected String file(String type, String[] values)
	{
		return "scheduleapprove@cbtime";
	}

	protected String[][] keys()
	{
		return new String[][] {{"year", "code"}};
	}

	protected String[] types()
	{
		return new String[] {"Y"};
	}

	protected String[] fields()
	{
		return new String[] {"year", "code", "approveStatus", "approveID", "approveDate"};
	}
}
