/*
 * Forwards claim-deletion requests to a remote service and brackets each request with a pair of
 * CM.printOutTime calls. Most methods pack their arguments into the shared param array and hand it
 * to CF.getPassageResult under a request name such as "DeleteHealthOrderNo". Only deleteAcmFile
 * reads the reply. deleteConcurr and deleteHexpyymm build a DeleteFile request themselves and send
 * it through PublicRte, turning a non-zero status into an exception. Every call overwrites
 * className, startTime and param, so one instance carries state from one call into the next.
 */
package utility.claim;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.ConvertResult;
import utility.rteutility.PublicRte;

public class Delete {
	
	final static long serialVersionUID = 25550720001L; 

	/**
	 * Reassigned with a fresh array by each method that uses it, so it only ever holds the
	 * arguments of the latest call.
	 */
	String[] param;
	String fileName;
	Vector  vResult = null;
	/**
	 * Joined in front of className to build the label passed to the timing calls, for example
	 * "Delete.DeleteDeathClaim".
	 */
	String name = "Delete.";
	String className = "";
	/**
	 * Replaced by whatever the opening CM.printOutTime call returns, and that value is passed back
	 * in the closing call.
	 */
	String startTime = M.clears('0',13);

	/**
	 * The Vector array goes to CF.getPassageResult unchanged instead of through param, so the
	 * caller sets its layout.
	 */
	public void deleteClaimByOrderNo (Vector[] vData) throws Exception {
		className = "DeleteClaimByOrderNo";
		// The opening call passes 0 and keeps the return in startTime. The closing call passes 1
		// with that value. If the request throws, the closing call is skipped.
		startTime = CM.printOutTime(""+name+className,0,startTime);
		// The returned object is discarded, so a failure can only reach the caller as a thrown
		// exception.
		CF.getPassageResult(className, vData);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- Death & AD -------------->	
	public void deleteDeathClaim (String forceDelete,String mstType,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		// Of the claim-level deletes, only this one carries mstType, placed second in the array
		// right after forceDelete.
		className = "DeleteDeathClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,mstType,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- iWeekly -------------->		
	public void deleteIweeklyClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteIweeklyClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		// The claim-level shape is forceDelete, policyNo, accidentDate, receiveDate, in that
		// order.
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
		
	/**
	 * Order-level deletes add sectionCode, orderNo, an ID and oldConsiderID after the four claim
	 * fields, eight values in all.
	 */
	public void deleteIweeklyOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteIweeklyOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		// The array is positional, so the argument order here must not change unless the receiving
		// request changes with it.
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- iDIsmem -------------->		
	public void deleteIdismemClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteIdismemClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}

	public void deleteIdismemOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteIdismemOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- iHelpClaim -------------->		
	public void deleteIhelpClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteIhelpClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}

	public void deleteIhelpOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteIhelpOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
		
