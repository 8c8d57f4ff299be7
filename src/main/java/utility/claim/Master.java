/*
 * Looks up policy master data for claims and turns the results into typed records. Most methods
 * load their arguments into the shared param array and call CF.getPassageResult with a path prefix
 * and class name. They then parse the returned byte arrays or vectors into Rordmast, Rindmast,
 * Rwhlmast, Runiversallife or unit-link records. Policy.isUnitLinkPolicyType,
 * Policy.isULPolicyType and then the first letter of mstType choose the record type, and unit-link
 * types are often handed to UnitLinked instead. Most methods bracket their work between a
 * CM.printOutTime call with flag 0, whose return is kept in startTime, and a call with flag 1 that
 * receives it. The fields param, className, startTime and objParam are shared by all methods and
 * rewritten on each call.
 */
package utility.claim;

import java.util.Vector;

import layout.bean.mortgage.CertBean;
import layout.bean.mortgage.RemarkBean;
import layout.bean.mortgage.RemarkRecord;
import layout.grouplife.mortgage.Rcert;
import layout.master.Raddress;
import layout.master.Rbeneficiary;
import layout.master.Rdependent;
import layout.master.Rextrapremium;
import layout.master.Rguardian;
import layout.master.Rhisloan;
import layout.master.Rhistpa;
import layout.master.Rhistspouse;
import layout.master.Rindmast;
import layout.master.Rindrider;
import layout.master.Rloan;
import layout.master.Rmasterinvalid;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rremark;
import layout.master.Rrider;
import layout.master.Rspouse;
import layout.master.Rtelephone;
import layout.master.Rwhlmast;
import layout.unitlink.Runitlink;
import layout.unitlink.master.RiderRecord;
import layout.unitlink.master.UnitLink;
import layout.unitlink.master.UnitLinkRecord;
import layout.universal.Rulextrapremium;
import layout.universal.Rulrider;
import layout.universal.Runiversallife;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * Keeps no per-policy state between calls. Calls on the same instance share param, className,
 * startTime and objParam, so each call overwrites what the previous one left there.
 */
public class Master
{
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Path prefix passed to CF.getPassageResult by most master lookups. Other methods pass
	 * "rte.bl.claim.claim.", "rte.bl.master.", "rte.search.claim.claim." or
	 * "rte.bl.claim.unitlink." literally instead.
	 */
	String PATH_MASTER = "rte.search.master.";
	/**
	 * Argument array rebuilt by each method just before its call, so its contents only hold for
	 * the current call.
	 */
	String[] param;
	/**
	 * Prefix joined with className to form the label given to CM.printOutTime. For example,
	 * "Master." + "SearchLoan" gives "Master.SearchLoan".
	 */
	String name = "Master.";
	String className = "";
	/**
	 * Carries the value returned by an opening CM.printOutTime call (flag 0) to the matching
	 * closing call (flag 1). Each opening call also receives whatever value the previous call left
	 * here.
	 */
	String startTime = M.clears('0', 13);
	/**
	 * Three-slot argument array reused by processMasterAndLog and searchOriginalRider. Slots 0 and
	 * 1 hold fixed strings and slot 2 holds the payload for PublicRte.getClientResult.
	 */
	Object[] objParam = new Object[3];

	/**
	 * Returns the riders of one policy. Unit-link types go to UnitLinked.searchRiderOfPolicy.
	 * Other types send only policyNo to SearchRider and parse the rows with Rulrider when
	 * Policy.isULPolicyType holds, with Rindrider when mstType starts with 'I', and with Rrider
	 * otherwise. Unlike searchRiderOfPolicy, mstType is not sent and no health-fund rider is ever
	 * added.
	 */
	public Vector searchRider(String mstType, String policyNo) throws Exception
	{
		Vector vRider = null;
		if(Policy.isUnitLinkPolicyType(mstType))
		{
			UnitLinked ulk = new UnitLinked();
			vRider = ulk.searchRiderOfPolicy(policyNo);
		}
		else
		{		
			// className serves as both the remote class name and the timing label, and it stays
			// set after the call returns.
			className = "SearchRider";
		 	startTime = CM.printOutTime(name + className, 0, startTime);
			param = new String[1];
			param[0] = policyNo;
			Vector vData = (Vector)CF.getPassageResult(PATH_MASTER, className, param);
			if(Policy.isULPolicyType(mstType))
			{
				Rulrider rRider = new Rulrider();
				rRider.initRecord();
				vRider = rRider.setRecord(vData);
			}	
			else if(mstType.charAt(0) == 'I')
			{
				Rindrider rRider = new Rindrider();
				rRider.initRecord();
				vRider = rRider.setRecord(vData);
			}
			else
			{
				Rrider rRider = new Rrider();
				rRider.initRecord();
				vRider = rRider.setRecord(vData);
			}
			// vData is emptied only after setRecord has read it; vRider is the vector returned.
			vData.removeAllElements();
			vData = null;
			CM.printOutTime(name + className, 1, startTime);
		}	
		return vRider;
	}

	/**
	 * Returns column 3 of the first row whose column 0 matches M.stou of the fixed text, or "0.0"
	 * when no row matches. When PublicRte.getRemote() gives exactly "false", or M.cmps of
	 * DateInfo.sysDate() against Data.START_UNITLINK is zero or more, the whole lookup goes to
	 * UnitLinked and the code below is skipped.
	 */
	public String searchLifeExtraPremium(String policyNo) throws Exception
	{
		Vector vExtra;
		String extraPremium="0.0";
		
		if( PublicRte.getRemote().compareTo("false")==0 || M.cmps(DateInfo.sysDate(), Data.START_UNITLINK)>=0 )
			return new UnitLinked().searchLifeExtraPremium(policyNo);

		className = "SearchExtraPremium";
		startTime = CM.printOutTime(name + className, 0, startTime);
		vExtra = (Vector)CF.getPassageResult(PATH_MASTER, className, policyNo);
		// Each element is cast to a String[] row. The break keeps the first match, so later
		// matching rows are ignored.
		if(vExtra.size()>0){
			for(int index = 0; index < vExtra.size();index++){
				String[] strRider = (String[])vExtra.elementAt(index);
				if(strRider[0].compareTo(M.stou("ชว"))== 0){
					extraPremium = strRider[3];
					break;
				}
			}
		}
		CM.printOutTime(name + className, 1, startTime);
		vExtra.removeAllElements();
		
		return extraPremium;
	}
	
	/**
	 * Under the same gate as searchLifeExtraPremium, first tries UnitLinked.searchExtraPremium.
	 * Any exception from that call is dropped, and because the assignment never happens, vExtra
	 * stays as the empty Vector.
	 */
	public Vector searchExtraPremium(String policyNo) throws Exception
	{
		Vector vExtra = new Vector();
		
		if( PublicRte.getRemote().compareTo("false")==0 || M.cmps(DateInfo.sysDate(), Data.START_UNITLINK)>=0 ) try{
			UnitLinked ulk = new UnitLinked();
			vExtra = ulk.searchExtraPremium(policyNo);
		}catch(Exception e){}
		
		// A non-empty UnitLinked answer is returned as it is. An empty answer, a thrown exception,
		// or a closed gate all fall through to the SearchExtraPremium lookup.
		if(vExtra.size()>0) return vExtra;

		className = "SearchExtraPremium";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// The fallback rows are returned as received, without any record wrapper.
		vExtra = (Vector)CF.getPassageResult(PATH_MASTER, className, policyNo);
		CM.printOutTime(name + className, 1, startTime);
		return vExtra;
	}
	
	/**
	 * Passes M.clears('0', 8) as eftDate. The three-argument form adds the health-fund rider only
	 * when M.itis(eftDate, '0') is false.
	 */
	public Vector searchRiderOfPolicy(String mstType, String policyNo) throws Exception {
		return searchRiderOfPolicy( mstType, policyNo, M.clears('0', 8) );
	}

