/*
 * Draws a Thai takaful contribution certificate onto an Mview page from one PolicyTaxBean and its
 * list of PolicyPaymentBean rows. The constructor stores its arguments and unpacks the policy and
 * insured fields. It then resets the view and draws the address, header, body and footer in that
 * order before saving the page. All drawing methods share the mutable cursor y, moving it down as
 * they write, and add ix to almost every x position. The body prints one row per payment and keeps
 * running totals as decimal strings through M.addnum. It starts new pages when a page's row count
 * is reached, and after the last row it prints the totals, the company statement and the
 * signature.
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

//============ หนังสือรับรองวางเบี้ยประกันภัย ===============================================
public class BookTakafulAf51 extends Mview {
	/**
	 * Derived sizes: font12 is 13 points, font13 is 14 points, font13B is its bold form, and
	 * font12B is the bold font at 12 points.
	 */
	Font font = M.getFont();
	Font font12 = font.deriveFont(13f);
	Font font13 = font.deriveFont(14f);
	Font font13B = font13.deriveFont(Font.BOLD);
	Font font12B = M.boldFont().deriveFont(12f);
	/**
	 * y is the vertical cursor that every section sets or advances. ix shifts x positions and iy
	 * is added to some y starting points. mini offsets both sx and the xt columns.
	 */
	float mini = .5f, sx = mini, y = 1.8f, iy = 0f, ix = 0f;
	float colX[] = {.5f + sx, 1.5f + sx, 2.2f + sx, .65f + sx, 11.2f + sx, 12.5f + sx};
	float headXSub [] = {.5f + sx, 1.5f + sx, 11.0f + sx, 9.5f + sx,
			12.0f + sx, 16f + sx, 5.5f + sx, 7.0f + sx,
			11 + sx, 14f + sx, 17.5f + sx, 18f + sx,
			5.5f + sx, 6.5f + sx};
	float colPos[] = {1.3f + sx, 2.9f + sx, 4.9f + sx, 7f + sx,
			10f + sx, 12.6f + sx, 15.1f + sx, 18.4f + sx};
	/**
	 * Data-column x positions for the payment table; the column headings add mini back onto these.
	 */
	float[] xt = {2.63f - mini, 4.2f - mini, 6.2f - mini, 8.11f - mini,
			9.9f - mini, 11.83f - mini, 14.83f - mini, 18.46f - mini};
	String date = DateInfo.sysDate(), userID = "", branchCode = "000", xSub = "หนังสือรับรองการชำระเบี้ยประกันภัย";
	String taxYear = "2562", policyNo, planName, endowmentYear, insuredName, address1, address2;
	String employee = "000", position = "000", taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000"), bDate = date;
	Mview mv;
	boolean flag = false;
	/**
	 * Line step used between the name and the two address lines.
	 */
	float ent = .6f;
	PolicyTaxBean cert;
	ArrayList<PolicyPaymentBean> ppay;

	/**
	 * Builds and saves the whole certificate in the constructor. Any exception is printed and rethrown, so
	 * a failure partway leaves the page drawn but not saved by line 79.
	 */
	public BookTakafulAf51(Mview mv, String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay,
			String xSub, String branchCode, String employee, String position,
			String userID, float ix, String bDate, boolean flag) {
		super();
		System.out.println("================ Report ====================");
		this.mv = mv;
		this.taxYear = taxYear;
		this.xSub = xSub;
		this.branchCode = branchCode;
		this.employee = employee; this.position = position; this.userID = userID;
		this.ix = ix;
		this.bDate = bDate;
		this.cert = cert;
		this.ppay = ppay;
		this.flag = flag;
		// cert must be set before this call, since unpackFirst reads every policy and name field
		// from it.
		unpackFirst();
		// Clears the view so this certificate starts on a fresh page. The later savePage stores
		// only the last page; earlier pages are saved inside printBody.
		mv.reset();
		y = 1.8f;
		try {
			// With flag set, the image is drawn at the origin and the bold font is enlarged to
			// 13pt.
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
		} catch (Exception e) {
			System.out.println(e.getMessage());
			throw new RuntimeException(e);
		}
	}

	void unpackFirst() {
		policyNo = cert.getPolicyNo();
		planName = cert.getPlanName();
		endowmentYear = cert.getEndownmentYear();
		// The name is the prename abbreviation, the first name, two spaces, then the last name;
		// the header reuses it.
		insuredName = Prename.getAbb(cert.getPreName()) + cert.getFirstName() + "  "+ cert.getLastName();
		address1 = cert.getAddressLine1();
		address2 = cert.getAddressLine2();
	}

	//==================== printAddress =======================
	public void printAddress() {
		if(flag) {
			mv.setLocation(0f,0f);
    		mv.drawImage("/c/service/picture/signature/TAXiservice1.png",21.1f,29.65f);
		}
		mv.setFont(font12);
		y = 2.7f + iy; 
		// Only head office, branch "000", prints a code in parentheses, and the code chosen
		// depends on which user ID is printing.
		if (branchCode.equals("000")) {
			mv.setLocation(colX[1] + ix, y);
			if(userID.equals("9004434") || userID.equals("9002932")) {
				mv.drawText("(2222)");
			}else {
				mv.drawText("(1211)");
			}
		}
		y = 3.3f + iy;
		mv.setLocation(colX[0] + ix, y); 
		mv.drawText(M.stou("เรียน")); 
		mv.setLocation(colX[1] + ix, y);
		mv.drawText(insuredName); 
		// The taxpayer number is placed at a fixed 19.5 plus ix and drawn with mode 1, the same
		// mode the amount columns use.
		mv.setLocation(19.5f + ix, y);mv.drawText(TAXFunction.taxpayerNo, 1);
		y += ent;mv.setLocation(colX[1] + ix, y);mv.drawText(address1); 
		y += ent;mv.setLocation(colX[1] + ix, y);mv.drawText(address2);
	}

	//!!!!!!!!!!!!!! Main Header หนังสือรับรองเงินสมทบตะกาฟุล !!!!!!!!!!!!!!!!!!!!!!!
	public void printHeader() {
		// The header starts at an absolute y of 6, so it does not depend on where printAddress
		// left the cursor.
		mv.setFont(font12);y = 6f;
		mv.setLocation(headXSub[2] + ix, y);
		mv.drawText(M.stou(DateInfo.formatDate(3,bDate))); 
		y+= 1f;
		
		mv.setFont(font13B);
		mv.setLocation(headXSub[3] + ix, y);
		mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล")+  xSub, 0);
		y+= 1f;
		
		y+= .3f;
		mv.setFont(font12);
		mv.setLocation(headXSub[1] + ix, y);
		mv.drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า")); 
		mv.setFont(font12B);
		mv.setLocation(headXSub[4] + ix, y);
		mv.drawText(insuredName,0);mv.setFont(font12);
		mv.setLocation(headXSub[5] + ix, y);
		mv.drawText(M.stou("ได้ตกลงทำสัญญาตะกาฟุล")); 
		y += .65f;

		mv.setLocation(headXSub[0] + ix, y);
		mv.drawText(M.stou("เลขที่"));
		mv.setFont(font12B);
		// The policy number and the plan fields are nudged from their headXSub anchors by fixed
		// offsets, such as +1.3 here and -2.5 for the plan, to fit the wording between them.
		mv.setLocation(headXSub[1] + ix + 1.3f, y);
		mv.drawText(policyNo,0);
		
		mv.setFont(font12);
		mv.setLocation(headXSub[7] + ix - 2.5f, y); 
		mv.drawText(M.stou("แบบ")); 
		mv.setFont(font12B);
		mv.setLocation(headXSub[8] + ix - 2.5f, y);
		mv.drawText(M.stou(planName),0);
		
		mv.setFont(font12);
		mv.setLocation(headXSub[9] + ix - 2.5f, y);
		mv.drawText(M.stou("ระยะเวลาของสัญญาตะกาฟุล")); 
		mv.setFont(font12B);
		mv.setLocation(headXSub[10] + ix -0.4f, y);
		mv.drawText(endowmentYear,0);
		
		mv.setFont(font12);
		mv.setLocation(headXSub[11] + ix, y);
		mv.drawText(M.stou("ปี")); y += .65f;
		
		mv.setLocation(headXSub[0] + ix, y);
		mv.drawText(M.stou("และได้ชำระเงินสมทบตะกาฟุล ระหว่างปี"));
		mv.setFont(font12B);
		mv.setLocation(headXSub[12] + ix +0.7f, y);
		mv.drawText(taxYear,0);
		
		mv.setFont(font12);
		mv.setLocation(headXSub[13] + ix+0.5f, y);
		mv.drawText(M.stou("ตามรายการดังต่อไปนี้")); 
		y += .65f;
	}

	//!!!!!!!!!!!!!!!!!!!! Main Header Column ที่ 1 !!!!!!!!!!!!!!!!!!!!!!!!
	public void printHeadCol() {
		String colName []= {"ปีที่/งวดที่","วิธีการชำระ","เลขที่ใบเสร็จฯ","วันที่ชำระเงิน","เงินสมทบ","เงินสมทบสุขภาพ","เงินสมทบสัญญาเพิ่มเติม","เงินสมทบตะกาฟุลรวม (บาท)"};
		for (int i=0; i<colName.length; i++) {
			mv.setFont(font12);
			// Adding mini cancels the -mini in xt, so headings sit 0.5 right of data cells. For
			// example, the first heading is at 2.63 + ix and its data at 2.13 + ix.
			mv.setLocation(xt[i] + mini + ix, y); 
			mv.drawText(M.stou(colName[i]),0); 		
		}
		y += .65f;
	}
	
	//!!!!!!!!!!!!!!!!!!!! Main Body !!!!!!!!!!!!!!!!!!!!!!!!
	public void printBody() {
		// Column headings are drawn first at the current y, and each heading advances y by 0.65
		// before the first row.
		mv.setFont(font12);printHeadCol(); 
		String sumLife = "0",sumHl="0",sumRider="0",sumTotal="0";

    	int i = 0, size = ppay.size();
		boolean fpage = true;
		int y1 = 0;

		for (int k=0; k<ppay.size(); k++) {
			String period = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(),ppay.get(k).getPayPeriod());
			String mode = StatusInfo.modeStatus(ppay.get(k).getMode());
			String pDate = DateInfo.formatDate(1,ppay.get(k).getPayDate());
			// Each amount column is the base premium plus its extra premium, added as strings. The
			// total column comes straight from getTotalPremium and is not rebuilt from the other
			// three.
			String life = M.addnum(ppay.get(k).getLifePremium(),ppay.get(k).getExtraLifePrem());
			String hl = M.addnum(ppay.get(k).getHlPremium(),ppay.get(k).getHlExtraPrem());
			String rider = M.addnum(ppay.get(k).getRiderPremium(),ppay.get(k).getExtraRiderPrem());
			String total = ppay.get(k).getTotalPremium();
			
			mv.setLocation(xt[0] + ix, y);
			mv.drawText(period,0);
			mv.setLocation(xt[1] + ix, y);
			mv.drawText(mode,0);
			mv.setLocation(xt[2] + ix, y);
			String rpNo = ppay.get(k).getRpNo();
			// rpNo must be non-empty. Receipt numbers starting with C or D are cut to their first
			// 8 characters, so they must be at least that long.
			if(rpNo.substring(0,1).equals("C") || rpNo.substring(0,1).equals("D"))rpNo = rpNo.substring(0,8);
			mv.drawText(rpNo,0);
			mv.setLocation(xt[3] + ix, y);
			mv.drawText(pDate,0);
			mv.setLocation(xt[4] + .6f + ix, y);
			mv.drawText(M.edits(life)+".-",1);
			mv.setLocation(xt[5]+1f + ix, y);
			mv.drawText(M.edits(hl)+".-",1);
			mv.setLocation(xt[6]+1.55f + ix, y);
			mv.drawText(M.edits(rider)+".-",1);
			mv.setLocation(xt[7]+1.7f + ix, y);
			mv.drawText(M.edits(total)+".-",1);
			
			// Running sums start at "0" and feed printSumPremium once the last row has been drawn.
			sumLife = M.addnum(sumLife,life);
			sumHl = M.addnum(sumHl,hl);
			sumRider = M.addnum(sumRider,rider);
			sumTotal = M.addnum(sumTotal,total);
		
			y += .65f;
			// i counts all rows so far; y1 counts rows on the current continuation page.
			i++;y1++;
			// The first page holds 20 rows. If the last row is number 10 or less, totals and the
			// statement fit under it. For 11 to 20 rows, the totals go on that page and the
			// statement moves to a new one. The last-row test comes before the i==20 test, so
			// exactly 20 payments never produce an empty page of headings.
			if(fpage) {
				if(i<=20) {
					if(i==size) {
						if(i<=10) {
							printSumPremium(sumLife,sumHl,sumRider,sumTotal);
							printCompany();
						}else {
							printSumPremium(sumLife,sumHl,sumRider,sumTotal);
							mv.savePage();
							//================= new page ===================
							mv.reset();mv.setFont(font12); y = 3.1f + iy;
							printCompany();
						}
					}else if(i==20) {
						mv.savePage();
						//================= new page ===================
						mv.reset();mv.setFont(font12); y = 3.1f + iy;
						fpage = false; y1 = 0; printHeadCol();
					}	
				}
			}else {
				// Continuation pages hold 30 rows, with the totals fitting under 20. For example,
				// 25 payments fill the first page with 20 rows, then put 5 rows (y1=5) plus the
				// totals and statement on page two. With no payments the loop never runs, and no
				// totals or statement are drawn.
				if(y1<=30) {
					if(i==size) {
						if(y1<=20) {
							printSumPremium(sumLife,sumHl,sumRider,sumTotal);
							printCompany();
						}else {
							printSumPremium(sumLife,sumHl,sumRider,sumTotal);
							mv.savePage();
							//================= new page ===================
							mv.reset();mv.setFont(font12); y = 3.1f + iy;
							printCompany();
						}
					}else if(y1==30) {
						mv.savePage();
						//================= new page ===================
						mv.reset();mv.setFont(font12); y = 3.1f + iy;
						fpage = false; y1 = 0; printHeadCol();
					}	
				}
			}
		}
	}

	//!!!!!!!!!!!!!!!!!!!!!!!!!! print sum of premium !!!!!!!!!!!!!!!!!!!!!!! 
	void printSumPremium(String sl,String sh,String sr,String st) {
		// The totals row reuses the exact x offsets of the data rows, so each sum lines up under
		// its column.
		mv.setFont(font12);
		mv.setLocation(headXSub[0] + ix, y);
		mv.drawText(M.stou("รวมเงินสมทบตะกาฟุล     จำนวน"));
		mv.setLocation(xt[4] + .6f + ix, y);
		mv.drawText(M.edits(sl)+".-",1);
		mv.setLocation(xt[5]+1f + ix, y);
		mv.drawText(M.edits(sh)+".-",1);
		mv.setLocation(xt[6]+1.55f + ix, y);
		mv.drawText(M.edits(sr)+".-",1);
		mv.setLocation(xt[7]+1.7f + ix, y);
		mv.drawText(M.edits(st)+".-",1);
		y += 1f;
		
		mv.setFont(font12B);
		mv.setLocation(headXSub[1] + ix, y);
		// Only the life and health sums are repeated as tax-reference sentences, each followed by
		// its amount in Thai words from thaiAmount.
		mv.drawText(M.stou("รวมเงินสมทบตะกาฟุลสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน  ")+ M.edits(sl) + M.stou(".- บาท") + " (" + thaiAmount(sl) + ")");
		y += .65f;
		
		mv.setLocation(headXSub[1] + ix, y);
		mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน  ")+ M.edits(sh) + M.stou(".- บาท") + " (" + thaiAmount(sh) + ")");
		y += .65f;
	}

	//!!!!!!!!!!!!!!!!!!!!!!!!! company statement !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
	void printCompany() {
		mv.setFont(font12);
		mv.setLocation(headXSub[0] + ix, y);
		// Two statement lines precede the signature, and y advances a full 1 afterwards to leave
		// space for it.
		mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป")); 
		y += .65f;
		mv.setLocation(headXSub[0] + ix, y);
		mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
		y += 1f;
		printSign();
	} 
	
	//!!!!!!!!!!!!!!!!!!!!!!!!! Signature !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
	void printSign() { 
		// Any failure in the lookup or the drawing is printed and swallowed, so a missing
		// signature does not stop the certificate from being saved.
		try {
			if (branchCode.equals("000")) {
				// Head office always signs with one fixed employee record and its matching image;
				// the name line is built from emp entries 5, 6 and 7, and the next line from
				// entries 2 and 4.
				String emp[] = EmployeeInfo.searchEmployeeInfo("9000664",PublicRte.isRemote());
				mv.setLocation(colX[4] + ix, y);
				mv.drawImage("/c/service/picture/signature/9000664.jpg",3f,1f);
				y+= 1f -.05f;
				mv.setLocation(colX[5] + ix, y); mv.drawText("("+emp[5]+emp[6]+"  "+emp[7]+")",0);
				y+= .65f;
				mv.setLocation(colX[5] + ix, y); mv.drawText(emp[2]+" "+emp[4],0);
			}else {
				// Other branches delegate to PremSignature with the given employee and position at
				// the current y, using size 12.
				PremSignature.pimNewLot(mv,branchCode,employee,position,12f,y);
			}
			y+= 1f;
		}catch(Exception e) {
			System.out.println("error sign : "+e.getMessage());
		}
	}

	//!!!!!!!!!!!!!!!!!!!!!!!!! foot note !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    public void printFoot() throws Exception {
		mv.setFont(font12B);
		// The footer is placed at an absolute y of 25.7, so it lands near the bottom of whichever
		// page is current when the body finishes.
		y= 23.5f; y += 2.2f;
		mv.setLocation(colX[0] + ix, y);
		mv.drawText(M.stou("หมายเหตุ ")); 
		mv.setFont(font12); float gap = .65f;
		mv.setLocation(colX[2] + ix, y); mv.drawText(M.stou("- เงินสมทบตะกาฟุลสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
		y += gap;
		mv.setLocation(colX[2] + ix, y); mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ 172"));y += gap;
		mv.setLocation(colX[2] + ix, y); 
		// Tax years compared above "2560" get the exemption wording, which requires the member to
		// have notified the company. Earlier years get the deduction wording. Both cite
		// announcement 315.
		if(M.cmps(taxYear,"2560")>0) {
			mv.drawText(M.stou("- เงินสมทบสุขภาพสำหรับอ้างอิงการใช้สิทธิ์ยกเว้นภาษีเงินได้ สมาชิกตะกาฟุลต้องแจ้งความประสงค์ใช้สิทธิ์ยกเว้นภาษีเงินได้"));y += gap;
			mv.setLocation(colX[2] + ix, y);
			mv.drawText(M.stou("  กับบริษัทแล้วเท่านั้น ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดีกรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")+"315");
		}else {
			mv.drawText(M.stou("- เงินสมทบสัญญาสุขภาพสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา ซึ่งมีเงื่อนไขเป็นไปตามประกาศอธิบดี"));
			y += gap;
			mv.setLocation(colX[2] + ix, y); 
			mv.drawText(M.stou("  กรมสรรพากรเกี่ยวกับภาษีเงินได้ ฉบับที่ ")+"315");
		}
		// Every branch other than head office adds its branch address as a last footnote line.
		if(!branchCode.equals("000")) {
			y += gap;
			mv.setLocation(colX[2] + ix, y); 
			mv.drawText(PremBranchAddress.getStrBranch(branchCode));
		}
	}
    
	String thaiAmount(String s) {
		// A negative amount drops its first character, so the words describe the absolute value.
		// Zero returns the fixed zero-baht phrase at once.
		if(M.ctoi(s)<0)s = s.substring(1);
		else if(M.ctoi(s)==0)return M.stou("ศูนย์บาทถ้วน");
		// The amount loses its decimal point and is fitted to 12 characters. Its last nfdigit
		// characters are then treated as the fraction.
		int len =12, nfdigit= M.nfdigit(s);
		String text = M.setlen(M.undot(s),len);
		String result = "";
		// When the fraction has a non-zero digit, integer words (mode 1) are joined to fraction
		// words (mode 0). Otherwise the integer words end with the "exact" suffix. For example,
		// "1500.00" has 2 fraction digits "00" and takes the suffix branch.
		if(nfdigit>0 && !M.itis(text.substring(len-nfdigit,len),'0')){
			result = M.ntot(text.substring(0,len-nfdigit),1) + M.ntot(text.substring(len-nfdigit,len),0);
		}else {
			result = M.ntot(text.substring(0,len-nfdigit),1) + M.stou("ถ้วน");
		}
		return result;
	}
}
