/*
 * Posts and reverses policy accounting entries through one working record, accFile. Each public
 * method sets transactionType and payBy, picks an account code, requests a pay sequence and builds
 * the key. It then either deletes existing entries, when function starts with 'D', or fills and
 * inserts new ones. A loyalty-bonus return under system type "C", and every returned-COI entry,
 * also writes or removes a paired "accountValue" entry whose dcFlag is carried over from the first
 * entry and then reversed. The helpers must run in the order shown, because each step reads fields
 * of accFile left by the step before; any failed lookup, delete or insert throws an Exception.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {

  /**
   * Working record shared by every step: acType and dcFlag are read from it after setAccountCode
   * and reverseAcflag, and dcFlag is written back when switching to the paired entry, so one
   * instance must finish one call before another starts on it.
   */
  private Record accFile;
  /**
   * Called with equals in returnLoyaltyBonusToAccount, so it must be non-null before that method
   * runs; the value "C" switches the type to CLM and adds the paired accountValue entry.
   */
  private String systemType;
  /**
   * Overwritten at the top of each entry point and passed to setAccountValue, so it always holds
   * the type of the method most recently started.
   */
  private String transactionType;
  /**
   * Set to "A" or "C" by each entry point before any helper runs; the methods here only assign it.
   */
  private String payBy;

  /**
   * Posts or reverses the loyalty-bonus entry; function must be non-empty because charAt(0) picks
   * the path, otherwise a StringIndexOutOfBoundsException is thrown.
   */
  public void returnLoyaltyBonusToAccount(String function, String policyNo, String amount, String polPre, String submitBy, String product) throws Exception {
    String source = "OT";
    transactionType = "RLTB";
    String branch = getSubmitBranch(submitBy);
    payBy = "A";
    // CLM replaces RLTB here, and it also reaches the paired entry because setAccountValue there
    // reads the same field.
    if (systemType.equals("C")) transactionType = "CLM";
    setAccountCode("loyaltyBonus");
    // The flag is reversed before the sequence is requested, so getPaySequence sees the reversed
    // dcFlag; coiToAccountByCash and surrenderEpuToAccount skip this step.
    reverseAcflag();
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    // Delete path: the entry must already exist under the rebuilt key, otherwise an exception is
    // thrown before anything is removed.
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e2b\u0e25\u0e31\u0e01"));
      // Saved before deleteAccount so the paired entry can start from the same flag.
      String tmpDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e2b\u0e25\u0e31\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");

      if (systemType.equals("C")) {
        setAccountCode("accountValue");
        // Writing the saved flag after setAccountCode overrides whatever that call left, and
        // reverseAcflag then flips it, so the paired sequence and key are built from the reverse
        // of the first entry's saved flag.
        accFile.set("dcFlag", tmpDcFlag);
        reverseAcflag();
        // A fresh sequence is requested because acType and dcFlag now differ from those used for
        // the first entry.
        setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
        if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c ") + " UlAccountNew");
        if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      }
      return;
    }
    // Insert path: key, value and dimensions are set on accFile in this order, before the zero
    // check.
    setAccountKey(function, branch, product, policyNo, sequence, source);
    setAccountValue(amount, polPre, transactionType, "");
    setNewDimension(policyNo, product, polPre);
    // When M.cmps of amount against "0" returns 0, nothing is inserted and the paired entry is
    // skipped as well, though accFile already holds the prepared fields.
    if (M.cmps(amount, "0") == 0) return;
    if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e2b\u0e25\u0e31\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
    // The paired entry is inserted only after the first insert succeeded, so a failure here throws
    // with the first entry already inserted.
    if (systemType.equals("C")) {
      String tmpDcFlag = accFile.get("dcFlag");
      setAccountCode("accountValue");
      accFile.set("dcFlag", tmpDcFlag);
      reverseAcflag();
      setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
      // setNewDimension is not repeated for the paired entry; only code, flag, key and value are
      // set again.
      setAccountValue(amount, polPre, transactionType, "");
      if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
    }
  }

  /**
   * Posts or reverses a COI entry paid by cash, with no paired accountValue entry and no
   * reverseAcflag, so the sequence uses the flag setAccountCode left; comment must be non-null
   * since equals is called on it.
   */
  public void coiToAccountByCash(String function, String policyNo, String amount, String polPre, String polCur, String product, String submitBy, String comment) throws Exception {
    transactionType = "COI";
    String source = "OT";
    String branch = getSubmitBranch(submitBy);
    payBy = "C";
    setAccountCode("coi");
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
      String tmpDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      return;
    }
    String refer = "";
    // A non-empty comment is prefixed with the branch to form the reference, e.g. branch "010" and
    // comment "R55" give "010R55"; an empty comment leaves the reference empty.
    if (!comment.equals("")) refer = branch + comment;
    setAccountKey(function, branch, product, policyNo, sequence, source);
    // polCur is the period passed to both the value and the dimensions on this path.
    setAccountValue(amount, polCur, transactionType, refer);
    setNewDimension(policyNo, product, polCur);
    // A zero amount leaves the entry prepared on accFile but returns before isRecInsert.
    if (M.cmps(amount, "0") == 0) return;
    if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
  }

  /**
   * Posts or reverses a single EPU entry under returnRejectPremiumRenewal; payBy is "C" and no
   * paired entry is touched.
   */
  public void surrenderEpuToAccount(String function, String policyNo, String amount, String polPre, String polCur, String product, String submitBy) throws Exception {
    transactionType = "EPU";
    String source = "OT";
    String branch = getSubmitBranch(submitBy);
    payBy = "C";
    setAccountCode("returnRejectPremiumRenewal");
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15"));
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      return;
    }
    setAccountKey(function, branch, product, policyNo, sequence, source);
    setAccountValue(amount, polCur, transactionType, "");
    setNewDimension(policyNo, product, polCur);
    // This path has no zero-amount check, so isRecInsert runs for any amount, including "0".
    if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
  }

  /**
   * Posts or reverses a returned-COI entry together with its paired accountValue entry, for every
   * systemType.
   */
  public void diffCoiToAccountValue(String function, String policyNo, String amount, String polPre, String polCur, String submitBy, String product) throws Exception {
    transactionType = "RCOI";
    String source = "OT";
    String branch = getSubmitBranch(submitBy);
    payBy = "A";
    setAccountCode("returnCoi");
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
      String tmpDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");

      // The paired entry is looked up only after the first delete succeeded, so if this lookup or
      // delete fails, the RCOI entry is already gone.
      setAccountCode("accountValue");
      accFile.set("dcFlag", tmpDcFlag);
      reverseAcflag();
      // The sequence is requested again with the reversed flag taken from the deleted RCOI entry,
      // since acType and dcFlag have changed.
      setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      return;
    } else {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      setAccountValue(amount, polCur, transactionType, "");
      setNewDimension(policyNo, product, polCur);

      // A zero amount returns before either insert, so neither entry is written.
      if (M.cmps(amount, "0") == 0) return;

      if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      // Read as it stands after isRecInsert, so the paired entry starts from the flag the RCOI
      // entry was inserted with.
      String tmpDcFlag = accFile.get("dcFlag");
      setAccountCode("accountValue");
      accFile.set("dcFlag", tmpDcFlag);
      reverseAcflag();
      setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
      setAccountValue(amount, polCur, transactionType, "");
      if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
    }
  }

}
