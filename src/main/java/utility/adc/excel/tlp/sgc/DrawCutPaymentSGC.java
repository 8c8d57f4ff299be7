/*
 * Builds a one-sheet Excel report of SGC cut-payment records and writes it to a file under /tmp.
 * The constructor sets up the workbook and output path. draw then creates the "Cut Payment" sheet,
 * writes the title and header rows, writes one row per record from the supplied hashtables, and
 * saves the book, so the constructor must run before draw.
 */
package utility.adc.excel.tlp.sgc;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentSGC extends BillingPaymentDrawingHelper implements DrawCutPayment {

    /**
     * Column titles in display order. drawBody writes its sixteen cells per record in this same
     * order, so adding or moving a title needs the matching change there.
     */
    private String[] head = {"ลำดับ", "คำนำหน้า", "ชื่อ", "นามสกุล",
        "หมายเลขบัตรประชาชน / พาสปอร์ต",
        "วัน/เดือน/ปี เกิด", "เพศ",
        "ทุนเอาประกันภัย", "ระยะเวลาเอาประกัน",
        "แผนประกัน", "ค่าเบี้ยประกัน",
        "เลขกรมธรรม์ชั่วคราว","จำนวนเงินที่จ่าย", "Diff Amount",
        "Billing Date", "Contract No."};

    public DrawCutPaymentSGC() throws Exception {
        book = new ExtendWorkBook();
        // The name combines the bank abbreviation and the current system date.
        filename = "/tmp/" + BankAssure.abb(BankAssure.SGC) + "_CutPayment" + "_" + DateInfo.sysDate() + ".xls";
    }

    @Override
    public void draw(String start, String end, ArrayList<Hashtable> hashList) throws Exception {
        String sheetName = "Cut Payment";
        book.newSheet(sheetName);
        HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
        momFormat = book.getWorkbook().createDataFormat();
        sheet.setDisplayGridlines(false);
        drawHeader(start, end);
        drawBody(hashList);
        saveExcel();
    }

    private void drawHeader(String start, String end) throws Exception {
        String k1 = M.stou("Cut Payment SGC");
        String k2 = M.stou("วันที่อนุมัติคำขอรอเบี้ย ตั้งแต่ " + DateInfo.formatDate(1, start) + " ถึง " + DateInfo.formatDate(1, end));
        String k3 = M.stou("วันที่ดึงข้อมูล " + DateInfo.formatDate(1, DateInfo.sysDate()));
        // Rows 0 to 2 hold the title, the approval range and the extraction date, and the header
        // row follows at row 3.
        this.book.drawText(0, 0, 1, 16, k1);
        this.book.drawText(0, 1, 1, 16, k2);
        this.book.drawText(0, 2, 1, 16, k3);
        
        for (int i = 0; i < head.length; i++) {
            this.book.drawTextFit(i, 3, 1, 9, M.stou(head[i]));
        }

        // Freezing at row 4 keeps the title rows and the header row in view while the records
        // scroll.
        this.book.freezePane(0, 4);
    }

    private void drawBody(ArrayList<Hashtable> hashList) throws Exception {
        // Records start at row 4, under the header. col walks from 0 to 15 across one record, and
        // row advances once per record.
        int col = 0, headRow = 4, row = headRow;
        int no = 0;

        int totalPremiumCol, premiumPaidCol;
        StringBuffer formula = new StringBuffer();
        for (Hashtable hash : hashList) {
            no++;
            System.out.println("CutPayment Record "+no);
            this.book.drawTextFit(col, row, 1, 11, no + ""); //ลำดับ
            col++;

            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("preName")); //คำนำหน้า                
            col++;

            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("firstName"));//ชื่อ
            col++;

            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("lastName")); //นามสกุล
            col++;

            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("citizenID")); //รหัสบัตรประชาชน
            col++;

            this.book.drawTextFit(col, row, 1, 9, convertToFormatAD((String) hash.get("birthDate"))); //วันเดือนปีเกิด
            col++;

            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("gender")); //เพศ
            col++;
            
            this.book.drawTextFit(col, row, 0, 11, (String) hash.get("sum")); //ทุนเอาประกัน
            this.setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            col++;
            
            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("insureTerm")); //ระยะเวลาเอาประกัน
            col++;            

            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("planSpec")); //plan
            col++;
            
            // These columns are remembered so the Diff Amount formula can refer to them. In this
            // layout they are columns 10 and 12.
            totalPremiumCol = col;
            this.book.drawTextFit(col, row, 0, 11, (String) hash.get("totalPremium")); //ค่าเบี้ยประกัน
            this.setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            col++;
            
            this.book.drawText(col, row, 1, 9, (String) hash.get("tempPolicyNo")); //เลขกรมธรรม์ชั่วคราว
            col++;
            
            premiumPaidCol = col;
            this.book.drawTextFit(col, row, 0, 11, (String) hash.get("premiumPaid")); //จำนวนเงินที่จ่าย
            this.setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            col++;
            
            // Diff Amount = total premium - premium paid, as a cell formula
            formula.setLength(0);
            // Row indices here are zero-based, while spreadsheet references are one-based, hence
            // row + 1. For example, the first record sits at row index 4, so its formula refers to
            // row 5. The buffer is reused across records, which is why it is cleared first.
            formula.append(this.book.getColName(totalPremiumCol) + (row + 1) + "-" + this.book.getColName(premiumPaidCol) + (row + 1));
            // Mode 2 is used only for this cell, whose text is a formula rather than a value.
            this.book.drawTextFit(col, row, 2, 11, formula.toString()); //Diff Amount
            this.setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            col++;

            this.book.drawTextFit(col, row, 1, 9, convertToFormatAD((String) hash.get("billingDate"))); //Billing Date
            col++;
            
            this.book.drawTextFit(col, row, 1, 9, (String) hash.get("loanContractNo")); //Contract No.
            col++;
            // col returns to the first column for the next record.
            col = 0;
            row++;
        }
    }

    /**
     * Writes to the path fixed in the constructor, after draw has filled the sheet.
     */
    void saveExcel() throws Exception {
        this.book.saveBook(filename);
    }

}
