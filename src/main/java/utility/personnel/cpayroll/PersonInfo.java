/*
 * Sends person lookups and amendments to remote business-logic classes through ZSearch, and offers
 * in-memory helpers for working on Vector<Person> results. Every remote call builds a positional
 * Object array led by DATABASE_SERVER and DATABASE_NAME. Overloads without credentials read the
 * shared USERNAME and PASSWORD, so setUser has to run before them. Most search overloads fill in
 * the default status 'L' and a type code, then funnel into the three- or four-argument
 * searchPerson, and single-record methods take element 0 via getPerson(vector, 0). Records are
 * matched across lists by the first seven characters of employeeID, and a resign date of
 * "00000000" is treated as no resign date.
 */
package utility.personnel.cpayroll;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.cpayroll.Person;
import layout.personnel.cpayroll.TranDate;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

public class PersonInfo {
	
  /**
   * Connection settings come from PayrollUtil so both classes address the same servers; BL_SERVER
   * is the target of every remote call made here.
   */
  public static final String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
  public static final String BL_SERVER     = PayrollUtil.BL_SERVER;
  public static final String DATABASE_SERVER   = PayrollUtil.DATABASE_SERVER;
  public static final String DATABASE_NAME     = PayrollUtil.DATABASE_NAME;

    /**
     * CLASS_SEARCH serves every searchPerson variant, CLASS_SEARCH_H the history searches,
     * CLASS_RESIGN the resign searches, CLASS_BL every amend and CLASS_HISTORY amendHist.
     */
    public static final String CLASS_SEARCH  = "rte.bl.personnel.cpayroll.SearchPerson";
    public static final String CLASS_BL = "rte.bl.personnel.cpayroll.AmendPerson";
    public static final String CLASS_SEARCH_H  = "rte.bl.personnel.cpayroll.SearchPersonHistory";
    public static final String CLASS_BL_H = "rte.bl.personnel.cpayroll.AmendBPerson";	
    public static final String CLASS_HISTORY  = "rte.bl.personnel.cpayroll.TablePersonHist";
    public static final String CLASS_RESIGN  = "rte.bl.personnel.cpayroll.SearchPersonResign";

/**
 * Shared credentials, empty until setUser runs; every overload that takes no username or password
 * sends these values.
 */
static public  String USERNAME   = "";
static public  String PASSWORD   = "";
/**
 * Each row is a pair of IDs: getSalesManager(String) maps the first column to the second,
 * getEmpManager maps the second back to the first, and isSalesManager accepts a value from either
 * column.
 */
static public  String[][] salesManager = {
	{ "0171007", "01710072" }, 
	{ "0520113", "05201138" }, 
	{ "2000363", "80008839" }, 
	{ "8002434", "80024341" }, 
	{ "2000433", "90006300" }
};
/**
 * Comma-delimited cache of every ID in salesManager, built lazily by getSalesManager(); an empty
 * string means it has not been built yet.
 */
static public  String sales_manager = "";

	/**
	 * Replaces the credentials for every later call that does not pass its own.
	 */
	public static void setUser(String username, String password) {
		USERNAME = username;		
		PASSWORD = password;
	}
	public static int InsertHistory(Person person) {
		Vector<Person> vt = new Vector<Person>();
		vt.add(person);
		return InsertHistory(vt);
	}
	public static int InsertHistory(Vector<Person> row) {
		return PersonInfo.amendHist(row, USERNAME, PASSWORD, "I");
	}
	/**
	 * The option order here differs from amend: the credentials come before the mode and the rows
	 * are wrapped in a one-element Object array. The method returns 1 whatever ZSearch.table
	 * produces, as long as that call does not throw.
	 */
	public static int amendHist(Vector<Person> row, String username, String password, String mode) {
      Object opt[] = {DATABASE_SERVER, DATABASE_NAME, username, password, mode, new Object[]{row} };
	  ZSearch.table(BL_SERVER, CLASS_HISTORY, opt);
	  return 1;		 		
	}
	/**
	 * Every Insert, Update, Delete and Save ends here with mode "I", "U", "D" or "S". The array is
	 * read by position on the server side, so row, mode, username and password must keep this
	 * order. The result is ZSearch.bl's int.
	 */
	public static int amend(Vector<Person> row, String username, String password, String mode) {
		System.out.println("PersonInfo.amend("+mode+")");
    	Object opt[] = {DATABASE_SERVER, DATABASE_NAME, row, mode, username, password};
    	return ZSearch.bl(BL_SERVER, CLASS_BL, opt);
	}

