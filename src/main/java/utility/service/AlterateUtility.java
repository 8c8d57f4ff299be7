/*
 * Supplies static rules and calculations used when altering insurance policies: shifting effective
 * dates and paid periods, converting premiums and sums between payment modes, validating changes
 * to sums, ages, riders, modes and plans, valuing refunds through RTE tasks, and choosing
 * authorization reason codes. Many check methods return a string whose first character is a code
 * followed by a message. messageOK turns such strings into dialogs: '0' passes, '1' asks for
 * confirmation, and '2' rejects. Refund and repricing methods run RTE tasks either locally or
 * remotely and throw an Exception when the status is nonzero. The authorize checks return
 * two-character reason codes, and recSvauthorize builds the pending authorization record for one
 * of them.
 */
package utility.service;

import insure.CalRiderPremium;
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import layout.master.Rindmast;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rrider;
import layout.master.Rspouse;
import layout.master.Rwhlmast;
import layout.service.Rsvauthorizedtrans;

import manit.Layout;
import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Record;
import manit.rte.RemoteTask;
import manit.rte.Result;

import service.service.MasterInfo;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.support.StatusPolicy;

public class AlterateUtility {

  public static String START_NEW_APL_DATE = "25590101";
  
  /**
   * Non-PA plans get aDue back unchanged. For PA plans the date comes from Insure.dueDate, called
   * with the PA year, the due date and the period in that order.
   */
  public static String calEffectiveDatePA(String aPlanCode, String aPeriod, String aPAYear, String aDue) {
    if (!PlanType.isPAPlan(aPlanCode)) return aDue;
    return Insure.dueDate(aPAYear, aDue, aPeriod);
  }


  //================================================================================
  //calIndEffective
  //================================================================================
  public static String calIndEffective(String aEffective, String aPayPeriod, String aTargetPeriod) {
    // Rebuilds the effective date from the target period (YYYYMM). The policy age from aEffective
    // to the first of aPayPeriod gives years (characters 0–1) and months (characters 2–3), and
    // both are subtracted from the target. The day of month is kept from aEffective. Example:
    // target 256003 and age 0305 give year 2557; month 03 is not above 05, so the year drops to
    // 2556 and the month becomes 03 + 12 − 05 = 10.
    String theNewEffective;
    StringBuffer theBuffer = new StringBuffer(aEffective);
    String theAge = Insure.calPolicyAge(aEffective, aPayPeriod+"01");
    String theYear = M.subnum(aTargetPeriod.substring(0,4),theAge.substring(0,2));

    theBuffer.replace(0,4,theYear);

    String targetMonth = aTargetPeriod.substring(4,6);
    String ageMonth = theAge.substring(2,4);

    // The borrow happens whenever the target month is not strictly greater than the age month.
    // Equal months therefore give month 12 of the previous year, never month 00.
    if (M.cmps(targetMonth,ageMonth) > 0) 
      theBuffer.replace(4,6,M.setlen(M.subnum(targetMonth,ageMonth),2));
    else 
    {
      theBuffer.replace(0,4,M.dec(theYear));
      theBuffer.replace(4,6,M.setlen(M.subnum(M.addnum(targetMonth,"12"),ageMonth),2));
    }
    theNewEffective = new String(theBuffer);
    // The kept day may not exist in the new month, for example 31 in a 30-day month or 29–31 in
    // February. Stepping back one day at a time lands on that month's last valid day.
    while (!M.dateok(theNewEffective))
       theNewEffective = M.nextdate(theNewEffective,-1);    

    return theNewEffective;
  }
  //================================================================================
  //calIndSum
  //================================================================================
  public static String calIndSum(String aPlanCode, String aMode, String aSex, String aAge) {
    // Six zeros are returned when PlanSpec does not know the plan code.
    String theSum = M.clears('0',6);

    TLPlan thePlan = PlanSpec.getPlan(aPlanCode);
    if (thePlan == null) return theSum;

    // TLPlan.sum is given the mode padded to 2 characters and the age padded to 4.
    theSum = thePlan.sum(aSex, M.setlen(aMode,2), M.setlen(aAge,4));

    return theSum;
  }
  
    /**
    * Calculates an age in years between two dates.
    * @return age
    */
    public static String calAge(String birthDate, String toDate) {
      // Subtracts the second date from the first field by field, so the result is the first
      // argument minus the second. Days borrow 30 and months borrow 12. The year is then rounded
      // up when the remaining months exceed six, or equal six with at least one day. Example:
      // 25600920 against 25300310 gives d=10, m=6, y=30, which rounds up to 31. The date 25600520
      // against the same second date gives m=2 and stays at 30.
      int day2 = M.ctoi(toDate,6,2);
      int month2 = M.ctoi(toDate,4,2);
      int year2 = M.ctoi(toDate,0,4);
      int day1 = M.ctoi(birthDate,6,2);
      int month1 = M.ctoi(birthDate,4,2);
      int year1 = M.ctoi(birthDate,0,4);
      // Both year tests against 2483 act only when the second date falls in months 1–3. In that
      // year the month is moved to 4 before subtracting; in earlier years one year is removed from
      // the rounded result.
      if (year2==2483) {
        switch (month2) {
          case 1: case 2: case 3: 
            month2 = 4;
        }
      }

      if (day1<day2) {day1+=30;month1--;}
      if (month1<month2) {month1+=12;year1--;}
      int d = day1 - day2;
      int m = month1 - month2;
      int y = year1 - year2;
      if (m>6 || (m==6 && d>=1)) y ++;
      if (year2<2483) {
        switch (month2) {
          case 1: case 2: case 3: 
            y--;
        }
      }
      return M.setlen(M.itoc(y),2);
    }

  //================================================================================
  //canIndChangeEffective
  //================================================================================
  public static String canIndChangeEffective(String aPolicySatus, String aEffective, String aPayPeriod, String aTarget) {
    // Returns "0" when the effective date may change, otherwise '2' or '9' plus a message. The
    // checks run in order. First, the "Y" test: "Y".indexOf(status)==0 is true for "Y" and also
    // for an empty status. Next, the status must be a substring of "LRZ". An all-zero effective
    // date then passes at once. Finally, the pay period must fall inside the window checked below.
    if ("Y".indexOf(aPolicySatus) == 0) return "2" + M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e27\u0e31\u0e19\u0e40\u0e23\u0e34\u0e48\u0e21\u0e44\u0e14\u0e49 \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e08\u0e32\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e16\u0e39\u0e01\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19 \n\r          \u0e43\u0e2b\u0e49\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e42\u0e14\u0e22\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07");

    if ("LRZ".indexOf(aPolicySatus) < 0) return "2" + M.stou("\u0e22\u0e31\u0e07\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e27\u0e31\u0e19\u0e40\u0e23\u0e34\u0e48\u0e21\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49");

    if (M.itis(aEffective,'0')) return "0";

    // The pay period must lie in [effective + 6 months, effective + 5 years). Outside that window
    // the '9' result goes to messageOK's default branch, which only logs it.
    if (M.cmps(aPayPeriod,DateInfo.nextMonth(aEffective, 6)) < 0) return "9" + M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e02\u0e32\u0e14\u0e1c\u0e25\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34 \u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 6 \u0e40\u0e14\u0e37\u0e2d\u0e19");

    if (M.cmps(aPayPeriod,DateInfo.addYear(aEffective, "5")) > -1) return "9" + M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e02\u0e32\u0e14\u0e1c\u0e25\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34 \u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35");

    return "0";
  }

  /**
   * A non-zero aPaid is rejected first with a '9' message. The requested premium in aRec[1] must
   * then fall within premiumIndOk's inclusive range for the plan, otherwise '2' is returned.
   */
  public static String canIndChangePremium(String[] aRec, String aTarget, String aSex, String aPaid, TLPlan aPlan) {
    if (!M.itis(aPaid,'0')) return "9"+M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e21\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e01\u0e48\u0e2d\u0e19");
    if (!premiumIndOk(aRec[1], aPlan))
      return "2"+M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14");

    return "0";
  }

  
  /**
   * The '1' result makes messageOK ask for confirmation, so a non-zero aPaid alone does not block
   * the change. An all-zero aPaid gives "0".
   */
  public static String chkPermitChangeEffective(String aPaid) {
  	if (!M.itis(aPaid,'0')) {
  	  return "1"+M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e19\u0e35\u0e49\u0e21\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e2d\u0e22\u0e39\u0e48 \u0e08\u0e30\u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 ?");
  	} else {
  		return "0";
  	}
  }

  /**
   * The trimmed plan code is read as a number. Codes 55–57 use a fixed ceiling of 1500 instead of
   * the plan's maxPremium, and both bounds are inclusive. Example: plan 56 with 1500 passes, and
   * 1501 fails.
   */
  public static boolean premiumIndOk(String aInput, TLPlan aPlan) {
    int plan = M.ctoi(aPlan.code().trim());
    String maxPremium = (plan > 54 && plan < 58) ? "1500": aPlan.maxPremium();

    return (M.cmps(aInput, aPlan.minPremium()) >= 0 &&  M.cmps(aInput, maxPremium) <= 0);
  }

  //================================================================================
  //canChangeInsuredAge
  //           : return "9..." --> not in limit age or sum over 150,000
  //                     "0"   --> OK
  //================================================================================
  public static String canChangeInsuredAge(String aInAge , 
		                                       String aBirth, 
		                                       TLPlan aPlan, 
		                                       String aSum,
		                                       String aSex)
  {
    // The age must lie between the plan's minimum age for the sex and its maximum for the birth
    // date and sex, inclusive. Only after that is the sum checked against 150,000. Both failures
    // start with '9', and the age failure appends the rejected age.
    if ((M.cmps(aInAge, aPlan.minAge(aSex)) < 0) || (M.cmps(aInAge, aPlan.maxAge(aBirth, aSex)) > 0)) {
      return "9"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e40\u0e23\u0e34\u0e48\u0e21\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14 ") + aInAge;
    } else {
      if (M.cmps(aSum, "150000") > 0) {
        return "9"+M.stou("\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e40\u0e01\u0e34\u0e19 150,000 ");
      } else return "0";
    }
  }

  /**
   * Compares the trimmed code for exact equality. "DP " matches, but "DP7" does not.
   */
  public static boolean isPlanCannotDecreaseSum(String aPlanCode) {
    String[] ss= {"DP","SN"};
    for (int i = 0; i<ss.length; i++) {
      if (ss[i].equals(aPlanCode.trim())) return true;
    }
    return false;
  }
  
