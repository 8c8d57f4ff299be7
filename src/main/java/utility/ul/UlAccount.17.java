/*
 * Reverses or re-posts one policy's premium amounts in an account file, working through one shared
 * record, accFile, for every row. With opCode "D" it goes through six buckets in a fixed order:
 * first-year, renewal, first rider, renewal rider, first extra and renewal extra. For each bucket
 * whose amount is positive, it picks an account code, calls getPaySequence, locates the row by a
 * composite key built from accFile's own fields and deletes it. With any other opCode it does the
 * same bucket walk but fills a key and values and inserts a new row instead. Each step calls
 * setAccountCode first, then getPaySequence, then either the lookup and deleteAccount or
 * setAccountKey, setAccountValue and insert, all reading or filling the same record. A failed
 * lookup, delete or insert throws and skips every later bucket, and the method undoes nothing it
 * already wrote.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;

/**
 * Holds the context that returnPremiumToAccount reads but never assigns: CN prefixes the log
 * lines, systemType picks the mode, referenceNo becomes the memo and accFile is the record worked
 * on, so all four must be set before the method is called.
 */
public class UlAccount
{
	//-----------logger-------------------
    private String CN;
//-----------------------------------------
    private String systemType; //C=CLM
    /**
     * Copied into memo and passed to setAccountValue for every inserted row; the delete path never
     * reads it.
     */
    private String referenceNo;
    //--------- Mrecord -----------------
    private Mrecord accFile;
    //-----------------------------------

