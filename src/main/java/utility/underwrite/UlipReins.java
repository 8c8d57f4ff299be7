/*
 * Holds the reinsurance code tables with name lookups, plus helpers that compute premium,
 * commission, extra premium, attained age, monthly periods and quarters from string-encoded
 * numbers and dates. The lookups scan the static arrays and return "" or false on a miss; the
 * calculations are chains of M arithmetic on strings and DateInfo conversions. Date helpers
 * convert their inputs with DateInfo.toBE before comparing or slicing them.
 */
package utility.underwrite;

import common.datarequest.HeadtableData;

import manit.M;

import utility.cfile.XTempList;
import utility.support.DateInfo;

public class UlipReins {
	static final long serialVersionUID = 25611019001L;

	public static String[][] reinsure_type = {{"T","Treaty"},
												{"F","Facultative"},
												{"Q","Quota Share"}};
	public static String[][] company = {{"SR","Swiss Reinsurance Company"}};
	public static String[][] reinsure_status = {{"R","Reinsurance"},
													{"A","Alteration"},
													{"T","Termination"},
													{"N","No reinsurance"},
													{"a","Alteration (normal)"},
													{"t","Termination (normal)"}};
	/**
	 * Only R, A and T count as reinsured; N and the lowercase a and t do not, and matching is
	 * case-sensitive.
	 */
	public static String[] group_reins_status = new String[]{"R","A","T"};
	public static String[][] card_code_reinsurance = {{"NB","New business"},
														{"RN","Renewal"}};
	public static String[][] card_code_alteration = {{"CB","Date of birth change"},
														{"CN","Name change"},
														{"CM","Mode change"},
														{"CO","Occupation change"},
														{"RI","Reinstatement"},
														{"IE","Increase in extra mortality rate"},
														{"RE","Reduce in extra mortality rate"}};
	public static String[][] card_code_termination = {{"CX","Voided by Claim"},
														{"DE","Death"},
														{"CC","Cancel"},
														{"SD","Surrender"},
														{"NA","Not pay anything"},
														{"UX","Voided by Underwriter"},
														{"LP","Lapse"},
														{"VX","Voided Renewal by Claim"}};
	public static String[][] payment_status = {{"N","Normal"},{"C","Cancel"},{"P","Paid"}};
	
	/**
	 * A null key returns "" because equals is called on the table entry, not on the key.
	 */
	public static String getCompanyName(String key) {
		for (int i=0; i < company.length; i++) {
			if (company[i][0].equals(key))
				return company[i][1]; 
		}
		return "";
	}
	
	public static String getReinsureStatusName(String key) {
		for (int i=0; i < reinsure_status.length; i++) {
			if (reinsure_status[i][0].equals(key))
				return reinsure_status[i][1]; 
		}
		return "";
	}
	
	public static boolean isReinsure(String key) {
		for (String code : group_reins_status) {
			if (code.equals(key)) {
				return true;
			}
		}
		return false;
	}

	
	public static String getReinsureTypeName(String key) {
		for (int i=0; i < reinsure_type.length; i++) {
			if (reinsure_type[i][0].equals(key))
				return reinsure_type[i][1]; 
		}
		return "";
	}
	
	/**
	 * The three card-code tables share no code, so the order in which they are searched never
	 * changes the result.
	 */
	public static String getCardCodeName(String key) {
		for (int i=0; i < card_code_reinsurance.length; i++) {
			if (card_code_reinsurance[i][0].equals(key))
				return card_code_reinsurance[i][1]; 
		}
		for (int i=0; i < card_code_alteration.length; i++) {
			if (card_code_alteration[i][0].equals(key))
				return card_code_alteration[i][1]; 
		}
		for (int i=0; i < card_code_termination.length; i++) {
			if (card_code_termination[i][0].equals(key))
				return card_code_termination[i][1]; 
		}
		return "";
	}
	
	public static boolean isAlteration(String key) {
		for (int i=0; i < card_code_alteration.length; i++) {
			if (card_code_alteration[i][0].equals(key))
				return true;
		}
		return false;
	}
	
	public static boolean isTermination(String key) {
		for (int i=0; i < card_code_termination.length; i++) {
			if (card_code_termination[i][0].equals(key))
				return true;
		}
		return false;
	}
	
	public static String getPaymentStatusName(String key) {
		for (int i=0; i < payment_status.length; i++) {
			if (payment_status[i][0].equals(key))
				return payment_status[i][1]; 
		}
		return "";
	}
	