	/**
	 * Single-Person overloads wrap the record in a one-element Vector; overloads without
	 * credentials fall back to USERNAME and PASSWORD.
	 */
	public static int Insert(Person person) { 
		Vector<Person> row = new Vector<Person>();
		row.add(person);
		return Insert(row, USERNAME, PASSWORD);
	}
	public static int Insert(Person person, String username, String password) { 
		Vector<Person> row = new Vector<Person>();
		row.add(person);
		return Insert(row, username, password);
	}
	public static int Insert(Vector<Person> row) { 
		return PersonInfo.amend(row, USERNAME, PASSWORD, "I");
	}
	public static int Insert(Vector<Person> row, String username, String password) { 
		return PersonInfo.amend(row, username, password, "I");
	}
	public static int Update(Person person) { 
		Vector<Person> row = new Vector<Person>();
		row.add(person);
		return Update(row, USERNAME, PASSWORD);
	}
	public static int Update(Person person, String username, String password) { 
		Vector<Person> row = new Vector<Person>();
		row.add(person);
		return Update(row, username, password);
	}
	public static int Update(Vector<Person> row) { 
		return PersonInfo.amend(row, USERNAME, PASSWORD, "U");
	}
	public static int Update(Vector<Person> row, String username, String password) { 
		return PersonInfo.amend(row, username, password, "U");
	}
	/**
	 * Same wrapping pattern as Insert and Update, with mode "D".
	 */
	public static int Delete(Person person) { 
		return Delete(person, USERNAME, PASSWORD);
	}
	public static int Delete(Person person, String username, String password) { 
		Vector<Person> row = new Vector<Person>();
		row.add(person);
		return Delete(row, username, password);
	}
	public static int Delete(Vector<Person> row) { 
		return Delete(row, USERNAME, PASSWORD);
	}
	public static int Delete(Vector<Person> row, String username, String password) { 
		return PersonInfo.amend(row, username, password, "D");
	}
	// Large lists are sent in chunks
	public static int Save(Vector<Person> row) {
		Vector<Person> rtn;
		// subVector(row, 0, 100) is inclusive, so each chunk holds 101 records and the remainder
		// starts at index 101. With 250 records, the first chunk takes 101 and leaves 149, the
		// second takes 101 and leaves 48, and the final call below saves those 48. Reassigning row
		// builds new vectors, so the caller's vector is not modified.
		while ( row.size() > 100 ) {
			rtn = subVector(row, 0, 100);
			row = subVector(row, 101);
			PersonInfo.Save(rtn, USERNAME, PASSWORD);
		}
		// Only this last chunk's result is returned; the results of the chunks saved inside the
		// loop are not kept.
		return PersonInfo.Save(row, USERNAME, PASSWORD);
	}
	public static int Save(Vector<Person> row, String username, String password) {
		return PersonInfo.amend(row, username, password, "S");
	}

