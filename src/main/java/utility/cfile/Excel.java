/*
 * Wraps a JExcelAPI writable workbook created at a file path and adds date, number and label cells
 * to its current sheet. newSheet must be called before any draw call, since sheet stays null until
 * then; each sheet is inserted at the next index, so sheets keep creation order. Overloads without
 * a format argument use the one given to setFormat, which is null if never set.
 */
package utility.cfile;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import jxl.Workbook;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import manit.M;

public class Excel {
	private WritableWorkbook workbook;
	private WritableSheet sheet;
	private int sheetIndex;
	private WritableCellFormat format;
	
	public Excel(String alias) throws Exception {
		this.workbook = Workbook.createWorkbook( new File(alias) );
		this.sheetIndex = 0;
	}
	
	public void setFormat(WritableCellFormat format) {
		this.format = format;
	}
	
	public void addDate(int x, int y, String date) throws Exception {
		this.drawDate(x, y, date, this.format);
	}
	
	public void drawDate(int x, int y, String date, WritableCellFormat f) throws Exception {
		Calendar c = Calendar.getInstance();
		// The date is yyyymmdd with the month made zero-based; hours, minutes and seconds keep the
		// current time.
		c.set( M.ctoi( date.substring(0, 4) ), M.ctoi( date.substring(4, 6) ) - 1, 
				M.ctoi( date.substring(6) ) );
		Date d = new Date( c.getTimeInMillis() );
		// x is the column and y the row, as JExcelAPI cell constructors expect.
		DateTime dt = new DateTime(x, y, d, f);
		this.sheet.addCell(dt);
	}
	
	public void drawNumber(int x, int y, float value) throws Exception {
		this.drawNumber(x, y, value, this.format);
	}
	
	public void drawNumber(int x, int y, float value, WritableCellFormat f) throws Exception {		
		jxl.write.Number n = new jxl.write.Number(x, y, value, f);
		this.sheet.addCell(n);
	}
	
	public void drawLabel(int x, int y, String value) throws Exception {
		this.drawLabel(x, y, value, this.format);
	}
	
	public void drawLabel(int x, int y, String value, WritableCellFormat f) throws Exception {		
		Label label = new Label(x, y, value, f);
		this.sheet.addCell(label);
	}
	
	public void newSheet(String name) throws Exception {
		this.sheet = this.workbook.createSheet(name, this.sheetIndex);
		this.sheetIndex++;
	}
}
