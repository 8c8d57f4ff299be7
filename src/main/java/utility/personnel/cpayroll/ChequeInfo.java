/*
 * Gives static access to remote cheque records and helpers for lists of Cheque objects. Writes go
 * through amend with operation code I, U or D. Unlike BonusInfo, each write has a Vector overload
 * without credentials that uses the stored ones. Searches go through searchCheque, which always
 * sends the static credentials. The flag selects the query: "A" for all, "C" for a condition, "S"
 * for full SQL text and "Y" for a year. A second form also appends a user level. The list helpers
 * find records by employee ID or cheque number, extract IDs, flatten records into String arrays,
 * append lists and print records.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.Cheque;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class ChequeInfo {
    
    /**
     * These hold the PayrollUtil values as they were when this class was initialized, in separate
     * static fields.
     */
    public static String SEARCH_SERVER 	= PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER  	= PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER= PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME 	= PayrollUtil.DATABASE_NAME;

    /**
     * Remote class names that ZSearch runs for searches and for writes.
     */
    public static String CLASS_SEARCH   = "rte.bl.personnel.cpayroll.SearchCheque";
    public static String CLASS_BL   	= "rte.bl.personnel.cpayroll.AmendCheque";
    
    /**
     * Empty until setUser is called. They are shared by every search and by each overload that
     * takes no credentials.
     */
    public static String USERNAME  	= "";
    public static String PASSWORD  	= "";
    
	public static void setUser(String username, String password) {
	    USERNAME  	= username;
	    PASSWORD  	= password;
	}
    
	/**
	 * Sends database server, database name, records, operation code, user and password in that
	 * order, and returns ZSearch.bl's int result as is.
	 */
	public static int amend(Vector v, String username, String password, String type) {
		System.out.println("ChequeInfo.amend("+type+")");
		
		Object arg[] = {DATABASE_SERVER, DATABASE_NAME, v, type, username, password} ;
		return ZSearch.bl(BL_SERVER, CLASS_BL, arg);
    }
	
    /**
     * A single cheque is wrapped in a one-element Vector before being sent.
     */
    public static int Insert(Cheque p) {
	    Vector v = new Vector();
	    v.add(p);
	    return Insert(v, USERNAME, PASSWORD);
    }
	
    public static int Insert(Cheque p, String username, String password) {
	    Vector v = new Vector();
	    v.add(p);
	    return Insert(v, username, password);
    }
	
    /**
     * Goes straight to amend with the stored credentials.
     */
    public static int Insert(Vector v) {
	    return amend(v, USERNAME, PASSWORD, "I");
    }
	
    public static int Insert(Vector v, String username, String password) {
	    return amend(v, username, password, "I");
    }
	
    public static int Update(Cheque p) {
	    Vector v = new Vector();
	    v.add(p);
	    return Update(v, USERNAME, PASSWORD);
    }
	
    public static int Update(Cheque p, String username, String password) {
	    Vector v = new Vector();
	    v.add(p);
	    return Update(v, username, password);
    }
	
    public static int Update(Vector v) {
	    return amend(v, USERNAME, PASSWORD, "U");
    }
	
    public static int Update(Vector v, String username, String password) {
	    return amend(v, username, password, "U");
    }
	
    /**
     * Delegates to the credentialed single-record overload.
     */
    public static int Delete(Cheque p) {
	    return Delete(p, USERNAME, PASSWORD);
    }
	
    public static int Delete(Cheque p, String username, String password) {
	    Vector v = new Vector();
	    v.add(p);
	    return Delete(v, username, password);
    }
	
    public static int Delete(Vector v) {
	    return Delete(v, USERNAME, PASSWORD);
    }
    
    public static int Delete(Vector v, String username, String password) {
	    return amend(v, username, password, "D");
    }

    /**
     * Credentials come before the condition here, in contrast to amend's order. The type is the
     * toward character as a string.
     */
    public static Vector searchCheque(String condition, String flag, String type) {
		System.out.println("ChequeInfo.search("+flag+")");
		Object arg[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, condition, flag, type};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, arg);
    }


    /**
     * Identical to the seven-argument search except that userLevel is appended as an eighth
     * positional argument.
     */
    public static Vector searchCheque(String condition, String flag, String type,String userLevel) {
		System.out.println("ChequeInfo.search("+flag+")");
		Object arg[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, condition, flag, type,userLevel};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, arg);
    }
    public static Vector searchCheque() {
		return searchCheque('L');
    }

    /**
     * Flag "A" with an empty condition.
     */
    public static Vector searchCheque(char toward) {
		return searchCheque("", "A", String.valueOf(toward));
    }

    public static Vector searchCheque(String condition) {
		return searchCheque('L', condition);
    }

    /**
     * Flag "C" carries the caller's condition.
     */
    public static Vector searchCheque(char toward, String condition) {
		return searchCheque(condition, "C", String.valueOf(toward));
    }

    /**
     * An empty or sized-zero list returns a new empty Vector without a remote call. Otherwise a
     * SELECT on the cheque table is built from ZString's chequeNo clause, ordered by chequeNo, and
     * sent with flag "S" and type "L".
     */
    public static Vector searchCheque(Vector v) {
		if(v.size() <= 0) return new Vector();
		String condition = "SELECT * FROM cheque where (" + ZString.getSQLCommand("chequeNo", v);
		condition += " ) order by chequeNo";
		return searchCheque(condition, "S", "L");
    }

    /**
     * The year itself is the condition, sent with flag "Y".
     */
    public static Vector searchChequeByYear(String year) {
		return searchCheque(year, "Y", "L");
    }

    /**
     * Runs a flag "C" search and hands the result and index 0 to ZVector.getStringArray.
     */
    public static String[] getCheque(char toward, String condition) {
		return ZVector.getStringArray(searchCheque(toward, condition), 0);
    }

    /**
     * Returns the first result of a flag "C" search, or null when nothing comes back.
     */
    public static Cheque getCheque(String condition) {
		return getCheque(searchCheque(condition), 0);
    }

    /**
     * Returns the first cheque whose employee ID equals person, or null.
     */
    public static Cheque getCheque(Vector v, String person) {
		Cheque d;
		for(int i=0; i<v.size(); i++) {
		    d = (Cheque) v.get(i);
		    if(d.getEmployeeID().equals(person)) return d;
		}
		return null;
    }

    public static int getIndexByPerson(Vector v, String person) {
		Cheque d;
		for(int i=0;i<v.size();i++) {
		    d = (Cheque) v.get(i);
		    if(d.getEmployeeID().equals(person)) return i;
		}
		return -1;
    }
    
    /**
     * Matches on cheque number instead of employee ID and returns -1 when nothing matches.
     */
    public static int getIndexByChequeNo(Vector v, String chequeNo) {
		Cheque d;
		for(int i=0;i<v.size();i++) {
		    d = (Cheque) v.get(i);
		    if(d.getChequeNo().equals(chequeNo)) return i;
		}
		return -1;
    }

    /**
     * An index at or past the end gives null.
     */
    public static Cheque getCheque(Vector v, int index) {
		if(v.size() <= index) return null;
		return (Cheque) v.get(index);
    }
	
	/**
	 * A null cheque maps to "" instead of throwing.
	 */
	public static String getEmployeeID(Cheque d) {
		if(d == null) return "";
		return d.getEmployeeID();
	}

    /**
     * Employee IDs in the same order as the cheques.
     */
    public static Vector getPerson(Vector x){
		Vector v = new Vector();
		Cheque d;
		for(int i=0;i<x.size();i++) {
		    d = (Cheque) x.get(i);
		    v.add(d.getEmployeeID());
		}
		return  v;
    }
	
	/**
	 * Each row is a 13-element String array in a fixed order, with index 2 the employee ID and
	 * index 3 the cheque number. The result is a new Vector of these rows.
	 */
	public static Vector getArray(Vector x){
		Vector v = new Vector();
		Cheque d;
		for(int i=0;i<x.size();i++) {
		    d = (Cheque) x.get(i);
		    v.add(new String[]{d.getYear(), d.getNo(), d.getEmployeeID(), d.getChequeNo(), d.getChequeName(), d.getChequeDate(), d.getReceiveType(), d.getReceiveNo(), d.getReceiveName(), d.getReceiveDate(), d.getReserve(), d.getUpdusr(), d.getUpddt()});
		}
		return  v;
    }
	
	/**
	 * Appends the cheques of p to v in place and returns v.
	 */
	public static Vector addVector(Vector v, Vector p) {
	    int sz = p.size();
	    for(int i=0;i<sz;i++) v.add((Cheque) p.get(i));
	    return v;
	}
	
	public static void show(Vector v) {
	    int sz = v.size();
	    for(int i=0;i<sz;i++) show((Cheque) v.get(i));
	}
	
	/**
	 * A null cheque prints as "Cheque = null". Otherwise the fields are printed comma-separated
	 * inside braces.
	 */
	public static void show(Cheque p) {
	    if(p == null) System.out.println("Cheque = "+p);
	    else System.out.println("Cheque = {"+p.getYear()+","+p.getNo()+","+p.getEmployeeID()+","+p.getChequeNo()+","+p.getChequeName()+","+p.getChequeDate()+","+p.getReceiveType()+","+p.getReceiveName()+","+p.getReceiveDate()+","+p.getReserve()+","+p.getUpdusr()+","+p.getUpddt()+"}");
	}
   
}
