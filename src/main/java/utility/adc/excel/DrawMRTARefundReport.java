/*
 * Builds a one-sheet Excel refund report from a TempList cursor, entirely inside the constructor,
 * and writes it under /tmp; getSavePath then returns where it went. The constructor fixes the
 * report date and opens the sheet. It then sets the 19 column widths and writes the heading row at
 * row 0. After that it writes either a merged no-data row or one row per record from row 1 on, and
 * saves the book last. Each record is laid out with one of two sets of format numbers, chosen by
 * comparing its dates with the report date.
 */
package utility.adc.excel;

import manit.M;

import utility.cimb.excel.TempList;
import utility.support.DateInfo;

public class DrawMRTARefundReport {
  private MRTATemplate book;
  /**
   * One width per column in column order; its 19 entries line up with the 19 headings and with
   * columns 0 to 18 written by printBody, so adding a column means extending all three.
   */
  int width[] ={14,14,16,16,26,26,12,12,14,18,18,20,22,22,22,22,20,18,18};
  private String savePath;
  private String fileName;
  /**
   * Report date as returned by DateInfo.toAD; printBody compares it as plain text against each
   * record's tranDate and completeDate, so they must share the same text form.
   */
  private String mmdd;

public DrawMRTARefundReport(TempList temp, String date) throws Exception {
    mmdd=DateInfo.toAD(date);
    book = new MRTATemplate();
    System.out.println("Vector vData size:" + temp.recordSize());
    // The system date and time in the name keep separate runs apart; saveBook writes to this full
    // path.
    savePath = "/tmp/" + "MRTARefund" + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
    fileName = "MRTARefund" + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
    int row = 0;
    String sheetName = "Sheet" + "1";
    book.newSheet(sheetName);
    book.setColumnWidth(width);
    row = printHeader(row);
    if (temp.recordSize() == 0) {
      printNoData(row);
    } else {
      printBody(temp, row);
    }
    book.saveBook(savePath);
  }

  public static String[] getHeaderColumn() {
    String[] head = null;
    head = new String[] { M.stou("วันที่แจ้ง"), "Policy No", "Loan_Account", "Cust.ID",
        M.stou("ชื่อ"), M.stou("นามสกุล"), M.stou("รหัสสาขา"),
        M.stou("ช่องทาง"), "Seller Code","Approved Date", "Payment Date",
        "Policy Cancel Date", M.stou("เบี้ยประกัน"),
        M.stou("ทุนประกัน"), M.stou("เช็คเงินคืน"),
        M.stou("ก่อน/หลังอนุมัติ"),
        M.stou("คืนเต็ม/คืนบางส่วน"),
        M.stou("เงินสด/สินเชื่อ"),
        M.stou("เหตุผลที่ยกเลิก") };
    return head;
  }
  
  /**
   * Puts each heading in its own column of the given row, all with format 6, and returns the next
   * free row.
   */
  int printHeader(int row) throws Exception {
    String[] head = getHeaderColumn();
    for (int index = 0; index < head.length; index++) {
      book.drawText(index, row, 1, 6, head[index]);
    }
    row = row + 1;
    return row;
  }

  void printNoData(int row) throws Exception {
	    // Spans columns 0 to 18 so the message covers the full report width.
	    book.mergeCell(0, row, 18, row);
	    book.drawText(0, row++, 1, 2, M.stou("ไม่มีรายการข้อมูลแสดง")); 
	    // Row 1 is fixed here and is the no-data row only because the heading sits at row 0; the
	    // empty cell closes the merged range at column 18.
	    book.drawText(18, 1, 1, 6, "");
	  }
  
