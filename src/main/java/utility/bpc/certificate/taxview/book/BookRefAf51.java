/*
 * Builds a printable premium-payment certificate for one policy and the given tax year, drawing
 * fixed Thai texts and policy data at set positions on an Mview page. The constructor does all the
 * work: unpackFirst copies policy fields, reset starts the page, and printAddress, printHeader,
 * printBody and printFoot then draw in that order before savePage stores the last page. All print
 * methods share the rowY cursor, and each one continues from where the previous one left it.
 * printBody adds extra pages when the payment rows do not fit, and it places the totals, company
 * line and signature after the last row.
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

public class BookRefAf51 extends Mview
{
// Attributes
  Font font = M.getFont();
  /**
   * font12 is derived at 13pt and font13 at 14pt from the base font. font13B is the bold form of
   * font13, and font12B starts as bold 12pt.
   */
  Font font12 = font.deriveFont(13F);
  Font font13 = font.deriveFont(14F);
  Font font13B = font13.deriveFont(Font.BOLD);
  Font font12B = M.boldFont().deriveFont(12F);
  float baseOffset    = 0.5F;
  float rowY          = 1.8F;
  float rowYOffset    = 0.0F;
  float xOffset       = 0.00F;
  /**
   * Each x position includes baseOffset, for example columnX[1] = 0.5 + 1.5 = 2.0. Every
   * setLocation also adds xOffset, so one constructor argument shifts the whole layout
   * horizontally.
   */
  float columnX[]     = {baseOffset+0.5F,baseOffset+1.5F,baseOffset+2.2F,baseOffset+0.65F,baseOffset+11.2F,baseOffset+12.5F};
  float headerX[]     = {baseOffset+0.5F,baseOffset+1.5F,baseOffset+11.0F,baseOffset+9.5F,baseOffset+12.0F,baseOffset+16.0F,baseOffset+5.5F,baseOffset+7.0F,baseOffset+11.0F,baseOffset+14.0F,baseOffset+17.5F,baseOffset+18.0F,baseOffset+5.5F,baseOffset+6.5F}; 
  float bodyX[]       = {baseOffset+1.3F,baseOffset+2.9F,baseOffset+4.9F,baseOffset+7.0F,baseOffset+10F,baseOffset+12.6F,baseOffset+15.1F,baseOffset+18.4F}; 
  String date         = DateInfo.sysDate();
  String userID       = "";
  String branchCode   = "000";
  String xSub         = "หนังสือรับรองการชำระเบี้ยประกันภัย";
  String taxYear      = "2562";
  String policyNo;
  String planName;
  String endowmentYear;
  String insuredName;
  String address1;
  String address2;
  String employee   = "000";
  String position   = "000";
  String taxNo      = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
  /**
   * Holds the sysDate value captured when the object is built. printHeader formats and prints it
   * as the certificate date.
   */
  String bDate      = date;
  boolean flag = false;
  float entOffset   = 0.6F; 
  PolicyTaxBean cert;
  ArrayList<PolicyPaymentBean> ppay;

