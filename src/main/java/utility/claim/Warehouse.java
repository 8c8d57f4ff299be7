/*
 * Wraps claim warehouse operations: each public method packs its arguments into a String array, or
 * passes a Vector or Vector array unchanged, and hands them with the prefix
 * "rte.search.claim.warehouse." and a routine name to CF.getPassageResult. Two inventory methods
 * use the prefix "rte.bl.inventory." instead. Boolean methods compare the reply's string form with
 * a fixed value, single-record fetches load the returned bytes into a layout record, and
 * multi-table queries return a Vector array whose slots are each converted by the matching layout
 * class. The only state is startTime, shared by the timing calls in checkClmbox and getClmbox.
 */
package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rclaim;
import layout.claim.warehouse.Rclmboxyy;
import layout.claim.warehouse.Rdestroy;
import layout.claim.warehouse.Rdocwhouse;
import layout.claim.warehouse.Rrequis;

import manit.M;
import manit.Record;

public class Warehouse {

	static final long serialVersionUID = 25550720001L;
	/**
	 * Not reset between calls: checkClmbox and getClmbox overwrite it with whatever the start
	 * marker call returns, so two threads using one instance can mix up each other's timings.
	 */
	String startTime = M.clears('0',13);

	public boolean checkClmbox(String year, String docCode, String userID) throws Exception {
		// The start marker (0) stores its result in startTime, and the end marker (1) receives it;
		// dropping the first assignment would pair the end marker with a previous call's value.
		startTime = CM.printOutTime("checkClmbox", 0,startTime);
	 	String [] param = new String[] {year,docCode,userID};
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.","CheckClmbox",param);
		CM.printOutTime("checkClmbox", 1,startTime);
		// Success needs the reply's string form to equal "true" exactly and case-sensitively, so
		// "TRUE" or "true " yields false; a null reply throws NullPointerException here. Every
		// boolean method below except insertRequisToWhouse uses this same test.
		return (ok.toString().compareTo("true") == 0);
		
	}

	public Record getClmbox(String flag, String year, String docCode, String userID) throws Exception {

		startTime = CM.printOutTime("getClmbox", 0, startTime);
		String[] param = new String[] { flag, year, docCode, userID };
		Rclmboxyy rClm = new Rclmboxyy();
		// The reply must be a byte array, otherwise the cast throws ClassCastException before any
		// record is built.
		rClm.setRecord((byte[])CF.getPassageResult("rte.search.claim.warehouse.", "GetClmbox", param));
		CM.printOutTime("getClmbox", 1, startTime);
		return rClm.copy();

	}

