package insure;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * Underwriting limits and conditions. The limits are data: rows of kind 'U' of the code table
 * plancode@insure (see PlanType) named after the limit (the method name), whose code is the plan,
 * rider contract, age or other key the caller passes and whose value is the limit; a row with a blank
 * code holds the limit that applies to every key. A limit without any row is "0".
 */
public class UnwCondition {
	/** Plan codes of the up-sum campaigns. */
	public static final String TMC_UP53 = PlanType.text('U', "Campaign", "TMC_UP53", "");
	public static final String Q_UP54 = PlanType.text('U', "Campaign", "Q_UP54", "");
	public static final String TOP_UP54 = PlanType.text('U', "Campaign", "TOP_UP54", "");

	/** The limit name for the first key that has one, else the limit for every key, else "0". */
	static String limit(String name, String... keys) {
		for (String k : keys) {
			String v = k == null ? null : PlanType.value('U', name, k.trim());
			if (v != null)
				return v;
		}
		return PlanType.text('U', name, "", "0");
	}

	private static int cmp(String a, String b) {
		return new BigDecimal(a.trim().isEmpty() ? "0" : a.trim()).compareTo(new BigDecimal(b.trim().isEmpty() ? "0" : b.trim()));
	}

	/** Lowest (which 0) or highest (which 1) purchase age of a rider contract; "0" for an unknown rider. */
	public static String riderPurchaseAge(int which, String contract, String payDate) {
		RiderPlan rp = RiderSpec.riderType(contract);
		return rp == null ? "0" : which == 0 ? rp.minAge() : rp.maxAge(payDate);
	}

	/** Room expense per day of a hospital rider. */
	public static String getRoomExpense(String contract) {
		return RiderType.getRoomExpense(contract);
	}

	/** The plan whose conditions an application of plan follows (the plan itself when none). */
	public static String conditionPlan(String plan) {
		return PlanType.text('U', "ConditionPlan", plan.trim(), plan);
	}

	/** The sum of the plan counts toward the insured's life / SP / insured totals. */
	public static boolean addToLifeSum(String plan) {
		return PlanType.in('U', "LifeSum", plan.trim());
	}

	public static boolean addToSPSum(String plan) {
		return PlanType.in('U', "SPSum", plan.trim());
	}

	public static boolean addToInsuredSum(String oldPlan, String plan) {
		return PlanType.in('U', "InsuredSum", oldPlan.trim());
	}

	/** Applications of the plan are issued at head office. */
	public static boolean issueAtHead(String plan) {
		return PlanType.in('U', "IssueAtHead", plan.trim());
	}

	/** A Value Plus plan sold on or after the date its row gives. */
	public static boolean isValuePlus(String plan, String date) {
		String from = PlanType.value('U', "ValuePlus", plan.trim());
		return from != null && date.compareTo(from) >= 0;
	}

	/** The stated age is the age at the effective date and lies within the plan's issue ages. */
	public static boolean insuredAgeOK(String plan, String age, String birthDate, String effectiveDate) {
		TLPlan p = PlanSpec.getPlan(plan);
		return p != null && Insure.getAge(birthDate, effectiveDate).equals(String.format("%02d", Integer.parseInt(age.trim()))) && p.minMaxAge(age, effectiveDate);
	}

	public static boolean agePAOK(String plan, String age, String birthDate, String effectiveDate, String occupation) {
		return insuredAgeOK(plan, age, birthDate, effectiveDate);
	}

	/** The PA package has riders for the age and occupation class. */
	public static boolean ageOccOkPA(String plan, String age, String occupation, String pack) {
		TLPlan p = PlanSpec.getPlan(plan);
		return p != null && !p.riderType("S", age, occupation, pack).isEmpty();
	}

	/** Some package of the plan is open to the occupation class. */
	public static boolean packageOK(String plan, String occupation) {
		return PlanType.getPackageChoice(plan, limit("PackageAge", plan), occupation).length > 0;
	}

	/** The installment premium reaches the least premium of the plan and mode. */
	public static boolean premiumOK(String plan, String mode, String premium) {
		return cmp(premium, limit("MinPremium", plan.trim() + mode.trim(), plan)) >= 0;
	}

	/** The first payment covers the premium due. */
	public static boolean checkPayment(String mode, String firstPay, String premium) {
		return cmp(firstPay, premium) >= 0;
	}

	/** The sum is a whole number of the contract's sum steps. */
	public static boolean sumIncrementOK(String contract, String sum) {
		BigDecimal step = new BigDecimal(limit("SumStep", contract));
		return step.signum() == 0 || new BigDecimal(sum.trim()).remainder(step).signum() == 0;
	}