// declare method
  public BookRefAf51(String taxYear,
                     PolicyTaxBean cert, 
                     ArrayList<PolicyPaymentBean> ppay, 
                     String xSub,
                     String branchCode,
                     String employee,
                     String position,
                     String userID,
                     float xOffset,
                     String remark,
                     boolean flag)
    { 
      this.taxYear       = taxYear;
      this.xSub          = xSub; 
      this.branchCode    = branchCode;
      this.employee      = employee;
      this.position      = position;
      this.userID        = userID;
      this.xOffset       = xOffset;
      this.bDate         = date;
      this.cert          = cert;
      this.ppay          = ppay;
      this.flag          = flag;
      // Must run before any print method, since those read policyNo, insuredName and the other
      // fields it fills from cert.
      unpackFirst();
      reset();
      try 
      {
      // With flag set, the form image is drawn and font12B is enlarged to 13pt.
      if (flag) {
//      print the background form image
        setLocation(0F,0F);
        drawImage("/c/service/picture/signature/TAXiservice1.png",21.1F,29.65F);
        font12B = font12B.deriveFont(13F);
      }

//      draw all    
      setFont(font12B);
      // The order matters because each method moves the shared rowY cursor. printBody leaves the
      // cursor below the last row, and the totals and signature are placed from there.
      printAddress();
      printHeader();
      printBody();
      // If any step throws, the catch below prints the message and passes the exception on, and
      // savePage is never reached for the current page.
      printFoot();
      // Stores the final page, which is the one that carries the footer drawn by printFoot.
      savePage();
     }
     catch (Exception ex) {System.out.println(ex.getMessage()); throw new RuntimeException(ex);}
  } //end public BookRefAf51

  void unpackFirst()
    {
    policyNo     = cert.getPolicyNo();
    planName     = cert.getPlanName();
    endowmentYear = cert.getEndownmentYear();
    insuredName  = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
    address1     = cert.getAddressLine1();
    address2     = cert.getAddressLine2();
    }

  public void printAddress() {
    if (flag) {
//      print the background form image
      setLocation(0F,0F);
      drawImage("/c/service/picture/signature/TAXiservice1.png",21.1F,29.65F);
    }
    setFont(font12);
    rowY = 2.7F+rowYOffset;
    // Only for branch "000" is a bracketed code printed above the addressee. Which code appears
    // depends on whether userID matches one of the two listed values.
    if (branchCode.equals("000")) {
      setLocation(columnX[1]+xOffset,rowY);
      if (userID.equals("9004434") || userID.equals("9002932"))
        drawText("(2222)");
      else
        drawText("(1211)");
    }
    rowY = 3.3F+rowYOffset;
    setLocation(columnX[0]+xOffset,rowY);
    drawText(M.stou("เรียน"));
    setLocation(columnX[1]+xOffset,rowY);
    drawText(""+insuredName);
    setLocation(19.5F+xOffset,rowY);
    // The taxpayer number comes from a static field of TAXFunction. It is printed on the addressee
    // row at a fixed x of 19.5.
    drawText(TAXFunction.taxpayerNo,1);
    rowY +=0.6F;
    setLocation(columnX[1]+xOffset,rowY);
    drawText(address1);
    rowY +=0.6F;
    setLocation(columnX[1]+xOffset,rowY);
    drawText(address2);
  }

  public void printHeader() {
     // print header
     setFont(font12); 
     // The header begins at a fixed y of 6.0 and does not depend on the address block. Each later
     // line steps by 1.0 or 0.65.
     rowY   = 6.0F;
//  print Header 1
     setLocation(headerX[2]+xOffset,rowY);
     drawText(M.stou(DateInfo.formatDate(3,bDate)));
  
     rowY          = rowY+1.0F;
     setFont(font13B); 
     setLocation(headerX[3]+xOffset,rowY);
     drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย"),0);
//   print header3
     rowY          = rowY+1.0F;
     setFont(font12); 
     setLocation(headerX[1]+xOffset,rowY);
     drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));
     setFont(font12B); 
     setLocation(headerX[4]+xOffset,rowY);
     drawText(""+insuredName,0); 
     setFont(font12); 
     setLocation(headerX[5]+xOffset,rowY);
     drawText(M.stou("เป็นผู้ทำประกันชีวิต"));

     rowY          = rowY+0.65F;
     setLocation(headerX[0]+xOffset,rowY);
     drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
     setFont(font12B);
     setLocation(headerX[6]+xOffset,rowY);
     drawText(policyNo,0);
     setFont(font12);
     setLocation(headerX[7]+xOffset,rowY);
     drawText(M.stou("แบบ"));
     setFont(font12B);
     setLocation(headerX[8]+xOffset,rowY);
     drawText(planName,0);
     setFont(font12);
     setLocation(headerX[9]+xOffset,rowY);
     drawText(M.stou("ระยะเวลาเอาประกันภัย"));
     setFont(font12B);
     setLocation(headerX[10]+xOffset,rowY);
     drawText(endowmentYear,0);
     setFont(font12);
     setLocation(headerX[11]+xOffset,rowY);
     drawText(M.stou("ปี"));

     rowY          = rowY+0.65F;
     setLocation(headerX[0]+xOffset,rowY);
     drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
     setLocation(headerX[12]+xOffset,rowY);
     drawText(taxYear,0);
     setLocation(headerX[13]+xOffset,rowY);
     drawText(M.stou("ตามรายการดังต่อไปนี้"));
     // Leaves rowY one row below the last header line, which is where printHeadCol draws the
     // column titles.
     rowY          = rowY+0.65F;
  } // end printHeader

  public void printHeadCol()
   {
   setFont(font12);
     setLocation(bodyX[0]+xOffset,rowY);
     drawText(M.stou("ปีที่/งวดที่"),0);
     setLocation(bodyX[1]+xOffset,rowY);
     drawText(M.stou("วิธีการชำระ"),0);
     setLocation(bodyX[2]+xOffset,rowY);
     drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
     setLocation(bodyX[3]+xOffset,rowY);
     drawText(M.stou("วันที่ชำระเงิน"),0);
     setLocation(bodyX[4]+xOffset,rowY);
     drawText(M.stou("เบี้ยประกันชีวิต"),1);
     setLocation(bodyX[5]+xOffset,rowY);
     drawText(M.stou("เบี้ยประกันสุขภาพ"),1);
     setLocation(bodyX[6]+xOffset,rowY);
     drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"),1);
     setLocation(bodyX[7]+xOffset,rowY);
     drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"),1);
   // Advances the cursor so that the first payment row lands below the titles. printBody relies on
   // this both on the first page and after each page break.
   rowY          = rowY+0.65F;
   }

  public void printBody()
      {
      setFont(font12);
      printHeadCol();
      String sumLife  = "0";
      String sumHl    = "0";
      String sumRider = "0";
      String sumTotal = "0";
      int count   = 0;
      int ay      = ppay.size();
      // first page holds 20 rows, following pages 30
      boolean cfst = true;
      int nl = 0;
      // With an empty list the loop body never runs. In that case no totals, company line or
      // signature are drawn, and the constructor still prints the footer.
      for (int i=0; i<ppay.size(); i++)
        {
        String pp   = SMFunction.formatPayPeriod(
                             cert.getTypeOfPolicy(),ppay.get(i).getPayPeriod());
        String md   = StatusInfo.modeStatus(ppay.get(i).getMode());
        String dt   = DateInfo.formatDate(1 ,ppay.get(i).getPayDate());
        String prem = M.addnum(ppay.get(i).getLifePremium(),ppay.get(i).getExtraLifePrem());
        String hl   = M.addnum(ppay.get(i).getHlPremium(),ppay.get(i).getHlExtraPrem());
        String rp   = M.addnum(ppay.get(i).getRiderPremium(),ppay.get(i).getExtraRiderPrem());
        String tp   = ppay.get(i).getTotalPremium();
        setLocation(bodyX[0]+xOffset,rowY);
        drawText(pp,0);
        setLocation(bodyX[1]+xOffset,rowY);
        drawText(md,0);
        setLocation(bodyX[2]+xOffset,rowY);
        String cn = ppay.get(i).getRpNo();
        // A receipt number starting with C or D is cut to its first eight characters, so such
        // numbers must be at least eight long. An empty number fails at substring(0,1).
        if (cn.substring(0,1).equals("C")||cn.substring(0,1).equals("D")) 
          cn = cn.substring(0,8);  
        drawText(""+cn,0);
        setLocation(bodyX[3]+xOffset,rowY);
        drawText(dt,0);
        setLocation(bodyX[4]+xOffset,rowY);
        drawText(""+M.edits(prem)+".-",1);
        setLocation(bodyX[5]+xOffset,rowY);
        drawText(""+M.edits(hl)+".-",1);
        setLocation(bodyX[6]+xOffset,rowY);
        drawText(""+M.edits(rp)+".-",1);
            setLocation(bodyX[7]+xOffset,rowY);
        drawText(""+M.edits(tp)+".-",1);
        // sumary Premium for report
        sumLife = M.addnum(sumLife,prem);
        sumHl   = M.addnum(sumHl,hl);
        sumRider= M.addnum(sumRider,rp);
        sumTotal= M.addnum(sumTotal,tp);
        rowY = rowY + 0.65F;
        count = count + 1;
        nl = nl + 1;
        // The first page takes up to 20 rows, and each later page up to 30 counted by nl. For
        // example, with 25 rows the break comes after row 20, rows 21 to 25 give nl values 1 to 5,
        // and at row 25 nl is 5, so the totals and company block stay on page 2.
        if (cfst) {
            if (count<=20)
            {
              if (count==ay) {
//              if exist Space for print Summary sum premium and company or not?   
                if (count<=10) {
                  printSumPremium(sumLife,sumHl,sumRider,sumTotal);
                  printCompany();
                }
                else {  // Create new page for print 
                  printSumPremium(sumLife,sumHl,sumRider,sumTotal);
                  savePage();
                  reset();
                  setFont(font12); 
                  // Each new page restarts at y 3.1 and repeats the column titles before the next
                  // row. The break comes only when rows remain, since count==ay is tested first.
                  rowY = 3.1F+rowYOffset;
                  printCompany();
                }
              } 
              else if (count==20) {
                  savePage();
                  reset();
                  setFont(font12); 
                  rowY = 3.1F+rowYOffset;
                  cfst = false;
                  nl = 0;
                  printHeadCol();
                 }
            }
        } else {
         if (nl<=30)
          {
          if (count==ay)  {
            // On later pages the closing block stays on the same page only when it ends within 20
            // rows. From 21 to 30 rows, the company block goes to a fresh page.
            if (nl<=20)    {
              printSumPremium(sumLife,sumHl,sumRider,sumTotal);
              printCompany();
            } else {
              printSumPremium(sumLife,sumHl,sumRider,sumTotal);
              savePage();
              reset();
              setFont(font12);
              rowY = 3.1F+rowYOffset;
              printCompany();
            }
          } else if (nl==30) {
             savePage();
             reset();
//  for next page 
             setFont(font12);
             rowY = 3.1F+rowYOffset;
             cfst = false;
             nl = 0;
             printHeadCol();
           }
          }
         }
             
} // end for
} // end void printBody()

 /**
  * Draws the totals row using the same x positions and the same ".-" suffix as the body rows. It
  * then moves rowY down 1.0 so that printCompany starts below it.
  */
 void printSumPremium(String prem,String hl,String rp,String tc)
      {
       setFont(font12);
       setLocation(columnX[3]+xOffset,rowY);
       drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
       setLocation(bodyX[4]+xOffset,rowY);
       drawText(""+M.edits(prem)+".-",1);
       setLocation(bodyX[5]+xOffset,rowY);
       drawText(""+M.edits(hl)+".-",1);
       setLocation(bodyX[6]+xOffset,rowY);
       drawText(""+M.edits(rp)+".-",1);
       setLocation(bodyX[7]+xOffset,rowY);
       drawText(""+M.edits(tc)+".-",1);
       rowY      = rowY + 1.0F;
      }

 void printCompany()  {
     setFont(font12);
     setLocation(headerX[1]+xOffset,rowY);
     drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้ไว้เพื่อเป็นหลักฐานต่อไป"));

     rowY          = rowY+1.0F;
     // printSign places the signature relative to the current rowY, so the signature always
     // follows the company line.
     printSign();
} // end void printCompany

 void printSign()  {
   try { 
     // Branch "000" uses a fixed employee number to look up the signer's details and to name the
     // signature image file. Indexes 5, 6 and 7 of the lookup result form the bracketed name, and
     // indexes 2 and 4 form the line below it. Other branches hand the current rowY to
     // PremSignature.pimNewLot.
     if (branchCode.equals("000")) {
       String nr = "9000664";
       String[] eif = EmployeeInfo.searchEmployeeInfo(nr,PublicRte.isRemote());
       setLocation(columnX[4]+xOffset,rowY);
       drawImage("/c/service/picture/signature/"+nr+".jpg",3.0F,1.0F);
       rowY          = rowY+0.95F;
       setLocation(columnX[5]+xOffset,rowY);
       drawText("("+eif[5]+eif[6]+"  "+eif[7]+")",0); 
       rowY          = rowY+0.65F;
       setLocation(columnX[5]+xOffset,rowY);
       drawText(eif[2]+" "+eif[4],0); 
     } else PremSignature.pimNewLot(this,branchCode,employee,position,12F,rowY);
     rowY          = rowY+1.0F;
   } catch (Exception ex) { 
      // Any failure in the lookup or the drawing is only printed. The page is still saved, without
      // the rest of the signature block.
      System.out.println("error sign : "+ex.getMessage());
   }
  }

  public void printFoot() throws Exception 
  {
  // print foot
    setFont(font12B);
    // The footer sits at a fixed y of 25.7 (23.5 + 2.2) whatever the length of the body. For
    // branches other than "000", a branch text line is added 0.65 below.
    rowY=23.5F;
    rowY = rowY + 2.2F;
    setLocation(columnX[0]+xOffset,rowY);
    drawText(M.stou("หมายเหตุ "));
    setFont(font12);
    setLocation(columnX[2]+xOffset,rowY);
    drawText(M.stou("- เบี้ยประกันภัยนี้ไม่สามารถนำมาใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
    if (!branchCode.equals("000")) {
      rowY          = rowY+0.65F;
      setLocation(columnX[2]+xOffset,rowY);
      drawText(PremBranchAddress.getStrBranch(branchCode));
     }
  } //end printFoot

  /**
   * A negative amount loses its first character and is then handled like a positive one, and zero
   * returns a fixed text. M.nfdigit gives endz, and the last endz characters of the 12-character
   * working string are treated as the fraction.
   */
  String thaiAmount(String iAmt)
  {
  String oAmt;
   if (M.ctoi(iAmt)<0) iAmt = iAmt.substring(1);
   else if (M.ctoi(iAmt)==0) return M.stou("ศูนย์บาทถ้วน");   
   oAmt = iAmt;
   int lnz = 12;
   int endz = M.nfdigit(oAmt); 
   String tmp1 = M.setlen(M.undot(oAmt),lnz);  
   // When the fraction is present and not all zeros, both parts go through M.ntot with different
   // second arguments. Otherwise the whole part is followed by a fixed suffix.
   if (endz > 0 && !M.itis(tmp1.substring(lnz-endz,lnz),'0'))
     oAmt = M.ntot(tmp1.substring(0,lnz-endz),1)+M.ntot(tmp1.substring(lnz-endz,lnz),0);
   else
     oAmt = M.ntot(tmp1.substring(0,lnz-endz),1)+ M.stou("ถ้วน");
   return oAmt;
  }

 }
