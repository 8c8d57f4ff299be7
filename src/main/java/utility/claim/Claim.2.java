/*
 * Runs claim lookups by policy number, order number, approval date, receive date or history, and
 * returns their rows as a Vector. Each public method follows the same path. It stores its step
 * name in className, brackets the work with a phase 0 and a phase 1 call to CM.printOutTime, packs
 * its arguments in order into param, and hands className and param to CF.getPassageResult. The
 * result then becomes the returned Vector in one of three ways: read from a named file with a
 * layout record as template, passed through setRecord on a layout record, or, for history lookups,
 * dispatched on its runtime type. The fields className, startTime, param, fileName and vResult are
 * instance state rewritten by every call, so one call's values stay visible to the next.
 */
package utility.claim;

import java.util.ArrayList;
import java.util.Vector;
import layout.claim.claim.Riacmyymm;
import layout.claim.claim.Ridisyymm;
import layout.claim.claim.Rihlpyymm;
import layout.claim.claim.Riwkyyymm;
import layout.claim.claim.Roacmyymm;
import layout.claim.claim.Rorhayymm;
import layout.claim.claim.Rorwkyymm;

import manit.M;

import utility.cfile.XTempList;

public class Claim {
	static final long serialVersionUID = 25550720001L;

	/**
	 * vResult holds the Vector from the most recent lookup and is what each method returns. It is
	 * replaced on every call, so a caller keeping the returned reference keeps that Vector, not
	 * the field.
	 */
	Vector vResult = null;
	ArrayList arlResult = null;
	XTempList xTempList;

	/**
	 * name is the fixed prefix joined to className to form the label passed to CM.printOutTime,
	 * e.g. "Claim." + "SearchHealHistory" gives "Claim.SearchHealHistory".
	 */
	String name = "Claim.";
	/**
	 * startTime starts as the value of M.clears('0', 13) and afterwards carries whatever the last
	 * phase 0 call of CM.printOutTime returned. param is rebuilt by each method, and className
	 * supplies both the label and the step name passed to CF.
	 */
	String param[], className = "", startTime = M.clears('0', 13) ;
	/**
	 * fileName keeps the last String result treated as a file name, so after a Vector or XTempList
	 * history result it still names the file from an earlier call.
	 */
	String fileName;

	/**
	 * A single Edm instance, created with the object, converts XTempList results in the five
	 * history lookups that can receive one.
	 */
	Edm edm = new Edm();

