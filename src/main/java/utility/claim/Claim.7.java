/*
 * Each public method sends its arguments through CF.getPassageResult under a fixed key, then turns
 * the reply into a result: a boolean, a cast Vector, String or array, or record layouts filled
 * from bytes or vectors. Almost every method follows the same order: set className, call
 * CM.printOutTime with 0 and keep its return in startTime, make the call, then call printOutTime
 * with 1 and that same startTime. The fields className, startTime, param and vResult are
 * overwritten by each call, so they only hold the values of the latest call on this instance. Some
 * calls pass a package-like prefix string as the first argument and others pass only the key.
 */
package utility.claim;
import java.util.Vector;
import layout.claim.claim.Rbnfyymm;
import layout.claim.claim.Rbokyymm;
import layout.claim.claim.Rclaimyymm;
import layout.claim.claim.Rddbyymm;
import layout.claim.claim.Rdetclaimyymm;
import layout.claim.claim.Rdthyymm;
import layout.claim.claim.Reclmyymm;
import layout.claim.claim.Rinterestyymm;
import layout.claim.claim.Rridyymm;
import layout.claim.claim.Rsendfax;
import layout.claim.claim.Rvoiyymm;
import layout.master.Rbankruptcy;

import manit.M;
import manit.Record;

public class Claim {

	/**
	 * Scratch array for the arguments of the latest call. It is replaced on every call that builds
	 * one and is never read back after the call returns.
	 */
	String[] param; 
	String fileName;
	Vector vResult = null;
	/**
	 * Prefix joined with className to form the label given to both printOutTime calls, for example
	 * "Claim.BookCtrlFile".
	 */
	String name = "Claim."; 
	String className = "";
	/**
	 * Holds the value returned by the opening printOutTime call, which the closing call then
	 * receives. This pairs the two calls of one method. Each method except calculatePayDeath
	 * overwrites it.
	 */
	String startTime = M.clears('0', 13);

	/**
	 * Passes the caller's array on unchanged. The result counts as true only when its string form
	 * is exactly "true", which is case-sensitive. A null reply throws NullPointerException, so the
	 * closing timing call is skipped.
	 */
	public boolean bookCtrlFile(String[] ssParam) throws Exception {
		className = "BookCtrlFile";
		startTime = CM.printOutTime(name + className,0, startTime);		
		Object ok = CF.getPassageResult(className, ssParam);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}

	
	public boolean searchDisasteryyyy(String[] ssParam) throws Exception {
		className = "SearchDisasteryyyy";
		startTime = CM.printOutTime(name + className,0, startTime);		
		Object ok = CF.getPassageResult(className, ssParam);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}
	
	/**
	 * Casts the reply straight to String[]. A reply of another type throws ClassCastException
	 * before the closing timing call.
	 */
	public String[] searchDisasterPeriod(String[] ssParam) throws Exception {
		className = "SearchDisasterPeriod";
		startTime = CM.printOutTime(name + className,0, startTime);		
		String[] ss = (String[])CF.getPassageResult(className, ssParam);
		CM.printOutTime(name + className,1, startTime);
		return ss;
	}
	
	
	/**
	 * Packs the four arguments in a fixed order: mstType, policyNo, start and end month. The reply
	 * is used as a file name, not as data. That file is then read with CF.fileToVector in chunks
	 * of Rvoiyymm.recordSize(), so the file's layout must match Rvoiyymm.
	 */
	public Vector searchVoidCancel(String mstType, String policyNo, String startyyyymm, String endyyyymm) throws Exception {
		className = "SearchVoidCancel";
		startTime = CM.printOutTime(name + className,0, startTime);
		param = new String[]{mstType,policyNo,startyyyymm,endyyyymm};
		fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rvoiyymm rRec = new Rvoiyymm();
		vResult = CF.fileToVector(fileName, rRec,rRec.recordSize());
		CM.printOutTime(name + className,1, startTime);
		return vResult;
	}


