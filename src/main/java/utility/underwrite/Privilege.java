/*
 * Supplies underwriting privilege lookups: display text for status, transaction, position and
 * privilege codes through M.stou, a date-gated choice of which privilege ids are active, and the
 * choice of a non-medical offer. The six-argument bestMedOffer builds four offer rows keyed by PV_
 * ids from age, plan and sum. The eight-argument form adjusts those rows with a caller's privilege
 * entries and keeps one that clears a threshold. Every method is static and works only from its
 * arguments and the fields declared here.
 */
package utility.underwrite;

import insure.PlanSpec;
import insure.UnwCondition;

import java.util.Vector;

import manit.M;

public class Privilege {
  static final long serialVersionUID = 25550720001L ;
   
  /**
   * Single-letter sale status codes; saleStatus maps each of these five to display text and hands
   * any other code back unchanged.
   */
  public static final String CANDIDATE = "N" ;
  public static final String BLACK_LIST = "B" ;
  public static final String QUALIFIED = "Q" ;
  public static final String CANCEL = "C" ;
  public static final String ALIAS = "A" ;
  
   /**
    * Sale transaction codes "01" to "12"; saleTrans switches on M.ctoi of such a code, and its
    * cases 1 to 12 follow the same numeric order as these values.
    */
   public static String STRAN_TMC = "01" ;
   public static String STRAN_MIL = "02" ;
   public static String STRAN_G = "03" ;
   public static String STRAN_MAN = "04" ;
   // Black List
   public static String STRAN_BLK = "05" ;
   // Approved
   public static String STRAN_APV = "06" ;
   public static String STRAN_REF = "07" ;
   public static String STRAN_CUST = "08" ;
   public static String STRAN_INS_ALIAS = "09" ;
   public static String STRAN_INS_PARENT = "10" ;
   public static String STRAN_DEL_ALIAS = "11" ;
   public static String STRAN_DEL_PARENT = "12" ;
   
  /**
   * Privilege ids, used as element [0] of every offer row built by bestMedOffer and of each entry
   * in the privileges Vector; activePrivilege returns three of the four.
   */
  public static String PV_MAX_NONMED = "01" ;
  public static String PV_MATURE_SUM = "02" ;
  public static String PV_CUSTOMER = "03" ;
  public static String PV_MAX_NONMEDQ = "04" ;
  
  /**
   * Matches plan exactly against three UnwCondition plan constants and returns a project label;
   * any other plan gives null, and a null plan throws NullPointerException from compareTo.
   */
  public static String projectName(String plan) {
    if( plan.compareTo(UnwCondition.TMC_UP53) == 0 ) return "TMC-UP" ;
    if( plan.compareTo(UnwCondition.Q_UP54) == 0 ) return "Q-UP" ;
    if( plan.compareTo(UnwCondition.TOP_UP54) == 0 ) return "TOP-UP" ;
    return null ;
  }
  /**
   * Maps a privilege id to display text; an id that matches none of the checks, PV_CUSTOMER
   * included, gets the last, generic text.
   */
  public static String privilegeName(String id) {
    if( id.compareTo(PV_MAX_NONMED) == 0 ) return M.stou("\u00b7\u00d8\u00b9\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00b9\u00e9\u00cd\u00c2\u00a1\u00c7\u00e8\u00d2\u00cb\u00c3\u00d7\u00cd\u00e0\u00b7\u00e8\u00d2\u00a1\u00d1\u00ba 3 \u00c5\u00e9\u00d2\u00b9\u00ba\u00d2\u00b7") ;
    if( id.compareTo(PV_MAX_NONMEDQ) == 0 ) return M.stou("\u00a2\u00c2\u00d2\u00c2\u00b7\u00d8\u00b9\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00e0\u00a1\u00b3\u00b1\u00ec\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be (Q-UP)") ;
    if( id.compareTo(PV_MATURE_SUM) == 0 ) return M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b9\u00e9\u00cd\u00c2\u00a1\u00c7\u00e8\u00d2\u00cb\u00c3\u00d7\u00cd\u00e0\u00b7\u00e8\u00d2\u00a1\u00d1\u00ba\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e0\u00b4\u00d4\u00c1\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4 \u00cb\u00c3\u00d7\u00cd 1 \u00c5\u00e9\u00d2\u00b9\u00ba\u00d2\u00b7 (\u00e0\u00a9\u00be\u00d2\u00d0\u00cd\u00cd\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec)") ;
    if( id.compareTo(PV_MAX_NONMEDQ) == 0 ) return M.stou("\u00a2\u00c2\u00d2\u00c2\u00b7\u00d8\u00b9\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00c3\u00c7\u00c1\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00e0\u00a1\u00b3\u00b1\u00ec\u00e4\u00c1\u00e8\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be (Q-UP)") ;
    return M.stou("\u00b7\u00d8\u00b9\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e0\u00b4\u00d4\u00c1\u00e4\u00c1\u00e8\u00e0\u00a1\u00d4\u00b9\u00b7\u00d8\u00b9\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e0\u00b4\u00d4\u00c1 \u00cb\u00c3\u00d7\u00cd 1 \u00c5\u00e9\u00d2\u00b9\u00ba\u00d2\u00b7") ;
  }
  /**
   * Both arrays keep the same order and differ only in the first id: PV_MAX_NONMEDQ while
   * validDate accepts pdate, PV_MAX_NONMED otherwise.
   */
  public static String[] activePrivilege(String pdate) {
    if( validDate(pdate) ) 
         return new String[] { PV_MAX_NONMEDQ,PV_MATURE_SUM,PV_CUSTOMER } ; 
    else return new String[] { PV_MAX_NONMED,PV_MATURE_SUM,PV_CUSTOMER } ; 
  }
  /**
   * Both bounds are inclusive, so a pdate equal to either literal returns true; pdate goes to
   * M.cmps with no null check.
   */
  public static boolean validDate(String pdate) {
  	if( M.cmps(pdate,"25540402") >= 0 && M.cmps(pdate,"25541231") <= 0 ) return true ; 
  	return false ; 
  }
  
