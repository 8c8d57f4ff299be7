/*
 * Posts unit-linked (UL) premium amounts to the accounting records, one posting per premium
 * component. premiumToAccount does the posting itself: it sets shared fields (today, via), picks a
 * claim code, and then runs up to six guarded insert blocks in a fixed order, each calling the
 * setters in sequence: setAccountCode, then setAccountKey, then setAccountValue, and finally
 * checking isRecInsert. The newcase and new premium methods hand their arguments to the ulnew
 * delegate and log any exception instead of rethrowing it. otherPremiumByTransaction only records
 * METHOD_NAME and prints its start and end markers.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount {

	/**
	 * When accType is "B", premiumToAccount sets via to "D"; accType must be non-null before that
	 * method runs.
	 */
	private String accType;      // account type
	/**
	 * Base text for log prefixes; premiumToAccount shadows it with a local copy that appends "
	 * premiumToAccount() ".
	 */
	private String CN;
	/**
	 * A value of "C" switches premiumToAccount's claim code from "PM" to "CLM"; it must be
	 * non-null before that call.
	 */
	private String systemType;
	/**
	 * Overwritten with payDate on every premiumToAccount call, so it holds the last posted pay
	 * date.
	 */
	private String today;
	private String via;
	/**
	 * Supplies the "acType" and "dcFlag" values to every getPaySequence call in premiumToAccount.
	 */
	private Record accFile;
	/**
	 * Assigned at the start of each public method shown here, naming the operation in progress.
	 */
	private String METHOD_NAME = "";
	
	/**
	 * Must be assigned before newcasePremiumToAccount or newPremiumToAccount runs; both call it
	 * directly.
	 */
	UlAccountNew ulnew = null;
	/**
	 * บันทึกข้อมูลเบี้ยประกันภัยเพื่อส่งเข้าไปลงบัญชี UL
	 * */
	public void premiumToAccount(String opCode
								,String policyType
								,String policyNo
								,String payDate
								,String branchCode
								,String ownerBranch
								,String firstYearPrem
								,String renewalPrem
								,String firstRiderPrem
								,String renewalRiderPrem
								,String firstExtraPrem
								,String renewalExtraPrem
								,String firstYearPhAccount
								,String renewalPhAccount
								,String firstYearUlAccount
								,String renewalUlAccount
								,String rcpNo
								,String submitNo
								,String premiumType) throws Exception {
		
		System.out.println("-------------------- Start premiumToAccount --------------------");
		    METHOD_NAME = "premiumToAccount";

			// The claim code is passed to setAccountValue for each posting in this call.
			String CLAIM ="PM";
			if(this.systemType.equals("C")) {
				CLAIM = "CLM";				
			}
			if(this.accType.equals("B")) {
				this.via ="D";
			}

			String CrDrky = "";
			// The local CN is used only as the prefix for this method's log lines and leaves the
			// field unchanged.
			String CN = this.CN+" premiumToAccount() ";
			// Postings use the derived submit branch as their key, while ownerBranch goes
			// unchanged into the value.
			String submitBranch = getSubmitBranch(branchCode);
			this.today = payDate;
			System.out.println(CN + " Parameter.. opCode="+opCode+"   policyType="+policyType+"   policyNo="+policyNo+ "   payDate="+payDate+"   submitBranch="+submitBranch+"   ownerBranch="+ownerBranch+"   firstYearPrem="+firstYearPrem+"   renewalPrem="+renewalPrem+"   firstRiderPrem="+firstRiderPrem+"   renewalRiderPrem="+renewalRiderPrem+"   firstExtraPrem="+firstExtraPrem+"   renewalExtraPrem="+renewalExtraPrem+"   firstYearPhAccount="+firstYearPhAccount+"   renewalPhAccount="+renewalPhAccount+"   firstYearUlAccount="+firstYearUlAccount+"   renewalUlAccount="+renewalUlAccount+"   rcpNo="+rcpNo+"   submitNo="+submitNo+"   premiumType="+premiumType);
			
			// opCode must be non-empty, since charAt(0) throws on "". A leading 'D' deletes by
			// policy, submit number and date, then returns without inserting anything.
			if (opCode.charAt(0)=='D'){
				deletePremiumAccount(policyNo, submitNo,payDate);
				return;
			}
			
		 	// Each block runs only when M.cmps of its amount against "0" is positive, so one call
		 	// can insert between zero and six rows. If one insert fails, the exception stops the
		 	// later blocks, and blocks already inserted in this call are not reversed here.
		 	if (M.cmps(firstYearPrem,"0")>0 ){
				setAccountCode("premiumFirstYear");
				// The pay sequence is computed from the same key fields plus the record type and
				// amount, then passed into the key. Base premiums use the caller's premiumType.
				setAccountKey(opCode,submitBranch, payDate,policyNo,getPaySequence(opCode,submitBranch, payDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType,firstYearPrem),premiumType);
				// Base premiums take their PH and UL account amounts from the caller.
				setAccountValue(firstYearPrem,ownerBranch,submitNo,CLAIM, firstYearPhAccount, firstYearUlAccount);

				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรก UL ไม่สำเร็จ"));
				}
				System.out.println(CN+"Insert premiumFirstYear SUCCESS...."+policyNo+" amount ="+firstYearPrem);
				
			}
		 	
		 	if (M.cmps(renewalPrem,"0")>0){
				setAccountCode("premiumRenewal");
				setAccountKey(opCode,submitBranch, payDate,policyNo,getPaySequence(opCode,submitBranch, payDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),premiumType,renewalPrem),premiumType);
				setAccountValue(renewalPrem,ownerBranch,submitNo,CLAIM, renewalPhAccount, renewalUlAccount);

				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไป UL ไม่สำเร็จ"));
				}
				System.out.println(CN+"Insert premiumRenewal SUCCESS...."+policyNo+" amount ="+renewalPrem);
			} 
		 	
			if (M.cmps(firstRiderPrem,"0")>0){
				// Rider postings ignore premiumType and use the fixed type "RD" for both the
				// sequence lookup and the key.
				String ppmd_dtyp = "RD";
				setAccountCode("riderPremiumFirstYear");
				setAccountKey(opCode,submitBranch, payDate,policyNo,getPaySequence(opCode,submitBranch, payDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),ppmd_dtyp,firstRiderPrem),ppmd_dtyp);
				// Riders put "0.0000" in the PH-account slot and the full rider premium in the
				// UL-account slot. For example, a first-year rider of "250.00" posts 250.00
				// entirely to the UL account.
				setAccountValue(firstRiderPrem,ownerBranch,submitNo,CLAIM,"0.0000",firstRiderPrem);
				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันปีแรก Rider UL ไม่สำเร็จ")); 
				}
				System.out.println(CN+"Insert riderPremiumFirstYear SUCCESS...."+policyNo+" amount ="+firstRiderPrem);
				
			}
			
		
			// Same as the first-year rider block, but with the "riderPremiumRenewal" account code.
			if (M.cmps(renewalRiderPrem,"0")>0){
				String ppmd_dtyp = "RD";
				setAccountCode("riderPremiumRenewal");
				setAccountKey(opCode,submitBranch, payDate,policyNo,getPaySequence(opCode,submitBranch, payDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),ppmd_dtyp,renewalRiderPrem),ppmd_dtyp);
				setAccountValue(renewalRiderPrem,ownerBranch,submitNo,CLAIM,"0.0000",renewalRiderPrem);

				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันปีต่อไป Rider UL ไม่สำเร็จ"));
				}
				System.out.println(CN+"Insert riderPremiumRenewal SUCCESS...."+policyNo+" amount ="+renewalRiderPrem);
				
			} 
		 	
		 	
			if (M.cmps(firstExtraPrem,"0")>0){
				// Extra premiums use the fixed type "EX" and, like riders, post the whole amount
				// to the UL-account slot.
				String ppmd_dtyp = "EX";
				setAccountCode("extraPremiumLifeFirstYear");
				setAccountKey(opCode,submitBranch, payDate,policyNo,getPaySequence(opCode,submitBranch, payDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),ppmd_dtyp,firstExtraPrem),ppmd_dtyp);

				setAccountValue(firstExtraPrem,ownerBranch,submitNo,CLAIM,"0.0000",firstExtraPrem);

				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันปีแรก Extra Premium UL ไม่สำเร็จ"));
				}
				System.out.println(CN+"Insert extraPremiumLifeFirstYear SUCCESS...."+policyNo+" amount ="+firstExtraPrem);
				
			} 
		 	
		 	
			// Same as the first-year extra block, but with the "extraPremiumLifeRenewal" account
			// code.
			if (M.cmps(renewalExtraPrem,"0")>0){
				String ppmd_dtyp = "EX";
				setAccountCode("extraPremiumLifeRenewal");
				setAccountKey(opCode,submitBranch, payDate,policyNo,getPaySequence(opCode,submitBranch, payDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),ppmd_dtyp,renewalExtraPrem),ppmd_dtyp);
				setAccountValue(renewalExtraPrem,ownerBranch,submitNo,CLAIM,"0.0000",renewalExtraPrem);

				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันปีต่อไป Extra Premium UL ไม่สำเร็จ"));
				}
				System.out.println(CN+"Insert extraPremiumLifeRenewal SUCCESS...."+policyNo+" amount ="+renewalExtraPrem);
				
			} 
		   
		   	System.out.println(CN+"SUCCESSS... BYE BYE."+policyNo);

		    System.out.println("-------------------- End premiumToAccount --------------------");

	} 


	public void otherPremiumByTransaction(String opcode
									,String ppmd_ltyp
									,String ppmd_lnum
									,String ppmd_date
									,String ppmd_sano
									,String ppmd_dalba
									,String ppmd_othpayAmt
									,String ppmd_RecType
									,String ppmd_rcpb
									,String ppmd_tran
									,String otpd_recType
									,String otpd_recCode
									,String UtClass
									,String UtClassR
									,String Route
				) {

		System.out.println("-------------------- Start otherPremiumByTransaction --------------------");
		    // Apart from recording METHOD_NAME, the body prints only the start and end markers.
		    METHOD_NAME = "otherPremiumByTransaction";
		    
		    System.out.println("-------------------- End otherPremiumByTransaction --------------------");
	}
	
	
	
	/**
	 * Passes the new case premium on to UlAccountNew; a failure is logged, not thrown.
	 */
	public void newcasePremiumToAccount(
								String opcode,
								String ppd_lob,
								String ppmd_polno ,
								String ppmd_date ,
								String ppmd_sano,
								String ppmd_dalba,
								String PolicyHoldOne,
								String PolicyHoldTwo,
								String Rider_pol1,
								String Rider_pol2,
								String EP_prem,
								String EP_prem_re,
								String rcp_book,
								String TranNo
								) throws Exception
								 {
	
			
				System.out.println("-------------------- Start newcasePremiumToAccount --------------------");
		        METHOD_NAME = "newcasePremiumToAccount";
		        try{
		        	// If ulnew is still null, the NullPointerException lands in the catch below
		        	// and is logged, not thrown.
		        	ulnew.newcasePremiumToAccount(opcode, ppd_lob, ppmd_polno, ppmd_date, ppmd_sano, ppmd_dalba, PolicyHoldOne, PolicyHoldTwo, Rider_pol1, Rider_pol2, EP_prem, EP_prem_re, rcp_book, TranNo);
		        }catch(Exception e){
		        	System.out.println("ulnew.newcasePremiumToAccount : "+e.toString());
		        	// The log payload joins every argument except opcode with "|" in declaration
		        	// order, 13 fields in total, followed by the exception text.
		        	this.logUlAccount("utility.ul.UlAccount.newcasePremiumToAccount()",ppd_lob+"|"+ppmd_polno+"|"+ppmd_date+"|"+ppmd_sano+"|"+ppmd_dalba+"|"+PolicyHoldOne+"|"+PolicyHoldTwo+"|"+Rider_pol1+"|"+Rider_pol2+"|"+EP_prem+"|"+EP_prem_re+"|"+rcp_book+"|"+TranNo,e.toString());
		        }
		        
				System.out.println("-------------------- End newcasePremiumToAccount --------------------");

	}
	
	
	/**
	 * Passes the premium on to UlAccountNew; a failure is logged, not thrown.
	 */
	public void newPremiumToAccount (String opCode,
									String lob,
									String polNo,
									String tranDate,
									String submitBranch, 
									String ownerBranch,
									String capFYearPrem,
									String capRnPrem,
									String rdrFYearPrem,
									String rdrRnPrem,
									String extraPFYearPrem,
									String extraRnPrem,
									String ulAmt1Y,
									String ulAmt2Y,
									String palAmt1Y,
									String palAmt2Y,
									String receiptNo,
									String tranNo
									, String polHolder1Amt , String ridHolder1Amt
									, String polHolder2Amt
									)throws Exception{
		
		System.out.println("-------------------- Start newPremiumToAccount --------------------");
        METHOD_NAME = "newPremiumToAccount";
        try{
        	// Arguments are forwarded positionally in the same order, including the three holder
        	// amounts at the end.
        	ulnew.newPremiumToAccount(opCode, lob, polNo, tranDate, submitBranch, ownerBranch, capFYearPrem, capRnPrem,
									rdrFYearPrem, rdrRnPrem, extraPFYearPrem, extraRnPrem, ulAmt1Y, ulAmt2Y,
									palAmt1Y, palAmt2Y, receiptNo, tranNo, polHolder1Amt, ridHolder1Amt, polHolder2Amt);
        }catch(Exception e){
        	System.out.println("ulnew.newPremiumToAccount : "+e.toString());
        	// The log payload joins 20 of the 21 arguments with "|", leaving out opCode. The
        	// caller sees no failure, so only this log records it.
        	this.logUlAccount("utility.ul.UlAccount.newPremiumToAccount()",lob+"|"+polNo+"|"+tranDate+"|"+submitBranch+"|"+ownerBranch
        			+"|"+capFYearPrem+"|"+capRnPrem+"|"+rdrFYearPrem+"|"+rdrRnPrem+"|"+
        			extraPFYearPrem+"|"+extraRnPrem+"|"+ulAmt1Y+"|"+ulAmt2Y+"|"+palAmt1Y+"|"+palAmt2Y+"|"+receiptNo+"|"+tranNo
        			+"|"+polHolder1Amt+"|"+ridHolder1Amt+"|"+ polHolder2Amt
        			,e.toString());
        }
        
		System.out.println("-------------------- End newPremiumToAccount --------------------");
	}
	

}
