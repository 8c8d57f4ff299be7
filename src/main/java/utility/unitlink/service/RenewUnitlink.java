/*
 * Supports renewal of unit-linked policies. It decides which of three actions to enable from the
 * status and due dates of the RPP and RSP parts, and computes prorated premiums, admin fees,
 * policy age and shifted effective dates. It also builds the list of payment objects a renewal
 * posts. Dates, amounts and codes all travel as strings, with yyyymmdd dates whose year runs 543
 * ahead of the Gregorian year. The date checks are instance methods used only by
 * getEnabledUlipButton; every other method is static and no state is kept between calls.
 */
package utility.unitlink.service;

import insure.Insure;
import insure.PlanType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import layout.unitlink.receipt.Uliprprider;
import layout.unitlink.service.RpPeriod;
import layout.unitlink.service.RpPeriodDetail;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.service.ServiceCentralize;
import utility.support.DateInfo;
import utility.unitlink.ULIP_Expense;

public class RenewUnitlink {
	
	/**
	 * Codes "0" to "3" map to fixed labels through M.stou; any other code yields "", and a null
	 * code throws NullPointerException because a switch on a String dereferences it.
	 */
	public static String getRenewDocumentName(String paymentMethod) {
		switch (paymentMethod) {
		case "0":
			return M.stou("การ์ดเหลือง");
		case "1":
			return M.stou("ตรวจสุขภาพ");
		case "2":
			return M.stou("ตรวจ HIV");
		case "3":
			return M.stou("เอกสารปช. 50");			
		}
		return "";
	}
	
	/**
     * Prorates the premium by the counted days over the days of the pay mode.
     * 
     * @param payPremium
     * @param high
     * @param payPeroid
     * @param duedate
     * @param tdate
     * @return
     */
	
	public static String calProRate(String payPremium,
			String high,String payPeroid,String duedate,String tdate){
		String origAmt = payPremium;
		String cday = "0";
		String dday = "0";
		byte xm[]=new byte[2],xd[]=new byte[3];
		
		// The pay-mode code picks the divisor: "0" 31, "1" 365, "2" 182, "4" 92; any other code,
		// "3" included, returns the premium as passed.
		switch (tdate) {
		case "0":
			dday="31";
			break;
		case "1":
			dday="365";
			break;
		case "2":
			dday="182";
			break;
		case "4":
			dday="92";
			break;
		default:
			return origAmt;
		}
		
		DateInfo.calDay(duedate, payPeroid, xm, xd);	// Number of days
		cday= new String(xd);
		
		System.out.println("cday 0 = "+cday);

		// Both counts must rank above "0" under M.cmps; a zero day count from DateInfo.calDay
		// falls through to the original premium.
		if(M.cmps(dday,"0")>0 && M.cmps(cday,"0")>0){
			System.out.println("cday = "+cday+", dday = "+dday);
			
			String proAmount = M.divide(cday, dday, 6);
			System.out.println("proAmount 1 = "+proAmount);
			proAmount=M.multiply(payPremium, proAmount, 4);
			System.out.println("proAmount 2 = "+proAmount);
			return proAmount;
		}
		
		return origAmt;		
	}
	
