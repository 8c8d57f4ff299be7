/*
 * Static checks and calculations used when a policy's account is closed. They cover whether the
 * plan and the policy status allow closing, the substandard and premium-table checks,
 * advance-premium and advance-close checks, maturity and accumulation end dates, and the interest
 * on deposited cash returns. Most checks return "" when there is no objection. Otherwise they
 * return a message whose first character is a code: "9" for a refusal, and "1" for the
 * premium-table question. The other methods return a boolean or a computed value instead. No
 * fields are kept, so each method depends only on its arguments and on the plan, date and
 * insurance helpers it calls, and the methods can be called in any order.
 */
package utility.service;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import manit.M;
import manit.Record;

import rte.bl.service.CalculatePolicyStatus;

import utility.support.DateInfo;
import utility.support.StatusPolicy;

public class CloseUtility {
	
	 
	//************************************************************************************************************ 
	//public static String planOk(String plancode, String closeType)
	//พฤติกรรม : ตรวจสอบว่าแบบประกันนี้ขอปิดบัญชีได้หรือไม่
	//return  msg being found or ""
	//************************************************************************************************************

	
	 public static String planOk(String plancode, String closeType) {
		// Codes in this list are refused for every close type, but only on an exact match against
		// the trimmed plan code.
		String[] exceptPlan = { "05", "08", "61", "62","TA","TB","TC","TD","T5","TP","TR","DG","WS","WT",
					"TX1", "TY","DG2","DC3","DC2", "AJ",
					"AG01","AH01","AI01", "DU1","DC4",
					"DE2","TP1", "TZ","TR2", "TS1", "TU1", "TW1","TE1","TF1","TG1","TH1" ,"ML21","ML22","ML23","OD01","TE01",
					"DG3","LB03","LB04","LB05","LB06","LB07","LB08","LB09","LB10","LB11","LB12","LB13","LB14","LB15","LB16","LB17","LB18","LB19","LB20","LB25","PL01","DG6A",
					"TE02" ,"TE03","TE04","TE05","DG4","DG5","WX01","WY01","BW02","NC01","ND01","DZ", "GT01" , "BI01", "BI04","BW01", "BE01",
					"EN08","EN09","WU","EN10","DE3", "GT02", "DG6","DG7","DC5","TE06", "TE07","ZV","GT03","TE08","TE12","TE13","GW04","DG6B","TJ1","TQ1","TK1","TM1","TL1","TX2","TN1" ,"TE2","TF2","TG2","TH2","TE14","TE17","DG3C",
					"DG4C","DG5C","DG6C", "DG7C","GT07","GT08","GT09","AS85","AS90","AS99","AT85","AT90","AT99"};
		
		// Consulted only for an extended-term close ("E"). A code is refused if it equals or
		// starts with an entry, so "AG" also refuses "AG01" and "60" refuses any code beginning
		// with 60.
		String[] exceptExtend = { "EV", "NE", "60" ,"GDT","GAG5","GNU","GNT","GNS","AG","DU2","DU3","DU4","AH","AI",
					"DT","DS","GNU2","GNY","DP2","AK",
					"GI01","GI02","GI03","GI04","GI05",
					"AL55","AM05","AM10","AM15","AM50","AM55","AM60","AM01", "AN65","GA01","GA02","GA03","SQ","DT",
					"TE01","DG03","GI21","GI24","LB03","LB04","LB05","LB06","LB07","LB08","LB09","LB10","LB11","LB12","LB13","LB14","LB15","LB16","LB17","LB18","LB19","LB20","LB25","PL01",
					"GI11","GI12","GI13","EN07",  "GA04", "GA05", "YD","GI09", "DS02","EN13","GI10","YE", "YF", "DS3", "DS4", "EN02","EN03","EN04","EN05","EN06","GI07","GI08","GA06","MH",
					"GI14", "DN2","EN16","EN15","AR65","AQ60", "AP55","EN21","DU5","GA08","GA10","GA11","GA12","GA13","GA14","GI15","GI17","BI02", "EN28","EN29","EN30","GI18","GI19","GI22","GI20",
					"DU5A","DP4","DP3","GI28","GI30","GI31","GI32","GI33","DP4T","EN39","EN40","GI36","DP4N","BE02","GI37"};

		String code = plancode;
		String type = closeType;
		String msg = "";
		
		// Writes the inputs to standard output on every call.
		System.out.println("code .." + code + " ; type.." + type);
			
			
			/* แบบ SP ทุกอันยกยอดไปต่อไม่ได้ */
			if (PlanType.isSinglePremiumPlan(code) || PlanType.isOldSinglePlan(code)){
				// Single-premium and old single plans are refused before any list is checked,
				// whatever the close type. The plan looked up here only supplies its name for the
				// message, so PlanSpec.getPlan must return a plan for such codes.
				TLPlan plan = PlanSpec.getPlan(code);
				msg = "9" + M.stou("กรมธรรม์" + plan.name() + "ไม่สามารถปิดบัญชี");
				return msg;
				
			}
			
			/* ปิดบัญชีขยายเวลา */
		    if (type.equals("E")){
		    	// The test calls type.equals, so a null closeType throws here once the code has
		    	// passed the single-premium check.
		    	for(int i=0;i<exceptExtend.length;i++){
		    		// Because startsWith is also true for equal strings, every entry acts as a
		    		// prefix.
		    		if (code.trim().equals(exceptExtend[i]) || code.trim().startsWith(exceptExtend[i]) ){
		    			msg = "9" + M.stou("แบบประกัน ") + code + " " + M.stou("ไม่สามารถดำเนินการปิดขยายเวลาตามคำร้องขอ");
		    			return msg;
		    		}
		    	}
		    }
		    
		    // The general exception list is checked for all close types, including "E" after the
		    // extended list has passed.
		    for (String pl : exceptPlan){
		    		if (code.trim().equals(pl)){
		    			msg = "9" + M.stou("แบบประกัน ") + code + " " + M.stou("ไม่สามารถขอปิดบัญชีได้");
		    			return msg;	
		    		}	    				    			
		    }

			

			// Any plan code beginning with "TT" is refused; unlike the checks above, this test is
			// made on the untrimmed code.
			if (code.startsWith("TT")) {
				msg = "9" + M.stou("แบบประกัน ") + code + " "
						+ M.stou("ไม่สามารถขอปิดบัญชีได้");
				return msg;
			}

		// "" means no rule refused the plan.
		return "";
	}
	
