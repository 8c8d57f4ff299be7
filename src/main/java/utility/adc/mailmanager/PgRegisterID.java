/*
 * Assigns each registered program a four-character string ID, held as a public static final String
 * constant. RegisteredReader reads every public field of this class by reflection and maps each
 * value back to its field name, so a constant added here can be looked up with no other change.
 * The IDs run upward from "0001", and one value stands apart from that run.
 */
package utility.adc.mailmanager;

/**
 * Every field must stay public, static and of type String. RegisteredReader casts each value to
 * String, and a non-String value would throw ClassCastException. Its static block does not catch
 * that exception, so the reader class would fail to initialize.
 */
public class PgRegisterID {
	/**
	 * Lookups compare these values as strings, so callers must pass the zero-padded form: "0001"
	 * resolves to this field's name, while "1" finds nothing.
	 */
	public final static String AEON_POS_LOAD_SALE_FILE_RESULT = "0001";
	public final static String AEON_POS_MONTHLY_APPROVE = "0002";
	public final static String AEON_POS_MONTHLY_CANCEL = "0003";
	public final static String AEON_POS_UNW_RESULT_FILE = "0004";
	public final static String CENTRAL_UNW_RESULT_FILE = "0005";
	public final static String CREDIT_CLOSE_REPORT = "0006";
	public final static String CF_UNW_RESULT_FILE = "0007";
	
	/**
	 * Each value must be unique across the class, because the reverse map uses the value as its
	 * key. Two fields sharing one ID leave only one of their names in the map, and which one
	 * survives depends on the order getFields returns, which is not fixed.
	 */
	public final static String CIMB_DAILY_REPORT_CL_BRANCH = "0008";
	public final static String CIMB_DAILY_REPORT_CL_CMG = "0009";
	public final static String MICRO_UNW_RESULT_FILE = "0010";
	
	public final static String TCRB_TLP_UNW_RESULT_FILE = "0011";
	public final static String CIMB_TLP_UNW_RESULT_FILE = "0012";
	public final static String BAF_UNW_RESULT_FILE = "0013";
	public final static String ORICO_UNW_RESULT_FILE = "0014";
	public final static String WLC_UNW_RESULT_FILE = "0015";
	public final static String SGF_UNW_RESULT_FILE = "0016";
	public final static String NISSAN_UNW_RESULT_FILE = "0017";
	public final static String TOYOTA_UNW_RESULT_FILE = "0018";
	public final static String AMN_UNW_RESULT_FILE = "0019";
	public final static String CASELISTING_NEW = "0020";
	/**
	 * Field names are returned exactly as written by RegisteredReader.getProgramName, so renaming
	 * a field such as AUTO_CASTLISTING_TISCO changes the string callers get back for "0021".
	 */
	public final static String AUTO_CASTLISTING_TISCO = "0021";
	public final static String AUTO_CASTLISTING_TCRB = "0022";
	public final static String AUTO_CASTLISTING_ICBC = "0023";
	public final static String KTC_UNW_RESULT_FILE = "0024";
	public final static String AEON_UNW_RESULT_FILE = "0025";
	public final static String CF_RESULT_YESFILE = "0026";
	public final static String CF_REFERHQ_UW = "0027";
	
	public final static String CIMB_DAILY_REPORT_OL_BRANCH = "0028";
	public final static String CIMB_DAILY_REPORT_OL_CMG = "0029";
	
	public final static String CIMB_PENDING_20_OL_BRANCH = "0030";
	public final static String CIMB_PENDING_20_OL_CMG = "0031";
	public final static String CIMB_PENDING_20_CL_BRANCH = "0032";
	public final static String CIMB_PENDING_20_CL_CMG = "0033";
	
	public final static String DAILY_SUBMIT = "0034";
	public final static String DAILY_SUBMIT_KSE = "0035";

	public final static String RETURN_FREELOOK_REPORT = "0036";
	
	public final static String RENEWAL_REPORT = "0037";
	public final static String AR_REPORT = "0038";
	public final static String GHB_WEEKLY_UNW_RESULT_FILE = "0039";
	public final static String IBANK_WEEKLY_UNW_RESULT_FILE = "0040";
	public final static String BAAC_WEEKLY_UNW_RESULT_FILE = "0041";
	public final static String COOP_TLI_WEEKLY_UNW_RESULT_FILE = "0042";
	public final static String SGC_UNW_RESULT_FILE = "0043";
	public final static String RTN_UNW_RESULT_FILE = "0044";
	
	public final static String QLS_UNW_RESULT_FILE = "0045";
	public final static String PHITHAN_UNW_RESULT_FILE = "0046";
	public final static String GBB_UNW_RESULT_FILE = "0047";
	public final static String GHB_UNW_RESULT_FILE = "0048";
	public final static String ISUZU_UNW_RESULT_FILE = "0049";
	public final static String BAAC_UNW_RESULT_FILE = "0050";
	public final static String COOP_UNW_RESULT_FILE = "0051";
	public final static String COOP_TLI_UNW_RESULT_FILE = "0052";
	public final static String IBANK_UNW_RESULT_FILE = "0053";
	public final static String COOP_TLP_WEEKLY_UNW_RESULT_FILE = "0054";
	public final static String CENTRAL_CONFIRMATION_CALL_FILE = "0055";
	public final static String AEON_CONFIRMATION_CALL_FILE = "0056";
	public final static String KTC_CONFIRMATION_CALL_FILE = "0057";
	public final static String CF_ERROR_YESFILE = "0058";
	public final static String CLAWBACK_COMMISSION_REPORT = "0059";
	
	public final static String KTC_PA90_BILLING = "0060";
	public final static String CIMB_NETISSUED =  "0061";
	
	public final static String REISSUE_INFORMATION =  "0062";
	public final static String NISSAN_ConfirmationLetter = "0063";
	public final static String TOYOTA_ConfirmationLetter = "0064";
	public final static String NEW_BUSINESS_POLICY_PACK = "0065";
	
	public final static String TAXIOK_UNW_RESULT_FILE = "0066";
	public final static String RAW_INFO = "0067";
	public final static String ALL_RAW_INFO = "0068";
	public final static String SENDEMAIL_RBM = "0069";
	public final static String SENDEMAIL_DAILY_METRO_ARP = "0070";
	public final static String DUEDATE_REGION_PS3 = "0071";
	public final static String DUEDATE_REGION_2 = "0072";
	
	public final static String SENDE_114FIELDS = "0073";
	
	public final static String SENDEMAIL_DATAMART = "0074";
	public final static String QE_REPORT = "0075";
	public final static String SENDEMAIL_QE_REPORT = "0076";
	
	public final static String SENDEMAIL_MRTA_REFUND_REPORT = "0077";
	
	public final static String ISUZU_FILE_UPLOADING_RESULT = "0078";
	
	public final static String TAXIOK_ConfirmationLetter = "0079";
	/**
	 * "0080" is the highest value in the consecutive run, so the next free ID in it is "0081".
	 */
	public final static String ISUZU_ConfirmationLetter = "0080";
	
	/**
	 * This value lies outside the consecutive run that ends at "0080", and any new ID must also
	 * avoid it to keep the keys unique.
	 */
	public final static String BATCH_PROGRAM_ERROR = "4444";
}
