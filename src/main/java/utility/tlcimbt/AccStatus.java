/*
 * Classifies account-status and section codes, and turns numeric login-status codes into a name
 * and a Thai message. It also keeps a process-wide session date log that is exchanged with a
 * remote session manager. The classifiers are plain string equality tests, and the login helpers
 * parse the status string as a decimal int before matching it. initDateLog must run first to fill
 * the shared DATELOG. After that, setCurrentSessionDateLog sends DATELOG with the update action,
 * and isCurrentSession sends a caller's datelog with the isCurrent action; each returns the
 * server's Boolean.
 */
package utility.tlcimbt;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class AccStatus {
	//branch base
	public final static String
		BRN = "BRN",
		HQ = "HQ",
		BM = "BM",
		BE = "BE",
		ADM = "ADM",
		HQB = "HQB",
		
		REG = "REG",
		BKK = "BKK",
		PVA = "PVA",
		
	//section base
		TL = "TL",
		HM = "HM",
		PB = "PB",
		RM = "RM",
		APB = "APB",
		
	//person base
		CW = "CW",
		
		ACW = "ACW"
	;
	
	/**
	 * True only when the code equals 2645 exactly. A null code gives false, and nothing is
	 * trimmed, so "2645 " also gives false.
	 */
	public static boolean isPB(String sectionCode) {
		if(sectionCode == null) return false;
		if(sectionCode.compareTo("2645") == 0)
			return true;
		return false;
	}
	
	/**
	 * Same exact-match test as isPB, against 2806; a null code gives false.
	 */
	public static boolean isPrefer(String sectionCode) {
		if(sectionCode == null) return false;
		if(sectionCode.compareTo("2806") == 0)
			return true;
		return false;
	}
		
	/**
	 * Unlike the section tests, this has no null check, and neither do isSalesCo and isCIMB: a
	 * null accStatus throws NullPointerException from compareTo.
	 */
	public static boolean isRennoVio(String accStatus) {
		if(accStatus.compareTo(TL) == 0)
			return true;
		return false;
	}
	
	public static boolean isSalesCo(String accStatus) {
		if(accStatus.compareTo(BE) == 0 || accStatus.compareTo(BM) == 0)
			return true;
		return false;
	}
	
	/**
	 * Exact matches on the listed codes, plus a prefix test. Because of the prefix test, HQB
	 * itself and any code that starts with HQB, such as HQB12, also count.
	 */
	public static boolean isCIMB(String accStatus) {
		if(accStatus.compareTo(BRN) == 0 || accStatus.compareTo(HQ) == 0
						|| accStatus.compareTo(REG) == 0 || accStatus.compareTo(BKK) == 0
						|| accStatus.compareTo(PVA) == 0 || accStatus.compareTo("B01") == 0
						|| accStatus.compareTo("B02") == 0 || accStatus.compareTo("B03") == 0
						|| accStatus.compareTo("B04") == 0 || accStatus.compareTo("B05") == 0
						|| accStatus.compareTo("B06") == 0 || accStatus.compareTo("P01") == 0
						|| accStatus.compareTo("P02") == 0 || accStatus.compareTo("P03") == 0
						|| accStatus.compareTo("P04") == 0 || accStatus.compareTo("P05") == 0
						|| accStatus.startsWith("HQB"))
			return true;
		return false;		
	}
	
	/**
	 * Login status codes run from 100 to 111. Callers pass them around as decimal strings, which
	 * getLoginStatusMeaning and groupStatus parse back with Integer.parseInt.
	 */
	public final static int
		NO_ACCOUNT = 100,
		PASS_INVALID = 101,
		FIRST_LOGIN = 102,
		EXPIRED = 103,
		WARN = 104,
		SUSPENSE = 105,
		DUPLICATE = 106,
		NORMAL = 107,
		FAIL = 108,
		DISABLE = 109,
		RESIGN = 110,
		NO_ROLEBASE = 111
	;
	
	/**
	 * Returns {constant name, Thai message}; for example "107" gives {"NORMAL", ...}. A
	 * non-numeric status throws NumberFormatException. A number outside 100–111 yields two empty
	 * strings rather than null, so callers can index [0] and [1] whenever no exception is thrown.
	 */
	public static String[] getLoginStatusMeaning(String status) {
		int x = Integer.parseInt(status);
		if (x == NO_ACCOUNT)
			return new String[]{"NO_ACCOUNT", M.stou("ไม่พบ User Login ในระบบ")};
		if (x == PASS_INVALID)
			return new String[]{"PASS_INVALID", M.stou("password ไม่ถูกต้อง")};
		if (x == FIRST_LOGIN)
			return new String[]{"FIRST_LOGIN", M.stou("Login ครั้งแรก")};
		if (x == EXPIRED)
			return new String[]{"EXPIRED", M.stou("รหัสผ่านหมดอายุ")};
		if (x == WARN)
			return new String[]{"WARN", M.stou("เตือนก่อนรหัสผ่านหมดอายุ 7 วัน")};
		if (x == SUSPENSE)
			return new String[]{"SUSPENSE", M.stou("ถูกระงับใช้งานเนื่องจากใส่รหัสผ่านผิดเกิน 3 ครั้งติดต่อกัน")};
		if (x == DUPLICATE)
			return new String[]{"DUPLICATE", M.stou("มีการใช้งานมากกว่า 1 session")};
		if (x == NORMAL)
			return new String[]{"NORMAL", M.stou("ปกติ")};	
		if (x == FAIL)
			return new String[]{"FAIL", M.stou("เกิดข้อผิดพลาด")};	
		if (x == DISABLE)
			return new String[]{"DISABLE", M.stou("ถูกระงับการใช้งานเนื่องจากไม่พบข้อมูลในแฟ้มพนักงานที่ CIMB มาให้ Upload")};
		if (x == RESIGN)
			return new String[]{"RESIGN", M.stou("")};
		if (x == NO_ROLEBASE)
			return new String[]{"NO_ROLEBASE",M.stou("ไม่พบข้อมูล Role Base")};
		return new String[]{"",""};	
	}
	
	/**
	 * The license date check runs before the status is parsed. If DateInfo.sysDate() orders after
	 * licenseExpire under compareTo, the license-expired text is returned whatever the status is.
	 * Otherwise EXPIRED and SUSPENSE give Disable, and six codes give Enable. FAIL, DISABLE,
	 * RESIGN, NO_ROLEBASE and unknown codes give an empty string.
	 */
	public static String groupStatus(String status,String licenseExpire){
		if(DateInfo.sysDate().compareTo(licenseExpire)>0)
			return "Enable-License expired";
		int x =Integer.parseInt(status);
		if(x==EXPIRED || x==SUSPENSE ){
			return "Disable";
		}
		if(x==NORMAL || x==FIRST_LOGIN || x==WARN || x==NO_ACCOUNT || x==PASS_INVALID || x== DUPLICATE){
			return "Enable";
		}
		return "";
	}
	
	/**
	 * Returns only the constant name; for example "105" becomes "SUSPENSE", and unknown codes give
	 * "".
	 */
	public static String getLoginStatusDetail(String status) {
		String[] ss = getLoginStatusMeaning(status);
		return ss[0];
	}
	
	//group login or no group time login in the same time 
	
	public static String DATELOG = "";
	
	/**
	 * Fetches the value from the RteGetDateLog service on tlblcimb and stores it in the static
	 * DATELOG, which the whole process shares. A nonzero result status throws, using the server's
	 * value as the message, and leaves DATELOG unchanged.
	 */
	public static void initDateLog() throws Exception {
		Result res = PublicRte.getResult("tlblcimb", "rte.bl.tlcimbt.RteGetDateLog"
						, new String[]{});
		if(res.status() != 0) throw new Exception((String) res.value());
		DATELOG = (String) res.value(); //yyyyMMddhhmmss
		System.out.println("initialize DATELOG:"+DATELOG);
	}
	
	/**
	 * A null username returns true without a remote call. DATELOG must be exactly 14 characters
	 * after trimming, matching the yyyyMMddhhmmss value that initDateLog stores. Before
	 * initDateLog has run, DATELOG is empty, so this returns false.
	 */
	public static boolean setCurrentSessionDateLog(String username) throws Exception {
		if(username == null) return true;
		String update = "update";
		System.out.println("do setCurrentSessionDateLog("+username+"|"+update+")");
		if(DATELOG.trim().length() != 14) return false;
		
		Result res = PublicRte.getResult("tlblcimb", "rte.bl.tlcimbt.RteSessionManager"
						, new String[]{update, username, DATELOG});
		if(res.status() != 0) throw new Exception((String) res.value());
		Boolean b = (Boolean) res.value();
		return b.booleanValue();
	}
	
	/**
	 * A null username or datelog returns true without a remote call. A nonzero server status
	 * throws with the server's value as the message.
	 */
	public static boolean isCurrentSession(String username, String datelog) throws Exception {
		if(username == null || datelog == null) return true;
		String isCurrent = "isCurrent";
		System.out.println("do isCurrentSession("+username+"|"+isCurrent+"|"+datelog+")");
		Result res = PublicRte.getResult("tlblcimb", "rte.bl.tlcimbt.RteSessionManager"
						, new String[]{isCurrent, username, datelog});
		if(res.status() != 0) throw new Exception((String) res.value());
		Boolean b = (Boolean) res.value();
		return b.booleanValue();
	}
}