  /**
   * Refund for an individual policy whose premium falls from aPrem[0] to aPrem[1]. The cash value
   * at the next due month is priced once with the stored sum and once with the new sum aSum[1],
   * and the refund is the difference. When the new premium is not lower, the formatted "0" is
   * returned. Throws when a cash-value task fails, or when there is no cash value and aEffective
   * lies more than five years after the status date.
   */
  public static String calculateIndRefund(Record aPolicy, 
                                          Record aPerson, 
                                          String[] aPrem, 
                                          String[] aSum, 
                                          String aEffective,
                                          boolean aRemote) throws Exception {
    System.out.println("$$$$$$$$$$$$$$$$$$$$");
    String cashRefund = "0";
    // The next due month is one month after the last paid period. Policy age is measured to its
    // first day, and the first four characters of that age are passed to Insure.yymmToyrpd to get
    // the duration used for the cash-value lookup.
    String payDate = DateInfo.nextMonth(aPolicy.get("payPeriod")+"01", 1);
    String age = Insure.calPolicyAge(aPolicy.get("effectiveDate"), payDate+"01");
    String timeToPAy = Insure.yymmToyrpd("0", age.substring(0,4));

    System.out.println("payPeriod =" + aPolicy.get("payPeriod") + " ==> nextPay =" + payDate + " ==> pAge =" + age + " ==> yymm =" + timeToPAy);
    System.out.println("premium[0] =" + aPrem[0] + "  " + aPrem[1]);
    // A refund is computed only when the new premium is below the old one.
    if (M.cmps(aPrem[1], aPrem[0]) < 0) {
      System.out.println("\n" +
                                "planCode=" + aPolicy.get("planCode") + " " +
                                "sex=" + aPerson.get("sex") + " " +
                                "mode=0 " +
                                "sum=" + aPolicy.get("sum") + " " +
                                "insuredAge=" + aPolicy.get("insuredAge") + " " +
                                "yymm=" + timeToPAy + " " +
                                "remote=" + aRemote);
      String beforeRefund = calCashValue(aPolicy.get("planCode"), 
                                         aPerson.get("sex"), 
                                         "0",
                                         aPolicy.get("sum"), 
                                         aPolicy.get("insuredAge"), 
                                         timeToPAy,
                                         aRemote);
      System.out.println("oldCash =" + beforeRefund);
      // A zero cash value under the stored sum means there is nothing to refund. The status date
      // decides whether the change may still go ahead; when policyStatusDate1 is not a valid date,
      // the next due month stands in for it. This path returns a bare "0" without the reformatting
      // applied at the end.
      if (M.itis(beforeRefund,'0')) {
        String statDate;
        if (M.dateok(aPolicy.get("policyStatusDate1")))
           statDate = aPolicy.get("policyStatusDate1");
        else statDate = payDate;

        if (M.cmps(aEffective, DateInfo.addYear(statDate, "5")) > 0)
          throw new Exception(M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e02\u0e32\u0e14\u0e1c\u0e25\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35"));

        cashRefund = "0";
        return cashRefund;
      }
      M.nextdate(payDate, 60);
      System.out.println("\n" +
                                "planCode=" + aPolicy.get("planCode") + " " +
                                "sex=" + aPerson.get("sex") + " " +
                                "mode=0 " +
                                "sum=" + aSum[1] + " " +
                                "insuredAge=" + aPolicy.get("insuredAge") + " " +
                                "yymm=" + timeToPAy + " " +
                                "remote=" + aRemote);
      // This second valuation differs from the first only in the sum, so subtracting the two
      // isolates the cash value tied to the removed part of the sum.
      String afterRefund = calCashValue(aPolicy.get("planCode"), 
                                        aPerson.get("sex"), 
                                        "0",
                                        aSum[1], 
                                        aPolicy.get("insuredAge"), 
                                        timeToPAy,
                                        aRemote);
      System.out.println("newCash =" + afterRefund);
      System.out.println("$$$$$$$$$$$$$$$$$$$$");
      // The refund is the old cash value minus the new one, plus 0.5, and it is reformatted by
      // M.undot and M.rshift(…, 2, '0') at the return.
      cashRefund = M.addnum(M.subnum(beforeRefund,afterRefund),"0.5");
      System.out.println("cashRefund =" + cashRefund);
    }
    return M.rshift(M.undot(cashRefund),2,'0');
  }
  
  /**
   * Refund for an ordinary policy whose sum falls from aRec[0] to aRec[1]; the refund is the cash
   * value of the removed sum at the paid period. Returns "0" in three cases: before the plan's
   * cash-value year, when the sum does not fall, or when that cash value is zero within five years
   * of the status date. The zero-cash case throws after five years.
   */
  public static String calculateOrdRefund(Record aOrdMaster, 
                                          Record aOrdInsured, 
                                          String[] aRec, 
                                          String aEffective,
                                          boolean aRemote,
                                          String aPayedPeriod) throws Exception {
    String cashRefund = "0";
    TLPlan plan = PlanSpec.getPlan(aOrdMaster.get("planCode"));
    // moveLastPay gives the final installment of the paid year for this mode. When aPayedPeriod is
    // not that installment, the year is incomplete and the completed-year count drops by one.
    // Example: if aPayedPeriod is 0503 and moveLastPay returns 0512, yyy becomes 04.
    String lastpay = Insure.moveLastPay(aOrdMaster.get("mode"), aPayedPeriod.substring(0,2));
    String yyy = aPayedPeriod.substring(0,2) ;
    if (!aPayedPeriod.equals(lastpay)) {
        yyy = M.dec(yyy) ;
    } 
    // cashAt is the plan's first cash-value year for the insured's sex and entry age. An empty
    // value or a completed-year count below it returns "0" just after.
    String cashAt = plan.cashAt(aOrdInsured.get("sex"), aOrdMaster.get("insuredAge"));
    System.out.println("calculateOrdRefund.. lastPepriod ==>" + aPayedPeriod);
    System.out.println("calculateOrdRefund.. moveLastPay ==>" + lastpay);
    System.out.println("calculateOrdRefund.. yearcv      ==>" + yyy);
    System.out.println("calculateOrdRefund.. cashat      ==>" + cashAt);
    if (cashAt.equals("") || M.cmps(yyy, cashAt) < 0) {
      return cashRefund;
    }
    
    if (M.cmps(aRec[0],aRec[1]) > 0) {
      // Only the removed part of the sum is valued, using the policy's own mode and the paid
      // period as the duration.
      String diffSum = M.subnum(aRec[0],aRec[1]);
      cashRefund = calCashValue(aOrdMaster.get("planCode"), 
                                aOrdInsured.get("sex"), 
                                aOrdMaster.get("mode"), 
                                diffSum, 
                                aOrdMaster.get("insuredAge"), 
                                aPayedPeriod,
                                aRemote);
      System.out.println("####### lastPeriod = " + aPayedPeriod + "  Cash = " + cashRefund + " ##########");
      // When the cash value is zero, policyStatusDate1 is used as the start of the five-year
      // limit, or dueDate when it is not a valid date.
      if (M.itis(cashRefund,'0')) {
        String statDate;
        if (M.dateok(aOrdMaster.get("policyStatusDate1")))
           statDate = aOrdMaster.get("policyStatusDate1");
        else statDate = aOrdMaster.get("dueDate");
        
        if (M.cmps(aEffective, DateInfo.addYear(statDate, "5" )) > 0)
        throw new Exception(M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e02\u0e32\u0e14\u0e1c\u0e25\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35"));
        else cashRefund = "0";
      }
    }
    return cashRefund;
  }
  
  
  /**
   * Refund through RteCalculateRefundD03 on blservice. The premium age for the mode and paid
   * period is reformatted and passed in two slots, together with the removed sum aSums[0] −
   * aSums[1], the policy's dates and mode, and aEffective. PublicRte is switched to local before
   * the call. A nonzero status throws with the task's value as the message; otherwise that value
   * is the refund.
   */
  public static String calCashRefundD03(Record aPolicy, 
                                          Record aPerson, 
                                          String[] aSums, 
                                          String aEffective,
                                          boolean aRemote,
                                          String aPayedPeriod) throws Exception {
    String refund = Insure.calPremiumAge(aPolicy.get("mode"), aPayedPeriod);
    // The age is the two year characters followed by the period part set to three characters by
    // M.setlen.
    String age = refund.substring(0,2)+M.setlen(refund.substring(2,4), 3); 

    PublicRte.setRemote(false);
    Result result = PublicRte.getResult("blservice", 
                                  "rte.bl.service.alterate.RteCalculateRefundD03", 
                                  new String[] {
                                                "D03", 
                                                aPerson.get("sex"),
                                                M.subnum(aSums[0], aSums[1]),
                                                aPolicy.get("insuredAge"),
                                                age,
                                                aPolicy.get("effectiveDate"),
                                                aPolicy.get("mode"),
                                                age,
                                                aEffective,
                                                aPolicy.get("policyNo")
                                                 });
    System.out.println("result of RteCalculateRefundD03 >>>>>>" + result.status());
    if (result.status() != 0)
      throw new Exception(((String)result.value()));
    return (String)result.value();
  }
  
  
  /**
   * Sends the same request as the other overload, except that aTaskName replaces "D03" as the
   * first task parameter and appears in the log line.
   */
  public static String calCashRefundD03(Record aPolicy, 
                                          Record aPerson, 
                                          String[] aSums, 
                                          String aEffective,
                                          boolean aRemote,
                                          String aPayedPeriod, String aTaskName) throws Exception {
    String refund = Insure.calPremiumAge(aPolicy.get("mode"), aPayedPeriod);
    String age = refund.substring(0,2)+M.setlen(refund.substring(2,4), 3); 

    PublicRte.setRemote(false);
    Result result = PublicRte.getResult("blservice", 
                                  "rte.bl.service.alterate.RteCalculateRefundD03", 
                                  new String[] {
                                                aTaskName, 
                                                aPerson.get("sex"),
                                                M.subnum(aSums[0], aSums[1]),
                                                aPolicy.get("insuredAge"),
                                                age,
                                                aPolicy.get("effectiveDate"),
                                                aPolicy.get("mode"),
                                                age,
                                                aEffective,
                                                aPolicy.get("policyNo")
                                                 });
    System.out.println("result of RteCalculateRefund"+aTaskName+" >>>>>> " + result.status());
    if (result.status() != 0)
      throw new Exception(((String)result.value()));
    return (String)result.value();
  }
  
  
  /**
   * Runs CalculateCashValue on blservice, through RemoteTask when aRemote is set and through
   * LocalTask otherwise. Parameters go in the order plan, sex, mode, sum, insured age, duration. A
   * failure throws a fixed message plus the task's value. A success is formatted by M.endot with
   * two decimals, which is the form calculateIndRefund subtracts.
   */
  public static String calCashValue(String aPlanCode, 
                                    String aSex, 
                                    String aMode, 
                                    String aSum, 
                                    String aInsuredAge, 
                                    String aYyyymm,                                    
                                    boolean aRemote) throws Exception {
    Result result = null;
    String[] params = new String[] {aPlanCode,
                                    aSex,
                                    aMode,
                                    aSum,
                                    aInsuredAge,
                                    aYyyymm};
    String taskName = "rte.bl.service.CalculateCashValue";
    String svc = "blservice";
    if (aRemote)
      result = new RemoteTask(svc).exec(taskName,params);
    else result = LocalTask.exec(taskName,params);

    if (result.status()!=0) {
      throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e33\u0e19\u0e27\u0e13\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e14\u0e44\u0e14\u0e49 ..")+result.value().toString());
    }
    return M.endot((String)result.value(),2);
  }


  //================================================================================
  //isPlanOnlyChangePrem
  //================================================================================
	public static boolean isPlanOnlyChangePrem(String aPlanCode) {
  	// Only plan ET qualifies, and the code is trimmed first.
  	if (aPlanCode.trim().equals("ET")) return true;
		return false;
	}



  /**
   * A status whose first character is A, B, C, F, I, J, L, O, R, Y or Z gives "0". Any other
   * status gives a '9' message that includes StatusPolicy's description of it. An empty status
   * throws StringIndexOutOfBoundsException at charAt(0).
   */
  public static String checkPolicyStatus(String policyStatus) throws Exception {
    String error = "0";
    switch (policyStatus.charAt(0)){
    case 'A':
    case 'B':
    case 'C':
    case 'F':
    case 'I':
    case 'J':
    case 'L':
    case 'O':
    case 'R':
    case 'Y':
    case 'Z':
      break;
    default:
      error = "9" + M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e2a\u0e16\u0e32\u0e19\u0e30")
	      + StatusPolicy.statusDesc(policyStatus) + " " + M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49");
    }
    return error;
  }

  public static String checkPolicyStatus(String policyStatus, String aPlanCode) throws Exception {
    String error = "0";
    switch (policyStatus.charAt(0)){
    case 'A':
    case 'B':
    case 'C':
    case 'F':
    case 'I':
    case 'J':
    case 'L':
    case 'O':
    case 'R':
    case 'Y':
    case 'Z':
    	break;
    // 'K' passes only for term plans. For any other plan the missing break lets it fall into the
    // default rejection.
    case 'K':
      if (PlanType.isTermPlan(aPlanCode)) break;
    default:
      error = "9" + M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e2a\u0e16\u0e32\u0e19\u0e30")
	      + StatusPolicy.statusDesc(policyStatus) + " " + M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49");
    }
    return error;
  }


  /**
   * Passes an empty original effective date, which selects the branch that caps the month-end day
   * at the old day.
   */
  public static String calEffectiveDate(String aEffective, 
                                        String aTarget, 
                                        String aInput) throws Exception {
    return calEffectiveDate(aEffective, aTarget, aInput, "");
  }
  /**************************************************************************
     * Cal NewEffective for Individual effective date
     **************************************************************************
  */
  public static String calEffectiveDate(String aEffective, 
                                        String aTarget, 
                                        String aInput, 
                                        String aOriEffect) throws Exception {
    // Moves aEffective back by the elapsed period aInput, which is two digits of years followed by
    // two of installments. The target mode first turns installments into months: '4' multiplies by
    // 3, '2' by 6, and '1' subtracts one. For '4', '2' and '0' one year is also taken off, and
    // other modes leave aInput as it is. Example: target '1', input 0202 and effective 25600331
    // give months 01 and years 02. The result is 2558-02 with day 31, which the month-end rule
    // cuts to 28.
    String iMonth = aInput.substring(2,4);
    String iYear = aInput.substring(0,2);
    String eDate = aEffective.substring(6,8);
    switch(aTarget.charAt(0)){
      case '4' : iMonth = M.multiply(iMonth, "3", 0);
                iYear = M.dec(iYear);
                break;  //next 3
      case '0' : iYear = M.dec(iYear);
                break;  //next year
      case '1' : iMonth = M.dec(iMonth);
                break;  //next month
      case '2' : iMonth = M.multiply(iMonth, "6", 0);
                iYear = M.dec(iYear);
                break;  //next 6
    }

    StringBuffer eReff = new StringBuffer(aEffective);
    String eMon = aEffective.substring(4,6);
    // When the installment months exceed the effective month, 12 is added to the month and one
    // more year is subtracted.
    if (M.cmps(iMonth, eMon) > 0) {
      eMon = M.addnum(eMon, "12");
      iYear = M.inc(iYear);
    }
    String eYear = M.setlen(M.subnum(aEffective.substring(0,4), iYear), 4);
    eMon = M.setlen(M.subnum(eMon, iMonth), 2);
    // Tested on the original date: whether its day is the last of its own month decides below
    // whether the new date is pinned to month end.
    boolean lastDayOfMonth = M.ctoi(eDate)==lastDayOfMonth(M.ctoi(aEffective.substring(0,4)), M.ctoi(aEffective.substring(4,6)));

    String eDate1;

    eReff.replace(0,4,M.setlen(eYear,4));
    eReff.replace(4,6,M.setlen(eMon,2));
    
    // A month of zero becomes December of the year before.
    if (M.itis(eMon,'0')) {
    	eMon = "12";
    	eReff.replace(4,6,eMon);
    	eReff.replace(0,4,M.dec(eYear));
    }

    System.out.println("newEffective == " + eReff);
    System.out.println("isLastDay    == " + lastDayOfMonth);
    // Month-end dates stay at month end. Without aOriEffect, the new month's last day is capped at
    // the old day. With aOriEffect, the day is raised to the original day when that is larger, and
    // the loop below trims any impossible day. Example: aOriEffect 25590131 and a new month of
    // April raise 30 to 31, then the loop steps 31 April back to 30.
    if (lastDayOfMonth) {
    	//Get Last Day of Month
    	int lastDay = lastDayOfMonth(M.ctoi(eReff.substring(0,4)), M.ctoi(eMon));
    	int nn = M.ctoi(eDate);
    	if (aOriEffect.equals("")) {
      	if (lastDay>nn) lastDay=nn;
    	} else {
    		if (M.ctoi(aOriEffect.substring(6,8)) > lastDay) 
    			lastDay=M.ctoi(aOriEffect.substring(6,8));
    	}	

    	System.out.println("nn == "+lastDay);
    	eReff.replace(6,8,M.setlen(M.itoc(lastDay),2));
    } else {
      eReff.replace(6,8,M.setlen(eDate,2));
    }
    
    eDate1 = new String(eReff);
    while (!M.dateok(eDate1)) {
       eDate1 = M.nextdate(eDate1, -1);
    }

    return eDate1;
  }
  //The method finds the last day of that month (year in Buddhist era)
  public static int lastDayOfMonth(int year, int month){
      // Converts the Buddhist-era year by −543 and applies the Gregorian leap rule. Example: 2563
      // becomes 2020, which is divisible by 4 and not by 100, so February has 29 days; 2643
      // becomes 2100 and gives 28. A month outside 1–12 falls to the default and gets 31.
      int lastDay=0, yearAD = year-543;
      switch(month){
           case 4: case 6: case 9: case 11: lastDay=30; break;
           case 2:  if (((yearAD%4)==0 && (yearAD%100)!=0)||(yearAD%400)==0) {lastDay=29;}
                    else { lastDay=28; }
                    break;
           default: lastDay=31; break;
      }
  return lastDay;
  }
  
  //================================================================================
  //calOrdNewSum
  //================================================================================
  public static String calOrdNewSum(TLPlan aPlan, 
                                    String aSex, 
                                    String aAmount,
                                    String aAge,
                                    String aTaxMinus,
                                    String aMode,
                                    String aPAYear,
                                    String[] aPlanET) throws Exception {
    // Dispatches on the trimmed plan code. ET goes to calNewSumPlanET, which returns what
    // TLPlan.premium computes. DA and DD go to calNewSumTaxMinus, with aPlanET[0], [1] and [2] as
    // tax-minus, mode and premium. Any other plan returns "0".
    if (aPlan.code().trim().equals("ET"))
      return calNewSumPlanET(aPlan, aSex, aAmount, aAge, aMode);

    if (aPlan.code().trim().equals("DA") ||
        aPlan.code().trim().equals("DD"))
      return calNewSumTaxMinus(aPlan, aSex, aAmount, aAge, aPlanET[0], aPlanET[1], aPlanET[2]);

    return "0";
  }
  
  //================================================================================
  //calNewSumPlanET
  //================================================================================
  public static String calNewSumPlanET(TLPlan aPlan, 
                                       String aSex, 
                                       String aAmount,
                                       String aAge,
                                       String aMode) throws Exception {
    // TLPlan.premium signals failure with null, and the plan's lastError becomes the exception
    // message.
    String theNewPremium = aPlan.premium(aSex, aAge, aMode, aAmount);
    if (theNewPremium == null) throw new Exception(aPlan.lastError());
    return theNewPremium;
  }
  
  //================================================================================
  //calNewSumTaxMinus
  //================================================================================
  public static String calNewSumTaxMinus(TLPlan aPlan, 
                                         String aSex, 
                                         String aAmount,
                                         String aAge,
                                         String aTaxMinus,
                                         String aMode,
                                         String aPremium) throws Exception {
    // The premium is first divided by its mode factor to get the mode-'1' amount, which is padded
    // to 5 characters as the key for TLPlan.sum. Example: mode '2' with premium 520 gives 520 /
    // 0.52 = 1000.
    String code = getPremiumMode1DA(aMode, aPremium);
    String sum = aPlan.sum(aSex, aAge, M.setlen(code,5));
    if (sum == null) throw new Exception(aPlan.lastError());    
    return sum; 
  }       

  //================================================================================
  //calNewPremiumTaxMinus
  //================================================================================
  public static String calNewPremiumTaxMinus(String aNewMode, String aOldMode, String aPremium) throws Exception {
    // Converts a premium between modes through the mode-'1' amount. Example: old mode '4' with
    // premium 270 gives 270 / 0.27 = 1000, and new mode '0' then gives 1000 × 0.09 = 90.
    return calPremiumDA(aNewMode, getPremiumMode1DA(aOldMode, aPremium));
  }       

  /**
   * Returns a factor for the mode's first character: '2' gives 0.52, '4' gives 0.27, '0' gives
   * 0.09, and anything else, '1' included, gives 1.00. An empty mode throws at charAt(0).
   */
  private static String getFactorDA(String aMode) {
    String sgang = "1.00";
	 	String hgang = "0.52"; 
	 	String agang = "0.27"; 
	 	String mgang = "0.09"; 

		switch (aMode.charAt(0)) {
			case '2' : sgang = hgang; break;
		  case '4' : sgang = agang; break;
			case '0' : sgang = mgang; break;
		}
		return sgang;
  }
  
  /**
   * Premium divided by the mode factor, rounded to 0 decimals.
   */
  public static String getPremiumMode1DA(String aMode, String aPremium) {
		String gang = M.divide(aPremium, getFactorDA(aMode), 0);
		return gang;
	}
  
  /**
   * The inverse of getPremiumMode1DA, also rounded to whole units.
   */
  public static String calPremiumDA(String aMode, String aPremium) {
 		String gang = M.multiply(aPremium,getFactorDA(aMode), 0);
		return gang; 
  }
  
  //================================================================================
  //canChangeMode : check can change period or not
  //================================================================================
  public static String canChangeMode(String aOldMode, String aNewMode, String aPeriod) {
    // Installments per year come from the mode: '0' means 12, and any other mode is written as "0"
    // + mode (01, 02, 04). Moving to more installments always passes. Moving to fewer requires the
    // current installment number (period characters 2–3) to divide by the ratio, otherwise '2' is
    // returned; "" means allowed. Example: from '0' (12) to '4' (04) the ratio is 3, so period
    // 0306 passes and 0305 is rejected.
    String oldMode;
    String newMode;

    if (aOldMode.charAt(0) == '0') 
      oldMode = "12";
    else
      oldMode = "0" + aOldMode;

    if (aNewMode.charAt(0) == '0')
      newMode = "12";
    else
      newMode = "0" + aNewMode;
                
    StringBuffer theBuffer = new StringBuffer(aPeriod);
    if (M.cmps(newMode,oldMode) > 0) {
      String ratio = M.divide(newMode, oldMode, 0);
      theBuffer.replace(2,4, M.multiply(aPeriod.substring(2,4), ratio, 0));
    } else { 
      String ratio = M.divide(oldMode,newMode, 0);
      int idx = M.ctoi(ratio);
      if (M.ctoi(aPeriod.substring(2,4)) % idx != 0) {
        return "2"+M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e27\u0e34\u0e18\u0e35\u0e0a\u0e33\u0e23\u0e30\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49");
      }
      theBuffer.replace(2,4, M.divide(aPeriod.substring(2,4), ratio, 0));
    }
    return "";
  }       
  
  //================================================================================
  //singlePremiumPlan
  //================================================================================
  public static boolean singlePremiumPlan(String aPlanCode) {
    // Only a leading 'Z' counts, and an empty code throws at charAt(0).
    if (aPlanCode.charAt(0) == 'Z') return true;
    return false;
  }

  //================================================================================
  //getRiderName
  //================================================================================

	public static String getRiderName(String aRiderCode, String aPeriod) {
		String result;

  	// Short rider name. SP riders and the two single-character prefix families get a fixed prefix
  	// plus the period's two year digits. VIP riders get a two-character prefix plus the period
  	// character at index 8, so aPeriod must then have at least nine characters. Any other code is
  	// returned unchanged. SP is tested first, so it wins when several tests match.
  	if (NumRider.isSp(aRiderCode))
    	result = M.stou("\u0e2a")+ aPeriod.substring(0,2);
  	else if (aRiderCode.startsWith(M.stou("\u0e20"))) {
			result = M.stou("\u0e20")+aPeriod.substring(0,2);
		} else if (aRiderCode.startsWith(M.stou("\u0e1e")) ) {
			result= M.stou("\u0e1e")+aPeriod.substring(0,2);
		} else if (NumRider.isVip(aRiderCode)) {
			result = M.stou("\u0e27\u0e1e")+ aPeriod.substring(8,9);
		} else {
	      result = aRiderCode;
    }
    return result;
	}
  //================================================================================
  //getLayoutCalRider
  //================================================================================
  public static Record getLayoutCalRider() {
    // Builds the scratch record read by calRiderPremium and calRiderPAPremium. It has policy, age,
    // dates, mode, occupation, premium, change period, plan, sex, parent, pay-date and PA fields.
    // The buffer is allocated and Record.set('0') initialises it before a copy is returned.
    Layout theLayout = new Layout();
    theLayout.field("policyNo"       , 'T', 8);
    theLayout.field("age"            , 'N', 2, 0);
    theLayout.field("insuredAge"     , 'N', 2, 0);
    theLayout.field("effectiveDate"  , 'T', 8);
    theLayout.field("insureYear"     , 'N', 2, 0);
    theLayout.field("payYear"        , 'N', 2, 0);
    theLayout.field("mode"           , 'T', 1);          
    theLayout.field("occupation"     , 'T', 1);
    theLayout.field("premium"        , 'N', 9, 0);
    theLayout.field("changePeriod"   , 'T', 4);            
    theLayout.field("planCode"       , 'T', 4);                      
    theLayout.field("sex"            , 'T', 1);
    theLayout.field("parentBirth"    , 'T', 8);
    theLayout.field("parentAge"      , 'N', 2, 0);    
    theLayout.field("parentSex"      , 'T', 1);
    theLayout.field("payDate"        , 'T', 8);
    theLayout.field("planPA"         , 'T', 1);

    Record theRCALRI = new Record();
    theRCALRI.setLayout(theLayout);
    theRCALRI.setBuffer();
    theRCALRI.set('0');

    return theRCALRI.copy();
  }
  //================================================================================
  //calRiderPremium
  //================================================================================
	public static String calRiderPremium(Record aRCal, String aRiderType, String aRiderSum, Vector aDependents) {
	  String rPremium;
	    // youngest living child and living spouse ages, 99 when none
	    String spouse = "99";
	    String children = "99";
	    // aDependents must hold Record elements with dependentType, status and age, because the
	    // loop's cast fails on anything else. When more than one live spouse record is present,
	    // the last one in the vector is used.
	    if (!aDependents.isEmpty()) {
	    for (Record rdep : (Vector<Record>) aDependents) {
	  		   	System.out.println("check in dependent.." + rdep.get("dependentType") + " status = " + rdep.get("status"));
	  		   	if(rdep.get("status").equals("T")) {
	  		   		continue;
	  		   	}
		  		 	if (rdep.get("dependentType").equals("S"))  {
			  		   spouse = (rdep.get("age"));
		  		 	} else if (rdep.get("dependentType").equals("C")) {
		  		 		if(M.cmps(children,rdep.get("age"))>0) children = rdep.get("age");
		  		 	}
			  	 }
	    }
	    
	    // The calculator reads "age" from insuredAge (not from the age field), occupationType from
	    // occupation, and dueDate from payDate.
	    Record varRec = CalRiderPremium.getVarRec();
			varRec.set("age"           , aRCal.get("insuredAge"));
			varRec.set("sex"           , aRCal.get("sex"));
			varRec.set("parentAge"     , aRCal.get("parentAge"));
			varRec.set("parentSex"     , aRCal.get("parentSex"));
			varRec.set("insureYear"    , aRCal.get("insureYear"));
		  varRec.set("payYear"       , aRCal.get("payYear"));
		  varRec.set("effectiveDate" , aRCal.get("effectiveDate"));
		  varRec.set("mode"          , aRCal.get("mode"));
		  varRec.set("occupationType", aRCal.get("occupation"));
		  varRec.set("spouse"        , spouse);
		  varRec.set("children"      , children);
		  varRec.set("dueDate"       , aRCal.get("payDate"));
	    
	    System.out.println("        ******** Update Rider premium ********");
	    System.out.println("              riderType : " + aRiderType);
  		System.out.println("          effectiveDate : " + varRec.get("effectiveDate"));
  		System.out.println("                dueDate : " + varRec.get("dueDate"));
	    System.out.println("                    age : " + varRec.get("age"));
	    System.out.println("        **************************************");
		System.out.println("CALCULATE RIDER PREMIUM ::: name="+aRiderType+" riderSum="+aRiderSum+" changePeriod="+aRCal.get("changePeriod"));
		// Only the first two characters of changePeriod are passed to CalRiderPremium.calculate.
		rPremium = CalRiderPremium.calculate(varRec, aRiderType, aRiderSum, aRCal.get("changePeriod").substring(0,2));
	    System.out.println("CALCULATE RIDER PREMIUM >> " + aRiderType + " riderPremium = " + rPremium+" \n");
	    return rPremium;
	  }
  

  //================================================================================
  //calRiderPAPremium
  //================================================================================
  public static Vector calRiderPAPremium(Record aRCal) {
  		// Passing the same occupation as both current and original makes chg12To3 false in the
  		// main overload, so this form never takes the rider12To3 route.
  		return calRiderPAPremium(aRCal, aRCal.get("occupation"), aRCal.get("occupation"));
  	}
  /**
   * Returns the PA rider list for PA and DMPA plans, and an empty vector for any other plan. PA
   * plans use rider12To3 with the original occupation when chg12To3 is set. Otherwise they use
   * riderType with the record's occupation field, not aOccupation. DMPA plans choose riderType's
   * arguments by exact plan code, and an unlisted DMPA code keeps the initial empty vector. DD
   * riders are then scaled by incrementRiderDD.
   */
  public static Vector calRiderPAPremium(Record aRCal, String aOccupation, String aOriOccupation) {
  	Vector vRider = new Vector();
		if (PlanType.isPAPlan(aRCal.get("planCode")) || PlanType.isDMPAPlan(aRCal.get("planCode"))) {
			TLPlan plan = PlanSpec.getPlan(aRCal.get("planCode"));
			boolean chg12To3 = !aOriOccupation.equals(aOccupation)&& aOccupation.equals("3") && (aRCal.get("planCode").trim().equals("TJ")||aRCal.get("planCode").trim().equals("TL"));
			System.out.println("chg12To3 ==>" +chg12To3);

			System.out.println("rcal.age ==>" + aRCal.get("age"));
			System.out.println("rcal.age ==>" + aRCal.get("planCode"));
			System.out.println("orgOcc   ==>" + aOriOccupation);
			System.out.println("newOcc   ==>" + aOccupation);
			System.out.println("rcal.planPA ==>" + aRCal.get("planPA"));
			System.out.println("rcal.mode ==>" + aRCal.get("mode"));
			if (PlanType.isPAPlan(aRCal.get("planCode"))) {
			    if (chg12To3)
			    	vRider = plan.rider12To3("C", aRCal.get("age"), aOriOccupation, aRCal.get("planPA"));
			    else 
	          vRider = plan.riderType("C",aRCal.get("age"),aRCal.get("occupation"), aRCal.get("planPA"));
			} else if (PlanType.isDMPAPlan(aRCal.get("planCode"))) {
				if ((aRCal.get("planCode").compareTo("DC3") == 0) ||
						(aRCal.get("planCode").compareTo("DF")  == 0) ||
						(aRCal.get("planCode").compareTo("DB")  == 0)||
						(aRCal.get("planCode").compareTo("DC")  == 0)) {
					// The arguments passed to riderType depend on the exact DMPA code; DC5 and DE3
					// pass the age first instead of the literal "S".
					vRider = plan.riderType("S","1",aRCal.get("mode"), aRCal.get("planPA")); 
				} else	if (aRCal.get("planCode").compareTo("DC4") == 0) {
					vRider = plan.riderType("S",aRCal.get("occupation"), aRCal.get("mode"), aRCal.get("planPA")); 
				} else	if (aRCal.get("planCode").compareTo("DC5") == 0) {
					vRider = plan.riderType(aRCal.get("age"),aRCal.get("occupation"), aRCal.get("mode"), aRCal.get("planPA")); 
				} else 	if ((aRCal.get("planCode").compareTo("DE2") == 0) ||
						             (aRCal.get("planCode").compareTo("DC2") == 0) ) {
					vRider = plan.riderType("S",aRCal.get("age"),aRCal.get("mode"), aRCal.get("planPA")); 
				} else if (aRCal.get("planCode").compareTo("DE") == 0) {
					vRider = plan.riderType("S",aRCal.get("age"),aRCal.get("mode"), aRCal.get("planPA")); 
				} else if (aRCal.get("planCode").compareTo("DE3") == 0) {
					vRider = plan.riderType(aRCal.get("age"),"1",aRCal.get("mode"), aRCal.get("planPA")); 
				}
			} else if (aRCal.get("planCode").compareTo("GT02") == 0) {
				vRider = plan.riderType("S",aRCal.get("age"),aRCal.get("occupation"), aRCal.get("planPA"));
			} else {	
		      vRider = plan.riderType("C","3",aRCal.get("mode"), aRCal.get("planPA")); 
		    }
			// A null list from the plan becomes an empty vector, so the DD loop and callers always
			// get a vector.
			if (vRider == null) return new Vector();
		  System.out.println("vRider.size==>" + vRider.size());

			Record rmast = null;
			//Rider DD sum grows with the change period unless the plan fixes it
			for (int hh= 0; hh< vRider.size(); hh++) {
				rmast = (Record)vRider.elementAt(hh);
				System.out.println("calculate .. ==>" + rmast.get("riderType") + "  sum = " + rmast.get("sum") + "  premium = "+rmast.get("premium"));
				
				if (rmast.get("riderType").startsWith("DD")) {
					// The year test compares changePeriod's first two characters with "01". A
					// period of 0101 leaves the sum unchanged, and 0301 raises it by 10%, as
					// worked in incrementRiderDD.
					if (M.cmps(aRCal.get("changePeriod").substring(0,2),"01")>0 && 
						!PlanType.isFixDD(aRCal.get("planCode"))) {
					rmast.set("sum", incrementRiderDD(rmast.get("sum"), aRCal.get("changePeriod")));
					vRider.set(hh, rmast.copy());
				}
			}
			}
		} 
	 	return vRider;
	}
  /**
   * Selects riders the same way from separate values, without the DD scaling. Here chg12To3 needs
   * only occupation "3" on TJ or TL. DE shares the DE2/DC2 branch and passes the occupation as
   * riderType's third argument, whereas the record-based overload passes the mode for DE.
   */
  public static Vector calRiderPAPremium(String aOccupation, String aPlanCode, String aAge, String aMode, String aPlanPA) {
    Vector vRider = new Vector();
    if (PlanType.isPAPlan(aPlanCode) || PlanType.isDMPAPlan(aPlanCode)) {
      TLPlan plan = PlanSpec.getPlan(aPlanCode);
      boolean chg12To3 = aOccupation.equals("3") && (aPlanCode.trim().equals("TJ")||aPlanCode.trim().equals("TL"));
      System.out.println("chg12To3 ==>" +chg12To3);

      System.out.println("age ==>" + aAge);
      System.out.println("planCode==>" + aPlanCode);
      System.out.println("orgOcc   ==>" + aOccupation);
      System.out.println("planPA ==>" + aPlanPA);
      System.out.println("mode ==>" + aMode);
      if (PlanType.isPAPlan(aPlanCode)) {
          if (chg12To3)
            vRider = plan.rider12To3("C", aAge, aOccupation, aPlanPA);
          else 
              vRider = plan.riderType("C",aAge,aOccupation, aPlanPA);
      } else if (PlanType.isDMPAPlan(aPlanCode)) {
        if ((aPlanCode.compareTo("DC3") == 0) ||
            (aPlanCode.compareTo("DF")  == 0) ||
            (aPlanCode.compareTo("DB")  == 0)||
            (aPlanCode.compareTo("DC")  == 0)) {
          vRider = plan.riderType("S","1",aMode, aPlanPA); 
        } else  if (aPlanCode.compareTo("DC4") == 0) {
          vRider = plan.riderType("S",aOccupation, aMode, aPlanPA); 
        } else  if (aPlanCode.compareTo("DC5") == 0) {
          vRider = plan.riderType(aAge,aOccupation, aMode, aPlanPA); 
        } else  if ((aPlanCode.compareTo("DE2") == 0) ||
                           (aPlanCode.compareTo("DE") == 0)  ||
                           (aPlanCode.compareTo("DC2") == 0) ) {
          vRider = plan.riderType("S",aAge,aOccupation, aPlanPA); 
        } else if (aPlanCode.compareTo("DE3") == 0) {
          vRider = plan.riderType(aAge,"1",aMode, aPlanPA); 
        }
      } else {  
            vRider = plan.riderType("C","3",aMode, aPlanPA); 
      }
      if (vRider == null) return new Vector();
      System.out.println("vRider.size==>" + vRider.size());
    } 
    return vRider;
  }
  
  
  //================================================================================
  //multipleOf3Month
  //================================================================================
  public static boolean multipleOf3Month(String aOldEffective, String aNewEffective) {
    System.out.println("\nmultipleOf3Month....");
    // True when both dates share the day of month and their months are equal or differ by 3, 6 or
    // 9 months cyclically; years are ignored. Each loop step adds three months with wrap-around,
    // so 12 becomes (14 % 12) + 1 = 3 and 11 becomes 2. Example: 25600115 and 25601015 step 1 → 4
    // → 7 → 10 and match on the third step.
    if (!aOldEffective.substring(6,8).equals(aNewEffective.substring(6,8)))
      return false;
    int oldMM = M.ctoi(aOldEffective.substring(4,6));
    int newMM = M.ctoi(aNewEffective.substring(4,6));
    System.out.println("oldMonth ==>" + oldMM + "   newMonth ==>" + newMM);
    if (oldMM == newMM) return true;
    
    for (int ii = 0; ii < 3; ii ++) {
      // months run from 1 to 12
      oldMM = (oldMM + 2) % 12 + 1;
      System.out.println("loop ==>" + ii + " oldMonth ==>" + oldMM);
      if (oldMM == newMM) return true;
    }
    return false;
  }
  
  //================================================================================
  //checkSumLimit
  //================================================================================
  public static String checkSumLimit(TLPlan aPlan, String aSum, String aSex) {
  	String error = "";
  	// Returns "" with no check when the plan has no minimum sum or no maximum for the sex.
  	// Otherwise a sum outside minMaxSum returns a '1' message, which messageOK turns into a
  	// confirmation.
  	if (aPlan.minSum() == null || aPlan.maxSum(aSex) == null) return error;
	if (!aPlan.minMaxSum(aSum,aSex)) {
	    	error = "1"+M.stou("\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14 \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 ?");
	    }
	  return error;
  }
  


  //================================================================================
  //calChangePeriod
  //================================================================================
  public static String calChangePeriod(String aPlanCode, String aPayPeriod, String aEffective, String aTarget) {
    // Plans whose code starts with 'Z' always change at period 0101; all other plans ask
    // Insure.lastPayment.
    if (singlePremiumPlan(aPlanCode))
      return "0101";
    else {
      return Insure.lastPayment(aPayPeriod, aEffective, aTarget);
    }
  }
  

  //================================================================================
  //checkAgeLimit 
  //================================================================================
  public static String checkAgeLimit(TLPlan aPlan, String aAge, String aBirth, String aSex) {
   	String error = "";
   	// The message is the plan's lastError after minMaxAge fails, followed by a confirmation
   	// suffix, all behind '1'.
   	if (!aPlan.minMaxAge(aAge,aBirth,aSex)) {
     	error = "1"+aPlan.lastError()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 ?");
    }
    return error;
  }
  //================================================================================
  //checkAgeParentLimit 
  //================================================================================
  public static String checkAgeParentLimit(RiderPlan aPlan, String aAge) {
   	// Parent ages are checked inclusively against the rider plan. The result is "" when in range,
   	// otherwise a '1' message naming the rider type.
   	if (M.cmps(aAge, aPlan.minParentAge()) >= 0 && 
   	    M.cmps(aAge, aPlan.maxParentAge()) <= 0 ) return "";
   	return "1"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22")+aPlan.riderType()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?");
  }
    public static boolean canBuyNewRider(String aRider) {
    // Each entry goes through M.stou before the prefix test, so aRider is compared in that
    // converted form. A match on any entry gives true.
    String[] ss = {"\u0e2d01","\u0e2d\u0e1a1","\u0e2d02","\u0e2d\u0e1a2","\u0e06\u0e08","\u0e23\u0e1e","\u0e15\u0e23\u0e1e","HCG","\u0e27\u0e1e"};
    for (int i=0; i<ss.length; i++) {
      if (aRider.startsWith(M.stou(ss[i]))) return true;
    }
    return false;
  }
  
  //=======================================================================================
  //checkRider
  //=======================================================================================

	public static boolean checkRiderAB12(Mframe aFrame,
                                       String[] aRec8, 
																			 String[] aRecT, 
																			 String aInsureAge, 
																			 String aLifeSum, 
																			 String aInforAmt,
																			 String aInforSum) {
	  // Checks two rider families together. Array slots used are: [0] appears in messages (and for
	  // T is also compared with [1]), [2] is the family's total, and [3] is "Y" for an automatic
	  // change. Limits depend on the insured age band: under 5, 5–19, or 20–64, while 65 and over
	  // skips the band checks. Any failure shows a '2' message through messageOK and returns
	  // false.
	  String rSum8 = aRec8[0];
    String allOf8 = aRec8[2];
    boolean autoChange8 = aRec8[3].equals("Y");

    String rSumT = aRecT[0];
    String nSumT = aRecT[1];
    String allOfT = aRecT[2];
    boolean autoChangeT = aRecT[3].equals("Y");

    System.out.println("Start checkRiderAB12 ..");

    int heinsure = M.ctoi(aInsureAge);
    // Under age 5, an automatic T change is refused outright. Otherwise a non-zero 8 total may
    // exceed neither the in-force amount nor 300,000.
    if (heinsure < 5 ) {
      if (autoChangeT)
        return messageOK(aFrame, "2"+M.stou("\u0e22\u0e31\u0e07\u0e0b\u0e37\u0e49\u0e2d")+" "+rSumT+" "+M.stou("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49"));
      else if (!M.itis(allOf8,'0')&&(M.cmps(allOf8,aInforAmt)>0 || M.cmps(allOf8,"300000")>0)) 
        return messageOK(aFrame, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d \u0e2d1") +" "+M.stou("\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e17\u0e38\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e41\u0e25\u0e30\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 300,000"));
    } else if (heinsure >=5 && heinsure < 20) {
      // For ages 5–19 the two totals together may not exceed the in-force amount.
      if (M.cmps(M.addnum(allOf8,allOfT), aInforAmt)>0)
        return messageOK(aFrame, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d \u0e2d1") + " " + M.stou("\u0e41\u0e25\u0e30/\u0e2b\u0e23\u0e37\u0e2d \u0e2d2") + " " + M.stou("\u0e23\u0e27\u0e21\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e17\u0e38\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15"));
    } else if (heinsure >= 20 && heinsure < 65) {
      // For ages 20–64, each non-zero total is capped at six times the in-force amount, never
      // above 8,000,000. When both totals are non-zero, their sum may not pass 8,000,000. Example:
      // in-force 1,000,000 gives a cap of 6,000,000, and in-force 2,000,000 gives 12,000,000,
      // which is cut to 8,000,000.
      String maximum = "";
      if (!M.itis(allOf8,'0')) {
        maximum = M.multiply(aInforAmt, "6", 0);
        maximum = (M.cmps(maximum,"8000000")>0?"8000000":maximum);
        if (M.cmps(allOf8, maximum) > 0)
         return messageOK(aFrame, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+rSum8+" "+M.stou("\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19")+" "+M.edits(maximum));
      }
      if (!M.itis(allOfT,'0')) {
        maximum = M.multiply(aInforAmt, "6", 0);
        maximum = (M.cmps(maximum,"8000000")>0?"8000000":maximum);
        if (M.cmps(allOfT, maximum) > 0)
         return messageOK(aFrame, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+rSumT+" "+M.stou("\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19")+" "+M.edits(maximum));
      }
      if (!M.itis(allOf8,'0') && !M.itis(allOfT,'0')) {
        if (M.cmps(M.addnum(allOf8,allOfT), "8000000")>0)
          return messageOK(aFrame, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+rSum8+" "+M.stou("\u0e23\u0e27\u0e21\u0e01\u0e31\u0e1a")+" "+rSumT+" "+M.stou("\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 8,000,000"));
      }
    }
     // This runs for every age: when T's [1] differs from its [0] and is below 50,000, the change
     // is refused.
     if (M.cmps(nSumT, rSumT)!=0 && M.cmps(nSumT, "50000")<0)
        return messageOK(aFrame, "2"+rSumT+M.stou(" \u0e17\u0e38\u0e19\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 50,000 \u0e1a\u0e32\u0e17"));
  	return true;
  }

  public static boolean checkRider(Mdialog aDialog,
                                   RiderPlan aPlan,
                                   String aRiderType,
                                   String[] aRec,
                                   String aNewAge,
                                   String aInAge,
                                   String aNewEffective,
                                   String aMode,
                                   String aLifeSum,
                                   String aInforAmt,
                                   String aPlanCode) {
  // Validates one rider's new sum, with aRec[2] as an accumulated sum used by one family. A rider
  // added from zero has its age limits checked first. Then one branch runs per rider family,
  // chosen by prefix or by NumRider/RiderType tests in the order written, so a type that matches
  // several tests gets only the first branch. '1' results return false only when the user
  // declines, '2' results always return false, and reaching the end returns true.
  String minAge = aPlan.minAge();
  String maxAge = aPlan.maxAge(aNewEffective);
  String nSum = aRec[1];    //nSum value
  String oSum = aRec[0];     //oSum value
  String riderPlan = aPlan.riderType();
	boolean changeSumAbove = (M.itis(oSum,'0') && !M.itis(nSum,'0'));    //Change previous 0 sum to >0
	//Both sums set and different
	boolean lowerSumIn = !M.itis(oSum,'0') && !M.itis(nSum,'0') && (M.cmps(nSum,oSum)!=0);
	System.out.println("Start checkRider .." + aRiderType + " insage=" + aInAge + " minAge=" + minAge + " maxAge=" + maxAge
	    + " nSum=" + nSum + " oSum=" + oSum + " newEff.=" + aNewEffective + " newMode=" + aMode + " newLifeSum=" + aLifeSum
	    + " sumAllPolicy=" + aInforAmt);
	//Unchanged sum keeps the current insured age
	String nAge = (nSum.equals(oSum))? aInAge : aNewAge;

	// Minimum and maximum ages apply only to a rider going from zero to a sum, and a null limit
	// skips that side. These ages compare as integers, while later branches use M.cmps.
	if (changeSumAbove) {      	//Check Minimun age
    if (minAge != null && M.ctoi(nAge) < M.ctoi(minAge)) {
      if (!messageOK(aDialog, "1"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22 ")+aPlan.riderType()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?")))
        return false;
    }
    if (maxAge != null && M.ctoi(nAge) > M.ctoi(maxAge)) {
      if (!messageOK(aDialog, "1"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22 ")+aPlan.riderType()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?")))
        return false;
    }
  }

  // SP riders are unavailable on mode '0'. An existing SP sum may not be raised, and keeping a
  // non-zero sum above the maximum age needs confirmation.
  if (NumRider.isSp(aRiderType)) {
		if (aMode.charAt(0) == '0') {
			return messageOK(aDialog, "2"+M.stou("\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d ")+riderPlan+M.stou(" \u0e44\u0e14\u0e49"));
		}
		
	   if (!M.itis(oSum,'0')) {
	    	if (M.cmps(nSum,oSum)>0)
		    	return messageOK(aDialog, "2"+M.stou("\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07"));	
				else if (!M.itis(nSum,'0') && M.cmps(nAge,maxAge)>0) {
					if (!messageOK(aDialog,"1"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22")+aPlan.riderType()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?")))
						return false;	        		
				}
	   }
		    // The band limits below act only when the rider is bought from zero (incrementZero).
		    // Under 100,000 in force is refused, and 100,000–299,999 allows up to 9. From 300,000
		    // the limit is 12, or 15 from 400,000 when the insured age is over 4.
		    int iSum = M.ctoi(nSum);
		    boolean incrementZero = M.ctoi(oSum)==0 && (iSum!=0);
	        
          if (M.ctoi(aInforAmt) < 100000) {
            if (incrementZero)
              return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 100,000 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d \u0e2a\u0e20. \u0e44\u0e14\u0e49"));
          } else if (M.ctoi(aInforAmt)>=100000&&M.ctoi(aInforAmt)<200000) {
            if (incrementZero && iSum > 9)
              return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 100,000 \u0e16\u0e36\u0e07 200,000 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.7"));
          } else if (M.ctoi(aInforAmt)>=200000&&M.ctoi(aInforAmt)<300000) {
            if (incrementZero && iSum > 9)
              return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 200,000 \u0e16\u0e36\u0e07 300,000 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.9"));
          }
          // Insure.inInterval("0","4",aInAge) picks ages 0–4, where 12 is the ceiling for any
          // amount from 300,000.
          if (Insure.inInterval("0","4",aInAge)) {
            if (M.ctoi(aInforAmt)>=300000 && incrementZero && iSum > 12)
              return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 300,000 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.12"));
          } 
          else if (M.ctoi(aInAge) > 4) {
            if (M.ctoi(aInforAmt)>=300000 && M.ctoi(aInforAmt)<400000) {
              if (incrementZero && iSum > 12)
                return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 300,000 \u0e16\u0e36\u0e07 400,000 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.12"));
            } else if (M.ctoi(aInforAmt)>=400000&&incrementZero && iSum > 15) {
                return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 300,000 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.15"));
            }
          }
  } else if (aRiderType.startsWith(M.stou("\u0e20"))) {
  	// Only the listed sums 0, 700, 1000, 1500, 2000, 2500, 3000 and 4000 are accepted, and a
  	// listed non-zero sum above the maximum age asks for confirmation. The in-force test after the
  	// switch runs for every listed sum, 0 included. Under 100,000 is refused, and under age 6 the
  	// cap is 2,000. Otherwise the cap is 2,000 for 100,000–299,999, 3,000 for 300,000–499,999, and
  	// 4,000 from 500,000.
  	int iSum = M.ctoi(nSum);
	  switch(iSum) {
  	case 0:
  		break;
  	case 700:
  	case 1000:
  	case 1500:
  	case 2000:
  	case 2500:
  	case 3000:
  	case 4000:
	    if (M.cmps(nAge, maxAge)>0) if (!messageOK(aDialog, "1"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22")+aPlan.riderType()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?"))) return false;
  		break;
  	default:
      return messageOK(aDialog, "2"+M.stou("\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e02\u0e2d\u0e07\u0e20. \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07"));
  	}
  	if (M.ctoi(aInforAmt)<100000) {
  		return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 100,000 \u0e1a\u0e32\u0e17 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e20. \u0e44\u0e14\u0e49"));
  	} else if (M.ctoi(aInAge) < 6) {
	  	if (iSum > 2000) return messageOK(aDialog, "2"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e2d\u0e1b.\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 \u0e2a\u0e20.2000"));
    } else if (M.ctoi(aInforAmt)>=100000&&M.ctoi(aInforAmt)<300000) {
  		if (iSum > 2000) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.2000"));
  	} else if (M.ctoi(aInforAmt)>=300000&&M.ctoi(aInforAmt)<500000) {
  		if (iSum > 3000) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.3000"));
  	} else if (M.ctoi(aInforAmt)>=500000) {
  		if (iSum > 4000) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e20.4000"));
  	}

  } else if (aRiderType.startsWith(M.stou("\u0e1e"))) {
  	// Same shape as the previous family, with its own sum list from 0 to 4500. Under 100,000 in
  	// force is refused, and under age 6 the cap is 2,200. Otherwise the cap is 2,200 for
  	// 100,000–299,999 and 3,500 for 300,000–499,999, with no further cap here from 500,000.
  	int iSum = M.ctoi(nSum);
	  switch(iSum) {
  	case 0:
  		break;
  	case 900:
  	case 1200:
  	case 1700:
  	case 2200:
  	case 2800:
  	case 3500:
  	case 4500:
	    if (M.cmps(nAge, maxAge)>0) if (!messageOK(aDialog, "1"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22 ")+aPlan.riderType()+M.stou(" \u0e2d\u0e19\u0e38\u0e42\u0e25\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?"))) return false;
  		break;
  	default:
      return messageOK(aDialog, "2"+M.stou("\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e02\u0e2d\u0e07\u0e2a\u0e1e. \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07"));
  	}
  	if (M.ctoi(aInforAmt)<100000) {
  		return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 100,000 \u0e1a\u0e32\u0e17 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e4d\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e. \u0e44\u0e14\u0e49"));
  	} else if (M.ctoi(aInAge) < 6) {
    	if (M.ctoi(aInforAmt)>=100000&&iSum > 2200) return messageOK(aDialog, "2"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e2d\u0e1b.\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35 \u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 100,000 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e1e.2200"));
  	} else if (M.ctoi(aInforAmt)>=100000&&M.ctoi(aInforAmt)<300000) {
  		if (iSum > 2200) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e1e.2200"));
  	} else if (M.ctoi(aInforAmt)>=300000&&M.ctoi(aInforAmt)<500000) {
  		if (iSum > 3500) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e2a\u0e1e.3500"));
  	}

  	} else if (NumRider.isVip(aRiderType)) {
  	System.out.println("VIP >>>>>> "+aRiderType);
  	  // A non-zero VIP sum must be one of the RiderType VIP kinds. nSum 1 requires a life sum of
  	  // at least 500,000, and nSum 2 at least 1,000,000. Both floors double when the plan code
  	  // starts with an entry of pp. Other nSum values pass with no life-sum floor.
  	  if (!M.itis(nSum,'0') && !RiderType.isVip(aRiderType)&& !RiderType.isVip5(aRiderType)&& !RiderType.isVip6(aRiderType)&& !RiderType.isVipDeduct(aRiderType))
  	  	return messageOK(aDialog, "2"+M.stou("\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e02\u0e2d\u0e07 \u0e27\u0e1e. \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07"));

      String[] pp = new String[] {"ED","WA","WB","WC","WD","WE","WF","WG","WH","WJ","WK","WL","WM","WP","WQ","WR"};

  		System.out.println("nSum = "+nSum);
  		if (M.ctoi(nSum)==1) {
  			String maxSum= "500000";
  			for (int i=0; i<pp.length; i++)
  				if (aPlanCode.startsWith(pp[i])) {
  					maxSum = "1000000";
  					break;
  				}
  			System.out.println("maxSum     = "+maxSum);
  			System.out.println("newLifeSum = "+aLifeSum);
  			if (M.cmps(aLifeSum, maxSum)<0) return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e16\u0e36\u0e07")+" "+M.edits(maxSum)+" "+M.stou("\u0e0b\u0e37\u0e49\u0e2d \u0e27\u0e1e.1 ")+M.stou("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49"));
  		} else if (M.ctoi(nSum)==2) {
  			String maxSum= "1000000";
  			for (int i=0; i<pp.length; i++)
  				if (aPlanCode.startsWith(pp[i])) {
  					maxSum = "2000000";
  					break;
  				}
  			if (M.cmps(aLifeSum, maxSum)<0) return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e16\u0e36\u0e07")+" "+M.edits(maxSum)+" "+M.stou("\u0e0b\u0e37\u0e49\u0e2d \u0e27\u0e1e.2 ")+M.stou("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49"));
  		}

  } else if (aRiderType.startsWith(M.stou("\u0e23\u0e1e")) && !aRiderType.equals(M.stou("\u0e23\u0e1eL"))) {
    // allOfRP is aRec[2]. The new sum alone is capped by in-force band: 500 under 100,000, 1,000
    // under age 6 or for 100,000–299,999, then 2,000, 2,500 and 3,000 up to 1,999,999. The new sum
    // plus allOfRP may not exceed 4,000. Example: a new 1,500 with 3,000 already held makes 4,500
    // and is refused.
    String allOfRP = aRec[2];
    System.out.println("########## Check Rider ::"+ aRiderType + "  allOfRP="+allOfRP+"  nSum="+nSum);
    int iSum = M.ctoi(nSum);
	    if (M.ctoi(aInforAmt) < 100000 && iSum > 500)
	  		return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 100,000 \u0e1a\u0e32\u0e17 \u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 500 \u0e1a\u0e32\u0e17"));
	  	else if (M.ctoi(aInAge) < 6) {
	    	if (M.ctoi(aInforAmt)>=100000 && iSum > 1000)
	    			return messageOK(aDialog, "2"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e2d\u0e1b.\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35 \u0e17\u0e38\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 100,000 \u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e27\u0e31\u0e19\u0e25\u0e30 1,000"));
	    } else if (M.ctoi(aInforAmt)>=100000 && M.ctoi(aInforAmt)<300000) {
	  		if (iSum > 1000)
	        return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e27\u0e31\u0e19\u0e25\u0e30 1,000"));
	  	} else if (M.ctoi(aInforAmt)>=300000&&M.ctoi(aInforAmt)<500000) {
	  		if (iSum > 2000)
	          return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e27\u0e31\u0e19\u0e25\u0e30 2,000"));
	  	} else if (M.ctoi(aInforAmt)>=500000&&M.ctoi(aInforAmt)<1000000) {
	  		if (iSum > 2500)
	          return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e27\u0e31\u0e19\u0e25\u0e30 2,500"));
	  	} else if (M.ctoi(aInforAmt)>=1000000&&M.ctoi(aInforAmt)<2000000) {
	  		if (iSum > 3000)
	          return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e27\u0e31\u0e19\u0e25\u0e30 3,000"));
	  	}
      if (M.cmps(M.addnum(nSum,allOfRP),"4000")>0)
      	return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e1e.\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e27\u0e31\u0e19\u0e25\u0e30 4,000 \u0e2b\u0e23\u0e37\u0e2d\u0e23\u0e27\u0e21\u0e17\u0e38\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 4,000"));

  } else if (aRiderType.startsWith(M.stou("\u0e2a\u0e23"))) {
	  // Units are limited by life sum: up to 5 for 100,001–199,000 and up to 10 from 200,000.
	  // Lower life sums get no unit cap here.
	  int iLifeSum = M.ctoi(aLifeSum);
	  int iSumr = M.ctoi(nSum);
	  if (iLifeSum > 100000 && iLifeSum <= 199000) {
	  	if (iSumr > 5) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e23.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 5 \u0e2b\u0e19\u0e48\u0e27\u0e22"));
	  } else if (iLifeSum >= 200000) {
	  	if (iSumr > 10) return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e23.\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 10 \u0e2b\u0e19\u0e48\u0e27\u0e22"));
	  }
  } else if (aRiderType.startsWith(M.stou("\u0e2d03")) || aRiderType.startsWith(M.stou("\u0e2d\u0e1a3"))) {
    // Applies only when both the old and the new sum are non-zero. The life sum must be at least
    // 100,000, and the new sum at least 10,000 and at most 10% of the life sum. Example: a life
    // sum of 500,000 allows up to 50,000.
    if (!M.itis(nSum,'0') && !M.itis(oSum,'0')) {
	  	if (M.cmps(aLifeSum, "100000") < 0)
        return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 100,000 \u0e15\u0e49\u0e2d\u0e07\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01")+" "+aRiderType);
      if (M.cmps(nSum, "10000") < 0)
        return messageOK(aDialog, "2"+M.stou("\u0e15\u0e49\u0e2d\u0e07\u0e0b\u0e37\u0e49\u0e2d")+" "+aRiderType+" "+M.stou("\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 10,000 \u0e1a\u0e32\u0e17"));
      String maximum = M.multiply(aLifeSum, "0.10", 0);
      if (M.cmps(nSum, maximum) > 0) 
        return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+aRiderType+" "+M.stou("\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14")+" "+M.edits(maximum)+" "+M.stou("\u0e1a\u0e32\u0e17"));
    }
  } else if (aRiderType.startsWith(M.stou("\u0e17\u0e23")) || aRiderType.equals("D03")) {
  	// The new sum is capped at the life sum, and D03 also has a 100,000 floor.
  	if (M.cmps(nSum,aLifeSum)>0)
      return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+aRiderType+" "+M.stou("\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14")+" "+M.edits(aLifeSum)+" "+M.stou("\u0e1a\u0e32\u0e17"));
	  if (aRiderType.equals("D03") && M.cmps(nSum,"100000")<0)
      return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+aRiderType+" "+M.stou("\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33")+" 100,000 "+M.stou("\u0e1a\u0e32\u0e17"));
  } else if (aRiderType.startsWith(M.stou("\u0e09\u0e1e"))) {
    // The new sum must lie between the life sum and five times it. When both sums are non-zero and
    // differ, the difference must be a multiple of 50,000 if the old sum is below 500,000,
    // otherwise of 100,000. Example: 300,000 to 380,000 differs by 80,000 and is refused, while
    // 300,000 to 400,000 passes.
    if (M.cmps(nSum,aLifeSum)<0)
      return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19 ")+aRiderType+" "+aRiderType+" "+M.stou("\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33")+" "+M.edits(aLifeSum)+" "+M.stou("\u0e1a\u0e32\u0e17"));
    if (M.cmps(nSum,aLifeSum)>0) {
      String maximum = M.multiply(aLifeSum, "5", 0);
      if (M.cmps(nSum, maximum) > 0)
        return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d")+" "+aRiderType+" "+M.stou("\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14")+" "+M.edits(maximum)+" "+M.stou("\u0e1a\u0e32\u0e17"));
    }
    if (lowerSumIn) {
      String diffSum;
      if (M.cmps(oSum, nSum) > 0) diffSum = M.subnum(oSum, nSum);
      else diffSum = M.subnum(nSum, oSum);
      if (M.cmps(oSum, "500000") < 0) {
        if (M.ctoi(diffSum) % 50000 != 0)
          return messageOK(aDialog, "2"+M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21/\u0e25\u0e14 ")+aRiderType+M.stou(" \u0e0a\u0e48\u0e27\u0e07\u0e25\u0e30 50,000 \u0e1a\u0e32\u0e17"));
      } else if (M.ctoi(diffSum) % 100000 != 0) {
        return messageOK(aDialog, "2"+M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21/\u0e25\u0e14 ")+aRiderType+M.stou(" \u0e0a\u0e48\u0e27\u0e07\u0e25\u0e30 100,000 \u0e1a\u0e32\u0e17"));
      }
    }
  } else if (aRiderType.startsWith(M.stou("\u0e15\u0e2d")) ) {
    // Every sum is capped at both the life sum and 1,000,000. A rider added from zero also needs
    // at least 50,000, and under insured age 5 the type's third character may not be '2'. The step
    // rule matches the previous family, except that an old sum of exactly 500,000 still uses the
    // 50,000 step.
    if (M.cmps(nSum, aLifeSum)>0 || M.cmps(nSum, "1000000")> 0)
      return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d ")+aRiderType+" "+M.stou("\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 \u0e41\u0e25\u0e30\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 1,000,000 \u0e1a\u0e32\u0e17"));
    if (changeSumAbove) {
      if (M.cmps(nSum, aLifeSum)>0 || M.cmps(nSum, "1000000")> 0)
        return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d ")+aRiderType+" "+M.stou("\u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 \u0e41\u0e25\u0e30\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 1,000,000 \u0e1a\u0e32\u0e17"));
      if (M.cmps(nSum, "50000") < 0)
        return messageOK(aDialog, "2"+M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38\u0e15\u0e49\u0e2d\u0e07\u0e44\u0e21\u0e48\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 50,000 \u0e1a\u0e32\u0e17"));
      if (M.cmps(aInAge, "5") < 0 && aRiderType.charAt(2) == '2')
        return messageOK(aDialog, "2"+M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e2d\u0e1b.\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 5 \u0e1b\u0e35 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 1"));
    }
    if (lowerSumIn) {
      String diffSum;
      if (M.cmps(oSum, nSum) > 0) diffSum = M.subnum(oSum, nSum);
      else diffSum = M.subnum(nSum, oSum);
      if (M.cmps(oSum, "500000") <= 0) {
        if (M.ctoi(diffSum) % 50000 != 0)
          return messageOK(aDialog, "2"+M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21/\u0e25\u0e14 \u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 \u0e0a\u0e48\u0e27\u0e07\u0e25\u0e30 50,000 \u0e1a\u0e32\u0e17"));
      } else if (M.ctoi(diffSum) % 100000 != 0) {
        return messageOK(aDialog, "2"+M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21/\u0e25\u0e14 \u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 \u0e0a\u0e48\u0e27\u0e07\u0e25\u0e30 100,000 \u0e1a\u0e32\u0e17"));
      }
    }
  } else if (aRiderType.startsWith(M.stou("\u0e2d\u0e1e7"))) {
    // The new sum may not exceed the life sum.
    if (M.cmps(nSum, aLifeSum) > 0)
      return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d ")+aRiderType+" "+M.stou(" \u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19 \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ")+M.edits(aLifeSum)+M.stou(" \u0e1a\u0e32\u0e17 "));
    if (changeSumAbove && M.cmps(nSum, aLifeSum) > 0)
      return messageOK(aDialog, "2"+M.stou("\u0e0b\u0e37\u0e49\u0e2d ")+aRiderType+" "+M.stou(" \u0e44\u0e14\u0e49\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19 \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ")+M.edits(aLifeSum)+M.stou(" \u0e1a\u0e32\u0e17 "));
  } else if (RiderType.isD11(aRiderType) && M.cmps(nSum, "500000") < 0) {
    return messageOK(aDialog, "2"+M.stou("\u0e17\u0e38\u0e19 ")+Insure.riderMapping(aRiderType)+" "+M.stou("\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33")+" "+M.edits("500000")+" "+M.stou("\u0e1a\u0e32\u0e17"));
  }
    return true;
  }
 public static boolean inLifeLimit(String aLife, String aYear) 
  {
		// True when the year part of aYear (its first two characters) is not after aLife by
		// M.cmps.
		return (M.cmps(aYear.substring(0,2), aLife) <= 0);
	}
 
 public static boolean oneModePlan(String aPlanCode) {
  	// True for exact codes in the list, any code starting with 'Z', and 'T' codes whose second
  	// character is among the listed letters. A one-character "T" code throws at charAt(1).
  	if (aPlanCode.equals("07") ||aPlanCode.equals("EH") || aPlanCode.equals("EI") ||
  		  aPlanCode.equals("EU") || aPlanCode.equals("EV") || aPlanCode.equals("GNN") 
  		  || aPlanCode.charAt(0)=='Z' ||
  		  (aPlanCode.charAt(0)=='T' && "ABCDEFGHJJKLMNP".indexOf(aPlanCode.charAt(1))>-1))
  		return true;
  	return false;
  }
 
  public static boolean notChangeMode0(String aPlanCode) {
  	// Exact matches against the list only.
  	String ss[] = { "05","08","20","25","30","33","35","40","45","46","47",
  	                "60","61","62","63","64","90","99","YA","YB"};
    for (int i = 0; i< ss.length; i++) {
  	  if (aPlanCode.equals(ss[i])) return true;
  	}
  	return false;
  }

	public static String checkIndAuthorize(Record aRform, TLPlan aPlan) {
	 	// Returns the authorization reason for an individual alteration, or "" when none applies.
	 	// A rising life premium gives "28". A falling one gives "29" when the paid year has
	 	// reached the plan's cash-value year and today is more than 60 days past the next due
	 	// date. A changed sex gives "40". Because the premium test comes first, a premium rise
	 	// hides a sex change.
	 	String payDate = DateInfo.nextMonth(aRform.get("oldPayPeriod")+"01", 1);
	 	String datePay2Month = M.nextdate(payDate,60);
	 	String payNow = DateInfo.sysDate();
	 	
	 	System.out.println("--------------------------------------------------------");
	 	System.out.println("      Check Ind. Authorize :: " + aRform.get("policyNo"));
		System.out.println("--------------------------------------------------------");

		//1.CHECK INCREASE PREMIUM
	  	System.out.println("");
	  	System.out.println("     oldLifePremium = " + aRform.get("oldLifePremium"));
	  	System.out.println("     newLifePremium = " + aRform.get("newLifePremium"));
		if (M.cmps(aRform.get("oldLifePremium"),aRform.get("newLifePremium")) < 0) 
      return "28";
	   System.out.println("");
	   
	   if (M.cmps(aRform.get("oldLifePremium"),aRform.get("newLifePremium")) > 0) {
	   	System.out.println("     oldPayPeriod = " + aRform.get("oldPayPeriod"));
	   	System.out.println("     nextPay      = " + payDate);
      // The paid year is the first two characters of Insure.calIndPremiumAge, compared with cashAt
      // for the old sex at age "0".
      String receivePayPeriod = Insure.calIndPremiumAge(aRform.get("oldEffectiveDate"),aRform.get("oldPayPeriod")).substring(0, 2);
	   	System.out.println("     year         = " + receivePayPeriod);
		if(M.cmps(receivePayPeriod,aPlan.cashAt(aRform.get("oldSex"),"0"))>-1){
	  	  System.out.println("     contactDate  = " + payNow);
	  	  System.out.println("     nextPay+60d  = " + datePay2Month);
	  	  if (M.cmps(payNow,datePay2Month) > 0) {
		    return "29";
	  	  }
	    }
	  }

	  //2.CHECK CHANGE SEX
	   System.out.println("");
	   System.out.println("     oldSex = " + aRform.get("oldSex"));
	   System.out.println("     newSex = " + aRform.get("newSex"));
	   if (!aRform.get("oldSex").equals(aRform.get("newSex"))) {
	   	return "40";
	   }

     return "";
	}

	//================================================================================
	//checkPremiumOtherPolicy : Check for allow change premium on individual Master
	//================================================================================

   public static boolean checkPremiumOtherPolicy(String aPolicyType, String aPolicyNo, String aInsuredAge, String aSex) throws Exception {
	 	// Reloads another policy through SearchMasterDetail, reprices it with the given insured
	 	// age and sex, and returns true when the result differs from what is stored. 'O' policies
	 	// are repriced through RteAlterationPremium, 'I' policies by recomputing the sum from the
	 	// life premium, and 'W' policies by recomputing the premium from the sum. Any other type
	 	// returns false. A failed lookup or repricing throws.
	 	boolean aLowerMinimusSa = false;
   	try {
  		    String task = "rte.search.master.SearchMasterDetail";
  		    String svc  = "searchmaster";
  		    boolean aRemote = PublicRte.isRemote();
  		    Result rte = ServiceCentralize.callSearchRte(task, 
          							  									 svc, 
          							  								     new String[]{aPolicyType, aPolicyNo, "A"},
          							  								     aRemote);
  		    if (rte.status()!=0)
         	    throw new Exception(M.stou("\u0e2b\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2b\u0e25\u0e31\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
           	// param[0] holds the master bytes at index 0 and the insured person bytes at index 1.
           	// The master is decoded with the layout for aPolicyType, using Rindmast for anything
           	// other than 'O' and 'W'.
           	Vector[] param = (Vector[])rte.value();
           	Record vMaster;
           	if (aPolicyType.equals("O")){ //Ord
           		Rordmast rv = new Rordmast();
           		rv.setRecord((byte [])param[0].elementAt(0));
           		vMaster = rv.copy();
					} else if (aPolicyType.equals("W")) { //Whl
							Rwhlmast rs = new Rwhlmast();
							rs.setRecord((byte [])param[0].elementAt(0));
							vMaster = rs.copy();
           	} else {
           		Rindmast ri = new Rindmast();
           		ri.setRecord((byte [])param[0].elementAt(0));
           		vMaster = ri.copy();
           	}
           	// The master copy is repriced at the new insured age, so this value replaces the
           	// stored age in the copy.
           	vMaster.set("insuredAge", aInsuredAge);
	     		Rperson riInsured = new Rperson();  
	     		riInsured.setRecord((byte [])param[0].elementAt(1));
					riInsured.copy().set("sex", aSex);

					if (aPolicyType.equals("O")) {  //Ordinary Insured
						// The task's premium list is the first element of each entry in param[2],
						// and the rider records come from param[1].
						Vector vPremium = new Vector();
						for (int i=0; i < param[2].size(); i++)
	     					vPremium.addElement(((Vector)param[2].elementAt(i)).elementAt(0));
						Vector rriders = (new Rrider()).setRecord((Vector)param[1].elementAt(0));
	  		    			
	     				Object[] rteParam = new Object[8];
	     				
						// Slot 1 gets the first byte array of param[5], or null when that vector
						// is empty.
						if (((Vector)param[5].elementAt(0)).isEmpty())
	  						rteParam[1] = null;
	  					else
							rteParam[1] = (byte [])((Vector)param[5].elementAt(0)).elementAt(0);
	     			
	  			  // DMPA plans get salesChannel "1", switched to "3" when param[4] holds a spouse
	  			  // person record.
	  			  if (PlanType.isDMPAPlan(vMaster.get("planCode"))){
	  			  	vMaster.set("salesChannel"  , "1");
							  Vector vSpouse = param[4];
	  					  if (!vSpouse.isEmpty()) {
	  						  Vector vSpousePerson = (Vector)vSpouse.elementAt(0);
	  						  if (!vSpousePerson.isEmpty()) {
								  	Rspouse spouse = new Rspouse();
	  			  	  	spouse.setRecord((byte [])vSpousePerson.elementAt(0));
	  			  	  	spouse.copy();
										vMaster.set("salesChannel"  , "3"); 
	  			  			}
	  			  	}
	  				}
										  					  					  					  					
									// Task parameters in order are: master bytes, the optional
									// bytes, the rider vector, param[6]'s first element, the
									// premium list, change period 0101, a true flag, and the new
									// sex. The route follows PublicRte.isRemote().
									rteParam[0] = vMaster.getBytes();
	     				rteParam[2] = (Vector)param[1].elementAt(0);
	     				rteParam[3] = (Vector)param[6].elementAt(0);
	     				rteParam[4] = vPremium;
	     				rteParam[5] = "0101";
	     				rteParam[6] = new Boolean(true);
	     				rteParam[7] = aSex;
	     				
	     				String task2 = "rte.bl.master.RteAlterationPremium";
	     				String svc2  = "blmaster";
							Result rte2 = null;
			     		if (PublicRte.isRemote())
	  	    				rte2 = new RemoteTask(svc2).exec(task2, rteParam);
	  	  				else 
	  	    				rte2 = LocalTask.exec(task2, rteParam);
							if (rte2.status()!=0)
		     					throw new Exception(
		     					vMaster.get("policyNo") + " " + 
	  						M.stou("\u0e01\u0e32\u0e23\u0e04\u0e33\u0e19\u0e27\u0e13\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e01\u0e34\u0e14\u0e04\u0e27\u0e32\u0e21\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 :: ")+ rte2.value().toString());
	     				// The task returns String[] pairs of type and premium. Entries whose type
	     				// starts with the fixed prefix are compared with lifePremium, and the
	     				// others with the matching rider's riderPremium. The first difference sets
	     				// the flag and ends the scan.
	     				vPremium = (Vector)rte2.value();
		     			
	     			for (int j = 0; j < vPremium.size() && !aLowerMinimusSa; j++) {
	     				String[] prem = (String[])vPremium.elementAt(j);
	     				if (!prem[0].startsWith(M.stou("\u0e0a\u0e27"))) {
	     					//Search Rider Type for check premium
	     					for (int i = 0; i < rriders.size(); i++) {
  				   			Record trid = (Record)rriders.elementAt(i);
  				   			if (trid.get("riderType").trim().equals(prem[0].trim()) &&
  				   			    M.cmps(prem[1],trid.get("riderPremium")) != 0) {
  				   				aLowerMinimusSa = true;
  				   				break;
  				   			}
  				   		}
	  				 } else if (M.cmps(prem[1],vMaster.get("lifePremium")) != 0) {
	     					aLowerMinimusSa = true;
	  				 }
	     			}
	     		} else if (aPolicyType.equals("I")) {
	     			// For 'I', the sum for the stored life premium is recomputed at the new age
	     			// and sex, and any difference from the stored sum sets the flag.
	     			String sum = PlanSpec.getPlan(vMaster.get("planCode")).sum(aSex, aInsuredAge, vMaster.get("lifePremium"));
	     			aLowerMinimusSa = (M.cmps(sum, vMaster.get("sum")) != 0);
	     		} else if (aPolicyType.equals("W")) {
	     			// For 'W', the premium for the stored sum and mode is recomputed, and any
	     			// difference from lifePremium sets the flag.
	     			String prem = PlanSpec.getPlan(vMaster.get("planCode")).premium(aSex, aInsuredAge, vMaster.get("mode"), vMaster.get("sum"));
	     			aLowerMinimusSa = (M.cmps(prem, vMaster.get("lifePremium")) != 0);
	     		}
  		  return aLowerMinimusSa;
  		} catch (Exception e) {
  		    throw e;
  		}
  }
  /**
   * Returns an authorization reason code for an ordinary alteration, or "" when none applies.
   * Tests run in a fixed order and the first hit wins. The order is sum increases, dependent
   * changes under one rider family, birth date, sex, and then, for non-PA plans, the
   * premium-affecting rules. "XX" marks an alteration that only adds or raises riders. aRider
   * records carry riderType, oldSum and newSum, and aRrider records carry newDependent and
   * newStatus.
   */
  public static String checkOrdAuthorize(Record aRform, Record aRpolicy, Vector aRider, Vector aRrider, TLPlan aTlplan, String aPayToday) throws Exception {
	 	System.out.println("############### checkOrdAuthorize..."+aRform.get("policyNo")+" #################");
	 	System.out.println("1. Increse Sum Life ::: newSum == "+aRpolicy.get("newSum") + "  oldSum == "+aRpolicy.get("oldSum"));
	 	// Any increase in the life sum gives "44", whatever else changes.
	 	if (M.cmps(aRpolicy.get("newSum"),aRpolicy.get("oldSum"))>0)
	   	return "44";
   	System.out.println("1. Increse sum ....pass");
  	
	 	System.out.println("2. Increse Sum Rider :::");
	 	if (!PlanType.isPAPlan(aRform.get("planCode"))) {
	 		for (int i=0; i<aRider.size(); i++) {
	 			Record trid = (Record)aRider.elementAt(i);
				// Riders with the excluded prefix are skipped, and a rise between two non-zero
				// sums gives "44". SP80-type riders compare only the first four characters of each
				// sum, with 9900 read as 10000.
				if (!trid.get("riderType").startsWith(M.stou("\u0e04\u0e1a"))) {
				if (NumRider.isSp80(trid.get("riderType")) && !M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0')) {
           //For sum over letter   
           String nSum = trid.get("newSum").substring(0,4);
           String oSum = trid.get("oldSum").substring(0,4);
           if (M.cmps(nSum,"9900") == 0) nSum = "10000";
           if (M.cmps(oSum,"9900") == 0) oSum = "10000";
           if (M.cmps(nSum,oSum) > 0)   
		    	  return "44";
				} else if (NumRider.isNewSp80(trid.get("riderType")) && !M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0')) {
           //For sum over letter   
           String nSum = trid.get("newSum").substring(0,4);
           String oSum = trid.get("oldSum").substring(0,4);
           if (M.cmps(nSum,"9900") == 0) nSum = "10000";
           if (M.cmps(oSum,"9900") == 0) oSum = "10000";
           if (M.cmps(nSum,oSum) > 0)   
		    	  return "44";
				} else {
		      if(!M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0'))
		        if (M.cmps(trid.get("newSum"),trid.get("oldSum"))>0)
		    	  return "44";
				}
			}
	 		}
	 	}
   System.out.println("2. Increse Sum Rider ....pass");
	 	

	 	// Only the first rider of the tested prefix family is examined, because the loop breaks on
	 	// it. When that rider is kept rather than dropped to zero, dependent changes need
	 	// authorization. Any dependent with newStatus "T" gives "38", which takes precedence;
	 	// otherwise a newDependent "Y" gives "52".
	 	boolean manibusRider = false, dentochangeRider = false;
	 	boolean waiverDependent = false, cancelledDependent = false;
   for (int i=0; i<aRider.size(); i++) {
    	Record trid = (Record)aRider.elementAt(i);
		  if (!trid.get("riderType").startsWith(M.stou("\u0e2a\u0e23"))) continue;
		  manibusRider = true;
		  if (M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0')) {
	    	dentochangeRider = true;
		  }
		  break;
	 	}
	 	if (manibusRider && !dentochangeRider) {
	 		for (int j=0; j<aRrider.size(); j++) {
				Record trid = (Record)aRrider.elementAt(j);
				if (trid.get("newDependent").equals("Y"))
					cancelledDependent = true;
				else if (trid.get("newStatus").equals("T"))
					waiverDependent = true;
			}
			if (waiverDependent) {
      	return "38";
	    } else if (cancelledDependent)
	    	return "52";
	  }


   	// A birth-date change gives "39", and a sex change then gives "40". Both are checked before
   	// the PA exit, so PA plans are covered too.
   	if (!aRpolicy.get("newBirthDate").equals(aRpolicy.get("oldBirthDate"))) 
    	return "39";

  	if (!aRpolicy.get("newSex").equals(aRpolicy.get("oldSex"))) 
	  	return "40";

  	// PA plans skip all premium-alteration rules below.
  	if (PlanType.isPAPlan(aRform.get("planCode"))) 
  		return "";
	    
    ///////////////////////////// CHECK PREMIUM ALTERATION /////////////////////////////
   	boolean overdue = (M.cmps(aPayToday, M.nextdate(aRform.get("dueDate"),31)) > 0);
   	if (aRform.get("policyStatus1").equals("B") || aRform.get("policyStatus2").equals("B"))
   		overdue = false;


   	boolean changeMode = !aRpolicy.get("newMode").equals(aRpolicy.get("oldMode"));
   	boolean decSumLife = M.cmps(aRpolicy.get("newSum"), aRpolicy.get("oldSum"))<0;
   	boolean decSumRider = false;
   	boolean changeSumAbove = false;
   	boolean terminate = false;
   	boolean newRider   = false;
   	int     terminateAB12 = 0;
   	int     newAB		  = 0;
   	boolean terminateOtherRider = false;
   	
   	System.out.println("checkOrdAuthorize().... Premium Rider ::: ");
   	System.out.println("     changeMode = " + changeMode);
   	System.out.println("     decSumLife = " + decSumLife);
   	// Classifies each rider change, skipping the excluded prefix. A non-zero sum dropped to zero
   	// is a termination, counted in terminateAB12 for types starting with the tested character and
   	// otherwise marking terminateOtherRider. SP80 types compare four characters as above. Other
   	// riders with both sums non-zero mark decSumRider or changeSumAbove. A zero sum raised above
   	// zero is a new rider, counted in newAB for the same prefix.
   	for (int i=0; i<aRider.size(); i++) {
   		Record trid = (Record)aRider.elementAt(i);
   		if (trid.get("riderType").startsWith(M.stou("\u0e04\u0e1a"))) continue;
   		System.out.println("rider  "+trid.get("riderType") +" ==> oldSum:"+trid.get("oldSum")+" newSum:"+trid.get("newSum"));

			if (!M.itis(trid.get("oldSum"),'0') && M.itis(trid.get("newSum"),'0')) {
				terminate = true;
				if (trid.get("riderType").startsWith(M.stou("\u0e2d"))) 
					terminateAB12++;
				else terminateOtherRider = true;
			}
			else if (NumRider.isSp80(trid.get("riderType")) && !M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0')) {
           //For sum over letter   
           String nSum = trid.get("newSum").substring(0,4);
           String oSum = trid.get("oldSum").substring(0,4);
           if (M.cmps(nSum,"9900") == 0) nSum = "10000";
           if (M.cmps(oSum,"9900") == 0) oSum = "10000";
        	 if (M.cmps(nSum,oSum) > 0)   
        	  changeSumAbove = true;
           else if (M.cmps(nSum,oSum) < 0)   
        	  decSumRider = true;
			}
			else if (NumRider.isNewSp80(trid.get("riderType")) && !M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0')) {
           //For sum over letter   
           String nSum = trid.get("newSum").substring(0,4);
           String oSum = trid.get("oldSum").substring(0,4);
           if (M.cmps(nSum,"9900") == 0) nSum = "10000";
           if (M.cmps(oSum,"9900") == 0) oSum = "10000";
        	 if (M.cmps(nSum,oSum) > 0)   
        	  changeSumAbove = true;
           else if (M.cmps(nSum,oSum) < 0)   
        	  decSumRider = true;
			} 
			else if (!M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0') && M.cmps(trid.get("newSum"),trid.get("oldSum")) < 0)   
        decSumRider = true;
			else if (!M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0') && M.cmps(trid.get("newSum"),trid.get("oldSum")) > 0)   
        changeSumAbove = true;  
			else if (M.itis(trid.get("oldSum"),'0') && !M.itis(trid.get("newSum"),'0')) {
				newRider=true;
				if (trid.get("riderType").startsWith(M.stou("\u0e2d")))
					newAB++;
			}
  	}
   	System.out.println("Sye..8");
   	System.out.println("              ......");
 	  System.out.println("      overdue     = " + overdue);
 	  System.out.println("      changeMode  = " + changeMode);
 	  System.out.println("      decSumLife  = " + decSumLife);
 	  System.out.println("      terminate   = " + terminate);
 	  System.out.println("      decSumRider = " + decSumRider);
 	  System.out.println("      newRider    = " + newRider);
 	  System.out.println("      terminateAb = " + terminateAB12);
 	  System.out.println("      newAb       = " + newAB);
 	  System.out.println("      terminateOtherRider       = " + terminateOtherRider);
 	  System.out.println("              ......");

  	// "XX" is returned when the policy's own terms are unchanged, no rider outside the counted
  	// prefix is dropped, no rider sum falls, and at least one rider is raised or added. 'U'
  	// policies compare mode, sum, occupation type and code, birth date, and RP and TP premiums.
  	// Other policies compare plan code, effective date, mode, sum, occupation type, birth date and
  	// life premium.
  	if (aRpolicy.get("policyType").equals("U")) {
  		if (aRpolicy.get("oldMode").equals(aRpolicy.get("newMode")) &&
     	      aRpolicy.get("oldSum").equals(aRpolicy.get("newSum")) &&
     	      aRpolicy.get("oldOccupationType").equals(aRpolicy.get("newOccupationType")) &&
     	      aRpolicy.get("oldOccupationCode").equals(aRpolicy.get("newOccupationCode")) &&
     	      aRpolicy.get("oldBirthDate").equals(aRpolicy.get("newBirthDate")) &&
     	      aRpolicy.get("oldRpPremium").equals(aRpolicy.get("newRpPremium")) &&
     	      aRpolicy.get("oldTpPremium").equals(aRpolicy.get("newTpPremium")) &&
     	      !terminateOtherRider &&
     	      !decSumRider &&
     	      (changeSumAbove || newRider || (terminate && newRider && terminateAB12>0 && newAB>0)))
     		return "XX";
  	} else if (aRpolicy.get("oldPlanCode").equals(aRpolicy.get("newPlanCode")) &&
     		     aRpolicy.get("oldEffectiveDate").equals(aRpolicy.get("newEffectiveDate")) &&
     	       aRpolicy.get("oldMode").equals(aRpolicy.get("newMode")) &&
     	       aRpolicy.get("oldSum").equals(aRpolicy.get("newSum")) &&
     	       aRpolicy.get("oldOccupationType").equals(aRpolicy.get("newOccupationType")) &&
     	       aRpolicy.get("oldBirthDate").equals(aRpolicy.get("newBirthDate")) &&
     	       aRpolicy.get("oldLifePremium").equals(aRpolicy.get("newLifePremium")) &&
     	       !terminateOtherRider &&
     	       !decSumRider &&
     	       (changeSumAbove || newRider || (terminate && newRider && terminateAB12>0 && newAB>0)))
     	return "XX";
   	
  	// Mode changes, terminations and new riders give "61" when the due date is still ahead and
  	// today is earlier than 31 days before it. Example: with due date 25600301 the limit is
  	// 25600129, so a request on 25600115 gives "61".
  	if (changeMode || terminate || newRider) {
  		String datePay24Month = M.nextdate(aRform.get("dueDate"), -31);
   		if (M.cmps(aRform.get("dueDate"), aPayToday)>0 && M.cmps(aPayToday, datePay24Month) < 0)
   		  return "61";
		}

   	// The rules below run only when no rider is added or raised; otherwise the final "44" is
   	// returned.
   	if (!newRider && !changeSumAbove) {
   		boolean workAnyWhere = false;
   		System.out.println("DateInfo.sysDate ==>" + DateInfo.sysDate());
   		System.out.println("DateInfo.sysTime ==>" + DateInfo.sysTime(6));
   		System.out.println("PublicRte.isRemote ==>" + PublicRte.isRemote());
   		// workAnyWhere is set only for 'O' policies, when WawUtility reports the current date and
   		// time inside its period.
   		if (aRpolicy.get("policyType").equals("O") && WawUtility.isWawPeriod(DateInfo.sysDate(),
   		        DateInfo.unformatTime(DateInfo.sysTime(6)), PublicRte.isRemote()))
   			workAnyWhere = true;
   		System.out.println("isWorkAnyWhere ==>" + workAnyWhere);

    	// Class 'S' ordinary policies with a mode change, a termination or any decrease give "43"
    	// when overdue, "66" inside that period, and "08" otherwise.
    	if (aRpolicy.get("policyType").equals("O") && aRform.get("class").equals("S") && (changeMode || decSumLife || terminate || decSumRider))
    	  return overdue ? "43" : workAnyWhere ? "66" : "08";

    	// This block is entered when there is no decrease, when outside that period, or when
    	// overdue. A decrease inside the period while not overdue falls through to "72".
    	if (!decSumLife && !decSumRider || !workAnyWhere || overdue) {
    		// An effective-date change on an 'L' policy inside that period reloads the master. If
    		// CheckYellowCard finds no match by name and birth date, the HIV check is false, and
    		// medical and class are both "N", the result is "69" for a pure date change. When
    		// other changes come with it, the result is "70".
    		if (!aRpolicy.get("oldEffectiveDate").equals(aRpolicy.get("newEffectiveDate"))
    		        && aRform.get("policyStatus1").equals("L") && workAnyWhere) {
    			Record[] masterInfo = MasterInfo.searchMasterInfo(aRpolicy.get("policyType"), aRpolicy.get("policyNo"));
    			boolean haveYCByName = CheckYellowCard.haveYCByName(masterInfo[2].get("firstName"),
    			        masterInfo[2].get("lastName"), masterInfo[1].get("birthDate"));
    			boolean checkHiv = CheckAntiHiv.checkHiv(aRpolicy.get("policyType"), masterInfo[0].get("policyNo"),
    			        masterInfo[0].get("planCode"), masterInfo[0].get("sum"), aPayToday, masterInfo[1].get("birthDate"),
    			        masterInfo[0].get("hivFlag"));
    			if (!haveYCByName && !checkHiv && masterInfo[0].get("medical").equals("N")
    			        && masterInfo[0].get("class").equals("N")) {
    				if (!changeMode && !terminate && !decSumLife && !decSumRider)
    					return "69";
    				return "70";
    			}
    		}

    	// Without decreases, the cash-value rules decide. haveCv means the paid year has reached
    	// cashAt, and it is never set when cashAt is empty. statusAafterI means the status is A or
    	// R and its date equals the due date.
    	if (!decSumLife && !decSumRider) {
			String cashAt = aTlplan.cashAt(aRpolicy.get("oldSex"),"0");
			String period = aRform.get("payPeriod").substring(0,2);
			boolean haveCv = cashAt.equals("") ? false : M.cmps(period, cashAt) > -1;
			boolean statusAafterI = ("AR".indexOf(aRform.get("policyStatus1")) > -1 && aRform.get("policyStatusDate1").equals(aRform.get("dueDate")));
			
			// A medical 'M' policy that is overdue and changes mode gives "27".
			if (aRform.get("medical").charAt(0) == 'M' && overdue && changeMode)
			  return "27";

			System.out.println("        ......");
	 	    System.out.println("      cashAt        = " + cashAt);
	 	    System.out.println("      period        = " + period);
	 	    System.out.println("      haveCv        = " + haveCv);
	 	    System.out.println("      statusAafterI = " + statusAafterI);
	 	    System.out.println("        ......");
	 	    
			// For terminations with a cash value, overdue gives "56" unless statusAafterI holds.
			// Without a cash value, a medical 'M' policy gives "37" when overdue. Otherwise status
			// 'Z', or 'L' whose status date is more than five years before today, gives "36".
			if (terminate) {			
				if (haveCv) {
						if (overdue && !statusAafterI)
						return "56";
				} else if (aRform.get("medical").charAt(0) == 'M') {
						if (overdue)
							return "37";
				} else if (aRform.get("policyStatus1").equals("Z") ||
							(aRform.get("policyStatus1").equals("L") && M.dateok(aRform.get("policyStatusDate1"))	&&
                	M.cmps(DateInfo.addYear(aRform.get("policyStatusDate1"),"5"),aPayToday) < 0))
						return "36";
			}
			// Operator precedence groups the two plan tests together. "" is returned unless the
			// plan is 05 or 08, the mode changes, the pay year is not below "2", and today is more
			// than a year past the due date. That combination gives "35".
			if (!aRform.get("planCode").equals("05") && !aRform.get("planCode").equals("08") || !changeMode
			        || M.cmps(aRform.get("payPeriod").substring(0,2), "2") <= -1
			        || M.cmps(aPayToday, DateInfo.addYear(aRform.get("dueDate"), "1")) <= 0) {
				System.out.println("############################### End Success Check Ord Authorize #######################################");
				return "";
			}
			return "35";
    	}
    	// "51" means a decrease while overdue or outside that period.
    	return "51";
    	}
    	// "72" means a decrease inside that period while not overdue.
    	return "72";
   	}
	  	// "44" means a rider was added or raised without qualifying for "XX".
	  	return "44";
		}

  public static Record recSvauthorize(String aPolicyType, String aReason, String aTimeType, String aTime, String aBookNo, Record aRcal) {
  	// Fixes the service type to "CP".
  	return recSvauthorize("CP",aPolicyType,aReason,aTimeType,aTime,aBookNo,aRcal);
  }
           
  public static Record recSvauthorize(String aServiceType, String aPolicyType, String aReason, String aTimeType, String aTime, String aBookNo, Record aRcal) {
		 // Builds a pending authorization transaction with status "R", waiting status "N" and
		 // allow fields "00". Authorizer and result fields are zero-filled, the request is stamped
		 // with today's date and time, and the user and branch come from aRcal. The expected
		 // output is set in two steps: first by reason code, then by time type.
		 Rsvauthorizedtrans rsvauth = new Rsvauthorizedtrans();
		 rsvauth.initRecord();

		 rsvauth.set("serviceType",aServiceType);
		 rsvauth.set("policyType", aPolicyType);
		 rsvauth.set("policyNo",   aRcal.get("policyNo"));
		rsvauth.set("requestReason",aReason);
		rsvauth.set("allow1","00");
		rsvauth.set("allow2","00");
		rsvauth.set("allow3","00");
		rsvauth.set("allow4","00");
		
 		rsvauth.set("requestDate", DateInfo.sysDate());
		rsvauth.set("requestTime", DateInfo.unformatTime(DateInfo.sysTime(6)));

		 rsvauth.set("requestUserID",aRcal.get("userID"));
		rsvauth.set("requestBranch",aRcal.get("submitBranch"));
		rsvauth.set("authority",M.clears('0', 7));
		rsvauth.set("authorizedDate", M.clears('0', 8));
		rsvauth.set("authorizedTime", M.clears('0', 6));

		rsvauth.set("authorizedStatus","R"); 
		rsvauth.set("reasonCode",M.clears('0', 2));
		rsvauth.set("transactionDate",M.clears('0', 8));
		rsvauth.set("trueAuthority",M.clears('0', 7));
		
    	// Reasons listed in isAuthorWithDoc start with zero output date and time; all other
    	// reasons start with today and aTime.
    	if (isAuthorWithDoc(aReason)) {
    	  rsvauth.set("outputDate", M.clears('0', 8));
		  rsvauth.set("outputTime", M.clears('0', 6));
	} else {
		rsvauth.set("outputDate", DateInfo.sysDate());
		rsvauth.set("outputTime", aTime);
	}

		// This runs for every reason and overwrites one of the values set above. A time type other
		// than 'H' or 'M' sets outputDate through WorkDay.workDay on the request date; 'H' or 'M'
		// set outputTime through WorkDay.calTime. An empty aTimeType throws at charAt(0).
		if (aTimeType.charAt(0) != 'H' && aTimeType.charAt(0) != 'M') {
			rsvauth.set("outputDate", WorkDay.workDay(rsvauth.get("requestDate"), aTime, "H"));
		} else
			rsvauth.set("outputTime", WorkDay.calTime(aTimeType, rsvauth.get("requestTime"), aTime));

		rsvauth.set("bookNo", aBookNo);
		rsvauth.set("receiveDate", M.clears('0', 8));
		rsvauth.set("waitingStatus", "N");
	
	return rsvauth.copy();
  }	

	public static boolean isAuthorWithDoc(String aInput) {
		// These are the reason codes for which recSvauthorize zero-fills the output date and time
		// before the time-type step.
		String ss[] = {"28","39","40","43","44","52","38"}; 
    for (int i = 0; i< ss.length; i++) {
  	  if (ss[i].equals(aInput)) return true;
  	}		
  	return false;
	}
  public static String incrementRiderDD(String aRiderSum, String aChangePeriod) {
    // Adds 5% of the sum for each change-period year beyond the first, up to year 6, which is 25%.
    // Example: sum 100,000 and period 0301 give factor 03, so (3 − 1) × 0.05 = 0.10 and the sum
    // becomes 110,000. Period 0901 is treated as 06 and gives 125,000.
    String riderFactor = aChangePeriod.substring(0,2);
    if (M.ctoi(riderFactor) >= 6) 
      riderFactor = "06";
    return M.addnum(aRiderSum,M.multiply(aRiderSum,M.multiply(M.dec(riderFactor),"0.05",2),0));
  }
  
/**
 * Interprets a coded message. An empty string or a leading '0' passes. '1' shows a confirmation
 * and returns false only when Msg.msg returns 2. '2' shows an error and always returns false. Any
 * other leading character, such as '9', is only logged and passes.
 */
static public boolean messageOK(Mframe aFrame, String aMessage) {
  System.out.println("messageOK ="+aMessage);
  if (!aMessage.trim().equals("")) {
    switch (aMessage.substring(0,1).charAt(0)) {
      case '0': 
        break;
      case '1':
        if (Msg.msg(aFrame,aMessage.substring(1),101,3) == 2) return false;
        break;
      case '2':
        Msg.msg(aFrame,aMessage.substring(1),102,4);
        return false;
      default:
        System.out.println("WARNING==>"+aMessage);
    }
  }
  return true;
}

/**
 * Applies the same rules as the Mframe form, with the dialog owned by an Mdialog.
 */
static public boolean messageOK(Mdialog aDialog, String aMessage) {
  System.out.println("messageOK ="+aMessage);
  if (!aMessage.trim().equals("")) {
    switch (aMessage.substring(0,1).charAt(0)) {
      case '0': 
        break;
      case '1':
        if (Msg.msg(aDialog,aMessage.substring(1),101,3) == 2) return false;
        break;
      case '2':
        Msg.msg(aDialog,aMessage.substring(1),102,4);
        return false;
      default:
        System.out.println("WARNING==>"+aMessage);
    }
  }
  return true;
}
  //================================================================================
  //convertToNewMode
  //================================================================================
  public static String convertToNewMode(String aPayPeriod, String aOldMode, String aNewMode) {
  	// Renumbers a paid period, written as two year digits plus an installment number, from one
  	// mode to another while keeping the year. Modes '0', '1', '2' and '4' hold 12, 1, 2 and 4
  	// installments a year. When the installment does not end a block of the new mode, the period
  	// is returned unchanged. Example: '0' to '4' turns 0306 into 0302 (6 / 3), while 0305 stays
  	// 0305.
  	switch (aOldMode.charAt(0)) {
  		case '0':
  			if (aNewMode.equals("1")) {
  				if (!aPayPeriod.substring(2,4).equals("12")) return aPayPeriod;
  				return aPayPeriod.substring(0,2)+"01";
  			} else if (aNewMode.equals("2")) {
  				// Only installments 06 and 12 end a half-year, mapping to 01 and 02.
  				if ((M.ctoi(aPayPeriod.substring(2,4))%6)!=0) return aPayPeriod;
  				if (aPayPeriod.substring(2,4).equals("06")) return aPayPeriod.substring(0,2)+"01";
  				return aPayPeriod.substring(0,2)+"02";
  			} else if (aNewMode.equals("4")) {
  				if ((M.ctoi(aPayPeriod.substring(2,4))%3)!=0) return aPayPeriod;
  				String newMode = M.setlen(M.itoc(M.ctoi(aPayPeriod.substring(2,4))/3),2);
  				return aPayPeriod.substring(0,2)+newMode;
  			}
  			break;
  		case '1':
  			// From mode '1', the new mode's final installment of the year comes from
  			// Insure.moveLastPay.
  			return Insure.moveLastPay(aNewMode, aPayPeriod.substring(0,2));
  		case '2':
  			if (aNewMode.equals("1")) {
  				if(M.cmps(aPayPeriod.substring(2),"2")!=0) return aPayPeriod;
  				return aPayPeriod.substring(0,2)+"01";
  			} else if (aNewMode.equals("4")) {
  				// From '2', the two halves map to installments 02 and 04 for mode '4', and to 06
  				// and 12 for mode '0'.
  				if (aPayPeriod.substring(2,4).equals("01")) return aPayPeriod.substring(0,2)+"02";
  				return aPayPeriod.substring(0,2)+"04";
  			} else  if (aNewMode.equals("0")) {
  				if (aPayPeriod.substring(2,4).equals("01")) return aPayPeriod.substring(0,2)+"06";
  				return aPayPeriod.substring(0,2)+"12";
  			}
  			break;
  		case '4':
  			if (aNewMode.equals("1")) {
  				if (!aPayPeriod.substring(2,4).equals("04")) return aPayPeriod;
  				return aPayPeriod.substring(0,2)+"01";
  			} else if (aNewMode.equals("2")) {
  				if ((M.ctoi(aPayPeriod.substring(2,4))%2)!=0) return aPayPeriod;
  				if (aPayPeriod.substring(2,4).equals("02")) return aPayPeriod.substring(0,2)+"01";
  				return aPayPeriod.substring(0,2)+"02";
  			} else if (aNewMode.equals("0")) {
  				// From '4' to '0' the installment is multiplied by 3, so 0302 becomes 0306.
  				String newMode = M.setlen(M.itoc(M.ctoi(aPayPeriod.substring(2,4))*3),2);
  				return aPayPeriod.substring(0,2)+newMode;
  			}
 		 break;
  	}
  	// Unknown old modes and unlisted new modes return the period unchanged.
  	return aPayPeriod;
  }
  
/**
* Calculates the new premium and the cash refund when the sum of a single premium policy decreases.
*/
  public static String[] calDecSumSinglePrem(String aOSum, String aNSum, String aEffective, Record aMaster, Record aIndividual) {
  	// Acts only when M.cmps reports 1 for old against new; otherwise both results are "0". Elapsed
  	// time from the master's effective date to aEffective is packed as two-digit years plus
  	// three-digit days for RteCalCashValueInOrd, which values the removed sum. The new premium
  	// scales the old life premium by new over old sum. Example: 200,000 to 150,000 with premium
  	// 10,000 gives 0.75 × 10,000 = 7,500. The result is {premium, cash value}.
  	if (M.cmps(aOSum, aNSum) != 1) return new String[] {"0", "0"};
  	String diffSum = M.subnum(aOSum, aNSum);
  	System.out.println("oldSum == "+aOSum);
  	System.out.println("newSum == "+aNSum);
  	System.out.println("diffSum == "+diffSum);

		byte[] aryYY = {'0','0'};
    byte[] aryDDD = {'0','0','0'};
    
	  // DateInfo.calDay fills the two byte arrays in place; they start as "00" and "000".
	  DateInfo.calDay(aMaster.get("effectiveDate"), aEffective, aryYY, aryDDD);
	  String yyddd = M.setlen(new String(aryYY),2)+M.setlen(new String(aryDDD),3);
	  System.out.println("yyddd == "+yyddd);

    String task = "rte.bl.service.alterate.RteCalCashValueInOrd";
    
    Result result = null;
    
		String[] param = {aMaster.get("planCode"),  
							aIndividual.get("sex"),  
							diffSum,
							aMaster.get("insuredAge"),
							yyddd,
							aMaster.get("effectiveDate"),
							aMaster.get("mode"),
							"D",  
							"false"};
    
    if(PublicRte.isRemote())
    	result = new RemoteTask("blservice").exec(task,param);
    else result = LocalTask.exec(task,param);
    

    // When the valuation fails, the caller gets "0" for both the premium and the refund, with no
    // exception.
    if (result.status()!=0) {
      return new String[] {"0","0"};
    }
		
		String cv = (String)result.value();
    System.out.println("Result from .."+task+" cashRefund == "+cv);
		double nsum = M.ctol(aNSum);
		System.out.println("Calc new premium... nsum="+nsum);
		double sum = M.ctol(aOSum);
	 	System.out.println("Calc new premium... osum="+sum);
	 	long oprm = M.ctol(aMaster.get("lifePremium"));
	 	System.out.println("Calc new premium... oprm="+oprm);
	 	double fac = nsum/sum;
	 	System.out.println("Calc new premium... fac="+fac);
	 	// The cast to long drops any fraction, so 7,500.9 becomes 7,500.
	 	long   res = (long)(fac*oprm);
	 	System.out.println("Calc new premium... res="+res);
	 	String prem = M.ltoc(res);
	 	System.out.println("Calc new premium... newPrem="+prem);
		return new String[] {prem, cv};
  }

	public static boolean isPlanTaxmrate(String aPlanCode) {
		// Exact matches on DA, DD or DL.
		return aPlanCode.equals("DA")||aPlanCode.equals("DD")||aPlanCode.equals("DL");
	}

  
  /**
   * Returns a reason code in the same order as checkOrdAuthorize, with these differences. A
   * changed RP premium gives "63" right after a life-sum rise. Rider rises compare whole sums with
   * no SP80 handling, and there are no dependent checks. "XX" ignores plan code, life premium and
   * policy type. There are no work-anywhere, HIV or 05/08 rules, and class 'S' gives only "43" or
   * "08".
   */
  public static String checkUlAuthorize(Record aRform, Record aRpolicy, Vector aRider, Vector aRrider, TLPlan aTlplan, String aPayToday) throws Exception {
 	System.out.println("############### checkUlAuthorize..."+aRform.get("policyNo")+" #################");
  	System.out.println("1. Increse Sum Life ::: newSum == "+aRpolicy.get("newSum") + "  oldSum == "+aRpolicy.get("oldSum"));
  	if (M.cmps(aRpolicy.get("newSum"),aRpolicy.get("oldSum"))>0)
    	return "44";
  	if (M.cmps(aRpolicy.get("oldRpPremium"), aRpolicy.get("newRpPremium")) != 0)
  	  return "63";
 	System.out.println("1. Increse sum ....pass");
  	
  	
 	System.out.println("2. Increse Sum Rider :::");
  	if (!PlanType.isPAPlan(aRform.get("planCode"))) {
  		for (int i=0; i<aRider.size(); i++) {
  			Record trid = (Record)aRider.elementAt(i);
  			if (!trid.get("riderType").startsWith(M.stou("\u0e04\u0e1a"))) {
  		        if(!M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0'))
 		        if (M.cmps(trid.get("newSum"),trid.get("oldSum"))>0)
 		    	  return "44";
 			}
 		}
  	}
   System.out.println("2. Increse Sum Rider ....pass");
  	
  	
 	// A birth date change needs a changed insured age as well.
 	if (!aRpolicy.get("newBirthDate").equals(aRpolicy.get("oldBirthDate")) &&
 	    !aRpolicy.get("newInsuredAge").equals(aRpolicy.get("oldInsuredAge"))) {
      return "39";
  	}

  	if (!aRpolicy.get("newSex").equals(aRpolicy.get("oldSex"))) 
	  return "40";
	  	  
  	if (PlanType.isPAPlan(aRform.get("planCode"))) return "";
	    
    ///////////////////////////// CHECK PREMIUM ALTERATION /////////////////////////////
   	boolean overdue = (M.cmps(aPayToday, M.nextdate(aRform.get("dueDate"),31)) > 0);
   	if (aRform.get("policyStatus1").equals("B") || aRform.get("policyStatus2").equals("B"))
   		overdue = false;


   	boolean changeMode = !aRpolicy.get("newMode").equals(aRpolicy.get("oldMode"));
   	boolean decSumLife = M.cmps(aRpolicy.get("newSum"), aRpolicy.get("oldSum"))<0;
   	boolean decSumRider = false;
   	boolean changeSumAbove = false;
   	boolean terminate = false;
   	boolean newRider   = false;
   	int     terminateAB12 = 0;
   	int     newAB		  = 0;
   	boolean terminateOtherRider = false;
   	
   	System.out.println("checkUlAuthorize().... Premium Rider ::: ");
   	System.out.println("     changeMode = " + changeMode);
   	System.out.println("     decSumLife = " + decSumLife);
   	for (int i=0; i<aRider.size(); i++) {
   		Record trid = (Record)aRider.elementAt(i);
   		if (trid.get("riderType").startsWith(M.stou("\u0e04\u0e1a"))) continue;
   		System.out.println("rider  "+trid.get("riderType") +" ==> oldSum:"+trid.get("oldSum")+" newSum:"+trid.get("newSum"));

			if (!M.itis(trid.get("oldSum"),'0') && M.itis(trid.get("newSum"),'0')) {
				terminate = true;
				if (trid.get("riderType").startsWith(M.stou("\u0e2d"))) 
					terminateAB12++;
				else terminateOtherRider = true;
			}
			else if (!M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0') && M.cmps(trid.get("newSum"),trid.get("oldSum")) < 0)   
        decSumRider = true;
			else if (!M.itis(trid.get("newSum"),'0') && !M.itis(trid.get("oldSum"),'0') && M.cmps(trid.get("newSum"),trid.get("oldSum")) > 0)   
        changeSumAbove = true;  
			else if (M.itis(trid.get("oldSum"),'0') && !M.itis(trid.get("newSum"),'0')) {
				newRider=true;
				if (trid.get("riderType").startsWith(M.stou("\u0e2d")))
					newAB++;
			}
	  	}
   	System.out.println("Sye..8");
   	System.out.println("              ......");
 	  System.out.println("      overdue     = " + overdue);
 	  System.out.println("      changeMode  = " + changeMode);
 	  System.out.println("      decSumLife  = " + decSumLife);
 	  System.out.println("      terminate   = " + terminate);
 	  System.out.println("      decSumRider = " + decSumRider);
 	  System.out.println("      newRider    = " + newRider);
 	  System.out.println("      terminateAb = " + terminateAB12);
 	  System.out.println("      newAb       = " + newAB);
 	  System.out.println("      terminateOtherRider       = " + terminateOtherRider);
 	  System.out.println("              ......");

  	if (aRpolicy.get("oldEffectiveDate").equals(aRpolicy.get("newEffectiveDate")) &&
     	      aRpolicy.get("oldMode").equals(aRpolicy.get("newMode")) &&
     	      aRpolicy.get("oldSum").equals(aRpolicy.get("newSum")) &&
     	      aRpolicy.get("oldOccupationType").equals(aRpolicy.get("newOccupationType")) &&
     	      aRpolicy.get("oldBirthDate").equals(aRpolicy.get("newBirthDate")) &&
     	      !terminateOtherRider &&
     	      !decSumRider &&
     	      (changeSumAbove || newRider || (terminate && newRider && terminateAB12>0 && newAB>0)))
     		return "XX";
    
  	if (changeMode || terminate || newRider) {
   		String datePay24Month = M.nextdate(aRform.get("dueDate"), -31);
   		if (M.cmps(aRform.get("dueDate"), aPayToday)>0 && M.cmps(aPayToday, datePay24Month) < 0)
   		    return "61";
		}

   	// With no rider added or raised, a decrease gives "51" unless the class 'S' rule returns
   	// first. Otherwise the cash-value and termination rules run, and passing them gives "".
   	if (!newRider && !changeSumAbove) {
    	// The class 'S' rule applies only to policyType "O".
    	if (aRpolicy.get("policyType").equals("O") && aRform.get("class").equals("S") && (changeMode || decSumLife || terminate || decSumRider))
    	  return overdue ? "43" : "08";
		  
    	if (!decSumLife && !decSumRider) {
			String cashAt = aTlplan.cashAt(aRpolicy.get("oldSex"),"0");
			String period = aRform.get("payPeriod").substring(0,2);
			boolean haveCv = cashAt.equals("") ? false : M.cmps(period, cashAt) > -1;
			boolean statusAafterI = ("AR".indexOf(aRform.get("policyStatus1")) > -1 && aRform.get("policyStatusDate1").equals(aRform.get("dueDate")));
			
			if (aRform.get("medical").charAt(0) == 'M' && overdue && changeMode)
			  return "27";
		  
			System.out.println("        ......");
	 	    System.out.println("      cashAt        = " + cashAt);
	 	    System.out.println("      period        = " + period);
	 	    System.out.println("      haveCv        = " + haveCv);
	 	    System.out.println("      statusAafterI = " + statusAafterI);
	 	    System.out.println("        ......");
	 	    
			if (terminate) {			
				if (haveCv) {
						if (overdue && !statusAafterI)
						return "56";
				} else if (aRform.get("medical").charAt(0) == 'M') {
						if (overdue)
							return "37";
				} else if (aRform.get("policyStatus1").equals("Z") ||
							(aRform.get("policyStatus1").equals("L") && M.dateok(aRform.get("policyStatusDate1"))	&&
                	M.cmps(DateInfo.addYear(aRform.get("policyStatusDate1"),"5"),aPayToday) < 0))
						return "36";
			}
			System.out.println("############################### End Success Check UL Authorize #######################################");
			return "";
    	}
    	return "51";
  	}
	  	return "44";
  }

  public static String minSAforChangeRP(String aPlanCode, String aMode, String aAge, String aRpPremium) {
    // Minimum sum for an RP premium. The yearly premium is RP × 12 for mode '0', × 1 for mode '9',
    // and otherwise × the mode digit. That yearly amount is multiplied by 8 up to age 49 and by 5
    // above it; UZA uses the yearly premium itself. A zero premium gives "0". Example: RP 1,000,
    // mode '0', age 40 gives 12,000 × 8 = 96,000.
    if (M.cmps(aRpPremium, "0") == 0) return "0";
    String yearPremium = M.multiply(aRpPremium, aMode.compareTo("0") == 0 ? "12" : aMode.compareTo("9") == 0 ? "1" : aMode, 0);
    if (aPlanCode.compareTo("UZA") == 0) return yearPremium;
    return M.multiply(yearPremium, M.cmps(aAge, "49") <= 0 ? "8" : "5", 0);
  }

  //Rounds a sum up to the next 10,000, at least 100,000
  public static String roundUpSA(String aSum) {
    if (M.cmps(aSum, "100000") < 0) return "100000";
    // Zeroes the last four digits, then adds 10,000 when anything was cut off. Example: 123,456
    // becomes 120,000 and then 130,000, while 120,000 stays as it is.
    String roundSum = M.lshift(M.rshift(aSum, 4, '0'), 4, '0');
    if (M.cmps(aSum, roundSum) > 0)
      roundSum = M.addnum(roundSum, "10000");
    return roundSum;
  }

  public static String maxSAforChangeRP(String aPlanCode, String aMode, String aSex, String aAge, String aExtraRate, String aRpPremium) {
    // Maximum sum for an RP premium: yearly premium × the age and sex factor, divided by (100 +
    // extra rate) / 100. Example: RP 1,000 in mode '0' for a male aged 35 gives 12,000 × 89 =
    // 1,068,000; an extra rate of 50 makes the divisor 1.50 and the result 712,000. UZA returns
    // the RP unchanged, and a zero RP gives "0".
    if (M.cmps(aRpPremium, "0") == 0) return "0";
    if (aPlanCode.compareTo("UZA") == 0) return aRpPremium;
    String em = M.divide(M.addnum(aExtraRate, "100", 1), "100", 2);
    String yearPremium = M.multiply(aRpPremium, aMode.compareTo("0") == 0 ? "12" : aMode.compareTo("9") == 0 ? "1" : aMode, 0);
    String factor = maxSAFactor(aSex, aAge);
    System.out.println("maxSAforChangeRP....sex=" + aSex);
    System.out.println("maxSAforChangeRP....age=" + aAge);
    System.out.println("maxSAforChangeRP....RP=" + yearPremium);
    System.out.println("maxSAforChangeRP....factor=" + factor);
    String sa = M.multiply(yearPremium, factor, 0);
    System.out.println("maxSAforChangeRP....factor=" + factor);
    System.out.println("maxSAforChangeRP....SA=" + sa);
    System.out.println("maxSAforChangeRP....EM=" + em);
    return M.divide(sa, em, 0);
  }

  private static String maxSAFactor(String aSex, String aAge) {
    // Age limits are upper bounds checked in order, so age 41 uses the row for 50. 'M' takes the
    // first column and any other sex the second. Above 70 the factor is "0", which makes the
    // maximum 0.
    String[] ages = {"20", "40", "50", "55", "60", "65", "70"};
    String[][] factors = {{"126", "196"}, {"089", "174"}, {"042", "069"}, {"029", "044"}, {"020", "029"},
                          {"013", "018"}, {"009", "012"}};
    for (int i = 0; i < ages.length; i++) {
      if (M.cmps(aAge, ages[i]) <= 0)
        return aSex.compareTo("M") == 0 ? factors[i][0] : factors[i][1];
    }
    return "0";
  }

  public static boolean forbidChangeSumAndPrem(String aPlanCode) {
    // Order matters here: DK1 is allowed before the PA test, and DP7 is the only DM plan exempted.
    if (aPlanCode.compareTo("DK1") == 0) return false;
    if (PlanType.isPAPlan(aPlanCode)) return true;
    if (aPlanCode.startsWith("ZR")) return true;
    if (PlanType.isDMPlan(aPlanCode) && aPlanCode.compareTo("DP7") != 0) return true;
    if (aPlanCode.startsWith("LB")) return true;
    if (aPlanCode.equals("PL01")) return true;
    if (aPlanCode.startsWith("TR")) return true;
    return false;
  }

  public static boolean isPlanCannotChangeMode(String aPlanCode) {
    // Includes every oneModePlan code, plus exact codes and the BL, BD, BR and LB prefixes.
    return PlanType.isPAPlan(aPlanCode) || oneModePlan(aPlanCode) || aPlanCode.equals("DN") || aPlanCode.equals("BNK")
        || aPlanCode.equals("NE") || aPlanCode.equals("NL") || aPlanCode.equals("NM") || aPlanCode.equals("GZT")
        || aPlanCode.equals("DP") || aPlanCode.startsWith("BL") || aPlanCode.startsWith("BD") || aPlanCode.startsWith("BR")
        || PlanType.isSinglePremiumPlan(aPlanCode) || PlanType.isOldSinglePlan(aPlanCode) || aPlanCode.equals("GNN")
        || aPlanCode.equals("GI03") || aPlanCode.equals("GI04") || aPlanCode.equals("GI05") || aPlanCode.equals("TE01")
        || aPlanCode.equals("DG3") || aPlanCode.equals("ZR") || aPlanCode.equals("ZR2") || aPlanCode.equals("ZR3")
        || aPlanCode.equals("ZS") || aPlanCode.startsWith("LB") || aPlanCode.equals("EN13") || aPlanCode.equals("GI10")
        || aPlanCode.equals("PL01") || aPlanCode.equals("GI14") || aPlanCode.equals("DN2") || aPlanCode.equals("TE06")
        || aPlanCode.equals("TE12") || aPlanCode.equals("TE13") || aPlanCode.equals("EN16") || aPlanCode.equals("EN15")
        || aPlanCode.startsWith("LB");
  }

  public static boolean forbidChangeSum(String aPlanCode) {
    // Exact codes plus the BL, BD, BR, LB and TT prefixes.
    return aPlanCode.equals("DQ") || aPlanCode.equals("CE1") || aPlanCode.equals("CE2") || aPlanCode.equals("DP")
        || aPlanCode.equals("DH") || aPlanCode.startsWith("BL") || aPlanCode.startsWith("BD") || aPlanCode.startsWith("BR")
        || aPlanCode.equals("SN") || aPlanCode.equals("ZR") || aPlanCode.equals("ZR2") || aPlanCode.equals("ZR3")
        || aPlanCode.equals("BNK") || aPlanCode.startsWith("LB") || aPlanCode.equals("TE01") || aPlanCode.equals("DG3")
        || aPlanCode.equals("TE01") || aPlanCode.equals("TE02") || aPlanCode.equals("TE03") || aPlanCode.equals("DG4")
        || aPlanCode.equals("DQ2") || aPlanCode.equals("DS2") || aPlanCode.equals("GT01") || aPlanCode.equals("EN13")
        || aPlanCode.equals("DS3") || aPlanCode.equals("DS4") || aPlanCode.equals("DE3") || aPlanCode.equals("GI11")
        || aPlanCode.equals("TE05") || aPlanCode.equals("TE04") || aPlanCode.equals("EN15") || aPlanCode.equals("TE05")
        || aPlanCode.equals("TE07") || aPlanCode.equals("EN21") || aPlanCode.equals("GT03") || aPlanCode.equals("DU5")
        || aPlanCode.equals("DU5A") || aPlanCode.equals("ZV") || aPlanCode.equals("BI02") || aPlanCode.equals("GW02")
        || aPlanCode.equals("EN28") || aPlanCode.equals("EN29") || aPlanCode.equals("EN30") || aPlanCode.equals("WZ")
        || aPlanCode.equals("TE08") || aPlanCode.equals("TE12") || aPlanCode.equals("TE13") || aPlanCode.equals("GI22")
        || aPlanCode.equals("EN33") || aPlanCode.equals("EN34") || aPlanCode.equals("EN35") || aPlanCode.equals("DG6A")
        || aPlanCode.equals("GI25") || aPlanCode.equals("GI26") || aPlanCode.equals("GI29") || aPlanCode.equals("TE14")
        || aPlanCode.equals("TE17") || aPlanCode.startsWith("TT") || aPlanCode.equals("DG6B") || aPlanCode.equals("DP3")
        || aPlanCode.equals("DP4") || aPlanCode.equals("DP5") || aPlanCode.equals("DP6") || aPlanCode.equals("EN37")
        || aPlanCode.equals("EN36") || aPlanCode.equals("DG5") || aPlanCode.equals("ML39") || aPlanCode.equals("EN39")
        || aPlanCode.equals("EN40") || aPlanCode.equals("GI36") || aPlanCode.equals("DP4N") || aPlanCode.equals("GT07")
        || aPlanCode.equals("GT08") || aPlanCode.equals("GT09");
  }

  public static boolean cannotChangeRider(String aPlanCode) {
    // Matches on equality or prefix, so an entry such as TR, TT or DG3 also covers every longer
    // code that starts with it, such as DG3C.
    String[] ss = {"DG3", "DG4", "DG5", "GA03", "GI02", "GI03", "GI05", "GI06", "GE01", "GE02", "GE03", "GE04",
        "GE05", "LB03", "LB04", "LB05", "LB06", "LB07", "LB08", "LB09", "LB10", "LB11", "LB12", "LB13", "LB14",
        "LB15", "LB16", "LB17", "LB18", "LB19", "LB20", "LB25", "PL01", "DE3", "GI11", "TE04", "TE05", "DE3",
        "EN14", "TE01", "TE02", "TE03", "YF", "DS4", "DC5", "GT02", "DG6", "DG7", "GI13", "GE07", "GA06", "TR",
        "EN07", "EN10", "YC", "YD", "DS02", "DZ", "EN13", "GI10", "EN16", "YE", "DS3", "EN15", "TE06", "DN2",
        "GI14", "AR65", "AQ60", "AP55", "EN21", "ZV", "GE08", "GT03", "DU5", "GW02", "GE09", "WX01", "WY01",
        "GA08", "GA10", "GA11", "GA12", "GA13", "GA14", "GI15", "GI17", "BI02", "BI01", "BE01", "DG6A", "GI21",
        "GI24", "GI25", "GI26", "GI34", "BW01", "GE10", "GE20", "GW09", "TE08", "GE10", "GW04", "GW05", "GW06",
        "GW07", "GW08", "GW11", "GI18", "GI22", "GI20", "EN33", "EN34", "EN35", "DU5A", "DK1", "DG6B", "DP6",
        "DP5", "DP4", "DP3", "GI28", "GI29", "GI30", "ML39", "GI33", "TE12", "TE13", "TE14", "TE17", "TT",
        "BI04", "YH", "DG3C", "DG4C", "DG5C", "DG6C", "GT07", "GT08", "GT09", "DP4G", "DP4T", "DP4N", "AS85",
        "AS90", "AS99", "AT85", "AT90", "AT99", "EN39", "EN40", "GI36", "GE20", "GI37", "BE02", "GI40"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.equals(ss[i]) || aPlanCode.startsWith(ss[i])) return true;
    }
    return false;
  }

  public static boolean cannotChangeSex(String aPlanCode) {
    // Exact matches only.
    String[] ss = {"DG3", "TE01", "TE02", "DG4"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.equals(ss[i])) return true;
    }
    return false;
  }

  public static boolean cannotChangePlan(String aPlanCode) {
    // Exact matches only.
    String[] ss = {"DG3", "TE01", "TE02", "TE03", "EN39", "EN40", "GI36", "GE20", "DP4N", "BE02", "EN41", "GI40",
        "BE03"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.equals(ss[i])) return true;
    }
    return false;
  }

  //Plans listed here accept only the given sums
  public static boolean isValidSum(String aPlanCode, String aSum) {
    // Only the listed plans are restricted, and for them the sum must equal one allowed value by
    // M.cmps. Every other plan is valid.
    String[][] ss = {{"GI03", "30151", "40202", "50252"}, {"GE03", "100000", "300000", "500000"},
        {"GE04", "50000", "100000", "200000"}};
    boolean valid = true;
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.equals(ss[i][0])) {
        valid = false;
        for (int j = 1; j < ss[i].length; j++) {
          if (M.cmps(ss[i][j], aSum) == 0) {
            valid = true;
            break;
          }
        }
      }
    }
    return valid;
  }

  //Returns the step the sum change must be a multiple of, or "0" when the change is valid
  public static String checkDiffSum(String aPlanCode, String aOldSum, String aNewSum) {
    // Tests the absolute difference against a step chosen by plan. Codes in the long list use
    // 50,000 below an old sum of 500,000 and 100,000 from it. YD, YE, YF and YH use 50,000. Other
    // plans take 10,000, 1,000, 100,000, 100 or 5,000 from the helper lists, or no step at all.
    // Example: EN10 from 400,000 to 470,000 differs by 70,000, not a multiple of 50,000, so the
    // result is "50,000".
    String diffSum;
    if (M.cmps(aNewSum, aOldSum) > 0) diffSum = M.subnum(aNewSum, aOldSum);
    else diffSum = M.subnum(aOldSum, aNewSum);
    System.out.println("bingo..................." + diffSum + " --  " + aOldSum + " -- " + aNewSum + " after %  "
        + M.ctoi(diffSum) % 50000);
    String plan = aPlanCode.trim();
    if (!plan.equals("EN10") && !plan.equals("EN11") && !plan.equals("EN12") && !plan.equals("GE06")
        && !plan.equals("WN2") && !plan.equals("WV05") && !plan.equals("WV99") && !plan.equals("WV20")
        && !plan.equals("WX01") && !plan.equals("WX05") && !plan.equals("WX10") && !plan.equals("WX20")
        && !plan.equals("WX60") && !plan.equals("WX99") && !plan.equals("WY01") && !plan.equals("WY05")
        && !plan.equals("WY10") && !plan.equals("WY20") && !plan.equals("WY60") && !plan.equals("WY99")
        && !plan.equals("BE01") && !plan.equals("BW01") && !plan.equals("EN27") && !plan.equals("GW10")
        && !plan.equals("GW09") && !plan.equals("GW04") && !plan.equals("GW05") && !plan.equals("GW06")
        && !plan.equals("GW07") && !plan.equals("GW08") && !plan.equals("GW11") && !plan.equals("GW18")
        && !plan.equals("EN31") && !plan.equals("EN32") && !plan.equals("EN38") && !plan.equals("DK1")
        && !plan.equals("TE2") && !plan.equals("TH2") && !plan.equals("TF2") && !plan.equals("TG2")
        && !plan.equals("AS85") && !plan.equals("AS90") && !plan.equals("AS99") && !plan.equals("AT85")
        && !plan.equals("AT90") && !plan.equals("AT99") && !plan.equals("DZ") && !plan.equals("EQ")
        && !plan.equals("BW02")) {
      if (!plan.equals("YD") && !plan.equals("YE") && !plan.equals("YF") && !plan.equals("YH")) {
        // The 10,000 and 1,000 lists are checked with the trimmed code, and the other three lists
        // with aPlanCode as given.
        if (isChangeSum10000(plan)) {
          if (M.ctoi(diffSum) % 10000 != 0) return "10,000";
        } else if (isChangeSum1000(plan)) {
          if (M.ctoi(diffSum) % 1000 != 0) return "1,000";
        } else if (isChangeSum100000(aPlanCode)) {
          if (M.ctoi(diffSum) % 100000 != 0) return "100,000";
        } else if (isChangeSum100(aPlanCode)) {
          if (M.ctoi(diffSum) % 100 != 0) return "100";
        } else if (isChangeSum5000(aPlanCode) && M.ctoi(diffSum) % 5000 != 0) {
          return "5,000";
        }
      } else if (M.ctoi(diffSum) % 50000 != 0) {
        return "50,000";
      }
    } else if (M.cmps(aOldSum, "500000") < 0) {
      if (M.ctoi(diffSum) % 50000 != 0) return "50,000";
    } else if (M.ctoi(diffSum) % 100000 != 0) {
      return "100,000";
    }
    return "0";
  }

  private static boolean isChangeSum1000(String aPlanCode) {
    String[] ss = {"EN14", "EN16", "GI15", "BI01", "BI04"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.compareTo(ss[i]) == 0) return true;
    }
    return false;
  }

  private static boolean isChangeSum10000(String aPlanCode) {
    String[] ss = {"GE07", "GA06", "GI13", "GI09", "GI10", "GI12", "AR65", "AQ60", "AP55", "GE08", "GI21", "GI24",
        "GA08", "GA10", "GA11", "GA12", "GA13", "GA14", "GI17", "GE09", "GE10", "GE20", "GI18", "GI20", "GI28",
        "GI30", "GE16", "GW12", "GE13", "GI31", "GI33", "GI34", "GW15", "DP4T", "DP6T", "GE20", "BE02", "GE22",
        "GI37", "GI38", "GI39", "GI40", "BE03", "GE23"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.compareTo(ss[i]) == 0) return true;
    }
    return false;
  }

  private static boolean isChangeSum100000(String aPlanCode) {
    String[] ss = {"LT01", "EN41"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.compareTo(ss[i]) == 0) return true;
    }
    return false;
  }

  private static boolean isChangeSum100(String aPlanCode) {
    // Matches only the code "EN" itself, not codes that start with it.
    String[] ss = {"EN"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.compareTo(ss[i]) == 0) return true;
    }
    return false;
  }

  private static boolean isChangeSum5000(String aPlanCode) {
    String[] ss = {"GE21"};
    for (int i = 0; i < ss.length; i++) {
      if (aPlanCode.compareTo(ss[i]) == 0) return true;
    }
    return false;
  }
}
