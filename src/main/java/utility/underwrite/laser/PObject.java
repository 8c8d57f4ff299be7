/*
 * Decides which policy and attachment documents to produce for one policy, based on policyType,
 * the main record mRec and the riders listed in dtmp. setRtmp scans dtmp and sets one rd flag per
 * rider slot; getPolicyDoc calls it first and then turns policyType plus those flags into an
 * ordered list of document names. getAttachDoc reads the same rd flags without rescanning, so it
 * reflects the last setRtmp call. getEncrypt derives a code from mRec fields, and getAdjust pulls
 * the jtmp records for one rider type.
 */
package utility.underwrite.laser;

import insure.PlanType;
import insure.RiderType;

import java.util.Vector;

import manit.Record;

import utility.cfile.TempFile;
import utility.text.ThaiConsonant;

public class PObject {
public PObject() {
  // Size 19 gives one slot for each index constant MAIN (0) through RD_PA7 (18).
  rd = new boolean[19];
  for (int i = 0 ; i < rd.length ; i++)
    rd[i] = false;
} // PObject

public char policyType;

public Record mRec, gRec, cRec, pRec;

// one flag per rider slot, indexed by MAIN / RD_* below
public boolean rd[];

public TempFile dtmp;
public TempFile atmp;
public TempFile btmp;
public TempFile stmp;
public TempFile itmp;
public TempFile ttmp;
public TempFile jtmp;

ThaiConsonant T = new ThaiConsonant();

  /**
   * Trims the argument, lets jtmp.great position the cursor, then collects consecutive records
   * whose trimmed riderType equals it, stopping at the first mismatch or end; returns an empty
   * Vector when nothing matches.
   */
  public Vector getAdjust(String riderType) {
    Vector v = new Vector();
    riderType = riderType.trim();
    boolean r = jtmp.great(riderType);
    while (r && jtmp.get("riderType").trim().compareTo(riderType) == 0) {
      v.add(jtmp.tempRecord());
      r = jtmp.next();
    }
    return v;
  }

  /**
   * Flags are cleared first so a rider from an earlier scan cannot leak into this one.
   */
  public void setRtmp() {
    for (int i = 0 ; i < rd.length ; i++) rd[i] = false;
    boolean r = dtmp.first();
    while (r) {
      String riderType = dtmp.get("riderType");
      int idx = -1;
      // Only the first matching test sets the slot, so the order of this chain matters; types
      // matching none are printed and otherwise ignored.
      if (RiderType.isLife(riderType)) idx = MAIN;
      else if (RiderType.isTp(riderType)) idx = RD_TP;
     else if (RiderType.isAcc1(riderType)) idx = RD_ACC1;
      else if (RiderType.isAcc2(riderType)) idx = RD_ACC2;
      else if (RiderType.isAcc3(riderType)) idx = RD_ACC3;
      else if (RiderType.isAp(riderType)) idx = RD_AP;
      else if (RiderType.isKj1(riderType) || RiderType.isKj2(riderType)) idx = RD_KJ;
     else if (RiderType.isJp(riderType)) idx = RD_JP;
      else if (RiderType.isTr(riderType)) idx = RD_TR2;
      else if (RiderType.isTr3(riderType)) idx = RD_TR3;
      else if (RiderType.isKb(riderType)) idx = RD_KB;
      else if (RiderType.isVip(riderType)) idx = RD_VIP;
      else if (RiderType.isRp(riderType)) idx = RD_RP;
      else if (RiderType.isAnySP(riderType)) idx = RD_SP;
      else if (RiderType.isSr(riderType)) idx = RD_SR;
      else if (riderType.compareTo("DD") == 0) idx = RD_PA1;
      else if (riderType.compareTo("BB") == 0) idx = RD_PA6;
      else if (riderType.compareTo("HB") == 0) idx = RD_PA7;

      if (idx >= 0) {
        rd[idx] = true;
        // Any of ACC1, ACC2 or ACC3 also sets the shared RD_ACC slot, so condition_accident
        // appears once alongside each specific accident condition.
        if (idx == RD_ACC1 || idx == RD_ACC2 || idx == RD_ACC3)
          rd[RD_ACC] = true;
      } else System.out.println("RIDER = " + riderType);

      r = dtmp.next();
    }
  }

public static int
  MAIN   = 0,
  RD_TP   = 1,
  RD_ACC   = 2,
  RD_ACC1 = 3,
  RD_ACC2 = 4,
  RD_ACC3 = 5,
  RD_AP   = 6,
  RD_KJ   = 7,
  RD_JP   = 8,
  RD_TR2   = 9,
  RD_TR3   = 10,
  RD_KB   = 11,
  RD_VIP   = 12,
  RD_SP   = 13,
  RD_RP   = 14,
  RD_SR   = 15,
  RD_PA1   = 16,
  RD_PA6   = 17,
  RD_PA7   = 18
 ;

