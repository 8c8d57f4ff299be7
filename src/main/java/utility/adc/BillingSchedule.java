/*
 * Three public string constants, each holding its own name as value.
 */
package utility.adc;

public class BillingSchedule {
	
	public static final String ENTIRE_DAY = "ENTIRE_DAY";
	public static final String MONTH = "MONTH";
	public static final String INPUT_DATE = "INPUT_DATE";
}
