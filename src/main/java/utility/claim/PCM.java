package utility.claim;

/**
 * Claim calls made for the programs of other systems (accounting demand drafts).
 */
public class PCM {
	/**
	 * The detail line printed with the demand draft of a claim payment: the claim handler
	 * PrintChequeDetail answers it for the section, order number, payment date and draft code.
	 */
	public static String printChequeDeatail(String sectionCode, String orderNo, String payDate, String drCode) throws Exception {
		return (String) CF.getPassageResult(CF.PATH_BL_CLAIM, "PrintChequeDetail", new String[] {sectionCode, orderNo, payDate, drCode});
	}
}
