/*
 * Wraps the remote bonus services behind static calls and also works on lists of Bonus records
 * held in memory. Every write goes through amend, which sends the records and a one-letter
 * operation code (I, U, D, T or S). Every search goes through searchBonus(condition, flag, type),
 * where the flag letter selects the kind of query. The static credentials are shared by all
 * callers and are read by every search and by each overload that takes no username or password, so
 * setUser has to run before those calls. Lookup tables pair codes with channel, group and grade
 * names.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.bonus.Bonus;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class BonusInfo {
    
    /**
     * These hold the PayrollUtil values as they were when this class was initialized; a later
     * reassignment in PayrollUtil does not reach these separate fields.
     */
    public static String SEARCH_SERVER 	= PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER  	= PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER= PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME 	= PayrollUtil.DATABASE_NAME;
    
    /**
     * Fully qualified names of the remote classes that ZSearch is asked to run: one for searches
     * and one for writes.
     */
    public static String CLASS_SEARCH   = "rte.bl.personnel.cpayroll.bonus.SearchBonus";
    public static String CLASS_BL   	= "rte.bl.personnel.cpayroll.bonus.AmendBonus";
    
    /**
     * Both start empty, so searches and the credential-less overloads send empty strings until
     * setUser is called.
     */
    public static String USERNAME  	= "";
    public static String PASSWORD  	= "";
    
    /**
     * Each row is {code, display name}. Row 0 is a prompt row with an empty code, and the lookup
     * loops start at index 1 to skip it. For example, getNameChannel("3") returns "DRM" and
     * getCodeChannel("HO") returns "2".
     */
    public static String[][] CHANNEL = {{"", M.stou("-- โปรดระบุ --")},
	    								{"1","Agent"},
	    								{"2","HO"},
	    								{"3","DRM"},
	    								{"4","Commercial Bancassurance"},
	    								{"5","Government Bancassurance"},
	    								{"6","Hire Purchase"},
	    								{"7","Consumer Finance"}
    									};
    
    public static String[][] GROUP   = 	{{"", M.stou("-- โปรดระบุ --")},
										{"1","Support"},
										{"2","Front"},
										};
    
    /**
     * Codes fall from 5 to 1 as letters go from A to F. Row 0 (code "0") is skipped by the
     * lookups, so getNameGrade("0") returns "".
     */
    public static String[][] GRADE   = {{"0", M.stou("")},
											{"5", "A"},
											{"4","B"},
											{"3","C"},
											{"2","D"},
											{"1","F"},
											};
    
	/**
	 * Replaces the credentials used by every later call in this class. BookNoInfo, ChequeInfo and
	 * ConfigDataInfo keep their own copies.
	 */
	public static void setUser(String username, String password) {
	    USERNAME  	= username;
	    PASSWORD  	= password;
	}
    
	/**
	 * Builds the positional argument array (database server, database name, records, operation
	 * code, user, password) and returns ZSearch.bl's int result unchanged. The single-record and
	 * Vector overloads below all end here.
	 */
	public static int amend(Vector v, String username, String password, String type) {
		System.out.println("BonusInfo.amend("+type+")");
		
		Object arg[] = {DATABASE_SERVER, DATABASE_NAME, v, type, username, password} ;
		return ZSearch.bl(BL_SERVER, CLASS_BL, arg);
    }
	
    /**
     * Wraps the single record in a one-element Vector and uses the stored credentials.
     */
    public static int Insert(Bonus p) {
	    Vector v = new Vector();
	    v.add(p);
	    return Insert(v, USERNAME, PASSWORD);
    }
	
    public static int Insert(Bonus p, String username, String password) {
	    Vector v = new Vector();
	    v.add(p);
	    return Insert(v, username, password);
    }
	
    public static int Insert(Vector v) {
	    return Insert(v, USERNAME, PASSWORD);
    }
	
    public static int Insert(Vector v, String username, String password) {
	    return amend(v, username, password, "I");
    }
	
    /**
     * Goes through the credentialed single-record overload, which does the Vector wrapping.
     */
    public static int Update(Bonus p) {
	    return Update(p, USERNAME, PASSWORD);
    }
	
    public static int Update(Bonus p, String username, String password) {
	    Vector v = new Vector();
	    v.add(p);
	    return Update(v, username, password);
    }
	
    public static int Update(Vector v) {
	    return Update(v, USERNAME, PASSWORD);
    }
	
    public static int Update(Vector v, String username, String password) {
	    return amend(v, username, password, "U");
    }
	
    public static int Delete(Bonus p) {
	    return Delete(p, USERNAME, PASSWORD);
    }
	
    public static int Delete(Bonus p, String username, String password) {
	    Vector v = new Vector();
	    v.add(p);
	    return Delete(v, username, password);
    }
	
    public static int Delete(Vector v, String username, String password) {
	    return amend(v, username, password, "D");
    }
	
    /**
     * Sends code "T" with a Vector holding one new, empty Bonus rather than an empty Vector.
     */
    public static int Truncate() {
	    Vector v = new Vector();
	    v.add(new Bonus());
	    return Truncate(v, USERNAME, PASSWORD);
    }
	
    public static int Truncate(Vector v, String username, String password) {
	    return amend(v, username, password, "T");
    }
	
    /**
     * Same wrapping as Insert, but with operation code "S".
     */
    public static int Save(Bonus p) {
	    Vector v = new Vector();
	    v.add(p);
	    return Save(v, USERNAME, PASSWORD);
    }
	
    public static int Save(Vector v, String username, String password) {
	    return amend(v, username, password, "S");
    }

    /**
     * Unlike amend, the credentials come before the condition here, and they are always the static
     * ones. Callers use flag "A" (all), "P" (condition or person), "S" (full SQL text), "T" (time
     * range) and "K" (key). The type is the toward character as a string, 'L' by default.
     */
    public static Vector searchBonus(String condition, String flag, String type) {
		System.out.println("BonusInfo.search("+flag+")");
		Object arg[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, condition, flag, type};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, arg);
    }

    public static Vector searchBonus(char toward, String condition, String flag) {
		return searchBonus(condition, flag, String.valueOf(toward));
    }

    public static Vector searchBonus() {
		return searchBonus('L');
    }

    /**
     * Flag "A" with an empty condition.
     */
    public static Vector searchBonus(char toward) {
		return searchBonus("", "A", String.valueOf(toward));
    }

    public static Vector searchBonus(String condition) {
		return searchBonus('L', condition);
    }

    /**
     * Flag "P" carries the caller's condition text.
     */
    public static Vector searchBonus(char toward, String condition) {
		return searchBonus(condition, "P", String.valueOf(toward));
    }

    public static Vector searchBonus(Vector v) {
		return searchBonus('L', v);
    }

    /**
     * An empty list returns a fresh empty Vector without any remote call. Otherwise the
     * employee-ID clause from ZString is wrapped in "SELECT * FROM bonus where (" ... " ) order by
     * employeeID" and sent with flag "S".
     */
    public static Vector searchBonus(char toward, Vector v) {
		if(v.size() == 0) return new Vector();
		String condition = "SELECT * FROM bonus where (" + ZString.getSQLCommand("employeeID", v);
		condition += " ) order by employeeID";
		return searchBonus(condition, "S", String.valueOf(toward));
    }

    public static Vector searchBonusTime(String start, String stop) {
		return searchBonusTime('L', start, stop);
    }

    /**
     * Start and stop are joined with a comma, so "s" and "e" become the condition "s,e" with flag
     * "T".
     */
    public static Vector searchBonusTime(char toward, String start, String stop) {
		return searchBonus(start+","+stop, "T", String.valueOf(toward));
    }

    public static Vector searchBonusPrimary(String year, String person, String channel) { //KEY
		return searchBonusPrimary('L', year, person, channel);
    }

    /**
     * Year, person and channel are joined with commas; for example "Y", "E1" and "2" give
     * "Y,E1,2", sent with flag "K".
     */
    public static Vector searchBonusPrimary(char toward, String year, String person, String channel) { //KEY
		return searchBonus(year+","+person+","+channel, "K", String.valueOf(toward));
    }
    
    /**
     * Same comma joining as the key search, but with flag "P" and a fixed type of "L".
     */
    public static Vector searchBonusByPerson(String year, String person, String channel) {
		return searchBonus(year+","+person+","+channel, "P", "L");
    }

    /**
     * The channel list is joined by ZString with "|" as the separator, and the result fills the
     * third comma field.
     */
    public static Vector searchBonusByPerson(String year, String person, Vector channel) {
		String group = ZString.getStringFromVector("|", channel); 
		return searchBonus(year+","+person+","+group, "P", "L");
    }

    /**
     * Returns the employee IDs in the same order as the records. Any element that is not a Bonus
     * fails the cast.
     */
    public static Vector getPerson(Vector bonus) {
		Vector v = new Vector();
		Bonus d;
		for(int i=0;i<bonus.size();i++) {
		    d = (Bonus) bonus.get(i);
		    v.add(d.getEmployeeID());
		}
		return v;
    }

    /**
     * Returns the first record of a flag "P" search, or null when it finds nothing.
     */
    public static Bonus getBonus(String condition) {
		return getBonus(searchBonus(condition));
    }

    public static Bonus getKeyBonus(String year, String person, String channel) {
		return getBonus(searchBonusPrimary(year, person, channel));
    }

    public static Bonus getBonus(Vector v) {
		return getBonus(v, 0);
    }

    /**
     * Both bounds are checked, so a negative index or one at or past the end gives null instead of
     * an exception.
     */
    public static Bonus getBonus(Vector v, int index) {
		if(v.size() > index && index >= 0) return (Bonus) v.get(index);
		return null;
    }

    /**
     * Returns the first record whose employee ID equals person, or null.
     */
    public static Bonus getBonus(Vector v, String person) {
		int i = getIndex(v, person);
		if(i >= 0) return getBonus(v, i);
		return null;
    }

    /**
     * Commas around the joined list and around each ID make a match need a whole comma-delimited
     * entry. For a joined list "E1,E12", the check string is ",E1,E12,"; ID "E1" matches, while
     * "E2" finds no ",E2,". Matches keep the order of v.
     */
    public static Vector getBonus(Vector v, Vector p) {
		Bonus d;
		Vector ret = new Vector();
		String check = "," + ZVector.getStringFromVector(p) + ",";
		
		for(int i=0;i<v.size();i++) {
		    d = (Bonus) v.get(i);
		    if(check.indexOf(","+d.getEmployeeID()+",") >= 0) ret.add(d);
		}
		return ret;
    }

    /**
     * Linear scan that returns the first matching position, or -1 when none match.
     */
    public static int getIndex(Vector v, String person) {
		Bonus d;
		for(int i=0;i<v.size();i++) {
		    d = (Bonus) v.get(i);
		    if(d.getEmployeeID().equals(person)) return i;
		}
		return -1;
    }

    /**
     * An empty list gives "0.00" instead of reading index 0.
     */
    public static String getPercent(Vector v) {
		if(v.size() <= 0) return "0.00";
		return getPercent(v, 0);
    }

    /**
     * An index at or past the end gives "0.00".
     */
    public static String getPercent(Vector v, int index) {
		if(v.size() <= index) return "0.00";
		return getPercent((Bonus) v.get(index));
    }

    public static String getPercent(Bonus p) {
		if(p == null) return "0.00";
		return p.getPercent();
    }

	/**
	 * Removes only the first record with the same employee ID, changes v in place and returns that
	 * same Vector.
	 */
	public static Vector delVector(Vector v, Bonus d) {
	    int count = getIndex(v, d.getEmployeeID());
	    if(count>-1) v.remove(count);
	    return v;
	}
	
	/**
	 * Appends every element of p to v in place and returns v. Each element is cast to Bonus.
	 */
	public static Vector addVector(Vector v, Vector p) {
	    int sz = p.size();
	    for(int i=0;i<sz;i++) v.add((Bonus) p.get(i));
	    return v;
	}
	
	public static void show(Vector v) {
	    int sz = v.size();
	    for(int i=0;i<sz;i++) show((Bonus) v.get(i));
	}
	
	/**
	 * Records of different employees count as unchanged (false). For the same employee, the result
	 * is true only when the percent comparison result is nonzero.
	 */
	public static boolean isChange(Bonus a, Bonus b) {
	    if(!a.getEmployeeID().equals(b.getEmployeeID())) return false;
	    if(M.cmps(a.getPercent(), b.getPercent()) != 0) return true;
	    return false;
	}
	
	/**
	 * A null record prints as "Bonus = null".
	 */
	public static void show(Bonus d) {
	    if(d == null) System.out.println("Bonus = "+d);
	    else d.show();
	}
	
	/**
	 * The reverse lookups below work the same way: they scan from row 1 and return "" when no row
	 * matches.
	 */
	public static String getNameChannel(String c) {
	  for(int i=1; i<CHANNEL.length; i++)
	    if(CHANNEL[i][0].equals(c)) return CHANNEL[i][1];
	  return "";
	}
	
	public static String getCodeChannel(String n) {
	  for(int i=1; i<CHANNEL.length; i++)
	    if(CHANNEL[i][1].equals(n)) return CHANNEL[i][0];
	  return "";
	}

	public static String getNameGroup(String c) {
	  for(int i=1; i<GROUP.length; i++) {
	    if(GROUP[i][0].equals(c)) return GROUP[i][1];
	  }
	  return "";
	}

	public static String getCodeGroup(String n) {
	  for(int i=1; i<GROUP.length; i++)
	    if(GROUP[i][1].equals(n)) return GROUP[i][0];
	  return "";
	}
	
	
	public static String getNameGrade(String c) {
	  for(int i=1; i<GRADE.length; i++)
	    if(GRADE[i][0].equals(c)) return GRADE[i][1];
	  return "";
	}
	
	public static String getCodeGrade(String n) {
	  for(int i=1; i<GRADE.length; i++)
	    if(GRADE[i][1].equals(n)) return GRADE[i][0];
	  return "";
	}
}
