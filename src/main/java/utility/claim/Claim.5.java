/*
 * Wraps a set of claim operations so that each public method sends its arguments to
 * CF.getPassageResult under an operation name and hands back the reply in a usable form. Every
 * method follows the same order: it sets className, passes name + className with 0 to
 * CM.printOutTime and stores the return in startTime, builds a String[] or Vector payload, makes
 * the call, shapes the reply, then calls CM.printOutTime with 1 and that startTime. Replies come
 * back in several forms: a file name read into fixed-size records through CF.fileToVector, a
 * Vector converted by a layout's setRecord, raw bytes loaded into one record, or an XTempList
 * walked record by record. Some calls add the "rte.bl.claim.claim." prefix and others use the
 * two-argument form. The fields param, fileName, vResult, className and startTime belong to the
 * instance and every call overwrites them, so they only ever hold the latest call's values.
 */
package utility.claim;
import java.util.Vector;
import layout.claim.claim.Radbyymm;
import layout.claim.claim.Rbokyymm;
import layout.claim.claim.Rddbyymm;
import layout.claim.claim.Rdthyymm;
import layout.claim.claim.Rexcinsur;
import layout.claim.claim.Rinsmemo;
import layout.claim.claim.Rivrpa;
import layout.claim.claim.Rlogfile;
import layout.claim.claim.Rridyymm;
import layout.claim.claim.Rsnokclm;
import layout.claim.claim.Rvoiyymm;

import manit.M;
import manit.Record;

import utility.cfile.XTempList;

public class Claim {
	/**
	 * Argument array for the latest call; each method builds a fresh array and assigns it here
	 * before calling CF.getPassageResult.
	 */
	String[] param;
	String fileName;
	Vector vResult = null;
	/**
	 * Fixed prefix joined with className to build the label given to CM.printOutTime, for example
	 * "Claim." + "SearchOrderNo" gives "Claim.SearchOrderNo".
	 */
	String name = "Claim.";
	String className = "";
	/**
	 * Starts as the result of M.clears('0', 13); afterwards each opening CM.printOutTime call
	 * replaces it, and that value is passed to the closing call.
	 */
	String startTime = M.clears('0', 13);

