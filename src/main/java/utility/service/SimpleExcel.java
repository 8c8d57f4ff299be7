/*
 * Builds an Excel workbook through the JExcel API. The constructor creates it at a path, and
 * addSheet must run before any row method because every write goes to ws. Each header or data
 * method writes one row at currentRow and then moves down, so rows appear in call order and start
 * again at row 0 on each new sheet. Nothing reaches the file until saveToFile writes and closes
 * the workbook.
 */
package utility.service;

import java.io.File;
import java.io.IOException;

import jxl.CellView;
import jxl.Workbook;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import manit.M;

public class SimpleExcel {
	WritableSheet ws = null;
	CellView cell = null;
	WritableWorkbook workbook;
	int currentRow = 0;
	/**
	 * currentSheet is never changed here, so every addSheet asks for index 0 and a later sheet is
	 * placed before the earlier ones.
	 */
	int currentSheet = 0;
	int totalColumn = 0;
	public SimpleExcel(String filename) throws IOException {
		//-- Create the Excel workbook at the given path
		workbook = Workbook.createWorkbook(new File(filename));
	}

	public void addSheet(String name){
		ws = workbook.createSheet(name, currentSheet);
		currentRow = 0;
	}
	public void addHeaderReport(String text,int totalColumn) throws Exception{
		this.totalColumn = totalColumn;
		// Merges columns 0 through totalColumn inclusive, so totalColumn 5 spans six cells of the
		// current row, A to F, with the centred title in the first of them.
		ws.mergeCells(0, currentRow, this.totalColumn, currentRow);
		WritableFont font = getFont("Angsana New", 16, true, false, jxl.format.Colour.BLACK);
		WritableCellFormat fontFormat = new WritableCellFormat(font);
		fontFormat.setAlignment(jxl.format.Alignment.CENTRE);
		ws.addCell(new Label(0, currentRow, text, fontFormat));
		currentRow++;
	}
	public void setColumnHeader(String[] data,int[] width) throws Exception{
		totalColumn = data.length;
		WritableFont font = getFont("Angsana New", 16, true, false, jxl.format.Colour.BLACK);
		WritableCellFormat fontFormat = new WritableCellFormat(font);
		fontFormat.setBackground(jxl.format.Colour.WHITE);
		fontFormat.setAlignment(jxl.format.Alignment.CENTRE);
		
		for (int i = 0;i<data.length;i++){
			// width must hold at least as many entries as data, or indexing it throws; each width
			// sets the column view of the same index.
			ws.setColumnView(i, width[i]);
			ws.addCell(new Label(i, currentRow, data[i],fontFormat));
		}
		currentRow++;
	}
	public void setColumnHeader(String[] data,int[] width,java.awt.Color c) throws Exception{
		totalColumn = data.length;
		WritableFont font = getFont("Angsana New", 16, true, false, jxl.format.Colour.BLACK);
		WritableCellFormat fontFormat = new WritableCellFormat(font);
		// This overload fills the header cells yellow and otherwise matches the white-background
		// version above.
		fontFormat.setBackground(jxl.format.Colour.YELLOW);
		fontFormat.setAlignment(jxl.format.Alignment.CENTRE);
		
		for (int i = 0;i<data.length;i++){
			ws.setColumnView(i, width[i]);
			ws.addCell(new Label(i, currentRow, data[i],fontFormat));
		}
		currentRow++;
	}
	public void addColumnData(String[] data) throws Exception{
		for (int i = 0;i<data.length;i++){
			// Cells get the default format, not the 14-point font used by the other overload.
			ws.addCell(new Label(i, currentRow, data[i]));
		}
		currentRow++;
	}
	public void addColumnData(String[] data,java.awt.Color c) throws Exception{
		WritableFont basefont = getFont("Angsana New", 14, false, false, jxl.format.Colour.BLACK);
		for (int i = 0;i<data.length;i++){
			// %%%12345 = integer 12345, %D%1234.5 = decimal 1234.5, anything else = text
        	if (data[i].trim().length()>3 && data[i].substring(0,3).compareTo("%%%") == 0){
				WritableCellFormat fontFormat = new WritableCellFormat(basefont);
				jxl.write.Number number = new jxl.write.Number(i, currentRow, Integer.parseInt(data[i].substring(3)), fontFormat);
				ws.addCell(number);
        	}else if (data[i].trim().length()>3 && data[i].substring(0,3).compareTo("%D%") == 0){ // format two digits % floating point
				String key = "#,###.##";
				String money = data[i].substring(3);
				int pos = money.indexOf(".");
				//money = xxxx.0
				if (pos >= 0 && M.cmps(money.substring(pos+1),"0") == 0){
					key = "#,###.00";
				}
				jxl.write.NumberFormat nf = new jxl.write.NumberFormat(key);
				WritableCellFormat fontFormat = new WritableCellFormat(basefont, nf);
				jxl.write.Number number = new jxl.write.Number(i, currentRow, Double.parseDouble(data[i].substring(3)),fontFormat);
				ws.addCell(number);
        	}else{
				WritableCellFormat fontFormat = new WritableCellFormat(basefont);
				ws.addCell(new Label(i, currentRow, data[i],fontFormat));
			}
		}
		currentRow++;
	}
	public void saveToFile() throws Exception{
		// Call this once, after the last row; write comes before close.
		workbook.write();
		workbook.close();
	}
	// Ex : getFont("Angsana New", 16, true, false, Colour.BLACK)
	public WritableFont getFont(String name, int ptSize, boolean useBold, 
			boolean useItalic, Colour textColour) throws Exception{
		WritableFont wf = new WritableFont(WritableFont.createFont(name));
		wf.setBoldStyle(useBold ? WritableFont.BOLD : WritableFont.NO_BOLD);
		wf.setColour(textColour);
		wf.setItalic(useItalic);
		wf.setPointSize(ptSize);
		return wf;
	}
}
