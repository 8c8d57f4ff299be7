/*
 * Turns a list of string-array records into a one-sheet spreadsheet through the BankWorkbook
 * helpers: a merged title row, a row of eleven column labels, then one row per record. A shared
 * row index passes from printHead into each printBody call and back, so the head must be written
 * first. With the extra constructor argument, the workbook is also saved under /tmp and wrapped in
 * a zip whose path getSavePath reports.
 */
package utility.adc.partnership;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;

public class ReturnFreelookReportExcel extends BankWorkbook {

	/**
	 * Each constant names a slot in the style array built by defineStyle. MAX_STYLE sizes that
	 * array, so adding a style means adding an index below it and raising MAX_STYLE.
	 */
	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;
	public static final int S_HEAD = 6;
	public static final int S_SHEAD = 7;
	public static final int SM_LIGHT = 8;
	public static final int SM_DARK = 9;
	public static final int SM_INT = 10;
	public static final int SM_NUMBER = 11;
	public static final int MAX_STYLE = 12;
	
	/**
	 * One width per column. The eleven entries line up with the eleven labels in printHead and
	 * with rec[0] to rec[10] in printBody.
	 */
	int[] width = { 8, 10, 20, 13, 13, 13, 13, 20, 13, 15, 18 };
	String tempName;
	private String savePath;
	private String fileName;

	public ReturnFreelookReportExcel(Vector vData, String headerL, boolean setCookie) throws Exception {
		System.out.println("Vector vData size:" + vData.size() + " to ReturnFreelookReportExcel");
		// The saved file is fileName placed in /tmp, and getSavePath later appends .zip to it.
		savePath = "/tmp" + "/" + "ReturnFreelook" + "_" + DateInfo.sysDate() + ".xls";
		fileName = "ReturnFreelook" + "_" + DateInfo.sysDate() + ".xls";
		int shead = 0;
		int i;
		newSheet("Data Sheet");
		setColumnWidth(width);
		// The head fills rows 0 and 1 and returns 2. With four records, the body fills rows 2 to 5
		// and shead ends at 6.
		shead = printHead(headerL, shead);
		// Every element must be a String[] holding at least eleven entries, otherwise the cast or
		// rec[10] throws.
		for (i = 0; i < vData.size(); i++)
			shead = printBody((String[]) vData.elementAt(i), shead);

		// Saving must happen first, because the zip is built by reading this file back from disk.
		saveBook(savePath);
		// pack the saved workbook into a zip file next to it
		byte[] buffer = new byte[1024];
		FileOutputStream fos = new FileOutputStream(savePath + ".zip");
		ZipOutputStream zos = new ZipOutputStream(fos);
		ZipEntry ze = new ZipEntry(fileName);
		zos.putNextEntry(ze);
		FileInputStream in = new FileInputStream(savePath);
		// Copies 1024 bytes at a time until read returns -1 at end of file.
		int len;
		while ((len = in.read(buffer)) > 0)
			zos.write(buffer, 0, len);

		// Closing zos writes the end of the archive and closes fos too. The .xls itself stays in
		// /tmp.
		in.close();
		zos.closeEntry();
		zos.close();
	}

	/**
	 * Builds the sheet only, with no save and no zip. savePath is never set, so getSavePath
	 * returns "null.zip" after this constructor.
	 */
	public ReturnFreelookReportExcel(Vector vData, String headerL) throws Exception {
		System.out.println("Vector vData size:" + vData.size() + " to ReturnFreelookReportExcel");
		int shead = 0;
		int i;
		newSheet("Data Sheet");
		setColumnWidth(width);
		shead = printHead(headerL, shead);
		for (i = 0; i < vData.size(); i++)
			shead = printBody((String[]) vData.elementAt(i), shead);

	}

