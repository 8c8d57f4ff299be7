/*
 * Answers questions about position codes (strid) and status codes using lookup tables from Data:
 * it fills combo boxes with selectable positions, turns a code into display text, and classifies
 * codes by their letters. Most lookups first reduce a code to its first and last characters with
 * firstLastPosition and match that pair against column 0 of Data.getStridDetail, whose columns 1,
 * 2 and 3 hold the text, the expected length and the structure status. Level order comes from
 * Data.getLevelStruct, whose entries start with a level letter and carry text from index 2.
 * levelOk, relationOk and the have* tests decide by first letters which codes may pair or carry
 * data.
 */
package utility.sales;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;

public class StridPos {
	/**
	 * สำหรับใส่ JComboBox style member  ( เพิ่มการ์ดใหม่เห็นทุกอย่าง )
	 * @param comboBox
	 */
	public static void getDetail(javax.swing.JComboBox comboBox) {
		String[][] ss = Data.getStridDetail();
		// Every list starts with this prompt entry, so index 0 of the combo box is never a real
		// position.
		comboBox.addItem(M.stou("- โปรดระบุ -"));
		for (int i = 0; i < ss.length - 1; i++) {
			// Rows with structure status A or X are left out, as is the row whose code is CZ; an
			// empty status is also left out because indexOf finds an empty string at 0.
			if ("AX".indexOf(ss[i][3]) < 0 && ss[i][0].compareTo("CZ") != 0)
				comboBox.addItem(M.stou(ss[i][0] + " " + ss[i][1]));
		}
	}

	// สำหรับแสดงโครงสร้างในระดับที่ต่ำกว่า อาจเอาไปผูก jComboBox  , Vector
	public static void getDetailUnderParent(javax.swing.JComboBox comboBox, String parent) {
		comboBox.addItem(M.stou("- โปรดระบุ -"));
		// A blank parent still yields the prompt entry but no positions.
		if (parent.trim().length() < 1)
			return;

		String[][] ss = Data.getStridDetail();
		for (int i = 0; i < ss.length - 1; i++) {
			// Only codes whose first letter sorts before the parent's first letter are offered;
			// for a parent starting with G this keeps A, B and D rows but not G or H.
			if ("AX".indexOf(ss[i][3]) < 0 && ss[i][0].compareTo("CZ") != 0 && parent.charAt(0) > ss[i][0].charAt(0))
				comboBox.addItem(M.stou(ss[i][0] + " " + ss[i][1]));
		}
	}

	public static String[] getDetailUnderParent(String parent) {
		// Reuses the combo-box overload as a collector, so the returned array also starts with the
		// prompt entry.
		JComboBox comboBox = new JComboBox();
		getDetailUnderParent(comboBox, parent);
		String[] ss = new String[comboBox.getItemCount()];
		for (int i = 0; i < ss.length; i++)
			ss[i] = (String)comboBox.getItemAt(i);
		return ss;
	}

	public static void getDetail(javax.swing.JComboBox comboBox, String nowPosition) {
		// A three-character nowPosition for which M.itis holds with '0' unlocks every position;
		// otherwise only codes that isPositionForBranch accepts are listed.
		boolean getBranch = nowPosition.length() == 3 && M.itis(nowPosition, '0');
		String[][] ss = Data.getStridDetail();
		comboBox.addItem(M.stou("- โปรดระบุ -"));
		for (int i = 0; i < ss.length - 1; i++) {
			if ("AX".indexOf(ss[i][3]) < 0 && ss[i][0].compareTo("CZ") != 0) {
				if (getBranch || isPositionForBranch(ss[i][0]))
					comboBox.addItem(M.stou(ss[i][0] + " " + ss[i][1]));
			}
		}
	}

	public static String getDetail(String pStrid) {
		// Matches on the first and last letters only, so L501U and L999U share the text of row LU;
		// no match gives an empty string.
		String lastNo = firstLastPosition(pStrid);
		String[][] st = Data.getStridDetail();
		int rows = st.length;
		for (int i = 0; i < rows; i++) {
			if (lastNo.compareTo(st[i][0]) == 0)
				return M.stou(st[i][1].trim());
		}
		return "";
	}

