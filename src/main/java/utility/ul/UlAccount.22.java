/*
 * Posts and removes universal-life account-value and policy-loan entries in a month-partitioned
 * ledger table through UniversalDAO and UlacYYYYMMDAO, and repeats each posting through ulnew.
 * Each public method sets the transaction type and submit branch, loads the account code into
 * accFile, and gets a two-digit sequence from getPaySequence. It then either deletes the matching
 * row or inserts a new one. Deleting a row that already has a document date writes a reversing row
 * dated today instead of removing it. accFile is the current row shared by all methods, and
 * isRacEqual replaces it on every hit, so lookups change what later steps read. systemType,
 * accType, today, YYYYMM and both DAOs must be set before a public method runs, because they are
 * used without checks.
 */
package utility.ul;

import java.util.Vector;

import layout.bean.universal.UlacYYYYMMBean;
import layout.bean.universal.UlacYYYYMMRecord;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.universal.UlacYYYYMMDAO;
import rte.bl.financeaccount.datarequest.PolicyData;
import rte.bl.financeaccount.externaldata.policy.UniversalDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.PostGLFnc;
import utility.cfile.XTempList;

@AnnoClassVersion(
        Version = "2019-12-11_001 13:00:00 dev.user"
)
public class UlAccount {
    /**
     * Table-level DAO bound to one month; deleteAccount rebuilds it when today falls in another
     * month.
     */
    private DAOInterface ULAC_DAO;
    /**
     * One bean reused for every insert; isRecInsert overwrites each field it writes before calling
     * insert.
     */
    private UlacYYYYMMBean ULAC_BEAN;
    /**
     * Keyed select and delete over the same month table, wrapping ULAC_DAO.
     */
    private UniversalDAO POLICY_ULAC_DAO;
    /**
     * The year and month of the table in use, compared with the first six characters of today to
     * decide whether the DAOs must be switched.
     */
    private String YYYYMM;
    /**
     * Current ledger row: filled by setAccountCode, replaced by every successful isRacEqual, and
     * read by deleteAccount, isRecDel and reverseAcflag.
     */
    private Record accFile;
    private String accountDate;
    private String payBy;
    private String transactionType;
    private String accType;
    private String systemType;
    /**
     * Date of the run, written as the transaction date of reversing rows; its first six characters
     * must form a year and month.
     */
    private String today;
    private String METHOD_NAME = "";
    UlAccountNew ulnew = null;

    UserInfo USER = UserInfo.getInstance();

