/*
 * Decides sales-benefit criteria: whether a salesperson passes CFL training for a month, age in
 * years between two yyyymm months, income scaled by a percentage, and the smart-agent income
 * breakdown. The training check can go through the remote BlSalesCriterion service, or read
 * training and personnel files directly, where one overload opens the files, delegates and closes
 * them. Start months are fixed constants compared as yyyymm strings. Failures are rethrown with
 * the method name as a prefix.
 */
package utility.branch.income;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;

public class SalesCriterion {

/**
 * Both uncount checks ignore their arguments and always return false.
 */
public static boolean isRteUncountEfcyPolicy(Mrecord uncountefcypolicy, 
		String policyno) throws Exception {
	boolean isuncountpolicy = false;
	return isuncountpolicy;
}

public static boolean isRteUncountEfcyPlancode(Mrecord uncountefcy, 
		String plancode) throws Exception {
	boolean isuncountplancode = false;
	return isuncountplancode;
}

public static String getCFLTrainingStartMonth() throws Exception {
	return "255901";
}

/**
 * Returns true from the start month onward; for example, "255812" gives false and "255901" gives
 * true.
 */
public static boolean isCFLTrainingConditionStart(String yyyymm) throws Exception {
	boolean startcondition = false;
	try {
		if (M.cmps(yyyymm, getCFLTrainingStartMonth())<0) return startcondition;
		startcondition = true;
	} catch(Exception ex) {
		throw new Exception("isCFLTrainingConditionStart error: " + ex.getMessage());
	}
	return startcondition;
}

/**
 * Operation "01" sends the month and salesID, and the service returns a Boolean.
 */
public static boolean isCFLTrainingPass(String yyyymm, String salesid) throws Exception {
	boolean iscfltrainingpass = false;
	try {
		System.out.println("isCFLTrainingPass =======================================================================");
		System.out.println("\tyyyymm: "+yyyymm+"\tsalesID: "+salesid);
		Result rs = PublicRte.getClientResult("blbranch", 
				"rte.bl.branch.income.BlSalesCriterion", 
				new String[] {"01", yyyymm, salesid});
		if(rs.status()!=0) throw new Exception(rs.value().toString());
		iscfltrainingpass = ((Boolean)rs.value()).booleanValue();
		System.out.println("\tisCFLTrainingPass: "+iscfltrainingpass);
	} catch(Exception ex) {
		throw new Exception("isCFLTrainingPass error: " + ex.getMessage());
	}
	return iscfltrainingpass;
}

/**
 * The three files opened here are closed in finally even when the check throws. The five-argument
 * overload leaves closing to its caller.
 */
public static boolean isRteCFLTrainingPass(String yyyymm, String salesid) throws Exception {
	boolean iscfltrainingpass = false;
	Mrecord salestraining = null;
	Mrecord person = null;
	Mrecord oldperson = null;
	try {
		System.out.println("isRteCFLTrainingPass ====================================================================");
		System.out.println("\tyyyymm: "+yyyymm+"\tsalesID: "+salesid);
		salestraining = CFile.opens("salestraining"+yyyymm+"@salesbenefit");
		person = CFile.opens("person@sales");
		oldperson = CFile.opens("oldperson@sales");
		iscfltrainingpass = isRteCFLTrainingPass(salestraining, person, oldperson, yyyymm, salesid);
	} catch(Exception ex) {
		throw new Exception("isRteCFLTrainingPass error: " + ex.getMessage());
	} finally {
		if(salestraining!=null) salestraining.close();
		if(person!=null) person.close();
		if(oldperson!=null) oldperson.close();
	}
	return iscfltrainingpass;
}

public static boolean isRteCFLTrainingPass(Mrecord salestraining, Mrecord person, Mrecord oldperson, String yyyymm, String salesid) throws Exception {
	boolean iscfltrainingpass = false;
	try {
		System.out.println("isRteCFLTrainingPass ====================================================================");
		System.out.println("\tyyyymm: "+yyyymm+"\tsalesID: "+salesid);
		salestraining.start(1);
		String birthdate = PersonnelData.getRteBirthDateBySalesID(person, oldperson, salesid);
		System.out.println("\tbirthdate: "+birthdate);
		// A birth date that is not eight characters after trimming, or that M.itis flags for '0',
		// counts as a pass rather than a failure.
		if(birthdate.trim().length()!=8 || M.itis(birthdate, '0')) {
			System.out.println("\tbirthdate not correct: "+birthdate); 
			return true;
		}
		// Salespeople aged 56 or more pass without training. For example, month "256005" with
		// birth "25040712" gives 2560-2504=56, and because 05-07 is not positive it drops to 55,
		// so the training check still applies.
		if( M.cmps(SalesCriterion.getMonthToMonthAge(yyyymm, birthdate.substring(0, 6)), "56")>=0) return true;
		// All three course keys, salesid+"01", "02" and "03", must exist on index 1, and the chain
		// stops at the first miss.
		if(salestraining.equal(salesid+"01") && salestraining.equal(salesid+"02") && 
				salestraining.equal(salesid+"03")) {
			iscfltrainingpass = true;
		}
		System.out.println("\tflag: "+iscfltrainingpass);
	} catch(Exception ex) {
		throw new Exception("isRteCFLTrainingPass error: " + ex.getMessage());
	}
	return iscfltrainingpass;
}

/**
 * Counts whole years from start to end month and throws when start is later than end.
 */
public static String getMonthToMonthAge(String endyyyymm, String startyyyymm) throws Exception {
	String age = "000";
	try {
		System.out.println("getMonthToMonthAge ======================================================================");
		System.out.println("\tendyyyymm: "+endyyyymm+"\tstartyyyymm: "+startyyyymm);
		if(M.cmps(startyyyymm, endyyyymm)>0)
			throw new Exception("startyyyymm "+startyyyymm+" > "+"endyyyymm "+endyyyymm);
		String endyyyy = endyyyymm.substring(0, 4);
		String endmm = endyyyymm.substring(4);
		String startyyyy = startyyyymm.substring(0, 4);
		String startmm = startyyyymm.substring(4);
		age = M.setlen(M.subnum(endyyyy,startyyyy),3);
		// When the end month is not later than the start month the year is not yet complete, so
		// the count drops by one. For example, "256005" from "250005" gives 59.
		if(M.cmps(M.subnum(endmm,startmm),"0")<=0) age = M.dec(age);
		System.out.println("\tage: "+age);
	} catch(Exception ex) {
		throw new Exception("getMonthToMonthAge error: " + ex.getMessage());
	}
	return age;
}

/**
 * percentrate is turned into a two-decimal rate before multiplying, so finer rates are cut to two
 * places. For example, income "1000" at "10" becomes 1000 × 0.10.
 */
public static String calNewIncomeByPercentRate(String increasesub, String percentrate, int figure)
		throws Exception {
	String newincome = "0.00";
	try {
		System.out.println("calNewIncomeByPercentRate ===============================================================");
		System.out.println("\tincome: "+increasesub+"\tpercentrate: "+percentrate);
		String rate = M.divide(percentrate, "100", 2);
		System.out.println("\trate: "+rate);
		newincome = M.multiply(increasesub, rate, figure);
		System.out.println("\tnewincome: "+newincome);
	} catch(Exception ex) {
		throw new Exception("calNewIncomeByPercentRate error: " + ex.getMessage());
	}
	return newincome;
}

public static String getSmartAgentStartMonth() throws Exception {
	return "255901";
}

/**
 * Returns seven whole-number amounts: attended class, not attended, late, prospect, financial,
 * performance and total. Each missed class costs 300 and each late time costs 200. For example,
 * refsalary "10000" at 50% attendance with one miss and two lates gives 5000, -300 and -400.
 */
public static String[] getSmartAgentIncome(String refsalary
		, String attendclassrate, String unattendclass, String latertime, String prospectrate
		, String financialrate, String performancerate) throws Exception {
	String attendclass = "0";
	String notattendclass = "0";
	String latetime = "0";
	String prospect = "0";
	String financial = "0";
	String performance = "0";
	String total = "0";
	String[] smartagentincome = null;
	try {
		attendclass = M.multiply(refsalary, M.divide(attendclassrate,"100",2), 0);
		notattendclass = M.multiply("-300", unattendclass, 0);
		latetime = M.multiply("-200", latertime, 0);
		prospect = M.multiply(refsalary, M.divide(prospectrate,"100",2), 0);
		financial = M.multiply(refsalary, M.divide(financialrate,"100",2), 0);
		performance = M.multiply(refsalary, M.divide(performancerate,"100",2), 0);
		total = M.addnum( attendclass, notattendclass, 0);
		total = M.addnum( total, latetime, 0);
		total = M.addnum( total, prospect, 0);
		total = M.addnum( total, financial, 0);
		total = M.addnum( total, performance, 0);
	} catch(Exception ex) {
		// Only the message is rethrown here, without the method-name prefix used elsewhere.
		throw new Exception(ex.getMessage());
	}
	smartagentincome = new String[] {attendclass,notattendclass,latetime
			,prospect,financial,performance,total};
	return smartagentincome;
}

public static String getSmartAgentPhase2StartMonth() {
	return "255910";
}

}
