/*
 * Shared static settings for the slip module: server and database names, the business-logic class
 * names for its password and request tables, the session's user fields, and a REMOTE flag with
 * accessor methods.
 */
package utility.personnel.cpayroll.eslip;

public class SlipUtil{

	public static String DATABASE_NAME   = "eslip" ;
	
	public static String SEARCH_SERVER	= "searchpersonnel" ;	
	public static String BL_SERVER		= "blpersonnel";
 	
 	/**
 	 * Takes the value of SEARCH_SERVER when the class loads; later changes to SEARCH_SERVER do not
 	 * carry over.
 	 */
 	public static String DATABASE_SERVER = SEARCH_SERVER ;
    public static boolean REMOTE = true ;
   
    public static String USERID 		= "" ;
	public static String USERNAME 	= "" ;
 	public static String PASSWORD 	= "" ;

	public static String ORGCODE 		= "" ;
  
    public static String SYSDATE		= "" ;
    
    public static String TMP_SERVER = "rptsales" ;	
    public static String APP_SERVER = "careapp" ;
    
	public static int MAX_RECORD = 100 ;
	
    /*** Table SLIPPASS ***/ 

    public static String TABLE_SLIPPASS  = "password" ;	
    
    public static String CLASS_SLIPPASS = "rte.bl.personnel.cpayroll.eslip.TableSlipPass" ;
    
    /*** Table REQUEST ***/ 

	public static String TABLE_REQUEST  = "request" ;
	
	public static String CLASS_REQUEST = "rte.bl.personnel.cpayroll.eslip.TableRequest" ;


	public static boolean getREMOTE(){
    	return REMOTE ;   		
    }

    public static void setREMOTE( boolean flag ){
    	REMOTE = flag ;
    }
}
