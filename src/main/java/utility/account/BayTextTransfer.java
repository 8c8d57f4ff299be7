/*
 * Writes a fixed-width transfer text file with one header line, one batch line and then one detail
 * line per transfer, each ending in CR LF. Amounts above 5,000,000.00 are split into several
 * detail lines, and the batch count uses the same split so the two agree. A remote service
 * supplies the running number in the file name and later receives the file details. If writing
 * fails, the partial file is deleted and the exception is rethrown. The two public overloads do
 * the same work for Mrecord and XTempList sources.
 */
package utility.account;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.support.Translator;

public class BayTextTransfer {
    /**
     * Sending account number, padded to 16 characters in the batch line.
     */
    public static final String TLBAY_ACCOUNT_NO = "5841000015";
    /**
     * Created on the first getInstance call. The public constructor still lets callers build other
     * instances.
     */
    private static BayTextTransfer instance = null;

    public BayTextTransfer() {
        super();
    }

    public static BayTextTransfer getInstance() {
        if(instance == null) {
            instance = new BayTextTransfer();
        }
        return instance;
    }


    /**
     * The steps run in this order: get the running number, open the file, write the header, settle
     * the totals, write the batch and detail lines, close the file, then report to the service.
     * movetypecode and quantity are the detail-line count and the total amount. They are computed
     * from the records only when both are empty; otherwise they are used as given. paydate must be
     * an eight-character yyyymmdd string.
     */
    public String writeTextBayOneT(Mrecord tran, String dirName, String namePre, String paydate, String movetypecode, 
		String quantity, String remark2, String companyName, String commandno, String subcommand, 
		String custid, String paytype, String currency) throws Exception {
		
		// The service receives today's system date, not paydate; paydate only goes into the batch
		// line.
		String payDate = DateInfo.sysDate();
		String fileName = DateAcc.fmDate(DateInfo.sysDate(),13);
		
		// Fetched before the file is opened, so if this call fails it throws and no file is
		// created.
		String runningNo = makeseqfilename();
		
		File fpath = new File(dirName);
		System.out.println("writeText() path isExists() : " + fpath.exists());
		// mkdir creates only the last directory level. If its parent is missing, the
		// FileOutputStream below throws before the try.
		if(!fpath.exists()) fpath.mkdir();
		
		// No separator is added here, so dirName must already end in one. From this point it holds
		// the full file path used for deletion, for the report and in the returned text.
		dirName += namePre + fileName + "." + runningNo;
		FileOutputStream out = new FileOutputStream(dirName);	
		try {
		
		// Header record (F07I)
		String transferRecordIdentity = "F07I";
		String fillBlank100 = fillBlank("",100);
		String text = transferRecordIdentity + fillBlank100;
		out.write( M.utos(text + "\r\n") );
		
		// Totals are computed only when both values are empty. sumTotalBatch walks every record,
		// and the detail loop below restarts with first().
		if(movetypecode.equals("") && quantity.equals("")){
			// summaries total amount & total records 
			String[] total = sumTotalBatch(tran);
			movetypecode = total[0]; // total record
			quantity = total[1]; // total amount
		}
		
		//  detail records (B)
		String batchRecordIdentity = "B";
		transferRecordIdentity = fillBlank(companyName , 20); // companyName
		String transferBatchID = fillBlank("" , 20); // Transferbatchid
		String sendingFICode = fillBlank(TLBAY_ACCOUNT_NO , 16); //sendingfi FI account number
		String currencyCode = fillBlank("THB" , 3); // transfercurrencycode
		String referenceOne = fillBlank("PAYROLLBRN" , 10); // referenceone 
		String transferDate = fillBlank(formatDate(paydate),8); // transferdate
		String spaceFiller = fillBlank("" , 1); // space filler
		// Field widths add up to 131 characters: 1, 20, 20, 16, 3, 10, 8, 1, then 6 for the count,
		// 20 for the amount (set to 19 and padded), and 26 spaces.
		text = batchRecordIdentity + transferRecordIdentity + transferBatchID + sendingFICode 
			 + currencyCode + referenceOne + transferDate + spaceFiller + fillBlank(M.setlen(movetypecode,6),6) 
			 + fillBlank(M.setlen(quantity,19),20) + fillBlank("" , 6) + fillBlank("" , 20); // spare filler
					 
		out.write(M.utos(text + "\r\n"));
		
		// An empty record set writes no detail lines, but the header and batch lines are still
		// written and the file is kept.
		for(boolean has = tran.first() ; has ; has = tran.next()){
			String referenceNo1 = tran.get("ref") ; // refno1
			String referenceNo2 = tran.get("cusref") ; // refno2
			String bankRoutingNo = tran.get("bankcode") ; // branchcode
			String benAccountNo = tran.get("accno") ; // accno	
			String benAccountName = tran.get("accname") ; // accname
			String transferAmount = tran.get("amount") ; // amount
			
			String filler = "";
			
			// Amounts at or below the cap are written unchanged as a single detail line.
			if(M.cmps(tran.get("amount"),"5000000.00") <= 0){ // if amount<=5,000,000.00 baht.
				text = writeTransaction(referenceNo1, referenceNo2, bankRoutingNo, benAccountNo, benAccountName, transferAmount);				
				out.write(M.utos(text + "\r\n"));			
			}else{
				// Example: 12345678.50 splits into a count of 2 and a remainder of 2345678.50,
				// giving two lines of 5000000.00 and one of 2345678.50. Exactly 10000000.00 gives
				// two full lines and no remainder line.
				ArrayList dim = new ArrayList();
				
				try {
					dim = calcPerTransaction(tran.get("amount"));		
				}catch(Exception e) {
					System.out.println( e.getMessage());
				}
				
				String[] percal = (String[])dim.get(0);
				int per = Integer.parseInt(percal[0]);
				String rem = M.setlen(percal[1],19);
				
				// one record of 5,000,000.00 for each full part
				for(int i=0 ; i<per ; i++){
					text = writeTransaction(referenceNo1, referenceNo2, bankRoutingNo, benAccountNo, benAccountName, "5000000.00");
					out.write(M.utos(text + "\r\n"));
				}
				
				// one more record for the remainder
				if(M.cmps(rem,"0") > 0){
					text = writeTransaction(referenceNo1, referenceNo2, bankRoutingNo, benAccountNo, benAccountName, percal[1]);
					out.write(M.utos(text + "\r\n"));
				}
			}

		}
		} catch(Exception e) {
			out.close();
			new File(dirName).delete();
			throw e;
		}
		// recordQTY is the number of source records, while movetypecode counts detail lines after
		// splitting, so the two differ once any amount is split. If the report call throws, the
		// finished file stays on disk.
		out.close();
		// record the file details on the server
		updateTextDetail(payDate,runningNo,Long.toString(tran.fileSize()),movetypecode,quantity,remark2,dirName,commandno,subcommand);
		
		// Returns the path followed by Thai summary lines giving the line count, record count and
		// total amount.
		return M.stou(dirName + "\nจำนวนรายการโอน : " + movetypecode +" รายการ"
			 +"\nจำนวนรายทั้งหมด : " + tran.fileSize() +" ราย"
		     +"\nจำนวนเงินรวมทั้งสิ้น : " + quantity +" บาท"
			 +"\nกรุณาตรวจสอบความถูกต้อง");

    }

