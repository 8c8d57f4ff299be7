/*
 * Maps project course abbreviations to course numbers through a one-row table. It also submits
 * training-project rows to the UpdateTrainProject class on "blsales" and reports the outcome as a
 * boolean.
 */
package utility.sales;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class CourseProject {
    private static String  BL_SERVER  =  "blsales";
    private static String  CLASS_TABLE  =  "rte.bl.sales.UpdateTrainProject";
    
    public static String[][] COURSE_PROJECT = 	{{"001","Smart Agent","SA"}
                                            };
    
    /**
     * Only "SA" matches and gives "001"; every other code, including null, gives "".
     */
    public static String getCourseCode(String courseCode){
        String cName = "";
        int iCount = COURSE_PROJECT.length;
        for (int i = 0 ; i < iCount ; i++){
            if (COURSE_PROJECT[i][2].equals(courseCode)){
                cName =COURSE_PROJECT[i][0];
                break;
            }
        }
        return cName;
    }
    
    public static boolean updateTrainProject(String contstat,String ctfltr,String courseNo,Vector vs){
        System.out.println("updateTrainProject.size(" + vs.size() +  ")"  );
        // The caller's three filter values go first, followed by the Vector wrapped in an
        // Object[]. ZSearch.getResultBoolean converts the server result to the boolean returned.
        Object[] obj = new Object[]{contstat, ctfltr, courseNo, new Object[]{vs}};
        return ZSearch.getResultBoolean(ZSearch.blResult(BL_SERVER,CLASS_TABLE,obj));
    }
    
}
