/*
 * Builds a billing or payment report for a date range, either as a pipe-delimited text file or as
 * an XLS sheet drawn through ORCTemplate. generateBilling fetches rows through searchData;
 * generatePayment takes rows from its caller. Either way, each row is a Hashtable of strings and
 * is passed to generateTXT, or to generateXLS, which runs drawHeader, then drawBody, then
 * saveExcel. The instance fields sdate, edate, type, includeSended and billingProduct must be set
 * before those steps run, because the steps read them rather than taking parameters. Each step
 * writes its outcome into success, error and filename, and callers read these afterwards through
 * the getters.
 */
package utility.adc.excel.tlp.orico;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * One instance holds a single ORCTemplate workbook, so every XLS run on the same instance adds its
 * sheet to that workbook and reuses its style caches.
 */
public class DrawRptBillingLE {
    public final static String TITLE = "รายการอนุมัติรับประกัน";
    public final static String TXT = "TXT";
    public final static String XLS = "XLS";

    /**
     * Each "DATE" in these patterns is replaced with the end date as "dd Mon yyyy". The fields are
     * static, so a change made by any instance applies to all of them.
     */
    public static String TXT_PATH = "Billing File_ORICO_LE_DATE.txt";
    public static String XLS_PATH = "Report_DATE.xls";
    public static String XLS_PATH_BILLING = "Billing File_ORICO_PL_DATE.xls";
    public static String XLS_PATH_PAYMENT = "Payment File_ORICO_PL_DATE.xls";
    private String filename;
    private ORCTemplate book;
    private String sdate, edate;
    private boolean includeSended = false;
    private String billingProduct;
    private boolean success = false;
    private String error = "";
    /**
     * These are the plan codes accepted by isPlanOfReport; getAdminFee gives a non-zero fee for
     * only two of them.
     */
    private static String[] planOfReport = new String[]{"LE03", "LE04", "L015", "L016", "L038", "L039", "L040"};

    /**
     * There are 27 column titles. generateTXT joins them with "|" for its first line, and
     * drawHeader writes them on sheet row 2. The data columns written by drawBody follow the same
     * order.
     */
    public final static String[] head = new String[]{
            "Pay Date", "Policy number", "Product name", "LOAN NUMBER",
            "First Name", "Last Name", "National ID", "Sum Assured",
            "Term", "Effective Date", "Expired Date", "Premium Amount",
            "UW Status", "Branch Code", "Sales Code",
            "Admin fee", "Admin fee Before Vat", "Admin fee Vat", "Admin fee Tax", "Admin Net Amount",
            "Rate Comm.", "Comm.TC", "Comm.TC BF Vat", "Vat", "Tax",
            "Comm.Net Amount", "Payable balance TLI to TCIB"
    };

    private HSSFDataFormat momFormat;
    /**
     * These caches map a source style index to a derived Short-keyed style. Without them, each
     * money or percent cell would create a new style, and the .xls format caps how many cell
     * styles a workbook may hold.
     */
    private Hashtable moneyStyles = new Hashtable();
    private Hashtable percenStyles = new Hashtable();
    /**
     * This is the cell that holds the payment header's "Payment Amount: 0" placeholder. drawBody
     * writes the real total into it once every row has been read.
     */
    private int paymentAmountCol;
    private int paymentAmountRow;
    private char type;

    public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
    public static String ACCOUNT = "584-0-00269-8";
    public static String DAY_ROUTINE = "01";
    public static String TIME_ROUTINE = "070000";

