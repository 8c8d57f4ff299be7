package utility.claim;

import manit.M;
import manit.TComboBox;

public class Data {

	// Claim file types
	public static String IndDeath = "01"; 
	public static String WhlDeath = "02"; 
	public static String OrdDeath = "03"; 
	public static String Iweekly = "04"; 
	public static String Idismem = "05"; 
	public static String Ihelp = "06"; 
	public static String Oweekly = "07"; 
	public static String Odismem = "08"; 
	public static String Health = "09"; 
	public static String Excinsur = "11"; 
	public static String Pa = "12"; 
	public static String Sr = "13"; 
	public static String Ktb = "16";
	public static String HealthDeduct = "17"; 
	public static String Mortgage = "99"; 

	// Section codes treated as head sections
	public static String [] headSection = {"90","91","92","93","94","02","95"};

	// Input check result codes
	public static String CheckHistory = "00";
	public static String HaveOkClaim = "01";
	public static String HaveInputClaim = "02";
	public static String NotFoundAcmyymm = "03";
	public static String NotFoundData = "04";
	public static String NotCreditTLC = "05";
	public static String NotBuyHealthRider = "06";
	public static String NotSelectFile = "07";
	public static String DependentClaim = "08";
	public static String NotBuySr = "09";
	public static String TpNotEffective = "10";
	public static String KbNotEffective = "11";
	public static String NotAuthority = "12";
	public static String BranchAuthority = "13";

	// Inquiry claim types
	 public static String InqDeath = "01";
	 public static String InqIhelp = "02";
	 public static String InqWeekly = "03";
	 public static String InqDismem = "04";
	 public static String InqExcept = "05";
	 public static String InqHealth = "06";
	 public static String InqPa = "07";
	 public static String InqSr = "08";
	 public static String InqVoid = "09";
	 public static String InqAccdMortgage = "13";
	 public static String InqDiseaseMortgage = "14";
	 public static String InqDeathMortgage = "15";
	 public static String InqAmeTd = "16";
	 public static String InqMeHb = "19";
    
	public static String getClaimFullName(String claimType) {
		// These are claim file type codes. The inquiry codes reuse some of the same strings with
		// other meanings, so "02" here is not InqIhelp.
		if (claimType.compareTo(IndDeath) == 0) {
			return "มรณกรรมรายเดือน";
		}
		if (claimType.compareTo(WhlDeath) == 0) {
			return "มรณกรรมสูงอายุ";
		}
		if (claimType.compareTo(OrdDeath) == 0) {
			return "มรณกรรมรายงวด";
		}
		if (claimType.compareTo(Iweekly) == 0) {
			return "ค่าทดแทนอบ./รพ.รายเดือน";
		}
		if (claimType.compareTo(Idismem) == 0) {
			return "สูญเสียอวัยวะ/ยกเว้นเบี้ยรายเดือน";
		}
		if (claimType.compareTo(Ihelp) == 0) {
			return "ค่าคุ้มครองบุตร";
		}
		if (claimType.compareTo(Oweekly) == 0) {
			return "ค่าทดแทนอบ./รพ.รายงวด";
		}
		if (claimType.compareTo(Odismem) == 0) {
			return "สูญเสียอวัยวะ/ยกเว้นเบี้ย/โรคร้ายแรง/เบี้ยเลี้ยงชีพรายงวด";
		}
		if (claimType.compareTo(Health) == 0) {
			return "ประกันสุขภาพ/สุขภาพ VIP พิเศษ";
		}
		if (claimType.compareTo(Excinsur) == 0) {
			return "รับประกันแบบมีเงื่อนไข";
		}
		if (claimType.compareTo(Pa) == 0) {
			return "ประกันอุบัติเหตุส่วนบุคคล PA";
		}
		if (claimType.compareTo(Sr) == 0) {
			return "ค่ารักษาพยาบาลรายวันสร.";
		}
		if(claimType.compareTo(Ktb) == 0){
			return "ค่ารักษาพยาบาล";
		}
		if (claimType.compareTo(HealthDeduct) == 0) {
			return "สุขภาพ/วีไอพี แบบมีความรับผิดชอบส่วนแรก";
		}
		if (claimType.compareTo(Mortgage) == 0) {
			return "กรมธรรม์สินเชื่อ";
		}
		return "";
	}

