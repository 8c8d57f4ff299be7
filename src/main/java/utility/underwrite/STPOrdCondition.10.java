package utility.underwrite;

import java.util.ArrayList;
import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_detailYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;
import manit.M;
import utility.support.DateInfo;

/**
 * Each check records a message and returns false on the first failing rule, using the fields age,
 * sex and effDate alongside the values read from A.
 */
public class STPOrdCondition {

	AppSet A;
	String age;
	String sex;
	String effDate; 

	// PE1
	public boolean checkPE1() throws Exception {
		Question_mainYYMMBeanSet questionSet = null;
		ArrayList<Question_detailYYMMBean> detailSetList = null;
		
		// question 3
		questionSet = getAnswerBeanSet("PE1", "03");
		// Questions 3, 8 and 11 look only at the main choose value, which must be "0".
		if (questionSet != null  
			&& questionSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0) {
			insertError("", "STP : PE ผู้ใหญ่ คำถาม 3");
			return false;
		}

		// question 4
		questionSet = getAnswerBeanSet("PE1", "04");
		if (questionSet != null) {
			boolean livingBlood = false;
			int periodMonth = 0;
			detailSetList = questionSet.getQuestion_detailYYMMList();
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				// Seq 02 reads livingBlood and periodMonth, which only seq 01 sets, so the smoking
				// limits rely on 01 coming before 02 in the choice list; if 02 came first it would
				// see false and 0.
				if (c.getQuestion_seq().compareTo("01") == 0) {
					if (c.getQuestion_choice().compareTo("1") == 0) {
						livingBlood = true;
						for(Question_detailYYMMBean d : detailSetList) {
							if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
								// Detail1 weighs twelve and detail2 one, so results of 4 and 6
								// give a period of 54; anything over 60 fails below, matching the
								// five-year limit in the message.
								periodMonth = M.ctoi(d.getQuestion_detail2()) + (M.ctoi(d.getQuestion_detail1()) * 12);
							}
						}
					}
				} else if (c.getQuestion_seq().compareTo("02") == 0) {
					if (livingBlood 
							|| c.getQuestion_choice().compareTo("1") == 0) {
						for(Question_detailYYMMBean d : detailSetList) {
 							if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
								// Fails when the earlier period exceeds 60 or when seq 02's own
								// detail1 exceeds 20; the message states that limit as 20 per day.
								if (periodMonth > 60 || M.ctoi(d.getQuestion_detail1()) > 20) {
									insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 "
											+ "ประวัติการสูบบุหรี่ ถ้าเคยต้องไม่เกิน 5 ปี และปัจจุบันสูบไม่เกิน 20 มวล/วัน");
									return false;
								}
								// Only the first detail row with a matching seq is used; the same
								// applies to the breaks at the weight and question 9 checks.
								break;
							}
						}
					}
				} else if (c.getQuestion_seq().compareTo("03") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 สูบยาชนิดอื่น");
						return false;
					}
				} else if (c.getQuestion_seq().compareTo("04") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 ประวัติการเสพสารเสพติด");
						return false;
					}
				} else if (c.getQuestion_seq().compareTo("05") == 0) {
					for(Question_detailYYMMBean d : detailSetList) {
						if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
							System.out.println("--- detail1 = " + d.getQuestion_detail1());
							System.out.println("--- detail2 = " + d.getQuestion_detail2());
							System.out.println("--- detail3 = " + d.getQuestion_detail3());
							System.out.println("--- detail4 = " + d.getQuestion_detail4());
							// For seq 05 this BMI rule runs whatever the choice, passing detail1
							// and detail2 in the same positions as question 10.
							if (!NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, d.getQuestion_detail1(), d.getQuestion_detail2(), "O")) {
								insertError("", "STP : PE ผู้ใหญ่ คำถาม 4");
								return false;
							}
							// Weight gain is limited only when the choice is "1" and detail3
							// equals the Thai word for increased. Detail4 is compared as text
							// against "3".
							if (c.getQuestion_choice().compareTo("1") == 0
									&& d.getQuestion_detail3().compareTo("เพิ่มขึ้น") == 0
									&& d.getQuestion_detail4().compareTo("3") > 0) {
								insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 น้ำหนักเปลี่ยนแปลงเพิ่มขึ้นได้ไม่เกิน 3 ก.ก.");
								return false;
							}
							break;
						}
					}
				}
				// This is a plain if outside the else-if chain, but it still acts only on seq 06.
				if (c.getQuestion_seq().compareTo("06") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 4");
						return false;
					}
				}
			}
		}

		// question 5
		questionSet = getAnswerBeanSet("PE1", "05");
		if (questionSet != null) {
			// For questions 5 to 7 every choice must be "0", while 12, 13 and 18 below instead
			// require every choice to be "1".
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("0") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 5");
					return false;
				}
			}
		}

		// question 6
		questionSet = getAnswerBeanSet("PE1", "06");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("0") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 6");
					return false;
				}
			}
		}

		// question 7 
		questionSet = getAnswerBeanSet("PE1", "07");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("0") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 7");
					return false;
				}
			}
		}
		
		// question 8
		questionSet = getAnswerBeanSet("PE1", "08");
		if (questionSet != null  
			&& questionSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0) {
			insertError("", "STP : PE ผู้ใหญ่ คำถาม 8");
			return false;
		}
		
		// question 9 : หญิง
		if (sex.equals("F")) {
			questionSet = getAnswerBeanSet("PE1", "09");
			if (questionSet != null ) {
				for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
					if (c.getQuestion_seq().compareTo("01") == 0) {
						if (c.getQuestion_choice().compareTo("0") != 0) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 9 เคยมาอาการผิดปกติที่เต้านม ช่องคลอด มดลูก รังไข่ ท่อรังไข่");
							return false;
						}
					} else if (c.getQuestion_seq().compareTo("02") == 0) {
						for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
							if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
								// The larger of detail1 and detail2 is tested, so 25 and 32 give
								// 32, which is over 30 and fails.
								int a01 = M.ctoi(d.getQuestion_detail1());
								if (a01 < M.ctoi(d.getQuestion_detail2())) 
									a01 = M.ctoi(d.getQuestion_detail2());
								if (a01 > 30) { 
									insertError("", "STP : PE ผู้ใหญ่ คำถาม 9");
									return false;
								}
								break;
							}
						} 
						// Even when the detail values pass, any choice other than "0" fails.
						if (c.getQuestion_choice().compareTo("0") != 0) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 9");
							return false;
						}
					}
				}
			}
		}

		// question 10 : BMI
		questionSet = getAnswerBeanSet("PE1", "10");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					String h, w;
					h = d.getQuestion_detail1();
					w = d.getQuestion_detail2();
					// A "0" in either height or weight skips the BMI rule, so that row passes.
					if (M.cmps(h, "0") != 0 && M.cmps(w, "0") != 0) {
						if (!NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, h, w, "O")) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 10 ค่า BMI");
							return false;
						}
					}
				}
			}
		}

		// question 11 
		questionSet = getAnswerBeanSet("PE1", "11");
		if (questionSet != null  
			&& questionSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0) {
			insertError("", "STP : PE ผู้ใหญ่ คำถาม 11");
			return false;
		}
		
		// question 12 
		questionSet = getAnswerBeanSet("PE1", "12");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 12");
					return false;
				}
			}
		}

		// question 13
		questionSet = getAnswerBeanSet("PE1", "13");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 13");
					return false;
				}
			}
		}
		
		// question 14
		questionSet = getAnswerBeanSet("PE1", "14");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					// Detail1 must be 4 to 6 inclusive, and then detail2 may be at most 5; a
					// detail1 outside that range fails at once.
					if (M.ctoi(d.getQuestion_detail1()) >= 4 && M.ctoi(d.getQuestion_detail1()) <= 6) {
						if (M.ctoi(d.getQuestion_detail2()) > 5) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 14");
							return false;
						}
					} else {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 14");
						return false;
					}
				}
			}
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				// Only seqs 01, 02 and 08 must be "1"; other choices are not checked.
				if ((c.getQuestion_seq().compareTo("01") == 0
					|| c.getQuestion_seq().compareTo("02") == 0
					|| c.getQuestion_seq().compareTo("08") == 0)
					&& c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 14");
					return false;
				}
			}
		}

		// question 15 SBP / DBP
		questionSet = getAnswerBeanSet("PE1", "15");
		if (questionSet != null) {
			// A reading stays 0 when its row is absent, so a missing seq 01 or 02 row fails the
			// required first-reading checks below. Second and third readings of 0 are skipped.
			int s1 = 0, s2 = 0, s3 = 0;
			int d1 = 0, d2 = 0, d3 = 0;
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					s1 = M.ctoi(d.getQuestion_detail1());
					s2 = M.ctoi(d.getQuestion_detail2());
					s3 = M.ctoi(d.getQuestion_detail3());
				} else if (d.getQuestion_seq().compareTo("02") == 0) {
					d1 = M.ctoi(d.getQuestion_detail1());
					d2 = M.ctoi(d.getQuestion_detail2());
					d3 = M.ctoi(d.getQuestion_detail3());
				}
			}
			System.out.println("-- Systolic 1 = "+s1);
			System.out.println("-- Systolic 2 = "+s2);
			System.out.println("-- Systolic 3 = "+s3);
			if (s1 == 0) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : ต้องระบุ Systolic");
				return false;
			} else if (s1 < 90) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Systolic (1) ต้องไม่ต่ำกว่า 90 mmHg");
				return false;
			} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
				if (s1 > 120) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Systolic (1) ต้องไม่เกิน 120");
					return false;
				}
			} else if (s1 > 140) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุตั้งแต่ 40 ขึ้นไป Systolic (1) ต้องไม่เกิน 140");
				return false;
			}
			if (s2 != 0) {
				if (s2 < 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Systolic (2) ต้องไม่ต่ำกว่า 90 mmHg");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (s2 > 120) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Systolic (2) ต้องไม่เกิน 120");
						return false;
					}
				} else if (s2 > 140) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุตั้งแต่ 40 ขึ้นไป Systolic (2) ต้องไม่เกิน 140");
					return false;
				}
			}
			if (s3 != 0) {
				if (s3 < 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Systolic (3) ต้องไม่ต่ำกว่า 90 mmHg");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (s3 > 120) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Systolic (3) ต้องไม่เกิน 120");
						return false;
					}
				} else if (s3 > 140) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุตั้งแต่ 40 ขึ้นไป Systolic (3) ต้องไม่เกิน 140");
					return false;
				}
			}
			System.out.println("-- Diastolic 1 = "+d1);
			System.out.println("-- Diastolic 2 = "+d2);
			System.out.println("-- Diastolic 3 = "+d3);
			// The first diastolic reading is required, with a floor of 60 and a cap of 80 below
			// 40, otherwise 90. Readings 2 and 3 follow the same limits only when non-zero.
			if (d1 == 0) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : ต้องระบุ Diastolic ให้ครบ 3 ค่า");
				return false;
			} else if (d1 < 60) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Diastolic (1) ต้องไม่ต่ำกว่า 60");
				return false;
			} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
				if (d1 > 80) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Diastolic (1) ต้องไม่เกิน 80");
					return false;
				}
			} else if (d1 > 90) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุ 40 ขึ้นไป Diastolic (1) ต้องไม่เกิน 90");
				return false;
			}
			if (d2 != 0) {
				if (d2 < 60) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Diastolic (2) ต้องไม่ต่ำกว่า 60");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (d2 > 80) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Diastolic (2) ต้องไม่เกิน 80");
						return false;
					}
				} else if (d2 > 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุ 40 ขึ้นไป Diastolic (2) ต้องไม่เกิน 90");
					return false;
				}
			}
			if (d3 != 0) {
				if (d3 < 60) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Diastolic (3) ต้องไม่ต่ำกว่า 60");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (d3 > 80) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Diastolic (3) ต้องไม่เกิน 80");
						return false;
					}
				} else if (d3 > 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุ 40 ขึ้นไป Diastolic (3) ต้องไม่เกิน 90");
					return false;
				}
			}
			// Systolic minus diastolic must lie from SBP/4 to SBP/2, both inclusive, with integer
			// division. For example, 130/85 gives 45 against bounds 32 and 65 and passes, while
			// 100/90 gives 10, below 25, and fails.
			if (s1 != 0 && d1 != 0) {
				System.out.println("--- SBP1-DBP1 ("+(s1 - d1)+") < (SBP1/4) ("+(s1 / 4)+") || (SBP1/2) > "+(s1 / 2));
				if (((s1 - d1) < (s1 / 4)) 
					|| ((s1 - d1) > (s1 / 2))) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : "
							+ "ผลต่างระหว่างค่า Systolic (1) และ Diastolic (1) ต้องอยู่ระหว่าเกณฑ์ SBP/4 ถึง SBP/2");
					return false;
				}
			}
			if (s2 != 0 && d2 != 0) {
				System.out.println("--- SBP2-DBP3 ("+(s2 - d2)+") < (SBP2/4) ("+(s2 / 4)+") || (SBP2/2) > "+(s2 / 2));
				if (((s2 - d2) < (s2 / 4)) 
					|| ((s2 - d2) > (s2 / 2))) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : "
							+ "ผลต่างระหว่างค่า Systolic (2) และ Diastolic (2) ต้องอยู่ระหว่าเกณฑ์ SBP/4 ถึง SBP/2");
					return false;
				}
			}
			if (s3 != 0 && d3 != 0) {
				System.out.println("--- SBP3-DBP3 ("+(s3 - d3)+") < (SBP3/4) ("+(s3 / 4)+") || (SBP3/2) > "+(s3 / 2));
				if (((s3 - d3) < (s3 / 4)) 
					|| ((s3 - d3) > (s3 / 2))) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : "
							+ "ผลต่างระหว่างค่า Systolic (3) และ Diastolic (3) ต้องอยู่ระหว่าเกณฑ์ SBP/4 ถึง SBP/2");
					return false;
				}
			}
		}

		// question 16 
		questionSet = getAnswerBeanSet("PE1", "16");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					int a1, a2, a3;
					a1 = M.ctoi(d.getQuestion_detail1());
					a2 = M.ctoi(d.getQuestion_detail2());
					a3 = M.ctoi(d.getQuestion_detail3());
					// Each of the three seq 01 values must lie from 60 to 90 inclusive.
					if (a1 < 60 || a1 > 90) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
					if (a2 < 60 || a2 > 90) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
					if (a3 < 60 || a3 > 90) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
				} 
				if (d.getQuestion_seq().compareTo("02") == 0) {
					int a1, a2, a3;
					a1 = M.ctoi(d.getQuestion_detail1());
					a2 = M.ctoi(d.getQuestion_detail2());
					a3 = M.ctoi(d.getQuestion_detail3());
					// Any seq 02 value above 0 fails.
					if (a1 > 0 
						|| a2 > 0 
						|| a3 > 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
				}
			}
		}
		
		// question 17 
		questionSet = getAnswerBeanSet("PE1", "17");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					// These are exact string comparisons, so each value must be the text "0"
					// itself.
					if (d.getQuestion_detail1().compareTo("0") != 0 
						|| d.getQuestion_detail2().compareTo("0") != 0 
						|| d.getQuestion_detail3().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 17");
						return false;
					}
				}
			}
		}
		
		// question 18
		questionSet = getAnswerBeanSet("PE1", "18");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 18");
					return false;
				}
			}
		}
		
		// question 19
		questionSet = getAnswerBeanSet("PE1", "19");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				// Seqs 01 and 02 must be "1" and seq 03 must be "0"; other seqs pass.
				if (c.getQuestion_seq().compareTo("01") == 0
						|| c.getQuestion_seq().compareTo("02") == 0) {
					if (c.getQuestion_choice().compareTo("1") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 19");
						return false;
					}
				} else if (c.getQuestion_seq().compareTo("03") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 19");
						return false;
					}
				}
			}
		}

		// question 20
		questionSet = getAnswerBeanSet("PE1", "20");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					// วันที่ตรวจ : ห่างจากวันที่ใบคำขอไม่เกิน 30 วัน
					int day = DateInfo.calDay(A.app.get("applicationDate"), d.getQuestion_detail1());
					// The window is inclusive, so exactly 30 days on either side still passes.
					if (day < -30 || day > 30) {
						insertError("", "STP : PE ผู้ใหญ่ วันที่รับตรวจ");
						return false;
					}
					// Both name fields must hold text; blank or whitespace-only values fail.
					if (d.getQuestion_detail3().trim().length() == 0
							|| d.getQuestion_detail4().trim().length() == 0) {
						insertError("", "STP : PE ผู้ใหญ่ ชื่อ-สกุลแพทย์");
						return false;
					}
				}
			}
		}
		
		// Reached only when every question that has answers passed all its rules.
		return true;
	}
	
}