	/**
	 * Returns three flags, by the code's own labels index 0 receive, 1 renew and 2 make. When
	 * rppPremium ranks above "0" and rspPremium equals "0", only index 0 can be set; otherwise the
	 * RPP status drives a switch and a five-year rule may then override it.
	 */
	public boolean[] getEnabledUlipButton(String rppStatus, String makeRppStatus,
			String rspStatus, String makeRspStatus, String sysDate,
			String rppDate, String rspDate, String payDate, String mppDate, String mspDate,
			String payMode, String rppPremium, String rspPremium, 
			String rppNorLoan, String rspNorLoan, String effDate, String makeEffDate) {
		
		boolean [] enabledBtn = {false, false, false};		
		
		if(M.cmps(rppPremium,"0")>0 && M.cmps(rspPremium,"0")==0){
			
			// In that branch, a status other than "I" may always receive; status "I" may receive
			// only inside one of the three payment windows, otherwise all flags stay false.
			if (!rppStatus.equals("I")) {
				enabledBtn[0]=true;
				return enabledBtn;				
			}
			
			else if (beforeDueDate(rppDate,sysDate) 
					|| isGracePeriod(rppDate,sysDate)
					|| isDirectDueDate(payDate,mppDate,payMode,sysDate)) 
			{
				enabledBtn[0]=true;
				return enabledBtn;
			}
			
		} else {
			
			System.out.println("rppPolicyStatus1 = "+rppStatus);
			System.out.println("rspPolicyStatus1 = "+rspStatus);
			
			System.out.println("rpp beforeDueDate = "+beforeDueDate(rppDate,sysDate));
			System.out.println("rpp isDirectDueDate = "+isDirectDueDate(payDate,mppDate,payMode,sysDate));
			System.out.println("rpp isGracePeriod = "+isGracePeriod(rppDate,sysDate));
			
			System.out.println("rsp beforeDueDate = "+beforeDueDate(rspDate,sysDate));
			System.out.println("rsp isDirectDueDate = "+isDirectDueDate(payDate,mspDate,payMode,sysDate));
			System.out.println("rsp isGracePeriod = "+isGracePeriod(rspDate,sysDate));
			
			// Only rppStatus "I" looks at dates. The pre-due window is tested before the exact due
			// date and the grace window, so a date in several windows takes the first branch.
			// Every other status compares only rspStatus, and an unknown rppStatus leaves all
			// flags false.
			switch (rppStatus) {
			case "I":
				// Before the RPP due date, make is always set; renew is added only when RSP is not
				// also before its own due date.
				if (beforeDueDate(rppDate,sysDate)) {
					if (beforeDueDate(rspDate, sysDate)) {
						enabledBtn[2]=true;	//btnMake
					} else {
						enabledBtn[1]=true;	//btnRenew
						enabledBtn[2]=true; //btnMake
					}					
				} else if (isDirectDueDate(payDate, mppDate, payMode, sysDate)) {
					if (isDirectDueDate(payDate, mspDate, payMode, sysDate) || rspStatus.equals("L") || rspStatus.equals("H") || rspStatus.equals("O")) {
						enabledBtn[2]=true;	//btnMake						
					} // อนุญาตให้ ทำรายการได้ เพราะ แบบกำหนดชำระ rpp งวดเดียวกับ rsp
				} else if (isGracePeriod(rppDate, sysDate)) {
					if (isGracePeriod(rspDate,sysDate) || rspStatus.equals("L") || rspStatus.equals("H") || rspStatus.equals("O")) {
						enabledBtn[2]=true;	//btnMake
					}// อนุญาตให้ ทำรายการได้ เพราะ ช่วงหยุดพัก rpp งวดเดียวกับ rsp 
				} else {
					// Outside every RPP window, renew is set for any of the RSP statuses H, L, O
					// and I, and make stays off.
					if (rspStatus.equals("H") || rspStatus.equals("L") || rspStatus.equals("O")) {
						enabledBtn[1]=true;
					}
					
					if (rspStatus.equals("I")) {
						enabledBtn[1]=true;
					}
				}
				
				break;
			case "L":
				if (rspStatus.equals("L") || rspStatus.equals("O")) {
					enabledBtn[2]=true;
				}
				break;
			case "H":
				System.out.println("case H");
				if (rspStatus.equals("H") || rspStatus.equals("L") || rspStatus.equals("O")) {
					enabledBtn[2]=true;
					System.out.println("this condition");
				}
				break;
			case "O":
				if (rspStatus.equals("O") || rspStatus.equals("L")) {
					enabledBtn[2]=true;
				}
				break;
			default:
				break;
			}
			
			// Applied after the switch: for RSP status O or L, once moreThanFiveYear holds, any
			// renew or make becomes receive alone; if neither was set, nothing changes.
			if (rspStatus.equals("O") || rspStatus.equals("L")) {
				if (moreThanFiveYear(effDate,sysDate) && (enabledBtn[1] || enabledBtn[2])) {
					enabledBtn[0]=true; // btnReceive 
					enabledBtn[1]=false;
					enabledBtn[2]=false;
				}				
			}							
		}
		
		return enabledBtn;
	}
	
	// Whether the date lies more than five years after the effective date
	public boolean moreThanFiveYear(String effDate, String sysDate) {
		boolean flag=false;
		
		// Only a positive M.cmps result against the fifth anniversary from DateInfo.nextYear
		// counts.
		if (M.cmps(sysDate, DateInfo.nextYear(effDate, 5))>0) {
			flag=true;
		}
		return flag;
	}

