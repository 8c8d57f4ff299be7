/*
 * Writes or removes one accounting record in accFile per call, for a statement fee, a renewal fee,
 * a returned renewal fee, a loyalty entry or investment interest. Every public method follows the
 * same path: set the transaction and premium types, derive the submit branch, load the account
 * code, read acType and dcFlag back from the record, and get a sequence number. An operation
 * starting with 'D' then finds the keyed record and deletes it. Any other operation fills in the
 * key and value fields and inserts the record, unless the amount compares equal to "0". The
 * accFile buffer and the transactionType field are shared state, rewritten on every call.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

/**
 * One accFile record buffer is reused by every method, so calls on a single instance must run one
 * after another. Each call rewrites the buffer fields and transactionType, then reads them back,
 * so overlapping calls would mix their values.
 */
public class UlAccount {
    /**
     * Read only by returnRenewalFeeToAccount, where "C" switches the transaction type. It must be
     * non-null before that method runs, or equals throws NullPointerException.
     */
    private String systemType;
    /**
     * Record buffer whose fields are written by the account-code, key and value steps, then used
     * for lookup, delete and insert. Its lastError text is appended to most failure messages.
     */
    private Mrecord accFile;

    private String payBy;
    /**
     * Overwritten at the start of every public method and then passed to setAccountValue, so it
     * always holds the latest call's type.
     */
    private String transactionType;

