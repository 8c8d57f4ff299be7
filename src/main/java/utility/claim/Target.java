/*
 * Holds the code tables for claim target work and turns codes into group codes and descriptions.
 * Job type "1" (proposals) and "2" (claims) pick which rules and which code list a method uses.
 * Each of the search, insert and save methods follows one pattern: it stores its operation name in
 * className, calls CM.printOutTime with 0, passes the work to CF.getPassageResult, then calls
 * CM.printOutTime again with 1. Because className and startTime are instance fields, every such
 * call overwrites them, so one instance carries only the most recent operation's values.
 */
package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rdailyyyyymmdd;
import layout.claim.claim.Rmsttarget;

import manit.M;
import manit.Mrecord;
import manit.Record;

/**
 * Several constant families reuse the same strings, so "1" is ProposeJobType, WaitingClaim and
 * ProposerTarget at once; a code only has meaning together with the field or parameter it came
 * from.
 */
public class Target {
	static final long serialVersionUID = 25550720001L;
// (jobType)
	
	/** ประเภทงาน: งานอนุมัติเสนอ */
	public static final String ProposeJobType = "1";
	/** ประเภทงาน: งานอนุมัติเคลม */
	public static final String ClaimJobType = "2";

// (typeOfClaim)
	/** งานรอดำเนินการ */
	public static final String WaitingClaim = "1";
	/** งานอนุมัติ */
	public static final String OkClaim = "2";
	/** ส่งเรื่องเสนอ */
	public static final String P_Proposer = "3";
	/** รับเรื่องเสนอ */
	public static final String P_Receiver = "4";
	
// (typeOfTarget)
	/** ค่างานผู้ส่งเรื่องเสนอ */
	public static final String ProposerTarget = "1";
	/** ค่างานผู้รับเรื่องเสนอ */
	public static final String ReceiverTarget = "2";
	/** ค่างานอนุมัติ */
	public static final String ApproveTarget = "3";
	
// (workNo: jobType = 2)
	/** รายการเคลม: มรณกรรม รายเดือน */
	public static final String IndDeath = "01";
	/** รายการเคลม: มรณกรรม รายสูงอายุ */
	public static final String WhlDeath = "02";
	/** รายการเคลม: มรณกรรม รายงวด, PA */
	public static final String OrdDeath = "03";
	/** รายการเคลม: ค่าทดแทนอบ./รพ กธ.รายเดือน */
	public static final String Iweekly = "04";
	/** รายการเคลม: คุ้มครองบุตร (คบ) */
	public static final String Ihelp = "05";
	/** รายการเคลม: ค่าทดแทนอบ. กธ.รายงวด */
	public static final String Oweekly = "06";
	/** รายการเคลม: รพ.รายวัน กธ.รายงวด */
	public static final String Rp = "07";
	/** รายการเคลม: ประกันสุขภาพ/VIP/กทบ. */
	public static final String Health = "08";
	/** รายการเคลม: PA */
	public static final String Pa = "09";
	/** รายการเคลม: สร. */
	public static final String Sr = "10";
	/** รายการเคลม: สูญเสียอวัยวะ กธ.รายเดือน */
	public static final String Idismem = "11";
	/** รายการเคลม: ยกเว้นเบี้ย กธ.รายเดือน */
	public static final String IndExcept = "12";
	/** รายการเคลม: สูญเสียอวัยวะ/ยกเว้นเบี้ย/โรคร้ายแรง/เบี้ยเลี้ยงชีพ กธ.รายงวด, สูญเสียPA */
	public static final String Odismem = "13";
	/** รายการเคลม: ยกเว้นเบี้ย กธ.รายงวด */
	public static final String OrdExcept = "14";
	/** รายการเคลม: บอกล้าง, บอกเลิก, เสนอรับแบบมีเงื่อนไข */
	public static final String VoidCancel = "15";
	/** รายการเคลม: ประนีประนอม */
	public static final String Compromise = "16";
	/** รายการเคลม: ตรวจสอบ */
	public static final String Check = "17";
	/** รายการเคลม: แพทย์/รับประกัน */
	public static final String Doctor = "18";
	/** รายการเคลม: ทวงเอกสาร */
	public static final String AskDocument = "19";
	/** รายการเคลม: ปฏิเสธ */
	public static final String Reject = "20";
	/** รายการเคลม: ผอป.ขอยกเลิกกรมธรรม์ */
	public static final String CancelPolicy = "21";
	/** รายการเคลม: เคสลูกค้า VIP */
	public static final String InsuredVip = "22";
	/** รายการเคลม: อื่น ๆ */
	public static final String Other = "23";

