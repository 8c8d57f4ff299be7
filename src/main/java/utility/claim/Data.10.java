package utility.claim;

import insure.Insure;

import javax.swing.JComboBox;

import manit.M;
import manit.Record;
import utility.text.ThaiConsonant;

/*
 * Helpers that build display names for riders and payments, fill combo boxes, and look up status, assessment and
 * check-right texts.
 */
public class Data {
	
	static String payName(String riderType, String claimPayType, String planCode, String mstType, String policyNo, String receiveDate) throws Exception {
		// PA riders are tested before the blank-type case, so their names take precedence.
		if(Rider.isPaRider(riderType)) {
			if(Rider.isRiderFe(riderType)) {
				return Rider.fullName(riderType);
			}
			else if(Rider.isRiderCl(riderType)) {
				return M.stou("ค่าชดเชยบัตรฯ");
			}
			else if(Rider.isRiderCd(riderType)) {
				return M.stou("เสียชีวิตพร้อมคู่ฯ");
			}	
			else {
				String s = "";
				// An AD rider, or a PA rider matching none of these checks, yields an empty name.
				if(Rider.isRiderAd(riderType)) {
					// AD rider keeps an empty name
				}
				else if(Rider.isRiderMc(riderType)) s += "อ.บ.3";
				else if(Rider.isRiderMa(riderType)) s += "อ.บ.5";
				else if(Rider.isRiderDd(riderType)) s += "อ.บ.1";
				else if(Rider.isRiderSk(riderType)) s += "อ.บ.3.4";
				else if(Rider.isRiderTm(riderType)) s += "อ.บ.3.5";
				else if(Rider.isRiderPp(riderType)) s += "อ.บ.สาธารณะ";
				return M.stou(s);
			}
		}
		else if(riderType.trim().length() == 0) {
			//check death case
			if(policyNo.trim().length() > 0 && receiveDate.trim().length() == 8) {
				Record rDth = new Claim().searchDeathRecord(mstType, policyNo, receiveDate);
				if(rDth.get("payLifeSumType").compareTo("2")==0) return M.stou("เงินค่าเวนคืน");
			}
						
			// Pay type "6" takes priority over the takaful check.
			return M.stou(claimPayType.compareTo("6")==0?"มูลค่าเงินสำเร็จ":Policy.isTakaful(planCode)?"หลักประกันตะกาฟุล":"ทุนชีวิต");
		}
		else if(riderType.trim().compareTo(""+ThaiConsonant.BASIN+ThaiConsonant.LEAF) == 0) {
			return M.stou("อุบัติเหตุ");
		}
		else if(Rider.isRiderCancer(riderType)) {
			// Cancer riders other than the except-skin kind take their name from
			// Insure.riderMapping.
			if(Rider.isRiderCancerExceptSkin(riderType)) return M.stou("มะเร็ง");
			String riderName = Insure.riderMapping(riderType);
			return riderName;
		}
		else if(riderType.charAt(0) == ThaiConsonant.OWL.charAt(0)) {
			return M.stou(Policy.isTakaful(planCode)?"ค่าพิจารณาล่าช้า":"ดอกเบี้ยผิดนัด");
		}
		else if(Rider.isRiderSpGold(riderType)) {
			return (M.stou("ค่าปลงศพ (")+riderType+")");
		}
		else if(Rider.isRiderHs(riderType)) {
			return M.stou("สพ.เด็ก");
		}
		
		return riderName(riderType);
	}
	
	static String riderName(String riderType) {
		String r = riderType;
		
		if(riderType.compareTo(M.stou("รพG"))==0) return M.stou("รพ โกลด์");
		
		String s;
		// Throws on an empty riderType. Any type starting with 'ร' maps to one fixed name,
		// whatever follows.
		switch(r.charAt(0)) {
		case ' ': 
			s = "";
			break;
		case 'ร':
			s = "รพ.200";
			break;
		default:
			s = r;
			break;
		}
		return Insure.riderMapping(M.stou(s));
	}
	
	public static void excinsurStep(JComboBox cb) {
		// The placeholder comes first, so combo index i+1 corresponds to excStep[i].
		cb.addItem(M.stou("-- โปรดระบุ --"));
		for(int i=0;i<excStep.length;i++){
			cb.addItem(M.stou(excStep[i]));
		}
	}
	
	public static String excinsurStep(String s) {
		String sname = "";
		for(int i=0;i<excStep.length;i++){
			// Each entry's first two characters are its code; an unmatched code gives an empty
			// name.
			if(s.compareTo(excStep[i].substring(0,2))==0) {
				sname = excStep[i];
				break;
			}
		}
		return M.stou(sname);
	}
	
	public static void exceptType(JComboBox cb) {
		for(int i=0;i<exceptType.length;i++) {
			cb.addItem(exceptType[i]);
		}
	}
	
	public static String getExceptName(String type) {
		for(int i=0;i<exceptType.length;i++) {
			// Entries are read as a one-character code, one skipped character, then the name from
			// index 2.
			if(type.compareTo(exceptType[i].substring(0,1))==0)
				return exceptType[i].substring(2);
		}
		return "";
	}
	
	public static boolean isExceptInsured(String voidType) {
		// indexOf is true for any substring of "EFG", so "" and "EF" count as excepted, not only
		// single letters.
		if("EFG".indexOf(voidType)>=0)
			return true;
		else
			return false;
	}
	
