/*
 * Builds an .xlsx workbook through Apache POI for subclasses that supply their own fonts and
 * styles. The constructor creates the workbook, registers the number, two-decimal and date
 * formats, then calls defineStyle so that style is filled before any cell is drawn. Cell, row,
 * print and grouping calls act on the current sheet, which newSheet or activeSheet chooses and
 * which is held in sheet and sheetIndex. drawText and drawDate pick a style by its index in style,
 * and saveBook writes the result to a file or stream.
 */
package utility.adc;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import manit.M;
import manit.MasicOutputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import utility.support.DateInfo;

abstract public class XBankWorkbook {
	protected XSSFWorkbook book;
	protected Sheet sheet;
	protected Font[] font;
	/**
	 * Filled by the subclass in defineStyle; drawText and drawDate index it by position.
	 */
	protected CellStyle[] style;

	protected String fontName;
	/**
	 * Format indices for getTextStyle; fmNone is -1, so no format is applied.
	 */
	protected short fmNone;
	protected short fmNumber;
	protected short fmRadix;
	protected short fmDate;

	/**
	 * Declared int, so a cast to short is needed to pass them as paperType.
	 */
	public static int A4 = 9;
	public static int A4_ROTATE = 77;
	
	/**
	 * Stays -1 until a sheet is chosen; print-area and repeating-row calls use this index, not
	 * sheet.
	 */
	private int sheetIndex = -1;

	// =============================================== Constructor ========

	public XBankWorkbook() throws Exception {

		book = new XSSFWorkbook();

		CreationHelper fh = book.getCreationHelper();

		fmNone = -1;
		fmNumber = fh.createDataFormat().getFormat("#,##0");
		fmRadix = fh.createDataFormat().getFormat("#,##0.00");
		fmDate = fh.createDataFormat().getFormat("DD/MM/YYYY");

		// Runs inside the superclass constructor, before subclass field initializers and the
		// subclass constructor body, so defineStyle sees those fields at their defaults; fontName
		// is still null unless defineStyle assigns it before calling getFont.
		defineStyle();
	}

	abstract public void defineStyle() throws Exception;
	
	/**
	 * Moves only sheetIndex; cell writes keep going to the sheet held in sheet.
	 */
	public void goToPage( int offset) {
		sheetIndex = offset;	
	}
	
	public void activeSheet( int offset) {
		sheetIndex = offset;
		book.setActiveSheet(offset);
		sheet = book.getSheetAt(offset);
	}

	/**
	 * Steps from "A" no times, so 0 gives "A". "Z" jumps to "AA", a two-letter name ending in Z
	 * becomes M.inc of its first letter plus "A", and other steps use M.inc.
	 */
	public String getColName(int no) {
		String col = "A";

		for (int n = 0; n < no; n++) {
			if (col.compareTo("Z") == 0) {
				col = "AA";
			} else if ((col.length() == 2) && (col.charAt(1) == 'Z')) {
				col = M.inc(col.substring(0, 1)) + "A";
			} else {
				col = M.inc(col);
			}
		}
		return col;
	}

	// ============================================== Sheet =================

	public void setColumnWidth(int[] width) {

		for (int c = 0; c < width.length; c++) {

			// Widths are in 1/256ths of a character, so 12 becomes 3072; entry c sets column c.
			sheet.setColumnWidth(c, width[c] * 256);
		}
	}

	// ================================================= Row ===============

	public void setRowHeight(int row, short height) {
		// The row must already exist, or getRow returns null; height is in twips, so 400 is 20
		// points.
		sheet.getRow( row ).setHeight( height);

	}

	// ====================================== Column =============================

	
	public void mergeCell(int col1, int row1, int col2, int row2) throws Exception {

			// CellRangeAddress takes rows first, so the column-first arguments are reordered here.
			sheet.addMergedRegion( new CellRangeAddress( row1, row2, col1, col2) );
		}
	

	// ======================================= Data ===============================

	public void drawDate( int col, int row, int colType, int colStyle, String val) throws Exception {

			Cell cell = getCell( col, row);
			cell.setCellStyle( style[ colStyle] );

			// When M.itis(val, '0') holds, the cell stays blank but keeps the style.
			if( M.itis( val, '0')) {
				cell.setCellType( Cell.CELL_TYPE_BLANK );

			} else {

				cell.setCellType( colType );
				cell.setCellValue( DateInfo.formatDate( 1, DateInfo.toAD(val) ));
			}
		}

	public void drawText( int col, int row, int colType, int font, String val) throws Exception {

			Cell cell = getCell(col, row);
			cell.setCellType( colType);

			cell.setCellType( colType);
			// The font argument selects an entry of style.
			cell.setCellStyle( style[ font] );

			// Double.parseDouble rejects text such as "1,234" or "" with NumberFormatException;
			// formula text goes in without a leading '='.
			if( colType == Cell.CELL_TYPE_NUMERIC) {
				cell.setCellValue( Double.parseDouble( val) );

			} else if( colType == Cell.CELL_TYPE_FORMULA) {
				cell.setCellFormula( val );

			} else {
				cell.setCellValue( val);
			}
		}

	protected Cell getCell(int col, int row) {
		// The row is reused, but createCell makes a new cell on each call, replacing any cell at
		// that column.
		Row r = sheet.getRow(row);
		if (r == null) {
			r = sheet.createRow(row);
		}
		return r.createCell(col);
	}