	public static String getDetail(String pStrid, String effectiveDate) {
		// Any date that is not exactly 8 characters gives an empty string rather than the current
		// text.
		if (effectiveDate.length() != 8) return "";
		String lastNo = firstLastPosition(pStrid);
		String[][] strHist = Data.getStridDetailHistory();
		int rows = strHist.length;
		for (int i = 0; i < rows; i++) {
			// Returns the first history row for the code whose column 2 is at or after
			// effectiveDate, compared as strings; with no such row it falls back to the current
			// text from getDetail.
			if (lastNo.compareTo(strHist[i][0]) == 0)
				if (effectiveDate.compareTo(strHist[i][2]) <= 0)
					return M.stou(strHist[i][1].trim());
		}
		return getDetail(lastNo);
	}

	/**
	 * หาระดับโครงสร้าง
	 * @param pStrid ตำแหน่ง
	 * @return Total Level Structure Detail
	 */
	public static String getTotalDetail(String pStrid) {
		String totalDetail = "";
		String trimed = pStrid.trim();
		// Blank input returns the not-found message, while a letter missing from
		// Data.getTotalLevelStruct returns an empty string.
		if (trimed.length() == 0) return M.stou("ไม่พบข้อมูล");
		String[] level = Data.getTotalLevelStruct();
		for (int i = 0; i < level.length; i++) {
			if (trimed.charAt(0) == level[i].charAt(0))
				return level[i].substring(2);
		}
		return totalDetail;
	}

	public static String getFullDetail(String pStrid) {
		// Codes without a detail row give an empty string before any level lookup.
		if (getDetail(pStrid).trim().length() == 0)
			return "";

		String detail = "";
		String levelStrid;
		String levelNo;
		String[] lStrid = Data.getLevelStruct();
		String totalStrid = pStrid;
		String firstLastNo = firstLastPosition(pStrid);
		int n, len;
		len = totalStrid.trim().length();
		// The last entry of Data.getLevelStruct whose first letter equals the code's first letter
		// supplies the level text.
		for (int i = 0, level = lStrid.length; i < level; i++) {
			if (firstLastNo.charAt(0) == lStrid[i].charAt(0))
				detail = lStrid[i].substring(2);
		}
		// Codes shorter than 3 characters show only the level text, since the number sits between
		// the first and last letters.
		if ((detail.trim().length() == 0) || (len < 3))
			return detail;
		String skip = "";
		switch (pStrid.charAt(0)) {
			case 'A' :
			case 'B' :
			case 'D' :
				// For A, B and D the middle digits go through SM.editPerid and the base text
				// becomes the getDetail text instead of the level text.
				levelNo = totalStrid.substring(1, len - 1);
				levelNo = SM.editPerid(levelNo);
				detail = getDetail(pStrid);
				break;
			case 'G' :
			case 'H' :
				// G and H append the middle part unchanged with no region label.
				levelNo = totalStrid.substring(1, len - 1);
				break;
			case 'L' :
				// For L the middle part must be numeric; numbers above 500 are metropolitan and
				// shown less 500, so L501U shows 1 with the metropolitan label and L012U shows 12
				// with the regional label.
				levelStrid = totalStrid.substring(1, len - 1);
				if (!M.numeric(levelStrid))
					return detail;
				if (!isMetropolitan(pStrid)) {
					skip = "ภูมิภาค ";
					levelNo = Integer.toString(Integer.parseInt(levelStrid));
				} else {
					// metropolitan numbers start above 500
					skip = "นครหลวง ";
					levelNo = Integer.toString(Integer.parseInt(levelStrid) - 500);
				}
				break;
			case 'N' :
			case 'O' :
				if (!isMetropolitan(pStrid))
					skip = "ภูมิภาค ";
				else
					skip = "นครหลวง ";
				// For N and O the second character picks the region and the digits after it are
				// shown less 10, so N215U takes 15 and shows 5.
				levelStrid = totalStrid.substring(2, len - 1);
				if (!M.numeric(levelStrid))
					return detail;
				n = Integer.parseInt(levelStrid) - 10;
				levelNo = Integer.toString(n);
				break;
			case 'P' : // Position
				// For P the digits after the region character are formatted by M.edits.
				levelNo = totalStrid.substring(2, len - 1);
				if (!isMetropolitan(pStrid))
					skip = "ภูมิภาค ";
				else
					skip = "นครหลวง ";
				levelNo = M.edits(levelNo);
				break;
			default :
				return detail;
		}
		// The region label and number are joined, passed through M.stou and appended after a
		// space.
		detail += " " + M.stou(skip + levelNo);
		return detail;
	}

