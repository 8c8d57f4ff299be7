/*
 * Posts and removes accounting entries in the `accFile` ledger for account value transfers and for
 * reversals of loan requests and loan returns. Each public method does the same steps in order. It
 * picks the submit branch from `accType`, loads the account code and flips the debit/credit flag
 * where needed, then finds a sequence number. With that key built, it either deletes the latest
 * matching entry or inserts a new one. `accFile`'s current record is shared state:
 * `setAccountCode` fills `acType` and `dcFlag` on it, and `getPaySequence` reads them back.
 * Deleting an entry whose `docDate` is set writes an opposite adjusting entry dated `today`
 * instead of removing it.
 */
package utility.ul;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class UlAccount {
  /**
   * Ledger file whose current record is the working buffer. The key fields, codes and amounts are
   * set on it before every `equal`, `insert` or `delete`.
   */
  private Mrecord accFile;
  /**
   * Only its first character is read: F, P or M replace the caller's submit branch code.
   */
  private String accType;
  /**
   * "C" switches the transaction type from "OTH" to "CLM".
   */
  private String systemType;
  private String payBy;
  private String transactionType;
  /**
   * Date for adjusting entries. Its first six characters also name the ledger file those entries
   * go to.
   */
  private String today;
  /**
   * Suffix after "@" in the name of the ledger file that adjusting entries go to.
   */
  private String server;

  // ***************************************************************
  // *
  // * account value to account
  // *
  // ***************************************************************
  public void avToAccount(String opCode, String policyNo, String amount, String ownerBranch,
      String sysDate, String submitBranchCode) throws Exception {
    
    String premiumType;

    // Account value entries always use premium type "OT", so they share one sequence series per
    // branch, date, policy and account code.
    premiumType = "OT";  
    transactionType = "OTH";
    if (systemType.equals("C"))
      transactionType = "CLM";

    payBy = "A";
    String submitBranch = getSubmitBranch(submitBranchCode);
    // Must run before `getPaySequence`, which reads `acType` and `dcFlag` from the record this
    // call sets up.
    setAccountCode("accountValue");
    // For a delete, this returns the last sequence in use, so the newest entry for the key is the
    // one removed.
    String sequence = getPaySequence(opCode, submitBranch, sysDate, policyNo, accFile.get("acType"),
        accFile.get("dcFlag"), premiumType);

    String pgm = "UlAccount .. avToAccount ..";

    if (opCode.charAt(0)=='D') { // Delete
      System.out.println(pgm + "============== Delete Account ==============");
      System.out.println(pgm + " submitBranch = " + submitBranch);
      System.out.println(pgm + " payDate      = " + sysDate);
      System.out.println(pgm + " policyNo     = " + policyNo);
      System.out.println(pgm + " sq           = " + sequence);
      System.out.println(pgm + " premiumType  = " + premiumType);
      setAccountKey(opCode, submitBranch, sysDate, policyNo, sequence, premiumType);

      // The key is built again from the fields `setAccountKey` just stored. If no entry has that
      // exact key, an exception is thrown and nothing is deleted.
      if (!accFile.equal((String) accFile.get("submitBranch") + (String) accFile.get("transactionDate") +
          (String) accFile.get("policyNo") + (String) accFile.get("acType") +
          (String) accFile.get("dcFlag") + (String) accFile.get("premiumType") +
          (String) accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5"));
      // `deleteAccount` either removes the found entry or books an opposite adjusting entry,
      // depending on its `docDate`.
      if (!deleteAccount()) throw new Exception(
          M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
      return;
    } // end 'D')

    // Account value entries carry no receipt reference.
    String rcpRef = "";
    setAccountKey(opCode, submitBranch, sysDate, policyNo, sequence, premiumType);
    setAccountValue(amount, ownerBranch, transactionType, rcpRef);
    // The key and values are set even for a zero amount, but an entry is only inserted when
    // `amount` compares unequal to "0".
    if (M.cmps(amount, "0") != 0) {
      if (!accFile.insert())
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }
  }

  // Finds the first free sequence number for the key; for any operation other than insert
  // the last sequence in use is returned instead.
  private String getPaySequence(String opCode, String submitBranch, String payDate, String policyNo,
      String acType, String dcFlag, String premiumType) throws Exception {
    // Sequences are two-character strings starting at "01". The loop steps up until a key is not
    // found in `accFile`.
    String findSeq = "01";
    // A blank premium type becomes two spaces, so the key segment keeps a width of two and the
    // other key parts stay aligned.
    if (premiumType.trim().equals(""))
      premiumType = "  ";
    System.out.println("UlAccount: GET PaySequence ..\n\tsubmitBranch=" + submitBranch + "\n\tpayDate=" + payDate
        + "\n\tpolicyNo=" + policyNo + "\n\tacType=" + acType + "\n\tdcFlag=" + dcFlag + "\n\tpremiumType="
        + premiumType + "\n\tfindSeq=" + findSeq);
    boolean op = accFile.equal(submitBranch + payDate + policyNo + acType + dcFlag + premiumType + findSeq);
    System.out.println("UlAccount: GET PaySequence .. op=" + op);
    // Example: if "01" and "02" exist, the loop stops at "03". An insert gets "03"; any other
    // operation gets "02", the last one in use.
    while (op) {
      findSeq = M.inc(findSeq);
      // The search fails once the next candidate is "99", so "99" is never handed out. A key with
      // "01" to "98" all taken raises this overflow.
      if (findSeq.equals("99"))
        throw new Exception("UlAccount.getPaySequence :: Over flow seqNo.");
      op = accFile.equal(submitBranch + payDate + policyNo + acType + dcFlag + premiumType + findSeq);
    }
    if (opCode.charAt(0) != 'I')
      findSeq = M.dec(findSeq);
    System.out.println("UlAccount: GET PaySequence .. opcode = " + opCode + " findSeq ==>" + findSeq);
    return (M.setlen(findSeq, 2));
  }

  /**
   * Finds entries by the submit number starting from key "3", then deletes every entry except "OT"
   * ones. Matches are first copied into a list, then deleted one by one through the main key, so
   * the scan cursor is not disturbed by the deletes.
   */
  private boolean deletePremiumAccount(String policyNo, String submitNo, String transactionDate) throws Exception {
    accFile.start(3);
    // Scanning stops at the first record whose policy, transaction date or submit number differs
    // from the arguments.
    boolean op = accFile.equal(submitNo);
    Vector<Record> premiums = new Vector<Record>();
    while (op && accFile.get("policyNo").equals(policyNo) && accFile.get("transactionDate").equals(transactionDate)
        && accFile.get("submitNo").equals(submitNo)) {
      // "OT" entries are left in place; only the other premium types are removed.
      if (!accFile.get("premiumType").equals("OT"))
        premiums.addElement(accFile.copy());
      op = accFile.next();
    }
    System.out.println("UlAccount: deletePremiumAccount: vector premium size =" + premiums.size());
    // Switches back to key 0, the full composite key that the lookups below and the rest of the
    // class build.
    accFile.start(0);
    for (int i = 0; i < premiums.size(); i++) {
      Record premium = premiums.elementAt(i);
      System.out.println("UlAccount: deletePremiumAccount:  Loop... Get equal" + premium.get("submitBranch") + " "
          + premium.get("transactionDate") + " " + premium.get("policyNo") + " " + premium.get("acType") + " "
          + premium.get("dcFlag") + " " + premium.get("premiumType") + " " + premium.get("seqNo"));
      if (accFile.equal(premium.get("submitBranch") + premium.get("transactionDate") + premium.get("policyNo")
          + premium.get("acType") + premium.get("dcFlag") + premium.get("premiumType") + premium.get("seqNo"))) {
        System.out.println("UlAccount: deletePremiumAccount:  Loop... Before deleteAccount");
        // A failed delete is only printed; the method still returns true.
        if (deleteAccount())
          System.out.println("Delete Account submitNo = " + accFile.get("submitNo") + " " + accFile.get("policyNo")
              + " " + accFile.get("acType") + " " + accFile.get("premiumType") + " amount = "
              + accFile.get("amount"));
        else
          System.out.println("Delete Account submitNo = " + accFile.get("submitNo") + " " + accFile.get("policyNo")
              + " " + accFile.get("acType") + " " + accFile.get("premiumType") + " amount = "
              + accFile.get("amount") + " ERROR !!!");
      }
    }
    return (true);
  }

  /**
   * Returns the result of the delete or insert it performs. The caller turns false into an
   * exception that includes `accFile.lastError()`.
   */
  private boolean deleteAccount() throws Exception {
    String dcFlag;
    String acPath;
    Mrecord file;
    Record accEntry;
    boolean op = false;
    String pgm = getClass().getName()+ ": ";
    System.out.println(pgm + "deleteAccount() docDate ==" + accFile.get("docDate"));
    // A `docDate` made only of '0' characters allows a direct delete. Any other `docDate` leaves
    // the entry in place and books a reversing entry instead.
    if (M.itis(accFile.get("docDate"), '0')) {
      op = accFile.delete();
    }
    else {
      // Delete entry after closing
      accEntry = accFile.copy();
      System.out.println(pgm + "deleteAccount() today    ==" + today);
      accEntry.set("transactionDate", today);
      accEntry.set("adjustFlag", "Y");
      dcFlag = accFile.get("dcFlag");
      // The adjusting entry takes the opposite side: D becomes C, and anything else becomes D.
      if (dcFlag.charAt(0) == 'D')
        accEntry.set("dcFlag", "C");
      else
        accEntry.set("dcFlag", "D");
      accEntry.set("printFlag", " ");
      // Opcode "I" requests the first free sequence for the new entry's key, built from `today`
      // and the flipped flag. The lookup runs on `accFile`, whichever ledger file that is.
      String sequence = getPaySequence("I",
            (String) accEntry.get("submitBranch"), today,
            (String) accEntry.get("policyNo"),
            (String) accEntry.get("acType"),
            (String) accEntry.get("dcFlag"),
            (String) accEntry.get("premiumType"));
      System.out.println(pgm + "deleteAccount() sequence ==" + sequence);
      accEntry.set("seqNo", sequence);

      System.out.println(pgm + "deleteAccount() Insert adjust flag  dcFlag ==" + dcFlag);
      // The adjusting entry always goes into the ledger named from "ulac", the first six
      // characters of `today`, "@" and `server`. It uses `accFile` directly when that is already
      // the open file; otherwise it opens that file, inserts and closes it.
      if ((accFile.name()).equals("ulac" + today.substring(0, 6) + "@" + server)) {
        op = accFile.insert(accEntry);
      }
      else {
        acPath = "ulac" + today.substring(0, 6) + "@" + server;
        file = CFile.opens(acPath);
        op = file.insert(accEntry);
        file.close();
      }
    }
    return (op);
  }

  /**
   * Flips `dcFlag` on `accFile`'s current record: D becomes C, and any other value becomes D.
   * Callers run it after `setAccountCode` so a reversal is posted on the opposite side from the
   * account code's default.
   */
  private void reverseAcflag() {
    if (accFile.get("dcFlag").charAt(0) == 'D')
      accFile.set("dcFlag", "C");
    else
      accFile.set("dcFlag", "D");
  }

  /**
   * Maps the first character of `accType` to a fixed branch code. For any other character the
   * caller's code is returned unchanged; an empty `accType` throws.
   */
  private String getSubmitBranch(String submitBranch) {
    if (accType.charAt(0) == 'F')
      submitBranch = "ACC";
    else if (accType.charAt(0) == 'P')
      submitBranch = "PRM";
    else if (accType.charAt(0) == 'M')
      submitBranch = "MAT";
    return (submitBranch);
  }

  // ***************************************************************
  // *
  // * reverse request loan
  // *
  // ***************************************************************
  public void reverseRequestLoanToAccount(String opCode, Record request, String adjustDate,
      String submitCode) throws Exception {
    String sequence, loanAmount;
    String rcpRef = "";
    // This writes the shared `transactionType` field, which `avToAccount` also sets.
    transactionType = "OTH";
    String premiumType = "OT";
    
    String submitBranch = getSubmitBranch(submitCode);
    if (systemType.equals("C"))
      transactionType = "CLM";
    setAccountCode("loan");
    // The flag must be flipped before `getPaySequence`, because the flipped `dcFlag` is part of
    // the key searched.
    reverseAcflag();

    sequence = getPaySequence(opCode, submitBranch, adjustDate, request.get("policyNo"),
        accFile.get("acType"), accFile.get("dcFlag"), premiumType);
    // A delete removes the newest entry on the reversed loan account for this policy and date, or
    // adjusts it if its `docDate` is set.
    if (opCode.charAt(0)=='D') { // Delete
      setAccountKey(opCode, submitBranch, adjustDate, request.get("policyNo"), sequence, premiumType);
      if (!accFile.equal((String) accFile.get("submitBranch") + (String) accFile.get("transactionDate") +
          (String) accFile.get("policyNo") + (String) accFile.get("acType") +
          (String) accFile.get("dcFlag") + (String) accFile.get("premiumType") +
          (String) accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
      if (!deleteAccount()) throw new Exception(
          M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
      return;
    }
    // end 'D')
    loanAmount = (String) request.get("loanAmount");

    setAccountKey(opCode, submitBranch, adjustDate, request.get("policyNo"), sequence, premiumType);
    setAccountValue(loanAmount, request.get("ownerBranch"), transactionType, rcpRef);
    // As in `avToAccount`, a zero loan amount inserts nothing.
    if (M.cmps(loanAmount, "0") != 0) {
      if (!accFile.insert())
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }
  }

  // ***************************************************************
  // *
  // * reverse return loan
  // *
  // ***************************************************************
  public void reverseReturnLoanToAccount(String opCode, Record rtn, String loanPayingBy,
      String submitCode, String adjustDate) throws Exception {
    String loanAmount, interestAmount, sequence;
    String submitBranch, rcpRef;
    // Becomes false when the interest amount starts with '-'. That picks the "loanInterestOut"
    // code and removes the sign before posting.
    boolean plus = true;
    
    String premiumType = "OT";

    submitBranch = getSubmitBranch(submitCode);
    // Kept local here, unlike the shared `transactionType` field set by the other two methods.
    String transType = "OTH";
    if (systemType.equals("C"))
      transType = "CLM";

    setAccountCode("loanReturn");

    reverseAcflag();
    sequence = getPaySequence(opCode, submitBranch, adjustDate, rtn.get("policyNo"),
        accFile.get("acType"), accFile.get("dcFlag"), premiumType);
    // A delete reverses two entries in turn: first the returned loan amount, then the interest
    // entry under whichever code matches the interest sign.
    if (opCode.charAt(0)=='D') { // Delete
      setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
      if (!accFile.equal((String) accFile.get("submitBranch") + (String) accFile.get("transactionDate") +
          (String) accFile.get("policyNo") + (String) accFile.get("acType") +
          (String) accFile.get("dcFlag") + (String) accFile.get("premiumType") +
          (String) accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
      if (!deleteAccount()) throw new Exception(
          M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
      // An empty interest string throws here, because `charAt(0)` is read without a length check.
      if (rtn.get("interest").charAt(0) == '-')
        plus = false;
      if (plus)
        setAccountCode("loanInterestIn");
      else
        setAccountCode("loanInterestOut");
      reverseAcflag();

      // The sequence is looked up again because the account code and flag, and so the key, have
      // changed.
      sequence = getPaySequence(opCode, submitBranch, adjustDate, rtn.get("policyNo"),
          accFile.get("acType"), accFile.get("dcFlag"), premiumType);
      setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
      if (!accFile.equal((String) accFile.get("submitBranch") + (String) accFile.get("transactionDate") +
          (String) accFile.get("policyNo") + (String) accFile.get("acType") +
          (String) accFile.get("dcFlag") + (String) accFile.get("premiumType") +
          (String) accFile.get("seqNo"))) throw new Exception(
          M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
      if (!deleteAccount()) {
        if (plus)
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
        else
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
      }
      return;
    }
    // end 'D')

    loanAmount = (String) rtn.get("loanAmount");
    // Links both posted entries to the receipt: the return's submit branch followed by its receipt
    // number.
    rcpRef = (String) rtn.get("submitBranch") + (String) rtn.get("rcpNo");

    setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
    setAccountValue(loanAmount, rtn.get("ownerBranch"), transType, rcpRef);
    if (M.cmps(loanAmount, "0") != 0) {
      if (!accFile.insert())
        throw new Exception(
            M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }

    interestAmount = rtn.get("interest");

    // For example, interest "-150" selects "loanInterestOut" and is posted as "150"; "150" selects
    // "loanInterestIn" and is posted as it stands.
    if (rtn.get("interest").charAt(0) == '-')
      plus = false;

    if (plus)
      setAccountCode("loanInterestIn");
    else {
      setAccountCode("loanInterestOut");
      interestAmount = rtn.get("interest").substring(1);
    }
    // Flipped again after the new account code is loaded, so the interest is also posted on the
    // reversed side.
    reverseAcflag();
    sequence = getPaySequence(opCode, submitBranch, adjustDate, rtn.get("policyNo"),
        accFile.get("acType"), accFile.get("dcFlag"), premiumType);
    setAccountKey(opCode, submitBranch, adjustDate, rtn.get("policyNo"), sequence, premiumType);
    setAccountValue(interestAmount, rtn.get("ownerBranch"), transType, rcpRef);

    // A zero interest amount posts nothing, but the principal entry above has already been
    // inserted by then.
    if (M.cmps(interestAmount, "0") != 0) {
      if (!accFile.insert())
        if (plus)
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
        else
          throw new Exception(
              M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
    }
  }
}
