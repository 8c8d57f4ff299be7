/*
 * Defines integer codes for plan kinds and for printable document kinds, each code being a
 * position in a parallel table of display text or short code strings. Lookup methods turn a code
 * character or display text back into that position by linear scan, and predicates sort plan codes
 * into pre, post, duplicate, DM and renew groups, with toPrePlan folding post codes onto their pre
 * codes. updateRenewFlag steps a one-character renew flag forward after a document prints, and
 * printThisDoc reads per-document switches from the string PolicyFnc.getRenewReserve returns for a
 * policy. Three methods map a document code to a flag name string, each with its own mapping, and
 * laserFile returns a fixed queue string.
 */
package utility.underwrite.policy;

import insure.PlanType;
import insure.UL;

import manit.M;

import utility.underwrite.PolicyFnc;

public class DocumentType {
	
	/**
	 * Entry i is the display text for plan code i, so order must match the constants below;
	 * positions 21 and 25 both hold UL.NAME, so getPlanIndex(String) on that text returns 21.
	 */
	public static String[] PLAN_DESC = {
		M.stou("\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4"), M.stou("\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9"), M.stou("PA"), M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5"),
		M.stou("\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2"), M.stou("Post \u00c3\u00d2\u00c2\u00a7\u00c7\u00b4"), M.stou("Post \u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9"),
		M.stou("Post PA"), M.stou("Post \u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5"), M.stou("\u00ba\u00d1\u00b5\u00c3\u00b7\u00b4\u00e1\u00b7\u00b9"),
		M.stou("\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2 \u00c3\u00d2\u00c2\u00a7\u00c7\u00b4"), M.stou("\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2 \u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9"), M.stou("\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2 PA"),
		M.stou("\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2 \u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2"), M.stou("\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2 \u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5"), M.stou("\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4 DM"),
		M.stou("\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9 DM"), M.stou("PA DM"), M.stou("PA DM Family"),
		M.stou("PA DM Family 2"), M.stou("\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8\u00ca\u00d1\u00ad\u00ad\u00d2 DM"),
		UL.NAME, "Post "+UL.NAME, M.stou("\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2 ")+UL.NAME,
		M.stou("\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8\u00ca\u00d1\u00ad\u00ad\u00d2 PS DM"), UL.NAME, 
		M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ULIP ")
	};
	
	/**
	 * Entry i is the code string for plan i; the last three are two characters long, but
	 * getPlanIndex(char) compares only the first character.
	 */
	public static String[] PLAN_CHAR = {
		"O", "I", "P", "T", "R", 
		"A", "B", "D", "C", "L", "E", "F", "G", "H", "Z",
		"J", "K", "M", "N", "V", "W", "U", 
		"Q", "S", "AA", "BB", "CC"
	};
	
