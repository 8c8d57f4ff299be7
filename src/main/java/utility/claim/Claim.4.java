/*
 * Wraps a set of claim lookups and updates as calls to CF.getPassageResult, each named by a
 * service string such as "SearchDeathByOkDate". Every method follows the same sequence: set
 * className, call CM.printOutTime with flag 0 and keep its return in startTime, build the
 * arguments, make the call, turn the answer into records, then call CM.printOutTime with flag 1.
 * Answers arrive in one of four forms, and each is handled its own way. A String file name is read
 * through CF.fileToVector with a layout record. A Vector or Vector[] is passed to a layout
 * record's setRecord. A byte[] fills one record. An XTempList is walked record by record. The
 * instance fields are shared by all methods and are overwritten on each call, so they only reflect
 * the latest call.
 */
package utility.claim;
import java.util.Vector;
import layout.claim.claim.Radryymm;
import layout.claim.claim.Rbldoctor;
import layout.claim.claim.Rblhosp;
import layout.claim.claim.Rblunit;
import layout.claim.claim.Rbnfyymm;
import layout.claim.claim.Rbokyymm;
import layout.claim.claim.Rcmemyymm;
import layout.claim.claim.Rdeduyymm;
import layout.claim.claim.Rdthyymm;
import layout.claim.claim.Rexcinsur;
import layout.claim.claim.Rexcrider;
import layout.claim.claim.Rhassyymm;
import layout.claim.claim.Rnamyymm;

import manit.M;
import manit.Record;

import utility.cfile.XTempList;

public class Claim 
{
	/**
	 * Arguments for the latest call, rebuilt by each method before it calls CF.getPassageResult.
	 */
	String param[];
	/**
	 * Latest String answer; it is a file name wherever it is later handed to CF.fileToVector.
	 */
	String fileName;
	XTempList xTempList;
	/**
	 * Latest Vector result; methods that can skip assigning it return the value left by an earlier
	 * call.
	 */
	Vector vResult = null;
	/**
	 * Prefix joined with className to form the label given to CM.printOutTime, for example
	 * "Claim.SearchPending".
	 */
	String name = "Claim.";
	String className = "";
	/**
	 * Starts as the value of M.clears('0',13). It then holds whatever CM.printOutTime returned for
	 * flag 0, so the flag 1 call receives it back.
	 */
	String startTime = M.clears('0',13);
	
