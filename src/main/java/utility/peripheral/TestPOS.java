/*
 * Offers the same methods as POSTerminalNoStatic without touching any port. The constructor,
 * MSGtoTERM and close do nothing, and MSGtoTERM always reports success. The getters are static
 * here and return fixed values, except for the transaction date and time.
 */
package utility.peripheral;

import manit.Masic;

public class TestPOS {
	public TestPOS(String port) throws Exception {
	}
	private boolean cwait(int t) {
		return true;
	}
	public boolean MSGtoTERM(String amt, String transType) throws Exception {
		return true;
	}
	public void close() { }
    
	public static String getResponseText() { return "APPROVAL"; }
	public static String getApproveCode() { return "123456"; }
	public static String getInvoiceNo() { return "1234567890"; }
	public static String getCardIssuerName() { return "Issuer"; }
	public static String getCardNo() { return "1234123412341234"; }
	public static String getExpiryDate() { return ""; }
	/**
	 * Splits Masic.time("commontable") at index 8: the first 8 characters give the date and the
	 * rest give the time.
	 */
	public static String getTransDate() { return Masic.time("commontable").substring(0,8); }
	public static String getTransTime() { return Masic.time("commontable").substring(8); }
	public static String getRetrievalRefNo() { return "98765"; }
	public static String getTermIDNO() { return "123456"; }
	public static String getHolderName() { return "XXXXX"; }

}
