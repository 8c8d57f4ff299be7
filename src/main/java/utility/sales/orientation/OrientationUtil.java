/*
 * Collects the orientation module's settings as public, non-final static strings. They cover
 * server names for search, business, report and application roles, the database name and
 * connection details, and pairs that map each table name to a business class name. Any code can
 * reassign these values at run time, which changes them for every later reader.
 */
package utility.sales.orientation;

public class OrientationUtil 
{			
	public static String SEARCH_SERVER         = "searchsales";
	public static String BL_SERVER             = "blsales";
    public static String DATABASE_NAME         = "orientation";
	public static String DATABASE_SERVER       = "DBorientation";
    
    public static String user   = "orientation";
    public static String pass   = "<DB_PASSWORD>";
    /**
     * MySQL JDBC URL with host and port but no database path; the database name is kept apart in
     * DATABASE_NAME, and the characterEncoding parameter asks for tis620.
     */
    public static String DB_URL  = "jdbc:mysql://db.example:3306?characterEncoding=tis620";
    
    
	public static String TEMP_SERVER             = "rptsales";
	
	public static String APP_SERVER   			 = "salesapp";
	public static boolean REMOTE 				 = false;
	
	/* Mysql Struct */
	public static String TABLE_ADMIN             = "admin";
	/**
	 * Each CLASS_ field holds, as a plain string, the fully qualified name of the business class
	 * for the TABLE_ field above it.
	 */
	public static String CLASS_ADMIN             = "rte.bl.sales.orientation.TableAdmin";
	public static String TABLE_COURSE            = "course";
	public static String CLASS_COURSE            = "rte.bl.sales.orientation.TableCourse";
	public static String TABLE_COURSE_HEAD       = "courseHead";
	public static String CLASS_COURSE_HEAD       = "rte.bl.sales.orientation.TableCourseHead";
	public static String TABLE_COURSE_STATUS     = "courseStatus";  
	public static String CLASS_COURSE_STATUS     = "rte.bl.sales.orientation.TableCourseStatus";
	public static String TABLE_COURSE_SCHEDULE   = "courseSchedule";
	public static String CLASS_COURSE_SCHEDULE   = "rte.bl.sales.orientation.TableCourseSchedule";
	public static String TABLE_COURSE_EXPERT     = "courseExpert";  
	public static String CLASS_COURSE_EXPERT     = "rte.bl.sales.orientation.TableCourseExpert";  	
	/**
	 * Like CLASS_TRAIN_UPDATE, CLASS_TRAIN_SUMMARY and CLASS_TRAIN_STRUCT, this names a class with
	 * no matching TABLE_ field.
	 */
	public static String CLASS_COURSE_TRANS      = "rte.bl.sales.orientation.TransferTrain";
	public static String TABLE_PERSON            = "person";
	public static String CLASS_PERSON            = "rte.bl.sales.orientation.TablePerson";
	public static String TABLE_TRAIN             = "train";
	public static String CLASS_TRAIN             = "rte.bl.sales.orientation.TableTrain";
	public static String CLASS_TRAIN_UPDATE      = "rte.bl.sales.orientation.GetCourseAppoint";
	public static String CLASS_TRAIN_SUMMARY     = "rte.bl.sales.orientation.GetTrainCount";
	public static String CLASS_TRAIN_STRUCT      = "rte.bl.sales.orientation.GetCourseStrid";
	public static String TABLE_EXPENSE           = "expense";
	public static String CLASS_EXPENSE           = "rte.bl.sales.orientation.TableExpense";  
	public static String TABLE_EXPERT            ="expert";
	public static String CLASS_EXPERT            = "rte.bl.sales.orientation.TableExpert";
	public static String TABLE_SCHEDULE          = "schedule";
	public static String CLASS_SCHEDULE          = "rte.bl.sales.orientation.TableSchedule";
	public static String TABLE_TRAVEL            = "travel";
	/**
	 * The class field for the travel table is spelled CLASS_TRAVAL, so references must use that
	 * exact name.
	 */
	public static String CLASS_TRAVAL            = "rte.bl.sales.orientation.TableTravel";
	public static String TABLE_PERSON_TRAIN      = "personTrain";
	public static String CLASS_PERSON_TRAIN      = "rte.bl.sales.orientation.TablePersonTrain";
	public static String TABLE_PERSON_EXPERT     = "personExpert";
	public static String CLASS_PERSON_EXPERT     = "rte.bl.sales.orientation.TablePersonExpert";
	
	

}