	/**
	 * หา Bound Length
	 * @param pStrid ตำแหน่ง
	 * @return Length
	 */
	public static int getLength(String pStrid) {
		// Unlike getDetail this matches only the first letter, taking the first row with that
		// letter; column 2 must parse as an int, and no match gives 0.
		String lastNo = firstLastPosition(pStrid);
		String[][] st = Data.getStridDetail();
		int rows = st.length;
		for (int i = 0; i < rows; i++) {
			if (lastNo.charAt(0) == st[i][0].charAt(0))
				return Integer.parseInt(st[i][2]);
		}
		return 0;
	}

	// สถานภาพ ตำแหน่งโครงสร้าง
	public static String getStructStatus(String pStrid) {
		String[][] st = Data.getStridDetail();
		String struct = firstLastPosition(pStrid);
		int rows = st.length;
		for (int i = 0; i < rows; i++) {
			if (struct.compareTo(st[i][0]) == 0)
				return st[i][3];
		}
		// An unknown code reports X, so isExecutePosition is true for it.
		return "X";
	}

	// -----------------------------------------------------------------------//
	public static void getStatus(javax.swing.JComboBox comboBox) {
		String[] c = Data.getHistoryStatus();
		for (int i = 0; i < c.length; i++)
			comboBox.addItem(c[i]);
	}

	public static String getStatusDetail(String pStatus) {
		String detail = "";
		String status = pStatus.trim();
		// Only a single-character status is looked up; blank or longer input returns the not-found
		// message, and a letter with no entry returns an empty string.
		if (status.length() == 0 || status.length() > 1)
			return M.stou("ไม่พบข้อมูล");
		String[] c = Data.getHistoryStatus();
		for (int i = 0; i < c.length; i++) {
			if (status.charAt(0) == c[i].charAt(0))
				return c[i].substring(2);
		}
		return detail;
	}

	// -----------------------------------------------------------------------//
	public static String getMoveStatusDetail(String pStatus) {

		String detail = "";
		String status = pStatus.trim();
		// Same rules as getStatusDetail, but against Data.getMoveStatus.
		if (status.length() == 0 || status.length() > 1)
			return M.stou("ไม่พบข้อมูล");
		String[] c = Data.getMoveStatus();
		for (int i = 0; i < c.length; i++) {
			if (status.charAt(0) == c[i].charAt(0))
				return c[i].substring(2);
		}
		return detail;
	}

	public static Vector getUnnormalStatus() {
		Vector data = new Vector();
		String[] c = Data.getHistoryStatus();
		// Keeps entries whose leading letter is neither a normal nor an execute status.
		for (int i = 0; i < c.length; i++)
			if (isUnnormalStatus(c[i].substring(0, 1)))
				data.addElement(c[i]);
		return data;
	}

	public static Vector getExecuteStatus() {
		Vector data = new Vector();
		String[] c = Data.getHistoryStatus();
		// Entry 0 is added unconditionally, ahead of the X entries found by the loop.
		data.addElement(c[0]); //ยกมาจากระดับเดิม
		for (int i = 0; i < c.length; i++)
			if (isExecuteStatus(c[i].substring(0, 1)))
				data.addElement(c[i]);
		return data;
	}

	// -----------------------------------------------------------------------//
	public static String firstLastPosition(String pStrid) {
		String lastNo;
		String trimmed = pStrid.trim();
		int len = trimmed.length();
		// Codes longer than 2 characters shrink to first plus last letter after trimming, so "
		// L501U " gives LU; shorter codes come back as given, untrimmed.
		if (len > 2)
			lastNo = trimmed.substring(0, 1) + trimmed.substring(len - 1);
		else
			lastNo = pStrid;
		return lastNo;
	}

