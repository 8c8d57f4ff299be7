/*
 * Fetches base-salary rows through the SearchBSalary server class, either all rows (mode "A") or
 * rows matching a key (mode "E"). The no-argument and key-only overloads default the result type
 * to 'A'.
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class BSalaryInfo {

    public static String SEARCH_SERVER = "searchservice";
    public static String BL_SERVER = "blservice";
    public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchBSalary";
   
    public static Vector searchBSalary() {
        return searchBSalary('A');
    }

    public static Vector searchBSalary(char servitype) {
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "", "A", String.valueOf(servitype));
    }

    public static Vector searchBSalary(String keysearch)	{
        return searchBSalary('A',keysearch);
    }
    /**
     * The key is passed through as given; its length does not choose the mode.
     */
    public static Vector searchBSalary(char servitype,String keysearch)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
                keysearch, "E", String.valueOf(servitype));    }
}
