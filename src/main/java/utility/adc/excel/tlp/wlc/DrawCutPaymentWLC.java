/*
 * Writes a cut payment report to an .xls file. draw adds one sheet and writes three title lines in
 * rows 0-2, the 13 column names in row 3, and one row per record from row 4. It then saves the
 * book to the path fixed when the object was built. getFileName returns that same path whether it
 * is called before or after draw. Column widths grow with each header and value written, and only
 * the premium column gets the money format created in draw.
 */
package utility.adc.excel.tlp.wlc;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentWLC implements DrawCutPayment
{
  /**
   * Built once per instance from the system date at construction, so a draw run later still saves
   * under the construction date.
   */
  private String             filename = "/tmp/" + BankAssure.abb(BankAssure.WLC) + "_CutPayment_" + DateInfo.sysDate() + ".xls";
  private String[]           head     = { "LOAN NUMBER", "First Name", "Last Name", "National ID", "Term", "Sum Assured", "Premium Amount", "Application Date", "Application Status", "UW Approved Date", "Effective Date", "Policy Number", "Product Name" };
  private ExtendWorkBook     book     = new ExtendWorkBook();
  private HSSFDataFormat     momFormat;

  public DrawCutPaymentWLC() throws Exception
  {
    super();
  }

  @Override
  public void draw(String sdate, String edate, ArrayList<Hashtable> records) throws Exception
 {
    String name = "Cut Payment";
    book.newSheet(name);
    HSSFSheet sheet = book.getWorkbook().getSheet(name);
    // Must be created before drawBody, which needs it for the premium cell.
    momFormat = book.getWorkbook().createDataFormat();
    sheet.setDisplayGridlines(false);
    drawHeader(sdate, edate);
    drawBody(records);
    saveExcel();
  }

  private void drawHeader(String sdate, String edate) throws Exception
  {
    String h1 = M.stou("Cut Payment WLC");
    String h2 = M.stou("วันที่อนุมัติสินเชื่อ ตั้งแต่ " + DateInfo.formatDate(1, sdate) + " ถึง " + DateInfo.formatDate(1, edate));
    String h3 = M.stou("วันที่ดึงข้อมูล " + DateInfo.formatDate(1, DateInfo.sysDate()));
    book.drawText(0, 0, 1, 16, h1);
    book.drawText(0, 1, 1, 16, h2);
    book.drawText(0, 2, 1, 16, h3);
    for (int i = 0; i < head.length; i++)
    {
      book.drawText(i, 3, 1, 9, M.stou(head[i]));
      // Widened by the length of the header text as it was before the stou conversion.
      book.setColumnWider(i, head[i].length());
    }
    book.freezePane(0, 4);
  }

  private void drawBody(ArrayList<Hashtable> records) throws Exception
  {
    int col = 0;
    int row = 4;
    // Every record needs all 13 keys with non-null values, because each value's length is read for
    // the column width. A missing key throws NullPointerException.
    for (Hashtable<String, String> record : records)
    {
      book.drawText(col, row, 1, 9, record.get("loanNo"));
      book.setColumnWider(col, record.get("loanNo").length());
      col++;
      book.drawText(col, row, 1, 10, record.get("fname"));
      book.setColumnWider(col, record.get("fname").length());
      col++;
      book.drawText(col, row, 1, 10, record.get("lname"));
      book.setColumnWider(col, record.get("lname").length());
      col++;
      book.drawText(col, row, 1, 9, record.get("idNo"));
      book.setColumnWider(col, record.get("idNo").length());
      col++;
      book.drawText(col, row, 0, 11, record.get("insuranceTerm"));
      book.setColumnWider(col, record.get("insuranceTerm").length());
      col++;
      book.drawText(col, row, 0, 11, record.get("sa"));
      book.setColumnWider(col, record.get("sa").length());
      col++;
      book.drawText(col, row, 0, 11, record.get("premiumReceive"));
      // The cell is fetched through the active sheet index, so the new sheet must be the active
      // one when this runs.
      book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col), momFormat);
      book.setColumnWider(col, record.get("premiumReceive").length());
      col++;
      // Dates are shown formatted, but the column width comes from the length of the raw value.
      book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("applicationDate")));
      book.setColumnWider(col, record.get("applicationDate").length());
      col++;
      book.drawText(col, row, 1, 9, record.get("status"));
      book.setColumnWider(col, record.get("status").length());
      col++;
      book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("unwApproveDate")));
      book.setColumnWider(col, record.get("unwApproveDate").length());
      col++;
      book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("effectiveDate")));
      book.setColumnWider(col, record.get("effectiveDate").length());
      col++;
      book.drawText(col, row, 1, 9, record.get("policyNo"));
      book.setColumnWider(col, record.get("policyNo").length());
      col++;
      book.drawText(col, row, 1, 9, record.get("planName"));
      book.setColumnWider(col, record.get("planName").length());
      col++;
      // Resets to column 0 for the next row, so record n lands on row 4 + n.
      col = 0;
      row++;
    }
  }

  void saveExcel() throws Exception
  {
    book.saveBook(filename);
  }

  @Override
  public String getFileName()
  {
	return filename;
  }

}