	/**
	 * The two-argument call below names its service as "SearchDeathByOkDate" under the prefix
	 * "rte.bl.claim.claim.". A blank Rdthyymm and its recordSize tell CF.fileToVector how to read
	 * the returned file.
	 */
	public Vector searchDeathByOkDate(String sectionCode,String mstType,String startOkDate,String endOkDate,
	    String startyyyymm,String endyyyymm)throws Exception
	{
		className = "SearchDeathByOkDate";
		 startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode,mstType,startOkDate,endOkDate,startyyyymm,endyyyymm};
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		Rdthyymm rRec = new Rdthyymm();
		vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchDeathByOkDateForPrint(String scanType,int bookType,String mstType,String claimOkDate,
	    String sectionCode,String yyyymm,String startOrderNo,String endOrderNo,String startConsider,String endConsider)throws Exception
	{
		 className = "SearchDeathByOkDateForPrint";
		  startTime = CM.printOutTime(name+className,0,startTime);
		 // bookType is sent as text, so a value of 3 travels as "3" among the ten string
		 // arguments.
		 param = new String[]{scanType,Integer.toString(bookType)
		     ,mstType,claimOkDate,sectionCode,yyyymm
		     ,startOrderNo,endOrderNo,startConsider,endConsider};
		 // This overload of CF.getPassageResult takes no prefix, and its answer is cast directly
		 // to Vector with no file step.
		 vResult = (Vector)CF.getPassageResult(className,param);
		  CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	/**
	 * Same file-to-Vector path as searchDeathByOkDate, but it sends only a receive-date range and
	 * no month range.
	 */
	public Vector searchDeathByReceiveDate(String sectionCode,String mstType,String startReceiveDate,String endReceiveDate)
		throws Exception
	{
		 className = "SearchDeathByReceiveDate";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode,mstType,startReceiveDate,endReceiveDate};
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		Rdthyymm rRec = new Rdthyymm();
		vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	/**
	 * Service name "SearchXListPending" differs from searchPending's. The answer is cast to
	 * XTempList and kept in the xTempList field as well as returned.
	 */
	public XTempList searchPendingEDM(String mstType,String policyNo)
		throws Exception
	{
		 className = "SearchXListPending";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{mstType,policyNo};
		xTempList = (XTempList)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		 CM.printOutTime(name+className,1,startTime);
		return xTempList;
	}
	/**
	 * Returns the String answer itself and does not read it into records here.
	 */
	public String searchPending(String mstType,String policyNo)
		throws Exception
	{
		 className = "SearchPending";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{mstType,policyNo};
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		
		 CM.printOutTime(name+className,1,startTime);
		return fileName;
	}
	/**
	 * Sends only mstType and policyNo; translate is not placed in param.
	 */
	public Vector[] searchExceptInsured(boolean translate,String mstType,String policyNo)
		throws Exception
	{
		 className = "SearchExceptInsured";
		  startTime = CM.printOutTime(name+className,0,startTime);
		 param = new String[]{mstType,policyNo};
		// The answer must be an array of at least two Vectors. Index 0 is converted with Rexcinsur
		// and index 1 with Rexcrider, and anything beyond index 1 is ignored.
		Vector v[] = (Vector[])CF.getPassageResult("rte.bl.claim.claim.",className,param);
		// This local array hides the vResult field, so the field keeps its earlier value after
		// this method.
		Vector vResult[] = new Vector[2];
		for(int i=0;i<vResult.length;i++){
			vResult[i] = new Vector();
		}
		Rexcinsur rExc = new Rexcinsur();
		vResult[0] = rExc.setRecord(v[0]);
		Rexcrider rEx = new Rexcrider();
		vResult[1] = rEx.setRecord(v[1]);
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	/**
	 * Same two-part conversion as the other searchExceptInsured, but the request also narrows by
	 * dependent and renewal date.
	 */
	public Vector[] searchExceptInsured(String mstType,String policyNo,String dependentType,String dependentSequence,String renewalDate)
		throws Exception
	{
		 className = "SearchExceptInsured";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{mstType,policyNo,dependentType,dependentSequence,renewalDate};
		Vector v[] = (Vector[])CF.getPassageResult("rte.bl.claim.claim.",className,param);
		Vector vResult[] = new Vector[2];
		for(int i=0;i<vResult.length;i++){
			vResult[i] = new Vector();
		}
		Rexcinsur rExc = new Rexcinsur();
		vResult[0] = rExc.setRecord(v[0]);
		Rexcrider rRid = new Rexcrider();
		vResult[1] = rRid.setRecord(v[1]);
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public String searchExceptInsuredAndName(String mstType,String policyNo,String dependentType,String dependentSequence)
		throws Exception
	{
		 className = "SearchExceptInsuredAndName";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{mstType,policyNo,dependentType,dependentSequence};
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		 CM.printOutTime(name+className,1,startTime);
		return fileName;
	}
	/**
	 * Shares the "SearchExceptInsuredAndName" service with the four-argument form, sending a
	 * single inputSection string instead.
	 */
	public String searchExceptInsuredAndName(String inputSection)
		throws Exception
	{
		 className = "SearchExceptInsuredAndName";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[]{inputSection};
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		 CM.printOutTime(name+className,1,startTime);
		return fileName;
	}
	public String[] searchBlacklist(String unitCode,String hospCode,String doctorCode)
		throws Exception
	{
		 className = "SearchBlacklist";
		  startTime = CM.printOutTime(name+className,0,startTime);
		 param = new String[]{unitCode,hospCode,doctorCode};
		// No prefix is passed, and the answer is cast straight to a String array.
		String sResult[] = (String[])CF.getPassageResult(className,param);
		 CM.printOutTime(name+className,1,startTime);
		return sResult;
	}
	public Vector searchBlacklistHospital(String hospCode)
		throws Exception
	{
		 className = "SearchBlacklistHospital";
		  startTime = CM.printOutTime(name+className,0,startTime);
		// The code string is passed alone, not wrapped in a String array as most other calls are.
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,hospCode);
		Rblhosp rRec = new Rblhosp();
		vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchBlacklistDoctor(String doctorCode)
		throws Exception
	{
		 className = "SearchBlacklistDoctor";
		  startTime = CM.printOutTime(name+className,0,startTime);
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,doctorCode);
		Rbldoctor rRec = new Rbldoctor();
		vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchBlacklistUnit(String unitCode)
		throws Exception
	{
		 className = "SearchBlacklistUnit";
		  startTime = CM.printOutTime(name+className,0,startTime);
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,unitCode);
		Rblunit rRec = new Rblunit();
		vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	/**
	 * Starts from an initialised Rnamyymm, fills it from the byte[] answer, and returns
	 * rNam.copy() rather than rNam itself.
	 */
	public Record searchName(String mstType,String policyNo
		,String dependentType,String dependentSequence,String yymm)
		throws Exception
	{
		 className = "SearchName";
		  startTime = CM.printOutTime(name+className,0,startTime);
		 Rnamyymm rNam = new Rnamyymm();
		rNam.initRecord();
		param = new String[] {mstType,policyNo,dependentType,dependentSequence,yymm};
		rNam.setRecord((byte[])CF.getPassageResult(className,param));
		 CM.printOutTime(name+className,1,startTime);
		return rNam.copy();
	}
	/**
	 * Follows the same pattern as searchName, with an Radryymm filled from the byte[] answer.
	 */
	public Record searchAddress(String mstType,String policyNo
		,String dependentType,String dependentSequence,String yymm)
		throws Exception
	{
		 className = "SearchAddress";
		  startTime = CM.printOutTime(name+className,0,startTime);
		 Radryymm rAdr = new Radryymm();
		rAdr.initRecord();
		param = new String[] {mstType,policyNo,dependentType,dependentSequence,yymm};
		rAdr.setRecord((byte[])CF.getPassageResult(className,param));
		 CM.printOutTime(name+className,1,startTime);
		return rAdr.copy();
	}
	/**
	 * Fills an Rdthyymm from a byte[] keyed by type, policy and receive date, and returns its
	 * copy.
	 */
	public Record searchDeathRecord(String mstType,String policyNo,String receiveDate)
		throws Exception
	{
		 className = "SearchDeathRecord";
		  startTime = CM.printOutTime(name+className,0,startTime);
		Rdthyymm rDth = new Rdthyymm();
		rDth.initRecord();
		param = new String[] {mstType,policyNo,receiveDate};
		rDth.setRecord((byte[])CF.getPassageResult(className,param));
		 CM.printOutTime(name+className,1,startTime);
		return rDth.copy();
	}
	/**
	 * param carries only three values; yymm is accepted but not sent. Any ClaimException is
	 * rethrown unchanged.
	 */
	public String searchBeneficiary(String mstType,String policyNo
		,String receiveDate,String yymm)
		throws Exception
	{
		 className = "SearchBeneficiary";
		  startTime = CM.printOutTime(name+className,0,startTime);
		try{
			param = new String[] {mstType,policyNo,receiveDate};
			fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		}catch(ClaimException ex){
			throw ex;
		}
		 CM.printOutTime(name+className,1,startTime);
		return fileName;
	}
	public Vector searchBeneficiary(String mstType,String policyNo
		,String receiveDate)
		throws Exception
	{
		 className = "SearchBeneficiary";
		  startTime = CM.printOutTime(name+className,0,startTime);
		 try{
			// The fourth argument is characters 2 to 5 of receiveDate, so "abcdefgh" sends "cdef".
			// A receiveDate shorter than six characters throws StringIndexOutOfBoundsException
			// before any call is made.
			param = new String[] {mstType,policyNo,receiveDate,receiveDate.substring(2,6)};
			// the service answers either with a temp file name or with the records themselves
			Object resObj = CF.getPassageResult("rte.bl.claim.claim.",className,param);
			if(resObj instanceof String){
				// This local hides the fileName field, which stays as the previous call left it.
				String fileName = (String)resObj;
				Rbnfyymm rRec = new Rbnfyymm();
				vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
			}else if(resObj instanceof Vector){
				vResult = (Vector) resObj;
			}
		 }catch(ClaimException ex){
			throw ex;
		 }
		 CM.printOutTime(name+className,1,startTime);
		 return vResult;
	}
	public String searchLinkSectionOrder(String sectionCode,String orderNo,String yyyymm)
		throws Exception
	{
	    className = "SearchLinkSectionOrder";
	     startTime = CM.printOutTime(name+className,0,startTime);
	      param = new String[] {sectionCode,orderNo,yyyymm};
	   // Answer is returned as the String produced by the service, with no record conversion.
	   String linkSectionOrder = (String)CF.getPassageResult(className,param);
		 CM.printOutTime(name+className,1,startTime);
	   return linkSectionOrder;
	}
	public Vector[] searchDeleteClaim(String inputSection,String sectionCode
		,String orderNo)
		throws Exception
	{
		 className = "SearchDeleteClaim";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {inputSection,sectionCode,orderNo};
		// The Vector array is returned as received, with no layout conversion, and the local name
		// hides the vResult field.
		Vector vResult[] = (Vector[])CF.getPassageResult("rte.bl.claim.claim.",className,param);
		 CM.printOutTime(name+className,1,startTime);
	 	return vResult;
	}
	public Vector searchConsMemo(String sectionCode,String orderNo,String yymm)
		throws Exception
	{
		 className = "SearchConsMemo";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionCode,orderNo,yymm};
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.",className,param);
		if(resObj instanceof String){
			fileName = (String)resObj;
			Rcmemyymm rRec = new Rcmemyymm();
			vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		}else if(resObj instanceof XTempList){
			XTempList cmemList = (XTempList) resObj;
			Rcmemyymm rRec = new Rcmemyymm();
			vResult = new Vector();
			boolean chk = cmemList.first();
			while(chk){
				vResult.add(cmemList.getRecord(rRec));
				chk = cmemList.next();
			}
		}else{
		    System.out.println(className+" invalid result type!");
		}
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	/**
	 * The whole Vector array is sent as the argument. The returned file name is read back as
	 * Rcmemyymm records.
	 */
	public Vector insertConsMemo(Vector v[])
		throws Exception
	{
		 className = "InsertConsMemo";
		  startTime = CM.printOutTime(name+className,0,startTime);
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.",className,v);
		Rcmemyymm rRec = new Rcmemyymm();
		vResult = CF.fileToVector(fileName,rRec,rRec.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public boolean deleteConsMemo(String sectionCode,String orderNo,String yymm)
		throws Exception
	{
		 className = "DeleteConsMemo";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionCode,orderNo,yymm};
		Object ok = CF.getPassageResult(className,param);
		 CM.printOutTime(name+className,1,startTime);
		// Returns true only when the answer's text equals "true" exactly, so "TRUE" gives false. A
		// null answer throws NullPointerException.
		return ok.toString().compareTo("true")==0;
	}
	/**
	 * The answer from CF.getPassageResult is discarded, so only a thrown exception reports a
	 * problem.
	 */
	public void insertPending(Vector[] vData)
		throws Exception
	{
		className = "InsertPending";
		 startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult(className,vData);
		 CM.printOutTime(name+className,1,startTime);
	}
	public void deletePending(String mstType,String policyNo,String pendCode)
		throws Exception
	{
		className = "DeletePending";
		 startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {mstType,policyNo,pendCode};
		CF.getPassageResult(className,param);
		 CM.printOutTime(name+className,1,startTime);
	}
	/**
	 * Takes a prepared Vector instead of key strings, and reads the returned file with the
	 * Rdeduyymm layout.
	 */
	public Vector searchDeduct(Vector vData)
		throws Exception
	{
		className = "SearchDeduct";
		 startTime = CM.printOutTime(name+className,0,startTime);
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.",className,vData);
		Rdeduyymm rDed = new Rdeduyymm();
		vResult = CF.fileToVector(fileName,rDed,rDed.recordSize());
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public void insertDeduct(Vector vData)
		throws Exception
	{
		className = "InsertDeduct";
		 startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult(className,vData);
		 CM.printOutTime(name+className,1,startTime);
	}
	/**
	 * Sends eight key fields in this fixed order; the answer is not used.
	 */
	public void deleteDeduct(String claimType,String mstType,String policyNo,String accidentDate,String receiveDate,String secOrderNo
	    ,String formPolicy,String deductType)
		throws Exception
	{
		className = "DeleteDeduct";
		 startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {claimType,mstType,policyNo,accidentDate,receiveDate,secOrderNo,formPolicy,deductType};
		CF.getPassageResult(className,param);
		 CM.printOutTime(name+className,1,startTime);
	}
	public Vector searchAssessHospital(String sectionOrderNo,String receiveDate)
		throws Exception
	{
		    // The service name "SearchAssessHosp" differs from the method name, and callers of the
		    // service must use this shorter form.
		    className = "SearchAssessHosp";
		   startTime = CM.printOutTime(name+className,0,startTime);
		 param = new String[] {sectionOrderNo,receiveDate};
		 // The Vector answer is turned into records with Rhassyymm.setRecord, and that result
		 // replaces vResult.
		 Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		 Rhassyymm rHas = new Rhassyymm();
		 vResult = rHas.setRecord(v);

		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	/**
	 * Sends the Vector array and converts the returned Vector with the same Rhassyymm layout used
	 * by searchAssessHospital.
	 */
	public Vector insertAssessHospital(Vector[] vData)
		throws Exception
	{
		 className = "InsertAssessHospital";
		  startTime = CM.printOutTime(name+className,0,startTime);
		Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.",className,vData);
		 Rhassyymm rHas = new Rhassyymm();
		 vResult = rHas.setRecord(v);
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public void insertRemark(Vector vData)
		throws Exception
	{
		className = "InsertRemark";
		 startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult("rte.bl.claim.claim.",className,vData);
		 CM.printOutTime(name+className,1,startTime);
		
	}
	public Vector searchBookStatus(String claimType,String sectionCode,String orderNo)
		throws Exception
	{
		 className = "SearchBookStatus";
		  startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {claimType,sectionCode,orderNo};
		// The answer must be an Object array of at least two entries, with a Vector at index 0.
		Object data[] = (Object[]) CF.getPassageResult("rte.bl.claim.claim.",className,param);
		Rbokyymm rBok = new Rbokyymm();
		// The converted records come first, and data[1] is appended as the final element. So 3
		// records give a Vector of 4, where the last element is data[1].
		vResult = rBok.setRecord((Vector)data[0]);
		vResult.addElement(data[1]);
		 CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
}
