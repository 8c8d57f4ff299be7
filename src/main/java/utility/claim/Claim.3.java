/*
 * Wraps a set of claim lookups and one update. Each method stores a call name in className and
 * packs its arguments into a String[] in the order shown. It passes them with the prefix
 * "rte.bl.claim.claim." to CF.getPassageResult, then shapes the returned object into a Vector, a
 * Vector array or an XTempList. Depending on the method, that object is read as a file name for
 * CF.fileToVector, turned into records by a layout class's setRecord, converted through the Edm
 * helper, or returned as is. Every method works through the same instance fields, so each call
 * overwrites the param, fileName, vResult, className and startTime values left by the one before.
 */
package utility.claim;

import java.util.Vector;
import layout.claim.claim.Rculyymm;
import layout.claim.claim.Rddbyymm;
import layout.claim.claim.Rdhsyymm;
import layout.claim.claim.Rdthyymm;
import layout.claim.claim.Reclmyymm;
import layout.claim.claim.Rodisyymm;
import layout.claim.claim.Rorpayymm;
import layout.claim.claim.Rorspyymm;
import layout.claim.claim.Rorsryymm;
import layout.claim.claim.Rridyymm;

import manit.M;

import utility.cfile.XTempList;

public class Claim {
	/**
	 * Rebuilt on every call. Its element order is the only thing that ties each Java argument to a
	 * position in the request.
	 */
	String[] param;
	String fileName;
	XTempList xTempList;
	/**
	 * Stays null until a method assigns it. The history methods and searchConcurrent only assign
	 * it in matching type branches, so an unmatched result type leaves the previous call's value
	 * here.
	 */
	Vector vResult = null;
	String name = "Claim.";
	/**
	 * Set at the top of every method and joined with name, giving a label such as
	 * "Claim.SearchPaHistory". The same string is also passed to getPassageResult as the call
	 * name.
	 */
	String className = "";
	/**
	 * Starts from M.clears('0', 13). Each call replaces it with what CM.printOutTime returns for
	 * phase 0 and passes it back in the phase 1 call.
	 */
	String startTime = M.clears('0', 13);
	/**
	 * One converter per instance, used by the history methods when the result is an XTempList.
	 */
	Edm edm = new Edm();
	//ODI
	public Vector searchOdismemByPolicyNo (String policyNo, String accidentDate, String startyyyymm, String endyyyymm) throws Exception {
	    className = "SearchOdismemByPolicyNo";
		// Phase 0 runs before the request and phase 1 after it. The phase 0 return value must be
		// kept in startTime for the phase 1 call to receive it.
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{policyNo, accidentDate, startyyyymm, endyyyymm};
		// The cast assumes this call always answers with a String. Any other type throws
		// ClassCastException before the file is read.
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rodisyymm rRec = new Rodisyymm();
		// The record layout object supplies both the target format and its recordSize, so the file
		// is split using that layout's size.
		vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchOdismemHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    className = "SearchOdismemHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		// The flag becomes "Y" or "N" in the first slot, e.g. isAllData=false with policyNo "P1"
		// gives {"N","P1",start,end,section,order}.
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo};
		// The result type decides how it is read. A String is taken as a file name, a Vector is
		// returned directly, and an XTempList goes through edm.
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			// The trailing arguments 0 and 5 are fixed per method here. Other history methods pass
			// 6 or 3, so keep each method's pair when copying this block.
			vResult = CF.fileToVector(fileName, 0, 5);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//HEALTH
	public Vector searchHealthByPolicyNo (String policyNo, String accidentDate, String startyyyymm, String endyyyymm) throws Exception {
	    className = "SearchHealthByPolicyNo";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{policyNo, accidentDate, startyyyymm, endyyyymm};
		// This call is cast to a Vector rather than a file name. The rows are then shaped by
		// Rorspyymm.setRecord instead of being read from a file.
		Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rorspyymm rRec = new Rorspyymm();		         
		vResult = rRec.setRecord(v);
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	public Vector searchHealthHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Fills accidentDate with a nine-digit "999999999" and forwards to the seven-argument
	    // version.
	    return searchHealthHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "999999999");
	}
	public Vector searchHealthHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchHealthHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		// Same layout as searchOdismemHistory plus accidentDate in the seventh slot.
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, 0, 5);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//VIP
	public Vector searchVipHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Supplies the eight-digit "99999999" as accidentDate so callers without a date hit the
	    // seven-argument form.
	    return searchVipHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	public Vector searchVipHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchVipHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.",className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			// Uses 0 and 6 for the file read, unlike the 0 and 5 of the health history methods.
			vResult = CF.fileToVector(fileName, 0, 6);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	public Vector searchHealthGoldHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Defaults accidentDate to "99999999" and forwards to the full version below.
	    return searchHealthGoldHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	public Vector searchHealthGoldHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchHealthGoldHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, 0, 6);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	public Vector searchVipDeductHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Defaults accidentDate to "99999999" and forwards.
	    return searchVipDeductHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	public Vector searchVipDeductHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchVipDeductHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, 0, 6);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);			
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//SPECIAL CHILD
	public Vector searchSpChildHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Defaults accidentDate to "99999999" and forwards.
	    return searchSpChildHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	public Vector searchSpChildHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchSpChildHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, 0, 6);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//CANCER
	public Vector searchCancerHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Two defaults here: both accidentDate and receiveDate become "99999999", filling slots
	    // seven and eight.
	    return searchCancerHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999", "99999999");
	}    
	public Vector searchCancerHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate, String receiveDate) throws Exception {
	    className = "SearchCancerHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		// Eight slots, the only history request with a receiveDate after accidentDate.
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate, receiveDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, 0, 6);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);			
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//PA
	public Vector searchPaByPolicyNo(String policyNo, String accidentDate, String startyyyymm, String endyyyymm) throws Exception {
	    className = "SearchPaByPolicyNo";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{policyNo, accidentDate, startyyyymm, endyyyymm};
		// As with the ODI lookup, a non-String result fails on this cast.
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rorpayymm rRec = new Rorpayymm();
		vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchPaHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Defaults accidentDate to "99999999".
	    return searchPaHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	public Vector searchPaHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchPaHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			// This method reads the file with 0 and 3, the smallest pair among the history
			// methods.
			vResult = CF.fileToVector(fileName, 0, 3);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//SR
	public Vector searchSrByPolicyNo(String policyNo, String accidentDate, String startyyyymm, String endyyyymm) throws Exception {
	    className = "SearchSrByPolicyNo";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{policyNo, accidentDate, startyyyymm, endyyyymm};
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rorsryymm rRec = new Rorsryymm();
		vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchSrHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // This default is nine digits, matching the health history default rather than the
	    // eight-digit one used by VIP, PA and cancer.
	    return searchSrHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "999999999");
	}
	public Vector searchSrHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate) throws Exception {
	    className = "SearchSrHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{(isAllData ? "Y" : "N"), policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, accidentDate};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, 0, 6);
		}else if(resObj instanceof Vector){
			vResult = (Vector)resObj;
		}else if(resObj instanceof XTempList){
			vResult = edm.convertXTempListToVector((XTempList)resObj);
		}
		CM.printOutTime(name+className,1,startTime);	
		return vResult;
	}
	//CONCURRENT
	public Vector searchConcurrent(String sectionCode, String considerID) throws Exception {
	    className = "SearchConcurrent";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode, considerID};
		// Only two result types are handled here, and a Vector is not accepted.
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		if(resObj instanceof String){
			fileName = (String) resObj;
			// A String result is read as a file with 0 and 3.
			vResult = CF.fileToVector(fileName, 0, 3);
		}else if(resObj instanceof XTempList){			
			XTempList concurrFile = (XTempList)resObj;
			// An XTempList is not converted but placed as the single element of a new Vector.
			// Callers must take element 0 and cast it back.
			vResult = new Vector<Object>();
			vResult.add(concurrFile);
		}	
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public void updateConcurrent(String sectionCode, String orderNo, String notation, String admitDays, String yyyymm) throws Exception {
	    className = "UpdateConcurrent";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode, orderNo, notation, admitDays, yyyymm};
		// Uses the two-argument getPassageResult with no prefix and ignores its return value, so
		// this method only has the call's side effects.
		CF.getPassageResult(className, param);
		CM.printOutTime(name+className,1,startTime);
	}	
	//CONTINUE CLAIM
	public XTempList searchContinueClaim(String sectionCode, String orderNo, String policyNo,
			String receivedate, String claimFileType) throws Exception {
	    className = "SearchContinueClaim";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode, orderNo, policyNo, receivedate, claimFileType};
		// The result is kept in the xTempList field as well as returned, and it is cast directly,
		// so another type throws ClassCastException.
		xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name+className,1,startTime);
		return xTempList;
	}
	public Vector searchAllContinueClaim(String sectionCode, String orderNo) throws Exception {
	    className = "SearchAllContinueClaim";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode, orderNo};
		// A direct cast to Vector with no record shaping, so rows come back in whatever form the
		// call returns.
		vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}		
	//DEATH	
	public Vector searchDeathByPolicyNo(String mstType, String policyNo, String startyyyymm, String endyyyymm) throws Exception {
	    className = "SearchDeathByPolicyNo";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{mstType, policyNo, startyyyymm, endyyyymm};
		// mstType comes first in the request, before policyNo, unlike the other ByPolicyNo
		// lookups.
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rdthyymm rRec = new Rdthyymm();
		vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}	
	public Vector[] searchDeathHistory(String mstType, String policyNo, String receiveDate, String  startyyyymm, String endyyyymm) throws Exception {
	    className = "SearchDeathHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{mstType, policyNo, receiveDate, startyyyymm, endyyyymm};
		// Expects an array of at least seven Vectors. Slots 0 to 6 are each read below, and a
		// shorter array throws ArrayIndexOutOfBoundsException.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		// Every output slot starts as an empty Vector, so an empty input slot still yields a
		// non-null, empty entry.
		Vector[] vArr = new Vector[v.length];
		for(int i=0;i<vArr.length;i++){
			vArr[i] = new Vector<Object>();
		}
		// Each non-empty slot gets its own layout: 0 Rdthyymm, 1 Rridyymm, 2 Rdhsyymm, 3
		// Reclmyymm, 4 Rddbyymm, 6 Rculyymm. The blocks are independent, so their order here does
		// not matter.
		if(v[0].size()>0){
			Rdthyymm rRec = new Rdthyymm();
			vArr[0] = rRec.setRecord(v[0]);
		}
		if(v[3].size()>0){
			Reclmyymm rRec = new Reclmyymm();
			vArr[3] = rRec.setRecord(v[3]);
		}
		if(v[1].size()>0){
			Rridyymm rRec = new Rridyymm();
			vArr[1] = rRec.setRecord(v[1]);
		}
		if(v[4].size()>0){
			Rddbyymm rRec = new Rddbyymm();
			vArr[4] = rRec.setRecord(v[4]);
		}
		if(v[2].size()>0){
			Rdhsyymm rRec = new Rdhsyymm();
			vArr[2] = rRec.setRecord(v[2]);
		}
		// Slot 5 has no layout. Its elements are cast to String[] and copied into the fresh
		// Vector, and a non-String[] element throws ClassCastException.
		if(v[5].size()>0){
			String[] ss = null;
			for(int i=0;i<v[5].size();i++){
				ss = (String[])v[5].elementAt(i);
				vArr[5].addElement(ss);
			}
		}
		if(v[6].size()>0){
			Rculyymm rRec = new Rculyymm();
			vArr[6] = rRec.setRecord(v[6]);
		}
		// Empties every input Vector after conversion. Slot 5 survives because its arrays were
		// copied into a separate Vector, and slots beyond 6 are cleared but returned empty.
		for(int i=0;i<v.length;i++){
			v[i].removeAllElements();
		}
		CM.printOutTime(name+className,1,startTime);
		return vArr;
	}
	public Vector searchDeathByOrderNo(boolean needResult, String mstType, String sectionCode, String orderNo, String startyyyymm,  String endyyyymm) throws Exception {
	    className = "SearchDeathByOrderNo";
		startTime = CM.printOutTime(name+className,0,startTime);
		// needResult is not placed in the request. Only mstType, section, order and the month
		// range are sent.
		param = new String[]{mstType, sectionCode, orderNo, startyyyymm, endyyyymm};
		Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rdthyymm rRec = new Rdthyymm();
		// The Vector result is shaped by Rdthyymm.setRecord, the same layout used for slot 0 of
		// searchDeathHistory.
		vResult = rRec.setRecord(v);
		return vResult;
	}
}
