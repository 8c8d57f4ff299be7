/*
 * Reads and writes claim history records through CF.getPassageResult, which receives a routine
 * name and its arguments. The two single-record lookups load the returned bytes into a layout
 * record. If the routine throws ClaimException, they return a default record instead. getHistory
 * picks the record layout from the numeric fileType and converts the returned Vector with it. The
 * insert methods and haveCheckRemark bracket their call with CM.printOutTime. The lookups set
 * className and param but do not time their calls.
 */
package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rahsyymm;
import layout.claim.claim.Rdhsyymm;
import layout.claim.mortgage.Rmghisyymm;

import manit.M;
import manit.Record;

/* *  =====================================================================
 *   ขอบเขตการทำงาน
 *   ==============
 *    1) getAccdLastHistory()     ค้นหาข้อมูล Hcrm ตาม policyNo, accidentDate ,receiveDate
 *    2) getDeathLastHistory()    ค้นหาข้อมูล Hdhs ตาม policyNo ,receiveDate
 *    3) getHistory()             ค้นหาข้อมูล Hcrm,hcmm ตาม policyNo,accidentDate,receiveDate
 *    4) insertAccdHistory()      เพิ่มข้อมูล Hcrm
 *    5) insertDeathHistory()     เพิ่มข้อมูล Hdhs(mstYY)
 *    6) haveCheckRemark()        ตรวจสอบว่าเคลมนี้เคยพิมพ์หนังสือแจ้งผล หรือไม่
 *   ======================================================================
 * */

public class History {
	static final long serialVersionUID =25550720001L;
	String name = "History.";
	String param[];
	String className = "";
	/**
	 * Replaced by CM.printOutTime's return value on each timed call and passed back to it when the
	 * call ends.
	 */
	String startTime = M.clears('0',13);
	
	/**
	 *  -----------------------------------------------------------------------------------
	 *   getAccdLastHistory
	 *   ------------------
	 *   ขอบเขตการทำงาน
	 *   ==============
	 *    ค้นหาข้อมูล Hcrm ตาม policyNo, accidentDate ,receiveDate
	 *   ======================================================================
	 *  
	 *   @param : 
	 *   	fileType
	 *   	policyNo	
	 *   	accidentDate	
	 *   	receiveDate
	 *   @return : Record
	 *  ----------------------------------------------------------------------------------
	*/
	public Record getAccdLastHistory(String fileType, String policyNo, String accidentDate, String receiveDate) throws Exception{
		Rahsyymm rHis = new Rahsyymm();		
		try{
			className = "GetAccdLastHistory";
			param = new String[]{fileType, policyNo, accidentDate, receiveDate};
			// The routine must return a byte array; any other type causes a ClassCastException
			// here, and that exception is not caught below.
			rHis.setRecord((byte[])CF.getPassageResult(className, param));
		}
		catch(ClaimException e){
			rHis.initRecord();
			rHis.set("remarkNo","00");
			rHis.set("employeeID","0000000");
		}
		// The method returns rHis.copy() rather than rHis itself, on both the found and the
		// default path.
		return rHis.copy();
	}
	
	/**
	 *  -----------------------------------------------------------------------------------
	 *   getDeathLastHistory
	 *   ------------------
	 *   ขอบเขตการทำงาน
	 *   ==============
	 *    ค้นหาข้อมูล Hdhs ตาม policyNo ,receiveDate
	 *   ======================================================================
	 *  
	 *   @param : 
	 *   	mstType
	 *   	policyNo	
	 *   	receiveDate
	 *   @return : Record
	 *  ----------------------------------------------------------------------------------
	*/
	public Record getDeathLastHistory(String mstType, String policyNo, String receiveDate) throws Exception{
		// Same pattern as getAccdLastHistory, but with the Rdhsyymm layout and a mstType key in
		// place of fileType and accidentDate.
		Rdhsyymm rHis = new Rdhsyymm();		
		try{
			className = "GetDeathLastHistory";
			param = new String[]{mstType, policyNo, receiveDate};
			rHis.setRecord((byte[])CF.getPassageResult(className, param));
		}
		catch(ClaimException e){
			rHis.initRecord();
			rHis.set("remarkNo","00");
			rHis.set("employeeID","0000000");
		}
		return rHis.copy();
	}
	
	/**
	 *  -----------------------------------------------------------------------------------
	 *   getHistory
	 *   ------------------
	 *   ขอบเขตการทำงาน
	 *   ==============
	 *    ค้นหาข้อมูล Hcrm,hcmm ตาม policyNo,accidentDate,receiveDate
	 *   ======================================================================
	 *  
	 *   @param : 
	 *   	fileType
	 *   	policyNo
	 *   	accidentDate
	 *   	receiveDate
	 *   @return : Vector
	 *  ----------------------------------------------------------------------------------
	*/
	public Vector getHistory(String fileType, String policyNo, String accidentDate, String receiveDate) throws Exception{
		className = "GetHistory";
		param = new String[]{fileType, policyNo, accidentDate, receiveDate};
		// The remote call runs before fileType is parsed. A non-numeric fileType therefore throws
		// NumberFormatException only after the lookup has been made.
		Vector v = (Vector)CF.getPassageResult(className, param);		
		// Layout choice by number: "02" gives 2, which is below 4, so Rdhsyymm is used; "99" uses
		// Rmghisyymm; "05" or any other value uses Rahsyymm.
		if(Integer.parseInt(fileType) < 4){
			Rdhsyymm file = new Rdhsyymm();
			v=file.setRecord(v);
		}
		else if(Integer.parseInt(fileType) == 99){
			Rmghisyymm file = new Rmghisyymm();
			v=file.setRecord(v);
		}
		else{
			Rahsyymm file = new Rahsyymm();
			v=file.setRecord(v);
		}
		return v;
	}
	
