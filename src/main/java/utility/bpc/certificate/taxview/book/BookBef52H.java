/*
 * Lays out a premium-payment certificate for one policy and tax year on an Mview page surface, and
 * all of the drawing happens inside the constructor. The constructor copies the policy details
 * from the PolicyTaxBean. It then draws the address block, the heading paragraph, a table with one
 * line per PolicyPaymentBean followed by totals and a signature, and the footnotes, in that order,
 * and saves the last page. The print methods share the y field as a vertical cursor and the ix
 * field as a horizontal shift, so each one continues from wherever the previous one left y unless
 * it sets y itself. The body splits long tables over several pages.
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

public class BookBef52H extends Mview {

    Font font         = M.getFont();
    Font font12       = font.deriveFont((float) 13);
    Font font13       = font.deriveFont((float) 14);
    Font font12B      = M.boldFont().deriveFont((float) 12);
    Font font13B      = font13.deriveFont(Font.BOLD);
    /**
     * sx is a left margin built into every entry of a, h and x, so changing it moves all three
     * position tables together.
     */
    float sx          = (float) 0.5;
    /**
     * Shared vertical cursor: most print methods advance it after each line, while printAddress,
     * printHeader, printFoot and each page break set absolute values.
     */
    float y           = (float) 1.8;
    /**
     * iy is 0.0 here and is added to the absolute y values in printAddress and after page breaks;
     * ix comes from the constructor's x argument and shifts every horizontal position.
     */
    float iy          = (float) 0.0;
    float ix          = (float) 0.0;
    /**
     * Positions for the address block (0, 1), the footnotes (2) and the head-office signature (4,
     * 5).
     */
    float a[]         = {sx+(float) 0.5, sx+(float) 1.5, sx+(float) 2.2, sx+(float) 0.65,sx+(float) 11.2,sx+(float) 12.5};
    /**
     * Positions for the heading paragraph in the order printHeader uses them; entries 0 and 1 also
     * serve as left margins for the totals and closing lines.
     */
    float h[]         = {sx+(float)0.5,sx+(float) 1.5,sx+(float)11.0,sx+(float) 9.5,sx+(float)12.0,sx+(float)16.0,sx+(float)5.5,
                         sx+(float) 7.0,sx+(float)11.0,sx+(float)14.0,sx+(float)17.5,sx+(float)18.0,sx+(float)5.5,sx+(float) 6.5};
    /**
     * The eight table column positions, shared by the column headings, every payment row and the
     * totals row so that they line up.
     */
    float x[]         = {sx+(float) 1.3,sx+(float) 2.9,sx+(float)4.9,sx+(float) 7.0,sx+(float)10.0,sx+(float)12.6,sx+(float)15.1,sx+(float)18.4};      
    String date       = DateInfo.sysDate();
    String   userID   = "";
    String   branchCode = "000";
    String   taxNo    = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000");
    String   bDate    = date;
    Mview    mv;
    PolicyTaxBean  cert;
    ArrayList<PolicyPaymentBean> ppay;
    String   xSub;
    String   taxYear,policyNo,planName,endowmentYear,insuredName,address1,address2,employee,position;
   
    /**
     * Every argument is stored before any drawing begins. cert must be non-null, with non-null
     * plan name, endowment year and address lines because they are trimmed here. x must be
     * non-null because it is unboxed.
     */
    public BookBef52H(Mview mv,String taxYear,PolicyTaxBean cert,ArrayList<PolicyPaymentBean> ppay,String xSub,String branchCode,String employee,String position,String userID,Float x,String noAddress) {
            //--------------- get data ----
        this.mv             = mv;
        this.taxYear        = taxYear;
        this.xSub           = xSub;
        this.branchCode     = branchCode;
        this.employee       = employee;
        this.position       = position;
        this.userID         = userID;
        this.ix             = x.floatValue();
        this.bDate          = bDate;
        this.cert           = cert;
        this.ppay           = ppay;
        this.policyNo       = this.cert.getPolicyNo();
        this.planName       = this.cert.getPlanName().trim();
        this.endowmentYear  = this.cert.getEndownmentYear().trim();
        this.insuredName    = Prename.getAbb(this.cert.getPreName())+this.cert.getFirstName()+"  "+this.cert.getLastName();
        this.address1       = this.cert.getAddressLine1().trim();
        this.address2       = this.cert.getAddressLine2().trim();
        mv.reset();
        y=(float) 1.8;
        // Order matters: the body may save finished pages on its own. The foot lands on whatever
        // page is current, and the final savePage emits it. Any exception is printed and passed on
        // to the caller unchecked.
        try {
          printAddress();
          printHeader();
          printBody();
          printFoot();
          mv.savePage();
        } catch (Exception e) {
          System.out.println(e.getMessage());  
          throw new RuntimeException(e);
        }
  }
        
  public void printAddress() {
   mv.setFont(font12);      
   //------------------ print address -----------------.
   y        = 2.7f+iy;
       //---- for 000 ----
   if (branchCode.equals("000")) {
     // Only head-office branch "000" gets a bracketed code above the name, and which code is
     // printed depends on the user ID.
     mv.setLocation(a[1]+ix, y);if (this.userID.equals("9004434") || this.userID.equals("9002932")) {mv.drawText("(2222)");} else {mv.drawText("(1211)");}
   }
       //---- end ----
   y=3.3f+iy;
   mv.setLocation(a[0]+ix, y);mv.drawText(M.stou("เรียน"));
   mv.setLocation(a[1]+ix, y);mv.drawText(insuredName);
   // The taxpayer number comes from TAXFunction, not from the taxNo field.
   mv.setLocation(19.5f+ix, y);mv.drawText(TAXFunction.taxpayerNo,1);
   y=y+0.6f;
   mv.setLocation(a[1]+ix, y);mv.drawText(address1);
   y=y+0.6f;
   mv.setLocation(a[1]+ix, y);mv.drawText(address2);
  } 
    
  //----------------------------------------------------------------
  public void printHeader () {   
   //------------------ printheader -----------------.
   mv.setFont(font12);
   // An absolute y keeps the heading independent of the address lines. The method ends with y at
   // 9.95 (6.0 + 1.0 + 1.0 + three steps of 0.65), which is where the column headings start.
   y=6.0f;
   mv.setLocation(h[2]+ix, y);mv.drawText(M.stou(DateInfo.formatDate(3, this.bDate)));
   y=y+1.0f;
   mv.setFont(font13B);
   mv.setLocation(h[3]+ix, y);mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย")+xSub,0);
   y=y+1.0f;
   mv.setFont(font12);
   mv.setLocation(h[1]+ix, y);mv.drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));
   mv.setFont(font12B);
   mv.setLocation(h[4]+ix, y);mv.drawText(insuredName,0);
   mv.setFont(font12);
   mv.setLocation(h[5]+ix, y);mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));
   y=y+0.65f;
   mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
   mv.setFont(font12B);
   mv.setLocation(h[6]+ix, y);mv.drawText(policyNo,0);
   mv.setFont(font12);
   mv.setLocation(h[7]+ix, y);mv.drawText(M.stou("แบบ"));
   mv.setFont(font12B);
   mv.setLocation(h[8]+ix, y);mv.drawText(planName,0);
   mv.setFont(font12);
   mv.setLocation(h[9]+ix, y);mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));
   mv.setFont(font12B);
   mv.setLocation(h[10]+ix, y);mv.drawText(endowmentYear,0);
   mv.setFont(font12);
   mv.setLocation(h[11]+ix, y);mv.drawText(M.stou("ปี"));
   y=y+0.65f;
   mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
   mv.setFont(font12B);
   mv.setLocation(h[12]+ix, y);mv.drawText(taxYear,0);
   mv.setFont(font12);
   mv.setLocation(h[13]+ix, y);mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));
   y=y+0.65f;
    
  }
    
  /**
   * Draws at the current y and advances one row height (0.65). It is called at the start of the
   * table and after every page break, so each table page has headings.
   */
  public void printHeadCol() {
   mv.setFont(font12);
   mv.setLocation(x[0]+ix, y);mv.drawText(M.stou("ปีที่/งวดที่"),0);
   mv.setLocation(x[1]+ix, y);mv.drawText(M.stou("วิธีการชำระ"),0);
   mv.setLocation(x[2]+ix, y);mv.drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
   mv.setLocation(x[3]+ix, y);mv.drawText(M.stou("วันที่ชำระเงิน"),0);
   mv.setLocation(x[4]+ix, y);mv.drawText(M.stou("เบี้ยประกันชีวิต"),1);
   mv.setLocation(x[5]+ix, y);mv.drawText(M.stou("เบี้ยประกันสุขภาพ"),1);
   mv.setLocation(x[6]+ix, y);mv.drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"),1);
   mv.setLocation(x[7]+ix, y);mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"),1);
   y=y+0.65f;
  }
 
  public void printBody() {
    mv.setFont(font12);
    printHeadCol();
    String payPeriod       = "";
    String status          = "";
    String payDate         = "";
    String rpNo            = "";
    String riderPremium    = "";
    String lifePremium     = "";
    String hlPremium       = "";
    String totalPremium    = "";
    String sumLife         = "0";
    String sumTotalLife    = "0";
    String sumHealthOnly   = "0";
    String sumHealth       = "0";
    String sumRider        = "0";
    String sumTotal        = "0";
    int noPage = 0;
    int i = 0;
    // pS is used to detect the last row. i counts rows across all pages, while noPage counts rows
    // on the current page and is reset at each break.
    int pS = ppay.size();
    boolean firstPage = true;
    // For an empty list the loop never runs, so no totals, closing text or signature are drawn,
    // only the column headings and the foot.
    for (int row = 0; row < ppay.size(); row++) {
       //....... payPeriod and rpNo ------------------------      
       payPeriod = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(),ppay.get(row).getPayPeriod());
       status    = StatusInfo.modeStatus(ppay.get(row).getMode());
       payDate   = DateInfo.formatDate(1,ppay.get(row).getPayDate());
       lifePremium   = ppay.get(row).getLifePremium();
       hlPremium   = ppay.get(row).getHlPremium();
       riderPremium   = ppay.get(row).getRiderPremium();
       totalPremium   = ppay.get(row).getTotalPremium();
       System.out.println("---------------- view Life :"+lifePremium);
       System.out.println("---------------- view Heal :"+hlPremium);
       System.out.println("---------------- view Rider :"+riderPremium);
       System.out.println("---------------- view RP :"+totalPremium);
       mv.setLocation(x[0]+ix, y);mv.drawText(payPeriod,0);
       mv.setLocation(x[1]+ix, y);mv.drawText(status,0);
       mv.setLocation(x[2]+ix, y);rpNo = ppay.get(row).getRpNo();
       // rpNo must be non-empty. Numbers starting with C or D are cut to their first eight
       // characters and must have at least eight, or substring throws and the constructor rethrows
       // the error as a RuntimeException.
       if (rpNo.substring(0, 1).equals("C") || rpNo.substring(0, 1).equals("D")) {
          rpNo = rpNo.substring(0,8);
       }
       mv.drawText(rpNo,0);
       mv.setLocation(x[3]+ix, y);mv.drawText(payDate,0);
       mv.setLocation(x[4]+ix, y);mv.drawText(M.edits(lifePremium)+".-",1);
       mv.setLocation(x[5]+ix, y);mv.drawText(M.edits(hlPremium)+".-",1);
       mv.setLocation(x[6]+ix, y);mv.drawText(M.edits(riderPremium)+".-",1);
       mv.setLocation(x[7]+ix, y);mv.drawText(M.edits(totalPremium)+".-",1);
       // Running totals are kept as strings with M.addnum and are drawn only once, at the last
       // row.
       sumLife = M.addnum(sumLife, lifePremium);
       sumHealth = M.addnum(sumHealth, hlPremium);
       sumRider = M.addnum(sumRider, riderPremium);
       sumTotal = M.addnum(sumTotal, totalPremium);
       // A row whose life premium compares above "0" adds its whole total premium to the life
       // total; any other row adds only its health premium to the health-only total. For example,
       // rows (life 1000, health 200, total 1200) and (life 0, health 500, total 500) give
       // sumTotalLife 1200 and sumHealthOnly 500.
       if (M.cmps(lifePremium, "0")>0) {
           sumTotalLife = M.addnum(sumTotalLife, totalPremium);              
       } else {
           sumHealthOnly = M.addnum(sumHealthOnly, hlPremium);              
       }
       y=y+0.65f;
       i++;
       noPage++;
       //--- first page holds up to 20 rows, following pages up to 30 ---
       if (firstPage) {
          if (i <= 20) {
             if (i == pS) {
                // Up to 10 rows leave room below the table for the totals, closing text and
                // signature above the fixed-position foot.
                if (i <= 10) {
                   printSumPremium(sumLife,sumHealth,sumRider,sumTotal,sumTotalLife,sumHealthOnly);
                   printCompany(); 
                } else {              
                   printSumPremium(sumLife,sumHealth,sumRider,sumTotal,sumTotalLife,sumHealthOnly);
                   mv.savePage();
                   mv.reset();
                   mv.setFont(font12);
                   y = (float)3.1+iy;
                   printCompany();               
                }
             } else if (i == 20) {
                mv.savePage();
                mv.reset();
                mv.setFont(font12);
                y = (float)3.1+iy;
                firstPage = false;
                noPage = 0;
                printHeadCol();
             }
          }
       } else if (noPage <= 30) {
          if (i == pS) {
             if (noPage <= 20) {
                printSumPremium(sumLife,sumHealth,sumRider,sumTotal,sumTotalLife,sumHealthOnly);
                printCompany(); 
             } else {              
                printSumPremium(sumLife,sumHealth,sumRider,sumTotal,sumTotalLife,sumHealthOnly);
                mv.savePage();
                mv.reset();
                mv.setFont(font12);
                y = (float)3.1+iy;
                printCompany();               
             }
          } else if (noPage == 30) {
             mv.savePage();
             mv.reset();
             mv.setFont(font12);
             y = (float)3.1+iy;
             firstPage = false;
             noPage = 0;
             printHeadCol();
          }
       }
    }
  }
    
  /**
   * Draws the totals row at the current y, then two bold lines giving the tax-relevant amounts in
   * figures and in words through thaiAmount, leaving y 2.3 lower.
   */
  void printSumPremium(String sumLife,String sumHealth,String sumRider,String sumTotal,String sumTotalLife,String sumHealthOnly) {
    mv.setFont(font12);
    mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
    mv.setLocation(x[4]+ix, y);mv.drawText(M.edits(sumLife)+".-",1);
    mv.setLocation(x[5]+ix, y);mv.drawText(M.edits(sumHealth)+".-",1);
    mv.setLocation(x[6]+ix, y);mv.drawText(M.edits(sumRider)+".-",1);
    mv.setLocation(x[7]+ix, y);mv.drawText(M.edits(sumTotal)+".-",1);
    y=y+1.0f;
    mv.setFont(font12B);
    mv.setLocation(h[1]+ix, y);mv.drawText(M.stou("รวมเบี้ยประกันชีวิตสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+M.edits(sumTotalLife)+M.stou(".- บาท")+" ("+thaiAmount(sumTotalLife)+")");
    y=y+0.65f;
    mv.setLocation(h[1]+ix, y);mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+M.edits(sumHealthOnly)+M.stou(".- บาท")+" ("+thaiAmount(sumHealthOnly)+")");
    y=y+0.65f;
  }
    
  /**
   * Draws the two closing statement lines, then the signature 1.0 below them.
   */
  void printCompany() {
    mv.setFont(font12);
    mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
    y=y+0.65f;
    mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
    y=y+1.00f;
    printSign();
  }
    
  /**
   * Head office signs with a fixed employee's stored image and looked-up details. Other branches
   * delegate to PremSignature with the constructor's employee and position, at x 12.0 and the
   * current y. Any exception is printed and swallowed, so the certificate still prints without a
   * signature and y is not advanced.
   */
  void printSign() {
    System.out.println("--------------------------------------- SIGN : "+branchCode +" : "+ employee  + " : "+ position);
    try {
       if (branchCode.equals("000")) { //--- for 000 ---
          // This local array shadows the employee field; elements 5–7 are drawn in brackets and
          // elements 2 and 4 on the line below.
          String [] employee = EmployeeInfo.searchEmployeeInfo("9000664",PublicRte.isRemote());
          mv.setLocation(a[4]+ix, y);mv.drawImage("/c/service/picture/signature/9000664.jpg",3.0f,1.0f);y=y+0.95f;
          mv.setLocation(a[5]+ix, y);mv.drawText("("+employee[5]+employee[6]+"  "+employee[7]+")",0);y=y+0.65f;
          mv.setLocation(a[5]+ix, y);mv.drawText(employee[2]+" "+employee[4],0);
       } else {  
          System.out.println("----------------------------------------- view Y : "+y);
          PremSignature.pimNewLot(mv,branchCode,this.employee,this.position,12.0f,y);
       }
       
       y=y+1.0f;
     } catch (Exception e) {
       System.out.println("error sign : "+e.getMessage());
     }
  }
    
  /**
   * An absolute y of 25.7 places the notes at the same height on whichever page is current, no
   * matter how far the body reached.
   */
  public void printFoot() throws Exception {
    mv.setFont(font12B);
    y=23.5f;
    y=y+2.2f;
    mv.setLocation(a[0]+ix, y);mv.drawText(M.stou("หมายเหตุ "));
    mv.setFont(font12);
    mv.setLocation(a[2]+ix, y);mv.drawText(M.stou("- เบี้ยประกันชีวิตนี้ไม่สามารถนำมาใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
    y=y+0.65f;
    mv.setLocation(a[2]+ix, y);
    // taxYear is compared with M.cmps against "2560", and later years get different two-line
    // wording.
    if (M.cmps(this.taxYear,"2560")>0) {
    mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ ผู้เอาประกันภัยต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
    y=y+0.65f;
    mv.setLocation(a[2]+ix, y);
    mv.drawText(M.stou("  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")+"315");
    } else {    
    mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
    y=y+0.65f;
    mv.setLocation(a[2]+ix, y);
    mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")+"315");
    }
    // Branches other than 000 get their address line added; head office gets none.
    if (!branchCode.equals("000")) {
    y=y+0.65f;
    mv.setLocation(a[2]+ix, y);mv.drawText(PremBranchAddress.getStrBranch(branchCode));
    }
  }
    
  /**
   * Spells an amount in words. For a negative amount the first character is dropped, so the words
   * carry no sign, and zero returns a fixed phrase.
   */
  String thaiAmount(String sumTotal) {
    int i=0;
    if (M.ctoi(sumTotal) < 0) {
       sumTotal = sumTotal.substring(1);
    } else if (M.ctoi(sumTotal) == 0) {
       return M.stou("ศูนย์บาทถ้วน");
    }
    String str = sumTotal;
    // The undotted amount is brought to a fixed 12 characters, and its last i characters, counted
    // by M.nfdigit, are the fraction. The integer part is spelled with M.ntot mode 1 and the
    // fraction with mode 0, unless those characters are all '0', in which case a fixed suffix is
    // appended instead.
    int l = 12;
    i = M.nfdigit(str);
    String hamnum = M.undot(str);
    hamnum = M.setlen(hamnum,l);
    if (i > 0 && !M.itis(hamnum.substring(l-i, l),'0')) {
       return M.ntot(hamnum.substring(0,l-i),1)+M.ntot(hamnum.substring(l-i, l),0);
    } else {
       return M.ntot(hamnum.substring(0,l-i),1)+M.stou("ถ้วน");
    }
  }

}
