/*
 * Holds the two-character process codes used to tag underwriting steps. Codes run "01" to "98",
 * then "99", then letter-led codes such as "A0" to "AM", "B1" to "B9", "C0" to "C9", "U1" to "U4",
 * "D1" to "E3", and a few two-letter ones. Each value in the class is distinct. The fields are
 * static but not final, so callers read the current field value and it is not inlined at compile
 * time.
 */
package utility.underwrite;

/**
 * Holds only code fields; it has no methods and nothing refers to it by instance.
 */
public class ProcessID {
  public static String GET_PREMIUM = "01" ;
  public static String GOT_DOCUMENT = "02" ;
  public static String PROPOSE_SUPERVISOR = "03" ;
  public static String PROPOSE_PHYSICIAN = "04" ;
  public static String PROPOSE_DIRECTOR = "05" ;
  public static String PROPOSE_RE = "06" ;
  public static String CLAIM_ADVICE = "07" ;
  public static String LEGAL_ADVICE = "08" ;
  public static String INVESTMENT_ADVICE = "09" ;
  public static String INFORM = "10" ;
  public static String INFORM_EXTRA_PREMIUM = "11" ;
  public static String BORROW_OLD_POLICY = "12" ;
  public static String BORROW_CLAIM_DOCUMENT = "13" ;
  public static String BORROW_IC = "14" ;
  public static String INFORM_INVESTIGATION = "15" ;
  public static String REQUEST_MEDICAL_HISTORY = "16" ;
  public static String PEHO_CASE = "17" ;
  public static String PEHO_CONCLUSION = "18" ;
  public static String CONCLUSION = "19" ;
  public static String REVIEW_CONCLUSION = "20" ;
  public static String CANCEL_POLICY = "21" ;
  public static String TRANSFER_CASE = "22" ;
  public static String REFINE_DEBT = "23" ;
  public static String WARNING = "24" ;

  /**
   * Single codes set apart by blank lines; grouping in the source carries no meaning, only the
   * string value does.
   */
  public static String ENDORSEMENT = "25" ;

  public static String STATUS_ALTERATION = "26" ;



  /**
   * Codes "27" to "33" carry on the numeric run right after STATUS_ALTERATION.
   */
  public static String APPROVED_FACESHEET_ISSUE = "27" ;
  public static String BENEFIT_ADVICE = "28" ;
  public static String SALES_ADVICE = "29" ;
  public static String NO_DOCUMENT = "30" ;
  public static String IC_PROCESS = "31" ;
  public static String BE_ADVISOR = "32" ;
  public static String BORROW_REFUSE = "33" ;

  /**
   * "34" to "45" continue the same numbered run.
   */
  public static String REJECT_CASE = "34" ;
  public static String VOIDABLE = "35" ;
  public static String VOID = "36" ;
  public static String DECLINE = "37" ;
  public static String VOIDABLE_RIDER = "38" ;
  public static String VOIDABLE_ADD_PREMIUM = "39" ;
  public static String CANCEL_POLICY_PURPOSE = "40" ;
  public static String CANCEL_POLICY_FREELOOK = "41" ;
  public static String RUSH_PROCESS = "42" ;
  public static String RUSH_PREMIUM_RETURN = "43" ;
  public static String REQUEST_DATA = "44" ;
  public static String APPROVED = "45" ;
	/**
	 * "46" to "52" carry on the run with a different indentation, which has no effect on the
	 * values.
	 */
	public static String CORRECTION = "46" ;
	public static String PASSED_PROBLEM = "47" ;
	public static String CONFIRM_ADD_PREMIUM = "48" ;
	public static String CONFIRM_VOIDABLE = "49" ;
	public static String CONFIRM_RETURN_PREM_HEADOFFICE = "50" ;
	public static String CONFIRM_RETURN_PREM_BRANCH = "51" ;
	public static String RECOVERED_POLICY = "52" ;

	/**
	 * Reject codes "53" to "57", followed by approve codes "58" to "64".
	 */
	public static String REJECT_FREE_LOOK = "53" ;
	public static String REJECT_CANCEL_POLICY = "54" ;
	public static String REJECT_RIDER = "55" ;
	public static String REJECT_REPLACE_POLICY = "56" ;
	public static String REJECT_REIN_POLICY = "57" ;

