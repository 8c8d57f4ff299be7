/*
 * Queries employee history through ZSearch using one search class. Each public method reduces its
 * arguments to a key, a key-type letter and a process character. Key type "A" with an empty key
 * fetches everything, "E" fetches by employee ID and "D" by change date. The eleven-argument
 * change-date method derives the process from its criteria and delegates to the twelve-argument
 * one, which builds the comma-joined key.
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class HistEmployeeInfo
{
	public static String SEARCH_SERVER 	= "searchservice";
	public static String BL_SERVER 			= "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchHistEmployee";

	// ----------------------------------------------------------------------
	// Main Search
	// ----------------------------------------------------------------------

	private static Vector searchProcess(String key, String keyType, String process)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,keyType,process);
	}

	// ----------------------------------------------------------------------
	// Search all data
	// ----------------------------------------------------------------------

	public static Vector searchHistory()
	{
		return searchHistory('A');
	}

	public static Vector searchHistory(char process)
	{
		// An empty key with key type "A" asks for all history rows.
		return searchProcess("","A",String.valueOf(process));
	}

	public static Vector searchHistory(String employeeID)
	{
		return searchHistory('A',employeeID);
	}

	public static Vector searchHistory(char process, String employeeID)
	{
		return searchProcess(employeeID,"E",String.valueOf(process));
	}

	// Search by ChangeDate
	public static Vector searchHistoryByChangeDate(String changeDate)
	{
		return searchHistoryByChangeDate('A',changeDate);
	}

	public static Vector searchHistoryByChangeDate(char process, String changeDate)
	{
		return searchProcess(changeDate,"D",String.valueOf(process));
	}

	public static Vector searchHistoryByChangeDate(String changeDate, String employeeType)
	{
		// The process is fixed at 'A' here, so a non-empty employeeType does not switch it to 'T'.
		// It still forms the key, for example "25600101,X" for date 25600101 and type X.
		return searchHistoryByChangeDate('A',changeDate,employeeType,
		"","","","","","","","","");
	}

	public static Vector searchHistoryByChangeDateAndEmpType(String changeDate)
	{
		// A single space, not "", is passed as changeType. It therefore counts as given, selects
		// process 'T', and makes the key "changeDate, ".
		return searchHistoryByChangeDate(changeDate," ","","","","","","","","","");
	}

	public static Vector searchHistoryByChangeDateAndEmpType(String changeDate, String changeType)
	{
		// With changeType "" the process stays 'A' and the key is "changeDate,".
		return searchHistoryByChangeDate(changeDate,changeType,"","","","","","","","","");
	}

	public static Vector searchHistoryByChangeDateAndPosition(String changeDate, String positionID)
	{
		// changeType is "", so a non-empty positionID selects process 'P' and the key becomes
		// "changeDate,positionID".
		return searchHistoryByChangeDate(changeDate,"","","","","",positionID,"","","","");
	}

	public static Vector searchHistoryByChangeDate(
		String changeDate,
		String changeType,
		String orgCode,
		String minDate,
		String maxDate,
		String lastProbationDate,
		String positionID,
		String retired,
		String locked,
		String blacklist,
		String result)
	{
		// Process follows the first given criterion: change type, then position
		char process = 'A';
		// A non-empty changeType wins over positionID, so with both set the process is 'T' and
		// positionID is left out of the key. Any null criterion throws NullPointerException at
		// equals().
		if (!changeType.equals("")) process = 'T';
		else if (!positionID.equals("")) process = 'P';
		return searchHistoryByChangeDate(process,
			changeDate,changeType,orgCode,minDate,maxDate,lastProbationDate,
			positionID,retired,locked,blacklist,result);
	}

	public static Vector searchHistoryByChangeDate(
		char process,
		String changeDate,
		String changeType,
		String orgCode,
		String minDate,
		String maxDate,
		String lastProbationDate,
		String positionID,
		String retired,
		String locked,
		String blacklist,
		String result)
	{
		// Only changeDate and changeType (positionID for process 'P') form the key. When that
		// value is "" the key is "changeDate," with a trailing comma.
		String key = changeDate + "," + (process == 'P' ? positionID : changeType);
		return searchProcess(key,"D",String.valueOf(process));
	}

}
