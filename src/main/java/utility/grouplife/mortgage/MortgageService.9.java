/*
 * Classifies product codes and remark values into fixed sets, and converts between an interest
 * rate and a j rate using premium, loan and term. getJr and getInterestFromJ apply the same
 * premium ratio steps, and only for non-balloon codes with interest type "2". Otherwise getJr
 * returns its initial value and getInterestFromJ returns j unchanged.
 */
package utility.grouplife.mortgage;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import manit.M;

public class MortgageService {

    /**
     * Matching is exact and case-sensitive, and a null code throws NullPointerException, as in
     * every check here.
     */
    public static boolean isGroupLoan(String code) { // group loan
        return code.equals("ML87");
    }

    public static boolean isBAYGroupLoan(String code) {
        return code.equals("ML77") || code.equals("ML79") || code.equals("ML80") || code.equals("ML81") || code.equals("ML82") || code.equals("ML83");
    }
	public static boolean isBAYGroupLoanADD(String code) {
		return code.equals("ML84");
	}
	/**
	 * True only for the remarks "02", "06" and "08".
	 */
	public static boolean haveVATByRemark(String remark){
		return remark.equals("02")||remark.equals("06")||remark.equals("08");	
	}

    /**
     * Balloon codes skip the premium ratio steps in getJr and getInterestFromJ.
     */
    public static boolean isBallon(String code) { // is balloon
        return code.equals("LE16") || code.equals("LE17") || code.equals("LE21") || code.equals("LE22")
                || code.equals("LE39") || code.equals("LE40") || code.equals("LE44") || code.equals("LE45")
                || code.equals("LE06") || code.equals("LE07") || code.equals("L025") || code.equals("L026")
                || code.equals("L031") || code.equals("L032") || code.equals("L035") || code.equals("L036")
                || code.equals("LE34") || code.equals("LE35") || code.equals("LE50") || code.equals("LE51");
    }

    public static String getJr(String code, String term, String loan, String premium, String interest,
                               String interestType) {
        System.out.println("Start....getJr().......interestRate = " + interest);
        // This value is returned unless the premium ratio branch below applies.
        String jr = M.divide(interest, "100", 6);
        if (!isBallon(code) && interestType.equals("2")) {
            System.out.println("totPremium = " + premium);
            System.out.println("sum = " + loan);
            System.out.println("term = " + term);
            String step1 = M.divide(premium, M.multiply(loan, term, 0), 8);
            System.out.println("jr step1 = " + step1);
            // Double.parseDouble throws NumberFormatException if step1 is not numeric.
            double valueRatio = Double.parseDouble(step1);
            DecimalFormat df = new DecimalFormat("#.####");
            // RoundingMode.UP rounds away from zero to at most four decimals, so a step1 of
            // 0.012341 gives "0.0124"; "#" drops trailing zeros, so 0.01 stays "0.01".
            df.setRoundingMode(RoundingMode.UP);
            String step2 = df.format(valueRatio);
            System.out.println("jr step2 = " + step2);
            // The 0.001 constant must match step3 in getInterestFromJ, or the two methods stop
            // corresponding.
            String step3 = M.addnum(step2, "0.001", 4);
            System.out.println("jr step3 = " + step3);
            jr = M.addnum(step3, M.divide(interest, "100", 6), 6);
        }
        System.out.println("getJr()...........jr = " + jr);
        return jr;
    }


    public static String getInterestFromJ(String code, String term, String loan, String premium, String j,
                                          String interestType) {
        System.out.println("Start....getInterestFromJ().......j = " + j);
        // For balloon codes or other interest types, j comes back as given.
        String i = j;
        if (!isBallon(code) && interestType.equals("2")) {
            // These steps repeat getJr's step1 to step3 exactly, so the same code, term, loan and
            // premium yield the same step3 in both methods.
            String step1 = M.divide(premium, M.multiply(loan, term, 0), 8);
            System.out.println("i step1 = " + step1);
            double valueRatio = Double.parseDouble(step1);
            DecimalFormat df = new DecimalFormat("#.####");
            df.setRoundingMode(RoundingMode.UP);
            String step2 = df.format(valueRatio);
            System.out.println("i step2 = " + step2);
            String step3 = M.addnum(step2, "0.001", 4);
            System.out.println("i step3 = " + step3);

            // Here j is scaled with the same call and scale that getJr uses on interest.
            String step4 = M.subnum(M.divide(j, "100", 6), step3, 6);
            System.out.println("i step4 = " + step4);
            i = M.multiply(step4, "100", 4);
        }
        System.out.println("getInterestFromJ().......i = " + i);
        return i;
    }

    public static String[][] getAllNissan(String code, String term, String sum, String prem, String rate,
                                          String intType, String addNum, String addSum, String tYear, String fee, String ratio,
                                          String fType, String age, String status) throws Exception {
        // Passes "Y" as the final argument to the fifteen-argument overload.
        return getAllNissan(code, term, sum, prem, rate, intType, addNum, addSum, tYear, fee, ratio, fType, age, status,
                "Y");
    }

}
