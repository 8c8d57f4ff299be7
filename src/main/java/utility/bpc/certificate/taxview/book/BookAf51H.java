/*
 * Draws a premium-payment certificate for one policy onto a caller-supplied Mview: an addressee
 * block, a heading with policy details, a table with one row per payment and running totals, then
 * a signature and fixed notes at the foot. The print methods all share rowY as the current
 * vertical position and mv as the page being built, so they must run in the constructor's order.
 * printBody may save full pages and reset the view partway through the table, so the totals,
 * company text and signature can land on a later page than the first rows. The constructor saves
 * the last page after the foot is drawn.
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

/**
 * Lays out a premium-payment certificate on the shared Mview, one or more pages per call. The
 * constructor draws the whole document. Every x position except the branch signature adds
 * offsetX.
 */
public class BookAf51H extends Mview {
    Font font = M.getFont();
    Font font12 = font.deriveFont((float) 13);
    Font font13 = font.deriveFont((float) 14);
    Font font12B = M.boldFont().deriveFont((float) 12);

    Font font13B = font13.deriveFont(Font.BOLD);

    /**
     * Added to every column position in colA, colH and colX; for example colH[3] is 9.5 + 0.5 =
     * 10.0 before offsetX is added.
     */
    float scale = 0.5f;

    /**
     * Vertical position of the next line; each print method sets or advances it, and later methods
     * depend on where earlier ones left it.
     */
    float rowY = 1.8f;
    /**
     * Added to the address rows and to the top row of each new page; the header, the foot and the
     * first page's table do not use it.
     */
    float baseY = 0;
    float offsetX = 0;

    /**
     * Columns for the address block (indexes 0 and 1), the foot notes (0 and 2) and the
     * head-office signature (4 and 5).
     */
    float[] colA = {0.5f + scale, 1.5f + scale, 2.2f + scale, 0.65f + scale, 11.2f + scale, 12.5f + scale};
    /**
     * Header columns by index: 0 and 1 start the text lines, 2 holds the date, 3 the title, and 4
     * to 13 the labels and values within the policy sentence.
     */
    float[] colH = {0.5f + scale, 1.5f + scale, 11.0f + scale, 9.5f + scale, 12.0f + scale, 16.0f + scale,
            5.5f + scale, 7.0f + scale, 11.0f + scale, 14.0f + scale, 17.5f + scale, 18.0f + scale,
            5.5f + scale, 6.5f + scale};
    /**
     * Eight table columns, from pay period at index 0 to total premium at index 7; printSumPremium
     * writes the totals under indexes 4 to 7.
     */
    float[] colX = {1.3f + scale, 2.9f + scale, 4.9f + scale, 7.0f + scale, 10.0f + scale, 12.6f + scale,
            15.1f + scale, 18.4f + scale};


    String date = DateInfo.sysDate();
    String userID = "";
    String branchCode = "000";
    String xSub, taxYear, policyNo, planName, endowmentYear, insuredName, address1, address2, employee, position;
    String taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
    /**
     * Replaced by the constructor's bdate argument; this is the date printed in the header.
     */
    String bDate = date;

    /**
     * Every draw, reset and page save in this class goes to this caller-supplied view.
     */
    Mview mv;
    PolicyTaxBean cert;
    ArrayList<PolicyPaymentBean> ppay;


