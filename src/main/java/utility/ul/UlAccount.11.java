/*
 * Posts the accounting entries for unit-linked surrenders, partial withdrawals and reversed
 * partial withdrawals into the record file held in accFile, or removes them again. Each public
 * method handles two entries in turn: a value entry under the "surrender" account code, then a
 * charge entry under "surrenderCharge". For each entry it runs the same steps in the same order:
 * set the account code, derive a pay sequence, build the key, then either look up and delete the
 * entry (mode starting with 'D') or fill in the value and insert it. The shared fields
 * transactionType and payBy are overwritten at the start of every call before any entry is
 * written.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;
import manit.Record;

/**
 * Holds no constructor logic of its own here; accFile and systemType must be ready before any
 * public method runs, because every method reads accFile and the reversal method dereferences
 * systemType.
 */
public class UlAccount {
    /**
     * Single record buffer reused for every entry: key fields, account code fields and values are
     * all set into it and read back out of it between steps, so the steps of one entry must not be
     * interleaved with another's.
     */
    private Mrecord accFile;

    /**
     * Each public method overwrites this first and then passes it to setAccountValue for every
     * insert, so it only holds a meaningful value for the duration of that call.
     */
    private String transactionType; // SUR - SURRENDER PWD - PARTIAL_WITHDRAWAL
                                    // CLM - CLAIM
    private String systemType;

    private String payBy; // A - ALL

