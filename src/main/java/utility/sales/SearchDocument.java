/*
 * Works out which documents a sales person must hand in for their level, merges that list with the
 * person's stored document records, and answers questions about single two-digit document numbers.
 * Numbers "01"–"23" live in document and "61"–"70" in otherDocument, and several checks use
 * otherDocument[0][0] as the dividing line between the two tables. The getMaxAskTime overloads
 * apply one rule to a database cursor, a selector result list or an in-memory Vector. The
 * keepDocAtBranch overloads decide from highStrid and status history, read from a cursor or a
 * selector list, whether documents stay at the branch.
 */
package utility.sales;

import java.util.Vector;

import layout.sales.sales.Rdoc;

import manit.M;
import manit.Mrecord;
import manit.Mtable;
import manit.Record;

import rte.bl.sales.data.sales.SelectorSalesDoc;
import rte.bl.sales.data.sales.SelectorSalesHistory;
import rte.bl.sales.data.sales.SelectorSalesOldhistory;

import utility.cfile.XTempList;

public class SearchDocument {
	
	/**
	 * Main table of {number, description} rows, kept in number order from "01" with no gaps,
	 * because getDetail(String) reaches a row by index iDocType - 1.
	 */
	private static String[][] document = {
		{"01", M.stou("รูปถ่ายสี 1 นิ้ว 6 รูป")},
		{"02", M.stou("ใบสมัครฝึกอบรมตัวแทนฝึกหัด")},
		{"03", M.stou("ใบคำขอฝึกอบรมตัวแทนฝึกหัด")},
		{"04", M.stou("บัตรประชาชนผู้สมัคร")},
		{"05", M.stou("ทะเบียนบ้านผู้สมัคร")},
		{"06", M.stou("ใบสมัครตัวแทน")},
		{"07", M.stou("สัญญาค้ำประกัน")},
		{"08", M.stou("บัตรผู้ค้ำประกัน")},
		{"09", M.stou("ทะเบียนบ้านผู้ค้ำประกัน")},
		{"10", M.stou("อากรแสตมป์")},
		{"11", M.stou("สัญญาข้อตกลงแต่งตั้งตัวแทน")},
		{"12", M.stou("หลักฐานการอบรมตัวแทนมาตรฐาน")},
		{"13", M.stou("หลักฐานการอบรมผู้บริหารหน่วยมาตรฐาน")},
		{"14", M.stou("ใบรับการสัมภาษณ์")},
		{"15", M.stou("ฟิล์ม/ใบอ่านฟิล์ม")},
		{"16", M.stou("คำแถลงการตรวจสุขภาพ")},
		{"17", M.stou("ใบสมัครงาน")},
		{"18", M.stou("สัญญาข้อตกลงผู้จัดการ")},
		{"19", M.stou("หนังสือแสดงความประสงค์ขอเปลี่ยนแปลงสภาพ")},
		{"20", M.stou("สัญญาข้อตกลงผู้บริหารภาค")},
		{"21", M.stou("หนังสือรับรองการทำงานเต็มเวลา")},
		{"22", M.stou("แผนผังบุคลากร")},
		{"23", M.stou("สัญญาข้อตกลงผู้บริหาร")},
	};

	/**
	 * Second table, also gap-free from "61": its first number is the boundary used by getDetail
	 * and isOtherDocument, and getDetail(String) indexes it with iDocType - 61.
	 */
	private static String[][] otherDocument = {
		{"61", M.stou("ใบเปลี่ยนชื่อ - สกุล ผู้สมัคร")},
		{"62", M.stou("ใบทะเบียนสมรส ผู้สมัคร")},
		{"63", M.stou("หลักฐานการหย่าผู้สมัคร")},
		{"64", M.stou("คุณวุฒิการศึกษา")},
		{"65", M.stou("ใบเปลี่ยนชื่อ - สกุล ผู้ค้ำฯ")},
		{"66", M.stou("หนังสือรับรองเงินเดือนผู้ค้ำฯ")},
		{"67", M.stou("ใบทะเบียนสมรส ผู้ค้ำฯ")},
		{"68", M.stou("หลักฐานการหย่า ผู้ค้ำฯ")},
		{"69", M.stou("หนังสือแสดงกรรมสิทธิ์(เจ้าของ)หลักทรัพย์")},
		{"70", M.stou("แบบฟอร์มข้อมูลประวัติฝ่ายขาย")},
	};

