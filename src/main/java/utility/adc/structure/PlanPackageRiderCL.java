/*
 * Builds, for one credit-life plan and one set of loan inputs, a list of coverage rows. Each row
 * is a Hashtable with the keys riderGroup, riderType, riderName, riderSum and riderPrem. A
 * constructor fills the list at once through initRiderList: a fixed LIFE row comes first, then one
 * row for each rider type the plan declares. Each row's sum and premium come from calPackCL, which
 * returns them joined as "sum@@premium" and picks an older or a newer MortgageService calculation
 * by plan code. getGroupRider maps a rider type to the group name that calPackCL selects on.
 */
package utility.adc.structure;

import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;

import java.util.Hashtable;
import java.util.Vector;

import layout.grouplife.mortgage.Rmortpolicy;

import manit.M;

import utility.grouplife.mortgage.MortgageService;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class PlanPackageRiderCL {

	/**
	 * Rows are kept in insertion order and filled by the constructor. Each initRiderList call
	 * appends a LIFE row plus one row per rider, so calling it again on the same object adds a
	 * second set after the first.
	 */
	Vector<Hashtable<String, String>> vPack = new Vector<Hashtable<String, String>>();

	/**
	 * Command-line check that needs at least seven arguments: plan code, cash flag, term, age,
	 * sex, sum and loan interest. It uses the constructor that takes loan interest and prints each
	 * row's five fields.
	 */
	public static void main(String[] args) {
		PlanPackageRiderCL rd = new PlanPackageRiderCL(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);

		Vector<Hashtable<String, String>> v = rd.getPackageRiderList();

		for (int i = 0; i < v.size(); i++) {
			Hashtable<String, String> h = v.get(i);
			System.out.println("----- rider CL #" + (i + 1) + " -----");
			System.out.println("riderGroup:" + h.get("riderGroup"));
			System.out.println("riderType:" + h.get("riderType"));
			System.out.println("riderName:" + h.get("riderName"));
			System.out.println("riderSum:" + h.get("riderSum"));
			System.out.println("riderPrem:" + h.get("riderPrem"));
		}
	}

	/**
	 * Goes through the six-argument calculation, which passes loan interest as "0.000000".
	 */
	public PlanPackageRiderCL(String planCode, String cash, String term, String age, String sex, String sum) {
		initRiderList(planCode, cash, term, age, sex, sum);
	}

	public PlanPackageRiderCL(String planCode, String cash, String term, String age, String sex, String sum,
			String loanInt) {
		initRiderList(planCode, cash, term, age, sex, sum, loanInt);
	}

	/**
	 * The plan's rider types decide how many rows follow the LIFE row, and a plan with no riders
	 * yields a one-row list. Row order follows the order of tlp.riderType().
	 */
	public void initRiderList(String planCode, String cash, String term, String age, String sex, String sum) {

		TLPlan tlp = PlanSpec.getPlan(planCode);
		String[] rider = tlp.riderType();
		Hashtable<String, String> f = new Hashtable<String, String>();

		// The LIFE row is added whatever riders the plan has, with a fixed group, type code and
		// name.
		f.put("riderGroup", "LIFE");
		f.put("riderType", M.stou("\u0E0A\u0E27"));
		f.put("riderName", M.stou("\u0E0A\u0E35\u0E27\u0E34\u0E15"));

		// calPackCL runs once for the sum and again for the premium, and each call keeps one half
		// of its "sum@@premium" result.
		f.put("riderSum", calPackCL("LIFE", planCode, cash, term, age, sex, sum).split("@@")[0]);
		f.put("riderPrem", calPackCL("LIFE", planCode, cash, term, age, sex, sum).split("@@")[1]);
		vPack.add(f);

		for (int i = 0; i < rider.length; i++) {
			System.out.println("FIRST " + rider[i]);
			RiderPlan rp = RiderSpec.riderType(rider[i]);
			Hashtable<String, String> h = new Hashtable<String, String>();
			// calPackCL keys on this group name. A group it has no branch for, such as HA, FID,
			// FIT, ADB or NOTMATCH, gets sum "0" and premium "0".
			h.put("riderGroup", getGroupRider(rp.riderType()));
			h.put("riderType", rp.riderType());
			h.put("riderName", RiderType.getTLFullName(rp.riderType()));

			String sumPremSt = calPackCL(getGroupRider(rp.riderType()), planCode, cash, term, age, sex, sum);
			String[] sumPremStArr = sumPremSt.split("@@");
			h.put("riderSum", sumPremStArr[0]);
			h.put("riderPrem", sumPremStArr[1]);

			System.out.println("MACK1 : " + rp.riderType());
			System.out.println("MACK2 : " + getGroupRider(rp.riderType()));
			System.out.println("MACK3 : " + RiderType.getTLFullName(rp.riderType()));
			System.out.println("MACK4 : " + sumPremStArr[0]);
			System.out.println("MACK5 : " + sumPremStArr[1]);

			vPack.add(h);
		}

	}

	/**
	 * Builds the same rows as the six-argument version, but loanInt is passed to every calPackCL
	 * call. The newer calculation then uses it as the interest whenever it is not blank.
	 */
	public void initRiderList(String planCode, String cash, String term, String age, String sex, String sum,
			String loanInt) {
		System.out.println("loanInt >> " + loanInt);
		TLPlan tlp = PlanSpec.getPlan(planCode);
		String[] rider = tlp.riderType();
		Hashtable<String, String> f = new Hashtable<String, String>();

		f.put("riderGroup", "LIFE");
		f.put("riderType", M.stou("\u0E0A\u0E27"));
		f.put("riderName", M.stou("\u0E0A\u0E35\u0E27\u0E34\u0E15"));

		f.put("riderSum", calPackCL("LIFE", planCode, cash, term, age, sex, sum, loanInt).split("@@")[0]);
		f.put("riderPrem", calPackCL("LIFE", planCode, cash, term, age, sex, sum, loanInt).split("@@")[1]);
		vPack.add(f);

		for (int i = 0; i < rider.length; i++) {
			System.out.println("FIRST " + rider[i]);
			RiderPlan rp = RiderSpec.riderType(rider[i]);
			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("riderGroup", getGroupRider(rp.riderType()));
			h.put("riderType", rp.riderType());
			h.put("riderName", RiderType.getTLFullName(rp.riderType()));

			String sumPremSt = calPackCL(getGroupRider(rp.riderType()), planCode, cash, term, age, sex, sum, loanInt);
			String[] sumPremStArr = sumPremSt.split("@@");
			h.put("riderSum", sumPremStArr[0]);
			h.put("riderPrem", sumPremStArr[1]);

			System.out.println("MACK1 : " + rp.riderType());
			System.out.println("MACK2 : " + getGroupRider(rp.riderType()));
			System.out.println("MACK3 : " + RiderType.getTLFullName(rp.riderType()));
			System.out.println("MACK4 : " + sumPremStArr[0]);
			System.out.println("MACK5 : " + sumPremStArr[1]);

			vPack.add(h);
		}

	}

	/**
	 * Returns the field itself, so any change a caller makes to the Vector is seen by this object.
	 */
	public Vector<Hashtable<String, String>> getPackageRiderList() {
		return vPack;
	}

	/**
	 * Tests the name against the RiderType predicates in a fixed order and returns the first
	 * match. A type that several predicates accept therefore gets the earliest group listed. Two
	 * literal type codes are also accepted for TPD and ADD besides the predicates.
	 */
	String getGroupRider(String name) {
		String showRider = "";
		System.out.println("getGroupRider() : " + name);
		if (RiderType.isTPD(name) || name.compareTo("\u0E17\u0E17\u0E17") == 0) {
			showRider = "TPD";
		} else if (RiderType.isTD(name)) {
			showRider = "TD";
		} else if (RiderType.isADD(name) || name.compareTo("\u0E2D\u0E2D\u0E2D") == 0) {
			showRider = "ADD";
		} else if (RiderType.isAME(name)) {
			showRider = "AME";
		} else if (RiderType.isHA(name)) {
			showRider = "HA";
		} else if (RiderType.isFID(name)) {
			showRider = "FID";
		} else if (RiderType.isFIT(name)) {
			showRider = "FIT";
		} else if (RiderType.isADB(name)) {
			showRider = "ADB";
		} else {
			// Any name that matches none of the tests ends here, and calPackCL returns "0@@0" for
			// this group.
			showRider = "NOTMATCH";
		}

		return showRider;
	}

	/**
	 * Delegates with loan interest "0.000000". That string is not blank, so the newer calculation
	 * uses it as the interest instead of its "0.00" default.
	 */
	public String calPackCL(String fn, String planCode, String cash, String term, String age, String sex, String sum) {

		return calPackCL(fn, planCode, cash, term, age, sex, sum, "0.000000");

	}

	public String calPackCL(String fn, String planCode, String cash, String term, String age, String sex, String sum,
			String loanInt) {
		try {
			// Term, sum and age are set to widths 2, 9 and 2 with M.setlen before any
			// MortgageService call sees them.
			term = M.setlen(term, 2);
			sum = M.setlen(sum, 9);
			age = M.setlen(age, 2);
			String lifePrem = "0.0";
			String tpdPrem = "0.0";
			String addPrem = "0.0";
			String prem = "0.0";

			// Values the chosen branch does not compute stay at "0.0". In the older branch this
			// holds for TD and AME, so those groups return "0.0@@0.0".
			String lifeSum = "0.0";
			String addSum = "0.0";
			String tdSum = "0.0";
			String ameSum = "0.0";
			String tpdSum = "0.0";
			String tdPrem = "0.0";
			String amePrem = "0.0";
			
			// These defaults apply when the plan has no EQUAL policy record; a record that is
			// found replaces both.
			String type = "A";
			String rate = "10";

			Rmortpolicy rmpol = MortgageService.accessMortPolicy("EQUAL", planCode);
			if (rmpol != null) {
				type = rmpol.get("type");
				rate = rmpol.get("rate");
			}

			// Plan codes that PlanType.isBankComMrtaTMBefore61 accepts use the older
			// seven-argument MortgageService calls. All other codes use the newer calls, which
			// also take plan code, interest, car type, VAT rate and loan month.
			if (PlanType.isBankComMrtaTMBefore61(planCode)) {

				System.out.println("CalPackCL(OLD) :" + fn + "|" + planCode + "|" + cash + "|" + term + "|" + age + "|"
						+ sex + "|" + sum);

				prem = MortgageService.getPremium(type, rate, age, sex, term, sum, cash);
				lifePrem = MortgageService.getLifePremium(type, rate, age, sex, term, sum, cash);
				tpdPrem = MortgageService.getTpdPremium(type, rate, age, sex, term, sum, cash);
				// The accident premium is what remains of the total after life and TPD. For
				// example, a total of 1000 with life 700 and TPD 200 gives 100.
				addPrem = M.subnum(M.subnum(prem, lifePrem), tpdPrem);

				lifeSum = MortgageService.getLifeSum(type, sum);
				addSum = MortgageService.getAccidentSum(type, sum);
				tpdSum = MortgageService.getTpdSum(planCode, type, rate, term, sum, prem, "0.00", "", "", "0", "0", "Y");

				// With cash "N" the three premiums are added onto a sum. For type C they go onto
				// the accident sum. Otherwise the TPD and life sums both become the life sum plus
				// the premiums: a life sum of 500000 with premiums 700, 200 and 100 gives 501000
				// for each.
				if (cash.equals("N")) {
					if (type.compareTo("C") == 0) {
						addSum = M.addnum(M.addnum(M.addnum(addSum, lifePrem, 0), tpdPrem, 0), addPrem, 0);
					} else {
						// tpdSum is set first, from lifeSum before it changes, and after the next
						// line both hold the same total.
						tpdSum = M.addnum(M.addnum(M.addnum(lifeSum, lifePrem, 0), tpdPrem, 0), addPrem, 0);
						lifeSum = M.addnum(M.addnum(M.addnum(lifeSum, lifePrem, 0), tpdPrem, 0), addPrem, 0);
					}

				}

				// Any sum that M.numeric rejects is replaced by "0", so the returned pair starts
				// with a number.
				if (!M.numeric(lifeSum)) {
					lifeSum = "0";
				}
				if (!M.numeric(addSum)) {
					addSum = "0";
				}
				if (!M.numeric(tpdSum)) {
					tpdSum = "0";
				}

				System.out.println("CHECK LIFE = " + "planCode:" + planCode + "|" + "type:" + type + "|" + "rate :"
						+ rate + "|" + "age:" + age + "|" + "sex:" + sex + "|" + "term :" + term + "|" + "sum :" + sum
						+ "|" + "cash :" + cash);
				System.out.println("CHECK TYPE:" + type);
				System.out.println("CHECK RATE:" + rate);
				System.out.println("CHECK PREM:" + prem);
				System.out.println("CHECK LIFE PREM:" + lifePrem);
				System.out.println("CHECK TPD PREM:" + tpdPrem);
				System.out.println("CHECK ADD PREM:" + addPrem);

			} else { // NEW
				
				System.out.println("CalPackCL(NEW) :" + fn + "|" + planCode + "|" + cash + "|" + term + "|" + age + "|" + sex + "|" + sum);
				// The VAT rate is looked up for today's system date and this plan, so the same
				// inputs can give different results on another run date.
				String vatRate = BankAssure.getVat(DateInfo.sysDate(), planCode);
				// Loan month and fee are fixed at "00" and "0" on every call.
				String loanMonth = "00";
				String carType = BankAssure.fixCarType(BankAssure.bankCodeFromPlan(planCode));
				String interest = "0.00";
				String fee = "0";
				
				// A blank loanInt keeps interest at "0.00". A null one throws at trim and the
				// failure reaches the caller.
				if (loanInt.trim().length() > 0)
					interest = loanInt;
				
				System.out.println("XXX CHECK LIFE = planCode:" + planCode + "|type:" + type + "|rate :" + rate + "|age:" + age + 
						"|sex:" + sex + "|term :" + term + "|sum :" + sum + "|cash :" + cash + "|interest :" + interest +
						"|carType :" + carType + "|vatRate :" + vatRate + "|loanMonth :" + loanMonth + "|interest :" + interest);
				
				prem = MortgageService.getPremium(planCode, type, rate, age, sex, term, sum, cash, "", interest, carType,
						vatRate, loanMonth);
				lifePrem = MortgageService.getLifePremium(planCode, type, rate, age, sex, term, sum, cash,
						interest, carType, vatRate,loanMonth);

				tpdPrem = MortgageService.getTpdPremium(planCode, type, rate, age, sex, term, sum, cash,
						interest, carType, vatRate,loanMonth);

				addPrem = MortgageService
						.getAccidentPremium(planCode, type, rate, age, sex, term, sum, cash,
								interest, carType, vatRate,loanMonth);
				
				amePrem = MortgageService.getAmePremium(planCode, type, rate,
						age, sex, term, sum, cash, interest, carType, vatRate,loanMonth);

				tdPrem = MortgageService.getTdPremium(planCode, type, rate, age,
						sex, term, sum, cash, interest, carType, vatRate,loanMonth);

				// lifePrem is requested a second time with the same arguments, and this later
				// value is the one returned.
				lifePrem = MortgageService
						.getLifePremium(planCode, type, rate, age, sex, term, sum, cash,interest,carType, vatRate,loanMonth);

				// The sums take the total premium prem as an input, so they are computed after the
				// premiums. Unlike the other sums here, lifeSum is not checked with M.numeric.
				lifeSum = MortgageService.getLifeSum(planCode, type, rate, term, sum, prem, interest, carType,
								vatRate,
								fee,
								loanMonth,
								cash);
				
				tpdSum = MortgageService.getTpdSum(planCode, type, rate, term, sum, prem, interest, carType, vatRate,
								fee,
								loanMonth,
								cash);

				if (!M.numeric(tpdSum))
					tpdSum = "0";

				addSum = MortgageService.getAccidentSum(planCode, type, rate, term, sum, prem, interest, carType, vatRate,
								fee,
								loanMonth,
								cash);

				if (!M.numeric(addSum)) addSum = "0";
				 

				tdSum = MortgageService.getTdSum(planCode, type, rate, term, sum, prem, interest, carType, vatRate,
								fee,
								loanMonth,
								cash);

				if (!M.numeric(tdSum)) tdSum = "0";
				 

				ameSum = MortgageService.getAmeSum(planCode, type, rate, term, sum, prem,
						interest, carType, vatRate, fee, loanMonth, cash);

				if (!M.numeric(ameSum)) ameSum = "0";
				

				System.out.println("CHECK TYPE:" + type);
				System.out.println("CHECK RATE:" + rate);
				System.out.println("CHECK PREM:" + prem);
				System.out.println("CHECK LIFE PREM:" + lifePrem);
				System.out.println("CHECK TPD PREM:" + tpdPrem);
				System.out.println("CHECK ADD PREM:" + addPrem);
				System.out.println("CHECK AME PREM:" + amePrem);
				System.out.println("CHECK TD PREM:" + tdPrem);

			}

			// fn is matched case-sensitively with compareTo, so for example "life" matches no
			// branch and gets "0@@0".
			if (fn.compareTo("LIFE") == 0) {
				System.out.println("RETURN LIFE :" + lifeSum + "@@" + lifePrem);
				return lifeSum + "@@" + lifePrem;
			} else if (fn.compareTo("ADD") == 0) {
				System.out.println("RETURN ADD :" + addSum + "@@" + addPrem);
				return addSum + "@@" + addPrem;
			} else if (fn.compareTo("TPD") == 0) {
				System.out.println("RETURN ADD :" + tpdSum + "@@" + tpdPrem);
				return tpdSum + "@@" + tpdPrem;
			} else if (fn.compareTo("TD") == 0) {
				System.out.println("RETURN TD :" + tdSum + "@@" + tdPrem);
				return tdSum + "@@" + tdPrem;
			} else if (fn.compareTo("AME") == 0) {
				System.out.println("RETURN AME PREM:" + ameSum + "@@" + amePrem);
				return ameSum + "@@" + amePrem;
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Reached only when fn names none of the branches above.
		return "0@@0";
	}

}
