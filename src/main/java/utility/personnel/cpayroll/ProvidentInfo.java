/*
 * Gives callers one static entry point for provident records: writes and queries are packed into
 * Object arrays and sent to remote business-logic classes through ZSearch, and the remaining
 * helpers search, compare, edit and print the Vectors of Provident objects that come back. Every
 * write goes through amend, and every query goes through searchProvident(String, String, String),
 * with an operation code and a where string built by the many overloads. The static USERNAME and
 * PASSWORD are shared by all callers and are used by the overloads that take no credentials, so
 * setUser has to run before those overloads.
 */
package utility.personnel.cpayroll;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.cpayroll.Provident;

import manit.M;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

/**
 * Holds only static state and methods; the server and database fields are copied from PayrollUtil
 * when the class is initialised, so later changes to PayrollUtil do not reach them.
 */
public class ProvidentInfo {
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;

	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchProvident";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendProvident";

	/**
	 * Used by the credential-free Insert, Update, Delete, Clear and every search, so whatever
	 * setUser last stored applies to all threads and callers.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";

	public static void setUser(String username, String password) {
		USERNAME = username;
		PASSWORD = password;
	}

	/**
	 * Sends the operation code, the records and the credentials to the CLASS_BL class on BL_SERVER
	 * and returns ZSearch.bl's int result unchanged; Insert, Update, Delete and Clear pass "I",
	 * "U", "D" and "C".
	 */
	public static int amend(Vector data, String username, String password,
			String type) {

		System.out.println("ProvidentInfo.amend(" + type + ")");

		// Element order is database server, database name, data, type, username, password, which
		// differs from the search array built in searchProvident.
		Object[] obj = { DATABASE_SERVER, DATABASE_NAME, data, type, username,
				password };
		return ZSearch.bl(BL_SERVER, CLASS_BL, obj);

	}

	/**
	 * Each single-record overload wraps the record in a new one-element Vector, so one code path
	 * serves both single and batch writes.
	 */
	public static int Insert(Provident provident) {
		return Insert(provident, USERNAME, PASSWORD);
	}

	public static int Insert(Provident provident, String username,
			String password) {
		Vector data = new Vector();
		data.add(provident);
		return Insert(data, username, password);
	}

	public static int Insert(Vector data, String username, String password) {
		return amend(data, username, password, "I");
	}

	public static int Update(Provident provident) {
		return Update(provident, USERNAME, PASSWORD);
	}

	public static int Update(Provident provident, String username,
			String password) {
		Vector data = new Vector();
		data.add(provident);
		return Update(data, username, password);
	}

	public static int Update(Vector data, String username, String password) {
		return amend(data, username, password, "U");
	}

	public static int Delete(Provident provident) {
		return Delete(provident, USERNAME, PASSWORD);
	}

	public static int Delete(Provident provident, String username,
			String password) {
		Vector data = new Vector();
		data.add(provident);
		return Delete(data, username, password);
	}

	public static int Delete(Vector data, String username, String password) {
		return amend(data, username, password, "D");
	}

	/**
	 * Clear has no credential overload, so it always runs with the stored USERNAME and PASSWORD.
	 */
	public static int Clear(Provident provident) {
		Vector data = new Vector();
		data.add(provident);
		return amend(data, USERNAME, PASSWORD, "C");
	}

