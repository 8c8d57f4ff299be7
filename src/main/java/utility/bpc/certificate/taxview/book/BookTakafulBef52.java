/*
 * Draws a tax certificate for one takaful policy: the holder's address, the policy terms, a table
 * of the payments made in a tax year with their total, a signature and a footnote. It draws them
 * onto the given Mview pages and saves them. The constructor does all the work. It copies its
 * inputs, pulls the policy fields out of the bean, resets the view, and calls printAddress,
 * printHeader, printBody and printFoot in that order before saving the last page. The field y is a
 * vertical cursor that each method moves down or resets, and ix shifts every horizontal position.
 */
package utility.bpc.certificate.taxview.book;

import billingcollection.certification.views.PremBranchAddress;
import billingcollection.certification.views.PremSignature;

import java.awt.Font;
import java.util.ArrayList;

import layout.bean.collection.PolicyPaymentBean;
import layout.bean.collection.PolicyTaxBean;

import manit.M;
import manit.Mview;

import utility.branch.SMFunction;
import utility.prename.Prename;
import utility.printtax.TAXFunction;
import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;
import utility.support.DateInfo;
import utility.support.StatusInfo;

public class BookTakafulBef52 extends Mview {

  Font font   = M.getFont();
  /**
   * The sizes come from the code, not the names: font12 is 13pt and font13 is 14pt.
   */
  Font font12 = font.deriveFont(13F);
  Font font13 = font.deriveFont(14F);

  Font font13B = font13.deriveFont(Font.BOLD);
  Font font12B = M.boldFont().deriveFont(12F);

  float sx  = 0.5F;
  float y   = 1.80F;
  float iy  = 0.0F;
  float ix  = 0.0F;

  /**
   * Column x positions for the address, signature and footnote blocks, each shifted by the margin
   * sx.
   */
  float[] aX = {0.5f+sx,1.5f+sx,2.2f+sx, 2.0f+sx, 11.2f+sx, 12.5f+sx};

  /**
   * Column x positions for the header lines and the summary line; not every index is used here.
   */
  float[] hX = {0.5f+sx,1.5f+sx,11.0f+sx, 9.5f+sx, 12.0f+sx,16.0f+sx,
                5.5f+sx, 7.0f+sx, 11.0f+sx, 14.0f+sx, 17.5f+sx, 18.0f+sx,
                5.5f+sx, 6.5f+sx};

  /**
   * Table column x positions for the five payment columns.
   */
  float[] x = {3.0f+sx, 5.5f+sx, 8.5f+sx, 11.5f+sx, 16.5f+sx, 2.0f+sx};

  String date         = DateInfo.sysDate();
  String userID       = "";
  String branchCode   = "000";
  String xSub, taxYear, policyNo, planName, endowmentYear, insuredName,
         address1, address2, employee, position, taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
  String bDate        = date;

  Mview mv;
  boolean flag         = false;
  PolicyTaxBean cert;
  ArrayList<PolicyPaymentBean> ppay;

  /**
   * ix is added to every x position, so one value moves the whole layout sideways; bDate is the
   * date printed in the header. Any exception during drawing is printed and rethrown wrapped in a
   * RuntimeException.
   */
  public BookTakafulBef52(Mview mv, String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay, String xSub, String branchCode, String employee, String position, String userID, float ix, String bDate, boolean flag) {

    this.mv           = mv;
    this.taxYear      = taxYear;
    this.xSub         = xSub;

    this.branchCode   = branchCode;
    this.employee     = employee;
    this.position     = position;
    this.userID       = userID;
    this.ix           = ix;
    this.bDate        = bDate;
    this.cert         = cert;
    this.ppay         = ppay;
    this.flag         = flag;

    // The cert fields are read once here. A null plan name, endowment year or address line fails
    // at trim() and aborts the page.
    policyNo          = this.cert.getPolicyNo();
    planName          = this.cert.getPlanName().trim();
    endowmentYear     = this.cert.getEndownmentYear().trim();
    insuredName       = Prename.getAbb(this.cert.getPreName())+""+
                        this.cert.getFirstName()+ "  "+this.cert.getLastName();
    address1          = this.cert.getAddressLine1().trim();
    address2          = this.cert.getAddressLine2().trim();

    // The view is cleared and the cursor reset before anything is drawn, so output from earlier
    // use of mv does not remain.
    mv.reset();
    y = 1.80f;

    try {
      if (flag) {
        mv.setLocation(0.0F, 0.0F);
        mv.drawImage("/c/service/picture/signature/" + "TAXiservice1.png", 21.10f, 29.65f);
        // With flag set, every later use of font12B draws bold at 13pt.
        font12B    = font12B.deriveFont(13F);
      }
      mv.setFont(font12B);
      printAddress();
      printHeader();
      printBody();
      printFoot();

      // printBody saves the earlier pages at its own breaks, so this call saves the page holding
      // the footnote.
      mv.savePage();
    }
    catch (Exception ex) {
      System.out.println(ex.getMessage());
      throw new RuntimeException(ex);
    }
  }

