/*
 * Builds a printable cover sheet for a request that needs approval outside the branch's authority,
 * drawing onto this Mview. The constructor unpacks the request fields, then calls printReport.
 * printReport draws the header with printHead and then either printTable or printNone, chosen by
 * the first character of type. The shared float iy is the running vertical position: every
 * PU.printDetailLine call takes it and returns the updated value, so the drawing order fixes the
 * layout.
 */
package utility.service;

import java.awt.Font;

import manit.BarCode128;
import manit.M;
import manit.Mframe;
import manit.Mview;
import manit.Vfont;

import service.service.PU;

import utility.qrcode.QRCodeJava;
import utility.search.SearchBranch;
import utility.support.DateInfo;

class DlgDocumentView extends Mview {

  /**
   * ix is never read here; iy starts at the top of the page and only grows, except where
   * printTable jumps it to a fixed position.
   */
  float ix = 0, iy = 0;
  Font[] font = new Font[6];
  /**
   * Horizontal column positions: bar for header text, bar1 for the attachment list and the
   * signature block.
   */
  float bar[] = { 1.5f, 7.5f, 12.5f, 20f },
        bar1[] = { 3f, 4.5f, 9f, 10.8f, 16.5f };
  String[] data = new String[9];
  String doc[] = new String[15], numOfDoc[] = new String[16], otherDoc[] = new String[6];
  String policyNo = "", name = "", svType = "", reason = "", userID = "", branch = "" ;
  String date = DateInfo.sysDate(), authorizePerson = "", reasonName = "", 
    bookNo = "", type = "", requestDate = "", policyType = "";
  boolean REMOTE = ServiceCentralize.REMOTE;

  public DlgDocumentView( String[] data,
                          String[] doc,
                          String[] numOfDoc,
                          String[] otherDoc,
                          String authorizePerson,
                          String reasonName,
                          String bookNo,
                          String type )
  {
    // The arrays are held by reference, not copied. data needs at least eight elements: index 6 is
    // skipped and index 8 is optional.
    this.data = data;
    this.doc = doc;
    this.numOfDoc = numOfDoc;
    this.otherDoc = otherDoc;
    this.authorizePerson = authorizePerson;
    this.reasonName = reasonName;
    this.bookNo = bookNo;
    this.type = type;

    // Derived sizes: 1 is 17pt, 2 is 17pt bold, 3 is 15pt, 4 is 15pt bold and 5 is 13.5pt, all
    // from the application base font.
    font[0] = M.getFont();
    font[1] = font[0].deriveFont( 17f );
    font[2] = font[1].deriveFont( Font.BOLD );
    font[3] = font[0].deriveFont( 15f );
    font[4] = font[3].deriveFont( Font.BOLD );
    font[5] = font[0].deriveFont( 13.5f );

    policyNo = data[0];
    name = data[1];
    svType = data[2];
    reason = data[3];
    userID = data[4];
    branch = data[5];
    date = data[7];
    if ( data.length > 8 ) policyType = data[8];

    // Any drawing failure, such as an empty type or a date shorter than six characters, is only
    // printed to stdout, so the view is still created but may be only partly drawn.
    try {
      reset();
      printReport();
    } catch ( Exception e ) {
      e.printStackTrace( System.out );
    }
  }

