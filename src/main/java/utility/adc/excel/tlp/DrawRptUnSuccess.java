/*
 * Builds a one-sheet Excel report from a list of row maps for one partner code and date range,
 * then saves it under a name made from the partner and end date. The constructor stores the code
 * and dates, creates the workbook template and calls generateXLS. generateXLS names the sheet
 * after the end date, draws three title rows and a column header row, writes one row per map, and
 * then saves. Before drawing, editHeader rewrites the shared head array, so the title of column 9
 * depends on the partner code. A failure in a drawing step is printed and returned as false, and
 * the file is then not saved.
 */
package utility.adc.excel.tlp;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptUnSuccess {

//============ Starting xls Report ================================//
public static String XLS_PATH = "TITUS Unsuccess Report [PARTNER] [DATE].xls";
private String filename;
private UnSuccessTemplate book;
private HSSFDataFormat dfm;
private String bankCode;
private String sdate,edate;

/**
 * These are the column titles for header row 3, one per body column, 18 in all. Body columns 0 to
 * 17 line up with these indexes, and head.length/2 = 9 gives the centre column for the titles. The
 * entries are passed through M.stou only when drawn.
 */
public static final String head[] = { 
   "\u00c5\u00d3\u00b4\u00d1\u00ba",
   "\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2", "\u00aa\u00d7\u00e8\u00cd",
   "\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5",
   "\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9 / \u00be\u00d2\u00ca\u00bb\u00cd\u00c3\u00ec\u00b5",
   "\u00c7\u00d1\u00b9/\u00e0\u00b4\u00d7\u00cd\u00b9/\u00bb\u00d5 \u00e0\u00a1\u00d4\u00b4",
   "\u00e0\u00be\u00c8", "\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8",
   "\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00ca\u00d4\u00b9\u00e0\u00aa\u00d7\u00e8\u00cd",
   "\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00c3\u00b6",
   "\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00a8\u00e8\u00d2\u00c2\u00a7\u00c7\u00b4\u00e1\u00c3\u00a1",
   "\u00b7\u00d8\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2",
   "\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9",
   "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9",
   "\u00a4\u00e8\u00d2\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9",
   "\u00e0\u00c5\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7",
   "\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00b7\u00d5\u00e8\u00a8\u00e8\u00d2\u00c2",
   "Diff Amount"};


/**
 * generateXLS catches its own exceptions, so this catch mainly sees a failure while building the
 * template, and it ends the JVM with status 1.
 */
public DrawRptUnSuccess(String bankCode, String sdate, String edate, ArrayList<Hashtable> listData){
  try {
    System.out.println("DrawRptUnSuccess "+bankCode);
    this.bankCode = bankCode;
    this.sdate = sdate;
    this.edate = edate;
    book = new UnSuccessTemplate();
    generateXLS(listData);

  } catch(Exception e){ e.printStackTrace(); System.exit(1); }
}

/**
 * With an empty list no body rows are written, so the saved file holds only the titles and the
 * header row.
 */
public static void main(String args[]){
  new DrawRptUnSuccess(BankAssure.BAF, "25591108", "25591108", new ArrayList<Hashtable>());
}

/**
 * Returns false when any step fails. In that case saveExcel is not reached and filename stays
 * null.
 */
private boolean generateXLS(ArrayList<Hashtable> listData){
  String sname = DateInfo.toAD(edate);
  // The substrings read the toAD result as yyyymmdd and reorder it as dd_mm_yyyy. For example,
  // "20161108" becomes the sheet name "08_11_2016".
  sname = sname.substring(6,8)+"_"+sname.substring(4,6)+"_" +sname.substring(0,4);
  try {
    book.newSheet(sname);
    HSSFSheet sheet = book.getWorkbook().getSheet(sname);
    // The format table is kept in a field for the setCellStyle helpers.
    dfm = (book.getWorkbook()).createDataFormat();
    sheet.setDisplayGridlines(false);
    // A header or body failure stops before saving. Later exceptions are printed and the method
    // returns false.
    if (!drawHeader())  return false;
    if (!drawBody(listData)) return false;
    saveExcel();
  }
  catch(Exception e){ e.printStackTrace(); return false; }
  return true;
}

  /**
   * head is static and shared, so both branches set head[9]. This keeps a title set by an earlier
   * TCRB run from carrying over to another partner.
   */
  private void editHeader(){
    System.out.println("editHeader "+bankCode+" compareTo "+BankAssure.TCRB+" = "+(bankCode.compareTo(BankAssure.TCRB)==0));
    if(bankCode.equals(BankAssure.TCRB)){
      System.out.println("Header Edited");
      head[9] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9");
    }else{
      System.out.println("Header Defaulted");
      head[9] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00c3\u00b6");
    }
  }

  /**
   * Only column 9 for TCRB reads payDate. Every other case reads getCarDate, whatever column is
   * passed, and both values go through convertToFormatAD.
   */
  private String getValueColumn(Hashtable data, int column){
    if(bankCode.compareTo(BankAssure.TCRB)==0 && column == 9)
        return convertToFormatAD((String)data.get("payDate"));
    else
        return convertToFormatAD((String)data.get("getCarDate"));
  }

private boolean drawHeader(){
  try {
    System.out.println("drawHeader");
    editHeader();
    // Today's date is split as yyyymmdd. parseInt(day) drops a leading zero, so "20161108" gives
    // header3 "As of Nov 8,2016".
    String stoday = DateInfo.toAD(DateInfo.sysDate());
    String day = stoday.substring(6,8);
    String month = stoday.substring(4,6);
    String year = stoday.substring(0,4);
    String monthEn = DateInfo.fullEngMonth(Integer.parseInt(month)).substring(0, 3);
    
    String header1 = "Unsuccess Auto Approve Report";
    String header2 = "Partner : "+BankAssure.abb(bankCode);
    String header3 = "As of "+monthEn+" "+Integer.parseInt(day)+","+year;
    // With 18 headings this is column 9, where all three title lines are drawn.
    int centerCol = head.length/2;
    header1 = M.stou(header1);
    header2 = M.stou(header2);
    header3 = M.stou(header3);
    
    book.drawText(centerCol, 0, 1, 15, header1);
    book.drawText(centerCol, 1, 1, 15, header2);
    book.drawText(centerCol, 2, 1, 15, header3);
    for (int i=0; i<head.length; i++) {
      book.drawText(i, 3, 1, 9, M.stou(head[i]));
      // The width comes from the raw head string before M.stou. setColumnWider only ever widens a
      // column.
      book.setColumnWider(i, head[i].length());
    }
  	// The split falls below row 3, the header row. Body rows start at row 4 in drawBody.
  	book.freezePane(0, 3+1);
  }catch (Exception e) { e.printStackTrace(); return false; }
  return true;
}

  /**
   * Returns "" for a blank string or when M.itis(str, '0') holds. Any other value goes through
   * toAD and then formatDate(1, ...).
   */
  private String convertToFormatAD(String str){
    if(!M.itis(str, '0') && str.trim().length()!=0)
      return DateInfo.formatDate(1, DateInfo.toAD(str));
    return "";
  }

private boolean drawBody(ArrayList<Hashtable> data){
  // Row 4 is the first row after titles 0 to 2 and header row 3.
  int row = 4, col = 0;
  int begin = 0, end = 0;
  try{
  // A missing key makes a length call throw. The catch then ends the loop and false is returned,
  // so the file is not saved.
  for (int i=0; i<data.size(); i++) { 
  	Hashtable h = data.get(i);
  	book.drawText(col, row, 1, 11, (i+1)+"");      col++;
    book.drawText(col, row, 1, 9, (String)h.get("preName"));  book.setColumnWider(col, ((String)h.get("preName")).length()); col++;
  	book.drawText(col, row, 1, 10, (String)h.get("fname"));  book.setColumnWider(col, ((String)h.get("fname")).length()); col++;
    book.drawText(col, row, 1, 10, (String)h.get("lname"));  book.setColumnWider(col, ((String)h.get("lname")).length()); col++;
  	book.drawText(col, row, 1, 9, (String)h.get("citizenID"));book.setColumnWider(col, ((String)h.get("citizenID")).length()); col++;
  	// Column width follows the raw birthDate length, not the length of the formatted date text.
  	book.drawText(col, row, 1, 9, convertToFormatAD((String)h.get("birthDate")));  book.setColumnWider(col, ((String)h.get("birthDate")).length()); col++;
  	book.drawText(col, row, 1, 9, (String)h.get("gender"));    book.setColumnWider(col, ((String)h.get("gender")).length()); col++;
  	book.drawText(col, row, 1, 9,  (String)h.get("loanContactNo"));book.setColumnWider(col, ((String)h.get("loanContactNo")).length()); col++;
  	book.drawText(col, row, 1, 9, convertToFormatAD((String)h.get("loanApproveDate")));  book.setColumnWider(col, ((String)h.get("loanApproveDate")).length()); col++;
  	// col is 9 here, which is the one column where getValueColumn can switch to payDate. It is
  	// called twice: once to draw the value and once to size the column.
  	book.drawText(col, row, 1, 9, getValueColumn(h, col));  book.setColumnWider(col, getValueColumn(h, col).length()); col++;
  	book.drawText(col, row, 1, 9, convertToFormatAD((String)h.get("loanFirstDueDate")));  book.setColumnWider(col, ((String)h.get("loanFirstDueDate")).length()); col++;
    book.drawText(col, row, 0, 11, (String)h.get("sum"));    book.setColumnWider(col, ((String)h.get("sum")).length()); col++;
  	book.drawText(col, row, 0, 9, (String)h.get("period"));book.setColumnWider(col, ((String)h.get("period")).length()); col++;
  	book.drawText(col, row, 1, 10, (String)h.get("planName"));book.setColumnWider(col, ((String)h.get("planName")).length()); col++;
    // begin is set to column 14 (totalPremium), and end becomes 16 (payPremium). tempPolicyNo in
    // column 15 lies between them and is not part of the formula.
    begin = col;
    book.drawText(col, row, 0, 11, (String)h.get("totalPremium"));book.setColumnWider(col, ((String)h.get("totalPremium")).length()); col++;
  	book.drawText(col, row, 1, 9,  (String)h.get("tempPolicyNo"));book.setColumnWider(col, ((String)h.get("tempPolicyNo")).length()); col++;
    end = col;
    book.drawText(col, row, 0, 11, (String)h.get("payPremium"));book.setColumnWider(col, ((String)h.get("payPremium")).length()); col++;
    // difference between total premium and paid premium on this row
    String equation = book.getColName(begin)+(row+1)+"-"+book.getColName(end)+(row+1);
    // row is zero-based and sheet references are one-based, hence row+1. The first body row, row
    // 4, therefore yields references ending in 5.
    book.drawText(col, row, 2, 11, equation);
    // Resetting col to 0 is needed because every column offset in the next row counts up from it.
    col = 0;
    row++;
 	}// end for
  }catch (Exception e) { e.printStackTrace(); return false; }
  return true;
}

/**
 * The end date is read as yyyymmdd and written as "dd Mon yyyy", keeping the leading zero. For
 * example, "20161108" gives "08 Nov 2016", and the file becomes "TITUS Unsuccess Report <abb> 08
 * Nov 2016.xls".
 */
void saveExcel() throws Exception {
  String sname = DateInfo.toAD(edate);
  sname = sname.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(sname.substring(4,6))).substring(0, 3)+" " +sname.substring(0,4);
  filename = XLS_PATH;
  filename = filename.replace("[DATE]", sname);
  filename = filename.replace("[PARTNER]", BankAssure.abb(bankCode) );
  book.saveBook(filename);
}

