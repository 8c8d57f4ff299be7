/*
 * Posts premium rows and then pay-bank rows for one ledger into account tables.
 * insertPremiumPaybank creates the BanktlverifyDAO, hands all premiums to ToAccountPremium, and
 * then routes each pay-bank row to a credit-card table or a bank table according to its pay
 * channel. Each routed row gets a sequence number, plus an account code and a debit/credit flag
 * from a bank tlverify lookup by pay channel and bank code, and is inserted through a DAO created
 * for the ledger. The DAOs and both beans are instance fields reused across rows. The row methods
 * therefore need insertPremiumPaybank to set btlDAO first, and need insertCreditAc or insertBankAc
 * to set crDAO, bDAO and glDAO before the lookups run.
 */
package utility.newacc;

import java.util.ArrayList;

import layout.bean.accountbranch.BankacYYYYMMBean;
import layout.bean.accountbranch.BankacYYYYMMRecord;
import layout.bean.accountbranch.CreditacYYYYMMBean;
import layout.bean.accountbranch.CreditacYYYYMMRecord;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.ForeignKey;
import rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO;
import rte.bl.dataaccess.accountbranch.CreditacYYYYMMDAO;
import rte.bl.dataaccess.glaccount.BanktlverifyDAO;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;
import rte.bl.financeaccount.internaldata.GlaccountDAO;
import rte.bl.logsystem.RteLogAccFnc;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version ="2019-11-15_001 19:00:00 dev.user")
public class AccountPremiumPaybank {
    
    /**
     * Defaults to the shared UserInfo instance; the one-argument constructor replaces it, and
     * every DAO built here receives this user.
     */
    UserInfo USER = UserInfo.getInstance();
    
    public AccountPremiumPaybank(){
        
    }
    
