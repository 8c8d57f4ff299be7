/*
 * Builds a single-sheet Excel underwriting result report for one bank code on top of BankWorkbook,
 * whose newSheet, setColumnWidth, mergeCell, drawText and saveBook calls do the cell work. A
 * constructor picks the branch for the bank: it names the sheet, sets that bank's column widths,
 * and draws a title row plus a column title row from getHeaderColumnTitus. It then passes each
 * String[] record of the Vector to the bank's printBody method, or draws one no-data line when the
 * Vector is empty. A row counter threads through these calls: each drawing method takes the next
 * free row and returns the one after what it drew. Three things are positional and must agree
 * column for column: the width array, the title array and the data indexes the body method reads.
 * The four-argument constructor also derives the file name, saves the book under /tmp and exposes
 * that path through getSavePath, while defineStyle fills the style array that the S_ and SM_
 * constants index.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * <p>
 * Draws the underwriting result report of a bank as an Excel sheet.
 * </p>
 */
public class DrawReportTLPUnw extends BankWorkbook {
	/**
	 * Indices into the style array that defineStyle fills and that every drawText call in this
	 * class names. The block runs from 0 to 11 without gaps, so each value must stay unique and
	 * below MAX_STYLE. S_LEFT, S_CENT and S_RIGHT differ in defineStyle only by their alignment
	 * argument, 1, 2 and 3.
	 */
	public static final int S_TABH  = 0;
	public static final int S_LEFT  = 1;
	public static final int S_CENT  = 2;
	public static final int S_RIGHT = 3;
	/**
	 * S_NUMBER shares S_RIGHT's font and alignment but carries the fmRadix format. Body methods
	 * pass it with 0 as drawText's third argument, where text cells pass 1, for amount columns
	 * such as premium and sum assured.
	 */
	public static final int S_NUMBER = 4;
	public static final int S_DATE  = 5;
	
	/**
	 * S_HEAD styles the column title row, and S_SHEAD styles both the merged report title and the
	 * no-data line. SM_NUMBER is the six-decimal number style that printBodyNIS uses for one
	 * column.
	 */
	public static final int S_HEAD   = 6;
	public static final int S_SHEAD  = 7;
	public static final int SM_LIGHT = 8;
	public static final int SM_DARK  = 9;
	public static final int SM_INT   = 10;
	public static final int SM_NUMBER  = 11;
	/**
	 * Length of the style array allocated in defineStyle. A new style constant needs a value below
	 * it, or MAX_STYLE raised by one; otherwise its assignment in defineStyle throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int MAX_STYLE = 12;
	/**
	 * Column widths for the TCRB sheet, passed whole to setColumnWidth. It holds 39 entries,
	 * matching the 39 TCRB titles in getHeaderColumnTitus and the data[0] to data[38] cells of
	 * printBodyTCRB. A column added to any one of the three needs an entry at the same position in
	 * the other two.
	 */
	int widthTCRB[] = { 14, 12, 10, 20, 20, 20, 12, 10, 8, 20, 18, 18, 16, 34, 30, 20, 22, 20, 12, 14, 24, 12, 16, 16, 18, 16, 18, 16 ,16 ,30, 16 , 16 , 12, 14, 20 , 20, 36, 20 , 20};
	/**
	 * Widths for the CIMB sheet. The array spreads over three source lines and holds 67 entries,
	 * the same count as the CIMB titles and as the data[0] to data[66] cells that printBodyCIMB
	 * draws.
	 */
	int widthCIMB[] = { 13, 11, 10, 40, 12, 13, 12, 12, 26, 12,
						30, 12, 20, 24, 20, 20, 8, 10, 14, 24,
						16, 34, 34, 18, 24, 24, 18, 22, 16, 20, 14,	16, 16, 18, 16,16 ,14,14,12 ,18 ,14 ,16 ,16 ,16 ,20 ,14 ,22,26,26,20,18,20,18,16,16 ,20,16,16,50, 24, 16, 16, 20, 20, 36, 20, 20};
	/**
	 * Widths for BAF: 38 entries, in step with the 38 BAF titles and with data[0] to data[37] in
	 * printBodyBAF.
	 */
	int widthBAF[] = { 14, 12, 30, 30, 20, 12, 10, 8, 20, 18, 34, 30, 18, 16, 20, 22, 20, 12, 14, 24, 12, 16, 16, 18, 16, 18, 16 ,26 ,26, 16 , 16 , 12, 14, 20 , 20, 36, 20 , 20};
	/**
	 * Widths for WLC: 49 entries, one for each WLC title and each of the data[0] to data[48] cells
	 * in printBodyWLC.
	 */
	int widthWLC[] = { 14, 12, 20, 10, 30, 30, 12, 10, 8, 20, 20, 20, 18, 34, 30, 18, 16, 20, 22, 20, 12, 14, 24, 12, 16, 16 , 18, 18, 30 ,30 ,30,  20, 20, 18, 20, 34, 28, 18, 16, 30, 16 , 16 , 12, 14, 20 , 20, 36, 20 , 20};
	/**
	 * Widths for ORICO: 46 entries, matching its 46 titles and the data[0] to data[45] cells of
	 * printBodyORI. Entries 12 and 13, at 60 each, are the widest in the array.
	 */
	int widthORI[] = {14, 12, 20, 10, 30, 30, 12, 10, 8, 18, 30,  40, 60, 60, 18, 32, 32, 16, 16, 20, 22, 16, 16, 18, 26, 16 ,16 ,16 ,18, 16,16 , 16 , 16, 30, 20 ,20 ,30 ,20 , 18, 28 , 26 , 20 , 20, 36, 20 , 20};
	/**
	 * Widths for TOYOTA: 40 entries, matching its 40 titles and data[0] to data[39] in
	 * printBodyTOYO.
	 */
	int widthTOYO[] = { 14, 12, 20, 30, 30, 12, 10, 8, 20, 18, 18, 20, 36, 36, 18, 18, 20, 24, 16, 16, 16, 30, 16, 18, 18, 18 ,18, 18, 18, 18, 30, 16 , 16, 30, 20 , 20, 20 , 36, 20, 20 };
	/**
	 * Widths shared by AMN and MICRO: 39 entries, one for each title of the common list and each
	 * data[0] to data[38] cell of printBodyAMNMICRO.
	 */
	int widthAMNMICRO[] = { 14, 12, 20, 30, 30, 12, 10, 8, 20, 18, 36, 30, 20,20 ,20,20 ,20 ,20 ,16 ,30 ,16 ,16 ,16 ,18 ,18 ,18 ,18 ,18 ,22, 18, 18,  20 , 20 , 36 ,  20 , 20, 36,  20, 20};
	/**
	 * Widths for COOP and COOP2: 38 entries with the same values, in the same order, as widthBAF.
	 * This matches the co-op title list, which repeats the BAF titles.
	 */
	int widthCOOP[] = { 14, 12, 30, 30, 20, 12, 10, 8, 20, 18, 34, 30, 18, 16, 20, 22, 20, 12, 14, 24, 12, 16, 16, 18, 16, 18 ,16 ,26 , 26, 16 , 16 , 12, 14, 20 , 20, 36, 20, 20 };
	/**
	 * Widths for NISSAN: 49 entries. The 60 at position 9 sits under the mailing address column,
	 * which printBodyNIS fills from data[9].
	 */
	int widthNIS[] = { 14, 28, 14, 30 , 30, 16 , 10, 12, 10, 60, 20, 14, 14, 14, 18 , 18, 22, 18 , 12, 26, 26, 12, 16, 16, 18, 16, 28, 20,20, 18 , 16, 12 , 24, 24 , 16 , 20, 18 , 28, 26 , 20, 16 , 16 , 12, 14, 20 , 20, 36, 20 , 20};
	/**
	 * Widths for SGF: 39 entries, one for each SGF title and each data[0] to data[38] cell of
	 * printBodySGF.
	 */
	int widthSGF[] = { 14, 12, 20, 30, 30, 12, 10, 8, 20, 18, 36, 30, 20,20 ,20,20 ,20 ,20 ,16 ,30 ,16 ,16, 16 ,18 ,18 ,18 ,18 ,30 ,22 ,18 ,18,  20 , 20 , 36 ,  20 , 20, 36,  20, 20};
	String tempName;
	/**
	 * Target passed to saveBook by the four-argument constructor, and the value that getSavePath
	 * returns. Every assignment starts it with /tmp/. The two-argument constructor never assigns
	 * it, so it stays null there.
	 */
	private String savePath;
	/**
	 * File name without a directory, set only by the four-argument constructor. For the co-op
	 * codes, savePath is built from it, re-encoded in the named-plan branches. For other banks,
	 * the same pieces are joined a second time to form savePath.
	 */
	private String fileName;
	
