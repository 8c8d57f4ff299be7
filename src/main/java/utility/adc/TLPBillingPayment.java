/*
 * Picks per-partner settings and report classes for insurance billing and payment reports, keyed
 * by branch code, bank code and plan code. Most lookups ask the plan-specific report classes in a
 * fixed order through isPlanOfReport and take the first class that claims the plan, so the order
 * of the branches decides which layout a plan gets. Date helpers turn a yyyyMMdd reference date,
 * or the system date, into a billing window. The insertRow builders turn one record held as a
 * Hashtable of strings into an Object[] table row in billing or payment form. The generate methods
 * create the matching report object, run it and return its file name, or an empty string when
 * nothing is produced.
 */
package utility.adc;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.adc.excel.tlp.baf.DrawRptBillingLE;
import utility.adc.excel.tlp.isuzu.DrawRptBillingGI;
import utility.adc.excel.tlp.jmt.DrawRptBillingPL;
import utility.adc.excel.tlp.ratchthani.DrawRptBillingRatchthani;
import utility.adc.excel.tlp.sgc.DrawRptBillingGT;
import utility.adc.excel.tlp.std.DrawRptBillingStd;
import utility.adc.excel.tlp.taxi.DrawRptBilling;
import utility.adc.excel.tlp.tcrb.DrawRptApproveCreditPlus;
import utility.adc.excel.tlp.tcrb.DrawRptApproveSMECreditPlus;
import utility.adc.excel.tlp.tcrb.DrawRptSubmitODTNCreditCare;
import utility.cfile.CFile;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;
import utility.underwrite.bankassurecomps.AccountConfig;

/**
 * Every member shown is static, so each call works only from its arguments, the constants below
 * and the report classes it asks; there is no per-instance state to set up before calling.
 */
public class TLPBillingPayment extends BillingSchedule {
	/**
	 * Layout selector passed as the type argument of the insertRow builders. A BILLING row starts
	 * with a Boolean false column and ends with planCode, tempPolicyNo and the formatted payDate.
	 * A char other than BILLING or PAYMENT leaves the builder's row null.
	 */
	public static char BILLING = 'B';
	/**
	 * A PAYMENT row has no leading false flag. Depending on the builder it keeps none, some or all
	 * of the trailing planCode, tempPolicyNo and payDate columns, so payment rows are not simply
	 * billing rows minus one column.
	 */
	public static char PAYMENT = 'P';
	
	public static String INCLUDE_SENDED="INCLUDE_SENDED";
	public static String EXCLUDE_SENDED="EXCLUDE_SENDED";
	
	/**
	 * Product-type codes compared by value with the productType argument of isBillingProduct. Any
	 * other code there lets every plan through that filter.
	 */
	public static String GENERAL = "G";
	public static String NANO 	 = "N";
	
	/**
	 * Pairs of product code and display label, returned as they are by getBillingProduct. The
	 * first element of each pair is one of the codes above, and the order of the pairs is the
	 * order callers receive.
	 */
	public static String[][] PRODUCT = {	{GENERAL,"ทั่วไป"},
			  								{NANO,"Nano"}};
	
	/**
	 * Values returned by getBillingDateInput to say how the billing period is entered. INPUT_MONTH
	 * and INPUT_DATE_RANGE go to listed partners, and ENTIRE_DATE is the fallback for everyone
	 * else.
	 */
	public static char INPUT_DATE_RANGE = 'R';
	public static char INPUT_MONTH = 'M';
	public static char ENTIRE_DATE = 'E';
	
	/**
	 * True only for the TLBRANCH_TOYOTA branch paired with the TOYOTA bank. branchCode is checked
	 * first and dereferenced, so a null branchCode throws NullPointerException. A branch that does
	 * not match returns false without bankCode ever being touched.
	 */
	public static boolean isPartnerHasHealthCare(String branchCode,String bankCode){
		if (branchCode.equals(BankAssure.TLBRANCH_TOYOTA)  && bankCode.equals(BankAssure.TOYOTA)) {
			return true;
		}

		return false;
	}
	
	
	/**
	 * Decides how the billing period is entered for a partner, from its bank code and in two cases
	 * its branch code. The constant-first equals calls make a null argument simply fail to match,
	 * provided the constants themselves are set, and the result is then ENTIRE_DATE.
	 */
	public static char getBillingDateInput(String branchCode,String bankCode,String planCode){
		// The INPUT_MONTH group is tested before the date-range group, so a code listed in both
		// would get INPUT_MONTH. In the second condition && binds tighter than ||. KTC_TMK
		// therefore needs both the TLBRANCH_KTC_TMK branch and the KTC_TMK bank, while
		// TLBRANCH_COOP matches on the branch alone, whatever the bank.
		if(BankAssure.TOYOTA.equals(bankCode) ||
				BankAssure.NISSAN.equals(bankCode) ||
				BankAssure.TAXI_OK.equals(bankCode)
			 )
		{
			return INPUT_MONTH;
		}else if(BankAssure.WLC.equals(bankCode) ||
				 BankAssure.AMN.equals(bankCode) ||
				 BankAssure.SGF.equals(bankCode) ||
				 BankAssure.PPC.equals(bankCode) ||
				 BankAssure.ISUZU.equals(bankCode)||
				 BankAssure.SGC.equals(bankCode) ||
				 BankAssure.QL.equals(bankCode)||
				 BankAssure.RATCHTHANI.equals(bankCode)||
				 BankAssure.TLBRANCH_COOP.equals(branchCode) ||
				 BankAssure.TLBRANCH_KTC_TMK.equals(branchCode) && BankAssure.KTC_TMK.equals(bankCode)||
				 BankAssure.MICRO.equals(bankCode) ||
				 BankAssure.ORICO.equals(bankCode)
				 )
		{
			return INPUT_DATE_RANGE;
		}else{
			return ENTIRE_DATE;
		}
	}
	
	/**
	 * Returns {startDate, endDate} for the billing window of a partner, read as yyyyMMdd and
	 * derived from date according to bankCode. substring(0,6) is taken as year-month and
	 * substring(6,8) as day. A non-blank date shorter than eight characters can therefore throw
	 * StringIndexOutOfBoundsException in the branches that slice it.
	 */
	public static String[] getBillingRangeDate(String bankCode,String date) {
		// Logs every call with its bank code and date to standard output.
		System.out.println("do getBillingRangeDate "+bankCode+" "+date);
		// Both ends start as today's system date, so a blank or all-space date returns a one-day
		// window of today. A null date throws at trim.
		String startDate = DateInfo.sysDate();
		String endDate	 = DateInfo.sysDate();
		if(date.trim().length() == 0){
			return new String[]{startDate,endDate};
		}
		
		// compareTo(...) == 0 is plain string equality here, and a null bankCode throws
		// NullPointerException. The branches are tested top to bottom and the first match decides
		// the window.
		if(bankCode.compareTo(BankAssure.TCRB)  == 0)
		{
			// TCRB ignores the date argument. Its window comes from the holiday-aware backward
			// walk in initRangeDate, which always ends at yesterday.
			String[] rangeDate = initRangeDate();
			startDate = rangeDate[0];
			endDate = rangeDate[1];
			
		}else if(bankCode.compareTo(BankAssure.BAF)  == 0){
			// Cycle runs from the 25th of the previous month to the 24th of date's month. With
			// nextMonth stepping back one month, 20240310 gives 20240225 to 20240324. Only the
			// year-month of date matters, so any day in March gives the same window.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"25";
			endDate   = date.substring(0, 6)+"24";
			
		}else if(bankCode.compareTo(BankAssure.ORICO)  == 0){
			// Any day other than the 1st picks the whole month of date: 20240310 gives 20240301 to
			// that month's last day from lastDayOfMonth. On the 1st the whole previous month is
			// taken instead: 20240301 gives 20240201 to the last day of February.
			if(!date.substring(6, 8).equals("01")){
				startDate = date.substring(0, 6)+"01";
				endDate = DateInfo.lastDayOfMonth(date);
			}else{
				startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"01";
				endDate = DateInfo.lastDayOfMonth(DateInfo.nextMonth(date, -1));
			}
			
		}else if(bankCode.compareTo(BankAssure.JMT)  == 0){
			// Cycle runs from the 5th of the previous month to the 4th of date's month. For
			// example 20240310 gives 20240205 to 20240304, and so does 20240301.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"05";
			endDate   = date.substring(0, 6)+"04";
			
		}else if(bankCode.compareTo(BankAssure.WLC)  == 0){
			// Same 25th-to-24th cycle as the BAF branch: 20240310 gives 20240225 to 20240324.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"25";
			endDate	  = date.substring(0, 6)+"24";
			
		}else if(bankCode.compareTo(BankAssure.COOP)  == 0 || bankCode.compareTo(BankAssure.COOP2)  == 0){
			// COOP and COOP2 share one cycle, from the 27th of the previous month to the 26th of
			// date's month. 20240310 gives 20240227 to 20240326.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"27";
			endDate	  = date.substring(0, 6)+"26";
			
		}else if(bankCode.compareTo(BankAssure.PPC)  == 0 || bankCode.compareTo(BankAssure.SGC)  == 0){
			// Whole previous month. The end is computed from startDate, so both ends lie in the
			// same month: 20240310 gives 20240201 to the last day of February.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"01";
			endDate   = DateInfo.lastDayOfMonth(startDate);
			
		}else if(bankCode.compareTo(BankAssure.ISUZU)  == 0){
			// Cycle runs from the 15th of the previous month to the 14th of date's month: 20240310
			// gives 20240215 to 20240314.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"15";
			endDate	  = date.substring(0, 6)+"14";
			
		}else if(bankCode.compareTo(BankAssure.QL)  == 0) {
			// day takes everything from index 6 onward, so the comparison expects exactly two day
			// digits. Days 01 to 15, compared as strings, pick the second half of the previous
			// month: 20240310 gives 20240216 to the last day of February. Days 16 onward pick the
			// 1st to the 15th of date's month: 20240320 gives 20240301 to 20240315.
			String day = date.substring(6);
			if("01".compareTo(day) <= 0 && day.compareTo("15") <= 0){
				String dateNoDay = DateInfo.nextMonth(date, -1);
				startDate = dateNoDay.substring(0,6)+"16";
				endDate = DateInfo.lastDayOfMonth(dateNoDay);
			}else{
				startDate = date.substring(0,6)+"01";
				endDate   = date.substring(0, 6)+"15";
			}
			
		}else if(bankCode.compareTo(BankAssure.RATCHTHANI) == 0){
			// Whole previous month, the same rule as PPC and SGC: 20240310 gives 20240201 to the
			// last day of February.
			startDate = DateInfo.nextMonth(date, -1).substring(0,6)+"01";
			endDate   = DateInfo.lastDayOfMonth(startDate);

		}else if(bankCode.compareTo(BankAssure.TRIP_ISUZU)  == 0){
			// Only days 01 to 05 reach back to the previous month's second half: 20240303 gives
			// 20240216 to the last day of February. Any later day, including the 16th to the
			// month's end, gives the 1st to the 15th of date's month: 20240310 gives 20240301 to
			// 20240315.
			if("01".compareTo(date.substring(6, 8)) <= 0 && date.substring(6, 8).compareTo("05") <= 0){
				String dateNoDay = DateInfo.nextMonth(date, -1);
				startDate = dateNoDay.substring(0,6)+"16";
				endDate = DateInfo.lastDayOfMonth(startDate);
				
			}else{
				startDate = date.substring(0,6)+"01";
				endDate   = date.substring(0, 6)+"15";
			}
			
		}else{
			// Codes not named above get the whole month before the system date, whatever date was
			// passed. This branch is reached only with a non-blank date. A system date of 20240310
			// gives 20240201 to the last day of February.
			String lastMonth = DateInfo.nextMonth(DateInfo.sysDate(), -1);
			startDate = lastMonth.substring(0,6)+"01";
			endDate   = DateInfo.lastDayOfMonth(startDate);
			
		}
		
		// A new two-element array is built on every call, so a caller may change it without
		// affecting later calls.
		return new String[]{startDate,endDate};
	}
	/**
	 * Builds the TCRB window. The end is yesterday, and the start is the latest working day on or
	 * before yesterday. A working day here has a day-of-week value other than 1 and 7 and no
	 * holiday record for its month and day.
	 */
	private static String[] initRangeDate(){
		String startDate = "00000000";
		String endDate   = "99999999";
		
		try{
			// The walk starts from yesterday relative to the system date, never from a
			// caller-supplied date.
			String date = DateInfo.nextDay(DateInfo.sysDate(), -1);
			
			//-- HOLIDAY
			String ry = date.substring(0,4);
			// holi stays null when that year's holiday file does not exist. The loop then treats
			// only day-of-week values 1 and 7 as non-working.
			Mrecord holi = null;
			// The file name embeds the four-digit year, so each calendar year is looked up in its
			// own holiday file.
			if(CFile.isFileExist("holi"+ry+"@cbranch")){
				holi = CFile.opens("holi"+ry+"@cbranch");
			}
			
			//-- START DATE: last working day on or before yesterday
			while(true){
				int dayOfWeek = DateInfo.dayOfWeek(date);
				// The holiday key is "H" followed by the MMDD part of date. A day found under that
				// key counts as non-working, and the walk moves one more day back.
				if(dayOfWeek != 1 && dayOfWeek != 7 && (holi == null || !holi.equal("H"+date.substring(4)))){
					break;
				}
				
				// Each pass steps back exactly one day. If yesterday has day-of-week 1 and the day
				// before has 7, two steps reach the day before both. The start then lies three
				// days back and the window covers all three days.
				date = DateInfo.nextDay(date, -1);
				// On crossing into the previous year, for example from 20240101 to 20231231, holi
				// is reopened for the new year or cleared if that year's file is missing. The MMDD
				// key is then matched against the holiday file of the year being tested.
				if(date.substring(0,4).compareTo(ry) != 0){
					ry = date.substring(0,4);
					if(CFile.isFileExist("holi"+ry+"@cbranch")){
						holi = CFile.opens("holi"+ry+"@cbranch");
					}else{
						holi = null;
					}
				}
			}
			// The start is fixed once the loop breaks on a working day.
			startDate = date;
			
			//-- END DATE
			endDate   = DateInfo.nextDay(DateInfo.sysDate(), -1);
			
		}catch(Exception e){
			// Any exception thrown by the date or file calls collapses the window to yesterday
			// alone, so the caller still receives two valid dates. The stack trace is printed to
			// standard error.
			startDate = DateInfo.nextDay(DateInfo.sysDate(), -1);
			endDate = DateInfo.nextDay(DateInfo.sysDate(), -1);
			
			e.printStackTrace();
		}
		
		return new String[]{startDate,endDate};
	}
	
