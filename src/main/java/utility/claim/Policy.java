/*
 * Provides the static checks a claim needs about a policy: whether cover was in force on a date,
 * when it expires or matures, grace periods, stand-rider benefit amounts, pension periods, and
 * many predicates that sort plan codes into families. checkOrdCoverPeriod and
 * checkIndOrWhlCoverPeriod are the main path. Each resets the static result fields, may call
 * checkCoverPeriod to fetch insured-period rows through Service, copies those rows into the fields
 * by position, and then asks findExpireDate for the expiry date. Results are not returned but left
 * in static fields that callers read back through the getters, so they must be read before the
 * next check overwrites them, and all threads share them. Dates are mostly eight-character
 * year-first strings and pay periods mostly four-character strings such as "0101", compared with
 * String.compareTo or M.cmps.
 */
package utility.claim;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.DateInfo;

/**
* Utility class for Policy checking
*/
public class Policy  {
    static final long serialVersionUID = 25550720001L;
    /**
     * Scratch holder for the plan looked up by overInsure, matureDate, findExpireDate,
     * findAllowEndDate and isFullyPaid; each of them overwrites it, and no getter exposes it, so
     * its value between calls means nothing.
     */
    private static TLPlan plan = null;
    /**
     * Payment mode left by the last cover check: it starts as the caller's oldMode and is replaced
     * by the service's mode only when that value is not blank. The value "9" makes several methods
     * skip due-date stepping and use the maturity date instead.
     */
    private static String mode = null;
    /**
     * payPeriod and payDate hold the last paid period and its date, first from the caller and then
     * from element 0 of the service result; a payPeriod made only of '0' characters stops the
     * cover check early.
     */
    private static String payPeriod;
    private static String payDate;
    private static String aplStart;
    private static String aplEnd;
    private static String extendStart;
    private static String extendEnd;
    /**
     * Result of the cover checks; it stays "00000000" when a check returns before any expiry rule
     * is applied.
     */
    private static String expireDate;
    private static String pSum;
    private static String lifePremium;
    /**
     * Policy statuses and their dates, copied from the caller and then replaced from the service's
     * element 1 unless that row's status starts with 'D'.
     */
    private static String pStatus1;
    private static String pStatusDate1;
    private static String pStatus2;
    private static String pStatusDate2;
    //from uldetail
    private static String aplPremium;
    private static String aplInterest;
    private static String premiumStart;
    private static String premiumEnd ;
    /**
     * Starts as seven '0' characters, the same width checkOrdCoverPeriod resets it to, and is
     * later taken from element 3 (the fifth column) of the service result.
     */
    private static String loanInterest = M.clears('0',7);
    private static String aplInterval ;
    //module status 
    private static boolean callService = false;
    
    /**
     * Rider rows, each a String[], collected from index 5 onward of the service result; replaced
     * with a new empty Vector at the start of checkOrdCoverPeriod and checkCoverPeriod.
     */
    private static Vector vRider = new Vector();
    /**
     * Premium data taken from index 4 of the service result, the only element there that is a
     * Vector[] rather than a String[]; reset to null by checkCoverPeriod.
     */
    private static Vector[] vPremData = null; 
    
