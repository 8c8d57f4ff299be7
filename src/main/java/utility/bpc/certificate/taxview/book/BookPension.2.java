/*
 * Draws a pension premium payment certificate onto the Mview passed in, spilling onto further
 * pages when the payment list is long. The constructor copies its arguments into fields and reads
 * the insured and policy details from the PolicyTaxBean. It then draws the address block, the
 * header text, the payment table with totals and signature, and the footnotes, and saves the last
 * page. All drawing goes to mv, not to this view. Every print method places text through the
 * shared y cursor plus xOffset, so they must run in the constructor's order. printFoot writes at a
 * fixed height on whichever page printBody left current.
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

public class BookPension extends Mview {

	/**
	 * Despite the names, font12 is 13 pt and font13 is 14 pt; font12B starts as a 12 pt bold font
	 * and is rebuilt at 13 pt when flag is set.
	 */
	Font font = M.getFont(), font12 = font.deriveFont(13f), font13 = font.deriveFont(14f),
			font13B = font13.deriveFont(Font.BOLD), font12B = M.boldFont().deriveFont(12f);

	/**
	 * y is the vertical cursor shared by all print methods; each one either sets it to an absolute
	 * position or advances it after drawing. yOffset stays 0 in this class, while xOffset is added
	 * to every x coordinate.
	 */
	float offset = 0.5f, y = 1.8f, yOffset = 0, xOffset = 0;
	/**
	 * Column positions are in the same units as y, each pushed right by offset (0.5).
	 */
	float[] labelX = { 0.5f + offset, 1.5f + offset, 2.2f + offset, 0.65f + offset, 11.2f + offset, 12.5f + offset };
	float[] headerX = { 0.5f + offset, 1.5f + offset, 11.0f + offset, 9.5f + offset, 12.0f + offset, 16.0f + offset,
			5.5f + offset, 7.0f + offset, 11.0f + offset, 14.0f + offset, 17.5f + offset, 18.0f + offset,
			5.5f + offset, 6.5f + offset };
	float[] tableX = { 1.3f + offset, 2.9f + offset, 4.9f + offset, 7.0f + offset, 10.0f + offset, 12.6f + offset,
			15.1f + offset, 18.4f + offset };
	String date = DateInfo.sysDate();
	boolean flag = false;
	String userID = "", branchCode = "000", xSub = "", taxYear, policyNo, planName, endowmentYear, insuredName,
			address1, address2, employee, position, taxNo;
	String bDate;
	Mview mv;
	/**
	 * ent is the line step used only in the address block; the other blocks advance rows by 0.65
	 * or 1.0.
	 */
	float ent = 0.6f;
	PolicyTaxBean cert;
	ArrayList<PolicyPaymentBean> ppay;

	public BookPension(Mview mv, String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay, String xSub,
			String branchCode, String xEmp, String xPos, String userID, float xOffset, String xdate) {
		// Delegates with flag false, so no page image is drawn and font12B stays at 12 pt.
		this(mv, taxYear, cert, ppay, xSub, branchCode, xEmp, xPos, userID, xOffset, xdate, false);
	}

	public BookPension(Mview mv, String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay, String xSub,
			String branchCode, String xEmp, String xPos, String userID, float xOffset, String xdate, boolean flag) {
		// Of the values set in this block only taxNo survives; xSub, taxYear, employee, position
		// and bDate are overwritten from the parameters below.
		this.xSub = "หนังสือรับรองการชำระเบี้ยประกันภัย";
		this.taxYear = "2562";
		employee = "000";
		position = "000";
		taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
		bDate = date;

		System.out.println("================ Report ====================");

		this.mv = mv;
		this.taxYear = taxYear;
		this.xSub = xSub;
		this.branchCode = branchCode;
		this.employee = xEmp;
		this.position = xPos;
		this.userID = userID;
		this.xOffset = xOffset;
		this.bDate = xdate;
		this.cert = cert;
		this.ppay = ppay;

		this.flag = flag;
		// Must run before drawing, because printAddress and printHeader read the name, address and
		// policy fields it fills.
		unpackFirst();
		mv.reset();
		y = 1.8f;
		try {
			// With flag set, the image is placed at the page origin before any text is drawn.
			if (flag) {
				mv.setLocation(0f, 0f);
				mv.drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f, 29.65f);
				font12B = font12B.deriveFont(13f);
			}
			mv.setFont(font12B);
			printAddress();
			printHeader();
			printBody();
			printFoot();
			mv.savePage();

		} catch (Exception ee) {
			System.out.println(ee.getMessage());
			throw new RuntimeException(ee);
		}
	}

	/**
	 * Reads only the cert bean; the payment list is read later, row by row, in printBody.
	 */
	void unpackFirst() {
		policyNo = cert.getPolicyNo();
		planName = cert.getPlanName();
		endowmentYear = cert.getEndownmentYear();
		// The name keeps two spaces between first and last names and is reused in both the address
		// and the header blocks.
		insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
		address1 = cert.getAddressLine1();
		address2 = cert.getAddressLine2();
	}

	public void printAddress() {
		if (flag) {
			mv.setLocation(0f, 0f);
			mv.drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f, 29.65f);
		}
		mv.setFont(font12);
		y = 2.7f + yOffset;
		// The bracketed code is drawn only for branch "000"; the two listed user IDs get the
		// alternative code.
		if (branchCode.equals("000")) {
			mv.setLocation(labelX[1] + xOffset, y);
			if (userID.equals("9004434") || userID.equals("9002932")) {
				mv.drawText("(2222)");
			} else {
				mv.drawText("(1211)");
			}
		}
		y = 3.3f + yOffset;
		mv.setLocation(labelX[0] + xOffset, y);
		mv.drawText(M.stou("เรียน"));
		mv.setLocation(labelX[1] + xOffset, y);
		mv.drawText(insuredName);
		mv.setLocation(19.5f + xOffset, y);
		mv.drawText(TAXFunction.taxpayerNo, 1);

		y += ent;
		mv.setLocation(labelX[1] + xOffset, y);
		mv.drawText(address1);
		y += ent;
		mv.setLocation(labelX[1] + xOffset, y);
		mv.drawText(address2);
	}

	public void printHeader() {
		mv.setFont(font12);
		// Absolute position, so the header always starts at 6.0 on the first page. After its steps
		// y ends at 9.95 (6.0 + 1.0 + 1.0 + 3 × 0.65), which is where printBody draws the column
		// headings.
		y = 6.0f;
		mv.setLocation(headerX[2] + xOffset, y);
		mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));

		y += 1.0f;
		mv.setFont(font13B);
		mv.setLocation(headerX[3] + xOffset, y);
		// xSub is appended directly after the fixed title, with no separator.
		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย") + xSub, 0);
		y += 1.0f;
		mv.setFont(font12);
		mv.setLocation(headerX[1] + xOffset, y);
		mv.drawText(M.stou("บริษัท ไทยประกันชีวิต จำกัด (มหาชน) ขอรับรองว่า"));
		mv.setFont(font12B);
		mv.setLocation(headerX[4] + xOffset, y);
		mv.drawText(insuredName, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[5] + xOffset, y);
		mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));

		y += 0.65f;
		mv.setLocation(headerX[0] + xOffset, y);
		mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
		mv.setFont(font12B);
		mv.setLocation(headerX[6] + xOffset, y);
		mv.drawText(policyNo, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[7] + xOffset, y);
		mv.drawText(M.stou("แบบ"));
		mv.setFont(font12B);
		mv.setLocation(headerX[8] + xOffset, y);
		mv.drawText(planName, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[9] + xOffset, y);
		mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));
		mv.setFont(font12B);
		mv.setLocation(headerX[10] + xOffset, y);
		mv.drawText(endowmentYear, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[11] + xOffset, y);
		mv.drawText(M.stou("ปี"));

		y += 0.65f;
		mv.setLocation(headerX[0] + xOffset, y);
		mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
		mv.setFont(font12B);
		mv.setLocation(headerX[12] + xOffset, y);
		mv.drawText(taxYear, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[13] + xOffset, y);
		mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));
		y += 0.65f;
	}

	/**
	 * Used for the first page and for each continuation page. The second drawText argument is 0
	 * for the text columns and 1 for the four premium columns, matching the data rows.
	 */
	public void printHeadCol() {
		mv.setFont(font12);
		mv.setLocation(tableX[0] + xOffset, y);
		mv.drawText(M.stou("ปีที่/งวดที่"), 0);
		mv.setLocation(tableX[1] + xOffset, y);
		mv.drawText(M.stou("วิธีการชำระ"), 0);
		mv.setLocation(tableX[2] + xOffset, y);
		mv.drawText(M.stou("เลขที่ใบเสร็จฯ"), 0);
		mv.setLocation(tableX[3] + xOffset, y);
		mv.drawText(M.stou("วันที่ชำระเงิน"), 0);
		mv.setLocation(tableX[4] + xOffset, y);
		mv.drawText(M.stou("เบี้ยประกันชีวิต"), 1);
		mv.setLocation(tableX[5] + xOffset, y);
		mv.drawText(M.stou("เบี้ยประกันสุขภาพ"), 1);
		mv.setLocation(tableX[6] + xOffset, y);
		mv.drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"), 1);
		mv.setLocation(tableX[7] + xOffset, y);
		mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"), 1);
		y += 0.65f;
	}

	public void printBody() {
		mv.setFont(font12);
		printHeadCol();
		// Running totals stay as strings; each row's value is passed with the total to M.addnum,
		// and the result replaces the total.
		String sumLife = "0", sumHl = "0", sumRider = "0", sumTotal = "0";
		// count numbers rows across all pages, while rowsOnPage counts only the current page.
		// firstPage drops to 0 after the first break and is never set back.
		int count = 0, size = ppay.size(), firstPage = 1, rowsOnPage = 0;
		for (int i = 0; i < ppay.size(); i++) {
			String xPayPeriod = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(i).getPayPeriod());
			String xMode = StatusInfo.modeStatus(ppay.get(i).getMode());
			String xPayDate = DateInfo.formatDate(1, ppay.get(i).getPayDate());
			// Each premium column joins the base and extra amounts for that cover, but the total
			// column takes getTotalPremium as given rather than adding the three columns.
			String xLife = M.addnum(ppay.get(i).getLifePremium(), ppay.get(i).getExtraLifePrem());
			String xHl = M.addnum(ppay.get(i).getHlPremium(), ppay.get(i).getHlExtraPrem());
			String xRider = M.addnum(ppay.get(i).getRiderPremium(), ppay.get(i).getExtraRiderPrem());
			String xRP = ppay.get(i).getTotalPremium();
			System.out.println("---------------- view Life :" + xLife);
			System.out.println("---------------- view Heal :" + xHl);
			System.out.println("---------------- view Rider :" + xRider);
			System.out.println("---------------- view RP :" + xRP);

			// print data
			mv.setLocation(tableX[0] + xOffset, y);
			mv.drawText(xPayPeriod, 0);
			mv.setLocation(tableX[1] + xOffset, y);
			mv.drawText(xMode, 0);
			mv.setLocation(tableX[2] + xOffset, y);
			String rpNo = ppay.get(i).getRpNo();
			// Receipt numbers starting with C or D are cut to their first 8 characters. rpNo must
			// be non-empty, and such numbers at least 8 long, or substring throws.
			if (rpNo.substring(0, 1).equals("C") || rpNo.substring(0, 1).equals("D")) {
				rpNo = rpNo.substring(0, 8);
			}
			mv.drawText(rpNo, 0);
			mv.setLocation(tableX[3] + xOffset, y);
			mv.drawText(xPayDate, 0);
			mv.setLocation(tableX[4] + xOffset, y);
			mv.drawText(M.edits(xLife) + ".-", 1);
			mv.setLocation(tableX[5] + xOffset, y);
			mv.drawText(M.edits(xHl) + ".-", 1);
			mv.setLocation(tableX[6] + xOffset, y);
			mv.drawText(M.edits(xRider) + ".-", 1);
			mv.setLocation(tableX[7] + xOffset, y);
			mv.drawText(M.edits(xRP) + ".-", 1);
			sumLife = M.addnum(sumLife, xLife);
			sumHl = M.addnum(sumHl, xHl);
			sumRider = M.addnum(sumRider, xRider);
			sumTotal = M.addnum(sumTotal, xRP);
			y += 0.65f;
			count++;
			rowsOnPage++;
			// The first page holds up to 20 rows. If the last row is row 10 or earlier, the totals
			// and signature fit below it. If it falls in rows 11 to 20, the totals stay on the
			// page but the statement and signature move to a new page. Example: 15 payments print
			// totals after row 15, then break the page. Reaching row 20 with rows still left
			// starts a new page with fresh column headings.
			if (firstPage != 0) {
				if (count <= 20) {
					if (count == size) {
						if (count <= 10) {
							printSumPremium(sumLife, sumHl, sumRider, sumTotal);
							printCompany();
						} else {
							this.printSumPremium(sumLife, sumHl, sumRider, sumTotal);
							mv.savePage();
							mv.reset();
							mv.setFont(font12);
							y = 3.1f + yOffset;
							printCompany();
						}
					} else if (count == 20) {
						mv.savePage();
						mv.reset();
						mv.setFont(font12);
						y = 3.1f + yOffset;
						firstPage = 0;
						rowsOnPage = 0;
						printHeadCol();
					}
				}
			} else { // following pages
				// Continuation pages hold up to 30 rows, with the same split at 20. Example: 25
				// payments put rows 21 to 25 on page two (rowsOnPage 5), so the totals and
				// signature follow them there.
				if (rowsOnPage <= 30) {
					if (count == size) {
						if (rowsOnPage <= 20) {
							printSumPremium(sumLife, sumHl, sumRider, sumTotal);
							printCompany();
						} else {
							printSumPremium(sumLife, sumHl, sumRider, sumTotal);
							mv.savePage();
							mv.reset();
							mv.setFont(font12);
							y = 3.1f + yOffset;
							printCompany();
						}
					} else if (rowsOnPage == 30) {
						mv.savePage();
						mv.reset();
						mv.setFont(font12);
						y = 3.1f + yOffset;
						firstPage = 0;
						rowsOnPage = 0;
						printHeadCol();
					}
				}
			}

		}

	}

	/**
	 * Draws the totals row under the four premium columns, then two bold lines repeating the life
	 * and health totals with their amounts in words; rider and grand totals are not spelled out.
	 * Advances y by 2.3 in all.
	 */
	void printSumPremium(String sumLife, String sumHl, String sumRider, String sumTotal) {
		mv.setFont(font12);
		mv.setLocation(headerX[0] + xOffset, y);
		mv.drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
		mv.setLocation(tableX[4] + xOffset, y);
		mv.drawText(M.edits(sumLife) + ".-", 1);
		mv.setLocation(tableX[5] + xOffset, y);
		mv.drawText(M.edits(sumHl) + ".-", 1);
		mv.setLocation(tableX[6] + xOffset, y);
		mv.drawText(M.edits(sumRider) + ".-", 1);
		mv.setLocation(tableX[7] + xOffset, y);
		mv.drawText(M.edits(sumTotal) + ".-", 1);
		y += 1.0f;

		mv.setFont(font12B);
		mv.setLocation(headerX[1] + xOffset, y);
		mv.drawText(M.stou("รวมเบี้ยประกันชีวิตสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(sumLife)
				+ M.stou(".- บาท") + " (" + thaiAmount(sumLife) + ")");
		y += 0.65f;
		mv.setLocation(headerX[1] + xOffset, y);
		mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(sumHl)
				+ M.stou(".- บาท") + " (" + thaiAmount(sumHl) + ")");
		y += 0.65f;
	}

	/**
	 * Leaves 1.0 of space after the two statement lines; the signature continues from that y.
	 */
	void printCompany() {
		mv.setFont(font12);
		mv.setLocation(headerX[0] + xOffset, y);
		mv.drawText(M.stou(
				"บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
		y += 0.65f;
		mv.setLocation(headerX[0] + xOffset, y);
		mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
		y += 1.0f;

		printSign();
	}

	/**
	 * Head office (branch 000) draws a fixed employee's signature image, then the name from
	 * indices 5 to 7 and the title from indices 2 and 4 of the lookup result. Other branches pass
	 * the caller's employee and position to PremSignature. Any exception is printed and swallowed,
	 * so the page is still saved without a signature, and y skips its final 1.0 step.
	 */
	void printSign() {
		try {
			if (branchCode.equals("000")) {
				String[] ss = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
				mv.setLocation(labelX[4] + xOffset, y);
				mv.drawImage("/c/service/picture/signature/9000664.jpg", 3f, 1f);
				y += 0.95f;
				mv.setLocation(labelX[5] + xOffset, y);
				mv.drawText("(" + ss[5] + ss[6] + "  " + ss[7] + ")", 0);
				y += 0.65f;
				mv.setLocation(labelX[5] + xOffset, y);
				mv.drawText(ss[2] + " " + ss[4], 0);
			} else {
				PremSignature.pimNewLot(mv, branchCode, employee, position, 12f, y);
			}
			y += 1f;
		} catch (Exception e) {
			System.out.println("error sign : " + e.getMessage());
		}
	}

	public void printFoot() throws Exception {
		mv.setFont(font12B);
		// Footnotes go at the fixed height 25.7 on whatever page is current, whatever row the
		// table ended on.
		y = 23.5f;
		y += 2.2f;
		mv.setLocation(labelX[0] + xOffset, y);
		mv.drawText(M.stou("หมายเหตุ "));
		mv.setFont(font12);
		mv.setLocation(labelX[2] + xOffset, y);
		mv.drawText(M.stou(
				"- เบี้ยประกันภัยสำหรับการประกันชีวิตแบบบำนาญนี้ได้รับยกเว้นภาษีเงินได้ ตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับ"));
		y += 0.65f;
		mv.setLocation(labelX[2] + xOffset, y);
		mv.drawText(M.stou("  ภาษีเงินได้ ฉบับที่ 194"));
		y += 0.65f;
		mv.setLocation(labelX[2] + xOffset, y);
		// When M.cmps ranks taxYear above "2560", the health-premium note says the insured must
		// have told the company they will claim the exemption. Earlier years get the deduction
		// wording instead. Both versions cite the same notice number.
		if (M.cmps(taxYear, "2560") > 0) {
			mv.drawText(M.stou(
					"- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ ผู้เอาประกันภัยต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
			y += 0.65f;
			mv.setLocation(labelX[2] + xOffset, y);
			mv.drawText(
					M.stou("  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")
							+ "315");
		} else {
			mv.drawText(M.stou(
					"- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
			y += 0.65f;
			mv.setLocation(labelX[2] + xOffset, y);
			mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
		}
		// Only certificates from branches other than head office end with the issuing branch's
		// address line.
		if (!branchCode.equals("000")) {
			y += 0.65f;
			mv.setLocation(labelX[2] + xOffset, y);
			mv.drawText(PremBranchAddress.getStrBranch(branchCode));
		}
	}

	/**
	 * Spells an amount string in Thai words for the totals lines. A value that M.ctoi reads as
	 * negative loses its first character, so the words carry no sign; zero returns a fixed phrase.
	 */
	String thaiAmount(String amount) {
		if (M.ctoi(amount) < 0) {
			amount = amount.substring(1);
		} else if (M.ctoi(amount) == 0) {
			return M.stou("ศูนย์บาทถ้วน");
		}
		String text = amount;
		// The digits, with the decimal point removed, are fitted to 12 characters and split at 12
		// − nfdigit. With two decimals, characters 0 to 9 are the integer part and 10 to 11 the
		// fraction.
		int wid = 12;
		int nfdigit = M.nfdigit(text);
		text = M.undot(text);
		text = M.setlen(text, wid);
		// When there are decimal places and the fraction fails the M.itis test against '0', both
		// parts are spelled with ntot, using mode 1 for the integer part and 0 for the fraction.
		// Otherwise the integer part is followed by the fixed suffix word.
		if (nfdigit > 0 && !M.itis(text.substring(wid - nfdigit, wid), '0')) {
			return M.ntot(text.substring(0, wid - nfdigit), 1) + M.ntot(text.substring(wid - nfdigit, wid), 0);
		}
		return M.ntot(text.substring(0, wid - nfdigit), 1) + M.stou("ถ้วน");
	}
}