	// Within the 30 days before the due date, not on the due date itself
	public boolean beforeDueDate(String duedate, String sysDate) {
		boolean flag = false;
		
		// The window runs from the date M.nextdate gives for 30 days back up to the due date; the
		// second check drops the due date itself even if Insure.inInterval includes it.
		if (Insure.inInterval(M.nextdate(duedate, -30), duedate, sysDate)) {
			if(!duedate.equals(sysDate)) {
				flag = true;
			}
		}
		
		return flag;
	}
	// ระยะหยุดพัก
	public boolean isGracePeriod(String duedate, String sysDate) {
		boolean flag = false;		
		// The window starts at the due date and ends 39 days on by M.nextdate; unlike
		// beforeDueDate, the due date itself is not excluded here.
		if (Insure.inInterval(duedate,M.nextdate(duedate,39), sysDate)) {
			flag = true;
		}		
		return flag;
	}
	
	// วันที่ครบกำหนดชำระ
	public boolean isDirectDueDate(String payDate, String dueDate, String odate, String sysDate) {			
		// The pay-mode code is passed as odate, and only exact string equality with sysDate
		// counts, so both must share one format.
		if (Insure.nextDueDate(odate, payDate, dueDate).equals(sysDate)) {
			return true;
		}			
		return false;
	}
	
	/**
	 * Inserts a slash after the first two characters.
	 */
	public static String formatPayPeriod(String payPeriod) {
		// Example: "0302" becomes "03/02"; input shorter than two characters throws
		// StringIndexOutOfBoundsException.
		return payPeriod.substring(0,2)+"/"+payPeriod.substring(2);	
	}
	
	
	/**
	 * Adjusts the effective date so no field is smaller than issueDate's, then hands both
	 * eight-character strings to M.subnum; the six-character result is read as two characters each
	 * of years, months and days.
	 */
	public static String calyymmddPolAge(String issueDate,String effectiveDate){
		StringBuffer checkday=new StringBuffer(effectiveDate);
		
         // Two-digit zero-padded fields compare as strings in numeric order. A day borrow adds the
         // length of the issue month from daysInMonth and passes the month through M.dec.
         if( (effectiveDate.substring(6,8)).compareTo(issueDate.substring(6,8)) < 0){
             checkday.replace(6,8,M.setlen(String.valueOf(Integer.parseInt(effectiveDate.substring(6,8)) + daysInMonth(issueDate)) ,2 ));
             checkday.replace(4,6,M.setlen( M.dec( effectiveDate.substring(4,6) ) ,2 ) );   
         }
         // The same borrow one level up: twelve is added to the month and the year is passed
         // through M.dec.
         if ( (checkday.substring(4,6)).compareTo(issueDate.substring(4,6)) < 0){
             checkday.replace(4,6,M.setlen(String.valueOf(Integer.parseInt(checkday.substring(4,6)) + 12),2));
             checkday.replace(0,4,M.dec(checkday.substring(0,4)));
         }   
         String age=M.setlen(M.subnum( new String(checkday),issueDate),6);
         
         // A day remainder of at least the effective month's length rounds up to the next month
         // with day "00"; a month reaching "12" after M.inc rolls into the year as month "00".
         if(M.ctoi(age.substring(4,6)) >= daysInMonth(effectiveDate))
         {
             String year=age.substring(0,2);
             String month=M.inc(age.substring(2,4));
             if(month.compareTo("12")==0)
             {
                     year=M.inc(year);
                     month="00";
             }
             age=M.setlen(year,2)+M.setlen(month,2)+"00";
         }
         return age;
    }
    
	/**
	 * The year is stored 543 ahead of the Gregorian year and Calendar months are zero-based, hence
	 * the two subtractions; only the month length is read. Example: "25670215" gives 2024,
	 * February, so 29.
	 */
	public static int daysInMonth(String polIssdate) {
        GregorianCalendar gc = new GregorianCalendar(
        Integer.parseInt(polIssdate.substring(0, 4)) - 543,
                Integer.parseInt(polIssdate.substring(4, 6)) - 1, 1);
        return (gc.getActualMaximum(Calendar.DATE));
    }   
    
