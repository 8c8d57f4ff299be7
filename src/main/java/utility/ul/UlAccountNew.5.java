/*
 * Posts and removes policy accounting entries for three events: maturity payouts, new policy loans
 * with their duty, and loan repayments with their interest. Each public method follows the same
 * order on shared instance state: pick an account code with setAccountCode, read acType and dcFlag
 * from accFile, get a sequence from getPaySequence, build the key with setAccountKey, then either
 * check for and delete the existing record or fill in values and insert a new one. A first
 * character 'D' in newOrDelete selects deletion and anything else inserts. A failed or missing
 * step throws an Exception, and postings already made earlier in the same call stay in place.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(
        Version="2019-12-11_001 19:00:00 dev.user"
    )
public class UlAccountNew {

    /**
     * Set by matureToAccount to "MAT" and by requestLoanToAccount to "OTH" before it is passed to
     * setAccountValue; returnLoanToAccount uses its own transType parameter instead.
     */
    private String transactionType;
    /**
     * Compared with "C" in returnLoanToAccount, so it must be non-null before that method runs or
     * equals throws a NullPointerException.
     */
    private String systemType;
    /**
     * Passed to setNewDimension as the date for every posting that sets a dimension.
     */
    private String today;
    /**
     * Read for acType and dcFlag right after each setAccountCode call, so the values given to
     * getPaySequence follow the code most recently selected.
     */
    private Record accFile;

    /**
     * Posts or removes the maturity amount and, when the added amount is flagged "I", a separate
     * maturity interest line; newOrDelete must be non-empty because charAt(0) is read.
     */
    public void matureToAccount(String newOrDelete, Record insSurvival) throws Exception {
        // @newOrDelete D=delete, anything else inserts
        String submitBranch = insSurvival.get("submitBranch");
        transactionType = "MAT";
        String premiumType = "OT";
        submitBranch = getSubmitBranch(submitBranch);
        String amount = insSurvival.get("matureAmount");
        setAccountCode("mature");
        // The sequence is worked out once, before the branch, and the same value keys both the
        // delete lookup and the insert of the main maturity line.
        String sq = getPaySequence(newOrDelete,submitBranch,insSurvival.get("payDate"),insSurvival.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),premiumType,amount);
        System.out.println(this.getClass().getName()+": matureToAccount(): "+newOrDelete+" submitBranch="+submitBranch);
        String policyNo = insSurvival.get("policyNo");
        if (newOrDelete.charAt(0) == 'D') {
            System.out.println(this.getClass().getName()+": matureToAccount():  delete... policyNo="+insSurvival.get("policyNo")+" "+insSurvival.get("payDate"));
            setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), insSurvival.get("policyNo"), sq, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) {//-------------delete file
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีเงินครบกำหนดไม่สำเร็จ ") + " UlAccountNew");
                }
            } else {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเงินครบกำหนด"));
            }
            //------ interest mature
            if (M.cmps(insSurvival.get("addAmount"),"0.00") > 0 && insSurvival.get("addAmountFlag").equals("I") ) {
                String interestAmount="0";
                if (M.cmps(insSurvival.get("addAmount"),"0.00") > 0) {
                    if (insSurvival.get("addAmountFlag").charAt(0) == 'D') {
                        M.addnum(amount,insSurvival.get("addAmount"),2);
                    } else if (insSurvival.get("addAmountFlag").equals("I")) {
                        interestAmount=insSurvival.get("addAmount");
                    }
                }
                setAccountCode("matureInterest");
                // The sequence result is not stored, and no new key is set, so isRecEqual below
                // works with the key set for the main maturity line.
                getPaySequence(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, interestAmount);
                if (isRecEqual()) {
                    if (!deleteAccount()) //-------------delete file
                    {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชีดอกเบี้ยเงินครบกำหนดไม่สำเร็จ ") + " UlAccountNew");
                    }
                } else {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีดอกเบี้ยเงินครบกำหนด"));
                }
            }
         } else {
            // interestAmount stays "0" unless addAmount passes the positive check with flag "I";
            // with flag 'D' the added amount is folded into amount instead, so a single combined
            // line is posted.
            String interestAmount="0";
            if (M.cmps(insSurvival.get("addAmount"),"0.00") > 0 ) {
                if (insSurvival.get("addAmountFlag").charAt(0) == 'D') {
                    amount=M.addnum(amount,insSurvival.get("addAmount"),2);
                } else if (insSurvival.get("addAmountFlag").equals("I")) {
                    interestAmount=insSurvival.get("addAmount");
                }
            }
            System.out.println(this.getClass().getName()+": matureToAccount():  insert... policyNo="+insSurvival.get("policyNo")+" "+insSurvival.get("payDate"));
            setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, sq, premiumType);
            System.out.println(this.getClass().getName()+": matureToAccount():  setAccountKey..");
            setAccountValue(amount, insSurvival.get("ownerBranch"), transactionType, "");
            System.out.println(this.getClass().getName()+": matureToAccount():  setAccountValue..");
            // The main line is inserted only when M.cmps of amount against "0" is nonzero, so a
            // zero maturity writes nothing here while a positive interest line below can still be
            // posted.
            if (M.cmps(amount,"0")!=0) {
                if (isRecInsert() == false) { // Add Record
                    throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเงินครบกำหนดไม่สำเร็จ") + " UlAccountNew");
                }
                System.out.println(this.getClass().getName() + ": matureToAccount():  Insert file success...");
            }
                 //------ interest mature
                if (M.cmps(interestAmount,"0.00") > 0 ) {
                    setAccountCode("matureInterest");
                    // A new sequence is fetched under the matureInterest code so the interest
                    // record gets its own key rather than reusing sq from the main line.
                    sq = getPaySequence(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, interestAmount);
                    setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, sq, premiumType);
                    setAccountValue(interestAmount, insSurvival.get("ownerBranch"), transactionType, "");
                    setNewDimension(policyNo, today, insSurvival.get("ownerBranch"));
                    if (isRecInsert() == false) { // Add Record
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเงินครบกำหนดไม่สำเร็จ") + " UlAccountNew");
                    }
                }
        }
         
    }

    /**
     * Handles a policy loan as two records, the loan amount and its duty, each under its own
     * account code and sequence.
     */
    public void requestLoanToAccount(String newOrDelete, Record insLoan) throws Exception {
        String submitBranch = insLoan.get("submitBranch");
        transactionType = "OTH";
        String premiumType = "OT";
        submitBranch=getSubmitBranch(submitBranch);
        String amount=insLoan.get("loanAmount");
        setAccountCode("loan");
        String sqLoan = getPaySequence(newOrDelete, submitBranch, insLoan.get("loanDate"), insLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
        String policyNo = insLoan.get("policyNo");
        // On delete both records must exist; if the duty record is missing, the loan record has
        // already been deleted by the time the exception is thrown.
        if (newOrDelete.charAt(0) == 'D') { //=======Delete
            setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqLoan, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) {//-------------delete file
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ ") + " UlAccountNew");
                }
            } else {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการกู้เงินกรมธรรม์"));
            }
            setAccountCode("loanDuty");
            amount = insLoan.get("duty");
            String sqDuty = getPaySequence(newOrDelete, submitBranch, insLoan.get("loanDate"), insLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqDuty, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) {//-------------delete file
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีอากรไม่สำเร็จ ") + " UlAccountNew");
                }
            } else {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีอากร"));
            }
            //--------- Mode Add Record
        } else {
            setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqLoan, premiumType);
            setAccountValue(amount, insLoan.get("ownerBranch"), transactionType, "");
            // Only the loan line calls setNewDimension; the duty line below sets its key and value
            // without it.
            setNewDimension(policyNo, today, insLoan.get("ownerBranch"));
            if (M.cmps(amount,"0")!=0) {
               if (isRecInsert() == false) { // Add Record
                       throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
               }
            }
                // The duty posting is attempted even when the loan amount was zero and skipped,
                // and it is itself skipped when the duty compares equal to "0".
                amount = insLoan.get("duty");
                setAccountCode("loanDuty");
                String sqDuty = getPaySequence(newOrDelete, submitBranch, insLoan.get("loanDate"), insLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
                setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqDuty, premiumType);
                setAccountValue(amount, insLoan.get("ownerBranch"), transactionType, "");
                if (M.cmps(amount,"0")!=0) {
                        if (isRecInsert() == false) { // Add Record
                                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีอากรไม่สำเร็จ") + " UlAccountNew");
                        }
                }
        }
    }

    /**
     * Convenience overload that uses transaction type "OTH" and takes the submit branch from the
     * record's submitBranch field.
     */
    public void returnLoanToAccount(String newOrDelete, Record insLoanReturn) throws Exception {
        returnLoanToAccount(newOrDelete, insLoanReturn, "OTH",
        		            insLoanReturn.get("submitBranch"));
    }
    /**
     * Posts a loan return with the given transaction type (transType) and submit branch (submitBranch_).
     */
    public void returnLoanToAccount(String newOrDelete, Record insLoanReturn, String transType, String submitBranch_) throws Exception {
        String submitBranch = submitBranch_;
        int oi;
        String premiumType = "OT";
        // oi starts at 1 and drops to 0 only when the interest text begins with '-', choosing
        // between the incoming and outgoing interest codes.
        oi = 1;
        submitBranch=getSubmitBranch(submitBranch);
        // For system type "C" the caller's transType is always replaced by "CLM", whichever
        // overload was used.
        if (systemType.equals("C")) {
        	transType = "CLM";
        }
        String amount = insLoanReturn.get("loanAmount");
        setAccountCode("loanReturn");
        // This sequence keys the loan-return line; the interest line later gets its own sequence
        // under a different code.
        String sqReturn = getPaySequence(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), insLoanReturn.get("policyNo"),
                                         accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
        String policyNo = insLoanReturn.get("policyNo");
        String logMsg = "UlAccount .. returnLoanToAccount .." ;

        if (newOrDelete.charAt(0) == 'D') {
        	System.out.println(logMsg + "=============== Delete Account ================") ;
        	System.out.println(logMsg + " submitBranch = " + submitBranch) ;
        	System.out.println(logMsg + " payDate      = " + insLoanReturn.get("returnDate")) ;
        	System.out.println(logMsg + " policyNo     = " + insLoanReturn.get("policyNo")) ;
        	System.out.println(logMsg + " sq           = " + sqReturn) ;
        	System.out.println(logMsg + " premiumType  = " + premiumType) ;
            //----- Delete Loan Return
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) //-------------delete file
                {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์ไม่สำเร็จ ") + " UlAccountNew");
                }
            } else { //--- Not Find record to delete
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์"));
            }
            //--------------- Delete Interest Receive/Paid
            amount=insLoanReturn.get("interest");
            // A leading '-' marks interest paid out: for "-12.50" oi becomes 0, loanInterestOut is
            // chosen and substring(1) gives "12.50". An empty interest string throws at charAt(0).
            if (insLoanReturn.get("interest").charAt(0) == '-') {
                oi = 0;
            }
            if (oi != 0) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                amount = insLoanReturn.get("interest").substring(1);
            }
            sqReturn = getPaySequence(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), insLoanReturn.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) //-------------delete file
                {
                    if (oi != 0) {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    } else {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    }
                }
            } else { //--- not found record to delete
                throw new Exception(M.stou("ไม่มีข้อมูลการลงดอกเบี้ยเงินกู้กรมธรรม์"));
            }
        } else
         {
        	 // add account
            String dim1 = insLoanReturn.get("submitBranch") + insLoanReturn.get("rcpNo");
            //------------ Add Loan Return
            amount=insLoanReturn.get("loanAmount");
            // Reuses sqReturn computed before the branch, which was taken under the loanReturn
            // code.
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            setAccountValue(amount, insLoanReturn.get("ownerBranch"), transType, dim1);
            setNewDimension(policyNo, today, insLoanReturn.get("ownerBranch"));
            if (M.cmps(amount,"0") != 0) {
                if (isRecInsert() == false) { // Add Record
                    throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
                }
            }
            amount=insLoanReturn.get("interest");
            // Same sign test as the delete path; oi is still 1 here because only one branch runs
            // per call.
            if (insLoanReturn.get("interest").charAt(0) == '-') {
                oi = 0;
            }
            if (oi != 0) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                amount = insLoanReturn.get("interest").substring(1);
            }
            sqReturn = getPaySequence(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), insLoanReturn.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            setAccountValue(amount, insLoanReturn.get("ownerBranch"), transType, dim1);
            // A zero interest is skipped, but the sequence and key for it have already been set up
            // above.
            if (M.cmps(amount,"0") != 0) {
                if (isRecInsert() == false) { // Add Record
                    if (oi != 0) {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    } else {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    }
                }
            }
        }

    }
    
}