    /**
     * Copies the arguments into fields and builds the display strings from Cdata. xOffset is
     * unboxed into offsetX, so a null xOffset throws before anything is drawn.
     */
    public BookAf51H(Mview reciveMV, String Cyear, PolicyTaxBean Cdata, ArrayList<PolicyPaymentBean> rpView, String u_subject, String xBranch, String xEmp, String xPos, String xUserID, Float xOffset, String bdate) {
        mv = reciveMV;

        taxYear = Cyear;
        xSub = u_subject;

        branchCode = xBranch;
        employee = xEmp;
        position = xPos;
        userID = xUserID;

        offsetX = xOffset;
        bDate = bdate;
        cert = Cdata;
        ppay = rpView;
        policyNo = cert.getPolicyNo();
        planName = cert.getPlanName().trim();
        endowmentYear = cert.getEndownmentYear().trim();
        // The insured name joins the prefix abbreviation from Prename with the first and last
        // names, separated by two spaces.
        insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
        address1 = cert.getAddressLine1().trim();
        address2 = cert.getAddressLine2().trim();

        // Reset before the first draw; printBody resets it again for each new page it starts after
        // a save.
        mv.reset();
        rowY = 1.8f;

        // Any exception from these steps is printed and passed on, and the final page is not saved.
        // Pages already saved inside printBody stay saved.
        try {
            // The order matters: printBody starts its table at the rowY that printHeader leaves
            // (9.95), while printAddress, printHeader and printFoot each set an absolute starting
            // position.
            printAddress();
            printHeader();
            printBody();
            printFoot();
            mv.savePage();
        } catch (Exception exb) {
            System.out.println(exb.getMessage());
            throw new RuntimeException(exb);
        }
    }

    public void printAddress() {
        mv.setFont(font12);
        rowY = 2.7f + baseY;
        // Only head-office certificates (branch 000) get a marker line above the name; which
        // marker is drawn depends on the user ID.
        if (branchCode.equals("000")) {
            mv.setLocation(colA[1] + offsetX, rowY);
            if (userID.equals("9000002") || userID.equals("9000003")) {
                mv.drawText("(2222)");
            } else {
                mv.drawText("(1211)");
            }
        }
        rowY = 3.3f + baseY;
        mv.setLocation(colA[0] + offsetX, rowY);
        mv.drawText(M.stou("เรียน"));
        mv.setLocation(colA[1] + offsetX, rowY);
        mv.drawText(insuredName);

        mv.setLocation(19.5f + offsetX, rowY);
        mv.drawText(TAXFunction.taxpayerNo, 1);

        rowY = rowY + 0.6f;
        mv.setLocation(colA[1] + offsetX, rowY);
        mv.drawText(address1);
        rowY = rowY + 0.6f;
        mv.setLocation(colA[1] + offsetX, rowY);
        mv.drawText(address2);
    }