	/**
	 * Core query: where is an operation-specific argument string, type selects the kind of search
	 * and reserve is a sub-option (most overloads pass "L"); the result is the Vector that
	 * ZSearch.blMysql returns.
	 */
	public static Vector searchProvident(String where, String type,
			String reserve) {

		System.out.println("ProvidentInfo.search(" + type + ")");

		// Credentials come from the static fields here, not from parameters, so all searches use
		// whatever setUser stored.
		Object[] obj = { DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD,
				where, type, reserve };
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, obj);
	}

	/**
	 * Fetches with an empty where, type "A" and reserve "L".
	 */
	public static Vector searchProvident() {
		return searchProvident("", "A", "L");
	}

	public static Vector searchProvidentByPerson(String id) {
		return searchProvidentByPerson('L', id);
	}

	/**
	 * Person searches use type "P" and pass the char option as the reserve string; the id-only
	 * form sends the id alone as the where argument.
	 */
	public static Vector searchProvidentByPerson(char type, String id) {
		return searchProvident(id, "P", String.valueOf(type));
	}

	public static Vector searchProvidentByPerson(String id, String year) {
		return searchProvidentByPerson('L', id, year);
	}

	public static Vector searchProvidentByPerson(char type, String id,
			String year) {
		// The where argument is year then id joined by a comma; for example year Y and id E1 give
		// "Y,E1".
		return searchProvident(year + "," + id, "P", String.valueOf(type));
	}

	public static Vector searchProvidentByPerson(String id, String year,
			String month) {
		return searchProvidentByPerson('L', id, year, month);
	}

	public static Vector searchProvidentByPerson(char type, String id,
			String year, String month) {
		// Order is year, id, month; for example id E1, year Y and month M give "Y,E1,M".
		return searchProvident(year + "," + id + "," + month, "P", String
				.valueOf(type));
	}

	/**
	 * Flattens the list of ids into one string with the "|" separator before the id-only person
	 * search.
	 */
	public static Vector searchProvidentByPerson(Vector v) {
		String id = ZString.getStringFromVector("|", v);

		return searchProvidentByPerson('L', id);
	}

	public static Vector searchProvidentByPerson(char type, Vector v) {
		String id = ZString.getStringFromVector("|", v);

		return searchProvidentByPerson(type, id);
	}

	/**
	 * Parameters arrive as year then id here, the reverse of the String overloads, and are swapped
	 * back when delegating; the month Vector is flattened with "|".
	 */
	public static Vector searchProvidentByPerson(String year, String id,
			Vector month) {
		return searchProvidentByPerson('L', year, id, month);
	}

	public static Vector searchProvidentByPerson(char type, String year,
			String id, Vector month) {
		String mid = ZString.getStringFromVector("|", month);

		return searchProvidentByPerson(type, id, year, mid);
	}

	public static Vector searchProvidentByTime(String year, String month) {
		return searchProvidentByTime('L', year, month);
	}

	/**
	 * Time searches use type "T" with "year,month" as the where argument.
	 */
	public static Vector searchProvidentByTime(char type, String year,
			String month) {
		return searchProvident(year + "," + month, "T", String.valueOf(type));
	}

	/**
	 * Summary searches use type "U" with three comma-separated parts.
	 */
	public static Vector searchSumProvident(String year, String t1, String t2) {
		return searchProvident(year + "," + t1 + "," + t2, "U", "L");
	}

	/**
	 * An empty employee list returns an empty Vector without contacting the server.
	 */
	public static Vector searchSumProvident(String year, String month, Vector v) {
		if (v.size() > 0) {
			String emp = ZString.getStringFromVector("|", v);
			return searchProvident(year + "," + month + "," + emp, "U", "L");
		} else {
			return new Vector();
		}
	}

	/**
	 * Both the month list and the employee list must be non-empty, or an empty Vector comes back
	 * with no server call; otherwise each list is flattened with "|" and the parts are joined as
	 * "year,months,employees".
	 */
	public static Vector searchSumProvident(String year, Vector month, Vector v) {
		if (v.size() > 0 && month.size() > 0) {
			String emp = ZString.getStringFromVector("|", v);
			String mo = ZString.getStringFromVector("|", month);
			return searchProvident(year + "," + mo + "," + emp, "U", "L");
		}
		return new Vector();
	}

	/**
	 * Same as the time search but with reserve "SE" instead of a single-character option.
	 */
	public static Vector searchDistinctEmployeeByTime(String year, String month) {
		return searchProvident(year + "," + month, "T", "SE");
	}

	/**
	 * Builds a full SQL statement and sends it as an "S" search; year must have at least six
	 * characters, because its first four pick the provident table and its first six form the
	 * employdate prefix.
	 */
	public static Vector searchNewMember(String year) {
		Vector trandate = TranDateInfo.searchTranDateByMonth(year);
		// The previous period comes from ZDate.previousMonth, and its first four characters can
		// name a different table, so the inner query may read another provident table than the
		// outer one.
		String tyear = ZDate.previousMonth(year);
		Vector tranyear = TranDateInfo.searchTranDateByMonth(tyear);

		String sql = "SELECT * FROM provident" + year.substring(0, 4)
				+ " where (";
		// The time condition is built by ZString.getSQLCommand from the time values TranDateInfo
		// extracts for the current period's transaction dates.
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(trandate));
		// Keeps employees who have rows for the current period but none for the previous period's
		// times, and who have no providentRate row.
		sql = sql + ") AND employeeID not in (";
		sql = sql + "SELECT employeeID from provident" + tyear.substring(0, 4)
				+ " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(tranyear));
		sql = sql + ") ) AND employeeID not in (SELECT employeeID from providentRate)";
		// Also requires an employdate that starts with the current or the previous period's
		// six-character prefix, with each prefix escaped by quoteLiteral.
		sql = sql
				+ "AND employeeID in (SELECT employeeID from person where employdate like '"
				+ quoteLiteral(year.substring(0, 6)) + "%'" + " OR employdate like '"
				+ quoteLiteral(tyear.substring(0, 6)) + "%')" + " order by employeeID";

		// For "S" searches the where argument is the four-character table year, a comma, then the
		// whole SQL text.
		return searchProvident(year.substring(0, 4) + "," + sql, "S", "L");
	}

	
	/**
	 * Runs the same query as searchNewMember but selects count(*) and returns it as a string, or
	 * "0" when no row comes back.
	 */
	public static String countNewMember(String year) {
		Vector trandate = TranDateInfo.searchTranDateByMonth(year);
		String tyear = ZDate.previousMonth(year);
		Vector tranyear = TranDateInfo.searchTranDateByMonth(tyear);

		// the count is returned in the employeeID column
		String sql =
			"SELECT count(*) as employeeID, year, time, member, company, reserve, updusr, upddt FROM provident" + year.substring(0, 4)
						+ " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(trandate));
		sql = sql + ") AND employeeID not in (";
		sql = sql + "SELECT employeeID from provident" + tyear.substring(0, 4)
				+ " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(tranyear));
		sql = sql + ") ) AND employeeID not in (SELECT employeeID from providentRate)";
		sql = sql
				+ "AND employeeID in (SELECT employeeID from person where employdate like '"
				+ quoteLiteral(year.substring(0, 6)) + "%'" + " OR employdate like '"
				+ quoteLiteral(tyear.substring(0, 6)) + "%')" + " order by employeeID";

		// Prints the full generated SQL to standard output before it is sent.
		System.out.println("SQL:"+sql);

		Vector vResult = searchProvident(year.substring(0, 4) + "," + sql, "S", "L");
		Provident p = getProvident(vResult,0);
	
		if (p==null) {
			return "0";
		} else {
			return p.getEmployeeID();
		}
	}

	
	/**
	 * Mirrors searchNewMember in the other direction: it selects rows from the previous period's
	 * table for employees absent from the current period's times, not in providentRate, whose
	 * person row has resigeDate and employDate both different from "00000000".
	 */
	public static Vector searchResignMember(String year) {

		Vector trandate = TranDateInfo.searchTranDateByMonth(year);
		String tyear = ZDate.previousMonth(year);
		Vector tranyear = TranDateInfo.searchTranDateByMonth(tyear);

		String sql = "SELECT * FROM provident"
				+ tyear.substring(0, 4) + " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(tranyear));
		sql = sql + ") AND employeeID not in (";
		sql = sql + "SELECT employeeID from provident"
				+ year.substring(0, 4) + " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(trandate));
		sql = sql + ") ) AND employeeID not in (SELECT employeeID from providentRate)";
		sql = sql + "AND employeeID in (";
		sql = sql
				+ "SELECT employeeID from person where resigeDate!='00000000' and employDate!='00000000' ) order by employeeID";

		return searchProvident(year.substring(0, 4) + "," + sql, "S", "L");
	}
	

	/**
	 * Same count as countNewMember except the providentRate test is reversed, so only employees
	 * who do have a providentRate row are counted.
	 */
	public static String countEntryMemberMaster(String year) {
		Vector trandate = TranDateInfo.searchTranDateByMonth(year);
		String tyear = ZDate.previousMonth(year);
		Vector tranyear = TranDateInfo.searchTranDateByMonth(tyear);

		String sql =
			"SELECT count(*) as employeeID, year, time, member, company, reserve, updusr, upddt FROM provident" + year.substring(0, 4)
						+ " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(trandate));
		sql = sql + ") AND employeeID not in (";
		sql = sql + "SELECT employeeID from provident" + tyear.substring(0, 4)
				+ " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(tranyear));
		sql = sql + ") ) AND employeeID in (SELECT employeeID from providentRate)";
		sql = sql
				+ "AND employeeID in (SELECT employeeID from person where employdate like '"
				+ quoteLiteral(year.substring(0, 6)) + "%'" + " OR employdate like '"
				+ quoteLiteral(tyear.substring(0, 6)) + "%')" + " order by employeeID";

		System.out.println("SQL:"+sql);

		Vector vResult = searchProvident(year.substring(0, 4) + "," + sql, "S", "L");
		Provident p = getProvident(vResult,0);
	
		if (p==null) {
			return "0";
		} else {
			return p.getEmployeeID();
		}
	}

	
	/**
	 * Counts the searchResignMember population restricted to employees who do have a providentRate
	 * row; an empty result gives "0".
	 */
	public static String countResignMemberMaster(String year) {
		Vector trandate = TranDateInfo.searchTranDateByMonth(year);
		String tyear = ZDate.previousMonth(year);
		Vector tranyear = TranDateInfo.searchTranDateByMonth(tyear);

		String sql = 
			"SELECT count(*) as employeeID, year, time, member, company, reserve, updusr, upddt FROM provident"
						+ tyear.substring(0, 4) + " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(tranyear));
		sql = sql + ") AND employeeID not in (";
		sql = sql + "SELECT employeeID from provident"
				+ year.substring(0, 4) + " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(trandate));
		sql = sql + ") ) AND employeeID in (SELECT employeeID from providentRate)";
		sql = sql + "AND employeeID in (";
		sql = sql
				+ "SELECT employeeID from person where resigeDate!='00000000' and employDate!='00000000' ) order by employeeID";

		System.out.println("SQL:"+sql);


		Vector vResult = searchProvident(year.substring(0, 4) + "," + sql, "S", "L");
		Provident p = getProvident(vResult,0);
	
		if (p==null) {
			return "0";
		} else {
			return p.getEmployeeID();
		}
		
		
	}

	
	/**
	 * Counts the same rows that searchResignMember returns, including the "not in providentRate"
	 * condition, and falls back to "0".
	 */
	public static String countResignMember(String year) {
		Vector trandate = TranDateInfo.searchTranDateByMonth(year);
		String tyear = ZDate.previousMonth(year);
		Vector tranyear = TranDateInfo.searchTranDateByMonth(tyear);

		String sql = 
			"SELECT count(*) as employeeID, year, time, member, company, reserve, updusr, upddt FROM provident"
						+ tyear.substring(0, 4) + " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(tranyear));
		sql = sql + ") AND employeeID not in (";
		sql = sql + "SELECT employeeID from provident"
				+ year.substring(0, 4) + " where (";
		sql = sql
				+ ZString.getSQLCommand("time",
						TranDateInfo.getTime(trandate));
		sql = sql + ") ) AND employeeID not in (SELECT employeeID from providentRate)";
		sql = sql + "AND employeeID in (";
		sql = sql
				+ "SELECT employeeID from person where resigeDate!='00000000' and employDate!='00000000' ) order by employeeID";

		System.out.println("SQL:"+sql);


		Vector vResult = searchProvident(year.substring(0, 4) + "," + sql, "S", "L");
		Provident p = getProvident(vResult,0);
	
		if (p==null) {
			return "0";
		} else {
			return p.getEmployeeID();
		}
	}

	
	
	/**
	 * Builds an "S" query from the record's employeeID and time, adding an equality test only for
	 * each field that is non-empty and doubling single quotes in the values.
	 */
	public static Vector searchProvident(Provident p) {
		String sql = "SELECT * FROM provident where";

		if (!p.getEmployeeID().equals("")) {
			sql = sql + " employeeID = '" + p.getEmployeeID().replace("'", "''") + "' AND ";
		}
		if (!p.getTime().equals("")) {
			sql = sql + " time = '" + p.getTime().replace("'", "''") + "' AND ";
		}

		// drop the trailing " AND "
		sql = sql.substring(0, sql.length() - 5);

		// Unlike the period queries, this where argument has no "year," prefix; the SQL text is
		// sent alone.
		return ProvidentInfo.searchProvident(sql, "S", "L");
	}

	/**
	 * Doubles backslashes and then single quotes, so a'b becomes a''b and a\b becomes a\\b, for
	 * use inside the quoted LIKE patterns.
	 */
	private static String quoteLiteral(String s) {
		return s.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Returns null for a negative or out-of-range index instead of throwing, which lets callers
	 * pass the -1 from the index lookups directly.
	 */
	public static Provident getProvident(Vector v, int i) {
		if (v.size() > i && i >= 0) {
			return (Provident) v.get(i);
		}
		return null;
	}

	public static Provident getProvident(Vector v) {
		return getProvident(v, 0);
	}

	/**
	 * Linear scan that returns the first record whose employee ID equals empid, or null; a
	 * non-Provident element throws ClassCastException.
	 */
	public static Provident getProvident(Vector v, String empid) {
		for (int i = 0; i < v.size(); i++) {
			Provident p = (Provident) v.get(i);
			if (p.getEmployeeID().equals(empid))
				return p;
		}
		return null;
	}

	/**
	 * Runs a person search with the default "L" option and keeps only the first result, or null
	 * when nothing matches.
	 */
	public static Provident getProvident(String id, String year, String month) {

		return getProvident(searchProvidentByPerson(id, year, month));
	}

	/**
	 * Returns a new Vector of employee IDs in the input order; duplicates are kept.
	 */
	public static Vector getPerson(Vector v) {
		Vector data = new Vector();
		for (int i = 0; i < v.size(); i++) {
			Provident p = (Provident) v.get(i);
			data.add(p.getEmployeeID());
		}
		return data;
	}

	/**
	 * Match needs employee ID, year and time to be equal; the month argument is compared with
	 * getTime.
	 */
	public static Provident getProvidentEquals(Vector v, String key, String year, String month) {
		for (int i = 0; i < v.size(); i++) {
			Provident p = (Provident) v.get(i);
			if (p.getEmployeeID().equals(key) 
					&& p.getYear().equals(year)
					&& p.getTime().equals(month)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Chains the ID index lookup into the bounds-checked getter, so a missing ID gives null.
	 */
	public static Provident getProvidentEqualsByEmpID(Vector v, String key) {
		return getProvident(v, getIndexEqualsByEmpID(v, key));
	}

	/**
	 * Returns the index of the first match or -1; later duplicates are never reached.
	 */
	public static int getIndexEqualsByEmpID(Vector v, String key) {
		for (int i = 0; i < v.size(); i++) {
			Provident p = (Provident) v.get(i);
			if (p.getEmployeeID().equals(key)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Index version of getProvidentEquals, used by delVector to find the record to remove.
	 */
	public static int getIndexEquals(Vector v, String key, String year, String month) {
		for (int i = 0; i < v.size(); i++) {
			Provident p = (Provident) v.get(i);
			if (p.getEmployeeID().equals(key) 
					&& p.getYear().equals(year)
					&& p.getTime().equals(month)) {
				return i;
			}
		}
		return -1;
	}

	public static Provident getValue(ResultSet rs) {
		return new Provident(rs);
	}

	/**
	 * Only key "A" produces an array, holding the eight fields in column order; any other key, or
	 * an exception while building the Provident, returns null after the message is printed.
	 */
	public static String[] getValue(String key, ResultSet rs) {
		String[] ret = null;
		try {
			Provident p = new Provident(rs);
			if (key.equals("A")) {
				ret = new String[] { 
						p.getEmployeeID(), p.getYear(), p.getTime(),
						p.getMember(), p.getCompany(), 
						p.getReserve(),p.getUpdusr(), p.getUpddt()
						};
			}
		} catch (Exception e) {
			System.out.println("ProvidentInfo.getValue() " + e.getMessage());
		}
		
		return ret;
	}

	/**
	 * Only key "E" reads anything, converting the raw employeeID bytes with M.stou; other keys
	 * return an empty string.
	 */
	public static String getValueString(String key, ResultSet rs) {
		try {
			if (key.equals("E")) {
				return M.stou(rs.getBytes("employeeID"));
			}
		} catch (Exception e) {
			// any read failure yields an empty string
		}
		return "";
	}

	/**
	 * Records with different employee ID, year or time are never reported as changed, even when
	 * every other field differs.
	 */
	public static boolean isChange(Provident p1, Provident p2) {
		if (p1.getEmployeeID().equals(p2.getEmployeeID())
				&& p1.getYear().equals(p2.getYear())
				&& p1.getTime().equals(p2.getTime())) {

			
			// Only member and company are compared, and a nonzero M.cmps result counts as a
			// change; reserve, updusr and upddt differences are ignored.
			if (M.cmps(p1.getMember(), p2.getMember()) != 0)
				return true;

			if (M.cmps(p1.getCompany(), p2.getCompany()) != 0)
				return true;
			
			
			return false;
		}
		return false;
	}

	/**
	 * Appends every element of a onto m in place and returns that same m; each element is cast, so
	 * a non-Provident element throws ClassCastException.
	 */
	public static Vector addVector(Vector m, Vector a) {
		for (int i = 0; i < a.size(); i++) {
			m.add((Provident) a.get(i));
		}
		return m;
	}

	/**
	 * Removes only the first record matching a's employee ID, year and time; m is changed in place
	 * and returned, unchanged when nothing matches.
	 */
	public static Vector delVector(Vector m, Provident a) {
		int del = getIndexEquals(m, a.getEmployeeID(), a.getYear(), a.getTime());
		if (del > -1) {
			m.remove(del);
		}
		return m;
	}

	/**
	 * Prints each record on its own line through the single-record show.
	 */
	public static void show(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			show((Provident) v.get(i));
		}
	}

	/**
	 * A null record prints as "Provident = null"; otherwise all eight fields are printed
	 * comma-separated inside braces.
	 */
	public static void show(Provident p) {
		if (p == null) {
			System.out.println("Provident = " + p);
		} else {
			System.out.println("Provident = {" 
					+ p.getEmployeeID()+ ","
					+ p.getYear()+ ","
					+ p.getTime()+ ","
					+ p.getMember()+ ","
					+ p.getCompany()+ ","
					+ p.getReserve()+ ","	
					+ p.getUpdusr() + ","
					+ p.getUpddt()+ "}"
					);
		}
	}
}
