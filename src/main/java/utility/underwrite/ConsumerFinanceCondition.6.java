package utility.underwrite;
import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * These are the underwriting checks for consumer-finance and MRTA applications. They add errors,
 * and they set forwardHQ and the inherited bankCanApprove.
 */
public class ConsumerFinanceCondition extends CheckCondition {
	
	public boolean forwardHQ = false;
	boolean pforwardHQ = false;
	boolean showDoc = true;

	boolean haveAME = false;
	boolean haveTPD = false;
	boolean haveTD = false;
	boolean haveHA = false;
	boolean haveADB = false;
	
	int iproject=0;

	String PEHO = "";
	String UNPAID = "";

	Record htotal;
	Vector checkOut;
	
	boolean showOldConsumer = true; 

	/**
	 * This runs the checks in a fixed order. Later steps can override the approval flag set by
	 * earlier ones.
	 */
	private void mrtaCondition() {
		System.out.println("========= mrtaCondition =========");
		// oldMed must be read before addTotal and the htotal.set("med") below change the running
		// medical total.
		String oldMed = htotal.get("med");
		String[] upsum = UnwCondition.upsum("I", myapp.get("planCode"), myapp.get("sumLife"));

		boolean parentMed = false;

		addTotal("insured", upsum[0]);
		addTotal("med", upsum[1]);

		TLPlan tlp = PlanSpec.getPlan(myapp.get("planCode"));
		if (!tlp.validPlan(paydate)) {
			insertError("UNAVAILABLE_PLAN");
			bankCanApprove = false;
		}

		if (UnwCondition.issueAtHead(plan) && forConsult) {
			insertError("PLAN_NOT_SALE_IN_BRANCH");
			bankCanApprove = false;
		}

		String bankCode = BankAssure.bankCodeFromPlan(myapp.get("planCode"));
		// The first two characters of calyymmdd are taken as years. The branches below replace
		// this value by plan rule. The first matching rule wins, and COOP banks use Insure.getAge.
		String calAge = DateInfo.calyymmdd(myapp.get("birthDate"), A.app.get("applicationDate")).substring(0,2);
				
		if( BankAssure.isPlanCalAgeYearOnly(myapp.get("planCode")) ) {
			calAge =  M.subnum(A.app.get("applicationDate").substring(0, 4), myapp.get("birthDate").substring(0, 4));
		}else if( PlanType.isMRTAPAPlan(myapp.get("planCode")) ) {
				calAge =  Insure.getAge(myapp.get("birthDate"), A.app.get("applicationDate"));
		}else if( BankAssure.isPlanCalAgeYearOnlyByLoanApprove(myapp.get("planCode")) ) {
			calAge =  M.subnum(A.app.get("loanApproveDate").substring(0, 4),  myapp.get("birthDate").substring(0, 4));
		}else if( BankAssure.isPlanCalAgeYearOnly(myapp.get("planCode")) ) {
			calAge =  M.subnum(A.app.get("applicationDate").substring(0, 4),  myapp.get("birthDate").substring(0, 4));
		}else if( BankAssure.isPlanCalAgeByLoanApprove(myapp.get("planCode")) ) {
			calAge = DateInfo.calyymmdd(myapp.get("birthDate"), A.app.get("loanApproveDate")).substring(0,2);
			if (bankCode.compareTo(BankAssure.COOP) == 0 || bankCode.compareTo(BankAssure.COOP2) == 0 ) 	 
				calAge =  Insure.getAge(myapp.get("birthDate"), A.app.get("loanApproveDate"));
		}else{
			System.out.println("myapp is null >> "+(myapp == null));
			System.out.println(" A is null >> "+(A == null));
			if( A != null ){
				System.out.println("ORD CAL Age >> "+myapp.get("birthDate"));
				System.out.println("ORD CAL Age >> "+A.app.get("applicationDate"));
			}
			calAge = DateInfo.calyymmdd(myapp.get("birthDate"), A.app.get("applicationDate")).substring(0,2);
			if (bankCode.compareTo(BankAssure.COOP) == 0 || bankCode.compareTo(BankAssure.COOP2) == 0 )	 
				calAge =  Insure.getAge(myapp.get("birthDate"), A.app.get("applicationDate"));
		}

		System.out.println("ZA ---- " + calAge+" "+myapp.get("birthDate")+" "+A.app.get("applicationDate"));
		System.out.println("A111-------CheckAge ---- " + calAge+" "+age);

		// On a mismatch the field `age` is replaced with the calculated age. The medical and HIV
		// rules below therefore use calAge, not the age on the application.
		if (M.cmps(calAge, age) != 0) {
			insertError("INCORRECT_INSURED_AGE", M.edits(calAge));
			bankCanApprove = false;
			age = calAge;
		}

		String youthSum = myapp.get("sumLife");

		String smKob;
		if (plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0)
			smKob = htotal.get("WST");
		else
			smKob = M.subnum(htotal.get("insured"), htotal.get("WST"));

		System.out.println("*******A contact -" + A.contact.get("tumbon"));
		String cprovince = AddressCode.tambonToProvince(A.contact.get("tumbon"));
		String lprovince = (A.local == null ? cprovince
				: AddressCode.tambonToProvince(A.local.get("tumbon")));
		if (A.local != null && (A.local.get("countryCode").trim().length() == 0 || A.local
				.get("countryCode").trim().compareTo("THA") == 0)) {
			lprovince = AddressCode.tambonToProvince(A.local.get("tumbon"));
		}

		System.out.println("check Total 7.1");
		// check medical
		boolean newMedical = true;
		// check existing SI
		String[] strmed = A.medAndCover();
		// exceptCondition holds for a TCRB-exception plan whose strmed[10] sorts below 5000000. It
		// removes "HIV" from the listed medical items.
		boolean exceptCondition = (M.cmps(strmed[10], "5000000") < 0 && PlanType.isTCRBException(plan));

		
		htotal.set("med", strmed[1]);
		String smMed = (htotal.get("med"));
		boolean HadHIV = false;
	
		String signDate = A.app.get("applicationDate");
		
		System.out.println("SignDate - "+signDate);
		
		// vMed is the list of medical item names. vConMed holds code pairs that are mapped to
		// document texts at the end; code "06" is added whenever Anti-HIV is required.
		Vector vMed = MedicalCondition.getCLMedicalList(smMed, age, plan, signDate,true,iproject);
		Vector vConMed = new Vector();
		if( PlanType.isTLPMRTA(plan) )
			vConMed = MedicalCondition.changeTLPMRTADetail(MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		else if( PlanType.isTLPNonMRTA(plan) )
			vConMed = MedicalCondition.changeTLPNonMRTADetail(MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		else if( PlanType.isGOVBankMed(plan) || PlanType.isCOOPMed(plan)  ) 
			vConMed =  MedicalCondition.changeGOVDetail( MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		else 
			vConMed =  MedicalCondition.changeCLDetail( MedicalCondition.getCLMedical(plan, smMed, age,signDate,iproject), true, M.ctoi(age));
		
		System.out.println("check Total 7.2 " + smMed);
		// check Medical
		boolean haveToCheck = HadHIV;
		boolean medReq = MedicalCondition.checkMedical(plan, age, lprovince,
				smMed, signDate,iproject);
		boolean inHIVArea = false;
		boolean exempHIV = false;
		
		System.out.println("check Total 7.3 " + medReq + " " + vMed.size());
		String diffMed = M.subnum(smMed, oldMed);
		if (medReq) {
			String medList = "";
			int testNo = 0;
			if (!vMed.isEmpty()) {
				for (int i = 0; i < vMed.size(); i++) {
					if( exceptCondition && vMed.elementAt(i).toString().toUpperCase().compareTo("HIV") == 0 ){ 
						continue;
					}else{
						medList += vMed.elementAt(i).toString() + ",";						
					}
				}
				// If vMed was not empty but every entry was skipped (only "HIV" under
				// exceptCondition), medList stays empty and becomes "PE". Otherwise it ends in a
				// comma, and the comma is trimmed.
				if (medList.endsWith(","))
					medList = medList.substring(0, medList.length() - 1);
				else
					medList = "PE";
				System.out.println("MEDLIST = " + medList);
			} else {
				if (newMedical) {
					testNo = MedicalCondition.getCLMedical(plan, smMed, age,
							signDate,iproject);
					if( testNo == 55) medList = M.stou("ไม่สามารถสมัครทำประกันชีวิตได้");								
				}
			}

			// HIV counts as already required if any medical item text contains "HIV", in any case.
			// The separate Anti-HIV additions below are then skipped.
			HadHIV = (medList.toUpperCase().indexOf("HIV") >= 0);
			
			// exempHIV and inHIVArea are never set true in this method, so this guard always
			// passes. checkHIV alone decides.
			if (!HadHIV && !exempHIV) {
				System.out.println("HAD = " + HadHIV);
				if ((!inHIVArea || MedicalCondition.isHIVProvince(lprovince))
						&& MedicalCondition.checkHIV(lprovince, plan, age,
								smMed, A.app.get("branch"), signDate , iproject )) {
						System.out.println("---------------- HHHHH exception "+exceptCondition);
						// A TCRB-exception plan gets the Anti-HIV test only under exceptCondition.
						// Every other plan gets it whenever checkHIV is true.
						if( !PlanType.isTCRBException(plan) || exceptCondition ){
									HadHIV = true;
								    if( testNo == 55)
								    	medList+= ",Anti-HIV";
								    else
								    	medList += ",Anti-HIV";
						    		vConMed.add(new String[] { "06", "" });
						    }
				}
			}
			
			if ((MedicalCondition.isConsiderate(smMed, age, paydate , iproject))
					|| testNo == 88) {
				if( testNo == 88) 
					medList +=M.stou("+ พิจารณาเป็นรายๆ ไป");
				else
					medList +=M.stou("+ พิจารณาเป็นรายๆ ไป");
			}
			// In consult mode the medical list is left out of the error text.
			insertError("MEDICAL_EXAMINATION_REQUIRED", (forConsult ? ""
					: medList));
			bankCanApprove = false;
		}
		else if (A.app.get("medical").compareTo("M") == 0
				|| A.app.get("medical").compareTo("B") == 0) {
			insertError("MEDICAL_PE");
			bankCanApprove = false;
		}

		System.out.println("check Total 7.5"+HadHIV);
		// check existing SM
		System.out.println("KTC +++- "+htotal.get("smSIOKTC")+" "+myapp.get("sumLife"));
		// SIOKTC plans are capped at 300000 across existing and new sum.
		if( PlanType.isSIOKTC(plan) && M.cmps( M.addnum(htotal.get("smSIOKTC") , myapp.get("sumLife"))  , "300000" ) > 0 ) {
			System.out.println("check Total 7.5 error smSIOKTC");
			insertError("SUM_TOTAL_KTC_PLAN");
		}

				
		haveToCheck = HadHIV;	
		System.out.println("check Total 8.1 " + (lprovince == null) + " " + (cprovince == null) + " " + (smMed == null) + " "
				+ haveToCheck);
		if( !exempHIV && (!inHIVArea || MedicalCondition.isHIVProvince(lprovince)) ){
		// After the medical step, HIV is checked again against both the local and the contact
		// province, unless HIV is already required.
		if( !HadHIV &&  ( MedicalCondition.checkHIV(lprovince, plan, age, smMed, A.app.get("branch"), signDate,iproject)
					|| MedicalCondition.checkHIV(cprovince, plan, age, smMed, A.app.get("branch"), signDate,iproject) ) ){
			  if( !PlanType.isTCRBException(plan) || exceptCondition ){
			  System.out.println("HIV TYPE 3");
			  haveToCheck = true;
			  insertError("HIV_EXAMINATION");					
			  vConMed.add(new String[] { "06", "" });
			  }
		}else {
			System.out.println("HIV TYPE 4");
		}
		
		}
		
		System.out.println("check Total 8.4");
		if (!PlanType.isNonMedPlan(plan)
				&& M.cmps(smMed, "20000000") >= 0) {
			insertError("HO_MEDICAL_TEST");
		}
		
		System.out.println("check Total 8.5");
		if (PEHO.trim().length() > 0) {
			if (forConsult) {
				forwardHQ = true;
			} else {
				// PEHO is expected to end in a comma, and the substring drops the last one. If
				// PEHO has no comma at all, lastIndexOf returns -1 and substring throws
				// StringIndexOutOfBoundsException.
				insertError("HO_MEDICAL", PEHO.substring(0, PEHO
						.lastIndexOf(",")));
				bankCanApprove = false;
			}
		}

		System.out.println("check Total 8.6");
		if (UNPAID.trim().length() > 0) {
			if (forConsult)
				insertError("HAVE_UNPAID");
			else
				insertError("HAVE_UNPAID", UNPAID.substring(0, UNPAID
						.lastIndexOf(",")));
		}
		
		System.out.println("check Total 8.7");
		System.out.println("PLAN NM==>"+htotal.get("NM"));

		System.out.println("check Total 9");
		System.out.println("check Total 9 === "+A.tHyellow.first());
		boolean iHaveYellow = false;
		boolean pHaveYellow = false;	
		boolean iHaveFIN = false;
		
		boolean referYellow = false;
		
		// Rows marked select "N" are ignored. Every other row sets both iHaveYellow and
		// referYellow, whatever checkNewConditionYC returns.
		for (boolean ok = A.tHyellow.first(); ok; ok = A.tHyellow.next()) {
			Record rc = A.tHyellow.tempRecord();
			System.out.println("CL In Loop check Yellow === "+rc.get("select")+"   "+rc.get("healthCode"));
			if (rc.get("select").compareTo("N") == 0) {
				// dont check
			} else {				
				if( checkNewConditionYC(rc) ){
					referYellow = true;
				}
				if( rc.get("healthCode").startsWith("FI") ){	
						insertError("MONEY_LAUNDERING", rc.get("healthCode"));
						bankCanApprove =false;
				}
				if( rc.get("comp").startsWith("BA") || rc.get("healthCode").startsWith("BA") ){	
					System.out.println("FOUNT BANKRUPT");
						insertError("BANKRUPT", rc.get("healthCode"));
						bankCanApprove =false;
				}
				System.out.println(plan+"  COMP ==== "+ rc.get("comp"));
					iHaveYellow = true;			    	
					referYellow = true;
			}
		}
		
		String[] sm = A.medAndCover();
		// TCRBChecking is true in two cases: a TCRB-exception plan with lifeSum above 5000000, or
		// any plan with lifeSum at or below 5000000 when a medical exam is required.
		boolean TCRBChecking = (M.cmps(A.app.get("lifeSum"), "5000000") > 0 && PlanType.isTCRBException(plan))
					|| (M.cmps(A.app.get("lifeSum"), "5000000") <= 0 && medReq );
		
		System.out.println("I Have Yellow === iHaveYellow:"+iHaveYellow+", referYellow : "+referYellow);
		boolean TLP_IC_Checking = TCRBChecking   ||  !BankAssure.isTLPProduct(plan) ||  BankAssure.isTLPProduct(plan)&&!BankAssure.isLeasingPlan(plan) &&  !PlanType.isLeasingPlan(plan) && !PlanType.isTCRBException(plan) && !BankAssure.isTOYOTALeasing(plan) && !BankAssure.isNISSANLeasing(plan)
							|| (BankAssure.isNISSANLeasing(plan) && plan.compareTo("LE07") == 0 )
										|| (plan.compareTo("LE26") == 0 &&  M.cmps(sm[10], "5000000") > 0  )
							||plan.compareTo("LE27") == 0 ||plan.compareTo("LE28") == 0
							||plan.compareTo("L019") == 0 
							||plan.compareTo("LE87") == 0
							||plan.compareTo("LE89") == 0 
							||plan.compareTo("ML67") == 0 || plan.compareTo("ML68") == 0||plan.compareTo("ML69") == 0||plan.compareTo("ML70") == 0
							||plan.compareTo("ML71") == 0 || plan.compareTo("ML72") == 0||plan.compareTo("ML73") == 0||plan.compareTo("ML74") == 0
							||plan.compareTo("ML75") == 0 || plan.compareTo("ML76") == 0||plan.compareTo("ML78") == 0||plan.compareTo("ML89") == 0
							||plan.compareTo("ML90") == 0||plan.compareTo("ML91") == 0
							||plan.compareTo("PL22") == 0 ||plan.compareTo("PL26") == 0||plan.compareTo("PL27") == 0||plan.compareTo("PL28") == 0
							||plan.compareTo("PL29") == 0 ||plan.compareTo("PL30") == 0||plan.compareTo("PL31") == 0||plan.compareTo("PL32") == 0
							||plan.compareTo("OD12") == 0 ||plan.compareTo("OD19")==0
							||PlanType.isTLICOOPPlan(plan);

		
		// charAt(0) throws if uApprove is empty. All four conditions must hold: a TLP product, a
		// TCRB-exception plan, approval flag 'Y', a policy number made only of zeros, and a pay
		// date that is not all zeros.
		boolean dontCheckMore = BankAssure.isTLPProduct(A.app.get("planCode")) && PlanType.isTCRBException(A.app.get("planCode")) 
									&& A.app.get("uApprove").charAt(0) == 'Y' && M.itis(A.app.get("policyNo"), '0' ) && !M.itis(A.app.get("payDate"),'0') ; 
		
		System.out.println("TLP_IC_Checking - iHaveYellow "+iHaveYellow+" "+TLP_IC_Checking+"   dontCheckMore : "+dontCheckMore+" "+plan);
		
		if( iHaveYellow && TLP_IC_Checking ){
			System.out.println("========= 333 ");
			insertError("YELLOW_CARD_HISTORY");
			// The PT05, PT07, PT08, PT12, PT21, PT23, PT24 and GT12 plans log the yellow-card
			// error but keep bank approval here. The referYellow check below forwards them
			// instead.
			if (plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
				plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0 || 
				plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
				plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0	) {
			}else{
				bankCanApprove = false;
				forwardHQ = true;
			}
		} 
			
		if( referYellow  && TLP_IC_Checking && ( plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
					plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0 || 
					plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
					plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0 ) ){
				System.out.println("========= 444 ");
				bankCanApprove = false;
				forwardHQ = true;
		}else if( !TCRBChecking && dontCheckMore){
			// This is a reset, not just a flag. A confirmed TLP TCRB-exception application that
			// has no policy number yet and has a pay date gets bank approval back, even if earlier
			// checks refused it.
			bankCanApprove = true;
		}
		
		boolean iHaveClaim = false;
		for (boolean ok = A.tHclaim.first(); ok; ok = A.tHclaim.next()) {
			Record rclaim = A.tHclaim.tempRecord();			
			System.out.println("CLAIM = " + rclaim.get("type") + " "
					+ rclaim.get("policyNo"));
			if (rclaim.get("type").compareTo("I") == 0
					|| rclaim.get("type").compareTo("P") == 0) {
				boolean select = true;
				for (int j = 0; select && j < checkOut.size(); j++) {
					String[] str = (String[]) checkOut.elementAt(j);
					if (rclaim.get("policyNo").compareTo(str[1].trim()) == 0) {
						select = false;					
					}
				}
				System.out.println("SELECT = " + select);
				if (select) {
					iHaveClaim = true;
				}
				if (iHaveClaim) {
					break;
				}
			}
		}
				
		// The claim-history error is skipped only when three things hold: the plan is outside this
		// list, it is LE26, LE19, a Nissan leasing, TCRB-exception or leasing plan, and
		// TCRBChecking is false.
		if (!(plan.compareTo("L014") == 0 || plan.compareTo("L015") == 0||  plan.compareTo("L016") == 0||
						plan.compareTo("L017") == 0 || plan.compareTo("L018") == 0 || plan.compareTo("LE28") == 0 
						|| plan.compareTo("LE27") == 0
						|| plan.compareTo("LE86") == 0 || plan.compareTo("LE87") == 0 || plan.compareTo("L017") == 0 
						|| plan.compareTo("L018") == 0|| plan.compareTo("LE88") == 0 || plan.compareTo("LE89") == 0 
						|| plan.compareTo("L020") == 0 || plan.compareTo("L019")==0
						|| plan.compareTo("ML68") == 0 || plan.compareTo("ML69")==0 
						|| plan.compareTo("ML70")==0||plan.compareTo("ML71")==0||plan.compareTo("ML72")==0
						||plan.compareTo("ML73")==0||plan.compareTo("ML74")==0||plan.compareTo("ML75")==0
						||plan.compareTo("ML67")==0
						|| plan.compareTo("OD11")==0  
						|| plan.compareTo("L024")==0 
						|| plan.compareTo("L030")==0 
						|| plan.compareTo("L031")==0 
						|| plan.compareTo("L033")==0 
						|| PlanType.isTLICOOPPlan(plan) )
				&& (plan.compareTo("LE26") == 0 || plan.compareTo("LE19")==0 || BankAssure.isNISSANLeasing(plan) || PlanType.isTCRBException(plan) || PlanType.isLeasingPlan(plan)  )  && !TCRBChecking ){
			if( !TCRBChecking && dontCheckMore){
				// This is the same reset as the one after the yellow-card check. It applies only
				// on the plan path that skips the claim-history error.
				bankCanApprove = true;
			}
		} else if (iHaveClaim) {
			insertError("CLAIM_HISTORY");
			System.out.println("!!!!!hq 1");
			if (plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
					plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0|| 
					plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
					plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0	) {
			}else{
				forwardHQ = true;				
			}

			// This sets bankCanApprove back to true even when earlier checks set it false. Only
			// checks that run after this point, such as the blacklist and sum-over checks, can
			// turn it off again.
			bankCanApprove = true;
		}

		boolean includeBK = true;
		if( PlanType.isMedSingle(plan)){
			
		}else if( PlanType.isInvestment(plan)){
			includeBK = false;
		}else if( PlanType.isSinglePremiumPlan(plan)){
			includeBK = false;
		}else if( PlanType.isThanaPitak(plan)){
			includeBK = false;			
		}	
		if (checkBlackList(includeBK)) {
			forwardHQ = true;
			System.out.println("HEREE");
			bankCanApprove = false;
		}
	
		// Any exception from the BMI check is only printed. No OVER_WEIGHT_HEIGHT error is added
		// in that case.
		try{
			if( !PlanType.isTCRBException(plan) && !PlanType.notBMI(A.app.get("planCode")) ){
			 System.out.println("MRT  NewBMI.acceptBMI=="+myapp.get("birthDate") +" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight") );			
			 boolean ok = NewBMI.acceptBMI(A.app.get("sex"), myapp
										.get("birthDate"), A.app.get("effectiveDate"), A.app
										.get("height"), A.app.get("weight"),"M",A.app.get("branch"));
			 System.out.println("MRT NewBMI.acceptMI== isZA:"	+ ok+" TCRBChecking- "+TCRBChecking);
			 // A TLP TCRB-exception plan whose sm[10] sorts below 5000000 always passes the BMI
			 // check.
			 if( BankAssure.isTLPProduct(A.app.get("planCode")) && M.cmps(sm[10], "5000000") < 0 && PlanType.isTCRBException(A.app.get("planCode")) ){				
				 	ok = true;
			 }
			 if (!ok ) {  
					if (plan.compareTo("PT05") == 0 || plan.compareTo("PT07") == 0 ||      
						plan.compareTo("PT08") == 0 || plan.compareTo("PT12") == 0 || 
						plan.compareTo("PT21") == 0 || plan.compareTo("PT23") == 0||
						plan.compareTo("PT24") == 0 || plan.compareTo("GT12") == 0	) {
					}else{
						forwardHQ = true;	
					}
					
					insertError("OVER_WEIGHT_HEIGHT", M
								.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));
				}
			}
		} catch (Exception e) {
			System.out.println("ERROR:" + e.getMessage());
		}
	
		boolean co_sum_over = false;
		boolean con1=false;
		boolean con2=false;
		boolean con3=false;
		boolean con4=false;
		String totSum = A.app.get("lifeSum");
		String sum_cl = A.app.get("lifeSum");
		// Index 0 holds the main insured sum. Indexes 1 to 3 hold the co-borrower sums coSum1 to
		// coSum3, or stay "0" when that slot is unused.
		String[] sum_co = {"0","0","0","0"};
		String loanAmount_check = A.app.get("loanAmount");
		System.out.println("loanAmount_check:"+loanAmount_check+"loanAmount:"+A.app.get("loanAmount"));
		String loan_amount_max = "0";
		String loan_amount_min = "0";
		String msg_loan_max = M.stou("10 ล้าน");
		String msg_loan_min = "";
		// The date comparison is a plain string comparison, so both values must be eight-digit
		// year-first strings. A loan_amount_max of "0" means no cap, and the checks below skip it.
		if( A.app.get("effectiveDate").compareTo("25590101") >= 0 ) {
			if( A.app.get("planCode").equals("OD01") ||A.app.get("planCode").equals("OD02")  ||A.app.get("planCode").equals("OD05")	
						||A.app.get("planCode").equals("OD06")	
						||A.app.get("planCode").equals("OD13")	
						||A.app.get("planCode").equals("OD15")		
						||A.app.get("planCode").equals("OD14")	
						||A.app.get("planCode").equals("OD16")	 ){
				loan_amount_max = "020000000";
				msg_loan_max = M.stou("20 ล้าน");
			}else if(A.app.get("planCode").equals("OD03")|| A.app.get("planCode").equals("OD04") ){
				loan_amount_max = "030000000";
				msg_loan_max = M.stou("30 ล้าน");			
			}else if(A.app.get("planCode").equals("OD17") || A.app.get("planCode").equals("OD18")){
				loan_amount_max = "010000000";
				msg_loan_max = M.stou("10 ล้าน");								
			}
		}	
		if( BankAssure.isTLPProduct(plan) ){
			String smi = A.bdet.get("smi");
			// TLP plans compare against a loan amount derived from smi with the factor 1.1, padded
			// to nine characters. The listed plans use smi itself.
			loanAmount_check = M.setlen(M.multiply(smi,"1.1",0),9);
			   if( plan.compareTo("PL01")==0||plan.compareTo("PL02")==0||plan.compareTo("PL03")==0
				     ||plan.compareTo("OD07")==0||plan.compareTo("OD08")==0
				     ||plan.compareTo("ML39")==0
				     ||plan.compareTo("OD11")==0||plan.compareTo("OD12")==0
				     ||plan.compareTo("ML76")==0||plan.compareTo("ML78")==0 || plan.compareTo("LE02")==0 || plan.compareTo("LE03")==0
				           || plan.compareTo("L015")==0|| plan.compareTo("LE04")==0 || plan.compareTo("L016")==0
				           || plan.compareTo("LE28")==0
				           || plan.compareTo("L019")==0 
				           || plan.compareTo("LE88")==0|| plan.compareTo("LE89")==0
				           || plan.compareTo("PL24")==0 || plan.compareTo("ML88")==0
				           || plan.compareTo("PL56")==0
				           || plan.compareTo("OD19")==0 || plan.compareTo("ML91")==0 )
				loanAmount_check=M.setlen(smi,9);
		}else if( A.app.get("cash").equals("N") && !BankAssure.isPlanPremCashAsPremLoan(plan) ){ 
				System.out.println("cash=N");
				boolean ok = A.tRider.first();
				while (ok) {		
					// When the premium is not paid in cash, each rider premium is taken off the
					// sum before the loan-limit checks.
					totSum = M.subnum(totSum, A.tRider.get("premium"),0);
					sum_cl  = M.subnum(totSum, A.tRider.get("premium"),0);
					ok = A.tRider.next();
				}
				System.out.println("       totSum="+totSum);
		}
		System.out.println("LoanAmount_Check2:"+loanAmount_check+" Loan"+A.app.get("loanAmount") );
		sum_co[0] = totSum;
		System.out.println("[0] comps  " + M.setlen(totSum, 9) + " - "
				+ M.setlen(loanAmount_check, 9)+ "  co_sum_over="+co_sum_over);
		boolean haveCo = false;
		for (int i = 1; i <= 3; i++) {
			// A co-borrower slot is skipped when it is all blanks or all zeros.
			if (!M.itis(A.app.get("coSum" + M.itoc(i)), ' ')
					&& !M.itis(A.app.get("coSum" + M.itoc(i)), '0')) {
				if (M.cmps(M.setlen(A.app.get("coSum" + M.itoc(i)), 9), M
						.setlen(loanAmount_check, 9)) > 0) {
					co_sum_over = true;
					con1 = true;
				}
				if (M.cmps(M.setlen(A.app.get("coSum" + M.itoc(i)), 9), M
						.setlen(loan_amount_max, 9)) > 0) {
					con4 = true;
				}
				System.out.println("[" + M.itoc(i) + "] comps  "
						+ M.setlen(A.app.get("coSum" + M.itoc(i)), 9) + " - "
						+ M.setlen(A.app.get("loanAmount"), 9)+ "  co_sum_over="+co_sum_over);
				totSum = M.addnum(totSum, A.app.get("coSum" + M.itoc(i)),
						0);
				haveCo = true;
				sum_co[i]=A.app.get("coSum" + M.itoc(i));
			}

		}
		// loan_amount_2 is loanAmount_check with the factor 2, the cap that applies when there are
		// co-borrowers.
		String loan_amount_2 = M.setlen(M.multiply(loanAmount_check,"2",0),9);
		System.out.println("A-----loan_amount_2:"+loan_amount_2+" === co_sum_over="+co_sum_over+" loan_amount_max:"+loan_amount_max);	
		System.out.println("B---loan_amount_2:"+loan_amount_2+" === co_sum_over="+co_sum_over+" loan_amount_max:"+loan_amount_max+" sum_cl:"+sum_cl);	
		// This loop includes index 0, so the main sum alone can also set con1.
		for(int i=0;i<sum_co.length;i++){
			System.out.println("Check sum_co:loanAmount_check"+sum_co[i] +" "+loanAmount_check+" co_sum_over:"+co_sum_over);
			if( M.cmps(M.setlen(sum_co[i], 9),M.setlen(loanAmount_check, 9))>0 ){		
				co_sum_over = true;
				con1 = true;				
				break;
			}
		}
		// Without co-borrowers the main sum is checked against the plan cap. With co-borrowers the
		// combined totSum is checked against the double-loan cap and the plan cap.
		if (!haveCo) {
			System.out.println("Check=====sum_cl:"+sum_cl+":"+loan_amount_max+" "+co_sum_over);
			if( M.cmps(loan_amount_max, "0") > 0 ) {
				if (M.cmps(M.setlen(sum_cl, 9), M
						.setlen(loan_amount_max, 9)) > 0) {
					co_sum_over = true;
					con3 = true;
				}
			}
			System.out.println("2 Check=====sum_cl:"+sum_cl+":"+loan_amount_max+" "+co_sum_over);
		} else {
				
			System.out.println("HaveCo  " + M.setlen(totSum, 9) + " - "
					+ loan_amount_2+ "  co_sum_over="+co_sum_over);
			if (M.cmps(M.setlen(totSum, 9), loan_amount_2) > 0) {
				co_sum_over = true;
				con2 = true;		
			}
			if( !M.itis(loan_amount_max, '0')) {
				if (M.cmps(M.setlen(totSum, 9), loan_amount_max) > 0) {
					co_sum_over = true;
					con3 = true;	
					con4 = true;	
				}
			}
		}
		System.out.println("[4] comps  " + M.setlen(totSum, 9) + " - "
				+ loan_amount_2+ "  co_sum_over="+co_sum_over+"haveco:"+haveCo+"con1:"+con1+" con2:"+con2+" con3:"+con3);
	
		// Consumer-finance MRTA, Toyota leasing and Nissan leasing plans never forward to HQ for
		// these sum-over conditions.
		if( !(PlanType.isConsumerFinanceMRTAPlan(A.app.get("planCode"))||BankAssure.isTOYOTALeasing(A.app.get("planCode"))||BankAssure.isNISSANLeasing(A.app.get("planCode"))) 
				&& co_sum_over   ) {
			forwardHQ =true;	
			bankCanApprove = false;
			if( !haveCo ){
				System.out.println("Check SumAmount con1:"+con1+" "+"con3:"+con3+" msg_loan_max:"+msg_loan_max);
				if( con1 ) { 
					if( A.app.get("planCode").compareTo("ML39") == 0||A.app.get("planCode").compareTo("ML78") == 0||A.app.get("planCode").compareTo("ML76") == 0
							||A.app.get("planCode").compareTo("ML88") == 0||A.app.get("planCode").compareTo("ML91") == 0  ){
						insertError("",M.stou("จำนวนเงินเอาประกันภัยเกิน 100 % ของ SMI"));
					}else if( A.app.get("planCode").compareTo("ML84")==0 ){
						insertError("",M.stou("ทุนประกัน ADD มากกว่าวงเงินสินเชื่อ"));
					}else{
						insertError("",M.stou("จำนวนเอาประกันภัยเกินวงเงินกู้"));
					} 
				}
				if( con3 )  { 
					if( A.app.get("planCode").compareTo("ML84")==0 ){
						insertError("",M.stou("ทุนประกัน ADD เกิน ") + msg_loan_max);
					}else{
						insertError("",M.stou("จำนวนเอาประกันภัยเกิน ") + msg_loan_max);
					}
				}
			}else{
				if( con1&A.app.get("planCode").compareTo("ML89")!=0&&A.app.get("planCode").compareTo("ML90")!=0 &&A.app.get("planCode").compareTo("ML86")!=0) 
						insertError("",M.stou("จำนวนเอาประกันภัยเกินวงเงินกู้"));
				if( con2 )
					insertError("",M.stou("จำนวนเอาประกันภัย(กรณีกู้ร่วม)เกิน 2 เท่าของวงเงินกู้"));
				if( con3 )
					insertError("",M.stou("จำนวนเอาประกันภัย(กรณีกู้ร่วม)เกิน ") + msg_loan_max);
			}			
		}				
		
		if( haveCo && isNoHaveCo( A.app.get("planCode") ,A.app.get("agent") ) ){
			insertError("",M.stou("แบบประกันนี้ ไม่มีกรณีผู้กู้ร่วม "));
		}
		
		// loanAmount_check goes back to the raw loanAmount. The Toyota minimum below uses this
		// value, not the one derived from smi.
		loanAmount_check = A.app.get("loanAmount");
		System.out.println("Goto Check LoanAmount:"+loanAmount_check+" "+loan_amount_max);
		if( M.cmps(loan_amount_max, "0") > 0 ) {
			if(M.cmps(M.setlen(loanAmount_check, 9), M.setlen(loan_amount_max, 9))>0){
				insertError("",M.stou("จำนวนเงินที่ได้รับอนุมัติสินเชื่อสูงเกิน ")+msg_loan_max);
			}
		}
		loanAmount_check = A.app.get("loanAmount");
		System.out.println("Goto Check LoanAmount:"+loanAmount_check+" "+loan_amount_max);
		if( M.cmps(loan_amount_min, "0") > 0 ) {
			if(M.cmps(M.setlen(loanAmount_check, 9), M.setlen(loan_amount_min, 9))<0){			
				insertError("",M.stou("จำนวนเงินที่ได้รับอนุมัติสินเชื่อต่ำกว่า ")+msg_loan_min);
			}
		}
		
		System.out.println("::: insured ::: "+htotal.get("insured")+"  "+A.app.get("planCode"));
		
		if(	 (A.app.get("planCode").compareTo("PT01") == 0 || 	//PT01 PT02 PT05 PT06 PT07 PT23 PT03 PT04 PT12 PT21 PT24
				A.app.get("planCode").compareTo("PT02")==0
				|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
				|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT23") == 0 ||				 
				A.app.get("planCode").compareTo("PT03") == 0 || A.app.get("planCode").compareTo("PT04") == 0 || A.app.get("planCode").compareTo("PT12")==0 || A.app.get("planCode").compareTo("PT21")==0 || A.app.get("planCode").compareTo("PT24")==0 
				) && M.cmps(htotal.get("insured"), "10000000") > 0) { 
			showOldConsumer = true;
			insertError("", M.stou("จำนวนเงินเอาประกันภัยสูงสุด เกิน 10 ล้าน"));
		}
		
		String insyear = A.app.get("insureYear");	

		System.out.println("Check InsYear:"+insyear);		
		
		System.out.println("============="+"Check:"+DateInfo.nextMonth(A.app.get("receiveApp"), -6)+": "+A.app.get("applicationDate"));	
		// This rejects an application dated more than six months before receiveApp. The values are
		// compared as strings.
		if( DateInfo.nextMonth(A.app.get("receiveApp"), -6).compareTo(A.app.get("applicationDate")) > 0 ){
			insertError("",M.stou("ใบคำขอมีอายุเกิน 6 เดือน"));
		}	
		
		System.out.println("============="+"Check:"+DateInfo.nextMonth(A.app.get("receiveApp"), -6)+": "+A.app.get("loanApproveDate"));	
		// The loan approval date must be within six months of the application date, unless
		// notCheckApproveLoanDate exempts the plan and branch.
		if( !notCheckApproveLoanDate( A.app.get("planCode") ,A.app.get("branch")) && DateInfo.nextMonth(A.app.get("applicationDate"), -6).compareTo(A.app.get("loanApproveDate")) > 0 ){
			insertError("",M.stou("สินเชื่ออนุมัติเกิน 6 เดือน"));
		}
		
		System.out.println("htotal.ADD - " + htotal.get("ADD") + " AME IS = " + haveAME + " " +htotal.get("AME")  );
		   // The existing TLP cover for this ID is added to the AME and ADD totals only when the
		   // call returns status 0. Index 2 is AME and index 4 is ADD. The two-dimensional result
		   // has two columns, and both are summed.
		   Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.checker.LoadTLPFilePremiumSA", 
						new String[]{ "1" , A.app.get("idNo") });
					if( rs.status() == 0 ){
						if( rs.value() instanceof String[] ){
							String[] tlpData = (String[])rs.value();
							
							if( tlpData != null ){
								htotal.set("AME", M.addnum(htotal.get("AME") , tlpData[2]));
								htotal.set("ADD", M.addnum(htotal.get("ADD") , tlpData[4]));
							}
						}else{
							String[][] tlpData = (String[][])rs.value();
							
							if( tlpData != null ){
								htotal.set("AME", M.addnum(htotal.get("AME") , M.addnum(tlpData[2][0], tlpData[2][1])));
								htotal.set("ADD", M.addnum(htotal.get("ADD") , M.addnum(tlpData[4][0], tlpData[4][1])));
							}
						}
					}
	
		
		System.out.println("Check ADD "+htotal.get("ADD"));
		// checkADDOver chooses which per-life ADD cap applies to the plan. Only the 20 and 10
		// million caps forward to HQ.
		if( checkADDOver(A.app.get("planCode"),"20") && M.cmps(htotal.get("ADD"), "20000000") > 0){
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 20 ล้าน"));
			forwardHQ = true;
		}
		if( checkADDOver(A.app.get("planCode"),"10") && M.cmps(htotal.get("ADD"), "10000000") > 0){
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 10 ล้าน "));
			forwardHQ = true;
		}
		if( checkADDOver(A.app.get("planCode"),"100") && M.cmps(htotal.get("ADD"), "100000000") > 0  )  { 
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 100 ล้าน "));
		}
		if( A.app.get("planCode").compareTo("GT12")==0){
			String[] med = A.medAndCover();
			System.out.println("++++++++++++++++ ADD "+med[13]);
			if( M.cmps(med[13],"2000000")>0 ){
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 2 ล้าน "));
				forwardHQ = true;
			}
		}
		
		
		System.out.println("Check AME "+htotal.get("AME"));
		if( !haveAME ) {
			//ok
		}else {
			if( M.cmps(htotal.get("AME"), "100000") > 0 ) {
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ AME per Life เกิน 1 แสน "));
				forwardHQ = true;
			}
		}
			
		System.out.println("Check TPD "+htotal.get("TPD"));
		if( !haveTPD ) {
			//ok
		}else {
			int rlen = 6;
			String TPDMaxM = "10";
			String TPDMax = "10000000";
			String tunit = M.stou(" ล้าน");
			// PT08 has a TPD cap of 600000, and its message uses a different unit. Other plans
			// keep the 10000000 default.
			if( A.app.get("planCode").compareTo("PT08") == 0 ) {
				TPDMax = "600000";
				TPDMaxM = "6";
				tunit = M.stou(" แสน");
				rlen = 5;
			}else if( checkTPDOver(A.app.get("planCode"),"10") ){
				TPDMax = "10000000";
				TPDMaxM = "10";		
			}			
			if( M.cmps(htotal.get("TPD"), TPDMax) > 0 ){
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ TPD per Life เกิน ")+TPDMaxM+tunit);
				forwardHQ = true;
			}			
		}
		
		System.out.println("Check TD "+htotal.get("TD"));
		if( !haveTD ) {
			//ok
		}else {			
			if( (A.app.get("planCode").compareTo("PT01") == 0 || 
					A.app.get("planCode").compareTo("PT02") == 0						
				|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
				|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT08") == 0 
				|| A.app.get("planCode").compareTo("PT23") == 0 || 
				A.app.get("planCode").compareTo("PT03") == 0 || 
				A.app.get("planCode").compareTo("PT04") == 0 
				|| A.app.get("planCode").compareTo("PT12")==0
				|| A.app.get("planCode").compareTo("PT21")==0
				 ) && M.cmps(htotal.get("TD"), "30000") > 0) {
				showOldConsumer = true;
				insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ TD per Life เกิน 30,000 "));
				forwardHQ = true;
			}
		}
		
		System.out.println("Check HA "+htotal.get("HA"));
		if( !haveHA ) {
			//ok
		}else {
			if( A.app.get("planCode").compareTo("GT12") == 0 && M.cmps(htotal.get("HA"), "5000") > 0 ) {								
					showOldConsumer = true;
					insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ HA per Life เกิน 5,000 "));
			}
			if( (	A.app.get("planCode").compareTo("PT01") == 0 || A.app.get("planCode").compareTo("PT02") == 0						
				|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
				|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT08") == 0 
				|| A.app.get("planCode").compareTo("PT23") == 0 || 
				A.app.get("planCode").compareTo("PT03") == 0 || 
				A.app.get("planCode").compareTo("PT04") == 0
				|| A.app.get("planCode").compareTo("PT12")==0 
				|| A.app.get("planCode").compareTo("PT21")==0
				|| A.app.get("planCode").compareTo("GT12") == 0 ) && M.cmps(htotal.get("HA"), "5000") > 0) {
					showOldConsumer = true;
					insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ HA per Life เกิน 5,000 "));
					forwardHQ = true;
			}
		}
		

		System.out.println("Check ADB "+htotal.get("ADB"));
		if( !haveADB ) {
			//ok
		}else {

			if( (	A.app.get("planCode").compareTo("PT01") == 0 || A.app.get("planCode").compareTo("PT02") == 0						
					|| A.app.get("planCode").compareTo("PT05") == 0 || A.app.get("planCode").compareTo("PT06") == 0
					|| A.app.get("planCode").compareTo("PT07") == 0 || A.app.get("planCode").compareTo("PT08") == 0 
					|| A.app.get("planCode").compareTo("PT23") == 0 || 
					A.app.get("planCode").compareTo("PT03") == 0 || 
					A.app.get("planCode").compareTo("PT04") == 0 
					|| A.app.get("planCode").compareTo("PT12")==0
					|| A.app.get("planCode").compareTo("PT21")==0 ) && M.cmps(htotal.get("ADB"), "600000") > 0) {
					showOldConsumer = true;
					insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADB per Life เกิน 600,000 "));
					forwardHQ = true;
			}
		}
				
		if( A.app.get("planCode").compareTo("PT08") == 0 && M.cmps(htotal.get("insured"), "600000") > 0) {			
			showOldConsumer = true;
			insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด  เกิน 6 แสน "));
			forwardHQ = true;
		}
		
		// From here on, `age` is a local taken from insureAge. It hides the field that the age
		// check above may have overwritten with calAge.
		String age = A.app.get("insureAge");
		int minAge = 20;
		int maxAge = 60;
		
		if( BankAssure.isTLPProduct(plan)) {
			minAge = 18;
			maxAge = 65;
		}
		
		System.out.println("Compare age- "+age+"minAge- "+minAge+" maxAge - "+maxAge+" PlanSpe - min ="+  tlp.minAge());
		if( M.ctoi(age) < minAge || M.ctoi(age) > maxAge) {
			insertError("UNACCEPT_INSURED_AGE",M.itoc(minAge)+"-"+M.itoc(maxAge));
		}
		
		// maxyear is the entry age plus the insurance term. For example, age 50 with a 20-year
		// term gives 70, which passes the TLP limit and fails the 65 limit.
		String maxyear = M.addnum(age, insyear ,0);
		int maxCoverage = 65;
		if( BankAssure.isTLPProduct(plan)) {
			maxCoverage = 70;
		}
		if( M.ctoi( maxyear ) > maxCoverage ){
			insertError("", M.stou("ระยะเวลาทำประกัน อายุไม่สามารถเกิน ")+ M.itoc(maxCoverage) + M.stou(" ปี") );
		}

		if( ( plan.compareTo("ML86")==0 || PlanType.isTLICOOPPlan(plan)  ) && M.cmps(insyear, A.app.get("loan_period")) > 0 ){
			insertError("", M.stou("ระยะเวลาเอาประกันมากกว่าระยะเวลาเงินกู้"));
		}
		
		String cash = A.app.get("cash");
		String sum = "0";	
		String minsum = "000200000";	
		// TLP plans use the lower minimum sum, and rider premiums are not deducted. Other plans
		// paying by loan have each rider premium subtracted.
		if( BankAssure.isTLPProduct(plan) ){
			minsum = "000100000";
			if( A.tRider.equal(M.stou("ชว"))){
				sum = A.tRider.get("sum");
			}
		}else if( A.tRider.equal(M.stou("ชว"))){
			sum = A.tRider.get("sum");
			if( cash.equals("N") && !BankAssure.isPlanPremCashAsPremLoan(A.app.get("planCode")) ){
				boolean ok = A.tRider.first();
				while (ok) {		
					sum = M.subnum(sum, A.tRider.get("premium"));
					ok = A.tRider.next();
				}			
			}
		}
				
		System.out.println("cash >> "+cash);
		System.out.println("SUM >> "+sum);
		System.out.println("PlanBall - "+PlanType.getBalloonPlan(A.app.get("planCode"))+" "+A.bdet.get("tempPolicyNoBalloon"));
		// Balloon plans add the rider sum of the linked application, found through
		// tempPolicyNoBalloon, before the minimum-sum test.
		if( PlanType.getBalloonPlan(A.app.get("planCode")).trim().length() > 0 ){
			 rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.GetForNewApp", 
						A.bdet.get("tempPolicyNoBalloon"));
			System.out.println("status - "+rs.status());
			if (rs.status() == 0) {
				String[] dt = (String[]) rs.value();
					System.out.println("Check---Result Befor call AppSet");
					System.out.println("Check---dt[4]="+dt[4]);
					System.out.println("Check---dt[5]="+dt[5]);
					AppSet bApp = ClientApp.getApplication(dt[4], dt[5]);
				if( bApp.tRider.equal(M.stou("ชว"))){
					sum = M.addnum(bApp.tRider.get("sum"), sum);
				}
			}
			
		}
		