    /**
     * Exact plan codes matched by isBankCreditPlan after trimming; the array is public, so other
     * code can change the list.
     */
    public static String[] creditPlan = new String[]{"ML21","ML22","ML23"};
  
//=================================================================================
    /**
     * check if calDate is in waiting period or not
     * 
     * @param startDate
     * @param calDate
     * @param period
     * @return
     */
    public static boolean isInWaitingPeriod(String startDate, String calDate, int period) {
        // The cut-off is startDate moved forward by period through M.nextdate. The test is strict,
        // so a calDate equal to the cut-off is already outside the waiting period. Because both
        // are year-first strings of equal width, string order matches date order.
        String atDate = M.nextdate(startDate,period);
        if (calDate.compareTo(atDate) < 0) {
			return true;
		}
        return false;
    }
    
//=================================================================================
    /**
     * check branch authority amount of considering priority
     * 
     * @param considerPriority = 0, 1, 2, 3
     * @return
     */
    public static String branchAuthorityAmount(String considerPriority) {
        // A non-numeric priority throws NumberFormatException; 0 and any value other than 1, 2 or
        // 3 fall through to "0".
        switch(Integer.parseInt(considerPriority)) {
        	case 1: return "100000";
        	case 2: return "300000";
        	case 3: return "500000";
        }
        return "0";
    }
//==================================================================================
     /** 
      * find duedate from insured age
      * 
      * @param effectiveDate
      * @param insuredAge
      * @param wantAge
      * @return "00000000" if wantAge < insuredAge
      */
     public static String calDueDateFromAge(String effectiveDate,String insuredAge,String wantAge) {
          // Works only for a real effective date, non-negative ages and insuredAge not above
          // wantAge; M.cmps compares the ages as text, so they must have the same width, e.g. "25"
          // and "60".
          if (M.itis(effectiveDate,'0') == false
          		&& Integer.parseInt(insuredAge) >= 0
          		&& Integer.parseInt(wantAge) >= 0
          		&& M.cmps(insuredAge,wantAge) <= 0) {
          		// Example: effective 20100315, insured age 25, wanted age 60 gives a difference of
          		// 35 years, and DateInfo.addYear returns 20450315.
          		String a = M.subnum(wantAge,insuredAge);
          		String b = DateInfo.addYear(effectiveDate,a);
          		return b;
          }
          // Eight '0' characters mark "no date" when any guard fails, including wantAge below
          // insuredAge.
          return (M.clears('0',8)); 
     }
//==================================================================================
     public static String[] calPremiumFromDate(String lastPremium,String mode,String startDate,String endDate) {
          // Returns {days, premium}; days comes from CM.calDay over the two dates, and premium is
          // pro-rated only when mode is not zero.
          String days = "0";
          String premium = "0";
          byte[] year = new byte[2];
          byte[] day = new byte[3];
          //calculate day
          days = Integer.toString(CM.calDay(startDate,endDate,year,day));
          //calculate premium
          if (M.itis(mode,'0') == false ) {
          		// Annualises and pro-rates: lastPremium times mode times days divided by 365.
          		// Example: premium 1200, mode 1, 73 days gives 1200 x 1 x 73 / 365 = 240.
          		premium = M.multiply(lastPremium,mode,0);
          		premium = M.multiply(premium,days,0);
          		premium = M.divide(premium,"365",0);
          }
          return new String[]{days,premium};
     }
//==================================================================================
     public static String calPremiumFromDays(String lastPremium,String mode,String days) {
          // Same pro-rating as calPremiumFromDate, but with the day count supplied by the caller;
          // a zero mode leaves the premium at "0".
          String premium = "0";
          if (M.itis(mode,'0') == false ) {
          		premium = M.multiply(lastPremium,mode,0);
          		premium = M.multiply(premium,days,0);
          		premium = M.divide(premium,"365",0);
          }
          return premium;
     }
//==================================================================================
     /**
      * find paid period from effective date, accident date, mode
      * 
      */
     public static String findOrdPeriodFromDate(String effectiveDate,String calDate,String mode) {
          // Mode "9" has no periodic due dates, so there is no period to find and "0000" comes
          // back.
          if (mode.compareTo("9") == 0) return ("0000");
          // Starts at year 01, period 01 and moves to the next period while that period's next due
          // date is on or before calDate, so the result is the first period whose due date falls
          // after calDate.
          String payPeriod = "0101";
          while(M.cmps(Insure.nextDueDate(mode,effectiveDate,payPeriod),calDate) <= 0) {
                payPeriod = Insure.nextPayPeriod(payPeriod,mode);
          }
          return payPeriod;
     }
//==================================================================================
     public static String calPolicyAge(String sdate, String edate) {
         // CM.calyymmdd yields years, months and days as two digits each; any leftover months or
         // days round the age up to the next whole year. Example: "050203" becomes "060000", while
         // "050000" stays as it is.
         String s = CM.calyymmdd(sdate,edate);
         if (M.itis(s.substring(2,6),'0') == false) {
        	 s = M.inc(s.substring(0,2)) +"0000";
         }
         return s;
     }
 //==================================================================================
     public static String findDateFromPolicyAge(String effectiveDate,String month,String year) {
         // Converts a policy age in years and months to a month offset from the effective date.
         // Example: year "2" and month "3" give 27 months, passed to DateInfo.nextMonth.
         int mm = (Integer.parseInt(year) * 12) + Integer.parseInt(month);
         return DateInfo.nextMonth(effectiveDate, mm);
     }
//==================================================================================
     /**
      * check over insure (pure hospital care plan)
      * 
      * @param planCode
      * @param insuredAge
      * @param effectiveDate
      * @param accidentDate
      * @return
      */
     public static boolean overInsure(String planCode,String insuredAge,String effectiveDate,String accidentDate) {
         // Uses the rounded-up policy age from calPolicyAge, so any part of a year counts as a
         // full year against the plan's endowment year.
         String polAge = calPolicyAge(effectiveDate, accidentDate);
		 plan = PlanSpec.getPlan(planCode);
 		// An unknown plan code is treated as over-insured.
 		if (plan == null) return true;
         String insureYear = plan.endowmentYear(insuredAge);
         // The two-character policy-age years are compared as text with the endowment year, so the
         // plan must report that year with the same width.
         if (polAge.substring(0, 2).compareTo(insureYear) > 0) { 
             return true;
         }
         return false;
     }
//==================================================================================
     public static boolean isAccidentIn32_61Day(String mstType,String mode,String effectiveDate,String payPeriod,String date) {
             // The window runs from 32 to 61 days after the next due date of payPeriod, both ends
             // included, using year-first string comparison.
             String nextDueDate = Insure.nextDueDate(mode, effectiveDate, payPeriod);
             String delay32Date = M.nextdate(nextDueDate, 32);
             String delay61Date = M.nextdate(nextDueDate, 61);
             boolean b = (date.compareTo(delay32Date) >= 0 && date.compareTo(delay61Date) <= 0) ? true : false;
             return b;
     }
//==================================================================================
     public static boolean isAccidentIn32_39Day(String mstType,String mode,String effectiveDate,String payPeriod,String date) {
             // Same as isAccidentIn32_39Day's sibling above but with a shorter window, 32 to 39
             // days after the next due date, both ends included.
             String nextDueDate = Insure.nextDueDate(mode, effectiveDate, payPeriod);
             String delay32Date = M.nextdate(nextDueDate, 32);
             String delay39Date = M.nextdate(nextDueDate, 39);
             boolean b = (date.compareTo(delay32Date) >= 0 && date.compareTo(delay39Date) <= 0) ? true : false;
             return b;
     }
//==================================================================================
     public static boolean mature(String planCode,String insuredAge,String effectiveDate,String accidentDate,String birthDate) {
         // PA and YRT plans are never reported as matured here, whatever the dates.
         if (isPaPlan(planCode) || PlanType.isYRT(planCode)) return false;
         String matureDate = matureDate(planCode,insuredAge,effectiveDate,birthDate);
         // An accident on the maturity date itself already counts as matured.
         if (accidentDate.compareTo(matureDate) >= 0) {
        	 return true;
        	 }
         return false;
     }
//==================================================================================
     public static String matureDate(String planCode,String insuredAge,String effectiveDate,String birthDate) {
		 plan = PlanSpec.getPlan(planCode);
 		// An unknown plan gives eight '0' characters, which callers such as findExpireDate pass
 		// straight back as the expiry date.
 		if (plan == null) return ("00000000");
         String insureYear = plan.endowmentYear(insuredAge);
 
         // The plan's endowment year for this age is handed to Insure.matureDate together with the
         // effective and birth dates.
         return Insure.matureDate(effectiveDate,insureYear,planCode,birthDate);
     }
//==================================================================================
     /**
      * check ordinary policy cover period
      * 
      * @param isCalByAccidentDate
      * @param claimType
      * @param policyNo
      * @param em
      * @param planCode
      * @param oldMode
      * @param insuredAge
      * @param effectiveDate
      * @param policyStatus1
      * @param policyStatusDate1
      * @param policyStatus2
      * @param policyStatusDate2
      * @param payLastPeriod
      * @param payLastDate
      * @param accidentDate
      * @param birthDate
      * @param payPeriodFromScreen
      * @param payDateFromScreen
      * @throws Exception
      */
     public static void checkOrdCoverPeriod(boolean isCalByAccidentDate,
     										String claimType,
     										String policyNo,
     	                                 	String em,
     	                                    String planCode,
     	                                    String oldMode,
     	                                    String insuredAge,
     	                                    String effectiveDate,
     	                                    String policyStatus1,
     	                                    String policyStatusDate1,
     	                                    String policyStatus2,
     	                                    String policyStatusDate2,
     	                                    String payLastPeriod,
     	                                    String payLastDate,
     	                                    String accidentDate,
     	                                 	String birthDate,
     	                                 	String payPeriodFromScreen,
     	                                 	String payDateFromScreen) throws Exception {
          //module use
     	 	aplInterval = null;
      	 	// Clears the module-level results first so that values from an earlier policy cannot
      	 	// be read through the getters after this call.
      	 	callService = false;
 	
          // The caller's last known mode, period and date are the fallback when the service
          // returns nothing newer.
          mode = oldMode;
          payPeriod = payLastPeriod;
          payDate = payLastDate;
          //data from ordcheck
          aplStart = "00000000";
          aplEnd = "00000000";
          extendStart = "00000000";
          extendEnd = "00000000";
          expireDate = "00000000";
          // lifePremium and pSum use nine '0' characters, dates use eight, matching the widths the
          // service fills in.
          lifePremium = "000000000";
          pSum = "000000000";
          pStatus1 = policyStatus1;
          pStatusDate1 = policyStatusDate1;
          pStatus2 = policyStatus2;
          pStatusDate2 = policyStatusDate2;
          //from uldetail
          aplInterest = "00000000";
          aplPremium = "00000000";
          premiumEnd = "00000000";
          premiumStart = "00000000";
          loanInterest = "0000000";
          // A new Vector rather than a cleared one, so a caller still holding the previous rider
          // list is unaffected.
          vRider = new Vector();
          Vector vServ = null;
          // When CheckStatus says a benefit remains, the first status date replaces the accident
          // date for every later step, including the service call.
          accidentDate = CheckStatus.haveBenefitRemain(claimType,"O",policyNo,policyStatus1,policyStatusDate1,accidentDate) ? policyStatusDate1 : accidentDate;
          // Mode "9" skips the service entirely: the expiry date comes from findExpireDate with
          // the zeroed APL and extension dates, and callService stays false.
          if(mode.compareTo("9")==0){
             expireDate = findExpireDate(claimType,
             							 "O",
             							 planCode,
             							 mode,
             							 insuredAge,
             							 effectiveDate,
                                         policyStatus1,
                                         policyStatusDate1,
                                         policyStatus2,
                                         policyStatusDate2,
                                         payPeriod,
                                         aplStart,
                                         aplEnd,
                                         extendStart,
                                         extendEnd,
        		 						 birthDate);
             return;
          } else if (policyStatus1.charAt(0) == 'Y' && M.cmps(accidentDate,policyStatusDate1) >= 0) {
          	 expireDate = policyStatusDate1;
          	 return;
     	 }
          // isPremData is false, so checkCoverPeriod only fetches the rows and this loop unpacks
          // them into the fields itself.
          vServ = checkCoverPeriod(false,isCalByAccidentDate,claimType,"O",policyNo,accidentDate,policyStatus1,policyStatusDate1,em, payPeriodFromScreen, payDateFromScreen);
          callService = true;
          
          // Row layout by index: 0 holds the paid period, date and mode; 1 the sum, life premium
          // and statuses; 2 the APL and extension dates, expiry date and APL interval; 3 the APL
          // premium, APL interest, premium start and end and loan interest; 4 the premium data; 5
          // onward the riders.
          for(int i = 0; i < vServ.size() - 1; i++) {   //the last element is not read
         	 if (i ==4) {
        		 vPremData = (Vector[])vServ.elementAt(i);
              } else {
             	 String s[] = (String[]) vServ.elementAt(i);
         	        if (i == 0) { //ordcheck
     	                  payPeriod = s[0];
     	                  payDate = s[1];
     	                  // A zero paid period stops the unpacking, so rows 1 onward are never
     	                  // read and the check ends at the zero test after the loop.
     	                  if (M.itis(payPeriod,'0')) break;
     	                  // A blank mode from the service keeps the mode the caller supplied.
     	                  if(s[2].trim().length()>0){
      	                  mode = s[2];
      	                  }
         	        } else if (i == 1) { //ordman
         	            // Guards on the paid period read from row 0, which has already been set by
         	            // the time row 1 is read.
         	            if (M.itis(payPeriod,'0') == false) {
         	                  pSum = s[1];
         	                  lifePremium = s[2];
         	                  // A row whose status begins with 'D' leaves the caller's statuses in
         	                  // place rather than taking the service's.
         	                  if(s[4].charAt(0) != 'D') {
         	                      pStatus1 = s[4];
         	                      pStatusDate1 = s[5];
         	                      pStatus2 = s[6];
         	                      pStatusDate2 = s[7];
         	                      System.out.println("Policy.policyNo=" + policyNo + " status1=" + pStatus1 + " statusDate1=" + pStatusDate1 + " status2=" + pStatus2 + " statusDate2=" + pStatusDate2);
         	                  }
         	            }
         	        } else if (i == 2) { //ordapl
     		                aplStart = s[0];
     		                aplEnd = s[1];
     		                extendStart = s[2];
     		                extendEnd = s[3];
     		                // The service's expiry date is kept as the result unless one of the
     		                // rules below recomputes it.
     		                expireDate =  s[4];
     		                aplInterval = s[5];
         		            System.out.println("Policy.policyNo=" + policyNo + " apl=" + aplStart + " " + aplEnd + " " + extendStart + " " + extendEnd + " " + aplInterval + " expireDate=" + expireDate);
     		                
         	        } else if (i == 3) { //uldetail
         		            aplPremium = s[0];
         		            aplInterest = s[1];
         		            premiumStart =  s[2];
         		            premiumEnd = s[3];
         		            loanInterest = s[4];
         		            System.out.println("Policy.policyNo=" + policyNo + " aplPrem=" + aplPremium+" aplInterest="+aplInterest+" loanInterest="+loanInterest);
         	        } else if (i >= 5) {
         		           vRider.add(s);
         	        }            	
              }
          }//end loop
          
          // No paid period was found, so expireDate stays "00000000" and the remaining rules are
          // skipped.
          if (M.itis(payPeriod,'0')) {
          	return; 
          }
          //if only one of payPeriod, mode changed then findExpireDate based on payPeriod
          //case pretype = A and policystatus = B is the condition can found new payPeriod, mode and can't change expireDate of interval payment
          if (payPeriod.compareTo(payLastPeriod)>0 && claimType.compareTo("A")==0 && policyStatus1.charAt(0) == 'B') {
        	  aplStart = "00000000";
              aplEnd = "00000000";
              extendStart = "00000000";
              extendEnd = "00000000";
              expireDate = findExpireDate(claimType,
              							  "O",
              							  planCode,
              							  mode,
              							  insuredAge,
              							  effectiveDate,
                                          policyStatus1,
                                          policyStatusDate1,
                                          policyStatus2,
                                          policyStatusDate2,
                                          payPeriod,
                                          aplStart,
                                          aplEnd,
                                          extendStart,
                                          extendEnd,
             		 					  birthDate);
              
              return;
          } else if (M.cmps(matureDate(planCode,insuredAge,effectiveDate,birthDate), expireDate) == 0) {
              return;
          }
          // Otherwise the expiry date is recomputed from the unpacked period, mode and APL and
          // extension dates.
          expireDate = findExpireDate(claimType,
          							  "O",
          							  planCode,
          							  mode,
          							  insuredAge,
          							  effectiveDate,
                                      policyStatus1,
                                      policyStatusDate1,
                                      policyStatus2,
                                      policyStatusDate2,
                                      payPeriod,
                                      aplStart,
                                      aplEnd,
                                      extendStart,
                                      extendEnd,
             		 				  birthDate);
     }
//          		==================================================================================
     /** check cover period
      * 
      * @param isPremData
      * @param isCalByAccidentDate
      * @param claimType
      * @param mstType
      * @param policyNo
      * @param accidentDate
      * @param policyStatus1
      * @param policyStatusDate1
      * @param em
      * @param payPeriodFromScreen
      * @param payDateFromScreen
      * @return
      * @throws Exception
      */
     public static Vector checkCoverPeriod(boolean isPremData,
    									   boolean isCalByAccidentDate,
    									   String claimType,
                                           String mstType,
                                           String policyNo,
                                           String accidentDate,
                                           String policyStatus1,
                                           String policyStatusDate1,
                                           String em,
                                           String payPeriodFromScreen,
                                           String payDateFromScreen) throws Exception{
    	 // Resets the fields this method may fill, so stale APL interval, premium data or riders
    	 // never survive a new fetch.
    	 Vector vServ = null;
    	 aplInterval = null;
    	 vPremData = null;
    	 vRider = new Vector();
    	 // Applies the same remaining-benefit substitution as the callers; when they have already
    	 // substituted, the date passed in is the status date.
    	 accidentDate = CheckStatus.haveBenefitRemain(claimType,mstType,policyNo,policyStatus1,policyStatusDate1,accidentDate) ? policyStatusDate1 : accidentDate;
         try {
         // With isCalByAccidentDate the service decides the period from the date alone; otherwise
         // the period and date typed on screen are passed too. em must have at least three
         // characters for substring(0,3).
         if (isCalByAccidentDate) {
             vServ = new Service().checkInsuredPeriod(mstType,policyNo,accidentDate,em.substring(0,3));
         } else {
             vServ = new Service().checkInsuredPeriod(mstType,policyNo,accidentDate,em.substring(0,3),payPeriodFromScreen,payDateFromScreen);
         }        	 
         } catch (ClaimException e) {
        	 e.printStackTrace(System.out);
        	 throw e;
         }
          //module use pattern
          if ((mstType.charAt(0) == 'O' || mstType.charAt(0) == 'L') && isPremData == true && vServ != null && vServ.size() > 0) {
	          for(int i = 0; i < vServ.size() - 1; i++){   //the last element is not read
	         	 if (i ==4) {
	        		 vPremData = (Vector[])vServ.elementAt(i);
	              } else {
	             	 String s[] = (String[]) vServ.elementAt(i);
     	                  // Only the mode is taken from row 0 here; payPeriod and payDate are not
     	                  // updated, and row 1 is not read at all.
     	                  if (i == 0) { //ordcheck
     	                      if(s[2].trim().length()>0){
     	                      mode = s[2];
         	                }
     	               }
	         	        if (i == 2) { //ordapl
	         		            aplInterval = s[5];
	         		        } else if (i == 3) { //uldetail
	         		            aplPremium = s[0];
	         		            aplInterest = s[1];
	         		            premiumStart =  s[2];
	         		            premiumEnd = s[3];
	         		            loanInterest = s[4];
	         	        } else if (i >= 5) {
	         		           vRider.add(s);
	         	        }            	
	              }
	          }//end loop
	        }
          // The raw rows come back to the caller whether or not they were unpacked; a null or
          // empty result is returned as it is.
          return vServ;
     }
//=================================================================================
     /**
      * individual and group module use  
      * check individual and group cover period
      * 
      * @param isCalByAccidentDate
      * @param claimType
      * @param mstType
      * @param policyNo
      * @param em
      * @param planCode
      * @param oldMode
      * @param insuredAge
      * @param effectiveDate
      * @param policyStatus1
      * @param policyStatusDate1
      * @param policyStatus2
      * @param policyStatusDate2
      * @param payLastPeriod
      * @param payLastDate
      * @param accidentDate
      * @param birthDate
      * @param payPeriodFromScreen
      * @param payDateFromScreen
      * @throws Exception
      */
     public static void checkIndOrWhlCoverPeriod(boolean isCalByAccidentDate,
    										     String claimType,
                                                 String mstType,
                                                 String policyNo,
                                                 String em,
                                                 String planCode,
                                                 String oldMode,
                                                 String insuredAge,
                                                 String effectiveDate,
                                                 String policyStatus1,
                                                 String policyStatusDate1,
                                                 String policyStatus2,
                                                 String policyStatusDate2,
                                                 String payLastPeriod,
                                                 String payLastDate,
                                                 String accidentDate,
                                                 String birthDate,
                                                 String payPeriodFromScreen,
                                                 String payDateFromScreen) throws Exception {
          //module use pattern
          callService = false;
          mode = oldMode;
          payPeriod = payLastPeriod;
          payDate = payLastDate;
          expireDate = "00000000";
          aplStart = "00000000";
          aplEnd = "00000000";
          extendStart = "00000000";
          extendEnd = "00000000";
          pStatus1 = policyStatus1;
          pStatusDate1 = policyStatusDate1;
          pStatus2 = policyStatus2;
          pStatusDate2 = policyStatusDate2;
          // Same remaining-benefit substitution as in checkOrdCoverPeriod.
          accidentDate = CheckStatus.haveBenefitRemain(claimType,mstType,policyNo,policyStatus1,policyStatusDate1,accidentDate) ? policyStatusDate1 : accidentDate;
        
          // A claim of type "D" on a policy whose status starts with 'B' expires at maturity, with
          // no service call.
          if (claimType.compareTo("D") == 0 && policyStatus1.charAt(0) == 'B') {
              expireDate = matureDate(planCode,insuredAge,effectiveDate,birthDate);
              return;
          } else if (policyStatus1.charAt(0) == 'Y' && M.cmps(accidentDate,policyStatusDate1) >= 0) {
            	expireDate = policyStatusDate1;
            	return;
            }
          Vector vServ = null;
          vServ = checkCoverPeriod(false,isCalByAccidentDate,claimType,mstType,policyNo,accidentDate,policyStatus1,policyStatusDate1,em, payPeriodFromScreen, payDateFromScreen);
          callService = true;
          // Only the period row and the master row are read; APL, extension and rider data from
          // the service are ignored, so the APL and extension dates stay zero for findExpireDate.
          for(int i = 0; i < vServ.size() && i < 2; i++){   //only the first two elements are read
         	 String s[] = (String[]) vServ.elementAt(i);
         	 if (i == 0) { //ordcheck/wholecheck
     	                  payPeriod = s[0];
     	                  payDate = s[1];
      	                // A zero paid period breaks out before row 1 is read, and the check then
      	                // returns with expireDate at zero.
      	                if (M.itis(payPeriod,'0') == false) {                   			                  
      	                	if (s[2].trim().length()>0){
      	                	 mode = s[2];	
      	                	}
        	            } else break;
         	        } else if (i == 1) { //ordman/whlman
	 	                  pSum = s[1];
	 	                  lifePremium = s[2];
	 	                  // As in the ordinary check, a status starting with 'D' in the service
	 	                  // row does not replace the caller's statuses.
	 	                  if(s[4].charAt(0) != 'D') {
	 	                      pStatus1 = s[4];
	 	                      pStatusDate1 = s[5];
	 	                      pStatus2 = s[6];
	 	                      pStatusDate2 = s[7];
	 	                  }
         	        }
          } 
          if (M.itis(payPeriod,'0')) return;
          expireDate = findExpireDate(claimType,
         		                      mstType,
         		                      planCode,
         		                      mode,
         		                      insuredAge,
         		                      effectiveDate,
         		                      policyStatus1,
         		                      policyStatusDate1,
         		                      policyStatus2,
         		                      policyStatusDate2,
         		                      payPeriod,
         		                      aplStart,
         		                      aplEnd,
         		                      extendStart,
         		                      extendEnd,
        		 					  birthDate);
     }
//=================================================================================
     