	public static String getClaimEngName(String claimType) {
		if (claimType.compareTo(InqDeath) == 0) {
			return "Policy Death";
		}
		if (claimType.compareTo(InqIhelp) == 0) {
			return "Ihelp";
		}
		if (claimType.compareTo(InqWeekly) == 0) {
			return "Weekly";
		}
		if (claimType.compareTo(InqDismem) == 0) {
			return "Dismember";
		}
		if (claimType.compareTo(InqExcept) == 0) {
			return "Except Premium";
		}
		if (claimType.compareTo(InqHealth) == 0) {
			return "Health/VIP";
		}
		if (claimType.compareTo(InqPa) == 0) {
			return "PA";
		}
		if (claimType.compareTo(InqSr) == 0) {
			return "SR";
		}
		if (claimType.compareTo(InqVoid) == 0) {
			return "Void/Voidable";
		}
		// All five mortgage inquiry codes ("13", "14", "15", "16", "19") share the one English
		// name.
		if (claimType.compareTo(InqAccdMortgage) == 0 || claimType.compareTo(InqDiseaseMortgage) == 0 
				|| claimType.compareTo(InqDeathMortgage) == 0 || claimType.compareTo(InqAmeTd) == 0 || claimType.compareTo(InqMeHb) == 0) {
			return "Mortgage";
		}
		return "";
	}
	
	public static String getClaimType(String inqClaimType) {
		// Only InqDeath maps to "D"; every other code, known or not, maps to "A".
		if (inqClaimType.compareTo(InqDeath) == 0) {
			return "D";
		}
		return "A";
	}
	
	public static String getMstType(String inqClaimType) {
		// The comparison is against claim file type codes, not the inquiry codes: "01", "04", "05"
		// and "06" give "I", "02" gives "W", and anything else, including an unknown code, gives
		// "O".
		if (inqClaimType.compareTo(IndDeath) == 0 || inqClaimType.compareTo(Iweekly) == 0
				|| inqClaimType.compareTo(Idismem) == 0 || inqClaimType.compareTo(Ihelp) == 0) {
			return "I";
		}
		if (inqClaimType.compareTo(WhlDeath) == 0) {
			return "W";
		}
		return "O";
	}
    
    // Entries of dcause start with a two-digit code followed by the description
    public static String getDcauseDetail(String causeCode) {
    	// Only an exact two-digit numeric code gets past this check. It is then compared as an int
    	// with the first two characters of each dcause entry, so every entry must start with two
    	// digits or parseInt throws.
    	if(causeCode.length() == 0 || M.numeric(causeCode) == false || causeCode.length() != 2){
    		return "";
    	}
    	int n = Integer.parseInt(causeCode);
    	for (int i = 0, length = dcause.length; i < length; i++) {
    		if(Integer.parseInt(dcause[i].substring(0,2)) == n){
    			return M.stou(dcause[i].substring(2).trim());
    		}
		}
    	return "";
    }
    
    public static String [] getRelation(){
    	// This returns the shared array itself, so any change a caller makes to it affects every
    	// later lookup.
    	return relation;
    }
    
    public static void getRelation(TComboBox cbo){
    	// Items are appended without clearing the box first, so calling this twice lists every
    	// relation twice.
    	for(int i=0; i< relation.length; i++){
    		cbo.addItem(relation[i]);
    	}
    }
    
    public static String getRelation(String r) {
    	// The code is used directly as an index into relation. A non-numeric code throws
    	// NumberFormatException, and an index at or past the end gives "".
    	int ri = Integer.parseInt(r);
    	if(ri >= relation.length){
    		return "";
    	}
    	return relation[ri];
    }
    
    public static boolean isHeadSection(String sCode){
    	for (int i = 0,length = headSection.length; i < length; i++) {
			// This is an exact string match, so "2" does not match "02".
			if(sCode.compareTo(headSection[i]) == 0){
				return true;
			}
		}    	
    	return false;
    }
    
    public static String [] getDcause(){
    	return dcause;
    }
    