	/* คืน "" เฉพาะแบบที่อยู่ในรายการ นอกนั้นคืน msg */
	public static String planOk(String planCode) {
		// Unlike the two-argument overload, this list allows rather than refuses: only these four
		// codes return "". For example "MG" gives "", while "TT08" gets the refusal message.
		String[] exceptPlan = { "DN2", "MG", "MH", "TT07" };

		int k = 0;
		boolean isPlanFound = false;
		while (k < exceptPlan.length) {
			if (planCode.trim().equals(exceptPlan[k])) {
				isPlanFound = true;
				break;
			}
			k++;
		}

		if (isPlanFound) {
			return "";

		} else {
			String msg = "9" + M.stou("แบบประกัน ") + planCode + " "
					+ M.stou("ไม่สามารถขอปิดบัญชีได้");
			return msg;
		}
	}

	/**
	 * Starts from the maturity date given by Insure.matureDate. For plans in one of the cover-age
	 * lists, it replaces that date with effectiveDate plus the years that M.subnum derives from
	 * the cover age ("55", "60" or "65") and insuredAge.
	 */
	public static String getMatureCloseDate(String planCode, String insuredAge, String endowmentYear, String birthDate, String effectiveDate) {

		String matureDate = Insure.matureDate(effectiveDate,
				endowmentYear, planCode, birthDate);

		// Codes here must match exactly after trimming; prefixes do not count, unlike in
		// intervalClosePolicy.
		String[] coverTo55 = { "GAG5", "DU3","AG01","AG05","AG10","AG15","AG50","AG55","AL55","GA04","GA10","GA11","AP55"};
		String[] coverTo60 = { "AF", "AH01","AH05", "AH10", "AH15", "AH50" , "AH55" , "AH60" ,"DU2","DU5","GA01","GA02",
								"AM05", "AM10", "AM15", "AM50", "AM55", "AM60","AM01","GA05","GA06","GA08","GA09",
								"GA12","GA13","GA14","AQ60","AK", "DU5A" };

		String[] coverTo65 = { "DU4","AN65","AI01","AI05", "AI10","AI15", "AI50", "AI55","AI60", "AI65","AR65","GA03"};

		int k = 0;

		while (k < coverTo55.length) {
			if (planCode.trim().equals(coverTo55[k])) {
				matureDate = DateInfo.addYear(effectiveDate, M.subnum("55",insuredAge));
				break;
			} else {
				k++;
			}
		}

		// The lists are searched in the order 55, 60, 65 and each search can overwrite matureDate.
		// A code placed in more than one list would therefore take the later cover age.
		k = 0;
		while (k < coverTo60.length) {
			if (planCode.trim().equals(coverTo60[k])) {
				matureDate = DateInfo.addYear(effectiveDate, M.subnum("60",insuredAge));
				break;
			} else {
				k++;
			}
		}

		k = 0;
		while (k < coverTo65.length) {
			if (planCode.trim().equals(coverTo65[k])) {
				matureDate = DateInfo.addYear(effectiveDate, M.subnum("65",insuredAge));
				break;
			} else {
				k++;
			}
		}

		return matureDate;
	}

