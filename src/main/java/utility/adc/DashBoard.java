/*
 * Resolves workbook defined names to single cells and reads or writes them with Apache POI. Each
 * name helper parses the name's refers-to formula into a CellReference, so the name must point at
 * one cell whose row and cell already exist, since POI's getRow and getCell return null otherwise.
 * Reads end in a getCellByType overload that turns a cell or evaluated value into text.
 */
package utility.adc;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.CellReference;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Sheet;

import utility.support.DateInfo;

public abstract class DashBoard {

	/**
	 * Returns YM, then DateInfo.lastDayOfMonth for the first day of each earlier month of that
	 * year, newest first, so the array length equals the month number. Example: "202403" gives YM,
	 * then results for 20240201 and 20240101; a January YM gives only itself.
	 */
	protected String [] getDates(String YM) {
		String dates="";
		int m = Integer.parseInt(YM.substring(4,6));
		String y = YM.substring(0,4);
		dates +=YM;
		for(int i =m-1;i>0;i--){
			if (dates.length()!=0) dates +="//";
			String lastDate = DateInfo.lastDayOfMonth(y+M.setlen(i+"",2)+"01");
			dates +=lastDate;
		}
		return dates.split("//");
	}
	
	/**
	 * The row and column come from the name, but the sheet is the one passed in. Values that
	 * M.numeric accepts are stored as numbers via Double.valueOf, the rest as text.
	 */
	protected void setValueByNameRef(String val,String nameRange,
			HSSFWorkbook wb,String sheetName) {
		CellReference cellRef = new CellReference(wb.getName(
				nameRange).getRefersToFormula());
		if (M.numeric(val)){
			wb.getSheet(sheetName).getRow(
					cellRef.getRow())
					.getCell((int) cellRef.getCol())
					.setCellValue(Double.valueOf(val));
		}else{
			wb.getSheet(sheetName).getRow(
					cellRef.getRow())
					.getCell((int) cellRef.getCol())
					.setCellValue(val);			
		}
	}
	
	protected void setFormulaByNameRef(String formula,String nameRange,
			HSSFWorkbook wb,String sheetName) {
		CellReference cellRef = new CellReference(wb.getName(
				nameRange).getRefersToFormula());
		wb.getSheet(sheetName).getRow(
				cellRef.getRow())
				.getCell((int) cellRef.getCol())
				.setCellFormula(formula);
	}
	
	/**
	 * getCellRefParts yields sheet, one-based row and column letters, so this rebuilds A1 text
	 * without the sheet, e.g. a name on Data!$C$5 gives C5.
	 */
	protected String getAlphaRangeByName(HSSFWorkbook wb,String nameRange) {
		CellReference crCellRef = new CellReference(wb.getName(
				nameRange).getRefersToFormula());
		String [] adc=crCellRef.getCellRefParts();
		return adc[2]+adc[1];
	}
	protected String getAlphaRangeLowerByName(HSSFWorkbook wb,String nameRange) {
		CellReference crCellRef = new CellReference(wb.getName(
				nameRange).getRefersToFormula());
		String [] adc=crCellRef.getCellRefParts();
		return adc[2]+M.addnum(adc[1],"1");
	}
	/**
	 * Same column, row one above: C5 gives C4.
	 */
	protected String getAlphaRangeUpperByName(HSSFWorkbook wb,String nameRange) {
		CellReference crCellRef = new CellReference(wb.getName(
				nameRange).getRefersToFormula());
		String [] adc=crCellRef.getCellRefParts();
		int r =Integer.parseInt(adc[1])-1;
		if (r<0) r=0;
		return adc[2]+r;
	}

	protected int getRowOfName(HSSFWorkbook wb,String title) {
		CellReference cellRef = new CellReference(wb.getName(
				title).getRefersToFormula());
		return cellRef.getRow();
	}
	
