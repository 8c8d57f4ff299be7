/*
 * Fixed settings for assignment data: local mode (REMOTE false) with the database on the search
 * server, and each table name paired with the class name that handles it.
 */
package utility.personnel.itmanagement;

public class AssignmentUtil{

public static String SEARCH_SERVER="searchpersonnel";
public static String BL_SERVER="blpersonnel";
public static String DATABASE_SERVER="searchpersonnel";
public static String DATABASE_NAME="itmanage";
public static boolean REMOTE=false;

public static String TABLE_ASSIGN_TO="assignto";
public static String CLASS_ASSIGN_TO="rte.bl.personnel.itmanagement.assignment.TableAssignto";
public static String TABLE_WORK_SPECIFY="workspecify";
public static String CLASS_WORK_SPECIFY="rte.bl.personnel.itmanagement.assignment.TableWorkspecify";
public static String TABLE_MEMBER="member";
public static String CLASS_MEMBER="rte.bl.personnel.itmanagement.assignment.TableMember";

}
