/*
 * Decides whether an insurance application passes straight-through occupation rules by matching
 * the applicant's job against rows of a JSON table chosen by the two-character occupation code.
 * startCheck sends PA plans to checkOccupation_PA and all other plans to checkOccupation. Both
 * read the table through getJSONArray and, for police or soldier codes, first confirm the rank
 * group that checkPreName derives. They then test the matching row's occupationType and STP flag
 * and, on a pass, apply either premium, sum and rider caps or PA sum rules. The instance methods
 * record the first failure in vError and return false; isSTP and isSTPPA run the same rules on
 * plain string arguments and only return a boolean.
 */
package utility.underwrite;

import insure.PlanType;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import manit.M;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.prename.Prename;
import utility.support.DateInfo;
import utility.text.OccupationID_DocImage;
import utility.text.ThaiConsonant;

public class STPOccupationCondition {
	
	/**
	 * Failures from the last startCheck, each entry holding a serial (always empty here) and a
	 * message. It is replaced with a new list on every startCheck call, so checkOccupation and
	 * checkOccupation_PA depend on startCheck having run first on this instance.
	 */
	public Vector<String[]> vError;

	public STPOccupationCondition() throws Exception {
	}

	/**
	 * Clears vError, then routes on planCode: PA plans go to checkOccupation_PA and all others to
	 * checkOccupation. The boolean result is pass or fail; on false, vError holds the reason.
	 */
	public boolean startCheck(AppSet appSet) throws Exception {
		vError = new Vector<>();
		if(PlanType.isPAPlan(appSet.app.get("planCode"))) {
			return checkOccupation_PA(appSet);
		}else {
			return checkOccupation(appSet);
		}
	}
	
