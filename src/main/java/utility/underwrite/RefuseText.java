/*
 * Holds fixed Thai-language messages as public static String fields with no methods, so callers
 * read the fields directly. They are grouped by name prefix: R texts give reasons about the
 * insured in the third person, L texts give similar reasons addressed to the reader, YL texts
 * speak of a minor, A texts name documents, B texts are short clauses, and K0001 stands alone.
 */
package utility.underwrite;

/**
 * The fields are not final, so any code can reassign one, and every later reader then sees the new
 * text.
 */
public class RefuseText {
        public static String R0001 = "ผู้เอาประกันมีปัญหาข้อเท็จจริงบางประการ ซึ่งไม่สามารถรับประกันได้ในขณะนี้";
        public static String R0002 = "ผู้เอาประกันมีปัญหาสุขภาพบางประการ ซึ่งไม่สามารถรับประกันได้ในขณะนี้";
        public static String R0003 = "ผู้เอาประกันมีอายุเกินพิกัด";
        /**
         * Ends with the Thai word for a reference number but carries no number, so the sentence
         * reads as unfinished unless a caller appends one; B0002 ends the same way.
         */
        public static String R0004 = "ผู้เอาประกันไม่ได้ดำเนินการ มานานพอสมควร ตามหนังสือ สนญ. เลขที่";
        public static String R0005 = "ผู้เอาประกันมีความประสงค์ขอยกเลิกทำประกัน";
        /**
         * The same cheque text is held separately in R0006, L0010 and YL0010, so editing one
         * leaves the other two unchanged.
         */
        public static String R0006 = "เช็คไม่ผ่าน";
        public static String R0008 = "ผู้เอาประกันเป็นบุคคลตามประกาศสำนักงาน ปปง. (ม.7) ที่";
        public static String R0009 = "ผู้เอาประกันเป็นบุคคลตามประกาศสำนักงาน ปปง. (ม.6) ที่";
        public static String R0010 = "ผู้เอาประกันเป็นบุคคลตามประกาศสำนักงาน ปปง. (ม.15) ที่";
        /**
         * R0011 and L0014 state the same condition, once about the insured and once to the reader,
         * and both keep two product names in Latin script.
         */
        public static String R0011 = "ผู้เอาประกันภัย ไม่มีคุณสมบัติเงื่อนไขการเข้าร่วมเป็นสมาชิกสินค้า Health Care (กล่าวคือไม่ได้เป็นสมาชิกสินค้า Credit Care)";
        public static String L0001 = "ท่านมีปัญหาเกี่ยวกับข้อเท็จจริงบางประการ";
        public static String L0002 = "ท่านมีปัญหาสุขภาพบางประการ";
        public static String L0003 = "ผลการตรวจร่างกายของท่านพบ";
        public static String L0004 = "ท่านมีอายุอยู่นอกพิกัดการรับประกัน";
        public static String L0006 = "ท่านไม่ได้ดำเนินการด้านเอกสารการ ทำประกันชีวิต เป็นระยะเวลานานแล้ว";
        public static String L0007 = "ท่านมีความประสงค์ขอยกเลิกการทำประกัน";
        public static String L0008 = "มีกรมธรรม์เดิมขาดผลบังคับ";
        public static String L0009 = "ท่านมีความเสี่ยงภัยเกินกว่าแบบประกันนี้จะรับได้";
        public static String L0010 = "เช็คไม่ผ่าน";
        public static String L0011 = "ท่านเป็นบุคคลตามประกาศสำนักงาน ปปง. (ม.7) ที่";
        public static String L0012 = "ท่านเป็นบุคคลตามประกาศสำนักงาน ปปง. (ม.6) ที่";
        public static String L0013 = "ท่านเป็นบุคคลตามประกาศสำนักงาน ปปง. (ม.15) ที่";
        public static String L0014 = "ท่านไม่มีคุณสมบัติเงื่อนไขการเข้าร่วมเป็นสมาชิกสินค้า Health Care (กล่าวคือไม่ได้เป็นสมาชิกสินค้า Credit Care)";
        /**
         * YL texts mirror L0001 to L0010 for a minor, though YL0006 and YL0007 still address the
         * reader.
         */
        public static String YL0001 = "ผู้เยาว์มีปัญหาเกี่ยวกับข้อเท็จจริงบางประการ";
        public static String YL0002 = "ผู้เยาว์มีปัญหาสุขภาพบางประการ";
        public static String YL0003 = "ผลการตรวจร่างกายของผู้เยาว์พบ";
        public static String YL0004 = "ผู้เยาว์มีอายุอยู่นอกพิกัดการรับประกัน";
        public static String YL0006 = "ท่านไม่ได้ดำเนินการ ด้านเอกสาร การทำประกันชีวิต เป็นระยะเวลานานแล้ว";
        public static String YL0007 = "ท่านมีความประสงค์ขอยกเลิก การทำประกัน";
        public static String YL0008 = "มีกรมธรรม์เดิมขาดผลบังคับ";
        public static String YL0009 = "ผู้เยาว์มีความเสี่ยงภัยเกินกว่าแบบประกันนี้จะรับได้";
        public static String YL0010 = "เช็คไม่ผ่าน";
        /**
         * Some A texts put a count of copies inside the string itself.
         */
        public static String A0001 = "ปช.21 3 ฉบับ";
        public static String A0002 = "ใบเสร็จรับเงินชั่วคราว (สำเนา)";
        public static String A0003 = "สนญ.จะจัดส่งเอกสารไปภายหลัง";
        public static String A0005 = "ปช.21 1 ฉบับ (ผู้เอาประกันเซ็นรับแล้ว)";
        public static String A0006 = "ใบเสร็จรับเงินชั่วคราว (ฉบับจริง)";
        /**
         * B texts name no person, so they read as clause fragments.
         */
        public static String B0001 = "มีอายุนอกพิกัดการรับประกัน";
        public static String B0002 = "ไม่ได้ดำเนินการมานานมาพอสมควร ตามหนังสือเลขที่";
        public static String B0003 = "มีกรมธรรม์ขาดผลบังคับ";
        public static String B0004 = "มีความเสี่ยงเกินกว่าแบบประกันนี้จะรับได้";

        /**
         * Records that the insured has already collected a refund at head office.
         */
        public static String K0001 = "ผู้เอาประกันรับเงินคืนที่สำนักงานใหญ่เรียบร้อยแล้ว";
}
