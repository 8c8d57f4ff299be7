/*
 * Sums hospital expense amounts for claims and looks up rider-specific records and accounting
 * document data for a claim. Expense totals come from scanning an expense file or a list from
 * SelectClaim, skipping rows whose xSectionCodeOrderNo is filled; the date-range total also checks
 * each claim against a master file and a policy file through addExpense. The searchHi, searchHc,
 * searchHd, searchAb3 and searchRp methods walk records sharing one policyNo, accidentDate and
 * receiveDate, or a temp list, and return the first one whose rider value passes a Rider test. The
 * searchDocDateAndDocNo overloads try the branch accounting file first and fall back to a head
 * accounting file chosen from mstType and payDate.
 */
package utility.claim;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.cclaim.OewkYYMMBean;
import layout.bean.cclaim.OewkYYMMRecord;

import manit.M;
import manit.Mrecord;
import manit.Record;

import rte.bl.claim.datarequest.internal.SelectClaim;

import utility.cfile.CFile;
import utility.cfile.XTempList;

public class FindDataForSearchAndBl  {
	static final long serialVersionUID = 25550720001l;
	/**
	 * Returns the total, as a string with scale 2, of expense amounts for claims whose accident
	 * date lies in the inclusive range and whose reference number links to a policy in vPolicyNo;
	 * a null expFile gives "0.00". mstw1File is passed to addExpense as its master file.
	 */
	public String findHospExpenseOnWeb(String startAccidentDate,String endAccidentDate,Vector vPolicyNo, Mrecord expFile, Mrecord polwFile, Mrecord mstw1File) throws Exception {
		String hospExpense = "0.00";
		
		if (expFile == null) return hospExpense;
		// add keeps the verdict for the current sectionCode+orderNo key and is reused for every
		// following row with that key, so addExpense runs only when the key changes between
		// consecutive counted rows.
		boolean add = false;
		String sectionCodeOrderNo = "";
		System.out.println("FindDataForSearchAndBl() startAccidentDate="+startAccidentDate+" endAccidentDate="+endAccidentDate);
		for (boolean ok=expFile.first(); ok; ) {			
			// Rows with a non-blank xSectionCodeOrderNo are skipped: they add nothing and do not
			// change the current key.
			if (expFile.get("xSectionCodeOrderNo").trim().length()>0) {
					ok = expFile.next();
					continue;
			}
			System.out.println("FindDataForSearchAndBl() sectionCodeOrderNo="+sectionCodeOrderNo+" file.sectionCodeOrderNo="+expFile.get("sectionCode")+expFile.get("orderNo"));
			// Example: counted rows with keys A1, A1, B2 call addExpense for A1 on the first row
			// and for B2 on the third; the second A1 row reuses the first verdict.
			if (sectionCodeOrderNo.compareTo(expFile.get("sectionCode") + expFile.get("orderNo")) != 0) {
				add = addExpense(startAccidentDate,endAccidentDate,expFile.get("sectionCode"),expFile.get("orderNo"),vPolicyNo, mstw1File, polwFile);
				System.out.println("FindDataForSearchAndBl() sectionCodeOrderNo="+sectionCodeOrderNo+" file.sectionCodeOrderNo="+expFile.get("sectionCode")+expFile.get("orderNo")+" file.amount="+expFile.get("amount")+" add="+add);
				sectionCodeOrderNo = expFile.get("sectionCode") + expFile.get("orderNo");
			}
			if (add)
				hospExpense = M.addnum(hospExpense,expFile.get("amount"),2);
			
			ok = expFile.next();
		}
		
		hospExpense = M.addnum(hospExpense,"0",2);
		
		System.out.println("FindDataForSearchAndBl() hospExpense="+hospExpense);
	
		
		return hospExpense;
	}

