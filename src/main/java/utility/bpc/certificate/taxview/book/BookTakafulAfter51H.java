/*
 * Renders one Takaful tax certificate onto the Mview page passed to the constructor: the insured's
 * address block, a heading with policy details, a table of payment rows with running totals, a
 * closing statement with signature, and a fixed footer. The constructor does all the work. It
 * copies its arguments into fields, pulls the policy fields out of the PolicyTaxBean and resets
 * the view. It then calls printAddress, printHeader, printBody and printFoot in that order before
 * saving the last page. These methods share the vertical cursor posY, which each one sets or
 * advances, and the horizontal offset xShift, which is added to every x position. printBody may
 * save and reset pages itself when the payment list is long, so the final savePage only covers the
 * page still open at the end.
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

public class BookTakafulAfter51H extends Mview
{
    /**
     * Regular text uses font12 (size 13) and bold values use font12B (bold base font at 12). The
     * title uses font13B, which is font13 (size 14) made bold; font13 is only used to derive it.
     */
    Font font = M.getFont();
    Font font12 = font.deriveFont(13f);
    Font font13 = font.deriveFont(14f);

    Font font12B = M.boldFont().deriveFont(12.0f);
    Font font13B = font13.deriveFont(Font.BOLD);

    /**
     * Added to every entry of labelX, headX and colX, so changing it moves all three position
     * tables at once.
     */
    float offset = .5f;
    /**
     * Vertical cursor shared by all print methods; each method either sets it to an absolute
     * height or advances it after drawing a line.
     */
    float posY = 1.8f;
    float yShift = 0f;  //กรณีที่ฟอร์มเลื่อน
    float xShift = 0f;
    /**
     * X positions for the address block, the signature and the footer, read by printAddress,
     * printSign and printFoot.
     */
    float labelX[] =    {.5f+offset, 1.5f+offset, 2.2f+offset, 
                        .65f+offset,
                        11.2f+offset, 12.5f+offset};
    /**
     * X positions for the heading rows, the totals label and the closing statement, indexed by
     * printHeader, printSumPremium and printCompany.
     */
    float headX[] = {   0.5f+offset,//0
                        1.5f+offset,
                        11.0f+offset,
                        9.5f+offset,
                        12.0f+offset,
                        16.0f+offset, 
                        5.5f+offset,
                        7.0f+offset,
                        11.0f+offset,
                        14f+offset,
                        17.5f+offset,//10
                        18.0f+offset,
                        5.5f+offset, // ภาษี
                        6.5f+offset,
                    };
    /**
     * X positions of the eight table columns. printHeadCol, the rows in printBody and
     * printSumPremium all use the same index for the same column, so headings, rows and totals
     * line up.
     */
    float colX[] = { 1.3f+offset, // ปี ครั้งที่
                     2.9f+offset,  // ช่องทางชำระ
                     4.9f+offset,
                     7.0f+offset,
                     10.0f+offset,
                     12.6f+offset, 
                     15.1f+offset, 
                     18.4f+offset
    };

    float colXt[] = {2.63f,// ปี ครั้งที่
                     4.2f, 6.2f, 8.11f, 9.9f, 11.83f, 14.83f, 18.46f};

    /**
     * The defaults below are replaced by the constructor; date only seeds bDate, which the
     * constructor also overwrites.
     */
    String date = DateInfo.sysDate();
    String userID = "";
    String branchCode = "000";
    String xSub = "หนังสือรับรองการชำระเบี้ยประกันภัย";
    String taxYear = "2562";
    String  policyNo, planName, endowmentYear, insuredName, 
            address1, address2, employee = "000"; 
    String position = "000";
    String taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
    String bDate = date;
    Mview mv;
    float ent = 0.6f;
    PolicyTaxBean cert;
    ArrayList<PolicyPaymentBean> ppay;


    /**
     * printAddr becomes xShift and moves the whole layout sideways, and billDate is the date drawn
     * in the header. boss and position are only used by printSign for branches other than "000".
     * unpackFirst must run before any print method, because they read the fields it fills.
     */
    public BookTakafulAfter51H(Mview p, String xYear, PolicyTaxBean xcert,
                ArrayList<PolicyPaymentBean> pay, String subject, String branch,
                String boss, String position, String ID, float printAddr, 
                String billDate)
    {
        System.out.println("================ Report ====================");

        mv = p;
        taxYear = xYear;
        xSub = subject;
        branchCode = branch;
        employee = boss;
        this.position = position;
        userID = ID;
        xShift = printAddr;
        bDate = billDate;
        cert = xcert;
        ppay = pay;

        // ------ find print condition & unpack data
        unpackFirst();
        // The view is cleared before drawing. posY is restarted here, although printAddress and
        // printHeader then set their own absolute heights.
        p.reset();
        posY = 1.8f;
        // If any step throws, the message is printed, the exception is passed on and savePage is
        // skipped, so that page is not saved.
        try 
        {
            printAddress();
            printHeader();
            printBody();
            printFoot();
            p.savePage();
        }
        catch(Exception e){ System.out.println(e.getMessage()); throw new RuntimeException(e); }
    }
  
    /**
     * insuredName joins the abbreviated prename from Prename.getAbb directly to the first name
     * with no space, then two spaces before the last name.
     */
    void  unpackFirst()
    {
        policyNo = cert.getPolicyNo();
        planName = cert.getPlanName();
        endowmentYear = cert.getEndownmentYear();
        insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
        address1 = cert.getAddressLine1();
        address2 = cert.getAddressLine2();
    }
    
    public void printAddress()
    { 
        mv.setFont(font12);         
        posY = 2.7f + yShift;
        if(branchCode.equals("000"))
        {
            mv.setLocation(labelX[1] + xShift, posY);
            if(userID.equals("9004434") || (userID.equals("9002932")))
               mv.drawText("(2222)"); 
            else mv.drawText("(1211)");
        }
           
        // address
        posY = 3.3f + yShift;
        mv.setLocation(labelX[0] + xShift, posY);
        mv.drawText(M.stou("เรียน"));
        mv.setLocation(labelX[1] + xShift, posY);
        mv.drawText(insuredName);
        mv.setLocation(19.5f + xShift, posY);
        mv.drawText(TAXFunction.taxpayerNo, 1);
        posY += .6f; 
        mv.setLocation(labelX[1] + xShift, posY); 
        mv.drawText(address1);
        posY += .6f; 
        mv.setLocation(labelX[1] + xShift, posY); 
        mv.drawText(address2); 
    }

    /**
     * Starts at the absolute height 6.0, not offset by yShift, and draws five rows. These are the
     * bill date in DateInfo.formatDate mode 3, the title with xSub appended, the company statement
     * with the insured name, the policy number, plan and term, and the tax year. Each bold value
     * switches to font12B and back to font12. The method ends 0.65 below the last row, so
     * printBody's column headings start there.
     */
    public void printHeader()
    {
        mv.setFont(font12);
        posY =  6.0f;
        mv.setLocation(headX[2] + xShift, posY); 
        mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));

        posY += 1.0f;
        mv.setFont(font13B);
        mv.setLocation(headX[3] + xShift, posY); 
        mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล") + xSub, 
		    0);

        posY += 1.0f;
        mv.setFont(font12);
        mv.setLocation(headX[1] + xShift, posY);
        mv.drawText(M.stou("บริษัท ตัวอย่างการเงิน จำกัด (มหาชน) ขอรับรองว่า"));
        mv.setFont(font12B);
        mv.setLocation(headX[4] + xShift, posY);
        mv.drawText(insuredName, 0);
        mv.setFont(font12);
        mv.setLocation(headX[5] + xShift, posY);
        mv.drawText(M.stou("ได้ตกลงทำสัญญาตะกาฟุล"));

        posY += .65f; // ENTER

        mv.setLocation(headX[0] + xShift, posY);
        mv.drawText(M.stou("เลขที่"));
        mv.setFont(font12B);
        mv.setLocation(headX[6] + xShift, posY);
        mv.drawText(policyNo, 0);
        mv.setFont(font12);
        mv.setLocation(headX[7] + xShift, posY);
        mv.drawText(M.stou("แบบ"));
        mv.setFont(font12B);
        mv.setLocation(headX[8] + xShift, posY);
        mv.drawText(planName, 0); 
        mv.setFont(font12);
        mv.setLocation(headX[9] + xShift, posY);
        mv.drawText(M.stou("ระยะเวลาของสัญญาตะกาฟุล"));
        mv.setFont(font12B);
        mv.setLocation(headX[10] + xShift, posY); 
        mv.drawText(endowmentYear, 0); 
        mv.setFont(font12);
        mv.setLocation(headX[11] + xShift, posY);
        mv.drawText(M.stou("ปี"));

        posY += .65f; // ENTER
        mv.setLocation(headX[0] + xShift, posY);
        mv.drawText(M.stou("และได้ชำระเงินสมทบตะกาฟุล ระหว่างปี"));
        mv.setFont(font12B);
        mv.setLocation(headX[12] + xShift, posY);
        mv.drawText(taxYear, 0);
        mv.setFont(font12);
        mv.setLocation(headX[13] + xShift, posY);
        mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));

        posY += .65f; // ENTER
    } 

    /**
     * Draws the column headings at the current posY and moves down one row. printBody calls it at
     * the top of the table and again after each page break. Text columns use drawText mode 0 and
     * money columns mode 1, matching the rows.
     */
    public void printHeadCol()
    {
        mv.setFont(font12);
        mv.setLocation(colX[0] + xShift, posY); 
        mv.drawText(M.stou("ปีที่/งวดที่"), 0);
        
        mv.setLocation(colX[1] + xShift, posY); 
        mv.drawText(M.stou("วิธีการชำระ"), 0);
        
        mv.setLocation(colX[2] + xShift, posY); 
        mv.drawText(M.stou("เลขที่ใบเสร็จฯ"), 0);
        
        mv.setLocation(colX[3] + xShift, posY); 
        mv.drawText(M.stou("วันที่ชำระเงิน"), 0);
        
        mv.setLocation(colX[4] + xShift, posY); 
        mv.drawText(M.stou("เงินสมทบ"), 1);
        
        mv.setLocation(colX[5] + xShift, posY); 
        mv.drawText(M.stou("เงินสมทบสุขภาพ"), 1);
        
        mv.setLocation(colX[6] + xShift, posY); 
        mv.drawText(M.stou("เงินสมทบสัญญาเพิ่มเติม"), 1);
        
        mv.setLocation(colX[7] + xShift, posY); 
        mv.drawText(M.stou("เงินสมทบตะกาฟุลรวม (บาท)"), 1); 
        posY += .65f; 
    }
    
    /**
     * Draws one row per PolicyPaymentBean in list order and keeps running totals as strings with
     * M.addnum, starting from "0". After each row it decides whether to close the table with
     * printSumPremium and printCompany, or to start a new page. An empty list draws only the
     * headings and no totals or closing statement, because those calls are only reached inside the
     * loop.
     */
    public void printBody() 
    { 
        mv.setFont(font12);
        printHeadCol(); // ---------------    
        // c counts rows on the first page and vPrint counts rows on later pages; FirstPage chooses
        // which limit applies.
        int c = 0;
        String life = "0", hl = "0", add = "0", total = "0";
        int size = ppay.size();
        boolean FirstPage = true;
        int vPrint = 0;

        // ----------------------------------------------------------------- //
        for(int n = 0; n < ppay.size(); ++n)
        {
            String period = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), 
                            ppay.get(n).getPayPeriod());
            String mode = StatusInfo.modeStatus(ppay.get(n).getMode());
            String pdate = DateInfo.formatDate(1, ppay.get(n).getPayDate());
            // Each premium column adds the base and extra amount of the same kind. The total
            // column is taken as stored in getTotalPremium, not rebuilt from the three.
            String lifePrem = M.addnum(ppay.get(n).getLifePremium(), ppay.get(n).getExtraLifePrem());
            String hlPrem = M.addnum(ppay.get(n).getHlPremium(), ppay.get(n).getHlExtraPrem());
            String rdPrem = M.addnum(ppay.get(n).getRiderPremium(), ppay.get(n).getExtraRiderPrem());
            String totPrem= ppay.get(n).getTotalPremium();

            mv.setLocation(colX[0] + xShift, posY);
            mv.drawText(period, 0);

            mv.setLocation(colX[1] + xShift, posY);
            mv.drawText(mode, 0);
            mv.setLocation(colX[2] + xShift, posY);
            String rpNo = ppay.get(n).getRpNo();
            // Receipt numbers starting with C or D are cut to their first eight characters, so
            // such a number must have at least eight. Every number must be non-empty for
            // substring(0, 1).
            if(rpNo.substring(0, 1).equals("C") || rpNo.substring(0, 1).equals("D"))
               rpNo = rpNo.substring(0, 8);
            mv.drawText(rpNo, 0); 
            mv.setLocation(colX[3] + xShift, posY);
            mv.drawText(pdate, 0); 

            // ------------------------------------------------- //
            mv.setLocation(colX[4] + xShift, posY);
            mv.drawText(M.edits(lifePrem) + ".-", 1); 
            
            mv.setLocation(colX[5] + xShift, posY);
            mv.drawText(M.edits(hlPrem) + ".-", 1); 
            
            mv.setLocation(colX[6] + xShift, posY);
            mv.drawText(M.edits(rdPrem) + ".-", 1); 
            
            mv.setLocation(colX[7] + xShift, posY);
            mv.drawText(M.edits(totPrem) + ".-", 1); 

            life = M.addnum(life, lifePrem);
            hl = M.addnum(hl, hlPrem);
            add = M.addnum(add, rdPrem);
            total = M.addnum(total, totPrem);

            posY += .65f; // next line
            ++c; // loop print count 
            ++vPrint;
            // The first page holds up to 20 rows. The c == size test comes before c == 20, so a
            // list of exactly 20 closes on this page. With 10 rows or fewer, the totals and
            // closing statement fit below the rows. With 11 to 20, the totals stay here and the
            // closing statement and signature go to a fresh page starting at 3.1. For 25 rows, c
            // reaches 20 with rows left, so the page is saved, headings are redrawn on a new page
            // and FirstPage becomes false.
            if(FirstPage)
            {
                if(c <= 20)
                {   
                    if(c == size)
                    {
                        if(c <= 10)
                        {
                            printSumPremium(life, hl, add, total);
                            printCompany();
                        }
                        else 
                        {
                            printSumPremium(life, hl, add, total);
                            mv.savePage();
                            mv.reset();
                            mv.setFont(font12);
                            posY = 03.1f + yShift;  // position ต้นหน้า
                            printCompany();
                        }
                    }
                    else if(c == 20)
                    {
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        posY = 03.1f + yShift;  // position ต้นหน้า
                        FirstPage = false; c = 0;
                        vPrint = 0;
                        printHeadCol();
                    }
                }
            }
            else // -----------------------------------------  //  GoTo Second Page 
            {  
                // Later pages hold up to 30 rows, counted by vPrint, and the end test uses n + 1
                // == size. Continuing the 25-row example, rows 21 to 25 leave vPrint at 5 on the
                // last row. That is 20 or less, so the totals and closing statement follow on the
                // same page. With 21 to 30 rows on such a page, the closing statement moves to
                // another new page.
                if(vPrint <= 30)
                {
                    if(n + 1 == size)
                    {
                        if(vPrint <= 20)
                        {
                            printSumPremium(life, hl, add, total);
                            printCompany();
                        }
                        else  // Page2
                        {
                            printSumPremium(life, hl, add, total);
                            mv.savePage();
                            mv.reset();
                            mv.setFont(font12);
                            posY = 03.1f + yShift;
                            printCompany();
                        } 
                    }
                    else if(vPrint == 30)
                    {
                        // A full page of 30 rows with more left is saved and a new one started
                        // with fresh headings; this repeats for as many pages as needed.
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        posY = 03.1f + yShift;
                        FirstPage = false; 
                        c = 0; vPrint = 0;
                        printHeadCol();
                    }
                }
            }
        }
    }

    // === Total Premium ========================================
    void printSumPremium(String lifePrem, String hltPrem, String addPrem, String totalPrem)
    {
        // Draws the totals row under the same four money columns as the payment rows. Then, 1.0
        // lower, it draws a bold line repeating the health total in figures and in Thai words from
        // thaiAmount, and leaves posY 0.65 below for printCompany.
        mv.setFont(font12);
        mv.setLocation(headX[0] + xShift, posY);
        mv.drawText(M.stou(
            "รวมเงินสมทบตะกาฟุล     จำนวน"));

        mv.setLocation(colX[4] + xShift, posY);
        mv.drawText(M.edits(lifePrem) + ".-", 1); 

        mv.setLocation(colX[5] + xShift, posY);
        mv.drawText(M.edits(hltPrem) + ".-", 1); 

        mv.setLocation(colX[6] + xShift, posY);
        mv.drawText(M.edits(addPrem) + ".-", 1); 

        mv.setLocation(colX[7] + xShift, posY);
        mv.drawText(M.edits(totalPrem) + ".-", 1);   
        posY += 1.0f;

        mv.setFont(font12B);
        mv.setLocation(headX[1] + xShift, posY);
        mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน  ")
            + M.edits(hltPrem) + M.stou(".- บาท") 
            + " (" + thaiAmount(hltPrem) + ")");

        posY += .65f;
    }

    /**
     * Draws the two-line closing statement, then hands posY, now 1.0 below it, to printSign.
     */
    void printCompany()
    {
        mv.setFont(font12); 
        mv.setLocation(headX[1] + xShift, posY);
        mv.drawText(M.stou(
            "บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินสมทบตะกาฟุล "
            + "ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ "
            + "เพื่อเป็นหลักฐานต่อไป"));

        posY += .65f;
        mv.setLocation(headX[0] + xShift, posY);
        mv.drawText(M.stou(
            "ทั้งนี้ เงินสมทบตะกาฟุลที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));

        posY += 1.0f;
        printSign(); 
    }

    /**
     * For branch "000" it looks up a fixed employee ID with EmployeeInfo.searchEmployeeInfo and
     * draws that signature image, 3 by 1, at labelX[4]. Below the image it draws the name from
     * array entries 5, 6 and 7 in brackets, then a line from entries 2 and 4. Other branches go to
     * PremSignature.pimNewLot with the constructor's employee and position at x 12.0. Any
     * exception is printed and swallowed, so the page is still saved without a signature, and the
     * final posY step is skipped.
     */
    void printSign()
    {
        try
        {
            if(branchCode.equals("000"))
            {
                String[] boss = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());

                mv.setLocation(labelX[4] + xShift, posY);
                mv.drawImage("/c/service/picture/signature/9000664.jpg", 3f, 1f);
                posY += .95f;
                mv.setLocation(labelX[5] + xShift, posY); 
                mv.drawText("(" + boss[5] + boss[6] + "  " + boss[7] + ")", 0);
                posY += .65f;
                mv.setLocation(labelX[5] + xShift, posY); 
                mv.drawText(boss[2] + " " + boss[4], 0);
            }
            else PremSignature.pimNewLot(mv, branchCode, employee, position, 12.0f, posY);
            posY += 1.0f;
        }
        catch(Exception e){ System.out.println("error sign : " + e.getMessage());}
    }
    
    /**
     * Draws the note block at the fixed height 25.7 (23.5 plus 2.2), regardless of where the table
     * ended and of yShift. Branches other than "000" add their address from PremBranchAddress one
     * row lower.
     */
    public void printFoot() throws Exception
    {
        mv.setFont(font12B);
        posY = 23.5f;
        posY += 02.2f;

        mv.setLocation(labelX[0] + xShift, posY);
        mv.drawText(M.stou("หมายเหตุ "));
        
        mv.setFont(font12);
        mv.setLocation(labelX[2] + xShift, posY); 
        mv.drawText(M.stou("- เงินสมทบตะกาฟุลนี้ไม่สามารถนำมาใช้สิทธื์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
        posY += .65f;

        mv.setLocation(labelX[2] + xShift, posY);
        // A taxYear that M.cmps ranks above "2560" gets the wording about notifying the company;
        // any other year gets the deduction wording. Both versions take two lines.
        if(M.cmps(taxYear, "2560") > 0)
        {
            mv.drawText(M.stou(
            "- เงินสมทบสัญญาสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้"
            + " สมาชิกตะกาฟุลต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
            posY += .65f;
            mv.setLocation(labelX[2] + xShift, posY);
            mv.drawText(M.stou(
                "  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้"
                + " ฉบับที่ ") + "315");
        }
        else{
            mv.drawText(M.stou("- เงินสมทบสัญญาสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"
            + " ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
            posY += .65f;
            mv.setLocation(labelX[2] + xShift, posY);
            mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
        }

        if(!branchCode.equals("000"))
        {
            posY += .65f;
            mv.setLocation(labelX[2] + xShift, posY);
            mv.drawText(PremBranchAddress.getStrBranch(branchCode)); 
        }
    }

    /**
     * Spells an amount string in Thai words through M.ntot. The text is undotted and padded to 12
     * characters with M.setlen, then split at 12 - n, where n is M.nfdigit of the text. If n > 0
     * and M.itis(..., '0') does not hold for the last n characters, both parts are spelled, in
     * mode 1 then mode 0. Otherwise only the first part is spelled and the fixed ending word is
     * appended.
     */
    String thaiAmount(String x)
    { 
        // The negative test runs first and drops the first character as the sign, so a negative
        // amount is spelled without any sign word. Zero returns its fixed phrase without further
        // parsing.
        if(M.ctoi(x) < 0)
           x = x.substring(1);
        else if(M.ctoi(x) == 0) 
             return M.stou("ศูนย์บาทถ้วน");

        String text, str1, str2;
        int n, max;
        
        text  = x;
        max = 12;
        n = M.nfdigit(text);
        text = M.undot(text);
        text = M.setlen(text, max);

        if(n > 0 && (!M.itis(text.substring(max - n, max), '0')))
        {
            str1 = M.ntot(text.substring(0, max - n), 1);
            str2 = M.ntot(text.substring(max - n, max), 0);
            text = str1 + str2;
        }
        else
        {
            str1 = M.ntot(text.substring(0, max - n), 1);
            str2 = M.stou("ถ้วน");
            text = str1 + str2;
        }
        return text;
    }
}
