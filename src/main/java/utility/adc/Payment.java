/*
 * Holds the code sets used for premium payment records: one-letter channel codes, three-letter
 * transaction codes, one-letter status codes and two-digit reason codes. Static lookups turn each
 * code into a display label, a status field name or a file name. Other helpers add dashes to
 * account and card numbers based on their length. The getHeader, getDetail and getTotal pairs
 * build fixed-width Layout records for a bank file. Every method is static and keeps no state, so
 * callers may use them in any order.
 */
package utility.adc;

import layout.adc.Rbillpayment;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.underwrite.BankAssure;

public class Payment {
	/**
	 * Channel codes, used by getStatusField, getFileName, getPayChannel and getPaymentType.
	 */
	public final static String BILL_PAYMENT	= "B";
	public final static String PAY_IN		= "P";
	public final static String PREPAID_CREDIT	= "C";
	public final static String RENEW_PREMIUM = "R";
	
	/**
	 * Transaction codes. getPaymentOrder and getTransactionType list and label these.
	 */
	public final static String CASH			= "CSH";
	public final static String ACC_TRANSFER	= "TRF";
	public final static String CHEQUE		= "CLQ";
	public final static String CREDIT_CARD	= "CRC";
	public final static String HQ_TRANSFER	= "HTR";
	public final static String REFUND_PREMIUM = "REF";
	
	/**
	 * Status codes read by getStatusPayment.
	 */
	public final static String CD_OK		= "N";
	public final static String CD_VOID		= "V";
	public final static String CD_ADVANCE	= "A";
	public final static String CD_REFUND	= "R";
	public final static String CD_CANCEL	= "C";
	public final static String CD_SPLIT		= "S";
	
	/**
	 * Reason codes read by getReasonDesc. Codes 07 to 09 appear only in the default branch of
	 * getReasonList(String).
	 */
	public final static String RS_REFUND				= "01";
	public final static String RS_INCORRECT				= "02";
	public final static String RS_DOUBLE_INPUT			= "03";
	public final static String RS_CREDIT_VOID			= "04";
	public final static String RS_DISHONOR_CLQ			= "05";
	public final static String RS_MIS_TRANSFER			= "06";
	public final static String RS_MIS_TRANSFER_OL		= "07";
	public final static String RS_MIS_TRANSFER_CL		= "08";
	public final static String RS_MIS_TRANSFER_COM		= "09";
	
	/**
	 * Two dash patterns. Index 1 has the four-digit leading group, and accountFormat returns 1
	 * only for TISCO. The array is public and not final, so any caller can replace its entries.
	 */
	public static String[] ACC_FORMAT = {"NNNS-NS-NNNNNS-N", "NNNNS-NNNS-NNNNNS-N"};
	
	/**
	 * Returns 1 when bankCode equals BankAssure.TISCO and 0 otherwise. These match the two indexes
	 * of ACC_FORMAT. A null bankCode throws.
	 */
	public static int accountFormat(String bankCode) {
		if (bankCode.compareTo(BankAssure.TISCO) == 0) {
			return 1;
		} else {
			return 0;
		}
	}
	
	/**
	 * Picks the dash layout from the trimmed length but cuts the string as given. For example, 10
	 * chars "1234567890" gives "123-4-56789-0", 14 chars gives "1234-5678-901234", 12 chars
	 * "123456789012" gives "123-45678-901-2", and 15 chars gives "12-3456-78-901234-5". Any other
	 * length uses the last branch, which needs at least 14 chars: "1234567890123456" gives
	 * "1234-567-8-90123-456".
	 */
	public static String formatAccNo(String accNo) {
		if (accNo.trim().length() == 10) {
			return accNo.substring(0, 3) + "-" + accNo.charAt(3) + "-" + accNo.substring(4, 9) + "-" + accNo.charAt(9);
		} else if (accNo.trim().length() == 14) {
			return accNo.substring(0, 4) + "-" + accNo.substring(4, 8) + "-" + accNo.substring(8);
		} else if (accNo.trim().length() == 12) {
			return accNo.substring(0, 3) + "-" + accNo.substring(3, 8) + "-" + accNo.substring(8, 11) + "-" + accNo.substring(11);
		} else if (accNo.trim().length() == 15) {
			return accNo.substring(0, 2) + "-" + accNo.substring(2, 6) + "-" + accNo.substring(6, 8) + "-" +
			       accNo.substring(8, 14) + "-" + accNo.substring(14);
		} else {
			return accNo.substring(0, 4) + "-" + accNo.substring(4, 7) + "-" + accNo.charAt(7) + "-" + accNo.substring(8, 13) + "-" + accNo.substring(13);
		}
	}
	
