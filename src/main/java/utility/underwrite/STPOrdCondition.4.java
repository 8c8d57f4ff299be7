package utility.underwrite;

import insure.Insure;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;
import java.util.Vector;
import manit.M;
import manit.Record;
import utility.cfile.TempFile;
import utility.support.DateInfo;

/**
 * Checks an application's plan, ages, dates, sums and premium totals.
 */
public class STPOrdCondition {
  AppSet A;
  String plan,
      payDate,
      age,
      sex;
  Record myapp, htotal;
  String kSex = null, kAge = null, insy, payy;
  /**
   * Code here only sets this to false, so one failed check keeps the document hidden.
   */
  boolean
      showDoc = true;

  private void insertWarnRider(
      TempFile fWarnRider, String riderType, String warnCode,
      String warnMsg, String riderSum) {
    // Writes one warning record per call; add() runs only after every field is set.
    fWarnRider.newRecord();
    fWarnRider.set("riderType", riderType);
    fWarnRider.set("messageID", warnCode);
    fWarnRider.set("messageDesc", warnMsg);
    fWarnRider.set("maxRiderSum", riderSum);

    System.out.println("------- " + riderType + " " + riderSum);
    fWarnRider.add();
  }

  private boolean riderOK(String status) throws Exception {
    // Only statuses N and S count as acceptable.
    return (status.compareTo("N") == 0 || status.compareTo("S") == 0);
  }

  // minSum of the plan applied
  private String calMinSum(TLPlan tlplan, String sumAssured) throws Exception {
    String
        minSum = tlplan.minSum();
    System.out.println("**chk plan " + plan + ", payDate " + payDate);

    // Before the payDate cutoff, the listed W plans use 100000 as the minimum instead of the
    // plan's own.
    if (M.cmps(payDate, "25601001") < 0 && (plan.compareTo("WN") == 0 ||
                                            plan.compareTo("WU") == 0 ||
                                            plan.compareTo("WX05") == 0 ||
                                            plan.compareTo("WX10") == 0 ||
                                            plan.compareTo("WX20") == 0 ||
                                            plan.compareTo("WX60") == 0 ||
                                            plan.compareTo("WX99") == 0 ||
                                            plan.compareTo("WY05") == 0 ||
                                            plan.compareTo("WY10") == 0 ||
                                            plan.compareTo("WY20") == 0 ||
                                            plan.compareTo("WY60") == 0 ||
                                            plan.compareTo("WY99") == 0)) {
      minSum = "100000";

    }
    // A payDate of all zeros keeps the plan's minimum for GE12.
    if (!M.itis(payDate, '0') && M.cmps(payDate, PlanType.CHANGE_MINSUM_GE12) < 0 &&
        (plan.compareTo("GE12") == 0
        )) {
      minSum = PlanType.OLD_MINSUM_GE12;

    }

    // A null minimum skips the check. The minimum is returned even when the sum passes.
    if (minSum != null && M.cmps(sumAssured, minSum) < 0) {
      insertError("TOO_LOW_SUM", M.edits(minSum));
    }
    System.out.println("****minSum " + minSum);
    return minSum;
  }

  // check the parent's age against the effective date
  private void checkParentAge(TLPlan tlplan) throws Exception {
    String s1;

    // No parent record, or a blank or all-zero parent birth date, leaves kAge and kSex unchanged.
    if (A.hkbn == null) {
      return;
    }
    System.out.println("BIRTH : " + A.hkbn.get("birthDate"));
    if (M.itis(A.hkbn.get("birthDate"), '0') || A.hkbn.get("birthDate").trim().length() <= 0) {
      return;
    }
    kAge = A.hkbn.get("age");
    kSex = A.hkbn.get("sex");
    s1 = Insure.getAge(A.hkbn.get("birthDate"), myapp.get("eff"));
    // The parent age is recomputed at the effective date, and the recomputed value replaces kAge.
    if (M.cmps(s1, kAge) != 0) {
      insertError("INCORRECT_PARENT_AGE", M.edits(s1));
      kAge = s1;
    }
  }

  private void checkPayYear(TLPlan tlplan) throws Exception {
    String as;
    as = tlplan.payYear(age);
    // Single premium plans always pay one year, whatever the plan table says.
    if (PlanType.isSinglePremiumPlan(plan)) {
      as = "01";
    }
    // The correct value is reported and then kept in payy.
    if (M.cmps(as, payy) != 0) {
      insertError("INCORRECT_PAY_YEAR", M.edits(as));
      payy = as;
    }
  }

