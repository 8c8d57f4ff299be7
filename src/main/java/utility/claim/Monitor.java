/*
 * Answers claim-monitor questions about people and files. getAllSubordinate scans the claim user
 * file for IDs under an employee. okConsider and the is* checks use the senior, manager and
 * section fields to decide whether someone may consider an order, and monitorFileName builds the
 * monitor file name. searchMonitor and getFileSize pass their work to CF.getPassageResult and
 * bracket that call with CM.printOutTime, overwriting the shared className and startTime fields
 * each time.
 */
package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rmonitor;

import manit.M;
import manit.Mrecord;
import manit.Record;

public class Monitor {
	
	static final long serialVersionUID = 25550720001L;
	String[]			param;
	String				fileName;
	Vector				vResult	= null;
	String name			= "Claim.";
	String className	= "";
	String startTime	= M.clears('0', 13);
	
	public String REMAIN	= "1";
	public String FINISH	= "2";
	
	/**
	 * When M.itis(employeeID,'0') is false, the employee's own record decides the scan. An ID that
	 * equal() cannot find returns an empty Vector. Someone who is neither their own senior nor
	 * their own manager gets a Vector holding only their own ID. fld becomes manager only when the
	 * ID equals both the senior and the manager field; matching just one of them gives senior.
	 */
	public Vector getAllSubordinate(String employeeID,String jobType) throws Exception {
	   Mrecord userFile = new Table().claimuserFile();
	   Vector vCons = new Vector();  String fld = "";
	   if (!M.itis(employeeID,'0')) {
	      if (!userFile.equal(employeeID)) return vCons;
	      if ((employeeID.compareTo(userFile.get("senior")) == 0 || employeeID.compareTo(userFile.get("manager")) == 0)) fld = ((employeeID.compareTo(userFile.get("senior")) == 0 && employeeID.compareTo(userFile.get("manager")) == 0) ? "manager" : "senior");
	      else {vCons.add(userFile.get("employeeID")); return vCons;}
	   }
	   // Under the manager column the list opens with the fixed entry 0000000, ahead of the
	   // scanned IDs.
	   if (fld.trim().compareTo("manager") == 0) vCons.add("0000000");
	   // The scan restarts at first(), leaving the record found by equal(). When M.itis is true,
	   // the || stops before userFile.get(fld) is called with the empty fld, so every user with
	   // the given jobType is collected.
	   for (boolean ok=userFile.first(); ok; ok=userFile.next()) {
	      if ((M.itis(employeeID,'0') || employeeID.compareTo(userFile.get(fld)) == 0) && jobType.compareTo(userFile.get("jobType")) == 0) vCons.add(userFile.get("employeeID"));
	   }
	   return vCons;
	}
	
	/**
	 * Roles are tested in the order manager, senior, employee. A senior needs the section to be
	 * their own and the order's senior to be them. Anyone else needs the section to be their own
	 * and the order's employeeID to be their own ID.
	 */
	public boolean okConsider(String sectionCode,Record rInpCons,Record rOrderCons,Mrecord headFile) throws Exception {
	   if (isManager(rInpCons)) {
	      System.out.println("Monitor.employeeID=" + rInpCons.get("employeeID") + " is a manager");
	      boolean ok = headFile.equalGreat(rInpCons.get("employeeID"));
	      // Only the run of head records that follow equalGreat and share this managerID is
	      // checked. A matching section after the first record with a different managerID is never
	      // reached.
	      while (ok && rInpCons.get("employeeID").compareTo(headFile.get("managerID")) == 0) {
	         System.out.println("sectionCode=" + sectionCode + " headSec=" + headFile.get("sectionCode"));
	         if (sectionCode.compareTo(headFile.get("sectionCode")) == 0) return true;
	         ok = headFile.next();
	      }
	      return false;
	   }
	   if (isSenior(rInpCons)) {
	      System.out.println("Monitor.employeeID=" + rInpCons.get("employeeID") + " is a senior");
	      if (sectionCode.compareTo(rInpCons.get("sectionCode")) == 0 && rOrderCons.get("senior").compareTo(rInpCons.get("employeeID")) == 0) return true;
	      else return false;
	   }
	   System.out.println("Monitor.employeeID=" + rInpCons.get("employeeID") + " is an employee");
	   if (sectionCode.compareTo(rInpCons.get("sectionCode")) == 0 && rInpCons.get("employeeID").compareTo(rOrderCons.get("employeeID")) == 0) return true;
	   else return false;
	}