	public static String[][] getBillingProduct(){
		// Returns the PRODUCT array object itself, not a copy, so a change made by one caller is
		// seen by every later caller.
		return PRODUCT;
	}
	
	/**
	 * Filters plans by product type. GENERAL keeps plans that isNano rejects, and NANO keeps plans
	 * that isNano accepts. A null productType throws at compareTo.
	 */
	public static boolean isBillingProduct(String productType,String planCode){
		if(productType.compareTo(GENERAL) == 0){
			return !TLPBillingPayment.isNano(planCode) ;
		}else if(productType.compareTo(NANO) == 0){
			return TLPBillingPayment.isNano(planCode);
		}
		// Any productType other than GENERAL or NANO lets every plan pass.
		return true;
	}
	
	public static boolean isNano(String planCode){
		// A substring test: planCode is searched for inside the two pipe-separated strings. Each
		// listed two-letter code, such as NF or NM, returns true, and a code found in neither
		// string returns false.
		return ("NF|NT|NN|TN".indexOf(planCode) >= 0  || "NA|NM".indexOf(planCode) >= 0)? true:false;
	}
	
	
	/**
	 * True for the listed partner codes, compared by value. Every other code gives false. A null
	 * bankCode throws at the first compareTo.
	 */
	public static boolean isNotBank(String bankCode){
		if(bankCode.compareTo(BankAssure.BAF) == 0
				|| bankCode.compareTo(BankAssure.ORICO) == 0
				|| bankCode.compareTo(BankAssure.JMT) == 0
				|| bankCode.compareTo(BankAssure.WLC) == 0
				|| bankCode.compareTo(BankAssure.TOYOTA) == 0
				|| bankCode.compareTo(BankAssure.AMN) == 0
				|| bankCode.compareTo(BankAssure.COOP) == 0
				|| bankCode.compareTo(BankAssure.COOP2) == 0
				|| bankCode.compareTo(BankAssure.NISSAN) == 0
				|| bankCode.compareTo(BankAssure.SGF) == 0
				|| bankCode.compareTo(BankAssure.PPC) == 0
				|| bankCode.compareTo(BankAssure.ISUZU) == 0
				|| bankCode.compareTo(BankAssure.SGC) == 0
				|| bankCode.compareTo(BankAssure.QL) == 0
				|| bankCode.compareTo(BankAssure.RATCHTHANI) == 0
				|| bankCode.equals(BankAssure.COOP_TLI)
				|| bankCode.compareTo(BankAssure.KTC_TMK) == 0
				|| bankCode.equals(BankAssure.MICRO)
				|| bankCode.compareTo(BankAssure.TAXI_OK) == 0
		  ){
			return true;
		}
		return false;
	}
	
	public static String getBankCodeOfAccount(String accountNo){
		// Thin delegate; the lookup of the bank code for an account number lives entirely in
		// AccountConfig.
		return AccountConfig.getBankCodeOfAccount(accountNo);
	}
	
	public static String getBankNameOfAccount(String accountNo){
		// Thin delegate to AccountConfig for the bank name of an account number.
		return AccountConfig.getBankNameOfAccount(accountNo);
	}
	/**
	 * Translates a partner code into a bank code. The partners listed first map to BankAssure.BAY,
	 * COOP and COOP_TLI each get a fixed code of their own, and any other code is returned
	 * unchanged. KTC_TMK, which isNotBank counts as a partner, is not listed and so passes through
	 * as itself.
	 */
	public static String getBankOfAcc(String bankCode){
		if(bankCode.equals(BankAssure.BAF) ||
		   bankCode.equals(BankAssure.ORICO) ||
		   bankCode.equals(BankAssure.JMT) ||
		   bankCode.equals(BankAssure.WLC) ||
		   bankCode.equals(BankAssure.TOYOTA)||
		   bankCode.equals(BankAssure.AMN) ||
		   bankCode.equals(BankAssure.COOP2)||
		   bankCode.equals(BankAssure.NISSAN)||
		   bankCode.compareTo(BankAssure.SGF) == 0 ||
		   bankCode.compareTo(BankAssure.PPC) == 0 ||
		   bankCode.compareTo(BankAssure.ISUZU) == 0 ||
		   bankCode.compareTo(BankAssure.SGC) == 0 ||
		   bankCode.compareTo(BankAssure.QL) == 0||
		   bankCode.compareTo(BankAssure.RATCHTHANI) == 0 ||
		   bankCode.equals(BankAssure.MICRO) ||
		   bankCode.equals(BankAssure.TAXI_OK)
		  ){
			return BankAssure.BAY;
			
		}else if(bankCode.equals(BankAssure.COOP)){
			// COOP is handled apart from COOP2, which belongs to the BAY group above.
			return "006";
			
		}else if(bankCode.equals(BankAssure.COOP_TLI)){
			return "MNY";
		}else{
			// Codes not listed, including real bank codes, map to themselves.
			return bankCode;
		}
	}
	
	
	/**
	 * Returns the DAY_ROUTINE constant of the first report class that claims planCode.
	 * getTimeRoutine, getBankAccount, getHeader, the field-name methods and the index methods ask
	 * much the same classes in much the same order. A new report class therefore needs a branch in
	 * each of them, or its plans fall to the defaults.
	 */
	public static String getDayRoutine(String branchCode,String bankCode,String planCode){
		String DAY_ROUTINE = null;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptApproveCreditPlus.DAY_ROUTINE;
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptApproveSMECreditPlus.DAY_ROUTINE;
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptSubmitODTNCreditCare.DAY_ROUTINE;
			
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.orico.DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptBillingPL.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.wlc.DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.toyota.DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.amanah.DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			// Reached only when bankCode is not COOP_TLI. A COOP_TLI request with a COOP or COOP2
			// plan skips both branches, continues down the chain and ends at the default unless a
			// later class claims the plan.
			DAY_ROUTINE = utility.adc.excel.tlp.coop.DrawRptBillingPL.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			DAY_ROUTINE = utility.adc.excel.tlp.coop2.DrawRptBillingPL.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.nissan.DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.sgf.DrawRptBillingLE.DAY_ROUTINE;
		
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.phithan.DrawRptBillingLE.DAY_ROUTINE;
		
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptBillingGI.DAY_ROUTINE;
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptBillingGT.DAY_ROUTINE;

		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			DAY_ROUTINE = utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.DAY_ROUTINE;
			
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptBillingRatchthani.DAY_ROUTINE;

		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			DAY_ROUTINE = DrawRptBilling.DAY_ROUTINE;
			
		}else{
			// No report class claimed the plan, so the literal INPUT_DATE is returned instead of a
			// class constant.
			DAY_ROUTINE = "INPUT_DATE";
			
		}
		
