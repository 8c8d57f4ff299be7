/*
 * Holds Thai text labels for claim types, special weekly items, PA riders, rejection and
 * cancellation outcomes, and premium return or deduction. They are public static String fields in
 * a class with no methods. Callers read each one directly as MessageClaimType.Name, so every user
 * of the class shares the same label objects.
 */
package utility.claim;

public class MessageClaimType {
	
	static final long serialVersionUID = 25550720001L;
		/**
		 * None of these label fields is final, so an assignment anywhere in the program changes
		 * the label for every later reader; serialVersionUID is the only final member.
		 */
		public static String		Weekly1		= "สิ้นเชิง";
		public static String		Weekly2		= "บางส่วน";
		public static String		Weekly3		= "ผู้ป่วยใน";
		public static String		Operate	    = "ค่าผ่าตัด";
		public static String		A03		    = "อ03";
		public static String		Ab3		    = "อบ3";
		public static String		Odismem		    = "สูญเสีย";
		
		//special weekly..
		public static String		Rp			= "รพ.รายวัน";
		public static String		Rp20		= "รพ.20 เท่า";
		public static String		Tr			= "ทร.";
		public static String		InterestClaim		= "ดอกเบี้ยจ่ายล่าช้า";
		
		//death and hb..
		public static String		Allowance	= "เบี้ยเลี้ยงชีพ";
		
		public static String		Iweekly		= "ทดแทน (I)";
		public static String		Idismem		= "สูญเสีย (I)";

		
		public static String		HelpChild	= "คุ้มครองบุตร";
		
		public static String		Reject		= "ปฏิเสธ";
		public static String		Void		= "บอกล้าง";
		public static String		Cancel		= "บอกเลิก";
		
		public static String		PaRepayCredit	= "PAบัตรเครดิต";
		public static String		PaDismem		= "PAสูญเสีย";
		public static String		PaDeformed		= "PAทุพพลภาพ";
		public static String		PaWeekly		= "PAสิ้นเชิง";
		public static String		PaHb			= "PAค่าชดเชย";
		public static String		PaRp			= "PAค่ารักษา";
		public static String		PaBone			= "PAกระดูก";
		
		public static String		ExceptPremium		= "สิทธิ์ยกเว้นเบี้ย";
		public static String		SrDaily					= "สร.รายวัน";
		
		public static String		StemCell				= "Stem Cell";
		
	
		public static String		RpInd				= "รพ. รายวัน (I)";
		public static String		TcInd				= "ทุพพลภาพฯ (I)";
		public static String		Tt					= "ทุพพลภาพ";

		
      public static String    ReturnPremium = "คืนเบี้ย";
      public static String    DeductPremium = "หักเบี้ย";

}
