/*
 * Removes premium posting rows for a submission from monthly account tables, and checks whether
 * that removal is allowed. Each delete method reads candidate rows through a Select* request
 * object. It keeps only rows whose docno is "000000", or whose docDate is "00000000" for nulac
 * rows, and deletes each kept row through an AccountbranchDAO or UniversalDAO wrapped around a
 * table DAO built from USER and technicalYear. canDelNac and canDelNulac test the same markers
 * across every row of a submission. The methods report failures in different ways: as result
 * strings, as printed and rethrown exceptions, or as printed and ignored ones.
 */
package utility.newacc;

import manit.rte.UserInfo;

import rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO;
import rte.bl.dataaccess.accountbranch.CreditacYYYYMMDAO;
import rte.bl.dataaccess.accountbranch.NacYYYYMMDAO;
import rte.bl.dataaccess.universal.NulacYYYYMMDAO;
import rte.bl.financeaccount.datarequest.SelectBankacYYYYMM;
import rte.bl.financeaccount.datarequest.SelectCreditacYYYYMM;
import rte.bl.financeaccount.datarequest.SelectNacYYYYMM;
import rte.bl.financeaccount.datarequest.SelectNulacYYYYMM;
import rte.bl.financeaccount.externaldata.policy.UniversalDAO;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.cfile.XTempList;

@AnnoClassVersion(Version = "2019-11-04_001 13:00:00 dev.user")
public class DelAccountPremium {

    /**
     * Holds the shared instance returned by getInstance; it is created on first use and never
     * reset, so every getInstance caller shares one USER.
     */
    private static DelAccountPremium instance;

    /**
     * Builds the instance with the no-argument constructor on the first call, so its USER comes
     * from UserInfo.getInstance(); a caller needing another UserInfo must use the one-argument
     * constructor instead.
     */
    public static DelAccountPremium getInstance() {
        if (instance == null) {
            instance = new DelAccountPremium();
        }
        return instance;
    }

    /**
     * User context handed to every table DAO this class creates; it is set from
     * UserInfo.getInstance() when the object is built and replaced by the one-argument
     * constructor.
     */
    UserInfo USER = UserInfo.getInstance();
    public DelAccountPremium() {
    }

    public DelAccountPremium(UserInfo userInfo) {
        this.USER = userInfo;
    }