	/**
	 * Builds and saves the whole report in three steps: first fileName and savePath, then the
	 * sheet, then saveBook. bankCode selects both the naming rule and the drawing branch, and
	 * planCode matters only for COOP and COOP2. Each element of vData must be a String[] laid out
	 * the way the chosen body method reads it. Any exception from drawing or saving propagates out
	 * of the constructor.
	 */
	public DrawReportTLPUnw(Vector vData , String bankCode, String planCode ,boolean isAutoMail) throws Exception{
		System.out.println("PlanCode :" + planCode);
		System.out.println("BankCode :" + bankCode);
		System.out.println("Vector vData size:" + vData.size() + " to UnderwritingResultReportExcel");
		
		//set report savePath / fileName
		// for the co-op plans the file name bytes are re-read as ISO-8859-1 for the save path
		if((bankCode.compareTo(BankAssure.COOP)==0) || (bankCode.compareTo(BankAssure.COOP2)==0)){
			// Plan codes come in groups that share one name segment, such as PL04 and PL28. Only
			// the codes listed in this chain get a name segment; any other code gets none.
			if (planCode.compareTo("PL04")==0 || planCode.compareTo("PL28")==0) {
				// Name pattern shared by every branch of this chain: a fixed prefix,
				// BankAssure.abb of the bank code, the plan group's fixed Thai segment,
				// DateInfo.sysDate and DateInfo.sysTime(0), joined by underscores and ending in
				// .xls. The result has the form Underwriting Result
				// File_<abb>_<segment>_<date>_<time>.xls, and only the segment changes from branch
				// to branch.
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
						+ "ครูยโสธร" + "_"
						+ DateInfo.sysDate() + "_"
						+ DateInfo.sysTime(0) + ".xls";
				// getBytes("UTF-8") turns each Thai character into three bytes, and new
				// String(..., "ISO-8859-1") maps every byte back to one character. A 5-letter Thai
				// segment therefore becomes 15 characters in enFileName, while ASCII characters
				// are one byte each and come through unchanged. fileName keeps the Thai form, but
				// savePath, and so the name handed to saveBook, carries the byte-per-character
				// form.
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				// The report goes directly into /tmp with no subdirectory. Two reports for the
				// same bank and plan group differ in name only through their date and time parts.
				savePath = "/tmp/"+enFileName;
				System.out.println("savePath : "+savePath);
				System.out.println("fileName : "+fileName);
			} else if (planCode.compareTo("PL05")==0 || planCode.compareTo("PL29")==0) {
				// Same derivation as the branch above, with a different segment. The UTF-8 to
				// ISO-8859-1 step is repeated inside each named branch, because the final else
				// builds savePath from fileName without it.
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
						+ "ไออาร์พีซี" + "_"
						+ DateInfo.sysDate() + "_"
						+ DateInfo.sysTime(0) + ".xls";
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				savePath = "/tmp/"+enFileName;
			} else if (planCode.compareTo("PL06")==0 || planCode.compareTo("PL30")==0) {
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
							+ "สาธารณสุขสกลนคร" + "_"
							+ DateInfo.sysDate() + "_"
							+ DateInfo.sysTime(0) + ".xls";
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				savePath = "/tmp/"+enFileName;
			} else if (planCode.compareTo("PL07")==0 ||planCode.compareTo("PL08")==0  || planCode.compareTo("PL31")==0 ||planCode.compareTo("PL32")==0) {
				// Four plan codes, PL07, PL08, PL31 and PL32, share one segment here, where the
				// other groups pair two codes. A code added to a group must be added to this
				// condition.
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
						+ "ฟรีเทรด" + "_"
						+ DateInfo.sysDate() + "_"
						+ DateInfo.sysTime(0) + ".xls";
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				savePath = "/tmp/"+enFileName;
			} else if ((planCode.compareTo("PL09")==0) || (planCode.compareTo("PL33")==0)) {
					fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
								+ "บ้านดุงสามัคคี" +"_"
								+ DateInfo.sysDate() + "_"
								+ DateInfo.sysTime(0) + ".xls";
					String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
					savePath = "/tmp/"+enFileName;
			} else if ((planCode.compareTo("PL10")==0) || (planCode.compareTo("PL22")==0) ) {
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
						+ "คุรุสัมพันธ์สุรินทร์" + "_"
						+ DateInfo.sysDate() + "_"
						+ DateInfo.sysTime(0) + ".xls";
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				savePath = "/tmp/"+enFileName;
			} else if ((planCode.compareTo("PL26")==0)) {
				// The PL26 and PL27 segments are plain ASCII, so the re-encoding below changes
				// only non-ASCII characters that BankAssure.abb or the date and time parts might
				// contain. For an all-ASCII name, enFileName equals fileName.
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
							+ "Co-op Nakonpanom Teacher Protection" + "_"
							+ DateInfo.sysDate() + "_"
							+ DateInfo.sysTime(0) + ".xls";
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				savePath = "/tmp/"+enFileName;
			} else if ((planCode.compareTo("PL27")==0)) {
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
							+ "Co-op Nakonpanom Protection" + "_"
							+ DateInfo.sysDate() + "_"
							+ DateInfo.sysTime(0) + ".xls";
				String enFileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
				savePath = "/tmp/"+enFileName;
			} else {
				// A co-op plan code outside the listed groups gets the name without a segment.
				// savePath is then built from fileName with no re-encoding, so the two differ only
				// by the /tmp/ prefix.
				fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
							+ DateInfo.sysDate() + "_"
							+ DateInfo.sysTime(0) + ".xls";
				savePath = "/tmp/"+fileName;
			}
			
		}else{
			// Every bank other than COOP and COOP2 takes this branch, whatever its planCode.
			// savePath and fileName are assembled separately from the same pieces, with no plan
			// segment and no re-encoding.
			savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
						+ DateInfo.sysDate() + "_"
						+ DateInfo.sysTime(0) + ".xls";
			fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_"
						+ DateInfo.sysDate() + "_"
						+ DateInfo.sysTime(0) + ".xls";
		}

		
		// Next free sheet row, threaded through the drawing calls. printHeader starts from 0 and
		// returns 2, and each body call returns its row plus one. With three records, the data
		// land on rows 2, 3 and 4.
		int row = 0;
		String newSheet = "";
		// The sheet name is BankAssure.abb(bankCode) followed by " UW Result File". newSheet is
		// called once, before any width or cell is set.
		newSheet = BankAssure.abb(bankCode)+" UW Result File";
		newSheet(newSheet);
		// check to draw header of report column
		if (bankCode.compareTo(BankAssure.TCRB_TLP) == 0) {
			// Bank codes are tested in a fixed chain, and the first match wins. A code that
			// matches none draws nothing but still reaches saveBook at the end. Widths are set
			// before any cell, with one entry per title of the bank: 39 for TCRB.
			setColumnWidth(widthTCRB);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				// An empty Vector skips this loop and goes to printNoData instead. Otherwise each
				// record is drawn on the row returned by the previous call, in Vector order.
				for (int i = 0; i < vData.size(); i++) {
					// The cast requires each element to be a String[]; anything else throws
					// ClassCastException. The array must also reach index 38, the highest index
					// printBodyTCRB reads, or ArrayIndexOutOfBoundsException stops the report
					// before it is saved.
					String data[] = (String[]) vData.elementAt(i);
					// Assigning the returned row back is what stacks records one under another.
					// Without it, every record would be drawn over the same row.
					row = printBodyTCRB(data ,row);
				}
			} else {
				// With an empty Vector, row is 2 here, the line under the titles, and the merged
				// no-data line goes there. printNoData returns nothing because only saveBook
				// follows.
				printNoData(bankCode , row);
			}
		}
		else if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
			// CIMB has the widest layout, 67 columns. Its body method prints every field of each
			// record to standard output before drawing it.
			setColumnWidth(widthCIMB);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyCIMB(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if (bankCode.compareTo(BankAssure.BAF)==0) {
			// BAF records must be at least 38 elements long, data[0] to data[37].
			setColumnWidth(widthBAF);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyBAF(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if (bankCode.compareTo(BankAssure.WLC)==0) {
			// WLC records need 49 elements, data[0] to data[48], and printBodyWLC logs each one
			// first.
			setColumnWidth(widthWLC);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyWLC(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if (bankCode.compareTo(BankAssure.ORICO)==0) {
			// ORICO records need 46 elements. This marker line goes to standard output before any
			// ORICO cell is drawn.
			System.out.println("GET_ORICO_______________________________________________________");
			setColumnWidth(widthORI);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyORI(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if (bankCode.compareTo(BankAssure.TOYOTA)==0) {
			System.out.println("GET_TOYOTA_______________________________________________________");
			// TOYOTA records need 40 elements, data[0] to data[39].
			setColumnWidth(widthTOYO);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyTOYO(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if ((bankCode.compareTo(BankAssure.AMN)==0) || (bankCode.compareTo(BankAssure.MICRO)==0)) {
			// AMN and MICRO share one width array, one title list and one body method, so their
			// records must have the same 39-element layout. Only BankAssure.abb(bankCode), in the
			// sheet name and in the report title, can tell the two sheets apart.
			System.out.println("GET_AMANAH_MICRO_______________________________________________________");
			setColumnWidth(widthAMNMICRO);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyAMNMICRO(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if((bankCode.compareTo(BankAssure.COOP)==0) || (bankCode.compareTo(BankAssure.COOP2)==0)) {
			// COOP and COOP2 were already matched once above, to pick the file name. Here planCode
			// plays no part, and every co-op plan is drawn with the same 38 columns.
			System.out.println("GET_COOP_______________________________________________________");
			setColumnWidth(widthCOOP);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyCOOP(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if(bankCode.compareTo(BankAssure.NISSAN)==0) {
			// NISSAN records need 49 elements. Their layout starts with the policy and contract
			// numbers, where most other banks start with the retrieval date and plan code.
			System.out.println("GET_NISSAN_______________________________________________________");
			setColumnWidth(widthNIS);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyNIS(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}else if(bankCode.compareTo(BankAssure.SGF)==0) {
			// SGF records need 39 elements and follow the same title order as AMN and MICRO.
			System.out.println("GET_SGF_______________________________________________________");
			setColumnWidth(widthSGF);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodySGF(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		// Saving comes last, so the file holds every drawn row. It is called for any bank code,
		// matched or not.
		saveBook(savePath);
	}
	/**
	 * Draws one sheet for TCRB or CIMB without saving the book.
	 * @throws Exception 
	 */
	public DrawReportTLPUnw(Vector vData , String bankCode) throws Exception {
		// savePath and fileName stay null here, so getSavePath returns null on an object built
		// this way. Records must follow the same layout rules as in the four-argument constructor.
		// Any bank code other than the two below leaves a named sheet with nothing drawn on it.
		System.out.println("Vector vData size:" + vData.size() + " to Underwriting Result File");
		int row = 0;
		String newSheet = "";
		newSheet = BankAssure.abb(bankCode)+" UW Result File";
		newSheet(newSheet);
		// check to draw header of report column
		if (bankCode.compareTo(BankAssure.TCRB_TLP) == 0) {
			setColumnWidth(widthTCRB);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyTCRB(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
		else if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
			// CIMB path. Each record needs 67 elements, and printBodyCIMB logs every field before
			// drawing.
			setColumnWidth(widthCIMB);
			// print header
			row = printHeader(bankCode ,row);
			// check array size to draw
			if (vData.size() != 0) {
				for (int i = 0; i < vData.size(); i++) {
					String data[] = (String[]) vData.elementAt(i);
					row = printBodyCIMB(data ,row);
				}
			} else {
				printNoData(bankCode , row);
			}
		}
	}

	/**
	 * <p>
	 * Column titles of the underwriting result report for a bank.
	 * </p>
	 */
	static public String[] getHeaderColumnTitus (String bankCode) {
		// Starts as null and stays null for any bank code not tested below, so callers get null
		// back. printHeader is reached only from constructor branches whose codes this chain also
		// covers.
		String head[] = null;
		
		// Title position i labels column i. printHeader draws the titles left to right from column
		// 0, and each body method draws data in the same order. A title moved here must also move
		// in the body method and in the width array. TCRB is the one list that starts with the
		// receipt number rather than the retrieval date.
		if (bankCode.compareTo(BankAssure.TCRB_TLP) == 0) {
			head = new String[] { "Receipt No",
								M.stou("วันที่ดึงข้อมูล"), 
								"PlanCode",
								"ProductTypeCode",
								"InsuredName",
								"InsureLastName",
								M.stou("ว/ด/ป เกิด"),
								M.stou("เพศ"),
								M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),
								"Total Premium",
								"Sum Assure",
								M.stou("เลขที่สัญญาสินเชื่อ"),
								M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
								M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
								M.stou("ระยะเวลาเอาประกัน"),
								M.stou("ระยะเวลาผ่อนชำระเงินกู้")  ,
								"TempPolicyNo",
								"PolicyNo",
								"EffectiveDate" ,
								"Status",
								"StatusDate",
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์"),
								M.stou("วันที่จดจำนอง"),
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"SellerBranch" ,
								"SellerCode", 
								"SellerName" ,
								"AcceptPolicyBy" ,
								"By Underwriter" , 
								M.stou("ชื่อผู้พิจารณา") ,
								M.stou("ประเภทใบคำขอ") ,
								M.stou("สาเหตุการแจ้งดำเนินการ"),
								M.stou("ยกเลิก") ,
								M.stou("รอดำเนินการ") 
			};
		} else if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
			// 67 CIMB titles, including the upper-case block from BRANCH_CODE to SUM_INSURED.
			// printBodyCIMB fills that block from data[45] to data[59].
			head = new String[] {M.stou("วันที่ดึงข้อมูล"),
								 "Receipt No",
								 "Plancode",
								 "Planname",
								 "SubmitDate",
								 "ZoneCode",
								 "RegionCode",
								 M.stou("รหัสสาขา"), 
								 M.stou("ชื่อสาขา"), 
								 M.stou("รหัสพนักงาน"), 
								 M.stou("ชื่อพนักงาน"), 
								 "LeadID", 
								 "LeadName",
								 "Loan Contract",
								 "InsuredName",
								 "Insured last Name",
								 "Age",
								 "Gender",
								 "Date Of Birth",
								 "ID Card No./Passport No.",
								 "Nationality",
								 M.stou("TotalPremium จำนวนเบี้ยประกันภัย"),
								 M.stou("Sum Assure จำนวนเงินเอาประกันภัย"),
								 M.stou("Initial SA ยอดเงินกู้"),
								 M.stou("ระยะเวลาเอาประกัน (ปี)"),
								 M.stou("ระยะเวลาผ่อนชำระเงินกู้ (ปี)"),
								 "TempPolicyNo",
								 "PolicyNo/Certificate No.",
								 "EffectiveDate",
								 "Status",
								 "StatusDate",
								 "AcceptPolicyBy",
								 M.stou("วันรับใบคำขอ"),
								 M.stou("วันที่อนุมัติใบคำขอ"),
								 M.stou("วันที่ในใบคำขอ"),
								 "PaymentDate",
								 M.stou("วันที่สมัคร"),
								 "FACILITY",
								 "Mode",
								 M.stou("วันที่ออกกรมธรรม์"),
								 M.stou("วิธีชำระเบี้ย"),
								 M.stou("วันที่รับชำระเบี้ย"),
								 M.stou("จำนวนวัน"),
								 "Pending(App)",
								 "Pending(Memo)",
								 "BRANCH_CODE",
								 "BRANCH_NAME",
								 "SALES_ID",
								 
								 "SALES_NAME",
								 "SALES_COMMISSION_ID",
								 "SALES_TEAM",
								 "APPLICANT_TYPE" ,
								 "APPROVE_DATE" ,
								 "ASSURANCE_TYPE" ,
								 "PAYMENT_TYPE" ,
								 "TENURE_YEAR",
								 
								 "AMT_APPR" ,
								 "TOTAL_APPR_AMT",
								 "TERM_INSURED" ,
								 "SUM_INSURED" ,
								 "Address Customer",
								 "Tel customer",
								 "Commission",
								 "DA3%",
									  
								 
								 M.stou("สาเหตุการแจ้งดำเนินการ"),
								 M.stou("ยกเลิก") ,
								 M.stou("รอดำเนินการ")
			};
		}else if (bankCode.compareTo(BankAssure.BAF) == 0) {
			// 38 BAF titles. Here Total Premium and Sum Assure come after the loan contract number
			// and the two loan amount columns, whereas TCRB lists them before the loan contract
			// number.
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
								"PlanCode",
								"ProductTypeCode",
								"InsuredName",
								"InsureLastName",
								M.stou("ว/ด/ป เกิด"),
								M.stou("เพศ"),
								M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),
								M.stou("เลขที่สัญญาสินเชื่อ"),
								M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
								M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
								"Total Premium",
								"Sum Assure",
								M.stou("ระยะเวลาเอาประกัน"),
								M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
								"TempPolicyNo",
								"PolicyNo",
								"EffectiveDate" ,
								"Status",
								"StatusDate",
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์"),
								M.stou("วันที่อนุมัติสินเชื่อ"),
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"SellerBranch" ,
								"SellerCode", 
								"SellerName",
								"AcceptPolicyBy" ,
								"By Underwriter", 
								M.stou("ชื่อผู้พิจารณา") ,
								M.stou("ประเภทใบคำขอ") ,
								M.stou("สาเหตุการแจ้งดำเนินการ"),
								M.stou("ยกเลิก")  ,
								M.stou("รอดำเนินการ")
			};
		}
		else if (bankCode.compareTo(BankAssure.ORICO) == 0) {
			// 46 ORICO titles. printBodyORI writes data[40] to data[42] under the three titles
			// just before the last three, and formats only data[40] as a date.
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
								"PlanCode",
								"ProductTypeCode",
								M.stou("คำนำหน้า"),
								"InsuredName",
								"InsureLastName",
								M.stou("ว/ด/ป เกิด"),
								M.stou("เพศ"),
								M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),
								M.stou("อาชีพ"),
								M.stou("ชื่อสถานที่ทำงาน"),
								M.stou("ที่อยู่ที่ทำงาน"),
								M.stou("ที่อยู่ในการจัดส่งเอกสาร"),
								M.stou("เลขที่สัญญาสินเชื่อ"),
								M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
								M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
								"Total Premium",
								"Sum Assure",
								M.stou("ระยะเวลาเอาประกัน"),
								M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
								"TempPolicyNo",
								"PolicyNo",
								"EffectiveDate" ,
								"Status",
								"StatusDate",
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์"),
								M.stou("วันที่อนุมัติสินเชื่อ"),
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"SellerBranch" ,
								"SellerCode", 
								"Seller Name",
								"AcceptPolicyBy" ,
								"By Underwriter", 
								M.stou("ชื่อผู้พิจารณา") ,
								M.stou("ประเภทใบคำขอ") ,
								M.stou("วันที่จ่ายงวดแรก") ,
								M.stou("อัตราดอกเบี้ยสินเชื่อ Flat ต่อปี") ,
								M.stou("ค่างวดที่รวมเบี้ยประกัน") ,
								M.stou("สาเหตุการแจ้งดำเนินการ"),
								M.stou("ยกเลิก") ,
								M.stou("รอดำเนินการ")
			};
		}else if (bankCode.compareTo(BankAssure.WLC) == 0) {
			// 49 WLC titles. MOBILE_PHONE, HOME_PHONE and ADDRESS1 to ZIPCODE are drawn as
			// left-aligned text from data[10], data[11] and data[28] to data[32].
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
								"PlanCode",
								"ProductTypeCode",
								"Title",
								"InsuredName",
								"InsureLastName",
								M.stou("ว/ด/ป เกิด"),
								M.stou("เพศ"),
								M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),
								"MOBILE_PHONE",
								"HOME_PHONE",
								M.stou("เลขที่สัญญาสินเชื่อ"),
								M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
								M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
								"Total Premium",
								"Sum Assure" ,
								M.stou("ระยะเวลาเอาประกัน"),
								M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
								"TempPolicyNo",
								"PolicyNo",
								"EffectiveDate" ,
								"Status",
								"StatusDate",
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์"),
								"ADDRESS1" ,
								"ADDRESS2",
								"ADDRESS3",
								"PROVINCE",
								"ZIPCODE",
								M.stou("วันที่อนุมัติสินเชื่อ"),
								
								"LOAN_FIRST_DUE",
								"CONTRACT_TERMINATION_DATE",
								"LOAN_INSTALLMENT", 
								
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"SellerBranch" ,
								"SellerCode", 
								"SellerName",
								"AcceptPolicyBy" ,
								"By Underwriter", 
								M.stou("ชื่อผู้พิจารณา") ,
								M.stou("ประเภทใบคำขอ"),
								"สาเหตุการแจ้งดำเนินการ",
								"ยกเลิก"  ,
								"รอดำเนินการ"
			};
		}else if (bankCode.compareTo(BankAssure.TOYOTA) == 0) {
			// 40 TOYOTA titles. Balloon Amount and Premium CP come after the two loan amount
			// columns and are drawn as numbers from data[14] and data[15].
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
								"PlanCode",
								"Financial Product",
								"InsuredName",
								"InsureLastName",
								M.stou("ว/ด/ป เกิด"),
								M.stou("เพศ"),
								M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),
								"Total Premium",
								"Sum Assure",
								M.stou("เลขที่สัญญาสินเชื่อ"),
								M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
								M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
								"Balloon Amount",
								"Premium CP",
								M.stou("ระยะเวลาเอาประกัน"),
								M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
								"TempPolicyNo",
								"PolicyNo",
								"EffectiveDate" ,
								"Status",
								"StatusDate",
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์"),
								M.stou("วันที่อนุมัติสินเชื่อ"),
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"SellerBranch" ,
								"SellerCode", 
								"SellerName",
								"AcceptPolicyBy" ,
								"By Underwriter", 
								M.stou("ชื่อผู้พิจารณา") ,
								M.stou("ประเภทใบคำขอ") ,

								M.stou("สาเหตุการแจ้งดำเนินการ"),
								M.stou("ยกเลิก") ,
								M.stou("รอดำเนินการ")
			};
		}else if ((bankCode.compareTo(BankAssure.AMN)==0) ||(bankCode.compareTo(BankAssure.MICRO)==0)) {
			// 39 titles shared by AMN and MICRO: the BAF sequence plus one title after the
			// application type title. printBodyAMNMICRO fills that extra title from data[35].
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
										"PlanCode",
										"ProductTypeCode",
										"InsuredName",
										"InsureLastName",
										M.stou("ว/ด/ป เกิด"),
										M.stou("เพศ"),
										M.stou("อายุ"),
										M.stou("เลขที่บัตรประชาชน"),
										M.stou("เลขที่สัญญาสินเชื่อ"),
										M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
										M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
										"Total Premium",
										"Sum Assure",
										M.stou("ระยะเวลาเอาประกัน"),
										M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
										"TempPolicyNo",
										"PolicyNo",
										"EffectiveDate" ,
										"Status",
										"StatusDate",
										M.stou("วันที่ในใบคำขอ"),
										M.stou("วันที่รับใบคำขอ"),
										M.stou("วันที่อนุมัติใบคำขอ"),
										M.stou("วันที่ออกกรมธรรม์"),
										M.stou("วันที่อนุมัติสินเชื่อ"),
										M.stou("วันที่รับชำระเบี้ย"),
										M.stou("จำนวนวัน"),
										"SellerBranch" ,
										"SellerCode", 
										"SellerName",
										"AcceptPolicyBy" ,
										"By Underwriter", 
										M.stou("ชื่อผู้พิจารณา") ,
										M.stou("ประเภทใบคำขอ") ,
										M.stou("เบอร์โทรศัพท์ผู้เอาประกัน") ,
	
										"สาเหตุการแจ้งดำเนินการ",
										"ยกเลิก" ,
										"รอดำเนินการ"
			};
		}else if ((bankCode.compareTo(BankAssure.COOP)==0) || (bankCode.compareTo(BankAssure.COOP2)==0)) {
			// 38 co-op titles in the same sequence as the BAF list; widthCOOP likewise holds the
			// same 38 values as widthBAF.
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
										"PlanCode",
										"ProductTypeCode",
										"InsuredName",
										"InsureLastName",
										M.stou("ว/ด/ป เกิด"),
										M.stou("เพศ"),
										M.stou("อายุ"),
										M.stou("เลขที่บัตรประชาชน"),
										M.stou("เลขที่สัญญาสินเชื่อ"),
										M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
										M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
										"Total Premium",
										"Sum Assure",
										M.stou("ระยะเวลาเอาประกัน"),
										M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
										"TempPolicyNo",
										"PolicyNo",
										"EffectiveDate" ,
										"Status",
										"StatusDate",
										M.stou("วันที่ในใบคำขอ"),
										M.stou("วันที่รับใบคำขอ"),
										M.stou("วันที่อนุมัติใบคำขอ"),
										M.stou("วันที่ออกกรมธรรม์"),
										M.stou("วันที่อนุมัติสินเชื่อ"),
										M.stou("วันที่รับชำระเบี้ย"),
										M.stou("จำนวนวัน"),
										"SellerBranch" ,
										"SellerCode", 
										"SellerName",
										"AcceptPolicyBy" ,
										"By Underwriter", 
										M.stou("ชื่อผู้พิจารณา") ,
										M.stou("ประเภทใบคำขอ") ,
										M.stou("สาเหตุการแจ้งดำเนินการ"),
										M.stou("ยกเลิก") ,
										M.stou("รอดำเนินการ")
			};
		}else if (bankCode.compareTo(BankAssure.NISSAN)==0) {
			// 49 NISSAN titles in their own order: identity and contact details first, then
			// premium, plan, status and date columns. The loan and dealer columns, data[31] to
			// data[41], come just before the underwriter titles at the end.
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
								"PolicyNo/Certification No.",
								"ContractNo",
								"InsuredName",
								"InsureLastName",
								"IDCardnumber",
								"Gender",
								"DateofBirth",
								"Age",
								"MailingAddress1",
								"Province",
								"ZipCode",
								"FixLine",
								"Mobile",
								"Total Premium",
								"Sum Assure",
								"OriginalTerms(month)",
								"TempPolicyNo",
								"PlanCode",
								"PlanName",
								"Status",
								"StatusDate",
								"EffectiveDate" ,
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์/Certification"),
								"LoanFirstDueDate",
								"EndLoanDueDate",
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"BookingDate",
								"NotifyDate",
								"FlatRate",
								"MonthlyInstallmentVAT",
								"MarketerName",
								"DealerCode",
								"NissanLoveandCare",
								"CampaignCode",
								"CampaignName",
								"ShowroomName",
								"RecalcPremium",
								"AcceptPolicyBy", 
								"By Underwriter",
								M.stou("ชื่อผู้พิจารณา"),
								M.stou("ประเภทใบคำขอ"),
								M.stou("สาเหตุการแจ้งดำเนินการ"),
								M.stou("ยกเลิก") ,
								M.stou("รอดำเนินการ")
		
			};
		}else if (bankCode.compareTo(BankAssure.SGF)==0) {
			System.out.println("Go to Header Column SGF");
			// 39 SGF titles in the same sequence as the AMN and MICRO list.
			head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
								"PlanCode",
								"ProductTypeCode",
								"InsuredName",
								"InsureLastName",
								M.stou("ว/ด/ป เกิด"),
								M.stou("เพศ"),
								M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),
								M.stou("เลขที่สัญญาสินเชื่อ"),
								M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
								M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
								"Total Premium",
								"Sum Assure",
								M.stou("ระยะเวลาเอาประกัน"),
								M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
								"TempPolicyNo",
								"PolicyNo",
								"EffectiveDate",
								"Status",
								"StatusDate",
								M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),
								M.stou("วันที่อนุมัติใบคำขอ"),
								M.stou("วันที่ออกกรมธรรม์"),
								M.stou("วันที่อนุมัติสินเชื่อ"),
								M.stou("วันที่รับชำระเบี้ย"),
								M.stou("จำนวนวัน"),
								"SellerBranch" ,
								"SellerCode", 
								"SellerName",
								"AcceptPolicyBy" , 
								"By Underwriter", 
								M.stou("ชื่อผู้พิจารณา") ,
								M.stou("ประเภทใบคำขอ") ,
								M.stou("เบอร์โทรศัพท์ผู้เอาประกัน") ,
								M.stou("สาเหตุการแจ้งดำเนินการ"),
								M.stou("ยกเลิก") , 
								M.stou("รอดำเนินการ")  
		
			};
		}
		// Each call builds a new array and passes the Thai titles through M.stou again, so a
		// caller may change the returned array without affecting later calls.
		return head;
	}
	