    /**
     * Posts or removes a statement fee entry. operation must be non-empty because its first
     * character chooses the path. oper must be non-null because the insert path compares it with
     * "".
     */
    public void statementFeeToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String subBranch,
                                          final String accDate, final String oper) throws Exception  {
        // "OTH " is four characters including the trailing space, and it reaches setAccountValue
        // unchanged.
        transactionType = "OTH ";
        String premType = "OT";
        // The derived branch feeds the sequence lookup and the record key, and it also starts the
        // registration code on insert.
        String submitBranch = getSubmitBranch(subBranch);
        // acType and dcFlag are read from the record only after this call. The sequence and key
        // below therefore depend on this step coming first.
        setAccountCode("statementFee");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");
        String premiumType = "";
        // The sequence number returned here becomes the seqNo part of the record key, which both
        // the delete and insert paths use.
        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premiumType);
        // An operation beginning with 'D' removes an existing entry, and any other operation adds
        // one. An empty operation makes charAt throw StringIndexOutOfBoundsException before any
        // record is touched.
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            // Looks up the record by joining, in this order, submitBranch, transactionDate,
            // policyNo, acType, dcFlag, premiumType and seqNo as held in the buffer after
            // setAccountKey. The delete is attempted only when this lookup succeeds.
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                // When no record matches, this message carries no lastError text, unlike the
                // delete and insert failure messages.
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5"));
            }
            // A false return from the delete ends the call with the M.stou message plus
            // accFile.lastError().
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            String regCode = "";
            // The registration code is the submit branch followed by oper. For example, branch
            // "101" and oper "A7" give "101A7". An empty oper leaves the code empty.
            if (!oper.equals(""))
                regCode = submitBranch + oper;
            // Key fields and then value fields are written into the buffer, and the insert below
            // stores both.
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            // M.cmps compares the amount text with "0". When they compare equal, nothing is
            // stored, although the buffer still holds the key and values written above.
            if (M.cmps(sumInsured, "0") != 0) {
                // A false return from insert throws with lastError appended, so a failed write
                // always reaches the caller as an exception.
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }



    /**
     * Same flow as statementFeeToAccount, but it loads the renewalFee account code and prints the
     * key on the delete path.
     */
    public void renewalFeeToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String subBranch,
                                          final String accDate,final String oper) throws Exception  {
        String premType = "OT";
        transactionType = "OTH ";
        String submitBranch = getSubmitBranch(subBranch);
        setAccountCode("renewalFee");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");

        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        if (operation.charAt(0) == 'D') {
            // The two prints show the key inputs and then the fields the buffer holds after
            // setAccountKey. Comparing them helps trace a failed lookup.
            System.out.println("UlAccount --> submitBranch = " + submitBranch + ", transactionDate = " + accDate +
                                ", policyNo = " + pubpol + ", sq = " + acSeqNo + ", premiumType = " + premType);
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            System.out.println("UlAccount --> submitBranch = " + accFile.get("submitBranch") +
                                ", transactionDate = " + accFile.get("transactionDate") +
                                ", policyNo = " + accFile.get("policyNo") +
                                ", acType = " + accFile.get("acType") +
                                ", dcFlag = " + accFile.get("dcFlag") +
                                ", premiumType = " + accFile.get("premiumType") +
                                ", seqNo = " + accFile.get("seqNo"));

            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            // Same registration rule as the statement fee: the submit branch plus a non-empty
            // oper, otherwise an empty code.
            String regCode = "";
            if (!oper.equals(""))
                regCode = submitBranch + oper;
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }

    /**
     * Removes or posts the reverse of a renewal fee. It loads the same renewalFee code as
     * renewalFeeToAccount, then calls reverseAcflag before acType and dcFlag are read. The
     * sequence and key are therefore built from the flags as they stand after that call.
     */
    public void returnRenewalFeeToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String subBranch,
                                          final String accDate,final String oper) throws Exception  {
        String premType = "OT";
        transactionType = "OTH ";
        String submitBranch = getSubmitBranch(subBranch);
        // When systemType is "C", the transaction type becomes "CLM"; otherwise it stays "OTH ". A
        // null systemType throws here before any record is touched.
        if(systemType.equals("C"))
            transactionType = "CLM";
        setAccountCode("renewalFee");
        // This call must stay after setAccountCode and before the reads of acType and dcFlag.
        // Moving it would change which flags go into the sequence number and the key.
        reverseAcflag();
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");
        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            String regCode = "";
            if (!oper.equals(""))
                regCode = submitBranch + oper;
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            // A zero amount skips the reversed entry in the same way as the forward renewal fee.
            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00c2\u00cd\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }


    /**
     * Posts or removes a loyalty entry. The sub-branch is fixed to "LTB", and payBy is set to "A"
     * before the account code is loaded. There is no oper parameter, and the registration code
     * stays empty.
     */
    public void loyaltyToAccount(final String operation,
                                 final String pubpol, final String sumInsured,
                                 final String issBranch,
                                 final String accDate) throws Exception  {
        String subBranch = "LTB";
        String premType = "OT";
        transactionType = "LTB ";
        String submitBranch = getSubmitBranch(subBranch);
        payBy = "A";
        setAccountCode("loyaltyBonus");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");

        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        // The delete path matches the fee methods, but its messages are specific to this entry
        // type. The not-found case again adds no lastError text.
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            // Every loyalty entry is stored with an empty registration code.
            String regCode = "";
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            setAccountValue(sumInsured, issBranch, transactionType,
                            regCode);

            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }

    /**
     * Posts or removes investment interest with the fixed sub-branch "INT" and payBy "A". Unlike
     * the other methods, the value step here receives ownerBranch.
     */
    public void investIntToAccount(final String operation,
                                          final String pubpol,
                                          final String sumInsured,
                                          final String issBranch,
                                          final String ownerBranch,
                                          final String accDate) throws Exception  {
        String subBranch = "INT";
        transactionType = "INT ";
        String premType = "OT";
        String submitBranch = getSubmitBranch(subBranch);
        payBy = "A";
        // Prefix for the trace lines. It is built from the runtime class name, so a subclass
        // prints its own name.
        String strLog=this.getClass().getName() + " investIntToAccount()...";
        System.out.println(strLog + " opCode="+operation);
        System.out.println(strLog + " policyNo="+pubpol);
        System.out.println(strLog + " amount="+sumInsured);
        System.out.println(strLog + " premiumType="+premType);
        System.out.println(strLog + " ownerBranch="+ownerBranch);
        System.out.println(strLog + " transactionDate="+accDate);
        setAccountCode("investInterest");
        String acType = accFile.get("acType");
        String dcFlag = accFile.get("dcFlag");

        String acSeqNo = getPaySequence(operation, submitBranch, accDate, pubpol,
                                acType, dcFlag, premType);
        // Delete follows the same lookup-then-delete order. A failed lookup throws without
        // lastError, while a failed delete includes it.
        if (operation.charAt(0) == 'D') {
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            if (!accFile.equal(accFile.get("submitBranch") +
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") +
                               accFile.get("acType") + accFile.get("dcFlag") +
                               accFile.get("premiumType") + accFile.get("seqNo"))) {
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9")
                        );
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                        + ": Error=" + accFile.lastError());
            }
        }
        else {
            String regCode = "";
            setAccountKey(operation, submitBranch, accDate, pubpol,
                          acSeqNo, premType);
            // ownerBranch, not issBranch, is passed to setAccountValue for interest entries.
            setAccountValue(sumInsured, ownerBranch, transactionType,
                            regCode);
            // These traces print after the buffer is filled but before the zero check, so they
            // appear even when nothing is inserted.
            System.out.println(strLog + " submitBranch="+submitBranch);
            System.out.println(strLog + " trasactionDate="+accDate);
            System.out.println(strLog + " sq="+acSeqNo);
            System.out.println(strLog + " premiumType="+premType);
            System.out.println(strLog + " amount="+sumInsured);
            // Zero-amount interest is traced but not stored, the same rule as the fee methods.
            if (M.cmps(sumInsured, "0") != 0) {
                if (!accFile.insert()) {
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                     + ": Error=" + accFile.lastError());
                }
            }
        }

    }



}