	public static boolean sumIncrementOK(String plan, String contract, String sum) {
		BigDecimal step = new BigDecimal(limit("SumStep", plan.trim() + contract.trim(), contract));
		return step.signum() == 0 || new BigDecimal(sum.trim()).remainder(step).signum() == 0;
	}

	/** null when the sum is within the plan's sum limits, else the message "min-max". */
	public static String sumOK(String plan, String sum) {
		TLPlan p = PlanSpec.getPlan(plan);
		return p == null || p.minMaxSum(sum, "") ? null : p.minSum() + "-" + p.maxSum("");
	}

	/**
	 * The sums an up-sum plan reaches: {insured sum, medical sum}, each the sum times the percent
	 * listed for the plan (under "UpSumInsured" and "UpSumMedical"; 100 when none).
	 */
	public static String[] upsum(String type, String plan, String sum) {
		BigDecimal s = new BigDecimal(sum.trim());
		return new String[] {
				s.multiply(new BigDecimal(PlanType.text('U', "UpSumInsured", plan.trim(), "100"))).divide(BigDecimal.valueOf(100)).toBigInteger().toString(),
				s.multiply(new BigDecimal(PlanType.text('U', "UpSumMedical", plan.trim(), "100"))).divide(BigDecimal.valueOf(100)).toBigInteger().toString()};
	}

	public static String[] upsum(char type, String plan, String sum, String age, String date, String mode) {
		return upsum(String.valueOf(type), plan, sum);
	}

	/** The policy counts toward the medical sum: it is not a plan left out and its status is not left out. */
	public static boolean includeToMed(String checkDate, String effectiveDate, String plan, String sum, String status) {
		return !PlanType.in('U', "NotToMed", plan.trim()) && limit("NotToMedStatus").indexOf(status.trim()) < 0;
	}

	public static boolean includeToMed(String checkDate, String effectiveDate, String plan, String sum, String status, String transaction) {
		return includeToMed(checkDate, effectiveDate, plan, sum, status);
	}

	/** A policy with this status counts toward the insured's effective sums. */
	public static boolean indEffSum(String referenceNo, char status) {
		return limit("EffSumStatus").indexOf(status) >= 0;
	}

	/** The medical sum exceeds the health-book limit of the age. */
	public static boolean healthBookRequired(String age, String medicalSum, String payDate, int project) {
		return cmp(medicalSum, limit("HealthBookSum", age, String.valueOf(project))) > 0;
	}

	/** The effective date the plan gives an application issued on issueDate (its row, else issueDate). */
	public static String getEffectiveDate(String plan, String issueDate) {
		return PlanType.text('U', "EffectiveDate", plan.trim(), issueDate);
	}

	public static boolean correctEffectiveDate(String plan, String issueDate, String effectiveDate) {
		return effectiveDate.compareTo(getEffectiveDate(plan, issueDate)) >= 0;
	}

	/** The date lies in the top-up campaign ("from to" of TopUpPeriod). */
	public static boolean topUpPeriod(String date) {
		String[] p = limit("TopUpPeriod").split(" +");
		return p.length == 2 && Insure.inInterval(p[0], p[1], date);
	}

	/** The age is within the youth ages of the contract. */
	public static boolean isYouth(String contract, String age) {
		return cmp(age, limit("YouthAge", contract)) <= 0;
	}

	/** The spouse's age differs from the insured's by no more than the allowed years. */
	public static boolean compareWithInsured(String age, String spouseAge) {
		return new BigDecimal(age.trim()).subtract(new BigDecimal(spouseAge.trim())).abs().compareTo(new BigDecimal(limit("SpouseAgeGap"))) <= 0;
	}

	/** The parent's age lies within the parent ages allowed ("ParentAge": "min max"). */
	public static boolean parentAgeOK(String age) {
		String[] p = limit("ParentAge").split(" +");
		return p.length == 2 && cmp(age, p[0]) >= 0 && cmp(age, p[1]) <= 0;
	}

	/** D11 may be bought with this sum in the project: the sum reaches its least sum. */
	public static boolean canByD11(int project, String sum) {
		return cmp(sum, minD11Sum(project, sum)) >= 0;
	}

	/** The plan is one that has a history check (listed under "History"). */
	public static boolean checkHistory(String plan) {
		return PlanType.in('U', "History", plan.trim());
	}

	/** The person is on the VIP list on the date. */
	public static boolean isVIPPerson(String idNo, String date) {
		return PlanType.in('U', "VIPPerson", idNo.trim());
	}