	public boolean checkOccupation(AppSet appSet) throws Exception {
		System.out.print("*-*-*-*-isSTP " );
		// jobCode is split into two characters of occupation code followed by the job; a jobCode
		// shorter than two characters throws here.
		String occCode = appSet.app.get("jobCode").substring(0,2);
		String job = appSet.app.get("jobCode").substring(2);
		String occupationType = appSet.app.get("occupationType");
		String preName = appSet.app.get("preName");
		String mode = appSet.app.get("mode");
		String lifePremium = appSet.app.get("lifePremium");
		// annualize the premium by payment mode
		if(mode.charAt(0) == '0') {
			// Mode '0' multiplies by 12, so 1000 becomes 12000. Modes '1' and '9' keep the value,
			// '2' and '4' double or quadruple it, and any other mode leaves it as given.
			lifePremium = M.multiply(lifePremium, "12", 0);
		}else if(mode.charAt(0) == '1'  || mode.charAt(0) == '9' ) {
			lifePremium = M.multiply(lifePremium, "1", 0);
		}else if(mode.charAt(0) == '2'  ) {
			lifePremium = M.multiply(lifePremium, "2", 0);
		}else if(mode.charAt(0) == '4'  ) {
			lifePremium = M.multiply(lifePremium, "4", 0);
		}
		System.out.println("oldPrmium = "+appSet.getSummaryPremium()+", lifePremium = "+lifePremium);
		// The annualized premium of this application is added to getSummaryPremium(), so the
		// income test below runs on the combined total.
		lifePremium = M.addnum(appSet.getSummaryPremium(), lifePremium);
		
		String lifeSum = appSet.app.get("lifeSum");// ทุนวงเงิน
		String[] medAndCover = appSet.medAndCover();
		System.out.println("oldSum = "+medAndCover[0]+", sum = "+lifeSum);
		// The lifeSum read from the application is only logged; the sum actually tested is the
		// first element of medAndCover().
		lifeSum = medAndCover[0];
		
		String income = appSet.app.get("income");
		String riderSum = "0";// ทุนอุบัติเหตุ
		ThaiConsonant thaiConsonant = new ThaiConsonant();
		String basin01 = thaiConsonant.BASIN+"01";
		String basin02 = thaiConsonant.BASIN+"02";
		// riderSum stays 0 unless the rider set holds one of the four listed codes, in which case
		// that rider's sum is taken; it feeds only the maxAcc step.
		if(appSet.tRider.equal(basin01) 
				|| appSet.tRider.equal(basin02) 
				|| appSet.tRider.equal(thaiConsonant.BASIN+"03") 
				|| appSet.tRider.equal("A03")) {
			riderSum = appSet.tRider.get("sum");
		}
		System.out.println("occCode : "+occCode+" job : "+job);
		/*
		 * Step2 : Read JSON
		 */
		String fname = "/c/insure/jsonPlan/occupationUnderwrite";
		// The occupation code picks which JSON file to read; an empty file name aborts with an
		// exception rather than a false result.
		String docImage = UNW.docImageFile(occCode);
		if(docImage.trim().length() == 0) {
			throw new Exception("Not Found file occupation");
		}
		// Each element of the array under key job is a row carrying the jobCode, occupationType,
		// STP, remark, incomePercent, incomeAmount, maxSum and maxAcc fields read below.
		JSONArray principalTable = getJSONArray(fname, docImage, "job");
		System.out.println("size : "+principalTable.length());
		
		/*
		 * Step3 : Logic
		 */
		boolean chkPreName = false;
		int count = 1;
		System.out.println(">>STEP 0.1 chk occCode");
		if(occCode != null && occCode.trim().length() != 0) {
			System.out.println(">>STEP 0.2 chk occCode");
			if(job != null && job.trim().length() != 0) {
				JSONObject jObject = null;
				chkPreName = false;
				// First pass, only for police or soldier codes: look for a row with this job whose
				// remark equals the rank group from checkPreName. A match sets chkPreName and
				// stops the loop; count only tallies non-matching rows for the log.
				for(int i=0;i<principalTable.length();i++) {
					jObject = principalTable.getJSONObject(i);
					if(M.cmps(jObject.getString("jobCode"), job) == 0) {
						if(occCode.compareTo(OccupationID_DocImage.POLICE) == 0 || occCode.compareTo(OccupationID_DocImage.SOLDIER) == 0){
							String namePre = checkPreName(preName);
							System.out.println(">>STEP 1.1" + " preName : "+preName+" remark : "+namePre);
							System.out.println(jObject.getString("remark"));
							if(jObject.getString("remark").equals(namePre)){
								chkPreName = true;
								break;
							}else if(!jObject.getString("remark").equals(namePre)) {
								count++;
							}
						}
					}
				}
				// Every other occupation code skips the rank test.
				if(!(occCode.compareTo(OccupationID_DocImage.POLICE) == 0 || occCode.compareTo(OccupationID_DocImage.SOLDIER) == 0)) {
					chkPreName = true;
				}
				System.out.println("chkPreName : "+chkPreName+", count : "+count);
				if(!chkPreName) {
					insertError("", "STP : ลักษณะงาน (คำนำหน้า ไม่เป็นไปตามเงื่อนไข)");
					return false;
				}
				// Second pass: the first row with this jobCode that falls into one of the three
				// branches below decides the result. If no row decides, control reaches the final
				// return true.
				for(int j=0;j<principalTable.length();j++) {
					jObject = principalTable.getJSONObject(j);
					System.out.println("jobCode : "+jObject.getString("jobCode"));
					if(M.cmps(jObject.getString("jobCode"), job) == 0) {
						System.out.println(">>STEP 1 occupationType : "+occupationType);
						// STP N on the applicant's own occupationType fails, and a row marked Y
						// for a different occupationType also fails. Rows with any other STP
						// value, or with N on a different occupationType, are passed over.
						if(M.cmps(jObject.getString("occupationType"), occupationType) == 0 && jObject.getString("STP").compareTo("N") == 0) {
							insertError("", "STP : ลักษณะงาน");
							return false; 
						}else if(M.cmps(jObject.getString("occupationType"), occupationType) != 0 && jObject.getString("STP").compareTo("Y") == 0) {
							insertError("", "STP : ลักษณะงาน (ชั้นอาชีพ) ไม่เป็นไปตามเงื่อนไข");
							return false; 
						}else if(M.cmps(jObject.getString("occupationType"), occupationType) == 0 && jObject.getString("STP").compareTo("Y") == 0){
							// Premium cap is income times incomePercent over 100, kept to four
							// decimals. For example, income 30000 and percent 20 give 6000.0000,
							// so an annual total of 12000 fails.
							String pc = jObject.getString("incomePercent");
							pc = M.multiply(pc, "1.0000", 4);
							income = M.multiply(income, "1.0000", 4);
							System.out.println("Percent = "+pc+", income = "+income);
							String incomeByPercent = M.multiply(income, pc, 4);
							System.out.println("income*percent = "+incomeByPercent);
							String canBuyPremium = M.divide(incomeByPercent, "100.0000", 4);
							System.out.println(">>STEP 2 income : "+income+" allPremium : "+lifePremium+" percent : "+pc+" canbuyPremium : "+canBuyPremium);
							if(M.cmps(lifePremium, canBuyPremium) > 0) {
								insertError("", "STP : ลักษณะงาน (% ของรายได้(เทียบเบี้ย) ไม่เป็นไปตามเงื่อนไข)");
								return false;
							}
							
							String amount = jObject.getString("incomeAmount");
							// Sum cap is income times incomeAmount with no decimals. For example,
							// 30000 times 10 gives 300000, and a lifeSum of 350000 fails.
							String canBuySum = M.multiply(income, amount, 0);
							System.out.println(">>STEP 3 income : "+income+" mode : "+mode+" allSum : "+lifeSum+" amount : "+amount+" canbuySum : "+canBuySum);
							System.out.println("allSum = "+lifeSum);
							if(M.cmps(lifeSum, canBuySum) > 0) {
								insertError("", "STP : ลักษณะงาน (จำนวนเท่าของรายได้(เทียบทุน) ไม่เป็นไปตามเงื่อนไข)");
								return false; 
							}
							String maxSum = jObject.getString("maxSum");
							System.out.println(">>STEP 4 maxSum : "+maxSum);
							// An empty maxSum means there is no absolute cap on lifeSum.
							if(maxSum.trim().length() != 0 && maxSum.trim().length() != 0 && (M.cmps(lifeSum, maxSum) > 0)) {
								insertError("", "STP : ลักษณะงาน (ทุนคุ้มครองสูงสุด ไม่เป็นไปตามเงื่อนไข)");
								return false; 
							}
							String accAmount = jObject.getString("maxAcc");
							System.out.println(">>STEP 5 accAmount : "+accAmount);
							// An empty maxAcc means no rider check. A one-character value is a
							// multiplier: with lifeSum 300000 and maxAcc 2, riderSum may reach
							// 600000. Longer values are an absolute cap on lifeSum plus riderSum.
							if(accAmount.trim().length() != 0 && accAmount.trim().length() != 0) {
								if(accAmount.trim().length() == 1) {// multiple of the life sum
									if(M.cmps(riderSum, M.multiply(lifeSum, accAmount, 0)) > 0) {
										insertError("", "STP : ลักษณะงาน (สัญญาอบ.สูงสุด ไม่เป็นไปตามเงื่อนไข)");
										return false;
									}
								}else {
									if(M.cmps(M.addnum(lifeSum, riderSum), accAmount) > 0) {
										insertError("", "STP : ลักษณะงาน (สัญญาอบ.สูงสุด ไม่เป็นไปตามเงื่อนไข)");
										return false;
									}
								}
							}
							// Reached only when every cap holds for the matching row.
							return true;
						} 
					}
				}
			}else {
				// A missing job, like a missing occupation code below, is recorded as a failure
				// instead of skipping the check.
				insertError("", "STP : ลักษณะงาน (ไม่ได้ระบุลักษณะงาน)");
				return false;
			}
		}else {
			insertError("", "STP : ลักษณะงาน (ไม่ได้ระบุอาชีพ)");
			return false;
		}
		// Also reached when no row matched the job at all, so a job absent from the table passes.
		return true;
	}