    public static String getRemarkDetail(String remarkCode){
    	for (int i = 0,length = remark.length; i < length; i++) {
    		// This is an exact string match on the first two characters, with no numeric parsing
    		// or trimming. Unlike getDcauseDetail, "7" will not match an entry starting "07", and
    		// every remark entry needs at least two characters.
    		if(remarkCode.compareTo(remark[i].substring(0, 2)) == 0){
    			return M.stou(remark[i].substring(2));
    		}
		}
    	return "";
    }
    
    // Message text for an input check result code
    public static String inputReportName(String reportCode) {
    	String reportName = "";
    	// The checks are independent ifs, but the codes are all distinct, so at most one matches.
    	// An unknown code yields the converted empty string.
    	if(reportCode.compareTo(CheckHistory) == 0){
    		reportName = "พบข้อมูลนำเข้าแล้ว กรุณาตรวจสอบประวัติ";
        }
    	if(reportCode.compareTo(HaveOkClaim) == 0){
    		reportName = "พบข้อมูลอนุมัติแล้ว เลขเรื่อง ";
        }
    	if(reportCode.compareTo(HaveInputClaim) == 0){
    		reportName = "พบข้อมูลที่ยังไม่อนุมัติ เลขเรื่อง ";
        }
    	if(reportCode.compareTo(NotFoundAcmyymm) == 0){
    		reportName = "ไม่เลขที่กรมธรรม์นี้ในแฟ้มข้อมูลหลัก";
        }
    	if(reportCode.compareTo(NotFoundData) == 0){
    		reportName = "ไม่พบเลขที่กรมธรรม์นี้ในแฟ้ข้อมูลสินไหม";
        }
    	if(reportCode.compareTo(NotCreditTLC) == 0){
    		reportName = "กรมธรรม์นี้ไม่สามารถให้เครดิต TLC ได้";
        }
    	if(reportCode.compareTo(NotBuyHealthRider) == 0){
    		reportName = "กรมธรรม์นี้ไมได้ซื้อสัญญาแนบท้าย สภ./วพ./ME";
        }
    	if(reportCode.compareTo(NotSelectFile) == 0){
    		reportName = "ไม่ได้เลือกประเภทการเรียกร้องสินไหม";
        }
    	if(reportCode.compareTo(DependentClaim) == 0){
    		reportName = "เป็นผู้เรียกร้องสินไหม";
        }
    	if(reportCode.compareTo(NotBuySr) == 0){
    		reportName = "กรมธรรม์นี้ไม่ได้ซื้อสัญญาแนบท้ายสร.";
        }
    	if(reportCode.compareTo(TpNotEffective) == 0){
    		reportName = "ไม่มีสัญญาแนบท้ายทพ./ทพ.ไม่มีผล";
        }
    	if(reportCode.compareTo(KbNotEffective) == 0){
    		reportName = "ไม่ได้ซื้อสัญญาแนบท้ายคบ./คบ.ไม่มีผล";
        }
    	if(reportCode.compareTo(NotAuthority) == 0){
    		reportName = "ไม่มีอำนาจอนุมัติ ส่งให้ สนง.สินไหมพิจารณา";
        }
    	if(reportCode.compareTo(BranchAuthority) == 0){
    		reportName = "กรมธรรม์นี้อยู่ในอำนาจอนุมัติของสาขา";
        }
    	return M.stou(reportName);
    }
    
    public static void getJobType(TComboBox cbo){
    	for(int i=0; i< jobType.length; i++){
    		cbo.addItem(jobType[i]);
    	}
    }
    
    // The first jobType entry is skipped
    public static String getJobTypeName(String jobtype){
    	if(jobtype.length() == 0 || M.numeric(jobtype) == false || jobtype.length() != 1){
    		return "";
    	}
    	// The scan starts at index 1, so the first jobType entry can never match. A single-digit
    	// code is matched against each entry's first character, and the whole entry is returned.
    	for (int i = 1, length = jobType.length; i < length; i++) {
    		if(jobtype.charAt(0) == jobType[i].charAt(0)){
    			return jobType[i];
    		}
		}
    	return "";
    }
    
    public static void getPayType(TComboBox cbo) {
    	for(int i=0; i< payType.length; i++){
    		cbo.addItem(payType[i]);
    	}
    }
    
    public static void getPayType1(TComboBox cbo) {
    	for(int i=0; i< payType1.length; i++){
    		cbo.addItem(payType1[i]);
    	}
    }
    
}
