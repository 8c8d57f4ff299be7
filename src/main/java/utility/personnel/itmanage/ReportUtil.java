/*
 * Report-side settings copied from RequestUtil's static fields when this class is initialized,
 * plus a page size and pairs of table names with the class names that handle them. The copy
 * happens once, so RequestUtil changes made after this class loads do not show up here, including
 * the DATABASE_SERVER switch done by RequestUtil.setREMOTE.
 */
package utility.personnel.itmanage;

public class ReportUtil{

public static String DATABASE_NAME=RequestUtil.DATABASE_NAME;
public static String SCHEMA_SERVER=RequestUtil.SCHEMA_SERVER;
public static String SCHEMA_NAME=RequestUtil.SCHEMA_NAME;
public static String SEARCH_SERVER=RequestUtil.SEARCH_SERVER;
public static String BL_SERVER=RequestUtil.BL_SERVER;
public static String DATABASE_SERVER=RequestUtil.DATABASE_SERVER;
public static boolean REMOTE=RequestUtil.REMOTE;
public static String USERID=RequestUtil.USERID;
public static String USERNAME=RequestUtil.USERNAME;
public static String PASSWORD=RequestUtil.PASSWORD;
public static String ORGCODE=RequestUtil.ORGCODE;
public static String SYSDATE=RequestUtil.SYSDATE;
public static String TMP_SERVER=RequestUtil.TMP_SERVER;
public static String APP_SERVER=RequestUtil.APP_SERVER;

public static int MAX_RECORD=100;

public static String TABLE_TBLWORKTIMEYYYY="tblworktimeyyyy";
public static String CLASS_TBLWORKTIMEYYYY="rte.bl.personnel.itmanage.TableTblworktimeyyyy";
public static String TABLE_WORKCASE="workcase";
public static String CLASS_WORKCASE="rte.bl.personnel.itmanage.TableWorkcase";

	public static boolean getREMOTE(){
		return REMOTE;
	}
	/**
	 * Changes only this class's REMOTE; DATABASE_SERVER and RequestUtil's fields stay as they
	 * were.
	 */
	public static void setREMOTE(boolean isRemote){
		REMOTE=isRemote;
	}

}