	//************************************************************************************************************
	//public static String policyStatusOk(String policyStatus)
	//**พฤติกรรม : ตรวจสอบสถานะของกรมธรรม์ ถ้าปิดไม่ได้ return เป็น error message..
	//**return : msg ..error  ; if none error return ""
	//************************************************************************************************************
	public static String policyStatusOk(String policyStatus) {
		// Only the first character of the status decides the outcome, so an empty status throws
		// StringIndexOutOfBoundsException.
		char closeStatus1 = policyStatus.charAt(0);

		String msg = "";

		switch (closeStatus1) {
		case 'A':
			msg = "กรมธรรม์อยู่ในช่วงขยายเวลา";
			break;

		case 'B':
			msg = "กรมธรรม์ได้รับสิทธิ์ยกเว้นการชำระเบี้ย";
			break;

		case 'E':
			msg = "กรมธรรม์ใช้สิทธิ์ปิดบัญชีขยายเวลาไปแล้ว";
			break;

		// Statuses starting with 'I' or 'J' are the only ones that pass.
		case 'I':
		case 'J':
			return "";
		
		case 'L':
			msg ="กรมธรรม์ขาดผล";
			break;
		
		case 'O':
			msg ="กรมธรรม์สิ้นผลบังคับ";
			break;

		case 'U':
			msg = "กรมธรรม์ใช้สิทธิ์ปิดบัญชีมูลค่าเงินสำเร็จไปแล้ว";
			break;

		// Any letter not listed gets a generic message built from StatusPolicy's description of
		// the whole status string, not just its first character.
		default:
			return "9" + M.stou("สถานะกรมธรรม์ ") + StatusPolicy.statusDesc(policyStatus);
		}

		// The listed refusal cases share this return, which adds the "9" prefix to their fixed
		// message.
		return "9" + M.stou(msg);

	}

	//************************************************************************************************************
	//public static String checkSubAfter36(String mstClass, String closeStatus, String effectiveDate)
	//**ไม่อนุญาตให้กรมธรรม์ SUB ปิดบัญชีขยายเวลา หลังปี 2536
	//**return : "9 msg"  ; if none error return ""
	//************************************************************************************************************
	public static String checkSubAfter36(String mstClass, String closeStatus, String effectiveDate) {
		// Applies only when the class starts with 'S' and the close status starts with 'E'; every
		// other combination returns "". Both strings must be non-empty.
		if (mstClass.charAt(0) =='S' && closeStatus.charAt(0)=='E'){
			// The first four characters of effectiveDate are the year part of an eight-character
			// date, the same form as "25340401" used later, and they are compared with "2536".
			int cpsd = M.cmps(effectiveDate.substring(0,4),"2536");
			// A result above -1 refuses the close, so a year equal to 2536 is also refused.
			if (cpsd > -1){
				String msg ="กรมธรรม์ Substandard หลังปี 2536 ปิดบัญชีขยายเวลาไม่ได้";
				return "9"+M.stou(msg);
			}
		}
		return "";
	}

	//************************************************************************************************************
	//public static String checkPremiumSub(TLPlan pSpec, Record mstRec, Record persRec)
	//พฤติกรรม : ตรวจสอบว่าเบี้ยตรงตามตารางหรือไม่ (อาจเป็น rate sub)
	//return  : msg ..if ผิด
	//*************************************************************************************************************
	public static String checkPremiumSub(TLPlan pSpec, Record mstRec ,Record persRec) {

		// Recomputes the table premium from the insured's sex, age, payment mode and sum insured.
		String chkprem = pSpec.premium(persRec.get("sex"), mstRec
				.get("insuredAge"), mstRec.get("mode"), mstRec.get("sum"));

		// When the plan has no table premium, the stored lifePremium itself is returned rather
		// than "" or a coded message.
		if (chkprem == null) {
			return mstRec.get("lifePremium");
		}

		// The computed premium is passed through M.setlen with 9 before the exact string
		// comparison with the stored lifePremium.
		chkprem = M.setlen(chkprem, 9);
		if (chkprem.equals(mstRec.get("lifePremium"))) {
			return ""; // PASS

		} else {
			// A mismatch returns a "1"-coded question asking whether the policy is substandard,
			// rather than a "9" refusal.
			return "1" + M.stou("เบี้ยประกันไม่ตรงตามตาราง เป็นกรมธรรม์ Substandard หรือไม่?");
		}
	}