    public void returnPremiumToAccount(String revDate,String branch,String claimType,
                                       String causeOfReverse,String premiumType,String opCode,
                                       String policyType,String policyNo,String ownerBranch,boolean isSingle,
                                       String firstYearPrem,String renewalPrem,
                                       String firstRiderPrem,String renewalRiderPrem,
                                       String firstPhAccount,String renewalPhAccount,
                                       String firstUlAccount,String renewalUlAccount,
                                       String firstExtraPrem,String renewalExtraPrem) throws Exception
    {
       // The default mode "PM" applies to every systemType other than "C", and the chosen mode is
       // only used as a value on inserted rows; a null systemType throws a NullPointerException on
       // the next line, before anything is logged or written.
       String acMode = "PM" ;
       if(systemType.equals("C")){
          acMode = "CLM";
       }
       // Reassigned at the top of every bucket before setAccountCode, so no value carries over
       // from one bucket to the next.
       String ac_Code   = "";
       // Prefix for every diagnostic line; with CN set to "UL" the lines start with "UL
       // returnPremiumToAccount() ".
       String logKey    = CN+" returnPremiumToAccount() ";
       String memo      = referenceNo;
       // The reversal date serves as the transaction date for every sequence request and every
       // key, in both the delete and insert paths.
       String transdate = revDate;
       // Keys and sequence requests use this derived branch, while the raw ownerBranch goes only
       // into the values of inserted rows, so the two can differ for one row.
       String subBr     = getSubmitBranch(branch);
       //------ print parameter --
        System.out.println(logKey+"Parameters...");
        // The dump prints the derived subBr under the label submitBranch, not the raw branch
        // argument, so the log shows the branch that actually went into keys.
        System.out.println(logKey+"revDate \t\t\t="+revDate);
        System.out.println(logKey+"submitBranch \t="+subBr);
        System.out.println(logKey+"claimType \t\t="+claimType);
        System.out.println(logKey+"causeOfReverse\t="+causeOfReverse);
        System.out.println(logKey+"premiumType\t\t="+premiumType);
        System.out.println(logKey+"opCode\t\t\t="+opCode);
        System.out.println(logKey+"policyType\t\t="+policyType);
        System.out.println(logKey+"policyNo\t\t\t="+policyNo);
        System.out.println(logKey+"ownerBranch\t\t="+ownerBranch);
        System.out.println(logKey+"isSingle\t\t\t="+isSingle);
        System.out.println(logKey+"firstYearPrem\t="+firstYearPrem);
        System.out.println(logKey+"renewalPrem\t\t="+renewalPrem);
        System.out.println(logKey+"firstRiderPrem\t="+firstRiderPrem);
        System.out.println(logKey+"renewalRiderPrem\t="+renewalRiderPrem);
        System.out.println(logKey+"firstPhAccount\t="+firstPhAccount);
        System.out.println(logKey+"renewalPhAccount\t="+renewalPhAccount);
        System.out.println(logKey+"firstUlAccount\t="+firstUlAccount);
        System.out.println(logKey+"renewalUlAccount\t="+renewalUlAccount);
        System.out.println(logKey+"firstExtraPrem\t="+firstExtraPrem);
        System.out.println(logKey+"renewalExtraPrem\t="+renewalExtraPrem);

      // Only the exact string "D" selects deletion; every other value, including lower-case "d",
      // falls into the insert branch, and a null opCode throws a NullPointerException here.
      if(opCode.equals("D")){   //<<<<< ---------------- Delete case ;

          // The first-year bucket runs only when M.cmps(firstYearPrem,"0.00") returns a positive
          // value; any other result skips straight to the renewal check.
          if(M.cmps(firstYearPrem,"0.00")>0){

            // The single-premium delete is a separate step and does not leave the block, so for
            // the same positive first-year amount the death or not-death test below is still
            // evaluated and reaches its own lookup and deleteAccount call.
            if(isSingle){
               // A single-premium reversal uses returnRejectPremiumSingle; the same code is chosen
               // for a single-premium extra amount further down.
               ac_Code = "returnRejectPremiumSingle";
               setAccountCode(ac_Code);
               // The sequence returned here is discarded in the delete path; the lookup key below
               // reads seqNo and the other six fields directly from accFile, so the state accFile
               // holds after setAccountCode and this call decides which row the lookup targets.
               getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                 //------------ Delete record --------------------------------
                     if(!accFile.equal(accFile.get("submitBranch")+""+
                                       accFile.get("transactionDate")+""+
                                       accFile.get("policyNo")+""+
                                       accFile.get("acType")+""+
                                       accFile.get("dcFlag")+""+
                                       accFile.get("premiumType")+""+
                                       accFile.get("seqNo")
                          )){
                        // not found original premium
                        throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7"));
                     }

                  // deleteAccount is reached only after the lookup returned true; a false return
                  // throws and skips every remaining bucket of this call.
                  if(!deleteAccount()){
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                //----------------------------------------------
            }



            // death
            if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){
                    // Chosen when claimType is "D" and causeOfReverse starts with 'D' or 'K'. For
                    // example, cause "K12" gives "DK".indexOf('K') = 1, so this code applies,
                    // while "A12" gives -1 and falls to returnRejectPremiumFirstYear. An empty
                    // causeOfReverse throws StringIndexOutOfBoundsException, but only when
                    // claimType is "D", because && skips charAt otherwise.
                    ac_Code = "returnDeathPremium";
                    setAccountCode(ac_Code);
                    // Arguments are evaluated left to right, so acType and dcFlag are read from
                    // accFile after setAccountCode has run and reflect whatever that call left in
                    // the record.
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);
                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1"));
                      }
                 //----------------------------------------------
                 if(!deleteAccount()){
                     // A throw here comes after the lookup succeeded, so it signals the delete
                     // step itself, not a missing row.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                
            }else{  // Not death
                    // Delete original premium
                    ac_Code = "returnRejectPremiumFirstYear";
                    // Covers every positive first-year reversal that is not a D/K death claim,
                    // including single-premium policies, which already had their single row
                    // handled above.
                    setAccountCode(ac_Code);
                    // premiumType here is still the caller's value, because no rider or extra
                    // block has overwritten it yet.
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00e1\u00c3\u00a1"));
                      }
                 //----------------------------------------------

                 if(!deleteAccount()){
                     // Like every failure in this path, the throw leaves rows deleted earlier in
                     // the same call deleted.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
            }

             
          }
          //------------------------- renewal premium -------------------
          if(M.cmps(renewalPrem,"0.00")>0){

                  // The renewal bucket is checked independently of first-year, so one call can
                  // remove both rows; it always uses returnRejectPremiumRenewal, whatever isSingle
                  // or the claim type.
                  ac_Code = "returnRejectPremiumRenewal";
                  setAccountCode(ac_Code);
                  // premiumType is still the caller's argument here; moving this block below the
                  // rider or extra blocks would make it receive "RD" or "EX" instead.
                  getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // Reached only after a successful lookup of the renewal row, so the throw
                     // means deleteAccount returned false.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
          }


         //------------------------------ Rider ---------------------------
        if(M.cmps(firstRiderPrem,"0.00")>0){

              // Overwrites the parameter for the rest of the method; later blocks see "RD" unless
              // they set their own value, which every extra block does.
              premiumType = "RD";                                 //set premium type for rider

              // Rider first-year reversals always use returnRiderFirstYear, with no single or
              // death distinction.
              ac_Code = "returnRiderFirstYear";
              setAccountCode(ac_Code);
              // The "RD" premiumType goes both to getPaySequence and, through accFile, into the
              // premiumType part of the lookup key.
              getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00e1\u00c3\u00a1"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // A failure here stops both renewal-rider and extra processing for this call.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------

          }

          //------------------------- Rider renewal premium -------------------
          if(M.cmps(renewalRiderPrem,"0.00")>0){

                  // Set again because the first-rider block is skipped when firstRiderPrem is not
                  // positive, which would otherwise leave the caller's premiumType in place.
                  premiumType = "RD";                                 //set premium type for rider

                  // Renewal rider reversals always use returnRiderRenewal.
                  ac_Code = "returnRiderRenewal";
                  setAccountCode(ac_Code);
                  // Same sequence request as the other buckets; only ac_Code and premiumType
                  // differ from the first-rider step.
                  getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // Reached only after a successful lookup of the renewal rider row.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 Rider UL \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
          }

          //------------------------------extra premium  ---------------------------
        if(M.cmps(firstExtraPrem,"0")>0){

              // Extra premium uses "EX" and the same three-way choice as first-year (single, then
              // death, then the rest), but here it is an if/else-if/else chain, so exactly one
              // extra row is deleted.
              premiumType = "EX";                                 //set premium type for extra premium

              // For a single-premium policy the death test below is never evaluated, unlike the
              // first-year block where both ran.
              if(isSingle){
                  
                    // The same account code as the single first-year reversal; only premiumType
                    // "EX" sets the two lookups apart.
                    ac_Code = "returnRejectPremiumSingle";
                    setAccountCode(ac_Code);
                    // The sequence is requested with "EX", so the key fields read next can differ
                    // from those of the first-year step.
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                      //------------ Delete record --------------------------------
                          if(!accFile.equal(accFile.get("submitBranch")+""+
                                            accFile.get("transactionDate")+""+
                                            accFile.get("policyNo")+""+
                                            accFile.get("acType")+""+
                                            accFile.get("dcFlag")+""+
                                            accFile.get("premiumType")+""+
                                            accFile.get("seqNo")
                               )){
                             // not found original premium
                             throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2 Extra Premium UL ")) ;
                          }
                     //----------------------------------------------

                       if(!deleteAccount()){
                         // A failure here skips the renewal extra bucket.
                         throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                     //----------------------------------------------
              }else if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){
                    // Same D/K test as the first-year block: claimType "D" and causeOfReverse
                    // starting with 'D' or 'K'.
                    ac_Code = "returnDeathPremium";
                    setAccountCode(ac_Code);
                    // The sequence for the death extra row is requested with premiumType "EX".
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                 //----------------------------------------------
                 if(!deleteAccount()){
                     // Thrown only when the lookup succeeded but deleteAccount returned false.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }

               
              }else{
                   // Delete original premium
                    ac_Code = "returnRejectPremiumFirstYear";
                    // Fallback for a non-single extra amount that is not a D/K death claim.
                    setAccountCode(ac_Code);
                    // Sequence request for the fallback extra row, again with "EX".
                    getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                   //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                 //----------------------------------------------
                 if(!deleteAccount()){
                     // Thrown when deleting the fallback extra row fails after the lookup
                     // succeeded.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }

                 //----------------------------------------------
              }//End if(isSingle)


        }// First premium

          

          //------------------------- Extra REnewal premium -------------------
          if(M.cmps(renewalExtraPrem,"0")>0){

                  // Set again because the first-extra block may have been skipped, which would
                  // otherwise leave "RD" or the caller's value in premiumType.
                  premiumType = "EX";                                // set for extra premium

                  // Renewal extra always uses returnRejectPremiumRenewal, whatever isSingle or the
                  // claim type.
                  ac_Code = "returnRejectPremiumRenewal";
                  setAccountCode(ac_Code);

                  // This is the last sequence request of the delete path.
                  getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType);

                  //------------ Delete record --------------------------------
                      if(!accFile.equal(accFile.get("submitBranch")+""+
                                        accFile.get("transactionDate")+""+
                                        accFile.get("policyNo")+""+
                                        accFile.get("acType")+""+
                                        accFile.get("dcFlag")+""+
                                        accFile.get("premiumType")+""+
                                        accFile.get("seqNo")
                           )){
                         // not found original premium
                         throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                      }
                 //----------------------------------------------

                   if(!deleteAccount()){
                     // The last possible failure of the delete path; if it is reached, the earlier
                     // buckets have already been deleted.
                     throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                }
                 //----------------------------------------------
          }
        
      }else{             //<<<<< ------------- Insert case ------------------


        // Every opCode other than "D" lands here, and that same opCode is passed on into
        // getPaySequence and setAccountKey.
        System.out.println("...................... Return First Premium .......................");
        // Same positive test as in the delete path; nothing is inserted for a first-year amount
        // that is not positive.
        if(M.cmps(firstYearPrem,"0.00")>0){
              //Single premium
            if(isSingle){
               // Single-premium first-year rows use returnRejectPremiumSingle.
               ac_Code = "returnRejectPremiumSingle";
               // setAccountKey receives getPaySequence's result as its sequence argument, so the
               // sequence is requested after the account code is set and before any values are
               // filled; acType and dcFlag are read from accFile at that moment.
               setAccountCode(ac_Code);
                // add new premium
                 setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                 // Base premiums pass the caller's firstPhAccount and firstUlAccount as the last
                 // two values, whereas the rider and extra rows below pass "0.0000" and the
                 // premium amount in those positions.
                 setAccountValue(firstYearPrem,ownerBranch,memo,acMode,firstPhAccount,firstUlAccount);


                 // After a successful insert the method returns, so a single-premium policy with a
                 // positive first-year amount never gets renewal, rider or extra rows inserted,
                 // even when those amounts are positive. The delete path still processes them.
                 if(!accFile.insert()){
                    throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                 }
                 // a single premium ends the insert here
                 return;
            }//-------------------------------------------
            //death
            if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){
                    // Same D/K death test as the delete path, applied to non-single policies only,
                    // because single ones returned above.
                    ac_Code = "returnDeathPremium";
                    // The death code must be set before the key is built, since the nested
                    // getPaySequence call reads acType and dcFlag from accFile.
                    setAccountCode(ac_Code);
                    // add new premium
                     setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                     // Same value layout as the single case: the caller's first-year ph and ul
                     // account values.
                     setAccountValue(firstYearPrem,ownerBranch,memo,acMode,firstPhAccount,firstUlAccount);

                     // A failure throws before the renewal bucket is considered.
                     if(!accFile.insert()){
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                    }
            }else{  // Not death  
                    // Non-single, non-death first-year rows use returnRejectPremiumFirstYear.
                    ac_Code = "returnRejectPremiumFirstYear";
                    setAccountCode(ac_Code);
                    // add new premium
                     setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                     // Uses firstYearPrem with the first-year ph and ul account values, like the
                     // other first-year inserts.
                     setAccountValue(firstYearPrem,ownerBranch,memo,acMode,firstPhAccount,firstUlAccount);

                     // A failure throws before the renewal bucket is considered.
                     if(!accFile.insert()){
                        throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                    }
                 //----------------------------------------------
            }


         }  // First premium
         // Reached for a single-premium policy only when firstYearPrem was not positive, since
         // otherwise the method has already returned.
         System.out.println("...................... Return Renewal Premium .......................");
        //------------------------ Renewal premium ------------------------------------------
         if(M.cmps(renewalPrem,"0.00")>0){
             // Logs the amount before the insert, so a later exception can be matched to the
             // bucket being processed.
             System.out.println(logKey+"insert renewal premium = "+renewalPrem);
            //--------- renewal premium ----------
            ac_Code = "returnRejectPremiumRenewal";
            // Renewal rows always use returnRejectPremiumRenewal, with no single or death
            // distinction.
            setAccountCode(ac_Code);
            // add new premium
                  setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                  // The renewal ph and ul account values go in the last two positions, mirroring
                  // the first-year layout.
                  setAccountValue(renewalPrem,ownerBranch,memo,acMode,renewalPhAccount,renewalUlAccount);
                  
                  // A failure here leaves any first-year row inserted above in place, because the
                  // method removes nothing.
                  if(!accFile.insert()){
                      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                  }
               // Printed only when the insert returned true.
               System.out.println(logKey+"insert renewal premium success");
            }
          //--------------------

          //------------------------------ Rider Case -------------------------------//insert data for rider
            if(M.cmps(firstRiderPrem,"0.00")>0){
              // The rider checks run even when neither base bucket wrote anything.
              System.out.println(logKey+"insert first rider premium ="+firstRiderPrem);
              // From here on the local premiumType no longer holds the caller's value for any
              // later block.
              premiumType = "RD";                                 //set premium type for rider

              // Rider first-year inserts always use returnRiderFirstYear.
              ac_Code = "returnRiderFirstYear";
              // The code is set before the nested getPaySequence call inside setAccountKey reads
              // acType and dcFlag.
              setAccountCode(ac_Code);
              // add new premium
                  setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                  // The fifth value is fixed at "0.0000" and the sixth repeats the rider amount.
                  // For example, firstRiderPrem "150.00" is passed both as the amount and in the
                  // ul position.
                  setAccountValue(firstRiderPrem,ownerBranch,memo,acMode,"0.0000",firstRiderPrem);

                  // A failure throws and skips the renewal rider and both extra buckets.
                  if(!accFile.insert()){
                      throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                  }
                   // Printed only after a successful insert.
                   System.out.println(logKey+"insert first rider premium success");
             }

              //------------------- Rider renewal premium ----------------------------//insert data for rider
             if(M.cmps(renewalRiderPrem,"0.00")>0){
                 // Logs the renewal rider amount before its row is inserted.
                 System.out.println(logKey+"insert renewal rider premium ="+renewalRiderPrem) ;
                 // Set again so the key uses "RD" even when the first-rider block was skipped.
                 premiumType = "RD";                                 //set premium type for rider

                 // Renewal rider inserts always use returnRiderRenewal.
                 ac_Code = "returnRiderRenewal";
                 // Must run before setAccountKey so the nested sequence request sees the renewal
                 // rider code's effect on accFile.
                 setAccountCode(ac_Code);
                  // add new premium
                     setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                     // Same layout as the first rider: "0.0000" in the fifth position and the
                     // amount again in the sixth.
                     setAccountValue(renewalRiderPrem,ownerBranch,memo,acMode,"0.0000",renewalRiderPrem);

                     // A failure throws and skips both extra buckets.
                     if(!accFile.insert()){
                         throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                     }
                    // Printed only after a successful insert.
                    System.out.println(logKey+"insert renewal rider premium success");  
             }

           //----------------------Insert Extra Premium UL---------------------------
             if(M.cmps(firstExtraPrem,"0.00")>0){
                
                // "EX" applies to all three branches below and stays set for the renewal extra
                // block.
                premiumType = "EX";//for UL
              
                // Unlike the first-year block, a single-premium extra does not return, so the
                // renewal extra bucket below still runs; this branch is only reachable when
                // firstYearPrem was not positive.
                if(isSingle){
                       // Logs the single extra amount before its row is inserted.
                       System.out.println(logKey+"insert Extra first single premium ="+firstExtraPrem);
                       // The same code as the single first-year row, told apart only by
                       // premiumType "EX".
                       ac_Code = "returnRejectPremiumSingle";
                       // Set before the key is built so the nested getPaySequence call reads the
                       // current acType and dcFlag.
                       setAccountCode(ac_Code);

                       // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                             // Extra rows use "0.0000" and the amount in the last two positions,
                             // like the rider rows.
                             setAccountValue(firstExtraPrem,ownerBranch,memo,acMode,"0.0000",firstExtraPrem);

                             // A failure throws and skips the renewal extra bucket.
                             if(!accFile.insert()){
                                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UL \u00a8\u00e8\u00d2\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d7\u00c2\u00c7 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                         // Printed only after a successful insert.
                         System.out.println(logKey+"insert first single premium success");

                }//end if


                //death
                else if(claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){

                       // Same D/K death test as the first-year block, reached only for non-single
                       // policies.
                       System.out.println(logKey+"insert Extra first premium (DeathPremium) ="+firstExtraPrem);
                       // A death claim's extra amount is posted under returnDeathPremium, matching
                       // the death first-year row.
                       ac_Code = "returnDeathPremium";
                       // Set before the key so the nested sequence request sees the death code's
                       // effect on accFile.
                       setAccountCode(ac_Code);

                       // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);
                             // Uses the same "0.0000" and repeated amount layout as the other
                             // extra rows.
                             setAccountValue(firstExtraPrem,ownerBranch,memo,acMode,"0.0000",firstExtraPrem);
                             
                             // A failure throws and skips the renewal extra bucket.
                             if(!accFile.insert()){
                                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                          // Printed only after a successful insert.
                          System.out.println(logKey+"insert Extra first premium (Death) success") ;

               }else{// Not death

                       // Fallback for non-single extra amounts that are not D/K death claims.
                       System.out.println(logKey+"insert Extra first premium ="+firstExtraPrem);
                       // Uses the same first-year code as a non-death base premium.
                       ac_Code = "returnRejectPremiumFirstYear";
                       // Set before the key so the nested sequence request sees the first-year
                       // code's effect on accFile.
                       setAccountCode(ac_Code);
                       // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);

                             // Same "0.0000" and repeated amount layout as the other extra rows.
                             setAccountValue(firstExtraPrem,ownerBranch,memo,acMode,"0.0000",firstExtraPrem);

                             // A failure throws and skips the renewal extra bucket.
                             if(!accFile.insert()){
                                 throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00bb\u00d5\u00e1\u00c3\u00a1 Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                       // Printed only after a successful insert.
                       System.out.println(logKey+"insert Extra first premium success");
               } // first premium
                       
             }// end if
             //--------------------- END Insert Extra Premium UL --------------------------


             
                //----------- Renewal Extra premium -----------------
                if(M.cmps(renewalExtraPrem,"0.00")>0){
                       // The last bucket; it runs regardless of isSingle or the claim type, but
                       // never for a single policy whose first-year amount was positive.
                       System.out.println(logKey+"insert Extra renewal premium ="+renewalExtraPrem); 
                       // Renewal extra always uses returnRejectPremiumRenewal.
                       ac_Code = "returnRejectPremiumRenewal";
                       // premiumType is a local variable, so assigning it between ac_Code and
                       // setAccountCode has no effect on that call; only getPaySequence and
                       // setAccountKey receive it.
                       premiumType = "EX";                                 //set premium type for renewal+extra premium
                       // Must still come before setAccountKey so the nested sequence request sees
                       // the renewal code's effect on accFile.
                       setAccountCode(ac_Code);
                        // add new premium
                             setAccountKey(opCode,subBr,transdate,policyNo,getPaySequence(opCode,subBr,transdate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType),premiumType);

                             // The renewal extra amount fills both the amount and the sixth
                             // position, with "0.0000" in the fifth.
                             setAccountValue(renewalExtraPrem,ownerBranch,memo,acMode,"0.0000",renewalExtraPrem);

                             // A failure here leaves every row inserted earlier in the call in
                             // place.
                             if(!accFile.insert()){
                                  throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00af\u00d4\u00e0\u00ca\u00b8/\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00bb\u00d5\u00b5\u00e8\u00cd\u00e4\u00bb Extra Premium UL \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
                             }
                       // Printed only when the final insert succeeded; the method then returns
                       // normally.
                       System.out.println(logKey+"insert Extra renewal premium success");
                        
               }// renewal  Extra premium
             
        }
    }

}