	/**
	 * Splits the number into three groups of four plus the rest, so "1234567812345678" gives
	 * "1234-5678-1234-5678". It needs at least 12 chars or substring throws.
	 */
	public static String formatCreditNo(String creditNo) {
		return creditNo.substring(0, 4) + "-" + creditNo.substring(4, 8) + "-" + creditNo.substring(8, 12) + "-" + creditNo.substring(12);
	}
	
	/**
	 * Builds a new array on each call, so a caller may change it without affecting later calls.
	 */
	public static String[] getPaymentOrder() {
		String[] list = {REFUND_PREMIUM, CASH, ACC_TRANSFER, CHEQUE, CREDIT_CARD, HQ_TRANSFER};
		return list;
	}
	
	/**
	 * Maps the P, O and N variants of each prefix: CD to CSH, QD to CLQ, and XD (plus CVD) to TRF.
	 * Any other code, including one it does not know, also becomes CSH. For example, "XDO" gives
	 * "TRF".
	 */
	public static String convertTxCode(String picode) {
		if (picode.compareTo("CDP") == 0 || picode.compareTo("CDO") == 0 || picode.compareTo("CDN") == 0) {
			return CASH;
		} else if (picode.compareTo("QDP") == 0 || picode.compareTo("QDO") == 0 || picode.compareTo("QDN") == 0) {
			return CHEQUE;
		} else if (picode.compareTo("XDP") == 0 || picode.compareTo("XDO") == 0 || picode.compareTo("XDN") == 0 || picode.compareTo("CVD") == 0) {
			return ACC_TRANSFER;
		} else {
			return CASH;
		}
	}
	
	/**
	 * The order of the checks matters. V, R, S and C win first. Next, a submitNo that is not blank
	 * and for which M.itis(submitNo, '0') is false gets the new-case label, even when status is N.
	 * Only after that does N get the general label. Any other status is returned unchanged.
	 */
	public static String getStatusPayment(String status, String submitNo) {
		if (status.compareTo(CD_VOID) == 0) {
			return "Void";
		} else if(status.compareTo(CD_REFUND) == 0) {
			return "Refund";
		} else if(status.compareTo(CD_SPLIT) == 0) {
			return "Split";
		} else if (status.compareTo(CD_CANCEL) == 0) {
			return M.stou("ยกเลิก");
		} else if (!M.itis(submitNo, '0') && submitNo.trim().length() > 0) {
			return M.stou("เบี้ยเคสใหม่");
		} else if (status.compareTo(CD_OK) == 0) {
			return M.stou("เบี้ยทั่วไป");
		} else {
			return status;
		}
	}
	
	/**
	 * Any type other than B or P, including C and R, gets "transStatus".
	 */
	public static String getStatusField(String transType) {
		if (transType.compareTo(BILL_PAYMENT) == 0) {
			return "matched";
		} else if(transType.compareTo(PAY_IN) == 0) {
			return "payinStatus";
		} else {
			return "transStatus";
		}
	}
	
	/**
	 * As in getStatusField, every type that is not B or P maps to "prepaidcredit".
	 */
	public static String getFileName(String transType) {
		if (transType.compareTo(BILL_PAYMENT) == 0) {
			return "billpayment";
		} else if(transType.compareTo(PAY_IN) == 0) {
			return "payin";
		} else {
			return "prepaidcredit";
		}
	}
	
