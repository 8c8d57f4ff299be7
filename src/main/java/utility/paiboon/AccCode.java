package utility.paiboon;

import manit.M;

public class AccCode {	
	
	public static String BANK = "";//เงินฝากออมทรัพย์
	public static String PREMIUM_PAY = "";//เบี้ยประกันภัยที่อนุมัติจ่าย (CASH ) ยอดเริ่มต้น
	public static String PIECEMEAL = ""; //เบี้ยค้ำประกัน ยอดเริ่มต้น
	public static String SUSPENSE = ""; //เบี้ยประกันภัยรับเงินเกิน
	public static String PREMIUM_OTH = ""; //เบี้ยประกันภัยอื่นๆ ยอดเริ่มต้น
	public static String CASH = ""; //เงินสด 
	public static String WHT_TAX = ""; //ภาษีหัก ณ ที่จ่ายเบี้ยประกันที่รับ
	public static String WHT_TAX_BROKER = ""; //ภาษีหัก ณ ที่จ่ายค่าbroker
	public static String WHT_DUTY = ""; //อากรแสตมป์หัก ณ ที่จ่าย
	public static String WHT_COM = ""; //ภาษีหัก ณ ที่จ่ายค่านายหน้า (ส่วนลด)
	public static String COMM_REMAIN = ""; //ค่านายหน้าค้างจ่าย ยอดเริ่มต้น
	public static String COMM_REMAIN_PRB = ""; //ค่านายหน้าค้างจ่ายเบี้ยค้ำ ยอดเริ่มต้น
	public static String VAT = ""; // VAT CLIENT
	public static String VAT_COPORATE = ""; //VAT CORPORATE
	public static String VAT_TRADE = "";
	public static String DEBTOR_TPB = ""; //ลูกหนี้ค้าง GROSS ยอดเริ่มต้น 
	public static String DEBTOR_TR = ""; //ลูกหนี้ค้าง GROSSTR ยอดเริ่มต้น
	public static String DEBTOR_TAB = ""; //ลูกหนี้ค้างGROSSTAB ยอดเริ่มต้น
	public static String DEBTOR_ORB = ""; //ลูกหนี้ค้างGROSSORB ยอดเริ่มต้น
	public static String DEBTOR_SH = ""; //ลูกหนี้ค้างGROSSSH ยอดเริ่มต้น
	public static String DEBTOR_AGN = ""; //ลูกหนี้ค้างGROSSAGN ยอดเริ่มต้น
	public static String DEBTOR_LAM = ""; //ลูกหนี้ค้างGROSSLAM ยอดเริ่มต้น
	public static String DEBTOR_GROSSP = ""; //ลูกหนี้ค้างเบี้ยประกันภัยรวม ยอดเริ่มต้น
	public static String DEBTOR_DECREASE = ""; //ลูกหนี้ค้างต้นฤดู ยอดเริ่มต้น 
	public static String PREMIUM_REMAIN = ""; //เบี้ยประกันภัยค้างรับ ยอดเริ่มต้น
	public static String PREMIUM_PRB = ""; //เบี้ยประกันภัยค้างรับเบี้ยจัดสรร ยอดเริ่มต้น
	public static String COMM_PAY = ""; //ค่านายหน้าจ่าย ยอดเริ่มต้น
	public static String COMM_PAY_PRB = ""; //ค่านายหน้าเบี้ยค้ำประกันจ่าย ยอดเริ่มต้น
	public static String PREMIUM_ACCEPT = ""; //เบี้ยประกันภัยนายหน้ารับ ยอดเริ่มต้น
	public static String PREMIUM_ACCEPT_PRB = ""; //เบี้ยประกันภัยเบี้ยค้ำประกันนายหน้ารับ ยอดเริ่มต้น
	public static String STAMP_REMAIN = ""; //อากร ยอดเริ่มต้น
	public static String STAMP_REMAIN_PRB = ""; //อากรเบี้ยค้ำ ยอดเริ่มต้น
	public static String VAT_DUTY = ""; //VAT ภาษีอากร
	public static String CLAIM_EST = ""; //สำรองสินไหม ยอดเริ่มต้น
	public static String CLAIM_EST_PRB = ""; //สำรองสินไหมเบี้ยค้ำ ยอดเริ่มต้น
	public static String CLAIM_PKT_REMAIN = ""; //สินไหมสินไหมค้างจ่าย  ยอดเริ่มต้น
	public static String CLAIM_PHT_ACCEPT = ""; //สินไหมนายหน้าค้างรับ  ยอดเริ่มต้น
	public static String CLAIM_RESERVE = ""; //กองทุนสำรองสูงสุด
	public static String CLAIM_RESERVE_PRB = ""; //กองทุนสำรองเบี้ยค้ำสูงสุด
	public static String CLAIM_PAY  = ""; //สินไหมจ่าย ยอดเริ่มต้น
	public static String CLAIM_PAY_ACT  = ""; //สินไหมเบี้ยค้ำ ยอดเริ่มต้น
	public static String CLAIM_REMAIN  = ""; //สินไหมค้างจ่าย ยอดเริ่มต้น
	public static String CASH_MINOR  = ""; //เงินสดย่อย
	public static String VAT_NEXT  = ""; //VAT รอโอน
	public static String VAT_STOP  = ""; //VAT ยกเลิก
	public static String BANK_CHANGE   = "";
	public static String CLAIM_BUSY   = "";
	public static String CLAIM_ACCEPT   = "";

	
	public static String BANK_TMB  = "";
	public static String BANK_TMB_01  = "";
	public static String BANK_GHB  = "";
	public static String BANK_KBANK_01  = "";
	public static String BANK_KTB_01  = "";
	public static String BANK_BAY_01  = "";
	public static String BANK_BBL_01  = "";
	public static String BANK_SCB_01  = "";
	public static String BANK_TCB_01  = "";
	public static String BANK_GSB_01  = "";
	public static String BANK_AGRI_01  = "";
	public static String BANK_CIMB   = "";
	
	
	public static String PREMIUM_CREDITOR   = "";
	public static String PREMIUM_BUS   = "";
	public static String SERVEY_MOTOR   = "";
	public static String SERVEY_ACT   = "";
	public static String CLAIM_MANAGE   = "";
	public static String CLAIM_SUE   = "";
	public static String CLAIM_SUE_ACT   = "";	
	
	public static String getDebtor(String row) {
		String acc = "";
		if(!row.trim().equals("")) {
			System.out.println(""+row);
		if(row.equals("")) {
			acc = DEBTOR_ORB;
		} else if(row.equals("")) {
			acc = DEBTOR_TR;
		} else if(row.equals("")) {
			acc = DEBTOR_TAB;
		} else if(row.equals("")) {
			acc = DEBTOR_SH;
		} else {
			acc = "";
		} 
		return acc;	
		} else {
		return "";
		}
		
	}
	
	public static String getAccCodeGroupName(String row) {
		String acc = "";
		if(!row.trim().equals("")) {
		if(row.equals("")) {
			acc = M.stou("");
		} else if(row.equals("")) {
			acc = M.stou("");
		} else if(row.equals("")) {
			acc = M.stou("");
		} else if(row.equals("")) {
			acc = M.stou("");
		} else if(row.equals("")) {
			acc = M.stou("");
		} else {
			acc = M.stou("");
		} 
	}
		return acc;
	
	}
}
