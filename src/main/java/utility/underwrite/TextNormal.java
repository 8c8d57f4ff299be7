/*
 * Holds Thai-language text constants that other code can refer to by name instead of repeating the
 * phrases. The fields are public static but not final, so any code can reassign one at run time,
 * and every later reader in the same JVM sees the new value.
 */
package utility.underwrite;

/**
 * The numbering has gaps, such as no TEXT06 and a jump from TEXT22 to TEXT99, so the names can't
 * be produced from a counter.
 */
public class TextNormal {
  public static String TEXT01 = "ผู้เอาประกัน";
  public static String TEXT02 = "เบี้ยเอาประกัน";
  public static String TEXT03 = "เลขที่กรมธรรม์";
  public static String TEXT04 = "ใบคำขอเอาประกันชีวิต";
  public static String TEXT041 = "ทำประกันชีวิต";

  public static String TEXT05 = "ทำประกัน";
  public static String TEXT07 = "ผู้ขอเอาประกันชีวิต";
  public static String TEXT08 = "ใบคำขอเอาประกัน";
  public static String TEXT09 = "ผู้ขอเอาประกัน";
  public static String TEXT10 = "ใบคำขอขอเอาประกันชีวิต";
  public static String TEXT11 = "เบี้ยประกันภัย";
  public static String TEXT12 = "ขอเอาประกันชีวิต";

  public static String TEXT13 = "ใบรับเงินชั่วคราว";
  public static String TEXT14 = "ใบเสร็จรับเงินชั่วคราว";
  public static String TEXT15 = "รับประกัน";
  public static String TEXT16 = "ระยะเวลาเอาประกันภัย";
  public static String TEXT17 = "ระยะเวลาชำระเบี้ยประกันภัย";
  public static String TEXT18 = "จำนวนเงินเอาประกันภัย";

  public static String TEXT19 = "เงินค่าเวนคืนกรมธรรม์";
  public static String TEXT20 = "ตารางกรมธรรม์";
  public static String TEXT21 = "ปีกรมธรรม์";
  public static String TEXT22 = "เบี้ยประกัน";

  public static String TEXT99 = "เบี้ย";
  public static String TEXT100 = "บัญชีเงินสมทบ";
  public static String TEXT101 = "ส่วนพิจารณารับเป็นสมาชิกตะกาฟุล";
  public static String TEXT102 = "ทบทวนการรับเป็นสมาชิกตะกาฟุล";
}