	//************************************************************************************************************
	//public static String checkAdvancePrem(Record mastRec, String closeDate)
	//พฤติกรรม ตรวจสอบว่ามีการจ่าย เบี้ยล่วงหน้าหรือไม่  
	//		และ period สุดท้ายที่ ปิดได้
	//Return ""  .. ถ้าไม่มีเบี้ยล่วงหน้า
	//return last available pay period    .. ถ้ามี
	//************************************************************************************************************
	public static String checkAdvancePrem(Record mastRec, String closeDate){
		String requestDate=closeDate;
		// pdate starts as the due date of the policy's current payPeriod.
		String pdate = Insure.dueDate(mastRec.get("mode"), mastRec.get("effectiveDate"), mastRec.get("payPeriod"));
		                                   
		
		// Premium counts as paid in advance only when that due date falls after the requested
		// close date.
		if (M.cmps(pdate, requestDate) > 0) {
			String priod = mastRec.get("payPeriod");
			String prevPay = mastRec.get("payPeriod");

			// Steps back one pay period at a time until a due date no longer falls after the close
			// date. Each step depends on Insure.prevPayPeriod eventually yielding such a date.
			while (M.cmps(pdate, requestDate) > 0) {
				System.out.println("pdate = " + pdate +" ; closeDate = " + requestDate);
				prevPay = Insure.prevPayPeriod(prevPay, mastRec.get("mode"));
				pdate =  Insure.dueDate(mastRec.get("mode"), mastRec.get("effectiveDate"), prevPay);
			}

			priod = prevPay;

			// If the due date reached is still within the 31-day offset from the close date, one
			// further period is dropped. For example, if P is due after the close and P-1 is due
			// only a few days before it, the result is the period before P-1.
			if ( M.cmps(M.nextdate(pdate,  31 ), requestDate) > 0  ){
				priod = Insure.prevPayPeriod(prevPay, mastRec.get("mode")); 
			}
			return priod;
		} 
		return "";
	}
	//************************************************************************************************************
	//public static String checkAdvanceClose(String dueDate, String closeDate)
	//* พฤติกรรม : ตรวจสอบ สิทธิ์การ ปิดบัญชีล่วงหน้า
	//*		  ระบบจะอนุญาตให้ปิดได้ ไม่เกิน 31 วัน ก่อนวันครบกำหนด	
	//* return : error msg พร้อมวันแรกที่ปิดได้ ..ถ้าปิดก่อนกำหนด ; else ""
	//************************************************************************************************************
	public static String checkAdvanceClose(String dueDate, String closeDate) {
		// A close date after the due date passes at once; a close on the due date itself falls
		// through to the window check.
		if (M.cmps(closeDate, dueDate) > 0){
			return ""; // ปิดเลยวันครบกำหนด pass
		}
		
		
		
		// validDate is the earliest allowed close date, taken from dueDate with a -31-day offset.
		String validDate = M.nextdate(dueDate, -31);

		System.out.println("**** checkAdvanceClose :: closeDate = " + closeDate);
		System.out.println("**** checkAdvanceClose :: validDate = " + validDate);

		// A close date before validDate is refused, and the message gives validDate formatted by
		// DateInfo.formatDate as the first day to try again.
		if (M.cmps(closeDate, validDate) < 0) {
			String msg = "9"
					+ M.stou("ปิดบัญชีล่วงหน้า ไม่สามารถดำเนินการ ให้ติดต่ออีกครั้งตั้งแต่วันที่ ")
					+ DateInfo.formatDate(1, validDate);
			return msg;
		}

		return "";
	}

