/*
 * Supplies Thai message fragments as public static strings that are not final, so any code can
 * reassign them at runtime. Some are whole sentences and others are single words or phrases.
 */
package utility.grouplife.mortgage;

/**
 * Class  Message  for Mortgage Information system.
* <BR/>It holds the Thai message texts.
 */
public class Message {
		public static String Invalid = "ไม่ถูกต้อง";
		public static String NotOver = "ต้องไม่เกิน";
		public static String CaseHaveValueMustBeOneToFive = "หากมีค่าต้องเป็น 1 - 7 เท่านั้น";
		/**
		 * This text and the ones at OverCharacter and DuplicateKey contain a literal x inside the
		 * Thai text, and that x stays in the value unless a caller replaces it.
		 */
		public static String MustBeCharacter = "ต้องมี x หลัก";
		public static String OverCharacter = "อย่างน้อย x ตัว";
		public static String PleaseInput = "กรุณาป้อน";
		public static String PleaseSelect = "กรุณาเลือก";
		public static String PleaseSelectRow = "กรุณาเลือกข้อมูล";
		public static String NoSelect = "คุณยังไม่ได้เลือก";
		public static String NoSelectRowForUpdate = "คุณยังไม่ได้เลือกแถวที่ต้องการแก้ไข";
		public static String NoSelectRowForDelete = "คุณยังไม่ได้เลือกแถวที่ต้องการลบ";
		public static String DeleteComplete = "ลบข้อมูลเรียบร้อยแล้ว";
		/**
		 * Ends with a "(Yes/No)" prompt in the text itself, as ConfirmDeleteThisData does.
		 */
		public static String DeleteRow = "คุณต้องการลบข้อมูลที่แถบเลือกปรากฏในตาราง (Yes/No)";
		public static String PremiumRate = "อัตราเบี้ยประกัน";
		public static String Start = "เริ่มต้น";
		public static String End = "สิ้นสุด";
		/**
		 * Ends with a trailing space, which is part of the value, as it also is in UpdateComplete.
		 */
		public static String NoAddData = "คุณยังไม่ได้เพิ่มข้อมูล ";
		public static String Age = "อายุ";
		public static String NotFound = "ไม่พบ";
		public static String RecordNotFound = "ไม่พบข้อมูลที่ต้องการ";
		public static String Duplicate = "ซ้ำ";
		public static String UpdateComplete = "แก้ไขข้อมูลเรียบร้อยแล้ว ";
		public static String NewComplete = "เพิ่มข้อมูลเรียบร้อยแล้ว";
		public static String PolicyNo = "เลขที่กรมธรรม์";
		public static String Follow = "ตาม";
		public static String ProcessingData = "กำลังดำเนินการ";
		public static String NotPermit = "ไม่อนุญาตให้เปลี่ยน";
		public static String Sex = "เพศ";
		public static String Or = "หรือ";
		public static String And = "และ";
		public static String ListCancel = "รายการยกเลิก";
		public static String PreName = "คำนำหน้า";
		public static String FirstName = "ชื่อ";
		public static String MonthYear = "เดือน/ปี";
		public static String LastName = "นามสกุล";
		public static String AppNo = "เลขที่คำขอ";
		public static String SumAssuredAverage = "ทุนประกันเฉลี่ย";
		public static String ConfirmDeleteThisData = "คุณต้องการลบข้อมูลนี้หรือไม่ (Yes/No)";
		public static String Seq = "ลำดับที่";
		public static String Term = "ระยะเวลาประกัน";
		public static String SurRate = "อัตราเวนคืน";
		public static String DuplicateKey = "พบข้อมูลxนี้แล้ว ไม่สามารถดำเนินการได้";
		public static String CitizenNo = "เลขที่บัตรประชาชน";
		public static String YearNo = "ปีที่";
}
