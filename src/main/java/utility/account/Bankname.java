/*
 * Looks up bank data by a numeric code given as a string. getBankname returns a display name and
 * getBanknameCode a short letter code, both over the same 22 codes. getBankCode goes the other
 * way, from the short letter code to the code string "A" plus three digits. Codes are parsed with
 * Integer.parseInt, so "6" and "006" reach the same entry, and an unlisted number gives "".
 */
package utility.account;

//=======================================================
public class Bankname {
	/**
	 * Display names, one per supported code, written as Unicode escapes and returned unchanged.
	 * The digits in each field name are the code it serves.
	 */
	private static String B001 = "\u00b8. \u00cd\u00cd\u00c1\u00ca\u00d4\u00b9";
	private static String B002 = "\u00b8. \u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be \u00a8\u00a1.";
	private static String B003 = "\u00b8. \u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00cf\u00be\u00d2\u00b9\u00d4\u00aa\u00c2\u00ec\u00a1\u00d2\u00c3 \u00a8\u00a1.";
	private static String B004 = "\u00b8. \u00a1\u00ca\u00d4\u00a1\u00c3\u00e4\u00b7\u00c2 \u00a8\u00a1.";
	private static String B006 = "\u00b8. \u00a1\u00c3\u00d8\u00a7\u00e4\u00b7\u00c2 \u00a8\u00a1.";
	private static String B007 = "\u00b8. \u00aa\u00d2\u00c3\u00ec\u00e0\u00b5\u00cd\u00c3\u00ec \u00a8\u00a1.";
	private static String B011 = "\u00b8. \u00b7\u00cb\u00d2\u00c3\u00e4\u00b7\u00c2 \u00a8\u00a1.";
	private static String B012 = "\u00b8. \u00e4\u00b7\u00c2\u00b7\u00b9\u00d8 \u00a8\u00a1.";
	private static String B013 = "\u00b8. \u00c1\u00cb\u00d2\u00b9\u00a4\u00c3 \u00a8\u00a1.";
	private static String B014 = "\u00b8. \u00e4\u00b7\u00c2\u00be\u00d2\u00b3\u00d4\u00aa\u00c2\u00ec \u00a8\u00a1.";
	private static String B015 = "\u00b8. \u00b8\u00b9\u00aa\u00d2\u00b5 \u00a8\u00a1.";
	private static String B017 = "\u00b8. \u00ab\u00d4\u00b5\u00d5\u00e9\u00e1\u00ba\u00a7\u00a1\u00ec \u00a8\u00a1.";
	private static String B019 = "\u00b8. \u00c2\u00d9\u00e2\u00cd\u00ba\u00d5 \u00a8\u00a1.";
	private static String B021 = "\u00b8. \u00ab\u00d5\u00e4\u00cd\u00e0\u00cd\u00e7\u00c1\u00ba\u00d5";
	private static String B022 = "\u00b8. \u00c8\u00c3\u00d5\u00b9\u00a4\u00c3 \u00a8\u00a1.";
	private static String B024 = "\u00b8. \u00e0\u00cd\u00e0\u00aa\u00d5\u00c2 \u00a8\u00a1";
	private static String B025 = "\u00b8. \u00a1\u00c3\u00d8\u00a7\u00c8\u00c3\u00d5\u00cd\u00c2\u00d8\u00b8\u00c2\u00d2 \u00a8\u00a1.";
	private static String B026 = "\u00b8. \u00ca\u00d2\u00a1\u00c5\u00e1\u00cb\u00e8\u00a7\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8\u00a8\u00d5\u00b9 \u00a8\u00a1.";
	private static String B027 = "\u00b8. \u00e0\u00be\u00d7\u00e8\u00cd\u00a1\u00d2\u00c3\u00e0\u00a1\u00c9\u00b5\u00c3\u00cf \u00a8\u00a1.";
	private static String B031 = "\u00b8. \u00ce\u00e8\u00cd\u00a7\u00a1\u00a7\u00e1\u00c5\u00d0\u00e0\u00ab\u00d5\u00e8\u00c2\u00a7\u00e4\u00ce\u00e9 \u00a8\u00a1. ";
	private static String B033 = "\u00b8. \u00cd\u00d2\u00a4\u00d2\u00c3\u00ca\u00a7\u00e0\u00a4\u00c3\u00d2\u00d0\u00cb\u00ec \u00a8\u00a1.";
	private static String B071 = "\u00b8. \u00e4\u00b7\u00c2\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5 \u00a8\u00a1.";
	public static String getBankname(String code) {
		// A non-numeric or null code makes Integer.parseInt throw NumberFormatException instead of
		// returning "". Gaps in the numbering, such as 5 or 8, fall through to "".
		switch(Integer.parseInt(code)) {
		case 1: return B001;
		case 2: return B002;
		case 3: return B003;
		case 4: return B004;
		case 6: return B006;
		case 7: return B007;
		case 11: return B011;
		case 12: return B012;
		case 13: return B013;
		case 14: return B014;
		case 15: return B015;
		case 17: return B017;
		case 19: return B019;
		case 21: return B021;
		case 22: return B022;
		case 24: return B024;
		case 25: return B025;
		case 26: return B026;
		case 27: return B027;
		case 31: return B031;
		case 33: return B033;
		case 71: return B071;
		}
		return "";
	}
	//---------------------------------------------------
	private static String A001 = "GSB";
	/**
	 * With A001 above, these are the short letter codes, one for each code in the display-name
	 * table. getBankCode's name list holds the same strings in the same order.
	 */
	private static String A002 = "BBL";
	private static String A003 = "BBC";
	private static String A004 = "KBANK";
	private static String A006 = "KTB";
	private static String A007 = "SCBC";
	private static String A011 = "TMB";
	private static String A012 = "DBSTD";
	private static String A013 = "FBCB";
	private static String A014 = "SCB";
	private static String A015 = "TBANK";
	private static String A017 = "CITI";
	private static String A019 = "UOB";
	private static String A021 = "CIMB THAI";
	private static String A022 = "BMB";
	private static String A024 = "BOA";
	private static String A025 = "AYUDHAYA";
	private static String A026 = "BOC";
	private static String A027 = "BAAC";
	private static String A031 = "HONGKONG";
	private static String A033 = "GHB";
	private static String A071 = "TCRB";
	public static String getBanknameCode(String code) {
		// Uses the same code set and parsing as getBankname, so any code that has a display name
		// also has a short letter code.
		switch(Integer.parseInt(code)) {
		case 1: return A001;
		case 2: return A002;
		case 3: return A003;
		case 4: return A004;
		case 6: return A006;
		case 7: return A007;
		case 11: return A011;
		case 12: return A012;
		case 13: return A013;
		case 14: return A014;
		case 15: return A015;
		case 17: return A017;
		case 19: return A019;
		case 21: return A021;
		case 22: return A022;
		case 24: return A024;
		case 25: return A025;
		case 26: return A026;
		case 27: return A027;
		case 31: return A031;
		case 33: return A033;
		case 71: return A071;
		}
		return "";
	}
	//---------------------------------------------------
	public static String getBankCode(String name) {
		// codeList and nameList are parallel: a match at index t of nameList returns codeList[t].
		// The match is exact and case-sensitive, so getBankCode(getBanknameCode("6")) gives
		// "A006", while a change of case or spacing gives "".
		String codeList[] = { 
				"A001", "A002", "A003", "A004", "A006", "A007", "A011", "A012", "A013", "A014",
    			"A015", "A017", "A019", "A021", "A022", "A024", "A025", "A026", "A027", "A031",
    			"A033", "A071" };
		String nameList[] = { 
				"GSB", "BBL", "BBC", "KBANK", "KTB", "SCBC", "TMB", "DBSTD", "FBCB", "SCB",
    			"TBANK", "CITI", "UOB", "CIMB THAI", "BMB", "BOA", "AYUDHAYA", "BOC", "BAAC", "HONGKONG", 
    			"GHB", "TCRB" };
		for(int t=0;t<nameList.length;t++)
			if(nameList[t].equals(name)) return codeList[t];
		return "";
	}
}
