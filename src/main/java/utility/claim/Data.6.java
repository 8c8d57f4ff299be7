package utility.claim;

import manit.M;

/**
 * Holds static lookup tables as {code, text} rows, plus status and result code constants. Every
 * member is static, so nothing here needs an instance.
 */
public class Data {

	// debt types that count as benefit payments
	public static String[] benefitType = { Paycond, IntPaycond, Dividend, IntDividend, CashReturn, IntCashReturn, PayFund, IntPayFund };

	/**
	 * Each row is {code, first line, second line}. The codes run "00" to "34" without gaps, so row
	 * i holds the code for i written with two digits. For example, row 8 is "08". The second line
	 * is empty when the message fits on one line, and code "00" has no text at all.
	 */
	public static String[][] checkRightResult_en = { { "00", "", "" },
			{ "01", "Please send the documents via fax or e-mail to the company", "for claim verification." },
			{ "02", "This policy is not in force.", "" }, { "03", "This policy is terminate.", "" },
			{ "04", "Rider of this policy is terminate.", "" },
			{ "05", "This policy cover only the accidental occur before 12 pm.", "" },
			{ "06", "This policy cover only the accidental since 12 pm. and later.", "" },
			{ "07", "Please inform the insured to pay the insurance premiums then submitting claims", "within x days." },
			{ "08", "This policy is in force less than 90 days since effective date or renewal date",
					"then the insured can not use this service but can submit a claim under the regular procedure." },
			{ "09", "Some aspects are under consideration then the insured can not use this service.", "Please submit a claim under the regular procedure." },
			{ "10", "The recent premium payment is not complete. Please contact Example Health", "Tel. 00-0000000 on Monday-Friday 8.30am.-5.00pm." },
			{ "11", "This policy is already reach the limitation of benefit payable.", "" },
			{ "12", "This policy is in force but not coverage the motorcycle accident.", "" },
			{ "13", "Fax Claim is not available for this policy.", "Please inform the insured to pay advance expences." },
			{ "14", "This Personal Accident policy covers only accidental.", "" },
			{ "15", M.stou("This policy rider : Accidental Benefit (อ.3) covers only accidental."), "" },
			{ "16", "This policy provides accidental coverage before 4.30pm only.Please contact your sale agent", "to pay the premiums first and then submit a claim under the regular procedure." },
			{ "17", "This policy provides coverage only for accident occurred since 4.30pm. and later.", "" },
			{ "18", "Please contact your sale agent to pay premiums first", "and then submit a claim under the regular procedure." },
			{ "19", "Please submit a claim compensation in the normal procedure", "because your premiums were paid out of grace period." },
			{ "20", "Accident or illness occurs during the policy has not been effective.", "" },
			{ "21", "Your policy has no health benefits and hospitalization benefits riders.", "" },
			{ "22", "Your policy has no health benefits rider.", "Please submit a claim under the regular procedure for the micellaneous compensation." },
			{ "23", "Your policy has no health benefit or accident benefit rider.", "" },
			{ "24", "The insured has no health benefit or accident benefit rider.", "Please submit a claim under regular procedure for the micellaneous compensation." },
			{ "25", "This policy has no coverage for medical expenses from accident.", "" },
			{ "26", "This policy has no coverage for medical expenses from accident.", "Please submit a claim under regular procedure for the micellaneous compensation." },
			{ "27", "This insurance policy provides coverage only for accident", "occurred after 8:30 pm. only." },
			{ "28", "The insured has been treated for more than 52 weeks from the date", "of the accident occured." },
			{ "29", "We will check the insurance premiums,", "Please submit a claim under the regular procedure" },
			{ "30", "During a break in insurance premium payments and verification of the policy rider,", "Please submit a claim under the regular procedure" },
			{ "31", "The expectation to admit date is in term of the policy not in force.", "If you are paid, please verify again" },
			{ "32", "Please Contact Example Partner Company", "Tell.000000000" },
			{ "33", "Fax Claim is not available for this policy.", "" }, { "34", "...", "" } };

