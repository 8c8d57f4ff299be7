/*
 * Renders a list of string-array records into a one-sheet spreadsheet with the BankWorkbook
 * drawing helpers: a merged title row, a row of eleven column labels, then one row per record.
 * printHead and printBody each take the next free row index and return the one after, so the head
 * must be drawn first. The three-argument constructor also saves the workbook under /tmp and zips
 * it, and getSavePath returns the zip's path.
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

public class ARReportExcel extends BankWorkbook {

	/**
	 * These are indices into the style array that defineStyle fills. MAX_STYLE is one past the
	 * last index and sizes that array, so a new style needs its own index below it and MAX_STYLE
	 * raised to match.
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
	 * Eleven widths, one per column, matching the eleven header labels and the fields rec[0] to
	 * rec[10] that printBody reads.
	 */
	int[] width = { 8, 10, 20, 13, 13, 13, 13, 20, 13, 15, 18 };
	String tempName;
	private String savePath;
	private String fileName;

	public ARReportExcel(Vector vData, String headerL, boolean setCookie)
			throws Exception {
		System.out.println("Vector vData size:" + vData.size()
				+ " to ARReportExcel");
		// fileName is savePath without the /tmp directory, and it becomes the entry name inside
		// the zip.
		savePath = "/tmp" + "/" + "ReturnFreelook" + "_" + DateInfo.sysDate()
				+ ".xls";
		fileName = "ReturnFreelook" + "_" + DateInfo.sysDate() + ".xls";
		int shead = 0;
		int i;
		newSheet("Data Sheet");
		setColumnWidth(width);
		// shead is the next free row. printHead uses rows 0 and 1 and returns 2, so three records
		// fill rows 2 to 4 and leave shead at 5.
		shead = printHead(headerL, shead);
		// Each element must be a String[] of at least eleven entries, or the cast or the read of
		// rec[10] throws.
		for (i = 0; i < vData.size(); i++)
			shead = printBody((String[]) vData.elementAt(i), shead);

		// The workbook must be on disk before the zip step, because that step reads it back from
		// savePath.
		saveBook(savePath);
		// pack the saved workbook into a zip file next to it
		byte[] buffer = new byte[1024];
		FileOutputStream fos = new FileOutputStream(savePath + ".zip");
		ZipOutputStream zos = new ZipOutputStream(fos);
		ZipEntry ze = new ZipEntry(fileName);
		zos.putNextEntry(ze);
		FileInputStream in = new FileInputStream(savePath);
		int len;
		while ((len = in.read(buffer)) > 0)
			zos.write(buffer, 0, len);

		// Closing zos completes the archive and also closes fos. The plain .xls is left in /tmp
		// next to the zip.
		in.close();
		zos.closeEntry();
		zos.close();
	}

	/**
	 * Fills the same sheet but saves nothing. savePath stays null here, so getSavePath yields
	 * "null.zip".
	 */
	public ARReportExcel(Vector vData, String headerL) throws Exception {
		System.out.println("Vector vData size:" + vData.size()
				+ " to ARReportExcel");
		int shead = 0;
		int i;
		newSheet("Data Sheet");
		setColumnWidth(width);
		shead = printHead(headerL, shead);
		for (i = 0; i < vData.size(); i++)
			shead = printBody((String[]) vData.elementAt(i), shead);

	}

	/**
	 * Draws the title on row n, merged across columns 0 to 10, and the eleven labels on row n+1,
	 * then returns n+2.
	 */
	int printHead(String headerL, int n) throws Exception {
		String heads[] = {
				M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"),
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
		// The post-increment draws the title on row n and then moves n to the label row.
		drawText(0, n++, 1, S_SHEAD, M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00a4\u00d7\u00b9\u00a1\u00d2\u00c3\u00b5\u00cd\u00ba\u00c3\u00d1\u00ba\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec (AR)"));
		for (int i = 0; i < heads.length; i++)
			drawText(i, n, 1, S_HEAD, heads[i]);

		n++;
		return n;
	}

	/**
	 * Writes one record on row n and returns n+1. Columns 2, 7, 9 and 10 pass through M.stou,
	 * column 3 through M.edits, and columns 4, 5, 6 and 8 through DateInfo.formatDate with mode 1.
	 * Columns 0 and 1 are written as given.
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
	 * Column labels use font[0], the S_SHEAD title and SM_DARK use font[3], and the body styles
	 * use font[1].
	 */
	@Override
	public void defineStyle() throws Exception {
		fontName = "AngsanaUPC";
		font = new Font[4];
		font[0] = getFont((short) 16, true, (short) 8);
		font[1] = getFont((short) 16, false, (short) 8);
		font[2] = getFont((short) 16, true, (short) 8);
		font[3] = getFont((short) 18, true, (short) 8);
		// Sized to MAX_STYLE, and the indices match the S_ and SM_ constants. Filling SM_DARK before
		// SM_LIGHT changes nothing.
		style = new CellStyle[MAX_STYLE];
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
	 * Points at the zip, not the .xls, and holds a real path only after the three-argument
	 * constructor has run.
	 */
	public String getSavePath() {
		return savePath + ".zip";
	}
}
