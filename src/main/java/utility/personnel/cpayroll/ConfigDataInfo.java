/*
 * Reads and writes key/value configuration entries through the remote GetConfigData class, using
 * fixed server names and the static credentials from setUser. A trailing "like", "U" or "I"
 * argument selects a pattern lookup, update or insert. getTaxID works on local "key|value" strings
 * only.
 */
package utility.personnel.cpayroll;

import utility.personnel.support.ZSearch;
import utility.rteutility.PublicRte;

public class ConfigDataInfo {
    
    public static String SEARCH_SERVER 	= "searchcpayroll";
    public static String BL_SERVER  	= "blcpayroll";
    public static String DB_SERVER		= "searchcpayroll";
    public static String DB_NAME		= "cpayroll";
    
    public static String CLASS         	= "rte.bl.personnel.cpayroll.GetConfigData";
    
    public static String USERNAME  	= "";
    public static String PASSWORD  	= "";

	public static void setUser(String username, String password) {
	    USERNAME  	= username;
	    PASSWORD  	= password;
	}
	
	public static String getTaxID(String key, String[] data) {
		String[] temp;
		
		// An empty key or null data returns "" without scanning.
		if(key.isEmpty()) return "";
		if(data == null) return "";
		
		for(String string: data){
			// "[|]" is a character class, so the split treats the pipe as a literal; a bare "|"
			// would be a regex alternation. For example, the entries {"A01|123"} with key "A0"
			// return "123", because the trimmed first field contains the key.
			temp = string.split("[|]");
			if(temp.length > 1 && temp[0].trim().indexOf(key) >= 0) return temp[1];
		}
		
		return "";
	}
	
	public static String getValue(String key) {
		Object arg[] = {DB_SERVER, DB_NAME, USERNAME, PASSWORD, key} ;
		// Exact-key lookup with five arguments. The "like" overload adds a sixth argument to
		// request a pattern match.
		return ZSearch.getResultString(PublicRte.getClientResult(BL_SERVER, CLASS, arg));
    }
	
	public static String getValueLikeKeyname(String key) {
		Object arg[] = {DB_SERVER, DB_NAME, USERNAME, PASSWORD, key, "like"} ;
		return ZSearch.getResultString(PublicRte.getClientResult(BL_SERVER, CLASS, arg));
    }
	
	public static String updateValue(String key, String value) {
		Object arg[] = {DB_SERVER, DB_NAME, USERNAME, PASSWORD, key, value, "U"} ;
		return ZSearch.getResultString(PublicRte.getClientResult(BL_SERVER, CLASS, arg));
    }

	public static String insertValue(String key, String value) {
		Object arg[] = {DB_SERVER, DB_NAME, USERNAME, PASSWORD, key, value, "I"} ;
		return ZSearch.getResultString(PublicRte.getClientResult(BL_SERVER, CLASS, arg));
    }
	
}
