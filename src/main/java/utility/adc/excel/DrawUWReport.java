/*
 * Builds a one-sheet Excel (.xls) report of underwriting results from a Vector of String arrays
 * and saves it under /tmp. All the work runs in the constructor. It names the file from the bank
 * abbreviation and the system date and time, opens a sheet and picks a column-width table. It then
 * writes a header row, followed by either one row per record or a single message row, and saves
 * the book. There are two layouts: a 62-column one when bankCode equals BankAssure.CIMB_TLP, and a
 * 78-column one for any other code. For each layout, getHeaderColumn, the width array and
 * printBody must stay aligned column by column. defineStyle fills the inherited style array, which
 * is indexed by the S_ and SM_ constants that every drawText call passes.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Report workbook built on BankWorkbook, which supplies newSheet, setColumnWidth, drawText,
 * mergeCell, saveBook and the book, font and style fields used below.
 */
public class DrawUWReport extends BankWorkbook {

    /**
     * Indexes into the style array that defineStyle fills; each must be distinct and below
     * MAX_STYLE, or a drawText call would pick the wrong style or run past the array.
     */
    public static final int S_TABH = 0;
    public static final int S_LEFT = 1;
    public static final int S_CENT = 2;
    public static final int S_RIGHT = 3;
    public static final int S_NUMBER = 4;
    public static final int S_DATE = 5;
    public static final int S_HEAD = 6;
    public static final int S_SHEAD = 7;
    public static final int SM_LIGHT = 8;
    public static final int SM_DARK = 9;
    public static final int SM_INT = 10;
    public static final int SM_NUMBER = 11;
    /**
     * Size of the style array, one greater than the highest index SM_NUMBER (11), so slots 0 to 11
     * exist.
     */
    public static final int MAX_STYLE = 12;
    /**
     * Width for each column of the general layout. It has 78 entries, matching the 78 headers and
     * data indices 0 to 77 that printBody draws, so adding a column means adding a width here too.
     */
    int[] widthAll = {14, 14, 14, 12, 60, 20, 8, 36, 36, 14, 12, 6, 26, 16, 60, 30, 30, 30, 24, 12, 20, 20, 40, 20,
            20, 20, 36, 34, 20, 22, 18, 16, 16, 30, 12, 16, 16, 18, 18, 20, 12, 18, 22, 16, 16, 36, 20, 20, 16, 20, 20,
            18, 26, 18, 18, 24, 24, 24, 24, 24, 24, 24, 24, 24, 20, 18, 20, 20, 18, 18, 18, 14, 30, 20, 40, 18, 20,
            18};
    /**
     * Widths for the CIMB_TLP layout: 62 entries, one per header and per data index 0 to 61.
     */
    int[] widthCIMB = {13, 11, 10, 40, 12, 13, 12, 12, 26, 12, 30, 12, 20, 24, 20, 20, 8, 10, 14, 24, 16, 34, 34, 18,
            24, 24, 18, 22, 16, 20, 14, 16, 16, 18, 16, 16, 14, 14, 12, 18, 14, 16, 16, 16, 20, 14, 22, 26, 26, 20, 18,
            20, 18, 16, 16, 20, 16, 16, 50, 24, 16, 16};

    String tempName;
    /**
     * Full output path under /tmp. Set at the start of the constructor and returned by
     * getSavePath.
     */
    private String savePath;
    /**
     * The same name as savePath without the /tmp/ directory prefix.
     */
    private String fileName;

    /**
     * Writes and saves the whole report. vData must hold only String[] rows: at least 62 entries
     * each for CIMB_TLP and at least 78 otherwise. bankCode must not be null, because compareTo is
     * called on it. Any failure in drawing or saving propagates as an Exception.
     */
    public DrawUWReport(Vector vData, String bankCode) throws Exception {
        System.out.println("vData size:"+vData.size());
        // Path is /tmp/UWFile_ + bank abbreviation + _ + system date + _ + system time + .xls, so
        // repeated runs get distinct names only if the time value differs.
        savePath = "/tmp/UWFile_" + BankAssure.abb(bankCode) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
        fileName = "UWFile_" + BankAssure.abb(bankCode) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";

        // Next free sheet row, threaded through each print method, which returns the advanced
        // value.
        int row = 0;
        String data[];
        // The sheet title is the bank abbreviation followed by " UW Result File".
        newSheet(BankAssure.abb(bankCode) + " UW Result File");
        // compareTo returning 0 means an exact, case-sensitive string match, so only the exact
        // CIMB_TLP code selects the 62-column layout.
        if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
            setColumnWidth(widthCIMB);
        } else {
            setColumnWidth(widthAll);
        }

