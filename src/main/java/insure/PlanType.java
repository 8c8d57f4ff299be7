/*
 * Answers plan classification and plan-setting questions from one code table that is read whole
 * into memory on the first lookup. load fills two maps: one from name-plus-code keys to values,
 * and one from each name to its codes in read order. value, text, in and codes are the only
 * readers of those maps. Every public method is built on those four, mostly as a one-line
 * membership test of a plan code under a fixed group name. The public constants are computed
 * during class initialisation, so the table is read as soon as the class is first used.
 */
package insure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import manit.Masic;
import manit.Mrecord;

/**
 * Plan classification rules. The groups a plan code belongs to are data: each isX(plan) asks whether
 * the plan code is listed under the group X (kind 'P') of the code table plancode@insure. The same
 * table holds the rider groups of RiderType (kind 'R') and the values the other lookups return.
 * Record fields: kind (1), name (30), code (8), value (60); the key is kind + name + code.
 */
public class PlanType {
	/**
	 * Null until load runs. The key is kind, name, a bar, then code; kind 'P', name TermPlan and
	 * code A1 give PTermPlan|A1. The bar keeps a name and a code that run together from colliding
	 * with another pair.
	 */
	private static HashMap<String, String> table;
	/**
	 * Holds the codes of each kind-plus-name in the order the file yields them. A code listed
	 * twice appears twice here, while table keeps only its last value.
	 */
	private static HashMap<String, List<String>> lists;

	/**
	 * These initialisers call load while the class is being initialised. They work because table
	 * and lists are declared above them with no initial values; moving those fields below, or
	 * giving them initialisers, would reset the maps filled here.
	 */
	public static final String[] TERMLIFE_PLAN = codes('P', "TERMLIFE_PLAN");
	public static final String[] ULIP_SINGLE = codes('P', "ULIP_SINGLE");
	/** Minimum sum of the ">= 12" rule before CHANGE_MINSUM_GE12 (a payDate). */
	public static final String OLD_MINSUM_GE12 = text('P', "OLD_MINSUM_GE12", "", "0");
	/**
	 * This setting sits on a blank-code row. When the row is missing, the default is eight zeros,
	 * which as a string sorts before any real yyyymmdd date.
	 */
	public static final String CHANGE_MINSUM_GE12 = text('P', "CHANGE_MINSUM_GE12", "", "00000000");

	/**
	 * The method is synchronized and checks for null inside, so concurrent first callers read the
	 * file once and later calls return at once.
	 */
	private static synchronized void load() {
		if (table != null)
			return;
		table = new HashMap<String, String>();
		lists = new HashMap<String, List<String>>();
		Mrecord r = Masic.opens("plancode@insure");
		// When the file cannot be opened, the maps stay empty but non-null, so no later call
		// retries and every lookup falls back to its default.
		if (r == null)
			return;
		for (boolean ok = r.first(); ok; ok = r.next()) {
			// Kind, name and code are trimmed so fixed-width padding never reaches the keys;
			// lookups trim the code to match.
			String name = r.get("kind").trim() + r.get("name").trim();
			String code = r.get("code").trim();
			table.put(name + "|" + code, r.get("value").trim());
			lists.computeIfAbsent(name, k -> new ArrayList<String>()).add(code);
		}
		r.close();
	}

	/** The value listed for code under name, or null when the table has no such row. */
	static String value(char kind, String name, String code) {
		load();
		// A null code is looked up as a blank code. The name is not trimmed, so callers must pass
		// it exactly as stored.
		return table.get(kind + name + "|" + (code == null ? "" : code.trim()));
	}

	static String text(char kind, String name, String code, String none) {
		String v = value(kind, name, code);
		// Only a missing row gives none; a row whose value is blank returns the empty string.
		return v == null ? none : v;
	}

	static boolean in(char kind, String name, String code) {
		// Membership ignores the value, so a listed code with a blank value still counts.
		return value(kind, name, code) != null;
	}

	/** The codes listed under name, in table order. */
	static String[] codes(char kind, String name) {
		load();
		List<String> l = lists.get(kind + name);
		// Returns a fresh array on each call, so callers may change it. An unknown name gives an
		// empty array, never null.
		return l == null ? new String[0] : l.toArray(new String[0]);
	}

