/*
 * Draws a one- or multi-page health-premium tax certificate onto a supplied drawing view as soon
 * as it is constructed. The constructor copies its inputs and fields of the tax bean into instance
 * fields, then startDrawTax calls the section painters in a fixed order. Every painter shares the
 * vertical cursor y and advances it, so each section starts where the previous one ended. The
 * payment rows are summed into totalHl while they are drawn, and that sum feeds the total and
 * tax-reference lines. Page breaks save the current page, reset the view and restart y at 3.2.
 */
package utility.bpc.certificate.taxview.book;

import billingcollection.certification.taxviews.TaxBackGround;

import java.awt.Font;
import java.util.ArrayList;

import layout.bean.collection.PolicyPaymentBean;
import layout.bean.collection.PolicyTaxBean;

import manit.M;
import manit.Mview;

import utility.bpc.certificate.SetFormatDate;
import utility.printtax.TaxService;
import utility.support.DateInfo;
import utility.support.StatusInfo;

public class PremCertChildEdit extends Mview {
	/**
	 * Left margin and running vertical cursor, in the view's coordinate units; y is mutated by
	 * every draw method and reset to 3.2 on each new page.
	 */
	float x=1.8F;
	float y=2.5F;
	float startY= y;
	/**
	 * Right edge used with the drawText alignment argument 1 for right-hand text on a line.
	 */
	float endLineX = 19.7F;
	float gapLine = 0.8F;
	
	Font font13;
	Font font12;
	Font font11;
	Font font15;
	Font font14B;
	Font font12B;
	
	/**
	 * Suffix appended to each row amount before formatting; emptied for the "detail" action and
	 * set back to ".00" before the totals are drawn.
	 */
	String tail=".00";
	boolean printedFlag=false;
	boolean takafulFlag=false;
	
	String referenceID="";
	String taxYear="";
	String insuredName="";
	String policyNo="";
	String preName="";
	String firstName="";
	String lastName="";
	String yearTax="0000";
	String totalPremium="0";
	/**
	 * Running sum of row premiums; its "0.00" start keeps the point-plus-two-digits shape that the
	 * later substring splits rely on.
	 */
	String totalHl="0.00";
	String totalLife="0";
	String totalRider="0";
	String address1="";
	String address2="";
	
	String preInsuredName="";
	
	String action="";
	String department="";
	String printDate="";
	boolean checkFlag=false;
	boolean pdf = false;
	PolicyTaxBean cert;
	ArrayList<PolicyPaymentBean> ppay;
	Mview mv;
	
