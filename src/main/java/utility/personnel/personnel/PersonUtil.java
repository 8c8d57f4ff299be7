/*
 * Holds shared, mutable static settings for the personnel code: service names, a database server
 * suffix, table names and a REMOTE flag.
 */
package utility.personnel.personnel;

public class PersonUtil {
				
	public static String SEARCH_SERVER = "searchpersonnel";	
	public static String BL_SERVER = "blpersonnel";
		
	public static String DB_SERVER = "@srvpayroll";
	
	public static String DB_NAME_PERSON = "person";
	public static String DB_NAME_EMPLOYEE = "employee";
	public static String DB_NAME_ADDRESS = "address";
	public static String DB_NAME_TLORGANIZE = "tlorganize";
	public static String DB_NAME_POSITION_H = "positionh";
	public static String DB_NAME_POSITION_B = "positionb";
	public static String DB_NAME_NAME = "name";
	public static String DB_NAME_NAMEENG = "engname";		
	
	/**
	 * Public and non-final, so callers may change it directly or through setREMOTE; every reader
	 * in the same class loader sees that one value.
	 */
	public static boolean REMOTE = true;
	public static boolean getREMOTE(){
		return REMOTE;
	}
	public static void setREMOTE(boolean mode){
		REMOTE = mode;
	}
	
	public static String TMP_SERVER = "rptleave";
	public static String APP_SERVER = "careapp";

}
