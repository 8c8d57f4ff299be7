/*
 * Holds fixed code lists for combo boxes and offers three kinds of access to each list: return the
 * array, append every entry to a JComboBox in array order, or map a code back to its entry or
 * label. Most lists put a placeholder at index 0. Each entry starts with its code, and the lookups
 * depend on that layout. Most lookups read the label at a fixed offset past the code, and the
 * switch-based lookups depend on the order of the entries, so reordering or reformatting an array
 * changes what they return. getFullName expands a leading abbreviation using the pairs in name.
 */
package utility.grouplife.mortgage;

import javax.swing.JComboBox;

import manit.M;

/**
* Class Data for Mortgage Information system.
* <BR/>It keeps the code lists shown in the combo boxes.
*/
public class Data {
	/**
	 * Each entry after the placeholder starts with a one-letter code, and the filtering overload
	 * of getType compares only that first character.
	 */
	public static String[] type = {M.stou("-- โปรดระบุ --"), M.stou("K - คุ้มนิรันดร์")
	     	, M.stou("S - สินเชื่อ"), M.stou("O - ไม่แยกเพศ")
	     	, M.stou("L - level"), M.stou("G - ออมสิน"), M.stou("T - ครู"), M.stou("R - Reduce")
	     	, M.stou("F - Fix"), M.stou("P - PA Plus")
	     	, M.stou("A - BAY M-Loan 1"), M.stou("B - BAY M-Loan 2"), M.stou("C - BAY M-Loan 3")
	     	, M.stou("D - BAY OD/PN"), M.stou("X - TITUS"), M.stou("Z - ไทยธนพิทักษ์2")};

	public static String[] sex = {M.stou("-- โปรดระบุ --"), M.stou("M - ชาย")
		, M.stou("F - หญิง")};
	public static String[] occ = {M.stou("-- โปรดระบุ --"), M.stou("1"), M.stou("2"), M.stou("3")};
	public static String[] mariageStatus = {M.stou("-- โปรดระบุ --"), M.stou("1 - โสด")
		, M.stou("2 - สมรส"), M.stou("3 - หม้าย"), M.stou("4 - หย่า")
		, M.stou("5 - ไม่ระบุ")};
	public static String[] statApp = {M.stou("-- โปรดระบุ --"), M.stou("1 - รับปกติ")
		, M.stou("2 - รับ EM"), M.stou("3 - รอพิจารณา")
		, M.stou("4 - ปฏิเสธ"), M.stou("5 - เลื่อน"), M.stou("6 - ยกเลิก")};
	public static String[] statCer = {M.stou("-- โปรดระบุ --"), M.stou("I - มีผลบังคับ")
		, M.stou("D - มรณกรรม"), M.stou("T - ทุพพลภาพ")
		, M.stou("V - บอกล้างสัญญา"), M.stou("M - ครบกำหนดสัญญา")
		, M.stou("S - เวนคืน"), M.stou("C - ยกเลิก"), M.stou("X - บอกล้างสัญญา (UW)")
		, M.stou("L - ขาดผลบังคับ"), M.stou("N - ไม่มีการจ่ายใดๆ ทั้งสิ้น")
		, M.stou("W - บอกเลิกสัญญา")};
	/**
	 * Unlike the other lists, index 0 here is a real entry with a blank code rather than a
	 * placeholder, and the codes '1' and '2' each appear on more than one entry.
	 */
	public static String[] statCer2 = {M.stou("  - ไม่ระบุ"), M.stou("W - รอเริ่มสัญญา")
		, M.stou("1 - รับประกัน"), M.stou("3 - สินไหม")
		, M.stou("2 - จากสายงานบริการผู้เอาประกัน"), M.stou("R - คืนเบี้ยประกันภัย")
		, M.stou("C - Charge Back"), M.stou("1 - N/A")
		, M.stou("2 - N/A"), M.stou("8 - N/A"), M.stou("D - มรณกรรม")};
	public static String[] payCash = {M.stou("-- โปรดระบุ --"), M.stou("Y - เงินสด")
		, M.stou("N - กู้เพิ่ม")};
	public static String[] loanType = {M.stou("-- โปรดระบุ --"), M.stou("1 - MRTA")
		, M.stou("2 - SME"), M.stou("3 - OD/PN"), M.stou("4 - Other")
		, M.stou("  - ไม่ระบุ")};
	public static String[] loanStatus = {M.stou("-- โปรดระบุ --"), M.stou("  - รอพิจารณา"), M.stou("Y - ผ่าน")
		, M.stou("N - ไม่ผ่าน")};
	public static String[] religion = {M.stou("-- โปรดระบุ --"), M.stou("1 - พุทธ")
		, M.stou("2 - อิสลาม"), M.stou("3 - คริสต์"), M.stou("4 - ฮินดู")
		, M.stou("5 - ซิกข์"), M.stou("  - ไม่ระบุ")};
	/**
	 * Codes here are two characters long and the label starts at offset 5, which is the layout
	 * getPsc(String) depends on.
	 */
	public static String[] psc = {M.stou("-- โปรดระบุ --"), M.stou("01 - สป.01"), M.stou("02 - สป.02")
    , M.stou("   - ไม่ระบุสป.")};

