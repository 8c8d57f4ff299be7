/*
 * Static helpers for pension-plan service screens: code-to-label lookups over small two-column
 * tables, transfer-type combo handling, and checks that call blservice beans through PublicRte.
 * Transfer-type codes '1' to '3' match combo indexes 1 to 3, with index 0 holding PLEASESELECT.
 * setTransferType must therefore fill the combo before setSelectedTransferType picks an index, and
 * getTransferType turns the index back into a code. validPension filters records by plan type,
 * pension status and, for status J, dates. checkYear reads a string of four-character codes from
 * its end and joins them into display text with '-' and ','.
 */
package utility.service;

import insure.PlanSpec;
import insure.PlanType;

import java.util.ArrayList;

import javax.swing.JComboBox;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class Pension {

	public Pension() {
	}
	/**
	 * Placeholder item at index 0 of the transfer-type combo, which setSelectedTransferType falls
	 * back to for unknown codes.
	 */
	public static String PLEASESELECT = M.stou("- โปรดระบุ -");
	/**
	 * Each row pairs a code with its reason text. getRejectedReasonText compares only the first
	 * character of column 0, so codes must stay single characters.
	 */
	static String[][] rejectedReason = {{"1","ประเภทบัญชีธนาคารไม่สามารถทำรายการได้"}
						,{"2","ชื่อบัญชีธนาคารไม่สามารถทำรายการได้"}
						,{"3","เอกสารไม่ชัดเจน"}
						,{"4","เอกสารไม่ครบถ้วน/ถูกต้อง"}};

	/**
	 * Same layout as rejectedReason, scanned by getRequestedDocText.
	 */
	static String[][] requestedDoc = {{"1","คำร้องขอใช้สิทธิ์โอนเงินเข้าบัญชีธนาคาร"}
					,{"2","สำเนาบัตรประจำตัวประชาชน"}
					,{"3","สำเนาสมุดหน้าบัญชีธนาคาร"}};

	/**
	 * Letter codes T, Q and C with their labels. These are separate from the numeric '1' to '3'
	 * codes used by the transfer-type methods.
	 */
	public static String[][] psPayChannel = {{"T",M.stou("โอนเงิน")}
									,{"Q",M.stou("เช็คทันที")}
									,{"C",M.stou("เช็ค 7 วัน")}};
	/**
	 * Only the first character of payChannel is compared, so "Q" and "QX" give the same label. No
	 * match returns "". An empty string throws StringIndexOutOfBoundsException from charAt(0).
	 */
	public static String pensionPayChannel(String payChannel) {
		for (int i=0; i < psPayChannel.length; i++) {
			if (payChannel.charAt(0) ==  psPayChannel[i][0].charAt(0))
				return psPayChannel[i][1];
		}
		return "";
	}
	
	/**
	 * Sends Integer 2 and valDate to RtePensionBenefit. A nonzero status turns the result value
	 * into the exception message; otherwise the value is cast to Boolean.
	 */
	public static boolean isInAnnuityRate(String valDate) throws Exception{
		System.out.println("PENSION .. isInAnnuityRate");
		String beanName = "rte.bl.service.pensionplan.RtePensionBenefit";
		Result res = PublicRte.getClientResult("blservice",beanName,new Object[] {Integer.valueOf(2),valDate});
		System.out.println("PENSION.......res.status():"+res.status());
		System.out.println("PENSION.......res.value():"+res.value());

		if(res.status() != 0)
			throw  new Exception((String)res.value());
		return ((Boolean)res.value()).booleanValue();
	}
  /**
   * The index follows the order in which setTransferType adds items, so "2" selects index 2. Any
   * other first character selects the placeholder at index 0, and an empty string throws.
   */
  public static void setSelectedTransferType(JComboBox cmbTransferType,String transferType) {
    System.out.println("Pension setSelectedTransferType(type: " + transferType +")");
    switch (transferType.charAt(0)) {
      case '1': // โอนเงิน
        cmbTransferType.setSelectedIndex(1);
        break;
      case '2': // เช็คทันที
        cmbTransferType.setSelectedIndex(2);
        break;
      case '3': // เช็ค 7 วัน
        cmbTransferType.setSelectedIndex(3);
        break;
      default:
        cmbTransferType.setSelectedIndex(0);
    }
  }

  /**
   * Removing all items first keeps repeated calls from duplicating entries. The add order must
   * stay aligned with setSelectedTransferType and getTransferType.
   */
  public static void setTransferType(JComboBox cmbTransferType) {
    cmbTransferType.removeAllItems();
    cmbTransferType.addItem(PLEASESELECT);
    cmbTransferType.addItem(M.stou("โอนเงิน"));
    cmbTransferType.addItem(M.stou("เช็คทันที"));
    cmbTransferType.addItem(M.stou("เช็ค 7 วัน"));
  }
  /**
   * Maps a combo index back to its code. Index 0, or -1 when nothing is selected, yields a single
   * space.
   */
  public static String getTransferType(int iTransferType) {
    switch (iTransferType) {
      case 1: // โอนเงิน
        return "1";
      case 2: // เช็คทันที
        return "2";
      case 3: // เช็ค 7 วัน
        return "3";
      default:
        return " ";
    }
  }
  /**
   * Unknown codes give " " here, whereas pensionPayChannel returns "" for no match.
   */
  public static String getTransferTypeName(String transderType) {
	   	  switch(transderType.charAt(0)){
	        case '1': // โอนเงิน
	        	return M.stou("โอนเงิน");
	        case '2': // เช็คทันที
	        	return M.stou("เช็คทันที");
	        case '3': // เช็ค 7 วัน
	        	return M.stou("เช็ค 7 วัน");
	        default :
	        	return " ";
	      }
	    }

  /**
   * Each character of rejReasCode is a separate code: "13" gives two texts in that order. Repeated
   * characters add repeated texts, unknown characters are skipped, and an empty string yields an
   * empty list.
   */
  public static ArrayList<String> getRejectedReasonText(String rejReasCode) throws Exception
  {
	char cTmp;
	ArrayList <String>rejectReason = new ArrayList<String>();
	for (int i=0; i < rejReasCode.length(); i++)
	{
	  cTmp = rejReasCode.charAt(i);
	  for (int j=0; j < rejectedReason.length; j++)
		if (rejectedReason[j][0].charAt(0) == cTmp)
		  rejectReason.add(rejectedReason[j][1]);
	}
	System.out.println("rejectReason.size() : " + rejectReason.size());
	return rejectReason;
  }

  /**
   * Works like getRejectedReasonText, but over requestedDoc.
   */
  public static ArrayList<String>  getRequestedDocText(String reqDocCode) throws Exception
  {
	char cTmp;
	ArrayList<String>  requestDoc = new ArrayList<String>();
	for (int i=0; i < reqDocCode.length(); i++)
	{
	  cTmp = reqDocCode.charAt(i);
	  for (int j=0; j < requestedDoc.length; j++)
		if (requestedDoc[j][0].charAt(0) == cTmp)
		  requestDoc.add(requestedDoc[j][1]);
	}
	return requestDoc;

  }

	/**
	 * Passes the four strings to the PensionDate bean. A nonzero status returns M.clears('0', 8)
	 * rather than throwing; otherwise the first element of the returned String array is returned.
	 */
	public static String startPensionDate(final String planCode, String policyNo,String issueDate,String numDuration) {
		String beanName = "rte.bl.service.pensionplan.PensionDate";
		String[] parm =new String[4];
		parm[0] = planCode;
		parm[1] = policyNo;
		parm[2] = issueDate;
		parm[3] = numDuration;

		Result res = PublicRte.getClientResult("blservice",beanName,parm);
		if(res.status() != 0)
		      return M.clears('0', 8);
		return ((String[])res.value())[0];	 //start date
	}

	/**
	 * Returns false for plans that PlanType.isNewPension rejects and for any status other than a
	 * single B, I, J or F; the length check stops "" from matching through indexOf. Only status J
	 * goes on to date checks.
	 */
	public static boolean validPension(String planCode,String pensionStatus,String pensionDate,String policyStatus ,String policyStatusDate , String payperiod,String policyEffDate){

		if(!PlanType.isNewPension(planCode)){
			return false;
		}
		// Pension Status ต้องเป็น B I J F
		if(pensionStatus.length() != 1 || "BIJF".indexOf(pensionStatus)==-1){
			return false;
		}
		if(pensionStatus.equals("J")){
			// Pension Start Date ต้องเป็น date
			if( ! M.dateok(pensionDate) ){
				return false;
			}
			if( ! M.dateok(policyStatusDate) ){
					return false;
			}
			// When policyStatus is not F, payperiod goes through PlanSpec payYear and is forced to
			// "01" for single-premium plans. It is then added as years to policyEffDate, and
			// M.nextdate(policyStatusDate,1) must compare equal to that result under M.cmps.
			// pensionDate is only checked with M.dateok.
			if( !policyStatus.equals("F")){
				payperiod = PlanSpec.getPlan(planCode).payYear(payperiod);
				if(PlanType.isSinglePremiumPlan(planCode)){
					payperiod = "01";
				}
				String policyStatusDate2 = DateInfo.addYear(policyEffDate,payperiod);			    
				// policy status date ต้อง = Effective Date + Terms of payment
				System.out.println("policyStatusDate2 ===>" + policyStatusDate);
				System.out.println("payDate           ===>" + policyStatusDate2);
				if(M.cmps( M.nextdate(policyStatusDate,1) ,policyStatusDate2) != 0){
					System.out.println("policyStatusDate2 not valid!!!");
					System.out.println("policyStatusDate2 ===>" + M.nextdate(policyStatusDate,1) );
					return false;
				}
			}
		}
		return true;		 
	}
	/**
	 * The length of year is assumed to be a multiple of four, since substring(yLen-4,yLen) would
	 * throw on a negative index; an empty string returns "". Each chunk is written as its first
	 * two characters plus "/" and its last two, and the "/" part is dropped when the last two are
	 * "00". So "0512" is written as "05/12" and "1200" as "12".
	 */
	public static String checkYear(String year){
		String sExpect = M.clears('0', 4);
		String sStart  = M.clears('0', 4);
		String sNext  = M.clears('0', 4);
		int count1 = 0;
		int count2 = 0;
		boolean start = true;
		boolean perMonth = true;
		boolean sOk = true;
		String sOutput = "";
		
		int yLen = year.length();

		while(yLen >= 0){
			if(yLen == 0){
				break;
			}
			// After the first chunk, each chunk is tested against M.inc of sExpect. A match opens
			// a run with a single '-' and records the chunk in sNext. A mismatch first closes any
			// open run by writing sNext.
			if(!start){
				// order year that come
				sExpect = M.inc(sExpect);
				// check next year is correct or not correct	
				if(year.substring(yLen-4,yLen).equals(sExpect)){
					// year normal
					sNext = year.substring(yLen-4,yLen);
					if(perMonth){
						sOutput += "-";
						perMonth = false;
					}

				}else{
					if(!perMonth){
						if(sNext.charAt(0)== '0'){
							sOutput += sNext.substring(0,2) + (sNext.substring(2,4).equals("00")?"":"/"+sNext.substring(2,4));
						}else{
							sOutput += sNext.substring(0,2)+ (sNext.substring(2,4).equals("00")?"":"/"+sNext.substring(2,4));
						}
						perMonth = true;
					}
					// A chunk that breaks the sequence is written after a comma and becomes the
					// new sExpect, so the next chunk is tested against its M.inc.
					if(M.cmps(year.substring(yLen-4,yLen),sExpect) != 0){
						sOutput += "," ;
						sNext = year.substring(yLen-4,yLen);
						sExpect = year.substring(yLen-4,yLen);						
						if(sNext.charAt(0)== '0'){
							sOutput += sNext.substring(0,2) + (sNext.substring(2,4).equals("00")?"":"/"+sNext.substring(2,4));
						}else{
							sOutput += sNext.substring(0,2)+ (sNext.substring(2,4).equals("00")?"":"/"+sNext.substring(2,4));
						}						
						sOk=false;
					}
				}
			}else{
				if(!perMonth){
					if((sStart != year.substring(yLen-4,yLen)) || (!sOk)){
						if(year.substring(yLen-4,yLen).equals(sStart) || !sOk){
							
						}else{
							if(M.cmps(year.substring(yLen-4,yLen),sStart) > 0){
								sOutput +=  "-" ;
							}else{
								sOutput +=  "," ;
							}
							if(year.substring(yLen-4,yLen).charAt(0)== '0'){
								sOutput += year.substring(yLen-4,yLen).substring(0,2) + (year.substring(yLen-4,yLen).substring(2,4).equals("00")?"":"/"+year.substring(yLen-4,yLen).substring(2,4));
							}else{
								sOutput += year.substring(yLen-4,yLen).substring(0,2)+ (year.substring(yLen-4,yLen).substring(2,4).equals("00")?"":"/"+year.substring(yLen-4,yLen).substring(2,4));
							}
						}
					}
				}
				// The last chunk of the string is handled first and becomes the base for sStart,
				// sNext and sExpect.
				sStart = year.substring(yLen-4,yLen);
				sNext = year.substring(yLen-4,yLen);
				sExpect = year.substring(yLen-4,yLen);
				if(sStart.charAt(0)== '0'){
					sOutput += sStart.substring(0,2) + (sStart.substring(2,4).equals("00")?"":"/"+sStart.substring(2,4));
				}else{
					sOutput += sStart.substring(0,2)+ (sStart.substring(2,4).equals("00")?"":"/"+sStart.substring(2,4));
				}	
				// The chunk is consumed here, and continue skips the decrement below so it is not
				// consumed twice.
				yLen-=4;
				start = false;
				perMonth = true;
				sOk=true;
				continue;
			}
			
			yLen-=4;
		}
		// write last year
		if(!perMonth){
			if(sNext.charAt(0)== '0'){
				sOutput += sNext.substring(0,2) + (sNext.substring(2,4).equals("00")?"":"/"+sNext.substring(2,4));
			}else{
				sOutput += sNext.substring(0,2)+ (sNext.substring(2,4).equals("00")?"":"/"+sNext.substring(2,4));
			}
			perMonth = true;
		}
		return sOutput;
	}	


}
