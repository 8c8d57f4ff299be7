/*
 * Builds JExcelAPI cell formats from short string codes for font style, horizontal and vertical
 * alignment, number pattern and border sides, and also sets print page options and writes a
 * print-date label. Each public format builder decodes its codes through the private helpers and
 * passes the results to one of the two getWritableCellFormat overloads. Every method sends its
 * exceptions to errMsg, which ends the JVM, so a caller never receives an exception from this
 * class.
 */
package utility.mis;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.PageOrientation;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;

import manit.M;

public class ExcelFnc {

	/**
	 * Decodes each code and builds a text format; for example (10, "BI", "L", "C", "") gives
	 * 10-point Tahoma bold italic, left-aligned, vertically centred and with no borders.
	 */
	public static WritableCellFormat setCellTxtFormat(int fontSize, String font_B_I, String align, String vAlign, String lay) {
		try{
			boolean[] bLayout = setLayout(lay);
			return getWritableCellFormat(setFontFormat(fontSize,font_B_I),setAlignment(align),setVertical(vAlign), bLayout[0], bLayout[1], bLayout[2], bLayout[3]);
		}catch (Exception e) {
			errMsg(e, "setCellTxtFormat");
		}
		return null;
	}

	/**
	 * Same decoding as setCellTxtFormat, plus a display pattern chosen by digit: 1234.5 with digit
	 * 2 shows as 1,234.50, and with digit 0 it shows as 1,235.
	 */
	public static WritableCellFormat setCellNoFormat(int fontSize, String font_B_I, int digit, String align, String vAlign, String lay) {
		WritableCellFormat cn = null;
		try{
			boolean[] bLayout = setLayout(lay);
			cn = getWritableCellFormat(setFontFormat(fontSize,font_B_I),setNumberFormat(digit),setAlignment(align),setVertical(vAlign), bLayout[0], bLayout[1], bLayout[2], bLayout[3]);
			return cn;
		} catch (Exception e) {
			errMsg(e, "setCellNoFormat");
		}
		return cn;
	}

	/**
	 * The checks run in order and a later match replaces the earlier font, so the result depends
	 * only on the final matching rule; comparison is case-sensitive, so "b" falls through to plain
	 * text.
	 */
	private static WritableFont setFontFormat(int fontSize, String font_B_I) {
		WritableFont wFont = null;
		try{
			wFont = new WritableFont(WritableFont.TAHOMA, fontSize);
			if (font_B_I.equals("B")) {
				wFont = new WritableFont(WritableFont.TAHOMA, fontSize, WritableFont.BOLD, false);
			}
			if (font_B_I.equals("I")) {
				wFont = new WritableFont(WritableFont.TAHOMA, fontSize, WritableFont.NO_BOLD, true);
			}
			// Any code of two or more characters gives bold italic whatever its letters, so "BI",
			// "IB" and "XY" all produce the same font.
			if (font_B_I.length() > 1) {
				wFont = new WritableFont(WritableFont.TAHOMA, fontSize, WritableFont.BOLD, true);
			}
		} catch (Exception e) {
			errMsg(e, "setFontFormat");
		}
		return wFont;
	}

	private static NumberFormat setNumberFormat(int digit) {
		NumberFormat nFmt = null;
		try{
			// Only 1 and 2 add decimals; 0, negative and larger values all use the whole-number
			// pattern.
			if (digit == 1){
				nFmt = new NumberFormat("#,##0.0");
			}else if (digit == 2){
				nFmt = new NumberFormat("#,##0.00");
			}else {
				nFmt = new NumberFormat("#,##0");
			}
		}catch (Exception e) {
			errMsg(e, "setNumberFormat");
		}
		return nFmt;
	}

	private static Alignment setAlignment(String align) {
		Alignment al = null;

		try{
			// Matching is case-insensitive, and any code other than L or R, including an empty
			// one, centres the text.
			String align_temp = align.toUpperCase();
			if (align_temp.equals("L")) {
				al = Alignment.LEFT;
			} else if (align_temp.equals("R"))
				al = Alignment.RIGHT;
			else
				al = Alignment.CENTRE;
		}catch (Exception e) {
			errMsg(e, "setAlignment");
		}
		return al;
	}
	
