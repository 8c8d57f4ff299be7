/*
 * Client-side helper for payroll bank-account records. Writes go through amend, which packs the
 * record vector, a one-letter command and the credentials into an argument array for the
 * business-logic server. Reads go through the three-argument searchBankAccount, which sends a key,
 * a search-mode letter and a query type to the search server. Most other methods are overloads
 * that wrap one record in a Vector, build SQL text or fill in the default credentials stored by
 * setUser, so setUser must run before the credential-free overloads. The remaining helpers filter,
 * merge, compare and print BankAccount vectors locally, without calling a server.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.BankAccount;

import manit.M;

import utility.personnel.support.ZVector;

public class BankAccountInfo {
	
	/**
	 * These values are copied from PayrollUtil once, when the class initializes, so later
	 * reassignment of the PayrollUtil fields is not seen here.
	 */
	public static String SEARCH_SERVER 		= PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER				= PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER		= PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME 		= PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH		= "rte.bl.personnel.cpayroll.SearchBankAccount";
	public static String CLASS_BL			= "rte.bl.personnel.cpayroll.AmendBankAccount";
	/**
	 * Default credentials for Insert(BankAccount), Update(BankAccount), Clear and every
	 * searchBankAccount call; they stay empty until setUser replaces them.
	 */
	public static String USERNAME    	= "";
	public static String PASSWORD    	= "";
	/**
	 * Each row pairs a stored code in column 0 with its display label in column 1, and
	 * getAccountTypeName looks up by column 0; the first row's empty code carries the prompt
	 * label.
	 */
	public static String[][] ACCTYPE = new String[][]{
		{"",M.stou("-----โปรดระบุ-----")},
		{"1",M.stou("บัญชีกระแสรายวัน")},
		{"2",M.stou("บัญชีออมทรัพย์")}
	};
	
	/**
	 * Same code-to-label layout as ACCTYPE; code "0" is the value that searchBankAccountByPayType
	 * treats as "not paid through a bank" and for which it adds employees without any record.
	 */
	public static String[][] PAYTYPE = new String[][]{
		{"",M.stou("-----โปรดระบุ-----")},
		{"0",M.stou("ไม่ผ่านธนาคาร")},
		{"1",M.stou("จ่ายผ่าน ธ. กรุงศรีอยุธยา จก.")},
		{"2",M.stou("จ่ายผ่าน ธ. ทหารไทย จก.")},
		{"3",M.stou("จ่ายผ่าน ธ. ไทยเครดิตฯ จก.")},
		{"4",M.stou("จ่ายต่าง ธ. ผ่าน ธ. กรุงศรีอยุธยา จก.")}
	};
	
	public static String[] BANKCODE = new String[] {"011","025"};
	
	public static void setUser(String username, String password) {
		USERNAME = username;
		PASSWORD = password;
	}
	
	/**
	 * The argument order (database server, database name, records, command, user, password) is
	 * what the server class receives, so it must not change on its own; the int returned by
	 * ZSearch.bl is passed back unchanged. Insert, Update, Delete and Clear differ only in the
	 * command letter: I, U, D or C.
	 */
	public static int amend(java.util.Vector v,String usr,String pwd,String comm) {
		System.out.println("BankAccountInfo.amend(" + comm + ")");
		java.lang.Object[] arg = new java.lang.Object[] {DATABASE_SERVER,DATABASE_NAME,v,comm,usr,pwd};
		return utility.personnel.support.ZSearch.bl(BL_SERVER,CLASS_BL,arg);
	}

	/**
	 * Uses the stored USERNAME and PASSWORD. Delete has no overload like this, so it always needs
	 * explicit credentials.
	 */
	public static int Insert(BankAccount ba) {
		return BankAccountInfo.Insert(ba,BankAccountInfo.USERNAME,BankAccountInfo.PASSWORD);
	}
			
	public static int Insert(BankAccount ba,String usr,String pwd) {
		java.util.Vector v = new java.util.Vector();
		v.add(ba);
		return BankAccountInfo.Insert(v,usr,pwd);
	}

	public static int Insert(java.util.Vector v,String usr,String pwd) {
		return BankAccountInfo.amend(v,usr,pwd,"I");
	}

	public static int Update(BankAccount ba) {
		return BankAccountInfo.Update(ba,BankAccountInfo.USERNAME,BankAccountInfo.PASSWORD);
	}
	
	public static int Update(BankAccount ba,String usr,String pwd) {
		java.util.Vector v = new java.util.Vector();
		v.add(ba);
		return BankAccountInfo.Update(v,usr,pwd);
	}
			
	public static int Update(java.util.Vector v,String usr,String pwd) {
		return BankAccountInfo.amend(v,usr,pwd,"U");
	}

	public static int Delete(BankAccount ba,String usr,String pwd) {
		java.util.Vector v = new java.util.Vector();
		v.add(ba);
		return BankAccountInfo.Delete(v,usr,pwd);
	}

	public static int Delete(java.util.Vector v,String usr,String pwd) {
		return BankAccountInfo.amend(v,usr,pwd,"D");
	}

	/**
	 * Sends one BankAccount whose fields are all empty with command "C", using the default
	 * credentials.
	 */
	public static int Clear() {
		java.util.Vector v = new java.util.Vector();
		v.add(new BankAccount("","","","","","","",""));	
		return BankAccountInfo.amend(v,BankAccountInfo.USERNAME,BankAccountInfo.PASSWORD,"C");
	}

	/**
	 * A record is savable only when employee ID, account type, account number and bank code are
	 * non-blank after trimming; pay type is not checked.
	 */
	public static boolean checkForSave(BankAccount b){
		if(b.getEmployeeID().trim().equals("")){
			return false;
		}else if (b.getAccountType().trim().equals("")){
			return false;
		}else if (b.getAccountNo().trim().equals("")){
			return false;
		}else if (b.getBankCode().trim().equals("")){
			return false;
		}
		return true;
	}
	
	/**
	 * Here searchData is the search-mode letter and key is its value. Callers in this class use A
	 * (all, empty key), E (employee ID), C (bank code), P (pay type), N (account number) and S
	 * (key holds a full SQL statement). Unlike amend, the credentials come before the key and are
	 * always the stored defaults.
	 */
	public static java.util.Vector searchBankAccount(String key,String searchData,String querytype){
		System.out.println("BankAccountInfo.search(" + searchData + ")");
		java.lang.Object[] arg = new java.lang.Object[] {DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,key,searchData,querytype};
		return utility.personnel.support.ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,arg);
	}
	
	/**
	 * Query type 'L' is the default for every overload that does not take one.
	 */
	public static java.util.Vector searchBankAccount(){
		return BankAccountInfo.searchBankAccount('L');
	}
	
	public static java.util.Vector searchBankAccount(char querytype){
		return BankAccountInfo.searchBankAccount("","A",String.valueOf(querytype));
	}
	
	public static java.util.Vector searchBankAccount(String employeeID){
		return BankAccountInfo.searchBankAccount('L', employeeID);
	}

	public static java.util.Vector searchBankAccount(char querytype,String employeeID){
		return BankAccountInfo.searchBankAccount(employeeID,"E",String.valueOf(querytype));
	}

	/**
	 * An empty ID list returns a new empty Vector without contacting the server; the helper's
	 * employeeID condition is wrapped in parentheses and sorted by employeeID.
	 */
	public static java.util.Vector searchBankAccount(java.util.Vector v){
		if (v.size() <= 0) return new Vector();
		String sql = "SELECT * FROM bankaccount where ("+utility.personnel.support.ZString.getSQLCommand("employeeID",v);		
		return BankAccountInfo.searchBankAccount(sql + " ) order by employeeID","S","L");
	}

	public static java.util.Vector searchBankAccountByBank(String bankCode){
		return BankAccountInfo.searchBankAccount(bankCode,"C","L");
	}
	
	public static java.util.Vector searchBankAccountByBank(java.util.Vector v, String bankCode){
		if (v.size() <= 0) return new Vector();
		String sql = "SELECT * FROM bankaccount where bankCode = '" + escapeSql(bankCode) + "' AND (";
		sql +=  utility.personnel.support.ZString.getSQLCommand("employeeID",v);
		return BankAccountInfo.searchBankAccount(sql + " ) order by employeeID","S","L");
	}
	
	public static java.util.Vector searchBankAccountByPayType(String paytype){
		return BankAccountInfo.searchBankAccount(paytype,"P","L");
	}
	
	/**
	 * For pay type "0" the result is widened with placeholder records for listed employees who
	 * have no bankaccount row at all. Because addVector may append into bankAccounts, the server's
	 * vector is returned extended.
	 */
	public static java.util.Vector searchBankAccountByPayType(java.util.Vector v, String paytype){
		if (v.size() <= 0) return new Vector();
		String sql = "SELECT * FROM bankaccount where payType = '" + escapeSql(paytype) + "' AND (";
		sql +=  utility.personnel.support.ZString.getSQLCommand("employeeID",v);
		java.util.Vector bankAccounts = BankAccountInfo.searchBankAccount(sql + " ) order by employeeID","S","L");
		//	ดึง ข้อมูลคนที่ไม่เคยผ่านธนาคาร
		if(paytype.equals("0")){
			//v ส่ง ประชากรทั้งหมดไป
			return BankAccountInfo.addVector(bankAccounts,BankAccountInfo.searchBankAccountByNonBank(v));
		}else{
			return bankAccounts;
		}
	}
	
	/**
	 * Runs a second query for all rows of the listed employees and keeps only the IDs that have
	 * none; v must hold employee ID Strings.
	 */
	public static java.util.Vector searchBankAccountByNonBank(java.util.Vector v){
		if (v.size() <= 0) return new Vector();
		String sql = "SELECT * FROM bankaccount where ("+utility.personnel.support.ZString.getSQLCommand("employeeID",v);		
		java.util.Vector bankAccounts = BankAccountInfo.searchBankAccount(sql + " ) order by employeeID","S","L");
		return BankAccountInfo.searchBankAccountByNonBank(v,bankAccounts);
	}
	
	public static java.util.Vector searchBankAccountByAccountNo(String accountNo){
		return BankAccountInfo.searchBankAccount(accountNo,"N","L");
	}
	
	public static java.util.Vector searchBankAccountByPerson(java.util.Vector v){
		if (v.size() <= 0) return new Vector();
		String sql = "SELECT * FROM bankaccount where ("+utility.personnel.support.ZString.getSQLCommand("employeeID",v);		
		return BankAccountInfo.searchBankAccount(sql + " ) order by employeeID","S","L");
	}
	
	/**
	 * Each non-empty field adds a condition followed by " AND ", and the last five characters are
	 * then cut off. With employee ID E1 this gives "...where employeeID  = 'E1'". With every field
	 * empty it cuts "where" itself, leaving "SELECT * FROM bankaccount ", which selects all rows.
	 */
	public static java.util.Vector searchBankAccount(BankAccount b){
		String sql ="SELECT * FROM bankaccount where";
		if (!b.getEmployeeID().equals("")){sql += " employeeID  = '" + escapeSql(b.getEmployeeID()) + "' AND ";}
		if (!b.getAccountType().equals("")){sql += " accountType = '" + escapeSql(b.getAccountType()) + "' AND ";}
		if (!b.getAccountNo().equals("")){sql += " accountNo   = '" + escapeSql(b.getAccountNo()) + "' AND ";}
		if (!b.getBankCode().equals("")){sql += " bankCode = '" + escapeSql(b.getBankCode()) + "' AND ";}
		return BankAccountInfo.searchBankAccount(sql.substring(0,(sql.length() - 5)),"S","L");
	}
	
	// Escapes a value for use inside a quoted SQL string literal
	private static String escapeSql(String value){
		// Null passes through unchanged; otherwise backslashes are doubled and each quote becomes
		// two, so O'Neil becomes O''Neil.
		if (value == null) return value;
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Returns null when i is at or past the end; a negative i still reaches Vector.get, which
	 * throws.
	 */
	public static BankAccount getBankAccount(java.util.Vector v,int i){
		if(v.size() <= i){
			return null;
		}
		return (BankAccount)v.get(i);
	}
	
	/**
	 * Runs an employee search with query type 'L' and returns only the first record, or null when
	 * none comes back.
	 */
	public static BankAccount getBankAccount(String employeeID){
		java.util.Vector v = BankAccountInfo.searchBankAccount(employeeID);
		if (v.size() <= 0){
			return null;
		}else{
			return (BankAccount)v.get(0);
		}
	}

	/**
	 * Uses the caller's query type and passes the result vector with index 0 to
	 * ZVector.getStringArray.
	 */
	public static String[] getBankAccount(char querytype,String employeeID){
		java.util.Vector v = BankAccountInfo.searchBankAccount(querytype,employeeID);
		return ZVector.getStringArray(v,0);
	}
	
	public static String getAccountTypeName(String accout_type){
		return utility.personnel.support.ZArray.getDataEquals(BankAccountInfo.ACCTYPE,accout_type,0,1);
	}
	
	/**
	 * An empty code returns "" instead of going to the table lookup, whose first row has an empty
	 * code paired with the prompt label.
	 */
	public static String getPayTypeName(String pay_type){
		if (pay_type.equals("")){
			return "";
		}else{
			return utility.personnel.support.ZArray.getDataEquals(BankAccountInfo.PAYTYPE,pay_type,0,1);
		}
	}
		
	public static BankAccount getBankAccountEquals(java.util.Vector v, String employeeID){
		return BankAccountInfo.getBankAccount(v,employeeID);
	}

	/**
	 * Linear scan returning the first record with an exactly equal employee ID, or null; every
	 * element must be a BankAccount or the cast throws.
	 */
	public static BankAccount getBankAccount(java.util.Vector v, String employeeID){
		for(int i = 0; i < v.size(); i++){
			BankAccount b = (BankAccount)v.get(i);
			if(b.getEmployeeID().equals(employeeID)){
				return b;
			}
		}
		return null;
	}

	/**
	 * Same scan as getBankAccount, but returns the position, or -1 when no record matches.
	 */
	public static int getIndex(java.util.Vector v, String employeeID){
		for(int i = 0; i < v.size(); i++){
			BankAccount b = (BankAccount)v.get(i);
			if(b.getEmployeeID().equals(employeeID)){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * The person list and each ID are wrapped in commas, so indexOf matches whole entries and A1
	 * does not match inside A12; input order is kept.
	 */
	public static java.util.Vector getBankAccountByPerson(java.util.Vector v, java.util.Vector person){
		String pers = "," + ZVector.getStringFromVector(person) + ",";
		java.util.Vector bankAccounts = new Vector();
		for (int i = 0; i < v.size(); i ++){
			BankAccount b = (BankAccount)v.get(i);
			if(pers.indexOf("," + b.getEmployeeID() + ",") >= 0){
				bankAccounts.add(b);
			}
		}
		return bankAccounts;
	}
	
	/**
	 * Example: bankAccounts with A1 and A12 give ",A1,A12,"; for v = [A1, A2] only A2 is missing,
	 * so the result holds one new BankAccount with ID A2, "0" as its second field and all other
	 * fields empty.
	 */
	public static java.util.Vector searchBankAccountByNonBank(java.util.Vector v, java.util.Vector bankAccounts){
		java.util.Vector bankAccountsReturn = new Vector();
		//	ข้อมูล ของคนที่ มีใน BankAccount แล้ว
		java.lang.String bankPerson = "," + BankAccountInfo.getStringPerson(bankAccounts) + ",";
		for (int i = 0; i < v.size(); i++)	{
			String employeeID = (String)v.get(i);
			if(bankPerson.indexOf("," + employeeID + ",") < 0){
				bankAccountsReturn.add(new BankAccount(employeeID,"0","","","","","",""));
			}
		}
		return bankAccountsReturn;
	}
	
	/**
	 * Each ID is prefixed with a comma and the leading one is dropped, so A1 and A12 give
	 * "A1,A12", and an empty vector gives "".
	 */
	public static java.lang.String getStringPerson(java.util.Vector bankAccounts){
		String person = "";
		for (int i = 0; i < bankAccounts.size(); i++)	{
			BankAccount b = (BankAccount)bankAccounts.get(i);
			person += "," + b.getEmployeeID();
		}
		return person.length() > 0 ? person.substring(1) : person;
	}
	
	public static java.util.Vector getPerson(java.util.Vector v){
		java.util.Vector p = new Vector();
		for (int i = 0; i < v.size(); i++)	{
			BankAccount b = (BankAccount)v.get(i);
			p.add(b.getEmployeeID());
		}
		return p;
	}
	
	/**
	 * Not a pure merge: if v1 is empty, v2 itself is returned; otherwise v2's elements are
	 * appended into v1, which the caller therefore sees changed, and elements that are not
	 * BankAccount throw on the cast.
	 */
	public static java.util.Vector addVector(java.util.Vector v1,java.util.Vector v2){
		if (v1.size() == 0) return v2;
		if (v2.size() == 0) return v1;
		for (int i = 0; i < v2.size(); i++)	{
			v1.add((BankAccount)v2.get(i));
		}
		return v1;
	}

	public static String getBankName(BankAccount b){
		return BankAccountInfo.getBankName(b.getBankCode());
	}

	public static String getBankName(String bankCode){
		return BankInfo.getBankName(bankCode);
	}
	
	/**
	 * Records of different employees are reported as unchanged. For the same employee, only
	 * account type, account number (compared trimmed), bank code and pay type count; reserve and
	 * the update fields are ignored.
	 */
	public static boolean isChange(BankAccount b2,BankAccount b1){
		if(!b2.getEmployeeID().equals(b1.getEmployeeID())){
			return false;
		}
		
		if(!b2.getAccountType().equals(b1.getAccountType())){
			return true;
		}
		
		if(!b2.getAccountNo().trim().equals(b1.getAccountNo().trim())){
			return true;
		}
		
		if(!b2.getBankCode().equals(b1.getBankCode())){
			return true;
		}
		
		if(!b2.getPayType().equals(b1.getPayType())){
			return true;
		}
		return false;
	}
	
	public static BankAccount clearBankAccount(){
		return new BankAccount("","","","","","","","");
	}

	/**
	 * Only query type 'A' fills the eight-field array; any other letter, or a null record, gives
	 * null.
	 */
	public static String[] getStringArray(char quertype,BankAccount b){
		String[] s = null;
		if(b == null) return s;
		if(quertype == 'A'){
			s = new String[8];
			s[0] = b.getEmployeeID();
			s[1] = b.getAccountType();
			s[2] = b.getAccountNo();
			s[3] = b.getBankCode();	
			s[4] = b.getPayType();	
			s[5] = b.getReserve();
			s[6] = b.getUpdusr();
			s[7] = b.getUpddt();
		}
		return s;
	}
	
	public static void show(BankAccount b){
		if(b == null) {
			System.out.println("BankAccount = "+b);
		}else{
			System.out.println("BankAccount = {"+b.getEmployeeID()+","+b.getAccountType()+","+b.getAccountNo()+","+b.getBankCode()+","+b.getPayType()+","+b.getReserve()+","+b.getUpdusr()+","+b.getUpddt()+"}");
		}
	}
}