	public static String APPROVE_RIDER = "58" ;
	public static String APPROVE_RETURN_ALL = "59" ;
	public static String APPROVE_RETURN_ADD = "60" ;
	public static String APPROVE_RETURN_OTHER_BRANCH = "61" ;
	public static String APPROVE_REPEAT = "62" ;
	public static String APPROVE_REPLACE_POLICY = "63" ;
	public static String APPROVE_REIN_POLICY = "64" ;
	public static String CANCEL_FREELOOK = "65" ;
	public static String APPROVED_CONCLUDE = "66" ;
	public static String PROPOSE_CONCLUDE = "67" ;

	/**
	 * "68" stands alone between the conclude codes and the pre codes.
	 */
	public static String REVIEW = "68" ;

	/**
	 * "69" to "73" continue the numeric run.
	 */
	public static String REFUSE_PRE = "69" ;
	public static String CANCEL_PRE = "70" ;
	public static String POSTPONE_PRE = "71" ;
	public static String REJECT_RECEIVE_CASE = "72" ;
	public static String AUTO_REINSURANCE = "73" ;


	public static String INPUT_IC = "74" ;
	public static String CANCEL_POLICY_NUMBER = "75" ;
	/**
	 * "99" is declared between "75" and "76"; the value, not where the field sits, is what tells
	 * codes apart, so new codes must avoid "99" as well as the neighbouring numbers.
	 */
	public static String OTHER = "99" ;
  public static String HOLD_BENEFIT = "76" ;
  public static String INFORM_OTHER = "77" ;

  /**
   * Cancel codes "78" to "82" follow HOLD_BENEFIT and INFORM_OTHER.
   */
  public static String CANCEL_HOLD_BENEFIT = "78" ;
  public static String CANCEL_INFORM = "79" ;
  public static String CANCEL_WARNING = "80" ;
  public static String CANCEL_ENDORSE = "81" ;
  public static String CANCEL_INFORM_OTHER = "82" ;

	/**
	 * "83" to "92" continue the numeric run.
	 */
	public static String APPROVED_POLICY = "83" ;
	public static String PRINT_ENDORSEMENT = "84" ;
	public static String PRINT_FACESHEET_POLICY = "85" ;
	public static String SALE_WARNING = "86" ;
	public static String COUNTER_COMMENT = "87" ;
	public static String ENCLOSE_STORY = "88" ;
	public static String NON_APPROVE = "89" ;
	public static String NOTE_IC = "90" ;
	public static String TO_FAC_RE = "91" ;
	public static String RECEIVE_REVIEW = "92" ;

	/**
	 * "93" to "98" fill the rest of the two-digit range short of OTHER.
	 */
	public static String OLD_PEHO = "93" ;
	public static String OLD_PHYSICIAN = "94" ;
	public static String OLD_REQUEST_HISTORY = "95" ;
	public static String OLD_INVESTIGATION = "96" ;
	public static String OLD_ATTACH = "97" ;
	public static String PROPOSE_INVESTIGATION = "98" ;

	/**
	 * Once the two-digit numbers run out, codes move to a leading letter, starting at "A0".
	 */
	public static String PROPOSE_REQUEST_HISTORY = "A0" ;
	public static String CARE_CENTER_ADVICE = "A1" ;

	public static String CANCEL_DEBT = "A2" ;
	public static String RECEIVE_TRANSFER_CASE = "A3" ;

	public static String APPROVE_CHEQUE_NOT_PASS = "A4" ;

	public static String MATCH_APP = "A5" ;
	public static String REPLACE_POLICY = "A6" ;
	public static String DEBT_HEALTH = "A7" ;
	public static String PRINT_OVER_PREMIUM = "A8" ;
	public static String DEBT_FOR_SALES = "A9" ;
	/**
	 * After "A9" the A series goes on with a second letter, "AA" to "AM", instead of moving to a B
	 * code.
	 */
	public static String RESTRUCTURE = "AA" ;
	public static String SINGLE_DOCUMENT = "AB" ;
	public static String APPROVE_MED_EXPENSE = "AC" ;