	/**
	 * Each entry is a two-character work code glued to its description; getWorkNoDetail splits at
	 * index 2, so every code here must stay exactly two characters and match the claim constants
	 * above.
	 */
	String[] claimWorkNo = {"01" + "มรณกรรม รายเดือน",
			"02" + "มรณกรรม รายสูงอายุ",
			"03" + "มรณกรรม รายงวด, PA",
			"04" + "ค่าทดแทนอบ./รพ กธ.รายเดือน",
			"05" + "คุ้มครองบุตร (คบ)",
			"06" + "ค่าทดแทนอบ. กธ.รายงวด",
			"07" + "รพ.รายวัน กธ.รายงวด",
			"08" + "ประกันสุขภาพ/VIP/กทบ.",
			"09" + "PA",
			"10" + "สร.",
			"11" + "สูญเสียอวัยวะ กธ.รายเดือน",
			"12" + "ยกเว้นเบี้ย กธ.รายเดือน",
			"13" + "สูญเสียอวัยวะ/ยกเว้นเบี้ย/โรคร้ายแรง/เบี้ยเลี้ยงชีพ กธ.รายงวด, สูญเสียPA",
			"14" + "ยกเว้นเบี้ย กธ.รายงวด",
			"15" + "บอกล้าง, บอกเลิก, เสนอรับแบบมีเงื่อนไข",
			"16" + "ประนีประนอม",
			"17" + "ตรวจสอบ",
			"18" + "แพทย์/รับประกัน",
			"19" + "ทวงเอกสาร",
			"20" + "ปฏิเสธ (51)",
			"21" + "ผอป.ขอยกเลิกกรมธรรม์, รับประกันแบบมีเงื่อนไข",
			"22" + "เคสลูกค้า VIP",
			"23" + "อื่นๆ"
	};

// (workNo: jobType = 1)
	/** รายการเสนอ: เสนอขออนุมัติดำเนินการเพิ่มเติม */
	public static final String P_AddProcess = "01";
	/** รายการเสนอ: เสนอขออนุมัติผ่านประเด็นต่อสัญญา/ผลบังคับ */
	public static final String P_PassIssue = "02";
	/** รายการเสนอ: เสนอขออนุมัติจ่ายเกินอำนาจ */
	public static final String P_OverPower = "03";
	/** รายการเสนอ: เสนอขออนุมัติบอกล้างสัญญา */
	public static final String P_Void = "04";
	/** รายการเสนอ: เสนอขออนุมัติบอกเลิกสัญญา */
	public static final String P_Cancel = "05";
	/** รายการเสนอ: เสนอขออนุมัติให้สิทธิ์ยกเว้นเบี้ย */
	public static final String P_Except = "06";
	/** รายการเสนอ: เสนอขออนุมัติประนีประนอม */
	public static final String P_Compromise = "07";
	/** รายการเสนอ: เสนอผอป.ขอยกเลิกกรมธรรม์ */
	public static final String P_CancelPolicy = "08";
	/** รายการเสนอ: เสนอปรึกษา */
	public static final String P_Consult = "09";
	/** รายการเสนอ: เสนอทบทวนการพิจารณา */
	public static final String P_ReConsider = "10";
	/** รายการเสนอ: เสนอขออนุมัติผ่านประเด็นสุขภาพ/การเกิดเหตุ */
	public static final String P_Health = "11";

