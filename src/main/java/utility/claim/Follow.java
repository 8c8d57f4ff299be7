/*
 * Wraps several claim follow-up queries. Each method stores a class name and parameter array in
 * instance fields and records a start time through CM.printOutTime. It then passes the name and
 * parameters to CF.getPassageResult, calls printOutTime again with the saved start time and casts
 * the result to the expected type. Because className, param and startTime are shared fields, one
 * instance should not be used by concurrent callers.
 */
package utility.claim;

import java.util.Vector;

import manit.M;

public class Follow {
	static final long serialVersionUID = 25550720001l;
	String[] param;
	String fileName;
	String name = "Follow.";
	String className="";
	String startTime = M.clears('0',13);
	public Vector searchClaimFollow(String branchCode,String follow,String keyValue) throws Exception {
		className = "SearchClaimFollow";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {branchCode,follow,keyValue};
		Vector vResult = (Vector)CF.getPassageResult(className,param);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public Vector searchClaimAllFollow(String considerID) throws Exception {
		className = "SearchClaimAllFollow";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {considerID};
		Vector vResult = (Vector)CF.getPassageResult(className,param);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	public String searchSaveControl(String yyyymm,String prepareDate,String sendDate,String deadLineDate) throws Exception {
		className = "SearchSaveControl";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {yyyymm,prepareDate,sendDate,deadLineDate};
		String s = (String)CF.getPassageResult(className,param);
		CM.printOutTime(name+className,1,startTime);
		return s;
	}
	public Vector searchClaimRemark(Vector bookNo) throws Exception {
		className = "SearchClaimRemark";		
		startTime = CM.printOutTime(name+className,0,startTime);
		// The bookNo Vector itself is passed as the parameter, so the param field keeps its
		// earlier value.
		Vector vResult = (Vector)CF.getPassageResult(className,bookNo);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	
	public boolean haveClaimFollow(String branchCode,String follow) throws Exception {
		className = "SearchClaimFollow";
		startTime = CM.printOutTime(name+className,0,startTime);
		// Reuses the SearchClaimFollow query with a blank key value and a fourth element "B", and
		// casts that result to Boolean rather than Vector.
		param = new String[] {branchCode,follow,"","B"};
		Boolean b = (Boolean)CF.getPassageResult(className,param);	
		CM.printOutTime(name+className,1,startTime);
		return b.equals(Boolean.TRUE);
	}
	public boolean checkClaimFollow(String searchType,String branchCode,String follow) throws Exception {
		className = "CheckClaimFollow";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {searchType,branchCode,follow};
		// Only this call passes an extra leading argument, "rte.search.claim.claim.", to
		// CF.getPassageResult.
		Boolean b = (Boolean)CF.getPassageResult("rte.search.claim.claim.",className,param);
		CM.printOutTime(name+className,1,startTime);
		return b.equals(Boolean.TRUE);
	}	
}
