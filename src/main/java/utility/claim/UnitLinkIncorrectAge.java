/*
 * Computes an amount that follows from a misstated insured age on a unit-linked policy by
 * comparing the stated age with the correct age. insuredLive splits the time from effectiveDate to
 * atDate into whole years and months, runs calcCOI once per age and returns M.subnum of the two
 * results. insuredDeath either scales the sum by a ratio of two TOM.getTOM rates or falls back to
 * insuredLive. All amounts travel as strings through manit.M calls.
 */
package utility.claim;

import utility.support.DateInfo;

public class UnitLinkIncorrectAge {
	public static String insuredLive(String effectiveDate,String insuredAge, String sum, String sex,
						  String planCode,String correctAge,String atDate) throws Exception {
		
		// Ages are compared as strings, so "5" and "05" count as different and go on to the
		// calculation.
		if (insuredAge.compareTo(correctAge) == 0) 
			return "0";
		// differ age
		String yymmdd = DateInfo.calyymmdd(effectiveDate, atDate);
		System.out.println("IncorrectAge.calcInsuredLive() "+atDate+"-"+effectiveDate+"="+yymmdd);
		System.out.println("IncorrectAge.calcInsuredLive() yymmdd ="+yymmdd);
		
		// The elapsed string is read by position: characters 0-1 give whole years and 2-3 give
		// months, so "030500" yields year 3, month 5, and the day part is not used.
		int year = Integer.parseInt(yymmdd.substring(0,2));
		int month = Integer.parseInt(yymmdd.substring(2,4));
		
		
		String qInsured = "0";
		String qCorrect = "0";
		String coiInsured = calcCOI(effectiveDate, insuredAge, sum, sex, planCode, year, month); 
		System.out.println("IncorrectAge.calcInsuredLive() coiInsured="+coiInsured);
		
		String coiCorrect = calcCOI(effectiveDate, correctAge, sum, sex, planCode, year, month);
		System.out.println("IncorrectAge.calcInsuredLive() coiCorrect="+coiCorrect);
		
		return manit.M.subnum(coiInsured,coiCorrect);	
	}
	
	public static String insuredDeath(String effectiveDate, String insuredAge,
			String sum, String sex, String planCode,
			String correctInsuredAge,String atDate) throws Exception {
		
		if (insuredAge.compareTo(correctInsuredAge) == 0) 
			return "0";
		String yymmdd = DateInfo.calyymmdd(effectiveDate, atDate);
		System.out.println("IncorrectAge.insuredDeath() "+atDate+"-"+effectiveDate+"="+yymmdd);
		
		// This test is numeric, unlike the string test above. A stated age below the correct one
		// scales the sum, and both ages are first moved on by the elapsed years: correct age 40
		// with "030500" looks up age 43.
		if (Integer.parseInt(insuredAge) < Integer.parseInt(correctInsuredAge)) {
			String correctAge = manit.M.addnum(correctInsuredAge,yymmdd.substring(0,2));
			System.out.println("IncorrectAge.insuredDeath() correctInsuredAge="+correctInsuredAge+" corectAge="+correctAge);
			String qCorrectAge = insure.TOM.getTOM(planCode,effectiveDate,correctAge,sex);
			qCorrectAge = manit.M.multiply(qCorrectAge, "1",2);
			insuredAge = manit.M.addnum(insuredAge,yymmdd.substring(0,2));
			String qInsuredAge = insure.TOM.getTOM(planCode,effectiveDate,insuredAge,sex);
			qInsuredAge = manit.M.multiply(qInsuredAge,"1",2);
			System.out.println("IncorrectAge.insuredDeath() sex="+sex+" correctAge="+correctAge+" qCorrectAge="+qCorrectAge+" insuredAge="+insuredAge+" qInsuredAge="+qInsuredAge);
			sum = manit.M.multiply(sum,qInsuredAge,0);
			sum = manit.M.divide(sum,qCorrectAge,0);
			System.out.println("IncorrectAge.insuredDeath() sum="+sum);
			return sum;
		}else { // insuredAge > correct age
			
			// Here the result is the COI difference from insuredLive, not a scaled sum.
			String coi = insuredLive(effectiveDate, insuredAge,sum, sex, planCode, correctInsuredAge, atDate);
				
			System.out.println("IncorrectAge.insuredDeath() coi="+coi);
			
			return coi;
		}
		
	}
	
	public static String calcCOI(String effectiveDate,String age, String sum, String sex, 
			String planCode,int year,int month) throws Exception {
		String qInsured = "0";
		// One rate lookup per whole year, starting at the given age and moving it on with M.inc
		// after each pass; year 0 skips the loop.
		for (int i=1;i<=year;i++) {
			String q = insure.TOM.getTOM(planCode,effectiveDate,age,sex);
			q = manit.M.multiply(q,"1",4);
			qInsured = manit.M.addnum(qInsured,q,4);
			age = manit.M.inc(age);
		}
		
		if (month != 0) {
			// Leftover months weight one more rate, taken at the age the loop reached: year 2,
			// month 6 adds the rates at a and a+1 in full plus the rate at a+2 times 6/12.
			String factor = manit.M.divide(month+"","12",4);
			
			String q = insure.TOM.getTOM(planCode,effectiveDate,age,sex);
			q = manit.M.multiply(q,"1",4);
			q = manit.M.multiply(q,factor,4);
			qInsured = manit.M.addnum(qInsured,q,4);
		}
		
		String coiInsured = manit.M.multiply(qInsured,sum,0);
		coiInsured = manit.M.divide(coiInsured,"1000",0);
		
		return coiInsured;
	}
}
