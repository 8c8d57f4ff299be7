package utility.underwrite;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;
import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.support.DateInfo;

  public class ULCondition extends CheckCondition {

  boolean validApp = true;
  boolean haveMature = false;
  boolean showDoc = true;
  Record htotal;
  Vector parentSub;
  Vector exercise;
  String lastEffectiveDate = "00000000";


  private void addToRiderSum(Record mv) {
    // PA policies count toward rider totals only when the applied plan is also PA. Industrial
    // policies never count.
    if (PlanType.isPAPlan(mv.get("planCode")) && ! PlanType.isPAPlan(plan) ) return;
    if (PlanType.isIndustrialPlan(mv.get("planCode"))) return;
    System.out.println("Acc2 = " +mv.get("referenceNo") + " " + mv.get("sumAcc2"));
    addTotal("acc1",mv.get("sumAcc1"), mv.get("statAcc1"));
    addTotal("acc2",mv.get("sumAcc2"), mv.get("statAcc2"));
    addTotal("acc3",mv.get("sumAcc3"), mv.get("statAcc3"));

    addTotal("kj1",mv.get("sumKj1"), mv.get("statKj1"));
    addTotal("kj2",mv.get("sumKj2"), mv.get("statKj2"));
    addTotal("tp",mv.get("sumTp"), mv.get("statTp"));
    addTotal("jp",mv.get("sumJp"), mv.get("statJp"));

    addTotal("ap",mv.get("sumAp"), mv.get("statAp"));
    System.out.println("Acc2 = " +mv.get("sumRp"));
    if (RiderType.isTr3(mv.get("trType"))) {
      addTotal("tr3",mv.get("sumTr"), mv.get("statTr"));
    } else {
      addTotal("tr2",mv.get("sumTr"), mv.get("statTr"));
    }
    if (PlanType.isGratefulPlan(mv.get("planCode"))) {
      addTotal("grp",mv.get("sumRp"), mv.get("statRp"));
    } else {
      addTotal("rp",mv.get("sumRp"), mv.get("statRp"));
      addTotal("rpg",mv.get("sumRpG"), mv.get("statRpG"));
      System.out.println("sumRpG="+mv.get("sumRpG"));
    }
    if (RiderType.isAnySP(mv.get("spType"))) {
      String sprm = U.getRoomExpense(mv.get("spType"));
      if (PlanType.isGratefulPlan(mv.get("planCode"))) {
        addTotal("gsp",sprm, mv.get("statSp"));
      } else { if (RiderType.isSPPlus(mv.get("spType"))) {
          addTotal("spplus",sprm, mv.get("statSp"));
        } else {
          addTotal("sp",sprm, mv.get("statSp"));
        }
      }
    }
    if (RiderType.isVip(mv.get("vipType"))) {
      addTotal("vip",U.getRoomExpense(mv.get("vipType")), mv.get("statVp"));
    }
    if (RiderType.isSmartVip(mv.get("vipType"))) {
      addTotal("vip",U.getRoomExpense(mv.get("vipType")), mv.get("statVp"));
    }
    // vp5 and spj are flags, not sums. Any one policy with the matching status sets them to "Y".
    if (mv.get("vp5").compareTo("N") == 0 || mv.get("vp5").compareTo("S") == 0) {
      htotal.set("vp5","Y");
    }
    addTotal("sr",mv.get("sumSr"), mv.get("statSr"));
    if (RiderType.isSPGold(mv.get("spgType"))) {
      System.out.println("SPGOLD "+ mv.get("spgType"));
      addTotal("spg",U.getRoomExpense(mv.get("spgType")), mv.get("statSpg"));
    }

    System.out.println("SPJ statSpj :  "+ mv.get("statSpj"));
    if (mv.get("statSpj").compareTo("N") == 0) {
      htotal.set("spj","Y");
    }
  }

  private void checkFamilyMaster(Record mv) {
    // status must be non-empty, or charAt(0) throws StringIndexOutOfBoundsException.
    char cv = mv.get("status").charAt(0);
    if (HUtility.search(cv,"DSYX#Z")) {
      System.out.println("I am "+cv);
      return;
    }

    boolean chk = true;
    if (cv == 'I' || cv=='L') {
      if (mv.get("mode").compareTo("9") != 0 && mv.get("statKb").compareTo("B") != 0) {
        String curdate = A.getReceiveDate();
        // The result of nextYear is not stored here, so curdate stays the receive date for the
        // calyymmdd call below.
        DateInfo.nextYear(curdate,-1);
        if (cv == 'L') {
          String ymd = DateInfo.calyymmdd(mv.get("due"),curdate);
          System.out.println("YMD = "+ymd);
          // lapsed for more than two years
          if ( M.cmps(ymd,"020000") > 0) chk=false;
        }
      }
    }

    if (chk) {
      if ( mv.get("planCode").compareTo("SN") == 0) {
        // SN life sum counts only when kbDate is not after the applicant's birthDate by M.cmps.
        if (M.cmps(mv.get("kbDate"),myapp.get("birthDate")) <= 0) {
          addTotal("familySN",mv.get("sumLife"));
        }
        // familyDate keeps the greatest kbDate seen across SN policies.
        if (M.cmps(htotal.get("familyDate"), mv.get("kbDate")) < 0) {
           htotal.set("familyDate",mv.get("kbDate"));
        }
      }
    }

    // Family SP-plus totals skip statuses R, A, E, U and Z, and they are added even when chk is
    // false.
    if (!HUtility.search(cv,"RAEUZ")) {
      String spr = U.getRoomExpense(mv.get("spType"));
      if (RiderType.isSPPlus(mv.get("spType"))) {
        addTotal("familySp",spr, mv.get("statSp"));
      }
    }
  }

  private void addExer(String privil, String sum) {
    // Blank privilege codes are dropped. Each other code is kept with its sum, with duplicates
    // allowed.
    if (privil.trim().length()>0) {
      exercise.add(new String[]{privil,sum});
    }
  }



  private void checkOrdmast(Record mv) {
    // The assignment below is the body of this if, so lastEffectiveDate changes only when both
    // comparisons hold.
    if (M.cmps(mv.get("eff"),lastEffectiveDate) >= 0 && M.cmps(A.app.get("effectiveDate"), lastEffectiveDate) !=0)

    lastEffectiveDate = mv.get("eff");
    char planType = PlanType.planType(mv.get("planCode"));
    char cv = mv.get("status").charAt(0);
    if (cv == 'D') insertError("HAVE_DEATH_POLICY",mv.get("referenceNo"));
    if (mv.get("maturePol").compareTo("Y") == 0 && !PlanType.isPAPlan(mv.get("planCode"))) {
      addTotal("mature",mv.get("sumLife"));
       haveMature = true;
    }
    addExer(mv.get("privilegeCode"),mv.get("sumLife"));
    System.out.println("STATUS = "+cv);
    // Statuses D, S, Y, X, # and Z stop here, but only after the death, mature and privilege
    // entries above are recorded.
    if (HUtility.search(cv,"DSYX#Z")) {
      System.out.println("I am "+cv);
      if (cv == '#' && forConsult) {
        insertError("FREELOOK_REQUEST",mv.get("referenceNo"));
      }
      return;
    }

    // If the applied plan does not start with "Y", W-type or Y-prefixed policies add to no total
    // and raise no late-pay or same-plan error.
    if (!plan.startsWith("Y") && planType == 'W') return;
    if (!plan.startsWith("Y") && mv.get("planCode").charAt(0) == 'Y') return;

    boolean chk = true;
    if ( (cv == 'I' || cv=='L') ) {
      if (mv.get("mode").compareTo("9") != 0) {
        if (mv.get("statKb").compareTo("B") != 0) {
          String curdate = A.getReceiveDate();
          String last2year = DateInfo.nextYear(curdate,-1);
          // HAVE_LATE_PAY is raised only when due lies strictly after nextYear(curdate,-1) and
          // strictly before the receive date.
          if (M.cmps(last2year,mv.get("due"))< 0 && M.cmps(curdate,mv.get("due")) > 0) {
            insertError("HAVE_LATE_PAY",mv.get("referenceNo"));
          }
          if (cv == 'L') {
            String ymd = DateInfo.calyymmdd(mv.get("due"),curdate);
            System.out.println("YMD = "+ymd);
            // lapsed for more than two years
            if ( M.cmps(ymd,"020000") > 0) chk=false;
          }
        }
        if (mv.get("planCode").trim().compareTo("TP") == 0 && plan.compareTo("TP") == 0) {
          insertError("HAVE_OLD_GRATEFUL",mv.get("referenceNo"));
          showDoc = false;
        }
        if ((mv.get("planCode").trim().compareTo("TR") == 0 || mv.get("planCode").trim().compareTo("TR1") == 0) && (plan.compareTo("TR") == 0 || plan.compareTo("TR1") == 0)) {
          insertError("HAVE_OLD_PLAN_TR",mv.get("referenceNo"));
          showDoc = false;
        }
        if (mv.get("planCode").trim().compareTo("TU") == 0 && plan.compareTo("TU") == 0) {
          insertError("HAVE_OLD_PLAN_TU",mv.get("referenceNo"));
          showDoc = false;
        }
        if (mv.get("planCode").trim().compareTo("TW") == 0 && plan.compareTo("TW") == 0) {
          insertError("HAVE_OLD_TW",mv.get("referenceNo"));
          showDoc = false;
        }


      }
    }

    if (U.addToLifeSum(mv.get("planCode")))
    addTotal("life",mv.get("sumLife"));

    if (PlanType.isSETPlan(mv.get("planCode")))
    addTotal("set50",mv.get("sumLife"));

    if (PlanType.isIslamPlan(mv.get("planCode")))
    addTotal("islam",mv.get("sumLife"));

    if (plan.startsWith("Y") && (mv.get("planCode").startsWith("Y") || planType == 'W')) {
      addTotal("whl",mv.get("sumLife"));
    }

    if (mv.get("planCode").trim().compareTo("NE") == 0) addTotal("NE",mv.get("sumLife"));
    if (mv.get("planCode").trim().compareTo("NM") == 0 || mv.get("planCode").compareTo("NQ")==0) addTotal("NM",mv.get("sumLife"));
    if (mv.get("planCode").trim().compareTo("TS") == 0) addTotal("TS",mv.get("sumLife"));


    // && binds tighter than ||, so old single-premium plans enter here even if they also count as
    // investment or single-premium.
    if (!PlanType.isInvestment(mv.get("planCode")) && ! PlanType.isSinglePremiumPlan(mv.get("planCode")) || PlanType.isOldSinglePlan(mv.get("planCode"))) {
      String stc = "AEIJRU";
      if (chk) {
        // SN on SN is flagged only when the applicant's age field compares equal to "0".
        if (mv.get("planCode").trim().compareTo("SN") == 0 && plan.compareTo("SN") == 0 && M.cmps(myapp.get("age"),"0") == 0) {
          insertError("HAVE_OLD_PLAN_SN",mv.get("referenceNo"));
          showDoc = false;
        }
        if (PlanType.isThanaPitak(plan )) {
          if (PlanType.isThanaPitak(plan)) {
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (plan.compareTo("BEV") == 0) {
          if (stc.indexOf(cv) >= 0 && mv.get("planCode").compareTo("BEV")==0) {
            addTotal("saving",mv.get("sumLife"));
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (plan.compareTo("EV")==0 || plan.compareTo("EH")==0 ) {
          if (stc.indexOf(cv) >= 0 && (mv.get("planCode").compareTo("BEV")==0 || mv.get("planCode").compareTo("EV")==0 || mv.get("planCode").compareTo("EH")==0)) {
            addTotal("saving",mv.get("sumLife"));
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (plan.compareTo("EU")==0 || plan.compareTo("EI")==0 ) {
          if (stc.indexOf(cv) >= 0 && (mv.get("planCode").compareTo("EU")==0 || mv.get("planCode").compareTo("EI")==0)) {
            addTotal("saving",mv.get("sumLife"));
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (U.addToInsuredSum(plan,mv.get("planCode"))) {
          String[] inmed = U.upsum(mv.get("status"), mv.get("planCode"), mv.get("sumLife"));
          addTotal("insured",inmed[0]);
          addTotal("oldinsured",inmed[0]);
          addTotal("med",inmed[1]);
          // The JP sum is also counted as insured and medical, except for PA policies and statuses
          // A, E, U and Z.
          if ( (! PlanType.isPAPlan(mv.get("planCode"))) && ! HUtility.search(cv,"AEUZ")) {
            System.out.println("ADD2");
            addTotal("insured",mv.get("sumJp"));
            addTotal("oldinsured",mv.get("sumJp"));
            addTotal("med",mv.get("sumJp"));
          }
        }
      }
    }

    if ( ! HUtility.search(cv,"Z")) {
      if (U.addToSPSum(mv.get("planCode"))) {
        addTotal("forVp",U.sumForVIP(mv.get("planCode"),mv.get("sumLife"),mv.get("age")));
        addTotal("forSp",mv.get("sumLife"));
      }
    }
    if (PlanType.isDisablePlan(plan)) {
      if (PlanType.isDisablePlan(mv.get("planCode")))
      addTotal("disable",mv.get("sumLife"));
    }
    // Counted only when A.hkbn is set and its birthDate matches this policy's kbDate exactly.
    if (A.hkbn != null && !M.itis(mv.get("kbDate"),'0') && mv.get("kbDate").compareTo(A.hkbn.get("birthDate")) == 0) {
      addTotal("kb",mv.get("sumLife"));
    }
    // One "S" class or rider status marks the whole application invalid, but the remaining totals
    // are still added.
    if (mv.get("class").compareTo("S") == 0 ||
    mv.get("statTp").compareTo("S") == 0 ||
    mv.get("statSp").compareTo("S") == 0 ||
    mv.get("statVp").compareTo("S") == 0 ||
    mv.get("statRp").compareTo("S") == 0 ||
    mv.get("statKb").compareTo("S") == 0) {
      validApp = false;

    }
    // Rider totals skip statuses R, A, E, U, Z and M. D, S, Y, X and # have already returned
    // above.
    if (! HUtility.search(cv,"RAEUZM"))
    addToRiderSum(mv);
  }


  private void checkIndmast(Record mv) {
    String[] inmed = U.upsum(mv.get("status"), mv.get("planCode"), mv.get("sumLife"));
    addTotal("insured",inmed[0]);
    addTotal("oldinsured",inmed[0]);
    addTotal("med",inmed[1]);
  }


  private void checkGuardianApp(Record mv) {
    if (mv.get("class").compareTo("S") == 0 ) parentSub.addElement(mv.get("referenceNo")+" "+mv.get("status"));
    // Only WAP and PHO references are matched. HAVE_UNPAID is raised only when the call succeeds
    // and returns FALSE, and in consult mode without the reference.
    if (mv.get("referenceNo").startsWith("WAP") || mv.get("referenceNo").startsWith("PHO")) {
      Result result = Client.getBL("application.IsMatchApp",mv.get("referenceNo"));
      if (result.status() == 0) {
        if (result.value().equals(Boolean.FALSE) ) {
          if (forConsult) {
        insertError("HAVE_UNPAID");
        } else {
            insertError("HAVE_UNPAID",M.stou("ผู้ปกครอง ")+mv.get("referenceNo"));
          }
        }
      }
    }
    // OLD_POLICY is inserted for every guardian record, whatever its class or match result.
    insertError("OLD_POLICY",M.stou("ผู้ปกครอง คบ."));
  }

  private void checkGuardianMast(Record mv) {
    if (mv.get("class").compareTo("S") == 0 ) parentSub.addElement(mv.get("referenceNo")+" "+mv.get("status"));
    insertError("OLD_POLICY",M.stou("ผู้ปกครอง คบ."));
  }
  }