	/**
	 * Works like searchRider, but sends both mstType and policyNo to SearchRiderOfPolicy. For
	 * policies parsed as Rrider, it may append one extra rider built from Claim.searchHealFund.
	 * Unit-link types go to UnitLinked and ignore eftDate.
	 */
	public Vector searchRiderOfPolicy(String mstType, String policyNo, String eftDate) throws Exception
	{
		Vector vRider = new Vector();
		if(Policy.isUnitLinkPolicyType(mstType))
		{
			UnitLinked ulk = new UnitLinked();
			vRider = ulk.searchRiderOfPolicy(policyNo);
		}
		else
		{		
			className = "SearchRiderOfPolicy";
		 	startTime = CM.printOutTime(name + className, 0, startTime);
			param = new String[2];
			param[0] = mstType;
			param[1] = policyNo;
			Vector vData = (Vector)CF.getPassageResult(PATH_MASTER, className, param);
			if(Policy.isULPolicyType(mstType))
			{
				Rulrider rRider = new Rulrider();
				rRider.initRecord();
				vRider = rRider.setRecord(vData);
			}	
			else if(mstType.charAt(0) == 'I')
			{
				Rindrider rRider = new Rindrider();
				rRider.initRecord();
				vRider = rRider.setRecord(vData);
			}
			else
			{
				Rrider rRider = new Rrider();
				rRider.initRecord();
				vRider = rRider.setRecord(vData);
				
				// Runs only in the Rrider branch, so UL types and 'I' types never receive the
				// extra rider.
				if( M.itis(eftDate, '0') == false)
				{
					// The returned array is read at indexes 0, 2, 3 and 11, so a non-null result
					// needs at least twelve entries.
					String[] strHealthFund = new Claim().searchHealFund("2", policyNo, eftDate);
					
					// Skipped when no array comes back or when M.itis(strHealthFund[0], '0')
					// holds. Entry 0 therefore decides whether the rider exists and also becomes
					// its effectiveDate.
					if( strHealthFund != null && M.itis(strHealthFund[0], '0') == false )
					{
						// The same rRider buffer is re-initialised and reused here. Only its copy
						// is appended, after the rows already parsed from vData.
						rRider.initRecord();
						rRider.set("policyNo", policyNo);
						rRider.set("riderType", M.stou("กทบ"));
						// riderSum is M.addnum of strHealthFund[11] with "0" and 0. riderPremium
						// is fixed at "0" and marker is left empty.
						rRider.set("riderSum", M.addnum( strHealthFund[11], "0", 0) );
						rRider.set("riderPremium", "0");
						rRider.set("riderStatus", strHealthFund[2]);
						rRider.set("riderStatusDate", strHealthFund[3]);
						rRider.set("effectiveDate", strHealthFund[0]);
						rRider.set("marker", "");
						vRider.addElement(rRider.copy());
					}
				}
			}
			vData.removeAllElements();
			vData = null;
			CM.printOutTime(name + className, 1, startTime);
		}	
		return vRider;
	}
	
	/**
	 * Reads one loan record. The CF.getPassageResult form used here takes no path prefix and
	 * returns a byte[] that fills an Rloan; the copy() of that Rloan is returned.
	 */
	public Record searchLoan(String mstType, String policyNo) throws Exception{
		className = "SearchLoan";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Rloan rLoan = new Rloan();
		rLoan.initRecord();
		param = new String[2];
		param[0] = mstType;
		param[1] = policyNo;
		byte[] loanData = (byte[])CF.getPassageResult(className, param);
		rLoan.setRecord(loanData);
		CM.printOutTime(name + className, 1, startTime);
		return rLoan.copy();
	}
	
	/**
	 * Sends mstType, policyNo and loanType without a path prefix, and turns the returned rows into
	 * Rhisloan records.
	 */
	public Vector searchLoanHistory(String mstType, String policyNo, String loanType) throws Exception{
		className = "SearchLoanHistory";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[3];
		param[0] = mstType;
		param[1] = policyNo;
		param[2] = loanType;
		Vector loanData = (Vector)CF.getPassageResult(className, param);
		// The raw vector is cleared only after setRecord has read it.
		Vector vData = new Rhisloan().setRecord(loanData);
		loanData.removeAllElements();
		loanData = null;
		CM.printOutTime(name + className, 1, startTime);
		return vData;
	}
	
	/**
	 * Unit-link types go to UnitLinked.searchName. For other types, the first element of the
	 * SearchName result fills an Rname. A ClaimException is swallowed, so the caller gets a copy
	 * of the freshly initialised Rname instead of an error. Other exceptions still propagate.
	 */
	public Record searchName(String mstType, String personKey) throws Exception
	{
		if(Policy.isUnitLinkPolicyType(mstType))
		{
			UnitLinked ulk = new UnitLinked();
			return ulk.searchName(personKey);
		}
		else
		{		
			className = "SearchName";
		 	startTime = CM.printOutTime(name + className, 0, startTime);
			Rname rName = new Rname();
			rName.initRecord();
			try{
				param = new String[2];
				param[0] = mstType;
				param[1] = personKey;
				Vector vData = (Vector)CF.getPassageResult(PATH_MASTER, className, param);
				// Only the first element is used. On an empty vector, Vector.firstElement throws
				// NoSuchElementException, which this catch does not handle.
				rName.setRecord((byte[])vData.firstElement());
				vData.removeAllElements();
				vData = null;
			}catch(ClaimException ce){}
			CM.printOutTime(name + className, 1, startTime);
			return rName.copy();
		}
	}
	
	/**
	 * @param mstType policy type    : U W I O
	 * @param policyNo               : policy number
	 * @param isNull true, return Record is not null                    
	 */
	public Record searchMasterByPolicyNo(String mstType, String policyNo, boolean isNull) throws Exception
	{
		// Unit-link types return UnitLinked's result as it is, whatever isNull says. For other
		// types, isNull true turns a null from the two-argument lookup into an initialised empty
		// record of the matching type.
		if(Policy.isUnitLinkPolicyType(mstType))
		{
			return new UnitLinked().searchMasterByPolicyNo(policyNo);
		}
		else
		{
			Record rMaster = searchMasterByPolicyNo(mstType, policyNo);
			// rMaster is null when the lookup hit a ClaimException. The blank type is chosen by
			// the UL check, then by first letters 'I', 'W' and 'O'. Any other letter throws
			// instead of returning a blank. For example, mstType "X" with isNull true and no
			// record raises the exception below, although the two-argument lookup would parse an
			// "X" record as Rordmast.
			if(rMaster == null && isNull)
			{
				if(Policy.isULPolicyType(mstType))
				{
					Runiversallife rObj = new Runiversallife();
					rObj.initRecord();
					return rObj;
				}
				else if(mstType.charAt(0) == 'I')
				{
					Rindmast rObj = new Rindmast();
					rObj.initRecord();
					return rObj;
				}
				else if(mstType.charAt(0) == 'W')
				{
					Rwhlmast rObj = new Rwhlmast();
					rObj.initRecord();
					return rObj;
				}
				else if(mstType.charAt(0) == 'O')
				{
					Rordmast rObj = new Rordmast();
					rObj.initRecord();
					return rObj;
				}
				else
				{
					throw new Exception("Master.saerchMasterByPolicyNo() invalid mstType !!!");	
				}
			}
			else
			{
				return rMaster;
			}
		}
	}
	
	/**
	 * Reads one master record by type and number. UL types parse as Runiversallife, first letter
	 * 'I' as Rindmast, 'W' as Rwhlmast, and every other letter as Rordmast, so an unknown letter
	 * is still read as an ordinary master. Returns null when SearchMasterByPolicyNo raises a
	 * ClaimException.
	 */
	public Record searchMasterByPolicyNo(String mstType, String policyNo) throws Exception
	{
		Record rMaster = null;
		if(Policy.isUnitLinkPolicyType(mstType))
		{
			rMaster = new UnitLinked().searchMasterByPolicyNo(policyNo);
		}
		else
		{		
			// This method uses a local name, so the shared className field keeps its previous
			// value through the call.
			String methodName = "SearchMasterByPolicyNo";
			startTime = CM.printOutTime(name + methodName, 0, startTime);
			
		try{
				param = new String[2];
				param[0] = mstType;
				param[1] = policyNo;
				Vector vData = (Vector)CF.getPassageResult(PATH_MASTER, methodName, param);
				if(Policy.isULPolicyType(mstType))
				{
					Runiversallife rObj = new Runiversallife();
					rObj.initRecord();
					// Each branch reads only the first element of the result; any further elements
					// are ignored.
					rObj.setRecord((byte[])vData.firstElement());
					rMaster = rObj.copy();
				}
				else if(mstType.charAt(0) == 'I')
				{
					Rindmast rObj = new Rindmast();
					rObj.initRecord();
					rObj.setRecord((byte[])vData.firstElement());
					rMaster = rObj.copy();
				}
				else if(mstType.charAt(0) == 'W')
				{
					Rwhlmast rObj = new Rwhlmast();
					rObj.initRecord();
					rObj.setRecord((byte[])vData.firstElement());
					rMaster = rObj.copy();
				}
				else
				{
					Rordmast rObj = new Rordmast();
					rObj.initRecord();
					rObj.setRecord((byte[])vData.firstElement());
					rMaster = rObj.copy();
				}
				vData.removeAllElements();
				vData = null;
			}
			catch(ClaimException ce){}
			CM.printOutTime(name + methodName, 1, startTime);
		}
		return rMaster;
	}
	