 /**
  * Example: policyType 'O' with one TP rider on a non-term plan gives face_sheet, payout_option,
  * condition_main, condition_tp, cash_value, receipt.
  */
 public Vector getPolicyDoc() {
    Vector v = new Vector();
    setRtmp();
    if (policyType == 'R') {
      v.add("face_sheet");
      v.add("privillege");
      return v;
    }

    v.add("face_sheet");
    // payout option
    if (policyType != 'P' && policyType != 'R')
      v.add("payout_option");

    v.add("condition_main");
    // Type 'I' gets only the main condition, no rider conditions.
    if (policyType != 'I') {
      // Now add all attached condition
      add(v, RD_TP, "condition_tp");
      add(v, RD_ACC, "condition_accident");
      add(v, RD_ACC1, "condition_acc1");
      add(v, RD_ACC2, "condition_acc2");
      add(v, RD_ACC3, "condition_acc3");
      add(v, RD_AP, "condition_ap");
      add(v, RD_KJ, "condition_kj");
      add(v, RD_VIP, "condition_vp");
      add(v, RD_TR2, "condition_tr2");
      add(v, RD_TR3, "condition_tr3");
      add(v, RD_JP, "condition_jp");
      add(v, RD_KB, "condition_kb");
      add(v, RD_SP, "condition_sp");
      add(v, RD_SR, "condition_sr");
      add(v, RD_RP, "condition_rp");
      add(v, RD_PA1, "condition_pa_1");
      add(v, RD_PA6, "condition_pa_6");
      add(v, RD_PA7, "condition_pa_7");
    }
    // cash value
    if (policyType == 'P')
      v.add("privillege");
    else {
      // Requires mRec to be set; term plans skip the cash value page.
      if (!PlanType.isTermPlan(mRec.get("planCode")))
        v.add("cash_value");
    }
    v.add("receipt");
    return v;
  }

  /**
   * Relies on rd as left by the last setRtmp call, normally from getPolicyDoc.
   */
  public Vector getAttachDoc() {
    Vector v = new Vector();

    if (policyType == 'R') {
      // premium certification
      if (PlanType.isGratefulPlan(mRec.get("planCode")))
         v.add("premium_certify");
      return v;
    }

    // control card, only for OIAB and none single premium plan
    if (policyType == 'I' || policyType == 'O' || policyType == 'A' || policyType == 'B')
      if (!PlanType.isSinglePremiumPlan(mRec.get("planCode")))
        v.add("control_card");

    // if Policy Type is I -> No more document to print
    if (policyType == 'I') return v;

    // Increment Sum Insured
    if (policyType == 'P') {
      v.add("increment_sum");
      // premium certification
      if (PlanType.isGratefulPlan(mRec.get("planCode")))
         v.add("premium_certify");
    } else {
      v.add("suggestion");
      v.add("clause_life");

      add(v, RD_ACC1, "clause_acc1");
      add(v, RD_ACC2, "clause_acc2");
      add(v, RD_TR2, "clause_tr");
      add(v, RD_TR3, "clause_tr3");
      add(v, RD_SR, "clause_sr");
      add(v, RD_RP, "clause_rp");
      add(v, RD_SP, "clause_sp");
      add(v, RD_VIP, "clause_vp");
      // One hospital document is added if any of these three riders is present.
      if (rd[RD_SP] || rd[RD_VIP] || rd[RD_ACC3])
        v.add("hospital");
    }
    return v;
  }

  /**
   * Type 'R' encodes policyNo alone; other types also use tempPolicyNo and rpNo from index 4
   * onward, which throws if rpNo is shorter than 4 characters.
   */
  public String getEncrypt() {
    if (policyType == 'R')
      return PDocument.getEncryptCode(mRec.get("policyNo"));
    else
      return PDocument.getEncryptCode(mRec.get("policyNo"), mRec.get("tempPolicyNo"), mRec.get("rpNo").substring(4));
  }

  /**
   * Appends the document name only when that rider slot's flag is set.
   */
  private void add(Vector v, int idx, String data) {
    if (rd[idx]) v.add(data);
  }
}
