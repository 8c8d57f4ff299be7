/*
 * Builds an Excel sheet of insurance billing or payment records for one bank partner and saves it
 * under a name built from the end date. generateBilling fetches records through a remote routine,
 * while generatePayment takes records supplied by the caller; both then run generateXLS, which
 * draws a header, one body row per record and a premium total, and finally writes the file. The
 * instance keeps the dates, the mode in type and the last outcome in success and error across
 * these calls. The static XLS_PATH is reassigned by each generate call, so the file name pattern
 * depends on the most recent mode chosen.
 */
package utility.adc.excel.tlp.ratchthani;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.TLPBillingPayment;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingRatchthani extends BillingPaymentDrawingHelper {

    public static final String TITLE = "รายการอนุมัติรับประกัน";
    public static final String TXT = "TXT";
    public static final String XLS = "XLS";
    /**
     * DATE in each of these path templates is replaced in saveExcel by the end date written as
     * day, three-letter English month and year.
     */
    public static String TXT_PATH = "Billing File_Ratchthani_DATE.txt";
    public static String XLS_PATH = "Report_DATE.xls";
    public static String XLS_PATH_BILLING = "Billing File_Ratchthani_DATE.xls";
    public static String XLS_PATH_PAYMENT = "Payment File_Ratchthani_DATE.xls";
    private String filename;
    private String sdate;
    private String edate;
    private boolean includeSended = false;
    private String billingProduct;
    private boolean success = false;
    private String error = "";
    /**
     * Plan codes matched exactly by isPlanOfReport.
     */
    private static String planOfReport[] = {"L022", "L023"};
    /**
     * Twenty column titles, in the same order drawBody writes each record's cells, starting at
     * column 0 of row 2.
     */
    public static final String[] head = {"Pay Date", "FINANCIAL_PRODUCT",
        "Branch Code", "Contract Number", "Title Thai Name",
        "CustomerName", "CustomerSurname", "Certificate", "FirstDue",
        "SaleCode", "SA Amount", "Insurance Term", "Premium", "UWStatus",
        "Rate Comm.", "Comm.TC", "Comm.TC BF Vat", "Vat", "Tax",
        "Comm.Net Amount",};
    /**
     * Cell of the payment amount label; set only when drawHeader runs in payment mode and read
     * again by drawBody to overwrite the placeholder with the real total.
     */
    private int paymentAmountCol;
    private int paymentAmountRow;
    /**
     * Chooses between the billing and payment layouts in drawHeader and drawBody; set by the two
     * generate methods.
     */
    private char type;
    public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
    public static String ACCOUNT = "584-0-00269-8";
    public static String DAY_ROUTINE = "INPUT_DATE";
    public static String TIME_ROUTINE = "99999999";

    /**
     * Expects four arguments in order: start date, end date, file type and billing product;
     * already-sent records are always included.
     */
    public static void main(String[] args) {
        DrawRptBillingRatchthani billingReport = new DrawRptBillingRatchthani();
        billingReport.generateBilling(args[0], args[1], args[2], true, args[3]);
    }

    /**
     * If the workbook cannot be created the whole JVM exits with status 1, so no instance exists
     * without a book.
     */
    public DrawRptBillingRatchthani() {
        try {
            book = new ExtendWorkBook();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }

    }

    /**
     * includeSended and billingProduct must be stored before searchData runs, because searchData
     * reads them from the instance rather than from its parameters.
     */
    public boolean generateBilling(String sdate, String edate, String fileType, boolean includeSended, String billingProduct) {
        this.sdate = sdate;
        this.edate = edate;
        type = TLPBillingPayment.BILLING;
        this.includeSended = includeSended;
        this.billingProduct = billingProduct;
        XLS_PATH = XLS_PATH_BILLING;
        Object o = searchData(sdate, edate);
        // searchData hands back the remote value either way; a String means the routine reported
        // an error, otherwise it is taken to be a Vector of Hashtable records.
        if (o instanceof String) {
            success = false;
            error = (String) o;
            System.out.println("Error " + (String) o);

            return false;
        }
        Vector vector = (Vector) o;
        // Only "XLS" draws and saves a workbook; any other fileType returns true once the search
        // has succeeded.
        if (fileType.compareTo(XLS) == 0) {
            if (!generateXLS(vector)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Skips the remote search and draws the records passed in, with the product fixed to the
     * general value.
     */
    public boolean generatePayment(String sdate, String edate, Vector vector) {
        this.sdate = sdate;
        this.edate = edate;
        type = TLPBillingPayment.PAYMENT;
        this.billingProduct = TLPBillingPayment.GENERAL;
        XLS_PATH = XLS_PATH_PAYMENT;
        if (!generateXLS(vector)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the remote value unchanged even when the status is non-zero, leaving the caller to
     * tell an error String from a record Vector.
     */
    public Object searchData(String sdate, String edate) {
        String include;
        if (includeSended) {
            include = TLPBillingPayment.INCLUDE_SENDED;
        } else {
            include = TLPBillingPayment.EXCLUDE_SENDED;
        }
        Result rc = PublicRte.getResult("blcunderwrite",
                "rte.bl.adc.report.tlp.ratchthani.RteRptBillingRatchthani", new String[]{sdate, edate, include, billingProduct});
        if (rc.status() != 0) {
            System.out.println("Fail : " + rc.value());
            success = false;
            error = (String) rc.value();
        }
        return rc.value();
    }

    private boolean generateXLS(Vector vector) {

        // toAD yields the date as yyyyMMdd, so the sheet name is rebuilt as dd_MM_yyyy from its
        // day, month and year substrings.
        String sDateTH = DateInfo.toAD(edate);

        String sheet = sDateTH.substring(6, 8) + "_" + sDateTH.substring(4,
                6) + "_" + sDateTH.substring(0, 4);
        try {
            book.newSheet(sheet);
            HSSFSheet s = book.getWorkbook().getSheet(sheet);
            // momFormat is created for this workbook before drawing, so that the money and percent
            // styles applied in drawBody can use it.
            momFormat = book.getWorkbook().createDataFormat();

            s.setDisplayGridlines(false);
            // The header uses rows 0 to 2, and drawBody starts at row 3; that is why the header
            // count is the record count, known before any body row is drawn.
            if (!drawHeader(vector.size())) {
                return false;
            }
            if (!drawBody(vector)) {
                return false;
            }
            // The file is written only when both header and body succeed; a false return from
            // either leaves nothing saved.
            saveExcel();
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

    private boolean drawHeader(int totalRecord) {
        try {

            String sDate = DateInfo.toAD(sdate);
            String eDate = DateInfo.toAD(edate);
            sDate = DateInfo.formatDate(1, sDate);
            eDate = DateInfo.formatDate(1, eDate);
            if (type == TLPBillingPayment.BILLING) {
                String content = M.stou(TITLE);
                // row header with the approval date range and record count
                String header = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "
                        + sDate + " ถึง " + eDate + "  จำนวนรับ "
                        + totalRecord + " รายการ");
                book.drawText(0, 0, 1,
                        16, content);
                book.drawText(0, 1, 1,
                        16, header);
            } else if (type == TLPBillingPayment.PAYMENT) {
                // In payment mode the amount label starts at 0 and is replaced after the body is
                // summed.
                paymentAmountRow = 1;
                paymentAmountCol = 4;
                String content = M.stou(BankAssure.abb(BankAssure.RATCHTHANI) + " Payment file as of " + sDate + " to " + eDate);
                String bank = M.stou("Bank: " + BANK);
                String acc = M.stou("Acc.No.: " + ACCOUNT);
                String amount = M.stou("Payment Amount: " + 0);

                book.drawText(0, 0, 1,
                        16, content);
                book.drawText(0, 1, 1,
                        16, bank);
                book.drawText(2, 1, 1,
                        16, acc);
                book.drawText(paymentAmountCol, paymentAmountRow, 1,
                        16, amount);
            }
            // column headers
            for (int i = 0; i < head.length; i++) {
                book.drawText(i, 2, 1, 9, M.stou(head[i]));
                book.setColumnWider(i, head[i].length());
            }

            // Freezes the first three rows (title, info and column titles) so that they stay in
            // view while the record rows scroll.
            book.freezePane(0, 3);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        return true;
    }

    /**
     * x walks the columns of the current record and y the rows; a record whose field is missing
     * from its Hashtable throws at the length call, which is caught and turns into a false return.
     */
    private boolean drawBody(Vector vector) {
        int x = 0;
        int y = 3;
        int initTable = y;
        int startTable = y;
        // Holds the column index of the premium cell, captured in each row, and is used both in
        // the commission formula and in the closing SUM.
        int rtSA = 0;
        String sumPremium = "0";
        try {
            System.out.println("RECORD SIZE : " + vector.size());
            for (int i = 0; i < vector.size(); i++) {
                String lastname = "";
                Hashtable hashData = (Hashtable) vector.get(i);
                // Dates are passed through convertToFormatAD before drawing, but the column width
                // is taken from the raw string length.
                book.drawText(x, y, 1,
                        9, convertToFormatAD((String) hashData.get("payDate")));
                book.setColumnWider(x, ((String) hashData.get("payDate")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("financialProduct"));
                book.setColumnWider(x, ((String) hashData.get("financialProduct")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("branchCode"));
                book.setColumnWider(x, ((String) hashData.get("branchCode")).length());
                x++;
                book.drawText(x, y, 1,
                        11, (String) hashData.get("loanContractNo"));
                book.setColumnWider(x, ((String) hashData.get("loanContractNo")).length());
                x++;
                book.drawText(x, y, 1,
                        10, (String) hashData.get("preName"));
                book.setColumnWider(x, ((String) hashData.get("preName")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("firstName"));
                book.setColumnWider(x, ((String) hashData.get("firstName")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("lastName"));
                book.setColumnWider(x, ((String) hashData.get("lastName")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("certificate"));
                book.setColumnWider(x, ((String) hashData.get("certificate")).length());
                x++;
                book.drawText(x, y, 1,
                        9, convertToFormatAD((String) hashData.get("loanFirstDueDate")));
                book.setColumnWider(x, ((String) hashData.get("loanFirstDueDate")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("salesID"));
                book.setColumnWider(x, ((String) hashData.get("salesID")).length());
                x++;
                book.drawText(x, y, 0,
                        11, (String) hashData.get("saAmount"));
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, ((String) hashData.get("saAmount")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("insuranceTerm"));
                book.setColumnWider(x, ((String) hashData.get("insuranceTerm")).length());
                x++;
                // rtSA points at the premium column, so the commission formula below multiplies
                // the rate by the premium.
                rtSA = x;
                // Premium strings are added with M.addnum into a running string total, which feeds
                // the payment amount label.
                sumPremium = M.addnum(sumPremium, (String) hashData.get("premium"));
                book.drawText(x, y, 0,
                        11, (String) hashData.get("premium"));
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, ((String) hashData.get("premium")).length());
                x++;
                book.drawText(x, y, 1,
                        9, (String) hashData.get("status"));
                book.setColumnWider(x, ((String) hashData.get("status")).length());
                x++;

                int rtRateComm = x;
                book.drawText(x, y, 0,
                        11, (String) hashData.get("rateComm"));
                this.setCellStylePercen(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, ((String) hashData.get("rateComm")).length());
                x++;
                // comm.TC
                int rtCommTC = x;
                // Sheet rows are 0-based while formula references are 1-based, hence y + 1; for
                // the first record at y = 3 the formula refers to row 4.
                String commTC = book.getColName(rtRateComm) + (y + 1) + "*"
                        + book.getColName(rtSA) + (y + 1);
                book.drawText(x, y, 2,
                        11, commTC);
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, 15);
                x++;
                // comm.TC BF VAT
                int rtCommTCBFVat = x;
                // Takes VAT out of a 7 percent inclusive amount, for example a Comm.TC of 107
                // gives 100.
                String commTCBFVat = book.getColName(rtCommTC) + (y + 1) + "*100/107";
                book.drawText(x, y, 2,
                        11, commTCBFVat);
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, 15);
                x++;
                // VAT
                int rtVat = x;
                // VAT and tax are both based on the before-VAT column; with 100 there, VAT is 7
                // and tax is 3.
                String vat = book.getColName(rtCommTCBFVat) + (y + 1) + "*7/100";
                book.drawText(x, y, 2,
                        11, vat);
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, 15);
                x++;
                // TAX
                int rtTax = x;
                String tax = book.getColName(rtCommTCBFVat) + (y + 1) + "*3/100";
                book.drawText(x, y, 2,
                        11, tax);
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, 15);
                x++;
                // comm. net amount
                String commNetStr;
                // Net equals before-VAT plus VAT minus tax, for example 100 + 7 - 3 = 104, which
                // comes from a premium of 1070 at a rate of 0.1.
                commNetStr = book.getColName(rtCommTCBFVat) + (y + 1) + "+" + book.getColName(rtVat) + (y + 1) + "-" + book.getColName(rtTax) + (y + 1);

                book.drawText(x, y, 2,
                        11, commNetStr);
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), y, x));
                book.setColumnWider(x, 15);
                // Resets to the first column and moves to the next row for the next record.
                x = 0;
                y++;
            }
            // endTable is the last row written; with two records, rows 3 and 4 are filled and the
            // SUM covers formula rows 4 to 5.
            int endTable = y - 1;
            int nextCell = y;

            // No total row is drawn for an empty vector, since rtSA would still be 0 and the range
            // would be inverted.
            if (vector.size() > 0) {
                String sumPrem = "SUM(" + book.getColName(rtSA) + (startTable + 1) + ":" + book.getColName(rtSA) + (endTable + 1) + ")";
                // The total is placed in the premium column on the first row after the records.
                book.drawText(rtSA, nextCell, 2,
                        11, sumPrem);
                this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), nextCell, rtSA));
            }

            if (type == TLPBillingPayment.PAYMENT) {
                // Overwrites the placeholder drawn by drawHeader at the same cell, showing the sum
                // of premiums formatted by M.edits.
                book.drawText(paymentAmountCol, paymentAmountRow, 1,
                        16, M.stou("Payment Amount: ") + M.edits(sumPremium));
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

    /**
     * The file name comes from the static XLS_PATH, so it is whichever template the last generate
     * call assigned; the date becomes day, the first three letters of the English month name, and
     * year.
     */
    void saveExcel() throws Exception {

        String eDate = DateInfo.toAD(edate);
        String day = eDate.substring(6, 8);
        String mount = DateInfo.fullEngMonth(Integer.parseInt(eDate.substring(4, 6))).substring(0, 3);
        String year = eDate.substring(0, 4);
        eDate = day + " " + mount + " " + year;
        filename = XLS_PATH.replace("DATE", eDate);

        book.saveBook(filename);
    }

    @Override
    public String getFileName() {
        return filename;
    }

    /**
     * Prints a YES or NO trace for each code compared and stops at the first exact match.
     */
    public static boolean isPlanOfReport(String plan) {
        for (int i = 0; i < planOfReport.length; i++) {
            System.out.print("\t is " + planOfReport[i] + " ");
            if (plan.compareTo(planOfReport[i]) == 0) {
                System.out.println("YES");
                return true;
            }
            System.out.println("NO");
        }
        return false;
    }

    /**
     * Returns the static array itself, so changes made by a caller alter what isPlanOfReport
     * matches.
     */
    public static String[] getPlanOfReport() {
        return planOfReport;
    }

    /**
     * Returns "0" whatever company code is passed.
     */
    public static String getAdminFee(String insCom) {
        return "0";
    }
    /**
     * Returns "0" whatever company code is passed.
     */
    public static String getRateServiceFee(String insCom) {
        return "0";
    }
}
