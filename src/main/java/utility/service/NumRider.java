/*
 * Maps rider codes to index numbers and tests whether a rider name belongs to a product family.
 * Integer constants give positions in two code tables. One table serves ordinary plans and one
 * serves the UL series, and a parallel table holds endorsement names for the UL series.
 * planHaveRider ties them together: it turns an index into a code through M.stou, fetches the
 * plan's own rider list from PlanSpec, and accepts a listed rider when it equals the code or when
 * both fall in the same family under the is... predicates. The remaining helpers look up indices,
 * test plan codes against a fixed exclusion list and build display names.
 */
package utility.service;

import insure.PlanSpec;
import insure.TLPlan;

import manit.M;

public class NumRider {
	/**
	 * Each constant is a position in riderType, e.g. DD = 27 selects "DD " and V0X = 90 selects "ว
	 * ". FE and HB are declared out of numeric order but still match their array slots. MAXRIDER
	 * is one past the last index, D11 = 117.
	 */
	public static final int LF = 0, TP = 1, AB0 = 2, AB1 = 3, AB2 = 4, AB3 = 5, A1 = 6, A2 = 7, A3 = 8,
			KG1 = 9, KG2 = 10,
			RP = 11, CP = 12, CP1 = 13, CP2 = 14, TR = 15, TR1 = 16, TR2 = 17, TR3 = 18, SP = 19, SPN = 20, SPP = 21,
			VP = 22, SR = 23,	KB = 24, KB1 = 25, KB2 = 26,
									DD = 27, WI1 = 28, ME = 29, MC = 30, MA = 31, BB = 32, HB = 34, FE = 33, CL = 35,
									CD = 36, AD = 37, SR1 = 38, T44 = 39, T11 = 40, SXX = 41,
			AP = 42, AP1 = 43, TC = 44, TT = 45, CP3 = 46, D01 = 47, D02 = 48, VP5 = 49, HI = 50, DM = 51, SK = 52,
			TM = 53, AP2 = 54,
			C11 = 55, C12 = 56, C00 = 57, C01 = 58, C02 = 59, C03 = 60, HA = 61, TA1 = 62, TKg1 = 63, TA2 = 64, TKg2 = 65,
			TTP = 66, TRP = 67, TSR = 68, D04 = 69, D05 = 70,	TXX = 71, D03 = 72, D06 = 73, D07 = 74, D08 = 75,
			HD = 76, HC = 77, PP = 78, AP3 = 79,	GXX = 80,
			VXX = 81,
			HXX = 82, AP4 = 83, AP5 = 84, HC1 = 85,	A03 = 86,	HC2 = 87,
			RPG = 88,	DR2 = 89,	V0X=90,	HC3 = 91,	CG= 92,	A04 = 93,	AP7= 94,
																		J0X = 95,
																		HCG = 96,
	D13 = 97,
	D09 = 98, D10 = 99, CP4 = 100, C04 = 101, C05 = 102, C06 = 103, C13 = 104, C14 =105,
																				HD1 = 106,	C07= 107, HA1 = 108,
	TT1 = 109,	HC4 = 110,	AP8 = 111,	CR4 = 112, D12 = 113, FXX = 114, RPL = 115,	AP9 = 116, D11 = 117,
	MAXRIDER = 118;
	
	
	/**
	 * Some entries are padded with spaces and others are not, so every comparison against them
	 * trims first.
	 */
	public static String[] riderType = {
			"ชว ",
			"ทพ ",
			"อบ0",
			"อบ1",
			"อบ2",
			"อบ3",
			"อ01",
			"อ02",
			"อ03",
			"ฆจ1",
			"ฆจ2",
			"รพ ",
			"ฉพ ",
			"ฉพ1",
			"ฉพ2",
			"ทร ",
			"ทร1",
			"ทร2",
			"ทร3",
			"ส  ",
			"ภ  ",
			"พ ",
			"วพ ",
			"สร ",
			"คบ ",
			"คบ1",
			"คบ2",

			"DD ",
			"WI1",
			"ME ",
			"MC ",
			"MA ",
			"BB ",
			"FE ",
			"HB ",
			"CL ",
			"CD ",
			"AD ",
			"สร1",
			"ท44",
			"ท11",
			"S  ",
			"อพ ",
			"อพ1",
			"ทช ",
			"ทท ",
			"ฉพ3",
			"D01",
			"D02",
			"วพ5",
			"HI",
			"DM",
			"SK",
			"TM",
			"อพ2",

			"C11",
			"C12",
			"C00",
			"C01",
			"C02",
			"C03",
			"HA",
			"ตอ1",
			"ตฆ1",
			"ตอ2",
			"ตฆ2",
			"ตทพ",
			"ตรพ", 
			"ตสร", 
			"D04", 
			"D05", 
			"T", 
			"D03",
			"D06",
			"D07",
			"D08",
		
			"HD",
			"HC",
			"PP",
			"อพ3",
			"G",
			"V",
			"H",
			"อพ4",
			"อพ5",
			"HC1",
			"A03",
			"HC2",
			"รพG",
			"สร2",
			"ว  ",
			"HC3",
			"CG ",
			"อ04",
			"อพ7",
			"J ",
			"HCG",
	"D13",
	"D09", "D10", "ฉพ4", "C04", "C05", "C06", "C13", "C14",		"HD1", "C07", "HA1", "ทท1", "HC4",	"อพ8", "สร4", "D12",
	"F", "รพL",	"อพ9", "D11"};

