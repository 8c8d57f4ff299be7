/*
 * Lays out one premium payment certificate for a policy on a caller-supplied Mview, drawing every
 * element at fixed coordinates. The constructor copies its arguments into fields and unpacks the
 * policy bean; it then draws the address block, header, payment table and footnotes in that order
 * and saves the final page. All drawing methods share the mutable posY cursor: each sets or
 * advances it, and the next method continues from where the previous one left it. printBody may
 * save and reset pages itself, so the page saved in the constructor is always the last one.
 */
package utility.bpc.certificate.taxview.book;

import billingcollection.certification.views.PremBranchAddress;
import billingcollection.certification.views.PremSignature;

import java.awt.Font;
import java.io.FileOutputStream;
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
 * Draws one premium payment certificate onto the shared Mview, saving one page, or more when the
 * payment list has more than 10 rows.
 */
public class BookAf51 extends Mview {
	Font font = M.getFont();
	/**
	 * font12 is derived at 13pt and font13 at 14pt, so go by the sizes passed here rather than by
	 * the names.
	 */
	Font font12 = font.deriveFont(13F);
	Font font13 = font.deriveFont(14F);
	Font font13B = font13.deriveFont(Font.BOLD);
	Font font12B = M.boldFont().deriveFont(12F);
	float scale = 0.5F;
	float posY = 1.8f;
	float offsetY = 0;
	float offsetX = 0;
	/**
	 * Every x position is shifted right by scale (0.5), and offsetX is added again at each drawing
	 * call. For example, labelX[0] is 1.0, and with offsetX 0.3 the text lands at 1.3.
	 */
	float[] labelX = { 0.5f + scale, 1.5f + scale, 2.2f + scale, 0.65f + scale, 11.2f + scale, 12.5f + scale };
	float[] headX = { 0.5f + scale, 1.5f + scale, 11.0f + scale, 9.5f + scale, 12.0f + scale, 16.0f + scale,
			5.5f + scale, 7.0f + scale, 11.0f + scale, 14.0f + scale, 17.5f + scale, 18.0f + scale, 5.5f + scale,
			6.5f + scale };
	float[] colX = { 1.3f + scale, 2.9f + scale, 4.9f + scale, 7.0f + scale, 10.0f + scale, 12.6f + scale,
			15.1f + scale, 18.4f + scale };
	String date = DateInfo.sysDate();
	String userID = "";
	String branchCode = "000";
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
	String taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
	String bDate = date;
	boolean flag = false;

	/**
	 * This is the shared output surface, and pages are saved on it; fileOut is never assigned or
	 * used in this class.
	 */
	Mview mv;
	float lineSpacing = 0.6F;
	FileOutputStream fileOut;

	PolicyTaxBean cert;
	ArrayList<PolicyPaymentBean> ppay;

