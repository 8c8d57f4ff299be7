/*
 * Posts and removes account entries in accFile for a policy's returned COI amount, its policy fee
 * and its returned policy fee. Every public method takes the same path: choose a transaction code
 * and submit branch, let setAccountCode fill acType and dcFlag, get a sequence number from
 * getPaySequence, then set the key with setAccountKey. A submitType starting with 'D' looks the
 * entry up with equal and deletes it, and any other submitType fills the amount with
 * setAccountValue and inserts it. Depending on systemType or accType, a second entry under the
 * "accountValue" code, with the reversed dc flag, is deleted or inserted beside the first.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

/**
 * Each public method writes transactionType, sometimes payBy, and moves the field values of the
 * one shared accFile record, so two calls on the same instance must not overlap.
 */
public class UlAccount {
    
    /**
     * Record shared by every method: the helpers write its fields, and the public methods read
     * acType, dcFlag and the key fields back from it before equal, insert or deleteAccount. It
     * must be set before any call, or the first accFile.get throws.
     */
    private Mrecord accFile;
    /**
     * Neither is assigned in this class, and both must be non-null before a public call or their
     * equals checks throw NullPointerException. systemType "C" turns on the paired entry in the
     * two return methods, while an accType other than "A" turns it on in policyFeeToAccount.
     */
    private String accType,systemType;
    /**
     * Every policyFeeToAccount call sets this to "A", but the return methods set it only when
     * systemType is "C"; otherwise it keeps whatever an earlier call or other code left.
     */
    private String payBy;
    /**
     * Set at the start of each public call and passed to setAccountValue: "RCOI", "FEE ", "RFEE",
     * or "CLM" in the return methods when systemType is "C".
     */
    private String transactionType;  
 