	/**
	 * Combined with getAccountCode, UA01 leads to Q02 and then Q, UA02 to S30 and then T; S40
	 * yields F but no reins_code maps to it. acc_code must not be null, since equals is called on
	 * it.
	 */
	public static String getReinsureType(String acc_code) {
		if (acc_code.equals("Q02")) {
			return "Q";
		} else if (acc_code.equals("S30")) {
			return "T";
		} else if (acc_code.equals("S40")) {
			return "F";
		}
		return "";
	}
	
	public static String getAccountCode(String reins_code) {
		if (reins_code.equals("UA01")) {
			return "Q02";
		} else if (reins_code.equals("UA02")) {
			return "S30";
		} 
		return "";
	}
	
	/**
	 * Only the first record of the query result is read; with no record the rate stays "0".
	 */
	public static String getPremiumRate(String plan, String age, String gender) throws Exception {
		
		String rate = "0";
		HeadtableData td = new HeadtableData();
		XTempList xtmpRate = td.getCommonreinsrateByPlanCode(plan, age,gender);
		System.out.println("-- xtmpRate size = "+xtmpRate.recordSize());
		if (xtmpRate.first()) {
			rate = xtmpRate.get("rate");
		}
		
		return rate;
	}
	
	public static String getPremium(String plan, String age, String gender, String ben) throws Exception {
	 
		String premium = "0.00";
		String rate = getPremiumRate(plan, age, gender);
		System.out.println("--- rate = "+ rate);
		// A rate equal to "0" skips the arithmetic entirely and returns "0.00" without touching
		// ben.
		if (M.cmps(rate, "0") != 0) {
			// The rate is divided by 12, multiplied by the benefit and then divided by 1000, with
			// scale 4 on the intermediate steps and 2 on the result.
			rate = M.divide(rate, "12", 4);
			premium = M.multiply(ben, rate, 4);
			premium = M.divide(premium, "1000", 2);
			System.out.println("--- premium = "+ premium);
		}
		return premium;
	}

	
	public static String getCommission(String eff_date, String acc_code, String anp, String emp) throws Exception {
		
		// Every '-' is replaced by '0', so a lone "-" becomes "0" and a value such as "-5" becomes
		// "05".
		String ac_anp = anp.replaceAll("-","0");
		String ac_emp = emp.replaceAll("-","0");
		
		// The cutoff is one year after eff_date moved back one month, cut to its first six
		// characters; commission is computed only when acc_code compares at or below it, otherwise
		// "0.00" is returned.
		String prev_2years = DateInfo.nextMonth(DateInfo.nextYear(eff_date,1), -1);
		prev_2years = prev_2years.substring(0,6);
		String commission = "0.00";
		if (M.cmps(acc_code,prev_2years) <= 0) {
			commission = M.addnum(ac_anp,ac_emp,2);
			commission = M.multiply("0.5",commission,2);		
		}
		return commission;
	}

	/**
	 * Dashes in the rate become zeros before it is multiplied by the benefit and divided by 100 at
	 * scale 2.
	 */
	public static String getExtraPremium(String extra_rate, String ben) throws Exception {
		
		String emp = extra_rate.replaceAll("-","0");
		emp = M.multiply(emp, ben, 2);
		return M.divide(emp,"100",2);
	}

	public static String getAttainAge(String eff_date, String birth_date, String age) throws Exception {
		
		eff_date = DateInfo.toBE(eff_date);
		birth_date = DateInfo.toBE(birth_date);
		
		String attain_age = age;		
		// Both dates have their day replaced by "00", so only the year-month difference matters;
		// the first two characters of the result are added to age, and one is taken away again
		// when the next two compare equal to "0".
		String yymmdd = DateInfo.calyymmdd(eff_date.substring(0,6)+"00",birth_date.substring(0,6)+"00");
		System.out.println("----- yymmdd = "+yymmdd);
		String year  = yymmdd.substring(0,2);
		String month = yymmdd.substring(2,4);
		attain_age = M.addnum(attain_age, year);
		if (M.cmps(month,"0")==0) {
			attain_age = M.subnum(attain_age, "1");
		}
		System.out.println("----- attain_age = "+attain_age);
		return attain_age;
	}
	
