/*
 * Builds a one-sheet Excel (.xls) cut-payment report from a list of string maps and saves it under
 * /tmp. draw creates the sheet and the shared data-format object, writes three title lines and a
 * header row, then one row per map from row 4, and finally saves the workbook to the path fixed
 * when the object was built. Most columns copy a map value as text; amount and rate cells are
 * restyled with cached money or percent styles, and five commission columns hold spreadsheet
 * formulas built from that row's rate and premium cells. getFileName returns the same path the
 * workbook is saved to.
 */
package utility.adc.excel.tlp.phithan;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Each instance owns one workbook and one output path, so a report is built by creating an
 * instance, calling draw once, then reading getFileName.
 */
public class DrawCutPaymentPhithan implements DrawCutPayment {
    /**
     * Computed once at construction, so saveExcel and getFileName always agree on the path,
     * whether or not draw has run.
     */
    private String filename =
        "/tmp/" + BankAssure.abb(BankAssure.PPC) + "_CutPayment_" +
        DateInfo.sysDate() + ".xls";
    /**
     * Header labels in column order: entry i labels column i written by drawBody, and both have 45
     * columns, so adding, removing or moving a column means changing both places. Entries 2 and 31
     * carry the same label.
     */
    private String[] head =
        new String[] { "วันที่งานเข้าระบบ", "ชื่อสาขา", "คำนำหน้า",
                       "ชื่อผู้เอาประกัน", "นามสกุลผู้เอาประกัน",
                       "เลขที่บัตรประชน/เลขที่พาสปอร์ต", "วัน/เดือน/ปี เกิด",
                       "เพศ", "วันที่รับรถ", "ยอดจัด", "ยอดจัดรวม",
                       "อัตราดอกเบี้ย", "ระยะเวลากู้",
                       "เบี้ยประกันที่จ่าย", "Address Line1",
                       "Address Line2", "Address Line3", "Address Line4",
                       "รหัสไปรษณีย์", "เบอร์โทร(มือถือ)", "เบอร์โทร(บ้าน)",
                       "เบอร์โทร(ที่ทำงาน)", "ชื่อผู้ขาย", "นามสกุลผู้ขาย",
                       "dealer_name", "เลขที่สัญญาเงินกู้",
                       "วัน/เดือน/ปีที่จ่ายค่างวดครั้งแรก",
                       "ค่างวด(งวดแรก)", "ค่างวด(งวดสุดท้าย)",
                       "วัน/เดือน/ปีที่จ่ายค่างวดสุดท้าย",
                       "วัน/เดือน/ปี ลงนามใบคำขอ", "คำนำหน้า",
                       "ชื่อกรรมการบริษัท", "นามสกุลกรรมการบริษัท",
                       "วันเดือนปีเกิด2", "เพศ2", "เลขที่บัตรประชน/เลขที่พาสปอร์ต2",
                       "Rate Comm.", "Comm.TC", "Comm.TC BF Vat",
                       "Vat", "Tax", "Comm.Net Amount", "สถานะใบคำขอ",
                       "วันที่สถานะใบคำขอ" };
    private ExtendWorkBook book = new ExtendWorkBook();
    /**
     * Stays null until draw sets it; both style setters read it, so they only work inside a draw
     * call.
     */
    private HSSFDataFormat momFormat;
    /**
     * Keyed by the index of the style a cell had before formatting, so every cell that starts with
     * the same style shares one derived percent style instead of creating a new style per cell.
     */
    private Hashtable<Short, HSSFCellStyle> percenStyles =
        new Hashtable<Short, HSSFCellStyle>();
    private Hashtable<Short, HSSFCellStyle> moneyStyles =
        new Hashtable<Short, HSSFCellStyle>();

    public DrawCutPaymentPhithan() throws Exception {
    }

    @Override
    public void draw(String sdate, String edate,
                     ArrayList<Hashtable> l) throws Exception {
        // The same name is used to create the sheet and to fetch it back.
        String name = "Cut Payment";
        book.newSheet(name);
        HSSFSheet sheet = book.getWorkbook().getSheet(name);
        momFormat = book.getWorkbook().createDataFormat();
        sheet.setDisplayGridlines(false);
        // Header first, then body, then save; the body's style setters depend on momFormat from
        // the line above.
        drawHeader(sdate, edate);
        drawBody(l);
        saveExcel();
    }