    /**
     * Books or removes the returned COI amount coi for thaiPolNo; the branch comes from merchId
     * through getSubmitBranch, and premiumType is always "OT".
     */
    public void returnCoiToAccount 
       (String submitType,String thaiPolNo,String coi,String oldPolNo,String effDate, String merchId,String activeId) throws Exception {
        
        String premiumType ; 
        String submitBranch ;
        transactionType = "RCOI";
        premiumType = "OT";
        // The main entry and the paired entry both use this one branch in their keys and sequence
        // requests.
        submitBranch = getSubmitBranch(merchId);

        // The override comes before any key or value is set, so both the main and the paired entry
        // carry "CLM"; for other systems the code stays "RCOI" and payBy is left untouched.
        if(systemType.equals("C"))   {
            transactionType = "CLM"    ;
            payBy = "A"      ;
        }	       	 		
        // Must come before getPaySequence, because the acType and dcFlag handed to it are read
        // from accFile right after this call.
        setAccountCode("returnCoi");
        // Computed once for the main entry; the paired entry asks again because its acType and
        // dcFlag differ.
        String seq = getPaySequence(submitType,submitBranch,activeId,thaiPolNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);	      
        // Only the first character counts: 'D' deletes an existing entry and any other value
        // inserts a new one. An empty submitType throws StringIndexOutOfBoundsException here.
        if(submitType.charAt(0) == 'D') {
            setAccountKey(submitType,submitBranch,activeId,thaiPolNo,seq,premiumType);                                       
            // The lookup key is seven accFile fields concatenated in this exact order:
            // submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType, seqNo. If
            // equal returns false, the method throws before anything is deleted.
            if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2")); 
            // Read before deleteAccount so the paired entry can be keyed from the deleted entry's
            // dc flag.
            String saveFlag = accFile.get("dcFlag");
            // A failed delete appends accFile.lastError after ": Error=", while the failed lookup
            // above throws with no error detail.
            if(!deleteAccount()) 
                throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
            
            if(systemType.equals("C"))  {
                // matching account-value entry, booked with the reversed dc flag
                setAccountCode("accountValue");						     
                // Written after setAccountCode so the saved flag, and not whatever the
                // account-value code left in dcFlag, is what reverseAcflag starts from.
                accFile.set("dcFlag",saveFlag);
                reverseAcflag();
                // The sequence is requested again inline because acType and dcFlag now belong to
                // the account-value entry, and the key must name that entry's own seqNo.
                setAccountKey(submitType,submitBranch,activeId,thaiPolNo,
                getPaySequence(submitType,submitBranch,activeId,thaiPolNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),
                premiumType);
                // By this point the main entry has already been deleted, so if no paired entry is
                // found, the exception leaves the main entry gone.
                if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                    accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                    throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));        
                
                if(!deleteAccount()) 
                    throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
            }
            
        
        } else {
            setAccountKey(submitType,submitBranch,activeId,thaiPolNo,seq,premiumType);	
            // The record is filled even when the amount turns out to be skipped below.
            setAccountValue(coi,effDate,transactionType,"");			         
            // When M.cmps(coi,"0") returns 0, neither the main nor the paired entry is inserted
            // and the method returns without error. The delete path has no such check.
            if(M.cmps(coi,"0") != 0) {           		                     
                if(!accFile.insert()) 
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());      		        
                if(systemType.equals("C")) { 
                    // Taken after the insert, so it is the flag the main entry was stored with.
                    String saveFlag = accFile.get("dcFlag");
                    setAccountCode("accountValue");
                    accFile.set("dcFlag",saveFlag);
                    reverseAcflag();
                    setAccountKey(submitType,submitBranch,activeId,thaiPolNo,
                    getPaySequence(submitType,submitBranch,activeId,thaiPolNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                    // Same amount, date and transaction code as the main entry; only the account
                    // code, the reversed dc flag and the new sequence tell the two apart.
                    setAccountValue(coi,effDate,transactionType,"");                     
                    // The main entry is already inserted when this throws, so a failure here
                    // leaves it in place without its pair.
                    if(!accFile.insert()) 
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
                } 
            }		
        }		
    }
   
    /**
     * Defaults merchId to "FEE" and idValue to "", so getSubmitBranch receives "FEE" and no
     * policy-or-application reference is stored.
     */
    public void policyFeeToAccount 
        (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId) throws Exception {
        
       policyFeeToAccount (submitType,accPolicyNo,accFee,oldAccPolicyNo,intEffDate,activeId,"FEE","");
    }
    
    /**
     * Books or removes the policy fee accFee for accPolicyNo. Here payBy is always "A", the
     * transaction code never becomes "CLM", and the paired account-value entry depends on accType
     * rather than systemType.
     */
    public void policyFeeToAccount 
        (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId,
         String merchId,String idValue) throws Exception {
      String premiumType ; 
      String submitBranch ;
      // The trailing space makes the code four characters long, the same length as "RCOI" and
      // "RFEE".
      transactionType = "FEE ";
      premiumType = "OT";
      submitBranch = getSubmitBranch(merchId);
      payBy = "A"  ; 
      setAccountCode("policyFee"); 	       	 		
      String seq = getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);	      
      if(submitType.charAt(0) == 'D') {
          setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);                                       
          if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
             accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
             throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")); 
          String saveFlag = accFile.get("dcFlag");
          // The saved dc flag above is taken before this delete, exactly as in returnCoiToAccount.
          if(!deleteAccount()) 
             throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	   
          // An accType of "A" skips the paired entry; any other value, including "", adds it.
          if(!accType.equals("A")) { 
             setAccountCode("accountValue");						     
             accFile.set("dcFlag",saveFlag);
             reverseAcflag();
             setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
             getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),
             premiumType);
             if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));        

              if(!deleteAccount()) 
                 throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	   }
		
      } else {
          // Only the main entry carries this reference. For example, submitBranch "001" and
          // idValue "A12" give "001A12", while an idValue of "" leaves it empty. A null idValue
          // throws NullPointerException at the equals check.
          String policyOrAppNo = "";
          if(!idValue.equals(""))
              policyOrAppNo = submitBranch + idValue;
          
          setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);	
          setAccountValue(accFee,intEffDate,transactionType,policyOrAppNo);			         
          // When M.cmps(accFee,"0") returns 0, nothing is inserted, even though the record was
          // already filled.
          if(M.cmps(accFee,"0") != 0) {           		                     
              if(!accFile.insert()) 
                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());      		        
	       // Same accType gate as the delete path, so inserting and deleting always agree on
	       // whether a paired entry exists.
	       if(!accType.equals("A")) { 
                  String saveFlag = accFile.get("dcFlag");
                  setAccountCode("accountValue");
                  accFile.set("dcFlag",saveFlag);
                  reverseAcflag();
                  setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
                  getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                  // Passes "" rather than policyOrAppNo, so the paired entry never carries the
                  // reference.
                  setAccountValue(accFee,intEffDate,transactionType,"");                     
                  if(!accFile.insert()) 
	             throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	       } 
		 
           }		         
      }
		
    }
    
    /**
     * Defaults merchId to "RFE", so the branch comes from getSubmitBranch("RFE").
     */
    public void returnPolicyFeeToAccount 
      (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId) throws Exception {
      
      returnPolicyFeeToAccount (submitType,accPolicyNo,accFee,oldAccPolicyNo,intEffDate,activeId,"RFE");
    }
    
    /**
     * Mirrors returnCoiToAccount with code "RFEE" and the "returnPolicyFee" account code;
     * systemType "C" again switches the code to "CLM", sets payBy "A" and adds the paired entry.
     */
    public void returnPolicyFeeToAccount 
      (String submitType,String accPolicyNo,String accFee,String oldAccPolicyNo,String intEffDate, String activeId,String merchId) throws Exception {
         
      String premiumType ; 
      String submitBranch ;
      transactionType    = "RFEE"   ;
      premiumType        = "OT"  ;
      submitBranch       = getSubmitBranch(merchId);
        
      if(systemType.equals("C")) {
        transactionType = "CLM"    ;
        payBy = "A"      ;
      }	       	 		
      setAccountCode("returnPolicyFee");
      String seq = getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);	      
      // A 'D' first character deletes; anything else inserts, and an empty submitType throws here.
      if(submitType.charAt(0) == 'D') {
         setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);                                       
         if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")); 
         String saveFlag = accFile.get("dcFlag");
         if(!deleteAccount()) 
            throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
            // Runs only after the main entry has been found and deleted; a missing paired entry
            // then throws with the main entry already removed.
            if(systemType.equals("C"))  {
                setAccountCode("accountValue");						     
                accFile.set("dcFlag",saveFlag);
                reverseAcflag();
                setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
                getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),
                premiumType);
                if(!accFile.equal(accFile.get("submitBranch") + accFile.get("transactionDate") + accFile.get("policyNo") +
                   accFile.get("acType") + accFile.get("dcFlag") + accFile.get("premiumType") + accFile.get("seqNo")))
                   throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));        
                if(!deleteAccount()) 
                   throw new Exception (M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());
	    }
		
         } else {
            setAccountKey(submitType,submitBranch,activeId,accPolicyNo,seq,premiumType);	
            setAccountValue(accFee,intEffDate,transactionType,"");			         
            // When M.cmps returns 0 for accFee, neither entry is written.
            if(M.cmps(accFee,"0") != 0) {           		                     
            if(!accFile.insert()) 
               throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());      		        
                if(systemType.equals("C")) { 
                    // Read after the main insert, so the pair is keyed from the stored entry's
                    // flag before it is reversed.
                    String saveFlag = accFile.get("dcFlag");
                    setAccountCode("accountValue");         
                    accFile.set("dcFlag",saveFlag);
                    reverseAcflag();
                    setAccountKey(submitType,submitBranch,activeId,accPolicyNo,
                    getPaySequence(submitType,submitBranch,activeId,accPolicyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                    setAccountValue(accFee,intEffDate,transactionType,"");                     
                    // The main entry stays inserted if this throws.
                    if(!accFile.insert()) 
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+ ": Error=" + accFile.lastError());         
                } 
            }		
         }		
    }
}
