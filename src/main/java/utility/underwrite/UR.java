package utility.underwrite;

/**
 * Names of the documents issued with a policy, in the order of PolicyFnc.flagChar. The fields are
 * public static and not final, like the other text classes.
 */
public class UR {
	public static String POLICY = "กรมธรรม์";
	public static String CASH = "ตารางมูลค่าเงินสด";
	public static String CARD = "บัตรประจำตัวผู้เอาประกัน";
	public static String HDCARD = "บัตรสุขภาพ";
	public static String ENDORSE = "เอกสารสลักหลังกรมธรรม์";
	public static String TAX_CERTIFY = "หนังสือรับรองการชำระเบี้ยประกันภัย";
}