    private void drawHeader(String sdate,
                            String edate) throws Exception {
        String h1 = M.stou("Cut Payment Phithan");
        // The period line shows sdate and edate, each passed through DateInfo.formatDate with
        // style 1.
        String h2 =
            M.stou("วันที่อนุมัติคำขอรอเบี้ย ตั้งแต่ " + DateInfo.formatDate(1,
                                                                             sdate) +
                   " ถึง " + DateInfo.formatDate(1, edate));
        String h3 =
            M.stou("วันที่ดึงข้อมูล " + DateInfo.formatDate(1, DateInfo.sysDate()));
        book.drawText(0, 0, 1, 0x10, h1);
        book.drawText(0, 1, 1, 0x10, h2);
        book.drawText(0, 2, 1, 0x10, h3);
        for (int i = 0; i < head.length; i++) {
            // Header cells sit in row 3, directly above the first data row, and each column is
            // first sized from its label's length.
            book.drawText(i, 3, 1, 0x9, M.stou(head[i]));
            book.setColumnWider(i, head[i].length());
        }
        // The split at row 4 matches where drawBody starts, keeping the three title lines and the
        // header row in view.
        book.freezePane(0, 4);
    }

    private void drawBody(ArrayList<Hashtable> l) throws Exception {
        int col = 0;
        // Data starts at row 4 because rows 0 to 2 hold the titles and row 3 the headers.
        int row = 4;
        int premCol = 0;
        // The raw Hashtable list is read as String to String, so each value used as text is cast
        // to String; a non-String value fails there with ClassCastException.
        for (Hashtable<String, String> h : l) {
            String formula = "";
            //วันที่งานเข้าระบบ
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("notifyDate")));
            // Width comes from the raw map value, not the formatted date drawn above; as in every
            // column, a missing key makes length() throw NullPointerException and stops the
            // report.
            book.setColumnWider(col, h.get("notifyDate").length());
            col++;
            //ชื่อสาขา
            book.drawText(col, row, 1, 0x9, h.get("branchName"));
            book.setColumnWider(col, h.get("branchName").length());
            col++;
            //คำนำหน้า
            book.drawText(col, row, 1, 0x9, h.get("prefix"));
            book.setColumnWider(col, h.get("prefix").length());
            col++;
            //ชื่อผู้เอาประกัน
            book.drawText(col, row, 1, 0x9, h.get("fname"));
            book.setColumnWider(col, h.get("fname").length());
            col++;
            //นามสกุลผู้เอาประกัน
            book.drawText(col, row, 1, 0x9, h.get("lname"));
            book.setColumnWider(col, h.get("lname").length());
            col++;
            //เลขที่บัตรประชน/เลขที่พาสปอร์ต
            book.drawText(col, row, 1, 0x9, h.get("idNo"));
            book.setColumnWider(col, h.get("idNo").length());
            col++;
            //วัน/เดือน/ปี เกิด
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("birthDate")));
            book.setColumnWider(col, h.get("birthDate").length());
            col++;
            //เพศ
            book.drawText(col, row, 1, 0x9, h.get("gender"));
            book.setColumnWider(col, h.get("gender").length());
            col++;
            //วันที่รับรถ
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("effectiveDate")));
            book.setColumnWider(col, h.get("effectiveDate").length());
            col++;
            //ยอดจัด
            book.drawText(col, row, 0, 0xB, h.get("financeAmount"));
            // getCell looks the cell up again on the active sheet, so it depends on drawText
            // having just created this row and cell.
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, h.get("financeAmount").length());
            col++;
            //ยอดจัดรวม
            book.drawText(col, row, 0, 0xB, h.get("hpAmount"));
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, h.get("hpAmount").length());
            col++;
            //อัตราดอกเบี้ย
            book.drawText(col, row, 0, 0xB, h.get("financeRate"));
            setCellStylePercen(getCell(getActiveSheetIndex(), row,
                                       col));
            book.setColumnWider(col, h.get("financeRate").length());
            col++;
            //ระยะเวลากู้
            book.drawText(col, row, 1, 0x9, h.get("loanTerm"));
            book.setColumnWider(col, h.get("loanTerm").length());
            col++;
            //เบี้ยประกันที่จ่าย
            premCol = col;
            book.drawText(col, row, 0, 0xB, h.get("totalPremium"));
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, h.get("totalPremium").length());
            col++;
            //Address Line1
            book.drawText(col, row, 1, 0xA, h.get("address1"));
            book.setColumnWider(col, h.get("address1").length());
            col++;
            //Address Line2
            book.drawText(col, row, 1, 0xA, h.get("address2"));
            book.setColumnWider(col, h.get("address2").length());
            col++;
            //Address Line3
            book.drawText(col, row, 1, 0xA, h.get("address3"));
            book.setColumnWider(col, h.get("address3").length());
            col++;
            //Address Line4
            book.drawText(col, row, 1, 0xA, h.get("address4"));
            book.setColumnWider(col, h.get("address4").length());
            col++;
            //รหัสไปรษณีย์
            book.drawText(col, row, 1, 0x9, h.get("zipCode"));
            book.setColumnWider(col, h.get("zipCode").length());
            col++;
            //เบอร์โทร(มือถือ)
            book.drawText(col, row, 1, 0x9, h.get("mobilePhone"));
            book.setColumnWider(col, h.get("mobilePhone").length());
            col++;
            //เบอร์โทร(บ้าน)
            book.drawText(col, row, 1, 0x9, h.get("homePhone"));
            book.setColumnWider(col, h.get("homePhone").length());
            col++;
            //เบอร์โทร(ที่ทำงาน)
            book.drawText(col, row, 1, 0x9, h.get("officePhone"));
            book.setColumnWider(col, h.get("officePhone").length());
            col++;
            //ชื่อผู้ขาย
            book.drawText(col, row, 1, 0xA, h.get("salesFName"));
            book.setColumnWider(col, h.get("salesFName").length());
            col++;
            //นามสกุลผู้ขาย
            book.drawText(col, row, 1, 0xA, h.get("salesLName"));
            book.setColumnWider(col, h.get("salesLName").length());
            col++;
            //dealer_name
            book.drawText(col, row, 1, 0xA, h.get("dealerName"));
            book.setColumnWider(col, h.get("dealerName").length());
            col++;
            //เลขที่สัญญาเงินกู้
            book.drawText(col, row, 1, 0x9, h.get("loanContractNo"));
            book.setColumnWider(col, h.get("loanContractNo").length());
            col++;
            //วัน/เดือน/ปีที่จ่ายค่างวดครั้งแรก
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("loanFirstDueDate")));
            book.setColumnWider(col, h.get("loanFirstDueDate").length());
            col++;
            //ค่างวด(งวดแรก)
            book.drawText(col, row, 0, 0xB, h.get("firstInstallment"));
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, h.get("firstInstallment").length());
            col++;
            //ค่างวด(งวดสุดท้าย)
            book.drawText(col, row, 0, 0xB, h.get("lastInstallment"));
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, h.get("lastInstallment").length());
            col++;
            //วัน/เดือน/ปีที่จ่ายค่างวดสุดท้าย
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("loanLastDueDate")));
            book.setColumnWider(col, h.get("loanLastDueDate").length());
            col++;
            //วัน/เดือน/ปี ลงนามใบคำขอ
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("receiveAppDate")));
            book.setColumnWider(col, h.get("receiveAppDate").length());
            col++;
            //คำนำหน้า2
            book.drawText(col, row, 1, 0xA, h.get("commiteePName"));
            book.setColumnWider(col, h.get("commiteePName").length());
            col++;
            //ชื่อกรรมการบริษัท
            book.drawText(col, row, 1, 0xA, h.get("commiteeFName"));
            book.setColumnWider(col, h.get("commiteeFName").length());
            col++;
            //นามสกุลกรรมการบริษัท
            book.drawText(col, row, 1, 0xA, h.get("commiteeLName"));
            book.setColumnWider(col, h.get("commiteeLName").length());
            col++;
            //วันเดือนปีเกิด2
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("commiteeBirthDate")));
            book.setColumnWider(col, h.get("commiteeBirthDate").length());
            col++;
            //เพศ2
            book.drawText(col, row, 1, 0x9, h.get("commiteeGender"));
            book.setColumnWider(col, h.get("commiteeGender").length());
            col++;
            //เลขที่บัตรประชน/เลขที่พาสปอร์ต2
            book.drawText(col, row, 1, 0x9, h.get("commiteeIdNo"));
            book.setColumnWider(col, h.get("commiteeIdNo").length());
            col++;
            //Rate Comm.
            int rateCommCol = col;
            book.drawText(col, row, 0, 0xB, h.get("rateComm"));
            setCellStylePercen(getCell(getActiveSheetIndex(), row,
                                       col));
            book.setColumnWider(col, h.get("rateComm").length());
            col++;
            //Comm.TC
            int commTCCol = col;
            // Spreadsheet rows count from 1 while row indexes count from 0, hence row + 1: the
            // first data row (index 4) is referenced as row 5. With premium 1000 and a rate cell
            // holding 0.05, this cell gives 50.
            formula =