	private static VerticalAlignment setVertical(String align) {
		VerticalAlignment al = null;
		
		try{
			// As with horizontal alignment, only T and B are recognised, and every other code,
			// including an empty one, centres the cell vertically.
			String align_temp = align.toUpperCase();
			if (align_temp.equals("T")) {
				al = VerticalAlignment.TOP;
			} else if (align_temp.equals("B")) {
				al = VerticalAlignment.BOTTOM;
			} else{
				al = VerticalAlignment.CENTRE;
			}
		}catch (Exception e) {
			errMsg(e, "setVertical");
		}
		return al;
	}

	// returns borders as { top, bottom, left, right }
	private static boolean[] setLayout(String lay) {
		// The code is uppercased before the try, so a null code throws straight to the caller's
		// catch; codes are case-insensitive, and "C" and "TBL" produce the same sides.
		String lay2 = lay.toUpperCase();
		// An empty or unknown code leaves all four entries false, which gives a cell with no
		// borders.
		boolean[] layout = { false, false, false, false };
		try{
			if (lay2.equals("U")) {
				layout[0] = false;
				layout[1] = true;
				layout[2] = true;
				layout[3] = true;
			} else if (lay2.equals("C")) {
				layout[0] = true;
				layout[1] = true;
				layout[2] = true;
				layout[3] = false;
			} else if (lay2.equals("S")) {
				layout[0] = true;
				layout[1] = true;
				layout[2] = true;
				layout[3] = true;
			}else if (lay2.equals("N")) {
				layout[0] = true;
				layout[1] = false;
				layout[2] = true;
				layout[3] = true;
			} else if (lay2.equals("T")) {
				layout[0] = true;
				layout[1] = false;
				layout[2] = false;
				layout[3] = false;
			} else if (lay2.equals("B")) {
				layout[0] = false;
				layout[1] = true;
				layout[2] = false;
				layout[3] = false;
			} else if (lay2.equals("R")) {
				layout[0] = false;
				layout[1] = false;
				layout[2] = false;
				layout[3] = true;
			} else if (lay2.equals("L")) {
				layout[0] = false;
				layout[1] = false;
				layout[2] = true;
				layout[3] = false;
			} else if (lay2.equals("TBR")) {
				layout[0] = true;
				layout[1] = true;
				layout[2] = false;
				layout[3] = true;
			} else if (lay2.equals("TBL")) {
				layout[0] = true;
				layout[1] = true;
				layout[2] = true;
				layout[3] = false;
			} else if (lay2.equals("LR")) {
				layout[0] = false;
				layout[1] = false;
				layout[2] = true;
				layout[3] = true;
			} else if (lay2.equals("TB")) {
				layout[0] = true;
				layout[1] = true;
				layout[2] = false;
				layout[3] = false;
			} else if (lay2.equals("LB")) {
				layout[0] = false;
				layout[1] = true;
				layout[2] = true;
				layout[3] = false;
			} else if (lay2.equals("RB")) {
				layout[0] = false;
				layout[1] = true;
				layout[2] = false;
				layout[3] = true;
			}			
		} catch (Exception e) {
			errMsg(e, "setLayout");
		}
		return layout;
	}

	/**
	 * Uses the font-only constructor, so text cells keep the default number display; each true
	 * flag adds a thin line on that side, and the argument order matches the setLayout array.
	 */
	private static WritableCellFormat getWritableCellFormat(WritableFont wFont, Alignment align,VerticalAlignment vAlign, boolean top, boolean bottom, boolean left, boolean right) {
		WritableCellFormat wcf = new WritableCellFormat(wFont);
		try{
			wcf.setAlignment(align);
			wcf.setVerticalAlignment(vAlign);
			if (top)
				wcf.setBorder(Border.TOP, BorderLineStyle.THIN);
			if (bottom)
				wcf.setBorder(Border.BOTTOM, BorderLineStyle.THIN);
			if (left)
				wcf.setBorder(Border.LEFT, BorderLineStyle.THIN);
			if (right)
				wcf.setBorder(Border.RIGHT, BorderLineStyle.THIN);
		} catch (Exception e) {
			errMsg(e, "getWritableCellFormat");
		}
		return wcf;
	}

