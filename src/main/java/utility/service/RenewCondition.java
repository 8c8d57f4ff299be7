/*
 * Answers yes/no questions about plan codes, rider codes and finance floors by matching them
 * against fixed lists, and also derives a next renewal sequence and a bank account code. Most plan
 * checks go through inThisGroup, which trims the code and tests it against one static array;
 * GIOPlan, isRiderAccidentBundle, riderHaveCash and isFinanceFloor4 test literals directly.
 * setBankDetail writes its mapping into a static field that getBankAcc then returns, so the two
 * must be called in that order.
 */
package utility.service;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RenewCondition {
  private static String PLANPACKAGE1[] = { "DC5", "DE3", "DG2", "DG3", "DG4", "DG6", "DG6A", "DG6B", "DG7", "GT02", "TE01", "TE02", "TE07", "TE12", "TE13", "TE14", "TE17", "TW", "TW1", "DG3C", "DG4C", "DG5C", "DG6C", "DG7C" };
  private static String PLANPACKAGE2[] = { "DG5", "TE03", "TE04", "TE05", "TE08" };
  private static String PLANPACKAGE3[] = { "TP", "TP1" };
  private static String PLANPACKAGE4[] = { "GI05", "GE01", "YE", "YF", "DS3", "DS4", "GE08", "GE10" };
  private static String PLANPACKAGE5[] = { "DG", "TR", "TR1", "TR2", "TU", "TU1", "TS", "TS1", "GE04" };
  private static String PLANPACKAGE6[] = { "GE03" };
  private static String RIDER_ACCIDENT_BUNDLE[] = { M.stou("อพ1") };
  private static String OLD_ISLAMPLAN[] = { "NC", "ND" };
  private static String ISLAMPLAN[] = { "NC01", "ND01", "EN08", "WU", "BE01", "BW01" };
  private static String GIO_ISLAMPLAN[] = { "EN09", "BI01" };

  public static boolean GIOPlan(String aPlanCode) {
    // Each literal is compared with the trimmed code, case-sensitively, and a null code throws
    // NullPointerException. Some codes also sit in other lists: GI05 is in PLANPACKAGE4, and EN09
    // and BI01 are in GIO_ISLAMPLAN, so those codes pass more than one check.
    if (aPlanCode.trim().equals("GNU") || aPlanCode.trim().equals("GNY") || aPlanCode.trim().equals("GNT") ||
        aPlanCode.trim().equals("GNN") || aPlanCode.trim().equals("GI01") || aPlanCode.trim().equals("GI02") ||
        aPlanCode.trim().equals("GI03") || aPlanCode.trim().equals("GI04") || aPlanCode.trim().equals("GI05") ||
        aPlanCode.trim().equals("GI06") || aPlanCode.trim().equals("GI07") || aPlanCode.trim().equals("GI08") ||
        aPlanCode.trim().equals("GI09") || aPlanCode.trim().equals("GI10") || aPlanCode.trim().equals("GI11") ||
        aPlanCode.trim().equals("GI12") || aPlanCode.trim().equals("GI13") || aPlanCode.trim().equals("GI14") ||
        aPlanCode.trim().equals("GI15") || aPlanCode.trim().equals("GI17") || aPlanCode.trim().equals("GI18") ||
        aPlanCode.trim().equals("GI19") || aPlanCode.trim().equals("GI20") || aPlanCode.trim().equals("GI21") ||
        aPlanCode.trim().equals("GI22") || aPlanCode.trim().equals("GI24") || aPlanCode.trim().equals("GI25") ||
        aPlanCode.trim().equals("GI26") || aPlanCode.trim().equals("GI28") || aPlanCode.trim().equals("GI29") ||
        aPlanCode.trim().equals("GI30") || aPlanCode.trim().equals("GI32") || aPlanCode.trim().equals("GI33") ||
        aPlanCode.trim().equals("GNS") || aPlanCode.trim().equals("GNU2") ||

        aPlanCode.trim().equals("EN02") || aPlanCode.trim().equals("EN03") ||
        aPlanCode.trim().equals("EN04") || aPlanCode.trim().equals("EN05") ||
        aPlanCode.trim().equals("EN06") || aPlanCode.trim().equals("EN07") ||
        aPlanCode.trim().equals("EN09") || aPlanCode.trim().equals("EN13") ||
        aPlanCode.trim().equals("EN15") || aPlanCode.trim().equals("EN16") ||
        aPlanCode.trim().equals("EN21") || aPlanCode.trim().equals("EN28") ||
        aPlanCode.trim().equals("EN29") || aPlanCode.trim().equals("EN30") ||
        aPlanCode.trim().equals("EN33") || aPlanCode.trim().equals("EN34") ||
        aPlanCode.trim().equals("EN35") || aPlanCode.trim().equals("EN40") ||

        aPlanCode.trim().equals("BI01") || aPlanCode.trim().equals("BI04") || aPlanCode.trim().equals("BW02") ||

        aPlanCode.trim().equals("NE") || aPlanCode.trim().equals("NL") ||
        aPlanCode.trim().equals("NM") || aPlanCode.trim().equals("NQ") ||

        aPlanCode.trim().equals("DP3") || aPlanCode.trim().equals("DP4") ||
        aPlanCode.trim().equals("DU5") || aPlanCode.trim().equals("DU5A") ||

        aPlanCode.trim().equals("AP55") || aPlanCode.trim().equals("AQ60") ||
        aPlanCode.trim().equals("AR65") || aPlanCode.trim().equals("GA10") ||
        aPlanCode.trim().equals("GA11") || aPlanCode.trim().equals("GA12") ||
        aPlanCode.trim().equals("BI02") || aPlanCode.trim().equals("BI03") ||

        aPlanCode.trim().equals("DP4G") || aPlanCode.trim().equals("AT85") ||
        aPlanCode.trim().equals("AT90") || aPlanCode.trim().equals("GI31") ||
        aPlanCode.trim().equals("GI34") || aPlanCode.trim().equals("DP4T") ||
        aPlanCode.trim().equals("DP4N") || aPlanCode.trim().equals("EN39") ||
        aPlanCode.trim().equals("AT99") ||
        aPlanCode.trim().equals("GI36") || aPlanCode.trim().equals("GI38") ||
        aPlanCode.trim().equals("GI37") || aPlanCode.trim().equals("GI39") || aPlanCode.trim().equals("GI40") || aPlanCode.trim().equals("DS") || aPlanCode.trim().equals("DS2"))
      return true;

    return false;

  }

  public static boolean planPackage(String aCode) {
    // Checks the same list as isPayLifeAndRider, so the two always agree.
    return inThisGroup(PLANPACKAGE4, aCode);
  }

  public static boolean isBundleGroup(String aCode) {

    System.out.println("planCode = " + aCode);
    // True when the trimmed code is in any of the first three package lists, for example DG6A from
    // the first or TP1 from the third.
    return (inThisGroup(PLANPACKAGE1, aCode) || inThisGroup(PLANPACKAGE2, aCode) || inThisGroup(PLANPACKAGE3, aCode));

  }

  public static boolean isPayLifeAndRider(String aCode) {
    return inThisGroup(PLANPACKAGE4, aCode);
  }

  public static boolean isPayLife(String aCode) {
    return inThisGroup(PLANPACKAGE5, aCode);
  }

  public static boolean isPayLifeAndAccident(String aCode) {
    return inThisGroup(PLANPACKAGE6, aCode);
  }

  public static boolean isRiderAccidentBundle(String aCode) {
    System.out.println("riderType = " + aCode + ", ap1 = " + M.stou("อพ1"));
    // Unlike inThisGroup, the code is neither trimmed nor null-checked, so a padded code returns
    // false and null throws NullPointerException.
    if (aCode.equals(M.stou("อพ1"))) {
      System.out.println("equal");
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns false for a null code rather than throwing. Both sides are trimmed, so " DG " matches
   * DG, but the comparison is case-sensitive, so dg does not.
   */
  private static boolean inThisGroup(String[] aGroup, String aCode) {
    if (aCode == null) {
      return false;
    }

    String s = aCode.trim();

    for (int i = 0; i < aGroup.length; i++) {
      if (s.compareTo(aGroup[i].trim()) == 0) {
        return true;
      }
    }
    return false;
  }

  public static boolean riderHaveCash(String aCode) {
    // Only the exact code D03 counts; no trimming is done.
    if (aCode.equals("D03")) {
      return true;
    }
    return false;

  }

  public static String findSequenceRenew(String aType, String aCompany, String aPol, String aLicenseNo) throws Exception {
    String tmp = "00";
    Mrecord rec = CFile.opens(aCompany.toLowerCase() + "re" + aType + "@srvservice");
    boolean found = rec.equalGreat(aPol + aLicenseNo);
    // Take the last sequence for this policy and date, then step it on by one
    while (found) {
      // The loop stops at the first record whose policy or date differs, so only matching records
      // read one after another from the start position count; if none match, tmp stays 00 and that
      // is what M.inc receives.
      if (rec.get("policyNo").equals(aPol) && rec.get("transactionDate").equals(aLicenseNo)) {
        tmp = rec.get("sequence");
        found = rec.next();
      } else {
        found = false;
      }
    }
    return M.inc(tmp);
  }

  /**
   * Holds the result of the most recent setBankDetail call for every caller in the JVM; it starts
   * empty.
   */
  private static String bankAcc = "";

  public static boolean setBankDetail(String bank, String type) {
    boolean ret = true;
    // Cleared first so that an unknown bank leaves the field empty rather than holding the
    // previous bank's code.
    bankAcc = "";
    // A null type throws NullPointerException; a null bank throws for types A and B but not for C.
    if (type.equals("B")) {
      // Type B takes lowercase three-letter bank names; these six are only uppercased, so tmb
      // becomes TMB.
      if (bank.equals("tmb") || bank.equals("ktb") || bank.equals("gsb") || bank.equals("ais") || bank.equals("ghb") || bank.equals("scb")) {
        bankAcc = bank.toUpperCase();
      } else if (bank.equals("bay")) {
        bankAcc = "BAYH";
      } else if (bank.equals("bbl") || bank.equals("tfb")) {
        // Keeps only the first two letters: bbl becomes BB and tfb becomes TF.
        bankAcc = bank.substring(0, 2).toUpperCase();
      } else if (bank.equals("cts")) {
        bankAcc = "CS";
      } else if (bank.equals("cat")) {
        bankAcc = "PS";
      }

      else if (bank.equals("bac")) {
        bankAcc = "BAAC";
      } else if (bank.equals("ubh")) {
        bankAcc = "UBHO";
      } else if (bank.equals("mpy")) {
        bankAcc = "MPAY";
      } else if (bank.equals("sci")) {
        bankAcc = "SCIB";
      } else if (bank.equals("sco")) {
        bankAcc = "SCBO";
      } else if (bank.equals("tmo")) {
        bankAcc = "TMBO";
      } else if (bank.equals("tcr")) {
        bankAcc = "TCRB";
      } else if (bank.equals("jay")) {
        bankAcc = "JAY";
      } else if (bank.equals("tru")) {
        bankAcc = "TRU";
      } else {
        ret = false;
      }
    } else if (type.equals("A")) {
      // Type A takes three-digit codes, for example 003 gives BBLO; codes not listed, such as 006,
      // return false.
      if (bank.equals("001")) {
        bankAcc = "TFBO";
      } else if (bank.equals("002")) {
        bankAcc = "SCBO";
      } else if (bank.equals("003")) {
        bankAcc = "BBLO";
      } else if (bank.equals("005")) {
        bankAcc = "UBHO";
      } else if (bank.equals("004")) {
        bankAcc = "MPAY";
      } else if (bank.equals("007")) {
        bankAcc = "BAYH";
      } else if (bank.equals("009")) {
        bankAcc = "BOAS";
      } else if (bank.equals("010")) {
        bankAcc = "KTB";
      } else if (bank.equals("011")) {
        bankAcc = "GHB";
      } else if (bank.equals("012")) {
        bankAcc = "TCRB";
      } else if (bank.equals("013")) {
        bankAcc = "TMBO";
      } else if (bank.equals("015")) {
        bankAcc = "BAAC";
      }

      else if (bank.equals("024")) {
        bankAcc = "UOBB";
      } else {
        ret = false;
      }
    }

    else if (type.equals("C")) {
      // Type C ignores the bank value and always yields KEY with a true result. Any type other
      // than A, B or C leaves the field empty yet still returns true.
      bankAcc = "KEY";
    }

    return ret;
  }

  public static String getBankAcc() {
    return bankAcc;
  }

  public static boolean isFinanceFloor4(String floor) {
    // Floors 931 to 937 and 939 qualify; 938 and all others do not.
    if (floor.equals("931") || floor.equals("932") || floor.equals("933") || floor.equals("934") || floor.equals("935") || floor.equals("936") || floor.equals("937") || floor.equals("939")) {
      return true;
    } else {
      return false;
    }
  }

  public static boolean isOldIslamPlan(String aCode) {
    // Only NC and ND count as old; NC01 and ND01 fall under ISLAMPLAN instead, since matching is
    // exact after trimming.
    return inThisGroup(OLD_ISLAMPLAN, aCode);
  }

  public static boolean isIslamPlan(String aCode) {
    return inThisGroup(ISLAMPLAN, aCode);
  }

  public static boolean isGIOIslamPlan(String aCode) {
    return inThisGroup(GIO_ISLAMPLAN, aCode);
  }
}