	//---------- oWeekly -------------->			
	public void deleteOweeklyClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteOweeklyClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteOweeklyOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteOweeklyOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}	
	
	//---------- oDIsmem -------------->		
	public void deleteOdismemClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteOdismemClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteOdismemOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteOdismemOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}	
	
	//---------- Health -------------->		
	public void deleteHealthClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteHealthClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	/**
	 * The third ID is named considerID here rather than receiverID, but it sits in the same
	 * seventh slot.
	 */
	public void deleteHealthOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String considerID,String oldConsiderID) throws Exception {
		className = "DeleteHealthOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				considerID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}

	/**
	 * Has the same eight-value layout as deleteHealthOrderNo but a different request name.
	 */
	public void deleteVipDeductOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String considerID,String oldConsiderID) throws Exception {
		className = "DeleteVipDeductOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				considerID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteSpChildOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String considerID,String oldConsiderID) throws Exception {
		className = "DeleteSpChildOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				considerID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- KTB -------------->		
	public void deleteKtbClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteKtbClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteKtbOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String considerID,String oldConsiderID) throws Exception {
		className = "DeleteKtbOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				considerID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- PA -------------->	
	public void deletePaClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeletePaClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deletePaOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeletePaOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}	
	
	//---------- SR -------------->	
	public void deleteSrClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteSrClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteSrOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteSrOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//---------- CANCER -------------->	
	public void deleteCancerClaim (String forceDelete,String policyNo,
			String accidentDate,String receiveDate) throws Exception {
		className = "DeleteCancerClaim";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteCancerOrderNo (String forceDelete,String policyNo,
			String accidentDate,String receiveDate,String sectionCode,String orderNo,
			String receiverID,String oldConsiderID) throws Exception {
		className = "DeleteCancerOrderNo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {forceDelete,policyNo,accidentDate,receiveDate,sectionCode,orderNo,
				receiverID,oldConsiderID};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
		
	/**
	 * Here claimType takes the first slot where other methods put forceDelete, and claimGroup is
	 * appended last.
	 */
	public void deleteDeduyymm (String claimType,String mstType,String policyNo,
			String accidentDate,String receiveDate,String claimGroup) throws Exception {
		className = "DeleteDeduyymm";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {claimType,mstType,policyNo,accidentDate,receiveDate,claimGroup};
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	/**
	 * There is no force flag here, so the array starts directly with policyNo.
	 */
	public void deleteOrejyymm (String policyNo,
			String accidentDate,String receiveDate,String claimGroup) throws Exception {
		className = "DeleteOrejyymm";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {policyNo,accidentDate,receiveDate,claimGroup}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	//-------------------- Acm -----------
	public boolean deleteAcmFile (Vector vParam) throws Exception {
		// The raw Vector is passed through, as in deleteClaimByOrderNo.
		className = "DeleteAcmFile";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		Object ok = CF.getPassageResult(className, vParam);
		CM.printOutTime(""+name+className,1,startTime);
		// The method returns true only when the reply's string form is exactly "true". Any other
		// text, including "TRUE", gives false.
		return ok.toString().compareTo("true")==0;	
	}
	
	/**
	 * Uses the same six-slot shape as deleteDeduyymm, but memoCode takes the last slot.
	 */
	public void deleteInsuredMemo (String claimType,String mstType,String policyNo,
			String accidentDate,String receiveDate,String memoCode) throws Exception {
		className = "DeleteInsuredMemo";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		param = new String[] {claimType,mstType,policyNo,accidentDate,receiveDate,memoCode}; 
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
	
	public void deleteConcurr (String sectionCode,String orderNo) throws Exception {
		
        // This label differs in style from the others, so timing output shows
        // "Delete.deleteConcurr.DeleteFile".
        className = "deleteConcurr.DeleteFile";
        startTime = CM.printOutTime(""+name+className,0,startTime); //----- Start
        
    	Vector vParam = new Vector();
    	// The first row gives the target "concurr@cclaim", then "0", then the two key values.
    	vParam.add(new String[] {"concurr@cclaim","0",sectionCode,orderNo});
    	// The second row names the key fields in the same order as the values in the first row.
    	vParam.add(new String[] {"sectionCode","orderNo"});
    	
        // This local array shadows the param field, so the field keeps whatever an earlier method
        // left in it.
        Object[] param = new Object[3];
        param[0] = new String("searchclaim");
        param[1] = new String("rte.search.claim.claim.DeleteFile");
        // The two-row Vector is serialized by ConvertResult and travels as the third element.
        param[2] = ConvertResult.serialize(vParam);

	    Result result = PublicRte.getClientResult("blclaim", "rte.PassageResult", param);
	    int status = result.status();
	    // A negative status raises a plain Exception and a positive one raises ClaimException,
	    // each carrying the reply value as its message. Only status 0 reaches the closing timing
	    // call.
	    if (status<0) throw new Exception ((String)result.value());
        else if (status > 0) throw new ClaimException((String)result.value());
	    CM.printOutTime(""+name+className,1,startTime); //------- End
	}
	
	public void deleteHexpyymm (String sectionCode,String orderNo,String receiveDate) throws Exception {
		
        // The label here is "Delete.deleteHexpyymm.DeleteFile".
        className = "deleteHexpyymm.DeleteFile";
        startTime = CM.printOutTime(""+name+className,0,startTime); //----- Start
        
    	Vector vParam = new Vector();
    	// Characters 2 to 5 of receiveDate name the target, so "12345678" gives "hexp3456@cclaim".
    	// A receiveDate shorter than six characters throws StringIndexOutOfBoundsException before
    	// anything is sent.
    	vParam.add(new String[] {"hexp"+receiveDate.substring(2,6)+"@cclaim","0",sectionCode,orderNo});
    	vParam.add(new String[] {"sectionCode","orderNo"});
    	
        Object[] param = new Object[3];
        param[0] = new String("searchclaim");
        param[1] = new String("rte.search.claim.claim.DeleteFile");
        param[2] = ConvertResult.serialize(vParam);

	    // The request goes to the same service and handler as in deleteConcurr, and failures are
	    // checked the same way.
	    Result result = PublicRte.getClientResult("blclaim", "rte.PassageResult", param);
	    int status = result.status();
	    if (status<0) throw new Exception ((String)result.value());
        else if (status > 0) throw new ClaimException((String)result.value());
        
	    CM.printOutTime(""+name+className,1,startTime); //------- End
	}
	
	public void deleteEtlc () throws Exception {
		className = "DeleteEtlc";
		startTime = CM.printOutTime(""+name+className,0,startTime);
		//------ Param ---------------
		param = new String[] {"delete"}; 
		// The only argument is the fixed word "delete", so callers supply nothing.
		CF.getPassageResult(className, param);
		CM.printOutTime(""+name+className,1,startTime);
	}
}