	/** The plan's policy type (first letter of its plan record's policyType), blank for an unknown plan. */
	public static char planType(String plan) {
		TLPlan p = PlanSpec.getPlan(plan);
		// The length test keeps charAt from failing on a plan whose policyType is blank.
		return p == null || p.policyType().length() == 0 ? ' ' : p.policyType().charAt(0);
	}

	/** The balloon plan paired with plan, or "" when it has none. */
	public static String getBalloonPlan(String plan) {
		return text('P', "BalloonPlan", plan, "");
	}

	/** The agent plan code of plan; a plan with no agent plan stays as it is. */
	public static String toAgentPlan(String plan) {
		// With no row, the plan comes back exactly as passed, untrimmed; a found row is matched on
		// the trimmed code.
		return text('P', "AgentPlan", plan, plan);
	}

	/** Risk level of plan for the money-laundering assessment ('M' medium ...); blank when none. */
	public static String planRiskAssessment(String plan) {
		return text('P', "RiskAssessment", plan, " ");
	}

	/** The age rule number of the product; 0 when the plan has none. */
	public static int getProductAge(String plan) {
		// A stored value that is not a whole number makes parseInt throw NumberFormatException.
		return Integer.parseInt(text('P', "ProductAge", plan, "0"));
	}

	/** {Boolean listed, String discount group} of the LifeFit discount for plan. */
	public static Object[] checkLifeFit(String plan) {
		String v = value('P', "LifeFit", plan);
		// Uses the same group lookup as isLifeFit. Element 0 is a Boolean; element 1 is the stored
		// group or an empty string.
		return new Object[] {v != null, v == null ? "" : v};
	}

	/** {rate, ...} of the plan's fixed interest rates; empty when it has none. */
	public static String[] checkInterestRate(String plan) {
		// The rates are the codes under InterestRate.<plan>, not values, so they come in table
		// order.
		return codes('P', "InterestRate." + plan.trim());
	}

	/** The minimum cover period of plan; "0" when it has none. */
	public static String getMinPeriod(String plan) {
		return text('P', "MinPeriod", plan, "0");
	}

	/** Package codes of plan open to the age and occupation class (value "minAge maxAge occupations"). */
	public static String[] getPackageChoice(String plan, String age, String occ) {
		// Each package row's value splits on spaces into min age, max age (both inclusive) and
		// optional occupation classes. The class test is a substring search, so with value "20 60
		// 123" an age of 35 with class 2 is included and age 61 is not. A row without a third part
		// admits every class.
		ArrayList<String> v = new ArrayList<String>();
		for (String pack : codes('P', "Package." + plan.trim())) {
			String[] c = value('P', "Package." + plan.trim(), pack).split(" +");
			if (Integer.parseInt(c[0]) <= Integer.parseInt(age.trim()) && Integer.parseInt(age.trim()) <= Integer.parseInt(c[1])
					&& (c.length < 3 || c[2].indexOf(occ.trim()) >= 0))
				v.add(pack);
		}
		return v.toArray(new String[0]);
	}

	public static String getPackageDesc(String plan, String pack) {
		return text('P', "PackageDesc." + plan.trim(), pack, "");
	}

	/** {riderType, sum} rows of a package (value "riderType sum"). */
	public static String[][] getPackageRider(String plan, String pack) {
		// Each row's value splits on spaces into {riderType, sum}, and rows keep table order.
		String[] r = codes('P', "PackageRider." + plan.trim() + "." + pack.trim());
		String[][] out = new String[r.length][];
		for (int i = 0; i < r.length; i++)
			out[i] = value('P', "PackageRider." + plan.trim() + "." + pack.trim(), r[i]).split(" +");
		return out;
	}

	/** True when the plan's commission depends on the sum from the control month on (value: first yyyymm). */
	public static boolean isPlanCommissionAdjustBySum(String yymm, String plan) {
		String from = value('P', "CommissionAdjustBySum", plan);
		// Plain string comparison works here because both sides are yyyymm of equal length: with
		// from 256401, yymm 256312 gives false and 256401 gives true.
		return from != null && yymm.compareTo(from) >= 0;
	}

