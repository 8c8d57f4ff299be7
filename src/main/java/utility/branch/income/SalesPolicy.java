/*
 * Static helpers that load, convert and save unit-link policy, name and receipt data for branch
 * income work. getUnitLinkRecordByPolicy, getMasterNameRecord and getUnitLinkRecordBySalesID ask
 * the blbranch service through PublicRte.getClientResult, passing an operation code first, and
 * turn the rows it returns into Record objects. The Rte methods call the unit-link transaction
 * classes or a positioned Mrecord directly. getUnitLinkRecord and getUnitLinkStringArray convert
 * between a Record and a 35-element string array in one shared field order, so both must change
 * together. Methods that take an Mrecord position it by key and leave it open for the caller.
 */
package utility.branch.income;

import java.util.ArrayList;

import layout.master.Rname;
import layout.unitlink.master.Remark;
import layout.unitlink.master.UnitLink;
import layout.unitlink.master.UnitLinkMaster;
import layout.unitlink.master.UnitLinkRecord;
import layout.unitlink.receipt.UlipReceipt;
import layout.unitlink.receipt.Uliprctrl;
import layout.unitlink.receipt.UliprctrlRecord;

import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import rte.bl.unitlink.data.UlipReceiptTransaction;
import rte.bl.unitlink.data.UnitLinkMasterTransaction;
import rte.bl.unitlink.data.UnitLinkRemark;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;

public class SalesPolicy {	
	/**
	*getUnitLinkRecordByPolicy(String policyNo)
	*/
	public static Record getUnitLinkRecordByPolicy(String policyNo) throws Exception {
		Record rc = null;
		try {  
		    // Operation "01" asks for the policy; a non-zero status means the value is an error
		    // message rather than rows.
		    Result r = PublicRte.getClientResult("blbranch", "rte.bl.branch.income.BlSalesPolicy", new String[]{"01", policyNo});
		    if (r.status() != 0) {		        
		        throw new Exception((String)r.value());
		    }
		    ArrayList<String[]> list = (ArrayList<String[]>) r.value();
			// Only the first row is converted; with no rows the result stays null.
			if(list.size()>0) rc = getUnitLinkRecord(list.get(0));
  			return rc;
  		}
  		catch(Exception e){ 
   			// Every failure, including a non-zero status, is rethrown with this prefix, so callers
   			// see a single message form.
   			throw new Exception("getUnitLinkByPolicy error: "+e.getMessage()); 
  		}
	}
	
	/**
	*getRteUnitLinkRecordByPolicy(String policyNo)
	*/
	public static Record getRteUnitLinkRecordByPolicy(String policyNo) {
		Record rc=null;
		try {
			UnitLinkMasterTransaction ulmt = new UnitLinkMasterTransaction();
			UnitLinkMaster ulm=new UnitLinkMaster();
			UnitLinkRecord urc=new UnitLinkRecord();
			// Reads the master through the local transaction instead of the remote service.
			ulm=ulmt.getByPolicy(policyNo);
			UnitLink ul=ulm.getUnitLink();
			// Without a UnitLink part the method returns null.
			if (ul !=null) {
				rc=UnitLinkRecord.getRecord(ul);
			}
		}
		catch(Exception e) {
			// Errors are printed and swallowed, so a null result means either not found or failed.
			System.out.println("getRteUnitLinkRecordByPolicy error: "+e.getMessage()+" "+policyNo);
		}
		return rc;	
	}
	
	/**
	*getMasterNameRecord(String nameID)
	*/
	public static Record getMasterNameRecord(String nameID) throws Exception {
		Record rc=null;
		try {
		    // Operation "02" returns name rows as raw bytes.
		    Result r = PublicRte.getClientResult("blbranch", "rte.bl.branch.income.BlSalesPolicy", new String[]{"02", nameID});
		    if (r.status() != 0) {		     
		        throw new Exception((String)r.value());
		    }
		    ArrayList<byte[]> list = (ArrayList<byte[]>) r.value();
			if (list.size()>0) {
  			    Rname rn = new Rname();
	           	// The layout must be defined before putBytes so the bytes are split into Rname
	           	// fields; only the first row is used, and with no rows null is returned.
	           	rn.defineLayout();
				rn.putBytes(list.get(0));
				rc = rn.copy();
			}
		}
		catch (Exception e) {
			throw new Exception(e.getMessage());
		}
		return rc;
	}
	