	/**
	 * Core search: criteria, type code and status travel in this order after the credentials.
	 * Every non-history, non-resign overload below ends here or in the four-argument form.
	 */
	public static Vector<Person> searchPerson(String criteria, String type, String status) {
		System.out.println("PersonInfo.search("+criteria+","+type+","+status+")");
    	Object opt[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, criteria, type, status};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, opt);
	}
	/**
	 * Adds extCriteria as an eighth option; the callers here pass "T=A", "T=L", "M=" plus a
	 * period, or "Y=" plus a period.
	 */
	public static Vector<Person> searchPerson(String criteria, String type, String status, String extCriteria) {
		System.out.println("PersonInfo.search("+criteria+","+type+","+status + "," + extCriteria+")");
    	Object opt[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, criteria, type, status, extCriteria};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, opt);
	}
	/**
	 * Same option layout as searchPerson, sent to CLASS_SEARCH_H instead.
	 */
	public static Vector<Person> searchPersonHistory(String criteria, String type, String status) {
		System.out.println("PersonInfo.search("+criteria+","+type+","+status+")");
    	Object opt[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, criteria, type, status};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH_H, opt);
	}
	public static Vector<Person> searchPersonHistory(String criteria, String type, String status, String extCriteria) {
		System.out.println("PersonInfo.search("+criteria+","+type+","+status + "," + extCriteria+")");
    	Object opt[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, criteria, type, status, extCriteria};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH_H, opt);
	}
	/**
	 * Same option layout, sent to CLASS_RESIGN; it has no extCriteria form.
	 */
	public static Vector<Person> searchPersonResign(String criteria, String type, String status) {
		System.out.println("PersonInfo.search("+criteria+","+type+","+status+")");
    	Object opt[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, criteria, type, status};
		return ZSearch.blMysql(BL_SERVER, CLASS_RESIGN, opt);
	}
	/**
	 * The "All" variants differ from their plain counterparts only by the "T=A" extCriteria.
	 */
	public static Vector<Person> searchPersonAll(String criteria, String type, String status) {
		return searchPerson(criteria, type, status, "T=A");
	}

	/**
	 * No-argument search uses status 'L' and type "A" with empty criteria, while the criteria
	 * overloads use type "E".
	 */
	public static Vector<Person> searchPerson() {
		return searchPerson('L');
	}
	public static Vector<Person> searchPerson(char status) {
        return searchPerson("","A",String.valueOf(status));
	}
	public static Vector<Person> searchPerson(String criteria) {
		return searchPerson('L', criteria);		
	}
	public static Vector<Person> searchPerson(char status, String criteria) {
        return searchPerson(criteria,"E",String.valueOf(status));
	}
	public static Vector<Person> searchPersonHistory(char status, String criteria) {
        return searchPersonHistory(criteria,"E",String.valueOf(status));
	}
	public static Vector<Person> searchPersonHistory(String criteria) {
		return searchPersonHistory('L', criteria);
	}
	/**
	 * The vector's elements are joined with "|" into a single criteria string for a history lookup
	 * with status 'L'.
	 */
	public static Vector<Person> searchPersonHistory(Vector<?> vecElement) {
		return searchPersonHistory('L', ZString.getStringFromVector("|", vecElement));
	}
	/**
	 * Sends exactly the same options as searchPersonAll(String): criteria, "E", "L", "T=A".
	 */
	public static Vector<Person> searchPersonPayroll(String criteria) {
		return searchPerson(criteria, "E", "L", "T=A");
	}
	public static Vector<Person> searchPersonAll(String criteria) {
		return searchPerson(criteria, "E", "L", "T=A");
	}
	public static Vector<Person> searchPersonResign(Vector<?> vecElement) {
      return searchPersonResign(ZString.getStringFromVector("|", vecElement),"E","L");
	}
	
	/**
	 * The default date is the first six characters of DateInfo.sysDate(), sent as the "M=" filter.
	 */
	public static Vector<Person> searchPersonActive(Vector<?> vecElement) {
        return searchPersonActive(ZString.getStringFromVector("|", vecElement), DateInfo.sysDate().substring(0,6));		
	}
	public static Vector<Person> searchPersonActive(Vector<?> vecElement, String date) {
        return searchPersonActive(ZString.getStringFromVector("|", vecElement), date);		
	}
	public static Vector<Person> searchPersonActive(String criteria, String date) {
        return searchPersonActive('L', criteria, date);		
	}
	/**
	 * All searchPersonActive forms end here: type "E", the given status and "M=" plus the date as
	 * extCriteria.
	 */
	public static Vector<Person> searchPersonActive(char status, String criteria, String date) {
        return searchPerson(criteria, "E", String.valueOf(status), "M="+date);
	}

  /**
   * Unlike the String overload, a vector of IDs goes through searchPersonByPerson and type "EL",
   * with status 'L'.
   */
  public static Vector<Person> searchPerson(Vector<?> vecElement) {        
        return searchPersonByPerson('L', vecElement);
  }
  public static Vector<Person> searchPersonAll(Vector<?> vecElement) {
        return searchPersonAll(ZString.getStringFromVector("|", vecElement));		
  }

	public static Vector<Person> searchPersonLastActive(String criteria) {
		return searchPersonLastActive('L', criteria);		
	}
	/**
	 * Last-active lookups use type "E" with "T=L" as extCriteria.
	 */
	public static Vector<Person> searchPersonLastActive(char status, String criteria) {
        return searchPerson(criteria,"E",String.valueOf(status), "T=L");
	}

  public static Vector<Person> searchPersonByEmpType(String employeeType) {
    return searchPersonByEmpType('L', employeeType);
  }
  /**
   * The employee type itself is the criteria, with type code "T".
   */
  public static Vector<Person> searchPersonByEmpType(char status, String employeeType) {
    return searchPerson(employeeType, "T", String.valueOf(status));
  }
  public static Vector<Person> searchPersonAllByEmpType(String employeeType) {
    return searchPersonAllByEmpType('L', employeeType);
  }
  public static Vector<Person> searchPersonAllByEmpType(char status, String employeeType) {
	return searchPersonAll(employeeType, "T", String.valueOf(status));
  }
  /**
   * Builds a complete SQL statement and sends it with type "S". An empty ID list returns an empty
   * vector without contacting the server. The employee type is escaped, while the ID condition
   * comes from ZString.getSQLCommand.
   */
  public static Vector<Person> searchPersonByEmpType(String employeeType, Vector<String> vecElement) {
  	if ( vecElement.size() <= 0 )
  		return new Vector<Person>();
  	

  	String str = "SELECT * FROM person where employeeType = '" + escapeSql(employeeType) + "' and (";
  	str = str + ZString.getSQLCommand("employeeID", vecElement);
  	str = str + " ) order by employeeID";
  	
    return searchPerson(str, "S", "L");		
  }
  /**
   * Identical SQL to searchPersonByEmpType, but with "T=A" added as extCriteria.
   */
  public static Vector<Person> searchPersonAllByEmpType(String employeeType, Vector<String> vecElement) {
  	if ( vecElement.size() <= 0 )
  		return new Vector<Person>();
  	
  	String str = "SELECT * FROM person where employeeType = '" + escapeSql(employeeType) + "' and (";
  	str = str + ZString.getSQLCommand("employeeID", vecElement);
  	str = str + " ) order by employeeID";
  	
    return searchPerson(str, "S", "L", "T=A");		
  }

  public static Vector<Person> searchPersonByEmpTypeAndActive(String employeeType, String period) {
      return searchPersonByEmpTypeAndActive('L', employeeType, period);
  }
  /**
   * A four-character period is sent as "Y=" plus the period; any other length is sent as "M=" plus
   * the period.
   */
  public static Vector<Person> searchPersonByEmpTypeAndActive(char status, String employeeType, String period) {
      if ( period.length() == 4 )
         return searchPerson(employeeType, "T", String.valueOf(status), "Y="+period);
      else
         return searchPerson(employeeType, "T", String.valueOf(status), "M="+period);
  }
  public static Vector<Person> searchPersonByEmpTypeAndResige(String employeeType, String periodFrom, String periodTo) {
    return searchPersonByEmpTypeAndResige('L', employeeType, periodFrom, periodTo);
  }
  /**
   * Type, from and to are joined with commas into one criteria, for example "X", "F", "T" becomes
   * "X,F,T", sent with type "TR".
   */
  public static Vector<Person> searchPersonByEmpTypeAndResige(char status, String employeeType, String periodFrom, String periodTo) {
    return searchPerson(employeeType + ","  + periodFrom  + "," + periodTo, "TR", String.valueOf(status));
  }

  public static Vector<Person> searchPersonByEntryDate(String year) {
      return searchPersonByEntryDate('L', year);
  }
  /**
   * Entry-date searches use type "N": one year is sent alone, and a range is sent as "from,to".
   * Employ-date searches below use "M" and resign-date searches use "R" in the same way.
   */
  public static Vector<Person> searchPersonByEntryDate(char status, String year) {
      return searchPerson(year, "N", String.valueOf(status));
  }
  public static Vector<Person> searchPersonByEntryDate(String dateFrom, String dateTo) {
      return searchPersonByEntryDate('L', dateFrom, dateTo);
  }
  public static Vector<Person> searchPersonByEntryDate(char status, String dateFrom, String dateTo) {
      return searchPerson(dateFrom  + "," + dateTo, "N", String.valueOf(status));
  }

  public static Vector<Person> searchPersonByEmployDate(String year) {
      return searchPersonByEmployDate('L', year);
  }
  public static Vector<Person> searchPersonByEmployDate(char status, String year) {
      return searchPerson(year, "M", String.valueOf(status));
  }
  public static Vector<Person> searchPersonByEmployDate(String dateFrom, String dateTo) {
      return searchPersonByEmployDate('L', dateFrom, dateTo);
  }
  public static Vector<Person> searchPersonByEmployDate(char status, String dateFrom, String dateTo) {
      return searchPerson(dateFrom  + "," + dateTo, "M", String.valueOf(status));
  }

  public static Vector<Person> searchPersonByResigeDate(String dateFrom) {
      return searchPersonByResigeDate('L', dateFrom);
  }
  public static Vector<Person> searchPersonByResigeDate(char status, String dateFrom) {
      return searchPerson(dateFrom, "R", String.valueOf(status));
  }
  public static Vector<Person> searchPersonByResigeDate(String dateFrom, String dateTo) {
      return searchPersonByResigeDate('L', dateFrom, dateTo);
  }
  public static Vector<Person> searchPersonByResigeDate(char status, String dateFrom, String dateTo) {
      return searchPerson(dateFrom  + "," + dateTo, "R", String.valueOf(status));
  }

  /**
   * Calls CLASS_RESIGN directly with type "M" and status "L" instead of going through
   * searchPersonResign.
   */
  public static Vector<Person> searchPersonResignByMonth(String yearMonth) {
        Object opt[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, yearMonth, "M", "L"};
    return ZSearch.blMysql(BL_SERVER, CLASS_RESIGN, opt);
  }

  public static Vector<Person> searchPersonByMonth(String yearFrom, String monthFrom, String monthTo) {
      return searchPersonByMonth('L', yearFrom, monthFrom, monthTo);
  }
  /**
   * The criteria is "year,monthFrom,monthTo" with type "H".
   */
  public static Vector<Person> searchPersonByMonth(char status, String yearFrom, String monthFrom, String monthTo) {
      return searchPerson(yearFrom+","+monthFrom+","+monthTo, "H", String.valueOf(status));
  }

  public static Person searchPersonFirst() {
      return searchPersonFirst('L');
  }
  public static Person searchPersonFirst(String criteria) {
      return searchPersonFirst('L', criteria);
  }
  /**
   * First and last records use types "RF" and "RL"; getPerson(vector, 0) returns null when the
   * server sends nothing back.
   */
  public static Person searchPersonFirst(char status) {
      return getPerson(searchPerson("", "RF", String.valueOf(status)), 0);
  }
  public static Person searchPersonFirst(char status, String criteria) {
      return getPerson(searchPerson(criteria, "RF", String.valueOf(status)), 0);
  }
  public static Person searchPersonLast() {
      return searchPersonLast('L');
  }
  public static Person searchPersonLast(String criteria) {
      return searchPersonLast('L', criteria);
  }
  public static Person searchPersonLast(char status) {
      return getPerson(searchPerson("", "RL", String.valueOf(status)), 0);
  }
  public static Person searchPersonLast(char status, String criteria) {
      return getPerson(searchPerson(criteria, "RL", String.valueOf(status)), 0);
  }

  /**
   * A null or empty criteria jumps to the first record instead of stepping back.
   */
  public static Person searchPersonPrevious(String criteria) {
    if ( criteria == null || criteria.equals("") )
      return searchPersonFirst();
    
    return searchPersonPrevious('L', criteria);
  }
  public static Person searchPersonPrevious(String criteria, String status) {
    if ( criteria == null || criteria.equals("") )
      return searchPersonFirst(status);

    return searchPersonPrevious('L', criteria, status);
  }
  public static Person searchPersonPrevious(char status, String criteria) {
    // Type "RP" asks for the record before criteria. When that comes back empty, the code falls
    // back to searchPerson(criteria), the 'L'/"E" lookup of the criteria itself, and returns null
    // only if that is also empty.
    Vector<Person> vecElement = searchPerson(criteria, "RP", String.valueOf(status));
    if ( vecElement.size() <= 0 )
      vecElement = searchPerson(criteria);
    return getPerson(vecElement, 0);
  }
  public static Person searchPersonPrevious(char status, String criteria, String status1) {
  	// status1 is appended after a comma, so criteria "C" and status1 "S" are sent as "C,S".
  	Vector<Person> vt = searchPerson(criteria+","+status1, "RP", String.valueOf(status));
    if ( vt.size() <= 0 )
      vt = searchPerson(criteria);
    return getPerson(vt, 0);
  }

  /**
   * A null or empty criteria jumps to the last record.
   */
  public static Person searchPersonNext(String criteria) {
    if ( criteria == null || criteria.equals("") )
      return searchPersonLast();
    
    return searchPersonNext('L', criteria);
  }
  public static Person searchPersonNext(String criteria, String status) {
    if ( criteria == null || criteria.equals("") )
      return searchPersonLast(status);
      
    return searchPersonNext('L', criteria, status);
  }
  public static Person searchPersonNext(char status, String criteria) {
    // Type "RN" mirrors the "RP" lookup, with the same fallback to searchPerson(criteria).
    Vector<Person> vecElement = searchPerson(criteria, "RN", String.valueOf(status));
    if ( vecElement.size() <= 0 )
      vecElement = searchPerson(criteria);
    return getPerson(vecElement, 0);
  }
  public static Person searchPersonNext(char status, String criteria, String status1) {
  	Vector<Person> vt = searchPerson(criteria+","+status1, "RN", String.valueOf(status));
    if ( vt.size() <= 0 )
      vt = searchPerson(criteria);
    return getPerson(vt, 0);
  }
  public static Person searchPersonAllPrevious(String criteria) {
    if ( criteria == null || criteria.equals("") )
      return searchPersonFirst();
    
    return searchPersonAllPrevious('L', criteria);
  }
  public static Person searchPersonAllPrevious(char status, String criteria) {
    // Goes through searchPersonAll, so "T=A" is included; the fallback searchPerson(criteria) is
    // sent without it.
    Vector<Person> vecElement = searchPersonAll(criteria, "RP", String.valueOf(status));
    if ( vecElement.size() <= 0 )
      vecElement = searchPerson(criteria);
    return getPerson(vecElement, 0);
  }
  public static Person searchPersonAllNext(String criteria) {
    if ( criteria == null || criteria.equals("") )
      return searchPersonLast();
    
    return searchPersonAllNext('L', criteria);
  }
  public static Person searchPersonAllNext(char status, String criteria) {
    Vector<Person> vecElement = searchPersonAll(criteria, "RN", String.valueOf(status));
    if ( vecElement.size() <= 0 )
      vecElement = searchPerson(criteria);
    return getPerson(vecElement, 0);
  }

  /**
   * The get* wrappers return the employee ID of the found record, or "" when the search gives
   * null.
   */
  public static String getPersonFirst() {
      return getEmployeeID(searchPersonFirst());
  }
  public static String getPersonFirst(String criteria) {
      return getEmployeeID(searchPersonFirst(criteria));
  }
  public static String getPersonLast() {
      return getEmployeeID(searchPersonLast());
  }
  public static String getPersonLast(String criteria) {
      return getEmployeeID(searchPersonLast(criteria));
  }
  public static String getPersonPrevious(String criteria) {
      return getEmployeeID(searchPersonPrevious(criteria));
  }
  public static String getPersonNext(String criteria) {
      return getEmployeeID(searchPersonNext(criteria));
  }
  public static String getPersonAllPrevious(String criteria) {
      return getEmployeeID(searchPersonAllPrevious(criteria));
  }
  public static String getPersonAllNext(String criteria) {
      return getEmployeeID(searchPersonAllNext(criteria));
  }

  public static Vector<Person> searchPersonByPerson(Vector<?> vecElement) {
    return searchPersonByPerson('L', vecElement);
  }
  public static Vector<Person> searchPersonByPerson(char status, Vector<?> vecElement) {
    // An empty vector returns an empty result without a remote call; otherwise the IDs are joined
    // with "|" and sent with type "EL".
    if ( vecElement.size() <= 0 )
      return new Vector<Person>();
    return searchPerson(ZString.getStringFromVector("|", vecElement), "EL", String.valueOf(status));
  }
  public static Vector<Person> searchPersonAllByPerson(Vector<String> vecElement) {
    return searchPersonAllByPersonLike(vecElement);
  }
  public static Vector<Person> searchPersonAllByPersonLike(Vector<String> vecElement) {
    // Same as searchPersonByPerson with status fixed to "L" and "T=A" added.
    if ( vecElement.size() <= 0 )
      return new Vector<Person>();
      
    return searchPerson(ZString.getStringFromVector("|", vecElement), "EL", "L", "T=A");
  }