	/**
	 * Codes it does not know are returned as given, so the caller always gets a non-null label.
	 */
	public static String getReasonDesc(String code) {
		if (code.compareTo(RS_REFUND) == 0) {
			return M.stou("ขอคืนเงิน");
		} else if (code.compareTo(RS_INCORRECT) == 0) {
			return M.stou("ข้อมูลไม่ถูกต้อง");
		} else if (code.compareTo(RS_DOUBLE_INPUT) == 0) {
			return M.stou("นำเข้าข้อมูลซ้ำ");
		} else if (code.compareTo(RS_CREDIT_VOID) == 0) {
			return M.stou("Void รายการตัดบัตรเครดิต");
		} else if (code.compareTo(RS_DISHONOR_CLQ) == 0) {
			return M.stou("เช็คไม่ผ่าน");
		} else if (code.compareTo(RS_MIS_TRANSFER) == 0) {
			return M.stou("โอนเบี้ยปีต่อเข้าเบี้ยปีแรก");
		} else if (code.compareTo(RS_MIS_TRANSFER_OL) == 0) {
			return M.stou("โอนสินเชื่อเข้ารายงวด(CL To OL)");
		} else if (code.compareTo(RS_MIS_TRANSFER_CL) == 0) {
			return M.stou("โอนรายงวดเข้าสินเชื่อ(OL To CL)");
		} else if (code.compareTo(RS_MIS_TRANSFER_COM) == 0) {
			return M.stou("ชำระผิดบริษัท");
		} else {
			return code;
		}
	}
	
	/**
	 * Returns codes 01 to 06. The 07 to 09 transfer reasons come only from the overload below.
	 */
	public static String[] getReasonList() {
		String[] list = {RS_REFUND, RS_INCORRECT, RS_DOUBLE_INPUT, RS_CREDIT_VOID, RS_DISHONOR_CLQ, RS_MIS_TRANSFER};
		return list;
	}
	
	/**
	 * Every list starts with 01 to 03. CRC adds 04, CLQ adds 05, and every other code gets the
	 * transfer reasons 06 to 09.
	 */
	public static String[] getReasonList(String txCode) {
		if (txCode.compareTo(CREDIT_CARD) == 0) {
			String[] list = {RS_REFUND, RS_INCORRECT, RS_DOUBLE_INPUT, RS_CREDIT_VOID};
			return list;
		} else if(txCode.compareTo(CHEQUE) == 0) {
			String[] list = {RS_REFUND, RS_INCORRECT, RS_DOUBLE_INPUT, RS_DISHONOR_CLQ};
			return list;
		} else {
			String[] list = {RS_REFUND, RS_INCORRECT, RS_DOUBLE_INPUT, RS_MIS_TRANSFER, RS_MIS_TRANSFER_OL, RS_MIS_TRANSFER_CL, RS_MIS_TRANSFER_COM};
			return list;
		}
	}
	
	/**
	 * O and M get labels. Any other type is returned as given.
	 */
	public static String getAccountTypeDesc(String type) {
		if (type.compareTo("O") == 0) {
			return M.stou("รายงวด");
		} else if(type.compareTo("M") == 0) {
			return "MRTA";
		} else {
			return type;
		}
	}
	
	public static String getPayChannel(String type) {
		if (type.compareTo(BILL_PAYMENT) == 0) {
			return "Bill Payment";
		} else if(type.compareTo(PAY_IN) == 0) {
			return "PAY-IN";
		} else if(type.compareTo(PREPAID_CREDIT) == 0) {
			return M.stou("EDC");
		} else {
			return type;
		}
	}
	