    /**
     * find expiry date
     * 
     * @param claimType
     * @param mstType
     * @param planCode
     * @param mode
     * @param insuredAge
     * @param effectiveDate
     * @param policyStatus1
     * @param policyStatusDate1
     * @param policyStatus2
     * @param policyStatusDate2
     * @param payPeriod
     * @param aplStart
     * @param aplEnd
     * @param extendStart
     * @param extendEnd
     * @param birthDate
     * @return
     */
     public static String findExpireDate(String claimType,
     									 String mstType,
     		       		                 String planCode,
     		       		                 String mode,
     		       		                 String insuredAge,
     		       		                 String effectiveDate,
     		       		                 String policyStatus1,
     		       		                 String policyStatusDate1,
     		       		                 String policyStatus2,
     		       		                 String policyStatusDate2,
     		       		                 String payPeriod,
     		       		                 String aplStart,
     		       		                 String aplEnd,
     		       		                 String extendStart,
     		       		                 String extendEnd,
     		       		                 String birthDate) {

         
        	// A status pair that CheckStatus treats as APL turned fully paid covers the policy
        	// until maturity, before any plan-type rule.
        	if (CheckStatus.isAplToFullPaidStatus(policyStatus1,policyStatus2)) {
        		return matureDate(planCode,insuredAge,effectiveDate,birthDate);
        	}
        	// UL and ULIP plans: mode "9" runs to maturity.
        	if (PlanType.isUL(planCode) || PlanType.isULIP(planCode)) { //UL, Ulip
	            if (mode.compareTo("9") == 0) {
                    return matureDate(planCode,insuredAge,effectiveDate,birthDate);
                } else {
                    // A non-single UL or ULIP policy expires the day after the grace period of its
                    // paid period.
                    return findULExpireDate(mode,effectiveDate,payPeriod); 
                }            	
         	} else if (isPaPlan(planCode) == true) { //PA
             // PA plans: the disaster allowance (day after the extension end, else after the APL
             // end) wins when present.
             String nextDueDate = Insure.nextDueDate(mode,effectiveDate,payPeriod);
             String allowDate = findExpireDateInDisaster(mstType,aplEnd,extendEnd,nextDueDate,planCode);
             if (M.itis(allowDate,'0') ==  false) return allowDate;
             boolean isPaRefund = isPlanPaRefund(planCode) || isPlanPaEasyRefund(planCode);
             // Refund PA plans in policy year "03" end the day after the next due date, with no
             // 31-day grace.
             if (isPaRefund && payPeriod.substring(0,2).compareTo("03") == 0) return M.nextdate(nextDueDate,1);
             // Micro-insurance plans end the day after the next due date for claim type "A".
             if(claimType.charAt(0) == 'A' && isPlanMicroInsurance(planCode)) return M.nextdate(nextDueDate,1);
     		 // Other PA plans run to the day after the 31-day ordinary grace period. Example: a
     		 // due date of 20240101 gives grace to 20240201 and expiry 20240202.
     		 return M.nextdate(findOrdGracePeriod(mode,effectiveDate,payPeriod),1);
         } else {
        		
    			plan = PlanSpec.getPlan(planCode);
    	 		// An unknown plan yields eight '0' characters as the expiry date.
    	 		if (plan == null) return ("00000000");
                plan.endowmentYear(insuredAge);
                // Number of paying years for this age, used below to decide whether all premiums
                // are paid.
                String payYear = plan.payYear(insuredAge);
                String allowDate = "";	
                if (mode.compareTo("9") == 0) {
                    return matureDate(planCode,insuredAge,effectiveDate,birthDate); 
                } 
                //*******************individual case apl**************************************///
                if (mstType.compareTo("I") == 0) {
                    // For individual policies payPeriod is itself a year-month date, so the next
                    // due date is simply one month later.
                    String nextDueDate = DateInfo.nextMonth(payPeriod, 1);
                    allowDate = findExpireDateInDisaster(mstType,aplEnd,extendEnd,nextDueDate,planCode);
                    if ( M.itis(allowDate, '0') == false) return allowDate;
                }
                //*******************whole case apl**************************************///
                if (mstType.compareTo("W") == 0) {
                    // Whole policies derive the next due date from mode and effective date, as the
                    // ordinary grace does.
                    String nextDueDate = Insure.nextDueDate(mode,effectiveDate,payPeriod);
                    allowDate = findExpireDateInDisaster(mstType,aplEnd,extendEnd,nextDueDate,planCode);
                    if ( M.itis(allowDate, '0') == false) return allowDate;
                }
                // Statuses starting E, R or U end on the second status date plus one day when
                // there is one, otherwise on the first status date.
                if ("ERU".indexOf(policyStatus1.charAt(0)) >= 0) {
                    return M.itis(policyStatusDate2, '0') ? policyStatusDate1 : M.nextdate(policyStatusDate2, 1);
                } else if ("YC".indexOf(policyStatus1.charAt(0)) >= 0) {
                    return policyStatusDate1;
                } else if (mstType.compareTo("I") == 0) {
                    String yrpd = Insure.calIndPremiumAge(effectiveDate,payPeriod);
                    // The whole status string is searched for in "FB", so a one-character status F
                    // or B matches.
                    if( "FB".indexOf(policyStatus1) >= 0 || (!PlanType.isYRT(planCode) && Insure.isFullPaid(payYear,yrpd))) {
                        return matureDate(planCode,insuredAge,effectiveDate,birthDate); 
                    }
                    return M.nextdate(findIndGracePeriod(payPeriod),1);
                } else if (mstType.compareTo("O") == 0 && "FB".indexOf(policyStatus1) >= 0) {
                    return matureDate(planCode,insuredAge,effectiveDate,birthDate);
                } else if (PlanType.isYRT(planCode) == false && Insure.isFullPaid(payYear,mode,payPeriod)) {
                    return matureDate(planCode,insuredAge,effectiveDate,birthDate);
                } else if (claimType.compareTo("D") == 0 && PlanType.isYRT(planCode) == false && Insure.isFullPaid(payYear,mode,payPeriod)) {
                    return matureDate(planCode,insuredAge,effectiveDate,birthDate); 
                } else if (mstType.compareTo("W") == 0) {
                    return M.nextdate(findWhlGracePeriod(mode,effectiveDate,payPeriod),1);
                } else if (aplStart.compareTo(aplEnd) == 0 && aplEnd.compareTo(extendStart) == 0 && extendStart.compareTo(extendEnd) == 0 ) {
                    return M.nextdate(findOrdGracePeriod(mode,effectiveDate,payPeriod),1);
                } else if (M.itis(extendEnd, '0') == false) {
                    return M.nextdate(extendEnd,1);
                } else if (M.itis(aplEnd, '0') == false) {
                    return M.nextdate(aplEnd,1);
                }
                // Returns an empty string, not eight zeros, when no rule applies.
                return "";
        	
         }
     }
//=================================================================================
    /**
     * find when to remain allow date in disaster case
     * @param mstType
     * @param aplEndDate
     * @param extendEndDate
     * @param dueDate
     * @param planCode
     * @return
     */
     public static String findExpireDateInDisaster(String mstType,String aplEndDate, String extendEndDate, String dueDate,String planCode) {
    	 // The allowance applies only to individual or whole types, or to PA plans of any type.
    	 boolean isPaPlan = isPaPlan(planCode);
 	     // The extension end is preferred; null and all-zero dates are skipped, and the day after
 	     // the chosen end is returned. Example: an extension end of 20231231 gives 20240101.
 	     if (extendEndDate != null && M.itis(extendEndDate,'0') == false && ("IW".indexOf(mstType) >= 0 || isPaPlan)) {
             return M.nextdate(extendEndDate,1);
         } else if (aplEndDate != null && M.itis(aplEndDate,'0') == false && ("IW".indexOf(mstType) >= 0 || isPaPlan)) {
             return M.nextdate(aplEndDate,1);
         } 
         // Eight '0' characters tell callers that no disaster allowance applies.
         return "00000000";
    }
//===============================================================================
     public static String findExpireDateFromDueDate(String mode, String dueDate) {
         // Treats dueDate as an effective date with period "0101", so the result is the day after
         // the 31-day grace that follows the first period due from that date.
         return M.nextdate(findOrdGracePeriod(mode,dueDate,"0101"),1);
     }
//===============================================================================
    /**
     * find coi and rider expiry date
     * @param effectiveDate
     * @param policyMonth
     * @param policyYear
     * @return
     */
     public static String findCoiOrRiderExpireDate(String effectiveDate,String policyMonth,String policyYear) {
          // The policy year and month are each incremented by M.inc before being joined into a
          // four-character pay period, and the next due date is found with mode "0".
          String payPeriod = M.inc(policyYear) + M.inc(policyMonth);
          return Insure.nextDueDate("0",effectiveDate,payPeriod);
     }
//===============================================================================
     /** find pay period
      * 
      * @param mode
      * @param yy
      * @param mm
      * @return
      */
     public static String findULPayPeriodFromYYMM(String mode,String yy,String mm) {
          // A blank mode has no pay-period rule and gives "0000".
          if (mode.trim().length() == 0) {
              return "0000";
          }
          // The year is advanced by one; the month handling below depends on the mode's first
          // character.
          yy = M.inc(yy);
          // Mode 0 or 1, or month zero, advances the month by one. Example: yy "02" and mm "04"
          // give "0305"; mm "00" gives period "01".
          if (Integer.parseInt(mm) == 0 || mode.charAt(0) == '0' || mode.charAt(0) == '1') {
              return (yy + M.inc(mm));
          } else if (mode.charAt(0) == '2') {
              return (yy + "02");
          } else if (mode.charAt(0) == '4') {
              // Mode 4 turns the month into a quarter. Example: mm "07" gives 7 / 3 = 2,
              // incremented to 3, and then padded to "03".
              return (yy + M.setlen(M.inc(Integer.toString(Integer.parseInt(mm)/3)),2));
          }
          // Any other mode first character yields "0000".
          return "0000";
    }
//===============================================================================
     /**
      * find UL and UNITLINK expire date
      * @param mode
      * @param effectiveDate
      * @param payPeriod
      * @return
      */
     public static String findULExpireDate(String mode,String effectiveDate,String payPeriod) {
         return  M.nextdate(findOrdGracePeriod(mode,effectiveDate,payPeriod),1);
    }
//===============================================================================
     /**
      * 
      * @return coverperiod
      */    
     public static String findCoverPeriod(String accidentDate,String effectiveDate,String mode,String payLastPeriod) {
          // Walks the due dates from the effective date until the date reaches the accident date;
          // payPeriod is advanced once per step, so it runs one period ahead of the date just
          // reached.
          String date = effectiveDate;
          String payPeriod = "0101";
          // An accident on or before the effective date skips the loop, leaving period "0101".
          while(M.cmps(accidentDate,date) > 0) {
        	  date = Insure.nextDueDate(mode,effectiveDate,payPeriod);	  
  	  		  payPeriod = Insure.nextPayPeriod(payPeriod,mode);

          }
          // The result is capped at payLastPeriod, compared as text, so the cover period never
          // passes the last paid period.
          return (M.cmps(payPeriod,payLastPeriod) > 0  ? payLastPeriod : payPeriod);
    }
//=================================================================================
     /**
      * find grace period
      * 
      * @param mstType
      * @param mode
      * @param effectiveDate
      * @param payPeriod
      * @return
      */
     public static String findGracePeriod(String mstType,String mode,String effectiveDate,String payPeriod) {
         // Types O, U and L use the ordinary 31-day grace; the type string is searched for in
         // "OUL".
         if("OUL".indexOf(mstType) >= 0) return findOrdGracePeriod(mode,effectiveDate,payPeriod);
         if (mstType.charAt(0) == 'W') {
             return findWhlGracePeriod(mode,effectiveDate,payPeriod);
         } else if (mstType.charAt(0) == 'I') {
             return findIndGracePeriod(payPeriod);
         } 
         // Any other type gives eight '0' characters.
         return "00000000";
      }
//=================================================================================
     /**
      * determine grace period for individual when payPeriod is bought
      * 
      * @param payPeriod
      * @return
      */
     public static String findIndGracePeriod(String payPeriod) {
         // A six-character year-month period gets day "01" appended. Example: 201403 becomes
         // 20140301, one month later is 20140401, and the grace ends 60 days after that.
         if (payPeriod.length() == 6)
             payPeriod = payPeriod + "01";
         String dueDate = DateInfo.nextMonth(payPeriod,1);
         return M.nextdate(new String(dueDate),60);
     }                           
//=================================================================================
     public static String findWhlGracePeriod(String mode,String effectiveDate,String payPeriod) {
         // Whole policies get 31 days after the next due date worked out from mode and effective
         // date.
         String dueDate = Insure.nextDueDate(mode,effectiveDate,payPeriod);
         return M.nextdate(new String(dueDate),31);
      }                           
//=================================================================================
     /**
      * determine grace period for ordinary when payPeriod is bought
      * 
      * @param mode
      * @param effectiveDate
      * @param payPeriod
      * @return
      */
     public static String findOrdGracePeriod(String mode,String effectiveDate,String payPeriod) {
         System.out.println("Policy.findOrdGracePeriod()");
         System.out.println("mode="+mode+" effectiveDate="+effectiveDate+" payPeriod="+payPeriod);
         // The grace period ends 31 days after the next due date of payPeriod; the values are also
         // printed to standard output.
         String dueDate = Insure.nextDueDate(mode,effectiveDate,payPeriod);
         System.out.println("dueDate="+dueDate+" findOrdGracePeriod="+M.nextdate(new String(dueDate),31));
         return M.nextdate(new String(dueDate),31);
      }                           
//=================================================================================
     public static String findULIPGracePeriod(String mode,String effectiveDate,String payPeriod) {
        // Same as the ordinary grace period, but 39 days after the due date.
        String dueDate = Insure.nextDueDate(mode,effectiveDate,payPeriod);
        return M.nextdate(new String(dueDate),39);
     }                            
//=================================================================================
     public static boolean isPrachaniyomPlan(String planCode) {
          // Only two-character codes starting with A, B or C whose second character is 1 to 5
          // match.
          if (planCode.trim().length() != 2) return false;
          switch(planCode.charAt(0)) {
               case 'A':
               case 'B':
               case 'C':
                    // A second character outside 1 to 5 falls through into the default case and
                    // returns false.
                    if (planCode.charAt(1) >= '1' && planCode.charAt(1) <= '5') return true;
               default: return false;
          }
    }
//=================================================================================
    public static boolean isDeformedPlan(String planCode) {
        // The switch reads the first character of the untrimmed code, while the comparisons use
        // the trimmed one: E plans EE, EF and EG, and Z plans ZE, ZF and ZG.
        String x = planCode.trim();
        switch(planCode.charAt(0)) {
        case 'E': if (x.compareTo("EE") != 0 && x.compareTo("EF") != 0 && x.compareTo("EG") != 0) return false;
                  return true;
        case 'Z': if (x.compareTo("ZE") != 0 && x.compareTo("ZF") != 0 && x.compareTo("ZG") != 0) return false;
                  return true;
        default: return false;
      }
    }
//=================================================================================
     public static boolean isRpPayDailyOnlyPlan(String planCode) {
    	// "BTV" is compared without trimming, unlike the trimmed checks inside the other
    	// predicates.
    	if (planCode.compareTo("BTV") == 0
    		|| isPlanRpRefund(planCode)
    		|| isPlanSevereRefund(planCode)
    		|| isNotCancelRiderPlan(planCode)
    		|| isPlanCancerRefund(planCode) 
    		|| isIndRpPlan(planCode)) return true;
    	return false;
   }
//=================================================================================
	public static boolean isPaPlan(String planCode) {
		// Direct PA plans and the listed T codes count as PA, as do the beyond, refund,
		// easy-refund, broken-bone-refund and micro-insurance families.
		if(isPaDirect(planCode)) return true;
		String x = planCode.trim();
		if (x.compareTo("TJ") != 0 && x.compareTo("TK") != 0 && x.compareTo("TL") != 0
		        && x .compareTo("TM") != 0 && x.compareTo("TN") != 0 && x.compareTo("TQ") != 0
		        && x.compareTo("TX") != 0 && x.compareTo("TX1") != 0 && x.compareTo("TZ") != 0
		        && x.compareTo("GT03") != 0 && x.compareTo("TX2") != 0 
		        && x.compareTo("TN1") != 0 && x.compareTo("TM1") != 0 && x.compareTo("TJ1") != 0
		        && x.compareTo("TK1") != 0 && x.compareTo("TQ1") != 0 && x.compareTo("TL1") != 0 
		        && x.compareTo("PT25") != 0
		        && isPlanPaBeyond(planCode) == false && isPlanPaRefund(planCode) == false 
		        && isPlanPaEasyRefund(planCode) == false && isPlanPaBrokenBoneRefund(planCode) == false
		        && isPlanMicroInsurance(planCode) == false) return false;   
		return true;
	}
//=================================================================================
	public static boolean isPlanCancer(String planCode) {
		// Union of the three cancer families below.
		if (isPlanLadyWeCare(planCode) == true 
				|| isPlanGuyWeCare(planCode) == true
				|| isPlanCancerRefund(planCode) == true) return true;
		return false;
	}
//=================================================================================
	public static boolean isPlanLadyWeCare(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DG3") != 0 && x.compareTo("TE01") != 0 
		         && x.compareTo("TE12") != 0
		         && x.compareTo("DG3C") != 0
		         && x.compareTo("PT19") != 0
                 && x.compareTo("PT01") != 0
                 && x.compareTo("PT04") != 0) return false;  
		return true;
	}
