/*
 * Posts a policy's premium payment to an accounting record, or deletes its postings when the
 * operation code starts with 'D'. premiumToAccount reads the shared fields systemType, accType and
 * CN. For each of six amounts that compares above "0", it runs the same steps on the shared
 * accFile record: set the account code, build the key with a fresh pay sequence, fill the values,
 * then insert. Base premiums use premiumType as sub code and take the caller's Ph/Ul split. Rider
 * and extra amounts use fixed sub codes and send the whole amount to the Ul side.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

public class UlAccount {
    /**
     * One record is reused for every posting, and each insert writes whatever the set-methods last
     * put in it. So the code, key and value steps must all run again before each insert.
     */
    private Mrecord accFile;
    private String accType;
    private String CN;

    private String systemType;
    /**
     * Assigned here only when accType is "B"; otherwise it keeps whatever value it already holds.
     */
    private String via;

    /**
     * Amounts arrive as strings, and the Ph and Ul account arguments split a base premium between
     * the two accounts. systemType, accType and opCode must be non-null and opCode non-empty, or
     * the first checks throw.
     */
    public void premiumToAccount(String opCode, String policyType, String policyNo, String payDate
            , String branchCode, String ownerBranch, String firstYearPrem, String renewalPrem, String firstRiderPrem
            , String renewalRiderPrem, String firstExtraPrem, String renewalExtraPrem, String firstYearPhAccount
            , String renewalPhAccount, String firstYearUlAccount, String renewalUlAccount, String rcpNo
            , String submitNo, String premiumType) throws Exception {
        // Source tag passed into every row's values: "CLM" when system type is "C", otherwise
        // "PM".
        String systemSource = "PM";
        if (systemType.equals("C")) {
            systemSource = "CLM";
        }
        if (accType.equals("B")) {
            via = "D";
        }

        String errorDesc = "";
        String fnName = CN + " premiumToAccount() ";
        // Resolved once from branchCode, then used in the log line and in every key below.
        String submitBranch = getSubmitBranch(branchCode);

        System.out.println(fnName + " Parameter.. opCode=" + opCode + "   policyType=" + policyType + "   policyNo=" + policyNo + "   payDate=" + payDate
                + "   submitBranch=" + submitBranch + "   ownerBranch=" + ownerBranch
                + "   firstYearPrem=" + firstYearPrem + "   renewalPrem=" + renewalPrem
                + "   firstRiderPrem=" + firstRiderPrem + "   renewalRiderPrem=" + renewalRiderPrem
                + "   firstExtraPrem=" + firstExtraPrem + "   renewalExtraPrem=" + renewalExtraPrem
                + "   firstYearPhAccount=" + firstYearPhAccount + "   renewalPhAccount=" + renewalPhAccount
                + "   firstYearUlAccount=" + firstYearUlAccount + "   renewalUlAccount=" + renewalUlAccount
                + "   rcpNo=" + rcpNo + "   submitNo=" + submitNo + "   premiumType=" + premiumType);

        // Delete takes precedence: no amount is examined and nothing is inserted.
        if (opCode.charAt(0) == 'D') {
            // On Delete
            deletePremiumAccount(policyNo, submitNo, payDate);
            return;
        }

        // Each block runs only when its amount compares above "0" under M.cmps, so a zero amount
        // adds no row. For example, firstYearPrem "1000" and firstRiderPrem "200" with the rest
        // "0" give two rows: premiumFirstYear and riderPremiumFirstYear.
        if (M.cmps(firstYearPrem, "0") > 0) {
            setAccountCode("premiumFirstYear");
            // acType and dcFlag are read from accFile after setAccountCode, so the pay sequence
            // gets what the record holds once the code is set. Reading them first would pass
            // whatever the previous posting left in the record.
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), premiumType), premiumType);

            setAccountValue(firstYearPrem, ownerBranch, submitNo, systemSource, firstYearPhAccount, firstYearUlAccount);

            // A failed insert throws with the record's last error. Rows inserted by earlier blocks
            // in this call are not removed here.
            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert premiumFirstYear SUCCESS...." + policyNo + " amount =" + firstYearPrem);
        }

        if (M.cmps(renewalPrem, "0") > 0) {
            setAccountCode("premiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), premiumType), premiumType);
            setAccountValue(renewalPrem, ownerBranch, submitNo, systemSource, renewalPhAccount, renewalUlAccount);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert premiumRenewal SUCCESS...." + policyNo + " amount =" + renewalPrem);
        }

        if (M.cmps(firstRiderPrem, "0") > 0) {
            // Rider rows are keyed under sub code "RD" instead of premiumType, and the pay
            // sequence is computed for that sub code.
            String subCode = "RD";
            setAccountCode("riderPremiumFirstYear");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            // The Ph amount is fixed at "0.0000" and the whole rider amount goes to the Ul side;
            // for example, 200 gives Ph 0.0000 and Ul 200.
            setAccountValue(firstRiderPrem, ownerBranch, submitNo, systemSource, "0.0000", firstRiderPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1 Rider UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert riderPremiumFirstYear SUCCESS...." + policyNo + " amount =" + firstRiderPrem);
        }

        if (M.cmps(renewalRiderPrem, "0") > 0) {
            // Renewal rider rows share sub code "RD" with first-year rider rows and differ only in
            // account code.
            String subCode = "RD";
            setAccountCode("riderPremiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            setAccountValue(renewalRiderPrem, ownerBranch, submitNo, systemSource, "0.0000", renewalRiderPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Rider UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert riderPremiumRenewal SUCCESS...." + policyNo + " amount =" + renewalRiderPrem);
        }

        if (M.cmps(firstExtraPrem, "0") > 0) {
            // Extra premiums use sub code "EX" and, like riders, post nothing to the Ph side.
            String subCode = "EX";
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            setAccountValue(firstExtraPrem, ownerBranch, submitNo, systemSource, "0.0000", firstExtraPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert extraPremiumLifeFirstYear SUCCESS...." + policyNo + " amount =" + firstExtraPrem);
        }

        if (M.cmps(renewalExtraPrem, "0") > 0) {
            // Renewal extra rows share sub code "EX" with first-year extra rows; only the account
            // code tells them apart.
            String subCode = "EX";
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(opCode, submitBranch, payDate, policyNo, getPaySequence(opCode, submitBranch, payDate, policyNo, accFile.get("acType"),
                    accFile.get("dcFlag"), subCode), subCode);
            setAccountValue(renewalExtraPrem, ownerBranch, submitNo, systemSource, "0.0000", renewalExtraPrem);

            if (accFile.insert()) {
            } else {
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
            }
            System.out.println(fnName + "Insert extraPremiumLifeRenewal SUCCESS...." + policyNo + " amount =" + renewalExtraPrem);
        }

        // Reached only when every amount above "0" was inserted; the delete path returns earlier
        // and never logs this.
        System.out.println(fnName + "SUCCESSS... BYE BYE." + policyNo);
    }

}
