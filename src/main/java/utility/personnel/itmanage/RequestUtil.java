/*
 * Shared connection settings for itmanage requests: server and database names, a remote flag,
 * session fields that start empty, and pairs of table names with the class names that handle them.
 * Every field is public static and mutable, so any change applies to every caller in the same JVM.
 */
package utility.personnel.itmanage;

public class RequestUtil{

public static String SCHEMA_SERVER="searchpersonnel";
public static String SCHEMA_NAME="@itmanage";
public static String SEARCH_SERVER="searchpersonnel";
public static String BL_SERVER="blpersonnel";
public static String DATABASE_SERVER="tlwebservice2";
public static String DATABASE_NAME="itmanage";
public static boolean REMOTE=true;
public static String USERID="";
public static String USERNAME="";
public static String PASSWORD="";
public static String ORGCODE="";
public static String SYSDATE="";
public static String TMP_SERVER="rptsales";
public static String APP_SERVER="careapp";

	public static boolean getREMOTE(){
		return REMOTE;
	}
	/**
	 * Turning remote off also points DATABASE_SERVER at the search server; turning it back on does
	 * not restore the earlier value, so the order of calls matters.
	 */
	public static void setREMOTE(boolean isRemote){
		REMOTE=isRemote;
		if(!REMOTE){
			DATABASE_SERVER="searchpersonnel";
		}
	}


/* new table */
public static String TABLE_TBLWORKTIMEYYYY="tblworktimeyyyy";
public static String CLASS_TBLWORKTIMEYYYY="rte.bl.personnel.itmanage.TableTblworktimeyyyy";
public static String TABLE_WORKCASE="workcase";
public static String CLASS_WORKCASE="rte.bl.personnel.itmanage.TableWorkcase";



}
