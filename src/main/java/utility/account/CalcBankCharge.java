package utility.account;

import java.util.Vector;

import manit.M;

public class CalcBankCharge {
    /**
     * Splits an amount into whole blocks of 2,000,000 and the remainder. Example: 4500000 /
     * 2000000 = 2.25, which gives quotient "2" and remainder 0.25 * 2000000 = 500000. The quotient
     * text must contain a '.'; 9 decimals hold the exact quotient of an amount with 2 decimals.
     */
    public static Vector check(String sAmt) throws Exception {
    	String remarkMsg="";
    	int chk=0;
    	String summ="";
    	String bank="";
    	String back="";
     	Vector result = new Vector();
     	String qrm = M.divide(sAmt,"2000000",9);
     	int posDot = qrm.indexOf(".");
     	String remain = qrm.substring(posDot);
     	String quo = qrm.substring(0,posDot);
     	qrm = M.multiply(remain, "2000000", 2);
     	String row[] = {quo,qrm};
     	result.addElement(row);
        return result;
    }
}
