/*
 * Posts policy loan and loan-return amounts as rows of the accFile record, or removes those rows
 * when the transaction status starts with 'D'. Each row is built in a fixed order: setAccountCode
 * picks the account, getPaySequence derives a sequence from the key parts plus the acType and
 * dcFlag then held in accFile, and setAccountKey fills the key. After that, equal locates the row
 * for deleteAccount, or setAccountValue fills the amount for insert. A loan yields a loan row and
 * a loanDuty row. A return yields a loanReturn row and an interest row whose account follows the
 * sign of the interest.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;
import manit.Record;

/**
 * Keeps accFile and transactionType between calls, so each public method overwrites what the
 * previous call left there.
 */
public class UlAccount {
   /**
    * Serves as both the key buffer and the value buffer for every row. The equal, insert and
    * lastError calls act on whatever the preceding setAccount calls placed in it.
    */
   private Mrecord accFile;
   /**
    * Only read, and only by returnLoanToAccount, where equals is called on it, so it must be
    * non-null before that method runs.
    */
   private String systemType;
   /**
    * Set to "OTH " with a trailing space by requestLoanToAccount and passed to setAccountValue
    * there.
    */
   private String transactionType;

//--------------------------------------------------------------
   public void requestLoanToAccount(String   transactionStatus
                                   ,Record   newPolicyLoan )
      throws Exception
   {
      // Every row written or removed here uses premium type "OT" as part of its key.
      String  loanSubmitBranch   = newPolicyLoan.get("submitBranch")
             ,loanPremiumType     = "OT"
             ;
      // Assigned to the field rather than a local, so the value outlives this call.
      transactionType = "OTH ";

      // Replaces the raw submit branch before any sequence or key uses it.
      loanSubmitBranch = getSubmitBranch(loanSubmitBranch);

      // The sequence call below reads acType and dcFlag from accFile after this call, so the
      // account code has to be set first.
      setAccountCode("loan");
      String loanSq = getPaySequence( transactionStatus
                                     ,loanSubmitBranch
                                     ,newPolicyLoan.get("loanDate")
                                     ,newPolicyLoan.get("policyNo")
                                     ,accFile.get("acType")
                                     ,accFile.get("dcFlag")
                                     ,loanPremiumType
                                     );

      // transactionStatus must be non-empty. A first character of 'D' removes the two rows and
      // returns; any other first character inserts them.
      if (transactionStatus.charAt(0) == 'D')
      {
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,newPolicyLoan.get("loanDate")
                       ,newPolicyLoan.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );
        // The lookup key is the concatenation of the key fields as setAccountKey left them in
        // accFile. A miss throws before anything is deleted.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")));
         }
         // A false result aborts with the record's last error text appended.
         if (!deleteAccount())
         {
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")
                                + ": Error=" + accFile.lastError()
                               ));
         }
        //loan duty

        setAccountCode("loanDuty");
        // The duty row gets its own sequence, computed after the account code switches, so it
        // never reuses loanSq.
        String loanDutySq = getPaySequence( transactionStatus
                                           ,loanSubmitBranch
                                           ,newPolicyLoan.get("loanDate")
                                           ,newPolicyLoan.get("policyNo")
                                           ,accFile.get("acType")
                                           ,accFile.get("dcFlag")
                                           ,loanPremiumType
                                           );
        setAccountKey( transactionStatus
                      ,loanSubmitBranch
                      ,newPolicyLoan.get("loanDate")
                      ,newPolicyLoan.get("policyNo")
                      ,loanDutySq
                      ,loanPremiumType
                      );
        // If this lookup throws, the loan row was already deleted above and nothing in this method
        // restores it.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3")));
         }
        if (!deleteAccount())
        {
           throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")
                               + ": Error=" + accFile.lastError()
                              ));
        }


         // Leaves before the insert branch, so delete mode never writes.
         return ;
      }
      else
      {

         // Reuses the sequence computed before the branch, which was taken under the loan account
         // code.
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,newPolicyLoan.get("loanDate")
                       ,newPolicyLoan.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );

         // The fourth value is empty for loans, whereas returns pass a submit channel in that
         // position.
         setAccountValue( newPolicyLoan.get("loanAmount")
                         ,newPolicyLoan.get("ownerBranch")
                         ,transactionType
                         ,""
                         );
         // The && short-circuits. When M.cmps of loanAmount against "0" returns 0, insert is not
         // attempted and no exception is raised, so a zero loan writes no row.
         if (M.cmps(newPolicyLoan.get("loanAmount"),"0") != 0  &&
             !accFile.insert())
         {
            throw(new Exception(  M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                + ": Error=" + accFile.lastError()
                               ));
         }
         //loan duty

        setAccountCode("loanDuty");
        // The loanSq variable is overwritten with the duty sequence, so the loan row's sequence is
        // no longer held after this point.
        loanSq = getPaySequence( transactionStatus
                                ,loanSubmitBranch
                                ,newPolicyLoan.get("loanDate")
                                ,newPolicyLoan.get("policyNo")
                                ,accFile.get("acType")
                                ,accFile.get("dcFlag")
                                ,loanPremiumType
                                );
        setAccountKey( transactionStatus
                      ,loanSubmitBranch
                      ,newPolicyLoan.get("loanDate")
                      ,newPolicyLoan.get("policyNo")
                      ,loanSq
                      ,loanPremiumType
                      );
        // Posts the duty amount under the same transaction type and owner branch as the loan row.
        setAccountValue( newPolicyLoan.get("duty")
                        ,newPolicyLoan.get("ownerBranch")
                        ,transactionType
                        ,""
                        );

        // Skips the insert in the same way as for the loan amount when M.cmps reports duty against
        // "0" as 0.
        if (M.cmps(newPolicyLoan.get("duty"),"0") != 0  &&
            !accFile.insert())
        {
           throw(new Exception(  M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00a1\u00c3\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                               + ": Error=" + accFile.lastError()
                              ));
        }
         return ;
      }
   }
