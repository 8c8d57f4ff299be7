/*
 * Posts policy amounts read from a Record as account records, or removes them again. Each public
 * method takes an option and a Record. An option starting with 'D' deletes the records an insert
 * wrote; any other option inserts them. For each posting the methods call setAccountCode, then
 * getPaySequence and setAccountKey, then either setAccountValue with isRecInsert or isRecEqual
 * with deleteAccount, in that order, and throw on the first failed step. Instance fields carry the
 * transaction type, pay-by code, METHOD_NAME and accFile between those calls. After its own
 * postings succeed, each method forwards the same option and record to ulnew, whose failures are
 * only logged.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.PostGLFnc;

@AnnoClassVersion (Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount {

  // Set to "A" by returncvToAccount only.
  private String payBy;
  // Handed to setAccountValue on inserts; it holds "SUR", "MAT" or "OTH" depending on which method
  // last ran.
  private String transactionType;
  // Read for "acType" and "dcFlag" right after each setAccountCode call; those values go into
  // getPaySequence and into the log line when ulnew fails.
  private Record accFile;
  // Overwritten with the running method's name at the start of each public method, so it reflects
  // only the latest call.
  private String METHOD_NAME 			   = "";

  // Receives the same option and record after this class's own postings. Every call to it sits
  // inside a try that catches Exception, so a failure there is printed and logged but never
  // rethrown.
  UlAccountNew ulnew = null;

  // Handles two records keyed by submit branch, receiveDate, policy number, pay sequence and pay
  // type: one under code "surrender" for avAmount and one under "surrenderCharge" for
  // surenderCharge. An empty option throws StringIndexOutOfBoundsException at the charAt(0) test.
  public void returncvToAccount (String option, Record record) throws Exception {
    System.out.println("-------------------- Start returncvToAccount --------------------");

    METHOD_NAME = "returncvToAccount";
    // payType stays "OT" for every key this method builds.
    String payType               = "OT",
           branchCodeSubmit      = "",
           submitBranch = "",
           effectiveDate         = "",
           paySequence           = "";

    // The raw submitBranch field is mapped through getSubmitBranch, and only the mapped value goes
    // into keys and log lines.
    branchCodeSubmit = record.get("submitBranch");
    transactionType  = "SUR";
    payBy            = "A";
    submitBranch = getSubmitBranch(branchCodeSubmit);
    effectiveDate = record.get("receiveDate");
    String avAmount = record.get("avAmount");
    setAccountCode("surrender");
    // Computed once before the branch, so the delete path rebuilds the surrender key from exactly
    // the arguments the insert path uses, avAmount included.
    paySequence 		 = getPaySequence (option, submitBranch, effectiveDate, record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, avAmount);
    // Only the first character of option is tested: "D" and "DEL" both delete, and anything else
    // inserts.
    if (option.charAt(0) == 'D') {
      setAccountKey(option, submitBranch, effectiveDate, record.get("policyNo"), paySequence, payType);
      // The record must be found before it is deleted; a false result throws before deleteAccount
      // runs.
      if (!isRecEqual()) {
        throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
      }
      if (!deleteAccount()) {
        throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
      }

      // By this point the surrender record is already deleted, so an exception from the charge
      // steps below leaves that deletion in place.
      setAccountCode("surrenderCharge");
      String surenderCharge = record.get("surenderCharge");
      String paySequenceDelete = getPaySequence (option, submitBranch, effectiveDate, record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, surenderCharge);
      setAccountKey(option, submitBranch, effectiveDate, record.get("policyNo"), paySequenceDelete, payType);
      if (!isRecEqual()) {
        throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e16\u0e2d\u0e19"));
      }
      if (!deleteAccount()) {
        throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e16\u0e2d\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
      }
      // Reached only after both deletes succeed. An exception from ulnew is printed, the record is
      // dumped with PostGLFnc.printRecord, and a pipe-joined key is logged; the method then
      // returns normally.
      try{
        ulnew.returncvToAccount (option, record);
      }catch(Exception ex){
        System.out.println("ulnew.returncvToAccount : " + ex.toString());
        PostGLFnc.printRecord(record);
        // The logged key joins option, branch, date, policy, acType, dcFlag, pay type and charge
        // with "|", e.g. "D|b|d|p|t|f|OT|c".
        logUlAccount("utility.ul.UlAccount.returncvToAccount()",
        option+"|"+submitBranch+"|"+effectiveDate+"|"+record.get("policyNo")+"|"+
        accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+payType+"|"+surenderCharge, ex.toString());
      }
    }
    else{
      setAccountKey(option, submitBranch, effectiveDate, record.get("policyNo"), paySequence, payType);
      setAccountValue(avAmount, record.get("ownerBranch"), transactionType, "");
      // Because of the ||, the insert runs only when cmps(avAmount, "0") is not 0. When cmps
      // returns 0, no surrender record is written and control goes straight on to the charge. If
      // isRecInsert returns false, the outer else throws.
      if (M.cmps(avAmount, "0") == 0
          || isRecInsert()) {
        setAccountCode("surrenderCharge");
        String surenderCharge = record.get("surenderCharge");
        // paySequence is reused for the charge key, so after this line it no longer holds the
        // surrender sequence.
        paySequence 		 = getPaySequence (option, submitBranch, effectiveDate, record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, surenderCharge);
        setAccountKey(option, submitBranch, effectiveDate, record.get("policyNo"), paySequence, payType);
        setAccountValue(surenderCharge, record.get("ownerBranch"), transactionType, "");
        // The same skip rule applies to the charge: when cmps gives 0 nothing is written,
        // otherwise isRecInsert must return true or the inner else throws. The surrender record
        // inserted above stays either way.
        if (M.cmps(surenderCharge, "0") == 0
            || isRecInsert()) {
            try{
              ulnew.returncvToAccount (option, record);
            }catch(Exception ex){
              System.out.println("ulnew.returncvToAccount : " + ex.toString());
              PostGLFnc.printRecord(record);
              logUlAccount("utility.ul.UlAccount.returncvToAccount()",
              option+"|"+submitBranch+"|"+effectiveDate+"|"+record.get("policyNo")+"|"+
              accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+payType+"|"+surenderCharge, ex.toString());
            }
          System.out.println("-------------------- End returncvToAccount --------------------");
          return;
        }
        else {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e16\u0e2d\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      }
      else {
        throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
      }

    }
  }

  // Handles the maturity posting under code "mature", keyed on payDate. It adds a separate
  // "matureInterest" posting when the record carries an extra amount flagged "I". The transaction
  // type is MAT.
  public void matureToAccount (String option, Record record) throws Exception {
    System.out.println("-------------------- Start matureToAccount --------------------");

    METHOD_NAME = "matureToAccount";
    String payType = "OT";
    String branchCodeSubmit = "",
      submitBranch = "",
      interestAmount,
      paySequence, paySequenceInterest;

    branchCodeSubmit = record.get("submitBranch");
    transactionType = "MAT";
    payType = "OT";
    submitBranch = getSubmitBranch(branchCodeSubmit);
    String mautreAmount = record.get("matureAmount");
    setAccountCode("mature");
    // paySequence uses the raw matureAmount, before any addAmount is folded in, on both paths.
    paySequence = getPaySequence(option, submitBranch, record.get("payDate"), record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, mautreAmount);
    System.out.println(getClass().getName() + ": matureToAccount(): " + option + " submitBranch=" + submitBranch);
    // As in the other methods, only option's first character selects delete.
    if (option.charAt(0) == 'D') {
      System.out.println(getClass().getName() + ": matureToAccount():  delete... policyNo=" + record.get("policyNo") + " " + record.get("payDate"));
      setAccountKey(option, submitBranch, record.get("payDate"), record.get("policyNo"), paySequence, payType);
      if (!isRecEqual()) {
        throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14"));
      }
      else {
        // deleteAccount runs only in the else of the isRecEqual check, and the interest record is
        // looked at only after the main record is deleted.
        if (!deleteAccount()) {
          throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
        }
        else if (M.cmps(record.get("addAmount"), "0.00") > 0 && record.get("addAmountFlag").equals("I")) {
          interestAmount = "0";
          if (M.cmps(record.get("addAmount"), "0.00") > 0) {
            if (record.get("addAmountFlag").charAt(0) == 'D') {
              M.addnum(mautreAmount, record.get("addAmount"), 2);
            }
            else if (record.get("addAmountFlag").equals("I")) {
              interestAmount = record.get("addAmount");
            }
          }
          setAccountCode("matureInterest");
          // interestAmount here equals addAmount, the same value the insert path passes to
          // getPaySequence for the interest key.
          paySequenceInterest = getPaySequence(option, submitBranch, record.get("payDate"), record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, interestAmount);
          setAccountKey(option, submitBranch, record.get("payDate"), record.get("policyNo"), paySequenceInterest, payType);
          if (!isRecEqual()) {
            throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14"));
          }
          else {
            if (!deleteAccount()) {
              throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
            }
          }
        }
      }
      // Runs for 'D' whether or not an interest record existed.
      try{
        ulnew.matureToAccount (option, record);
      }catch(Exception ex){
        System.out.println("ulnew.matureToAccount : " + ex.toString());
        PostGLFnc.printRecord(record);
        logUlAccount("utility.ul.UlAccount.matureToAccount()",
        option+"|"+submitBranch+"|"+record.get("payDate")+"|"+record.get("policyNo")+"|"+
        accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+payType, ex.toString());
      }
    }
    else {
      // maAmount starts as matureAmount and may be replaced below, while mautreAmount keeps the
      // raw value used for paySequence.
      String maAmount = record.get("matureAmount");
      interestAmount = "0";
      // flag D adds the extra amount to the maturity amount, flag I posts it separately
      if (M.cmps(record.get("addAmount"), "0.00") > 0) {
        // Once addAmount is above "0.00", charAt(0) needs a non-empty addAmountFlag; an empty flag
        // throws StringIndexOutOfBoundsException. With flag "D", maAmount becomes
        // M.addnum(matureAmount, addAmount, 2) and interestAmount stays "0". With flag "I",
        // maAmount stays matureAmount and interestAmount becomes addAmount.
        if (record.get("addAmountFlag").charAt(0) == 'D') {
          maAmount = M.addnum(maAmount, record.get("addAmount"), 2);
        }
        else if (record.get("addAmountFlag").equals("I")) {
          interestAmount = record.get("addAmount");
        }
      }
      System.out.println(getClass().getName() + ": matureToAccount():  insert... policyNo=" + record.get("policyNo") + " " + record.get("payDate"));
      setAccountKey(option, submitBranch, record.get("payDate"), record.get("policyNo"), paySequence, payType);
      System.out.println(getClass().getName() + ": matureToAccount():  setAccountKey..");
      setAccountValue(maAmount, record.get("ownerBranch"), transactionType, "");
      System.out.println(getClass().getName() + ": matureToAccount():  setAccountValue..");
      // Unlike the surrender and loan methods, a main amount for which cmps returns 0 is skipped
      // here without stopping the interest step.
      if (M.cmps(maAmount, "0") != 0) {
        if (!isRecInsert()) {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
        System.out.println(getClass().getName() + ": matureToAccount():  Insert file success...");
      }
      // Interest is inserted only when it is above "0.00". A failed interest insert throws after
      // the main maturity record has already been written.
      if (M.cmps(interestAmount, "0.00") > 0) {
        setAccountCode("matureInterest");
        paySequenceInterest = getPaySequence(option, submitBranch, record.get("payDate"), record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, interestAmount);
        setAccountKey(option, submitBranch, record.get("payDate"), record.get("policyNo"), paySequenceInterest, payType);
        setAccountValue(interestAmount, record.get("ownerBranch"), transactionType, "");
        if (!isRecInsert()) {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      }

      // Runs whether or not interest was posted.
      try{
        ulnew.matureToAccount (option, record);
      }catch(Exception ex){
        System.out.println("ulnew.matureToAccount : " + ex.toString());
        PostGLFnc.printRecord(record);
        logUlAccount("utility.ul.UlAccount.matureToAccount()",
        option+"|"+submitBranch+"|"+record.get("payDate")+"|"+record.get("policyNo")+"|"+
        accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+payType, ex.toString());
      }
      System.out.println("-------------------- End matureToAccount --------------------");

    }
  }

  // Follows the same two-step shape as returncvToAccount for a loan: code "loan" for loanAmount,
  // then "loanDuty" for duty. Both are keyed on loanDate with transaction type OTH.
  public void requestLoanToAccount (String option, Record record) throws Exception {
    System.out.println("-------------------- Start requestLoanToAccount --------------------");

    METHOD_NAME = "requestLoanToAccount";
    System.out.println("---------- requestLoanToAccount ----------");
    String branchCodeSubmit = "",
      submitBranch = "",
      payType = "OT",
      paySequence, paySequenceDuty;
    branchCodeSubmit = record.get("submitBranch");
    transactionType = "OTH";
    payType = "OT";
    submitBranch = getSubmitBranch(branchCodeSubmit);
    String loanAmount = record.get("loanAmount");
    setAccountCode("loan");
    // Computed before the branch, so delete and insert build the loan key from the same arguments.
    paySequence = getPaySequence(option, submitBranch, record.get("loanDate"), record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, loanAmount);
    if (option.charAt(0) == 'D') {
      setAccountKey(option, submitBranch, record.get("loanDate"), record.get("policyNo"), paySequence, payType);
      if (!isRecEqual()) {
        throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
      }
      if (!deleteAccount()) {
        throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
      }
      // The loan record is already gone here, so a missing or undeletable duty record throws with
      // the loan deletion kept.
      setAccountCode("loanDuty");
      String duty = record.get("duty");
      paySequenceDuty = getPaySequence(option, submitBranch, record.get("loanDate"), record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, duty);
      setAccountKey(option, submitBranch, record.get("loanDate"), record.get("policyNo"), paySequenceDuty, payType);
      if (!isRecEqual()) {
        throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2d\u0e32\u0e01\u0e23"));
      }
      if (!deleteAccount()) {
        throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2d\u0e32\u0e01\u0e23\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 "));
      }
      try{
        ulnew.requestLoanToAccount (option, record);
      }catch(Exception ex){
        System.out.println("ulnew.requestLoanToAccount : " + ex.toString());
        PostGLFnc.printRecord(record);
        logUlAccount("utility.ul.UlAccount.requestLoanToAccount()",
        option+"|"+submitBranch+"|"+record.get("loanDate")+"|"+record.get("policyNo")+"|"+
        accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+payType, ex.toString());
      }
    }
    else {
      setAccountKey(option, submitBranch, record.get("loanDate"), record.get("policyNo"), paySequence, payType);
      setAccountValue(loanAmount, record.get("ownerBranch"), transactionType, "");
      // Short-circuit: when cmps(loanAmount, "0") returns 0, no loan record is inserted. Otherwise
      // a false isRecInsert throws from the outer else.
      if (M.cmps(loanAmount, "0") == 0
          || isRecInsert()) {
        String duty = record.get("duty");
        setAccountCode("loanDuty");
        paySequenceDuty = getPaySequence(option, submitBranch, record.get("loanDate"), record.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), payType, duty);
        setAccountKey(option, submitBranch, record.get("loanDate"), record.get("policyNo"), paySequenceDuty, payType);
        setAccountValue(duty, record.get("ownerBranch"), transactionType, "");
        // A duty for which cmps gives 0 skips its insert and still forwards to ulnew. The loan
        // record written above stays if the duty insert fails.
        if (M.cmps(duty, "0") == 0
            || isRecInsert()) {
            try{
              ulnew.requestLoanToAccount (option, record);
            }catch(Exception ex){
              System.out.println("ulnew.requestLoanToAccount : " + ex.toString());
              PostGLFnc.printRecord(record);
              logUlAccount("utility.ul.UlAccount.requestLoanToAccount()",
              option+"|"+submitBranch+"|"+record.get("loanDate")+"|"+record.get("policyNo")+"|"+
              accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+payType, ex.toString());
            }

          System.out.println("-------------------- End requestLoanToAccount --------------------");
          return;
        }
        else {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2d\u0e32\u0e01\u0e23\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      }
      else {
        throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
      }
    }
  }

}