	//************************************************************************************************************
	//public static boolean intervalClosePolicy(String planCode, String insuredAge, String birthDate, String effectiveDate, String closeDate)
	//* return  true  .. ถ้าวันปิดยังอยู่ในช่วง accu (ก่อนวันสิ้นสุด accu)
	//**		false .. ถ้าวันปิดเลยวันสิ้นสุด accu แล้ว
	//************************************************************************************************************
	public static boolean intervalClosePolicy(String planCode, String insuredAge, String birthDate, String effectiveDate, String closeDate) {
		// retflag is overwritten on every branch, so its initial value never reaches the return.
		boolean retflag = true;
		TLPlan ps = PlanSpec.getPlan(planCode);
		// The default end of accumulation uses the plan's endowment years for the insured age.
		// PlanSpec.getPlan must return a plan even for codes that a prefix branch below overrides.
		String endOfAccuDate = Insure.matureDate(effectiveDate, ps.endowmentYear(insuredAge), planCode, birthDate);

		System.out.println("<><><><><> intervalClosePolicy.... planCode   ="+ planCode);
		System.out.println("<><><><><> intervalClosePolicy.... insuredAge =" + insuredAge);
		System.out.println("<><><><><> intervalClosePolicy.... birthDate  =" + birthDate);
		System.out.println("<><><><><> intervalClosePolicy.... effectiveDate =" + effectiveDate);
		System.out.println("<><><><><> intervalClosePolicy.... closeDate  =" + closeDate);
		System.out.println("<><><><><> intervalClosePolicy.... endOfAccuDate  =" + endOfAccuDate);

		//************************************************************************************************************
		//* check planCode KNOWN  **
		//************************************************************************************************************
		if (planCode.startsWith("AG") || planCode.startsWith("GAG5") || planCode.startsWith("AP"))
		{
			// Prefix matching here covers any code starting with AG, GAG5 or AP, whereas
			// getMatureCloseDate needs exact codes.
			endOfAccuDate = DateInfo.addYear(effectiveDate, M.subnum("55",insuredAge));

			// Returns true only while the end date is strictly after the close date; closing on
			// the end date itself gives false.
			if (M.cmps(endOfAccuDate,closeDate) > 0){
				retflag = true;	 // .. AG อยู่ในช่วง accu
			}else{
				retflag = false;
			}
			
			
			
		} else if (planCode.startsWith("AH") || planCode.startsWith("AQ")) {
			
			
			endOfAccuDate = DateInfo.addYear(effectiveDate, M.subnum("60",insuredAge));
			if (M.cmps(endOfAccuDate,closeDate) > 0){
				retflag = true;
			}else{
				retflag = false;
			}
			
		} else if (planCode.startsWith("AI") || planCode.startsWith("AR")) {
			endOfAccuDate = DateInfo.addYear(effectiveDate, M.subnum("65",insuredAge));
			if (M.cmps(endOfAccuDate,closeDate) > 0){
				retflag = true;
			}else{
				retflag = false;
			}
		} else {
			if (M.cmps(endOfAccuDate,closeDate) >  0){
				retflag = true;
			}else{
				retflag = false;
			}

		}

		return retflag;
}

