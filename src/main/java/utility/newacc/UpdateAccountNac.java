/*
 * Changes the pay method of POS rows in a monthly nac table and writes the matching bank-account
 * row. updateToNacYYYYMM selects one policy's rows in branch "000" over a date range. For each row
 * it sets payBy with updateNacPayby and calls updateBankacData, which updates an existing bankac
 * row or inserts a new one copied from the nac row. The glDAO field is assigned inside
 * updateBankacData before getBankTlverify reads it. searchForUpdateNacYYYYMM is a separate query
 * that also filters by forBranch.
 */
package utility.newacc;

import layout.bean.accountbranch.BankacYYYYMMBean;
import layout.bean.accountbranch.NacYYYYMMBean;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO;
import rte.bl.dataaccess.accountbranch.NacYYYYMMDAO;
import rte.bl.dataaccess.glaccount.BanktlverifyDAO;
import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Condition;
import rte.bl.dataaccess.search.ConditionEqual;
import rte.bl.financeaccount.datarequest.SelectNacYYYYMM;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;
import rte.bl.financeaccount.internaldata.GlaccountDAO;

import utility.cfile.XTempList;

public class UpdateAccountNac { 	
	private static UpdateAccountNac instance;
	
	/**
	 * Lazy singleton: the first call builds an instance with the default UserInfo. Later calls
	 * return that same object, so its glDAO field is shared by every caller.
	 */
	public static UpdateAccountNac getInstance() {
        if(instance == null){
        	instance = new UpdateAccountNac();
        }
        return instance;
    }	
	UserInfo USER = UserInfo.getInstance();
	public UpdateAccountNac() {
	}
	
	public UpdateAccountNac(UserInfo USER) {
		this.USER=USER;
	}	
	
	public XTempList searchForUpdateNacYYYYMM(String YYYYMM,String fromDate,String toDate,String branch,String policyNo)throws Exception{
		XTempList cxStr = null;
		try {
			// Branch "000" is passed fixed, while the caller's branch is matched against
			// forBranch.
			cxStr = SelectNacYYYYMM.getInstance().selectEqualGreatByCondition(YYYYMM,fromDate, toDate,"000", 
					new Condition[]{
							new ConditionEqual(new ByKey("policyNo", policyNo)),
							new ConditionEqual(new ByKey("forBranch", branch))
					});			
		} catch (Exception e) {
			throw new Exception(M.stou("searchForUpdateNacYYYYMM Error : "+e.toString()));
		}
		return cxStr;
	}
	
	/**
	 * No exception escapes. Any failure, including the branch check, is returned as its toString()
	 * text. Rows handled before a failure keep their updates.
	 */
	public String updateToNacYYYYMM(String YYYYMM,String fromDate,String toDate,String branch,String policyNo,String payBy,String bankCode,String accountNo,String ref1,String ref2)throws Exception{
		String s7Msg="SUCCESS";
		XTempList cxStr = null;
		try {
			if(!branch.equals("000")){
				throw new Exception(M.stou("Invalid Branch : "+branch));
			}
			
			cxStr = SelectNacYYYYMM.getInstance().selectEqualGreatByCondition(YYYYMM,fromDate, toDate,branch, 
					new Condition[]{
							new ConditionEqual(new ByKey("policyNo", policyNo))
					});			
			if(cxStr.getRecords().size()==0){
				throw new Exception(M.stou("Not Found Data : "+fromDate+", "+toDate+", "+policyNo+", "+payBy+", "+bankCode+", "+accountNo+", "+ref1+", "+ref2));
			}else{
				for(boolean hasNext=cxStr.first(); hasNext; hasNext=cxStr.next()){
					// Every selected row must match the policy, have system type "POS" and pass
					// the docdate check. The first row that fails this stops the run with a
					// "Please Check" error.
					if(cxStr.get("policyNo").equals(policyNo)
							&& cxStr.get("systemType").equals("POS")
							&& M.itis(cxStr.get("docdate").trim(), '0')){
						
						// Only "T" and "Q" are accepted; any other payBy fails on the first
						// qualifying row.
						switch(payBy){
						case "T":
						case "Q":
							// The nac row is updated before the bank row. If the bank update
							// fails, the payBy change remains. This update is keyed by the row's
							// transactionDate, as is the bank row.
							updateNacPayby(YYYYMM, fromDate, cxStr.get("transactionDate"),branch,policyNo,cxStr.get("seqNo"),payBy);
							updateBankacData(YYYYMM,cxStr,payBy,bankCode,accountNo,ref1,ref2);	
							break;
						default:
							throw new Exception(M.stou("updateToNacYYYYMM Out Of Case payBy : "+payBy));
						}
					}else{
						throw new Exception(M.stou("Please Check : "+fromDate+", "+toDate+", "+policyNo+", "+payBy+", "+bankCode+", "+accountNo+", "+ref1+", "+ref2));
					}
				}
			}
				
		} catch (Exception e) {
			s7Msg = e.toString();
		}
		return s7Msg;
	}
	