	/**
	 * The codes A to F here match the status constants ReceiveClaim to Reject further down.
	 * Terminate ("T") has no row in this table.
	 */
	public static String[][] webConsiderStatus = {
			{ "A", M.stou("\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e41\u0e25\u0e49\u0e27/\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c") },
			{ "B", M.stou("\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e41\u0e25\u0e49\u0e27/\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c") },
			{ "C", M.stou("\u0e02\u0e2d\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21") },
			{ "D", M.stou("\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e04\u0e2a\u0e41\u0e25\u0e49\u0e27\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32") },
			{ "E", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34") },
			{ "F", M.stou("\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18") } };

	/**
	 * The codes are "01" and "03" to "07". There is no row for "02".
	 */
	public static String[][] faxDocType = {
			{ "01", M.stou("\u0e02\u0e2d\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21") },
			{ "03", M.stou("\u0e02\u0e2d\u0e17\u0e23\u0e32\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21") },
			{ "04", M.stou("\u0e41\u0e08\u0e49\u0e07\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e23\u0e49\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21") },
			{ "05", M.stou("\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19") },
			{ "06", M.stou("\u0e41\u0e08\u0e49\u0e07\u0e04\u0e27\u0e32\u0e21\u0e1b\u0e23\u0e30\u0e2a\u0e07\u0e04\u0e4c\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07") },
			{ "07", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 Example Health") } };

	/**
	 * Code "0" is listed last, after "1" to "6", so the rows are not in code order.
	 */
	public static String[][] faxZone = {
			{ "1", M.stou("\u0e01\u0e17\u0e21. \u0e2b\u0e23\u0e37\u0e2d\u0e1b\u0e23\u0e34\u0e21\u0e13\u0e11\u0e25") },
			{ "2", M.stou("\u0e20\u0e32\u0e04\u0e01\u0e25\u0e32\u0e07") },
			{ "3", M.stou("\u0e20\u0e32\u0e04\u0e40\u0e2b\u0e19\u0e37\u0e2d") },
			{ "4", M.stou("\u0e20\u0e32\u0e04\u0e2d\u0e35\u0e2a\u0e32\u0e19") },
			{ "5", M.stou("\u0e20\u0e32\u0e04\u0e43\u0e15\u0e49") },
			{ "6", M.stou("\u0e20\u0e32\u0e04\u0e15\u0e30\u0e27\u0e31\u0e19\u0e2d\u0e2d\u0e01") },
			{ "0", M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e42\u0e0b\u0e19") } };

	/**
	 * Each row is {two-digit code, label}, with codes "01" to "13" in order.
	 */
	public static String[][] powerType = {
			{ "01", M.stou("\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21 \u0e2d\u0e32\u0e22\u0e38\u0e01\u0e18. \u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 2 \u0e1b\u0e35") },
			{ "02", M.stou("\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21 \u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19 2 \u0e1b\u0e35") },
			{ "03", M.stou("\u0e2a\u0e39\u0e0d\u0e40\u0e2a\u0e35\u0e22/\u0e17\u0e23./\u0e42\u0e23\u0e04\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07 , DD, MA, MC, SK, TM, PP") },
			{ "04", M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e25\u0e35\u0e49\u0e22\u0e0a\u0e35\u0e1e/\u0e1b\u0e35") },
			{ "05", M.stou("\u0e2d\u0e1a2,\u0e2d2") },
			{ "06", M.stou("\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e/\u0e27\u0e35\u0e44\u0e2d\u0e1e\u0e35, \u0e2d\u0e1a3, \u0e2d3, ME, \u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d") },
			{ "07", M.stou("\u0e23\u0e1e. \u0e23\u0e32\u0e22\u0e27\u0e31\u0e19, \u0e23\u0e1e. 20 \u0e40\u0e17\u0e48\u0e32, \u0e2a\u0e23., HB") },
			{ "08", M.stou("\u0e1b\u0e23\u0e30\u0e19\u0e35\u0e1b\u0e23\u0e30\u0e19\u0e2d\u0e21") },
			{ "09", M.stou("\u0e43\u0e2b\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c") },
			{ "10", M.stou("\u0e04\u0e48\u0e32\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e1a\u0e38\u0e15\u0e23") },
			{ "11", M.stou("\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07") },
			{ "12", M.stou("\u0e1a\u0e2d\u0e01\u0e40\u0e25\u0e34\u0e01") },
			{ "13", M.stou("\u0e23\u0e31\u0e1a\u0e17\u0e23\u0e32\u0e1a\u0e42\u0e21\u0e06\u0e35\u0e22\u0e01\u0e23\u0e23\u0e21") } };

	/**
	 * The codes are not contiguous: "00", "01", then "10" to "14".
	 */
	public static String[][] inProposeType = {
			{ "00", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e17\u0e38\u0e01\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17") },
			{ "01", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19") },
			{ "10", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e2a\u0e19\u0e2d\u0e17\u0e35\u0e48\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d") },
			{ "11", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e01\u0e34\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e41\u0e15\u0e48\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d") },
			{ "12", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e01\u0e34\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e41\u0e25\u0e30\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e1b\u0e47\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34") },
			{ "13", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e01\u0e34\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e41\u0e15\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e1b\u0e47\u0e19\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18") },
			{ "14", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e17\u0e35\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d \u0e41\u0e15\u0e48\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e01\u0e14\u0e23\u0e31\u0e1a\u0e07\u0e32\u0e19") } };

	/**
	 * These are the claim status codes. A to F have label rows in webConsiderStatus, but T does
	 * not.
	 */
	public static String ReceiveClaim = "A";
	public static String CanNotClaim = "B";
	public static String AskDocument = "C";
	public static String ConsiderClaim = "D";
	public static String Approve = "E";
	public static String Reject = "F";
	public static String Terminate = "T";

	/**
	 * The codes come in IPD/OPD pairs: odd codes are IPD and the next even code is the matching
	 * OPD. So 01/02 are OK, 03/04 are NOTOK, 05/06 are REJECT and 07/08 are REMAIN.
	 */
	public static String IPD_OK = "01";
	public static String OPD_OK = "02";
	public static String IPD_NOTOK = "03";
	public static String OPD_NOTOK = "04";
	public static String IPD_REJECT = "05";
	public static String OPD_REJECT = "06";
	public static String IPD_REMAIN = "07";
	public static String OPD_REMAIN = "08";

	/**
	 * The value ends with a slash, so a file name can be appended without adding a separator.
	 */
	public static String FILE_DIR = "/cimages/";

	/**
	 * Each row is {three-digit code, four-digit value}. The second column is not unique, since
	 * "1300" appears for both "001" and "004". Only the first column identifies a row.
	 */
	public static String[][] depastmentCheck = { { "001", "1300" }, { "002", "1100" }, { "003", "1800" }, { "004", "1300" }, { "005", "1600" }, { "006", "2006" }, { "007", "2307" }, { "008", "1400" } };

	/**
	 * Returns true only when debtType equals one of the entries in benefitType, and false when
	 * nothing matches.
	 */
	public static boolean isBenefitType(String debtType) {
		for (int i = 0; i < Data.benefitType.length; i++) {
			// compareTo is case-sensitive and returns 0 only on an exact match. A null debtType
			// throws NullPointerException here rather than returning false.
			if (debtType.compareTo(Data.benefitType[i]) == 0)
				return true;
		}
		return false;
	}

	/**
	 * This passes an empty string as the second argument to the two-argument overload.
	 */
	public static String debtTypeName(String debtType) {
		return debtTypeName(debtType, "");
	}
}
