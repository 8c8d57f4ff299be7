/*
 * Builds card-specific notices that a premium charge failed, looks up a contract's phone number
 * through a remote service call and reduces it to one sendable number, and records an SMS entry
 * through a second remote call. Each method stands alone, and main runs the phone lookup on two
 * command-line arguments.
 */
package utility.bpc.mortgage;

import java.util.ArrayList;

import layout.bean.mortgage.DetcertBean;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class UtilityConsumerSMS {
	
	private static String cscServiceNumberKTC = "0-2000-0001";
	private static String cscServiceNumberAEON = "0-2000-0002";
	private static String cscServiceNumberAYCAP = "0-2000-0003";
	
	/**
	 * Embeds the given amount and this card's service number from the field above into a fixed
	 * notice.
	 */
	public static String getKtcMsg(String amount) {
		return M.stou("บมจ.ตัวอย่าง ไม่สามารถเรียกเก็บเบี้ยประกัน จำนวน. "+M.edits(M.endot(amount, 2))
				+ " บาท " + "จากบัตร KTC ของท่านได้ กรุณาสำรองวงเงินในบัตร สอบถามเพิ่มเติม โทร "+cscServiceNumberKTC);
	}
	
	public static String getAeonMsg(String amount) {
		return M.stou("บมจ.ตัวอย่าง ไม่สามารถเรียกเก็บเบี้ยประกัน จำนวน."+M.edits(M.endot(amount, 2))
				+ " บาท " + "จากบัตร AEON ของท่านได้ กรุณาสำรองวงเงินในบัตร สอบถามเพิ่มเติม โทร "+cscServiceNumberAEON);
	}
	
	/**
	 * Looks up the contact phone number of a contract, keeps only digits and commas,
	 * and prefers a 10-digit number when several are listed.
	 */
	public static String getPhoneNo(String idNo, String contractNo) throws Exception {
		String sendNo = "";
		String val = "";
		PublicRte.setRemote(PublicRte.isRemote());
	    Result rs = PublicRte.getResult("blservice","rte.bl.service.consumerfinance.RteConsumerData",new Object[] {"B",idNo,contractNo}); 
	 	System.out.println("--------------- >>> after call getTemp : "+rs.status());
	   	// Status 0 means success. Index 3 of the result list holds the policy type: "O" reads the
	   	// number from index 6, "M" from the bean at index 4. Any other type leaves val empty.
	   	if(rs.status() == 0) {
		   	ArrayList obj = (ArrayList) rs.value();	
		   	String typeOfPolicy = (String)obj.get(3);
		   	System.out.println("Return typeOfPolicy : "+typeOfPolicy);
		   	if(typeOfPolicy.equals("O")) {
		   		String gccNo = (String)obj.get(6);
		   		val = gccNo;
		   	}else if(typeOfPolicy.equals("M")) {
		   		DetcertBean dcb = (DetcertBean)obj.get(4);
		   		if(dcb != null) {
		   			System.out.println(dcb.toString());
		   			val = dcb.getTelephoneNo();
		   		}
		   	}
	   	}else {
	   		return "";
	   	}
	   	
	   	// Only characters that pass the numeric check or are commas are kept. For example,
	   	// "081-234-5678, 02 111 2222" becomes "0812345678,021112222" (20 characters).
	   	val = val.trim();
	   	for (int i = 0; i < val.length(); i++) {
	   		String getStr = val.charAt(i)+"";
			if (M.numeric(getStr) || getStr.equals(",")) {
				sendNo += getStr;
			}
		}
	   	System.out.println("after format number : "+sendNo);
	   	// A 10-character result is returned as is. A longer one holding a comma is split, and the
	   	// first 10-digit piece wins, so the example above yields "0812345678". Otherwise the
	   	// filtered string is returned whole.
	   	if(sendNo.length() == 10) {
	   		return sendNo;
	   	}else if(sendNo.length() > 10 && sendNo.indexOf(",") > 0){
	   		//comma case
	   		String comma[] = sendNo.split(",");
	   		for (int i = 0; i < comma.length; i++) {
				if(comma[i].trim().length()==10){
					return comma[i];
				}
			}
	   	}
	   	
	   	return sendNo;
	}
	
	public static void insertSMS(String contractNo,String sendNo,String verifyCode) throws Exception {
		Result rs = PublicRte.getResult("searchcunderwrite","rte.bl.billingcollection.collection.consumerfinance.RteCallUnderwriteService",new String[] {"ISMS",contractNo,sendNo,verifyCode}); 
		// A nonzero status means the result value holds the failure, which is wrapped and
		// rethrown.
		if(rs.status() != 0) {
			throw new Exception((Exception)rs.value());
		}
	}

	/**
	 * Expects the ID number and contract number as the first two arguments.
	 */
	public static void main(String[] args) {
		try {
			String getPhone = UtilityConsumerSMS.getPhoneNo(args[0], args[1]);
			System.out.println("test phoneNo : "+getPhone);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
