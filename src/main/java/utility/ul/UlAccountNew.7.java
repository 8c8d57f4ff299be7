/*
 * Posts and removes premium ledger entries for a policy: rider premiums, total-disability
 * premiums, extra premiums (EPU) and other transaction premiums. Each public method sets the
 * shared posting fields, then follows the same order: choose the account code, build the key with
 * a pay sequence, then either delete the matching record (option starting with 'D') or fill in
 * values and dimensions and insert. The account code must be set before the pay sequence is
 * computed, because that call reads acType and dcFlag from accFile. An empty option string fails
 * on charAt(0) before anything is posted.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {
    /**
     * Read for acType and dcFlag right after each setAccountCode call. The pay sequence therefore
     * depends on whichever account code was set most recently.
     */
    private Record accFile;
    private String transactionType, payBy, CN;
    /**
     * Assigned only by otherPremiumByTransaction, which stores the caller's date here before
     * setting the dimension from it.
     */
    private String today;

    /**
     * Posts or removes one rider premium entry keyed by premium type "DRD" and the rider code.
     * Deleting a missing entry throws, unlike totalDisabilityToAccount, which only prints a
     * message.
     */
    public void deductRiderToAccount(String opt, String policyNo,
                                     String riderPremiumD, String riderCode, String dimension, String effectiveDate)
            throws Exception {

        String premiumType = "DRD";
        transactionType = "DRDP";
        payBy = "A";
        // The rider account code is set once and serves both the delete and the insert branch.
        setAccountCode("riderPremiumRenewal");
        String paySequence = getPaySequence(opt, premiumType, effectiveDate, policyNo,
                accFile.get("acType"), accFile.get("dcFlag"), riderCode, riderPremiumD);
        // option 'D' removes the existing posting instead of adding one
        if (opt.charAt(0) == 'D') {
            setAccountKey(opt, premiumType, effectiveDate, policyNo, paySequence,
                    riderCode);
            if (!isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเบี้ยสัญญาแนบท้าย") + " UlAccountNew");
            }
            if (!deleteAccount()) {
                throw new Exception(M
                        .stou("ลบข้อมูลการลงบัญชีเบี้ยสัญญาแนบท้ายไม่สำเร็จ")
                        + " UlAccountNew");
            }
            return;
        }
        setAccountKey(opt, premiumType, effectiveDate, policyNo, paySequence,
                riderCode);
        // Values and the new dimension are set even for a zero premium. Only the insert below is
        // skipped.
        setAccountValue(riderPremiumD, dimension, "", transactionType,
                "0", "0");
        setNewDimension(policyNo, effectiveDate, dimension);
        // A premium equal to "0" leaves no ledger row, and the method returns without error.
        if (M.cmps(riderPremiumD, "0") != 0) {
            if (!isRecInsert())
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีสัญญาแนบท้ายไม่สำเร็จ")
                        + " UlAccountNew");
        }
    }

    /**
     * Handles four amounts under premium type "TDP" and code "RP": first-year premium, renewal
     * premium, first-year extra and renewal extra. Each goes to its own account code, and each
     * lookup recomputes the pay sequence from that code's acType and dcFlag.
     */
    public void totalDisabilityToAccount(String opt, String policyNo,
                                         String premiumD, String premiumR, String extraPremiumD,
                                         String extraPremiumR, String dimension, String effectiveDateStr)
            throws Exception {

        transactionType = "TDPM";
        String premiumType = "TDP";
        String code = "RP";
        payBy = "A";
        // option 'D' removes all four postings; missing ones are only reported
        if (opt.charAt(0) == 'D') {
            setAccountCode("premiumFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumD), code);
            // A missing record is printed and skipped, so deletion carries on with the next
            // account even when earlier ones were never posted.
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรก ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรก")
                        + " " + policyNo);
            }
            setAccountCode("premiumRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumR), code);
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไป ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไป")
                        + " " + policyNo);
            }
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumD), code);
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีแรก ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีแรก")
                        + " " + policyNo);
            }
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumR), code);
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีต่อไป ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีต่อไป")
                        + " " + policyNo);
            }
            return;
        }
        // The dimension is set once for all four inserts below.
        setNewDimension(policyNo, effectiveDateStr, dimension);
        // A blank amount becomes "0.00", so the comparison skips it. Example: premiumD "  " and
        // premiumR "120.00" post only the renewal entry.
        if (premiumD.trim().equals(""))
            premiumD = "0.00";
        // Inserts run in the order first-year premium, first-year extra, renewal premium, renewal
        // extra. A failed insert throws, and any earlier insert from this call is not undone here.
        if (M.cmps(premiumD, "0.00") > 0) {
            setAccountCode("premiumFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumD), code);
            setAccountValue(premiumD, dimension, "", transactionType,
                    "0.0000", "0.0000");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรกไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
        if (extraPremiumD.trim().equals(""))
            extraPremiumD = "0.00";
        if (M.cmps(extraPremiumD, "0.00") > 0) {
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumD), code);
            setAccountValue(extraPremiumD, dimension, "",
                    transactionType, "0.0000", "0.0000");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีแรกไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
        if (premiumR.trim().equals(""))
            premiumR = "0.00";
        if (M.cmps(premiumR, "0.00") > 0) {
            setAccountCode("premiumRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumR), code);
            setAccountValue(premiumR, dimension, "", transactionType,
                    "0.0000", "0.0000");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไปไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
        if (extraPremiumR.trim().equals(""))
            extraPremiumR = "0.00";
        if (M.cmps(extraPremiumR, "0.00") > 0) {
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumR), code);
            setAccountValue(extraPremiumR, dimension, transactionType,
                    "");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีต่อไปไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
    }

    /**
     * Defaults the transaction code to "EPU" and passes an empty agent, so the pay type stays
     * empty.
     */
    public void epuToAccount(String opt, String policyNo, String premiumD, String premiumR, String dimension, String effectiveDateStr)
            throws Exception {
        epuToAccount(opt, policyNo, premiumD, premiumR, dimension, effectiveDateStr, "EPU", "");
    }

    /**
     * Posts or removes one extra-premium entry under account code "extraPremiumLifeRenewal" and
     * code "OT". The submit branch, taken from the transaction code, stands in the key position
     * the other methods fill with a premium type.
     */
    public void epuToAccount(String opt, String policyNo, String premiumD, String premiumR, String dimension, String effectiveDateStr, String transactionCode, String posPrivateAgent)
            throws Exception {

        transactionType = "EPU";
        String code = "OT";
        payBy = "A";

        String submitBranch = getSubmitBranch(transactionCode);

        setAccountCode("extraPremiumLifeRenewal");
        // The pay sequence is worked out before the option check, so the delete branch uses
        // premiumD too. Only premiumD is ever posted; premiumR is not used here.
        String paySequence = getPaySequence(opt, submitBranch, effectiveDateStr, policyNo,
                accFile.get("acType"), accFile.get("dcFlag"),
                code, premiumD);

        if (opt.charAt(0) == 'D') {
            setAccountKey(opt, submitBranch, effectiveDateStr, policyNo, paySequence,
                    code);
            if (!isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิต") + " UlAccountNew");
            }

            if (!deleteAccount()) {
                throw new Exception(M
                        .stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ")
                        + " UlAccountNew");
            }
            return;
        }

        // pay type is the submit branch followed by the agent, when an agent is given
        String payType = "";
        // Example: submit branch "B1" with agent "A7" gives pay type "B1A7". An empty agent leaves
        // it "".
        if (!posPrivateAgent.equals(""))
            payType = submitBranch + posPrivateAgent;

        setAccountKey(opt, submitBranch, effectiveDateStr, policyNo, paySequence,
                code);
        setAccountValue(premiumD, dimension, payType,
                transactionType, "0.0000", "0.0000");
        setNewDimension(policyNo, effectiveDateStr, dimension);
        // There is no zero-amount check here, so a zero premiumD is still inserted.
        if (!isRecInsert()) {
            throw new Exception(M
                    .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ")
                    + " UlAccountNew");
        }
    }


    /**
     * Forwards the three arguments unchanged to deletePremiumAccount.
     */
    public void deletePremiumToAccount(String opt, String policyNo, String premiumType)
            throws Exception {
        deletePremiumAccount(opt, policyNo, premiumType);
    }

    /**
     * Posts one "OPM" premium under account code "newcasePremium". The entry is keyed by the
     * submit branch and the trimmed item code, and the row carries loadingCode, safcsLoading and
     * takafulLoadingPercent. effectiveDateCtx, processName, prtNo and transactionCode (apart from
     * the branch lookup) do not enter the posting. The caller's today is used both as the key date
     * and as the dimension date.
     */
    public void otherPremiumByTransaction(String opt, String processName,
                                          String effectiveDateCtx, String policyNo, String today,
                                          String transactionCode, String dimension, String premium,
                                          String takafulLoadingPercent, String safcsLoading,
                                          String prtNo, String loadingCode, String itemCode,
                                          String safPerYear, String cshamt) throws Exception {
        System.out.println("---------- UlAccountNew otherPremiumByTransaction Start ----------");

        String premiumType = "OPM";
        // Trimmed once, because the item code is used both for the pay sequence and as the key
        // code, and the two must match.
        itemCode = itemCode.trim();
        String transactionNew = "";
        String processDesc = CN + " otherPremiumByTransaction() ";
        String submitBranch = getSubmitBranch(transactionCode);
        // Stored before the delete check, so even a delete leaves today on the instance.
        this.today = today;

        if (opt.charAt(0) == 'D') {
            // A delete removes by policy, loading code and date alone. It ignores the premium and
            // the item code, and it needs no account code or pay sequence.
            deletePremiumAccount(policyNo, loadingCode, today);
            return;
        }

        // The dimension here also takes safPerYear and cshamt. It is set before the amount check,
        // so a non-positive premium still updates the dimension but posts no row.
        setNewDimension(policyNo, this.today, dimension, safPerYear, cshamt);
        if (M.cmps(premium, "0") > 0) {
            setAccountCode("newcasePremium");
            setAccountKey(opt, submitBranch, today, policyNo,
                    getPaySequence(opt, submitBranch, today, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            itemCode, premium), itemCode);
            // The loading code goes in the slot the other methods use for pay type, and "OPM" goes
            // where they pass transactionType.
            setAccountValue(premium, dimension, loadingCode,
                    premiumType, safcsLoading, takafulLoadingPercent);
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยอื่นๆ UL ไม่สำเร็จ")
                        + " UlAccountNew : " + premiumType);
            }
            // Printed only after a successful insert. The end banner below prints whether or not a
            // row was posted.
            System.out.println(processDesc + "Insert otherPremiumByTransaction SUCCESS...." + policyNo + " amount =" + premium);
        }
        System.out.println("---------- UlAccountNew otherPremiumByTransaction End ----------");
    }
}
