/*
 * Draws a health-insurance premium certificate, or a takaful contribution certificate when
 * takafulFlag is set, onto the shared Mview surface passed in. The constructor copies the policy
 * bean and its arguments into fields, resets the view, picks fonts and calls startDrawTax, so the
 * whole certificate is drawn while the object is being built. startDrawTax runs the steps in a
 * fixed order: receiver block, print date, heading, statement, payment table with totals, closing
 * text, signature and final page save. Every step draws at the shared vertical cursor y and then
 * moves it down, so reordering the calls shifts every later line. Page breaks come from
 * checkNewPage inside the table and from the row-count bands in drawTail.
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

public class PremCertChild extends Mview{
   
	  /**
	   * x is the left margin used by most lines. y is the running vertical cursor that every draw
	   * method reads and advances, and checkNewPage and drawTail set it to 3.20 when they start a
	   * new page.
	   */
	  float x = (float)1.8, y = (float)2.5, startY=y;	  
	  /**
	   * Right-hand anchor for text drawn with alignment argument 1, such as the tax ID and the
	   * ends of statement lines.
	   */
	  float endLineX = (float)19.70;
	  float gapLine = (float)0.80;
	  Font font13 ;
	  Font font12 ;
	  Font font11;
	  Font font15 ;
	  Font font14B ;
	  Font font12B ;
	  /**
	   * Suffix appended to each row amount in the table. The constructor clears it for the
	   * "detail" action, and drawPartII sets it back to ".00" before formatting the totals.
	   */
	  String tail=".00";
	  boolean printedFlag=false,takafulFlag=false;
	  String referenceID="",taxYear="",insuredName="";
	  String policyNo="",preName="",firstName="",lastName="";
      /**
       * totalHl is the running sum of row premiums, built up with M.addnum. The total formatting
       * splits it on the assumption that it ends in a dot and two digits.
       */
      String yearTax="0000",totalPremium="0",totalHl="0.00",totalLife="0",totalRider="0";
      String address1="",address2="";
      String preInsuredName="";
      String action="";
      String department="",printDate="";
      boolean checkFlag = false;
      boolean pdf=false;
      PolicyTaxBean cert;
      ArrayList<PolicyPaymentBean> ppay;
      Mview mv ;
    
	    /**
	     * Drawing happens inside the constructor, so the bean, the payment list and action must be
	     * non-null. A null action throws at the "detail" check, before anything is drawn.
	     */
	    public PremCertChild(Mview mv,PolicyTaxBean bean,ArrayList<PolicyPaymentBean> listPayBean
	    		,String referenceID,String taxYear,String preInsuredName,String insuredName,
	    		 boolean printedFlag,boolean takafulFlag,boolean pdf,
	    		String department,String printDate,String action) throws Exception{
	      
	        System.out.println(" ------- PremCertChild --------- ");
	        this.mv = mv;
	        cert= bean;
	        ppay=listPayBean;
	        this.preInsuredName = preInsuredName;
	        this.insuredName = insuredName;
	        this.referenceID = referenceID;
	        this.taxYear = taxYear;
	        this.printedFlag = printedFlag;
	        this.takafulFlag = takafulFlag;
	        this.pdf = pdf;
	        this.department = department;
	        this.printDate = printDate;
	        this.action=action;
	        preName = cert.getPreName();
	        firstName = cert.getFirstName();
	        policyNo = cert.getPolicyNo();
	        address1 = cert.getAddressLine1();
	        address2 = cert.getAddressLine2();
	        
	        System.out.println("preName "+preName);
	        System.out.println("firstName "+firstName);
	        System.out.println("address1 "+address1);
	        System.out.println("address2 "+address2);
	        System.out.println("insuredName "+insuredName);
	        System.out.println("referenceID "+referenceID);
	        System.out.println("policyNo "+policyNo);
	        System.out.println("taxYear "+taxYear);
	        // With tail empty, detail output prints each row's premium string exactly as it is
	        // stored, without the added ".00".
	        if(action.equals("detail")) tail= "";
	       
	      // The view is reset before fonts are chosen and before startDrawTax, so nothing drawn
	      // earlier on mv is carried into this certificate.
	      mv.reset();
	      font11 = TaxService.font11;
	   	  font12 = TaxService.font12;
	   	  font13 = TaxService.font13;
	   	  font15 = TaxService.font15;
	   	  font12B = M.boldFont().deriveFont(12f);
	   	  font14B = M.boldFont().deriveFont(14f);
	   	  
	      mv.setFont(font15);
	      startDrawTax(); 
	    }
	    
	    public void startDrawTax() throws Exception{
	    	
	    	System.out.println("START DRAW");
	    		// For PDF output the full-page image is drawn first at the origin, so all later
	    		// text lands on top of it. Continuation pages get their background from
	    		// TaxBackGround instead.
	    		if(pdf){
			    	System.out.println("Draw TAXiservice1");
		    		mv.setLocation(0, 0);
			    	mv.drawImage("/c/service/picture/signature/TAXiservice1.png", (float)21.10,(float)29.65);	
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
	   
	    
	    public void printReceiverAddress() throws Exception{
	    	
	    	// The first baseline is startY plus gapLine, which is 3.30.
	    	y += gapLine;
	    	
	    	mv.setFont(font11);
	    	// The department label sits 0.50 above the address baseline, in the smaller font.
	    	mv.setLocation(x+(float)1, y-((float)0.50));
	    	mv.drawText("("+department+")");  
	    	
	    	mv.setFont(font15);
	    	
	    	// The tax ID is drawn on the same baseline as the salutation, anchored at the right
	    	// edge. printTaxID relies on the caller having set y.
	    	printTaxID();
	    	   	
	    	mv.setLocation(x, y);
	    	mv.drawText(M.stou("เรียน"));
	    	
	    	mv.setLocation(x+(float)1, y);
	    	mv.drawText(M.stou("คุณ")+insuredName);
	    	
	      	y += (float)0.60;
	      	mv.setLocation(x+(float)1, y);
	      	mv.drawText(address1);
	    	
	      	y += (float)0.60;
	      	mv.setLocation(x+(float)1, y);
	      	mv.drawText(address2);
	      
	    }
	    
	    public void printTaxID() throws Exception{
	    	
	    	mv.setLocation(endLineX, y);
	    	mv.drawText(M.stou("เลขประจำตัวผู้เสียภาษีอากร")+" "+TaxService.getTaxID(), 1);
	    	
	    }
	    
	    public void printTransactionPrint() throws Exception{
	    	
	    	// Leaves 1.20 above and below the print date, which is placed at a fixed x of 11.50.
	    	y += (float)1.20;
	    	mv.setFont(font13);
	    	
	    	mv.setLocation((float)11.50, y);
	    	mv.drawText(SetFormatDate.getFormatDate(printDate));  
		   	
	    	y += (float)1.20;
	    	
	    }
	    
	    public void printHeader() throws Exception{
	    	
	    	mv.setFont(font14B);
	    	
	    	// Four headings are possible: takaful or conventional, each with or without an extra
	    	// parenthesized suffix when printedFlag is set.
	    	mv.setLocation((float)10.50, y);
	    	if(takafulFlag)
	    		if(printedFlag)
	        		mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล สำหรับเงินสมทบสุขภาพ (ฉบับทดแทน)"),0);
	        	else
	        		mv.drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล สำหรับเงินสมทบสุขภาพ"),0);
	    	else
		    	if(printedFlag)
		    		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย สำหรับการประกันสุขภาพ (ฉบับทดแทน)"),0);
		    	else
		    		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย สำหรับการประกันสุขภาพ"),0);
	    	y += gapLine;
	    }

	    public void drawPartI() throws Exception{
	    	mv.setFont(font13);
	 	    	
	    	mv.setLocation(x+(float)1, y);
	    	   	
	    	if(takafulFlag){
	    		mv.drawText(M.stou("บริษัท ไทยประกันชีวิต จำกัด (มหาชน) ขอรับรองว่า"));
		    	
	    		mv.setLocation((float)13, y);
	    		mv.drawText(preName+firstName, 0);  
		       	
	    		y += (float)0.60;
	    		mv.setLocation(x, y);
	    		mv.drawText(M.stou("ได้ชำระเงินสมทบสุขภาพให้กับสมาชิกตะกาฟุล"));
	    		
	    		mv.setLocation((float)13.50, y);
	    		mv.drawText(M.stou(preInsuredName+insuredName), 0);  
		       	
	    		y += (float)0.60;
	    		mv.setLocation(x, y);
	    		mv.drawText(M.stou("เลขประจำตัวประชาชน"));
	    		
	    		mv.setLocation((float)6.8, y);
	    		mv.drawText(referenceID, 0); 
	    		mv.setFont(font13);
	    		 
	    		mv.setLocation((float)9, y);
	    		mv.drawText(M.stou("สัญญาตะกาฟุลเลขที่"));
	     		
	    		mv.setLocation((float)12.5, y);
	    		mv.drawText(policyNo);
	    		
	    		mv.setLocation((float)14.5, y);
	    		mv.drawText(M.stou("ในปี"));
	    		
	    		mv.setLocation((float)15.60, y);
	    		mv.drawText(taxYear);	 	
	    		
	    		mv.setLocation(endLineX, y);
	    		mv.drawText(M.stou("ตามรายการดังต่อไปนี้"), 1);
	    	}else{
		    	mv.drawText(M.stou("บริษัท ไทยประกันชีวิต จำกัด (มหาชน) ขอรับรองว่า"));
		    	
		    	mv.setLocation((float)13, y);
		    	mv.drawText(preName+firstName, 0);  
		       	
		    	mv.setLocation(endLineX, y);
		    	mv.drawText(M.stou("ได้ชำระเบี้ยประกันภัย"),1);
		    	
		    	y += (float)0.60;
		    	mv.setLocation(x, y);
		    	mv.drawText(M.stou("สำหรับการประกันสุขภาพให้กับผู้เอาประกันภัย"));
		    	
		    	mv.setLocation((float)13.50, y);
		    	mv.drawText(M.stou(preInsuredName+insuredName), 0);  
		   	
		    	y += (float)0.60;
		    	mv.setLocation(x, y);
		    	mv.drawText(M.stou("เลขประจำตัวประชาชน"));
		    	mv.setLocation((float)6.80, y);
		    	mv.drawText(referenceID, 0); 
		    	mv.setFont(font13);
		    	mv.setLocation((float)9.20, y);
		    	mv.drawText(M.stou("กรมธรรม์เลขที่"));
		    	 
		    	mv.setLocation((float)11.80, y);
		    	mv.drawText(policyNo);
		    	mv.setLocation((float)14.00, y);
		    	mv.drawText(M.stou("ในปี"));
		    	mv.setLocation((float)15.50, y);
		    	mv.drawText(taxYear);	 	
		    	
		    	mv.setLocation(endLineX, y);
		    	mv.drawText(M.stou("ตามรายการดังต่อไปนี้"),1);
		    	
	    	}
	    }

	    /**
	     * The column x positions here (4.30, 6.80, 9.90, 12.90 or 13.10, 18 or 17.70) must match
	     * the row cells in drawPartII, so change both places together.
	     */
	    public void drawHeadColoumn() throws Exception{
	  		System.out.println("drawHeadColoumn");
	    	
	    	mv.setFont(font12B);
	    	mv.setLocation((float)4.30, y);
    		mv.drawText(M.stou("ปีที่/งวดที่"),0);
    		
    		mv.setLocation((float)6.80, y);
    		mv.drawText(M.stou("วิธีการชำระ"),0);
    		
    		mv.setLocation((float)9.90, y);
    		mv.drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
    		
    		if(takafulFlag)
    			mv.setLocation((float)12.90, y);
			else
				mv.setLocation((float)13.10, y);
    		mv.drawText(M.stou("วันที่ชำระเงิน"),0);
    		
    		if(takafulFlag){
    			mv.setLocation((float)18, y);
    			mv.drawText(M.stou("จำนวนเงินสมทบ (บาท)"),1);
    		}else{
    			mv.setLocation((float)17.70, y);
    			mv.drawText(M.stou("จำนวนเงิน (บาท)"),1);
    		}
    		
	    	y += gapLine;
	    }
		    	
	    public void drawPartII() throws Exception{
	    	
	    	System.out.println("drawPartII "+ppay.size());
	    	// Leaves a 1.0 gap below the statement before the column headings.
	    	y += (float)1.0;
	    	drawHeadColoumn();	
			
			mv.setFont(font13);
			
	    	for(int i=0; i<ppay.size(); i++)
	    	{
	    		String payPeriod = ppay.get(i).getPayPeriod();
	    		String mode = StatusInfo.modeStatus(ppay.get(i).getMode());
	    		String tmpRpNo = ppay.get(i).getRpNo();
	    		String payDate = DateInfo.formatDate(1, ppay.get(i).getPayDate());
	    		String rpPrem = ppay.get(i).getTotalPremium();
	    		
	    		// The check runs before row i is drawn. Rows 0 to 19 therefore fill the first
	    		// page, and row 20 opens a new page where the headings are redrawn at 3.20 and the
	    		// row follows one gapLine lower, at 4.00.
	    		if(checkNewPage(i)){
					y = (float)3.20;
					drawHeadColoumn();	
					mv.setFont(font13);
				}
	    		mv.setLocation((float)4.30, y);
				mv.drawText(payPeriod,0);
				
				
				mv.setLocation((float)6.80, y);
				mv.drawText(mode,0);
				
				// Receipt numbers must be non-empty. One whose first character is not numeric must
				// also be at least 12 characters long, or the substring check throws.
				mv.setLocation((float)9.90, y);
				// receipt numbers starting with a letter and carrying "0101" at 8-12 are shown by their first 8 characters
				if(M.numeric(tmpRpNo.substring(0,1))==false && tmpRpNo.substring(8,12).equals("0101")){
										
					mv.drawText(tmpRpNo.substring(0,8),0);
				}else{
										
					mv.drawText(tmpRpNo,0);
				}
				
				if(takafulFlag){
					mv.setLocation((float)12.90, y);
					mv.drawText(payDate,0);
					
					mv.setLocation((float)18, y);
				}else{
					mv.setLocation((float)13.10, y);
					mv.drawText(payDate,0);
					mv.setLocation((float)17.70, y);
				}
				 
					
				// The row shows rpPrem plus tail, but the total adds rpPrem without tail.
				mv.drawText(M.edits(rpPrem+tail),1);
				
				totalHl = M.addnum(totalHl,rpPrem);
				
	    		y += gapLine;
				
	    	}
	    	
	    	
	    	
			mv.setFont(font13);
			
	    	mv.setLocation((float)3.30, y);
	    	if(takafulFlag)
	    		mv.drawText(M.stou("รวมเงินสมทบสุขภาพ"));
	    	else
	    		mv.drawText(M.stou("รวมเบี้ยประกันภัยสำหรับการประกันสุขภาพ"));
	    	
	 	     
	    	mv.setLocation((float)9.90, y);
    		mv.drawText(M.stou("จำนวน"),0);
    		
    		if(takafulFlag)
    			mv.setLocation((float)18, y);
			else
				mv.setLocation((float)17.70, y);
    		
    		
    		tail = ".00";
    		// The total is split at fixed offsets. For "2000.50", length is 7, so tol0 = "2000"
    		// (characters 0 to 3) and tol1 = "50" (the last two).
    		String tol1="",tol0="";
			int length = totalHl.length();
    		tol0 = totalHl.substring(0,length-3); 
			tol1 = totalHl.substring(length-2); 
			System.out.println(tol0+" : "+tol1);
			
			// When the satang part is above zero the full total is printed. Otherwise the integer
			// part is printed with ".00", so "2000.00" shows as the formatted 2000 followed by
			// ".00".
			if(M.cmps(tol1, "0")>0)
				mv.drawText(M.edits(totalHl),1);
			else
				mv.drawText(M.edits(tol0)+tail,1);
			
			y += (float)1.20;
			
			String stang="00";
					
			mv.setFont(font12B);
			mv.setLocation(x+(float)1, y);
			
			// the amount shown for the tax deduction is capped at 15000
			if(M.cmps(totalHl,"15000")>0) 
				totalHl="15000.00";
			
			// The split is redone after the cap. For example, 18000.75 becomes "15000.00", giving
			// tol0 "15000" and tol1 "00", so the whole-baht wording is chosen.
			length = totalHl.length();
			tol0 = totalHl.substring(0,length-3); 
			tol1 = totalHl.substring(length-2); 
			System.out.println(tol0+" : "+tol1);
			// stang is the wording that follows the baht amount. A nonzero satang part is spelled
			// through M.ntot between the baht and satang words; a zero part uses the whole-baht
			// phrase.
			if(M.cmps(tol1, "0")>0){
				stang = M.stou("บาท"+M.ntot(tol1)+"สตางค์");
			}else{
				stang = M.stou("บาทถ้วน");
			}
			//check payment zero baht;
			if(M.cmps(tol0, "0")==0){
				// With a zero integer part, a literal zero word is used in place of M.ntot(tol0)
				// inside the parentheses.
				if(takafulFlag)
					mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน ")
							+M.edits(totalHl)+ M.stou(" บาท")+" ( "+"ศูนย์"+stang+" ) "); 
				else
					mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน ")
							+M.edits(totalHl)+ M.stou(" บาท")+" ( "+"ศูนย์"+stang+" ) "); 
				
				
			}
			else{
				// The same display rule as the first total: the full totalHl when satang is
				// nonzero, otherwise tol0 plus ".00", followed by the amount in words.
				if(takafulFlag){
					if(M.cmps(tol1, "0")>0)
						mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน ")
							+M.edits(totalHl)+ M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) "); 
					else
						mv.drawText(M.stou("รวมเงินสมทบสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษี จำนวน ")
							+M.edits(tol0)+ tail+M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) "); 
					
				}
				else{
					if(M.cmps(tol1, "0")>0)
						mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน ")
							+M.edits(totalHl)+ M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) ");	
					else
						mv.drawText(M.stou("รวมเบี้ยประกันสุขภาพสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน ")
							+M.edits(tol0)+ tail+M.stou(" บาท")+" ( "+M.ntot(tol0)+stang+" ) ");	

				}
			}
			
			y += gapLine;
	    	
	    }
	    
	    /**
	     * For row counts of 11 to 20, 41 to 50 or 71 to 80, the current page is saved and the
	     * closing text starts on a new page at 3.20. Other counts continue on the same page below
	     * the totals.
	     */
	    public void drawTail() throws Exception{
	    	
	    	
	    	
	    	if(ppay.size() > 10 && ppay.size() <= 20){
	      		mv.savePage();
	        	mv.reset();
	        	mv.setFont(font13);
	        	// Continuation pages get a background only for PDF output, matching checkNewPage.
	        	if(pdf) TaxBackGround.drawBackGround(mv);
	        	y = (float)3.20;		        	
	    	}
	    	else if(ppay.size() > 40 && ppay.size() <= 50){
	    		mv.savePage();
	        	mv.reset();   		
	        	if(pdf) TaxBackGround.drawBackGround(mv);
		    	mv.setFont(font13);
	    		y = (float)3.20;	
	    	}
	    	else if(ppay.size() > 70 && ppay.size() <= 80){
	    		mv.savePage();
	        	mv.reset();   		        	
	        	if(pdf) TaxBackGround.drawBackGround(mv);
		    	mv.setFont(font13);
	    		y = (float)3.20;	
	    	}
	    	
	    	mv.setFont(font13);
	    	
	    	System.out.println(" YYYY AAA :"+y);
	    	
	    	mv.setLocation(x+(float)1, y);
	    	if(takafulFlag){
	    		mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินสมทบตะกาฟุล ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
	    	   	
	    		y += (float)0.60;
	    		mv.setLocation(x, y);	    	
	    		mv.drawText(M.stou("ทั้งนี้ เงินสมทบตะกาฟุลสามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
	    		
	    	}
	    	else{
	    		mv.drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป"));
		   			    	   	
	    		y += (float)0.60;
	    		mv.setLocation(x, y);	    	
	    		mv.drawText(M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น"));
	    		
	    	}
	    	
		}
	    
	    /**
	     * Rows 20, 50 and 80 are the only break points, so the first page holds 20 rows and the
	     * next two hold 30 each. As a side effect it saves the page, resets the view and sets y to
	     * 3.20, and the caller must then redraw the column headings.
	     */
	    public boolean checkNewPage(int rowPeriod) throws Exception{
	    	System.out.println(" checkNewPage : "+rowPeriod+" y "+y);
	    	if(rowPeriod == 20 || rowPeriod == 50 || rowPeriod == 80)
	    	{
	    		mv.savePage();
	        	mv.reset();   		
	        	if(pdf) TaxBackGround.drawBackGround(mv);
		    	mv.setFont(font13);
	    		y = (float)3.20;
	    		return true;	    		
	    	}
	    	else 
	    	{
	    		return false;
	    	} 	
	    	
	    }
	    
	  
	    /**
	     * Saves the last page. Earlier pages were already saved by checkNewPage or drawTail, so
	     * this must be the final step.
	     */
	    public void saveView() throws Exception{
	    	mv.savePage();
	    }
	    
	    public void drawSignature() throws Exception{
	    	System.out.println("drawSignature");
	    	// Leaves a 2.00 gap below the closing text before the signature image, which is placed
	    	// at x 11.10 with size 3 by 1.0.
	    	y += (float)2.00;
	    	 
	    	mv.setLocation((float)11.10,y);
	    	 mv.drawImage("/c/service/picture/signature/9000664.png", (float)3,(float)1.0);
	    	y += (float)2.30;
	    	 
			mv.setLocation((float)12.80, y-(float)1);
	    	mv.drawText(M.stou("( นางตัวอย่าง  ทดสอบ )"), 0);
	    	
	    	y += (float)0.60;
	    	mv.setLocation((float)12.80, y-(float)1);
	    	mv.drawText(M.stou("ผู้จัดการอาวุโส"), 0);
	    	
	    	y += (float)0.60;
	    	mv.setLocation((float)12.80, y-(float)1);
	    	mv.drawText(M.stou("ส่วนบริการสำนักงานใหญ่"), 0);
	    	
	    }        

}