//=================================================================================
	public static boolean isPlanGuyWeCare(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("TE02") != 0 && x.compareTo("DG4") != 0
			     && x.compareTo("TE13") != 0
			     && x.compareTo("DG4C") != 0 
			     && x.compareTo("PT20") != 0 
			     && x.compareTo("PT02") != 0
			     && x.compareTo("PT03") != 0) return false;  
		return true;
	}
//=================================================================================
	public static boolean isPlanCancerRefund(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("TE03") != 0 
			     && x.compareTo("DG5") != 0 
			     && x.compareTo("TE17") != 0
			     && x.compareTo("DG5C") != 0) return false;  
		return true;
	}
//=================================================================================
	public static boolean isPlanRpRefund(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("TE04") != 0 
			    && x.compareTo("DG6") != 0 
			    && x.compareTo("DG6A") != 0
			    && x.compareTo("DG6B") != 0
		         && x.compareTo("DG6C") != 0) return false;
		return true;
	}
//=================================================================================
	public static boolean isPlanSevereRefund(String planCode) {
		String x = planCode.trim();
		// Includes the refund-plus family through isPlanSevereRefundPlus.
		if (x.compareTo("TE05") != 0 
			    && x.compareTo("DG7") != 0
			    && x.compareTo("TE14") != 0
			    && x.compareTo("DG7C") != 0
			    && isPlanSevereRefundPlus(planCode) == false) return false;  
		return true;
	}
//=================================================================================
	public static boolean isPlanSevereRefundPlus(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("TE08") == 0) return true;
		return false;
	}	
//=================================================================================
	public static boolean isPlanMicroInsurance(String planCode) {
		planCode.trim();
		// Decided entirely by PlanType.isOICPlan.
		if (PlanType.isOICPlan(planCode)) return true;
		return false;
	}
//=================================================================================
	public static boolean isPlanMicroInsurance200(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("TE06") == 0) return true;
		return false;
	}	
//=================================================================================
    public static boolean isPlanRp30Days(String planCode) {
        // Same plan set as isPlanRpRefund.
        return isPlanRpRefund(planCode);
	}
//=================================================================================
	public static boolean isPlanPaRefund(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("TY") != 0
                 && x.compareTo("GT02") != 0) return false;  
	    return true;
	}
//=================================================================================
	public static boolean isPlanPaEasyRefund(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DC4") == 0) return true;  
	    return false;
	}
//=================================================================================
	public static boolean isPlanPaBrokenBoneRefund(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DE3") != 0 && x.compareTo("DE4") != 0) return false;  
	    return true;
	}
//=================================================================================
	public static boolean isPlanPaRefundGroup(String planCode) {
		// Union of the PA refund, easy-refund and broken-bone-refund families.
		if (isPlanPaRefund(planCode) == false && isPlanPaEasyRefund(planCode) == false && isPlanPaBrokenBoneRefund(planCode) == false) return false; 
	    return true;
	}
//=================================================================================
	public static boolean isPlanPaBeyond(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DC5") == 0) return true;
		return false;
	}
//=================================================================================
	public static boolean isPlanPaRiotAndTerrorize(String planCode) {
		// The refund group plus the beyond plan.
		if (isPlanPaRefundGroup(planCode) == false && isPlanPaBeyond(planCode) == false) return false; 
	    return true;
	}
//=================================================================================
	public static boolean isPaHaveSpouse(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DB") != 0 && x.compareTo("DC") != 0 && x.compareTo("DF") != 0) return false;
	    return true;
	}
	//=================================================================================
	public static boolean isCreditCarePlan(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DF") == 0) return true;
	    return false;
	}
	//=================================================================================
	public static boolean isPaDirect(String planCode) {
		String x = planCode.trim();
		// Personal-shield plans and the easy-refund plan count, together with the listed D codes.
		if (isPersonalShieldPlan(planCode) == false && isPlanPaEasyRefund(planCode) == false 
				&& x.compareTo("DE") != 0 && x.compareTo("DE2") != 0 && x.compareTo("DF") != 0 
				&& x.compareTo("DC2") != 0 && x.compareTo("DC3") != 0) return false;
	    return true;
	}
//=================================================================================
	public static boolean isPersonalShieldPlan(String planCode) { //for haveSpouse
		String x = planCode.trim();
		if (x.compareTo("DB") != 0 && x.compareTo("DC") != 0) return false;
	    return true;
	}
//=================================================================================
	public static boolean isTaxMinusPlan(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("DA") != 0
			    && x.compareTo("DL") != 0) return false;  
		return true;
	}
	//=================================================================================
    public static boolean isMicroHospitalCarePlan(String planCode) {
        String x = planCode.trim();
        if (x.compareTo("TX") != 0 && x.trim().compareTo("TX1") != 0 
        		&& x.compareTo("TX2") != 0 && x.compareTo("PT25") != 0) return false;
        return true;
    }	
//=================================================================================
    public static boolean isHospitalCarePlan(String planCode) {
        String x = planCode.trim();
        if (x.compareTo("TM") != 0 && x.trim().compareTo("TM1") != 0) return false;
        return true;
    }
//=================================================================================
    public static boolean isFeRefundPlan(String planCode) {
        // Union of micro hospital care, PA broken-bone refund, PA beyond and hospital care.
        if (isMicroHospitalCarePlan(planCode) == false && isPlanPaBrokenBoneRefund(planCode) == false 
            && isPlanPaBeyond(planCode) == false && isHospitalCarePlan(planCode) == false) return false;
        return true;
    }
//=================================================================================
    public static boolean isTaxReturnPlan(String planCode) {
        if (planCode.trim().compareTo("ET") == 0) return true;   
        return false;
    }
//===============================================================================
    public static boolean isPlan99(String planCode) {
        if (planCode.trim().compareTo("99") == 0) return true;   
        return false;
    }
//===============================================================================
    public static boolean isTanarak(String planCode) {
    	// Prefix test on the untrimmed code, so any code starting with "Z" matches.
    	return planCode.startsWith("Z");
    }
//===============================================================================
    public static boolean isPaBoneCarePlan(String planCode) {
        if (planCode.trim().compareTo("TN") == 0) return true;   
        return false;
    }
    public static boolean isTakaful(String planCode) {
		// NC and ND prefixes of the trimmed code, or any of the listed exact codes.
		if (planCode.trim().startsWith("NC")==false && planCode.trim().startsWith("ND") == false 
			       && planCode.trim().compareTo("EN08") != 0 && planCode.trim().compareTo("EN09") != 0 && planCode.trim().compareTo("WU") != 0
			       && planCode.trim().compareTo("BE01") != 0 && planCode.trim().compareTo("BI01") != 0
			       && planCode.trim().compareTo("BW01") != 0 && planCode.trim().compareTo("BI04") != 0
			       && planCode.trim().compareTo("BE02") != 0 && planCode.trim().compareTo("BW02") != 0
			       && planCode.trim().compareTo("BE03") != 0) return false;
		return true;
    }
    //=================================================================================
    public static boolean isPlanJuvenile(String planCode) {
		if (planCode.trim().compareTo("05") != 0 && planCode.trim().compareTo("08") != 0) return false;
		return true;
    }
//===============================================================================
    public static boolean isIndRpPlan(String planCode) {
		if (planCode.trim().compareTo("ME") != 0 
				&& planCode.trim().compareTo("MF") != 0 
				&& planCode.trim().compareTo("DN") != 0 
				&& planCode.trim().compareTo("GME") != 0
				&& planCode.trim().compareTo("MG") != 0
				&& planCode.trim().compareTo("MH") != 0
				&& planCode.trim().compareTo("DN2") != 0) return false;
		return true;
    }
//===============================================================================
    public static boolean isNumericIndPlan(String mstType,String planCode) {
		// Individual type with a plan code that M.numeric accepts after trimming.
		if (mstType.charAt(0) == 'I' && M.numeric(planCode.trim())) return true;
		return false;
    }