  private void printHead() throws Exception {
    String posCode = "POS";
    // The QR payload is policyNo, date, svType, the literal N and branch, joined by '|'; for
    // example "P1|D|AB|N|B2".
    String qrText = policyNo + "|" + date + "|" + svType + "|"
      + "N" + "|" + branch;

    System.out.println("--- print Barcode ---" );
    Vfont vfont = new Vfont( 'a' );
    // The Code 128 subset B encoding of the fixed text POS is drawn as characters in the Vfont
    // barcode face at 30pt, not as an image.
    BarCode128 code = new BarCode128( 'B', posCode );
    setFont( vfont.deriveFont( 30f ) );
    setLocation( 5.3f, 2.6f );
    drawText( code.getText(), 0 );
    setFont( font[4] );

    System.out.println("--- print QR code ---" );
    setLocation( 15.45f, 2.2f );
    int qrSize = 300;
    String qrDir = "/tmp/";
    // the QR image is written to qrDir under the name qrText + ".PNG"
    QRCodeJava.genQRCode( qrDir, qrText, qrText, qrSize, qrSize );
    drawImage( qrDir + qrText + ".PNG", 3.6f, 3.6f );
    // Together with the next increment, this moves iy down 5 units past the QR image before the
    // title.
    iy += 2.5f;

    String title = "ใบปะหน้าการขออนุมัติผ่านหน้าจอ";
    iy += 2.5f;
    iy = PU.printDetailLine( this, PU.getMiddle( bar[0], bar[3] ), iy, M.stou( title ), "M", true, 1.5f );

    setFont( font[3] );
    iy = PU.printDetailLine( this, bar[3] - 0.5f, iy, M.stou( "เลขที่ขออนุมัติ  " ) + bookNo + " / " + branch, "R", true, 1f );
    setFont( font[2] );
    iy = PU.printDetailLine( this, bar[0] + 0.5f, iy, M.stou( "ส่งถึงส่วนบริการงานสาขา ( 1212 )" ), "L", true, 0.8f );
    setFont( font[5] );
    iy = PU.printDetailLine( this, bar[0] + 0.5f, iy, M.stou( "กธ     " ) + policyNo, "L", true, 1.5f );
    iy = PU.printDetailLine( this, bar[1], iy, M.stou( "ชื่อ-สกุล  " ) + name, "L" );
    // A policyType of "L" takes its service name from serviceTypeUnitlinkName; every other value,
    // including the default empty string, uses serviceTypeName.
    if ( policyType.equals( "L" ) )
      iy = PU.printDetailLine( this, bar[0] + 0.5f, iy, M.stou( "เรื่อง  " ) + Service.serviceTypeUnitlinkName( svType ) + "(" + svType + ")", "L", true, 0.8f );
    else
      iy = PU.printDetailLine( this, bar[0] + 0.5f, iy, M.stou( "เรื่อง  " ) + Service.serviceTypeName( svType ) + "(" + svType + ")", "L", true, 0.8f );
    iy = PU.printDetailLine( this, bar[1], iy, M.stou( "เคส   " ) + reasonName, "L" );
    // date is read as year in characters 0–3, month in 4–5 and day from 6 onward, and is printed
    // as day/month/year.
    iy = PU.printDetailLine( this, bar[0] + 0.5f, iy, M.stou( "วันที่ขออนุมัติ     " ) + date.substring(6) + "/" + date.substring(4,6) + "/" + date.substring(0,4), "L", true, 0.8f );
    String[] employee = EmployeeInfo.searchEmployeeInfo( userID, REMOTE );
    // Elements 5, 6 and 7 of the employee record are joined to form the requester line.
    iy = PU.printDetailLine( this, bar[1], iy, M.stou( "ผู้ขออนุมัติ  " ) + employee[5] + employee[6] + "  " + employee[7], "L" );
  }

