/*
 * Draws a premium payment certificate for one policy onto a shared Mview page and saves it. The
 * constructor copies the policy and payment data into fields, resets the view, then calls
 * printAddress, printHeader, printBody and printFoot in that order, and finally saves the page.
 * These methods share the vertical cursor y, the indent ix and the current font, and each
 * positions its text from the y left by the previous step. printBody may save pages and start new
 * ones mid-table, so printFoot writes onto whichever page is current when the table ends.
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

public class BookBef52 extends Mview{
	Font font = M.getFont();
	Font font12 = font.deriveFont(13f);
	Font font12B = M.boldFont().deriveFont(12f);
	Font font13 = font.deriveFont(14f);
	Font font13B = font13.deriveFont(Font.BOLD);
	/**
	 * Every position is a horizontal or vertical page coordinate; sx shifts all column tables, and
	 * ix (set from the indent argument) and iy are added again when each item is drawn.
	 */
	float sx = 0.5f ,y = 1.8f ,iy = 0.0f ,ix = 0.0f;
	float[] addrCol = {sx+0.5f ,sx+1.5f ,sx+2.2f ,sx+2.0f ,sx+11.2f ,sx+12.5f};
	float[] h = {sx+0.5f ,sx+1.5f ,sx+11.0f ,sx+9.5f ,sx+12.0f ,sx+16f ,sx+5.5f ,sx+7.0f ,sx+11.0f ,sx+14f ,sx+17.5f ,sx+18f ,sx+5.5f ,sx+6.5f};
	float[] x = {sx+3.0f ,sx+5.5f ,sx+8.5f ,sx+11.5f ,sx+16.5f ,sx+2.0f};
	String date = DateInfo.sysDate() ,userID ="";
	String branchCode = "000" ,xSub ;
	String taxYear , policyNo , planName , endowmentYear  , insuredName ,address1, address2;
	String employee ,position , taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000");
	String bDate = date; 
	Mview mv;
	boolean flag = false;
	PolicyTaxBean cert ;
	ArrayList<PolicyPaymentBean> ppay;
	public BookBef52(Mview mv, String taxYear , PolicyTaxBean cert ,ArrayList<PolicyPaymentBean> ppay ,String xSub
			,String bCode ,String emp ,String position ,String userID ,float indent ,String bDate ,boolean flag){
		System.out.println("***************** BookBefore52 *******************");
		this.mv = mv; 
		this.taxYear = taxYear ;
		this.xSub = xSub ;
		this.branchCode = bCode  ;
		this.employee = emp ;
		this.position = position ;
		this.userID = userID ;
		ix = indent ;
		this.bDate = bDate ;
		this.cert = cert ;
		this.ppay = ppay ;
		this.flag = flag;
		// The plan name, endowment years and address lines are trimmed, but the policy number is
		// kept exactly as returned; the insured name joins the prename abbreviation, first name
		// and last name.
		policyNo = this.cert.getPolicyNo();
		planName = this.cert.getPlanName().trim();
        endowmentYear = this.cert.getEndownmentYear().trim();
        insuredName = Prename.getAbb(this.cert.getPreName())+this.cert.getFirstName()+"  "+this.cert.getLastName();            
        address1 = this.cert.getAddressLine1().trim();
        address2 =this.cert.getAddressLine2().trim();
        
        // Reset clears the view before drawing so nothing from an earlier certificate remains; y
        // is restarted for the same reason.
        mv.reset();
		y = 1.8f;
		try{
	        if(flag){
	        	mv.setLocation(0, 0);
	    		mv.drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f ,29.65f);
	    		// With flag set, the bold 12 font is enlarged to 13 points.
	    		font12B = font12B.deriveFont(13f);
	        }
	        mv.setFont(font12B);
			printAddress();
			printHeader();
			printBody();
			printFoot();
			mv.savePage();
		}catch(Exception e){
			System.out.println(e.getMessage());
			mv.reset();
			throw new RuntimeException(e);
		}
	}
	
	public void printAddress(){
		if(flag){
			mv.setLocation(0, 0);
			mv.drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f ,29.65f);
		}
		mv.setFont(font12);
		// The parenthesised code is printed only for branch "000", and which code appears depends
		// on the user ID.
		y = 2.7f+iy;
		if(branchCode.equals("000")){
			mv.setLocation(addrCol[1]+ix, y);
			if(userID.equals("9000001") || userID.equals("9000002")) mv.drawText("(2222)");
			else mv.drawText("(1211)");
		}
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAA 1211");
		// The addressee block starts at y 3.3 and each address line is 0.6 lower, giving 3.3, 3.9
		// and 4.5.
		y = 3.3f+iy;
		mv.setLocation(addrCol[0]+ix, y);
		mv.drawText(M.stou("เรียน"));
		mv.setLocation(addrCol[1]+ix, y);
		mv.drawText(insuredName);
		mv.setLocation(19.5f+ix, y);mv.drawText(TAXFunction.taxpayerNo,1);
		y+=0.6f;
		mv.setLocation(addrCol[1]+ix, y);
		mv.drawText(address1);
		y+=0.6f;
		mv.setLocation(addrCol[1]+ix, y);
		mv.drawText(address2);
	}
	
	public void printHeader(){
		mv.setFont(font12);
		// The header starts at the fixed y 6.0 and always ends at 9.95 (6.0 + 1.0 + 1.0 + 3 ×
		// 0.65), which is where printBody draws the column titles.
		y = 6.0f;
		mv.setLocation(h[2]+ix, y);
		mv.drawText(M.stou(DateInfo.formatDate(3, bDate)));
		y+=1.0f;
		mv.setFont(font13B);
		mv.setLocation(h[3]+ix, y);
		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย")+xSub,0);
		y+=1.0f;
		mv.setFont(font12);
		mv.setLocation(h[1]+ix, y);
		mv.drawText(M.stou("บริษัท ตัวอย่างมั่นคง จำกัด (มหาชน) ขอรับรองว่า"));
		mv.setFont(font12B);
		mv.setLocation(h[4]+ix, y);
		mv.drawText(insuredName,0);
		mv.setFont(font12);
		mv.setLocation(h[5]+ix, y);
		mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต"));
		y+=0.65f;
		mv.setLocation(h[0]+ix, y);
		mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
		mv.setFont(font12B);
		mv.setLocation(h[6]+ix, y);
		mv.drawText(policyNo,0);
		mv.setFont(font12);
		mv.setLocation(h[7]+ix, y);
		mv.drawText(M.stou("แบบ"));
		mv.setFont(font12B);
		mv.setLocation(h[8]+ix, y);
		mv.drawText(planName,0);
		mv.setFont(font12);
		mv.setLocation(h[9]+ix, y);
		mv.drawText(M.stou("ระยะเวลาเอาประกันภัย"));
		mv.setFont(font12B);
		mv.setLocation(h[10]+ix, y);
		mv.drawText(endowmentYear,0);
		mv.setFont(font12);
		mv.setLocation(h[11]+ix, y);
		mv.drawText(M.stou("ปี"));
		y+=0.65f;
		mv.setLocation(h[0]+ix, y);
		mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
		mv.setFont(font12B);
		mv.setLocation(h[12]+ix, y);
		mv.drawText(taxYear,0);
		mv.setFont(font12);
		mv.setLocation(h[13]+ix, y);
		mv.drawText(M.stou("ตามรายการดังต่อไปนี้"));
		y+=0.65f;
	}
	
	/**
	 * Draws the table's column titles at the current y and moves down one row. It is called for
	 * the first page and again after each page break.
	 */
	public void printHeadCol(){
		mv.setFont(font12);
		mv.setLocation(x[0]+ix, y);
		mv.drawText(M.stou("ปีที่/งวดที่"),0);
		mv.setLocation(x[1]+ix, y);
		mv.drawText(M.stou("วิธีการชำระ"),0);
		mv.setLocation(x[2]+ix, y);
		mv.drawText(M.stou("เลขที่ใบเสร็จฯ" ),0);
		mv.setLocation(x[3]+ix, y);
		mv.drawText(M.stou("วันที่ชำระเงิน"),0);
		mv.setLocation(x[4]+ix, y);
		mv.drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"),1);
		y+=0.65f;
	}
	
	public void printBody(){
		mv.setFont(font12);
	    printHeadCol();
	    // The running total starts as the string "0" and is summed with M.addnum as text. count
	    // counts all rows drawn, while m counts rows on the current page and is reset at each page
	    // break.
	    String mode ,totalPremium ,sum="0";
	    String payPeriod ,payDate ,rpNo;
	    int count =0 ,nsrec = 1 ,ymax =30 ,m=0;
		int size = ppay.size();
		// first page holds ymax-10 rows, following pages ymax rows
		for(int j=0 ;j<ppay.size() ;j++){
				payPeriod = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(j).getPayPeriod());
			    mode = StatusInfo.modeStatus(ppay.get(j).getMode());
			    payDate = DateInfo.formatDate(1,ppay.get(j).getPayDate());
			    totalPremium = ppay.get(j).getTotalPremium();
			    
			    mv.setLocation(x[0]+ix, y);mv.drawText(payPeriod,0);
				mv.setLocation(x[1]+ix, y);mv.drawText(mode,0);
				mv.setLocation(x[2]+ix, y);
				rpNo = ppay.get(j).getRpNo();
				// Receipt numbers beginning with C or D are cut to their first 8 characters. This
				// requires every receipt number to be non-empty, and those starting with C or D to
				// be at least 8 characters long.
				if(rpNo.substring(0,1).equals("C") || rpNo.substring(0,1).equals("D")){
					rpNo = rpNo.substring(0,8);
				}
				mv.drawText(rpNo,0);
				mv.setLocation(x[3]+ix, y);mv.drawText(payDate,0);
				mv.setLocation(x[4]+ix, y);mv.drawText(M.edits(totalPremium)+".-",1);
			
				sum = M.addnum(sum ,totalPremium);
				y+=0.65f;
				count++;
				m++;
				// Example with 15 payments: count reaches 15 on page one, which is more than 10
				// (ymax-20), so the sum stays on page one and the company text and signature move
				// to a new page at y 3.1. With 25 payments, page one breaks after 20 rows, page
				// two has m = 5, and the sum and company text both fit on page two.
				if(nsrec == 1){
					if (count <= ymax-10) {
						if (count == size) { // last record
							if (count <= ymax-20) {
								printSumPremium(sum);
								printCompany();
							} else {
								printSumPremium(sum);
								mv.savePage();
								mv.reset();
								mv.setFont(font12);
								y = 3.1f+iy;
								printCompany();
							}
						} else if (count == ymax-10) {
							mv.savePage();
							mv.reset();
							mv.setFont(font12);
							y = 3.1f+iy;
							nsrec = 0;
							m = 0;
							printHeadCol();
						}
					}
				} else {
					if (m <= ymax) {
						if (count == size) { // last record
							if(m <= ymax-10) {
								printSumPremium(sum);
								printCompany();
							} else {
								printSumPremium(sum);
								mv.savePage();
								mv.reset();
								mv.setFont(font12);
								y = 3.1f+iy;
								printCompany();
							}
						} else if (m == ymax) {
							mv.savePage();
							mv.reset();
							mv.setFont(font12);
							y = 3.1f+iy;
							nsrec = 0;
							m = 0;
							printHeadCol();
						}
					}
				}
		}
	}

	/**
	 * Prints the total twice: once as a figure under the premium column, and once in a bold line
	 * that also spells out the amount in words through thaiAmount. It leaves y 1.65 lower.
	 */
	void printSumPremium(String sum){
		mv.setFont(font12);
		mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("รวมเบี้ยประกันภัย"+"     "+"จำนวน"));
		mv.setLocation(x[4]+ix, y);mv.drawText(M.edits(sum)+".-",1);
		y+=1.0f;
		mv.setFont(font12B);
		mv.setLocation(h[1]+ix, y);mv.drawText(M.stou("รวมเบี้ยประกันภัยสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+ M.edits(sum)+ M.stou(".- บาท")+ " ("+thaiAmount(sum)+")");
		y+=0.65f;
	}
	
	void printCompany(){
		mv.setFont(font12);
		mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
		y+=0.65f;
		mv.setLocation(h[0]+ix, y);mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
		y+=1.0f;
		printSign();
	}
	
	/**
	 * Branch "000" draws the signature image and the name and position of one fixed employee ID,
	 * taken from fields 2 and 4 to 7 of its lookup result. Every other branch hands drawing to
	 * PremSignature at x 12.0. Errors are only logged, so a failed signature does not stop the
	 * page from being saved.
	 */
	void printSign(){
		try{
			mv.setFont(font12);
			System.out.println("---------------- DEV Sign : "+ branchCode+":"+employee
					   +":"+position +":"+userID);
			if(branchCode.equals("000")){
				String[] ss = EmployeeInfo.searchEmployeeInfo("9000003", PublicRte.isRemote());
				mv.setLocation(addrCol[4]+ix, y);
				mv.drawImage("/c/service/picture/signature/9000003.jpg", 3f, 1f);
				y+=0.95f;
				mv.setLocation(addrCol[5]+ix, y);mv.drawText ("(" + ss[5] + ss[6] + "  " + ss[7] + ")" ,0);
				y+=0.65f;
				mv.setLocation(addrCol[5]+ix, y);mv.drawText (ss[2] + " " + ss[4] ,0);
			}else{
				PremSignature.pimNewLot(mv ,branchCode ,employee, position , 12.0f, y);
			}
			y+=1.0f;
		}catch(Exception e){System.out.println("error sign : "+e.getMessage());}
	}
	
	public void printFoot()throws Exception{
		mv.setFont(font12B);		
		// The footnote goes at a fixed y of 25.7, whatever the table's length. For branches other
		// than "000", a third line adds that branch's address.
		y = 23.5f;
		y+=2.2f;
		mv.setLocation(addrCol[0] +ix ,y);mv.drawText(M.stou("หมายเหตุ "));
		mv.setFont(font12);
		mv.setLocation(addrCol[2] +ix ,y);mv.drawText(M.stou("- เบี้ยประกันชีวิตสำหรับอ้างอิงการใช้สิทธิ์หักลดหน่อนภาษีเงินได้บุคคลธรรมดาตามกฏหมาย(กรรมธรรม์ประกันชีวิตฉบับนี้"));
		y+=0.65f;
		mv.setLocation(addrCol[2] +ix ,y);mv.drawText(M.stou("  ทำก่อนปี พ.ศ. 2552) แบบสิบปีขึ้นไป"));
		if(!branchCode.equals("000")) {
			y+=0.65f;
			mv.setLocation(addrCol[2] +ix ,y);mv.drawText(PremBranchAddress.getStrBranch(branchCode));
		}
	}

	/**
	 * Builds the amount in words. A negative amount has its first character dropped, and zero
	 * returns a fixed phrase straight away.
	 */
	String thaiAmount(String amount){
		if(M.ctoi(amount)<0){
			amount = amount.substring(1);
		}else if(M.ctoi(amount)== 0){
			return M.stou("ศูนย์บาทถ้วน");
		}
        String buf=amount;
        // After the dot is removed, the digits are set to a width of 12; the last nDot characters
        // are the fraction, and the rest is the whole part. A fraction that is not all zeros adds
        // its own words; otherwise the whole part is followed by a closing suffix.
        int dSize= 12;
        int nDot = M.nfdigit(buf);
        buf = M.setlen(M.undot(buf),dSize);
        if (nDot>0) {
        	if(!M.itis(buf.substring(dSize-nDot,dSize),'0'))
            return M.ntot(buf.substring(0,dSize-nDot),1)+
              M.ntot(buf.substring(dSize-nDot,dSize),0);
        }
        return M.ntot(buf.substring(0,dSize-nDot),1)+M.stou("ถ้วน");
     }
}
