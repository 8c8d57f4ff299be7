/*
 * Posts policy payouts as entries in the account record accFile, or removes them: returned
 * investment interest, surrender value with its surrender charge, and maturity amount with
 * optional maturity interest. Each public method takes a mode. A first character of 'D' deletes;
 * anything else inserts. Every entry goes through the same order of calls: setAccountCode for the
 * entry kind, getPaySequence using the acType and dcFlag then in accFile, and setAccountKey. A
 * delete then finds the row by its composite key and calls deleteAccount. An insert calls
 * setAccountValue and then insert. All entries reuse the one accFile record, so this order is
 * repeated for each entry, and the fields payBy and transactionType carry per-call state.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;
import manit.Record;

public class UlAccount {

	/**
	 * Set to "A" by the interest and surrender paths. matureToAccount leaves it as it is.
	 */
	private String 	payBy;
	/**
	 * One record buffer shared by every entry a method writes. Each entry overwrites its key and
	 * value fields, so an entry must be fully keyed before the next setAccountCode.
	 */
	private Mrecord accFile;
	/**
	 * When this is "C", the interest path writes or deletes a second, reversed accountValue entry
	 * next to the interest entry.
	 */
	private String systemType;
	/**
	 * Holds the transaction type of the current call. "SUR " and "MAT " carry a trailing space to
	 * make four characters, like "RINT". "CLM" has three.
	 */
	private String transactionType;