	/** VIP room class a sum buys: the first class whose sum (code) reaches it. */
	public static String getVipType(String sum) {
		for (String c : PlanType.codes('U', "VipType"))
			if (cmp(c, sum) >= 0)
				return PlanType.value('U', "VipType", c);
		return "";
	}

	public static String getVipType(String date, String sum) {
		return getVipType(sum);
	}

	/** Premium choices of a rider and mode (listed under "PremiumChoice.<rider>" with code = mode + choice). */
	public static String[] getPremiumChoice(String rider, String mode) {
		Vector<String> v = new Vector<String>();
		for (String c : PlanType.codes('U', "PremiumChoice." + rider.trim()))
			if (c.startsWith(mode.trim()))
				v.add(PlanType.value('U', "PremiumChoice." + rider.trim(), c));
		return v.toArray(new String[0]);
	}

	/** Life sum that counts toward the VIP limit: the sum times the plan's VIP multiple. */
	public static String sumForVIP(String plan, String sum, String age) {
		return new BigDecimal(sum.trim()).multiply(new BigDecimal(PlanType.text('U', "VIPMultiple", plan.trim(), "1"))).toBigInteger().toString();
	}

	/** Face value of the plan for the sum: the sum times the plan's face multiple. */
	public static String calFaceValue(String plan, String age, String sum) {
		return new BigDecimal(sum.trim()).multiply(new BigDecimal(PlanType.text('U', "FaceMultiple", plan.trim(), "1"))).toBigInteger().toString();
	}

	/** Highest GIO premium of a person over all channels. */
	public static String getGIOAllChannel(String idNo, String date) {
		return limit("GIOAllChannel");
	}

	public static String maxAC() {
		return limit("maxAC");
	}

	public static String maxACDD() {
		return limit("maxACDD");
	}

	public static String maxAcc1Sum(String k0, String k1, String k2) {
		return limit("maxAcc1Sum", k0, k1, k2);
	}

	public static String maxAcc1Sum(int k0, String k1, String k2, String k3, String k4) {
		return limit("maxAcc1Sum", String.valueOf(k0), k1, k2, k3, k4);
	}

