/*
 * Looks up employee-group rows through the SearchEmpGroup server class and reads a group's
 * work-time value from the row returned.
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class EmpGroupInfo	{
    public static String SEARCH_SERVER ="searchservice";
    public static String BL_SERVER = "blservice";
    public static String CLASS_SEARCH ="rte.search.personnel.personnel.SearchEmpGroup";
    /**
     * Each row pairs a group code with a value string.
     */
    public static String[][] worktime = new String[][] {
          {"001","450"}, {"002","450"}, {"003","450"},
          {"005","420"}, {"006","420"}, {"007","450"}, {"008","420"},
          {"009","420"}, {"T01","450"}, {"T02","450"}, {"T03","450"},
          {"T04","450"}, {"T05","450"}, {"T06","450"}, {"T07","450"},
          {"T08","450"}, {"T09","450"}, {"T10","450"}, {"T11","450"},
          {"T12","450"}, {"T13","450"}, {"SLA","450"}, {"SLB","450"}
    };

    /**
     * The unkeyed and key-only overloads default to result type 'R', while getWorkTime requests
     * 'A'.
     */
    public static Vector searchEmpGroup()	{
        return searchEmpGroup('R');
    }

    public static Vector searchEmpGroup(char servitype)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "", "A", String.valueOf(servitype));
    }

    public static Vector searchEmpGroup(String keysearch)	{
        return searchEmpGroup('R',keysearch);
    }
    /**
     * Keyed searches use mode "C" and pass the key as given.
     */
    public static Vector searchEmpGroup(char servitype,String keysearch)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
                keysearch, "C", String.valueOf(servitype));
    }

    /**
     * Trims the code, then takes column 2 of the first matching row. Returns "000" when nothing
     * matches.
     */
    public static String getWorkTime(String emppgroupcode)	{
        Vector v = searchEmpGroup('A',emppgroupcode.trim());
        if (v.size()>0) {
            String[] xemp = (String[]) v.elementAt(0);
            return xemp[2];
        }
        return "000";
    }
}
