/*
 * Writes or removes one record in the accFile record store per call, with one public method for
 * each kind of entry, each tagged with its own transaction type and account code. Every method
 * follows the same path: it resolves the submit branch from parkingSlot, chooses the account code,
 * derives a pay sequence, then builds the record key. A command starting with 'D' looks up the
 * exact keyed record and deletes it, and fails if no such record exists; any other command fills
 * the record's values and inserts it. The methods share accFile, transactionType and payBy as
 * instance state, so each call overwrites what the previous call left behind.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

public class UlAccount
{
    /**
     * The single record buffer every method keys, reads back from, and inserts or deletes through;
     * its fields submitBranch, transactionDate, policyNo, acType, dcFlag, premiumType and seqNo
     * together make up the lookup key.
     */
    private Mrecord accFile;
    /**
     * Compared with "C" only in dcoiToAccount, where it switches the transaction type.
     */
    private String systemType;
    /**
     * Set at the start of each public method and passed into setAccountValue, so it always
     * describes the call in progress.
     */
    private String transactionType;
    /**
     * Set to "C" by every method here; because it is a field rather than an argument, other
     * members see it without it being passed.
     */
    private String payBy;
    
    /**
     * Deletes or inserts a record under the "coi" account code dated accDate; on insert, a zero
     * premium writes nothing.
     */
    public void dcoiToAccount(String command,String policyNo,String premium,String refCode,String netPremium,String accDate,String parkingSlot, String missingBrn) throws Exception
    {
        transactionType = "DCOI";
        String codeType = "OT";
        // The branch returned here is used in the key and, on insert, as the prefix of the extra
        // branch value.
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        // When systemType is "C" the type becomes "CLM" instead of "DCOI"; a null systemType
        // throws NullPointerException here.
        if(systemType.equals("C"))
            transactionType = "CLM";
        // setAccountCode runs before getPaySequence because the sequence call reads acType and
        // dcFlag back from accFile, so this order decides which values it receives.
        setAccountCode("coi");        
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        // Only the first character of command is tested: 'D' takes the delete path and anything
        // else inserts; an empty command throws StringIndexOutOfBoundsException.
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           // The lookup key joins the seven key fields read back from accFile after setAccountKey,
           // so the delete only touches the record matching exactly this branch, date, policy,
           // code and sequence; no match raises the exception below.
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             accFile.get("dcFlag");
             // A failed delete throws, with the record store's lastError appended to the M.stou
             // message.
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));          
        }
        else
        {
            String missingBrnCode = "";
            // An empty missingBrn leaves the extra branch value empty; otherwise it is the submit
            // branch with missingBrn appended, so branchCode "X" and missingBrn "Y" give "XY". A
            // null missingBrn throws here.
            if(!missingBrn.equals("")){
                missingBrnCode = branchCode+missingBrn; 
            }
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               setAccountValue(premium, netPremium, transactionType, missingBrnCode);
               // The record values are already set, but when M.cmps reports the premium equal to
               // "0" the method returns without inserting, so no zero-amount line is written and
               // no error is raised.
               if (M.cmps(premium,"0")==0)
                   return ;
               // An insert that returns false becomes an exception carrying accFile.lastError().
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }
    
    /**
     * Same flow as dcoiToAccount, using transaction type "DFEE" and the "policyFee" account code
     * but with no systemType switch; realBrn fills the extra-branch role on insert.
     */
    public void dfeeToAccount(String command,String policyNo,String premium,String refCode,String netPremium,String accDate,String parkingSlot, String realBrn) throws Exception
    {
        transactionType = "DFEE";
        String codeType = "OT";
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        setAccountCode("policyFee");    
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             accFile.get("dcFlag");
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
        }
        else
        {
            String realBranch = "";
            if (!realBrn.equals(""))
                realBranch = branchCode+realBrn;
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               setAccountValue(premium, netPremium, transactionType, realBranch);
               // As in dcoiToAccount, a zero premium skips the insert silently after the values
               // are set.
               if (M.cmps(premium,"0")==0)
                   return ;
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }
    
    /**
     * Same delete-or-insert flow under type "DEPU" and the "extraPremiumLifeRenewal" code, keyed
     * by billDuedate rather than an accounting date.
     */
    public void depuToAccount(String command,String policyNo,String amount,String refCode,String netAmount,String billDuedate,String parkingSlot, String remark) throws Exception
    {
        transactionType = "DEPU";
        String codeType = "OT";
        payBy = "C";
        String branchCode = getSubmitBranch(parkingSlot);
        setAccountCode("extraPremiumLifeRenewal");        
        // billDuedate feeds both the sequence and the key, so a delete must pass the same due date
        // used at insert to find the record.
        String paySequence = getPaySequence(command,branchCode,billDuedate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,billDuedate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5"));
        }
        else
          {
               String branchCodeToInsert = "";
               // When remark is not empty, it is appended to the submit branch to form the branch
               // value; an empty remark leaves that value empty.
               if (!remark.equals(""))
                   branchCodeToInsert = branchCode+remark;
               setAccountKey(command,branchCode,billDuedate, policyNo,paySequence,codeType);
               // The six-argument setAccountValue takes the branch value before the transaction
               // type, plus two fixed "0.0000" values, unlike the four-argument form used
               // elsewhere.
               setAccountValue(amount, netAmount, branchCodeToInsert,  transactionType, "0.0000", "0.0000");
               // This path has no zero-amount check, so a zero amount is still inserted.
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }
    
    /**
     * Delete-or-insert under type "RCOI" and the "returnCoi" code; in this signature parkingSlot
     * comes before accDate, the reverse of the other methods, so callers must not pass them
     * positionally as they do elsewhere.
     */
    public void surrenderCoiToAccount(String command,String policyNo,String amount,String refCode,String netAmount,String parkingSlot,String accDate) throws Exception
    {
        transactionType = "RCOI";
        String codeType = "OT";
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        setAccountCode("returnCoi");        
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             accFile.get("dcFlag");
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
        }
        else {
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               // An empty string is passed as the branch value, so records from this method never
               // carry an extra branch.
               setAccountValue(amount, netAmount, transactionType, "");
               // A zero amount returns before the insert, matching dcoiToAccount.
               if (M.cmps(amount,"0")==0)
                   return ;
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00a4\u00e8\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }
    
    /**
     * Delete-or-insert under type "EPU" and the "returnRejectPremiumRenewal" code, with accDate
     * before parkingSlot as in most methods.
     */
    public void surrenderEpuToAccount(String command,String policyNo,String amount,String refCode,String netAmount,String accDate,String parkingSlot) throws Exception
    {
        transactionType = "EPU";
        String codeType = "OT";
        String branchCode = getSubmitBranch(parkingSlot);
        payBy = "C";
        setAccountCode("returnRejectPremiumRenewal");        
        String paySequence = getPaySequence(command,branchCode,accDate, policyNo,accFile.get("acType"),accFile.get("dcFlag"),codeType);
        if (command.charAt(0) == 'D')
        {
           setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
           if (accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+
                              accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+
                              accFile.get("seqNo"))
           )
           {
             if (!deleteAccount())
                throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
           }
           else
               throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5"));   
        }
        else
          {
               setAccountKey(command,branchCode,accDate, policyNo,paySequence,codeType);
               // Like surrenderCoiToAccount, it passes an empty branch value; unlike it, there is
               // no zero-amount check, so zero amounts are inserted.
               setAccountValue(amount, netAmount, transactionType, "");
               if (!accFile.insert())
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());           
          }
     }
}
