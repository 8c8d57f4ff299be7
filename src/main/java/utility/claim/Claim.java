package utility.claim;

import java.util.ArrayList;
import java.util.Vector;

import layout.claim.claim.Radbyymm;
import layout.claim.claim.Radryymm;
import layout.claim.claim.Rahsyymm;
import layout.claim.claim.Rbldoctor;
import layout.claim.claim.Rblhosp;
import layout.claim.claim.Rblunit;
import layout.claim.claim.Rbnfyymm;
import layout.claim.claim.Rbokyymm;
import layout.claim.claim.Rclaim;
import layout.claim.claim.Rclaimyymm;
import layout.claim.claim.Rcmemyymm;
import layout.claim.claim.Rculyymm;
import layout.claim.claim.Rddbyymm;
import layout.claim.claim.Rdeduyymm;
import layout.claim.claim.Rdetclaimyymm;
import layout.claim.claim.Rdhsyymm;
import layout.claim.claim.Rdthyymm;
import layout.claim.claim.Reclmyymm;
import layout.claim.claim.Rexcinsur;
import layout.claim.claim.Rexcrider;
import layout.claim.claim.Rhassyymm;
import layout.claim.claim.Rhexpyymm;
import layout.claim.claim.Riacmyymm;
import layout.claim.claim.Ridisyymm;
import layout.claim.claim.Rihlpyymm;
import layout.claim.claim.Rinsmemo;
import layout.claim.claim.Rinterestyymm;
import layout.claim.claim.Rirdsyymm;
import layout.claim.claim.Riservice;
import layout.claim.claim.Rivrpa;
import layout.claim.claim.Riwkyyymm;
import layout.claim.claim.Rlogfile;
import layout.claim.claim.Rnamyymm;
import layout.claim.claim.Roacmyymm;
import layout.claim.claim.Rodisyymm;
import layout.claim.claim.Roespyymm;
import layout.claim.claim.Roewkyymm;
import layout.claim.claim.Rorbbyymm;
import layout.claim.claim.Rordsyymm;
import layout.claim.claim.Rorhayymm;
import layout.claim.claim.Rorpayymm;
import layout.claim.claim.Rorspyymm;
import layout.claim.claim.Rorsryymm;
import layout.claim.claim.Rorwkyymm;
import layout.claim.claim.Rosduyymm;
import layout.claim.claim.Rovspyymm;
import layout.claim.claim.Rpayyymm;
import layout.claim.claim.Rproposeyymm;
import layout.claim.claim.Rqueue;
import layout.claim.claim.Rrejyymm;
import layout.claim.claim.Rridyymm;
import layout.claim.claim.Rsendfax;
import layout.claim.claim.Rsnokclm;
import layout.claim.claim.Rtmporder;
import layout.claim.claim.Rtmppolicy;
import layout.claim.claim.Rvoiyymm;
import layout.claim.mortgage.Rmgpayyymm;
import layout.master.Rbankruptcy;

import manit.M;
import manit.Record;
import utility.cfile.XTempList;
import layout.claim.claim.Rguardian;
import layout.claim.claim.Rorcnyymm;
import layout.claim.claim.Rorgdyymm;
import layout.claim.claim.Rorhsyymm;
import layout.claim.creditlife.Rmgclaim;
import layout.bean.cmortgage.MgclaimBean;
import layout.bean.ws.claim.ClaimDetailBean;
import layout.bean.ws.claim.ClaimDetailBeanSet;
import layout.claim.claim.Rreconsider;
import layout.claim.claim.Rridercover;
import manit.rte.Result;
import utility.rteutility.PublicRte;

public class Claim {

/**
 * Argument array of the most recent call; each method rebuilds it before its request, and several
 * methods declare a local param of another type that hides this field.
 */
String[] param;
/**
 * File name from the most recent handler that answers with a file; it is read straight afterwards
 * with CF.fileToVector, so its value only matters within one call.
 */
String fileName;
/**
 * Result of the most recent Vector-returning call; methods reassign it before returning it, and
 * some methods declare a local vResult of another type that hides it.
 */
Vector vResult = null;
final static long serialVersionUID = 25550720001L;
/**
 * First half of the timing label; most calls pass name + className, so the label for searchPending
 * is "Claim.SearchPending".
 */
String name = "Claim.";
/**
 * Handler name of the current call; it is sent to CF.getPassageResult and forms the second half of
 * the timing label, so it must be set before the flag-0 call.
 */
String className = "";
/**
 * Begins as the value of M.clears('0', 13), is then replaced by each flag-0 CM.printOutTime
 * return, and is passed to the matching flag-1 call and to the next method's flag-0 call.
 */
String startTime = M.clears('0', 13);

/**
 * Sends prefix, number and maxKey to SearchIndAccdByPolicyNo; the reply is a file name that is
 * read back as rows with a fresh Riacmyymm template and its recordSize.
 */
public Vector searchIndAccdByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
							String maxKey) throws Exception {
	className = "SearchIndAccdByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	
	// The trailing comma inside the array initialiser adds no element; the array holds exactly the
	// three values.
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, maxKey, 
	 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Riacmyymm obj = new Riacmyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
 	return (vResult);
 }

/**
 * Returns the handler's reply as a file name without reading it, unlike searchIndAccdByPolicyNo; a
 * reply that is not a String throws ClassCastException at the cast.
 */
public String searchIndAccdByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
		String paymentDate, String orderNo) throws Exception {
	className = "SearchIndAccdByOrderNo";
	startTime = CM.printOutTime(name + className , 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, paymentDate, orderNo, 
 			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * LinkFlag picks the reply shape: a first character 'F' means the handler sends a file name, which
 * is returned as it is; any other character means a Vector, which is run through
 * Riacmyymm.setRecord. LinkFlag is also sent as the fifth value, and an empty LinkFlag throws
 * StringIndexOutOfBoundsException at charAt(0) before any request is made.
 */
public Object searchIndAccdByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
		String paymentDate, String orderNo, String LinkFlag) throws Exception {
	className = "SearchIndAccdByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, paymentDate, orderNo, LinkFlag, 
 			};
	if(LinkFlag.charAt(0) == 'F') {
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className, 1, startTime);
		return(fileName);
	} else {
		Vector thisResult;
		thisResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Riacmyymm obj = new Riacmyymm( );
		vResult = obj.setRecord(thisResult);
		// The handler's Vector is emptied only after setRecord has built vResult from it; clearing
		// it first would pass setRecord an empty Vector.
		thisResult.removeAllElements();
		CM.printOutTime(name + className, 1, startTime);
		return(vResult);
	}
}

/**
 * Looks up individual accident rows by the running policy number, OK date, OK order, order and
 * receive date; the reply file is read with the Riacmyymm layout.
 */
public Vector searchIndAccdByOkDate(String oldRunningPolicyNo, String inputOkDate, 
		String okOrderNo, String OrderNo, String RecvDate) throws Exception {
	className = "SearchIndAccdByOkDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldRunningPolicyNo, inputOkDate, okOrderNo, OrderNo, RecvDate, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Riacmyymm obj = new Riacmyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Uses the two-argument CF.getPassageResult form without the package prefix and returns the reply
 * cast to Vector with no layout applied; lengthKeyBack goes as its decimal string, so 8 is sent as
 * "8".
 */
public Vector searchIndAccdByOkDateForPrint(String oldRunningPolicyNo, int lengthKeyBack,
		String inputOkDate, String okOrderNo, String OrderNo, 
		String RecvDate, String LinkSecName, String JobCode, 
		String PrtOnlyCheque) throws Exception {
	className = "SearchIndAccdByOkDateForPrint";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldRunningPolicyNo, Integer.toString(lengthKeyBack), 
						inputOkDate, 
						okOrderNo, OrderNo, RecvDate, LinkSecName, JobCode, PrtOnlyCheque, 
				};
	vResult = (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * checkYN is passed through as a string here, while the History lookups below take a boolean and
 * turn it into "Y" or "N"; reply rows use the Riwkyyymm layout.
 */
public Vector searchIweeklyByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchIweeklyByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Riwkyyymm obj = new Riwkyyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Same values as searchIweeklyByPolicyNo with orderNo in place of maxKey; reply rows use the
 * Riwkyyymm layout.
 */
public Vector searchIweeklyByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String orderNo) throws Exception {
	className = "SearchIweeklyByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, orderNo, 
		  		};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Riwkyyymm obj = new Riwkyyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The boolean checkYN becomes "Y" when true and "N" when false in the first slot; the reply file
 * is read with the integer form CF.fileToVector(fileName, 0, 5) instead of a layout template.
 */
public Vector searchIweeklyHistory(boolean checkYN, String policyPrefix,
			String policyNo, String accdDate, String JobCode, String InsuredHisName)
						throws Exception {
	className = "SearchIweeklyHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN?"Y":"N", policyPrefix, policyNo, accdDate, 
	  				JobCode, InsuredHisName, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);		// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Ridisyymm layout; the four values keep the same order as the Iweekly
 * lookup by policy number.
 */
public Vector searchIdismemByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchIdismemByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
		  		};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Ridisyymm obj = new Ridisyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Order-number form of the Ridisyymm lookup; orderNo takes the fourth slot that maxKey takes in
 * searchIdismemByPolicyNo.
 */
public Vector searchIdismemByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String orderNo) throws Exception {
	className = "SearchIdismemByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, orderNo, 
	  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Ridisyymm obj = new Ridisyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Six values with checkYN turned into "Y" or "N"; the file is read with 0 and 5 like
 * searchIweeklyHistory.
 */
public Vector searchIdismemHistory(boolean checkYN, String policyPrefix,
			String policyNo, String accdDate, String JobCode, String InsuredHisName)
						throws Exception {
	className = "SearchIdismemHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN?"Y":"N", policyPrefix, policyNo, accdDate, 
	  				JobCode, InsuredHisName, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);	// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rihlpyymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchIhelpByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchIhelpByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rihlpyymm obj = new Rihlpyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Order-number form of the Rihlpyymm lookup, with orderNo in the fourth slot.
 */
public Vector searchIhelpByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String orderNo) throws Exception {
	className = "SearchIhelpByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, orderNo, 
  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rihlpyymm obj = new Rihlpyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Six values with checkYN turned into "Y" or "N"; the file is read with 0 and 5.
 */
public Vector searchIhelpHistory(boolean checkYN, String policyPrefix,
		String policyNo, String accdDate, String JobCode, String InsuredHisName)
					throws Exception {
	className = "SearchIhelpHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN?"Y":"N", policyPrefix, policyNo, accdDate, 
  				JobCode, InsuredHisName, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);		// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * sectionCode is the fourth value, after maxKey; the reply file is read with the Roacmyymm layout.
 */
public Vector searchOrdAccdByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
							String maxKey, String sectionCode) throws Exception {
	className = "SearchOrdAccdByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, maxKey, sectionCode, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Roacmyymm obj = new Roacmyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Returns the reply file name unread; the third value is MaxKey, where the Iweekly and Idismem
 * order lookups send checkYN.
 */
public String searchOrdAccdByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
			String MaxKey, String orderNo) throws Exception {
	className = "SearchOrdAccdByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, MaxKey, orderNo, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * Same LinkFlag switch as the Riacmyymm overload of searchIndAccdByOrderNo, but the Vector reply
 * is read with the Roacmyymm layout; an empty LinkFlag throws at charAt(0) before the request.
 */
public Object searchOrdAccdByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
			String MaxKey, String orderNo, String LinkFlag) throws Exception {
	className = "SearchOrdAccdByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, MaxKey, orderNo, LinkFlag, 
 				};
	if(LinkFlag.charAt(0) == 'F') {
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className, 1, startTime);
		return(fileName);
	} else {
		Vector thisResult;
		thisResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Roacmyymm obj = new Roacmyymm( );
		vResult = obj.setRecord(thisResult);
		thisResult.removeAllElements();
		CM.printOutTime(name + className, 1, startTime);
		return(vResult);
	}
}

/**
 * Five values ending with SectionCode; the reply file is read with the Roacmyymm layout.
 */
public Vector searchOrdAccdByOkDate(String oldRunningPolicyNo, String inputOkDate,
		String okOrderNo, String orderNo, String SectionCode) throws Exception {
	className = "SearchOrdAccdByOkDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldRunningPolicyNo, inputOkDate, okOrderNo, orderNo, 
			SectionCode, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Roacmyymm obj = new Roacmyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three values, the last being the receive date; reply rows use the Roacmyymm layout.
 */
public Vector searchOrdAccdByReceiveDate(String policyPrefix, String policyNo,
		String inputRecvDate) throws Exception {
	className = "SearchOrdAccdByReceiveDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, inputRecvDate, 
 			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Roacmyymm obj = new Roacmyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Riacmyymm counterpart of searchOrdAccdByReceiveDate, sending the same three values to
 * SearchIndAccdByReceiveDate.
 */
public Vector searchIndAccdByReceiveDate(String policyPrefix, String policyNo,
		String inputRecvDate) throws Exception {
	className = "SearchIndAccdByReceiveDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, inputRecvDate, 
 			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Riacmyymm obj = new Riacmyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-argument call form without prefix; the reply is cast to Vector and returned raw, and
 * lengthKeyBack goes as a decimal string.
 */
public Vector searchOrdAccdByOkDateForPrint(String oldRunningPolicyNo, int lengthKeyBack,
					String inputOkDate, String okOrderNo, String orderNo, 
					String RecvDate, String LinkSecName, String JobCode, 
					String PrtOnlyCheque) throws Exception {
	className = "SearchOrdAccdByOkDateForPrint";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldRunningPolicyNo, Integer.toString(lengthKeyBack), inputOkDate, 
						okOrderNo, orderNo, RecvDate, LinkSecName, JobCode, PrtOnlyCheque, 
				};
	vResult = (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rorwkyymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchOweeklyByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
				String checkYN, String maxKey) throws Exception {
	className = "SearchOweeklyByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rorwkyymm obj = new Rorwkyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Delegates with SectionCode "99999999", so the handler receives seven values from either
 * overload.
 */
public Vector searchOweeklyHistory(boolean checkYN, String policyPrefix,
		String policyNo, String accdDate, String JobCode, String InsuredHisName)
					throws Exception {
	return(searchOweeklyHistory(checkYN, policyPrefix, policyNo, accdDate, 
												JobCode, InsuredHisName, "99999999"));
}

/**
 * Seven values: checkYN as "Y" or "N", the five lookup keys, then SectionCode; the file is read
 * with 0 and 5.
 */
public Vector searchOweeklyHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName,
		String SectionCode) throws Exception {
	className = "SearchOweeklyHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, SectionCode, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);		// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rorhayymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchHealByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
			String checkYN, String maxKey) throws Exception {
	className = "SearchHealByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey,
 			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rorhayymm obj = new Rorhayymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Six values with checkYN turned into "Y" or "N"; there is no SectionCode overload for this
 * lookup, and the file is read with 0 and 5.
 */
public Vector searchHealHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName)
						throws Exception {
	className = "SearchHealHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);			// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rodisyymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchOdismemByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchOdismemByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
									};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rodisyymm obj = new Rodisyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Six values with checkYN turned into "Y" or "N"; the file is read with 0 and 5.
 */
public Vector searchOdismemHistory(boolean checkYN, String policyPrefix,
		String policyNo, String accdDate, String JobCode, String InsuredHisName)
						throws Exception {
	className = "SearchOdismemHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);			// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rorspyymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchHealthByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchHealthByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rorspyymm obj = new Rorspyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Delegates with SectionCode "999999999", nine nines, where searchOweeklyHistory, searchVipHistory
 * and searchPaHistory pass eight.
 */
public Vector searchHealthHistory(boolean checkYN, String policyPrefix, 
	String policyNo, String accdDate, String JobCode, String InsuredHisName)
					throws Exception {
	return(searchHealthHistory(checkYN, policyPrefix, policyNo, accdDate, 
											JobCode, InsuredHisName, "999999999"));
}

/**
 * Seven values ending with SectionCode; the file is read with 0 and 5.
 */
public Vector searchHealthHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName,
		String SectionCode) throws Exception {
	className = "SearchHealthHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, SectionCode, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 5);		// "Y" in "MORE.Flag"
	CM.printOutTime(name + className , 1, startTime);
	return(vResult);
}

/**
 * Delegates with SectionCode "99999999" to the seven-value overload.
 */
public Vector searchVipHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName)
							 			throws Exception {
	return(searchVipHistory(checkYN, policyPrefix, policyNo, accdDate, 
											JobCode, InsuredHisName, "99999999"));
}

/**
 * Seven values ending with SectionCode; the file is read with 0 and 6, where the Oweekly and
 * Health history lookups use 0 and 5.
 */
public Vector searchVipHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName,
		String SectionCode) throws Exception {
	className = "SearchVipHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, SectionCode, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 6);		// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);

}

/**
 * Delegates with SectionCode "99999999" to the seven-value overload.
 */
public Vector searchVipDeductHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName)
							 			throws Exception {
	return(searchVipDeductHistory(checkYN, policyPrefix, policyNo, accdDate, 
											JobCode, InsuredHisName, "99999999"));
}