    public AccountPremiumPaybank(UserInfo user){
        USER = user;   
    }
    /**
     * Returns "SUCCESS", or the converted error text after writing a log entry; despite its throws
     * clause, it does not rethrow. Premiums are inserted before pay-bank rows, so when a pay-bank
     * failure is reported the premium step has already run.
     */
    public String insertPremiumPaybank(String ledger,
                                     ArrayList<String[]> premiums,
                                     ArrayList<String[]> paybanks)throws Exception{
        String status = "SUCCESS";
        try{
            // btlDAO must exist before the pay-bank step, because insertCreditAc and insertBankAc
            // build their GlaccountDAO from it.
            this.btlDAO = new BanktlverifyDAO(USER);
            //1. Insert Premium
            toAccountPremium(premiums,ledger);

            //2. insert Paybank
            toAccountPaybank(paybanks,ledger);
        }catch(Exception e){
            System.out.println("Error Message insertPremiumPaybank : "+e.toString());
            status = M.stou("insertPremiumPaybank catch : "+e.toString());
             //save Log
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.account.newacc.AccountPremiumPaybank",
                                                      "",
                                                      M.stou(""+e.toString()));
        }
        return status;
    }
    
    /**
     * Delegates every premium row to a new ToAccountPremium in one call, passing the ledger and
     * the flag "Y".
     */
    private void toAccountPremium(ArrayList<String[]> premiums,
                                  String ledger)throws Exception{
        ToAccountPremium toAccountPremium = new ToAccountPremium();
        
        toAccountPremium.insertPremiumToNacYYYYMM(premiums, ledger,"Y");
    }
    /**
     * One bean per table is reused for every row. Each row overwrites all the fields set in
     * insertCreditAc or insertBankAc before the insert.
     */
    CreditacYYYYMMBean crBean = CreditacYYYYMMBean.newInstance();
    /**
     * Recreated for each credit row from the ledger; getSeqCrNo reads through it, so it must be
     * assigned before that call.
     */
    CreditacYYYYMMDAO crDAO = null;
    
    BankacYYYYMMBean bBean = BankacYYYYMMBean.newInstance();
    BankacYYYYMMDAO bDAO = null;
    
    BanktlverifyDAO btlDAO = null;
    /**
     * Processes rows in list order and stops at the first exception, leaving earlier rows
     * inserted. The credit path reads up to slot 15 and the bank path up to slot 14. A row of 17
     * or more elements supplies slot 16 as the subtype, so a 16-element row gets subtype "".
     */
    public void toAccountPaybank(ArrayList<String[]> payBankArray,
                                  String ledger)throws Exception{
        // [8] is the pay channel; [16], when present, is the transaction subtype
        String subtype = "";
        for(String[] aa:payBankArray){
            if(aa.length > 16){
                subtype = aa[16];
            }else{
                subtype = "";
            }
            
            // Only pay channel "03" goes to the credit table; every other value, including null,
            // goes to the bank table.
            if(isCredit(aa[8])){
                insertCreditAc(ledger, aa,subtype);
            }else{
                insertBankAc(ledger, aa,subtype);
            }
        }
    }
    
    private boolean isCredit(String paychannel){
        String[] creditType = {"03"}; //bank card
        for(int i=0; i< creditType.length;i++){
            if(creditType[i].equals(paychannel)){
                return true;
            }
        }
        return false;
    }
    GlaccountDAO glDAO = null;
    /**
     * Requires glDAO to be set already. A missing record is logged as "paychannel|bankcode" and
     * turned into an exception, so the row is never inserted.
     */
    private Record getBankTlverify(String paychannnel,
                                   String backcode)throws Exception{
        
        Record record = glDAO.banktlverify_SelectRecord(paychannnel, backcode);
        
        if(record!=null){
            return record;
        }
        //save Log 
        RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.account.newacc.AccountPremiumPaybank.getBankTlverify()",
                                                  paychannnel+"|"+backcode,
                                                  M.stou("Not Found Data"));
        throw new Exception(M.stou("getBankTlverify Not Found Data : "+paychannnel+", "+backcode));
    }
    
    /**
     * Starts from "1" set to length five by M.setlen. If a record with that sequence already
     * exists for branch, date and policy, it reads the record that crDAO.less returns for the key
     * with seqNo "99999", increments its seqNo with M.inc and sets it to length five again. The
     * ledger parameter receives the row's transaction date.
     */
    private String getSeqCrNo(String branch,String ledger,String refNo) throws Exception{
        String seqno = M.setlen("1",5); 
         AccountbranchDAO aDAO = new AccountbranchDAO(crDAO);
        if(aDAO.creditacYYYYMM_SelectRecord(branch, ledger, refNo, seqno)!=null){
            ForeignKey foreignKey = new ForeignKey();
            foreignKey.addKey("branch",branch);
            foreignKey.addKey("transactionDate",ledger);
            foreignKey.addKey("policyNo",refNo);
            foreignKey.addKey("seqNo","99999");
            foreignKey.setKeyNumber(0);
            CreditacYYYYMMRecord cE = CreditacYYYYMMRecord.getRecord((CreditacYYYYMMBean)crDAO.less(foreignKey));
            String no =cE.get("seqNo");
            no = M.inc(no);
            
            seqno = M.setlen(no,5);
        }
        
        return seqno;
    }
    
    /**
     * The sequence lookup keys on slots 0 to 2, while the DAO itself is created from the ledger
     * argument. Slots 12 and 13 hold the card number and approval code, and slots 14 and 15 are
     * stored as ref1 and ref2.
     */
    private void insertCreditAc(String ledger,String[] aa,String subtype) throws Exception{
        this.crDAO = new CreditacYYYYMMDAO(USER,ledger);
        this.glDAO = new GlaccountDAO(btlDAO);
        
        this.crBean.setBranch(aa[0]);
        this.crBean.setTransactionDate(aa[1]);
        this.crBean.setPolicyNo(aa[2]);
        
        this.crBean.setSeqNo(getSeqCrNo(aa[0],aa[1],aa[2]));
        this.crBean.setSystemType(aa[3]);
        
        // Bank tlverify
        String sapaccode = "";
        String dcflag = "";
        try{
            // A failed lookup is printed and thrown, so the row is not inserted.
            Record rec = getBankTlverify(aa[8], aa[9]);
            sapaccode = rec.get("sapaccode");
            dcflag = rec.get("dcflag");
        }catch(Exception e){
            System.out.println("Creidtac Error : "+e.toString());
            throw e;
        }
        
        // Account codes longer than ten characters keep only their first ten, so a
        // twelve-character code loses its last two.
        if(sapaccode.length() > 10){
            sapaccode = sapaccode.substring(0,10);
        }
        // dividend / paycond transactions are always posted as credit
        if(isTransactionType(subtype)){
            dcflag = "C";
        }
        this.crBean.setDcflag(dcflag);
        this.crBean.setAccode(sapaccode);
        
        this.crBean.setPremium(aa[4]);
        this.crBean.setAmount(aa[5]);
        this.crBean.setPayDate(aa[6]);
        this.crBean.setSubmitDate(aa[7]);
        
        this.crBean.setPaychannel(aa[8]);
        this.crBean.setBankcode(aa[9]);
        this.crBean.setSubmitNo(aa[10]);
        this.crBean.setRpNo(aa[11]);
        
        this.crBean.setCardno(aa[12]);
        this.crBean.setApprovecode(aa[13]);
        
        this.crBean.setRef1(aa[14]);
        this.crBean.setRef2(aa[15]);
        // Every row inserted here gets the document number "000000".
        this.crBean.setDocno("000000");
        //insert record
        try{
            // Insert failures are rethrown with the DAO message under a prefix, and
            // insertPremiumPaybank turns that into its status string.
            this.crDAO .insert(this.crBean);
        }catch(Exception e){
            throw new Exception(M.stou("insertToCreditacYYYYMM Error : "+e.getMessage()));
        }
        
    }
    
     /**
      * Follows the same sequence rule as getSeqCrNo, but reads the bank table through bDAO, which
      * insertBankAc assigns before calling.
      */
     private String getSeqBankNo(String branch,String ledger,String refNo) throws Exception{
        String seqno = M.setlen("1",5); 
         AccountbranchDAO aDAO = new AccountbranchDAO(bDAO);
        if(aDAO.bankacYYYYMM_SelectRecord(branch, ledger, refNo, seqno)!=null){
            ForeignKey foreignKey = new ForeignKey();
            foreignKey.addKey("branch",branch);
            foreignKey.addKey("transactionDate",ledger);
            foreignKey.addKey("policyNo",refNo);
            foreignKey.addKey("seqNo","99999");
            foreignKey.setKeyNumber(0);
            BankacYYYYMMRecord cE = BankacYYYYMMRecord.getRecord((BankacYYYYMMBean)bDAO.less(foreignKey));
            String no =cE.get("seqNo");
            no = M.inc(no);
            
            seqno = M.setlen(no,5);
        }
        
        return seqno;
    }
     
     /**
      * Maps slots 0 to 11 as the credit path does, but skips slot 12, stores slots 13 and 14 as
      * ref1 and ref2, and leaves the account number blank.
      */
     private void insertBankAc(String ledger,String[] aa,String type) throws Exception{
        this.bDAO = new BankacYYYYMMDAO(USER,ledger);
        this.glDAO = new GlaccountDAO(btlDAO);
        
        this.bBean.setBranch(aa[0]);
        this.bBean.setTransactionDate(aa[1]);
        this.bBean.setPolicyNo(aa[2]);
        
        this.bBean.setSeqNo(getSeqBankNo(aa[0],aa[1],aa[2]));
        this.bBean.setSystemType(aa[3]);
        
        // Bank tlverify
        String sapaccode = "";
        String dcflag = "";
        try{
            Record rec = getBankTlverify(aa[8], aa[9]);
            sapaccode = rec.get("sapaccode");
            dcflag = rec.get("dcflag");
        }catch(Exception e){
            System.out.println("Bankac Error : "+e.toString());
            throw e;
        }
      
        if(sapaccode.length() > 10){
            sapaccode = sapaccode.substring(0,10);
        }
        // dividend / paycond transactions are always posted as credit
        if(isTransactionType(type)){
            dcflag = "C";
        }
        this.bBean.setDcflag(dcflag);
        this.bBean.setAccode(sapaccode);
         
       
        this.bBean.setPremium(aa[4]);
        this.bBean.setAmount(aa[5]);
        this.bBean.setPayDate(aa[6]);
        this.bBean.setSubmitDate(aa[7]);
        
        this.bBean.setPaychannel(aa[8]);
        this.bBean.setBankcode(aa[9]);
        this.bBean.setSubmitNo(aa[10]);
        this.bBean.setRpNo(aa[11]);
        
        this.bBean.setAccountNo("");
        
        this.bBean.setRef1(aa[13]);
        this.bBean.setRef2(aa[14]);
        this.bBean.setDocno("000000");
        //insert record
        try{
            this.bDAO .insert(this.bBean);
        }catch(Exception e){
            throw new Exception(M.stou("insertToBankacYYYYMM Error : "+e.getMessage()));
        }
        
    }  
    
    /**
     * Trims and lowercases before comparing, so " PayCond " matches "paycond"; only the four
     * listed subtypes return true.
     */
    private boolean isTransactionType(String type){
        type = type.trim().toLowerCase();
        String[] ts = {"dividen","divideninterest","paycond","paycondinterest"};
        for(String t:ts){
            if(t.equals(type))
                return true;
        }
        return false;
    }
}