	/**
	 * Commission rate of policy year yy for a plan paid by sum: rows "CommissionBySum.<plan>" hold
	 * code yy + upper sum (12 digits) and the rate; the first band whose upper sum reaches sum wins.
	 */
	public static String planAdjustCommission(String yy, String branch, String yymm, String sum, String plan) {
		String name = "CommissionBySum." + plan.trim();
		// The sum's fraction is dropped and a blank sum counts as 0. Bands are tried in table
		// order, so rising upper sums are needed for the first match to be the tightest. With
		// codes 01000000100000 and 01000000500000, yy 01 and sum 250000.50, the first band is
		// skipped and the second's rate is returned.
		for (String c : codes('P', name))
			if (c.startsWith(yy) && Long.parseLong(c.substring(2)) >= Long.parseLong(sum.trim().isEmpty() ? "0" : sum.trim().split("\\.")[0]))
				return value('P', name, c);
		// Reached when no band of that year reaches the sum, or when the plan has no rows.
		return "0";
	}

	/**
	 * Like each predicate below, this is true exactly when the table has a kind 'P' row under this
	 * group name for the trimmed plan code. The group names are case-sensitive and must match the
	 * table rows.
	 */
	public static boolean isAgentMRTA(String plan) {
		return in('P', "AgentMRTA", plan);
	}

	public static boolean isAnnualPaymentPlan(String plan) {
		return in('P', "AnnualPaymentPlan", plan);
	}

	public static boolean isBAYPlan(String plan) {
		return in('P', "BAYPlan", plan);
	}

	public static boolean isBalloon(String plan) {
		return in('P', "Balloon", plan);
	}

	public static boolean isBankComMrtaTMBefore61(String plan) {
		return in('P', "BankComMrtaTMBefore61", plan);
	}

	public static boolean isBankJuristic(String plan) {
		return in('P', "BankJuristic", plan);
	}

	public static boolean isBankMLTA(String plan) {
		return in('P', "BankMLTA", plan);
	}

	public static boolean isBankMRTA(String plan) {
		return in('P', "BankMRTA", plan);
	}

	public static boolean isBankMRTA_YRT(String plan) {
		return in('P', "BankMRTA_YRT", plan);
	}

	public static boolean isBankPlan(String plan) {
		return in('P', "BankPlan", plan);
	}

	public static boolean isBankRiderPlan(String plan) {
		return in('P', "BankRiderPlan", plan);
	}

	public static boolean isCIGNA(String plan) {
		return in('P', "CIGNA", plan);
	}

	public static boolean isCOOPMed(String plan) {
		return in('P', "COOPMed", plan);
	}

	public static boolean isCOOPPlan(String plan) {
		return in('P', "COOPPlan", plan);
	}

	public static boolean isCancer(String plan) {
		return in('P', "Cancer", plan);
	}

	public static boolean isCivilPlan(String plan) {
		return in('P', "CivilPlan", plan);
	}

	public static boolean isConsumerFinanceMRTAPlan(String plan) {
		return in('P', "ConsumerFinanceMRTAPlan", plan);
	}

	public static boolean isConsumerFinanceOLPlan(String plan) {
		return in('P', "ConsumerFinanceOLPlan", plan);
	}

	public static boolean isConsumerFinanceOLSavingPlan(String plan) {
		return in('P', "ConsumerFinanceOLSavingPlan", plan);
	}

	public static boolean isConsumerFinanceOLYRTPlan(String plan) {
		return in('P', "ConsumerFinanceOLYRTPlan", plan);
	}

	public static boolean isCreditFirstYearPlan(String plan) {
		return in('P', "CreditFirstYearPlan", plan);
	}

	public static boolean isCreditRate_10(String plan) {
		return in('P', "CreditRate_10", plan);
	}

	public static boolean isCreditRate_5(String plan) {
		return in('P', "CreditRate_5", plan);
	}

	public static boolean isCreditShortPayPlan(String plan) {
		return in('P', "CreditShortPayPlan", plan);
	}