/**
 * Same value layout as searchVipHistory, sent to SearchVipDeductHistory; the file is read with 0
 * and 6.
 */
public Vector searchVipDeductHistory(boolean checkYN, String policyPrefix, 
		String policyNo, String accdDate, String JobCode, String InsuredHisName,
		String SectionCode) throws Exception {
	className = "SearchVipDeductHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, SectionCode, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 6);		// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);

}

/**
 * Reply file is read with the Rorpayymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchPaByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchPaByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rorpayymm obj = new Rorpayymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Delegates with SectionCode "99999999" to the seven-value overload.
 */
public Vector searchPaHistory(boolean checkYN, String policyPrefix, String policyNo,
		String accdDate, String JobCode, String InsuredHisName)
					throws Exception {
	return(searchPaHistory(checkYN, policyPrefix, policyNo, accdDate, 
												JobCode, InsuredHisName, "99999999"));
}

/**
 * Seven values ending with SectionCode; the file is read with 0 and 3, which differs from the
 * other history lookups here.
 */
public Vector searchPaHistory(boolean checkYN, String policyPrefix, String policyNo,
		String accdDate, String JobCode, String InsuredHisName,
		String SectionCode) throws Exception {
	className = "SearchPaHistory";
	startTime = CM.printOutTime(name + className , 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, SectionCode, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 3);			// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rorsryymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchSrByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchSrByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rorsryymm obj = new Rorsryymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Six-value form with checkYN as "Y" or "N"; the seven-value overload further down sends isAllData
 * and a month range to the same SearchSrHistory handler and accepts more reply types.
 */
public Vector searchSrHistory(boolean checkYN, String policyPrefix, String policyNo,
		String accdDate, String JobCode, String InsuredHisName)
					throws Exception {
	className = "SearchSrHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { checkYN? "Y" : "N", policyPrefix, policyNo, accdDate, 
		  				JobCode, InsuredHisName, 
			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 6);					// "Y" in "MORE.Flag"
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);

}

/**
 * Sends only prefix and number; the reply file is read with 0 and 3 rather than a layout template.
 */
public Vector searchConcurrent(String policyPrefix, String policyNo) throws Exception {
	className = "SearchConcurrent";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 3);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}
	
/**
 * Write call with no result: the two-argument form is used without prefix and its return value is
 * dropped, so a failure can reach the caller only as an exception.
 */
public void updateConcurrent(String oldPolicyPrefix, String oldRunningPolicyNo,
	String oldSection, String opr, String lonCode) throws Exception {
	className = "UpdateConcurrent";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, oldSection, opr, 
	  				lonCode, 
				};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return;
}

/**
 * Five values ending with status and sectionCode; the reply file is read with 0 and 6.
 */
public Vector searchContinueClaim(String policyPrefix, String policyNo, String accdDate,
				String status, String sectionCode) throws Exception {
	className = "SearchContinueClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, accdDate, status, sectionCode, 
	  			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	vResult = CF.fileToVector(fileName, 0, 6);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The handler's reply is already a Vector and is returned with no layout applied; it is also kept
 * in vResult.
 */
public Vector searchAllContinueClaim(String policyPrefix, String policyNo) 
												throws Exception {
	className = "SearchAllContinueClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, 
	  			};
	vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Reply file is read with the Rdthyymm layout; values are prefix, number, checkYN and maxKey.
 */
public Vector searchDeathByPolicyNo(String oldPolicyPrefix, String oldPolicyNo,
		String checkYN, String maxKey) throws Exception {
	className = "SearchDeathByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, checkYN, maxKey, 
			  		};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rdthyymm obj = new Rdthyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The handler must return at least seven Vectors. The result has vv.length slots, each starting as
 * a new empty Vector, and a slot is replaced only when the matching reply slot has rows: 0
 * Rdthyymm, 1 Rridyymm, 2 Rdhsyymm, 3 Reclmyymm, 4 Rddbyymm, 6 Rculyymm. Slot 5 gets String[]
 * items copied one by one, and any slots past 6 stay empty. The local vResult array hides the
 * field.
 */
public Vector[] searchDeathHistory(String policyPrefix, String policyNo,
		String accdDate, String JobCode, String InsuredHisName) throws Exception {	
	className = "SearchDeathHistory";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, accdDate, JobCode, InsuredHisName, 
		  		 	};
	Vector[] vv = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Vector[] vResult = new Vector[vv.length];
	for (int i = 0; i < vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	// Checking size first leaves an empty reply slot as the fresh empty Vector instead of whatever
	// setRecord would make of it.
	if(vv[0].size() > 0) {
		Rdthyymm obj = new Rdthyymm( );
		vResult[0] = obj.setRecord(vv[0]);
	}
	if(vv[3].size() > 0) {
		Reclmyymm obj = new Reclmyymm( );
		vResult[3] = obj.setRecord(vv[3]);
	}
	if(vv[1].size() > 0) {
		Rridyymm obj = new Rridyymm( );
		vResult[1] = obj.setRecord(vv[1]);
	}
	if(vv[4].size() > 0) {
		Rddbyymm obj = new Rddbyymm( );
		vResult[4] = obj.setRecord(vv[4]);
	}
	if(vv[2].size() > 0) {
		Rdhsyymm obj = new Rdhsyymm( );
		vResult[2] = obj.setRecord(vv[2]);
	}
	// Slot 5 has no layout: each String[] is added by reference to the new Vector, which must
	// happen before the reply Vectors are cleared below.
	if(vv[5].size() > 0) {
		for(int i = 0; i < vv[5].size(); i++) {
			String[] tmp = (String[]) vv[5].elementAt(i);
			vResult[5].addElement(tmp);
		}	
	}
	if(vv[6].size() > 0) {
		Rculyymm obj = new Rculyymm( );
		vResult[6] = obj.setRecord(vv[6]);
	}

	// Every reply Vector is emptied after conversion; the String[] items of slot 5 survive because
	// the result Vector holds its own references to them.
	for ( int i = 0; i < vv.length; i++) {
		vv[i].removeAllElements();
	}
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);		
}

/**
 * Returns the file name unread; LinkFlag is only sent as the fifth value and is not tested here,
 * unlike the search*ByOrderNo overloads that branch on it.
 */
