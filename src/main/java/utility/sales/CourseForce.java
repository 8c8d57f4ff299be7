/*
 * Maps course abbreviations to course numbers through a fixed three-row table of number, name and
 * abbreviation. It also sends a Vector of training-pass rows to the UpdateTrainPass class on the
 * "blsales" server through ZSearch.tableSaveRun.
 */
package utility.sales;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class CourseForce {
    private static String  BL_SERVER  =  "blsales";
    private static String  CLASS_TABLE  =  "rte.bl.sales.UpdateTrainPass";
    
    public static String[][] COURSE_FORCE = 	{{"01","Crossroads","CR"}
                                                ,{"02","FAST","FAST"}
                                                ,{"03","Life Partner","LP"}
                                            };
    
    /**
     * Matches column 2 and returns column 0 of the first matching row, so "FAST" gives "02". An
     * unknown or null code gives "".
     */
    public static String getCourseCode(String courseCode){
        String cName = "";
        int iCount = COURSE_FORCE.length;
        for (int i = 0 ; i < iCount ; i++){
            if (COURSE_FORCE[i][2].equals(courseCode)){
                cName =COURSE_FORCE[i][0];
                break;
            }
        }
        return cName;
    }
    
    public static int updateTrainPass(Vector vs){
        System.out.println("updateTrainPass.size(" + vs.size()  +  ")" );
        // Two empty strings and "I" precede the Vector, which is wrapped in its own Object[]. The
        // int from tableSaveRun is returned unchanged.
        Object[] args = new Object[]{"", "", "I",  new Object[]{vs}};
        return ZSearch.tableSaveRun(BL_SERVER,CLASS_TABLE,args);
    }
    
}