//--------------------------------------------------------------
   public void returnLoanToAccount
                        (String  transactionStatus
                        ,Record  returnPolicy   )
      throws Exception
   {
      // Defaults the transaction type to "OTH" and takes the submit branch from the returned
      // policy itself.
      returnLoanToAccount( transactionStatus
                          ,returnPolicy
                          ,"OTH"
                          ,returnPolicy.get("submitBranch")
                          );
   }
//--------------------------------------------------------------
  public void returnLoanToAccount
                        (String  transactionStatus
                        ,Record  returnPolicy
                        ,String  loanTransactionType
                        ,String  loanSubmitBranch
                        )
      throws Exception
   {
      // loanSubmitChannel is only assigned on the insert path, because the delete path returns
      // before it is needed.
      String  loanSq
             ,loanSubmitChannel
             ,loanPremiumType = "OT"
             ;
      // Overwritten from the sign of the interest before it is used in either path.
      boolean loanIn = true;

      loanSubmitBranch   = getSubmitBranch(loanSubmitBranch);

      // For system type "C", the passed transaction type is replaced by "CLM" for both rows, so
      // the overload's "OTH" default only holds for other system types.
      if (systemType.equals("C")) loanTransactionType = "CLM";
      //back loan
      setAccountCode("loanReturn");
      // Computed under the loanReturn account code before the branch. Both the delete lookup and
      // the insert key use this value.
      loanSq = getPaySequence( transactionStatus
                              ,loanSubmitBranch
                              ,returnPolicy.get("returnDate")
                              ,returnPolicy.get("policyNo")
                              ,accFile.get("acType")
                              ,accFile.get("dcFlag")
                              ,loanPremiumType
                              );

      String method = "UlAccount .. returnLoanToAccount ..";
      if (transactionStatus.charAt(0) == 'D')
      {
// Writes the key parts to standard output before the delete lookup, one value per line.
System.out.println(method +"=============== Delete Account ================");
System.out.println(method +" submitBranch = " + loanSubmitBranch);
System.out.println(method +" payDate      = " + returnPolicy.get("returnDate"));
System.out.println(method +" policyNo     = " + returnPolicy.get("policyNo")  );
System.out.println(method +" sq           = " + loanSq);
System.out.println(method +" premiumType  = " + loanPremiumType );

         // The date part of the key comes from returnDate, not loanDate.
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,returnPolicy.get("returnDate")
                       ,returnPolicy.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );
        // A missing loanReturn row throws before anything is deleted.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")));
         }
         if (!deleteAccount())
         {
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")
                                + ": Error=" + accFile.lastError()
                               ));
         }
         // interest must be non-empty because its first character is read. A leading '-' selects
         // loanInterestOut; anything else selects loanInterestIn. In this path only the account is
         // chosen and the amount is never read.
         loanIn = (returnPolicy.get("interest").charAt(0) == '-') ? false : true;

         if (loanIn )
            setAccountCode("loanInterestIn");
         else
            setAccountCode("loanInterestOut");

         // Recomputed under the interest account code, so the interest row is found by its own
         // sequence.
         loanSq = getPaySequence( transactionStatus
                                 ,loanSubmitBranch
                                 ,returnPolicy.get("returnDate")
                                 ,returnPolicy.get("policyNo")
                                 ,accFile.get("acType")
                                 ,accFile.get("dcFlag")
                                 ,loanPremiumType
                                 );
         setAccountKey( transactionStatus
                       ,loanSubmitBranch
                       ,returnPolicy.get("returnDate")
                       ,returnPolicy.get("policyNo")
                       ,loanSq
                       ,loanPremiumType
                       );
        // If the interest row is missing, the loanReturn row has already been deleted when this
        // throws.
        if (!accFile.equal(  accFile.get("submitBranch")
                           + accFile.get("transactionDate")
                           + accFile.get("policyNo")
                           + accFile.get("acType")
                           + accFile.get("dcFlag")
                           + accFile.get("premiumType")
                           + accFile.get("seqNo")
                         ) )
         {
            throw(new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")));
         }

         // The error text differs by interest direction so that the failing account can be
         // identified.
         if (!deleteAccount())
         {
            if (loanIn )
               throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                   + ": Error=" + accFile.lastError()
                                  ));
            else
               throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                   + ": Error=" + accFile.lastError()
                                  ));
         }
         // Returns before any value is set or inserted.
         return ;

      }

      // Holds the interest amount as it will be posted, with any leading minus removed.
      String encryptReturnInterest;

      // Built from the policy's raw submitBranch, not the adjusted loanSubmitBranch. For example,
      // submitBranch "001" and rcpNo "12345" give "00112345".
      loanSubmitChannel = returnPolicy.get("submitBranch")+returnPolicy.get("rcpNo") ;
      // The loanReturn row uses the sequence computed before the branch.
      setAccountKey( transactionStatus
                    ,loanSubmitBranch
                    ,returnPolicy.get("returnDate")
                    ,returnPolicy.get("policyNo")
                    ,loanSq
                    ,loanPremiumType
                    );

      // loanAmount is posted under the possibly overridden transaction type, with the submit
      // channel as the fourth value.
      setAccountValue( returnPolicy.get("loanAmount")
                      ,returnPolicy.get("ownerBranch")
                      ,loanTransactionType
                      ,loanSubmitChannel
                      );
      // A zero loanAmount, as judged by M.cmps against "0", skips the insert without raising an
      // error.
      if (M.cmps(returnPolicy.get("loanAmount"),"0")!= 0 &&
          !accFile.insert())
      {
         throw(new Exception(  M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                             + ": Error=" + accFile.lastError()
                            ));
      }
      //loan Interest
      encryptReturnInterest = returnPolicy.get("interest") ;

      // Same sign test as in the delete path. interest must be non-empty here too.
      loanIn = (returnPolicy.get("interest").charAt(0) == '-') ? false : true;

      if (loanIn )
         setAccountCode("loanInterestIn");
      else
      {
         // Example: interest "-150.00" selects loanInterestOut and posts "150.00". Interest
         // "150.00" selects loanInterestIn and posts "150.00" unchanged.
         setAccountCode("loanInterestOut");
         // negative interest is booked as a positive amount on the out account
         encryptReturnInterest = returnPolicy.get("interest").substring(1);
      }

      // The sequence is taken after the account code is chosen, so the in and out accounts each
      // get their own sequence.
      loanSq = getPaySequence( transactionStatus
                              ,loanSubmitBranch
                              ,returnPolicy.get("returnDate")
                              ,returnPolicy.get("policyNo")
                              ,accFile.get("acType")
                              ,accFile.get("dcFlag")
                              ,loanPremiumType
                              );
      setAccountKey( transactionStatus
                    ,loanSubmitBranch
                    ,returnPolicy.get("returnDate")
                    ,returnPolicy.get("policyNo")
                    ,loanSq
                    ,loanPremiumType
                    );

      // Posts the sign-stripped interest under the same channel and transaction type as the
      // loanReturn row.
      setAccountValue( encryptReturnInterest
                      ,returnPolicy.get("ownerBranch")
                      ,loanTransactionType
                      ,loanSubmitChannel
                      );

      // The zero check applies to the stripped value. If M.cmps reports it as equal to "0", no
      // interest row is written and no error is raised.
      if (M.cmps(encryptReturnInterest,"0") != 0 &&
          !accFile.insert())
      {
         // Picks the in or out error text to match the account the insert targeted.
         if (loanIn )
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00c3\u00d1\u00ba>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                + ": Error=" + accFile.lastError()
                               ));
         else
            throw(new Exception(  M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5<<\u00a4\u00d7\u00b9>> \u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")
                                + ": Error=" + accFile.lastError()
                               ));
      }
   }
//--------------------------------------------------------------

  }