    public static String calculateAdminFee(String planCode,String riderCode,String annualPremium,String debt,String premiumYear,boolean berenew)
    {
    	String temp = "0";
        String chargeRate="0";

        // Only plans UA01 and UA02 get a rate; any other plan, or a trimmed rider code other than
        // RPP, RSP or TP, keeps chargeRate "0".
        if(planCode.compareTo("UA01")==0 || planCode.compareTo("UA02")==0){
        	if(berenew){ // renewal rates
        		if(riderCode.trim().compareTo("RPP")==0)
        			chargeRate="0.5000";
        		else if(riderCode.trim().compareTo("RSP")==0)
        			chargeRate="1.0000";
        		else if(riderCode.trim().compareTo("TP")==0)
        			chargeRate="1.5000";
        	}
        	else{  // non-renewal rates
        		if(riderCode.trim().compareTo("RPP")==0)
        			chargeRate="0.0417";
        		else if(riderCode.trim().compareTo("RSP")==0)
        			chargeRate="0.0833";
        		else if(riderCode.trim().compareTo("TP")==0)
        			chargeRate="0.125";
        	}
        }
        System.out.println("premiumYear = "+premiumYear+", premiumType = "+riderCode+", premium = "+annualPremium);
        System.out.println("adminRate = "+chargeRate);
        
        // The steps run in a fixed order on the running value, each with 2 as the last argument:
        // first element of the ULIP_Expense premium charge, then debt, then chargeRate, then
        // "100".
        String chargePremium[]=ULIP_Expense.getPremiumCharge(planCode,premiumYear,riderCode,annualPremium);
        System.out.println("premiumCharge = "+chargePremium[0]);
        temp=M.subnum(annualPremium, chargePremium[0], 2);
        System.out.println("adminFee 1 = "+temp+", debt = "+debt);
        temp=M.subnum(temp,debt,2);
        System.out.println("adminFee 2 = "+temp);
        temp=M.multiply(temp,chargeRate,2);
        System.out.println("adminFee 3 = "+temp);
        temp=M.divide(temp,"100",2);
        System.out.println("adminFee 4 = "+temp);
        
        return temp;
    
    }

	/**
	 * Always returns "1.0000"; none of the three arguments is read.
	 */
	public static String getAdminFeeRate(String planCode, String premiumType, boolean flg) {
		String chargeRate = "0";
		String riderCode = "0";

		riderCode = "1.0000";

		return riderCode;
	}
		
	/**
	 * Codes L and O share one label; any other code yields "".
	 */
	public static String intervalTypeName(String intervalType) {
		String result ="";
		switch (intervalType) {
		case "I":
			result = M.stou("ปกติ");
			break;
			
		case "H":
			result = M.stou("หยุดพักชำระเบี้ย");
			break;
			
		case "L":
			result = M.stou("ขาดผล");
			break;
			
		case "O":
			result = M.stou("ขาดผล");
			break;
		}
		return result;
	}
	
	/**
	 * True for exactly the four codes I, L, O and H, false for any other; checkRenewStatus below
	 * accepts only the L and O subset.
	 */
	public static boolean statusPayPremium(String policyStatus) {
		boolean flag = false;
		switch (policyStatus) {
		case "I":
			flag = true;
			break;
			
		case "L":
			flag = true;
			break;
			
		case "O":
			flag = true;
			break;
		case "H":
			flag = true;
		}
		
		return flag;
	}
		
	public static String padBlank(String pad, int max) {
		String temp = "";		
		temp = M.clears(' ', max);
		temp = M.strmove(pad.length(), pad, 0, temp, 0);
		
		return temp;
	}
	
	// Asks the holiday service; false only when it answers "Y"
	public static boolean overTimeHeadOffice(String sysDate, String sysTime) throws Exception {
		Result r = ServiceCentralize.callBlRte("blservice", "rte.bl.unitlink.service.renew.RteHoliday", new String[] {sysDate, sysTime}, PublicRte.isRemote());
		boolean flag = false;
		
		// A non-zero status is treated like any answer other than "Y" and returns true without
		// reading the value; exceptions from ServiceCentralize.callBlRte propagate.
		if (r.status() != 0)
        {
            flag = true;
			return flag;
        }
		
		// The value is cast to String, so a value of another type throws ClassCastException and a
		// null value throws NullPointerException.
		if (((String) r.value()).equals("Y")) {
			flag = false;
		} else {
			flag = true;
		}
		
		return flag;
	}
	
