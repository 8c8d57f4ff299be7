package utility.service;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-11-15_001 19:00:00 dev.user")
public class Account {
	/**
	 * Every method below rewrites this one record and the seq field, so calls on one instance must
	 * not overlap.
	 */
	private Record accFile;
	/**
	 * Every deleteAccount call in this class passes this same value.
	 */
	private String generalRcpno = M.clears('0', 12);
	private boolean isHead;
	/**
	 * Passed to every callAccountNew and, on the credit insert path, stored as submitNo.
	 */
	private String referenceNo;
	private String seq;

	/**
	 * Posts the matured amount, then a separate interest row only when the interest comparison
	 * with "0" is positive. A failed insert throws ServiceException.
	 */
	public void matureToAccountUnpaid(String opCode, String receiveDate, String submitBranch,
            String ownerBranch, String payDate, String policyNo, String amount, String interest, String statusChequeMature) throws ServiceException, Exception {
System.out.println("Method ---------- matureToAccountUnpaid ----------");
		System.out.println("NOINA:statusChequeMature="+statusChequeMature);
		
		setAccountKey(submitBranch, receiveDate, policyNo, "1");
		setAccountCode("matureunpaid");
			
			// acType must be set here, before getPaySequence, because the sequence is fetched
			// using acType.
			if (isHead) {
				
				// A null statusChequeMature throws here. "Z" gives 210, "T" gives 110, and any
				// other value gives 209.
				if(statusChequeMature.equals("Z")){
					accFile.set("acType", "210");
				}
				else if(statusChequeMature.equals("T")){
					accFile.set("acType", "110");
				}else{
					accFile.set("acType", "209");
				}
				
				
			}

			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(amount, ownerBranch);

			// Must be set before isRecInsert for the flag to be stored. Only non-head rows get it.
			if (!isHead)
				accFile.set("viaBank", "M");

			if (!isRecInsert())
				throw new ServiceException(M.stou("เพิ่มข้อมูลเงินครบกำหนดไม่สำเร็จ"));

			callAccountNew("matureUnpaid".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);

			if (M.cmps(interest, "0") > 0) {

				// Uses the same key arguments as the principal row; only the account code and
				// value differ.
				setAccountKey(submitBranch, receiveDate, policyNo, "1");
				setAccountCode("matureInterest");
				seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
						accFile.get("acType"), accFile.get("dcFlag"));
				accFile.set("paySeq", seq);
				setAccountValue(interest, ownerBranch);

				if (!isHead)
					accFile.set("viaBank", "M");

				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));

				callAccountNew("matureUnpaid".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		
System.out.println("End Method ---------- matureToAccountUnpaid ----------");
	}

	/**
	 * condition "D" posts dividen codes; any other value posts paycond codes.
	 */
	public void creditDividenToAccount(String opCode, String condition, String submitBranch, String ownerBranch,
			String policyNo, String receiveDate, String amount, String interest) throws ServiceException, Exception {
System.out.println("Method ---------- creditDividenToAccount ----------");
System.out.println("===============================Account.creditDividenToAccount===========================");		
System.out.println("creditDividenToAccount=============opCode="+opCode);
System.out.println("creditDividenToAccount=============condition="+condition);
System.out.println("creditDividenToAccount=============submitBranch="+submitBranch);	
System.out.println("creditDividenToAccount=============ownerBranch="+ownerBranch);	
System.out.println("creditDividenToAccount=============policyNo="+policyNo);	
System.out.println("creditDividenToAccount=============payDate="+receiveDate);
System.out.println("creditDividenToAccount=============amount="+amount);		
System.out.println("creditDividenToAccount=============interest="+interest);		
System.out.println("creditDividenToAccount=============referenceNo="+referenceNo);			

		String tmpA = "", tmpB = "", tmpC = "";
		String accountCode, interestCode;
		if (condition.equals("D")){
			accountCode = "dividen";
			interestCode = "dividenInterest";
			M.stou("เงินปันผล");
		}else{
			accountCode = "paycond";
			interestCode = "paycondInterest";
			M.stou("เงินคืน");
		}
		
		setAccountKey(submitBranch, receiveDate, policyNo, "1");
		setAccountCode(accountCode);
		
		// An empty opCode throws StringIndexOutOfBoundsException. 'D' deletes, and any other first
		// character inserts.
		if (opCode.charAt(0) == 'D') {
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
System.out.println("creditDividenToAccount===Delete=====payseq="+seq);			
			accFile.set("paySeq", seq);
			// A missing principal row is an error.
			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินปันผล"));

			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));

			// No new paySeq is fetched for the interest row, so it is looked up with whatever
			// paySeq accFile still holds.
			setAccountCode(interestCode);
			
			// A missing interest row is not an error; it is deleted only when found.
			if (isRecEqual()) {
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
			}
		}else{

			setAccountCode(accountCode);
			
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			
System.out.println("creditDividenToAccount===Insert=====payseq="+seq);
			
			accFile.set("paySeq", seq);
			accFile.set("submitNo", referenceNo);
			System.out.println("creditDividenToAccount=============acType="+accFile.get("acType"));
			
			setAccountValue(amount, ownerBranch);
			
			if (!isRecInsert())
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));
			
			callAccountNew("creditDividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			
			if (M.cmps(interest, "0") > 0) {
						
				// Unlike the maturity path, no fresh pay sequence is fetched before this interest
				// insert.
				setAccountCode(interestCode);
				
				setAccountValue(interest, ownerBranch);
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
				
				callAccountNew("creditDividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		}
System.out.println("End Method ---------- creditDividenToAccount ----------");
	}

	/**
	 * Reads submitBranch, receiveDate, policyNo, ownerBranch, totalAmount and totalInterest from
	 * record. The delete branch removes the principal row and then any interest row.
	 */
	public void dividenToAccount(String opCode, Record record) throws ServiceException, Exception {
System.out.println("Method ---------- dividenToAccount ----------");
		setAccountKey(record.get("submitBranch"), record.get("receiveDate"), record.get("policyNo"), "1");
		setAccountCode("dividen");

		if (opCode.charAt(0) == 'D') {

			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);

			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินปันผล"));

			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));

			setAccountCode("dividenInterest");
			if (isRecEqual()) {
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
			}
		} else {
			// Posting dividen total amount
			setAccountCode("dividen");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(record.get("totalAmount"), record.get("ownerBranch"));
			if (!isRecInsert())
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));

			callAccountNew("dividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);

			// Posting data Interest
			if (M.cmps(record.get("totalInterest"), "0") > 0) {
				setAccountCode("dividenInterest");
				setAccountValue(record.get("totalInterest"), record.get("ownerBranch"));
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));

				callAccountNew("dividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		}
System.out.println("End Method ---------- dividenToAccount ----------");
	}

	/**
	 * Same flow as dividenToAccount, using the paycond and paycondInterest codes.
	 */
	public void paycondToAccount(String opCode, Record record) throws ServiceException, Exception {
System.out.println("Method ---------- paycondToAccount ----------");
		setAccountKey(record.get("submitBranch"), record.get("receiveDate"), record.get("policyNo"), "1");
		setAccountCode("paycond");

		if (opCode.charAt(0) == 'D') {

			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);

			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินคืนตามเงื่อนไข"));

			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไขไม่สำเร็จ"));

			setAccountCode("paycondInterest");
			if (isRecEqual()) {
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
			}
		} else {
			// Posting paycond total amount
			setAccountCode("paycond");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(record.get("totalAmount"), record.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินคืนตามเงื่อนไขไม่สำเร็จ"));

			}
			callAccountNew("paycond".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);

			// Posting data Interest
			if (M.cmps(record.get("totalInterest"), "0") > 0) {
				setAccountCode("paycondInterest");
				setAccountValue(record.get("totalInterest"), record.get("ownerBranch"));
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));

				callAccountNew("paycond".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		}
System.out.println("End Method ---------- paycondToAccount ----------");
	}
	
}