	/**
	 * Same layout as claimWorkNo, for proposal work codes "01" to "11"; getWorkNoDetail uses this
	 * list for any job type other than "2".
	 */
	String[] proposeWorkNo = {"01" + "เสนอขออนุมัติดำเนินการเพิ่มเติม",
			"02" + "เสนอขออนุมัติผ่านประเด็นต่อสัญญา/ผลบังคับ",
			"03" + "เสนอขออนุมัติจ่ายเกินอำนาจ",
			"04" + "เสนอขออนุมัติบอกล้างสัญญา",
			"05" + "เสนอขออนุมัติบอกเลิกสัญญา",
			"06" + "เสนอขออนุมัติให้สิทธิ์ยกเว้นเบี้ย",
			"07" + "เสนอขออนุมัติประนีประนอม",
			"08" + "เสนอผอป.ขอยกเลิกกรมธรรม์",
			"09" + "เสนอปรึกษา",
			"10" + "เสนอทบทวนการพิจารณา",
			"11" + "เสนอขออนุมัติผ่านประเด็นสุขภาพ/การเกิดเหตุ"
	};

	/** พบข้อมูล */
	public static final String FoundData = "001";
	/** ไม่พบกลุ่มรายการ */
	public static final String NotFoundTargetGroup = "002";
	/** ข้อมูลไม่ถูกต้อง */
	public static final String InvalidValue = "003";
	/** ไม่พบข้อมูลเคลม */
	public static final String NotFoundClaimData = "004";
	/** ไม่พบ remark ค้าง */
	public static final String NotFoundRemainingRemark = "005";
	/** ไม่พบเลขอ้างอิง */
	public static final String NotFoundReferenceNo = "006";
	
	/**
	 * Prefix joined with className to form the label handed to CM.printOutTime.
	 */
	String name = "Claim.";
	String className = "";
	/**
	 * Replaced by the value the first printOutTime call returns in each operation, and passed back
	 * into the second call.
	 */
	String startTime = M.clears('0', 13);