	/**
	 * Looks up policies by guardian first name, last name and person id through the
	 * "rte.bl.claim.claim." path. Returns three vectors: [0] Rordmast masters, [1] Rperson records
	 * and [2] Rname records. All three start empty, so a ClaimException returns empty or partly
	 * filled vectors rather than null.
	 */
	public Vector[] searchMasterFromGuardian(String firstName, String lastName, String personId) throws Exception
	{
		Vector[] vRet = new Vector[3];
		for(int index = 0;index<vRet.length;index++)
			vRet[index] = new Vector();
		
		className = "SearchMasterFromGuardian";
	 	startTime = CM.printOutTime(name + className, 0, startTime);
		try{
			param = new String[3];
			param[0] = firstName;
			param[1] = lastName;
			param[2] = personId;
			Vector[] vData = (Vector[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
			Rordmast rData = new Rordmast();
			rData.initRecord();
			vRet[0] = rData.setRecord(vData[0]);
			// Each source vector is emptied and its slot nulled as soon as it has been converted.
			vData[0].removeAllElements();
			vData[0] = null;
			
			Rperson rPerson = new Rperson();
			rPerson.initRecord();
			vRet[1] = rPerson.setRecord(vData[1]);
			vData[1].removeAllElements();
			vData[1] = null;
			
			Rname rName = new Rname();
			rName.initRecord();
			vRet[2] = rName.setRecord(vData[2]);
			vData[2].removeAllElements();
			vData[2] = null;
			
			vData = null;	
		}catch(ClaimException ce){}
		CM.printOutTime(name + className, 1, startTime);
		return vRet;
	}
	
	/**
	 * Finds the master records for one person id and sorts them into six vectors by result slot:
	 * [0] Rordmast, [1] Rindmast, [2] Rwhlmast, [3] Runiversallife, [4] Rcert and [5] Runitlink. A
	 * slot stays empty when the result has no data for it or a ClaimException occurs.
	 */
	public Vector[] searchMasterByIDNo(String personId) throws Exception{
		int index = 0;
		Vector[] vRet = new Vector[6];
		for(int i = 0;i<vRet.length;i++){
			vRet[i] = new Vector();
		}
		String sMethodName = "SearchMasterByIDNo";
		startTime = CM.printOutTime(name + sMethodName, 0, startTime);
		param = new String[1];
		param[0] = personId;
		try{
			Vector[] vData = (Vector[])CF.getPassageResult(PATH_MASTER, sMethodName, param);
			
			// One record per type serves as a parse buffer. initRecord clears it before each row,
			// and copy() is what gets stored.
			Rordmast rData = new Rordmast();
			for(index = 0;index < vData[0].size() ; index++){
				rData.initRecord();
				rData.setRecord((byte[])vData[0].elementAt(index));
				vRet[0].addElement(rData.copy());
			}
			vData[0].removeAllElements();
			vData[0] = null;
	
			
			Rindmast rData1 = new Rindmast();
			for(index = 0;index < vData[1].size() ; index++){
				rData1.initRecord();
				rData1.setRecord((byte[])vData[1].elementAt(index));
				vRet[1].addElement(rData1.copy());
			}
			vData[1].removeAllElements();
			vData[1] = null;
	
			Rwhlmast rData2 = new Rwhlmast();
			for(index = 0;index < vData[2].size() ; index++){
				rData2.initRecord();
				rData2.setRecord((byte[])vData[2].elementAt(index));
				vRet[2].addElement(rData2.copy());
			}
			vData[2].removeAllElements();
			vData[2] = null;

			Runiversallife rData3 = new Runiversallife();
			for(index = 0;index<vData[3].size() ; index++){
				rData3.initRecord();
				rData3.setRecord((byte[])vData[3].elementAt(index));
				vRet[3].addElement(rData3.copy());
			}
			vData[3].removeAllElements();
			vData[3] = null;
			
			// The result may hold four, five or six vectors. For example, a length-5 result fills
			// vRet[4] with Rcert records and leaves vRet[5] empty.
			if(vData.length>=5){
				Rcert rData5 = new Rcert();
				for(index = 0;index<vData[4].size() ; index++){
					rData5.initRecord();
					rData5.setRecord((byte[])vData[4].elementAt(index));
					vRet[4].addElement(rData5.copy());
				}
				vData[4].removeAllElements();
				vData[4] = null;		
			}
			
			if(vData.length>=6){
				Runitlink rData6 = new Runitlink();
				for(index = 0;index<vData[5].size() ; index++){
					rData6.initRecord();
					rData6.setRecord((byte[])vData[5].elementAt(index));
					vRet[5].addElement(rData6.copy());
				}
				vData[5].removeAllElements();
				vData[5] = null;		
			}
			
			vData = null;
		}catch(ClaimException ce){}
		CM.printOutTime(name + sMethodName, 1, startTime);
		return vRet;
	}

	/**
	 * Calls the three-argument searchMasterDetail. When isEmpty is true and no master came back,
	 * it fills slots with blank records so callers can still index them. The master slot gets one
	 * type-matched record with its five date fields set to "00000000", followed by blank Rperson,
	 * Rname and Raddress records, in the same order as a real result.
	 */
	public Vector[] searchMasterDetail(String mstType, String policyNo, String planCode, boolean isEmpty) throws Exception
	{
		Vector[] vDetail = searchMasterDetail( mstType, policyNo, planCode);
		
		if( vDetail[0].size()==0 && isEmpty )
		{
			// The UL check runs before the letter checks and the unit-link check runs last, so a
			// type that matches an earlier test never reaches the later ones. A type that matches
			// none of them still gets the person, name and address blanks.
			if( Policy.isULPolicyType(mstType) )
			{
				Runiversallife rl = new Runiversallife();
				rl.initRecord();
				rl.set("effectiveDate", "00000000");
				rl.set("policyStatusDate1", "00000000");
				rl.set("policyStatusDate2", "00000000");
				rl.set("oldPolicyStatusDate1", "00000000");
				rl.set("oldPolicyStatusDate2", "00000000");
				vDetail[0].addElement(rl.copy());
			}
			else if( mstType.charAt(0)=='I' )
			{
				Rindmast im = new Rindmast();
				im.initRecord();
				im.set("effectiveDate", "00000000");
				im.set("policyStatusDate1", "00000000");
				im.set("policyStatusDate2", "00000000");
				im.set("oldPolicyStatusDate1", "00000000");
				im.set("oldPolicyStatusDate2", "00000000");
				vDetail[0].addElement(im.copy());
			}
			else if( mstType.charAt(0)=='O' )
			{
				Rordmast om = new Rordmast();
				om.initRecord();
				om.set("effectiveDate", "00000000");
				om.set("policyStatusDate1", "00000000");
				om.set("policyStatusDate2", "00000000");
				om.set("oldPolicyStatusDate1", "00000000");
				om.set("oldPolicyStatusDate2", "00000000");
				vDetail[0].addElement(om.copy());
			}
			else if( mstType.charAt(0)=='W' )
			{
				Rwhlmast wm = new Rwhlmast();
				wm.initRecord();
				wm.set("effectiveDate", "00000000");
				wm.set("policyStatusDate1", "00000000");
				wm.set("policyStatusDate2", "00000000");
				wm.set("oldPolicyStatusDate1", "00000000");
				wm.set("oldPolicyStatusDate2", "00000000");
				vDetail[0].addElement(wm.copy());
			}
			else if( Policy.isUnitLinkPolicyType(mstType) )
			{
				// The unit-link blank also sets policyNo to "00000000".
				Record ulm = UnitLinkRecord.getRecord( UnitLink.newInstance() );
				ulm.set("policyNo", "00000000");
				ulm.set("effectiveDate", "00000000");
				ulm.set("policyStatusDate1", "00000000");
				ulm.set("policyStatusDate2", "00000000");
				ulm.set("oldPolicyStatusDate1", "00000000");
				ulm.set("oldPolicyStatusDate2", "00000000");
				vDetail[0].addElement(ulm.copy());
			}
			Rperson rperson = new Rperson();
			rperson.initRecord();
			vDetail[0].addElement(rperson.copy());
			
			Rname rname = new Rname();
			rname.initRecord();
			vDetail[0].addElement(rname.copy());
			
			Raddress raddress = new Raddress();
			raddress.initRecord();
			vDetail[0].addElement(raddress.copy());
			
			// The remaining slots are filled only for plan codes starting with 'A', as in the full
			// lookup. A 'W' type gets no blank rider.
			if(planCode.charAt(0)=='A')
			{
				if( Policy.isULPolicyType(mstType) )
				{
					Rulrider rd = new Rulrider();
					rd.initRecord();
					vDetail[1].addElement(rd.copy());
				}
				else if( mstType.charAt(0)=='O' )
				{
					Rrider rd = new Rrider();	
					rd.initRecord();
					vDetail[1].addElement(rd.copy());
				}
				else if( mstType.charAt(0)=='I' )
				{
					Rindrider rd = new Rindrider();	
					rd.initRecord();
					vDetail[1].addElement(rd.copy());
				}

				Rdependent rdependent = new Rdependent();
				rdependent.initRecord();
				vDetail[2].addElement(rdependent.copy());
				
				Rbeneficiary rbeneficiary = new Rbeneficiary();
				rbeneficiary.initRecord();
				vDetail[3].addElement(rbeneficiary.copy());
				
				Rspouse rspouse = new Rspouse();
				rspouse.initRecord();
				vDetail[4].addElement(rspouse.copy());
				
				Rguardian rguardian = new Rguardian();
				rguardian.initRecord();
				vDetail[5].addElement(rguardian.copy());
				
				if( Policy.isULPolicyType(mstType) )
				{
					Rulextrapremium rl = new Rulextrapremium();
					rl.initRecord();
					vDetail[6].addElement(rl.copy());
				}
				else
				{
					Rextrapremium rl = new Rextrapremium();
					rl.initRecord();
					vDetail[6].addElement(rl.copy());
				}
			}
		}
		return vDetail;
	}	
	
	/**
	 * Sends pType and key to SearchMortgageDataDetail under "rte.bl.claim.mortgage." with
	 * "blclaim" as the server name, and returns the Vector array that comes back. The one-slot
	 * array built first is replaced by that result. Exceptions are printed and rethrown.
	 */
	public Vector[] searchDetailCL(String pType, String key) throws Exception
	{
		Vector vector[] = null;
		param = null;
		vector = new Vector[1];
	  	className = "SearchMortgageDataDetail";
	  	param = new String[2];
	  	try{
			for(int i = 0; i < vector.length; i++)
	  			vector[i] = new Vector();
	  
	  		param[0] = pType;
	  		param[1] = key;
	  
			startTime = CM.printOutTime(name + className, 0, startTime);
			vector = (Vector[])CF.getPassageResult(false,"blclaim","rte.bl.claim.mortgage.", className, param);
	  	}catch(Exception e){
	  		e.printStackTrace();
	  		throw e;
	  	}
	  	// Reached only on success, so a failure skips the closing CM.printOutTime call.
	  	CM.printOutTime(name + className, 1, startTime);
	  	return vector;
	}
	
	/**
	 * Returns the first element of the first result vector as a CertBean, or null for an empty
	 * array. An empty first vector makes elementAt(0) throw ArrayIndexOutOfBoundsException.
	 */
	public CertBean searchPolicyCL(String insCode, String pNumber) throws Exception
	{
		Vector result[] = searchDetailCL(insCode, pNumber);
		return (result.length > 0 ? (CertBean)result[0].elementAt(0) : null);		
	}
	
	public Vector[] searchMasterDetail(String mstType, String policyNo, String planCode) 
	  	throws Exception{
	  	
  	  return searchMasterDetail("blclaim",mstType, policyNo, planCode);
	}
	
	/**
	 * Loads a policy's full detail into seven vectors: [0] master, person, name and address in
	 * that order; [1] riders; [2] dependents; [3] beneficiaries; [4] spouses; [5] guardians; [6]
	 * extra premiums. Unit-link types use SearchUnitLinkMasterDetail under
	 * "rte.bl.claim.unitlink.", other types use SearchMasterDetail under PATH_MASTER, and both go
	 * to appServerName. Slots 1 to 6 are filled only when planCode starts with 'A'. A
	 * ClaimException keeps whatever was filled so far.
	 */
	public Vector[] searchMasterDetail(String appServerName, String mstType, String policyNo, String planCode) 
  	  throws Exception{
		Vector vData = null;
		int index = 0,j=0;
		Vector[] vDetail = new Vector[7];
		for(int i=0;i<vDetail.length;i++){
			vDetail[i] = new Vector();						
		}
		// mstClass serves as both the remote class name and the timing label, and className is
		// left untouched.
		String mstClass = "";
		if(Policy.isUnitLinkPolicyType(mstType)){
			mstClass = "SearchUnitLinkMasterDetail";
		}else{
			mstClass = "SearchMasterDetail";	
		}
		System.out.println("kae.className="+mstClass);
	  	startTime = CM.printOutTime(name + mstClass, 0, startTime);
	  	try{
	  		 param = new String[3];
	  	 	 param[0] = mstType;			
	 	 	 param[1] = policyNo;
	 	 	 param[2] = planCode;
	 	 	 System.out.println("Master.searchMasterDetail.passageServer="+appServerName);
	 	 	 Vector[] vMaster = null;
	 	 	 if (Policy.isUnitLinkPolicyType(mstType)) 
	 	 	 {
		    	 vMaster = (Vector[])CF.getPassageResult(false,appServerName,"rte.bl.claim.unitlink.", mstClass, param);
	 	 	 } else {
		    	 vMaster = (Vector[])CF.getPassageResult(false,appServerName, PATH_MASTER, mstClass, param);
	 	 	 }
		    	System.out.println("SearchUnitLinkMasterDetailClient1");
			// The master type follows the order unit-link, then UL, then first letters 'I', 'O'
			// and 'W'. For any other letter no master record is added, so vDetail[0] then starts
			// with the person record.
			if( Policy.isUnitLinkPolicyType(mstType) )
			{
					Record ulm = UnitLinkRecord.getRecord( UnitLink.newInstance() );
					ulm.putBytes((byte[])vMaster[0].elementAt(0));
					vDetail[0].addElement(ulm.copy());	
			}
			else if( Policy.isULPolicyType(mstType) )
			{
				Runiversallife point = new Runiversallife();
				point.initRecord();
				point.setRecord((byte[])vMaster[0].elementAt(0));
				vDetail[0].addElement(point.copy());
			}
			else if(mstType.charAt(0)=='I')
			{
				Rindmast point = new Rindmast();
				point.initRecord();
				point.setRecord((byte[])vMaster[0].elementAt(0));
				vDetail[0].addElement(point.copy());
			}
			else if(mstType.charAt(0)=='O')
			{
				Rordmast point = new Rordmast();
				point.initRecord();
				point.setRecord((byte[])vMaster[0].elementAt(0));
				vDetail[0].addElement(point.copy());
			}
			else if(mstType.charAt(0)=='W')
			{
				Rwhlmast point = new Rwhlmast();
				point.initRecord();
				point.setRecord((byte[])vMaster[0].elementAt(0));
				vDetail[0].addElement(point.copy());
			}	
			
			    System.out.println("SearchUnitLinkMasterDetailClient2");
				Rperson point1 = new Rperson();
				point1.initRecord();
				// Person, name and address entries may be null; a null still adds the blank
				// initialised record. point1 and point2 are reused later as parse buffers for
				// dependents and spouses, and only their copies were added here.
				if(vMaster[0].elementAt(1)!= null){
				point1.setRecord((byte[])vMaster[0].elementAt(1));
				}
				vDetail[0].addElement(point1.copy());
				
				System.out.println("SearchUnitLinkMasterDetailClient3");
				Rname point2 = new Rname();
				point2.initRecord();
				if(vMaster[0].elementAt(2) != null){
				point2.setRecord((byte[])vMaster[0].elementAt(2));
				}
				vDetail[0].addElement(point2.copy());
				
				System.out.println("SearchUnitLinkMasterDetailClient4");
				Raddress point3 = new Raddress();
				point3.initRecord();
				if(vMaster[0].elementAt(3) != null){
				point3.setRecord((byte[])vMaster[0].elementAt(3));					
				}
				vDetail[0].addElement(point3.copy());		
			
			vMaster[0].removeAllElements();
			
			// rider detail
			if(planCode.charAt(0) == 'A'){
				// Riders come from the first inner vector of vMaster[1]. Each byte row is parsed
				// into the buffer that matches the type and then copied. A 'W' type matches no
				// branch, so its riders are not kept.
				if(vMaster[1].size()>0){
				vData = (Vector)vMaster[1].firstElement();
				if(vData.size() > 0){
					if(Policy.isUnitLinkPolicyType(mstType))
					{
						Record point = RiderRecord.getRecord(null);
						for(j=0;j<vData.size();j++){
							point.putBytes((byte[])vData.elementAt(j));
							vDetail[1].addElement(point.copy());
						}						
					}	
					else if(Policy.isULPolicyType(mstType))
					{
						Rulrider rd = new Rulrider();
						for(j=0;j<vData.size();j++){
							rd.setRecord((byte[])vData.elementAt(j));
							vDetail[1].addElement(rd.copy());
						}
					}
					else if(mstType.charAt(0)=='O')
					{
						Rrider rd = new Rrider();
						for(j=0;j<vData.size();j++){
							rd.setRecord((byte[])vData.elementAt(j));
							vDetail[1].addElement(rd.copy());
						}
					
					}
					else if(mstType.charAt(0)=='I')
					{
						Rindrider rd = new Rindrider();
						for(j=0;j<vData.size();j++){
							rd.setRecord((byte[])vData.elementAt(j));
							vDetail[1].addElement(rd.copy());
						}
					
					}
				}
				vData.removeAllElements();
				vData = null;
				}	
				
				System.out.println("SearchUnitLinkMasterDetailClient5");
				//Dependent detail
				Rdependent rdPoint = null;	
				// Each dependent entry is an inner vector. Element 0 is the dependent, and when
				// the entry has more than one element, elements 1 and 2 are its person and name.
				// The inner vector is rewritten in place to hold records, so three byte rows
				// become [Rdependent, Rperson, Rname]. Empty entries are still added, as empty
				// vectors.
				for(index = 0; index<vMaster[2].size();index++)
				{
					vData = (Vector)vMaster[2].elementAt(index);
					int size = vData.size();
					if(size > 0){
						rdPoint = new Rdependent();
						rdPoint.setRecord((byte[])vData.elementAt(0));
						if(size>1){
							// size > 1 assumes at least three elements; a two-element entry makes
							// elementAt(2) throw.
							point1.setRecord((byte[])vData.elementAt(1));
							point2.setRecord((byte[])vData.elementAt(2));
						}
						vData.removeAllElements();		
						vData.addElement(rdPoint.copy());
						if(size>1){
							vData.addElement(point1.copy());
							vData.addElement(point2.copy());
						}
					}
					vDetail[2].addElement(vData);
				}	
					
				System.out.println("SearchUnitLinkMasterDetailClient6");
				//Beneficiary detail
				if(vMaster[3].size()>0){
				vData =(Vector)vMaster[3].firstElement();
	
				if(vData.size() > 0){
					Rbeneficiary point = new Rbeneficiary();
					for(j=0;j<vData.size();j++){
					point.setRecord((byte[])vData.elementAt(j));
						vDetail[3].addElement(point.copy());
					}
				}
				vData.removeAllElements();
				vData = null;
				}
				
				System.out.println("SearchUnitLinkMasterDetailClient7");
				// spouse detail
				Rspouse rs = null;
				// Spouse entries use the same three-element layout as dependents, but an empty
				// entry is not added to vDetail[4].
				for(index = 0; index<vMaster[4].size();index++)
				{
					vData = (Vector)vMaster[4].elementAt(index);
					int size = vData.size();
					if(size > 0 ){
						rs = new Rspouse();
						rs.setRecord((byte[])vData.elementAt(0));
						if(size>1){
							point1.setRecord((byte[])vData.elementAt(1));
							point2.setRecord((byte[])vData.elementAt(2));
						}			
						vData.removeAllElements();
						vData.addElement(rs.copy());
	
						if(size>1){
							vData.addElement(point1.copy());
							vData.addElement(point2.copy());
						}								
						vDetail[4].addElement(vData);
					}							
				}	
				
				System.out.println("SearchUnitLinkMasterDetailClient8");
				if(vMaster[5].size()>0){
				vData = (Vector)vMaster[5].firstElement();
				if(vData.size() > 0){
					Rguardian point = new Rguardian();
					for(j=0;j<vData.size();j++){
					point.setRecord((byte[])vData.elementAt(j));
						vDetail[5].addElement(point.copy());
					}
				}
				vData.removeAllElements();
				vData = null;
				}
				
				//extra premium detail
				System.out.println("SearchUnitLinkMasterDetailClient9");
				// Extra premiums use Rulextrapremium for UL types and Rextrapremium for every
				// other type, including unit-link.
				if(vMaster[6].size()>0){
				vData = (Vector)vMaster[6].firstElement();
				if(vData.size() > 0){
					if(Policy.isULPolicyType(mstType))
					{
						Rulextrapremium rep = new Rulextrapremium();
						for(j=0;j<vData.size();j++)
						{
							rep.setRecord((byte[])vData.elementAt(j));
							vDetail[6].addElement(rep.copy());
						}
					}
					else 
					{
						Rextrapremium rep = new Rextrapremium();
						for(j=0;j<vData.size();j++)
						{
							rep.setRecord((byte[])vData.elementAt(j));
							vDetail[6].addElement(rep.copy());
						}
					}
				}
				}
			}
			System.out.println("SearchUnitLinkMasterDetailClient10");
			// Empties every source vector once its slot has been converted.
			for(int i=0;i<vMaster.length;i++)
				vMaster[i].removeAllElements();
			vMaster = null;
	  	}catch(ClaimException ce){}
	  	CM.printOutTime(name + mstClass, 1, startTime);
	  	return vDetail;
	}
	
	
  	/**
  	 * Returns a three-element vector of master record, Rname and Raddress, taken from elements 0,
  	 * 1 and 2 of the SearchMasterForSubmit result. The master type is picked by first letter
  	 * alone, without the Policy helpers: 'I' gives Rindmast, 'W' Rwhlmast, 'L' Runitlink, 'U'
  	 * Runiversallife, and any other letter Rordmast.
  	 */
  	public Vector searchMasterNameAndAddress(String mstType, String policyNo) throws Exception
  	{
  		Record master = null;
  		className = "SearchMasterForSubmit";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[2];
		param[0] = mstType;
		param[1] = policyNo;
		Vector result = (Vector)CF.getPassageResult(PATH_MASTER, className, param);
	
	  	if(mstType.charAt(0) == 'I'){
			Rindmast point = new Rindmast();
			point.initRecord();
			point.setRecord((byte[])result.firstElement());
			master = point.copy();
	  	}else if(mstType.charAt(0) == 'W'){
			Rwhlmast point = new Rwhlmast();
			point.initRecord();
			point.setRecord((byte[])result.firstElement());
			master = point.copy();
	  	}else if(mstType.charAt(0) == 'L'){
			Runitlink point = new Runitlink();
			point.initRecord();
			point.setRecord((byte[])result.firstElement());
			master = point.copy();
		}else if(mstType.charAt(0) == 'U'){
			Runiversallife point = new Runiversallife();
			point.initRecord();
			point.setRecord((byte[])result.firstElement());
			master = point.copy();
	  	}else{
	  		Rordmast point = new Rordmast();
			point.initRecord();
			point.setRecord((byte[])result.firstElement());
			master = point.copy();
	  	}
	  	
	  	Vector vData = new Vector();
	  	vData.addElement(master);
	  
		Rname rname = new Rname();
		rname.initRecord();
		rname.setRecord((byte[])result.elementAt(1));
		vData.addElement(rname.copy());
	  
		Raddress raddress = new Raddress();
		raddress.initRecord();
		raddress.setRecord((byte[])result.elementAt(2));
		vData.addElement(raddress.copy());
	
		result.removeAllElements();
		result = null;
		master = null;
		
		CM.printOutTime(name + className, 1, startTime);
	
		return vData;
	}
  
	/**
	 * Reads phone rows for a policy from "rte.bl.claim.claim." and parses them as Rtelephone
	 * records. The parsed vector replaces the raw one.
	 */
	public Vector searchMasterPhone(String policyNo) throws Exception{
	  	className = "SearchMasterPhone";
	  	startTime = CM.printOutTime(name + className, 0, startTime);
	  	Rtelephone rphone = new Rtelephone();
	  	rphone.initRecord();
	  	Vector vData = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, policyNo);
	    vData = rphone.setRecord(vData);
	    CM.printOutTime(name + className, 1, startTime);
	  	return vData;
	}
	
	/**
	 * Reads a single address record by policy number alone; searchMasterAddressByPolicyNo below
	 * also sends mstType.
	 */
	public Record searchMasterAddress(String policyNo) throws Exception{
	  	className = "SearchMasterAddress";
	  	startTime = CM.printOutTime(name + className, 0, startTime);
	  	Raddress raddress = new Raddress();
	  	raddress.initRecord();
	  	byte[] vData = (byte[])CF.getPassageResult("rte.bl.claim.claim.", className, policyNo);
	    raddress.setRecord(vData);
	    CM.printOutTime(name + className, 1, startTime);
	  	return raddress.copy();
	}
	
	public Record searchMasterAddressByPolicyNo(String mstType, String policyNo) throws Exception{
	  	className = "SearchMasterAddressByPolicyNo";
	  	startTime = CM.printOutTime(name + className, 0, startTime);
   	  	param = new String[2];
	  	param[0] = mstType;
	  	param[1] = policyNo;
	  	Raddress raddress = new Raddress();
	  	raddress.initRecord();
	  	byte[] vData = (byte[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
	    raddress.setRecord(vData);
	    CM.printOutTime(name + className, 1, startTime);
	  	return raddress.copy();
	}
	
	/**
	 * Finds dependents, or spouses when whereFile is "spouse", by first and last name. Returns
	 * four vectors: [0] Rordmast, [1] Rperson, [2] Rname, and [3] Rspouse or Rdependent records. A
	 * slot whose source is empty keeps its own empty Vector. Uses the CF.getPassageResult form
	 * without a path prefix.
	 */
	public Vector[] searchDependentFromName(String whereFile,String firstName,String lastName) throws Exception{
		Vector[] vRet = new Vector[4];
		for(int i = 0;i<vRet.length;i++){
			vRet[i] = new Vector();
		}
		className = "SearchDependentFromName";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[3];
		param[0] = whereFile;
		param[1] = firstName;
		param[2] = lastName;
		System.out.println("fileName="+whereFile+" firstName="+firstName+" lastName="+lastName);
		Vector[] vMaster = (Vector[])CF.getPassageResult(className, param);	
		Rordmast rm = new Rordmast();	   
		if(vMaster[0].size() > 0){
			vRet[0] = rm.setRecord(vMaster[0]);
		}

		Rperson rp = new Rperson();	   
		if(vMaster[1].size() > 0){
			vRet[1] = rp.setRecord(vMaster[1]);
		}

		Rname rn = new Rname();
		if(vMaster[2].size() > 0){
			vRet[2] = rn.setRecord(vMaster[2]);
		}
	
		// compareTo needs an exact match, so "Spouse" or " spouse" are parsed as dependents.
		if(whereFile.compareTo("spouse")==0){
			Rspouse r = new Rspouse();
			if(vMaster[3].size() > 0){
		  		vRet[3] = r.setRecord(vMaster[3]);
    	    }
		}else{
			Rdependent r = new Rdependent();
			if(vMaster[3].size() > 0){
		  		vRet[3] = r.setRecord(vMaster[3]);
    	    }				
		}
		CM.printOutTime(name + className, 1, startTime);
	   
		return vRet;
	}
	
	/**
	 * Sends whereFile, policyNo and personId, and returns the result without applying any record
	 * type.
	 */
	public Vector searchMasterDependent(String whereFile, String policyNo, String personId) throws Exception{
		Vector vCert = null;
		className = "SearchMasterDependent";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[3];
		param[0] = whereFile;	
	    param[1] = policyNo;
	    param[2] = personId;
	    vCert = (Vector)CF.getPassageResult(className, param);
	    CM.printOutTime(name + className, 1, startTime);
	    return vCert;
	}
	
	/**
	 * Same shape as searchMasterDependent, but for the SearchMasterSpouse class.
	 */
	public Vector searchMasterSpouse(String whereFile, String policyNo, String personId) throws Exception{
		Vector vCert = null;
		className = "SearchMasterSpouse";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[3];
		param[0] = whereFile;
		param[1] = policyNo;
		param[2] = personId;	
		vCert = (Vector)CF.getPassageResult(className, param);
	    CM.printOutTime(name + className, 1, startTime);
	    return vCert;
	}
	
	/**
	 * The result goes straight into Rhistpa.setRecord without a cast, and a copy of the filled
	 * record is returned.
	 */
	public Record searchMasterPaHistory(String mstType, String policyNo) throws Exception
	{
	  	className = "SearchMasterPaHistory";
	  	startTime = CM.printOutTime(name + className, 0, startTime);
	   	param = new String[2];
	  	param[0] = mstType;
	  	param[1] = policyNo;
	  	Rhistpa paHistory = new Rhistpa();
	  	paHistory.setRecord(CF.getPassageResult("rte.bl.claim.claim.", className, param));
	  	CM.printOutTime(name + className, 1, startTime);
	  	return paHistory.copy();
	}

	// spouse history, each entry with its person and name records
	public Vector searchSpouseHistory(String mstType, String policyNo) throws Exception {
		Vector vSpousehist = new Vector();
		Vector vData = null;
		className = "SearchSpouseHistory";
		startTime = CM.printOutTime(name + className, 0, startTime);
	  	param = new String[2];
	  	param[0] = mstType;
	  	param[1] = policyNo;	
	  	Vector vTemp = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);

		Rhistspouse rspouse = new Rhistspouse();
		Rperson rp = new Rperson();
		Rname rn = new Rname();
		// Each element is an inner vector rewritten in place. Element 0 becomes an Rhistspouse,
		// and when the entry has more than one element, elements 1 and 2 become Rperson and Rname.
		// The three records are reused buffers; only their copies are stored in each entry.
		for(int i=0; i<vTemp.size(); i++){
			vData = (Vector)vTemp.elementAt(i);
			int size = vData.size();
			rspouse.setRecord((byte[])vData.elementAt(0));	
			if(size>1) {
				rp.setRecord((byte[])vData.elementAt(1));	
				rn.setRecord((byte[])vData.elementAt(2));
			}
			vData.removeAllElements();
			vData.addElement(rspouse.copy());
			if(size>1){
				vData.addElement(rp.copy());
				vData.addElement(rn.copy());
			}
			vSpousehist.addElement(vData);
		}
		if(vTemp!=null)
			vTemp.removeAllElements();
		vData = null;
		CM.printOutTime(name + className, 1, startTime);
		return vSpousehist;
	}

	/**
	 * Searches masters by name and person id and returns six vectors: [0] Rordmast, [1] Rindmast,
	 * [2] Rwhlmast, [3] Runiversallife, [4] Rcert and [5] unit-link masters. Slot 5 is filled only
	 * under the same gate as searchLifeExtraPremium. The first result must hold at least five
	 * vectors.
	 */
	public Vector[] searchMasterFromName(String firstName, String lastName, String personId)
		throws Exception
  	{
  		int index = 0;
		Vector[] vRet = new Vector[6];
		for(int i = 0;i<vRet.length;i++){
			vRet[i] = new Vector();
		}
  		className = "SearchMasterFromName";
  		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[3];
		param[0] = firstName;
		param[1] = lastName;
		param[2] = personId;	
		Vector[] vMaster = (Vector[])CF.getPassageResult(PATH_MASTER, className, param);	
		Rordmast rm = new Rordmast();	   
		if(vMaster[0].size() > 0){
			vRet[0] = rm.setRecord(vMaster[0]);
		}

		Rindmast point2 = new Rindmast();	   
		if(vMaster[1].size() > 0){
			vRet[1] = point2.setRecord(vMaster[1]);
		}

		Rwhlmast point3 = new Rwhlmast();
		if(vMaster[2].size() > 0){
			vRet[2] = point3.setRecord(vMaster[2]);
		}
	
		Runiversallife point4 = new Runiversallife();
		if(vMaster[3].size() > 0){
		  	vRet[3] = point4.setRecord(vMaster[3]);
	    }
				
		Rcert rc = new Rcert();
  		if(vMaster[4].size() > 0){
			vRet[4] = rc.setRecord(vMaster[4]);
  		}
  		
  		System.out.println("searchMasterData.isRemote="+ CF.isRemote() +" sysDate="+ DateInfo.sysDate() +" startULIPDate="+ Data.START_UNITLINK);
  		if( PublicRte.getRemote().compareTo("false")==0 || M.cmps(DateInfo.sysDate(), Data.START_UNITLINK)>=0 )
  		{
  			// className and startTime are overwritten here. When slot 5 is fetched, the closing
  			// CM.printOutTime call at the end therefore carries the SearchUnitLinkMasterFromName
  			// label and this newer startTime.
  			className = "SearchUnitLinkMasterFromName";
  			startTime = CM.printOutTime(name + className, 0, startTime);
  			param = new String[3];
  			param[0] = firstName;
  			param[1] = lastName;
			param[2] = personId;	
			Vector vUL = (Vector) CF.getPassageResult("rte.bl.claim.unitlink.", className, param);
			// One unit-link record is reused as a buffer through putBytes, and each row's copy
			// goes into vRet[5].
			Record rMst = UnitLinkRecord.getRecord( UnitLink.newInstance() );
			System.out.println("vUL.size="+vUL.size());
			for(index = 0; index<vUL.size() ; index++)
			{
				rMst.putBytes((byte[])vUL.elementAt(index));
				System.out.println("rMst="+rMst.get("policyNo"));
				vRet[5].addElement(rMst.copy());
			}
  			vUL.removeAllElements();
  		}
  	
  		for(int i =0;i<vMaster.length;i++)
  			vMaster[i].removeAllElements();
  		vMaster = null;
  		CM.printOutTime(name + className, 1, startTime);
  		return vRet;
	}	
	/**
	 * Sends certNo, gid, firstName and lastName to SearchMasterFromDependent and parses the rows
	 * as Rordmast.
	 */
	public Vector searchMasterFromDependent(String certNo, String gid, String firstName, String lastName) throws Exception{
		Vector vData = new Vector();
		className = "SearchMasterFromDependent";
	  	startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[4];
		param[0] = certNo;
		param[1] = gid;
		param[2] = firstName;
		param[3] = lastName;
		vData = (Vector)CF.getPassageResult(PATH_MASTER, className, param);
	
		Rordmast rm = new Rordmast();
		vData = rm.setRecord(vData);
	  	CM.printOutTime(name + className, 1, startTime);
	  	return vData;
	}
	/**
	 * Sends certNo and gid to SearchMasterFromSpouse and parses the rows as Rordmast.
	 */
	public Vector searchMasterFromSpouse(String certNo, String gid) throws Exception{
		Vector vData = new Vector();
		className = "SearchMasterFromSpouse";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[2];
		param[0] = certNo;
		param[1] = gid;
		vData = (Vector)CF.getPassageResult(PATH_MASTER, className, param);
	
		Rordmast rm = new Rordmast();
		vData = rm.setRecord(vData);
		CM.printOutTime(name + className, 1, startTime);
		return vData;
	}  
	/**
	 * Shares the SearchMasterInvalid class with the boolean overload below; the two differ only in
	 * argument count. This overload sends policyNo and certNo and parses the rows as
	 * Rmasterinvalid.
	 */
	public Vector searchMasterInvalid(String policyNo, String certNo) throws Exception{
		Vector vData = new Vector();
		className = "SearchMasterInvalid";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[2];
		param[0] = policyNo;
		param[1] = certNo;
		vData = (Vector)CF.getPassageResult(PATH_MASTER, className, param);	
		Rmasterinvalid rm = new Rmasterinvalid();
		vData = rm.setRecord(vData);
		CM.printOutTime(name + className, 1, startTime);
		return vData;
	}  
	
	/**
	 * Sends policyNo, personId and gid. Returns true only when the result's toString() equals
	 * "true" exactly; any other text gives false.
	 */
	public boolean searchMasterInvalid(String policyNo, String personId, String gid) throws Exception{
		boolean boolret = true; 
		className = "SearchMasterInvalid";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[3];
		param[0] = policyNo;
		param[1] = personId;
		param[2] = gid;
		Object obj = CF.getPassageResult(PATH_MASTER, className, param);	
		CM.printOutTime(name + className, 1, startTime);
		boolret = (obj.toString().compareTo("true")==0)?true:false;
		return boolret;
	}  

  	/**
  	 * Sends uType, aData, remark, vTran, punID and the fixed log type "A" as one Object[] in
  	 * objParam slot 2 to rte.PassageResult on "blclaim"; slots 0 and 1 hold "searchmaster" and the
  	 * full class path. An exit status, or any status CF.isOkStatus rejects, throws an Exception
  	 * whose message is result.value(), and the closing CM.printOutTime call is then skipped.
  	 */
  	public void processMasterAndLog(String uType,String[] aData, String remark
  						, Vector vTran,	String punID) 
  		throws Exception
  	{
		String methodName = "";
		className = "ProcessMasterAndLog";
		// methodName only mirrors className for the closing label.
		methodName = className;
		startTime = CM.printOutTime(name + className, 0, startTime);
		String logType = "A";
		objParam[0] = "searchmaster";
		objParam[1] = "rte.search.master.log.ProcessMasterAndLog";
		objParam[2] = new Object[] { uType,aData,remark
									,vTran,punID,logType };
		Result result = PublicRte.getClientResult("blclaim", "rte.PassageResult", objParam);
		int status = result.status();

		if (CF.isExitStatus(status)) {
			throw new Exception((String) result.value());
		}else if (!CF.isOkStatus(status)) {
			throw new Exception((String) result.value());
		}
		CM.printOutTime(name + methodName, 1, startTime);
	}
  	
  	/**
  	 * Calls rte.bl.master.RemarkFromTransaction on "blmaster" directly, passing refID, the fixed
  	 * reference type "03" and vRemark. As in processMasterAndLog, an exit status or a non-ok
  	 * status throws with result.value() as the message.
  	 */
  	public void remarkFromTransaction(String refID, Vector vRemark) throws Exception
  	{
		String methodName = "";
		className = "RemarkFromTransaction";
		methodName = className;
		startTime = CM.printOutTime(name + className, 0, startTime);
		String refType = "03";
		Result result = PublicRte.getClientResult("blmaster", "rte.bl.master." + methodName 
													, new Object[] { refID,refType, vRemark });
		int status = result.status();

		if (CF.isExitStatus(status)) {
			throw new Exception((String) result.value());
		}else if (!CF.isOkStatus(status))
		{
			throw new Exception((String) result.value());
		}
		CM.printOutTime(name + className, 1, startTime);
  	}
  	
  	/**
  	 * Uses the same objParam route as processMasterAndLog, with policyNo alone as the payload.
  	 * After the status checks, status 0 returns either the raw vector (isReturn true) or its rows
  	 * parsed into Rrider records. Any other status that CF.isOkStatus accepted returns an empty
  	 * Vector.
  	 */
  	public Vector searchOriginalRider(boolean isReturn, String policyNo) throws Exception
	{
 	
		className = "SearchOriginalRider";
		startTime = CM.printOutTime(name + className, 0, startTime);
		objParam[0] = "searchmaster";
		objParam[1] = "rte.search.master.SearchOriginalRider";
		objParam[2] = policyNo;
		Result result = PublicRte.getClientResult("blclaim", "rte.PassageResult", objParam);
		int status = result.status();
		if (CF.isExitStatus(status)) {
			throw new Exception((String) result.value());
		}else if (!CF.isOkStatus(status)) {
			throw new Exception((String) result.value());
		}
		CM.printOutTime(name + className, 1, startTime);
		
		Vector vRider = null;
		Vector vData = new Vector();
		if(status == 0)
		{
			vData = (Vector)result.value();
			// With isReturn false, the raw vector is emptied after parsing, and only the Rrider
			// vector is returned.
			if(isReturn)
			{
				return vData;	
			}
			else
			{
				Rrider rRider = new Rrider();		
				vRider = rRider.setRecord(vData);
				vData.removeAllElements();
				vData = null;
				return vRider;
			}
		}
		else
		{
			return vData;	
		}
	}	
  	
  	/**
  	 * The result goes uncast into Rguardian.setRecord, and a copy is returned.
  	 */
  	public Record searchGuardianByPolicyNo(String policyNo) throws Exception{
		className = "SearchGuardianByPolicyNo";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Rguardian guardian = new Rguardian();
		guardian.setRecord(CF.getPassageResult(PATH_MASTER, className, policyNo));
		CM.printOutTime(name + className, 1, startTime);
	    return guardian.copy();
  	}


	/**
	 * Returns the "rte.bl.master." RteMasterPremium result without parsing it.
	 */
	public Vector rteMasterPremium(String mstType, String policyNo) throws Exception{
		Vector vData = null;
		className = "RteMasterPremium";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[2];
		param[0] = mstType;
		param[1] = policyNo;
		vData = (Vector)CF.getPassageResult("rte.bl.master.", className, param);
		CM.printOutTime(name + className, 1, startTime);
		return vData;
	}
	/**
	 * Converts the inputs into seven slots: [0] master bytes, [1] plan bytes, [2] rider bytes, [3]
	 * vAtr bytes, [4] vUlr bytes, [5] processType, [6] isCKPaid as a Boolean. vAtr may be null and
	 * then sends an empty vector, while vRider and vUlr must be non-null. For example, two riders,
	 * a null vAtr and one vUlr record give slot 2 two byte arrays, slot 3 none and slot 4 one.
	 */
	public Vector rteMasterServicePremium(Record rMst,Record rPlan
								,Vector vRider, Vector vAtr, Vector vUlr 
								, String processType, boolean isCKPaid)
				throws Exception
	{
		int i=0;
		Vector vData = null;
		Object[] pObject = new Object[7];
		className = "RteMasterServicePremium";
		startTime = CM.printOutTime(name + className, 0, startTime);
		pObject[0] = rMst.getBytes();
		pObject[1] = rPlan.getBytes();
		Vector vTemp = new Vector();
		// Every element must be a Record, since each one is cast before getBytes is called.
		for(i=0;i<vRider.size();i++)
			vTemp.add(((Record)vRider.elementAt(i)).getBytes());
		pObject[2] = vTemp;
		Vector vAtrTemp = new Vector();
		for(i=0;vAtr!=null && i<vAtr.size();i++)
			vAtrTemp.add(((Record)vAtr.elementAt(i)).getBytes());
		pObject[3] = vAtrTemp;
		Vector vUlrTemp = new Vector();
		for(i=0;i<vUlr.size();i++)
			vUlrTemp.add(((Record)vUlr.elementAt(i)).getBytes());
		pObject[4] = vUlrTemp;
		pObject[5] = processType;
		pObject[6] = new Boolean(isCKPaid);
		vData = (Vector)CF.getPassageResult("rte.bl.master.", className, pObject);
		CM.printOutTime(name + className, 1, startTime);
		return vData;
	}

	/**
	 * Reads remarks by refID alone and parses them as Rremark. The two-argument overload below
	 * uses the same class name with mstType and builds RemarkRecord records instead.
	 */
	public Vector searchMasterRemark (String refID) throws Exception
	{
		className = "SearchMasterRemark";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[1];
		param[0] = refID;
		Vector vData = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		Vector model = new Vector();
		model = new Rremark().setRecord(vData);
		vData.removeAllElements();
		vData = null;	
		CM.printOutTime(name + className, 1, startTime);
		return model;
  	}
		
	public Vector searchMasterRemark(String mstType, String refID) throws Exception
	{
		className = "SearchMasterRemark";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[2];
		param[0] = mstType;
		param[1] = refID;
		Vector vData = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		Vector model = new Vector();
		// RemarkRecord.getRecord wraps a new RemarkBean. This single record is refilled with
		// putBytes for each row, and only its copies are stored.
		Record objClass = RemarkRecord.getRecord(RemarkBean.newInstance());
		for(int index=0; index<vData.size();index++)
		{
			objClass.putBytes((byte[])vData.elementAt(index));
			model.addElement(objClass.copy());
		}
		vData.removeAllElements();
		vData = null;	
		CM.printOutTime(name + className, 1, startTime);
		return model;
  	}
  	
   	/**
   	 * UL types return M.clears('0', 8) at once, without any lookup. Other types read a String from
   	 * SearchOldEffectiveDate under "rte.search.claim.claim.".
   	 */
   	public String searchOldEffectiveDate(String mstType, String refID) throws Exception
   	{
   		String oldEffectiveDate = M.clears('0',8);
   		if(Policy.isULPolicyType(mstType))
   		{
   			return oldEffectiveDate;
   		}
   		
   		className = "SearchOldEffectiveDate";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[2];
		param[0] = mstType;
		param[1] = refID;
		oldEffectiveDate = (String)CF.getPassageResult("rte.search.claim.claim.", className, param);
		CM.printOutTime(name + className, 1, startTime);
		return oldEffectiveDate;
   	}
   	
   	/**
   	 * Passes policyType, certNo, deathType and paymentType in that order, and returns the result
   	 * without parsing it.
   	 */
   	public Vector searchMasterServicePremium(String policyType, String certNo
   											, String deathType, String paymentType) 
   		throws Exception
   	{
   		Vector vData = null;
		className = "SearchMasterServicePremium";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[4];
		param[0] = policyType;
		param[1] = certNo;
		param[2] = deathType;
		param[3] = paymentType;
		vData = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className, 1, startTime);
		return vData;
   	}
	
  	/**
  	 * Sends policy_no with the fixed second argument "01". The Boolean result gives true only when
  	 * it equals Boolean.TRUE.
  	 */
  	public boolean isExclusivePolicy(String policy_no) throws Exception{
	 boolean is_exclusive = false;
	 className = "IsExclusivePolicy";
	 startTime = CM.printOutTime(name + className, 0, startTime);
	 param = new String[2];
	 param[0] = policy_no;
	 param[1] = "01";
	 Boolean obj = (Boolean)CF.getPassageResult("rte.bl.master.", className, param);
	 is_exclusive = obj.equals(Boolean.TRUE) ? true : false;
	 CM.printOutTime(name + className, 1, startTime);
	 return is_exclusive;  
  	}
  
  	/**
  	 * The rows returned for personId are parsed as Rperson records.
  	 */
  	public Vector searchNameByPersonID(String personId) throws Exception{
	  	Vector rname = new Vector();
	  	className = "SearchNameByPersonID";
	  	startTime = CM.printOutTime(name + className, 0, startTime);
	  	Vector vName = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, personId);
	  	rname = new Rperson().setRecord(vName);
	  	vName.removeAllElements();
	  	vName = null;
	  	CM.printOutTime(name + className, 1, startTime);
	  	return rname;
  	}
  
  	/**
  	 * Returns true only when the Boolean from HaveClaimRemarkInMaster equals Boolean.TRUE.
  	 */
  	public boolean haveClaimRemarkInMaster(String policyNo) throws Exception
  	{
		className = "HaveClaimRemarkInMaster";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[1];
		param[0] = policyNo;
		Boolean obj = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className, 1, startTime);
		return obj.equals(Boolean.TRUE) ? true : false;
  	}
		
}
