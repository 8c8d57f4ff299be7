/*
 * Writes or removes account entries for a policy. Each call picks an account code for the kind of
 * amount and builds a key from the transaction type, submit branch, business date, policy number,
 * pay sequence and sub code. It then repeats the same call on ulnew. A transaction type whose
 * first character is 'D' goes through isRecEqual and deleteAccount, and a false result from either
 * throws. Any other type goes through setAccountValue and isRecInsert. Three of the four methods
 * let an amount for which M.cmps against "0" returns 0 skip isRecInsert. A failing ulnew call is
 * printed and passed to logUlAccount rather than rethrown, and state is shared through the fields
 * transactionType, payBy, accFile and METHOD_NAME.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.PostGLFnc;

/**
 * Per-call state lives in fields, so each public method writes some of them before use and a later
 * call sees what an earlier one left; concurrent calls on one instance would share these fields.
 */
@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount {

    /**
     * Set to "C" by dcoiToAccount, dfeeToAccount and depuToAccount; reverseReturnLoanToAccount
     * leaves whatever the last of those set.
     */
    private String payBy;
    /**
     * Read with equals in reverseReturnLoanToAccount and dcoiToAccount but not assigned in this
     * class, so it must be non-null before either runs, or equals throws NullPointerException; the
     * value "C" switches the system type to "CLM".
     */
    private String systemType;

    /**
     * Passed to setAccountValue by the coi, fee and extra premium methods; each of them overwrites
     * it first, so it reflects only the most recent call.
     */
    private String transactionType;
    /**
     * Its acType and dcFlag fields are read right after setAccountCode (and reverseAcflag where
     * called) to feed getPaySequence and the log text, so by then it must be non-null.
     */
    private Record accFile;

    /**
     * Overwritten with the running method's name at the start of each public method.
     */
    private String METHOD_NAME = "";

    /**
     * Starts as null; every call on it sits inside a try that catches Exception, so any exception
     * it raises is printed and logged rather than propagated to the caller.
     */
    UlAccountNew ulnew= null;

    /**
     * Handles the loan principal first and then the interest, each with its own account code and
     * pay sequence, and finally repeats the call on ulnew. The system type passed on is "OTH", or
     * "CLM" when systemType is "C". A type starting with 'D' runs isRecEqual and deleteAccount for
     * both entries; any other type runs setAccountValue and isRecInsert, using submitBranch plus
     * rcpNo as the reference.
     */
    public void reverseReturnLoanToAccount(String aTransantionType, Record aRecLoan, String aBranch, String aBankBranch, String aBusinessDate) throws Exception {

        System.out.println("-------------------- Start reverseReturnLoanToAccount --------------------");
        METHOD_NAME = "reverseReturnLoanToAccount";
        String lStrSubCode = "OT";
        // lRet starts at 1 and drops to 0 only for negative interest; it selects the interest
        // account code and which failure message is thrown, nothing else.
        int lRet = 1;
        // The branch from getSubmitBranch, not aBankBranch itself, is used in every key, pay
        // sequence, ulnew call and log line below.
        String lCallBankBranch = getSubmitBranch(aBankBranch);

        String lStrSystemType = "OTH";

        if (systemType.equals("C")) {
            lStrSystemType = "CLM";
        }
        String lStrAmount = aRecLoan.get("loanAmount");
        // setAccountCode runs before reverseAcflag, and both run before accFile is read, so
        // getPaySequence receives the acType and dcFlag left after both calls.
        setAccountCode("loanReturn");
        reverseAcflag();
        // Computed once from the principal amount; the non-'D' path reuses this value for the
        // principal key after the branch.
        String lStrPaySequnce = getPaySequence(aTransantionType, lCallBankBranch, 
                aBusinessDate, aRecLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), lStrSubCode, lStrAmount);
        // Only the first character is checked, so any type beginning with 'D' takes this branch;
        // an empty type throws StringIndexOutOfBoundsException.
        if (aTransantionType.charAt(0) == 'D') {
            setAccountKey(aTransantionType, lCallBankBranch, aBusinessDate, aRecLoan.get("policyNo"), lStrPaySequnce, lStrSubCode);
            // The key must be set before isRecEqual is asked; a false result stops the method
            // before deleteAccount is reached for either entry.
            if (!isRecEqual()) {
                throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
            }
            // A leading '-' selects loanInterestOut and is stripped: "-12.50" becomes "12.50"
            // under loanInterestOut, while "12.50" stays as is under loanInterestIn. An empty
            // interest string fails at charAt(0).
            String lStrInterest = aRecLoan.get("interest");
            if (aRecLoan.get("interest").charAt(0) == '-') {
                lRet = 0;
            }
            if (lRet != 0) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                lStrInterest = aRecLoan.get("interest").substring(1);
            }
            // reverseAcflag is called again after the new code, matching the principal steps,
            // before accFile is read for the interest pay sequence.
            reverseAcflag();
            // The interest pay sequence is computed from the unsigned interest, so for "-12.50"
            // getPaySequence sees "12.50".
            lStrPaySequnce = getPaySequence(aTransantionType, lCallBankBranch, aBusinessDate, aRecLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), lStrSubCode, lStrInterest);
            setAccountKey(aTransantionType, lCallBankBranch, aBusinessDate, aRecLoan.get("policyNo"), lStrPaySequnce, lStrSubCode);
            if (!isRecEqual()) {
                throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
            }
            if (!deleteAccount()) {
                // The message depends only on lRet; both branches throw.
                if (lRet != 0) {
                    throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35<<\u0e23\u0e31\u0e1a>> \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
                }
                throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35<<\u0e04\u0e37\u0e19>> \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
            // Reached only after both entries passed deleteAccount; ulnew receives the computed
            // system type and submit branch rather than the raw arguments.
            try {
                ulnew.reverseReturnLoanToAccount(aTransantionType, aRecLoan, lStrSystemType, lCallBankBranch, aBusinessDate);
            } catch (Exception e) {
                System.out.println("ulnew.reverseReturnLoanToAccount : " + e.toString());
                PostGLFnc.printRecord(aRecLoan);
                logUlAccount("utility.ul.UlAccount.reverseReturnLoanToAccount()", aTransantionType + "|" + lCallBankBranch + "|" + aBusinessDate + "|" + aRecLoan.get("policyNo") + "|"
                        + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + lStrInterest, e.toString());
            }

            // Returns without printing the End banner that the other path prints.
            return;
        }
        // Plain concatenation, so submitBranch "01" and rcpNo "R123" give "01R123"; the same
        // reference is used for principal and interest.
        String lStrReff = aRecLoan.get("submitBranch") + aRecLoan.get("rcpNo");

        setAccountKey(aTransantionType, lCallBankBranch, aBusinessDate, aRecLoan.get("policyNo"), lStrPaySequnce, lStrSubCode);
        setAccountValue(lStrAmount, aRecLoan.get("ownerBranch"), lStrSystemType, lStrReff);
        // The || short-circuits: when M.cmps of the amount against "0" returns 0, isRecInsert is
        // not called for the principal and the method moves straight to the interest. Otherwise
        // isRecInsert must return true or the exception after this block is thrown.
        if ((M.cmps(lStrAmount, "0") == 0) || (isRecInsert())) {
            String lStrInterest = aRecLoan.get("interest");
            if (aRecLoan.get("interest").charAt(0) == '-') {
                lRet = 0;
            }
            if (lRet != 0) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                lStrInterest = aRecLoan.get("interest").substring(1);
            }
            reverseAcflag();
            lStrPaySequnce = getPaySequence(aTransantionType, lCallBankBranch, aBusinessDate, aRecLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), lStrSubCode, lStrInterest);
            setAccountKey(aTransantionType, lCallBankBranch, aBusinessDate, aRecLoan.get("policyNo"), lStrPaySequnce, lStrSubCode);
            // Same owner branch, system type and reference as the principal; only amount, account
            // code and pay sequence change.
            setAccountValue(lStrInterest, aRecLoan.get("ownerBranch"), lStrSystemType, lStrReff);
            // Same short-circuit rule as the principal; passing it is the only way this path
            // returns normally.
            if ((M.cmps(lStrInterest, "0") == 0) || (isRecInsert())) {
                try {
                    ulnew.reverseReturnLoanToAccount(aTransantionType, aRecLoan, lStrSystemType, lCallBankBranch, aBusinessDate);
                } catch (Exception e) {
                    System.out.println("ulnew.reverseReturnLoanToAccount : " + e.toString());
                    PostGLFnc.printRecord(aRecLoan);
                    logUlAccount("utility.ul.UlAccount.reverseReturnLoanToAccount()", aTransantionType + "|" + lCallBankBranch + "|" + aBusinessDate + "|" + aRecLoan.get("policyNo") + "|"
                            + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + lStrInterest, e.toString());
                }
                System.out.println("-------------------- End reverseReturnLoanToAccount --------------------");
                return;
            }
            // The principal passed but the interest did not; the message again follows lRet.
            if (lRet != 0) {
                throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35<<\u0e23\u0e31\u0e1a>> \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
            throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35<<\u0e04\u0e37\u0e19>> \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
        // Reached only when the principal amount did not give 0 from M.cmps and isRecInsert
        // returned false; the interest is never processed in that case.
        throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
    }


    /**
     * Posts aCoiBalance under the "coi" account code with payBy "C" and transactionType "DCOI", or
     * "CLM" when systemType is "C". Unlike the loan method there is no reverseAcflag call. A 'D'
     * type runs isRecEqual and deleteAccount, any other runs setAccountValue and isRecInsert, and
     * both paths then call ulnew.
     */
    public void dcoiToAccount(String aTransaction, String aPolicyNo, String aCoiBalance, String aTeam, String aOwnerBranch, 
            String aBusinessDate, String aBankBranch, String aClaimNo) throws Exception {

        System.out.println("-------------------- Start dcoiToAccount --------------------");
        METHOD_NAME = "dcoiToAccount";
        transactionType = "DCOI";
        String lStrSubCode = "OT";
        String lStrBankBranch = getSubmitBranch(aBankBranch);
        payBy = "C";
        // This check overrides the "DCOI" assigned just above, so the two assignments must stay in
        // this order.
        if (systemType.equals("C")) {
            transactionType = "CLM";
        }
        setAccountCode("coi");
        // The pay sequence is computed once and used for the key on both paths.
        String lStrPaySeq = getPaySequence(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, accFile.get("acType"), accFile.get("dcFlag"), lStrSubCode, aCoiBalance);
        if (aTransaction.charAt(0) == 'D') {
            setAccountKey(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, lStrPaySeq, lStrSubCode);
            if (!isRecEqual()) {
                throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
            }
            accFile.get("dcFlag");
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
            try {
                // lStrSubCode is passed in the fourth position, where this method itself takes
                // aTeam, and the submit branch replaces aBankBranch.
                ulnew.dcoiToAccount(aTransaction, aPolicyNo, aCoiBalance, lStrSubCode, aOwnerBranch, aBusinessDate, lStrBankBranch, aClaimNo);
            } catch (Exception e) {
                System.out.println("ulnew.dcoiToAccount : " + e.toString());
                logUlAccount("utility.ul.UlAccount.dcoiToAccount()", aTransaction + "|" + lStrBankBranch + "|" + aBusinessDate + "|" + aPolicyNo + "|" + accFile.get("acType")
                        + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + aCoiBalance, e.toString());
            }
        } else {
            // The reference stays empty when aClaimNo is empty; otherwise it is the submit branch
            // followed by the claim number, so "05" and "C99" give "05C99". A null aClaimNo throws
            // at equals.
            String lreff = "";
            if(!aClaimNo.equals("")) {
                lreff = lStrBankBranch + aClaimNo;
            }
            setAccountKey(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, lStrPaySeq, lStrSubCode);
            // The third argument is transactionType as set above, so with systemType "C" it
            // carries "CLM" instead of "DCOI".
            setAccountValue(aCoiBalance, aOwnerBranch, transactionType, lreff);
            // A balance for which M.cmps against "0" returns 0 skips isRecInsert and still reaches
            // ulnew; otherwise isRecInsert must return true or the else branch throws.
            if (M.cmps(aCoiBalance, "0") == 0 || isRecInsert()) {
                try {
                    ulnew.dcoiToAccount(aTransaction, aPolicyNo, aCoiBalance, lStrSubCode, aOwnerBranch, aBusinessDate, lStrBankBranch, aClaimNo);
                } catch (Exception e) {
                    System.out.println("ulnew.dcoiToAccount : " + e.toString());
                    logUlAccount("utility.ul.UlAccount.dcoiToAccount()", aTransaction + "|" + lStrBankBranch + "|" + aBusinessDate + "|" + aPolicyNo + "|" + accFile.get("acType")
                            + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + aCoiBalance, e.toString());
                }
                System.out.println("-------------------- End dcoiToAccount --------------------");
            } else {
                throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
        }
    }


    /**
     * Same flow as dcoiToAccount with the "policyFee" account code and aFeeBalance, except that
     * transactionType is always "DFEE": systemType is not read here, so this method does not need
     * it set.
     */
    public void dfeeToAccount(String aTransaction, String aPolicyNo, String aFeeBalance, String aTeam, String aOwnerBranch, 
            String aBusinessDate, String aBankBranch, String aClaimNo) throws Exception {

        System.out.println("-------------------- Start dfeeToAccount --------------------");
        METHOD_NAME = "dfeeToAccount";
        transactionType = "DFEE";
        String lStrSubCode = "OT";
        String lStrBankBranch = getSubmitBranch(aBankBranch);
        payBy = "C";
        setAccountCode("policyFee");
        String lStrPaySeq = getPaySequence(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, accFile.get("acType"), accFile.get("dcFlag"), lStrSubCode, aFeeBalance);
        if (aTransaction.charAt(0) == 'D') {
            setAccountKey(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, lStrPaySeq, lStrSubCode);
            if (!isRecEqual()) {
                throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
            }
            accFile.get("dcFlag");
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
            try {
                // As in dcoiToAccount, a failing ulnew call is logged with the key parts and the
                // balance joined by '|' and does not stop the method.
                ulnew.dfeeToAccount(aTransaction, aPolicyNo, aFeeBalance, lStrSubCode, aOwnerBranch, aBusinessDate, lStrBankBranch, aClaimNo);
            } catch (Exception e) {
                System.out.println("ulnew.dfeeToAccount : " + e.toString());
                logUlAccount("utility.ul.UlAccount.dfeeToAccount()", aTransaction + "|" + lStrBankBranch + "|" + aBusinessDate + "|" + aPolicyNo + "|" + accFile.get("acType")
                        + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + aFeeBalance, e.toString());
            }
        } else {
            // Reference built exactly as in dcoiToAccount: empty, or submit branch plus claim
            // number.
            String lreff = "";
            if(!aClaimNo.equals("")) {
            lreff = lStrBankBranch + aClaimNo;
            }
            setAccountKey(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, lStrPaySeq, lStrSubCode);
            setAccountValue(aFeeBalance, aOwnerBranch, transactionType, lreff);
            // Same short-circuit as dcoiToAccount: M.cmps returning 0 bypasses isRecInsert.
            if (M.cmps(aFeeBalance, "0") == 0 || isRecInsert()) {
                try {
                    ulnew.dfeeToAccount(aTransaction, aPolicyNo, aFeeBalance, lStrSubCode, aOwnerBranch, aBusinessDate, lStrBankBranch, aClaimNo);
                } catch (Exception e) {
                    System.out.println("ulnew.dfeeToAccount : " + e.toString());
                    logUlAccount("utility.ul.UlAccount.dfeeToAccount()", aTransaction + "|" + lStrBankBranch + "|" + aBusinessDate + "|" + aPolicyNo + "|" + accFile.get("acType")
                            + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + aFeeBalance, e.toString());
                }
                System.out.println("-------------------- End dfeeToAccount --------------------");
            } else {
                throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
        }
    }


    /**
     * Posts aDepuBal under the "extraPremiumLifeRenewal" code with transactionType "DEPU" and
     * payBy "C"; systemType is not read. The non-'D' path differs from the other methods: it has
     * no zero-amount shortcut, so isRecInsert is always called and must return true.
     */
    public void depuToAccount(String aTransaction, String aPolicyNo, String aDepuBal, String aTeam, String aOwnerBranch, 
            String aBusinessDate, String aBankBranch, String aClaimNo) throws Exception {

        System.out.println("-------------------- Start depuToAccount --------------------");
        METHOD_NAME = "depuToAccount";
        System.out.println("<><><><> CALL depuToAccount <><><><><> " + aPolicyNo + " amount="+aDepuBal);
        transactionType = "DEPU";
        String lStrSubCode = "OT";
        payBy = "C";
        String lStrBankBranch = getSubmitBranch(aBankBranch);
        setAccountCode("extraPremiumLifeRenewal");
        String lStrPaySeq = getPaySequence(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, accFile.get("acType"), accFile.get("dcFlag"), lStrSubCode, aDepuBal);
        if (aTransaction.charAt(0) == 'D') {
            setAccountKey(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, lStrPaySeq, lStrSubCode);
            if (!isRecEqual()) {
                throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
            try {
                ulnew.depuToAccount(aTransaction, aPolicyNo, aDepuBal, lStrSubCode, aOwnerBranch, aBusinessDate, lStrBankBranch, aClaimNo);
            } catch (Exception e) {
                System.out.println("ulnew.depuToAccount : " + e.toString());
                logUlAccount("utility.ul.UlAccount.depuToAccount()", aTransaction + "|" + lStrBankBranch + "|" + aBusinessDate + "|" + aPolicyNo + "|" + accFile.get("acType")
                        + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + aDepuBal, e.toString());
            }
        } else {
            String lreff = "";
            if(!aClaimNo.equals("")) {
                lreff = lStrBankBranch + aClaimNo;
            }
            setAccountKey(aTransaction, lStrBankBranch, aBusinessDate, aPolicyNo, lStrPaySeq, lStrSubCode);
            // Uses the six-argument setAccountValue, which takes the reference before the
            // transaction type, the opposite order to the four-argument calls, plus "0.0000" for
            // the last two values; keep this order when editing.
            setAccountValue(aDepuBal, aOwnerBranch, lreff, transactionType, "0.0000", "0.0000");
            // No M.cmps shortcut here, so even a zero amount goes through isRecInsert, and a false
            // result stops the method before ulnew is called.
            if (!isRecInsert()) {
                throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
            }
            try {
                // Reached only after isRecInsert returned true; its own failures are printed and
                // logged like those in the other methods.
                ulnew.depuToAccount(aTransaction, aPolicyNo, aDepuBal, lStrSubCode, aOwnerBranch, aBusinessDate, lStrBankBranch, aClaimNo);
            } catch (Exception e) {
                System.out.println("ulnew.depuToAccount : " + e.toString());
                logUlAccount("utility.ul.UlAccount.depuToAccount()", aTransaction + "|" + lStrBankBranch + "|" + aBusinessDate + "|" + aPolicyNo + "|" + accFile.get("acType")
                        + "|" + accFile.get("dcFlag") + "|" + lStrSubCode + "|" + aDepuBal, e.toString());
            }
            System.out.println("-------------------- End depuToAccount --------------------");
        }
    }

}
