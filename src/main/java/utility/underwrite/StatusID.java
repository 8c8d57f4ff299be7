/*
 * Defines the underwrite status codes as zero-padded two-digit strings from "01" to "52", one per
 * public static field, each value used once. StatusText holds a display label under the same field
 * names, so a code and its label are paired by name, not by any link in the values.
 */
package utility.underwrite;

/**
 * The fields are static but not final, so an assignment anywhere changes the code seen by every
 * reader of this class.
 */
public class StatusID {
    /**
     * Codes are text: the leading zero keeps string order equal to numeric order, so "09" sorts
     * before "10", and a code read from elsewhere should be compared with equals rather than ==.
     */
    public static String NEW_RECORD =  "01";
    public static String PENDING_RECORD= "02";
    public static String PROPOSAL= "03";
    public static String CORRECTION= "04";
    public static String WAITING= "05";
    public static String PROCESS_ALREADY= "06";
    public static String CONCLUSION= "07";
    public static String TRANSFER_RECEIVER= "08";
    public static String APPROVED_TRANSFER_WAITING= "09";
    public static String PEHO = "10";
    public static String STANDARD= "11";
    public static String SUBSTANDARD= "12";
    public static String CANCEL= "13";
    public static String POSTPONE= "14";
    public static String REJECT= "15";
    public static String PASSED= "16";
    public static String BORROW= "17";
    public static String COUNTER_OFFER= "18";
    public static String DECLINE= "19";
    public static String VOIDABLE= "20";
    public static String VOID= "21";
    public static String UNWILLING_EXTRA_PREMIUM= "22";
    public static String VOIDABLE_RIDER= "23";
    public static String RECOVERED_POLICY= "24";
    public static String APPROVED= "25";
    public static String CONSULT= "26";
    public static String CANCEL_SUB= "27";
    public static String RETURN_DOCUMENT= "28";
    public static String RECEIVE_JOB_DOCUMENT= "29";
    public static String WAITING_MEDICAL_HISTORY= "30";
    public static String RECEIVE_MEDICAL_HISTORY= "31";
    public static String REQUEST_DATA= "32";
    public static String RECEIVE_DATA= "33";
    public static String TRANSFER_CASE= "34";
    public static String CANCEL_POLICY= "35";
    public static String CONFIRM_OLD_RESULT= "36";
    public static String PASSED_PROBLEM= "37";
    public static String APPROVED_CONCLUDE= "38";
    public static String PROPOSAL_FACULTATIVE_RE= "39";
    public static String UPDATE_FACESHEET_POLICY= "40";
    public static String NON_APPROVE= "41";
    public static String REJECT_CASE= "42";
    public static String WAIT_APPLICATION= "43";
    public static String PRINT_ENDORSEMENT= "44";
    public static String ALREADY_APPROVED= "45";
    public static String WAIT_FOR_CHECK= "46";
    public static String HAVE_A_PROBLEM= "47";
    public static String WAIT_FOR_APP= "48";
    public static String WAIT_FOR_PREMIUM= "49";
    public static String WAIT_FOR_LOAN= "50";
    public static String CANCEL_ENDORSEMENT= "51";
    /**
     * The highest code; its StatusText label is the same text as NEW_RECORD's, so "01" and "52"
     * display alike.
     */
    public static String NEW_RECORD_WAIT_DOCUMENT="52";
}