//===============================================================================
    public static boolean isPensionPlan(String planCode) {
		String x = planCode.trim();
		if (x.compareTo("AA") != 0
				&& x.compareTo("AB") != 0
				&& x.compareTo("AD") != 0) return false;
		return true;
    }
//=================================================================================
    public static boolean isPayPremiumPensionPlan(String planCode) {
        // Prefix tests on the untrimmed code, including the 105-premium-or-cash-value pension
        // group.
        if (	planCode.startsWith("AK") || planCode.startsWith("AL")
    		 || planCode.startsWith("AM") || planCode.startsWith("AN")
    		 || isPay105PremiumOrCvPensionPlan(planCode)
    		 || planCode.startsWith("GA13") || planCode.startsWith("GA14") || planCode.startsWith("GA08") 
    		 || planCode.startsWith("GA06") || planCode.startsWith("GA01") 
    		 || planCode.startsWith("GA02")|| planCode.startsWith("AT") || planCode.startsWith("AS") ) return true;
        return false;
    }
//=================================================================================
    public static boolean isPay105PremiumOrCvPensionPlan(String planCode) {
        if (	planCode.startsWith("DU5") 
        	 || planCode.startsWith("AP55") || planCode.startsWith("AQ60") || planCode.startsWith("AR65")
        	 || planCode.startsWith("GA10") || planCode.startsWith("GA11") || planCode.startsWith("GA12")) return true;
        return false;
    }
//===============================================================================
    public static boolean isPlanPayPaidupOrSum(String planCode) {
        if(planCode.trim().compareTo("EV") == 0) return true;
        return false;
    }
//===============================================================================
    public static boolean isPlanPayCvOrSum(String planCode) {
        if(planCode.trim().compareTo("GA07") == 0) return true;
        return false;
    }
    
   //===============================================================================
    public static boolean isPlanPayPremium(String planCode) {
        return planCode.startsWith("AS");
    }
//===============================================================================
    public static boolean isPlanPayPensionAmount(String planCode) {
        return planCode.startsWith("AT");
    }
//===============================================================================
    public static boolean isPlanPayPremiumOrPensionAmount(String planCode) {
        if (isPlanPayPremium(planCode) == false && isPlanPayPensionAmount(planCode) == false) return false;
        return true;
    }
//===============================================================================
    public static boolean isOrdNoAplPlan(String planCode) {
        // The listed no-APL ordinary codes plus the KhumTun plan "NE".
        if (planCode.trim().compareTo("EV") != 0
        	&& planCode.trim().compareTo("NL") != 0
        	&& planCode.trim().compareTo("NM") != 0
        	&& planCode.trim().compareTo("GNN") != 0
        	&& planCode.trim().compareTo("DP") != 0
            && planCode.trim().compareTo("SQ") != 0
            && isKhumTunPlan(planCode) == false) return false;
        return true;
     }
//===============================================================================
    public static boolean isAccidentFePlan(String planCode) {
        String x = planCode.trim();
        if (x.compareTo("TX") != 0 && x.compareTo("TX1") != 0 && x.compareTo("TX2") != 0 
        		&& x .compareTo("PT25") != 0) return false;
        return true;
    }
//===============================================================================
    public static boolean isKhumTunPlan(String planCode) {
        if (planCode.trim().compareTo("NE") == 0) return true;
        return false;
    }
//===============================================================================
    public static boolean isKhumTunCIMBPlan(String planCode) {
        String x = planCode.trim();
        if (x.compareTo("GE08") != 0 && x.compareTo("GE20") != 0) return false;
        return true;
    }
//===============================================================================
    public static boolean calSurCash(String planCode, String policyStatus, String policyClass) {
        // Needs a status starting 'R', and either a no-APL ordinary plan or a policy class
        // starting 'S'.
        if (policyStatus.charAt(0) != 'R') return false;
        if (isOrdNoAplPlan(planCode) == false && policyClass.charAt(0) != 'S') return false;
        return true;
    }
//===============================================================================
    public static boolean isPlanCigna(String planCode) {
        if (PlanType.isCIGNA(planCode)) return true;
        return false;
    }
//===============================================================================
    public static boolean isFirstStepPlan(String planCode) {
        if (planCode.compareTo("SN") == 0) return true;
        return false;
    }
//===============================================================================
    public static boolean isReducingTermPlan(String planCode) {
      return	planCode.startsWith("BD");
    }
//===============================================================================
    public static boolean isULPolicyType(String mstType) {
        if (mstType.compareTo("U") == 0) return true;
        return false;
    }
//===============================================================================
    public static boolean isUnitLinkPolicyType(String mstType) {
        if (mstType.compareTo("L") == 0) return true;
        return false;
    }
//===============================================================================
    public static boolean isInvestmentType(String mstType) {
      if (isULPolicyType(mstType) || isUnitLinkPolicyType(mstType)) return true;
      return false;
    }
//===============================================================================
    public static boolean isNotCancelRiderPlan(String planCode) {
      String x = planCode.trim();
      if (x.compareTo("TW") != 0 
    		  && x.compareTo("TW1") != 0 
    		  && x.compareTo("DG2") != 0) return false;
      return true;
    }
//===============================================================================
    public static boolean isOneEndowmentYearPlan(String planCode) {
        return PlanType.isYRT(planCode);
    }
//===============================================================================
    public static boolean isTanarakULPlan(String planCode) {
        if (planCode.trim().compareTo("UZA") == 0) return true;
        return false;
    }
//===============================================================================
    public static boolean isEasyStudyPlan(String planCode) {
        if (planCode.trim().compareTo("DT") != 0 && planCode.trim().compareTo("GDT") != 0) return false;
        return true;
    }
//===============================================================================
    public static boolean isReturnPremInTwoYearPlan(String planCode) {
		// Union of the easy study, easy senior, smart senior, KhumTun and easy senior plus
		// families.
		if (isEasyStudyPlan(planCode) == false && isEasySeniorPlan(planCode) == false && isSmartSeniorPlan(planCode) == false
		    && isKhumTunPlan(planCode) == false && isEasySeniorPlusPlan(planCode) == false) return false;
		return true;
    }
//===============================================================================
    public static boolean isPlanGovernment(String planCode) {
      if (	planCode.trim().compareTo("21") != 0
    	 && planCode.trim().compareTo("22") != 0 
    	 && planCode.trim().compareTo("23") != 0
    	 && planCode.trim().compareTo("24") != 0
    	 && planCode.trim().compareTo("26") != 0
    	 && planCode.trim().compareTo("27") != 0
    	 && planCode.trim().compareTo("28") != 0) return false;
      return true;
    }
//===============================================================================
    public static boolean isThaiTanapitakPlan(String planCode) {
  		return PlanType.isThanaPitak(planCode);
    }
//==================================================================================================
    public static boolean isThaiTanapitakTMOPlan(String planCode) {
      return	planCode.startsWith("TT");
    }
//===============================================================================
    public static boolean isBankChanelPlan(String planCode) {
        if (	(planCode.startsWith("GNU2") 
       		|| planCode.startsWith("GNV")
       		|| planCode.startsWith("GNW"))) return true;
        return false;
    }
//===============================================================================
    public static boolean isBankCreditPlan(String planCode) {
   	 // Exact match of the trimmed code against each entry of creditPlan.
   	 for(int i = 0; i < creditPlan.length; i++) {
         if (planCode.trim().compareTo(creditPlan[i]) == 0) return true;
     }
     return false;
    }
//===============================================================================
    public static boolean notTellHealthHistoryPlan(String planCode) {
        // Prefix rules on the untrimmed code are tried first, then exact matches on the trimmed
        // code; a match in either list is enough.
        if (planCode.startsWith("GI02") || planCode.startsWith("GI03")
        	|| planCode.startsWith("GI04") || planCode.startsWith("GI01")
        	|| planCode.startsWith("GI08") || planCode.startsWith("GI09")
        	|| planCode.startsWith("GI07") || planCode.startsWith("GNU") 
        	|| isEasySeniorPlusPlan(planCode) || planCode.startsWith("DZ")
        	|| planCode.startsWith("EN13") || isSmartSeniorPlan(planCode)
        	|| isEasySeniorPlan(planCode) || planCode.startsWith("GI10") ||
        	planCode.startsWith("GI10") || planCode.startsWith("GI11") 
        	|| planCode.startsWith("GI12") || planCode.startsWith("GI13")
        	|| planCode.startsWith("GI14") || planCode.startsWith("EN16")
        	|| isKillerPlan(planCode) || isFightingPlan(planCode)
        	|| isKillerSinglePlan(planCode) || isFightingSinglePlan(planCode)
        	|| planCode.startsWith("GI15") || planCode.startsWith("GI17")
        	|| planCode.startsWith("BI02") || planCode.startsWith("DU5") 
        	|| planCode.startsWith("GA10") || planCode.startsWith("GA11") 
        	|| planCode.startsWith("GA12") || planCode.startsWith("EN15")
        	|| planCode.startsWith("AP55") || planCode.startsWith("AQ60") || planCode.startsWith("AR65")
			|| planCode.startsWith("EN28") || planCode.startsWith("EN29") || planCode.startsWith("EN30")
			|| planCode.startsWith("GI18") || planCode.startsWith("GI19")|| planCode.startsWith("GI22")
			|| planCode.startsWith("DP4") || planCode.startsWith("DP3")
			|| planCode.startsWith("GI21") || planCode.startsWith("GI23") || planCode.startsWith("GI24")
			) return true;
        if (planCode.trim().compareTo("BI01") == 0
            || planCode.trim().compareTo("BI02") == 0 
            || planCode.trim().compareTo("BNK") == 0 
            || planCode.trim().compareTo("BZN") == 0 
            || planCode.trim().compareTo("DP") == 0
            || planCode.trim().compareTo("DP2") == 0
            || planCode.trim().compareTo("DU5") == 0
            || planCode.trim().compareTo("EN02") == 0
            || planCode.trim().compareTo("EN03") == 0
            || planCode.trim().compareTo("EN04") == 0
            || planCode.trim().compareTo("EN05") == 0
            || planCode.trim().compareTo("EN06") == 0
            || planCode.trim().compareTo("EN07") == 0
            || planCode.trim().compareTo("EN09") == 0
            || planCode.trim().compareTo("EN15") == 0
            || planCode.trim().compareTo("EN16") == 0
            || planCode.trim().compareTo("GNN") == 0
            || planCode.trim().compareTo("GNU2") == 0
            || planCode.trim().compareTo("NL") == 0
            || planCode.trim().compareTo("NM") == 0
            || planCode.trim().compareTo("NQ") == 0
            || planCode.trim().compareTo("UZA") == 0
            || planCode.trim().compareTo("YE") == 0
            || planCode.trim().compareTo("YF") == 0
            || planCode.trim().compareTo("ZH") == 0
            || planCode.trim().compareTo("ZJ") == 0
            || planCode.trim().compareTo("ZK") == 0
            || planCode.trim().compareTo("ZM") == 0
            || planCode.trim().compareTo("ZN") == 0
            || planCode.trim().compareTo("ZP") == 0
            || planCode.trim().compareTo("ZS") == 0
            || planCode.trim().compareTo("ZT") == 0
            || planCode.trim().compareTo("GY01") == 0
            || planCode.trim().compareTo("GI20") == 0
            || planCode.trim().compareTo("EN33") == 0
            || planCode.trim().compareTo("EN34") == 0
            || planCode.trim().compareTo("EN35") == 0
           	|| planCode.trim().compareTo("GI25") == 0
        	|| planCode.trim().compareTo("GI26") == 0
        	|| planCode.trim().compareTo("DU5A") == 0
        	|| planCode.trim().compareTo("GI29") == 0
        	|| planCode.trim().compareTo("GI30") == 0
        	|| planCode.trim().compareTo("GI28") == 0
        	|| planCode.trim().compareTo("GI32") == 0
        	|| planCode.trim().compareTo("GI33") == 0  
        	|| planCode.trim().compareTo("BI03") == 0
        	|| planCode.trim().compareTo("BI04") == 0
        	|| planCode.trim().compareTo("EN39") == 0
        	|| planCode.trim().compareTo("EN40") == 0
        	|| planCode.trim().compareTo("DP4T") == 0
        	|| planCode.trim().compareTo("DP4G") == 0
        	|| planCode.trim().compareTo("DP4N") == 0
        	|| planCode.trim().compareTo("GI31") == 0
        	|| planCode.trim().compareTo("GI34") == 0
        	|| planCode.trim().compareTo("GI36") == 0
        	|| planCode.trim().compareTo("GNY") == 0
        	|| planCode.trim().compareTo("GI37") == 0
        	|| planCode.trim().compareTo("GI38") == 0
        	|| planCode.trim().compareTo("GI39") == 0
        	|| planCode.trim().compareTo("GI40") == 0
        	|| planCode.trim().compareTo("PT25") == 0 ){
            return true;
           }
      return false;
    }