	public static String warningExceptMessage() {
		String s = "งวดที่เริ่มให้สิทธิ์ไม่ต่อเนื่องจากงวดเบี้ยล่าสุด  "+
				"ขอให้ท่านตรวจสอบ  อาจมีงวดเบี้ยที่ผอป.ค้างชำระหรือ\n"+
				"ท่านป้อนงวดเริ่มให้สิทธิ์ไม่ถูกต้อง\n"+
				"1.หากผอป.ค้างชำระเบี้ยให้ท่านเรียกเก็บเบี้ยประกันภัยค้างชำระก่อน  "+
				"และจะอนุมัติให้สิทธิ์ได้ภายหลังมีการ\nชำระเบี้ยแล้ว\n"+
				"2.หากผอป.ไม่สามารถชำระบี้ยประกันค้างชำระ  ยังสามารถให้สิทธิ์ได้  "+
				"โดยต้องเสนอขออนุโลมต่อผู้บังคับบัญชา\n"+
				"และผอป./ผรป.ยอมรับสภาพหนี้เบี้ยประกันภัยค้างชำระ + ดอกเบี้ย\n"+
				"ท่านยังยืนยันการให้สิทธิ์ตามงวดเริ่มให้สิทธิ์นี้หรือไม่ (Yes/No)";
		return M.stou(s);
	}
	
	public static String statusName(String status) {
		String msg = "";
		// Any non-numeric status throws NumberFormatException; numeric codes other than 0 to 5
		// leave the message empty.
		switch(Integer.parseInt(status)) {
		case 0: msg = "ส่งสำเร็จ";break;
		case 1: msg = "ส่งไม่สำเร็จ : สายไม่ว่าง";break;
		case 2: msg = "ส่งไม่สำเร็จ : ปลายทางไม่เปิดสัญญาณ Fax";break;
		case 3: msg = "ส่งไม่สำเร็จ : Fax โมเด็มมีปัญหา";break;
		case 4: msg = "ส่งไม่สำเร็จ : ไม่เปิด Fax โมเด็ม";break;
		case 5: msg = "ส่งไม่สำเร็จ : โปรแกรมหยุดทำงาน";break;
		}
		
		return M.stou(msg);
	}
	
	public static boolean isChannelBranch(String branchCode) {
		// True only for the six listed branch codes.
		if(	branchCode.compareTo("798")!=0 &&
			branchCode.compareTo("799")!=0 &&
			branchCode.compareTo("801")!=0 &&
			branchCode.compareTo("802")!=0 &&
			branchCode.compareTo("803")!=0 &&
			branchCode.compareTo("811")!=0
		) return false;
		else
			return true;
	}
	
	public static String getMstTypeFromPayType(String payType) {
		// "I" only for these four pay types, "O" for every other value.
		return payType.compareTo(PayCcSys.Iweekly)==0
				||payType.compareTo(PayCcSys.Idismem)==0
				||payType.compareTo(PayCcSys.HelpChild)==0
				||payType.compareTo(PayCcSys.RpInd)==0?"I":"O";
	}
	
	public static String[] getCheckRightResult(String code) {
		// Only numeric two-character codes are looked up; anything else gets row 0. Matching
		// compares parsed ints, so a table code "7" would match input "07".
		if(code.length()==0 || !M.numeric(code)||(code.length()!=2))
			return checkRightResult[0];//default
		else {
			final int codeInt = Integer.parseInt(code);
			final int count = checkRightResult.length;
			for(int i=0; i<count; i++) {
				if(Integer.parseInt(checkRightResult[i][0]) == codeInt) return checkRightResult[i];
			}
			
			return checkRightResult[0];//default
		}
	}
	
	public static String[] getCheckRightResult_en(String code) {
		if(code.length()==0 || !M.numeric(code)||(code.length()!=2))
			return checkRightResult_en[0];//default
		else {
			final int codeInt = Integer.parseInt(code);
			final int count = checkRightResult_en.length;
			for(int i=0; i<count; i++) {
				if(Integer.parseInt(checkRightResult_en[i][0]) == codeInt) return checkRightResult_en[i];
			}
			
			return checkRightResult_en[0];//default
		}
	}
	
	public static String getWebConsiderStatus(String code) {
		final int count = webConsiderStatus.length;
		for(int i=0; i<count; i++) {
			if(code.compareTo(webConsiderStatus[i][0]) == 0) return webConsiderStatus[i][1];
		}
		
		return "";
	}
	
	public static String[] remarkAssess = {
		"01งานประเมินผล",
		"02ตรวจสอบข้อมูลเพิ่มเติม",
		"03ออกหนังสือแจ้งผลการพิจารณา",
		"10ส่งหนังสือแจ้งผลการประเมินแล้ว",
		"11ได้รับแจ้งผลกลับแล้วแต่ผู้พิจารณายังดำเนินการไม่แล้วเสร็จ",
		"20เสร็จสิ้น",
		"21เสร็จสิ้น/เห็นด้วยตามผลประเมิน",
		"22เสร็จสิ้น/มีการชี้แจงเหตุผลเพิ่มเติม"
	};
	
	public static String getRemarkAssessDetail(String code) {
		final int num = remarkAssess.length;
		for(int i=0; i<num;i++) {
			if(code.compareTo(remarkAssess[i].substring(0, 2))==0) return M.stou(remarkAssess[i].substring(2));
		}
		return "";
	}
	
	public static int getRemarkAssessIndex(String code) {
		final int num = remarkAssess.length;
		for(int i=0; i<num;i++) {
			if(code.compareTo(remarkAssess[i].substring(0, 2))==0) return i;
		}
		// An unknown code returns 0, the same index as code "01".
		return 0;
	}
	
	public static String[][] groupAssess = {
		{"1", "Major"},
		{"2", "Minor"},
		{"3", "Branch"}
	};

}