	protected int getColOfName(HSSFWorkbook wb,String title) {
		CellReference cellRef = new CellReference(wb.getName(
				title).getRefersToFormula());
		return (int) cellRef.getCol();
	}
	
	protected HSSFSheet getSheetByName(HSSFWorkbook wb,String title) {
		return wb.getSheet(wb.getName(
				title).getSheetName());
	}
	
	/**
	 * Unlike getValueByName, this returns a formula cell's computed result, not its formula text.
	 * A new evaluator is built on each call, and a null evaluation result becomes an empty string.
	 */
	protected String getCellFormulaValueByName(HSSFWorkbook wb,String title) {
		Sheet sheet=getSheetByName(wb,title);
		int r=getRowOfName(wb,title);
		int c=getColOfName(wb,title);

		Cell a1 = sheet.getRow(r).getCell(c);
		CreationHelper crInfo = wb.getCreationHelper();
		FormulaEvaluator evaluator = crInfo.createFormulaEvaluator();
		CellValue cellValue = evaluator.evaluate(a1);
		if (cellValue == null) return "";
		return getCellByType(cellValue,cellValue.getCellType());
	}

	/**
	 * No formula case is needed, since an evaluated value is never a formula. A number whose
	 * Double text is in exponent form is cut to a whole long: 12345678.9 prints as 1.23456789E7
	 * and returns 12345678, while 12.5 stays 12.5 and 100 gives 100.0.
	 */
	protected String getCellByType(CellValue cellValue,int type) {
		switch (type) {
		case Cell.CELL_TYPE_NUMERIC:
			 return  (cellValue.getNumberValue()+"").toUpperCase().indexOf("E")>=0?new Double(cellValue.getNumberValue()).longValue()+"":cellValue.getNumberValue()+"";
		case Cell.CELL_TYPE_STRING:
			return  cellValue.getStringValue();
		case Cell.CELL_TYPE_BLANK:
			return  cellValue.getStringValue();
		case Cell.CELL_TYPE_BOOLEAN:
			return  cellValue.getBooleanValue()+"";
		case Cell.CELL_TYPE_ERROR:
			 return cellValue.getErrorValue()+"";
		default:
			 return "";
		}
	}

	protected String getValueByName(HSSFWorkbook wb,String title) {
		HSSFSheet sheet=getSheetByName(wb,title);
		int r=getRowOfName(wb,title);
		int c=getColOfName(wb,title);

		HSSFCell a1 = sheet.getRow(r).getCell(c);
		return getCellByType(a1,a1.getCellType());
	}
	
	/**
	 * title is plain A1 text such as B3, read on the given sheet rather than through a defined
	 * name.
	 */
	protected String getValueByAlpha(HSSFSheet ws,String title){
		CellReference cellRef = new CellReference(title);
		HSSFCell cell = ws.getRow(cellRef.getRow())
				.getCell((int) cellRef.getCol());
		return getCellByType(cell,cell.getCellType());
	}
	
	/**
	 * Numbers are handled as in the CellValue overload, but a formula cell returns its formula
	 * text, not its result, and an error cell returns its error code as a decimal number.
	 */
	protected String getCellByType(HSSFCell cell,int type) {
		switch (type) {
		case Cell.CELL_TYPE_NUMERIC:
			 return  (cell.getNumericCellValue()+"").toUpperCase().indexOf("E")>=0?new Double(cell.getNumericCellValue()).longValue()+"":cell.getNumericCellValue()+"";
		case Cell.CELL_TYPE_STRING:
			return  cell.getStringCellValue();
		case Cell.CELL_TYPE_FORMULA:
			return  cell.getCellFormula();
		case Cell.CELL_TYPE_BLANK:
			return  cell.getStringCellValue();
		case Cell.CELL_TYPE_BOOLEAN:
			return  cell.getBooleanCellValue()+"";
		case Cell.CELL_TYPE_ERROR:
			 return cell.getErrorCellValue()+"";
		default:
			 return "";
		}
	}

}