	/**
	*getRteMasterNameRecord(String nameID)
	*/
	public static Record getRteMasterNameRecord(String nameID) throws Exception {
     	Record rc=null;
     	try {
     		// Opens the name file itself and closes it in the finally block even when the lookup
     		// throws.
     		Mrecord name=CFile.opens("name@mstperson");
		    try {
		        rc = getRteMasterNameRecord(name,nameID);
		    } finally {
		        name.close();
		    }
		    return rc;
     	} catch (Exception e) {
     		throw new Exception(e.getMessage());	
		}
     }
	
	/**
	*getRteMasterNameRecord(Mrecord name,String nameID)
	*/
	public static Record getRteMasterNameRecord(Mrecord name,String nameID) throws Exception {
     	Record rc=null;
     	try	{
     		// Returns name.copy() when the key is found, otherwise null; the caller's handle stays
     		// open at its new position.
     		if (name.equal(nameID))  rc = name.copy();
     		return rc;
     	} catch (Exception e) {
     		throw new Exception(e.getMessage());
		}
     }
     
	/**
	*getUnitLinkRecordBySalesID(String salesID,String type)
	*/
	public static ArrayList getUnitLinkRecordBySalesID(String salesID,String type) throws Exception {
		ArrayList list = new ArrayList();
		try {  
		    // Operation "03" selects policies by sales ID and type; each row becomes one Record in
		    // the same order, and no rows give an empty list.
		    Result r = PublicRte.getClientResult("blbranch", "rte.bl.branch.income.BlSalesPolicy", new String[]{"03", salesID ,type});
		    if (r.status() != 0) {		   
		        throw new Exception((String)r.value());
		    }
		    ArrayList<String[]> l = (ArrayList<String[]>) r.value();
			for (int i=0;i<l.size();i++) {
				list.add(getUnitLinkRecord(l.get(i)));
			}
  			return list;
  		}
  		catch(Exception e){ 
   			throw new Exception(e.getMessage()); 
  		}
	}
	
	/**
	*getRteUnitLinkRecordBySalesID(String salesID,String type)
	*/
	public static ArrayList getRteUnitLinkRecordBySalesID(String salesID,String type) {
	    ArrayList list = new ArrayList();
		try {
			UnitLinkMasterTransaction ulmt = new UnitLinkMasterTransaction();
			UnitLinkRecord urc=new UnitLinkRecord();
			ArrayList ulmtlist=ulmt.searchBySalesID(salesID,type);
			Record rc=null;
			for (int i=0;i<ulmtlist.size();i++) {
				rc=UnitLinkRecord.getRecord((UnitLink)ulmtlist.get(i));
				list.add(rc);
			}
		}
		catch(Exception e) {
			// Errors are printed, not thrown: records converted before the failure stay in the
			// list, so the caller may get a partial or empty list.
			System.out.println("getRteUnitLinkRecordBySalesID error: "+e.getMessage()+" "+salesID);
		}
		return list;
	}
	
	/**
	*getRteUnitLinkRecordByBranch(String branch,String type)
	*/
	public static ArrayList getRteUnitLinkRecordByBranch(String branch,String type) throws Exception {
		ArrayList list=new ArrayList();
		try {
			UnitLinkMasterTransaction ulmt = new UnitLinkMasterTransaction();
			UnitLinkRecord urc=new UnitLinkRecord();
			// Unlike the sales-ID search, any failure here is rethrown and no list is returned.
			ArrayList ulmtlist=ulmt.searchByBranch(branch,type);
			Record rc=null;
			for (int i=0;i<ulmtlist.size();i++) {
				rc=UnitLinkRecord.getRecord((UnitLink)ulmtlist.get(i));
				list.add(rc);
			}
		}
		catch(Exception e) {
			throw new Exception(e.getMessage()); 
		}
		return list;
	}
	
	/**
	*getRteUlipReceiptByPolicyNo(String policyno,String payperiod,String status)
	*/
	public static ArrayList[] getRteUlipReceiptByPolicyNo(String policyno,String payperiod,String status) throws Exception {
		ArrayList[] list=new ArrayList[2];
		try {
			UlipReceiptTransaction ulrt = new UlipReceiptTransaction();
			// Each receipt's control part becomes one record in index 0 of the returned array, in
			// the order the transaction returns the receipts.
			ArrayList ulrtlist=ulrt.getByPolicyNo(policyno,payperiod,status);
			UlipReceipt ulr=new UlipReceipt();
			Record rc=null;
			UliprctrlRecord ulipcontrolrc = new UliprctrlRecord();
			ArrayList uliprctrllist=new ArrayList();
			ArrayList uliprpriderlist=new ArrayList();
			ArrayList uliprpriderarray=new ArrayList();
			for (int i=0;i<ulrtlist.size();i++) {
				ulr=(UlipReceipt)ulrtlist.get(i);
				rc=UliprctrlRecord.getRecord(ulr.getUliprctrl());
				uliprctrllist.add(rc);
			}
			list[0]=uliprctrllist;
			list[1]=uliprpriderlist;
		}
		catch(Exception e) {
			throw new Exception(e.getMessage()); 
		}
		return list;
	}
		