	public boolean insertOrderNo(String year, String docwCode, String clmboxNo, String orderNo, String userID, String seqNo) throws Exception {
		String[] param = new String[] { year, docwCode, clmboxNo, orderNo, userID, seqNo };
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "InsertDataClmbox", param);
		return (ok.toString().compareTo("true") == 0);
	}

	public boolean closeClmbox(String clmboxNo, String docCode) throws Exception {
		String[] param = new String[] { clmboxNo, docCode };
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "CloseClmbox", param);
		return (ok.toString().compareTo("true") == 0);
	}

	public boolean deleteOrderNo(String orderNo, String docCode, String year, String userID) throws Exception {
		String[] param = new String[] { orderNo, docCode, year, userID };
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "DeleteDataClmbox", param);
		return (ok.toString().compareTo("true") == 0);
	}

	public Vector[] getDocument(String[] param) throws Exception {

		int i = 0;
		// These empty Vectors are placeholders that the setRecord results below replace. Slot
		// order is 0 claim box, 1 warehouse document, 2 requisition, 3 claim; getRequis uses a
		// different order.
		Vector[] vData = new Vector[4];
		for (i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}

		// The reply must hold at least four Vectors, otherwise reading v[3] throws
		// ArrayIndexOutOfBoundsException.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "GetDocument", param);
		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[1] = rDoc.setRecord(v[1]);
		Rrequis rReq = new Rrequis();
		vData[2] = rReq.setRecord(v[2]);
		Rclaim rC = new Rclaim();
		vData[3] = rC.setRecord(v[3]);
		return vData;

	}

	public boolean buildClmBoxYY(String YY) throws Exception {
		String[] param = new String[] { YY };
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "BuildClmBoxYY", param);
		return (ok.toString().compareTo("true") == 0);
	}

	public boolean setRequis(String[] param) throws Exception {
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "SetRequisDoc", param);
		return (ok.toString().compareTo("true") == 0);
	}

	public Vector[] getRequisClaim(String type, String orderNo, String docCode) throws Exception {
		Vector[] vData = new Vector[3];
		for (int i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}
		String[] param = new String[] { type, orderNo, docCode };

		// Only three slots come back here, ordered claim box, requisition, warehouse document:
		// requisition and document are the reverse of getDocument's order.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "GetRequis", param);
		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rrequis rReq = new Rrequis();
		vData[1] = rReq.setRecord(v[1]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[2] = rDoc.setRecord(v[2]);
		return vData;
	}

	public boolean deleteRequis(String orderNo, String docCode) throws Exception {
		String[] param = new String[] { orderNo, docCode };
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "DeleteRequisDoc", param);
		return (ok.toString().compareTo("true") == 0);
	}

	public boolean setRequisWhouse(Vector[] vc) throws Exception {
		// The Vector array is passed as the parameter object itself, not packed into a String
		// array.
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "SetRequisWhouse", vc);
		return (ok.toString().compareTo("true") == 0);
	}

	public Vector[] getRequis(String orderNo, String docCode) throws Exception {

		Vector[] vData = new Vector[4];
		for (int i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}

		String[] param = new String[] { orderNo, docCode };

		// Routine CheckRequis fills four slots, ordered claim box, requisition, warehouse
		// document, claim, so slot 1 and slot 2 differ from getDocument even though both return
		// four Vectors.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "CheckRequis", param);
		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rrequis rReq = new Rrequis();
		vData[1] = rReq.setRecord(v[1]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[2] = rDoc.setRecord(v[2]);
		Rclaim rC = new Rclaim();
		vData[3] = rC.setRecord(v[3]);
		return vData;
	}

	public boolean insertRequis(String orderNo, String docCode, String secCode, String requisID, String recordDate, String receiveDate, String requisDate, String returnDate, String userID, String remark, String found) throws Exception {
		String[] param = new String[] { orderNo, docCode, secCode, requisID, recordDate, receiveDate, requisDate, returnDate, userID, remark, found };
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "InsertRequis", param);
		// The raw reply is printed to standard output before the comparison, so every call writes
		// a line to the console.
		System.out.println("Tik == " + ok.toString());
		return (ok.toString().compareTo("true") == 0);
	}

	public Vector[] getPrevious(String orderNo, String docCode, String receiveDate, String requisDate, String returnDate) throws Exception {
		Vector[] vData = new Vector[3];
		for (int i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}
		// Shares routine GetDataRequis with getNext; only the leading flag differs ("0" here, "1"
		// there), so both return the same three-slot claim box, requisition, warehouse document
		// layout.
		String[] param = new String[] { "0", orderNo, docCode, receiveDate, requisDate, returnDate };

		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "GetDataRequis", param);
		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rrequis rReq = new Rrequis();
		vData[1] = rReq.setRecord(v[1]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[2] = rDoc.setRecord(v[2]);
		return vData;
	}

	public Vector[] getNext(String orderNo, String docCode, String receiveDate, String requisDate, String returnDate) throws Exception {
		Vector[] vData = new Vector[3];
		for (int i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}
		// The flag "1" is the only difference from getPrevious; the remaining five parameters keep
		// the same positions.
		String[] param = new String[] { "1", orderNo, docCode, receiveDate, requisDate, returnDate };

		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "GetDataRequis", param);
		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rrequis rReq = new Rrequis();
		vData[1] = rReq.setRecord(v[1]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[2] = rDoc.setRecord(v[2]);
		return vData;
	}

	public String getDestroyDate(String claimBoxNo) throws Exception {
		String[] param = new String[] { claimBoxNo };
		// The reply is cast straight to String, so a null reply is returned as null and any other
		// type throws ClassCastException.
		return (String) CF.getPassageResult("rte.search.claim.warehouse.", "GetDestroyDate", param);
	}

	public Record getDocWhouse(String type, String claimBoxNo) throws Exception {
		String[] param = new String[] { type, claimBoxNo };
		Rdocwhouse rDoc = new Rdocwhouse();
		// The reply is loaded into a new layout record, which is returned unchanged; unlike
		// getClmbox, there is no copy() call.
		rDoc.setRecord((byte[])CF.getPassageResult("rte.search.claim.warehouse.", "GetDocWhouse", param));
		// A fixed marker is printed to standard output on every successful call.
		System.out.println("666");
		return rDoc;
	}

	public boolean updateDocWhouse(Vector v) throws Exception {
		// The single Vector goes through unchanged as the parameter object.
		Object ok = CF.getPassageResult("rte.search.claim.warehouse.", "UpdateDocWhouse", v);
		return (ok.toString().compareTo("true") == 0);
	}

	public String[] getClaimBoxNo(String claimBoxNo) throws Exception {
		String[] param = new String[] { claimBoxNo };
		// The String array reply is returned as is; its length and meaning are set by routine
		// GetClaimBoxNo.
		return (String[]) CF.getPassageResult("rte.search.claim.warehouse.", "GetClaimBoxNo", param);
	}

	public Vector getRPOrderNo(String start, String end) throws Exception {
		String[] param = new String[] { start, end };
		// Report queries return the reply Vector unconverted, unlike the record fetches, so
		// callers must know the row layout each report routine produces.
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetDataOrderNo", param);

		return v;
	}

	public Vector getRPMoveDoc(String start, String end) throws Exception {
		String[] param = new String[] { start, end };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetRPMoveDoc", param);

		return v;
	}

	public Vector getRPReqDoc(String date) throws Exception {
		String[] param = new String[] { date };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetRPReqDoc", param);

		return v;
	}

	public Vector getRPReqDep(String requisDate, String secStart, String secEnd) throws Exception {

		String[] param = new String[] { requisDate, secStart, secEnd };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetRPReqDep", param);

		return v;
	}

	public Vector getRPStayReq(String startDate, String endDate) throws Exception {

		String[] param = new String[] { startDate, endDate };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetRPStayReq", param);

		return v;
	}

	public Vector getRPStayRev(String startDate, String endDate, String secStart, String secEnd) throws Exception {

		String[] param = new String[] { startDate, endDate, secStart, secEnd };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetRPStayRev", param);

		return v;
	}

	public Vector getRPStaticReq(String startDate, String endDate, String secStart, String secEnd) throws Exception {

		String[] param = new String[] { startDate, endDate, secStart, secEnd };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetRPStaticReq", param);

		return v;
	}

	public Vector[] getDataDestroy(String claimBoxNo) throws Exception {
		int i = 0;
		Vector[] vData = new Vector[2];
		for (i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}

		String[] param = new String[] { claimBoxNo };

		// Two slots are expected: claim box rows in v[0] and warehouse document rows in v[1].
		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "GetDataDestroy", param);

		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[1] = rDoc.setRecord(v[1]);
		return vData;
	}

	public Vector destroyDoc(String claimBoxNo, String userID) throws Exception {
		String[] param = new String[] { claimBoxNo, userID };

		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "DestroyDocument", param);
		Rdestroy rDes = new Rdestroy();

		// The single reply Vector is replaced by its conversion through the destroy layout, so
		// callers receive converted rows, not the raw reply.
		v = rDes.setRecord(v);
		return v;
	}

	// Compares the year part (chars 2-4) against "45"; on a tie the section letter decides.
	boolean checkNewOrderNo(String secOrderNo) {
		// substring(2, 4) takes the characters at indices 2 and 3, and the comparison is
		// lexicographic. Example: "AB44X" gives a negative result, so it returns true; "AB46X"
		// returns false; "AB45C" falls through to the switch and returns true. The string needs at
		// least five characters, and six when index 4 is 'J', or a StringIndexOutOfBoundsException
		// is thrown.
		int yes = secOrderNo.substring(2, 4).compareTo("45");
		if (yes > 0) {
			return false;
		} else if (yes < 0) {
			return true;
		} else
			switch (secOrderNo.charAt(4)) {
				case 'C':
				case 'M':
				case 'X':
				case 'A':
				case 'B':
				case 'F':
				case 'H':
				case 'L':
				case 'N':
				case 'P':
				case 'S':
				case 'T':
				case 'Y':
				case 'Z':
					return true;
				case 'J':
					// With 'J', the next character decides: "AB45JV" returns true and "AB45JA"
					// returns false.
					if (secOrderNo.charAt(5) == 'V') {
						return true;
					} else
						return false;
				default:
					return false;
			}
	}

	public boolean insertRequisToWhouse(String[] param) throws Exception {
		// Under this prefix a reply of "0" means success, not "true" as in the other boolean
		// methods.
		Object result = CF.getPassageResult("rte.bl.inventory.", "BlClaimPostX", param);
		return result.toString().compareTo("0") == 0;
	}

	public String deleteRequisToWhouse(String[] param) throws Exception {

		// Calls the same BlClaimPostX routine as insertRequisToWhouse, so any difference between
		// insert and delete comes only from the contents of param. The reply's string form is
		// returned unchanged, so callers can inspect values other than "0".
		Object result = CF.getPassageResult("rte.bl.inventory.", "BlClaimPostX", param);
		return result.toString();
	}

	public Vector searchReqSum(String startyyyymm, String endyyyymm, String deptStart, String deptEnd) throws Exception {
		String[] param = new String[] { startyyyymm, endyyyymm, deptStart, deptEnd };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "SearchReqSum", param);

		return v;
	}

	public Vector getMonitorWarehouse(String year, String type) throws Exception {
		String[] param = new String[] { year, type };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "GetMonitorWarehouse", param);

		return v;
	}

	public Vector searchDocWhouse(String yy) throws Exception {

		String[] param = new String[] { yy };
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "SearchDocWhouse", param);
		Rdocwhouse rDoc = new Rdocwhouse();
		// The reply Vector is replaced by its conversion through the warehouse document layout
		// before it is returned.
		v = rDoc.setRecord(v);

		return v;
	}

	public Vector[] updateRequis(String oldOrderNo, String oldDocCode, String newOrderNo, String newDocCode, String considerID) throws Exception {

		Vector[] vData = new Vector[3];
		for (int i = 0; i < vData.length; i++) {
			vData[i] = new Vector();
		}

		String[] param = new String[] { oldOrderNo, oldDocCode, newOrderNo, newDocCode, considerID };
		// Old and new order and document codes are sent together in one call, and the reply uses
		// the three-slot claim box, requisition, warehouse document layout of getRequisClaim.
		Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.warehouse.", "UpdateRequis", param);
		Rclmboxyy rClm = new Rclmboxyy();
		vData[0] = rClm.setRecord(v[0]);
		Rrequis rReq = new Rrequis();
		vData[1] = rReq.setRecord(v[1]);
		Rdocwhouse rDoc = new Rdocwhouse();
		vData[2] = rDoc.setRecord(v[2]);
		return vData;
	}

	public String checkRemainRequis(String orderNo, String docCode) throws Exception {
		String[] param = new String[] { orderNo, docCode };
		Object result = CF.getPassageResult("rte.search.claim.warehouse.", "CheckRemainRequis", param);

		// The string form is returned without comparison, so the caller decides which reply values
		// mean work is still pending; a null reply throws NullPointerException.
		return result.toString();
	}

	public Vector requisDocument(Vector vRequis) throws Exception {

		// The request Vector passes through unchanged, and the reply is returned without layout
		// conversion.
		Vector v = (Vector) CF.getPassageResult("rte.search.claim.warehouse.", "RequisDocument", vRequis);

		return v;
	}
}