		System.out.println("MINSUM - "+sum+" "+minsum+" PLAN "+A.app.get("planCode") );
		// The listed plans, consumer-finance MRTA plans and MRTA PA plans are exempt from the
		// minimum sum. The padded sum is compared with the nine-character minimum.
		if ( 	A.app.get("planCode").compareTo("LE01") !=0  
				&& A.app.get("planCode").compareTo("L014") !=0 
				&& A.app.get("planCode").compareTo("LE19") != 0 
				&& A.app.get("planCode").compareTo("LE24") != 0 
				&& A.app.get("planCode").compareTo("L028") != 0
				&& A.app.get("planCode").compareTo("LE28") != 0
				&& A.app.get("planCode").compareTo("LE27") != 0
				&& A.app.get("planCode").compareTo("LE87") != 0
				&& A.app.get("planCode").compareTo("LE86") != 0 
				&& A.app.get("planCode").compareTo("LE88") != 0 
				&& A.app.get("planCode").compareTo("LE89") != 0 
				&& A.app.get("planCode").compareTo("L018") != 0 
				&& A.app.get("planCode").compareTo("L017") != 0
				&& A.app.get("planCode").compareTo("L020") != 0 
				&& A.app.get("planCode").compareTo("L019") != 0
				&& A.app.get("planCode").compareTo("ML67") != 0 
				&& A.app.get("planCode").compareTo("ML68") != 0
				&& A.app.get("planCode").compareTo("ML69") != 0 
				&& A.app.get("planCode").compareTo("ML70") != 0
				&& A.app.get("planCode").compareTo("ML71") != 0 
				&& A.app.get("planCode").compareTo("ML72") != 0
				&& A.app.get("planCode").compareTo("ML73") != 0 
				&& A.app.get("planCode").compareTo("ML74") != 0
				&& A.app.get("planCode").compareTo("ML75") != 0
				&& A.app.get("planCode").compareTo("OD11") != 0
				&& A.app.get("planCode").compareTo("OD12") != 0
				&& A.app.get("planCode").compareTo("OD19") != 0
				&& A.app.get("planCode").compareTo("ML76") != 0
				&& A.app.get("planCode").compareTo("ML78") != 0
				&& A.app.get("planCode").compareTo("ML91") != 0
				&& !PlanType.isConsumerFinanceMRTAPlan(A.app.get("planCode"))
				&& !PlanType.isMRTAPAPlan(A.app.get("planCode"))
				&& A.app.get("planCode").compareTo("PL24") != 0
				&& A.app.get("planCode").compareTo("PL56") != 0
				&& A.app.get("planCode").compareTo("L031") != 0
				&& A.app.get("planCode").compareTo("OD13") != 0
				&& A.app.get("planCode").compareTo("OD14") != 0
				&& A.app.get("planCode").compareTo("OD15") != 0
				&& A.app.get("planCode").compareTo("OD16") != 0
				&& M.cmps(M.setlen(sum, 9), minsum) < 0) {
			insertError("", M.stou("ทุนเอาประกันน้อยกว่าทุนขั้นต่ำ"));
			System.out.println("-------- insert Error Sum "+sum+"< "+minsum);
		}		
		
