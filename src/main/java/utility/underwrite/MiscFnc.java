/*
 * Static helpers for underwriting work: code-to-text mappings, section and underwrite code
 * conversions, stamp tax calculation, printing an Mview, and branch lookups over the region54
 * table. There is no mutable shared state. toUnderwrite also depends on the system date. The three
 * region methods re-split region54 entries on every call and scan them in table order. For each
 * entry's month they give overlapping windows: the new branch is accepted from day 01 to day 10,
 * the old branch is returned for that branch up to day 10, and from day 11 to day 30 the old
 * branch lists it as a sub-branch.
 */
package utility.underwrite;

import insure.PlanType;
import insure.UL;

import java.lang.reflect.Array;
import java.util.Vector;

import manit.M;
import manit.Mrender;
import manit.Mscreen;
import manit.Mview;
import manit.PrintQueue;
import manit.Record;

import utility.support.Branch;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;

public class MiscFnc {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Returns the description of a cancel reason code.
	 *
	 * @param code java.lang.String
	 * @return java.lang.String
	 */
	public static String cancelRpText(String code) {
		// Any code outside "01" to "06" is returned unchanged as its own description; a null code
		// throws because it is the receiver of compareTo.
		if (code.compareTo("01") == 0)
			return (M.stou("เครื่องพิมพ์ไม่พิมพ์"));
		else if (code.compareTo("02") == 0)
			return (M.stou("ข้อมูลไม่ถูกต้อง"));
		else if (code.compareTo("03") == 0)
			return (M.stou("เปลี่ยนแปลงคำขอ"));
		else if (code.compareTo("04") == 0)
			return (M.stou("กระดาษเสีย"));
		else if (code.compareTo("05") == 0)
			return (M.stou("แก้ไขตารางกรมธรรม์ (Post)"));
		else if (code.compareTo("06") == 0)
			return (M.stou("ยกเลิกเลขกรมธรรม์"));
		else
			return (code);
	}

	/**
	 * Converts a section code to its underwrite code.
	 */
	public static String toUnderwrite(String code) {
		System.out.println("toUnderwrite : " + code);
		// The "1710" mapping is checked before the date cutoff, so it holds on every date.
		if (code.compareTo("1710") == 0)
			return "7";
		// From system date 25570217 on, every other code passes through unchanged. Before it, the
		// older single-digit mapping below applies.
		if (M.cmps(DateInfo.sysDate(), "25570217") >= 0)
			return code;
		if (code.compareTo("1160") == 0)
			return "5";
		if (code.compareTo("1180") == 0)
			return "6";
		// For "1110" to "1140" the third character is returned, e.g. "1130" gives "3". Any other
		// code before the cutoff maps to "0".
		if (code.matches("11[1234]0"))
			return code.substring(2, 3);
		return "0";
	}

	public static String toSectionCode(String code) {
		// Four-character codes, after trimming, and codes accepted by M.itis with '0' are returned
		// as given, so existing section codes pass through.
		if (M.itis(code, '0') || code.trim().length() == 4)
			return code;
		if (code.charAt(0) == '7')
			return "1710";
		// "5" maps to "1121", while toUnderwrite maps "1160" to "5", so converting there and back
		// does not restore the same code.
		if (code.compareTo("5") == 0)
			return "1121";
		if (code.compareTo("6") == 0)
			return "1122";
		// Remaining digits are prefixed, e.g. "3" gives "1113".
		return "111" + code;
	}

	static public String sexDesc(String sex) {
		// An empty string throws on charAt(0).
		return sexDesc(sex.charAt(0));
	}

	static public String sexDesc(char sex) {
		// Any character other than 'F', including lowercase 'f', gives the second description.
		if (sex == 'F')
			return M.stou("หญิง");
		else
			return M.stou("ชาย");
	}

	static public boolean search(char ch, String text) {
		return ((text.indexOf(ch) >= 0) ? true : false);
	}

