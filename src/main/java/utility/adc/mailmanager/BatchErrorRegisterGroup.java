/*
 * Two fixed two-character string codes, "01" and "02", as public constants.
 */
package utility.adc.mailmanager;

public class BatchErrorRegisterGroup {
	public final static String UPLOAD_YESFILE = "01";
	public final static String AUTO_CANCELLATION_CONSUMER_FINANCE = "02";
}