	public static boolean isDMPAPlan(String plan) {
		return in('P', "DMPAPlan", plan);
	}

	public static boolean isDMPlan(String plan) {
		return in('P', "DMPlan", plan);
	}

	public static boolean isDisablePlan(String plan) {
		return in('P', "DisablePlan", plan);
	}

	public static boolean isEasySenior(String plan) {
		return in('P', "EasySenior", plan);
	}

	public static boolean isEndowmentPlan(String plan) {
		return in('P', "EndowmentPlan", plan);
	}

	public static boolean isEndowmentPlan_20(String plan) {
		return in('P', "EndowmentPlan_20", plan);
	}

	public static boolean isEventPlan(String plan) {
		return in('P', "EventPlan", plan);
	}

	public static boolean isFamily(String plan) {
		return in('P', "Family", plan);
	}

	public static boolean isFixDD(String plan) {
		return in('P', "FixDD", plan);
	}

	public static boolean isGIOGroupA(String plan) {
		return in('P', "GIOGroupA", plan);
	}

	public static boolean isGIOGroupB(String plan) {
		return in('P', "GIOGroupB", plan);
	}

	public static boolean isGIOIslam(String plan) {
		return in('P', "GIOIslam", plan);
	}

	public static boolean isGIOPensionG(String plan) {
		return in('P', "GIOPensionG", plan);
	}

	public static boolean isGIOPlan(String plan) {
		return in('P', "GIOPlan", plan);
	}

	public static boolean isGOVBankMed(String plan) {
		return in('P', "GOVBankMed", plan);
	}

	public static boolean isGratefulPlan(String plan) {
		return in('P', "GratefulPlan", plan);
	}

	public static boolean isHealthMRTAPlan(String plan) {
		return in('P', "HealthMRTAPlan", plan);
	}

	public static boolean isHighNetWorth(String plan) {
		return in('P', "HighNetWorth", plan);
	}

	public static boolean isHighProtectionPlan(String plan) {
		return in('P', "HighProtectionPlan", plan);
	}

	public static boolean isHighSavingPlan(String plan) {
		return in('P', "HighSavingPlan", plan);
	}

	public static boolean isIncreasingSum(String plan) {
		return in('P', "IncreasingSum", plan);
	}

	public static boolean isIndHaveRider(String plan) {
		return in('P', "IndHaveRider", plan);
	}

	public static boolean isIndustrialPlan(String plan) {
		return in('P', "IndustrialPlan", plan);
	}

	public static boolean isInvestment(String plan) {
		return in('P', "Investment", plan);
	}

	public static boolean isIslamPlan(String plan) {
		return in('P', "IslamPlan", plan);
	}

	public static boolean isLeasingPlan(String plan) {
		return in('P', "LeasingPlan", plan);
	}

	/**
	 * Uses the same group as checkLifeFit, so both agree on membership.
	 */
	public static boolean isLifeFit(String plan) {
		return in('P', "LifeFit", plan);
	}

	public static boolean isMC(String plan) {
		return in('P', "MC", plan);
	}

	public static boolean isMRTAPAPlan(String plan) {
		return in('P', "MRTAPAPlan", plan);
	}

	public static boolean isMedSingle(String plan) {
		return in('P', "MedSingle", plan);
	}

	public static boolean isNewPension(String plan) {
		return in('P', "NewPension", plan);
	}

	public static boolean isNonHIVPlan(String plan) {
		return in('P', "NonHIVPlan", plan);
	}

	/**
	 * MedicalCondition.checkMedical uses this group to skip the banded examination, unless the
	 * agency is blacklisted.
	 */
	public static boolean isNonMedPlan(String plan) {
		return in('P', "NonMedPlan", plan);
	}

	public static boolean isNotCheckSubStandard(String plan) {
		return in('P', "NotCheckSubStandard", plan);
	}

	public static boolean isOICPlan(String plan) {
		return in('P', "OICPlan", plan);
	}

	public static boolean isOldAgePlan(String plan) {
		return in('P', "OldAgePlan", plan);
	}

	public static boolean isOldSinglePlan(String plan) {
		return in('P', "OldSinglePlan", plan);
	}