new StringBuilder(String.valueOf(book.getColName(rateCommCol))).append(row + 1).append("*")
                .append(book.getColName(premCol)).append(row + 1).toString();
            // Mode 2 is used only for these built formula strings.
            book.drawText(col, row, 2, 0xB, formula);
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            // A fixed width is used because a formula's computed value has no string length to
            // measure.
            book.setColumnWider(col, 15);
            col++;
            //Comm.TC BF Vat
            int commTCBeforeVatCol = col;
            // Removes a 7% VAT already included: 50 * 100 / 107 gives about 46.73.
            formula =
new StringBuilder(String.valueOf(book.getColName(commTCCol))).append(row + 1).append("*100/107").toString();
            book.drawText(col, row, 2, 0xB, formula);
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, 15);
            col++;
            //Vat
            int vatCol = col;
            // VAT at 7% of the pre-VAT amount: 46.73 * 7 / 100 gives about 3.27.
            formula =
new StringBuilder(String.valueOf(book.getColName(commTCBeforeVatCol))).append(row + 1).append("*7/100").toString();
            book.drawText(col, row, 2, 0xB, formula);
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, 15);
            col++;
            //Tax
            int taxCol = col;
            // Tax at 3% of the pre-VAT amount: 46.73 * 3 / 100 gives about 1.40.
            formula =
