/*
 * Reads and updates a per-year book number through one remote class, GetBookno. The flag or the
 * trailing "U" chooses the action. The server and database names are fixed strings here rather
 * than values taken from PayrollUtil, and every call uses the static credentials set by setUser.
 */
package utility.personnel.cpayroll;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.rteutility.PublicRte;

public class BookNoInfo {
    
    public static String SEARCH_SERVER 	= "searchcpayroll";
    public static String BL_SERVER  	= "blcpayroll";
    public static String DB_SERVER		= "searchcpayroll";
    public static String DB_NAME		= "cpayroll";
    
    public static String CLASS         	= "rte.bl.personnel.cpayroll.GetBookno";
    
    public static String USERNAME  	= "";
    public static String PASSWORD  	= "";

	public static void setUser(String username, String password) {
	    USERNAME  	= username;
	    PASSWORD  	= password;
	}
	
	//Explanation : call getBookNo(year,"1") 
	//			 call searchBookNo(year) 
	public static String getBookNo(String year, String flag) {
		// The flag is passed through as the sixth argument: searchBookNo sends "0" and
		// getBookNo(year) sends "1". The remote result is turned into a String by ZSearch.
		Object arg[] = {DB_SERVER, DB_NAME, USERNAME, PASSWORD, year, flag} ;
		return ZSearch.getResultString(PublicRte.getClientResult(BL_SERVER, CLASS, arg));
    }
	
	/**
	 * The same remote class, with the new book number and a seventh argument "U" to select an
	 * update.
	 */
	public static String updateBookNo(String year, String bookNO) {
		Object arg[] = {DB_SERVER, DB_NAME, USERNAME, PASSWORD, year, bookNO, "U"} ;
		return ZSearch.getResultString(PublicRte.getClientResult(BL_SERVER, CLASS, arg));
    }

	public static String searchBookNo(String year) {
		return getBookNo(year,"0");
	}	
	
	public static String getBookNo(String year) {
		return getBookNo(year,"1");
	}	
	
	/**
	 * True whenever the comparison result is nonzero.
	 */
	public static boolean isChange(String a, String b) {
	    if(M.cmps(a,b) == 0) return false;
	    return true;
	}
   
}