//**********************************  for investInterest ******************************************************
	public void returnInvestIntToAccount(String mode, String policyNo, String investInt, String rate, String ownerBranch,
					String branchCode, String transactionDate) throws Exception {
		transactionType = "RINT";
		// With systemType "C" the type becomes "CLM" for every entry this call writes.
		if(systemType.equals("C"))
			transactionType= "CLM";
		String transactionCode = "OT";
		this.payBy = "A";
		String submitBranch = getSubmitBranch(branchCode);

		// The entry kind is set before getPaySequence. That way the acType and dcFlag read back
		// from accFile belong to this entry rather than to whatever was in the record earlier.
		setAccountCode("returnInvestInterest");
		// The sequence is computed once before branching and is used by both the delete and the
		// insert paths for the first entry.
		String seqNo = getPaySequence(mode, submitBranch, transactionDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),transactionCode);

		if (mode.charAt(0) == 'D') { // delete
			setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
			// The lookup key joins submitBranch, transactionDate, policyNo, acType, dcFlag,
			// premiumType and seqNo, read back from the record after setAccountKey filled it. A
			// missing row aborts before anything is deleted.
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9"));
			// The first entry's dcFlag is kept here because the record is reused next. It is
			// written back after setAccountCode, so reverseAcflag starts from the interest entry's
			// flag.
			String oldDcFlag = accFile.get("dcFlag");
			if (!deleteAccount()) {					// delete first account
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());

			}
			if(systemType.equals("C")){
				// delete the reversed account-value entry as well
				setAccountCode("accountValue");
				accFile.set("dcFlag",oldDcFlag);
				reverseAcflag();
				// The sequence is recomputed because reverseAcflag has changed dcFlag and
				// setAccountCode has changed acType, so the reversed entry has its own key.
				seqNo = getPaySequence(mode, submitBranch, transactionDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
				setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
				if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+": Error="+accFile.lastError());
				if (!deleteAccount())
					throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
			}
		} else { // insert
			setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
			// Values are set even when the amount is zero. The zero check below only decides
			// whether the row is written.
			setAccountValue(investInt,ownerBranch,transactionType,"");
			// Zero interest writes nothing. In that case the "C" reversed entry is skipped too,
			// because it sits inside this check.
			if (M.cmps(investInt,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00c5\u00a7\u00b7\u00d8\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				if(systemType.equals("C")){
					// insert the reversed account-value entry as well
					String dcFlagNew = accFile.get("dcFlag");
					// The flag of the interest row just inserted is copied and written back after
					// setAccountCode. The reversed entry therefore takes the opposite side of that
					// same row, with the same amount and transaction type.
					setAccountCode("accountValue");
					accFile.set("dcFlag", dcFlagNew);
					reverseAcflag();
					seqNo = getPaySequence(mode, submitBranch, transactionDate,policyNo,accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
					setAccountKey(mode, submitBranch, transactionDate,policyNo,seqNo,transactionCode);
					setAccountValue(investInt,ownerBranch,transactionType,"");
					if (!accFile.insert())
						throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				}
			}
		}
	}
//*************************************  for surrender *****************************************************
	public void returncvToAccount(String mode,Record recRecord) throws Exception {
		String transactionCode =  "OT"; 
		String branchCode = recRecord.get("submitBranch");
		// The surrender path books two entries under one type: the surrender value and the
		// surrender charge.
		transactionType = "SUR ";
		this.payBy = "A";
		String submitBranch = getSubmitBranch(branchCode);

		// The branch, date and policy number come from recRecord's submitBranch, receiveDate and
		// policyNo, not from separate arguments.
		setAccountCode("surrender");
		String seqNo = getPaySequence(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);

		if (mode.charAt(0) == 'D') { // delete
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			// Deletion requires the surrender-value row to exist. When it is missing, the call
			// throws before the charge row is touched.
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			if (!deleteAccount())
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00d7\u00b9\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
			/////////////////////////////////  surrenderCharge  //////////////////////////
			setAccountCode("surrenderCharge");
			// The charge entry gets its own sequence because setAccountCode has just changed
			// acType and dcFlag.
			seqNo = getPaySequence(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9"));
			if (!deleteAccount())
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
		} else { // insert
			String avAmount = recRecord.get("avAmount");
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			setAccountValue(avAmount,recRecord.get("ownerBranch"),transactionType,"");
			// A zero avAmount skips only this row. The charge row below is still considered on its
			// own amount.
			if (M.cmps(avAmount,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
			}
			/////////////////////////////////  surrenderCharge  //////////////////////////
			setAccountCode("surrenderCharge");
			seqNo = getPaySequence(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
			// The field is read as "surenderCharge", spelled exactly as recRecord stores it.
			String surrenderCharge = recRecord.get("surenderCharge");
			setAccountKey(mode, submitBranch, recRecord.get("receiveDate"),recRecord.get("policyNo"),seqNo,transactionCode);
			setAccountValue(surrenderCharge,recRecord.get("ownerBranch"),transactionType,"");
			// The charge row is written only when surenderCharge is not zero. For example,
			// avAmount "5000" with a charge of "0" leaves a single row.
			if (M.cmps(surrenderCharge,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				
			}
			////////////////////////////////////////////////////
			
		}
	}
//**************************************  for mature ***************************************************
	public void matureToAccount(String mode, Record ptrecord) throws Exception {
		String branchCode = ptrecord.get("submitBranch");
		// Unlike the other two methods, payBy is not assigned here.
		transactionType =  "MAT ";
		String transactionCode =  "OT";	
		String submitBranch = getSubmitBranch(branchCode);

		setAccountCode("mature");
		// The key comes from ptrecord's payDate and policyNo, with the branch resolved from
		// ptrecord's submitBranch.
		String seqNo = getPaySequence(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
		System.out.println (getClass().getName()+": matureToAccount(): "+mode+" submitBranch="+submitBranch);

		if (mode.charAt(0) == 'D') { // delete
			System.out.println (getClass().getName()+":"+" matureToAccount():  delete... policyNo="+
			ptrecord.get("policyNo")+" "+ptrecord.get("payDate"));
			setAccountKey(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),seqNo,transactionCode);
			if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4"));
			if (!deleteAccount())
				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
			
			/////////////////////////// interest ////////////////////////////
			if(
				M.cmps(
					ptrecord.get("addAmount"),
					"0.00")>0	&& ptrecord.get("addAmountFlag").equals("I")){
				// The interest row is removed only under the same rule that created it on insert:
				// addAmount above 0.00 and flag exactly "I".
				setAccountCode("matureInterest");
				getPaySequence(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
				if (!accFile.equal(accFile.get("submitBranch")+accFile.get("transactionDate")+accFile.get("policyNo")+accFile.get("acType")+accFile.get("dcFlag")+accFile.get("premiumType")+accFile.get("seqNo")))
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4"));
				if (!deleteAccount())
					throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+": Error="+accFile.lastError());
			}
			////////////////////////////////////////////////////////////////////////
		} else { // insert
			String addAmount = "0";
			String matureAmount = ptrecord.get("matureAmount");
			// flag 'D' adds the extra amount to the mature amount, 'I' books it as separate interest
			if(M.cmps(
					ptrecord.get("addAmount"),
					"0.00")>0){
				// Flag 'D' is tested on the first character only, while 'I' must match the whole
				// string. For example, matureAmount "1000.00" plus addAmount "50.00" with flag 'D'
				// gives one row for 1050.00, summed by M.addnum with 2 as its last argument.
				if(ptrecord.get("addAmountFlag").charAt(0)=='D'){
					matureAmount = M.addnum(
									matureAmount,
									ptrecord.get("addAmount"),
									2);
				}else if(ptrecord.get("addAmountFlag").equals("I")){
					// With flag 'I', matureAmount stays at 1000.00 and the 50.00 is booked later
					// as a separate matureInterest row.
					addAmount = ptrecord.get("addAmount");
				}
			}
			System.out.println (getClass().getName()+":"+" matureToAccount():  insert... policyNo="+
			ptrecord.get("policyNo")+" "+ptrecord.get("payDate"));
			setAccountKey(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),seqNo,transactionCode);
			System.out.println (getClass().getName()+": matureToAccount():  setAccountKey..");
			setAccountValue(matureAmount,ptrecord.get("ownerBranch"),transactionType,"");
			System.out.println (getClass().getName()+": matureToAccount():  setAccountValue..");
			// A zero matureAmount skips the main row. The interest row below is still written if
			// addAmount is positive.
			if (M.cmps(matureAmount,"0") != 0) {
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
				System.out.println (getClass().getName()+": matureToAccount():  Insert file success...");
			}
			/////////////////////////// interest ////////////////////////////
			if(M.cmps(
						addAmount,
						"0.00")>0){
				// addAmount stays "0" unless the flag was "I", so this block runs only for
				// separately booked interest. It needs a fresh code, sequence and key before
				// insert because the record still holds the main entry.
				setAccountCode("matureInterest");
				seqNo = getPaySequence(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),transactionCode);
				setAccountKey(mode, submitBranch, ptrecord.get("payDate"),ptrecord.get("policyNo"),seqNo,transactionCode);
				setAccountValue(addAmount,ptrecord.get("ownerBranch"),transactionType,"");
				// There is no zero check here, because the enclosing condition already requires
				// addAmount above 0.00.
				if (!accFile.insert())
					throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00c5\u00a7\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8")+": Error="+accFile.lastError());
			}
			////////////////////////////////////////////////////////////////////////
		}
	}


}