	protected CellStyle getTextStyle(Font f, short align, short color,	short dataFormat) throws Exception {
		return getTextStyle( false, f, align, color, dataFormat);

	}

	protected CellStyle getTextStyle(boolean box, Font f, short align, short color,	short dataFormat) throws Exception {

		CellStyle cs = book.createCellStyle();
		cs.setFont(f);
		cs.setAlignment( align );
		cs.setVerticalAlignment( (short) 1 );
		cs.setFillPattern( (short) 1 );
		cs.setFillForegroundColor( color );

		// A negative format such as fmNone keeps the default format.
		if( dataFormat >= 0) {
			cs.setDataFormat( dataFormat );
		}
		if( box) {
			cs.setBorderLeft( (short) 1);
			cs.setBorderRight( (short) 1);
			cs.setBorderTop( (short) 1);
			cs.setBorderBottom( (short) 1);
		}
		return cs;
	}

	// ================================= Font Info ===============
	
	protected Font getFont(short fontSize, boolean bold, short color) {
		Font f = book.createFont();
		f.setFontHeightInPoints(fontSize);
		f.setFontName( fontName );
		f.setBoldweight(( bold ) ? Font.BOLDWEIGHT_BOLD : Font.BOLDWEIGHT_NORMAL );
		f.setColor(color);
		return f;
	}

	// ========================================= page ===============================


	public void newSheet(String sheetName) throws Exception {

		sheet = book.createSheet( sheetName);
		sheetIndex = book.getSheetIndex(sheet);

	}

	public void setByScale(boolean vertical, short paperType, short size) {
		PrintSetup ps = sheet.getPrintSetup();
		ps.setPaperSize( paperType);
		ps.setLandscape( vertical );
		ps.setScale(size);

		System.out.println("SCALE : " + ps.getScale());
	}

	public void setNoOfPage(boolean vertical, short paperType, int noPage) {
		PrintSetup ps = sheet.getPrintSetup();
		ps.setPaperSize( paperType);
		ps.setLandscape( vertical );

		// ================= 4 lines below is setting when set NumberofPage Sheet.
		if (noPage > 0) {
			sheet.setFitToPage(true);
			sheet.setAutobreaks(true);
			ps.setFitHeight((short) noPage);
			ps.setFitWidth((short) 1);

		} else {
			ps.setFitWidth((short) 1);
		}

		System.out.println("SCALE : " + ps.getScale());
	}

	// page center horizontal
	public void centerHorizontal() {
		sheet.setHorizontallyCenter(true);
	}

	public void centerOfPage() {
		sheet.setHorizontallyCenter(true);
		sheet.setVerticallyCenter(true);
	}

	public void setPrintArea( int col1, int col2, int row1, int row2) {
		// Targets sheetIndex, which after goToPage can differ from the sheet that cell writes use.
		book.setPrintArea(sheetIndex, col1, col2, row1, row2 );
	}
	
	public void setPrintArea(String range ) {
		book.setPrintArea(sheetIndex, range );
	}
	// print title on every page

	public void setRepeatingRowsAndColumns(int col1, int col2, int row1, int row2) {
		book.setRepeatingRowsAndColumns(sheetIndex, col1, col2, row1, row2);
	}

	// ================================================ save ==================================
	
	public void saveBook( String fileName ) throws Exception {
		OutputStream out = getOutputStream( fileName);
		try {
			book.write( out );
		} finally {
			out.close();
		}
	}
	
	public void saveBook( OutputStream out ) throws Exception {

		// Closes the caller's stream after a successful write; if write throws, the stream stays
		// open.
		book.write( out );
		out.close();

	}

	public void protectSheet( String pwd ) {
		sheet.protectSheet( pwd);
	}
	
	protected OutputStream getOutputStream(String fileName) throws Exception {
		// An '@' after the first character, as in "a@b", selects MasicOutputStream; otherwise a
		// plain file is opened.
		if( fileName.indexOf( "@") > 0) {
			return new MasicOutputStream(fileName);

		}
		return new FileOutputStream(fileName);

	}

	// 0 monthly, 1 annual, 2 semiannual, 4 quarter, other codes returned unchanged

	public String modeRpt(String modeRpt) {
		String val = modeRpt;

		// Only the first character counts, so "12" gives "A"; an empty string throws
		// StringIndexOutOfBoundsException.
		switch (modeRpt.charAt(0)) {
		case '0':
			val = "M";
			break;
		case '1':
			val = "A";
			break;

		case '2':
			val = "S";
			break;
		case '4':
			val = "Q";
			break;
		}
		return val;
	}

	// list holds pairs of (rowFrom, rowTo)
	public void groupRow(ArrayList<String> group) throws Exception {
		int i;

		// An odd count is rejected before any row is grouped; an empty list groups nothing.
		if( group.size() % 2 != 0) {
			throw new Exception( "Error size arryList of groupRow");
		}
		for( i=0 ; i < group.size(); i+=2) { 
			groupRow( M.ctoi( group.get(i)), M.ctoi( group.get(i+1)) );
		}
	}

	public void groupRow(int rowFrom, int rowTo) {

		sheet.groupRow(rowFrom, rowTo);
		sheet.setRowGroupCollapsed(rowFrom, true);

	}
}
