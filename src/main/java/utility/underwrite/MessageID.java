/*
 * Maps underwriting outcomes to short text codes that other code can hand around as plain Strings,
 * one public static field per outcome. Callers read a field such as MessageID.TOO_HIGH_SUM and get
 * its code, here "0006". Nothing in the class builds, checks or looks up codes; it only holds the
 * values. Every value is a four-character digit string, and no two fields share a value. Because
 * the fields are not final, code anywhere can reassign them, and every reader sees the change.
 */
package utility.underwrite;

/**
 * Holds only static fields, so callers use the class name and never need an instance. To add a
 * code, pick a value not used by any field here. The highest value is "0314", apart from the
 * separate "9999".
 */
public class MessageID {
	/**
	 * Every code is zero-padded to four digits, so sorting them as Strings gives the same order as
	 * sorting them as numbers. For example, "0009" sorts before "0010", while unpadded "9" would
	 * sort after "10". Integer.parseInt("0009") gives 9 if a number is needed. These fields are
	 * not final, so they are not constant expressions. A switch cannot use them as case labels,
	 * and a code from elsewhere should be compared with equals().
	 */
	public static String INCORRECT_INSURED_AGE = "0001";
	public static String INCORRECT_PARENT_AGE = "0002";
	public static String MEDICAL_EXAMINATION_REQUIRED = "0003";
	public static String INCORRECT_PREMIUM = "0004";
	public static String INCORRECT_SUM = "0005";
	public static String TOO_HIGH_SUM = "0006";
	public static String TOO_LOW_SUM = "0007";
	public static String INVALID_INCREASE_RANGE = "0008";
	public static String MISCONDITION_RIDER = "0009";
	public static String MUST_BUY_ACC1 = "0010";
	public static String MUST_BUY_ACC2 = "0011";
	public static String UNACCEPT_INSURED_AGE = "0012";
	public static String UNACCEPT_PARENT_AGE = "0013";
	public static String INCORRECT_RIDER_PREMIUM = "0014";
	public static String HIV_EXAMINATION = "0015";
	public static String NO_HIV_DOC = "0016";
	public static String MEDICAL_DOC_6 = "0017";
	public static String MEDICAL_DOC_5 = "0018";
	public static String MEDICAL_DOC_4 = "0019";
	public static String MEDICAL_DOC_3 = "0020";
	public static String MEDICAL_DOC_2 = "0021";
	/**
	 * The digits in these field names do not follow the values. MEDICAL_DOC_6 is "0017" and
	 * MEDICAL_DOC_1 is "0022", so the value rises as the name's digit falls. Match on the field,
	 * not on the digit in its name.
	 */
	public static String MEDICAL_DOC_1 = "0022";
	public static String HO_MEDICAL = "0023";
	public static String PARENT_MEDICAL = "0024";
	public static String HO_CLAIM = "0025";
	/**
	 * These four single-letter status fields take the consecutive values "0026" through "0029" in
	 * the order shown.
	 */
	public static String S_STATUS = "0026";
	public static String E_STATUS = "0027";
	public static String U_STATUS = "0028";
	public static String T_STATUS = "0029";
	public static String UNPAID_1_YEAR = "0030";
	public static String APPLY_6_MONTH = "0031";
	public static String HO_SP_OVER = "0032";
	public static String HO_JP = "0033";
	/**
	 * MONTHLY_PAYMENT ("0034") and MONTHLY_PAYMENT2 ("0165") are separate codes with no numeric
	 * link. A check for one does not catch the other.
	 */
	public static String MONTHLY_PAYMENT = "0034";
	public static String HO_SUM_OVER_AUTH = "0035";
	public static String SUM_OVER_FOR_YOUTH = "0036";
	public static String HO_REFUSE_HISTORY = "0037";
	public static String HIV_UNCLEAR_INSURED = "0038";
	public static String HIV_UNCLEAR_PARENT = "0039";
	public static String HIV_UNCLEAR_PARENT_MOTHER = "0040";
	public static String REFUSE_WAIT_DOCUMENT = "0041";
	public static String INCOMPLETE_DOCUMENT = "0042";
	public static String INVALID_ADVANCE_PAY = "0043";
	public static String IMPOSSIBLE_ADVANCE_PAY = "0044";
	public static String ADDITION_PROCESS_OR_HO = "0045";
	public static String LAPSE_IN_6_MONTH = "0046";
	public static String CLAIM_HISTORY = "0047";
	public static String HIGH_RISK_POLICY = "0048";
	public static String OLD_POLICY_HAVE_PROBLEM = "0049";
	public static String YELLOW_CARD_HISTORY = "0050";
	public static String HIV_POSITIVE_INSURED = "0051";
	public static String HIV_POSITIVE_PARENT = "0052";
	public static String HIV_POSITIVE_MOTHER = "0053";
	public static String HIV_POSITIVE_PARENT_MOTHER = "0054";
	public static String HIV_REQUIRED_PARENT = "0055";
	public static String SP_OR_RP = "0056";
	public static String HAVE_OLD_SP = "0057";
	public static String HAVE_OLD_RP = "0058";
	public static String MODE_2_4_PAYMENT = "0059";
	public static String CHANGE_OCC = "0060";
	public static String OVER_SUM_PLAN_OCC = "0061";
	public static String OVER_SUM_MA = "0062";
	public static String OVER_SUM_BB = "0063";
	public static String OVER_SUM_ACC_DD = "0064";
	public static String OVER_SUM_KJ_MA = "0065";
	public static String OVER_SUM_PA = "0066";
	public static String OVER_SUM_ACC_SHIELD = "0067";
	public static String INCORRECT_ENDOWMENT_YEAR = "0068";
	public static String INCORRECT_PAY_YEAR = "0069";
	public static String HAVE_YELLOW_FOR_REGION = "0070";
	public static String RECEIPT_RANGE_EMPTY = "0071";
	public static String POLICY_RANGE_EMPTY = "0072";
	public static String UNAVAILABLE_PLAN = "0073";
	public static String IMPOSSIBLE_FIRSTPAY = "0074";
	public static String OVER_ACCIDENT = "0075";
	public static String CANNOT_BUY_VIP = "0076";
	public static String OVER_SP = "0077";
	public static String OVER_VIP = "0078";
	public static String INVALID_PREMIUM = "0079";
	public static String ACC_SUM_OVER = "0080";
	public static String PLAN_NOT_SALE_IN_BRANCH = "0090";
	public static String PARENT_MUST_BE_INSURED = "0091";
	public static String APPROVE_POLICY = "0092";
	public static String NOT_APPROVE = "0093";
	public static String IND_100 = "0094";
	public static String IND_FIRST_PAY = "0095";
	public static String CANNOT_FIND_SUM = "0096";
	public static String YELLOW_TO_HO = "0097";
	public static String ACC_RIDER_OVERFLOW = "0098";
	public static String ACC2_RIDER_OVERFLOW = "0099";
	public static String ACC3_RIDER_OVERFLOW = "0100";
	public static String KJ1_RIDER_OVERFLOW = "0101";
	public static String KJ2_RIDER_OVERFLOW = "0102";
	public static String RIDER_NOT_OK = "0103";
	public static String RP_RIDER_OVERFLOW = "0104";
	public static String SP_RIDER_OVERFLOW = "0105";
	public static String TR_RIDER_OVERFLOW = "0106";
	public static String PARENT_MUST_CHECKUP = "0107";
	public static String SUM_IND_OVER = "0108";
	public static String PREMIUM_IND_OVER = "0109";
	public static String OPERATE_OR_SEND_HEAD = "0110";
	public static String HIV_REQUIRED_INSURED = "0111";
	public static String OLD_POLICY_EXIST = "0112";
	/**
	 * HIV_UNCLEAR_MOTHER ("0113") is a different code from HIV_UNCLEAR_PARENT_MOTHER ("0040"). A
	 * check for one does not match the other.
	 */
	public static String HIV_UNCLEAR_MOTHER = "0113";
	public static String SEND_TO_HEAD = "0114";
	public static String INVALID_FIRSTPAY = "0115";
	/**
	 * "9999" breaks the sequence: it sits between "0115" and "0116" and is far above every other
	 * value. Any code that expects values within the "0001"–"0314" span has to handle it
	 * separately. Numeric order still holds: "9999" sorts after every other code as a String and
	 * as a number.
	 */
	public static String UNKNOWN_ERROR = "9999";
	/**
	 * The sequence picks up again at "0116", right after "0115" on the line before UNKNOWN_ERROR.
	 */
	public static String SP_VIP_OVER_IN_BRANCH = "0116";
	public static String PARENT_CLASS_S = "0117";
	public static String WAIT_SALIVA = "0118";
	public static String BLACKLIST_HOSPITAL = "0119";
	public static String BLACKLIST_BRANCH = "0120";
	public static String BLACKLIST_SALE = "0121";
	public static String BLACKLIST_PROVINCE = "0122";
	public static String REINSURANCE = "0123";
	public static String MORE_LESS = "0124";
	public static String TOTAL_SUM_OVER_INSURED = "0125";
	public static String HAVE_DEATH_POLICY = "0126";
	public static String HAVE_DEATH_CLAIM = "0127";
	public static String PE_OR_APS_FOR_DISABLE = "0128";
	public static String NOT_ENOUGH_PAY = "0129";
	public static String OVER_PAY = "0130";
	public static String INVALID_MODE = "0131";
	public static String TOTAL_VIP_SP_OVER = "0132";
	public static String CANNOT_BUY_SP = "0133";
	public static String MEDICAL_PE = "0134";
	public static String HAVE_UNPAID = "0135";
	public static String TOTAL_RIDER = "0136";
	public static String NO_KB_TABLE = "0137";
	public static String HAVE_LATE_PAY = "0138";
	public static String FULL_OLD_PA = "0139";
	public static String HAVE_RECENT_APP = "0140";
	public static String FREELOOK_REQUEST = "0141";
	public static String OVER_SUM_HB = "0142";
	public static String OVER_SUM_PA_MA = "0143";
	public static String OVER_SUM_ACC = "0144";
	public static String OVER_SUM_KJ = "0145";
	public static String FROM_HIV_HISTORY = "0146";
	public static String INCORRECT_DEPENDENT_AGE = "0147";
	public static String UNACCEPT_SPOUSE_AGE = "0148";
	public static String SPOUSE_MORE_5_YEAR = "0149";
	public static String UNACCEPT_CHILDREN_AGE = "0150";
	public static String RIDER_NOT_ON_SALE = "0151";
	public static String CANNOT_FIND_PREMIUM = "0152";
	public static String SR_RIDER_OVERFLOW = "0153";
	public static String INCORRECT_ID = "0154";
	public static String DEPENDENT_WITHOUT_SR = "0155";
	public static String PARENT_WITHOUT_KB = "0156";
	public static String BUNDLED_PROBLEM = "0157";
	public static String CONTEST_GUARDIAN = "0158";
	public static String HAVE_OLD_GRATEFUL = "0159";
	public static String BLACKLIST_AMPHUR = "0160";
	public static String CANNOT_BUY_THIS_PA = "0161";
	public static String HAVE_PA_GRATEFUL = "0162";
	public static String HAVE_ORD_GRATEFUL = "0163";
	public static String FOREIGNER_ID = "0164";
	public static String MONTHLY_PAYMENT2 = "0165";
	public static String OLD_POLICY = "0166";
	public static String SAME_IDNO_INSURED_GUARDIAN = "0167";
	public static String HO_MEDICAL_TEST = "0168";
	public static String KJ2_NOT_EQUAL_TO_ACC2 = "0169";
	public static String HAVE_ME_OR_MF = "0170";
	public static String NO_REINSURANCE = "0171";
	public static String KJ1_NOT_EQUAL_TO_ACC1 = "0172";
	public static String INCORRECT_EFFDATE = "0173";
	public static String BANKRUPT = "0174";
	public static String NOT_COVER_SPOUSE = "0175";
	public static String NOT_COVER_CHILD = "0176";
	public static String HAVE_OLD_PLAN_TR = "0177";
	public static String SOME_PROBLEM = "0178";
	public static String HEALTH_PROBLEM = "0179";
	public static String HAVE_OLD_PLAN_TU = "0180";
	public static String OCC12ONLY = "0181";
	public static String DISTANCE_RELATION = "0182";
	public static String RECHECK_RELATION = "0183";
	public static String HEALTH_BOOK_REQUIRED = "0184";
	public static String NOT_ACCEPT_MOTORBIKE = "0185";
	public static String TP_NOT_EQUAL = "0186";
	public static String HIV_DEPENDENT = "0187";
	public static String ONE_TR = "0188";
	public static String PAY_OVER_YEAR = "0189";
	public static String NO_MOTHER_SN = "0190";
	public static String HAVE_OLD_PLAN_SN = "0191";
	public static String SN_5_YEAR = "0192";
	public static String FEMALE_ONLY = "0193";
	public static String EARLY_BIRTH = "0194";
	public static String HAVE_YELLOW_NM = "0195";
	public static String HAVE_OLD_TX = "0196";
	public static String HAVE_OLD_TW = "0197";
	public static String MONEY_LAUNDERING = "0198";
	public static String HAVE_YELLOW_AHI = "0199";
	public static String HAVE_OLD_TY = "0200";
	public static String INVALID_TOPUP = "0201";
	public static String MONTHLY_PAYMENT_UL = "0202";
	public static String LOW_SUM_MULTIPLIER = "0203";
	public static String CHANGE_RP = "0204";
	public static String NO_SALE_ILLUST = "0205";
	public static String HAVE_OLD_TZ = "0206";
	/**
	 * The digits in these names are not the codes. OVER_AGE_61_65 is "0207" and OVER_AGE_66 is
	 * "0209", while "0208" belongs to TOO_HIGH_SUM_CANCER between them.
	 */
	public static String OVER_AGE_61_65 = "0207";
	public static String TOO_HIGH_SUM_CANCER = "0208";
	public static String OVER_AGE_66 = "0209";
	public static String CANNOT_BUY_WITH_TR_SR = "0210";
	public static String OVER_PREMIUM_PER_PLAN = "0211";
	public static String OVER_GIO_PREMIUM_PER_CHANNEL = "0212";
	public static String OVER_GIO_PREMIUM = "0213";
	public static String SAME_IDCARD = "0214";
	public static String HAVE_OLD_PLAN_GT01 = "0215";
	public static String HAVE_OLD_PLAN_MG = "0216";
	public static String HAVE_OLD_PLAN_MH = "0217";
	public static String CONDITION_IND_OVER = "0218";
	public static String CANNOT_BUY_SMART_VIP = "0219";
	public static String HAVE_OLD_PLAN_GW01 = "0220";
	public static String VP_RIDER_OVERFLOW = "0221";
	public static String HAVE_OLD_PLAN_GT02 = "0222";
	public static String ACC_OVER_LIFE = "0223";
	public static String OVER_GIO_PREMIUM_PENSION_G = "0224";
	public static String HAVE_OLD_PLAN_DC2 = "0225";
	public static String HAVE_OLD_PLAN_GT03 = "0226";
	/**
	 * OVER_AGE ends the run that started at "0116". The next field is "0229", so no field here has
	 * the value "0228".
	 */
	public static String OVER_AGE = "0227";
	public static String MAX_CV = "0229";
	public static String US_INDICIA = "0230";
	public static String CHANGE_FATCA = "0231";
	public static String SP_GOLD_RIDER_OVERFLOW = "0232";
	public static String SUM_SP_GOLD_OVERFLOW = "0233";
	public static String POLICY_STATUS_N = "0234";
	public static String OVER_WEIGHT_HEIGHT = "0235";
	public static String BUY_BY_PREMIUM_NOT_BUY_RIDER = "0236";
	public static String KJ_SUM_OVER = "0237";
	public static String HAVE_OLD_PLAN_WZ = "0238";
	public static String TOO_TAKAFUL_HIGH_SUM = "0239";
	public static String INCREASING_PER_MIL = "0240";
	public static String TOO_GE10_HIGH_SUM = "0241";
	public static String OVER_MUCH_APP = "0242";
	public static String OVER_AGE_66_BOOK = "0243";
	public static String PENSION_RECEIVE_BENEFIT = "0244";
	public static String SUM_OVER_INSURED_SOLDIER = "0245";
	public static String DOC_SOLDIER = "0246";
	public static String RELATION_SOLDIER = "0247";
	public static String TOTAL_SUM_OVER_INSURED_SOLDIER = "0248";
	public static String NOT_RIDER_FOR_SOLDIER = "0249";
	public static String DOC_TR = "0250";
	public static String RP_GOLD_RIDER_OVERFLOW = "0251";
	public static String TOTAL_RP_RPG_OVER = "0252";
	public static String RP_RPG_OVER_IN_BRANCH = "0253";
	public static String HAVE_PAYMENT = "0254";
	public static String NOT_BUY_MIN_SR2 = "0255";
	public static String LOYALTY_CUSTOMER = "0256";
	public static String HAVE_OLD_PLAN_GT05_GT06 = "0257";
	public static String TOTAL_RIDER_ADB = "0258";
	public static String OVER_SUM_AP7 = "0259";
	public static String CANNOT_BUY_GT05_GT06 = "0260";
	public static String OCC_ACCIDENT_RISK = "0261";
	public static String CANNOT_OCC_ACCIDENT = "0262";
	public static String OVER_SUM_HB_MRTA = "0263";
	public static String OVER_SUM_PLAN_DD = "0264";
	public static String CANNOT_BUY_SPJ = "0265";
	public static String MAX_GROUP_A_AGE_70 = "0266";
	public static String MAX_GROUP_A_AGE_OVER_70 = "0267";
	public static String MAX_GROUP_B_AGE_70 = "0268";
	public static String MAX_GROUP_B_AGE_OVER_70 = "0269";
	public static String TOTAL_PREMIUM_MAX_BI03 = "0270";
	public static String OVER_SUM_DD_BB = "0271";
	public static String HAVE_OLD_TX2 = "0272";
	public static String HAVE_OLD_TN1 = "0273";
	public static String PLAN_AND_SEX_NOT_MATCH = "0274";
	/**
	 * These two fields appear out of order: "0276" comes first and "0275" follows. Code that walks
	 * the fields in declaration order, for example through reflection, will not get them in
	 * ascending order. Sort the values if order matters.
	 */
	public static String SUM_SP_GOLD_OVERFLOW_AGE_1M5Y = "0276";
	public static String THANAPITAK_OVER_SUM_TOTAL_CL = "0275";
	/**
	 * From here to the end the values rise by one from "0277" to "0314" with no gaps.
	 */
	public static String HAVE_OLD_PLAN_PT05 = "0277";
	public static String HAVE_OLD_PLAN_PT06 = "0278";
	public static String HAVE_OLD_PLAN_PT07 = "0279";
	public static String HAVE_OLD_PLAN_PT08 = "0280";
	public static String HAVE_OLD_PLAN_PT01 = "0281";
	public static String HAVE_OLD_PLAN_PT02 = "0282";
	public static String HAVE_OLD_PLAN_PT12 = "0283";
	public static String HAVE_OLD_PLAN_PT03 = "0284";
	public static String HAVE_OLD_PLAN_PT04 = "0285";
	public static String MAX_CANCER_BY_CHANNEL = "0286";
	public static String MAX_CANCER_BY_ALLCHANNEL = "0287";
	public static String HAVE_OLD_PLAN_GW16 = "0288";
	public static String MAX_TAKAFUL_BY_ALLCHANNEL = "0289";
	public static String MISS_DOC_OCC = "0290";
	public static String HAVE_OLD_PLAN_GT10 = "0291";
	public static String HAVE_OLD_PLAN_GT11 = "0292";
	public static String HAVE_OLD_PLAN_GT12 = "0293";
	public static String HAVE_OLD_LT01 = "0294";
	public static String HAVE_OLD_LT02 = "0295";
	public static String NOT_BUY_MIN_SR4 = "0296";
	public static String NOT_BUY_MIN_LIFEFIT = "0297";
	public static String TOO_LOW_ACC_SUM = "0298";
	public static String NOT_BUY_MIN_RPL = "0299";
	public static String NOT_BUY_MIN_D12 = "0300";
	public static String MISCONDITION_LIFE = "0301";
	public static String OVER_SUM_AP9 = "0302";
	public static String HAVE_OLD_PLAN_PT23 = "0303";
	public static String RPL_RIDER_OVERFLOW = "0304";
	public static String SUM_TOTAL_BAY_PLAN = "0305";
	public static String HAVE_OLD_PLAN_PT22 = "0306";
	public static String HAVE_OLD_PLAN_PT21 = "0307";
	public static String HAVE_RECENT_APP_PT22 = "0308";
	public static String OVER_VIP6 = "0309";
	public static String TOTAL_PREMIUM_MAX_GI37 = "0310";
	public static String CANNOT_BUY_D11 = "0311";
	public static String HAVE_OLD_PLAN_PT24 = "0312";
	public static String SUM_TOTAL_KTC_PLAN = "0313";
	/**
	 * "0314" is the highest value below "9999". A new field would take the next free value above
	 * it, unless it reuses one of the unassigned values noted above.
	 */
	public static String PREFERRED_RATE_AGE = "0314";
}