	/**
	 * Plan codes matched exactly, without trimming, by planDontHaveRider.
	 */
	public static String[] NO_TP = { "05", "08", "90", "99",
			"EE", "EF", "EG", "EH", "EI", "ET", "EU", "EV",
			"YA", "YB", "ZA", "ZB", "ZC", "ZD", "ZE", "ZF", "ZG", "ZH",
			"ZJ", "ZK", "ZM", "DD", "WI1", "ME",
			"MA", "BB", "FE", "HB" };
	
		/**
		 * Indices into both riderTypeUL and endorseNameUL, which each hold 19 entries, so
		 * MAXRIDERUL = 19 is their length; e.g. UGXX = 10 selects "G" and its endorsement name.
		 */
		public static final int ULF = 0, UTU = 1, UTP = 2, UA1 = 3, UA2 = 4, UA3 = 5, UKG1 = 6, UKG2 = 7, URP = 8, USXX = 9, UGXX=10,
			URPG=11,	UDR2 = 12,	UJ0X = 13,	UHXX = 14,	UHCG = 15,	UA03 = 16, UVP= 17, UVP5 = 18, MAXRIDERUL = 19;
		public static String[] riderTypeUL = {"ชว ","TP ", "ทพ1", "อ01", "อ02", "อ03", "ฆจ1", "ฆจ2",
				"รพ ", "S ", "G", "รพG", "สร2", "J  ",
				"H",	"HCG",	"A03", "วพ ", "วพ5"};
		/**
		 * Parallel to riderTypeUL by position; the first two positions have empty names.
		 */
		public static String[] endorseNameUL = {"", "", "ทพ1", "อ.1  ", "อ.2  ", "อ.3  ",  "ฆจ.1 ",
			"ฆจ.2 ", "รพ.", "สพ.80", "สภ.โกลด์", "รพ.โกลด์", "สร2", "สพ.เด็ก", "H", "HCG",	"อ03", "วพ ", "วพ5"};
			
	/**
	 * Only the key "riderType" is recognised; any other string, including "riderTypeUL", yields 0.
	 */
	public static int length(String type) {
		if (type.equals("riderType"))
			return riderType.length;
		return 0;
	}

