/*
 * Posts a policy's premium receipt as accounting entries, one entry for each positive amount, or
 * removes the receipt's entries when the operation code starts with 'D'. Both public methods
 * follow the same path: choose a transaction subtype from systemType, possibly set via from
 * accType, normalise the submit branch, copy payDate into today and set dimensions. Then, for each
 * amount, they call setAccountCode, setAccountKey with a sequence from getPaySequence,
 * setAccountValue and isRecInsert, in that order. The fields accType, systemType, CN and accFile
 * are read here but never assigned, so they must be filled before either method runs.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

/**
 * State lives in fields: each call overwrites today, may overwrite via and reads accFile, so calls
 * on one instance share these values.
 */
@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {
  /**
   * A value of "B" makes both methods set via to "D".
   */
  private String accType;
  /**
   * Used only as the prefix of the log text built in each method.
   */
  private String CN;
  /**
   * A value of "C" replaces the default transaction subtype with "CLM" in both methods.
   */
  private String systemType;
  /**
   * Overwritten with payDate at the start of each posting, before setNewDimension receives it.
   */
  private String today;
  /**
   * Only ever assigned "D" here; when accType is not "B" it keeps whatever value it held before
   * the call.
   */
  private String via;
  /**
   * Supplies acType and dcFlag to getPaySequence for every entry.
   */
  private Record accFile;
 
  /**
   * Posts at most one entry, the new-case premium, using the account code "newcasePremium" and the
   * subtype "NPM" (or "CLM").
   */
  public void newcasePremiumToAccount (String opCode, String pt, String pno, String payDate, String submitBranch,
      String recBranch, String prem,String UlAccount,String PhAccount, String rcpno ,String submitNo,String premiumtype,String newcase_dimension1,String newcase_dimension2) throws Exception{
      System.out.println("---------- newcasePremiumToAccount ----------");
      String transcdsub = "NPM";
      // A null premiumtype throws a NullPointerException here, before any logging or delete; only
      // this method trims it.
      premiumtype = premiumtype.trim();
      // If systemType was never set, equals throws a NullPointerException and nothing is posted.
      if (systemType.equals("C")){
          transcdsub = "CLM";
      }
      if (accType.equals("B")){
          via = "D";
      }
      String errMsg = "";
      String logTxt = CN+" newcasePremiumToAccount() ";
      // The branch is normalised before logging, so the log shows the value that goes into the
      // key.
      submitBranch = getSubmitBranch(submitBranch);
      today = payDate;
      
      System.out.println(logTxt+" Parameter.. opCode="+opCode+"   policyType="+pt+"   policyNo="+pno+
          "   payDate="+payDate+"   submitBranch="+submitBranch+"   ownerBranch="+recBranch+"   newcasePrem="+prem+"   newcaseUlAccount="+UlAccount+   "   newcasePhAccount="+PhAccount+
          "   rcpNo="+rcpno+"   submitNo="+submitNo+"   premiumType="+premiumtype); 
      // An empty opCode throws StringIndexOutOfBoundsException; any code starting with 'D' deletes
      // by policy, submit number and pay date, ignores every amount and skips dimensions and
      // inserts.
      if (opCode.charAt(0) == 'D') {  // delete case
          deletePremiumAccount(pno, submitNo, payDate);
          return;
      }
      // The trailing false selects the six-argument setNewDimension; newPremiumToAccount calls the
      // five-argument form.
      setNewDimension(pno,today, recBranch, newcase_dimension1,newcase_dimension2, false);
      // Posting happens only when M.cmps ranks prem above "0"; otherwise the method returns
      // quietly with nothing inserted.
      if ( M.cmps(prem,"0") > 0) {
          setAccountCode("newcasePremium");
          // getPaySequence runs as an argument before setAccountKey, reading acType and dcFlag
          // from accFile after setAccountCode has run.
          setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, prem),premiumtype );
          // The Ph and UL account amounts are passed exactly as the caller gave them.
          setAccountValue(prem, recBranch, submitNo, transcdsub,PhAccount,UlAccount);
          // A failed insert throws an exception whose message is a converted text followed by the
          // class name; this method does not undo anything.
          if (!isRecInsert()) {
            errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e04\u0e2a\u0e43\u0e2b\u0e21\u0e48 UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
            throw new Exception(errMsg);
          }
          System.out.println(logTxt+"Insert newcasePrem SUCCESS...."+pno+" amount ="+prem);
      }
  }

  /**
   * Posts up to six entries: first-year and renewal base premium, rider and extra premium, each
   * only when its amount is positive.
   */
  public void newPremiumToAccount( String opCode, String pt, String pno, String payDate, String submitBranch,
     String recBranch, String premYrFirst,String premYrRenew,String rpremYrFirst,String rpremYrRenew,String xpremYrFirst,
     String xpremYrRenew,String PhAccFirst,String PhAccRenew, String UlAccFirst,String UlAccRenew, String rcpno ,String submitNo,String premiumtype,String dimension1,String dimension2 ) throws Exception{
      
      // Base premiums use the subtype "PM", while new-case posting uses "NPM"; "CLM" replaces both
      // when systemType is "C".
      String transcdsub = "PM";
      if (systemType.equals("C")){
          transcdsub = "CLM";
      }
      if (accType.equals("B")){
          via = "D";
      }
      System.out.println("newPremiumToAccount Log20191119 systemType,accType,via,transactionType : " + systemType + "|" + accType + "|" + via + "|" + transcdsub);
      String errMsg = "";
      String logTxt = CN+" premiumToAccount() ";
      submitBranch = getSubmitBranch(submitBranch);
      today = payDate;
      
      System.out.println(logTxt+" Parameter.. opCode="+opCode+"   policyType="+pt+"   policyNo="+pno+
          "   payDate="+payDate+"   submitBranch="+submitBranch+"   ownerBranch="+recBranch+"   firstYearPrem="+premYrFirst+"   renewalPrem="+premYrRenew+   "   firstRiderPrem="+rpremYrFirst+   "   renewalRiderPrem="+rpremYrRenew+
          "   firstExtraPrem="+xpremYrFirst+   "   renewalExtraPrem="+xpremYrRenew+   "   firstYearPhAccount="+PhAccFirst+   "   renewalPhAccount="+PhAccRenew+   "   firstYearUlAccount="+UlAccFirst+   "   renewalUlAccount="+UlAccRenew+   "   rcpNo="+rcpno+
          "   submitNo="+submitNo+   "   premiumType="+premiumtype); 
      if (opCode.charAt(0) == 'D') {  // delete case
          deletePremiumAccount(pno, submitNo, payDate);
          return;
      }
      // Uses the five-argument setNewDimension, unlike the new-case path.
      setNewDimension(pno,today, recBranch, dimension1,dimension2);
      
      //For premium first year
        if ( M.cmps(premYrFirst,"0") > 0) {
            setAccountCode("premiumFirstYear");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, premYrFirst),premiumtype);
            setAccountValue(premYrFirst, recBranch, submitNo, transcdsub,PhAccFirst,UlAccFirst);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e41\u0e23\u0e01 UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert premiumFirstYear SUCCESS...."+pno+" amount ="+premYrFirst);
        }//End premYrFirst
    
    //For Premium Renew   
        if ( M.cmps(premYrRenew,"0") > 0) {
            setAccountCode("premiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, premYrRenew),premiumtype);
            setAccountValue(premYrRenew, recBranch, submitNo, transcdsub,PhAccRenew,UlAccRenew);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert premiumRenewal SUCCESS...."+pno+" amount ="+premYrRenew);
        }//End premYrRenew
        
        if ( M.cmps(rpremYrFirst,"0") > 0) {
            // Overwriting the parameter is visible to every later block; the extra-premium blocks
            // set their own value, so each block still keys with its own type.
            premiumtype = "RD";
            setAccountCode("riderPremiumFirstYear");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"),premiumtype, rpremYrFirst),premiumtype);
            // The whole rider amount goes to the UL account argument and "0.0000" to the Ph
            // account argument; for example, rpremYrFirst "100.0000" gives Ph "0.0000" and UL
            // "100.0000".
            setAccountValue(rpremYrFirst, recBranch, submitNo, transcdsub,"0.0000",rpremYrFirst);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01 Rider UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert riderPremiumFirstYear SUCCESS...."+pno+" amount ="+rpremYrFirst);
        }//End rpremYrFirst
        
        // The renewal rider also keys with "RD"; only the account code "riderPremiumRenewal" tells
        // it apart from the first-year rider entry.
        if ( M.cmps(rpremYrRenew,"0") > 0) {
            premiumtype = "RD";
            setAccountCode("riderPremiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"),premiumtype, rpremYrRenew),premiumtype);
            setAccountValue(rpremYrRenew, recBranch, submitNo, transcdsub,"0.0000",rpremYrRenew);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b Rider UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert riderPremiumRenewal SUCCESS...."+pno+" amount ="+rpremYrRenew);
        }//End rpremYrRenew           
        
        // Extra premium keys with "EX" and, like the rider, puts the full amount on the UL account
        // side.
        if ( M.cmps(xpremYrFirst,"0") > 0) {
            premiumtype = "EX";
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, xpremYrFirst),premiumtype);
            setAccountValue(xpremYrFirst, recBranch, submitNo, transcdsub,"0.0000",xpremYrFirst);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01 Extra Premium UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert extraPremiumLifeFirstYear SUCCESS...."+pno+" amount ="+xpremYrFirst);
        }//End xpremYrFirst
        
        // Same as the first-year extra block, but with the account code "extraPremiumLifeRenewal".
        if ( M.cmps(xpremYrRenew,"0") > 0) {
            premiumtype = "EX";
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, xpremYrRenew),premiumtype);
            setAccountValue(xpremYrRenew, recBranch, submitNo, transcdsub,"0.0000",xpremYrRenew);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01 Extra Premium UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert extraPremiumLifeRenewal SUCCESS...."+pno+" amount ="+xpremYrRenew);
        }//End xpremYrRenew
      // Reached only when every positive amount was inserted; the delete path returns before this
      // line.
      System.out.println(logTxt+"SUCCESSS... BYE BYE."+pno);
  }

}
