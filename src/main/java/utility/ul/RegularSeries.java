/*
 * Keeps the account value (currentAv) of each series of a policy in the regularseries file, and
 * writes each change to lastupdateregularseries so that it can be undone. The constructor opens
 * both files, all methods share their cursors, and closeFile must be called when the caller is
 * done. updateCurrentAV logs the prior record before it adds or deducts, and
 * reverseUpdateCurrentAV copies that log row back and then deletes it. resetCurrentAV zeroes each
 * series of a policy and leaves reset-marked log rows, which reverseResetCurrentAV uses to restore
 * the values.
 */
package utility.ul;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RegularSeries {
  /**
   * Cursor over regularseries, keyed by policyNo followed by seriesNo; every method moves it, so a
   * position found in one call does not carry into the next.
   */
  Mrecord rgFile = null;
  /**
   * Cursor over the change log, keyed by policyNo, seriesNo, moveDataDate and moveDataTime, as the
   * lookup in reverseUpdateCurrentAV shows.
   */
  Mrecord logrgFile = null;

  public RegularSeries() throws Exception {
    super();
    System.out.println("RegularSeries entrance..");
    openFile();
  }
  /**
   * Both files are opened together, so a non-null rgFile is taken to mean that logrgFile is open
   * as well.
   */
  public void closeFile() {
    if (rgFile != null) {
      rgFile.close();
      logrgFile.close();
    }
  }
  private void openFile() throws Exception {
    rgFile = CFile.opens("regularseries@universal");
    logrgFile = CFile.opens("lastupdateregularseries@universal");
  }
  /**
   * get last series
   */
    public Record getLastSeriesNo(String policyNo) {
      // Keys are policyNo followed by seriesNo. Searching at or below policyNo plus "99999999"
      // lands on the highest series stored up to that key. Returns null when no key is at or below
      // it, or when the key found belongs to a lower policy.
      if (rgFile.equalLess(policyNo + "99999999") && policyNo.equals(rgFile.get("policyNo"))) {
        return rgFile.copy();
      }
      return null;
  }
  
  /**
   * update ยอดเงินค่าสัญญา
   * @param policyNo
   * @param seriesNo
   * @param opFlag : A(add), otherwise deduct
   * @param paymentAmount  
   */
  public void updateCurrentAV(String policyNo,
      String seriesNo,
      String opFlag,
      String paymentAmount,
      String moveDataTime)
      throws Exception {
    System.out.println(
        "utility.ul.RegularSeries updateCurrentAV.."
            + policyNo
            + " seriesNo="
            + seriesNo
            + " opFlag="
            + opFlag
            + " amount="
            + paymentAmount);
    // The system date is read once, so the log row's moveDataDate and the two end dates written
    // below hold the same day. A reversal must later pass this same date as transactionDate.
    String moveDataDate = DateInfo.sysDate();
    // When the series is not found, nothing is logged or changed and no exception is raised.
    if (rgFile.equal(policyNo + seriesNo)) {
      String newCurrentAv;
      String currentAv = rgFile.get("currentAv");
      System.out.println(
          "utility.ul.RegularSeries updateCurrentAV..Found it.. seriesNo="
              + rgFile.get("seriesNo")
              + " "
              + rgFile.get("seriesAtPremium")
              + " totalPremium="
              + rgFile.get("totalPremium")
              + " currentAv="
              + rgFile.get("currentAv"));
      if (opFlag.equals("A")) {
        newCurrentAv = M.addnum(currentAv, paymentAmount, 6);
      }
      else {
        // ยอดเงินไม่พอหัก
        if (M.cmps(paymentAmount, rgFile.get("currentAv")) > 0) {
          throw new Exception(
              "Not enough currentAv for deduct.. currentAv="
                  + M.edits(rgFile.get("currentAv"))
                  + " amount="
                  + M.edits(paymentAmount));
        }
        newCurrentAv = M.subnum(rgFile.get("currentAv"), paymentAmount, 6);
      }
      // บันทึกข้อมูลเก่าเก็บไว้ใน log file
      String[] fieldNames = rgFile.copy().layout().fieldName();
      for (int i = 0; i < fieldNames.length; i++) {
        logrgFile.set(fieldNames[i], rgFile.get(fieldNames[i]));
      }
      // Date and time complete the log key. The caller's moveDataTime must differ between changes
      // to the same series on the same day, or the insert cannot add a second row.
      logrgFile.set("moveDataDate", moveDataDate);
      logrgFile.set("moveDataTime", moveDataTime);
      // The log is written before the series, so there is never a balance change without a saved
      // prior state.
      if (logrgFile.insert()) {
        // Update series
        System.out.println(
            "utility.ul.RegularSeries updateCurrentAV..Before update New currenAv="
                + newCurrentAv);
        // The balance and both end dates are changed together; these are the three fields that
        // reverseUpdateCurrentAV restores.
        rgFile.set("currentAv", newCurrentAv);
        rgFile.set("endStatementSeriesDate", moveDataDate);
        rgFile.set("endSeriesDate", moveDataDate);
        if (rgFile.update()) {
          System.out.println(
              "utility.ul.RegularSeries updateCurrentAV..SUCCESS Update currentAv "
                  + policyNo);
        }
        else {
          throw new Exception(
              M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2 regularseries \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")
                  + rgFile.lastError());
        }

      }
      else {
        // A failed log insert leaves the balance unchanged.
        throw new Exception(
            "utility.ul.RegularSeries updateCurrentAV.. Insert log ERROR:"
                + logrgFile.lastError());
      } // end if
    } // end if
  } // end method
  
  /**
   * reverse ยอดเงินค่าสัญญา
   * @param policyNo
   * @param seriesNo
   */
  public void reverseUpdateCurrentAV(String policyNo,
      String seriesNo,
      String transactionDate,
      String moveDataTime)
      throws Exception {
    System.out.println(
        "utility.ul.RegularSeries reverseUpdateCurrentAV.."
            + policyNo
            + " seriesNo="
            + seriesNo
            + " transactionDate ="
            + transactionDate
            + " transactionTime ="
            + moveDataTime);
    // The key must match exactly the row written by updateCurrentAV, including the system date it
    // used. If no such row exists, the method does nothing.
    if (logrgFile.equal(policyNo + seriesNo + transactionDate + moveDataTime)) {
      System.out.println(
          "utility.ul.RegularSeries reverseUpdateCurrentAV .. Before :"
              + logrgFile.get("policyNo")
              + " seriesNo="
              + logrgFile.get("seriesNo")
              + " currentAV="
              + logrgFile.get("currentAv")
              + " endStatementSeriesDate="
              + logrgFile.get("endStatementSeriesDate")
              + " endSeriesDate="
              + logrgFile.get("endSeriesDate")
      );
      if (rgFile.equal(policyNo + seriesNo)) {
        System.out.println(
            "utility.ul.RegularSeries reverseUpdateCurrentAV .. Equal regularseries");
        System.out.println(
            "utility.ul.RegularSeries reverseUpdateCurrentAV .. Equal regularseries currentAv="
                + rgFile.get("currentAv"));

        // Only the three fields that updateCurrentAV changed are copied back from the logged prior
        // state.
        rgFile.set("currentAv", logrgFile.get("currentAv"));
        rgFile.set("endStatementSeriesDate", logrgFile.get("endStatementSeriesDate"));
        rgFile.set("endSeriesDate", logrgFile.get("endSeriesDate"));
        if (!rgFile.update()) {
          throw new Exception(
              M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2 regularseries \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")
                  + rgFile.lastError());
        }
        System.out.println(
            "utility.ul.RegularSeries reverseUpdateCurrentAV ..Update "
                + rgFile.name()
                + " SUCCESS");

        // delete log regular series
        if (logrgFile.delete()) {
          System.out.println(
              "utility.ul.RegularSeries Update CurrentAV..SUCCESS Update currentAv "
                  + policyNo);
        }
        else {
          throw new Exception(
              M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2 regularseries \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =") + rgFile.lastError());
        }
      }
      else {
        // When the series no longer exists, the log row is kept and only a message is printed.
        System.out.println(
            "utility.ul.RegularSeries returnUpdateCurrentAV.. NOT FOUND.."
                + "regularseries:"
                + seriesNo);
      } // end if
    }
  }
  
  /**
   * Reset ยอดเงินค่าสัญญา
   * @param policyNo
   * @param transactionDate
   */
  public void resetCurrentAV(String policyNo, String transactionDate)
      throws Exception {
    System.out.println(
        "utility.ul.RegularSeries resetCurrentAV.."
            + policyNo
            + " transactionDate="
            + transactionDate);
    Mrecord lastUpdateFile = Masic.opens("lastupdateregularseries@universal");
    System.out.println(
        "utility.ul.RegularSeries resetCurrentAV.. open file "
            + lastUpdateFile.name());
    // Because keys start with policyNo, the first key after policyNo is the policy's first series.
    // The loop ends at the first key of another policy.
    boolean found = rgFile.great(policyNo);
    while (found && rgFile.get("policyNo").equals(policyNo)) {
      System.out.println(
          "utility.ul.RegularSeries updateCurrentAV..Found it.. seriesNo="
              + rgFile.get("seriesNo")
              + " "
              + rgFile.get("seriesAtPremium")
              + " totalPremium="
              + rgFile.get("totalPremium")
              + " currentAv="
              + rgFile.get("currentAv"));
      // Unlike updateCurrentAV, only the listed fields are copied into the log, and currentAv is
      // the only one the reverse method reads back.
      lastUpdateFile.set("policyNo", rgFile.get("policyNo"));
      lastUpdateFile.set("seriesNo", rgFile.get("seriesNo"));
      lastUpdateFile.set("seriesAtPremium", rgFile.get("seriesAtPremium"));
      lastUpdateFile.set("startSeriesDate", rgFile.get("startSeriesDate"));
      lastUpdateFile.set("endSeriesDate", rgFile.get("endSeriesDate"));
      lastUpdateFile.set("endFirstYearDate", rgFile.get("endFirstYearDate"));
      lastUpdateFile.set(
          "endStatementSeriesDate",
          rgFile.get("endStatementSeriesDate"));
      lastUpdateFile.set("totalPremium", rgFile.get("totalPremium"));
      lastUpdateFile.set("currentAv", rgFile.get("currentAv"));
      // The reset is stamped with the caller's transactionDate, not with the system date.
      lastUpdateFile.set("moveDataDate", transactionDate);

      // "999999" marks a reset entry
      lastUpdateFile.set("moveDataTime", M.clears('9', 6));

      if (lastUpdateFile.insert()) {
        // The series is zeroed only after its prior balance has been logged.
        rgFile.set("currentAv", "0.000000");
        if (rgFile.update()) {
          System.out.println(
              "utility.ul.RegularSeries updateCurrentAV..SUCCESS Reset currentAv "
                  + policyNo);
        }
        else {
          throw new Exception(
              M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2 regularseries \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")
                  + rgFile.lastError());
        }
      }
      else {
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c5\u00a7\u00e1\u00bf\u00e9\u00c1 ")
                + lastUpdateFile.name()
                + M.stou(" \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")
                + lastUpdateFile.lastError());
      }
      // The loop advances to the next series after each update and stops at the end of the file.
      found = rgFile.next();
    }

    lastUpdateFile.close();
  }
  
  /**
   * reverse ยอดเงินค่าสัญญา
   * @param policyNo
   * @param transactionDate
   */
  public void reverseResetCurrentAV(String policyNo, String transactionDate)
      throws Exception {
    System.out.println(
        "utility.ul.RegularSeries resetCurrentAV.."
            + policyNo
            + " transactionDate="
            + transactionDate);
    Mrecord lastUpdateFile = Masic.opens("lastupdateregularseries@universal");
    System.out.println(
        "utility.ul.RegularSeries resetCurrentAV.. open file "
            + lastUpdateFile.name());
    // Scans every log row of the policy. transactionDate is only printed, so reset rows are
    // restored whatever their moveDataDate.
    boolean found = lastUpdateFile.great(policyNo);
    while (found && lastUpdateFile.get("policyNo").equals(policyNo)) {

      // Only reset-marked rows whose series still exists are restored; other rows of the policy
      // are skipped and kept.
      if (lastUpdateFile.get("moveDataTime").equals("999999")
          && rgFile.equal(
              lastUpdateFile.get("policyNo") + lastUpdateFile.get("seriesNo"))) {
        System.out.println(
            "utility.ul.RegularSeries updateCurrentAV..Found it.. seriesNo="
                + rgFile.get("seriesNo")
                + " "
                + rgFile.get("seriesAtPremium")
                + " totalPremium="
                + rgFile.get("totalPremium")
                + " currentAv="
                + rgFile.get("currentAv"));
        // Only currentAv is restored, because resetCurrentAV changed nothing else.
        rgFile.set("currentAv", lastUpdateFile.get("currentAv"));
        if (!rgFile.update()) {
          throw new Exception(
              M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c5\u00a7\u00e1\u00bf\u00e9\u00c1 ")
                  + rgFile.name()
                  + M.stou(" \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")
                  + rgFile.lastError());
        }
        // The reset row is deleted only after the balance is restored, so a failed update leaves
        // it in place for another try.
        if (lastUpdateFile.delete()) {
          System.out.println(
              "utility.ul.RegularSeries reverseResetCurrentAV.."
                  + "Delete "
                  + lastUpdateFile.name()
                  + " SUCCESS"
                  + policyNo);
        }
        else {
          throw new Exception(
              M.stou("\u00c5\u00ba lastupdateregularseries \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")
                  + lastUpdateFile.lastError());
        }
      }
      found = lastUpdateFile.next();
    }
    lastUpdateFile.close();
  }
  
}
