/*
 * Draws one payment certificate for a single policy onto a shared Mview and saves its pages. The
 * constructor copies the policy details out of the PolicyTaxBean and resets the view. It then
 * calls printAddress, printHeader, printBody and printFoot in that order and saves the final page.
 * Every print method reads and advances the shared vertical cursor curY, and every x position is
 * shifted by offsetX. printBody may save and reset the view partway through the payment rows, so
 * printFoot draws on whatever page is current at the end.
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

public class BookGratefulBf52  extends Mview{

	Font font = M.getFont();
	Font font12 = font.deriveFont(13.0f);
	Font font13 = font.deriveFont(14.0f);
	Font font12B = M.boldFont().deriveFont(12.0f);
	Font font13B = font13.deriveFont(Font.BOLD);

	
	/**
	 * baseX is added to every entry of the three column tables below, so changing it moves all
	 * columns together; offsetX is added again at draw time, while offsetY only shifts
	 * printAddress and the continuation-page start.
	 */
	float baseX = 0.5f ;
	float curY = 1.8f;
	float offsetY = 0 ;
	float offsetX = 0 ;
	
	/**
	 * Index 0 is the greeting label, 1 the name and address column, 2 the footnote text, 3 the sum
	 * label, 4 the signature image and 5 the signer lines.
	 */
	float labelX[] = {
			.5f+baseX , 1.5f+baseX , 2.2f+baseX , 2.0f+baseX , 11.2f+baseX , 12.5f+baseX 
	};
	
	/**
	 * Header positions pair each label with its bold value on the same line; index 2 places the
	 * date and index 3 the title.
	 */
	float headerX[] = {
			0.5f+baseX , 1.5f+baseX , 11.0f+baseX , 9.5f+baseX , 12.0f+baseX , 16.0f+baseX		
			,5.5f+baseX , 7.0f+baseX , 11.0f+baseX , 14.0f+baseX , 17.5f+baseX , 18.0f+baseX		
			,5.5f+baseX , 6.5f+baseX
	} ;
	
	/**
	 * The first five entries are the payment-table columns in printed order, with index 4 holding
	 * the amount column that printSumPremium also uses.
	 */
	float tableX[] = {
			3.0f+baseX , 5.5f+baseX , 8.5f+baseX , 11.5f+baseX  , 16.5f+baseX , 2.0f+baseX
	};
	
	String date = DateInfo.sysDate() , userID = "" ;
	String branchCode = "000" , xSub, taxYear;
	String paidName , policyNo,planName , endowmentYear , insuredName , address1 , citizenID , address2 ;
	String employee , position ,  taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000");
	String bDate = date;
	Mview mv ; 
	PolicyTaxBean cert;
	ArrayList<PolicyPaymentBean> ppay;

	// the certificate is dated with the bDate argument
	public BookGratefulBf52(Mview mv
	, String taxYear , PolicyTaxBean cert , ArrayList<PolicyPaymentBean>ppay
	, String xSub , String branchCode , String employee , String position 
	, String userID , Float offsetX , String bDate) {
		super();
		
		this.mv = mv ;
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
		
		// A null cert, or a null value from any getter that is trimmed, throws here before
		// mv.reset, so nothing is drawn.
		policyNo = this.cert.getPolicyNo();
		planName = this.cert.getPlanName().trim();
		endowmentYear = this.cert.getEndownmentYear().trim();
		insuredName =  Prename.getAbb(this.cert.getPreName())  + this.cert.getFirstName() + "  " +  this.cert.getLastName() ;
		address1 = this.cert.getAddressLine1().trim() ;
		address2 = this.cert.getAddressLine2().trim() ;
		paidName = this.cert.getPaidName().trim() ;
		citizenID = this.cert.getCitizenID() ;
		
		// Clears the shared view so this certificate starts on an empty page rather than on
		// whatever the caller left.
		mv.reset();
		curY= 1.8f ;

		// The page is saved only after all four parts are drawn. If any step throws, the message
		// is printed and passed on, and this page is not saved.
		try {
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

	public void printAddress () {
		mv.setFont(font12);
		// header 

		curY = 2.7f+offsetY ;
		
		// Only the "000" branch prints a bracketed code above the name; the two listed user IDs
		// get one code and every other user gets the other.
		if(branchCode.equals("000")){
    		mv.setLocation(labelX[1]+offsetX , curY);
        	if(userID.equals("9004434") || userID.equals("9002932")){
        		mv.drawText("(2222)");
        	}else{
        		mv.drawText("(1211)");
        	}
    	}
		curY = 3.3f+offsetY ;
		 mv.setLocation(labelX[0]+offsetX , curY);
		 	mv.drawText(M.stou("เรียน"));
		 mv.setLocation(labelX[1]+offsetX , curY);
		 mv.drawText(insuredName) ;
		 
		 mv.setLocation(19.5f+offsetX , curY);
		 mv.drawText(TAXFunction.taxpayerNo , 1);
		 
		 
		curY += 0.6f ;
		mv.setLocation(labelX[1]+offsetX , curY);
		mv.drawText(address1) ;
		curY += 0.6f ;
		mv.setLocation(labelX[1]+offsetX , curY);
		mv.drawText(address2) ;

	}
	
	/**
	 * A 13-character id is split into groups of 1-4-5-2-1, so "1234567890123" becomes
	 * "1-2345-67890-12-3"; any other trimmed length returns an empty string.
	 */
	String setFormatCitizenID(String citizenID){
		String CID = "";
		if(citizenID.trim().length()==13){
			CID= citizenID.substring(0, 1)+"-"+
			 citizenID.substring(1, 5)+"-"+
			 citizenID.substring(5, 10)+"-"+
			 citizenID.substring(10, 12)+"-"+
			 citizenID.substring(12, 13);
		}
		return CID;
	}
	
	public void printHeader()  {

		mv.setFont(font12);
		// curY is set absolutely here, so the header position does not depend on how far
		// printAddress advanced.
		curY = 6.0f ;
		mv.setLocation(headerX[2]+offsetX  , curY );		
		mv.drawText(M.stou(DateInfo.formatDate(3 , bDate))); 
		
		curY += 1.0f ; 
		mv.setFont(font13B);
		mv.setLocation(headerX[3]+offsetX  , curY );
		mv.drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย")+ xSub , 0); 
		
		curY += 1.0f ;
		mv.setFont(font12);
		
		mv.setLocation(headerX[1]+offsetX  , curY );
		mv.drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า")); 
		mv.setFont(font12B);
		mv.setLocation(headerX[4]+offsetX  , curY );
		mv.drawText( insuredName, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[5]+offsetX  , curY );
		mv.drawText(M.stou("เป็นผู้ทำประกันชีวิต") );
		
		curY += 0.65f ; 

		mv.setLocation(headerX[0]+offsetX  , curY );
		mv.drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่") ); 
		mv.setFont(font12B);
		mv.setLocation(headerX[6]+offsetX  , curY );
		mv.drawText( policyNo, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[7]+offsetX  , curY );
		mv.drawText(M.stou("แบบ") );
		
		mv.setFont(font12B);
		mv.setLocation(headerX[8]+offsetX  , curY );
		mv.drawText(planName, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[9]+offsetX  , curY );
		mv.drawText(M.stou("ระยะเวลาเอาประกันภัย") );
		
		mv.setFont(font12B);
		mv.setLocation(headerX[10]+offsetX  , curY );
		mv.drawText(  endowmentYear, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[11]+offsetX  , curY );
		mv.drawText(M.stou("ปี") );
		
		curY += 0.65f ; 
		mv.setLocation(headerX[0]+offsetX  , curY );
		mv.drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี")  ); 
		mv.setFont(font12B);
		mv.setLocation(headerX[12]+offsetX  , curY );
		mv.drawText(  taxYear, 0);
		mv.setFont(font12);
		mv.setLocation(headerX[13]+offsetX  , curY );
		mv.drawText(M.stou("ตามรายการดังต่อไปนี้") );
	
		
		
		// Leaves curY one row below the last header line, where printBody draws the column
		// headings.
		curY += 0.65f ; 
	
	}
	
	/**
	 * Draws the column titles at the current curY and advances one row. It is called at the start
	 * of the body and again after each page break inside the loop, so every page of the table has
	 * headings.
	 */
	public void printHeadCol(){
		mv.setFont(font12);
 		mv.setLocation(tableX[0]+offsetX  , curY );
		mv.drawText( M.stou("ปีที่/งวดที่") , 0);

		mv.setLocation(tableX[1]+offsetX  , curY );
		mv.drawText( M.stou("วิธีการชำระ") , 0);

		mv.setLocation(tableX[2]+offsetX  , curY );
		mv.drawText( M.stou("เลขที่ใบเสร็จฯ") , 0);

		mv.setLocation(tableX[3]+offsetX  , curY );
		mv.drawText( M.stou("วันที่ชำระเงิน") , 0);
		
		mv.setLocation(tableX[4]+offsetX  , curY );
		mv.drawText( M.stou("เบี้ยประกันภัยรวม (บาท)"), 1);
		
		curY += 0.65f  ; 	
		
	}
	
	/**
	 * The first page holds up to 20 rows and each later page up to 30. For example, with 25
	 * payments, rows 1–20 fill page 1, the page is saved at row 20, and rows 21–25 count
	 * lineInPage 1–5 on page 2. Row 25 is the last and 5 ≤ 20, so the summary and signature follow
	 * on that page. With an empty list, only the headings are drawn and no summary or signature
	 * appears.
	 */
	public void printBody(){
		mv.setFont(font12);
		printHeadCol();

		String sPeriod , sMode , sRp , sPayDate, sTotal ;
		String total = "0" ;
		int tDetail= 0 ;   
		int tPpayline = ppay.size() ;
		
		boolean firstPage = true ;
		int lineInPage = 0 ;


		for(int j =0 ; j < ppay.size() ; j++ ){
		
			sPeriod = SMFunction.formatPayPeriod(cert.getTypeOfPolicy() , ppay.get(j).getPayPeriod());
			sMode = StatusInfo.modeStatus(ppay.get(j).getMode());
			sPayDate = DateInfo.formatDate(1, ppay.get(j).getPayDate());
			sTotal = ppay.get(j).getTotalPremium();
					
			mv.setLocation(tableX[0]+offsetX  , curY );
			mv.drawText( sPeriod , 0);
			
			mv.setLocation(tableX[1]+offsetX  , curY );
			mv.drawText( sMode , 0);
			
			mv.setLocation(tableX[2]+offsetX  , curY );
			String temrp=ppay.get(j).getRpNo();
			// Receipt numbers starting with C or D are cut to their first 8 characters; all others
			// are printed whole.
			if(temrp.substring(0,1).equals("C")||temrp.substring(0,1).equals("D")){
				temrp=temrp.substring(0, 8);
			}
			mv.drawText( temrp , 0);
			
			mv.setLocation(tableX[3]+offsetX  , curY );
			mv.drawText( sPayDate , 0);
			
			mv.setLocation(tableX[4]+offsetX  , curY );
			mv.drawText( M.edits(sTotal) +".-", 1);
			
			
			// The running total starts at "0" and is passed as a string to printSumPremium once
			// the last row is reached.
			total = M.addnum(total, sTotal) ;
			curY += 0.65f  ; 	
			tDetail++ ;

			lineInPage ++ ;				
			
			// On the first page, a last row at position 10 or earlier leaves room for everything.
			// For rows 11–20, the summary stays with the table and the company text and signature
			// move to a new page.
			if( firstPage ) {	
				if(tDetail <= 20) {
					if(tDetail==tPpayline){
						if(tDetail <= 10 ){
							printSumPremium(total);
							printCompany();
						} else { // >10

				      		printSumPremium(total);

							mv.savePage();
							mv.reset();
							mv.setFont(font12);
							// Continuation pages start at 3.1 plus offsetY and do not repeat the
							// address or header.
							curY = 3.1f+offsetY ;
							
							printCompany();
						}
							
					} else if(tDetail==20){ // print เท่ากับ 20 บรรทัด
						// Page 1 is full and more rows remain. Clearing firstPage and lineInPage
						// makes the 30-row limit count from zero on the next page.
						mv.savePage();
						mv.reset();
						mv.setFont(font12);
						curY = 3.1f+offsetY ;
						firstPage = false ;
						lineInPage = 0 ;

						printHeadCol();
					}
				} // if(tDetail<=20) 							
			} else { // False = next page
				// lineInPage counts only the rows on the current continuation page, so the 20 and
				// 30 limits apply per page.
				if(lineInPage <= 30) {
					if(tDetail==tPpayline){
						if(lineInPage <= 20 ){
							printSumPremium(total);
							printCompany();
						} else { // >20
			

				      		printSumPremium(total);

							mv.savePage();
							mv.reset();
							mv.setFont(font12);
							curY = 3.1f+offsetY ;
							
							printCompany();
						}
							
					} else if(lineInPage==30){ // print เท่ากับ 30 บรรทัด
						mv.savePage();
						mv.reset();
						mv.setFont(font12);
						curY = 3.1f+offsetY ;
						firstPage = false ;
						lineInPage = 0 ;

						printHeadCol();
					}
				}
				
			}
			
		} // for(int j =0 ; j < ppay.size() ; j++
		
	} // public void printBody
	
	/**
	 * Draws the total under the amount column, then a bold sentence repeating it in digits and in
	 * words from thaiAmount, advancing curY by 1.65 overall.
	 */
	void printSumPremium(String total) {
	
			mv.setFont(font12);
			mv.setLocation(labelX[3]+offsetX  , curY );
			mv.drawText( M.stou("รวมเบี้ยประกันภัย     จำนวน"));
			mv.setLocation(tableX[4]+offsetX  , curY );
			mv.drawText( M.edits(total)+".-", 1);	
			
			curY += 1.0f  ;
			
			mv.setFont(font12B);
			mv.setLocation(headerX[1]+offsetX  , curY );
			mv.drawText(M.stou("รวมเบี้ยประกันภัยสำหรับอ้างอิงใช้สิทธิ์ลดหย่อนภาษีจำนวน  ")+M.edits(total) + M.stou(".- บาท") + " (" + thaiAmount(total) +")"); 
			
		curY += 0.65f ;	
		 
	}
	
	/**
	 * Prints two fixed statement lines and then calls printSign at the resulting curY, so the
	 * signature always follows this text.
	 */
	void printCompany() {

			mv.setFont(font12);
			mv.setLocation(headerX[0]+offsetX  , curY );
			mv.drawText( M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้แทนใบรับเงินเบี้ยประกันภัย ในการลดหย่อนภาษีเงินได้บุคคลธรรมดาไว้ เพื่อเป็นหลักฐานต่อไป")); 
			
			curY += 0.65f  ; 	
				
			mv.setLocation(headerX[0]+offsetX  , curY );
			mv.drawText( M.stou("ทั้งนี้ เบี้ยประกันภัยที่สามารถลดหย่อนภาษีได้ ต้องเป็นไปตามหลักเกณฑ์ของกรมสรรพากรเท่านั้น")); 
			
			curY += 1.0f  ; 	
			printSign();

	}
	
	/**
	 * Any exception is caught and printed, so a failed lookup or image load does not stop the
	 * certificate; in that case the final 1.0 advance of curY is skipped.
	 */
	void printSign() {

			try{
			
			if(branchCode.equals("000")){
	
				// The head office signs with one fixed employee record. Its signature image comes
				// from a path built from the same id, and name and title come from fields of the
				// returned array.
				String info[] = EmployeeInfo.searchEmployeeInfo("9000664" , PublicRte.isRemote());
				 
				
				mv.setLocation(labelX[4]+offsetX  , curY );
				mv.drawImage("/c/service/picture/signature/9000664.jpg" , 3.0f , 1f);
				
				curY += .95f ;
				mv.setLocation(labelX[5]+offsetX  , curY );
				mv.drawText("(" +info[5] + info[6] +"  " +info[7] +")" , 0);
				
				curY += .65f ;
				mv.setLocation(labelX[5]+offsetX  , curY );
				mv.drawText(info[2] + " " +  info[4] , 0);
				
			}else{
				// Other branches delegate drawing to PremSignature using the employee and position
				// passed to the constructor.
				PremSignature.pimNewLot(mv, branchCode, employee, position, 12, curY);
			}
			
			curY += 1.0f ; 
		
			}catch(Exception e){
				System.out.println("error sign : " + e.getMessage()) ;
			}
		
	}
	
	/**
	 * Drawn at a fixed y of 25.7 whatever the table length, on whichever page printBody left
	 * current.
	 */
	public void printFoot () throws Exception {
		mv.setFont(font12B);
		curY = 23.5f ;

		curY += 2.2f  ; 
		mv.setLocation(labelX[0]+offsetX  , curY );
		mv.drawText( M.stou("หมายเหตุ ")); 
		
		mv.setFont(font12);
		mv.setLocation(labelX[2]+offsetX  , curY );
		mv.drawText( M.stou("- เงินสมทบตะกาฟุลสำหรับอ้างอิงการใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดาตามกฎหมาย(สัญญาตะกาฟุลฉบับนี้")); 
		
		curY += 0.65f ; 
		mv.setLocation(labelX[2]+offsetX  , curY );
		mv.drawText( M.stou("  ทำก่อนปี พ.ศ. 2552) แบบสิบปีขึ้นไป")); 	
		
		// Only non-head-office branches add a branch address line under the note.
		if (!branchCode.equals("000")) {
			curY += 0.65f  ; 
			mv.setLocation(labelX[2]+offsetX  , curY );
			mv.drawText( PremBranchAddress.getStrBranch(branchCode)); 
		}
		
	} // End void printFoot

	
	/**
	 * Returns the amount in words. A negative amount drops its first character and is worded as
	 * positive, and zero returns a fixed phrase. Otherwise the dot is removed and the digits are
	 * padded to 12 characters. With ndig 2, the first 10 characters are worded in mode 1 and the
	 * last 2 in mode 0. When ndig is 0, or those last characters are all '0', a fixed suffix
	 * replaces the fraction words.
	 */
	String thaiAmount(String amt) {
		if ( M.ctoi(amt) < 0) {
			amt = amt.substring(1) ;
		} else if ( M.ctoi(amt) == 0) {
			return M.stou("ศูนย์บาทถ้วน");
		}
		
		String familyAmt = amt ;

		int tg = 12 ;
		int ndig = M.nfdigit(familyAmt);
		
		familyAmt = M.undot(familyAmt) ;
		familyAmt = M.setlen(familyAmt , tg);

		if ( (ndig > 0) && !M.itis(familyAmt.substring(tg-ndig,tg), '0')) {		
					
			return M.ntot(familyAmt.substring(0,tg-ndig ), 1) +
					M.ntot(familyAmt.substring(tg-ndig,tg ) , 0) ;
		} else {
		
			return M.ntot(familyAmt.substring(0, tg-ndig ), 1) + M.stou("ถ้วน") ;
		}
	}
}