  private void checkEndowmentYear(TLPlan tlplan) throws Exception {
    String s1;
    s1 = tlplan.endowmentYear(age);
    // The correct value is reported and then kept in insy.
    if (M.cmps(s1, insy) != 0) {
      insertError("INCORRECT_ENDOWMENT_YEAR", M.edits(s1));
      insy = s1;
    }
  }

  // various checks on this child insured
  private void checkChild() throws Exception {
    System.out.println("FAMILY DATE= " + htotal.get("familyDate"));
    // An all-zero family date, or an effective date more than five years after it, stops the
    // document. A birth before that date is reported but does not stop it.
    if (M.itis(htotal.get("familyDate"), '0')) {
      insertError("NO_MOTHER_SN", "");
      // don't allow underwriting this SN
      showDoc = false; // showDoc should not be set to true again !!!

    } else if (M.cmps(myapp.get("birthDate"), htotal.get("familyDate")) < 0) {
      insertError("EARLY_BIRTH", "");

    } else if (M.cmps(DateInfo.nextYear(htotal.get("familyDate"), 5), myapp.get("eff")) < 0) {
      insertError("SN_5_YEAR", "");
      // don't allow underwriting this SN
      showDoc = false; // showDoc should not be set to true again !!!!!
    }
  }

  // check & get insured age for this plan
  private String calAgeForPlan(TLPlan tlplan) throws Exception {
    String as1;
    as1 = Insure.getAge(myapp.get("birthDate"), myapp.get("eff"));
    // Year-only plans subtract birth year from application year, so a birthday later in the year
    // still counts the full year.
    if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
      System.out.println("isPlanCalAgeYearOnly ---- " + A.app.get("applicationDate") + " " + A.app.get("effectiveDate") +
                         myapp.get("birthDate"));
      as1 = M.subnum(A.app.get("applicationDate").substring(0, 4),
                     myapp.get("birthDate").substring(0, 4));
    } else if (PlanType.isMRTAPAPlan(plan) || plan.compareTo("GI32") == 0) {
      as1 = Insure.getAge(myapp.get("birthDate"), A.app.get("applicationDate"));
    } else if (BankAssure.isPlanCalAgeYearOnlyByLoanApprove(plan)) {
      System.out.println("ZA Age by LoanApproveDate - " + as1);
      as1 = M.subnum(A.app.get("loanApproveDate").substring(0, 4),
                     myapp.get("birthDate").substring(0, 4));
      System.out.println("ZA 1 Age by LoanApproveDate - " + as1);
    } else if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
      System.out.println("---- " + A.app.get("applicationDate") + " " + A.app.get("effectiveDate") +
                         myapp.get("birthDate"));
      as1 = M.subnum(A.app.get("applicationDate").substring(0, 4),
                     myapp.get("birthDate").substring(0, 4));
    }

    System.out.println("B-------CheckAge ---- " + as1 + " " + age);
    // The computed age replaces age for every later check in this object.
    if (M.cmps(as1, age) != 0) {
      insertError("INCORRECT_INSURED_AGE", M.edits(as1));
      age = as1;
    }
    if (!UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"))) {
      String maxAge = UnwCondition.maxLifePurchaseAge(
          plan, myapp.get("eff"), myapp.get("occ"));
      // An SN plan at age 0 gets a fixed range message instead of the plan's min-max.
      if (plan.compareTo("SN") == 0 && M.cmps(age, "0") == 0) {
        insertError("UNACCEPT_INSURED_AGE",
                    M.stou("(แรกเกิด ถึง 90 วัน)"));
      } else {
        String minAge = tlplan.minAge();
        // A minimum of 0 is shown as text, not as a number.
        if (M.cmps(minAge, "0") == 0) {
          minAge = M.stou("1 เดือน");
        }
        insertError("UNACCEPT_INSURED_AGE",
                    minAge + "-" + M.edits(maxAge));
        // calyymmdd gives years, months and days as yymmdd. Below "000100" means under one month,
        // which adds a second message.
        if (M.cmps(age, "0") == 0 && M.cmps(
            DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff")), "000100") < 0) {
          insertError("",
                      M.stou("อายุต่ำกว่า 1 เดือน"));
        }
      }
    }

    // Uses the computed age. For SN, only age 0 is open to males; older male insureds also stop
    // the document.
    if (plan.compareTo("SN") == 0 && M.cmps(as1, "0") != 0) {
      if (sex.compareTo("M") == 0) {
        insertError("FEMALE_ONLY");
        showDoc = false;
      }
    }

    return as1;
  }


  private void checkSexForPlan() throws Exception {
    System.out.println("chech plan & sex PlanTE12 TE13: " + plan + " " + sex);
    // Reads the first character of sex, so an empty sex throws.
    if (plan.compareTo("TE12") == 0 && sex.charAt(0) == 'M') {
      insertError("PLAN_AND_SEX_NOT_MATCH");

    } else if (plan.compareTo("TE13") == 0 && sex.charAt(0) == 'F') {
      insertError("PLAN_AND_SEX_NOT_MATCH");
    }
  }

  private void checkOver66Book() throws Exception {
    System.out.println("check Doc ===== " + plan + ":" + myapp.get("age"));
    if (PlanType.isOver66BookPlan(plan)) {
      // Only plans that need the over-66 book are checked, and only ages above 65 are flagged.
      if (M.cmps(myapp.get("age"), "65") > 0) {
        insertError("OVER_AGE_66_BOOK");
      }
    }
  }

  private void checkOccForPlan() throws Exception {
    if (plan.compareTo("TS") == 0 || plan.compareTo("TU") == 0 || plan.compareTo("TW") == 0) {
      // For these plans, occupation class 3 is refused and the document stops.
      if (myapp.get("occ").compareTo("3") == 0) {
        insertError("OCC12ONLY");
        showDoc = false;
      }
    }
  }

  private void checkDatePlan(TLPlan tlplan) throws Exception {
    System.out.println("--->> checkDatePlan : payDate = " + payDate + " : " + tlplan.validPlan(payDate) + " : " + tlplan.code());
    System.out.println("--->> checkDatePlan : issueDate = " + tlplan.issueDate() + " : endDate = " + tlplan.endDate());

    if (!tlplan.validPlan(payDate)) {
      System.out.println("validPlan : false");
      insertError("UNAVAILABLE_PLAN", tlplan.issueDate() + " - " + tlplan.endDate());
    }
    // The corrected effective date is written back to myapp, so later reads of eff see it.
    if (!UnwCondition.correctEffectiveDate(plan, payDate, myapp.get("eff"))) {
      String effectiveDate = UnwCondition.getEffectiveDate(plan, payDate);
      insertError("INCORRECT_EFFDATE", DateInfo.formatDate(1, effectiveDate));
      myapp.set("eff", effectiveDate);
    }
  }

  private void setLifePremAndMed(String aArray[]) throws Exception {
    // aArray[0] goes to the insured total and aArray[1] to the med total.
    addTotal("insured", aArray[0]);
    addTotal("insured", myapp.get("sumJp"), myapp.get("statJp"));

    if (plan.compareTo("EV") == 0) {
      addTotal("EV", myapp.get("sumLife"));
    }

    if (!PlanType.isIncreasingSum(plan)) {
      if (PlanType.isTLThanaPitak(plan) && plan.startsWith("TT")) {

      }
    }
    String prmLife = myapp.get("prmLife");
    if (PlanType.isGIOPensionG(plan)) {
      // Same mode scaling as addGIOPremium. Here it applies to every GIO pension G application,
      // without checking the pay period.
      if (myapp.get("mode").compareTo("0") == 0) {
        prmLife = M.multiply(prmLife, "12", 0);
      } else if (myapp.get("mode").compareTo("1") == 0) {
        prmLife = M.multiply(prmLife, "1", 0);
      } else if (myapp.get("mode").compareTo("2") == 0) {
        prmLife = M.multiply(prmLife, "2", 0);
      } else if (myapp.get("mode").compareTo("4") == 0) {
        prmLife = M.multiply(prmLife, "4", 0);
      }
      addGIOPremium(plan, prmLife, myapp.get("eff"));
    } else {
      addGIOPremium(plan, myapp.get("prmLife"), myapp.get("eff"));
    }
    // High saving plans add the life sum to three totals at once.
    if (PlanType.isHighSavingPlan(plan)) {
      addTotal("saving", myapp.get("sumLife"));
      addTotal("insured", myapp.get("sumLife"));
      addTotal("med", myapp.get("sumLife"));
    }
    addSpecificSum(plan, myapp.get("sumLife"));
    if (PlanType.isSETPlan(plan)) {
      addTotal("set50", myapp.get("sumLife"));
    }
    if (PlanType.isIslamPlan(plan)) {
      addTotal("islam", myapp.get("sumLife"));
    }

    addTotal("med", aArray[1]);
    addTotal("med", myapp.get("sumJp"), myapp.get("statJp"));
    if (RiderType.isTrWCI(myapp.get("trType"))) {
      addTotal("med", myapp.get("sumTr"), myapp.get("statTr"));

    }

    if (UnwCondition.addToSPSum(myapp.get("planCode"))) {
      addTotal("forSp", myapp.get("sumLife"));
      addTotal("forVp", UnwCondition.sumForVIP(
          myapp.get("planCode"), myapp.get("sumLife"), myapp.get("age")));
    }
    addTotal("life", myapp.get("sumLife"));
    if (PlanType.isEasySenior(plan)) {
      addTotal("easySenior", myapp.get("sumLife"));

    } else if (plan.startsWith("Y")) {
      addTotal("whl", myapp.get("sumLife"));
    }

  }

  private void addGIOPremium(String planS, String prmS, String effS) throws Exception {
    addGIOPremium(planS, prmS, effS, null);
  }

  private void addTotalGIOPremium(String planS, String prmS, String effS) {
    addTotalGIOPremium(planS, prmS, effS, null);
  }

  // add the premium to the GIO plan total when it is the proposal's own GIO plan
  private void addTotalGIOPremium(String planS, String prmS, String effS,
                             Record rBankBranch) {

    System.out.println("addTotalGIOPremium");

    String planproposal = myapp.get("planCode");
    myapp.get("eff").substring(0, 4);
    if (!PlanType.isGIOPlan(planproposal) || !PlanType.isGIOPlan(planS)) {
      return;
    }
    String bankproposal = BankAssure.bankCodeFromPlan(planproposal);
    String bank = BankAssure.bankCodeFromPlan(planS);
    System.out.println("----- +" + bankproposal + " " + bank + " " + prmS);

    // Only the proposal's own plan adds to totalGIOPlan; other GIO plans return without a total.
    if (planS.compareTo(planproposal) == 0) {
      addTotal("totalGIOPlan", prmS);
    }
    return;
  }



  // add the premium of GIO plans to the GIO premium totals
  private void addGIOPremium(String planS, String prmS, String effS,
                             Record rBankBranch) {

    System.out.println(" ----- addGIOPremium ----- ");

    String planproposal = myapp.get("planCode");
    String effYear6 = myapp.get("eff").substring(0, 4);
    // Nothing is totalled unless both the proposal plan and planS are GIO plans.
    if (!PlanType.isGIOPlan(planproposal) || !PlanType.isGIOPlan(planS)) {
      return;
    }
    String bankproposal = BankAssure.bankCodeFromPlan(planproposal);
    String bank = BankAssure.bankCodeFromPlan(planS);
    System.out.println("----- +" + bankproposal + " " + bank + " " + prmS);

    if (planS.compareTo(planproposal) == 0) {
      addTotal("pmGIOSamePlan", prmS);
    }

    //  same channel?
    if (bankproposal != null || bank != null) {
      if (bank != null && bankproposal != null && bank.compareTo(bankproposal) == 0) {
        addTotal("pmGIOSameChannel", prmS); // premium of same channel
        // Compares the first four characters of each date, so both dates need at least four.
        if (effYear6.compareTo(effS.substring(0, 4)) == 0) {
          addTotal("pmGIOChannelSameYear", prmS);
        }
      }
    } else if (!PlanType.isDMPlan(planproposal)) {
      addTotal("pmGIOSameChannel", prmS); // premium of same channel
    }

    if (PlanType.isGIOPensionG(planproposal) && PlanType.isGIOPensionG(planS)) {

      if (rBankBranch != null) {
        NewMasterClient masterClient = new NewMasterClient();
        Vector acGIO = masterClient.getMasterAndAddress(
            "O", rBankBranch.get("referenceNo"));
        if (!acGIO.isEmpty()) {
          Record rMaster = (Record) acGIO.elementAt(0);
          System.out.println("policyNo <<<< " + rBankBranch.get("referenceNo") + " " +
                             prmS + " " + rMaster.get("mode"));
          // Pay periods starting with "01" are scaled by mode: 0 gives x12, 2 gives x2, 4 gives
          // x4, 1 is unchanged. Other modes add the premium as given.
          if (rMaster.get("payPeriod").substring(0, 2).compareTo("01") == 0) {
            if (rMaster.get("mode").compareTo("0") == 0) {
              prmS = M.multiply(prmS, "12", 0);
            } else if (rMaster.get("mode").compareTo("1") == 0) {
              prmS = M.multiply(prmS, "1", 0);
            } else if (rMaster.get("mode").compareTo("2") == 0) {
              prmS = M.multiply(prmS, "2", 0);
            } else if (rMaster.get("mode").compareTo("4") == 0) {
              prmS = M.multiply(prmS, "4", 0);
            }
          }
        }

      }
      addTotal("pmGIOPensionG", prmS); // premium of GIO Pansion G
    }
    addTotal("pmGIOTotal", prmS); // premium of GIO
  }

  private void addTotal(String category, String sumOrPrm, String rStatus) throws Exception {
    // records with status C, T or X are not added to the total
    if (rStatus == null || !(rStatus.compareTo("C") == 0 || rStatus.compareTo("T") == 0 ||
                             rStatus.compareTo("X") == 0)) {
      addTotal(category, sumOrPrm);
    }
  }

  // check GIO Sum
  public void checkGIOSum(AppSet A, String aArray[]) throws Exception {
    String checkDate = "25610101";
    if (M.cmps(A.app.get("payDate"), checkDate) >= 0 ||
       (M.itis(A.app.get("payDate"), '0') && M.cmps(A.app.get("effectiveDate"), checkDate) >= 0)) {
      checkGIOSum(aArray[14], aArray[15], A.app.get("planCode"), A.app.get("payDate"), A.app.get("lifePremium"), A.app.get("insureAge"));  
    }
  }

  // check GIO Sum
  private void checkGIOSum(String sumGroupA, String sumGroupB, String planCode, String payDate, String lifePrem, String age) throws Exception {
    GIOCondition A = new GIOCondition(sumGroupA, sumGroupB, lifePrem, age);
                
    if (PlanType.isGIOPlan(planCode)) {
      String premGroupA = "0";
      String premGroupB = "0";
      
      String maxSumA;
      String maxSumB;
        
      String maxSumKeyA = "MAX_GROUP_A_AGE_70";
      String maxSumKeyB = "MAX_GROUP_B_AGE_70";
      if (PlanType.isGIOGroupA(planCode)) {
        premGroupA = lifePrem;
        // The group sum passed in already includes this premium. Taking it out here lets
        // checkValue report the room left for this application alone.
        sumGroupA = M.subnum(sumGroupA, premGroupA);      
      } else {
        premGroupB = lifePrem;
        sumGroupB = M.subnum(sumGroupB, premGroupB);
      }
      // Ages up to 70 get the larger limits; above 70 both limits and message keys change.
      if (M.ctoi(age) <= 70) {
        maxSumA = "160000000";
        maxSumB = "30000000";
      } else {
        maxSumA = "80000000";
        maxSumB = "15000000";
        
        maxSumKeyA = "MAX_GROUP_A_AGE_OVER_70";
        maxSumKeyB = "MAX_GROUP_B_AGE_OVER_70";
      }

      checkValue(premGroupA, sumGroupA, maxSumA, maxSumKeyA);
      checkValue(premGroupB, sumGroupB, maxSumB, maxSumKeyB);
    }
  }
  
  private void checkValue(String premGroup, String lifePremTmp, String maxSum,  String maxSumKey) throws Exception{
    System.out.println("checkValue === " + premGroup + ":" + lifePremTmp + ":" + maxSum + ":" + maxSumKey);
    String totalSum  = M.addnum(premGroup, lifePremTmp);
    System.out.println("totalSum - " + totalSum + " " + maxSum);
    // Flags only when this application's premium falls in the group. totalSum restores the full
    // group sum, and Max is the room left after the other policies, never below 0. E.g. maxSum
    // 30000000, group sum 32000000, premium 3000000: other 29000000, total 32000000 > max,
    // Max=1000000.
    if (M.cmps(premGroup, "0") != 0 && M.cmps(totalSum, maxSum) > 0) {
      System.out.println(
          "CMP SUM " + maxSum + " " + lifePremTmp + " " + premGroup);
      String vmaxSum = M.subnum(maxSum, lifePremTmp);
      System.out.println("buySum = " + vmaxSum);
      if (M.cmps(vmaxSum, "0") <= 0) {
        vmaxSum = "0";
      }
      insertError(maxSumKey, "Max=" + M.edits(vmaxSum));
    }
  }
}