	//************************************************************************************************************
	//public static String calIntCashReturn(...)
	//คำนวณดอกเบี้ยเงินคืนที่ฝากไว้ของแบบ 04, SD, SH
	//return ดอกเบี้ย 7 หลัก
	//************************************************************************************************************
	public static String calIntCashReturn(String calDate, String uestartDate, String uematureDate, String uecashReturn, String mstplanCode, String mstpolicyStatus1, String mstpolicyStatus2, String mstpolicyStatusDate1, String msteffectiveDate) {
	   	// Stays "0000000" unless the plan is 04, SD or SH and calDate is after the cash-return
	   	// start date.
	   	String interest = M.clears('0',7);
	   	boolean calInt2 = false;
	   	boolean calInt = (mstplanCode.equals("04") || mstplanCode.equals("SD") || mstplanCode.equals("SH"))
				&& M.cmps(calDate, uestartDate) > 0;
		if (calInt) {
			String receiveDate = calDate;
			String nxtMonth = DateInfo.nextMonth(uestartDate, 3);
			// No interest is paid until the calculation date has reached three months after the
			// start date.
			if (M.cmps(receiveDate, nxtMonth) != -1) {
				TLPlan ps = PlanSpec.getPlan(mstplanCode);
				String matureDate = uematureDate;
				// For a status "D" policy, interest stops at the status date if that date is
				// earlier than calDate.
				if (mstpolicyStatus1.equals("D") && M.cmps(receiveDate, mstpolicyStatusDate1) > 0)
					receiveDate = mstpolicyStatusDate1;
			//********************************************************************************************************
			//	** ถ้าถึง mature ไปแล้ว ให้คิดดอกถึง mature ให้ด้วย
			//********************************************************************************************************
			if ( M.cmps(receiveDate,matureDate) > 0 ){
				receiveDate=matureDate;	
				calInt2 = (M.cmps(msteffectiveDate,"25340401") != -1 && mstpolicyStatus1.charAt(0) != 'D');
			}	
				
			// The plan rate is divided by 10000.0, so a rate of 350 becomes 0.035.
			double intr = Insure.calInterest(uestartDate, receiveDate, M.ctoi(uecashReturn), M.ctoi(ps.interestRate()) / 10000.0);
			// The second period runs from maturity to calDate, capped at the status-"D" date. It
			// earns interest on the cash return plus the first period's interest, but only once
			// the date is three months past maturity.
			if(calInt2){
				receiveDate = calDate;
				if (mstpolicyStatus1.equals("D") && M.cmps(receiveDate, mstpolicyStatusDate1) > 0)
					receiveDate = mstpolicyStatusDate1;
				nxtMonth= DateInfo.nextMonth(matureDate, 3);
				if(M.cmps(receiveDate, nxtMonth) != -1)	
					intr += Insure.calInterest(matureDate,receiveDate, M.ctoi(uecashReturn) +intr, M.ctoi(ps.interestRate()) / 10000.0);
			}
			// Adding 0.5 before the cast to long rounds positive interest half up, so 123.6
			// becomes 124; zero interest stays 0.
			if (intr != 0.0)
				intr += 0.5;
			interest = M.setlen(M.ltoc((long)intr), 7);
		}
	}
	   	return interest;
	}
	
	
	public static String getIntCashReturn(String calDate, String uestartDate,  String mstplanCode) {
	   	// The five-zero default is also passed through M.divide below when the plan or date
	   	// conditions are not met.
	   	String intRate = M.clears('0',5);
	   	boolean calInt = (mstplanCode.equals("04") || mstplanCode.equals("SD") || mstplanCode.equals("SH"))
				&& M.cmps(calDate, uestartDate) > 0;
		// Uses the same plan and three-month conditions as calIntCashReturn, but returns the
		// plan's rate instead of an interest amount.
		if (calInt) {
			String nxtMonth = DateInfo.nextMonth(uestartDate, 3);
			if (M.cmps(calDate, nxtMonth) != -1) {
				TLPlan ps = PlanSpec.getPlan(mstplanCode);
				intRate = ps.interestRate();
			}
	}
		intRate = M.divide(intRate,"100",2); 
	   	return intRate;
	}


	public static boolean isPlanNoCashReturn(String planCode)
	{
		// Codes are matched exactly, case-sensitive and untrimmed.
		String[] planNoCashReturn = { "A1","A2","A3","A4","A5","B1","B2","B3","B4","B5","C1","C2","C3","C4","C5","18","19",
					 "20","25","30","33","35","60","65","66","67","77","78","79","87","88","89","40","45","46","47","N1",
					 "N2","N3","P1","P2","P3","GI37"};
		// Returns false for a listed code and true for every other code.
		boolean haveCash = true;	 
		for(int p=0; p < planNoCashReturn.length; p++)
			if(planCode.equals(planNoCashReturn[p]))
			{
				haveCash = false;
				break;
			}
		return haveCash;
		
		
	}
	
	
	//************************************************************************************************************
	//*check plan for calculate death coverage
	//ตรวจสอบ plan ที่เอาไป คำนวณ death coverage
	//************************************************************************************************************

	public static boolean checkDeathPlan(String planCode) {
		try {
			CalculatePolicyStatus calApl = new CalculatePolicyStatus();
			// True when either the death-coverage plan check or RenewCondition.GIOPlan accepts the
			// code, provided it is not a new pension plan and not GI38, GI39 or GI40.
			if ((calApl.checkPlanForCalDeathCoverage(planCode) || RenewCondition
					.GIOPlan(planCode))
					&& !PlanType.isNewPension(planCode)
					&& !planCode.equals("GI38") && !planCode.equals("GI39")
					&& !planCode.equals("GI40"))
				return true;
			else
				return false;

		} catch (Exception e) {
			// Any exception from the checks is printed and treated as false.
			e.printStackTrace();
			return false;
		}
	}

}