	/**
	 * Sums the amounts of expense rows for one sectionCode+orderNo, starting where great() places
	 * the file and stopping at the first row whose sectionCode or orderNo differs. Returns {total,
	 * healDate of the last counted row}, or "0.00" and "00000000" when nothing is counted or
	 * expFile is null; polwFile and mstw1File are not read.
	 */
	public String[] findHospExpenseOnWebByOrderNo(String sectionCode,String orderNo, Mrecord expFile, Mrecord polwFile, Mrecord mstw1File) throws Exception {

		
		String hospExpense = "0.00";
		String healDate = "00000000";
		
		if (expFile == null) return new String[] {hospExpense,healDate};

		boolean add = false;
		for (boolean ok=expFile.great(sectionCode+orderNo); ok; ) {			
			if (sectionCode.compareTo(expFile.get("sectionCode")) != 0 ||
				orderNo.compareTo(expFile.get("orderNo")) != 0)
				break;
			// Skipped rows contribute neither an amount nor a healDate.
			if (expFile.get("xSectionCodeOrderNo").trim().length()>0) {
					ok = expFile.next();
					continue;
			}
					hospExpense = M.addnum(hospExpense,expFile.get("amount"),2);
					healDate = expFile.get("healDate");
					ok = expFile.next();
					continue;
		}
		
		hospExpense = M.addnum(hospExpense,"0",2);
		
		return new String[] {hospExpense,healDate};
	}	
	

	/**
	 * Gives the same pair as the file-based overload, but reads the rows from the list
	 * SelectClaim.getHospexpense returns for the key and counts every row in it whose
	 * xSectionCodeOrderNo is blank.
	 */
	public String[] findHospExpenseOnWebByOrderNo(String sectionCode,String orderNo) throws Exception {

		
		String hospExpense = "0.00";
		String healDate = "00000000";
		SelectClaim sclm = new SelectClaim();
		boolean add = false;
		XTempList exp = sclm.getHospexpense(sectionCode,orderNo);
			
		// The continue below still advances the list, because ok=exp.next() is the loop's update
		// step.
		for (boolean ok=exp.first(); ok; ok=exp.next()) {		
			if (exp.get("xSectionCodeOrderNo").trim().length()>0)
				continue;
				hospExpense = M.addnum(hospExpense,exp.get("amount"),2);
				healDate = exp.get("healDate");
		}
		
		hospExpense = M.addnum(hospExpense,"0",2);
		
		return new String[] {hospExpense,healDate};
	}	
	
	/**
	 * Decides whether a claim counts. The master file must have an entry for sectionCode+orderNo
	 * (checked with equal()). Its accidentDate must lie within the inclusive range, compared as
	 * strings, so all dates must share one fixed-width format. Some policy row with the same
	 * referenceNo must have a policyNo equal to element [1] of a String[] in vPolicyNo. Example:
	 * with range 20120101..20120131, an accidentDate of 20120201 returns false before the policy
	 * scan. Both files are left positioned where the search stopped.
	 */
	private boolean addExpense(String startAccidentDate,String endAccidentDate,String sectionCode,String orderNo,Vector vPolicyNo, Mrecord mstwFile, Mrecord polwFile) {

		if (!mstwFile.equal(sectionCode+orderNo))
			return false;
		if (startAccidentDate.compareTo(mstwFile.get("accidentDate"))>0 ||
			endAccidentDate.compareTo(mstwFile.get("accidentDate"))<0) {
			return false;				
		}

		// The policy scan starts where great() places polwFile on referenceNo and stops at the
		// first row with a different referenceNo.
		for (boolean ok=polwFile.great(mstwFile.get("referenceNo")); ok; ok=polwFile.next()) {
			if (polwFile.get("referenceNo").compareTo(mstwFile.get("referenceNo"))!=0)
				break;
			// Each vPolicyNo element must be a String[] of length at least 2, and only index 1 is
			// compared.
			for (int i=0;i<vPolicyNo.size();i++) {
				String[] ss = (String[])vPolicyNo.elementAt(i);
				if (ss[1].compareTo(polwFile.get("policyNo"))==0)
					return true;
			}
		}

		return false;
	}
	
