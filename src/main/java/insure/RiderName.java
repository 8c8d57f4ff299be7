package insure;

/**
 * Display names of the riders (ab* abbreviations, r* names used in choice lists), listed under
 * "Name" (kind 'R') of the code table plancode@insure by the constant's name.
 */
public class RiderName {
	public static final String abAcc01 = name("abAcc01");
	public static final String abAcc02 = name("abAcc02");
	public static final String abAcc03 = name("abAcc03");
	public static final String abKj1 = name("abKj1");
	public static final String abKj2 = name("abKj2");
	public static final String abTp = name("abTp");
	public static final String abTr = name("abTr");
	public static final String abTr2 = name("abTr2");
	public static final String abTr3 = name("abTr3");
	public static final String abTr48 = name("abTr48");
	public static final String rAcc1 = name("rAcc1");
	public static final String rAcc2 = name("rAcc2");
	public static final String rAcc3 = name("rAcc3");
	public static final String rAp = name("rAp");
	public static final String rJP = name("rJP");
	public static final String rKB = name("rKB");
	public static final String rRp = name("rRp");
	public static final String rSPP = name("rSPP");
	public static final String rSr = name("rSr");
	public static final String rTR = name("rTR");
	public static final String rTRWCI = name("rTRWCI");
	public static final String rVP = name("rVP");

	private static String name(String n) {
		return PlanType.text('R', "Name", n, n);
	}
}