	/**
	 * Returns "2" when the first character is ThaiConsonant.TIGER, or when one of the five isVowel
	 * characters comes first and TIGER comes second. Otherwise it returns "1", including for a
	 * lone vowel. An empty string throws.
	 */
	static public String isTigerAlphabet(String tiger) {
		String first = tiger.substring(0, 1);
		if (first.compareTo(ThaiConsonant.TIGER) == 0)
			return "2";
		if (isVowel(first) == true)
			if (tiger.length() >= 2) {
				if (tiger.substring(1, 2).compareTo(ThaiConsonant.TIGER) == 0)
					return "2";
				else
					return "1";
			}
		return "1";
	}

	static public boolean isVowel(String name) {
		if (name.compareTo(ThaiConsonant.V_208) == 0 || name.compareTo(ThaiConsonant.V_209) == 0
				|| name.compareTo(ThaiConsonant.V_210) == 0 || name.compareTo(ThaiConsonant.V_211) == 0
				|| name.compareTo(ThaiConsonant.V_212) == 0)
			return true;
		else
			return false;
	}

	/**
	 * Field names copied by copyAddress; both records must define all fourteen.
	 */
	private static final String[] addressField = new String[] { "place", "number", "moo", "village", "building",
			"floor", "room", "soi", "road", "district", "amphur", "province", "zipCode", "phoneNumber" };

	/**
	 * Copies each field in array order with no checks, overwriting whatever the target already
	 * held.
	 */
	static public void copyAddress(Record source, Record target) {
		for (int i = 0; i < addressField.length; i++)
			target.set(addressField[i], source.get(addressField[i]));
	}

	/**
	 * Only array type and length are checked; a null object throws on getClass.
	 */
	public static boolean checkObjectArray(Object real, int length) {
		Class c = real.getClass();
		return (c.isArray() && Array.getLength(real) == length);
	}

	public static boolean checkStringArray(Object real, int expect) {
		Class rc = real.getClass();
		if (!rc.isArray())
			return false;

		Class c = rc.getComponentType();
		// The component type must be exactly String, so an Object[] holding only strings is
		// rejected.
		if (c.getName().compareTo("java.lang.String") != 0)
			return false;
		return Array.getLength(real) == expect;
	}

	static public char getPolicyType(String type) {
		// Unrecognised text defaults to 'R'. UL.NAME has no branch here, so it also yields 'R'
		// even though getPolicyTypeDesc maps 'U' to it.
		if (type.compareTo(M.stou("รายงวด")) == 0)
			return 'O';
		else if (type.compareTo(M.stou("รายเดือน")) == 0)
			return 'I';
		else if (type.compareTo(M.stou("PA")) == 0)
			return 'P';
		else if (type.compareTo(M.stou("CL/MRTA")) == 0)
			return 'M';
		else
			return 'R';
	}

	/**
	 * 'R' and any other unlisted character fall to the last description.
	 */
	static public String getPolicyTypeDesc(char type) {
		if (type == 'O')
			return M.stou("รายงวด");
		else if (type == 'I')
			return M.stou("รายเดือน");
		else if (type == 'P')
			return "PA";
		else if (type == 'U')
			return UL.NAME;
		else if (type == 'M')
			return "CL/MRTA";
		else
			return M.stou("PA ต่ออายุ");
	}

	/**
	 * Plan categories are tested in this order and the first match decides. A plan in no listed
	 * category must have type 'O'.
	 */
	public static boolean typeOK(String plan, char type) {
		if (PlanType.isPAPlan(plan))
			return (type == 'P');
		if (PlanType.isUL(plan))
			return (type == 'U');
		if (PlanType.isIndustrialPlan(plan))
			return (type == 'I');
		if (PlanType.isBankMRTA(plan))
			return (type == 'M');
		return (type == 'O');
	}

	public static boolean yellowCardTL(String hcode, String dcode) {
		if (hcode.compareTo("10") == 0)
			return true;
		if (dcode.startsWith("EM"))
			return true;
		return false;
	}

	public static boolean yellowCardHIV(String hcode, String dcode, String alias) {
		// Header codes "99" and "**" pass without looking at the detail code.
		if (hcode.compareTo("99") == 0 || hcode.compareTo("**") == 0)
			return true;
		String[] perm = { "K999", "K888", "*", "W", "H", "C", "D", "B20", "B21", "B22", "B23", "B24" };
		boolean passed = false;
		// The detail code is upper-cased and must equal a list entry exactly, so "b20" passes but
		// "B200" does not.
		for (int i = 0; i < perm.length; i++) {
			dcode = dcode.toUpperCase();
			if (dcode.compareTo(perm[i]) == 0)
				passed = true;
		}
		return passed;
	}