	/**
	 * Writes the title on row n, merged over columns 0 to heads.length - 1 (that is, 10), writes
	 * the labels on row n+1, and returns n+2; for n = 0 it returns 2.
	 */
	int printHead(String headerL, int n) throws Exception {
		String heads[] = { M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"),
				M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),
				M.stou("\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
				M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00b8."),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ca\u00e8\u00a7\u00a1\u00b8."),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba\u00a1\u00b8."),
				M.stou("\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba"),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1"),
				M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7"),
				M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec") };
		mergeCell(0, n, heads.length - 1, n);
		// n++ leaves the title on row n and advances n to the label row.
		drawText(0, n++, 1, S_SHEAD, M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00a4\u00d7\u00b9\u00a1\u00d2\u00c3\u00b5\u00cd\u00ba\u00c3\u00d1\u00ba\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
		
		for (int i = 0; i < heads.length; i++)
			drawText(i, n, 1, S_HEAD, heads[i]);

		n++;
		return n;
	}

	/**
	 * One record per row; returns n+1. Text columns 2, 7, 9 and 10 go through M.stou, column 3
	 * through M.edits, and the date columns 4, 5, 6 and 8 through DateInfo.formatDate with mode 1.
	 */
	int printBody(String rec[], int n) throws Exception {
		drawText(0, n, 1, S_CENT, rec[0]);
		drawText(1, n, 1, S_CENT, rec[1]);
		drawText(2, n, 1, S_LEFT, M.stou(rec[2]));
		drawText(3, n, 1, S_RIGHT, M.edits(rec[3]));
		drawText(4, n, 1, S_CENT, DateInfo.formatDate(1, rec[4]));
		drawText(5, n, 1, S_CENT, DateInfo.formatDate(1, rec[5]));
		drawText(6, n, 1, S_CENT, DateInfo.formatDate(1, rec[6]));
		drawText(7, n, 1, S_LEFT, M.stou(rec[7]));
		drawText(8, n, 1, S_CENT, DateInfo.formatDate(1, rec[8]));
		drawText(9, n, 1, S_CENT, M.stou(rec[9]));
		drawText(10, n, 1, S_CENT, M.stou(rec[10]));
		n++;
		return n;
	}

	/**
	 * The labels take font[0], the S_SHEAD title and SM_DARK take font[3], and the body styles
	 * take font[1].
	 */
	@Override
	public void defineStyle() throws Exception {
		fontName = "AngsanaUPC";
		font = new Font[4];
		font[0] = getFont((short) 16, true, (short) 8);
		font[1] = getFont((short) 16, false, (short) 8);
		font[2] = getFont((short) 16, true, (short) 8);
		font[3] = getFont((short) 18, true, (short) 8);
		// Twelve slots, matching MAX_STYLE and the S_ and SM_ index constants. The order in which
		// SM_LIGHT and SM_DARK are filled has no effect.
		style = new CellStyle[MAX_STYLE];
		// S_TABH uses the getTextStyle overload without the leading boolean; the other styles all
		// pass true.
		style[S_TABH] = getTextStyle(font[0], (short) 2, (short) 47, fmNone);
		style[S_LEFT] = getTextStyle(true, font[1], (short) 1, (short) 9, fmNone);
		style[S_CENT] = getTextStyle(true, font[1], (short) 2, (short) 9, fmNone);
		style[S_RIGHT] = getTextStyle(true, font[1], (short) 3, (short) 9, fmNone);
		style[S_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 9, fmRadix);
		style[S_DATE] = getTextStyle(true, font[1], (short) 2, (short) 9, fmDate);
		style[S_HEAD] = getTextStyle(true, font[0], (short) 2, (short) 9, fmNone);
		style[S_SHEAD] = getTextStyle(true, font[3], (short) 2, (short) 9, fmNone);
		style[SM_DARK] = getTextStyle(true, font[3], (short) 2, (short) 12, fmNone);
		style[SM_LIGHT] = getTextStyle(true, font[1], (short) 2, (short) 31, fmNone);
		style[SM_INT] = getTextStyle(true, font[1], (short) 3, (short) 9, fmNumber);
		style[SM_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 9, fmRadix);
	}

	/**
	 * Returns the zip's path rather than the .xls path, and it is real only after the
	 * three-argument constructor.
	 */
	public String getSavePath() {
		return savePath + ".zip";
	}
}