//===============================================================================
    public static boolean isNotVoidOverOneYearPlan(String planCode) {
        if (planCode.trim().compareTo("BTV") != 0
        	&& planCode.trim().compareTo("DG2") != 0
            && planCode.trim().compareTo("DG3") != 0
            && planCode.trim().compareTo("DG4") != 0
            && planCode.trim().compareTo("TE01") != 0
            && planCode.trim().compareTo("TE02") != 0
            && planCode.trim().compareTo("TE06") != 0
            && planCode.trim().compareTo("TE07") != 0
            && planCode.trim().compareTo("TW1") != 0
            && planCode.trim().compareTo("TX1") != 0
            && planCode.trim().compareTo("TX2") != 0
            && planCode.trim().compareTo("PT25") != 0) {
        	   return false;
          }
        return true;
      }
//===============================================================================
    public static boolean isKillerPlan(String planCode) {
        if (planCode.trim().compareTo("EN17") != 0
        	&& planCode.trim().compareTo("EN18") != 0
        	&& planCode.trim().compareTo("EN20") != 0
        	&& planCode.trim().compareTo("EN22") != 0
        	&& planCode.trim().compareTo("EN24") != 0
        	&& planCode.trim().compareTo("EN26") != 0) return false;
        return true;
    }
//===============================================================================
    public static boolean isKillerSinglePlan(String planCode) {
        if (planCode.trim().compareTo("ZW") != 0
                && planCode.trim().compareTo("ZY") != 0) return false;
            return true;
    }
//===============================================================================
    public static boolean isFightingSinglePlan(String planCode) {
        if (planCode.trim().compareTo("ZV") != 0
            && planCode.trim().compareTo("ZX") != 0) return false;
        return true;
    }
    //===============================================================================
    public static boolean isFightingPlan(String planCode) {
        if (planCode.trim().compareTo("EN19") != 0
                && planCode.trim().compareTo("EN21") != 0
                && planCode.trim().compareTo("EN23") != 0
                && planCode.trim().compareTo("EN25") != 0) return false;
            return true;
    }
    //===============================================================================
    public static boolean isSmartSeniorPlan(String planCode) {
      if (planCode.trim().compareTo("YE") != 0 && planCode.trim().compareTo("YF") != 0
              && planCode.trim().compareTo("DS3") != 0
              && planCode.trim().compareTo("DS4") != 0
              && planCode.trim().compareTo("GY01") != 0) return false;
      return true;
    }
//===============================================================================
    public static boolean isEasySeniorPlusPlan(String planCode) {
      if (planCode.trim().compareTo("DS2") != 0 && planCode.trim().compareTo("YD") != 0
              ) return false;
      return true;
    }
//===============================================================================
    public static boolean isSeniorAccidentPlan(String planCode) {
      // Easy senior already includes easy senior plus through isEasySeniorPlan.
      if (isEasySeniorPlan(planCode) == false && isSmartSeniorPlan(planCode) == false) return false;
      return true;
    }
//===============================================================================
    public static boolean isEasySeniorPlan(String planCode) {
      // "DS" itself or any easy senior plus code.
      if (planCode.trim().compareTo("DS") != 0 && isEasySeniorPlusPlan(planCode) == false) return false;
      return true;
    }
//===============================================================================
	public static boolean isStartPayPvPlan(String planCode) {
  		return planCode.startsWith("AJ");
	}
//=================================================================================
	public static boolean isAp1Plan(String planCode) {
		if (	(planCode.startsWith("GE01") 
	   		|| planCode.startsWith("GE03"))) return true;
	    return false;
	}
//=================================================================================
	public static boolean isAp2Plan(String planCode) {
    	return planCode.startsWith("GI05");
	}
//=================================================================================
	public static boolean isSet50Plan(String planCode) {
		return planCode.startsWith("ZR");
	}
//=================================================================================
	public static boolean isNotIhelpIndPlan(String planCode) {
		// MG, DN2 and MH prefixes through isMicroInsurancePlan, plus exact "MH" after trimming and
		// exact "DN2" without trimming.
		if (	(isMicroInsurancePlan(planCode) || planCode.trim().compareTo("MH") == 0)
				|| planCode.compareTo("DN2") == 0) return true;
	    return false;
	}
//=================================================================================
	public static boolean isMicroInsurancePlan(String planCode) {
		if (	(planCode.startsWith("MG") 
	   		|| planCode.startsWith("DN2")|| planCode.startsWith("MH"))) return true;
	    return false;
	}
//=================================================================================
	public static boolean isSubMingKwanPlan(String planCode) {
		if (	(PlanType.isSeniorPlan(planCode) || planCode.trim().compareTo("GYB") == 0)) return true;
	    return false;
	}
//=================================================================================
	public static boolean isCheckAccidentDatePlan(String planCode) {
		// Any PA plan, or one of the listed AP, smart senior or cancer-refund families.
		if (isPaPlan(planCode) == true) return true;
		if (	(isAp1Plan(planCode) || isAp2Plan(planCode)
	   		|| isSmartSeniorPlan(planCode)) || isPlanCancerRefund(planCode) 
	   		|| isPlanAp4(planCode) || isAp7Plan(planCode)
	   		|| isAp8Plan(planCode) || isAp9Plan(planCode) ) return true; 
	    return false;
	}
//=================================================================================
	public static boolean isCheckAccidentDate(String claimType,String mstType,String planCode) {
		// For claim type "A" only the AP2 prefix decides; otherwise a listed plan or an
		// individual-type policy makes the accident date a check.
		if(claimType.charAt(0) == 'A') return isAp2Plan(planCode);
		if (isCheckAccidentDatePlan(planCode) == false && (mstType.charAt(0) != 'I')) return false;
		return true;
	}
//=================================================================================
	public static boolean isPlanNotVoidRider(String planCode) {
	    if (planCode.startsWith("GW01") 
	    	|| planCode.startsWith("GW02")) return true;
	    return false;
    }
    
//=================================================================================
	public static boolean isPlanPackageNotVoidRider(String planCode) {
		return planCode.startsWith("WZ");
    }
//=================================================================================
	public static boolean isPlanOrdPackage(String planCode) {
		return isKhumTunCIMBPlan(planCode);
    }
//=================================================================================
	public static boolean isNotVoidInOneYearPlan(String planCode) {
		return planCode.startsWith("TE07");
	}
	//=================================================================================
	public static boolean isMultiplySumWithCvPlan(String planCode) {
		return planCode.startsWith("GW02");
	}
//=================================================================================
	public static boolean isPlanAp4(String planCode) {
		return planCode.startsWith("GE10");
	}
//=================================================================================
	public static boolean isAp7Plan(String planCode) {
	    if (planCode.startsWith("GW12") 
	    	|| planCode.startsWith("GW15")) return true;
	    return false;
	}
//=================================================================================
	public static boolean isAp8Plan(String planCode) {
	    return planCode.startsWith("GE20");
	}
//=================================================================================
	public static boolean isAp9Plan(String planCode) {
	    return planCode.startsWith("EN41");
	}
	  //=================================================================================
	public static boolean isPlanInvestment(String planCode) {
	    if (PlanType.isUL(planCode) || PlanType.isULIP(planCode)) return true;
	    return false;
	}
//=================================================================================
	public static boolean isPlanTLP(String planCode) {
	    if (PlanType.isTLPMRTA(planCode) || PlanType.isTLPNonMRTA(planCode)) return true;
	    return false;
	}
//=================================================================================
	public static String findAllowEndDate(String type, String planCode, String insuredAge, String effectiveDate) {
	    // Eight '0' characters are returned for an unknown plan or a zero effective date.
	    String endDate = "00000000";
	    plan = PlanSpec.getPlan(planCode);
 		if (plan == null) return endDate;
	    String insuredYear = plan.endowmentYear(insuredAge);
	    // The trimmed plan code is read as a number by M.ctoi, for the numeric ranges below.
	    int planNo = M.ctoi(planCode.trim());
	    // Pay type '1' gives cover years equal to the endowment year minus the insured age, except
	    // plan 60 for ages under 20, which gets a flat 60.
	    if(plan.payType().charAt(0) == '1') {
	        if (planNo == 60 && M.ctoi(insuredAge) < 20) {
	        	insuredYear = "60";
	        } else {
	        	insuredYear = M.subnum(plan.endowmentYear(insuredAge), insuredAge);
	        }
	    } else if (planNo >= 36 && planNo <= 38
	    		   || planCode.compareTo("99") == 0
	    		   || planCode.compareTo("90") == 0
	    		   || planCode.compareTo("N1") == 0 
	    		   || planCode.compareTo("P1") == 0) { 
	        insuredYear = M.subnum(plan.pEndowmentYear(),insuredAge);
	     }
	    //rider coverage is limited to age 65
	    if (type.trim().compareTo("rider") == 0) {
	    	String year = M.subnum("65",insuredAge);
	    	if (M.ctoi(year) < 0) year = "00";
	    	if (M.cmps(plan.endowmentYear(insuredAge),year) > 0) {
	    		insuredYear = year;
	    	}
	    }
	    if (M.itis(effectiveDate,'0') == false) {
	        // The years are added to the four-digit year while the month and day stay the same.
	        // Example: 20100601 with 25 years gives 20350601.
	        endDate =  M.setlen(M.addnum(effectiveDate.substring(0,4),insuredYear),4) + effectiveDate.substring(4,8);
	    }
	    return endDate ;
	}
//=================================================================================
    public static String findPaEffectiveDate(String effectiveDate,String accidentDate) {
        String newEffectiveDate = effectiveDate;
        String tempDate = effectiveDate;
        // A zero accident or effective date gives eight '0' characters.
        if (M.itis(accidentDate,'0') == true || M.itis(effectiveDate,'0') == true) return M.clears('0',8);
        // Steps back one year at a time until the date is on or before the accident. Example:
        // effective 20200501 and accident 20190801 give 20190501. An accident after the effective
        // date leaves the effective date unchanged.
        while(M.cmps(tempDate,accidentDate) > 0) {
            tempDate = DateInfo.addYear(tempDate,"-1");
            newEffectiveDate = tempDate;
        }
        return newEffectiveDate;
    }
//=================================================================================
	public static String fullPayPeriod(String payPeriod,String mode) {
		// A non-numeric mode throws NumberFormatException. Mode 0 maps to period 12, 2 to period
		// 02 and 4 to period 04 of the same year; 1 and 9 keep the period, and any other mode
		// gives "0000".
		switch(Integer.parseInt(mode)) {
			case 0: return payPeriod.substring(0,2) + "12";
			case 1: return payPeriod;
			case 9: return payPeriod;
			case 2: return	payPeriod.substring(0,2) + "02";
			case 4: return	payPeriod.substring(0,2) + "04";
		}
		return "0000";
	}
//=================================================================================
    /*
     * Death Benefit from Stand Rider
     */
    public static String getDeathSrBenefit(String claimType,
										   String policyNo,
										   String policyStatus1,
										   String policyStatusDate1,
										   String policyStatus2,
										   String policyStatusDate2,
										   String type,
										   String accidentDate,
										   Vector vDependentMaster) {
    	// Delegates with an empty rider type, so the amount does not depend on a rider type
    	// supplied by the caller.
    	return  getDeathSrBenefit(claimType,
    							  policyNo,
    							  "",  //riderType
    							  policyStatus1,
    							  policyStatusDate1,
    							  policyStatus2,
    							  policyStatusDate2,
    							  type,
    							  accidentDate,
    							  vDependentMaster);
    }
//=================================================================================
    public static String getDeathSrBenefit(String claimType,
    									   String policyNo,
    									   String riderType,
    									   String policyStatus1,
    									   String policyStatusDate1,
    									   String policyStatus2,
    									   String policyStatusDate2,
    									   String type,
    									   String accidentDate,
    									   Vector vDependentMaster){
	    // Each dependent row is a String[]: index 0 is the policy number, 1 the dependent type, 5
	    // the stand-rider sum unit, 6 and 7 go to CheckStatus.riderPayment, and 8 is compared with
	    // the accident date for children.
	    String srSumUnit = "0";
	    int childCount = 0;
	    boolean statusSrOk = false;
	    boolean statusDependentOk = false;
	    // I S C
	    if ("ISC".indexOf(type) < 0 || vDependentMaster.size() == 0	||
	    	(!(policyStatus1.charAt(0) == 'D' && type.charAt(0) != 'I') &&
	    	CheckStatus.rejectPolicyPayment(claimType,policyStatus1,policyStatusDate1,policyStatus2,policyStatusDate2,accidentDate)) ) return Decimal.clears();
	    for(int i = 0; i < vDependentMaster.size(); i++){
	      String[] s = (String[]) vDependentMaster.elementAt(i);
	      if (policyNo.compareTo(s[0]) == 0) {
	    	 if ("I".indexOf(s[1]) >= 0) { // stand rider
	    		 srSumUnit = s[5];
			      statusSrOk = CheckStatus.riderPayment(s[6],s[7],accidentDate);
	      	 };
	    	 if (statusSrOk == false) return Decimal.clears();
	         if (s[1].compareTo(type) == 0) {
	        	statusDependentOk = CheckStatus.riderPayment(s[6],s[7],accidentDate);
	        	// Self or spouse gets the sum unit times 200000 for an SR2 rider type, otherwise
	        	// times 100000, provided that dependent's own status passes.
	        	if("IS".indexOf(type) >= 0) {// spouse/single
		        	 if (Rider.isRiderSr2(riderType)) {
	        		   return statusDependentOk ? M.multiply(srSumUnit,"200000",2) : Decimal.clears();
		        	 } else {
		        	   return statusDependentOk ? M.multiply(srSumUnit,"100000",2) : Decimal.clears();
		        	 }
	        	} else if ("C".indexOf(type) >= 0 && statusDependentOk) {
	        		// A child counts only if the accident is on or after the date in index 8.
	        		if (accidentDate.compareTo(s[8]) >= 0) {  // compare accidentDate to child birthDate
	        			childCount++;
	        		}
	        	}
	         }
	      } 
	    }
		// Each counted child gets the sum unit times 50000 when there are up to five; with more,
		// five such shares are split evenly. Example: unit 2 with 7 children gives 100000 x 5 / 7,
		// about 71428.57.
		if (type.charAt(0) == 'C' && childCount > 0) {
			String x =	M.multiply(srSumUnit,"50000",2);
			if (childCount <= 5) return x;
			x = 	M.multiply(x,"5",2);      //total x * 5
			return 	M.divide(x,Integer.toString(childCount),2);        //total / childCount
		}
		return Decimal.clears();
    }
    