	// pairs of {abbreviation, full form} used by getFullName
	public static String[][] name = {
		 {M.stou("สอ."), M.stou("สหกรณ์ออมทรัพย์")}
    };

	public static String[] getType() {
		return type;
	}
	/**
	 * Appends to whatever the box already holds and never clears it, so calling it twice on the
	 * same box lists every entry twice.
	 */
	public static void getType(JComboBox box) {
      for(int i = 0; i < type.length; i++)
      	box.addItem(type[i]);
	}
	/**
	 * The placeholder at index 0 is always added; any other entry is added only if its first
	 * character occurs in typeFilter. For example, "KS" adds the placeholder plus the K and S
	 * entries, an empty filter adds only the placeholder, and a null filter throws
	 * NullPointerException.
	 */
	public static void getType(JComboBox box, String typeFilter) {
      for(int i = 0; i < type.length; i++)
      	if(i == 0 || typeFilter.indexOf(type[i].charAt(0))>=0)
      		box.addItem(type[i]);
	}
	public static String[] getSex() {
		return sex;
	}
	public static void getSex(JComboBox box) {
      for(int i = 0; i < sex.length; i++)
      	box.addItem(sex[i]);
	}
	/**
	 * The first character 'M' gives index 1 and 'F' gives index 2; any other character leaves the
	 * index at 0, so the placeholder is returned. An empty argument throws
	 * StringIndexOutOfBoundsException from charAt(0).
	 */
	public static String getSex(String char1) {
		int cSex = 0;
		switch(char1.charAt(0)) {
			case 'M' : cSex = 1; break;
			case 'F' : cSex = 2; break;
		}
		if(cSex >= sex.length) return "";
		return sex[cSex];
	}
	public static String[] getOcc() {
		return occ;
	}
	public static void getOcc(JComboBox box) {
      for(int i = 0; i < occ.length; i++)
      	box.addItem(occ[i]);
	}
	/**
	 * Same scheme as getSex(String): '1' to '3' pick their entry, and anything else falls back to
	 * the placeholder at index 0.
	 */
	public static String getOcc(String char1) {
		int cOcc = 0;
		switch(char1.charAt(0)) {
			case '1' : cOcc = 1; break;
			case '2' : cOcc = 2; break;
			case '3' : cOcc = 3; break;
		}
		if(cOcc >= occ.length) return "";
		return occ[cOcc];
	}
	public static String[] getMariageStatus() {
		return mariageStatus;
	}
	public static void getMariageStatus(JComboBox box) {
      for(int i = 0; i < mariageStatus.length; i++)
      	box.addItem(mariageStatus[i]);
	}
	public static String[] getStatApp() {
		return statApp;
	}
	public static void getStatApp(JComboBox box) {
      for(int i = 0; i < statApp.length; i++)
      	box.addItem(statApp[i]);
	}
	/**
	 * Returns the first entry whose first character equals char1, scanning from index 0. An
	 * argument longer than one character never matches, and then a single space is returned.
	 */
	public static String getStatApp(String char1) {
		for(int i = 0; i < statApp.length; i++)
			if(statApp[i].substring(0, 1).equals(char1)) return statApp[i];
		return " ";
	}
	public static String[] getStatCer() {
		return statCer;
	}
	public static void getStatCer(JComboBox box) {
      for(int i = 0; i < statCer.length; i++)
      	box.addItem(statCer[i]);
	}
	public static String[] getStatCer2() {
		return statCer2;
	}
	public static void getStatCer2(JComboBox box) {
      for(int i = 0; i < statCer2.length; i++)
      	box.addItem(statCer2[i]);
	}
	public static String[] getPayCash() {
		return payCash;
	}
	public static void getPayCash(JComboBox box) {
      for(int i = 0; i < payCash.length; i++)
      	box.addItem(payCash[i]);
	}
	public static String[] getLoanType() {
		return loanType;
	}
	public static void getLoanType(JComboBox box) {
      for(int i = 0; i < loanType.length; i++)
      	box.addItem(loanType[i]);
	}
	/**
	 * Returns the label after the four-character code prefix; for example, '3' selects index 3 and
	 * yields "OD/PN". A blank first character selects index 5, and an unknown one selects the
	 * placeholder and returns its text from offset 4.
	 */
	public static String getLoanType(String cLoanType) {
		int cType = 0;
		switch(cLoanType.charAt(0)) {
			case '1' : cType = 1; break;
			case '2' : cType = 2; break;
			case '3' : cType = 3; break;
			case '4' : cType = 4; break;
			case ' ' : cType = 5; break;
		}
		if(cType >= loanType.length) return "";
		return loanType[cType].substring(4);
	}
	public static String[] getLoanStatus() {
		return loanStatus;
	}
	public static void getLoanStatus(JComboBox box) {
      for(int i = 0; i < loanStatus.length; i++)
      	box.addItem(loanStatus[i]);
	}
	public static String[] getReligion() {
		return religion;
	}
	public static void getReligion(JComboBox box) {
      for(int i = 0; i < religion.length; i++)
      	box.addItem(religion[i]);
	}
	/**
	 * The loop starts at 1 so the placeholder is skipped. For example, "2" returns the text of
	 * that entry from offset 4, a blank " " matches the last entry, and no match returns a single
	 * space.
	 */
	public static String getReligion(String char1) {
		for(int i = 1; i < religion.length; i++)
			if(religion[i].substring(0, 1).equals(char1)) return religion[i].substring(4);
		return " ";
	}
	public static String[] getPsc() {
		return psc;
	}
	public static void getPsc(JComboBox box) {
      for(int i = 0; i < psc.length; i++)
      	box.addItem(psc[i]);
	}
	/**
	 * Compares the first two characters starting after the placeholder. For example, "02" returns
	 * that entry's text from offset 5, and "  " matches the last entry. When nothing matches, two
	 * spaces are returned.
	 */
	public static String getPsc(String cPsc) {
		for(int i = 1; i < psc.length; i++)
			if(psc[i].substring(0, 2).equals(cPsc)) return psc[i].substring(5);
		return "  ";
	}
	
	/**
	 * Pairs are tried in order, and the length test uses the trimmed name1. On the first match,
	 * the full form is joined to the untrimmed name1 with its first abbreviation-length characters
	 * removed. If no pair matches, name1 is returned unchanged.
	 */
	public static String getFullName(String name1) {
		for(int i = 0; i < name.length; i++) {
			if(name1.trim().length() >= name[i][0].length())
				if(M.match(name[i][0].length(), name[i][0], 0, name1, 0))
					return name[i][1]+name1.substring(name[i][0].length());
		}
		return name1;
	}
}