	/**
	 * The order of the checks does not matter, because each code is compared for exact equality.
	 * Unknown codes are returned unchanged.
	 */
	public static String getTransactionType(String transType) {
		if (transType.compareTo(CASH) == 0) {
			return M.stou("เงินสด");
		} else if(transType.compareTo(ACC_TRANSFER) == 0) {
			return M.stou("หักผ่านบัญชี");
		} else if(transType.compareTo(CREDIT_CARD) == 0) {
			return M.stou("บัตรเครดิต");
		} else if(transType.compareTo(HQ_TRANSFER) == 0) {
			return M.stou("กู้ชำระเบี้ย");
		} else if(transType.compareTo(REFUND_PREMIUM) == 0) {
			return M.stou("คืนเบี้ยประกัน");
		} else if(transType.compareTo(CHEQUE) == 0) {
			return M.stou("เช็ค");
		} else {
			return transType;
		}
	}
	
	/**
	 * Returns a code from either the channel set or the transaction set. For example, type B with
	 * rec txCode HTR gives HTR. Type CRC with rec txCode HTR skips the card branch and falls
	 * through to the transType test, so it gives REF if transType is REF and P otherwise. When rec
	 * is null, any type other than B or CRC gives P.
	 */
	public static String getPaymentType(String type, Record rec) {
		if (type.compareTo(BILL_PAYMENT) == 0) {
			if (rec != null && rec.get("txCode").compareTo(HQ_TRANSFER) == 0) {
				return HQ_TRANSFER;
			}
			return BILL_PAYMENT;
		} else if (type.compareTo(CREDIT_CARD) == 0 && (rec == null || rec.get("txCode").compareTo(HQ_TRANSFER) != 0)) {
			return CREDIT_CARD;
		} else if (rec != null && rec.get("transType").compareTo(REFUND_PREMIUM) == 0) {
			return REFUND_PREMIUM;
		} else {
			return PAY_IN;
		}
	}
	
	/**
	 * Gets the branch from BankAssure.codeOfBranch(bankCode) and hands it to the three-argument
	 * form. The same holds for getDetail and getTotal.
	 */
	public static Layout getHeader(String bankCode, String version) {
		return getHeader(BankAssure.codeOfBranch(bankCode), bankCode, version);
	}
	
