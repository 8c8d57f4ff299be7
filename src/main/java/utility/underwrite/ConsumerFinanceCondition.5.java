package utility.underwrite;

import insure.PlanType;
import manit.M;
import manit.Record;
import utility.cfile.TempFile;

public class ConsumerFinanceCondition extends CheckCondition {
	Record htotal;
	TempFile wRider;




	/**
	 * Applies only to the listed plans; every other plan returns false. A healthCode shorter than
	 * two characters throws in substring.
	 */
	boolean checkNewConditionYC(Record rc) {
		boolean rebate = false;
		if (plan.compareTo("PT05") == 0 || 
			plan.compareTo("PT07") == 0 ||
			plan.compareTo("PT08") == 0 ||
			plan.compareTo("PT12") == 0 ||
			plan.compareTo("PT21") == 0 ||
			plan.compareTo("PT23") == 0 ||
			plan.compareTo("PT24") == 0 ||
			plan.compareTo("GT12") == 0 ) {
				if (rc.get("healthCode").substring(0, 2).compareTo("EM") == 0) {
					// An EM code gets the rebate if it has CL or a slash after the first
					// character, otherwise if it holds any marker in aux.
					if ((rc.get("healthCode").indexOf("CL") > 0) || (rc.get("healthCode").indexOf("/")) > 0) 
						rebate = true;
					else {
							String aux[] = { "*", "W", "H", "C", "K888" };
							for (int i = 0; i < aux.length; i++) {
								int r = rc.get("healthCode").indexOf(aux[i]);
								if (r >= 0) {
									rebate = true;
									break;
								}
							}
					}
				} else {
					// For non-EM codes only comp 10 with a non-blank result is checked. Any result
					// code outside 7, 8 and 12 sets the rebate: "7,9" gives true, "7,8" gives
					// false.
					if (rc.get("comp").compareTo("10") == 0 && rc.get("result").trim().length() > 0) {
						String ix[] = rc.get("result").trim().split(",");
						int rint[] = { 7, 8, 12 };
						if (ix.length > 1) {  //multiple result
							for (int i = 0; i < ix.length; i++) {
								int rx = M.ctoi(ix[i]);
								if (rx != 8 && rx != 7 && rx != 12) {
									rebate = true;
									break;
								}
							}
							
						} else {
							// A single result counts only if numeric, so a non-numeric value never
							// sets the rebate here.
							if (M.numeric(rc.get("result"))) {
								int rx = M.ctoi(rc.get("result"));
								if (rx != 8 && rx != 7 && rx != 12)
									rebate = true;
							}
						}
					}
				}
			}
		return rebate;
	}

	/**
	 * Both bounds are inclusive: a payDate equal to startDate or endDate is inside the window.
	 */
	boolean checkBlacklistDate(String payDate, String startDate, String endDate) {
		if (M.cmps(payDate, startDate) >= 0 && M.cmps(payDate, endDate) <= 0)
			return true;
		return false;
    }

    private String max2(String max, String total, String newSum) {
		String old = M.subnum(total, newSum);
		return M.edits(maxBuy(max, old));
	}
	
	/**
	 * Passes a null riderType, so the wRider cap is never applied through this overload.
	 */
	private String maxBuy(String max, String old) {
		return maxBuy(null,max, old);
	}

	private String maxBuy(String riderType, String max, String old) {
		System.out.println("check for consult "+ max + "   " + old);
		String maxBuy = M.subnum(max, old);
		// The rider cap applies only when a riderType is given and wRider has a record for it.
		if (riderType != null  && 
			wRider.equal(riderType) &&
			M.cmps(maxBuy, wRider.get("maxRiderSum")) >= 0) {
			maxBuy = wRider.get("maxRiderSum");
			System.out.println("New Max "+ max);
		}
			
		// Negative results are floored at "0" so callers never see a negative allowance.
		if (M.cmps(maxBuy,"0") < 0)
			maxBuy = "0";
		return maxBuy;
	}
	
