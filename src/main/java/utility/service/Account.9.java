package utility.service;

import layout.bean.acpay.AcYYYYMMDDBean;
import layout.bean.cbranch.financeaccount.XacYYYYMMDDBean;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.financeaccount.internaldata.AcpayDAO;
import rte.bl.financeaccount.internaldata.CbranchDAO;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version="2019-11-15_001 19:00:00 dev.user")
public class Account {
	private String today ;
	private Record mastRec = null;
	private boolean isHead;
	AcpayDAO AC_ACPAY;
	CbranchDAO AC_CBRANCH;
	private DAOInterface XACDAO;
	private XacYYYYMMDDBean XAC_BEAN;
	private Record accFile;
	private AcYYYYMMDDBean ACPAY_BEAN;
	private String server;
	private String generalRcpno = M.clears('0',12);
	private String groupClaimType;
	private String referenceNo;
	private String seq;
	

	public void accruAPLToAccount(String action,String module,String policyNo,String payDate,String amount, String remark,String submitNo) throws ServiceException, Exception{
		System.out.println("Method ---------- accruAPLToAccount ----------");
		System.out.println("========Module===accruAPLToAccount======== : "+module);

		// Only action "I" posts anything. Other actions, and modules other than APL, CPL and CUT,
		// do nothing.
		if (action.equals("I")) {
			if(module.equals("APL")){
				String paySeqCal = "1";
				this.setAccountCode("accru_loan");
				this.setAccountKey(module,payDate,policyNo,"1");
				// For APL, the loan side (103) is a debit and the premium side (419) a credit. CPL
				// and CUT below use the opposite flags.
				String PaySeqAPL103 = getPaySequence("I",module,payDate,policyNo,"103","D");
				
				if(M.cmps(PaySeqAPL103,"1") > 0 ){
					paySeqCal = PaySeqAPL103;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);
				
				System.out.println("Log20191115 paySeq APL 103 : "+paySeqCal+", "+amount+", submitNo : "+submitNo);
				// The insert must succeed before callAccountNew runs. A failure here also stops
				// the second posting.
				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตั้ง APL ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
			
				this.setAccountCode("accru_premium");
				this.setAccountKey(module,payDate,policyNo,"1");
	
				// paySeqCal is not reset after the 103 posting. If this lookup gives 1 or less,
				// the 419 entry reuses the 103 sequence.
				String PaySeqAPL419 = getPaySequence("I",module,payDate,policyNo,"419","C");
				
				if(M.cmps(PaySeqAPL419,"1") > 0 ){
					paySeqCal = PaySeqAPL419;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);
				

				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตั้ง APL ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
			
			}else if(module.equals("CPL")||module.equals("CUT")){
				String paySeqCal = "1";
				this.setAccountCode("cutaccru_loan");
				this.setAccountKey(module,payDate,policyNo,"1");
				String PaySeqCplCut103 = getPaySequence("I",module,payDate,policyNo,"103","C");
				if(M.cmps(PaySeqCplCut103,"1") > 0 ){
					paySeqCal = PaySeqCplCut103;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);

				System.out.println(module+" Log20191115 paySeq 103 : "+paySeqCal+", "+amount+", submitNo : "+submitNo);
				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตัด CPL,CUT ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
				
				this.setAccountCode("cutaccru_premium");
				this.setAccountKey(module,payDate,policyNo,"1");
	
				String PaySeqCplCut419 = getPaySequence("I",module,payDate,policyNo,"419","D");
				if(M.cmps(PaySeqCplCut419,"1") > 0 ){
					paySeqCal = PaySeqCplCut419;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);

				System.out.println(module+" Log20191115 paySeq 419 : "+paySeqCal+", "+amount+", submitNo : "+submitNo);
				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตัด CPL,CUT ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
				
			}
		}
		System.out.println("End Method ---------- accruAPLToAccount ----------");
	}
	
