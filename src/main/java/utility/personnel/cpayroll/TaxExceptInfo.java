package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxCode;
import layout.personnel.cpayroll.TaxTran;
import layout.personnel.cpayroll.TaxTranList;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.support.DateInfo;

/**
 * Static helper for tax exception transactions (TaxTran), mostly scoped by a year value yec.
 * Search conditions are packed into one string whose layout depends on the mode letter sent with
 * it.
 */
public class TaxExceptInfo {
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxExcept";
	public static String CLASS_SEARCH_LIST = "rte.bl.personnel.cpayroll.SearchTaxExceptList";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTaxExcept";
	public static String USERNAME = "";
	public static String PASSWORD = "";
	
	/**
	 * Cache for getTaxExceptList(); it holds the list for whichever year was current at the first
	 * call.
	 */
	public static Vector vTaxList = null;
	
	/**
	 * Method setUser (for database)
	 */
	public static void setUser(String user, String pass) {
		USERNAME = user;
		PASSWORD = pass;
	}
 	/**
	 * Method amend
	 * @param amend vector
	 * @return error code (number negative)
	 */
 	
 	public static int amend(Vector user_log, String yec,String username, String password, String action){
		System.out.println("TaxExceptInfo.amend("+yec+","+action+")");		
		// Slot order: server, database, records, yec, action, user, password. Here yec sits before
		// the action, unlike the code table's amend.
		Object[] parameter = new Object[7];
		parameter[0] = DATABASE_SERVER;
		parameter[1] = DATABASE_NAME ;
		parameter[2] = user_log;
		parameter[3] = yec;
		parameter[4] = action;
		parameter[5] = username;
		parameter[6] = password;
		return ZSearch.bl(BL_SERVER, CLASS_BL, parameter);
	}
	/**
	 * Method Insert
	 * @return error code (number negative)
	 */
	public static int Insert(TaxTran df, String yec) {
		// The overloads without credentials use the values stored by setUser.
		return Insert(df, yec,USERNAME, PASSWORD);
	}
	/**
	 * Method Insert
	 * @return error code (number negative)
	 */
	public static int Insert(TaxTran df,String yec, String username, String password) {
		Vector user_log = new Vector();
		user_log.add(df);
		return Insert(user_log,yec, username, password);
	}
	/**
	 * Method Insert
	 * @return error code (number negative)
	 */
	public static int Insert(Vector user_log, String yec,String username, String password) {
		return amend(user_log, yec,username, password, "I");
	}
	/**
	 * Method Update
	 * @return error code (number negative)
	 */
	public static int Update(TaxTran df, String yec) {
		return Update(df, yec, USERNAME, PASSWORD);
	}
	/**
	 * Method Update
	 * @return error code (number negative)
	 */
	public static int Update(TaxTran df,String yec, String username, String password) {
		Vector user_log = new Vector();
		user_log.add(df);
		return Update(user_log,yec, username, password);
	}
	/**
	 * Method Update
	 * @return error code (number negative)
	 */
	public static int Update(Vector user_log,String yec,String username, String password) {
		return amend(user_log,yec, username, password, "U");
	}
	/**
	 * Method Delete
	 * @return error code (number negative)
	 */
	public static int Delete(TaxTran df,String yec) {
		return Delete(df,yec, USERNAME, PASSWORD);
	}
	/**
	 * Method Delete
	 * @return error code (number negative)
	 */
	public static int Delete(TaxTran df, String yec,String username, String password) {
		Vector user_log = new Vector();
		user_log.add(df);
		return Delete(user_log,yec, username, password);
	}
	/**
	 * Method Delete
	 * @return error code (number negative)
	 */
	public static int Delete(Vector user_log,String yec, String username, String password) {
		return amend(user_log,yec, username, password, "D");
	}
	//////////////////////////////   SEARCH   ///////////////////////////////////////////////////////////////
	/**
	 * Method searchTaxExceptList (do not use this)
	 * @param Year (like 2006 .. etc)
	 * @param operation
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptList(String year, String operatino, String secure) {
		// Unlike the amend path, credentials come from setUser and sit in slots 2 and 3.
		Object[] parameter = new Object[7];
		parameter[0] = DATABASE_SERVER;
		parameter[1] = DATABASE_NAME ;
		parameter[2] = USERNAME;
		parameter[3] = PASSWORD;
		parameter[4] = year;
		parameter[5] = operatino;
		parameter[6] = secure;
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH_LIST, parameter);
	}
	/**
	 * Method searchTaxExceptList
	 * @param Year (like 2006 .. etc)
	 * @return Vector of TaxExceptListInfo
	 */
	public static Vector searchTaxExceptList(String year) {
		return searchTaxExceptList(year, "A", "L");
	}
	/**
	 * Method getTaxExceptList() get the taxexcept list of the current year
	 * @return all code of taxexcept (if there have an exception then return null vector ())
	 */
	public static Vector getTaxExceptList(){
		if(vTaxList==null){
			// The first four characters of the system date are taken as the year. Loaded once; an
			// empty result from a failed search is kept as well.
			vTaxList = searchTaxExceptList(DateInfo.sysDate().substring(0,4));
		}
		return vTaxList;
	}
	