	/**
	 * Same layout and steps as the Mrecord overload. The record count comes from
	 * getRecords().size().
	 */
	public String writeTextBayOneT(XTempList tran, String dirName, String namePre, String paydate, String movetypecode, 
		String quantity, String remark2, String companyName, String commandno, String subcommand, 
		String custid, String paytype, String currency) throws Exception {
		
		String payDate = DateInfo.sysDate();
		String fileName = DateAcc.fmDate(DateInfo.sysDate(),13);
		
		String runningNo = makeseqfilename();
		
		File fpath = new File(dirName);
		System.out.println("writeText() path isExists() : " + fpath.exists());
		if(!fpath.exists()) fpath.mkdir();
		
		dirName += namePre + fileName + "." + runningNo;
		FileOutputStream out = new FileOutputStream(dirName);	
		try {
		
		// Header record (F07I)
		String transferRecordIdentity = "F07I";
		String fillBlank100 = fillBlank("",100);
		String text = transferRecordIdentity + fillBlank100;
		out.write( M.utos(text + "\r\n") );
		
		if(movetypecode.equals("") && quantity.equals("")){
			// summaries total amount & total records 
			String[] total = sumTotalBatch(tran);
			movetypecode = total[0]; // total record
			quantity = total[1]; // total amount
		}
		
		//  detail records (B)
		String batchRecordIdentity = "B";
		transferRecordIdentity = fillBlank(companyName , 20); // companyName
		String transferBatchID = fillBlank("" , 20); // Transferbatchid
		String sendingFICode = fillBlank(TLBAY_ACCOUNT_NO , 16); //sendingfi FI account number
		String currencyCode = fillBlank("THB" , 3); // transfercurrencycode
		String referenceOne = fillBlank("PAYROLLBRN" , 10); // referenceone 
		String transferDate = fillBlank(formatDate(paydate),8); // transferdate
		String spaceFiller = fillBlank("" , 1); // space filler
		text = batchRecordIdentity + transferRecordIdentity + transferBatchID + sendingFICode 
			 + currencyCode + referenceOne + transferDate + spaceFiller + fillBlank(M.setlen(movetypecode,6),6) 
			 + fillBlank(M.setlen(quantity,19),20) + fillBlank("" , 6) + fillBlank("" , 20); // spare filler
					 
		out.write(M.utos(text + "\r\n"));
		
		
		for(boolean has = tran.first() ; has ; has = tran.next()){
			String referenceNo1 = tran.get("ref") ; // refno1
			String referenceNo2 = tran.get("cusref") ; // refno2
			String bankRoutingNo = tran.get("bankcode") ; // branchcode
			String benAccountNo = tran.get("accno") ; // accno	
			String benAccountName = tran.get("accname") ; // accname
			String transferAmount = tran.get("amount") ; // amount
			
			String filler = "";
			
			if(M.cmps(tran.get("amount"),"5000000.00") <= 0){ // if amount<=5,000,000.00 baht.
				text = writeTransaction(referenceNo1, referenceNo2, bankRoutingNo, benAccountNo, benAccountName, transferAmount);				
				out.write(M.utos(text + "\r\n"));			
			}else{
				ArrayList dim = new ArrayList();
				
				try {
					dim = calcPerTransaction(tran.get("amount"));		
				}catch(Exception e) {
					System.out.println( e.getMessage());
				}
				
				String[] percal = (String[])dim.get(0);
				int per = Integer.parseInt(percal[0]);
				String rem = M.setlen(percal[1],19);
				
				// one record of 5,000,000.00 for each full part
				for(int i=0 ; i<per ; i++){
					text = writeTransaction(referenceNo1, referenceNo2, bankRoutingNo, benAccountNo, benAccountName, "5000000.00");
					out.write(M.utos(text + "\r\n"));
				}
				
				// one more record for the remainder
				if(M.cmps(rem,"0") > 0){
					text = writeTransaction(referenceNo1, referenceNo2, bankRoutingNo, benAccountNo, benAccountName, percal[1]);
					out.write(M.utos(text + "\r\n"));
				}
			}

		}
		} catch(Exception e) {
			out.close();
			new File(dirName).delete();
			throw e;
		}
		out.close();
		// record the file details on the server
		updateTextDetail(payDate,runningNo,Long.toString(tran.getRecords().size()),movetypecode,quantity,remark2,dirName,commandno,subcommand);

		
		return M.stou(dirName + "\nจำนวนรายการโอน : " + movetypecode +" รายการ"
			 +"\nจำนวนรายทั้งหมด : " + tran.getRecords().size() +" ราย"
		     +"\nจำนวนเงินรวมทั้งสิ้น : " + quantity +" บาท"
			 +"\nกรุณาตรวจสอบความถูกต้อง");

    }

