/*
 * Holds the Thai display texts for each temporary receipt status, such as a branch having received
 * the premium or head office requesting a health check. Each field name matches a code in
 * TempReceiptID, so the same name pairs a code with its text.
 */
package utility.underwrite;

public class TempReceiptText {
	
    public static String BRANCH_GET_PREMIUM 	= "สาขารับเบี้ยแล้ว";
	public static String HO_GET_APP			 	= "สนญ. ได้รับชุดคำขอ";
	public static String WAIT_BRANCH_PRE 	 	= "อยู่ระหว่างการพิจารณาที่สาขา";    
	public static String APPROVE_NON_MED 	 	= "อนุมัติ Non Med-Standard";    
	public static String HO_INFORM			 	= "สนญ. แจ้งดำเนินการ";
	public static String HO_GET_DOC		 	 	= "สนญ. รับเอกสารดำเนินการ";
	public static String HO_MED				 	= "สนญ. แจ้งตรวจสุขภาพ";
	public static String HO_GET_MED			   	= "สนญ. รับผลตรวจสุขภาพ";
	public static String HO_COUNTER_OFFER	    = "สนญ. แจ้งใบข้อเสนอใหม่";
	public static String NOT_PROTECT_TR	 	 	= "ไม่คุ้มครอง TR";    
	public static String REFUSE_TR 		 	 	= "ปฏิเสธ ยกเลิก เลื่อน การรับประกัน";
	public static String SEND_DOC_TO_HO        	= "ส่ง นส.101 ถึง สนญ";
	public static String BRANCH_RECORD		 	= "สาขาบันทึกเคสใหม่ แต่ยังไม่รับเบี้ยประกัน";

}
