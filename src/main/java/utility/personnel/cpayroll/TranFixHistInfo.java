/*
 * Wraps the remote AmendTranFixHist and SearchTranFixHist classes for the tranfix_hist table,
 * sending six-slot write arrays through ZSearch.bl and seven-slot search arrays through
 * ZSearch.blMysql. Each single-row write is wrapped in a one-element Vector and ends in amend with
 * a status letter. The overloads without credentials use USERNAME and PASSWORD from setUser, as
 * every search does. The latest-per-person search runs two queries, the second built from the
 * first one's results, and getHistory picks one row out of any result.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TranFix;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class TranFixHistInfo {
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTranFixHist";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTranFixHist";
	public static String USERNAME = "";
	public static String PASSWORD = "";


	public static void setUser(String user, String pass) {
		USERNAME = user;
		PASSWORD = pass;
	}

	/**
	 * Keeps no cache, unlike TranDateInfo.amend; the remote result is returned unchanged, and an
	 * empty Vector is still sent.
	 */
	public static int amend(Vector v, String user, String pass, String status) {
		System.out.println("TranFixHistInfo.amend("+status+")");
		Object obj[] = null;
		obj = new Object[6];
		obj[0] = DATABASE_SERVER;
		obj[1] = DATABASE_NAME;
		obj[2] = v;
		obj[3] = status;
		obj[4] = user;
		obj[5] = pass;

		int result = ZSearch.bl(BL_SERVER, CLASS_BL, obj);

		return result;
	}
		
	public static int Insert(TranFix tranFixHist) {
		return Insert(tranFixHist, USERNAME, PASSWORD);
	}
	public static int Insert(TranFix tranFixHist, String user, String pass) {

		Vector v = new Vector();
		v.add(tranFixHist);

		return Insert(v, user, pass);
	}
	public static int Insert(Vector v) {
		return Insert(v, USERNAME, PASSWORD);
	}
	public static int Insert(Vector v, String user, String pass) {

		return amend(v, user, pass, "I");
	}

	public static int Update(TranFix tranFixHist) {
		return Update(tranFixHist, USERNAME, PASSWORD);
	}
	public static int Update(TranFix tranFixHist, String user, String pass) {

		Vector v = new Vector();
		v.add(tranFixHist);
	
		return Update(v, user, pass);
	}
	public static int Update(Vector v) {
		return Update(v, USERNAME, PASSWORD);
	}
	public static int Update(Vector v, String user, String pass) {

		return amend(v, user, pass, "U");
	}
	public static int Delete(TranFix tranFixHist) {
		Vector v = new Vector();
		v.add(tranFixHist);

		return Delete(v, USERNAME, PASSWORD);
	}
	public static int Delete(TranFix tranFixHist, String user, String pass) {
		Vector v = new Vector();
		v.add(tranFixHist);

		return Delete(v, user, pass);
	}
	public static int Delete(Vector v, String user, String pass) {

		return amend(v, user, pass, "D");
	}
	/**
	 * Sends one TranFix built from six empty strings with status C, using the stored credentials.
	 */
	public static int Clear() {
		Vector v = new Vector();
		v.add(new TranFix("","","","","",""));

		return amend(v, USERNAME, PASSWORD, "C");
	}

	public static Vector searchTranFixHist(String query, String type, String databaseServer) {

		System.out.println("TranFixHistInfo.search("+type+")");
		Object obj[] = null;
		obj = new Object[7];
		obj[0] = DATABASE_SERVER;
		obj[1] = DATABASE_NAME;
		obj[2] = USERNAME;
		obj[3] = PASSWORD;
		obj[4] = query;
		obj[5] = type;
		obj[6] = databaseServer;

		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, obj);
	}

	public static Vector searchTranFixHist() {
		return searchTranFixHist('L');
	}

	public static Vector searchTranFixHist(char databaseServer){
		return searchTranFixHist("","", String.valueOf(databaseServer));
	}

	/**
	 * The key is id and orderCode joined by a comma, and getLast takes the first row of the
	 * result.
	 */
	public static Vector searchLast(String id, String orderCode){
		return searchLast('L', id, orderCode);
	}

	public static Vector searchLast(char databaseServer, String id,
                                    String orderCode){
		return searchTranFixHist(id+","+orderCode, "", String.valueOf(databaseServer));
	}

	public static TranFix getLast(String id, String orderCode) {
		return getHistory(searchLast(id, orderCode));
	}

	/**
	 * Groups by employeeID alone, giving one row per employee.
	 */
	public static Vector searchLastestTranFixHist() {

		String sql = "SELECT employeeID, opcode, amount, activeDate, reserve, updusr, upddt"+
                     " FROM tranfix_hist GROUP BY employeeID ORDER BY employeeID";

		return searchTranFixHist(sql, "", "");
	}

	public static Vector searchLastestTranFixHistByPerson(Vector data) {
		return searchLastestTranFixHistByPerson('L', data);
	}

	/**
	 * An empty input list returns an empty Vector without querying.
	 */
	public static Vector searchLastestTranFixHistByPerson(char databaseServer, Vector data) {

		if(data.size() == 0)
			return new Vector();

		// The first query finds, for each employeeID and opcode, the largest activeDate among the
		// listed employees; the bracket opened here is closed when the GROUP BY is appended.
		String sql = "SELECT distinct employeeID, opcode, amount, max(activeDate) as activeDate, reserve, updusr, upddt"+
                      " FROM tranfix_hist WHERE ("+
                      ZString.getSQLCommand("employeeID", data);

        Vector v = searchTranFixHist(sql+") GROUP BY employeeID, opcode order by employeeID", "", String.valueOf(databaseServer));
        if(v.size() == 0)
			return new Vector();

		// The second query fetches full rows matching each employeeID, opcode and activeDate
		// triple from the first result, so the other columns come from the row that holds the
		// latest date.
		sql = "SELECT * FROM tranfix_hist WHERE ("+
                      TranFixInfo.getSQLCommand(new String[]{"employeeID", "opcode", "activeDate"}, v);

		return searchTranFixHist(sql+") order by employeeID", "", String.valueOf(databaseServer));
	}

	public static TranFix getHistory(Vector v) {
		return getHistory(v, 0);
	}
	/**
	 * Returns null when i is at or beyond the end of the Vector.
	 */
	public static TranFix getHistory(Vector v, int i) {
		if(v.size() <= i)
			return null;

		return (TranFix) v.get(i);
	}
}
