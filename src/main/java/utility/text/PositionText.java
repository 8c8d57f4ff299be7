/*
 * Thai position titles, keyed by position code as static String fields.
 */
package utility.text;

public class PositionText {
    /**
     * POSITION_M1 and POSITION_M hold the same text, as do POSITION_M2 and POSITION_S, so turning
     * a printed title back into a code cannot tell these pairs apart.
     */
    public static String POSITION_M1 = "ผู้จัดการ";
    public static String POSITION_M2 = "ผู้จัดการอาวุโส";
    public static String POSITION_M3 = "ผู้จัดการสายงาน";
    public static String POSITION_M4 = "ผู้จัดการสายงานอาวุโส";
    public static String POSITION_PE = "ผู้ชำนาญการ";
    public static String POSITION_E = "ผู้จัดการฝ่าย";
    public static String POSITION_A = "สมุห์บัญชี";
    public static String POSITION_B = "หัวหน้างาน";
    public static String POSITION_C = "เจ้าหน้าที่สาขา";
    public static String POSITION_M = "ผู้จัดการ";
    public static String POSITION_S = "ผู้จัดการอาวุโส";
 }
