/*
 * Renders one policy's premium payment certificate onto the shared Mview `mv`, one page at a time.
 * The constructor copies its arguments into fields and reads the policy and insured details from
 * the `cert` bean through `unpackFirst`. It then draws the address, the header and the payment
 * rows, saves that page, resets and draws the footnotes on their own saved page. Every drawing
 * method shares the `y` cursor and the current font on `mv`, so each method either sets `y` itself
 * or continues from where the previous call left it. `printBody` spreads rows over pages and
 * decides where the totals and the closing company text with signature land.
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

public class BookTWPeriod extends Mview {
        Font font = M.getFont() ;
        Font font12 = font.deriveFont(13f);
        Font font13 = font.deriveFont(14f);
        Font font12B = M.boldFont().deriveFont(12f);
        Font font13B = font13.deriveFont(Font.BOLD);
        float baseOffset = 0.5f;
        /**
         * Vertical cursor shared by every print method; most steps read it and then advance it, so
         * the order of calls decides where each piece of text lands.
         */
        float y= 1.8f;
        /**
         * Added to the address block and to the top-of-page position after each page break; the
         * header and footnotes use fixed `y` values and ignore it.
         */
        float offsetY = 0f;
        float offsetX = 0f;
        /**
         * These x positions are already shifted by `baseOffset`, and every drawing call adds
         * `offsetX` as well, so `offsetX` moves the whole layout sideways.
         */
        float[] labelX = { 0.5f+baseOffset, 1.5f+baseOffset, 2.2f+baseOffset, (float) 0.65+baseOffset, (float) 11.2+baseOffset, 12.5f+baseOffset };
        float[] headX = { 0.5f+baseOffset, 1.5f+baseOffset, 11f+baseOffset, 9.5f+baseOffset,
                 				12f+baseOffset,16f+baseOffset,5.5f+baseOffset,7f+baseOffset,11f+baseOffset,14f+baseOffset,
                 				17.5f+baseOffset,18f+baseOffset , (float)5.5+baseOffset,6.5f+baseOffset};
         float[] colX = {1.3f+baseOffset, 2.9f+baseOffset, 4.9f+baseOffset, 7.0f+baseOffset, 10.0f+baseOffset, 12.6f+baseOffset, 15.1f+baseOffset, 18.4f+baseOffset };
        String date = DateInfo.sysDate();
         String userID= "";
         String branchCode= "000";
         String xSub = "หนังสือรับรองการชำระเบี้ยประกันภัย";
         String taxYear = "2562";
         String policyNo;
         String planName;
         String endowmentYear;
         String insuredName;
         String address1;
         String address2;
         String employee = "000";
         String position = "000";
         String taxNo =M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
         String bDate = date;
         Mview mv;
         float ent = (float) 0.6;
         PolicyTaxBean cert;
         ArrayList<PolicyPaymentBean> ppay;

    /**
     * Builds a certificate as pages on mv: address, header and payment rows first, then a final
     * page holding only the footnotes. Any exception is printed and passed on; pages saved before
     * it stay in mv.
     */
    public BookTWPeriod(Mview mv, String year, PolicyTaxBean cert, ArrayList <PolicyPaymentBean> ppay, String taxSub, String branchCode,
    																															String emp, String pos, String bpcUser, float offsetX, String bDate) {
      	this.mv = mv ;
      	this.taxYear = year ;
      	this.xSub = taxSub ;
      	this.branchCode = branchCode ;
      	this.employee = emp ;
      	this.position = pos ;
      	this.userID = bpcUser ;
      	this.offsetX = offsetX ;
      	this.bDate = bDate ;
        this.cert = cert ;
        this.ppay = ppay ;
        // Must run before any printing, because `printAddress` and `printHeader` read the fields
        // it fills; a null `cert` fails here, outside the try block.
        unpackFirst();
      	mv.reset();
        y = 1.8f;
      	try {
          	printAddress() ;
          	printHeader() ;
          	printBody();
          	mv.savePage();
          	mv.reset();
          	// The footnotes always get a page of their own after the body pages; `printFoot`
          	// starts its cursor at 25.7 (23.5 + 2.2) rather than continuing from `y`.
          	printFoot();
          	mv.savePage();
        }
      	catch (Exception e) {
      	  // The failure is logged and rethrown unchecked, because `printFoot` declares `Exception`
      	  // and the constructor itself declares nothing.
      	  System.out.println(e.getMessage());
      	  throw new RuntimeException(e);
      	}
    }
    
    void unpackFirst() {
        policyNo = cert.getPolicyNo();
        planName = cert.getPlanName();
        endowmentYear = cert.getEndownmentYear();
        // The abbreviated prename is joined to the first name with no space between them, and two
        // spaces separate the first and last names.
        insuredName = Prename.getAbb(cert.getPreName())+cert.getFirstName()+"  "+ cert.getLastName();
        address1 = cert.getAddressLine1();
        address2 = cert.getAddressLine2();
    }

    public void printAddress() {
       mv.setFont(font12);
       y = 2.7f+offsetY;
       // Only branch code "000" gets a bracketed code above the name; two specific user IDs get a
       // different code from every other user.
       if(branchCode.equals("000")) {
           mv.setLocation(labelX[1]+offsetX, y);
           if(userID.equals("9004434") || userID.equals("9002932")) {
               mv.drawText("(2222)");
           } else {
               mv.drawText("(1211)");
        }  }

        y=3.3f+offsetY;
        mv.setLocation(labelX[0]+offsetX, y);
        mv.drawText(M.stou("เรียน"));
        mv.setLocation(labelX[1]+offsetX, y);
        mv.drawText(insuredName);

        mv.setLocation(19.5f+offsetX, y);
        // Drawn with flag 1, the same flag the amount columns use, at a fixed x of 19.5 plus
        // `offsetX`.
        mv.drawText(TAXFunction.taxpayerNo,1) ;

        y+=0.6f;
        mv.setLocation(labelX[1]+offsetX, y);
        mv.drawText(address1);
        y+=0.6f;
        mv.setLocation(labelX[1]+offsetX, y);
        mv.drawText(address2);
    }

    public void printHeader() {
    	mv.setFont(font12);
    	// The header starts at a fixed 6, so `offsetY` does not shift it the way it shifts the
    	// address.
    	y = 6f;
    	mv.setLocation(headX[2]+offsetX, y);
    	mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));

    	y += 1f;
        mv.setFont(font13B);
    	mv.setLocation(headX[3]+offsetX, y);
    	mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย") + xSub,0);
    	y += 1f;
        mv.setFont(font12);
    	mv.setLocation(headX[1]+offsetX, y);
    	mv.drawText(M.stou("ตัวอย่างคอร์ป ขอรับรองว่า"));
        mv.setFont(font12B);
    	mv.setLocation(headX[4]+offsetX, y);
    	mv.drawText(insuredName,0);
        mv.setFont(font12);
    	mv.setLocation(headX[5]+offsetX, y);
    	mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));

    	y += 0.65f;
    	mv.setLocation(headX[0]+offsetX, y);
    	mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
        mv.setFont(font12B);
    	mv.setLocation(headX[6]+offsetX, y);
    	mv.drawText(policyNo,0);
        mv.setFont(font12);
    	mv.setLocation(headX[7]+offsetX, y);
    	mv.drawText(M.stou("แบบ"));
    	mv.setFont(font12B);
    	mv.setLocation(headX[8]+offsetX, y);
    	mv.drawText(planName,0);
        mv.setFont(font12);
    	mv.setLocation(headX[9]+offsetX, y);
    	mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));
        mv.setFont(font12B);
    	mv.setLocation(headX[10]+offsetX, y);
    	mv.drawText(endowmentYear,0);
        mv.setFont(font12);
    	mv.setLocation(headX[11]+offsetX, y);
    	mv.drawText(M.stou("ปี"));

    	y += 0.65f;
    	mv.setLocation(headX[0]+offsetX, y);
    	mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
        mv.setFont(font12B);
    	mv.setLocation(headX[12]+offsetX, y);
    	mv.drawText(taxYear,0);
        mv.setFont(font12);
    	mv.setLocation(headX[13]+offsetX, y);
    	mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));

    	// Leaves the cursor one row below the last header line, where `printBody` draws the column
    	// titles first.
    	y += 0.65f;
    }

    public void printHeadCol() {
        mv.setFont(font12);
        mv.setLocation(colX[0]+offsetX, y);
        mv.drawText(M.stou("ปีที่/งวดที่"),0);
        mv.setLocation(colX[1]+offsetX, y);
        mv.drawText(M.stou("วิธีการชำระ"),0);
        mv.setLocation(colX[2]+offsetX, y);
        mv.drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
        mv.setLocation(colX[3]+offsetX, y);
        mv.drawText(M.stou("วันที่ชำระเงิน"),0);
        mv.setLocation(colX[4]+offsetX, y);
        mv.drawText(M.stou("เบี้ยประกันชีวิต"),1);
        mv.setLocation(colX[5]+offsetX, y);
        mv.drawText(M.stou("เบี้ยประกันสุขภาพ"),1);
        mv.setLocation(colX[6]+offsetX, y);
        mv.drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"),1);
        mv.setLocation(colX[7]+offsetX, y);
        mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"),1);
        y += 0.65f;
    }

    public void printBody() {
        printHeadCol();
        mv.setFont(font12);
        // Running totals are kept as numeric strings and summed with `M.addnum`, just as each
        // row's life, health and rider figures add base premium and extra premium.
        String sumLife = "0";
        String sumHl 	= "0";
        String sumRider 	= "0";
        String sumTotal 	= "0";
        int nRecord = 0;
        int allRecord = ppay.size();
        boolean firstPage = true;
        int nPageRecord= 0;
        for (int p = 0; p < ppay.size(); ++p) {
            // The period text depends on the policy type taken from `cert` as well as on the row's
            // own pay period.
            String payPage 	= SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(p).getPayPeriod());
            String payMode 	= StatusInfo.modeStatus(ppay.get(p).getMode());
            String payDate 	= DateInfo.formatDate(1, ppay.get(p).getPayDate());
            String life 			= M.addnum(ppay.get(p).getLifePremium(), ppay.get(p).getExtraLifePrem());
            String Hl 				= M.addnum(ppay.get(p).getHlPremium(), ppay.get(p).getHlExtraPrem());
        		String rider 			= M.addnum(ppay.get(p).getRiderPremium(), ppay.get(p).getExtraRiderPrem());
            String total 			= ppay.get(p).getTotalPremium();
        		mv.setLocation(colX[0]+offsetX, y);
        		mv.drawText(payPage,0);
        		mv.setLocation(colX[1]+offsetX, y);
        		mv.drawText(payMode,0);
        		mv.setLocation(colX[2]+offsetX, y);
        		String rpno 			= ppay.get(p).getRpNo();
        		// Receipt numbers starting with C or D are cut to their first 8 characters; an
        		// empty value, or a C/D value shorter than 8 characters, throws
        		// `StringIndexOutOfBoundsException`.
        		if(rpno.substring(0,1).equals("C") || rpno.substring(0,1).equals("D")) {
        		    rpno = rpno.substring(0,8);
        		}
        		mv.drawText(rpno,0);
        		mv.setLocation(colX[3]+offsetX, y);
        		mv.drawText(payDate,0);
        		mv.setLocation(colX[4]+offsetX, y);
        		mv.drawText(M.edits(life) + ".-",1);
        		mv.setLocation(colX[5]+offsetX, y);
        		mv.drawText(M.edits(Hl) + ".-",1);
        		mv.setLocation(colX[6]+offsetX, y);
        		mv.drawText(M.edits(rider) + ".-",1);
        		mv.setLocation(colX[7]+offsetX, y);
        		mv.drawText(M.edits(total) + ".-",1);
        		// The total column is summed from `getTotalPremium` directly, not from the life,
        		// health and rider figures of the row.
        		sumLife = M.addnum(sumLife, life); sumHl = M.addnum(sumHl, Hl); sumRider = M.addnum(sumRider, rider);
        		sumTotal = M.addnum(sumTotal, total);
        		y += 0.65f;
            ++nRecord;
            ++nPageRecord;
            // The first page holds 20 rows, later pages 30; when the totals leave too little room,
            // the company text goes on a new page.
            if(firstPage) {
                // For example, with 15 records in all: rows 1–15 go on page 1, then the totals, a
                // page break, and the company text on page 2. With 8 records, only the totals
                // follow the rows. With 25 records, the break at row 20 sends rows 21–25 to the
                // next page.
                if (nRecord <= 20) {
                		if(nRecord == allRecord) {
                			if(nRecord <= 10) {
                				printSumPremium(sumLife, sumHl, sumRider, sumTotal);
                			} else {
                        printSumPremium(sumLife, sumHl, sumRider, sumTotal);
                        mv.savePage();
                        mv.reset();
                        mv.setFont(font12);
                        y = 3.1f+offsetY;
                        printCompany();
                      }
            			}else if(nRecord == 20) {
            				mv.savePage();
            				mv.reset();
            				mv.setFont(font12);
            				y = 3.1f+offsetY;
            				firstPage = false;
            				nPageRecord = 0;
            				printHeadCol();
            			} 

                } 
            } else {
                // `nPageRecord` is reset to 0 whenever it reaches 30, so this test always holds;
                // the real limit is the break at 30 below.
                if (nPageRecord <= 30) {
            		if(nRecord == allRecord) {
            			// When the last row lands at position 20 or less on a continuation page,
            			// the totals and the company text share that page. For example, 25 records
            			// put rows 21–25 at positions 1–5, so everything fits.
            			if(nPageRecord <= 20) {
    		        		printSumPremium(sumLife, sumHl, sumRider, sumTotal);
            			printCompany();
            			}else{
            		        printSumPremium(sumLife, sumHl, sumRider, sumTotal);
            		        mv.savePage();
            		        mv.reset();
            		        mv.setFont(font12);
            		        y = 3.1f+offsetY;
            		        printCompany();
                        }
            		}else if(nPageRecord == 30) {
            			mv.savePage();
            			mv.reset();
            			mv.setFont(font12);
            			y = 3.1f+offsetY;
            			firstPage = false;
            			nPageRecord = 0;
            			printHeadCol();
            		} 

                } 
            }
        }
    }

    /**
     * Prints one totals row aligned under the four amount columns, then two bold lines that give
     * the life and health totals as figures and in words. Rider and grand totals are not spelled
     * out. Moves `y` down by 2.3 in all.
     */
    void printSumPremium(String life, String Hl, String rider, String total) {
        mv.setFont(font12);
        mv.setLocation(headX[0]+offsetX, y);
        mv.drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
        mv.setLocation(colX[4]+offsetX, y);
        mv.drawText(M.edits(life) + ".-",1);
        mv.setLocation(colX[5]+offsetX, y);
        mv.drawText(M.edits(Hl) + ".-",1);
        mv.setLocation(colX[6]+offsetX, y);
        mv.drawText(M.edits(rider) + ".-",1);
        mv.setLocation(colX[7]+offsetX, y);
        mv.drawText(M.edits(total) + ".-",1);

        y+=1f;
      	mv.setFont(font12B);
      	mv.setLocation(headX[1]+offsetX, y);
      	mv.drawText(M.stou("รวมเบี้ยประกันชีวิตสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+ M.edits(life) + M.stou(".- บาท")+ " ("+ thaiAmount(life)+")");
      	y+=0.65f;
      	mv.setLocation(headX[1]+offsetX, y);
      	mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+ M.edits(Hl) + M.stou(".- บาท")+" ("+ thaiAmount(Hl)+")");
      	y+=0.65f;
    }

    void printCompany() {
        mv.setFont(font12);
        // Always restarts at a fixed `y` of 2.5, whatever the cursor held before, then calls
        // `printSign` 1.5 below the second line.
        y = (float) 2.5;
        mv.setLocation(headX[0]+offsetX, y);
        mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
        y += 0.65f;
        mv.setLocation(headX[0]+offsetX, y);
        mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
        y += 1.5f;
        printSign();
    }

    void printSign() {
    	  try {
              // Head office uses the info and signature image of one fixed employee ID; `ss`
              // entries 5, 6 and 7 form the bracketed line and entries 2 and 4 the line below it.
              // Other branches pass this view, the branch, the employee, the position, a size of
              // 12 and the current `y` to `PremSignature.pimNewLot`.
              if(branchCode.equals("000")){
                  String [] ss = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
            			mv.setLocation(labelX[4]+offsetX, y);
            			drawImage("/c/service/picture/signature/9000664.jpg", 3f, 1f);
            		  y += 0.95f;
            		  mv.setLocation(labelX[5]+offsetX, y);
            		  mv.drawText("("+ss[5] + ss[6] + "  "+ss[7]+")",0);
                      y += 0.65f;
                      mv.setLocation(labelX[5]+offsetX, y);
                      mv.drawText(ss[2] + " "+ss[4],0);

            } else {
            	  PremSignature.pimNewLot(this, branchCode, employee, position, 12f, y);
            }
        		y += 1f;
        } catch (Exception e) {
          System.out.println("error sign : " + e.getMessage());
        }
    }

    public void printFoot() throws Exception {
        mv.setFont(font12B);
      	y = 23.5f;

      	y += (2.2f);
      	mv.setLocation(labelX[0]+offsetX, y);
      	mv.drawText(M.stou("หมายเหตุ "));
      	mv.setFont(font12);
      	mv.setLocation(labelX[2]+offsetX, y);
      	mv.drawText(M.stou("- เบี้ยประกันชีวิตสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
      	y += 0.65f;
      	mv.setLocation(labelX[2]+offsetX, y);
      	mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ 172"));

      	y += 0.65f;
      	mv.setLocation(labelX[2]+offsetX, y);
      	// The year strings are compared with `M.cmps`; years after "2560" get the exemption
      	// wording, while a null or earlier year gets the deduction wording. Both versions cite the
      	// same notice number.
      	if(taxYear != null && M.cmps(taxYear, "2560") > 0)
      	{
          mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ ผู้เอาประกันภัยต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
      	  y += 0.65f;
          mv.setLocation(labelX[2]+offsetX, y);
          mv.drawText(M.stou("  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")+"315");
        }
      	else{
          mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
      	  y += 0.65f;
          mv.setLocation(labelX[2]+offsetX, y);
          mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")+"315");
      		}
      	// Only branches other than "000" add a branch address line below the notes.
      	if(!branchCode.equals("000")){
            y += 0.65f;
            mv.setLocation(labelX[2]+offsetX, y);
            mv.drawText(PremBranchAddress.getStrBranch(branchCode));
      	}
    }

    // Spells out an amount in Thai words.
    String thaiAmount(String amt){
        // For a negative amount the first character is dropped and the rest is spelled out without
        // a sign; zero returns a fixed phrase at once.
        if (M.ctoi(amt) < 0) {
            amt= amt.substring(1);
        } else if(M.ctoi(amt) == 0) {
        		return M.stou("ศูนย์บาทถ้วน");
        }
    		String n = amt ;
        // After the decimal point is removed, the string is fitted to 12 characters, and its last
        // `nf` characters (`nf` being the decimal digit count) are treated as the fraction.
        int wid =12;
        int nf = M.nfdigit(n);
        String t = M.undot(n),
        out = M.setlen(t, wid);
        // Only a non-zero fraction is spelled out after the integer part, in mode 0 rather than
        // the integer's mode 1; otherwise the integer words get a fixed closing suffix.
        if (nf > 0 && !M.itis(out.substring(wid-nf, wid),'0')) {
        		return M.ntot(out.substring(0,wid-nf), 1) + M.ntot(out.substring(wid-nf, wid), 0);
        } else {
        		return M.ntot(out.substring(0,wid-nf), 1) + M.stou("ถ้วน");
        }
    }
}
