package utility.underwrite;

import insure.PlanType;
import insure.UnwCondition;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class STPOrdCondition {
    AppSet A;
    String plan;
    Record myapp;
    Record htotal;
	/**
	 * Set only when a Toyota leasing application finds a health MRTA plan on file.
	 */
	boolean haveHealthInsurance = false;
    /**
     * Cleared whenever a same-plan rule fires; once cleared, nothing here sets it back.
     */
    boolean showDoc = true;
    String PEHO="";
    String UNPAID="";
    /**
     * Cleared by a substandard class or rider status unless the current plan is exempt.
     */
    boolean validApp=true;

    
    
    /**
     * Folds one history record into htotal, adds underwriting errors and may clear showDoc or
     * validApp. It throws on failed remote calls.
     */
    private void checkHistApp(Record p) throws Exception {
    	System.out.println("----- checkHisApp ----- "+p.get("referenceNo")+" "+p.get("status")+" "+p.get("planCode")+
    						" "+p.get("sumA00")+" "+p.get("sumADD")+" "+p.get("sumTPD"));
    	System.out.println("------ BankTLP - "+BankAssure.isTLPProduct(p.get("planCode"))+" "+p.get("status"));
    	System.out.println("------ Health - "+BankAssure.isTOYOTALeasing(A.app.get("planCode"))+" "+PlanType.isHealthMRTAPlan(p.get("planCode")));
    	
        // A record whose status HUtility.search does not find in "PWNO#" is dropped before any
        // flag, error or total is touched.
        if (!HUtility.search(p.get("status"), "PWNO#")) {
            return;
        }

        // health plan check for Toyota leasing
        if(BankAssure.isTOYOTALeasing(A.app.get("planCode")) && PlanType.isHealthMRTAPlan(p.get("planCode"))){
        	System.out.println(" You are health insurance -");
        	haveHealthInsurance = true;
        }

        // TLP and bank MRTA records carry the ADD, AME, TPD, TD and HA sums. MC plans also add
        // their life sum to "sumMC".
        if (BankAssure.isTLPProduct(p.get("planCode")) || PlanType.isBankMRTA(p.get("planCode"))){
        	System.out.println("htotal.ADD 1 = "+p.get("planCode")+" "+htotal.get("ADD")+" "+htotal.get("TPD"));
			
			addTotal("ADD", p.get("sumADD"));
        	addTotal("AME", p.get("sumAME"));
	        addTotal("TPD", p.get("sumTPD"));
	        addTotal("TD", p.get("sumTD"));
	        addTotal("HA", p.get("sumHA"));
	        System.out.println("htotal.ADD 2 = "+htotal.get("ADD")+" "+htotal.get("TPD"));
	        if(PlanType.isMC(p.get("planCode"))){
	        	addTotal("sumMC",p.get("sumLife"));
	        	}
        	System.out.println("htotal.AME = "+htotal.get("AME"));
        } else if(PlanType.isTLThanaPitak(p.get("planCode"))) {
        	System.out.println("isTLThanaPitak");
        	System.out.println("sumTPD : "+p.get("sumTPD")+" "+p.get("sumTp"));
	        // Thana Pitak TL records contribute sumTp to the TPD total, not sumTPD.
	        addTotal("TPD", p.get("sumTp"));
        }
       addExer(p.get("privilegeCode"), p.get("sumLife"));
        if (PlanType.isULIP(p.get("planCode"))) {
        	addTotal("a00",p.get("sumA00"),p.get("statA00"));
        }
        if(p.get("referenceNo").startsWith("PHO")) {
            // A PHO reference that isMatched accepts returns here, before every later check and
            // total, addToRiderSum included. Otherwise the reference is appended with a trailing
            // comma, so PEHO always ends in "," once non-empty.
            if(isMatched(p.get("referenceNo"))) return;
            PEHO+=p.get("referenceNo")+",";			
        } else if(p.get("referenceNo").startsWith("WAP")){
        	// WAP references follow the same rule as PHO: a match skips the rest of the method,
        	// otherwise UNPAID gets the reference plus a trailing comma.
        	if(isMatched(p.get("referenceNo"))) return;
            UNPAID+=p.get("referenceNo")+",";	
        }
        // Computed early because the insured-sum branch below excludes type 'P'.
        char planType=PlanType.planType(p.get("planCode"));
        // check for a freelook request on the policy
        if(p.get("referenceNo").trim().length() == 8){ 
        	// The freelook lookup runs only for references exactly 8 characters long after
        	// trimming. A non-zero status or a false value adds nothing.
        	Result rsp = PublicRte.forwardRequest("blcunderwrite", "searchcunderwrite", "rte.search.underwrite.postunderwrite.FLPRequested", p.get("referenceNo"));
            if (rsp.status() == 0 && rsp.value().equals(true)) {
            	insertError("FREELOOK_REQUEST", p.get("referenceNo"));
            }
        }
        // DateInfo.calyymmdd yields the gap between the two dates as a six-digit year-month-day
        // string, compared as text against "000600". A gap of 5 months 20 days gives "000520",
        // which sorts below "000600" and counts as recent. This only works while both strings stay
        // exactly six digits wide.
        String s = DateInfo.calyymmdd(p.get("eff"), A.app.get("effectiveDate"));
        System.out.println("Check ===HAVE_RECENT_APP: YMD="+s);
        if(M.cmps(s, "000600") <=0) { // <= 6 months
        	if(PlanType.isBalloon(p.get("planCode"))){
        		String subno = M.subnum(p.get("referenceNo"),A.appno);
        		System.out.println("Baloon - "+M.subnum(p.get("referenceNo"),A.appno)+" "+M.ctoi(subno));
        		// The balloon recent-app error is raised unless the subnum result converts to -1.
        		if(M.ctoi(subno) != -1){
        			insertError("HAVE_RECENT_APP",p.get("referenceNo")+"-- Balloon -- ");
        		}
        	}else {
        		// health care exception
        		if (A.bdet.get("healthAppNo").trim().length() > 0 && p.get("referenceNo").compareTo(A.bdet.get("healthAppNo")) == 0) {
        			insertError("HAVE_RECENT_APP", p.get("referenceNo") + " Health Care ");
        		}else if(A.bdet.get("creditAppNo").trim().length() > 0 && p.get("referenceNo").compareTo(A.bdet.get("creditAppNo")) == 0) {// credit care exception
        			insertError("HAVE_RECENT_APP", p.get("referenceNo") + " Credit Care");
        		}else{
        			insertError("HAVE_RECENT_APP", p.get("referenceNo"));
        		}
        	}
        	// A substandard class on a recent policy invalidates the application unless the
        	// current plan is exempt from substandard checks.
        	if(p.get("class").compareTo("S") == 0 && !PlanType.isNotCheckSubStandard(A.app.get("planCode")))validApp = false;
        }
        
        // Each same-plan rule below raises its error and clears showDoc. The history plan code is
        // trimmed but plan is not, so plan must arrive already trimmed or no rule here can match.
        if(p.get("planCode").trim().compareTo("SN") == 0 && plan.compareTo("SN") ==0){
        	// The SN rule fires only when the current application's age is "0".
        	if(M.cmps(myapp.get("age"), "0") == 0){
        		insertError("HAVE_OLD_PLAN_SN", p.get("referenceNo"));
        		showDoc = false;
        	}
        }
        if(p.get("planCode").trim().startsWith("TP") && plan.startsWith("TP")){
        	insertError("HAVE_OLD_GRATEFUL", p.get("referenceNo"));
        	showDoc = false;
        }
        
        // TR and TR1 match each other in either direction, whereas GW01 and GW02 below only match
        // the same code.
        if((p.get("planCode").trim().compareTo("TR") == 0 || p.get("planCode").trim().compareTo("TR1") ==0) &&
        		(plan.compareTo("TR") == 0 || plan.compareTo("TR1") ==0)){
    		insertError("HAVE_OLD_PLAN_TR", p.get("referenceNo"));
    		showDoc = false;
        }
        if(p.get("planCode").trim().compareTo("TU") == 0  && plan.compareTo("TU") ==0){
    		insertError("HAVE_OLD_PLAN_TU", p.get("referenceNo"));
    		showDoc = false;
        }        
        if(p.get("planCode").trim().compareTo("TW") == 0  && plan.compareTo("TW") ==0){
    		insertError("HAVE_OLD_TW", p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("GT01") == 0 && plan.compareTo("GT01") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT01",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("MG") == 0 && plan.compareTo("MG") ==0 ){
    		insertError("HAVE_OLD_PLAN_MG",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("MH") == 0 && plan.compareTo("MH") ==0 ){
    		insertError("HAVE_OLD_PLAN_MH",p.get("referenceNo"));
    		showDoc = false;
        }
    	
        if((p.get("planCode").trim().compareTo("GW01") == 0 && plan.compareTo("GW01") ==0 )
        	  || (p.get("planCode").trim().compareTo("GW02") == 0 && plan.compareTo("GW02") ==0 )  )
        {
        
    		insertError("HAVE_OLD_PLAN_GW01",p.get("referenceNo"));
    		showDoc = false;
        }

        if(p.get("planCode").trim().compareTo("GW16") == 0 && plan.compareTo("GW16") ==0 ){
    		insertError("HAVE_OLD_PLAN_GW16",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("WZ") == 0 && plan.compareTo("WZ") ==0 ){ 
    		insertError("HAVE_OLD_PLAN_WZ",p.get("referenceNo"));
    		showDoc = false;
        }
        
    	// Any of GT05 to GT09 on file clashes with any of GT05 to GT09 being applied for, all
    	// under one error code.
    	if((p.get("planCode").trim().compareTo("GT05") == 0||p.get("planCode").trim().compareTo("GT06") == 0||p.get("planCode").trim().compareTo("GT07") == 0||p.get("planCode").trim().compareTo("GT08") == 0||p.get("planCode").trim().compareTo("GT09") == 0)
    			&& (plan.compareTo("GT05")==0||plan.compareTo("GT06")==0||plan.compareTo("GT07")==0||plan.compareTo("GT08")==0||plan.compareTo("GT09")==0)){
    		insertError("HAVE_OLD_PLAN_GT05_GT06",p.get("referenceNo"));
    		showDoc = false;
    	}
    	
        if(p.get("planCode").trim().compareTo("PT05") == 0 && plan.compareTo("PT05") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT05",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT06") == 0 && plan.compareTo("PT06") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT06",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT07") == 0 && plan.compareTo("PT07") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT07",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT08") == 0 && plan.compareTo("PT08") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT08",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT01") == 0 && plan.compareTo("PT01") ==0 ){
        	System.out.println("sss");
    		insertError("HAVE_OLD_PLAN_PT01",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT02") == 0 && plan.compareTo("PT02") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT02",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT12") == 0 && plan.compareTo("PT12") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT12",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT03") == 0 && plan.compareTo("PT03") ==0 ){
        	System.out.println("sss");
    		insertError("HAVE_OLD_PLAN_PT03",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT04") == 0 && plan.compareTo("PT04") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT04",p.get("referenceNo"));
    		showDoc = false;
        }
    	
        if(p.get("planCode").trim().compareTo("GT10") == 0 && plan.compareTo("GT10") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT10",p.get("referenceNo"));
    		showDoc = false;
        }
    	
        if(p.get("planCode").trim().compareTo("GT11") == 0 && plan.compareTo("GT11") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT11",p.get("referenceNo"));
    		showDoc = false;
        }

        if(p.get("planCode").trim().compareTo("GT12") == 0 && plan.compareTo("GT12") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT12",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT23") == 0 && plan.compareTo("PT23") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT23",p.get("referenceNo"));
    		showDoc = false;
        }
        if(p.get("planCode").trim().compareTo("PT22") == 0 && plan.compareTo("PT22") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT22",p.get("referenceNo"));
    		showDoc = false;
        }
        if(p.get("planCode").trim().compareTo("PT21") == 0 && plan.compareTo("PT21") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT21",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if (!PlanType.isPAPlan(plan)) {
	        System.out.println("check n--- " + p.get("infoType")+" : "+p.get("referenceNo")+" : "+A.app.get("policyNo")+
	        				" : "+p.get("referenceNo")+" : "+A.app.get("applicationNo"));
			// The sales check is skipped for '*' info types, for the application's own policy or
			// application number, and for sales IDs shorter than four characters. It is also
			// skipped when characters 2 to 4 are 799, 798, 795 or an ADC branch. The length test
			// must stay ahead of substring(1,4).
			if(p.get("infoType").charAt(0) != '*' && (!A.app.get("policyNo").equals(p.get("referenceNo").trim()) && !A.app.get("applicationNo").equals(p.get("referenceNo"))) &&
					 A.app.get("salesID").trim().length() >=4 && !(A.app.get("salesID").substring(1,4).compareTo("799")==0) && !(Branch.isADC(A.app.get("salesID").substring(1,4))) && !(A.app.get("salesID").substring(1,4).compareTo("798")==0)
					 && !(A.app.get("salesID").substring(1,4).compareTo("795")==0)){
				System.out.println("----- CheckSales -----");
				Result rs = PublicRte.getResult("blcunderwrite",  "rte.bl.underwrite.newmis.RteCheckSales", new String[] {p.get("salesID"),A.app.get("salesID")});
				System.out.println("Status = " + rs.status());
	       		System.out.println("Value = " + rs.value());
	       		Boolean valid = (Boolean) rs.value();
	       		System.out.println("sales --- "+A.app.get("salesID")+":"+p.get("salesID")+":"+A.app.get("payDate").substring(0,6)+":"+p.get("payDate").substring(0,6)+":"+
	       								A.app.get("planCode")+":"+p.get("planCode"));
				// OVER_MUCH_APP needs all three: the remote sales check returns true, the same pay
				// month (first six characters of payDate) and the same plan code.
				if (valid && M.cmps(A.app.get("payDate").substring(0,6),p.get("payDate").substring(0,6)) == 0 && (p.get("planCode")).compareTo(A.app.get("planCode")) == 0){
					insertError("OVER_MUCH_APP");
				}
			}
		}
        
        System.out.println("Cgeck GIO At - "+A.tHpol.get("eff") +" "+p.get("prmLife"));
        
        // premium for the total GIO plan
        String pre = p.get("prmLife");
    	if(PlanType.isGIOPensionG(p.get("planCode"))){ //only pension
    		// Pension GIO premiums are scaled by mode before totalling: mode 0 multiplies by 12,
    		// so 1,000 becomes 12,000. Modes 1, 2 and 4 multiply by 1, 2 and 4, and any other mode
    		// leaves the premium as stored.
    		if(p.get("mode").compareTo("0") == 0) pre = M.multiply(pre,"12",0);
    		else if(p.get("mode").compareTo("1") == 0) pre = M.multiply(pre,"1",0);
    		else if(p.get("mode").compareTo("2") == 0) pre = M.multiply(pre,"2",0);
    		else if(p.get("mode").compareTo("4") == 0) pre = M.multiply(pre,"4",0);
    	    addGIOPremium(p.get("planCode"),pre,A.tHpol.get("eff"));
    	    addTotalGIOPremium(p.get("planCode"),pre,A.tHpol.get("eff"));
    	}else{
    	    addGIOPremium(p.get("planCode"),p.get("prmLife"),A.tHpol.get("eff"));
    	    addTotalGIOPremium(p.get("planCode"),p.get("prmLife"),A.tHpol.get("eff"));
        }
    	System.out.println("Cgeck GIO At -11111 "+A.tHpol.get("eff"));
    	
    	if(PlanType.isSETPlan(p.get("planCode"))){
	        addTotal("set50",p.get("sumLife"));
		}
        
        if (PlanType.isIslamPlan(p.get("planCode"))) {
        	// When the current plan is none of BW01, BE01, BE02, BW02 or BE03, every Islamic
        	// record adds to "islam". When it is one of them, BI01, EN09 and BI04 records are left
        	// out.
        	if(plan.compareTo("BW01") != 0 && plan.compareTo("BE01") != 0  && plan.compareTo("BE02") != 0 && plan.compareTo("BW02") != 0 
        	  		&& plan.compareTo("BE03") != 0){
        		addTotal("islam", p.get("sumLife"));
        	} else if(p.get("planCode").compareTo("BI01") != 0 && p.get("planCode").compareTo("EN09") != 0 
					&& p.get("planCode").compareTo("BI04") != 0){
        		addTotal("islam", p.get("sumLife"));
        	}
        }
        if(PlanType.isGIOIslam(p.get("planCode"))) addTotal("GIOIslam", p.get("sumLife"));
		if(PlanType.isBAYPlan(p.get("planCode"))){
			System.out.println("isBAYPlan App "+p.get("planCode")+" "+p.get("sumLife"));
			String mn ="";
			addTotal("smBay", UnwCondition.upsum(p.get("status"), p.get("planCode"), p.get("sumLife"))[0]);
		}
		if(PlanType.isSIOBay(plan)){
			  System.out.println("isSIOBAYPlan App "+p.get("planCode")+" "+p.get("sumLife"));
			  String mn ="";
			  addTotal("smSIOBay", UnwCondition.upsum(p.get("status"), p.get("planCode"), p.get("sumLife"))[0]);
		  }
		// For an easy-senior application only easy-senior history counts. Otherwise a Y-prefixed
		// application totals Y-prefixed history under "whl".
		if(PlanType.isEasySenior(plan)){
        	if(PlanType.isEasySenior(p.get("planCode")))addTotal("easySenior", p.get("sumLife"));
			}else if(!(PlanType.isEasySenior(p.get("planCode"))) && plan.startsWith("Y")){
			if(p.get("planCode").startsWith("Y"))addTotal("whl", p.get("sumLife"));
			}
        System.out.println("ADDtoLife - "+p.get("planCode")+" "+UnwCondition.addToLifeSum(p.get("planCode")));
        if(UnwCondition.addToLifeSum(p.get("planCode")))addTotal("life", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("NE") == 0) addTotal("NE", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("NM") == 0 || p.get("planCode").trim().compareTo("NQ") == 0) addTotal("NM", p.get("sumLife"));		
        if(p.get("planCode").trim().compareTo("TS") == 0) addTotal("TS", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("TE01") == 0 || p.get("planCode").trim().compareTo("DG3") == 0 || p.get("planCode").trim().compareTo("TE12") == 0|| p.get("planCode").trim().compareTo("PT01") == 0) addTotal("Lady", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("TE02") == 0 || p.get("planCode").trim().compareTo("DG4") == 0 || p.get("planCode").trim().compareTo("TE13") == 0|| p.get("planCode").trim().compareTo("PT02") == 0) addTotal("Guy", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("GI05") == 0) addTotal("GI05", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("GI32") == 0) addTotal("GI32", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("GE03") == 0) addTotal("GE03", p.get("sumLife")); 
        if(p.get("planCode").trim().compareTo("GE04") == 0) addTotal("GE04", p.get("sumLife")); 
    if(p.get("planCode").trim().compareTo("TE07") == 0) addTotal("TE07", p.get("sumLife")); 
        if(p.get("planCode").trim().compareTo("EN41") == 0) addTotal("EN41", p.get("sumLife")); 
        if(PlanType.isSoldierPlan(p.get("planCode").trim())) addTotal("soldier", p.get("sumLife"));
        if(PlanType.isULIP(p.get("planCode"))) addTotal("a00",p.get("sumA00"),p.get("statA00"));
        if(p.get("planCode").trim().compareTo("WS") == 0 || p.get("planCode").trim().compareTo("WT") == 0 ) addTotal("WST", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("AH01") == 0 || p.get("planCode").trim().compareTo("AI01") == 0 || p.get("planCode").trim().compareTo("AM01") == 0) addTotal("AHI", p.get("sumLife")); 
        // The current plan picks one branch only. Thana Pitak adds every record to insured and
        // med. BEV, EV/EH and EU/EI add only records of their listed codes, to saving, insured and
        // med.
        if(PlanType.isThanaPitak(plan)){
        	if(PlanType.isThanaPitak(plan)){
    			addTotal("insured",p.get("sumLife"));
    			addTotal("med", p.get("sumLife"));
        	}
		}else if(plan.compareTo("BEV") == 0){
			if(p.get("planCode").compareTo("BEV") == 0){
				addTotal("saving", p.get("sumLife"));
				addTotal("insured", p.get("sumLife"));
    		addTotal("med", p.get("sumLife")); 
			}
        }else if(plan.compareTo("EV") == 0 || plan.compareTo("EH") == 0) {
        	if(p.get("planCode").compareTo("BEV") == 0 ||p.get("planCode").compareTo("EV") == 0|| p.get("planCode").compareTo("EH") == 0){
				addTotal("saving", p.get("sumLife"));
				addTotal("insured", p.get("sumLife"));
				addTotal("med", p.get("sumLife"));
			}
        } else if(plan.compareTo("EU") == 0 || plan.compareTo("EI") == 0) {
        	if(p.get("planCode").compareTo("EU") == 0 || p.get("planCode").compareTo("EI") == 0){
				addTotal("saving", p.get("sumLife"));
				addTotal("insured", p.get("sumLife"));
				addTotal("med", p.get("sumLife"));
			}
        } else {
        	// In the general case upsum's first value goes to insured and oldinsured and its
        	// second to med and valueplus. A JP rider with status N or S adds its own sum to all
        	// three.
        	if(UnwCondition.addToInsuredSum(plan, p.get("planCode")) && planType != 'P')	{
        		String ss[]=UnwCondition.upsum("I", p.get("planCode"), p.get("sumLife"));
	            if(UnwCondition.isValuePlus(p.get("planCode"),p.get("eff")))addTotal("valueplus", ss[1]);
	        	System.out.println("upsum==="+ss[0]);
	        	addTotal("insured", ss[0]);
	        	addTotal("oldinsured", ss[0]);
	        	addTotal("med", ss[1]);
	            if(p.get("statJp").compareTo("N") == 0 || p.get("statJp").compareTo("S") == 0)
	            {
	            	addTotal("insured", p.get("sumJp"));
	            	addTotal("oldinsured", p.get("sumJp"));
	            	addTotal("med", p.get("sumJp"));
		        }
		    } 
        }
        	// This uses "PNOW", which has no '#', so the SP and VIP sums take a narrower status
        	// set than the gate at the top.
        	if(HUtility.search(p.get("status"), "PNOW")){ 
        	if(UnwCondition.addToSPSum(p.get("planCode"))){        		
        		addTotal("forSp",p.get("sumLife"));
        		addTotal("forVp",UnwCondition.sumForVIP(p.get("planCode"), p.get("sumLife"), p.get("age")));
        	}
        }
		if(PlanType.isDisablePlan(p.get("planCode")) && PlanType.isDisablePlan(plan))addTotal("disable", p.get("sumLife")); 
		// The kb total needs a loaded A.hkbn, a kbDate that M.itis does not report as '0', and
		// that date equal to its birth date.
		if(A.hkbn != null && !M.itis(p.get("kbDate"), '0') && p.get("kbDate").compareTo(A.hkbn.get("birthDate")) ==  0 ){ 
			 addTotal("kb", p.get("sumLife"));
		}
		// substandard class on the base plan or any rider
		if((p.get("class").compareTo("S") == 0 || p.get("statTp").compareTo("S") == 0 || p.get("statSp").compareTo("S") == 0 || p.get("statVp").compareTo("S") == 0 || p.get("statRp").compareTo("S") == 0 || p.get("statKb").compareTo("S") == 0)&& !PlanType.isNotCheckSubStandard(A.app.get("planCode")))validApp = false;
       if(p.get("planCode").compareTo("GE10") == 0){
	    	System.out.println("check His App --- GE10 "+p.get("sumAp"));
	    	// GE10 counts its sumAp three times over: 100,000 adds 300,000 to "ap".
	    	addTotal("ap", M.multiply(p.get("sumAp"), "3", 0));	    	
	    } 
	    if(p.get("planCode").compareTo("GI05") == 0) {
	    	System.out.println("checkOrdCondition GI05 ---"+p.get("sumAp")+" "+A.tHpol.get("eff"));
	    	M.subnum(DateInfo.sysDate().substring(0,4),A.tHpol.get("eff").substring(0,4));
			// GI05 counts its sumAp five times over: 100,000 adds 500,000 to "ap".
			String ap = M.multiply(p.get("sumAp"), "5", 0);
			System.out.println("+++ "+ap);
 		    addTotal("ap",ap);
		}

		System.out.println("PLAN : "+myapp.get("planCode"));
        // An agent MRTA record adds to insured again when the current plan is bank MRTA, on top of
        // whatever the branch above added.
        if (PlanType.isAgentMRTA(p.get("planCode")) && PlanType.isBankMRTA(myapp.get("planCode"))) {
        	System.out.println("checkOrdCondition isAgentMRTA ---"+p.get("sumLife"));
        	addTotal("insured", p.get("sumLife"));
        }
        System.out.println("CheckHisApp - "+htotal.get("oldinsured"));
        // Rider sums are added last, for every record not dropped by the early returns above.
        addToRiderSum(p);
    }


}
