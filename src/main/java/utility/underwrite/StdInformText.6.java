package utility.underwrite;

/**
 * Thai wording for the standard underwriting notices.
 */
public class StdInformText {

    /**
     * Every field here is public, static and not final, so any code can reassign one at run time,
     * and every later reader gets the new wording. Names ending in _1, _2 and so on are pieces of
     * one notice, so edit them as a set.
     */
    public static String K0030_1						= "ของผู้เอาประกันเพื่อประกอบการพิจารณา";


    public static String K0032_1						= "ตรวจสอบสุขภาพของ";
    public static String K0032_2						= "พร้อมบันทึกรับรอง หากพบว่ามีปัญหาสุขภาพ";
    public static String K0032_3						= "ให้ติดต่อ";
    public static String K0032_4						= "เซ็นใบยินยอมเปิดเผยประวัติพร้อมดำเนินการขอประวัติการรักษา เพื่อประกอบการพิจารณา";
    public static String K0032_51						= "ลงนามในแบบฟอร์ม";
    public static String K0032_52						= "รับทราบการตกเป็นโมฆียะกรรมของสัญญา";
    public static String K0032_6						= "ที่แนบมาพร้อมกันนี้";

    public static String K0034_1						= "ตรวจสอบลายมือชื่อของ";
    /**
     * The leading space is part of the text. Without it this phrase runs straight onto whatever
     * comes before it.
     */
    public static String K0034_2						= " พร้อมบันทึกรับรอง หากเอกสารฉบับใด";
    public static String K0034_3						= "ไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารนั้นใหม่";
    /**
     * Keeps the same leading space as K0034_2.
     */
    public static String K0034_4						= " โดยลงนามด้วยตนเองให้ถูกต้อง";


    public static String K0035							= "กรณีที่จัดทำคำขอใหม่ให้เรียกกรมธรรม์จากผู้เอาประกันเพื่อบันทึกสลักหลังเปลี่ยนคำขอที่สำนักงานใหญ่";


    public static String K0036_1						= "ติดต่อ";
    public static String K0036_2						= "เพื่อจัดทำ";
    public static String K0036_3						= "ใหม่";

    
    public static String K0037_1						= "โดยลงนามด้วยตนเองให้ชัดเจน";
    public static String K0037_2							= "พร้อมคำรับรองลายพิมพ์นิ้วมือ โดยระบุด้วยว่าเป็นลายพิมพ์นิ้วมือข้างใดของผู้เอาประกัน";


    public static String K0038_1						= "โดยให้ผู้เอาประกันลงนามด้วยตนเอง";
    public static String K0038_2							= "และให้บิดา/มารดา ลงนามเป็นพยานให้ถูกต้อง เพื่อไม่ให้เกิดปัญหาในการใช้สิทธิ์ตามกรมธรรม์";

    public static String K0039_1						= "หากพบว่ามีปัญหาสุขภาพ";
    public static String K0039_2						= "เซ็นใบยินยอมเปิดเผยประวัติ พร้อมดำเนินการขอประวัติประกอบ";


    public static String K0040_1						= "เพื่อขอหลักฐาน";
    public static String K0040_2							= "มาประกอบ";

    public static String K0041_1							= "เพื่อขอเอกสารแสดงตัวที่ระบุเลขประจำตัว";
    public static String K0041_2						= "และยังไม่หมดอายุมาประกอบ";


    public static String K0042_1							= "เพื่อเรียกกรมธรรม์มาแก้ไข";
    public static String K0042_2						= "โดยให้สมุห์บัญชี ขีดฆ่า";
    public static String K0042_3							= "สัญญาทพ. ในสำเนาคำขอเอาประกัน";
    /**
     * The leading space is kept for the same reason as in K0034_2.
     */
    public static String K0042_4						= " พร้อมลงนามกำกับ";


    public static String K0043							= "ตรวจสอบในกรมธรรม์ว่ามีแนบเงื่อนไขสัญญา ทพ. หรือไม่ หากมีให้ดึงออกจากกรมธรรม์ด้วย";

    public static String K0044							= "ตรวจสอบที่อยู่ปัจจุบันของผู้เอาประกัน พร้อมบันทึกชี้แจงให้ทราบ";

    public static String K0045_1						= "และแก้ไข";
    public static String K0045_2						= "ระยะเวลาเอาประกันภัย/ระยะเวลาชำระเบี้ยประกันภัย ในสำเนาคำขอให้ถูกต้อง";

    public static String K1001_1                        = "เมื่อสาขาได้รับหนังสือฉบับนี้ ให้รีบดำเนินการหรือแจ้งเหตุขัดข้องให้สำนักงานใหญ่ทราบ";
    /**
     * The 15-day deadline exists only in this wording, so changing the period means editing this
     * string.
     */
    public static String K1001_2                        = "ภายในกำหนดเวลา 15 วันด้วย";
    public static String K1002                          = "ค่าใช้จ่ายในการตรวจสุขภาพ/ขอประวัติการรักษา เป็นของผู้เอาประกัน";

    /**
     * These connecting words carry no spaces, so any spacing around them must come from the
     * neighbouring pieces.
     */
    public static String IN                             = "ใน";
    public static String DISLIKE                        = "ไม่ตรงกับ";
    public static String PROBLEM                        = "มีปัญหา";


    public static String K2001                           = "คล้ายพยาน";
    public static String K2002                           = "ลงนามไม่ถูกต้อง";
    public static String K2003                           = "ลายพิมพ์นิ้วมือ";
    public static String K2004                           = "กล่าวคือ";
    public static String K2005                           = "เอกสารการทำประกันไม่ครบ ขาดเอกสาร";
    public static String K2006                           = "เอกสารแสดงตัวหมดอายุ";
    public static String K2007                           = "ผู้เอาประกันอายุเกินพิกัดสัญญา ทพ.";
    public static String K2008                           = "สนญ.ทราบข้อมูล";
    public static String K2009                           = "ระยะเวลาเอาประกัน/ระยะเวลาชำระเบี้ยประกันภัยในคำขอไม่ถูกต้อง";

}