	public static boolean yelloCardHIVClaim(String reason, String dcode, String alias) {
		// Only reasons starting with "CL" can pass; the detail code is matched exactly against the
		// list, ignoring case.
		if (!reason.startsWith("CL"))
			return false;
		String[] perm = { "28", "B20", "B21", "B22", "B23", "B24" };
		boolean passed = false;
		for (int i = 0; i < perm.length; i++) {
			dcode = dcode.toUpperCase();
			if (dcode.compareTo(perm[i]) == 0)
				passed = true;
		}
		return passed;
	}

	/**
	 * Calculate the risk tax charge. For non-risk types the charge is one baht
	 * per started 2000 of sum, at most 20.
	 * 
	 * @param type
	 * @param sum
	 * @param code
	 * @return Baht you'd charged.
	 */
	public static String calculateTax(String type, String sum, String code) {
		return calculateTax(type, sum, code, "");
	}

	public static String calculateTax(String type, String sum, String code, String plan) {
		// Plan "TE06" gives fixed amounts for types "R" and "P"; any other type with that plan
		// drops to the non-risk rule.
		if (plan.compareTo("TE06") == 0) {
			if (type.compareTo("R") == 0)
				return "10";
			else if (type.compareTo("P") == 0)
				return "20";
		} else if (type.compareTo("R") == 0) {
			// For PA plans under type "R", fixed-DD and DM PA plans are checked first and give 10.
			// Otherwise codes up to "6" by M.cmps give 20 and higher codes give 10.
			if (PlanType.isPAPlan(plan)) {
				if ((PlanType.isFixDD(plan) || PlanType.isDMPAPlan(plan)))
					return "10";
				if (M.cmps(code, "6") <= 0)
					return "20";
				return "10";
			}
			// A non-PA risk charge is half the non-risk charge, rounded up. For sum "5000" the
			// non-risk charge is "3", halved to "1.50", then raised to "2.50" and cut to "2".
			String t = M.divide(calculateTax("O", sum, "01", plan), "2", 2);
			if (M.ctoi(t.substring(t.length() - 2)) > 0)
				t = M.addnum(t, "1"); // round up any fraction
			// The code relies on the division result having two decimals after a point, so cutting
			// the last three characters leaves the whole baht.
			return (t.substring(0, t.length() - 3));
		}
		// case non-risk
		if (M.cmps(sum, "40000") >= 0)
			return "20";
		// Worked case: sum "5000" divides to "2.50". The non-zero fraction lifts it to "3.50",
		// which is cut to "3". For sum "4000" the result "2.00" has no fraction and gives "2".
		String t = M.divide(sum, "2000", 2);
		if (M.ctoi(t.substring(t.length() - 2)) > 0)
			t = M.addnum(t, "1"); // round up any fraction
		// Rounding up can still reach 20 below 40000, e.g. sum "39000" gives "19.50" then "20.50",
		// so the cap is checked again.
		if (M.cmps(t, "20") >= 0)
			return "20";
		return (t.substring(0, t.length() - 3));
	}

	/**
	 *
	 * @param view
	 */
	public static void printView(Mview view) {
		// Prints to the "default" destination in portrait.
		printView("default", view, false);
	}

	public static void printView(Mview view, boolean landscape) {
		printView("default", view, landscape);
	}

	/**
	 *
	 * @param destine
	 * @param view
	 */
	public static void printView(String destine, Mview view) {
		printView(destine, view, false);
	}

	public static void printView(String destine, Mview view, boolean landscape) {
		System.out.println("Print view to " + destine + " " + landscape);
		Mrender render = PrintQueue.renderer(destine);
		Mscreen sheet = new Mscreen(null);
		// In landscape, both the sheet and the renderer are switched and sized 14 by 11.
		if (landscape) {
			sheet.landscape();
			sheet.setPageSize(14.0, 11.0);
			render.landscape();
			render.setPageSize(14.0, 11.0);
		}
		else if (destine.toUpperCase().indexOf("LASER") < 0 && destine.toUpperCase().indexOf("RICOH") < 0) {
			sheet.setPageSize(8.0, 11.0);
			render.setPageSize(14.0, 11.0);
		}

		// The printer must be attached before render, which draws every page from 0 to
		// getPageCount() - 1.
		sheet.setPrinter(render);
		sheet.render(view, 0, view.getPageCount() - 1);
	}

