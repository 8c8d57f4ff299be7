package utility.ul.underwrite;

/**
 * String tags for kinds of new-business data. The fields are public static but not final, so any
 * code can reassign a tag.
 */
public class NBType {
	public static String INSURED = "INS"; //insured
	public static String OLD_NAME = "NAME"; //name
	public static String ADR_CNT = "ACNT"; //cnt address
	public static String ADR_LOC = "ALOC"; //loc address
	public static String TEL_CNT = "TCNT"; //cnt tel
	public static String TEL_LOC = "TLOC"; //local tel
	public static String GUARDIAN = "KB"; //guardian
	public static String FAMILY = "FAM"; //family
	public static String DEPENDENT = "DPD"; //dependent
	public static String BNF = "BNF"; //beneficiary
	public static String PAYER = "PAYER"; //payer
	public static String POLICY = "POL"; //policy
	public static String RIDER = "RIDER"; //rider
	public static String IMPAIR = "IMP"; //impaired
	public static String APPLN = "APPLN"; //application
	public static String PAYMENT = "PAYMENT"; //payment
}
