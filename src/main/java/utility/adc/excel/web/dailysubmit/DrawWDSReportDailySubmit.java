/*
 * Builds a daily life-submission summary workbook, with an optional PDF copy, from a vector of
 * submission records. The constructor runs a fixed sequence. It loads region targets for the
 * report month, creates the sheet, folds every record into one summary row per region, and writes
 * Metro blocks M1–M3 with their combined total. It then writes Provincial blocks P1–P5 with their
 * total and saves. All writers share the template `book` and the row cursor `curRow`, so the order
 * of calls sets the layout. `vTarget` must be loaded before the summary rows are built, because
 * they read targets and RM names from it.
 */
package utility.adc.excel.web.dailysubmit;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawWDSReportDailySubmit {
	/**
	 * Spreadsheet template that receives every write; later code reaches its workbook directly and
	 * treats sheet index 0 as the report sheet.
	 */
	private WDSTemplate book;
	/**
	 * Zero-based index of the next row to write. Each writer starts here and leaves it just past
	 * its own output. Formula text adds 1 because spreadsheet references are one-based.
	 */
	private int curRow;
	/**
	 * Time-stamped base path without extension; saveFile appends ".xls" and, for PDF output,
	 * ".pdf".
	 */
	private String savePath;
	/**
	 * Only "PDF", compared after trimming and upper-casing, triggers the PDF conversion; any other
	 * value produces the .xls alone.
	 */
	private String fileType;
	/**
	 * Region list returned by the remote lookup; each element is a Hashtable read for "regionCode"
	 * and "rmName".
	 */
	private Vector vRegion;
	/**
	 * Each element is a String[] in which index 0 is the region code and index 1 the Non GIO
	 * premium target. Indexes 2 and 3 are joined to form the RM name. It may be null, and both
	 * lookups check for that.
	 */
	private Vector vTarget;
	
	/**
	 * Each element of vDat is a Hashtable keyed "region", "smeCode", "case", "premium", "CL",
	 * "OL", "GIO", "NONGIO" and "SIO". An exception that reaches this method is printed and
	 * rethrown unchecked. Most writer methods catch their own exceptions, so those failures never
	 * reach this point.
	 */
	public DrawWDSReportDailySubmit(Vector vDat, String edate, String fileType, boolean isAutoMail) {
		try {
			System.out.println("TOBYs________________4");
			book = new WDSTemplate();
			curRow = 0;
			// Auto-mail runs write under /tmp, and other runs write into the web application's
			// file directory, so the result can be served from there.
			if (isAutoMail)
				savePath = "/tmp/WDS_DailySubmit_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0);
			else
				savePath = "/opt/apache-tomcat-6.0.29/webapps/dailysubmit/file/WDS_DailySubmit_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0);
			System.out.println("isAutoMail:" + isAutoMail);
			System.out.println("save path:" + savePath);
			this.fileType = fileType;
			// The title shows the day before edate, and targets use that same day's year and month.
			String fixDate = DateInfo.nextDay(edate, -1);
			vTarget = MonthTarget.getRegionTargetOfNonGIO(fixDate.substring(0, 4), fixDate.substring(4, 6));
			// Must run first, because it creates the sheet and column widths that every later
			// write uses.
			writeHeader();
			// Builds the per-region totals once; each province block and total block below reads
			// from this same vector.
			Vector v = prepareSumToPrintEachRow(vDat);
			writeTextHeader(fixDate);
			// Each block is a header followed by its table, and the next block starts wherever the
			// previous table left curRow.
			writeProvinceHeader("M1");
			writeProvinceTable("M1", v);
			writeProvinceHeader("M2");
			writeProvinceTable("M2", v);
			writeProvinceHeader("M3");
			writeProvinceTable("M3", v);
			writeTotalAllProvinceHeader("M");
			// The grand Metro block lists one row per named province code, summed from the same
			// region rows. A region whose two-letter prefix is not one of these codes appears in
			// no table.
			writeTotalAllProvinceTable(new String[]{"M1", "M2", "M3"}, v);
			writeProvinceHeader("P1");
			writeProvinceTable("P1", v);
			writeProvinceHeader("P2");
			writeProvinceTable("P2", v);
			writeProvinceHeader("P3");
			writeProvinceTable("P3", v);
			writeProvinceHeader("P4");
			writeProvinceTable("P4", v);
			writeProvinceHeader("P5");
			writeProvinceTable("P5", v);
			writeTotalAllProvinceHeader("P");
			writeTotalAllProvinceTable(new String[]{"P1", "P2", "P3", "P4", "P5"}, v);
			System.out.println("TOBYs________________5");
			// Saving comes last so the file contains every block.
			saveFile();
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("DrawWDSReportDailySubmit error:" + e.getMessage());
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Writes three rows: a merged title, a merged remark, and a "Month" row holding the two-digit
	 * month. For "20240314" the title uses day "14", the English name of month 3, and the year
	 * converted by DateInfo.toAD. An exception is printed, and curRow may then stop part-way.
	 */
	private void writeTextHeader(String useDate) {
		try {
			String day = useDate.substring(6, 8);
			String month = DateInfo.fullEngMonth(Integer.parseInt(useDate.substring(4, 6)));
			String year = DateInfo.toAD(useDate.substring(0, 4));
			book.mergeCell(0, curRow, 4, curRow);
			book.drawText(0, curRow++, 1, 4, "Overall Life Submission as of " + day + " " + month + " " + year);
			book.mergeCell(0, curRow, 4, curRow);
			book.drawText(0, curRow++, 1, 4, "Remark : LIFE = GIO + Non GIO + MRTA + Unit Linked");
			book.drawText(0, curRow, 1, 4, "Month");
			book.drawText(1, curRow, 1, 4, useDate.substring(4, 6));
			curRow++;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates the report sheet and sets 20 widths. Column 0 is the region, columns 1–16 are the
	 * eight Case/FYP pairs, and columns 17–19 are Non GIO mix, target and % achieve.
	 */
	private void writeHeader() throws Exception {
		book.newSheet("Summary");
		book.setDisplayGridlines(0, false);
		
		int[] width = {14, 10, 13, 10, 13, 10, 13, 10, 13, 10, 13, 10, 13, 10, 13, 10, 13, 14, 14, 14};
		book.setColumnWidth(width);
	}
	
	/**
	 * Returns one zeroed summary row per region from the remote lookup, followed by fixed "PC" and
	 * "RM" rows. A non-zero status or null value returns an empty vector. In that case no record
	 * finds a matching row, and every table is written empty.
	 */
	private Vector initVectorSum() {
		Vector v = new Vector();
		Result res = PublicRte.getResult("blcunderwrite", "rte.bl.adc.dailysubmit.RteWDSGetRegion", BankAssure.BAY);
		if (res.status() != 0) {
			System.out.println("DrawWDSReportDailySubmit >> get region error !\n" + res.value());
			return v;
		}
		if (res.value() == null)
			return v;
		vRegion = (Vector)res.value();
		for (int i = 0; i < vRegion.size(); i++) {
			Hashtable h = (Hashtable)vRegion.get(i);
			System.out.println("TOBY " + h.get("regionCode"));
			v.add(initSumRecord((String)h.get("regionCode"), (String)h.get("rmName")));
		}
		// These two codes have no region entry of their own; initSumRecord places them under M2
		// and M3.
		v.add(initSumRecord("PC", ""));
		v.add(initSumRecord("RM", ""));
		return v;
	}
	
	/**
	 * Passes an empty RM name, so the name is taken from the targets.
	 */
	private Hashtable initSumRecord(String region) {
		return initSumRecord(region, "");
	}
	/**
	 * Builds a zero-filled row. The province is "M2" for PC, "M3" for RM, and otherwise the first
	 * two characters of the region, so a code starting "P2" lands in the P2 table. A code shorter
	 * than two characters throws. rmName must be non-null because it is trimmed.
	 */
	private Hashtable initSumRecord(String region, String rmName) {
		Hashtable h = new Hashtable();
		if (region.compareTo("PC") == 0) {
			h.put("province", "M2");
			h.put("region", region);
			h.put("RMName", "");
		}
		else if (region.compareTo("RM") == 0) {
			h.put("province", "M3");
			h.put("region", region);
			h.put("RMName", "");
		}
		else {
			h.put("province", region.substring(0, 2));
			h.put("region", region);
			h.put("RMName", rmName.trim().length() == 0 ? getRMName(region) : rmName);
		}
		// Counters start as the string "0" because they are accumulated with M.addnum on numeric
		// strings.
		h.put("totalCase", "0");
		h.put("totalPrem", "0");
		h.put("totalT1Case", "0");
		h.put("totalT1Prem", "0");
		h.put("OLCase", "0");
		h.put("OLPrem", "0");
		h.put("CLCase", "0");
		h.put("CLPrem", "0");
		h.put("GIOCase", "0");
		h.put("GIOPrem", "0");
		h.put("NONGIOCase", "0");
		h.put("NONGIOPrem", "0");
		h.put("SIOCase", "0");
		h.put("SIOPrem", "0");
		h.put("NONGIOPremTarget", getTarget(region));
		return h;
	}
	
	/**
	 * Scans the targets in order and returns the first match's parts 2 and 3 joined by three
	 * spaces, or "" when there is no match or no target list.
	 */
	private String getRMName(String region) {
		if (vTarget == null)
			return "";
		for (int i = 0; i < vTarget.size(); i++) {
			String[] s = (String[])vTarget.get(i);
			if (region.compareTo(s[0]) == 0)
				return s[2] + "   " + s[3];
		}
		return "";
	}
	
	/**
	 * Returns the first matching target, or "0" when none matches. getProvinceTotal can then
	 * always parse a number for regions without a target.
	 */
	private String getTarget(String region) {
		if (vTarget == null)
			return "0";
		for (int i = 0; i < vTarget.size(); i++) {
			String[] s = (String[])vTarget.get(i);
			if (region.compareTo(s[0]) == 0)
				return s[1];
		}
		return "0";
	}
	
	/**
	 * Creates fresh summary rows and folds each input record in with includeSME false. An
	 * exception stops at the failing record, but the rows updated so far are still returned and
	 * printed. j only numbers the log lines.
	 */
	private Vector prepareSumToPrintEachRow(Vector vDat) {
		Hashtable hDat;
		Vector v = initVectorSum();
		try {
			int j = 1;
			for (int i = 0; i < vDat.size(); i++) {
				System.out.println("Record...#" + (j++));
				hDat = (Hashtable)vDat.get(i);
				recordUpdate(v, hDat, false);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}
	
	/**
	 * Adds one record to every summary row whose "region" equals the record's key. The loop does
	 * not stop at the first match, so duplicate region rows are each updated. All flag and amount
	 * fields must be non-null strings, because compareTo and trim are called on them.
	 */
	private void recordUpdate(Vector v, Hashtable hDat, boolean includeSME) {
		Hashtable h;
		String temp;
		for (int i = 0; i < v.size(); i++) {
			h = (Hashtable)v.get(i);
			// With includeSME false, the key is the record's region. With true, it is "SME" for
			// records carrying an SME code and "" otherwise.
			temp = !includeSME ? (String)hDat.get("region") : (((String)hDat.get("smeCode")).trim().length() != 0 ? "SME" : "");
			if (((String)h.get("region")).compareTo(temp) == 0) {
				System.out.println("temp region:" + temp);
				System.out.println("temp smeCode:" + hDat.get("smeCode"));
				System.out.println("case:" + hDat.get("case"));
				System.out.println("prem:" + hDat.get("premium"));
				System.out.println("CL:" + hDat.get("CL"));
				System.out.println("OL:" + hDat.get("OL"));
				System.out.println("GIO:" + hDat.get("GIO"));
				System.out.println("NONGIO:" + hDat.get("NONGIO"));
				System.out.println("SIO:" + hDat.get("SIO"));
				// Records with a non-blank SME code are skipped entirely in the normal pass, so
				// they add to no column.
				if (((String)hDat.get("smeCode")).trim().length() != 0 && !includeSME) {
					System.out.println("continue with sme code ->");
					System.out.println("------------------------------------------------------------");
					continue;
				}
				// Every remaining match adds its case count and premium to the overall totals
				// first.
				h.put("totalCase", M.addnum((String)h.get("totalCase"), (String)hDat.get("case")));
				h.put("totalPrem", M.addnum((String)h.get("totalPrem"), (String)hDat.get("premium")));
				System.out.println("\tupdate total case to:" + (String)h.get("totalCase"));
				System.out.println("\tupdate total prem to:" + (String)h.get("totalPrem"));
				// The T1 totals, shown as LIFE and LIFE + NON LIFE, count a record if any of CL,
				// GIO, NONGIO or SIO is "T". OL alone does not qualify.
				if (((String)hDat.get("CL")).compareTo("T") == 0 || ((String)hDat.get("GIO")).compareTo("T") == 0 ||
					((String)hDat.get("NONGIO")).compareTo("T") == 0 || ((String)hDat.get("SIO")).compareTo("T") == 0) {
					h.put("totalT1Case", M.addnum((String)h.get("totalT1Case"), (String)hDat.get("case")));
					h.put("totalT1Prem", M.addnum((String)h.get("totalT1Prem"), (String)hDat.get("premium")));
					System.out.println("\tupdate total T1 case to:" + (String)h.get("totalT1Case"));
					System.out.println("\tupdate total T1 prem to:" + (String)h.get("totalT1Prem"));
				}
				// GIO, Non GIO and SIO are counted only inside OL records. For example, case "1",
				// premium "50000" with OL, GIO and NONGIO all "T" adds 1/50000 to OL, GIO and Non
				// GIO. A NONGIO "T" record without OL "T" reaches T1 but not the Non GIO columns.
				if (((String)hDat.get("OL")).compareTo("T") == 0) {
					h.put("OLCase", M.addnum((String)h.get("OLCase"), (String)hDat.get("case")));
					h.put("OLPrem", M.addnum((String)h.get("OLPrem"), (String)hDat.get("premium")));
					System.out.println("\tupdate OL case to:" + (String)h.get("OLCase"));
					System.out.println("\tupdate OL prem to:" + (String)h.get("OLPrem"));
					if (((String)hDat.get("GIO")).compareTo("T") == 0) {
						h.put("GIOCase", M.addnum((String)h.get("GIOCase"), (String)hDat.get("case")));
						h.put("GIOPrem", M.addnum((String)h.get("GIOPrem"), (String)hDat.get("premium")));
						System.out.println("\tupdate GIO case to:" + (String)h.get("GIOCase"));
						System.out.println("\tupdate GIO prem to:" + (String)h.get("GIOPrem"));
					}
					if (((String)hDat.get("NONGIO")).compareTo("T") == 0) {
						h.put("NONGIOCase", M.addnum((String)h.get("NONGIOCase"), (String)hDat.get("case")));
						h.put("NONGIOPrem", M.addnum((String)h.get("NONGIOPrem"), (String)hDat.get("premium")));
						System.out.println("\tupdate NONGIO case to:" + (String)h.get("NONGIOCase"));
						System.out.println("\tupdate NONGIO prem to:" + (String)h.get("NONGIOPrem"));
					}
					if (((String)hDat.get("SIO")).compareTo("T") == 0) {
						h.put("SIOCase", M.addnum((String)h.get("SIOCase"), (String)hDat.get("case")));
						h.put("SIOPrem", M.addnum((String)h.get("SIOPrem"), (String)hDat.get("premium")));
						System.out.println("\tupdate SIO case to:" + (String)h.get("SIOCase"));
						System.out.println("\tupdate SIO prem to:" + (String)h.get("SIOPrem"));
					}
				}
				// CL, shown as MRTA, is counted independently of OL.
				if (((String)hDat.get("CL")).compareTo("T") == 0) {
					h.put("CLCase", M.addnum((String)h.get("CLCase"), (String)hDat.get("case")));
					h.put("CLPrem", M.addnum((String)h.get("CLPrem"), (String)hDat.get("premium")));
					System.out.println("\tupdate CL case to:" + (String)h.get("CLCase"));
					System.out.println("\tupdate CL prem to:" + (String)h.get("CLPrem"));
				}
				System.out.println("------------------------------------------------------------");
			}
		}
	}
	
	/**
	 * Writes a title row, "Metro " or "Prov " plus the code's last character, then three header
	 * rows. "Region" is merged down all three rows. "MTD" is merged across columns 1–16, the
	 * product names are merged over each Case/FYP pair, and the three Non GIO columns are merged
	 * down. The blank writes put the same style into the remaining cells of each merged range.
	 */
	private void writeProvinceHeader(String province) {
		try {
			if (province.startsWith("M")) {
				book.drawText(0, curRow++, 1, 28, "Metro " + province.substring(province.length() - 1));
			}
			else {
				book.drawText(0, curRow++, 1, 28, "Prov " + province.substring(province.length() - 1));
			}
			
			book.mergeCell(0, curRow, 0, curRow + 2);
			book.drawText(0, curRow, 1, 6, "Region");
			book.setRowHeight(curRow, (short)500);
			book.drawText(0, curRow + 1, 1, 6, "");
			book.drawText(0, curRow + 2, 1, 6, "");
			
			book.mergeCell(1, curRow, 16, curRow);
			book.drawText(1, curRow, 1, 6, "MTD");
			book.drawText(2, curRow, 1, 6, "");
			book.drawText(3, curRow, 1, 6, "");
			book.drawText(4, curRow, 1, 6, "");
			book.drawText(5, curRow, 1, 6, "");
			book.drawText(6, curRow, 1, 6, "");
			book.drawText(7, curRow, 1, 6, "");
			book.drawText(8, curRow, 1, 6, "");
			book.drawText(9, curRow, 1, 6, "");
			book.drawText(10, curRow, 1, 6, "");
			book.drawText(11, curRow, 1, 6, "");
			book.drawText(12, curRow, 1, 6, "");
			book.drawText(13, curRow, 1, 6, "");
			book.drawText(14, curRow, 1, 6, "");
			book.drawText(15, curRow, 1, 6, "");
			book.drawText(16, curRow, 1, 6, "");
			
			book.mergeCell(1, curRow + 1, 2, curRow + 1);
			book.drawText(1, curRow + 1, 1, 6, "LIFE + NON LIFE");
			book.drawText(1, curRow + 2, 1, 6, "Case");
			book.drawText(2, curRow + 2, 1, 6, "FYP");

			book.mergeCell(3, curRow + 1, 4, curRow + 1);
			book.drawText(3, curRow + 1, 1, 6, "LIFE");
			book.drawText(3, curRow + 2, 1, 6, "Case");
			book.drawText(4, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(5, curRow + 1, 6, curRow + 1);
			book.drawText(5, curRow + 1, 1, 6, "GIO");
			book.drawText(5, curRow + 2, 1, 6, "Case");
			book.drawText(6, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(7, curRow + 1, 8, curRow + 1);
			book.drawText(7, curRow + 1, 1, 6, "Non GIO");
			book.drawText(7, curRow + 2, 1, 6, "Case");
			book.drawText(8, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(9, curRow + 1, 10, curRow + 1);
			book.drawText(9, curRow + 1, 1, 6, "SIO");
			book.drawText(9, curRow + 2, 1, 6, "Case");
			book.drawText(10, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(11, curRow + 1, 12, curRow + 1);
			book.drawText(11, curRow + 1, 1, 6, "MRTA");
			book.drawText(11, curRow + 2, 1, 6, "Case");
			book.drawText(12, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(13, curRow + 1, 14, curRow + 1);
			book.drawText(13, curRow + 1, 1, 6, "UNIT LINKED");
			book.drawText(13, curRow + 2, 1, 6, "Case");
			book.drawText(14, curRow + 2, 1, 6, "FYP");

			book.mergeCell(15, curRow + 1, 16, curRow + 1);
			book.drawText(15, curRow + 1, 1, 6, "NON LIFE");
			book.drawText(15, curRow + 2, 1, 6, "Case");
			book.drawText(16, curRow + 2, 1, 6, "FYP");

			//nongio mix
			book.mergeCell(17, curRow, 17, curRow + 2);
			book.drawText(17, curRow, 1, 13, "Non GIO\nMix");
			// Wrap text is switched on so the embedded line breaks in the heading show as separate
			// lines.
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(17).getCellStyle().setWrapText(true);
			book.drawText(17, curRow + 1, 1, 13, "");
			book.drawText(17, curRow + 2, 1, 13, "");

			//nongio target
			book.mergeCell(18, curRow, 18, curRow + 2);
			book.drawText(18, curRow, 1, 18, "Non GIO\nTarget");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(18).getCellStyle().setWrapText(true);
			book.drawText(18, curRow + 1, 1, 18, "");
			book.drawText(18, curRow + 2, 1, 18, "");
			
			//nongio target % achieve
			book.mergeCell(19, curRow, 19, curRow + 2);
			book.drawText(19, curRow, 1, 18, "Non GIO\nTarget\n% Achieve");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle().setWrapText(true);
			book.drawText(19, curRow + 1, 1, 18, "");
			book.drawText(19, curRow + 2, 1, 18, "");
			
			// Moves past the three header rows so the table starts directly below them.
			curRow += 3;
			
			book.freezePane(3, 7);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes one row per summary row of this province, in vector order, then its Total row. sRow
	 * is the one-based number of the first data row, and after the loop curRow equals the
	 * one-based number of the last. For example, curRow 10 with two regions writes rows 11–12, and
	 * the totals use 11:12.
	 */
	private void writeProvinceTable(String province, Vector v) {
		try {
			Hashtable h;
			int sRow = curRow + 1;
			int eRow;
			for (int i = 0; i < v.size(); i++) {
				h = (Hashtable)v.get(i);
				System.out.println("TOBY CHK :" + province + "|" + (String)h.get("province"));
				if (province.compareTo((String)h.get("province")) == 0) {
					System.out.println("CL Case : " + (String)h.get("CLCase"));
					book.drawText(0, curRow, 1, 2, (String)h.get("region"));
					// Columns 1–2 and 3–4 both show the T1 totals. The Unit Linked and Non Life
					// pairs are always "0".
					book.drawText(1, curRow, 0, 10, (String)h.get("totalT1Case"));
					book.drawText(2, curRow, 0, 10, (String)h.get("totalT1Prem"));
					book.drawText(3, curRow, 0, 3, (String)h.get("totalT1Case"));
					book.drawText(4, curRow, 0, 3, (String)h.get("totalT1Prem"));
					book.drawText(5, curRow, 0, 3, (String)h.get("GIOCase"));
					book.drawText(6, curRow, 0, 3, (String)h.get("GIOPrem"));
					book.drawText(7, curRow, 0, 3, (String)h.get("NONGIOCase"));
					book.drawText(8, curRow, 0, 3, (String)h.get("NONGIOPrem"));
					book.drawText(9, curRow, 0, 3, (String)h.get("SIOCase"));
					book.drawText(10, curRow, 0, 3, (String)h.get("SIOPrem"));
					book.drawText(11, curRow, 0, 3, (String)h.get("CLCase"));
					book.drawText(12, curRow, 0, 3, (String)h.get("CLPrem"));
					book.drawText(13, curRow, 0, 3, "0");
					book.drawText(14, curRow, 0, 3, "0");
					book.drawText(15, curRow, 0, 3, "0");
					book.drawText(16, curRow, 0, 3, "0");
					
					//nongio mix
					String NONGIOMixFormula = (book.getColName(8)) + (curRow + 1) + "/" + book.getColName(2) + (curRow + 1);
					book.drawText(17, curRow, 2, 11, NONGIOMixFormula);
					
					//nongio target
					book.drawText(18, curRow, 0, 29, (String)h.get("NONGIOPremTarget"));
					
					//nongio target % achieve
					String NONGIOAchieveFormula = (book.getColName(8)) + (curRow + 1) + "/" + book.getColName(18) + (curRow + 1);
					book.drawText(19, curRow, 2, 19, NONGIOAchieveFormula);
					
					curRow++;
				}
			}
			
			eRow = curRow;
			writeProviceTotal(sRow, eRow);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the Total row at curRow. Columns B–Q and S sum the data rows sRow..eRow, while the
	 * mix and achievement ratios are recomputed from this row's own sums rather than summed.
	 */
	private void writeProviceTotal(int sRow, int eRow) {
		try {
			book.drawText(0, curRow, 1, 15, "Total");
			book.drawText(1, curRow, 2, 14, "SUM(B" + sRow + ":B" + eRow + ")");
			book.drawText(2, curRow, 2, 14, "SUM(C" + sRow + ":C" + eRow + ")");
			book.drawText(3, curRow, 2, 14, "SUM(D" + sRow + ":D" + eRow + ")");
			book.drawText(4, curRow, 2, 14, "SUM(E" + sRow + ":E" + eRow + ")");
			book.drawText(5, curRow, 2, 14, "SUM(F" + sRow + ":F" + eRow + ")");
			book.drawText(6, curRow, 2, 14, "SUM(G" + sRow + ":G" + eRow + ")");
			book.drawText(7, curRow, 2, 14, "SUM(H" + sRow + ":H" + eRow + ")");
			book.drawText(8, curRow, 2, 14, "SUM(I" + sRow + ":I" + eRow + ")");
			book.drawText(9, curRow, 2, 14, "SUM(J" + sRow + ":J" + eRow + ")");
			book.drawText(10, curRow, 2, 14, "SUM(K" + sRow + ":K" + eRow + ")");
			book.drawText(11, curRow, 2, 14, "SUM(L" + sRow + ":L" + eRow + ")");
			book.drawText(12, curRow, 2, 14, "SUM(M" + sRow + ":M" + eRow + ")");
			book.drawText(13, curRow, 2, 14, "SUM(N" + sRow + ":N" + eRow + ")");
			book.drawText(14, curRow, 2, 14, "SUM(O" + sRow + ":O" + eRow + ")");
			book.drawText(15, curRow, 2, 14, "SUM(P" + sRow + ":P" + eRow + ")");
			book.drawText(16, curRow, 2, 14, "SUM(Q" + sRow + ":Q" + eRow + ")");
			
			//nongio mix
			book.drawText(17, curRow, 2, 12, "I" + (curRow + 1) + "/" + "C" + (curRow + 1));
			
			//nongio target
			book.drawText(18, curRow, 2, 30, "SUM(S" + sRow + ":S" + eRow + ")");
			
			//nongio target % achieve
			book.drawText(19, curRow, 2, 17, "I" + (curRow + 1) + "/" + "S" + (curRow + 1));
			// Two increments leave one blank row between this block and the next.
			curRow++;
			curRow++;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same three-row header layout as writeProvinceHeader, but titled "TOTAL M" or "TOTAL P" by
	 * the first letter, and without the freeze-pane call.
	 */
	private void writeTotalAllProvinceHeader(String province) {
		try {
			if (province.startsWith("M")) {
				book.drawText(0, curRow++, 1, 28, "TOTAL M");
			}
			else {
				book.drawText(0, curRow++, 1, 28, "TOTAL P");
			}
			
			book.mergeCell(0, curRow, 0, curRow + 2);
			book.drawText(0, curRow, 1, 6, "Region");
			book.setRowHeight(curRow, (short)500);
			book.drawText(0, curRow + 1, 1, 6, "");
			book.drawText(0, curRow + 2, 1, 6, "");
			
			book.mergeCell(1, curRow, 16, curRow);
			book.drawText(1, curRow, 1, 6, "MTD");
			book.drawText(2, curRow, 1, 6, "");
			book.drawText(3, curRow, 1, 6, "");
			book.drawText(4, curRow, 1, 6, "");
			book.drawText(5, curRow, 1, 6, "");
			book.drawText(6, curRow, 1, 6, "");
			book.drawText(7, curRow, 1, 6, "");
			book.drawText(8, curRow, 1, 6, "");
			book.drawText(9, curRow, 1, 6, "");
			book.drawText(10, curRow, 1, 6, "");
			book.drawText(11, curRow, 1, 6, "");
			book.drawText(12, curRow, 1, 6, "");
			book.drawText(13, curRow, 1, 6, "");
			book.drawText(14, curRow, 1, 6, "");
			book.drawText(15, curRow, 1, 6, "");
			book.drawText(16, curRow, 1, 6, "");
			
			book.mergeCell(1, curRow + 1, 2, curRow + 1);
			book.drawText(1, curRow + 1, 1, 6, "LIFE + NON LIFE");
			book.drawText(1, curRow + 2, 1, 6, "Case");
			book.drawText(2, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(3, curRow + 1, 4, curRow + 1);
			book.drawText(3, curRow + 1, 1, 6, "LIFE");
			book.drawText(3, curRow + 2, 1, 6, "Case");
			book.drawText(4, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(5, curRow + 1, 6, curRow + 1);
			book.drawText(5, curRow + 1, 1, 6, "GIO");
			book.drawText(5, curRow + 2, 1, 6, "Case");
			book.drawText(6, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(7, curRow + 1, 8, curRow + 1);
			book.drawText(7, curRow + 1, 1, 6, "Non GIO");
			book.drawText(7, curRow + 2, 1, 6, "Case");
			book.drawText(8, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(9, curRow + 1, 10, curRow + 1);
			book.drawText(9, curRow + 1, 1, 6, "SIO");
			book.drawText(9, curRow + 2, 1, 6, "Case");
			book.drawText(10, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(11, curRow + 1, 12, curRow + 1);
			book.drawText(11, curRow + 1, 1, 6, "MRTA");
			book.drawText(11, curRow + 2, 1, 6, "Case");
			book.drawText(12, curRow + 2, 1, 6, "FYP");
			
			book.mergeCell(13, curRow + 1, 14, curRow + 1);
			book.drawText(13, curRow + 1, 1, 6, "UNIT LINKED");
			book.drawText(13, curRow + 2, 1, 6, "Case");
			book.drawText(14, curRow + 2, 1, 6, "FYP");

			book.mergeCell(15, curRow + 1, 16, curRow + 1);
			book.drawText(15, curRow + 1, 1, 6, "NON LIFE");
			book.drawText(15, curRow + 2, 1, 6, "Case");
			book.drawText(16, curRow + 2, 1, 6, "FYP");
			
			//nongio mix
			book.mergeCell(17, curRow, 17, curRow + 2);
			book.drawText(17, curRow, 1, 13, "Non GIO\nMix");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(17).getCellStyle().setWrapText(true);
			book.drawText(17, curRow + 1, 1, 13, "");
			book.drawText(17, curRow + 2, 1, 13, "");

			//nongio target
			book.mergeCell(18, curRow, 18, curRow + 2);
			book.drawText(18, curRow, 1, 18, "Non GIO\nTarget");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(18).getCellStyle().setWrapText(true);
			book.drawText(18, curRow + 1, 1, 18, "");
			book.drawText(18, curRow + 2, 1, 18, "");
			
			//nongio target % achieve
			book.mergeCell(19, curRow, 19, curRow + 2);
			book.drawText(19, curRow, 1, 18, "Non GIO\nTarget\n% Achieve");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle().setWrapText(true);
			book.drawText(19, curRow + 1, 1, 18, "");
			book.drawText(19, curRow + 2, 1, 18, "");
			
			curRow += 3;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes one row per listed province code, even a code with no regions, labelled with the code
	 * and filled from getProvinceTotal. It then writes the grand Total row using the same
	 * sRow/eRow rule as the province tables.
	 */
	private void writeTotalAllProvinceTable(String[] provinces, Vector v) {
		try {
			Hashtable hTotal;
			int sRow = curRow + 1;
			int eRow;
			for (int i = 0; i < provinces.length; i++) {
				hTotal = getProvinceTotal(provinces[i], v);
				book.drawText(0, curRow, 1, 2, provinces[i]);
				book.drawText(1, curRow, 0, 10, (String)hTotal.get("totalTotalCase"));
				book.drawText(2, curRow, 0, 10, (String)hTotal.get("totalTotalPrem"));
				book.drawText(3, curRow, 0, 3, (String)hTotal.get("totalTotalCase"));
				book.drawText(4, curRow, 0, 3, (String)hTotal.get("totalTotalPrem"));
				book.drawText(5, curRow, 0, 3, (String)hTotal.get("totalGIOCase"));
				book.drawText(6, curRow, 0, 3, (String)hTotal.get("totalGIOPrem"));
				book.drawText(7, curRow, 0, 3, (String)hTotal.get("totalNONGIOCase"));
				book.drawText(8, curRow, 0, 3, (String)hTotal.get("totalNONGIOPrem"));
				book.drawText(9, curRow, 0, 3, (String)hTotal.get("totalSIOCase"));
				book.drawText(10, curRow, 0, 3, (String)hTotal.get("totalSIOPrem"));
				book.drawText(11, curRow, 0, 3, (String)hTotal.get("totalCLCase"));
				book.drawText(12, curRow, 0, 3, (String)hTotal.get("totalCLPrem"));
				book.drawText(13, curRow, 0, 3, "0");
				book.drawText(14, curRow, 0, 3, "0");
				book.drawText(15, curRow, 0, 3, "0");
				book.drawText(16, curRow, 0, 3, "0");
				
				//nongio mix
				String NONGIOMixFormula = (book.getColName(8)) + (curRow + 1) + "/" + book.getColName(2) + (curRow + 1);
				book.drawText(17, curRow, 2, 11, NONGIOMixFormula);
				
				//nongio target
				book.drawText(18, curRow, 0, 29, (String)hTotal.get("totalNONGIOPremTarget"));
				
				//nongio target % achieve
				String NONGIOAchieveFormula = (book.getColName(8)) + (curRow + 1) + "/" + book.getColName(18) + (curRow + 1);
				book.drawText(19, curRow, 2, 19, NONGIOAchieveFormula);
				
				curRow++;
			}
			
			eRow = curRow;
			writeTotalAllProvinceTotal(sRow, eRow);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same Total-row layout as writeProviceTotal, applied to the province summary rows.
	 */
	private void writeTotalAllProvinceTotal(int sRow, int eRow) {
		try {
			book.drawText(0, curRow, 1, 15, "Total");
			book.drawText(1, curRow, 2, 14, "SUM(B" + sRow + ":B" + eRow + ")");
			book.drawText(2, curRow, 2, 14, "SUM(C" + sRow + ":C" + eRow + ")");
			book.drawText(3, curRow, 2, 14, "SUM(D" + sRow + ":D" + eRow + ")");
			book.drawText(4, curRow, 2, 14, "SUM(E" + sRow + ":E" + eRow + ")");
			book.drawText(5, curRow, 2, 14, "SUM(F" + sRow + ":F" + eRow + ")");
			book.drawText(6, curRow, 2, 14, "SUM(G" + sRow + ":G" + eRow + ")");
			book.drawText(7, curRow, 2, 14, "SUM(H" + sRow + ":H" + eRow + ")");
			book.drawText(8, curRow, 2, 14, "SUM(I" + sRow + ":I" + eRow + ")");
			book.drawText(9, curRow, 2, 14, "SUM(J" + sRow + ":J" + eRow + ")");
			book.drawText(10, curRow, 2, 14, "SUM(K" + sRow + ":K" + eRow + ")");
			book.drawText(11, curRow, 2, 14, "SUM(L" + sRow + ":L" + eRow + ")");
			book.drawText(12, curRow, 2, 14, "SUM(M" + sRow + ":M" + eRow + ")");
			book.drawText(13, curRow, 2, 14, "SUM(N" + sRow + ":N" + eRow + ")");
			book.drawText(14, curRow, 2, 14, "SUM(O" + sRow + ":O" + eRow + ")");
			book.drawText(15, curRow, 2, 14, "SUM(P" + sRow + ":P" + eRow + ")");
			book.drawText(16, curRow, 2, 14, "SUM(Q" + sRow + ":Q" + eRow + ")");
			
			//nongio mix
			book.drawText(17, curRow, 2, 12, "I" + (curRow + 1) + "/" + "C" + (curRow + 1));
			
			//nongio target
			book.drawText(18, curRow, 2, 30, "SUM(S" + sRow + ":S" + eRow + ")");
			
			//nongio target % achieve
			book.drawText(19, curRow, 2, 17, "I" + (curRow + 1) + "/" + "S" + (curRow + 1));
			curRow++;
			curRow++;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sums every region row of the province into "total…" keys. The keys start as "" rather than
	 * "0", so a province with no regions returns blanks. Targets are summed as doubles: "1000000"
	 * and "500000" give "1500000.0". An exception, such as a non-numeric target, is printed, and
	 * the totals reached so far are returned.
	 */
	private Hashtable getProvinceTotal(String province, Vector v) {
		Hashtable ret = new Hashtable();
		ret.put("totalTotalCase", "");
		ret.put("totalTotalPrem", "");
		ret.put("totalOLCase", "");
		ret.put("totalOLPrem", "");
		ret.put("totalCLCase", "");
		ret.put("totalCLPrem", "");
		ret.put("totalGIOCase", "");
		ret.put("totalGIOPrem", "");
		ret.put("totalNONGIOCase", "");
		ret.put("totalNONGIOPrem", "");
		ret.put("totalSIOCase", "");
		ret.put("totalSIOPrem", "");
		ret.put("totalNONGIOPremTarget", "");
		try {
			Hashtable h;
			double sumTarget = 0;
			for (int i = 0; i < v.size(); i++) {
				h = (Hashtable)v.get(i);
				if (province.compareTo((String)h.get("province")) == 0) {
					ret.put("totalTotalCase", M.addnum((String)ret.get("totalTotalCase"), (String)h.get("totalT1Case")));
					ret.put("totalTotalPrem", M.addnum((String)ret.get("totalTotalPrem"), (String)h.get("totalT1Prem")));
					ret.put("totalOLCase", M.addnum((String)ret.get("totalOLCase"), (String)h.get("OLCase")));
					ret.put("totalOLPrem", M.addnum((String)ret.get("totalOLPrem"), (String)h.get("OLPrem")));
					ret.put("totalCLCase", M.addnum((String)ret.get("totalCLCase"), (String)h.get("CLCase")));
					ret.put("totalCLPrem", M.addnum((String)ret.get("totalCLPrem"), (String)h.get("CLPrem")));
					ret.put("totalGIOCase", M.addnum((String)ret.get("totalGIOCase"), (String)h.get("GIOCase")));
					ret.put("totalGIOPrem", M.addnum((String)ret.get("totalGIOPrem"), (String)h.get("GIOPrem")));
					ret.put("totalNONGIOCase", M.addnum((String)ret.get("totalNONGIOCase"), (String)h.get("NONGIOCase")));
					ret.put("totalNONGIOPrem", M.addnum((String)ret.get("totalNONGIOPrem"), (String)h.get("NONGIOPrem")));
					ret.put("totalSIOCase", M.addnum((String)ret.get("totalSIOCase"), (String)h.get("SIOCase")));
					ret.put("totalSIOPrem", M.addnum((String)ret.get("totalSIOPrem"), (String)h.get("SIOPrem")));
					double target = Double.parseDouble((String)h.get("NONGIOPremTarget"));
					sumTarget += target;
					System.out.println("RET : " + target + "|" + sumTarget);
					ret.put("totalNONGIOPremTarget", Double.toString(sumTarget));
				}
			}
			return ret;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	} 
	
	private void setPrintInOnePage() {
		book.setNoOfPage(false, WDSTemplate.A4, 1);
	}
	
	/**
	 * Sets sheet 0's zoom to a 5:6 ratio and evaluates every formula with POI so the .xls stores
	 * computed values, then writes the .xls. For PDF output, the saved .xls is reopened with
	 * Aspose, recalculated, set to fit one page wide, and saved beside it. The file must therefore
	 * exist before conversion.
	 */
	private void saveFile() throws Exception {
		HSSFSheet sheetZoom0 = book.getWorkbook().getSheetAt(0);
		sheetZoom0.setZoom(5,6);
		HSSFFormulaEvaluator.evaluateAllFormulaCells(book.getWorkbook());
		book.saveBook(savePath + ".xls");
		if (fileType.trim().toUpperCase().compareTo("PDF") == 0) {
			Workbook wb = new Workbook(savePath + ".xls");
			wb.calculateFormula();
			Worksheet sheet = wb.getWorksheets().get(0);
			sheet.getPageSetup().setOrientation(0);
			sheet.getPageSetup().setFitToPagesWide(1);
			// 13 is the Aspose save format used for the PDF output
			wb.save(savePath + ".pdf", 13);
		}
	}

	public String getSavePath() {
		// fileType is appended trimmed and lower-cased, matching the name that saveFile writes.
		return savePath + "." + fileType.trim().toLowerCase();
	}
}
