package utility.underwrite;
import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;
import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class STPOrdCondition {
	AppSet A;
	Record myapp;
	Record htotal;
	boolean haveHealthInsurance = false;
	boolean forwardHQ = false;
	Vector checkOut; //(String [] (infotype,refNo))
	Vector parentSub; //(String refNo + status)
	boolean forConsult = true;
	String salesID = "";
	boolean validApp = true; //protect case have old substandard policy
	boolean haveSub = false;

	String INSURED_APPLICATION = "AU";
	String INSURED_ORDMAST = "OW";
	String INSURED_INDMAST = "I";
	String INSURED_MRTA = "bc";
	String GUARDIAN_APPLICATION = "B";
	String GUARDIAN_MASTER = "G";
	String INSURED_AS_DEPENDENT = "LM";
	String MOTHER_APPLICATION = "X";
	String MOTHER_MASTER = "V";
	String INSURED_UNITLINK = "d";
	String INSURED_UNIVERSAL = "Z";
	/*
	    walk the history records and dispatch each one to its check by info type
	 */
	private void queryHistory() throws Exception {
		// Reset on each call so a false from an earlier run does not carry into this one.
		validApp = true;
		String salesTop = "";
		String salesOrm = "";
		System.out.println("queryHistory : " + A.tHpol.fileSize());
		// Branches below are tried in order and only the first group that matches the info type
		// runs, so moving a branch changes which check a record gets.
		for (boolean bh = A.tHpol.first(); bh; bh = A.tHpol.next()) {
			Record hist = (Record) A.tHpol.tempRecord();
			String infotype = hist.get("infoType");
			System.out.println("ht " + hist.get("infoType") + " " + hist.get("referenceNo")
			    + " " + hist.get("select") + " " + hist.get("branch"));
			if (hist.get("infoType").compareTo("*") == 0) {
				continue; //do nothing info - 'nothing info record'
			} else {
				System.out.println("totalAcc1 " + htotal.get("acc1"));
				// The plan code is normalised for every record except '*' ones, including those
				// skipped just below, before any check reads it.
				hist.set("planCode", UnwCondition.conditionPlan(hist.get("planCode")));
				//for stop process
				if (hist.get("select").compareTo("N") == 0) {
					String t[] = {hist.get("infoType"), hist.get("referenceNo")};
					checkOut.addElement(t);
					continue;
				}
				else if (Branch.isConsumerFinance(hist.get("branch"))) {
					continue; //for consumer finace customer
				}else {
					// Overwritten per record, so after the loop it holds the sales ID of the last
					// record that reached this point.
					salesID = hist.get("salesID");
					if (inGroupOf(INSURED_APPLICATION, infotype)) { //this application for insured ;only check current
						checkHistApp(hist);
					} else if (inGroupOf(INSURED_ORDMAST, infotype) ||
					           inGroupOf(INSURED_UNITLINK, infotype) ||
					           inGroupOf(INSURED_UNIVERSAL, infotype)) {
						checkOrdmast(hist);
					} else if (inGroupOf(INSURED_INDMAST, infotype)) {
						checkIndmast(hist);
					} else if (inGroupOf(GUARDIAN_APPLICATION, infotype)) {
						checkGuardianApp(hist);
					} else if (inGroupOf(GUARDIAN_MASTER, infotype)) {
						checkGuardianMast(hist);
					} else if (inGroupOf(INSURED_AS_DEPENDENT, infotype)) {
						addTotal("sr", hist.get("sumSr"));
					} else if (inGroupOf(MOTHER_MASTER, infotype)) {
						checkFamilyMaster(hist);
					} else if (inGroupOf(MOTHER_APPLICATION, infotype)) {
						// nothing to check
					}else if (inGroupOf(INSURED_MRTA, infotype)) { //<< MRT,MRTA
						checkMRTA(hist);
					}else if (UNW.insuredAsGuardian(infotype.charAt(0))) {
						if (hist.get("statKb").compareTo("S") == 0)
							validApp = false;
					}
					// Runs after whichever branch matched, including mother applications and
					// unmatched types, so any class "S" record sets haveSub for these leasing
					// plans.
					if (PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) &&
					    hist.get("class").compareTo("S") == 0) {
						haveSub = true;
					}else if (BankAssure.isTOYOTALeasing(A.app.get("planCode")) &&
					          hist.get("class").compareTo("S") == 0) {
						haveSub = true;
					}
				}
			}
		}
		//check old have substandard protect "use old policy or policy with substandard"
		if (validApp == false && PlanType.isGIOPlan(A.app.get("planCode")) == false &&
		    (PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) == false ||
		     A.app.get("planCode").compareTo("ML67") == 0 ||
		     A.app.get("planCode").compareTo("ML68") == 0 ||
		     A.app.get("planCode").compareTo("ML69") == 0 ||
		     A.app.get("planCode").compareTo("ML70") == 0 ||
		     A.app.get("planCode").compareTo("ML71") == 0 ||
		     A.app.get("planCode").compareTo("ML72") == 0 ||
		     A.app.get("planCode").compareTo("ML73") == 0 ||
		     A.app.get("planCode").compareTo("ML74") == 0 ||
		     A.app.get("planCode").compareTo("ML75") == 0 ||
		     A.app.get("planCode").compareTo("OD11") == 0) &&
		    BankAssure.isTOYOTALeasing(A.app.get("planCode")) &&
		    (M.cmps(A.app.get("lifeSum"), "1500000") > 0 || haveHealthInsurance) &&
		    ((A.app.get("planCode").compareTo("ML67") != 0 &&
		      A.app.get("planCode").compareTo("ML68") != 0 &&
		      A.app.get("planCode").compareTo("ML69") != 0 &&
		      A.app.get("planCode").compareTo("ML70") != 0 &&
		      A.app.get("planCode").compareTo("ML71") != 0 &&
		      A.app.get("planCode").compareTo("ML72") != 0 &&
		      A.app.get("planCode").compareTo("ML73") != 0 &&
		      A.app.get("planCode").compareTo("ML74") != 0 &&
		      A.app.get("planCode").compareTo("ML75") != 0 &&
		      A.app.get("planCode").compareTo("OD11") != 0) ||
		     M.cmps(A.app.get("lifeSum"), "5000000") > 0)) {
			insertError("OLD_POLICY_HAVE_PROBLEM");
			System.out.println("!!!!!hq 5");
			forwardHQ = true;
		}
	}

	/**
	 * Adds totals only when the current application is a ThanaPitak or bank MRTA plan; otherwise
	 * the record contributes nothing.
	 */
	private void checkMRTA(Record hist) throws Exception {
		System.out.println("checkMRTA");
		if (PlanType.isThanaPitak(A.app.get("planCode")) ||
		    PlanType.isBankMRTA(A.app.get("planCode"))) {
			System.out.println("ADD Check MRTA" + hist.get("sumLife"));
			addTotal("insured", hist.get("sumLife"));
			System.out.println("INSURED MRTA " + hist.get("planCode") + " " + htotal.get("insured")
																							+ " " + hist.get("sumTp"));
			// The same life sum feeds both the insured and the medical totals.
			addTotal("med", hist.get("sumLife"));
			addTotal("ADD", hist.get("sumADD"));
			addTotal("AME", hist.get("sumAME"));
			// MLTA history records take TPD from sumTp, all others from sumTPD.
			if (PlanType.isBankMLTA(hist.get("planCode"))) {
				addTotal("TPD", hist.get("sumTp"));
			} else {
				addTotal("TPD", hist.get("sumTPD"));
			}
			addTotal("TD", hist.get("sumTD"));
			addTotal("HA", hist.get("sumHA"));
			addTotal("ADB", hist.get("sumADB"));
			System.out.println("ADD SUM - " + htotal.get("ADD"));
			System.out.println("AME SUM - " + htotal.get("AME"));
			System.out.println("TPD SUM - " + htotal.get("TPD"));
			System.out.println("TD SUM - " + htotal.get("TD"));
			System.out.println("HA SUM - " + htotal.get("HA"));
			System.out.println("ADB SUM - " + htotal.get("ADB"));
			System.out.println("MotorCycle SUM - " + htotal.get("sumMC"));
			// check current plan same old plan
			if (hist.get("planCode").trim().compareTo("PT01") == 0 &&
			    A.app.get("planCode").compareTo("PT01") == 0) {
				insertError("HAVE_OLD_PLAN_PT01", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT02") == 0 &&
			    A.app.get("planCode").compareTo("PT02") == 0) {
				insertError("HAVE_OLD_PLAN_PT02", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT03") == 0 &&
			    A.app.get("planCode").compareTo("PT03") == 0) {
				insertError("HAVE_OLD_PLAN_PT01", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT04") == 0 &&
			    A.app.get("planCode").compareTo("PT04") == 0) {
				insertError("HAVE_OLD_PLAN_PT02", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT05") == 0 &&
			    A.app.get("planCode").compareTo("PT05") == 0) {
				insertError("HAVE_OLD_PLAN_PT05", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT06") == 0 &&
			    A.app.get("planCode").compareTo("PT06") == 0) {
				insertError("HAVE_OLD_PLAN_PT06", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT07") == 0 &&
			    A.app.get("planCode").compareTo("PT07") == 0) {
				insertError("HAVE_OLD_PLAN_PT07", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT08") == 0 &&
			    A.app.get("planCode").compareTo("PT08") == 0) {
				insertError("HAVE_OLD_PLAN_PT08", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT12") == 0 &&
			    A.app.get("planCode").compareTo("PT12") == 0) {
				insertError("HAVE_OLD_PLAN_PT12", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT23") == 0 &&
			    A.app.get("planCode").compareTo("PT23") == 0) {
				insertError("HAVE_OLD_PLAN_PT23", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT22") == 0 &&
			    A.app.get("planCode").compareTo("PT22") == 0) {
				insertError("HAVE_OLD_PLAN_PT22", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT21") == 0 &&
			    A.app.get("planCode").compareTo("PT21") == 0) {
				insertError("HAVE_OLD_PLAN_PT21", hist.get("referenceNo"));
			}
			//check substandard...
			if (hist.get("class").compareTo("S") == 0 &&
			    PlanType.isNotCheckSubStandard(A.app.get("planCode")) == false)
				validApp = false;
		}
	}

	private void checkFamilyMaster(Record hist) throws Exception {
		// Status must be non-empty here.
		char status = hist.get("status").charAt(0);
		// These statuses add nothing at all, not even SP rider totals.
		if (HUtility.search(status, "DSYX#Z") == true) {
			System.out.println("I am " + status);
			return;
		}
		boolean checkStatus = true;
		if ( (status == 'I' || status == 'L')
		    && hist.get("mode").compareTo("9") != 0 &&
		    hist.get("statKb").compareTo("B") != 0) {
			String receiveDate = A.getReceiveDate();
			DateInfo.nextYear(receiveDate, -1);
			if (status == 'L') {
				String ymd = DateInfo.calyymmdd( (String) hist.get("due"),
				                                receiveDate);
				System.out.println("YMD = " + ymd);
				// Compared as text against "020000", so the result must be a fixed six-digit
				// value; anything above it leaves the 'L' record out of the SN totals.
				if (M.cmps(ymd, "020000") > 0)
					checkStatus = false;
			}
		}
		// Any status other than 'L' is always checked, so the date test above only affects 'L'
		// records.
		if (status != 'L') {
			checkStatus = true;
		}
		if (checkStatus == true) {
			System.out.println("checkFamilyMaster PLAN " + hist.get("planCode") + "  "
			                   + hist.get("statSp"));
			if (hist.get("planCode").compareTo("SN") == 0) {
				System.out.println("KB DATE : " + (String) hist.get("kbDate") + " " +
				                   (String) htotal.get("familyDate"));
				// The SN sum only counts when kbDate is on or before the applicant's birth date.
				if (M.cmps( (String) hist.get("kbDate"),
				           (String) myapp.get("birthDate")) <= 0) {
					addTotal("familySN", hist.get("sumLife"));
				}
				// Keeps the latest kbDate seen across all SN records.
				if (M.cmps( (String) htotal.get("familyDate"),
				           (String) hist.get("kbDate")) < 0) {
					htotal.set("familyDate", (String) hist.get("kbDate"));
				}
				System.out.println("SN + rider sp :: " + (String) hist.get("statSp"));
				if ( ( (String) hist.get("statSp")).equals("N")) {
					addTotal("snHaveSp", "N");
				}
				System.out.println("SN + rider sp_gold : " + (String) hist.get("statSpg") + " " +
				                   (String) hist.get("spgType"));
				if ( ( (String) hist.get("statSpg")).equals("N")) {
					addTotal("snHaveSpg", UnwCondition.
					         getRoomExpense((String) hist.get("spgType")));
				}
			}
		}
		// R, A, E and U still count toward SN above but are kept out of the family SP total.
		if (HUtility.search(status, "RAEUZ") == true) {
			return;
		}

		String spl = UnwCondition.getRoomExpense(hist.get("spType"));
		if (RiderType.isAnySP(hist.get("spType"))) {
			addTotal("familySp", spl, hist.get("statSp"));
		}
	}

	private void checkGuardianMast(Record hist) throws Exception {
		if (hist.get("class").compareTo("S") == 0) {
			// Stored as "refNo status", separated by one space.
			parentSub.addElement( (String) hist.get("referenceNo") + " " + hist.get("status"));
		}
		System.out.println("checkGuardianMast");
		insertError("OLD_POLICY", M.stou("ผู้ปกครอง คบ."));
	}

	private void checkGuardianApp(Record hist) throws Exception {
		if (hist.get("class").compareTo("S") == 0) {
			parentSub.addElement( (String) hist.get("referenceNo") + " " + hist.get("status"));
		}
		//check that the guardian's application has been paid
		if (hist.get("referenceNo").startsWith("WAP") ||
		    hist.get("referenceNo").startsWith("PHO")) {
			Result r = Client.getBL("application.IsMatchApp",
			                        hist.get("referenceNo"));
			if (r.status() == 0 && r.value().equals(false)) {
				// forConsult picks the short message; otherwise the guardian reference number is
				// included.
				if (forConsult)
					insertError("HAVE_UNPAID");
				else
					insertError("HAVE_UNPAID", M.stou("ผู้ปกครอง ") + (String) hist.get("referenceNo"));
			}
		}
		System.out.println("checkGuardianApp");
		// Every guardian application gets this error, paid or not.
		insertError("OLD_POLICY", M.stou("ผู้ปกครอง คบ."));
	}

	private void checkIndmast(Record hist) throws Exception {
		System.out.println("----- checkIndmast -----");
		String up[] = UnwCondition.upsum(hist.get("status"), hist.get("planCode"),
		                                 hist.get("sumLife"));
		// MG and MH plans add nothing to any total.
		if (hist.get("planCode").compareTo("MG") != 0 && hist.get("planCode").compareTo("MH") != 0) {
			// up[0] goes to both the insured and old-insured totals; up[1] goes to the medical
			// total.
			addTotal("insured", up[0]);
			addTotal("oldinsured", up[0]);
			addTotal("med", up[1]);
			if (hist.get("planCode").compareTo("MC") == 0 ||
			    hist.get("planCode").compareTo("MD") == 0) {
				System.out.println("check n--- " + hist.get("infoType") + " : " +
				                   hist.get("referenceNo") + " : " + A.app.get("policyNo") +
				                   " : " + hist.get("referenceNo") + " : " +
				                   A.app.get("applicationNo"));
				// The length test comes before the substring calls so a sales ID shorter than four
				// characters skips the check instead of throwing.
				if (hist.get("infoType").charAt(0) == '*' ||
				    A.app.get("policyNo").compareTo(hist.get("referenceNo").trim()) == 0 ||
				    A.app.get("applicationNo").compareTo(hist.get("referenceNo")) == 0 ||
				    A.app.get("salesID").trim().length() < 4 ||
				    A.app.get("salesID").substring(1, 4).compareTo("799") == 0 ||
				    Branch.isADC(A.app.get("salesID").substring(1, 4)) == true ||
				    A.app.get("salesID").substring(1, 4).compareTo("795") == 0) {
					// do nothing
				}else {
					System.out.println("----- CheckSales -----");
					Result r = PublicRte.getResult("blcunderwrite",
					                               "rte.bl.underwrite.newmis.RteCheckSales", new String[]{hist.get("salesID"), A.app.get("salesID")});
					System.out.println("Status = " + r.status());
					System.out.println("Status = " + r.value());
					Boolean bl = (Boolean)r.value();
					System.out.println("sales --- " + A.app.get("salesID") + ":" +
					                   hist.get("salesID") + ":" + A.app.get("payDate").substring(0, 6) + ":" +
					                   hist.get("payDate").substring(0, 6) + ":" +
					                   A.app.get("planCode") + ":" + hist.get("planCode"));
					// Flags a duplicate sale only when the sales check returns true, both pay
					// dates share the same first six characters, and the plan codes match.
					if (bl.booleanValue() == true &&
					    M.cmps(A.app.get("payDate").substring(0, 6),
					           hist.get("payDate").substring(0, 6)) == 0 &&
					    hist.get("planCode").compareTo(A.app.get("planCode")) == 0) {
						insertError("OVER_MUCH_APP");
					}
				}
			}
		}
	}
}