    /**
     * Returns "SUCCESS" only when at least one row was deleted; an empty selection, a selection
     * with no matching row, or any exception comes back as a message string, so callers must
     * inspect the text rather than catch. Example: two rows of this docType with policyNo equal to
     * submitNo, one with docno "000001" and one with "000000", delete one row and give "SUCCESS".
     */
    public String deletepremiumToNacYYYYMM(String technicalYear, String docType, String submitBranch, String transactionDate, String submitNo) throws Exception {
        String result = "SUCCESS";
        int deleteCount = 0;
        try {
            rte.bl.financeaccount.datarequest.SelectNacYYYYMM select = new SelectNacYYYYMM();
            utility.cfile.XTempList list = select.selectEquelGreatByKey0(technicalYear, submitBranch, transactionDate, submitNo);

            rte.bl.dataaccess.accountbranch.NacYYYYMMDAO yyyymmdao = new NacYYYYMMDAO(USER, technicalYear);
            AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);

            if (list.getRecords().size() > 0) {
                for (boolean next = list.first(); next; next = list.next()) {
                    // Both sides are trimmed before comparing, so fixed-width padding in the
                    // stored systemType does not stop a match.
                    if (!list.get("systemType").trim().equals(docType.trim())) {
                        continue;
                    }
                    // The delete key uses the caller's branch, date and submitNo with the row's
                    // own seqNo, so only rows whose policyNo is the submitNo itself qualify.
                    if (list.get("docno").equals("000000") && list.get("policyNo").equals(submitNo)) {
                        // If a delete throws, rows deleted earlier in the loop stay deleted and
                        // the exception text becomes the result.
                        dao.nacYYYYMM_Delete(submitBranch, transactionDate, submitNo, list.get("seqNo"));
                        deleteCount++;
                    }
                }
                if (deleteCount == 0) {
                    result = "deletepremiumToNacYYYYMM No Data To Delete : " + docType + "|" + submitBranch + "|" + transactionDate + "|" + submitNo;
                }
            } else {
                result = "No Data Xtmp To Delete";
            }
        } catch (Exception ex) {
            result = "DelAccountPremium : " + ex.toString();
        }
        System.out.println("result : " + result);
        return result;
    }

    /**
     * Like deletepremiumToNacYYYYMM, but the selection also takes docType, there is no policyNo
     * check, and each row is deleted under its own policyNo, so every docno "000000" row of that
     * docType returned for the submission is removed.
     */
    public String deletepremiumToNacYYYYMMBySubmitNo(String technicalYear, String docType, String submitBranch, String transactionDate, String submitNo) throws Exception {
        String result = "SUCCESS";
        int deleteCount = 0;
        try {
            rte.bl.financeaccount.datarequest.SelectNacYYYYMM select = new SelectNacYYYYMM();
            utility.cfile.XTempList list = select.selectEquelGreatBySubmitNo(technicalYear, docType, transactionDate, submitBranch, submitNo);
            if (list.getRecords().size() > 0) {
                // The table DAO is built only once the selection has returned rows.
                rte.bl.dataaccess.accountbranch.NacYYYYMMDAO yyyymmdao = new NacYYYYMMDAO(USER, technicalYear);
                AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);
                for (boolean next = list.first(); next; next = list.next()) {
                    if (!list.get("systemType").trim().equals(docType.trim())) {
                        continue;
                    }
                    if (list.get("docno").equals("000000")) {
                        dao.nacYYYYMM_Delete(submitBranch, transactionDate, list.get("policyNo"), list.get("seqNo"));
                        deleteCount++;
                    }
                }
                if (deleteCount == 0) {
                    result = "deletepremiumToNacYYYYMMBySubmitNo No Data To Delete : " + docType + "|" + submitBranch + "|" + transactionDate + "|" + submitNo;
                }
            } else {
                result = "deletepremiumToNacYYYYMMBySubmitNo No Data Xtmp To Delete";
            }
        } catch (Exception ex) {
            result = "DelAccountPremium : " + ex.toString();
        }
        System.out.println("result : " + result);
        return result;
    }

    /**
     * No result is returned; any exception is printed and then thrown on to the caller.
     */
    public void deleteCreditacYYYYMM(String technicalYear, String docType, String submitBranch, String transactionDate, String submitNo) throws Exception {
        try {
            // Rows are selected and filtered as in deletepremiumToNacYYYYMMBySubmitNo, but nothing
            // is counted, so finding no row to delete is silent.
            rte.bl.financeaccount.datarequest.SelectCreditacYYYYMM select = new SelectCreditacYYYYMM();
            utility.cfile.XTempList list = select.selectEquelGreatBySubmitNo(technicalYear, docType, transactionDate, submitBranch, submitNo);
            if (list.getRecords().size() > 0) {
                rte.bl.dataaccess.accountbranch.CreditacYYYYMMDAO yyyymmdao = new CreditacYYYYMMDAO(USER, technicalYear);
                AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);
                for (boolean next = list.first(); next; next = list.next()) {
                    if (!list.get("systemType").trim().equals(docType.trim())) {
                        continue;
                    }
                    if (list.get("docno").equals("000000")) {
                        dao.creditacYYYYMM_Delete(submitBranch, transactionDate, list.get("policyNo"), list.get("seqNo"));
                    }
                }
            }
        } catch (Exception ex) {
            // The original exception is rethrown unchanged after printing; this method does
            // nothing to undo deletes already made in the loop.
            System.out.println("deleteCreditacYYYYMM error : " + ex.toString());
            throw ex;
        }
    }

    /**
     * Same contract as deleteCreditacYYYYMM for bank rows: failures are printed, then thrown.
     */
    public void deleteBankacYYYYMM(String technicalYear, String docType, String submitBranch, String transactionDate, String submitNo) throws Exception {
        try {
            // Filtering matches deleteCreditacYYYYMM; an empty selection returns without building
            // the DAO.
            rte.bl.financeaccount.datarequest.SelectBankacYYYYMM select = new SelectBankacYYYYMM();
            utility.cfile.XTempList list = select.selectEquelGreatBySubmitNo(technicalYear, docType, transactionDate, submitBranch, submitNo);
            if (list.getRecords().size() > 0) {
                rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO yyyymmdao = new BankacYYYYMMDAO(USER, technicalYear);
                AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);
                for (boolean next = list.first(); next; next = list.next()) {
                    if (!list.get("systemType").trim().equals(docType.trim())) {
                        continue;
                    }
                    if (list.get("docno").equals("000000")) {
                        dao.bankacYYYYMM_Delete(submitBranch, transactionDate, list.get("policyNo"), list.get("seqNo"));
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("deleteBankacYYYYMM error : " + ex.toString());
            throw ex;
        }
    }

    /**
     * Returns false at the first row whose docno is not "000000", and true otherwise, including
     * when the submission has no rows at all.
     */
    public boolean canDelNac(String technicalYear, String submitNo) throws Exception {
        XTempList nacList = SelectNacYYYYMM.getInstance().selectBySubmitNo(technicalYear, submitNo);
        for (boolean next = nacList.first(); next; next = nacList.next()) {
            if (!nacList.get("docno").equals("000000")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes each docno "000000" nac row of the submission, then deletes from the bank and credit
     * tables under the same branch, transactionDate, policyNo and seqNo. It does not call
     * canDelNac; rows with another docno are simply skipped. A nac delete failure propagates and
     * stops the loop, while bank or credit failures are only printed. Returns true whenever the
     * loop completes.
     */
    public boolean deleteNacBySubmitNo(String technicalYear, String submitNo) throws Exception {
        rte.bl.dataaccess.accountbranch.NacYYYYMMDAO yyyymmdao = new NacYYYYMMDAO(USER, technicalYear);
        AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);

        rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO bankYYYYMMdao = new BankacYYYYMMDAO(USER, technicalYear);
        AccountbranchDAO bankDAO = new AccountbranchDAO(bankYYYYMMdao);

        rte.bl.dataaccess.accountbranch.CreditacYYYYMMDAO creditYYYYMMdao = new CreditacYYYYMMDAO(USER, technicalYear);
        AccountbranchDAO creditDAO = new AccountbranchDAO(creditYYYYMMdao);

        // Every delete key below is read from the selected row, not from the parameters.
        XTempList list = SelectNacYYYYMM.getInstance().selectBySubmitNo(technicalYear, submitNo);
        for (boolean next = list.first(); next; next = list.next()) {
            if (list.get("docno").equals("000000")) {
                // The nac delete runs first; if it throws, neither the bank nor the credit delete
                // is attempted for that row.
                dao.nacYYYYMM_Delete(list.get("branch"), list.get("transactionDate"), list.get("policyNo"), list.get("seqNo"));
                try {
                    bankDAO.bankacYYYYMM_Delete(list.get("branch"), list.get("transactionDate"), list.get("policyNo"), list.get("seqNo"));
                } catch (Exception ex) {
                    System.out.println("deleteBankacBySubmitNo : " + ex.toString());
                }
                try {
                    creditDAO.creditacYYYYMM_Delete(list.get("branch"), list.get("transactionDate"), list.get("policyNo"), list.get("seqNo"));
                } catch (Exception ex) {
                    System.out.println("deleteCreditacBySubmitNo : " + ex.toString());
                }
            }
        }
        return true;
    }

    /**
     * Deletes each docno "000000" bank row of the submission using keys read from the row; any
     * select or delete exception propagates, and true is returned when the loop completes.
     */
    private boolean deleteBankacBySubmitNo(String technicalYear, String submitNo) throws Exception {
        rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO yyyymmdao = new BankacYYYYMMDAO(USER, technicalYear);
        AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);

        XTempList list = SelectBankacYYYYMM.getInstance().selectBySubmitNo(technicalYear, submitNo);
        for (boolean next = list.first(); next; next = list.next()) {
            if (list.get("docno").equals("000000")) {
                dao.bankacYYYYMM_Delete(list.get("branch"), list.get("transactionDate"), list.get("policyNo"), list.get("seqNo"));
            }
        }
        return true;
    }

    /**
     * Credit-table counterpart of deleteBankacBySubmitNo, with the same selection, filter and
     * failure behaviour.
     */
    private boolean deleteCreditacBySubmitNo(String technicalYear, String submitNo) throws Exception {
        rte.bl.dataaccess.accountbranch.CreditacYYYYMMDAO yyyymmdao = new CreditacYYYYMMDAO(USER, technicalYear);
        AccountbranchDAO dao = new AccountbranchDAO(yyyymmdao);

        XTempList list = SelectCreditacYYYYMM.getInstance().selectBySubmitNo(technicalYear, submitNo);
        for (boolean next = list.first(); next; next = list.next()) {
            if (list.get("docno").equals("000000")) {
                dao.creditacYYYYMM_Delete(list.get("branch"), list.get("transactionDate"), list.get("policyNo"), list.get("seqNo"));
            }
        }
        return true;
    }

    /**
     * Nulac rows use docDate rather than docno as the marker: any row whose docDate is not
     * "00000000" gives false, and no rows at all gives true.
     */
    public boolean canDelNulac(String technicalYear, String submitNo) throws Exception {
        XTempList nulacList = SelectNulacYYYYMM.getInstance().selectEqualGreatBySubmitno(technicalYear, submitNo);
        for (boolean next = nulacList.first(); next; next = nulacList.next()) {
            if (!nulacList.get("docDate").equals("00000000")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes each nulac row of the submission whose docDate is "00000000"; exceptions propagate,
     * and true is returned once the loop completes.
     */
    public boolean deleteNulacBySubmitNo(String technicalYear, String submitNo) throws Exception {
        rte.bl.dataaccess.universal.NulacYYYYMMDAO yyyymmdao = new NulacYYYYMMDAO(USER, technicalYear);
        UniversalDAO dao = new UniversalDAO(yyyymmdao);

        XTempList nulacList = SelectNulacYYYYMM.getInstance().selectEqualGreatBySubmitno(technicalYear, submitNo);
        for (boolean next = nulacList.first(); next; next = nulacList.next()) {
            if (nulacList.get("docDate").equals("00000000")) {
                // A nulac row is deleted by seven fields read from the row, more than the four
                // used for the account branch tables.
                dao.nulacYYYYMM_Delete(nulacList.get("submitBranch"), nulacList.get("transactionDate"), nulacList.get("policyNo"),
                        nulacList.get("acType"), nulacList.get("dcFlag"), nulacList.get("premiumType"), nulacList.get("seqNo"));
            }
        }
        return true;
    }
}