        // Header goes on row 0, and printHeader hands back 1 as the first data row.
        row = printHeader(bankCode, row);

        if (vData.size() != 0) {
            for (int i = 0; i < vData.size(); i++) {
                // The cast fails with ClassCastException if an element is not a String[].
                data = (String[]) vData.elementAt(i);
                // Each call draws one record and returns the next row, so three records land on
                // rows 1, 2 and 3 and row ends at 4.
                row = printBody(data, row, bankCode);
            }
        } else {
            // Reached only for an empty vector; row is 1 here, so the message goes directly under
            // the header.
            printNoData(row);
        }
        // Saved only after every row is drawn; an exception earlier in the constructor leaves no
        // file written by this call.
        saveBook(savePath);
    }

    /**
     * Returns the header captions for the layout chosen by bankCode. It is static, so it can be
     * called without building a workbook. Both branches assign a new array, so the result is never
     * null. The CIMB_TLP array has 62 captions and the other has 78, and their order is the column
     * order printBody writes in.
     */
    public static String[] getHeaderColumn(String bankCode) {
        String[] head = null;
        // Same exact-match test as the constructor and printBody; the three checks must agree, or
        // headers, widths and data would come from different layouts.
        if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
            head = new String[]{
                    M.stou("วันที่ดึงข้อมูล"),
                    "Receipt No", "Plancode", "Planname", "SubmitDate", "ZoneCode", "RegionCode", M.stou("รหัสสาขา"),
                    M.stou("ชื่อสาขา"), M.stou("รหัสพนักงาน"), M.stou("ชื่อพนักงาน"), "LeadID", "LeadName", "Loan Contract", "InsuredName", "Insured last Name", "Age", "Gender",
                    "Date Of Birth", "ID Card No./Passport No.", "Nationality", M.stou("TotalPremium จำนวนเบี้ยประกันภัย"),
                    M.stou("Sum Assure จำนวนเงินเอาประกันภัย"), M.stou("Initial SA ยอดเงินกู้"), M.stou("ระยะเวลาเอาประกัน (ปี)"),
                    M.stou("ระยะเวลาผ่อนชำระเงินกู้ (ปี)"), "TempPolicyNo", "PolicyNo/Certificate No.", "EffectiveDate", "Status",
                    "StatusDate", "AcceptPolicyBy", M.stou("วันรับใบคำขอ"), M.stou("วันที่อนุมัติใบคำขอ"), M.stou("วันที่ในใบคำขอ"),
                    "PaymentDate", M.stou("วันที่สมัคร"), "FACILITY", "Mode", M.stou("วันที่ออกกรมธรรม์"), M.stou("วิธีชำระเบี้ย"),
                    "Pending(App)", "Pending(Memo)", "BRANCH_CODE",
                    "BRANCH_NAME", "SALES_ID", "SALES_NAME", "SALES_COMMISSION_ID", "SALES_TEAM",
                    "APPLICANT_TYPE", "APPROVE_DATE", "ASSURANCE_TYPE", "PAYMENT_TYPE", "TENURE_YEAR", "AMT_APPR",
                    "TOTAL_APPR_AMT", "TERM_INSURED", "SUM_INSURED", "Address Customer", "Tel customer", "Commission", "DA3%"
            };
        } else {
            // Any bank code other than CIMB_TLP gets this 78-caption layout.
            head = new String[]{
                    "Partner Name",
                    M.stou("วันที่ดึงข้อมูล"),
                    "Receipt No.",
                    "Plan Code",
                    "Plan Name",
                    "Product Type Code",
                    "Title",
                    "Insured Name",
                    "Insure Lastname",
                    "Date Of Birth",
                    "Gender",
                    "Age",
                    "ID Card No./Passport No.",
                    "Nationality",
                    "Address Customer",
                    "ADDRESS1",
                    "ADDRESS2",
                    "ADDRESS3",
                    "PROVINCE",
                    "ZIPCODE",
                    "Tel Customer",
                    "HOME_PHONE",
                    "OFFICE_PHONE",
                    M.stou("อาชีพ"),
                    "Total Premium",
                    "Sum Assure",
                    M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
                    M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
                    M.stou("ระยะเวลาเอาประกัน"),
                    M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
                    "TempPolicy No.",
                    "Policy No.",
                    "Effective Date",
                    "Status",
                    "Status Date",
                    M.stou("วันที่ในใบคำขอ"),
                    M.stou("วันที่รับใบคำขอ"),
                    M.stou("วันที่อนุมัติใบคำขอ"),
                    M.stou("วันที่ออกกรมธรรม์"),
                    "Customer Loan No.",
                    "Notify Date",
                    M.stou("วันที่อนุมัติสินเชื่อ"),
                    M.stou("ยอดเงินกู้"),
                    "Payment Type",
                    "Payment Date",
                    "DEALER_NAME",
                    "BRANCH_CODE",
                    "BRANCH_NAME",
                    "SALES_ID",
                    "SALES_NAME",
                    "Application Type",
                    "Loan Type",
                    "ASSET_CONDITION_DSC",
                    "Accept Policy By",
                    "By Underwriter",
                    M.stou("ชื่อผู้พิจารณา"),
                    "CustomerNameOfBenefit2",
                    "CustomerRelationShip2",
                    "PercentRelationship2",
                    "CustomerNameOfBenefit3",
                    "CustomerRelationShip3",
                    "PercentRelationship3",
                    "CustomerNameOfBenefit4",
                    "CustomerRelationShip4",
                    "PercentRelationship4",
                    "Import Date",
                    M.stou("วันที่ DM รับใบคำขอ"),
                    "Termination Date",
                    "Premium_HP",
                    "Premium_CP",
                    "Premium2",
                    M.stou("จำนวนวัน"),
                    "Export Confirmation Letter",
                    "Collected Date",
                    "Detail Memo",
                    "Memo Date",
                    "Memo End Date",
                    "First Due Date"
            };
        }
        return head;
    }

    /**
     * Writes the captions for bankCode across one row, starting at column 0 and using the S_HEAD
     * style, and returns row + 1. Called with 0 from the constructor, so the header takes row 0.
     */
    int printHeader(String bankCode, int row) throws Exception {
        String[] head = getHeaderColumn(bankCode);

        // One cell per caption, so the header length alone sets how many columns this row fills:
        // 62 or 78.
        for (int col = 0; col < head.length; col++) {
            drawText(col, row, S_LEFT, S_HEAD, head[col]);
        }
        // Advances past the header so the first body row does not overwrite it.
        row++;
        return row;
    }

    /**
     * Writes a single message row when there are no records.
     */
    void printNoData(int row) throws Exception {
        // Merges columns 0 to 77 on the given row, which is the full 78-column width of the
        // general layout, so the message spans one wide cell.
        mergeCell(0, row, 77, row);
        // The text goes in column 0, the top-left cell of the merged range, using the S_SHEAD
        // style. The post-increment changes only the local copy, because this method returns
        // nothing.
        drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
        // Writes an empty string with S_HEAD style at column 77, row 1. When called from the
        // constructor, that is the last cell of the merged range.
        drawText(77, 1, S_LEFT, S_HEAD, "");
    }

    /**
     * Draws one record into the given row and returns row + 1. Column i takes data[i] in both
     * layouts. Indices 0 to 61 are read for CIMB_TLP and 0 to 77 otherwise.
     */
    int printBody(String[] data, int row, String bankCode) throws Exception {
        System.out.println("EXCEL DATA MACK =");
        if (bankCode.compareTo(BankAssure.CIMB_TLP) == 0) {
            // Every field is read here for the console dump. A shorter array therefore throws
            // ArrayIndexOutOfBoundsException before any cell of this row is drawn, leaving the row
            // empty rather than half filled.
            System.out.println("dataDate[0]:" + data[0] + "\n" +
                    "|rpNo[1]:" + data[1] + "\n" +
                    "|planCode[2]:" + data[2] + "\n" +
                    "|productName[3]:" + data[3] + "\n" +
                    "|queueDate[4]:" + data[4] + "\n" +
                    "|zoneCode[5]:" + data[5] + "\n" +
                    "|regionCode[6]:" + data[6] + "\n" +
                    "|branchCode[7]:" + data[7] + "\n" +
                    "|branchName[8]:" + data[8] + "\n" +
                    "|sellerCode[9]:" + data[9] + "\n" +
                    "|sellerName[10]:" + data[10] + "\n" +
                    "|leadID[11]:" + data[11] + "\n" +
                    "|leadName[12]:" + data[12] + "\n" +
                    "|loanContract[13]:" + data[13] + "\n" +
                    "|firstName[14]:" + data[14] + "\n" +
                    "|lastName[15]:" + data[15] + "\n" +
                    "|age[16]:" + data[16] + "\n" +
                    "|gender[17]:" + data[17] + "\n" +
                    "|birthDate[18]:" + data[18] + "\n" +
                    "|idNo[19]:" + data[19] + "\n" +
                    "|nationality[20]:" + data[20] + "\n" +
                    "|premium[21]:" + data[21] + "\n" +
                    "|sumLife[22]:" + data[22] + "\n" +
                    "|creditMoney[23]:" + data[23] + "\n" +
                    "|insureTime[24]:" + data[24] + "\n" +
                    "|loanTime[25]:" + data[25] + "\n" +
                    "|tempPolicyNo[26]:" + data[26] + "\n" +
                    "|policyNo[27]:" + data[27] + "\n" +
                    "|effectiveDate[28]:" + data[28] + "\n" +
                    "|status[29]:" + data[29] + "\n" +
                    "|statusDate[30]:" + data[30] + "\n" +
                    "|delivery[31]:" + data[31] + "\n" +
                    "|receiveDate[32]:" + data[32] + "\n" +
                    "|submitAppDate[33]:" + data[33] + "\n" +
                    "|reqDate[34]:" + data[34] + "\n" +
                    "|paymentDate[35]:" + data[35] + "\n" +
                    "|signDate[36]:" + data[36] + "\n" +
                    "|facility[37]:" + data[37] + "\n" +
                    "|mode[38]:" + data[38] + "\n" +
                    "|issueDate[39]:" + data[39] + "\n" +
                    "|transType[40]:" + data[40] + "\n" +
                    "|pendAppTime[41]:" + data[41] + "\n" +
                    "|pendMemoTime[42]:" + data[42] + "\n" +
                    "|branchCodeLoan[43]:" + data[43] + "\n" +
                    "|branchNameLoan[44]:" + data[44] + "\n" +
                    "|salesID[45]:" + data[45] + "\n" +
                    "|salesName[46]:" + data[46] + "\n" +
                    "|salesComID[47]:" + data[47] + "\n" +
                    "|salesTeam[48]:" + data[48] + "\n" +
                    "|applicantType[49]:" + data[49] + "\n" +
                    "|approveDate[50]:" + data[50] + "\n" +
                    "|assuranceType[51]:" + data[51] + "\n" +
                    "|paymentType[52]:" + data[52] + "\n" +
                    "|tenureYear[53]:" + data[53] + "\n" +
                    "|amtAppr[54]:" + data[54] + "\n" +
                    "|totalApprAmt[55]:" + data[55] + "\n" +
                    "|termInsured[56]:" + data[56] + "\n" +
                    "|sumInsured[57]:" + data[57] + "\n" +
                    "|addCustomer[58]:" + data[58] + "\n" +
                    "|telCustomer[59]:" + data[59] + "\n" +
                    "|commission[60]:" + data[60] + "\n" +
                    "|da3percent[61]:" + data[61]);

                // In this layout the third argument is S_LEFT on every cell, and only the fifth
                // (text style) varies. Date fields at indices 0, 4, 18, 28, 30, 32 to 36, 39 and
                // 50 go through DateInfo.formatDate with mode 1 before drawing.
                drawText(0, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[0]));
                drawText(1, row, S_LEFT, S_CENT, data[1]);
                drawText(2, row, S_LEFT, S_CENT, data[2]);
                drawText(3, row, S_LEFT, S_LEFT, data[3]);
                drawText(4, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[4]));
                drawText(5, row, S_LEFT, S_LEFT, data[5]);
                drawText(6, row, S_LEFT, S_LEFT, data[6]);
                drawText(7, row, S_LEFT, S_CENT, data[7]);
                drawText(8, row, S_LEFT, S_LEFT, data[8]);
                drawText(9, row, S_LEFT, S_CENT, data[9]);
                drawText(10, row, S_LEFT, S_LEFT, data[10]);
                drawText(11, row, S_LEFT, S_CENT, data[11]);
                drawText(12, row, S_LEFT, S_LEFT, data[12]);
                drawText(13, row, S_LEFT, S_LEFT, data[13]);
                drawText(14, row, S_LEFT, S_LEFT, data[14]);
                drawText(15, row, S_LEFT, S_LEFT, data[15]);
                drawText(16, row, S_LEFT, S_CENT, data[16]);
                drawText(17, row, S_LEFT, S_LEFT, data[17]);
                drawText(18, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[18]));
                drawText(19, row, S_LEFT, S_CENT, data[19]);
                drawText(20, row, S_LEFT, S_CENT, data[20]);
                // Amount columns 21 to 23, 54, 55, 57, 60 and 61 use S_RIGHT, which has the fmNone
                // format. In this layout they are right-aligned text, not the number-formatted
                // S_NUMBER style used in the other layout.
                drawText(21, row, S_LEFT, S_RIGHT, data[21]);
                drawText(22, row, S_LEFT, S_RIGHT, data[22]);
                drawText(23, row, S_LEFT, S_RIGHT, data[23]);
                drawText(24, row, S_LEFT, S_CENT, data[24]);
                drawText(25, row, S_LEFT, S_CENT, data[25]);
                drawText(26, row, S_LEFT, S_CENT, data[26]);
                drawText(27, row, S_LEFT, S_CENT, data[27]);
                drawText(28, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[28]));
                drawText(29, row, S_LEFT, S_LEFT, data[29]);
                drawText(30, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[30]));
                drawText(31, row, S_LEFT, S_LEFT, data[31]);
                drawText(32, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[32]));
                drawText(33, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[33]));
                drawText(34, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[34]));
                drawText(35, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[35]));
                drawText(36, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[36]));
                drawText(37, row, S_LEFT, S_CENT, data[37]);
                drawText(38, row, S_LEFT, S_CENT, data[38]);
                drawText(39, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[39]));
                drawText(40, row, S_LEFT, S_CENT, data[40]);
                drawText(41, row, S_LEFT, S_CENT, data[41]);
                drawText(42, row, S_LEFT, S_CENT, data[42]);
                drawText(43, row, S_LEFT, S_CENT, data[43]);
                drawText(44, row, S_LEFT, S_LEFT, data[44]);
                drawText(45, row, S_LEFT, S_CENT, data[45]);
                drawText(46, row, S_LEFT, S_LEFT, data[46]);
                drawText(47, row, S_LEFT, S_CENT, data[47]);
                drawText(48, row, S_LEFT, S_LEFT, data[48]);
                drawText(49, row, S_LEFT, S_LEFT, data[49]);
                drawText(50, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[50]));
                drawText(51, row, S_LEFT, S_CENT, data[51]);
                drawText(52, row, S_LEFT, S_LEFT, data[52]);
                drawText(53, row, S_LEFT, S_CENT, data[53]);
                drawText(54, row, S_LEFT, S_RIGHT, data[54]);
                drawText(55, row, S_LEFT, S_RIGHT, data[55]);
                drawText(56, row, S_LEFT, S_CENT, data[56]);
                drawText(57, row, S_LEFT, S_RIGHT, data[57]);
                // Address and telephone sit at 58 and 59 here, while the general layout puts them
                // at 14 and 20.
                drawText(58, row, S_LEFT, S_LEFT, data[58]);
                drawText(59, row, S_LEFT, S_LEFT, data[59]);
                drawText(60, row, S_LEFT, S_RIGHT, data[60]);
                drawText(61, row, S_LEFT, S_RIGHT, data[61]);

        } else {
            // Dumps all 78 fields with their indices, which also makes a too-short array fail here
            // before drawing.
            System.out.println("PartnerName[0]:" + data[0] + "\n" +
                    "|DataDate[1]:" + data[1] + "\n" +
                    "|ReceiptNo[2]:" + data[2] + "\n" +
                    "|planCode[3]:" + data[3] + "\n" +
                    "|planName[4]:" + data[4] + "\n" +
                    "|ProductTypeCode[5]:" + data[5] + "\n" +
                    "|Title[6]:" + data[6] + "\n" +
                    "|InsuredName[7]:" + data[7] + "\n" +
                    "|InsureLastName[8]:" + data[8] + "\n" +
                    "|DateOfBirth[9]:" + data[9] + "\n" +
                    "|Gender[10]:" + data[10] + "\n" +
                    "|Age[11]:" + data[11] + "\n" +
                    "|IDNo[12]:" + data[12] + "\n" +
                    "|Nationality[13]:" + data[13] + "\n" +
                    "|Address Customer[14]:" + data[14] + "\n" +
                    "|ADDRESS1[15]:" + data[15] + "\n" +
                    "|ADDRESS2[16]:" + data[16] + "\n" +
                    "|ADDRESS3[17]:" + data[17] + "\n" +
                    "|PROVINCE[18]:" + data[18] + "\n" +
                    "|ZIPCODE[19]:" + data[19] + "\n" +
                    "|Tel Customer[20]:" + data[20] + "\n" +
                    "|HOME_PHONE[21]:" + data[21] + "\n" +
                    "|OFFICE_PHONE[22]:" + data[22] + "\n" +
                    "|Occupation[23]:" + data[23] + "\n" +
                    "|TotalPremium[24]:" + data[24] + "\n" +
                    "|SumAssure[25]:" + data[25] + "\n" +
                    "|ia[26]:" + data[26] + "\n" +
                    "|ia+sp[27]:" + data[27] + "\n" +
                    "|insureTerm[28]:" + data[28] + "\n" +
                    "|loanTerm[29]:" + data[29] + "\n" +
                    "|tempPolicyNo[30]:" + data[30] + "\n" +
                    "|policyNo[31]:" + data[31] + "\n" +
                    "|effectDate[32]:" + data[32] + "\n" +
                    "|status[33]:" + data[33] + "\n" +
                    "|statusDate[34]:" + data[34] + "\n" +
                    "|reqDate[35]:" + data[35] + "\n" +
                    "|receiveDate[36]:" + data[36] + "\n" +
                    "|submitDate[37]:" + data[37] + "\n" +
                    "|issueDate[38]:" + data[38] + "\n" +
                    "|CustomerLoanNo[39]:" + data[39] + "\n" +
                    "|NotifyDate[40]:" + data[40] + "\n" +
                    "|loanApproveDate[41]:" + data[41] + "\n" +
                    "|loanAmount[42]:" + data[42] + "\n" +
                    "|PaymentType[43]:" + data[43] + "\n" +
                    "|PaymentDate[44]:" + data[44] + "\n" +
                    "|DealerName[45]:" + data[45] + "\n" +
                    "|BRANCH_CODE[46]:" + data[46] + "\n" +
                    "|BRANCH_NAME[47]:" + data[47] + "\n" +
                    "|SALE_ID[48]:" + data[48] + "\n" +
                    "|SALE_NAME[49]:" + data[49] + "\n" +
                    "|Application Type[50]:" + data[50] + "\n" +
                    "|LoanType[51]:" + data[51] + "\n" +
                    "|ASSET_CONDITION_DSC[52]:" + data[52] + "\n" +
                    "|acceptPolicyBy[53]:" + data[53] + "\n" +
                    "|byUnw[54]:" + data[54] + "\n" +
                    "|unwName[55]:" + data[55] + "\n" +
                    "|CustomerNameOfBenefit2[56]:" + data[56] + "\n" +
                    "|CustomerRelationShip2[57]:" + data[57] + "\n" +
                    "|PercentRelationship2[58]:" + data[58] + "\n" +
                    "|CustomerNameOfBenefit3[59]:" + data[59] + "\n" +
                    "|CustomerRelationShip3[60]:" + data[60] + "\n" +
                    "|PercentRelationship3[61]:" + data[61] + "\n" +
                    "|CustomerNameOfBenefit4[62]:" + data[62] + "\n" +
                    "|CustomerRelationShip4[63]:" + data[63] + "\n" +
                    "|PercentRelationship4[64]:" + data[64] + "\n" +
                    "|Import Date[65]:" + data[65] + "\n" +
                    "|DMReceiveApp[66]:" + data[66] + "\n" +
                    "|Termination Date[67]:" + data[67] + "\n" +
                    "|Premium_HP[68]:" + data[68] + "\n" +
                    "|Premium_CP[69]:" + data[69] + "\n" +
                    "|Premium2[70]:" + data[70] + "\n" +
                    "|DayAmt[71]:" + data[71] + "\n" +
                    "|ExportConfirmation Letter[72]:" + data[72] + "\n" +
                    "|CollectedDate[73]:" + data[73] + "\n" +
                    "|DetailMemo[74]:" + data[74] + "\n" +
                    "|MemoStartDate[75]:" + data[75] + "\n" +
                    "|MemoEndDate[76]:" + data[76] + "\n" +
                    "|FirstDueDate[77]:" + data[77]);

            // In this layout the third argument is the literal 1 on every cell, except where the
            // style is S_NUMBER. For columns 24 to 27, 42 and 68 to 70 it is 0.
            drawText(0, row, 1, S_CENT, data[0]);
            // Fields passed through DateInfo.formatDate(1, ...) here are indices 1, 9, 32, 34 to
            // 38, 40, 41, 44, 65 to 67, 73 and 75 to 77; the others are drawn as given.
            drawText(1, row, 1, S_CENT, DateInfo.formatDate(1,data[1])); // 1 : draw date
            drawText(2, row, 1, S_CENT, data[2]);
            drawText(3, row, 1, S_CENT, data[3]);
            drawText(4, row, 1, S_LEFT, data[4]);
            drawText(5, row, 1, S_CENT, data[5]);
            drawText(6, row, 1, S_CENT, data[6]);
            drawText(7, row, 1, S_LEFT, data[7]);
            drawText(8, row, 1, S_LEFT, data[8]);
            drawText(9, row, 1, S_CENT, DateInfo.formatDate(1,data[9])); //9 : date for customer
            drawText(10, row, 1, S_CENT, data[10]);
            drawText(11, row, 1, S_CENT, data[11]);
            drawText(12, row, 1, S_CENT, data[12]);
            drawText(13, row, 1, S_LEFT, data[13]);
            drawText(14, row, 1, S_LEFT, data[14]);
            drawText(15, row, 1, S_LEFT, data[15]);
            drawText(16, row, 1, S_LEFT, data[16]);
            drawText(17, row, 1, S_LEFT, data[17]);
            drawText(18, row, 1, S_CENT, data[18]);
            drawText(19, row, 1, S_CENT, data[19]);
            drawText(20, row, 1, S_CENT, data[20]); // 20 : tel customer
            drawText(21, row, 1, S_LEFT, data[21]);
            drawText(22, row, 1, S_LEFT, data[22]);
            drawText(23, row, 1, S_LEFT, data[23]);
            // S_NUMBER is right-aligned and uses the inherited fmRadix format, unlike the S_RIGHT
            // text cells of the CIMB_TLP layout.
            drawText(24, row, 0, S_NUMBER, data[24]); // 24 : TotalPremium
            drawText(25, row, 0, S_NUMBER, data[25]); // 25 : SumAssure
            drawText(26, row, 0, S_NUMBER, data[26]); // 26 : วงเงินสิน
            drawText(27, row, 0, S_NUMBER, data[27]); // 27 : จำนวน
            drawText(28, row, 1, S_CENT, data[28]); // 28 : ระยะเวลา เอาประกันภัย(ปี)
            drawText(29, row, 1, S_CENT, data[29]); // 29 : ระยะเวลา ผ่อน ชำระ (ปี)
            drawText(30, row, 1, S_CENT, data[30]); // 30 : Temppolicy No
            drawText(31, row, 1, S_CENT, data[31]); // 31 : policy  No
            drawText(32, row, 1, S_CENT, DateInfo.formatDate(1,data[32]));
            drawText(33, row, 1, S_LEFT, data[33]); // 33 : สถานะกรมธรรม์
            drawText(34, row, 1, S_CENT, DateInfo.formatDate(1,data[34]));
            drawText(35, row, 1, S_CENT, DateInfo.formatDate(1,data[35]));
            drawText(36, row, 1, S_CENT, DateInfo.formatDate(1,data[36]));
            drawText(37, row, 1, S_CENT, DateInfo.formatDate(1,data[37]));
            drawText(38, row, 1, S_CENT, DateInfo.formatDate(1,data[38]));
            drawText(39, row, 1, S_CENT, data[39]);
            drawText(40, row, 1, S_CENT, DateInfo.formatDate(1,data[40]));
            drawText(41, row, 1, S_CENT, DateInfo.formatDate(1,data[41])); // 41.Loan Ap. Date
            // Index 42 is the only number-styled cell between 28 and 67.
            drawText(42, row, 0, S_NUMBER, data[42]);
            drawText(43, row, 1, S_CENT, data[43]);
            drawText(44, row, 1, S_CENT, DateInfo.formatDate(1,data[44]));
            drawText(45, row, 1, S_LEFT, data[45]);
            drawText(46, row, 1, S_CENT, data[46]);
            drawText(47, row, 1, S_LEFT, data[47]);
            drawText(48, row, 1, S_CENT, data[48]);
            drawText(49, row, 1, S_LEFT, data[49]);
            drawText(50, row, 1, S_CENT, data[50]);
            drawText(51, row, 1, S_CENT, data[51]);
            drawText(52, row, 1, S_CENT, data[52]);
            drawText(53, row, 1, S_CENT, data[53]);
            drawText(54, row, 1, S_CENT, data[54]);
            drawText(55, row, 1, S_CENT, data[55]);
            drawText(56, row, 1, S_CENT, data[56]);
            drawText(57, row, 1, S_CENT, data[57]);
            drawText(58, row, 1, S_CENT, data[58]);
            drawText(59, row, 1, S_CENT, data[59]);
            drawText(60, row, 1, S_CENT, data[60]);
            drawText(61, row, 1, S_CENT, data[61]);
            drawText(62, row, 1, S_CENT, data[62]);
            drawText(63, row, 1, S_CENT, data[63]);
            drawText(64, row, 1, S_CENT, data[64]);
            drawText(65, row, 1, S_CENT, DateInfo.formatDate(1,data[65]));
            drawText(66, row, 1, S_CENT, DateInfo.formatDate(1,data[66]));
            drawText(67, row, 1, S_CENT, DateInfo.formatDate(1,data[67]));
            // Columns 68 to 70 return to S_NUMBER with the third argument 0, like 24 to 27.
            drawText(68, row, 0, S_NUMBER, data[68]); // 68.Premium_HP
            drawText(69, row, 0, S_NUMBER, data[69]); // 69.Premium_CP
            drawText(70, row, 0, S_NUMBER, data[70]); // 70.Premium
            drawText(71, row, 1, S_CENT, data[71]);
            drawText(72, row, 1, S_CENT, data[72]);
            drawText(73, row, 1, S_CENT, DateInfo.formatDate(1,data[73]));
            drawText(74, row, 1, S_LEFT, data[74]);
            drawText(75, row, 1, S_CENT, DateInfo.formatDate(1,data[75]));
            drawText(76, row, 1, S_CENT, DateInfo.formatDate(1,data[76]));
            // Column 77 is the last one, matching the 78th width in widthAll, the last header
            // caption and the right edge of the printNoData merge.
            drawText(77, row, 1, S_CENT, DateInfo.formatDate(1,data[77]));
        }
        // Each record takes exactly one sheet row.
        row++;
        return row;
    }

    /**
     * Fills the font and style arrays that drawText looks up by index. The third numeric argument
     * of getTextStyle follows the pattern 1 for S_LEFT, 2 for centred and header styles, and 3 for
     * S_RIGHT and the number styles.
     */
    @Override
    public void defineStyle() throws Exception {
        CreationHelper format = book.getCreationHelper();
        // Custom format with a thousands separator and six decimals. For example, 1234.5 is shown
        // as 1,234.500000. Only SM_NUMBER uses it.
        short fmRadix6 = format.createDataFormat().getFormat("#,##0.000000");

        // Assigned before the fonts are built by getFont.
        fontName = "AngsanaUPC";
        font = new Font[4];
        // All four fonts share size 10 and the value 8. They differ only in the boolean: font[1]
        // gets false, and font[0], font[2] and font[3] are built identically with true.
        font[0] = getFont((short) 10, true, (short) 8);
        font[1] = getFont((short) 10, false, (short) 8);
        font[2] = getFont((short) 10, true, (short) 8);
        font[3] = getFont((short) 10, true, (short) 8);

        // A fresh array of MAX_STYLE slots replaces whatever style array was held before; each
        // constant below fills its own slot.
        style = new CellStyle[MAX_STYLE];
        // S_TABH is built with the overload that has no leading boolean, and it takes 47 where the
        // others mostly take 9.
        style[S_TABH] = getTextStyle(font[0], (short) 2, (short) 47, fmNone);
        // The three alignment styles differ only in the numeric argument 1, 2 or 3; all use
        // font[1] and fmNone.
        style[S_LEFT] = getTextStyle(true, font[1], (short) 1, (short) 9, fmNone);
        style[S_CENT] = getTextStyle(true, font[1], (short) 2, (short) 9, fmNone);
        style[S_RIGHT] = getTextStyle(true, font[1], (short) 3, (short) 9, fmNone);
        // Same as S_RIGHT except for the inherited fmRadix data format.
        style[S_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 9, fmRadix);
        // Uses the inherited fmDate format. The date columns in printBody draw formatted strings
        // with S_CENT instead of this style.
        style[S_DATE] = getTextStyle(true, font[1], (short) 2, (short) 9, fmDate);

        // S_HEAD (captions) and S_SHEAD (the no-data message) differ only in font: font[0] versus
        // font[3].
        style[S_HEAD] = getTextStyle(true, font[0], (short) 2, (short) 9, fmNone);
        style[S_SHEAD] = getTextStyle(true, font[3], (short) 2, (short) 9, fmNone);
        // The two SM_ fill styles share alignment 2 but use different fonts and the values 12 and
        // 31.
        style[SM_DARK] = getTextStyle(true, font[3], (short) 2, (short) 12, fmNone);
        style[SM_LIGHT] = getTextStyle(true, font[1], (short) 2, (short) 31, fmNone);

        // SM_INT and SM_NUMBER are both right-aligned with font[1]; they differ only in format,
        // inherited fmNumber versus the local six-decimal fmRadix6.
        style[SM_INT] = getTextStyle(true, font[1], (short) 3, (short) 9, fmNumber);
        style[SM_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 9, fmRadix6);
    }

    /**
     * Returns the full /tmp path the constructor saved to. Because the constructor sets savePath
     * before drawing, the value is available on any constructed instance.
     */
    public String getSavePath() {
        return this.savePath;
    }
}