public String searchDeathByOrderNo(String oldPolicyPrefix, String oldPolicyNo,
		String MaxKey, String orderNo, String LinkFlag) throws Exception {
	className = "SearchDeathByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldPolicyNo, MaxKey, orderNo, LinkFlag,
	  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * Gets the file name from the five-argument overload, which does its own CM.printOutTime bracket
 * and sets className, then reads it as Rdthyymm rows after that bracket has closed.
 */
public Vector searchDeathByOrderNo(boolean byVector, 
		String oldPolicyPrefix, String oldPolicyNo, String MaxKey, 
		String orderNo, String LinkFlag) throws Exception {
	fileName = searchDeathByOrderNo(oldPolicyPrefix, oldPolicyNo, MaxKey, orderNo, LinkFlag);
	Rdthyymm obj = new Rdthyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	return(vResult);
}

/**
 * Six values: prefix, number, received date, OK date, OK order and order; reply rows use the
 * Rdthyymm layout.
 */
public Vector searchDeathByOkDate(String policyPrefix, String policyNo, 
		String receivedDate, String inputOkDate, String okOrderNo, String orderNo)
				throws Exception {
	className = "SearchDeathByOkDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, receivedDate, inputOkDate,
			 		 			okOrderNo, orderNo, 
		 		};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rdthyymm obj = new Rdthyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Ten values with opr in the seventh slot and lengthKeyBack as a decimal string; the two-argument
 * form is used and the reply Vector is returned raw.
 */
public Vector searchDeathByOkDateForPrint(String oldRunningPolicyNo, int lengthKeyBack,
			String inputOkDate, 	String okOrderNo, String OrderNo, String RecvDate, 
			String opr, String LinkSecName, String JobCode, 
					String PrtOnlyCheque) throws Exception {
	className = "SearchDeathByOkDateForPrint";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldRunningPolicyNo, Integer.toString(lengthKeyBack), 
					inputOkDate, okOrderNo, OrderNo, RecvDate, opr, 
					LinkSecName, JobCode, PrtOnlyCheque, 
	  				};
	vResult = (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * optionCode is the fourth value; reply rows use the Rdthyymm layout.
 */
public Vector searchDeathByReceiveDate(String policyPrefix, String policyNo,
										String inputRecvDate, String optionCode) 
										throws Exception {
	className = "SearchDeathByReceiveDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, inputRecvDate, optionCode, 
		 		};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rdthyymm obj = new Rdthyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Returns the reply file name unread; only prefix and number are sent.
 */
public String searchPending(String policyPrefix, String policyNo) throws Exception {
	className = "SearchPending";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, 
	   			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * Expects a reply of at least two Vectors: slot 0 is read with Rexcinsur and slot 1 with
 * Rexcrider. Unlike searchDeathHistory, both slots are converted even when empty and the handler's
 * Vectors are not cleared; the local vResult array hides the field.
 */
public Vector[] searchExceptInsured(boolean byVector, String policyPrefix,
		String policyNo) throws Exception {
	className = "SearchExceptInsured";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, 
		  		};
	Vector[] thisResult = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Vector[] vResult = new Vector[2];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	Rexcinsur oblExcinsur = new Rexcinsur( );
	vResult[0] = oblExcinsur.setRecord(thisResult[0]);
	Rexcrider oblExcrider = new Rexcrider( );
	vResult[1] = oblExcrider.setRecord(thisResult[1]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Same two-slot conversion as the overload above, but five values are sent: prefix, number,
 * excDate, excOrder and naFlag.
 */
public Vector[] searchExceptInsured(String policyPrefix,
		String policyNo, String excDate, String excOrder, String naFlag) throws Exception {
	className = "SearchExceptInsured";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, excDate, excOrder, naFlag,
			  		};
	Vector[] thisResult = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Vector[] vResult = new Vector[2];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	Rexcinsur oblExcinsur = new Rexcinsur( );
	vResult[0] = oblExcinsur.setRecord(thisResult[0]);
	Rexcrider oblExcrider = new Rexcrider( );
	vResult[1] = oblExcrider.setRecord(thisResult[1]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Returns the reply file name unread; four values end with the receive date.
 */
public String searchExceptInsuredAndName(String policyPrefix,
		String policyNo, String excDate, String inputRecvDate) throws Exception {
	className = "SearchExceptInsuredAndName";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, excDate, inputRecvDate, 
  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * Same handler name as the four-argument overload, but a one-element array holding inputMemo is
 * sent; the file name is returned unread.
 */
public String searchExceptInsuredAndName(String inputMemo) throws Exception {
	className = "SearchExceptInsuredAndName";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { inputMemo, 
 				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * Two-argument form without prefix; the reply is cast to String[] and returned as it is.
 */
public String[] searchBlacklist(String blType, String blCode, String blSubcode) throws Exception{
	className = "SearchBlacklist";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { blType, blCode, blSubcode, 
	   			};
	String[] thisResult = (String[]) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Sends hospCode as a bare String rather than in an array; the reply file is read with the Rblhosp
 * layout.
 */
public Vector searchBlacklistHospital(String hospCode) throws Exception {
	className = "SearchBlacklistHospital";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, hospCode);
	Rblhosp obj = new Rblhosp( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Bare String argument like searchBlacklistHospital; reply rows use the Rbldoctor layout.
 */
public Vector searchBlacklistDoctor(String doctor) throws Exception {
	className = "SearchBlacklistDoctor";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, doctor);
	Rbldoctor obj = new Rbldoctor( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Bare String argument; reply rows use the Rblunit layout.
 */
public Vector searchBlacklistUnit(String unit) throws Exception {
	className = "SearchBlacklistUnit";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, unit);
	Rblunit obj = new Rblunit( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * initRecord runs on a fresh Rnamyymm before the handler's byte[] is passed to setRecord, and the
 * Record from copy() of that filled template is returned; the two-argument form without prefix is
 * used.
 */
public Record searchName(String maxKey, String policyPrefix, String policyNo, String sectionOrder,
		String nameType) throws Exception {
	className = "SearchName";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rnamyymm obx = new Rnamyymm();
	obx.initRecord();
	param = new String[ ] { maxKey, policyPrefix, policyNo, sectionOrder, nameType, 
			 		};
	obx.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obx.copy());
}

/**
 * Same byte[] pattern as searchName with the Radryymm layout; addressType takes the fifth slot
 * that nameType takes there.
 */
public Record searchAddress(String maxKey, String policyPrefix, String policyNo, String sectionOrder,
		String addressType) throws Exception {
	className = "SearchAddress";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Radryymm obj = new Radryymm();
	obj.initRecord();
	param = new String[ ] { maxKey, policyPrefix, policyNo, sectionOrder, addressType, 
			 		};
	obj.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obj.copy());
}

/**
 * Returns the handler's reply as a file name unread; its three values match the first three sent
 * by the Vector overload below.
 */
public String searchBeneficiary(String policyPrefix, String policyNo, 
							String sectionOrder, String fmlName) throws Exception {
	className = "SearchBeneficiary";
	startTime = CM.printOutTime(name + className, 0, startTime);
	// A ClaimException from the handler is passed on to the caller. fmlName is not sent to the
	// handler.
	try {
		param = new String[ ] { policyPrefix, policyNo, 
									sectionOrder, 
			 				};

		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	}
	catch (ClaimException e) {
		// a failed lookup is passed on
		throw e;
	}

	CM.printOutTime(name + className, 1, startTime); 	
	return(fileName);
}

/**
 * The fourth value is characters 2 to 5 of sectionOrder, so "AB1234CD" gives "1234"; a
 * sectionOrder shorter than six characters throws StringIndexOutOfBoundsException while the array
 * is built, before any request.
 */
public Vector searchBeneficiary(String policyPrefix, String policyNo, 
							String sectionOrder) throws Exception {
	className = "SearchBeneficiary";
	startTime = CM.printOutTime(name + className, 0, startTime);
	// A ClaimException, like any other exception, propagates to the caller.
	try {
		param = new String[ ] { policyPrefix, policyNo, 
									sectionOrder, sectionOrder.substring(2, 6),
			 				};

		// The file name is kept in the local prefixFile, so the fileName field keeps the previous
		// call's value; rows use the Rbnfyymm layout.
		String prefixFile = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rbnfyymm obj = new Rbnfyymm( );
		vResult = CF.fileToVector(prefixFile, obj, obj.recordSize());
	}
	catch (ClaimException e) {
		// a failed lookup is passed on
		throw e;
	}

	CM.printOutTime(name + className, 1, startTime); 	
	return(vResult);
}

/**
 * Two-argument form without prefix; the reply is cast to String and returned.
 */
public String searchLinkSectionOrder(String oldPolicyPrefix, String polcyno, 
					String linkDate) throws Exception {
	className = "SearchLinkSectionOrder";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, polcyno, linkDate, 
	   			};
	String thisResult = (String) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Returns the handler's Vector array as it came, with no layout applied to any slot.
 */
public Vector[] searchDeleteClaim(String policyPrefix, String policyNo,
		String index) throws Exception {
	className = "SearchDeleteClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, index, 
		  			}; 
	Vector[] thisResult = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Three values: claimType, orderNo and lonCode; the reply file is read with the Rcmemyymm layout.
 */
public Vector searchConsMemo(String claimType,
		String orderNo, String lonCode) throws Exception {
	className = "SearchConsMemo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { claimType, orderNo, lonCode, 
	  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rcmemyymm obj = new Rcmemyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Sends the caller's Vector array whole and reads the returned file name as Rcmemyymm rows, so an
 * insert hands rows back to the caller.
 */
public Vector insertConsMemo(Vector[] thisVector) throws Exception {
	className = "InsertConsMemo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, thisVector);
	Rcmemyymm obj = new Rcmemyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Returns true only when the reply's toString() is exactly "true", case included; a Boolean.TRUE
 * reply passes because its string form is "true", and a null reply throws NullPointerException.
 */
public boolean deleteConsMemo(String policyPrefix,
		String policyNo, String sectionOrder) throws Exception {
	className = "DeleteConsMemo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, sectionOrder, 
	  			};
	Object thisResult = CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true : false);
}

/**
 * Two-argument form with the caller's Vector array; the reply is dropped.
 */
public void insertPending(Vector[] pending) throws Exception {
	className = "InsertPending";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult(className, pending);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Three values without prefix; the reply is dropped, so only exceptions report failure.
 */
public void deletePending(String policyPrefix, String policyNo, 
										String jobCode) throws Exception {
	className = "DeletePending";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, jobCode, 
	   			};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * The caller's condition Vector is sent as it is; the reply file is read with the Rdeduyymm
 * layout.
 */
public Vector searchDeduct(Vector condition) throws Exception {
	className = "SearchDeduct";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, condition);
	Rdeduyymm obj = new Rdeduyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-argument form with the caller's Vector; the reply is dropped.
 */
public void insertDeduct(Vector insertData) throws Exception {
	className = "InsertDeduct";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult(className, insertData);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Eight key values, from prefix down to accidentCode, sent without prefix; the reply is dropped.
 */
public void deleteDeduct(String policyPrefix, String policyNo, 	
		String jobCode, String sectionOrder, String riderCode, String chronicIll, 
		String medicalCode, String accidentCode) throws Exception {
	className = "DeleteDeduct";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, jobCode, sectionOrder, riderCode,
			chronicIll, medicalCode, accidentCode, 
	   			};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * The handler name sent is "SearchAssessHosp"; the reply file is read with the Rhassyymm layout.
 */
public Vector searchAssessHospital(String policyPrefix, String policyNo) throws Exception {
	className = "SearchAssessHosp";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, 
	  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rhassyymm obj = new Rhassyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Sends the caller's Vector array and reads the returned file as Rhassyymm rows, like
 * insertConsMemo.
 */
public Vector insertAssessHospital(Vector[] thisVector) throws Exception {
	className = "InsertAssessHospital";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, thisVector);
	Rhassyymm obj = new Rhassyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The Vector parameter named param hides the param field, so the field keeps the previous call's
 * array; the reply is dropped.
 */
public void insertRemark(Vector param) throws Exception {
	className = "InsertRemark";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * The reply is a String[]: element 0 is a file name read as Rbokyymm rows, and element 1 is
 * appended after those rows, so three rows give a Vector of four with thisResult[1] last.
 */
public Vector searchBookStatus(String oldPolicyPrefix, String oldRunningPolicyNo,
									String maxKey) throws Exception {
	className = "SearchBookStatus";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, maxKey, 
		 		 		};
	String[] thisResult = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rbokyymm obj = new Rbokyymm( );
 	vResult = CF.fileToVector(thisResult[0], obj, obj.recordSize());
 	vResult.addElement(thisResult[1]);
 	CM.printOutTime(name + className, 1, startTime);
 	return(vResult);
}

/**
 * The reply Vector's first element is the file name; elements 1 and 2 are appended after the
 * Rbokyymm rows in that order, and a reply with fewer than three elements throws
 * ArrayIndexOutOfBoundsException.
 */
public Vector searchBookStatusAndTellbook(String oldPolicyPrefix, String oldRunningPolicyNo,
									String maxKey) throws Exception {
	className = "SearchBookStatusAndTellbook";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, maxKey, 
		 		 		};
	Vector thisResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rbokyymm obj = new Rbokyymm( );
 	vResult = CF.fileToVector((String) thisResult.firstElement(), obj, obj.recordSize());
 	vResult.addElement(thisResult.elementAt(1));
 	vResult.addElement(thisResult.elementAt(2));
 	CM.printOutTime(name + className, 1, startTime);
 	return(vResult);
}

/**
 * Sends the caller's Vector array to UpdateBookStatus and drops the reply.
 */
public void updateBookStatus(Vector[] thisResult) throws Exception {
	className = "UpdateBookStatus";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.bl.claim.claim.", className, thisResult);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * byte[] reply fills an initialised Rvoiyymm and copy() is returned; dtType is the third value.
 */
public Record searchCancelBook(String oldPolicyPrefix, String oldRunningPolicyNo,
				String dtType) throws Exception {
	className = "SearchCancelBook";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rvoiyymm ob = new Rvoiyymm();
	ob.initRecord();
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, dtType, 
	 		 	 		};

	ob.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(ob.copy());
}

/**
 * Two values, oldOrderNo then policyPrefix; the byte[] reply fills an Rexcinsur record.
 */
public Record searchExcinsurByOrderNo(String oldOrderNo, String policyPrefix) throws Exception {
	className = "SearchExcinsurByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rexcinsur ob = new Rexcinsur();
	ob.initRecord();
	param = new String[ ] { oldOrderNo, policyPrefix 
		 		 		};

	ob.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(ob.copy());
}

/**
 * Sends the caller's Vector array and drops the reply.
 */
public void updateClaimPayDate(Vector[] vOrder) throws Exception {
	className = "UpdateClaimPayDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.bl.claim.claim.", className, vOrder);
	CM.printOutTime(name + className, 1, startTime);
}	

/**
 * Two-argument form with the single key; the Vector array reply is returned unconverted.
 */
public Vector[] searchOrderNo(String key) throws Exception {
	className = "SearchOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { key, 
		 		 		};
	Vector[] thisResult = (Vector[]) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * ivrLinkMode "0" sends only accdDate; any other value, such as "1", sends accdDate and
 * topPolicyType. Both cases use the same handler and read the reply file with the Rivrpa layout.
 */
public Vector searchIvrPa(String ivrLinkMode, String accdDate, String topPolicyType) 
																			throws Exception {
	className = "SearchIvrPa";
	startTime = CM.printOutTime(name + className, 0, startTime);
	if(ivrLinkMode.compareTo("0")==0) {
		param = new String[ ] { accdDate, 
		 		 		};		
	} else {
		param = new String[ ] { accdDate, topPolicyType, 
			 		 		};
	}
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rivrpa obj = new Rivrpa( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The startTime parameter hides the startTime field: the parameter is sent as the third value,
 * while this.startTime carries the CM.printOutTime value, so dropping the this. qualifiers would
 * mix the two.
 */
public String scanNotOkClaim(String status, String startDate, String startTime,
						String endDate, String endTime) throws Exception {

	className = "ScanNotOkClaim";
	this.startTime = CM.printOutTime(name + className, 0, this.startTime);
	param = new String[ ] { status, startDate, startTime, endDate, endTime, 
	  			};
	String thisResult = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, this.startTime);
	return(thisResult);

}

/**
 * Two values; the reply file is read with an Rsnokclm template.
 */
public Vector searchCheckNotOkClaim(String status, String startDate)
														throws Exception {
	className = "SearchCheckNotOkClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { status, startDate, 
	  				};
	// status, startDate 
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rsnokclm rsnokclm = new Rsnokclm();
	vResult = CF.fileToVector(fileName, rsnokclm, rsnokclm.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The Vector parameter named param hides the field; the reply file is read with the Rsnokclm
 * layout like searchCheckNotOkClaim.
 */
public Vector updateCheckNotOkClaim(Vector param) throws Exception {
	className = "UpdateCheckNotOkClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rsnokclm rsnokclm = new Rsnokclm();
	vResult = CF.fileToVector(fileName, rsnokclm, rsnokclm.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}	

/**
 * Three values: key, receipt and okDate; reply rows use the Rsnokclm layout.
 */
public Vector searchNotOkClaim(String key, String receipt, String okDate)
														throws Exception {
	className = "SearchNotOkClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { key, receipt, okDate, 
	  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rsnokclm rsnokclm = new Rsnokclm();
	vResult = CF.fileToVector(fileName, rsnokclm, rsnokclm.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Builds a local two-slot Vector array that hides the param field: slot 0 holds oldFileName and
 * slot 1 becomes the caller's record Vector itself. Returns true whenever the call completes; a
 * failure arrives only as an exception.
 */
public boolean updateNotOkClaim(String oldFileName, Vector record) throws Exception {
	className = "UpdateNotOkClaim";
	Vector[] param = new Vector[2];
	for(int i=0; i<param.length; i++) {
		param[i] = new Vector( );
	}
	param[0].addElement(oldFileName);
	param[1] = record;
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (true);
}

/**
 * Slot 0 of the local array holds policyPrefix then policyNo, slot 1 is the caller's record
 * Vector; the result is the text comparison of the reply with "true".
 */
public boolean updateRemarkTransferOrder(String policyPrefix, 
		String policyNo, Vector record) throws Exception {
	className = "UpdateRemarkTransferOrder";
	Vector[] param = new Vector[2];
	for(int i=0; i<param.length; i++) {
		param[i] = new Vector( );
	}
	param[0].addElement(policyPrefix);
	param[0].addElement(policyNo);
	param[1] = record;
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true : false);
}

/**
 * The caller's condition Vector is sent as it is; reply rows use the Rinsmemo layout.
 */
public Vector searchInsMemo(Vector condition) throws Exception {
	className = "SearchInsMemo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, condition);
	Rinsmemo obj = new Rinsmemo( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-argument form with the caller's Vector; the reply is dropped.
 */
public void insertInsMemo(Vector insertData) throws Exception {
	className = "InsertInsMemo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult(className, insertData);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Five key values without prefix; the reply is dropped.
 */
public void deleteInsMemo(String policyPrefix, String policyNo, 	
		String accountNo, String sectionOrder, String orderNo) 
		throws Exception {
	className = "DeleteInsMemo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, accountNo, sectionOrder, orderNo,
  		};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}      

/**
 * Three values sent under the claim prefix; the Vector array reply is returned unconverted.
 */
public Vector[] searchDataOkClaim(String filename, String section, String progLog)
														throws Exception {
	className = "SearchDataOkClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { filename, section, progLog, 
	  				};
	// filename, section, progress log 
	Vector[] thisResult = (Vector[]) CF.getPassageResult(
										"rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}  

/**
 * Sends the caller's Vector array and returns the handler's Vector array unconverted.
 */
public Vector[] updateDataOkClaim(Vector[] record) throws Exception {
	className = "UpdateDataOkClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector[] thisResult = (Vector[]) CF.getPassageResult(
										"rte.bl.claim.claim.", className, record);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Two values without prefix; the reply is dropped.
 */
public void dataMathClaim(String filename, String orderNo) throws Exception {
	className = "DataMathClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { filename, orderNo, 
	  				};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Three values without prefix; the reply Vector is returned raw.
 */
public Vector scanDataMathClaim(String status, String startDate, String endDate)
															throws Exception {
	className = "ScanDataMathClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { status, startDate, endDate, 
	  				};
	Vector thisResult = (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Two values, filename and orderNo, without prefix; the reply is dropped.
 */
public void scanDataRemark(String filename, String orderNo)	throws Exception {
	className = "ScanDataRemark";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { filename, orderNo, 
	  				};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Same two values as scanDataRemark, sent to ScanClaimRemark; the reply is dropped.
 */
public void scanClaimRemark(String filename, String orderNo) throws Exception {
	className = "ScanClaimRemark";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { filename, orderNo, 
	  				};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Sends status alone and returns the String reply.
 */
public String scanDataReinsure(String status) throws Exception {
	className = "ScanDataReinsure";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { status, 
	  				};
	String thisResult = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
} 	

/**
 * Returns the handler's reply as a file name unread.
 */
public String searchAccountRemainAndCut
						(String policyPrefix, String oldRunningPolicyNo, String maxKey) throws Exception {
	className = "SearchAccountRemainAndCut";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, oldRunningPolicyNo, maxKey,
	    			};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(fileName);
}

/**
 * The reply Vector is run through an Rlogfile template and the result goes into a local, so the
 * vResult field is left as it was.
 */
public Vector searchLogFile(String policyPrefix, String policyNo, String logDate)
																	throws Exception {
	className = "SearchLogFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, logDate, 
	  		};
	Rlogfile lgFile = new Rlogfile( );
	Vector thisResult = lgFile.setRecord((Vector) CF.
							getPassageResult("rte.bl.claim.claim.", className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Same SearchLogFile handler and Rlogfile conversion as searchLogFile, with policyNo in the first
 * slot, where searchLogFile puts policyPrefix, and empty strings in the other two slots.
 */
public Vector searchLogFileByPolicyNo(String policyNo)
																	throws Exception {
	className = "SearchLogFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyNo, "", "", 
	  		};
	Rlogfile lgFile = new Rlogfile( );
	Vector thisResult = lgFile.setRecord((Vector) CF.
							getPassageResult("rte.bl.claim.claim.", className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Sends the caller's Vector array and drops the reply.
 */
public void updateVoid(Vector[] thisData) throws Exception {
	className = "UpdateVoid";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.bl.claim.claim.", className, thisData);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * status's first character picks the layout: 'A' uses Radbyymm and anything else Rddbyymm, so "D"
 * is read as Rddbyymm. status is also the first value sent, and an empty status throws at
 * charAt(0) before the request in either branch.
 */
public Vector searchDebtyymm
				(String status, String policyPrefix, String oldPolicyNo, 
					String accountNo, String oldSection) throws Exception {
	Vector debtyymm;
	className = "SearchDebtyymm";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { status, policyPrefix, oldPolicyNo, accountNo, oldSection, 
	    			};
	if(status.charAt(0) == 'A') {
		debtyymm = (new Radbyymm( )).setRecord((Vector) CF.
			getPassageResult(className, param));
	} else {
		debtyymm = (new Rddbyymm( )).setRecord((Vector) CF.
			getPassageResult(className, param));
	}
	CM.printOutTime(name + className, 1, startTime);
	return(debtyymm);
}

/**
 * The Vector array parameter named param hides the field; sent without prefix and the reply is
 * dropped.
 */
public void insertDebtyymm(Vector[] param) throws Exception {
	className = "InsertDebtyymm";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}   	  

/**
 * Five values ending with a from and to date; the reply file is read with the Rvoiyymm layout.
 */
public Vector searchVoidData ( String oldPolicyPrefix, String oldRunningPolicyNo,
						String maxKey, 
							String fromDate, String toDate) throws Exception {
	className = "SearchVoidData";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, 
									maxKey, 
		 		 		fromDate, toDate, 
	  				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rvoiyymm obj = new Rvoiyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Ten values without prefix; the reply is dropped.
 */
public void insertSticker(String policyPrefix, String policyNo, String opr,
		String orderNo, String date, String remark1, String jobCode,
		String remark4, String remarkCode, String codeStatus)
		throws Exception {
	className = "InsertSticker";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, opr, orderNo, date, remark1, 
			 		jobCode, remark4, remarkCode, codeStatus, 
	    			};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}   

/**
 * Same InsertSticker handler as the ten-value overload, with temporaryCtlReason and section
 * appended, so the handler receives arrays of both lengths.
 */
public void insertSticker(String policyPrefix, String policyNo, String opr,
		String orderNo, String date, String remark1, String jobCode,
		String remark4, String remarkCode, String codeStatus,
		String temporaryCtlReason, String section)
		throws Exception {
	className = "InsertSticker";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, opr, orderNo, date, remark1, 
			 		jobCode, remark4, remarkCode, codeStatus, temporaryCtlReason, section, 
	    			};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}   

/**
 * Two values without prefix; the reply is dropped.
 */
public void dataLogStatus(String filename, String lonRemain) throws Exception {
	className = "DataLogStatus";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { filename, lonRemain, 
	  				};
	CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * The reply must have at least three Vectors, converted in order: 0 Rdthyymm, 1 Rddbyymm, 2
 * Rridyymm. The local array is filled with empty Vectors before the request, but each slot is then
 * replaced by setRecord's result.
 */
public Vector[] searchCcDeath(String policyPrefix, String oldPolicyNo, String orderNo)
																		throws Exception {
	Vector[] vResult = new Vector[3];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcDeath";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, oldPolicyNo, orderNo, 
	  		};

	Vector[] thisResult = (Vector[]) CF.getPassageResult(className, param);
	Rdthyymm obx = new Rdthyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rddbyymm obj = new Rddbyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rridyymm objInterest = new Rridyymm( );
    vResult[2] = objInterest.setRecord(thisResult[2]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-slot reply: 0 with the Riwkyyymm layout, 1 with the Rahsyymm layout; two-argument form
 * without prefix.
 */
public Vector[] searchCcIweekly
		(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																		throws Exception {
	Vector[] vResult = new Vector[2];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcIweekly";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Riwkyyymm obx = new Riwkyyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rahsyymm obj = new Rahsyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three-slot reply: 0 Ridisyymm, 1 Rahsyymm, 2 Rirdsyymm.
 */
public Vector[] searchCcIdismem
		(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																	throws Exception {
	Vector[] vResult = new Vector[3];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcIdismem";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Ridisyymm obx = new Ridisyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rahsyymm obj = new Rahsyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rirdsyymm objInterest = new Rirdsyymm( );
    vResult[2] = objInterest.setRecord(thisResult[2]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-slot reply: 0 Rihlpyymm, 1 Rahsyymm, the same second layout as searchCcIweekly.
 */
public Vector[] searchCcIhelp
		(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																	throws Exception {
	Vector[] vResult = new Vector[2];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcIhelp";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Rihlpyymm obx = new Rihlpyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rahsyymm obj = new Rahsyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Five-slot reply: 0 Roacmyymm, 1 Rorwkyymm, 2 and 4 both Roewkyymm, 3 Rrejyymm.
 */
public Vector[] searchCcOweekly
				(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																			throws Exception {
	Vector[] vResult = new Vector[5];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcOweekly";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rorwkyymm obj = new Rorwkyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Roewkyymm obj3 = new Roewkyymm( );
    vResult[2] = obj3.setRecord(thisResult[2]);
	Rrejyymm obj4 = new Rrejyymm( );
    vResult[3] = obj4.setRecord(thisResult[3]);
    // The obj3 template from slot 2 is used again, so slots 2 and 4 share the Roewkyymm layout.
    vResult[4] = obj3.setRecord(thisResult[4]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Five-slot reply: 0 Roacmyymm, 1 Rorspyymm, 2 and 3 both Roespyymm through one template, 4
 * Rrejyymm.
 */
public Vector[] searchCcSp
        (String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																throws Exception {
	Vector[] vResult = new Vector[5];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcSp";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
	 	 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rorspyymm obj = new Rorspyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Roespyymm obj3a = new Roespyymm( );
    vResult[2] = obj3a.setRecord(thisResult[2]);
    vResult[3] = obj3a.setRecord(thisResult[3]);
	Rrejyymm obj4 = new Rrejyymm( );
    vResult[4] = obj4.setRecord(thisResult[4]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three-slot reply: 0 Roacmyymm, 1 Rovspyymm, 2 Rrejyymm.
 */
public Vector[] searchCcVip(String oldPolicyPrefix, String oldRunningPolicyNo,
																 String orderNo)
																		throws Exception {
	Vector[] vResult = new Vector[3];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcVip";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rovspyymm obj = new Rovspyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rrejyymm obj2 = new Rrejyymm( );
    vResult[2] = obj2.setRecord(thisResult[2]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three-slot reply: 0 Roacmyymm, 1 Rosduyymm, 2 Rrejyymm.
 */
public Vector[] searchCcVipDeduct
	(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																	throws Exception {
	Vector[] vResult = new Vector[3];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcVipDeduct";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rosduyymm obj = new Rosduyymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rrejyymm obj2 = new Rrejyymm( );
    vResult[2] = obj2.setRecord(thisResult[2]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three-slot reply: 0 Roacmyymm, 1 Rorhayymm, 2 Rrejyymm.
 */
public Vector[] searchCcKtb
	(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																	throws Exception {
	Vector[] vResult = new Vector[3];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcKtb";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rorhayymm obj = new Rorhayymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rrejyymm obj2 = new Rrejyymm( );
    vResult[2] = obj2.setRecord(thisResult[2]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Converts inside the handler's own array rather than a new one: slots 0 to 3 become Roacmyymm,
 * Rodisyymm, Rordsyymm and Rrejyymm rows, and any slots after 3 come back unconverted.
 */
public Vector[] searchCcOdismem
				(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																		throws Exception {
	className = "SearchCcOdismem";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	thisResult[0] = (new Roacmyymm( )).setRecord(thisResult[0]);
	thisResult[1] = (new Rodisyymm( )).setRecord(thisResult[1]);
	thisResult[2] = (new Rordsyymm( )).setRecord(thisResult[2]);
	thisResult[3] = (new Rrejyymm( )).setRecord(thisResult[3]);

	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Four-slot reply: 0 Roacmyymm, 1 Rorpayymm, 2 Rorbbyymm, 3 Rrejyymm.
 */
public Vector[] searchCcPa
	(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																throws Exception {
	Vector[] vResult = new Vector[4];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcPa";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rorpayymm obj = new Rorpayymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rorbbyymm obj2 = new Rorbbyymm( );
    vResult[2] = obj2.setRecord(thisResult[2]);
	Rrejyymm obj3 = new Rrejyymm( );
    vResult[3] = obj3.setRecord(thisResult[3]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three-slot reply: 0 Roacmyymm, 1 Rorsryymm, 2 Rrejyymm.
 */
public Vector[] searchCcSr
	(String oldPolicyPrefix, String oldRunningPolicyNo, String orderNo)
																	throws Exception {
	Vector[] vResult = new Vector[3];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchCcSr";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, orderNo, 
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult(className, param);
	Roacmyymm obx = new Roacmyymm( );
	vResult[0] = obx.setRecord(thisResult[0]);
	Rorsryymm obj = new Rorsryymm( );
	vResult[1] = obj.setRecord(thisResult[1]);
	Rrejyymm obj2 = new Rrejyymm( );
    vResult[2] = obj2.setRecord(thisResult[2]);

	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Slot 0 is returned as the handler sent it, and slot 1 is read with the Rnamyymm layout; four
 * values end with c_orderNo.
 */
public Vector[] searchExcinsur
	(String policyPrefix, String policyNo, String orderNo, String c_orderNo)
																	throws Exception {
	Vector[] vResult = new Vector[2];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchExcinsur";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, orderNo, c_orderNo,
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
				getPassageResult("rte.bl.claim.claim.", className, param);
	vResult[0] = thisResult[0];
	vResult[1] = (new Rnamyymm( )).setRecord(thisResult[1]);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Builds six result slots from the reply: 0 and 1 keep only the first String[] of their reply
 * slot, 2 and 3 become Radryymm and Rpayyymm rows, 4 gets a String then a String[] from reply
 * elements 0 and 1, and 5 copies every String[]. Empty reply slots leave the new empty Vectors in
 * place, and the reply must have at least six slots.
 */
public Vector[] searchNameAndAddress(String retrieveRecord, String opt,
		String policyPrefix, String policyNo, String sectionOrder, String relNo, 
		String claimType, String orderNo, String authorRecord) throws Exception {
	Vector[] vResult = new Vector[6];
	for(int i=0; i<vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	className = "SearchNameAndAddress";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { retrieveRecord, opt, policyPrefix, policyNo, 
			sectionOrder, relNo, claimType, orderNo, authorRecord,
		 		 	};
	Vector[] thisResult = (Vector[]) CF.
		getPassageResult("rte.bl.claim.claim.", className, param);
	if(thisResult[0].size() > 0) {
		// keyName
		vResult[0].addElement((String []) thisResult[0].firstElement( ));		
	}

	if(thisResult[1].size() > 0) {
		// createDate
		vResult[1].addElement((String []) thisResult[1].firstElement( ));		
	}

	// initRecord is called on the template before setRecord(Vector) here, which the other Vector
	// conversions in this class do not do.
	if(thisResult[2].size() > 0) {	
		Radryymm obj2 = new Radryymm();
		obj2.initRecord();
		vResult[2] = obj2.setRecord(thisResult[2]);
	}
	if(thisResult[3].size() > 0) {
		Rpayyymm obj3 = new Rpayyymm();
		obj3.initRecord();
		vResult[3] = obj3.setRecord(thisResult[3]);
	}
	// A non-empty reply slot 4 must hold at least two elements, a String first and a String[]
	// second, or the elementAt or cast throws.
	if(thisResult[4].size() > 0) {

    // lastBankName
      vResult[4].addElement((String) thisResult[4].elementAt(0));
		
    // lastBankAdd
      vResult[4].addElement((String [])thisResult[4].elementAt(1));
    
	}
	// Runs for zero or more elements, so an empty reply slot 5 leaves result slot 5 empty without
	// a size check.
	for(int i=0; i<thisResult[5].size(); i++) {
	    vResult[5].addElement((String [])thisResult[5].elementAt(i));
	}
	// All reply Vectors are emptied after copying; result slots 0, 1, 4 and 5 keep their own
	// references to the copied elements.
	for(int i=0; i<thisResult.length; i++) {
		thisResult[i].removeAllElements();
	}
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Passes the literal "ClaimFile", the same text as className, and the caller's array as it is; the
 * reply is cast to String.
 */
public String claimFile(String[] param) throws Exception {
	className = "ClaimFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String thisResult = (String) CF.getPassageResult("ClaimFile", param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Two-argument form with the caller's array; the reply is cast to String.
 */
public String chgorderFile(String[] param) throws Exception {
	className = "ChgorderFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String thisResult = (String) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Two-argument form with the caller's array; the String reply is returned.
 */
public String eclmyymmFile(String[] param) throws Exception {
	className = "EclmyymmFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String thisResult = (String) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Passes the literal "LogFile" and the caller's array; true only when the reply's text is exactly
 * "true".
 */
public boolean logFile(String[] param) throws Exception {
	className = "LogFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult("LogFile", param);
	CM.printOutTime(name + className, 1, startTime);

	return(thisResult.toString().compareTo("true")==0 ? true:false);
}

/**
 * Passes the literal "InsertLogFile" with the caller's Vector; the result is the text comparison
 * with "true".
 */
public boolean insertLogFile(Vector param) throws Exception {
	className = "InsertLogFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult("InsertLogFile", param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true:false);
}

/**
 * Passes the literal "BookCtrlFile" with the caller's array; the result is the text comparison
 * with "true".
 */
public boolean bookCtrlFile(String[] param) throws Exception {
	className = "BookCtrlFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult("BookCtrlFile", param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true:false);
}

/**
 * Two-argument form with the caller's array; the reply's text is compared with "true".
 */
public boolean searchDisasteryyyy(String[] param) throws Exception {
	className = "SearchDisasteryyyy";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true:false);
}

/**
 * Two-argument form with the caller's array; the reply is cast to String[].
 */
public String[] searchDisasterPeriod(String[] param) throws Exception {
	className = "SearchDisasterPeriod";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String[] thisResult = (String[]) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Four values ending with indOrd; the reply file is read with the Rvoiyymm layout.
 */
public Vector searchVoidCancel(String policyPrefix, String policyNo, 
			String maxKey, String indOrd) throws Exception {
	className = "SearchVoidCancel";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, maxKey, indOrd, 
			 		 	};
	fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rvoiyymm obj = new Rvoiyymm( );
 	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Any exception, from the request or from the timing calls, is caught and turned into false, so
 * this method never throws and false covers both a failed call and a reply other than "true"; the
 * flag-1 call is skipped on that path.
 */
public boolean removeMasicFile(String condition) {
	try {
		className = "RemoveMasicFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Object thisResult = CF.getPassageResult
										("rte.bl.claim.claim.", className, condition);
		CM.printOutTime(name + className, 1, startTime);
		return(thisResult.toString().compareTo("true")==0 ? true:false);
	}
	catch (Exception e) {
		return(false);
	}
}

/**
 * Vector form of the overload above, with the same handler name and the same catch-all that
 * returns false on any exception.
 */
public boolean removeMasicFile(Vector condition) {
	try {
		className = "RemoveMasicFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Object thisResult = CF.getPassageResult
										("rte.bl.claim.claim.", className, condition);
		CM.printOutTime(name + className, 1, startTime);
		return(thisResult.toString().compareTo("true")==0 ? true:false);
	}
	catch (Exception e) {
		return(false);
	}
}

/**
 * The caller's String[] is sent whole; the reply Vector is stored in vResult and returned raw.
 */
public Vector searchDataForEffectCcSys(String[] filename)
													throws Exception {
	className = "SearchDataForEffectCcSys";
	startTime = CM.printOutTime(name + className, 0, startTime);
	vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, filename);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Four values without prefix; the byte[] reply fills an initialised Reclmyymm and copy() is
 * returned.
 */
public Record searchEclm(String policyPrefix, String oldPolicyNo,
							String oldBenEffDate,
							String searchDate) throws Exception {
	className = "SearchEclm";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Reclmyymm obx = new Reclmyymm();
	obx.initRecord();
	param = new String[ ] { policyPrefix, oldPolicyNo,
						oldBenEffDate, 
 		 		searchDate, 
			};

	obx.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obx.copy());
}

/**
 * The handler name is UpdateEclmSaveClaim; seven values are sent and the Reclmyymm record it sends
 * back is filled from its byte[].
 */
public Record updateEclm(String checkLock, String policyPrefix, String oldPolicyNo,
				String oldBenEffDate, String nationalIDNo, String forArkbook,
				String zipCode) throws Exception {
	className = "UpdateEclmSaveClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Reclmyymm obx = new Reclmyymm();
	obx.initRecord();
	param = new String[ ] { checkLock, policyPrefix, oldPolicyNo,
					oldBenEffDate, nationalIDNo, forArkbook,
						zipCode, 
			};

	obx.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obx.copy());
}

/**
 * Two-argument form with the caller's Vector; the reply is dropped.
 */
public void insertContinueClaim(Vector insertData) throws Exception {
	className = "InsertContinueClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult(className, insertData);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * The AccessFile handler gets the action "size" as its first value; the reply text is parsed with
 * Long.parseLong, so a non-numeric reply throws NumberFormatException. The label has
 * ".getFileSize" appended.
 */
public long getFileSize(String filename) throws Exception {
	className = "AccessFile";
	startTime = CM.printOutTime(name + className + ".getFileSize", 0, startTime);
	param = new String[ ] {"size", filename,
		 		 				};
	String res = (String) CF.getPassageResult(className, param);
	CM.printOutTime(name + className + ".getFileSize", 1, startTime);
	return(Long.parseLong(res));
}

/**
 * Same AccessFile handler with action "direct" and the size as a decimal string, so 1024 is sent
 * as "1024"; new String(res) turns the byte[] reply into text with the platform default charset.
 */
public String getDirect(String filename, long size) throws Exception {
	className = "AccessFile";
	startTime = CM.printOutTime(name + className + ".getDirect", 0, startTime);
	param = new String[ ] {"direct", filename, Long.toString(size)
		 		 				};
	byte[] res = (byte []) CF.getPassageResult(className, param);
	CM.printOutTime(name + className + ".getDirect", 1, startTime);
	return(new String(res));
}

/**
 * The Vector array parameter named param hides the field; the reply's text is compared with
 * "true".
 */
public boolean insertSms(Vector[] param) throws Exception {
	className = "InsertSms";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true:false);
}

/**
 * Local name, className and startTime hide the fields, so the label is "Death.CalculatePayDeath",
 * the flag-0 call is passed "" instead of the field's value, and the instance's timing fields are
 * left unchanged.
 */
public Object[ ] calculatePayDeath(Vector[] record) throws Exception {
	String name = "Death.";
	String className = "CalculatePayDeath";
	Object[] objResult;
	String startTime=CM.printOutTime(name + className, 0, "");
	objResult = (Object[]) CF.getPassageResult("rte.bl.claim.claim.", className, record);
	CM.printOutTime(name + className, 1, startTime);
	return(objResult);
}

/**
 * Uses the "rte.search.claim.claim." prefix; the reply's text is compared with "true".
 */
public boolean searchClaimForNewCase(Vector condition) throws Exception {
	className = "SearchClaimForNewCase";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object res = CF.getPassageResult("rte.search.claim.claim.", className, condition);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true : false);
}

/**
 * Four values: jobGroup, department, responsibleUser1 and progCode; the reply Vector is returned
 * raw.
 */
public Vector searchDetailReceiverClaim(String jobGroup, String department,
			String responsibleUser1, String progCode) throws Exception {
	className = "SearchDetailReceiverClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { jobGroup, department, responsibleUser1, progCode, 
			 		 	};
	Vector res = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends the caller's two-dimensional String array whole; the reply Vector is stored in vResult and
 * returned.
 */
public Vector scanDataForPrint(String[][] condition)
													throws Exception {
	className = "ScanDataForPrint";
	startTime = CM.printOutTime(name + className, 0, startTime);
	vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, condition);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Sends the caller's array; the reply's text is compared with "true".
 */
public boolean searchScanChqPay(String[] condition)
													throws Exception {
	className = "SearchScanChqPay";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object res = CF.getPassageResult("rte.bl.claim.claim.", className, condition);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true : false);
}

/**
 * Uses the "rte.bl.claim.printbook." prefix and returns the String reply.
 */
public String searchScanToFinance(String[] condition)
													throws Exception {
	className = "SearchScanToFinance";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String res = (String) CF.getPassageResult("rte.bl.claim.printbook.", className, condition);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends recvDate as a bare String under the "rte.search.claim.claim." prefix; the reply's text is
 * compared with "true".
 */
public boolean buildClaimFile(String recvDate) throws Exception {
	className = "BuildClaimFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object res = CF.getPassageResult("rte.search.claim.claim.", className, recvDate);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true:false);
}

/**
 * Three values without prefix; the byte[] reply fills an initialised Rsendfax and copy() is
 * returned.
 */
public Record searchSendFax(String numberFax, String recvDate, String orderNo)
																	throws Exception {
	className = "SearchSendFax";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rsendfax robj = new Rsendfax();
	robj.initRecord();
	param = new String[ ] { numberFax, recvDate, orderNo, 
		 		 			};
	robj.setRecord((byte []) CF.
				getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(robj.copy());
}

/**
 * Same as searchSendFax without the fax number, sent to SearchLastSendFax.
 */
public Record searchLastSendFax(String recvDate, String orderNo)
																	throws Exception {
	className = "SearchLastSendFax";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rsendfax robj = new Rsendfax();
	robj.initRecord();
	param = new String[ ] { recvDate, orderNo, 
		 		 				};
	robj.setRecord((byte []) CF.
				getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(robj.copy());
}

/**
 * The reply Vector is run through a new Rbankruptcy template, and the Vector that setRecord
 * returns is the result.
 */
public Vector searchBankruptcy(Vector insured) throws Exception {
	className = "SearchBankruptcy";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector res = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, insured);
	CM.printOutTime(name + className, 1, startTime);
	return(new Rbankruptcy().setRecord(res));
}

/**
 * Sends the caller's String[] under the search prefix; the reply is dropped.
 */
public void mstWebClaim(String[] record) throws Exception {
	className = "MstWebClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.search.claim.claim.", className, record);
	CM.printOutTime(name + className, 1, startTime);
}   

/**
 * hospNo goes as its decimal string; the comma-separated reply is split with String.split, which
 * drops trailing empty pieces, so "U1,U2,," gives a two-element array.
 */
public String[] searchHospitalUser(String hospCode, int hospNo,
		String fromDate) throws Exception {
	className = "SearchHospitalUser";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { hospCode, Integer.toString(hospNo), fromDate,
		 		 	};
	String res = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.split(","));
}   

/**
 * Sends one value; the reply's text is compared with "true".
 */
public boolean prepareRemClaim(String creditCardNoHeader) throws Exception {
	className = "PrepareRemClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { creditCardNoHeader, 
		 		 	};
	Object res = CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true : false);
}   

/**
 * Two values, the header and moneyCycle; the reply's text is compared with "true".
 */
public boolean prepareCutClaim(String creditCardNoHeader, String moneyCycle) 
													throws Exception {
	className = "PrepareCutClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { creditCardNoHeader, moneyCycle, 
		 		 	};
	Object res = CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true : false);
}   

/**
 * Two values, the header and status; the reply's text is compared with "true".
 */
public boolean prepareNetClaim(String creditCardNoHeader, String status)
													throws Exception {
	className = "PrepareNetClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { creditCardNoHeader, status, 
		 		 	};
	Object res = CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true : false);
}   

/**
 * Sends the file name as a bare String under the search prefix; the reply's text is compared with
 * "true".
 */
public boolean isHaveFile(String file) throws Exception {
	className = "IsHaveFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object res = CF.getPassageResult("rte.search.claim.claim.", className, file);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true:false);
}   

/**
 * Sends orderNo as a bare String; the reply Vector is stored in vResult and returned raw.
 */
public Vector checkPrepareDataAccountClaim(String orderNo) 
		throws Exception {
	className = "CheckPrepareDataAccountClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, orderNo);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-slot result: 0 with the Rclaimyymm layout and 1 with Rdetclaimyymm; the reply must have at
 * least two slots.
 */
public Vector[] searchDataAccount(String dataFrom, String method, 
	String orderNo, String claimType, String invoiceNo, 
	String firstName, String lastName) throws Exception {
	Vector[] thisResult = new Vector[2];
	for(int i=0; i<thisResult.length; i++) {
		thisResult[i] = new Vector( );
	}

	className = "SearchDataAccount";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { dataFrom, method, 
				orderNo, claimType, 
				invoiceNo, firstName, lastName, 
	  		};

	Vector[] vv = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Rclaimyymm obj = new Rclaimyymm( );
	thisResult[0] = obj.setRecord(vv[0]);
	Rdetclaimyymm obj2 = new Rdetclaimyymm( );
	thisResult[1] = obj2.setRecord(vv[1]);

	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);		
}

/**
 * Sends the caller's Vector array and converts the two-slot reply the same way as
 * searchDataAccount.
 */
public Vector[] insertDataAccount(Vector[] style) throws Exception {
	Vector[] thisResult = new Vector[2];
	for(int i=0; i<thisResult.length; i++) {
		thisResult[i] = new Vector( );
	}

	className = "InsertDataAccount";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector[] vv = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, style);
	Rclaimyymm obj = new Rclaimyymm( );
	thisResult[0] = obj.setRecord(vv[0]);
	Rdetclaimyymm obj2 = new Rdetclaimyymm( );
	thisResult[1] = obj2.setRecord(vv[1]);

	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);		
}

/**
 * Sends the caller's Vector; the reply's text is compared with "true".
 */
public boolean checkAutoAccount(Vector condition) throws Exception {
	className = "CheckAutoAccount";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object res = CF.getPassageResult("rte.bl.claim.claim.", className, condition);
	CM.printOutTime(name + className, 1, startTime);
	return(res.toString().compareTo("true")==0 ? true:false);
}

/**
 * The Vector parameter named param hides the field; the reply Vector comes back raw from the
 * search prefix.
 */
public Vector getRemarkDateForCompute(Vector param)
													throws Exception {
	className = "GetRemarkDateForCompute";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector res = (Vector) CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Six-slot result from the search prefix, converted in order: 0 Rdthyymm, 1 Rbnfyymm, 2 Rbokyymm,
 * 3 Rddbyymm, 4 Rridyymm, 5 Rinterestyymm.
 */
public Vector[] searchDataClaimDeath(String orderNo, String klang)
		throws Exception {
	Vector[] thisResult = new Vector[6];
	for(int i=0; i<thisResult.length; i++) {
		thisResult[i] = new Vector( );
	}

	className = "SearchDataClaimDeath";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, klang, 
	  		};

	Vector[] vv = (Vector[]) CF.getPassageResult("rte.search.claim.claim.", className, param);
	Rdthyymm obj = new Rdthyymm( );
	thisResult[0] = obj.setRecord(vv[0]);
	Rbnfyymm obj2 = new Rbnfyymm( );
	thisResult[1] = obj2.setRecord(vv[1]);
	Rbokyymm obj3 = new Rbokyymm( );
	thisResult[2] = obj3.setRecord(vv[2]);
	Rddbyymm obj4 = new Rddbyymm( );
	thisResult[3] = obj4.setRecord(vv[3]);
	Rridyymm obj5 = new Rridyymm( );
	thisResult[4] = obj5.setRecord(vv[4]);
	Rinterestyymm obj6 = new Rinterestyymm( );
	thisResult[5] = obj6.setRecord(vv[5]);

	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);		
}

/**
 * Two values under the search prefix; the reply Vector is read with the Rinterestyymm layout into
 * a local, leaving vResult untouched.
 */
public Vector searchInterest(String orderNo, String claimType)
													throws Exception {
	className = "SearchInterest";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, claimType, 
		 		 	};
	Vector res = (Vector) CF.getPassageResult("rte.search.claim.claim.", className, param);
	Vector thisResult = new Rinterestyymm( ).setRecord(res);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Sends three values to the same "SearchInterest" handler that searchInterest calls with two; the
 * reply uses the Rinterestyymm layout as well.
 */
public Vector searchInterestRemain(String orderNo, String newApprove, String oldApprove)
													throws Exception {
	className = "SearchInterest";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, newApprove, oldApprove 
		 		 	};
	Vector res = (Vector) CF.getPassageResult("rte.search.claim.claim.", className, param);
	Vector thisResult = new Rinterestyymm( ).setRecord(res);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}  

/**
 * The reply is cast to Boolean; a null reply throws NullPointerException at equals, and a
 * non-Boolean one throws ClassCastException at the cast.
 */
public boolean insertInterest(Vector param)
													throws Exception {
	className = "InsertInterest";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean res = (Boolean) CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.equals(Boolean.TRUE));
}

/**
 * Three values under the search prefix; the reply Vector is returned raw.
 */
public Vector searchReportForAccount(String orderNo, String refNo, String newApprove)
													throws Exception {
	className = "SearchReportForAccount";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, refNo, newApprove, 
		 		 	};
	Vector res = (Vector) CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends orderNo alone and returns the String reply.
 */
public String searchClaimOkDate(String orderNo)
													throws Exception {
	className = "SearchClaimOkDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, 
		 		 	};
	String res = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Wraps the caller's array in a one-element Object array, so the handler receives an Object[]
 * whose only item is the String[]; the reply is read with the Rqueue layout.
 */
public Vector getQueue(String[] param) throws Exception {
	className = "GetQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector result = (Vector) CF.getPassageResult("rte.search.claim.claim.", className, new Object[ ] {param});
	vResult = new Rqueue( ).setRecord(result);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Two-item Object array, the old key array then the file Vector; the reply is read with the Rqueue
 * layout.
 */
public Vector getQueue(String[] oldKey, Vector file) throws Exception {
	className = "GetQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector result = (Vector) CF.getPassageResult("rte.search.claim.claim.", className, new Object[ ] {oldKey, file});
	vResult = new Rqueue( ).setRecord(result);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Sends orderNo alone and returns the String[] reply.
 */
public String[] searchClaimQueue(String orderNo) throws Exception {
	className = "SearchClaimQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, 
		 		 	};
	String[] result = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Asks processQueue for action "N" with the record as the only other item.
 */
public void insertQueue(Vector rec) throws Exception {
	processQueue(new Object[ ] {"N", rec});
}

/**
 * Action "U" followed by the old key array and the new record.
 */
public void updateQueue(String[] oldKey, Vector newRec) throws Exception {
	processQueue(new Object[ ] {"U", oldKey, newRec});
}

/**
 * Action "U" with a third item, the cond Vector, after the old key and new record.
 */
public void updateQueue(String[] oldKey, Vector newRec, Vector cond) 
													throws Exception {
	processQueue(new Object[ ] {"U", oldKey, newRec, cond});
}

/**
 * Action "D" with the old key array only.
 */
public void deleteQueue (String[] oldKey) throws Exception {
	processQueue(new Object[ ] {"D", oldKey});
}
	
/**
 * Action "D" followed by the old key and the cond Vector.
 */
public void deleteQueue (String[] oldKey, Vector cond) throws Exception {
	processQueue(new Object[ ] {"D", oldKey, cond});
}
	
/**
 * Common path for the queue edits above: the Object array, whose first item is the action code,
 * goes whole to ProcessQueue and the reply is dropped.
 */
public void processQueue(Object[] param) throws Exception {
	className = "ProcessQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Six values under the search prefix, ending with offerYN; the reply is dropped.
 */
public void updateOfferQueue(String oldPolicyPrefix, String oldRunningPolicyNo,
				String oldSection, String vol, String lonRemain, String offerYN) 
				throws Exception {
	className = "UpdateOfferQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, oldSection, vol,
						lonRemain, offerYN, 
		  			};
	CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Sends the caller's Vector under the search prefix and returns the String[] reply.
 */
public String[] transferQueue(Vector info) throws Exception {
	className = "TransferQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String[] result = (String[]) CF.getPassageResult("rte.search.claim.claim.", className, info);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Same call shape as transferQueue, sent to ReceiveQueue.
 */
public String[] receiveQueue(Vector info) throws Exception {
	className = "ReceiveQueue";
	startTime = CM.printOutTime(name + className, 0, startTime);
	String[] result = (String[]) CF.getPassageResult("rte.search.claim.claim.", className, info);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Two values; the Boolean reply is compared with Boolean.TRUE, so a null reply throws
 * NullPointerException.
 */
public boolean isOfferJob(String orderNo, String jobCode) throws Exception {
	className = "IsOfferJob";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, jobCode, 
		 		 	};
	Boolean result = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Sends the caller's array under the search prefix; the reply is dropped.
 */
public void preQFile(String[] param) throws Exception {
	className = "PreQFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Sends paymentDate as a bare String; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean isHoliday(String paymentDate) throws Exception {
	className = "IsHoliday";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean result = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, paymentDate);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Two values, paymentDate then orderNo; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean isFastClaimOrder(String paymentDate, String orderNo) throws Exception {
	className = "IsFastClaimOrder";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { paymentDate, orderNo, 
		 		 	};
	Boolean result = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Sends the year as a bare String and returns the reply Vector raw.
 */
public Vector searchHolidayOfYear(String year) throws Exception {
	className = "SearchHolidayOfYear";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector result = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, year);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Three values; the String[] reply is returned unchanged.
 */
public String[] searchHealFund(String policyPrefix, String oldPolicyNo,
		String sectionOrder) throws Exception {
	className = "SearchHealFund";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, oldPolicyNo, sectionOrder,
		 		 };
	String[] thisResult = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Reply slot 0 must hold a byte[] as its first element; it fills one Rtmporder whose copy()
 * becomes the only item of result slot 0. Slot 1 is read with Rtmppolicy, and any later slots stay
 * as new empty Vectors; an empty slot 0 throws NoSuchElementException at firstElement.
 */
public Vector[] searchRejectFaxClaim(String countSend, String maxCount,
	String expDate, String orderNo, String flagReFax, String type, String klang)
						throws Exception {
	className = "SearchRejectFaxClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { countSend, maxCount, expDate, orderNo, flagReFax, 
		 		type, klang, 
		 };
	Vector[] result = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Vector[] thisResult = new Vector[result.length];
	for(int i=0; i<thisResult.length; i++) {
		thisResult[i] = new Vector( );
	}
	Rtmporder rob = new Rtmporder();
	rob.initRecord();
	rob.setRecord((byte []) result[0].firstElement());
	thisResult[0].add(rob.copy());
	Rtmppolicy rtp = new Rtmppolicy();
	rtp.initRecord();
	thisResult[1] = rtp.setRecord(result[1]);
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult);
}

/**
 * Four values without prefix; the String[] reply is returned.
 */
public String[] updateConsiderAndSection(String orderNo, 
						String lonRemain, String userID, String oldFlagOkClaim)
							throws Exception {
	className = "UpdateConsiderAndSection";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, lonRemain, userID, oldFlagOkClaim, 
		  		 			};
	String[] result = (String[]) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Four values under the search prefix, LonRemain first; the Boolean reply is compared with
 * Boolean.TRUE.
 */
public boolean insertFaxLastRemark(String LonRemain, String userID, 
			String oldFlagOkClaim, String orderNo) throws Exception {
	className = "InsertFaxLastRemark";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { LonRemain, userID, oldFlagOkClaim, orderNo, 
		 		 			};
	Boolean result = (Boolean) CF.getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Fourteen values in the order of the parameters; the byte[] reply fills an initialised
 * Rproposeyymm and copy() is returned.
 */
public Record saveDetailPropose(String creditCardNoHeader, String moneyCycle, 
				String flagUpdateDetailPropose, String orderNo,
				String nameTitle, String yearOfBirthDate, String month_tBirthDate,
				String fundCode, String planCode, String riderCode,
				String courseCode, String lifeIns, String rec, String userID)
										throws Exception {
	className = "SaveDetailPropose";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rproposeyymm obx = new  Rproposeyymm();
	obx.initRecord();
	param = new String[ ] { creditCardNoHeader, moneyCycle, flagUpdateDetailPropose,
				orderNo, nameTitle, yearOfBirthDate, month_tBirthDate,
				fundCode, planCode, riderCode,
				courseCode, lifeIns, rec, userID, 
		  		};
	obx.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obx.copy());
}

/**
 * Slot 0 becomes Rproposeyymm rows, slot 1 is the handler's own Vector, and any later slots are
 * new empty Vectors; the local vResult array hides the field.
 */
public Vector[] searchProposeByRefNo(String orderNo, String lonRemain) 
															throws Exception {
	className = "SearchProposeByRefNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, lonRemain, 
		  		};
	Vector[] vFromMainServer = (Vector[]) CF.getPassageResult(className,param);		
	Vector[] vResult = new Vector[vFromMainServer.length];
	for (int i = 0; i < vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	vResult[0] = new Rproposeyymm( ).setRecord(vFromMainServer[0]);
	vResult[1] = vFromMainServer[1];
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Five values without prefix; the byte[] reply fills an initialised Rqueue record and copy() is
 * returned.
 */
public Record updateQueueAfterDeletePropose(String orderNo, String lonRemain,
					String rec, String remain, String receiverID) throws Exception {
	className = "UpdateQueueAfterDeletePropose";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rqueue robj = new Rqueue();
	robj.initRecord();
	param = new String[ ] { orderNo, lonRemain, 
				rec, remain, receiverID,
		  		};
	robj.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(robj.copy());
}

/**
 * Two values; the byte[] reply fills an Rqueue record in the same way as
 * updateQueueAfterDeletePropose.
 */
public Record updateQueueFirstRemain(String orderNo, String lonRemain)
																	throws Exception {
	className = "UpdateQueueFirstRemain";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rqueue robj = new Rqueue();
	robj.initRecord();
	param = new String[ ] { orderNo, lonRemain, 
		  		};
	robj.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(robj.copy());
}

/**
 * Thirteen values ending with userID; the byte[] reply fills an initialised Rproposeyymm and
 * copy() is returned.
 */
public Record saveResultPropose(String moneyCycle, String flagUpdateDetailPropose,
	String orderNo, String policyPrefix, String policyNo, String lifeIns, 
	String sectionOrder, String costFund, String sumCostFund,
	String sumRidCost, String dueDate, String proposeOkDate, String userID)
																	throws Exception {
	className = "SaveResultPropose";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rproposeyymm obx = new  Rproposeyymm();
	obx.initRecord();
	param = new String[ ] { moneyCycle, flagUpdateDetailPropose, orderNo,
				policyPrefix, policyNo, lifeIns, sectionOrder, 
				costFund, sumCostFund,
				sumRidCost, dueDate, proposeOkDate, userID,
		  		};
	obx.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obx.copy());
}

/**
 * If the first element of reply slot 0 is null, result slot 0 is null rather than a Vector, so
 * callers must check it; an empty reply slot 0 throws NoSuchElementException at firstElement. Slot
 * 1 is passed through unchanged.
 */
public Vector[] searchQueueByOrderNoAndConsiderID(String orderNo, 
			String lonRemain, String remain, String considerID) throws Exception {
	className = "SearchQueueByOrderNoAndConsiderID";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, lonRemain, remain, considerID,
	  		};
	Vector[] vFromMainServer = (Vector[]) CF.getPassageResult(className, param);
	Vector[] vResult = new Vector[vFromMainServer.length];
	for (int i = 0; i < vResult.length; i++) {
		vResult[i] = new Vector( );
	}
	Rqueue robj = new Rqueue();
	if (vFromMainServer[0].firstElement() == null) {
		vResult[0] = null;
	} else {
		vResult[0] = robj.setRecord(vFromMainServer[0]);
	}
	vResult[1] = vFromMainServer[1];
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Nine values ending with userID; the byte[] reply fills an Rproposeyymm record.
 */
public Record updateResultPropose(String moneyCycle, String flagUpdateDetailPropose,
	String orderNo, String policyPrefix, String policyNo, 
	String sectionOrder, String dueDate, String proposeOkDate, String userID)
																	throws Exception {
	className = "UpdateResultPropose";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Rproposeyymm obx = new  Rproposeyymm();
	obx.initRecord();
	param = new String[ ] { moneyCycle, flagUpdateDetailPropose, orderNo,
				policyPrefix, policyNo, sectionOrder, 
				dueDate, proposeOkDate, userID,
		  		};
	obx.setRecord((byte []) CF.getPassageResult(className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(obx.copy());
}

/**
 * Two values without prefix; the reply goes into a local String[] named vResult that hides the
 * field.
 */
public String[] checkInProposeSystem(String orderNo, String lonRemain)
																	throws Exception {
	className = "CheckInProposeSystem";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, lonRemain, 
		  		};
	String[] vResult = (String[]) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * The Vector parameter named param hides the field; the Boolean reply is compared with
 * Boolean.TRUE.
 */
public boolean haveBookStatus(Vector param) throws Exception {
	className = "HaveBookStatus";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean result = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Three values, the last being proforma; the String reply is returned.
 */
public String getEffectiveDateFromRenewal(String policyPrefix,
									String oldPolicyNo,
									String proforma) 
									throws Exception {
	className = "GetEffectiveDateFromRenewal";
	startTime=CM.printOutTime(name + className, 0, startTime);
	param = new String[] {policyPrefix, oldPolicyNo, proforma};
	String result= (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result);
}

/**
 * The reply Vector is read with the Rclaim layout into a local vResult that hides the field.
 */
public Vector searchClaimFile(String orderNo, String paymentDate) 
									throws Exception {
	className = "SearchClaimFile";
	startTime=CM.printOutTime(name + className, 0, startTime);
	param = new String[] {orderNo, paymentDate};
	Vector result= (Vector) CF.getPassageResult(className, param);
	Vector vResult = new Vector( );
	vResult = new Rclaim( ).setRecord(result);
	CM.printOutTime(name + className, 1, startTime);
	return (vResult);
}

/**
 * Three values without prefix; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean isPayBenefitFromClaim(String policyPrefix,
									String oldPolicyNo,
									String paymentDate) 
									throws Exception {
	className = "IsPayBenefitFromClaim";
	startTime=CM.printOutTime(name + className, 0, startTime);
	param = new String[] {policyPrefix, oldPolicyNo, paymentDate};
	Boolean result= (Boolean) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result.equals(Boolean.TRUE));
}

/**
 * Three values, marketID then the date range; the reply Vector is returned raw.
 */
public Vector searchMarketBehavior(String marketID, String startDate,
									String endDate) 
									throws Exception {
	className = "SearchMarketBehavior";
	startTime=CM.printOutTime(name + className, 0, startTime);
	param = new String[] {marketID, startDate, endDate};
	Vector result= (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result);
}

/**
 * The Vector parameter named param hides the field and is sent as it is; the reply Vector is
 * returned raw.
 */
public Vector searchCOrderFromAccidentDate(Vector param) 
									throws Exception {
	className = "SearchCOrderFromAccidentDate";
	startTime=CM.printOutTime(name + className, 0, startTime);
	Vector result= (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result);
}

/**
 * Six values in parameter order; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean updatePending(String orderNo, String policyPrefix,
									String oldPolicyNo,
									String receivePayDate,
									String proforma,
									String sectionOrder) 
									throws Exception {
	className = "UpdatePending";
	startTime=CM.printOutTime(name + className, 0, startTime);
	param = new String[] {orderNo, policyPrefix, oldPolicyNo,
										receivePayDate, 
										proforma, 
										sectionOrder
									 };
	Boolean result= (Boolean) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result.equals(Boolean.TRUE));
}
	
/**
 * Slot 0 is the handler's Vector as it came, slot 1 is read with Rhexpyymm, and the array has the
 * reply's length with later slots left as new empty Vectors.
 */
public Vector[] searchHexp(String policyPrefix, String oldPolicyNo, String orderNo)
	throws Exception { 
	className = "SearchHexp";
	startTime = CM.printOutTime(name + className, 0, startTime); 
	param = new String[] { 
			policyPrefix, oldPolicyNo, orderNo,
			};
	Vector[] vFileServer = (Vector[] ) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	Vector[] vResult = new Vector[vFileServer.length];
	for (int i = 0; i < vFileServer.length; i++) {
		vResult[i] = new Vector();
	}
	Rhexpyymm objPayment= new Rhexpyymm( );
	vResult[0] = vFileServer[0];
	vResult[1] = objPayment.setRecord(vFileServer[1]);
	CM.printOutTime(name + className, 1, startTime); 	
	return (vResult);
}

/**
 * The handler name sent is "InsertHexpyymm"; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean insertHexp(Vector param) 
									throws Exception {
	className = "InsertHexpyymm";
	startTime=CM.printOutTime(name + className, 0, startTime);
	Boolean result= (Boolean) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result.equals(Boolean.TRUE));
}

/**
 * Sends the caller's Vector; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean saveFilePdfToServer(Vector param) 
									throws Exception {
	className = "SaveFilePdfToServer";
	startTime=CM.printOutTime(name + className, 0, startTime);
	Boolean result= (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return (result.equals(Boolean.TRUE));
}

/**
 * Two values without prefix; the reply is cast to a two-dimensional String array.
 */
public String[][] searchStatClaim(String claimType, String orderNo)
													throws Exception {
	className = "SearchStatClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { claimType, orderNo,  
		 		 	};
	String[][] res = (String[][]) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * IserviceFile handler with action "search" and the order number; the byte[] reply fills an
 * Riservice record.
 */
public Record searchIserviceRecord(String orderNo) throws Exception {
	className = "IserviceFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Riservice robj = new Riservice();
	robj.initRecord();
	param = new String[ ] { "search", orderNo,
		 		 			};
	robj.setRecord((byte []) CF.
				getPassageResult("rte.search.claim.claim.", className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(robj.copy());
}

/**
 * Same "search" action on IserviceFile with channelSource and searchValue, so three values are
 * sent where the order-number form sends two.
 */
public Record searchIserviceRecord(String channelSource, String searchValue) throws Exception {
	className = "IserviceFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Riservice robj = new Riservice();
	robj.initRecord();
	param = new String[ ] { "search", channelSource, searchValue
		 		 			};
	robj.setRecord((byte []) CF.
				getPassageResult("rte.search.claim.claim.", className, param));
	CM.printOutTime(name + className, 1, startTime);
	return(robj.copy());
}

/**
 * Action "update" on IserviceFile with four values after it; the Boolean reply is compared with
 * Boolean.TRUE.
 */
public boolean updateIserviceRecord(String orderNo, String reply, 
		String updateDate, String userID) throws Exception {
	className = "IserviceFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { "update", orderNo, reply,
						updateDate, userID, 
		 		 			};
	Boolean result = (Boolean)CF.
				getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Action "refno" on IserviceFile with three values after it; the Boolean reply is compared with
 * Boolean.TRUE.
 */
public boolean updateIserviceRefNo(String channelSource, 
		String receivedQueueNo, String refNo) throws Exception {
	className = "IserviceFile";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { "refno", channelSource, receivedQueueNo, refNo,
		 		 			};
	Boolean result = (Boolean)CF.
				getPassageResult("rte.search.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Three values; the String reply is returned.
 */
public String searchMoneyBilling(String firstTwoDigitOfAccountNo,
  String accountNo, String num) throws Exception {
	className = "SearchMoneyBilling";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { firstTwoDigitOfAccountNo, accountNo, num, 
		 		 				};
	String res = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends the caller's Vector; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean insertLaunder(Vector param)
													throws Exception {
	className = "InsertLaunder";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean res = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.equals(Boolean.TRUE));
}

/**
 * Seven values in parameter order; the String[] reply is returned.
 */
public String[] searchBookNo(String oldPolicyPrefix, 
			String oldRunningPolicyNo, String maxKey, 
			String nameDate, String nameCode1, 
			String nameCode2, String orderNo) throws Exception {
	className = "SearchBookNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, 
					maxKey, nameDate, nameCode1, nameCode2, orderNo,  
		 		 				};
	String[] res = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends the caller's Vector; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean insertRejectFax(Vector param)
											throws Exception {
	className = "InsertRejectFax";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean res = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.equals(Boolean.TRUE));
}

/**
 * Packs six items into a local Vector that hides the param field, in fixed order, the last being
 * the caller's newRec Vector itself; the reply is dropped.
 */
public void copyRemark(String oldUserID, 
			String oldOrderNo, String oldRemDate, String status,
			String newOrderNo, Vector newRec) 
			throws Exception {
	className = "CopyRemark";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector param = new Vector( );
	param.addElement(oldUserID);
	param.addElement(oldOrderNo);
	param.addElement(oldRemDate);
	param.addElement(status);
	param.addElement(newOrderNo);
	param.addElement(newRec);
	CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
}

/**
 * Nine values in parameter order; the String[] reply is returned.
 */
public String[] searchCaseExternalAudit(String firstDate, String toDate, 
			String jobCode, String status, 
			String remainCase, String bug,
			String remarkBug, String recheck, String userID)
			throws Exception {
	className = "SearchCaseExternalAudit";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { firstDate, toDate, 
					jobCode, status, remainCase, bug, remarkBug, recheck, userID, 
		 		 				};
	String[] res = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Eight values ending with moveBlank; the reply Vector goes into a local that hides the field and
 * is returned raw.
 */
public Vector searchCaseIPD(String firstDate, String toDate, 
			String jobCode, String status, 
			String remainCase, String recheck, String userID, 
			String moveBlank) throws Exception {
	className = "SearchCaseIPD";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { firstDate, toDate, 
					jobCode, status, remainCase, recheck, userID, moveBlank, 
		 		 				};
	Vector vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Same eight-value layout as searchCaseIPD, sent to SearchCaseOPD.
 */
public Vector searchCaseOPD(String firstDate, String toDate, 
			String jobCode, String status, 
			String remainCase, String recheck, String userID, 
			String moveBlank) throws Exception {
	className = "SearchCaseOPD";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { firstDate, toDate, 
					jobCode, status, remainCase, recheck, userID, moveBlank, 
		 		 				};
	Vector vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Three values without prefix; the String reply is returned.
 */
public String havePowerProposeOk(String oldPolicyPrefix, 
			String oldRunningPolicyNo, String maxKey)
												throws Exception {
	className = "HavePowerProposeOk";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { oldPolicyPrefix, oldRunningPolicyNo, maxKey, 
		 		 				};
	String res = (String) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends orderNo and oldPolicyNo to UpdateClaimPayDateForAccountBySectionOrder, the same handler
 * that updateClaimPayDateForAccount calls with three or four values.
 */
public boolean updateClaimPayDateForAccountBySectionOrder(String orderNo, 
										String oldPolicyNo)
																	throws Exception {
	className = "UpdateClaimPayDateForAccountBySectionOrder";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, oldPolicyNo, 
		 		 				};
	Boolean res = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.equals(Boolean.TRUE));
}

/**
 * This overload shares the method name but calls UpdateClaimPayDateAndDocNo, with userID added as
 * the third value.
 */
public boolean updateClaimPayDateForAccountBySectionOrder(String orderNo, 
	String oldPolicyNo, String userID)
																	throws Exception {
	className = "UpdateClaimPayDateAndDocNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] {  orderNo, oldPolicyNo, userID,
		 		 				};
	Boolean res = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.equals(Boolean.TRUE));
}

/**
 * Sends the caller's array and returns the reply Vector raw.
 */
public Vector searchClaimRefund(String[] param) throws Exception {
	className = "SearchClaimRefund";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector result = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Sends the caller's Vector and returns the reply Vector raw.
 */
public Vector findDataPolicy(Vector param) throws Exception {
	className = "FindDataPolicy";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Vector result = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Two values, key and home; the reply Vector is returned raw.
 */
public Vector findDataByPolicyNo(String key, String home) throws Exception {
	className = "FindDataByPolicyNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { key, home, 
		 		 				};
	Vector result = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Two values without prefix; the reply Vector is returned raw.
 */
public Vector searchRemarkOfOrderNo(String policyPrefix, String policyNo)
												throws Exception {
	className = "SearchRemarkOfOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, policyNo, 
		 		 				};
	Vector res = (Vector) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Two-argument form with the caller's Vector; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean insertRemarkOfOrderNo(Vector param)
													throws Exception {
	className = "InsertRemarkOfOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean res = (Boolean) CF.getPassageResult(className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res.equals(Boolean.TRUE));
}

/**
 * Sends the caller's Vector; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean havePendingForSchool(Vector param) throws Exception {
	className = "HavePendingForSchool";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean result = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}


/**
 * Sends tmpField as a bare String without prefix; the Boolean reply is compared with Boolean.TRUE.
 */
public boolean isFaxAdmin(String tmpField) throws Exception {
	className = "IsFaxAdmin";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Boolean result = (Boolean) CF.getPassageResult(className, tmpField);
	CM.printOutTime(name + className, 1, startTime);
	return(result.equals(Boolean.TRUE));
}

/**
 * Uses the "rte.bl.claim.mortgage." prefix; the reply file is read with the Rmgpayyymm layout.
 */
public Vector searchMortgageByOkDate(String orderNo, String status, 
		String fromName, String sectionOrder, String claimType) throws Exception {
	className = "SearchMortgageByOkDate";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, status, 
				fromName, sectionOrder, claimType, 
				};
	fileName = (String) CF.getPassageResult("rte.bl.claim.mortgage.", className, param);
	Rmgpayyymm obj = new Rmgpayyymm( );
	vResult = CF.fileToVector(fileName, obj, obj.recordSize());
	CM.printOutTime(name + className, 1, startTime);
	return(vResult);
}

/**
 * Sends the caller's Vector and returns the reply cast to ArrayList.
 */
public ArrayList searchSaleDetail(Vector param) throws Exception {
	className = "SearchSaleDetail";
	startTime = CM.printOutTime(name + className, 0, startTime);
	ArrayList result = (ArrayList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(result);
}

/**
 * Sends a two-item Object array, the caller's Vector then mode; the reply's text is compared with
 * "true".
 */
public boolean updateFastClaim(Vector param, String mode) throws Exception {
	className = "UpdateFastClaim";
	startTime = CM.printOutTime(name + className, 0, startTime);
	Object thisResult = CF.getPassageResult("rte.bl.claim.claim.",className,
										new Object[ ]{param, mode});
	CM.printOutTime(name + className, 1, startTime);
	return(thisResult.toString().compareTo("true")==0 ? true : false);
}

/**
 * Two values; the String reply is returned.
 */
public String searchHospitalExpense (String orderNo, String classNo)
									throws Exception {

	className = "SearchHospitalExpense";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { orderNo, classNo, 
		 		 					};
	String res = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Three values ending with orderNo; the String reply is returned.
 */
public String searchConsiderByOrderNo (String policyPrefix, 
			String oldPolicyNo, String orderNo) throws Exception {
	className = "SearchConsiderByOrderNo";
	startTime = CM.printOutTime(name + className, 0, startTime);
	param = new String[ ] { policyPrefix, oldPolicyNo, orderNo, 
		 		 					};
	String res = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

/**
 * Sends personalId as a bare String without prefix; the overload further down sends an array with
 * the year added.
 */
public String searchAmountByPersonalID (String personalId) throws Exception {
	className = "SearchAmountByPersonalID";
	startTime = CM.printOutTime(name + className, 0, startTime);
	
	String res = (String) CF.getPassageResult(className, personalId);
	CM.printOutTime(name + className, 1, startTime);
	return(res);
}

	/**
	 * Holds the last result of searcMgClaim.
	 */
	ArrayList arlResult = null;
	/**
	 * Holds the XTempList from the most recent XTempList-returning call.
	 */
	XTempList xTempList;

	/**
	 * One Edm instance per Claim object; the history lookups below use it to turn an XTempList
	 * reply into a Vector.
	 */
	Edm edm = new Edm();
	/**
	 * Delegates with accidentDate "99999999" to the seven-value overload.
	 */
	public Vector searchHealthGoldHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    return searchHealthGoldHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	/**
	 * The reply type decides the conversion: a String is a file name read with 0 and 6, a Vector
	 * is returned as it is, and an XTempList goes through edm. For any other type, including null,
	 * no branch runs and vResult keeps the value it held before the call.
	 */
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
	//SPECIAL CHILD
	public Vector searchSpChildHistory(boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo) throws Exception {
	    // Delegates with accidentDate "99999999" to the seven-value overload.
	    return searchSpChildHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
	}
	/**
	 * Same seven-value layout and three-way reply handling as searchHealthGoldHistory, sent to
	 * SearchSpChildHistory.
	 */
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
	    // Delegates with both accidentDate and receiveDate set to "99999999".
	    return searchCancerHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999", "99999999");
	}    
	/**
	 * Eight values with receiveDate last; the reply is handled by the same String, Vector or
	 * XTempList dispatch.
	 */
	public Vector searchCancerHistory (boolean isAllData, String policyNo, String startyyyymm, String endyyyymm, String sectionCode, String orderNo, String accidentDate, String receiveDate) throws Exception {
	    className = "SearchCancerHistory";
		startTime = CM.printOutTime(name+className,0,startTime);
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
	/**
	 * Seven-value form of searchSrHistory with isAllData as "Y" or "N"; unlike the six-value
	 * overload, it accepts String, Vector or XTempList replies.
	 */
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
	/**
	 * The handler name is SearchXListPending; the reply is kept in the xTempList field and
	 * returned.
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
	 * Two-argument form without prefix; the byte[] reply fills an initialised Rdthyymm and copy()
	 * is returned.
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

	// SearchCcSpGold
	public Vector[] searchCcSpGold(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		// Three-slot result: 0 Roacmyymm, 1 Rorgdyymm, 2 Rrejyymm; the empty Vectors made here are
		// replaced by setRecord's results.
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcSpGold";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorgdyymm rRgd = new Rorgdyymm();
		vData[1] = rRgd.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcSpChild
	public Vector[] searchCcSpChild(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		// Three-slot result: 0 Roacmyymm, 1 Rorhsyymm, 2 Rrejyymm, using the two-argument form
		// without prefix.
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcSpChild";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorhsyymm rRsr = new Rorhsyymm();
		vData[1] = rRsr.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcCancer
	public Vector[] searchCcCancer(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		// Three-slot result: 0 Roacmyymm, 1 Rorcnyymm, 2 Rrejyymm.
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcCancer";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorcnyymm rRcn = new Rorcnyymm();
		vData[1] = rRcn.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}
	
	/**
	 * Five-value overload sharing the SearchDetailReceiverClaim handler with the four-value form;
	 * its local vResult hides the field.
	 */
	public Vector searchDetailReceiverClaim(String claimType, String mstType, String sectionCode, String orderNo,String isprintBranch) throws Exception {
		className = "SearchDetailReceiverClaim";
		startTime = CM.printOutTime(name + className,0, startTime);		
		param = new String[]{claimType,mstType,sectionCode,orderNo,isprintBranch};
		Vector vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name + className,1, startTime);
		return vResult;
	}
		
	/**
	 * Uses the printbook prefix with the caller's array and returns the String reply.
	 */
	public String searchScanDataToFinance(String[] xparam) throws Exception {
		className = "SearchScanDataToFinance";
		startTime = CM.printOutTime(name + className,0, startTime);
		String ok = (String) CF.getPassageResult("rte.bl.claim.printbook.",className, xparam);
		CM.printOutTime(name + className,1, startTime);
		return ok;
	}

	/**
	 * @param mstType
	 * @param policyNo
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean isAEC(String mstType,String policyNo) throws Exception{
		
		// The two values are built inline rather than in the param field, so param keeps the
		// previous call's array.
		className="IsAEC";
		startTime=CM.printOutTime(name+className,0,startTime);
		
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,new String[]{mstType,policyNo} );
		CM.printOutTime(name+className,1,startTime);
	
		return b.equals(Boolean.TRUE);
	}

	/**
	 * @param mstType
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isMDRT(String mstType,String policyNo) throws Exception{
		
		// Inline two-value array like isAEC, sent to IsMDRT; the Boolean reply is compared with
		// Boolean.TRUE.
		className="IsMDRT";
		startTime=CM.printOutTime(name+className,0,startTime);
		
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,new String[]{mstType,policyNo} );
		CM.printOutTime(name+className,1,startTime);
	
		return b.equals(Boolean.TRUE);
	}

	/**
	 * @param mstType
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isMBRT(String mstType,String policyNo) throws Exception{
		
		// Inline two-value array sent to IsMBRT; the Boolean reply is compared with Boolean.TRUE.
		className="IsMBRT";
		startTime=CM.printOutTime(name+className,0,startTime);
		
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,new String[]{mstType,policyNo} );
		CM.printOutTime(name+className,1,startTime);
	
		return b.equals(Boolean.TRUE);
	}

    /**
     * Three values, sectionCode, orderNo and payDate, sent to
     * UpdateClaimPayDateForAccountBySectionOrder.
     */
    public boolean updateClaimPayDateForAccount(String sectionCode, String orderNo, String payDate) throws Exception
    {
        className = "UpdateClaimPayDateForAccountBySectionOrder";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo, payDate
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    /**
     * Same handler as the three-value overload with scanType appended as a fourth value.
     */
    public boolean updateClaimPayDateForAccount(String sectionCode, String orderNo, String payDate, String scanType) throws Exception
    {
        className = "UpdateClaimPayDateForAccountBySectionOrder";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo, payDate, scanType
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

  /**
   * Sends an array of personalID and year without prefix, where the single-argument overload sends
   * a bare String.
   */
  public String searchAmountByPersonalID(String personalID, String year) throws Exception
   {
     className = "SearchAmountByPersonalID";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String s = (String) CF.getPassageResult(className, new String[] { personalID, year });
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  /**
   * Sends the caller's array under the claim prefix and returns the String[] reply.
   */
  public String[] calculatePremOIC(String[] data) throws Exception
   {
     className = "CalculatePremOIC";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String[] s = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, data);
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  /**
   * The local param array hides the field; the reply Vector is returned raw.
   */
  public Vector searchChequeMast(String chequeNo, String chequeDate) throws Exception 
  {
  	className = "SearchChequeMast";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    String[] param = {chequeNo, chequeDate};
    Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return v; 
  }
  
  /**
   * Five values in a local array; the Boolean reply is compared with Boolean.TRUE.
   */
  public boolean cancelCounterService(String sectionCode, String orderNo, String remarkNo, String otpStatus, String userID) throws Exception
  {
    className = "CancelCounterService";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    String[] param = {sectionCode, orderNo, remarkNo, otpStatus, userID};
    Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return b.equals(Boolean.TRUE);
  }

  /**
   * The handler called is CheckLaunder; the caller's Vector is sent and the Boolean reply compared
   * with Boolean.TRUE.
   */
  public boolean sendMailLaunuder(Vector vLaunder) throws Exception
   {
     className = "CheckLaunder";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, vLaunder);
     CM.printOutTime(this.name + className, 1, startTime);
     return b.equals(Boolean.TRUE);
   }

  /**
   * Sends the caller's array; the Boolean reply is compared with Boolean.TRUE.
   */
  public boolean searchLossRatioReportAgent(String[] data) throws Exception
   {
     className = "SearchLossRatioReportAgent";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, data);
     CM.printOutTime(this.name + className, 1, startTime);
     return b.equals(Boolean.TRUE);
   }

  /**
   * Three values built inline; the reply's text is compared with "true".
   */
  public boolean updateCul(String sectionCode, String orderNo, String orderDate) throws Exception
   {
     className = "UpdateCul";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Object b = CF.getPassageResult("rte.bl.claim.claim.", className, new String[] { sectionCode, orderNo, orderDate });
     CM.printOutTime(this.name + className, 1, startTime);
     return b.toString().compareTo("true") == 0;
   }

  /**
   * Local two-value array; the Boolean reply is compared with Boolean.TRUE.
   */
  public boolean isChangeOrder(String newSection, String newOrderNo) throws Exception
   {
     className = "IsChangeOrder";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String[] param = { newSection, newOrderNo };
     Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return b.equals(Boolean.TRUE);
   }

  /**
   * Two values built inline; the String[] reply is returned.
   */
  public String[] searchBranchClaimForPrint(String policyNo, String secOrderNo) throws Exception
   {
     className = "SearchBranchClaimForPrint";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String[] s = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, new String[] { policyNo, secOrderNo });
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }
 
  /**
   * Two values built inline; the String reply is returned.
   */
  public String searchMDRT(String sectionOrder, String claimType) throws Exception
   {
     className = "SearchMDRT";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String s = (String) CF.getPassageResult("rte.bl.claim.claim.", className, new String[] { sectionOrder, claimType });
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  /**
   * The SaveDetailProposeAndAmount handler receives a Vector of two items: the fourteen header
   * values as a String[], also stored in the param field, and the caller's vPay Vector; the byte[]
   * reply fills an Rproposeyymm record.
   */
  public Record saveDetailPropose(String proposeDate, String proposeTime, String referenceNo, String jobCode, String sec, String receiverID, String receiverName, String sectionSender, String senderID, String returnDay, String linker, String detail, String yymm, String saverID, Vector vPay) throws Exception
   {
     className = "SaveDetailProposeAndAmount";
     Vector vParam = new Vector();
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Rproposeyymm rPro = new Rproposeyymm();
     rPro.initRecord();
     param = new String[] { proposeDate, proposeTime, referenceNo, jobCode, sec, receiverID, receiverName, sectionSender, senderID, returnDay, linker, detail, yymm, saverID };
     vParam.addElement(param);
     vParam.addElement(vPay);
     rPro.setRecord((byte[]) CF.getPassageResult(className, vParam));
     CM.printOutTime(this.name + className, 1, startTime);
     return rPro.copy();
   }

  /**
   * This three-value overload sends to CheckProposeData with the claim prefix, where the two-value
   * one calls CheckInProposeSystem without a prefix.
   */
  public String[] checkInProposeSystem(String sectionCode, String orderNo, String type) throws Exception
   {
     className = "CheckProposeData";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo, type };
     String[] result = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return result;
   }

  /**
   * Sends the caller's Vector and drops the reply.
   */
  public void updateBnfClaim(Vector vData) throws Exception
   {
     className = "UpdateBnfClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     CF.getPassageResult("rte.bl.claim.claim.", className, vData);
     CM.printOutTime(this.name + className, 1, startTime);
   }

  /**
   * Three values, the month then a section range; the reply Vector is returned raw.
   */
  public Vector searchReconsiderClaimReport(String yyyymm, String startSection, String endSection) throws Exception
   {
     className = "SearchReconsiderClaimReport";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { yyyymm, startSection, endSection };
     Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return v;
   }

  /**
   * A local fileName hides the field; the reply file is read with the Rreconsider layout into the
   * vResult field.
   */
  public Vector searchReconsiderClaim(String yyyymm, String startSection, String endSection) throws Exception
   {
     className = "SearchReconsiderClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { yyyymm, startSection, endSection };
     String fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     Rreconsider rRec = new Rreconsider();
     vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
     CM.printOutTime(this.name + className, 1, startTime);
     return vResult;
   }

  /**
   * Sends the caller's Vector and drops the reply.
   */
  public void updateReconsiderClaim(Vector vData) throws Exception
   {
     className = "UpdateReconsiderClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     CF.getPassageResult("rte.bl.claim.claim.", className, vData);
     CM.printOutTime(this.name + className, 1, startTime);
   }

  /**
   * Five values under the search prefix; the reply is dropped.
   */
  public void insertRecordTime(String sectionCode, String orderNo, String type, String inputConsiderCode, String group) throws Exception
   {
     className = "InsertRecordTime";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo, type, inputConsiderCode, group };
     CF.getPassageResult("rte.search.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
   }

  /**
   * Two values, type and data; the reply Vector is returned raw.
   */
  public Vector searchClaimFlood(String type, String data) throws Exception
   {
     className = "SearchClaimFlood";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { type, data };
     Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return v;
   }
 
  /**
   * Sends policyNo as a bare String; the byte[] reply fills an initialised Rridercover record.
   */
  public Record searchRiderCoverRecord(String policyNo) throws Exception
   {
     className = "SearchRiderCoverRecord";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Rridercover rRidercover = new Rridercover();
     rRidercover.initRecord();
     rRidercover.setRecord((byte[]) CF.getPassageResult(className, policyNo));
     CM.printOutTime(this.name + className, 1, startTime);
     return rRidercover.copy();
   }

  /**
   * The handler is SearchMgClaim under the mortgage prefix; the reply is stored in arlResult as a
   * raw ArrayList and returned as ArrayList<MgclaimBean>, with element types not checked here.
   */
  public ArrayList<MgclaimBean> searcMgClaim(Object[] obj) throws Exception
   {
     className = "SearchMgClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     arlResult = (ArrayList) CF.getPassageResult("rte.bl.claim.mortgage.", className, obj);
     CM.printOutTime(this.name + className, 1, startTime);
     return arlResult;
   }

  /**
   * The handler name sent is SearchChequeDetail; the Vector array reply is returned unconverted.
   */
  public Vector[] searchChequeDeatail(String sectionCode, String orderNo, String policyNo) throws Exception
   {
     className = "SearchChequeDetail";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo, policyNo };
     Vector[] vData = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return vData;
   }

  /**
   * Two values; the XTempList reply is kept in the xTempList field and returned.
   */
  public XTempList searchChequeStatusPensionPlan(String policyNo, String deathDate) throws Exception
   {
     className = "SearchChequeStatusPensionPlan";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { policyNo, deathDate };
     xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return xTempList;
   }

  /**
   * Same two values as searchChequeStatusPensionPlan; the reply is cast to String.
   */
  public String searchAmountPensionPlan(String policyNo, String deathDate) throws Exception
   {
     className = "SearchAmountPensionPlan";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { policyNo, deathDate };
     String amount = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return amount;
   }

  public XTempList SearchReportPayClaimForDirectSale(String yyyymm, int type) throws Exception
	   {
  	 // type 1 and 2 pick their own reports, any other value the net report
  	 if(type == 1) className = "ReportPayClaimForDirectSale";
  	 else if(type == 2) className = "ReportPayRemForDirectSale";
  	 else className = "ReportPayNetForDirectSale";
     // className is chosen before the flag-0 call so the label names the chosen report; a type of
     // 3 or 0 both reach ReportPayNetForDirectSale.
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { yyyymm };
     xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return xTempList;
	   }
  
  /**
   * Uses the "rte.bl.claim.consult." prefix with a month range and one code; the XTempList reply
   * is kept in xTempList.
   */
  public XTempList reportSupportBl(String startyyyymm, String endyyyymm, String code) throws Exception
  {
    className = "ReportSupportBl";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { startyyyymm, endyyyymm, code};
    xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.consult.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return xTempList;
  }
  /**
   * Same consult prefix and three-value layout as reportSupportBl, sent to SupportKpiBl.
   */
  public XTempList supportKpiBl(String startyyyymm, String endyyyymm, String code) throws Exception
  {
    className = "SupportKpiBl";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { startyyyymm, endyyyymm, code};
    xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.consult.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return xTempList;
  }
  /**
   * Four values, a month range then a code range, under the consult prefix.
   */
  public XTempList reportCommentBl(String startyyyymm, String endyyyymm, String startCode, String endCode) throws Exception
  {
    className = "ReportCommentBl";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { startyyyymm, endyyyymm, startCode, endCode};
    xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.consult.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return xTempList;
  }
  /**
   * Uses the documentimage prefix; booleanValue() on a null reply throws NullPointerException.
   */
  public boolean checkSectionOrderIsDocImage(String sectionCode, String orderNo) throws Exception
   {
     className = "CheckSectionOrderIsDocImage";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo };
     boolean res = ((Boolean) CF.getPassageResult("rte.bl.claim.documentimage.", className, param)).booleanValue();
     CM.printOutTime(this.name + className, 1, startTime);
     return res;
   }
  
  /**
   * The handler name sent is SearchTelephoneCaseFastClaim; the XTempList reply goes into a local,
   * leaving the xTempList field as it was.
   */
  public XTempList getTelephoneFastClaim(String sectionCode, String orderNo) throws Exception
   {
     className = "SearchTelephoneCaseFastClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo };
     XTempList data = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return data;
   }

  public boolean updatePnNo(ArrayList<String[]> key) throws Exception 
  {
  	className = "UpdatePnNo";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // Calls PublicRte.getClientResult directly with service "blclaim" and the full handler path
     // "rte.bl.claim.claim.UpdatePnNo", then reads the Result status itself; the flag-1 timing
     // call runs before any status check.
     Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.claim." + className, key);
     CM.printOutTime(this.name + className, 1, startTime);
     
       int status = result.status();
       // The status is printed to standard output on every call.
       System.out.println("CF.status=" + status);
       // An exit status throws a plain Exception: a String value becomes its message, and any
       // other value must itself be an Exception or the cast throws ClassCastException.
       if (CF.isExitStatus(status))
       {
         if ((result.value() instanceof String))
           throw new Exception((String)result.value());
         throw ((Exception)result.value());
       }
       // A status that is neither exit nor OK throws ClaimException in the same way, wrapping a
       // String value or rethrowing the value itself.
       if (!CF.isOkStatus(status))
       {
         if ((result.value() instanceof String))
           throw new ClaimException((String)result.value());
         throw ((ClaimException)result.value());
       }

      // Only an OK status reaches here, and its value must be a Boolean.
      return ((Boolean) result.value()).booleanValue();
   }
  
  /**
   * Two values; the reply is returned as a raw ArrayList.
   */
  public ArrayList searchPolicyBySectionOrderNo(String sectionCode, String orderNo) throws Exception
  {
    className = "SearchPolicyBySectionOrderNo";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { sectionCode, orderNo };
    ArrayList res = (ArrayList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return res;
  }
  
  /**
   * Uses the "rte.bl.claim.creditlife." prefix with policyNo and certNo; the reply is returned as
   * a raw ArrayList.
   */
  public ArrayList searchCLClaimPayment(String policyNo, String certNo) throws Exception
  {
    className = "SearchCLClaimPayment";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { policyNo, certNo };
    ArrayList res = (ArrayList) CF.getPassageResult("rte.bl.claim.creditlife.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return res;
  }
  
  /**
   * The reply is unboxed straight to boolean, so a null reply throws NullPointerException.
   */
  public boolean checkDataRegTrans(Vector vData) throws Exception
  {
    className = "CheckDataRegTrans";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    boolean res = (Boolean) CF.getPassageResult("rte.bl.claim.printbook.", className, vData);
    CM.printOutTime(this.name + className, 1, startTime);
    return res;
  }
  /**
   * Does not use CF and declares no exception: it calls the ClaimDetailWS path under service
   * "bldataservice" with one key made by joining sectionCode and orderNo, so "01" and "12345" give
   * "0112345".
   */
  public String getClaimAmount(String sectionCode, String orderNo) 
  {
      String amount = "";
      Result res = PublicRte.getClientResult("bldataservice", "rte.bl.dataservice.claim.ClaimDetailWS", new String[] { sectionCode+orderNo });
      // A status of zero or more counts as success; a negative status prints the status and value
      // and returns the starting amount unchanged.
      if (res.status() >= 0)
      {
        ClaimDetailBeanSet clmSet = (ClaimDetailBeanSet)res.value();
        System.out.println("data Result = "+((ClaimDetailBeanSet)res.value()).toString());
        for (ClaimDetailBean item : clmSet.getClaimDetailType())
        {
          // Each item's amount is turned into a String with String.valueOf and added to the
          // running total with M.addnum.
          amount = M.addnum(amount, String.valueOf(item.getAmount()));
          System.out.println("inloop Total Amount = "+amount);
        }
        System.out.println("net Amount = "+amount);
      }
      else
      {
        System.out.println("Result Status = "+res.status() + " Message = "+res.value());
      }
    return amount;
  }
  
  /**
   * Sends a two-item Object array, first then vData; the reply's text is compared with "true".
   */
  public boolean updateBnfForInterest(String first, Vector vData) throws Exception
  {
    className = "UpdateBnfForInterest";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    Object b = CF.getPassageResult("rte.bl.claim.claim.", className, new Object[] {first, vData });
    CM.printOutTime(this.name + className, 1, startTime);
    return b.toString().compareTo("true") == 0;
  }
}