	/**
	 * The head file key is sectionCode followed directly by considerID. When no record has that
	 * key, the method returns M.clears('0',7) instead of a managerID.
	 */
	public String getSectionManager(String sectionCode,String considerID,Mrecord headFile) {
	   return (!headFile.equal(sectionCode + considerID) ? M.clears('0',7) : headFile.get("managerID"));
	}

	public boolean isManager(Record rCons) {
	   if (rCons.get("employeeID").compareTo(rCons.get("manager")) == 0) return true;
	   else return false;
	}

	public boolean isHeadAndManager(Record rCons) {
      if (rCons.get("employeeID").trim().length() == 0) return false;
      if (rCons.get("employeeID").compareTo(rCons.get("manager")) == 0 || isHeadManager(rCons)) return true;
      else return false;
    }

   public boolean isHeadManager(Record rCons) {
      if (rCons.get("sectionCode").trim().length() == 0) return false;
      // Integer.parseInt throws NumberFormatException when priority is not a plain integer, for
      // example a blank or space-padded field. A blank sectionCode returns false before that
      // point.
      if (CM.isControlHQ(rCons.get("sectionCode")) || Integer.parseInt(rCons.get("priority")) >= 8) return true;
      else return false;
    }

	public boolean isSenior(Record rCons) {
	   if (rCons.get("employeeID").compareTo(rCons.get("senior")) == 0 && rCons.get("employeeID").compareTo(rCons.get("manager")) != 0) return true;
	   else return false;
	}
	
	/**
	 * code is fixed at 9999999, so the name depends only on sysFlag, jobType and schemaName. For
	 * example, sysFlag 2, jobType 1 and schema S give monitor-checkremain9999999@S. There is no
	 * separator between the system part and the job part.
	 */
	public String monitorFileName(String inputCode,String inputBranch,String schemaName,int sysFlag,int jobType) throws Exception {
	   String code = "";
	   code = "9999999";
	   System.out.println("Monitor.monitorFileName.code=" + code);
	   return "monitor-"+(sysFlag == 1 ? "claim":(sysFlag == 2 ? "check":"print"))+(jobType == 1 ? "remain":"finish")+code+"@"+schemaName;
    }
		
	public Vector searchMonitor(String[] args) throws Exception {
		className			= "SearchMonitor";
		startTime			= CM.printOutTime(name+ className, 0, startTime);
		vResult				= (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, args);
		CM.printOutTime(name+ className, 1, startTime);
		System.out.println("Monitor.searchMonitor.type=" + args[0]);
		// For type 3, the first element is kept as a String and each later byte array is loaded
		// into the one reused Rmonitor, which is re-initialised before every setRecord;
		// rMon.copy() is what gets stored. An empty result throws at firstElement.
		if (Integer.parseInt(args[0]) == 3) {
		   Rmonitor rMon = new Rmonitor();
		   Vector v = new Vector();
		   v.add((String)vResult.firstElement());
		   for (int i=1;i<vResult.size();i++) {
		      rMon.initRecord();
		      rMon.setRecord((byte[])vResult.elementAt(i));
		      v.add(rMon.copy());
		   }
		   return v;
		}
		return vResult;
	}
	
	public String getFileSize(String fileName) throws Exception {
		className = "GetFileSize";
		startTime = CM.printOutTime(name+className, 0, startTime);
		String size = (String) CF.getPassageResult("rte.bl.claim.claim.", className, fileName);
		CM.printOutTime(name+className, 1, startTime);
		return size;
	}
}