	/**
	 * Used only for numeric cells; it matches the text overload except that the number pattern is
	 * passed to the constructor.
	 */
	private static WritableCellFormat getWritableCellFormat(WritableFont wFont, NumberFormat nFormat, Alignment align,VerticalAlignment vAlign, boolean top, boolean bottom, boolean left, boolean right) {
		WritableCellFormat cf = new WritableCellFormat(wFont, nFormat);
		try{
			cf.setAlignment(align);
			cf.setVerticalAlignment(vAlign);
			if (top)
				cf.setBorder(Border.TOP, BorderLineStyle.THIN);
			if (bottom)
				cf.setBorder(Border.BOTTOM, BorderLineStyle.THIN);
			if (left)
				cf.setBorder(Border.LEFT, BorderLineStyle.THIN);
			if (right)
				cf.setBorder(Border.RIGHT, BorderLineStyle.THIN);
		} catch (Exception e) {
			errMsg(e, "getWritableCellFormat");
		}
		return cf;
	}

	public static void setPagePORTRAIT(WritableSheet sheet) {
		try {
			// All four margins are 0.3, the scale is 95 percent, and the page is set to portrait;
			// the landscape method differs only in orientation.
			sheet.getSettings().setTopMargin(0.3); // set margin
			sheet.getSettings().setLeftMargin(0.3);
			sheet.getSettings().setRightMargin(0.3);
			sheet.getSettings().setBottomMargin(0.3);
			sheet.getSettings().setScaleFactor(95);
			sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
		} catch (Exception e) {
			errMsg(e, "setPage");
		}
	}

	/**
	 * Both page methods report errors under the same "setPage" label, so the log does not show
	 * which one failed.
	 */
	public static void setPageLANDSCAPE(WritableSheet sheet) {
		try {
			sheet.getSettings().setTopMargin(0.3); // set margin
			sheet.getSettings().setLeftMargin(0.3);
			sheet.getSettings().setRightMargin(0.3);
			sheet.getSettings().setBottomMargin(0.3);
			sheet.getSettings().setScaleFactor(95);
			sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
		} catch (Exception e) {
			errMsg(e, "setPage");
		}
	}

	public static void remarkDateReport(WritableSheet sheet, String lang, int row, int col) {
		try{
			// The date string is split by position: characters 0-3 are shown as the year, 4-5 are
			// read as a month number and turned into its full name, and characters from 6 on are
			// shown as the day.
			WritableCellFormat cf = setCellTxtFormat(10, "BI", "L", "C", "");
	
			String d = M.sysdate();
			String t = M.systime();
			String dd = d.substring(6);
			String mm = d.substring(4, 6);
			String yy = d.substring(0, 4);
			String monthText = "";
			String textsave = "";
	
			// The language code is compared case-insensitively; any value other than EN, including
			// an empty one, selects the Thai month name and Thai wording.
			if (lang.toUpperCase().equals("EN"))
				monthText = MisFnc.getMonthFullEN(M.ctoi(d.substring(4, 6)));
			else
				monthText = MisFnc.getMonthFullTH(M.ctoi(d.substring(4, 6)));
	
			if (lang.toUpperCase().equals("EN"))
				textsave = "Print Report On ";
			else
				textsave = "พิมพ์รายงานให้ ณ วันที่ ";
	
			textsave += dd + " " + monthText + " " + yy;
	
			if (lang.toUpperCase().equals("EN"))
				textsave += "   Time ";
			else
				textsave += "   เวลา ";
	
			// The time string is split into two characters, two characters and the rest, then
			// joined with colons, so six digits appear as hh:mm:ss.
			textsave += t.substring(0, 2) + ":" + t.substring(2, 4) + ":" + t.substring(4);
	
			// Label takes the column first and then the row, which is the reverse of this method's
			// parameter order.
			sheet.addCell(new Label(col , row, M.stou(textsave), cf));
		} catch (Exception e) {
			errMsg(e, "remarkDateReport");
		}
	}

	/**
	 * Prints the stack trace and a line tagged with the calling method's label, then exits with
	 * status -1, so the return statements after the catch blocks are never reached in practice.
	 */
	private static void errMsg(Exception e, String from) {
		e.printStackTrace();
		System.out.println("Error " + e.getClass().getName() + "."+ from + ": " + e.getMessage());
		System.exit(-1);
	}
}