	/**
	*getRteUliprctrlRecordByPolicyNo(String policyno,String payperiod,String status)
	*/
	public static ArrayList getRteUliprctrlRecordByPolicyNo(String policyno,String payperiod,String status) throws Exception {
		ArrayList list=new ArrayList();
		try {
			// Keeps only index 0, the control records.
			list=getRteUlipReceiptByPolicyNo(policyno,payperiod,status)[0];
		}
		catch(Exception e) {
			throw new Exception(e.getMessage()); 
		}
		return list;
	}
		
	/**
	*getRteUlipReceiptByRpNo(String rpno)
	*/
	public static Object[] getRteUlipReceiptByRpNo(String rpno) throws Exception {
		Object[] obj=new Object[2];
		try {
			UlipReceiptTransaction ulrt = new UlipReceiptTransaction();
			UlipReceipt ulr=ulrt.getByRpNo(rpno);
			Record rc=null;
			UliprctrlRecord ulipcontrolrc = new UliprctrlRecord();
			Uliprctrl ulctrlrc=ulr.getUliprctrl();
			// When the receipt has no control part, index 0 stays null.
			if (ulctrlrc !=null) {
				rc=UliprctrlRecord.getRecord(ulctrlrc);
				obj[0]=rc;
			}
		}
		catch(Exception e) {
			throw new Exception(e.getMessage()); 
		}
		return obj;
	}
	
	/**
	*getRteUliprctrlRecordByRpNo(String rpno)
	*/
	public static Record getRteUliprctrlRecordByRpNo(String rpno) throws Exception {
		Record rc=null;
		try {
			// Null when the receipt had no control part.
			rc=(Record)getRteUlipReceiptByRpNo(rpno)[0];
		}
		catch(Exception e) {
			throw new Exception(e.getMessage()); 
		}
		return rc;
	}
	
	
	/**
	*getPolicyType(String textType)
	*/
	public static String getPolicyType(String textType) {
		String policyType="";
		try {
			// The two arrays are parallel: a match at index i returns the code at the same index.
			// Example: " unitlink " trims to "unitlink", index 4, giving "L"; matching is
			// case-sensitive, so "Unitlink" gives "".
			String[] policyFullTypeArr={"industrial","ordinary","wholelife","universal","unitlink"};
			String[] policyTypeArr={"I","O","W","U","L"};
			for (int i=0;i<policyFullTypeArr.length;i++) {
				if (policyFullTypeArr[i].equals(textType.trim())) {
					policyType=policyTypeArr[i];
					break;
				}
			}
		}
		catch(Exception e) {
			// A null textType fails on trim and lands here, so the method returns an empty string
			// instead of throwing.
			System.out.println(e.getMessage());
		}
		return policyType;
	}	
	/**
	*unitlinkUpdate(Record rc,String userID,String functionID,ArrayList subUnitLinkList,ArrayList riderList,ArrayList extraPremiumList)
	*/
	public static void unitlinkUpdate(Record rc,String userID,String functionID,ArrayList subUnitLinkList,ArrayList riderList,ArrayList extraPremiumList) throws Exception {
		try {
			UnitLinkRecord urc = new UnitLinkRecord();
			// The record is turned back into a UnitLink and bundled with the three child lists,
			// and the transaction's update receives them with the user and function IDs.
			UnitLink ul = UnitLinkRecord.getUnitLink(rc);
			UnitLinkMaster ulm=new UnitLinkMaster();
			ulm.setUnitLink(ul);
			ulm.setExtraPremium(extraPremiumList);
			ulm.setRider(riderList);
			ulm.setSubUnitlink(subUnitLinkList);
			UnitLinkMasterTransaction ulmt = new UnitLinkMasterTransaction();
			ulmt.update(ulm,userID,functionID);
		}
		catch(Exception e) {
			throw new Exception("unitlink update error: "+e.getMessage());
		}
	}
	