    /**
     * Expects four arguments: start date, end date, "TXT" or "XLS", and billing product. Rows
     * already sent are always included. Fewer than four arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
        DrawRptBillingLE obj = new DrawRptBillingLE();
        obj.generateBilling(args[0], args[1], args[2], true, args[3]);
    }

    public DrawRptBillingLE() {
        try {
            // If the template cannot be built, the whole JVM stops here rather than leaving an
            // instance without a workbook.
            book = new ORCTemplate();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    public boolean generateBilling(String sdate, String edate, String type, boolean includeSended, String billingProduct) {
        this.sdate = sdate;
        this.edate = edate;
        // The type parameter shadows this field. The field always becomes BILLING, which picks the
        // header layout, while the parameter only picks the output format.
        this.type = TLPBillingPayment.BILLING;
        // These two fields must be set before searchData runs, because searchData reads them to
        // build its query parameters.
        this.includeSended = includeSended;
        this.billingProduct = billingProduct;
        // This replaces any path set through setXLSPath with the billing pattern.
        XLS_PATH = XLS_PATH_BILLING;
        Object result = searchData(sdate, edate);
        // searchData returns the error text as a String on failure, and a Vector of row Hashtables
        // otherwise.
        if (result instanceof String) {
            success = false;
            error = (String) result;
            return false;
        }

        Vector vData = (Vector) result;
        // A format other than TXT or XLS writes nothing and still returns true, leaving success
        // and error as they were.
        if (type.compareTo(TXT) == 0) {
            if (!generateTXT(vData)) return false;
        } else if (type.compareTo(XLS) == 0) {
            if (!generateXLS(vData)) return false;
        }

        return true;
    }

    /**
     * data must hold Hashtables with the same keys searchData returns. includeSended is not
     * touched because no search is done.
     */
    public boolean generatePayment(String sdate, String edate, Vector data) {
        this.sdate = sdate;
        this.edate = edate;
        this.type = TLPBillingPayment.PAYMENT;
        this.billingProduct = TLPBillingPayment.GENERAL;
        XLS_PATH = XLS_PATH_PAYMENT;
        if (!generateXLS(data)) return false;

        return true;
    }

    public Object searchData(String sdate, String edate) {
        String flag;
        // The sent or not-sent flag is read from the field, so it reflects the last value given to
        // generateBilling.
        if (includeSended)
            flag = TLPBillingPayment.INCLUDE_SENDED;
        else
            flag = TLPBillingPayment.EXCLUDE_SENDED;
        String db = "blcunderwrite";
        String cls = "rte.bl.adc.report.tlp.orico.RteRptBillingLE";
        String[] param = {sdate, edate, flag, billingProduct};
        // Runs the named remote class against the "blcunderwrite" database with the four
        // parameters in this order.
        Result rte = PublicRte.getResult(db, cls, param);

        // A non-zero status means value() carries the error message. That same value is still
        // returned, so callers tell failure apart by its String type.
        if (rte.status() != 0) {
            System.out.println("Fail : " + rte.value());
            success = false;
            error = (String) rte.value();
        }
        return rte.value();
    }

    private boolean generateTXT(Vector data){
        FileOutputStream fos = null;
        try {
            // The AD form is read as yyyyMMdd: characters 0-4 are the year, 4-6 the month number
            // and 6-8 the day. The month number is parsed to an int to look up the English name,
            // which is then cut to three letters.
            String edate1 = DateInfo.toAD(edate);
            String pathPattern = edate1.substring(6, 8) + " "
                    + DateInfo.fullEngMonth(Integer.parseInt(edate1.substring(4, 6))).substring(0, 3) + " "
                    + edate1.substring(0, 4);
            String path = TXT_PATH.replace("DATE", pathPattern);
            // filename is recorded before the file opens, so it names the target even if writing
            // then fails.
            filename = path;
            fos = new FileOutputStream(path);

            String line = "";
            for (int i = 0; i < head.length; i++) {
                line += head[i];
                // The separator is skipped after the last title so the line has no trailing "|".
                if (i + 1 < head.length) {
                    line += "|";
                }
            }
            fos.write(M.utos(line + "\n"));

            for (int i = 0; i < data.size(); i++) {
                line = "";
                Hashtable gl = (Hashtable) data.get(i);
                // Each data line starts with a 1-based sequence number, then the row fields. A
                // missing key concatenates as the text "null".
                line += (i + 1) + "|"
                        + (String) gl.get("payDate") + "|"
                        + (String) gl.get("policyNo") + "|"
                        + (String) gl.get("planName") + "|";
                line += (String) gl.get("loanNo") + "|"
                        + (String) gl.get("fname") + "|"
                        + (String) gl.get("lname") + "|";
                line += (String) gl.get("idNo") + "|"
                        + (String) gl.get("sa") + "|"
                        + (String) gl.get("year") + "|"
                        + (String) gl.get("effectiveDate") + "|"
                        + (String) gl.get("expireDate") + "|";
                line += (String) gl.get("premiumReceive") + "|"
                        + (String) gl.get("unwDesc") + "|"
                        + (String) gl.get("branchCode") + "|";
                line += (String) gl.get("salesCode") + "|"
                        + (String) gl.get("adminFee") + "|"
                        + (String) gl.get("adminFeeBeforeVat") + "|";
                line += (String) gl.get("adminFeeVat") + "|"
                        + (String) gl.get("adminFeeTax") + "|"
                        + (String) gl.get("adminNetAmount") + "|"
                        + (String) gl.get("rateComm") + "|";
                line += (String) gl.get("commTC") + "|"
                        + (String) gl.get("commTCBeforeVat") + "|"
                        + (String) gl.get("vat") + "|"
                        + (String) gl.get("tax") + "|";
                line += (String) gl.get("commNetAmount") + "|"
                        + (String) gl.get("TCLAToTCIB");
                fos.write(M.utos(line + "\n"));
            }

        } catch (Exception e) {
            // The stream is closed in finally, but whatever lines were already written stay in the
            // file.
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        } finally {
            if(fos != null) {
                try { fos.close(); } catch (Exception e) { e.printStackTrace(); }
            }
        }
        success = true;
        error = "";
        return true;
    }

