/*
 * Posts premium accounting entries for a policy into a record file, inserting new entries or, when
 * the flag's first character is 'D', deleting the matching existing ones. Every entry follows the
 * same order on the shared accFile record: choose an account code, read the acType and dcFlag it
 * leaves in the record, get a pay sequence number from them, write the key, then either look the
 * key up and delete or fill the values and insert. deductRiderToAccount handles one rider entry,
 * totalDisabilityToAccount up to four main and extra entries for first year and renewal, and
 * epuToAccount one extra-premium entry with an optional remark. Failed deletes and inserts raise
 * an Exception carrying the file's last error. Because accFile, transactionType and payBy are
 * instance state rewritten by every call, calls on one instance must not overlap.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

public class UlAccount
{
    /**
     * Single record buffer shared by every method: the account code, key fields and values are all
     * written into it before insert, equal or delete, so each step depends on what the previous
     * step left there.
     */
    private Mrecord accFile;
    /**
     * Set to "A" at the start of every entry point, before any key or value is written.
     */
    private String payBy;
    /**
     * Chosen per entry point ("DRDP", "TDPM" or "EPU " with its trailing space) and passed to
     * setAccountValue, so it lands in every inserted record of that call.
     */
    private String transactionType;
    
    /**
     * pFlag decides delete versus insert by its first character only, so an empty pFlag throws
     * StringIndexOutOfBoundsException, and any first character other than 'D' inserts.
     */
    public void deductRiderToAccount(String pFlag, 
                                     String pPolicyNo, 
                                     String pAmount, 
                                     String pBranchCode, 
                                     String pPremiumType, 
                                     String pTransDate
                                    ) throws Exception
    {
        // "DRD" goes in the same argument position where epuToAccount passes its submit branch,
        // and pBranchCode goes in the sub-branch position.
        String addrTransCode = "DRD";
        transactionType = "DRDP";
        payBy = "A";
        // This must run first: the acType and dcFlag read next come from the record as this call
        // leaves it, and both feed the sequence number.
        setAccountCode("riderPremiumRenewal");
        String k_sub_branch =  pBranchCode;
        String k_acType   = accFile.get("acType");
        String k_dcFlag   = accFile.get("dcFlag");
        // The sequence is fetched before the delete/insert split, so both paths build their key
        // from the same account code, date, policy and sub-branch.
        String seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,k_acType,k_dcFlag,k_sub_branch);
        if(pFlag.charAt(0) == 'D')
        {
            // setAccountKey fills the key fields that the equal call below reads back out of the
            // record.
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_sub_branch);
            // The lookup key is the concatenation of submitBranch, transactionDate, policyNo,
            // acType, dcFlag, premiumType and seqNo in that order; changing the order or dropping
            // a field would no longer find the stored record.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                // A found record that cannot be deleted throws with accFile.lastError() appended;
                // a record not found throws at once without trying to delete.
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2"));
        }else 
        {
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_sub_branch );
            // Values are written into the record before the amount check, so a zero amount still
            // leaves them in accFile even though nothing is inserted.
            setAccountValue(pAmount , pPremiumType , "" , transactionType , "0" , "0");
            //validate0Amout  if == 0  no insert
            if(M.cmps(pAmount, "0") == 0)
            {
                //do nothing
            }else
            {
                // Only amounts that M.cmps does not report equal to "0" reach this insert; for
                // example pAmount "0" writes nothing, while "150" is inserted.
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
        }
    }
    /**
     * Posts up to four entries under one call: main and extra premium, each for first year and
     * renewal, all with sub-branch "RP" and address code "TDP"; pAmountF, pAmountR, pAmountExtraF
     * and pAmountExtraR drive the insert path only.
     */
    public void totalDisabilityToAccount(String pFlag, 
                                     String pPolicyNo, 
                                     String pAmountF, 
                                     String pAmountR, 
                                     String pAmountExtraF, 
                                     String pAmountExtraR, 
                                     String pPremiumType, 
                                     String pTransDate
                                    ) throws Exception
    {
        transactionType = "TDPM";
        String addrTransCode = "TDP";
        String k_openItemBranch = "RP";
        payBy = "A";
        // Unlike the other delete paths, a missing record here only prints a message with the
        // policy number and moves on, so each of the four deletes runs even when an earlier one
        // found nothing.
        if(pFlag.charAt(0) == 'D')
        {
            /* Delete Main Premium */
            setAccountCode("premiumFirstYear");
            String k_sub_branch =  k_openItemBranch ;
            String k_acType   = accFile.get("acType");
            String k_dcFlag   = accFile.get("dcFlag");
            // Repeated for every account code below because each setAccountCode call changes
            // acType and dcFlag, and the sequence number depends on them.
            String seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_sub_branch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            // Same seven-field lookup key as in deductRiderToAccount, read from the fields
            // setAccountKey just wrote.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Record absent: logged and skipped, not treated as an error.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1")+" "+pPolicyNo);
            }
            /* Delete Main Premium */
            setAccountCode("premiumRenewal");
            // Re-read after the account code changes so the renewal entry is keyed with its own
            // acType and dcFlag, not the first-year ones.
            k_acType   = accFile.get("acType");
            k_dcFlag   = accFile.get("dcFlag");
            seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_openItemBranch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            // Lookup for the renewal main premium entry; a failed delete throws, while a missing
            // record is only logged.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Missing renewal main premium record: logged with the policy number, processing
                // continues.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb")+" "+pPolicyNo);
            }
            /* Delete Extra Premium */
            setAccountCode("extraPremiumLifeFirstYear");
            // Third delete, for the first-year extra premium account code, following the same
            // code, type, sequence and key order.
            k_acType   = accFile.get("acType");
            k_dcFlag   = accFile.get("dcFlag");
            seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_openItemBranch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00e1\u00c3\u00a1 \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Missing first-year extra premium record: logged, processing continues.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00e1\u00c3\u00a1")+" "+pPolicyNo);
            }
            /* Delete Extra Premium */
            setAccountCode("extraPremiumLifeRenewal");
            // Fourth and last delete, for the renewal extra premium account code.
            k_acType   = accFile.get("acType");
            k_dcFlag   = accFile.get("dcFlag");
            seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                          k_acType,k_dcFlag,k_openItemBranch);
            setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, seqNo , k_openItemBranch );
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                             ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
            {
                // Missing renewal extra premium record: logged; the method then returns without
                // error.
                System.out.println(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb")+" "+pPolicyNo);
            }
        }else
        {
            //Add Main Premium First Year
            if(!pAmountF.trim().equals("") && M.cmps(pAmountF,"0.00")>0)
            {
                // Each amount is posted only when it is non-blank and M.cmps reports it above
                // "0.00"; the blank test comes first, so M.cmps never sees an empty value, while a
                // null amount throws at trim().
                setAccountCode("premiumFirstYear");
                // The initial empty value is overwritten by getPaySequence before it is used.
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch);
                // The last two arguments are "0.0000" here, while deductRiderToAccount passes "0".
                setAccountValue(pAmountF , pPremiumType , "" , transactionType , "0.0000" , "0.0000");
                // Any failed insert throws at once, so entries already inserted earlier in this
                // call stay in the file.
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
            //Add Extra Premium First Year
            if(!pAmountExtraF.trim().equals("") && M.cmps(pAmountExtraF,"0.00")>0)
            {
                // First-year extra premium block, with the same order of steps as the main premium
                // block above.
                setAccountCode("extraPremiumLifeFirstYear");
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch );
                setAccountValue(pAmountExtraF , pPremiumType , "" , transactionType , "0.0000" , "0.0000");
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
            //Add Main Premium Renewal
            if(!pAmountR.trim().equals("") && M.cmps(pAmountR,"0.00")>0)
            {
                // Renewal main premium block; inserted after the first-year extra entry, following
                // the order of the blocks in the code.
                setAccountCode("premiumRenewal");
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch);
                setAccountValue(pAmountR , pPremiumType , "" , transactionType , "0.0000" , "0.0000");
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
            //Add Extra Premium Renewal
            if(!pAmountExtraR.trim().equals("") && M.cmps(pAmountExtraR,"0.00")>0)
            {
                // Renewal extra premium block, the last of the four inserts.
                setAccountCode("extraPremiumLifeRenewal");
                String k_seqNo = "";
                String k_sub_branch =  k_openItemBranch ;
                String k_acType   = accFile.get("acType");
                String k_dcFlag   = accFile.get("dcFlag");
                k_seqNo = getPaySequence(pFlag,addrTransCode,pTransDate,pPolicyNo,
                                              k_acType,k_dcFlag,k_sub_branch);
                setAccountKey(pFlag, addrTransCode, pTransDate, pPolicyNo, k_seqNo , k_openItemBranch);
                // This block calls the four-argument setAccountValue, passing transactionType
                // third and an empty string last.
                setAccountValue(pAmountExtraR , pPremiumType , transactionType , "");
                if (!accFile.insert() )
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }
        }
    }
    /**
     * Convenience overload: passes "EPU" as the branch code and an empty postfix, so entries made
     * through it never carry a remark.
     */
    public void epuToAccount(
                              String pFlag, String pPolicyNo, 
                              String pAmount,
                              String pSeqNo,
                              String pPremiumType, 
                              String pTransDate
                            ) throws Exception
    {
        epuToAccount( pFlag,  pPolicyNo, pAmount, pSeqNo, pPremiumType,  pTransDate,"EPU","");
    }
    /**
     * The sequence used for the key always comes from getPaySequence inside this method, replacing
     * the pSeqNo passed in; pBranchCode is likewise replaced by the value getSubmitBranch returns.
     */
    public void epuToAccount(
                              String pFlag, String pPolicyNo, 
                              String pAmount,
                              String pSeqNo,
                              String pPremiumType, 
                              String pTransDate,
                              String pBranchCode,
                              String pPostfix
                            ) throws Exception
    {
        transactionType = "EPU ";
        String openItemBranch = "OT";
        payBy = "A";
        // The converted branch code is used everywhere below: in the sequence lookup, in the key
        // and in the remark.
        pBranchCode = getSubmitBranch(pBranchCode);
        
        // Only the renewal extra premium account code is used, for both the delete path and the
        // insert path.
        setAccountCode("extraPremiumLifeRenewal");
        String k_acType   = accFile.get("acType");
        String k_dcFlag   = accFile.get("dcFlag");
        // Fetched before the delete/insert split, so both paths key on the same sequence number.
        pSeqNo = getPaySequence(pFlag,pBranchCode,pTransDate,pPolicyNo,
                                k_acType,k_dcFlag,openItemBranch);
        // An empty pFlag throws StringIndexOutOfBoundsException here, and any first character
        // other than 'D' takes the insert path.
        if(pFlag.charAt(0) == 'D')
        {
            /* Delete Extra Premium */

            setAccountKey(pFlag, pBranchCode, pTransDate, pPolicyNo, pSeqNo , openItemBranch);
            // Same seven-field lookup key as the other methods; a record not found throws rather
            // than being logged.
            if (accFile.equal( accFile.get("submitBranch") + 
                               accFile.get("transactionDate") +
                               accFile.get("policyNo") + 
                               accFile.get("acType")   + 
                               accFile.get("dcFlag") + 
                               accFile.get("premiumType") + 
                               accFile.get("seqNo")
                              ))
            {
                //del
                if (!deleteAccount())
                    throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
            }else
                throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5"));
        }else
        {
            //Add Extra Premium; the remark is the branch followed by the postfix, if any
            String remark = "";
            // Example: a converted branch "B01" with postfix "-R" gives remark "B01-R", and an
            // empty postfix leaves the remark empty; a null postfix throws NullPointerException.
            if(!pPostfix.equals(""))
            {
                remark = pBranchCode+pPostfix;
            }
            setAccountKey(pFlag, pBranchCode, pTransDate, pPolicyNo, pSeqNo , openItemBranch );
            // The remark is the third value, the same position that the other methods fill with an
            // empty string.
            setAccountValue(pAmount , pPremiumType , remark , transactionType , "0.0000" , "0.0000");
            // A failed insert throws with the file's last error appended.
            if (!accFile.insert() )
                throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
        }
    }
    /**
     * Forwards its three arguments unchanged to deletePremiumAccount and adds no checks of its
     * own.
     */
    public void deletePremiumToAccount(
                              String pFlag, String pPolicyNo, 
                              String pSeqNo
                            ) throws Exception
    {
       deletePremiumAccount( pFlag, pPolicyNo, pSeqNo);
    }
}
