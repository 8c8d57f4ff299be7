/*
 * Holds occupation labels as Thai string constants, one per occupation, under the same field names
 * as OccupationID; for example, OccupationText.NURSE labels the code in OccupationID.NURSE. It
 * stores no codes itself, and the pairing rests only on matching names, so adding an occupation
 * means adding a field with the same name to both classes.
 */
package utility.text;

public class   OccupationText
{
  /**
   * Most labels are literal Thai characters, so the source must be compiled with an encoding that
   * matches the file, such as UTF-8, or these strings come out garbled.
   */
  public static String LABOR            =  "กรรมกร";
  public static String AGRICULTURE      =  "เกษตรกรรม";
  /**
   * Written as Unicode escapes instead of literal text; javac resolves escapes before compiling,
   * so this is an ordinary string constant that does not depend on the source encoding.
   */
  public static String DRIVER           =  "\u0e02\u0e31\u0e1a\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e08\u0e49\u0e32\u0e07";
  public static String POLICE           =  "ข้าราชการตำรวจ";
  public static String SOLDIER          =  "ข้าราชการทหาร";
  public static String CIVIL_OFFICER    =  "ข้าราชการ";
  public static String TEACHER          =  "ครู";
  public static String MERCHANT         =  "ค้าขาย";
  public static String HOUSE_KEEPER     =  "งานบ้าน";
  public static String ENTREPRENUER     =  "เจ้าของกิจการ";
  public static String TECHNICIAN       =  "ช่าง";
  public static String BABY             =  "เด็กต่ำกว่าวัยเรียน";
  public static String PRIEST           =  "นักบวช (พระ)";
  /**
   * Some labels put several names in one string separated by commas, so they are display text
   * rather than single lookup keys.
   */
  public static String ENTERTAINER      =  "นักร้อง, นักดนตรี, นักแสดง";
  public static String STUDENT          =  "นักเรียน, นักศึกษา";
  public static String PRISONER         =  "ผู้ต้องขัง";
  public static String PRIVATE_EMPLOYEE =  "พนักงาน/ลูกจ้างบริษัท";
  public static String GOVERN_EMPLOYEE  =  "พนักงานรัฐวิสาหกิจ";
  public static String WAITER           =  "พนักงานเสิร์ฟ";
  public static String FISHER           =  "รับจ้างทำประมง";
  public static String CONTRACTOR       =  "รับเหมา";
  public static String BLUE_COLLAR      =  "ลูกจ้างโรงงาน";
  public static String BEAUTICIAN       =  "เสริมสวย";
  public static String WORKER           =  "รับจ้างทั่วไป";
  public static String OTHER            =  "\u0e2d\u0e32\u0e0a\u0e35\u0e1e\u0e2d\u0e37\u0e48\u0e19\u0e46";
  public static String UNDEFINE         =  "\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e2d\u0e32\u0e0a\u0e35\u0e1e";
  public static String UNEMPLOY         =  "ว่างงาน";
  public static String SPECIAL_M        =  "ชายอาชีพพิเศษ";
  public static String SPECIAL_F        =  "หญิงอาชีพพิเศษ";
  public static String PHYSICIAN        =  "แพทย์";
  public static String NURSE            =  "พยาบาล";
  public static String ENGINEER         =  "วิศวกร";
  public static String ARCHITECT        =  "สถาปนิก";
  public static String PHARMACIST       =  "เภสัชกร";
  public static String LAWYER           =  "ทนายความ";
  public static String RETIRED_CIVIL    =  "ข้าราชการบำนาญ";
  public static String HUSBAND          =  "พ่อบ้าน";
  public static String HOUSEWIFE        =  "แม่บ้าน";
  public static String CIVIL_EMPLOYEE   =  "พนักงานรัฐบาล";
  public static String POLITICIAN       =  "นักการเมือง";
  public static String SAO_OFFICER      =  "นายก/รองนายก อบต.";
  
}