	/**
	 * Only statuses N and S are accepted.
	 */
	private boolean riderOK(String status) {
		if (status.compareTo("N") == 0 || status.compareTo("S") == 0)
			return true;
		return false;
	}

	
	private boolean checkRider(Record rc) {
		System.out.println(rc.get("riderType") + " "+rc.get("status"));
		// Only T and C are rejected; any other status, including blank, passes.
		if (rc.get("status").compareTo("T") == 0 || 
			rc.get("status").compareTo("C") == 0) 
			return false;
		return true;
	}

	public String getMedSum() {
		return htotal.get("med");
	}

	public String getKBSum() {
		return htotal.get("kb");
	}

	public String getInsuredSum() {
		return htotal.get("insured");
	}

	
	private void removeRiderType(TempFile tWarn, String riderType) {
		// Warnings are removed only in consult mode.
		if (!forConsult) return;
		boolean ok = tWarn.equal(riderType);
		// Walks forward from the record found by equal and stops at the first record of another
		// rider type, so only a contiguous run is removed.
		while (ok) {
			if (tWarn.get("riderType").compareTo(riderType) == 0) {
				removeError(tWarn.get("messageID"), tWarn.get("messageDesc"));
				ok = tWarn.next();
			} else break;
		}
	}

	private boolean isTLI_COOP(String planCode) {
		String[] no = { "25","35", "26","36", "39", "38","40","43","42","41","45","44","48","47","52","51","50","46","54","53","55","37", "49", "57","58",};
		for (int i=0;i<no.length;i++) {
			// Codes in the list are suffixes; the full plan code is "PL" plus the suffix.
			if (planCode.compareTo("PL"+no[i]) == 0) return true;
		}
		return false;
	}
	
	private boolean checkTPDOver(String planCode, String million) {
		if (million.compareTo("10") == 0) {
			// Tests A.app's planCode, not the planCode argument, and only when million is "10".
			if (A.app.get("planCode").compareTo("PT01") == 0 || 
				A.app.get("planCode").compareTo("PT02") == 0 || 
				A.app.get("planCode").compareTo("PT05") == 0 || 
				A.app.get("planCode").compareTo("PT06") == 0 ||
				A.app.get("planCode").compareTo("PT07") == 0 ||
				A.app.get("planCode").compareTo("PT08") == 0 ||
				A.app.get("planCode").compareTo("PT23") == 0 ||
				A.app.get("planCode").compareTo("PT24") == 0 ||
				A.app.get("planCode").compareTo("PT03") == 0 ||
				A.app.get("planCode").compareTo("PT04") == 0 ||
				A.app.get("planCode").compareTo("PT12") == 0 ||
				A.app.get("planCode").compareTo("PT21") == 0)	
				return true;
		}
		return false;
		
	}

