/*
 * Answers rider questions from the code table plancode@insure through PlanType, always under kind
 * 'R'. The static fields are read once, when the class loads; every method call asks PlanType
 * again. The isX tests check whether a code is listed in a group. The text methods read a row's
 * value and fall back to a default. normalRider and riderAdjustCommission scan a group's codes
 * instead. The isX tests treat a null rider type as not listed, but the other methods trim their
 * argument first, so they throw on null.
 */
package insure;

/**
 * Rider type rules. Which rider type codes make up a kind of rider is data: each isX(riderType) asks
 * whether the code is listed under the group X (kind 'R') of the code table plancode@insure (see
 * PlanType).
 */
public class RiderType {
	/** Rider type code of the base life cover. */
	public static final String LIFE = PlanType.text('R', "Code", "LIFE", "");
	/** Rider type codes of each kind: the codes of the group the matching isX tests. */
	public static final String[] KB = PlanType.codes('R', "Kb");
	public static final String[] JP = PlanType.codes('R', "Jp");
	public static final String[] SV = PlanType.codes('R', "SmartVip");
	public static final String[] VP5 = PlanType.codes('R', "Vip5");
	public static final String[] VP6 = PlanType.codes('R', "Vip6");
	public static final String[] ACC1 = PlanType.codes('R', "Acc1");
	public static final String[] ACC2 = PlanType.codes('R', "Acc2");
	public static final String[] ACC3 = PlanType.codes('R', "Acc3");
	public static final String[] ADB = PlanType.codes('R', "ADB");
	public static final String[] KJ1 = PlanType.codes('R', "Kj1");
	public static final String[] KJ2 = PlanType.codes('R', "Kj2");
	/** Top-up rider keys: [0] the per-period top-up, [1] the one-off top-up. */
	public static final String[] TOPUP = PlanType.codes('R', "TopUp");

	/**
	 * Every isX goes through here. A null code is false rather than an error, and the code is
	 * trimmed so that trailing blanks from fixed-width record fields still match the table code.
	 */
	private static boolean in(String group, String riderType) {
		return riderType != null && PlanType.in('R', group, riderType.trim());
	}

	/** Room expense per day covered by a hospital rider type; "0" when it has none. */
	public static String getRoomExpense(String riderType) {
		// Because the fallback is "0", an unlisted rider comes back as a parsable number instead
		// of null.
		return PlanType.text('R', "RoomExpense", riderType.trim(), "0");
	}

	/**
	 * The fallback is the trimmed code itself, so a rider with no ShortName row still shows its
	 * code.
	 */
	public static String getShortName(String riderType) {
		return PlanType.text('R', "ShortName", riderType.trim(), riderType.trim());
	}

	/**
	 * This is the same lookup as getShortName, made against the FullName group. An unlisted code
	 * again stands as its own name.
	 */
	public static String getTLFullName(String riderType) {
		return PlanType.text('R', "FullName", riderType.trim(), riderType.trim());
	}

	/** The Islamic (Takaful) name of a rider name; a name without one stays as it is. */
	public static String islamRider(String name) {
		// The lookup key is trimmed but the fallback is not, so a name with no IslamName row comes
		// back with its padding intact.
		return PlanType.text('R', "IslamName", name.trim(), name);
	}

	/** The ordinary name of an Islamic rider name; the inverse of islamRider. */
	public static String normalRider(String name) {
		// Scans the IslamName codes and returns the first whose value equals the trimmed name. If
		// two ordinary names share one Islamic name, the code PlanType lists first wins. A name
		// with no match comes back untrimmed.
		for (String n : PlanType.codes('R', "IslamName"))
			if (PlanType.value('R', "IslamName", n).equals(name.trim()))
				return n;
		return name;
	}

	/** {Boolean listed, String discount group} of the LifeFit discount for a rider type. */
	public static Object[] checkLifeFit(String riderType) {
		// A null value marks the rider as unlisted. Element 1 is then "" rather than null, so
		// callers can use the group without a null check.
		String v = PlanType.value('R', "LifeFit", riderType.trim());
		return new Object[] {v != null, v == null ? "" : v};
	}

	/** A bank VP rider sold on or after the date its row gives (value yyyymmdd). */
	public static boolean isBankVP(String riderType, String payDate) {
		String from = PlanType.value('R', "BankVP", riderType.trim());
		// The dates compare as strings, which orders them only because both are eight-digit
		// yyyymmdd. A payDate equal to the row's value gives compareTo 0, so the rider counts as
		// sold from that day. A rider with no BankVP row is never a bank VP.
		return from != null && payDate.compareTo(from) >= 0;
	}