public static Vector<Person> searchPerson(Person person) { 
      String StrWhere = "SELECT * FROM person where";
      
    // getEmployeeType and getEmployeeID must not return null, since equals is called on them. For
    // example, type "X" with an empty ID gives "... where employeeType = 'X' AND ", which the trim
    // below turns into "... where employeeType = 'X' ".
    if (!person.getEmployeeType().equals(""))
      StrWhere = StrWhere + " employeeType = '" + escapeSql(person.getEmployeeType()) + "' AND ";

    if (!person.getEmployeeID().equals(""))
      StrWhere = StrWhere + " employeeID  = '" + escapeSql(person.getEmployeeID()) + "' AND ";
      
      // drops the trailing " AND " (or "where" when no condition was added)
      StrWhere = StrWhere.substring(0,StrWhere.length() - 5);
    
    // Type "S" sends the built statement as the criteria.
    return searchPerson(StrWhere, "S", "L");
}

  /** Escapes a value placed inside a quoted SQL literal. */
  private static String escapeSql(String value) {
    if ( value == null )
      return null;
    // Backslashes and quotes are both doubled, so a\'b becomes a\\''b and the value stays inside
    // its quoted literal. Null passes through as null.
    return value.replace("\\", "\\\\").replace("'", "''");
  }

  public static boolean isActive(Person person, String atDate, String mode) {
    if ( person == null )
      return false;
    
    // No resign date means active. The person counts as inactive only when both the resign date
    // and the entry date sort before atDate under M.cmps; every other combination counts as
    // active.
    if ( person.getResigeDate().equals("00000000") )
      return true;
    if ( M.cmps(person.getResigeDate(), atDate) < 0  &&  M.cmps(person.getEntryDate(), atDate) < 0 )
      return false;
    return true;    
  }
	
  public static Vector<Person> getLastUpdate(Vector<Person> oldPersonList, Vector<Person> newPersonList) {
    int index;

    // When either list is empty, the other list is returned as it is.
    if ( oldPersonList.size() == 0 )
      return newPersonList;
    if ( newPersonList.size() == 0 )
      return oldPersonList;
    
    // Each entry of newPersonList is matched to oldPersonList by seven-character ID prefix. When
    // exactly one of the pair carries a resign date, that record replaces the entry; otherwise the
    // newPersonList entry stays.
    for (int i=0;i<newPersonList.size();i++) {
      Person newPerson = newPersonList.get(i);
      index = getIndex(oldPersonList, newPerson.getEmployeeID());
      if ( index > -1 ) {      
        Person lastPerson = getLastUpdate(newPerson, getPerson(oldPersonList, index));
        if ( lastPerson != null )
          newPersonList.set(i, lastPerson);
        // Matched entries are removed from the caller's old list, so only unmatched old records
        // are appended afterwards. Both input vectors are mutated, and newPersonList is the one
        // returned.
        oldPersonList.remove(index);
      }
    }
    for (int i=0;i<oldPersonList.size();i++)
      newPersonList.add(oldPersonList.get(i));
        
    return newPersonList;
  }
  public static Person getLastUpdate(Person oldPerson, Person newPerson) {
    // Returns the record with a resign date when exactly one of the two has one. Returns null when
    // both or neither do, and getLastUpdate(Vector, Vector) then keeps its current entry.
    if ( oldPerson.getResigeDate().equals("00000000") && !newPerson.getResigeDate().equals("00000000") )
      return newPerson;
    if ( newPerson.getResigeDate().equals("00000000") && !oldPerson.getResigeDate().equals("00000000") )
      return oldPerson;
    
    System.out.println("PERSONINFO : RETURN : NULL");    
    return null;
  }
  public static boolean isLastUpdate(Person oldPerson, Person newPerson) {
    // False when the first record has no resign date, true when only the second lacks one, and
    // otherwise true unless the first resign date sorts after the second.
    if ( oldPerson.getResigeDate().equals("00000000") )
      return false;
    if ( newPerson.getResigeDate().equals("00000000") )
      return true;

    if ( M.cmps(oldPerson.getResigeDate(), newPerson.getResigeDate()) > 0 )
      return false;
    return true;
  }
  
  public static boolean isResignPerson(String employResignDate, String currentDate) {
    // Strictly before: a resign date equal to currentDate is not yet counted as resigned.
    if ( employResignDate.equals("00000000") )
      return false;
    if ( M.cmps(employResignDate, currentDate) < 0 )
      return true;
    return false;
  }

  public static String[] getPerson(char type, String criteria) {
        // Runs the status-and-criteria search and passes the result with index 0 to
        // ZVector.getStringArray.
        return ZVector.getStringArray(searchPerson(type, criteria), 0);
  }
  public static Person getPerson(String criteria) {
    return getPerson(searchPerson(criteria), 0);
  }
  public static Person getPersonLastActive(String criteria) {
    return getPerson(searchPersonLastActive(criteria), 0);
  }
  public static Person getPersonPayroll(String criteria) {
    return getPerson(searchPersonPayroll(criteria), 0);
  }
  public static Person getPersonAll(String criteria) {
    return getPerson(searchPersonAll(criteria), 0);
  }
  public static Person getPerson(Vector<Person> vecElement, String employeeID) {
  	int i;
  	Person person;
  	
    // Returns the first record whose ID shares its first seven characters with employeeID, or
    // null. An ID shorter than seven characters makes substring throw
    // StringIndexOutOfBoundsException.
    for (i=0;i<vecElement.size();i++) {
    	person = vecElement.get(i);
    	if ( person.getEmployeeID().substring(0,7).equals(employeeID.substring(0,7)) )
    		return person;
    }
    return null;
  }
  public static Person getPerson(Vector<Person> vecElement, int index) {
    // An index at or past the end yields null; a negative index is passed on to Vector.get, which
    // throws.
    if ( vecElement.size() <= index )
      return null;      
    return vecElement.get(index);
  }
  public static int getIndex(Vector<Person> vecElement, String employeeID) {
    // Same seven-character prefix rule as getPerson(vector, employeeID); -1 means no match.
    for (int i=0;i<vecElement.size();i++) {
      if ( vecElement.get(i).getEmployeeID().substring(0,7).equals(employeeID.substring(0,7)) )
        return i;
    }
    return -1;
  }
  public static Vector<Person> getPersonEmploy(Vector<Person> vecElement) {
    Person person;
    
    // Walks backwards so each removal does not shift the items still to be visited. The caller's
    // vector is filtered in place and returned.
    for (int i=vecElement.size() - 1;i>=0;i--) {
      person = vecElement.get(i);
      if ( person.getEmployDate().equals("00000000") )
        vecElement.remove(i);
    }  
    return vecElement;
  }
  public static Vector<Person> getPersonByEmpType(Vector<Person> vecElement, String employeeType) {
    // Builds a new vector of records whose employee type equals the given one exactly; the input
    // is left unchanged.
    Vector<Person> vecEmp = new Vector<Person>();
    Person person;
	
    for (int i=0;i<vecElement.size();i++) {
      person = vecElement.get(i);
      if ( person.getEmployeeType().equals(employeeType) )
        vecEmp.add(person);
    }  
    return vecEmp;
  }
  public static Vector<Person> updatePerson(Vector<Person> vecOld, Vector<Person> vecNew) {

    // Each new record that matches an old one by ID prefix replaces it, after taking over the old
    // record's resign date. New records with no match are dropped, and vecOld is mutated and
    // returned.
    for (int i=0;i<vecNew.size();i++) {
      Person newPerson = vecNew.get(i);
      int index = getIndex(vecOld, newPerson.getEmployeeID());
      if ( index > -1 ) {
      	newPerson.setResigeDate(vecOld.get(index).getResigeDate());
        vecOld.set(index, newPerson);
      }
    }
    return vecOld;
  }
  public static String getEmployeeID(Person person) {
  	if ( person == null )
  		return "";
  		
  	return person.getEmployeeID();
  }
  public static boolean isActive(Person person, Vector<TranDate> vecTranDate) {
  	TranDate td;
  	// True when any period overlaps employment, meaning the person has no resign date or resigned
  	// on or after the period's start, and entered on or before its end. An empty vector gives
  	// false.
  	for (int i=0;i<vecTranDate.size();i++) {
  		td = vecTranDate.get(i);
  		if ( person.getResigeDate().equals("00000000") || M.cmps(person.getResigeDate(),td.getSdate()) >= 0 ) {
  			if ( M.cmps(person.getEntryDate(),td.getEdate()) <= 0 ) {
  				return true;
  			}
  		}
  	}
  	return false;
  }
    /** Sales Manager */
  public static void getSalesManager() {
    if ( !sales_manager.equals("") )
      return;
    
     // Built once into ",a1,b1,a2,b2,...," so that each ID of both columns is bracketed by commas.
     sales_manager = ",";
     for (int i=0;i<salesManager.length;i++)
        sales_manager = sales_manager + salesManager[i][0] +","+salesManager[i][1]+",";
  }
  
  public static String getSalesManager(String employeeID) {
     // Returns the second-column partner of an ID from the first column; any other ID is returned
     // unchanged.
     for (int i=0;i<salesManager.length;i++)
        if ( employeeID.equals(salesManager[i][0]) )
          return salesManager[i][1];

    return employeeID;
  }
  
  public static String getEmpManager(String employeeID) {
    // Reverse of getSalesManager(String): maps a second-column ID back to the first column,
    // otherwise returns the input.
    for (int i=0;i<salesManager.length;i++)
      if ( employeeID.equals(salesManager[i][1]) )
        return salesManager[i][0];

    return employeeID;
  }

  public static boolean isSalesManager(String employeeID) {
    // The cache must exist before the lookup. Searching for ",id," keeps a partial ID from
    // matching the inside of a longer one.
    getSalesManager();
    if ( sales_manager.indexOf(","+employeeID+",") >= 0 )
      return true;
    
    return false;
  }
  
  public static boolean isChange(Person row1, Person row2) {
  	// Records with different seven-character ID prefixes are reported as unchanged rather than
  	// compared. Otherwise type, entry, employ and resign dates are compared, but the update user
  	// and update date are not.
  	if ( !row1.getEmployeeID().substring(0,7).equals(row2.getEmployeeID().substring(0,7)) )
  		return false;
    if ( !row1.getEmployeeType().equals(row2.getEmployeeType()) )
      return true;
    if ( !row1.getEntryDate().equals(row2.getEntryDate()) )  
      return true;
    if ( !row1.getEmployDate().equals(row2.getEmployDate()) )  
      return true;
    if ( !row1.getResigeDate().equals(row2.getResigeDate()) )  
      return true;

    return false;    
  }
  public static boolean isChangeEmployeeType(Person row1, Person row2) {
    if ( !row1.getEmployeeType().equals(row2.getEmployeeType()) )
      return true;

    return false;    
  }
  
  public static Vector<String> getPerson(Vector<Person> vecElement) {
    Vector<String> vecEmployee = new Vector<String>();
    
    // Collects the employee IDs in list order, keeping duplicates.
    for (int i=0;i<vecElement.size();i++) {
      vecEmployee.add(vecElement.get(i).getEmployeeID());
    }
    return vecEmployee;
  }

    public static Vector<String[]> getArray(Vector<Person> vt) {
	Vector<String[]> vtar = new Vector<String[]>();
	String ar[] = null;
	Person p;
	for ( int i=0; i<vt.size(); i++ ) {
	    p = vt.get(i);
	    // The seven columns follow the same order as getValue("A", Person); getLayout reads back
	    // only the first five.
	    ar = new String[7];
	    ar[0] = p.getEmployeeID();   //employeeID
	    ar[1] = p.getEmployeeType();   //employeeType
	    ar[2] = p.getEntryDate();     //empEntryDate
	    ar[3] = p.getEmployDate();    //empEmployDate
	    ar[4] = p.getResigeDate();    //empResignDate
	    ar[5] = p.getUpdusr();
	    ar[6] = p.getUpddt();
	    vtar.add(ar);
	}
	return vtar;
    }    
    public static Vector<Person> getLayout(Vector<String[]> vt) {
	Vector<Person> vtar = new Vector<Person>();
	Person p = null;
	// The date is taken once, so every rebuilt row gets the same update stamp together with
	// USERNAME. Columns 5 and 6 of the input are not read, and each array needs at least five
	// entries.
	String d = DateInfo.sysDate();
	String ar[] = null;
	for ( int i=0; i<vt.size(); i++) {
	    ar = vt.get(i);
	    p= new Person(ar[0], ar[1], ar[2], ar[3], ar[4], USERNAME, d);
	    vtar.add(p);
	}
	return vtar;
    }
    public static Person getValue(ResultSet rs) {
	// Builds the record from the ResultSet's current row, so the cursor must already be
	// positioned.
	return new Person(rs);
    } 
    public static String []getValue(String amend, ResultSet rs) {
	return getValue(amend, new Person(rs));
    }    
    public static String []getValue(String amend, Person p) {
	String ar[] = null;
	// Only amend "A" produces an array; any other value returns null, and a null amend throws on
	// equals.
	if (amend.equals("A"))
	     ar = new String[] {
		 p.getEmployeeID(),
		 p.getEmployeeType(),
		 p.getEntryDate(),
		 p.getEmployDate(),
		 p.getResigeDate(),
		 p.getUpdusr(),
		 p.getUpddt()
		 };  
	return ar;
    }

  public static Vector<Person> addVector(Vector<Person> sub, Vector<Person> vecPerson) {
    // Appends into sub in place and returns that same vector.
    for (int i=0;i<vecPerson.size();i++)
      sub.add(vecPerson.get(i));
    return sub;
  }
  public static Vector<Person> subVector(Vector<Person> main, Vector<String> vecPerson) {
    Person person;
    // The IDs are joined as ",id1,id2," and each record is removed only on an exact full-ID match,
    // not a prefix match. main is mutated and returned.
    String employeeID = ",";
      
    for (int i=0;i<vecPerson.size();i++)
      employeeID = employeeID + vecPerson.get(i) + ",";
    for (int i=main.size()-1;i>=0;i--) {
      person = main.get(i);
      if ( employeeID.indexOf(","+person.getEmployeeID()+",") >= 0 )
        main.remove(i);
    }
    return main;
  }
  public static Vector<Person> subVector(Vector<Person> vecPerson, int fromIndex, int toIndex) {
    Vector<Person> sub = new Vector<Person>();
    // toIndex is inclusive, so (v, 0, 100) copies 101 records; toIndex must be below v.size().
    for (int i=fromIndex;i<=toIndex;i++)
      sub.add(vecPerson.get(i));
    return sub;
  }
  public static Vector<Person> subVector(Vector<Person> vecPerson, int fromIndex) {
    Vector<Person> sub = new Vector<Person>();
    // Copies from fromIndex to the end; a fromIndex at or past the end gives an empty vector.
    for (int i=fromIndex;i<vecPerson.size();i++)
      sub.add(vecPerson.get(i));
    return sub;
  }

  public static void show(Vector<Person> row) {
    for (int i=0;i<row.size();i++)
      show(row.get(i));
  }  
  public static void show(Person row) {
    // A null record prints as "Person = null" instead of throwing.
    if ( row == null )
      System.out.println("Person = "+row);
    else
      System.out.println("Person = {"+row.getEmployeeID()+","+row.getEmployeeType()+","+
                                       row.getEntryDate()+","+row.getEmployDate()+","+row.getResigeDate()+","+row.getUpdusr()+
                                       ","+row.getUpddt()+"}");    
  }
      // IDs beginning with 501 are matched exactly, the others by their first 7 characters
      public static String getSQLEmployeeLike(String str) {
         String tableRefField = "employeeID";
         int splitLen = 7;
         // Tracing "A|5012|B": str1 becomes "|A|5012|B", the "|5012" piece moves into str2 as
         // "|5012|", and str1 is left as "|A|B".
         String str1 = "|"+str;
         String str2 = "";
         int i1 = str1.indexOf("|501");
         int i2 = -1;
         // Each pass cuts one "|501..." entry out of str1, up to the next "|" or to the end. A
         // list made only of such entries leaves str1 empty.
         while ( i1 > -1 ) {
           i2 = str1.indexOf("|",i1+1);
           if ( i2 > -1 ) {
             str2 = str2 + str1.substring(i1,i2) + "|";
             str1 = str1.substring(0,i1) + str1.substring(i2);
           }
           else {
             str2 = str2 + str1.substring(i1) + "|";
             str1 = str1.substring(0,i1);
           }
           i1 = str1.indexOf("|501");
         }
         String subStr = "";
         if ( str1.length() > 0 ) {
            subStr = ZString.getSQLLike(tableRefField, str1, splitLen);
         }

         // Prefix matching comes first and exact matching is joined with OR. When there is no
         // prefix part, only the exact condition is returned.
         if ( subStr.length() > 0 ) {
           if ( str2.length() > 0 )
             subStr = subStr + " OR " + ZString.getSQLCommand(tableRefField, str2);
         }
         else {
           subStr = ZString.getSQLCommand(tableRefField, str2);
         }
           return subStr;

      }
	
  public static Vector<Person> searchPersonNotInPostEmp() {
  	// Type "S" sends this full statement, selecting persons whose ID does not appear in
  	// postEmployee, ordered by employeeID.
  	String sql = "SELECT * FROM person where employeeID not in (select distinct(employeeID) from postEmployee)";
  	sql = sql + " order by employeeID";
    return searchPerson(sql, "S", "L");
  }
  public static Vector<Person> searchPersonNotInPostEmp(String empLevel) {
  	String sql = "SELECT * FROM person where employeeID not in (select distinct(employeeID) from postEmployee)";
  	// The level is escaped and used as an employeeType filter on top of the same subquery.
  	sql = sql + " and employeeType='" + escapeSql(empLevel) + "'";
  	sql = sql + " order by employeeID";
    return searchPerson(sql, "S", "L");
  }
}
