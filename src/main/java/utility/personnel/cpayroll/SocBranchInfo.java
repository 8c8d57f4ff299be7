/*
 * Static helper for social security branch records. Insert, Update and Delete batches go to a
 * remote business-logic class through ZSearch.bl, and searches go through ZSearch.blMysql; both
 * pack connection settings and parameters into an Object array. The single-record Insert, Update
 * and Delete wrap the record in a one-element Vector and pass through amend with the codes "I",
 * "U" and "D". Lookups by code fill a static Vector once through checkSocBranch and then scan it
 * in order. Searches read the static USERNAME and PASSWORD, so setUser must run before them, while
 * amend takes its credentials as arguments.
 */
package utility.personnel.cpayroll;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import layout.personnel.cpayroll.SocBranch;

import utility.personnel.support.ZSearch;

public class SocBranchInfo {
    public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER = PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchSocBranch";
    public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendSocBranch";
    public static String USERNAME = "";
    public static String PASSWORD = "";
    /**
     * Lookup cache shared by every caller; only checkSocBranch assigns it, and methods whose
     * parameter has the same name work on that parameter, not on this cache.
     */
    private static Vector vSocBranch = new Vector();
    /**
     * Holds the same literal that getSocCode returns when no branch matches.
     */
    public static String TLP_SOCCODE = "000000";

    public SocBranchInfo() {
    }
    public static void setUser(String userName,String password) {
        USERNAME = userName;
        PASSWORD = password;
    }
    public static SocBranch newSocBranch() {
        return new SocBranch();
    }
    public static SocBranch newSocBranch(String socCode) {
        Vector v = searchSocBranch(socCode);
        if(v.size()<=0) return  null;
        return (SocBranch) v.get(0);
    }