    private boolean generateXLS(Vector data) {
        String edate1 = DateInfo.toAD(edate);
        // The sheet is named dd_MM_yyyy from the end date, using the same character positions as
        // the file name.
        String sheetName = edate1.substring(6, 8) + "_" + edate1.substring(4, 6) + "_" + edate1.substring(0, 4);
        try {
            book.newSheet(sheetName);
            HSSFSheet sheet1 = book.getWorkbook().getSheet(sheetName);
            // The data format object must exist before drawBody, because both style setters read
            // momFormat.
            momFormat = book.getWorkbook().createDataFormat();
            sheet1.setDisplayGridlines(false);
            // drawHeader and drawBody record their own error. Returning here skips saveExcel, so
            // no file is written.
            if (!drawHeader(data.size())) return false;
            if (!drawBody(data)) return false;
            saveExcel();
        }catch (Exception e){
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        success = true;
        error = "";
        return true;
    }

    private boolean drawHeader(int length) {
        try {
            String sdate1 = DateInfo.toAD(sdate);
            String edate1 = DateInfo.toAD(edate);

            sdate1 = DateInfo.formatDate(1, sdate1);
            edate1 = DateInfo.formatDate(1, edate1);

            // type is a char compared by value, so only the two TLPBillingPayment constants draw
            // title rows. Any other value still gets the column headings.
            if (type == TLPBillingPayment.BILLING) {
                String head_text1 = M.stou("รายการอนุมัติรับประกัน");
                String head_text2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ " + sdate1 + " ถึง " + edate1 + "  จำนวนรับ " + length + " รายการ");
                book.drawText(0, 0, 1, 16, head_text1);
                book.drawText(0, 1, 1, 16, head_text2);
            } else if (type == TLPBillingPayment.PAYMENT) {
                // The payment header uses rows 0 and 1 with a placeholder amount at column 4, row
                // 1. drawBody overwrites that cell later.
                paymentAmountCol = 4;
                paymentAmountRow = 1;
                String head_text1 = M.stou(
                        BankAssure.abb(BankAssure.ORICO) + " Payment file as of " + sdate1 + " to " + edate1);
                String head_text2 = M.stou("Bank: " + BANK);
                String head_text3 = M.stou("Acc.No.: " + ACCOUNT);
                String head_text4 = M.stou("Payment Amount: 0");
                book.drawText(0, 0, 1, 16, head_text1);
                book.drawText(0, 1, 1, 16, head_text2);
                book.drawText(2, 1, 1, 16, head_text3);
                book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, head_text4);
            }

            for (int i = 0; i < head.length; i++) {
                book.drawText(i, 2, 1, 9, M.stou(head[i]));
                // Each column is widened to at least its heading's length. drawBody widens it
                // again for each value.
                book.setColumnWider(i, head[i].length());
            }

            // Rows 0-2 hold titles and headings, and row 3 is where drawBody starts the data.
            book.freezePane(0, 3);

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        return true;
    }

    private String convertToFormatAD(String d) {
        // Values matching M.itis(d, '0') or made only of spaces become an empty cell instead of
        // being converted. A null d is not handled here.
        if (M.itis(d, '0') || d.trim().length() == 0) return "";
        return DateInfo.formatDate(1, DateInfo.toAD(d));
    }

    private boolean drawBody(Vector data) {
        // Data starts on sheet row 3, under the three header rows. The column-index variables are
        // filled in on each row and then used after the loop to build the totals row.
        int c = 0, r = 3, startRow = r, endRow = r;
        int lastCol = c;
        int sumFirstCol = c;
        int adminFee = c, rateComm = c, commMinusAdmin = c;
        int adminNetAmount = c;
        int numOfSa = c, premiumReceive = c;
        int adminAfterVAT = 0, adminVAT = 0, adminTax = 0;
        int tciCommInTTL = 0, afterVAT = 0, tciVAT = 0, tciTax = 0;
        // amount starts at "0" and is passed through M.addnum with each row's premium. After the
        // loop it feeds the payment header.
        String amount = "0";

        try {
            //body
            for (int i = 0; i < data.size(); i++, r++, c = 0) {
                String h = "";
                Hashtable gl = (Hashtable) data.get(i);

                // The third drawText argument is 0 for the numeric fields, 1 for text and 2
                // wherever the value is a formula string. The fourth is a style index.
                book.drawText(c, r, 1, 9, convertToFormatAD((String) gl.get("payDate")));
                book.setColumnWider(c, ((String) gl.get("payDate")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("policyNo"));
                book.setColumnWider(c, ((String) gl.get("policyNo")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("planName"));
                book.setColumnWider(c, ((String) gl.get("planName")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("loanNo"));
                book.setColumnWider(c, ((String) gl.get("loanNo")).length());
                c++;

                book.drawText(c, r, 1, 10, (String) gl.get("fname"));
                book.setColumnWider(c, ((String) gl.get("fname")).length());
                c++;

                book.drawText(c, r, 1, 10, (String) gl.get("lname"));
                book.setColumnWider(c, ((String) gl.get("lname")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("idNo"));
                book.setColumnWider(c, ((String) gl.get("idNo")).length());
                c++;

                numOfSa = c;
                book.drawText(c, r, 0, 11, (String) gl.get("sa"));
                book.setColumnWider(c, ((String) gl.get("sa")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("year"));
                book.setColumnWider(c, ((String) gl.get("year")).length());
                c++;

                book.drawText(c, r, 1, 9, convertToFormatAD((String) gl.get("effectiveDate")));
                book.setColumnWider(c, ((String) gl.get("effectiveDate")).length());
                c++;

                book.drawText(c, r, 1, 9, convertToFormatAD((String) gl.get("expireDate")));
                book.setColumnWider(c, ((String) gl.get("expireDate")).length());
                c++;

                premiumReceive = c;
                amount = M.addnum(amount, (String) gl.get("premiumReceive"));
                book.drawText(c, r, 0, 11, (String) gl.get("premiumReceive"));
                // getCell reads the cell drawText just wrote from the active sheet, so the new
                // sheet must be the active one. A row that drawText did not create would make
                // getCell fail.
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, ((String) gl.get("premiumReceive")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("unwDesc"));
                book.setColumnWider(c, ((String) gl.get("unwDesc")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("branchCode"));
                book.setColumnWider(c, ((String) gl.get("branchCode")).length());
                c++;

                book.drawText(c, r, 1, 9, (String) gl.get("salesCode"));
                book.setColumnWider(c, ((String) gl.get("salesCode")).length());
                c++;

                adminFee = c;
                book.drawText(c, r, 0, 11, (String) gl.get("adminFee"));
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, ((String) gl.get("adminFee")).length());
                sumFirstCol = c;
                c++;

                adminAfterVAT = c;
                // Sheet rows are 0-based, but A1 references are 1-based, hence r + 1: on the first
                // data row, r is 3 and the formula points at row 4. Dividing by 107 and
                // multiplying by 100 strips a 7% VAT, so a 7500 fee gives 7009.35.
                String r1 = book.getColName(adminFee) + (r + 1) + "*100/107";
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                adminVAT = c;
                // VAT is 7% of the pre-VAT amount: for the 7500 example, 490.65.
                r1 = book.getColName(adminAfterVAT) + (r + 1) + "*7/100";
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                adminTax = c;
                // Tax is 3% of the pre-VAT amount, so 210.28 in the 7500 example.
                r1 = book.getColName(adminAfterVAT) + (r + 1) + "*3/100";
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                adminNetAmount = c;
                // Net is pre-VAT plus VAT minus tax: 7009.35 + 490.65 - 210.28 = 7289.72.
                r1 = book.getColName(adminAfterVAT) + (r + 1) + "+" +
                        book.getColName(adminVAT) + (r + 1) + "-" +
                        book.getColName(adminTax) + (r + 1);
                book.drawText(c, r, 2, 23, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                rateComm = c;
                book.drawText(c, r, 0, 11, (String) gl.get("rateComm"));
                // The rate is written as a plain number with a percent format, so 0.1 shows as
                // 10.00%. The commission formula multiplies by that stored fraction.
                setCellStylePercen(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, ((String) gl.get("rateComm")).length());
                c++;

                tciCommInTTL = c;
                // Commission is rate times premium, so 0.1 on a premium of 1000 gives 100. The
                // next three columns split it the same way as the fee: 93.46 before VAT, 6.54 VAT
                // and 2.80 tax.
                r1 = book.getColName(rateComm) + (r + 1) + "*" +
                        book.getColName(premiumReceive) + (r + 1);
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                afterVAT = c;
                r1 = book.getColName(tciCommInTTL) + (r + 1) + "*100/107";
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                tciVAT = c;
                r1 = book.getColName(afterVAT) + (r + 1) + "*7/100";
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                tciTax = c;
                r1 = book.getColName(afterVAT) + (r + 1) + "*3/100";
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                // Commission net is 93.46 + 6.54 - 2.80 = 97.20 in the example above. This column
                // keeps no index variable, so the totals loop reaches it only through its range.
                r1 = book.getColName(afterVAT) + (r + 1) + "+" +
                        book.getColName(tciVAT) + (r + 1) + "-" +
                        book.getColName(tciTax) + (r + 1);
                book.drawText(c, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                commMinusAdmin = c;
                // The last column is the gross commission minus the admin fee, both VAT-inclusive.
                // With 100 and 7500 it gives -7400, which the money format shows in red
                // parentheses.
                r1 = book.getColName(tciCommInTTL) + (r + 1) + "-" +
                        book.getColName(adminFee) + (r + 1);
                book.drawText(c, r, 2, 23, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
                book.setColumnWider(c, 15);
                c++;

                // lastCol ends one past the last written column, 27 given the 27 headings. It is
                // the exclusive end of the totals range.
                lastCol = c;
                c = 0;

            }
            // After the loop r is the row below the data, and the totals are written on that row.
            endRow = r - 1; // last data row

            //sum formula, written on the row below the data
            if (data.size() > 0) {
                String r1 = "SUM(" + book.getColName(numOfSa) + (startRow + 1) + ":"
                        + book.getColName(numOfSa) + (endRow + 1) + ")";
                book.drawText(numOfSa, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, numOfSa));

                r1 = "SUM(" + book.getColName(premiumReceive) + (startRow + 1) + ":"
                        + book.getColName(premiumReceive) + (endRow + 1) + ")";
                book.drawText(premiumReceive, r, 2, 11, r1);
                setCellStyleMoney(getCell(getActiveSheetIndex(), r, premiumReceive));

                // Totals cover every column from the admin fee to the last one, except the rate
                // column, which would be meaningless summed. The two net columns keep style 23 to
                // match their data cells.
                for (int i = sumFirstCol; i < lastCol; i++) {
                    if (i != rateComm) {
                        r1 = "SUM(" + book.getColName(i) + (startRow + 1) + ":"
                                + book.getColName(i) + (endRow + 1) + ")";
                        if (i == commMinusAdmin || i == adminNetAmount) {
                            book.drawText(i, r, 2, 23, r1);
                        } else {
                            book.drawText(i, r, 2, 11, r1);
                        }
                        setCellStyleMoney(getCell(getActiveSheetIndex(), r, i));
                    }
                }
            }
            if (type == TLPBillingPayment.PAYMENT) {
                // This replaces the header placeholder with the summed premium, which is why
                // drawHeader must run first.
                book.drawText(paymentAmountCol, paymentAmountRow, 1, 16,
                        M.stou("Payment Amount: ") + M.edits(amount));
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        success = true;
        error = "";
        return true;
    }

    void saveExcel() throws Exception {
        String edate1 = DateInfo.toAD(edate);
        String pathPattern = edate1.substring(6, 8) + " "
                + DateInfo.fullEngMonth(Integer.parseInt(edate1.substring(4, 6))).substring(0, 3) + " "
                + edate1.substring(0, 4);
        // If XLS_PATH holds no "DATE", String.replace leaves the name unchanged.
        String path = XLS_PATH.replace("DATE", pathPattern);
        filename = path;
        book.saveBook(path);
    }

    private HSSFCell getCell(int sheetIndex, int rowNum, int cellNum) {
        // getRow returns null for a row that was never created, so callers must only ask for cells
        // drawText has written.
        HSSFSheet sheet = book.getWorkbook().getSheetAt(sheetIndex);
        HSSFRow row = sheet.getRow(rowNum);
        return row.getCell(cellNum);
    }

    private int getActiveSheetIndex() {
        return book.getWorkbook().getActiveSheetIndex();
    }

    private void setCellStylePercen(HSSFCell cell) {
        // Cached per source style, like setCellStyleMoney, so cells sharing a style share one
        // percent style.
        Short key = Short.valueOf(cell.getCellStyle().getIndex());
        HSSFCellStyle style = (HSSFCellStyle)percenStyles.get(key);
        if(style == null) {
            style = book.getWorkbook().createCellStyle();
            style.cloneStyleFrom(cell.getCellStyle());
            style.setDataFormat(momFormat.getFormat("0.00%"));
            percenStyles.put(key, style);
        }
        cell.setCellStyle(style);
    }

    /**
     * A new style is cloned from the cell's current one, once per source style. This keeps the font and
     * borders set by drawText and only changes the number format. Negatives show in red in
     * parentheses.
     */
    private void setCellStyleMoney(HSSFCell cell) {
        // The cache key is the style's workbook index. That index stays valid across calls because
        // every sheet lives in the same book.
        Short key = Short.valueOf(cell.getCellStyle().getIndex());
        HSSFCellStyle style = (HSSFCellStyle)moneyStyles.get(key);
        if(style == null) {
            style = book.getWorkbook().createCellStyle();
            style.cloneStyleFrom(cell.getCellStyle());
            style.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
            moneyStyles.put(key, style);
        }
        cell.setCellStyle(style);
    }

    public void setTXTPath(String path) {
        // This is a static field, so the new path applies to every instance. It should contain
        // "DATE" to get the end date in the file name.
        TXT_PATH = path;
    }

    public void setXLSPath(String path) {
        // generateBilling and generatePayment both overwrite XLS_PATH, so a value set here lasts
        // only until one of them runs.
        XLS_PATH = path;
    }

    public String getTXTPath() {
        return TXT_PATH;
    }

    public String getXLSPath() {
        return XLS_PATH;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getFileName() {
        // null until a file name has been built. Afterwards it keeps the last name, even when the
        // write that followed failed.
        return this.filename;
    }

    public String lastError() {
        // Empty after a successful step. It may be null when the caught exception had no message.
        return error;
    }

    public static boolean isPlanOfReport(String plan) {
        // A linear search over the plan list that prints each comparison to the console. A null
        // plan throws NullPointerException at the first compareTo.
        for (int index = 0; index < planOfReport.length; index++) {
            System.out.print("\t is " + planOfReport[index] + " ");
            if (plan.compareTo(planOfReport[index]) == 0) {
                System.out.println("YES");
                return true;
            }
            System.out.println("NO");

        }
        return false;
    }

    public static String[] getPlanOfReport() {
        // The static array itself is returned, so changes made by a caller alter the list that
        // isPlanOfReport checks.
        return planOfReport;
    }

    public static String getAdminFee(String plan) {
        // Only LE03 and LE04 carry a fee, 7500. Every other code, including the rest of
        // planOfReport, gives "0".
        if (plan.compareTo("LE03") == 0 || plan.compareTo("LE04") == 0)
            return "7500";
        else
            return "0";
    }

    public static String getRateServiceFee(String plan) {
        // The same "0" is returned whatever plan is passed.
        return "0";
    }
}