	/**
	 * Unlike most methods here, this one catches every exception and returns false. A failed call,
	 * a null reply and a "false" reply therefore all look the same to the caller. When an
	 * exception is thrown, the closing timing call does not run.
	 */
	public boolean removeMasicFile(String fn) {
		try {
			className = "RemoveMasicFile";
			startTime = CM.printOutTime(name + className,0, startTime);
			Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, fn);
			CM.printOutTime(name + className,1, startTime);
			return ok.toString().compareTo("true") == 0;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Same as the String overload but sends a whole Vector in one call. The same catch-all makes
	 * any failure come back as false.
	 */
	public boolean removeMasicFile(Vector v) {
		try {
			className = "RemoveMasicFile";
			startTime = CM.printOutTime(name + className,0, startTime);
			Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, v);
			CM.printOutTime(name + className,1, startTime);
			return ok.toString().compareTo("true") == 0;
		} catch (Exception e) {
			return false;
		}
	}

	
	/**
	 * The parameter named param shadows the field, so the field keeps the array from an earlier
	 * call.
	 */
	public Vector searchDataForEffectCcSys(String[] param) throws Exception {
		className = "SearchDataForEffectCcSys";
		startTime = CM.printOutTime(name + className,0, startTime);
		vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return vResult; 
	}
	
	
	/**
	 * initRecord runs before setRecord so the layout starts from its initial state before the
	 * reply's bytes are loaded. The caller receives rEcl.copy() rather than the local record.
	 */
	public Record searchEclm(String section, String orderNo, String claimType, String receiveDate) throws Exception {
		className = "SearchEclm";
		startTime = CM.printOutTime(name + className,0, startTime);
		Reclmyymm rEcl = new Reclmyymm();
		rEcl.initRecord();
		param = new String[] { section, orderNo, claimType, receiveDate };
		rEcl.setRecord((byte[])CF.getPassageResult(className, param));
		CM.printOutTime(name + className,1, startTime);
		return rEcl.copy();
	}	
	
	/**
	 * Uses the key "UpdateEclmSaveClaim", not the method name. The seven arguments are positional:
	 * the four lookup keys first, then pay, market and save.
	 */
	public Record updateEclm(String section, String orderNo, String claimType, String receiveDate,String pay, String market, String save) throws Exception {
		className = "UpdateEclmSaveClaim";
		startTime = CM.printOutTime(name + className,0, startTime);
		Reclmyymm rEcl = new Reclmyymm();
		rEcl.initRecord();
		param = new String[] { section, orderNo, claimType, receiveDate,pay,market,save };
		rEcl.setRecord((byte[])CF.getPassageResult(className, param));
		CM.printOutTime(name + className,1, startTime);
		return rEcl.copy();
	}
	
	/**
	 * Any reply is discarded. Only an exception tells the caller that the call failed.
	 */
	public void insertContinueClaim(Vector vData) throws Exception {
		className = "InsertContinueClaim";
		startTime = CM.printOutTime(name + className,0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name + className,1, startTime);
	}

	/**
	 * Shares the key "AccessFile" with getDirect. The first array element, "size" or "direct",
	 * selects the operation, and ".getFileSize" is appended to the timing label. Long.parseLong
	 * throws NumberFormatException if the reply is null or not a plain decimal number.
	 */
	public long getFileSize(String fileName)throws Exception
	{
		className = "AccessFile";
		startTime = CM.printOutTime(name + className+".getFileSize",0, startTime);
		param = new String[]{"size",fileName};
		String s = (String)CF.getPassageResult(className,param);
		CM.printOutTime(name + className+".getFileSize",1, startTime);
		return Long.parseLong(s);
	}
 
	/**
	 * The pointer goes out as its decimal text, for example 1024 becomes "1024". The returned
	 * bytes are decoded with the platform default charset, and a null reply throws
	 * NullPointerException.
	 */
	public String getDirect(String fileName, long pointer)throws Exception
	{
		className = "AccessFile";
		startTime = CM.printOutTime(name + className+".getDirect",0, startTime);
		param = new String[]{"direct",fileName,Long.toString(pointer)};
		byte[] b = (byte[])CF.getPassageResult(className,param);
		CM.printOutTime(name + className+".getDirect",1, startTime);
		return new String(b);
	}
	