	/**
	 * Required-document lists per level code, picked by getRequireDocumentAtLevel; the arrays
	 * themselves are handed out, so a caller changing one changes it for every later call.
	 */
	private static String[] atDocument = {"01", "02", "03", "04", "05"};
	private static String[] azDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11"};
	private static String[] bvDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "23"};
	private static String[] btDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "23"};
	private static String[] dvDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "13", "14", "15", "16", "23"};
	private static String[] dgDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "13", "14", "15", "16", "17", "18", "19"};
	private static String[] gvDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "13", "14", "15", "16", "17", "18", "20", "22", "23"};
	private static String[] gsDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "13", "14", "15", "16", "17", "18",        "21",       "22"};
	private static String[] ggDocument = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "13", "14", "15", "16", "17", "18",               "22"};
	private static String[] gtDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11", "20",        "21",       "22", "23"};
	private static String[] glDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11", "20",        "21",       "22", "23"};
	private static String[] lsDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11",       "15", "16", "17", "18"};
	private static String[] llDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11",              "21",       "22", "23"};
	private static String[] luDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11",       "15", "16", "17", "18"};
	private static String[] nuDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11",       "15", "16", "17", "18"};
	private static String[] nwDocument = {"01",			 "04",  "05",  "06",  "07",  "08",  "09",  "10",  "11",       "15", "16", "17", "18"};

	/**
	 * Returns one Rdoc per required document, in list order, then one per leftover record whose
	 * status does not start with 'Y'. Example: required {"01","04"} and records {"04" N, "61" N,
	 * "05" Y} give 01 with only docNo set, 04 with its N fields, then 61; 05 is dropped. Matched
	 * records are removed from the caller's vecSalesDoc.
	 */
	public static Vector getRequireDocument(String strid, String salesId, Vector vecSalesDoc) {
		Vector vecDocResult = new Vector();
		
		String[] aryRequireDoc = getRequireDocumentAtLevel(strid, salesId);
		if (aryRequireDoc.length == 0 && vecSalesDoc.size() == 0)return vecDocResult;
		
		// One Rdoc is reset by initRecord for each entry and added through copy(), so a required
		// document with no matching record still appears with only docNo set.
		Rdoc tmpDoc = new Rdoc();
		for (int i = 0; i < aryRequireDoc.length; i++) {
			tmpDoc.initRecord(); tmpDoc.set("docNo", aryRequireDoc[i]);
			for(int j = 0;j < vecSalesDoc.size();j++) {
				Record tmpRecord = (Record)vecSalesDoc.elementAt(j);
				// Only the first record with that docNo is used; any later duplicate stays in the
				// vector and may be appended by the second loop.
				if (aryRequireDoc[i].compareTo(tmpRecord.get("docNo")) == 0) {
					tmpDoc.set("status", tmpRecord.get("status"));
					tmpDoc.set("causeNo", tmpRecord.get("causeNo"));
					tmpDoc.set("askTime", tmpRecord.get("askTime"));
					tmpDoc.set("askDate", tmpRecord.get("askDate"));
					tmpDoc.set("cardExpireDate", tmpRecord.get("cardExpireDate"));
					// Removing the match keeps it out of the leftover loop below; the break is
					// needed because index j no longer points at the same record after the
					// removal.
					vecSalesDoc.removeElementAt(j);
					break;
				}
			}
			vecDocResult.addElement(tmpDoc.copy());
		}
		
		int refDocSize = 0;
		for(int j = 0;j < vecSalesDoc.size();j++) {
			Record tmpRecord = (Record)vecSalesDoc.elementAt(j);
			// Reads the first character of status, so every leftover record needs a non-empty
			// status.
			if (tmpRecord.get("status").charAt(0) != 'Y') {
				tmpDoc.initRecord();
				tmpDoc.set("docNo", tmpRecord.get("docNo"));
				tmpDoc.set("status", tmpRecord.get("status"));
				tmpDoc.set("causeNo", tmpRecord.get("causeNo"));
				tmpDoc.set("askTime", tmpRecord.get("askTime"));
				tmpDoc.set("askDate", tmpRecord.get("askDate"));
				tmpDoc.set("cardExpireDate", tmpRecord.get("cardExpireDate"));
				vecDocResult.addElement(tmpDoc.copy());
			}
		}
		return vecDocResult;
	}

	/**
	 * Compares the code from StridPos.firstLastPosition(strid) with sixteen two-letter codes; any
	 * other code gives an empty array, which getRequireDocument treats as no required documents.
	 */
	public static String[] getRequireDocumentAtLevel(String strid, String salesId) {
		String firstLast = StridPos.firstLastPosition(strid);
		String[] aryResult = new String[0];
		if(firstLast.compareTo("AT") == 0) aryResult = atDocument;
		else if(firstLast.compareTo("AZ") == 0) aryResult = azDocument;
		else if(firstLast.compareTo("BV") == 0) aryResult = bvDocument;
		else if(firstLast.compareTo("BT") == 0) aryResult = btDocument;
		else if(firstLast.compareTo("DV") == 0) aryResult = dvDocument;
		else if(firstLast.compareTo("DG") == 0) aryResult = dgDocument;
		else if(firstLast.compareTo("GV") == 0) aryResult = gvDocument;
		else if(firstLast.compareTo("GS") == 0) aryResult = gsDocument;
		else if(firstLast.compareTo("GT") == 0) aryResult = gtDocument;
		else if(firstLast.compareTo("GG") == 0) aryResult = ggDocument;
		else if(firstLast.compareTo("GL") == 0) aryResult = glDocument;
		else if(firstLast.compareTo("LS") == 0) aryResult = lsDocument;
		else if(firstLast.compareTo("LU") == 0) aryResult = luDocument;
		else if(firstLast.compareTo("LL") == 0) aryResult = llDocument;
		else if(firstLast.compareTo("NU") == 0) aryResult = nuDocument;
		else if(firstLast.compareTo("NW") == 0) aryResult = nwDocument;

		if(aryResult.length == 0) return aryResult;
		
		return aryResult;
	}
	
	/**
	 * Looks the description up by exact string match in the table chosen by the number, returning
	 * "" when it is not numeric or not found. For levels GT and GL, a first-table description that
	 * begins with the given prefix (only "01" in the table) is returned with every '6' replaced by
	 * '3'.
	 */
	public static String getDetail(String docType, String salesLevel) {
		if (!M.numeric(docType)) return "";
		
		String firstLast = StridPos.firstLastPosition(salesLevel);
		// Example: "07" parses to 7, below 61, so document is searched; because the match is on
		// the string, "7" finds no row and gives "".
		if (Integer.parseInt(docType) < Integer.parseInt(otherDocument[0][0])) {
			for(int i = 0; i < document.length; i++) {
				if (document[i][0].compareTo(docType) == 0) {
					if (document[i][1].startsWith(M.stou("รูปถ่ายสี")) && (firstLast.compareTo("GT") == 0 || firstLast.compareTo("GL") == 0)) return document[i][1].replace('6', '3');
					else return document[i][1];
				}
			}
		} else {
			for(int i = 0; i < otherDocument.length; i++) if (otherDocument[i][0].compareTo(docType) == 0) return otherDocument[i][1];
		}
		return "";
	}
	
	/**
	 * Index lookup with no search: "05" reads document[4] and "63" reads otherDocument[2]. Above
	 * 70 the result is "", but the number must be 1–23 or 61–70 for the index to land on a row.
	 */
	public static String getDetail(String docType) {
		if (!M.numeric(docType)) return "";
		
		int iDocType = Integer.parseInt(docType);
		if (iDocType < Integer.parseInt(otherDocument[0][0])) return document[iDocType - 1][1];
		else if (iDocType <= Integer.parseInt(otherDocument[otherDocument.length - 1][0])) return otherDocument[iDocType - 61][1];
		return "";
	}
	
	/**
	 * Appends one single-column row per other document, text "number description", after the
	 * table's existing rows, so calling it twice adds every row twice.
	 */
	public static void getOtherDocument(Mtable mTab) {
		Object[] data = new Object[1];
		for(int i = 0; i < otherDocument.length; i++) {
			data[0] = otherDocument[i][0] + " " + otherDocument[i][1];
			mTab.insertRow(mTab.getRowCount(), data);
		}
	}
	
	/**
	 * True for 7 only; since the value is parsed, "07", "7" and "007" all qualify.
	 */
	public static boolean isGuaranteeDocument(String docType) {
		if (!M.numeric(docType)) return false;
		else
			if(Integer.parseInt(docType) == 7) return true;
		return false;
	}
	
	/**
	 * Any number from 61 up counts, including numbers above 70 that have no description.
	 */
	public static boolean isOtherDocument(String docType) {
		if (!M.numeric(docType)) return false;
		else
			if(Integer.parseInt(docType) >= Integer.parseInt(otherDocument[0][0])) return true;
		return false;
	}
	
	/**
	 * Numbers 11, 18 and 20 count as contract documents.
	 */
	public static boolean isContractDocument(String docType) {
		if (!M.numeric(docType)) return false;
		else {
			int iDocType = Integer.parseInt(docType);
			switch (iDocType) {
				case 11:
				case 18:
				case 20:
					return true;
			}
		}
		return false;
	}
	
	/**
	 * True for the guarantor group: 7, 8, 9 and 65 to 68; the literal 07 is octal but has the
	 * value 7.
	 */
	public static boolean concernGuaranteeDocument(String docNo) {
		if (!M.numeric(docNo)) return false;
		else {
			switch(Integer.parseInt(docNo)) {
				case 07:
				case 8:
				case 9:
				case 65:
				case 66:
				case 67:
				case 68:
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns a status code string, tried in order: askDateYear unchanged when hasStrid is not a Y
	 * flag, "000" when there is no guarantor, "203" or "202" from statusOld against the
	 * guarantor's first letter, "000" without the 101 insurance status, "205" past the "60" check,
	 * else askDateYear.
	 */
	public static String askGuaranteeDocument(String statusOld, String statusChanged, String hasStrid, String askDateYear, String guaranteeId, boolean haveInsuranceAccStatus101, String askGuaranteeDateYear) {
		String askStatus = hasStrid.trim();
		if (askStatus.length() == 0) return askDateYear;
		// indexOf tests for a substring, so "Y", "y" and "Yy" all pass.
		if ("Yy".indexOf(askStatus) < 0) return askDateYear;

		if (guaranteeId.trim().length() == 0) return "000";

		// Example: statusOld "B" and guaranteeId "D123" give 'B' < 'D', so "202"; equal letters
		// give "203"; a later statusOld letter falls through to the checks below.
		if ("BD".indexOf(statusOld) >= 0) {
			if (statusOld.charAt(0) == guaranteeId.charAt(0)) return "203";
			else if (statusOld.charAt(0) < guaranteeId.charAt(0)) return "202";
		}
		if (!haveInsuranceAccStatus101) return "000";

		// "205" is returned only when M.cmps reports askGuaranteeDateYear greater than "60".
		if (M.cmps(askGuaranteeDateYear, "60") > 0) return "205";
		return askDateYear;
	}

	/**
	 * Document numbers "04" and "08" carry an expiry date; a fresh array is built on every call.
	 */
	static String[] documentHaveExpireDate() { return new String[] {"04", "08"}; }

	/**
	 * Matching is on the exact string, so "4" is numeric but still returns false.
	 */
	public static boolean haveExpireDate(String docType) {
		if (!M.numeric(docType)) return false;
		String[] workDocument = documentHaveExpireDate();
		for(int i = 0; i < workDocument.length; i++) if (docType.compareTo(workDocument[i]) == 0) return true;
		return false;
	}

	/**
	 * Returns the main table itself rather than a copy, so a change made by a caller alters every
	 * later lookup.
	 */
	public static String[][] getDocument() {
		return document;
	}

	/**
	 * Positions rdocDB with equalGreat on salesId and reads forward until salesID differs. Among
	 * records with status "N" it keeps the highest askTime, and stops at 3 as soon as an askTime
	 * of "3" is seen. Example: N records with askTime 1 and 2 give 2. The cursor is left wherever
	 * the loop stopped.
	 */
	public static int getMaxAskTime(String salesId, Mrecord rdocDB) throws Exception {
		int maxAskTime = 0;
		
		boolean canFound = rdocDB.equalGreat(salesId);
		while (canFound) {
			if (M.cmps(rdocDB.get("salesID"), salesId) != 0) break;
			if (rdocDB.get("status").compareTo("N") == 0) {
				if (rdocDB.get("askTime").compareTo("3") == 0) {
					maxAskTime = 3;
					break;
				} else {
					if (Integer.parseInt(rdocDB.get("askTime")) > maxAskTime) maxAskTime = Integer.parseInt(rdocDB.get("askTime"));
				}				
			}
			canFound = rdocDB.next();
		}
		return maxAskTime;
	}

	/**
	 * Same rule over the rows SelectorSalesDoc returns for the key range salesID to salesID; rows
	 * whose trimmed salesID differs are skipped instead of ending the scan.
	 */
	public static int getMaxAskTime(String salesID) throws Exception {
		int maxAskTime = 0;
		XTempList tmpDoc = SelectorSalesDoc.getInstance().searchEqualGreatBetweenByKey0(salesID, "", salesID, "");
		System.out.println("tmpDoc ===================== " + tmpDoc.recordSize());
		if (tmpDoc.recordSize() > 0) {
			for (boolean isFound = tmpDoc.first(); isFound; isFound = tmpDoc.next()) {
				if (!tmpDoc.get("salesID").trim().equals(salesID)) continue;
				if (tmpDoc.get("status").compareTo("N") == 0) {
					if (tmpDoc.get("askTime").compareTo("3") == 0) {
						maxAskTime = 3;
						break;
					} else {
						if (Integer.parseInt(tmpDoc.get("askTime")) > maxAskTime) maxAskTime = Integer.parseInt(tmpDoc.get("askTime"));
					}
				}
			}
		}
		return maxAskTime; 
	}

	/**
	 * Same rule over every record in the Vector, with no salesID filter, so the caller must pass
	 * one person's documents.
	 */
	public static int getMaxAskTime(Vector salesDoc) throws Exception {
		Rdoc rdoc = null;
		int maxAskTime = 0;
		for(int i = 0; i < salesDoc.size(); i++) {
			Record tmpRecord = (Record)salesDoc.elementAt(i);
			if (tmpRecord.get("status").compareTo("N") == 0) {
				if (tmpRecord.get("askTime").compareTo("3") == 0) {
					maxAskTime = 3;
					break;
				} else {
					if (Integer.parseInt(tmpRecord.get("askTime")) > maxAskTime) maxAskTime = Integer.parseInt(tmpRecord.get("askTime"));
				}				
			}
		}
		return maxAskTime;
	}

	/**
	 * Keeps documents at the branch when personID is blank or M.itis holds for it with '0'. It
	 * sends them on when highStrid starts with 'B' or later, or when a normal-status history entry
	 * since startDate has a strid starting with 'B' or later.
	 */
	public static boolean keepDocAtBranch(Record rSalesDoc, Mrecord rhisDB) {
		if (rSalesDoc.get("personID").trim().length() == 0) return true;
		if (M.itis(rSalesDoc.get("personID"), '0')) return true;
		if (rSalesDoc.get("highStrid").charAt(0) >= 'B') return false;

		String salesID = rSalesDoc.get("salesID");
		// walk the history backwards from the newest entry of this sales ID
		boolean canFound = rhisDB.less(salesID + "9999999999");
		while (canFound) {
			if (salesID.compareTo(rhisDB.get("salesID")) != 0) break;
			// The backward walk ends at another salesID, at an entry dated before startDate, or at
			// the first unnormal status, so only history since startDate and after the last
			// unnormal status is checked.
			if (rSalesDoc.get("startDate").compareTo(rhisDB.get("statusDate")) > 0) break;
			if (StridPos.isUnnormalStatus(rhisDB.get("status"))) break;					
			if (StridPos.isNormalStatus(rhisDB.get("status"))) {
				if (rhisDB.get("strid").charAt(0) >= 'B') return false; 
			}			
			canFound = rhisDB.previous();
		}
		return true; 
	}
	
	/**
	 * Same decision read from the history or oldhistory selector, chosen by the trimmed hisTrc,
	 * which must be one of those two words because otherwise tmpHis stays null and recordSize
	 * throws. Entries are scanned newest first; other salesIDs and entries before startDate are
	 * skipped rather than ending the scan, and an unnormal status returns true at once.
	 */
	public static boolean keepDocAtBranch(Record rSalesDoc, String hisTrc) throws Exception {
		if (rSalesDoc.get("personID").trim().length() == 0) return true;
		if (M.itis(rSalesDoc.get("personID"), '0')) return true;
		if (rSalesDoc.get("highStrid").charAt(0) >= 'B') return false;

		XTempList tmpHis = null;
		if (hisTrc.trim().equals("history")) tmpHis = SelectorSalesHistory.getInstance().searchEqualGreatBetweenByKey0(rSalesDoc.get("salesID"), "", "", rSalesDoc.get("salesID"), "", "");
		else if (hisTrc.trim().equals("oldhistory")) tmpHis = SelectorSalesOldhistory.getInstance().searchEqualGreatBetweenByKey0(rSalesDoc.get("salesID"), "", "", rSalesDoc.get("salesID"), "", "");
		
		System.out.println("tmpHis ====================== " + tmpHis.recordSize());
		if (tmpHis.recordSize() > 0) {
			for (boolean isFound = tmpHis.last(); isFound; isFound = tmpHis.previous()) {
				if (tmpHis.get("salesID").equals(rSalesDoc.get("salesID")) && rSalesDoc.get("startDate").compareTo(tmpHis.get("statusDate")) <= 0) {
					if (StridPos.isUnnormalStatus(tmpHis.get("status"))) return true;					
					if (StridPos.isNormalStatus(tmpHis.get("status"))) {
						if (tmpHis.get("strid").charAt(0) >= 'B') return false; 
					}
				}
			}			
		}
		return true; 
 	}
			
}