/**
 * POI returns null for a row or cell that was never created, so the chained call throws in that
 * case.
 */
private HSSFCell getCell(int sheet, int row, int column) {
    return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(column);
}

private int getActiveSheetIndex() {
  return (book.getWorkbook().getActiveSheetIndex());
}

  /**
   * A new style is created on every call, cloned from the cell's current style with only the data
   * format changed. It needs dfm, which generateXLS sets.
   */
  private void setCellStylePercen(HSSFCell cell) {
    HSSFCellStyle cellStyle = book.getWorkbook().createCellStyle();
    cellStyle.cloneStyleFrom(cell.getCellStyle());
    cellStyle.setDataFormat(dfm.getFormat("0.00%")); // (Percen Style "0.00%")
    cell.setCellStyle(cellStyle);
   }

  private void setCellStyleMoney(HSSFCell cell) {
    HSSFCellStyle cellStyle = book.getWorkbook().createCellStyle();
    cellStyle.cloneStyleFrom(cell.getCellStyle());
    // In this format, negative amounts are shown in red inside parentheses, with thousands
    // separators and two decimals.
    cellStyle.setDataFormat(dfm.getFormat("#,##0.00;[RED]\\(#,##0.00\\)")); // (Money Style "#,##0.00")
    cell.setCellStyle(cellStyle);
   }

/**
 * Returns null until saveExcel has run.
 */
public String getFileName(){
  return filename;
}


}