	/**
	 * The page is drawn as a side effect of construction, so the caller gets a finished view and
	 * never has to call startDrawTax itself.
	 */
	public PremCertChildEdit(Mview mv ,PolicyTaxBean bean,ArrayList<PolicyPaymentBean> listPayBean, 
						String referenceID,String taxYear,
						String preInsuredName,String insuredName,
						boolean printedFlag, boolean takafulFlag, boolean pdf,
						String department,String printDate,String action) throws Exception
	{
		System.out.println(" ------- PremCertChild --------- ");
		
		this.mv=mv;
		this.cert=bean;
		this.ppay=listPayBean;
		this.preInsuredName=preInsuredName;
		this.insuredName=insuredName;
		
		this.referenceID=referenceID;
		this.taxYear=taxYear;
		
		this.printedFlag = printedFlag;
		this.takafulFlag = takafulFlag;
		this.pdf = pdf;
		this.department = department;
		this.printDate=printDate;
		this.action =action;
		
		preName = cert.getPreName();
		firstName = cert.getFirstName();
		policyNo = cert.getPolicyNo();
		address1=cert.getAddressLine1();
		address2=cert.getAddressLine2();
		System.out.println("preName "+preName);
		System.out.println("firstName "+firstName);
		System.out.println("address1 "+address1);
		System.out.println("address2 "+address2);
		System.out.println("insuredName "+insuredName);
		System.out.println("referenceID "+referenceID);
		System.out.println("policyNo "+policyNo);
		System.out.println("taxYear "+taxYear);
		// action must be non-null here, or equals throws before anything is drawn.
		if (action.equals("detail")){
			tail="";
		}
		
		// The view is reset and its fonts are loaded before drawing, because every painter below
		// reads these font fields.
		mv.reset();
		
		font11 = TaxService.font11;
		font12 = TaxService.font12;
		font13 = TaxService.font13;
		font15 = TaxService.font15;
		
		font12B = M.boldFont().deriveFont(12F);
		font14B = M.boldFont().deriveFont(14F);
		
		mv.setFont(font15);
		startDrawTax();
	}
	/**
	 * The order of calls matters: each method draws at the current y and moves it down for the
	 * next one, and saveView stores only the last page.
	 */
	public void startDrawTax() throws Exception
	{
		System.out.println("START DRAW");
		
		// For PDF output the first page gets a full-page image; later pages get TaxBackGround
		// instead, in checkNewPage and drawTail.
		if(pdf)
		{
			System.out.println("Draw TAXiservice1");
			mv.setLocation(0,0);
			mv.drawImage("/c/service/picture/signature/TAXiservice1.png", 21.1f, 29.65f);
		}
		printReceiverAddress();
		printTransactionPrint();
		printHeader();
		drawPartI();
		drawPartII();
		drawTail();
		drawSignature();
		
		saveView();
	}
	public void printReceiverAddress() throws Exception
	{
		y +=gapLine;
		
		mv.setFont(font11);
		// The department label sits half a unit above the addressee line; the tax ID is
		// right-aligned on the same y.
		mv.setLocation(x+1, y -0.5F);
		mv.drawText("("+department+")");
		mv.setFont(font15);
		
		printTaxID();
		mv.setLocation(x, y);
		mv.drawText(M.stou("เรียน"));
			
		mv.setLocation(x+1, y);
		mv.drawText(M.stou("คุณ")+insuredName);
		
		y +=0.6F;
		mv.setLocation(x+1, y);
		mv.drawText(address1);
		
		y +=0.6F;
		mv.setLocation(x+1, y);
		mv.drawText(address2);
	}
	public void printTaxID() throws Exception
	{
		mv.setLocation(endLineX, y);
		mv.drawText(M.stou("เลขประจำตัวผู้เสียภาษีอากร")+" "+TaxService.getTaxID(),1);
	}
	public void printTransactionPrint() throws Exception
	{
		// Adds space above and below the print date, leaving y positioned for the heading.
		y+=1.2F;
		mv.setFont(font13);
		mv.setLocation(11.5f, y);
		mv.drawText(SetFormatDate.getFormatDate(printDate)); 
		
		y+=1.2F;
	}
	public void printHeader() throws Exception
	{
		mv.setFont(font14B);
		mv.setLocation(10.5F, y);
		
		// Four headings in all: takaful or conventional wording, each with a replacement-copy
		// variant chosen when printedFlag is set.
		if(takafulFlag)
		{
			if(printedFlag)
			{
				mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล สำหรับเงินสมทบสุขภาพ (ฉบับทดแทน)"),0);
			}
			else
			{
				mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล สำหรับเงินสมทบสุขภาพ"),0);
			}
		}
		else
		{
			if(printedFlag)
			{
				mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย สำหรับการประกันสุขภาพ (ฉบับทดแทน)"),0);	
			}
			else
			{
				mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย สำหรับการประกันสุขภาพ"),0);
			}
		}
		y += gapLine;
	}
	
