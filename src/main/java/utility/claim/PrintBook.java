/*
 * Wraps a set of print-book steps so each one runs the same way. The method stores its step name
 * in className and calls CM.printOutTime with flag 0, keeping the returned value in startTime. It
 * then hands the prefix "rte.bl.claim.printbook.", the step name and its argument to
 * CF.getPassageResult, calls CM.printOutTime again with flag 1 and the kept value, and casts and
 * returns the result. className, startTime and param are instance fields that every call
 * overwrites, so one instance holds the state of its latest call. makeDirPrintbook instead calls
 * PublicRte.getClientResult itself and checks the status before reading the value.
 */
package utility.claim;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PrintBook {
  
	/**
	 * Only searchDataToPrintForAcc writes this field; the other methods take their own argument
	 * named param, which shadows it.
	 */
	String[] param;
  String fileName;
  String name = "PrintBook.";
  String className = "";
  /**
   * Starting value from M.clears('0',13); each method replaces it with what the first
   * CM.printOutTime call returns.
   */
  String startTime = M.clears('0',13);
  
  /**
   *  ScanDataAllForPrint
   */
  public Vector[] scanDataAllForPrint(String[][] param) throws Exception{
  	className = "ScanDataAllForPrint";
  	// className must be assigned first because name+className forms the label passed to both
  	// CM.printOutTime calls.
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	// The cast must match the object returned for this step; a mismatch throws ClassCastException
  	// here, and the closing CM.printOutTime call is then skipped.
  	Vector[] result = (Vector[])CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  SearchScanDataToHeadQuarters
   */
  public Vector searchScanDataToHeadQuarters(String[] param) throws Exception{
  	className = "SearchScanDataToHeadQuarters";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  CheckDataToHeadQuarters
   */
  public Vector[] checkDataToHeadQuarters(String branchCode) throws Exception{
  	className = "CheckDataToHeadQuarters";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector[] result = (Vector[])CF.getPassageResult("rte.bl.claim.printbook.", className, branchCode);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  DeleteDataToHeadQuarters
   */
  public boolean deleteDataToHeadQuarters(String[] param) throws Exception{
  	className = "DeleteDataToHeadQuarters";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	// Returning the Boolean as boolean unboxes it, so a null result throws NullPointerException
  	// here; the same holds for every boolean method in this class.
  	return result;
  }
  
  /**
   *  SendDataToHeadQuarters
   */
  public boolean sendDataToHeadQuarters(String[] param) throws Exception{
  	className = "SendDataToHeadQuarters";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  ShowDataFromBranch
   */
  public Vector showDataFromBranch(String data) throws Exception{
  	className = "ShowDataFromBranch";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.printbook.", className, data);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  ShowDataFromBranchCase32
   */
  public Vector showDataFromBranchCase32(String partelement) throws Exception{
  	className = "ShowDataFromBranchCase32";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.printbook.", className, partelement);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  ShowDataFromBranchCase35
   */
  public Vector showDataFromBranchCase35(String partelement) throws Exception{
  	className = "ShowDataFromBranchCase35";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.printbook.", className, partelement);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  ImportDataFromBranch
   */
  public Vector[] importDataFromBranch(String[] param) throws Exception{
  	className = "ImportDataFromBranch";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector[] result = (Vector[])CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  UpdatePrintStatus
   */
  public boolean updatePrintStatus(String[] param) throws Exception{
  	// The step name sent is UpdateBookStatus, so this method reaches the step under that name, not
  	// one matching the method name.
  	className = "UpdateBookStatus";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  CheckCanScan
   */
  public boolean checkCanScan(String[] param) throws Exception{
  	className = "CheckCanScan";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
   *  InsertTrackingData
   */
  public boolean insertTrackingData(Vector data) throws Exception{
  	className = "InsertTrackingData";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.printbook.", className, data);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  /**
	 * SearchDataToPrintForAcc
	 */
	public Vector searchDataToPrintForAcc(String dateFrom, String dateTo, String timeFrom, String timeTo, String idOper) throws Exception{
  	className = "SearchDataToPrintForAcc";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	// Packs the five arguments into the param field in this fixed order (dateFrom, dateTo,
  	// timeFrom, timeTo, idOper), replacing whatever an earlier call stored there.
  	param = new String[]{dateFrom, dateTo, timeFrom, timeTo, idOper};
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.printbook.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
	
	/**
	 * SearchDataToPrintForPullpayment
	 */
	public Vector searchDataToPrintForPullpayment(Vector data) throws Exception{
  	className = "SearchDataToPrintForPullpayment";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.printbook.", className, data);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }


	/**
	 * make directory
	 * @param dirPath - directory path
	 * @return true if the server reports success
	 */
	public boolean makeDirPrintbook(String dirPath) throws Exception{
    Result res = null;
    className = "MakeDirPrintbook";
    startTime = CM.printOutTime(name+className, 0, startTime);
    // The step path is built as "rte.search.claim.printbook.MakeDirPrintbook" and sent with
    // "claimfax" and dirPath under "blclaim" and "rte.PassageResult", rather than through
    // CF.getPassageResult.
    res = PublicRte.getClientResult("blclaim"
                                   ,"rte.PassageResult"
                                   ,new Object[]{ "claimfax"
                                      ,new String("rte.search." + "claim." + "printbook."+className)
                                      ,dirPath });
      
      // The exit status is tested first and raises a plain Exception. Any other status that is not
      // ok raises ClaimException. In both cases the value is cast to String for the message, and
      // the closing CM.printOutTime call never runs.
      if(CF.isExitStatus(res.status())){
      	throw new Exception((String)res.value());
      }else if(! CF.isOkStatus(res.status())){
      	throw new ClaimException((String)res.value());
      }
      // Reached only with an ok status. The value must then be a Boolean, and a null value makes
      // the equals call below throw NullPointerException.
      Boolean mkdirFile = (Boolean)res.value();
      CM.printOutTime(name+className, 1, startTime);
      return mkdirFile.equals(Boolean.TRUE); 
  }
  
}
