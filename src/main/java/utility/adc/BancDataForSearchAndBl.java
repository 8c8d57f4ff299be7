/*
 * Collects the sales staff registered under a bank from distributor@cunderwrite and records
 * outgoing short messages in the cusms files. findBancSales scans one distributor key for rows
 * whose parentStrID starts with "B" plus the bank id, while a second handle on another key looks
 * up each row's parent to fill in a branch code; insertVector drops repeated sales IDs. insertSMS
 * first draws the next per-date number from seqno@cusms, then inserts the message into
 * shortmsg@cusms under transDate plus that number, and only after that adds a matching
 * forsend@cusms row.
 */
package utility.adc;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class BancDataForSearchAndBl  {
	static String sysDate = DateInfo.sysDate();
	
	/*******************************
	 * to find the assigned sales of a banc,
	 * find all sales of a banc 
	 * into a vector of String arrays
	 *********************************/
	public Vector findBancSales(String bankId) throws Exception{
		try{
			Vector sales = new Vector();
			// distributor@cunderwrite
			Mrecord distributorRec = CFile.opens("distributor@cunderwrite");
			// Two handles on the same file are used: distributorRec on key 3 serves the parent
			// lookups in insertVector, while distributorKey on key 4 is the one being scanned.
			if(!distributorRec.start(3))
				throw new Exception("cann't start strid key in "+distributorRec.name()+" error="+distributorRec.lastError());
			// distributor@cunderwrite
			Mrecord distributorKey = CFile.opens("distributor@cunderwrite");
			if(!distributorKey.start(4))
				throw new Exception("cann't start parentStrID key in "+distributorKey.name()+" error="+distributorKey.lastError());
			// The loop compares four characters of parentStrID, so only a three-character bankId
			// can match; for bankId "014" the key is "B014" and any parentStrID beginning "B014"
			// qualifies.
			String saleKey="B"+bankId;
			boolean ok=distributorKey.great(saleKey);
			System.out.println("BancDataForSearchAndBl.findBancSales(() ok="+ok+distributorKey.get("parentStrID")+" key="+saleKey);
			// The scan stops at the first row whose prefix differs or when next() fails, so rows
			// for one bank must be contiguous under key 4; a parentStrID shorter than four
			// characters makes substring throw, and the catch rewraps that.
			for(;ok&&saleKey.compareTo(distributorKey.get("parentStrID").substring(0,4))==0;ok=distributorKey.next())
				insertVector(distributorKey.get("salesID"),distributorKey.get("strID"), distributorKey.get("parentStrID"), distributorKey.get("firstName")+"  "+distributorKey.get("lastName"),distributorKey.get("employeeID"),sales,distributorRec);
			distributorKey.close();
			distributorRec.close();
			return sales;
		}catch(Exception e){
			// Every failure, including a start() failure, reaches the caller as a new Exception
			// carrying this prefix and the original message.
			String msg="BancDataForSearchAndBl.findBancSales() error="+e.getMessage();
			System.out.println(msg);
			throw new Exception(msg);
		}
	}
  private void insertVector(String salesId,String strId,String parentStrId,String name,String reserve,Vector sales,Mrecord distributorRec){
	  int salesCnt=sales.size();
	  for(int s =0;s<salesCnt;++s){
		 // A salesId already in the vector is skipped, so the first row seen for each salesId
		 // wins; the check is a linear scan over all entries.
		 if(((String[])sales.elementAt(s))[0].compareTo(salesId)==0)
			 return;
	  }
	  // Ten zeros stand as the branch when the parent strID has no record under key 3.
	  String branch="0000000000";
	  // The branch is the parent's own parentStrID, one level above the seller's direct parent.
	  if(distributorRec.equal(parentStrId))
		branch=distributorRec.get("parentStrID");
	  // Element order is salesID, strID, parentStrID, branch, name, employeeID, since employeeID
	  // arrives as reserve.
	  String []str={salesId,strId,parentStrId,branch,name,reserve};
	  sales.addElement(str);
  }
  /******
	* inserts an SMS whose fields are given as an array of eight elements
	*****/
	public String insertSMS(String [] element)throws Exception{
		// element needs at least eight entries, in the same order as the eight-argument overload's
		// parameters; a shorter array throws ArrayIndexOutOfBoundsException.
		return insertSMS(element[0],element[1],element[2],element[3],element[4],element[5],element[6],element[7]);
	}	
  public String insertSMS(String transDate,String sendTime, String smsType,String receiver,String message,String parentStrId,String senderName,String referenceNo)throws Exception{
  		// shortmsg@cusms 
	  	String seqNo="";
		Mrecord shortMsg = CFile.opens("shortmsg@cusms");
		// forsend@cusms
		Mrecord forSend = CFile.opens("forsend@cusms");
		// seqno@cusms 
		Mrecord seqNoRec = CFile.opens("seqno@cusms");
		// insert to shortmsg@cusms
		seqNo = getSMSseqNo(transDate,seqNoRec);
		// The sequence number is drawn before this existence check, so a duplicate key still
		// advances the counter for that date; the message key is transDate followed by seqNo.
		if(!shortMsg.equal(new StringBuffer().append(transDate).append(seqNo).toString())){
			shortMsg.set("transDate",transDate);
			shortMsg.set("seqNo",seqNo);
			shortMsg.set("sendDate",sendTime);
			shortMsg.set("smsType",smsType);
			shortMsg.set("receiver",receiver);
			shortMsg.set("message",message);
			shortMsg.set("smsId",M.clears('0',30));
			shortMsg.set("branch",parentStrId);
			shortMsg.set("salesName",senderName);
			shortMsg.set("referenceNo",referenceNo);
			shortMsg.set("reserve"," ");
			if(!shortMsg.insert()){
				String err="Insert shortmsg@cusms failed key="+transDate+seqNo+referenceNo+" error="+shortMsg.lastError();
				shortMsg.close();
				forSend.close();
				throw new Exception(err);
			}
			System.out.println("InsertSMS() insert sms ok... "+shortMsg.get("transDate")+" "+shortMsg.get("seqNo")+" "+shortMsg.get("receiver")+" "+shortMsg.get("message"));
		}else{
			shortMsg.close();
			forSend.close();
			throw new Exception("insertSMS().Dupplicate key="+transDate+seqNo+referenceNo);
		}
		// insert to forsend@cusms
		forSend.set(' ');
		forSend.set("transDate",shortMsg.get("transDate"));
		forSend.set("seqNo",shortMsg.get("seqNo"));
		if(!forSend.insert()){
			String err="Insert forsend@cusms failed key="+transDate+seqNo+"error="+forSend.lastError();
			shortMsg.close();
			forSend.close();
			throw new Exception(err);
		}
		// close the files
		shortMsg.close();
		forSend.close();
		return seqNo;
	}
	/**** 
	 * private method getSMSseqNo 
	 * receive the seqNoRec object and update to it
	 * then release the updated record
	 ******/
	private String getSMSseqNo(String transDate,Mrecord seqNoRec)throws Exception{
		// Creates or advances the counter row for transDate and returns the new value; seqNoRec is
		// released and closed on every path, so the caller must not use it afterwards.
		boolean ok = false;
		String seqNo="00000";
		seqNoRec.lock();
		// great() alone can land on a later date, so the found row counts only if its transDate
		// equals the requested one; otherwise the date starts at 00001 with a new row.
		ok = seqNoRec.great(transDate)&&seqNoRec.get("transDate").compareTo(transDate)==0;
		if(ok){
			seqNo = M.inc(seqNoRec.get("seqNo"));
			seqNoRec.set("seqNo",seqNo);
			ok = seqNoRec.update();
		}else{
			seqNoRec.set("transDate",transDate);	
			seqNo = "00001";
			seqNoRec.set("seqNo",seqNo);
			ok = seqNoRec.insert();
		}
		// Release comes before ok is checked, so the lock taken above is also given up when the
		// update or insert fails.
		seqNoRec.release();
		seqNoRec.close();
		if(ok)
			return seqNo;
		else throw new Exception("Insert/Update "+seqNoRec.name()+" error="+seqNoRec.lastError()+" key="+seqNoRec.get("transDate")+seqNoRec.get("seqNo"));
	}
}
