/*
 * Writes lists of Hashtable records into an .xls workbook, one sheet per group, then saves it
 * under a name built from the booking month. generateDiff stores the month, then calls drawSheet
 * twice on the credit list (and, if asked, twice on the health list): once keeping records whose
 * dataStatus is "M" and once keeping the rest. drawSheet creates and activates the sheet, writes
 * the header row from head, then one row per kept record. Money and percent cells get cloned
 * styles with a number format, cached by source style index across all sheets of the one workbook.
 * saveExcel runs last and records the file name.
 */
package utility.adc.excel.tlp.toyota;

import java.util.Hashtable;
import java.util.List;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.support.DateInfo;

public class DrawRptDiffRaw {
	public final static String XLS = "XLS";
	/**
	 * saveExcel replaces {DATE} with a three-letter English month, a space and the four-digit AD
	 * year.
	 */
	public static String XLS_PATH = "Diff Raw Report_{DATE}.xls"; 
	
	/**
	 * Null until saveExcel has run.
	 */
	private String filename;
	private TOYOTATemplate book;

	/**
	 * Header text in column order; drawBody writes the same keys in the same order, so a column
	 * change must be made in both places. The last header names a column filled from
	 * RawFileStatus.getStatusTH of dataStatus, not from a key of that name.
	 */
	public static final String[] head = { "NotifyDate2", "Branch Code",
			"Application Number", "Title Thai Name", "Customer Name",
			"ID Number", "Birth Date", "Gendor Code", "Ins Eff Date",
			"Finance Amount", "HP Amount", "Finance Rate", "Contract Term",
			"Premium2", "Address Line1", "Address Line2", "Address Line3",
			"Address Line4", "Post Code", "MobilePhone", "HomePhone",
			"OFFPhone", "AO_NAME", "dealer_name", "Contract Number", "FirstDue",
			"Remark", "ALP_TERM", "FINANCIAL_PRODUCT", "BALLOON_AMOUNT",
			"FIRST_INSTALLMENT", "SECOND_INSTALLMENT", "LAST_DUE_DATE", "AGE",
			"Premium_HP", "Premium_CP", "Total_Premium", "INS_COMPANY",
			"APPLICATION_TYPE", "ASSET_CONDITION_DSC", "ASSET_MAKE_DSC",
			"ASSET_MODEL_DSC", "Vin_Nbr", "Engine_Nbr", "app_date_in",
			"Mark_up_rate","Match_File_Approve_Loan_Status"};
	/**
	 * Replaced by a fresh workbook data format on each drawSheet call; the style setters use it to
	 * look up format indexes.
	 */
	private HSSFDataFormat dataFormat;
	
	/**
	 * saveExcel appends "01" and converts it with DateInfo.toAD, then reads characters 0-3 as the
	 * year and 4-5 as the month, so it must be set before saving.
	 */
	private String monthBook;
	
	/**
	 * Maps the string form of a source cell-style index to its money-formatted clone, so cells
	 * sharing a base style share one new style instead of each creating one; .xls workbooks allow
	 * only a limited number of styles.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	
	/**
	 * If the template cannot be built, the stack trace is printed and the JVM exits with status 1,
	 * so callers never receive a half-built instance.
	 */
	public DrawRptDiffRaw() {
		try{
			book = new TOYOTATemplate();
		}catch(Exception e){
			e.printStackTrace();
			System.exit(1);
		}
		
	}