	/**
	 * Entry i is the display text for document code i, in the order of the constants from
	 * WATER_MARK to LABEL.
	 */
	public static String[] DOC_DESC = {
		M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00c5\u00d2\u00c2\u00b9\u00e9\u00d3"), M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9\u00a2\u00d2\u00c7"), M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),
		M.stou("\u00ca\u00c5\u00d1\u00a1\u00cb\u00c5\u00d1\u00a7"), M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2"), M.stou("\u00a1\u00d2\u00c3\u00ec\u00b4\u00a4\u00c7\u00ba\u00a4\u00d8\u00c1\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"),
		M.stou("\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"), M.stou("\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
		M.stou("\u00ba\u00d1\u00b5\u00c3\u00b7\u00cd\u00a7 (\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4)"), M.stou("\u00ba\u00d1\u00b5\u00c3 \u00ca\u00d5\u00bf\u00e9\u00d2 (PA)"),
		M.stou("\u00ba\u00d1\u00b5\u00c3\u00c0\u00d2\u00c9\u00d2\u00cd\u00d1\u00a7\u00a1\u00c4\u00c9"), M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8)"),
		M.stou("\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd\u00bc\u00e8\u00d2\u00b9\u00b7\u00d2\u00a7\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"), M.stou("\u00e3\u00ba\u00b5\u00cd\u00ba\u00c3\u00d1\u00ba\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"),
		M.stou("Label")
	};
	
	/**
	 * Must equal the length of PLAN_DESC and PLAN_CHAR; each constant below is a position in those
	 * arrays, so inserting an entry shifts every later code.
	 */
	public static final int PLAN_COUNT = 27;
	
	public static final int PLAN_ORD = 0;
	public static final int PLAN_IND = 1;
	public static final int PLAN_PA = 2;
	public static final int PLAN_ISLAM = 3;
	public static final int PLAN_RENEW = 4;
	
	public static final int POST_ORD = 5;
	public static final int POST_IND = 6;
	public static final int POST_PA = 7;
	public static final int POST_ISLAM = 8;
	
	public static final int LOST_CRD = 9;
	
	public static final int DUP_ORD = 10;
	public static final int DUP_IND = 11;
	public static final int DUP_PA = 12;
	public static final int DUP_RENEW = 13;
	public static final int DUP_ISLAM = 14;
	
	public static final int DM_ORD = 15;
	public static final int DM_IND = 16;
	public static final int DM_PA = 17;
	public static final int DM_FAMILY = 18;
	public static final int DM_FAMILY2 = 19;
	public static final int DM_RENEW = 20;
	
	public static final int PLAN_UL = 21;
	public static final int POST_UL = 22;
	public static final int DUP_UL = 23;
	public static final int DM_RENEWPS = 24;
	
	public static final int PLAN_CL = 25;
	
	public static final int PLAN_ULIP = 26;
	
	/**
	 * Must equal the length of DOC_DESC; the document constants are positions in that array.
	 */
	public static final int DOC_COUNT = 15;
	
	public static final int WATER_MARK = 0;
	public static final int PLAIN_PAPER = 1;
	public static final int FACE_SHEET = 2;
	public static final int ENDORSE = 3;
	public static final int CASH_VALUE = 4;
	public static final int CONTROL_CARD = 5;
	public static final int TAX_CERTIFY = 6;
	public static final int OWNER_CARD = 7;
	public static final int CARD_ORD = 8;
	public static final int CARD_PA = 9;
	public static final int CARD_ENG = 10;
	public static final int FACE_NO_RP = 11;
	public static final int TELE_APP = 12;
	public static final int AR = 13;
	public static final int LABEL = 14;
	
	/**
	 * Only the five post codes are remapped, for example POST_PA (7) becomes PLAN_PA (2); any
	 * other code, including duplicate and DM codes, comes back unchanged.
	 */
	public static int toPrePlan(int plan) {
		if(plan == POST_ORD)
			return PLAN_ORD;
		if(plan == POST_IND)
			return PLAN_IND;
		if(plan == POST_PA)
			return PLAN_PA;
		if(plan == POST_ISLAM)
			return PLAN_ISLAM;
		if(plan == POST_UL)
			return PLAN_UL;
		return plan;
	}
	
	/**
	 * The groups overlap: DUP_RENEW also passes isDupPlan, and DM_RENEW and DM_RENEWPS also pass
	 * isDmPlan.
	 */
	public static boolean isRenew(int plan) {
		return  plan == PLAN_RENEW || plan == DUP_RENEW ||
				plan == DM_RENEW || plan == DM_RENEWPS;
	}
	
	/**
	 * PLAN_ULIP and LOST_CRD fall in none of the pre, post, duplicate or DM groups.
	 */
	public static boolean isPrePlan(int plan) {
		return plan == PLAN_ORD || plan == PLAN_IND || plan == PLAN_PA || plan == PLAN_ISLAM ||
			   plan == PLAN_RENEW || plan == PLAN_UL || plan == PLAN_CL;
	}
	
	public static boolean isDupPlan(int plan) {
		return plan == DUP_ORD || plan == DUP_IND || plan == DUP_PA ||
			   plan == DUP_RENEW || plan == DUP_ISLAM || plan == DUP_UL;
	}
	
	public static boolean isPostPlan(int plan) {
		return plan == POST_ORD || plan == POST_IND || plan == POST_PA ||
			   plan == POST_ISLAM || plan == POST_UL;
	}
	
	public static boolean isDmPlan(int plan) {
		return plan == DM_ORD || plan == DM_IND || plan == DM_PA || 
			   plan == DM_RENEW || plan == DM_FAMILY || plan == DM_FAMILY2 || plan == DM_RENEWPS;
	}

	/**
	 * The first code whose first character equals ch wins, so 'A' yields 5 rather than 24, and
	 * likewise 'B' gives 6 and 'C' gives 8; -1 means no match.
	 */
	public static int getPlanIndex(char ch) {
		for(int i = 0; i < PLAN_CHAR.length; i++) 
			if(ch == PLAN_CHAR[i].charAt(0))
				return i;
		return -1;
	}
	
	/**
	 * compareTo returning zero means exact, case-sensitive equality; a null desc throws
	 * NullPointerException, and -1 means no entry matched.
	 */
	public static int getPlanIndex(String desc) {
		for(int i = 0; i < PLAN_DESC.length; i++) 
			if(desc.compareTo(PLAN_DESC[i]) == 0)
				return i;
		return -1;
	}
	
	/**
	 * Same exact-match scan as getPlanIndex(String), over DOC_DESC.
	 */
	public static int getDocIndex(String desc) {
		for(int i = 0; i < DOC_DESC.length; i++)
			if(desc.compareTo(DOC_DESC[i]) == 0) 
				return i;
		return -1;
	}
	
	// next renew flag once the given document has been printed
	public static String updateRenewFlag(String current, int doc) {
		// An empty current string throws StringIndexOutOfBoundsException; only the first character
		// is read.
		switch(current.charAt(0)) {
		case 'A':
			if(doc == DocumentType.FACE_SHEET || doc == DocumentType.WATER_MARK)
				return "C";
			else
				return "P";
		case 'B':
			if(doc == DocumentType.FACE_SHEET || doc == DocumentType.WATER_MARK)
				return "T";
			else
				return "P";
		case 'D':
			if(doc == DocumentType.OWNER_CARD) 
				return "T";
			else
				return "C";
		// From '3' the result depends on which document printed first: FACE_SHEET gives "D", then
		// OWNER_CARD turns "D" into "T"; OWNER_CARD first gives "B", then FACE_SHEET turns "B"
		// into "T".
		case '3':
			if(doc == DocumentType.FACE_SHEET || doc == DocumentType.WATER_MARK)
				return "D";
			if(doc == DocumentType.OWNER_CARD)
				return "B";
			return "A";
		// P, T and C map to a blank flag, the same result as any unlisted character.
		case 'P':
		case 'T':
		case 'C':
			return " ";
		default:
			return " ";
		}
	}
	
	public static boolean printThisDoc(String policy, int doc) {
		return printThisDoc(policy, null, doc);
	}

	/**
	 * A null plan skips the plan test, so the one-argument overload checks only the reserve
	 * string.
	 */
	public static boolean printThisDoc(String policy, String plan, int doc) {
		String chk = PolicyFnc.getRenewReserve(policy);
		
		// Characters 0, 1 and 2 of the reserve string are switches where '1' means print: 0 covers
		// FACE_SHEET and WATER_MARK, 1 covers OWNER_CARD and CARD_PA, and 2 covers every other
		// document, which also needs PlanType.isGratefulPlan to accept the plan when one is given;
		// a string shorter than the index read throws StringIndexOutOfBoundsException.
		if(doc == FACE_SHEET || doc == WATER_MARK)
			return chk.charAt(0) == '1';
		else if(doc == OWNER_CARD || doc == CARD_PA)
			return chk.charAt(1) == '1';
		else
			return chk.charAt(2) == '1' && (plan == null || 
					PlanType.isGratefulPlan(plan));
	}
	
	/**
	 * FACE_SHEET and FACE_NO_RP share "policyFlag", and CASH_VALUE maps to "cvFlag" here, unlike
	 * dotFlag; unlisted documents give an empty string.
	 */
	public static String postFlag(int doc) {
		if(doc == FACE_SHEET)
			return "policyFlag";
		if(doc == FACE_NO_RP)
			return "policyFlag";
		if(doc == ENDORSE)
			return "endorseFlag";
		if(doc == CASH_VALUE)
			return "cvFlag";
		if(doc == CONTROL_CARD)
			return "cardFlag";
		return "";
	}
	
	/**
	 * Covers more documents than postFlag: OWNER_CARD, CARD_ORD and CARD_PA all give
	 * "insuredFlag", and CASH_VALUE gives "cashFlag".
	 */
	public static String dotFlag(int doc) {
		if(doc == FACE_SHEET)
			return "policyFlag";
		else if(doc == FACE_NO_RP)
			return "policyFlag";
		else if(doc == ENDORSE)
			return "endorseFlag";
		else if(doc == CASH_VALUE)
			return "cashFlag";
		else if(doc == CONTROL_CARD)
			return "cardFlag";
		else if(doc == TAX_CERTIFY)
			return "taxFlag";
		else if(doc == OWNER_CARD)
			return "insuredFlag";
		else if(doc == CARD_ORD)
			return "insuredFlag";
		else if(doc == CARD_PA)
			return "insuredFlag";
		return "";
	}
	
	/**
	 * Only the five listed documents have a name here, and none overlap with the postFlag names.
	 */
	public static String laserFlag(int doc) {
		if(doc == WATER_MARK)
			return "waterMark";
		else if(doc == PLAIN_PAPER)
			return "plainPaper";
		else if(doc == OWNER_CARD)
			return "ownerCard";
		else if(doc == AR)
			return "AR";
		else if(doc == LABEL)
			return "label";
		else
			return "";
	}
	
	/**
	 * The system argument is not read, so every call returns the same queue string.
	 */
	public static String laserFile(String system) {
		return "laser_printqueue@c"+"underwrite";
	}
}