	/**
	 * Sample run of getEnabledUlipButton and calEffectiveDate on fixed dates, then cutDecimal on
	 * args[0], which must be supplied or ArrayIndexOutOfBoundsException is thrown.
	 */
	public static void main(String args[]) {
		String rppStatus="I";
		String makeRppStatus="";
		String rspStatus="L";
		String makeRspStatus="H";
		String sysDate="25590720";
		String rppDate="25590715";
		String rspDate="25580115";
		String payDate="25560715";
		String mppDate="0302";
		String mspDate="0201";
		String payMode="2";
		String rppPremium="15000";
		String rspPremium="15000";
		String rppNorLoan="00000000";
		String rspNorLoan="00000000";
		String effDate="25580115";
		String makeEffDate="25580115";
		
		boolean [] enable = new RenewUnitlink().getEnabledUlipButton(rppStatus, makeRppStatus, 
				rspStatus, makeRspStatus, sysDate, 
				rppDate, rspDate, payDate,
				mppDate, mspDate, payMode,
				rppPremium, rspPremium, rppNorLoan, 
				rspNorLoan, effDate, makeEffDate);
		
		for (int i=0;i<enable.length;i++) {
			System.out.println("i = "+enable[i]);
		}
		
		
		String d1 = "25560715";
		String d2 = "25600228";
		
		d1 = calEffectiveDate(d2, "2", "0301", "25551030");
		System.out.println("newEffectiveDate = "+d1);
		
		System.out.println("cutDecimal = "+cutDecimal(args[0]));
	}

	public static boolean checkRenewStatus(String rppStatus) {
		boolean flag = false;
		switch(rppStatus) {
		case "L":
			flag = true;
			break;
		case "O":
			flag = true;
			break;
		}
		
		return flag;
	}

	/* Moves the effective date back by the years and months taken from mppDate (yymm),
	 * scaled by the pay mode.
	 */
    public static String calEffectiveDate(String effectDate,String payMode,String mppDate,String mspDate)
    {          
            // mppDate is split into a two-digit year part and a two-digit count. The pay mode
            // rescales them: "0" passes the year through M.dec and "1" the count. "2" multiplies
            // the count by 6 and "4" by 3, both also passing the year through M.dec. Any other
            // mode leaves both as read.
            String freq=mppDate.substring(2,4),yy=mppDate.substring(0,2);
            String temp;
    
            switch(payMode.charAt(0)){
            
            case '0': yy=M.dec(yy);break;
            case '1': freq=M.dec(freq);break; 
            case '2': freq=M.multiply(freq,"6",0);yy=M.dec(yy);break; 
            case '4': freq=M.multiply(freq,"3",0);yy=M.dec(yy);break; 
        
           }
             
           StringBuffer newedate=new StringBuffer(effectDate);
           String yeff=effectDate.substring(0,4),meff=effectDate.substring(4,6);
           String d1 = "";
           
          // If the count to move back exceeds the effective month, twelve months are borrowed from
          // the year part, as in manual subtraction.
          if(M.cmps(freq,meff )>0)
          {      
           meff=M.addnum(meff,"12");
           yy=M.inc(yy);           
          }
           
           String nyear=M.setlen(M.subnum(yeff,yy),4);
           meff=M.setlen(M.subnum(meff,freq) ,2);
           boolean islast = false;
           d1 = effectDate.substring(6,8);
           // islast records whether the original day is the last of its month, by lastDayOfMonth
           // on the original year and month; it decides below whether the day is recomputed or
           // copied.
           islast = M.ctoi(d1)==lastDayOfMonth(M.ctoi(effectDate.substring(0,4)),M.ctoi(effectDate.substring(4,6)));
           newedate.replace(0,4,M.setlen(nyear,4));
           newedate.replace(4,6,M.setlen(meff,2));
           // When M.itis finds the month field made of '0', month 12 is used and the year is
           // passed through M.dec.
           if(M.itis(meff,'0')) 
           {
                   meff="12";
                   newedate.replace(4,6,meff);
                   newedate.replace(0,4,M.dec(nyear));
           }
           
           System.out.println("newEffective == "+newedate);
           System.out.println("isLastDay    == "+islast);
           
           if(islast)
           {
        	   // For a month-end original, nn starts as the new month's last day. Without mspDate
        	   // it is capped at the original day. With mspDate, which then needs at least eight
        	   // characters, both branches end with nn equal to mspDate's day.
        	   int nn = lastDayOfMonth(M.ctoi(newedate.substring(0,4)), M.ctoi(meff));
        	   System.out.println("nn 1 = "+ nn);
        	   if (mspDate.equals("")) {
        		   if(nn > M.ctoi(d1)){
        			   nn = M.ctoi(d1);
        		   }
        	   } else {
        		   System.out.println("oldEffective = "+mspDate.substring(6,8)+", nn 2 = "+nn);
        		   if (M.ctoi(mspDate.substring(6,8)) > nn) {
        			   nn = M.ctoi(mspDate.substring(6,8));
        		   } else if (nn > M.ctoi(mspDate.substring(6,8))) {
        			   nn = M.ctoi(mspDate.substring(6,8));
        		   }
        	   }
        	   System.out.println("nn == "+nn);
        	   
        	   newedate.replace(6,8,M.setlen(M.itoc(nn),2));
            }
            else
                   newedate.replace(6,8,M.setlen(d1,2));
           
           temp = new String(newedate);
           // The day copied from another month need not exist in the new one, so the string is
           // stepped with M.nextdate and -1 until M.dateok accepts it.
           while (!M.dateok(temp)) {
                temp = M.nextdate(temp, -1);
           }
           
           return temp;
    }
    
