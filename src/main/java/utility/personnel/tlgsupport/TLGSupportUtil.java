/*
 * Holds the support module's shared configuration as public static fields. It names the search and
 * business-logic servers, the database name and server, and the JDBC user, password and URL. The
 * rest are TABLE_ and CLASS_ pairs: a table name, then the fully qualified class in
 * rte.bl.personnel.tlgsupport tied to that table. None of the fields are final, so any caller can
 * reassign one, and every later reader across the program sees the new value.
 */
package utility.personnel.tlgsupport;

public class TLGSupportUtil {
	
	public static String 	SEARCH_SERVER				= "searchpersonnel"; 
	public static String 	BL_SERVER				= "blpersonnel"; 
	public static String 	DATABASE_NAME				= "TLGSupport";
	public static String 	DATABASE_SERVER				= "DBTLGSupport";
	public static String user = "tlgsupport";
	public static String pass = "DB_PASSWORD";
	/**
	 * MySQL JDBC URL; the characterEncoding parameter makes the driver use tis620, the Thai
	 * character set, for text sent to and read from the server.
	 */
	public static String DB_URL = "jdbc:mysql://db.example:3306?characterEncoding=tis620";
	
	public static String		TEMP_SERVER					= "rptsales";
	public static String		APP_SERVER					= "salesapp";
	public static boolean  REMOTE = false;
	
	public static String 	TABLE_Authen				= "tb_authen";
	public static String 	CLASS_Authen				= "rte.bl.personnel.tlgsupport.TableAuthen";
	public static String 	TABLE_Company				= "tb_company";
	public static String 	CLASS_Company				= "rte.bl.personnel.tlgsupport.TableCompany";
	public static String 	TABLE_ErrorType				= "tb_errorType";
	public static String 	CLASS_ErrorType				= "rte.bl.personnel.tlgsupport.TableErrorType";
	public static String 	TABLE_HisLogCorrect				= "tb_HisLogCorrect";
	public static String 	CLASS_HisLogCorrect				= "rte.bl.personnel.tlgsupport.TableHisLogCorrect";

	public static String 	TABLE_Level				= "tb_level";
	public static String 	CLASS_Level				= "rte.bl.personnel.tlgsupport.TableLevel";
	
	public static String 	TABLE_LogCorrect				= "tb_LogCorrect";
	public static String 	CLASS_LogCorrect				= "rte.bl.personnel.tlgsupport.TableLogCorrect";
	/**
	 * Log correction has two class names: the table class above and a separate GetDataLogCorrect
	 * class, with no TABLE_ entry of its own.
	 */
	public static String 	CLASS_LogCorrect_Table				= "rte.bl.personnel.tlgsupport.GetDataLogCorrect";
	public static String 	TABLE_Login				= "tb_login";
	public static String 	CLASS_Login				= "rte.bl.personnel.tlgsupport.TableLogin";
	public static String 	TABLE_Organization				= "tb_organization";
	public static String 	CLASS_Organization				= "rte.bl.personnel.tlgsupport.TableOrganization";
	public static String 	TABLE_Status				= "tb_status";
	public static String 	CLASS_Status				= "rte.bl.personnel.tlgsupport.TableStatus";
	
	public static String 	TABLE_SystemLog				= "tb_systemLog";
	public static String 	CLASS_SystemLog				= "rte.bl.personnel.tlgsupport.TableSystemLog";
	public static String 	TABLE_UserSystem				= "tb_userSystem";
	public static String 	CLASS_UserSystem				= "rte.bl.personnel.tlgsupport.TableUserSystem";
	/**
	 * Like CLASS_LogCorrect_Table, this class name has no TABLE_ partner; it sits beside the
	 * user-system table.
	 */
	public static String 	CLASS_DataUser_Table				= "rte.bl.personnel.tlgsupport.GetDataUser";

}