	/**
	 * The lookup key is the two codes concatenated, e.g. jobType "2" and workNo "04" give "204".
	 * It returns workFile.copy() when workFile.equal reports a match, otherwise null.
	 */
	public Record getTarget(String jobType, String workNo, Mrecord workFile) throws Exception {
		boolean find = workFile.equal(jobType + workNo);
		if (find) return workFile.copy();
		return null;
	}
	/**
	 * คืนกลุ่มรายการตาม remark สำหรับงานเคลม ส่วนงานเสนอคืน remarkNo เดิม
	 * @param jobType
	 * @param remarkNo
	 */
	public String targetGroup(String jobType, String remarkNo) {
		// The checks run in order and the first match wins, so a remark that passes both payClaim
		// and compromise gets "01". A remark that passes none of them gets "00". A null jobType
		// throws from compareTo.
		if (jobType.compareTo(ClaimJobType) == 0) {
			if (Remark.payClaim(remarkNo)) return "01";
			if (Remark.voidLife(remarkNo) || Remark.voidRenewalPay(remarkNo) || Remark.voidRider(remarkNo) || Remark.cancel(remarkNo)) return "02";
			if (Remark.compromise(remarkNo)) return "03";
			if (Remark.askDocument(remarkNo)) return "04";
			if (Remark.doctor(remarkNo)) return "05";
			if (Remark.check(remarkNo)) return "06";
			// A reject remark falls into group "07" only when rejectNoForce is false. Otherwise it
			// goes on to the cancelPolicy check.
			if (Remark.rejectPay(remarkNo) && !Remark.rejectNoForce(remarkNo)) return "07";
			if (Remark.cancelPolicy(remarkNo)) return "08";
			return "00";
		}
		// For any job type other than "2", the remark number comes back unchanged as the group,
		// which is why getTargetGroupDetail then looks it up as a work code.
		return remarkNo;
	}
	public String getTargetGroupDetail(String jobType, String targetGroup) {
		String detail = "";
		if (jobType.compareTo(ClaimJobType) == 0) {
			// The group must be numeric or parseInt throws NumberFormatException. "00" or any
			// value above 8 leaves the detail empty.
			switch(Integer.parseInt(targetGroup)) {
			case 1: detail = "กลุ่มอนุมัติ"; break;
			case 2: detail = "กลุ่มบอกล้าง/บอกเลิก"; break;
			case 3: detail = "ประนีประนอม"; break;
			case 4: detail = "ทวงเอกสาร"; break;
			case 5: detail = "แพทย์/รับประกัน"; break;
			case 6: detail = "ตรวจสอบ"; break;
			case 7: detail = "ปฏิเสธ"; break;
			case 8: detail = "ยกเลิกกรมธรรม์"; break;
			}
			return M.stou(detail);
		}
		// Proposal groups are remark numbers passed through targetGroup, so they are described
		// from the proposal work-code list.
		return getWorkNoDetail(jobType, targetGroup);
	}
	public String typeOfClaimDetail(String typeOfClaim) {
		String detail = "";
		// Any other value gives an empty detail.
		if (typeOfClaim.compareTo(WaitingClaim) == 0) detail = "งานรอดำเนินการ";
		else if (typeOfClaim.compareTo(OkClaim) == 0) detail = "งานอนุมัติ";
		else if (typeOfClaim.compareTo(P_Proposer) == 0) detail = "ส่งเรื่องเสนอ";
		else if (typeOfClaim.compareTo(P_Receiver) == 0) detail = "รับเรื่องเสนอ";
		return M.stou(detail);
	}
	/**
	 * คืนคำอธิบายประเภทค่างาน
	 * @param typeOfTarget
	 */
	public String typeOfTargetDetail(String typeOfTarget) {
		// Unknown values return "" directly, without going through M.stou.
		if (typeOfTarget.compareTo(ProposerTarget) == 0) return M.stou("ค่างานผู้ส่งเรื่องเสนอ");
		if (typeOfTarget.compareTo(ReceiverTarget) == 0) return M.stou("ค่างานผู้รับเรื่องเสนอ");
		if (typeOfTarget.compareTo(ApproveTarget) == 0) return M.stou("ค่างานอนุมัติ");
		return "";
	}
	/**
	 * ตรวจดูจาก JobType
	 * @param jobType
	 * @param workNo
	 */
	public String getWorkNoDetail(String jobType, String workNo) {
		String detail = "";
		// The match must be exact: "4" does not match "04". An unknown code leaves the detail
		// empty. The loop has no break, so if a code appeared twice, the later entry would win.
		if (jobType.compareTo(ClaimJobType) == 0) { // งานอนุมัติเคลม
			for (int i = 0; i < claimWorkNo.length; i++) {
				if (workNo.compareTo(claimWorkNo[i].substring(0, 2)) == 0) detail = claimWorkNo[i].substring(2);
			}
		} else { // งานอนุมัติเสนอ
			for (int i = 0; i < proposeWorkNo.length; i++) {
				if (workNo.compareTo(proposeWorkNo[i].substring(0, 2)) == 0) detail = proposeWorkNo[i].substring(2);
			}
		}
		return M.stou(detail);
	}
	/**
	 * ตรวจสอบ section ว่าเป็น section สายงาน (ไม่ใช่สาขา) หรือไม่
	 */
	public boolean isTargetSection(String sectionCode) throws Exception {
		// The result is the negation of CM.isBranchSection applied to the regionCode of the
		// section record that Table.getSection returns.
		Record rSec = new Table().getSection(sectionCode);
		return !CM.isBranchSection(rSec.get("regionCode"));
	}
	public String getJobType(String typeOfTarget) {
		// Only target type 3 (approval) maps to the claim job type. For example, "1" and "2" both
		// give ProposeJobType "1". A non-numeric value throws NumberFormatException.
		return (Integer.parseInt(typeOfTarget) == 3)? ClaimJobType : ProposeJobType; // 1 งานอนุมัติเสนอ 2 งานอนุมัติเคลม
	}
	public boolean calReceiverProposeTarget(String jobCode) {
		// These codes have the same values as P_AddProcess, P_PassIssue, P_OverPower,
		// P_CancelPolicy and P_Consult. Any code in this list returns false, and every other code
		// returns true.
		String[] notCal = {"01", "02", "03", "08", "09"};
		for (int i = 0; i < notCal.length; i++) if (jobCode.compareTo(notCal[i]) == 0) return false;
		return true;
	}
	public boolean isDismemOrExceptGroup(String jobType, String workNo) {
		// True only for claim work codes "11" to "14". A proposal job with the same numbers
		// returns false.
		if (jobType.compareTo(ClaimJobType) != 0) return false;
		if ((workNo.compareTo(IndExcept) == 0) || (workNo.compareTo(Idismem) == 0) 
				|| (workNo.compareTo(OrdExcept) == 0) || (workNo.compareTo(Odismem) == 0)) return true;
		else return false;
	}
	
