/*
 * Static lookups that each call NewTransactionClient.searchByApplicationNo for one application
 * number and return one slot of the resulting Vector. Slot 0 is cast to a String, slots 1, 3 and 9
 * to Records, and slots 2, 4, 5 and 6 to Vectors. Nothing is cached, so every call repeats the
 * search. Every method catches all exceptions and returns a fallback instead (empty string, "00",
 * empty Vector or null), so callers cannot tell a failed search from an empty field.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import manit.Record;

public class Hpolyymm {
  static String rteName = "rte.search.underwrite.preunderwrite.";

  public static String getInsuredName(String applicationNo) {
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      Record r = (Record) v.elementAt(1);
      // Only lastName is trimmed, so any padding on firstName is kept.
      return r.get("firstName") +" "+r.get("lastName").trim();
    } catch (Exception e) {
      return "";
    }
  }
   public static Vector getBeneficiary(String applicationNo) {      
     try {
       Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      // Industrial plans, judged from planCode in slot 1, take beneficiaries from slot 2, the same
      // slot getRider returns; other plans use slot 4.
      if (!PlanType.isIndustrialPlan(((Record) v.elementAt(1)).get("planCode")))
        return (Vector) v.elementAt(4);
      else
        return (Vector) v.elementAt(2);
    } catch (Exception e) {
      return new Vector();
    }
  }
  public static String getScore(String applicationNo) {
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
        return ((Record) v.elementAt(1)).get("score");
    } catch (Exception e) {
      return "00";
    }
  }
  
  public static Vector getRider(String applicationNo) {
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      return (Vector) v.elementAt(2);
    } catch (Exception e) {
      return new Vector();
    }
  }
  public static Vector getExtra(String applicationNo) {
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      return (Vector) v.elementAt(6);
    } catch (Exception e) {
    	return new Vector();
    }
  }
  public static Record getGuardian(String applicationNo) {
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      return (Record) v.elementAt(3);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Scans every entry of slot 5 and keeps the last one whose addressType starts with "I" and whose
   * sequence equals the given one exactly, so a later duplicate wins; the result is null when
   * nothing matches.
   */
  public static Record getAddress(String applicationNo, String sequence) {
    Vector va;
    Record ra;
    Record ret = null;
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      va = (Vector) v.elementAt(5);
      for (int a = 0; a < va.size(); a++) {
        ra = (Record) va.elementAt(a);
        if (ra.get("addressType").startsWith("I")) {
          if (ra.get("sequence").compareTo(sequence) == 0)
            ret = ra;
        }
      }
    } catch (Exception e) {

    }
    return ret;
  }
  
  public static String getYYMM(String applicationNo) {
    String ret = null;
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      ret = (String) v.elementAt(0);
    } catch (Exception e) {

    }
    return ret;
  }

  /**
   * Returns the same slot-1 record that getInsuredName reads. A null Vector is printed and then
   * makes elementAt throw, which the catch turns into null.
   */
  public static Record getRecordInsuredName(String applicationNo) {
    try {
      Vector v = NewTransactionClient.searchByApplicationNo(applicationNo);
      if (v == null) System.out.println("rs Vector == null");
      Record r = (Record) v.elementAt(1);
      if (r == null)
        System.out.println("rh = " + "null");
      else
        System.out.println("rh = " + r.get("applicationNo") + " " + r.get("firstName"));
      return (Record) v.elementAt(1);
    } catch (Exception e) {
      System.out.println("getInsuredName = " + e.getMessage());
      return null;
    }
  }

  public static String getEmpNameFromApplication(String applicationNo) {
      return getEmpNameFromApplication(applicationNo, false);
  }
  public static String getEmpNameFromApplication(String applicationNo, boolean hasEmpCode) {
      try {
          Vector rs = NewTransactionClient.searchByApplicationNo(applicationNo);
          // With hasEmpCode, employeeID is put directly before preName and lastName is not
          // trimmed; without it, only lastName is trimmed.
          if (rs.elementAt(9) == null) return "";
          Record rh = (Record) rs.elementAt(9);
          return (hasEmpCode) ? rh.get("employeeID")+rh.get("preName")+rh.get("firstName") + ' ' +rh.get("lastName") : rh.get("preName")+rh.get("firstName") + ' ' +rh.get("lastName").trim();
      } catch (Exception e) {
          return "";
      }
  }
}
