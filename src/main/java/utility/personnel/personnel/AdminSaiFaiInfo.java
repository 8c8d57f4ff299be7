/*
 * Looks up admin "sai" and "fai" rows through the SearchAdminSaiFai server class. Both families
 * send the family word, a comma and the code as the key, and choose the search mode from the
 * code's shape.
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class AdminSaiFaiInfo	{
    public static String SEARCH_SERVER ="searchservice";
    public static String BL_SERVER = "blservice";
    public static String CLASS_SEARCH ="rte.search.personnel.personnel.SearchAdminSaiFai";

    public static Vector searchAdmin()	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "", "A", "R");
    }

    public static Vector searchAdminSaiFai(String searchkey,String searchmode,String searchresult) {
        System.out.println("AdminSaiFaiInfo.searchAdminSaiFai("+searchkey+","+searchmode+","+searchresult+")");
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, searchkey,searchmode,searchresult);
    }

    public static Vector searchAdminSai()	{
        return searchAdminSaiFai("sai","A","A");
    }

    /**
     * A seven-character code is searched in mode "E". A three-character code uses "S" when it
     * starts with N or P, and "B" otherwise, so "N01" sends "sai,N01" in mode "S". Any other
     * length returns an empty Vector with no server call.
     */
    public static Vector searchAdminSai(String admincode)	{
        if (admincode.length()==7)
            return searchAdminSaiFai("sai,"+admincode,"E","A");
        else if (admincode.length()==3)	{
            if ((admincode.substring(0,1).equals("N") ||
                 admincode.substring(0,1).equals("P"))) {
                return searchAdminSaiFai("sai," + admincode, "S", "A");
            } else {
                return searchAdminSaiFai("sai," + admincode, "B", "A");
            }
        }   else
            return new Vector();
    }

    /**
     * Returns the first matching row, or null when nothing matched or the code length was
     * rejected.
     */
    public static String[] getAdminSai(String admincode) {
        Vector v = searchAdminSai(admincode);
        if (v.size()>0) return (String[]) v.get(0);
        else return null;
    }

    public static Vector searchAdminFai()	{
        return searchAdminSaiFai("fai","A","A");
    }

    /**
     * Follows the same length and first-letter rules as searchAdminSai, with the "fai" prefix.
     */
    public static Vector searchAdminFai(String admincode)	{
        if (admincode.length()==7)
            return searchAdminSaiFai("fai,"+admincode,"E","A");
        else if (admincode.length()==3)	{
            if ((admincode.substring(0,1).equals("N") ||
                 admincode.substring(0,1).equals("P"))) {
                return searchAdminSaiFai("fai," + admincode, "S", "A");
            } else {
                return searchAdminSaiFai("fai," + admincode, "B", "A");
            }
        }   else
            return new Vector();
    }

    public static String[] getAdminFai(String admincode) {
        Vector v = searchAdminFai(admincode);
        if (v.size()>0) return (String[]) v.get(0);
        else return null;
    }

}
