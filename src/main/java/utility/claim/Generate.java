/*
 * Produces document numbers (book, claim order and reference numbers) by asking
 * CF.getPassageResult to run a named routine and casting its result to String. Each method follows
 * the same sequence: set className, call CM.printOutTime with flag 0 to record a start time, run
 * the routine, then call CM.printOutTime with flag 1 and that start time. The fields className,
 * param and startTime belong to the instance and are overwritten by every call.
 */
package utility.claim;

import java.util.Vector;

import manit.M;

/**
 *   เอกสาร
 *   ======
 *   	ฟังก์ชั่นในการสร้างเลขที่เอกสารต่างๆ
 */

public class Generate {
	static final long serialVersionUID =25550720001L;
	String param[];
	String fileName;
	Vector vResult =null;
	String name = "Generate.";
	String className = "";
	/**
	 * Starts as M.clears('0',13) and is replaced by whatever CM.printOutTime returns at the start
	 * of each method.
	 */
	String startTime = M.clears('0',13);
	
	/**
	 *   เอกสาร
	 *   ======
	 *   	ฟังก์ชั่นในการสร้างเลขลำดับหนังสือ
	 */
	public String generateBookNo(String sectionCode, String divisionCode, String year) throws Exception {
		className = "GenerateBookNo";
		startTime =CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode, divisionCode, year};
		// Only this method and generateWebReferenceNo pass a package prefix to
		// CF.getPassageResult; the other two use the two-argument form.
		String bookNo = (String)CF.getPassageResult("rte.bl.claim.claim.", className , param);
		CM.printOutTime(name+className,1,startTime);
		return bookNo;
	}

	/**
	 *   เอกสาร
	 *   ======
	 *   	ฟังก์ชั่นในการสร้างเลขที่ orderNo ของไฟล์เคลม(Hcmm)
	 */
	public String generateOrderNo(String sectionCode, String yy, String type) throws Exception {
		className = "GenerateOrderNo";
		startTime =CM.printOutTime(name+className,0,startTime);
		param = new String[]{sectionCode, yy, type};
		String orderNo = (String)CF.getPassageResult(className, param);
		CM.printOutTime(name+className,1,startTime);
		return orderNo;
	}	
	
	/**
	 *   เอกสาร
	 *   ======
	 *   	ฟังก์ชั่นในการสร้างเลขที่ รายการเอกสารหน่วยจ่าย(Hlsm)
	 */
	public String generateReferenceNo(String yy) throws Exception {
		className = "GenerateReferenceNo";
		startTime =CM.printOutTime(name+className,0,startTime);
		// The year is passed as a single String, not wrapped in the param array.
		String referenceNo = (String)CF.getPassageResult(className, yy);
		CM.printOutTime(name+className,1,startTime);
		return referenceNo;
	}	
	
	/**
	 *   เอกสาร
	 *   ======
	 *   	ฟังก์ชั่นกำหนดเลขที่ รายการเอกสารหน่วยจ่าย WEB
	 */
	public String generateWebReferenceNo(String yy) throws Exception {
		className = "GenerateWebReferenceNo";
		startTime =CM.printOutTime(name+className,0,startTime);
		String referenceNo = (String)CF.getPassageResult("rte.search.claim.web.", className, yy);
		CM.printOutTime(name+className,1,startTime);
		return referenceNo;
	}
	
}