    public void avToAccount(String opCode, String policyNo, String amount, String ownerBranch, String payDate, String interfacePrefix) throws Exception {
        System.out.println("-------------------- Start avToAccount --------------------");
        this.METHOD_NAME = "avToAccount";
        // Account-value rows always use premium type OT; systemType C turns the transaction type
        // from OTH into CLM.
        String premiumType = "OT";
        this.transactionType = "OTH";
        if (this.systemType.equals("C")) {
            this.transactionType = "CLM";
        }
        this.payBy = "A";
        String submitBranch = this.getSubmitBranch(interfacePrefix);
        this.setAccountCode("accountValue");
        String paySequence = this.getPaySequence(opCode, submitBranch, payDate, policyNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), premiumType, amount);
        String logPrefix = "UlAccount .. avToAccount ..";
        if (opCode.charAt(0) == 'D') {
            System.out.println(logPrefix + "============== Delete Account ==============");
            System.out.println(logPrefix + " submitBranch = " + submitBranch);
            System.out.println(logPrefix + " payDate      = " + payDate);
            System.out.println(logPrefix + " policyNo     = " + policyNo);
            System.out.println(logPrefix + " sq           = " + paySequence);
            System.out.println(logPrefix + " premiumType  = " + premiumType);
            this.setAccountKey(opCode, submitBranch, payDate, policyNo, paySequence, premiumType);
            // The row must exist before deleteAccount runs, because deleteAccount reads its fields
            // from accFile.
            if (!this.isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชี"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีไม่สำเร็จ"));
            }

            // A failure in the ulnew mirror is only printed and logged, so the ledger change above
            // stays in place.
            try {
                this.ulnew.avToAccount(opCode, policyNo, amount, ownerBranch, payDate, submitBranch);
            } catch (Exception e) {
                System.out.println("ulnew.avToAccount : " + e.toString());
                this.logUlAccount("utility.ul.UlAccount.avToAccount()", opCode + "|" + submitBranch + "|" + payDate + "|" + policyNo + "|" + this.accFile.get("acType") + "|" + this.accFile.get("dcFlag") + "|" + premiumType + "|" + amount, e.toString());
            }

        } else {
            String remark = "";
            this.setAccountKey(opCode, submitBranch, payDate, policyNo, paySequence, premiumType);
            this.setAccountValue(amount, ownerBranch, this.transactionType, remark);
            // When amount compares equal to "0" under M.cmps, nothing is inserted, but the else
            // branch still runs and calls ulnew.
            if (M.cmps(amount, "0") != 0 && !this.isRecInsert()) {
                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีไม่สำเร็จ"));
            } else {
                try {
                    this.ulnew.avToAccount(opCode, policyNo, amount, ownerBranch, payDate, submitBranch);
                } catch (Exception e) {
                    System.out.println("ulnew.avToAccount : " + e.toString());
                    this.logUlAccount("utility.ul.UlAccount.avToAccount()", opCode + "|" + submitBranch + "|" + payDate + "|" + policyNo + "|" + this.accFile.get("acType") + "|" + this.accFile.get("dcFlag") + "|" + premiumType + "|" + amount, e.toString());
                }

                System.out.println("-------------------- End avToAccount --------------------");
            }
        }
    }

    /**
     * Probes one full key and reports only whether a row exists; unlike isRacEqual it leaves
     * accFile unchanged, and a lookup exception counts as not found.
     */
    private boolean isRecEqual(String submitBranch, String payDate, String policyNo, String acType, String dcFlag, String prmType, String findSeq) {
        try {
            Record accRec = null;
            accRec = this.POLICY_ULAC_DAO.ulacYYYYMM_SelectRecord(submitBranch, payDate, policyNo, acType, dcFlag, prmType, findSeq);
            return accRec == null ? false : true;
        } catch (Exception e) {
            System.out.println("isRecEqual ERROR : " + e.toString());
            return false;
        }
    }

    // For an insert ('I') finds the next free sequence number; otherwise finds the
    // existing sequence whose amount and transaction type match.
    private String getPaySequence(String opCode, String submitBranch, String payDate, String policyNo, String acType, String dcFlag, String prmType, String amount) throws Exception {
        int tmpSeq = 0;
        String findSeq = "01";
        // A blank premium type is treated as OT, so blank and OT keys resolve to the same rows.
        if (prmType.trim().equals("")) {
            prmType = "OT";
        }

        System.out.println("UlAccount: GET PaySequence ..\n\tsubmitBranch=" + submitBranch + "\n\tpayDate=" + payDate + "\n\tpolicyNo=" + policyNo + "\n\tacType=" + acType + "\n\tdcFlag=" + dcFlag + "\n\tpremiumType=" + prmType + "\n\tfindSeq=" + findSeq + "\n\tamount=" + amount);
        // The insert path starts at 01 and walks upward past every occupied key. For example, with
        // 01 and 02 taken, the loop stops at the first number that is not found.
        if (opCode.charAt(0) == 'I') {
            boolean op = this.isRecEqual(submitBranch, payDate, policyNo, acType, dcFlag, prmType, findSeq);
            System.out.println("UlAccount: GET PaySequence .. Start Equal op=" + op);

            while (op) {
                findSeq = M.inc(findSeq);
                // Candidate 99 is never probed; reaching it aborts the posting with an exception.
                if (findSeq.equals("99")) {
                    throw new Exception("UlAccount.getPaySequence :: Over flow seqNo.");
                }

                // isRacEqual is used from the second probe on, so each occupied row it finds
                // overwrites accFile.
                op = this.isRacEqual(submitBranch, payDate, policyNo, acType, dcFlag, prmType, findSeq);
            }
        } else {
            PolicyData polData = new PolicyData();
            // Lists every sequence for the key without regard to amount; the scan below keeps the
            // last row whose amount and transaction type both match.
            XTempList accList = polData.ulacYYYYMM_SelectEqualGreatNoSeqno(this.YYYYMM, submitBranch, payDate, policyNo, acType, dcFlag, prmType);
            boolean op = accList.first();
            System.out.println("UlAccount: GET PaySequence .. Start Great op=" + op);
            // Starts from the first row's sequence, so if no row matches, that first sequence is
            // still tried below.
            String tmpSeq1 = accList.get("seqNo");
            System.out.println("UlAccount: GET PaySequence .. Start Great lasSeq=" + tmpSeq1);

            while (op) {
                if (M.cmps(accList.get("amount"), amount) == 0 && accList.get("transactionType").equals(this.transactionType)) {
                    tmpSeq1 = accList.get("seqNo");
                }

                op = accList.next();
            }

            findSeq = tmpSeq1;
            // This lookup also loads the chosen row into accFile, which the delete path in the
            // callers relies on.
            if (!this.isRacEqual(submitBranch, payDate, policyNo, acType, dcFlag, prmType, findSeq)) {
                System.out.println("amount : " + amount);
                System.out.println("transactionType : " + this.transactionType);
                throw new Exception(M.stou("หาข้อมูลที่จะลบไม่เจอ..") + "\n" + "submitBranch =" + submitBranch + "\n" + "payDate =" + payDate + "\n" + "policyNo =" + policyNo + "\n" + "acType =" + acType + "\n" + " dcFlag =" + dcFlag + "\n" + "premiumType =" + prmType + "\n" + "findSeq =" + findSeq);
            }
        }

        System.out.println("UlAccount: GET PaySequence .. opcode = " + opCode + " findSeq ==>" + findSeq);
        // The result goes through M.setlen to width two before use as seqNo.
        return M.setlen(findSeq, 2);
    }

    /**
     * Removes the premium rows of one submission. Rows are read from submitNo onward, and the scan
     * stops at the first row whose policy, transaction date or submit number differs. Only rows
     * with a premium account type (per ULAccode) are kept. Each kept row is loaded back into
     * accFile and passed to deleteAccount, so posted rows are reversed rather than removed. Failed
     * deletions are only printed, and the method returns true in every case that does not throw.
     */
    private boolean deletePremiumAccount(String policyNo, String submitNo, String findDate) throws Exception {
        PolicyData polData = new PolicyData();
        XTempList accPolList = polData.ulacYYYYMM_SelectEqualGreatBySubmitno(this.YYYYMM, submitNo);
        // Gives the list the ledger record layout so getRecord returns rows with the named fields
        // used below.
        accPolList.setDefaultLayout(UlacYYYYMMRecord.getRecord(UlacYYYYMMBean.newInstance()));
        boolean op = accPolList.first();
        Vector vecList = new Vector();

        // The three equality tests bound the scan to one policy, date and submission, because the
        // select returns rows greater than or equal to submitNo.
        while (op && accPolList.get("policyNo").equals(policyNo) && accPolList.get("transactionDate").equals(findDate) && accPolList.get("submitNo").equals(submitNo)) {
            if (ULAccode.isULpremiumAcType(accPolList.get("acType"))) {
                vecList.addElement(accPolList.getRecord());
            }

            op = accPolList.next();
        }

        System.out.println("UlAccount: deletePremiumAccount: vector premium size =" + vecList.size());

        for (int i = 0; i < vecList.size(); ++i) {
            Record tmpRec = (Record) vecList.elementAt(i);
            System.out.println("UlAccount: deletePremiumAccount:  Loop... Get equal" + tmpRec.get("submitBranch") + " " + tmpRec.get("transactionDate") + " " + tmpRec.get("policyNo") + " " + tmpRec.get("acType") + " " + tmpRec.get("dcFlag") + " " + tmpRec.get("premiumType") + " " + tmpRec.get("seqNo"));
            if (this.isRacEqual(tmpRec.get("submitBranch"), tmpRec.get("transactionDate"), tmpRec.get("policyNo"), tmpRec.get("acType"), tmpRec.get("dcFlag"), tmpRec.get("premiumType"), tmpRec.get("seqNo"))) {
                System.out.println("UlAccount: deletePremiumAccount:  Loop... Before deleteAccount");
                if (this.deleteAccount()) {
                    System.out.println("Delete Account submitNo = " + accPolList.get("submitNo") + " " + accPolList.get("policyNo") + " " + accPolList.get("acType") + " " + accPolList.get("premiumType") + " amount = " + accPolList.get("amount"));
                } else {
                    System.out.println("Delete Account submitNo = " + accPolList.get("submitNo") + " " + accPolList.get("policyNo") + " " + accPolList.get("acType") + " " + accPolList.get("premiumType") + " amount = " + accPolList.get("amount") + " ERROR !!!");
                }
            }
        }

        return true;
    }

    /**
     * Same probe as isRecEqual, but a found row becomes accFile. Callers use it both to test for a
     * key and to load that row for deleteAccount or isRecDel.
     */
    private boolean isRacEqual(String submitBranch, String payDate, String policyNo, String acType, String dcFlag, String prmType, String findSeq) {
        try {
            Record accRec = null;
            accRec = this.POLICY_ULAC_DAO.ulacYYYYMM_SelectRecord(submitBranch, payDate, policyNo, acType, dcFlag, prmType, findSeq);
            if (accRec == null) {
                return false;
            } else {
                this.accFile = accRec;
                return true;
            }
        } catch (Exception e) {
            System.out.println("isRecEqual ERROR : " + e.toString());
            System.out.println("isRacEqual catch : " + submitBranch + ", " + payDate + ", " + policyNo + ", " + acType + ", " + dcFlag + ", " + prmType + ", " + findSeq);
            return false;
        }
    }

    /**
     * Deletes by the seven key fields taken from accFile; any DAO exception is printed and
     * reported as false.
     */
    private boolean isRecDel() {
        try {
            this.POLICY_ULAC_DAO.ulacYYYYMM_Delete(this.accFile.get("submitBranch"), this.accFile.get("transactionDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"), this.accFile.get("premiumType"), this.accFile.get("seqNo"));
            return true;
        } catch (Exception e) {
            System.out.println("isRecDel ERROR : " + e.toString());
            return false;
        }
    }

    // Records without a document date are deleted; posted ones get a reversing entry.
    private boolean deleteAccount() throws Exception {
        Record accRecNext = null;
        String tmpName = this.getClass().getName() + ": ";
        // Every field of the row is printed before any change, leaving a full trace of what was
        // deleted or reversed.
        String[] tmpFld = this.accFile.layout().fieldName();
        System.out.println(tmpName + "deleteAccount() policyNo = " + this.accFile.get("policyNo"));

        for (int tmpSeq = 0; tmpSeq < tmpFld.length; ++tmpSeq) {
            System.out.println(tmpName + "deleteAccount() Accfile: " + tmpFld[tmpSeq] + " := " + this.accFile.get(tmpFld[tmpSeq]));
        }

        if (M.itis(this.accFile.get("docDate"), '0')) {
            System.out.println(tmpName + "deleteAccount() DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE ...");
            return this.isRecDel();
        } else {
            // The reversing row starts as a copy of the posted row, so amount, branches and submit
            // number carry over unchanged.
            accRecNext = this.accFile.copy();
            accRecNext.set("acType", ULAccode.getReversePremiumType(accRecNext.get("acType")));
            accRecNext.set("transactionDate", this.today);
            accRecNext.set("adjustFlag", "Y");
            // The debit/credit side flips: D becomes C, and any other value becomes D.
            if (this.accFile.get("dcFlag").charAt(0) == 'D') {
                accRecNext.set("dcFlag", "C");
            } else {
                accRecNext.set("dcFlag", "D");
            }

            accRecNext.set("accountFlag", "N");
            // A zeroed document date and number mark the new row as not yet posted, so a later
            // delete of it takes the plain delete branch.
            accRecNext.set("docDate", M.clears('0', 8));
            accRecNext.set("docType", " ");
            accRecNext.set("docNo", M.clears('0', 5));
            System.out.println(tmpName + "deleteAccount() Insert Reverse Record : today       = " + this.today);
            System.out.println(tmpName + "deleteAccount() Insert Reverse Record : acType      = " + accRecNext.get("acType"));
            System.out.println(tmpName + "deleteAccount() Insert Reverse Record : premiumType = " + accRecNext.get("premiumType"));
            // Runs in insert mode against today's date; the probes it makes can replace accFile,
            // which the copy above no longer depends on.
            String paySequence = this.getPaySequence("I", accRecNext.get("submitBranch"), this.today, accRecNext.get("policyNo"), accRecNext.get("acType"), accRecNext.get("dcFlag"), accRecNext.get("premiumType"), accRecNext.get("amount"));
            System.out.println(tmpName + "deleteAccount() Insert Reverse Record :  sequence = " + paySequence);
            accRecNext.set("seqNo", paySequence);
            boolean op = false;
            // If today is in another month than the loaded table, the DAOs are rebuilt before the
            // insert. A failure there is printed and the insert still runs on whatever DAOs are
            // set.
            if (this.YYYYMM.equals(this.today.substring(0, 6))) {
                op = this.isRecInsert(accRecNext);
            } else {
                try {
                    this.YYYYMM = this.today.substring(0, 6);
                    this.ULAC_DAO = new UlacYYYYMMDAO(this.USER, this.accountDate.substring(0, 6));
                    this.POLICY_ULAC_DAO = new UniversalDAO(this.ULAC_DAO);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                op = this.isRecInsert(accRecNext);
            }

            return op;
        }
    }

    /**
     * Copies twenty-two fields from the record into the shared bean and inserts it through
     * ULAC_DAO. The return value is the only failure signal, since exceptions are printed and
     * turned into false.
     */
    private boolean isRecInsert(Record accRec) {
        try {
            this.ULAC_BEAN.setSubmitBranch(accRec.get("submitBranch"));
            this.ULAC_BEAN.setTransactionDate(accRec.get("transactionDate"));
            this.ULAC_BEAN.setPolicyNo(accRec.get("policyNo"));
            this.ULAC_BEAN.setAcType(accRec.get("acType"));
            this.ULAC_BEAN.setDcFlag(accRec.get("dcFlag"));
            this.ULAC_BEAN.setPremiumType(accRec.get("premiumType"));
            this.ULAC_BEAN.setSeqNo(accRec.get("seqNo"));
            this.ULAC_BEAN.setTypeOfPolicy(accRec.get("typeOfPolicy"));
            this.ULAC_BEAN.setAmount(accRec.get("amount"));
            this.ULAC_BEAN.setOwnerBranch(accRec.get("ownerBranch"));
            this.ULAC_BEAN.setAccountFlag(accRec.get("accountFlag"));
            this.ULAC_BEAN.setSubmitNo(accRec.get("submitNo"));
            this.ULAC_BEAN.setTransactionType(accRec.get("transactionType"));
            this.ULAC_BEAN.setDocDate(accRec.get("docDate"));
            this.ULAC_BEAN.setDocType(accRec.get("docType"));
            this.ULAC_BEAN.setDocNo(accRec.get("docNo"));
            this.ULAC_BEAN.setVia(accRec.get("via"));
            this.ULAC_BEAN.setOwnerFlag(accRec.get("ownerFlag"));
            this.ULAC_BEAN.setPayBy(accRec.get("payBy"));
            this.ULAC_BEAN.setAdjustFlag(accRec.get("adjustFlag"));
            this.ULAC_BEAN.setPHAccount(accRec.get("PHAccount"));
            this.ULAC_BEAN.setULAccount(accRec.get("ULAccount"));
            this.ULAC_DAO.insert(this.ULAC_BEAN);
            return true;
        } catch (Exception e) {
            System.out.println("isRecInsert(Record accRec) ERROR : " + e.toString());
            return false;
        }
    }

    /**
     * Flips dcFlag on accFile in place: D becomes C, anything else becomes D.
     */
    private void reverseAcflag() {
        if (this.accFile.get("dcFlag").charAt(0) == 'D') {
            this.accFile.set("dcFlag", "C");
        } else {
            this.accFile.set("dcFlag", "D");
        }

    }

    /**
     * Maps the first character of accType to a submit branch: F gives ACC, P gives PRM, M gives
     * MAT, and any other value keeps interfacePrefix. An empty accType throws from charAt.
     */
    private String getSubmitBranch(String interfacePrefix) {
        if (this.accType.charAt(0) == 'F') {
            interfacePrefix = "ACC";
        } else if (this.accType.charAt(0) == 'P') {
            interfacePrefix = "PRM";
        } else if (this.accType.charAt(0) == 'M') {
            interfacePrefix = "MAT";
        }

        return interfacePrefix;
    }

    public void reverseRequestLoanToAccount(String opCode, Record sp310File, String payDate, String interfacePrefix) throws Exception {
        System.out.println("-------------------- Start reverseRequestLoanToAccount --------------------");
        this.METHOD_NAME = "reverseRequestLoanToAccount";
        this.transactionType = "OTH";
        String premiumType = "OT";
        String submitBranch = this.getSubmitBranch(interfacePrefix);
        if (this.systemType.equals("C")) {
            this.transactionType = "CLM";
        }

        // The amount comes from the loanAmount field of the passed record; ownerBranch and
        // policyNo are read from it below.
        String payAmount = sp310File.get("loanAmount");
        this.setAccountCode("loan");
        // The loan account code is flipped to the opposite side before sequencing, so lookups and
        // new rows use the reversed dcFlag.
        this.reverseAcflag();
        String payseq = this.getPaySequence(opCode, submitBranch, payDate, sp310File.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"), premiumType, payAmount);
        if (opCode.charAt(0) == 'D') {
            this.setAccountKey(opCode, submitBranch, payDate, sp310File.get("policyNo"), payseq, premiumType);
            // For deletion the keyed row must exist; deleteAccount then removes it, or reverses it
            // if it is already posted.
            if (!this.isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการกู้เงินกรมธรรม์"));
            }

            if (!this.deleteAccount()) {
                throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ "));
            }

            // A failure in the mirror call prints the passed record and logs the key fields, but
            // is not rethrown.
            try {
                this.ulnew.reverseRequestLoanToAccount(opCode, sp310File, payDate, submitBranch);
            } catch (Exception e) {
                System.out.println("ulnew.reverseRequestLoanToAccount : " + e.toString());
                PostGLFnc.printRecord(sp310File);
                this.logUlAccount("utility.ul.UlAccount.reverseRequestLoanToAccount()", opCode + "|" + submitBranch + "|" + payDate + "|" + sp310File.get("policyNo") + "|" + this.accFile.get("acType") + "|" + this.accFile.get("dcFlag") + "|" + premiumType + "|" + payAmount, e.toString());
            }

        } else {
            String remark = "";
            this.setAccountKey(opCode, submitBranch, payDate, sp310File.get("policyNo"), payseq, premiumType);
            this.setAccountValue(payAmount, sp310File.get("ownerBranch"), this.transactionType, remark);
            // As in avToAccount, a zero loan amount writes no ledger row but still reaches the
            // ulnew call.
            if (M.cmps(payAmount, "0") != 0 && !this.isRecInsert()) {
                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ"));
            } else {
                try {
                    this.ulnew.reverseRequestLoanToAccount(opCode, sp310File, payDate, submitBranch);
                } catch (Exception e) {
                    System.out.println("ulnew.reverseRequestLoanToAccount : " + e.toString());
                    PostGLFnc.printRecord(sp310File);
                    this.logUlAccount("utility.ul.UlAccount.reverseRequestLoanToAccount()", opCode + "|" + submitBranch + "|" + payDate + "|" + sp310File.get("policyNo") + "|" + this.accFile.get("acType") + "|" + this.accFile.get("dcFlag") + "|" + premiumType + "|" + payAmount, e.toString());
                }

                System.out.println("-------------------- End reverseRequestLoanToAccount --------------------");
            }
        }
    }
}
