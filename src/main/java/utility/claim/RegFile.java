/*
 * Looks up, totals and deletes claim registration records kept in eight record files: regmast,
 * regorder, regpay, regdebt, regdedu, regvoid, regbnf and regmemo. Each getReg* method picks
 * key-field names for its file and key number. For the "claimbook" schema it packs path, file,
 * schema and key into a Vector for searchRegFile, which turns the raw result into scan layouts;
 * any other schema is read directly through getData. The other public search, insert and update
 * methods hand their parameters to CF.getPassageResult between a phase-0 and a phase-1
 * CM.printOutTime call. Deletes start from regorder and, for each matched order, remove the
 * dependent records in the other seven files keyed by sectionSenddatePeriod plus seqNo; className,
 * startTime and vResult are instance fields rewritten by each call.
 */
package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rregbnfscan;
import layout.claim.claim.Rregdebtscan;
import layout.claim.claim.Rregdeduscan;
import layout.claim.claim.Rregmastscan;
import layout.claim.claim.Rregmemoscan;
import layout.claim.claim.Rregorderscan;
import layout.claim.claim.Rregpayscan;
import layout.claim.claim.Rregvoidscan;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class RegFile {
	static final long serialVersionUID=25550720001L;
	String param[];
	String fileName;
	/**
	 * Holds the last result of searchRegFile and of the monitor and transfer searches; getData and
	 * getDataReg declare locals with the same name, so they leave this field untouched.
	 */
	Vector vResult = null;
	/**
	 * Prefix for every timing label and for the searchRegFile error text, e.g. "RegFile." +
	 * "SearchRegFile".
	 */
	String name = "RegFile.";
	String className = "";
	/**
	 * Starts as M.clears('0', 13); each phase-0 CM.printOutTime call replaces it with its return
	 * value, which the matching phase-1 call then receives.
	 */
	String startTime = M.clears('0', 13);
	public RegFile(){}
	//============================================================================
	// getRegmastAndRegorder()
	//----------------------------------------------------------------------------
	public Vector getRegmastAndRegorder(String path, String schemaName,
			String keyNo, String[] keyValue, RegFile regClass) throws Exception {
		// This file name selects the regmast branch of getData and the regmast case in
		// searchRegFile; when a match is found, each returns the regmast record followed by its
		// regorder record.
		String fileName = "regmast";
		Vector v = new Vector();
		String keyName[] = null;
		// Key 0 leads with sectionSenddatePeriod and key 1 with serviceBranch, over the same seven
		// fields, so keyValue must follow the order of the chosen key. A non-numeric keyNo fails
		// in Integer.parseInt with NumberFormatException; any number other than 0 or 1 gets the
		// exception below.
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "serviceBranch", "bookTitle", "mstType",
					"policyNo" };
		} else if (Integer.parseInt(keyNo) == 1) {
			keyName = new String[] { "serviceBranch", "sectionSenddatePeriod",
					"seqNo", "claimType", "bookTitle", "mstType", "policyNo" };
		} else {
			throw new Exception
				("RegFile.getRegmastAndRegorder() invalid key no !!!");
		}
		// The "claimbook" schema goes through searchRegFile with a three-element Vector: the
		// header {path, fileName, schemaName, keyNo}, then the key names, then the key values. Any
		// other schema is read directly by getData. Both calls go to regClass, so that instance,
		// not this one, has its fields rewritten.
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}

	}
	//============================================================================
	// getRegorder() with key no=0
	//----------------------------------------------------------------------------
	public Vector getRegorder(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		// Delegates with key number 0, so keyValue follows sectionCode, sendDate, period, seqNo.
		return getRegorder(path, schemaName, "0", keyValue, regClass);
	}
	//============================================================================
	// getRegorder()
	//----------------------------------------------------------------------------
	public Vector getRegorder(String path, String schemaName, String keyNo,
			String[] keyValue, RegFile regClass) throws Exception {
		String fileName = "regorder";
		Vector v = new Vector();
		String keyName[] = null;
		// Keys 0 and 1 share sectionCode, sendDate and period and differ only in the last field,
		// seqNo or orderNo. Key 2 starts from printBranch, the same key that deleteByPrintBranch
		// switches to.
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionCode", "sendDate", "period",
					"seqNo" };
		} else if (Integer.parseInt(keyNo) == 1) {
			keyName = new String[] { "sectionCode", "sendDate", "period",
					"orderNo" };
		} else if (Integer.parseInt(keyNo) == 2) {
			keyName = new String[] { "printBranch", "sendDate", "period" };
		} else {
			throw new Exception("RegFile.getRegorder() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// getRegpay()
	//----------------------------------------------------------------------------
	public Vector getRegpay(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		String fileName = "regpay";
		// Fixed at "0", so the first key-name list is always the one chosen.
		String keyNo = "0";
		Vector v = new Vector();
		String keyName[] = null;
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "bookTitle", "mstType", "policyNo" };
		} else {
			throw new Exception("RegFile.getRegpay() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// getRegdebt()
	//----------------------------------------------------------------------------
	public Vector getRegdebt(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		String fileName = "regdebt";
		String keyNo = "0";
		Vector v = new Vector();
		String keyName[] = null;
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "bookTitle", "mstType", "policyNo" };
		} else {
			throw new Exception("RegFile.getRegdebt() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// getRegdedu()
	//----------------------------------------------------------------------------
	public Vector getRegdedu(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		String fileName = "regdedu";
		String keyNo = "0";
		Vector v = new Vector();
		String keyName[] = null;
		// Unlike regpay and regdebt, this key has no bookTitle field, so keyValue carries five
		// parts.
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "mstType", "policyNo" };
		} else {
			throw new Exception("RegFile.getRegdedu() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// getRegvoid()
	//----------------------------------------------------------------------------
	public Vector getRegvoid(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		String fileName = "regvoid";
		String keyNo = "0";
		Vector v = new Vector();
		String keyName[] = null;
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "mstType", "policyNo" };
		} else {
			throw new Exception("RegFile.getRegvoid() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// getRegmemo()
	//----------------------------------------------------------------------------
	public Vector getRegmemo(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		String fileName = "regmemo";
		String keyNo = "0";
		Vector v = new Vector();
		String keyName[] = null;
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "mstType", "policyNo" };
		} else {
			throw new Exception("RegFile.getRegmemo() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// getRegbnf()
	//----------------------------------------------------------------------------
	public Vector getRegbnf(String path, String schemaName, String[] keyValue,
			RegFile regClass) throws Exception {
		String fileName = "regbnf";
		String keyNo = "0";
		Vector v = new Vector();
		String keyName[] = null;
		if (Integer.parseInt(keyNo) == 0) {
			// Only four key fields here, with neither claimType nor bookTitle.
			keyName = new String[] { "sectionSenddatePeriod", "seqNo", "mstType",
					"policyNo" };
		} else {
			throw new Exception("RegFile.getRegbnf() invalid key no !!!");
		}
		if (schemaName.compareTo("claimbook") == 0) {
			v.addElement(new String[] { path, fileName, schemaName, keyNo });
			v.addElement(keyName);
			v.addElement(keyValue);
			return regClass.searchRegFile(v);
		} else {
			return regClass.getData(path, fileName, schemaName, keyNo, keyName,
					keyValue);
		}
	}
	//============================================================================
	// insertRegFile()
	//----------------------------------------------------------------------------
	public String insertRegFile(String[] ssParam) throws Exception {
		className = "InsertRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// The result for "InsertRegFile" is cast to String and returned as recNo; a result of any
		// other type fails with ClassCastException.
		String recNo = (String) CF.getPassageResult("rte.bl.claim.claim.", className,
				ssParam);
		CM.printOutTime(name + className, 1, startTime);
		return recNo;
	}
	//============================================================================
	// insertDataRegFile()
	//----------------------------------------------------------------------------
	public String insertDataRegFile(String[] ssParam) throws Exception {
		className = "InsertDataRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// Same pattern as insertRegFile, under the class name "InsertDataRegFile".
		String recNo = (String) CF.getPassageResult("rte.bl.claim.claim.", className,
				ssParam);
		CM.printOutTime(name + className, 1, startTime);
		return recNo;
	}
	//============================================================================
	// insertAndSearchDataRegFile()
	//----------------------------------------------------------------------------
	public Vector[] insertAndSearchDataRegFile(String[] ssParam)
			throws Exception {
		className = "InsertAndSearchDataRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.",
				className, ssParam);
		// Only element 0 of the array is converted through Rregmastscan.setRecord; any further
		// elements are returned just as CF.getPassageResult gave them.
		Rregmastscan rReg = new Rregmastscan();
		v[0] = rReg.setRecord(v[0]);
		CM.printOutTime(name + className, 1, startTime);
		return v;
	}
	//============================================================================
	// searchDataRegMast()
	//----------------------------------------------------------------------------
	public Vector searchDataRegMast(String[] ssParam) throws Exception {
		className = "SearchDataRegMast";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.",
				className, ssParam);
		// The whole returned Vector is passed to Rregmastscan.setRecord and replaced by that
		// call's result.
		Rregmastscan rReg = new Rregmastscan();
		v = rReg.setRecord(v);
		CM.printOutTime(name + className, 1, startTime);
		return v;
	}
	//============================================================================
	// deleteRegFileBySectionCode()
	//----------------------------------------------------------------------------
	public boolean deleteRegFileBySectionCode(String[] ssParam) throws Exception {
		className = "DeleteRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// The result is discarded, and true comes back whenever no exception is thrown, so the
		// return value does not show whether anything was removed.
		CF.getPassageResult("rte.bl.claim.claim.", className, ssParam);
		CM.printOutTime(name + className, 1, startTime);
		return true;
	}
	//============================================================================
	// monitorTobra()
	//----------------------------------------------------------------------------
	public Vector monitorTobra() throws Exception {
		className = "MonitorTobra";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// Passes an empty parameter array and stores the Vector in the shared vResult field before
		// returning it.
		vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className,
				new String[] {});
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	//============================================================================
	// monitorDetailTobra()
	//----------------------------------------------------------------------------
	public Vector monitorDetailTobra(String[] ssParam) throws Exception {
		className = "MonitorDetailTobra";
		startTime = CM.printOutTime(name + className, 0, startTime);
		vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className,
				ssParam);
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	//============================================================================
	// searchTransferToBranch()
	//----------------------------------------------------------------------------
	public Vector searchTransferToBranch(String[] ssParam) throws Exception {
		className = "SearchTransferToBranch";
		startTime = CM.printOutTime(name + className, 0, startTime);
		vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className,
				ssParam);
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	//============================================================================
	// searchRegFile()
	//----------------------------------------------------------------------------
	private Vector searchRegFile(Vector vParam) throws Exception {
		// vParam must hold, in order, the String[] header {path, fileName, schemaName, keyNo}, the
		// key names and the key values; ss[1] below reads the file name from that header.
		className = "SearchRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Vector v = (Vector) CF
				.getPassageResult("rte.bl.claim.claim.", className, vParam);
		CM.printOutTime(name + className, 1, startTime);
		// An empty result is returned as the very Vector that came back, and vResult keeps
		// whatever an earlier call left in it.
		if (v.size() == 0) {
			return v;
		} else {
			vResult = new Vector();
		}
		String[] ss = (String[]) vParam.firstElement();
		startTime = CM.printOutTime(name + className + " fileName=" + ss[1], 0,
				startTime);
		// For regmast, element 0 must be a byte[] regmast record and an optional element 1 a
		// byte[] regorder record. Each is loaded into its scan layout, and that layout's copy() is
		// what gets stored.
		if (ss[1].compareTo("regmast") == 0) {
			Rregmastscan rReg = new Rregmastscan();
			rReg.setRecord((byte[]) v.elementAt(0));
			vResult.addElement(rReg.copy());
			if (v.size() > 1) {
				Rregorderscan rRegor = new Rregorderscan();
				rRegor.setRecord((byte[]) v.elementAt(1));
				vResult.addElement(rRegor.copy());
			}
		} else if (ss[1].compareTo("regorder") == 0) {
			// The other files convert the whole Vector in one setRecord(Vector) call, whose return
			// becomes vResult.
			Rregorderscan rReg = new Rregorderscan();
			vResult = rReg.setRecord(v);
		} else if (ss[1].compareTo("regpay") == 0) {
			Rregpayscan rReg = new Rregpayscan();
			vResult = rReg.setRecord(v);
		} else if (ss[1].compareTo("regdebt") == 0) {
			Rregdebtscan rReg = new Rregdebtscan();
			vResult = rReg.setRecord(v);
		} else if (ss[1].compareTo("regdedu") == 0) {
			Rregdeduscan rReg = new Rregdeduscan();
			vResult = rReg.setRecord(v);
		} else if (ss[1].compareTo("regvoid") == 0) {
			Rregvoidscan rReg = new Rregvoidscan();
			vResult = rReg.setRecord(v);
		} else if (ss[1].compareTo("regbnf") == 0) {
			Rregbnfscan rReg = new Rregbnfscan();
			vResult = rReg.setRecord(v);
		} else if (ss[1].compareTo("regmemo") == 0) {
			Rregmemoscan rReg = new Rregmemoscan();
			vResult = rReg.setRecord(v);
		} else {
			// A file name outside the eight known ones raises this exception, after the search
			// itself has already run.
			throw new Exception(name + "searchRegFile fileName error !!!");
		}
		// Empties the raw Vector returned by CF.getPassageResult once conversion is done.
		v.removeAllElements();
		CM.printOutTime(name + className + " " + ss[1], 1, startTime);
		return vResult;
	}
	//============================================================================
	//  getRegpayNetAmount()
	//----------------------------------------------------------------------------
	public String getRegpayNetAmount(Vector v) {
		// Prints the record count, or null when v is null, before the null check below.
		System.out.println("getRegpayNetAmount v = " + (v == null ? null : Integer.valueOf(v.size())));
		// Totals are kept as decimal strings starting at "0.00"; a null or empty v returns that
		// value unchanged.
		String s = "0.00";
		if (v == null) {
			return s;
		}
		for (int i = 0; i < v.size(); i++) {
			Record r = (Record) v.elementAt(i);
			System.out.println(r.get("claimType") + ""
					+ r.get("bookTitle") + ""
					+ r.get("mstType") + ""
					+ r.get("policyNo") + " "
					+ r.get("riderType") + " "
					+ r.get("flag") + " " + r.get("amount"));
			// Skips records with a non-blank flag, and records whose claimType starts with 'A'
			// while riderType starts with '1'. riderType is only read here when claimType starts
			// with 'A'. An empty claimType throws StringIndexOutOfBoundsException from charAt(0).
			if (r.get("flag").trim().length() != 0
					|| (r.get("claimType").charAt(0) == 'A' && r.get("riderType")
							.charAt(0) == '1')) {
				continue;
			} else if ((r.get("riderType").substring(0, 1)).compareTo(
					Cbook.ReturnExceptPremium) == 0
					&& (r.get("riderType").substring(1, 2)).compareTo("2") == 0) {
				s = M.subnum(s, r.get("amount"));
			} else {
				s = M.addnum(s, r.get("amount"));
			}
		}
		return s;
	}
	//============================================================================
	//  getRegdebtNetAmount()
	//----------------------------------------------------------------------------
	public String getRegdebtNetAmount(Vector v) {
		String s = "0.00";
		if (v == null) {
			return s;
		}
		for (int i = 0; i < v.size(); i++) {
			Record r = (Record) v.elementAt(i);
			// A debtFlag of '0' routes the amount to M.addnum and '1' routes it to M.subnum; any
			// other first character leaves the total unchanged, and an empty debtFlag throws from
			// charAt(0). Example: flags 0, 1, 2 with amounts 100, 30, 5 give
			// M.subnum(M.addnum("0.00", "100"), "30"), and the 5 is ignored.
			switch (r.get("debtFlag").charAt(0)) {
			case '0':
				s = M.addnum(s, r.get("amount"));
				break;
			case '1':
				s = M.subnum(s, r.get("amount"));
				break;
			}
		}
		return s;
	}
	//============================================================================
	//  getRegdeduNetAmount()
	//----------------------------------------------------------------------------
	public String getRegdeduNetAmount(Vector v) {
		String s = "0.00";
		if (v == null) {
			return s;
		}
		for (int i = 0; i < v.size(); i++) {
			Record r = (Record) v.elementAt(i);
			// Each record contributes six amount fields, all through M.addnum, and no record is
			// skipped.
			s = M.addnum(s, r.get("abAmount"));
			s = M.addnum(s, r.get("rpAmount"));
			s = M.addnum(s, r.get("spAmount"));
			s = M.addnum(s, r.get("paTpdAmount"));
			s = M.addnum(s, r.get("paRpAmount"));
			s = M.addnum(s, r.get("healAmount"));
		}
		return s;
	}
	//============================================================================
	//  getData()
	//----------------------------------------------------------------------------
	public Vector getData(String path, String fileName, String schemaName,
			String keyNo, String[] keyName, String[] key) throws Exception {

		Vector vResult = new Vector();
		// The file name is built as fileName + path + "@" + schemaName; for example regorder,
		// scanx and claimbook give "regorderscanx@claimbook".
		Mrecord file = CFile.opens(fileName + path + "@" + schemaName);
		System.out.println("RegFile.getData() fileName=" + fileName
				+ " file.fileName=" + file.name());
		int kno = Integer.parseInt(keyNo);
		// Key 0 is used without calling start; any other key number must be accepted by start, or
		// the read stops with an exception that includes lastError().
		if (kno != 0) {
			if (!file.start(kno)) {
				throw new Exception("can not start keyNo=" + keyNo + " of "
						+ file.name() + " error=" + file.lastError());
			}
		}
		// The key values are concatenated with no separator, e.g. {"A01", "2"} becomes "A012".
		String joinKey = "";
		for (int i = 0; i < key.length; i++) {
			joinKey = joinKey + key[i];
		}
		System.out.println("joinKey = " + joinKey);
		// regmast is handled on its own: one record is read with great, kept only if its first key
		// field equals key[0], and paired with the regorder record found by sectionSenddatePeriod
		// + seqNo.
		if (fileName.compareTo("regmast") == 0) {
			Mrecord orFile = CFile.opens("regorder" + path + "@" + schemaName);
			System.out.println("TIK great ="+file.great(joinKey));
			if (file.great(joinKey)) {
				System.out.println("TIK key "+key[0]+" keyName"+file.get(keyName[0]));
				// Only key[0] is compared here, so the other key values steer the seek but are not
				// checked against the record that was found.
				if (key[0].compareTo(file.get(keyName[0])) == 0) {
					vResult.addElement(file.copy());
					System.out
							.println("TIK " + file.get("sectionSenddatePeriod")
									+ file.get("seqNo"));
					// If a regmast record has no matching regorder record, the whole call ends
					// with an exception instead of returning the regmast record alone.
					if (!orFile.equal(file.get("sectionSenddatePeriod")
							+ file.get("seqNo"))) {
						throw new Exception("can not find " + orFile.name()
								+ " key=" + file.get("sectionSenddatePeriod")
								+ file.get("seqNo") + " error="
								+ orFile.lastError());
					}
					vResult.addElement(orFile.copy());
				}
			}
			orFile.close();
			file.close();
			System.out.println("RegFile.getData() fileName=regmast vResult.size="
					+ vResult.size());
			// The result is either empty or exactly two copies: the regmast record, then the
			// regorder record.
			return vResult;
		}
		int numKey = key.length;
		boolean ok;
		System.out.println("joinKey = "+joinKey);
		// The other files are scanned forward from equalGreat with next, adding each record whose
		// fields match every supplied key value. Fewer values than key names make a prefix search:
		// two values for regpay match only on sectionSenddatePeriod and seqNo. keyName needs at
		// least key.length entries.
		for (ok = file.equalGreat(joinKey); ok; ok = file.next()) {
			int i;
			for (i = 0; i < numKey; i++) {
				System.out.println("RegFile.getData() key=" + key[i] + " file." + keyName[i] + "=" + file.get(keyName[i]));
				if (key[i].compareTo(file.get(keyName[i])) != 0)
					break;
			}
			// A mismatch on any field ends the whole scan, not just this record.
			if (i != numKey)
				break;
			vResult.addElement(file.copy());
		}
		file.close();
		System.out.println("RegFile.getData() fileName!=regmast vResult.size="
				+ vResult.size());
		return vResult;
	}
	//============================================================================
	//  deleteBySectionCode()
	//----------------------------------------------------------------------------
	public boolean deleteBySectionCode(String sectionSenddatePeriod,
			String userID) throws Exception {
		// Fixed to the "scanx" files of the claimbook schema; here schemaName already carries the
		// "@", unlike in getData. counterservice is opened without the path.
		String path = "scanx";
		String schemaName = "@claimbook";
		Mrecord ctsFile = CFile.opens("counterservice" + schemaName);
		Mrecord orFile = CFile.opens("regorder" + path + schemaName);
		Mrecord mastFile = CFile.opens("regmast" + path + schemaName);
		Mrecord payFile = CFile.opens("regpay" + path + schemaName);
		Mrecord debtFile = CFile.opens("regdebt" + path + schemaName);
		Mrecord deduFile = CFile.opens("regdedu" + path + schemaName);
		Mrecord voidFile = CFile.opens("regvoid" + path + schemaName);
		Mrecord bnfFile = CFile.opens("regbnf" + path + schemaName);
		Mrecord memoFile = CFile.opens("regmemo" + path + schemaName);
		// Runs while the regorder record found by great has sectionCode + sendDate + period equal
		// to the argument. After each delete it seeks again with great on the same key rather than
		// calling next.
		for (boolean ok = orFile.great(sectionSenddatePeriod); ok
				&& (sectionSenddatePeriod).compareTo(orFile
						.get("sectionCode")
						+ orFile.get("sendDate") + orFile.get("period")) == 0; ok = orFile
				.great(sectionSenddatePeriod)) {
			if (!orFile.delete()) { //delete
				throw new Exception("Delete " + orFile.name() + " error ="
						+ orFile.lastError() + " key =" + CF.getKey(orFile));
			}
			
			// After the delete, fields are still read from orFile. sectionCode + orderNo looks up
			// the counterservice record and sets its scanStatus to "0" when present; if there is
			// no such record, it is passed over without error.
			if(ctsFile.equal(orFile.get("sectionCode") + orFile.get("orderNo"))){
				ctsFile.set("scanStatus", "0");
				if(!ctsFile.update())
					throw new Exception("Update " + ctsFile.name() + " error="
							+ ctsFile.lastError());
			}

			// Dependent records in the seven other files are removed by sectionSenddatePeriod +
			// seqNo; for example "X" + "001" removes every entry keyed "X001".
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					mastFile);
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					payFile);
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					debtFile);
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					deduFile);
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					voidFile);
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					bnfFile);
			this.deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					memoFile);
		}
		ctsFile.close();
		orFile.close();
		mastFile.close();
		payFile.close();
		debtFile.close();
		deduFile.close();
		voidFile.close();
		bnfFile.close();
		memoFile.close();
		return true;
	}
	
	public boolean deleteBySectionCode(String sectionSenddatePeriod,
			String seqNo, String userID) throws Exception {
		// Defaults path to "scanx". Unlike the two-argument form, this removes only one order and
		// does not touch counterservice.
		return deleteBySectionCode("scanx", sectionSenddatePeriod, seqNo, userID);
	}
	
	public boolean deleteBySectionCode(String path, String sectionSenddatePeriod,
			String seqNo, String userID) throws Exception {
		String schemaName = "@claimbook";
		Mrecord orFile = CFile.opens("regorder" + path + schemaName);
		Mrecord mastFile = CFile.opens("regmast" + path + schemaName);
		Mrecord payFile = CFile.opens("regpay" + path + schemaName);
		Mrecord debtFile = CFile.opens("regdebt" + path + schemaName);
		Mrecord deduFile = CFile.opens("regdedu" + path + schemaName);
		Mrecord voidFile = CFile.opens("regvoid" + path + schemaName);
		Mrecord bnfFile = CFile.opens("regbnf" + path + schemaName);
		Mrecord memoFile = CFile.opens("regmemo" + path + schemaName);
		// Exactly one regorder record is looked up with equal on sectionSenddatePeriod + seqNo.
		// When none matches, nothing is deleted and true is still returned.
		boolean ok = orFile.equal(sectionSenddatePeriod + seqNo);
			if (ok) { //delete
				if (!orFile.delete()) {
					throw new Exception("Delete " + orFile.name() + " error ="
							+ orFile.lastError() + " key =" + CF.getKey(orFile));
				}
				// The child key uses the seqNo read from orFile after the delete, not the seqNo
				// argument.
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						mastFile);
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						payFile);
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						debtFile);
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						deduFile);
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						voidFile);
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						bnfFile);
				deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
						memoFile);
			}
		orFile.close();
		mastFile.close();
		payFile.close();
		debtFile.close();
		deduFile.close();
		voidFile.close();
		bnfFile.close();
		memoFile.close();
		return true;
	}
	//============================================================================
	//  deleteByPrintBranch()
	//----------------------------------------------------------------------------
	public boolean deleteByPrintBranch(String path,
			String printBranchSenddatePeriod, String userID) throws Exception {
		return deleteByPrintBranch(path, printBranchSenddatePeriod, userID,
				false);
	}

	public boolean deleteByPrintBranch(String path,
			String printBranchSenddatePeriod, String userID,
			boolean check) throws Exception {
		int count = 0;
		// The first three characters of printBranchSenddatePeriod pick the branch schema; a
		// shorter string throws StringIndexOutOfBoundsException.
		String branchCode = printBranchSenddatePeriod.substring(0, 3);
		String schemaName = "";
		// Path "tobra" uses "@claimbook"; any other path uses a per-branch schema. For example, a
		// key beginning "123" with path "scanx" opens "regorderscanx@bra123app".
		if (path.compareTo("tobra") == 0) {
			schemaName = "@claimbook";
		} else {
			schemaName = "@bra" + branchCode + "app";
		}

		Mrecord orFile = CFile.opens("regorder" + path + schemaName);
		Mrecord mastFile = CFile.opens("regmast" + path + schemaName);
		Mrecord payFile = CFile.opens("regpay" + path + schemaName);
		Mrecord debtFile = CFile.opens("regdebt" + path + schemaName);
		Mrecord deduFile = CFile.opens("regdedu" + path + schemaName);
		Mrecord voidFile = CFile.opens("regvoid" + path + schemaName);
		Mrecord bnfFile = CFile.opens("regbnf" + path + schemaName);
		Mrecord memoFile = CFile.opens("regmemo" + path + schemaName);
		// Key 2 orders regorder by printBranch, sendDate and period, matching getRegorder's key 2;
		// the equal call below seeks on that key.
		if (!orFile.start(2)) {
			throw new Exception("can not change key2 " + orFile.name() + " error="
					+ orFile.lastError());
		}
		boolean ok = orFile.equal(printBranchSenddatePeriod);
		System.out
				.println("RegFile.deleteByPrintBranch() in reg???"
						+ path
						+ schemaName
						+ " printBranchSenddatePeriod="
						+ printBranchSenddatePeriod
						+ " ok="
						+ ok
						+ " file.key="
						+ orFile.get("printBranch")
						+ orFile.get("sendDate")
						+ orFile.get("period"));
		// Unlike the section-code delete, this loop steps with next after each delete. It stops at
		// the first record whose printBranch + sendDate + period differs from the argument.
		for (; ok
				&& (printBranchSenddatePeriod).compareTo(orFile
						.get("printBranch")
						+ orFile.get("sendDate") + orFile.get("period")) == 0; ok = orFile
				.next()) {
			String sectionSenddatePeriod;
			sectionSenddatePeriod = orFile.get("sectionCode")
					+ orFile.get("sendDate") + orFile.get("period");
			// With check set, checkRemark scans regmast for this order; orders it flags are
			// neither deleted nor counted.
			if (check) {
				// keep orders whose regmast carries remark 30
				if (checkRemark(sectionSenddatePeriod + orFile.get("seqNo"),
						mastFile)) {
					continue;
				}
			}
			if (!orFile.delete()) { //delete
				throw new Exception("Delete " + orFile.name() + " error ="
						+ orFile.lastError() + " key =" + CF.getKey(orFile));
			}

			// The key for the child files is rebuilt from orFile after the delete, using the same
			// three fields as before.
			sectionSenddatePeriod = orFile.get("sectionCode")
					+ orFile.get("sendDate") + orFile.get("period");
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					mastFile);
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					payFile);
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					debtFile);
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					deduFile);
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					voidFile);
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					bnfFile);
			deleteRegionFile(sectionSenddatePeriod + orFile.get("seqNo"),
					memoFile);
			// count only feeds the closing log line; the method returns true whatever its value.
			count++;
		}

		System.out.println("RegFile.deleteByPrintBranch() in reg???" + path
				+ schemaName + " printBranchSenddatePeriod="
				+ printBranchSenddatePeriod + " ok=" + ok + " file.key="
				+ orFile.get("printBranch")
				+ orFile.get("sendDate")
				+ orFile.get("period") + " delete no=" + count);
		orFile.close();
		mastFile.close();
		payFile.close();
		debtFile.close();
		deduFile.close();
		voidFile.close();
		bnfFile.close();
		memoFile.close();
		return true;
	}
	//============================================================================
	//  deleteRegionFile()
	//----------------------------------------------------------------------------
	private void deleteRegionFile(String sectionSenddatePeriodSeqno,
			Mrecord file) throws Exception {
		// Starts with equalGreat and, after each delete, seeks again with great on the same key,
		// so every record whose sectionSenddatePeriod + seqNo equals the key is removed. If none
		// matches, nothing happens; a failed delete throws with CF.getKey(file) in the message.
		for (boolean ok = file.equalGreat(sectionSenddatePeriodSeqno); ok
				&& (sectionSenddatePeriodSeqno).compareTo(file
						.get("sectionSenddatePeriod")
						+ file.get("seqNo")) == 0; ok = file
				.great(sectionSenddatePeriodSeqno)) {
			if (!file.delete()) { //delete
				throw new Exception("Delete " + file.name() + " error ="
						+ file.lastError() + " key =" + CF.getKey(file));
			}
		}
	}
	//============================================================================
	//  checkRemark()
	//----------------------------------------------------------------------------
	private boolean checkRemark(String sectionSenddatePeriodSeqno, Mrecord file)
			throws Exception {
		System.out.println("checkRemark = " + sectionSenddatePeriodSeqno);
		// Walks the same key range as deleteRegionFile, but with next and without deleting. It
		// returns true at the first record whose remarkNo is exactly "30", and false when the
		// range ends without one.
		for (boolean ok = file.equalGreat(sectionSenddatePeriodSeqno); ok
				&& (sectionSenddatePeriodSeqno).compareTo(file
						.get("sectionSenddatePeriod")
						+ file.get("seqNo")) == 0; ok = file.next()) {
			System.out.println("remarkNo = " + file.get("remarkNo"));
			if (file.get("remarkNo").compareTo("30") == 0) {
				return true;
			}
		}
		return false;
	}
	//============================================================================
	//  updateRegFile()
	//----------------------------------------------------------------------------
	public boolean updateRegFile(String path, String schemaName, String keyNo,
			String[] keyValue) throws Exception {
		className = "UpdateRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		String keyName[] = null;
		// Uses the same two regmast key orders as getRegmastAndRegorder.
		if (Integer.parseInt(keyNo) == 0) {
			keyName = new String[] { "sectionSenddatePeriod", "seqNo",
					"claimType", "serviceBranch", "bookTitle", "mstType",
					"policyNo" };
		} else if (Integer.parseInt(keyNo) == 1) {
			keyName = new String[] { "serviceBranch", "sectionSenddatePeriod",
					"seqNo", "claimType", "bookTitle", "mstType", "policyNo" };
		} else {
			throw new Exception
				("RegFile.getRegmastAndRegorder() invalid key no !!!");
		}
		Vector v = new Vector();
		Vector vParam = new Vector();
		// This header has three entries {path, schemaName, keyNo} with no file name, unlike the
		// four-entry header searchRegFile receives, and the call below passes no package prefix.
		vParam.addElement(new String[] { path, schemaName, keyNo });
		vParam.addElement(keyName);
		vParam.addElement(keyValue);
		Object ok = CF.getPassageResult(className, vParam);
		CM.printOutTime(name + className, 1, startTime);
		// Success is read from the result's string form: only "true" maps to true, any other text
		// gives false, and a null result throws NullPointerException.
		if (ok.toString().compareTo("true") == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	//============================================================================
	//  getDataReg()
	//----------------------------------------------------------------------------
	public Vector[] getDataReg(String[] key) throws Exception {
		className = "SearchDataRegFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// Uses the "rte.bl.claim.printbook." prefix instead of the claim prefix used elsewhere,
		// and returns the array without converting it.
		Vector[] vResult = (Vector[]) CF.getPassageResult("rte.bl.claim.printbook.", className, key);
		CM.printOutTime(name + className, 1, startTime);
		return vResult;
	}
	
}