	public static String[] getStartEnd(String eff_date, String birth_date) throws Exception  {
		
		eff_date = DateInfo.toBE(eff_date);
		birth_date = DateInfo.toBE(birth_date);
		
		// Uses eff_date's year-month with birth_date's day, so the count runs in whole months from
		// the birth date; the first two characters are multiplied by 12 and added to the next two,
		// and start and end are that many months and one more month after birth_date, returned
		// through DateInfo.toAD.
		String yymmdd = DateInfo.calyymmdd(birth_date, eff_date+birth_date.substring(6));
		System.out.println("yymmdd = "+yymmdd);
		String time = yymmdd.substring(2,4);
		if (M.cmps(yymmdd.substring(0,2), "0")>0) {
			time = M.addnum(M.multiply(yymmdd.substring(0,2), "12",0),time);
		}
		System.out.println("time = "+time);
		System.out.println("nextMonth = "+ DateInfo.nextMonth(birth_date,M.ctoi(time)));
		String start_date = DateInfo.nextMonth(birth_date, M.ctoi(time));
		String end_date = DateInfo.nextMonth(birth_date, M.ctoi(M.addnum(time,"1")));
		System.out.println("---- start_date : "+start_date+" - endDate : "+end_date);
		start_date = DateInfo.toAD(start_date);
		end_date = DateInfo.toAD(end_date);
		
		return new String[] {start_date, end_date};
	}
		
	/**
	 * Returns the 1-based monthly period, counted from eff_date, whose range holds both start_date
	 * and end_date, or "" when end_date is reached before such a period is found.
	 */
	public static String getTimeACC(String eff_date, String start_date, String end_date) {
		eff_date = DateInfo.toBE(eff_date);
		start_date = DateInfo.toBE(start_date);
		end_date = DateInfo.toBE(end_date);
		
		System.out.println("eff_date_BE   = "+eff_date);
		System.out.println("start_date_BE = "+start_date);
		System.out.println("end_date_BE   = "+end_date);
		
		// Both slots start at eff_date so the first pass measures from the first period.
		String date[] = new String[] {eff_date, eff_date};
		
		String time = "";
		String yymmdd = "";
		
		do {
			System.out.println("----------------------------------");
			// The month count comes from the year-month of date[1] with eff_date's day; the first
			// two characters times 12 plus the next two give it, and date[0] and date[1] become
			// that many months and one more month after eff_date.
			yymmdd = DateInfo.calyymmdd(eff_date,date[1].substring(0,6)+eff_date.substring(6));
			System.out.println("yymmdd = "+yymmdd);			
			String month = yymmdd.substring(2,4);
			if (M.cmps(yymmdd.substring(0,2), "0")>0) {
				month = M.addnum(M.multiply(yymmdd.substring(0,2), "12",0),month);
			}
			date[0] = DateInfo.nextMonth(eff_date,M.ctoi(month));
			time = M.addnum(month,"1");
			date[1] = DateInfo.nextMonth(eff_date, M.ctoi(time));
			System.out.println("time = "+time);
			System.out.println(start_date+"---- date[0] = "+date[0]);
			System.out.println(end_date+"---- date[1] = "+date[1]);
			// Periods only move forward, so once date[0] reaches end_date no period can match.
			if (M.cmps(end_date, date[0]) <= 0) {
				time = "";
				break;
			}
		} 
		// Loops until start_date lies in [date[0], date[1]) and end_date lies in (date[0],
		// date[1]].
		while ((M.cmps(start_date, date[0]) < 0 || M.cmps(start_date, date[1]) >= 0 )
				|| (M.cmps(end_date, date[0]) <= 0 || M.cmps(end_date, date[1]) > 0));
		
		return time;
	}
	
	public static String getTimePay(String eff_date, String pay_date) {
		eff_date = DateInfo.toBE(eff_date);
		pay_date = DateInfo.toBE(pay_date);
		
		// Both days are replaced by "00", so the period number depends only on years and months;
		// the first two characters times 12 are added to the next two.
		String yymmdd = DateInfo.calyymmdd(eff_date.substring(0,6)+"00",pay_date.substring(0,6)+"00");
		System.out.println("yymmdd = "+yymmdd);
		String time = M.addnum(M.multiply(yymmdd.substring(0,2), "12",0), yymmdd.substring(2,4));
		System.out.println("time = "+time);
		return time;
	}
	
	public static String getQuarter(String date) throws Exception {
		
		// Everything from index 4 on is treated as the month, e.g. "202405" gives "05", which is
		// then checked against 3, 6 and 9 in turn.
		String month = date.substring(4);
		if (M.cmps(month, "3") <= 0)
			return "1";
		else if (M.cmps(month, "6") <= 0)
			return "2";
		else if (M.cmps(month, "9") <= 0)
			return "3";
		else
			return "4";		
	}
	
}