	/**
	 * Treats riderNo as an index into riderType.
	 */
	public static boolean planHaveRider(String plan, int riderNo){
		return planHaveRider(plan, riderNo, false);
	}
//riderNo is an index into riderType, or into riderTypeUL when isUL
	public static boolean planHaveRider(String plan, int riderNo, boolean isUL) {
		
		// The first character of the plan's rider() value must be '1' before its rider list is
		// consulted; otherwise the plan is treated as having no riders.
		TLPlan pSpec = PlanSpec.getPlan(plan);
		if (pSpec.rider().charAt(0) !='1')
			return false;
		String riderName;
		// A riderNo outside the chosen table throws ArrayIndexOutOfBoundsException.
		if ( isUL)
			riderName = M.stou(riderTypeUL[riderNo]);	
		else
			riderName = M.stou(riderType[riderNo]);
		int i;
		String[] rType = pSpec.riderType();
		System.out.println("planHaveRider..." + plan + " riderNo =" + riderNo + "  isUL =" + isUL +"  riderName " + riderName);
		if ( rType == null)
			return false;
		// Returns on the first entry that equals the trimmed code or shares a family with it, so a
		// numbered variant and its bare code can count as the same rider.
		for (i = 0; i < rType.length; i++) {
			if (rType[i].trim().equals(riderName.trim()))
				return true;
			if ( isSp(rType[i]) && isSp(riderName))
				return true;
			// These prefix checks pair any two names with the same prefix, so the วพ check also
			// pairs วพ with วพ5, unlike isVip.
			if ( rType[i].startsWith(M.stou("ภ"))  && riderName.startsWith(M.stou("ภ")))
				return true;
			if ( rType[i].startsWith(M.stou("พ")) && riderName.startsWith(M.stou("พ")))
				return true;
			if ( rType[i].startsWith(M.stou("วพ")) && riderName.startsWith(M.stou("วพ")))
				return true;
			if ( isVIP_6(rType[i])&& isVIP_6(riderName))
				return true;
			if ( isSp80(rType[i])&& isSp80(riderName))
				return true;
			if ( isNewSp80(rType[i])&& isNewSp80(riderName))
				return true;
			if ( isSPGold(rType[i])&& isSPGold(riderName))
				return true;
			if ( isSmartVIP(rType[i])&& isSmartVIP(riderName))
				return true;
			if ( isSpForChild(rType[i])&& isSpForChild(riderName))
				return true;
			if ( isGIOCancer(rType[i])&& isGIOCancer(riderName))
				return true;
			if ( isSpGoldLifefit(rType[i])&& isSpGoldLifefit(riderName))
				return true;
			
		}
		return false;
	}

	/**
	 * Exact, case-sensitive match against NO_TP; e.g. "EE" returns true, while "ee" or "EE "
	 * returns false.
	 */
	public static boolean planDontHaveRider(String plan) {
		int i;
		for (i = 0; i < NO_TP.length; i++) {
			if (plan.equals(NO_TP[i]))
				return true;
		}
		return false;
	}

	
	
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the table
	 * for all users.
	 */
	public static String[] getRiderType(){
		return riderType;
	}
	public static String[] getRiderTypeUL(){
		return riderTypeUL;
	}
	
	
	/**
	 * Compares trimmed names in order. When nothing matches, the loop runs out and the result is
	 * riderType.length, which callers must treat as not found. E.g. "DD" gives 27.
	 */
	public static int getRiderNo(String name){
		int i;
		for ( i=0; i<riderType.length; i++){
			if ( name.trim().equals(riderType[i].trim()))
				break;
		}
		return i;
	}
//name = riderName
	public static boolean isSp(String name){
		// The สร prefix and the named exclusions are tested first because those names also begin
		// with ส and would otherwise pass the final prefix test.
		if ( name.trim().startsWith(M.stou("สร")) )//สร1, สร2
			return false;
		if ( (name.trim().equals(M.stou("สพ.80"))) || (name.trim().equals(M.stou("สพ80"))) ) //สพ.80 or สพ80
			return false;
		if ( (name.trim().equals(M.stou("สพ.2"))) || (name.trim().equals(M.stou("สพ2"))) ) //สพ.2 or สพ2
			return false;
		if ( (name.trim().equals(M.stou("สพ.โกลด์"))) ) //สพ.โกลด์
			return false;
		if ( name.trim().startsWith(M.stou("ส"))) //ส...
			return true;
		return false;
	}
	
	
//rider , name = 'T00-T99'
	public static boolean isTakafulSp80(String name){
		// charAt(0) runs before trimming, so name must be non-empty. A trimmed length of 3 keeps
		// substring(1,3) in range. E.g. "T07" is true and "T7" is false.
		if ( name.charAt(0) == 'T' && name.trim().length() == 3 && M.numeric(name.substring(1,3)))
			return true;
		if ( name.trim().equals("T") )
			return true;
		return false;
	}
	
