/*
 * Posts premium amounts for a policy as account rows, or removes them, and repeats each posting on
 * the object held in ulnew. Each posting runs setAccountCode, then setAccountKey with a pay
 * sequence built from accFile's "acType" and "dcFlag", then either isRecEqual and deleteAccount,
 * or setAccountValue and isRecInsert. An action flag starting with 'D' selects removal, and any
 * other first character selects insertion. A failure in the primary store throws and stops the
 * method, while a failure of the ulnew call is only printed and passed to logUlAccount. The fields
 * payBy, transactionType and accFile carry state between these helper calls, so the calls inside
 * one method must keep this order.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount
{
  /**
   * Payer code for postings. Both methods set it to "A" before posting, but epuToAccount's insert
   * path hands setAccountValue its own local value instead.
   */
  private String payBy;
  /**
   * Transaction type passed to setAccountValue. Each posting method sets it on entry, to "TDPM" or
   * "EPU".
   */
  private String transactionType;
  /**
   * Current account record. Its "acType" and "dcFlag" are read after each setAccountCode call to
   * build the pay sequence, so it must be non-null before either posting method is called.
   */
  private Record accFile;
  /**
   * Name of the posting method now running, overwritten on each entry.
   */
  private String METHOD_NAME = "";
  
  /**
   * Second posting target. Each public method repeats its work here after the primary store
   * succeeds, and any exception thrown here is logged rather than rethrown.
   */
  UlAccountNew ulnew = null;

  /**
   * Posts or removes up to four string amounts, first-year and renewal premium plus first-year and
   * renewal extra premium, under source "TDP" and record type "RP".
   */
  public void totalDisabilityToAccount(String actionFlag, String policyNo, String premiumFirstYear, String premiumRenewal, String extraPremiumLifeFirstYear, String extraPremiumLifeRenewal, String accountDate, String agentCode) throws Exception {
    System.out.println("-------------------- Start totalDisabilityToAccount --------------------");
    METHOD_NAME = "totalDisabilityToAccount";
    transactionType = "TDPM";
    String accountSource = "TDP";
    String recordType = "RP";
    
    payBy = "A";
    
    // Only the first character is tested, so "D" and "DEL" both take the removal path, and an
    // empty actionFlag throws StringIndexOutOfBoundsException here.
    if (actionFlag.charAt(0) == 'D')
    {
      // The account code is set before getPaySequence reads accFile, because the pay sequence is
      // part of the key that isRecEqual looks up.
      setAccountCode("premiumFirstYear");
      setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, premiumFirstYear), recordType);
      // A missing row is not an error here: the branch below prints a message with the policy
      // number and moves on. A failed delete throws instead, which skips the remaining amounts and
      // the ulnew call.
      if (isRecEqual()) {
        if (!deleteAccount()) {
          throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e41\u0e23\u0e01 \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      } else {
        System.out.println(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e41\u0e23\u0e01") + " " + policyNo);
      }
      
      // The same lookup and delete repeats for the renewal premium and then the two extra-premium
      // amounts, each keyed on its own amount through getPaySequence.
      setAccountCode("premiumRenewal");
      setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, premiumRenewal), recordType);
      if (isRecEqual()) {
        if (!deleteAccount()) {
          throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      } else {
        System.out.println(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b") + " " + policyNo);
      }
      
      setAccountCode("extraPremiumLifeFirstYear");
      setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, extraPremiumLifeFirstYear), recordType);
      if (isRecEqual()) {
        if (!deleteAccount()) {
          throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e1b\u0e35\u0e41\u0e23\u0e01 \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      } else {
        System.out.println(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e1b\u0e35\u0e41\u0e23\u0e01") + " " + policyNo);
      }
      
      setAccountCode("extraPremiumLifeRenewal");
      setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, extraPremiumLifeRenewal), recordType);
      if (isRecEqual()) {
        if (!deleteAccount()) {
          throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      } else {
        System.out.println(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b") + " " + policyNo);
      }
      // Reached only when all four removals either succeeded or found no row.
      try
      {
        ulnew.totalDisabilityToAccount(actionFlag, policyNo, premiumFirstYear, premiumRenewal, extraPremiumLifeFirstYear, extraPremiumLifeRenewal, accountDate, agentCode);
      } catch (Exception e) {
        System.out.println("ulnew.totalDisabilityToAccount : " + e.toString());
        logUlAccount("utility.ul.UlAccount.totalDisabilityToAccount()", actionFlag+"|"+accountSource+"|"+agentCode+"|"+policyNo, e.toString());
      }
      // Returning here skips the closing banner, so the removal path prints only the start line.
      return;
    } else {
      // An amount is posted only when it is not blank and passes the comparison with "0.00". Blank
      // amounts are skipped without error, so a call with four blank amounts inserts nothing yet
      // still reaches the ulnew call. A null amount throws NullPointerException at trim.
      if ((!premiumFirstYear.trim().equals("")) && (M.cmps(premiumFirstYear, "0.00") > 0)) {
        setAccountCode("premiumFirstYear");
        setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, premiumFirstYear), recordType);
        
        // The payer argument is left empty, and the last two values are fixed at "0.0000".
        setAccountValue(premiumFirstYear, accountDate, "", transactionType, "0.0000", "0.0000");
        // A failed insert throws and stops the method, and nothing here removes rows already
        // inserted earlier in the same call.
        if (!isRecInsert()) {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      }
      // The insert order differs from the removal path: the first-year extra premium is posted
      // before the renewal premium.
      if ((!extraPremiumLifeFirstYear.trim().equals("")) && (M.cmps(extraPremiumLifeFirstYear, "0.00") > 0)) {
        setAccountCode("extraPremiumLifeFirstYear");
        setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, extraPremiumLifeFirstYear), recordType);
        
        setAccountValue(extraPremiumLifeFirstYear, accountDate, "", transactionType, "0.0000", "0.0000");
        if (!isRecInsert()) {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")); 
        }
      }
      if ((!premiumRenewal.trim().equals("")) && (M.cmps(premiumRenewal, "0.00") > 0)) {
        setAccountCode("premiumRenewal");
        setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, premiumRenewal), recordType);
        
        setAccountValue(premiumRenewal, accountDate, "", transactionType, "0.0000", "0.0000");
        if (!isRecInsert()) {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      }
      if ((!extraPremiumLifeRenewal.trim().equals("")) && (M.cmps(extraPremiumLifeRenewal, "0.00") > 0)) {
        setAccountCode("extraPremiumLifeRenewal");
        setAccountKey(actionFlag, accountSource, agentCode, policyNo, getPaySequence(actionFlag, accountSource, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, extraPremiumLifeRenewal), recordType);
        
        setAccountValue(extraPremiumLifeRenewal, accountDate, transactionType, "");
        if (!isRecInsert()) {
          throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      }
      // Runs once the four checks above finish, even when every amount was skipped.
      try
      {
        ulnew.totalDisabilityToAccount(actionFlag, policyNo, premiumFirstYear, premiumRenewal, extraPremiumLifeFirstYear, extraPremiumLifeRenewal, accountDate, agentCode);
      } catch (Exception e) {
        System.out.println("ulnew.totalDisabilityToAccount : " + e.toString());
        logUlAccount("utility.ul.UlAccount.totalDisabilityToAccount()", actionFlag+"|"+accountSource+"|"+agentCode+"|"+policyNo, e.toString());
      }
    }
    
    System.out.println("-------------------- End totalDisabilityToAccount --------------------");
  }

  /**
   * Delegates with "EPU" as the source given to getSubmitBranch and an empty branch format, so the
   * payer value on insert stays empty.
   */
  public void epuToAccount(String actionFlag, String policyNo, String epuAmount, String referenceNo, String accountDate, String agentCode) throws Exception {
    epuToAccount(actionFlag, policyNo, epuAmount, referenceNo, accountDate, agentCode, "EPU", "");
  }

  /**
   * Posts or removes a single amount under record type "OT", keyed by the branch that
   * getSubmitBranch returns for epuSource in place of a fixed source.
   */
  public void epuToAccount(String actionFlag, String policyNo, String epuAmount, String referenceNo, String accountDate, String agentCode, String epuSource, String submitBranchFormat) throws Exception {
    System.out.println("-------------------- Start epuToAccount --------------------");
    METHOD_NAME = "epuToAccount";
    
    transactionType = "EPU";
    String recordType = "OT";
    payBy = "A";
    
    String submitBranch = getSubmitBranch(epuSource);
    setAccountCode("extraPremiumLifeRenewal");
    // The pay sequence is computed once, before the action test, and the same value keys both the
    // removal and the insert.
    String paySequence = getPaySequence(actionFlag, submitBranch, agentCode, policyNo, accFile.get("acType"), accFile.get("dcFlag"), recordType, epuAmount);
    
    // Unlike totalDisabilityToAccount, a missing row here throws, so the ulnew call runs only
    // after a match was actually deleted.
    if (actionFlag.charAt(0) == 'D') {
      setAccountKey(actionFlag, submitBranch, agentCode, policyNo, paySequence, recordType);
      if (isRecEqual()) {
        if (!deleteAccount()) {
          throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
        }
      } else {
        throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15"));
      }
      try {
        ulnew.epuToAccount(actionFlag, policyNo, epuAmount, recordType, accountDate, agentCode, submitBranch, submitBranchFormat);
      } catch (Exception e) {
        System.out.println("ulnew.epuToAccount : " + e.toString());
        logUlAccount("utility.ul.UlAccount.epuToAccount()", actionFlag+"|"+submitBranch+"|"+agentCode+"|"+policyNo+accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+recordType+"|"+epuAmount, e.toString());
      }
      // As in totalDisabilityToAccount, the removal path returns before the closing banner.
      return;
    } else {
      // This local payBy is what setAccountValue receives. For example, a branch of "B1" with
      // format "01" gives "B101", while an empty format leaves it "".
      String payBy = "";
      if(!submitBranchFormat.equals("")){
        payBy = submitBranch + submitBranchFormat;
      }
      setAccountKey(actionFlag, submitBranch, agentCode, policyNo, paySequence, recordType);
      setAccountValue(epuAmount, accountDate, payBy, transactionType, "0.0000", "0.0000");
      // A failed insert throws before the ulnew call, so the two stores only diverge when the
      // ulnew call itself fails.
      if (!isRecInsert()) {
        throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
      }
      try 
      {
        ulnew.epuToAccount(actionFlag, policyNo, epuAmount, recordType, accountDate, agentCode, submitBranch, submitBranchFormat);
      } catch (Exception e) {
        System.out.println("ulnew.epuToAccount : " + e.toString());
        logUlAccount("utility.ul.UlAccount.epuToAccount()", actionFlag+"|"+submitBranch+"|"+agentCode+"|"+policyNo+accFile.get("acType")+"|"+accFile.get("dcFlag")+"|"+recordType+"|"+epuAmount, e.toString());
      }
    }
    
    System.out.println("-------------------- End epuToAccount --------------------");
  }

  /**
   * Removes premium rows through deletePremiumAccount, then repeats the removal on ulnew. An
   * exception from deletePremiumAccount propagates and skips the ulnew call, while ulnew failures
   * are logged under the key flag|actionFlag.
   */
  public void deletePremiumToAccount(String actionFlag, String policyNo, String flag) throws Exception {
    deletePremiumAccount(actionFlag, policyNo, flag);
    try {
      ulnew.deletePremiumToAccount(actionFlag, policyNo, flag);
    } catch (Exception e) {
      System.out.println("ulnew.deletePremiumToAccount : " + e.toString());
      logUlAccount("utility.ul.UlAccount.deletePremiumToAccount()", flag+"|"+actionFlag, e.toString());
    }
  }
}