	public boolean insertSms(Vector[] v) throws Exception
	{
		className = "InsertSms";
		startTime = CM.printOutTime(name + className,0, startTime);
		Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, v);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}

	
	/**
	 * The local Name, className and startTime shadow the fields, so this call leaves them
	 * unchanged. It also starts timing from an empty string and labels itself
	 * "Death.CalculatePayDeath".
	 */
	public Object[] calculatePayDeath(Vector[] vData) throws Exception {
		String Name = "Death.";
		String className = "CalculatePayDeath";
		String startTime = "";
		startTime = CM.printOutTime(Name + className,0, startTime);
		Object[] obj = (Object[]) CF.getPassageResult("rte.bl.claim.claim.", className, vData);
		CM.printOutTime(Name + className,1, startTime);
		return obj;
	}
	
	
	public boolean searchClaimForNewCase(Vector vc) throws Exception {
		className = "SearchClaimForNewCase";
		startTime = CM.printOutTime(name + className,0, startTime);
		Object ok = CF.getPassageResult("rte.search.claim.claim.", className, vc);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}
	
	
	/**
	 * The local vResult shadows the field, so the field is not updated. The four-argument form
	 * sends no print-branch flag, and the five-argument overload appends it as a fifth element.
	 */
	public Vector searchDetailReceiverClaim(String claimType, String mstType, String sectionCode, String orderNo) throws Exception {
		className = "SearchDetailReceiverClaim";
		startTime = CM.printOutTime(name + className,0, startTime);	
		param = new String[]{claimType,mstType,sectionCode,orderNo};
		Vector vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return vResult;
	}
	
	public Vector searchDetailReceiverClaim(String claimType, String mstType, String sectionCode, String orderNo,String isprintBranch) throws Exception {
		className = "SearchDetailReceiverClaim";
		startTime = CM.printOutTime(name + className,0, startTime);		
		param = new String[]{claimType,mstType,sectionCode,orderNo,isprintBranch};
		Vector vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return vResult;
	}
	

	/**
	 * The only method that sends a two-dimensional array. The reply is cast to Vector and also
	 * stored in the field vResult.
	 */
	public Vector scanDataForPrint(String[][] xparam) throws Exception {
		className = "ScanDataForPrint";
		startTime = CM.printOutTime(name + className,0, startTime);
		vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.",
				className, xparam);
		CM.printOutTime(name + className,1, startTime);
		return vResult;
	}
	
	public boolean searchScanChqPay(String[] xparam) throws Exception {
		className = "SearchScanChqPay";
		startTime = CM.printOutTime(name + className,0, startTime);
		Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, xparam);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}

	/**
	 * Uses the prefix "rte.bl.claim.printbook.", as searchScanDataToFinance does, and returns the
	 * reply string unchanged.
	 */
	public String searchScanToFinance(String[] xparam) throws Exception {
		className = "SearchScanToFinance";
		startTime = CM.printOutTime(name + className,0, startTime);		
		String ok = (String) CF.getPassageResult("rte.bl.claim.printbook.",className, xparam);
		CM.printOutTime(name + className,1, startTime);
		return ok;
	}
		
	public String searchScanDataToFinance(String[] xparam) throws Exception {
		className = "SearchScanDataToFinance";
		startTime = CM.printOutTime(name + className,0, startTime);
		String ok = (String) CF.getPassageResult("rte.bl.claim.printbook.",className, xparam);
		CM.printOutTime(name + className,1, startTime);
		return ok;
	}
	
	public boolean buildClaimFile(String yyyymm) throws Exception {
		className = "BuildClaimFile";
		startTime = CM.printOutTime(name + className,0, startTime);
		Object ok = CF.getPassageResult("rte.search.claim.claim.", className, yyyymm);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}

	/**
	 * Follows the same pattern as searchEclm but with the Rsendfax layout. The lookup keys are
	 * section, order number and document type.
	 */
	public Record searchSendFax(String sectionCode, String orderNo, String docType) throws Exception {
		className = "SearchSendFax";
		startTime = CM.printOutTime(name + className,0, startTime);
		Rsendfax rFax = new Rsendfax();
		rFax.initRecord();
		param = new String[] { sectionCode, orderNo, docType };
		rFax.setRecord((byte[])CF.getPassageResult(className, param));
		CM.printOutTime(name + className,1, startTime);
		return rFax.copy();
	}	
	
	/**
	 * Drops the document type from the keys. The lookup depends only on section and order number.
	 */
	public Record searchLastSendFax(String sectionCode, String orderNo) throws Exception {
		className = "SearchLastSendFax";
		startTime = CM.printOutTime(name + className,0, startTime);
		Rsendfax rFax = new Rsendfax();
		rFax.initRecord();
		param = new String[] { sectionCode, orderNo};
		rFax.setRecord((byte[])CF.getPassageResult(className, param));
		CM.printOutTime(name + className,1, startTime);
		return rFax.copy();
	}

	/**
	 * The closing timing call runs before the rows are converted, so the Rbankruptcy.setRecord
	 * conversion is not included in the timed span.
	 */
	public Vector searchBankruptcy(Vector vName) throws Exception {
		className = "SearchBankruptcy";
		startTime = CM.printOutTime(name + className,0, startTime);
		Vector vc = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, vName);
		CM.printOutTime(name + className,1, startTime);
		Rbankruptcy rBank = new Rbankruptcy();
		Vector vResult = rBank.setRecord(vc);
		return vResult;
	}
	
	public void mstWebClaim(String[] ss) throws Exception {
		className = "MstWebClaim";
		startTime = CM.printOutTime(name + className,0, startTime);			
		CF.getPassageResult("rte.search.claim.claim.", className, ss);
		CM.printOutTime(name + className,1, startTime);		
	}
	
	/**
	 * keyNo goes out as decimal text. The reply is split on commas, and split drops trailing empty
	 * strings, so "a,,b," gives three elements: "a", "" and "b". An empty reply gives one empty
	 * element, and a null reply throws NullPointerException.
	 */
	public String[] searchHospitalUser(String searchType, int keyNo, String searchKey) throws Exception {
		className = "SearchHospitalUser";
		startTime = CM.printOutTime(name + className,0, startTime);		
		param = new String[]{searchType,Integer.toString(keyNo),searchKey};
		String data = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		String[] ss = data.split(",");
		return ss;
	}

	/**
	 * The month is wrapped in a one-element array, whereas buildClaimFile and
	 * checkPrepareDataAccountClaim send the bare String.
	 */
	public boolean prepareRemClaim(String yyyymm) throws Exception {
		className = "PrepareRemClaim";
		startTime = CM.printOutTime(name + className,0, startTime);
		param = new String[] { yyyymm };
		Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}
	
	/**
	 * Sends month and build flag in that order. prepareNetClaim uses the identical shape under a
	 * different key.
	 */
	public boolean prepareCutClaim(String yyyymm, String build) throws Exception {
		className = "PrepareCutClaim";
		startTime = CM.printOutTime(name + className,0, startTime);
		param = new String[] { yyyymm, build };
		Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}
	
	public boolean prepareNetClaim(String yyyymm, String build) throws Exception {
		className = "PrepareNetClaim";
		startTime = CM.printOutTime(name + className,0, startTime);
		param = new String[] { yyyymm, build };
		Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}

	/**
	 * The file name goes out as a bare String. The answer follows the exact "true" comparison used
	 * throughout the class.
	 */
	public boolean isHaveFile(String fileName) throws Exception {
		className = "IsHaveFile";
		startTime = CM.printOutTime(name + className,0, startTime);
		Object ok = CF.getPassageResult("rte.search.claim.claim.", className, fileName);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}
	
	public Vector checkPrepareDataAccountClaim(String yyyymm) throws Exception {
		className = "CheckPrepareDataAccountClaim";
		startTime = CM.printOutTime(name + className,0, startTime);
		vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, yyyymm);
		CM.printOutTime(name + className,1, startTime);
		return vResult;
	}
	
	/**
	 * The reply must be an array of at least two vectors. Index 0 is converted with the Rclaimyymm
	 * layout and index 1 with Rdetclaimyymm. A shorter array throws ArrayIndexOutOfBoundsException
	 * before the closing timing call runs.
	 */
	public Vector[] searchDataAccount(String type, String date,String claimType, String mstType, String branchCode, String secOrderNo, String policyNo) throws Exception {
		Vector[] vData = new Vector[2];
		for(int i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "SearchDataAccount";
		startTime = CM.printOutTime(name + className,0, startTime);	
		param = new String[] {type,date, claimType, mstType, branchCode, secOrderNo, policyNo };
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rclaimyymm rClm = new Rclaimyymm();
		vData[0] = rClm.setRecord(v[0]);
		Rdetclaimyymm rdetClm = new Rdetclaimyymm();
		vData[1] = rdetClm.setRecord(v[1]);
		CM.printOutTime(name + className,1, startTime);			
		return vData;
	}
	
	/**
	 * The Vector[] parameter named param shadows the String[] field. The reply is converted the
	 * same way as in searchDataAccount, with claim rows at index 0 and detail rows at index 1.
	 */
	public Vector[] insertDataAccount(Vector[] param) throws Exception {
		Vector[] vData = new Vector[2];
		for(int i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "InsertDataAccount";
		startTime = CM.printOutTime(name + className,0, startTime);			
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rclaimyymm rClm = new Rclaimyymm();
		vData[0] = rClm.setRecord(v[0]);
		Rdetclaimyymm rdetClm = new Rdetclaimyymm();
		vData[1] = rdetClm.setRecord(v[1]);
		CM.printOutTime(name + className,1, startTime);			
		return vData;
	}
	
	public boolean checkAutoAccount(Vector vc) throws Exception {
		className = "CheckAutoAccount";
		startTime = CM.printOutTime(name + className,0, startTime);
		Object ok = CF.getPassageResult("rte.bl.claim.claim.", className, vc);
		CM.printOutTime(name + className,1, startTime);
		return ok.toString().compareTo("true") == 0;
	}

	/**
	 * Uses the "rte.search.claim.claim." prefix and returns the reply Vector without converting
	 * it.
	 */
	public Vector getRemarkDateForCompute(Vector v) throws Exception {
		className = "GetRemarkDateForCompute";
		startTime = CM.printOutTime(name + className,0, startTime);
		Vector vc = (Vector)CF.getPassageResult("rte.search.claim.claim.", className, v);
		CM.printOutTime(name + className,1, startTime);
		return vc;
	}
	
	/**
	 * The reply array must hold six vectors in a fixed order. Each index is converted by its own
	 * layout: Rdthyymm, Rbnfyymm, Rbokyymm, Rddbyymm, Rridyymm, then Rinterestyymm. The returned
	 * array keeps the same positions, so callers must read by index.
	 */
	public Vector[] searchDataClaimDeath(String sectionCode, String orderNo) throws Exception {
		Vector[] vData = new Vector[6];
		for(int i=0;i<vData.length;i++) vData[i] = new Vector();
		className = "SearchDataClaimDeath";
		startTime = CM.printOutTime(name + className,0, startTime);	
		param = new String[]{sectionCode,orderNo};
		Vector[] v = (Vector[])CF.getPassageResult("rte.search.claim.claim.",className, param);

		Rdthyymm rDth = new Rdthyymm();
		vData[0] = rDth.setRecord(v[0]);
		Rbnfyymm rBnf = new Rbnfyymm();
		vData[1] = rBnf.setRecord(v[1]);
		Rbokyymm rBok = new Rbokyymm();
		vData[2] = rBok.setRecord(v[2]);
		Rddbyymm rDdb = new Rddbyymm();
		vData[3] = rDdb.setRecord(v[3]);
		Rridyymm rRid = new Rridyymm();
		vData[4] = rRid.setRecord(v[4]);
		Rinterestyymm rInt = new Rinterestyymm();
		vData[5] = rInt.setRecord(v[5]);
		
		CM.printOutTime(name + className,1, startTime);		
		return vData;
	}
	
}