	public static String maxAcc1SumNew(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAcc1SumNew", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxAcc1SumNewAcc(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAcc1SumNewAcc", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxAcc2Sum(String k0, String k1) {
		return limit("maxAcc2Sum", k0, k1);
	}

	public static String maxAcc2Sum(int k0, String k1, String k2, String k3, String k4) {
		return limit("maxAcc2Sum", String.valueOf(k0), k1, k2, k3, k4);
	}

	public static String maxAcc2SumNew(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAcc2SumNew", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxAcc2SumNewAcc(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAcc2SumNewAcc", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxAcc3Sum(String k0) {
		return limit("maxAcc3Sum", k0);
	}

	public static String maxAcc3Sum(String k0, String k1, int k2) {
		return limit("maxAcc3Sum", k0, k1, String.valueOf(k2));
	}

	public static String maxAccidentSum(int k0, String k1, String k2, String k3, String k4) {
		return limit("maxAccidentSum", String.valueOf(k0), k1, k2, k3, k4);
	}

	public static String maxAccidentSumNew(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAccidentSumNew", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxAccidentSumNewAcc(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAccidentSumNewAcc", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxAllMA() {
		return limit("maxAllMA");
	}

	public static String maxAllMA(String k0, String k1, String k2) {
		return limit("maxAllMA", k0, k1, k2);
	}

	public static String maxAp7Sum(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxAp7Sum", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxBBSum(String k0, String k1) {
		return limit("maxBBSum", k0, k1);
	}

	public static String maxBranchSum(String k0) {
		return limit("maxBranchSum", k0);
	}

	public static String maxChildAge() {
		return limit("maxChildAge");
	}

	public static String maxD11Sum(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxD11Sum", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxDDSamePlan(String k0, String k1) {
		return limit("maxDDSamePlan", k0, k1);
	}

	public static String maxDDSum() {
		return limit("maxDDSum");
	}

	public static String maxDDSum(String k0, String k1, String k2) {
		return limit("maxDDSum", k0, k1, k2);
	}

	public static String maxDDWithBB(String k0, String k1) {
		return limit("maxDDWithBB", k0, k1);
	}

	public static String maxFirstPay(String k0, String k1) {
		return limit("maxFirstPay", k0, k1);
	}

	public static String maxHB(String k0) {
		return limit("maxHB", k0);
	}

	public static String maxHB(String k0, String k1, String k2) {
		return limit("maxHB", k0, k1, k2);
	}

	public static String maxHI(String k0) {
		return limit("maxHI", k0);
	}

	public static String maxIslam(String k0, String k1) {
		return limit("maxIslam", k0, k1);
	}

	public static String maxJpSum(String k0) {
		return limit("maxJpSum", k0);
	}

	public static String maxJvSum(String k0, String k1, String k2) {
		return limit("maxJvSum", k0, k1, k2);
	}

	public static String maxKJ() {
		return limit("maxKJ");
	}

	public static String maxKJMA() {
		return limit("maxKJMA");
	}

	public static String maxKj1Sum(String k0, String k1, String k2, String k3) {
		return limit("maxKj1Sum", k0, k1, k2, k3);
	}

	public static String maxKj1Sum(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxKj1Sum", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxKj1SumNew(int k0, String k1, String k2, String k3, String k4, String k5, String k6) {
		return limit("maxKj1SumNew", String.valueOf(k0), k1, k2, k3, k4, k5, k6);
	}

	public static String maxKj2Sum(String k0, String k1, String k2) {
		return limit("maxKj2Sum", k0, k1, k2);
	}

	public static String maxKj2Sum(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxKj2Sum", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxKj2SumNew(int k0, String k1, String k2, String k3, String k4, String k5, String k6) {
		return limit("maxKj2SumNew", String.valueOf(k0), k1, k2, k3, k4, k5, k6);
	}

	public static String maxKjSum(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxKjSum", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxKjSumNew(int k0, String k1, String k2, String k3, String k4, String k5, String k6) {
		return limit("maxKjSumNew", String.valueOf(k0), k1, k2, k3, k4, k5, k6);
	}

	public static String maxLifePurchaseAge(String k0, String k1, String k2) {
		return limit("maxLifePurchaseAge", k0, k1, k2);
	}

	public static String maxMASum(String k0) {
		return limit("maxMASum", k0);
	}

	public static String maxMASum(String k0, String k1, String k2) {
		return limit("maxMASum", k0, k1, k2);
	}

	public static String maxPossibleSP(String k0, String k1) {
		return limit("maxPossibleSP", k0, k1);
	}

	public static String maxPossibleSP(String k0, String k1, String k2) {
		return limit("maxPossibleSP", k0, k1, k2);
	}

	public static String maxRoomExpense(String k0, String k1, String k2, String k3, String k4) {
		return limit("maxRoomExpense", k0, k1, k2, k3, k4);
	}

	public static String maxRoomExpenseForBranch(String k0, String k1, String k2, String k3, String k4) {
		return limit("maxRoomExpenseForBranch", k0, k1, k2, k3, k4);
	}

	public static String maxRpSum(String k0, String k1, String k2, String k3) {
		return limit("maxRpSum", k0, k1, k2, k3);
	}

	public static String maxRpSum(String k0, boolean k1, String k2, String k3, String k4, String k5, String k6) {
		return limit("maxRpSum", k0, String.valueOf(k1), k2, k3, k4, k5, k6);
	}

	public static String maxRpSum(String k0, boolean k1, String k2, String k3, String k4, String k5, String k6, boolean k7) {
		return limit("maxRpSum", k0, String.valueOf(k1), k2, k3, k4, k5, k6, String.valueOf(k7));
	}

	public static String maxRpSumForBranch(String k0, String k1) {
		return limit("maxRpSumForBranch", k0, k1);
	}

	public static String maxSPGold(String k0, String k1) {
		return limit("maxSPGold", k0, k1);
	}

	public static String maxSPGold(String k0, String k1, String k2) {
		return limit("maxSPGold", k0, k1, k2);
	}

	public static String maxSPGoldLifeFit(String k0) {
		return limit("maxSPGoldLifeFit", k0);
	}

	public static String maxSPPlusSum(String k0, String k1) {
		return limit("maxSPPlusSum", k0, k1);
	}

	public static String maxSPPlusSum(String k0, boolean k1, String k2, String k3, String k4, String k5) {
		return limit("maxSPPlusSum", k0, String.valueOf(k1), k2, k3, k4, k5);
	}

	public static String maxSmartVipRoomExpense(String k0, String k1, String k2, String k3) {
		return limit("maxSmartVipRoomExpense", k0, k1, k2, k3);
	}

	public static String maxSoldierSum(String k0, String k1, String k2, String k3) {
		return limit("maxSoldierSum", k0, k1, k2, k3);
	}

	public static String maxSpouseAge() {
		return limit("maxSpouseAge");
	}

	public static String maxSrSum(String k0, String k1, String k2) {
		return limit("maxSrSum", k0, k1, k2);
	}

	public static String maxTotalAcc1(String k0, String k1, String k2, int k3) {
		return limit("maxTotalAcc1", k0, k1, k2, String.valueOf(k3));
	}

	public static String maxTotalAcc2(String k0, String k1, String k2, int k3) {
		return limit("maxTotalAcc2", k0, k1, k2, String.valueOf(k3));
	}

	public static String maxTotalAcc3(String k0, String k1, int k2) {
		return limit("maxTotalAcc3", k0, k1, String.valueOf(k2));
	}

	public static String maxTotalAccident(String k0, String k1, String k2, int k3) {
		return limit("maxTotalAccident", k0, k1, k2, String.valueOf(k3));
	}

	public static String maxTotalD11Sum(int k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxTotalD11Sum", String.valueOf(k0), k1, k2, k3, k4, k5);
	}

	public static String maxTotalKj(String k0, String k1, String k2, int k3) {
		return limit("maxTotalKj", k0, k1, k2, String.valueOf(k3));
	}

	public static String maxTotalKj1(String k0, String k1, String k2, int k3) {
		return limit("maxTotalKj1", k0, k1, k2, String.valueOf(k3));
	}

	public static String maxTotalKj1New(String k0, String k1, String k2, int k3, String k4) {
		return limit("maxTotalKj1New", k0, k1, k2, String.valueOf(k3), k4);
	}

	public static String maxTotalKj2(String k0, String k1, String k2, int k3) {
		return limit("maxTotalKj2", k0, k1, k2, String.valueOf(k3));
	}

	public static String maxTotalKj2New(String k0, String k1, String k2, int k3, String k4) {
		return limit("maxTotalKj2New", k0, k1, k2, String.valueOf(k3), k4);
	}

	public static String maxTotalNewAccidentSum(String k0, String k1) {
		return limit("maxTotalNewAccidentSum", k0, k1);
	}

	public static String maxTotalNewAccidentSumIslam(String k0, String k1) {
		return limit("maxTotalNewAccidentSumIslam", k0, k1);
	}

	public static String maxTotalTr() {
		return limit("maxTotalTr");
	}

	public static String maxTotalTr2() {
		return limit("maxTotalTr2");
	}

	public static String maxTotalTr3() {
		return limit("maxTotalTr3");
	}

	public static String maxTotalTr48() {
		return limit("maxTotalTr48");
	}

	public static String maxTotalTrWCI(String k0) {
		return limit("maxTotalTrWCI", k0);
	}

	public static String maxTr2Sum(String k0) {
		return limit("maxTr2Sum", k0);
	}

	public static String maxTr2Sum(String k0, String k1) {
		return limit("maxTr2Sum", k0, k1);
	}

	public static String maxTr3Sum(String k0) {
		return limit("maxTr3Sum", k0);
	}

	public static String maxTr48Sum(String k0) {
		return limit("maxTr48Sum", k0);
	}

	public static String maxTrWCISum(String k0, String k1) {
		return limit("maxTrWCISum", k0, k1);
	}

	public static String maxVipRoom(String k0, String k1, String k2, String k3, String k4) {
		return limit("maxVipRoom", k0, k1, k2, k3, k4);
	}

	public static String maxVipRoomExpense(String k0, String k1, String k2, String k3) {
		return limit("maxVipRoomExpense", k0, k1, k2, k3);
	}

	public static String maxVipRoomExpense(String k0, String k1, String k2, String k3, String k4, String k5) {
		return limit("maxVipRoomExpense", k0, k1, k2, k3, k4, k5);
	}

	public static String maxVipSum(String k0, String k1, String k2) {
		return limit("maxVipSum", k0, k1, k2);
	}

	public static String maxYouth(String k0) {
		return limit("maxYouth", k0);
	}

	public static String minD11Sum(int k0, String k1) {
		return limit("minD11Sum", String.valueOf(k0), k1);
	}

	public static String minRpLSum(String k0) {
		return limit("minRpLSum", k0);
	}

	public static String minSr4Sum(String k0) {
		return limit("minSr4Sum", k0);
	}

	public static String minSumLifeFit(String k0) {
		return limit("minSumLifeFit", k0);
	}

	public static String minTr48Sum(String k0) {
		return limit("minTr48Sum", k0);
	}

	public static String minTrWCISum(String k0) {
		return limit("minTrWCISum", k0);
	}

}