  private void printTable() {
    iy = PU.printDetailLine( this, bar1[1], iy, M.stou( "เอกสารที่แนบมาด้วย" ), "L", true, 1.5f );

    // docNo counts only the printed entries, so skipped slots leave no gaps in the numbering. For
    // example, if only slots 2 and 7 are printed, they appear as 01 and 02.
    String docNo = "00";
    for ( int i = 0; i < numOfDoc.length; i++ ) {
      if ( M.itis( numOfDoc[i], '0' ) ) continue;
      docNo = M.inc( docNo );
      // Index 15, the last slot, is printed on a single line with its count inline; the other
      // slots spread label, count and unit across the bar1 columns.
      if ( i != 15 ) {
        iy = PU.printDetailLine( this, bar1[1], iy, M.edits( docNo )+ ".  " + doc[i], "L", true, 0.8f );
        iy = PU.printDetailLine( this, bar1[2], iy, M.stou( "จำนวน" ), "L" );
        iy = PU.printDetailLine( this, bar1[3] - 0.3f, iy, M.edits( numOfDoc[i] ), "R" );
        iy = PU.printDetailLine( this, bar1[3], iy, M.stou( "ฉบับ" ), "L" );
      }
      else
        iy = PU.printDetailLine( this, bar1[1], iy, M.edits( docNo )+ ".  " + doc[i]
          + M.stou( "  จำนวน  " ) + M.edits( numOfDoc[i] ) + M.stou( " ฉบับ" ), "L", true, 0.8f );
    }

    for ( int i = 0; i < otherDoc.length; i++ ) {
      // Empty entries are skipped; a null entry would throw NullPointerException.
      if ( !otherDoc[i].equals("") ) {
        iy = PU.printDetailLine( this, bar1[1], iy, otherDoc[i], "L", true, 0.8f );
      }
    }

    iy = PU.printDetailLine( this, bar1[4], iy, "( " + authorizePerson + " )", "M", true, 2f );
    System.out.println("Case1 iy = " + iy );
    iy = PU.printDetailLine( this, bar1[4], iy, M.stou( " ผู้จัดการสาขา/สมุห์บัญชี/หัวหน้างาน " ), "M", true, 0.8f );
    System.out.println("Case2 iy = " + iy );
    String typeName = Service.serviceTypeName( svType );
    String remark1 = "", remark2 = "", remark3 = "";
    int counterOffer = 0;

    // When none of these three conditions applies and policyType is not "L", all three remarks
    // stay empty, yet three blank lines are still drawn below.
    if ( !typeName.equals( "เปลี่ยนชื่อและผู้รับประโยชน์" ) &&
      !typeName.equals( "เปลี่ยนแปลงกรมธรรม์" ) &&
      !svType.equals( "CP" ) )
    {
      if ( typeName.equals( "ต่อสัญญากรมธรรม์" ) ) {
        remark1 = "1) สแกนใบปะหน้า และออกเอกสารที่ประกอบการขออนุมัติโดยเลือกหัวข้อ POS ที่เครื่องสแกน";
        remark2 = "2) เมื่อสำนักงานใหญ่อนุมัติแล้ว ให้ดำเนินการพิมพ์บันทึกสลักหลังที่ระบบคำสั่งให้ชำระเบี้ยจากบริการ/ชำระเบี้ยตามข้อเสนอใหม่(Counter Offer)";
        remark3 = "3) ดำเนินการส่งบัญชีงวดโดยแนบใบปะหน้าพร้อมเอกสารประกอบตามขั้นตอนเดิม";
        if ( counterOffer != 0 ) {
          remark1 = "1) ส่งใบปะหน้าและเอกสารประกอบทางไปรษณีย์มายังสำนักงานใหญ่";
          remark2 = "2) รอสำนักงานใหญ่ดำเนินการอนุมัติ";
          remark3 = "";
        }
      }
      else if ( policyType.equals( "L" ) ) {
        remark1 = "1) สแกนใบปะหน้า และออกเอกสารที่ประกอบการขออนุมัติโดยเลือกหัวข้อ POS ที่เครื่องสแกน";
        remark2 = "2) รอสำนักงานใหญ่อนุมัติ";
        remark3 = "3) ดำเนินการส่งบัญชีงวดโดยแนบใบปะหน้าพร้อมเอกสารประกอบตามขั้นตอนเดิม";
      }
    }
    else {
      remark1 = "1) สแกนใบปะหน้า และออกเอกสารที่ประกอบการขออนุมัติโดยเลือกหัวข้อ POS ที่เครื่องสแกน";
      remark2 = "2) เมื่อสำนักงานใหญ่อนุมัติแล้ว ให้ดำเนินการพิมพ์บันทึกสลักหลังที่ระบบทำรายการที่ขออนุมัติ";
      remark3 = "3) ดำเนินการส่งบัญชีงวดโดยแนบใบปะหน้าพร้อมเอกสารประกอบตามขั้นตอนเดิม";
    }
    System.out.println("Remark iy = " + iy );
    // The remarks block is pinned at 20.5, whatever height the attachment list reached.
    iy = 20.5f;
    iy = PU.printDetailLine( this, bar[0] + 0.5f, iy, M.stou( "หมายเหตุ - เป็นเคสนอกอำนาจสาขา กรุณาดำเนินการตามขั้นตอนดังนี้" )
      , "L", true, 5f );
    iy = PU.printDetailLine( this, bar[0] + 2, iy, M.stou( remark1 ), "L", true, 0.5f );
    iy = PU.printDetailLine( this, bar[0] + 2, iy, M.stou( remark2 ), "L", true, 0.5f );
    iy = PU.printDetailLine( this, bar[0] + 2, iy, M.stou( remark3 ), "L", true, 0.5f );
  }

  private void printNone() {
    iy = PU.printDetailLine( this, bar1[1], iy, M.stou( "ไม่มีเอกสารแนบ" ), "L", true, 1.5f );

    for ( int i = 0; i < otherDoc.length; i++ ) {
      if ( !otherDoc[i].equals("") ) {
        iy = PU.printDetailLine( this, bar1[1], iy, otherDoc[i], "L", true, 0.8f );
      }
    }

    iy = PU.printDetailLine( this, bar1[4], iy, "( " + authorizePerson + " )", "M", true, 2f );
    iy = PU.printDetailLine( this, bar1[4], iy, M.stou( "ผู้จัดการสาขา/สมุห์บัญชี" ), "M", true, 0.8f );
  }

  private void printReport() throws Exception {
    printHead();
    // A first character other than 'Y' gives the no-attachments layout. An empty type throws here,
    // and the constructor's catch handles it.
    if ( type.charAt( 0 ) == 'Y' ) printTable();
    else printNone();

    // Page finalisation runs only after all drawing, so it sees the final content.
    PU.setPage( this );
  }

  private String getBranchName( String branchCode ) {
    return new SearchBranch( new Mframe() ).getDetail( branchCode );
  }

}
