package utility.service;

import java.util.Vector;

import layout.master.Rloan;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.AccDateInfo;
import utility.support.DateInfo;

/**
 * Holds only static helpers; the public constructor keeps no state.
 */
public class LoanChequeStatus {
    
    public LoanChequeStatus() {       
    } 
    
    /**
     * Records statusChq ('C' not passed, 'Y' or 'M' passed) for one LT or extension cheque of
     * policyNo on payDate. Returns false when the loan master lacks the policy on an LT pass, when
     * the extension-pass master update fails, or when no servicecheque row matches. Any exception
     * is printed and the method returns true.
     */
    public static boolean updateCheque(String statusChq,String branch,String policyNo,String payDate,String payStatus,String serviceType,String userId){    
        System.out.println("@@@@@@@@@@@@@@@ Utility Service Class LoanChequeStatus @@@@@@@@@@@@@@@@");
        System.out.println("statusChq = "+statusChq);
        System.out.println("branch = "+branch);
        System.out.println("policyNo = "+policyNo);
        System.out.println("payDate = "+payDate);
        System.out.println("payStatus = "+payStatus);
        System.out.println("serviceType = "+serviceType);
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
    
    	Mrecord sChqFile = null; //file servicecheque
    	Mrecord hisloan = null;
    	Mrecord loan = null;
    	Mrecord lnRtrnFile = null; //LnRtrn
    	Mrecord lnExtnFile = null; //LnExtn
    	
    	Mrecord ordMast = null;
    	Mrecord indMast = null;
    	Mrecord whlMast = null;
    	Mrecord uniMast = null;
    	Object response = null;
    	Result result;
    	
    	// checkAccDate turns the pay date into the suffix of the daily lnrtrn and lnextn files, so
    	// transactions are read from the file of that accounting date.
    	String date = AccDateInfo.checkAccDate(payDate);
    	String pType = "";
    	String tblLnRtrn = "";
    	String tblLnExtn = "";
    	String tbloan = "";
    	String tblhisloan = "";
    	
    	// isRemote steers the searchmaster calls; the master-log search in the extension-cancel
    	// path passes ServiceCentralize.REMOTE instead.
    	boolean isRemote = PublicRte.isRemote();
        String prgType = "rte.search.master.log.ProcessMasterAndLog";
    	
    	try{
            // The trimmed policy number is used for every key built below; the raw policyNo is not
            // read again.
            String policytmp = policyNo.trim();
    		ordMast = CFile.opens("ordmast@mstpolicy");
    		indMast = CFile.opens("indmast@mstpolicy");
    		whlMast = CFile.opens("whlmast@mstpolicy");
    		uniMast = CFile.opens("universallife@universal");
    		
    		// Find which master file holds the policy
    		if(ordMast.equal(policytmp)) pType = "O";
    		else if (indMast.equal(policytmp)) pType = "I";
    		else if (whlMast.equal(policytmp)) pType = "W";
    		else if (uniMast.equal(policytmp)) {
    			pType = "U";
    		}
            
            System.out.println("policyType = "+pType);
    		
            // Table suffix for the history and loan file names, e.g. pType "O" gives
            // hisloanordord@mstpolicy and loanordord@mstpolicy; universal files are named
            // literally below.
            switch(pType.charAt(0))
            {
                case 'O' :tbloan = "ordord"; break;
                case 'I' :tbloan = "indind"; break;
                case 'W' :tbloan = "whlwhl"; break;
                case 'U' :tbloan = "ulloan"; break;
                default:break;
            }
    		System.out.println("1111");
    		// Universal-life policies use fixed histulloan and ulloan files plus a daily lnrtrnu
    		// file and open no extension file, so lnExtnFile stays null for them. Each file is
    		// opened only after Masic.fileStatus reports 2 or more; below that the method throws a
    		// fixed message before any record is changed.
    		if (pType.charAt(0) == 'U'){
                  
                // Open hisUloan
                if (Masic.fileStatus("histulloan@universal") < 2) 
                { throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1 hisloan \u00e4\u00b4\u00e9")); }   
    			hisloan = CFile.opens("histulloan@universal");
    	    	
    			// Open ulloan
                if (Masic.fileStatus("ulloan@universal") < 2) 
                { throw new Exception(M.stou("\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf\u00bf ")); }
                loan = CFile.opens("ulloan@universal");	    	    	  
              
                // Open lnRetLoan
                if (Masic.fileStatus("lnrtrnu"+date+"@srvservice") < 2) 
                { throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1 lnrtrn \u00e4\u00b4\u00e9")); }
                // For 'U' the lower-cased type letter is also u, so this is the same lnrtrnu file
                // name that cancelClearing builds from the row's policy type.
                lnRtrnFile = CFile.opens("lnrtrnu"+date+"@srvservice");
                System.out.println(" --- openfile universal success !!! ");
                
            } else {
                // Open hisLoan
                if (Masic.fileStatus("hisloan"+tbloan+"@mstpolicy") < 2) 
                { throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1 hisloan \u00e4\u00b4\u00e9")); }
                // Non-universal daily files are named from the lower-cased type letter and the
                // date, e.g. lnrtrno plus the accounting date for an ordinary policy.
                System.out.println("2222");
                hisloan = CFile.opens("hisloan"+tbloan+"@mstpolicy");
                
                // Open Loan
                if (Masic.fileStatus("loan"+tbloan+"@mstpolicy") < 2) 
                { throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1 loan master \u00e4\u00b4\u00e9")); }
                System.out.println("3333");
                loan = CFile.opens("loan"+tbloan+"@mstpolicy");
                
                // Open LnRtrn
                if (Masic.fileStatus("lnrtrn"+pType.toLowerCase()+date+"@srvservice") < 2) 
                { throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1 lnrtrn \u00e4\u00b4\u00e9")); }
                System.out.println("444");
                lnRtrnFile = CFile.opens("lnrtrn"+pType.toLowerCase()+date+"@srvservice");
                
                // Open LnExtn
                if (Masic.fileStatus("lnextn"+pType.toLowerCase()+date+"@srvservice") < 2) 
                { throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00e0\u00bb\u00d4\u00b4\u00e1\u00bf\u00e9\u00c1 lnextn \u00e4\u00b4\u00e9")); }
                System.out.println("555");
                lnExtnFile = CFile.opens("lnextn"+pType.toLowerCase()+date+"@srvservice");
    		} //close if
    		
    		// Open serviceCheque
    		sChqFile = CFile.opens("servicecheque@srvservice");
    		// Switches servicecheque to its key at index 1, the one searched at the end with type
    		// letter, policy number and pay date.
    		final int KEY2 = 1;
            sChqFile.start(KEY2);
            
            // Any serviceType other than LT is handled as an extension and requires the lnextn
            // record.
            if(serviceType.trim().equals("LT")){
                // Return Loan
              if (statusChq.charAt(0) == 'C'){
                System.out.println("ReturnLoan cheque Not Pass ");
                
                //---------------------------------Update Cancel Flag in Ret_Loan-----
        			System.out.println("before update cancelFlag in return");
                // The daily transaction key is the trimmed policy number followed by payDate as
                // passed in.
                String key = policytmp+payDate;
                
        			if(lnRtrnFile.equal(key)){
                        String key1 = lnRtrnFile.get("policyNo");                    
                        // If the loan master still holds a record for the policy, the method stops
                        // with a fixed message before the return transaction is touched;
                        // validReturnLoanMaster returns the same message text under a narrower
                        // test.
                        if (loan.equal(key1)) {
                            throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00b4\u00e9 \u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00c1\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00e3\u00cb\u00c1\u00e8\u00e1\u00c5\u00e9\u00c7\n\u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00e3\u00cb\u00e9\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3 \u00ca\u00b9\u00ad."));
                        }
                        System.out.println("in update cancelFlag in return"); 
                        lnRtrnFile.set("cancelFlag","C");
                        lnRtrnFile.set("specialReason","LT");
                        String loanDate = lnRtrnFile.get("loanDate");
                        String submitBranch = lnRtrnFile.get("submitBranch");
                        String rcpNo = lnRtrnFile.get("rcpNo");
                        // payDate is replaced by the stored returnDate, so the closing
                        // servicecheque lookup uses the return date in its key.
                        payDate = lnRtrnFile.get("returnDate");
                        String tranCode = lnRtrnFile.get("transactionType");
                        // cancelFlag and specialReason are written before the master service is
                        // called, so a failed service call leaves the transaction already marked
                        // cancelled.
                        lnRtrnFile.update();
                        System.out.println("after update cancelFlag in return");
        			    
    					// For Log system                          
                        Object[] paramMst = { 
                            (pType.charAt(0)=='U'?new String ("ulloan@universal"):new String ("loan"+tbloan+"@mstpolicy")),          //main fileName
                            new String[] {pType, policytmp, policytmp, "C"}, // key {pType, policyNo, policyNo, "C"}
                            new String ("U"),             // Update mode     
                            new Vector(),
                            userId,
                            new String("A")                  
                        };
                        // Field updates for mode U are pairs of field name and value; payBackDate
                        // is cleared to eight zeros.
                        Vector xMaster  = new Vector(); // Master
                           
                        xMaster.addElement(new String [] {"status" , "N"});
                        xMaster.addElement(new String [] {"payBackDate", M.clears('0',8)}); 
                        // Slot 3 of the parameter array carries the field data and replaces the
                        // empty Vector placed there when the array was built.
                        paramMst[3] = xMaster;
                        
                        // A non-zero status from the service becomes an exception whose message is
                        // the returned value.
                        result = ServiceCentralize.callBlRte("searchmaster", "rte.search.master.log.ProcessMasterAndLog", paramMst, isRemote);   
                            
                        if (result.status() != 0) { throw new Exception (result.value().toString()); }
                    }else {throw new Exception("Error ... No transaction return loan !!!");}                    
              }
              else if( (statusChq.charAt(0) == 'Y') || (statusChq.charAt(0) == 'M')){
                // Cheque passed on a loan return: copy the current loan into history with status
                // R, delete it from the master, then mark the return transaction checked.
                System.out.println("ReturnLoan cheque Pass ");
  
                //------------------------------Update Pass Flag in Master loan status(which should be 'R')---------
                //---------------------------------1st update hisloan-----------------
                String key = policytmp+payDate;
                
                if(lnRtrnFile.equal(key)){
                    // The return transaction's loanDate completes the history key, e.g. policy P
                    // and loan date D give key PD.
                    String date1 = lnRtrnFile.get("loanDate");
                    
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
                    System.out.println("cheque pass : LoanReturn \t1 ");
                    // BL Master : read loan(with policyno only)
                    if(loan.equal(policytmp)){ 
                        // Create vector to keep data. It is used for Create 
                        Object[] paramLn = {
                                   (pType.charAt(0)=='U'?new String ("histulloan@universal"):new String ("hisloan"+tbloan+"@mstpolicy")),
                                   new String[] {pType, policytmp, policytmp + date1, "C"}, // key {policyType, policyNo, policyNo + loanDate, "C"}
                                   new String ("N"),               // Create mode
                                   null,
                                   userId,
                                   new String ("A")   				   
                        };
        				// The open hisloan record serves only as a buffer: fields are copied from
        				// the loan master, and its bytes are sent to the service in create mode
        				// instead of being written locally.
        				hisloan.set("policyNo",loan.get("policyNo"));
      					hisloan.set("loanDate",loan.get("loanDate"));
      			 	    hisloan.set("loanAmount",loan.get("loanAmount"));
      			 	    hisloan.set("dueDate",loan.get("dueDate"));
                        hisloan.set("receiptDate",loan.get("receiptDate"));
                        hisloan.set("accountDate",loan.get("accountDate"));
      			 	    hisloan.set("registerNo",loan.get("registerNo"));
                        hisloan.set("status","R");
      			 	    hisloan.set("payBackDate",loan.get("payBackDate"));
      			 	    hisloan.set("branchLoan",loan.get("branchLoan"));
      			 	    hisloan.set("branchReturn",loan.get("branchReturn"));
                        Vector v = new Vector();
                        v.addElement(hisloan.copy().getBytes());
                        
                        paramLn[3] = v;                            
        				result = ServiceCentralize.callBlRte("searchmaster", prgType,paramLn, isRemote);
        			    
                        System.out.println("cheque pass : LoanReturn \t3 ");
                        if (result.status() != 0) { throw new Exception (result.value().toString()); }
                         
                        //---------------------------------2nd Delete : Loan fill----------------------------
                        Object[] paramLnD = {
                                   (pType.charAt(0)=='U'?new String ("ulloan@universal"):new String ("loan"+tbloan+"@mstpolicy")),
                                   new String[] {pType, policytmp, policytmp, "C"}, // {polType, polNo, polNo, con}
                                   new String ("D"),                  // D mode
                                   new Vector(),
                                   userId,
                                   new String("A")
                        };
                        
                        // The delete runs only after the history create returned status 0, so a
                        // failed create leaves the loan master untouched.
                        result = ServiceCentralize.callBlRte("searchmaster", prgType, paramLnD, isRemote);                       
                        System.out.println("cheque pass : LoanReturn \t5 ");
                         
                        if (result.status() != 0)
                        { throw new Exception (result.value().toString()); }
                    }else
                    { return false; }
                // checkFlag P is set only when the loan master held the policy; otherwise the
                // method has already returned false.
                lnRtrnFile.set("checkFlag","P");
                lnRtrnFile.update();
                }else {throw new Exception("Error ... No transaction return loan !!!");}
              }
            }else{ // Extend Loan
                
                // Both extension paths share this lookup; a missing lnextn record for policy plus
                // payDate aborts the whole call.
                String key = policytmp+ payDate;
                if(!lnExtnFile.equal(key))
                    throw new Exception("Error ... No transaction extend loan !!!");           
                 
              // Cheque not passed on an extension: cancel the extension and roll the loan master
              // back to its state before it, using the master log where a matching entry exists.
              if (statusChq.charAt(0) == 'C'){
                    
                System.out.println("ExtendLoan cheque Not Pass ");
                
                //---------------------------------Update Cancel Flag in Ext_Loan--------------//    
                lnExtnFile.set("cancelFlag","C");
                lnExtnFile.set("specialReason","LE");
                lnExtnFile.update();
                String subBranch = lnExtnFile.get("submitBranch");
                String rcp = lnExtnFile.get("rcpNo");
                // As in the return path, payDate becomes the stored extendDate for the closing
                // servicecheque lookup.
                payDate = lnExtnFile.get("extendDate");
                String tranCode = lnExtnFile.get("transactionType");
                
                // The copy keeps loanDate, fromDate and toDate of the extension for the matching
                // and rollback below.
                Record rc = lnExtnFile.copy();
                // Read Master Log
                String const_fileName = new String();
                const_fileName = "loan"+tbloan+"@mstpolicy";
                // Asks the master-log search for logged versions of this policy's loan master
                // record, passing type, policy number, extension date, six zeros, the loan file
                // name and the policyNo field with its value.
                Result res = ServiceCentralize.callBlRte("searchservice",
                                                         "rte.search.service.alterate.SearchMasterLog",
                                                                      new String [] {
                                                                         pType, policytmp, payDate, 
                                                                         M.clears('0',6),
                                                                         const_fileName,
                                                                         "policyNo", policytmp},
                                                         ServiceCentralize.REMOTE);
                
                int stt = res.status();
                System.out.println("status in msterlogFile ====== "+stt+" policyNo = "+policytmp);
                Vector vLoan = new Vector();
                // A non-zero status is only printed; vLoan stays empty and the rollback then skips
                // the logged fields.
                if(stt == 0){
                    vLoan = (Vector)res.value();
                    System.out.println("vLoan size = "+vLoan.size());
                }
                
					// For Log system                          
                    Object[] param = { 
                        (pType.charAt(0)=='U'?new String ("ulloan@universal"):new String ("loan"+tbloan+"@mstpolicy")),          //main fileName
                        new String[] {pType, policytmp, policytmp, "C"}, // key {pType, policyNo, policyNo, "C"}
                        new String ("U"),             // Update mode     
                        null,
                        userId,
                        new String("A")                  
                    };
    
                    Vector xMaster = new Vector();
                    System.out.println("vLoan isEmpty >>>>> ? "+vLoan.isEmpty());
                        // Pick the logged loan record of this loan date that was not produced by this extension
                        Record matchRecord = null;
                        if (!vLoan.isEmpty())
                        {
                            // Rloan.setRecord turns the raw log entries into Record objects that
                            // can be read by field name.
                            Vector vTemp = new Rloan().setRecord(vLoan);                                
                            for (int i = 0; i < vTemp.size();i ++) 
                            {
                                Record rL = (Record) vTemp.elementAt(i);                                 
                                // The loop does not stop at a match, so the last matching entry
                                // wins; an entry whose dueDate is the day after the extension's
                                // toDate is skipped, e.g. toDate T excludes the entry with dueDate
                                // T plus one day.
                                if (rL.get("loanDate").equals(rc.get("loanDate")) &&
                                                        !M.nextdate(rc.get("toDate"), 1).equals(rL.get("dueDate")))
                                    matchRecord = rL.copy();
                            }
                        }
                        if (matchRecord != null)
                        {
                            System.out.println("============================================");
                            System.out.println("      ****  Data from log file  ****");
                            System.out.println("    dueDate      -"+matchRecord.get("dueDate"));
                            System.out.println("    receiptDate  -"+matchRecord.get("receiptDate"));
                            System.out.println("    accountDate  -"+matchRecord.get("accountDate"));
                            System.out.println("    branchReturn -"+matchRecord.get("branchReturn"));
                            System.out.println("    receiptDate  -"+matchRecord.get("receiptDate"));
                            System.out.println("    accountDate  -"+matchRecord.get("accountDate"));
                            System.out.println("============================================");
    						// Dates, return branch and payBackDate are restored only when a logged
    						// entry matched.
    						xMaster.addElement(new String[] {"receiptDate", matchRecord.get("receiptDate")});
                            xMaster.addElement(new String[] {"accountDate", matchRecord.get("accountDate")});                                                     
                            xMaster.addElement(new String[] {"branchReturn", matchRecord.get("branchReturn")}); 
                            xMaster.addElement(new String[] {"payBackDate", matchRecord.get("payBackDate")});
                        }
                    
                    //----------------Back to loan date---------
                    xMaster.addElement(new String[] {"status", "N"});
                    xMaster.addElement(new String[] {"dueDate", rc.get("fromDate")});
                    param[3] = xMaster;
                    result = ServiceCentralize.callBlRte("searchmaster", prgType, param, PublicRte.isRemote()); 
                    if (result.status() != 0) { throw new Exception (result.value().toString()); }                            
                    
              }else if( (statusChq.charAt(0) == 'Y') || (statusChq.charAt(0) == 'M')){ 
                    // Cheque passed on an extension: only the master status is set to N; a failed
                    // update returns false without an exception and leaves checkFlag unset.
                    System.out.println("ExtendLoan cheque Pass ");
					// Create vector to keep data. It is used for Update the master
                    Object[] paramLn = {
        				(pType.equals("U")?new String ("ulloan@universal"):new String ("loan"+tbloan+"@mstpolicy")),
                                new String[] {pType, policytmp, policytmp, "C"}, // key {policyType, policyNo, policyNo, "C"}
                                new String ("U"),               // Update mode
                                null,
                                userId,
                                new String ("A")   				 
                     };
        			 
        			Vector vLoan = new Vector();
                    vLoan.addElement(new String[] {"status", "N"});
                    paramLn[3] = vLoan;
        			    
                    result = ServiceCentralize.callBlRte("searchmaster", prgType, paramLn, isRemote);  
                    
                    if (result.status() != 0){
                        return false;
				     }
				     // Update Data in extend loan File
                    lnExtnFile.set("checkFlag","P");
                    lnExtnFile.update();
             }
        }
     
            // Key on index 1 is type letter, trimmed policy and payDate, e.g. "O" + P + date;
            // after a cancel branch payDate holds the stored return or extend date. A miss returns
            // false after the loan changes above are already made.
            if(sChqFile.equal(pType + policytmp+payDate)){
                sChqFile.set("status",statusChq);
                sChqFile.set("statusDate",DateInfo.sysDate());
                sChqFile.update();
            }else 
                return false;
		
        }catch(Exception ex){
            // Every exception, including the fixed-message failures above, is printed here and the
            // method returns true.
            ex.printStackTrace(System.out);
            return true;
            
    	}finally{
    			// The null checks skip files that were never opened because an earlier step threw.
    			if (lnRtrnFile != null) 
    				lnRtrnFile.close(); 
            if (lnExtnFile != null)    
                lnExtnFile.close();
    			if (loan != null)    
    				loan.close();
    			if (hisloan != null) 
    				hisloan.close();
    			if (ordMast != null)  
    				ordMast.close();
    			if (whlMast != null)  
    				whlMast.close();
    			if (indMast != null)  
    				indMast.close();
    			if (sChqFile != null)  
    				sChqFile.close();
    	}
        return true;
    }
    
    /**
     * Undoes passed loan cheques identified by dataCheque, the concatenation of bank code, account
     * number and cheque number. Each consecutive servicecheque row reached from great(dataCheque)
     * whose three fields join to dataCheque gets statusChq and today's date, and rows previously M
     * or Y first have their LT or LE effects reversed. Returns true when the loop ends, false
     * after printing any exception.
     */
    public static boolean cancelClearing(String statusChq,String branch,String dataCheque,String userId) {      
        boolean isRemote  = PublicRte.isRemote();
        String prgType = "rte.search.master.log.ProcessMasterAndLog";
            
        try{
            Mrecord sChqFile = CFile.opens("servicecheque@srvservice");
            Mrecord hisLoan;
            Mrecord lnRtrn;
            Result res;
            Object[] param;
            System.out.println(" statusChq : "+statusChq+" branch : " +
                               ""+branch+" dataCheque : "+dataCheque+" userID : "+userId);
            
            // The loop walks forward with next and stops at the first row whose bank, account and
            // cheque number no longer join to dataCheque.
            boolean con = sChqFile.great(dataCheque);
            while (con && dataCheque.equals(sChqFile.get("bankCode")+sChqFile.get("accountNo")+sChqFile.get("chequeNo"))){
    				String policyType = "";    			
    				// The policy type letter picks the file suffix; any letter other than I, O or
    				// U is treated as whole life, and for U the suffix "ul" only selects the
    				// literal universal file names below.
    				if(sChqFile.get("policyType").charAt(0) == 'I') policyType = "indind";
                    else if (sChqFile.get("policyType").charAt(0) == 'O') policyType = "ordord"; 
                    else if (sChqFile.get("policyType").charAt(0) == 'U') policyType = "ul"; 
                    else policyType = "whlwhl";
                    // The daily file comes from the accounting date of the row's own
                    // transactionDate, not from today's date.
                    String date = AccDateInfo.checkAccDate(sChqFile.get("transactionDate"));
                    System.out.println("  pType : "+policyType);
                    
                    System.out.println("  dataCheque ;::::::::: "+dataCheque);
                    System.out.println("  BEF sChqFile   ;:::::::::: "+sChqFile.get("bankCode")+sChqFile.get("accountNo")+sChqFile.get("chequeNo")+" "+sChqFile.get("status"));
        			// Only rows already passed have loan effects to undo; other rows just receive
        			// the new status.
        			if(sChqFile.get("status").equals("M") || sChqFile.get("status").equals("Y")){
        				System.out.println(" ROJA : "+sChqFile.get("status"));
        				// cheque status 'M' or 'Y' and serviceType is 'LT'
        				if(sChqFile.get("serviceType").equals("LT")){ //LnRtrn file
        					//---------------------1st : Read LnRtrn---------------//
        					lnRtrn = Masic.opens("lnrtrn"+sChqFile.get("policyType").toLowerCase()+date+"@srvservice");
                            hisLoan =null;

                            if (policyType.equals("ul"))
                                hisLoan = CFile.opens("histulloan@universal");                             
                            else 
                                hisLoan = Masic.opens("hisloan"+policyType+"@mstpolicy");
                            
                            // checkFlag C marks the return transaction as reversed.
                            if(lnRtrn.equal(sChqFile.get("policyNo")+sChqFile.get("transactionDate"))){
                                lnRtrn.set("checkFlag","C");
                                lnRtrn.update();
                            }
                            System.out.println(" BUA&EVE TEST : con : "+hisLoan.equal(sChqFile.get("policyNo")+lnRtrn.get("loanDate")));  
                            // The history key uses loanDate of the current lnrtrn record, so it
                            // relies on the lookup above having found the transaction.
                            if(hisLoan.equal(sChqFile.get("policyNo")+lnRtrn.get("loanDate"))){
                                // Put the history record back into the loan master with status 'C'
                                param = new Object[] {
                                    (policyType.equals("ul")?new String("ulloan@universal"):new String ("loan"+policyType+"@mstpolicy")),
                                    new String[] {sChqFile.get("policyType"), sChqFile.get("policyNo"), sChqFile.get("policyNo")+lnRtrn.get("loanDate"), "C"},
                                    new String("N"),
                                    null,
                                    userId,
                                    new String("A")
                                };
                                
                                // Reverses updateCheque's pass step: the history record is
                                // recreated in the loan master with status C, then deleted from
                                // history, in that order so a failed create keeps the history
                                // record.
                                Record r1 = hisLoan.copy();
                                r1.set("status", "C");
                                Vector v =new Vector();                
                                v.addElement(r1.copy().getBytes());
                                System.out.println(" v.size(); = "+v.size());
                                param[3]=v;
                                res  = ServiceCentralize.callBlRte ("searchmaster", prgType, param,isRemote);
                                if (res.status() != 0)
                                  { throw new Exception (res.value().toString()); }
                                    
                                // Delete the history record
        						param = new Object[] {
                                    (policyType.equals("ul")?new String("histulloan@universal"):new String ("hisloan"+policyType+"@mstpolicy")),
                                    new String[] {sChqFile.get("policyType"), hisLoan.get("policyNo"), hisLoan.get("policyNo")+hisLoan.get("loanDate"), "C"},
        							new String("D"),
        							new Vector(),
        							userId,
        							new String("A")
        						};
        						
                                
        						res = ServiceCentralize.callBlRte("searchmaster",prgType,param,isRemote);
                                System.out.println(" result .status() = "+res.status());
                                if(res.status() != 0)
        							throw new Exception (res.value().toString());
        					}
        				}
        				else if(sChqFile.get("serviceType").equals("LE")){
        					// Create data to update
        					lnRtrn = Masic.opens("lnextn"+sChqFile.get("policyType").toLowerCase()+date+"@srvservice");
        					if(lnRtrn.equal(sChqFile.get("policyNo")+sChqFile.get("transactionDate"))){
                                lnRtrn.set("checkFlag","C");
                                lnRtrn.update();
                            }
        					Vector vStatus = new Vector();
        					vStatus.addElement(new String[] {"status" , "I"});
        					param = new Object[] {                               
                                (policyType.equals("ul")?new String("ulloan@universal"):new String ("loan"+policyType+"@mstpolicy")),
                                new String[] {sChqFile.get("policyType"), sChqFile.get("policyNo"), sChqFile.get("policyNo"), "C"},
        						new String("U"),
        						vStatus,
        						userId,
        						new String("A")
        					};
        					
        					res = ServiceCentralize.callBlRte("searchmaster",prgType,param,isRemote);
        					
        					if(res.status()!=0){
        						throw new Exception(res.value().toString());
        					}
    					}
        			}
					// Runs for every matching row, whatever its previous status or service type.
					sChqFile.set("status",statusChq);
					sChqFile.set("statusDate",DateInfo.sysDate());
					sChqFile.update();
					System.out.println("  AFF sChqFile   ;:::::::::: "+sChqFile.get("bankCode")+sChqFile.get("accountNo")+sChqFile.get("chequeNo"));
            	// next advances to the following row; the loop ends when it fails or the cheque
            	// fields change.
            	con = sChqFile.next();
        }
            sChqFile.close();
            return true;
            
        } 
        
        catch (Exception ex)
        {
            ex.printStackTrace(System.out);
            
            return false;
        }
        
    }
    
    /**
     * Returns a fixed warning message when the return transaction of policyNo on payDate refers to
     * a loan other than the current one: the loan master holds the policy, its status is not C and
     * its loanDate differs from the transaction's. Otherwise the message stays empty; open
     * failures propagate as exceptions.
     */
    public static String validReturnLoanMaster(String policyNo, String payDate) 
    throws Exception {
        String policyType = "";
        Mrecord ordMast = CFile.opens("ordmast@mstpolicy");
		Mrecord indMast = CFile.opens("indmast@mstpolicy");
		Mrecord whlMast = CFile.opens("whlmast@mstpolicy");
		Mrecord uniMast = CFile.opens("universallife@universal");
		// The policy must be in one of the four masters; otherwise policyType stays empty and
		// charAt(0) below throws StringIndexOutOfBoundsException to the caller.
		if (ordMast.equal(policyNo)) policyType = "O";
		else if (indMast.equal(policyNo)) policyType = "I";
		else if (whlMast.equal(policyNo)) policyType = "W";
		else if (uniMast.equal(policyNo)) policyType = "U";
        String master = "";        
        switch (policyType.charAt(0)) {
            case 'O': master = "loanordord@mstpolicy"; break;
            case 'I': master = "loanindind@mstpolicy"; break;
            case 'W': master = "loanwhlwhl@mstpolicy"; break;
            case 'U': master = "ulloan@universal"; break;
    		default: break;
		}              
        // Same accounting-date suffix as updateCheque, so the daily return file of the pay date is
        // read.
        String date = AccDateInfo.checkAccDate(payDate);             
        Mrecord lnRtrn2Update = Masic.opens(master);
        Mrecord lnRtrn = Masic.opens("lnrtrn" + policyType.toLowerCase() +
                                     date + "@srvservice");
        String message = "";
        if (lnRtrn.equal(policyNo + payDate)) {
            if (lnRtrn2Update.equal(lnRtrn.get("policyNo"))) {
                // Example: master loanDate L2 with status N and transaction loanDate L1 give the
                // message; status C or equal loan dates leave it empty.
                if (!lnRtrn2Update.get("status").equals("C") &&
                    !lnRtrn2Update.get("loanDate").equals(lnRtrn.get("loanDate"))){
                    message = M.stou(
                            "\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9\u00e4\u00b4\u00e9 \u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00c1\u00d5\u00a1\u00d2\u00c3\u00a1\u00d9\u00e9\u00e0\u00a7\u00d4\u00b9\u00e3\u00cb\u00c1\u00e8\u00e1\u00c5\u00e9\u00c7\n\u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00e3\u00cb\u00e9\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3 \u00ca\u00b9\u00ad.");
                }
            }
        }
        lnRtrn.close();
        lnRtrn2Update.close();
        ordMast.close();
		indMast.close();
		whlMast.close();
		uniMast.close();
        return message;
    }

}
