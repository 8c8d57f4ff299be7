/*
 * Shared base for Excel drawing classes: it holds the workbook, the output file name and the
 * number format, which subclasses fill in, plus helpers to format dates and to restyle cells as
 * money or percentages. Both style helpers clone the cell's current style once for each source
 * style index and cache the result in their own table. They need momFormat to be set before they
 * are used.
 */
package utility.adc.excel.tlp;

import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public abstract class BillingPaymentDrawingHelper {
	
	protected String filename;
	protected ExtendWorkBook book;
	protected HSSFDataFormat momFormat;
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	
	/**
	 * Null or blank input, or input that M.itis matches against '0', gives an empty string; other
	 * values go through DateInfo.toAD before formatting.
	 */
	protected String convertToFormatAD(String tmpDate) {
		if (tmpDate == null)
			return "";
		if (M.itis(tmpDate, '0') || tmpDate.trim().length() == 0)
			return "";
		return DateInfo.formatDate(1, DateInfo.toAD(tmpDate));
	}
	
	public String getFileName() {
		return filename;
	}
	
	protected HSSFCell getCell(int sheet, int row, int col) {
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	protected int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	protected void setCellStylePercen(HSSFCell myCell) {
		Short key = Short.valueOf(myCell.getCellStyle().getIndex());
		HSSFCellStyle my_cs = (HSSFCellStyle)percenStyles.get(key);
		if(my_cs == null) {
			my_cs = book.getWorkbook().createCellStyle();
			my_cs.cloneStyleFrom(myCell.getCellStyle());
			my_cs.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, my_cs);
		}
		myCell.setCellStyle(my_cs);
	}

	protected void setCellStyleMoney(HSSFCell myCell) {
		Short key = Short.valueOf(myCell.getCellStyle().getIndex());
		HSSFCellStyle my_cs = (HSSFCellStyle)moneyStyles.get(key);
		if(my_cs == null) {
			my_cs = book.getWorkbook().createCellStyle();
			my_cs.cloneStyleFrom(myCell.getCellStyle());
			my_cs.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, my_cs);
		}
		myCell.setCellStyle(my_cs);
	}
	
}
