/*
 * Builds a single-sheet .xls report of WLC bank records and writes it under /tmp. The constructor
 * does all the work: it names the file, opens a sheet, sets 40 column widths, writes the header
 * row, then writes either one merged "no data" row or one row per String[] in the input list, and
 * finally saves the book. Column positions 0 to 39 must stay aligned across three places:
 * widthAll, the labels from getHeaderColumn and the indices in printBody. The S_* and SM_*
 * constants index the style array that defineStyle fills, and getSavePath tells callers where the
 * file went.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawWLCReport5 extends BankWorkbook {
   /**
    * Index positions into the style array built in defineStyle. MAX_STYLE is that array's length,
    * so a new style needs a fresh index below it and a larger MAX_STYLE.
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
   public static final int MAX_STYLE = 12;
   /**
    * Holds 40 widths, one for each column 0 to 39, in the same order as the 40 header labels and
    * printBody's columns. Adding a column means adding an entry here as well.
    */
   int[] widthAll = new int[]{12, 12, 14, 10, 24, 24, 10, 8, 8, 16, 16, 14, 18, 30, 26, 20, 20, 20, 20, 14, 12, 14, 20, 14, 14, 14, 16, 16, 26, 26, 26, 18, 16, 14, 16, 32, 30, 20, 16, 16};
   String tempName;
   /**
    * Set once in the constructor and returned by getSavePath.
    */
   private String savePath;

   /**
    * Each element of vData must be a String[] with at least 40 entries. Any other element type
    * fails the cast, and a shorter array fails indexing in printBody. Any exception leaves the
    * constructor before saveBook, so no file is written.
    */
   public DrawWLCReport5(ArrayList vData) throws Exception {
      String bank = BankAssure.WLC;
      System.out.println("vData size:" + vData.size());
      // The file name joins the bank abbreviation with the system date and time, giving the shape
      // /tmp/WLCReport5_<abb>_<date>_<time>.xls.
      this.savePath = "/tmp/WLCReport5_" + BankAssure.abb(bank) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
      // Row numbers thread through the print methods, and each returns the next free row. The
      // header takes row 0, so data starts at row 1.
      int row = 0;
      this.newSheet(BankAssure.abb(bank) + "_Sheet");
      this.setColumnWidth(this.widthAll);
      row = this.printHeader(bank, row);
      // An empty list still yields a saved file holding the header and a single message row.
      if (vData.size() == 0) {
         this.printNoData(row);
      } else {
         // Records are written in list order. For example, the record at list index 2 lands on
         // sheet row 3.
         for(int i = 0; i < vData.size(); ++i) {
            String[] result = (String[])vData.get(i);
            row = this.printBody(result, row);
         }
      }

      this.saveBook(this.savePath);
   }

   /**
    * Public and static, so callers can get the labels without building a workbook. A new array is
    * built on each call. Label i heads column i, which printBody fills from result[i].
    */
   public static String[] getHeaderColumn() {
      String[] out = null;
      out = new String[]{M.stou("วันที่ดึงข้อมูล"), "PlanCode", "ProductTypeCode", "Title", "InsuredName", "InsureLastname", M.stou("ว/ด/ป/ เกิด"), M.stou("เพศ"), M.stou("อายุ"), M.stou("เลขที่บัตรประชาชน"), "MOBILE_PHONE", "HOME_PHONE", M.stou("เลขที่สัญญาสินเชื่อ"), M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"), M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"), "Total Premium", "Sum Assure", M.stou("ระยะเวลาเอาประกัน"), M.stou("ระยะเวลาผ่อนชำระเงินกู้"), "TempPolicyNo.", "PolicyNo", "EffectiveDate", "Status", "StatusDate", M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"), M.stou("วันที่อนุมัติใบคำขอ"), M.stou("วันที่ออกกรมธรรม์"), "ADDRESS1", "ADDRESS2", "ADDRESS3", "PROVINCE", "ZIPCODE", M.stou("วันที่อนุมัติสินเชื่อ"), "LOAN_FIRST_DUE", "CONTRACT_TERMINATION_DATE", M.stou("วันที่สิ้นสุดกธ. (Expire Date)"), "LOAN_INSTALLMENT", "SellerBranch", "SellerCode"};
      return out;
   }

   /**
    * Draws every label on one row in S_HEAD and returns row + 1.
    */
   int printHeader(String bank, int row) throws Exception {
      String[] header = getHeaderColumn();

      for(int i = 0; i < header.length; ++i) {
         this.drawText(i, row, 1, S_HEAD, header[i]);
      }

      ++row;
      return row;
   }

   void printNoData(int row) throws Exception {
      // Spans the message across all 40 columns, 0 to 39, so it lines up with the header width.
      this.mergeCell(0, row, 39, row);
      this.drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
      // The row is fixed at 1 here, not taken from the row parameter. In the constructor's flow
      // row is 1, so this styles the last cell of the merged range with S_HEAD.
      this.drawText(39, 1, 1, S_HEAD, "");
   }

   /**
    * Reads positions 0 to 39 of one record, logs them to standard output, and draws each value
    * into the column with the same number. Returns row + 1 for the next record.
    */
   int printBody(String[] result, int row) throws Exception {
      System.out.println("EXCEL DATA =");
      String DataDate = result[0];
      String planCode = result[1];
      String ProductTypeCode = result[2];
      String Title = result[3];
      String InsuredName = result[4];
      String InsureLastName = result[5];
      String DateOfBirth = result[6];
      String Gender = result[7];
      String Age = result[8];
      String IDNo = result[9];
      String MOBILE_PHONE = result[10];
      String HOME_PHONE = result[11];
      String CreditNo = result[12];
      String ia = result[13];
      String iaPlusSP = result[14];
      String TotalPremium = result[15];
      String SumAssure = result[16];
      String insureTerm = result[17];
      String loanTerm = result[18];
      String tempPolicyNo = result[19];
      String policyNo = result[20];
      String effectDate = result[21];
      String status = result[22];
      String statusDate = result[23];
      String reqDate = result[24];
      String receiveDate = result[25];
      String submitDate = result[26];
      String issueDate = result[27];
      String ADDRESS1 = result[28];
      String ADDRESS2 = result[29];
      String ADDRESS3 = result[30];
      String PROVINCE = result[31];
      String ZIPCODE = result[32];
      String loanApproveDate = result[33];
      String FirstDueDate = result[34];
      String CONTRACT_TERMINATION_DATE = result[35];
      String ExpireDate = result[36];
      String LOAN_INSTALLMENT = result[37];
      String SellerBranch = result[38];
      String SellerCode = result[39];
      // Prints each field with its index, which helps when checking that a record's positions
      // match the columns.
      System.out.println("\n|DataDate[0]:" + DataDate + "\n|planCode[1]:" + planCode + "\n|ProductTypeCode[2]:" + ProductTypeCode + "\n|Title[3]:" + Title + "\n|InsuredName[4]:" + InsuredName + "\n|InsureLastName[5]:" + InsureLastName + "\n|DateOfBirth[6]:" + DateOfBirth + "\n|Gender[7]:" + Gender + "\n|Age[8]:" + Age + "\n|IDNo[9]:" + IDNo + "\n|MOBILE_PHONE[10]:" + MOBILE_PHONE + "\n|HOME_PHONE[11]:" + HOME_PHONE + "\n|CreditNo[12]:" + CreditNo + "\n|ia[13]:" + ia + "\n|ia+sp[14]:" + iaPlusSP + "\n|TotalPremium[15]:" + TotalPremium + "\n|SumAssure[16]:" + SumAssure + "\n|insureTerm[17]:" + insureTerm + "\n|loanTerm[18]:" + loanTerm + "\n|tempPolicyNo[19]:" + tempPolicyNo + "\n|policyNo[20]:" + policyNo + "\n|effectDate[21]:" + effectDate + "\n|status[22]:" + status + "\n|statusDate[23]:" + statusDate + "\n|reqDate[24]:" + reqDate + "\n|receiveDate[25]:" + receiveDate + "\n|submitDate[26]:" + submitDate + "\n|issueDate[27]:" + issueDate + "\n|ADDRESS1[28]:" + ADDRESS1 + "\n|ADDRESS2[29]:" + ADDRESS2 + "\n|ADDRESS3[30]:" + ADDRESS3 + "\n|PROVINCE[31]:" + PROVINCE + "\n|ZIPCODE[32]:" + ZIPCODE + "\n|loanApproveDate[33]:" + loanApproveDate + "\n|FirstDueDate[34]:" + FirstDueDate + "\n|CONTRACT_TERMINATION_DATE[35]:" + CONTRACT_TERMINATION_DATE + "\n|ExpireDate[36]:" + ExpireDate + "\n|LOAN_INSTALLMENT[37]:" + LOAN_INSTALLMENT + "\n|SELLER_BRANCH[38]:" + SellerBranch + "\n|SELLER_CODE[39]:" + SellerCode);
      // Date fields go through DateInfo.formatDate(1, ...) before drawing. The amount columns 13
      // to 16 and 37 are drawn with 0 and S_NUMBER instead of the 1 and S_CENT or 1 and S_LEFT
      // used for text.
      this.drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, DataDate));
      // Codes and identifiers stay as text and are centred, so values such as ID and phone numbers
      // are written as plain strings.
      this.drawText(1, row, 1, S_CENT, planCode);
      this.drawText(2, row, 1, S_CENT, ProductTypeCode);
      this.drawText(3, row, 1, S_CENT, Title);
      this.drawText(4, row, 1, S_LEFT, InsuredName);
      this.drawText(5, row, 1, S_LEFT, InsureLastName);
      this.drawText(6, row, 1, S_CENT, DateInfo.formatDate(1, DateOfBirth));
      this.drawText(7, row, 1, S_LEFT, Gender);
      this.drawText(8, row, 1, S_CENT, Age);
      this.drawText(9, row, 1, S_CENT, IDNo);
      this.drawText(10, row, 1, S_CENT, MOBILE_PHONE);
      this.drawText(11, row, 1, S_CENT, HOME_PHONE);
      this.drawText(12, row, 1, S_CENT, CreditNo);
      this.drawText(13, row, 0, S_NUMBER, ia);
      this.drawText(14, row, 0, S_NUMBER, iaPlusSP);
      this.drawText(15, row, 0, S_NUMBER, TotalPremium);
      this.drawText(16, row, 0, S_NUMBER, SumAssure);
      this.drawText(17, row, 1, S_CENT, insureTerm);
      this.drawText(18, row, 1, S_CENT, loanTerm);
      this.drawText(19, row, 1, S_CENT, tempPolicyNo);
      this.drawText(20, row, 1, S_CENT, policyNo);
      this.drawText(21, row, 1, S_CENT, DateInfo.formatDate(1, effectDate));
      this.drawText(22, row, 1, S_LEFT, status);
      this.drawText(23, row, 1, S_CENT, DateInfo.formatDate(1, statusDate));
      this.drawText(24, row, 1, S_CENT, DateInfo.formatDate(1, reqDate));
      this.drawText(25, row, 1, S_CENT, DateInfo.formatDate(1, receiveDate));
      this.drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, submitDate));
      this.drawText(27, row, 1, S_CENT, DateInfo.formatDate(1, issueDate));
      this.drawText(28, row, 1, S_LEFT, ADDRESS1);
      this.drawText(29, row, 1, S_LEFT, ADDRESS2);
      this.drawText(30, row, 1, S_LEFT, ADDRESS3);
      this.drawText(31, row, 1, S_LEFT, PROVINCE);
      this.drawText(32, row, 1, S_LEFT, ZIPCODE);
      this.drawText(33, row, 1, S_CENT, DateInfo.formatDate(1, loanApproveDate));
      this.drawText(34, row, 1, S_CENT, DateInfo.formatDate(1, FirstDueDate));
      this.drawText(35, row, 1, S_CENT, DateInfo.formatDate(1, CONTRACT_TERMINATION_DATE));
      this.drawText(36, row, 1, S_CENT, DateInfo.formatDate(1, ExpireDate));
      this.drawText(37, row, 0, S_NUMBER, LOAN_INSTALLMENT);
      this.drawText(38, row, 1, S_CENT, SellerBranch);
      this.drawText(39, row, 1, S_CENT, SellerCode);
      // The row is advanced only after all 40 cells are drawn, so every field of a record shares
      // one sheet row.
      ++row;
      return row;
   }

   /**
    * Fills the font and style arrays that the S_* and SM_* indices refer to. Every font is size 10
    * with the same colour argument, and only font[1] is not bold. The alignment argument 1, 2 or 3
    * matches the S_LEFT, S_CENT and S_RIGHT styles that use it.
    */
   @Override
   public void defineStyle() throws Exception {
      // Six-decimal format with thousands separators, used only by SM_NUMBER. For example, 1234.5
      // displays as 1,234.500000.
      DataFormat format = this.book.getCreationHelper().createDataFormat();
      // This local variable shadows the inherited fmNumber field. SM_INT uses this.fmNumber, while
      // SM_NUMBER uses this local six-decimal format.
      short fmNumber = format.getFormat("#,##0.000000");
      this.fontName = "AngsanaUPC";
      this.font = new Font[4];
      this.font[0] = this.getFont((short)10, true, (short)8);
      this.font[1] = this.getFont((short)10, false, (short)8);
      this.font[2] = this.getFont((short)10, true, (short)8);
      this.font[3] = this.getFont((short)10, true, (short)8);
      this.style = new CellStyle[MAX_STYLE];
      // S_TABH is the one style built through the overload without the leading boolean argument.
      this.style[S_TABH] = this.getTextStyle(this.font[0], (short)2, (short)47, this.fmNone);
      this.style[S_LEFT] = this.getTextStyle(true, this.font[1], (short)1, (short)9, this.fmNone);
      this.style[S_CENT] = this.getTextStyle(true, this.font[1], (short)2, (short)9, this.fmNone);
      this.style[S_RIGHT] = this.getTextStyle(true, this.font[1], (short)3, (short)9, this.fmNone);
      // S_NUMBER, which printBody uses for the amount columns, is right-aligned with the inherited
      // fmRadix format, not the six-decimal one.
      this.style[S_NUMBER] = this.getTextStyle(true, this.font[1], (short)3, (short)9, this.fmRadix);
      this.style[S_DATE] = this.getTextStyle(true, this.font[1], (short)2, (short)9, this.fmDate);
      this.style[S_HEAD] = this.getTextStyle(true, this.font[0], (short)2, (short)9, this.fmNone);
      this.style[S_SHEAD] = this.getTextStyle(true, this.font[3], (short)2, (short)9, this.fmNone);
      this.style[SM_DARK] = this.getTextStyle(true, this.font[3], (short)2, (short)12, this.fmNone);
      this.style[SM_LIGHT] = this.getTextStyle(true, this.font[1], (short)2, (short)31, this.fmNone);
      this.style[SM_INT] = this.getTextStyle(true, this.font[1], (short)3, (short)9, this.fmNumber);
      // SM_NUMBER is the only style that shows six decimal places.
      this.style[SM_NUMBER] = this.getTextStyle(true, this.font[1], (short)3, (short)9, fmNumber);
   }

   /**
    * Only meaningful after the constructor returns, because saveBook writes the file at this path
    * as its final step.
    */
   public String getSavePath() {
      return this.savePath;
   }
}
