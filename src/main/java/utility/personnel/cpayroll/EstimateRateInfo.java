/*
 * Helpers for estimate rates. They build a fixed three-row table of code, label and percentage,
 * find an EstimateRate by position in a Vector the caller supplies, and apply a start-date rule
 * that keeps, scales or zeroes a rate. None of the shown methods calls a server; the server and
 * credential fields are only copied in or set through setUser.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.EstimateRate;

import manit.M;

public class EstimateRateInfo
{
  static final long serialVersionUID = 25551113001L;

  /**
   * Copied from PayrollUtil when this class initializes, so later changes there are not picked up.
   */
  public static String SEARCH_SERVER   = PayrollUtil.SEARCH_SERVER;
  public static String BL_SERVER       = PayrollUtil.BL_SERVER;  
  public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
  public static String DATABASE_NAME   = PayrollUtil.DATABASE_NAME;

  public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchEstimateRate";
  public static String CLASS_BL 	  = "rte.bl.personnel.cpayroll.AmendEstimateRate";

  public static String USERNAME = ""; 
  public static String PASSWORD = "";
 
  public static Vector vEstRate; 
  public static Vector vRate; 

  public static Vector getEstimateRateByStartDate() {
   Vector vrtn = new Vector();
   // Each row is {code, label, rate}: 01 carries "100.00", 02 carries "50.00" and 03 carries
   // "0.00". The labels pass through M.stou, and the Vector is rebuilt on every call.
   vrtn.add(new String[] {
    "01",M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00b7\u00d5\u00e8\u00e0\u00c3\u00d4\u00e8\u00c1\u00a7\u00d2\u00b9\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8 \u00c1\u00a1\u00c3\u00d2\u00a4\u00c1  - \u00c1\u00d4\u00b6\u00d8\u00b9\u00d2\u00c2\u00b9"),"100.00"
   });
   vrtn.add(new String[] {
	"02",M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00b7\u00d5\u00e8\u00e0\u00c3\u00d4\u00e8\u00c1\u00a7\u00d2\u00b9\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8 \u00a1\u00c3\u00a1\u00ae\u00d2\u00a4\u00c1 - \u00a1\u00d1\u00b9\u00c2\u00d2\u00c2\u00b9"),"50.00"
   });
   vrtn.add(new String[] {
	"03",M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00b7\u00d5\u00e8\u00e0\u00c3\u00d4\u00e8\u00c1\u00a7\u00d2\u00b9\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8 \u00b5\u00d8\u00c5\u00d2\u00a4\u00c1 - \u00b8\u00d1\u00b9\u00c7\u00d2\u00a4\u00c1"),"0.00"
   }); return vrtn;
  }

  public EstimateRateInfo() {
 }

 public static void setUser(String username, String password) {
  USERNAME = username; PASSWORD = password;
 }

 public static EstimateRate getEstimateRate(Vector vec, int index) {
  // An index at or past the end gives null. A negative index still throws from Vector.get.
  if (vec.size() <= index)
	return null; return (EstimateRate) vec.get(index);
 }

 public static EstimateRate getEstimateRate(Vector vec, String position) {  
  for (int i = 0; i < vec.size(); i++) {
   EstimateRate estRate = (EstimateRate) vec.get(i);
    // The position field is a comma-separated list matched token by token with exact equals and no
    // trimming. So "A1,B2" matches "B2", but "A1, B2" does not. The first rate in vector order
    // that matches wins, and no match gives null.
    String[] aPos = estRate.getPosition().split(",");
    for (int k = 0; k < aPos.length; k++) {
	 if (aPos[k].equals(position)) return estRate;
	}
   }
   return null;
 }

 public static String getPercentEstimateRate(Vector vec,String position) {
  // When no rate covers the position, the result stays at "0.00" rather than null.
  String rtnRate = "0.00";
  EstimateRate estRate = getEstimateRate(vec, position);
  if (estRate != null) rtnRate = estRate.getRate(); return rtnRate;
 }

 public static String getPercentEstimateRateByStartDate(String year,String rateVal,String startDate) {
  // Start dates shorter than eight characters give "0.00" before any substring is taken, which
  // also keeps the substrings below within bounds.
  if(startDate.length() < 8) return "0.00"; 
  // A start date whose first four characters differ from year keeps the full rateVal unchanged.
  if(!year.equals(startDate.substring(0,4))) return rateVal;
  // Characters 4 and 5 are taken as the month. The "06" test runs before the "09" test, so
  // M.multiply by "0.5" with 2 only applies to months that passed the first test. Anything past
  // both tests gives "0.00".
  String month = startDate.substring(4,6); 
  if(M.cmps(month,"06") <= 0) return rateVal;
  if(M.cmps(month,"09") <= 0) return M.multiply(rateVal,"0.5",2); 
  return "0.00";
 }

 public static void show(EstimateRate estRate) {
  // A null rate prints as "EstimateRate = null" instead of failing on a getter.
  if (estRate == null) {
   System.out.println("EstimateRate = " + estRate);
  } else {
   System.out.println("EstimateRate = {" +
     estRate.getYear()     + "," +
     estRate.getGroupNo()  + "," +
     estRate.getPosition() + "," +
     estRate.getRate()     + "," +
     estRate.getReserve()  + "," +
     estRate.getUpdusr()   + "," +
     estRate.getUpddt()    + "}"
   );
  }
 }
}
