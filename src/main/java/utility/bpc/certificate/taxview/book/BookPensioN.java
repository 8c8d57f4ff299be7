/*
 * Renders a pension-policy premium certificate onto a supplied Mview. The constructor copies its
 * arguments and pulls the policy and insured fields from the PolicyTaxBean. It then resets the
 * view and draws, in order, the address block, the heading sentences, the payment table with
 * totals, company text and signature, and the footnotes, then saves the page. Every print method
 * shares the mutable rowY cursor, either setting it to an absolute value or advancing it, so the
 * call order in the constructor matters. printBody may save and reset pages itself when the table
 * is long, and the footnotes then land on the last page it opened.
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

public class BookPensioN extends Mview {
	Font font = M.getFont();
	/**
	 * The names do not match the sizes: font12 is 13-point, font13 is 14-point, font12B is bold
	 * 12-point and font13B is bold 14-point.
	 */
	Font font12 = font.deriveFont(13f);
	Font font13 = font.deriveFont(14f);
	Font font12B = M.boldFont().deriveFont(12f);
	Font font13B = font13.deriveFont(Font.BOLD);


	/**
	 * offset is folded into every entry of colPos, headPos and tableX when they are built, and
	 * baseX is added again at each draw call.
	 */
	float offset = 0.5f;
	float rowY = 1.8f; // row
	float baseY = 0.0f;
	float baseX = 0.0f;
	float colPos[] = {.5f + offset, 1.5f + offset, 2.2f + offset,
			.65f + offset, 11.2f + offset, 12.5f + offset};
	float headPos[] = {.5f + offset, 1.5f + offset, 11f + offset, 9.5f + offset, 12.0f + offset, 16f + offset,
			5.5f + offset, 7f + offset, 11f + offset, 14f + offset, 17.5f + offset, 18.0f + offset,
			5.5f + offset, 6.5f + offset
	};
	float[] tableX = {1.3f + offset, 2.9f + offset, 4.9f + offset, 7.0f + offset,
	                  10f + offset, 12.6f + offset, 15.1f + offset, 18.4f + offset};
	
	//////////////////////////////////////////////////////////////
	String date   = DateInfo.sysDate();
	String userID = "";
	String branchCode = "000";
	String xSub = "หนังสือรับรองการชำระเบี้ยประกันภัย";
	String taxYear = "2562";
	String employee = "000";
	String position = "000";
	String taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000");
	String bDate = date;
	
	/**
	 * All output goes to this view; the inherited Mview state of this object is never drawn on.
	 */
	Mview mv;
	float gap = 0.6f;
	
	PolicyTaxBean cert;
	ArrayList<PolicyPaymentBean> ppay;
	
	String policyNo, planName, endowmentYear, insuredName, address1, address2;
	
	public BookPensioN(Mview mv, String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay, String xSub, String branchCode, 
			String employee, String position, String userID, float ix, String bDate) {
		System.out.println("================ Report ====================");
		this.mv = mv;
		this.taxYear = taxYear;
		this.xSub = xSub;
		this.branchCode = branchCode;
		this.employee = employee;
		this.position = position;
		this.userID = userID;
		// baseX shifts every x position.
		this.baseX = ix;
		this.bDate = bDate;
		this.cert = cert;
		this.ppay = ppay;
		// This must run before any drawing, because printAddress and printHeader read insuredName,
		// policyNo, planName and endowmentYear.
		unpackFirst();

		mv.reset();
		rowY = 1.8f;
		// Any exception from the drawing sequence is printed and rethrown wrapped in a
		// RuntimeException, so the final savePage is skipped.
		try {
			printAddress();
			printHeader();
			printBody();
			printFoot();			
			mv.savePage();
		} 
		catch (Exception e) {System.out.println(e.getMessage()); throw new RuntimeException(e);}
	}
	void unpackFirst() {
		policyNo = cert.getPolicyNo();
		planName = cert.getPlanName();
		endowmentYear = cert.getEndownmentYear();
		// The abbreviated prename is joined directly to the first name, with two spaces before the
		// last name.
		insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
		address1 = cert.getAddressLine1();
		address2 = cert.getAddressLine2();
	}
	public void printAddress() {
		mv.setFont(font12);		
		rowY = 2.7f + baseY;
		
		// Only branch "000" prints a bracketed code: users "9000002" and "9000003" get "(2222)",
		// every other user gets "(1211)".
		if (branchCode.equals("000")) {
			mv.setLocation(colPos[1]+baseX, rowY);
			if (userID.equals("9000002") || userID.equals("9000003")) mv.drawText("(2222)");	
			else mv.drawText("(1211)");			
		}
		
		rowY = 3.3f + baseY;			
		mv.setLocation(colPos[0]+baseX, rowY);
		mv.drawText(M.stou("เรียน"));

		mv.setLocation(colPos[1]+baseX, rowY);
		mv.drawText(insuredName);
		
		//รหัสเลขที่ผู้เสียภาษีอากร
		mv.setLocation(19.5f+baseX, rowY);
		mv.drawText(TAXFunction.taxpayerNo, 1);

		rowY += 0.6f;
		mv.setLocation(colPos[1]+baseX, rowY);
		mv.drawText(address1);		

		rowY += 0.6f;
		mv.setLocation(colPos[1]+baseX, rowY);
		mv.drawText(address2);
		
	}
	public void printHeader() {
		mv.setFont(font12);

		// The heading starts at an absolute y of 6.0 and ends one row below its last line, which
		// is where printBody draws the column header.
		rowY = 6.0f;
		mv.setLocation(headPos[2]+baseX, rowY);
		mv.drawText(M.stou(DateInfo.formatDate(3, bDate) ));
		
		rowY += 1.0f;
		mv.setFont(font13B);
		mv.setLocation(headPos[3]+baseX, rowY);
		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย") + xSub, 0);
		
		
		rowY += 1.0f;
		mv.setFont(font12);
		mv.setLocation(headPos[1]+baseX, rowY);
		mv.drawText(M.stou("สำนักงานตัวอย่าง ขอรับรองว่า"));
		
		mv.setFont(font12B);
		mv.setLocation(headPos[4]+baseX, rowY);
		mv.drawText(insuredName, 0);
		
		mv.setFont(font12);
		mv.setLocation(headPos[5]+baseX, rowY);
		mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));
		
		
		rowY += 0.65f;
		mv.setLocation(headPos[0]+baseX, rowY);		
		mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));

		mv.setFont(font12B);
		mv.setLocation(headPos[6]+baseX, rowY);
		mv.drawText(policyNo, 0);

		mv.setFont(font12);
		mv.setLocation(headPos[7]+baseX, rowY);
		mv.drawText(M.stou("แบบ"));

		mv.setFont(font12B);
		mv.setLocation(headPos[8]+baseX, rowY);
		mv.drawText(planName, 0);

	    mv.setFont(font12);
	    mv.setLocation(headPos[9]+baseX, rowY);
	    mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));
	    
	    mv.setFont(font12B);
		mv.setLocation(headPos[10]+baseX, rowY);
		mv.drawText(endowmentYear, 0);
		
		mv.setFont(font12);
		mv.setLocation(headPos[11]+baseX, rowY);
		mv.drawText(M.stou("ปี"));

		rowY += 0.65f;
		mv.setLocation(headPos[0]+baseX, rowY);		
		mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
		
		mv.setFont(font12B);
		mv.setLocation(headPos[12]+baseX, rowY);
		mv.drawText(taxYear, 0);
		
		mv.setFont(font12);
		mv.setLocation(headPos[13]+baseX, rowY);
		mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));
		
		rowY += 0.65f;
	}		
	/**
	 * Used once at the table start and again at the top of each continuation page; it advances
	 * rowY by one table row.
	 */
	public void printHeadCol() {
		mv.setFont(font12);
		mv.setLocation(tableX[0]+baseX, rowY);
		mv.drawText(M.stou("ปีที่/งวดที่"), 0);
		mv.setLocation(tableX[1]+baseX, rowY);
		mv.drawText(M.stou("วิธีการชำระ"), 0);		
		mv.setLocation(tableX[2]+baseX, rowY);
		mv.drawText(M.stou("เลขที่ใบเสร็จฯ"), 0);
		
		mv.setLocation(tableX[3]+baseX, rowY);
		mv.drawText(M.stou("วันที่ชำระเงิน"), 0);
		
		mv.setLocation(tableX[4]+baseX, rowY);
		mv.drawText(M.stou("เบี้ยประกันชีวิต"), 1);
		
		mv.setLocation(tableX[5]+baseX, rowY);
		mv.drawText(M.stou("เบี้ยประกันสุขภาพ"), 1);
		
		mv.setLocation(tableX[6]+baseX, rowY);
		mv.drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"), 1);
		
		mv.setLocation(tableX[7]+baseX, rowY);
		mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"), 1);		
				
		rowY += 0.65f;
	}
	public void printBody() {
		mv.setFont(font12);
		printHeadCol();
				
		// These totals are never reset inside the loop, so the sums printed at the end cover every
		// record across all pages.
		String life = "0", health = "0", rider = "0", total = "0";
		// curRecord counts records overall, while rows counts only the records on the current
		// continuation page.
		int rows = 0, size = ppay.size();
		boolean onePage = true;
		int curRecord = 0;
		
		// With an empty ppay the loop never runs, so no totals, company text or signature are
		// drawn; only the address, heading, column header and footnotes appear.
		for (int i = 0; i < ppay.size(); i++) {
			String policyTerm = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(i).getPayPeriod());
			String mode = StatusInfo.modeStatus(ppay.get(i).getMode());
			
			String payDate = DateInfo.formatDate(1, ppay.get(i).getPayDate());
			
			String lifePrem = M.addnum(ppay.get(i).getLifePremium(), ppay.get(i).getExtraLifePrem());
			String hlPrem   = M.addnum(ppay.get(i).getHlPremium(), ppay.get(i).getHlExtraPrem());
			String rdrPrem  = M.addnum(ppay.get(i).getRiderPremium(), ppay.get(i).getExtraRiderPrem());
			String rpPrem   = ppay.get(i).getTotalPremium();
			
			System.out.println("---------------- view Life :" + lifePrem);
			System.out.println("---------------- view Heal :" + hlPrem);
			System.out.println("---------------- view Rider :" + rdrPrem);
			System.out.println("---------------- view RP :" + rpPrem);
			
			mv.setLocation(tableX[0]+baseX, rowY);
			mv.drawText(policyTerm, 0);
			mv.setLocation(tableX[1]+baseX, rowY);	
			mv.drawText(mode, 0);		
			mv.setLocation(tableX[2]+baseX, rowY);
			
			String receiptNo = ppay.get(i).getRpNo();
			// Receipt numbers must be non-empty, and those starting with C or D must have at least
			// 8 characters, or substring throws; those are cut to their first 8 characters.
			if (receiptNo.substring(0, 1).equals("C") || receiptNo.substring(0, 1).equals("D")) {
				receiptNo = receiptNo.substring(0, 8);
			}
			mv.drawText(receiptNo, 0);
			mv.setLocation(tableX[3]+baseX, rowY);	
			mv.drawText(payDate, 0);
			
			mv.setLocation(tableX[4]+baseX, rowY);	
			mv.drawText(M.edits(lifePrem) + ".-", 1);
			mv.setLocation(tableX[5]+baseX, rowY);	
			mv.drawText(M.edits(hlPrem) + ".-", 1);
			mv.setLocation(tableX[6]+baseX, rowY);	
			mv.drawText(M.edits(rdrPrem) + ".-", 1);
			mv.setLocation(tableX[7]+baseX, rowY);	
			mv.drawText(M.edits(rpPrem) + ".-", 1);
						
			life   = M.addnum(life,   lifePrem);
			health = M.addnum(health, hlPrem);
			rider  = M.addnum(rider,  rdrPrem);
			total  = M.addnum(total,  rpPrem);
			
			rowY += 0.65f;
			
			curRecord+=1;
			rows+=1;
			// The first page holds up to 20 records. For example, with 8 records the sums and
			// company text follow on the same page. With 15 records (more than 10), the sums are
			// printed, the page is saved, and the company text goes on a fresh page starting at y
			// 3.1.
			if (onePage) {
				if (curRecord <= 20) { // 20 lines
					if (curRecord == size) {
						if (curRecord > 10) {						
							printSumPremium(life, health, rider, total);
							mv.savePage();
							
							mv.reset();
							mv.setFont(font12);		
							rowY = 3.1f + baseY;
							// regenerate new page 				
							printCompany();
						} else {
							printSumPremium(life, health, rider, total);
							printCompany();
						}
					} else if (curRecord == 20) {
						mv.savePage();
						
						mv.reset();
						mv.setFont(font12);		
						rowY = 3.1f + baseY;
						onePage = false; // set to multi pages
						rows = 0;
						// regenerate head col
						printHeadCol();
					}
				}
			} else { // rows counted per continuation page
				// Continuation pages hold up to 30 records each, with the threshold for pushing
				// the company text to a new page at 20. For example, with 45 records, 25 land on
				// page two; at the 45th, rows is 25 (more than 20), so the sums close page two and
				// the company text starts page three.
				if (rows <= 30) { // 30 lines
					if (curRecord == size) {
						if (rows > 20) {						
							printSumPremium(life, health, rider, total);
							mv.savePage();
							
							mv.reset();
							mv.setFont(font12);		
							rowY = 3.1f + baseY;
							// regenerate new page 				
							printCompany();
						} else {
							printSumPremium(life, health, rider, total);
							printCompany();
						}
					} else if (rows == 30) {
						mv.savePage();
						
						mv.reset();
						mv.setFont(font12);		
						rowY = 3.1f + baseY;
						onePage = false; // set to multi pages
						rows = 0;
						// regenerate head col
						printHeadCol();
					}
				}
			}
		}
	}
	/**
	 * Prints the totals row across the four amount columns, then two bold lines that repeat the
	 * life and health totals with their spelled-out form from thaiAmount. In all it advances rowY
	 * by 2.3.
	 */
	void printSumPremium(String life, String health, String rider, String total) {
		mv.setFont(font12);
		mv.setLocation(headPos[0]+baseX, rowY);
		mv.drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
		mv.setLocation(tableX[4]+baseX, rowY);
		mv.drawText(M.edits(life) + ".-", 1);
		mv.setLocation(tableX[5]+baseX, rowY);
		mv.drawText(M.edits(health) + ".-", 1);
		mv.setLocation(tableX[6]+baseX, rowY);
		mv.drawText(M.edits(rider) + ".-", 1);
		
		mv.setLocation(tableX[7]+baseX, rowY);
		mv.drawText(M.edits(total) + ".-", 1);
		rowY += 1.0f;
		
		mv.setFont(font12B);
		mv.setLocation(headPos[1]+baseX, rowY);
		mv.drawText(M.stou("รวมเบี้ยประกันชีวิตสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(life) + M.stou(".- บาท") + " (" + thaiAmount(life) + ")");
		
		rowY += 0.65f;
		mv.setLocation(headPos[1]+baseX, rowY);
		mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(health) + M.stou(".- บาท") + " (" + thaiAmount(health) + ")");
		
		rowY += 0.65f;
	}
	/**
	 * Only called after printSumPremium, either right below the sums or at the top of a fresh
	 * page; it ends by drawing the signature.
	 */
	void printCompany() {
		mv.setFont(font12);
		mv.setLocation(headPos[0]+baseX, rowY);
		mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
		
		rowY += 0.65f;
		
		mv.setLocation(headPos[0]+baseX, rowY);
		mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
		
		rowY += 1.0f;
		printSign();		
	}
	void printSign() {
		// Any failure here is only logged, so the certificate is still produced, without the
		// signature. The final rowY step is skipped if an exception is thrown.
		try {
			if (branchCode.equals("000")) {
				// The returned array must have at least 8 entries: indexes 5, 6 and 7 form the
				// bracketed name, and indexes 2 and 4 form the line below it.
				String[] ss = EmployeeInfo.searchEmployeeInfo("9000001", PublicRte.isRemote());
			
				mv.setLocation(colPos[4]+baseX, rowY);
				mv.drawImage("/c/service/picture/signature/9000001.jpg", 3f, 1f);
				rowY += 0.95f;
				
				mv.setLocation(colPos[5]+baseX, rowY);
				mv.drawText("(" + ss[5] + ss[6] + "  " + ss[7] + ")", 0);
				
				rowY += 0.65f;
				mv.setLocation(colPos[5]+baseX, rowY);			
				mv.drawText(ss[2] + " " + ss[4], 0);
			} else {
				// Other branches delegate the signature block to PremSignature at x 12 and the
				// current rowY.
				PremSignature.pimNewLot(mv, branchCode, employee, position, 12f, rowY);
			}
			
			rowY += 1.0f;			
		} catch (Exception e) {System.out.println("error sign : " + e.getMessage());}
	}
	public void printFoot() throws Exception {
		mv.setFont(font12B);
		// The footnotes start at an absolute y of 25.7 (23.5 plus 2.2), whatever the table length,
		// on whichever page is current.
		rowY = 23.5f;
		
		rowY += 2.20f;
		mv.setLocation(colPos[0]+baseX, rowY);
		mv.drawText(M.stou("หมายเหตุ "));
		mv.setFont(font12);
		mv.setLocation(colPos[2]+baseX, rowY);
		mv.drawText(M.stou("- เบี้ยประกันภัยสำหรับการประกันชีวิตแบบบำนาญนี้ได้รับยกเว้นภาษีเงินได้ ตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับ"));
		
		rowY += 0.65f;
		mv.setLocation(colPos[2]+baseX, rowY);
		mv.drawText(M.stou("  ภาษีเงินได้ ฉบับที่ 194"));
		
		rowY += 0.65f;		
		mv.setLocation(colPos[2]+baseX, rowY);
		// M.cmps against "2560" picks one of two wordings for the health-premium note. Both
		// wordings span two lines and end with the number 315.
		if (M.cmps(taxYear, "2560") > 0) {
			mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ ผู้เอาประกันภัยต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
			
			rowY += 0.65f;		
			mv.setLocation(colPos[2]+baseX, rowY);
			mv.drawText(M.stou("  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
		} else {
			mv.drawText(M.stou("- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));		
			rowY += 0.65f;		
			mv.setLocation(colPos[2]+baseX, rowY);
			mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
		}		
		
		// Only non-"000" branches get an extra line with the branch text from PremBranchAddress.
		if (!branchCode.equals("000")) {
			rowY += 0.65f;			
			mv.setLocation(colPos[2]+baseX, rowY);
			mv.drawText(PremBranchAddress.getStrBranch(branchCode));
		}
	}
	/**
	 * If M.ctoi gives a negative value, the first character is dropped before conversion. If it
	 * gives zero, a fixed phrase is returned at once.
	 */
	String thaiAmount(String amt) {
		if (M.ctoi(amt) < 0) amt = amt.substring(1);
		else if (M.ctoi(amt) == 0) return(M.stou("ศูนย์บาทถ้วน"));
		
		String money = amt;
		int moneyDigit = 12;
		int nfdigit = M.nfdigit(money);
		// moneyString is split at 12 minus nfdigit. For example, with nfdigit 2, the first 10
		// characters go to M.ntot with flag 1. The last 2 go to M.ntot with flag 0 unless they are
		// all '0', in which case a fixed suffix is appended instead.
		String moneyString = M.setlen(M.undot(money),moneyDigit);
		if (nfdigit > 0 && !M.itis(moneyString.substring(moneyDigit-nfdigit,moneyDigit),'0'))
			return M.ntot(moneyString.substring(0,moneyDigit-nfdigit),1) + M.ntot(moneyString.substring(moneyDigit-nfdigit,moneyDigit),0);
		else return M.ntot(moneyString.substring(0,moneyDigit-nfdigit),1) + M.stou("ถ้วน");
	}
}