	public static String highLevelStruct(String pStrid) {
		String[] level = Data.getLevelStruct();
		String trimed = pStrid.toUpperCase();
		// Returns the letter of the following entry in Data.getLevelStruct; the last entry has no
		// follower and, like an unknown letter, gives an empty string.
		for (int i = 0; i < level.length - 1; i++) {
			if (trimed.charAt(0) == level[i].charAt(0))
				return level[i + 1].substring(0, 1);
		}
		return "";
	}

	public static String lowLevelStruct(String pStrid) {
		String[] level = Data.getLevelStruct();
		String trimed = pStrid.toUpperCase();
		// Mirror of highLevelStruct: returns the letter of the preceding entry, and the first
		// entry has none.
		for (int i = level.length - 1; i >= 1; i--) {
			if (trimed.charAt(0) == level[i].charAt(0))
				return level[i - 1].substring(0, 1);
		}
		return "";
	}

	public static boolean isMetropolitan(String pStrid) {
		if (pStrid.trim().length() == 0)
			return false;
		String temp;
		int len = pStrid.length();
		switch (pStrid.charAt(0)) {
			case 'L' : // Strid
				// L codes are metropolitan when their middle digits exceed 500, so L500X is not
				// and L501X is; N, O and P codes are metropolitan when the second character is 2.
				temp = pStrid.substring(1, len - 1);
				if (!M.numeric(temp))
					return false;
				return Integer.parseInt(temp) > 500;
			case 'N' : // Branch
			case 'O' : // Strid
			case 'P' : // Position
				return pStrid.charAt(1) == '2';
		}
		return false;
	}

	public static boolean isNormalPosition(String pStrid) {
		// indexOf on a one-letter string is true for that letter and also for an empty status.
		return "N".indexOf(getStructStatus(pStrid)) >= 0;
	}

	public static boolean isDirectPosition(String pStrid) {
		return "A".indexOf(getStructStatus(pStrid)) >= 0;
	}

	public static boolean haveDirectPosition(String pStrid) {
		// Only the first letter is tested, without the lookup tables.
		return "BDGHL".indexOf(pStrid.substring(0, 1)) >= 0;
	}

	public static boolean isExecutePosition(String pStrid) {
		return "X".indexOf(getStructStatus(pStrid)) >= 0;
	}

	public static boolean isTemporaryPosition(String pStrid) {
		// A code ending in B counts as temporary; an empty string throws.
		return pStrid.charAt(pStrid.length() - 1) == 'B';
	}

	public static boolean isChangePosition(String temp) {
		return isAppointPosition(temp) || isDecreasePosition(temp);
	}

	public static boolean isDecreasePosition(String temp) {
		// These tests take a numeric movement code, not a position; non-numeric text is false.
		if (!M.numeric(temp))
			return false;
		return Integer.parseInt(temp) == 8; // DE
	}

	public static boolean isAppointPosition(String temp) {
		if (!M.numeric(temp))
			return false;
		int code = Integer.parseInt(temp);
		return (code == 1) // BT
			|| (code == 12) // AP
			|| (code == 15) // AD
			|| (code == 21) // PR
			|| (code == 14) // TF
			|| (code == 22) // TR
			|| (code == 25) 
			|| (code == 26);
	}

	public static boolean isWelcomeHome(String temp) { // ต้อนรับกลับบริษัท
		if (!M.numeric(temp))
			return false;
		int code = Integer.parseInt(temp);
		return (code == 21) || (code == 25) || (code == 26); // PR,PT,PQ
	}

	public static boolean isInActivePosition(String temp) {
		if (!M.numeric(temp))
			return false;
		int code = Integer.parseInt(temp);
		return (code == 8 /* DE */
		) || (code == 9 /* RE */
		);
	}

	public static boolean isNormalStatus(String pStatus) {
		// Empty status text also counts as normal, because indexOf of an empty string is 0, which
		// makes it neither unnormal nor execute.
		return "NAPRS".indexOf(pStatus) >= 0;
	}

	public static boolean isExecuteStatus(String pStatus) {
		return "X".indexOf(pStatus) >= 0;
	}

	public static boolean isUnnormalStatus(String pStatus) {
		return !isNormalStatus(pStatus) && !isExecuteStatus(pStatus);
	}

