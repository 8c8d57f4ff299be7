/*
 * Wraps the pull-payment steps in the same pattern: each method stores a step name in className
 * and brackets a CF.getPassageResult call with prefix "rte.bl.claim.pullpayment." between two
 * CM.printOutTime calls that share startTime. It then casts the returned object. The label prefix
 * is "Claim.", and className and startTime are instance fields rewritten on every call.
 */
package utility.claim;

import java.util.ArrayList;
import java.util.Vector;

import manit.M;

public class PullPayment {
  
  String[] param;
  String fileName;
  Vector vResult = null;
  String name = "Claim.";
  String className = "";
  String startTime = M.clears('0',13);

  public boolean scanDataClaimPayment(String[] param) throws Exception{
  	className = "ScanDataClaimPayment";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.pullpayment.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  public ArrayList<String[]> searchScanControl(String claimType) throws Exception{
  	className = "SearchScanControl";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	// The generic cast is unchecked, so the String[] element type is checked only when an element
  	// is later read; a wrong element type then fails at that point.
  	ArrayList<String[]> result = (ArrayList<String[]>)CF.getPassageResult("rte.bl.claim.pullpayment.", className, claimType);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  public Vector updateScanControl(Vector data) throws Exception{
  	className = "UpdateScanControl";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Vector result = (Vector)CF.getPassageResult("rte.bl.claim.pullpayment.", className, data);
  	CM.printOutTime(name+className, 1, startTime);
  	return result;
  }
  
  public ArrayList searchClaimReDocument(Object[] parameter) throws Exception{
  	className = "SearchClaimReDocument";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	ArrayList arl = (ArrayList)CF.getPassageResult("rte.bl.claim.pullpayment.", className, parameter);
  	CM.printOutTime(name+className, 1, startTime);
  	return arl;
  }

  public boolean updateBeneficiaryPullPayment(Vector param) throws Exception{
  	className = "UpdateBeneficiaryPullPayment";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	Boolean result = (Boolean)CF.getPassageResult("rte.bl.claim.pullpayment.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
    return result;
  }
  
  public boolean updateServicePullPayment(String[] parameter) throws Exception{
  	// Sends the step name SearchSendDataToPos. The String response is never read, and the method
  	// returns true whenever no exception is thrown.
  	className = "SearchSendDataToPos";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	String response = (String)CF.getPassageResult("rte.bl.claim.pullpayment.", className, parameter);
  	CM.printOutTime(name+className, 1, startTime);
  	return true;
  }
  
}
