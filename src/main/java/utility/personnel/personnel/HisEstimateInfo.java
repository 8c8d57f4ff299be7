/*
 * Fetches estimate-history rows for one person through ZSearch, always sending a person ID with
 * key type "P". Employee IDs are first resolved to a person ID through
 * EmployeeInfo.getEmployeePerson. The overloads without a process code default to 'R', which is
 * passed as a one-character string.
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class HisEstimateInfo
{
	public static String SEARCH_SERVER 	= "searchservice";
	public static String BL_SERVER 			= "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchHisEstimate";

	// ----------------------------------------------------------------------
	//
	//		Main Search
	//
	// ----------------------------------------------------------------------

	private static Vector searchHisEstimate(String key, String keyType, String process)
	{
  		// Prints key, key type and process to standard output on every search.
  		System.out.println("HisEstimateInfo.searchHisEstimate(" + key +
  			"," + keyType + "," + process + ")");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,keyType,process);
	}

	// ----------------------------------------------------------------------
	//
	//		Search
	//
	// ----------------------------------------------------------------------

    // 7 characters: employee ID, 10 characters: person ID
    public static Vector searchHisEtimate(String key )
    {
        // Chooses the lookup by key length alone. Any length other than 7 or 10 returns null
        // rather than an empty Vector.
        if( key.length() == 7 )
            return searchHisEstimateByEmpID(key);
        if( key.length() == 10 )
            return searchHisEstimateByPersonID(key);

        return null;
    }

    public static Vector searchHisEstimateByEmpID(String empID)
   	{
   		// An employee ID that is not exactly 7 characters is normalized to length 7 by
   		// ZString.setlen with "-" before lookup.
   		if (empID.length() != 7) empID = ZString.setlen(empID,"-",7);
   		return searchHisEstimateByEmpID('R',empID);
   	}

	public static Vector searchHisEstimateByEmpID(char process, String empID)
	{
		// An unknown employee resolves to a person ID of "", and the search is still sent with
		// that empty key.
		return searchHisEstimate(
			getPersonID(empID),"P",String.valueOf(process));
	}

	public static Vector searchHisEstimateByPersonID(String personID)
	{
		return searchHisEstimateByPersonID('R',personID);
	}

	public static Vector searchHisEstimateByPersonID(char process, String personID)
	{
		return searchHisEstimate(personID,"P",String.valueOf(process));
	}

	// ----------------------------------------------------------------------
	//
	//		Util.
	//
	// ----------------------------------------------------------------------

	public static String getPersonID(String empID)
	{
		String[] person = EmployeeInfo.getEmployeePerson(empID);
		// Column 0 of the employee person row is used as the person ID, and "" is returned when no
		// row exists.
		return (person!=null ? person[0]:"");
	}
}
