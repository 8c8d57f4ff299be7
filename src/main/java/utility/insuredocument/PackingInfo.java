/*
 * Keeps three fixed lookup tables (branch codes, two-digit region codes and region/province
 * pairs), each pairing codes with labels, plus static helpers that search them. Every lookup is a
 * linear scan that matches with compareTo(...) == 0, so a match needs exactly the same characters,
 * and a miss gives false or an empty string rather than null. setRegionTable and getRegionName
 * format a region the same way, as "code - label", so a table row and a looked-up name read alike.
 * Nothing here changes after class initialization, so the methods can be called in any order.
 */
package utility.insuredocument;

import manit.M;
import manit.Mtable;

public class PackingInfo {
	
	/**
	 * Each row is {three-digit branch code, label}; only column 0 is read, by isRegionBranch and
	 * checkRegionBranch, so a label can change without affecting either check.
	 */
	public static final String[][] REGION_BRANCH = {
		{"007", M.stou("\u00ca\u00d2\u00a2\u00d2\u00cd\u00e2\u00c8\u00a1")},
		{"012", M.stou("\u00ca\u00d2\u00a2\u00d2\u00c8\u00d2\u00c5\u00d2\u00e1\u00b4\u00a7")},
		{"017", M.stou("\u00ca\u00d2\u00a2\u00d2\u00b8\u00b9\u00ba\u00d8\u00c3\u00d5")},
		{"281", M.stou("\u00ca\u00d2\u00a2\u00d2\u00bb\u00b7\u00d8\u00c1\u00b8\u00d2\u00b9\u00d5")},
		{"282", M.stou("\u00ca\u00d2\u00a2\u00d2\u00b9\u00c7\u00b9\u00a4\u00c3")},
		{"571", M.stou("\u00ca\u00d2\u00a2\u00d2\u00ca\u00c1\u00d8\u00b7\u00c3\u00bb\u00c3\u00d2\u00a1\u00d2\u00c3")},
		{"591", M.stou("\u00ca\u00d2\u00a2\u00d2\u00ca\u00c1\u00d8\u00b7\u00c3\u00ca\u00d2\u00a4\u00c3")},
		{"987", M.stou("\u00ca\u00d2\u00a2\u00d2\u00c3\u00d1\u00b5\u00b9\u00d2\u00b8\u00d4\u00e0\u00ba\u00c8\u00c3\u00ec")},
		{"994", M.stou("\u00ca\u00d2\u00a2\u00d2\u00be\u00c3\u00d0\u00c3\u00d2\u00c1 9")},
		{"998", M.stou("\u00ca\u00d2\u00a2\u00d2\u00c5\u00d8\u00c1\u00be\u00d4\u00b9\u00d5")}
	};