	/**
	 * ตรวจสอบสถานภาพ ( NoteNo )
	 * @param pStatus
	 * @param pNoteNo
	 * @return
	 */
	public static boolean isValidStatusAndNoteNo(String pStatus, String pNoteNo) {
		// An abnormal status needs note 8 or 9; any other status needs a numeric note other than
		// 9, so status N with note 09 is rejected and with 12 is accepted.
		if (isUnnormalStatus(pStatus))
			return isInActivePosition(pNoteNo);
		else if (!M.numeric(pNoteNo)) return false;
		return Integer.parseInt(pNoteNo) != 9;        
	}

	/**
	 * ตรวจสอบหลัก
	 * @param pStrid ตำแหน่ง
	 * @return ถูกต้อง / ผิดพลาด
	 */
	public static boolean stridOk(String pStrid) {
		// A code is valid when its first and last letters have a detail row and its trimmed length
		// equals getLength; for example L501U passes only if the L row gives 5.
		if (getDetail(pStrid).trim().length() == 0) return false;
		int len = pStrid.trim().length();
		return len == getLength(pStrid);
	}
	/**
	 * ตรวจสอบความสัมพันธ์ระหว่าง 2 ตำแหน่ง (ทั้งสองทิศทาง)
	 * @param lowStrid
	 * @param highStrid
	 * @return
	 */
	public static boolean levelOk(String lowStrid, String highStrid) {
		System.out.println("LEVELOK  ::" + lowStrid + "," + highStrid);
		if (lowStrid.trim().length() < 1 || highStrid.trim().length() < 1)
			return false;
		// Only first letters are compared; most pairs are accepted in either order, but LG and PQ
		// only with the low code first.
		String lowHigh = lowStrid.substring(0, 1) + highStrid.substring(0, 1);
		System.out.println("lowHigh" + lowHigh);
		if (lowHigh.compareTo("AB") == 0 || lowHigh.compareTo("BA") == 0)
			return true;
		if (lowHigh.compareTo("BD") == 0 || lowHigh.compareTo("DB") == 0)
			return true;
		if (lowHigh.compareTo("DG") == 0 || lowHigh.compareTo("GD") == 0)
			return true;
		if (lowHigh.compareTo("GH") == 0 || lowHigh.compareTo("HG") == 0)
			return true;
		if (lowHigh.compareTo("LG") == 0)
			return true;
			
		// ---------------------------------------------------------
		if (lowHigh.compareTo("HJ") == 0 || lowHigh.compareTo("JH") == 0)
			return true;
		if (lowHigh.compareTo("HK") == 0 || lowHigh.compareTo("KH") == 0)
			return true;
		if (lowHigh.compareTo("HL") == 0 || lowHigh.compareTo("LH") == 0)
			return true;
		if (lowHigh.compareTo("JL") == 0 || lowHigh.compareTo("LJ") == 0)
			return true;
		if (lowHigh.compareTo("KL") == 0 || lowHigh.compareTo("LK") == 0)
			return true;
		if (lowHigh.compareTo("LN") == 0 || lowHigh.compareTo("NL") == 0)
			return true;
		if (lowHigh.compareTo("NO") == 0 || lowHigh.compareTo("ON") == 0)
			return true;
		if (lowHigh.compareTo("OS") == 0 || lowHigh.compareTo("SO") == 0)
			return true;
		if (lowHigh.compareTo("SP") == 0 || lowHigh.compareTo("PS") == 0)
			return true;
		if (lowHigh.compareTo("PQ") == 0)
			return true;  
		return false;
	}
	