    /**
     * The remote class named by CLASS_BL receives this array as built here, so reordering its
     * elements changes what arrives in each position; the int result from ZSearch.bl is passed
     * back unchanged.
     */
    public static  int amend(Vector vSocBranch,String userName,String password,String updateBy) {
    System.out.println("SocBranchInfo.amend("+updateBy+")");
        Object amend[] = {
            DATABASE_SERVER,DATABASE_NAME,vSocBranch,updateBy,userName,password
        };
        return ZSearch.bl(BL_SERVER, CLASS_BL, amend);
    }
    public static  int Insert(SocBranch socBranch,String userName,String password) {
        Vector v = new Vector();
        v.add(socBranch);
        return Insert(v,userName,password);
    }
    public static  int Insert(Vector vSocBranch,String userName,String password) {
        return amend(vSocBranch,userName,password,"I");
    }
    public static  int Update(SocBranch socBranch,String userName,String password) {
        Vector v = new Vector();
        v.add(socBranch);
        return Update(v,userName,password);
    }
    public static  int Update(Vector vSocBranch,String userName,String password) {
        return amend(vSocBranch,userName,password,"U");
    }
    public static  int Delete(SocBranch socBranch,String userName,String password) {
        Vector v = new Vector();
        v.add(socBranch);
        return Delete(v,userName,password);
    }
    public static  int Delete(Vector vSocBranch,String userName,String password) {
        return amend(vSocBranch,userName,password,"D");
    }
    /**
     * Unlike amend, this takes no credentials and sends the static USERNAME and PASSWORD, which
     * stay empty until setUser is called.
     */
    public static Vector searchSocBranch(String criteria, String searchType, String searchBy) {
		System.out.println("SocBranchInfo.search("+searchType+")");
        Object search[] = {
            DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,criteria,searchType,searchBy
        };
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, search);
    }
    public static Vector searchSocBranch() {
		return searchSocBranch('L');
	}
    public static Vector searchSocBranch(String socCode) {
		return searchSocBranch('L', socCode);
	}
    public static Vector searchSocBranch(char searchBy) {
        // Lists every branch with empty criteria and search type "A"; for example
        // searchSocBranch() sends ("", "A", "L").
        return searchSocBranch("","A",String.valueOf(searchBy));
    }
    public static Vector searchSocBranch(char searchBy,String socCode) {
        // The code is classified by its length alone, so "001" goes to
        // searchSocBranch("001","B","L") while a six-character code such as "000000" goes to
        // search type "C".
        if (socCode.length()==3 || socCode.length()==4) {
            return searchSocBranchByBranchCode(searchBy,socCode);
        } else {
            return searchSocBranchBySocCode(searchBy,socCode);
        }
    }
    public static Vector searchSocBranchByBranchCode(char searchBy,String socCode) {
        return searchSocBranch(socCode,"B",String.valueOf(searchBy));
    }
    public static Vector searchSocBranchBySocCode(char searchBy,String socCode) {
        return searchSocBranch(socCode,"C",String.valueOf(searchBy));
    }
    /**
     * Returns the first cached branch whose branch code or soc code equals the argument, so one
     * argument serves both kinds of code; it returns null when nothing matches or the cache is
     * empty.
     */
    public static SocBranch getSocBranch(String branchCode) {
        checkSocBranch();
        for (int i=0;i<vSocBranch.size();i++) {
            SocBranch socBranch = (SocBranch) vSocBranch.get(i);
            // match on branch code or soc code
            if (socBranch.getBranchCode().equals(branchCode)) {
                return socBranch;
            }
            if (socBranch.getSocCode().equals(branchCode)) {
                return socBranch;
            }
        }
        return null;
    }
    public static String getBranch(String socCodeOrBranchCode) {
        // input socCode return branchCode
        // no matching branch returns 000
        SocBranch socBranch = getSocBranch(socCodeOrBranchCode);
        if (socBranch==null) return "000";
        return socBranch.getBranchCode();
    }
    public static String getSocCode(String socCodeOrBranchCode) {
        // input socCodeOrBranchCode return SocCode of the matching branch
        // no matching branch returns 000000 (TLP SocCode)
        SocBranch socBranch = getSocBranch(socCodeOrBranchCode);
        if (socBranch==null) return "000000";
        return socBranch.getSocCode();
    }
    public static SocBranch getSocBranch(Vector vSocBranch) {
        return getSocBranch(vSocBranch,0);
    }
    public static SocBranch getSocBranch(Vector vSocBranch,int index) {
        // Returns null when the index is at or past the end, so index 0 on an empty Vector gives
        // null instead of throwing.
        if (vSocBranch.size()<=index) return null;
        return (SocBranch) vSocBranch.get(index);
    }
    public static void checkSocBranch() {
        // check cache data vSocBranch
        if (vSocBranch.size()<=0) {
            vSocBranch = searchSocBranch();
        }
    }
    public static Vector searchSocBranch(SocBranch socBranch) {
        String criteria = "SELECT * FROM socbra where";
        // With branch code "001" and an empty soc code, criteria becomes "SELECT * FROM socbra
        // where branchCode = '001' AND ".
        if (!socBranch.getBranchCode().equals("")) criteria = criteria+" branchCode = '"+escapeSql(socBranch.getBranchCode())+"' AND ";
        if (!socBranch.getSocCode().equals(""))   criteria = criteria+" socCode  = '"+escapeSql(socBranch.getSocCode())+"' AND ";
        // drops the trailing " AND " (or " where" when no condition was added)
        criteria = criteria.substring(0,criteria.length()-5);
        return searchSocBranch(criteria,"S","L");
    }
    // escape a value for use inside a single-quoted SQL literal
    private static String escapeSql(String value) {
        if (value == null) return null;
        // Backslashes are doubled before quotes, so a backslash added for one step is not
        // processed again; for example O'Neil becomes O''Neil.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
    public static Vector getVectorSocbranch(Vector vSocBranch) {
        // layout.personnel.social.socbranch --> layout.personnel.cpayroll.socbranch
        Vector v = new Vector();
        for (int i=0;i<vSocBranch.size();i++) {
            // Every element must be a layout.personnel.social.SocBranch, or the cast throws
            // ClassCastException.
            layout.personnel.social.SocBranch socbranch = (layout.personnel.social.SocBranch) vSocBranch.get(i);
            v.add(new SocBranch(
            socbranch.getBranchCode(),
            socbranch.getSocCode(),
            socbranch.getReserve(),
            socbranch.getUpdusr(),
            socbranch.getUpddt()
            )
            );
        }
	    // The converted list comes back ordered by soc code, not in the input order.
	    sortBySocCode(v);
        return v;
    }
    // Formating
    public static void show(SocBranch socBranch) {
		if (socBranch==null) {
			System.out.println("SocBranch = "+socBranch);
		} else {
			System.out.println("SocBranch = {"+
								socBranch.getBranchCode()+","+
								socBranch.getSocCode()+","+
								socBranch.getReserve()+","+
								socBranch.getUpdusr()+","+
								socBranch.getUpddt()+"}");
		}
    }
    public static void sortBySocCode(Vector v) {
        // sort by socCode
	    Collections.sort(v, new Comparator() {
		    public int compare(Object o1, Object o2) {
			    SocBranch obj1 = (SocBranch)o1;
			    SocBranch obj2 = (SocBranch)o2;
			    // String comparison is lexicographic, so "100" sorts before "20".
			    return obj1.getSocCode().compareTo(obj2.getSocCode());
		    }
	    });
    }

}