		return DAY_ROUTINE;
	}
	
	/**
	 * Same order of report classes as getDayRoutine, plus a branch and bank test for KTC_TMK
	 * placed before DrawRptBilling. That pair is therefore settled before DrawRptBilling is asked,
	 * though any earlier class that claims the plan still wins.
	 */
	public static String getTimeRoutine(String branchCode,String bankCode,String planCode){
		String TIME_ROUTINE = null;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptApproveCreditPlus.TIME_ROUTINE;
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptApproveSMECreditPlus.TIME_ROUTINE;
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptSubmitODTNCreditCare.TIME_ROUTINE;
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.orico.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptBillingPL.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.wlc.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.toyota.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.amanah.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			TIME_ROUTINE = utility.adc.excel.tlp.coop.DrawRptBillingPL.TIME_ROUTINE;
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			TIME_ROUTINE = utility.adc.excel.tlp.coop2.DrawRptBillingPL.TIME_ROUTINE;
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.nissan.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.sgf.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.phithan.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptBillingGI.TIME_ROUTINE;
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptBillingGT.TIME_ROUTINE;
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			TIME_ROUTINE = utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.TIME_ROUTINE;
		
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptBillingRatchthani.TIME_ROUTINE;
		
		}else if(BankAssure.TLBRANCH_KTC_TMK.compareTo(branchCode) == 0 && BankAssure.KTC_TMK.compareTo(bankCode) == 0) {
			// This value depends on the branch and bank pair, not on the plan code, unlike the
			// other branches.
			TIME_ROUTINE = "070000";
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			TIME_ROUTINE = DrawRptBilling.TIME_ROUTINE;
			
		}else{
			// Fallback when neither a report class nor the KTC_TMK pair matched.
			TIME_ROUTINE = "99999999";
			
		}
		
		return TIME_ROUTINE;
	}
	
	/**
	 * Returns {bank, account} from the BANK and ACCOUNT constants of the report class that claims
	 * planCode. The three TCRB report classes are not asked here. When nothing matches, two empty
	 * strings are returned rather than null.
	 */
	public static String[] getBankAccount(String branchCode,String bankCode,String planCode){
		// Starting from two empty strings lets callers read [0] and [1] without a null check.
		String[] bankAcc = new String[]{"",""};
		
		if(DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{DrawRptBillingLE.BANK,DrawRptBillingLE.ACCOUNT};
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.orico.DrawRptBillingLE.BANK,utility.adc.excel.tlp.orico.DrawRptBillingLE.ACCOUNT};
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			bankAcc = new String[]{DrawRptBillingPL.BANK,DrawRptBillingPL.ACCOUNT};
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.wlc.DrawRptBillingLE.BANK,utility.adc.excel.tlp.wlc.DrawRptBillingLE.ACCOUNT};
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.toyota.DrawRptBillingLE.BANK,utility.adc.excel.tlp.toyota.DrawRptBillingLE.ACCOUNT};
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.amanah.DrawRptBillingLE.BANK,utility.adc.excel.tlp.amanah.DrawRptBillingLE.ACCOUNT};
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			bankAcc = new String[]{utility.adc.excel.tlp.coop.DrawRptBillingPL.BANK,utility.adc.excel.tlp.coop.DrawRptBillingPL.ACCOUNT};
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			bankAcc = new String[]{utility.adc.excel.tlp.coop2.DrawRptBillingPL.BANK,utility.adc.excel.tlp.coop2.DrawRptBillingPL.ACCOUNT};
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.nissan.DrawRptBillingLE.BANK,utility.adc.excel.tlp.nissan.DrawRptBillingLE.ACCOUNT};
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.sgf.DrawRptBillingLE.BANK,utility.adc.excel.tlp.sgf.DrawRptBillingLE.ACCOUNT};
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.phithan.DrawRptBillingLE.BANK,utility.adc.excel.tlp.phithan.DrawRptBillingLE.ACCOUNT};
					
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			bankAcc = new String[]{DrawRptBillingGI.BANK,DrawRptBillingGI.ACCOUNT};
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			bankAcc = new String[]{DrawRptBillingGT.BANK,utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.ACCOUNT};
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			bankAcc = new String[]{utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.BANK,utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.ACCOUNT};
			
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			bankAcc = new String[]{DrawRptBillingRatchthani.BANK,DrawRptBillingRatchthani.ACCOUNT};
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			bankAcc = new String[]{DrawRptBilling.BANK,DrawRptBilling.ACCOUNT};
			
		}else if(BankAssure.TLBRANCH_KTC_TMK.compareTo(branchCode) == 0 && BankAssure.KTC_TMK.compareTo(bankCode) == 0) {
			// For the KTC_TMK branch and bank pair, the account list is read from AccountConfig
			// with the argument "M". Only its first entry is used, and any text after the first
			// colon is cut off. An entry of the form "1234567890:note" yields account 1234567890.
			// An empty list gives account "", and the name lookup then runs on "".
			Vector bankAccount = AccountConfig.getBankAccountNo(bankCode, "M");
			String acc = bankAccount.size() == 0? "":(String)bankAccount.get(0);
			acc = acc.split(":")[0].trim();
			
			// For this pair the bank slot holds the name looked up from the account number, not a
			// BANK constant.
			bankAcc = new String[]{AccountConfig.getBankNameOfAccount(acc),acc};
		}
		
		return bankAcc;
	}
	
	
	/**
	 * Returns every plan code that shares planCode's report layout, taken from the matching
	 * class's getPlanOfReport. Returns null when nothing matches, so callers must check before
	 * iterating.
	 */
	public static String[] getAllPlanCodeSameFormat(String branchCode,String bankCode,String planCode){
		String[] codes = null;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			codes = DrawRptApproveCreditPlus.getPlanOfReport();
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			codes = DrawRptApproveSMECreditPlus.getPlanOfReport();
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			codes = DrawRptSubmitODTNCreditCare.getPlanOfReport();
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = DrawRptBillingLE.getPlanOfReport();
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.orico.DrawRptBillingLE.getPlanOfReport();
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			codes = DrawRptBillingPL.getPlanOfReport();
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.wlc.DrawRptBillingLE.getPlanOfReport();
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.toyota.DrawRptBillingLE.getPlanOfReport();
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.amanah.DrawRptBillingLE.getPlanOfReport();
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			codes = utility.adc.excel.tlp.coop.DrawRptBillingPL.getPlanOfReport();
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			codes = utility.adc.excel.tlp.coop2.DrawRptBillingPL.getPlanOfReport();
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.nissan.DrawRptBillingLE.getPlanOfReport();
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.sgf.DrawRptBillingLE.getPlanOfReport();
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.phithan.DrawRptBillingLE.getPlanOfReport();
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			codes = DrawRptBillingGI.getPlanOfReport();
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			codes = DrawRptBillingGT.getPlanOfReport();
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			codes = utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.getPlanOfReport();
		
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			codes = DrawRptBillingRatchthani.getPlanOfReport();

		}else if(BankAssure.TLBRANCH_KTC_TMK.compareTo(branchCode) == 0 && BankAssure.KTC_TMK.compareTo(bankCode) == 0) {
			// For the KTC_TMK pair the list of sibling plans is fixed here, decided by branch and
			// bank rather than by a report class.
			codes = new String[]{"GT10","GT11"};
			
		}else if(BankAssure.TLBRANCH_MICRO.compareTo(branchCode) == 0 && BankAssure.MICRO.compareTo(bankCode) == 0) {
			// Same for the MICRO branch and bank pair; it is tested only after every report class
			// except DrawRptBilling has declined the plan.
			codes = new String[]{"L042","L043","L044"};
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			codes = DrawRptBilling.getPlanOfReport();
			
		}
		
		// Still null if no branch matched.
		return codes;
	}
	
	/**
	 * Returns the column headers of the report class that claims planCode. When none does, it
	 * falls back to the standard header from DrawRptBillingStd instead of leaving head null.
	 */
	public static String[] getHeader(String branchCode,String bankCode,String planCode){
		String[] head = null;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			head = DrawRptApproveCreditPlus.head;
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			head = DrawRptApproveSMECreditPlus.head;
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			head = DrawRptSubmitODTNCreditCare.head;
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			head = DrawRptBillingLE.head;
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.orico.DrawRptBillingLE.head;
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			head = DrawRptBillingPL.head;
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.wlc.DrawRptBillingLE.head;
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.toyota.DrawRptBillingLE.head;
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.amanah.DrawRptBillingLE.head;
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			head = utility.adc.excel.tlp.coop.DrawRptBillingPL.head;
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			head = utility.adc.excel.tlp.coop2.DrawRptBillingPL.head;
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.nissan.DrawRptBillingLE.head;
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.sgf.DrawRptBillingLE.head;
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.phithan.DrawRptBillingLE.head;
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			head = DrawRptBillingGI.head;
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			head = DrawRptBillingGT.head;
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			head = utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.head;
		
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			head = DrawRptBillingRatchthani.head;
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			head = DrawRptBilling.head;
			
		}else{
			head = DrawRptBillingStd.getHeader();
			
		}
		
		return head;
	}
	
	/**
	 * Returns the Hashtable key under which the premium of a record is stored for the matched
	 * layout. It names the same key that the matching insertRow builder reads. For a plan of the
	 * standard layout it gives premium, the key insertRowStandard formats into its premium column.
	 */
	public static String getPremiumFieldName(String branchCode,String bankCode,String planCode){
		String field = "";
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			field = "totalPremium";
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			field = "totalPremium";
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			field = "totalPremium";
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "premiumReceive";
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "premiumReceive";
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			field = "premiumReceive";
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "premiumReceive";
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "premiumReceive";
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			// Keys differ by layout (premiumReceive, premium or totalPremium), so a new layout
			// needs its key added here too, or it gets the default.
			field = "premium";
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			field = "totalPremium";
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			field = "totalPremium";
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "totalPremium";
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "premium";
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "totalPremium";
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			field = "totalPremium";
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			field = "totalPremium";
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "premium";
		
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			field = "premium";
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			field = "premiumReceive";
			
		}else{
			// Default matches the key used by insertRowStandard.
			field = "premium";
			
		}
		
		return field;
	}
	
	/**
	 * Returns the Hashtable key for the sum-assured or finance amount of the matched layout. The
	 * key names vary: sa, sum, sumAssure, saAmount or financeAmount.
	 */
	public static String getSumFieldName(String branchCode,String bankCode,String planCode){
		String field = "";
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			field = "sum";
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			field = "sum";
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			field = "sum";
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "sa";
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "sa";
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			field = "sa";
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "sa";
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			// Layouts of the insertRowTOYOTA_LE kind read the finance amount as their sum, the
			// same key placed in column 9 of that payment row.
			field = "financeAmount";
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "saAmount";
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			field = "sumAssure";
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			field = "sumAssure";
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "sum";
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "saAmount";
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "financeAmount";
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			field = "sum";
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			field = "sum";
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			field = "saAmount";
		
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			field = "saAmount";
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			field = "financeAmount";
			
		}else{
			// Default matches the saAmount key read by insertRowStandard.
			field = "saAmount";
			
		}
		
		return field;
	}
	
	/**
	 * Returns the column of the premium within a row of the matched layout. For the standard
	 * layout the default 12 counts from the PAYMENT row: payDate is at 0 and premium at 12. In the
	 * BILLING row the leading false flag pushes the same value one column right, to 13, so callers
	 * must know which row form they index.
	 */
	public static int getPremiumIndexPosition(String branchCode,String bankCode,String planCode){
		int index = -1;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			index = 13;
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			index = 14;
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			index = 14;
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			// In insertRowBAF_LE's payment row loanNo is at 0 and premiumReceive at 6. sa is at 5,
			// as getSumIndexPosition returns for this layout.
			index = 6;
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 11;
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			index = 7;
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 6;
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 13;
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 12;
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			index = 12;
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			index = 12;
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 21;
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 12;
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 13;
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			index = 6;
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			index = 23;
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 11;
			
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			index = 12;
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			index = 13;
			
		}else{
			// Default mirrors the standard payment row, where premium sits at 12.
			index = 12;
			
		}
		
		return index;
	}
	
	/**
	 * Returns the column of the sum-assured value, or -1 when the layout has no such column to
	 * read. Callers must test for -1 before indexing a row. The insertRowTOYOTA_LE layout gives 9,
	 * the financeAmount column of its payment row, which matches getSumFieldName's key.
	 */
	public static int getSumIndexPosition(String branchCode,String bankCode,String planCode){
		int index = -1;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			// -1 here, while the SME layout below returns 17, the SUM ASSURE column of its payment
			// row.
			index = -1;
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			index = 17;
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			index = -1;
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 5;
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 7;
		
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			index = 6;
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 5;
		
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 9;
		
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 10;
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			index = 13;
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode) && !bankCode.equals(BankAssure.COOP_TLI)){
			index = 13;
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = -1;
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 10;
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 9;
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			index = 5;
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			index = -1;

		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			index = 9;
			
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			index = 10;
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			index = 9;
			
		}else{
			// Default points at saAmount in the standard payment row.
			index = 10;
			
		}
		
		return index;
	}
	
	/**
	 * Builds the BILLING row for one record, choosing the layout mostly from the record's own
	 * planCode and bankCode entries. The bankCode parameter is read only to keep COOP_TLI out of
	 * the COOP and COOP2 layouts. rowNo goes through to the builders that show a running number.
	 */
	public static Object[] getAppendRowBilling(String branchCode,String bankCode,int rowNo,Hashtable<String,String> data){
		Object[] row = null;
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(data.get("planCode"))){
			row = insertRowTCRB_CP(rowNo, data, BILLING);
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(data.get("planCode"))){
			row = insertRowTCRB_CP_SME(rowNo, data, BILLING);
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(data.get("planCode"))){
			row = insertRowTCRB_OD(rowNo, data, BILLING);
		
		}else if(DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowBAF_LE(rowNo, data, BILLING);
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowORICO_LE(rowNo, data, BILLING);
		
		}else if(DrawRptBillingPL.isPlanOfReport(data.get("planCode"))){
			row = insertRowJMT_PL(rowNo, data, BILLING);
		
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowWLC_LE(rowNo, data, BILLING);
			
		}else if(BankAssure.TOYOTA.equals(data.get("bankCode")) ||
				 BankAssure.TAXI_OK.equals(data.get("bankCode"))
				){
			// Chosen from the record's bankCode rather than its plan. Any TOYOTA or TAXI_OK record
			// not claimed by an earlier plan check gets the insertRowTOYOTA_LE layout, even if a
			// later report class would also claim its plan.
			row = insertRowTOYOTA_LE(rowNo, data, BILLING);
			
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowAMANAH_LE(rowNo, data, BILLING);
		
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(data.get("planCode")) && !bankCode.equals(BankAssure.COOP_TLI)){
			row = insertRowCOOP_PL(rowNo, data, BILLING);
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(data.get("planCode")) && !bankCode.equals(BankAssure.COOP_TLI)){
			row = insertRowCOOP2_PL(rowNo, data, BILLING);
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowNISSAN_LE(rowNo, data, BILLING);
		
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowSGF_LE(rowNo, data, BILLING);
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowPhithan_LE(rowNo, data, BILLING);
			
		}else if(DrawRptBillingGI.isPlanOfReport(data.get("planCode"))){
			row = insertRowIsuzu_GI(rowNo, data, BILLING);
			
		}else if(DrawRptBillingGT.isPlanOfReport(data.get("planCode"))){
			row = insertRowSGC_GT(rowNo, data, BILLING);
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			// Plans of this class and the next use the standard column layout. These explicit
			// branches give the same row as the final else.
			row = insertRowStandard(rowNo, data, BILLING);
		
		}else if(DrawRptBillingRatchthani.isPlanOfReport(data.get("planCode"))){
			row = insertRowStandard(rowNo, data, BILLING);
			
		}else{
			// Records matched by no check above are built in the standard layout, so the result is
			// never left null here.
			row = insertRowStandard(rowNo, data, BILLING);
			
		}

		return row;
	}
	
	/**
	 * Builds the PAYMENT row for one record. From insertRowBAF_LE down, the layout choices match
	 * getAppendRowBilling.
	 */
	public static Object[] getAppendRowPayment(String branchCode,String bankCode,int rowNo,Hashtable<String,String> data){
		Object[] row = null;
		// Logs the plan code of every record processed.
		System.out.println("PLAN "+data.get("planCode"));
		if(DrawRptApproveCreditPlus.isPlanOfReport(data.get("planCode"))){
			insertRowTCRB_CP(rowNo, data, PAYMENT);
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(data.get("planCode"))){
			insertRowTCRB_CP_SME(rowNo, data, PAYMENT);
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(data.get("planCode"))){
			insertRowTCRB_OD(rowNo, data, PAYMENT);
		}
		
		// This chain decides the row that is returned.
		if(DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowBAF_LE(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowORICO_LE(rowNo, data, PAYMENT);
		}else if(DrawRptBillingPL.isPlanOfReport(data.get("planCode"))){
			row = insertRowJMT_PL(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowWLC_LE(rowNo, data, PAYMENT);
			
		}else if(BankAssure.TOYOTA.equals(data.get("bankCode")) ||
				 BankAssure.TAXI_OK.equals(data.get("bankCode"))
				){
			// As in getAppendRowBilling, the record's bankCode rather than its plan selects this
			// layout.
			row = insertRowTOYOTA_LE(rowNo, data, PAYMENT);
			
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowAMANAH_LE(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(data.get("planCode")) && !bankCode.equals(BankAssure.COOP_TLI)){
			row = insertRowCOOP_PL(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(data.get("planCode")) && !bankCode.equals(BankAssure.COOP_TLI)){
			row = insertRowCOOP2_PL(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowNISSAN_LE(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowSGF_LE(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowPhithan_LE(rowNo, data, PAYMENT);
		}else if(DrawRptBillingGI.isPlanOfReport(data.get("planCode"))){
			row = insertRowIsuzu_GI(rowNo, data, PAYMENT);
		}else if(DrawRptBillingGT.isPlanOfReport(data.get("planCode"))){
			row = insertRowSGC_GT(rowNo, data, PAYMENT);
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(data.get("planCode"))){
			row = insertRowStandard(rowNo, data, PAYMENT);
		}else if(DrawRptBillingRatchthani.isPlanOfReport(data.get("planCode"))){
			row = insertRowStandard(rowNo, data, PAYMENT);
		}else{
			// Unmatched records fall back to the standard payment layout.
			row = insertRowStandard(rowNo, data, PAYMENT);
		}
		
		return row;
	}
	
	
	//---------------------------------------------
	// INSERT ROW TCRB CREDIT PLUS
	//---------------------------------------------
	public static Object[] insertRowTCRB_CP(int rowNo,Hashtable<String,String> data,char type){
		// Adding or moving a column here shifts every later position. getPremiumIndexPosition and
		// getSumIndexPosition for this layout must move with it, and the matching head array
		// should stay in step.
		Object[] row = null;
		
		if(type == BILLING){
			// 23 columns: the Boolean false flag, an Integer running number, 19 visible fields,
			// then planCode, tempPolicyNo and payDate formatted again. Dates go through
			// DateInfo.formatDate with style 1, and amounts through M.edits.
			row = new Object[]{
					false,//NONE
					rowNo,//NO
					DateInfo.formatDate(1,data.get("reportDate")),//DATE
					data.get("policyNo"),//POLICY NO.
					data.get("plan"),//PLAN
					data.get("productType"),//ประเภทสินเชื่อ 
					DateInfo.formatDate(1,data.get("approveWithoutPremium")),//APPROVE DATE
					data.get("salesFName"),//AO FNAME
					data.get("salesLName"),//AO LNAME 
					DateInfo.formatDate(1,data.get("appRecvDate")),//RECV DATE
					data.get("customerCode"),//CUS CODE
					data.get("insuredFName"),//INSURED FNAME
					data.get("insuredLName"),//INSURED LNAME
					data.get("citizenID"),//CITIZEN ID
					M.edits(data.get("totalPremium")),//PREMIUM
					data.get("period"),//PEIOD
					M.edits(data.get("loanAmount")),//LOAN AMOUNT
					data.get("appStatus"),//STATUS
					DateInfo.formatDate(1,data.get("mortgageDate")),//MORTGAGE DATE
					DateInfo.formatDate(1,data.get("payDate")),//PAY DATE
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// 19 columns, the billing order without the leading flag and the three trailing
			// columns. Premium lands at 13, the index getPremiumIndexPosition returns for this
			// layout.
			row = new Object[]{
					rowNo,//NO
					DateInfo.formatDate(1,data.get("reportDate")),//DATE
					data.get("policyNo"),//POLICY NO.
					data.get("plan"),//PLAN
					data.get("productType"),//ประเภทสินเชื่อ 
					DateInfo.formatDate(1,data.get("approveWithoutPremium")),//APPROVE DATE
					data.get("salesFName"),//AO FNAME
					data.get("salesLName"),//AO LNAME 
					DateInfo.formatDate(1,data.get("appRecvDate")),//RECV DATE
					data.get("customerCode"),//CUS CODE
					data.get("insuredFName"),//INSURED FNAME
					data.get("insuredLName"),//INSURED LNAME
					data.get("citizenID"),//CITIZEN ID
					M.edits(data.get("totalPremium")),//PREMIUM
					data.get("period"),//PEIOD
					M.edits(data.get("loanAmount")),//LOAN AMOUNT
					data.get("appStatus"),//STATUS
					DateInfo.formatDate(1,data.get("mortgageDate")),//MORTGAGE DATE
					DateInfo.formatDate(1,data.get("payDate")),//PAY DATE
			};
		}
		
		// null when type is neither BILLING nor PAYMENT.
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW TCRB CREDIT PLUS SME
	//---------------------------------------------
	public static Object[] insertRowTCRB_CP_SME(int rowNo,Hashtable<String,String> data,char type){
		// Differs from the Credit Plus layout: the approve date comes before the plan, and the
		// loan account number and sum assured are extra columns. In the payment row premium sits
		// at 14 and sum at 17, the values the index methods return.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, running number, visible fields, then planCode, tempPolicyNo and
			// payDate.
			row = new Object[]{
					false,//NONE
					rowNo,//NO
					DateInfo.formatDate(1,data.get("reportDate")),//DATE
					data.get("policyNo"),//POLICY NO.
					DateInfo.formatDate(1,data.get("approveWithoutPremium")),//APPROVE DATE
					data.get("plan"),//PLAN
					data.get("productType"),//ประเภทสินเชื่อ 
					data.get("salesFName"),//AO FNAME
					data.get("salesLName"),//AO LNAME 
					DateInfo.formatDate(1,data.get("appRecvDate")),//RECV DATE
					data.get("customerCode"),//CUS CODE
					data.get("loanAccountNo"),//ACCOUNT NO
					data.get("insuredFName"),//INSURED FNAME
					data.get("insuredLName"),//INSURED LNAME
					data.get("citizenID"),//CITIZEN ID
					M.edits(data.get("totalPremium")),//PREMIUM
					data.get("period"),//PEIOD
					M.edits(data.get("loanAmount")),//LOAN AMOUNT
					M.edits(data.get("sum")),//SUM ASSURE
					data.get("appStatus"),//STATUS
					DateInfo.formatDate(1,data.get("mortgageDate")),//MORTGAGE DATE
					DateInfo.formatDate(1,data.get("payDate")),//PAY DATE
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form: the same visible fields from the running number onward, without the
			// flag or the trailing three.
			row = new Object[]{
					rowNo,//NO
					DateInfo.formatDate(1,data.get("reportDate")),//DATE
					data.get("policyNo"),//POLICY NO.
					DateInfo.formatDate(1,data.get("approveWithoutPremium")),//APPROVE DATE
					data.get("plan"),//PLAN
					data.get("productType"),//ประเภทสินเชื่อ 
					data.get("salesFName"),//AO FNAME
					data.get("salesLName"),//AO LNAME 
					DateInfo.formatDate(1,data.get("appRecvDate")),//RECV DATE
					data.get("customerCode"),//CUS CODE
					data.get("loanAccountNo"),//ACCOUNT NO
					data.get("insuredFName"),//INSURED FNAME
					data.get("insuredLName"),//INSURED LNAME
					data.get("citizenID"),//CITIZEN ID
					M.edits(data.get("totalPremium")),//PREMIUM
					data.get("period"),//PEIOD
					M.edits(data.get("loanAmount")),//LOAN AMOUNT
					M.edits(data.get("sum")),//SUM ASSURE
					data.get("appStatus"),//STATUS
					DateInfo.formatDate(1,data.get("mortgageDate")),//MORTGAGE DATE
					DateInfo.formatDate(1,data.get("payDate")),//PAY DATE
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW TCRB SUBMIT OD/TN
	//---------------------------------------------
	public static Object[] insertRowTCRB_OD(int rowNo,Hashtable<String,String> data,char type){
		// Credit Care layout with birth, sex and age columns and several loan dates.
		Object[] row = null;
		
		if(type == BILLING){
			// The AO name joins salesFName and salesLName with one space. A missing key shows the
			// text null in that cell, because string concatenation renders null that way.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("reportDate")),//REPORT DATE
					data.get("policyNo"),
					data.get("salesFName")+" "+data.get("salesLName"),//AO NAME
					data.get("branch"),//BRANCH
					DateInfo.formatDate(1,data.get("appKeyDate")),//KEY DATE
					DateInfo.formatDate(1,data.get("appRecvDate")),//RECV DATE
					DateInfo.formatDate(1,data.get("approveWithoutPremium")),//APPROVE DATE
					data.get("customerCode"),
					data.get("insuredFName"),
					data.get("insuredLName"),
					DateInfo.formatDate(1,data.get("birthDate")),//BIRTH DATE
					data.get("sex"),//SEX
					data.get("age"),//AGE
					data.get("citizenID"),//CITIZEN ID
					M.edits(data.get("totalPremium")),//PREMIUM
					data.get("period"),//PEIOD
					data.get("loanTerm"),//LOAN TERM
					M.edits(data.get("sum")),//SUM ASSURE
					M.edits(data.get("loanAmount")),//LOAN AMOUNT
					DateInfo.formatDate(1,data.get("appDate")),//APPLICATION DATE
					data.get("appStatus"),//STATUS APPLICATION
					DateInfo.formatDate(1,data.get("paymentDate")),//PAYMENT DATE
					DateInfo.formatDate(1,data.get("mortgageDate")),//MORTGAGE DATE
					DateInfo.formatDate(1,data.get("loanAcceptDate")),//ACCEPT DATE
					DateInfo.formatDate(1,data.get("policyDate")),//POLOCY DATE
					DateInfo.formatDate(1,data.get("payDate")),//PAY DATE
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form starts straight at the report date: no flag and no running number, so
			// premium sits at 14 as the index method expects.
			row = new Object[]{	DateInfo.formatDate(1,data.get("reportDate")),//REPORT DATE
					data.get("policyNo"),
					data.get("salesFName")+" "+data.get("salesLName"),//AO NAME
					data.get("branch"),//BRANCH
					DateInfo.formatDate(1,data.get("appKeyDate")),//KEY DATE
					DateInfo.formatDate(1,data.get("appRecvDate")),//RECV DATE
					DateInfo.formatDate(1,data.get("approveWithoutPremium")),//APPROVE DATE
					data.get("customerCode"),
					data.get("insuredFName"),
					data.get("insuredLName"),
					DateInfo.formatDate(1,data.get("birthDate")),//BIRTH DATE
					data.get("sex"),//SEX
					data.get("age"),//AGE
					data.get("citizenID"),//CITIZEN ID
					M.edits(data.get("totalPremium")),//PREMIUM
					data.get("period"),//PEIOD
					data.get("loanTerm"),//LOAN TERM
					M.edits(data.get("sum")),//SUM ASSURE
					M.edits(data.get("loanAmount")),//LOAN AMOUNT
					DateInfo.formatDate(1,data.get("appDate")),//APPLICATION DATE
					data.get("appStatus"),//STATUS APPLICATION
					DateInfo.formatDate(1,data.get("paymentDate")),//PAYMENT DATE
					DateInfo.formatDate(1,data.get("mortgageDate")),//MORTGAGE DATE
					DateInfo.formatDate(1,data.get("loanAcceptDate")),//ACCEPT DATE
					DateInfo.formatDate(1,data.get("policyDate")),//POLOCY DATE
					DateInfo.formatDate(1,data.get("payDate")),//PAY DATE
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW BAF LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowBAF_LE(int rowNo,Hashtable<String,String> data,char type){
		// Loan-and-education layout: contract and insured fields, coverage dates, an admin-fee
		// block, then a commission block ending with TCLAToTCIB.
		Object[] row = null;
		
		if(type == BILLING){
			// Commission rate is passed to M.multiply with "100" and 2 before M.edits, and a
			// percent sign is appended. A stored rate of 0.035 thus shows as 3.50%. The other
			// commission amounts are shown as given.
			row = new Object[]{	false,//NONE
					data.get("loanNo"),//เลขที่สัญญาไฟแนนซ์ 
					data.get("fname"),//ชื่อ ผ.ท. 
					data.get("lname"),//นามสกุล ผ.ท.  
					data.get("idNo"),//เลขที่บัตร ปชช/ หนังสือเดินทาง 
					data.get("year"),//อายุ ผ.ท.  
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ 
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย กตญ. 
					DateInfo.formatDate(1,data.get("applicationDate")),//วันยื่นกรมธรรม์
					DateInfo.formatDate(1,data.get("unwApproveDate")),//วันที่อนุมัติ กตญ.
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่เริ่มต้นความคุ้มครอง
					DateInfo.formatDate(1,data.get("expireDate")),//วันที่สิ้นสุดความคุ้มครอง
					data.get("policyNo"),//เลขที่ กตญ.  
					data.get("planName"),//ชื่อแบบ/แผน  
					data.get("memberCode"),//รหัสสมาชิก  
					data.get("loanType"),//ประเภทสินเชื่อ
					data.get("branchName"),//ชื่อสาขา
					M.edits(data.get("adminFee")),
					M.edits(data.get("adminFeeBeforeVat")),
					M.edits(data.get("adminFeeVat")),
					M.edits(data.get("adminFeeTax")),
					M.edits(data.get("adminNetAmount")),
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION 
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					M.edits(data.get("TCLAToTCIB")),//TC LA TO TCIB
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// 30 columns: the 28 visible fields plus tempPolicyNo and payDate. Unlike the billing
			// form it drops planCode, so in this layout the trailing columns are not symmetric
			// between billing and payment.
			row = new Object[]{	data.get("loanNo"),//เลขที่สัญญาไฟแนนซ์ 
					data.get("fname"),//ชื่อ ผ.ท. 
					data.get("lname"),//นามสกุล ผ.ท.  
					data.get("idNo"),//เลขที่บัตร ปชช/ หนังสือเดินทาง 
					data.get("year"),//อายุ ผ.ท.  
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ 
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย กตญ. 
					DateInfo.formatDate(1,data.get("applicationDate")),//วันยื่นกรมธรรม์
					DateInfo.formatDate(1,data.get("unwApproveDate")),//วันที่อนุมัติ กตญ.
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่เริ่มต้นความคุ้มครอง
					DateInfo.formatDate(1,data.get("expireDate")),//วันที่สิ้นสุดความคุ้มครอง
					data.get("policyNo"),//เลขที่ กตญ.  
					data.get("planName"),//ชื่อแบบ/แผน  
					data.get("memberCode"),//รหัสสมาชิก  
					data.get("loanType"),//ประเภทสินเชื่อ
					data.get("branchName"),//ชื่อสาขา
					M.edits(data.get("adminFee")),
					M.edits(data.get("adminFeeBeforeVat")),
					M.edits(data.get("adminFeeVat")),
					M.edits(data.get("adminFeeTax")),
					M.edits(data.get("adminNetAmount")),
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION 
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					M.edits(data.get("TCLAToTCIB")),//TC LA TO TCIB
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW ORICO LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowORICO_LE(int rowNo,Hashtable<String,String> data,char type){
		// Its column order puts the payment date and policy number first, unlike the
		// insertRowBAF_LE layout, though the fee and commission blocks are the same.
		Object[] row = null;
		
		if(type == BILLING){
			// payDate appears twice, as the first visible column and again as the last hidden
			// column.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("policyNo"),//เลขที่ กตญ.
					data.get("planName"),//ชื่อแบบ/แผน 
					data.get("loanNo"),//เลขที่ไฟแนนซ์
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขบัตร ปชช./ หนพ.
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ
					data.get("year"),//อายุ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันเริ่มต้นความคุ้มครอง
					DateInfo.formatDate(1,data.get("expireDate")),//วันสิ้นสุดความคุ้มครอง
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย
					data.get("unwDesc"),//สถานะพิจารณา
					data.get("branchCode"),//ชื่อ อป.ผลิต/จังหวัด
					data.get("salesCode"),//รหัส ผผ.
					M.edits(data.get("adminFee")),//ค่า ADMIN FEE
					M.edits(data.get("adminFeeBeforeVat")),//ADMIN FEE NOT VAT
					M.edits(data.get("adminFeeVat")),//7% ADMIN FEE
					M.edits(data.get("adminFeeTax")),//3% ADMIN FEE
					M.edits(data.get("adminNetAmount")),//ยอดรับสุทธิ ADMIN FEE
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					M.edits(data.get("TCLAToTCIB")),//TC LA TO TCIB
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form keeps tempPolicyNo and payDate at the end, like the insertRowBAF_LE
			// payment row; premiumReceive sits at 11 and sa at 7.
			row = new Object[]{	DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("policyNo"),//เลขที่ กตญ.
					data.get("planName"),//ชื่อแบบ/แผน 
					data.get("loanNo"),//เลขที่ไฟแนนซ์
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขบัตร ปชช./ หนพ.
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ
					data.get("year"),//อายุ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันเริ่มต้นความคุ้มครอง
					DateInfo.formatDate(1,data.get("expireDate")),//วันสิ้นสุดความคุ้มครอง
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย
					data.get("unwDesc"),//สถานะพิจารณา
					data.get("branchCode"),//ชื่อ อป.ผลิต/จังหวัด
					data.get("salesCode"),//รหัส ผผ.
					M.edits(data.get("adminFee")),//ค่า ADMIN FEE
					M.edits(data.get("adminFeeBeforeVat")),//ADMIN FEE NOT VAT
					M.edits(data.get("adminFeeVat")),//7% ADMIN FEE
					M.edits(data.get("adminFeeTax")),//3% ADMIN FEE
					M.edits(data.get("adminNetAmount")),//ยอดรับสุทธิ ADMIN FEE
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					M.edits(data.get("TCLAToTCIB")),//TC LA TO TCIB
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW JMT PERSONAL LOAN
	//---------------------------------------------
	public static Object[] insertRowJMT_PL(int rowNo,Hashtable<String,String> data,char type){
		// Personal-loan layout with a running number and a commission block but no admin-fee
		// block.
		Object[] row = null;
		
		if(type == BILLING){
			// The running number is stored as a String (rowNo+""), whereas the TCRB builders store
			// an Integer. Code that reads this cell back should not cast it to Integer.
			row = new Object[]{	false,//NONE
					rowNo+"",
					DateInfo.formatDate(1,data.get("loanNotifyDate")),//วันที่เอาประกัน/วัน/เดือน/ปี
					data.get("fname"),//ชื่อผู้ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขบัตรปชช. ผ.ท.
					data.get("year"),//อายุ ผ.ท.
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย กตญ.
					DateInfo.formatDate(1,data.get("applicationDate")),//วันที่รับสุขภาพ
					DateInfo.formatDate(1,data.get("unwApproveDate")),//วันที่ 1 กธ./ ได้รับอนุมัติ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่คุ้มครอง
					data.get("policyNo"),//เลขที่กรมธรรม์
					data.get("planName"),//ชื่อแผน
					data.get("loanNo"),//เลขที่ สญ.
					data.get("branchCode"),//รหัสสาขา
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commTC")),//ค่าคอมฯตามสิทธิ
					M.edits(data.get("commTCBeforeVat")),//ค่าคอมฯตามสิทธิ ก่อน VAT
					M.edits(data.get("vat")),//vat 7%
					M.edits(data.get("tax")),//tax 3%
					M.edits(data.get("commNetAmount")),//ค่าคอมฯ สุทธิ
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form drops both the flag and the running number, so it starts at the loan
			// notify date and ends with tempPolicyNo and payDate.
			row = new Object[]{	DateInfo.formatDate(1,data.get("loanNotifyDate")),//วันที่เอาประกัน/วัน/เดือน/ปี
					data.get("fname"),//ชื่อผู้ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขบัตรปชช. ผ.ท.
					data.get("year"),//อายุ ผ.ท.
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย กตญ.
					DateInfo.formatDate(1,data.get("applicationDate")),//วันที่รับสุขภาพ
					DateInfo.formatDate(1,data.get("unwApproveDate")),//วันที่ 1 กธ./ ได้รับอนุมัติ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่คุ้มครอง
					data.get("policyNo"),//เลขที่กรมธรรม์
					data.get("planName"),//ชื่อแผน
					data.get("loanNo"),//เลขที่ สญ.
					data.get("branchCode"),//รหัสสาขา
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commTC")),//ค่าคอมฯตามสิทธิ
					M.edits(data.get("commTCBeforeVat")),//ค่าคอมฯตามสิทธิ ก่อน VAT
					M.edits(data.get("vat")),//vat 7%
					M.edits(data.get("tax")),//tax 3%
					M.edits(data.get("commNetAmount")),//ค่าคอมฯ สุทธิ
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}
		
		return row;
	}
	
	
	//---------------------------------------------
	// INSERT ROW WLC LE
	//---------------------------------------------
	public static Object[] insertRowWLC_LE(int rowNo,Hashtable<String,String> data,char type){
		// Same shape as the insertRowBAF_LE layout, without the expiry date, branch name,
		// admin-fee block and TCLAToTCIB.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, visible fields, commission block, then planCode, tempPolicyNo
			// and payDate.
			row = new Object[]{	false,//NONE
					data.get("loanNo"),//เลขที่ ลต.
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขที่ ปชช./ หนพ.
					data.get("year"),//อายุ ผ.ท.
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย
					DateInfo.formatDate(1,data.get("applicationDate")),//วันยื่นคำร้อง
					DateInfo.formatDate(1,data.get("unwApproveDate")),//วันที่อนุมัติ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครองจริง
					data.get("policyNo"),//เลขที่ กตญ.
					data.get("planName"),//ชื่อแบบ/แผน
					data.get("memberCode"),//รหัส
					data.get("loanType"),//ประเภทสิน
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form keeps tempPolicyNo and payDate; premiumReceive is at 6 and sa at 5, as
			// the index methods return.
			row = new Object[]{	data.get("loanNo"),//เลขที่ ลต.
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขที่ ปชช./ หนพ.
					data.get("year"),//อายุ ผ.ท.
					M.edits(data.get("sa")),//ยอดเอาประกันสุทธิ
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย
					DateInfo.formatDate(1,data.get("applicationDate")),//วันยื่นคำร้อง
					DateInfo.formatDate(1,data.get("unwApproveDate")),//วันที่อนุมัติ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครองจริง
					data.get("policyNo"),//เลขที่ กตญ.
					data.get("planName"),//ชื่อแบบ/แผน
					data.get("memberCode"),//รหัส
					data.get("loanType"),//ประเภทสิน
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW TOYOTA LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowTOYOTA_LE(int rowNo,Hashtable<String,String> data,char type){
		// Widest layout: loan contract, vehicle and contact details, then premium parts, admin-fee
		// and commission blocks. getAppendRow* choose it from the record's bankCode rather than
		// from its plan.
		Object[] row = null;
		
		if(type == BILLING){
			// The first rateComm column gets only M.edits and a percent sign. The later one is
			// first passed to M.multiply with "100" and 2, so the two cells hold different numbers
			// for the same key.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("notifyDate")),//วันที่
					data.get("branchCode"),//สาขา
					data.get("appNo"),//master proposal code
					data.get("preName"),//คำนำหน้า
					data.get("name"),//ชื่อ
					data.get("idNo"),//รหัสบัตรประจำตัวประชาชน
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่คุ้มครอง
					
					M.edits(data.get("financeAmount")),//ยอดเงินกู้
					M.edits(data.get("HPAmount")),//ยอดผ่อนรถ
					M.edits(data.get("rateComm"))+"%",//ค่าคอมมิชชั่น
					M.edits(data.get("contractTerm")),//งวดของสัญญา
					M.edits(data.get("premium")),//เบี้ยเอาประกันภัย
					data.get("address1"),//ที่อยู่1
					data.get("address2"),//ที่อยู่2
					data.get("address3"),//ที่อยู่3
					data.get("province"),//จังหวัด
					data.get("postCode"),//รหัสไปรษณีย์
					data.get("mobilePhone"),//เบอร์มือถือ
					data.get("homePhone"),//เบอร์บ้าน
					data.get("officePhone"),//เบอร์ที่ทำงาน
					data.get("AOCode"),//AO code
					data.get("loanContractNo"),//เลขที่สัญญา finance
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันที่ครบกำหนดชำระ Finance
					data.get("remark"),//สถานะสัญญา
					M.edits(data.get("ALPTerm")),
					data.get("financeProduct"),//ชื่อ product finance
					
					M.edits(data.get("balloonAmount")),//ยอดเงินงวดบอลลูน
					M.edits(data.get("firstInstallment")),//ค่างวดแรก
					M.edits(data.get("secondInstallment")),//ค่างวดที่สอง
					DateInfo.formatDate(1,data.get("loanLastDueDate")),//วันที่ครบกำหนดชำระงวดสุดท้ายของ Finance
					M.edits(data.get("age")),//อายุ
					M.edits(data.get("premiumHP")),
					M.edits(data.get("premiumCP")),
					M.edits(data.get("totalPremium")),//ยอดรวม
					data.get("company"),//บริษัท
					data.get("applicationType"),//ประเภทสัญญา
					data.get("assetCondition"),
					data.get("assetMake"),//ยี่ห้อรถตามสัญญา
					data.get("assetModel"),//รุ่นรถตามสัญญา
					data.get("vinNbr"),
					data.get("engineNbr"),
					data.get("statusApplication"),//สถานะใบคำขอ
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย
					M.edits(data.get("adminFee")),//ค่า ADMIN FEE
					M.edits(data.get("adminFeeBeforeVat")),//ADMIN FEE NOT VAT
					
					M.edits(data.get("adminFeeVat")),//7% ADMIN FEE
					M.edits(data.get("adminFeeTax")),//3% ADMIN FEE
					M.edits(data.get("adminNetAmount")),//ยอดรับสุทธิ ADMIN FEE
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					M.edits(data.get("TCLAToTCIB")),//TC LA TO TCIB
					
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form drops the flag and all three trailing columns and ends at TCLAToTCIB.
			// financeAmount sits at 9 and premium at 13, as the index methods return.
			row = new Object[]{	DateInfo.formatDate(1,data.get("notifyDate")),//วันที่
					data.get("branchCode"),//สาขา
					data.get("appNo"),//master proposal code
					data.get("preName"),//คำนำหน้า
					data.get("name"),//ชื่อ
					data.get("idNo"),//รหัสบัตรประจำตัวประชาชน
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่คุ้มครอง
					
					M.edits(data.get("financeAmount")),//ยอดเงินกู้
					M.edits(data.get("HPAmount")),//ยอดผ่อนรถ
					M.edits(data.get("rateComm"))+"%",//ค่าคอมมิชชั่น
					M.edits(data.get("contractTerm")),//งวดของสัญญา
					M.edits(data.get("premium")),//เบี้ยเอาประกันภัย
					data.get("address1"),//ที่อยู่1
					data.get("address2"),//ที่อยู่2
					data.get("address3"),//ที่อยู่3
					data.get("province"),//จังหวัด
					data.get("postCode"),//รหัสไปรษณีย์
					data.get("mobilePhone"),//เบอร์มือถือ
					data.get("homePhone"),//เบอร์บ้าน
					data.get("officePhone"),//เบอร์ที่ทำงาน
					data.get("AOCode"),//AO code
					data.get("loanContractNo"),//เลขที่สัญญา finance
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),// ครบกำหนดชำระ Finance
					data.get("remark"),//สถานะสัญญา
					M.edits(data.get("ALPTerm")),
					data.get("financeProduct"),//ชื่อ product finance
					
					M.edits(data.get("balloonAmount")),//ยอดเงินงวดบอลลูน
					M.edits(data.get("firstInstallment")),//ค่างวดแรก
					M.edits(data.get("secondInstallment")),//ค่างวดที่สอง
					DateInfo.formatDate(1,data.get("loanLastDueDate")),//ครบกำหนดชำระงวดสุดท้ายของ Finance
					M.edits(data.get("age")),//อายุ
					M.edits(data.get("premiumHP")),
					M.edits(data.get("premiumCP")),
					M.edits(data.get("totalPremium")),//ยอดรวม
					data.get("company"),//บริษัท
					data.get("applicationType"),//ประเภทสัญญา
					data.get("assetCondition"),
					data.get("assetMake"),//ยี่ห้อรถตามสัญญา
					data.get("assetModel"),//รุ่นรถตามสัญญา
					data.get("vinNbr"),
					data.get("engineNbr"),
					data.get("statusApplication"),//สถานะใบคำขอ
					M.edits(data.get("premiumReceive")),//ค่าเบี้ย
					M.edits(data.get("adminFee")),//ค่า ADMIN FEE
					M.edits(data.get("adminFeeBeforeVat")),//ADMIN FEE NOT VAT
					
					M.edits(data.get("adminFeeVat")),//7% ADMIN FEE
					M.edits(data.get("adminFeeTax")),//3% ADMIN FEE
					M.edits(data.get("adminNetAmount")),//ยอดรับสุทธิ ADMIN FEE
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					M.edits(data.get("TCLAToTCIB")),//TC LA TO TCIB
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW AMANAH LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowAMANAH_LE(int rowNo,Hashtable<String,String> data,char type){
		// Same columns, keys and order as insertRowSGF_LE and insertRowStandard. Each is written
		// out separately, so a change to one is not shared with the others.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, visible fields, commission block, then planCode, tempPolicyNo
			// and payDate.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("financialProduct"),//ผลิตภัณฑ์
					data.get("branchCode"),//สาขา
					data.get("loanContractNo"),//Account สัญญาเลขที่
					data.get("preName"),//คำนำหน้า
					data.get("firstName"),//ชื่อ
					data.get("lastName"),//นามสกุล
					data.get("certificate"),//หมายเลขบัตรประชาชน
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันกำหนดชำระงวดแรกตามสัญญา
					data.get("salesID"),//รหัส ผผ.
					M.edits(data.get("saAmount")),//ยอดเอาประกัน
					data.get("insuranceTerm"),//ระยะเวลาเอาประกันภัย
					M.edits(data.get("premium")),//ค่าเบี้ยประกัน
					data.get("status"),//สถานะ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form ends at commNetAmount with no hidden columns. saAmount is at 10 and
			// premium at 12, as the index methods return.
			row = new Object[]{ DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("financialProduct"),//ผลิตภัณฑ์
					data.get("branchCode"),//สาขา
					data.get("loanContractNo"),//Account สัญญาเลขที่
					data.get("preName"),//คำนำหน้า
					data.get("firstName"),//ชื่อ
					data.get("lastName"),//นามสกุล
					data.get("certificate"),//หมายเลขบัตรประชาชน
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันกำหนดชำระงวดแรกตามสัญญา
					data.get("salesID"),//รหัส ผผ.
					M.edits(data.get("saAmount")),//ยอดเอาประกัน
					data.get("insuranceTerm"),//ระยะเวลาเอาประกันภัย
					M.edits(data.get("premium")),//ค่าเบี้ยประกัน
					data.get("status"),//สถานะ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW COOP PERSONAL LOAN
	//---------------------------------------------
	public static Object[] insertRowCOOP_PL(int rowNo,Hashtable<String,String> data,char type){
		// Prints every key and value of the record to standard output on each call. Hashtable
		// iteration order is unspecified, so the lines come out in no fixed order.
		System.out.println("\nINSERT ROW -> ");
		for(String key : data.keySet()){
			System.out.println(key+" : "+data.get(key));
		}
		
		Object[] row = null;
		
		if(type == BILLING){
			// planCode and tempPolicyNo appear both in the body of the row and again among the
			// trailing hidden columns.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("dataDate")),//ข้อมูล ณ วันที่
					data.get("planCode"),
					data.get("productTypeCode"),//ประเภท Product
					data.get("insureName"),//ชื่อ ผ.ท.
					data.get("insureLastName"),//นามสกุล ผ.ท.
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					data.get("age"),//อายุ ผ.ท.
					data.get("idNo"),//เลขบัตร ปชช/ ทะเบียนนิติบุคคล
					data.get("loanContractNo"),//เลขที่สัญญา
					M.edits(data.get("IA")),
					M.edits(data.get("IASP")),
					M.edits(data.get("totalPremium")),//ค่าเบี้ย รวมสัญญา
					M.edits(data.get("sumAssure")),//ยอดเอาประกัน
					M.edits(data.get("insureTerm")),//ระยะการเอาประกันภัย
					M.edits(data.get("loanTerm")),//ระยะสัญญา
					data.get("tempPolicyNo"),
					data.get("policyNo"),
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครอง
					data.get("status"),//สถานะกรมธรรม์
					DateInfo.formatDate(1,data.get("statusDate")),//วันที่สถานะ
					DateInfo.formatDate(1,data.get("requestDate")),
					DateInfo.formatDate(1,data.get("receiveDate")),
					DateInfo.formatDate(1,data.get("submitAppDate")),//วันที่นำส่ง
					DateInfo.formatDate(1,data.get("issueDate")),
					DateInfo.formatDate(1,data.get("loanApproveDate")),//วันที่สถาบันอนุมัติ
					data.get("sellerBranch"),
					data.get("sellerCode"),//รหัส ผผ.ผู้ขาย
					data.get("sellerName"),//ชื่อ ผผ.ผู้ขาย
					data.get("acceptPolicyBy"),
					data.get("byUnwriter"),
					data.get("underwriterName"),
					data.get("applicationType"),
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่า COMMISSION
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form drops the flag and all three trailing columns. totalPremium sits at 12
			// and sumAssure at 13, the positions the index methods give this layout.
			row = new Object[]{	DateInfo.formatDate(1,data.get("dataDate")),//ข้อมูล ณ วันที่
					data.get("planCode"),
					data.get("productTypeCode"),//ประเภท Product
					data.get("insureName"),//ชื่อ ผ.ท.
					data.get("insureLastName"),//นามสกุล ผ.ท.
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					data.get("age"),//อายุ ผ.ท.
					data.get("idNo"),//เลขบัตร ปชช/ ทะเบียนนิติบุคคล
					data.get("loanContractNo"),//เลขที่สัญญา
					M.edits(data.get("IA")),
					M.edits(data.get("IASP")),
					M.edits(data.get("totalPremium")),//ค่าเบี้ย รวมสัญญา
					M.edits(data.get("sumAssure")),//ยอดเอาประกัน
					M.edits(data.get("insureTerm")),//ระยะการเอาประกันภัย
					M.edits(data.get("loanTerm")),//ระยะสัญญา
					data.get("tempPolicyNo"),
					data.get("policyNo"),
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครอง
					data.get("status"),//สถานะกรมธรรม์
					DateInfo.formatDate(1,data.get("statusDate")),//วันที่สถานะ
					DateInfo.formatDate(1,data.get("requestDate")),
					DateInfo.formatDate(1,data.get("receiveDate")),
					DateInfo.formatDate(1,data.get("submitAppDate")),//วันที่นำส่ง
					DateInfo.formatDate(1,data.get("issueDate")),
					DateInfo.formatDate(1,data.get("loanApproveDate")),//วันที่สถาบันอนุมัติ
					data.get("sellerBranch"),
					data.get("sellerCode"),//รหัส ผผ.ผู้ขาย
					data.get("sellerName"),//ชื่อ ผผ.ผู้ขาย
					data.get("acceptPolicyBy"),
					data.get("byUnwriter"),
					data.get("underwriterName"),
					data.get("applicationType"),
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่า COMMISSION
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW COOP2 PERSONAL LOAN
	//---------------------------------------------
	public static Object[] insertRowCOOP2_PL(int rowNo,Hashtable<String,String> data,char type){
		// Same columns and keys as insertRowCOOP_PL, without the debug dump of the record.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form, identical in order to the COOP billing row.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("dataDate")),//ข้อมูล ณ วันที่
					data.get("planCode"),
					data.get("productTypeCode"),//ประเภท Product
					data.get("insureName"),//ชื่อ ผ.ท.
					data.get("insureLastName"),//นามสกุล ผ.ท.
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					data.get("age"),//อายุ ผ.ท.
					data.get("idNo"),//เลขบัตร ปชช/ ทะเบียนนิติบุคคล
					data.get("loanContractNo"),//เลขที่สัญญา
					M.edits(data.get("IA")),
					M.edits(data.get("IASP")),
					M.edits(data.get("totalPremium")),//ค่าเบี้ย รวมสัญญา
					M.edits(data.get("sumAssure")),//ยอดเอาประกัน
					M.edits(data.get("insureTerm")),//ระยะการเอาประกันภัย
					M.edits(data.get("loanTerm")),//ระยะสัญญา
					data.get("tempPolicyNo"),
					data.get("policyNo"),
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครอง
					data.get("status"),//สถานะกรมธรรม์
					DateInfo.formatDate(1,data.get("statusDate")),//วันที่สถานะ
					DateInfo.formatDate(1,data.get("requestDate")),
					DateInfo.formatDate(1,data.get("receiveDate")),
					DateInfo.formatDate(1,data.get("submitAppDate")),//วันที่นำส่ง
					DateInfo.formatDate(1,data.get("issueDate")),
					DateInfo.formatDate(1,data.get("loanApproveDate")),//วันที่สถาบันอนุมัติ
					data.get("sellerBranch"),
					data.get("sellerCode"),//รหัส ผผ.ผู้ขาย
					data.get("sellerName"),//ชื่อ ผผ.ผู้ขาย
					data.get("acceptPolicyBy"),
					data.get("byUnwriter"),
					data.get("underwriterName"),
					data.get("applicationType"),
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่า COMMISSION
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			row = new Object[]{	DateInfo.formatDate(1,data.get("dataDate")),//ข้อมูล ณ วันที่
					data.get("planCode"),
					data.get("productTypeCode"),//ประเภท Product
					data.get("insureName"),//ชื่อ ผ.ท.
					data.get("insureLastName"),//นามสกุล ผ.ท.
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					data.get("age"),//อายุ ผ.ท.
					data.get("idNo"),//เลขบัตร ปชช/ ทะเบียนนิติบุคคล
					data.get("loanContractNo"),//เลขที่สัญญา
					M.edits(data.get("IA")),
					M.edits(data.get("IASP")),
					M.edits(data.get("totalPremium")),//ค่าเบี้ย รวมสัญญา
					M.edits(data.get("sumAssure")),//ยอดเอาประกัน
					M.edits(data.get("insureTerm")),//ระยะการเอาประกันภัย
					M.edits(data.get("loanTerm")),//ระยะสัญญา
					data.get("tempPolicyNo"),
					data.get("policyNo"),
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครอง
					data.get("status"),//สถานะกรมธรรม์
					DateInfo.formatDate(1,data.get("statusDate")),//วันที่สถานะ
					DateInfo.formatDate(1,data.get("requestDate")),
					DateInfo.formatDate(1,data.get("receiveDate")),
					DateInfo.formatDate(1,data.get("submitAppDate")),//วันที่นำส่ง
					DateInfo.formatDate(1,data.get("issueDate")),
					DateInfo.formatDate(1,data.get("loanApproveDate")),//วันที่สถาบันอนุมัติ
					data.get("sellerBranch"),
					data.get("sellerCode"),//รหัส ผผ.ผู้ขาย
					data.get("sellerName"),//ชื่อ ผผ.ผู้ขาย
					data.get("acceptPolicyBy"),
					data.get("byUnwriter"),
					data.get("underwriterName"),
					data.get("applicationType"),
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่า COMMISSION
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW NISSAN LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowNISSAN_LE(int rowNo,Hashtable<String,String> data,char type){
		// Loan-and-education layout that reads policyno in lower case and commission keys commNIB
		// and commNIBBeforeVat. Hashtable keys are case-sensitive, so records must carry those
		// exact spellings.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, contract and contact fields, financing figures, commission
			// block, loan dates, dealer and campaign fields, then planCode, tempPolicyNo and
			// payDate.
			row = new Object[]{	false,//NONE
					data.get("AppControl"),
					data.get("loanContractNo"),
					data.get("policyno"),//POLICY NO.
					data.get("prefix"),//คำนำหน้า
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("gender"),//เพศ
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("age"),//อายุ
					data.get("idNo"),//เลขบัตร ปชช./ หนพ.
					data.get("address"),//ที่อยู่
					data.get("province"),//จังหวัด
					data.get("zipcode"),//รหัสไปรษณีย์
					data.get("mobile"),//เบอร์มือถือ
					data.get("loveAndCare"),
					M.edits(data.get("premiumAmount")),
					M.edits(data.get("balloonAmount")),//Balloon
					data.get("flatRate"),//อัตราดอก %
					data.get("monthTerm"),//งวด
					M.edits(data.get("financeAmountVat")),//ยอดจัด + VAT
					
					M.edits(data.get("monthlyInstallmentVat")),//ค่างวด
					M.edits(data.get("totalPremium")),//ค่าเบี้ย
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commNIB")),//TOTAL COMMISSION
					M.edits(data.get("commNIBBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					DateInfo.formatDate(1,data.get("bookingDate")),
					DateInfo.formatDate(1,data.get("notifyDate")),
					
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),
					DateInfo.formatDate(1,data.get("endLoanDueDate")),
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่คุ้มครอง
					data.get("marketerName"),
					data.get("dealerCode"),
					data.get("dealerName"),
					data.get("campaignCode"),//รหัส แคมเปญ
					data.get("campaignName"),//ชื่อ แคมเปญ
					data.get("product"),
					data.get("unwStatus"),
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form starts at AppControl and ends at unwStatus, with no hidden columns;
			// totalPremium is at 21, the index returned for this layout.
			row = new Object[]{data.get("AppControl"),
					data.get("loanContractNo"),
					data.get("policyno"),//POLICY NO.
					data.get("prefix"),//คำนำหน้า
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("gender"),//เพศ
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("age"),//อายุ
					data.get("idNo"),//เลขบัตร ปชช./ หนพ.
					data.get("address"),//ที่อยู่
					data.get("province"),//จังหวัด
					data.get("zipcode"),//รหัสไปรษณีย์
					data.get("mobile"),//เบอร์มือถือ
					data.get("loveAndCare"),
					M.edits(data.get("premiumAmount")),
					M.edits(data.get("balloonAmount")),//Balloon
					data.get("flatRate"),//อัตราดอก %
					data.get("monthTerm"),//งวด
					M.edits(data.get("financeAmountVat")),//ยอดจัด + VAT
					
					M.edits(data.get("monthlyInstallmentVat")),//ค่างวด
					M.edits(data.get("totalPremium")),//ค่าเบี้ย
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commNIB")),//TOTAL COMMISSION
					M.edits(data.get("commNIBBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					DateInfo.formatDate(1,data.get("bookingDate")),
					DateInfo.formatDate(1,data.get("notifyDate")),
					
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),
					DateInfo.formatDate(1,data.get("endLoanDueDate")),
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่คุ้มครอง
					data.get("marketerName"),
					data.get("dealerCode"),
					data.get("dealerName"),
					data.get("campaignCode"),//รหัส แคมเปญ
					data.get("campaignName"),//ชื่อ แคมเปญ
					data.get("product"),
					data.get("unwStatus"),
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW SGF LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowSGF_LE(int rowNo,Hashtable<String,String> data,char type){
		// Identical to the insertRowAMANAH_LE and insertRowStandard layouts, kept as a separate
		// copy.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, visible fields, commission block, then planCode, tempPolicyNo
			// and payDate.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("financialProduct"),//ผลิตภัณฑ์
					data.get("branchCode"),//สาขา
					data.get("loanContractNo"),//Account สัญญาเลขที่
					data.get("preName"),//คำนำหน้า
					data.get("firstName"),//ชื่อ
					data.get("lastName"),//นามสกุล
					data.get("certificate"),//หมายเลขบัตรประชาชน
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันกำหนดชำระงวดแรกตามสัญญา
					data.get("salesID"),//รหัส ผผ.
					M.edits(data.get("saAmount")),//ยอดเอาประกัน
					data.get("insuranceTerm"),//ระยะเวลาเอาประกันภัย
					M.edits(data.get("premium")),//ค่าเบี้ยประกัน
					data.get("status"),//สถานะ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form ends at commNetAmount; saAmount is at 10 and premium at 12.
			row = new Object[]{	DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("financialProduct"),//ผลิตภัณฑ์
					data.get("branchCode"),//สาขา
					data.get("loanContractNo"),//Account สัญญาเลขที่
					data.get("preName"),//คำนำหน้า
					data.get("firstName"),//ชื่อ
					data.get("lastName"),//นามสกุล
					data.get("certificate"),//หมายเลขบัตรประชาชน
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันกำหนดชำระงวดแรกตามสัญญา
					data.get("salesID"),//รหัส ผผ.
					M.edits(data.get("saAmount")),//ยอดเอาประกัน
					data.get("insuranceTerm"),//ระยะเวลาเอาประกันภัย
					M.edits(data.get("premium")),//ค่าเบี้ยประกัน
					data.get("status"),//สถานะ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW PHITHAN LOAN & EDUCATION
	//---------------------------------------------
	public static Object[] insertRowPhithan_LE(int rowNo,Hashtable<String,String> data,char type){
		// Layout with finance details, four address lines, sales and dealer fields and a block of
		// commitee* keys, followed by the commission block.
		Object[] row = null;
		
		if(type == BILLING){
			// financeRate is passed to M.multiply with "100" and 2 and shown with a percent sign,
			// the same way as rateComm further on.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("notifyDate")),//NOTIFY DATE
					data.get("branchName"),//BRANCH NAME
					data.get("prefix"),//คำนำหน้า
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขที่ ปชช./ หนพ.
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด ผ.ท.
					data.get("gender"),//เพศ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครองจริง
					M.edits(data.get("financeAmount")),//ยอดเงินกู้
					M.edits(data.get("hpAmount")),//ยอดผ่อนรถ
					M.edits(M.multiply(data.get("financeRate"),"100",2))+"%",//อัตราดอกเบี้ย %
					data.get("loanTerm"),//ระยะเวลาสัญญา (งวด)
					M.edits(data.get("totalPremium")),//เบี้ยประกัน
					data.get("address1"),//ที่อยู่1
					data.get("address2"),//ที่อยู่2
					data.get("address3"),//ที่อยู่3
					data.get("address4"),//ที่อยู่4
					data.get("zipCode"),//รหัสไปรษณีย์
					data.get("mobilePhone"),//เบอร์ มือถือ
					data.get("homePhone"),//เบอร์บ้าน
					data.get("officePhone"),//เบอร์โทร ที่ทำงาน
					data.get("salesFName"),//ชื่อ ผผ.
					data.get("salesLName"),//นามสกุล ผผ.
					data.get("dealerName"),
					data.get("loanContractNo"),//เลขที่ สญ.
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//งวดแรก
					M.edits(data.get("firstInstallment")),//ค่างวดแรก
					M.edits(data.get("lastInstallment")),//ค่างวดสุดท้าย
					DateInfo.formatDate(1,data.get("loanLastDueDate")),//งวดสุดท้าย
					
					DateInfo.formatDate(1,data.get("receiveAppDate")),
					data.get("commiteePName"),//คำนำหน้า ผู้ค้ำ
					data.get("commiteeFName"),//ชื่อ ผู้ค้ำ
					data.get("commiteeLName"),//นามสกุล ผู้ค้ำ
					DateInfo.formatDate(1,data.get("commiteeBirthDate")),//วันเกิด ผู้ค้ำ
					data.get("commiteeGender"),//เพศ ผู้ค้ำ
					data.get("commiteeIdNo"),//เลขที่ปชช. ผู้ค้ำ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form drops the flag and the trailing three. financeAmount sits at 9 and
			// totalPremium at 13, as the index methods return.
			row = new Object[]{	DateInfo.formatDate(1,data.get("notifyDate")),//NOTIFY DATE
					data.get("branchName"),//BRANCH NAME
					data.get("prefix"),//คำนำหน้า
					data.get("fname"),//ชื่อ ผ.ท.
					data.get("lname"),//นามสกุล ผ.ท.
					data.get("idNo"),//เลขที่ ปชช./ หนพ.
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด ผ.ท.
					data.get("gender"),//เพศ
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่กรมธรรม์คุ้มครองจริง
					M.edits(data.get("financeAmount")),//ยอดเงินกู้
					M.edits(data.get("hpAmount")),//ยอดผ่อนรถ
					M.edits(M.multiply(data.get("financeRate"),"100",2))+"%",//อัตราดอกเบี้ย %
					data.get("loanTerm"),//ระยะเวลาสัญญา (งวด)
					M.edits(data.get("totalPremium")),//เบี้ยประกัน
					data.get("address1"),//ที่อยู่1
					data.get("address2"),//ที่อยู่2
					data.get("address3"),//ที่อยู่3
					data.get("address4"),//ที่อยู่4
					data.get("zipCode"),//รหัสไปรษณีย์
					data.get("mobilePhone"),//เบอร์ มือถือ
					data.get("homePhone"),//เบอร์บ้าน
					data.get("officePhone"),//เบอร์โทร ที่ทำงาน
					data.get("salesFName"),//ชื่อ ผผ.
					data.get("salesLName"),//นามสกุล ผผ.
					data.get("dealerName"),
					data.get("loanContractNo"),//เลขที่ สญ.
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//งวดแรก
					M.edits(data.get("firstInstallment")),//ค่างวดแรก
					M.edits(data.get("lastInstallment")),//ค่างวดสุดท้าย
					DateInfo.formatDate(1,data.get("loanLastDueDate")),//งวดสุดท้าย
					
					DateInfo.formatDate(1,data.get("receiveAppDate")),
					data.get("commiteePName"),//คำนำหน้า ผู้ค้ำ
					data.get("commiteeFName"),//ชื่อ ผู้ค้ำ
					data.get("commiteeLName"),//นามสกุล ผู้ค้ำ
					DateInfo.formatDate(1,data.get("commiteeBirthDate")),//วันเกิด ผู้ค้ำ
					data.get("commiteeGender"),//เพศ ผู้ค้ำ
					data.get("commiteeIdNo"),//เลขที่ปชช. ผู้ค้ำ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
			};
		}
		
		return row;
	}
	//---------------------------------------------
	// INSERT ROW ISUZU GI
	//---------------------------------------------
	public static Object[] insertRowIsuzu_GI(int rowNo,Hashtable<String,String> data,char type){
		// Uses commission* and salesPromotion* key names instead of the commTC family, and has two
		// percentage columns, each passed to M.multiply with "100" and 2.
		Object[] row = null;
		
		if(type == BILLING){
			// tempPolicyNo is the first visible column and is repeated among the trailing hidden
			// columns.
			row = new Object[]{	false,
					data.get("tempPolicyNo"),
					data.get("firstName"),
					data.get("lastName"),
					data.get("citizenID"),
					M.edits(data.get("term")),
					M.edits(data.get("sum")),
					M.edits(data.get("totalPremium")),
					DateInfo.formatDate(1,data.get("applicationDate")),
					data.get("applicationStatus"),
					DateInfo.formatDate(1,data.get("unwApproveDate")),
					DateInfo.formatDate(1,data.get("effectiveDate")),
					data.get("policyNo"),
					data.get("productName"),
					M.edits(M.multiply(data.get("commissionRate"),"100",2))+"%",
					M.edits(data.get("commissionTotal")),
					M.edits(data.get("commissionBeforeVAT")),
					M.edits(data.get("commissionVAT")),
					M.edits(data.get("commissionWHT")),
					M.edits(data.get("commissionPayable")),
					M.edits(M.multiply(data.get("salesPromotionRate"),"100",2))+"%",
					M.edits(data.get("salesPromotion")),
					M.edits(data.get("salesPromotionBeforeVAT")),
					M.edits(data.get("salesPromotionVAT")),
					M.edits(data.get("salesPromotionWHT")),
					M.edits(data.get("salesPromotionPayable")),
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),
			};
		}else if(type == PAYMENT){
			// Payment form ends at salesPromotionPayable with no hidden columns. sum is at 5 and
			// totalPremium at 6, as the index methods return.
			row = new Object[]{	data.get("tempPolicyNo"),
					data.get("firstName"),
					data.get("lastName"),
					data.get("citizenID"),
					M.edits(data.get("term")),
					M.edits(data.get("sum")),
					M.edits(data.get("totalPremium")),
					DateInfo.formatDate(1,data.get("applicationDate")),
					data.get("applicationStatus"),
					DateInfo.formatDate(1,data.get("unwApproveDate")),
					DateInfo.formatDate(1,data.get("effectiveDate")),
					data.get("policyNo"),
					data.get("productName"),
					M.edits(M.multiply(data.get("commissionRate"),"100",2))+"%",
					M.edits(data.get("commissionTotal")),
					M.edits(data.get("commissionBeforeVAT")),
					M.edits(data.get("commissionVAT")),
					M.edits(data.get("commissionWHT")),
					M.edits(data.get("commissionPayable")),
					M.edits(M.multiply(data.get("salesPromotionRate"),"100",2))+"%",
					M.edits(data.get("salesPromotion")),
					M.edits(data.get("salesPromotionBeforeVAT")),
					M.edits(data.get("salesPromotionVAT")),
					M.edits(data.get("salesPromotionWHT")),
					M.edits(data.get("salesPromotionPayable")),
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW SGC GT
	//---------------------------------------------
	public static Object[] insertRowSGC_GT(int rowNo,Hashtable<String,String> data,char type){
		// Layout with home and office address blocks, carrying the running number as a String like
		// the insertRowJMT_PL layout.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, running number, visible fields, commission block, then planCode,
			// tempPolicyNo and payDate.
			row = new Object[]{	false,//NONE
					rowNo+"",//NO
					DateInfo.formatDate(1,data.get("applicationDate")),//วันที่รับงาน
					data.get("branchCode"),//รหัสสถานที่ขาย
					data.get("preName"),//คำนำหน้าชื่อ
					data.get("firstName"),//ชื่อต้น
					data.get("lastName"),//นามสกุล
					data.get("citizenID"),//เลขที่บัตรประชาชน
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					data.get("address1"),//ที่อยู่
					data.get("address2"),//ตำบล
					data.get("province"),//จังหวัด
					data.get("zipCode"),//รหัสไปรษณีย์
					data.get("mobilePhone"),//เบอร์มือถือ
					data.get("homePhone"),//เบอร์บ้าน
					data.get("officePhone"),//เบอร์ทำงาน
					data.get("occupation"),//อาชีพ
					data.get("officeName"),//ชื่อสถานที่ทำงาน
					data.get("officeAddress1"),//ที่อยู่
					data.get("officeAddress2"),//ตำบล
					data.get("officeProvince"),//จังหวัด
					data.get("officeZipCode"),//รหัสไปรษณีย์
					data.get("insureTerm"),//ระยะเวลาเอาประกัน
					M.edits(data.get("totalPremium")),//เบี้ยประกัน		
					data.get("planSpec"),
					data.get("salesCode"),//รหัสผู้ขาย
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่เริ่มเอาประกัน
					data.get("remark"),
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form keeps the running number at 0, so totalPremium sits at 23, the index
			// returned for this layout.
			row = new Object[]{	rowNo+"",//NO
					DateInfo.formatDate(1,data.get("applicationDate")),//วันที่รับงาน
					data.get("branchCode"),//รหัสสถานที่ขาย
					data.get("preName"),//คำนำหน้าชื่อ
					data.get("firstName"),//ชื่อต้น
					data.get("lastName"),//นามสกุล
					data.get("citizenID"),//เลขที่บัตรประชาชน
					DateInfo.formatDate(1,data.get("birthDate")),//วันเกิด
					data.get("gender"),//เพศ
					data.get("address1"),//ที่อยู่
					data.get("address2"),//ตำบล
					data.get("province"),//จังหวัด
					data.get("zipCode"),//รหัสไปรษณีย์
					data.get("mobilePhone"),//เบอร์มือถือ
					data.get("homePhone"),//เบอร์บ้าน
					data.get("officePhone"),//เบอร์ทำงาน
					data.get("occupation"),//อาชีพ
					data.get("officeName"),//ชื่อสถานที่ทำงาน
					data.get("officeAddress1"),//ที่อยู่
					data.get("officeAddress2"),//ตำบล
					data.get("officeProvince"),//จังหวัด
					data.get("officeZipCode"),//รหัสไปรษณีย์
					data.get("insureTerm"),//ระยะเวลาเอาประกัน
					M.edits(data.get("totalPremium")),//เบี้ยประกัน		
					data.get("planSpec"),
					data.get("salesCode"),//รหัสผู้ขาย
					DateInfo.formatDate(1,data.get("effectiveDate")),//วันที่เริ่มเอาประกัน
					data.get("remark"),
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//COMMISSION RATE
					M.edits(data.get("commTC")),//TOTAL COMMISSION
					M.edits(data.get("commTCBeforeVat")),//COMMISSION BEFORE VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//COMMISSION NET
					
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// INSERT ROW STANDARD
	//---------------------------------------------
	public static Object[] insertRowStandard(int rowNo,Hashtable<String,String> data,char type){
		// Fallback layout for plans no dedicated builder claims, and also the layout chosen
		// explicitly for two report classes in getAppendRow*.
		Object[] row = null;
		
		if(type == BILLING){
			// Billing form: flag, payDate and the visible fields, commission block, then planCode,
			// tempPolicyNo and payDate once more.
			row = new Object[]{	false,//NONE
					DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("financialProduct"),//ผลิตภัณฑ์
					data.get("branchCode"),//สาขา
					data.get("loanContractNo"),//Account สัญญาเลขที่
					data.get("preName"),//คำนำหน้า
					data.get("firstName"),//ชื่อ
					data.get("lastName"),//นามสกุล
					data.get("certificate"),//หมายเลขบัตรประชาชน
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันกำหนดชำระงวดแรกตามสัญญา
					data.get("salesID"),//รหัส ผผ.
					M.edits(data.get("saAmount")),//ยอดเอาประกัน
					data.get("insuranceTerm"),//ระยะเวลาเอาประกันภัย
					M.edits(data.get("premium")),//ค่าเบี้ยประกัน
					data.get("status"),//สถานะ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
					data.get("planCode"),
					data.get("tempPolicyNo"),
					DateInfo.formatDate(1,data.get("payDate")),//PAYMENT DATE
			};
		}else if(type == PAYMENT){
			// Payment form: 20 visible columns with no hidden ones. saAmount at 10 and premium at
			// 12 are the defaults of getSumIndexPosition and getPremiumIndexPosition.
			row = new Object[]{	DateInfo.formatDate(1,data.get("payDate")),//เงินเข้าบัญชี
					data.get("financialProduct"),//ผลิตภัณฑ์
					data.get("branchCode"),//สาขา
					data.get("loanContractNo"),//Account สัญญาเลขที่
					data.get("preName"),//คำนำหน้า
					data.get("firstName"),//ชื่อ
					data.get("lastName"),//นามสกุล
					data.get("certificate"),//หมายเลขบัตรประชาชน
					DateInfo.formatDate(1,data.get("loanFirstDueDate")),//วันกำหนดชำระงวดแรกตามสัญญา
					data.get("salesID"),//รหัส ผผ.
					M.edits(data.get("saAmount")),//ยอดเอาประกัน
					data.get("insuranceTerm"),//ระยะเวลาเอาประกันภัย
					M.edits(data.get("premium")),//ค่าเบี้ยประกัน
					data.get("status"),//สถานะ
					
					M.edits(M.multiply(data.get("rateComm"),"100",2))+"%",//ค่าคอมฯ 
					M.edits(data.get("commTC")),//COMMISSION
					M.edits(data.get("commTCBeforeVat")),//ยอดก่อน VAT
					M.edits(data.get("vat")),//7%
					M.edits(data.get("tax")),//3%
					M.edits(data.get("commNetAmount")),//NET COMMISSION
			};
		}
		
		return row;
	}
	
	//---------------------------------------------
	// GENERATE BILLING STANDARD
	//---------------------------------------------
	public static String generateBillingStd(String branchCode,String bankCode,String startDate,String endDate,String[] bankAccount,String path,String branchFileName){
		// Builds a fresh DrawRptBillingStd carrying the partner codes, the window, the account
		// pair, the output path and the file-name part.
		DrawRptBillingStd billingStd = new DrawRptBillingStd(branchCode,bankCode,startDate,endDate,bankAccount,path,branchFileName);

		// The file name is read only after generateBilling reports success; failure returns "" so
		// callers can test for an empty result.
		if(!billingStd.generateBilling()){
			return "";
		}
		
		return billingStd.getFileName();
	}
	//---------------------------------------------
	// GENERATE BILLING
	//---------------------------------------------
	public static String generateBilling(String planCode,String startDate,String endDate,boolean isReport,String path){
		// Creates a new report object of the first class that claims planCode and asks it for an
		// XLS file. Returns the file name, or "" when generation fails or no class claims the
		// plan. The two cases cannot be told apart from the result. There is no bankCode here, so
		// COOP_TLI is not excluded from the COOP layouts on this path.
		String fileName = "";
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			DrawRptApproveCreditPlus rpt = new DrawRptApproveCreditPlus();
			// Each branch returns "" at once on failure, so fileName is set only after a
			// successful run.
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			DrawRptApproveSMECreditPlus rpt = new DrawRptApproveSMECreditPlus();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			DrawRptSubmitODTNCreditCare rpt = new DrawRptSubmitODTNCreditCare();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			DrawRptBillingLE rpt = new DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.orico.DrawRptBillingLE rpt = new utility.adc.excel.tlp.orico.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			DrawRptBillingPL rpt = new DrawRptBillingPL();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.wlc.DrawRptBillingLE rpt = new utility.adc.excel.tlp.wlc.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.toyota.DrawRptBillingLE rpt = new utility.adc.excel.tlp.toyota.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.amanah.DrawRptBillingLE rpt = new utility.adc.excel.tlp.amanah.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.coop.DrawRptBillingPL rpt = new utility.adc.excel.tlp.coop.DrawRptBillingPL();
			// The COOP and COOP2 report classes take one extra boolean argument, passed here as
			// true.
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path,true)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.coop2.DrawRptBillingPL rpt = new utility.adc.excel.tlp.coop2.DrawRptBillingPL();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path,true)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.nissan.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.nissan.DrawRptBillingLE rpt = new utility.adc.excel.tlp.nissan.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.sgf.DrawRptBillingLE rpt = new utility.adc.excel.tlp.sgf.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.phithan.DrawRptBillingLE rpt = new utility.adc.excel.tlp.phithan.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			DrawRptBillingGI rpt = new DrawRptBillingGI();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			DrawRptBillingGT rpt = new DrawRptBillingGT();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.quickleasing.DrawRptBillingLE rpt = new utility.adc.excel.tlp.quickleasing.DrawRptBillingLE();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
				
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			DrawRptBillingRatchthani rpt = new DrawRptBillingRatchthani();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			DrawRptBilling rpt = new DrawRptBilling();
			if(!rpt.generateBilling(startDate, endDate, "XLS",isReport,path)) return "";
			fileName = rpt.getFileName();
		}
		
		// Still "" when no report class claimed the plan.
		return fileName;
	}
	
	//---------------------------------------------
	// GENERATE PAYMENT STANDARD
	//---------------------------------------------
	public static String generatePaymentStd(String branchCode,String bankCode,String startDate,String endDate,String[] bankAccount,String path,String branchFileName,Vector detailPayment){
		// Same as generateBillingStd, but the payment detail Vector is passed to generatePayment,
		// which decides success.
		DrawRptBillingStd billingStd = new DrawRptBillingStd(branchCode,bankCode,startDate,endDate,bankAccount,path,branchFileName);
		
		if(!billingStd.generatePayment(detailPayment)){
			return "";
		}
		
		return billingStd.getFileName();
	}
	//---------------------------------------------
	// GENERATE PAYMENT
	//---------------------------------------------
	public static String generatePayment(String planCode,String startDate,String endDate,Vector detailPayment){
		// Same lookup and return rules as generateBilling. Payment generation takes only the
		// window and the detail Vector, with no output format, isReport flag or path.
		String fileName = "";
		
		if(DrawRptApproveCreditPlus.isPlanOfReport(planCode)){
			DrawRptApproveCreditPlus rpt = new DrawRptApproveCreditPlus();
			// A failed run returns "" at once, before the file name is read.
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptApproveSMECreditPlus.isPlanOfReport(planCode)){
			DrawRptApproveSMECreditPlus rpt = new DrawRptApproveSMECreditPlus();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptSubmitODTNCreditCare.isPlanOfReport(planCode)){
			DrawRptSubmitODTNCreditCare rpt = new DrawRptSubmitODTNCreditCare();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
		
		}else if(DrawRptBillingLE.isPlanOfReport(planCode)){
			DrawRptBillingLE rpt = new DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
		
		}else if(utility.adc.excel.tlp.orico.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.orico.DrawRptBillingLE rpt = new utility.adc.excel.tlp.orico.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBillingPL.isPlanOfReport(planCode)){
			DrawRptBillingPL rpt = new DrawRptBillingPL();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.wlc.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.wlc.DrawRptBillingLE rpt = new utility.adc.excel.tlp.wlc.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.toyota.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.toyota.DrawRptBillingLE rpt = new utility.adc.excel.tlp.toyota.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.amanah.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.amanah.DrawRptBillingLE rpt = new utility.adc.excel.tlp.amanah.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.coop.DrawRptBillingPL.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.coop.DrawRptBillingPL rpt = new utility.adc.excel.tlp.coop.DrawRptBillingPL();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.coop2.DrawRptBillingPL.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.coop2.DrawRptBillingPL rpt = new utility.adc.excel.tlp.coop2.DrawRptBillingPL();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.sgf.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.sgf.DrawRptBillingLE rpt = new utility.adc.excel.tlp.sgf.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.phithan.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.phithan.DrawRptBillingLE rpt = new utility.adc.excel.tlp.phithan.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBillingGI.isPlanOfReport(planCode)){
			DrawRptBillingGI rpt = new DrawRptBillingGI();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBillingGT.isPlanOfReport(planCode)){
			DrawRptBillingGT rpt = new DrawRptBillingGT();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(utility.adc.excel.tlp.quickleasing.DrawRptBillingLE.isPlanOfReport(planCode)){
			utility.adc.excel.tlp.quickleasing.DrawRptBillingLE rpt = new utility.adc.excel.tlp.quickleasing.DrawRptBillingLE();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
				
		}else if(DrawRptBillingRatchthani.isPlanOfReport(planCode)){
			DrawRptBillingRatchthani rpt = new DrawRptBillingRatchthani();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
			
		}else if(DrawRptBilling.isPlanOfReport(planCode)){
			DrawRptBilling rpt = new DrawRptBilling();
			if(!rpt.generatePayment(startDate, endDate,detailPayment)) return "";
			fileName = rpt.getFileName();
		}
		
		return fileName;
	}
	
	/**
	 * Returns every date from startDate to endDate, both ends included, one day apart. 20240130 to
	 * 20240202 gives 20240130, 20240131, 20240201 and 20240202. Equal dates give a one-element
	 * list.
	 */
	public static Vector<String> getDateList(String startDate,String endDate){
		Vector<String> date = new Vector<String>();
		date.add(startDate);
		// The loop stops only on an exact string match. endDate must therefore be in the same
		// format as DateInfo.nextDay's output and reachable by stepping forward from startDate.
		while(startDate.compareTo(endDate) != 0){
			startDate = DateInfo.nextDay(startDate, 1);
			date.add(startDate);
		}
		
		return date;
	}
	
	/**
	 * True for three branch and bank pairs: the TLBRANCH_COOP branch with COOP_TLI, and the
	 * KTC_TMK and MICRO pairs. These are the pairs handled apart elsewhere: COOP_TLI is kept out
	 * of the COOP layouts, and KTC_TMK and MICRO get fixed plan lists. A null branchCode throws
	 * NullPointerException.
	 */
	public static boolean isUseStandard(String branchCode,String bankCode){
		if(	(branchCode.equals(BankAssure.TLBRANCH_COOP)   	 && bankCode.equals(BankAssure.COOP_TLI)) ||
				(branchCode.equals(BankAssure.TLBRANCH_KTC_TMK)  && bankCode.equals(BankAssure.KTC_TMK)) ||
				(branchCode.equals(BankAssure.TLBRANCH_MICRO)	 && bankCode.equals(BankAssure.MICRO)) 
			){
			return true;
		}
		return false;
	}
	
	
}
