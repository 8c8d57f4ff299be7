/*
 * Looks up queue file names for one considerID. It wraps the ID in a one-element array and passes
 * it to CF.getPassageResult with prefix "rte.bl.claim.claim." and step SearchQueue, between two
 * CM.printOutTime calls.
 */
package utility.claim;

import java.util.Vector;

import manit.M;

public class Queue {
  
  String[] param;
  String fileName;
  Vector vResult = null;
  String name = "Queue.";
  String className = "";
  String startTime = M.clears('0',13);

  public String[] searchQueue(String considerID) throws Exception {
  	className = "SearchQueue";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	param = new String[]{considerID};
  	String[] queFileName = (String[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
  	CM.printOutTime(name+className, 1, startTime);
  	return queFileName;
  }
  
}