	public static boolean isSp80(String name){
		if ( name.trim().startsWith(M.stou("สร")) )//สร1, สร2
			return false;
		if ( (name.trim().equals("SK")) ) //SK
			return false;
		// E.g. "S05" passes: its first character is S, its trimmed length is 3 and "05" is
		// numeric. "SK" was already rejected above.
		if ((( name.charAt(0) == 'S' || name.charAt(0) == 'T')  && name.trim().length() == 3 && M.numeric(name.substring(1,3)) ))//S00-S99, T00-T99
			return true;
		if ( (name.equals("S1K")) )//S1K
			return true;
		if ( (name.trim().equals("S")) || (name.trim().equals("T")))//S  or T
			return true;
		if ( (name.equals(M.stou("สพ.80"))) || (name.equals(M.stou("สพ80"))) || name.equals(M.stou("ตสพ80")))//สพ.80, สพ80 or ตสพ80
			return true;
		
		return false;
	}

	public static boolean isNewSp80(String name){
		if ( name.trim().startsWith(M.stou("สร")) )//สร1, สร2
			return false;
		if ( name.trim().compareTo("HCG") == 0 ) //HCG
			return false;
		// E.g. "H12" is true. "H1K" fails the numeric test here and is accepted by the exact check
		// below.
		if ( ( name.charAt(0) == 'H')  && name.trim().length() == 3 && M.numeric(name.substring(1,3)) )//H00-H99
			return true;
		if ( (name.equals("H1K")) )//H1K
			return true;
		if ( (name.trim().equals("H")) )//H
			return true;
		if ( (name.equals(M.stou("สพ.2"))) || (name.equals(M.stou("สพ2"))) ) //สพ.2 or สพ2
			return true;
		return false;
	}
	
		public static boolean isSPGold(String name) {
		if (  name.charAt(0) == 'G'  && name.trim().length() == 3 && M.numeric(name.substring(1,3)))//G00-G99
			return true;
		if (  name.trim().equals("G") )//G
			return true;
		// isSpGoldLifefit accepts this same prefix, so in planHaveRider such a name matches both
		// gold families.
		if (  name.startsWith(M.stou("สพ.โกลด์")) ) //สพ.โกลด์
			return true;
		return false;
	}
	
		public static boolean isNewSpGold(String name) {
		// M.ctoi of the two digits must reach 11: "G12" is true, while "G05" is false even though
		// isSPGold accepts it.
		if (  name.charAt(0) == 'G'  && name.trim().length() == 3 && M.numeric(name.substring(1,3)) && M.ctoi(name.substring(1,3)) >= 11)//G11-G99
			return true;
		return false;
	}
	
	public static boolean isSpGoldLifefit(String name) {
		if (  name.charAt(0) == 'F'  && name.trim().length() == 3 && M.numeric(name.substring(1,3)))//F00-F99
			return true;
		if (  name.trim().equals("F") )//F
			return true;
		if (  name.startsWith(M.stou("สพ.โกลด์")) ) //สพ.โกลด์
			return true;
		return false;
	}
	