	///////////////////////////////////////////////////////////
	/**
	 * Method searchTaxExcept (do not use this)
	 * @param where
	 * @param mode
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(String where, String mode, String secure) {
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
	 * Method searchTaxExcept (do not use this)
	 * @param securing
	 * @param where
	 * @param mode
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(char securing,String where, String mode) {
		String sec = String.valueOf(securing);
		return searchTaxExcept(where, mode, sec);
	}
	/**
	 * Method searchTaxExcept 
	 * @param all
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(String all) {
		return searchTaxExcept('L', all);
	}
	
	/**
	 * Method searchTaxExcept 
	 * @param securing
	 * @param all
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(char securing, String all) {
		String sec = String.valueOf(securing);
		return searchTaxExcept(all, "A", sec);
	}
	/**
	 * Method searchTaxExcept 
	 * @param all
	 * @param operation
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(String all, String operation) {
		return searchTaxExcept('L',all,operation);
	}
	/**
	 * Method searchTaxExceptByTime
	 * @param fromdate
	 * @param todate
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByTime(char securing, String fromdate, String todate) {
		// Packed as "fromdate,todate" and sent with mode "C".
		String type = fromdate + ',' + todate;
		return searchTaxExcept(type, "C", String.valueOf(securing));
	}
	/**
	 * Method searchTaxExceptByPerson
	 * @param employeeID
	 * @param period
	 * @return Vector of TaxList Period (month and year) between Period  ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByPerson(String employeeID, String period) {
		return searchTaxExceptByPerson('L', employeeID, period);
	}
	/**
	 * Method searchTaxExceptByPerson
	 * @param employeeID
	 * @param period
	 * @return Vector of TaxList Period (month and year) between Period  ,  Vector has no elements  if an exception occurs
	 */
	
	public static Vector searchTaxExceptByPerson(String employeeID, Vector period) {
		// The period list is joined with "|" so it travels as a single comma field after the
		// employee id.
		String p = ZString.getStringFromVector("|", period);
		return searchTaxExceptByPerson(employeeID, p);
	}
	
	/**
	 * Method searchTaxExceptByPerson
	 * @param employeeID
	 * @param period
	 * @return Vector of TaxList Period (month and year) between Period  ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByPerson(char securing, String employeeID, String period) {
		// The ByPerson forms all send mode "P" and differ only in field count: id,period here;
		// id,mode,condition and id,mode,period,condition below.
		String type = employeeID + ',' + period;
		return searchTaxExcept(type, "P", String.valueOf(securing));
	}
	/**
	 * 
	 * @param employeeID
	 * @param mode
	 * @param condition
	 * @return
	 */
	public static Vector searchTaxExceptByPerson(String employeeID, String mode, String condition) {
		return searchTaxExceptByPerson('L', employeeID, mode, condition);
	}
	