	/**
	 * Uses the same file lookup, rank pass and STP/occupationType tests as checkOccupation. The
	 * final step, however, applies rules keyed by the row's PA field and the package choice in
	 * planPA instead of premium and sum caps.
	 */
	public boolean checkOccupation_PA(AppSet appSet) throws Exception {
		System.out.print("*-*-*-*-isSTP " );
		String occCode = appSet.app.get("jobCode").substring(0,2);
		String job = appSet.app.get("jobCode").substring(2);
		String occupationType = appSet.app.get("occupationType");
		String preName = appSet.app.get("preName");
		String planCode = appSet.app.get("planCode");
		String planPA = appSet.app.get("planPA");
		String income = appSet.app.get("income");
		
		String[] sums = appSet.medAndCover();
		System.out.println("sumPA = "+sums[8]);
		// The PA sum is the ninth element of medAndCover(); income is tested only when this sum
		// exceeds 1000000.
		String sumPA = sums[8];
		System.out.println("occCode : "+occCode+", job : "+job+", packageChoice : "+planPA);
		/*
		 * Step2 : Read JSON
		 */
		String fname = "/c/insure/jsonPlan/occupationUnderwrite";
		String docImage = UNW.docImageFile(occCode);
		if(docImage.trim().length() == 0) {
			throw new Exception("Not Found file occupation");
		}
		JSONArray principalTable = getJSONArray(fname, docImage, "job");
		System.out.println("size : "+principalTable.length());
		
		/*
		 * Step3 : Logic
		 */
		boolean chkPreName = false;
		int count = 1;
		System.out.println(">>STEP 0.1 chk occCode");
		if(occCode != null && occCode.trim().length() != 0) {
			System.out.println(">>STEP 0.2 chk occCode");
			if(job != null && job.trim().length() != 0) {
				JSONObject jObject = null;
				chkPreName = false;
				for(int i=0;i<principalTable.length();i++) {
					jObject = principalTable.getJSONObject(i);
					if(M.cmps(jObject.getString("jobCode"), job) == 0) {
						if(occCode.compareTo(OccupationID_DocImage.POLICE) == 0 || occCode.compareTo(OccupationID_DocImage.SOLDIER) == 0){
							String namePre = checkPreName(preName);
							System.out.println(">>STEP 1.1" + " preName : "+preName+" remark : "+namePre);
							System.out.println(jObject.getString("remark"));
							if(jObject.getString("remark").equals(namePre)){
								chkPreName = true;
								break;
							}else if(!jObject.getString("remark").equals(namePre)) {
								count++;
							}
						}
					}
				}
				if(!(occCode.compareTo(OccupationID_DocImage.POLICE) == 0 || occCode.compareTo(OccupationID_DocImage.SOLDIER) == 0)) {
					chkPreName = true;
				}
				System.out.println("chkPreName : "+chkPreName+", count : "+count);
				if(!chkPreName) {
					insertError("", "STP : ลักษณะงาน (คำนำหน้า ไม่เป็นไปตามเงื่อนไข)");
					return false;
				}
				// The three tests run in sequence and each failure returns at once. A matching row
				// that passes none of them (STP other than Y or N, or N on a different
				// occupationType) lets the loop move on.
				for(int j=0;j<principalTable.length();j++) {
					jObject = principalTable.getJSONObject(j);
					System.out.println("jobCode : "+jObject.getString("jobCode"));
					if(M.cmps(jObject.getString("jobCode"), job) == 0) {
						System.out.println(">>STEP 1 occupationType : "+occupationType);
						if(M.cmps(jObject.getString("occupationType"), occupationType) == 0 && jObject.getString("STP").compareTo("N") == 0) {
							insertError("", "STP : ลักษณะงาน");
							return false; 
						}
						System.out.println(">>STEP 2");
						if(M.cmps(jObject.getString("occupationType"), occupationType) != 0 && jObject.getString("STP").compareTo("Y") == 0) {
							insertError("", "STP : ลักษณะงาน (ชั้นอาชีพ) ไม่เป็นไปตามเงื่อนไข");
							return false; 
						}
						System.out.println(">>STEP 3");
						if(M.cmps(jObject.getString("occupationType"), occupationType) == 0 && jObject.getString("STP").compareTo("Y") == 0){
							System.out.println(">>STEP 3.1");
							System.out.println(">>STEP 3.2");
							// Always true when reached through startCheck, since the same planCode
							// chose this method. A row with an empty PA field lets the loop
							// continue.
							if (PlanType.isPAPlan(planCode)) {
								System.out.println(">>STEP 3.3");
								String pa = jObject.getString("PA");
								if(pa.trim().length() > 0) {
									// PA 1 limits plans. A DRIVER code on job 01 with plan TL1 and
									// planPA 2 fails at the first test; with planPA 1 it falls
									// through to the plan list, where TL1 passes. Plans outside
									// TJ1, TL1, TQ1 and TN1 fail, and TN1 also needs a planPA
									// starting with 1.
									if(pa.charAt(0) == '1') {
										if(occCode.compareTo(OccupationID_DocImage.DRIVER) == 0
												&& M.cmps(jObject.getString("jobCode"), "01") == 0
												&& (planCode.compareTo("TJ1") != 0) && (planPA.charAt(0) != '1')) {
											insertError("", "STP : ลักษณะงาน (แบบประกัน ไม่เป็นไปตามเงื่อนไข)");
											return false; 
										}else if(occCode.compareTo(OccupationID_DocImage.TEACHER) == 0 
												&& M.cmps(jObject.getString("jobCode"), "02") == 0
												&& (planCode.compareTo("TJ1") != 0) && (planPA.charAt(0) != '1')) {
											insertError("", "STP : ลักษณะงาน (แบบประกัน ไม่เป็นไปตามเงื่อนไข)");
											return false; 
										}else if(planCode.compareTo("TJ1") == 0 || planCode.compareTo("TL1") == 0 
												|| planCode.compareTo("TQ1") == 0 || planCode.compareTo("TN1") == 0) {
											if (planCode.compareTo("TN1") == 0 && planPA.charAt(0) != '1') {
												insertError("", "STP : ลักษณะงาน (แบบประกัน ไม่เป็นไปตามเงื่อนไข)");
												return false;
											}else return true;
										}else {
											insertError("", "STP : ลักษณะงาน (แบบประกัน ไม่เป็นไปตามเงื่อนไข)");
											return false; 
										}
									}else if(pa.charAt(0) == '2') {
										if(M.cmps(sumPA, "1000000") > 0) {
											// An empty income, one for which M.itis(income, '0')
											// is true, or one not above zero is recorded as a
											// failure before any arithmetic.
											if(income.trim().length() == 0 || M.itis(income, '0') || ( M.cmps(income, "0")  <= 0)) {
												insertError("", "STP : ลักษณะงาน (ไม่แถลงรายได้ ส่งสนญ.)");
												return false;
											}
											String perPA = M.divide(M.multiply(sumPA, "10.0000", 4),"100.0000", 4);
											System.out.println("perPA = "+perPA);
											income = M.multiply(income, "5.0000", 4);
											if(M.cmps(income, perPA) < 0) {
												insertError("", "STP : ลักษณะงาน (ทุนประกัน P.A. ไม่เป็นไปตามเงื่อนไข)");
												return false; 
											}
										}
										return true;
									}else if(pa.charAt(0) == '3') {
										if(M.cmps(sumPA, "1000000") > 0) {
											if(income.trim().length() == 0 || M.itis(income, '0') || ( M.cmps(income, "0")  <= 0)) {
												insertError("", "STP : ลักษณะงาน (ไม่แถลงรายได้ ส่งสนญ.)");
												return false;
											}
											String perPA = M.divide(M.multiply(sumPA, "10.0000", 4),"100.0000", 4);
											System.out.println("perPA = "+perPA);
											income = M.multiply(income, "5.0000", 4);
											if(M.cmps(income, perPA) < 0) {
												insertError("", "STP : ลักษณะงาน (ทุนประกัน P.A. ไม่เป็นไปตามเงื่อนไข)");
												return false; 
											}
										}
										return true;
									}else if(pa.charAt(0) == '4') {
										if(M.cmps(sumPA, "800000") > 0) {
											insertError("", "STP : ลักษณะงาน (ทุนประกัน P.A. ไม่เป็นไปตามเงื่อนไข)");
											return false; 
										}else {
											return true;
										}
									}else 
										return true;
								}
							}
						} 
					}
				}
			}else {
				insertError("", "STP : ลักษณะงาน (ไม่ได้ระบุลักษณะงาน)");
				return false;
			}
		}else {
			insertError("", "STP : ลักษณะงาน (ไม่ได้ระบุอาชีพ)");
			return false;
		}
		// Reached when no row decides, including a job absent from the table.
		System.out.println(">>STEP 4");
		return true;
	}
	
