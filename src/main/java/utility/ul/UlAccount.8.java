/*
 * Posts or removes accounting entries for three kinds of policy movement and passes each change on
 * to ulnew. Each public method first sets the shared fields METHOD_NAME, transactionType and
 * payBy, then calls setAccountCode and computes a pay sequence with getPaySequence. It then
 * branches on the first character of opCode. On 'D' it locates the record with isRecEqual before
 * calling deleteAccount. Otherwise it calls setAccountKey and setAccountValue, in that order,
 * before isRecInsert. Failures of the local delete or insert are thrown, while failures of the
 * ulnew call are only printed and passed to logUlAccount.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version="2019-12-11_001 13:00:00 dev.user")

public class UlAccount {

    /**
     * Called after every local write or delete; exceptions it raises are caught by the caller and
     * logged, so they do not undo the record already handled here.
     */
    UlAccountNew       ulnew              = null;

    /**
     * Handles the loyalty bonus entry with transaction code LTB and pay type OT; a null or empty
     * opCode fails at the charAt test, after the sequence has already been computed.
     */
    public  void loyaltyToAccount(String opCode,
                             String policyNo,
                             String amount,
                             String ownerBranch,
                             String transactionDate)
         throws Exception
     {
     System.out.println("-------------------- Start loyaltyToAccount --------------------");
     METHOD_NAME = "loyaltyToAccount";
     String txnCode  = "LTB";
     String payType  = "OT";
     transactionType = "LTB";
     // The key branch comes from the fixed code LTB, not from ownerBranch, which goes only into
     // the record value.
     String submitBranch = getSubmitBranch(txnCode);
     payBy = "A";
     String paySequence;

      setAccountCode("loyaltyBonus");
      // acType and dcFlag are read from accFile after setAccountCode has run, and the same
      // sequence is used by both the delete and the add path.
      paySequence = getPaySequence(opCode, submitBranch, transactionDate, policyNo,
                                   accFile.get("acType"), accFile.get("dcFlag"),
                                   payType, amount);
      if (opCode.charAt(0) =='D')
      {
             setAccountKey(opCode, submitBranch, transactionDate, policyNo,
                        paySequence, payType);
          // The record must be found first; if it is not, the method throws before anything is
          // deleted or sent to ulnew.
          if (!isRecEqual())
          {
            throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลัก"));
           }
          if (!deleteAccount())
          {
            throw new Exception(M.stou("ลบข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ"));
          }
          
          try {  ulnew.loyaltyToAccount(opCode,policyNo,amount,ownerBranch,transactionDate); } 
          catch (Exception e)  { System.out.println("ulnew.loyaltyToAccount : " + e.toString());
                                 logUlAccount("utility.ul.UlAccount.loyaltyToAccount()", opCode+"|"+policyNo+"|"+amount+"|"+payType+"|"+ownerBranch+"|"+transactionDate+"|"+submitBranch, e.toString());
                               }
      
          // Returning here skips the add path; the delete path has no amount check, so a zero
          // amount still deletes.
          return;
      }
     // add record
     setAccountKey(opCode, submitBranch, transactionDate, policyNo,
                    paySequence, payType);
     setAccountValue(amount,ownerBranch,transactionType,"");
     
      // Only when M.cmps(amount, "0") is nonzero is a record inserted; with a zero result nothing
      // is written locally, but ulnew is still called below.
      if (M.cmps(amount,"0")!=0)
      {
        if (isRecInsert()) {  }
        else { throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ") ); }
       }
           
      try {  ulnew.loyaltyToAccount(opCode,policyNo,amount,ownerBranch,transactionDate); } 
      catch (Exception e) { System.out.println("ulnew.loyaltyToAccount : " + e.toString());
                            logUlAccount("utility.ul.UlAccount.loyaltyToAccount()", opCode+"|"+policyNo+"|"+amount+"|"+payType+"|"+ownerBranch+"|"+transactionDate+"|"+submitBranch, e.toString());                             
      }
     System.out.println("-------------------- End loyaltyToAccount --------------------");
     }

   /**
    * Same flow as loyaltyToAccount but with code INT and account code investInterest; the fixed
    * pay type OT is also passed to ulnew here.
    */
   public void investIntToAccount(String opCode,
                           String policyNo,
                           String amount,
                           String ownerAcType, // not used
                           String ownerBranch,
                           String transactionDate)
                throws Exception
                {
                System.out.println("-------------------- Start investIntToAccount --------------------");
                METHOD_NAME     = "investIntToAccount";
                String txnCode  = "INT";
                transactionType = "INT";
                String payType  = "OT";//fixed
                String submitBranch = getSubmitBranch(txnCode);
                payBy           = "A"; //auto

                // Prefix for the trace lines, built from the runtime class so a subclass prints
                // its own name.
                String logname = this.getClass().getName()+" investIntToAccount()...";
                System.out.println(logname+" opCode="+opCode);
                System.out.println(logname+" policyNo="+policyNo);
                System.out.println(logname+" amount="+amount);
                System.out.println(logname+" premiumType="+payType);
                System.out.println(logname+" ownerBranch="+ownerBranch);
                System.out.println(logname+" transactionDate="+transactionDate);

                String paySequence;

                setAccountCode("investInterest");

                paySequence = getPaySequence(opCode, submitBranch, transactionDate, policyNo,
                                             accFile.get("acType"), accFile.get("dcFlag"),
                                             payType, amount);

                // Delete path: locate, delete, notify ulnew, then return without touching the add
                // path.
                if (opCode.charAt(0) == 'D') { //delete existing
                      setAccountKey(opCode, submitBranch, transactionDate, policyNo,
                                    paySequence, payType);
                      if (!isRecEqual()) {throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีผลตอบแทนจากการลงทุน")); }
                      if (!deleteAccount()) {throw new Exception(M.stou("ลบข้อมูลการลงบัญชีผลตอบแทนจากการลงทุนไม่สำเร็จ")); }

                      try {  ulnew.investIntToAccount(opCode,policyNo,amount,payType,ownerBranch,transactionDate); }
                      catch (Exception e) {  System.out.println("ulnew.investIntToAccount : " + e.toString());
                                             logUlAccount("utility.ul.UlAccount.investIntToAccount()", opCode+"|"+policyNo+"|"+amount+"|"+payType+"|"+ownerBranch+"|"+transactionDate+"|"+submitBranch, e.toString());
                                          }

                      return;
                }
                // add new record
                setAccountKey(opCode, submitBranch, transactionDate, policyNo,
                              paySequence, payType);
                setAccountValue(amount, ownerBranch, transactionType, "");

                System.out.println(logname+" submitBranch="+submitBranch);
                System.out.println(logname+" trasactionDate="+transactionDate);
                System.out.println(logname+" sq="+paySequence);
                System.out.println(logname+" premiumType="+payType);
                System.out.println(logname+" amount="+amount);

                // With no braces, the if covers only the insert check; the ulnew call below runs
                // whether or not the insert happened.
                if (M.cmps(amount,"0")!=0)
                   if (isRecInsert()) {}
                   else
                   {
                      throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีผลตอบแทนจากการลงทุนไม่สำเร็จ"));
                   }

                try {  ulnew.investIntToAccount(opCode,policyNo,amount,payType,ownerBranch,transactionDate); }
                catch (Exception e) { System.out.println("ulnew.investIntToAccount : " + e.toString());
                                           logUlAccount("utility.ul.UlAccount.investIntToAccount()", opCode+"|"+policyNo+"|"+amount+"|"+payType+"|"+ownerBranch+"|"+transactionDate+"|"+submitBranch, e.toString());
                                           }
                System.out.println("-------------------- End investIntToAccount --------------------");
                }

/** @param recptBranch passed to getSubmitBranch; replaced by its result */
   public  void returnInvestIntToAccount(String opCode,
                              String policyNo,
                              String amount,
                              String payType,
                              String ownerBranch,
                              String recptBranch,
                              String transactionDate)
                throws Exception
      {
      // Example: with systemType "C" the transaction type becomes CLM and a second account-value
      // entry is handled; any other value, including null, gives RINT and one entry.
      System.out.println("-------------------- Start returnInvestIntToAccount --------------------");
      METHOD_NAME     = "returnInvestIntToAccount";
      transactionType = "RINT";
      if("C".equals(systemType)) {  transactionType = "CLM";  }

      payType     =  "OT"; //always OT
      payBy       =  "A"; //auto
      // Unlike the other two methods, the branch is derived from the caller's receipt branch, and
      // the result replaces it both in the key and in the ulnew call.
      recptBranch = getSubmitBranch(recptBranch);

      setAccountCode("returnInvestInterest");

      String paySequence = getPaySequence(opCode, recptBranch, transactionDate,
                                          policyNo, accFile.get("acType"),
                                          accFile.get("dcFlag"), payType,
                                          amount);

      if (opCode.charAt(0) =='D')
      {  //delete existing
       setAccountKey(opCode, recptBranch, transactionDate, policyNo,
                     paySequence, payType);
       if (!isRecEqual())
        { throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุน")); }
      // dcFlag is saved before the interest entry is deleted and the account code changes, so it
      // can be written back after setAccountCode switches to accountValue.
      String dcFlagx  = accFile.get("dcFlag");
      // delete interest account
       if (!deleteAccount())
         { throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุนไม่สำเร็จ")); }
       // claims also delete the reversed account value entry
       if ("C".equals(systemType))
       {
           // For claims the account-value entry must also be found and deleted; if it is missing
           // the method throws after the interest entry has already been deleted.
           setAccountCode("accountValue");
           accFile.set("dcFlag",dcFlagx);
           // reverseAcflag runs on the restored interest flag, so the account-value lookup uses
           // the reversed flag.
           reverseAcflag();
           // The sequence is recomputed because acType and dcFlag in accFile now belong to the
           // accountValue code and the reversed flag.
           paySequence = getPaySequence(opCode, recptBranch, transactionDate,
                                        policyNo, accFile.get("acType"),
                                        accFile.get("dcFlag"), payType,
                                        amount);
           setAccountKey(opCode, recptBranch, transactionDate, policyNo,
                         paySequence , payType);
           if (!isRecEqual())
            { throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ")); }
           if (!deleteAccount())
            { throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")); }
       }

       // ulnew gets the derived branch, not the caller's original receipt branch.
       try {  ulnew.returnInvestIntToAccount(opCode,policyNo,amount,payType,ownerBranch,recptBranch,transactionDate); }
       catch (Exception e) { System.out.println("ulnew.returnInvestIntToAccount : " + e.toString());
                                          logUlAccount("utility.ul.UlAccount.returnInvestIntToAccount()", opCode+"|"+policyNo+"|"+amount+"|"+payType+"|"+ownerBranch+"|"+transactionDate+"|"+recptBranch, e.toString());                              
                          }

      return;
     }
     //-------------------------------------
     // add new record
     //-------------------------------------
      setAccountKey(opCode, recptBranch, transactionDate, policyNo,
                    paySequence, payType);
      setAccountValue(amount,ownerBranch,transactionType,"");

      // A zero amount skips both the interest insert and, for claims, the account-value insert,
      // though ulnew is still called.
      if (M.cmps(amount,"0")!=0)
      {
          if (isRecInsert()) {}
          else { throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุนไม่สำเร็จ")); }
          
          if ("C".equals(systemType))
          {
              // Same save, switch, restore and reverse order as on the delete path, so the
              // inserted account-value entry matches the one a later delete will look up.
              String dcFlagx =accFile.get("dcFlag");
              setAccountCode("accountValue");
              accFile.set("dcFlag",dcFlagx);
              reverseAcflag();

              paySequence = getPaySequence(opCode, recptBranch, transactionDate,
                                           policyNo, accFile.get("acType"),
                                           accFile.get("dcFlag"), payType,
                                           amount);
              setAccountKey(opCode, recptBranch, transactionDate, policyNo,
                            paySequence, payType);
              // The account-value record carries the same amount, owner branch and transaction
              // type as the interest record; only its account code, flag and sequence differ.
              setAccountValue(amount, ownerBranch, transactionType, "");
              if (isRecInsert()) {}
                 else {   throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")); }
           }
       }
       
       try {  ulnew.returnInvestIntToAccount(opCode,policyNo,amount,payType,ownerBranch,recptBranch,transactionDate); }
       catch (Exception e) { System.out.println("ulnew.returnInvestIntToAccount : " + e.toString());
                                          logUlAccount("utility.ul.UlAccount.returnInvestIntToAccount()", opCode+"|"+policyNo+"|"+amount+"|"+payType+"|"+ownerBranch+"|"+transactionDate+"|"+recptBranch, e.toString());                              
                          }
       System.out.println("-------------------- End returnInvestIntToAccount --------------------");
     return;
      }
   
//**********************************************************\
      private   Record  accFile;
      /**
       * Only the value "C" is tested; it switches returnInvestIntToAccount to transaction type CLM
       * and to the extra account-value entry.
       */
      private   String  systemType;
      /**
       * Set at the start of each public method and passed to setAccountValue; it is not reset, so
       * it keeps the last call's value.
       */
      private   String  transactionType;
      /**
       * Each public method sets this to "A" before any record is built.
       */
      private   String  payBy;    //"A" = auto
      /**
       * Holds the name of the running public method; it stays an empty string until the first
       * call.
       */
      private String METHOD_NAME="";
      
  }//end Class
