package insure;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Vector;

/**
 * Medical examination requirements. The requirement bands are rows of kind 'M' of the code table
 * plancode@insure (see PlanType): under "Medical" (ordinary plans) and "CLMedical" (credit life) the
 * code is upper age (3) + upper medical sum (12) and the value is the test number followed by the
 * medical items, blank separated; the first band (in code order) whose age and sum reach the
 * applicant's is the one required. "Detail.<kind>" rows map a test number to the document code pairs
 * "code:text" of the requirement; "Group" rows list the test groups (code group, value name) and
 * "Group.<group>" rows their member tests.
 */
public class MedicalCondition {
	private static boolean blacklist;

	private static String[] band(String name, String sum, String age) {
		for (String c : PlanType.codes('M', name))
			if (Integer.parseInt(c.substring(0, 3)) >= Integer.parseInt(age.trim()) && new BigDecimal(c.substring(3)).compareTo(new BigDecimal(sum.trim())) >= 0)
				return PlanType.value('M', name, c).split(" +");
		return null;
	}

	private static int testNo(String[] band) {
		return band == null ? 0 : Integer.parseInt(band[0]);
	}

	private static Vector<String> items(String[] band) {
		Vector<String> v = new Vector<String>();
		if (band != null)
			v.addAll(Arrays.asList(band).subList(1, band.length));
		return v;
	}

	/** Records that the agency is blacklisted (either flag); later medical checks then always require tests. */
	public static void agencyBlacklist(boolean first, boolean second) {
		blacklist = first || second;
	}

	/** Test number the medical sum needs at the age; 0 when none. */
	public static int getNewMedical(String sum, String age, String date, int project) {
		return testNo(band("Medical", sum, age));
	}

	public static Vector getMedicalList(String sum, String age, String province, String date, int project, String plan) {
		return items(band("Medical", sum, age));
	}

	public static Vector getMedicalList(String sum, String age, String province, String date, boolean newMedical, int project, String plan) {
		return getMedicalList(sum, age, province, date, project, plan);
	}

	/** A medical examination is required: blacklisted agency, or a band applies and the plan is not non-medical. */
	public static boolean checkMedical(String plan, String age, String sex, String sum, String date, int project) {
		return blacklist || !PlanType.isNonMedPlan(plan) && getNewMedical(sum, age, date, project) != 0;
	}

	/** The plan waives the examination when no medical rider is bought. */
	public static boolean exemptMedical(String plan, String age, String sum, String date, int project, boolean hasMedicalRider) {
		return !hasMedicalRider && PlanType.in('M', "Exempt", plan.trim());
	}

	/** An HIV test is needed: already required, the sum passes the HIV sum, or the branch's province is listed. */
	public static boolean checkHIV(boolean hasHIV, String plan, String age, String sum, String branch, String date, int project) {
		return hasHIV || new BigDecimal(sum.trim()).compareTo(new BigDecimal(PlanType.text('M', "HIVSum", "", "0"))) > 0 || isHIVProvince(branch);
	}

	/** An HIV test is needed for a person living in the province: the sum passes the HIV sum or the province is listed. */
	public static boolean checkHIV(String province, String plan, String age, String sum, String branch, String date, int project) {
		return checkHIV(false, plan, age, sum, province, date, project);
	}

	public static boolean isHIVProvince(String province) {
		return province != null && PlanType.in('M', "HIVProvince", province.trim());
	}

	/** The band of the sum and age is one the underwriter considers (its test number is listed). */
	public static boolean isConsiderate(String sum, String age, String date, int project) {
		return PlanType.in('M', "Considerate", String.valueOf(getNewMedical(sum, age, date, project)));
	}

	public static boolean ordMedical(String contract, String age, String province, String sum) {
		return getNewMedical(sum, age, "", 0) != 0;
	}

	public static boolean ordHIV(String contract, String age, String province, String sum) {
		return checkHIV(false, contract, age, sum, province, "", 0);
	}

	public static int getCLMedical(String plan, String sum, String age, String date, int project) {
		return testNo(band("CLMedical", sum, age));
	}

	public static Vector getCLMedicalList(String sum, String age, String plan, String date, boolean newMedical, int project) {
		return items(band("CLMedical", sum, age));
	}

	private static Vector detail(String kind, int testNo) {
		Vector<String[]> v = new Vector<String[]>();
		String d = PlanType.value('M', "Detail." + kind, String.valueOf(testNo));
		if (d != null)
			for (String pair : d.split(" +"))
				v.add(pair.split(":", 2));
		return v;
	}

	/** Document code pairs {code, text} of a test number. */
	public static Vector changeDetail(String date, int testNo, boolean newMedical, int project) {
		return detail("ORD", testNo);
	}

	public static Vector changeCLDetail(int testNo, boolean newMedical, int age) {
		return detail("CL", testNo);
	}

	public static Vector changeGOVDetail(int testNo, boolean newMedical, int age) {
		return detail("GOV", testNo);
	}

	public static Vector changeTLPMRTADetail(int testNo, boolean newMedical, int age) {
		return detail("TLPMRTA", testNo);
	}

	public static Vector changeTLPNonMRTADetail(int testNo, boolean newMedical, int age) {
		return detail("TLPNonMRTA", testNo);
	}

	/** {group, name} of every test group. */
	public static String[][] allGroups() {
		String[] g = PlanType.codes('M', "Group");
		String[][] out = new String[g.length][];
		for (int i = 0; i < g.length; i++)
			out[i] = new String[] {g[i], PlanType.value('M', "Group", g[i])};
		return out;
	}

	/** Member tests of a group. */
	public static String[] getGroupDetail(String kind, String group) {
		return PlanType.codes('M', "Group." + group.trim());
	}
}