	/**
	 * ตรวจสอบความสัมพันธ์ระหว่าง 2 ตำแหน่ง (ต่ำ -> สูง)
	 * @param lowStrid
	 * @param highStrid
	 * @return
	 */
	public static boolean relationOk(String lowStrid, String highStrid) {
		if (lowStrid.trim().length() < 1 || highStrid.trim().length() < 1)
			return false;
		String lowHigh = lowStrid.substring(0, 1) + highStrid.substring(0, 1);
		// One-way version of levelOk: each pair is accepted only with the low code first, and LG
		// is not accepted here.
		if (lowHigh.compareTo("AB") == 0 )
			return true;
		if (lowHigh.compareTo("BD") == 0 )
			return true;
		if (lowHigh.compareTo("DG") == 0 )
			return true;
		if (lowHigh.compareTo("GH") == 0 )
			return true;
			
		// ---------------------------------------------------------
		if (lowHigh.compareTo("HJ") == 0 )
			return true;
		if (lowHigh.compareTo("HK") == 0 )
			return true;
		if (lowHigh.compareTo("HL") == 0 )
			return true;
		if (lowHigh.compareTo("JL") == 0 )
			return true;
		if (lowHigh.compareTo("KL") == 0 )
			return true;
		
		// ------------------------------------------------------------------------

		if (lowHigh.compareTo("LN") == 0 )
			return true;
		if (lowHigh.compareTo("NO") == 0 )
			return true;
		
		// -----------------------------------------------------------------------
		if (lowHigh.compareTo("OS") == 0 )
			return true;
		if (lowHigh.compareTo("SP") == 0 )
			return true;
		if (lowHigh.compareTo("PQ") == 0)
			return true; 
		
		return false;
	}
	/**
	 * ตรวจสอบว่า มีต้นสังกัดหลัก
	 * @param pStrid
	 * @return
	 */
	public static boolean haveGetStrid(String pStrid) {
		String left = firstLastPosition(pStrid);
		// Fewer than two characters after reduction means no parent; otherwise any first letter
		// from G upward qualifies.
		if (left.length() < 2)
			return false;
		return left.charAt(0) >= 'G';
	}

	public static boolean havePersonID(String pStrid)
	{
		String left = firstLastPosition(pStrid);
		if (left.length() < 2)
			return false;
		// Every first letter from B upward carries a person ID, so only A codes do not.
		return left.charAt(0) >= 'B';
	}

	public static boolean haveDepositNo(String pStrid) // บ/ช && อิสระ
	{
		String left = firstLastPosition(pStrid);
		if (left.length() < 2)
			return false;
		return "ABDGHL".indexOf(left.substring(0, 1)) >= 0;
	}

	public static boolean haveSalary(String pStrid) {
		String left = firstLastPosition(pStrid);
		if (left.length() < 2)
			return false;
		String frontLeft = left.substring(0, 1);
		String laterLeft = left.substring(1, 2);
		// Checks run in order, so A and B codes never get salary and L...L never does; then a
		// first and last letter pair decides, e.g. J...U and N...U do, and any other code does
		// only if its last letter is S, G or W.
		if ("AB".indexOf(frontLeft) >= 0)
			return false;
		if ("L".indexOf(frontLeft) >= 0 && "L".indexOf(laterLeft) >= 0)
			return false;
		if ("J".indexOf(frontLeft) >= 0 && "U".indexOf(laterLeft) >= 0)
			return true;
		if ("K".indexOf(frontLeft) >= 0 && "T".indexOf(laterLeft) >= 0)
			return true;
		if ("LN".indexOf(frontLeft) >= 0 && "U".indexOf(laterLeft) >= 0)
			return true;
		if ("O".indexOf(frontLeft) >= 0 && "T".indexOf(laterLeft) >= 0)
			return true;
		return "SGW".indexOf(laterLeft) >= 0;
	}

	public static int getFixSalary(String pStrid) {
		String lastNo = firstLastPosition(pStrid);
		// Only three first-and-last pairs have a fixed salary, D...G, G...S and G...G; every other
		// code gives 0.
		if (lastNo.compareTo("DG") == 0)
			return 9900;
		if (lastNo.compareTo("GS") == 0)
			return 10000;
		if (lastNo.compareTo("GG") == 0)
			return 11000;
		return 0;
	}
	/**
	 * ตำแหน่งสำหรับสาขา
	 * @param pStrid ตำแหน่ง
	 * @return ถูกต้อง / ผิดพลาด
	 */
	public static boolean isPositionForBranch(String pStrid) {
		if (pStrid.trim().length() == 0)
			return false;
		// G...V codes are allowed for branches, as is any code starting with A to D.
		if (firstLastPosition(pStrid).compareTo("GV") == 0)
			return true;
		return pStrid.charAt(0) <= 'D';
	}
}