	/**
	 * Static form of checkOccupation that records no errors. It returns false on any exception, a
	 * missing doc image file, or an empty occupation or job. lifePremium is annualized by mode as in
	 * checkOccupation, without adding getSummaryPremium().
	 */
	public static boolean isSTP(String codeType, String job,String type,String preName,String income,String mode,String lifeSum,String lifePremium, String riderSum){
		try {
			System.out.println("*-*-*-*-isSTP occCode : "+codeType+" job : "+job);
			/*
			 * Step2 : Read JSON
			 */
			String fname = "/c/insure/jsonPlan/occupationUnderwrite";
			String docImage = UNW.docImageFile(codeType);
			if(docImage.trim().length()==0)return false;
			JSONArray principalTable = getJSONArray(fname, docImage, "job");
			System.out.println("size : "+principalTable.length());
			
			/*
			 * Step3 : Logic
			 */
			boolean chkPreName = false;
			int count = 1;
			System.out.println(">>STEP 0.1 chk occCode");
			if(codeType != null && codeType.trim().length() != 0) {
				System.out.println(">>STEP 0.2 chk occCode");
				if(job != null && job.trim().length() != 0) {
					JSONObject jObject = null;
					chkPreName = false;
					for(int i=0;i<principalTable.length();i++) {
						jObject = principalTable.getJSONObject(i);
						if(M.cmps(jObject.getString("jobCode"), job) == 0) {
							if(codeType.compareTo(OccupationID_DocImage.POLICE) == 0 || codeType.compareTo(OccupationID_DocImage.SOLDIER) == 0){
								String namePre = checkPreName(preName);
								System.out.println(">>STEP 1.1" + " preName : "+preName+" remark : "+namePre);
								System.out.println(jObject.getString("remark"));
								if(jObject.getString("remark").equals(namePre)){
									chkPreName = true;
									break;
								}else if(!jObject.getString("remark").equals(namePre)) {
									count++;
								}
							}
						}
					}
					if(!(codeType.compareTo(OccupationID_DocImage.POLICE) == 0 || codeType.compareTo(OccupationID_DocImage.SOLDIER) == 0)) {
						chkPreName = true;
					}
					System.out.println("chkPreName : "+chkPreName+", count : "+count);
					if(!chkPreName) return false;
					for(int j=0;j<principalTable.length();j++) {
						jObject = principalTable.getJSONObject(j);
						System.out.println("jobCode : "+jObject.getString("jobCode"));
						if(M.cmps(jObject.getString("jobCode"), job) == 0) {
							System.out.println(">>STEP 1 occupationType : "+type);
							if(M.cmps(jObject.getString("occupationType"), type) == 0 && jObject.getString("STP").compareTo("N") == 0) {
								return false; 
							}else if(M.cmps(jObject.getString("occupationType"), type) != 0 && jObject.getString("STP").compareTo("Y") == 0) {
								return false; 
							}else if(M.cmps(jObject.getString("occupationType"), type) == 0 && jObject.getString("STP").compareTo("Y") == 0){
			            		// annualize the premium by payment mode
			            		if(mode.charAt(0) == '0') {
			            			lifePremium = M.multiply(lifePremium, "12", 0);
			            		}else if(mode.charAt(0) == '1'  || mode.charAt(0) == '9') {
			            			lifePremium = M.multiply(lifePremium, "1", 0);
			            		}else if(mode.charAt(0) == '2'  ) {
			            			lifePremium = M.multiply(lifePremium, "2", 0);
			            		}else if(mode.charAt(0) == '4'  ) {
			            			lifePremium = M.multiply(lifePremium, "4", 0);
			            		}
			            		String pc = jObject.getString("incomePercent");
			            		// Unlike checkOccupation, the percent product and division here
			            		// keep no decimals, and getSummaryPremium() is not added.
			            		String canBuyPremium = M.divide(M.multiply(income, pc, 0),"100", 0);
			            		System.out.println(">>STEP 2 income : "+income+" lifePremium : "+lifePremium+" percent : "+pc+" canbuyPremium : "+canBuyPremium);
			            		// The steps nest as pass conditions rather than early failures,
			            		// but they run in the same order as in checkOccupation: premium,
			            		// then sum, then maxSum, then maxAcc.
			            		if(M.cmps(lifePremium, canBuyPremium) <= 0) {
									String amount = jObject.getString("incomeAmount");
									String canBuySum = M.multiply(income, amount, 0);
									System.out.println(">>STEP 3 income : "+income+" mode : "+mode+" lifeSum : "+lifeSum+" amount : "+amount+" canbuySum : "+canBuySum);
									
									System.out.println("lifeSum = "+lifeSum);
									if(M.cmps(lifeSum, canBuySum) <= 0) {
										String maxSum = jObject.getString("maxSum");
										System.out.println(">>STEP 4 maxSum : "+maxSum);
										if(maxSum.trim().length() != 0 && maxSum.trim().length() != 0 && (M.cmps(lifeSum, maxSum) > 0)) {
											return false; 
										}
										String accAmount = jObject.getString("maxAcc");
										System.out.println(">>STEP 5 accAmount : "+accAmount);
										// An empty maxAcc passes. One character is a multiplier on
										// lifeSum for riderSum, and longer values cap lifeSum plus
										// riderSum.
										if(accAmount.trim().length() == 0 || accAmount.trim().length() == 0) {
											return true;
										}else if(accAmount.trim().length() == 1) {// multiple of the life sum
											if(M.cmps(riderSum, M.multiply(lifeSum, accAmount, 0)) > 0) {
												return false;
											}else return true;
										}else {
											if(M.cmps(M.addnum(lifeSum, riderSum), accAmount) > 0) {
												return false;
											}else return true;
										}
									}else return false;
			            		}else return false;
							}
						}
					}
					// A job with no deciding row passes; the two returns below cover an empty job
					// and an empty occupation code.
					return true;
				}
				return false;
			}
			return false;
		} catch (Exception e) {
			// Any exception, including the one raised when getJSONArray could not load the table,
			// is printed and counted as a failure.
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * String-argument form of checkOccupation_PA that records no errors and returns false on any
	 * exception or missing file. In its second pass, for police or soldier codes, it skips each
	 * row whose remark differs from the applicant's rank group, so only that rank's own row is
	 * tested.
	 */
	public static boolean isSTPPA(String planCode, String codeType, String job,String type,String preName,String planPA,String sumPA,String income){
		try {
			System.out.println("*-*-*-*-isSTP occCode : "+codeType+", job : "+job);
			/*
			 * Step2 : Read JSON
			 */
			String fname = "/c/insure/jsonPlan/occupationUnderwrite";
			String docImage = UNW.docImageFile(codeType);
			if(docImage.trim().length()==0)return false;
			JSONArray principalTable = getJSONArray(fname, docImage, "job");
			System.out.println("size : "+principalTable.length());

			/*
			 * Step3 : Logic
			 */
			boolean chkPreName = false;
			int count = 1;
			System.out.println(">>STEP 0.1 chk occCode");
			if(codeType != null && codeType.trim().length() != 0) {
				System.out.println(">>STEP 0.2 chk occCode");
				if(job != null && job.trim().length() != 0) {
					JSONObject jObject = null;
					chkPreName = false;
					for(int i=0;i<principalTable.length();i++) {
						jObject = principalTable.getJSONObject(i);
						if(M.cmps(jObject.getString("jobCode"), job) == 0) {
							if(codeType.compareTo(OccupationID_DocImage.POLICE) == 0 || codeType.compareTo(OccupationID_DocImage.SOLDIER) == 0){
								String namePre = checkPreName(preName);
								System.out.println(">>STEP 1.1" + " preName : "+preName+" remark : "+namePre);
								System.out.println(jObject.getString("remark"));
								if(jObject.getString("remark").equals(namePre)){
									chkPreName = true;
									break;
								}else if(!jObject.getString("remark").equals(namePre)) {
									count++;
								}
							}
						}
					}
					if(!(codeType.compareTo(OccupationID_DocImage.POLICE) == 0 || codeType.compareTo(OccupationID_DocImage.SOLDIER) == 0)) {
						chkPreName = true;
					}
					System.out.println("chkPreName : "+chkPreName+", count : "+count);
					if(!chkPreName) return false;
					for(int j=0;j<principalTable.length();j++) {
						jObject = principalTable.getJSONObject(j);
						System.out.println("jobCode : "+jObject.getString("jobCode")+",,,,"+job);
						if(M.cmps(jObject.getString("jobCode"), job) == 0) {
							// This remark filter is repeated here so that, when several rows share
							// a jobCode, the occupationType and PA tests use the row for the
							// applicant's rank rather than the first row found.
							if(codeType.compareTo(OccupationID_DocImage.POLICE) == 0 || codeType.compareTo(OccupationID_DocImage.SOLDIER) == 0){
								String namePre = checkPreName(preName);
								System.out.println(">>STEP 1.1" + " preName : "+preName+" remark : "+namePre);
								System.out.println(jObject.getString("remark"));
								if(!jObject.getString("remark").equals(namePre)){
									continue;
								}
							}
							System.out.println(">>STEP 1 occupationType : "+jObject.getString("occupationType")+",,,,"+type);
							System.out.println("STP>>"+jObject.getString("STP")+"<<");
							if(M.cmps(jObject.getString("occupationType"), type) == 0 && jObject.getString("STP").compareTo("N") == 0) {
								return false; 
							}
							System.out.println(">>STEP 2");
							if(M.cmps(jObject.getString("occupationType"), type) != 0 && jObject.getString("STP").compareTo("Y") == 0) {
								return false; 
							}
							System.out.println(">>STEP 3");
							if(M.cmps(jObject.getString("occupationType"), type) == 0 && jObject.getString("STP").compareTo("Y") == 0){
								System.out.println(">>STEP 3.1");
								System.out.println(">>STEP 3.2");
								if (PlanType.isPAPlan(planCode)) {
									System.out.println(">>STEP 3.3");
									String pa = jObject.getString("PA");
									if(pa.trim().length() > 0) {
										if(pa.charAt(0) == '1') {
											if(codeType.compareTo(OccupationID_DocImage.DRIVER) == 0
													&& M.cmps(jObject.getString("jobCode"), "01") == 0
													&& (planCode.compareTo("TJ1") != 0) && (planPA.charAt(0) != '1')) {
												return false; 
											}else if(codeType.compareTo(OccupationID_DocImage.TEACHER) == 0 
													&& M.cmps(jObject.getString("jobCode"), "02") == 0
													&& (planCode.compareTo("TJ1") != 0) && (planPA.charAt(0) != '1')) {
												return false; 
											}else if(planCode.compareTo("TJ1") == 0 || planCode.compareTo("TL1") == 0 
													|| planCode.compareTo("TQ1") == 0 || planCode.compareTo("TN1") == 0) {
												if (planCode.compareTo("TN1") == 0 && planPA.charAt(0) != '1') {
													return false;
												}else return true;
											}else {
												return false; 
											}
										}else if(pa.charAt(0) == '2') {
											if(M.cmps(sumPA, "1000000") > 0) {
												if(income.trim().length() == 0 || M.itis(income, '0') || ( M.cmps(income, "0")  <= 0)) {
													return false;
												}
												String perPA = M.divide(M.multiply(sumPA, "10.0000", 4),"100.0000", 4);
												System.out.println("perPA = "+perPA);
												income = M.multiply(income, "5.0000", 4);
												if(M.cmps(income, perPA) < 0) {
													return false; 
												}
											}
											return true;
										}else if(pa.charAt(0) == '3') {
											if(M.cmps(sumPA, "1000000") > 0) {
												if(income.trim().length() == 0 || M.itis(income, '0') || ( M.cmps(income, "0")  <= 0)) {
													return false;
												}
												String perPA = M.divide(M.multiply(sumPA, "10.0000", 4),"100.0000", 4);
												System.out.println("perPA = "+perPA);
												income = M.multiply(income, "5.0000", 4);
												if(M.cmps(income, perPA) < 0) {
													return false; 
												}
											}
											return true;
										}else if(pa.charAt(0) == '4') {
											if(M.cmps(sumPA, "800000") > 0) {
												return false;
											}else {
												return true;
											}
										}else 
											return true;
									}
								}
							}
						}
					}
					return true;
				}
				return false;
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Maps the prefix to one of three rank-group labels compared against the remark field of
	 * police and soldier rows. It tests commissioned 1, then commissioned 2, then
	 * non-commissioned; a prefix in none of them yields an empty string, which equals only an
	 * empty remark.
	 */
	public static String checkPreName(String preName) {
		String result = "";
		if (Prename.isCommissioned1Officer(preName)) {
			result = "สัญญาบัตร 1";
		} else if (Prename.isCommissioned2Officer(preName)) {
			result = "สัญญาบัตร 2";
		} else if (Prename.isNonCommissioned_OtherOfficer(preName)) {
			result = "ประทวน";
		} 
		return result;
	}
	
	/**
	 * Reads path/doc.json line by line, joining the lines with no separator, parses the text as
	 * one object and returns the array under index. Returns null for an empty doc name, and also,
	 * after printing the stack trace, when the file cannot be read, parsing fails or the key is
	 * absent.
	 */
	public static JSONArray getJSONArray(String path, String doc, String index) {
		JSONArray jarr = null;
		try {
			if(doc.length() == 0) {
				return null;
			}
			// try-with-resources closes the reader even when parsing throws.
			try (BufferedReader br = new BufferedReader(new FileReader(path + "/" + doc + ".json"))) {
				StringBuilder sb = new StringBuilder();
				String line = br.readLine();

				while (line != null) {
					sb.append(line);
					line = br.readLine();
				}
				String jsonText = sb.toString();
				JSONObject jobject = new JSONObject(jsonText);
				jarr = jobject.getJSONArray(index);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jarr;
	}
	
	/**
	 * Adds to the list that startCheck creates, so it works only after startCheck has run on this
	 * instance.
	 */
	private void insertError(String serial, String errorMsg) {
		vError.add(new String[]{serial, errorMsg});
	}
	
	/**
	 * Two arguments load an application through ClientApp and run startCheck. Nine arguments are
	 * passed in order to isSTP and eight to isSTPPA; any other count prints a message.
	 */
	public static void main(String[] args) {
		try {
			System.out.println("====>>STRAT "+DateInfo.sysTime(6));
			if(args.length == 2) {
				AppSet appSet = ClientApp.getApplication(args[0], args[1]);
				STPOccupationCondition stp = new STPOccupationCondition();
				boolean isChk = stp.startCheck(appSet);
				System.out.println("isChk : "+isChk);
			}else if(args.length == 9) {
				STPOccupationCondition stp = new STPOccupationCondition();
				boolean isChk = stp.isSTP(args[0], args[1], args[2], args[3],args[4],args[5],args[6],args[7],args[8]);
				System.out.println("isChk : "+isChk);
			}else if(args.length == 8) {
				STPOccupationCondition stp = new STPOccupationCondition();
				boolean isChk = stp.isSTPPA(args[0], args[1], args[2], args[3],args[4],args[5],args[6],args[7]);
				System.out.println("isChk : "+isChk);
			}else {
				System.out.println(M.stou("ระบุพารามิเตอร์ไม่ถูกต้อง"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