  void printBody(TempList temp, int row) throws Exception {
    // first() places the cursor on the first record and next() advances it, each returning false
    // when none is left; get reads fields of the current record by key.
    for (boolean next = temp.first(); next; next = temp.next()) {
      System.out.println("MRTA DATA =");
      System.out.println("TransactionDate:" + temp.get("tranDate") + "PolicyNo:" + temp.get("policyNo")
          + "LoanNo:" + temp.get("loanNo") + "CustomerID:" + temp.get("cusId")
          + "FirstName:" + temp.get("firstName") + "LastName:" + temp.get("lastName")
          + "BranchCode:" + temp.get("branchCode") + "SellerBranch:" + temp.get("sellerBranch")
          + "SellerCode:" + temp.get("sellerCode") + "ApproveDate:" + temp.get("approveDate")
          + "PaymentDate:" + temp.get("paymentDate") + "CancelDate:" + temp.get("cancelDate")
          + "TotalPremium:" + temp.get("totalPrem") + "SumAssure:" + temp.get("sumAssure")
          + "Cheque:" + temp.get("cheque") + "TimeIssue:" + temp.get("timeIssue")
          + "RefundType:" + temp.get("refundType") + "PaymentType:" + temp.get("paymentType")
          + "ReasonCancel:" + temp.get("reasonCancel") + "CompleteDate:" + temp.get("completeDate"));
      //**เอาวันที่มาเทียบ รายการที่ตรงกับวันที่ของรายงานใช้รูปแบบเน้น..
      System.out.println("mmdd"+mmdd+"|complete"+temp.get("completeDate")+"|tranDate"+temp.get("tranDate"));
      // A record takes the first layout when its tranDate equals mmdd and its completeDate is
      // exactly "00000000", or when its completeDate equals mmdd. For example, a record whose
      // completeDate equals mmdd matches through the second test whatever its tranDate. A record
      // whose tranDate equals mmdd but whose completeDate is some other value falls to the else
      // branch.
      if((mmdd.compareTo(temp.get("tranDate"))==0&&(temp.get("completeDate").compareTo("00000000")==0))||(mmdd.compareTo(temp.get("completeDate"))==0)){
    	  System.out.println(mmdd+"|"+temp.get("tranDate"));
    	  book.drawText(0, row, 1, 8, DateInfo.formatDate(1, temp.get("tranDate")));
          book.drawText(1, row, 1, 8, temp.get("policyNo"));
          book.drawText(2, row, 1, 10, temp.get("loanNo"));
          book.drawText(3, row, 1, 10, temp.get("cusId"));
          book.drawText(4, row, 1, 10, M.stou(temp.get("firstName")));
          book.drawText(5, row, 1, 10, M.stou(temp.get("lastName")));
          book.drawText(6, row, 1, 10, M.stou(temp.get("branchCode")));
          book.drawText(7, row, 1, 10, M.stou(temp.get("sellerBranch")));
          book.drawText(8, row, 1, 10, temp.get("sellerCode"));
          book.drawText(9, row, 1, 8, DateInfo.formatDate(1, temp.get("approveDate")));
          book.drawText(10, row, 1, 8, DateInfo.formatDate(1, temp.get("paymentDate")));
          book.drawText(11, row, 1, 8, DateInfo.formatDate(1, temp.get("cancelDate")));
          book.drawText(12, row, 0, 11, M.stou(temp.get("totalPrem")));
          book.drawText(13, row, 0, 11, M.stou(temp.get("sumAssure")));
          book.drawText(14, row, 0, 11, M.stou(temp.get("cheque")));
          book.drawText(15, row, 1, 8, M.stou(temp.get("timeIssue")));
          book.drawText(16, row, 1, 8, M.stou(temp.get("refundType")));
          book.drawText(17, row, 1, 8, M.stou(temp.get("paymentType")));
          book.drawText(18, row, 1, 8, M.stou(temp.get("reasonCancel")));
      }
      else{
	    // Same 19 columns in the same order as above, only with formats 2, 1 and 4, so a column
	    // change must be made in both branches.
	    book.drawText(0, row, 1, 2, DateInfo.formatDate(1, temp.get("tranDate")));
	    book.drawText(1, row, 1, 2, temp.get("policyNo"));
	    book.drawText(2, row, 1, 1, temp.get("loanNo"));
	    book.drawText(3, row, 1, 1, temp.get("cusId"));
	    book.drawText(4, row, 1, 1, M.stou(temp.get("firstName")));
	    book.drawText(5, row, 1, 1, M.stou(temp.get("lastName")));
	    book.drawText(6, row, 1, 1, M.stou(temp.get("branchCode")));
	    book.drawText(7, row, 1, 1, M.stou(temp.get("sellerBranch")));
	    book.drawText(8, row, 1, 1, temp.get("sellerCode"));
	    book.drawText(9, row, 1, 2, DateInfo.formatDate(1, temp.get("approveDate")));
	    book.drawText(10, row, 1, 2, DateInfo.formatDate(1, temp.get("paymentDate")));
	    book.drawText(11, row, 1, 2, DateInfo.formatDate(1, temp.get("cancelDate")));
	    book.drawText(12, row, 0, 4, M.stou(temp.get("totalPrem")));
	    book.drawText(13, row, 0, 4, M.stou(temp.get("sumAssure")));
	    book.drawText(14, row, 0, 4, M.stou(temp.get("cheque")));
	    book.drawText(15, row, 1, 2, M.stou(temp.get("timeIssue")));
	    book.drawText(16, row, 1, 2, M.stou(temp.get("refundType")));
	    book.drawText(17, row, 1, 2, M.stou(temp.get("paymentType")));
	    book.drawText(18, row, 1, 2, M.stou(temp.get("reasonCancel")));
     }
      // Advances once per record whichever branch ran, keeping cursor order with no gaps.
      row++;
    }
  }
 
  public String getSavePath() {
    return savePath;
  }
}
