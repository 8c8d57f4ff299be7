/*
 * Renders a premium payment certificate onto an Mview page. The constructor copies its arguments
 * and pulls the policy text from the PolicyTaxBean. It then prints the address, the header, the
 * payment table with its total, and the footer, and finally saves the page. All print methods
 * share the curY cursor, which each block either sets to a fixed height or moves down, and xOffset
 * shifts every column sideways. printBody handles the page breaks: it calls savePage and reset to
 * start new pages and repeats the column titles there.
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

public class BookRefBef52 extends Mview
{
   Font font = M.getFont();
   Font font12 = font.deriveFont((float)13);
   Font font13 = font.deriveFont((float)14);
   Font font13B = font13.deriveFont(Font.BOLD);
   Font font12B = M.boldFont().deriveFont((float)12);
   /**
    * Added to every column position below, so addrCols[1] is 1.5 + 0.5 = 2.0.
    */
   float baseOffset = (float)0.5;
   /**
    * Shared vertical cursor: printAddress, printHeader and printFoot set it to fixed heights,
    * table rows add 0.65, and the total and company lines add 1.0.
    */
   float curY = (float)1.8;
   /**
    * Stays 0 here; it is added to the address heights and to the 3.1 start height of each new
    * page.
    */
   float yOffset = 0;
	float xOffset = 0;
   float addrCols[] = { 0.5f+baseOffset, 1.5f+baseOffset, 2.2f+baseOffset,2.0f+baseOffset, 11.2f+baseOffset, 12.5f+baseOffset };
   /**
    * Indexed by position, not in ascending order; printHeader uses each index for one label or
    * value.
    */
   float headerCols[] = { 0.5f+baseOffset,1.5f+baseOffset,11.0f+baseOffset,9.5f+baseOffset,12.0f+baseOffset,16.0f+baseOffset,5.5f+baseOffset,7.0f+baseOffset,
                          11.0f+baseOffset,14.0f+baseOffset,17.5f+baseOffset, 18.0f+baseOffset, 5.5f+baseOffset, 6.5f+baseOffset };
   /**
    * Indices 0 to 4 are the table columns; index 4 holds the premium amount, also used for the
    * total.
    */
   float tableCols[] = { 3.0f+baseOffset, 5.5f+baseOffset, 8.5f+baseOffset, 11.5f+baseOffset,16.5f+baseOffset, 2.0f+baseOffset };

   String date = DateInfo.sysDate();
   String userID = "";
   String branchCode = "000";
   String xSub;
   String taxYear;
   String policyNo;
   String planName;
   String endowmentYear;
   String insuredName;
   String address1;
   String address2;
   String employee;
   String position;
   String taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000");
   /**
    * Defaults to the system date; the constructor replaces it with the given date that printHeader
    * prints.
    */
   String bDate = date;
   boolean flag = false; // when set, the background image is drawn on the page
   PolicyTaxBean cert;
   ArrayList<PolicyPaymentBean> ppay;
   
   public BookRefBef52(String taxYear,PolicyTaxBean cert, ArrayList<PolicyPaymentBean> ppay,
		   String xSub, String branchCode, String employee, String position,
		   String userID, float xOffset, String bDate,boolean flag)
   {
      this.taxYear = taxYear;
      this.xSub = xSub;
      this.branchCode = branchCode;
      this.employee = employee;
      this.position = position;
      this.userID = userID;
      this.xOffset = xOffset;
      this.bDate = bDate;
      this.cert = cert;
      this.ppay = ppay;
      this.flag = flag;
      // unpackFirst must run before printing, because printAddress and printHeader read the name
      // and address it fills; a null plan name, endowment year or address line throws on trim.
      unpackFirst();
      reset();
      // Any exception from the print methods skips savePage, so nothing is saved for this
      // certificate; the message is printed and the exception passed on.
      try {
    	  if( flag ) {
    		  setLocation(0.0f,0.0f);
    		  drawImage("/c/service/picture/signature/TAXiservice1.png",
    				  21.1f,29.65f);
    		  
    		  // With the background image, the bold font is enlarged to size 13.
    		  font12B = font12B.deriveFont((float)13);
    	  }
    	 // printAddress switches to font12 at once, but printHeader later uses font12B, so the
    	 // size chosen above still shows in the bold header values.
    	 setFont(font12B);
         printAddress();
		 printHeader();
		
		 printBody();     
		 printFoot();      
		 // Saves the last page; pages filled earlier are saved inside printBody.
		 savePage();
      } catch (Exception e) {
    	  System.out.println(e.getMessage());
    	  throw new RuntimeException(e);
      }
   }

   void unpackFirst()
   {
      policyNo = cert.getPolicyNo();
      planName = cert.getPlanName().trim();
      endowmentYear = cert.getEndownmentYear().trim();
      // The abbreviated prefix is joined directly to the first name, with two spaces before the
      // last name.
      insuredName = Prename.getAbb(cert.getPreName())+cert.getFirstName()+"  "+cert.getLastName();
      address1 = cert.getAddressLine1().trim();
      address2 = cert.getAddressLine2().trim();
   }

   public void printAddress()
   {
	   if( flag ) {
		   setLocation(0.0f,0.0f);
		   drawImage("/c/service/picture/signature/TAXiservice1.png",
				   21.1f,29.65f);
	   }
	   setFont(font12);
	   curY = 2.7f+yOffset;
      // Only the head office branch code prints a bracketed code above the addressee; the two
      // listed user IDs get a different code.
      if (branchCode.equals("000")) {
    	  setLocation(addrCols[1]+xOffset,curY);
    	  if( userID.equals("9004434") || userID.equals("9002932")) {
    		  drawText("(2222)");
    	  }else {
    		  drawText("(1211)");
    	  }
          
         
      }
      curY = 3.3f+yOffset;
      setLocation(addrCols[0]+xOffset,curY);
      drawText(M.stou("เรียน"));
      setLocation(addrCols[1]+xOffset,curY);
      drawText(insuredName);
      setLocation(19.5f+xOffset,curY);
      // The taxpayer number is drawn with the same second argument 1 as the amount column.
      drawText(TAXFunction.taxpayerNo,1);
      curY += 0.6f;  

      setLocation(addrCols[1]+xOffset,curY);
      drawText(address1);

      curY +=0.6f;
      setLocation(addrCols[1]+xOffset,curY);
      drawText(address2);
   }



   public void printHeader()
   {
	   setFont(font12);
	   // Starts at a fixed height, whatever curY the address block left behind.
	   curY = 6.0f;
	   setLocation(headerCols[2]+xOffset,curY);
	   drawText(M.stou(DateInfo.formatDate(3,bDate)));

	   curY += 1.0f;
	   setFont(font13B);
	   setLocation(headerCols[3]+xOffset,curY);
	   drawText(M.stou("หนังสือรับรองการชำระเบี้ยประกันภัย")+xSub,0);
	   curY += 1.0f;
	   setFont(font12);
	   setLocation(headerCols[1]+xOffset,curY);
	   drawText(M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน) ขอรับรองว่า"));
	   setFont(font12B);
	   setLocation(headerCols[4]+xOffset,curY);
	   drawText(insuredName,0);
	   setFont(font12);
	   setLocation(headerCols[5]+xOffset,curY);
	   drawText(M.stou("เป็นผู้ทำประกันชีวิต"));
	   curY += 0.65f;
	   setLocation(headerCols[0]+xOffset,curY);
	   drawText(M.stou("ตามกรมธรรม์ประกันภัยเลขที่"));
	   setFont(font12B);
	   setLocation(headerCols[6]+xOffset,curY);
	   drawText(policyNo,0);
	   setFont(font12);
	   setLocation(headerCols[7]+xOffset,curY);
	   drawText(M.stou("แบบ"));
	   setFont(font12B);
	   setLocation(headerCols[8]+xOffset,curY);
	   drawText(planName,0);
	   setFont(font12);
	   setLocation(headerCols[9]+xOffset,curY);
	   drawText(M.stou("ระยะเวลาเอาประกันภัย"));
	   setFont(font12B);
	   setLocation(headerCols[10]+xOffset,curY);
	   drawText(endowmentYear,0);
	   setFont(font12);
	   setLocation(headerCols[11]+xOffset,curY);
	   drawText(M.stou("ปี"));
	   curY += 0.65f;
	   setLocation(headerCols[0]+xOffset,curY);
	   drawText(M.stou("และได้ชำระเบี้ยประกันภัยระหว่างปี"));
	   setFont(font12B);
	   setLocation(headerCols[12]+xOffset,curY);
	   drawText(taxYear,0);
	   setFont(font12);
	   setLocation(headerCols[13]+xOffset,curY);
	   drawText(M.stou("ตามรายการดังต่อไปนี้"));
	   // Leaves curY one row below the last header line, where printBody draws the column titles.
	   curY += 0.65f;
   }

   /**
    * Draws the column titles at curY and moves down one row; called at the top of the table and
    * again after each page break.
    */
   public void printHeadCol()
   {
	   setFont(font12);
	   setLocation(tableCols[0]+xOffset,curY);
	   drawText( M.stou("ปีที่/งวดที่"),0);
	   setLocation(tableCols[1]+xOffset,curY);
	   drawText(M.stou("วิธีการชำระ"),0);
	   setLocation(tableCols[2]+xOffset,curY);
	   drawText(M.stou("เลขที่ใบเสร็จฯ"),0);
	   setLocation(tableCols[3]+xOffset,curY);
	   drawText(M.stou("วันที่ชำระเงิน"),0);
	   setLocation(tableCols[4]+xOffset,curY);
	   drawText(M.stou("เบี้ยประกันภัยรวม (บาท)"),1);
	   curY += 0.65f;
   }

   public void printBody()
   {
	   setFont(font12);
	   printHeadCol();

	   // Running total kept as a string and summed with M.addnum.
	   String sum = "0";
	   int count = 0;
	   int size = ppay.size();
	   int firstPage=1; // non-zero while still on the first page
	   int rowsOnPage = 0;
	   
	   // Example with 25 rows: at count 20 page one is saved and the titles repeat on page two;
	   // rows 21 to 25 give rowsOnPage 5, so at the last row the total and company block follow on
	   // page two.
	   for (int i=0;i<ppay.size();i++) {
		   String period  = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(),
				   ppay.get(i).getPayPeriod());
		   String modeText = StatusInfo.modeStatus(ppay.get(i).getMode());
		   String payDate = DateInfo.formatDate(1,ppay.get(i).getPayDate());
		   String totalPremium = ppay.get(i).getTotalPremium();
		   setLocation(tableCols[0]+xOffset,curY);
		   drawText(period,0);
		   setLocation(tableCols[1]+xOffset,curY);
		   drawText(modeText,0);
		   setLocation(tableCols[2]+xOffset,curY);
		   String rpNo = ppay.get(i).getRpNo();
		   // Receipt numbers starting with C or D are cut to eight characters; the number must be
		   // non-empty, and such numbers at least eight characters long, or substring throws.
		   if( rpNo.substring(0,1).equals("C") || rpNo.substring(0,1).equals("D") )
			   rpNo = rpNo.substring(0,8);

		   drawText(rpNo,0);
		   setLocation(tableCols[3]+xOffset,curY);
		   drawText(payDate,0);
		   setLocation(tableCols[4]+xOffset,curY);
		   drawText(M.edits(totalPremium)+".-",1);

		   sum = M.addnum(sum, totalPremium);
		   curY += 0.65f;
		   count++;
		   rowsOnPage++;
		   // On the first page, a last row at count 10 or below keeps the total and company block
		   // on the same page; a last row at 11 to 20 prints the total, then moves the company
		   // block to a new page starting at 3.1.
		   if( firstPage != 0) {  // first page holds up to 20 rows
			   if( count <= 20 ) {
				   if( count == size ) {
					   if( count <= 10 ) {
						   printSumPremium(sum);
						   printCompany();
					   } else {
						   printSumPremium(sum);
						   savePage();
						   reset();
						   setFont(font12);
						   curY = 3.1f + yOffset;

						   printCompany();
					   }
				   }else if( count == 20 ) {  
					   savePage();
					   reset();
					   setFont(font12);
					   curY = 3.1f + yOffset;
					   firstPage=0;
					   rowsOnPage=0;
					   printHeadCol();
				   }
			   }
		   }else {   // later pages hold up to 30 rows
			   // rowsOnPage resets to 0 after each break, so a later page ends at 30 rows, and a
			   // final page with more than 20 rows puts the company block on a new page.
			   if(rowsOnPage <= 30) {
				   if( count == size) {
					   if(rowsOnPage <= 20) {
						   printSumPremium(sum);
						   printCompany();
					   }else {
						   printSumPremium(sum);
						   savePage();
						   reset();
						   setFont(font12);
						   curY = 3.1f + yOffset;

						   printCompany();   
					   }
				   }else if (rowsOnPage == 30 ) {
					   savePage();
					   reset();
					   setFont(font12);
					   curY = 3.1f + yOffset;
					   firstPage=0;
					   rowsOnPage=0;
					   printHeadCol();
				   } 
			   }
		   }
	   }

	   // Runs after the loop only when more than 10 rows were printed: with 11 to 15 the total is
	   // drawn again, the page saved and the company block placed on a new page; above 15 the
	   // total and company block follow at the current cursor.
	   if( count > 10 ) {
		   if( count <= 15 ) {
			   printSumPremium(sum);
			   savePage();
			   reset();
			   curY = 3.1f + yOffset;
			   printCompany();
		   }else {
			   printSumPremium(sum);
			   printCompany();
		   }
	   }
   }

   /**
    * Draws the total label and the formatted sum in the premium column, then moves down 1.0.
    */
   void printSumPremium(String sum)
   {
	   setFont(font12);
      setLocation(addrCols[3]+xOffset,curY);
      drawText(M.stou("รวมเบี้ยประกันภัย     จำนวน"));
      setLocation(tableCols[4]+xOffset,curY);
      drawText(M.edits(sum)+".-",1);
      curY += 1.0f;
   }

   /**
    * Draws the closing statement and then the signature block below it, sharing curY.
    */
   void printCompany()
   {
      setFont(font12);
      setLocation(headerCols[1]+xOffset,curY);
      drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้ไว้เพื่อเป็นหลักฐานต่อไป"));
      curY += 1.0f;
      printSign();

   }

   void printSign()
   {
	   // Errors here are printed and dropped, so a failed employee lookup or image leaves out the
	   // signature while the rest of the certificate is still printed and saved.
	   try {
		   setFont(font12);
		   System.out.println("---------------- PAT Sign : "+branchCode+":"+employee+":"+position+":"+userID);
		   
		   // head office prints the fixed signature of employee 9000664
		   if(branchCode.equals("000")) {
			   // Looks up the fixed employee's details: elements 5, 6 and 7 form the bracketed
			   // name and elements 2 and 4 the line under it, so the array needs at least eight
			   // elements.
			   String[] ss = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
			   setLocation(addrCols[4]+xOffset,curY);
			   drawImage("/c/service/picture/signature/9000664.jpg",3.0f,1.0f);

			   curY += 0.95f;

			   setLocation(addrCols[5]+xOffset,curY);
			   drawText("(" + ss[5] + ss[6] + "  " + ss[7] + ")", 0);

			   curY += 0.65f;

			   setLocation(addrCols[5]+xOffset,curY);
			   drawText(ss[2] + " " + ss[4], 0);
		   }else {		   
			   // Other branches pass the given employee and position to PremSignature, placed at x
			   // 12.0 and the current curY.
			   PremSignature.pimNewLot(this, branchCode, employee, position, 12.0f,curY);
		   }
		   
		   curY += 1.0f;

	   } catch (Exception e) {
		   System.out.println("error sign : "+e.getMessage());
	   }
   }
   
   public void printFoot() throws Exception
   {
 	  setFont(font12B);	  
 	  // Fixed position near the page bottom: 23.5 + 2.2 = 25.7, however long the table ran.
 	  curY = 23.5f;
 	  curY += 2.2f;
 	  setLocation(addrCols[0]+xOffset,curY);
 	  drawText(M.stou("หมายเหตุ "));

      setFont(font12);
      setLocation(addrCols[2]+xOffset,curY);
     
      drawText(M.stou("- เบี้ยประกันภัยนี้ไม่สามารถนำมาใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
      // Branches other than head office add their branch address line below the note.
      if (!branchCode.equals("000")) {
    	  curY += 0.65f;
    	  setLocation(addrCols[2]+xOffset,curY);
    	  drawText(PremBranchAddress.getStrBranch(branchCode));    
      }
   }
   
   /**
    * Converts an amount string to Thai words: a negative amount loses its first character, zero
    * returns a fixed phrase, and otherwise the digits without the dot are padded to 12.
    */
   String thaiAmount(String amount)
   {
      if ( M.ctoi(amount) < 0 ) amount = amount.substring(1);
      else if ( M.ctoi(amount) == 0 ) return M.stou("ศูนย์บาทถ้วน");

      int nfdigit = M.nfdigit(amount)  ;
      String num = M.setlen(M.undot(amount),12)   ;
      // With a non-zero fraction the integer words and fraction words are joined; otherwise a
      // fixed ending follows the integer words.
      if (nfdigit > 0 && !M.itis(num.substring(12-nfdigit,12),'0') )
         return  M.ntot(num.substring(0,12-nfdigit),1) + M.ntot(num.substring(12-nfdigit,12),0);
      else
         return  M.ntot(num.substring(0,12-nfdigit),1) + M.stou("ถ้วน");
   }
}