	public static int riderIndex(String code) {
		// Prefixes are tested in order and the first hit wins, giving indexes 0 to 13, with 14 for
		// no match. The two-letter prefix starting with ส at index 10 is tested before the
		// one-letter ส test at index 12, so moving that test up would change results.
		if (M.match(2, M.stou("ชว"), 0, code, 0))
			return 0;
		if (M.match(2, M.stou("ทพ"), 0, code, 0))
			return 1;
		if (M.match(3, M.stou("อบ1"), 0, code, 0) || M.match(3, M.stou("อ01"), 0, code, 0))
			return 2;
		if (M.match(3, M.stou("อบ2"), 0, code, 0) || M.match(3, M.stou("อ02"), 0, code, 0))
			return 3;
		if (M.match(3, M.stou("อบ3"), 0, code, 0) || M.match(3, M.stou("อ03"), 0, code, 0))
			return 4;
		if (M.match(3, M.stou("ฆจ1"), 0, code, 0))
			return 5;
		if (M.match(3, M.stou("ฆจ2"), 0, code, 0))
			return 6;
		if (M.match(2, M.stou("ฉพ"), 0, code, 0))
			return 7;
		if (M.match(2, M.stou("คบ"), 0, code, 0))
			return 8;
		if (M.match(2, M.stou("ทร"), 0, code, 0))
			return 9;
		if (M.match(2, M.stou("สร"), 0, code, 0))
			return 10;
		if (M.match(2, M.stou("วพ"), 0, code, 0))
			return 11;
		if (M.match(1, M.stou("ส"), 0, code, 0) || M.match(1, M.stou("ภ"), 0, code, 0)
				|| M.match(1, M.stou("พ"), 0, code, 0))
			return 12;
		if (M.match(2, M.stou("รพ"), 0, code, 0))
			return 13;
		return 14;
	}