    /**
     * Only February needs the year, so only there is 543 taken off before the Gregorian leap rule:
     * (2567, 2) gives 2024 and 29, (2566, 2) gives 28. Any month outside 1 to 12 falls to the
     * default, 31.
     */
    public static int lastDayOfMonth(int year, int month)
    {
            int nofdays=0;
            switch(month)
            {
                    case 2:   year-=543;
                              nofdays =  ( (year%4==0 && year%100!=0) || year%400==0) ? 29:28;break;
                    case 4: case 6: case 9: case 11:
                        nofdays =30;break;
                    default:nofdays =31;break;
            }
            return (nofdays);
    }
    
	public static boolean isUlipSinglePremium(String planCode) {
		boolean flag = false;
		 // Both sides are trimmed before comparing; the scan does not stop at a match, and an
		 // empty PlanType.ULIP_SINGLE gives false.
		 String planSingle[] = PlanType.ULIP_SINGLE;
	    for(int i=0;i<planSingle.length;i++)
		if(planCode.trim().equals(planSingle[i].trim())){
			flag = true;
		}
		
		return flag;
	}
	
	public static boolean havePayByCheque(String payMethod) {
		boolean flag = false;
		
		// Only the leading character counts: 2 to 6 give true, an empty string gives false, and
		// null throws.
		if (payMethod.startsWith("2") ||
				payMethod.startsWith("3") ||
				payMethod.startsWith("4") ||
				payMethod.startsWith("5") ||
				payMethod.startsWith("6"))
		{
			flag = true;
		}
		
		return flag;
	}
	