	public static String ALLOW_SMART_CASE = "AD" ;

	public static String UL_CHANGE = "AE" ;

	public static String GET_FAX_APP = "AF" ;
	public static String CREDIT_REQUEST = "AG" ;

	public static String BOD_APP_RECEIVE = "AH" ;
	public static String APPROVE_TO_BOD = "AI" ;
	public static String BANK_CHANGE_SALE = "AJ" ;
	public static String BOD_COMMENT = "AK" ;
	public static String BOD_REFUND = "AL" ;
	public static String PRIMARY_APPROVE = "AM" ;

/**
 * The B series begins at "B1"; "B0" is not used.
 */
public static String CLEAR_PHO = "B1" ;
public static String CONFIRM_DECISION = "B2" ;
public static String RETURN_CONSULT_CLAIM = "B3" ;
public static String PASS_CHECK = "B4" ;
public static String CHECK_HAVE_A_PROBLEM = "B5" ;
public static String CONFIRM_OTHER = "B6" ;
public static String CONSULT_PROPOSE_PHYSICIAN = "B7" ;

	public static String REPLACE_RIDER = "B8" ;
	public static String CREATE_PRE_BOOK = "B9" ;

	/**
	 * The C series runs from "C0" to "C9", and the later two-letter codes "CN" and "CS" differ
	 * from it in their second character.
	 */
	public static String PHY_PERFORM = "C0" ;
	public static String ACCOUNT_ADVICE = "C1" ;
	
	public static String APPROVE_BY_CHEQUE = "C2" ;
	public static String PRINT_TO_SUBMIT = "C3" ;
	
	public static String CANCEL_UPDATE_FACESHEET = "C4" ;
public static String APPROVE_BY_FAX = "C5" ;
public static String RECEIVE_FLP = "C6" ;
public static String SEND_TO_TRAINER = "C7" ;
public static String CANCEL_ENDORSEMENT = "C8" ;

public static String CANCEL_POLICY_FREELOOK_MARKETING = "C9" ;

	/**
	 * U codes "U1" to "U4" form their own series.
	 */
	public static String UCC_INFORM = "U1" ;
   public static String UCC_EXECUTE = "U2" ;
	public static String UCC_CONTACT = "U3" ;
public static String PRE_FATCA_INFORM = "U4" ;

	/**
	 * "D1" to "D8" come in pairs, with the odd code for BD and the even one for DM, ordered
	 * approve, refuse, postpone and cancel.
	 */
	public static String APPROVE_BD = "D1" ;
	public static String APPROVE_DM = "D2" ;

	public static String REFUSE_BD = "D3" ;
	public static String REFUSE_DM = "D4" ;

	public static String POSTPONE_BD = "D5" ;
	public static String POSTPONE_DM = "D6" ;

	public static String CANCEL_BD = "D7" ;
	public static String CANCEL_DM = "D8" ;
	public static String DEPOSIT_FUND = "D9" ;
	/**
	 * The D series ends at "D9" and the next code goes on at "E0".
	 */
	public static String WITHDRAW_FUND = "E0" ;

	/**
	 * "E1" to "E3" continue the E series.
	 */
	public static String APPROVE_ADD = "E1" ;
	public static String CANCEL_FOR_ADD = "E2" ;
	public static String HAVE_PAYMENT = "E3" ;

	/**
	 * Two-letter codes outside the lettered series; "DS", "DI" and "EA" differ from every D and E
	 * digit code by their second character.
	 */
	public static String CONFIRMATION_NOTE = "CN" ;
	public static String APPROVE_TR = "TR" ;
	public static String CHANGE_SALEILLUS = "CS" ;
	public static String CANCEL_SALEILLUS = "DS" ;
	public static String EDIT_CONSUMER_FINANCE_APP = "F1"; 
  public static String GET_EAPP = "EA"; 
  public static String BRANCH_SEND_DOCUMENT = "DI"; 
}