	/**
	 * Each entry splits on ':' into five fields. The two-digit year and month get a "25" prefix
	 * and a two-digit day to form yyyymmdd strings compared with M.cmps.
	 */
	static String[] region54 = {
			// yymm:branch:name:region:old branch
			"5406:072:ขลุง:P18:071", "5406:073:ท่าใหม่:P18:071", "5406:074:นายายอาม:P18:071",
			"5406:093:พนัสนิคม:P25:081", "5406:094:สัตหีบ:P11:471", "5406:095:บ้านบึง:P25:081",
			"5406:096:ศรีราชา:P47:092", "5406:099:หนองมน:P07:091", "5406:472:แกลง:P11:471",
			"5407:536:กันทรารมย์:P71:723", "5407:652:ปราสาท:P24:651", "5407:653:ศีขรภูมิ:P70:654",
			"5407:655:สังขะ:P24:651", "5407:724:วาริชำราบ:P71:723", "5407:725:เขื่องใน:P06:721",
			"5407:726:ตระการพืชผล:P60:722", "5407:727:พิบูลมังสาหาร:P71:723", "5407:728:เขมราฐ:P60:722",
			"5408:202:มุกดาหาร:P23:541", "5408:203:ธาตุพนม:P23:541", "5408:204:บ้านแพง:P63:201",
			"5408:544:วานรนิวาส:P23:541", "5408:662:บึงกาฬ:P45:661", "5408:664:โพนพิสัย:P45:661",
			"5408:695:หนองหาน:P64:692", "5408:698:บ้านดุง:P64:692", "5408:989:คง:P05:211",
			"5409:065:มัญจาคีรี:P65:066", "5409:069:ภูเวียง:P62:062", "5409:112:จัตุรัส:P66:216",
			"5409:114:ภูเขียว:P62:062", "5409:115:แก้งคร้อ:P66:216", "5409:116:หนองบัวแดง:P41:111",
			"5409:213:ปากช่อง:P05:211", "5409:215:สีคิ้ว:P05:211", "5409:219:ด่านขุนทด:P05:211",
			"5410:063:เมืองพล:P65:066", "5410:212:พิมาย:P05:211", "5410:214:ปักธงชัย:P05:211",
			"5410:218:โชคชัย:P05:211", "5410:273:ลำปลายมาศ:P68:274", "5410:412:พยัคฆภูมิพิสัย:P22:411",
			"5410:414:วาปีปทุม:P22:411", "5410:415:บรบือ:P22:411", "5410:416:เชียงยืน:P04:061",
			"5410:454:kasetwisai:P46:451", "5412:143:จอมทอง:P54:511", "5412:148:สันป่าตอง:P54:511",
			"5412:171:ตาก:P20:621", "5412:172:แม่สอด:P20:621", "5412:234:ลาดยาว:P14:231",
			"5412:235:พยุหะคีรี:P14:231", "5412:237:บรรพตพิสัย:P67:052", "5412:502:เถิน:P16:501",
			"5412:711:อุทัยธานี:P31:101", "5412:132:เชียงคำ:P55:321", "5412:135:พาน:P37:131",
			"5412:137:เทิง:P55:321", "5412:322:ปง:P55:321", "5412:382:หล่มสัก:P40:381",
			"5412:384:หนองไผ่:P77:383", "5412:392:สอง:P38:391", "5412:393:อำเภอลอง:P38:391",
			"5412:505:งาว:P55:321", "5504:504:แจ้ห่ม:P16:501", "5504:512:บ้านโฮ่ง:P54:511",
			"5504:422:แม่สะเรียง:P54:511", "5504:421:แม่ฮ่องสอน:P54:511", "5504:144:เชียงดาว:P01:142",
			"5504:145:ฝาง:P01:142", "5504:136:แม่สาย:P78:133", "5504:138:เชียงของ:P37:131",
			"5504:134:แม่ขะจาน:P37:131", "5504:622:สวรรคโลก:P20:621", "5504:452:เสลภูมิ:P46:451",
			"5504:453:สุวรรณภูมิ:P46:451", "5505:068:กระนวน:P04:061", "5505:986:โนนสัง:P04:061",
			"5505:522:เชียงคาน:P44:521", "5505:696:ศรีบุญเรือง:P62:062", "5505:693:หนองบัวลำภู:P13:691",
			"5505:697:นากลาง:P13:691", "5505:699:บ้านผือ:P13:691", "5505:663:ท่าบ่อ:P45:661",
			"5505:665:วังสามหมอ:P64:692", "5506:097:อมตะนคร:P07:091", "5506:082:พนมสารคาม:P25:081",
			"5506:307:ประจันตคาม:P17:301", "5506:304:อรัญประเทศ:P48:303", "5506:305:วังน้ำเย็น:P48:303",
			"5506:308:วัฒนานคร:P48:303", "5506:182:บ้านนา:P17:301", "5506:181:นครนายก:P17:301",
			"5506:302:กบินทร์บุรี:P48:303", "5507:064:น้ำพอง:P04:061", "5507:195:บางเลน:P33:192",
			"5507:193:นครชัยศรี:P33:192", "5507:484:บางแพ:P08:191", "5507:032:ท่ามะกา:P35:031",
			"5507:482:ดำเนินสะดวก:P08:191", "5507:483:บ้านโป่ง:P12:481", "5507:674:ท่าเรือ:P03:491",
			"5507:494:โคกสำโรง:P03:491", "5507:611:สิงห์บุรี:P21:681", "5507:282:นวนคร:987:987",
			"5508:222:ฉวาง:P52:341", "5508:552:ระโนด:P50:551", "5508:553:นาทวี:P50:551",
			"5508:558:สะเดา:P61:554", "5508:332:ตะกั่วป่า:P15:331", "5508:461:ระนอง:P49:121",
			"5508:343:ควนขนุน:P52:341", "5508:333:ท้ายเหมือง:P69:401", "5508:402:ป่าตอง:P69:401",
			"5509:603:พระพุทธบาท:P56:601", "5509:604:หนองแค:P56:601", "5509:542:พังโคน:P23:541",
			"5509:543:สว่างแดนดิน:P23:541", "5509:545:พรรณานิคม:P23:541", "5509:534:ขุขันธ์:P57:532",
			"5509:535:อุทุมพรพิสัย:P30:533", "5509:432:คำเขื่อนแก้ว:P60:722", "5509:042:สมเด็จ:P75:041",
			"5509:413:โกสุมพิสัย:P22:411", "5510:232:ตาคลี:P31:101", "5510:713:บ้านไร่:P31:101",
			"5510:236:ท่าตะโก:P14:231", "5510:351:พิจิตร:P81:233", "5510:352:บางมูลนาก:P81:233",
			"5510:353:ตะพานหิน:P81:233", "5510:053:ลานกระบือ:P20:621", "5510:625:ศรีสัชนาลัย:N92:622",
			"5511:573:เมืองใหม่บางพลี:571:571", "5511:162:เขาสมิง:P27:161", "5511:163:คลองใหญ่:P27:161",
			"5511:475:บ้านค่าย:P11:471", "5511:642:เกาะสมุย:P09:641", "5511:646:เวียงสระ:P09:641",
			"5511:223:ทุ่งสง:P52:341", "5511:229:ร่อนพิบูลย์:P29:221", "5512:385:ชนแดน:P77:383",
			"5512:363:นครไทย:P02:361", "5512:147:พร้าว:P01:142", "5512:323:จุน:P55:321",
			"5512:263:นาน้อย:P32:261", "5512:139:เวียงแก่น:P37:131", };