  private static String pvPlan[] = { "AC","AD","AE","EJ","EK","EL","EM","EN",
     "EP","EQ","ER","ES","ET","EW","EX","EY","EZ","NZ","NB","NE","NF","NG","NH",
     "NJ","SE","SF","SG","SH","SJ","SK","SL","SM","SN" } ;
  
  /**
   * Returns the chosen offer row, a two-element array of PV_ id and amount, or null when no row
   * qualifies; it also prints each offer and each applied privilege to standard output.
   */
  public static String[] bestMedOffer(String age,String sex,String plan,String payY,
      			 String sum,String maxNonMed,Vector privileges,boolean firstPay) {
    // The overload builds new arrays on every call, so rewriting offers[i][1] below touches only
    // this call's rows, and the returned row carries the adjusted amount.
    String offers[][] = bestMedOffer(age,sex,plan,payY,sum,firstPay) ;
    String best[] = null ;
    for(int i=0;i<offers.length;i++) {
      System.out.println("Test Offer "+i+" "+offers[i][1]) ;
      for(int j=0;j<privileges.size();j++) {
      	String privilege[] = (String[])privileges.get(j) ;
      	// Each privilege entry is a String[] of id and amount; every entry whose id matches the
      	// offer is applied in turn, so two entries with the same id both change that offer.
      	if( privilege[0].compareTo(offers[i][0]) == 0 ) {
      	  offers[i][1] = M.subnum(offers[i][1],privilege[1]) ;
      	  System.out.println("use privilege = "+privilege[1]) ;
      	}
      }
      // Only rows whose adjusted amount compares at or above maxNonMed under M.cmps can become
      // best.
      if( M.cmps(offers[i][1],maxNonMed) >= 0 ) {
	      if( best == null ) best = offers[i] ;
	      else {
	        // A max-non-med row never holds its place once a later row qualifies, while other rows
	        // give way only to a smaller amount. Example: rows 0, 1 and 3 qualify; row 0 is taken,
	        // row 1 replaces it because row 0 is PV_MAX_NONMED, and row 3 then replaces row 1 only
	        // if its amount compares lower.
	        if( best[0].compareTo(PV_MAX_NONMED) == 0 || best[0].compareTo(PV_MAX_NONMEDQ) == 0 ) best = offers[i] ;
	        else if( M.cmps(offers[i][1],best[1]) < 0 ) best = offers[i] ;
	      }
      }
    }
    // Null here means no row reached maxNonMed, and callers must handle it.
    return best ;
  }
  /**
   * Same as the six-argument form with firstPay set to true, so the age 61 to 65 branch never
   * fills row 3.
   */
  public static String[][] bestMedOffer(String age,String sex,String plan,String payY,String sum) {
  return bestMedOffer(age,sex,plan,payY,sum,true) ;	
  }
  public static String[][] bestMedOffer(String age,String sex,String plan,
      				String payY,String sum,boolean firstPay) {
    // Rows come in a fixed order, PV_MAX_NONMED, PV_MATURE_SUM, PV_CUSTOMER, PV_MAX_NONMEDQ, each
    // starting at "0"; rows 1 and 2 are never changed here, and an age outside every bucket leaves
    // all four at "0".
    String nonmed[][] = new String[4][] ;
    nonmed[0] = new String[] { PV_MAX_NONMED,"0" } ;
    nonmed[1] = new String[] { PV_MATURE_SUM,"0" } ;
    nonmed[2] = new String[] { PV_CUSTOMER,"0" } ;
    nonmed[3] = new String[] { PV_MAX_NONMEDQ,"0" } ;
    // Age buckets are tested by M.cmps against string literals, and only the first matching bucket
    // runs.
    if( M.cmps(age,"6") >= 0 && M.cmps(age,"50") <= 0) {
      nonmed[0][1] = M.subnum("3000000",sum) ;      
      nonmed[3][1] = M.subnum("3000000",sum) ;      
    } else if( M.cmps(age,"51") >= 0 && M.cmps(age,"60") <= 0) {
      nonmed[3][1] = M.subnum("1000000",sum) ;      
    } else if( M.cmps(age,"61") >= 0 && M.cmps(age,"65") <= 0 ) {
      // plan.charAt(0) is read only in this bucket, where an empty plan throws
      // StringIndexOutOfBoundsException.
      if( plan.charAt(0) == 'E' || plan.charAt(0) == 'N' || plan.charAt(0) == 'S' ) {
        if( ! firstPay ) {
          // Row 3 is filled only for a plan starting with E, N or S, a call with firstPay false,
          // and a payYear for this age comparing at or below "20".
          if( M.cmps(PlanSpec.getPlan(plan).payYear(age),"20") <= 0 ) 
              nonmed[3][1] = M.subnum("300000",sum) ;
        }
      }
    }
    return nonmed ;
  }
  /**
   * "Y" and "T" each get their own text; every other value, empty included, gets the third text.
   */
  public static String position(String position) {
    if( position.compareTo("Y") == 0 ) return M.stou("\u00b5\u00d3\u00e1\u00cb\u00b9\u00e8\u00a7\u00c0\u00d2\u00a4\u00a2\u00d6\u00e9\u00b9\u00e4\u00bb") ;
    if( position.compareTo("T") == 0 ) return M.stou("\u00ca\u00c1\u00d2\u00aa\u00d4\u00a1 TMC") ;
    return M.stou("\u00e4\u00c1\u00e8\u00c3\u00d0\u00ba\u00d8") ;
  }
  /**
   * A code outside cases 1 to 12 falls through to the empty string.
   */
  public static String saleTrans(String trantype) {
    switch(M.ctoi(trantype)) {
      case 1 : return M.stou("\u00b9\u00d3\u00e0\u00a2\u00e9\u00d2\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a8\u00d2\u00a1 TMC") ;
      case 2 : return M.stou("\u00be\u00ba\u00e0\u00a4\u00ca\u00b7\u00d8\u00b9\u00c1\u00d2\u00a1\u00a1\u00c7\u00e8\u00d2\u00cb\u00c3\u00d7\u00cd\u00e0\u00b7\u00e8\u00d2\u00a1\u00d1\u00ba 1 \u00c5\u00e9\u00d2\u00b9") ;
      case 3 : return M.stou("\u00be\u00ba\u00b5\u00d3\u00e1\u00cb\u00b9\u00e8\u00a7\u00c0\u00d2\u00a4\u00a2\u00d6\u00e9\u00b9\u00e4\u00bb") ;
      case 4 : return M.stou("\u00bc\u00d9\u00e9\u00e3\u00aa\u00e9\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5") ;
      case 5 : return M.stou("\u00be\u00ba\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00d3\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2") ;
      case 6 : return M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4") ;
      case 7 : return M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00e3\u00cb\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4") ;
      case 8 : return M.stou("\u00e0\u00b5\u00c3\u00d5\u00c2\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2") ;
      case 9 : return M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00bd\u00d2\u00a1\u00e0\u00a4\u00ca") ;
      case 10: return M.stou("\u00a1\u00d3\u00cb\u00b9\u00b4\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00cb\u00c5\u00d1\u00a1") ;
      case 11: return M.stou("\u00c5\u00ba\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00bd\u00d2\u00a1\u00e0\u00a4\u00ca") ;
      case 12: return M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00cb\u00c5\u00d1\u00a1") ;
    }
    return "" ;
  }
  /**
   * Unknown codes come back as given, so the caller always gets something to show.
   */
  public static String saleStatus(String id) {
    if( id.compareTo(CANDIDATE) == 0 ) return M.stou("\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2") ;
    if( id.compareTo(BLACK_LIST) == 0 ) return M.stou("\u00b5\u00d4\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00d3") ;
    if( id.compareTo(QUALIFIED) == 0 ) return M.stou("\u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4\u00be\u00d4\u00e0\u00c8\u00c9") ;
    if( id.compareTo(CANCEL) == 0 ) return M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00e3\u00cb\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4\u00be\u00d4\u00e0\u00c8\u00c9") ;
    if( id.compareTo(ALIAS) == 0 ) return M.stou("\u00e0\u00bb\u00e7\u00b9\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00bd\u00d2\u00a1\u00e0\u00a4\u00ca") ;
    return id ;
  }
}
