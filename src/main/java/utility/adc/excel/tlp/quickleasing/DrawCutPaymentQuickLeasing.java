/*
 * Builds a one-sheet .xls cut-payment report for the bank code in bankCode. The constructor
 * creates the workbook and fixes the output path from the bank abbreviation and the system date,
 * so draw is called on an instance that is already constructed. draw creates the "Cut Payment"
 * sheet, writes three title lines and a heading row, then one row per record map, and finally
 * saves the book to that path.
 */
package utility.adc.excel.tlp.quickleasing;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentQuickLeasing extends BillingPaymentDrawingHelper implements DrawCutPayment
{
    /**
     * Passed to BankAssure.abb only to build the file name prefix.
     */
    private String bankCode = BankAssure.QL;
    /**
     * Heading labels in column order; drawBody writes the same 13 fields per record in this exact
     * order, so both must change together.
     */
    private String[] head = 
    {
        "FINANCIAL_PRODUCT",
        "Branch Code","Contract Number","applicationNo",
        "Title Thai Name",
        "CustomerName","CustomerSurname",
        "FirstDue","SaleCode","Insurance Term",
        "SA Amount","Premium","Application Status"
    };
        
    public DrawCutPaymentQuickLeasing() throws Exception
    {
        book = new ExtendWorkBook();
        // The name carries only the system date, so two runs on the same date produce the same
        // path.
        filename = "/tmp/" + BankAssure.abb(bankCode) + "_CutPayment_" + DateInfo.sysDate() + ".xls";
    }        
    @Override
    public void draw(String sdate, String edate, ArrayList<Hashtable> data) throws Exception
    {
        String sheetName = "Cut Payment";
        book.newSheet(sheetName);
                
        HSSFSheet sheet ;
        sheet = book.getWorkbook().getSheet(sheetName);
        // Assigned from this workbook before any body cell gets the money style.
        momFormat = book.getWorkbook().createDataFormat();
        sheet.setDisplayGridlines(false);

        // Order matters: the header fills rows 0 to 3, the body starts at row 4, and saving comes
        // last.
        drawHeader(sdate,edate);
        drawBody(data);
        saveExcel();
    }
    /**
     * Draws the title lines and the column headings.
     * @param sdate
     * @param edate
     * @throws Exception
     */
    private void drawHeader(String sdate, String edate) throws Exception
    {
        String headLabel1 = M.stou("Cut Payment QuickLeasing");
        String headLabel2 = M.stou("วันที่อนุมัติคำขอรอเบี้ย ตั้งแต่ "+DateInfo.formatDate(1, sdate)+" ถึง "+DateInfo.formatDate(1, edate));
        String headLabel3 = M.stou("วันที่ดึงข้อมูล "+DateInfo.formatDate(1, DateInfo.sysDate()));
               
        book.drawText(0, 0, 1, 16, headLabel1);
        book.drawText(0, 1, 1, 16, headLabel2);
        book.drawText(0, 2, 1, 16, headLabel3);

        // Headings sit on row 3 with index i as the column; freezing at row 4 keeps the title and
        // heading rows visible while scrolling.
        for (int i = 0; i < head.length; i++){
            book.drawTextFit(i, 3, 1, 9, M.stou(head[i]));
        }
        book.freezePane(0, 4);
    }
    /**
     * Draws one row per record, starting below the headings.
     * @param data
     * @throws Exception
     */
    private void drawBody(ArrayList<Hashtable> data) throws Exception
    {
        int col = 0;
        // Row 4 is the first row under the frozen heading row.
        int row = 4;
        int count = 0;

        StringBuffer sb = new StringBuffer();
        for(Hashtable hash : data){
            count ++;
            System.out.println("CutPayment Record "+count);
            
            book.drawTextFit(col, row, 1, 9, (String)hash.get("financialProduct")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("branchCode")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("loanContractNo")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("applicationNo")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("preName")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("firstName")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("lastName")); col++;
            book.drawTextFit(col, row, 1, 9, convertToFormatAD((String)hash.get("loanFirstDueDate"))); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("salesID")); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("insuranceTerm")); col++;
            // The money style is applied before col++, so getCell targets the amount cell that was
            // just drawn.
            book.drawTextFit(col, row, 0, 11, (String)hash.get("saAmount")); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); col++;
            book.drawTextFit(col, row, 0, 11, (String)hash.get("premium")); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); col++;
            book.drawTextFit(col, row, 1, 9, (String)hash.get("status")); col++;

            // Each record fills exactly one row; for example, the third record lands on row 6.
            col = 0;
            row++;
        }
    }
    void saveExcel() throws Exception 
    {
        book.saveBook(filename);
    }
}
