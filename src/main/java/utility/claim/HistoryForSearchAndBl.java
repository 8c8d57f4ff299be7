/*
 * Reads claim history straight from indexed files opened with CFile.opens, without going through
 * CF. A file name is built from a base name, the four characters at positions 2 to 5 of
 * receiveDate, and a "@cclaim" or "@cmortgage" suffix; the base name comes from the hisName table,
 * a switch on file type, or the first letter of mstType. The getData methods position with
 * equalGreat on a concatenated key and collect copies while the key fields still match. The
 * getLast methods position with equalLess on the key plus "99". If nothing matches, they fill the
 * current record with a blank default, so a record is always returned.
 */
package utility.claim;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class HistoryForSearchAndBl {
	static final long serialVersionUID =25550720001L;
	/**
	 * Maps two-digit file types to history base names. Types "10" and "11" map to an empty name,
	 * and types 14 and 15 are absent. Callers treat an empty result as an invalid type.
	 */
	public static String[][] hisName={
	{"01","dhsindi"}, 
	{"02","dhswhlw"}, 
	{"03","dhsordo"}, 
	{"04","hindiwk"}, 
	{"05","hindids"}, 
	{"06","hindihp"}, 
	{"07","hordowk"}, 
	{"08","hordods"}, 
	{"09","hordosp"}, 
	{"10",""}, 
	{"11",""}, 
	{"12","hordopa"}, 
	{"13","hordosr"}, 
	{"16","hordoha"}, 
	{"17","hordosd"}, 
	{"18","hordohs"}, 
	{"19","hordocn"}, 
	{"99","mghis"}
	};
	
	/*
	 * เอกสาร  =====================================================================
	 * ชื่อ -- getHistoryFileName
	 * วัตถุประสงค์
	 *   หาชื่อไฟล์ประวัติ จากประเภทไฟล์
	 * หมายเหตุ  =====================================================================
	 * */
	public static String getHistoryFileName(String fileType) {
		// Compares numerically, so "5" and "05" both match "05". A blank or non-numeric fileType
		// throws NumberFormatException, and an unmatched type returns "".
		fileType = fileType.trim();
		int num = hisName.length;
		for (int i = 0; i < num; i++)
			if (Integer.parseInt(fileType) == Integer.parseInt(hisName[i][0]))
				return hisName[i][1];
		return "";
	}
	
	/*
	 * เอกสาร  =====================================================================
	 * ชื่อ -- getHistoryFileType
	 * วัตถุประสงค์
	 *   หาประเภทไฟล์ จากชื่อไฟล์ประวัติ
	 * หมายเหตุ  =====================================================================
	 * */
	public static String getHistoryFileType(String fileName) {
		// Exact string comparison after trimming. An empty name stops at the first empty entry, so
		// "" returns "10".
		fileName = fileName.trim();
		int num = hisName.length;
		for (int i = 0; i < num; i++)
			if (fileName.compareTo(hisName[i][1]) == 0)
				return hisName[i][0];
		return "";
	}

	
	/**
	 * Example: fileType "04" with receiveDate "12345678" gives "hindiwk3456@cclaim". A receiveDate
	 * shorter than six characters throws StringIndexOutOfBoundsException.
	 */
	public String getAccdFileName(String fileType, String receiveDate) throws Exception {
		//getAccdFileName	....	หาชื่อไฟล์ประวัติเต็ม
		if (fileType.compareTo("99") == 0)
			return "mghis" + receiveDate.substring(2, 6) + "@cmortgage";
		String fileName = getHistoryFileName(fileType);
		if (fileName.trim().length() == 0)
			throw new Exception("getAccdFileName Invalid FileType= " + fileType);
		if (fileType.compareTo("99") == 0)
			return fileName + receiveDate.substring(2, 6) + "@cmortgage";
		return fileName + receiveDate.substring(2, 6) + "@cclaim";
	}

	public Vector getAccdHistory(String fileType, String policyNo, String accidentDate, String receiveDate) throws Exception {
		return getAccdHistory(fileType, policyNo, accidentDate, receiveDate, false);
	}

	public Vector getAccdHistory(String fileType, String policyNo, String accidentDate, String receiveDate, boolean incMortgage) throws Exception {
		//getAccdHistory	....ฟังก์ชั่น ค้นหาประวัติ + ระบุ ประเภทไฟล์ + เลขที่กรมธรรม์ + วันที่เกิดเหตุ + เดือน
		String fileName = getHistoryFileName(fileType), lastFileName = fileName.compareTo("mghis") == 0 ? "@cmortgage" : "@cclaim";
		if (fileName.trim().length() == 0)
			throw new Exception("getAccdHistory.Invalid FileType= " + fileType);
		Mrecord hisFile = CFile.opens(fileName + receiveDate.substring(2, 6) + lastFileName);
		Vector v;
		// The finally block closes the file even if the search throws.
		try {
			v = getDataAccd(hisFile, policyNo, accidentDate, receiveDate, incMortgage);
		} finally {
			hisFile.close();
		}
		return v;
	}

	public Record getAccdLastHistory(String fileType, String policyNo, String accidentDate, String receiveDate) throws Exception {
		System.out.println("mmm");
		return getAccdLastHistory(fileType, policyNo, accidentDate, receiveDate, false,"");
	}

	public Record getAccdLastHistory(String fileType, String policyNo, String accidentDate, String receiveDate, boolean incMortgage, String claimType) throws Exception {
		//getAccdLastHistory	....	 ดึง ข้อมูล 1 รายการล่าสุด
		System.out.println("getAccdLastHistory");
		// The file is opened under the name built by getAccdFileName, so an unknown type fails
		// before any file is opened.
		Mrecord hisFile = CFile.opens(getAccdFileName(fileType, receiveDate));
		System.out.println("hisFile = "+hisFile.name());
		Record rHis = getLastAccd(policyNo, accidentDate, receiveDate, hisFile, incMortgage,claimType);
		hisFile.close();
		return rHis;
	}

	public Vector getDataAccd(Mrecord hisFile, String policyNo, String accidentDate, String receiveDate, boolean incMortgage) throws Exception {
		//getDataAccd	....	ค้นหาประวัติ
		Vector v = new Vector();
		if (incMortgage) { //ค้นหาเคลม จำนอง 
			// Mortgage records are keyed by certNo plus receiveDate, with no accidentDate. The
			// loop stops at the first record that differs, so it gathers only the contiguous run
			// at the key.
			boolean ok = hisFile.equalGreat(policyNo + receiveDate);
			while (ok && hisFile.get("certNo").compareTo(policyNo) == 0 && hisFile.get("receiveDate").compareTo(receiveDate) == 0) {
				v.addElement(hisFile.copy());
				ok = hisFile.next();
			}
		} else {
			// Positions at the first record whose key is at or above
			// policyNo+accidentDate+receiveDate. An empty Vector means no record matched.
			boolean ok = hisFile.equalGreat(policyNo + accidentDate + receiveDate);
			while (ok && hisFile.get("policyNo").compareTo(policyNo) == 0 && hisFile.get("accidentDate").compareTo(accidentDate) == 0
					&& hisFile.get("receiveDate").compareTo(receiveDate) == 0) {
				v.addElement(hisFile.copy());
				ok = hisFile.next();
			}
		}
		return v;
	}

	public Vector getDataDeath(Mrecord hisFile, String policyNo, String receiveDate, boolean incMortgage) throws Exception {		
		Vector v = new Vector();
		// Both branches use the same positioning key; they differ only in whether certNo or
		// policyNo is compared.
		boolean ok = hisFile.equalGreat(policyNo + receiveDate);
		if (incMortgage) { //ค้นหาเคลม จำนอง
			while (ok && hisFile.get("certNo").compareTo(policyNo) == 0 && hisFile.get("receiveDate").compareTo(receiveDate) == 0) {
				v.addElement(hisFile.copy());
				ok = hisFile.next();
			}
		} else {
			while (ok && hisFile.get("policyNo").compareTo(policyNo) == 0 && hisFile.get("receiveDate").compareTo(receiveDate) == 0) {
				v.addElement(hisFile.copy());
				ok = hisFile.next();
			}
		}
		return v;
	}

	public Vector getDeathHistory(String fileType, String policyNo, String receiveDate) throws Exception {
		return getDeathHistory(fileType, policyNo, receiveDate, false);
	}

	public Vector getDeathHistory(String fileType, String policyNo, String receiveDate, boolean incMortgage) throws Exception {
		//getDeathHistory	....	ฟังก์ชั่น ค้นหาประวัติ + ระบุ ประเภทไฟล์ + เลขที่กรมธรรม์ + เดือน
		String fileName = "", lastFileName = "@cclaim";
		// Only types 1, 2, 3 and 99 are accepted, so "04" throws here even though hisName lists
		// it.
		switch (Integer.parseInt(fileType.trim())) {
		case 1:
			fileName = "dhsindi";
			break;
		case 2:
			fileName = "dhswhlw";
			break;
		case 3:
			fileName = "dhsordo";
			break;
		case 99:
			fileName = "mghis";
			lastFileName = "@cmortgage";
			break;
		default:
			throw new Exception("getDeathHistory.Invalid File Type " + fileType);
		}
		Mrecord hisFile = CFile.opens(fileName + receiveDate.substring(2, 6) + lastFileName);
		Vector v;
		try {
			v = getDataDeath(hisFile, policyNo, receiveDate, incMortgage);
		} finally {
			hisFile.close();
		}
		return v;
	}

	public Record getDeathLastHistory(String mstType, String policyNo, String receiveDate) throws Exception {
		return getDeathLastHistory(mstType, policyNo, receiveDate,false);
	}

	public Record getDeathLastHistory(String mstType, String policyNo, String receiveDate, boolean incMortgage) throws Exception {
		//getDeathLastHistory	....	ฟังก์ชั่น ดึง ข้อมูล 1 รายการล่าสุด + ระบุ เลขที่ค้นหา + เดือน
		Mrecord hisFile = CFile.opens(getDeathFileName(mstType, receiveDate));
		Record rHis = getLastDeath(policyNo, receiveDate, hisFile, incMortgage);
		hisFile.close();
		return rHis;
	}
	
	public Record getDeathLastHistory(String mstType, String policyNo, String receiveDate, boolean incMortgage,String accidentDate) throws Exception {
		//getDeathLastHistory	....	ฟังก์ชั่น ดึง ข้อมูล 1 รายการล่าสุด + ระบุ เลขที่ค้นหา + เดือน
		System.out.println("PPpum = "+mstType+policyNo);
		Mrecord hisFile = CFile.opens(getDeathFileName(mstType, receiveDate));
		Record rHis = getLastDeath(policyNo, receiveDate, hisFile, incMortgage,accidentDate);
		hisFile.close();
		return rHis;
	}

	public Record getLastAccd(String policyNo, String accidentDate, String receiveDate, Mrecord hisFile) throws Exception {
		//getLastAccd	....	ค้นหาข้อมูล ประวัติล่าสุด ของ เลขกรมธรรม์ + วันที่เกิดเหตุ
		if (!hisFile.equalLess(policyNo + accidentDate + receiveDate + "99") || policyNo.compareTo(hisFile.get("policyNo")) != 0
				|| accidentDate.compareTo(hisFile.get("accidentDate")) != 0 || receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
			hisFile.set('0');
			hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
			hisFile.set("policyNo", policyNo);
			hisFile.set("accidentDate", accidentDate);
			hisFile.set("receiveDate", receiveDate);
		}
		Record rHis = hisFile.copy();
		return rHis;
	}

	public Record getLastAccd(String policyNo, String accidentDate, String receiveDate, Mrecord hisFile, boolean incMortgage, String claimType) throws Exception {
		//getLastAccd	....	ค้นหาข้อมูล ประวัติล่าสุด ของ เลขกรมธรรม์ + วันที่เกิดเหตุ ของที่ระบุค้นหาประเภทจำนอง
		if (hisFile.name().indexOf("mghis")>=0) {
			if (!hisFile.equalLess(policyNo + accidentDate + receiveDate + claimType + "99") || policyNo.compareTo(hisFile.get("certNo")) != 0 || receiveDate.compareTo(hisFile.get("receiveDate")) != 0 || accidentDate.compareTo(hisFile.get("accidentDate")) != 0 || claimType.compareTo(hisFile.get("claimType")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("certNo", policyNo);
				hisFile.set("receiveDate", receiveDate);
			}
		} else if (incMortgage && hisFile.name().indexOf("mghis")>=0) {
			if (!hisFile.equalLess(policyNo + accidentDate + receiveDate + claimType + "99") || policyNo.compareTo(hisFile.get("certNo")) != 0
			|| receiveDate.compareTo(hisFile.get("receiveDate")) != 0 
				|| accidentDate.compareTo(hisFile.get("accidentDate")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("certNo", policyNo);
				hisFile.set("receiveDate", receiveDate);
			}
		}else{
			// Non-mortgage files behave exactly as the four-argument getLastAccd.
			if (!hisFile.equalLess(policyNo + accidentDate + receiveDate + "99") || policyNo.compareTo(hisFile.get("policyNo")) != 0
					|| accidentDate.compareTo(hisFile.get("accidentDate")) != 0 || receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("policyNo", policyNo);
				hisFile.set("accidentDate", accidentDate);
				hisFile.set("receiveDate", receiveDate);
			}
		}
		Record rHis = hisFile.copy();
		return rHis;
	}
	
	public Record getLastDeath(String policyNo, String receiveDate, Mrecord hisFile) throws Exception {
		//getLastDeath	....	ฟังก์ชั่น ค้นหา ข้อมูลล่าสุด + ระบุ ค้นหา + เดือน
		if (!hisFile.equalLess(policyNo + receiveDate + "99") || policyNo.compareTo(hisFile.get("policyNo")) != 0
				|| receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
			hisFile.set('0');
			hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
			hisFile.set("policyNo", policyNo);
			hisFile.set("receiveDate", receiveDate);
		}
		return hisFile.copy();
	}
	
	public Record getLastDeath(String policyNo, String receiveDate, Mrecord hisFile, boolean incMortgage) throws Exception {
		//getLastDeath	....	ค้นหาข้อมูล ประวัติล่าสุด ของ เลขสัญญา ของที่ระบุค้นหาประเภท จำนอง
		
		if (incMortgage && hisFile.name().indexOf("mghis")>=0) { //จำนอง
			// The mortgage key inserts the literal "D" before "99", and only certNo and
			// receiveDate are compared afterward.
			if (!hisFile.equalLess(policyNo + receiveDate + "D" + "99") || policyNo.compareTo(hisFile.get("certNo")) != 0
				|| receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("certNo", policyNo);
				hisFile.set("receiveDate", receiveDate);
			}

		} else {
			if (!hisFile.equalLess(policyNo + receiveDate + "99") || policyNo.compareTo(hisFile.get("policyNo")) != 0
					|| receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("policyNo", policyNo);
				hisFile.set("receiveDate", receiveDate);
			}
		}
		return hisFile.copy();
	}
	public Record getLastDeath(String policyNo, String receiveDate, Mrecord hisFile, boolean incMortgage,String accidentDate) throws Exception {
		//getLastDeath	....	ค้นหาข้อมูล ประวัติล่าสุด ของ เลขสัญญา + วันที่เกิดเหตุ  ของที่ระบุค้นหาประเภท จำนอง
		System.out.println("RRRpum = "+policyNo+"  "+hisFile.name()); 
		// accidentDate joins the positioning key only on the mortgage path. It is never compared
		// against the record found, and the other path ignores it entirely.
		if (incMortgage && hisFile.name().indexOf("mghis")>=0) { //จำนอง
			if (!hisFile.equalLess(policyNo + accidentDate + receiveDate + "D" + "99") || policyNo.compareTo(hisFile.get("certNo")) != 0
				|| receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("certNo", policyNo);
				hisFile.set("receiveDate", receiveDate);
			}

		} else {
			if (!hisFile.equalLess(policyNo + receiveDate + "99") || policyNo.compareTo(hisFile.get("policyNo")) != 0
					|| receiveDate.compareTo(hisFile.get("receiveDate")) != 0) {
				hisFile.set('0');
				hisFile.set("remark", M.clears(' ', hisFile.layout().length("remark")));
				hisFile.set("policyNo", policyNo);
				hisFile.set("receiveDate", receiveDate);
			}
		}
		return hisFile.copy();
	}

	private String getDeathFileName(String mstType, String receiveDate) throws Exception {
		String fileName = "dhs", lastFileName = "@cclaim";
		switch (mstType.charAt(0)) {
		case 'W':
			fileName += "whlw";
			break;
		case 'U':
		case 'O':
		case 'L':
			fileName += "ordo";
			break;
		case 'I':
			fileName += "indi";
			break;
		case 'M':
			fileName = "mghis";
			lastFileName = "@cmortgage";
			break;
		default:
			throw new Exception("getDeathLastHistory.invalid mstType=" + mstType);
		}
		return fileName + receiveDate.substring(2, 6) + lastFileName;
	}

}
