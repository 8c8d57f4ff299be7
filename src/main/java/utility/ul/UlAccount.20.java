/*
 * Records or reverses returned-premium accounting entries for one policy, with one entry for each
 * premium bucket whose amount is positive: first-year, renewal, rider first-year, rider renewal,
 * extra first-year and extra renewal. The public method branches on the operation code. "D" finds
 * each existing entry through getPaySequence and isRecEqual, then removes it with deleteAccount.
 * Any other code builds a key with setAccountKey and a value with setAccountValue, then writes it
 * with isRecInsert. In every bucket setAccountCode runs before acType and dcFlag are read from the
 * shared accFile record. A failed lookup, delete or insert throws and stops the remaining buckets,
 * while a failure in the follow-up ulnew call is only printed and logged.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount {

	/**
	 * Supplies the voucher value (uli_vouch) that every insert passes to setAccountValue; the
	 * delete branch does not use it.
	 */
	private String referenceNo;
	/**
	 * Must be set before returnPremiumToAccount runs, because it is dereferenced with equals. "C"
	 * selects the "CLM" source code for inserted entries, and any other value keeps "PM".
	 */
	private String systemType;

	/**
	 * Shared record that every bucket reads for its "acType" and "dcFlag" fields after calling
	 * setAccountCode. It is read afresh in each bucket, so whatever state setAccountCode leaves in
	 * it is what getPaySequence receives.
	 */
	private Record accFile;
	/**
	 * Overwritten with the method name at the start of returnPremiumToAccount; nothing in this
	 * method reads it back.
	 */
	private String METHOD_NAME = "";
	/**
	 * Prefix for every console message built from msg_log; if it is null, the messages start with
	 * the text "null".
	 */
	private String CN;

	/**
	 * Package-visible and null at construction; both calls on it sit inside a catch of Exception,
	 * so a failure there, including a NullPointerException while it is still null, is logged and
	 * never reaches the caller.
	 */
	UlAccountNew ulnew = null;

	/**
	 * Amounts arrive as strings and are tested against "0.00" (or "0") with M.cmps, so an empty
	 * bucket is skipped rather than written as zero. asRevAmountTm is the date slot for every key
	 * and pay-sequence call, and uliPoseDate is used only to derive the submit branch. asPremtype
	 * is reassigned inside the rider and extra blocks, so later blocks and the ulnew call see the
	 * reassigned value, not the caller's.
	 */
	public void returnPremiumToAccount(String asRevAmountTm, String uliPoseDate, String asClaim, String asCause
			, String asPremtype, String asOperation, String asPlantype, String asPlanlist
			, String asResclvBy, boolean asSinglePrem, String asPremium, String asPremium2
			, String asRiderPrem, String asRiderPrem2, String asPH, String asPH2, String asUL, String asUL2, String asExtra, String asExtra2) throws Exception {

				System.out.println("-------------------- Start returnPremiumToAccount --------------------");
			    // Set before any work so the field holds this method's name for the whole call,
			    // including when an exception leaves the method early.
			    METHOD_NAME = "returnPremiumToAccount";

		        /*
		         * Determine Source Of program Module Type
		         */
		        String sourceSys = "PM";
		        // A null systemType throws NullPointerException here, before anything is logged or
		        // written. sourceSys reaches only the insert branch, through setAccountValue.
		        if (systemType.equals("C")) //Claim
		            sourceSys = "CLM";

		        String sNewBranchCode = "";

				// Every progress and parameter line below starts with this prefix, so one call's
				// output can be picked out of the console log.
				String msg_log = CN + " returnPremiumToAccount() ";
				String uli_vouch = referenceNo;
				// Holds the same value as asRevAmountTm; the single-premium delete uses this name
				// and the other blocks pass asRevAmountTm directly, so both use the same date.
				String uli_posedate = asRevAmountTm;
				// The branch comes from the second parameter, not from the reversal date. The
				// result is the branch argument of every getPaySequence and setAccountKey call and
				// is also passed on to ulnew in uliPoseDate's parameter position.
				String uli_branch = getSubmitBranch(uliPoseDate);

				System.out.println(msg_log + "Parameters...");
				System.out.println(msg_log + "revDate \t\t\t=" + asRevAmountTm);
				System.out.println(msg_log + "submitBranch \t=" + uli_branch);
				System.out.println(msg_log + "claimType \t\t=" + asClaim);
				System.out.println(msg_log + "causeOfReverse\t=" + asCause);
				System.out.println(msg_log + "premiumType\t\t=" + asPremtype);
				System.out.println(msg_log + "opCode\t\t\t=" + asOperation);
				System.out.println(msg_log + "policyType\t\t=" + asPlantype);
				System.out.println(msg_log + "policyNo\t\t\t=" + asPlanlist);
				System.out.println(msg_log + "ownerBranch\t\t=" + asResclvBy);
				System.out.println(msg_log + "isSingle\t\t\t=" + asSinglePrem);
				System.out.println(msg_log + "firstYearPrem\t=" + asPremium);
				System.out.println(msg_log + "renewalPrem\t\t=" + asPremium2);
				System.out.println(msg_log + "firstRiderPrem\t=" + asRiderPrem);
				System.out.println(msg_log + "renewalRiderPrem\t=" + asRiderPrem2);
				System.out.println(msg_log + "firstPhAccount\t=" + asPH);
				System.out.println(msg_log + "renewalPhAccount\t=" + asPH2);
				System.out.println(msg_log + "firstUlAccount\t=" + asUL);
				System.out.println(msg_log + "renewalUlAccount\t=" + asUL2);
				System.out.println(msg_log + "firstExtraPrem\t=" + asExtra);
				System.out.println(msg_log + "renewalExtraPrem\t=" + asExtra2);

				//** ********** Step : Start Process Return Premium Account ********** **//
				//==============================//
				// asOperation = "D" Delete      //
				//==============================//
				if (asOperation.equals("D")) {
				     //==============================================//
				     // Account = Return First Year Premium          //
				     //==============================================//
				     if (M.cmps(asPremium, "0.00") > 0) {
				         // Chooses the single-premium code for the first-year amount when the
				         // policy is single premium; the death and first-year test below is a
				         // separate if that runs after this block.
				         if (asSinglePrem) { //Single Premium
				             setAccountCode("returnRejectPremiumSingle");
				             // In the delete branch the sequence returned here is not stored; the
				             // block goes on or throws only according to isRecEqual.
				             getPaySequence(asOperation ,uli_branch,uli_posedate,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
				                                             asPremtype,asPremium);
				             // A missing entry throws immediately. The renewal, rider and extra
				             // buckets and the ulnew call are then skipped for this invocation.
				             if (!isRecEqual()) {
				                throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E40\u0E1A\u0E35\u0E49\u0E22\u0E08\u0E48\u0E32\u0E22\u0E04\u0E23\u0E31\u0E49\u0E07\u0E40\u0E14\u0E35\u0E22\u0E27"));
				             }
				             // Deletion runs only after isRecEqual has passed for the same code,
				             // so each delete follows its own successful lookup.
				             if (!deleteAccount())
				                 throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E40\u0E1A\u0E35\u0E49\u0E22\u0E08\u0E48\u0E32\u0E22\u0E04\u0E23\u0E31\u0E49\u0E07\u0E40\u0E14\u0E35\u0E22\u0E27\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				         }
				         // Death-claim test: asClaim must equal "D" and asCause must begin with
				         // 'D' or 'K'. For asClaim "D" and asCause "K01", indexOf('K') returns 1,
				         // so the death code is used. With asClaim "X", the && stops before
				         // charAt, so an empty asCause is harmless. With asClaim "D" and an empty
				         // asCause, charAt(0) throws StringIndexOutOfBoundsException.
				         if (asClaim.equals("D") && "DK".indexOf(asCause.charAt(0)) >= 0) {
				             setAccountCode("returnDeathPremium");
				             getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
				                                             asPremtype,asPremium);
				             if (!isRecEqual()) {
				                throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E21\u0E23\u0E13\u0E01\u0E23\u0E23\u0E21"));
				             }
				             if (!deleteAccount()) 
				                 throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E21\u0E23\u0E13\u0E01\u0E23\u0E23\u0E21\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				         }else {
				        	 // Any claim that fails the death test, including asClaim "D" with a
				        	 // cause such as "A1", reverses the first-year amount under the reject
				        	 // first-year code.
				        	 setAccountCode("returnRejectPremiumFirstYear");
				             getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
				                                             asPremtype,asPremium);
				        	 if (!isRecEqual())
					                 throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E1B\u0E35\u0E41\u0E23\u0E01"));
					         if (!deleteAccount())
					            throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E1B\u0E35\u0E41\u0E23\u0E01\u0E44\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				         }
				     }
				     //==============================================//
				     // Account = Return Renewal Premium             //
				     //==============================================//
				     if (M.cmps(asPremium2, "0.00") > 0) {
				         // Checked independently of the first-year bucket, so a renewal amount is
				         // reversed even when asPremium is zero. At this point asPremtype still
				         // holds the caller's value, because no rider or extra block has run yet.
				         setAccountCode("returnRejectPremiumRenewal");
	        			 getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	        						asPremtype,asPremium2);
				         if (!isRecEqual()) {
					         throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B"));
					     }
					     if (!deleteAccount())
					            throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B\u0E44\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				     }
				     //==============================================//
				     // Rider                                        //
				     //==============================================//
				     if (M.cmps(asRiderPrem, "0.00") > 0) {
				    	 // Overwrites the parameter, so the rider renewal, the extra blocks if
				    	 // they are skipped, and the ulnew call all receive "RD". For example,
				    	 // with asRiderPrem "150.00" and both extra amounts zero, ulnew gets "RD"
				    	 // rather than the caller's premium type.
				    	 asPremtype = "RD";
				         setAccountCode("returnRiderFirstYear");
	        			 getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	        						asPremtype,asRiderPrem);
				         if (!isRecEqual())
					            throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 Rider UL \u0E1B\u0E35\u0E41\u0E23\u0E01"));
				         if (!deleteAccount())
					            throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 Rider UL \u0E1B\u0E35\u0E41\u0E23\u0E01\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
                 }
				     
				     if (M.cmps(asRiderPrem2, "0.00")> 0) {
					 		// Set again here because the rider first-year block may have been
					 		// skipped when asRiderPrem was not positive, which would leave the
					 		// caller's type in place.
					 		asPremtype = "RD";
					 		setAccountCode("returnRiderRenewal");
	        			    getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	           		                       asPremtype,asRiderPrem2);
	         			    if (!isRecEqual())
						            throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 Rider UL \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B"));
	         			    if (!deleteAccount())
						            throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 Rider UL \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				     }
				     //==============================================//
				     //Extra Premium UL                              //
				     //==============================================//
				     if (M.cmps(asExtra, "0") > 0) {
				    	 // From here the extra amounts use "EX", so "EX" is what ulnew receives
				    	 // whenever either extra block runs.
				    	 asPremtype = "EX";
				         // The extra first-year amount follows the same choice as the main
				         // first-year amount: single-premium code first, otherwise death or reject
				         // first-year according to the claim test.
				         if (asSinglePrem) { //Single Premium
				             setAccountCode("returnRejectPremiumSingle");
	        			     getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	           		                       asPremtype,asExtra);
					         if (!isRecEqual())
					             throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E08\u0E48\u0E32\u0E22\u0E04\u0E23\u0E31\u0E49\u0E07\u0E40\u0E14\u0E35\u0E22 Extra Premium UL "));
					         if (!deleteAccount())
					             throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E08\u0E48\u0E32\u0E22\u0E04\u0E23\u0E31\u0E49\u0E07\u0E40\u0E14\u0E35\u0E22\u0E27 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				         }else {
							 // Same death test as the first-year bucket, with the same behaviour
							 // on an empty or null cause.
							 if (asClaim.equals("D") && "DK".indexOf(asCause.charAt(0)) >= 0) {
					                 setAccountCode("returnDeathPremium");
					                 getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
					                                       asPremtype,asExtra);
					                 if (!isRecEqual())
					                     throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E21\u0E23\u0E13\u0E01\u0E23\u0E23\u0E21 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
					                 if (!deleteAccount())
					                     throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E21\u0E23\u0E13\u0E01\u0E23\u0E23\u0E21 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
							 }else {
					        	 setAccountCode("returnRejectPremiumFirstYear");
					             getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
					                               asPremtype,asExtra);
					        	 if (!isRecEqual())
					                 throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E20\u0E31\u0E22\u0E1B\u0E35\u0E41\u0E23\u0E01 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
					        	 if (!deleteAccount())
					                 throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E20\u0E31\u0E22\u0E1B\u0E35\u0E41\u0E23\u0E01 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
							 }
				         }
				     }
				     // The extra renewal amount ignores the claim and single-premium flags and
				     // always uses the renewal reject code.
				     if (M.cmps(asExtra2, "0") > 0) {
				    	 asPremtype = "EX";
				    	 setAccountCode("returnRejectPremiumRenewal");
			             getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
			                               asPremtype,asExtra2);
			        	 if (!isRecEqual())
			                 throw new Exception(M.stou("\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E20\u0E31\u0E22\u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
			        	 if (!deleteAccount())
			                 throw new Exception(M.stou("\u0E25\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				     }
				     //==============================================//
				     // New UL account; failures are only logged     //
				     //==============================================//
				     try {
				    	 // Runs only after every positive bucket has passed its lookup and delete.
				    	 // It receives uli_branch in the position where this method took
				    	 // uliPoseDate, and the asPremtype left by the last rider or extra block.
				    	 ulnew.returnPremiumToAccount( asRevAmountTm, uli_branch, asClaim, asCause
							, asPremtype, asOperation, asPlantype, asPlanlist
							, asResclvBy, asSinglePrem, asPremium, asPremium2
							, asRiderPrem, asRiderPrem2, asPH, asPH2, asUL, asUL2, asExtra, asExtra2);
				     }catch (Exception e) {
						 System.out.println("ulnew.returnPremiumToAccount : "+e.toString());
						 // The method name, the pipe-joined arguments and the exception text are
						 // written through logUlAccount. Nothing is rethrown, so the caller sees
						 // the delete as successful even when this call failed.
						 logUlAccount("utility.ul.UlAccount.returnPremiumToAccount()"
								 , asRevAmountTm+"|"+uli_branch+"|"+asClaim+"|"+asCause+"|"+asPremtype+"|"+asOperation+"|"+asPlantype
									+"|"+asPlanlist+"|"+uli_branch+"|"+asResclvBy
									+"|"+asSinglePrem+"|"+asPremium+"|"+asPremium2+"|"+asRiderPrem+"|"+asRiderPrem2+"|"+asPH
									+"|"+asPH2+"|"+asUL+"|"+asUL2+"|"+asExtra+"|"+asExtra2
								 ,e.toString());
					}
				     // Leaves the delete branch early, so the closing "End" banner is printed only
				     // on the insert path.
				     return;
				     //==============================================//
				     //************** End Operation Delete ************//
				     //==============================================//
				} else {
				     //==============================================//
				     // Account = Insert First Year Premium          //
				     //==============================================//
				     System.out.println("...................... Return First Premium .......................");
				     // Insert branch: the same six buckets with the same code choices, but each
				     // one writes a new entry instead of removing one.
				     if (M.cmps(asPremium, "0.00") > 0) {
				         if (asSinglePrem) { // Single Premium
				             setAccountCode("returnRejectPremiumSingle");
				             // getPaySequence is evaluated as an argument, so the sequence is
				             // computed from the current accFile fields and passed straight into
				             // setAccountKey with the same branch, date, policy and type.
				             setAccountKey(asOperation, uli_branch,asRevAmountTm,asPlanlist,
		        				getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	        						asPremtype,asPremium),
				                           asPremtype);
				             // The main first-year premium carries the caller's first-year account
				             // values asPH and asUL; rider and extra entries put fixed values in
				             // these two positions.
				             setAccountValue(asPremium,asResclvBy,uli_vouch,sourceSys,asPH,asUL);
				             if (!isRecInsert()) 
				                 throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E40\u0E1A\u0E35\u0E49\u0E22\u0E08\u0E48\u0E32\u0E22\u0E04\u0E23\u0E31\u0E49\u0E07\u0E40\u0E14\u0E35\u0E22\u0E27\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				             // A single-premium policy with a positive asPremium stops here. The
				             // renewal, rider and extra buckets, the ulnew call and the closing
				             // banner are all skipped. If asSinglePrem is true but asPremium is
				             // not positive, this block never runs and the method continues to the
				             // later buckets.
				             return;
				         }
				         // Reached only for non-single policies, because the single-premium path
				         // above returns; the claim test then picks the death code or the reject
				         // first-year code.
				         if (asClaim.equals("D") && "DK".indexOf(asCause.charAt(0)) >= 0) {
				             setAccountCode("returnDeathPremium");
				             setAccountKey(asOperation, uli_branch, asRevAmountTm,asPlanlist,
		        				getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	        						asPremtype,asPremium),
				                           asPremtype);
				             setAccountValue(asPremium,asResclvBy,uli_vouch,sourceSys,asPH,asUL);
				             if (!isRecInsert())
				                 throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E21\u0E23\u0E13\u0E01\u0E23\u0E23\u0E21\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				         } else {
				             setAccountCode("returnRejectPremiumFirstYear");
				             setAccountKey(asOperation, uli_branch, asRevAmountTm,asPlanlist,
		        				getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	        						asPremtype,asPremium),
				                           asPremtype);
				             setAccountValue(asPremium,asResclvBy,uli_vouch,sourceSys,asPH,asUL);
				             if (!isRecInsert()) 
				                 throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E1B\u0E41\u0E23\u0E01\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				         }
				     }
				     //==============================================//
				     // Account = Insert Renewal Premium             //
				     //==============================================//
				     System.out.println("...................... Return Renewal Premium .......................");
				     // The renewal entry is written with the renewal account values asPH2 and
				     // asUL2, not the first-year ones.
				     if (M.cmps(asPremium2, "0.00") > 0) {
				    	 System.out.println(msg_log + "insert renewal premium = "+ asPremium2);
				         setAccountCode("returnRejectPremiumRenewal");
				         setAccountKey(asOperation, uli_branch,asRevAmountTm,asPlanlist,
        				 getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
        						asPremtype,asPremium2),			                           asPremtype);
				         setAccountValue(asPremium2, asResclvBy,uli_vouch,sourceSys,
				                         asPH2,asUL2);
				         // A failed insert throws after any first-year entry has already been
				         // handled, so the remaining buckets and the ulnew call do not run.
				         if (!isRecInsert()) 
				            throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				        System.out.println(msg_log + "insert renewal premium success");
				     }
				     //==============================================//
				     // Rider                                        //
				     //==============================================//
				     if (M.cmps(asRiderPrem, "0.00") > 0) {
				    	 System.out.println(msg_log + "insert first rider premium ="+ asRiderPrem);
				    	 // As in the delete branch, this reassignment carries "RD" into the later
				    	 // blocks and the ulnew call.
				    	 asPremtype = "RD";
				         setAccountCode("returnRiderFirstYear");
				         setAccountKey(asOperation, uli_branch, asRevAmountTm, asPlanlist,
	        				getPaySequence(asOperation,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	        						asPremtype,asRiderPrem),
				                           asPremtype);
				         // Rider entries pass "0.0000" where the premium entries pass the PH
				         // account value, and pass the rider amount itself where they pass the UL
				         // account value. For example, asRiderPrem "150.00" is written as amount
				         // "150.00", "0.0000", "150.00".
				         setAccountValue(asRiderPrem, asResclvBy,uli_vouch,sourceSys, 
				                         "0.0000",asRiderPrem);
				         if (!isRecInsert()) 
				            throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E2A\u0E31\u0E0D\u0E0D\u0E32\u0E41\u0E19\u0E1A\u0E17\u0E49\u0E32\u0E22\u0E1B\u0E35\u0E41\u0E23\u0E01\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
				        System.out.println(msg_log + "insert first rider premium success");
				     }
				     // Independent of the rider first-year bucket; a renewal rider amount is
				     // written even when asRiderPrem is zero.
				     if (M.cmps(asRiderPrem2, "0.00")> 0) {
				 		System.out.println(msg_log + "insert renewal rider premium ="+ asRiderPrem2);
				 		asPremtype = "RD";
				 		setAccountCode("returnRiderRenewal");
         			    setAccountKey(asOperation, uli_branch,asRevAmountTm, asPlanlist,
        			    	getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
           		                       asPremtype,asRiderPrem2),
        			    	asPremtype);
         			    setAccountValue(asRiderPrem2, asResclvBy,uli_vouch,sourceSys, 
	                       "0.0000",asRiderPrem2);
         			    if (!isRecInsert()) 
					            throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E2A\u0E31\u0E0D\u0E0D\u0E32\u0E41\u0E19\u0E1A\u0E17\u0E49\u0E32\u0E22\u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
                		System.out.println(msg_log + "insert renewal rider premium success");
				     }
				     //==============================================//
				     //Extra Premium UL                              //
				     //==============================================//
				     if (M.cmps(asExtra, "0.00") > 0) {
				    	 // From this block on the type is "EX". Extra entries use the same
				    	 // "0.0000"-and-amount value pattern as riders.
				    	 asPremtype = "EX";
				         // Unlike the main first-year premium, no return follows the
				         // single-premium extra insert, so the extra renewal bucket and the ulnew
				         // call still run.
				         if (asSinglePrem) { //Single Premium
				         	 System.out.println(msg_log + "insert Extra first single premium ="+ asExtra);
				             setAccountCode("returnRejectPremiumSingle");
				             setAccountKey(asOperation, uli_branch,asRevAmountTm,asPlanlist,
	        			    	getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
	           		                       asPremtype,asExtra),
					             	  asPremtype);
					             setAccountValue(asExtra,asResclvBy,uli_vouch,sourceSys,"0.0000",asExtra);
					             if (!isRecInsert())
					                 throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 UL \u0E08\u0E48\u0E32\u0E22\u0E04\u0E23\u0E31\u0E49\u0E07\u0E40\u0E14\u0E37\u0E22\u0E27 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
					             System.out.println(msg_log + "insert first single premium success");
				         }else {
							 // Same death test as above; asCause must have at least one character
							 // whenever asClaim is "D".
							 if (asClaim.equals("D") && "DK".indexOf(asCause.charAt(0)) >= 0) {
									 System.out.println(msg_log + "insert Extra first premium (DeathPremium) ="+ asExtra);
					                 setAccountCode("returnDeathPremium");
					                 setAccountKey(asOperation, uli_branch,asRevAmountTm,asPlanlist,
					                 		getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
					                                       asPremtype,asExtra),
					                               asPremtype);
					                 setAccountValue(asExtra,asResclvBy,uli_vouch,sourceSys,"0.0000",asExtra);
					                 if (!isRecInsert())
					                     throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E21\u0E23\u0E13\u0E01\u0E23\u0E23\u0E21 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
					                 System.out.println(msg_log + "insert Extra first premium (Death) success");
							 }else {
						    	 System.out.println(msg_log + "insert Extra first premium ="+ asExtra);
					        	 setAccountCode("returnRejectPremiumFirstYear");
					             setAccountKey(asOperation, uli_branch,asRevAmountTm,asPlanlist,
					            		 getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
					                               asPremtype,asExtra),
					            		 asPremtype);
					             setAccountValue(asExtra,asResclvBy,uli_vouch,sourceSys,"0.0000",asExtra);
					        	 if (!isRecInsert())
					                 throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E20\u0E31\u0E22\u0E1B\u0E35\u0E41\u0E23\u0E01 Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
					        	 System.out.println(msg_log + "insert Extra first premium success");
							 }
				         }
				     }
				     // The extra renewal amount uses the renewal reject code regardless of claim
				     // type or the single-premium flag.
				     if (M.cmps(asExtra2, "0.00") > 0) {
				    	 System.out.println(msg_log + "insert Extra renewal premium ="+ asExtra2);
				    	 asPremtype = "EX";
				    	 setAccountCode("returnRejectPremiumRenewal");
			             setAccountKey(asOperation, uli_branch,asRevAmountTm,asPlanlist,
			            		 getPaySequence(asOperation ,uli_branch,asRevAmountTm,asPlanlist,accFile.get("acType"),accFile.get("dcFlag"),
			                               asPremtype,asExtra2),
			            		 asPremtype);
			             // The value follows the rider pattern: the amount, "0.0000", then the
			             // amount again.
			             setAccountValue(asExtra2,asResclvBy,uli_vouch,sourceSys,"0.0000",asExtra2);
			        	 if (!isRecInsert())
			                 throw new Exception(M.stou("\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E1A\u0E31\u0E0D\u0E0A\u0E35\u0E04\u0E37\u0E19\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E1B\u0E0F\u0E34\u0E40\u0E2A\u0E18/\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01 \u0E1B\u0E35\u0E15\u0E48\u0E2D\u0E44\u0E1B Extra Premium UL \u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08"));
			        	 System.out.println(msg_log + "insert Extra renewal premium success");
				     }

				     //==============================================//
				     // New UL account; failures are only logged     //
				     //==============================================//
				     try {
				    	 // Reached on the insert path unless the single-premium first-year return
				    	 // fired. Arguments match the delete-path call, including uli_branch in
				    	 // the second position and the possibly reassigned asPremtype.
				    	 ulnew.returnPremiumToAccount( asRevAmountTm, uli_branch, asClaim, asCause
							, asPremtype, asOperation, asPlantype, asPlanlist
							, asResclvBy, asSinglePrem, asPremium, asPremium2
							, asRiderPrem, asRiderPrem2, asPH, asPH2, asUL, asUL2, asExtra, asExtra2);
				     }catch (Exception e) {
						 System.out.println("ulnew.returnPremiumToAccount : "+e.toString());
						 // As on the delete path, failures are recorded but not rethrown, so the
						 // entries inserted above are not undone by this method.
						 logUlAccount("utility.ul.UlAccount.returnPremiumToAccount()"
								 , asRevAmountTm+"|"+uli_branch+"|"+asClaim+"|"+asCause+"|"+asPremtype+"|"+asOperation+"|"+asPlantype
									+"|"+asPlanlist+"|"+uli_branch+"|"+asResclvBy
									+"|"+asSinglePrem+"|"+asPremium+"|"+asPremium2+"|"+asRiderPrem+"|"+asRiderPrem2+"|"+asPH
									+"|"+asPH2+"|"+asUL+"|"+asUL2+"|"+asExtra+"|"+asExtra2
								 ,e.toString());
					}
				}
				 // Printed only when the insert path finishes without returning early and without
				 // an exception.
				 System.out.println("-------------------- End returnPremiumToAccount --------------------");
	}

} // class
