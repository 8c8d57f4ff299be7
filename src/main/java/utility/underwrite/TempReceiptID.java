/*
 * Holds the status codes for a temporary receipt's progress. They run "0" to "10", then "A" and
 * "B". Each field name matches one in TempReceiptText, and TempReceiptCondition passes both class
 * names to UnderwrtMsg.
 */
package utility.underwrite;

public class TempReceiptID {
	
    public static String BRANCH_GET_PREMIUM 	= "0";
    public static String HO_GET_APP			 	= "1";
    public static String WAIT_BRANCH_PRE 	 	= "2";    
    public static String APPROVE_NON_MED 	 	= "3";    
    public static String HO_INFORM			 	= "4";
    public static String HO_GET_DOC		 	 	= "5";
    public static String HO_MED				 	= "6";
    public static String HO_GET_MED			   	= "7";
    public static String HO_COUNTER_OFFER	    = "8";
    public static String NOT_PROTECT_TR	 	 	= "9";    
    public static String REFUSE_TR 		 	 	= "10";
    public static String SEND_DOC_TO_HO        	= "A";
    public static String BRANCH_RECORD		 	= "B";

}
