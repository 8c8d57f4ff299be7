/*
 * Calls named steps of the claim business layer through CF.getPassageResult and turns their raw
 * results into typed record layouts for callers. Each public method follows one pattern: log a
 * start time with CM.printOutTime, pack the arguments, fetch a result from CF, convert byte arrays
 * into layout records placed in fixed slots, log the end time and return. The instance fields
 * className, startTime and param are shared by every method and rewritten on each call, so they
 * only describe the latest call. Two static helpers test a master type and a plan code by exact
 * string match.
 */
package utility.claim;

import java.util.ArrayList;
import java.util.Vector;

import layout.claim.claim.Rahsyymm;
import layout.claim.claim.Rbnfyymm;
import layout.claim.claim.Rculyymm;
import layout.claim.claim.Reclmyymm;
import layout.claim.claim.Riacmyymm;
import layout.claim.claim.Ridisyymm;
import layout.claim.claim.Rihlpyymm;
import layout.claim.claim.Rirdsyymm;
import layout.claim.claim.Riwkyyymm;
import layout.claim.claim.Roacmyymm;
import layout.claim.claim.Rodisyymm;
import layout.claim.claim.Roespyymm;
import layout.claim.claim.Roewkyymm;
import layout.claim.claim.Rorbbyymm;
import layout.claim.claim.Rorcnyymm;
import layout.claim.claim.Rordsyymm;
import layout.claim.claim.Rorhayymm;
import layout.claim.claim.Rorhsyymm;
import layout.claim.claim.Rorpayymm;
import layout.claim.claim.Rorspyymm;
import layout.claim.claim.Rorsryymm;
import layout.claim.claim.Rorwkyymm;
import layout.claim.claim.Rosduyymm;
import layout.claim.claim.Rovspyymm;
import layout.master.Raddress;
import layout.master.Rindmast;
import layout.master.Rindrider;
import layout.master.Rrider;
import layout.master.Rtelephone;
import layout.unitlink.master.RiderRecord;