	public void insertClaimDaily(Vector vData) throws Exception {
		className = "InsertClaimDaily";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult(className, vData);
		CM.printOutTime(name + className, 1, startTime);
	}
	public String claimTarget(String[] ss) throws Exception {
		className = "ClaimTarget";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// The result is cast to String, so any other returned type fails with ClassCastException.
		String status = (String) CF.getPassageResult(className, ss);
		CM.printOutTime(name + className, 1, startTime);
		return status;
	}
	public Vector searchClaimDaily(String[] ss) throws Exception {
		className = "SearchClaimDaily";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Vector vc = (Vector) CF.getPassageResult(className, ss);
		Vector vResult = new Vector();
		// The first element is a String[] kept aside while the remaining rows go through
		// Rdailyyyyymmdd.setRecord, then it is put back at index 0. An empty result makes
		// firstElement throw NoSuchElementException.
		String[] buf = (String[]) vc.firstElement();
		vc.removeElementAt(0);
		Rdailyyyyymmdd rDaily = new Rdailyyyyymmdd();
		// The empty Vector created above is discarded here; the caller receives the Vector
		// returned by setRecord, with the saved first element added.
		vResult = rDaily.setRecord(vc);
		vResult.add(0, buf);
		CM.printOutTime(name + className, 1, startTime);
		return vResult; 
	}
	
	
	public Vector searchTargetFromDateAndReferenceNo(String[] ss) throws Exception {
		className = "SearchTargetFromDateAndReferenceNo";
		startTime = CM.printOutTime(name + className, 0, startTime);
		Vector vc = (Vector) CF.getPassageResult(className, ss);
		Vector vResult = new Vector();
		Rmsttarget rTarget = new Rmsttarget();
		// Unlike searchClaimDaily, every returned element goes straight to Rmsttarget.setRecord,
		// with no leading element set aside.
		vResult = rTarget.setRecord(vc);
		CM.printOutTime(name + className, 1, startTime);
		return vResult; 
	}
	
	public Vector searchControlTarget(String inputSection, String sectionCode, String considerID, String priority) throws Exception {
		className = "SearchControlTarget";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// The order of the array is the order in which the values are passed on, so it must stay
		// inputSection, sectionCode, considerID, priority.
		String [] data = {inputSection, sectionCode, considerID, priority};
		Vector vc = (Vector) CF.getPassageResult(className, data);
		CM.printOutTime(name + className, 1, startTime);
		// The raw Vector is returned without conversion into record objects.
		return vc;
	}
	
	public void saveControlTarget(Vector vTarget) throws Exception {
		className = "SaveControlTarget";
		startTime = CM.printOutTime(name + className, 0, startTime);
		CF.getPassageResult(className, vTarget);
		CM.printOutTime(name + className, 1, startTime);
	}
	
	public String[] searchTargetPerMonth(String considerID, String yyyymm) throws Exception {
		className = "SearchTargetPerMonth";
		startTime = CM.printOutTime(name + className, 0, startTime);
		String[] data = {considerID, yyyymm};
		// This is the only call that passes an extra leading string to CF.getPassageResult, ahead
		// of the operation name and the data.
		String[] result = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, data);
		CM.printOutTime(name + className, 1, startTime);
		return result;
	}
}
