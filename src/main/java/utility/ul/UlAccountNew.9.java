/*
 * Posts or removes the return-premium account entries for a policy reversal, one entry per premium
 * part (base, rider and extra, each first-year or renewal) whose amount is above zero. For each
 * part, returnPremiumToAccount picks an account code and reads acType and dcFlag from accFile. It
 * then calls getPaySequence with the branch, date, policy, cover code and amount. With opCode "D",
 * isRecEqual must be true and deleteAccount must succeed; any other opCode builds a key and a
 * value with setAccountKey and setAccountValue and inserts them. systemType, accFile and
 * referenceNo must be set before the call, and any failed check throws and stops the remaining
 * parts.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {
	private String CN;
	
	/**
	 * Compared with "C" to choose the transaction code: "C" gives "CLM", any other value gives
	 * "PM". It must be non-null before returnPremiumToAccount runs, since equals is called on it.
	 */
	private String systemType;
	
	/**
	 * Starts null; returnPremiumToAccount reads acType and dcFlag from it right after every
	 * setAccountCode call, so it has to hold a record by then or the get calls throw a
	 * NullPointerException.
	 */
	private Record accFile		= null;
	/**
	 * Read once at the start of returnPremiumToAccount and passed unchanged as the reference
	 * argument of every setAccountValue call.
	 */
	private String referenceNo 	= null;
	
	/*
	 * PURPOSE 	- to return the refund premium to account
	 * INPUT	- @revDate = reverse date
	 * 			- @branchCode = branch code 
	 * 			- @claimType = claim type
	 * 			- @causeOfReverse = cause of reverse
	 * 			- @premiumType = premium type
	 * 			- @opCode = operation code
	 **/
	public void returnPremiumToAccount(String revDate, String
			branchCode, String claimType, String causeOfReverse,
			String premiumType, String opCode, String policyType, String policyNo, String polBranch, 
			boolean isSingle, String firstYearPrem, String renewalPrem, String firstRiderPrem, String renewalRiderPrem,
			String firstPhAccount, String renewalPhAccount, String firstUlAccount, String renewalUlAccount,
			String firstExtraPrem, String renewalExtraPrem) throws Exception{
		// Transaction code handed to every setAccountValue; only the insert path uses it.
		String trcode = "PM";
		if(systemType.equals("C")) {
			trcode = "CLM";
		}
		String acCode		= "";
		String method		= CN + "returnPremiumToAccount() ";
		// Local copies; reverseDate and revDate hold the same value and are used interchangeably
		// as the date argument below.
		String referNoBL 	= referenceNo;
		String reverseDate  = revDate; //revDate is reverseDate
		// getPaySequence and setAccountKey receive the branch that getSubmitBranch derives from
		// branchCode, while setNewDimension and setAccountValue receive polBranch.
		String submitBranch = getSubmitBranch(branchCode);
		
		// Every argument is echoed to standard output before any account work, so the log shows
		// the inputs of a call that later throws.
		System.out.println(method+ "Parameters...");
		System.out.println(method+ "revDate \t\t\t="+revDate);
		System.out.println(method+ "submitBranch \t="+submitBranch);
		System.out.println(method+ "claimType \t\t="+claimType);
		System.out.println(method+ "causeOfReverse\t="+causeOfReverse);
		System.out.println(method+ "premiumType\t\t="+premiumType);
		System.out.println(method+ "opCode\t\t\t="+opCode);
		System.out.println(method+ "policyType\t\t="+policyType);
		System.out.println(method+ "policyNo\t\t\t="+policyNo);
		System.out.println(method+ "ownerBranch\t\t="+polBranch);
		System.out.println(method+ "isSingle\t\t\t="+isSingle);
		System.out.println(method+ "firstYearPrem\t="+firstYearPrem);
		System.out.println(method+ "renewalPrem\t\t="+renewalPrem);
		System.out.println(method+ "firstRiderPrem\t="+firstRiderPrem);
		System.out.println(method+ "renewalRiderPrem\t="+renewalRiderPrem);
		System.out.println(method+ "firstPhAccount\t="+firstPhAccount);
		System.out.println(method+ "renewalPhAccount\t="+renewalPhAccount);
		System.out.println(method+ "firstUlAccount\t="+firstUlAccount);
		System.out.println(method+ "renewalUlAccount\t="+renewalUlAccount);
		System.out.println(method+ "firstExtraPrem\t="+firstExtraPrem);
		System.out.println(method+ "renewalExtraPrem\t="+renewalExtraPrem);
		
		// opCode "D": remove the existing return accounts
		if (opCode.equals("D")){
	    	// check first year premium from incoming
			// is greater than '0.00'
			if(M.cmps(firstYearPrem, "0.00")> 0){
				//check if single premium
				if( isSingle ){
					// account "returnRejectPremiumSingle"
					setAccountCode("returnRejectPremiumSingle");
					// Delete path for a positive first-year premium on a single-premium policy;
					// the lookup uses the base premiumType as cover code and firstYearPrem as
					// amount.
					getPaySequence(opCode, submitBranch, reverseDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), premiumType, firstYearPrem);
		
					// Each part checks isRecEqual before deleteAccount; a false result from either
					// throws, and the parts after it in this call are not processed.
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียว"));
		
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียวไม่สำเร็จ"));
				}
				
				//check claim type and cause of reverse for Death
				if( claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){					
					// account "returnDeathPremium"
					setAccountCode("returnDeathPremium");
					// Taken when claimType is "D" and causeOfReverse starts with D or K: for
					// "K01", "DK".indexOf('K') is 1, so the death account is used; for "R01" it is
					// -1 and the else block below runs. An empty causeOfReverse with claimType "D"
					// throws StringIndexOutOfBoundsException at charAt(0).
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), premiumType, firstYearPrem);
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกันมรณกรรม"));
				
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันมรณกรรมไม่สำเร็จ"));					
				}
				
				else
				{	//Set account for reject first year premium
					// account "returnRejectPremiumFirstYear"
					setAccountCode("returnRejectPremiumFirstYear");
					// Any first-year case that is not death-related uses the first-year reject
					// account, again with the base premiumType.
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), premiumType, firstYearPrem);

					if(!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน UL ปีแรก"));
			
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน UL ปีแรกไ่สำเร็จ"));
					
				}
			}

			// check renewal premium from incoming 
			// is greater than '0.00'
			if(M.cmps(renewalPrem, "0.00")>0){ 
				// The renewal part always uses the renewal reject account, regardless of isSingle
				// or claim type; renewalPrem is the amount looked up.
				setAccountCode("returnRejectPremiumRenewal");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
						accFile.get("acType"), accFile.get("dcFlag"), premiumType, renewalPrem);

				if(!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน UL ปีต่อไป"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน UL ปีต่อไปไ่สำเร็จ"));
			}
			
			// check rider premium from incoming 
			// is greater than '0.00'
			if(M.cmps(firstRiderPrem, "0.00")>0){ 
				// Rider parts pass the fixed cover code "RD" to getPaySequence instead of
				// premiumType.
				String coverCode = "RD";
		
				setAccountCode("returnRiderFirstYear");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
						accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstRiderPrem);

				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีแรก"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีแรกไม่สำเร็จ"));		
			}
			
			// check Renewal Rider premium from incoming 
			// is greater than '0.00'
			if(M.cmps(renewalRiderPrem, "0.00")>0){ 
				// Same steps as the first-year rider block, with the renewal rider account and
				// renewalRiderPrem.
				String coverCode = "RD";
		
				setAccountCode("returnRiderRenewal");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
						accFile.get("acType"), accFile.get("dcFlag"), coverCode, renewalRiderPrem);

				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีต่อไป"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีต่อไปไม่สำเร็จ"));		
			}
			
			// check extra premium from incoming 
			// is greater than '0'
			if(M.cmps(firstExtraPrem, "0")>0){ 
				
				// Extra premium uses cover code "EX" and an if/else-if chain, so exactly one
				// account is handled: single reject, death, or first-year reject.
				String coverCode = "EX";
				
				if( isSingle ){
					// account "returnRejectPremiumSingle"
					setAccountCode("returnRejectPremiumSingle");
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstExtraPrem);
		
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน UL จ่ายครั้งเดีย Extra Premium UL "));
		
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน UL จ่ายครั้งเดียว Extra Premium UL ไม่สำเร็จ"));
				}else
				//check claim type and cause of reverse for Death
				if( claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){					
					// account "returnDeathPremium"
					setAccountCode("returnDeathPremium");
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstExtraPrem);
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่พบข้อมูลบัญชีคืนเบี้ยมรณกรรม Extra Premium UL ไม่สำเร็จ"));
				
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยมรณกรรม Extra Premium UL ไม่สำเร็จ"));					
				}
				else
				{
					// account "returnRejectPremiumFirstYear"
					setAccountCode("returnRejectPremiumFirstYear");
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstExtraPrem);

					if (!isRecEqual())
						throw new Exception(M.stou("ไม่พบข้อมูลบัญชีคืนเบี้ยประกันภัยปีแรก Extra Premium UL ไม่สำเร็จ"));
		
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันภัยปีแรก Extra Premium UL ไม่สำเร็จ"));
				}
			}
			
			// check Renewal Extra premium from incoming 
			// is greater than '0'
			if(M.cmps(renewalExtraPrem, "0")>0){ 
				
				// Renewal extra premium reuses the renewal reject account under cover code "EX",
				// so it differs from the base renewal lookup only in cover code and amount.
				String coverCode = "EX";
				
				setAccountCode("returnRejectPremiumRenewal");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, renewalExtraPrem);

				if (!isRecEqual())
					throw new Exception(M.stou("ไม่พบข้อมูลบัญชีคืนเบี้ยประกันภัยปีต่อไป Extra Premium UL ไม่สำเร็จ"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไป Extra Premium UL ไม่สำเร็จ"));		
			}
			
			
		}else {
			// insert a return account for each premium part
			setNewDimension(policyNo,reverseDate, polBranch);	
	
 			
 			// Insert path for any opCode other than "D". setNewDimension has run once just above,
 			// with policyNo, reverseDate and polBranch, before the first setAccountKey.
 			System.out.println("...................... Return First Premium .......................");	
	 			
			if(M.cmps(firstYearPrem, "0.00")>0)
			{					
	 			// Single premium: the first-year amount goes to the single reject account, with
	 			// firstPhAccount and firstUlAccount as the last two setAccountValue arguments.
	 			if( isSingle ){
					
	 				 setAccountCode("returnRejectPremiumSingle");
	 				 // getPaySequence is evaluated as an argument after setAccountCode, so it
	 				 // receives the acType and dcFlag read for the account just chosen; its result
	 				 // becomes the sequence part of the key.
	 				 setAccountKey(opCode, submitBranch, revDate, policyNo,
	 						 getPaySequence(opCode, submitBranch, revDate, policyNo,
	 										accFile.get("acType"), accFile.get("dcFlag"), 
	 										premiumType, firstYearPrem), premiumType);
	 				 setAccountValue(firstYearPrem, polBranch, referNoBL, trcode, 
	 						 firstPhAccount, firstUlAccount);		 				 
					 
					// A false isRecInsert throws and stops the remaining parts of this call.
					if(!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียวไม่สำเร็จ"));
					
					// Returning here ends the method after the single-premium row. With isSingle
					// true and a positive firstYearPrem, no renewal, rider or extra rows are
					// inserted; the single branch of the extra-premium block below is reached only
					// when firstYearPrem is zero or less.
					return;
				}else
				//check claim type and cause of reverse for Death
				if( claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){

					// Death case, chosen by the same claimType "D" and D/K cause test as in the
					// delete path; the value carries firstPhAccount and firstUlAccount.
					setAccountCode("returnDeathPremium");
					setAccountKey(opCode, submitBranch, revDate, policyNo,
							getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											premiumType, firstYearPrem), premiumType);
					
					setAccountValue(firstYearPrem, polBranch, referNoBL, trcode, 
							firstPhAccount, firstUlAccount);
					
					if(!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันมรณกรรมไม่สำเร็จ"));					
				}
				else //set account for reject first premium
				{
					
					// Remaining first-year case: the reject account with the base premiumType as
					// cover code.
					setAccountCode("returnRejectPremiumFirstYear");
		 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
		 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											premiumType, firstYearPrem), premiumType);
		 			setAccountValue(firstYearPrem, polBranch, referNoBL, trcode, 
		 					firstPhAccount, firstUlAccount);
					 			
					if(!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปแรกไม่สำเร็จ"));
					
		 		}
			}
	 		 		
		 	
	 			System.out.println("...................... Return Renewal Premium .......................");	
	 		
	 			// Renewal premium is inserted whenever renewalPrem is above zero, independent of
	 			// the claim type; its value takes renewalPhAccount and renewalUlAccount.
	 			if(M.cmps(renewalPrem, "0.00")>0)
	 			{
	 				System.out.println(method+ "insert renewal premium = "+renewalPrem);
	 				//renewal premium 
					setAccountCode("returnRejectPremiumRenewal");
					setAccountKey(opCode, submitBranch, revDate, policyNo, 
			 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											premiumType, renewalPrem),
					    premiumType);
					setAccountValue(renewalPrem, polBranch, referNoBL, trcode, renewalPhAccount, renewalUlAccount);
			
		 			if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไปไม่สำเร็จ"));
		 						 				
		 			System.out.println(method+ "insert renewal premium success");
	 			}
	 			
	 			// Rider rows use cover code "RD" both in the sequence lookup and as the last
	 			// setAccountKey argument.
	 			if(M.cmps(firstRiderPrem, "0.00")>0){
 					System.out.println(method+ "insert first rider premium ="+firstRiderPrem);
	 				//first year premium
	 				
	 				String coverCode = "RD";
		 		
	 				setAccountCode("returnRiderFirstYear");
					setAccountKey(opCode, submitBranch, revDate, policyNo, 
			 					getPaySequence(opCode, submitBranch, revDate, policyNo,
												accFile.get("acType"), accFile.get("dcFlag"), 
												coverCode, firstRiderPrem), coverCode);
					
					// For riders the fifth value argument is fixed at "0.0000" and the sixth
					// carries the whole rider amount, unlike base premiums, which pass the
					// caller's two account amounts. For example, firstRiderPrem "500.00" is
					// written as amount 500.00, with 0.0000 and 500.00 in the last two places.
					setAccountValue(firstRiderPrem, polBranch, referNoBL, trcode, "0.0000", firstRiderPrem); 
					
		 			if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยสัญญาแนบท้ายปีแรกไม่สำเร็จ"));
	
		 			System.out.println(method+ "insert first rider premium success");
	 			}
	 			
	 			if(M.cmps(renewalRiderPrem, "0.00")>0)
	 			{
					System.out.println(method+ "insert renewal rider premium ="+renewalRiderPrem);
	 				//renewal premium 	 				
					String coverCode = "RD";
	
					setAccountCode("returnRiderRenewal");
					setAccountKey(opCode, submitBranch, revDate, policyNo, 
		 						  getPaySequence(opCode, submitBranch, revDate, policyNo,
		 										accFile.get("acType"), accFile.get("dcFlag"), 
		 										coverCode, renewalRiderPrem), coverCode);
					
					// Same layout as the first-year rider: zero in the fifth argument and the full
					// renewalRiderPrem in the sixth.
					setAccountValue(renewalRiderPrem, polBranch, referNoBL, trcode, "0.0000", renewalRiderPrem);
					
					if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยสัญญาแนบท้ายปีต่อไปไม่สำเร็จ"));	
					
		 			System.out.println(method+ "insert renewal rider premium success");
	 			}
	 			
	 			// Extra premium uses cover code "EX" and one of three accounts: single reject when
	 			// isSingle, death when claimType is "D" with a D or K cause, otherwise first-year
	 			// reject.
	 			if(M.cmps(firstExtraPrem, "0.00")>0){
	 				
	 				String coverCode = "EX";
	 				
		 			if( isSingle ){
		 				
		 				System.out.println(method+ "insert Extra first single premium ="+firstExtraPrem);
			 			
		 				setAccountCode("returnRejectPremiumSingle");
			 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
	 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, firstExtraPrem), coverCode);
			 			// As with riders, extra-premium values put "0.0000" in the fifth argument
			 			// and the whole extra amount in the sixth.
			 			setAccountValue(firstExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								firstExtraPrem);
			
			 			if(!isRecInsert())
			 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกัน UL จ่ายครั้งเดืยว Extra Premium UL ไม่สำเร็จ"));
			
			 			System.out.println(method+ "insert first single premium success");
		 				
		 			}else
					//check claim type and cause of reverse for Death
		 			if(claimType.equals("D") &&
		 					"DK".indexOf(causeOfReverse.charAt(0))>=0){
						
		 				System.out.println(method+ "insert Extra first premium (DeathPremium) ="+firstExtraPrem);
						
		 				setAccountCode("returnDeathPremium");
			 			// The death check mirrors the base first-year one: causeOfReverse "D5"
			 			// gives index 0 and selects the death account, and an empty causeOfReverse
			 			// throws at charAt(0).
			 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
	 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, firstExtraPrem), coverCode);
			 			setAccountValue(firstExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								firstExtraPrem);
			 			if(!isRecInsert())
			 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยมรณกรรม Extra Premium UL ไม่สำเร็จ"));	
			 			
			 			System.out.println(method+ "insert Extra first premium (Death) success");
		 			}
			 			 			
		 			else //set account for reject first premium
					{
		 				System.out.println(method+ "insert Extra first premium ="+firstExtraPrem);
			 			setAccountCode("returnRejectPremiumFirstYear");
			 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
	 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, firstExtraPrem), coverCode);
			 			setAccountValue(firstExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								firstExtraPrem);
		 				if(!isRecInsert())
			 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันภัยปีแรก Extra Premium UL ไม่สำเร็จ"));
			 			
		 				System.out.println(method+ "insert Extra first premium success");
			 		}
		 		}
	 			
	 			// Renewal extra premium goes to the renewal reject account under cover code "EX",
	 			// with the same zero and full-amount value layout as the other extra rows.
	 			if(M.cmps(renewalExtraPrem, "0.00")>0){
	 				
	 				System.out.println(method+ "insert Extra renewal premium ="+renewalExtraPrem);
	 				//renewal premium 	 				
	 				String coverCode = "EX";
	
	 				setAccountCode("returnRejectPremiumRenewal");
	 				setAccountKey(opCode, submitBranch, revDate, policyNo, 
			 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, renewalExtraPrem), coverCode);
			 		
					setAccountValue(renewalExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								renewalExtraPrem);
		 			if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไป Extra Premium UL ไม่สำเร็จ"));	
		 			
		 			System.out.println(method+ "insert Extra renewal premium success");
	 			}
	 				 			
		}
		
	}	
	
	
}