//=================================================================================
    /**  Accident Benefit from Stand Rider
     * 
     */
    public static String getAccdSrBenefit(String claimType,
    									  String policyNo, 
    									  String policyStatus1,
    									  String policyStatusDate1,
    									  String policyStatus2,
    									  String policyStatusDate2,
    									  String type, 
    				 					  String accidentDate, 
    				 					  Vector vDependentMaster){
    // Same row layout and early exits as getDeathSrBenefit, but amounts are sum unit times 1000
    // with no SR2 rule, and zero is the string "0".
    String srSumUnit = "0";
    int childCount = 0;
    boolean statusSrOk = false;
    boolean statusDependentOk = false;
    // I S C
    if ("ISC".indexOf(type) < 0 || vDependentMaster.size() == 0	||
	    (!(policyStatus1.charAt(0) == 'D' && type.charAt(0) != 'I') &&
	    	CheckStatus.rejectPolicyPayment(claimType,policyStatus1,policyStatusDate1,policyStatus2,policyStatusDate2,accidentDate)) ) return "0";
    for(int i = 0; i < vDependentMaster.size(); i++){
         String[] s = (String[]) vDependentMaster.elementAt(i);
         if (policyNo.compareTo(s[0]) == 0) {
        	 if ("I".indexOf(s[1]) >= 0) { // stand rider
        		 srSumUnit = s[5];
   			     statusSrOk = CheckStatus.riderPayment(s[6],s[7],accidentDate); 
         	 };
        	 if (statusSrOk == false) return "0";
	         if (s[1].compareTo(type) == 0) {
	        	statusDependentOk = CheckStatus.riderPayment(s[6],s[7],accidentDate); 
	        	if("IS".indexOf(type) >= 0) {// spouse/single
	        	  return statusDependentOk ? M.multiply(srSumUnit,"1000",0) : "0";
	        	} else if ("C".indexOf(type) >= 0 && statusDependentOk) {
	        		if (accidentDate.compareTo(s[8]) >= 0) {  // compare accidentDate to child birthDate
	        			childCount++;
	        		}
	        	}
	         }
          }
      }
	  // Up to five children each get sum unit times 1000; beyond that five shares are split.
	  // Example: unit 3 with 6 children gives 3000 x 5 / 6 = 2500.
	  if (type.charAt(0) == 'C' && childCount > 0) {
		String x = M.multiply(srSumUnit,"1000",0);
		if (childCount <= 5) return x;
		x = M.multiply(x,"5",0); //total x * 5
		return M.divide(x,Integer.toString(childCount),0); //total / childCount
	 }
	 return "0";
    }
//=================================================================================
    /** surrender cash with debt
     * 
     * @param claimType
     * @param mstType
     * @param policyNo
     * @param policyStatus1
     * @param policyStatusDate1
     * @param planCode
     * @param accidentDate
     * @param extendStartDate
     * @param extendEndDate
     * @return
     * @throws Exception
     */
     public static boolean isSurCashFromDebt(String claimType,
                                             String mstType,
                                             String policyNo,
                                             String policyStatus1,
                                             String policyStatusDate1,
                                             String planCode,
                                             String accidentDate,
                                             String extendStartDate,
                                             String extendEndDate) throws Exception {
       // A remaining benefit counts as surrender cash from debt before the APL rule is tried.
       if (CheckStatus.haveBenefitRemain(claimType,mstType,policyNo,policyStatus1,policyStatusDate1,accidentDate)) return true;
       return isCalDebtFromApl(mstType,policyStatus1,planCode,accidentDate,extendStartDate,extendEndDate);
    }
//=================================================================================
    public static boolean isCalDebtFromApl(String mstType,
            							   String policyStatus1,
            							   String planCode,
            							   String accidentDate,
                                           String extendStartDate,
                                           String extendEndDate) {
    	//ordinary only(not ul,-ulip)
    	if (mstType.charAt(0) != 'O' || isInvestmentType(mstType)) return false; 
    	// Status A counts when the accident falls within the extension dates, both ends included;
    	// status R counts for any non-juvenile plan.
    	if("A".indexOf(policyStatus1) >= 0) {
    	   if (M.cmps(accidentDate,extendStartDate) >= 0 && M.cmps(accidentDate,extendEndDate) <= 0) return true;
    	} else if("R".indexOf(policyStatus1) >= 0) {
            if (isPlanJuvenile(planCode) == false) return true;
    	}         
        return false;
    }
//=================================================================================
    /**
     * calculate Month From start and end date
     * 
     * @param startDate
     * @param endDate
     * @return
     */
    public static String calMonth(String startDate,String endDate) {
    	// Uses Insure.calPolicyAge, not this class's calPolicyAge, so the years, months and days
    	// are not rounded up before conversion.
    	String polAge = Insure.calPolicyAge(startDate,endDate);
        System.out.println("Policy.calMount().polAge="+polAge);
        // Years become months, and leftover days add one more month. Example: "020315" gives 24 +
        // 3 = 27, and the 15 days make it 28.
        String mm = M.addnum(M.multiply(polAge.substring(0,2),"12",0),polAge.substring(2,4));    //year to month
        if (Integer.parseInt(polAge.substring(4)) > 0) return M.inc(mm);    //remaining days count as a month
        return mm;
    }
//=================================================================================
    /**
     * calculate reducing sum assured at accidentDate
     * 
     * @param effectiveDate
     * @param accidentDate
     * @param planCode
     * @param originalSum
     * @return
     * @throws Exception
     */
	public static String calReducingSum(String effectiveDate,
										String accidentDate,
										String planCode,
										String originalSum) throws Exception {
		System.out.println("Policy.calReducingSum().planCode="+planCode+" originalSum="+originalSum);
		String mode = "0";
		//find total Month
		String mm = calMonth(effectiveDate,accidentDate);
		System.out.println("mm="+mm);
		Mrecord sumFile;
		String num ;
		
		// TT-prefixed plans read the TMO table with the original sum scaled down by 1000000; other
		// plans read the other table with the sum scaled down by 10000.
		if (isThaiTanapitakTMOPlan(planCode) == true) {
			System.out.println("isThaiTanapitakTMOPlan");
			sumFile = CFile.opens("sumassureTMO@commontable");
			num = String.valueOf(Double.parseDouble(originalSum) / Double.parseDouble("1000000"));
		} else {
			System.out.println("isThaiTanapitakPlan");
			sumFile = CFile.opens("msumassure@commontable");
			num = String.valueOf(Double.parseDouble(originalSum) / Double.parseDouble("10000"));
		}
		System.out.println(" num="+num);
		// The key is the plan code padded to four characters followed by the month count set to
		// three; no entry returns the original sum unchanged. Example: an original sum of 500000
		// on a non-TT plan gives num 50.0, and a table sum of 9000 gives 450000.
		if(sumFile.equal(CM.padding(4,planCode,' ') + M.setlen(mm,3)) == false) return originalSum;
		System.out.println("calReducingSum="+M.multiply(sumFile.get("sum"),num,2));
		return (M.multiply(sumFile.get("sum"),num,2));
	}
//=================================================================================
	public static String checkLastRenew(String claimType,
										String mstType,
										String policyNo,
										String effectiveDate,
										String planCode,
										String startDate,
										String endDate) {
		// Returns only the last renewal date from the two-value result; the period is dropped.
		String []ss = checkLastRenew(false,
   				 					 claimType,
   				 					 mstType,
   				 					 policyNo,
   				 					 effectiveDate,
   				 					 planCode,
   				 					 startDate,
   				 					 endDate) ;
		return ss[0];
	}
//=================================================================================
	public static String[] checkLastRenew(boolean flag,
										 String claimType,
										 String mstType,
										 String policyNo,
										 String effectiveDate,
										 String planCode,
										 String startDate,
										 String endDate) {
		String payPeriod = "0000";
		String lastRenewDate = M.clears('0',8);
		System.out.println("Policy.checkLastRenew.start()="+claimType+" "+mstType+" "+policyNo+" "+effectiveDate+" "+startDate+" "+endDate);
		try {
			Vector vRenew = new Vector();
			// UL-type policies get their renewal rows from Universal; all others come from Service
			// with the plan code.
			if (isULPolicyType(mstType)) {
	   				 vRenew = new Universal().checkRenewalUl(claimType,
	   										                       				 mstType,
	   										                       				 policyNo,
	   										                       				 startDate,
	   										                       				 endDate,
	   										                       				 "0000");
			} else {
	            vRenew = new Service().checkRenewalPolicy(claimType,
	            										  mstType,
	            										  policyNo,
	            										  startDate,
	            										  endDate,
	            										  "0000",
	            										  planCode);				 
			}	  
			System.out.println("Policy.checkLastRenew.vRenew="+vRenew.size());
			// No renewal rows gives eight '0' characters and period "0000".
			if (vRenew.size() == 0) return new String[]{ lastRenewDate,payPeriod };
			String[] ss;
			String[] buf = null;
			// Scans from the last row back and stops at the first row with no disaster allowance
			// for which CM.isRequestPorchor accepts columns 16 and 17; that row's period and date
			// become the result.
			for(int i=vRenew.size()-1; i>=0; i--){
				ss = (String[]) vRenew.elementAt(i);
				System.out.println("ss0="+ss[0]+" ss1="+ss[1]+" ss2="+ss[2]+" porchor="+ss[16]+" allow="+ss[17]);
			    buf = new Disaster().getAllowDisasterPeriod(claimType,
		      											    mstType,
		      											    policyNo,
		      											    "consider",
		      											    ss[1],
		      											    ss[3],
		      											    effectiveDate,
		      											    planCode,
		      											    ss[2]);
				if (buf == null && CM.isRequestPorchor(ss[16],ss[17])){
			    	payPeriod = ss[1];
			    	lastRenewDate = ss[2];
			    	break;
				}
			} 
			 vRenew.removeAllElements();
		} catch(Exception e) {}
	    System.out.println("Policy.checkLastRenew.lastRenewDate="+lastRenewDate);
		return new String[]{ lastRenewDate,payPeriod };
	}
//=================================================================================
	public static boolean inAnnuityPeriod(String planCode,
										  String effectiveDate,
										  String insuredAge,
										  String policyStatus1,
										  String policyStatusDate1,
										  String policyStatus2,
										  String policyStatusDate2,
										  String calDate) throws Exception {
		int period = checkNewPensionPeriod(planCode,
										   effectiveDate,
										   insuredAge,
										   policyStatus1,
										   policyStatusDate1,
										   policyStatus2,
										   policyStatusDate2,
										   calDate); 
		// Periods 1 and 2 both count, so a date past the stop date also reports true.
		if (period > 0) return true;
		return false;
	}
//=================================================================================
	public static String getNewPensionStartDate(String planCode,
												String effectiveDate,
												String insuredAge) throws Exception {
		// AJ-prefixed plans start one year after the effective date; others use the pension start
		// age from the table.
		if (isStartPayPvPlan(planCode)) return DateInfo.addYear(effectiveDate,"1");
		String[] date = calNewPensionDate(planCode,effectiveDate,insuredAge);
		return date[0];								  
	}
//=================================================================================
	/** check pension period
	 * 
	 * @param planCode
	 * @param effectiveDate
	 * @param insuredAge
	 * @param policyStatus1
	 * @param policyStatusDate1
	 * @param policyStatus2
	 * @param policyStatusDate2
	 * @param calDate
	 * @return 0 = before start date
	 *         1 = in range of start and stop date
	 *         2 = over stop date
	 * @throws Exception
	 */
	public static int checkNewPensionPeriod(String planCode,
											String effectiveDate,
											String insuredAge,
											String policyStatus1,
									  		String policyStatusDate1,
									  		String policyStatus2,
									  		String policyStatusDate2,
									  		String calDate) throws Exception {
	    System.out.println("checkNew1.isNewPension="+PlanType.isNewPension(planCode)+" status="+policyStatus1);
	    // Returns 0 for plans that PlanType does not treat as new pension.
	    if (PlanType.isNewPension(planCode) == false) return 0;
	    System.out.println("checkNew2");
	    // AJ plans are in period 1 while Insure.inInterval places the policy year within "00" to
	    // "15", and in 2 after that.
	    if (isStartPayPvPlan(planCode)) {
	        String yyPolAge = CM.calYearPolicyAge(effectiveDate,calDate);
	        return Insure.inInterval("00","15",yyPolAge)? 1 : 2;
	    } else if (isPlanPayPremium(planCode)) {
	      String yyPolAge = CM.calYearPolicyAge(effectiveDate,calDate);
	      // AS plans are in period 0 while the policy year falls within "00" to "01", and in 1
	      // after that; they never reach 2.
	      return Insure.inInterval("00","01",yyPolAge)? 0 : 1;
	    }
	    System.out.println("checkNew3");
	    String[] date = calNewPensionDate(planCode,effectiveDate,insuredAge);
	    System.out.println("checkNew4");
	    // The start date is included in period 1, and the stop date itself already counts as 2.
	    if (calDate.compareTo(date[0]) < 0) return 0;
	    if (calDate.compareTo(date[0]) >= 0	&& calDate.compareTo(date[1]) < 0) return 1;
	    if (calDate.compareTo(date[1]) >= 0) return 2;
	 	  return 0;
	}