	/**
	*insertUnitLinkRemark(String policyno,String department,String remark)
	*/
	public static void insertUnitLinkRemark(String policyno,String department,String remark) throws Exception {
		try {
			UnitLinkRemark ulrm=new UnitLinkRemark();
			// Builds a single remark for the policy and inserts it as a one-element list.
			Remark rm=Remark.newInstance();
			ArrayList<Remark> ulrmlist=new ArrayList<Remark>();
			rm.setDepartment(department);
			rm.setMessage(remark);
			rm.setPolicyNo(policyno);
			rm.setSequence("");
			ulrmlist.add(rm);
			ulrm.insertRemark(ulrmlist);
		}
		catch(Exception e) {
			throw new Exception(e.getMessage());
		}
	}	
	
	/**
	*ulipReceiptUpdate(Record rc,ArrayList ulipRiderList)
	*/
	public static void ulipReceiptUpdate(Record rc,ArrayList ulipRiderList) throws Exception {
		try {
			UliprctrlRecord ulctrlr = new UliprctrlRecord();
			// The receipt is rebuilt from the control record plus the rider list before the
			// transaction updates it.
			Uliprctrl ulrctrl = UliprctrlRecord.getUliprctrl(rc);
			UlipReceipt ulr=new UlipReceipt();
			ulr.setUliprctrl(ulrctrl);
			ulr.setUliprprider(ulipRiderList);
			UlipReceiptTransaction ulrt = new UlipReceiptTransaction();
			ulrt.update(ulr);
		}
		catch(Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	*getRteNewForceMoveRecordByPolicyNo(Mrecord newforce,String policyNo)
	*/
	public static Record getRteNewForceMoveRecordByPolicyNo(Mrecord newforce,String policyNo) throws Exception {
		Record rc=null;
		// Exceptions from the positioned lookup propagate unchanged here, unlike in the isUncount
		// helpers.
		if (newforce.equal(policyNo)) rc=newforce.copy();
		return rc;
	}
	
	/**
	*getUnitLinkPremiumByPolicy(String policyNo)
	*/
	public static String[] getUnitLinkPremiumByPolicy(String policyNo) throws Exception {
		// Blank pay period and effective date are passed for the arguments not given.
		return getUnitLinkPremiumByPolicy(policyNo,"","");
	}
	
	/**
	*getUnitLinkPremiumByPolicy(String policyNo,String payPeriod)
	*/
	public static String[] getUnitLinkPremiumByPolicy(String policyNo,String payPeriod) throws Exception {
		// A blank effective date is passed for the argument not given.
		return getUnitLinkPremiumByPolicy(policyNo,payPeriod,"");
	}
	
	/**
	*getUnitLinkPremiumByPolicy(String policyNo,String payPeriod,String effectiveDate)
	*/
	public static String[] getUnitLinkPremiumByPolicy(String policyNo,String payPeriod,String effectiveDate) throws Exception {
		String[] prem={"0","0","0","0","0","0"};
		// The blunitlink premium service takes the three strings in this order; on success its
		// value is returned as a String array.
		Result r=PublicRte.getClientResult("blunitlink","rte.bl.unitlink.batch.income.UnitlinkPremium",new String[]{policyNo,payPeriod,effectiveDate});
		if (r.status() != 0) {
			throw new Exception("getUnitLinkPremiumByPolicy error: "+(String)r.value());
		}
		prem=(String[])r.value();
		return prem;
	}
	
	/**
	*isUncountEfcyPolicyNo(Mrecord unpolicy,String policyno) 
	*/
	public static boolean isUncountEfcyPolicyNo(Mrecord unpolicy,String policyno) {
		boolean flag=false;
		try {
			// True only when the key is found; lookup errors are printed and read as false.
			if (unpolicy.equal(policyno)) flag=true;
		}
		catch(Exception e) {
			System.out.println("isUncountEfcyPolicyNo error: "+e.getMessage());
		}
		return flag;
	}
	
	/**
	*isUncountEfcyPlanCode(Mrecord unplancode,String plancode)
	*/
	public static boolean isUncountEfcyPlanCode(Mrecord unplancode,String plancode) {
		boolean flag=false;
		try {
			// Same rule as the policy check: a failed lookup is printed and counts as not found.
			if (unplancode.equal(plancode)) flag=true;
		}
		catch(Exception e) {
			System.out.println("isUncountEfcyPlanCode error: "+e.getMessage());
		}
		return flag;
	}
	
	/**
	*getUnitLinkRecord(String[] ularr)
	*/
	public static Record getUnitLinkRecord(String[] ularr) throws Exception {
		Record rc=null;
		// Fields are taken by position: the array needs at least 35 entries, indexes 0 to 34, and
		// a shorter one throws ArrayIndexOutOfBoundsException. The order must match
		// getUnitLinkStringArray and the rows from operations "01" and "03".
		UnitLink ul=UnitLink.newInstance();
		UnitLinkRecord ulrc=new UnitLinkRecord();
		ul.setPolicyNo(ularr[0]);
		ul.setNameID(ularr[1]);
		ul.setBranch(ularr[2]);
		ul.setSalesID(ularr[3]);
		ul.setOccupationType(ularr[4]);
		ul.setOccupationCode(ularr[5]);
		ul.setPlanCode(ularr[6]);
		ul.setEffectiveDate(ularr[7]);
		ul.setPolicyStatus1(ularr[8]);
		ul.setPolicyStatus2(ularr[9]);
		ul.setPolicyStatusDate1(ularr[10]);
		ul.setPolicyStatusDate2(ularr[11]);
		ul.setOldPolicyStatus1(ularr[12]);
		ul.setOldPolicyStatus2(ularr[13]);
		ul.setOldPolicyStatusDate1(ularr[14]);
		ul.setOldPolicyStatusDate2(ularr[15]);
		ul.setInsuredAge(ularr[16]);
		ul.setRppSum(ularr[17]);
		ul.setRppPremium(ularr[18]);
		ul.setMode(ularr[19]);
		ul.setPayPeriod(ularr[20]);
		ul.setRpNo(ularr[21]);
		ul.setPayDate(ularr[22]);
		ul.setDueDate(ularr[23]);
		ul.setRemark(ularr[24]);
		ul.setHivFlag(ularr[25]);
		ul.setTabianLapseFlag(ularr[26]);
		ul.setMedical(ularr[27]);
		// getUnitLinkStringArray reads index 28 back from the field named class.
		ul.setJclass(ularr[28]);
		ul.setBenefitRate(ularr[29]);
		ul.setContactAddressID(ularr[30]);
		ul.setContactStartDate(ularr[31]);
		ul.setLocalAddressID(ularr[32]);
		ul.setSalesChannel(ularr[33]);
		ul.setPortfolioModel(ularr[34]);
		rc=UnitLinkRecord.getRecord(ul);
		return rc;
	}
	
	/**
	*getUnitLinkStringArray(Record rc)
	*/
	public static String[] getUnitLinkStringArray(Record rc) throws Exception {
		// Builds the array in the same 35-position order that getUnitLinkRecord reads.
		return new String[]{rc.get("policyNo"),
							rc.get("nameID"),rc.get("branch"),rc.get("salesID"),rc.get("occupationType"),
							rc.get("occupationCode"),rc.get("planCode"),rc.get("effectiveDate"),
							rc.get("policyStatus1"),rc.get("policyStatus2"),rc.get("policyStatusDate1"),rc.get("policyStatusDate2"),
							rc.get("oldPolicyStatus1"),rc.get("oldPolicyStatus2"),rc.get("oldPolicyStatusDate1"),rc.get("oldPolicyStatusDate2"),
							rc.get("insuredAge"),rc.get("rppSum"),rc.get("rppPremium"),rc.get("mode"),rc.get("payPeriod"),
							rc.get("rpNo"),rc.get("payDate"),rc.get("dueDate"),
							rc.get("remark"),rc.get("hivFlag"),rc.get("tabianLapseFlag"),
							rc.get("medical"),rc.get("class"),rc.get("benefitRate"),
							rc.get("contactAddressID"),rc.get("contactStartDate"),
							rc.get("localAddressID"),
							rc.get("salesChannel"),rc.get("portfolioModel")};
	}
	
	/**
	*getPolicyTypeName(String policyType)
	*/
	public static String[] getPolicyTypeName(String policyType) {
		String t="";
		String e="";
		// thai, eng and type are parallel arrays of six entries; the code at index i selects both
		// names.
		String[] thai={"\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19","\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14",
							"\u0e23\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
							"\u0e22\u0e39\u0e19\u0e34\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e41\u0e0b\u0e25\u0e44\u0e25\u0e1f\u0e4c",
							"\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27",
							"\u0e22\u0e39\u0e19\u0e34\u0e15\u0e25\u0e34\u0e07\u0e04\u0e4c"};
		String[] eng={"Industrial","Ordinary","Wholelife","Universallife","Nbapplication","Unitlink"};
		String[] type={"I","O","W","U","N","L"};
		// Unlike getPolicyType this table also has "N". An unknown or null type matches nothing
		// and returns two empty strings, for example "X" gives {"", ""}.
		for (int i=0;i<type.length;i++) {
			if (type[i].equals(policyType)) {
				t=thai[i];
				e=eng[i];
				break;
			}
		}
		return new String[]{t,e};
	}
}
