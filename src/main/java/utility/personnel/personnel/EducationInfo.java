/*
 * Wraps lookup searches for degrees, faculties and majors, each on its own server search class.
 * Every table offers the same three entry points: a raw call with caller-chosen key, mode and
 * result type; an all-rows call with an empty key in mode "A"; and a name search that sends the
 * name in mode "M". Both shortcuts request result type "A".
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class EducationInfo	{
    public static String SEARCH_SERVER ="searchservice";
    public static String BL_SERVER = "blservice";
    public static String CLASS_SEARCH_DEG ="rte.search.personnel.personnel.SearchDegree";
    public static String CLASS_SEARCH_FAC ="rte.search.personnel.personnel.SearchFaculty";
    public static String CLASS_SEARCH_MAJ ="rte.search.personnel.personnel.SearchMajor";

    /**
     * Returns the Vector from ZSearch.search without reshaping its rows.
     */
    public static Vector searchDegree(String searchkey,String searchmode,String searchresult)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_DEG, searchkey,searchmode,searchresult);
				
    }

    public static Vector searchDegree()	{
        return searchDegree("","A","A");
    }

    public static Vector searchDegreeName(String degreename)	{
        return searchDegree(degreename,"M","A");
    }

    public static Vector searchFaculty(String searchkey,String searchmode,String searchresult)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_FAC, searchkey,searchmode,searchresult);
    }

    public static Vector searchFaculty()	{
        return searchFaculty("","A","A");
    }

    public static Vector searchFacultyName(String facultyname)	{
        return searchFaculty(facultyname,"M","A");
    }

    public static Vector searchMajor(String searchkey,String searchmode,String searchresult)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_MAJ, searchkey,searchmode,searchresult);
    }

    public static Vector searchMajor()	{
        return searchMajor("","A","A");
    }

    public static Vector searchMajorName(String majorname)	{
        return searchMajor(majorname,"M","A");
    }
}
