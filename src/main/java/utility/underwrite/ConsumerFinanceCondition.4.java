package utility.underwrite;

import insure.CalRiderPremium;
import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.branch.SMSaleException;
import utility.branch.newcase.AppDoc;
import utility.cfile.TempFile;
import utility.claim.CF;
import utility.rteutility.PublicRte;
import utility.support.Branch;

public class ConsumerFinanceCondition extends CheckCondition {
	TempFile wRider;
	boolean haveMature = false;
	public boolean forwardHQ = false;
	boolean pforwardHQ = false;
	boolean showDoc = true;
	String projectNo;
	int iproject = 0;
	String PEHO = "";
	String UNPAID = "";
	String kSex = null;
	String kAge = null;
	Record htotal;
	Vector checkOut;
	TempFile trid;
	Vector exercise;
	String salesID = "";
	Vector vReq;
	boolean showOldConsumer = true;

	/**
	 * Runs the consumer-finance underwriting checks in a fixed order. Findings go through
	 * insertError. forwardHQ and bankCanApprove are only ever raised or lowered here, never reset,
	 * so flags set by earlier callers survive.
	 */
	private void consumerCondition() {
		System.out.println("+++++ consumerCondition NEW "+myapp.get("sumLife")+":"+myapp.get("planCode")+":"+age+" "+htotal.get("ap8"));
		// Holds the medical sum before this application is added. It is used only to work out
		// newMed (smMed minus oldMed).
		String oldMed = htotal.get("med");
		String[] upsum = UnwCondition.upsum("I",myapp.get("planCode"),  myapp.get("sumLife"));
		System.out.println("check consumer Condition"+myapp.get("planCode")+" "+myapp.get("sumLife"));
		boolean parentMed = false;

		if (PlanType.isSIOKTC(myapp.get("planCode"))) {
			addTotal("smSIOKTC", upsum[0]);
		}

		setLifePremAndMed(upsum);

		TLPlan tlp = PlanSpec.getPlan(myapp.get("planCode"));
		
		checkDatePlan(tlp);
		checkSalesPlan();
		checkOver66Book();
		calAgeForPlan(tlp);
		
		checkEndowmentYear(tlp);
		checkPayYear(tlp);
		checkParentAge(tlp);

		String lifeSum = myapp.get("sumLife");
		
		String totalPrm = "0";
		String kbSum = "0";

		for (boolean ok = trid.first(); ok; ok = trid.next()) {
			System.out.println("X RIDER = "+trid.get("riderType")+"  "+trid.get("premium"));
		}

		// Only the LIFE rider is priced here. ET takes a premium and derives the sum; every other
		// plan takes a sum and derives the premium. totalPrm feeds checkPayment further down.
		if (trid.equal(RiderType.LIFE)) {
			if (plan.compareTo("ET") == 0) {
				if (!UnwCondition.premiumOK(plan,  A.app.get("mode"), trid.get("premium"))) {
					insertError("INVALID_PREMIUM");
				}
				String sum = tlp.premium(sex, age, mode, trid.get("premium"));
				if (sum == null || M.cmps(sum, lifeSum) != 0) {
					insertError("INCORRECT_SUM", (sum == null) ? "0"
							: M.edits(sum));
				}
				totalPrm = M.addnum(totalPrm, trid.get("premium"));
				kbSum = M.addnum(kbSum, trid.get("premium"));
				System.out.println("KB SUM1 : "+kbSum);
			} else {
				if (plan.compareTo("TP") != 0 && plan.compareTo("TP1") != 0
						&& plan.compareTo("TR") != 0 && plan.compareTo("TR1") != 0
						&& !UnwCondition.sumIncrementOK(plan,
								RiderType.LIFE, trid.get("sum"))) {
					insertError("INVALID_INCREASE_RANGE", M
							.stou("ชว"));
				}

				String prm = null;
				// These TE plans are priced from the application's planPA instead of the rider
				// sum.
				if(plan.compareTo("TE03") == 0 || plan.compareTo("TE04") == 0
						|| plan.compareTo("TE05") == 0 || plan.compareTo("TE08") == 0
						|| plan.compareTo("TE12") == 0 || plan.compareTo("TE13") == 0
						|| plan.compareTo("TE14") == 0 || plan.compareTo("TE17") == 0) {
					prm = tlp.premium(sex, age, mode, A.app.get("planPA") );
				} else {
					prm = tlp.premium(sex, age, mode, trid.get("sum"));
				}
				if (prm == null
						|| M.cmps(prm, trid.get("premium")) != 0) {
					insertError("INCORRECT_PREMIUM", (prm == null) ? "0"
							: M.edits(prm));
				}
				// A premium that cannot be computed adds zero to totalPrm, after INCORRECT_PREMIUM
				// has been recorded.
				totalPrm = M.addnum(totalPrm, (prm == null) ? "0" : prm);
				kbSum = M.addnum(kbSum, (prm == null) ? "0" : prm);
				System.out.println("KB SUM2 : "+kbSum);
			}
			kbSum = M.addnum(kbSum, trid.get("extraPremium"));
			System.out.println("KB SUM3 : "+kbSum);
		}

		// A saleProject that M.itis reports as all '0' counts as no project: projectNo is null and
		// iproject is 0, so pvSale is false.
		projectNo = M.itis(A.app.get("saleProject"),'0') ? null : A.app
				.get("saleProject");
		
		iproject = (projectNo == null) ? 0 : M.ctoi(A.app
				.get("saleProject"));
		System.out.println("IPROJECT : "+iproject);
		boolean pvSale = projectNo != null && M.ctoi(projectNo) != 0;
		boolean pvCust = false;
		System.out.println("PAYDATE = "+paydate+" "+A.app.get("salePrivilege"));
		
		if (pvSale) {
			System.out.println("Insert pv");
			if (!Branch.isADC(A.app.get("branch")))
				insertError("", Privilege.projectName(projectNo));
		}

		if (projectNo != null && haveMature)
			insertError("", M.stou("มีกธ. เดิมใกล้ครบหรือครบกำหนดแล้ว"));

		// The accident cap is checked only when both accident riders pass riderOK and both sums
		// are non-zero.
		if (riderOK(myapp.get("statAcc1"))
				&& riderOK(myapp.get("statAcc2"))) {
			if (!M.itis(myapp.get("sumAcc1"), '0')
					&& !M.itis(myapp.get("sumAcc2"), '0')) {
				String totalAcc = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));
				String maxAcc = "";
				// Before this cut-off the older limit is used. On or after it, the occupation code
				// is also passed in.
				if(M.cmps(paydate,"25601001")<0){
					maxAcc = UnwCondition.maxAccidentSum(iproject, paydate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"));
				} else {
					maxAcc = UnwCondition.maxAccidentSumNewAcc(iproject, paydate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"),A.app.get("occCode"));
				}
				System.out.println("maxAccidentSumNew --- "+totalAcc+" "+maxAcc);
				// TS, TS1 and cancer plans are exempt from the accident cap.
				if (plan.compareTo("TS") != 0 && plan.compareTo("TS1") != 0 && !PlanType.isCancer(plan) &&
						M.cmps(totalAcc, maxAcc) > 0) {
					insertError("OVER_ACCIDENT", M.edits(maxAcc));
				}
			}
		}
		System.out.println("------ Check Pension Doc : "+plan+" "+A.app.get("payDate")+" "+A.app.get("tempPolicyNo"));
		// A non-zero status from the pension service skips the check without recording anything.
		if( M.cmps(A.app.get("payDate"),"25590901")>=0 && PlanType.isPensionDocPlan(plan)){
			Object[] param = {2, A.app.get("tempPolicyNo")};
			Result res = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RtePensionBenefit", param);
			if(res.status() == 0){
				if((Boolean)res.value()){
					insertError("PENSION_RECEIVE_BENEFIT");	//รับผลประโยชน์บำนาญไปแล้ว
				}
			}
		}

		MedicalCondition.agencyBlacklist(false, false);

		System.out.println("RIDER CONDITION  CalRiderPremium.calculate");
		Record calv = CalRiderPremium.getVarRec();
		calv.set("age",age);
		calv.set("sex",sex);
		calv.set("parentAge",(kAge==null)?"0":kAge);
		calv.set("parentSex",(kSex==null)?"N":kSex);
		calv.set("insureYear",insy);
		calv.set("payYear",payy);
		calv.set("effectiveDate",paydate);
		calv.set("mode",mode);
		calv.set("occupationType",occ);
		calv.set("spouse","99");
		calv.set("children","99");
		calv.set("dueDate",paydate);
		calv.set("planCode",plan);
		calv.set("firstPayDate",paydate);
		
		// One row per riderType, since that is the only key. Field widths are 4, 50, 200 and 9.
		wRider = new TempFile(new String[] { "riderType", "messageID",
				"messageDesc", "maxRiderSum" }, new int[] { 4, 50, 200, 9 });
		wRider.setNoOfKey(1);
		wRider.setKey(0, new String[] { "riderType" });
		
		boolean withHealthRider = false;
		System.out.println("paydate : "+paydate);
		boolean buyByPremium = M.ctoi(A.app.get("lifeSum")) % 10000 > 0;
		System.out.println("check Total  "+htotal.get("insured")+" "+htotal.get("whl")+" "+lifeSum);
		String aps = myapp.get("sumLife");
		
		if(plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0){
			aps = htotal.get("WST");
		} else {
			aps = M.subnum(htotal.get("insured"), htotal.get("WST"));
		}
		System.out.println("MAX ISLAM = "+UnwCondition.maxIslam(plan, paydate)); 
		
		// Runs only when the plan defines both a maximum age for effdate and a maximum sum for
		// this age.
		if (tlp.maxAge(effdate) != null && tlp.maxSum(age) != null && M.cmps(lifeSum, tlp.maxSum(age)) > 0) {
			/** check plan sum **/
			System.out.println("high 1");
			insertError("TOO_HIGH_SUM", " max = " + M.edits(tlp.maxSum(age)));
			insertWarnRider(wRider, RiderType.LIFE, "TOO_HIGH_SUM", "max = " + M.edits(tlp.maxSum(age)), tlp.maxSum(age));
		}
		
		// Cancer caps. OL plans check two limits on their own: 3,000,000 on cancer plus accident
		// across all channels, and 1,000,000 on this channel's consumer sums. Other plans check
		// both only when the all-channel total already exceeds 1,000,000.
		if (PlanType.isCancer(plan)) {
			/** check cancer sum **/
			String max_cancer = "1000000";
			System.out.println(">>>>>>>>>>>>>>>> CANCER : "+M.addnum(htotal.get("smConsumer") , M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2")))+"  "+M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))));
			System.out.println("CANCER SUM = "+htotal.get("cancer")+" "+max_cancer+"  "+forConsult);
				if(PlanType.isConsumerFinanceOLPlan(plan)){
					max_cancer = "3000000";
					if (M.cmps(M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))), max_cancer) > 0) {
						insertError("MAX_CANCER_BY_ALLCHANNEL", "max = "+M.edits(max_cancer));	// จำนวนเงินเอาประกันโรคมะเร็ง/อุบัติเหตุทุกช่องทาง
					}
					max_cancer = "1000000";
					if (M.cmps(M.addnum(htotal.get("smConsumer") , M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), max_cancer) > 0) {
						insertError("MAX_CANCER_BY_CHANNEL", "max = "+M.edits(max_cancer));
					}
				}else {
					if (M.cmps(M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))), max_cancer) > 0) {
						if (M.cmps(M.addnum(htotal.get("smConsumer") , M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), max_cancer) > 0) {
							if (forConsult) {
								insertError("TOO_HIGH_SUM_CANCER", "max = "+max2(max_cancer, htotal.get("cancer"), myapp.get("cancer")));
							} else {
								insertError("TOO_HIGH_SUM_CANCER", "max = "+M.edits(max_cancer));
							}
						}
						// max_cancer is reassigned here. The per-channel check above must keep
						// running first with the 1,000,000 value.
						max_cancer = "3000000";
						if (M.cmps(M.addnum(htotal.get("cancer") , M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))), max_cancer) > 0) {
							insertError("MAX_CANCER_BY_ALLCHANNEL", "max = "+M.edits(max_cancer));	// จำนวนเงินเอาประกันโรคมะเร็ง/อุบัติเหตุทุกช่องทาง
						}
					}
				} 
		}

		System.out.println("before Agency Blacklist >>> "+initDocument());
		if (initDocument() && (!vReq.isEmpty() || !PlanType.isGIOPlan(plan))) {
			for(int i = 0 ;i < vReq.size();i++){
				System.out.println("SIZE OCC DOC : "+vReq.size());
				String [] s = (String[])vReq.get(i);
				if(s[0].compareTo(AppDoc.OCC_DOC.code) == 0){
					insertError("MISS_DOC_OCC");
				}
			}
		}

		// Any failure here, including an empty status string, is only logged, and no DOC_TR is
		// recorded. Status 'A' or 'D' picks the label shown with the error.
		try
		{
			System.out.println("checkTempReceipt ===== > "+myapp.get("referenceNo")+" "+myapp.get("idNo")+" "+A.app.get("applicationNo")+" "+A.app.get("idNo")+" "+A.app.get("tempRpNo"));
			boolean chkTR = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", "CheckTempReceipt", new String[]{A.app.get("idNo"), A.app.get("tempRpNo")});
			System.out.println("chkTR : " + chkTR);
			String status=(String)CF.getPassageResult("rte.bl.claim.claim.", "SearchClaimTypeTempReceipt", new String[]{A.app.get("idNo"),A.app.get("tempRpNo")});
			String nStatus = "";
			if(status.charAt(0)=='A')
				nStatus=M.stou("ค่าทดแทน");
			else if (status.charAt(0)=='D')
				nStatus=M.stou("มรณกรรม");
			if(chkTR)
				insertError("DOC_TR", " พิจารณาโดยด่วน "+nStatus);
		}catch (Exception e) {
			System.out.println("ERROR "+e.getMessage());
		}
		System.out.println("planCode  xxxxxx "+A.app.get("planCode").compareTo("GE23"));
		System.out.println("planCode  xxxxxx "+htotal.get("insured"));
		System.out.println("planCode  xxxxxx "+htotal.get("smSIOKTC"));
		// GE23 with a KTC total above 300,000 always goes to HQ.
		if(A.app.get("planCode").compareTo("GE23") == 0 && M.cmps(htotal.get("smSIOKTC"), "300000")>0){
			showOldConsumer = true;
			insertError("SUM_TOTAL_KTC_PLAN");
			forwardHQ = true;
		}
		if(PlanType.isGIOPlan(plan)) {
			String prmLife = myapp.get("prmLife");
			System.out.println("prmLife GIO "+prmLife);
			// GI37 caps this premium plus existing GIO premiums at 1,000,000. The shown max comes
			// from maxBuy on that remainder.
			if(plan.compareTo("GI37") == 0 && M.cmps(M.addnum(prmLife, htotal.get("totalGIOPlan")),"1000000")> 0) {
				System.out.println("-----GI37"+"1000000"+" "+htotal.get("totalGIOPlan"));
				showOldConsumer = true;
				insertError("TOTAL_PREMIUM_MAX_GI37", "max = "+M.edits(maxBuy("1000000",htotal.get("totalGIOPlan"))));
			}
		}
		System.out.println("A----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight")+"-- branch:"+myapp.get("branch"));
		// ADC branches run the BMI check on every non-GIO plan not marked notBMI. Other branches
		// check non-GIO regular-premium plans, plus ThanaPitak plans whose code starts with "TT".
		if(Branch.isADC(myapp.get("branch")) && !PlanType.isGIOPlan(A.app.get("planCode")) && !PlanType.notBMI(A.app.get("planCode"))){
			/* BMI */
			String policyType = PlanType.isPAPlan(A.app.get("planCode")) ? "P":"O";
			try {
				System.out.println("B----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
				boolean ok = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"),A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),policyType, A.app.get("branch"));
				// BMI
				System.out.println("NewBMI.acceptBMI===is:"+ok);
				if (!ok) {
					// A failed BMI on the listed PT/GT plans still records the error but does not
					// forward to HQ.
					if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
							|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
							|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
							|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					} else {
						forwardHQ = true;
					}
					insertError("OVER_WEIGHT_HEIGHT", M.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
				}
			}catch(Exception e){
				 System.out.println("ERROR:"+e.getMessage());
			}
		} else if (!PlanType.isGIOPlan(A.app.get("planCode"))
				&& (!PlanType.isSinglePremiumPlan(A.app.get("planCode")) || (
						(PlanType.isTLThanaPitak(A.app.get("planCode"))&& A.app.get("planCode").startsWith("TT"))))) {
			/* BMI */
			String policyType = PlanType.isPAPlan(A.app.get("planCode")) ? "P":"O";
			try {
				System.out.println("C----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
				boolean ok = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"),A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),policyType, A.app.get("branch"));
				// BMI
				System.out.println("NewBMI.acceptBMI===is:"+ok);
				if (!ok) {
					if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
							|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
							|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
							|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					} else {
						forwardHQ = true;
					}
					insertError("OVER_WEIGHT_HEIGHT", M.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
				}
			}catch(Exception e){
				 System.out.println("ERROR:"+e.getMessage());
			}
		}
		System.out.println("check Total 4");
		String maxADBSum = "";
		if(PlanType.isIslamPlan(myapp.get("planCode"))){
			maxADBSum = UnwCondition.maxTotalNewAccidentSumIslam(myapp.get("age"), A.app.get("occCode"));
		} else {
			maxADBSum = UnwCondition.maxAccidentSumNew(iproject, paydate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"),A.app.get("occCode"));
		}

		System.out.println("check Total 7");
		
		System.out.println("A contact -"+A.contact.get("tumbon"));
		String cprovince = AddressCode.tambonToProvince(A.contact.get("tumbon"));
		System.out.println("cprpro - "+cprovince);
		// A missing local record or a blank local tambon falls back to the contact province.
		String lprovince = (A.local != null && A.local.get("tumbon").trim().length() != 0 ?
				AddressCode.tambonToProvince(A.local.get("tumbon")) :
				cprovince);
		System.out.println("check Total 7.1");
		
		boolean newMedical = true;
		String[] strmed = A.medAndCover();
		// This overwrites htotal's "med" with the current medical sum. oldMed was read from it at
		// the top of the method, so that read must stay before this line, or newMed below comes
		// out as zero.
		htotal.set("med", strmed[1]);
		String smMed = htotal.get("med");
		// A BAY bank code on a non-MRTA plan switches the project to 4 / "004" only from here on.
		// The accident limits above have already used the earlier iproject; the medical and HIV
		// lookups below use the new one.
		String bcode = BankAssure.bankCodeFromPlan(A.app.get("planCode"));
		if (bcode != null && !PlanType.isBankMRTA(A.app.get("planCode"))) {
			if (bcode.compareTo(BankAssure.BAY) == 0) {
				iproject = 4;
				projectNo = "004";
			} 
		}
		System.out.println("smMed : "+smMed);
		Vector vMed = MedicalCondition.getMedicalList(smMed, age, lprovince,
				paydate, false, iproject, plan);
		Vector vConMed = MedicalCondition.changeDetail(paydate,MedicalCondition.getNewMedical(smMed, age,
				paydate, iproject), true, iproject);

		System.out.println("check Total 7.2 "+smMed+" vMed - "+vMed.size());
		boolean hadHIV = false;
		boolean medReq=MedicalCondition.checkMedical(
				plan, age, lprovince, smMed, paydate, iproject);
		System.out.println("check medReq = "+medReq);
		
		boolean inHIVArea = false;
		// An exemption clears the medical requirement. Otherwise, a ValuePlus plan with a combined
		// sum up to 500,000 is cleared only when the remote IsValuePlus call returns true.
		if (medReq) {
			if (MedicalCondition.exemptMedical(plan, age, smMed,
					paydate, iproject,withHealthRider)) {
				medReq = false;
			} else if(UnwCondition.isValuePlus(plan, paydate)){
				String smValue = M.addnum(upsum[1], htotal.get("valueplus"));
				if (M.cmps(smValue, "500000") <= 0) {
					if(PublicRte.getResult("blcunderwrite","rte.bl.underwrite.application.IsValuePlus", A.app.get("idNo")).value().equals(true)){
						insertError("",M.stou("ได้สิทธิ์ Value Plus"));
						// ValuePlus also sets inHIVArea. After this, HIV checks only apply when
						// the local province is an HIV province.
						inHIVArea = true;
						medReq = false;
					}
				}
			}
		}
		boolean exempHIV = false;
		System.out.println("check Total 7.3 "+medReq+" "+vMed.size());

		String newMed = M.subnum(smMed, oldMed);
		// Privilege offers apply only before this cut-off and only to project sales. A non-null
		// offer clears the medical requirement and the document list; mature-sum and customer
		// offers also waive HIV.
		if (M.cmps(paydate, "25540701") < 0) {
			if( pvSale){
				String pvSum = pvCust ? htotal.get("pvSum") : "0";
				String[] boffer =
					Privilege.bestMedOffer(age, pvSum,
						plan, htotal.get("mature"),
						oldMed, newMed, exercise,
						withHealthRider);

				if (boffer != null) {
					medReq = false;
					vConMed.clear();
					if (boffer[0].compareTo(Privilege.PV_MATURE_SUM) == 0 ||
						boffer[0].compareTo(Privilege.PV_CUSTOMER) == 0)
						exempHIV = true;
					System.out.println(boffer[0]+ " --- "+
							boffer[1] + " -> "+exempHIV);
				}
			}
		}
		if (medReq) {
			int testNo = 0;
			String medList = "";
			// With no medical list, code 55 gives the cannot-apply text. Code 88 adds the
			// case-by-case note further down.
			if (vMed.isEmpty()) {
				if (newMedical) {
					testNo = MedicalCondition.getNewMedical(smMed, age, paydate, iproject);
					if(testNo == 55){
						medList = M.stou("ไม่สามารถสมัครทำประกันชีวิตได้");
					}
				}
			} else {
				System.out.println("check Total 7.4 med"+vMed.size());
				if(M.cmps(paydate, "25570217")<0) {
					for(int i=0; i<vMed.size(); i++) {
						medList += vMed.elementAt(i).toString() + ",";
					}
				} else {
					for(int i=0; i<vMed.size(); i++) {
						System.out.println("vMed - "+vMed.size());
						String bd = "";
						// From the later cut-off on, a list of 18 or 19 items keeps the first
						// three and replaces the rest with "Blood2". A list of 6 keeps the first
						// two and replaces the rest with "Blood1". For example, six items give
						// "a,b,Blood1,".
						if (vMed.size() == 18 || vMed.size() == 19){
							if (i == 3) bd="Blood2";
						} else if (vMed.size() == 6){
							if(i == 2) bd = "Blood1";
						}
						if(bd.length() > 0){
							medList += bd+",";
							break;
						}
						medList += vMed.elementAt(i).toString() + ",";
					}
				}
				if(medList.endsWith(",")){
					medList = medList.substring(0, medList.length()-1);
				} else {
					medList  = "PE";
				}
				System.out.println("MEDLIST = "+medList);
			}
			
			// HIV is taken as already required when the built list text contains "HIV" in any
			// case. That keeps Anti-HIV from being added twice and stops the second HIV pass
			// below.
			hadHIV = (medList.toUpperCase().indexOf("HIV") >= 0);
			if(!hadHIV && !exempHIV)
			{
				System.out.println("HAD = "+hadHIV);
				System.out.println("ZA Check - "+MedicalCondition.checkHIV(lprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject));
				if (pvSale && M.cmps(paydate, "25540701") < 0) {
					if(MedicalCondition.checkHIV(false, plan, age,smMed,A.app.get("branch"),paydate, iproject)) {
						System.out.println("---------------- HHHH2 "+smMed+" "+age);
						hadHIV = true;
						medList += ",Anti-HIV";
						// "06" marks an HIV test in vConMed and maps to document I0007 below.
						vConMed.add(new String[]{"06",""});
					}
				} else if ((!inHIVArea || MedicalCondition.isHIVProvince(lprovince))
						&& MedicalCondition.checkHIV(lprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject))
				{
					System.out.println("---------------- HHHHH");
					hadHIV = true;
					medList += ",Anti-HIV";
					vConMed.add(new String[]{"06",""});
				}
			}
			if(MedicalCondition.isConsiderate(smMed, age,paydate, iproject) || testNo == 88){
				medList+= M.stou("+ พิจารณาเป็นรายๆ ไป");
			}
			// For consultation the test list is left out of the message.
			insertError("MEDICAL_EXAMINATION_REQUIRED",
					forConsult ? "" : medList);
			
		} else if (A.app.get("medical").compareTo("M") == 0
				|| A.app.get("medical").compareTo("B") == 0) {
			insertError("MEDICAL_PE");
		}

		System.out.println("check Total 7.55 ");
		if (newMedical && plan.compareTo("SN") != 0 &&
			UnwCondition.healthBookRequired(age, smMed, paydate, iproject)) {
			insertError("HEALTH_BOOK_REQUIRED");
		}

		System.out.println("check Total 8");
		boolean haveToCheck = hadHIV;

		System.out.println("check Total 8.1 "+(lprovince == null)+" "+(cprovince == null)+" "+(smMed == null));
		
		System.out.println("HHH III VVV "+smMed+" "+plan+" "+hadHIV+" "+exempHIV+" "+pvSale);

		
		// Second HIV pass. It is reached only when HIV is not already in the list, and it checks
		// both the local and the contact province.
		if(!exempHIV) {
			if( pvSale && M.cmps(paydate, "25540701") < 0)
			{	
				if (!hadHIV && (MedicalCondition.checkHIV(false, plan, age, smMed,A.app.get("branch"),paydate,iproject) 
						 ||
						MedicalCondition.checkHIV(false, plan, age, smMed,A.app.get("branch"),paydate,iproject)))
				{
					System.out.println("HIV TYPE 1");
					haveToCheck = true;
					insertError("HIV_EXAMINATION");
					vConMed.add(new String[]{"06",""});
				}
				else
				{
					System.out.println("HIV TYPE 2");
				}
			}
			else if (!inHIVArea || MedicalCondition.isHIVProvince(lprovince))
			{
				if (!hadHIV && (MedicalCondition.checkHIV(lprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject)
				||
					MedicalCondition.checkHIV(cprovince, plan, age,smMed,A.app.get("branch"),paydate, iproject)))
				{
					System.out.println("HIV TYPE 3");
					haveToCheck = true;
					insertError("HIV_EXAMINATION");
					vConMed.add(new String[]{"06",""});
				}
				else
				{
					System.out.println("HIV TYPE 4");
				}
					
			}
		} 
		System.out.println("check Total 8.4");

		// The HO test threshold changes at the cut-off. Before it, 20,000,000 or more triggers the
		// test; after it, only more than 25,000,000.
		if (M.cmps(paydate, "25570217") < 0) {
			if (!PlanType.isNonMedPlan(plan) &&
				M.cmps(smMed, "20000000") >= 0) {
				insertError("HO_MEDICAL_TEST");
			}
		} else {
			if (!PlanType.isNonMedPlan(plan) &&
				M.cmps(smMed, "25000000") > 0) {
				insertError("HO_MEDICAL_TEST");
			}
		}
		System.out.println("check Total 8.5");
		
		// PEHO must contain a comma when it is not blank. Everything from the last comma on is
		// dropped; without a comma, substring(0, -1) throws.
		if (PEHO.trim().length() > 0) {
			if (forConsult)
				forwardHQ = true;
			else
				insertError("HO_MEDICAL",
						PEHO.substring(0, PEHO.lastIndexOf(",")));
		}
		System.out.println("check Total 8.6");

		// Same rule as PEHO: a non-blank UNPAID needs a comma, and the text after the last one is
		// dropped.
		if (UNPAID.trim().length() > 0) {
			if (forConsult)
				insertError("HAVE_UNPAID");
			else
				insertError("HAVE_UNPAID",
					UNPAID.substring(0, UNPAID.lastIndexOf(",")));
		}
		System.out.println("check Total 8.7");

		System.out.println("check Total 9 "+A.tHyellow.fileSize());
		boolean iHaveYellow = false;
		boolean pHaveYellow = false;
		boolean iHaveFIN = false;

		boolean baYellow = false;
		// referral YELLOW_CARD
		boolean referYellow = false;

		System.out.println("before Check iHaveYellow: "+iHaveYellow+"  Size:"+A.tHyellow.fileSize()+" "+plan+" "+ BankAssure.isTLPProduct(plan));
		String[] sm = A.medAndCover();
		boolean TCRBChecking = M.cmps(sm[10], "5000000")>0 && PlanType.isTCRBException(plan);
		boolean TLP_IC_Checking = TCRBChecking || !(BankAssure.isTLPProduct(plan)) 
				|| (BankAssure.isTLPProduct(plan) && !BankAssure.isLeasingPlan(plan) && !PlanType.isTCRBException(plan) && !BankAssure.isTOYOTALeasing(plan)
						&& ! BankAssure.isNISSANLeasing(plan)
						)
				|| (BankAssure.isNISSANLeasing(plan) && plan.compareTo("LE07") == 0 )
				|| ((plan.compareTo("LE26") == 0 || plan.compareTo("LE86") == 0) && M.cmps(sm[10], "5000000")>0 )
				|| (plan.compareTo("LE27") == 0 || plan.compareTo("L087") == 0)
				|| plan.compareTo("LE28") == 0;	
		System.out.println("TLP_IC_Checking - "+TLP_IC_Checking);
		// Leasing plans skip the yellow-card scan entirely, except LE28.
		TLP_IC_Checking = TLP_IC_Checking && (!PlanType.isLeasingPlan(plan)	|| (plan.compareTo("LE28") == 0));

		System.out.println("AAAA TLP_IC_Checking - "+TLP_IC_Checking);
		// The scan runs only when TLP_IC_Checking is true. Rows with select "N" are ignored, and
		// the scan stops once both an insured and a parent record are found.
		for (boolean ok = A.tHyellow.first(); ok && TLP_IC_Checking; ok = A.tHyellow.next()) {
			Record rc = A.tHyellow.tempRecord();				
			if (rc.get("select").compareTo("N") != 0) {
				if(checkNewConditionYC( rc))
					referYellow = true;
				if (!pHaveYellow && rc.get("type").compareTo("P") == 0) {
					pHaveYellow = true;
				}
				System.out
						.println("OL In Loop check Yellow : "
								+ iHaveYellow + "  Size:"
								+ A.tHyellow.fileSize());
				if (!iHaveYellow && rc.get("type").compareTo("I") == 0 && !PlanType.isPA90Day(A.app.get("planCode"))) {
					System.out.println("YELLOW "+rc.get("select")+" "+rc.get("type")+" "+rc.get("healthCode"));
					// Any insured healthCode starting with "FI" is reported on its own, before the
					// plan rules below.
					if(rc.get("healthCode").startsWith("FI")){
						insertError("MONEY_LAUNDERING", rc.get("healthCode"));
					}
					
					if (!PlanType.isOldSinglePlan(plan) && 
							!PlanType.isThanaPitak(plan) && 
							!PlanType.isMedSingle(plan) &&
							!PlanType.conditionLikeNonGIO(plan) &&
							!PlanType.isBAYPlan(plan))
					{
						if (!PlanType.isInvestment(plan) && !PlanType.isSinglePremiumPlan(plan)
								&& !PlanType.isGIOPlan(plan)) {
							iHaveYellow = true;
							referYellow = true;
						} else {
							// Investment, single-premium and GIO plans count a yellow record only
							// when comp or healthCode starts with "BA".
							iHaveYellow = rc.get("comp").trim().startsWith("BA") || rc.get("healthCode").startsWith("BA");
							referYellow = rc.get("comp").trim().startsWith("BA") || rc.get("healthCode").startsWith("BA");
							System.out.println("iHaveYellow = "+iHaveYellow);
							baYellow = iHaveYellow;
							if (plan.compareTo("AH01") == 0 || 
								plan.compareTo("AI01") == 0 ) {
								// AH01/AI01 with an AHI total above 1,000,000 also counts any
								// result code 1 to 4. For example, result "1 5,7" splits into "1",
								// "5" and "7", and the "1" matches.
								if (M.cmps(htotal.get("AHI"),"1000000") > 0)  {
									// result holds comma separated entries of space separated codes
									String result = rc.get("result").trim() ;
									String[] sp1 = result.split(",");
									System.out.println("RESULT = "+result+" "+sp1.length);
									for(int x = 0 ; x < sp1.length;x++){
										String [] sp2 = sp1[x].split(" ");
										for(int y = 0 ; y < sp2.length;y++) {
											iHaveYellow = iHaveYellow || M.ctoi(sp2[y])==1 || M.ctoi(sp2[y])==4 ||
													  				 M.ctoi(sp2[y])==2 || M.ctoi(sp2[y])==3;
											referYellow = referYellow || M.ctoi(sp2[y])==1 || M.ctoi(sp2[y])==4 ||
													  				 M.ctoi(sp2[y])==2 || M.ctoi(sp2[y])==3;
										}
									}
								}
							}
						}
					} else if (!PlanType.isLeasingPlan(plan)) {
						iHaveYellow = true;
						referYellow = true;
					}
					System.out.println("iHaveYellow : "+iHaveYellow+", referYellow : "+referYellow);
					if (rc.get("comp").startsWith("BA") || 
							(rc.get("healthCode").startsWith("BA"))
					) {
						System.out.println("FOUNT BANKRUPT");
						insertError("BANKRUPT", rc.get("healthCode"));
					}
				}
				// Once both insured and parent flags are set, later rows cannot change the
				// outcome.
				if (iHaveYellow && pHaveYellow) {
					break;
				}
			}
		}
		if (iHaveYellow) {
			if(baYellow) {
				insertError("YELLOW_CARD_HISTORY");
			}
			if ((plan.compareTo("NM") == 0 || plan.compareTo("NQ") == 0) && M.cmps(htotal.get("NM"), "1000000") > 0) {
				insertError("HAVE_YELLOW_NM");
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
				|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
				|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
				|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					
				} else {
					forwardHQ = true;
				}
			} else if (plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0) {
				insertError("HAVE_YELLOW_AHI");
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
				|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
				|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
				|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					
				} else {
					forwardHQ = true;
				}
			} else {
				insertError("YELLOW_CARD_HISTORY");
				
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
					|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
					|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
					|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					
				} else {
					forwardHQ = true;
				}
			}
		}
		// Only the listed PT/GT plans are affected here: bank approval is withdrawn and the case
		// goes to HQ.
		if(referYellow) {
			if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
			|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
			|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
			|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0 ) {
				if ((plan.compareTo("NM") == 0 || plan.compareTo("NQ") == 0) && M.cmps(htotal.get("NM"), "1000000") > 0) {
					bankCanApprove = false;
					forwardHQ = true;
				}else if (plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0) {
					bankCanApprove = false;
					forwardHQ = true;
				} else {
					bankCanApprove = false;
					forwardHQ = true;
				}
			}
		}
		if (pHaveYellow) {
			insertError("YELLOW_CARD_HISTORY", M.stou("ผู้ปกครอง คบ."));
			forwardHQ = true;
		}

		boolean iHaveClaim = false;
		boolean pHaveClaim = false;
		for (boolean ok = A.tHclaim.first(); ok; ok = A.tHclaim.next()) {
			Record rclaim = A.tHclaim.tempRecord();
			System.out.println("CLAIM = "+rclaim.get("type")+" "+rclaim.get("policyNo"));
			if (rclaim.get("type").compareTo("I") == 0 ||
				rclaim.get("type").compareTo("P") == 0) {
				boolean select = true;
				// Claims on policies listed in checkOut (matched on the trimmed second field) are
				// ignored.
				for (int j = 0; select && j < checkOut.size(); j++) {
					String[] str = (String[]) checkOut.elementAt(j);
					if (rclaim.get("policyNo").compareTo(str[1].trim()) == 0) {
						select = false;
					}
				}
				System.out.println("SELECT = "+select);
				if (select) {
					if (rclaim.get("type").compareTo("I") == 0) {
						iHaveClaim = true;
					} else {
						pHaveClaim = true;
					}
				}
				if (iHaveClaim && pHaveClaim)
					break;
			}
		} // end of loop
		// Claim history is skipped for the listed LE plans, NISSAN leasing, and other leasing
		// plans except LE28 and L019.
		if (plan.compareTo("LE26") != 0 && plan.compareTo("LE86") != 0 && 
			plan.compareTo("LE27") != 0 && plan.compareTo("LE87") != 0 &&
			plan.compareTo("LE19") != 0 && !BankAssure.isNISSANLeasing(plan) && 
			(!PlanType.isLeasingPlan(plan) || plan.compareTo("LE28") == 0 || plan.compareTo("L019") == 0)
			) {
			if (iHaveClaim) {
				insertError("CLAIM_HISTORY");
				System.out.println("!!!!!hq 1");
				// The listed PT/GT plans keep bank approval instead of going to HQ.
				if(plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0
				|| plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0
				|| plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0
				|| plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0) {
					bankCanApprove = true;
				} else {
					forwardHQ = true;
				}
			}
			if (pHaveClaim){
				insertError("CLAIM_HISTORY", M.stou("ผู้ปกครอง คบ"));
				System.out.println("!!!!!hq 1");
				forwardHQ = true;
			}
		}
		System.out.println("ZA BANK - "+bankCanApprove);

		// Investment, single-premium, ThanaPitak and GIO plans leave out the BK list, unless the
		// plan is MedSingle.
		boolean includeBK = true;
		if(!PlanType.isMedSingle(plan)) {
			if(PlanType.isInvestment(plan) || PlanType.isSinglePremiumPlan(plan) || PlanType.isThanaPitak(plan)){
				includeBK = false;
			}
			else if( PlanType.isGIOPlan(plan)){
				includeBK = false;
			}
		}
		checkBlackList( includeBK); // in checkCondition
		System.out.println("After blacklist canRe ----- "+
				Insure.canReinsure(plan)+" bankCan - "+bankCanApprove);
		
		// From this effective-date cut-off the accident reinsurance limit is 3,000,000; before it,
		// 2,000,000.
		String REIN_LIMIT = M.cmps(myapp.get("eff"),"25520101") >= 0 ? "3000000" : "2000000";		
		System.out.println(" REIN_LIMIT : : : "+htotal.get("insured"));
		if (!PlanType.isBankMRTA(myapp.get("planCode"))&&Insure
				.canReinsure(plan)) {
			String allAcc = M.addnum(htotal.get("acc1"), htotal.get("acc2"));
			allAcc = M.addnum(allAcc, htotal.get("acc1GE04"));
			System.out.println("All Acc1 = "+allAcc+" "+htotal.get("acc1GE04"));
			allAcc =M.addnum(allAcc, M.addnum(myapp.get("sumAcc1"), myapp
					.get("sumAcc2")));
			System.out.println("All Acc2 = "+allAcc);
			if (M.cmps(allAcc, REIN_LIMIT) > 0) {
				Vector v = ClientApp.getReinsInfo(A.yymm, A.appno);
				String[] total = (String[]) v.elementAt(1);
				// Reinsurance is reported when the sixth field of the second row of the
				// reinsurance info reaches the limit.
				if (M.cmps(total[5], REIN_LIMIT) >= 0) {
					insertError("REINSURANCE", M.stou("อุบัติเหตุ"));
				} else {
					insertError("NO_REINSURANCE", M.stou("อุบัติเหตุ Net Amount At Risk < "+M.edits(REIN_LIMIT)));
				}
			}
		}

		System.out.println("check Total 11 "+plan+" "+PlanType.isAnnualPaymentPlan(plan)+" "+(M.ctoi(A.app.get("lifeSum"))%10000)+" "+A.app.get("lifeSum"));
		// Single-premium plans accept only mode "9".
		if (PlanType.isSinglePremiumPlan(plan) && mode.compareTo("9") != 0) {
			insertError("INVALID_MODE", M.stou("ชำระเบี้ยครั้งเดียวเท่านั้น"));
		} else if (!UnwCondition.checkPayment(mode, A.app.get("firstPay"), totalPrm)
				&& !PlanType.isConsumerFinanceMRTAPlan(plan) && !PlanType.isConsumerFinanceOLPlan(plan)) {
			if (mode.compareTo("0") == 0) {
				insertError("MONTHLY_PAYMENT2");
			} else if (mode.compareTo("2") == 0
					|| mode.compareTo("4") == 0) {
				insertError("MODE_2_4_PAYMENT");
			}
		}
		// A lifeSum that is not a whole multiple of 10,000 marks a sum derived from premium. For
		// example, 105,000 leaves 5,000, so an ADC branch must then use mode '1'.
		if(Branch.isADC(myapp.get("branch")) && (M.ctoi(A.app.get("lifeSum"))%10000) > 0 && PlanType.isSumFromPremium(plan) && mode.charAt(0) != '1'){
			insertError("INVALID_MODE", M.stou("ชำระเบี้ยเป็นรายปีเท่านั้น"));
		}

		if (!tlp.modeOK(myapp.get("mode"))) {
			insertError("INVALID_MODE");
		}
		System.out.println("check Total 12 haveToCheck "+haveToCheck);
		checkHIV(haveToCheck);
		checkPayment();
		if (forConsult) {
			if(forwardHQ || pforwardHQ)
				insertError("", M.stou("โปรดส่งขออนุมัติ สนญ."));
			
			if (showDoc){
				vDoc.add(M.stou("ใบคำขอเอาประกันภัย"));
				vDoc.add(M.stou("สำเนาใบเสร็จรับเงินชั่วคราว"));
				if (M.cmps(age, "15") < 0)
					vDoc.add(M.stou("สำเนาสูติบัตร หรือ สำเนาทะเบียนบ้าน"));
				else
					vDoc.add(M.stou("สำเนาบัตรประจำตัวประชาชน/สำเนาบัตรประจำตัวข้าราชการ/สำเนาใบอนุญาตขับรถ"));
				
				System.out.println("FORWARD HQ = "+forwardHQ);
				
				// idxMed marks where the medical documents start. The heading is inserted there
				// only if at least one was added.
				int idxMed = vDoc.size();
				if(! forwardHQ && (medReq || haveToCheck)) {
					for(int i=0; i<vConMed.size(); i++) {
						String[] s = (String[]) vConMed.get(i);
						System.out.println("Med = "+s[0]+" "+s[1]);
						if (s[0].compareTo("01") == 0) {
							vDoc.add("#"+InformText.I0002);
						} else if (s[0].compareTo("51") == 0) {
							vDoc.add("#"+InformText.I0003);
						} else if (s[0].compareTo("47") == 0) {
							vDoc.add("#"+InformText.I0005);
						} else if (s[0].compareTo("48") == 0) {
							vDoc.add("#"+InformText.I0004);
						} else if (s[0].compareTo("49") == 0) {
							vDoc.add("#"+InformText.I0006);
						} else if (s[0].compareTo("06") == 0) {
							vDoc.add("#"+InformText.I0007);
						}
					}
					// contains() matches only an element exactly equal to "Blood".
					if (medReq && vMed.contains("Blood") ) {
						vDoc.add("#"+InformText.I0008_1_A);
						vDoc.add("&"+InformText.I0008_2_A);
					}
				}
				
				if (vDoc.size() > idxMed) {
					vDoc.insertElementAt(M.stou("การตรวจสุขภาพตามระเบียบ"),idxMed);
				}
				String insSum = upsum[0];
				if (riderOK(myapp.get("statJp"))) {
					insSum = M.addnum(insSum, myapp.get("sumJp"));
				}
				// The high-sum documents need both this application's sum of at least 2,000,000
				// and a total insured of at least 10,000,000.
				if (M.cmps(insSum, "2000000") >= 0 &&
					M.cmps(htotal.get("insured"), "10000000") >= 0) {
					vDoc.add(M.stou("#เอกสารประกอบการขอทำประกันวงเงินสูง"));
					vDoc.add(M.stou("#แบบฟอร์มการขอทำประกันวงเงินสูง (LAQ)"));
					vDoc.add(M.stou("#ภาพถ่ายสมุดบัญชีเงินฝากธนาคารทุกประเภท (ย้อนหลัง 6 เดือน) (BS)"));
					vDoc.add(M.stou("#ภาพถ่ายสัญญาเงินกู้ (ถ้ามี) (LA)"));
					vDoc.add(M.stou("#หลักฐานแสดงการเสียภาษีรายได้บุคคลธรรมดา (ย้อนหลัง 3 ปี) (ITS)"));
					vDoc.add(M.stou("#งบดุลและงบกำไรขาดทุนของกิจการ (ย้อนหลัง 3 ปี) (BAI)"));
					vDoc.add(M.stou("#หลักฐานการจดทะเบียนบริคณห์สนธิ และทะเบียนบัญชีรายชื่อผู้ถือหุ้น (AA)"));
					vDoc.add(M.stou("#ภาพถ่ายหลักฐานหลักทรัพย์ที่ผู้เอาประกันเป็นเจ้าของ (TD)"));
				}
			}
		}
		
		try{
			String agent = A.app.get("agent");
			// From this cut-off, sales staff in an exception group (result starting with '1') get
			// the restriction notice. Errors are only logged.
			if(M.cmps(paydate,"25600918")>=0){
				Result result=PublicRte.getResult("blcunderwrite","rte.bl.branch.newcase.GetByPerson",agent);
				int status=result.status();
				if(status!=0){
					System.out.println("Error GetByPerson : "+result.value().toString());
				}
				String salesID = (String)result.value(); 
				System.out.println("SalesID : "+salesID);
				String chkSale = SMSaleException.inExceptionGroup(salesID);
				System.out.println("chkSale "+chkSale);
				if(chkSale.charAt(0)=='1')
					insertError("", M.stou("ฝ่ายขายติดมาตรการห้ามขายสัญญา สพ., รพ. (หมายเหตุ ขายได้เฉพาะสัญญา รพG, วพ5, V01-V03)"));
			}
		}catch(Exception e){
			System.out.println("Error : "+e.getMessage());
		}
		System.out.println("check Total 13");
	}


}