	/**
	 * Builds one detail line that starts with T. The local names do not describe their contents;
	 * the trailing comments and the concatenation order define the layout. The widths add up to
	 * 2195 characters, and each value is cut or space-padded to its width.
	 */
	private String writeTransaction(String referenceNo1, String referenceNo2, String bankRoutingNo, String benAccountNo, String benAccountName, String transferAmount) {
		String transferRecordIdentity;
		String recordIdentity;
		String paymentType;
		String returnCode;
		String paymentMethod;
		String otherBankBranch;
		String otherBankAccountNo;
		String currencyCode;
		String legalID;
		String customerReferenceNo2;
		String transactionTypeCode;
		String taxPayerIDNo1;
		String taxPayerBranchNo1;
		String customerReferenceNo;
		String localInstrumentCode;
		String paymentDescLine1;
		String paymentDescLine24;
		String paymentReference;
		String beneficiaryBankCode;
		String fileType;
		String padding;
		String beginningFirstLine;
		String beginningSecondLine;
		String endingFirstLine;
		String endingSecondLine;
		String fillerPara;
		String fillerNormal;
		String chequeNo;
		String payCode;
		String payCode1;
		String payCode2;
		String numberOfAdvices;
		String payNegotiableFlag;
		String canbeChargeIndicatoe;
		String spareControlID;
		String senderAccountNo;
		String senderAccountName;
		String spareRecord;
		transferRecordIdentity = "T";
		recordIdentity = fillBlank(referenceNo1  , 20); //recipientrefno
		
		String withloanReferenceNo = fillBlank(referenceNo2  , 20); // recipientcreditacc
		String withdrawalReferenceNo = fillBlank(referenceNo1  , 20); // debitacciban
		String actualTransactionAmount = fillBlank(""  , 60);
		String approvalCode1 = fillBlank(""  , 135); // logymemo
		String approvalCode2 = fillBlank(""  , 255); // infomemo        
		paymentType = fillBlank(""  , 2);
		returnCode = fillBlank("04"  , 2); // s_typetrn code
		paymentMethod = fillBlank(M.setlen(transferAmount,19) , 20); // send amount 
		otherBankBranch = fillBlank("0" , 1);
		otherBankAccountNo = fillBlank("E" , 2);//always E 
		currencyCode = fillBlank("" , 10);//sourcecurrency
		legalID = fillBlank("" , 6);//destcurrency
		customerReferenceNo2 = fillBlank("" , 10);//xrate
		transactionTypeCode = fillBlank("" , 16);//refreserver
		taxPayerIDNo1 = fillBlank(benAccountName , 200);
		taxPayerBranchNo1 = fillBlank("" , 200);//benaddress
		customerReferenceNo = fillBlank("." , 200);
		localInstrumentCode = fillBlank("" , 200);//bencity
		
		paymentDescLine1 = fillBlank("" , 25);//bencountrycode
		paymentDescLine24 = fillBlank("" , 150);//bendetail
		paymentReference = fillBlank("" , 25);//bentel
		beneficiaryBankCode = fillBlank(bankRoutingNo , 3);//bank3
		// Four characters: "0" plus the first three characters of the account number. An account
		// number shorter than three characters throws here, and the caller's catch then deletes
		// the file.
		fileType = fillBlank("0"+benAccountNo.substring(0,3) , 4);//bank4
		padding = fillBlank(benAccountNo , 16);//accno
		beginningFirstLine = fillBlank("THB" , 3);//currency
		beginningSecondLine = fillBlank("" , 11);
		endingFirstLine = fillBlank("" , 50);
		endingSecondLine = fillBlank("" , 4);//status3
		fillerPara = fillBlank("" , 255);//filler for para
		fillerNormal = fillBlank("" , 2);//filler 
		chequeNo = fillBlank("" , 15);//refno3
		payCode = fillBlank("" , 15);//refno4
		payCode1 = fillBlank("" , 5);
		payCode2 = fillBlank("" , 2);//history
		numberOfAdvices = fillBlank("" , 35);//historymemo
		payNegotiableFlag = fillBlank("" , 10);//channelflag
		canbeChargeIndicatoe = fillBlank("" , 2);//branchcode
		spareControlID = fillBlank("" , 8);//tellerid
		senderAccountNo = fillBlank("" , 2);//tellerbank
		senderAccountName = fillBlank("" , 8);//authorid
		spareRecord = fillBlank("" , 20);//filler
		spareRecord += fillBlank("" , 2);//CB2119Flg
		spareRecord += fillBlank("" , 3);//BAYFN
		spareRecord += fillBlank("" , 140);//filler
		String text = transferRecordIdentity + recordIdentity + withloanReferenceNo + withdrawalReferenceNo + actualTransactionAmount + approvalCode1 + approvalCode2 + paymentType + returnCode + paymentMethod + otherBankBranch + otherBankAccountNo + currencyCode + legalID + customerReferenceNo2 + transactionTypeCode + taxPayerIDNo1 + taxPayerBranchNo1 + customerReferenceNo + localInstrumentCode + paymentDescLine1 + paymentDescLine24 + paymentReference + beneficiaryBankCode + fileType + padding + beginningFirstLine + beginningSecondLine + endingFirstLine + endingSecondLine + fillerPara + fillerNormal + chequeNo + payCode + payCode1 + payCode2 + numberOfAdvices + payNegotiableFlag + canbeChargeIndicatoe + spareControlID + senderAccountNo + senderAccountName + spareRecord;
		
		return text;
	}