	/**
	 * <p>
	 * Draws the report title and the column titles; returns the next row.
	 * </p>
	 */
	int printHeader (String bankCode , int row) throws Exception {
		// Both constructors pass row 0. The report title goes into the merged span of row 0 and
		// the column titles into row 1, so the method returns 2.
		System.out.println("Go to printHeader");
		String groupTitles[] = getHeaderColumnTitus(bankCode);
		int column = 0;
		// Merges the incoming row from column 0 to the last title column. For TCRB's 39 titles,
		// that is columns 0 to 38, so the title spans exactly the table width.
		mergeCell(column, row, groupTitles.length - 1, row);
		// The post-increment draws the title at the incoming row and then moves row down to the
		// title line. Only the literal prefix passes through M.stou; the bank abbreviation and the
		// closing bracket are appended afterward.
		drawText(column, row++, 1, S_SHEAD,( M.stou("Underwriting Result File (")+BankAssure.abb(bankCode) + ")"));
		column = groupTitles.length - 1;
		// Puts an empty S_HEAD cell at the right end of the merged span. It names row 0 directly
		// rather than row; the two coincide because both constructors pass 0.
		drawText(column, 0 , 1 ,S_HEAD, "");
		column = 0;
		// Draws one S_HEAD cell per title, in columns 0 to length minus 1, on the row below the
		// report title.
		for( int i=0; i < groupTitles.length ;i++){
			drawText(column++, row, 1 ,S_HEAD, groupTitles[i]);	
		}
		// Advances past the title line so the first record, or the no-data line, lands directly
		// under it.
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws the "no data" line of the report.
	 * </p>
	 */
	void printNoData (String bankCode,int row) throws Exception {
		// For each bank, merges the no-data row from column 0 to a fixed last column and writes
		// the Thai message there in S_SHEAD. It then places one empty S_HEAD cell at a fixed
		// column on row 2. Since printHeader returns 2, that cell lies on the same row as the
		// message.
		int column = 0;
		if (bankCode.compareTo(BankAssure.TCRB_TLP) == 0) {
			// TCRB: columns 0 to 38, all 39 columns of its table; the empty cell at column 33
			// falls inside that span.
			mergeCell(column, row, 38, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 33;
			drawText(column, 2, 1 ,S_HEAD, "");
		
		} else if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
			// CIMB: the merge ends at column 61, and the empty cell sits on that same last merged
			// column.
			mergeCell(column, row, 61, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 61;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if (bankCode.compareTo(BankAssure.BAF) == 0) {
			// BAF: columns 0 to 37, all 38 columns of its table.
			mergeCell(column, row, 37, row);
			drawText(column++, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 32;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if (bankCode.compareTo(BankAssure.WLC) == 0) {
			// WLC: columns 0 to 48, all 49 columns of its table.
			mergeCell(column, row, 48, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 43;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if (bankCode.compareTo(BankAssure.ORICO) == 0) {
			// ORICO: columns 0 to 45, all 46 columns of its table.
			mergeCell(column, row, 45, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 40;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if (bankCode.compareTo(BankAssure.TOYOTA) == 0) {
			mergeCell(column, row, 35, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 34;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if ((bankCode.compareTo(BankAssure.AMN) ==0) ||(bankCode.compareTo(BankAssure.MICRO) == 0)) {
			// AMN and MICRO: columns 0 to 38, all 39 columns of the shared table.
			mergeCell(column, row, 38, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 33;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if ((bankCode.compareTo(BankAssure.COOP) ==0) || (bankCode.compareTo(BankAssure.COOP2) == 0)) {
			// COOP and COOP2: columns 0 to 37, all 38 columns, the same span as BAF.
			mergeCell(column, row, 37, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 32;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if (bankCode.compareTo(BankAssure.NISSAN) ==0) {
			mergeCell(column, row, 43, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 43;
			drawText(column, 2, 1 ,S_HEAD, "");
		}else if (bankCode.compareTo(BankAssure.SGF) ==0) {
			System.out.println("PrintNoData SGF");
			mergeCell(column, row, 38, row);
			drawText(column++, row++, 1, S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง") );
			column = 43;
			drawText(column, 2, 1 ,S_HEAD, "");
		}
	}

	/**
	 * <p>
	 * Draws one TCRB data row; returns the next row.
	 * </p>
	 */
	int printBodyTCRB(String data[],int row) throws Exception {
		// Cell i takes data[i] for i from 0 to 38, so the record's order must match the TCRB
		// titles. Amounts at indexes 10, 11, 13 and 14 use S_NUMBER with a 0 third argument. Every
		// other cell is text in S_CENT or S_LEFT.
		System.out.println("TCRB DATA =");
		int column = 0;
		drawText(column++, row,  1 ,S_CENT, data[0]);
		// Indexes 1, 6, 19 and 21 to 26 are passed to DateInfo.formatDate(1, ...) with no blank
		// check. Only data[27], below, is checked first.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[1]));
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_CENT, data[3]);
		drawText(column++, row,  1 ,S_LEFT, data[4]);
		drawText(column++, row,  1 ,S_LEFT, data[5]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[6]));
		drawText(column++, row,  1 ,S_LEFT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		drawText(column++, row,  0 ,S_NUMBER, data[10]);
		drawText(column++, row,  0 ,S_NUMBER, data[11]);
		drawText(column++, row,  1 ,S_CENT, data[12]);
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		drawText(column++, row,  0 ,S_NUMBER, data[14]);
		drawText(column++, row,  1 ,S_CENT, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, data[18]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[19]));
		drawText(column++, row,  1 ,S_LEFT, data[20]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		// payment date may be blank
		if(data[27].trim().length()!=0){
			// Reached only when the payment date, data[27], is not blank after trimming; a blank
			// or whitespace-only value takes the else branch and gets an empty cell. Both branches
			// advance column, so data[28] onward stay under their own titles. A null data[27]
			// throws from trim before either branch runs.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[27]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[28]);
		drawText(column++, row,  1 ,S_CENT, data[29]);
		drawText(column++, row,  1 ,S_CENT, data[30]);
		drawText(column++, row,  1 ,S_LEFT , data[31]);
		drawText(column++, row,  1 ,S_LEFT , data[32]);
		drawText(column++, row,  1 ,S_CENT , data[33]);
		drawText(column++, row,  1 ,S_LEFT , data[34]);
		drawText(column++, row,  1 ,S_LEFT , data[35]);
		drawText(column++, row,  1 ,S_LEFT , data[36]);
		drawText(column++, row,  1 ,S_LEFT , data[37]);
		drawText(column++, row,  1 ,S_LEFT , data[38]);
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one CIMB data row; returns the next row.
	 * </p>
	 */
	int printBodyCIMB(String data[],int row) throws Exception {
		// Logs all 67 fields, each with its index and a field name, one per line. The labels give
		// the element order the record must follow, for example tempPolicyNo at 26 and policyNo at
		// 27.
		System.out.println("CIMB DATA =");
		int column = 0;
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"rpNo[1]:" + data[1] + "\n|"+
				"planCode[2]:" + data[2] + "\n|"+
				"productName[3]:" + data[3] + "\n|"+
				"queueDate[4]:" + data[4] + "\n|"+
				"zoneCode[5]:" + data[5] + "\n|"+
				"regionCode[6]:" + data[6] + "\n|"+
				"branchCode[7]:" + data[7] + "\n|"+
				"branchName[8]:" + data[8] + "\n|"+
				"sellerCode[9]:" + data[9] + "\n|"+
				"sellerName[10]:" + data[10] + "\n|"+
				"leadID[11]:" + data[11] + "\n|"+
				"leadName[12]:" + data[12] + "\n|"+
				"loanContract[13]:" + data[13] + "\n|"+
				"firstName[14]:" + data[14] + "\n|"+
				"lastName[15]:" + data[15] + "\n|"+
				"age[16]:" + data[16] + "\n|"+
				"gender[17]:" + data[17] + "\n|"+
				"birthDate[18]:" + data[18] + "\n|"+
				"idNo[19]:" + data[19] + "\n|"+
				"nationality[20]:" + data[20] + "\n|"+
				"premium[21]:" + data[21] + "\n|"+
				"sumLife[22]:" + data[22] + "\n|"+
				"creditMoney[23]:" + data[23] + "\n|"+
				"insureTime[24]:" + data[24] + "\n|"+
				"loanTime[25]:" + data[25] + "\n|"+
				"tempPolicyNo[26]:" + data[26] + "\n|"+ 	
				"policyNo[27]:" + data[27] + "\n|"+
				"effectiveDate[28]:" + data[28] + "\n|"+
				"status[29]:" + data[29] + "\n|"+
				"statusDate[30]:" + data[30] + "\n|"+
				"delivery[31]:" + data[31] + "\n|"+
				"receiveDate[32]:" + data[32] + "\n|"+
				"submitAppDate[33]:" + data[33] + "\n|"+
				"reqDate[34]:" + data[34] + "\n|"+
				"paymentDate[35]:" + data[35] + "\n|"+
				"signDate[36]:" + data[36] + "\n|"+
				"facility[37]:" + data[37] + "\n|"+
				"mode[38]:" + data[38] + "\n|"+
				"issueDate[39]:" + data[39] + "\n|"+
				"transType[40]:" + data[40] + "\n|"+
				"payDate[41]:" + data[41] + "\n|"+
				"sumDay[42]:" + data[42] + "\n|"+
				"pendAppTime[43]:" + data[43] + "\n|"+
				"pendMemoTime[44]:" + data[44] + "\n|"+
				"branchCodeLoan[45]:" + data[45] + "\n|"+
				"branchNameLoan[46]:" + data[46] + "\n|"+
				"salesID[47]:" + data[47] + "\n|"+
				"salesName[48]:" + data[48] + "\n|"+
				"salesComID[49]:" + data[49] + "\n|"+
				"salesTeam[50]:" + data[50] + "\n|"+
				"applicantType[51]:" + data[51] + "\n|"+
				"approveDate[52]:" + data[52] + "\n|"+
				"assuranceType[53]:" + data[53] + "\n|"+
				"paymentType[54]:" + data[54] + "\n|"+
				"tenureYear[55]:" + data[55] + "\n|"+
				"amtAppr[56]:" + data[56] + "\n|"+
				"totalApprAmt[57]:" + data[57] + "\n|"+
				"termInsured[58]:" + data[58] + "\n|"+
				"sumInsured[59]:" + data[59] + "\n|"+		
				"addCustomer[60]:" + data[60] + "\n|"+
				"telCustomer[61]:" + data[61] + "\n|"+
				"commission[62]:" + data[62] + "\n|"+		
				"da3percent[63]:" + data[63] + "\n|"+
				"causeAlert[64]:" + data[64] + "\n|"+
				"cancalProcess[65]:" + data[65] + "\n|"+
				"waitProcess[66]:" + data[66]);
		// Cells 0 to 66 take data[0] to data[66] in order, the same order as the CIMB titles.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, data[3]);
		// data[4], labelled queueDate in the log, appears under the SubmitDate title. Dates at 0,
		// 4, 18, 28, 30, 32 to 36, 39 and 52 are formatted with no blank check.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[4]));
		drawText(column++, row,  1 ,S_LEFT, data[5]);
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_LEFT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		drawText(column++, row,  1 ,S_LEFT, data[10]);
		drawText(column++, row,  1 ,S_CENT, data[11]);
		drawText(column++, row,  1 ,S_LEFT, data[12]);
		drawText(column++, row,  1 ,S_LEFT, data[13]);
		drawText(column++, row,  1 ,S_LEFT, data[14]);
		drawText(column++, row,  1 ,S_LEFT, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_LEFT, data[17]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[18]));
		drawText(column++, row,  1 ,S_CENT, data[19]);
		drawText(column++, row,  1 ,S_CENT, data[20]);
		// CIMB draws no S_NUMBER cells. Indexes 21 to 23, 56, 57, 59, 62, 63, 65 and 66 are
		// right-aligned text in S_RIGHT, which shares S_NUMBER's alignment but has fmNone instead
		// of fmRadix.
		drawText(column++, row,  1 ,S_RIGHT, data[21]);
		drawText(column++, row,  1 ,S_RIGHT, data[22]);
		drawText(column++, row,  1 ,S_RIGHT, data[23]);
		drawText(column++, row,  1 ,S_CENT, data[24]);
		drawText(column++, row,  1 ,S_CENT, data[25]);
		drawText(column++, row,  1 ,S_CENT, data[26]);
		drawText(column++, row,  1 ,S_CENT, data[27]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[28]));
		drawText(column++, row,  1 ,S_LEFT, data[29]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[30]));
		drawText(column++, row,  1 ,S_LEFT, data[31]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[32]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[33]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[34]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[35]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[36]));
		drawText(column++, row,  1 ,S_CENT, data[37]);
		drawText(column++, row,  1 ,S_CENT, data[38]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[39]));
		drawText(column++, row,  1 ,S_CENT, data[40]);
		// payment date may be blank
		if(data[41].trim().length()!=0){
			// Reached only for a non-blank pay date, data[41]. In both branches column moves on,
			// so the Pending and loan-branch columns keep their places.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[41]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[42]);
		drawText(column++, row,  1 ,S_CENT, data[43]);
		drawText(column++, row,  1 ,S_CENT, data[44]);
		drawText(column++, row,  1 ,S_CENT, data[45]);
		drawText(column++, row,  1 ,S_LEFT, data[46]);
		drawText(column++, row,  1 ,S_CENT, data[47]);
		drawText(column++, row,  1 ,S_LEFT, data[48]);
		drawText(column++, row,  1 ,S_CENT, data[49]);
		drawText(column++, row,  1 ,S_LEFT, data[50]);
		drawText(column++, row,  1 ,S_LEFT, data[51]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[52]));
		drawText(column++, row,  1 ,S_CENT, data[53]);
		drawText(column++, row,  1 ,S_LEFT, data[54]);
		drawText(column++, row,  1 ,S_CENT, data[55]);
		drawText(column++, row,  1 ,S_RIGHT, data[56]);
		drawText(column++, row,  1 ,S_RIGHT, data[57]);
		drawText(column++, row,  1 ,S_CENT, data[58]);
		drawText(column++, row,  1 ,S_RIGHT, data[59]);
		drawText(column++, row,  1 ,S_LEFT, data[60]);
		drawText(column++, row,  1 ,S_LEFT, data[61]);
		drawText(column++, row,  1 ,S_RIGHT, data[62]);
		drawText(column++, row,  1 ,S_RIGHT, data[63]);
		drawText(column++, row,  1 ,S_LEFT, data[64]);
		drawText(column++, row,  1 ,S_RIGHT, data[65]);
		drawText(column++, row,  1 ,S_RIGHT, data[66]);
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one BAF data row; returns the next row.
	 * </p>
	 */
	int printBodyBAF(String data[],int row) throws Exception {
		// No logging here. Cells 0 to 37 take data[0] to data[37]. Dates at 0, 5, 18 and 20 to 25
		// are formatted with no blank check, while index 19, the status, is left-aligned text.
		int column = 0;
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, data[3]);
		drawText(column++, row,  1 ,S_LEFT, data[4]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[5]));
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		// Indexes 10 to 13 are numeric S_NUMBER cells: first the two loan amounts, then premium
		// and sum assured.
		drawText(column++, row,  0 ,S_NUMBER, data[10]);
		drawText(column++, row,  0 ,S_NUMBER, data[11]);
		drawText(column++, row,  0 ,S_NUMBER, data[12]);
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		drawText(column++, row,  1 ,S_CENT, data[14]);
		drawText(column++, row,  1 ,S_CENT, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[18]));
		drawText(column++, row,  1 ,S_LEFT, data[19]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[20]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		// payment date may be blank
		if(data[26].trim().length()!=0){
			// Reached only when the payment date, data[26], is not blank after trimming; otherwise
			// the cell stays empty and column still advances.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[27]);
		drawText(column++, row,  1 ,S_CENT, data[28]);
		drawText(column++, row,  1 ,S_CENT, data[29]);
		// Indexes 30, 33 and 36 pass through M.stou before drawing. The other text cells are drawn
		// as received.
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[30]));
		drawText(column++, row,  1 ,S_CENT, data[31]);
		drawText(column++, row,  1 ,S_LEFT, data[32]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[33]));
		drawText(column++, row,  1 ,S_CENT, data[34]);
		drawText(column++, row,  1 ,S_CENT, data[35]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[36]));
		drawText(column++, row,  1 ,S_LEFT, data[37]);
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one WLC data row; returns the next row.
	 * </p>
	 */
	int printBodyWLC(String data[],int row) throws Exception {
		// Logs all 49 fields, one per line, before any cell is drawn. The labels list the element
		// order the record must follow.
		System.out.println("WLC DATA =");
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"planCode[1]:" + data[1] + "\n|"+
				"proTypeCode,[2]:" + data[2] + "\n|"+
				"title[3]:" + data[3] + "\n|"+
				"firstName[4]:" + data[4] + "\n|"+
				"lastName[5]:" + data[5] + "\n|"+
				"birthDate[6]:" + data[6] + "\n|"+
				"gender[7]:" + data[7] + "\n|"+
				"age[8]:" + data[8] + "\n|"+
				"idNo[9]:" + data[9] + "\n|"+
				"mobilePhone[10]:" + data[10] + "\n|"+
				"homePhone[11]:" + data[11] + "\n|"+
				"creditNo[12]:" + data[12] + "\n|"+
				"creditMoney[13]:" + data[13] + "\n|"+
				"creditAmt[14]:" + data[14] + "\n|"+
				"totalPrem[15]:" + data[15] + "\n|"+
				"sumAssure[16]:" + data[16] + "\n|"+
				"insureTime[17]:" + data[17] + "\n|"+
				"loanTime[18]:" + data[18] + "\n|"+
				"tempPolicyNo[19]:" + data[19] + "\n|"+
				"policyNo[20]:" + data[20] + "\n|"+
				"effectiveDate[2]:" + data[21] + "\n|"+
				"status[22]:" + data[22] + "\n|"+
				"statusDate[23]:" + data[23] + "\n|"+
				"reqDate[24]:" + data[24] + "\n|"+
				"receiveDate[25]:" + data[25] + "\n|"+
				"submitAppDate[26]:" + data[26] + "\n|"+
				"issueDate[27]:" + data[27] + "\n|"+
				"add1[28]:" + data[28] + "\n|"+
				"add2[29]:" + data[29] + "\n|"+
				"add3[30]:" + data[30] + "\n|"+
				"province[31]:" + data[31] + "\n|"+
				"zipCode[32]:" + data[32] + "\n|"+
				"loanApproveDate[33]:" + data[33] + "\n|"+
				"loanFirstDue[34]:" + data[34] + "\n|"+
				"conTermiDate[35]:" + data[35] + "\n|"+
				"loanInstallment[36]:" + data[36] + "\n|"+
				"payDate[37]:" + data[37] + "\n|"+
				"sumDay[38]:" + data[38] + "\n|"+
				"sellerBranch[39]:" + data[39] + "\n|"+
				"sellerCode[40]:" + data[40] + "\n|"+
				"sellerName[41]:" + data[41] + "\n|"+
				"acceptPolicyBy[42]:" + data[42] + "\n|"+
				"byUnw[43]:" + data[43] + 	"\n|"+
				"unwName[44]:" + data[44] + "\n|"+
				"appType[45]:" + data[45] + "\n|"+
				"causeAlert[46]:" + data[46] + "\n|"+
				"cancelProcess[47]:" + data[47] + "\n|"+
				"waitProcess[48]:" + data[48]);
		int column = 0;
		// Cells 0 to 48 follow data[0] to data[48]. Dates at 0, 6, 21, 23 to 27 and 33 to 35 are
		// formatted with no blank check.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, data[3]);
		drawText(column++, row,  1 ,S_LEFT, data[4]);
		drawText(column++, row,  1 ,S_LEFT, data[5]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[6]));
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		drawText(column++, row,  1 ,S_LEFT, data[10]);
		drawText(column++, row,  1 ,S_LEFT, data[11]);
		drawText(column++, row,  1 ,S_CENT, data[12]);
		// Indexes 13 to 16, both loan amounts followed by premium and sum assured, are the numeric
		// cells of this row.
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		drawText(column++, row,  0 ,S_NUMBER, data[14]);
		drawText(column++, row,  0 ,S_NUMBER, data[15]);
		drawText(column++, row,  0 ,S_NUMBER, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, data[18]);
		drawText(column++, row,  1 ,S_CENT, data[19]);
		drawText(column++, row,  1 ,S_CENT, data[20]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_LEFT, data[22]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[27]));
		drawText(column++, row,  1 ,S_LEFT, data[28]);
		drawText(column++, row,  1 ,S_LEFT, data[29]);
		drawText(column++, row,  1 ,S_LEFT, data[30]);
		drawText(column++, row,  1 ,S_LEFT, data[31]);
		drawText(column++, row,  1 ,S_LEFT, data[32]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[33]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[34]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[35]));
		drawText(column++, row,  1 ,S_LEFT, data[36]);
		// payment date is drawn only when it has 8 characters
		if(data[37].trim().length()==8 && data[37]!= null ){
			// The payment date, data[37], is formatted only when its trimmed length is exactly 8.
			// A blank value, or one of any other length such as 10 characters, gives an empty cell
			// instead of being reformatted.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[37]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		// data[38], the day count, passes through M.stou here, while every other body method draws
		// its day count as received.
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[38]));
		drawText(column++, row,  1 ,S_CENT, data[39]);
		drawText(column++, row,  1 ,S_LEFT, data[40]);
		drawText(column++, row,  1 ,S_LEFT, data[41]);
		drawText(column++, row,  1 ,S_LEFT, data[42]);
		drawText(column++, row,  1 ,S_CENT, data[43]);
		drawText(column++, row,  1 ,S_CENT, data[44]);
		drawText(column++, row,  1 ,S_CENT, data[45]);
		// The last three fields, data[46] to data[48], are drawn left-aligned when not blank and
		// as an empty centred cell when blank. Passing them through a StringBuilder yields the
		// same characters as the element itself.
		if(data[46].trim().length()!=0 && data[46]!= null){
			drawText(column++, row,  1 ,S_LEFT, new StringBuilder().append(data[46]).toString());
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		if(data[47].trim().length()!=0 && data[47]!= null){
			drawText(column++, row,  1 ,S_LEFT, new StringBuilder().append(data[47]).toString());
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		if(data[48].trim().length()!=0 && data[48]!= null){
			drawText(column++, row,  1 ,S_LEFT, new StringBuilder().append(data[48]).toString());
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one ORICO data row; returns the next row.
	 * </p>
	 */
	int printBodyORI(String data[],int row) throws Exception {
		System.out.println("ORICO DATA =");
		// Logs all 46 fields, one per line, before any cell is drawn.
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"planCode[1]:" + data[1] + "\n|"+
				"proTypeCode[2]:" + data[2] + "\n|"+
				"title[3]:" + data[3] + "\n|"+
				"firstName[4]:" + data[4] + "\n|"+
				"lastName[5]:" + data[5] + "\n|"+
				"birthDate[6]:" + data[6] + "\n|"+
				"gender[7]:" + data[7] + "\n|"+
				"occupation[8]:" + data[8] + "\n|"+
				"age[9]:" + data[9] + "\n|"+
				"idNo[10]:" + data[10] + "\n|"+
				"workPlace[11]:" + data[11] + "\n|"+
				"addOffice[12]:" + data[12] + "\n|"+
				"addSend[13]:" + data[13] + "\n|"+
				"creditNo[14]:" + data[14] + "\n|"+
				"creditMoney[15]:" + data[15] + "\n|"+
				"creditAmt[16]:" + data[16] + "\n|"+
				"totalPrem[17]:" + data[17] + "\n|"+
				"sumAssure[18]:" + data[18] + "\n|"+
				"insureTerm[19]:" + data[19] + "\n|"+
				"loanTerm[20]:" + data[20] + "\n|"+
				"tempPolicyNo[21]:" + data[21] + "\n|"+
				"policyNo[22]:" + data[22] + "\n|"+
				"effectDate[23]:" + data[23] + "\n|"+
				"status[24]:" + data[24] + "\n|"+
				"statusDate[25]:" + data[25] + "\n|"+
				"reqDate[26]:" + data[26] + "\n|"+
				"receiveDate[27]:" + data[27] + "\n|"+
				"submitDate[28]:" + data[28] + "\n|"+
				"issueDate[29]:" + data[29] + "\n|"+
				"loanApproveDate[30]:" + data[30] + "\n|"+
				"payDate[31]:" + data[31] + "\n|"+
				"sumDay[32]:" + data[32] + "\n|"+
				"sellerBranch[33]:" + data[33] + "\n|"+
				"sellerCode[34]:" + data[34] + "\n|"+
				"sellerName[35]:" + data[35] + "\n|"+
				"acceptPolicyBy[36]:" + data[36] + "\n|"+
				"byUnw[37]:" + data[37] + 	"\n|"+
				"unwName[38]:" + data[38] + "\n|"+
				"appType[39]:" + data[39] + "\n|"+
				"firstPay[40]:" + data[40] + "\n|"+
				"interest[41]:" + data[41] + "\n|"+
				"loanInstallment[42]:" + data[42] + "\n|"+
				"causeAlert[43]:" + data[43] + "\n|"+
				"cancalProcess[44]:" + data[44] + "\n|"+
				"waitProcess[45]:" + data[45]);
		
		int column = 0;
		// Cells 0 to 45 take data[0] to data[45]. Dates at 0, 6, 23, 25 to 30 and 40 are formatted
		// with no blank check.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, data[3]);
		drawText(column++, row,  1 ,S_LEFT, data[4]);
		drawText(column++, row,  1 ,S_LEFT, data[5]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[6]));
		drawText(column++, row,  1 ,S_LEFT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		drawText(column++, row,  1 ,S_LEFT, data[10]);
		drawText(column++, row,  1 ,S_LEFT, data[11]);
		drawText(column++, row,  1 ,S_LEFT, data[12]);
		drawText(column++, row,  1 ,S_LEFT, data[13]);
		drawText(column++, row,  1 ,S_CENT, data[14]);
		// Indexes 15 to 18 are the numeric S_NUMBER cells, drawn after the loan contract number at
		// 14.
		drawText(column++, row,  0 ,S_NUMBER, data[15]);
		drawText(column++, row,  0 ,S_NUMBER, data[16]);
		drawText(column++, row,  0 ,S_NUMBER, data[17]);
		drawText(column++, row,  0 ,S_NUMBER, data[18]);
		drawText(column++, row,  1 ,S_CENT, data[19]);
		drawText(column++, row,  1 ,S_CENT, data[20]);
		drawText(column++, row,  1 ,S_CENT, data[21]);
		drawText(column++, row,  1 ,S_CENT, data[22]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_LEFT, data[24]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[27]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[28]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[29]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[30]));
		// payment date may be blank
		if(data[31].trim().length()!=0){
			// Reached only for a non-blank payment date, data[31]; a blank value leaves the cell
			// empty, as in the TCRB, BAF and CIMB rows.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[31]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[32]);
		// Seller branch at 33, seller name at 35, and indexes 38 and 39 pass through M.stou.
		// Seller code and the acceptance and underwriter fields at 34, 36 and 37 are drawn as
		// received.
		drawText(column++, row,  1 ,S_CENT, M.stou(data[33]));
		drawText(column++, row,  1 ,S_CENT, data[34]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[35]));
		drawText(column++, row,  1 ,S_CENT, data[36]);
		drawText(column++, row,  1 ,S_LEFT, data[37]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[38]));
		drawText(column++, row,  1 ,S_CENT, M.stou(data[39]));
		// data[40] is formatted as a date with no blank check. data[41] and data[42], under the
		// two titles that follow, are drawn as centred text rather than S_NUMBER.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[40]));
		
		drawText(column++, row,  1 ,S_CENT, data[41]);
		drawText(column++, row,  1 ,S_CENT, data[42]);
		
		// data[43] goes through M.stou when not blank, and a blank value gives an empty centred
		// cell. data[44] and data[45] below have no such check and always pass through M.stou.
		if(data[43].trim().length()!=0 && data[43]!= null){
			drawText(column++, row,  1 ,S_LEFT, M.stou(data[43]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[44]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[45]));
		
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one TOYOTA data row; returns the next row.
	 * </p>
	 */
	int printBodyTOYO(String data[],int row) throws Exception {
		System.out.println("TOYOTA DATA =");
		// Logs all 40 fields, one per line, in the same order the cells take them.
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"planCode[1]:" + data[1] + "\n|"+
				"financial product[2]:" + data[2] + "\n|"+
				"firstName[3]:" + data[3] + "\n|"+
				"lastName[4]:" + data[4] + "\n|"+
				"birthDate[5]:" + data[5] + "\n|"+
				"gender[6]:" + data[6] + "\n|"+
				"age[7]:" + data[7] + "\n|"+
				"idNo[8]:" + data[8] + "\n|"+
				"totalPrem[9]:" + data[9] + "\n|"+
				"sumAssure[10]:" + data[10] + "\n|"+
				"creditNo[11]:" + data[11] + "\n|"+
				"ia[12]:" + data[12] + "\n|"+
				"ia+sp[13]:" + data[13] + "\n|"+
				"balloon Amount[14]:" + data[14] + "\n|"+
				"premium CP[15]:" + data[15] + "\n|"+
				"insureTerm[16]:" + data[16] + "\n|"+
				"loanTerm[17]:" + data[17] + "\n|"+
				"tempPolicyNo[18]:" + data[18] + "\n|"+
				"policyNo[19]:" + data[19] + "\n|"+
				"effectDate[20]:" + data[20] + "\n|"+
				"status[21]:" + data[21] + "\n|"+
				"statusDate[22]:" + data[22] + "\n|"+
				"reqDate[23]:" + data[23] + "\n|"+
				"receiveDate[24]:" + data[24] + "\n|"+
				"submitDate[25]:" + data[25] + "\n|"+
				"issueDate[26]:" + data[26] + "\n|"+
				"loanApproveDate[27]:" + data[27] + "\n|"+
				"payDate[28]:" + data[28] + "\n|"+
				"sumDay[29]:" + data[29] + "\n|"+
				"sellerBranch[30]:" + data[30] + "\n|"+
				"sellerCode[31]:" + data[31] + "\n|"+
				"sellerName[32]:" + data[32] + "\n|"+
				"acceptPolicyBy[33]:" + data[33] + "\n|"+
				"byUnw[34]:" + data[34] + 	"\n|"+
				"unwName[35]:" + data[35] + "\n|"+
				"appType[36]:" + data[36] + "\n|"+
				"causeAlert[37]:" + data[37] + "\n|"+
				"cancalProcess[38]:" + data[38] + "\n|"+
				"waitProcess[39]:" + data[39]);
		
		int column = 0;
		// Passes through M.stou: the insured's names at 3 and 4, status at 21, seller branch and
		// seller name at 30 and 32, and the last three fields. Everything else is drawn as
		// received or as a date.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[3]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[4]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[5]));
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		// Cells 9, 10 and 12 to 15 are S_NUMBER. The contract number at 11, between them, stays
		// centred text.
		drawText(column++, row,  0 ,S_NUMBER, data[9]);
		drawText(column++, row,  0 ,S_NUMBER, data[10]);
		drawText(column++, row,  1 ,S_CENT, data[11]);
		drawText(column++, row,  0 ,S_NUMBER, data[12]);
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		drawText(column++, row,  0 ,S_NUMBER, data[14]);
		drawText(column++, row,  0 ,S_NUMBER, data[15]);
	
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, data[18]);
		drawText(column++, row,  1 ,S_CENT, data[19]);
		// Dates at 20 and 22 to 27 are formatted with no blank check. The payment date, data[28],
		// gets the blank check below.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[20]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[27]));
		// payment date may be blank
		if(data[28].trim().length()!=0){
			// Reached only for a non-blank payment date; in both branches column advances, keeping
			// the day count, data[29], in its own column.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[28]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}	
		drawText(column++, row,  1 ,S_CENT, data[29]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[30]));
		drawText(column++, row,  1 ,S_CENT, data[31]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[32]));
		drawText(column++, row,  1 ,S_LEFT, data[33]);
		drawText(column++, row,  1 ,S_CENT, data[34]);
		drawText(column++, row,  1 ,S_CENT, data[35]);
		drawText(column++, row,  1 ,S_LEFT, data[36]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[37]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[38]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[39]));
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one AMANAH or MICRO data row; returns the next row.
	 * </p>
	 */
	int printBodyAMNMICRO(String data[],int row) throws Exception {
		System.out.println("AMANAH && MICRO DATA =");
		// Logs all 39 fields. The tel field at 35 is the one extra field compared with COOP
		// records.
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"planCode[1]:" + data[1] + "\n|"+
				"productTypeCode[2]:" + data[2] + "\n|"+
				"firstName[3]:" + data[3] + "\n|"+
				"lastName[4]:" + data[4] + "\n|"+
				"birthDate[5]:" + data[5] + "\n|"+
				"gender[6]:" + data[6] + "\n|"+
				"age[7]:" + data[7] + "\n|"+
				"idNo[8]:" + data[8] + "\n|"+
				"creditNo[9]:" + data[9] + "\n|"+
				"ia[10]:" + data[10] + "\n|"+
				"ia+sp[11]:" + data[11] + "\n|"+
				"totalPrem[12]:" + data[12] + "\n|"+
				"sumAssure[13]:" + data[13] + "\n|"+
				"insureTerm[14]:" + data[14] + "\n|"+
				"loanTerm[15]:" + data[15] + "\n|"+
				"tempPolicyNo[16]:" + data[16] + "\n|"+
				"policyNo[17]:" + data[17] + "\n|"+
				"effectDate[18]:" + data[18] + "\n|"+
				"status[19]:" + data[19] + "\n|"+
				"statusDate[20]:" + data[20] + "\n|"+
				"reqDate[21]:" + data[21] + "\n|"+
				"receiveDate[22]:" + data[22] + "\n|"+
				"submitDate[23]:" + data[23] + "\n|"+
				"issueDate[24]:" + data[24] + "\n|"+
				"loanApproveDate[25]:" + data[25] + "\n|"+
				"payDate[26]:" + data[26] + "\n|"+
				"sumDay[27]:" + data[27] + "\n|"+
				"sellerBranch[28]:" + data[28] + "\n|"+
				"sellerCode[29]:" + data[29] + "\n|"+
				"sellerName[30]:" + data[30] + "\n|"+
				"acceptPolicyBy[31]:" + data[31] + "\n|"+
				"byUnw[32]:" + data[32] + 	"\n|"+
				"unwName[33]:" + data[33] + "\n|"+
				"appType[34]:" + data[34] + "\n|"+
				"tel[35]:" + data[35] + "\n|"+
				"causeAlert[36]:" + data[36] + "\n|"+
				"cancalProcess[37]:" + data[37] + "\n|"+
				"waitProcess[38]:" + data[38]);
		
		int column = 0;
		// For data[0] to data[34], the column order matches printBodyCOOP; data[35] then fills the
		// extra title. Passes through M.stou: the names at 3 and 4, status at 19, seller branch
		// and seller name at 28 and 30, and the last three fields.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[3]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[4]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[5]));
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		// Indexes 10 to 13, both loan amounts followed by premium and sum assured, are S_NUMBER
		// cells.
		drawText(column++, row,  0 ,S_NUMBER, data[10]);
		drawText(column++, row,  0 ,S_NUMBER, data[11]);
		drawText(column++, row,  0 ,S_NUMBER, data[12]);
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		
		drawText(column++, row,  1 ,S_CENT, data[14]);
		drawText(column++, row,  1 ,S_CENT, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[18]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[19]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[20]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		// payment date may be blank
		if(data[26].trim().length()!=0){
			// Reached only for a non-blank payment date, data[26]; a blank value gives an empty
			// cell with column still advanced.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[27]);
		drawText(column++, row,  1 ,S_CENT, M.stou(data[28]));
		drawText(column++, row,  1 ,S_CENT, data[29]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[30]));
		drawText(column++, row,  1 ,S_CENT, data[31]);
		drawText(column++, row,  1 ,S_CENT, data[32]);
		drawText(column++, row,  1 ,S_CENT, data[33]);
		drawText(column++, row,  1 ,S_CENT, data[34]);
		// data[35] is drawn left-aligned, as received, under the extra title.
		drawText(column++, row,  1 ,S_LEFT, data[35]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[36]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[37]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[38]));
		row++;
		return row;
	}
	
	
	/**
	 * <p>
	 * Draws one COOP data row; returns the next row.
	 * </p>
	 */
	int printBodyCOOP(String data[],int row) throws Exception {
		System.out.println("COOP DATA =");
		// Logs the 38 fields followed by a separator line, so consecutive records can be told
		// apart in the output.
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"planCode[1]:" + data[1] + "\n|"+
				"productTypeCode[2]:" + data[2] + "\n|"+
				"firstName[3]:" + data[3] + "\n|"+
				"lastName[4]:" + data[4] + "\n|"+
				"birthDate[5]:" + data[5] + "\n|"+
				"gender[6]:" + data[6] + "\n|"+
				"age[7]:" + data[7] + "\n|"+
				"idNo[8]:" + data[8] + "\n|"+
				"creditNo[9]:" + data[9] + "\n|"+
				"ia[10]:" + data[10] + "\n|"+
				"ia+sp[11]:" + data[11] + "\n|"+
				"totalPrem[12]:" + data[12] + "\n|"+
				"sumAssure[13]:" + data[13] + "\n|"+
				"insureTerm[14]:" + data[14] + "\n|"+
				"loanTerm[15]:" + data[15] + "\n|"+
				"tempPolicyNo[16]:" + data[16] + "\n|"+
				"policyNo[17]:" + data[17] + "\n|"+
				"effectDate[18]:" + data[18] + "\n|"+
				"status[19]:" + data[19] + "\n|"+
				"statusDate[20]:" + data[20] + "\n|"+
				"reqDate[21]:" + data[21] + "\n|"+
				"receiveDate[22]:" + data[22] + "\n|"+
				"submitDate[23]:" + data[23] + "\n|"+
				"issueDate[24]:" + data[24] + "\n|"+
				"loanApproveDate[25]:" + data[25] + "\n|"+
				"payDate[26]:" + data[26] + "\n|"+
				"sumDay[27]:" + data[27] + "\n|"+
				"sellerBranch[28]:" + data[28] + "\n|"+
				"sellerCode[29]:" + data[29] + "\n|"+
				"sellerName[30]:" + data[30] + "\n|"+
				"acceptPolicyBy[31]:" + data[31] + "\n|"+
				"byUnw[32]:" + data[32] + 	"\n|"+
				"unwName[33]:" + data[33] + "\n|"+
				"appType[34]:" + data[34] + "\n|"+
				"causeAlert[35]:" + data[35] + "\n|"+
				"cancalProcess[36]:" + data[36] + "\n|"+
				"waitProcess[37]:" + data[37] +  "\n|"+
				"_____________________");			
		int column = 0;
		// Cells follow data[0] to data[37]. Amounts at 10 to 13 are S_NUMBER, and dates at 0, 5,
		// 18 and 20 to 25 are formatted with no blank check. The names at 3 and 4 are drawn as
		// received, whereas the AMN and MICRO rows pass them through M.stou.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, data[3]);
		drawText(column++, row,  1 ,S_LEFT, data[4]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[5]));
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		drawText(column++, row,  0 ,S_NUMBER, data[10]);
		drawText(column++, row,  0 ,S_NUMBER, data[11]);
		drawText(column++, row,  0 ,S_NUMBER, data[12]);
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		drawText(column++, row,  1 ,S_CENT, data[14]);
		drawText(column++, row,  1 ,S_CENT, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[18]));
		drawText(column++, row,  1 ,S_LEFT, data[19]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[20]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		// payment date may be blank
		if(data[26].trim().length()!=0 ){
			// The payment date, data[26], is the only date in this row checked for blank before
			// formatting.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[27]);
		drawText(column++, row,  1 ,S_CENT, data[28]);
		drawText(column++, row,  1 ,S_CENT, data[29]);
		// Indexes 30, 33 and 35 to 37 pass through M.stou. data[32] and data[34] are drawn as
		// received.
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[30]));
		drawText(column++, row,  1 ,S_CENT, data[31]);
		drawText(column++, row,  1 ,S_LEFT, data[32]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[33]));
		drawText(column++, row,  1 ,S_CENT, data[34]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[35]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[36]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[37]));
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one NISSAN data row; returns the next row.
	 * </p>
	 */
	int printBodyNIS (String data[],int row) throws Exception {
		System.out.println("NISSAN DATA =");
		// Logs all 49 fields, followed by a separator line, before drawing.
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"policyNo[1]:" + data[1] + "\n|"+
				"contractNo[2]:" + data[2] + "\n|"+
				"firstName[3]:" + data[3] + "\n|"+
				"lastName[4]:" + data[4] + "\n|"+
				"idNo[5]:" + data[5] + "\n|"+
				"gender[6]:" + data[6] + "\n|"+
				"birthDate[7]:" + data[7] + "\n|"+
				"age[8]:" + data[8] + "\n|"+
				"addr[9]:" + data[9] + "\n|"+
				"province[10]:" + data[10] + "\n|"+
				"zipCode[11]:" + data[11] + "\n|"+
				"tel[12]:" + data[12] + "\n|"+
				"mobile[13]:" + data[13] + "\n|"+
				"totalPremium[14]:" + data[14] + "\n|"+
				"sumassure[15]:" + data[15] + "\n|"+
				"sumassure[16]:" + data[16] + "\n|"+
				"tempPolicyNo[17]:" + data[17] + "\n|"+
				"planCode[18]:" + data[18] + "\n|"+
				"planName[19]:" + data[19] + "\n|"+
				"status[20]:" + data[20] + "\n|"+
				"statusDate[21]:" + data[21] + "\n|"+
				"effectiveDate[22]:" + data[22] + "\n|"+
				"receiveDate[23]:" + data[23] + "\n|"+
				"submitDate[24]:" + data[24] + "\n|"+
				"reqDate[25]:" + data[25] + "\n|"+
				"issueDate[26]:" + data[26] + "\n|"+
				"loanFirstDueDate[27]:" + data[27] + "\n|"+
				"EndLoanDueDate[28]:" + data[28] + "\n|"+
				"payDate[29]:" + data[29] + "\n|"+
				"sumDay[30]:" + data[30] + "\n|"+
				"bookingDate[31]:" + data[31] + "\n|"+
				"notifyDate[32]:" + data[32] + "\n|"+
				"flatRate[33]:" + data[33] + "\n|"+
				"monthlyInstallmentVAT[34]:" + data[34] + "\n|"+
				"marketerName[35]:" + data[35] + "\n|"+
				"dealerCode[36]:" + data[36] + "\n|"+
				"nissanLoveAndCare[37]:" + data[37] + "\n|"+
				"campignCode[38]:" + data[38] + "\n|"+
				"campignName[39]:" + data[39] + "\n|"+
				"showroomName[40]:" + data[40] + "\n|"+
				"recalcPrem[41]:" + data[41] + "\n|"+
				"acceptPolicyBy[42]:" + data[42] + "\n|"+
				"byUnw[43]:" + data[43] + 	"\n|"+
				"unwName[44]:" + data[44] + "\n|"+
				"appType[45]:" + data[45] + "\n|"+
				"causeAlert[46]:" + data[46] + "\n|"+
				"cancalProcess[47]:" + data[47] + "\n|"+
				"waitProcess[48]:" + data[48] +  "\n|"+
				"_____________________");	
		int column = 0;
		// Cells follow data[0] to data[48]. The ID card number at 5 sits between the names and
		// gender, and the birth date is at 7, so this row shares no index layout with the other
		// banks.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, data[3]);
		drawText(column++, row,  1 ,S_LEFT, data[4]);
		drawText(column++, row,  1 ,S_CENT, data[5]);
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[7]));
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_LEFT, data[9]);
		drawText(column++, row,  1 ,S_LEFT, data[10]);
		drawText(column++, row,  1 ,S_CENT, data[11]);
		drawText(column++, row,  1 ,S_CENT, data[12]);
		drawText(column++, row,  1 ,S_CENT, data[13]);
		// Only premium and sum assured, at 14 and 15, and data[41] under RecalcPremium use
		// S_NUMBER. data[16], under OriginalTerms(month), is centred text.
		drawText(column++, row,  0 ,S_NUMBER, data[14]);
		drawText(column++, row,  0 ,S_NUMBER, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, data[18]);
		drawText(column++, row,  1 ,S_CENT, data[19]);
		drawText(column++, row,  1 ,S_LEFT, data[20]);
		// Dates at 21 to 27 are formatted with no length check.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[27]));
		// the following dates are drawn only when they have 8 characters
		if(data[28].trim().length()==8 && data[28]!= null ){
			// Reached only when data[28], under EndLoanDueDate, is exactly 8 characters after
			// trimming; any other length, blank included, gives an empty cell. The same test
			// guards data[29], the payment date, and data[31] and data[32], BookingDate and
			// NotifyDate. data[30], the day count, sits between them unchecked.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[28]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		if(data[29].trim().length()==8 && data[29]!= null ){
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[29]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[30]);
		if(data[31].trim().length()==8 && data[31]!= null ){
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[31]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		if(data[32].trim().length()==8 && data[32]!= null ){
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[32]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		// FlatRate, data[33], uses SM_NUMBER, whose format #,##0.000000 shows six decimal places.
		// This is the one cell in the class drawn with that style.
		drawText(column++, row,  0 ,SM_NUMBER, data[33]);
		// From here on, every text cell passes through M.stou: data[34] to data[48], except the
		// number at 41.
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[34]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[35]));
		drawText(column++, row,  1 ,S_CENT, M.stou(data[36]));
		drawText(column++, row,  1 ,S_CENT, M.stou(data[37]));
		drawText(column++, row,  1 ,S_CENT, M.stou(data[38]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[39]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[40]));
		drawText(column++, row,  0 ,S_NUMBER, data[41]);
		drawText(column++, row,  1 ,S_CENT, M.stou(data[42]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[43]));
		drawText(column++, row,  1 ,S_CENT, M.stou(data[44]));
		drawText(column++, row,  1 ,S_CENT, M.stou(data[45]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[46]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[47]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[48]));
		row++;
		return row;
	}
	
	/**
	 * <p>
	 * Draws one SGF data row; returns the next row.
	 * </p>
	 */
	int printBodySGF  (String data[],int row) throws Exception {
		System.out.println("SGF DATA =");
		// Logs only data[0] to data[25], up to the loan approval date. The remaining 13 fields are
		// drawn without being logged.
		System.out.println("dataDate[0]:" + data[0] + "\n|"+
				"planCode[1]:" + data[1] + "\n|"+
				"productTypeCode[2]:" + data[2] + "\n|"+
				"firstName[3]:" + data[3] + "\n|"+
				"lastName[4]:" + data[4] + "\n|"+
				"birthDate[5]:" + data[5] + "\n|"+
				"gender[6]:" + data[6] + "\n|"+
				"age[7]:" + data[7] + "\n|"+
				"idNo[8]:" + data[8] + "\n|"+
				"creditNo[9]:" + data[9] + "\n|"+
				"ia[10]:" + data[10] + "\n|"+
				"ia+sp[11]:" + data[11] + "\n|"+
				"totalPrem[12]:" + data[12] + "\n|"+
				"sumAssure[13]:" + data[13] + "\n|"+
				"insureTerm[14]:" + data[14] + "\n|"+
				"loanTerm[15]:" + data[15] + "\n|"+
				"tempPolicyNo[16]:" + data[16] + "\n|"+
				"policyNo[17]:" + data[17] + "\n|"+
				"effectDate[18]:" + data[18] + "\n|"+
				"status[19]:" + data[19] + "\n|"+
				"statusDate[20]:" + data[20] + "\n|"+
				"reqDate[21]:" + data[21] + "\n|"+
				"receiveDate[22]:" + data[22] + "\n|"+
				"submitDate[23]:" + data[23] + "\n|"+
				"issueDate[24]:" + data[24] + "\n|"+
				"loanApproveDate[25]:" + data[25]);	
		int column = 0;
		// Cells follow data[0] to data[38], in the same title order as AMN and MICRO. The names at
		// 3 and 4 and status at 19 pass through M.stou, amounts at 10 to 13 are S_NUMBER, and
		// dates at 0, 5, 18 and 20 to 25 are formatted with no blank check.
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[0]));
	
		drawText(column++, row,  1 ,S_CENT, data[1]);
		drawText(column++, row,  1 ,S_CENT, data[2]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[3]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[4]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[5]));
		drawText(column++, row,  1 ,S_LEFT, data[6]);
		drawText(column++, row,  1 ,S_CENT, data[7]);
		drawText(column++, row,  1 ,S_CENT, data[8]);
		drawText(column++, row,  1 ,S_CENT, data[9]);
		drawText(column++, row,  0 ,S_NUMBER, data[10]);
		drawText(column++, row,  0 ,S_NUMBER, data[11]);
		drawText(column++, row,  0 ,S_NUMBER, data[12]);
		drawText(column++, row,  0 ,S_NUMBER, data[13]);
		drawText(column++, row,  1 ,S_CENT, data[14]);
	
		drawText(column++, row,  1 ,S_CENT, data[15]);
		drawText(column++, row,  1 ,S_CENT, data[16]);
		drawText(column++, row,  1 ,S_CENT, data[17]);
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[18]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[19]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[20]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[25]));
		// payment date may be blank
		if(data[26].trim().length()!=0){
			// Reached only for a non-blank payment date, data[26]; a blank value gives an empty
			// cell.
			drawText(column++, row,  1 ,S_CENT, DateInfo.formatDate(1,data[26]));
		}else{
			drawText(column++, row,  1 ,S_CENT, "");
		}
		drawText(column++, row,  1 ,S_CENT, data[27]);
		
		// Seller branch at 28 and seller name at 30 pass through M.stou, and so do the last three
		// fields. Seller code, the acceptance and underwriter fields, and data[35] are drawn as
		// received.
		drawText(column++, row,  1 ,S_CENT, M.stou(data[28]));
		
		drawText(column++, row,  1 ,S_CENT, data[29]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[30]));
		drawText(column++, row,  1 ,S_CENT, data[31]);
		drawText(column++, row,  1 ,S_CENT, data[32]);
		drawText(column++, row,  1 ,S_LEFT, data[33]);
		drawText(column++, row,  1 ,S_CENT, data[34]);
		drawText(column++, row,  1 ,S_CENT, data[35]);
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[36]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[37]));
		drawText(column++, row,  1 ,S_LEFT, M.stou(data[38]));
		row++;
		return row;
	}
	
	
	/**
	 * Builds the four fonts and the twelve cell styles that drawText looks up through the S_ and
	 * SM_ constants. Every index from 0 to MAX_STYLE - 1 is assigned, so any constant of this
	 * class finds a style.
	 */
	@Override
	public void defineStyle()throws Exception{
		CreationHelper createHelper = book.getCreationHelper();
		// getFormat returns the workbook's index for the pattern and registers the pattern if it
		// is new. The six-decimal pattern is used only by SM_NUMBER; fmNone, fmRadix, fmDate and
		// fmNumber come from BankWorkbook.
		short fmRadix6  = createHelper.createDataFormat().getFormat("#,##0.000000");
		fontName = "AngsanaUPC";
		font = new Font[4];
		// font[0] and font[2] get identical arguments. font[3] differs from font[0] only in its
		// first argument, 18 instead of 16, and font[1] differs only by passing false.
		font[0] = getFont( (short) 16, true, (short) 8);
		font[1] = getFont( (short) 16, false, (short) 8);
		font[2] = getFont( (short) 16, true, (short) 8);
		font[3] = getFont( (short) 18, true, (short) 8);
		// Sized by MAX_STYLE, so the constants above can index it directly.
		style = new CellStyle[MAX_STYLE];

		// S_TABH uses the getTextStyle overload without the leading boolean, and its last short
		// argument is 47, where most other styles pass 9.
		style[S_TABH]  = getTextStyle (font[0], (short) 2 , (short) 47 , fmNone );
		style[S_LEFT]  = getTextStyle (true,font[1], (short) 1 , (short) 9 , fmNone );
		style[S_CENT]  = getTextStyle (true,font[1], (short) 2 , (short) 9 , fmNone );
		style[S_RIGHT] = getTextStyle (true,font[1], (short) 3 , (short) 9 , fmNone );
		// S_NUMBER repeats S_RIGHT's arguments except for the format, fmRadix. SM_INT and
		// SM_NUMBER below follow the same pattern, with fmNumber and the six-decimal format.
		style[S_NUMBER]= getTextStyle (true,font[1], (short) 3 , (short) 9 , fmRadix );
		style[S_DATE]  = getTextStyle (true,font[1], (short) 2 , (short) 9 , fmDate );
		// S_HEAD uses font[0] and S_SHEAD uses font[3], both centred. SM_DARK pairs font[3] with
		// 12 and SM_LIGHT pairs font[1] with 31 as the last short argument.
		style[S_HEAD]  = getTextStyle (true,font[0], (short) 2 , (short) 9 , fmNone );
		style[S_SHEAD] = getTextStyle (true,font[3], (short) 2 , (short) 9 , fmNone );
		style[SM_DARK] = getTextStyle (true,font[3], (short) 2 , (short) 12 , fmNone );
		style[SM_LIGHT] = getTextStyle (true,font[1], (short) 2 , (short) 31 , fmNone );
		style[SM_INT]   = getTextStyle (true,font[1], (short) 3 , (short) 9 , fmNumber );
		style[SM_NUMBER]= getTextStyle (true,font[1], (short) 3 , (short) 9 , fmRadix6 );		
	}

	/**
	 * Path that the four-argument constructor handed to saveBook. For the named co-op plans, it
	 * holds the re-encoded form of any non-ASCII characters. It is null after the two-argument
	 * constructor.
	 */
	public String getSavePath() {
		return savePath;
	}
}