		System.out.println("Toyota loan sum loanAmount_check = "+loanAmount_check);
		
		if(  BankAssure.isTOYOTALeasing(A.app.get("planCode")) ){
			System.out.println("isTOYOTA");
			if( M.cmps(loanAmount_check, "100000")<0){
				insertError("", M.stou("ทุนเอาประกันน้อยกว่าทุนขั้นต่ำ"));				
			}
		}	
			
		String maxsum = "010000000";
		boolean maxloan = true;
		if (forConsult) {
			String mrtaAuthSum = "5000000";
			// Applications signed on or after this date may go up to 9000000 before HQ authority
			// is required. Earlier ones go up to 5000000.
			if( M.cmps(signDate, "25571101") >= 0 ) {
				mrtaAuthSum = "9000000" ;
			}
			if (M.cmps(htotal.get("insured"), mrtaAuthSum) > 0) {
				insertError("HO_SUM_OVER_AUTH");
				bankCanApprove = false;
			} 
		}			

		System.out.println("check Total 11");
		System.out.println("check Total 12");
		// These run last, after all flags and errors above have been set.
		checkHIV(haveToCheck);
		checkPayment();
		checkInterest();
		
		// The prompt to send to HQ and the document list are built only in consult mode.
		if (forConsult) {
			if( forwardHQ || pforwardHQ )
				insertError("", M
					.stou("โปรดส่งขออนุมัติ สนญ."));
			if( showDoc ) {
				vDoc.add(M.stou("ใบคำขอเอาประกันภัย"));
				vDoc.add(M.stou("สำเนาใบเสร็จรับเงินชั่วคราว"));
				// Under age 15 a birth or house registration copy is asked for instead of an ID
				// card.
				if( M.cmps(age, "15")<0 ) {
					vDoc.add(M.stou("สำเนาสูติบัตร หรือ สำเนาทะเบียนบ้าน"));
				}else {
					vDoc.add(M.stou("สำเนาบัตรประจำตัวประชาชน/สำเนาบัตรประจำตัวข้าราชการ/สำเนาใบอนุญาตขับรถ"));
				}
				System.out.println("FORWARD HQ = "+forwardHQ);
				// idxMed marks where the medical documents start. The heading is inserted there
				// only if at least one document was added after it.
				int idxMed = vDoc.size();
				// Medical documents are listed only when the case is not going to HQ.
				if (!forwardHQ && (medReq || haveToCheck)) {
					
					for (int i = 0; i < vConMed.size(); i++) {
						String[] s = (String[]) vConMed.get(i);
						System.out.println("Med = " + s[0] + " " + s[1]);						
						if( s[0].compareTo("01") == 0 ){	
							vDoc.add("#" + InformText.I0002);
						}else if( s[0].compareTo("51") == 0 ){							
							vDoc.add("#" + InformText.I0003);
						}else if( s[0].compareTo("47") == 0 ){							
							vDoc.add("#" + InformText.I0005); 							
						}else if( s[0].compareTo("48") == 0 ){							
							vDoc.add("#"+ InformText.I0004); 							
						}else if( s[0].compareTo("49") == 0 ){ 						 
							 vDoc.add("#"+ InformText.I0006); 
						}else if( s[0].compareTo("06") == 0 ){							
							vDoc.add("#" + InformText.I0007); 
						}
					}
					if (medReq) {
						if (vMed.contains("Blood")) {							
							vDoc.add("#"+InformText.I0008_1_A);
							vDoc.add("&"+InformText.I0008_2_A);
						} else if( vMed.contains("Blood1")) {
							vDoc.add("#FBS, HbA1C, BUN, Creatinine, Cholesterol, Triglyceride, SGOT, SGPT, Gamma GT,");
							vDoc.add("&Alk Phos, Protein, Albumin, Globulin, HBsAg ถ้าพบว่า HBsAg=Positive จะต้องตรวจหาค่า HBeAg");
						}else if(  vMed.contains("Blood2") ){	
							vDoc.add("#FBS, HbA1C, BUN, Creatinine, Cholesterol, Triglyceride, HDL-Cholesterol, CBC, SGOT, SGPT, Gamma GT,");
							vDoc.add("&Alk Phos, Protein, Albumin, Globulin, HBsAg, Uric acid  ถ้าพบว่า HBsAg=Positive จะต้องตรวจหาค่า HBeAg");
					   }
					}
				}

				if( vDoc.size() > idxMed ) 
					vDoc.insertElementAt(M.stou("การตรวจสุขภาพตามระเบียบ"),idxMed);
				
				
				
				System.out.println("PARENT MED : "+parentMed);
				if (parentMed) {
					vDoc.add(M.stou("การตรวจสุขภาพตามระเบียบ (ผู้ปกครอง คบ.)"));
					vDoc.add("#" + InformText.I0002);
				}
				String insSum = upsum[0];
				if (riderOK(myapp.get("statJp"))) {
					insSum = M.addnum(insSum, myapp.get("sumJp"));
				}

				
				// The high-sum document list needs both this application's sum, with an approved
				// rider, of at least 2000000 and a total insured of at least 10000000.
				if( M.cmps(insSum, "2000000") >= 0  &&  M.cmps(htotal.get("insured"), "10000000") >= 0 ) {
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
		System.out.println("check Total 13");
	}

}
