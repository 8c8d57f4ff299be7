/*
 * Gives static entry points for reading and writing payroll transaction rows, each forwarded
 * through ZSearch to a named remote class, using the server, database and credential fields held
 * here. Writes go through amend or amendB, which send the rows with a one-letter mode. Reads go
 * through search, searchTran or searchBTran as a comma-joined value string, a mode letter and a
 * kind. Many readers build a whole SQL statement against a per-year table named tran or tranb plus
 * the year and send it as "year,SQL" with mode "S". The remaining helpers pick, filter, merge,
 * compare or total Tran objects already held in vectors. Most calls that take no user and password
 * read the shared USERNAME and PASSWORD, so setUser or searchTranSQL has to run first, and each
 * such call changes the credentials for every later caller.
 */
package utility.personnel.cpayroll;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.cpayroll.OpCode;
import layout.personnel.cpayroll.Tran;
import layout.personnel.cpayroll.TranDate;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

/**
 *  TranInfo Class implement to search tran data from database(mysql)
 */

public class TranInfo {
    /**
     * These four values are copied from PayrollUtil once, when this class is initialised. A later
     * change to the PayrollUtil fields is not seen here, so code that must switch servers at run
     * time has to assign these static fields directly.
     */
    public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER = PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    /**
     * Names of the remote classes handed to ZSearch. CLASS_SEARCH and CLASS_BL serve searchTran
     * and amend, CLASS_SEARCH_B and CLASS_BL_B serve searchBTran and amendB, and the last three
     * serve searchBPayroll, the net-income calls and the opcode-sum calls. Renaming a remote class
     * needs only these strings changed.
     */
    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTran";
    public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTran";
    public static String CLASS_SEARCH_B = "rte.bl.personnel.cpayroll.SearchBTran";
    public static String CLASS_BL_B = "rte.bl.personnel.cpayroll.AmendBTran";
    public static String CLASS_SEARCH_BPAYROLL = "rte.bl.personnel.bpayroll.SearchSalaryEmployee";
    public static String CLASS_NETINCOME = "rte.bl.personnel.cpayroll.GetNetIncome";
    public static String CLASS_SUMOPCODE = "rte.bl.personnel.cpayroll.GetSumOpcode";
    /**
     * Credentials shared by every caller in the JVM. The search, sum and net-income calls read
     * them, and so do the write overloads that take no user and password. Their value is only what
     * the last setUser or searchTranSQL call stored.
     */
    public static String USERNAME = "";
    public static String PASSWORD = "";

    /**
	 *  Set user & password
     *  @param  usr  user name
     *  @param  pwd  password
     */
    public static void setUser(String usr, String pwd){
    	// Replaces both shared credentials at once. Every search issued afterwards by any caller
    	// uses the new pair until the next call.
    	USERNAME = usr; PASSWORD = pwd;
    }

    /**
	 *  ใช้กำหนด amend mode
     *  @param  tran  row ของ Tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     *  @param  mode   command
     */
    public static int amend(Vector tran, String year, String usr, String pwd, String mode){
    	System.out.println("TranInfo.amend("+year+","+mode+")");
        // An empty row vector returns 1 at once and no remote call is made. amendB has no such
        // check and forwards an empty vector to its server.
        if (tran.size() <= 0) return 1;
    	// Positional block for CLASS_BL: database server, database name, the row vector, year,
    	// mode letter, user, password. The remote class reads the entries by position, so this
    	// order must stay in step with it.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,tran,year,mode,usr,pwd};
    	// The int from ZSearch.bl is returned unchanged through every Insert, Update, Delete and
    	// Clear overload, so callers of those see exactly what the remote class reports.
    	return ZSearch.bl(BL_SERVER,CLASS_BL,param);
    }