//=================================================================================
	//new pension only
	public static String[] calNewPensionDate(String planCode,
											 String effectiveDate,
											 String insuredAge) throws Exception {
		 System.out.println("Policy.calNewPensionDate90.effectiveDate="+effectiveDate+" insuredAge="+insuredAge);
	    Record rPen = new Table().getNewPensionRecord(planCode);
		  // A zero or blank start age throws an Exception whose message comes from the fixed text
		  // passed to M.stou.
		  if (M.itis(rPen.get("pvStartAge"),'0') || rPen.get("pvStartAge").trim().length() == 0) {
		 	  throw new Exception(M.stou("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e41\u0e08\u0e49\u0e07\u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d (\u0e41\u0e1a\u0e1a\u0e43\u0e2b\u0e21\u0e48) \u0e01\u0e48\u0e2d\u0e19 !!!"));
		   }
	     // Start and stop dates are the effective date plus the table ages minus the insured age.
	     // Example: start age 60, insured age 35 and effective date 20100101 give 20350101.
	     String d1 = DateInfo.addYear(effectiveDate,M.subnum(rPen.get("pvStartAge"),insuredAge));
	     String d2 = DateInfo.addYear(effectiveDate,M.subnum(rPen.get("pvEndAge"),insuredAge));
	     System.out.println("Policy.calNewPensionDate.d1="+d1+" d2="+d2);
	     return new String[]{d1,d2};
	 }
//=================================================================================
	public static boolean haveBenefitPolicy(String mstType,String planCode) throws Exception {
		// Whole-type policies, PA plans and UL or ULIP plans have no benefit policy here.
		if (mstType.compareTo("W") == 0 || isPaPlan(planCode) || isPlanInvestment(planCode)) return false;
		return true;
	}
//=================================================================================
	public static boolean isPremiumHolidayStatus(String policyStatus) {
		if (policyStatus.compareTo("H") == 0) return true;
		return false;
	}
//=================================================================================
	public static boolean isMortgageGroup(String planCode) throws Exception {	
       boolean result = false;
       String[] policyList = null;
		// The list is chosen by the code's first character and matched exactly without trimming; a
		// first character with no list gives false.
		if (planCode.charAt(0) == 'A') {
			policyList = new String[]{"A001","AS51","AS52"};
		} else if (planCode.charAt(0) == 'B') {
			policyList = new String[]{"B002","B101","B102"};
		} else if (planCode.charAt(0) == 'F') {
			policyList = new String[]{"F101","F301","F302","F901","F902","F903","F904","F906","F907",
									  "F908","F909","F910","F911","F912","F913","F914","F915","F916",
									  "F917","F918","F919","F920","F921","F922","F923","F924","F925",
									  "F926","F927","F928","F929","F930","F931"};
		} else if (planCode.charAt(0) == 'I') {
			policyList = new String[]{"IB30"};
		} else if (planCode.charAt(0) == 'M') {
			policyList = new String[]{"M001","M002","M003","M004","M005","M006","M101",
									  "M102","M103","M104","M105","M201","M202","M203",
									  "M301","M302","M401","M402","M403","M404","M405",
									  "M501","M601","M602","M701","M702","M703","M704",
									  "M801","M802","M901","M903","M904","M905","M906",
									  "M908","M909","M910","M911","M912","M913","M914",
									  "M915","M916","M917","M918","M919","M920","M921",
									  "M922","M923","M924","M925","M926","M927","M928",
									  "M929","M930","M931","M902","M933","M934","M935",
									  "M936","M937","M938","M939","M940","M941","M942",
									  "M943","M944","M945","M946","M991","ML01","ML02",
									  "ML03","ML04","ML05","ML06","ML07","ML08","ML09",
									  "ML10","ML11","ML97"
									  };
		} else if (planCode.charAt(0) == 'N') {
			policyList = new String[]{"NS01","NS02","NS03","NS04","NS05",
								  		"NS06","NS07","NT01"};
		} else if (planCode.charAt(0) == 'R') {
			policyList = new String[]{"R201","R300","R301","R302","R303",
							   		  "R304","R703","R704","R801","R802","R901",
							   		  "R902","R903","R904","R905","R906","R907",
							   		  "R908","R909","R910","R911","R912","R913",
							   		  "R914","R915","R916","R917","R918","R919",
							   		  "R920","R921","R922","R924","R925","R926",
							   		  "R927","R928","R929","R930","R931","R932",
							   		  "R933","R934","R935","R936","R937","R938",
							   		  "R939","R940","R941","R942","R943","R944",
							   		  "R945","R946","R947","R948","R949","R950",
							   		  "R951","R952","R953","R954","R955","R956",
							   		  "R957","R958","R959","R960","R961","R962",
							   		  "R963","R964","R965","R966","R967","R968",
							   		  "R969","R970","R971","R972","R973","R974",
							   		  "R975","R976","R977","R978","R979","R980",
							   		  "R981","R982","R983"
							   		  };
		}
		if (policyList != null) {
				for(int i = 0; i < policyList.length; i++) {
					if (planCode.compareTo(policyList[i]) == 0) return true;
				}
				return false;				
		}
		return false;
	}
//=================================================================================
	public static boolean isPayLifePolicy(String planCode) {		
		// True for every code except DS3, DS4, YE and YF, compared without trimming.
		if (planCode.compareTo("DS3") != 0  && planCode.compareTo("DS4") != 0
		&& planCode.compareTo("YE") != 0  && planCode.compareTo("YF") != 0) return true;
		return false;
	}
//=================================================================================
	public static boolean isNotVoidRiderPlan(String planCode) {		
		if (planCode.compareTo("GT05") != 0 && planCode.compareTo("GT06") != 0 && planCode.compareTo("GT07") != 0
		        && planCode.compareTo("GT08") != 0  && planCode.compareTo("GT09") != 0
		        && planCode.compareTo("GW16") != 0) return false;
		return true;
	}
//=================================================================================
	public static boolean isSumPremiumAndDebtPlan(String planCode) {		
		if (planCode.compareTo("GE23") == 0) return true;
		return false;
	}
//=================================================================================
	public static String endGIOCancerCoverageDate(String effectiveDate,String payPeriod,String mstType,String policyNo) throws Exception {
		Record rMas = new Master().searchMasterByPolicyNo(mstType,policyNo);
		String date;
		// Statuses E, U or S end cover the day before the first status date; the status string is
		// searched for in "EUS".
		if ("EUS".indexOf(rMas.get("policyStatus1")) >= 0) {
		   date = DateInfo.nextDay(rMas.get("policyStatusDate1"),-1);
		} else {
			   // Otherwise cover ends the day before three years after the due date found with
			   // mode "1" for period 01 of the policy year in payPeriod.
			   String nextDueDate = Insure.nextDueDate("1",effectiveDate,payPeriod.substring(0,2) + "01");
			   date = DateInfo.nextDay(DateInfo.nextYear(nextDueDate,3),-1);
		}
		return 	date;
	}
//=================================================================================
	public static String endGIOCancerCoverageDate(String effectiveDate,String payPeriod) {
	   // Same date rule as the overload above, without the master lookup and status check.
	   String nextDueDate = Insure.nextDueDate("1",effectiveDate,payPeriod.substring(0,2) + "01");
	   String date = DateInfo.nextDay(DateInfo.nextYear(nextDueDate,3),-1);
	   return 	date;
	}
//=================================================================================
	public static boolean isNotIncreasePaPlan(String planCode) {		
	    if (planCode.compareTo("TX2") != 0 && planCode.compareTo("TN1") != 0
	            && planCode.compareTo("TM1") != 0 && planCode.compareTo("TJ1") != 0 
	            && planCode.compareTo("TK1") != 0 && planCode.compareTo("TQ1") != 0
	            && planCode.compareTo("TL1") != 0 && planCode.compareTo("PT25") != 0) return false;
		return true;
	}
//=================================================================================
	public static boolean isNotCancelRiderCancerPlan(String planCode) {		
		if (planCode.trim().compareTo("DG3C") != 0 
				&& planCode.trim().compareTo("DG4C") != 0 
				&& planCode.trim().compareTo("DG5C") != 0 
				&& planCode.trim().compareTo("TE17") != 0) return false;
		return true;
	}
//=================================================================================
	public static boolean isNotCancelRiderServereRefundPlan(String planCode) {		
		if (planCode.trim().compareTo("DG7C") != 0 
				&& planCode.trim().compareTo("TE14") != 0) return false;
		return true;
	}
//=================================================================================
	public static boolean isPlanLifeFit(String planCode) {		
		if (planCode.trim().compareTo("LT01") == 0) return true;
		return false;
	}
	//=================================================================================
	public static boolean isPaycondPlan(String planCode) {		
		if (planCode.trim().compareTo("GI38") != 0 && planCode.trim().compareTo("GI40") != 0
				&& planCode.trim().compareTo("BE02") != 0 && planCode.trim().compareTo("DP7") != 0
				&& planCode.trim().compareTo("GE14") != 0 && planCode.trim().compareTo("GE15") != 0
				&& planCode.trim().compareTo("GI33") != 0) return false;
		return true;
	}
//=================================================================================
	public static String getMode() {
		return mode;
	}
	//=================================================================================
	public static String getPayPeriod() {
		return payPeriod;
	}
	//=================================================================================
	public static String getPayDate() {
		return payDate;
	}
	//=================================================================================
	public static String getAplStart() {
		return aplStart;
	}
	//=================================================================================
	public static String getAplEnd() {
		return aplEnd;
	}
	//=================================================================================
	public static String getExtendStart() {
		return extendStart;
	}
	//=================================================================================
	public static String getExtendEnd() {
		return extendEnd;
	}
	//=================================================================================
	public static String getExpireDate() {
		// Holds "00000000" when the last cover check stopped before an expiry rule applied.
		return expireDate;
	}
	//=================================================================================
	public static String getAplInterval() {
		return aplInterval;
	}
	//=================================================================================
	public static String getSum() {
		return pSum;
	}
	//=================================================================================
	public static String getLifePremium() {
		return lifePremium;
	}
	//=================================================================================
	public static String getPolicyStatus1() {
		return pStatus1;
	}
	//=================================================================================
	public static String getPolicyStatusDate1() {
		return pStatusDate1;
	}
	//=================================================================================
	public static String getPolicyStatus2() {
		return pStatus2;
	}
	//=================================================================================
	public static String getPolicyStatusDate2() {
		return pStatusDate2;
	}
	//=================================================================================
	public static String getAplPremium() {
		return aplPremium;
	}
	//=================================================================================
	public static String getAplInterest() {
		return aplInterest;
	}
	//=================================================================================
	public static String getPremiumStart() {
		return premiumStart;
	}
	//=================================================================================
	public static String getPremiumEnd() {
		return premiumEnd;
	}
	//=================================================================================
	public static String getLoanInterest() {
		return loanInterest;
	}
	//=================================================================================
	public static Vector getRiderVector() {
		return vRider;
	}
	//=================================================================================
	public static Vector[] getPremData() {
		return vPremData;
	}
    //=================================================================================
	public static boolean isCallService() {
		// True only if the last cover check went on to call the service.
		return callService;
	}
	//=================================================================================
	public static void setNullMode() {
		// Clears the stored mode so that getMode returns null until the next cover check sets it.
		mode = null;
	}
	//=================================================================================
	/**
	 * full paid plan
	 * 
	 * @param planCode
	 * @param payLastPeriod
	 * @param insuredAge
	 * @param mode
	 * @return
	 * @throws Exception
	 */
	public static boolean isFullyPaid(String planCode,
									  String payLastPeriod,
									  String insuredAge,
									  String mode) throws Exception {
		plan = PlanSpec.getPlan(planCode);
		// An unknown plan is not treated as fully paid.
		if (plan == null) return false;
		String payYear = plan.payYear(insuredAge);
		// In the final paying year, mode 0 needs period 12, while any other mode needs the period
		// to equal the mode as a number. Example: mode 2 with period 02 is fully paid, but mode 4
		// with period 03 is not.
		if (Integer.parseInt(payYear) == Integer.parseInt(payLastPeriod.substring(0,2))) {
			String period = payLastPeriod.substring(2);
			if (mode.compareTo("0") == 0) {
				if (period.compareTo("12") == 0) return true;
				return false;
			}
			if (Integer.parseInt(mode) == Integer.parseInt(period)) return true;
			return false;
		} else if (Integer.parseInt(payYear) < Integer.parseInt(payLastPeriod.substring(0,2))) {
		 return true;
		}
		return false;
	}
}