  void unpackFirst() {
    policyNo          = cert.getPolicyNo();
    planName          = cert.getPlanName().trim();
    endowmentYear     = cert.getEndownmentYear().trim();
    insuredName       = Prename.getAbb(cert.getPreName())+""+
                        cert.getFirstName()+ "  "+cert.getLastName();
    address1          = cert.getAddressLine1().trim();
    address2          = cert.getAddressLine2().trim();
  }

  public void printAddress() {
    if (flag) {
      mv.setLocation(0.0F, 0.0F);
      mv.drawImage("/c/service/picture/signature/" + "TAXiservice1.png", 21.10f, 29.65f);
    }
    mv.setFont(font12);
    // iy is never changed in this class, so these offsets are absolute positions on the page.
    y = 2.7f + iy;
    // Only branch code 000 prints a bracketed code here. Two specific user IDs get a different
    // code from all others.
    if (branchCode.equals("000")) {
      mv.setLocation(aX[1]+ix,y);
      if (userID.equals("9004434") || userID.equals("9002932")) {
        mv.drawText("(2222)");
      }
      else
        mv.drawText("(1211)");
    }

    y = 3.3f + iy;
//  = = = = = = = = =  ที่อยู่ ผู้ถือ =  = = = = = = = = =
    mv.setLocation(aX[0]+ix,y);
    mv.drawText(M.stou("เรียน")); //"เรียน"
    mv.setLocation(aX[1]+ix,y);
    mv.drawText(insuredName);

    mv.setLocation(19.5F+ix,y);
    mv.drawText(TAXFunction.taxpayerNo,1);
    // Each address line is 0.6 below the previous one, giving rows at 3.3, 3.9 and 4.5.
    y = y + 0.6f;

    mv.setLocation(aX[1]+ix,y);
    mv.drawText(address1);
    y = y + 0.6f;
    mv.setLocation(aX[1]+ix,y);
    mv.drawText(address2);

  }