    /**
     *  @param  tran  row ของ Tran
     *  @param  year
     */
    public static int Insert(Tran tran, String year){
    	// Reads the shared USERNAME and PASSWORD at call time, then goes through the credentialed
    	// single-row overload, which wraps the row in a vector.
    	return Insert(tran,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Insert(Tran tran, String year, String usr, String pwd){
    	// Wrapping the single row in a one-element vector means every insert path ends in amend
    	// with mode "I" and the same parameter block.
    	Vector v = new Vector(); v.add(tran);
    	return Insert(v,year,usr,pwd);
    }

    /**
     *  @param  trans
     *  @param  year
     */
    public static int Insert(Vector trans, String year){
    	// The vector form without credentials calls amend directly with the shared pair, not
    	// through the four-argument overload.
    	return amend(trans,year,USERNAME,PASSWORD,"I");
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Insert(Vector trans, String year, String usr, String pwd){
    	return amend(trans,year,usr,pwd,"I");
    }

    /**
     *  @param  tran
     *  @param  year
     */
    public static int Update(Tran tran, String year){
    	// Update without credentials reads the shared pair and then follows the same
    	// wrap-and-forward route as Insert.
    	return Update(tran,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Update(Tran tran, String year, String usr, String pwd){
    	// One row becomes a one-element vector so that amend receives the vector shape it expects,
    	// sent here with mode "U".
    	Vector v = new Vector(); v.add(tran);
    	return Update(v,year,usr,pwd);
    }

    /**
     *  @param  trans
     *  @param  year
     */
    public static int Update(Vector trans, String year){
    	// Across the write overloads the mode letters are "I" for insert, "U" for update, "D" for
    	// delete and "C" for clear. amend passes the letter on unchanged as the fifth parameter.
    	return amend(trans,year,USERNAME,PASSWORD,"U");
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Update(Vector trans, String year, String usr, String pwd){
    	return amend(trans,year,usr,pwd,"U");
    }

    /**
     *  @param  tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Delete(Tran tran, String year, String usr, String pwd){
    	// Delete has overloads only with explicit user and password, so deletes never fall back to
    	// the shared credentials.
    	Vector v = new Vector(); v.add(tran);
    	return Delete(v,year,usr,pwd);
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Delete(Vector trans, String year, String usr, String pwd){
    	return amend(trans,year,usr,pwd,"D");
    }

    /**
     *  @param  tran
     *  @param  year
     */
    public static int Clear(Tran tran, String year){
    	// The single-row Clear uses the shared credentials and calls the credentialed vector
    	// overload, which sends mode "C".
    	Vector v = new Vector(); v.add(tran);
    	return Clear(v,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int Clear(Vector trans, String year, String usr, String pwd){
    	// Clear goes to amend with "C" and the caller's credentials. An empty vector returns 1
    	// without a remote call, as for the other amend modes.
    	return amend(trans,year,usr,pwd,"C");
    }

    /**
     *  @param  tran  row ของ Tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     *  @param  mode   command
     */
    public static int amendB(Vector tran, String year, String usr, String pwd, String mode){
    	System.out.println("TranInfo.amendB("+year+","+mode+")");
    	// Same seven-slot order as amend, but sent to CLASS_BL_B. There is no empty-vector guard
    	// here, so the remote class decides what an empty list means.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,tran,year,mode,usr,pwd};
    	// The remote status is returned as is to every InsertB, UpdateB, DeleteB and ClearB
    	// overload.
    	return ZSearch.bl(BL_SERVER,CLASS_BL_B,param);
    }

    /**
     *  @param  tran  row ของ Tran
     *  @param  year
     */
    public static int InsertB(Tran tran, String year){
    	// Fills in the shared credentials and continues through the credentialed single-row
    	// overload.
    	return InsertB(tran,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int InsertB(Tran tran, String year, String usr, String pwd){
    	Vector v = new Vector(); v.add(tran);
    	// Single row wrapped in a vector, so all InsertB paths reach amendB with mode "I".
    	return InsertB(v,year,usr,pwd);
    }

    /**
     *  @param  trans
     *  @param  year
     */
    public static int InsertB(Vector trans, String year){
    	// Unlike Insert, this vector form delegates to the credentialed InsertB rather than
    	// calling amendB itself. Both end in amendB with "I".
    	return InsertB(trans,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int InsertB(Vector trans, String year, String usr, String pwd){
    	return amendB(trans,year,usr,pwd,"I");
    }

    /**
     *  @param  tran
     *  @param  year
     */
    public static int UpdateB(Tran tran, String year){
    	// Reads the shared USERNAME and PASSWORD and continues with the credentialed single-row
    	// UpdateB.
    	return UpdateB(tran,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  emp
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int UpdateB(Tran emp, String year, String usr, String pwd){
    	// The parameter named emp is still a Tran row. It is wrapped in a vector like the other
    	// single-row overloads and sent with mode "U".
    	Vector v = new Vector(); v.add(emp);
    	return UpdateB(v,year,usr,pwd);
    }

    /**
     *  @param  trans
     *  @param  year
     */
    public static int UpdateB(Vector trans, String year){
    	// Vector form without credentials. It fills in the shared pair and goes through the
    	// four-argument UpdateB.
    	return UpdateB(trans,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int UpdateB(Vector trans, String year, String usr, String pwd){
    	return amendB(trans,year,usr,pwd,"U");
    }

    /**
     *  @param  tran
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int DeleteB(Tran tran, String year, String usr, String pwd){
    	// Like Delete, DeleteB takes credentials in every overload. The row is wrapped and sent
    	// with mode "D".
    	Vector v = new Vector(); v.add(tran);
    	return DeleteB(v,year,usr,pwd);
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int DeleteB(Vector trans, String year, String usr, String pwd){
    	return amendB(trans,year,usr,pwd,"D");
    }

    /**
     *  @param  tran
     *  @param  year
     */
    public static int ClearB(Tran tran, String year){
    	// Uses the shared credentials and the vector overload, which sends mode "C" through
    	// amendB.
    	Vector v = new Vector(); v.add(tran);
    	return ClearB(v,year,USERNAME,PASSWORD);
    }

    /**
     *  @param  trans
     *  @param  year
     *  @param  usr
     *  @param  pwd
     */
    public static int ClearB(Vector trans, String year, String usr, String pwd){
    	return amendB(trans,year,usr,pwd,"C");
    }

    /**
     *  @param  kind  kind
     *  @param  value
     *  @param  mode
     */
    public static Vector searchTran(char kind, String value, String mode){
    	// Reorders the arguments to (value, mode, kind) and turns the char into a one-character
    	// string. For example, searchTran('L', v, "P") sends value v, mode "P" and kind "L".
    	return searchTran(value,mode,String.valueOf(kind));
    }

    /**
	 *  Search Tran
     *  @param  value
     *  @param  mode
     *  @param  kind
     */
    public static Vector searchTran(String value, String mode, String kind){
    	// Every searchTran overload ends here, and from here in the three-argument private search.
    	// So all of them use CLASS_SEARCH with no order clause.
    	return search(value,mode,kind);
    }

    /**
	 *  private method
     *  @param  value
     *  @param  mode
     *  @param  kind
     */
    private static Vector search(String value, String mode, String kind){
    	System.out.println("TranInfo.search("+value+","+mode+","+kind+")");
    	// Parameter order for CLASS_SEARCH: database server, database name, shared user, shared
    	// password, value, mode, kind. Reads always take the static credentials, so there is no
    	// per-call login for searches.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,value,mode,kind};
    	// The vector from ZSearch.blMysql is returned untouched. The helpers below, such as
    	// getTran, cast its entries to Tran, so for kind "L" the remote class is expected to
    	// return Tran objects.
    	return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,param);
    }

    /**
	 *  search tran from database
     *  @param  value
     *  @param  mode
     *  @param  kind
     *  @param  orderby
     */
    private static Vector search(String value, String mode, String kind, String orderby){
    	System.out.println("TranInfo.search("+value+","+mode+","+kind+","+orderby+")");
    	// Adds the order clause as an eighth parameter. In this class only getLastTranByOpCode
    	// calls this form, to get the newest matching row.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,value,mode,kind,orderby};
    	return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,param);
    }

    /**
     *  @param  value
     *  @param  mode
     *  @param  kind
     */
    public static Vector searchBTran(String value, String mode, String kind){
    	System.out.println("TranInfo.searchBTran("+value+","+mode+","+kind+")");
    	// Same seven-slot layout as search, but sent to CLASS_SEARCH_B. Wherever callers in this
    	// class send SQL on this path, the SQL names a tranb table.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,value,mode,kind};
    	return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH_B,param);
    }
    
    /**
     *  @param  kind  kind
     *  @param  value
     *  @param  mode
     */
    public static Vector searchBTran(char kind, String value, String mode){
    	// Converts the kind char to a string and reorders to (value, mode, kind), the same way the
    	// char overload of searchTran does.
    	return searchBTran(value,mode,String.valueOf(kind));
    }

    /**
     *  @param  time
     *  @param  employeeType
     *  @param  organize
     */
    public static Vector searchBPayroll(String time, String employeeType, String organize){
    	System.out.println("TranInfo.searchBPayroll("+time+","+employeeType+","+organize+")");
    	// Unlike the other searches, no database name or credentials are sent. Time, employeeType
    	// and organize go straight to CLASS_SEARCH_BPAYROLL.
    	return ZSearch.bl(BL_SERVER,CLASS_SEARCH_BPAYROLL,time,employeeType,organize);
    }

    /**
     *  @param  year
     */
    public static Vector searchBPayroll(String year){
    	// The year fills the time slot of the three-argument lookup, with fixed "A" and "T" for
    	// the other two. The rows are then reshaped by convertToTran, which writes the same year
    	// into each Tran.
    	Vector v = searchBPayroll(year,"A","T");
    	return convertToTran(year,v);
    }

    /**
     *  @param  year
     *  @param  v
     */
    public static Vector convertToTran(String year, Vector v){
    	// Each input entry must be a String[] with at least seven elements, or the casts and index
    	// reads throw. The output is a flat vector of new Tran objects built from those arrays.
    	Vector y = new Vector(); String[] dat;
    	// Rows are handled in input order, and each input row adds its Tran rows next to each
    	// other. The output stays grouped by employee in the order the lookup returned them.
    	for (int i=0; i<v.size(); i++){
    		dat = (String[])v.get(i);
    		// get employeeid,year,opcode,amount,reserve,updusr,upddt
    		y.add(new Tran(dat[0],year,"001",dat[2]+".00","","",""));
    		// The amounts taken from dat[2], dat[4], dat[5] and dat[3] get ".00" appended, so
    		// these source values are treated as whole numbers. For example, "15000" is stored as
    		// "15000.00". The given year goes into the second constructor slot of each Tran.
    		y.add(new Tran(dat[0],year,"012",dat[4]+".00","","",""));
    		y.add(new Tran(dat[0],year,"005",dat[5]+".00","","",""));
			// dat[6] is copied without a ".00" suffix, so it must already carry its decimal part
			// in the form Tran amounts use.
			y.add(new Tran(dat[0],year,"034",dat[6],"","",""));
    		// The fifth row is added only when M.cmps(dat[3],"0") is positive. Otherwise the
    		// employee gets four rows, so three input rows give between 12 and 15 Tran rows.
    		if (M.cmps(dat[3],"0")>0)
    			y.add(new Tran(dat[0],year,"026",dat[3]+".00","","",""));
    	}
    	// Returns a new vector. The input vector v is only read.
    	return y;
    }

    /**
     *  Link to search method searchTran
     *  @param  mode
     */
    public static Vector searchTran(String mode){
        // The argument named mode travels as the search value. Through searchTran(char,String) it
        // is sent with mode "A" and kind "L".
        return searchTran('L', mode);
    }
    
    /**
     *  @param  mode  kind
     *  @param  value
     */
    public static Vector searchTran(char mode, String value){
    	// The char parameter named mode is used as the kind, and the search mode is fixed to "A".
    	// For example, searchTran('L', "x") sends value "x", mode "A", kind "L".
    	return searchTran(value,"A",String.valueOf(mode));
    }    

    /**
     *  @param  value tran.year
     *  @param  mode
     */
    public static Vector searchTran(String value, String mode){
        // The two strings pass through as value and mode, with the kind fixed to "L".
        return searchTran('L', value, mode);
    }

    /**
	 *  Search with the given user & password
     *  @param  year
     *  @param  mode
     *  @param  kind
     *  @param  userName
     *  @param  password
     */
    public static Vector searchTranSQL(String year, String mode, String kind,String userName, String password){
    	// Stores the given credentials in the shared fields before searching. They stay in force
    	// for every later call that relies on USERNAME and PASSWORD, not just this one.
    	setUser(userName, password);
    	return searchTran(year, mode, kind);
    }

    /**
	 *  จาก year,date,kind
     *  @param  kind  ชนิดการ search
     *  @param  year
     *  @param  date
     */
    public static Vector searchTranByTime(char kind, String year, String date){
    	// The date mode "D" takes year and date joined as "year,date". For example, year "Y" and
    	// date "T" give the value "Y,T".
    	return searchTran(year+","+date,"D",String.valueOf(kind));
    }

    /**
     *  @param  year
     *  @param  employeeID
     */
    public static Vector searchTranByPerson(String year, String employeeID){
        // Defaults the kind to 'L' and continues with the char overload.
        return searchTranByPerson('L', year,employeeID);
    }

    /**
	 * จาก employeeID
     * @param kind
     * @param year
     * @param employeeID
     */
    public static Vector searchTranByPerson(char kind, String year, String employeeID){
    	// The person mode "P" expects a comma list starting with year and employee ID, e.g.
    	// "Y,E1". The longer overloads below add beginDate and then endDate as third and fourth
    	// fields.
    	return searchTran(year+","+employeeID,"P",String.valueOf(kind));
    }
    
    /**
     *  @param  kind
     *  @param  year  year
     *  @param  employeeID  empID
     */
    public static Vector searchBTranByPerson(char kind, String year, String employeeID){
    	// Same "P" value shape as searchTranByPerson, but sent through searchBTran to
    	// CLASS_SEARCH_B.
    	return searchBTran(year+","+employeeID,"P",String.valueOf(kind));
    }

    /**
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     */
    public static Vector searchTranByPerson(String year, String employeeID, String beginDate){
        // Defaults the kind to 'L' and adds beginDate as the third field of the "P" value.
        return searchTranByPerson('L', year,employeeID,beginDate);
    }

    /**
     *  @param  kind
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     */
    public static Vector searchTranByPerson(char kind, String year, String employeeID, String beginDate){
    	// The value becomes "year,employeeID,beginDate". For example, ("Y","E1","T") sends
    	// "Y,E1,T" with mode "P".
    	return searchTran(year+","+employeeID+","+beginDate,"P",String.valueOf(kind));
    }

    /**
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     */
    public static Vector searchBTranByPerson(String year, String employeeID, String beginDate){
        // Default kind 'L' for the branch-table variant with a begin date.
        return searchBTranByPerson('L', year, employeeID, beginDate);
    }

    /**
     *  @param  kind
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     */
    public static Vector searchBTranByPerson(char kind, String year, String employeeID, String beginDate){
    	// Builds the same three-field "P" value as the tran-table variant and sends it through
    	// searchBTran.
    	return searchBTran(year+","+employeeID+","+beginDate,"P",String.valueOf(kind));
    }
    
    /**
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     *  @param  endDate
     */
    public static Vector searchTranByPerson(String year, String employeeID, String beginDate, String endDate){
        // Defaults the kind to 'L' for the four-field person search.
        return searchTranByPerson('L',year,employeeID,beginDate,endDate);
    }

    /**
     *  @param  kind
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     *  @param  endDate
     */
    public static Vector searchTranByPerson(char kind, String year, String employeeID, String beginDate, String endDate){
    	// Four comma fields in the order year, employee, beginDate, endDate. The remote class
    	// reads them by position, so none of them may contain a comma of its own.
    	return searchTran(year+","+employeeID+","+beginDate+","+endDate,"P",String.valueOf(kind));
    }

    /**
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     *  @param  endDate
     */
    public static Vector searchBTranByPerson(String year, String employeeID, String beginDate, String endDate){
        // Default kind 'L' for the four-field branch-table search.
        return searchBTranByPerson('L',year,employeeID,beginDate,endDate);
    }
    
    /**
     *  @param  kind
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     *  @param  endDate
     */
    public static Vector searchBTranByPerson(char kind, String year, String employeeID, String beginDate, String endDate){
    	// Four-field "P" value sent to CLASS_SEARCH_B through searchBTran.
    	return searchBTran(year+","+employeeID+","+beginDate+","+endDate,"P",String.valueOf(kind));
    }
    
    /**
     *  @param  year
     *  @param  employeeID
     *  @param  beginDate
     */
    public static Vector searchTranIncomeByPerson(String year, String employeeID, String beginDate){
    	// Income opcodes are looked up first with argument 'A'. If none are found an empty vector
    	// is returned and nothing is searched.
    	Vector income = OpCodeInfo.searchOpCodeIncome('A');
    	if (income.size()<=0) return new Vector();
    	// The codes from column 0 are joined with "|" by ZString.newString and passed where the
    	// four-argument searchTranByPerson expects endDate. The value sent is therefore
    	// "year,employeeID,beginDate,<joined codes>".
    	return searchTranByPerson(year,employeeID,beginDate,ZString.newString(income,0,"|"));
    }

    /**
     *  @param  year
     *  @param  date
     */
    public static Vector searchTranByTime(String year, String date){
    	return searchTranByTime('L', year, date);
    }

    /**
     *  @param  year
     *  @param  employeeID
     *  @param  time
     *  @param  opCode
     *  @param  adddt
     */
    public static Vector searchTran(String year, String employeeID, String time, String opCode, String adddt){
    	// The sequence defaults to "00", matching the default used by the getTran overload with
    	// adddt.
    	return searchTran(year,employeeID,time,opCode,adddt,"00");
    }

    /**
	 *  Search Tran by person
     *  @param  year
     *  @param  employeeID
     *  @param  time
     *  @param  opCode
     *  @param  adddt
     *  @param  seq
     */
    public static Vector searchTran(String year, String employeeID, String time, String opCode, String adddt, String seq){
    	// Defaults the kind to 'L' before building the six-field "E" value.
    	return searchTran('L', year,employeeID,time,opCode,adddt,seq);
    }

    /**
	 *  Search Tran by person
     *  @param  kind
     *  @param  year
     *  @param  employeeID
     *  @param  time
     *  @param  opCode
     *  @param  adddt
     *  @param  seq
     */
    public static Vector searchTran(char kind, String year, String employeeID, String time, String opCode, String adddt, String seq){
    	// Mode "E" packs six fields as year, employee, time, opcode, adddt, seq. For example,
    	// ("Y","E1","T","X","A","00") gives "Y,E1,T,X,A,00".
    	return searchTran(year+","+employeeID+","+time+","+opCode+","+adddt+","+seq,"E",String.valueOf(kind));
    }
    
    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     */
    public static Vector searchTranByOpcode(String year, String time, String opCode){
    	// Goes through searchTran(char,String,String) with kind 'L', so the value
    	// "year,time,opCode" is sent with mode "O" and kind "L".
    	return searchTran('L',year+","+time+","+opCode,"O");
    }

    /**
	 *  SearchTran by year,time,opcode
     *  @param  kind  mode
     *  @param  year
     *  @param  time
     *  @param  opCode
     */
    public static Vector searchTranByOpcode(char kind, String year, String time, String opCode){
    	// The opcode mode "O" takes the three fields year, time and opCode, in that order.
    	return searchTran(year+","+time+","+opCode,"O",String.valueOf(kind));
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     *  @param  employeeType
     */
    public static Vector searchTranByOpcode(String year, String time, String opCode, String employeeType){
    	// Adds employeeType as a fourth field of the "O" value, with kind "L".
    	return searchTran('L',year+","+time+","+opCode+","+employeeType,"O");
    }

    /**
     *  @param  kind
     *  @param  year
     *  @param  time
     *  @param  opCode
     *  @param  employeeType
     */
    public static Vector searchTranByOpcode(char kind, String year, String time, String opCode, String employeeType){
    	// Four-field "O" value with a caller-chosen kind.
    	return searchTran(year+","+time+","+opCode+","+employeeType,"O",String.valueOf(kind));
    }
    
    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     *  @param  emps
     */
    public static Vector searchTranByOpCode(String year, String time, String opCode, Vector emps){
    	// An empty employee list returns an empty vector before any SQL is built, so no statement
    	// without an employee condition is sent.
    	if (emps.size()<=0) return new Vector();
    		
    	// The time and opcode conditions come from ZString.getSQLCommand on single values. The
    	// employee condition from the vector is wrapped in parentheses before it is ANDed in.
    	String value = "SELECT * FROM tran"+year+" where "+
    		ZString.getSQLCommand("time",time)+" and "+
    		ZString.getSQLCommand("opcode",opCode)+" AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID";
    	// Mode "S" with kind "L" sends "year,SQL". The year is the leading field even though it is
    	// also part of the table name in the SQL.
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  emps  TranDate rows
     *  @param  other  opCodes
     */
    public static Vector searchTranByOpCode(Vector emps, Vector other){
    	// An empty TranDate list returns an empty vector. Otherwise the list must hold TranDate
    	// objects, because of the cast below.
    	if (emps.size()==0) return new Vector();
    	
    	// Only the first TranDate supplies the year, so every entry in emps must belong to that
    	// same year's table.
    	TranDate date = (TranDate)emps.get(0);
    	// The time values of all the TranDate rows are collected by TranDateInfo.getTime and
    	// become the time condition.
    	Vector v = TranDateInfo.getTime(emps);
    	
    	String value = "SELECT * FROM tran"+date.getYear()+" where (";
    	value+=ZString.getSQLCommand("opCode",other);
    	value+=" ) AND (";
    	value+=ZString.getSQLCommand("time",v);
    	// Rows come back sorted by employee, then opcode, then time, so each employee's history
    	// per opcode is contiguous.
    	value+=") order by employeeID, opCode, time";
    	return searchTran(date.getYear()+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     *  @param  emps
     */
    public static Vector searchTranByOpCode(String year, String time, Vector opCode, Vector emps){
    	// Either list being empty returns an empty vector, so both the opcode and the employee
    	// conditions are always present in the SQL.
    	if (emps.size()<=0 || opCode.size()<=0) return new Vector();
    		
    	String value = "SELECT * FROM tran"+year+" where "+
    		ZString.getSQLCommand("time",time)+" AND (";
    	value+=ZString.getSQLCommand("opcode",opCode);
		value+=") AND ( ";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID, opCode";
    	// Sorted by employee and then opcode, without grouping: one row per stored transaction,
    	// not totals.
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  emps
     */
    public static Vector searchTranByOpCode(String year, String time, Vector emps){
    	// An empty employee list returns empty. Otherwise every opcode for the given time is
    	// returned for those employees.
    	if (emps.size()==0) return new Vector();
    	
    	String value = "SELECT * FROM tran"+year+" where "+
    		ZString.getSQLCommand("time",time)+" AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID, opCode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  emps  TranDate rows
     *  @param  opCode
     *  @param  employeeID
     */
    public static Vector searchTranByOpCode(Vector emps, String opCode, String employeeID){
    	// Empty TranDate list returns empty. The year again comes from the first entry only.
    	if (emps.size()==0) return new Vector();
    	
    	TranDate date = (TranDate)emps.get(0);
    	Vector v = TranDateInfo.getTime(emps);
    	
    	// Employee and opcode are single quoted values, and only the time condition is built from
    	// the list.
    	String value = "SELECT * FROM tran"+date.getYear()+" where employeeid = '"+employeeID+"' AND opcode = '"+opCode+"' AND (";
    	value+=ZString.getSQLCommand("time",v);
    	// Ordered by time, so the first row is the earliest of the chosen times. getTranByOpCode
    	// relies on this to return that earliest row.
    	value+=") order by time";
    	return searchTran(date.getYear()+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     */
    public static Vector searchPersonByOpcode(String year, String time, String opCode){
    	// Same "O" value as searchTranByOpcode, but with kind "SE" through the private search.
    	// This is the kind used in this class for lookups whose SQL returns only employee IDs.
    	return search(year+","+time+","+opCode,"O","SE");
    }

    /**
     *  @param  tran
     *  @param  opCode
     *  @param  employeeID
     */
    public static Tran getTranByOpCode(Vector tran, String opCode, String employeeID){
    	// Returns the first row of the time-ordered search for one employee and opcode, or null
    	// when nothing matches.
    	return getTran(searchTranByOpCode(tran,opCode,employeeID),0);
    }

    /**
     *  @param  time
     *  @param  opCode
     *  @param  employeeID
     */
    public static Tran getTranByOpCode(TranDate time, String opCode, String employeeID){
    	// Wraps the single TranDate in a vector so the list overload builds the SQL, and returns
    	// its first row or null.
    	Vector v = new Vector(); v.add(time);
    	return getTran(searchTranByOpCode(v,opCode,employeeID),0);
    }

    /**
     *  @param  year
     *  @param  employeeId
     *  @param  opCode
     */
    public static Tran getLastTranByOpCode(String year, String employeeId, String opCode){
    	// The value puts opCode second and leaves the third field empty before the employee ID,
    	// e.g. ("Y","E1","X") gives "Y,X,,E1". The order clause keeps only the row with the latest
    	// time, so the result is that row or null.
    	return getTran(search(
    		year+","+opCode+",,"+employeeId,
    		"P",
    		"L",
    		"order by time desc limit 1"
    		),0);
    }

    /**
     *  @param  year
     *  @param  date
     *  @param  tranFix
     */
    public static Vector searchTranByTranFix(String year, String date, Vector tranFix){
    	// An empty fixed list returns empty before any SQL is built.
    	if (tranFix.size()==0) return new Vector();
    		
    	// The date is matched exactly as a quoted string against the time column.
    	String value = "SELECT * FROM tran"+year+" where time = '"+date+"' AND (";
    	// TranFixInfo.getSQLCommand builds the employee and opcode conditions from the fixed rows.
    	// It is parenthesised so the leading time condition applies to all of them.
    	value+=TranFixInfo.getSQLCommand(new String[]{"employeeID", "opCode"},tranFix);
    	value+=" ) order by employeeID, opCode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  date
     *  @param  branchFix
     */
    public static Vector searchBTranByTranFix(String year, String date, Vector branchFix){
    	// Branch-table twin of searchTranByTranFix. Empty input returns empty.
    	if (branchFix.size()==0) return new Vector();
    		
    	// Targets tranb plus the year and is sent through searchBTran.
    	String value = "SELECT * FROM tranb"+year+" where time = '"+date+"' AND (";
    	value+=TranFixInfo.getSQLCommand(new String[]{"employeeID", "opCode"},branchFix);
    	value+=" ) order by employeeID, opCode";
    	return searchBTran(year+","+value,"S","L");
    }
    
    /**
     *  @param  year
     *  @param  emps
     */
    public static Vector searchTranByPerson(String year, Vector emps){
    	// Every transaction of the listed employees for the whole year, sorted by employee.
    	if (emps.size()==0) return new Vector();
    		
    	String value = "SELECT * FROM tran"+year+" where (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time     
     *  @param  emps
     */
    public static Vector searchTranByPerson(String year, String time, Vector emps){
    	if (emps.size()<=0) return new Vector();
    		
    	// A single quoted time value restricts the rows to one time, before the employee list is
    	// ANDed in.
    	String value = "SELECT * FROM tran"+year+" where time = '"+time+"' AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time     
     *  @param  emps
     */
    public static Vector searchTranIncomeByPerson(String year, String time, Vector emps){
    	// The empty-employee check runs before the opcode lookup, so an empty list costs no remote
    	// call at all.
    	if (emps.size()<=0) return new Vector();
    	Vector income = OpCodeInfo.searchOpCodeIncome('A');
    	if (income.size()<=0) return new Vector();
    	// ZString.newString(emps,"|") fills the employee slot, time fills the beginDate slot and
    	// the joined income codes fill the endDate slot. The "P" value is
    	// "year,<emps>,time,<codes>".
    	return searchTranByPerson(year,ZString.newString(emps,"|"),time,ZString.newString(income,0,"|"));
    }

    /**
     *  @param  year
     *  @param  time     
     *  @param  emps
     */
    public static Vector searchBTranByPerson(String year, String time, Vector emps){
    	// Empty employee list returns empty. Otherwise the tranb rows for one time are sorted by
    	// employee.
    	if (emps.size()<=0) return new Vector();
    	String value = "SELECT * FROM tranb"+year+" where time = '"+time+"' AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID";
    	
    	return searchBTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time     
     *  @param  emps
     *  @param  opCode 
     */
    public static Vector searchTranByPerson(String year, String time, Vector emps, String opCode){
    	// One time and one opcode for many employees. The result has at most the rows stored for
    	// that pair per employee, sorted by employee.
    	if (emps.size()<=0) return new Vector();
   		String value = "SELECT * FROM tran"+year+" where time = '"+time+"' AND opcode = '"+opCode+"' AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time     
     *  @param  emps
     *  @param  opCode 
     */
    public static Vector searchBTranByPerson(String year, String time, Vector emps, String opCode){
    	// tranb version of the one-time, one-opcode employee search, sent through searchBTran.
    	if (emps.size()<=0) return new Vector();
   		String value = "SELECT * FROM tranb"+year+" where time = '"+time+"' AND opcode = '"+opCode+"' AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID";
    	return searchBTran(year+","+value,"S","L");
    }
    
    /**
     *  @param  year
     *  @param  time
     *  @param  emps
     *  @param  opCode 
     */
    public static Vector searchBTranByPerson(String year, Vector time, Vector emps, String opCode){
    	// Returns empty when either the time list or the employee list is empty, so both
    	// conditions are always present in the SQL.
    	if (time.size()<=0 || emps.size()<=0) return new Vector();
   		String value = "SELECT * FROM tranb"+year+" where opcode = '"+opCode+"' AND (";

    	value+=ZString.getSQLCommand("time",time);
    	value+=" ) AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID, time";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  emps
     *  @param  opCode 
     */
    public static Vector searchTranByPerson(String year, Vector time, Vector emps, String opCode){
    	// Several times for one opcode and many employees, sorted by employee and then time.
    	if (time.size()<=0 || emps.size()<=0) return new Vector();
   		String value = "SELECT * FROM tran"+year+" where opcode = '"+opCode+"' AND (";

    	value+=ZString.getSQLCommand("time",time);
    	value+=" ) AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) order by employeeID, time";
    	return searchTran(year+","+value,"S","L");
    }
    
    /**
     *  @param  legend  years
     *  @param  time
     *  @param  emps
     *  @param  opCode 
     */
    public static Vector searchTranByPerson(Vector legend, Vector time, Vector emps, String opCode){
    	// An empty year, time or employee list returns an empty vector before any query is sent.
    	if (time.size()<=0 || emps.size()<=0 || legend.size()<=0) return new Vector();
    	
    	Vector tran = new Vector(), t;
    	String value; String year;
    	// Runs one query per year in legend, in list order, so the output is grouped by year and
    	// then sorted by employee and time within each year.
    	for (int i=0; i<legend.size(); i++) {
    		year = (String)legend.get(i);
   			value = "SELECT * FROM tran"+year+" where opcode = '"+opCode+"' AND (";
   			value+=ZString.getSQLCommand("time",time);
   			value+=" ) AND (";
   			value+=ZString.getSQLCommand("employeeID",emps);
   			value+=" ) order by employeeID, time";
   			t = searchTran(year+","+value,"S","L");
		   	// addVector may return t itself while tran is still empty. The rows of later years are
		   	// then appended into that first non-empty result vector.
		   	tran = addVector(tran,t);
    	}
    	return tran;
    }

    /**
     *  @param  year
     *  @param  empType 
     */
    public static Vector searchTranByTaxTran(String year, String empType){
		// Totals the rows with the literal opcode '012' per employee, filtered on the employeeType
		// column. Only amount is a total; time and the other columns are not aggregated.
		String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE employeeType = '"+empType+"' AND (";
		value+="opcode = '012')";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
	 *  sumOpcode
     *  @param  command 
     *  @param  select1 
     *  @param  select2 
     *  @param  select3 
     *  @param  date 
     *  @param  organizeCode 
     */
    private static Vector sumOpCode(String command, String select1, String select2, String select3, String date, String organizeCode){
    	System.out.println("TranInfo.sumOpCode("+select1+","+select2+")");
    	// Parameter block for CLASS_SUMOPCODE: server, database, shared credentials, command name,
    	// select1 to select3, date, organizeCode. The remote class reads them by position.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,command,select1,select2,select3,date,organizeCode};
    	return ZSearch.blSearch(BL_SERVER,CLASS_SUMOPCODE,param);
    }

    /**
	 *  sumOpcode
     *  @param  command 
     *  @param  select1 
     *  @param  select2 
     *  @param  select3 
     *  @param  date 
     */
    private static Vector sumOpCode(String command, String select1, String select2, String select3, String date){
    	System.out.println("TranInfo.sumOpCode("+select1+","+select2+")");
    	// Same block as the six-argument form, but without organizeCode, so it is one element
    	// shorter.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,command,select1,select2,select3,date};
    	return ZSearch.blSearch(BL_SERVER,CLASS_SUMOPCODE,param);
    }
    
    /**
	 *  sumOpcodeGroupByOpcode
     *  @param  year 
     *  @param  opCode 
     *  @param  time 
     *  @param  employeeID 
     */
    public static Vector sumOpCodeGroupByOpCode(String year, String opCode, String time, String employeeID){
    	// Arguments fill the slots by position: year goes to select1, opCode to select2, time to
    	// select3 and employeeID to the date slot.
    	return sumOpCode("sumOpcodeGroupByOpcode",year,opCode,time,employeeID);
    }

    /**
     *  @param  year 
     *  @param  opCode 
     *  @param  employeeID 
     *  @param  time 
     *  @param  organizeCode
     */
    public static Vector sumOpCodeGroupByEmpCode(String year, String opCode, String employeeID, String time, String organizeCode)
    {
    	// The order differs from the opcode grouping: select1=year, select2=opCode,
    	// select3=employeeID, date=time, followed by organizeCode.
    	return sumOpCode("sumOpcodeGroupByEmpcode",year,opCode,employeeID,time,organizeCode);
    }

    /**
     *  @param  employeeID 
     *  @param  year 
     *  @param  date
     *  @param  opType
     */
    public static Vector sumOpCodeGroupByOpType(String employeeID, String year, String date, String opType){
    	// Here employeeID takes select1 and year select2, then date and opType, so each command
    	// name has its own slot meaning.
    	return sumOpCode("sumOpcodeGroupByOpType",employeeID,year,date,opType);
    }

    /**
     *  @param  year 
     */
    public static Vector searchSumAmountByOpCode(String year){
    	// Totals per employee and opcode over the whole year table, sorted the same way. time is
    	// not aggregated.
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt FROM tran"+year+" GROUP BY employeeID, opcode ORDER BY employeeID, opcode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     */
    public static Vector searchSumAmountByOpCode(String year, String time){
    	// The same totals per employee and opcode, limited to one exact time.
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt FROM tran"+year+" WHERE time = '"+time+"' GROUP BY employeeID, opcode ORDER BY employeeID, opcode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     *  @param  emps
     */
    public static Vector searchSumAmountByOpCode(String year, String time, String opCode, Vector emps){
    	// Empty employee list returns empty. Single time and single opcode values go through
    	// ZString.getSQLCommand.
    	if (emps.size()<=0) return new Vector();
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
   		value+=" FROM tran"+year+"";
   		value+=" WHERE "+ZString.getSQLCommand("time",time);
   		value+=" AND "+ZString.getSQLCommand("opcode",opCode);
   		value+=" AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
   		value+=") GROUP BY employeeID, opcode ORDER BY employeeID, opcode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time  empty for all times
     *  @param  opCode
     *  @param  emps
     */
    public static Vector searchSumAmountByOpCode(String year, String time, Vector opCode, Vector emps){
    	// The GROUP BY has only employeeID, so all chosen opcodes are totalled together into one
    	// row per employee, and the opcode in that row is not a total.
    	if (emps.size()<=0 || opCode.size()<=0) return new Vector();
    	
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE (";
    		// An empty time skips the time condition. For example, time "" gives "WHERE (opcodes)
    		// AND ( employees)", while time "T" gives "WHERE ( time = 'T') AND (opcodes) AND (
    		// employees)".
    		if (!time.equals("")){
    			value+=" time = '"+time+"'";
    			value+=") AND (";
    		}
    	value+=ZString.getSQLCommand("opcode",opCode);
    	value+=") AND ( ";
    	value+=ZString.getSQLCommand("employeeID",emps);
   		value+=") GROUP BY employeeID ORDER BY employeeID, opcode";
   		    	
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  opCode
     *  @param  emps
     */
    public static Vector searchSumAmountByOpCode(String year, Vector time, Vector opCode, Vector emps){
    	if (emps.size()<=0 || opCode.size()<=0) return new Vector();
    	
    	// count(*) is aliased as employeeID and there is no GROUP BY, so one row comes back: its
    	// employeeID holds the number of matching rows and amount their total. For example,
    	// amounts 10, 20 and 30 give a count of 3 and an amount of 60.
    	String value="SELECT count(*) as employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE (";
    		value+=ZString.getSQLCommand("time",time);
    	value+=") AND (";
    	value+=ZString.getSQLCommand("opcode",opCode);
    	value+=") AND ( ";
    	value+=ZString.getSQLCommand("employeeID",emps);
   		value+=") ";
   		    	
    	return searchTran(year+","+value,"S","L");
    }

 
   /**
     * @param year
     * @param time
     * @param opCodes
     */
    public static Vector searchSumAmountByOpCode(String year, String time, Vector opCodes){
    	// Empty opcode list returns empty. Otherwise every employee with those opcodes at the
    	// given time gets one row whose amount is the total of all of them.
    	if (opCodes.size()<=0) return new Vector();
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
   		value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
   		value+=ZString.getSQLCommand("opcode",opCodes);
   		value+=") GROUP BY employeeID ORDER BY employeeID";
   		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param times
     */
    public static Vector searchSumAmountGroupByPerson(String year, Vector times){
    	// Totals per employee and opcode over the listed time conditions, sorted by employee and
    	// then opcode.
    	if (times.size()<=0) return new Vector();
		String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("time",times);
		value+=") GROUP BY employeeID,opcode ORDER BY employeeID,opcode";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param times
     * @param emps
     */
    public static Vector searchSumAmountGroupByPerson(String year, Vector times, Vector emps){
    	// Same as the two-argument form, restricted to the listed employees. Either list being
    	// empty returns empty.
    	if (times.size()<=0 || emps.size()<=0) return new Vector();
		String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("time",times);
		value+=") AND (";
		value+=ZString.getSQLCommand("employeeid",emps);
		value+=") GROUP BY employeeID,opcode ORDER BY employeeID,opcode";
		return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  times  time ที่ต้องการหาเงินเดือน
     *  @param  emps
     */
    public static Vector searchSumAmountGroupByOpCode(String year, Vector times, Vector emps){
    	// Groups by opcode only, so there is one row per opcode totalled across all chosen
    	// employees and times. employeeID in each row is just one value from the group.
    	if (times.size()<=0 || emps.size()<=0) return new Vector();
    	
		String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("time",times);
		value+=") AND (";
		value+=ZString.getSQLCommand("employeeid",emps);
		value+=") GROUP BY opcode ORDER BY opcode";
		return searchTran(year+","+value,"S","L");
    }     
    
    /**
	 *  method  searchSumAmountGroupByOpCode ใช้ค้นเงินเดือน สำหรับการหาลูกจ้างที่แสดง detail
     *  @param  year
     *  @param  times  ระบุช่วง time ที่สนใจ technique เดียวกับหา รายชื่อพนักงาน detail
     *  @param  emps
     *  @param  employeeType
     */
    public static Vector searchSumAmountGroupByOpCode(String year, Vector times, Vector emps, String employeeType){
       	// On top of the explicit employee list, a subquery on the person table keeps only
       	// employees whose employeetype matches.
       	if (times.size()<=0 || emps.size()<=0) return new Vector();
    	
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE (";
    	value+=ZString.getSQLCommand("time",times);
    	value+=") AND (";
    	value+=ZString.getSQLCommand("employeeid",emps);
    	value+=") AND employeeid in (select employeeid from person where "+
    		ZString.getSQLCommand("employeetype",employeeType)+")";
    	
    	value+=" GROUP BY opcode ORDER BY opcode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     *  @param  year
     *  @param  time
     *  @param  emps
     */
    public static Vector searchSumAmountGroupByOpCode(String year, String time, Vector emps){
    	// Opcode totals across the listed employees for one exact time.
    	if (emps.size()<=0) return new Vector();
		String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=") GROUP BY opcode ORDER BY opcode";
		return searchTran(year+","+value,"S","L");
     }
    
    /**
	 * find sum(amount) from year and date
	 * Select employeeID,opcode,time,sum(amount) as amount,reserve,updusr,upddt
	 * from tran##
	 * where time <= @time
	 * group by employeeID,opcode
	 * order by employeeID,opcode
     * @param year
     * @param time
     */
    public static Vector searchSumAmountAllByOpCode(String year, String time){
    	// time <= the bound gives cumulative totals up to and including that time, per employee
    	// and opcode. The time column in each row is not that bound.
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"' GROUP BY employeeID, opcode ";
    	value+=" ORDER BY employeeID, opcode";
    	return searchTran(year+","+value,"S","L");
    }

    /**
	 * Find sum(amount) from year and date
	 * Select employeeID,opcode,time,sum(amount) as amount from tran##
	 * where time <= @time and opcode = @opcode
	 * group by employeeID
     * @param year
     * @param time
     * @param opCode
     */
    public static Vector searchSumAmountAllByOpCode(String year, String time, String opCode){
    	// Cumulative total of one opcode per employee up to the given time.
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"'";
    	value+=" and opcode = '"+opCode+"'";
    	value+=" GROUP BY employeeID ";
    	value+=" ORDER BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
	 * Find sum(amount) from year and date
	 * Select employeeID,opcode,time,sum(amount) as amount from tran##
	 * where time <= @time and opcode = @opcode and employeeID = @employeeID
	 * group by employeeID 
     * @param year
     * @param time
     * @param opCode
     * @param employeeID
     */
    public static Vector searchSumAmountAllByOpCode(String year, String time, String opCode, String employeeID){
    	// Cumulative total for one employee and one opcode. It returns at most one row.
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"'";
    	value+=" and opcode = '"+opCode+"'";
    	value+=" AND employeeID = '"+employeeID+"'";
    	value+=" GROUP BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
	 * Find sum(amount) from year and date
	 * Select employeeID,opcode,time,sum(amount) as amount from tran##
	 * where time <= @time and opcode = @opcode
	 * group by employeeID
     * @param year
     * @param time
     * @param opCode
     * @param emps
     */
    public static Vector searchSumAmountAllByOpCode(String year, String time, String opCode, Vector emps){
    	// Cumulative totals of one opcode for the listed employees. An empty list returns empty.
    	if (emps.size()<=0) return new Vector();
    		
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"'";
    	value+=" and opcode = '"+opCode+"'";
    	value+=" AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=") GROUP BY employeeID ORDER BY employeeID";
    	
    	return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param time
     * @param opCode
     * @param emps
     */
    public static Vector searchSumAmountAllByOpCode(String year, String time, Vector opCode, Vector emps){
    	// Several opcodes summed together per employee up to the time, because grouping is by
    	// employee only.
    	if (emps.size()<=0) return new Vector();
    		
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"'";
    	value+=" AND (";
    	value+=ZString.getSQLCommand("opcode",opCode);
    	value+=") AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=") GROUP BY employeeID ORDER BY employeeID";
    	
    	return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param opCode
     * @param emps
     */
    public static Vector searchSumBAmountAllByOpCode(String year, String time, Vector opCode, Vector emps){
    	// tranb version of the cumulative multi-opcode totals, sent through searchBTran.
    	if (emps.size()<=0) return new Vector();
    		
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tranb"+year+" WHERE time <= '"+time+"'";
    	value+=" AND (";
    	value+=ZString.getSQLCommand("opcode",opCode);
    	value+=") AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=") GROUP BY employeeID ORDER BY employeeID";
    	
    	return searchBTran(year+","+value,"S","L");
    }

    /**
	 * Find sum(amount) from year and date by opType('I','D'),(exp.opType=='I')
	 * Select employeeID,opcode,time,sum(amount) as amount from tran##
	 * where time <= @time and
	 *              (opcode = @opcode1 or opcode = @opcode2 .... )
	 * group by employeeID  
     * @param year
     * @param time
     * @param opType
     */
    public static Vector searchSumAmountAllByOpType(String year, String time, String opType){
    	// Opcodes of the requested type are fetched first. With none, the method returns empty,
    	// which also keeps the substring below from cutting into the fixed text.
    	Vector v = OpCodeInfo.searchOpCodeByOpType(opType);
    	if (v.size() <= 0) return new Vector();
	    	
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"'";
    	value+=" AND (";
    	for (int i=0; i<v.size(); i++){
    		OpCode t = (OpCode)v.get(i);
    		// Each opcode adds " opcode = <code> OR ", taken from OpCode.getOpCode.
    		value+=" opcode = "+t.getOpCode()+" OR ";
    	}
    	// The last 4 characters, the trailing " OR ", are cut. For example, codes A and B give
    	// "AND ( opcode = A OR  opcode = B) GROUP BY employeeID".
    	value = value.substring(0,value.length()-4)+") GROUP BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param time
     * @param opType
     * @param employeeID
     */
    public static Vector searchSumAmountAllByOpType(String year, String time, String opType, String employeeID){
    	// Same opcode lookup and early return as the three-argument form.
    	Vector v = OpCodeInfo.searchOpCodeByOpType(opType);
    	if (v.size() <= 0) return new Vector();
	    	
    	String value="SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time <= '"+time+"'";
    	value+=" AND (";
    	for (int i=0; i<v.size(); i++){
    		OpCode t = (OpCode)v.get(i);
    		value+=" opcode = "+t.getOpCode()+" OR ";
    	}
    	// Same trimming of the final " OR ". The employee filter is added after the closing
    	// parenthesis, so it applies to the whole opcode group.
    	value = value.substring(0,value.length()-4)+") AND employeeID = '"+employeeID+"' GROUP BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployeeBranch(String year, String time){
    	// Distinct employee IDs in the tranb table for one time, sent with kind "SE" because only
    	// employeeID is selected.
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tranb"+year+" WHERE time = '"+time+"' ORDER BY employeeID";
    	return searchBTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployeeBySalarySlip(String year, String time){
    	// Salary opcodes come from OpCodeInfo. If none are found, empty is returned; otherwise
    	// ZVector.newVector(v,0) makes the opcode list used for the distinct search.
    	Vector v = OpCodeInfo.searchOpCodeSalary('A');
    	if (v.size() <= 0) return new Vector();
    	return searchDistinctEmployeeByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployeeByBonusSlip(String year, String time){
    	// Bonus-slip counterpart: only the OpCodeInfo lookup differs from the salary-slip method.
    	Vector v = OpCodeInfo.searchOpCodeBonus('A');
    	if (v.size() <= 0) return new Vector();
    	return searchDistinctEmployeeByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployeeByPaySlip(String year, String time){
    	// Pay-slip counterpart, using the pay-slip opcode lookup.
    	Vector v = OpCodeInfo.searchOpCodePaySlip('A');
    	if (v.size() <= 0) return new Vector();
    	return searchDistinctEmployeeByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployeeByAllSlip(String year, String time){
    	// All-slip counterpart for one exact time.
    	Vector v = OpCodeInfo.searchOpCodeAllSlip('A');
    	if (v.size() <= 0) return new Vector();
    	return searchDistinctEmployeeByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     */
    public static Vector searchDistinctEmployeeByAllSlip(String year){
    	// No time condition: employees with any all-slip opcode anywhere in the year table.
    	Vector v = OpCodeInfo.searchOpCodeAllSlip('A');
    	if (v.size() <= 0) return new Vector();
    	return searchDistinctEmployeeByOpCode(year,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param emps  times
     */
    public static Vector searchDistinctEmployeeByAllSlip(String year, Vector emps){
    	// The parameter named emps is passed where searchDistinctEmployeeByOpCode expects its
    	// times list, so its entries become time conditions, not employee IDs.
    	Vector v = OpCodeInfo.searchOpCodeAllSlip('A');
    	if (v.size() <= 0) return new Vector();
    	if (emps.size() <= 0) return new Vector();
    	return searchDistinctEmployeeByOpCode(year,emps,ZVector.newVector(v,0));
    }

    /**
     * @param year
     */
    public static Vector searchDistinctEmployee(String year){
    	// Every employee that has any row in the year table, sorted, with kind "SE".
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployee(String year, String time){
    	// Distinct employees with a row at one exact time.
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE time = '"+time+"' ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployee(String year, Vector time){
    	// Empty time list returns empty. Otherwise any of the listed time conditions may match.
    	if (time.size() <= 0) return new Vector();
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE (";
    	value+=ZString.getSQLCommand("time",time);
    	value+=") ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchDistinctEmployee(String year, Vector time, String employeeType){
    	if (time.size() <= 0) return new Vector();
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE (";
    	value+=ZString.getSQLCommand("time",time);
    	// The person subquery keeps only employees whose employeeType equals the given value.
    	value+=") AND employeeid in (SELECT employeeid FROM person"+
    					          " WHERE employeeType = '"+employeeType+"') ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchDistinctEmployee(String year, String time, String employeeType){
    	// One exact time plus the employeeType subquery on person.
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+""+
    				" WHERE time = '"+time+"'"+
    				" AND employeeid in (SELECT employeeid FROM person"+
    					" WHERE employeeType = '"+employeeType+"')  ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchDistinctEmployeeInYear(String year, String time){
    	// Employees with any row up to and including the given time.
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE time <= '"+time+"' ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchDistinctEmployeeInYear(String year, String time, String employeeType){
    	// Cumulative time bound combined with the employeeType filter from person.
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+""+
    				" WHERE time <= '"+time+"'"+
    				" AND employeeid in (SELECT employeeid FROM person"+
    					" WHERE employeeType = '"+employeeType+"') ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param opCodes
     */
    public static Vector searchDistinctEmployeeByOpCode(String year, Vector opCodes){
    	// Employees that have any of the listed opcodes in the year. Empty list returns empty.
    	if (opCodes.size() <= 0) return new Vector();
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE (";
    	value+=ZString.getSQLCommand("opcode",opCodes);
    	value+=" ) ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param time
     * @param opCodes
     */
    public static Vector searchDistinctEmployeeByOpCode(String year, String time, Vector opCodes){
    	// Same opcode filter, limited to one exact time.
    	if (opCodes.size() <= 0) return new Vector();
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE time = '"+time+"' AND (";
    	value+=ZString.getSQLCommand("opcode",opCodes);
    	value+=" ) ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param times  ระบุ( time >= "xxx" and time <= "yyy" )
     * @param opCodes
     */
    public static Vector searchDistinctEmployeeByOpCode(String year, Vector times, Vector opCodes){
    	// Either list being empty returns empty. Times and opcodes are each parenthesised before
    	// being ANDed.
    	if (opCodes.size() <= 0 || times.size() <= 0) return new Vector();
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE (";
    	value+=ZString.getSQLCommand("time",times);
    	value+=" ) AND (";
    	value+=ZString.getSQLCommand("opcode",opCodes);
    	value+=" ) ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param year
     * @param emps
     */
    public static Vector searchDistinctEmployeeByPerson(String year, Vector emps){
    	// Reduces the given list to those employees that have at least one row in the year table.
    	if (emps.size() <= 0) return new Vector();
    	String value="SELECT DISTINCT(employeeID) as employeeID FROM tran"+year+" WHERE (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) ORDER BY employeeID";
    	return searchTran(year+","+value,"S","SE");
    }

    /**
     * @param time
     * @param year
     * @param empType
     */
    public static Vector searchTranByEmpType(String time, String year, String empType){
		// Mode "T" value starts with year and then time, the reverse of the parameter order. For
		// example, time "T", year "Y", type "A" gives "Y,T,A".
		return searchTran(year+","+time+","+empType,"T","L");
    }

    /**
     * @param time
     * @param year
     * @param empType
     * @param employeeID
     */
    public static Vector searchTranByEmpType(String time, String year, String empType, String employeeID){
    	// Adds employeeID as a fourth field of the "T" value.
    	return searchTran(year+","+time+","+empType+","+employeeID,"T","L");
    }
    
    /**
     * @param time
     * @param year
     * @param empType
     */
    public static Vector searchBTranByEmpType(String time, String year, String empType){
    	// Branch-table "T" search, same field order, sent through searchBTran.
    	return searchBTran(year+","+time+","+empType,"T","L");
    }

    /**
     * @param time
     * @param year
     * @param empType
     * @param employeeID
     */
    public static Vector searchBTranByEmpType(String time, String year, String empType, String employeeID){
    	// Four-field "T" value to CLASS_SEARCH_B.
    	return searchBTran(year+","+time+","+empType+","+employeeID,"T","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountWages(String year, String time, Vector emps){
    	// The empty-employee check runs before the wage opcode lookup. An empty opcode list also
    	// returns empty.
    	if (emps.size() <= 0) return new Vector();
    	Vector opCodes = OpCodeInfo.searchOpCodeWages();
    	if (opCodes.size() <= 0) return new Vector();
    	
    	String value= "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+"";
   		value+=" WHERE "+ZString.getSQLCommand("time",time);
   		value+=" AND ("+ZString.getSQLCommand("opcode",opCodes)+")";
   		value+=" AND ("+ZString.getSQLCommand("employeeID",emps)+")";
   		// Grouped by employee only, so all wage opcodes are totalled into one amount per employee
   		// for the given time.
   		value+=" GROUP BY employeeID ORDER BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountIncomeBySalarySlip(String year, String time){
    	// Salary-income opcodes are passed to the three-argument searchSumAmountByOpCode, which
    	// totals them per employee for one exact time.
    	Vector v = OpCodeInfo.searchOpCodeSalaryIncome('A');
    	if (v.size() <= 0) return new Vector();
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountIncomeByBonusSlip(String year, String time){
    	// Bonus-income codes through the same per-employee total.
    	Vector v = OpCodeInfo.searchOpCodeBonusIncome('A');
    	if (v.size() <= 0) return new Vector();
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountIncomeByPaySlip(String year, String time){
    	// Pay-slip income codes through the same per-employee total.
    	Vector v = OpCodeInfo.searchOpCodePaySlipIncome('A');
    	if (v.size() <= 0) return new Vector();
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountIncomeByAllSlip(String year, String time){
    	// All-slip income codes, totalled per employee for one time.
    	Vector v = OpCodeInfo.searchOpCodeAllSlipIncome('A');
    	if (v.size() <= 0) return new Vector();
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0));
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountIncomeByAllSlip(String year, String time, Vector emps){
    	Vector v = OpCodeInfo.searchOpCodeAllSlipIncome('A');
    	if (v.size() <= 0) return new Vector();
    	// With an employee list this goes to the (String, Vector, Vector) overload, so an empty
    	// time drops the time filter and an empty list returns empty.
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0),emps);
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountDeIncomeByAllSlip(String year, String time, Vector emps){
    	Vector v = OpCodeInfo.searchOpCodeAllSlipDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	// All-slip deduction-side codes with the same overload and the same empty-time rule.
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0),emps);
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchSumAmountIncomeByEmpType(String year, String time, String employeeType){
    	// Mode "U" value: year, time, a category word, then employeeType. The words used in these
    	// methods are income, incomeAllslip, deincome, deincomeAllslip, tax and taxAllslip.
    	return searchTran(year+","+time+",income,"+employeeType,"U","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchSumAmountIncomeByEmpTypeAllSlip(String year, String time, String employeeType){
    	// Only the category word differs from searchSumAmountIncomeByEmpType.
    	return searchTran(year+","+time+",incomeAllslip,"+employeeType,"U","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchSumAmountDeIncomeByEmpType(String year, String time, String employeeType){
    	// Category word deincome in the third field.
    	return searchTran(year+","+time+",deincome,"+employeeType,"U","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchSumAmountDeIncomeByEmpTypeAllSlip(String year, String time, String employeeType){
    	// Category word deincomeAllslip.
    	return searchTran(year+","+time+",deincomeAllslip,"+employeeType,"U","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchSumAmountTaxByEmpType(String year, String time, String employeeType){
    	// Category word tax.
    	return searchTran(year+","+time+",tax,"+employeeType,"U","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeType
     */
    public static Vector searchSumAmountTaxByEmpTypeAllSlip(String year, String time, String employeeType){
    	// Category word taxAllslip.
    	return searchTran(year+","+time+",taxAllslip,"+employeeType,"U","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountIncome(String time, String year){
    	// Mode "V" value starts with time and then year, the reverse of the "U" methods, followed
    	// by a category word. Here it is "T,Y,income".
    	return searchTran(time+","+year+",income","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountIncomeTax1(String time, String year){
    	// Same "V" shape with the word incomeTax1.
    	return searchTran(time+","+year+",incomeTax1","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountIncomeTax2(String time, String year){
    	// Word incomeTax2.
    	return searchTran(time+","+year+",incomeTax2","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountIncomeAllSlip(String time, String year){
    	// Word incomeAllslip.
    	return searchTran(time+","+year+",incomeAllslip","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountIncomeTax1AllSlip(String time, String year){
    	// Word incomeTax1Allslip.
    	return searchTran(time+","+year+",incomeTax1Allslip","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountIncomeTax2AllSlip(String time, String year){
    	// Word incomeTax2Allslip.
    	return searchTran(time+","+year+",incomeTax2Allslip","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountDeIncome(String time, String year){
    	// Word deincome.
    	return searchTran(time+","+year+",deincome","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountDeIncomeTax1(String time, String year){
    	// Word deincomeTax1.
    	return searchTran(time+","+year+",deincomeTax1","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountDeIncomeTax2(String time, String year){
    	// Word deincomeTax2.
    	return searchTran(time+","+year+",deincomeTax2","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountTax(String time, String year){
    	// Word tax with no employee type, three fields in all.
    	return searchTran(time+","+year+",tax","V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountTax(String time, String year, String employeeType){
       	// The employeeType overloads append a fourth field, e.g. "T,Y,tax,A".
       	return searchTran(time+","+year+",tax,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountTaxAllSlip(String time, String year){
    	// Word taxAllslip.
    	return searchTran(time+","+year+",taxAllslip","V","L");
    }
    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountTax1(String time, String year){
    	// Word tax1.
    	return searchTran(time+","+year+",tax1","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountTax1AllSlip(String time, String year){
    	// Word tax1Allslip.
    	return searchTran(time+","+year+",tax1Allslip","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountTax2(String time, String year){
    	// Word tax2.
    	return searchTran(time+","+year+",tax2","V","L");
    }

    /**
     * @param time
     * @param year
     */
    public static Vector sumAmountTax2AllSlip(String time, String year){
    	// Word tax2Allslip.
    	return searchTran(time+","+year+",tax2Allslip","V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountIncome(String time, String year, String employeeType){
       	// Four-field "V" value with the word income.
       	return searchTran(time+","+year+",income,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountIncomeTax1(String time, String year, String employeeType){
    	// Four-field value with incomeTax1.
    	return searchTran(time+","+year+",incomeTax1,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountIncomeTax2(String time, String year, String employeeType){
    	// Four-field value with incomeTax2.
    	return searchTran(time+","+year+",incomeTax2,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountIncomeAllSlip(String time, String year, String employeeType){
    	// Four-field value with incomeAllslip.
    	return searchTran(time+","+year+",incomeAllslip,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountIncomeTax1AllSlip(String time, String year, String employeeType){
    	// Four-field value with incomeTax1Allslip.
    	return searchTran(time+","+year+",incomeTax1Allslip,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountIncomeTax2AllSlip(String time, String year, String employeeType){
    	// Four-field value with incomeTax2Allslip.
    	return searchTran(time+","+year+",incomeTax2Allslip,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountDeIncome(String time, String year, String employeeType){
    	// Four-field value with deincome.
    	return searchTran(time+","+year+",deincome,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountDeIncomeTax1(String time, String year, String employeeType){
    	// Four-field value with deincomeTax1.
    	return searchTran(time+","+year+",deincomeTax1,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountDeIncomeTax2(String time, String year, String employeeType){
       	// Four-field value with deincomeTax2.
       	return searchTran(time+","+year+",deincomeTax2,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountTaxAllSlip(String time, String year, String employeeType){
    	// Four-field value with taxAllslip.
    	return searchTran(time+","+year+",taxAllslip,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountTax1AllSlip(String time, String year, String employeeType){
    	// Four-field value with tax1Allslip.
    	return searchTran(time+","+year+",tax1Allslip,"+employeeType,"V","L");
    }

    /**
     * @param time
     * @param year
     * @param employeeType
     */
    public static Vector sumAmountTax2AllSlip(String time, String year, String employeeType){
    	// Four-field value with tax2Allslip.
    	return searchTran(time+","+year+",tax2Allslip,"+employeeType,"V","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumSalary(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	// Uses the fixed OpCodeInfo.SALARY_CODE with the single-opcode overload, which totals per
    	// employee and opcode for that time.
    	return searchSumAmountByOpCode(year,time,OpCodeInfo.SALARY_CODE,emps);
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchTranByPaySlip(String year, String time, String employeeID){
    	// Wraps one employee in a vector so the list version builds the SQL.
    	Vector emps = new Vector(); emps.add(employeeID);
    	return searchTranByPaySlip(year,time,emps);
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchTranByPaySlip(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector opCodes = OpCodeInfo.searchOpCodePaySlip('A');
    	if (opCodes.size() <= 0) return new Vector();
    	// Pay-slip codes go to the list overload of searchTranByOpCode, which returns stored rows
    	// sorted by employee and opcode, not totals.
    	return searchTranByOpCode(year,time,ZVector.newVector(opCodes,0),emps);
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchTranBySalarySlip(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector opCodes = OpCodeInfo.searchOpCodeSalary('A');
    	if (opCodes.size() <= 0) return new Vector();
    	// Salary-slip codes through the same row-level search.
    	return searchTranByOpCode(year,time,ZVector.newVector(opCodes,0),emps);
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchTranByBonusSlip(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector opCodes = OpCodeInfo.searchOpCodeBonus('A');
    	if (opCodes.size() <= 0) return new Vector();
    	// Bonus-slip codes through the same row-level search.
    	return searchTranByOpCode(year,time,ZVector.newVector(opCodes,0),emps);
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchTranOpAllIncome(String year, String time, String employeeID){
    	// Income opcodes are looked up, and an empty lookup returns empty. Column 0 of them
    	// becomes the opcode list.
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		// Grouped by opcode for a single employee, so each row is that employee's cumulative total
		// for one income opcode up to the time.
		value+=" ) GROUP BY opcode ORDER BY opcode";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchTranOpAllIncomeNoSlip(String year, String time, String employeeID){
    	// Only the opcode lookup differs from searchTranOpAllIncome: income codes that are flagged
    	// as no-slip.
    	Vector v = OpCodeInfo.searchOpCodeNoSlipIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) GROUP BY opcode ORDER BY opcode";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountAllIncome(String year, String time){
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		// Grouped by employee, so each employee gets one cumulative total across all income
		// opcodes up to the time.
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchSumAmountAllIncome(String year, String time, String employeeID){
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Same cumulative income total for a single employee. It returns at most one row.
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountAllIncome(String year, String time, Vector emps){
    	// Checks the employee list before the opcode lookup, so an empty list makes no remote
    	// call.
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param emps
     */
    public static Vector searchSumAmountAllIncome(String year, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// No time condition, so income is totalled over the whole year table per employee.
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountIncome(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Uses an exact time condition from ZString.getSQLCommand instead of the cumulative <=
		// bound.
		value+=" FROM tran"+year+" WHERE "+ZString.getSQLCommand("time",time)+" AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountIncomeAllSlip(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodePaySlipIncome('A');
    	// Returns null, not an empty vector, when no pay-slip income opcodes exist, so callers
    	// must test for null. An empty employee list still returns an empty vector.
    	if (v.size() <= 0) return null;
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		// No GROUP BY, so sum(amount) folds every matching row into a single row.
		value+=" )";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountIncomeAll(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	// Also returns null when no income opcodes exist, while an empty employee list gives an
    	// empty vector.
    	if (v.size() <= 0) return null;
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param times
     * @param emps
     */
    public static Vector searchSumAmountIncomeAll(String year, Vector times, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeIncome('A');
    	// Null again for no income opcodes. Here the time condition comes from a list.
    	if (v.size() <= 0) return null;
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("time",times);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchTranOpAllDeIncome(String year, String time, String employeeID){
    	Vector v = OpCodeInfo.searchOpCodeDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+"";
		value+=" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		// Grouped by opcode for one employee: cumulative deduction-side totals per opcode up to
		// the time.
		value+=") GROUP BY opcode ORDER BY opcode";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchTranOpAllDeIncomeNoSlip(String year, String time, String employeeID){
    	// Same as searchTranOpAllDeIncome, but with the no-slip deduction-side code list.
    	Vector v = OpCodeInfo.searchOpCodeNoSlipDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+"";
		value+=" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=") GROUP BY opcode ORDER BY opcode";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountAllDeIncome(String year, String time){
    	Vector v = OpCodeInfo.searchOpCodeDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+"";
		value+=" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		// One cumulative deduction-side total per employee up to the time.
		value+=") GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchSumAmountAllDeIncome(String year, String time, String employeeID){
    	Vector v = OpCodeInfo.searchOpCodeDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+"";
		// Cumulative deduction-side total restricted to one employee.
		value+=" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=") GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountAllDeIncome(String year, String time, Vector emps){
    	Vector v = OpCodeInfo.searchOpCodeDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+"";
		// Cumulative deduction-side totals for the listed employees.
		value+=" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=") AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=") GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param emps
     */
    public static Vector searchSumAmountAllDeIncome(String year, Vector emps){
    	// Whole-year deduction-side totals per listed employee. An empty list returns empty first.
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+"";
		value+=" WHERE (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountDeIncome(String year, String time, Vector emps){
    	Vector v = OpCodeInfo.searchOpCodeDeIncome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	// Exact time instead of a cumulative bound, still one total per employee.
    	value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
    	value+=ZString.getSQLCommand("opcode",o);
    	value+=") AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) GROUP BY employeeID ORDER BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountAllOutcome(String year, String time){
    	Vector v = OpCodeInfo.searchOpCodeOutcome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Cumulative totals over the outcome opcode list, one per employee.
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=") GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }
    
    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Vector searchSumAmountAllOutcome(String year, String time, String employeeID){
    	Vector v = OpCodeInfo.searchOpCodeOutcome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Cumulative outcome total for one employee.
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND employeeID = '"+employeeID+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=") GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountOutcomeByAllSlip(String year, String time, Vector emps){
    	Vector v = OpCodeInfo.searchOpCodeAllSlipOutcome('A');
    	if (v.size() <= 0) return new Vector();
    	// All-slip outcome codes go to the overload where an empty time drops the time filter.
    	return searchSumAmountByOpCode(year,time,ZVector.newVector(v,0),emps);
    }


    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountOutcome(String year, String time, Vector emps){
    	// Employee list checked before the opcode lookup. The result is one exact-time outcome
    	// total per employee.
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeOutcome('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
    	value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
    	value+=ZString.getSQLCommand("opcode",o);
    	value+=" ) AND (";
    	value+=ZString.getSQLCommand("employeeID",emps);
    	value+=" ) GROUP BY employeeID ORDER BY employeeID";
    	return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountOutcomeAllSlip(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeAllSlipOutcome('A');
    	// Returns null when no all-slip outcome opcodes exist. An empty employee list returns an
    	// empty vector.
    	if (v.size() <= 0) return null;
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		// No GROUP BY, so all matching rows collapse into one total row.
		value+=" )";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountOutcomeAll(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeOutcome('A');
    	// Null for an empty outcome code list, as in the all-slip variant.
    	if (v.size() <= 0) return null;
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time = '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param times
     * @param emps
     */
    public static Vector searchSumAmountOutcomeAll(String year, Vector times, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeOutcome('A');
    	// Null for an empty outcome code list. The time condition comes from a list.
    	if (v.size() <= 0) return null;
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("time",times);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" ) AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     */
    public static Vector searchSumAmountAllTax(String year, String time){
    	Vector v = OpCodeInfo.searchOpCodeTax('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		// Cumulative tax-code totals per employee up to the time.
		value+=" ) GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountAllTax(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeTax('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" )";
		value+=" AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		// Same cumulative tax totals, restricted to the listed employees.
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param emps
     */
    public static Vector searchSumAmountAllTax(String year, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeTax('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Tax totals over the whole year table for the listed employees.
		value+=" FROM tran"+year+" WHERE (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" )";
		value+=" AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountTax(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
    	Vector v = OpCodeInfo.searchOpCodeTax('A');
    	if (v.size() <= 0) return new Vector();
    	Vector o = ZVector.newVector(v,0);
    	String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Exact time condition, giving per-employee tax totals for that time only.
		value+=" FROM tran"+year+" WHERE "+ZString.getSQLCommand("time",time)+" AND (";
		value+=ZString.getSQLCommand("opcode",o);
		value+=" )";
		value+=" AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountAllProvident(String year, String time, Vector emps){
     	if (emps.size() <= 0) return new Vector();
   		String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Uses the fixed OpCodeInfo.PROVIDENT_CODE with a cumulative time bound, giving one total
		// per employee.
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND ( opcode = '"+OpCodeInfo.PROVIDENT_CODE+"' )";
		value+=" AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param emps
     */
    public static Vector searchSumAmountAllProvident(String year, Vector emps){
    	if (emps.size() <= 0) return new Vector();
		String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Provident totals over the whole year for the listed employees.
		value+=" FROM tran"+year+" WHERE opcode = '"+OpCodeInfo.PROVIDENT_CODE+"'";
		value+=" AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param time
     * @param emps
     */
    public static Vector searchSumAmountAllSocial(String year, String time, Vector emps){
    	if (emps.size() <= 0) return new Vector();
   		String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Uses the fixed OpCodeInfo.SOCIAL_CODE with a cumulative time bound.
		value+=" FROM tran"+year+" WHERE time <= '"+time+"' AND ( opcode = '"+OpCodeInfo.SOCIAL_CODE+"' )";
		value+=" AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param year
     * @param emps
     */
    public static Vector searchSumAmountAllSocial(String year, Vector emps){
    	if (emps.size() <= 0) return new Vector();
		String value = "SELECT employeeID, time, opcode, sum(amount) as amount, reserve, updusr, upddt";
		// Whole-year totals for the social code per listed employee.
		value+=" FROM tran"+year+" WHERE opcode = '"+OpCodeInfo.SOCIAL_CODE+"'";
		value+="AND (";
		value+=ZString.getSQLCommand("employeeID",emps);
		value+=" )";
		value+=" GROUP BY employeeID ORDER BY employeeID";
		return searchTran(year+","+value,"S","L");
    }

    /**
     * @param time
     * @param year
     */
    private static Vector netIncomeSummary(String time, String year){
    	System.out.println("TranInfo.netIncomeSummary("+time+","+year+")");
    	// Sends the command "netIncomeSummary" with time and year to CLASS_NETINCOME, after the
    	// shared credentials.
    	Object[] param = new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,"netIncomeSummary",time,year};
    	return ZSearch.blSearch(BL_SERVER,CLASS_NETINCOME,param);
    }

    /**
     * @param time
     * @param year
     * @param employeeID
     */
    private static Vector netIncome(String time, String year, String employeeID)
    {
    	System.out.println("TranInfo.netIncome("+time+","+year+","+employeeID+")");
    	// Both netIncome overloads send the command "netIncomeGroupByEmpCode". This one passes
    	// time, year and employeeID.
    	Object[] param = new Object[]{
    		DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,
    		"netIncomeGroupByEmpCode",time,year,employeeID
    	};
    	return ZSearch.blSearch(BL_SERVER,CLASS_NETINCOME,param);
    }

    /**
     * @param time
     * @param year
     * @param employeeID
     * @param organizeCode
     */
    private static Vector netIncome(String time, String year, String employeeID, String organizeCode){
    	System.out.println("TranInfo.netIncome("+time+","+year+","+employeeID+")");
    	// Adds organizeCode as a ninth parameter after the same eight used by the three-argument
    	// form.
    	Object[] param = new Object[]{
    		DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,
    		"netIncomeGroupByEmpCode",time,year,employeeID,organizeCode
    	};
    	return ZSearch.blSearch(BL_SERVER,CLASS_NETINCOME,param);
    }

    /**
     * @param time
     * @param year
     * @param employeeID
     */
    public static Vector getNetIncomeAllSlip(String time, String year, String employeeID){
    	// Public wrapper for the private per-employee net income call.
    	return netIncome(time,year,employeeID);
    }

    /**
     * @param time
     * @param year
     * @param employeeID
     * @param organizeCode
     */
    public static Vector getNetIncomeAllSlip(String time, String year, String employeeID, String organizeCode){
    	// Public wrapper that passes the organizeCode on.
    	return netIncome(time,year,employeeID,organizeCode);
    }

    /**
     * @param time
     * @param year
     */
    public static Vector getNetIncomeSummary(String time, String year){
    	// Public wrapper for the summary command.
    	return netIncomeSummary(time,year);
    }

    /**
     * @param tran  time holds the year in its first 4 characters
     */
    public static Vector searchTran(Tran tran){
    	// The first four characters of the time become the year, and the rest replaces the Tran's
    	// time in place, so the caller's object is changed. For example, time "abcdef" gives year
    	// "abcd" and leaves "ef". A time shorter than four characters throws
    	// StringIndexOutOfBoundsException.
    	String year = tran.getTime().substring(0,4);
    	tran.setTime(tran.getTime().substring(4));
    	return searchTran(year,tran);
    }

    /**
     * @param year
     * @param tran  employeeID may be a comma separated list
     */
    public static Vector searchTran(String year, Tran tran){
    	Vector v = new Vector();
    	// A blank employee ID means no employee filter. Otherwise it is split on commas, so
    	// "E1,E2" gives two IDs.
    	if (!tran.getEmployeeID().equals("")){
    		String[] EmployeeID = tran.getEmployeeID().split(",");
    		for (int i=0;i<EmployeeID.length;i++){
    			v.add(EmployeeID[i]);
    		}
    	}
    	return searchTran(year,tran,v);
    }

    /**
     * @param year
     * @param tran
     * @param emps
     */
    public static Vector searchTran(String year, Tran tran, Vector emps){
   		String value = "SELECT * FROM tran"+year+" where ";
   		// With no IDs the employee clause is left out entirely, so only the time and opcode fields
   		// of the Tran can restrict the rows.
   		if (emps.size()!=0){
   			value += "( ";
    		value += ZString.getSQLCommand("employeeID", emps);
    		value += ") AND ";
   		}
    	
    	// Blank time or opcode fields add no condition. Each condition that is added ends with "
    	// AND ".
    	if (!tran.getTime().equals("")) value += " time = '"+tran.getTime()+"' AND ";
    	if (!tran.getOpCode().equals("")) value += " opCode = '"+tran.getOpCode()+"' AND ";
		
    	// Cuts the final five characters to drop the last " AND ". For example, "... ) AND  time =
    	// 'T' AND " ends as "... ) AND  time = 'T'".
    	value = value.substring(0,value.length()-5);
    	
    	return searchTran(year+","+value,"S","L");
    }

    /**
     * @param vec
     * @return  a vector of employee ID
     */
    public static Vector getPerson(Vector vec){
    	// Collects the employee ID of every row in order, keeping duplicates. Every element must
    	// be a Tran.
    	Vector employee = new Vector();
    	for(int i=0 ; i<vec.size(); i++ ){
    		employee.add(((Tran)vec.get(i)).getEmployeeID());
    	}
    	return employee;
    }
    
    /**
     * @param vec
     * @param index
     */
    public static Tran getTran(Vector vec, int index){
    	// An index out of range, including the -1 returned by the getIndex methods, gives null
    	// instead of throwing.
    	if ( vec.size() > index && index >= 0) return (Tran)vec.get(index);
    	else return null;
    }

    /**
     * @param vec
     */
    public static Tran getTran(Vector vec){
    	// An empty vector gives null, otherwise the first row.
    	if (vec.size() == 0) return null;
    	return getTran(vec,0);
    }
    
    /**
     * @param y
     * @param date
     * @param employeeID
     * @param opCode
     */
    public static Tran getTran(String y, String date, String employeeID, String opCode){
    	Vector emps = new Vector(); emps.add(employeeID);
    	// Searches one time and opcode for a single employee and returns the first row or null.
    	return getTran(searchTranByPerson(y,date,emps,opCode));
    }

    /**
     * @param y
     * @param date
     * @param employeeID
     * @param opCode
     */
    public static Tran getBTran(String y, String date, String employeeID, String opCode){
    	Vector emps = new Vector(); emps.add(employeeID);
    	// Branch-table version through searchBTranByPerson, again first row or null.
    	return getTran(searchBTranByPerson(y,date,emps,opCode));
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     */
    public static Tran getTran(String year, String time, String employeeID){
    	Vector emps = new Vector(); emps.add(employeeID);
    	// Returns whichever row of that employee at that time comes first in the result, or null.
    	return getTran(searchTranByPerson(year,time,emps));
    }

    /**
     * @param year
     * @param time
     * @param employeeID
     * @param opCode
     * @param adddt
     */
    public static Tran getTran(String year, String time, String employeeID, String opCode, String adddt){
    	// The sequence defaults to "00" before the six-argument lookup.
    	return getTran(year,time,employeeID,opCode,adddt,"00");
    }
    
    /**
     * @param year
     * @param time
     * @param employeeID
     * @param opCode
     * @param adddt
     * @param seq
     */
    public static Tran getTran(String year, String time, String employeeID, String opCode, String adddt, String seq){
    	// Reorders to (year, employeeID, time, ...) for the "E" search and returns its first row
    	// or null.
    	return getTran(searchTran(year,employeeID,time,opCode,adddt,seq));
    }
    
    /**
     * @param vec
     * @param employeeID
     * @param opCode
     */
    public static Tran getTranEquals(Vector vec, String employeeID, String opCode){
    	// Linear scan returning the first row that matches both employee and opcode, or null. Time
    	// is not compared.
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getEmployeeID().equals(employeeID) 
    			&& tran.getOpCode().equals(opCode)) 
    				return tran;
    	}
    	return null;
    }

    /**
     * @param vec
     * @param opCode
     */
    public static Tran getTranEqualsByOpCode(Vector vec, String opCode){
    	// Passes "00" as updDate and returns the first row whose opcode matches, or null.
    	return getTran(vec,getIndexEqualsByOpCode(vec,opCode,"00"));
    }
    
    /**
     * @param vec
     * @param opCode
     * @param updDate
     */
    public static Tran getTranEqualsByOpCode(Vector vec, String opCode, String updDate){
    	// Same lookup with a caller-supplied updDate.
    	return getTran(vec,getIndexEqualsByOpCode(vec,opCode,updDate));
    }

    /**
     * @param vec
     * @param opCode
     * @param updDate
     */
    public static int getIndexEqualsByOpCode(Vector vec, String opCode, String updDate){
    	// Returns the index of the first row whose opcode equals the given one, or -1.
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getOpCode().equals(opCode)) return i;
    	}
    	return -1;
    }

    /**
     * @param vec
     * @param employeeID
     */
    public static Tran getTranEqualsByEmpID(Vector vec, String employeeID){
    	// First row for the employee, or null via getTran's range check.
    	return getTran(vec,getIndexEqualsByEmpID(vec,employeeID));
    }

    /**
     * @param vec
     * @param employeeID
     */
    public static int getIndexEqualsByEmpID(Vector vec, String employeeID){
    	// Index of the first row with that employee ID, or -1 when there is none.
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getEmployeeID().equals(employeeID)) return i;
    	}
    	return -1;
    }

    /**
     * @param vec
     * @param employeeID
     */
    public static Vector getVectorEqualsByEmpID(Vector vec, String employeeID){
    	// Returns a new vector with every row of that employee, in original order. The input
    	// vector is not changed.
    	Vector v = new Vector();
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getEmployeeID().equals(employeeID)) v.add(tran);
    	}
    	return v;
    }

    /**
     * @param vec
     * @param employeeID
     * @param beginDate
     */
    public static Tran getTranEqualsByEmpIDAndTime(Vector vec, String employeeID, String beginDate){
    	// First row matching the employee and the exact time string, or null.
    	return getTran(vec, getIndexEqualsByEmpIDAndTime(vec,employeeID,beginDate));
    }
    
    /**
     * @param vec
     * @param employeeID
     * @param beginDate
     */
    public static int getIndexEqualsByEmpIDAndTime(Vector vec, String employeeID, String beginDate){
    	// Both employee and time must be equal strings, so times in different formats never match.
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getEmployeeID().equals(employeeID)
    		      && tran.getTime().equals(beginDate)) return i;
    	}
    	return -1;
    }

    /**
     * @param y
     * @param beginDate
     * @param employeeID
     * @param opCode
     */
    public static Tran getTranByPerson(String y, String beginDate, String employeeID, String opCode){
    	return getTran(searchTranByPerson(y,beginDate,employeeID,opCode));
    }

    /**
     * @param vec
     * @param emp
     */
    public static Vector getTranByPerson(Vector vec, Vector emp){
    	// Wrapping both the joined list and each ID in commas means an ID matches only where
    	// commas bound it in x. For example, "12" is not found inside ",112,5,".
    	String x = ","+ZVector.getStringFromVector(emp);
    	x+=",";
    	Vector v = new Vector();
    	String employeeID;
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		employeeID = ","+tran.getEmployeeID()+",";
    		// Matching rows keep their original order. The result is a new vector.
    		if ( x.indexOf(employeeID)>=0 ) v.add(tran);
    	}
    	return v;
    }

    /**
     * @param vec
     * @param employeeID
     * @param time
     * @param opCode
     */
    public static Tran getTranEquals(Vector vec, String employeeID, String time, String opCode){
    	// First row matching employee, time and opcode, or null.
    	return getTran(vec,getIndexEquals(vec,employeeID,time,opCode));
    }
    
    /**
     * @param vec
     * @param employeeID
     * @param time
     * @param opCode
     */
    public static int getIndexEquals(Vector vec, String employeeID, String time, String opCode){
    	// Index of the first row equal on all three keys, or -1.
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getEmployeeID().equals(employeeID)
    			&& tran.getTime().equals(time)
    			&& tran.getOpCode().equals(opCode)) return i; 
    	}
    	return -1;
    }

    /**
     * @param close
     * @param tran
     */
    public static String estimateFutureAmountForYear(String close, Tran tran){
    	// TranDateInfo.getMonth must return at least six characters. The characters at positions 4
    	// and 5 become past, and a shorter result throws StringIndexOutOfBoundsException.
    	String past = TranDateInfo.getMonth(close,tran.getTime()).substring(4,6);
    	String future = M.subnum("12",past);
    	// M.subnum is called with "12" and past, and its result is passed with the amount and 2 to
    	// M.multiply, which gives the returned string.
    	return M.multiply(tran.getAmount(),future,2);
    }

    /**
     * @param date
     * @param tran
     * @param echo
     */
    public static boolean checkLinkTran(
    	TranDate date, Tran tran, Tran echo){
    	// Prints both rows first. A null echo returns true at once without touching savings.
    	show(tran); show(echo);
    	if (echo==null) return true;
    	int kk=0;
    	// Savings are only changed when echo's opcode is "039" or "062". Any other opcode falls
    	// through to return true.
    	if (echo.getOpCode().equals("039") || echo.getOpCode().equals("062")) {
    		if (tran !=null) {
    			Vector eVec = new Vector();
    			eVec.add(tran);
    			// When there is an old row, its saving entries for this employee and date are
    			// deleted first, before the update below writes the new amount.
    			SavingInfo.deleteSaving(SavingInfo.searchSavingByPerson(tran.getEmployeeID()),eVec,date);
    		}
    		// The employee's saving is updated with echo's amount for the date's year and time.
    		if (echo != null)
        		SavingInfo.Update(SavingInfo.updateSaving(SavingInfo.getSaving(echo.getEmployeeID()),
        					echo.getAmount(),date.getYear(),date.getTime()));
    	}
    	// Every path returns true, so callers cannot learn from the result whether savings were
    	// changed.
    	return true;
    }
    

    /**
     * @param vec
     * @param employeeID
     * @param opCode
     */
    public static int getIndexEquals(Vector vec, String employeeID, String opCode){
    	// Index of the first row equal on employee and opcode, or -1. delVector uses it to find
    	// the row to remove.
    	for(int i=0 ; i<vec.size(); i++ ){
    		Tran tran = (Tran)vec.get(i);
    		if ( tran.getEmployeeID().equals(employeeID)
    			&& tran.getOpCode().equals(opCode)) return i; 
    	}
    	return -1;
    }
    
    /**
     * @param vec
     */
    public static String getAmount(Vector vec){
    	// An empty vector gives "0.00", otherwise the amount of the first row.
    	if (vec.size() <= 0) return "0.00";
    	return getAmount(vec,0);
    }
    
    /**
     * @param vec
     * @param index
     */
    public static String getAmount(Vector vec, int index){
    	// An index at or past the end gives "0.00".
    	if (vec.size() <= index) return "0.00";
    	return getAmount((Tran)vec.get(index));
    }
    
    /**
     * @param tran
     */
    public static String getAmount(Tran tran){
    	// A null row gives "0.00", so a failed getTran lookup can be passed straight in.
    	if (tran == null) return "0.00";
    	return tran.getAmount();
    }
    
    /**
     * @param scanIncome
     * @param empTranFix
     */
    public static String sumAmountIncomeNoFix(Vector scanIncome, Vector empTranFix){
    	// The total starts at "0.00", so a vector with no qualifying rows returns "0.00".
    	String sum = "0.00";
    	Tran tran;
    	for (int i=0; i<scanIncome.size(); i++){
    		tran = (Tran)scanIncome.get(i);
    		// A row counts only if its opcode is not SALARY_CODE and TranFixInfo has no fixed
    		// entry for the same employee and opcode.
    		if ( !tran.getOpCode().equals(OpCodeInfo.SALARY_CODE) 
    			  && TranFixInfo.getTranFixEquals(empTranFix,tran.getEmployeeID(),tran.getOpCode()) == null ) {
    			// Each qualifying amount is folded into sum through M.addnum.
    			sum = M.addnum(sum,tran.getAmount());
    		}
    	}
    	return sum;
    }
    
    /**
     * @param scanIncome
     * @param empTranFix
     */
    public static String sumAmountIncomeNoFixAllSlip(Vector scanIncome, Vector empTranFix){
    	// The all-slip income codes and the back-pay opcodes are looked up once, before the loop,
    	// not once per row.
    	Vector v = OpCodeInfo.searchOpCodeAllSlipIncome();
    	String[] bankPay = ZArray.newArray(BackPayInfo.getTranBackPay(scanIncome));
    	String sum = "0.00"; Tran tran;
    	for (int i=0; i<scanIncome.size(); i++){
    		tran = (Tran)scanIncome.get(i);
    		// A row counts only if it is not the salary code, is in the all-slip income list, has
    		// no fixed entry for its employee and opcode, and its opcode is not among the back-pay
    		// codes.
    		if ( !tran.getOpCode().equals(OpCodeInfo.SALARY_CODE) 
    			  && OpCodeInfo.getOpCodeEquals(v,tran.getOpCode()) != null
    			  && TranFixInfo.getTranFixEquals(empTranFix,tran.getEmployeeID(),tran.getOpCode()) == null 
    			  && !ZArray.isDataEquals(bankPay,tran.getOpCode()) ) {
    			sum = M.addnum(sum,tran.getAmount());
    		}
    	}
    	return sum;
    }
    
    /**
     * @param column
     * @param vec
     */
    public static String getSQLCommand(String[] column, Vector vec){
    	// For each row, builds "col = 'value'" for each recognised column name (employeeID, time,
    	// opCode), joined by AND, and then joins the rows by OR. Other column names are ignored.
    	String sqlCommand = ""; String sqlA; int sqlB;
    	for (int i=0; i<vec.size(); i++){
    		Tran tran = (Tran)vec.get(i); sqlA = "";
    		for (int j=0; j<column.length; j++){
    			if (column[j].equals("employeeID"))
    				sqlA += column[j]+" = '"+tran.getEmployeeID()+"' AND ";
    			else if (column[j].equals("time"))
    				sqlA += column[j]+" = '"+tran.getTime()+"' AND ";
    			else if (column[j].equals("opCode"))
    				sqlA += column[j]+" = '"+tran.getOpCode()+"' AND ";
    		}
    		sqlB = sqlA.length();
    		// Cuts the trailing " AND " when present. For example, columns {"employeeID","opCode"}
    		// over rows (E1,A) and (E2,B) give "employeeID = 'E1' AND opCode = 'A' OR employeeID =
    		// 'E2' AND opCode = 'B'".
    		sqlA = sqlB <5 ? sqlA : sqlA.substring(0,sqlB-5);
    		sqlCommand += sqlA+" OR ";
    	}
    		
    	sqlB = sqlCommand.length();
    	// Cuts the final " OR ". An empty vector returns "".
    	return sqlB <4 ? sqlCommand : sqlCommand.substring(0,sqlB-4);
    }

    /**
     * @param v
     * @param tran
     */
    public static Vector delVector(Vector v, Tran tran){
    	// Removes only the first row with the same employee and opcode, changing v in place and
    	// returning that same vector.
    	int aa = getIndexEquals(v,tran.getEmployeeID(),tran.getOpCode());
    	if (aa>-1) v.remove(aa);
    	return v;
    }

    /**
     * @param v
     * @param w
     */
    public static Vector addVector(Vector v, Vector w){
    	// An empty v returns w itself and an empty w returns v. Otherwise w's rows are appended to
    	// v in place, so callers should keep the returned reference.
    	if (v.size()==0) return w;
    	if (w.size()==0) return v;
    	
    	for (int i=0; i<w.size(); i++){
    		// Each element is cast to Tran, so w must hold only Tran rows.
    		v.add((Tran)w.get(i));
    	}
    	return v;
    }

    /**
     * @param scan
     */
    public static void show(Vector scan){
    	// Prints every row of the vector through the single-row show.
    	for (int i = 0; i<scan.size(); i++)
    			show((Tran)scan.get(i));
    }

    /**
     * @param tran
     * @param trans
     * @return  true if Amount change
     */
    public static boolean isChange(Tran tran, Tran trans){
    	// Only rows equal on employee, time and opcode are compared. Different keys always give
    	// false.
    	if (tran.getEmployeeID().equals(trans.getEmployeeID())
    	    && tran.getTime().equals(trans.getTime())
    	    && tran.getOpCode().equals(trans.getOpCode()) 
    	    ) {
    		// Amounts are compared as strings. For example, "100.00" and "100.0" count as a
    		// change, while the same text counts as unchanged.
    		if (!tran.getAmount().equals(trans.getAmount()))
    			return true;
    	}
    	return false;
    }

    /**
     * @param rs
     */
    public static Tran getValue(ResultSet rs){
    	// Builds a Tran from the current row of the result set. The cursor must already be on a
    	// row.
    	return new Tran(rs);
    }

    /**
     * @param subCode
     * @param rs
     */
    public static String[] getValue(String subCode, ResultSet rs){
    	// Builds a Tran from the current row and returns its getValue view for the subCode.
    	return new Tran(rs).getValue(subCode);
    }

    /**
     * @param subCode
     * @param v
     */
    public static Vector getValue(String subCode, Vector v){
    	// Maps every Tran in v to its getValue(subCode) array, keeping the order, in a new vector.
    	Vector w = new Vector();
    	for (int i=0; i<v.size(); i++){
    		w.add(((Tran)v.get(i)).getValue(subCode));
    	}
    	return w;
    }

    /**
     * @param subCode
     * @param rs
     */
    public static String getValueString(String subCode, ResultSet rs){
    	// Only subCode "E" reads a column, the employeeID bytes passed to M.stou. Any other code,
    	// or an exception while reading, returns "".
    	try {
    		if (subCode.equals("E"))
				return M.stou(rs.getBytes("employeeID"));
    	} catch (Exception e) {}
    	return "";
    }
    
    /**
     * Debug
     * @param tran
     */
    public static void show(Tran tran){
    	// A null row prints "Tran = null" and returns before any getter is called.
    	if ( tran == null ) {
    		System.out.println("Tran = "+tran);
    		return;
    	}
    	// Prints the seven fields in the same order as the SQL column lists above.
    	System.out.println("Tran = {"+tran.getEmployeeID()
    						+","+tran.getTime()
    						+","+tran.getOpCode()
        					+","+tran.getAmount()
        					+","+tran.getReserve()
        					+","+tran.getUpdusr()
        					+","+tran.getUpddt()
    						+"}");
    }

}