	private void updateNacPayby(String YYYYMM,String fromDate,String toDate,String branch,String policyNo,String seqNo,String payBy)throws Exception{
		NacYYYYMMDAO nDAO = new NacYYYYMMDAO(USER, YYYYMM);
		AccountbranchDAO acDAO = new AccountbranchDAO(nDAO);
		NacYYYYMMBean nBean = acDAO.nacYYYYMM_SetNull();
		nBean.setPayBy(payBy);
		// The row is keyed by branch, the date given as toDate (the row's transactionDate),
		// policyNo and seqNo. Only payBy is set on the bean.
		acDAO.nacYYYYMM_Update(nBean,branch,toDate,policyNo,seqNo);
	}
	
	GlaccountDAO glDAO = null;
	private Record getBankTlverify(String payChannel,String bankCode)throws Exception{
		Record recCx = null;
		// glDAO must already be assigned when this runs. A null record is turned into an
		// exception.
		recCx = glDAO.banktlverify_SelectRecord(payChannel, bankCode);
		if(recCx!=null){
			return recCx;
		}else{
			throw new Exception(M.stou("getBankTlverify Not Found Data"));
		}
	}
	
	private void updateBankacData(String YYYYMM,XTempList cxStr,String payBy,String bankCode,String accountNo,String ref1,String ref2)throws Exception{
		
		BankacYYYYMMDAO bDAO = new BankacYYYYMMDAO(USER, YYYYMM);
		AccountbranchDAO acDAO = new AccountbranchDAO(bDAO);
		BankacYYYYMMBean b1 = BankacYYYYMMBean.newInstance();
		String accode = "";
		String dcFlag = "";
		// The bank row is looked up by the nac row's branch, transactionDate, policyNo and seqNo.
		// Whether it exists decides between update and insert below.
		Record recCxBackcData = acDAO.bankacYYYYMM_SelectRecord(cxStr.get("branch"), cxStr.get("transactionDate"), cxStr.get("policyNo"), cxStr.get("seqNo"));
		
		// A failed tlverify lookup is thrown, so no update or insert goes ahead without accode
		// and dcFlag.
		try {
			BanktlverifyDAO bt = new BanktlverifyDAO(USER);
			glDAO = new GlaccountDAO(bt);
			
			Record recTlverify = getBankTlverify(payBy, bankCode);
			accode = recTlverify.get("sapaccode");
			dcFlag = recTlverify.get("dcflag");
		} catch (Exception e) {
			throw new Exception(M.stou("updateBankacData Error : "+e.toString()+", "+payBy+", "+bankCode));
		}
		
		if(recCxBackcData!=null){
			// An update sets only accode, pay channel, bank code and account number. dcFlag is
			// written only on insert.
			BankacYYYYMMBean bNull = acDAO.bankacYYYYMM_SetNull();
			
			bNull.setAccode(accode);
			bNull.setPaychannel(payBy);
			bNull.setBankcode(bankCode);
			bNull.setAccountNo(accountNo);

			acDAO.bankacYYYYMM_Update(bNull, cxStr.get("branch"), cxStr.get("transactionDate"), cxStr.get("policyNo"), cxStr.get("seqNo"));
		}else{				
			// A new row copies the keys, amount (as both premium and amount), pay date, submit
			// fields and document fields from the nac row. transactionDate doubles as the submit
			// date, and ref1 and ref2 come from the caller.
			b1.setBranch(cxStr.get("branch"));
			b1.setTransactionDate(cxStr.get("transactionDate"));
			b1.setPolicyNo(cxStr.get("policyNo"));
			b1.setSeqNo(cxStr.get("seqNo"));
			b1.setSystemType(cxStr.get("systemType"));
			
			b1.setDcflag(dcFlag);
			b1.setAccode(accode);
			b1.setPremium(cxStr.get("amount"));
			b1.setAmount(cxStr.get("amount"));
			b1.setPayDate(cxStr.get("payDate"));
			b1.setSubmitDate(cxStr.get("transactionDate"));
				
			b1.setPaychannel(payBy);
			b1.setBankcode(bankCode);
			b1.setSubmitNo(cxStr.get("submitNo"));
			b1.setRpNo(cxStr.get("rpNo"));
			b1.setAccountNo(accountNo);
				
			b1.setDocdate(cxStr.get("docdate"));
			b1.setDoctype(cxStr.get("doctype"));
			b1.setDocno(cxStr.get("docno"));		
				
			b1.setRef1(ref1);
			b1.setRef2(ref2);
				
			bDAO.insert(b1);
		}
	}
}
