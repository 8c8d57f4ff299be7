package utility.underwrite;
import insure.PlanType;
import insure.RiderType;

import java.util.ArrayList;
import java.util.Vector;
import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_detailYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;

import manit.Layout;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class STPOrdCondition {
	AppSet A;
	String plan;
	String payDate;
	String age;
	String sex;
	String effDate;
	Record htotal;

	TempFile trid;
	Vector exercise;
	
	/**
	 * Plain substring test, so a member that is only part of a longer code in the group still
	 * counts as in it, and an empty member always does.
	 */
	public static boolean inGroupOf(String group, String member) throws Exception {
		return group.indexOf(member) >= 0;
	}
		
	/**
	 * Riders with status "T" or "C" give false; every other status, including an empty one, gives
	 * true.
	 */
	private boolean checkStatusRider(Record r) {
		System.out.println(r.get("riderType") + " " + r.get("status"));
		if(r.get("status").compareTo("T") == 0 || r.get("status").compareTo("C") == 0) {	
			return false;
		}
		return true;
	}
	
	private void initTotalTemp() {
		exercise = new Vector<>();
		String[] names = {"whl", "life", "insured", "med", "forSp", "forVp", "disable", "EV", "kb", "acc1", "acc2", "acc3",
				"kj1", "kj2", "tp", "jp", "tr2", "tr3", "trWCI", "rp", "sp", "spplus", "gsp", "grp", "vip", "sr",
				"set50", "oldinsured", "islam", "NE", "ap", "TS", "saving", "vp5", "familySN", "familyDate", "familySp",
				"NM", "mature", "pvSum", "Lady", "Guy", "GI05", "WST", "AHI", "valueplus", "acc1GE04", "GE03", "GE04",
				"cancer", "hc", "rd08", "TE07", "pmGIOSamePlan", "pmGIOSameChannel", "pmGIOTotal",
				"pmGIOChannelSameYear", "easySenior", "pmGIOPensionG", "spg", "rd08ForTE08", "soldier", "AME", "ADD",
				"TPD", "TD", "HA", "ADB", "sumMC", "rpg", "ap7", "GI32", "a00", "smAcc1", "tr", "spj", "totalGIOPlan",
				"snHaveSp", "snHaveSpg", "PT01", "PT02", "PT05", "PT06", "PT07", "PT08", "PT12", "smConsumer",
				"GIOIslam", "ap8", "ap5", "ap9", "EN41", "tr48", "sr4", "smBay", "smSIOBay", "sumD11"};
		Layout layout = new Layout();
		for(int i=0;i<names.length;i++) {
			// familyDate is a date text, vp5 and spj are one-character flags, the rest are totals
			if(names[i].compareTo("familyDate") == 0) {
				layout.field(names[i], 'T', 8);
			} else if(names[i].compareTo("vp5") != 0 && names[i].compareTo("spj") != 0) {
				layout.field(names[i], 'N', 10, 0);
			} else {
				layout.field(names[i], 'T', 1);
			}
		}
		// Builds one record over every name above, with '0' passed as the fill character.
		htotal = CFile.createRecord(layout, '0');
	}
	
	public boolean checkMode() throws Exception {
		if(A.app.get("mode").equals("0") && M.cmps(A.app.get("lifeSum"), "1000000") >= 0) {
			insertError("","STP : Mode ชำระเบี้ยรายเดือนทุนประกันตามคำขอตั้งแต่ 1 ล้านบาทขึ้นไป");
			return false;
		}
		return true;
	}
	
	public boolean checkPayer() throws Exception {
		System.out.println("-- checkPayer : A.tPayer size = " + A.tPayer.fileSize());
		// Stops at the first payer that fails. An empty payer file passes.
		for(boolean b = A.tPayer.first();b;b = A.tPayer.next()) {
			System.out.println("-- age : " + age + " : " + A.tPayer.get("relationshipCode"));
			// With age at or below "20", the payer's code must be 04, 05, 43 or 44.
			if(M.cmps(age, "20") <= 0) {
				if(!(A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
						A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44"))) {
					insertError("","STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
					return false;
				}
			} else if(!(A.tPayer.get("relationshipCode").equals("06") || A.tPayer.get("relationshipCode").equals("02") ||
						A.tPayer.get("relationshipCode").equals("03")) &&
					(A.tPayer.get("relationshipCode").equals("01") || A.tPayer.get("relationshipCode").equals("04") || 
					  A.tPayer.get("relationshipCode").equals("05") || A.tPayer.get("relationshipCode").equals("43") || 
					  A.tPayer.get("relationshipCode").equals("44")) &&
					M.cmps(age, "55") < 0) {
				if(M.cmps(age, "30") > 0) {
					insertError("","STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
					return false;
				}
				if(!(A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
					A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44"))) {
					insertError("","STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
					return false;
				}
			}
		}
		return true;
	}
	
	private boolean checkMoneyLaundering(char type, String appno, String name, String birth, String title) throws Exception {
		System.out.println("AMLO : " + type + " " + appno + " " + title + " " + name);
		
		// The lookup takes a list of {name, birth, appno} rows; this call always sends exactly
		// one.
		Vector v = new Vector();
		v.add(new String[]{name,birth,appno});
		
		v = ClientMoneyLaunder.getMoneyLaunderingForUNW(type, title, v);
		System.out.println("AMLO : Data size : " + v.size());
		
		boolean pass = showLaunderingMessage(name, v, birth, title);
		
		return pass;
	}
	
	/**
	 * Fails on the first returned entry whose text holds N1, Na, N2 or Nb. Both branches have the
	 * same outcome. An empty result passes.
	 */
	private boolean showLaunderingMessage(String name, Vector v, String birth, String title) throws Exception {
		boolean pass = true;
		String s = "";
		for(int i=0;i<v.size();i++) {
			s = v.get(i).toString();
			if(s.indexOf("N1") >= 0 || s.indexOf("Na") >= 0) {
				pass = false;
				break;
			}
			else if(s.indexOf("N2") >= 0 || s.indexOf("Nb") >= 0) {
				pass = false;
				break;
			}
		}
		return pass;
	}

	public boolean checkBeneficiary() throws Exception {
		STPBeneficiaryCondition beni = new STPBeneficiaryCondition();
		boolean pass = beni.startCheck(A);
		// The beneficiary errors are copied even when the check passes.
		insertError(beni.vError);
		return pass;
	}
	
	public boolean checkHisUnderwrite() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "08");		
		// No saved answer counts as a failure here, as in questions 09, 10, 11 and 13. Questions
		// 12, 14, 15, 16 and 17 pass when there is no answer.
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
			return true;
		} else {
			insertError("","STP : ประวัติการทำประกัน");
			return false;
		}
	}
	
	public boolean checkHisRefuse() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "09");
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
			return true;
		} else {
			insertError("","STP : ประวัติการปฏิเสธการรับประกัน");
			return false;
		}
	}
	
	public boolean checkHisDrugRelated() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "10");		
		if(bean != null) {
			if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
				return true;
			} else if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
				if(M.cmps(age, "10") <= 0) {
					return true;
				}
			}
		} 
		insertError("","STP : ประวัติการค้ายาเสพติด");
		return false;
	}
	
	public boolean checkHisDrugAddiction() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "11");
		if(bean != null) {
			if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
				return true;
			} else if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
				if(M.cmps(age, "10") <= 0) {
					return true;
				}
			}
		}
		insertError("","STP : ประวัติการเสพยาเสพติด");
		return false;
	}
		
	public boolean checkBMI() throws Exception {
		System.out.println("--- checkBMI");
		boolean result = true;
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "12");
		if(bean != null) {
			// Only detail rows with seq "01" are checked. Each such row must pass on its own, and
			// the first failure returns. With no such row the result stays true.
			for(Question_detailYYMMBean bd : (ArrayList<Question_detailYYMMBean>) (ArrayList) bean.getQuestion_detailYYMMList()){
				if(bd.getQuestion_seq().compareTo("01") == 0) {
					String weight = bd.getQuestion_detail1();
					String height = bd.getQuestion_detail2();
					String weightChange = bd.getQuestion_detail3();
					
					System.out.println("--- sex = " + sex);
					System.out.println("--- birthDate = " + A.app.get("birthDate"));
					System.out.println("--- effDate = " + effDate);
					System.out.println("--- weight = " + weight);
					System.out.println("--- height = " + height);
					System.out.println("--- weightChange = " + weightChange);
					result = NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, height, weight, "O");
					System.out.println("-- NewBMI.acceptBMI === is : " + result);
					
					if(result) {
						// A weight change above "3" fails even when the BMI passes.
						if(M.cmps(weightChange, "3") > 0) {
							insertError("","STP : น้ำหนักเปลี่ยนแปลง เพิ่มขึ้นได้ไม่เกิน 3 ก.ก.");
							return false;
						}
						continue;
					} else {
						insertError("","STP : น้ำหนัก / ส่วนสูง ไม่ผ่าน BMI");
						return false;
					}
				}
			}
		}
		return result;
	}
		
	public boolean checkHealth() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "13");
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().equals("0")) {
			return true;
		} else {
			insertError("","STP : คำถามสุขภาพ");
			return false;
		}
	}
	
	public boolean checkMedicalTreatment() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "14");
		// Any choice other than "1" fails.
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1")!= 0) {
			insertError("","STP : ประวัติการรักษาพยาบาล");
			return false;
		} 
		return true;
	}
		
	public boolean checkHealthForRider() throws Exception {
		System.out.println("checkHealthForRider");
		boolean haveHealthRider = false;
		// Every rider is scanned, so one premium-adjusting rider anywhere is enough to set the
		// flag. The cursor ends past the last rider.
		for(boolean b = trid.first();b;b= trid.next()) {
			System.out.println("----- RIDER = " + trid.get("riderType") + " : " + RiderType.isAdjustPremium(trid.get("riderType")));
			if(RiderType.isAdjustPremium(trid.get("riderType"))) {
				haveHealthRider = true;
			}
		}
		System.out.println("---- haveHealth = " + haveHealthRider);
		
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "15");
		if(bean == null) {
			return true;
		} else {
			System.out.println("--- choose = " + bean.getQuestion_mainYYMMBean().getQuestion_choose());
			// Choice "2" fails only when there is such a rider. The seq "21" check below runs with
			// or without one.
			if(haveHealthRider && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
				insertError("","STP : ประวัติสุขภาพสำหรับการซื้อสัญญาเพิ่มเติมสุขภาพ (มีแนบท้ายสัญญาสุขภาพ แต่ไม่แถลง)");
				return false;
			} else {
				for(Question_choiceYYMMBean bc : (ArrayList<Question_choiceYYMMBean>) (ArrayList) bean.getQuestion_choiceYYMMList()) {
					if(bc.getQuestion_seq().compareTo("21") == 0 && bc.getQuestion_choice().compareTo("0") != 0) {
						insertError("","STP : ประวัติสุขภาพสำหรับการซื้อสัญญาเพิ่มเติมสุขภาพ (มีแถลงข้อความใดๆเพิ่มเติม)");
						return false;
					}
				}
			}
			return true;
		}
	}
		
	public boolean checkDetailOther() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "16");		
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1")== 0) {
			insertError("","STP : คำถามข้อ 16. (แถลงข้อความใดๆเพิ่มเติม)");
			return false;
		} else {
			return true;
		}
	}
	
	public boolean checkFATCA() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "17");		
		if(bean != null) {
			// Every choice in the set must be "0".
			for(Question_choiceYYMMBean b : (ArrayList<Question_choiceYYMMBean>) (ArrayList) bean.getQuestion_choiceYYMMList()) {
				if(b.getQuestion_choice().compareTo("0") != 0) {
					insertError("","STP : คำถาม FATCA");
					return false;
				}
			}
			return true;
		} else {
			return true;
		}
	}
	
	/**
	 * Callers pass only "APP" (code "5"). An unknown type throws rather than returning null.
	 */
	private Question_mainYYMMBeanSet getAnswerBeanSet(String type, String questionNo) throws Exception {
		if(type.equals("PE1")) {
			type = "1";
		} else if(type.equals("PE2")) {
			type = "2";
		} else if(type.equals("PEKB")) {
			type = "3";
		} else if(type.equals("KB")) {
			type = "4";
		} else if(type.equals("APP")) {
			type = "5";
		} else {
			throw new Exception("ประเภทคำถามไม่ถูกต้อง");
		}

		System.out.println("--- getAnswerBeanSet : yymm = " + A.yymm + " : appNo = " + A.appno + " : type = " + type + " : questNo = " + questionNo);
		
		Result r = PublicRte.getResult("blbranch", "rte.bl.underwrite.documentimage.RteGetAnswerBeanSet", new String[]{A.yymm,A.appno,type,questionNo});
		// A non-zero status throws with the result text. A null value is passed back, and callers
		// read it as "no answer".
		if(r.status() != 0)
			throw new Exception(r.toString());
		else
			return (Question_mainYYMMBeanSet)r.value();
	}
		
	public boolean checkDateSignature() throws Exception {
	System.out.println("-- checkDateSignature : " + A.app.get("applicationDate") + " : " + payDate);
		int day = DateInfo.calDay(A.app.get("applicationDate"), payDate);
		System.out.println("-- day = " + day);
		// Exactly 30 days still passes.
		if(day > 30) {
			insertError("","STP : วันที่ลงนามคำขอ");
			return false;
		} else {
			return true;
		}
	}
	
	public boolean checkHisClaim() throws Exception {
		// Non-med plans skip the claim check entirely. Otherwise the first claim row selected as
		// "Y" with type "I" fails.
		if(!PlanType.isNonMedPlan(plan)) {
			for(boolean b = A.tHclaim.first();b;b = A.tHclaim.next()) {
				Record r = A.tHclaim.tempRecord();
				if(r.get("select").compareTo("Y") == 0 && r.get("type").compareTo("I") == 0) {
					insertError("","STP : ข้อมูลเคลม");
					return false;
				}
			}
		}
		return true;
	}
	
}
