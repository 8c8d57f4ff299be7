/*
 * Thai occupation labels, held as public static String fields of one class. PrintStb can list
 * fields of this shape by reflection when given this class name.
 */
package utility.text;

/**
 * None of the fields is final, so any code can reassign a label at runtime and every later reader
 * sees the new text. The class holds no instance state.
 */
public class OccupationText_DocImage{

    public static String LABOR = "กรรมกร"; 
    public static String AGRICULTURE = "เกษตรกรรม";
    public static String DRIVER = "ขับรถรับจ้าง";
    public static String POLICE = "ข้าราชการตำรวจ";
    public static String SOLDIER = "ข้าราชการทหาร";
    public static String CIVIL_OFFICER = "ข้าราชการ/พนักงานรัฐวิสาหกิจ/พนักงานรัฐบาล";
    public static String TEACHER = "ครู";
    public static String MERCHANT = "ค้าขาย (เจ้าของ)";
    public static String HOUSE_KEEPER = "รับจ้างทำงานบ้าน";
    public static String ENTREPRENUER = "เจ้าของบริษัท/ห้างหุ้นส่วน";
    public static String TECHNICIAN = "ช่าง";
    public static String BABY = "เด็กต่ำกว่าวัยเรียน";
    public static String PRIEST = "นักบวช (พระ)";
    public static String ENTERTAINER = "นักร้อง, นักดนตรี, นักแสดง";
    public static String STUDENT = "นักเรียน, นักศึกษา";
    public static String PRIVATE_EMPLOYEE = "พนักงาน/ลูกจ้างบริษัท";
    public static String WAITER = "พนักงานเสิร์ฟ";  
    public static String FISHER = "รับจ้างทำประมง";
    public static String CONTRACTOR = "รับเหมา";
    public static String BEAUTICIAN = "เสริมสวย/ช่างตัดเสื้อ";
    public static String WORKER = "รับจ้างทั่วไป";
    public static String OTHER = "อาชีพอื่นๆ";
    public static String UNDEFINE = "ไม่ระบุอาชีพ";
    public static String PHYSICIAN = "แพทย์";
    public static String NURSE = "พยาบาล";
    public static String ENGINEER = "วิศวกร";
    public static String ARCHITECT = "สถาปนิก";
    public static String PHARMACIST = "เภสัชกร";
    public static String LAWYER = "นักกฎหมาย";
    public static String RETIRED_CIVIL = "ข้าราชการบำนาญ";
    /**
     * HUSBAND shares its field name with RelationText.HUSBAND but holds different text, so code
     * that statically imports both classes must qualify this name by class.
     */
    public static String HUSBAND = "พ่อบ้าน";
    public static String HOUSEWIFE = "แม่บ้าน";
    public static String POLITICIAN = "นักการเมือง";
    public static String  SAO_OFFICER = "นายก/รองนายก อบต.";
    public static String  PHYSICAL_THERAPIST = "นักกายภาพบำบัด";
    public static String  MEDICAL_TECHNOLOGIST = "เทคนิคการแพทย์/รังสีเทคนิค";
    public static String  NUTRITIONISTS = "นักโภชนาการ";
    
}