new StringBuilder(String.valueOf(book.getColName(commTCBeforeVatCol))).append(row + 1).append("*3/100").toString();
            book.drawText(col, row, 2, 0xB, formula);
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, 15);
            col++;
            //Comm.Net Amount
            formula =
new StringBuilder(String.valueOf(book.getColName(commTCBeforeVatCol))).append(row + 1).append("+")
                .append(book.getColName(vatCol)).append(row + 1).append("-")
                .append(book.getColName(taxCol)).append(row + 1).toString();
            book.drawText(col, row, 2, 0xB, formula);
            setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
            book.setColumnWider(col, 15);
            col++;
            //สถานะใบคำขอ
            book.drawText(col, row, 1, 0x9, h.get("status"));
            book.setColumnWider(col, h.get("status").length());
            col++;
            //วันที่สถานะใบคำขอ
            book.drawText(col, row, 1, 0x9,
                          convertToFormatAD(h.get("statusDate")));
            book.setColumnWider(col, h.get("statusDate").length());
            col++;
            // Back to column 0 and down one row, so each map fills exactly one row.
            col = 0;
            row++;
        }
    }

    /**
     * Returns an empty string when the trimmed input is empty or the M.itis check holds; otherwise
     * the date goes through DateInfo.toAD and is then formatted with style 1, the same style the
     * title lines use.
     */
    private String convertToFormatAD(String date) {
        if (M.itis(date, '0') || date.trim().length() == 0)
            return "";
        String ad = DateInfo.toAD(date);
        String form = DateInfo.formatDate(1, ad);
        return form;
    }

    /**
     * Cells are looked up on the workbook's active sheet index, not by the sheet name used in
     * draw.
     */
    private int getActiveSheetIndex() {
        return book.getWorkbook().getActiveSheetIndex();
    }

    /**
     * getRow returns null for a row that was never created, so this only works for cells drawText
     * has already written.
     */
    private HSSFCell getCell(int sheet, int row, int col) {
        return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
    }

    /**
     * A style is cloned from the cell's current one and given the percent format, once per source
     * style and then reused, so other cells that keep the original style object do not change.
     * "0.00%" shows a stored 0.05 as 5.00%.
     */
    private void setCellStylePercen(HSSFCell cell) {
        Short key = cell.getCellStyle().getIndex();
        HSSFCellStyle style = percenStyles.get(key);
        if (style == null) {
            style = book.getWorkbook().createCellStyle();
            style.cloneStyleFrom(cell.getCellStyle());
            style.setDataFormat(momFormat.getFormat("0.00%"));
            percenStyles.put(key, style);
        }
        cell.setCellStyle(style);
    }

    /**
     * Works like setCellStylePercen with a separate cache, so percent and money variants of the
     * same source style never collide. The format shows 1234.5 as 1,234.50 and -1234.5 in red as
     * (1,234.50).
     */
    private void setCellStyleMoney(HSSFCell cell) {
        Short key = cell.getCellStyle().getIndex();
        HSSFCellStyle style = moneyStyles.get(key);
        if (style == null) {
            style = book.getWorkbook().createCellStyle();
            style.cloneStyleFrom(cell.getCellStyle());
            style.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
            moneyStyles.put(key, style);
        }
        cell.setCellStyle(style);
    }

    /**
     * Writes to the path chosen at construction, so a second report built from the same instance
     * goes to that same path.
     */
    void saveExcel() throws Exception {
        book.saveBook(filename);
    }

    /**
     * Gives callers the saved file's path; it is set before draw runs, so the file exists there
     * only after draw returns.
     */
    @Override
    public String getFileName() {
        return filename;
    }


}