	/**
	 * Commission rate of a rider whose commission depends on the issue age: the rows
	 * "CommissionByAge.<rider>" hold code = policy year (2) + upper age (2) and the rate; the first band
	 * of the year whose upper age reaches issueAge wins. Other riders keep rate.
	 */
	public static String riderAdjustCommission(String pYY, String comsDate, String rate, String issueAge, String branch, String rCode) {
		String name = "CommissionByAge." + rCode.trim();
		// Codes are tried in the order PlanType returns them, so bands must be listed with
		// ascending upper ages for the first hit to be the tightest. For example, with pYY "03",
		// rows "0340" and "0360", and issueAge 45, "0340" fails (40 < 45) and "0360" wins. pYY
		// needs at least two characters, and each code's tail after the year must be numeric, or
		// this throws.
		for (String c : PlanType.codes('R', name))
			if (c.startsWith(pYY.substring(0, 2)) && Integer.parseInt(c.substring(2)) >= Integer.parseInt(issueAge.trim()))
				return PlanType.value('R', name, c);
		// Reached when the rider has no CommissionByAge group, or no band of that year covers the
		// age. The caller's rate then passes through unchanged.
		return rate;
	}

	/**
	 * Each isX below differs only in the group name it passes to in. Adding a rider kind means
	 * listing its codes under a new group and adding a method that names that group.
	 */
	public static boolean isADB(String riderType) {
		return in("ADB", riderType);
	}

	public static boolean isADD(String riderType) {
		return in("ADD", riderType);
	}

	public static boolean isAME(String riderType) {
		return in("AME", riderType);
	}

	public static boolean isAcc1(String riderType) {
		return in("Acc1", riderType);
	}

	public static boolean isAcc2(String riderType) {
		return in("Acc2", riderType);
	}

	public static boolean isAcc3(String riderType) {
		return in("Acc3", riderType);
	}

	public static boolean isAdjustPremium(String riderType) {
		return in("AdjustPremium", riderType);
	}

	/**
	 * AnyAcc is a group of its own, not the union of Acc1, Acc2 and Acc3. A code listed only under
	 * Acc1 is therefore not AnyAcc.
	 */
	public static boolean isAnyAcc(String riderType) {
		return in("AnyAcc", riderType);
	}

	/**
	 * Likewise, AnySP is its own group, so a code listed only under SP, SP2, SPGold, SPJ or SPPlus
	 * fails this test.
	 */
	public static boolean isAnySP(String riderType) {
		return in("AnySP", riderType);
	}

	/**
	 * AnyTr is its own group too, separate from Tr, Tr3, Tr48 and the other Tr groups.
	 */
	public static boolean isAnyTr(String riderType) {
		return in("AnyTr", riderType);
	}

	public static boolean isAp(String riderType) {
		return in("Ap", riderType);
	}

	public static boolean isAp1(String riderType) {
		return in("Ap1", riderType);
	}

	public static boolean isAp2(String riderType) {
		return in("Ap2", riderType);
	}

	public static boolean isAp3(String riderType) {
		return in("Ap3", riderType);
	}

	public static boolean isAp4(String riderType) {
		return in("Ap4", riderType);
	}

	public static boolean isAp5(String riderType) {
		return in("Ap5", riderType);
	}

	public static boolean isAp7(String riderType) {
		return in("Ap7", riderType);
	}

	public static boolean isAp8(String riderType) {
		return in("Ap8", riderType);
	}

	public static boolean isAp9(String riderType) {
		return in("Ap9", riderType);
	}

	public static boolean isCancer(String riderType) {
		return in("Cancer", riderType);
	}

	public static boolean isCommRider(String riderType) {
		return in("CommRider", riderType);
	}

	public static boolean isD11(String riderType) {
		return in("D11", riderType);
	}

	public static boolean isFID(String riderType) {
		return in("FID", riderType);
	}

	public static boolean isFIT(String riderType) {
		return in("FIT", riderType);
	}

	public static boolean isFixRider(String riderType) {
		return in("FixRider", riderType);
	}

	public static boolean isGIO_Cancer(String riderType) {
		return in("GIO_Cancer", riderType);
	}

	public static boolean isHA(String riderType) {
		return in("HA", riderType);
	}

	public static boolean isHB(String riderType) {
		return in("HB", riderType);
	}

	public static boolean isHC(String riderType) {
		return in("HC", riderType);
	}

	public static boolean isHD(String riderType) {
		return in("HD", riderType);
	}

	public static boolean isHI(String riderType) {
		return in("HI", riderType);
	}

	public static boolean isICU(String riderType) {
		return in("ICU", riderType);
	}

	public static boolean isJp(String riderType) {
		return in("Jp", riderType);
	}