	/**
	 * The whole document is drawn from this constructor. Drawing errors are printed and passed on to
	 * the caller.
	 */
	public BookAf51(Mview mv, String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay, String xSub,
			String branchCode, String employee, String position, String userID, float offsetX, String bDate,
			boolean flag) throws Exception {
		System.out.println("================ Report ====================");
		this.mv = mv;

		this.taxYear = taxYear;
		this.xSub = xSub;
		this.branchCode = branchCode;
		this.employee = employee;
		this.position = position;
		this.userID = userID;
		this.offsetX = offsetX;
		this.bDate = bDate;
		this.cert = cert;
		this.ppay = ppay;
		this.flag = flag;

		// This must run before any drawing, because printAddress and printHeader read policyNo,
		// insuredName and the other fields it fills.
		unpackFirst();

		mv.reset();

		// offsetY is only read in this class, so posY starts at 1.8.
		posY = 1.8f + offsetY;

		try {
			// With flag set, an image is drawn at the page origin and font12B is enlarged to 13pt.
			if (flag) {
				mv.setLocation(0f, 0f);
				mv.drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f, 29.65f);
				font12B = font12B.deriveFont(13F);

			}

			mv.setFont(font12B);

			printAddress();
			printHeader();
			printBody();
			printFoot();

			// This saves the page holding the footnotes. Any earlier pages were already saved
			// inside printBody.
			mv.savePage();

		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			throw ex;
		}
	}

	public void printFoot() throws Exception {
		mv.setFont(font12B);

		// The footer always starts at 25.7 (23.5 + 2.2), however many rows the body drew, so it
		// relies on the body ending above that point on the current page.
		posY = 23.5f + offsetY;

		posY += 2.2f;

		mv.setLocation(labelX[0] + offsetX, posY);
		mv.drawText(M.stou("หมายเหตุ "));

		mv.setFont(font12);

		mv.setLocation(labelX[2] + offsetX, posY);
		mv.drawText(M.stou(
				"- เบี้ยประกันชีวิตสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
		posY += 0.65f;
		mv.setLocation(labelX[2] + offsetX, posY);
		mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ 172"));
		posY += 0.65f;

		mv.setLocation(labelX[2] + offsetX, posY);
		// M.cmps against "2560" picks between the two health-premium footnotes. When taxYear is
		// above "2560", the two-line version is drawn; otherwise the other wording is drawn, with
		// "315" appended outside the stou conversion.
		if (M.cmps(taxYear, "2560") > 0) {
			mv.drawText(M.stou(
					"- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ ผู้เอาประกันภัยต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));
			posY += 0.65f;
			mv.setLocation(labelX[2] + offsetX, posY);
			mv.drawText(M.stou(
					"  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ 315"));
		} else {
			mv.drawText(M.stou(
					"- เบี้ยประกันสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
			posY += 0.65f;
			mv.setLocation(labelX[2] + offsetX, posY);
			mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ") + "315");
		}

		// The branch address line is added only for branches other than "000", which matches the
		// head-office test used in printAddress and printSign.
		if (!branchCode.equals("000")) {
			posY += 0.65f;
			mv.setLocation(labelX[2] + offsetX, posY);
			mv.drawText(PremBranchAddress.getStrBranch(branchCode));
		}
	}

	public void printBody() {
		mv.setFont(font12);

		// The column titles are drawn at posY as printHeader left it, which is 9.95 on the first
		// page, so the first row lands at 10.6.
		printHeadCol();

		String lifeTotal = "0";
		String healthTotal = "0";
		String riderTotal = "0";
		String premiumTotal = "0";

		// len counts every row drawn, LineNo counts the rows on the current page, and flagI drops
		// to 0 after the first page break. An empty ppay list skips the loop, so no totals,
		// company text or signature are drawn.
		int len = 0;
		int size = ppay.size();
		int flagI = 1;
		int LineNo = 0;

		for (int i = 0; i < ppay.size(); i++) {
			// Each row shows the period, mode, receipt number and date as text, followed by four
			// premium amounts. Each of the first three amounts combines the base and extra premium
			// through M.addnum, and each amount is also accumulated into its running total.
			String c1Buffer = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(i).getPayPeriod());
			String c2Buffer = StatusInfo.modeStatus(ppay.get(i).getMode());
			String c3Buffer = DateInfo.formatDate(1, ppay.get(i).getPayDate());
			String c4Buffer = M.addnum(ppay.get(i).getLifePremium(), ppay.get(i).getExtraLifePrem());
			String c5Buffer = M.addnum(ppay.get(i).getHlPremium(), ppay.get(i).getHlExtraPrem());
			String c6Buffer = M.addnum(ppay.get(i).getRiderPremium(), ppay.get(i).getExtraRiderPrem());
			String c7Buffer = ppay.get(i).getTotalPremium();

			System.out.println("---------------- view Life :" + c4Buffer);
			System.out.println("---------------- view Heal :" + c5Buffer);
			System.out.println("---------------- view Rider :" + c6Buffer);
			System.out.println("---------------- view RP :" + c7Buffer);

			mv.setLocation(colX[0] + offsetX, posY);
			mv.drawText(c1Buffer, 0);
			mv.setLocation(colX[1] + offsetX, posY);
			mv.drawText(c2Buffer, 0);
			mv.setLocation(colX[2] + offsetX, posY);

			String rp = ppay.get(i).getRpNo();

			// Receipt numbers starting with C or D are cut to their first 8 characters. rp must
			// therefore be non-empty, and at least 8 characters long when it starts with C or D,
			// or substring throws.
			if ((rp.substring(0, 1).equals("C") || rp.substring(0, 1).equals("D"))) {
				rp = rp.substring(0, 8);
			}
			mv.drawText(rp, 0);
			mv.setLocation(colX[3] + offsetX, posY);
			mv.drawText(c3Buffer, 0);
			mv.setLocation(colX[4] + offsetX, posY);
			mv.drawText(M.edits(c4Buffer) + ".-", 1);
			mv.setLocation(colX[5] + offsetX, posY);
			mv.drawText(M.edits(c5Buffer) + ".-", 1);
			mv.setLocation(colX[6] + offsetX, posY);
			mv.drawText(M.edits(c6Buffer) + ".-", 1);
			mv.setLocation(colX[7] + offsetX, posY);
			mv.drawText(M.edits(c7Buffer) + ".-", 1);
			lifeTotal = M.addnum(lifeTotal, c4Buffer);
			healthTotal = M.addnum(healthTotal, c5Buffer);
			riderTotal = M.addnum(riderTotal, c6Buffer);
			premiumTotal = M.addnum(premiumTotal, c7Buffer);

			posY += 0.65f;
			len++;
			LineNo++;

			// Paging is checked on every row, with a break after 20 rows on a page. The size check
			// comes first, so exactly 20 rows on a page still close with totals rather than a page break.
			if (flagI == 0 || len <= 20) {
				// The last row decides where the totals go. With 5 rows, LineNo is 5, so the
				// totals, company text and signature follow on the same page. With 15 rows, the
				// totals stay on page one, and the company text and signature move to a new page
				// starting at 3.1.
				if (len == size) {
					// With up to 10 rows on the page, the totals, company text and signature all fit
					// on that page.
					if (LineNo <= 10) {
						printSumPremium(lifeTotal, healthTotal, riderTotal, premiumTotal);
						printCompany();
					} else {
						printSumPremium(lifeTotal, healthTotal, riderTotal, premiumTotal);
						mv.savePage();
						mv.reset();
						mv.setFont(font12);
						posY = 3.1f + offsetY;
						printCompany();
					}
				} else if (LineNo == 20) {
					mv.savePage();
					mv.reset();
					mv.setFont(font12);
					posY = 3.1f + offsetY;

					flagI = 0;
					LineNo = 0;

					printHeadCol();
				}
			}
		}
	}

	public void printAddress() {
		mv.setFont(font12);
		posY = 2.7f + offsetY;

		// The parenthesised code is drawn only for head office, and it is chosen by userID: the
		// two listed IDs get "(2222)" and everyone else gets "(1211)".
		if (branchCode.equals("000")) {
			mv.setLocation(labelX[1] + offsetX, posY);
			if (userID.equals("9001111") || userID.equals("9002222")) {
				mv.drawText("(2222)");
			} else {
				mv.drawText("(1211)");
			}
		}
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA " + "1211");

		posY = 3.3f + offsetY;

		mv.setLocation(labelX[0] + offsetX, posY);
		mv.drawText(M.stou("เรียน"));

		mv.setLocation(labelX[1] + offsetX, posY);
		mv.drawText(insuredName);

		mv.setLocation(19.5f + offsetX, posY);
		// The taxpayer number is drawn at a fixed x of 19.5 using mode 1, the same mode the
		// numeric table columns use.
		mv.drawText(TAXFunction.taxpayerNo, 1);

		posY += 0.6f;
		mv.setLocation(labelX[1] + offsetX, posY);
		mv.drawText(address1);

		posY += 0.6f;
		mv.setLocation(labelX[1] + offsetX, posY);
		mv.drawText(address2);
	}

	public void printHeader() {
		mv.setFont(font12);
		// Unlike the other starting positions, this one omits offsetY. The header then advances
		// posY through 7, 8, 8.65 and 9.3, and finishes at 9.95.
		posY = 6f;

		mv.setLocation(headX[2] + offsetX, posY);
		mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));

		posY += 1f;
		mv.setFont(font13B);
		mv.setLocation(headX[3] + offsetX, posY);
		// The bold title is followed directly by xSub, which comes from the constructor argument.
		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย") + xSub, 0);

		posY += 1f;
		mv.setFont(font12);
		mv.setLocation(headX[1] + offsetX, posY);
		mv.drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));

		mv.setFont(font12B);
		mv.setLocation(headX[4] + offsetX, posY);
		mv.drawText(insuredName, 0);

		mv.setFont(font12);
		mv.setLocation(headX[5] + offsetX, posY);
		mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));

		posY += 0.65f;
		mv.setLocation(headX[0] + offsetX, posY);
		mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));

		mv.setFont(font12B);
		mv.setLocation(headX[6] + offsetX, posY);
		mv.drawText(policyNo, 0);

		mv.setFont(font12);
		mv.setLocation(headX[7] + offsetX, posY);
		mv.drawText(M.stou("แบบ"));

		mv.setFont(font12B);
		mv.setLocation(headX[8] + offsetX, posY);
		mv.drawText(planName, 0);

		mv.setFont(font12);
		mv.setLocation(headX[9] + offsetX, posY);
		mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));

		mv.setFont(font12B);
		mv.setLocation(headX[10] + offsetX, posY);
		mv.drawText(endowmentYear, 0);

		mv.setFont(font12);
		mv.setLocation(headX[11] + offsetX, posY);
		mv.drawText(M.stou("ปี"));

		posY += 0.65f;
		mv.setLocation(headX[0] + offsetX, posY);
		mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));

		mv.setFont(font12B);
		mv.setLocation(headX[12] + offsetX, posY);
		mv.drawText(taxYear, 0);

		mv.setFont(font12);
		mv.setLocation(headX[13] + offsetX, posY);
		mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));

		posY += 0.65f;
	}

	public void printHeadCol() {
		mv.setFont(font12);
		mv.setLocation(colX[0] + offsetX, posY);
		mv.drawText(M.stou("ปีที่/งวดที่"), 0);
		mv.setLocation(colX[1] + offsetX, posY);
		mv.drawText(M.stou("วิธีการชำระ"), 0);
		mv.setLocation(colX[2] + offsetX, posY);
		mv.drawText(M.stou("เลขที่ใบเสร็จฯ"), 0);
		mv.setLocation(colX[3] + offsetX, posY);
		mv.drawText(M.stou("วันที่ชำระเงิน"), 0);
		mv.setLocation(colX[4] + offsetX, posY);
		mv.drawText(M.stou("เบี้ยประกันชีวิต"), 1);
		mv.setLocation(colX[5] + offsetX, posY);
		mv.drawText(M.stou("เบี้ยประกันสุขภาพ"), 1);
		mv.setLocation(colX[6] + offsetX, posY);
		mv.drawText(M.stou("เบี้ยสัญญาเพิ่มเติม"), 1);
		mv.setLocation(colX[7] + offsetX, posY);
		mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"), 1);
		posY += 0.65f;
	}

	void unpackFirst() {
		policyNo = cert.getPolicyNo();
		planName = cert.getPlanName();
		endowmentYear = cert.getEndownmentYear();
		// The display name is the prename abbreviation followed by the first name, two spaces and
		// the last name, and it is used in both the address block and the header.
		insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  " + cert.getLastName();
		address1 = cert.getAddressLine1();
		address2 = cert.getAddressLine2();
	}

	/**
	 * The four totals are drawn in the same columns as the rows. The life and health totals are
	 * then repeated in two bold sentences, each with its amount rendered by thaiAmount; the rider
	 * and overall totals are not repeated.
	 */
	void printSumPremium(String c4, String c5, String c6, String c7) {
		mv.setFont(font12);
		mv.setLocation(headX[0] + offsetX, posY);
		mv.drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));

		mv.setLocation(colX[4] + offsetX, posY);
		mv.drawText(M.edits(c4) + ".-", 1);

		mv.setLocation(colX[5] + offsetX, posY);
		mv.drawText(M.edits(c5) + ".-", 1);

		mv.setLocation(colX[6] + offsetX, posY);
		mv.drawText(M.edits(c6) + ".-", 1);
		mv.setLocation(colX[7] + offsetX, posY);
		mv.drawText(M.edits(c7) + ".-", 1);

		posY += 1.0f;

		mv.setFont(font12B);
		mv.setLocation(headX[1] + offsetX, posY);
		mv.drawText(M.stou("รวมเบี้ยประกันชีวิตสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(c4)
				+ M.stou(".- บาท") + " (" + thaiAmount(c4) + ")");

		posY += 0.65f;
		mv.setLocation(headX[1] + offsetX, posY);
		mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ") + M.edits(c5)
				+ M.stou(".- บาท") + " (" + thaiAmount(c5) + ")");

		posY += 0.65f;
	}

	void printCompany() {
		mv.setFont(font12);
		mv.setLocation(headX[0] + offsetX, posY);
		mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้"
				+ "บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));

		posY += 0.65f;
		mv.setLocation(headX[0] + offsetX, posY);
		mv.drawText(M.stou(
				"ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));

		// The gap of 1.0 leaves room before the signature block, which is drawn from this posY.
		posY += 1.0f;

		printSign();

	}

	void printSign() {
		try {
			mv.setFont(font12);

			System.out.println("---------------- NAE Sign : " + branchCode + ":" + employee + ":" + position + ":"
					+ userID);

			// For head office, the employee record and signature image for code "9003333" are
			// used, with the name taken from fields 5, 6 and 7 and the title line from fields 2
			// and 4. Every other branch hands drawing to PremSignature.pimNewLot at x 12.0 with
			// the current posY.
			if (branchCode.equals("000")) {
				// head office: fixed signer looked up by employee code
				String[] s = EmployeeInfo.searchEmployeeInfo( "9003333", PublicRte.isRemote());
				mv.setLocation(labelX[4] + offsetX, posY);
				mv.drawImage("/c/service/picture/signature/" + "9003333.jpg", 3.0f, 1.0f);
				posY += 0.95f;
				mv.setLocation(labelX[5] + offsetX, posY);
				mv.drawText("(" + s[5] + s[6] + "  " + s[7] + ")", 0);
				posY += 0.65f;
				mv.setLocation(labelX[5] + offsetX, posY);
				mv.drawText(s[2] + " " + s[4], 0);
			} else
				PremSignature.pimNewLot(mv, branchCode, employee, position, 12.0f, posY);
			posY += 1.0f;
		} catch (Exception ex) {
			System.out.println("error sign : " + ex.getMessage());
		}
	}

	String thaiAmount(String num) {
		// A negative amount loses its first character before conversion, and a zero amount returns
		// a fixed phrase straight away.
		if (M.ctoi(num) < 0)
			num = num.substring(1);
		else if (M.ctoi(num) == 0) {
			return M.stou("ศูนย์บาทถ้วน");
		}

		String str = num;
		int numLen = 12;
		int apos = M.nfdigit(str);
		// The digits are placed in a 12-character buffer, and apos, the value from M.nfdigit, sets
		// the split point at numLen - apos. The leading part goes to M.ntot with 1. The trailing
		// part goes to M.ntot with 0 only when apos is positive and M.itis reports the tail as not
		// all '0'; otherwise a fixed suffix is appended.
		String sbf = M.setlen(M.undot(str), numLen);

		if (apos > 0 && !M.itis(sbf.substring(numLen - apos, numLen), '0')) {
			return M.ntot(sbf.substring(0, numLen - apos), 1) + M.ntot(sbf.substring(numLen - apos, numLen), 0);
		} else
			return M.ntot(sbf.substring(0, numLen - apos), 1) + M.stou("ถ้วน");
	}
}