	/**
	 * Adds the number of detail lines one amount will produce, using the same split as the
	 * writers. For example, 12345678.50 adds 3 (two full parts plus a remainder), while 4000000.00
	 * adds 1.
	 */
	private int countTransaction(int total, String transferAmount) {
		if(M.cmps(transferAmount,"5000000.00") <= 0){ // if amount<=5,000,000.00 baht.
			++total;
		}else{
			ArrayList dim = new ArrayList();
			try {
				dim = calcPerTransaction(transferAmount);		
			}catch(Exception e) {
				System.out.println( e.getMessage());
			}
			// A failed split leaves dim empty, so this get throws. The exception passes up through
			// sumTotalBatch, and the writer's catch deletes its file.
			String[] percal = (String[]) dim.get(0);
			int per = Integer.parseInt(percal[0]);
			String rem = percal[1];
			for(int i=0 ; i<per ; i++){
				++total;
			}	
			if(M.cmps(rem,"0") > 0){
				++total;
			}
		}
		return total;
	}

	/**
	 * Returns a list holding one String[2]: the count of full 5,000,000 parts and the remainder.
	 * The integer part goes through Integer.parseInt, so grouping commas or a value above
	 * Integer.MAX_VALUE throw NumberFormatException. Example: "12345678.50" gives a count of "2"
	 * and a remainder of 2345678 with ".50" added back.
	 */
	private ArrayList calcPerTransaction(String amt) {
		ArrayList dim = new ArrayList();
		// An amount with no dot gets ".00", so "7000000" yields a count of 1 and a remainder of
		// 2000000 plus ".00".
		if(amt.indexOf(".") < 0) amt = amt + ".00";
		int len = amt.indexOf(".");
		String dcm = amt.substring(len);
		amt = amt.substring(0,len);
		int intA = Integer.parseInt(amt);
		String count = Integer.toString(intA / 5000000);
		intA = intA%5000000;
		String per = Integer.toString(intA);
		per = M.addnum(per,dcm,2);
		dim.add(new String[]{count//percal[0]
										,per //percal[1]
										});
		return dim;
	}