  public void printHeader() {
    mv.setFont(font12);

    // The header starts at a fixed 6.0 no matter where the address ended. It leaves y 0.65 below
    // its last line, ready for the table heading.
    y = 6.0f;
    mv.setLocation(hX[2]+ix,y);
    mv.drawText(M.stou(DateInfo.formatDate(3,bDate))); 	//"วันที่..."

    y = y + 1.0f;

    mv.setFont(font13B);
    mv.setLocation(hX[3]+ix,y);
    mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล")+xSub,0);
    y = y + 1.0f;

    y = y + 0.3f;
    mv.setFont(font12);
    mv.setLocation(hX[1]+ix,y);
    mv.drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));

    mv.setFont(font12B);
    mv.setLocation(hX[4]+ix,y);
    mv.drawText(insuredName,0); 	//"insuredName"
    mv.setFont(font12);
    mv.setLocation(hX[5]+ix,y);
    mv.drawText(M.stou("ได้ตกลงทำสัญญาตะกาฟุล"));

    y = y + 0.65f;
    mv.setLocation(hX[0]+ix,y);
    mv.drawText(M.stou("เลขที่")); 	//"เลขที่"

    mv.setFont(font12B);
    // The policy number and the plan text use their own offsets from ix, so they line up
    // differently from the other hX columns.
    float shiftA = ix + 1.30F;
    mv.setLocation(hX[1]+shiftA,y);
    mv.drawText(policyNo,0); 	//"policyNo"
    float shiftB = ix - 2.50F;
    mv.setFont(font12);
    mv.setLocation(hX[7]+shiftB,y);
    mv.drawText(M.stou("แบบ"));
    mv.setFont(font12B);
    mv.setLocation(hX[8]+shiftB,y);
    mv.drawText(M.stou(planName),0);
    mv.setFont(font12);
    mv.setLocation(hX[9]+shiftB,y);
    mv.drawText(M.stou("ระยะเวลาของสัญญาตะกาฟุล"));

    mv.setFont(font12B);
    mv.setLocation(hX[10]+ix-0.4f,y);
    mv.drawText(endowmentYear,0);

    mv.setFont(font12);
    mv.setLocation(hX[11]+ix,y);
    mv.drawText(M.stou("ปี")); 	//"ปี"

    y = y + 0.65f;
    mv.setLocation(hX[0]+ix,y);
    mv.drawText(M.stou("และได้ชำระเงินสมทบตะกาฟุล ระหว่างปี"));

    mv.setFont(font12B);
    mv.setLocation(hX[12]+ix+0.70f,y);
    mv.drawText(taxYear,0); 	//"taxYear"

    mv.setFont(font12);
    mv.setLocation(hX[13]+ix+0.50f,y);
    mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));

    y = y + 0.65f;
  }

  /**
   * Draws the five column headings at the current y and moves down one row. printBody calls it on
   * the first page and again after each page break.
   */
  public void printHeadCol() {
//--------------------Header Table 1
    mv.setFont(font12);

    mv.setLocation(x[0]+ix,y);
    mv.drawText(M.stou("ปีที่/งวดที่"),0); 	//"ปีที่/งวดที่"
    mv.setLocation(x[1]+ix,y);
    mv.drawText(M.stou("วิธีการชำระ"),0); 	//"วิธีการชำระ"
    mv.setLocation(x[2]+ix,y);
    mv.drawText(M.stou("เลขที่ใบเสร็จฯ"),0); 	//"เลขที่ใบเสร็จฯ"
    mv.setLocation(x[3]+ix,y);
    mv.drawText(M.stou("วันที่ชำระเงินสมทบ"),0); //"วันที่ชำระ"
    mv.setLocation(x[4]+ix,y);
    mv.drawText(M.stou("เงินสมทบตะกาฟุลรวม (บาท)"),1);

    y = y + 0.65f;
  }

  public void printBody() {

    mv.setFont(font12);
    printHeadCol();

    // j counts all records and nx counts rows on the current page. t is 1 while on the first page
    // and pdrop is its row limit. txpay holds the running total, which M.addnum adds to as a
    // string.
    int j         = 0;
    String xpay   = "";
    String txpay  = "0";
    int t         = 1;
    int pdrop     = 20;
    int nx        = 0;
    int pno       = ppay.size();

    // An empty list draws only the column headings, with no total, company text or signature.
    for (int i=0; i<ppay.size(); i++) {
      xpay = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(i).getPayPeriod());
      String mode = StatusInfo.modeStatus(ppay.get(i).getMode());
      String dte = DateInfo.formatDate(1,ppay.get(i).getPayDate());
      String PAY = ppay.get(i).getTotalPremium();
      mv.setLocation(x[0]+ix,y);
      mv.drawText(xpay,0);
      mv.setLocation(x[1]+ix,y);
      mv.drawText(mode,0);
      mv.setLocation(x[2]+ix,y);
      String rpNo = ppay.get(i).getRpNo();

      // rpNo must not be empty, and a number starting with C or D must be at least 8 characters
      // long, or substring throws and the page fails.
      if(rpNo.substring(0,1).equals("C") || rpNo.substring(0,1).equals("D")){ // receipts starting with C or D show only the first 8 characters
        rpNo = rpNo.substring(0,8);
      }

      mv.drawText(rpNo,0);
      mv.setLocation(x[3]+ix,y);
      mv.drawText(dte,0);
      mv.setLocation(x[4]+ix,y);
      mv.drawText(M.edits(PAY)+".-",1);

      txpay = M.addnum(txpay, PAY);
      y = y + 0.65f;
      j = j+1;        //  นับ record
      nx = nx+1;      //  นับ บรรทัด

      // On page one, the last record places the total and company text on the same page if it is
      // row 10 or earlier. Otherwise the total stays and the company text moves to a new page. For
      // example, 25 records break after row 20, then rows 21 to 25 become nx 1 to 5 on page two,
      // where the total and signature follow.
      if(t == 1) {
        // first page
        if(j<=pdrop) {
          // The last-record check comes before the break check. With exactly 20 records, row 20
          // prints the total (nx 20 > 10) and then starts a new page for the company text.
          if (j == pno) {
            if(nx<=10){

              printSumPremium(txpay);
              printCompany();
            }
            else{
              printSumPremium(txpay);
              mv.savePage();
              mv.reset();
              mv.setFont(font12);
              y=3.1f+iy;
              printCompany();
            }
          }
          else {
            if (j == pdrop) {
              mv.savePage();
              mv.reset();
              mv.setFont(font12);
              y = 3.1f+iy;
              // Setting t to 0 switches all later rows to the following-page rules.
              t = 0;
              nx = 0;
              printHeadCol();
            }
          }
        }
      }
      else {
        // following pages
        if(nx<=30) {
          // Later pages allow 30 rows, and the closing block fits on the page only when the last
          // record is row 20 or earlier.
          if (j == pno) {
            if(nx<=20){
              printSumPremium(txpay);
              printCompany();
            }
            else{
              printSumPremium(txpay);
              mv.savePage();
              mv.reset();
              mv.setFont(font12);
              y=3.1f+iy;
              printCompany();
            }
          }
          else {
            // pdrop+10 is 30, the row limit for later pages; nx is reset so the next page counts
            // again from 1.
            if (nx == pdrop+10) {
              mv.savePage();
              mv.reset();
              mv.setFont(font12);
              y = 3.1f+iy;
              t = 0;
              nx = 0;

              printHeadCol();
            }
          }
        }
      }
    }
  }

