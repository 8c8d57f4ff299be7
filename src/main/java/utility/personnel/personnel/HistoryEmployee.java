/*
 * Looks up employee history rows by organization code or by employee ID over a date range. Both
 * lookups join the ID, start date and end date with commas and send process "A", with key type "O"
 * or "E". main runs one sample organization search and prints each row.
 */
package utility.personnel.personnel;

import java.util.List;
import java.util.Vector;

import utility.personnel.support.ZSearch;

public class HistoryEmployee
{
	public static final String SEARCH_SERVER = "searchservice";
	public static final String BL_SERVER 	= "blservice";
	public static final String CLASS_SEARCH = "rte.search.personnel.personnel.SearchHistoryEmployee";

    public static void main(String[] args)
    {
        System.out.println("----------------------------------------------------------");
        try
        {
            // Dates are passed as 8-digit strings exactly as given, with no conversion.
            List<String[]> list = searchByOrgCode("5200", "25560101", "25600714");
            show(list);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.out.println("----------------------------------------------------------");
    }

	private static Vector<String[]> searchProcess(String key, String keyType, String process) throws Exception
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,keyType,process);
	}

	public static Vector<String[]> searchByOrgCode(String orgCode, String startDate, String endDate) throws Exception
	{
        // For example, org 5200 from 25560101 to 25600714 sends the key "5200,25560101,25600714".
        return searchProcess(orgCode + "," + startDate + "," + endDate, "O", "A");
	}

	public static Vector<String[]> searchByEmployeeID(String employeeID, String startDate, String endDate) throws Exception
	{
        return searchProcess(employeeID + "," + startDate + "," + endDate, "E", "A");
	}

    private static void show(List<String[]> list) throws Exception
    {
        System.out.println("-------------------------------------------");
        for(String[] row : list)
        {
            for(String value : row)
                System.out.print(value + "|");
            System.out.println("");
        }
    }
}