	/**
	 * Each of the three shapes adds up to 256 characters. The SPARE field shrinks to fit the wider
	 * COMP-ACCT (12 for GBB) or the extra COMP-ACCT_OPT (12 for BAAC). A bank shape is used only
	 * when the branch and the bank code both match. Otherwise the default is used.
	 */
	public static Layout getHeader(String branch, String bankCode, String version) {
		Layout lo;
		
		lo = new Layout();
		if (branch.equals(BankAssure.TLBRANCH_GBB) && bankCode.equals(BankAssure.GBB)) {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 12);
			lo.field("COMP-NAME", 'T', 40);
			lo.field("EFF-DATE", 'T', 8);
			lo.field("SERV-CODE", 'T', 8);
			lo.field("SPARE", 'T', 178);
		} else if (branch.equals(BankAssure.TLBRANCH_BAAC) && bankCode.equals(BankAssure.BAAC)) {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 10);
			lo.field("COMP-NAME", 'T', 40);
			lo.field("EFF-DATE", 'T', 8);
 			lo.field("SERV-CODE", 'T', 8);                 
			lo.field("COMP-ACCT_OPT", 'N', 12);
			lo.field("SPARE", 'T', 168);
		} else {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 10);
			lo.field("COMP-NAME", 'T', 40);
			lo.field("EFF-DATE", 'T', 8);
			lo.field("SERV-CODE", 'T', 8);
			lo.field("SPARE", 'T', 180);
		}
		return lo;
	}
	
	public static Layout getDetail(String bankCode, String version) {
		return getDetail(BankAssure.codeOfBranch(bankCode), bankCode, version);
	}
	
	/**
	 * Builds the record layout for a single payment. Every shape except GHB adds up to 256
	 * characters. For example, the default runs to 176 by CR-AMOUNT, then 3 for CHEQUE-BANK-CODE
	 * and 77 for SPARE.
	 */
	public static Layout getDetail(String branch, String bankCode, String version) {
		Layout lo;
		
		lo = new Layout();
		// For BAY, ICBC or TCRB, the new Layout made above is thrown away and replaced by the
		// layout from an Rbillpayment record.
		if ((branch.equals(BankAssure.TLBRANCH_BAY) && bankCode.compareTo(BankAssure.BAY) == 0) ||
			(branch.equals(BankAssure.TLBRANCH_ICBC) && bankCode.compareTo(BankAssure.ICBC) == 0) ||
			(branch.equals(BankAssure.TLBRANCH_TCRB) && bankCode.compareTo(BankAssure.TCRB) == 0)) {
			Rbillpayment rb = new Rbillpayment();
			lo = rb.layout();
		} else if (branch.equals(BankAssure.TLBRANCH_UOB) && bankCode.compareTo(BankAssure.UOB) == 0) {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 10);
			lo.field("PAY-DATE", 'N', 8);
			lo.field("PAY-TIME", 'N', 6);
			lo.field("CUSTOMER-NAME", 'T', 50);
			lo.field("REF1", 'T', 20);
			lo.field("REF2", 'T', 20);
			lo.field("REF3", 'T', 20);
			lo.field("BRN-CODE", 'T', 4);
			lo.field("TELLER-NO", 'T', 4);
			lo.field("KIND-OF-TRAN", 'T', 1);
			lo.field("TRANS-CODE", 'T', 3);
			lo.field("CHEQUE-NO", 'T', 7);
			lo.field("CR-AMOUNT", 'N', 13);
			lo.field("SPARE", 'T', 70);
			lo.field("CHEQUE-NO-10", 'T', 10);
		} else if (branch.equals(BankAssure.TLBRANCH_GBB) && bankCode.equals(BankAssure.GBB)) {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 12);
			lo.field("PAY-DATE", 'N', 8);
			lo.field("PAY-TIME", 'N', 6);
			lo.field("CUSTOMER-NAME", 'T', 50);
			lo.field("REF1", 'T', 20);
			lo.field("REF2", 'T', 20);
			lo.field("REF3", 'T', 20);
			lo.field("BRN-CODE", 'T', 4);
			lo.field("TELLER-NO", 'T', 4);
			lo.field("KIND-OF-TRAN", 'T', 1);
			lo.field("TRANS-CODE", 'T', 3);
			lo.field("CHEQUE-NO", 'T', 7);
			lo.field("CR-AMOUNT", 'N', 13);
			lo.field("CHEQUE-BANK-CODE", 'N', 3);
			lo.field("SPARE", 'T', 75);
		} else if (branch.equals(BankAssure.TLBRANCH_GHB) && bankCode.equals(BankAssure.GHB)) {
			lo.field("TRAN_DATE", 'T', 8);
			lo.field("SOL_ID", 'T', 5);
			lo.field("BRANCH", 'T', 100);
			lo.field("INSURANCE_ID", 'T', 10);
			lo.field("INSURANCE_COMPANY", 'T', 100);
			lo.field("LOAN_ACCOUNT", 'T', 12);
			lo.field("APPLNUMBER", 'T', 14);
			lo.field("BORROWER_NAME", 'T', 60);
			lo.field("BORROWER_LASTNAME", 'T', 60);
			lo.field("CITIZENID", 'T', 13);
			lo.field("MODE_OF_PAYMENT", 'T', 4);
			lo.field("TENOR", 'T', 2);
			lo.field("COVER_PERIOD1", 'T', 8);
			lo.field("COVER_PERIOD2", 'T', 8);
			lo.field("POLICY_AMOUNT", 'T', 9);
			lo.field("INSURANCE_PREMIUM", 'N', 9);
		} else {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 10);
			lo.field("PAY-DATE", 'N', 8);
			lo.field("PAY-TIME", 'N', 6);
			lo.field("CUSTOMER-NAME", 'T', 50);
			lo.field("REF1", 'T', 20);
			lo.field("REF2", 'T', 20);
			lo.field("REF3", 'T', 20);
			lo.field("BRN-CODE", 'T', 4);
			lo.field("TELLER-NO", 'T', 4);
			lo.field("KIND-OF-TRAN", 'T', 1);
			lo.field("TRANS-CODE", 'T', 3);
			lo.field("CHEQUE-NO", 'T', 7);
			lo.field("CR-AMOUNT", 'N', 13);
 			lo.field("CHEQUE-BANK-CODE", 'N', 3);
			lo.field("SPARE", 'T', 77);
		}
		return lo;
	}
	
	public static Layout getTotal(String bankCode, String version) {
		return getTotal(BankAssure.codeOfBranch(bankCode), bankCode, version);
	}
	
	/**
	 * Each shape adds up to 256 characters. BAAC leaves out the four cheque returned and deposited
	 * fields and makes SPARE 198 to keep that width.
	 */
	public static Layout getTotal(String branch, String bankCode, String version) {
		Layout lo;
		
		lo = new Layout();
		if (branch.equals(BankAssure.TLBRANCH_GBB) && bankCode.equals(BankAssure.GBB)) {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 12);
			lo.field("DR-AMT", 'N', 13);
			lo.field("DR-TRX", 'N', 6);
			lo.field("CR-AMT", 'N', 13);
			lo.field("CR-TRX", 'N', 6);
			lo.field("AMT-CHQ-RET", 'N', 13);
			lo.field("TRX-CHQ-RET", 'N', 6);
			lo.field("AMT-CHQ-DEP", 'N', 13);
			lo.field("TRX-CHQ-DEP", 'N', 6);
			lo.field("SPARE", 'T', 158);
		} else if (branch.equals(BankAssure.TLBRANCH_BAAC) && bankCode.equals(BankAssure.BAAC)) {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 10);
			lo.field("DR-AMT", 'N', 13);
			lo.field("DR-TRX", 'N', 6);
			lo.field("CR-AMT", 'N', 13);
			lo.field("CR-TRX", 'N', 6);
			lo.field("SPARE", 'T', 198);
		} else {
			lo.field("RECTYPE", 'T', 1);
			lo.field("SEQ-NO", 'N', 6);
			lo.field("BANK-CODE", 'T', 3);
			lo.field("COMP-ACCT", 'N', 10);
			lo.field("DR-AMT", 'N', 13);
			lo.field("DR-TRX", 'N', 6);
			lo.field("CR-AMT", 'N', 13);
			lo.field("CR-TRX", 'N', 6);
			lo.field("AMT-CHQ-RET", 'N', 13);
			lo.field("TRX-CHQ-RET", 'N', 6);
			lo.field("AMT-CHQ-DEP", 'N', 13);
			lo.field("TRX-CHQ-DEP", 'N', 6);
			lo.field("SPARE", 'T', 160);
		}
		return lo;
	}
	
	/**
	 * Tests the card number against the Mastercard prefixes and then the Visa prefixes, and
	 * returns true on the first one it starts with. Prefixes are 6 to 9 characters long. A
	 * creditNo shorter than a prefix it reaches before any match makes substring throw.
	 */
	public static boolean isUOBCardType(String creditNo) {
		String[] uobFrontMaster = {"54321520", "54321530", "52572020", "52572030", "54187820", "54187830", "54321540", "54321550", "52572040", "52572050", "556656"};
		String[] uobFrontVisa = {"403375400", "403375500", "403375200", "403375300", "403375202", "403375302", "403375201", "403375301", "46400920", "46400930",
							   "46400930", "46402120", "46402130", "48640840"};
		String front;
		int length;
		
		for (int i = 0; i < uobFrontMaster.length; i ++) {
			front = uobFrontMaster[i];
			length = front.length();
			if (creditNo.substring(0, length).compareTo(front) == 0) {
				return true;
			}
		}
		for (int i = 0; i < uobFrontVisa.length; i ++) {
			front = uobFrontVisa[i];
			length = front.length();
			if (creditNo.substring(0, length).compareTo(front) == 0) {
				return true;
			}
		}
		return false;
	}
}