import manit.M;
import manit.Record;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class Input {
	
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Arguments of the latest string-based call, in the order they are handed to CF; each method
	 * that builds it replaces the previous array.
	 */
	String[] param;
	String fileName;
	Vector vResult = null;
	
	/**
	 * Prefix joined with className to label the start and end timing lines.
	 */
	String name = "Input.";
	String className = "";
	/**
	 * Holds the value returned by the opening printOutTime call so the closing call (flag 1) can
	 * be given it; each method overwrites it.
	 */
	String startTime = M.clears('0',13);
	
	public Input(){	 }
	
	/**
	 * Fetches the master data of one policy and returns seven slots: 0 the first String[] of the
	 * result, 1 rider records, 2 at most one address, 3 and 4 String[] rows, 5 telephone records,
	 * 6 Rbnfyymm records.
	 */
	public Vector[] haveMasterData(String mstType, String policyNo, String dependentType, 
		String dependentSequence,String calDate, String payPeriod) throws Exception{
	
		int i = 0;
		String[] s = null;
		// Every slot starts as an empty Vector, so a part the result does not fill comes back
		// empty rather than null.
		Vector[] vResult = new Vector[7];  for(i=0;i<vResult.length;i++) vResult[i] = new Vector();
				
		className = "HaveMasterData";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    
	    param = new String[] {mstType,policyNo,dependentType,dependentSequence,
	    		calDate,payPeriod};

		// The cast expects at least seven Vectors; indices 0 to 6 are all read below, so a shorter
		// array throws ArrayIndexOutOfBoundsException.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		// Only the first row is kept; an empty v[0] makes firstElement throw
		// NoSuchElementException.
		vResult[0].addElement((String[]) v[0].firstElement());
		
		// The layout for riders depends on the first character of mstType, which is read only when
		// v[1] has elements, so an empty mstType fails only then.
		for(i=0;i<v[1].size();i++){
			
			if(mstType.charAt(0) == 'I'){
				// The I-type and default branches convert the whole v[1] list in one setRecord
				// call, so slot 1 ends up holding that call's returned Vector rather than
				// per-element additions.
				Rindrider rc = new Rindrider();
				vResult[1] = rc.setRecord(v[1]);			
			}else if(Policy.isUnitLinkPolicyType(mstType)) {
				// Unit-link riders are built one at a time: each byte array is loaded into a
				// record and a copy is stored, so the reused record rRid is not shared between
				// entries.
				Record rRid = RiderRecord.getRecord(layout.unitlink.master.Rider.newInstance());
				rRid.putBytes((byte[]) v[1].elementAt(i));
				vResult[1].addElement(rRid.copy());
			}else{
				Rrider rc = new Rrider();
				vResult[1] = rc.setRecord(v[1]);			
			}	
		}
		
		// Only the first address is kept even if several came back.
		if(v[2].size() > 0) {
			Raddress rc = new Raddress();
			rc.setRecord((byte[]) v[2].firstElement());
			vResult[2].addElement(rc.copy());
		}
			
		for(i=0;i<v[3].size();i++){
			// Rows in slots 3 and 4 are copied over unchanged as String[] arrays.
			s = (String[]) v[3].elementAt(i);
			vResult[3].addElement(s);
		}
					
		for(i=0;i<v[4].size();i++){
			s = (String[]) v[4].elementAt(i);
			vResult[4].addElement(s);
		}				

		if(v[5].size() > 0) {
			Rtelephone rc = new Rtelephone();
			vResult[5] = rc.setRecord(v[5]);
		}
		if(v[6].size() > 0) {
			Rbnfyymm rc = new Rbnfyymm();
			vResult[6] = rc.setRecord(v[6]);
		}
		// All source Vectors are emptied only after every slot has been filled from them.
		for(i=0;i< v.length;i++)  
			v[i].removeAllElements();
		
	    CM.printOutTime(name+className,1,startTime);
	    	    
		return vResult;
	}

	/**
	 * Passes the eight search fields in order and returns CF's ArrayList without conversion.
	 */
	public ArrayList searchMasterData(String queryType,String firstName,String lastName,
			String policyNo,String citizenID,String birthDate,String sectionCode,String userID) 
			throws Exception {
		
		className = "SearchMasterData";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    
	    param = new String[]{queryType,firstName,lastName,policyNo,citizenID,birthDate,
	    		sectionCode,userID};
	    
		ArrayList s = (ArrayList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	    CM.printOutTime(name+className,1,startTime);
	    
	    return s;
	}
	/**
	 * Sends the caller's Vector itself as the arguments rather than a String array.
	 */
	public String[] getTLMedicareOrder(Vector v) throws Exception {
		
		className = "GetTLMedicareOrder";
	    startTime = CM.printOutTime(name+className,0,startTime);

	    String[] s = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, v);
	    
	    CM.printOutTime(name+className,1,startTime);
	    
	    return s;
	}
	/**
	 * The period bounds are passed as given; no format check happens here.
	 */
	public String[] searchTLMedicareOrder(String planCode,String mstType,String policyNo,
			String startyyyymm,String endyyyymm) throws Exception {
		
		className = "SearchTLMedicareOrder";
	    startTime = CM.printOutTime(name+className,0,startTime);

	    param = new String[]{planCode,mstType,policyNo,startyyyymm,endyyyymm};
	    
	    String[] s = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	    
	    CM.printOutTime(name+className,1,startTime);
	    
	    return s;
	}
	/**
	 * Returns CF's Vector array unchanged; the caller must know its slot layout.
	 */
	public Vector[] checkInputClaimData(Vector v) throws Exception {
	
		className = "CheckInputClaimData";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    
	    Vector[] vc = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, v);
	    
	    CM.printOutTime(name+className,1,startTime);
		    
		return vc;	
	}

	/**
	 * Returns the XTempList from CF as is.
	 */
	public XTempList searchInquiryClaim(Vector v) throws Exception {
		
		className = "SearchInquiryClaim";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    
	    XTempList inqcFileName = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, v);
	    
	    CM.printOutTime(name+className,1,startTime);
		    
		return inqcFileName;	
	}
	
	
	/**
	 * Slots 0 to 3 must each have a first element or firstElement throws NoSuchElementException;
	 * slots 4 and 5 are optional and stay empty when their source is empty.
	 */
	public Vector[] inquiryIhelp (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[6];	for(i=0;i<vData.length;i++) vData[i] = new Vector();  
		className = "InquiryIhelp";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Riacmyymm rAcm = new Riacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Rihlpyymm rIhlp = new Rihlpyymm();
		rIhlp.setRecord((byte[]) v[1].firstElement());
		vData[1].addElement(rIhlp.copy());
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		if(v[4].size() > 0) {
			Rindmast rMst = new Rindmast();
			rMst.setRecord((byte[]) v[4].firstElement());
			vData[4].addElement(rMst.copy());
		}
		
		if(v[5].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			// If the first element is null the record is left unloaded, yet a copy of it is still
			// added, so slot 5 is non-empty whenever v[5] is.
			if(v[5].firstElement() != null)   rCul.setRecord((byte[]) v[5].firstElement());			
			vData[5].addElement(rCul.copy());
		}
		
		
		CM.printOutTime(name+className,1,startTime);
		
		return vData;
	}
	
	/**
	 * Same argument list as inquiryIhelp; slot 1 holds the whole converted Riwkyyymm list while
	 * slots 0, 2 and 3 keep one record each.
	 */
	public Vector[] inquiryIweekly (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[5];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryIweekly";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Riacmyymm rAcm = new Riacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Riwkyyymm rIwk = new Riwkyyymm();
		vData[1] = rIwk.setRecord(v[1]);
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		// The end time is logged before slot 4 is filled, so the logged span excludes that last
		// conversion.
		CM.printOutTime(name+className,1,startTime);
		
		if(v[4].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[4].firstElement() != null)   rCul.setRecord((byte[]) v[4].firstElement());			
			vData[4].addElement(rCul.copy());
		}
		
		return vData;
	}
	
	/**
	 * Returns seven slots; slots 0 to 3 are required, slot 4 holds at most one Rindmast record and
	 * slot 6 the optional Rculyymm record.
	 */
	public Vector[] inquiryIdismem (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[7];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryIdismem";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Riacmyymm rAcm = new Riacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Ridisyymm rDis = new Ridisyymm();
		rDis.setRecord((byte[]) v[1].firstElement());
		vData[1].addElement(rDis.copy());
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		if(v[4].size() > 0) {
			Rindmast rMst = new Rindmast();
			rMst.setRecord((byte[]) v[4].firstElement());
			vData[4].addElement(rMst.copy());
		}
		
		// Slot 5 is always converted from v[5], even when it is empty.
		Rirdsyymm rRds = new Rirdsyymm();
		vData[5] = rRds.setRecord(v[5]);
		
		if(v[6].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[6].firstElement() != null)   rCul.setRecord((byte[]) v[6].firstElement());			
			vData[6].addElement(rCul.copy());
		}
		
		CM.printOutTime(name+className,1,startTime);
		
		return vData;
	}
	
	/**
	 * Uses the Roacmyymm layout for slot 0 instead of Riacmyymm, and converts whole lists for
	 * slots 1 and 4.
	 */
	public Vector[] inquiryOweekly (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[6];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryOweekly";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	
		// The numbered println lines mark how far the conversion got before any exception.
		System.out.println("01 inquiryOweekly");
		
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		System.out.println("02 inquiryOweekly");
		
		Rorwkyymm rRwk = new Rorwkyymm();
		vData[1] = rRwk.setRecord(v[1]);
		System.out.println("03 inquiryOweekly");
		
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		System.out.println("04 inquiryOweekly");
		
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		System.out.println("05 inquiryOweekly");
		
		
		Roewkyymm rEwk = new Roewkyymm();
		vData[4] = rEwk.setRecord(v[4]);
		
		System.out.println("06 inquiryOweekly");
		
		
		// As in the other inquiries, a null first element still yields an empty Rculyymm copy in
		// slot 5.
		if(v[5].size() > 0) {
			
			System.out.println("07 inquiryOweekly");
			
			Rculyymm rCul = new Rculyymm();
			if(v[5].firstElement() != null)   rCul.setRecord((byte[]) v[5].firstElement());			
			vData[5].addElement(rCul.copy());
		}
		System.out.println("08 inquiryOweekly");
		
		CM.printOutTime(name+className,1,startTime);
		
		System.out.println("09 inquiryOweekly... "+vData.length);
		
		return vData;
	}
	
	/**
	 * Slots 1 and 4 are whole lists converted with Rodisyymm and Rordsyymm; the end time is logged
	 * before the optional slot 5.
	 */
	public Vector[] inquiryOdismem (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[6];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryOdismem";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Rodisyymm rDis = new Rodisyymm();
		vData[1] = rDis.setRecord(v[1]);
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		Rordsyymm rRds = new Rordsyymm();
		vData[4] = rRds.setRecord(v[4]);
		
		CM.printOutTime(name+className,1,startTime);
		
		if(v[5].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[5].firstElement() != null)   rCul.setRecord((byte[]) v[5].firstElement());			
			vData[5].addElement(rCul.copy());
		}
		
		return vData;
	}
	
	
	/**
	 * Returns eleven slots; v[9] is never read, so slot 9 is always an empty Vector, and v must
	 * hold at least eleven Vectors because v[10] is read.
	 */
	public Vector[] inquiryHealth (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[11];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryHealth";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Rorspyymm rRsp = new Rorspyymm();
		vData[1] = rRsp.setRecord(v[1]);
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		// Unlike slots 8 and 10, slot 4 is not guarded, so an empty v[4] throws
		// NoSuchElementException.
		Rovspyymm rVip = new Rovspyymm();
		rVip.setRecord((byte[]) v[4].firstElement());
		vData[4].addElement(rVip.copy());
		
		Roespyymm rEsp = new Roespyymm();
		vData[5] = rEsp.setRecord(v[5]);
		
		// Rider records are converted with the Rrider layout regardless of policy type.
		Rrider rRid = new Rrider();
		vData[6] = rRid.setRecord(v[6]);
		
		if(v[7].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[7].firstElement() != null)   rCul.setRecord((byte[]) v[7].firstElement());			
			vData[7].addElement(rCul.copy());
		}
		
		// Slots 8 and 10 are replaced by the converted list only when their source has elements;
		// otherwise the preset empty Vector stays.
		if(v[8].size() > 0) {
			Rosduyymm rSdu = new Rosduyymm();
			vData[8] = rSdu.setRecord(v[8]);
		}
		
		if(v[10].size() > 0) {
			Rorhsyymm rOhs = new Rorhsyymm();
			vData[10] = rOhs.setRecord(v[10]);
		}
		
		CM.printOutTime(name+className,1,startTime);
		
		return vData;
	}
	
	/**
	 * Returns seven slots: slot 4 holds Rorbbyymm records only when v[4] is non-empty, slot 5 the
	 * rider list and slot 6 the optional Rculyymm record.
	 */
	public Vector[] inquiryPa (String policyNo,String accidentDate,String receiveDate,
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[7];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryPa";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Rorpayymm rRpa = new Rorpayymm();
		vData[1] = rRpa.setRecord(v[1]);
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		// Prints the sizes of the two optional parts, for example "s4 ==> 0" when no Rorbbyymm
		// rows came back.
		System.out.println("s4 ==> " + v[4].size());
		if(v[4].size() > 0) {
			Rorbbyymm rRbb = new Rorbbyymm();
			vData[4] = rRbb.setRecord(v[4]);
		}
		
		Rrider rRid = new Rrider();
		vData[5] = rRid.setRecord(v[5]);
		
		System.out.println("s6 ==> " + v[6].size());
		if(v[6].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[6].firstElement() != null)   rCul.setRecord((byte[]) v[6].firstElement());			
			vData[6].addElement(rCul.copy());
		}
		System.out.println("end inquiryPa");
		CM.printOutTime(name+className,1,startTime);
		
		return vData;
	}

	/**
	 * Five slots: record 0, Rorsryymm list, history record, claim record, then an optional
	 * Rculyymm record.
	 */
	public Vector[] inquirySr (String policyNo,String accidentDate,String receiveDate, 
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[5];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquirySr";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
				
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Rorsryymm rSr = new Rorsryymm();
		vData[1] = rSr.setRecord(v[1]);
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		if(v[4].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[4].firstElement() != null)   rCul.setRecord((byte[]) v[4].firstElement());			
			vData[4].addElement(rCul.copy());
		}
		
		CM.printOutTime(name+className,1,startTime);
		
		return vData;
	}
	
	/**
	 * Same five-slot shape as inquirySr, with slot 1 converted through the Rorhayymm layout.
	 */
	public Vector[] inquiryKtb (String policyNo,String accidentDate,String receiveDate,
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[5];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InquiryKtb";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		Rorhayymm rKtb = new Rorhayymm();
		vData[1] = rKtb.setRecord(v[1]);
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		if(v[4].size() > 0) {
			Rculyymm rCul = new Rculyymm();
			if(v[4].firstElement() != null)   rCul.setRecord((byte[]) v[4].firstElement());			
			vData[4].addElement(rCul.copy());
		}
		
		CM.printOutTime(name+className,1,startTime);
		
		return vData;
	}
	
	/**
	 * Fills only slots 0 to 3 of the six it creates, so slots 4 and 5 are always returned empty.
	 */
	public Vector[] inquiryCn (String policyNo,String accidentDate,String receiveDate,
			String sectionCode, String orderNo) throws Exception{
		
		int i = 0;
		Vector[] vData = new Vector[6];  for(i=0;i<vData.length;i++) vData[i] = new Vector();
		// The step sent to CF is named InquiryOrcn, not after this method.
		className = "InquiryOrcn";
	    startTime = CM.printOutTime(name+className,0,startTime);
	    param = new String[]{policyNo,accidentDate,receiveDate,sectionCode,orderNo};
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		System.out.println("R0");
		
		Roacmyymm rAcm = new Roacmyymm();
		rAcm.setRecord((byte[]) v[0].firstElement());
		vData[0].addElement(rAcm.copy());
		
		System.out.println("R1");
		
		Rorcnyymm rCn = new Rorcnyymm();
		vData[1] = rCn.setRecord(v[1]);
		
		System.out.println("R2");
		
		Rahsyymm rHis = new Rahsyymm();
		rHis.setRecord((byte[]) v[2].firstElement());
		vData[2].addElement(rHis.copy());
		
		System.out.println("R3");
		
		Reclmyymm rEclm = new Reclmyymm();
		rEclm.setRecord((byte[]) v[3].firstElement());
		vData[3].addElement(rEclm.copy());
		
		// No closing printOutTime call runs here, so only the start of this step is logged.
		return vData;
	}
		
	/**
	 * The local fileName hides the field of the same name; only the value from CF is returned.
	 */
	public String searchPolicyInOrder(Vector v) throws Exception {
		
		className = "SearchPolicyInOrder";
	    startTime = CM.printOutTime(name+className,0,startTime);

		String fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, v);
	    
	    CM.printOutTime(name+className,1,startTime);
	    
	    return fileName;
	}
		
	/**
	 * Prints whether PublicRte reports a remote setup before the call, then passes the caller's
	 * Vector array to CF unchanged.
	 */
	public Vector[] writeInputClaim(Vector[] v) throws Exception {
		
		className = "WriteInputClaim";
		System.out.println("TIK writeInputClaim");
		System.out.println("remote " + PublicRte.isRemote());
	    startTime = CM.printOutTime(name+className,0,startTime);

	    // The local vResult hides the field of the same name, so the field is not touched.
	    Vector[] vResult = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, v);
	    
	    CM.printOutTime(name+className,1,startTime);
	    
	    return vResult;
	}
    
	/**
	 * True only for the exact string "Z"; compareTo returns 0 only for equal strings, and a null
	 * argument throws NullPointerException.
	 */
	public static boolean isMortgageType(String mstType) {
		
		if (mstType.compareTo("Z") == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * True only for the exact codes PT19 and PT20, matched case-sensitively; for example "pt19"
	 * returns false.
	 */
	public static boolean isMigrationPlan(String planCode) {
		
		if (planCode.compareTo("PT19") == 0 || planCode.compareTo("PT20") == 0) {
			return true;
		} else {
			return false;
		}
	}	
}
