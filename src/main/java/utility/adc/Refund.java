/*
 * Maps the single-letter and two-digit codes used for refunds to display labels and to one
 * another. These codes cover refund types, payment methods, fee types, warning options, statuses
 * and process IDs. Most lookups compare the argument against the constants with compareTo, so a
 * null argument throws NullPointerException instead of reaching the default. getAllMethodCode
 * drives getAllMethodName, getMethodCode and setComboMethod, so a label chosen from a combo box
 * filled here can be turned back into its code. getRefDocNo is the only lookup that calls out
 * through PublicRte; every other method works from the constants alone.
 */
package utility.adc;

import javax.swing.JComboBox;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Refund {
    
    static final long serialVersionUID = 25540907001l;
    
    /* refundtype */
    public final static String NO_APP = "G"; // this type no application
    /**
     * Letters repeat across groups: "C" is CANCEL here but also BY_CHEQUE, CREDIT_FEE, WARN_CANCEL
     * and RF_CANCEL, so a code only has meaning together with the group it came from.
     */
    public final static String REJECT = "R";
    public final static String CANCEL = "C";
    public final static String VOID = "X";   // cancel policy
    public final static String OVER_PAID = "O";
    
    /* method */
    public final static String BY_CHEQUE = "C";
    public final static String BY_ACCOUNT = "A";
    public final static String BY_CREDIT = "D";
    public final static String TO_PREMIUM = "P";
    public final static String TO_BANK = "B";
    public final static String BY_CASH = "M";
    
    /* FeeType */
    public final static String CLAIM_AMOUNT = "A";
    public final static String BANK_LOAN_INT = "B";
    public final static String CREDIT_FEE = "C";
    public final static String CONTRACTUAL_PAY = "D";
    public final static String FLP_FEE = "F";
    public final static String FLP_OTHER_FEE = "O";
    public final static String POLICY_LOAN_INT = "I";
    public final static String POLICY_LOAN = "L";
    public final static String MED_FEE = "M";
    public final static String PREMIUM_PAID = "P";
    
    /**
     * Each row pairs a refund-type code with its label. getTypeName searches these rows, and
     * getAllTypeName lists them in this order, which puts OVER_PAID before VOID.
     */
    public final static String[][] TYPE = {
        { NO_APP, M.stou("ไม่ส่งคำขอ") },
        { REJECT, M.stou("ไม่รับประกัน") },
        { CANCEL, M.stou("ยกเลิก กธ.") },
        { OVER_PAID, M.stou("เบี้ยเกิน") },
        { VOID, M.stou("บอกล้าง") }
    };
    
    
    // warning option
    public final static String WARN_CANCEL = "C";
    public final static String WARN_UPDATE = "U";
    public final static String WARN_NEW = "N";
    public final static String WARN_CALL_BACK = "B";
    // status of refund
    public static final String RF_CHECK = "X";
    public static final String RF_APPROVE = "A";
    public static final String RF_PAID = "P";
    public static final String RF_RETURN = "R";
    public static final String RF_CANCEL = "C";
    public static final String RF_AMLO = "N";
    public static final String RF_APPROVE_AMLO = "O";
    
    // Process ID
    public static final String PCS_ASK_REFUND = "01";
    public static final String PCS_AUTO_REFUND = "02";
    public static final String PCS_OVER_PREMIUM = "03";
    public static final String PCS_PRE_REFUSE = "04";
    public static final String PCS_POST_REFUSE = "05";
    public static final String PCS_UPDATE_DATA = "06";
    public static final String PCS_APPROVE_REFUND = "07";
    public static final String PCS_PRINT_LETTER = "08";
    public static final String PCS_CANCEL_REFUND = "09";
    public static final String PCS_VOID_POLICY = "10";
    
    /**
     * Picks the process that opens a refund of the given type; for example "R" gives "04"
     * (PCS_PRE_REFUSE). An unknown type falls back to "01", and every value returned here also
     * passes isInitProcess.
     */
    public static String getInitProcess(String refundType) {
        if (refundType.compareTo(Refund.NO_APP) == 0) return Refund.PCS_ASK_REFUND;
        if (refundType.compareTo(Refund.REJECT) == 0) return Refund.PCS_PRE_REFUSE;
        if (refundType.compareTo(Refund.CANCEL) == 0) return Refund.PCS_POST_REFUSE;
        if (refundType.compareTo(Refund.OVER_PAID) == 0) return Refund.PCS_OVER_PREMIUM;
        if (refundType.compareTo(Refund.VOID) == 0) return Refund.PCS_VOID_POLICY;
        return PCS_ASK_REFUND;
    }
    
    
    /**
     * Returns false only for the two interest fee codes "B" and "I". Every other code returns
     * true, including codes not declared in this class.
     */
    public static boolean deductFeeType(String feeType) {
        if (feeType.compareTo(BANK_LOAN_INT) == 0 || feeType.compareTo(POLICY_LOAN_INT) == 0) {
            return false;
        }
        return true;
    }
    
    
    /**
     * Chooses the default refund method from a transaction code: "TRF" gives account, "CSH" and
     * "CLQ" give cheque, "CRC" gives credit and "HTR" gives bank. Any other code falls back to
     * cheque.
     */
    public static String defaultMethod(String txCode) {
        if (txCode.compareTo("TRF") == 0) return BY_ACCOUNT;
        if (txCode.compareTo("CSH") == 0) return BY_CHEQUE;
        if (txCode.compareTo("CLQ") == 0) return BY_CHEQUE;
        if (txCode.compareTo("CRC") == 0) return BY_CREDIT;
        if (txCode.compareTo("HTR") == 0) return TO_BANK;
        return BY_CHEQUE;
    }
    
    
    /**
     * True for the six process IDs that can open a refund, "01" to "05" and "10". Update, approve,
     * print and cancel ("06" to "09") return false.
     */
    public static boolean isInitProcess(String processID) {
        if (processID.compareTo(PCS_ASK_REFUND) == 0 ||
                processID.compareTo(PCS_AUTO_REFUND) == 0 ||
                processID.compareTo(PCS_OVER_PREMIUM) == 0 ||
                processID.compareTo(PCS_PRE_REFUSE) == 0 ||
                processID.compareTo(PCS_POST_REFUSE) == 0 ||
                processID.compareTo(PCS_VOID_POLICY) == 0) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Switches on the first character only, so "AB" is described like "A", and an empty string
     * throws StringIndexOutOfBoundsException. 'A' and 'B' share a label, and an unmatched
     * character returns the whole input unchanged.
     */
    public static String getRefuseDesc(String status) {
        switch (status.charAt(0)) {
            case '#': return M.stou("ใช้สิทธิ์ FLP");
            case '*': return M.stou("ยกเลิก กธ.");
            case 'A': return M.stou("ปฏิเสธการรับประกัน");
            case 'B': return M.stou("ปฏิเสธการรับประกัน");
            case 'C': return M.stou("ยกเลิกการรับประกัน");
            case 'Z': return M.stou("เลื่อนการรับประกัน");
            default: return status;
        }
    }
    
    
    /**
     * An unknown ID returns an empty string, whereas the status, type and method lookups return
     * the code itself.
     */
    public static String getProcessDesc(String processID) {
        if (processID.compareTo(PCS_ASK_REFUND) == 0) return M.stou("ร้องขอคืนเงิน");
        if (processID.compareTo(PCS_AUTO_REFUND) == 0) return M.stou("คืนเงินอัตโนมัติ");
        if (processID.compareTo(PCS_OVER_PREMIUM) == 0) return M.stou("อนุมัติกรมธรรม์มีเบี้ยเกิน");
        if (processID.compareTo(PCS_PRE_REFUSE) == 0) return M.stou("ปฏิเสธ/ยกเลิก/เลื่อนคำขอ");
        if (processID.compareTo(PCS_POST_REFUSE) == 0) return M.stou("ยกเลิกกรมธรรม์");
        if (processID.compareTo(PCS_UPDATE_DATA) == 0) return M.stou("ปรับปรุงข้อมูลการคืนเงิน");
        if (processID.compareTo(PCS_APPROVE_REFUND) == 0) return M.stou("อนุมัติรายการคืนเงิน");
        if (processID.compareTo(PCS_PRINT_LETTER) == 0) return M.stou("ออกจดหมายแจ้งคืนเงิน");
        if (processID.compareTo(PCS_CANCEL_REFUND) == 0) return M.stou("ยกเลิกการคืนเงิน");
        if (processID.compareTo(PCS_VOID_POLICY) == 0) return M.stou("บอกล้างกรมธรรม์");
        return "";
    }
    
    
    /**
     * RF_APPROVE and RF_APPROVE_AMLO share one label. An unmatched status is returned as given.
     */
    public static String getStatusName(String status) {
        if (status.compareTo(RF_CHECK) == 0)
            return M.stou("ตรวจสอบคืนเงิน");
        if (status.compareTo(RF_APPROVE) == 0 || status.compareTo(RF_APPROVE_AMLO) == 0)
            return M.stou("อนุมัติคืนเงิน");
        if (status.compareTo(RF_PAID) == 0)
            return M.stou("จ่ายคืนแล้ว");
        if (status.compareTo(RF_RETURN) == 0)
            return M.stou("รับ AR คืนแลัว");
        if (status.compareTo(RF_CANCEL) == 0)
            return M.stou("ยกเลิกรายการ");
        if (status.compareTo(RF_AMLO) == 0)
            return M.stou("มีปัญหาบางประการ");
        return status;
    }
    
    
    /**
     * An unknown fee code is appended to a generic label instead of being returned bare; for
     * example "Z" yields that label followed by "Z".
     */
    public static String getFeeName(String feeCode) {
        if (feeCode.compareTo(CLAIM_AMOUNT) == 0) {
            return M.stou("ค่าสินไหมทดแทน");
        }
        if (feeCode.compareTo(BANK_LOAN_INT) == 0) {
            return M.stou("ดอกเบี้ยสินเชื่อ");
        }
        if (feeCode.compareTo(CREDIT_FEE) == 0) {
            return M.stou("ค่าธรรมเนียมบัตรเครดิต");
        }
        if (feeCode.compareTo(CONTRACTUAL_PAY) == 0) {
            return M.stou("เงินคืนตามเงื่อนไขกรมธรรม์");
        }
        if (feeCode.compareTo(FLP_FEE) == 0) {
            return M.stou("ค่าใช้จ่ายในการออกกรมธรรม์");
        }
        if (feeCode.compareTo(FLP_OTHER_FEE) == 0) {
            return M.stou("ค่าใช้จ่ายอื่นๆ");
        }
        if (feeCode.compareTo(POLICY_LOAN_INT) == 0) {
            return M.stou("ดอกเบี้ยเงินกู้");
        }
        if (feeCode.compareTo(POLICY_LOAN) == 0) {
            return M.stou("เงินกู้คงค้าง");
        }
        if (feeCode.compareTo(MED_FEE) == 0) {
            return M.stou("ค่าใช้จ่ายในการตรวจสุขภาพเบื้องต้น");
        }
        if (feeCode.compareTo(PREMIUM_PAID) == 0) {
            return M.stou("เบี้ยประกัน");
        }
        return M.stou("ค่าใช้จ่ายอื่น ")+feeCode;
    }
    
    
    /**
     * Linear search over TYPE that returns the code itself when no row matches.
     */
    public static String getTypeName(String typeCode) {
        for (int i=0; i < TYPE.length; i++) {
            if (typeCode.compareTo(TYPE[i][0]) == 0) {
                return TYPE[i][1];
            }
        }
        return typeCode;
    }
    
    
    /**
     * Builds "code:label" entries in TYPE order, so the first entry starts with "G:".
     */
    public static String[] getAllTypeName() {
        String[] type = new String[TYPE.length];
        for (int i=0; i < TYPE.length; i++) {
            type[i] = TYPE[i][0] + ":" + TYPE[i][1];
        }
        return type;
    }
    
    
    /**
     * Also labels BY_CASH, which getAllMethodCode leaves out. An unknown code is returned
     * unchanged.
     */
    public static String getMethodName(String methodCode) {
        if (methodCode.compareTo(BY_CHEQUE) == 0) {
            return M.stou("เช็ค");
        }
        if (methodCode.compareTo(BY_ACCOUNT) == 0) {
            return M.stou("โอนเงิน");
        }
        if (methodCode.compareTo(BY_CASH) == 0) {
            return M.stou("เงินสด");
        }
        if (methodCode.compareTo(BY_CREDIT) == 0) {
            return M.stou("โอนวงเงินเข้าบัตรเครดิต");
        }
        if (methodCode.compareTo(TO_PREMIUM) == 0) {
            return M.stou("ชำระเบี้ยประกัน");
        }
        if (methodCode.compareTo(TO_BANK) == 0) {
            return M.stou("โอนเงินคืนธนาคาร");
        }
        return methodCode;
    }
    
    
    /**
     * Reverse of getMethodName. It matches by index, which works because getAllMethodName is built
     * in the same order as getAllMethodCode. A name that is not listed, including the cash label,
     * returns "".
     */
    public static String getMethodCode(String methodName) {
        String[] allMethodCode = getAllMethodCode();
        String[] allMethodName = getAllMethodName();
        for (int i=0; i < allMethodName.length; i++) {
            if (allMethodName[i].compareTo(methodName) == 0) {
                return allMethodCode[i];
            }
        }
        return "";
    }
    
    
    /**
     * Builds a new array on each call, in the order account, cheque, credit, premium, bank. That
     * order sets the combo box order and the index matching in getMethodCode.
     */
    public static String[] getAllMethodCode() {
        String[] methodCode = { BY_ACCOUNT, BY_CHEQUE, BY_CREDIT, TO_PREMIUM, TO_BANK };
        return methodCode;
    }
    
    
    public static String[] getAllMethodName() {
        String[] allMethodCode = getAllMethodCode();
        String[] allMethodName = new String[allMethodCode.length];
        for (int i=0; i < allMethodCode.length; i++) {
            allMethodName[i] = getMethodName(allMethodCode[i]);
        }
        return allMethodName;
    }
    
    
    /**
     * Appends to cb without clearing it, so a second call adds every label again. The items are
     * labels, so use getMethodCode to get the code back from a selection.
     */
    public static void setComboMethod(JComboBox cb) {
        String[] allMethodCode = getAllMethodCode();
        for (int i=0; i < allMethodCode.length; i++) {
            cb.addItem(getMethodName(allMethodCode[i]));
        }
    }
    
    
    /**
     * An empty or all-blank status returns false. Otherwise the untrimmed first character must be
     * 'A', so "AX" gives true but " A" gives false.
     */
    public static boolean isApprove(String status) {
        if (status.trim().length() == 0) {
            return false;
        }
        return status.charAt(0) == 'A';
    }
    
    
    /**
     * Returns "" when the call reports a non-zero status. Otherwise it casts the value to String,
     * which throws ClassCastException if the value holds any other type.
     */
    public static String getRefDocNo(String bankCode, String refundID) {
        Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.DocNo",
                new String[] { bankCode, refundID });
        if (result.status() != 0) return "";
        
        return (String)result.value();
    }
}