	public static boolean isKb(String riderType) {
		return in("Kb", riderType);
	}

	public static boolean isKj1(String riderType) {
		return in("Kj1", riderType);
	}

	public static boolean isKj2(String riderType) {
		return in("Kj2", riderType);
	}

	/**
	 * This tests the group "Life", not the LIFE constant read from the "Code" row. The two can
	 * disagree about the base cover's code.
	 */
	public static boolean isLife(String riderType) {
		return in("Life", riderType);
	}

	/**
	 * This is the group whose values checkLifeFit reads. Here only the listing counts, not the
	 * discount group.
	 */
	public static boolean isLifeFit(String riderType) {
		return in("LifeFit", riderType);
	}

	public static boolean isLifePackage(String riderType) {
		return in("LifePackage", riderType);
	}

	public static boolean isMA(String riderType) {
		return in("MA", riderType);
	}

	public static boolean isMC(String riderType) {
		return in("MC", riderType);
	}

	public static boolean isPARider(String riderType) {
		return in("PARider", riderType);
	}

	/**
	 * This flag group is separate from the CommissionByAge.<rider> groups that
	 * riderAdjustCommission scans. A rider can be flagged here and still get its rate back
	 * unchanged there.
	 */
	public static boolean isRiderCommissionAdjustByAge(String riderType) {
		return in("RiderCommissionAdjustByAge", riderType);
	}

	public static boolean isRp(String riderType) {
		return in("Rp", riderType);
	}

	public static boolean isRpG(String riderType) {
		return in("RpG", riderType);
	}

	public static boolean isRpL(String riderType) {
		return in("RpL", riderType);
	}

	public static boolean isS80(String riderType) {
		return in("S80", riderType);
	}

	public static boolean isSP(String riderType) {
		return in("SP", riderType);
	}

	public static boolean isSP2(String riderType) {
		return in("SP2", riderType);
	}

	public static boolean isSPGold(String riderType) {
		return in("SPGold", riderType);
	}

	public static boolean isSPJ(String riderType) {
		return in("SPJ", riderType);
	}

	public static boolean isSPPlus(String riderType) {
		return in("SPPlus", riderType);
	}

	public static boolean isSmartVip(String riderType) {
		return in("SmartVip", riderType);
	}

	public static boolean isSr(String riderType) {
		return in("Sr", riderType);
	}

	public static boolean isSr2(String riderType) {
		return in("Sr2", riderType);
	}

	public static boolean isSr4(String riderType) {
		return in("Sr4", riderType);
	}

	public static boolean isTC1(String riderType) {
		return in("TC1", riderType);
	}

	public static boolean isTD(String riderType) {
		return in("TD", riderType);
	}

	public static boolean isTPD(String riderType) {
		return in("TPD", riderType);
	}

	/**
	 * This is the same group the TOPUP array holds. Its order matters there, but membership alone
	 * counts here.
	 */
	public static boolean isTopUp(String riderType) {
		return in("TopUp", riderType);
	}

	/**
	 * TopUpULIP is a separate group from TopUp, so a code listed in only one of them passes only
	 * that test.
	 */
	public static boolean isTopUpULIP(String riderType) {
		return in("TopUpULIP", riderType);
	}

	public static boolean isTp(String riderType) {
		return in("Tp", riderType);
	}

	public static boolean isTr(String riderType) {
		return in("Tr", riderType);
	}

	public static boolean isTr2561(String riderType) {
		return in("Tr2561", riderType);
	}

	public static boolean isTr3(String riderType) {
		return in("Tr3", riderType);
	}

	public static boolean isTr48(String riderType) {
		return in("Tr48", riderType);
	}

	public static boolean isTr5408(String riderType) {
		return in("Tr5408", riderType);
	}

	public static boolean isTr5508(String riderType) {
		return in("Tr5508", riderType);
	}

	public static boolean isTrRefund(String riderType) {
		return in("TrRefund", riderType);
	}

	public static boolean isTrWCI(String riderType) {
		return in("TrWCI", riderType);
	}

	public static boolean isTt(String riderType) {
		return in("Tt", riderType);
	}

	/**
	 * Vip is its own group. Codes listed under Vip5 or Vip6 pass this test only if they are also
	 * listed under Vip.
	 */
	public static boolean isVip(String riderType) {
		return in("Vip", riderType);
	}

	public static boolean isVip5(String riderType) {
		return in("Vip5", riderType);
	}

	public static boolean isVip6(String riderType) {
		return in("Vip6", riderType);
	}

	/**
	 * VipDeduct is separate from Vip and from SmartVip, and only codes listed under it pass.
	 */
	public static boolean isVipDeduct(String riderType) {
		return in("VipDeduct", riderType);
	}
}