	/**
	 * Returns the old branch (field 4) from the first entry for this branch whose date is on or
	 * before day 10 of its month. For example, "072" with "25540605" gives "071". Later dates or
	 * unknown branches give null.
	 */
	static public String getOldRegionBranch(String branch, String date) {
		for (int i = 0; i < region54.length; i++) {
			String[] code = region54[i].split(":");
			code[0] = "25" + code[0] + "10";
			if (branch.compareTo(code[1]) == 0)
				if (M.cmps(date, code[0]) <= 0)
					return code[4];
		}
		return null;
	}

	static public String getNewRegionBranch(String branch, String date) {
		// Non-agent branches skip the table: they are kept before 25560401 or before their open
		// date, and give null afterwards.
		if (Branch.isNonAgent(branch)) {
			if (M.cmps(date, "25560401") < 0)
				return branch;
			else if (M.cmps(date, Branch.getOpenDate(branch)) < 0)
				return branch;
			else
				return null;
		}
		// A listed branch is kept only from day 01 up to but not including day 11 of its entry's
		// month. For example, "072" is returned for 25540601 through 25540610.
		for (int i = 0; i < region54.length; i++) {
			String[] code = region54[i].split(":");
			String s = "25" + code[0] + "01";
			String e = "25" + code[0] + "11";
			if (branch.compareTo(code[1]) == 0)
				if (M.cmps(date, s) >= 0 && M.cmps(date, e) < 0)
					return branch;
		}
		return null;
	}

	/**
	 * Collects every branch whose old branch equals region and whose month window, day 11 to day
	 * 30 inclusive, contains the date. For example, "071" with "25540615" gives {"072", "073",
	 * "074"}.
	 */
	static public String[] getOldSubBranch(String region, String date) {
		Vector v = new Vector();
		for (int i = 0; i < region54.length; i++) {
			String[] code = region54[i].split(":");
			String s = "25" + code[0] + "11";
			String e = "25" + code[0] + "30";
			if (region.compareTo(code[4]) == 0) {
				if (M.cmps(date, s) >= 0 && M.cmps(date, e) <= 0)
					v.add(code[1]);
			}
		}
		// No match returns null, not an empty array.
		if (v.isEmpty())
			return null;
		String[] ret = new String[v.size()];
		for (int i = 0; i < ret.length; i++)
			ret[i] = v.get(i).toString();
		return ret;
	}

	public static void main(String[] args) {
		// Expects four arguments (type, sum, code, plan). Fewer throws
		// ArrayIndexOutOfBoundsException.
		String tax = MiscFnc.calculateTax(args[0], args[1], args[2], args[3]);
		System.out.println("tax = " + tax);
	}

}