	/**
	 * Any exception counts as "not found", so callers cannot tell a failed read from an absent
	 * record.
	 */
	private boolean isRecEqual(String branch,String payDate,String policy_no,String paySeq,String acType,String dcFlag) {
		try {
			Record lastAccFile = null;
			if (server.equals("acpay")) {
				lastAccFile =
					AC_ACPAY.acYYYYMMDD_SelectRecord(branch, payDate, policy_no, paySeq,acType,dcFlag);
			} else {
				lastAccFile = 
					AC_CBRANCH.acYYYYMMDD_SelectRecord(branch, payDate, policy_no, paySeq,acType,dcFlag);
			}
			if (lastAccFile == null) return false;
		} catch (Exception e) {
			System.out.println("isRecEqual ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	
	// Finds the highest existing pay sequence (1 to 8); for an insert action returns the next one.
	private String getPaySequence(String action,String branch,String payDate,String policyNo,String acType,String dcFlag) {
		int j = 1;
		String accSeqTrans = "0";
		String accSeqMax = "0";
		
		System.out.println("Log20190913 acType : "+acType);
		for(int i = 1; i <= 8 ; i++){
			accSeqTrans = M.inc(accSeqTrans);
			// A lookup that throws counts the same as a missing record.
			if(isRecEqual(branch,payDate,policyNo,accSeqTrans,acType,dcFlag)){
				accSeqMax = accSeqTrans;
			}
		}
		if(action.charAt(0)=='I'){
			accSeqMax = M.inc(accSeqMax);
		}
		return accSeqMax;
	}

	
	private boolean isRecDel() {
		try {
			if (server.equals("acpay")) {
				AC_ACPAY.acYYYYMMDD_Delete(accFile.get("branch"), accFile.get("payDate"), 
					accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
			} else { 
				AC_CBRANCH.acYYYYMMDD_Delete(accFile.get("branch"), accFile.get("payDate"), 
					accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
			}
		} catch (Exception e) {
			System.out.println("isRecDel ERROR : "+e.toString());
			return false;
		}
		return true;
	}

	/**
	 * Only the acpay server supports this update. Any other server reports failure, which makes
	 * deleteAccount fail for head records there.
	 */
	private boolean isRecUpdate() {
		try {
			if (server.equals("acpay")) {
				// The bean starts from acYYYYMMDD_SetNull, and the only value set on it is
				// printFlag "C".
				ACPAY_BEAN = AC_ACPAY.acYYYYMMDD_SetNull();
				ACPAY_BEAN.setPrintFlag("C");
				AC_ACPAY.acYYYYMMDD_Update(ACPAY_BEAN,accFile.get("branch"), accFile.get("payDate"), 
					accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
			} else { 
				return false; 
			}
		} catch (Exception e) {
			System.out.println("isRecUpdate ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	/**
	 * The order of checks matters. An unprinted record, or one marked R via bank C, is deleted
	 * outright. A head record is only flagged. A receipt number that is not all '0' leaves the
	 * record untouched but still reports success. Anything else gets a reversing entry. An empty
	 * printFlag throws.
	 */
	private boolean deleteAccount(String rcpNo) {
		System.out.println("Account.deleteAccount printFlag = "+accFile.get("printFlag"));
		System.out.println("Account.deleteAccount rcpNo = "+rcpNo);
		if (accFile.get("printFlag").charAt(0) == ' '||
			(accFile.get("printFlag").equals("R")&&accFile.get("viaBank").equals("C")) )  {
			
			callDelAccountNew("DEL_ACC");
			return this.isRecDel();
		} else if (this.isHead) {
			return this.isRecUpdate();
		} else if (!M.itis(rcpNo,'0')) {
			return true;
		} else {
			// The reversal goes into a copy, so accFile keeps its original date and flag.
			Record acReverse = accFile.copy();
			acReverse.set("payDate",today);
			if (accFile.get("dcFlag").charAt(0)=='D') {
				acReverse.set("dcFlag","C");
			} else {
				acReverse.set("dcFlag","D");
			}
			acReverse.set("printFlag"," ");
			return this.isXrecInsert(acReverse);
		}
	}
	
	/**
	 * This parameter hides the accFile field. The shared XAC_BEAN is overwritten field by field on
	 * every call.
	 */
	private boolean isXrecInsert(Record accFile) {
		try {
			XAC_BEAN.setBranch(accFile.get("branch"));
			XAC_BEAN.setPayDate(accFile.get("payDate"));
			XAC_BEAN.setPolicyNo(accFile.get("policyNo"));
			XAC_BEAN.setPaySeq(accFile.get("paySeq"));
			XAC_BEAN.setAcType(accFile.get("acType"));
			XAC_BEAN.setDcFlag(accFile.get("dcFlag"));
			XAC_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
			XAC_BEAN.setAmount(accFile.get("amount"));
			XAC_BEAN.setForBranch(accFile.get("forBranch"));
			XAC_BEAN.setPremFlag(accFile.get("premFlag"));
			XAC_BEAN.setPrintFlag(accFile.get("printFlag"));
			XAC_BEAN.setSubmitNo(accFile.get("submitNo"));
			XAC_BEAN.setDocType(accFile.get("docType"));
			XAC_BEAN.setDocNo(accFile.get("docNo"));
			XAC_BEAN.setViaBank(accFile.get("viaBank"));
			XAC_BEAN.setOwnerFlag(accFile.get("ownerFlag"));
			this.XACDAO.insert(XAC_BEAN);
		} catch (Exception e) {
			System.out.println("isXrecInsert ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	
	private void reverseAcflag() {
		// Every flag other than 'D', including blank, becomes 'D'.
		if (accFile.get("dcFlag").charAt(0)=='D') {
			accFile.set("dcFlag","C");
		} else {
			accFile.set("dcFlag","D");
		}
	}
	private void setMasterRecord(String policyType,String policyNo) throws ServiceException,Exception {
		Mrecord mr = null;
		// "I" and "O" pick their own files. Every other type, including empty, reads whlmast.
		String fileName = (policyType.equals("I")?"indmast@mstpolicy":
						   (policyType.equals("O")?"ordmast@mstpolicy":"whlmast@mstpolicy"));
		mr = Masic.opens(fileName);
		if (mr.equal(policyNo)) {
			mastRec = mr.copy();
		}
		mr.close();
		// mastRec is only assigned on a match, so a miss on the first lookup ends up here.
		if (mastRec == null) throw new ServiceException(M.stou("ไม่พบข้อมูลหลักเลขกรมธรรม์ ")+policyNo+M.stou(" จากแฟ้ม ")+fileName);
	}
	
	public static String findPolicyType(String policyNo, boolean lazy) throws Exception {
		return (String)ServiceCentralize.callSearchRte(
						"rte.search.master.FindPolicyTypeByPolicyNo",
						  "searchmaster",policyNo,lazy).value();
	}
	
	public void refundToAccountNoPaidClaim(String accountCode,String payDate,String aCode,String amount,String type,String policyNo,
			String remark,String groupClaimType) throws ServiceException,Exception {
		System.out.println("Method ---------- refundToAccountNoPaidClaim ----------");
		this.groupClaimType = groupClaimType;
		System.out.println("NOINA:groupClaimType=" + groupClaimType);
		// A leading 'D' removes postings. Any other code inserts a new refund posting.
		if (accountCode.charAt(0)=='D'){	
			this.setAccountKey(aCode,payDate,policyNo,"1");
			this.setAccountCode("refund_no_claimpayment");	
			if (!this.isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)"));	
			if (!this.deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)ไม่สำเร็จ"));
			}
			this.setAccountCode("refund_no_claimpayment");
			// The second delete is optional. It runs only when a matching record still exists
			// after the first.
			if (this.isRecEqual()) {
				if (!this.deleteAccount(generalRcpno)) {
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)ไม่สำเร็จ"));
				}
			}
			// This path returns early, so the end log line is not printed.
			return;
		} else {
			this.setAccountKey(aCode,payDate,policyNo,"1");
			this.setAccountCode("refund_no_claimpayment");                       			
			if (this.isHead) {
				// For head records the account type depends on groupClaimType: "1" gives 820, "2"
				// gives 821, and anything else gives 822.
				if (groupClaimType.equals("1")) {
					accFile.set("acType","820");
				} else if (groupClaimType.equals("2")) {	
					accFile.set("acType","821");
				} else {
					accFile.set("acType","822");
				}
			}
			// The sequence is read from accFile after the acType override, so numbering follows
			// the overridden type.
			seq = getPaySequence("I",accFile.get("branch"),accFile.get("payDate"),accFile.get("policyNo"),
					accFile.get("acType"),accFile.get("dcFlag"));
			accFile.set("paySeq",seq);
			this.setAccountValue(remark,amount);		
			if (!this.isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลเงินคืนตามเงิื่อนไข(ไม่เคลมมีคืน)ไม่สำเร็จ"));
			}
			callAccountNew("refundNoPaidClaim".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
		}
		System.out.println("End Method ---------- refundToAccountNoPaidClaim ----------");
	}
		


}
