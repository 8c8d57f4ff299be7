package utility.cimb;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * CIMB bancassurance site: its branches and regions (files branch@cimb and region@cimb, layouts
 * Rbranch and Rregion), its plan names, and the switches its reports read.
 */
public class CIMB {
	/** processingStatus of an application that has been paid. */
	public static final String APP_PAID = "P";

	/** Sales channel of a row of the daily reports (field extra), and the table it prints in. */
	public static final String BRANCH = "N";
	public static final String PREFER_BRANCH = "B";
	public static final String PREFER_SILOM = "S";
	public static final String ATWORK = "C";
	public static final String PRIVATE_BANKING = "P";
	public static final String CMG = "M";
	/** Table of the RM teams: rows of PREFER_BRANCH and PREFER_SILOM. */
	public static final String RM = "R";
	/** Report group of all zones except CMG; CMG is the group of CMG alone. */
	public static final String DEFAULT = "A";

	/** Whether report tasks go to the RTE servers (system property cimb.remote) or run here. */
	public static boolean canRemote = Boolean.getBoolean("cimb.remote");

	/**
	 * Branch codes were widened from 3 to 5 characters by the conversion; until the system date
	 * reaches cimb.convertDate (yyyymmdd, Buddhist era) records carry the 3-character code; with the
	 * property unset the conversion has been made.
	 */
	public static boolean afterConvert() {
		String date = System.getProperty("cimb.convertDate", "");
		return date.length() == 0 || M.cmps(DateInfo.sysDate(), date) >= 0;
	}

	/** The branch record of a code, or null when the code is not on file. */
	public static Record getBranchRec(String branchCode) {
		Mrecord branch = Masic.opens("branch@cimb");
		if (!branch.equal(branchCode))
			return null;
		return branch.copy();
	}

	/** Region name of a code; "" when the code is not on file. */
	public static String getRegionName(String regionCode) {
		Mrecord region = Masic.opens("region@cimb");
		if (!region.equal(regionCode))
			return "";
		return region.get("regionName").trim();
	}

	/** Codes of the branches of a region, in branch code order. */
	public static String[] branchInRegion(String regionCode) {
		Mrecord branch = Masic.opens("branch@cimb");
		Vector codes = new Vector();
		for (boolean ok = branch.first(); ok; ok = branch.next()) {
			if (branch.get("regionCode").compareTo(regionCode) == 0)
				codes.add(branch.get("branchCode"));
		}
		return (String[])codes.toArray(new String[codes.size()]);
	}

	/** Whether a branch on file is flagged (field bsm "Y") as a BSM branch. */
	public static boolean isBSMByBranchCode(String branchCode) {
		Record branch = getBranchRec(branchCode);
		return branch != null && branch.get("bsm").trim().equals("Y");
	}

	/** The ordinary life plans sold at CIMB branches. */
	public static String[] allPlan() {
		return BankAssure.planCode(BankAssure.TLBRANCH_CIMB, BankAssure.CIMB);
	}

	public static String planName(String tlPlan) {
		return BankAssure.chPlanName(BankAssure.CIMB, tlPlan);
	}

	public static String thPlanName(String tlPlan) {
		return BankAssure.chTHPlanName(BankAssure.CIMB, tlPlan);
	}
}