	/**
	 * Each row is {two-digit region code, label}. getRegionCode matches column 1, getRegionName
	 * matches column 0, and setRegionTable shows the rows in this order. The trailing comma adds
	 * no row, so there are six entries.
	 */
	public static final String[][] REGION_CODE = {
		{"00", M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00cf \u00e1\u00c5\u00d0 \u00bb\u00c3\u00d4\u00c1\u00b3\u00b1\u00c5")},
		{"01", M.stou("\u00c0\u00d2\u00a4\u00a1\u00c5\u00d2\u00a7")},
		{"02", M.stou("\u00c0\u00d2\u00a4\u00e0\u00cb\u00b9\u00d7\u00cd")},
		{"03", M.stou("\u00c0\u00d2\u00a4\u00b5\u00d0\u00c7\u00d1\u00b9\u00cd\u00cd\u00a1\u00e0\u00a9\u00d5\u00c2\u00a7\u00e0\u00cb\u00b9\u00d7\u00cd")},
		{"04", M.stou("\u00c0\u00d2\u00a4\u00e3\u00b5\u00e9")},
		{"05", M.stou("CSC")},
	};
	
	/**
	 * Each row is {region code matching column 0 of REGION_CODE, province number that restarts at
	 * "01" inside each region, label}; a row is identified by the first two columns together, for
	 * example {"02", "05"} is the fifth row under region "02".
	 */
	public static final String[][] PROVINCE_CODE = {
		{"00", "01", M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be \u00cf")},
		{"00", "02", M.stou("\u00ca\u00d8\u00b7\u00c3\u00bb\u00c3\u00d2\u00a1\u00d2\u00c3")},
		{"00", "03", M.stou("\u00b9\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5")},
		{"00", "04", M.stou("\u00bb\u00b7\u00d8\u00c1\u00b8\u00d2\u00b9\u00d5")},
		{"01", "01", M.stou("\u00a1\u00d2\u00ad\u00a8\u00b9\u00ba\u00d8\u00c3\u00d5")},
		{"01", "02", M.stou("\u00a9\u00d0\u00e0\u00aa\u00d4\u00a7\u00e0\u00b7\u00c3\u00d2")},
		{"01", "03", M.stou("\u00aa\u00c5\u00ba\u00d8\u00c3\u00d5")},
		{"01", "04", M.stou("\u00b9\u00a4\u00c3\u00b9\u00d2\u00c2\u00a1")},
		{"01", "05", M.stou("\u00b9\u00a4\u00c3\u00bb\u00b0\u00c1")},
		{"01", "06", M.stou("\u00c3\u00d0\u00c2\u00cd\u00a7")},
		{"01", "07", M.stou("\u00c3\u00d2\u00aa\u00ba\u00d8\u00c3\u00d5")},
		{"01", "08", M.stou("\u00c5\u00be\u00ba\u00d8\u00c3\u00d5")},
		{"01", "09", M.stou("\u00ca\u00d8\u00be\u00c3\u00c3\u00b3\u00ba\u00d8\u00c3\u00d5")},
		{"01", "10", M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00ca\u00a7\u00a4\u00c3\u00d2\u00c1")},
		{"01", "11", M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00ca\u00d2\u00a4\u00c3")},
		{"01", "12", M.stou("\u00ca\u00c3\u00d0\u00ba\u00d8\u00c3\u00d5")},
		{"01", "13", M.stou("\u00ca\u00d4\u00a7\u00cb\u00ec\u00ba\u00d8\u00c3\u00d5")},
		{"01", "14", M.stou("\u00cd\u00c2\u00d8\u00b7\u00b8\u00c2\u00d2")},
		{"01", "15", M.stou("\u00cd\u00e8\u00d2\u00a7\u00b7\u00cd\u00a7")},
		{"01", "16", M.stou("\u00e0\u00be\u00aa\u00c3\u00ba\u00d8\u00c3\u00d5")},
		{"01", "17", M.stou("\u00bb\u00c3\u00d2\u00a8\u00d5\u00b9\u00ba\u00d8\u00c3\u00d5")},
		{"01", "18", M.stou("\u00ca\u00c3\u00d0\u00e1\u00a1\u00e9\u00c7")},
		{"01", "19", M.stou("\u00a8\u00d1\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5")},
		{"01", "20", M.stou("\u00b5\u00c3\u00d2\u00b4")},
		{"01", "21", M.stou("\u00bb\u00c3\u00d0\u00a8\u00c7\u00ba\u00a4\u00d5\u00c3\u00d5\u00a2\u00d1\u00b9\u00b8\u00ec")},
		{"02", "01", M.stou("\u00aa\u00d1\u00c2\u00b9\u00d2\u00b7")},
		{"02", "02", M.stou("\u00cd\u00d8\u00b7\u00d1\u00c2\u00b8\u00d2\u00b9\u00d5")},
		{"02", "03", M.stou("\u00b9\u00a4\u00c3\u00ca\u00c7\u00c3\u00c3\u00a4\u00ec")},
		{"02", "04", M.stou("\u00be\u00d4\u00c9\u00b3\u00d8\u00e2\u00c5\u00a1")},
		{"02", "05", M.stou("\u00e1\u00be\u00c3\u00e8")},
		{"02", "06", M.stou("\u00c5\u00d3\u00bb\u00d2\u00a7")},
		{"02", "07", M.stou("\u00e0\u00aa\u00d5\u00c2\u00a7\u00e3\u00cb\u00c1\u00e8")},
		{"02", "08", M.stou("\u00c5\u00d3\u00be\u00d9\u00b9")},
		{"02", "09", M.stou("\u00a1\u00d3\u00e1\u00be\u00a7\u00e0\u00be\u00aa\u00c3")},
		{"02", "10", M.stou("\u00b5\u00d2\u00a1")},
		{"02", "11", M.stou("\u00ca\u00d8\u00e2\u00a2\u00b7\u00d1\u00c2")},
		{"02", "12", M.stou("\u00cd\u00d8\u00b5\u00c3\u00b4\u00d4\u00b5\u00b6\u00ec")},
		{"02", "13", M.stou("\u00be\u00d4\u00a8\u00d4\u00b5\u00c3")},
		{"02", "14", M.stou("\u00e0\u00be\u00aa\u00c3\u00ba\u00d9\u00c3\u00b3\u00ec")},
		{"02", "15", M.stou("\u00b9\u00e8\u00d2\u00b9")},
		{"02", "16", M.stou("\u00be\u00d0\u00e0\u00c2\u00d2")},
		{"02", "17", M.stou("\u00e0\u00aa\u00d5\u00c2\u00a7\u00c3\u00d2\u00c2")},
		{"02", "18", M.stou("\u00e1\u00c1\u00e8\u00ce\u00e8\u00cd\u00a7\u00ca\u00cd\u00b9")},
		{"02", "19", M.stou("\u00c3\u00e9\u00cd\u00a7\u00a1\u00c7\u00d2\u00a7")},
		{"03", "01", M.stou("\u00b9\u00a4\u00c3\u00c3\u00d2\u00aa\u00ca\u00d5\u00c1\u00d2")},
		{"03", "02", M.stou("\u00a2\u00cd\u00b9\u00e1\u00a1\u00e8\u00b9")},
		{"03", "03", M.stou("\u00cd\u00d8\u00b4\u00c3\u00b8\u00d2\u00b9\u00d5")},
		{"03", "04", M.stou("\u00cd\u00d8\u00ba\u00c5\u00c3\u00d2\u00aa\u00b8\u00d2\u00b9\u00d5")},
		{"03", "05", M.stou("\u00aa\u00d1\u00c2\u00c0\u00d9\u00c1\u00d4")},
		{"03", "06", M.stou("\u00ba\u00d8\u00c3\u00d5\u00c3\u00d1\u00c1\u00c2\u00ec")},
		{"03", "07", M.stou("\u00ca\u00d8\u00c3\u00d4\u00b9\u00b7\u00c3\u00ec")},
		{"03", "08", M.stou("\u00c8\u00c3\u00d5\u00ca\u00d0\u00e0\u00a1\u00c9")},
		{"03", "09", M.stou("\u00c2\u00e2\u00ca\u00b8\u00c3")},
		{"03", "10", M.stou("\u00c3\u00e9\u00cd\u00c2\u00e0\u00cd\u00e7\u00b4")},
		{"03", "11", M.stou("\u00c1\u00cb\u00d2\u00ca\u00d2\u00c3\u00a4\u00d2\u00c1")},
		{"03", "12", M.stou("\u00a1\u00d2\u00cc\u00ca\u00d4\u00b9\u00b8\u00d8\u00ec")},
		{"03", "13", M.stou("\u00ca\u00a1\u00c5\u00b9\u00a4\u00c3")},
		{"03", "14", M.stou("\u00b9\u00a4\u00c3\u00be\u00b9\u00c1")},
		{"03", "15", M.stou("\u00cb\u00b9\u00cd\u00a7\u00a4\u00d2\u00c2")},
		{"03", "16", M.stou("\u00cb\u00b9\u00cd\u00a7\u00ba\u00d1\u00c7\u00c5\u00d3\u00c0\u00d9")},
		{"03", "17", M.stou("\u00c1\u00d8\u00a1\u00b4\u00d2\u00cb\u00d2\u00c3")},
		{"03", "18", M.stou("\u00cd\u00d3\u00b9\u00d2\u00a8\u00e0\u00a8\u00c3\u00d4\u00ad")},
		{"03", "19", M.stou("\u00e0\u00c5\u00c2")},
		{"03", "20", M.stou("\u00e0\u00a1\u00c9\u00b5\u00c3\u00ca\u00c1\u00ba\u00d9\u00c3\u00b3\u00ec")},
		{"03", "21", M.stou("\u00bb\u00c3\u00d0\u00e2\u00a4\u00b9\u00aa\u00d1\u00c2")},
		{"03", "22", M.stou("\u00e0\u00a1\u00c9\u00b5\u00c3\u00c7\u00d4\u00ca\u00d1\u00c2")},
		{"03", "23", M.stou("\u00be\u00b9\u00c1\u00e4\u00be\u00c3")},
		{"03", "24", M.stou("\u00aa\u00d8\u00c1\u00be\u00c5\u00ba\u00d8\u00c3\u00d5")},
		{"04", "01", M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd\u00ba\u00d2\u00a7\u00ca\u00d0\u00be\u00d2\u00b9 \u00a8.\u00bb\u00c3\u00d0\u00a8\u00c7\u00ba\u00cf")},
		{"04", "02", M.stou("\u00ca\u00d8\u00c3\u00d2\u00c9\u00ae\u00c3\u00ec\u00d2\u00b9\u00d5")},
		{"04", "03", M.stou("\u00aa\u00d8\u00c1\u00be\u00c3")},
		{"04", "04", M.stou("\u00c3\u00d0\u00b9\u00cd\u00a7")},
		{"04", "05", M.stou("\u00b9\u00a4\u00c3\u00c8\u00c3\u00d5\u00b8\u00c3\u00c3\u00c1\u00c3\u00d2\u00aa")},
		{"04", "06", M.stou("\u00be\u00d1\u00a7\u00a7\u00d2")},
		{"04", "07", M.stou("\u00a1\u00c3\u00d0\u00ba\u00d5\u00e8")},
		{"04", "08", M.stou("\u00c0\u00d9\u00e0\u00a1\u00e7\u00b5")},
		{"04", "09", M.stou("\u00b5\u00c3\u00d1\u00a7")},
		{"04", "10", M.stou("\u00be\u00d1\u00b7\u00c5\u00d8\u00a7")},
		{"04", "11", M.stou("\u00ca\u00b5\u00d9\u00c5")},
		{"04", "12", M.stou("\u00cb\u00d2\u00b4\u00e3\u00cb\u00ad\u00e8")},
		{"04", "13", M.stou("\u00c2\u00d0\u00c5\u00d2")},
		{"04", "14", M.stou("\u00bb\u00d1\u00b5\u00b5\u00d2\u00b9\u00d5")},
		{"04", "15", M.stou("\u00b9\u00c3\u00d2\u00b8\u00d4\u00c7\u00d2\u00ca")},
		{"04", "16", M.stou("\u00ca\u00c1\u00d8\u00c2")},
		{"05", "01", M.stou("\u00e0\u00ab\u00e7\u00b9\u00b7\u00c3\u00d1\u00c5\u00be\u00c5\u00d2\u00ab\u00e8\u00d2 \u00c5\u00d3\u00bb\u00d2\u00a7")},
		{"05", "02", M.stou("\u00c2\u00d9\u00b4\u00d5\u00b7\u00d2\u00c7\u00b9\u00ec \u00cd\u00d8\u00b5\u00b4\u00c3\u00b8\u00d2\u00b9\u00d5")},
		{"05", "03", M.stou("\u00e2\u00c3\u00ba\u00d4\u00b9\u00ca\u00d1\u00b9 \u00a1\u00d2\u00ad\u00a8\u00b9\u00ba\u00d8\u00c3\u00d5")},
		{"05", "04", M.stou("\u00e0\u00ab\u00e7\u00b9\u00b7\u00c3\u00d1\u00c5\u00be\u00c5\u00d2\u00ab\u00e8\u00d2 \u00cd\u00d8\u00ba\u00c5\u00c3\u00d2\u00aa\u00b8\u00d2\u00b9\u00d5")},
		{"05", "05", M.stou("\u00cd\u00d2\u00c3\u00ec \u00e0\u00cd\u00ca \u00b7\u00d2\u00c7\u00b9\u00ec\u00e0\u00c7\u00cd\u00c3\u00ec")},
	};
	
	/**
	 * Returns true as soon as a row's code equals branchCode, for example "281" matches the fourth
	 * row. A partial code such as "28" matches nothing and returns false. A null argument throws
	 * NullPointerException on the first compareTo, because the table is never empty.
	 */
	public static boolean isRegionBranch(String branchCode) {
		boolean result = false;
		int branchCnt = REGION_BRANCH.length;
		for (int i = 0; i < branchCnt; i++) {
			if (branchCode.compareTo(REGION_BRANCH[i][0]) == 0) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * Reverse lookup from a bare label to its code, for example "CSC" gives "05". It returns ""
	 * when nothing matches. It does not accept the "code - label" text that getRegionName and
	 * setRegionTable produce, because that whole text never equals a label.
	 */
	public static String getRegionCode(String regionName) {
		String result = "";
		int row = REGION_CODE.length;
		for (int i = 0; i < row; i++) {
			if (regionName.compareTo(REGION_CODE[i][1]) == 0) {
				result = REGION_CODE[i][0];
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * Looks up by code and returns "code - label", for example "05" gives "05 - CSC". An unknown
	 * code gives "".
	 */
	public static String getRegionName(String regionCode) {
		String result = "";
		int row = REGION_CODE.length;
		for (int i = 0; i < row; i++) {
			if (regionCode.compareTo(REGION_CODE[i][0]) == 0) {
				result = REGION_CODE[i][0]+" - "+REGION_CODE[i][1];
				break;
			}
		}
		return result;
	}
	
	
	
	/**
	 * Fills the table with exactly one single-column row per REGION_CODE entry, in table order, so
	 * six rows. Because existing rows are cleared first, calling it again does not duplicate them.
	 */
	public static void setRegionTable(Mtable RegionTab) {
		if (RegionTab.getRowCount() > 0) {
			initTable(RegionTab);
		}
		int row = REGION_CODE.length;
		for (int i = 0; i < row; i++) {
			RegionTab.appendRow(new Object[] {
				REGION_CODE[i][0]+" - "+REGION_CODE[i][1]});
		}		
	}
	
	
	/**
	 * The row count is read once, and row 0 is then deleted that many times. Deleting at index i
	 * would skip rows as the remaining rows shift up. For example, with 3 rows, index 0 is removed
	 * three times.
	 */
	public static void initTable(Mtable table) {
		int Row = table.getRowCount();
		for (int i = 0; i < Row; i++) {
			table.deleteRow(0);
		}
	}
	
	
	
	/**
	 * Same exact-match scan as isRegionBranch. Its declared throws Exception means callers must
	 * catch or declare it, even though the body raises nothing beyond a NullPointerException on a
	 * null code.
	 */
	public static boolean checkRegionBranch(String branchCode) throws Exception {
		boolean result = false;
		int branchCnt = REGION_BRANCH.length;
		for (int i = 0; i < branchCnt; i++) {
			if (branchCode.compareTo(REGION_BRANCH[i][0]) == 0) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	
}