	/**
	 * Returns false when a header or body cannot be drawn, or when saving fails. Errors are
	 * printed before false is returned.
	 */
	public boolean generateDiff(String monthBook, List creditUnsuccess, List healthUnsuccess,boolean drawHealth) {
		// Stored first because saveExcel, reached only at the end, derives the file name from it.
		this.monthBook = monthBook;
		
		try {
			// The credit list is passed to both credit calls; drawBody splits it by dataStatus, so
			// it must contain matched and unmatched records alike.
			if(drawSheet("Credit_Unsuccess",false,creditUnsuccess)==false){
				return false;
			}
			
			if(drawSheet("Credit_Success",true,creditUnsuccess)==false){
				return false;
			}
			
			// Without drawHealth the health list is not read at all.
			if(drawHealth==true){
				if(drawSheet("Health_Unsuccess",false,healthUnsuccess)==false){
					return false;
				}
				
				if(drawSheet("Health_Success",true,healthUnsuccess)==false){
					return false;
				}
			}
			
			saveExcel();
		
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Returns false when header or body drawing reports failure; exceptions from creating or
	 * looking up the sheet propagate to generateDiff.
	 */
	private boolean drawSheet(String sheetName,boolean flagDrawSuccess,List list)throws Exception{
		book.newSheet(sheetName);
		HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
		
		dataFormat= book.getWorkbook().createDataFormat(); 
		sheet.setDisplayGridlines(false);
		// The sheet is made active before drawing because drawBody finds the cell to restyle
		// through getActiveSheetIndex; without this the style setters would read cells from
		// another sheet.
		book.getWorkbook().setActiveSheet(book.getWorkbook().getSheetIndex(sheetName));
		
		if(!drawHeader())return false;
		if(!drawBody(list,flagDrawSuccess))return false;
		
		return true;
	}

	private boolean drawHeader() {
		try{
			for (int i = 0; i < head.length; i++) {
				book.drawText(i, 0, 1, 9, M.stou(head[i]));
				// Each column starts with the width of its header name; drawBody calls
				// setColumnWider again for every value.
				book.setColumnWider(i, head[i].length());
			}
			book.freezePane(0, 1);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Blank input, or input passing M.itis with '0', gives ""; anything else is converted with
	 * DateInfo.toAD and formatted with format 1.
	 */
	private String convertToFormatAD(String date){
		if(M.itis(date, '0') || date.trim().length()==0) return "";
		return DateInfo.formatDate(1,DateInfo.toAD(date));
	}
 
	private boolean drawBody(List list,boolean flagDrawSuccess) {
		// Row 0 holds the header, so data starts at row 1; crow advances only for records kept on
		// this sheet.
		int crow=1;
		int ccol=0;
		
		String temp="";
		
		try {
			// Prints the size of the whole list, not the number of rows this sheet will get.
			System.out.println("RECORD SIZE : "+list.size());
			
			for (int c = 0; c < list.size(); c++) {
				// Every record needs a String for every key read below; a missing key makes trim
				// throw, the catch returns false and the sheet keeps the rows already drawn.
				Hashtable rec = (Hashtable) list.get(c);
				
				// success sheets take only matched ("M") records, the others take the rest
				if(flagDrawSuccess==true){
					if(!((String)rec.get("dataStatus")).equals("M"))continue;
				}else{
					if(((String)rec.get("dataStatus")).equals("M"))continue;
				}
					
				// A value of only whitespace becomes ""; any other value is written as given,
				// untrimmed.
				temp = ((String)rec.get("NotifyDate2")).trim().length()==0?"":(String)rec.get("NotifyDate2");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("Branch Code")).trim().length()==0?"":(String)rec.get("Branch Code");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("Application Number")).trim().length()==0?"":(String)rec.get("Application Number");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Title Thai Name")).trim().length()==0?"":(String)rec.get("Title Thai Name");
				book.drawText(ccol, crow, 1, 11, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Customer Name")).trim().length()==0?"":(String)rec.get("Customer Name");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("ID Number")).trim().length()==0?"":(String)rec.get("ID Number");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("Birth Date")).trim().length()==0?"":(String)rec.get("Birth Date");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Gendor Code")).trim().length()==0?"":(String)rec.get("Gendor Code");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Ins Eff Date")).trim().length()==0?"":(String)rec.get("Ins Eff Date");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				// Only this amount goes through M.divide with "100" and 2; the other money columns
				// are written as received. A blank value is replaced by "0" before that call.
				temp = M.divide(((String)rec.get("Finance Amount")).trim().length()==0?"0":(String)rec.get("Finance Amount"),"100",2);
				book.drawText(ccol, crow, 0, 11, temp);
				// The style is changed after drawText because getCell needs the row and cell that
				// drawText creates, and the clone is based on the style drawText gave the cell.
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				// Width follows the string as drawn, not as the number format will display it.
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("HP Amount")).trim().length()==0?"0":(String)rec.get("HP Amount");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("Finance Rate")).trim().length()==0?"0":(String)rec.get("Finance Rate");
				book.drawText(ccol, crow, 0, 11, temp);
				// The percent style shows two decimals with no percent sign, so a rate is
				// displayed as stored.
				setCellStylePercen(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				// Numeric columns default blanks to "0" and are not restyled here; text columns
				// default blanks to "".
				temp = ((String)rec.get("Contract Term")).trim().length()==0?"0":(String)rec.get("Contract Term");
				book.drawText(ccol, crow, 0, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("Premium2")).trim().length()==0?"0":(String)rec.get("Premium2");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("Address Line1")).trim().length()==0?"":(String)rec.get("Address Line1");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Address Line2")).trim().length()==0?"":(String)rec.get("Address Line2");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Address Line3")).trim().length()==0?"":(String)rec.get("Address Line3");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Address Line4")).trim().length()==0?"":(String)rec.get("Address Line4");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Post Code")).trim().length()==0?"":(String)rec.get("Post Code");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("MobilePhone")).trim().length()==0?"":(String)rec.get("MobilePhone");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("HomePhone")).trim().length()==0?"":(String)rec.get("HomePhone");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("OFFPhone")).trim().length()==0?"":(String)rec.get("OFFPhone");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("AO_NAME")).trim().length()==0?"":(String)rec.get("AO_NAME");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("dealer_name")).trim().length()==0?"":(String)rec.get("dealer_name");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Contract Number")).trim().length()==0?"":(String)rec.get("Contract Number");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("FirstDue")).trim().length()==0?"":(String)rec.get("FirstDue");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("Remark")).trim().length()==0?"":(String)rec.get("Remark");
				book.drawText(ccol, crow, 1, 10, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("ALP_TERM")).trim().length()==0?"0":(String)rec.get("ALP_TERM");
				book.drawText(ccol, crow, 0, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("FINANCIAL_PRODUCT")).trim().length()==0?"":(String)rec.get("FINANCIAL_PRODUCT");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				// A null value throws, as in the other columns.
				temp = ((String)rec.get("BALLOON_AMOUNT")).trim().length()==0?"0":(String)rec.get("BALLOON_AMOUNT");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("FIRST_INSTALLMENT")).trim().length()==0?"0":(String)rec.get("FIRST_INSTALLMENT");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("SECOND_INSTALLMENT")).trim().length()==0?"0":(String)rec.get("SECOND_INSTALLMENT");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("LAST_DUE_DATE")).trim().length()==0?"":(String)rec.get("LAST_DUE_DATE");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("AGE")).trim().length()==0?"0":(String)rec.get("AGE");
				book.drawText(ccol, crow, 0, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("Premium_HP")).trim().length()==0?"0":(String)rec.get("Premium_HP");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
				
				temp = ((String)rec.get("Premium_CP")).trim().length()==0?"0":(String)rec.get("Premium_CP");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Total_Premium")).trim().length()==0?"0":(String)rec.get("Total_Premium");
				book.drawText(ccol, crow, 0, 11, temp);
				setCellStyleMoney(this.getCell(getActiveSheetIndex(), crow, ccol));
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("INS_COMPANY")).trim().length()==0?"":(String)rec.get("INS_COMPANY");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
					
				temp = ((String)rec.get("APPLICATION_TYPE")).trim().length()==0?"":(String)rec.get("APPLICATION_TYPE");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("ASSET_CONDITION_DSC")).trim().length()==0?"":(String)rec.get("ASSET_CONDITION_DSC");
				book.drawText(ccol, crow, 1, 9, temp);
				// Width uses the raw untrimmed value rather than temp, so a whitespace-only value
				// still widens the column by its length.
				book.setColumnWider(ccol, ((String)rec.get("ASSET_CONDITION_DSC")).length());
				ccol++;

				temp = ((String)rec.get("ASSET_MAKE_DSC")).trim().length()==0?"":(String)rec.get("ASSET_MAKE_DSC");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, ((String)rec.get("ASSET_MAKE_DSC")).length());
				ccol++;

				temp = ((String)rec.get("ASSET_MODEL_DSC")).trim().length()==0?"":(String)rec.get("ASSET_MODEL_DSC");
				book.drawText(ccol, crow, 1, 9, temp);
				// Unlike the two columns before it, width is taken from temp, so a blank value
				// counts as length 0.
				book.setColumnWider(ccol, (temp).length());
				ccol++;

				temp = ((String)rec.get("Vin_Nbr")).trim().length()==0?"":(String)rec.get("Vin_Nbr");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("Engine_Nbr")).trim().length()==0?"":(String)rec.get("Engine_Nbr");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				temp = ((String)rec.get("app_date_in")).trim().length()==0?"":(String)rec.get("app_date_in");
				book.drawText(ccol, crow, 1, 9, temp);
				// As with the asset columns above, width comes from the raw value, not temp.
				book.setColumnWider(ccol, ((String)rec.get("app_date_in")).length());
				ccol++;

				temp = ((String)rec.get("Mark_up_rate")).trim().length()==0?"":(String)rec.get("Mark_up_rate");
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;

				// The final column shows dataStatus through RawFileStatus.getStatusTH; on success
				// sheets the code passed is always "M".
				temp = RawFileStatus.getStatusTH(((String)rec.get("dataStatus")).trim().length()==0?"":(String)rec.get("dataStatus"));
				book.drawText(ccol, crow, 1, 9, temp);
				book.setColumnWider(ccol, temp.length());
				ccol++;
	
				// Column resets for the next record's row.
				ccol=0;
				crow++;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	void saveExcel() throws Exception {

		// Appending "01" turns the month into a full day value so DateInfo.toAD can convert it;
		// only the year and month of the result are used.
		String cal = DateInfo.toAD(monthBook+"01");

		// Month digits such as "03" parse to 3, fullEngMonth gives the month name and its first
		// three letters are kept, then the four-digit year follows after a space.
		String date = DateInfo.fullEngMonth(Integer.parseInt(cal.substring(4, 6))).substring(0, 3) + " "+ cal.substring(0, 4);
		
		String file =XLS_PATH.replace("{DATE}", date); 
		// filename is set before saveBook, so it holds the intended name even if saving throws.
		this.filename=file;

		book.saveBook(file);
	}

	private HSSFCell getCell(int sheetNo, int row, int col) {
        // getRow returns null for a row not yet created, so this may only be called after drawText
        // has written to that row and column.
        return book.getWorkbook().getSheetAt(sheetNo).getRow(row).getCell(col);
    }

    private int getActiveSheetIndex() {
        return book.getWorkbook().getActiveSheetIndex();
    }
    
    private void setCellStylePercen(HSSFCell cell) {
        // The key is the index of the cell's current style; the clone keeps that style's fonts and
        // borders and changes only the data format.
        String key = String.valueOf(cell.getCellStyle().getIndex());
        HSSFCellStyle newStyle = (HSSFCellStyle) percenStyles.get(key);
        if (newStyle == null) {
            newStyle = book.getWorkbook().createCellStyle();
            newStyle.cloneStyleFrom(cell.getCellStyle());
            // Percent clones live in their own cache, so one base style can have both a money
            // clone and a percent clone.
            newStyle.setDataFormat(dataFormat.getFormat("0.00"));
            percenStyles.put(key, newStyle);
        }
        cell.setCellStyle(newStyle);
    }
    
    private void setCellStyleMoney(HSSFCell cell) {
        String key = String.valueOf(cell.getCellStyle().getIndex());
        HSSFCellStyle newStyle = (HSSFCellStyle) moneyStyles.get(key);
        if (newStyle == null) {
            newStyle = book.getWorkbook().createCellStyle();
            newStyle.cloneStyleFrom(cell.getCellStyle());
            // Money cells show thousands separators and two decimals; negatives appear in red
            // inside parentheses.
            newStyle.setDataFormat(dataFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
            moneyStyles.put(key, newStyle);
        }
        cell.setCellStyle(newStyle);
    }
	
	/**
	 * Returns null until saveExcel has run.
	 */
	public String getFileName(){
		return this.filename;
	}
    
    
}