	public static boolean isOver66BookPlan(String plan) {
		return in('P', "Over66BookPlan", plan);
	}

	public static boolean isPA90Day(String plan) {
		return in('P', "PA90Day", plan);
	}

	public static boolean isPAPlan(String plan) {
		return in('P', "PAPlan", plan);
	}

	public static boolean isPARefund(String plan) {
		return in('P', "PARefund", plan);
	}

	public static boolean isPARepricing(String plan) {
		return in('P', "PARepricing", plan);
	}

	public static boolean isPackagePlan(String plan) {
		return in('P', "PackagePlan", plan);
	}

	public static boolean isPensionDocPlan(String plan) {
		return in('P', "PensionDocPlan", plan);
	}

	public static boolean isPensionPlan(String plan) {
		return in('P', "PensionPlan", plan);
	}

	public static boolean isQuotaLimit(String plan) {
		return in('P', "QuotaLimit", plan);
	}

	public static boolean isRateTPPlan(String plan) {
		return in('P', "RateTPPlan", plan);
	}

	public static boolean isReGIOPlan(String plan) {
		return in('P', "ReGIOPlan", plan);
	}

	public static boolean isSETPlan(String plan) {
		return in('P', "SETPlan", plan);
	}

	public static boolean isSIOBay(String plan) {
		return in('P', "SIOBay", plan);
	}

	public static boolean isSIOKTC(String plan) {
		return in('P', "SIOKTC", plan);
	}

	public static boolean isSeniorPlan(String plan) {
		return in('P', "SeniorPlan", plan);
	}

	public static boolean isShortPayPlan(String plan) {
		return in('P', "ShortPayPlan", plan);
	}

	public static boolean isSinglePremiumPlan(String plan) {
		return in('P', "SinglePremiumPlan", plan);
	}

	public static boolean isSoldierPlan(String plan) {
		return in('P', "SoldierPlan", plan);
	}

	public static boolean isSumFromPremium(String plan) {
		return in('P', "SumFromPremium", plan);
	}

	public static boolean isTCRBException(String plan) {
		return in('P', "TCRBException", plan);
	}

	public static boolean isTCRB_TLPLeasing(String plan) {
		return in('P', "TCRB_TLPLeasing", plan);
	}

	public static boolean isTLICOOPPlan(String plan) {
		return in('P', "TLICOOPPlan", plan);
	}

	public static boolean isTLPMRTA(String plan) {
		return in('P', "TLPMRTA", plan);
	}

	public static boolean isTLPNonMRTA(String plan) {
		return in('P', "TLPNonMRTA", plan);
	}

	public static boolean isTLThanaPitak(String plan) {
		return in('P', "TLThanaPitak", plan);
	}

	public static boolean isTakafulCL(String plan) {
		return in('P', "TakafulCL", plan);
	}

	public static boolean isTanazupPlan(String plan) {
		return in('P', "TanazupPlan", plan);
	}

	public static boolean isTaxMinusPlan(String plan) {
		return in('P', "TaxMinusPlan", plan);
	}

	public static boolean isTermPlan(String plan) {
		return in('P', "TermPlan", plan);
	}

	public static boolean isThanaPitak(String plan) {
		return in('P', "ThanaPitak", plan);
	}

	public static boolean isUL(String plan) {
		return in('P', "UL", plan);
	}

	public static boolean isULIP(String plan) {
		return in('P', "ULIP", plan);
	}

	public static boolean isULIPSingle(String plan) {
		return in('P', "ULIPSingle", plan);
	}

	public static boolean isWholeLifePlan(String plan) {
		return in('P', "WholeLifePlan", plan);
	}

	public static boolean isYRT(String plan) {
		return in('P', "YRT", plan);
	}

	/**
	 * This group name starts in lower case, unlike most groups above, and the lookup keys are
	 * case-sensitive.
	 */
	public static boolean canBuyTopUp(String plan) {
		return in('P', "canBuyTopUp", plan);
	}

	public static boolean conditionLikeNonGIO(String plan) {
		return in('P', "conditionLikeNonGIO", plan);
	}

	public static boolean notBMI(String plan) {
		return in('P', "notBMI", plan);
	}
}