	/**
	 * ค้นหา บน. yy/mm ตามเงื่อนไข
	 *  search teller & book status
	 */
	public Vector searchBookStatusAndTellbook(String claimType, String sectionCode, String orderNo) throws Exception {
		className = "SearchBookStatusAndTellbook";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The three search keys go in the order claim type, section, order number.
		param = new String[] { claimType, sectionCode, orderNo };
		// The reply is read by position: element 0 must be a String file name, and elements 1 and
		// 2 are extra values sent back alongside it.
		Vector vData = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rbokyymm rBok = new Rbokyymm(); //layout.claim.claim.
		// Splits the file into records using Rbokyymm's recordSize() as the record length.
		vResult = CF.fileToVector((String) vData.firstElement(), rBok, rBok.recordSize());
		// The two extra reply values are appended after the records. With 5 records, for example,
		// the returned Vector has 7 elements, and the caller finds the extras at size()-2 and
		// size()-1.
		vResult.addElement(vData.elementAt(1));
		vResult.addElement(vData.elementAt(2));

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * ปรับปรุงสถานะ บน. yy/mm ตามเงื่อนไข
	 *  update book status
	 */
	public void updateBookStatus(Vector[] vData) throws Exception {
		className = "UpdateBookStatus";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The Vector[] is passed through unchanged and the reply is discarded, so the only outcome
		// the caller sees is an exception.
		CF.getPassageResult("rte.bl.claim.claim.", className, vData);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * ค้นหา วอย. ตามเงื่อนไข
	 *  search cancel book
	 *  param: [Section] [Order] [Date]
	 */
	public Record searchCancelBook(String sectionCode, String orderNo, String receiveDate) throws Exception {
		className = "SearchCancelBook";
		startTime = CM.printOutTime(name + className, 0, startTime);

		Rvoiyymm rVoi = new Rvoiyymm(); //layout.claim.claim.
		// The layout is initialised before setRecord fills it from the byte[] reply.
		rVoi.initRecord();
		param = new String[] { sectionCode, orderNo, receiveDate };
		rVoi.setRecord((byte[]) CF.getPassageResult(className, param));

		CM.printOutTime(name + className, 1, startTime);
		// Returns rVoi.copy() instead of the local rVoi instance.
		return rVoi.copy();
	}

	/**
	 * ค้นหา excinsur ตามเงื่อนไข
	 *  search excinsur by order no
	 *  param: [Section] [Order]
	 */
	public Record searchExcinsurByOrderNo(String sectionCode, String orderNo) throws Exception {
		className = "SearchExcinsurByOrderNo";
		startTime = CM.printOutTime(name + className, 0, startTime);

		Rexcinsur rExc = new Rexcinsur(); //layout.claim.claim.
		rExc.initRecord();
		param = new String[] { sectionCode, orderNo };
		// The reply is cast straight to byte[], so any other reply type throws ClassCastException.
		rExc.setRecord((byte[]) CF.getPassageResult(className, param));

		CM.printOutTime(name + className, 1, startTime);
		return rExc.copy();
	}

	/**
	 * ปรับปรุงวันที่จ่ายเคลม
	 *   update claim pay date
	 */
	public void updateClaimPayDate(Vector[] vData) throws Exception {
		className = "UpdateClaimPayDate";
		startTime = CM.printOutTime(name + className, 0, startTime);

		CF.getPassageResult("rte.bl.claim.claim.", className, vData);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * ค้นหา บน. ตาม เลขที่
	 *  search order no
	 */
	public Vector[] searchOrderNo(String ordNo) throws Exception {
		className = "SearchOrderNo";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[] { ordNo };

		// The Vector[] reply is returned as received, with no conversion into records.
		Vector[] v = (Vector[]) CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
		return v;
	}

	/**
	 * ค้นหา ivrpa ตามเงื่อนไข
	 *  search ivrpa
	 *  type "0" searches by key1 only, otherwise by key1 and key2
	 */
	public Vector searchIvrPa(String type, String key1, String key2) throws Exception {
		className = "SearchIvrPa";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// Only the exact string "0" sends key1 alone; any other value, such as "1", sends both
		// keys. A null type throws NullPointerException here, before any call is made.
		if (type.compareTo("0") == 0)
			param = new String[] { key1 };
		else
			param = new String[] { key1, key2 };

		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rivrpa rIvr = new Rivrpa(); //layout.claim.claim.
		// Every record in the named file is parsed with Rivrpa's record length.
		vResult = CF.fileToVector(fileName, rIvr, rIvr.recordSize());

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * scan not ok claim
	 */
	public String scanNotOkClaim(String inputSection, String headSection, String sendDate, String regionCode,
			String branchCode) throws Exception {
		className = "ScanNotOkClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { inputSection, headSection, sendDate, regionCode, branchCode };
		// The five arguments are sent in the order of the signature, and the String reply is
		// returned as it is.
		String msg = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		CM.printOutTime(name + className, 1, startTime);
		return msg;
	}

	/**
	 * search check not ok claim
	 */
	public Vector searchCheckNotOkClaim(String sectionCode, String sendDate) throws Exception {
		className = "SearchCheckNotOkClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { sectionCode, sendDate };
		// The reply is a file name holding Rsnokclm-sized records.
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		Rsnokclm rRec = new Rsnokclm(); //layout.claim.claim.
		vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * update check not ok claim
	 */
	public Vector updateCheckNotOkClaim(Vector data) throws Exception {
		className = "UpdateCheckNotOkClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The caller's Vector is the whole payload, with no param array. The reply is read back
		// with the same Rsnokclm layout that searchCheckNotOkClaim uses.
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, data);
		Rsnokclm rRec = new Rsnokclm(); //layout.claim.claim.
		vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * ค้นหา snokclm
	 *  search data not ok claim
	 *  param: [0] - [Department Code]
	 *         [1] - [Date Of Send]
	 *         [2] - [Status]
	 */
	public Vector searchNotOkClaim(String sectionCode, String sendDate, String status) throws Exception {
		className = "SearchNotOkClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);
		param = new String[] { sectionCode, sendDate, status };

		// result is either a file name or a temp list of records
		Object resObj = CF.getPassageResult("rte.bl.claim.claim.", className, param);

		Rsnokclm rRec = new Rsnokclm(); //layout.claim.claim.
		if (resObj instanceof String) {
			System.out.println("String");
			fileName = (String) resObj;
			vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
		} else if (resObj instanceof XTempList) {
			System.out.println("XTempList");
			System.out.println("searchNotOkClaim " + ((XTempList) resObj).recordSize());
			XTempList result = (XTempList) resObj;
			vResult = new Vector();
			// first() reports whether a record exists. The loop adds one record per step until
			// next() returns false, so an empty list yields an empty Vector.
			boolean st = result.first();
			while(st){
				// The same rRec instance is passed to getRecord on every pass, and each returned
				// value is what gets stored.
				vResult.addElement(result.getRecord(rRec));
				st = result.next();
			}
		}
		// Dereferences vResult, so the field must be non-null by this point.
		System.out.println("size == " + vResult.size());

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * ปรับปรุงสถานะ Data not Ok
	 *  update not ok claim
	 *  param: [0] - [Section Code]
	 *         [1] - [Records]
	 */
	public boolean updateNotOkClaim(String sectionCode, Vector v) throws Exception {
		className = "UpdateNotOkClaim";

		// Builds a two-slot payload: slot 0 holds the section code, and slot 1 is replaced by the
		// caller's record Vector.
		Vector[] vData = new Vector[2];
		for (int i = 0; i < vData.length; i++)
			vData[i] = new Vector();
		vData[0].addElement(sectionCode);
		vData[1] = v;

		// startTime is taken after the payload is built, so the timed span covers only the call
		// and what follows it.
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The reply is ignored, so the method returns true whenever no exception is thrown.
		CF.getPassageResult(className, vData);

		CM.printOutTime(name + className, 1, startTime);
		return true;
	}

	/**
	 * Sends consider ID and section code in slot 0 and the caller's records in slot 1, and reports
	 * success from the reply's text.
	 */
	public boolean updateRemarkTransferOrder(String considerID, String sectionCode, Vector v) throws Exception {
		className = "UpdateRemarkTransferOrder";

		Vector[] vData = new Vector[2];
		for (int i = 0; i < vData.length; i++)
			vData[i] = new Vector();
		vData[0].addElement(considerID);
		vData[0].addElement(sectionCode);
		vData[1] = v;

		startTime = CM.printOutTime(name + className, 0, startTime);

		Object ok = CF.getPassageResult(className, vData);

		CM.printOutTime(name + className, 1, startTime);
		// Success requires the reply's toString() to equal "true" exactly. A reply of "TRUE" or
		// "false" returns false.
		return ok.toString().compareTo("true") == 0;
	}

	/**
	 * ค้นหา insmemo
	 *  search insurance memo
	 *  param: [ClaimType]
	 *         [MSTTypeF]
	 *         [Insured Policy No.]
	 *         [Accident Date]
	 *         [Receive Claim Date]
	 */
	public Vector searchInsMemo(Vector vData) throws Exception {
		className = "SearchInsMemo";
		startTime = CM.printOutTime(name + className, 0, startTime);

		Rinsmemo rIns = new Rinsmemo(); //layout.claim.claim.
		// The Vector reply is converted into Rinsmemo records by setRecord, and that result
		// becomes the return value.
		vResult = rIns.setRecord((Vector) CF.getPassageResult("rte.bl.claim.claim.", className, vData));

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * เพิ่มเติม insmemo
	 *  insert insurance memo
	 */
	public void insertInsMemo(Vector vData) throws Exception {
		className = "InsertInsMemo";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The caller's Vector is sent as the whole payload and the reply is dropped.
		CF.getPassageResult(className, vData);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * ลบ insmemo
	 *  delete insurance memo
	 *  param: [ClaimType]
	 *         [MSTTypeF]
	 *         [Insured Policy No.]
	 *         [Accident Date]
	 *         [Receive Claim Date]
	 */
	public void deleteInsMemo(String claimType, String mstType, String policyNo, String accidentDate,
			String receiveDate) throws Exception {
		className = "DeleteInsMemo";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The argument order here matches the five keys listed for searchInsMemo.
		param = new String[] { claimType, mstType, policyNo, accidentDate, receiveDate };
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * ค้นหา บน. ที่ คชบ. มารายงาน
	 *  search data ok claim
	 *  param: [Section Code]
	 *         [Order No]
	 *         [Claim Type]
	 */
	public Vector[] searchDataOkClaim(String sectionCode, String orderNo, String claimType) throws Exception {
		className = "SearchDataOkClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { sectionCode, orderNo, claimType };
		// The Vector[] reply is returned unconverted.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		CM.printOutTime(name + className, 1, startTime);
		return v;
	}

	/**
	 * ปรับปรุงสถานะ บน. ที่ คชบ. มารายงาน
	 *  update data ok claim
	 */
	public Vector[] updateDataOkClaim(Vector[] v) throws Exception {
		className = "UpdateDataOkClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// Returns the Vector[] reply, unconverted, to the caller.
		Vector[] vc = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, v);

		CM.printOutTime(name + className, 1, startTime);
		return vc;
	}

	/**
	 * data math claim
	 */
	public void dataMathClaim(String month, String fileType) throws Exception{
		className = "DataMathClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { month, fileType };
		// Sends month and file type, ignores the reply, and returns nothing.
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * scan data math claim
	 */
	public Vector scanDataMathClaim(String startDate, String endDate, String type) throws Exception{
		className = "ScanDataMathClaim";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[]{startDate, endDate, type};
		// The reply is cast to Vector and returned without record conversion.
		Vector vc = (Vector)CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
		return vc;
	}

	/**
	 * data remark
	 */
	public void scanDataRemark(String startMonth, String endMonth) throws Exception{
		className = "ScanDataRemark";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[]{startMonth, endMonth};
		// Sends the month range, start first, and the reply is dropped.
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * claim remark
	 */
	public void scanClaimRemark(String startMonth, String endMonth) throws Exception{
		className = "ScanClaimRemark";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[]{startMonth, endMonth};
		// Same payload shape as scanDataRemark, but under a different operation name.
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * data reinsure
	 */
	public String scanDataReinsure(String month) throws Exception {
		className = "ScanDataReinsure";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { month };
		// The String reply is returned as recNo.
		String recNo = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		CM.printOutTime(name + className, 1, startTime);
		return recNo;
	}

	/**
	 * search account remain & cut
	 */
	public String searchAccountRemainAndCut(String report, String type, String month) throws Exception {
		className = "SearchAccountRemainAndCut";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { report, type, month };
		// Returns the reply file name itself rather than reading its records.
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);

		CM.printOutTime(name + className, 1, startTime);
		return fileName;
	}

	/**
	 * search log file
	 */
	public Vector searchLogFile(String sectionCode, String orderNo, String claimType) throws Exception {
		className = "SearchLogFile";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { sectionCode, orderNo, claimType };
		Rlogfile rRec = new Rlogfile(); //layout.claim.claim.
		// The reply Vector is converted into Rlogfile records.
		Vector vc = rRec.setRecord((Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param));

		CM.printOutTime(name + className, 1, startTime);
		return vc;
	}

	/**
	 * search log file
	 */
	public Vector searchLogFileByPolicyNo(String policyNo) throws Exception {
		// Reuses the "SearchLogFile" operation name, so the timing label matches the one
		// searchLogFile uses.
		className = "SearchLogFile";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// Puts the policy number in the first slot and two empty strings in the others, keeping
		// the same three-slot shape that searchLogFile sends.
		param = new String[] { policyNo, "", "" };
		Rlogfile rRec = new Rlogfile(); //layout.claim.claim.
		Vector vc = rRec.setRecord((Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param));

		CM.printOutTime(name + className, 1, startTime);
		return vc;
	}

	/**
	 * update void
	 */
	public void updateVoid(Vector[] v) throws Exception {
		className = "UpdateVoid";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The Vector[] is passed through unchanged and the reply is ignored.
		CF.getPassageResult("rte.bl.claim.claim.", className, v);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * search debtyymm; claim type 'A' uses Radbyymm, otherwise Rddbyymm
	 */
	public Vector searchDebtyymm(String claimType, String mstType, String policyNo, String accidentDate,
			String receiveDate) throws Exception {
		className = "SearchDebtyymm";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { claimType, mstType, policyNo, accidentDate, receiveDate };
		Vector vc;
		// Only an uppercase 'A' as the first character selects Radbyymm. claimType must be
		// non-empty, or charAt(0) throws StringIndexOutOfBoundsException.
		if (claimType.charAt(0) == 'A') {
			Radbyymm rRec = new Radbyymm(); //layout.claim.claim.
			// Both branches send the same param and differ only in which layout converts the
			// reply.
			vc = rRec.setRecord((Vector) CF.getPassageResult(className, param));
		} else {
			Rddbyymm rRec = new Rddbyymm(); //layout.claim.claim.
			vc = rRec.setRecord((Vector) CF.getPassageResult(className, param));
		}

		CM.printOutTime(name + className, 1, startTime);
		return vc;
	}

	/**
	 * insert debtyymm
	 */
	public void insertDebtyymm(Vector[] v) throws Exception {
		className = "InsertDebtyymm";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// The Vector[] is sent without a package prefix and the reply is discarded.
		CF.getPassageResult(className, v);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * search void
	 */
	public Vector searchVoidData(String mstType, String claimType, String policyNo, String accidentDate,
			String receiveDate) throws Exception {
		className = "SearchVoidData";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// mstType comes first here, while searchDebtyymm puts claimType first.
		param = new String[] { mstType, claimType, policyNo, accidentDate, receiveDate };
		fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		Rvoiyymm rVoi = new Rvoiyymm(); //layout.claim.claim.
		// Reads the named file into Rvoiyymm-sized records, the same layout that searchCancelBook
		// fills from bytes.
		vResult = CF.fileToVector(fileName, rVoi, rVoi.recordSize());

		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}

	/**
	 * insert sticker
	 */
	public void insertSticker(String sectionCode, String policyNo, String remarkNo, String benefitName, String preName,
			String firstName, String lastName, String address1, String address2, String flag) throws Exception {
		className = "InsertSticker";
		startTime = CM.printOutTime(name + className, 0, startTime);

		// Ten values are sent in signature order, with flag last.
		param = new String[] { sectionCode, policyNo, remarkNo, benefitName, preName, firstName, lastName, address1,
				address2, flag };
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * Same operation as the ten-argument form, with orderNo and claimOkDate appended, so the
	 * payload grows to twelve values.
	 */
	public void insertSticker(String sectionCode, String policyNo, String remarkNo, String benefitName, String preName,
			String firstName, String lastName, String address1, String address2, String flag, String orderNo,
			String claimOkDate) throws Exception {
		className = "InsertSticker";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { sectionCode, policyNo, remarkNo, benefitName, preName, firstName, lastName, address1,
				address2, flag, orderNo, claimOkDate };
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * data log status
	 */
	public void dataLogStatus(String startDate, String endDate) throws Exception {
		className = "DataLogStatus";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { startDate, endDate };
		// Sends the date range, start first, and ignores the reply.
		CF.getPassageResult(className, param);

		CM.printOutTime(name + className, 1, startTime);
	}

	/**
	 * search cc death
	 */
	public Vector[] searchCcDeath(String mstType, String policyNo, String receiveDate) throws Exception {
		int i = 0;
		// Preallocates three empty Vectors, but each slot is replaced below by a converted reply.
		Vector[] vDth = new Vector[3];
		for(i= 0; i < vDth.length; i++)
			vDth[i] = new Vector();
		className = "SearchCcDeath";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[] { mstType, policyNo, receiveDate };
		// The reply must hold at least three Vectors, or v[2] throws
		// ArrayIndexOutOfBoundsException.
		Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Rdthyymm rDth = new Rdthyymm(); //layout.claim.claim.
		// Each slot is converted with its own layout: slot 0 as Rdthyymm, slot 1 as Rddbyymm, slot
		// 2 as Rridyymm. The returned array keeps that order.
		vDth[0] = rDth.setRecord(v[0]);
		Rddbyymm rDdb = new Rddbyymm(); //layout.claim.claim.
		vDth[1] = rDdb.setRecord(v[1]);
		Rridyymm rRid = new Rridyymm(); //layout.claim.claim.
		vDth[2] = rRid.setRecord(v[2]);

		CM.printOutTime(name + className, 1, startTime);
		return vDth;
	}
}
