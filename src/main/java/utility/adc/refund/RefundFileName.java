/*
 * Assigns a distinct short identifier, numbered 1 through 18 with no gaps, to each refund file,
 * each underwrite file and document control.
 */
package utility.adc.refund;

public class RefundFileName {
	//Refund File 
	public static final short REFUND_SEQ = 1;
	/**
	 * Each refund id is the previous id plus one, so the chain runs 1 (REFUND_SEQ) through 13
	 * (REFUND_COMMENT); the int sum fits a short because it is a constant expression within range.
	 */
	public static final short REFUND_MAIN = REFUND_SEQ + 1;
	public static final short REFUND_ADJUST = REFUND_MAIN + 1;
	public static final short REFUND_SOURCE = REFUND_ADJUST + 1;
	public static final short REFUND_DISBURSEMENT = REFUND_SOURCE + 1;
	public static final short REFUND_CASH = REFUND_DISBURSEMENT + 1;
	public static final short REFUND_CHEQUE = REFUND_CASH + 1;
	public static final short REFUND_ACCOUNT = REFUND_CHEQUE + 1;
	public static final short REFUND_CREDIT = REFUND_ACCOUNT + 1;
	public static final short REFUND_PREMIUM = REFUND_CREDIT + 1;
	public static final short REFUND_BANK = REFUND_PREMIUM + 1;
	public static final short REFUND_PROCESS = REFUND_BANK + 1;
	public static final short REFUND_COMMENT = REFUND_PROCESS + 1;
	
	
	// Underwrite File 
		public static final short PAYIN = 14;
		/**
		 * These literals continue directly after 13, so adding a refund id to the chain above
		 * would make it collide with PAYIN at 14.
		 */
		public static final short BILLPAYMENT = 15;
		public static final short PREPAIDCREDIT = 16;
		public static final short GENERALSUSPENSE = 17;
	
	// DOCUMENT CONTROL
		public static final short DOCUMENT_CONTROL = 18;
}
