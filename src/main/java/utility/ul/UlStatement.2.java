/*
 * Posts and reverses rows in a monthly statement file whose name comes from the first six
 * characters of the working date; each row is keyed by policy number, insured age, policy year and
 * policy month. Public methods are thin wrappers that fix a transaction type and route to one of
 * four insert/delete pairs: premiums, deductions, other statement entries and terminations. Every
 * insert and delete first calls setPolicyAge, which sets the shared policyYear and policyMonth
 * used both for keys and by getNextSequence. Inserts validate the amount, fill the row, take the
 * next sequence number and write it. Deletes find the first row that matches the key and filters,
 * archive it with a delete date and user, and only then remove it and undo the linked regular,
 * top-up or balance records.
 */
package utility.ul;

import insure.TOM;
import insure.UL;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import rte.bl.universal.scanul.AVRPTP_new;

import utility.cfile.CFile;
import utility.support.DateInfo;

/**
 * One instance holds three open handles on one month's files, and every method works through their
 * shared cursors and record buffers.
 */
public class UlStatement {
	//  DATA MEMBERS ULSTATEMENT////////////////////////////////////////////////
	Mrecord ulstFile = null;
	/**
	 * Second handle on the same monthly file, used only by getNextSequence, so the scan for the
	 * last sequence number moves this cursor and not the one on ulstFile.
	 */
	Mrecord seqFile = null;
	/**
	 * Archive of removed rows: each delete copies every field of the statement row here, adds
	 * deleteDate and userID, and removes the original only if this insert succeeds.
	 */
	Mrecord xulstFile = null;
	Mrecord regularFile = null;
	Mrecord topupFile = null;
	//  DATA MEMBERS /////////////////////////////////////////////////////////
	String sysDate = "";
	/**
	 * Results of the last setPolicyAge call, shared by all methods: policyYear and policyMonth are
	 * the third and fourth parts of every statement key, so they must be set for the same policy
	 * before any key is built.
	 */
	String policyAge = "";
	String policyYear = "";
	String policyMonth = "";
	// CONSTRUCTER //////////////////////////////////////////////////////////
public UlStatement() throws Exception {
	// Uses the current system date as the working date; the file names come from it, so the
	// instance stays tied to one month's files for its whole life.
	super();
	sysDate = DateInfo.sysDate();
	// Takes the first six characters of the date, so a date shorter than six characters throws
	// here; the same suffix names all three files.
	String yymm = sysDate.substring(0, 6);
	ulstFile = CFile.opens("ulstatement" + yymm + "@universal");
	seqFile = CFile.opens("ulstatement" + yymm + "@universal");
	xulstFile = CFile.opens("xulstatement" + yymm + "@universal");
}
/**
 * Lets a run work against the files of a chosen date instead of today's; the given date also
 * becomes transactionDate and deleteDate for everything this instance writes.
 */
public UlStatement(String newsysDate) throws Exception {
	super();
	sysDate = newsysDate;
	String yymm = sysDate.substring(0, 6);
	ulstFile = CFile.opens("ulstatement" + yymm + "@universal");
	seqFile = CFile.opens("ulstatement" + yymm + "@universal");
	xulstFile = CFile.opens("xulstatement" + yymm + "@universal");
	System.out.println( getClass().getName() + ": Openfile :" + ulstFile.name());
}
//  CLOSE FILES //////////////////////////////////////////////////////////
public void close() {
	// Releases the three handles the constructor opened; each caller that builds an instance is
	// responsible for calling it.
	ulstFile.close();
	seqFile.close();
	xulstFile.close();
}
//  TEST THIS METHOD /////////////////////////////////////////////////////
public static void main(String args[]) {
	// Manual test driver: reads one policy from the master file, follows its nameID to the name
	// row and that row's personID to the person row, then posts a single RP premium through
	// insertPM dated today.
	try {
		Mrecord ulFile = Masic.opens("universallife@universal");
		Mrecord nameFile = Masic.opens("name@mstperson");
		Mrecord personFile = Masic.opens("person@mstperson");
		
		ulFile.equal("31344921");
		nameFile.equal(ulFile.get("nameID"));
		personFile.equal(nameFile.get("personID"));
		
		UlStatement ulst = new UlStatement();
		System.out.println("policyNo      ==> " + ulFile.get("policyNo"));
		System.out.println("effectiveDate ==> " + ulFile.get("effectiveDate"));
		String sysDate = (String)DateInfo.sysDate();
		System.out.println("sysDate       ==> " + sysDate);
		String payAmount = "15000.0000";
		// The amount has four decimals because insertPremium rejects any other shape; the RP
		// period "020101" splits into pPeriod "0201", paypPeriod "02" and comPeriod "01".
		String accounts[] = ulst.insertPM(ulFile.get("policyNo"),ulFile.get("effectiveDate"),ulFile.get("insuredAge"),ulFile.get("planCode"),"RP","020101",ulFile.get("mode"),sysDate,payAmount,"007530020130");

	} catch(Exception e) {
		e.printStackTrace(System.out);
	}
}
//PAYMENT THIS METHOD ////////////////////////////////////////////////////
public String[] insertPM(String policyNo,String effDate,String insuredAge,String planCode,String payType,
					   String payPeriod,String mode,String sysDate,String amount,String referenceNo)
				throws Exception {
	// Single-payment form: always the PM transaction type with no series number, so an RP row
	// stores an empty topupPayDate.
	return insertPremium(policyNo,effDate,insuredAge,planCode,payType,payPeriod,mode,sysDate,amount,referenceNo,"PM","");
}
/**
 * Each element is a String[] of at least eleven values: policyNo, effDate, insuredAge, planCode,
 * payType, payPeriod, mode, payDate, a series input, amount and referenceNo at indexes 0 to 10.
 * The result holds one {PHAccount, ULAccount} pair per payment, in input order.
 */
public Vector insertPM(String policyNo,Vector payments) throws Exception {
	Vector tranUl = new Vector();
	Vector rpPayment = new Vector();
	Vector rpDetail = new Vector();
	// The first pass gathers only RP payments: index 8 goes to the series lookup, and the period
	// is kept beside it so that each lookup result can be matched back by period.
	for (int i = 0 ; i < payments.size() ; i++) {
		String payment[] = (String[])payments.elementAt(i);
		if (payment[4].equals("RP")) {
			rpPayment.addElement(payment[8]);
			rpDetail.addElement(new String[] {payment[5],payment[8]});
		} 
	}
	AVRPTP_new avrp = new AVRPTP_new();
	if (!rpPayment.isEmpty()) {
		// The returned series numbers are read by position, so the i-th number must belong to the
		// i-th RP payment; fewer results than RP payments makes elementAt throw
		// ArrayIndexOutOfBoundsException.
		Vector seriesNos = avrp.getSeriesNo(policyNo,rpPayment);
		for (int i = 0 ; i < rpDetail.size() ; i++) {
			String detail[] = (String[])rpDetail.elementAt(i);
			String seriesNo = (String)seriesNos.elementAt(i);
			// Each detail grows to {period, index-8 value, seriesNo}; the matching loop below
			// reads that third element.
			rpDetail.set(i,new String[] {detail[0],detail[1],seriesNo});
		}
	}
	Vector seriesRPs = new Vector();
	for (int i = 0 ; i < payments.size() ; i++) {
		String payment[] = (String[])payments.elementAt(i);
		String seriesNo = "";
		if (payment[4].equals("RP")) {
			// The series number is found by payPeriod, not by position, and the last match wins,
			// so two RP payments with the same period both get the later one's number. Example: RP
			// period A, then TP, then RP period B, with lookup results s1 and s2, gives A s1, the
			// TP "" and B s2.
			for (int j = 0 ; j < rpDetail.size() ; j++) {
				String detail[] = (String[])rpDetail.elementAt(j);
				if (detail[0].equals(payment[5])) { 
					seriesNo = detail[2];
				}
			}
		}
		// amount and referenceNo come from indexes 9 and 10; index 8 is not written to the
		// statement row.
		String tran[] = insertPremium(payment[0],payment[1],payment[2],payment[3],payment[4] ,payment[5]
									  ,payment[6],payment[7],payment[9],payment[10],"PM" ,seriesNo);
		tranUl.addElement(tran);
		
		if (payment[4].equals("RP")) {
			// tran[0] is the PHAccount stored on the new row; it is reported back together with
			// the period, series number, index-8 value and mode.
			seriesRPs.addElement(new String[] {payment[5],seriesNo,payment[8], payment[6], tran[0]});
		}
	}
	// The series update runs only after every payment row is written, so an exception from any
	// insertPremium leaves the series untouched while the rows written before it stay.
	if (!seriesRPs.isEmpty()) {
		avrp.updateSeriesRp(policyNo,seriesRPs);
	}
	return tranUl;
}
//REVERSE PREMIUM THIS METHOD /////////////////////////////////////////////
public void deletePM(String policyNo,String effDate,String insuredAge,String payType,String payPeriod,
					   String transactionDate,String payDate,String userID) throws Exception {
	// Reverses the PM row stored on transactionDate; payDate is used only for TP rows, and userID
	// is stored on the archive copy.
	deletePremium(policyNo,effDate,insuredAge,payType,payPeriod,transactionDate,payDate,userID,"PM");
}
/**
 * Each element is a String[] of eight values in the order of deletePremium's parameters; only RP
 * entries are reversed, and any other entry is skipped.
 */
public void deletePM(String policyNo, Vector ewis) throws Exception {
	Vector series = new Vector();
	for (int i = 0 ; i < ewis.size() ; i++) {
		String ewi[] = (String[])ewis.elementAt(i);
		if (ewi[3].equals("RP")) {
			// The returned record is the removed row as it was before deletion, or null when no
			// row matched or the archive write failed; either value is collected.
			Record pmEwi = deletePremium(ewi[0],ewi[1],ewi[2],ewi[3],ewi[4],ewi[5],ewi[6],ewi[7],"PM");
			series.addElement(pmEwi);
		}
	}
	if (!series.isEmpty()) {
		AVRPTP_new avrp = new AVRPTP_new();
		// Called once with all collected rows, and only when at least one RP entry was present.
		avrp.cancelUpdateSeriesRp(policyNo,series);
	}
}
// PAYMENT LUMPSUM THIS METHOD //////////////////////////////////////////////////////////////
public String[] insertTDPM(String policyNo,String effDate,String insuredAge,String planCode,String payType,
					   String payPeriod,String mode,String sysDate,String amount,String referenceNo)
				throws Exception {
	// Same as the single insertPM but stamped TDPM, the only other transaction type insertPremium
	// accepts.
	return insertPremium(policyNo,effDate,insuredAge,planCode,payType,payPeriod,mode,sysDate,amount,referenceNo,"TDPM","");
}
// REVERSE LUMPSUM THIS METHOD ////////////////////////////////////////////////
public void deleteTDPM(String policyNo,String effDate,String insuredAge,String payType,String payPeriod,
					   String transactionDate,String payDate,String userID) throws Exception {
	// Removes only a row whose transactionType is TDPM, so a PM row with the same date and premium
	// type is left in place.
	deletePremium(policyNo,effDate,insuredAge,payType,payPeriod,transactionDate,payDate,userID,"TDPM");
}
//UlStatement REVERSE INSERT THIS METHOD ////////////////////////////////////////////////////
private Record deletePremium(String policyNo,String effDate,String insuredAge,String payType,String payPeriod,
					   String transactionDate,String payDate,String userID,String transactionType) throws Exception {
	System.out.println("UlStatement.deletePremium():"+policyNo+"\n\ttransactionType="+transactionType+"\n\ttransactionDate="+transactionDate+"\n\tuserID="+userID
					+"\n\tinsuredAge="+insuredAge+"\n\teffDate="+effDate+"\n\tpremiumType="+payType
					+"\n\tpayPeriod="+payPeriod+"\n\tpayDate="+payDate);
	// Stays null unless a row is both archived and reaches deletion; this is the value the batch
	// deletePM passes on.
	Record pmDeRecord = null;
	// Age is taken at the given transactionDate. insertPremium took it at its working date and
	// stored that same date as transactionDate, so passing the stored date rebuilds the policy
	// year and month the row was keyed under.
	setPolicyAge(effDate,transactionDate);
	// Same period split as insertPremium: pPeriod is the first four characters, paypPeriod the
	// first two, and comPeriod the first two or, for a six-character RP period, the last two.
	// Example: "020101" gives "0201", "02" and "01"; a period shorter than two characters throws.
	String pPeriod = payPeriod.length() > 4 ? payPeriod.substring(0,4) : payPeriod;
	String comPeriod = payPeriod.substring(0,2);
	String paypPeriod = payPeriod.substring(0,2);
	if (payType.equals("RP") && payPeriod.length() == 6) {
			comPeriod = payPeriod.substring(4,6);
	}
	
	System.out.println("UlStatement.deletePremium(): premiumType =" + payType);
	System.out.println("UlStatement.deletePremium(): commYear    =" + comPeriod);
	System.out.println("UlStatement.deletePremium(): paypYear    =" + paypPeriod);
	// Positions the cursor from the composite key; the loop then walks rows while their key equals
	// it and stops at the first row with a different key.
	boolean moredata = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth);
	while(moredata) {
		String key = ulstFile.get("policyNo")+ulstFile.get("insuredAge")
					  +ulstFile.get("year")+ulstFile.get("policyMonth");
		String xkey = policyNo+insuredAge+policyYear+policyMonth;
		if (key.equals(xkey)) {
			// Rows with the same key but another date, transaction type or premium type are
			// stepped over, so several postings in one policy month can coexist and only the
			// intended one is reversed.
			if (!ulstFile.get("transactionDate").equals(transactionDate)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("transactionType").equals(transactionType)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("premiumType").equals(payType)) {
				moredata = ulstFile.next();
				continue;
			}
			System.out.println("UlStatement DELETE..."+ulstFile.get("policyNo")
				+" transactionDate="+ulstFile.get("transactionDate")
				+" transactionType="+ulstFile.get("transactionType")
				+" premiumType="+ulstFile.get("premiumType")
				+" seqNo==>"+ulstFile.get("seqNo"));
			// Copies every field by name from the statement layout, relying on the archive having
			// the same field names plus deleteDate and userID.
			String fieldName[] = ulstFile.layout().fieldName();
			xulstFile.set(' ');
			for (int i = 0 ; i < fieldName.length ; i++) 
				xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
			xulstFile.set("deleteDate",sysDate);
			xulstFile.set("userID",userID);
			// Every side effect waits on the archive insert: if it fails, nothing is deleted and
			// null is returned.
			if (xulstFile.insert()) {
				System.out.println("INSERT SUCCESS XULSTATEMENT ..."+xulstFile.get("policyNo"));
				if (payType.equals("RP")) {
					RegularDetail plRegular = new RegularDetail();
					System.out.println("UlStatement.deletePremium(): Delete RegularDetail premiumPeriod = "+pPeriod);
					// The regular detail for pPeriod is removed only when comPeriod equals
					// paypPeriod. With "020101" they are "01" and "02", so the detail stays; for
					// any period that is not a six-character RP period, the two are always equal.
					if(comPeriod.equals(paypPeriod)){
						plRegular.deleteRPDetail(policyNo,pPeriod);
						System.out.println("UlStatement.deletePremium(): Delete RegularDetailpay... SUCCESS");
					}
				}
				if (payType.equals("TP")) {
					TopUpDetail plTopUp = new TopUpDetail();
					// The top-up detail is found by the payDate argument, not by anything stored
					// on the statement row.
					plTopUp.deleteTopUp(policyNo,payDate);
					System.out.println("UlStatement.deletePremium(): Delete TopUpDetail "
													+" payDate ="+payDate+"... SUCCESS");
				}
				// Copied before the delete so the caller still has the row's values after it is
				// gone.
				pmDeRecord = ulstFile.copy();
				if(ulstFile.delete()) {
					System.out.println("DELETE SUCCESS UL ..."+ulstFile.get("policyNo"));
				} else {
					System.out.println("DELETE FAIL UL ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
				}
			}
			// Only the first full match is handled; any further matching rows stay in the file.
			break;
		} else {
			// Reached when the cursor has no row with this key, meaning nothing matched.
			break;
		}
	}
	return pmDeRecord;
}
/**
 * Validates the input, writes one PM or TDPM row with the accounts returned by UL.calULPHAccount,
 * then updates the RP or TP detail file, and returns {PHAccount, ULAccount} as stored.
 */
private String[] insertPremium(String policyNo,String effDate,String insuredAge,String planCode,String payType,
					   String payPeriod,String mode,String payDate,String amount,String referenceNo,String sign,String seriesNo)
				throws Exception {
	System.out.println("UlStatement.insertPremium():"+policyNo+"\n\ttransactionType="+sign+"\n\tpayDate="+payDate+"\n\tinsuredAge="+insuredAge
					+"\n\teffectiveDate="+effDate+"\n\tpremiumType="+payType+"\n\tpayPeriod="+payPeriod
					+"\n\tmode="+mode+"\n\tpayment="+amount);
	// Policy age uses the working date, not payDate, so the row's key follows the working date
	// even when payDate lies in another month.
	setPolicyAge(effDate,sysDate);
	// The amount needs a point followed by exactly four characters, the last two of which must
	// pass M.itis with '0'. "15000.0000" passes (decimals "0000", tail "00"); "15000" fails for
	// lacking a point and "15000.50" for having two decimals. dpos is reused later for the top-up
	// amount.
	int dpos = amount.indexOf(".");
	if (dpos == -1) {
		throw new Exception("UlStatement.insertPremium : Invalid payment :"+amount);
	}
	String xamount = amount.substring(dpos + 1).trim();
	if (xamount.length() != 4) {
		throw new Exception("UlStatement.insertPremium : Invalid payment :"+amount);
	}
	String cxamount = xamount.substring(2);
	if (!M.itis(cxamount,'0')) {
		throw new Exception("UlStatement.insertPremium : Invalid payment :"+amount);
	}
	// Every check, including the premium type below, runs before any file is written, so a
	// rejected call changes only the policy age fields.
	if (!sign.equals("PM") && !sign.equals("TDPM")) {
		throw new Exception("UlStatement.insertPremium : Invalid transactionType :"+sign);
	}
	RegularDetail regular =null;
	TopUpDetail topup = null;
	// The same split as deletePremium, so both compute the same pPeriod for the regular detail.
	String pPeriod = payPeriod.length() > 4 ? payPeriod.substring(0,4) : payPeriod;
	String comPeriod = payPeriod.substring(0,2);
	String paypPeriod = payPeriod.substring(0,2);
	if (payType.equals("RP") && payPeriod.length() == 6) {
			comPeriod = payPeriod.substring(4,6);
	}
	
	boolean topupplan = false;
	if (payType.equals("RP")) {
		regular = new RegularDetail();
	} else if (payType.equals("TP")) {
		topup = new TopUpDetail();
		// Whether a top-up row for this payDate already exists is settled before the statement
		// insert; the answer decides later between adding to that row and creating one.
		topupplan = topup.getTPPayDate(policyNo,payDate) != null;
	} else {
		throw new Exception("UlStatement.insertPremium : Invalid premiumType :"+payType);
	}
	// Resets the shared buffer before filling it, because the same handle serves every earlier
	// read and write of this instance.
	ulstFile.set(' ');
	ulstFile.set("policyNo",policyNo);
	ulstFile.set("insuredAge",insuredAge);
	ulstFile.set("year",policyYear);
	ulstFile.set("policyMonth",policyMonth);
	ulstFile.set("endOfDate",M.clears('0',8));
	// transactionDate is always the working date; the delete methods look rows up by this value.
	ulstFile.set("transactionDate",sysDate);
	// topupPayDate holds the pay date for TP rows but the series number for RP rows, which is
	// empty when it comes from the single-payment insertPM.
	if(payType.equals("TP")) {
		ulstFile.set("topupPayDate",payDate);
	} else {
		ulstFile.set("topupPayDate",seriesNo);
	}
	ulstFile.set("transactionType",sign);
	ulstFile.set("premiumType",payType);
	ulstFile.set("payment",amount);
	// account[0] becomes ULAccount, account[1] PHAccount and account[2] rateFactor; comPeriod, not
	// pPeriod, is the period passed in.
	String account[] = UL.calULPHAccount(amount,payDate,planCode,comPeriod,payType);
	String ulAct = account[0];
	String phAct = account[1];
	String rateFactor = account[2];
	ulstFile.set("PHAccount",phAct);
	ulstFile.set("ULAccount",ulAct);
	ulstFile.set("rateFactor",rateFactor);
	String linkyymm = M.clears('0',6);
	ulstFile.set("1000qx","0.0000");
	ulstFile.set("linkYYYYMM",linkyymm);
	ulstFile.set("referenceNo",referenceNo);
	// seqNo is set on a copy whose bytes are written back; the number itself comes from the
	// separate seqFile handle.
	Record uRecord = ulstFile.copy();
	String seqNo = getNextSequence(policyNo,insuredAge);
	uRecord.set("seqNo",seqNo);
	ulstFile.putBytes(uRecord.getBytes());
	// Detail updates run only after the statement row is stored; if one of them throws, the row
	// stays written.
	if (ulstFile.insert()) {
		System.out.println("INSERT SUCCESS ulstatement :" 
							 + "\n\tpolicyNo="+ulstFile.get("policyNo") 
							 + "\n\tinsuredAge="+ulstFile.get("insuredAge")
							 + "\n\tyear="+ulstFile.get("year")
							 + "\n\tpolicyMonth="+ulstFile.get("policyMonth")
							 + "\n\tseqNo="+ulstFile.get("seqNo"));
		if (payType.equals("RP")) {
			// The first RP payment for a period creates the regular detail with mode and M.addnum
			// of the amount; later payments for the same period add the amount to it.
			if (regular.getRPDetail(policyNo,pPeriod) == null) {
				System.out.println( getClass().getName() +" insertPM().. Before insertRPDetail... premiumPeriod="+pPeriod);
				regular.insertRPDetail(policyNo,pPeriod,mode,M.addnum(amount,"0",0));
			} else {
				System.out.println( getClass().getName() +" insertPM().. Before addRPDetail... premiumPeriod="+pPeriod);
				regular.addRPDetail(policyNo,pPeriod,amount);
			}
		}
		if (payType.equals("TP")) {
			// The top-up detail receives PHAccount passed through M.addnum with two places, not
			// the raw payment.
			String plAmount = M.addnum(phAct,"0.00",2);
			if (topupplan) {
				topup.addTopUp(policyNo,payDate,plAmount);
			} else {
				// A new top-up row also receives the amount's integer part, cut at dpos:
				// "15000.0000" gives "15000".
				topup.insertTopUp(policyNo,payDate,amount.substring(0,dpos),pPeriod,planCode,plAmount);
			}
		}
		// Values are read back from the buffer after the insert, so the caller sees what was
		// stored.
		return new String[] {ulstFile.get("PHAccount"),ulstFile.get("ULAccount")};
	} else {
		// A refused insert throws with the file's last error; no detail file has been touched at
		// this point.
		throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
	}
}

// COI THIS METHOD ////////////////////////////////////////////////////
public String[] insertCOI(String policyNo,String effDate,String insuredAge,String gender,String payType,
					   String payPeriod,String amount)
				throws Exception {
	// Uses the working date both for the policy age and as the base of endOfDate.
	return insertDeductAV(policyNo,effDate,insuredAge,gender,payType,payPeriod,amount,"COI",sysDate);
}
// COI THIS METHOD ////////////////////////////////////////////////////
public String[] insertCOI(String policyNo,String effDate,String insuredAge,String gender,String payType,
					   String payPeriod,String amount,String newDate)
				throws Exception {
	// newDate replaces the working date only for policy age and endOfDate; the stored
	// transactionDate stays the working date.
	return insertDeductAV(policyNo,effDate,insuredAge,gender,payType,payPeriod,amount,"COI",newDate);
}
// COI THIS METHOD ////////////////////////////////////////////////////
public void deleteCOI(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String sysDate,String userID) throws Exception {
	// The sysDate parameter here is the transactionDate the row was stored with, not the instance
	// field.
	deleteDeductAV(policyNo,effDate,insuredAge,payType,payPeriod,sysDate,userID,"COI");
}
//FEE THIS METHOD ////////////////////////////////////////////////////
public String[] insertFEE(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String amount)
				throws Exception {
	// FEE has no gender, so an empty one is passed; gender is read only on the COI path.
	return insertDeductAV(policyNo,effDate,insuredAge,"",payType,payPeriod,amount,"FEE",sysDate);
}
//FEE THIS METHOD ////////////////////////////////////////////////////
public String[] insertFEE(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String amount,String newDate)
				throws Exception {
	return insertDeductAV(policyNo,effDate,insuredAge,"",payType,payPeriod,amount,"FEE",newDate);
}
//FEE THIS METHOD ////////////////////////////////////////////////////
public void deleteFEE(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String sysDate,String userID) throws Exception {
	deleteDeductAV(policyNo,effDate,insuredAge,payType,payPeriod,sysDate,userID,"FEE");
}
//DEDUCT RDRP THIS METHOD ////////////////////////////////////////////////////
public String[] insertDRDP(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String amount,String linkYYYYMM
					   ,String paydate) throws Exception {
	// The only deduction that stores a caller-given linkYYYYMM; paydate is the base for the age
	// and the end date.
	return insertDeductAV(policyNo,effDate,insuredAge,"",payType,payPeriod,amount,"DRDP",paydate,linkYYYYMM);
}
// DRDP THIS METHOD ////////////////////////////////////////////////////
public void deleteDRDP(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String sysDate,String userID)
				throws Exception {
	deleteDeductAV(policyNo,effDate,insuredAge,payType,payPeriod,sysDate,userID,"DRDP");
}
// PWD THIS METHOD ////////////////////////////////////////////////////
public String[] insertPWD(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String amount)
				throws Exception {
	// Dated by the working date; PWD has no form that takes another date.
	return insertDeductAV(policyNo,effDate,insuredAge,"",payType,payPeriod,amount,"PWD",sysDate);
}
// PWD THIS METHOD ////////////////////////////////////////////////////
public void deletePWD(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String sysDate,String userID) throws Exception {
	deleteDeductAV(policyNo,effDate,insuredAge,payType,payPeriod,sysDate,userID,"PWD");
}


//EPU THIS METHOD ////////////////////////////////////////////////////
public String[] insertEPU(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String amount,String newDate)
				throws Exception {
	// EPU has only a dated form, so the caller always supplies the base date.
	return insertDeductAV(policyNo,effDate,insuredAge,"",payType,payPeriod,amount,"EPU",newDate);
}
//EPU THIS METHOD ////////////////////////////////////////////////////
public void deleteEPU(String policyNo,String effDate,String insuredAge,String payType,
					   String payPeriod,String sysDate,String userID) throws Exception {
	// Removes one EPU row by stored date and premium type, and also by topupPayDate when the type
	// is TP.
	deleteDeductAV(policyNo,effDate,insuredAge,payType,payPeriod,sysDate,userID,"EPU");
}

//UlStatement INSERT THIS REVERSE////////////////////////////////////////////////////
private String[] insertDeductAV(String policyNo,String effDate,String insuredAge,String gender,String payType,
					   String topupPayDate,String amount,String transType,String payDate) throws Exception {
	// Fills linkYYYYMM with "000000"; that value is stored only for DRDP, so for the other types
	// it is never written.
	return insertDeductAV(policyNo,effDate,insuredAge,gender,payType,topupPayDate,amount,transType,payDate,"000000");
}

/**
 * Writes one deduction row of type COI, FEE, DRDP, PWD or EPU, charged to one account, and for TP
 * takes the amount out of the matching top-up; the payPeriod that callers pass arrives here as
 * topupPayDate.
 */
private String[] insertDeductAV(String policyNo,String effDate,String insuredAge,String gender,String payType,
					   String topupPayDate,String amount,String sign,String newDate,String linkYYYYMM) throws Exception {
	System.out.println("Before show detail");
	System.out.println("UlStatement.insertDeductAV():"+policyNo + "\n\ttransactionType="+sign+"\n\tsex="+gender+"\n\tinsuredAge="+insuredAge
					+"\n\teffectiveDate="+effDate+"\n\tpremiumType="+payType+"\n\ttopupPayDate="+topupPayDate
					+"\n\tpayment="+amount+"\n\tyourDate="+newDate);
	// Age is taken at newDate, which may differ from the working date stored as transactionDate. A
	// later delete rebuilds the key from that stored date, so both must fall in the same policy
	// month for the row to be found.
	setPolicyAge(effDate,newDate);
	// Same amount rules as insertPremium: "250.0000" passes, while "250.00" and "250" fail.
	int dpos = amount.indexOf(".");
	if (dpos == -1) {
		throw new Exception("UlStatement.insertDeductAV1 : Invalid payment :"+amount);
	}
	String xamount = amount.substring(dpos + 1).trim();
	if (xamount.length() != 4) {
		throw new Exception("UlStatement.insertDeductAV2 : Invalid payment :"+amount);
	}
	String cxamount = xamount.substring(2);
	if (!M.itis(cxamount,'0')) {
		throw new Exception("UlStatement.insertDeductAV3 : Invalid payment :"+amount);
	}
	if (!sign.equals("COI") && !sign.equals("FEE") && !sign.equals("DRDP")
		&& !sign.equals("PWD") && !sign.equals("EPU")) {
		throw new Exception("UlStatement.insertPremium : Invalid transactionType :"+sign);
	}
	System.out.println("Starting .....");
	RegularDetail regular = null;
	TopUpDetail topup = null;
	// The premium type is checked before the top-up lookup, so an unknown type fails without
	// reading the detail file.
	if (!payType.equals("RP") && !payType.equals("TP")) {
		throw new Exception("UlStatement.insertDeductAV : Invalid premiumType :"+payType);
	}
	if (payType.equals("TP")) {
		topup = new TopUpDetail();
		// TP deductions need an existing top-up for this policy and topupPayDate; without one the
		// call throws before anything is written.
		if(topup.getTPPayDate(policyNo,topupPayDate) == null){
			throw new Exception("UlStatement : Not found data in topupdetail:" + policyNo + " " + topupPayDate);
		}
	}
	System.out.println( " TP "+ (topup == null));
	ulstFile.set(' ');
	ulstFile.set("policyNo",policyNo);
	ulstFile.set("insuredAge",insuredAge);
	ulstFile.set("year",policyYear);
	ulstFile.set("policyMonth",policyMonth);
	ulstFile.set("endOfDate",M.clears('0',8));
	// same day of month as effDate in the next month, stepped back until it is a valid date
	String transtDate = DateInfo.nextMonth(newDate,1);
	// effDate's day-of-month characters replace those of the date one month after newDate.
	// Example: with effDate on the 31st and a following month of 30 days, the 31st is stepped back
	// to the 30th, and endOfDate becomes the day before that.
	String transactionDate = transtDate.substring(0,6)+effDate.substring(6);
	while(!M.dateok(transactionDate)){
		transactionDate = M.nextdate(transactionDate,-1);
	}
	String endOfDate = M.nextdate(transactionDate,-1);
	ulstFile.set("endOfDate",endOfDate);
	// Unlike the local variable of the same name, the stored transactionDate is the working date,
	// which is what deleteDeductAV matches on.
	ulstFile.set("transactionDate",sysDate);
	ulstFile.set("topupPayDate",topupPayDate);
	ulstFile.set("transactionType",sign);
	ulstFile.set("premiumType",payType);
	ulstFile.set("payment",amount);
	ulstFile.set("linkYYYYMM",M.clears('0',6));
	ulstFile.set("PHAccount","0.0000");
	ulstFile.set("ULAccount","0.0000");
	// The amount goes to PHAccount when UL.isPHAccount accepts the type, else to ULAccount when
	// UL.isULAccount does, and otherwise both stay zero; the PH test is checked first, so it wins
	// if both accept.
	if (UL.isPHAccount(sign)) {
			ulstFile.set("PHAccount",amount);
	} else if(UL.isULAccount(sign)) {
			ulstFile.set("ULAccount",amount);
	}
	ulstFile.set("rateFactor","0.00");
	ulstFile.set("1000qx","0.0000");
	if (sign.equals("COI")) {
		System.out.println("COI >>> "+ "insuredAge="+insuredAge+" policyYear="+policyYear);
		String age = M.addnum(insuredAge,policyYear);
		System.out.println("COI >>> age="+age);
		String tom51 = TOM.getTOM51(age,gender);
		System.out.println("COI >>> stdMortal from TOM ="+tom51);
	} else if (sign.equals("DRDP")) {
		// Only DRDP replaces the zeroed linkYYYYMM with the caller's value.
		ulstFile.set("linkYYYYMM",linkYYYYMM);
	}
	// Same seqNo step as insertPremium, taken after every other field is set.
	Record uRecord = ulstFile.copy();
	String seqNo = getNextSequence(policyNo,insuredAge);
	uRecord.set("seqNo",seqNo);
	ulstFile.putBytes(uRecord.getBytes());
	if(ulstFile.insert()) {
		System.out.println("INSERT SUCCESS ulstatement :" 
							 + "\n\tpolicyNo="+ulstFile.get("policyNo") 
							 + "\n\tinsuredAge="+ulstFile.get("insuredAge")
							 + "\n\tyear="+ulstFile.get("year")
							 + "\n\tpolicyMonth="+ulstFile.get("policyMonth")
							 + "\n\tseqNo="+ulstFile.get("seqNo"));
		// The withdrawal from the top-up runs only after the row is stored; the top-up's existence
		// was checked before any write.
		if (payType.equals("TP")) {
				topup.withdrawTopUp(policyNo,topupPayDate,amount);
			}
			return new String[] {ulstFile.get("PHAccount"),ulstFile.get("ULAccount")};
	} else {
		throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
	}
}
//UlStatement REVERSE INSERT THIS METHOD === DELETE ////////////////////////////////////////////////////
private void deleteDeductAV(String policyNo,String effDate,String insuredAge,String payType,
					   String topupPayDate,String transactionDate,String userID,String transType) throws Exception {
	System.out.println("UlStatement.deleteDeductAV():"+"\n\ttransactionType="+transType+"\n\tpolicyNo="+policyNo
							+ "\n\ttransactionDate="+transactionDate+"\n\tuserID="+userID
							+ "\n\tinsuredAge="+insuredAge+"\n\teffectiveDate="+effDate
							+ "\n\tpremiumType="+payType
							+ "\n\ttopupPayDate="+topupPayDate);
	// The key is rebuilt from the transactionDate argument, the date the row was stored with.
	setPolicyAge(effDate,transactionDate);
	boolean moredata = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth);
	while(moredata) {
		String key = ulstFile.get("policyNo")+ulstFile.get("insuredAge")
					  +ulstFile.get("year")+ulstFile.get("policyMonth");
		String xkey = policyNo+insuredAge+policyYear+policyMonth;
		if (key.equals(xkey)) {
			if (!ulstFile.get("transactionDate").equals(transactionDate)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("transactionType").equals(transType)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("premiumType").equals(payType)) {
				moredata = ulstFile.next();
				continue;
			}
			// For TP, topupPayDate must also match, since one policy month can hold deductions
			// against several top-ups.
			if (payType.equals("TP") && !ulstFile.get("topupPayDate").equals(topupPayDate)) {
				moredata = ulstFile.next();
				continue;
			}
			System.out.println("UlStatement DELETE...."+ulstFile.get("policyNo")
				+" transactionDate="+ulstFile.get("transactionDate")
				+" transactionType="+ulstFile.get("transactionType")
				+" premiumType="+ulstFile.get("premiumType")
				+" seqNo ==>"+ulstFile.get("seqNo"));
			String fieldName[] = ulstFile.layout().fieldName();
			xulstFile.set(' ');
			for (int i = 0 ; i < fieldName.length ; i++) 
				xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
			xulstFile.set("deleteDate",sysDate);
			xulstFile.set("userID",userID);
			// The archive copy feeds the reversal: its topupPayDate and payment give the top-up to
			// credit and the amount to put back.
			if (xulstFile.insert()) {
				if (payType.equals("TP")) {
					TopUpDetail delTopUp = new TopUpDetail();
					delTopUp.reverseWithdraw(policyNo,xulstFile.get("topupPayDate"),xulstFile.get("payment"));
				}
				if (ulstFile.delete()) {
					System.out.println("DELETE SUCCESS ulstatement ..." 
							+ulstFile.get("policyNo")+" seqNo="+ulstFile.get("seqNo"));
				} else {
					System.out.println("DELETE FAIL ulstatement ..." 
							+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
				}
			}
			// At most one row is removed per call.
			break;
		} else {
			break;
		}
	}
}
// RCOI THIS METHOD ////////////////////////////////////////////////////
public String[] insertRCOI(String policyNo,String effDate,String insuredAge,String amount,
					   String linkYYYYMM,String endOfDate,String payType,String topupPayDate)
				throws Exception {
	// The only wrapper here that carries its own linkYYYYMM and endOfDate; the others pass
	// M.clears fillers.
	return insertStatement(policyNo,effDate,insuredAge,payType,topupPayDate,amount,linkYYYYMM,endOfDate,"RCOI");
}
// RCOI THIS METHOD ////////////////////////////////////////////////////
public void deleteRCOI(String policyNo,String effDate,String insuredAge,String sysDate,String userID,String payType,
					   String topupPayDate) throws Exception {
	// Matches on the given stored transactionDate and premium type, and on topupPayDate as well
	// for TP.
	deleteStatement(policyNo,effDate,insuredAge,payType,topupPayDate,sysDate,userID,"RCOI");
}
// RFEE THIS METHOD ////////////////////////////////////////////////////
public String[] insertRFEE(String policyNo,String effDate,String insuredAge,String amount,
					   String payType,String topupPayDate)
				throws Exception {
	return insertStatement(policyNo,effDate,insuredAge,payType,topupPayDate,amount,M.clears('0',6),M.clears('0',8),"RFEE");
}
// RFEE THIS METHOD ////////////////////////////////////////////////////
public void deleteRFEE(String policyNo,String effDate,String insuredAge,String sysDate,String userID,String payType,
					   String topupPayDate) throws Exception {
	deleteStatement(policyNo,effDate,insuredAge,payType,topupPayDate,sysDate,userID,"RFEE");
}
// INT THIS METHOD ////////////////////////////////////////////////////
public String[] insertINT(String policyNo,String effDate,String insuredAge,String payType,
					   String amount,String newDate) throws Exception {
	// newDate is stored as topupPayDate, not used as an age date; the age comes from the working
	// date.
	return insertStatement(policyNo,effDate,insuredAge,payType,newDate,amount,M.clears('0',6),M.clears('0',8),"INT");
}
//INT THIS METHOD ////////////////////////////////////////////////////
public void deleteINT(String policyNo,String effDate,String insuredAge,String payType,String sysDate,String userID,String topupPayDate) throws Exception {
	deleteStatement(policyNo,effDate,insuredAge,payType,topupPayDate,sysDate,userID,"INT");
}
// RINT THIS METHOD ////////////////////////////////////////////////////
public String[] insertRINT(String policyNo,String effDate,String insuredAge,String payType,
					   String amount,String newDate) throws Exception {
	return insertStatement(policyNo,effDate,insuredAge,payType,newDate,amount,M.clears('0',6),M.clears('0',8),"RINT");
}
// RINT THIS METHOD ////////////////////////////////////////////////////
public void deleteRINT(String policyNo,String effDate,String insuredAge,String payType,String sysDate,String userID,String topupPayDate) throws Exception {
	deleteStatement(policyNo,effDate,insuredAge,payType,topupPayDate,sysDate,userID,"RINT");
}
// RPWD THIS METHOD ////////////////////////////////////////////////////
public String[] insertRPWD(String policyNo,String effDate,String insuredAge,String payType,
					   String topupPayDate,String amount) throws Exception {
	return insertStatement(policyNo,effDate,insuredAge,payType,topupPayDate,amount,M.clears('0',6),M.clears('0',8),"RPWD");
}
// RPWD THIS METHOD ////////////////////////////////////////////////////
public void deleteRPWD(String policyNo,String effDate,String insuredAge,String payType,String payment,
	String sysDate,String userID,String newDate) throws Exception {
	// newDate is the value matched against topupPayDate for TP rows.
	deleteStatement(policyNo,effDate,insuredAge,payType,newDate,sysDate,userID,"RPWD");
}
// RRDP THIS METHOD ////////////////////////////////////////////////////
public String[] insertRRDP(String policyNo,String effDate,String insuredAge,String payType,
					   String amount,String newDate) throws Exception {
	return insertStatement(policyNo,effDate,insuredAge,payType,newDate,amount,M.clears('0',6),M.clears('0',8),"RRDP");
}
//RRDP THIS METHOD ////////////////////////////////////////////////////
public void deleteRRDP(String policyNo,String effDate,String insuredAge,String payType,String sysDate,String userID,String topupPayDate) throws Exception {
	deleteStatement(policyNo,effDate,insuredAge,payType,topupPayDate,sysDate,userID,"RRDP");
}
// LTB THIS METHOD /////////////////////////////////////////////////////
public String[] insertLTB(String policyNo,String effDate,String insuredAge,String amount,
					   String topupPayDate) throws Exception {
	// Always recorded as an RP row, so the TP topupPayDate filter never applies to it.
	return insertStatement(policyNo,effDate,insuredAge,"RP",topupPayDate,amount,M.clears('0',6),M.clears('0',8),"LTB");
}
// LTB THIS METHOD /////////////////////////////////////////////////////
public void deleteLTB(String policyNo,String effDate,String insuredAge,String sysDate,String userID,String topupPayDate) throws Exception {
	// Deletes with payType RP as well, so topupPayDate plays no part in matching.
	deleteStatement(policyNo,effDate,insuredAge,"RP",topupPayDate,sysDate,userID,"LTB");
}
//UlStatement INSERT THIS REVERSE ////////////////////////////////////////////////////
private String[] insertStatement(String policyNo,String effDate,String insuredAge,String payType,
					   String topupPayDate,String amount,String linkYYYYMM,String endOfDate,
					   String transType) throws Exception {
	System.out.println("UlStatement.insertStatement():" + policyNo 
					+ "\n\ttransactionType="+transType + "\n\tinsuredAge="+insuredAge
					+"\n\teffectiveDate="+effDate+"\n\tpremiumType="+payType
					+"\n\tpayment="+amount+"\n\tlinkyymm="+linkYYYYMM+"\n\tendCoverDate="+endOfDate+"\n\ttopUpPayDate="+topupPayDate);
	// Age comes from the working date, the same date stored as transactionDate, so deleteStatement
	// with that date finds the same key.
	setPolicyAge(effDate,sysDate);
	// Same amount rules as the other inserts, checked before the transaction type.
	int dpos = amount.indexOf(".");
	if (dpos == -1) {
		throw new Exception("UlStatement.insertStatement : Invalid payment :"+amount);
	}
	String xamount = amount.substring(dpos + 1).trim();
	if (xamount.length() != 4) {
		throw new Exception("UlStatement.insertStatement : Invalid payment :"+amount);
	}
	String cxamount = xamount.substring(2);
	if (!M.itis(cxamount,'0')) {
		throw new Exception("UlStatement.insertStatement : Invalid payment :"+amount);
	}
	if (!transType.equals("INT") && !transType.equals("RINT") && !transType.equals("RPWD")
		&& !transType.equals("COM") && !transType.equals("TRV") && !transType.equals("RRDP") 
		&& !transType.equals("RCOI") && !transType.equals("RFEE") && !transType.equals("LTB"))	{
		throw new Exception("UlStatement.insertStatement : Invalid transactionType :"+transType);
	}
	// linkYYYYMM keeps at most its first six characters, so an eight-character value can be passed
	// as is.
	if (linkYYYYMM.length() > 6)
		linkYYYYMM = linkYYYYMM.substring(0,6);
	ulstFile.set(' ');
	ulstFile.set("policyNo",policyNo);
	ulstFile.set("insuredAge",insuredAge);
	ulstFile.set("year",policyYear);
	ulstFile.set("policyMonth",policyMonth);
	// endOfDate comes from the caller here, while the other insert paths fill or compute it
	// themselves.
	ulstFile.set("endOfDate",endOfDate);
	ulstFile.set("transactionDate",sysDate);
	ulstFile.set("topupPayDate",topupPayDate);
	ulstFile.set("transactionType",transType);
	ulstFile.set("premiumType",payType);
	ulstFile.set("payment",amount);
	ulstFile.set("PHAccount","0.0000");
	ulstFile.set("ULAccount","0.0000");
	if (UL.isPHAccount(transType)) {
			ulstFile.set("PHAccount",amount);
	} else if(UL.isULAccount(transType)) {
			ulstFile.set("ULAccount",amount);
	}
	ulstFile.set("rateFactor","0.00");
	ulstFile.set("1000qx","0.0000");
	ulstFile.set("linkYYYYMM",linkYYYYMM);
	Record uRecord = ulstFile.copy();
	String seqNo = getNextSequence(policyNo,insuredAge);
	System.out.println("UlStatement.insertStatement(): policyNo   = " + ulstFile.get("policyNo"));
	System.out.println("UlStatement.insertStatement(): insuredAge = " + ulstFile.get("insuredAge"));
	System.out.println("UlStatement.insertStatement(): year       = " + ulstFile.get("year"));
	System.out.println("UlStatement.insertStatement(): policyMonth= " + ulstFile.get("policyMonth"));
	System.out.println("UlStatement.insertStatement(): seqNo      = " + seqNo);
																  
	// Same seqNo step as the other inserts; unlike them, no detail or balance file is updated
	// after the insert.
	uRecord.set("seqNo",seqNo);
	ulstFile.putBytes(uRecord.getBytes());
	if (ulstFile.insert()) {
		System.out.println("INSERT SUCCESS ulstatement :" 
							 + "\n\tpolicyNo="+ulstFile.get("policyNo") 
							 + "\n\tinsuredAge="+ulstFile.get("insuredAge")
							 + "\n\tyear="+ulstFile.get("year")
							 + "\n\tpolicyMonth="+ulstFile.get("policyMonth")
							 + "\n\tseqNo="+ulstFile.get("seqNo"));
		return new String[] {ulstFile.get("PHAccount"),ulstFile.get("ULAccount")};
	} else {
		throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
	}
}
//UlStatement REVERSE INSERT THIS METHOD ////////////////////////////////////////////////////
private void deleteStatement(String policyNo,String effDate,String insuredAge,String payType,
					   String topupPayDate,String transactionDate,String userID,String transType) throws Exception {
	System.out.println("UlStatement.deleteStatement():"+policyNo+"\n\ttransactionType="+transType+"\n\ttransactionDate="+transactionDate+"\n\tuserID="+userID
					+"\n\tinsuredAge="+insuredAge+"\npremiumType="+payType);
	// The transactionDate argument rebuilds the key; no detail file is changed when the row is
	// removed.
	setPolicyAge(effDate,transactionDate);
	boolean moredata = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth);
	while(moredata) {
		String key = ulstFile.get("policyNo")+ulstFile.get("insuredAge")
					  +ulstFile.get("year")+ulstFile.get("policyMonth");
		String xkey = policyNo+insuredAge+policyYear+policyMonth;
		if (key.equals(xkey)) {
			if (!ulstFile.get("transactionDate").equals(transactionDate)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("transactionType").equals(transType)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("premiumType").equals(payType)) {
				moredata = ulstFile.next();
				continue;
			}
			// For TP, topupPayDate must also match, as in deleteDeductAV.
			if (payType.equals("TP") && !ulstFile.get("topupPayDate").equals(topupPayDate)) {
				moredata = ulstFile.next();
				continue;
			}
			System.out.println("UlStatement DELETE..."+ulstFile.get("policyNo")
								+" transactionDate="+ulstFile.get("transactionDate")
								+" transactionType="+ulstFile.get("transactionType")
								+" premiumType="+ulstFile.get("premiumType")
								+" seqNo==>"+ulstFile.get("seqNo"));
			String fieldName[] = ulstFile.layout().fieldName();
			xulstFile.set(' ');
			for(int i = 0 ; i < fieldName.length ; i++) 
				xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
			xulstFile.set("deleteDate",sysDate);
			xulstFile.set("userID",userID);
			// The statement row is removed only after its archive copy is stored.
			if(xulstFile.insert()) {
				if (ulstFile.delete()) {
					System.out.println("DELETE SUCCESS UL ..."+ulstFile.get("policyNo"));
				} else {
					System.out.println("DELETE FAIL UL ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
				}
			}
			break;
		} else {
			break;
		}
	}
}
// SUR THIS METHOD ///////////////////////////////////////////////////////
public String[] insertSUR(String policyNo,String effDate,String insuredAge, String amount) throws Exception {
	// Terminations carry an empty premium type, which deleteTerminate does not match on.
	return insertTerminate(policyNo,effDate,insuredAge,"",amount,"SUR");
}
// SUR THIS METHOD ///////////////////////////////////////////////////////
public void deleteSUR(String policyNo,String effDate,String insuredAge,String sysDate,String userID) throws Exception {
	// The stored transactionDate and the userID for the archive copy are what the caller supplies.
	deleteTerminate(policyNo,effDate,insuredAge,"",sysDate,userID,"SUR");
}
// MAT THIS METHOD ///////////////////////////////////////////////////////
public String[] insertMAT(String policyNo,String effDate,String insuredAge, String amount)
				throws Exception {
	return insertTerminate(policyNo,effDate,insuredAge,"",amount,"MAT");
}
// MAT THIS METHOD ///////////////////////////////////////////////////////
public void deleteMAT(String policyNo,String effDate,String insuredAge,String sysDate,String userID)
				throws Exception {
	deleteTerminate(policyNo,effDate,insuredAge,"",sysDate,userID,"MAT");
}
// DEBT THIS METHOD ///////////////////////////////////////////////////////
public String[] insertDEBT(String policyNo,String effDate,String insuredAge, String amount) throws Exception {
	return insertTerminate(policyNo,effDate,insuredAge,"",amount,"DEBT");
}
// DEBT THIS METHOD ///////////////////////////////////////////////////////
public void deleteDEBT(String policyNo,String effDate,String insuredAge,String sysDate,String userID) throws Exception {
	deleteTerminate(policyNo,effDate,insuredAge,"",sysDate,userID,"DEBT");
}
// CLM THIS METHOD ///////////////////////////////////////////////////////
public String[] insertCLM(String policyNo,String effDate,String insuredAge, String amount) throws Exception {
	return insertTerminate(policyNo,effDate,insuredAge,"",amount,"CLM");
}
// CLM THIS METHOD ///////////////////////////////////////////////////////
public void deleteCLM(String policyNo,String effDate,String insuredAge,String sysDate,String userID) throws Exception {
	deleteTerminate(policyNo,effDate,insuredAge,"",sysDate,userID,"CLM");
}
//UlStatement INSERT THIS REVERSE ////////////////////////////////////////////////////
private String[] insertTerminate(String policyNo,String effDate,String insuredAge,String payType,
					   String amount,String transType) throws Exception {
	System.out.println("UlStatement.insertTerminate():"+policyNo + "\n\ttransactionType="+transType+"\n\tinsuredAge="+insuredAge
					+ "\n\teffectiveDate="+effDate+"\n\tpremiumType="+payType+"\n\tpayment="+amount);
	// Age comes from the working date, the same date stored as transactionDate and used later for
	// the balance reset.
	setPolicyAge(effDate,sysDate);
	// Same amount rules as the other inserts.
	int dpos = amount.indexOf(".");
	if (dpos == -1) {
		throw new Exception("UlStatement.insertStatement : Invalid payment :"+amount);
	}
	String xamount = amount.substring(dpos + 1).trim();
	if (xamount.length() != 4) {
		throw new Exception("UlStatement.insertStatement : Invalid payment :"+amount);
	}
	String cxamount = xamount.substring(2);
	if (!M.itis(cxamount,'0')) {
		throw new Exception("UlStatement.insertStatement : Invalid payment :"+amount);
	}
	// Only DEBT, SUR, MAT and CLM terminate a policy. After the row is inserted, the balance account is
	// reset as of sysDate.
	if (!transType.equals("DEBT") && !transType.equals("SUR") && !transType.equals("MAT")
		&& !transType.equals("CLM")) {
		throw new Exception("UlStatement.insertStatement : Invalid transactionType :"+transType);
	}
	ulstFile.set(' ');
	ulstFile.set("policyNo",policyNo);
	ulstFile.set("insuredAge",insuredAge);
	ulstFile.set("year",policyYear);
	ulstFile.set("policyMonth",policyMonth);
	ulstFile.set("endOfDate",M.clears('0',8));
	ulstFile.set("transactionDate",sysDate);
	// No top-up date applies to a termination, so it gets the eight-character M.clears filler.
	ulstFile.set("topupPayDate",M.clears('0',8));
	ulstFile.set("transactionType",transType);
	ulstFile.set("premiumType",payType);
	ulstFile.set("payment",amount);
	ulstFile.set("PHAccount","0.0000");
	ulstFile.set("ULAccount","0.0000");
	if (UL.isPHAccount(transType)) {
			ulstFile.set("PHAccount",amount);
	} else if(UL.isULAccount(transType)) {
			ulstFile.set("ULAccount",amount);
	}
	ulstFile.set("rateFactor","0.00");
	ulstFile.set("1000qx","0.0000");
	Record uRecord = ulstFile.copy();
	String seqNo = getNextSequence(policyNo,insuredAge);
	uRecord.set("seqNo",seqNo);
	ulstFile.putBytes(uRecord.getBytes());
	if(ulstFile.insert()) {
		System.out.println("INSERT SUCCESS ulstatement :" 
							 + "\n\tpolicyNo="+ulstFile.get("policyNo") 
							 + "\n\tinsuredAge="+ulstFile.get("insuredAge")
							 + "\n\tyear="+ulstFile.get("year")
							 + "\n\tpolicyMonth="+ulstFile.get("policyMonth")
							 + "\n\tseqNo="+ulstFile.get("seqNo"));
		UlBalanceAccount act = new UlBalanceAccount();
		act.resetAccount(policyNo,sysDate);
		return new String[] {ulstFile.get("PHAccount"),ulstFile.get("ULAccount")};
	} else {
		throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e1\u00bf\u00e9\u00c1  ulstatement \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error="+ulstFile.lastError()));
	}
}
// UlStatement REVERSE INSERT THIS METHOD /////////////////////////////////////////////////////
private void deleteTerminate(String policyNo,String effDate,String insuredAge,String payType,
					   String transactionDate,String userID,String transType) throws Exception {
	System.out.println("UlStatement.deleteTerminate():"+policyNo+"\n\ttransactionType="+transType+"\n\ttransactionDate="+transactionDate+"\n\tuserID="+userID
					+"\n\tinsuredAge="+insuredAge+"\npremiumType="+payType);
	// The key comes from the stored transactionDate, and only date and type are matched, so
	// premium type never excludes a row.
	setPolicyAge(effDate,transactionDate);
	boolean moredata = ulstFile.great(policyNo+insuredAge+policyYear+policyMonth);
	while(moredata) {
		String key = ulstFile.get("policyNo")+ulstFile.get("insuredAge")
					  +ulstFile.get("year")+ulstFile.get("policyMonth");
		String xkey = policyNo+insuredAge+policyYear+policyMonth;
		if (key.equals(xkey)) {
			if (!ulstFile.get("transactionDate").equals(transactionDate)) {
				moredata = ulstFile.next();
				continue;
			}
			if (!ulstFile.get("transactionType").equals(transType)) {
				moredata = ulstFile.next();
				continue;
			}
			System.out.println("UlStatement DELETE..."+ulstFile.get("policyNo")
				+" transactionDate="+ulstFile.get("transactionDate")
				+" transactionType="+ulstFile.get("transactionType")
				+" premiumType="+ulstFile.get("premiumType")
				+" seqNo==>"+ulstFile.get("seqNo"));
			String fieldName[] = ulstFile.layout().fieldName();
			xulstFile.set(' ');
			for (int i = 0 ; i < fieldName.length ; i++) 
				xulstFile.set(fieldName[i],ulstFile.get(fieldName[i]));
			xulstFile.set("deleteDate",sysDate);
			xulstFile.set("userID",userID);
			if (xulstFile.insert()) {
				if(ulstFile.delete()) {
					System.out.println("DELETE SUCCESS UL ..."+ulstFile.get("policyNo"));
				} else {
					System.out.println("DELETE FAIL UL ..."+ulstFile.get("policyNo")+" error="+ulstFile.lastError());
				}
				// drop the balance record when both accounts are zero
				UlBalanceAccount balanceAct = new UlBalanceAccount();
				// The balance is looked up at the termination's transactionDate, the same date
				// insertTerminate reset it at.
				Record lastBalance = balanceAct.getUlBalanceAccount(policyNo,transactionDate);
				if (lastBalance != null) {
					if ( M.cmps(lastBalance.get("rpAccount"),"0") == 0 && M.cmps(lastBalance.get("tpAccount"),"0") == 0) {
						balanceAct.deleteUlBalance(policyNo,transactionDate);
						System.out.println(getClass().getName() + ": deleteTerminate() ..." 
							+ulstFile.get("policyNo")+" Delete success ulbalanceaccount == "
							+ policyNo+" "+ transactionDate);
					}
				} else {
					// A missing balance record is only logged; the removal of the statement row
					// stands.
					System.out.println(getClass().getName() + ": deleteTerminate() ..." 
						+ulstFile.get("policyNo")+" Not found ulbalanceaccount == "
						+ policyNo+" "+ transactionDate);
				}
			}
			break;
		} else {
			break;
		}
	}
}
// GET SEQ NUMBER THIS METHOD /////////////////////////////////////////////
private String getNextSequence(String policyNo,String insuredAge) {
	// "00" stands when no row has this key yet.
	String seqNo = "00";
	System.out.println(getClass().getName()+": getNextSequence()..."+policyNo+" : "+insuredAge);
	// Depends on policyYear and policyMonth set by the caller's setPolicyAge; a pair left over
	// from another policy or date would number against that month's rows.
	boolean moredata = seqFile.great(policyNo+insuredAge+policyYear+policyMonth);
	while(moredata) {
		String key = seqFile.get("policyNo")+seqFile.get("insuredAge")
					  +seqFile.get("year")+seqFile.get("policyMonth");
		String xkey = policyNo+insuredAge+policyYear+policyMonth;
		if (key.equals(xkey)) {
			System.out.println(getClass().getName() + ": getNextSequence()... LOOP "+policyNo+" : seqNo ="+seqFile.get("seqNo")
						+ " insuredAge ="+seqFile.get("insuredAge")
						+ " year ="+seqFile.get("year")+" policyMonth="+seqFile.get("policyMonth"));
			// Overwritten on each match, so the value from the last row in scan order wins.
			seqNo = seqFile.get("seqNo");
		} else {
			break;
		}
		moredata = seqFile.next();
	} 
	System.out.println( getClass().getName() + ": getNextSequence()...Before Return "+policyNo+" :seq ="+seqNo);
	// The last number seen goes through M.inc and then M.setlen with 2, giving the two-character
	// seqNo stored on the new row.
	return M.setlen(M.inc(seqNo),2);
}
// SET POLICY AGE ///////////////////////////////////////////////////////////////////
public void setPolicyAge(String effDate,String payDate) {
	System.out.println("SET POLICY AGE.... effDate="+effDate+" sysDate="+payDate);
	// The value from UL.calyymmddPolage must be at least four characters long: its first two
	// become policyYear and the next two policyMonth, so "030512" gives year "03" and month "05".
	policyAge = UL.calyymmddPolage(effDate,payDate);
	System.out.println("POLICY AGE   ="+policyAge);
	policyYear = policyAge.substring(0,2);
	System.out.println("POLICY YEAR  ="+policyYear);
	// Public, so any caller can reset these shared fields; every insert and delete calls this
	// first, because the key it builds depends on them.
	policyMonth = policyAge.substring(2,4);
	System.out.println("POLICY MONTH ="+policyMonth);
}
}