    public void printHeader() {
        mv.setFont(font12);
        // Starts at a fixed 6 without baseY, so the header does not move with the address block.
        rowY = 6;
        mv.setLocation(colH[2] + offsetX, rowY);
        mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));
        rowY = rowY + 1;
        mv.setFont(font13B);
        mv.setLocation(colH[3] + offsetX, rowY);
        // The subject text passed to the constructor is appended straight after the title.
        mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย") + xSub, 0);
        rowY = rowY + 1;
        mv.setFont(font12);
        mv.setLocation(colH[1] + offsetX, rowY);
        mv.drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));
        mv.setFont(font12B);
        mv.setLocation(colH[4] + offsetX, rowY);
        mv.drawText(insuredName, 0);
        mv.setFont(font12);
        mv.setLocation(colH[5] + offsetX, rowY);
        mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));
        rowY = rowY + 0.65f;
        mv.setLocation(colH[0] + offsetX, rowY);
        mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
        mv.setFont(font12B);
        mv.setLocation(colH[6] + offsetX, rowY);
        mv.drawText(policyNo, 0);
        mv.setFont(font12);
        mv.setLocation(colH[7] + offsetX, rowY);
        mv.drawText(M.stou("แบบ"));
        mv.setFont(font12B);
        mv.setLocation(colH[8] + offsetX, rowY);
        mv.drawText(planName, 0);
        mv.setFont(font12);
        mv.setLocation(colH[9] + offsetX, rowY);
        mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));
        mv.setFont(font12B);
        mv.setLocation(colH[10] + offsetX, rowY);
        mv.drawText(endowmentYear, 0);
        mv.setFont(font12);
        mv.setLocation(colH[11] + offsetX, rowY);
        mv.drawText(M.stou("ปี"));
        rowY = rowY + 0.65f;
        mv.setLocation(colH[0] + offsetX, rowY);
        mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
        mv.setFont(font12B);
        mv.setLocation(colH[12] + offsetX, rowY);
        mv.drawText(taxYear, 0);
        mv.setFont(font12);
        mv.setLocation(colH[13] + offsetX, rowY);
        mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));
        // Leaves rowY 0.65 below the last header line, where printBody draws the column headings.
        rowY = rowY + 0.65f;
    }

    /**
     * Draws the table headings at the current rowY and moves down one row; printBody calls it once
     * at the start and again at the top of each continuation page.
     */
    public void printHeadCol() {
        mv.setFont(font12);
        mv.setLocation(colX[0] + offsetX, rowY);
        mv.drawText(M.stou("ปีที่/งวดที่"), 0);
        mv.setLocation(colX[1] + offsetX, rowY);
        mv.drawText(M.stou("วิธีการชำระ"), 0);
        mv.setLocation(colX[2] + offsetX, rowY);
        mv.drawText(M.stou("เลขที่ใบเสร็จฯ"), 0);
        mv.setLocation(colX[3] + offsetX, rowY);
        mv.drawText(M.stou("วันที่ชำระเงิน"), 0);
        mv.setLocation(colX[4] + offsetX, rowY);
        mv.drawText(M.stou("เบี้ยประกันชีวิต"), 1);
        mv.setLocation(colX[5] + offsetX, rowY);
        mv.drawText(M.stou("เบี้ยประกันสุขภาพ"), 1);
        mv.setLocation(colX[6] + offsetX, rowY);
        mv.drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"), 1);
        mv.setLocation(colX[7] + offsetX, rowY);
        mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"), 1);
        rowY = rowY + 0.65f;
    }

    /**
     * Draws one row per payment, adds each premium into the running totals, and splits the table
     * across pages. count is the row number across the whole list and cnt the row number on the
     * current continuation page; first stays 1 only while on the first page. Totals and the
     * company block are drawn only when the last row is reached, so an empty list draws the
     * headings alone.
     */
    public void printBody() {
        mv.setFont(font12);
        printHeadCol();
        String sumLife = "0", sumHl = "0", sumRider = "0", sumTotal = "0";

        // the first page takes up to 20 rows, each following page up to 30
        int count = 0, size = ppay.size(), first = 1, cnt = 0;
        for (int i = 0; i < ppay.size(); i++) {
            String period = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(i).getPayPeriod());
            String mode = StatusInfo.modeStatus(ppay.get(i).getMode());
            String pdate = DateInfo.formatDate(1, ppay.get(i).getPayDate());

            String Life = ppay.get(i).getLifePremium();
            String Hl = ppay.get(i).getHlPremium();
            String Rider = ppay.get(i).getRiderPremium();
            String RP = ppay.get(i).getTotalPremium();

            System.out.println("---------------- view Life :" + Life);
            System.out.println("---------------- view Heal :" + Hl);
            System.out.println("---------------- view Rider :" + Rider);
            System.out.println("---------------- view RP :" + RP);


            mv.setLocation(colX[0] + offsetX, rowY);
            mv.drawText(period, 0);
            mv.setLocation(colX[1] + offsetX, rowY);
            mv.drawText(mode, 0);
            mv.setLocation(colX[2] + offsetX, rowY);
            String xRp = ppay.get(i).getRpNo();
            // Receipt numbers starting with C or D are shortened to their first eight characters
            // before drawing.
            if (xRp.substring(0, 1).equals("C") || xRp.substring(0, 1).equals("D")) {
                xRp = xRp.substring(0, 8);
            }
            mv.drawText(xRp, 0);
            mv.setLocation(colX[3] + offsetX, rowY);
            mv.drawText(pdate, 0);
            mv.setLocation(colX[4] + offsetX, rowY);
            mv.drawText(M.edits(Life) + ".-", 1);
            mv.setLocation(colX[5] + offsetX, rowY);
            mv.drawText(M.edits(Hl) + ".-", 1);
            mv.setLocation(colX[6] + offsetX, rowY);
            mv.drawText(M.edits(Rider) + ".-", 1);
            mv.setLocation(colX[7] + offsetX, rowY);
            mv.drawText(M.edits(RP) + ".-", 1);
            // The totals are kept as strings and updated through M.addnum with each row's values,
            // so every page-end check below sees totals that include the current row.
            sumLife = M.addnum(sumLife, Life);
            sumHl = M.addnum(sumHl, Hl);
            sumRider = M.addnum(sumRider, Rider);
            sumTotal = M.addnum(sumTotal, RP);
            rowY = rowY + 0.65f;
            count = count + 1;
            cnt = cnt + 1;
            if (first != 0) {
                if (count <= 20) {
                    // Last row on the first page: with 10 rows or fewer, the totals and the
                    // company text fit below the rows. With 11 to 20, the totals stay with the
                    // rows and the company block moves to a new page at 3.1. For example, 15
                    // payments give totals under row 15, then a second page holding the company
                    // text and signature.
                    if (count == size) {
                        if (count <= 10) {
                            printSumPremium(sumLife, sumHl, sumRider, sumTotal);
                            printCompany();
                        } else {
                            printSumPremium(sumLife, sumHl, sumRider, sumTotal);
                            mv.savePage();
                            mv.reset();
                            mv.setFont(font12);
                            rowY = 3.1f + baseY;
                            printCompany();
                        }
                    } else if (count == 20) {
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        rowY = 3.1f + baseY;
                        first = 0;
                        cnt = 0;
                        printHeadCol();
                    }
                }
            } else {
                // Continuation pages follow the same pattern with limits of 30 and 20. For
                // example, with 45 payments, page one holds 20 rows and rows 21 to 45 give cnt 25
                // on page two. That is over 20, so the totals follow row 45 and the company block
                // goes to page three.
                if (cnt <= 30) {
                    if (count == size) {
                        if (cnt <= 20) {
                            printSumPremium(sumLife, sumHl, sumRider, sumTotal);
                            printCompany();
                        } else {
                            printSumPremium(sumLife, sumHl, sumRider, sumTotal);
                            mv.savePage();
                            mv.reset();
                            mv.setFont(font12);
                            rowY = 3.1f + baseY;
                            printCompany();
                        }
                    } else if (cnt == 30) {
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        rowY = 3.1f + baseY;
                        first = 0;
                        cnt = 0;
                        printHeadCol();
                    }
                }
            }
        }
    }

    /**
     * Writes the column totals on one line under colX indexes 4 to 7, then a bold sentence
     * repeating the health total both as figures and as the words from thaiAmount.
     */
    void printSumPremium(String sumLife, String sumHl, String sumRider, String sumTotal) {
        mv.setFont(font12);
        mv.setLocation(colH[0] + offsetX, rowY);
        mv.drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
        mv.setLocation(colX[4] + offsetX, rowY);
        mv.drawText(M.edits(sumLife) + ".-", 1);
        mv.setLocation(colX[5] + offsetX, rowY);
        mv.drawText(M.edits(sumHl) + ".-", 1);
        mv.setLocation(colX[6] + offsetX, rowY);
        mv.drawText(M.edits(sumRider) + ".-", 1);
        mv.setLocation(colX[7] + offsetX, rowY);
        mv.drawText(M.edits(sumTotal) + ".-", 1);
        rowY = rowY + 1;
        mv.setFont(font12B);
        mv.setLocation(colH[1] + offsetX, rowY);
        mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(sumHl)
                + M.stou(".- บาท") + " ("+thaiAmount(sumHl)+")");
        rowY = rowY + 0.65f;
    }

    /**
     * Two fixed lines of text, then printSign below them.
     */
    void printCompany() {
        mv.setFont(font12);
        mv.setLocation(colH[0] + offsetX, rowY);
        mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
        rowY = rowY + 0.65f;
        mv.setLocation(colH[0] + offsetX, rowY);
        mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
        rowY = rowY + 1;

        printSign();
    }

    /**
     * Head office (branch 000) draws a signature image with name and position fields looked up for
     * a fixed employee ID. Other branches hand the drawing to PremSignature with the given
     * employee and position. Any exception is printed and swallowed, so the certificate still
     * completes, and rowY then skips its final 1-unit advance.
     */
    void printSign() {
        System.out.println("--------------------------------------- SIGN : " + branchCode + " : " + employee + " : " + position);
        try {
            if (branchCode.equals("000")) {
                String[] ss = EmployeeInfo.searchEmployeeInfo("9000001", PublicRte.isRemote());
                mv.setLocation(colA[4] + offsetX, rowY);
                mv.drawImage("/c/service/picture/signature/9000001.jpg", 3.0f, 1.0f);
                rowY = rowY + 0.95f;
                mv.setLocation(colA[5] + offsetX, rowY);
                // Fields 5, 6 and 7 of the looked-up record form the bracketed name line, and
                // fields 2 and 4 the line beneath it.
                mv.drawText("(" + ss[5] + ss[6] + "  " + ss[7] + ")", 0);
                rowY = rowY + 0.65f;
                mv.setLocation(colA[5] + offsetX, rowY);
                mv.drawText(ss[2] + " " + ss[4], 0);

            } else {
                PremSignature.pimNewLot(mv, branchCode, employee, position, 12.0f, rowY);
            }

            rowY = rowY + 1f;

        } catch (Exception exc) {
            System.out.println("error sign : " + exc.getMessage());
        }

    }

    /**
     * Starts at a fixed 25.7 (23.5 plus 2.2) however far the table reached, and is drawn on
     * whatever page is current when printBody ends.
     */
    public void printFoot() throws Exception {
        mv.setFont(font12B);
        rowY = 23.5f;

        rowY = rowY + 2.2f;
        mv.setLocation(colA[0] + offsetX, rowY);
        mv.drawText(M.stou("หมายเหตุ "));
        mv.setFont(font12);
        mv.setLocation(colA[2] + offsetX, rowY);
        mv.drawText(M.stou("- เบี้ยประกันชีวิตนี้ไม่สามารถนำมาใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
        rowY = rowY + 0.65f;
        mv.setLocation(colA[2] + offsetX, rowY);

        // The wording of the second note depends on whether M.cmps ranks taxYear above "2560";
        // both versions take two lines.
        if ((M.cmps(taxYear, "2560")) > 0) {
            mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ ผู้เอาประกันภัยต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
            rowY = rowY + 0.65f;
            mv.setLocation(colA[2] + offsetX, rowY);
            mv.drawText(M.stou("  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
        } else {
            mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
            rowY = rowY + 0.65f;
            mv.setLocation(colA[2] + offsetX, rowY);
            mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
        }

        // Branches other than 000 add their address line under the notes.
        if (!branchCode.equals("000")) {
            rowY = rowY + 0.65f;
            mv.setLocation(colA[2] + offsetX, rowY);
            mv.drawText(PremBranchAddress.getStrBranch(branchCode));
        }
    }

    /**
     * Builds the words for an amount string. A value for which M.ctoi is negative loses its first
     * character; a value for which it is zero returns a fixed phrase at once.
     */
    String thaiAmount(String xNum) {
        int L;

        if (M.ctoi(xNum) < 0) {
            xNum = xNum.substring(1);
        } else if (M.ctoi(xNum) == 0) {
            return M.stou("ศูนย์บาทถ้วน");
        }

        // Twelve is the fixed width that M.setlen brings the digit string to before it is split.
        L = 12;

        int dig = M.nfdigit(xNum);
        xNum = M.setlen(M.undot(xNum), L);
        // The last dig characters, with dig taken from M.nfdigit, are split from the rest, which
        // goes to M.ntot with argument 1. If dig is positive and M.itis does not match them
        // against '0', those characters get their own M.ntot words with argument 0; otherwise a
        // fixed suffix follows the leading words.
        if (dig > 0 && !M.itis(xNum.substring(L - dig, L), '0')) {
            return M.ntot(xNum.substring(0, L - dig), 1) + M.ntot(xNum.substring(L - dig, L), 0);
        } else {
            return M.ntot(xNum.substring(0, L - dig), 1) + M.stou("ถ้วน");
        }
    }

}