	/**
	 * Same as the four-argument getHistory, except that claimType is appended as a fifth routine
	 * argument and trace markers are printed to standard output.
	 */
	public Vector getHistory(String fileType, String policyNo, String accidentDate, String receiveDate, String claimType ) throws Exception{
		System.out.println("vv");
		className = "GetHistory";
		param = new String[]{fileType, policyNo, accidentDate, receiveDate, claimType};
		Vector v = (Vector)CF.getPassageResult(className, param);		
		if(Integer.parseInt(fileType) < 4){
			System.out.println("x1");
			Rdhsyymm file = new Rdhsyymm();
			v=file.setRecord(v);
		}
		else if(Integer.parseInt(fileType) == 99){
			System.out.println("x2");
			Rmghisyymm file = new Rmghisyymm();
			v=file.setRecord(v);
		}
		else{
			System.out.println("x3");
			Rahsyymm file = new Rahsyymm();
			v=file.setRecord(v);
		}
		return v;
	}
	
	/**
	 *  -----------------------------------------------------------------------------------
	 *   insertAccdHistory
	 *   ------------------
	 *   ขอบเขตการทำงาน
	 *   ==============
	 *    insertAccdHistory เพิ่มข้อมูล Hcrm
	 *   ======================================================================
	 *  
	 *   @param : 
	 *   	claimFileType
	 *   	policyNo	
	 *   	accidentDate
	 *   	receiveDate
	 *   	remarkNo
	 *   	remark	
	 *   	remarkDate
	 *   	employeeID
	 *  ----------------------------------------------------------------------------------
	*/
	public void insertAccdHistory(String claimFileType, String policyNo, String accidentDate, String receiveDate, 
								  String remarkNo, String remark, String remarkDate, String employeeID) throws Exception{
		className = "InsertAccdHistory";
		startTime =CM.printOutTime(name+className,0,startTime);
		param = new String[]{claimFileType, policyNo, accidentDate, receiveDate, remarkNo, remark, remarkDate, employeeID};
		// The routine's return value is discarded. Failures reach the caller only as exceptions,
		// and in that case the closing printOutTime does not run.
		CF.getPassageResult(className, param);
		CM.printOutTime(name+className,1,startTime);
	}
	
	/**
	 *  -----------------------------------------------------------------------------------
	 *   insertDeathHistory
	 *   ------------------
	 *   ขอบเขตการทำงาน
	 *   ==============
	 *    insertDeathHistory  เพิ่มข้อมูล Hdhs(mstYY)
	 *   ======================================================================
	 *  
	 *   @param : 
	 *   	mstType
	 *   	policyNo	
	 *   	receiveDate
	 *   	remarkNo
	 *   	remark	
	 *   	remarkDate
	 *   	employeeID
	 *  ----------------------------------------------------------------------------------
	*/
	public void insertDeathHistory(String mstType, String policyNo, String receiveDate, 
								   String remarkNo, String remark, String remarkDate, String employeeID) throws Exception{
		className = "InsertDeathHistory";
		startTime =CM.printOutTime(name+className,0,startTime);
		// The argument order must match what the InsertDeathHistory routine expects; unlike
		// insertAccdHistory, there is no accidentDate.
		param = new String[]{mstType, policyNo, receiveDate, remarkNo, remark, remarkDate, employeeID};
		CF.getPassageResult(className, param);
		CM.printOutTime(name+className,1,startTime);
	}
	
	/**
	 *  -----------------------------------------------------------------------------------
	 *   haveCheckRemark
	 *   ------------------
	 *   ขอบเขตการทำงาน
	 *   ==============
	 *    haveCheckRemark ตรวจสอบว่าเคลมนี้เคยพิมพ์หนังสือแจ้งผล หรือไม่
	 *   ======================================================================
	 *  
	 *   @param : 
	 *   	sectionCode
	 *   	orderNo	
	 *   @return : boolean
	 *  ----------------------------------------------------------------------------------
	*/
	public boolean haveCheckRemark(String sectionCode, String orderNo) throws Exception {
		className = "HaveCheckRemark";
		startTime =CM.printOutTime(name+className,0,startTime);
		// This local array hides the param field, so the field keeps whatever an earlier call
		// stored in it.
		String param[] = {sectionCode, orderNo};
		Boolean b = (Boolean)CF.getPassageResult(className, param);
		CM.printOutTime(name+className,1,startTime);
		// Returns true only when the routine's result equals Boolean.TRUE.
		return b.equals(Boolean.TRUE) ? true :false ;
	}

}