	private boolean checkADDOver(String planCode, String million) {
		// The "20" tier checks the planCode argument; the "10" tier checks A.app's planCode; "100"
		// matches only ML90. Any other value returns false.
		if (million.compareTo("20") == 0) {
			if (planCode.compareTo("LE02") == 0 || planCode.compareTo("ML30") == 0 || planCode.compareTo("ML31") == 0 ||
				planCode.compareTo("ML67") == 0 || planCode.compareTo("ML68") == 0 || planCode.compareTo("PL03") == 0 ||
				planCode.compareTo("ML34") == 0 || planCode.compareTo("ML71") == 0 || planCode.compareTo("ML35") == 0 ||
				planCode.compareTo("ML72") == 0 || planCode.compareTo("LE03") == 0 ||
				planCode.compareTo("L015") == 0 ||	planCode.compareTo("LE01") == 0 || planCode.compareTo("L014") == 0 ||
				planCode.compareTo("LE13") == 0 || planCode.compareTo("L017") == 0 ||
				planCode.compareTo("L018") == 0 || BankAssure.isTOYOTALeasing(planCode) || BankAssure.isNISSANLeasing(planCode) ||
				planCode.compareTo("LE26") == 0 || planCode.compareTo("LE86") == 0 || planCode.compareTo("LE27") == 0 ||
				planCode.compareTo("LE87") == 0 || planCode.compareTo("LE88") == 0 || planCode.compareTo("LE89") == 0 ||
				planCode.compareTo("L020") == 0 || planCode.compareTo("L019") == 0 || planCode.compareTo("LE28") == 0 ||
				planCode.compareTo("ML67") == 0 || planCode.compareTo("ML68") == 0 ||
				planCode.compareTo("ML71") == 0 || planCode.compareTo("ML72") == 0 ||
				planCode.compareTo("ML73") == 0 || planCode.compareTo("ML75") == 0 ||
				planCode.compareTo("ML76") == 0 ||
				planCode.compareTo("PL24") == 0 ||
				planCode.compareTo("OD12") == 0 ||
				planCode.compareTo("ML78") == 0 ||  
				planCode.compareTo("PL56") == 0 ||  
				planCode.compareTo("OD19") == 0 ||
				planCode.compareTo("ML91") == 0 || 
				PlanType.isCOOPPlan(planCode)  ||
				planCode.compareTo("ML77") == 0 || 
				planCode.compareTo("ML79") == 0 || 
				planCode.compareTo("ML87") == 0 || 
				planCode.compareTo("OD17") == 0 || 
				planCode.compareTo("OD18") == 0 || 
				planCode.compareTo("L034") == 0 || 
				planCode.compareTo("L035") == 0 || 
				planCode.compareTo("L036") == 0 || 
				planCode.compareTo("L037") == 0 || 
				planCode.compareTo("L029") == 0 ||
				PlanType.isTLICOOPPlan(planCode) ||
				planCode.compareTo("PL25") == 0 || 
				planCode.compareTo("PL35") == 0 || 
				planCode.compareTo("PL36") == 0 || 
				planCode.compareTo("PL37") == 0 || 
				planCode.compareTo("PL38") == 0 || 
				planCode.compareTo("PL39") == 0 || 
				planCode.compareTo("PL40") == 0 || 
				planCode.compareTo("PL54") == 0 || 
				planCode.compareTo("PL53") == 0 || 
				planCode.compareTo("PL55") == 0 || 
				planCode.compareTo("ML84") == 0
				)
				return true;
		} else if (million.compareTo("10") == 0) {
			System.out.println("ADD 10 - "+ planCode);
			if (A.app.get("planCode").compareTo("PT01") == 0 || 
			A.app.get("planCode").compareTo("PT02") == 0 || 
			A.app.get("planCode").compareTo("PT05") == 0 || 
			A.app.get("planCode").compareTo("PT06") == 0 ||
			A.app.get("planCode").compareTo("PT07") == 0 ||
			A.app.get("planCode").compareTo("PT08") == 0 ||
			A.app.get("planCode").compareTo("PT23") == 0 ||
			A.app.get("planCode").compareTo("PT24") == 0 ||
			A.app.get("planCode").compareTo("PT03") == 0 ||
			A.app.get("planCode").compareTo("PT04") == 0 ||
			A.app.get("planCode").compareTo("PT12") == 0 ||
			A.app.get("planCode").compareTo("PT21") == 0 
			)	
			return true;
		} else if (million.compareTo("100") == 0) {
			System.out.println("ADD 100 - "+ planCode);
			if (planCode.compareTo("ML90") == 0) {
				return true;
			}
		}

		
		return false;
	}

	private void insertWarnRider(TempFile tWarn, String riderType, String messageID, String messageDesc, String maxSum) {
		// newRecord must come before the sets and add after them, or the fields are not stored as
		// one warning.
		tWarn.newRecord();
		tWarn.set("riderType",riderType);
		tWarn.set("messageID", messageID);
		tWarn.set("messageDesc", messageDesc);
		tWarn.set("maxRiderSum", maxSum);
		System.out.println("------- "+ riderType + " "+ maxSum);
		tWarn.add();
	
	}



}