  public Vector searchIndAccdByPolicyNo(String policyNo,
                                           String startyyyymm,
                                           String endyyyymm) throws Exception {
	// className is set before the first printOutTime call because both that call and the later CF
	// call read the field to name this lookup.
	className = "SearchIndAccdByPolicyNo";
    // The phase 0 call's return is stored in startTime and passed back unchanged in the phase 1
    // call below, so these two calls must stay paired around the work.
    startTime = CM.printOutTime(name+className, 0, startTime);
    // The positional order here is the contract with the step: policy number first, then the start
    // and end yyyymm bounds.
    param = new String[] {
        policyNo,
        startyyyymm,
        endyyyymm
    };
    // The step's result is cast to String and used as a file name; a non-null result of any other
    // type makes this cast throw ClassCastException.
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riacmyymm rRec = new Riacmyymm();
	// A fresh Riacmyymm serves as the record template, and its recordSize() gives the fixed length
	// passed with it, so the file's rows are read with the Riacmyymm layout.
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  public Vector searchIndAccdByOrderNo(String sectionCode,
                                          String orderNo,
                                          String startyyyymm,
                                          String endyyyymm) throws Exception {
	className = "SearchIndAccdByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm
    };
    // Here the step's result is cast to Vector rather than to a file name, and setRecord on a
    // Riacmyymm builds the returned Vector from it.
    Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riacmyymm rRec = new Riacmyymm();
    vResult = rRec.setRecord(v);
    // The raw Vector is emptied after setRecord has run, which leaves the result intact only while
    // setRecord returns a Vector other than v.
    v.removeAllElements();
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Uses the same step name as the four-argument overload, told apart only by optionResult
   * appended as the fifth parameter. The declared Object return still carries the Vector from
   * setRecord.
   */
  public Object searchIndAccdByOrderNo(String sectionCode,
                                          String orderNo,
                                          String startyyyymm,
                                          String endyyyymm,
                                          String optionResult) throws Exception {
	className = "SearchIndAccdByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm,
        optionResult
    };
    Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riacmyymm rRec = new Riacmyymm();
    vResult = rRec.setRecord(v);
    v.removeAllElements();
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }
  /**
   * Looks up by a range of approval dates, with the yyyymm bounds sent after them, and reads the
   * file result with the Riacmyymm layout.
   */
  public Vector searchIndAccdByOkDate(String sectionCode,
                                         String startOkDate,
                                         String endOkDate,
                                         String startyyyymm,
                                         String endyyyymm) throws Exception {
	className = "SearchIndAccdByOkDate";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        startOkDate,
        endOkDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riacmyymm rRec = new Riacmyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  /**
   * Used for print runs; the nine arguments are sent in declaration order.
   */
  public Vector searchIndAccdByOkDateForPrint(String scanType, int bookType, String claimOkDate,
                      String sectionCode, String yyyymm, String startOrderNo, String endOrderNo,
                      String startConsider,String endConsider)
                      throws Exception {
	className = "SearchIndAccdByOkDateForPrint";
    startTime = CM.printOutTime(name+className, 0, startTime);
    // bookType is the only non-String argument and is turned into its decimal text, e.g. 12
    // becomes "12", so param stays a String array.
    param = new String[] {
        scanType,
        Integer.toString(bookType),
        claimOkDate,
        sectionCode,
        yyyymm,
        startOrderNo,
        endOrderNo,
        startConsider,
        endConsider
    };
    // Unlike the other lookups, this one calls the two-argument getPassageResult without the
    // "rte.bl.claim.claim." prefix and returns its Vector as is, with no layout applied.
    vResult = (Vector)CF.getPassageResult(className, param);
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Iweekly lookups read their file result with the Riwkyyymm layout; the policy-number form also
   * sends accidentDate as the second parameter.
   */
  public Vector searchIweeklyByPolicyNo(String policyNo,
                                           String accidentDate,
                                           String startyyyymm,
                                           String endyyyymm) throws Exception {
	className = "SearchIweeklyByPolicyNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        policyNo,
        accidentDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riwkyyymm rRec = new Riwkyyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  public Vector searchIweeklyByOrderNo(String sectionCode,
                                          String orderNo,
                                          String startyyyymm,
                                          String endyyyymm) throws Exception {
	className = "SearchIweeklyByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riwkyyymm rRec = new Riwkyyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }
  /**
   * History lookups send isAllData first as "Y" or "N", so true becomes "Y". The step may answer
   * with a file name, a Vector or an XTempList, and each is handled below.
   */
  public Vector searchIweeklyHistory(boolean isAllData,
                                        String policyNo,
                                        String startyyyymm,
                                        String endyyyymm,
                                        String sectionCode,
                                        String orderNo) throws Exception {
	className = "SearchIweeklyHistory";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        (isAllData) ? "Y" : "N",
        policyNo,
        startyyyymm,
        endyyyymm,
        sectionCode,
        orderNo
    };
    // the result is a file name, a vector or a temp list
    Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
    // A String result is a file name read with fileToVector(fileName, 0, 5) instead of a layout
    // template, so the rows are not shaped by a record class here.
    if (resObj instanceof String) {
        fileName = (String)resObj;
        vResult = CF.fileToVector(fileName, 0, 5);
    } else if (resObj instanceof Vector) {
        // A Vector result is returned as it is, with no layout applied.
        vResult = (Vector)resObj;
    } else if (resObj instanceof XTempList) {
        // An XTempList result goes through edm.convertXTempListToVector to become the returned
        // Vector.
        vResult = edm.convertXTempListToVector((XTempList)resObj);
    }
    // If the result is null or of any other type, no branch runs and vResult still holds the
    // previous lookup's Vector, or null on an instance's first call.
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Idismem lookups read their file results with the Ridisyymm layout, with accidentDate sent
   * second in the policy-number form.
   */
  public Vector searchIdismemByPolicyNo(String policyNo,
                                           String accidentDate,
                                           String startyyyymm,
                                           String endyyyymm) throws Exception {
	className = "SearchIdismemByPolicyNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        policyNo,
        accidentDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Ridisyymm rRec = new Ridisyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  public Vector searchIdismemByOrderNo(String sectionCode,
                                          String orderNo,
                                          String startyyyymm,
                                          String endyyyymm) throws Exception {
	className = "SearchIdismemByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Ridisyymm rRec = new Ridisyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Follows the same three-way result handling as searchIweeklyHistory, under the step name
   * SearchIdismemHistory.
   */
  public Vector searchIdismemHistory(boolean isAllData,
                                        String policyNo,
                                        String startyyyymm,
                                        String endyyyymm,
                                        String sectionCode,
                                        String orderNo) throws Exception {
	className = "SearchIdismemHistory";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        (isAllData) ? "Y" : "N",
        policyNo,
        startyyyymm,
        endyyyymm,
        sectionCode,
        orderNo
    };
    Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
    if (resObj instanceof String) {
        fileName = (String)resObj;
        vResult = CF.fileToVector(fileName, 0, 5);
    } else if (resObj instanceof Vector) {
        vResult = (Vector)resObj;
    } else if (resObj instanceof XTempList) {
        vResult = edm.convertXTempListToVector((XTempList)resObj);
    }
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Ihelp lookups read their file results with the Rihlpyymm layout.
   */
  public Vector searchIhelpByPolicyNo(String policyNo,
                                         String accidentDate,
                                         String startyyyymm,
                                         String endyyyymm) throws Exception {
	className = "SearchIhelpByPolicyNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        policyNo,
        accidentDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Rihlpyymm rRec = new Rihlpyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  public Vector searchIhelpByOrderNo(String sectionCode,
                                        String orderNo,
                                        String startyyyymm,
                                        String endyyyymm) throws Exception {
	className = "SearchIhelpByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Rihlpyymm rRec = new Rihlpyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Same six-parameter shape and type dispatch as the other history lookups, under the step name
   * SearchIhelpHistory.
   */
  public Vector searchIhelpHistory(boolean isAllData,
                                      String policyNo,
                                      String startyyyymm,
                                      String endyyyymm,
                                      String sectionCode,
                                      String orderNo) throws Exception {
	className = "SearchIhelpHistory";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        (isAllData) ? "Y" : "N",
        policyNo,
        startyyyymm,
        endyyyymm,
        sectionCode,
        orderNo
    };
    Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
    if (resObj instanceof String) {
        fileName = (String)resObj;
        vResult = CF.fileToVector(fileName, 0, 5);
    } else if (resObj instanceof Vector) {
        vResult = (Vector)resObj;
    } else if (resObj instanceof XTempList) {
        vResult = edm.convertXTempListToVector((XTempList)resObj);
    }
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Ordinary accident lookups use the Roacmyymm layout; this one sends mstType ahead of the policy
   * number.
   */
  public Vector searchOrdAccdByPolicyNo(String mstType,
                                           String policyNo,
                                           String startyyyymm,
                                           String endyyyymm) throws Exception {
	className = "SearchOrdAccdByPolicyNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        mstType,
        policyNo,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Roacmyymm rRec = new Roacmyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  public Vector searchOrdAccdByOrderNo(String sectionCode,
                                          String orderNo,
                                          String startyyyymm,
                                          String endyyyymm) throws Exception {
	className = "SearchOrdAccdByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm
    };
    // The Vector from the step goes through setRecord on a Roacmyymm. Unlike the other
    // order-number lookups, v is not emptied afterwards.
    Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Roacmyymm rAcm = new Roacmyymm();

    vResult = rAcm.setRecord(v);
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Five-argument form of SearchOrdAccdByOrderNo with optionResult last; it empties v after
   * setRecord, like the Riacmyymm overloads.
   */
  public Object searchOrdAccdByOrderNo(String sectionCode,
                                          String orderNo,
                                          String startyyyymm,
                                          String endyyyymm,
                                          String optionResult) throws Exception {
	className = "SearchOrdAccdByOrderNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        orderNo,
        startyyyymm,
        endyyyymm,
        optionResult
    };
    Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Roacmyymm rAcm = new Roacmyymm();
    vResult = rAcm.setRecord(v);
    v.removeAllElements();
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Mirrors searchIndAccdByOkDate in parameters and order but reads the file with the Roacmyymm
   * layout.
   */
  public Vector searchOrdAccdByOkDate(String sectionCode,
                                         String startOkDate,
                                         String endOkDate,
                                         String startyyyymm,
                                         String endyyyymm) throws Exception {
	className = "SearchOrdAccdByOkDate";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        startOkDate,
        endOkDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Roacmyymm rRec = new Roacmyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  /**
   * Receive-date lookups send only the section code and the date range, with no yyyymm bounds.
   */
  public Vector searchOrdAccdByReceiveDate(String sectionCode,
                                          String startReceiveDate,
                                          String endReceiveDate
                                          ) throws Exception {
	className = "SearchOrdAccdByReceiveDate";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        startReceiveDate,
        endReceiveDate
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Roacmyymm rRec = new Roacmyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Same parameter shape as searchOrdAccdByReceiveDate, but reads the file with the Riacmyymm
   * layout under its own step name.
   */
  public Vector searchIndAccdByReceiveDate(String sectionCode,
                                            String startReceiveDate,
                                            String endReceiveDate
                                            ) throws Exception {
	className = "SearchIndAccdByReceiveDate";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        sectionCode,
        startReceiveDate,
        endReceiveDate
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Riacmyymm rRec = new Riacmyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Print form for ordinary accidents. Like searchIndAccdByOkDateForPrint, it uses the
   * two-argument getPassageResult and returns its Vector unchanged.
   */
  public Vector searchOrdAccdByOkDateForPrint(String scanType, int bookType, String claimOkDate,
                      String sectionCode, String yyyymm, String startOrderNo, String endOrderNo,
                      String startConsider,String endConsider) throws Exception {
	className = "SearchOrdAccdByOkDateForPrint";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        scanType,
        Integer.toString(bookType),
        claimOkDate,
        sectionCode,
        yyyymm,
        startOrderNo,
        endOrderNo,
        startConsider,
        endConsider
    };
    vResult = (Vector)CF.getPassageResult(className, param);
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Oweekly file results are read with the Rorwkyymm layout.
   */
  public Vector searchOweeklyByPolicyNo(String policyNo,
                                           String accidentDate,
                                           String startyyyymm,
                                           String endyyyymm) throws Exception {
	className = "SearchOweeklyByPolicyNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        policyNo,
        accidentDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Rorwkyymm rRec = new Rorwkyymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  public Vector searchOweeklyHistory(boolean isAllData,
                                        String policyNo,
                                        String startyyyymm,
                                        String endyyyymm,
                                        String sectionCode,
                                        String orderNo) throws Exception {
    // Fills the accident-date slot with the fixed text "99999999", so callers without a date still
    // reach the seven-parameter step.
    return searchOweeklyHistory(isAllData, policyNo, startyyyymm, endyyyymm, sectionCode, orderNo, "99999999");
  }

  public Vector searchOweeklyHistory(boolean isAllData,
                                String policyNo,
                                String startyyyymm,
                                String endyyyymm,
                                String sectionCode,
                                String orderNo,
                                String accidentDate) throws Exception {
	className = "SearchOweeklyHistory";
    startTime = CM.printOutTime(name+className, 0, startTime);
    // accidentDate is sent seventh, after the order number, which makes this the only history step
    // with seven parameters.
    param = new String[] {
        (isAllData) ? "Y" : "N",
        policyNo,
        startyyyymm,
        endyyyymm,
        sectionCode,
        orderNo,
        accidentDate
    };

    Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
    if (resObj instanceof String) {
        fileName = (String)resObj;
        vResult = CF.fileToVector(fileName, 0, 5);
    } else if (resObj instanceof Vector) {
        vResult = (Vector)resObj;
    } else if (resObj instanceof XTempList) {
        vResult = edm.convertXTempListToVector((XTempList)resObj);
    }
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

  /**
   * Heal lookups read their file results with the Rorhayymm layout.
   */
  public Vector searchHealByPolicyNo(String policyNo,
                                        String accidentDate,
                                        String startyyyymm,
                                        String endyyyymm) throws Exception {
	className = "SearchHealByPolicyNo";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        policyNo,
        accidentDate,
        startyyyymm,
        endyyyymm
    };
    fileName = (String)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    Rorhayymm rRec = new Rorhayymm();
	vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
    CM.printOutTime(name+className, 1, startTime);
	return vResult;
  }

  /**
   * Same six-parameter shape and result dispatch as the other history lookups, with no accident
   * date sent.
   */
  public Vector searchHealHistory(boolean isAllData,
                                     String policyNo,
                                     String startyyyymm,
                                     String endyyyymm,
                                     String sectionCode,
                                     String orderNo) throws Exception {
	className = "SearchHealHistory";
    startTime = CM.printOutTime(name+className, 0, startTime);
    param = new String[] {
        (isAllData) ? "Y" : "N",
        policyNo,
        startyyyymm,
        endyyyymm,
        sectionCode,
        orderNo
    };

    Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);
    if (resObj instanceof String) {
        fileName = (String)resObj;
        vResult = CF.fileToVector(fileName, 0, 5);
    } else if (resObj instanceof Vector) {
        vResult = (Vector)resObj;
    } else if (resObj instanceof XTempList) {
        vResult = edm.convertXTempListToVector((XTempList)resObj);
    }
    CM.printOutTime(name+className, 1, startTime);

	return vResult;
  }

}