    // *********************************************************************
    // Account for surrender
    // *********************************************************************
    public void surrenderToAccount(String mode, Record bufRecord, String amountAv, String amountSurCharge)
            throws Exception {
        final String accClass = "OT"; // Only 'OT'
        String submitBranch = bufRecord.get("submitBranch");
        // Used only as a prefix for the two console lines below, which log the incoming amounts
        // before any file work starts.
        String pgmName = getClass().getName() + " surrenderToAccount...";
        transactionType = "SUR ";

        payBy = "A"; // All

        // Every later sequence and key call uses the value returned here, not the raw branch from
        // the record.
        submitBranch = getSubmitBranch(submitBranch);
        System.out.println(pgmName + " avAmount =" + amountAv);
        System.out.println(pgmName + " surCharge =" + amountSurCharge);

        // Must precede getPaySequence, which reads acType and dcFlag back out of accFile; those
        // reads see whatever this call leaves in the buffer.
        setAccountCode("surrender");
        // Computed once before the mode split, so the delete and insert paths use the same
        // sequence for the first entry, keeping a later delete able to find what an insert wrote.
        String paySequence = getPaySequence(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), accClass);
        // Any mode whose first character is 'D' deletes existing entries; every other first
        // character inserts new ones. An empty mode string makes charAt throw
        // StringIndexOutOfBoundsException before anything is written.
        if (mode.charAt(0) == 'D') {
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            // The lookup key is the seven fields just set, concatenated in this order:
            // submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo. If no
            // record matches, the method throws before deleting anything.
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
            }
            // On failure the message appends accFile.lastError() so the file's own reason is kept.
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }

            // There is no zero-amount guard on this deletion, so the charge entry must exist. If
            // this lookup fails, the surrender entry deleted above stays deleted, because this
            // method never restores it.
            setAccountCode("surrenderCharge");
            // Recomputed because setAccountCode has just changed the code fields that
            // getPaySequence reads from accFile.
            paySequence = getPaySequence(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), accClass);
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }
        } else {
            // tmp carries the amount for whichever entry is currently being built; here it is the
            // account value passed in by the caller.
            String tmp = amountAv;
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            // The value is set on the buffer even when it will not be inserted; the fourth
            // argument is always the empty string in this file.
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            // Zero amounts are not written. For example, if amountAv is "0" no surrender entry is
            // inserted, but the charge entry below is still processed.
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }

            // Same steps as the first entry but under the charge code; the pay sequence must be
            // derived again after the code changes.
            setAccountCode("surrenderCharge");
            paySequence = getPaySequence(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), accClass);
            // The charge amount comes from the caller's parameter, not from bufRecord.
            tmp = amountSurCharge;
            setAccountKey(mode, submitBranch, bufRecord.get("payDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }
        }
    }

    // *********************************************************************
    // Account for Partial Withdrawal
    // *********************************************************************
    public void partialWithdrawalToAccount(String mode, Record bufRecord)
            throws Exception {
        // Same fixed account class as surrender.
        final String accClass = "OT";
        String submitBranch = bufRecord.get("submitBranch");
        // Uses the same four-character padding as "SUR " above.
        transactionType = "PWD ";

        payBy = "A"; // All

        submitBranch = getSubmitBranch(submitBranch);

        setAccountCode("surrender");
        // Partial withdrawals are keyed by the record's transactionDate rather than payDate; the
        // same date must be used for both sequence and key so deletes find what inserts wrote.
        String paySequence = getPaySequence(mode, submitBranch, bufRecord.get("transactionDate"),
                bufRecord.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), accClass);
        // Same 'D' versus insert split as in surrenderToAccount.
        if (mode.charAt(0) == 'D') {
            setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(
                        M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }

            // The charge entry is only looked up when surenderCharge differs from "0", matching
            // the insert path, which skips zero charges. For example, a withdrawal with charge "0"
            // leaves no charge entry, and a delete does not try to find one.
            if (M.cmps(bufRecord.get("surenderCharge"), "0") != 0) {
                setAccountCode("surrenderCharge");
                paySequence = getPaySequence(mode, submitBranch, bufRecord.get("transactionDate"),
                        bufRecord.get("policyNo"),
                        accFile.get("acType"), accFile.get("dcFlag"), accClass);
                setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"),
                        paySequence, accClass);
                if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                        + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                        + accFile.get("seqNo"))) {
                    throw new Exception(
                            M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
                }
                if (!this.deleteAccount()) {
                    throw new Exception(
                            M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
                }
            }
        } else {
            // The value entry amount is the record's withdrawAv field.
            String tmp = bufRecord.get("withdrawAv");
            setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }

            setAccountCode("surrenderCharge");
            paySequence = getPaySequence(mode, submitBranch, bufRecord.get("transactionDate"),
                    bufRecord.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), accClass);
            // The field name surenderCharge is read exactly as spelled; the same field drives both
            // the delete guard and this insert.
            tmp = bufRecord.get("surenderCharge");
            setAccountKey(mode, submitBranch, bufRecord.get("transactionDate"), bufRecord.get("policyNo"), paySequence,
                    accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }
        }
    }

    // *********************************************************************
    // Account for Reverse Partial Withdrawal
    // *********************************************************************
    public void reversePartialWithdrawalToAccount(String mode, Record bufRecord, String reverseDate,
            String submitBranch) throws Exception {
        // Unlike the other two methods, the branch and date come from parameters, so a reversal
        // can be posted under a branch and date other than the original record's.
        final String accClass = "OT";
        payBy = "A"; // All
        transactionType = "PWD ";

        // systemType must be set before this call; equals on a null field throws
        // NullPointerException. When it is "C", CLM replaces the PWD set just above, and that type
        // is what setAccountValue receives for every insert here.
        if (systemType.equals("C")) {
            transactionType = "CLM"; // Force input CLAIM
        }

        submitBranch = getSubmitBranch(submitBranch);

        setAccountCode("surrender");
        // Called after every setAccountCode and before every getPaySequence in this method, so the
        // acType and dcFlag read for the sequence and key are those left by reverseAcflag, not by
        // setAccountCode alone.
        reverseAcflag();
        // reverseDate replaces the record's own date for both sequence and key in every step of
        // this method.
        String paySequence = getPaySequence(mode, submitBranch, reverseDate, bufRecord.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), accClass);

        if (mode.charAt(0) == 'D') {
            setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
            // Same seven-field lookup as the other methods, built from values just set with
            // reverseDate and the reversed flag.
            if (!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                    + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                    + accFile.get("seqNo"))) {
                throw new Exception(
                        M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9"));
            }
            if (!this.deleteAccount()) {
                throw new Exception(
                        M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
            }
            // Same zero-charge guard as in partialWithdrawalToAccount, so reversal deletes stay
            // paired with reversal inserts that skipped a zero charge.
            if (M.cmps(bufRecord.get("surenderCharge"), "0") != 0) {
                setAccountCode("surrenderCharge");
                // Repeated here because setAccountCode has just been called again; dropping it
                // would derive the sequence and key from the unreversed flag.
                reverseAcflag();
                paySequence = getPaySequence(mode, submitBranch, reverseDate, bufRecord.get("policyNo"),
                        accFile.get("acType"),
                        accFile.get("dcFlag"), accClass);
                setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
                if (!accFile.equal(
                        accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo")
                                + accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType")
                                + accFile.get("seqNo"))) {
                    throw new Exception(
                            M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
                }
                if (!this.deleteAccount()) {
                    throw new Exception(
                            M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ") + ": Error=" + accFile.lastError());
                }
            }
        } else {
            // Inserts take their amounts from the same bufRecord fields as
            // partialWithdrawalToAccount; only the date, branch, flag and possibly the transaction
            // type differ.
            String tmp = bufRecord.get("withdrawAv");
            setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }

            // The charge entry gets the same code, flag and sequence steps as the value entry, in
            // the same order.
            setAccountCode("surrenderCharge");
            reverseAcflag();
            paySequence = getPaySequence(mode, submitBranch, reverseDate, bufRecord.get("policyNo"),
                    accFile.get("acType"),
                    accFile.get("dcFlag"), accClass);
            tmp = bufRecord.get("surenderCharge");
            setAccountKey(mode, submitBranch, reverseDate, bufRecord.get("policyNo"), paySequence, accClass);
            // A charge of "0" still passes through setAccountValue, but the guard below skips the
            // insert, leaving only the value entry for that reversal.
            setAccountValue(tmp, bufRecord.get("ownerBranch"), transactionType, "");
            if (M.cmps(tmp, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(
                            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8") + ": Error=" + accFile.lastError());
                }
            }
        }

    }
}