//-------------------- Summary
  void printSumPremium(String txpay) {
    mv.setFont(font12);

    mv.setLocation(hX[0]+ix,y);
    mv.drawText(M.stou("รวมเงินสมทบตะกาฟุล     จำนวน"));
    mv.setLocation(x[4]+ix,y);
    mv.drawText(M.edits(txpay)+".-",1);

    y = y + 1.0f;
    y = y+0.2f;

    mv.setFont(font12B);
    mv.setLocation(hX[1]+ix, y);
    mv.drawText(M.stou("รวมเงินสมทบตะกาฟุลสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+
                M.edits(txpay)+M.stou(".- บาท")+" (" + thaiAmount(txpay) +")");

    y = y + 0.65f;
  }

  /**
   * Draws two fixed lines of text and then the signature block under them, so the block follows
   * wherever the table ended.
   */
  void printCompany() {
    mv.setFont(font12);
    mv.setLocation(hX[0]+ix,y);
    mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินสมทบตะกาฟุล ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
    y = y + 0.65f;
    mv.setLocation(hX[0]+ix,y);
    mv.drawText(M.stou("ทั้งนี้ เงินสมทบตะกาฟุลที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
    y = y + 1.0f;

    printSign();
  }

  void printSign() {

    try {
      // Branch 000 always uses the signature image and the details of one fixed employee ID. Other
      // branches draw through PremSignature with the employee and position given to the
      // constructor.
      if (branchCode.equals("000")) {
        String[] empInfo = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
        mv.setLocation(aX[4]+ix, y);
        mv.drawImage("/c/service/picture/signature/" + "9000664" + ".jpg", 3.0f, 1.0f);
        y += 0.95f;
        mv.setLocation(aX[5]+ix, y);
        // empInfo elements 5, 6 and 7 form the bracketed name and elements 2 and 4 the second
        // line; the array must hold at least 8 elements.
        mv.drawText("(" + empInfo[5] + empInfo[6] + "  " + empInfo[7] + ")", 0);
        y += 0.65f;
        mv.setLocation(aX[5]+ix, y);
        mv.drawText(empInfo[2] + " " + empInfo[4], 0);
      }
      else {
        PremSignature.pimNewLot(mv, branchCode, employee,position, 12.0f, y);
      }
      y += 1.0f;
    }
    catch (Exception ex) {
      // The error is only printed, so a failed signature lookup still leaves the rest of the
      // certificate drawn and saved.
      System.out.println("error sign : " + ex.getMessage());
    }
  }

  public void printFoot() throws Exception{
    //--------foot
    mv.setFont(font12B);
    // The footnote goes at a fixed 25.7 (23.5 + 2.2) on whatever page is current, not below the
    // signature.
    y = 23.5f;

    y = y + 2.2f;
    mv.setLocation(aX[0]+ix,y);
    mv.drawText(M.stou("หมายเหตุ "));

    mv.setFont(font12);
    mv.setLocation(aX[2]+ix,y);
    mv.drawText(M.stou("- เงินสมทบตะกาฟุลสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดาตามกฎหมาย (สัญญาตะกาฟุลฉบับนี้"));

    y = y + 0.65f;
    mv.setLocation(aX[2]+ix,y);
    mv.drawText(M.stou("  ทำก่อนปี พ.ศ. 2552) แบบสิบปีขึ้นไป"));

    // Branches other than 000 add one more line with the branch address text.
    if (!branchCode.equals("000")) {
      y += 0.65f;
      mv.setLocation(aX[2]+ix,y);
      mv.drawText(PremBranchAddress.getStrBranch(branchCode));
    }

  }

  /**
   * A value below zero has its first character dropped before conversion, and zero returns a fixed
   * word. Otherwise the dot is removed and the string is set to 12 characters. It is then split at
   * 12 minus the fraction-digit count, and the two parts are converted separately.
   */
  String thaiAmount(String n) {
    if (M.ctoi(n) < 0)
      n = n.substring(1);
    else if (M.ctoi(n)==0) return M.stou("ศูนย์บาทถ้วน");

    String s    = n;
    int width   = 12;
    int nfdigit = M.nfdigit(s);
    s           = M.setlen(M.undot(s), width);

    // When there are fraction digits and the trailing part fails the check, the leading part is
    // converted and a fixed suffix is added in place of a fraction part.
    if (nfdigit>0 && !M.itis(s.substring(width-nfdigit, width), '0'))
      s = M.ntot(s.substring(0, width-nfdigit), 1) + M.ntot(s.substring(width-nfdigit, width), 0);
    else
      s = M.ntot(s.substring(0, width-nfdigit), 1) + M.stou("ถ้วน");
    return s;
  }
}
