/*
 * Lays out a takaful contribution certificate for one policy on an Mview page, which can run to
 * several pages. The constructor copies its arguments into fields, and unpackFirst builds the
 * insured's display strings. The address block, heading, payment table and footnote are then drawn
 * in that order, and the last page is saved. Every print method reads and moves the shared cursor
 * y, so they must run in this sequence. printBody starts new pages itself when the table fills
 * one, and the closing sentence and signature follow the total, possibly on a page of their own.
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

public class BookRefTakafulBefore52 extends Mview {

    /**
     * font12 is derived at 13pt and font13 at 14pt. When flag is set, the constructor replaces
     * font12B with a 13pt version, so every later bold line uses that size.
     */
    Font font = M.getFont();
    Font font12 = font.deriveFont(13f);
    Font font13 = font.deriveFont(14f);
    Font font13B = font13.deriveFont(Font.BOLD);
    Font font12B = M.boldFont().deriveFont(12f);
    /**
     * shift moves every entry of addrX, headX and colX right by half a unit. xOffset is added
     * again at draw time, so each call can move the whole page sideways.
     */
    float shift = 0.5f;
    /**
     * y is the vertical cursor shared by all print methods; each sets it or advances it after
     * drawing a line.
     */
    float y = 1.8f;
    float yOffset = 0f;
    float xOffset = 0f;
    float addrX[] = {0.5f + shift, 1.5f + shift, 2.2f + shift, 2.0f + shift, 11.2f + shift, 12.5f + shift};
    float headX[] = {0.5f + shift, 1.5f + shift, 11.0f + shift, 9.5f + shift, 12.0f + shift, 16.0f + shift, 5.5f + shift, 7.0f + shift,
        11f + shift, 14.0f + shift, 17.5f + shift, 18.0f + shift, 5.5f + shift, 6.5f + shift};
    /**
     * Indices 0 to 4 are the five table columns; printHeadCol, printBody and printSumPremium all
     * use them, so headings, rows and the total line up.
     */
    float colX[] = {3.0f + shift, 5.5f + shift, 8.5f + shift, 11.5f + shift, 16.5f + shift, 2.0f + shift};
    String date = DateInfo.sysDate(),
            userID = "", branchCode = "000",
            xSub, taxYear, policyNo, planName, endowmentYear, insuredName, address1, address2, employee, position, taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000");
    /**
     * bDate starts as today's date, but the constructor always overwrites it with the caller's
     * value, and that value is what printHeader prints.
     */
    String bDate = date;
    boolean flag = false;
    PolicyTaxBean cert;
    ArrayList<PolicyPaymentBean> ppay;

    public BookRefTakafulBefore52(
        String taxYear,
        PolicyTaxBean cert,
        ArrayList<PolicyPaymentBean> ppay,
        String xSub,
        String branchCode,
        String employee,
        String position,
        String userID,
        float xOffset,
        String bDate,
        boolean flag
    ) {
        this.taxYear = taxYear;
        this.xSub = xSub;
        this.branchCode = branchCode;
        this.employee = employee;
        this.position = position;
        this.userID = userID;
        this.xOffset = xOffset;
        this.bDate = bDate;
        this.cert = cert;
        this.ppay = ppay;
        this.flag = flag;

        // unpackFirst must run before drawing because printAddress and printHeader read the
        // strings it fills. reset is called before any drawing, as printBody also does at each new
        // page.
        unpackFirst();
        reset();

        // Any exception is printed and passed on to the caller, and the open page is not saved.
        try {
            if (flag) {
                setLocation(0f, 0f);                 // return to start of page
                drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f, 29.65f);
                // Enlarging font12B here also changes the bold heading values, the table's bold
                // fields and the footnote label.
                font12B = font12B.deriveFont(13f);
            }

            setFont(font12B);
            printAddress();
            printHeader();
            printBody();
            printFoot();
            // printBody may already have saved earlier pages; this saves the last one, which
            // carries the footnote.
            savePage();

        } catch (Exception e) {
            System.out.println(e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads cert once. Because plan name, endowment year and both address lines are trimmed, cert
     * must return non-null values for them, or this throws before anything is drawn.
     */
    void unpackFirst() {
        policyNo = cert.getPolicyNo();
        planName = cert.getPlanName().trim();
        endowmentYear = cert.getEndownmentYear().trim();

        // Display Component
        insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
        address1 = cert.getAddressLine1().trim();
        address2 = cert.getAddressLine2().trim();
    }

    public void printAddress() {
        if (flag) {
            setLocation(0f, 0f);                 // return to start of page
            drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f, 29.65f);
        }
        setFont(font12);
        // Address rows add yOffset, while printHeader positions its rows absolutely from 6.0.
        y = 2.7f + yOffset;
        if (branchCode.equals("000")) {
            setLocation(addrX[1] + xOffset, y);
            if (userID.equals("9004434") || userID.equals("9002932")) {
                drawText("(2222)");
            } else {
                drawText("(1211)");
            }
        }
        y = 3.3f + yOffset;
        setLocation(addrX[0] + xOffset, y);
        drawText(M.stou("เรียน"));
        setLocation(addrX[1] + xOffset, y);
        drawText(insuredName);

        setLocation(19.5f + xOffset, y);
        drawText(TAXFunction.taxpayerNo, 1);        
        
        y = y + 0.6f;
        setLocation(addrX[1] + xOffset, y);
        drawText(address1);
        y = y + 0.6f;
        setLocation(addrX[1] + xOffset, y);
        drawText(address2);
    }

    public void printHeader() {
        setFont(font12);
        // Header rows use fixed positions and do not add yOffset, unlike the address block.
        y = 6.0f;
        setLocation(headX[2] + xOffset, y);
        drawText(M.stou(DateInfo.formatDate(3, bDate)));
        y = y + 1.0f;
        
        setFont(font13B);
        setLocation(headX[3] + xOffset, y);
        drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล") + xSub, 0);
        y = y + 1.0f;
        
        y = y + 0.3f;
        setFont(font12);
        setLocation(headX[1] + xOffset, y);
        drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));
        setFont(font12B);
        setLocation(headX[4] + xOffset, y);
        drawText(insuredName, 0);

        setFont(font12);
        setLocation(headX[5] + xOffset, y);
        drawText(M.stou("ได้ตกลงทำสัญญาตะกาฟุล"));
       
        y = y + 0.65f;
        setLocation(headX[0] + xOffset, y);
        drawText(M.stou("เลขที่"));
        setFont(font12B);
        // Policy number, plan and term nudge xOffset per field rather than using the plain headX
        // values.
        setLocation(headX[1] + (xOffset + 1.3f), y);
        drawText(policyNo, 0);
        setFont(font12);
        setLocation(headX[7] + (xOffset - 2.5f), y);
        drawText(M.stou("แบบ"));
        setFont(font12B);
        setLocation(headX[8] + (xOffset - 2.5f), y);
        drawText(M.stou(planName), 0);
        setFont(font12);
        setLocation(headX[9] + (xOffset - 2.5f), y);
        drawText(M.stou("ระยะเวลาของสัญญาตะกาฟุล"));
        
        setFont(font12B);
        setLocation(headX[10] + (xOffset - 0.7f), y);
        drawText(endowmentYear, 0);
        setFont(font12);
        setLocation(headX[11] + xOffset, y);
        drawText(M.stou("ปี"));

        y = y + 0.65f;
        setLocation(headX[0] + xOffset, y);
        drawText(M.stou("และได้ชำระเงินสมทบตะกาฟุล ระหว่างปี"));
        setFont(font12B);
        setLocation(headX[12] + xOffset + 0.7f, y);
        drawText(taxYear, 0);
        setFont(font12);
        setLocation(headX[13] + xOffset + 0.5f, y);
        drawText(M.stou("ตามรายการดังต่อไปนี้"));
        // Leaves y one row below the last sentence so the column headings from printBody start
        // there.
        y = y + 0.65f;
    }

    /**
     * Draws the five column headings at the current y and moves down one row; called when the
     * table starts and after each page break.
     */
    public void printHeadCol() {
        setFont(font12);
        setLocation(colX[0] + xOffset, y);
        drawText(M.stou("ปีที่/งวดที่"), 0);
        setLocation(colX[1] + xOffset, y);
        drawText(M.stou("วิธีการชำระ"), 0);
        setLocation(colX[2] + xOffset, y);
        drawText(M.stou("เลขที่ใบเสร็จฯ"), 0);
        setLocation(colX[3] + xOffset, y);
        drawText(M.stou("วันที่ชำระเงินสมทบ"), 0);
        setLocation(colX[4] + xOffset, y);
        drawText(M.stou("เงินสมทบตะกาฟุลรวม (บาท)"), 1);
        y = y + 0.65f;
    }

    public void printBody() {
        setFont(font12);
        printHeadCol();
        // count numbers rows across all pages, and the table ends when it equals size; items
        // numbers rows on the current continuation page. With 15 payments, count reaches 15 on
        // page one, which is over setEnd / 2 = 10. The total therefore stays on page one, and the
        // closing sentence and signature move to a new page.
        int count = 0;
        int size = ppay.size();
        // the first page holds setEnd rows, each following page holds setLine rows
        int setEnd = 20;
        int setLine = 30;
        boolean lotA = true;
        int items = 0;
        String total = "0", policyYear, mode, rpNo, premium, strDate;
        for (int i = 0; i < ppay.size(); i++) {
            policyYear = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(i).getPayPeriod());

            mode = StatusInfo.modeStatus(ppay.get(i).getMode());
            strDate = DateInfo.formatDate(1, ppay.get(i).getPayDate());
            premium = ppay.get(i).getTotalPremium();

            setLocation(colX[0] + xOffset, y);
            drawText(policyYear, 0);
            setLocation(colX[1] + xOffset, y);
            drawText(mode, 0);
            setLocation(colX[2] + xOffset, y);
            rpNo = ppay.get(i).getRpNo();
            // Receipt numbers starting with C or D are cut to their first eight characters, so
            // such numbers must be at least eight long. Every rpNo must also be non-empty for
            // substring(0, 1).
            if (rpNo.substring(0, 1).equals("C") || rpNo.substring(0, 1).equals("D")) {
                rpNo = rpNo.substring(0, 8);
            }
            drawText(rpNo, 0);
            setLocation(colX[3] + xOffset, y);
            drawText(strDate, 0);
            setLocation(colX[4] + xOffset, y);
            drawText(M.edits(premium) + ".-", 1);
            // total starts as "0" and is passed with each premium to M.addnum; the final result is
            // what printSumPremium prints.
            total = M.addnum(total, premium);

            y = y + 0.65f;
            count++;
            items++;

            if (lotA) {
                if (count <= setEnd) {
                    if (count == size) {
                        if (count <= setEnd / 2) {
                            printSumPremium(total);
                            printCompany();
                        } else {
                            // re-set for next lot
                            printSumPremium(total);
                            savePage();
                            reset();
                            setFont(font12);
                            y = 3.1f + yOffset;
                            printCompany();
                        }
                    } // re-set for next lot
                    else if (count == setEnd) {
                        // A full first page is saved, and a new page starts at y 3.1 with its own
                        // column headings. lotA turns false, so later rows use the setLine limit.
                        savePage();
                        reset();
                        setFont(font12);
                        y = 3.1f + yOffset;
                        lotA = false;
                        items = 0;
                        printHeadCol();
                    }
                }
            } else if (items <= setLine) {
                if (count == size) {
                    if (items <= setLine / 1.5) {
                        printSumPremium(total);
                        printCompany();
                    } else {
                        // re-set for next lot
                        printSumPremium(total);
                        savePage();
                        reset();
                        setFont(font12);
                        y = 3.1f + yOffset;
                        printCompany();
                    }
                } else if (items == setLine) {
                    savePage();
                    reset();
                    setFont(font12);
                    y = 3.1f + yOffset;
                    // items resets so the next page again counts up to setLine.
                    lotA = false;
                    items = 0;
                    printHeadCol();
                }
            }
        }
    }

    /**
     * Draws the label and the total under the amount column, then leaves one unit of space before
     * printCompany.
     */
    void printSumPremium(String total) {
        setFont(font12);
        setLocation(addrX[3] + xOffset, y);
        drawText(M.stou("รวมเงินสมทบตะกาฟุล     จำนวน"));
        setLocation(colX[4] + xOffset, y);
        drawText(M.edits(total) + ".-", 1);
        y = y + 1.0f;
    }

    void printCompany() {
        setFont(font12);
        setLocation(headX[1] + xOffset, y);
        drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้ไว้เพื่อเป็นหลักฐานต่อไป"));
        y += 1.0f;
        printSign();
    }

    /**
     * Any exception from the employee lookup or from drawing is printed and swallowed, so the
     * certificate still completes without a signature. In that case y is not advanced by the final
     * step.
     */
    void printSign() {
        try {
            if (branchCode.equals("000")) {
                // ใช้ 9000664 
                String empInfo[] = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
                setLocation(addrX[4] + xOffset, y);
                drawImage("/c/service/picture/signature/9000664.jpg", 3f, 1f);
                y += 0.95f;
                setLocation(addrX[5] + xOffset, y);               // ชื่อ [5]
                drawText("(" + empInfo[5] + empInfo[6] + "  " + empInfo[7] + ")", 0);
                y += 0.65f;
                setLocation(addrX[5] + xOffset, y);
                drawText(empInfo[2] + " " + empInfo[4], 0);
            } else {
                // Other branches pass this page, the branch code, the caller's employee and
                // position, and the current y to PremSignature.
                PremSignature.pimNewLot(this, branchCode, employee, position, 12f, y);
            }
            y += 1.0f;
        } catch (Exception e) {
            System.out.println("error sign : " + e.getMessage());
        }
    }

    public void printFoot() throws Exception {
        setFont(font12B);
        // The footnote sits at a fixed y of 25.7 on whichever page printBody left open, however
        // far the table ran.
        y = 23.5f;
        y = y + 2.2f;
        setLocation(addrX[0] + xOffset, y);
        drawText(M.stou("หมายเหตุ :"));
        setFont(font12);
        setLocation(addrX[2] + xOffset, y);
        drawText(M.stou("- เงินสมทบตะกาฟุลนี้ไม่สามารถนำมาใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
        // Branch certificates get one more line, holding the branch text from PremBranchAddress.
        if (!branchCode.equals("000")) {
            y = y + 0.65f;
        setLocation(addrX[2] + xOffset, y);
            drawText(PremBranchAddress.getStrBranch(branchCode));
        }
    }

    /**
     * When M.ctoi gives a value below zero, the first character is dropped as a sign; zero returns
     * a fixed phrase at once. Otherwise the undotted amount is set to width 12 and its last
     * nfdigit characters are split off. Both parts go through M.ntot when that tail is not all
     * '0'; if it is, only the leading part is rendered and a fixed suffix is appended.
     */
    String thaiAmount(String amount) {
        if (M.ctoi(amount) < 0) {
            amount = amount.substring(1);
        } else if (M.ctoi(amount) == 0) {
            return M.stou("ศูนย์บาทถ้วน");
        }

        String str = amount;
        int width = 12;
        int nfdigit = M.nfdigit(str);
        String s = M.setlen(M.undot(str), width);
        if (nfdigit > 0
            && !M.itis(s.substring(width - nfdigit, width), '0')) {
            return M.ntot(s.substring(0, width - nfdigit), 1)
                + M.ntot(s.substring(width - nfdigit, width), 0);
        } else {
            return M.ntot(s.substring(0, width - nfdigit), 1) + M.stou("ถ้วน");
        }
    }
}