	/**
	 * Returns a new OewkYYMM record filled from the first list entry whose riderType passes
	 * Rider.isRiderHi. When no entry passes, it returns another newly built OewkYYMM record.
	 */
	public Record searchHi(XTempList xList) throws Exception
	{
		for(boolean ok=xList.first();ok;ok=xList.next())
		{
			if (Rider.isRiderHi(xList.get("riderType")))
			{
				Record rec = null;
				rec = OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
				return xTempListTorecord(xList,rec);
			}
		}
		CM.initRecord(OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance()));
		return OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
	}
	
	
	
	/**
	 * Scans entries from where great() places the file on policyNo+accidentDate+receiveDate, for
	 * as long as all three fields equal r's. Returns a copy of the first entry whose fieldName
	 * value passes Rider.isRiderHi. If the run ends or no entry matches, searchFile is passed to
	 * CM.initRecord and a copy of it is returned.
	 */
	public Record searchHi(Mrecord searchFile,Record r,String fieldName) {
		for (boolean xok=searchFile.great(r.get("policyNo")+r.get("accidentDate")+r.get("receiveDate")); xok; xok=searchFile.next()) {

			if (r.get("policyNo").compareTo(searchFile.get("policyNo"))==0 &&
				r.get("accidentDate").compareTo(searchFile.get("accidentDate"))==0 &&
				r.get("receiveDate").compareTo(searchFile.get("receiveDate"))==0 ) {
					if (Rider.isRiderHi(searchFile.get(fieldName))) {
						return searchFile.copy();
					}
			} else
				break;
		}
		CM.initRecord(searchFile);
		return searchFile.copy();
	}
	
	// ---------------- HC
	public Record searchHc(XTempList xTempList) throws Exception
	{
		// Same list search as searchHi(XTempList), with Rider.isRiderHc as the test.
		for (boolean ok=xTempList.first();ok; ok=xTempList.next())
		{
			if (Rider.isRiderHc(xTempList.get("riderType")))
			{
				Record rec = null;
				rec = OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
				return xTempListTorecord(xTempList,rec);
			}
		}
		CM.initRecord(OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance()));
		return OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
	}
	
	/**
	 * Same key-run scan as searchHi(Mrecord, Record, String), with Rider.isRiderHc applied to
	 * fieldName.
	 */
	public Record searchHc(Mrecord searchFile,Record r,String fieldName) {
		for(boolean xok=searchFile.great(r.get("policyNo")+r.get("accidentDate")+r.get("receiveDate"));xok;xok=searchFile.next())
		{
			if(r.get("policyNo").compareTo(searchFile.get("policyNo")) ==0 &&
				r.get("accidentDate").compareTo(searchFile.get("accidentDate"))==0 &&
				r.get("receiveDate").compareTo(searchFile.get("receiveDate"))==0 ) {
					if(Rider.isRiderHc(searchFile.get(fieldName))){
						return searchFile.copy();
					} 
			} else {
				break ;
			}
		}
		CM.initRecord(searchFile);
		return searchFile.copy();
	}
	// ---------------- HD
	public Record searchHd(XTempList xTempList) throws Exception
	{
		// Same list search as searchHi(XTempList), with Rider.isRiderHd as the test.
		for (boolean ok=xTempList.first();ok; ok=xTempList.next())
		{
			if(Rider.isRiderHd(xTempList.get("riderType")))		
			{
				Record rec = null;
				rec = OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
				return xTempListTorecord(xTempList,rec);
			}
		}
		CM.initRecord(OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance()));
		return OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
	}

	/**
	 * Same key-run scan as searchHi(Mrecord, Record, String), with Rider.isRiderHd applied to
	 * fieldName.
	 */
	public Record searchHd(Mrecord searchFile,Record r,String fieldName) {
		for(boolean xok=searchFile.great(r.get("policyNo")+r.get("accidentDate")+r.get("receiveDate"));xok;xok=searchFile.next())
		{
			if(r.get("policyNo").compareTo(searchFile.get("policyNo")) ==0 &&
				r.get("accidentDate").compareTo(searchFile.get("accidentDate"))==0 &&
				r.get("receiveDate").compareTo(searchFile.get("receiveDate"))==0 )
			{
				if(Rider.isRiderHd(searchFile.get(fieldName)))
				{
					return searchFile.copy();
				} 
			} else {
				break ;
			}
		}
		CM.initRecord(searchFile);
		return searchFile.copy();
	}
	// --------------------- AB3
	
	public Record searchAb3(Mrecord searchFile,Record r) {
		// Same key-run scan as searchHi(Mrecord, Record, String), but it always tests the
		// riderType field, with Rider.isRiderAb3.
		for(boolean xok=searchFile.great(r.get("policyNo")+r.get("accidentDate")+r.get("receiveDate"));xok;xok=searchFile.next())
		{
			if(r.get("policyNo").compareTo(searchFile.get("policyNo"))==0 &&
				r.get("accidentDate").compareTo(searchFile.get("accidentDate"))==0 &&
				r.get("receiveDate").compareTo(searchFile.get("receiveDate"))==0 ) 
			{
				if(Rider.isRiderAb3(searchFile.get("riderType")))
				{
					return searchFile.copy();
				} 
							
			} else {
				break ;
			}
		}
		CM.initRecord(searchFile);
		return searchFile.copy();		
	}
	
	public Record searchAb3(XTempList xList) throws Exception
	{
		// Same list search as searchHi(XTempList), with Rider.isRiderAb3 as the test.
		for(boolean ok=xList.first();ok;ok=xList.next())
		{
			if(Rider.isRiderAb3(xList.get("riderType")))
			{
				Record rec = null;
				rec = OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
				return xTempListTorecord(xList,rec);
			}
		}		
		CM.initRecord(OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance()));
		return OewkYYMMRecord.getRecord(OewkYYMMBean.newInstance());
	}
	
		
	/**
	 * Copies each field named by getDefaultFields from the list's current entry into rec, so
	 * callers invoke it while the list is still positioned on the matched entry.
	 */
	private Record xTempListTorecord(XTempList xList,Record rec) throws Exception
	{
		ArrayList<String> listField = xList.getDefaultFields();
		for(String f:listField) {
			rec.set(f,xList.get(f));
		}
		return rec;
	}
	
	// ---------------- RP
	public Record searchRp(Mrecord searchFile,Record r) {
		// Same key-run scan as searchAb3(Mrecord, Record), with Rider.isRiderRp on riderType.
		for(boolean xok=searchFile.great(r.get("policyNo")+r.get("accidentDate")+r.get("receiveDate"));xok;xok=searchFile.next())
		{
			if(r.get("policyNo").compareTo(searchFile.get("policyNo")) ==0 &&
				r.get("accidentDate").compareTo(searchFile.get("accidentDate"))==0 &&
				r.get("receiveDate").compareTo(searchFile.get("receiveDate"))==0 ) 
			{
				if(Rider.isRiderRp(searchFile.get("riderType")))
				{
					return searchFile.copy();
				} 
							
			} else {
				break ;
			}
		}
		CM.initRecord(searchFile);
		return searchFile.copy();		
	}
	
	/**
	 * Switches the branch account file to key 2 and scans entries for sectionOrderNo. Returns
	 * {docdate, docno, branch} of the first entry for this policyNo whose accountFlag is C or P.
	 * If the policy appears only with other flags, it returns three blanks; if the policy is
	 * absent, it returns null, which callers take as the signal to try the head file.
	 */
	public String[] searchDocDateAndDocNoBranch(String sectionOrderNo,String policyNo,Mrecord adthFile) throws Exception {
		if (!adthFile.start(2))
			throw new Exception("not change key2 "+adthFile.name()+" error="+adthFile.lastError());

		boolean ok = adthFile.great(sectionOrderNo);
		boolean found = false;
		System.out.println("searchDocDateAndDocNoBranch..1"+"     ok --> "+ok);
		System.out.println(sectionOrderNo + "vs" + adthFile.get("sectionOrderNo"));
	 	// The loop stops at the first entry whose sectionOrderNo differs, so only the run starting
	 	// at great()'s position is searched.
	 	for(;ok && sectionOrderNo.compareTo(adthFile.get("sectionOrderNo"))==0;ok=adthFile.next()) 
	    {
	    	System.out.println("policyNo -- > "+ policyNo + "vs" + adthFile.get("policyNo"));
	    	System.out.println("accountFlag -- > " + adthFile.get("accountFlag"));
		  	if(policyNo.compareTo(adthFile.get("policyNo"))==0)  {
		  		found = true;
     			if(adthFile.get("accountFlag").compareTo("C")==0 ||
    			   adthFile.get("accountFlag").compareTo("P")==0)   
			   		return new String[] {adthFile.get("docdate"),adthFile.get("docno"),adthFile.get("branch")}; 
		  	}
	  	}
	    if(found)
	    	 return new String[] {"","",""};
	    return null;
	}//** searchDocDateAndDocNoBranch ***************************************************

	/**
	 * Switches the head account file to key 3 and looks for a submitNo equal to sectionOrderNo.
	 * When mstType does not start with U, it needs printFlag Y and returns payDate. Otherwise it
	 * needs adjustFlag N and returns docDate. The second element joins docType and docNo, the
	 * third is always "000", and no match gives three blanks. mstType must not be empty.
	 */
	public String[] searchDocDateAndDocNoHead(String sectionOrderNo,String policyNo,String mstType,Mrecord acFile) throws Exception{
		if (!acFile.start(3))
			throw new Exception("not change key3 "+acFile.name()+" error="+acFile.lastError());
		boolean ok=false;
		System.out.println("searchDocDateAndDocNoHead..1");
		if (mstType.charAt(0)!='U') // not UlViyuuity
		{
			System.out.println("NOT UL");
			for(ok=acFile.equalGreat(sectionOrderNo);ok; ok=acFile.next()) {
		 		// submitNo is trimmed before the comparison, so padded values still match.
		 		if(sectionOrderNo.compareTo(acFile.get("submitNo").trim())!=0)  break;
			 		if(policyNo.compareTo(acFile.get("policyNo"))== 0 && acFile.get("printFlag").compareTo("Y") ==0 )	
			 			return new String[] {acFile.get("payDate"),acFile.get("docType")+acFile.get("docNo"),"000"}; 
				}
		}else{ 
			System.out.println("UL");
			ok = acFile.equalGreat(sectionOrderNo);
			System.out.println("ok --> " + ok);
			System.out.println("sectionOrderNo--> **" + sectionOrderNo+"**VS**" + acFile.get("submitNo").trim() + "**");
			System.out.println("policyNo--> **" + policyNo+"**VS**" + acFile.get("policyNo") + "**");  
			System.out.println("adjustFlag --> **"+acFile.get("adjustFlag")+"**");
			for(;ok && sectionOrderNo.compareTo(acFile.get("submitNo").trim())==0;ok=acFile.next())	 {    
				if(policyNo.compareTo(acFile.get("policyNo"))==0 && acFile.get("adjustFlag").compareTo("N")==0)
					return new String[] {acFile.get("docDate"),acFile.get("docType")+acFile.get("docNo"),"000"}; 
			}
		}
		return new String[] {"","",""};
	}//** searchDocDateAndDocNoHead ******************************************************
	
	/**
	 * Opens both account files itself and closes each one in a finally block, even when a search
	 * throws. Exceptions from opening or searching propagate to the caller.
	 */
	public String[] searchDocDateAndDocNo(String sectionCode,String orderNo,String policyNo,
											String mstType,String payDate) throws Exception {
		if (policyNo.compareTo("32587855")==0)
			System.out.println("searchDocDateAndDocNo");
		Mrecord adthFile = CFile.opens("adth@accountbranch");
		String[] data;
		try {
			data = searchDocDateAndDocNoBranch(sectionCode+orderNo,policyNo,adthFile);
		} finally {
			adthFile.close();
		}
		if (data != null)
			return data;
		if (policyNo.compareTo("32587855")==0)
			System.out.println("searchDocDateAndDocNo 111");
		String fileName = "";
		if (mstType.charAt(0)!='U')	// not UlViyuuity
		{
			// Non-U head files are half-monthly. If characters 6..8 of payDate are "15" or lower,
			// the day is "15"; "16" gives "30", so the name is "ac" + the first six characters +
			// "30@acpay". U types use one file per month. payDate needs at least 8 characters.
			String day = payDate.substring(6,8).compareTo("15")<=0?"15":"30";
			fileName = "ac"+payDate.substring(0,6)+day+"@acpay";		
		}
		else
		{
			fileName = "ulac"+payDate.substring(0,6)+"@universal";
		}
		Mrecord acFile = CFile.opens(fileName);
		try {
			data = searchDocDateAndDocNoHead(sectionCode+orderNo,policyNo,mstType,acFile);
		} finally {
			acFile.close();
		}
		return data;
	}//** searchDocDateAndDocNo ****************************************
	
	/**
	 * Takes an already open branch file. Any exception, including one from opening or re-keying
	 * the head file, is printed and turned into three blanks. The head file opened here is closed
	 * in a finally block.
	 */
	public String[] searchDocDateAndDocNo(String sectionCode,String orderNo,String policyNo,
											String mstType,String payDate,Mrecord adthFile) throws Exception{
		try
		{
			String[] data = searchDocDateAndDocNoBranch(sectionCode+orderNo,policyNo,adthFile);
			if(data != null)
				return data;
		System.out.println("data --> null");
		System.out.println("sectionOrderNo --> " + sectionCode+orderNo);
		System.out.println("payDate--> "+payDate);
		System.out.println("mstType --> " + mstType);
		
		String fileName = "";
		if (mstType.charAt(0)!='U')	// not UlViyuuity
		{
			String day = payDate.substring(6,8).compareTo("15")<=0?"15":"30";
			fileName = "ac"+payDate.substring(0,6)+day+"@acpay";		
		}
		else
		{
			fileName = "ulac"+payDate.substring(0,6)+"@universal";
		}
		Mrecord acFile = CFile.opens(fileName);
		try {
		System.out.println("fileName -->  "+acFile.name());
		if (!acFile.start(3))
			throw new Exception("not change key3 "+acFile.name()+" error="+acFile.lastError());
		data = searchDocDateAndDocNoHead(sectionCode+orderNo,policyNo,mstType,acFile);
		System.out.println("data[0] --> "+data[0]);
		System.out.println("data[1] --> "+data[1]);
		System.out.println("data[2] --> "+data[2]);
		return data;
		} finally {
			acFile.close();
		}
		}catch(Exception e)
		{
			System.out.println("searchDocDateAndDocNo error = "+e.getMessage());
			return new String[]{"","",""};
		}
	}//** searchDocDateAndDocNo ****************************************
	
	/**
	 * The caller owns both files: nothing is opened or closed here, and exceptions propagate.
	 */
	public String[] searchDocDateAndDocNo(String sectionCode,String orderNo,String policyNo,
											String mstType,String payDate,Mrecord adthFile,Mrecord acFile) throws Exception{
			String[] data = searchDocDateAndDocNoBranch(sectionCode+orderNo,policyNo,adthFile);
			if(data != null)
				return data;		
			data =  searchDocDateAndDocNoHead(sectionCode+orderNo,policyNo,mstType,acFile);		
			return data;
	}//** searchDocDateAndDocNo ****************************************

}
