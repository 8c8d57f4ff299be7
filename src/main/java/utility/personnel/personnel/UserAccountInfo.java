/*
 * Looks up UserAccount rows through ZSearch.table. Each call passes the shared DBConnect for
 * "tlhrms", the operation "S" and an argument array for the TableUserAccount class. The public
 * searches always send mode "L". The person-based getters return a field from the one matching
 * account. When the match count is not exactly one, they read the field from a new, empty
 * UserAccount instead.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.personnel.cpayroll.DBConnect;
import layout.personnel.personnel.UserAccount;

import personnel.tlhrms.TLHrmsFnc;

import utility.personnel.support.ZSearch;

public class UserAccountInfo {

	private static String CLASS_TABLE = "rte.bl.personnel.personnel.TableUserAccount";
	private static String BL_SERVER = "blpersonnel";
	private static DBConnect dbConnect = new DBConnect("tlhrms");

	/**
	 * The two arguments swap on the way through. For example, selectByKey("x") calls this with key
	 * "selectByKey" and name "x". The private method then receives "x" as key and "selectByKey" as
	 * name.
	 */
	public static Vector<UserAccount> search(String key, String name) {
		return search(name,key,"L");
	}
	private static Vector<UserAccount> search(String key,String name,String mode) {
		System.out.println("UserAccountInfo.search("+key+","+name+","+mode+")");
		Object [] myobject = new Object[] {key,name,mode};
		Object [] subjects = new Object[] {dbConnect,"S",myobject};
		return ZSearch.table(BL_SERVER,CLASS_TABLE,subjects);
	}
	public static Vector<UserAccount> search(String key, Vector<String> dispatches) {
		return search(dispatches,key,"L");
	}
	/**
	 * Unlike the string search above, this request goes to TLHrmsFnc.BL_SERVER.
	 */
	private static Vector<UserAccount> search(Vector<String> dispatches,String key,String mode) {
		System.out.println("UserAccountInfo.search("+dispatches+","+key+","+mode+")");
		Object [] myobject = new Object[] {dispatches,key,mode};
		Object [] subjects = new Object[] {dbConnect,"S",myobject};
		return ZSearch.table(TLHrmsFnc.BL_SERVER,CLASS_TABLE,subjects);
	}
	
	public static Vector<UserAccount> selectByKey(String key) {
		return search("selectByKey", key);
	}
	public static Vector<UserAccount> selectByPerson(String key) {
		return search("selectByPerson", key);
	}
	
	public static String getUserNamebyPid(String pid) {
		Vector list = selectByPerson(pid);
		UserAccount record = new UserAccount();
		// Zero matches or several matches leave the new UserAccount in place. The result is then
		// whatever its getter returns for an unset record.
		if ( list.size() == 1 ) {
			record = (UserAccount)list.get(0);
		}
		return record.getUserName();
	}
	public static String getMailAccountByPid(String pid) {
		Vector list = selectByPerson(pid);
		UserAccount record = new UserAccount();
		if ( list.size() == 1 ) {
			record = (UserAccount)list.get(0);
		}
		return record.getMailAccount();
	}
	
}