	public static boolean isSpForChild(String rname ) {
		// Only J01 to J03 are listed, and they are compared without trimming.
		if ( rname.compareTo("J01") == 0 || rname.compareTo("J02") == 0 || rname.compareTo("J03") == 0 )
			return true;
		if (  rname.startsWith(M.stou("สพ.เด็ก"))) // สพ.เด็ก
			return true;
		if ( rname.trim().equals("J") ) // J
			return true;		
		return false;
	}
	
	public static String getNameSp80(String riderType){
		// Keeps characters 1 and 2 of the code and appends "00", so the code needs at least three
		// characters. E.g. "S05" gives the converted prefix followed by "0500". The parameter
		// hides the static riderType array.
		return ( M.stou("สพ.") + riderType.substring(1,3) + "00");
	}
	
	public static boolean isDxx(String name){
		if ( name.equals(M.stou("ท.11")) || name.equals(M.stou("ท.44")) )
			return true;
		// Any D followed by a numeric remainder counts, e.g. "D13"; the remainder's length is not
		// limited.
		if ( (name).charAt(0) == 'D' && M.numeric(name.substring(1))  )
			return true;
		return false;
	}
	
	public static boolean isAxx(String name){
		if ( name.equals(M.stou("อ.3")) || name.equals(M.stou("A03")) )	
			return true;
		return false;
	}


	public static String getPlanNameVip(String type) {
		// Types 3 and 4 reuse the names for 1 and 2. Any other type is appended, e.g. "5" gives
		// the base label plus "5".
		if (type.equals("1") || type.equals("3"))
			return M.stou("วพ.แผน1");
		else if (type.equals("2") || type.equals("4"))
			return M.stou("วพ.แผน2");
		else return M.stou("วพ.แผน") + type;
	}

	public static String getPlanNameGIOCancer(String type) {
		return M.stou("CG") + type;
	}


	public static boolean isVip(String riderName) {
		// วพ5 is tested first because it also starts with วพ and would otherwise count; isVip5
		// tests it on its own.
		if ( riderName.equals(M.stou("วพ5")))
			return false;
		if ( riderName.startsWith(M.stou("วพ")))
			return true;
		return false;
	}
	
	public static boolean isGIOCancer(String riderName){
		if ( riderName.startsWith(M.stou("CG")))
			return true;
		return false;
	}

	public static boolean isVIP_6(String name) {
		// Matches the bare code, which riderType stores padded as "ว  " at index V0X, or any name
		// starting with ว0 or V0X.
		if ( (name.trim().length() == 1) && (name.trim().compareTo(M.stou("ว")) == 0) )
			return true;
		if ( name.startsWith(M.stou("ว0")) || name.startsWith (M.stou("V0X")) )
			return true;
		return false;
	}

	public static String getPlanNameVip_6(String type) {
			return M.stou("วพ.6เท่า แผน") + type;
	}

	public static boolean isSmartVIP(String name) {
		// E.g. "V10" passes through its digits, while "V0X" fails the numeric test here.
		if ( (name.charAt(0) == 'V' && name.trim().length() == 3 && M.numeric(name.substring(1,3)) )
			)//V00-V99
			return true;
		if ( (name.trim().equals("V")) )//V
			return true;
		if ( (name.equals(M.stou("สมาร์ท วีไอพี")) ) )//ส.วี.พี.
			return true;
		if ( (name.equals("VVVVVV")) )
			return true;
		
		return false;
	}

	//check if type is whole lifetime
	public static boolean isWholeLifeTR(String name) {
		// D03 is compared untrimmed and อพ7 trimmed. Any name containing the given substring also
		// counts.
		if ( name.compareTo("D03") == 0 || name.trim().equals(M.stou("อพ7")) )
			return true;
		if ( (name.indexOf(M.stou("ตลอดชีพ")) >= 0) )
			return true;
		return false;
	}	
	public static boolean isVip5(String riderName){
		if ( riderName.equals(M.stou("วพ5")))
			return true;
		return false;
	}
}
