package utility.underwrite;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressFnc;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.CText;

/**
 * Small underwriting helpers shared by the checkers, check sheets and screens: names, branch,
 * occupation and process texts, history-type groups and impairment codes.
 */
public class UNW {
	/** optionType of a bank MRTA (CL) extra-premium row: the extra on the sum view. */
	public static final String CL_SUM = "S";
	/** optionType of a bank MRTA (CL) extra-premium row: the extra on the period view. */
	public static final String CL_PERIOD = "P";

	/** History info types that are the insured's own applications and policies. */
	static final String INSURED_TYPES = "AUOWIbcdZ";
	/** History info types where the insured stands as guardian (application, master). */
	static final String GUARDIAN_TYPES = "BG";
	/** Impairment sequence of the main contract; riders use their own two-digit sequence. */
	static final String MAIN_IMP = "00";

	/** Prename directly followed by first name, then a blank and the last name. */
	public static String getFullName(String preName, String firstName, String lastName) {
		return preName.trim() + firstName.trim() + " " + lastName.trim();
	}

	/** The full name from the preName, firstName and lastName fields of a record. */
	public static String getFullName(Record r) {
		return getFullName(r.get("preName"), r.get("firstName"), r.get("lastName"));
	}

	/** Branch name from brafile@commontable, "" when unknown. */
	public static String getBranchName(String branch) {
		return Branch.getBranchName(branch);
	}

	/** Region of a branch from the region list of the branch host, "" when not listed. */
	public static String getRegionCode(String branch) {
		for (String[] s : regionBranches())
			if (s[0].compareTo(branch) == 0)
				return s[1];
		return "";
	}

	/** The first branch listed for a region, "" when the region has none. */
	public static String getMainBranch(String region) {
		for (String[] s : regionBranches())
			if (s[1].compareTo(region) == 0)
				return s[0];
		return "";
	}

	/** Rows of {branch, region}; an empty list when the task fails. */
	@SuppressWarnings("unchecked")
	static Vector<String[]> regionBranches() {
		Result r = PublicRte.getResult("blbranch", "rte.bl.insuredocument.warehouse.RteGetRegionBranch",
				new Object[] {"0"});
		if (r.status() != 0)
			return new Vector<String[]>();
		return (Vector<String[]>) r.value();
	}

	public static boolean isBranchDocImage(String branch) {
		return Branch.isDocumentImageBranch(branch);
	}

	/** A temporary policy number starts with the 3-digit branch that keyed it. */
	public static boolean isBranchDocImageByTempPolicyNo(String tempPolicyNo) {
		return tempPolicyNo.trim().length() >= 3 && isBranchDocImage(tempPolicyNo.trim().substring(0, 3));
	}

	/** Occupation text of a code, null when the code is unknown. */
	public static String occDesc(String code) {
		return new CText("utility.text.OccupationID", "utility.text.OccupationText").getDescByID(code);
	}

	/** AML occupation text of a code, null when the code is unknown. */
	public static String amlOccDesc(String code) {
		return new CText("utility.text.AMLOccupationID", "utility.text.AMLOccupationText").getDescByID(code);
	}

	/**
	 * Name of the occupation rule file (without ".json") of a document-image occupation code: the
	 * name of its field in OccupationID_DocImage. "" when the code has none.
	 */
	public static String docImageFile(String occCode) {
		String name = new CText("utility.text.OccupationID_DocImage", "utility.text.OccupationText_DocImage")
				.getFieldByID(occCode);
		return name == null ? "" : name;
	}

	public static String[] format2LineAddress(String address, String tumbon, String zipCode) {
		return AddressFnc.format2LineAddress(address, tumbon, zipCode);
	}

	/** A foreign address keeps its text as the first line and shows the country on the second. */
	public static String[] format2LineAddress(String address, String tumbon, String zipCode, String countryCode) {
		if (countryCode.trim().length() == 0 || countryCode.compareTo("THA") == 0)
			return format2LineAddress(address, tumbon, zipCode);
		return new String[] {address.trim(), (zipCode.trim() + " " + M.stou(Foreign.getName(countryCode))).trim()};
	}

	/** Text of a process code: the ProcessText field named like the ProcessID field that holds it. */
	public static String processDesc(String processNo) {
		String text = new CText("utility.underwrite.ProcessID", "utility.underwrite.ProcessText").getDescByID(processNo);
		return text == null ? processNo : text;
	}

	/**
	 * Whether a job step shows on the check sheet for users outside underwriting: proposals to
	 * supervisor, physician, director or reinsurer and the advice steps are internal.
	 */
	public static boolean showProcess(String processNo) {
		String[] internal = {ProcessID.PROPOSE_SUPERVISOR, ProcessID.PROPOSE_PHYSICIAN, ProcessID.PROPOSE_DIRECTOR,
				ProcessID.PROPOSE_RE, ProcessID.CLAIM_ADVICE, ProcessID.LEGAL_ADVICE, ProcessID.INVESTMENT_ADVICE};
		for (String p : internal)
			if (p.compareTo(processNo) == 0)
				return false;
		return true;
	}

	/** Whether a history info type belongs to a group: "I" is the insured's own records. */
	public static boolean hisTypeOK(String group, String infoType) {
		if (infoType.length() == 0)
			return false;
		if (group.compareTo("I") == 0)
			return INSURED_TYPES.indexOf(infoType.charAt(0)) >= 0;
		return GUARDIAN_TYPES.indexOf(infoType.charAt(0)) >= 0;
	}

	public static boolean insuredAsGuardian(char infoType) {
		return GUARDIAN_TYPES.indexOf(infoType) >= 0;
	}

	/** Certificate status of a bank MRTA master as a policy status: T to B, V and X to X, C to *. */
	public static String convertCertStatus(String statCer) {
		if (statCer.equals("T"))
			return "B";
		if (statCer.equals("V") || statCer.equals("X"))
			return "X";
		if (statCer.equals("C"))
			return "*";
		return statCer;
	}

	/** True when sum is a whole multiple of unit (both numeric, unit not zero). */
	public static boolean modToZero(String sum, String unit) {
		if (M.cmps(unit, "0") == 0)
			return false;
		return new java.math.BigDecimal(sum.trim()).remainder(new java.math.BigDecimal(unit.trim())).signum() == 0;
	}

	/** Two-digit impairment sequence. */
	public static String impCode(String sequence) {
		return M.setlen(sequence.trim(), 2);
	}

	/** A numeric key is a rider sequence; any other key (a plan or "L") is the main contract. */
	public static String whichImpCode(String key) {
		return M.numeric(key.trim()) ? impCode(key) : MAIN_IMP;
	}

	/** Label of an impairment: main contract or the rider of its sequence. */
	public static String impType(String sequence) {
		if (impCode(sequence).compareTo(MAIN_IMP) == 0)
			return "สัญญาหลัก";
		return "สัญญาเพิ่มเติม " + impCode(sequence);
	}
}