	public void drawPartI() throws Exception
	{
		mv.setFont(font13);
		mv.setLocation(x +1, y);
		// Both branches draw three lines with the same structure, but the takaful text wraps
		// differently and its policy-number columns are shifted.
		if(takafulFlag)
		{
			mv.drawText(M.stou("บริษัท ไทยประกันชีวิต จำกัด (มหาชน) ขอรับรองว่า"));

			mv.setLocation(13.0f, y);
			mv.drawText(preName+firstName, 0);
			
			y+=0.6F;
			mv.setLocation(x,y);
			mv.drawText(M.stou("ได้ชำระเงินสมทบสุขภาพให้กับสมาชิกตะกาฟุล"));
			 
			mv.setLocation(13.5f, y);
			mv.drawText(M.stou(preInsuredName+insuredName),0);
			
			y+=0.6F;
			mv.setLocation(x,y);
			mv.drawText(M.stou("เลขประจำตัวประชาชน"));
			
			mv.setLocation(6.8f, y);
			mv.drawText(referenceID,0);
			
			mv.setFont(font13);
			mv.setLocation(9.0f, y);
			mv.drawText(M.stou("สัญญาตะกาฟุลเลขที่"));
			
			mv.setLocation(12.5f, y);
			mv.drawText(policyNo);
			
			mv.setLocation(14.5f, y);
			mv.drawText(M.stou("ในปี"));
			
			mv.setLocation(15.6f, y);
			mv.drawText(taxYear);
			
			mv.setLocation(endLineX, y);
			mv.drawText(M.stou("ตามรายการดังต่อไปนี้"),1);			
		}
		else
		{
			mv.drawText(M.stou("บริษัท ไทยประกันชีวิต จำกัด (มหาชน) ขอรับรองว่า"));

			mv.setLocation(13.0f, y);
			mv.drawText(preName+firstName, 0);
			
			mv.setLocation(endLineX, y);
			mv.drawText(M.stou("ได้ชำระเบี้ยประกันภัย"),1);
			
			y+=0.6F;
			mv.setLocation(x,y);
			mv.drawText(M.stou("สำหรับการประกันสุขภาพให้กับผู้เอาประกันภัย"));
			 
			mv.setLocation(13.5f, y);
			mv.drawText(M.stou(preInsuredName+insuredName),0);
			
			y+=0.6F;
			mv.setLocation(x,y);
			mv.drawText(M.stou("เลขประจำตัวประชาชน"));
			
			mv.setLocation(6.8f, y);
			mv.drawText(referenceID,0);
			
			mv.setFont(font13);
			mv.setLocation(9.2f, y);
			mv.drawText(M.stou("กรมธรรม์เลขที่"));
			
			mv.setLocation(11.8f, y);
			mv.drawText(policyNo);
			
			mv.setLocation(14.0f, y);
			mv.drawText(M.stou("ในปี"));
			
			mv.setLocation(15.5f, y);
			mv.drawText(taxYear);
			
			mv.setLocation(endLineX, y);
			mv.drawText(M.stou("ตามรายการดังต่อไปนี้"),1);
		}
	}
	/**
	 * Column headings for the payment table; drawPartII calls it again after each page break. The
	 * takaful layout moves the date and amount columns to match the row positions.
	 */
	public void drawHeadColoumn() throws Exception
	{
		System.out.println("drawHeadColoumn");
		mv.setFont(font12B);

		mv.setLocation(4.3f, y);
		mv.drawText(M.stou("ปีที่/งวดที่"),0);
						 
		mv.setLocation(6.8f, y);
		mv.drawText(M.stou("วิธีการชำระ"),0);
			
		mv.setLocation(9.9f, y);
		mv.drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
		if(takafulFlag)
		{	
			mv.setLocation(12.9f, y);
		}
		else
		{
			mv.setLocation(13.1f, y);
		}
		mv.drawText(M.stou("วันที่ชำระเงิน"),0);
		
		if(takafulFlag)
		{
			mv.setLocation(18.0f, y);
			mv.drawText(M.stou("จำนวนเงินสมทบ (บาท)"),1);
		}
		else
		{
			mv.setLocation(17.7f, y);
			mv.drawText(M.stou("จำนวนเงิน (บาท)"),1);
		}
		y += gapLine;
	}
	public void drawPartII() throws Exception
	{
		System.out.println("drawPartII "+ppay.size());
		
		// Leaves one unit of space between the certificate text and the table heading.
		y += 1F;
		
		drawHeadColoumn();
		mv.setFont(font13);
		
		for(int i=0;i< ppay.size();i++)
		{
			String payPeriod=ppay.get(i).getPayPeriod();
			String mode=StatusInfo.modeStatus(ppay.get(i).getMode());
			String tmpRpNo= ppay.get(i).getRpNo();
			String payDate=DateInfo.formatDate(1, ppay.get(i).getPayDate());
			
			String rpPrem=ppay.get(i).getTotalPremium();
			// checkNewPage has already saved the page and reset y, so the heading is redrawn
			// before this row is placed.
			if(checkNewPage(i))
			{
				y = 3.2F;
				drawHeadColoumn();
				mv.setFont(font13);
			}
			
			mv.setLocation(4.3f, y);
			mv.drawText(payPeriod,0);
						
			mv.setLocation(6.8f, y);
			mv.drawText(mode,0);
			
			mv.setLocation(9.9f, y);
			
			// receipt numbers with a letter prefix and "0101" suffix are printed shortened to 8 characters
			{
				// The receipt number needs at least one character, and at least twelve whenever
				// its first character is not a digit, so that the substring calls succeed.
				if(!M.numeric(tmpRpNo.substring(0, 1)) && tmpRpNo.substring(8, 12).equals("0101") )
				{
					mv.drawText(tmpRpNo.substring(0, 8),0);
				}
				else
				{
					mv.drawText(tmpRpNo,0);
				}
			}
			 
			if(takafulFlag)
			{
				mv.setLocation(12.9f, y);
				mv.drawText(payDate, 0);
				
				mv.setLocation(18.0f, y);
			}
			else
			{
				mv.setLocation(13.1f, y);
				
				mv.drawText(payDate, 0);
				
				mv.setLocation(17.7f, y);
			}
			mv.drawText(M.edits(rpPrem+tail),1);
			
			// Each row's raw premium, without tail, is added to the running total after the row is
			// drawn.
			totalHl=M.addnum(totalHl, rpPrem);
			
			y+=gapLine;
		}
		
		mv.setFont(font13);
		mv.setLocation(3.3f, y);
		
		if(takafulFlag)
		{
			mv.drawText(M.stou("รวมเงินสมทบสุขภาพ"));
		}
		else
		{
			mv.drawText(M.stou("รวมเบี้ยประกันภัยสำหรับการประกันสุขภาพ"));	
		}
		
		mv.setLocation(9.9f, y);
		mv.drawText(M.stou("จำนวน"),0);
		
		if(takafulFlag)
		{
			mv.setLocation(18.0f, y);
		}
		else
		{
			mv.setLocation(17.7f, y);
		}
		tail=".00";
		
		// Splits the total into whole and fractional parts, e.g. "1234.50" gives tol0 "1234" and
		// tol1 "50"; the fraction decides whether the full figure or whole baht plus ".00" is
		// printed.
		int length= totalHl.length();
		String tol0 = totalHl.substring(0,length-3);
		String tol1 = totalHl.substring(length-2);
						
		
		System.out.println(tol0 +" : "+ tol1);
		
		if(M.cmps(tol1,"0")>0)
		{
			mv.drawText(M.edits(totalHl),1);	
		}
		else
		{
			mv.drawText(M.edits(tol0)+tail,1);
		}
		
		y+=1.2F;

		String stang="00";
		mv.setFont(font12B);
		mv.setLocation(x+1, y);
		// the amount usable for the tax deduction is capped at 15000
		if(M.cmps(totalHl,"15000") >0)
		{
			totalHl="15000.00";
		}
		// The cap is applied only after the uncapped sum has been printed, so the table total can
		// exceed the reference figure; e.g. "18250.00" becomes "15000.00", with tol0 "15000" and
		// tol1 "00".
		length= totalHl.length();
		 tol0 = totalHl.substring(0,length-3);
		 tol1 = totalHl.substring(length-2);
		
		System.out.println(tol0 +" : "+ tol1);
		
		// A non-zero fraction gives a suffix naming baht and satang; otherwise the whole-baht
		// wording is used.
		if(M.cmps(tol1,"0")>0)
		{
			stang =M.stou("บาท"+M.ntot(tol1)+"สตางค์"); 
		}
		else
		{
			stang = M.stou("บาทถ้วน");
		}
		
		// When the whole part is zero, the amount in words is written with a literal Thai word for
		// zero instead of M.ntot.
		if(M.cmps(tol0,"0")==0)
		{
			if(takafulFlag)
			{
				mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน ")+M.edits(totalHl)+M.stou(" บาท")+" ( "+"ศูนย์"+stang+" ) ");
			}
			else
			{
				mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน ")+M.edits(totalHl)+M.stou(" บาท")+" ( "+"ศูนย์"+stang+" ) ");
			}
		}
		else
		{
			if(takafulFlag)
			{	
				if(M.cmps(tol1,"0")>0)
				{
					mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน ")+M.edits(totalHl)+M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) ");
				}
				else
				{	
					mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน ")+M.edits(tol0)+tail+M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) ");
				}
			}
			else
			{
				if(M.cmps(tol1,"0")>0)
				{
					mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน ")+M.edits(totalHl)+M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) ");
				}
				else
				{	
					mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน ")+M.edits(tol0)+tail+M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) ");
				}
			}		
		}
		
		y+=gapLine;
	}
	
	/**
	 * The closing paragraph is moved to a fresh page when the row count is 11–20, 41–50 or 71–80,
	 * e.g. 15 rows fill page one and the tail starts page two at y 3.2. With 25 rows the break at
	 * row index 20 has already happened, so the tail stays on page two.
	 */
	public void drawTail() throws Exception
	{
		if(ppay.size()>10 && ppay.size()<=20)
		{
			mv.savePage();
			mv.reset();
			mv.setFont(font13);
			if(pdf)
			{
				TaxBackGround.drawBackGround(mv);
			}
			y=3.2F;
		}
		
		if(ppay.size()>40 && ppay.size()<=50){
			mv.savePage();
			mv.reset();
			if(pdf)
			{
				TaxBackGround.drawBackGround(mv);
			}
			mv.setFont(font13);
			y=3.2F;
		}
		
		if(ppay.size()>70 && ppay.size()<=80){
			mv.savePage();
			mv.reset();
			if(pdf)
			{
				TaxBackGround.drawBackGround(mv);
			}
			mv.setFont(font13);
			y=3.2F;
		}
		
		mv.setFont(font13);
		System.out.println(" YYYY AAA :"+y);
		mv.setLocation(x +1, y);
		if(takafulFlag)
		{
			mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินสมทบตะกาฟุล ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
			
			y+=0.6F;
			mv.setLocation(x,y);
			mv.drawText(M.stou("ทั้งนี้ เงินสมทบตะกาฟุลสามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
		}
		else
		{
			mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
			
			y+=0.6F;
			mv.setLocation(x,y);
			mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
		}
	}
	/**
	 * rowPeriod is the zero-based row index, so pages break before the 21st, 51st and 81st rows;
	 * no other index triggers a break.
	 */
	public boolean checkNewPage(int rowPeriod) throws Exception
	{
		
		System.out.println(" checkNewPage : "+rowPeriod+" y "+y);
		if(rowPeriod==20 || rowPeriod==50 || rowPeriod==80){
			mv.savePage();
			mv.reset();
			if(pdf)
			{
				TaxBackGround.drawBackGround(mv);
			}
			mv.setFont(font13);
			y=3.2F;
			return true;
		}
		return false;
	}
	/**
	 * Stores the final page; earlier pages were already stored by checkNewPage or drawTail.
	 */
	public void saveView() throws Exception
	{
		mv.savePage();
	}

	/**
	 * Positions use y minus one, so each text line sits one unit above the cursor that was
	 * advanced for it, placing the name and titles beneath the signature image.
	 */
	public void drawSignature() throws Exception
	{
		System.out.println("drawSignature");
		y+=2F;
		mv.setLocation(11.1f, y);
		mv.drawImage("/c/service/picture/signature/9000664.png", 3F, 1F);
		
		y+=2.3F;
		mv.setLocation(12.8f, y-1);
		mv.drawText(M.stou("( นางสมศรี  ใจดี )"),0);
		
		y+=0.6F;
		mv.setLocation(12.8f, y-1);
		mv.drawText(M.stou("ผู้จัดการอาวุโส"),0);
		
		y+=0.6F;
		mv.setLocation(12.8f, y-1);
		mv.drawText(M.stou("ส่วนบริการสำนักงานใหญ่"),0);
	}
}