    /**
     * Returns a ten-element list read by position. 0 is the pay-method array, 1 one RpPeriod and 2
     * the per-rider details. 3 and 4 are empty lists, 5 is "0" and 6 four zeros. 7 holds debt
     * totals, 8 a list wrapping ulipList and 9 glist itself.
     */
    public static ArrayList setPayUlipDetail(ArrayList<Uliprprider> ulipList,
			ArrayList glist, String policyNo, String dueDate)
	{
    	String _rppAmount = "0",_rppExtraPrem="0",_rppNo = "0000",_rppNorLoan=M.clears('0',8);
		String _rspAmount = "0",_rspExtraPrem="0",_rspNo = "0000",_rspNorLoan=M.clears('0',8);
		String _riderPremium ="0",_riderExPremium="0";
		
		// The RPP number is needed before the main loop, because other riders are filed under it.
		// It is everything from character 12 of getRpNo, which must be at least 12 long. With
		// several RPP riders the last wins, and with none it stays "0000".
		for(Uliprprider rr:ulipList){
			if(!rr.getRiderType().trim().equals("RPP")) continue;
			_rppNo =rr.getRpNo().substring(12);
		}
		

		ArrayList<RpPeriodDetail> rpDetails = new ArrayList();
		
		for (Uliprprider rr:ulipList) {
			
			if(rr.getRiderType().trim().equals("RPP")){
				_rppAmount   =  rr.getPremium();
				 _rppExtraPrem = rr.getExtraPremium();
				rpDetails.add(insertRpPeriodDetail(_rppNo,"RPP","I",dueDate,policyNo,rr.getPremium(),rr.getExtraPremium()));
			}
			else if(rr.getRiderType().trim().equals("RSP")){
				_rspAmount   =  rr.getPremium();	
				_rspExtraPrem = rr.getExtraPremium();
				_rspNo = rr.getRpNo().substring(12);
				rpDetails.add(insertRpPeriodDetail(_rspNo,"RSP","I",dueDate,policyNo,rr.getPremium(),rr.getExtraPremium()));
			}
			else{
				// Riders other than RPP and RSP are totalled into one rider premium and extra
				// premium for the RpPeriod, yet each still gets its own detail row.
				_riderPremium = M.addnum(_riderPremium,rr.getPremium(),0);
				_riderExPremium = M.addnum(_riderExPremium,rr.getExtraPremium(),0);
				rpDetails.add(insertRpPeriodDetail(_rppNo,rr.getRiderType(),"I",dueDate,policyNo,rr.getPremium(),rr.getExtraPremium()));
			}
		}
		
		ArrayList<RpPeriod> lRpPeriod = new ArrayList();		

		// The two loan fields keep their initial value; nothing above changes them.
		lRpPeriod.add(new RpPeriod(_rppNo,_rppAmount,_rppExtraPrem,_rppNorLoan,"I",_rspNo,_rspAmount,_rspExtraPrem,_rspNorLoan,"I",policyNo,dueDate,_riderPremium,_riderExPremium));
		
		ArrayList l2TotalLoan = new ArrayList();
		String rppDebt = "0.00";
		String rspDebt = "0.00";
		// Each glist entry is a String[] with the type in element 0 and the amount in element 2.
		// RPP and RID amounts go to rppDebt and every other type to rspDebt. A total is listed
		// only when it ranks above "0".
		for(int ii=0;ii<glist.size();ii++){
			String ed[]=(String[])(glist.get(ii));
			if(ed[0].equals("RPP") || ed[0].equals("RID")){
				rppDebt = M.addnum(rppDebt,ed[2],4);
			}
			else{
				rspDebt = M.addnum(rspDebt,ed[2],4);
			}
		}
		if(M.cmps(rppDebt,"0")>0){
			l2TotalLoan.add(new String[]{"RPP",rppDebt});
		}
		if(M.cmps(rspDebt,"0")>0){
			l2TotalLoan.add(new String[]{"RSP",rspDebt});
		}
		
		ArrayList resVector = new ArrayList();
		resVector.add(new String[]{"P","N",M.clears('0',8),"N",M.clears('0',10)});  // pay method
		resVector.add(lRpPeriod);
		resVector.add(rpDetails);
		resVector.add(new ArrayList()); 
		resVector.add(new ArrayList());
		resVector.add("0");
		
		resVector.add(new String[]{"0","0","0","0"});
		resVector.add(l2TotalLoan); 
		
		ArrayList rid = new ArrayList();
		rid.add(ulipList);
		
		resVector.add(rid); // rider
		resVector.add(glist); // debt
		
		return resVector;
	}
	
    	public static RpPeriodDetail insertRpPeriodDetail(
    			String rpNo,
				String riderType,
				String status,
				String duedate,
				String policyNo,
				String premium,
				String extraPremium){
    		// Arguments reach the RpPeriodDetail constructor in the same order; setPayUlipDetail
    		// always passes status "I".
    		return new RpPeriodDetail(rpNo,riderType,status,duedate,policyNo,premium,extraPremium);
    				
    	}
    	    	
    	public static String cutDecimal(String amount) {
    		String tamount = amount;
    		String namount = "0";
    		int len = 0;
    		
    		System.out.println("namount 1 = "+tamount);
    		namount = "0"+M.addnum(tamount, "0", 6);
    		System.out.println("namount 2 = "+namount);
    		len = namount.indexOf(".");
    		System.out.println("len = "+len);
    		
    		// The prefixed "0" means a point can never sit at index 0, so len > 0 just means a
    		// point was found. Keeping len+3 characters cuts to two decimals without rounding and
    		// needs at least two characters after the point, or substring throws.
    		if (len > 0) {
    			namount = namount.substring(0,len+3);    			
    		} else {
    			namount=M.addnum(namount, "0", 2);
    		}
    		
    		System.out.println("amount = "+amount+", namount = "+namount);
    		
    		return namount;
    	}
}
