package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxCode;

import utility.personnel.support.ZSearch;

/**
 * Static helper around the remote search and amend classes for tax exception codes. All state is
 * static, so the credentials and the cached list are shared by every caller in the process.
 */
public class TaxExceptCodeInfo {
	/**
	 * These copy the PayrollUtil values once, when this class is initialised. Reassigning the
	 * PayrollUtil fields later does not change them.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxExceptCode";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTaxExceptCode";
	public static String USERNAME = "";
	public static String PASSWORD = "";
	/**
	 * Cache for getTaxExceptCode(); null means not loaded yet.
	 */
	public static Vector vTaxCode = null;
	public static String PROVIDENT_CODE = "001";
	/**
	 * Method setUser (for database)
	 */
	public static void setUser(String user, String pass) {
		// Used only by the search methods; the amend path takes its credentials as arguments.
		USERNAME = user;
		PASSWORD = pass;
	}
	/**
	 * Method newTaxExceptCode
	 * @return p_taxexcept
	 *
	 */
	public static TaxCode newTaxExceptCode() {
		
		return new TaxCode();
	}
	/**
	 * Method newTaxExceptCode
	 * @param all tax code to search
	 * @return p_taxexcept
	 */
	public static TaxCode newTaxExceptCode(String all) {
		// Queries the server on every call and keeps only the first row; null when nothing
		// matches.
		Vector temp = searchTaxExceptCode(all);
		if (temp.size() <= 0) {
			return null;
		} else {
			return (TaxCode) temp.get(0);
		}
	}
	/**
	 * Method amend
	 * @param amend vector
	 * @return error code (number negative)
	 */
	public static int amend(Vector user_log, String username, String password, String action){
		System.out.println("TaxCodeInfo.amend("+action+")");
		// Slot order is fixed: server, database, records, action, user, password. The search calls
		// use a different order, with user and password in slots 2 and 3.
		Object[] parameter = new Object[6];
		parameter[0] = DATABASE_SERVER;
		parameter[1] = DATABASE_NAME ;
		parameter[2] = user_log;
		parameter[3] = action;
		parameter[4] = username;
		parameter[5] = password;
		return ZSearch.bl(BL_SERVER, CLASS_BL, parameter);
	}
	/**
	 * Method Insert
	 * @return error code (number negative)
	 */
	public static int  Insert(TaxCode df, String username, String password) {
		// A single record is wrapped in a one-element vector so it goes through the same batch
		// path.
		Vector user_log = new Vector();
		user_log.add(df);
		return Insert(user_log, username, password);
	}
	/**
	 * Method Insert
	 * @return error code (number negative)
	 */
	public static int Insert(Vector user_log, String username, String password) {
		// Action code "I" is sent for insert; Update and Delete send "U" and "D".
		return amend(user_log, username, password, "I");
	}
	/**
	 * Method Update
	 * @return error code (number negative)
	 */
	public static int Update(TaxCode df, String username, String password) {
		Vector user_log = new Vector();
		user_log.add(df);
		return Update(user_log, username, password);
	}
	/**
	 * Method Update
	 * @return error code (number negative)
	 */
	public static int Update(Vector user_log, String username, String password) {
		return amend(user_log, username, password, "U");
	}
	/**
	 * Method Delete
	 * @return error code (number negative)
	 */
	public static int Delete(TaxCode df, String username, String password) {
		Vector user_log = new Vector();
		user_log.add(df);
		return Delete(user_log, username, password);
	}
	/**
	 * Method Delete
	 * @return error code (number negative)
	 */
	public static int Delete(Vector user_log, String username, String password) {
		return amend(user_log, username, password, "D");
	}
	//////////////////////////////   SEARCH   ///////////////////////////////////////////////////////////////
	/**
	 * Method searchTaxExceptCode (do not use this)
	 * @param condition
	 * @param operation
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCode(String where, String mode, String secure) {
		// Here user and password come from setUser and sit before the condition.
		Object[] parameter = new Object[7];
		parameter[0] = DATABASE_SERVER;
		parameter[1] = DATABASE_NAME ;
		parameter[2] = USERNAME;
		parameter[3] = PASSWORD;
		parameter[4] = where;
		parameter[5] = mode;
		parameter[6] = secure;
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, parameter);
	}
	/**
	 * Method searchTaxExceptCode (select all)
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCode() {
		return searchTaxExceptCode('L');
	}
	/**
	 * Method searchTaxExceptCode (select all)
	 * @param securing
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCode(char securing) {
		String sec = String.valueOf(securing);
		// Select-all sends an empty condition with mode "A"; the by-id form sends the id with the
		// same mode.
		return searchTaxExceptCode("", "A", sec);
	}
	/**
	 * Method searchTaxExceptCode (search by id)
	 * @param condition
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCode(String id) {
		return searchTaxExceptCode('L', id);
	}
	/**
	 * Method searchTaxExceptCode (search by id)
	 * @param condition
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCode(char securing, String id) {
		String sec = String.valueOf(securing);
		return searchTaxExceptCode(id, "A", sec);
	}
	/**
	 * Method searchTaxExceptCodeByName
	 * @param name
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCodeByName(String name) {
		return searchTaxExceptCodeByName('L', name);
	}
	/**
	 * Method searchTaxExceptCodeByName (search by name)
	 * @param name
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCodeByName(char securing, String pname) {
		return searchTaxExceptCode(pname, "N", String.valueOf(securing));
	}
	/**
	 * Method searchTaxExceptCode (search bt other)
	 * @param taxexceptCode
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptCode(TaxCode df) {
		// Builds a whole SELECT that is sent with mode "S". Each clause ends in " AND " (5
		// characters), which the substring below strips. Code "001" alone gives "... WHERE taxCode
		// = '001'". With both fields empty the cut removes "WHERE" itself, so the whole table is
		// read. Neither getter may return null.
		String where = "SELECT * FROM taxexceptcode WHERE";
		if (!df.getTaxCode().equals("")) {
			where = where + " taxCode = '" + escapeSql(df.getTaxCode()) + "' AND ";
		}
		if (!df.getName().equals("")) {
			where = where + " name like '%" + escapeSql(df.getName()) + "%' AND ";
		}
		where = where.substring(0, where.length() - 5);
		return searchTaxExceptCode(where, "S", "L");
	}
	/**
	 * Escapes a value for use inside a quoted SQL string literal
	 */
	private static String escapeSql(String value) {
		// Backslashes are doubled because MySQL string literals treat them as escapes; quotes are
		// doubled, so a'b becomes a''b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	///////////////////////////////////////////////////////////////
	/**
	 * Method getTaxExceptCode() get All code of taxexcept
	 * @return all code of taxexcept (if there have an exception then return null vector ())
	 */
	public static Vector getTaxExceptCode(){
		// Loaded once and kept. A failed search yields an empty vector, not null, so an empty
		// result is cached too and never retried here. Not synchronised.
		if(vTaxCode==null){
			vTaxCode = searchTaxExceptCode();
		}
		return vTaxCode;
	}
	/**
	 * Method getTaxExceptCode get one record of taxexcept from given full vector
	 * @param taxexcept vector and record number to get
	 * @return one taxexcept (or null if over range )
	 */
	public static TaxCode getTaxExceptCode(Vector taxexcept, int num){
		// Only the upper bound is checked, so num must be zero or more.
		if (taxexcept.size() <= num) {
			return null;
		} else {
			return (TaxCode) taxexcept.get(num);
		}
	}
	/**
	 * Method getTaxExceptCode get one record of taxexcept by searching the given code
	 * @param code
	 * @return one object record (or null if not found )
	 */
	public static TaxCode getTaxExceptCode(String code){
		// Same query as newTaxExceptCode(String); this does not use the cached vector.
		Vector full_vector = searchTaxExceptCode(code);
		if (full_vector.size() <= 0) {
			return null;
		} else {
			return (TaxCode) full_vector.get(0);
		}
	}
	/**
	 * Method getTaxExceptCode get one record of taxexcept from given full vector
	 * and searching conditions. Use with key fields such as taxexceptno, typecode etc.
	 * (get only one comparison)
	 * @param full vector and search conditions
	 * @return one object record (or null if not found )
	 */
	public static TaxCode getTaxExceptCodeEquals(Vector all_taxexcept, String key) {
		// Linear scan, first match wins; a null key never matches.
		for (int i = 0; i < all_taxexcept.size(); i++) {
			TaxCode temp_taxexcept = (TaxCode) all_taxexcept.get(i);
			if (temp_taxexcept.getTaxCode().equals(key)) { //the record we get
				return temp_taxexcept;
			}
		}
		return null;
	}
	/**
	 * Method getTaxExceptCodeName get name of TaxCode from TaxCode object
	 * @param TaxCode object
	 * @return Name of that tax
	 */
	public static String getTaxExceptCodeName(TaxCode ex) {
		return ex.getName();
	}
	/**
	 * Method getTaxExceptCodeName get name of TaxCode from taxexceptCode
	 * @param taxexceptCode
	 * @return Name of that tax or empty string if object is null
	 */
	public static String getTaxExceptCodeName(String key) {
		// One server round trip per call; for many lookups pass the cached vector to the overload
		// below.
		TaxCode ex = getTaxExceptCode(key);
		if (ex == null) {
			return "";
		} else {
			return ex.getName(); //get the name
		}
	}
	/**
	 * Method getTaxExceptCodeName
	 * get the name of tax from full vector
	 * @param all_taxexcept, key to get name
	 * @return name of that key
	 */
	public static String getTaxExceptCodeName(Vector all_taxexcept, String key) {
		for (int i = 0; i < all_taxexcept.size(); i++) {
			TaxCode temp_taxexcept = (TaxCode) all_taxexcept.get(i);
			if (temp_taxexcept.getTaxCode().equals(key)) { //the record we get
				return temp_taxexcept.getName(); //get the name
			}
		}
		// Not found gives "", the same as the single-key overload.
		return "";
	}
	/**
	 * Method show
	 * @param object record
	 */
	public static void show(TaxCode v) {
		if (v == null) {
			System.out.println("TaxCode = " + v);
		} else {
			System.out.println("TaxCode = {" + v.getTaxCode() + "," + v.getName() + "," + v.getReserve() + "," + v.getUpdusr() + "," + v.getUpddt() + "}");
		}
	}
}
