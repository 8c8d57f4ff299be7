/*
 * Draws a Takaful contribution certificate for one policy onto a supplied Mview: the address
 * block, a header, one row per payment, the total and a note. The constructor does all the work.
 * unpackFirst copies the policy and insured fields out of the PolicyTaxBean. printAddress,
 * printHeader, printBody and printFoot then draw in that order, sharing cursorY as the running
 * vertical position. printBody breaks pages itself with savePage and reset and ends with the
 * total, closing text and signature, so printFoot draws on whichever page is current and the
 * constructor's final savePage emits it.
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

public class BookTakafulBefore52H extends Mview{
    
    /**
     * Sizes don't follow the names: font12 is 13 pt, font13 is 14 pt and font13B bold 14 pt, while
     * font12B is bold 12 pt from M.boldFont.
     */
    Font  font = M.getFont(),
          font12 = font.deriveFont(13f),
          font13 = font.deriveFont(14f),
          font13B = font13.deriveFont(Font.BOLD),
          font12B = M.boldFont().deriveFont(12f);
    
    /**
     * base shifts every position table by 0.5. cursorY is read and advanced by every print method.
     * No shown code sets yOffset away from 0, so it adds nothing to the address block or the
     * page-restart positions.
     */
    float base = 0.5f, cursorY = 1.8f,
          yOffset = 0, xOffset=0;    
    
    /**
     * colPos places the address, signature and foot, headPos the header lines, and x the table
     * columns. For example, x[4] = 16.5 + 0.5 = 17.0 is shared by the row amounts, the total and
     * their column label.
     */
    float[] colPos = {  0.5f+base, 1.5f+base, 2.2f+base, 2.0f+base,11.2f+base,12.5f+base},
            headPos = { 0.5f+base, 1.5f+base,11.0f+base, 9.5f+base,12.0f+base,16.0f+base,
                        5.5f+base, 7.0f+base,11.0f+base,14.0f+base,17.5f+base,18.0f+base,
                        5.5f+base, 6.5f+base},
            x = {       3f+base, 5.5f+base,8.5f+base,11.5f+base,16.5f+base,2f+base};
        
    /**
     * bDate starts as today's date but the constructor always overwrites it. The blank strings are
     * filled by the constructor or by unpackFirst.
     */
    String  date = DateInfo.sysDate(),
            userID="", branchCode="000",
            xSub,taxYear,policyNo,planName,endowmentYear,
            insuredName,address1,address2, employee,position,
            taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000"),bDate=date;
    /**
     * Every drawing call goes through mv, not through this instance's own view.
     */
    Mview mv;
    /**
     * When true, a full-page background image is drawn on the first page and font12B is enlarged.
     */
    boolean flag=false;
    
    PolicyTaxBean cert;
    /**
     * Rows are printed in list order, and the list size drives the page breaks in printBody.
     */
    ArrayList<PolicyPaymentBean> ppay;
    
    /**
     * The whole certificate is drawn by the constructor. Exceptions inside the try are printed
     * and rethrown unchecked, so a failure skips the rest, including the final savePage, and
     * reaches the caller.
     */
    public BookTakafulBefore52H(Mview mv, String taxYear, PolicyTaxBean cert, 
            ArrayList<PolicyPaymentBean> ppay, String xSub,
            String branchCode, String employee, String position, String userID, float xOffset, String bDate, boolean flag) {
        
        this.mv=mv;
        this.taxYear=taxYear;
        this.xSub=xSub;
        this.branchCode=branchCode;
        this.employee=employee;
        this.position=position;
        this.userID=userID;
        this.xOffset = xOffset;
        this.bDate = bDate;
        
        this.cert=cert;
        this.ppay=ppay;
        
        this.flag = flag;
        
        // This must run before drawing, because printAddress and printHeader read the fields it
        // sets.
        unpackFirst();
        
        // reset starts a fresh first page.
        mv.reset();
        cursorY = 1.8f;
        try{
            if(flag){
                mv.setLocation(0, 0);
                mv.drawImage("/c/service/picture/signature/TAXiservice1.png",21.1f,29.65f);
                
                // With flag set, font12B becomes bold 13 pt instead of bold 12 pt. It has to
                // happen before setFont so every later use of font12B picks it up.
                font12B = font12B.deriveFont(13f);
            }
            mv.setFont(font12B);
            
            // printFoot must come last: printBody may already have moved to a later page, and the
            // note belongs on the final one at a fixed height.
            printAddress();
            printHeader();
            printBody();
            printFoot();
            
            mv.savePage();
            
        }catch(Exception e){System.out.println(e.getMessage()); throw new RuntimeException(e);}
       
    }
    
    /**
     * A null plan name, endowment year or address line throws at trim(), which aborts the
     * constructor. The insured name is the prename abbreviation glued to the first name, two
     * spaces, then the last name.
     */
    void unpackFirst(){
       policyNo = cert.getPolicyNo();
       planName = cert.getPlanName().trim();
       endowmentYear = cert.getEndownmentYear().trim();
       insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
       address1 = cert.getAddressLine1().trim();
       address2 = cert.getAddressLine2().trim();
    }
    
    public void printAddress(){
        if(flag){
            mv.setLocation(0, 0);
            mv.drawImage("/c/service/picture/signature/TAXiservice1.png",21.1f,29.65f);
        }
        mv.setFont(font12);
        cursorY = 2.7f + yOffset;
        // The code in parentheses is drawn only for branch "000". The two listed user IDs get one
        // code and every other user the other.
        if(branchCode.equals("000")){
            mv.setLocation(colPos[1]+xOffset, cursorY);
            if(userID.equals("9004434") || userID.equals("9002932")){
                mv.drawText("(2222)");
            }else{
                mv.drawText("(1211)");
            }
        }
        cursorY = 3.3f + yOffset;
        mv.setLocation(colPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("เรียน"));
        mv.setLocation(colPos[1]+xOffset, cursorY);
        mv.drawText(insuredName);
        mv.setLocation(19.5f+xOffset, cursorY);
        // Uses drawText mode 1 at x 19.5, the same mode the amount column uses.
        mv.drawText(TAXFunction.taxpayerNo, 1);
        cursorY += 0.6f;
        mv.setLocation(colPos[1]+xOffset, cursorY);
        mv.drawText(address1);
        cursorY += 0.6f;
        mv.setLocation(colPos[1]+xOffset, cursorY);
        mv.drawText(address2);
    }
    
    public void printHeader(){
        mv.setFont(font12);
        // Header heights are absolute and do not depend on the address block. The lines land at
        // 6.0, 7.0, 8.3, 8.95 and 9.6, leaving cursorY at 10.25 for the column labels.
        cursorY = 6;        
        mv.setLocation(headPos[2]+xOffset, cursorY);
        mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));
        
        cursorY += 1;
        mv.setFont(font13B);
        mv.setLocation(headPos[3]+xOffset, cursorY);
        // xSub is appended right after the title text.
        mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล")+xSub,0);
        cursorY += 1;        
        cursorY += 0.3f;        
        
        mv.setFont(font12);
        mv.setLocation(headPos[1]+xOffset, cursorY);
        mv.drawText(M.stou("บริษัท ตัวอย่างการเงิน จำกัด (มหาชน) ขอรับรองว่า"));
        mv.setFont(font12B);
        mv.setLocation(headPos[4]+xOffset, cursorY);
        mv.drawText(insuredName,0);
        mv.setFont(font12);
        mv.setLocation(headPos[5]+xOffset, cursorY);
        mv.drawText(M.stou("ได้ตกลงทำสัญญาตะกาฟุล"));
        
        cursorY += 0.65f;
        mv.setLocation(headPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("เลขที่"));
        mv.setFont(font12B);
        // The policy number sits at 2.0 + 1.3 = 3.3 plus xOffset. The next three items are pulled
        // 2.5 left of their table values: 5.0, 9.0 and 12.0.
        mv.setLocation(headPos[1]+(xOffset+1.3f), cursorY);
        mv.drawText(policyNo,0);
        mv.setFont(font12);
        mv.setLocation(headPos[7]+(xOffset-2.5f), cursorY);
        mv.drawText(M.stou("แบบ"));
        mv.setFont(font12B);
        mv.setLocation(headPos[8]+(xOffset-2.5f), cursorY);
        mv.drawText(M.stou(planName),0);
        mv.setFont(font12);
        mv.setLocation(headPos[9]+(xOffset-2.5f), cursorY);
        mv.drawText(M.stou("ระยะเวลาของสัญญาตะกาฟุล"));
        mv.setFont(font12B);
        // This field shifts with the rest of the line.
        mv.setLocation(headPos[10]+xOffset-.4f, cursorY);
        mv.drawText(endowmentYear, 0);
        mv.setFont(font12);
        mv.setLocation(headPos[11]+xOffset, cursorY);
        mv.drawText(M.stou("ปี"));
        
        cursorY += 0.65f;
        mv.setLocation(headPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("และได้ชำระเงินสมทบตะกาฟุล ระหว่างปี"));
        mv.setFont(font12B);
        mv.setLocation(headPos[12]+xOffset+0.7f, cursorY);
        mv.drawText(taxYear, 0);
        mv.setFont(font12);
        mv.setLocation(headPos[13]+xOffset+0.5f, cursorY);
        mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));
        cursorY += 0.65f;
    }
    
    /**
     * Called at the start of the table and again after each mid-table page break, so every page
     * with rows carries the column labels.
     */
    public void printHeadCol(){
        mv.setFont(font12);
        mv.setLocation(x[0]+xOffset, cursorY);
        mv.drawText(M.stou("ปีที่/งวดที่"),0);
        mv.setLocation(x[1]+xOffset, cursorY);
        mv.drawText(M.stou("วิธีการชำระ"),0);
        mv.setLocation(x[2]+xOffset, cursorY);
        mv.drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
        mv.setLocation(x[3]+xOffset, cursorY);
        mv.drawText(M.stou("วันที่ชำระเงินสมทบ"),0);
        mv.setLocation(x[4]+xOffset, cursorY);
        mv.drawText(M.stou("เงินสมทบตะกาฟุลรวม (บาท)"),1);
        cursorY += 0.65f;
    }
    
    public void printBody(){
        mv.setFont(font12);
        printHeadCol();
        
        // sumPrem is kept as a decimal string and grown with M.addnum, starting from "0".
        String modeStr,payDate, premCol, sumPrem = "0";
        // k counts rows printed so far, m is the total row count, and nLinePerPage counts rows on
        // the current page.
        int k = 0,m=ppay.size();
        boolean pageFirst = true;
        int nLinePerPage = 0;
        
        for(int i=0; i<ppay.size(); i++){
            String payTime = ppay.get(i).getPayPeriod();
            payTime = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), payTime);
            modeStr = StatusInfo.modeStatus(ppay.get(i).getMode());
            payDate = DateInfo.formatDate(1, ppay.get(i).getPayDate());
            premCol = ppay.get(i).getTotalPremium();
            
            mv.setLocation(x[0]+xOffset, cursorY);
            mv.drawText(payTime, 0);
            mv.setLocation(x[1]+xOffset, cursorY);
            mv.drawText(modeStr, 0);
            mv.setLocation(x[2]+xOffset, cursorY);
            String rpNo = ppay.get(i).getRpNo();           
            // An empty receipt number throws at substring(0, 1). A C or D number shorter than
            // eight characters throws at substring(0, 8).
            if (rpNo.substring(0, 1).equals("C") || rpNo.substring(0, 1).equals("D")){// ขึ้นต้นด้วย C หรือ D ใช้เพียง 8 ตัวแรก
                rpNo = rpNo.substring(0, 8);
            }            
            mv.drawText(rpNo, 0);
            mv.setLocation(x[3]+xOffset, cursorY);
            mv.drawText(payDate, 0);
            
            mv.setLocation(x[4]+xOffset, cursorY);
            mv.drawText(M.edits(premCol)+".-", 1);
            
            sumPrem = M.addnum(sumPrem, premCol);
            
            cursorY += 0.65f;
            k++;
            nLinePerPage++;
            // The first page holds up to 20 rows, because the header takes its top. If the last
            // row is row 10 or earlier, the total, closing text and signature follow on the same
            // page. For rows 11 to 20, the total stays and the closing text moves to a new page
            // starting at 3.1. With 10 rows the signature ends near 23.5, clear of the foot at
            // 25.7. With exactly 20 rows, k == m is tested first, so the k == 20 break is taken
            // only when more rows follow.
            if(pageFirst){
                if(k<=20){ //n page 1
                    if(k==m){
                        if(k<=10){
                            printSumPremium(sumPrem);
                            printCompany();
                        }else{
                            printSumPremium(sumPrem);
                            mv.savePage();
                            mv.reset();
                            mv.setFont(font12);
                            cursorY = 3.1f + yOffset;
                            printCompany();
                        }
                    }else if(k==20){
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        cursorY = 3.1f + yOffset;
                        pageFirst = false;
                        nLinePerPage = 0;
                        printHeadCol();
                    }
                }
            }else{
                // Continuation pages hold up to 30 rows, starting at 3.1 plus the column labels.
                // The closing text stays if the last row is the 20th or earlier on the page.
                // Example: with 25 rows, page one breaks after row 20, and rows 21 to 25 plus the
                // total and closing text fill page two.
                if(nLinePerPage<=30){//n page 2++
                    if(k==m){
                        if(nLinePerPage<=20){
                            printSumPremium(sumPrem);
                            printCompany();
                        }else{
                            printSumPremium(sumPrem);
                            mv.savePage();
                            mv.reset();
                            mv.setFont(font12);
                            cursorY = 3.1f + yOffset;
                            printCompany();
                        }
                    }else if(nLinePerPage==30){
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        cursorY = 3.1f + yOffset;
                        pageFirst = false;
                        nLinePerPage = 0;
                        printHeadCol();
                    }
                }
            }            
        }
    }
   
    /**
     * Draws the numeric total in the amount column, then a bold sentence repeating it in figures
     * and in Thai words from thaiAmount. It advances cursorY by 1.85 in all.
     */
    void printSumPremium(String sumString){
        mv.setFont(font12);
        mv.setLocation(headPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("รวมเงินสมทบตะกาฟุล     จำนวน"));
        mv.setLocation(x[4]+xOffset, cursorY);
        mv.drawText(M.edits(sumString)+".-", 1);
        
        cursorY += 1;
        cursorY += 0.2f;
        mv.setFont(font12B);
        mv.setLocation(headPos[1]+xOffset, cursorY);
        mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน  ")+
                M.edits(sumString)+ M.stou(".- บาท")+" ("+thaiAmount(sumString)+")");
        cursorY += 0.65f;
    }
    
    /**
     * Draws two fixed lines of closing text, then the signature 1.0 below.
     */
    void printCompany(){
        mv.setFont(font12);
        mv.setLocation(headPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินสมทบตะกาฟุล ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));        
        cursorY += 0.65f;
        mv.setLocation(headPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("ทั้งนี้ เงินสมทบตะกาฟุลที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
        cursorY += 1;
        
        printSign();
    }
            
    /**
     * Any failure here, including the employee lookup, is printed and swallowed, so the
     * certificate still completes without a signature. The trailing advance of cursorY is then
     * skipped.
     */
    void printSign(){
        try{
            if(branchCode.equals("000")){
                // The newInfo indices used below come from the array this lookup returns.
                String[] newInfo = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
                mv.setLocation(colPos[4]+xOffset, cursorY);
                mv.drawImage("/c/service/picture/signature/9000664.jpg", 3f, 1f);
                cursorY += 0.95f;
                mv.setLocation(colPos[5]+xOffset, cursorY);
                mv.drawText("("+newInfo[5]+newInfo[6]+"  "+newInfo[7]+")",0);
                cursorY += 0.65f;
                mv.setLocation(colPos[5]+xOffset, cursorY);
                mv.drawText(newInfo[2]+" "+newInfo[4],0);
            }else{
                // Other branches delegate the signature block to PremSignature, with the branch's
                // employee and position.
                PremSignature.pimNewLot(mv, branchCode, employee, position, 12, cursorY);
            }
            
            cursorY += 1;
        }catch(Exception e){System.out.println("error sign : "+e.getMessage());}
    }
    
    public void printFoot()throws Exception{
        mv.setFont(font12B);
        // The foot is pinned at 25.7 whatever the body height, so the row limits above keep the
        // closing block above it.
        cursorY = 23.5f;
        cursorY += 2.2f;
        mv.setLocation(colPos[0]+xOffset, cursorY);
        mv.drawText(M.stou("หมายเหตุ "));
        mv.setFont(font12);
        mv.setLocation(colPos[2]+xOffset, cursorY);
        mv.drawText(M.stou("- เงินสมทบตะกาฟุลสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดาตามกฎหมาย (สัญญาตะกาฟุลฉบับนี้"));
        cursorY += 0.65f;
        mv.setLocation(colPos[2]+xOffset, cursorY);
        mv.drawText(M.stou("  ทำก่อนปี พ.ศ. 2552) แบบสิบปีขึ้นไป"));
        // Only branches other than "000" get an extra line with the branch text.
        if(!branchCode.equals("000")){
            cursorY += 0.65f;
            mv.setLocation(colPos[2]+xOffset, cursorY);
            mv.drawText(PremBranchAddress.getStrBranch(branchCode));
        }
    }
    
    /**
     * A negative amount loses its first character, the sign. Zero returns a fixed phrase.
     */
    String thaiAmount(String text){
        if(M.ctoi(text)<0) text = text.substring(1);
        else if(M.ctoi(text)==0) return M.stou("ศูนย์บาทถ้วน");
        
        String  text_dot = text,
                text_tmp = "";
        int text_len = 12; // text length
        
        int nfdigit = M.nfdigit(text_dot);
        // The digits without the decimal point are set to 12 characters. With nfdigit 2, the first
        // ten characters go to M.ntot as the whole part and the last two as the fraction.
        text_tmp = M.setlen(M.undot(text_dot), text_len);
        
        // The fraction is spelled out only when it exists and is not all '0'. Otherwise the whole
        // part gets the fixed suffix.
        if(nfdigit>0 && !M.itis(text_tmp.substring(text_len-nfdigit,text_len),'0'))
            return M.ntot(text_tmp.substring(0,text_len-nfdigit),1)+M.ntot(text_tmp.substring(text_len-nfdigit, text_len),0);
        else
            return M.ntot(text_tmp.substring(0,text_len-nfdigit),1)+M.stou("ถ้วน");
    }
}