	/**
	 * Strings longer than i are cut to their first i characters; shorter ones are space-padded
	 * through Translator.padding. A null argument throws NullPointerException.
	 */
	private String fillBlank(String fillStr , int i) {
		if(fillStr.length()>i)
			return fillStr.substring(0,i);
		else	
			return Translator.padding(i, fillStr, ' ');
	}


	/**
	 * Takes an eight-character yyyymmdd value and returns ddmmyyyy with the year reduced by 543,
	 * keeping only the first four characters of the subtraction. Shorter input throws
	 * StringIndexOutOfBoundsException.
	 */
	private String formatDate(String date){
		/* day and month followed by the year less 543 */
		return date.substring(6)+date.substring(4,6)+M.subnum(date.substring(0,4),"543").substring(0,4);
	}
	
    /**
     * Returns {line count, total amount}. The total adds every original amount to two decimals;
     * the count uses countTransaction, so a split amount counts as several lines. The cursor is
     * left past the last record.
     */
    private String[] sumTotalBatch(Mrecord tran) {
        String total = "0.00";
        int recTotal = 0;
        
		for(boolean has = tran.first() ; has ; has = tran.next()){
		    total =  M.addnum(total, tran.get("amount"), 2) ;	
			recTotal = countTransaction(recTotal,tran.get("amount"));
		}
			
        return new String[]{Integer.toString(recTotal),total};
    }

    private String[] sumTotalBatch(XTempList tran) {
        String total = "0.00";
        int recTotal = 0;
        
		for(boolean has = tran.first() ; has ; has = tran.next()){
		    total =  M.addnum(total, tran.get("amount"), 2) ;	
			recTotal = countTransaction(recTotal,tran.get("amount"));
		}
			
        return new String[]{Integer.toString(recTotal),total};
    }

    /**
     * Only status 0 counts as success, and its value becomes the file-name suffix. Any other
     * status throws, with the returned value in the message.
     */
    private String makeseqfilename() throws Exception {
        String fileName = null;

        Object[] par = new Object[]{"genFileName"};
        Result runn = PublicRte.getClientResult("blaccount","rte.bl.account.baysmartd1.BayTextRecords",par);
        
        int status = runn.status();
        System.out.println("makeseqfilename status : " + status);
        if(status == 0) {
            fileName = (String)runn.value();
        }else {
            throw new Exception("BayTextTransfer.makefilename : ไม่สามารถสร้างชื่อแฟ้มได้ : " + runn.value().toString());
        }
        return fileName;
    }


	/**
	 * Sends an ordered argument list headed by the action name. A non-zero status throws after the
	 * file has already been written and closed.
	 */
	private void updateTextDetail(String paydate,String fileID,String recordQTY,String tranQTY,String amount,String remark,String path,String commandno,String subcommand) throws Exception {

		Object[] par = new Object[]{"updateTextDetail",paydate,fileID,recordQTY,tranQTY,amount,remark,path,commandno,subcommand};
		Result insertNo = PublicRte.getClientResult("blaccount","rte.bl.account.baysmartd1.BayTextRecords",par);
		
		int status = insertNo.status();
		System.out.println("insertNextSeqNo status : " + status);
		if(status  != 0) throw new Exception("BayTextTransfer.updateTextDetail : ไม่สามารถ update ได้ : " + insertNo.value().toString() );

	}



}