	public static Vector searchTaxExceptByPerson(char securing, String employeeID, String mode,String condition) {
		String type = employeeID + ',' + mode + ',' + condition;
		return searchTaxExcept(type, "P", String.valueOf(securing));
	}
	/**
	 * 
	 * @param securing
	 * @param employeeID
	 * @param mode
	 * @param period
	 * @param condition
	 * @return
	 */
	public static Vector searchTaxExceptByPerson(char securing, String employeeID, String mode,String period,String condition) {
		String type = employeeID + ',' + mode + ',' + period + ',' + condition;
		return searchTaxExcept(type, "P", String.valueOf(securing));
	}
	/**
	 * Method searchTaxExceptByTime
	 * @param fromdate
	 * @param todate
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByTime(String fromdate, String todate) {
		return searchTaxExceptByTime('L', fromdate, todate);
	}
	
	/**
	 * Method searchTaxExcept
	 * @param  type date
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(String yec, String idcard, String taxcode, String taxmode, String condition){
		// Defaults the last packed field to "00".
		return searchTaxExcept(yec, idcard, taxcode, taxmode, condition, "00");
	}
	/**
	 * Method searchTaxExcept
	 * @param  type date
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(String yec, String idcard, String taxcode, String taxmode, String condition, String secure) {
		return searchTaxExcept('L', yec, idcard, taxcode, taxmode, condition,secure);
	}
	/**
	 * Method searchTaxExcept
	 * @param  type date
	 * @return Vector of TaxCode ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExcept(char securing, String yec, String idcard, String taxcode, String taxmode, String condition,String secure) {
		// Six comma fields sent with mode "E". The securing char is the search's own secure
		// argument; secure is only a field inside the condition.
		String type = yec+","+idcard+","+taxcode+","+taxmode+","+condition+","+secure;
		return searchTaxExcept(type, "E", String.valueOf(securing));
	}
	/**
	 * Method searchTaxExceptByOpcode
	 * @param  securing
	 * @param  yec
	 * @param  opcode
	 * @param  taxcode
	 * @return Vector of employee have taxexcept in opcode there  ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByOpcode(char securing, String yec,String opcode, String taxcode) {
		// Three fields plus a fixed "00", sent with mode "O".
		String type = yec+","+opcode+","+taxcode+",00";
		return searchTaxExcept(type, "O", String.valueOf(securing));
	}
	/**
	 * Method searchTaxExceptByOpcode
	 * @param  yec
	 * @param  opcode
	 * @param  taxcode
	 * @return Vector of employee have taxexcept in opcode there  ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByOpcode(String yec,String opcode, String taxcode) {
		return searchTaxExceptByOpcode('L',yec, opcode, taxcode);
	}
	/**
	 * Method searchTaxExceptByEmpType
	 * @param  yec
	 * @param  idcard
	 * @param  taxmode
	 * @return Vector of TaxTran ,  Vector has no elements  if an exception occurs
	 */
	public static Vector searchTaxExceptByEmpType(String yec,String idcard, String taxmode) {
		// Mode "T" takes three fields here and four in the overload below; both always search with
		// "L".
		String type = yec+","+idcard+","+taxmode;
		return searchTaxExcept(type, "T", "L");
	}
	/**
	 * 
	 * @param yec
	 * @param idcard
	 * @param taxmode
	 * @param taxcode
	 * @return
	 */
	public static Vector searchTaxExceptByEmpType(String yec,String idcard, String taxmode, String taxcode) {
		String type = yec+","+idcard+","+taxmode+","+taxcode;
		return searchTaxExcept(type, "T", "L");
	}
	/**
	 * Method search 
	 * @param condition suffix of the taxexcept table name
	 * @param user_log (Must have column data in field which you want and foreign key)
	 * @return Vector of TaxTran ,  Vector has no elements  if an exception occurs(or Null data)
	 */
	public static Vector searchTaxExcept(String condition, TaxTran user_log) {
		// With both keys empty, the trailing cut below would remove "where" and read the whole
		// table. An empty vector is returned instead, without querying.
		if (user_log.getEmployeeID().equals("") && user_log.getTaxCode().equals(""))
			return new Vector();
		// The suffix is spliced unquoted into the table name, so only letters, digits, '_' and '$'
		// are allowed; anything else gives an empty vector. An empty suffix passes and targets the
		// table taxexcept.
		if (condition != null && !isIdentifierPart(condition))
			return new Vector();
		String where = "SELECT * FROM taxexcept"+condition+" where";
if (!user_log.getEmployeeID().equals("")) {
			where = where + " employeeID = '" + escapeSql(user_log.getEmployeeID()) + "' AND ";
		}
		if (!user_log.getTaxCode().equals("")) { //tax
			where = where + " taxCode = '" + escapeSql(user_log.getTaxCode()) + "' AND ";
		}
		where = where.substring(0, where.length() - 5);
		where = where + " order by employeeID, taxCode";
		
		return searchTaxExcept(where, "S", "L");
	}
	/**
	 * Escapes a value for use inside a quoted SQL string literal
	 */
	private static String escapeSql(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	/**
	 * Checks that a value only holds characters allowed in an unquoted table name
	 */
	private static boolean isIdentifierPart(String value) {
		// An empty string has no characters to reject and returns true.
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
				return false;
			}
		}
		return true;
	}
	
	////////////////////////Get From Vector////////////////////
	/**
	 * Method getTaxExcept get one record of taxexcept from the given vector and position
	 * @param full vector of taxexcept
	 * @param positionrecord to get
	 * @return one TaxTran object (or null if out of range or vector has not any object)
	 */
	public static TaxTran getTaxExcept(Vector taxexcept, int num) {
		// Both bounds are checked, so the -1 from the index lookups maps to null.
		if (taxexcept.size() <= num || num < 0) {
			return null;
		} else {
			return (TaxTran) taxexcept.get(num);
		}
	}
	
	/**
	 * getTaxExcept
	 * @param vector
	 * @return record(TaxTran)
	 */
	public static TaxTran getTaxExcept(Vector vector) {
		return getTaxExcept(vector, 0);
	}
	
	/**
	 * 
	 * @param e_id
	 * @param type_code
	 * @param tax_code
	 * @return
	 */
	public static TaxTran getTaxExcept(String e_id, String type_code, String tax_code) {
		return getTaxExcept(searchTaxExceptByPerson(e_id, type_code, tax_code));
	}
	/**
	 * Method getTaxExcept get one record of taxexcept from full vector
	 * and searching conditions. Do not use search (use for search for only one key)
	 * @param e_id
	 * @param tax_code
	 * @return one TaxTran (or null if not found )
	 */
	public static TaxTran getTaxExcept(Vector all_taxexcept, String e_id, String tax_code) {
		int index = getIndexTaxTran(all_taxexcept, e_id, tax_code);
		if (index < 0)
			return null;
		else
			return getTaxExcept(all_taxexcept, index);
	}
	/**
	 * Get vector tax except by employee id;;
	 * @param all_taxexcept
	 * @param e_id
	 * @return
	 */
	public static Vector getTaxExceptByPerson(Vector all_taxexcept, String e_id) {
		Vector ret = new Vector();
		for (int i = 0; i < all_taxexcept.size(); i++) {
			TaxTran t = (TaxTran) all_taxexcept.get(i);
			if (t.getEmployeeID().equals(e_id)) {
				ret.add(t);
			}
		}
		return ret;
	}
	
	/**
	 * 
	 * @param all_taxlist
	 * @param taxcode
	 * @return
	 */
	public static String getTaxExceptListName(Vector all_taxlist, String taxcode) {
		for (int i = 0; i < all_taxlist.size(); i++) {
			TaxCode temp_tax = (TaxCode) all_taxlist.get(i);
			if (temp_tax.getTaxCode().equals(taxcode)) { //the record we get
				return temp_tax.getName(); //get the name
			}
		}
		return "";
	}
	
	/**
	 * When either list is empty, the other is returned as is, not copied. Otherwise flist is
	 * changed in place, and matching records already in it have their amounts changed.
	 */
	public static Vector addTaxExcept(Vector flist, Vector slist) {
		if(slist.size()<=0){
			return flist;
		}
		if(flist.size()<=0){
			return slist;
		}
		for(int i=0;i<slist.size();i++){
			flist = addTaxExcept(flist,(TaxTran)slist.get(i));
		}
		return flist;
	}
	
	public static Vector addTaxExcept(Vector flist, TaxTran rec){
		// The key is employee id plus tax code. A record with a new key is added by reference; a
		// duplicate is merged into the existing entry.
		int index = getIndexTaxTran(flist, rec.getEmployeeID(), rec.getTaxCode());
		if(index<0){
			flist.add(rec);
		}else{
			TaxTran temp = (TaxTran)flist.get(index);
			temp.setAmount(M.addnum(temp.getAmount(), rec.getAmount()));
			flist.set(index, temp);
		}
		return flist;
	}
	
	/**
	 * Method getTaxExceptListEquals get TaxList of given taxcode in taxexcept vector section (searching)
	 * note that this is vector of TaxList (TaxExcept vector is different )
	 * @param all vector of taxexceptList (TaxList)
	 * @return one TaxList (or null if not found )
	 */
	public static TaxTranList getTaxExceptListEquals(Vector all_taxexcept, String key) {
		for (int i = 0; i < all_taxexcept.size(); i++) {
			TaxTranList temp_taxexcept = (TaxTranList) all_taxexcept.get(i);
			if (temp_taxexcept.getTaxCode().equals(key)) { //the record we get
				return temp_taxexcept;
			}
		}
		return null;
	}
	
	/**
	 * getTaxExceptIndex 
	 * @param v
	 * @param e_id
	 * @param t_id
	 * @return int
	 */
	public static int getIndexTaxTran(Vector v,String e_id,String t_id){
		// First match on both employee id and tax code; -1 when none.
		for(int i=0;i<v.size();i++){
			TaxTran t = (TaxTran)v.get(i);
			if(t.getEmployeeID().equals(e_id)){
				if(t.getTaxCode().equals(t_id)){
					return i;
				}
			}
		}
		return -1;
	}
	/**
	 * getExceptAmount by using year and employee id. This method will get vector
	 * from database again.
	 * @param year
	 * @param employee id
	 * @return
	 */
	public static String getExceptAmount(String year, String e_id){
		return getExceptAmount(searchTaxExceptList(year), searchTaxExceptByPerson(e_id, year));
	}
	/**
	 * Sums the records after limits are applied; setLimitToTax changes the records in test in
	 * place. An empty vector gives "0".
	 */
	public static String getExceptAmount(Vector all_taxexcept, Vector test){
		Vector test2 = setLimitToTax(all_taxexcept, test);
		String sum = "0";
		for(int i=0;i<test2.size();i++){
			sum = M.addnum(sum, ((TaxTran)test2.get(i)).getAmount());
		}
		return sum;
	}
	/**
	 * getExceptTranEquals get TaxTran from full vector
	 * and searching conditions.
	 * @param employee id
	 * @param taxcode
	 * @return one TaxTran (or null if not found )
	 */
	public static TaxTran getTaxExceptEquals(Vector taxexcept, String e_id, String tax_code){
		return getTaxExcept(taxexcept, getIndexTaxTranEquals(taxexcept, e_id, tax_code));
	}
	/**
	 * getETaxExceptIndexEquals
	 * @param vector
	 * @param employeeID
	 * @param taxCode
	 * @return int
	 */
	public static int getIndexTaxTranEquals(Vector v,String e_id, String type){
		for(int i=0;i<v.size();i++){
			TaxTran p = (TaxTran)v.get(i);
			if(p.getEmployeeID().equals(e_id)){
				 if(p.getTaxCode().equals(type)){
					return i;	 
				 }
			}		
		}
		return -1;
	}
	/**
	 * Get vector TaxExceptAmount to class TaxAmount for show in gui tax
	 * @param year
	 * @param all_taxexcept
	 * @return
	 */
	public static Vector getTaxExceptToShow(String year, Vector all_taxexcept){
		// Builds, per employee, one row for each entry of the year's list with amount "0.00", then
		// adds in the matching transactions. Transactions whose code is not in that list are
		// dropped. A new block starts whenever the employee id changes, so input must be grouped
		// by employee; an employee in two separate runs gets two blocks.
		Vector ret = new Vector();
		Vector code_list = TaxExceptCodeInfo.searchTaxExceptCode();
		Vector tran_list = TaxExceptListInfo.searchTaxExceptList(year); 
		Vector except_vector = new Vector();
		String old_id = "";
		//loop add amount to except vector
		for(int i=0;i<all_taxexcept.size();i++){
			TaxTran t = (TaxTran)all_taxexcept.get(i);
			//check is new person if true then add all except_vector to ret then re-create except_vector
			if(!t.getEmployeeID().equals(old_id)){
				// On the first row except_vector is still empty, so nothing is added yet.
				ret = addVector(ret, except_vector);
				//create vector
				except_vector = getPersonTaxExcept(t.getEmployeeID(),code_list,tran_list);
				//set id
				old_id = t.getEmployeeID();
			}
			//index of the entry in the list, -1 if not found
			int index_tran = getIndexTaxTranEquals(except_vector, t.getEmployeeID(), t.getTaxCode());
			TaxTran add_tran = getTaxExcept(except_vector, index_tran);
			if(add_tran!=null){
				add_tran.setAmount(M.addnum(add_tran.getAmount(), t.getAmount()));
				except_vector.set(index_tran, add_tran);			
			}
		}//end for loop
		// Flushes the last employee's block, which the loop never reaches.
		ret = addVector(ret, except_vector);
		return ret;
	}
	/**
	 * Get vector TaxExceptAmount to class TaxAmount for show in gui tax
	 * @param year
	 * @param e_id
	 * @param all_taxexcept
	 * @return
	 */
	public static Vector getTaxExceptToShow(String year,String e_id, Vector all_taxexcept){
		Vector code_list = TaxExceptCodeInfo.searchTaxExceptCode();
		Vector tran_list = TaxExceptListInfo.searchTaxExceptList(year); 
		// Single-employee form: rows for other employees find no template entry and are skipped.
		Vector except_vector = getPersonTaxExcept(e_id, code_list,tran_list);
		for(int i=0;i<all_taxexcept.size();i++){
			TaxTran t = (TaxTran)all_taxexcept.get(i);
			int index_tran = getIndexTaxTranEquals(except_vector, t.getEmployeeID(), t.getTaxCode());
			TaxTran add_tran = getTaxExcept(except_vector, index_tran);
			if(add_tran!=null){
				add_tran.setAmount(M.addnum(add_tran.getAmount(), t.getAmount()));
				except_vector.set(index_tran, add_tran);			
			}
		}//end for loop
		return except_vector;
	}
	/**
	 * Get vector TaxExceptAmount to class TaxAmount for show in gui tax
	 * @return empty Vector
	 */
	public static Vector getTaxExceptToShow(String year, Vector all_taxexcept,Vector taxlist){
		Vector test1 = new Vector();
		return test1;
	}
	/**
	 * Get vector taxexcept amount for show in tax amount
	 * @return detail of taxexcept (employeeID, taxcode, amount = 0 etc) for show tax in amount
	 */
	public static Vector getPersonTaxExcept(String e_id, Vector code, Vector list){
		// One row per list entry, in list order. Each list code must exist in code; otherwise tc
		// is null and the call below throws.
		Vector v = new Vector();
		for(int i=0;i<list.size();i++){
			TaxTranList tl = (TaxTranList)list.get(i);
			TaxCode tc = TaxCodeInfo.getTaxCodeEquals(code, tl.getTaxCode());
			v.add(new TaxTran(e_id, tc.getTaxCode(), "", "0.00", "","",""));
		}		
		return v;
	}
	public static Vector setLimitToTax(String year,Vector all_taxexcept){
		return setLimitToTax(TaxExceptListInfo.searchTaxExceptList(year),all_taxexcept);
	}
	
	/**
	 * Method setLimitToTax for set limit in calculate taxexcept
	 * @param vector of taxexceptlist
	 * @param vecotr of taxexcept data
	 * @return vector of taxexcept data
	 */
	public static Vector setLimitToTax(Vector all_taxexceptlist,Vector all_taxexcept){
		// Records are changed in place and the same vector is returned. Codes with no list entry
		// are left as they are.
		for(int i=0;i<all_taxexcept.size();i++){
			TaxTran t = (TaxTran)all_taxexcept.get(i);
			TaxTranList e = getTaxExceptListEquals(all_taxexceptlist, t.getTaxCode());
			if(e!=null){
				
				// Prints each matched list entry on every call.
				e.show();
				
				// A limit applies only when its flag is exactly "1". The minimum check runs first,
				// so an amount it sets to "0.00" is then checked against the maximum.
				if(e.getMinFlag().equals("1")){
					if(M.cmps(e.getMin(), t.getAmount())>0){
						t.setAmount("0.00");
					}
				}
				
				if(e.getMaxFlag().equals("1")){
					if(M.cmps(e.getMax(), t.getAmount())<0){
						t.setAmount(e.getMax());
					}
				}
				
			}
		}
		return all_taxexcept;
	}
	
	public static Vector addVector(Vector ret,Vector add){
		for(int i=0;i<add.size();i++){
			// Appends into ret itself; every element must be a TaxTran or the cast throws.
			ret.add((TaxTran)add.get(i));
		}
		return ret;
	}
	
	/**
	 * Method show
	 * @param object record
	 */
	public static void show(TaxTran t) {
		if (t == null) {
			System.out.println("TaxExcept = " + t);
		} else {
			System.out.println("TaxExcept = {" + t.getEmployeeID() + "," + t.getTaxCode() + "," + t.getAmount() + "," + t.getReserve() + "," + t.getUpdusr() + "," + t.getUpddt() + "}");
		}
	}
	/**
	 * Method show
	 * @param vector to show
	 */
	public static void show(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			show((TaxTran) v.get(i));
		}
	}
}
