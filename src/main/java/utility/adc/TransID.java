/*
 * Two-digit transaction codes, "01" to "13", held as public static String fields. They share their
 * names with TransText.
 */
package utility.adc;

public class TransID {
	public static String SUBMIT_APP = "01";
	public static String SUBMIT_PRM = "02";
	public static String INFORM = "03";
	public static String CANCEL_APP = "04";
	public static String ISSUE_POLICY = "05";
	public static String DELIVER_POLICY = "06";
	public static String CANCEL_POLICY = "07";
	
	public static String FLP_REQUEST = "08";
	public static String FLP_APPROVE = "09";
	public static String FLP_REJECT = "10";
	public static String FLP_CANCEL = "11";
	
	public static String VOID_POLICY = "12";
	public static String RENEW_PREM = "13";
}
