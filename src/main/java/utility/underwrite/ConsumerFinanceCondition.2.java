package utility.underwrite;
import insure.PlanType;
import insure.UnwCondition;

import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

/**
 * Folds an applicant's earlier applications into named totals and error codes for consumer-finance
 * underwriting.
 */
public class ConsumerFinanceCondition extends CheckCondition {

	/**
	 * Starts true and is only ever cleared by history records.
	 */
	boolean validApp = true;
	/**
	 * Cleared when a history record repeats one of the checked plan codes.
	 */
	boolean showDoc = true;
	Record htotal;

private void addGIOPremium(String oldPlan,String premium,String oldEffectiveDate,Record rr)
{
	System.out.println(" ----- addGIOPremium ----- "); 
	String newPlan=myapp.get("planCode");
	// This is read before the GIO test, so "eff" must hold at least four characters even for
	// non-GIO plans.
	String newEffectiveYear=myapp.get("eff").substring(0,4);
	if (!PlanType.isGIOPlan(newPlan) ||
		!PlanType.isGIOPlan(oldPlan))
		return;
	String newBank =BankAssure.bankCodeFromPlan(newPlan);
	String oldBank =BankAssure.bankCodeFromPlan(oldPlan);
System.out.println("----- +"+newBank+" "+oldBank+" "
			+premium);
	if (oldPlan.compareTo(newPlan)==0)
		addTotal("pmGIOSamePlan",premium);
	// When neither plan maps to a bank, both are treated as the same channel, except that DM plans
	// are never counted here.
	if (newBank==null && oldBank==null) {
		if (!PlanType.isDMPlan(newPlan))
			addTotal("pmGIOSameChannel",premium);
	}
	else if (newBank!=null && oldBank!=null)
		if (oldBank.compareTo(newBank)==0) {
			addTotal("pmGIOSameChannel",premium);
			if (newEffectiveYear.compareTo(oldEffectiveDate.substring(0,4))==0)
				addTotal("pmGIOChannelSameYear",premium);
		}
			// This block sits outside the bank-channel test, so it and the pmGIOTotal line run for
			// every pair of GIO plans, whatever the channel.
			if (PlanType.isGIOPensionG(newPlan) && PlanType.isGIOPensionG(oldPlan))
			{
				if (rr!=null)
				{
					NewMasterClient nmc = new NewMasterClient();
					Vector v = nmc.getMasterAndAddress("O",rr.get("referenceNo"));
					
					// If the client lookup finds nothing, the premium is added as passed in.
					if (!v.isEmpty())
					{
						Record rc = (Record)v.elementAt(0);
						System.out.println("policyNo <<<< "+rr.get("referenceNo")+" "+premium+" "+rc.get("mode"));
						// The premium is annualised only when payPeriod starts with "01": mode "0"
						// multiplies by 12, "2" by 2 and "4" by 4. For example, 1,000 in mode "0"
						// becomes 12,000. Other modes leave it unchanged. The changed value also
						// feeds pmGIOTotal below.
						if (rc.get("payPeriod").substring(0,2).compareTo("01")==0)
						{
							
								if (rc.get("mode").compareTo("0")==0)
		 							premium = M.multiply(premium,"12",0);
								else if (rc.get("mode").compareTo("1")==0)
		 							premium = M.multiply(premium,"1",0);
								else if (rc.get("mode").compareTo("2")==0)
		 							premium= M.multiply(premium,"2",0);
								else if (rc.get("mode").compareTo("4")==0)
		 							premium = M.multiply(premium,"4",0);
								
							}
					}
				}
					
				
			
			addTotal("pmGIOPensionG",premium);
			
		}
			
		addTotal("pmGIOTotal",premium);
	}
	private void checkHistApp(Record h)
	{
		System.out.println("----- checkHisApp ----- "+
 			h.get("referenceNo")+" "+
 			h.get("status")+" "+
 			h.get("planCode"));
 			System.out.println("------ BankTLP - "+BankAssure.isTLPProduct(h.get("planCode"))+" "+h.get("status"));
 			// A history record that fails this status test is skipped entirely, so it adds no
 			// totals and raises no errors.
 			if (!HUtility.search(h.get("status"),"PWNO#"))
 			return;
		if (Branch.isConsumerFinance(h.get("branch"))) {
			System.out.println("htotal.ADD 1 = "+htotal.get("ADD"));
			addTotal("ADD",h.get("sumADD"));
			System.out.println("htotal.ADD 2 = "+htotal.get("ADD"));
			addTotal("AME",h.get("sumAME"));
			addTotal("TPD",h.get("sumTPD"));
			addTotal("TD",h.get("sumTD"));
			addTotal("HA",h.get("sumHA"));
			System.out.println("htotal.AME = "+htotal.get("AME"));
		}

		addExer(h.get("privilegeCode"),h.get("sumLife"));
			
		char planType=PlanType.planType(h.get("planCode"));
		
		// The free-look lookup runs only for 8-character reference numbers. A non-zero status or a
		// non-TRUE value raises nothing.
		if(h.get("referenceNo").trim().length() == 8)
		{
			
			Result flp = PublicRte.forwardRequest("blcunderwrite","searchcunderwrite","rte.search.underwrite.postunderwrite.FLPRequested",h.get("referenceNo"));
			
			if(flp.status() == 0 && flp.value().equals(Boolean.TRUE))
			{
				insertError("FREELOOK_REQUEST",h.get("referenceNo"));
			}		
		}
	
		String ymd=DateInfo.calyymmdd(h.get("eff"),A.app.get("effectiveDate"));
		// M.cmps compares the calyymmdd result with "000600" as text, so both must keep the same
		// fixed-width yymmdd form.
		if (M.cmps(ymd,"000600")<=0) {
			
			if(PlanType.isBalloon(h.get("planCode")))
			{
				String bapp = M.subnum(h.get("referenceNo"),A.appno);
				System.out.println("Baloon - "+M.subnum(h.get("referenceNo"),A.appno) +" "+M.ctoi(bapp) );
				// For balloon plans, HAVE_RECENT_APP is raised only when M.ctoi of the subnum
				// result is not -1.
				if(	M.ctoi(bapp) != -1 )
  					insertError("HAVE_RECENT_APP",h.get("referenceNo")+"-- Balloon -- " );
			}
			else
				insertError("HAVE_RECENT_APP",h.get("referenceNo") );

			if (h.get("class").compareTo("S")==0)
				validApp = false;
		}
		
		// Any pairing inside GT05 to GT09 counts as a repeat, and all of them report
		// HAVE_OLD_PLAN_GT05_GT06. The later checks need an exact plan match.
		if (h.get("planCode").trim().compareTo("GT05")==0 || h.get("planCode").trim().compareTo("GT06")==0 || 
			h.get("planCode").trim().compareTo("GT07")==0 || h.get("planCode").trim().compareTo("GT08")==0 || 
			h.get("planCode").trim().compareTo("GT09")==0){	
			if (plan.compareTo("GT05")==0 || plan.compareTo("GT06")==0 || 
				plan.compareTo("GT07")==0 || plan.compareTo("GT08")==0 || 
				plan.compareTo("GT09")==0){
				
				insertError("HAVE_OLD_PLAN_GT05_GT06",h.get("referenceNo"));
				showDoc = false;
			}	
		}
		
		if (h.get("planCode").trim().compareTo("PT05")==0 ){
			if (plan.compareTo("PT05")==0){      
				insertError("HAVE_OLD_PLAN_PT05",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT06")==0) {
			if (plan.compareTo("PT06")==0) {
				insertError("HAVE_OLD_PLAN_PT06",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT07")==0) {
			if (plan.compareTo("PT07")==0) {
				insertError("HAVE_OLD_PLAN_PT07",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT08")==0) {
			if (plan.compareTo("PT08")==0) {
				insertError("HAVE_OLD_PLAN_PT08",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT01")==0) {
			if (plan.compareTo("PT01")==0) {
				insertError("HAVE_OLD_PLAN_PT01",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT02")==0) {
			if (plan.compareTo("PT02")==0) {
				insertError("HAVE_OLD_PLAN_PT02",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT12")==0) {
			if (plan.compareTo("PT12")==0) {
				insertError("HAVE_OLD_PLAN_PT12",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT03")==0) {
			if (plan.compareTo("PT03")==0) {
				insertError("HAVE_OLD_PLAN_PT03",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT04")==0) {
			if (plan.compareTo("PT04")==0) {
				insertError("HAVE_OLD_PLAN_PT04",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("GT10")==0) {
			if (plan.compareTo("GT10")==0) {
				insertError("HAVE_OLD_PLAN_GT10",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("GT11")==0) {
			if (plan.compareTo("GT11")==0) {
				insertError("HAVE_OLD_PLAN_GT11",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("GT12")==0) {
			if (plan.compareTo("GT12")==0) {
				insertError("HAVE_OLD_PLAN_GT12",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if(h.get("planCode").trim().compareTo("PT24")==0) {
			if (plan.compareTo("PT24")==0) {
				insertError("HAVE_OLD_PLAN_PT24",h.get("referenceNo"));
				showDoc = false;
			}
		}
		if (!PlanType.isPAPlan(plan)) {

// Check for too many applications by the same agent
	
			System.out.println("check n--- "+h.get("infoType")+" : "+h.get("referenceNo")+" : "+A.app.get("policyNo")+" : "+h.get("referenceNo")+" : "+A.app.get("applicationNo"));
			// The salesID length check must stay ahead of substring(1,4), or shorter IDs throw.
			// The policy and application number checks keep the application from matching itself.
			if (h.get("infoType").charAt(0)!='*' 
				&& (A.app.get("policyNo").compareTo(h.get("referenceNo").trim())!=0)
				&& (A.app.get("applicationNo").compareTo(h.get("referenceNo"))!=0) 
				&& (A.app.get("salesID").trim().length()>=4)
				&& A.app.get("salesID").substring(1,4).compareTo("799")!=0 		// Not ADC		
				&& !Branch.isADC(A.app.get("salesID").substring(1,4))
				&& A.app.get("salesID").substring(1,4).compareTo("798")!=0 		// Not ADC2	
				&& A.app.get("salesID").substring(1,4).compareTo("795")!=0 		// Not ADC3 	

				) {

				System.out.println("----- CheckSales -----");
				
				String param[] = new String[2];
				param[0] = h.get("salesID");
				param[1] = A.app.get("salesID");
				
				Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteCheckSales",param);
				System.out.println("Status = " + res.status());
				System.out.println("Value = " + res.value());
				
			
				Boolean b = (Boolean) res.value();

				System.out.println("sales --- "+A.app.get("salesID")+":"+h.get("salesID")+":"+
					A.app.get("payDate").substring(0,6)+":"+h.get("payDate").substring(0,6)+":"+
					A.app.get("planCode")+":"+h.get("planCode"));

				// OVER_MUCH_APP needs all three: the service returns true, the payDate year-month
				// (first six characters) matches, and the plan codes match.
				if (b && M.cmps(A.app.get("payDate").substring(0,6),
						h.get("payDate").substring(0,6))==0 &&
					h.get("planCode").compareTo(A.app.get("planCode"))==0) {

				
					insertError("OVER_MUCH_APP");

				}
			}
		}


		// ****** GIO *****
		
		
		System.out.println("Cgeck GIO At - "+A.tHpol.get("eff")+" " + h.get("prmLife") );
			
			String lifePrm = h.get("prmLife");
			
			// Pension G premiums are annualised by the history mode before both GIO totals, so
			// both receive the same figure.
			if (PlanType.isGIOPensionG(h.get("planCode")))
			{
				
				if (h.get("mode").compareTo("0")==0)
					lifePrm = M.multiply(lifePrm,"12",0);
				else if (h.get("mode").compareTo("1")==0)
					lifePrm = M.multiply(lifePrm,"1",0);
				else if (h.get("mode").compareTo("2")==0)
					lifePrm = M.multiply(lifePrm,"2",0);
				else if (h.get("mode").compareTo("4")==0)
					lifePrm = M.multiply(lifePrm,"4",0);
			
			addGIOPremium(h.get("planCode"),lifePrm,A.tHpol.get("eff"));
			addTotalGIOPremium(h.get("planCode"),lifePrm,A.tHpol.get("eff"));
			
			}
			else
			{
			addGIOPremium(h.get("planCode"),h.get("prmLife"),A.tHpol.get("eff"));
			addTotalGIOPremium(h.get("planCode"),h.get("prmLife"),A.tHpol.get("eff"));
			}
		System.out.println("Cgeck GIO At -11111 "+A.tHpol.get("eff"));
		// ****** GIO *****
	

		//Add to Life Sum
		System.out.println("ADDtoLife - "+h.get("planCode")+" "+UnwCondition.addToLifeSum(h.get("planCode")));
	
		if (UnwCondition.addToLifeSum(h.get("planCode"))) {
			if ((h.get("planCode").trim().compareTo("TE01")==0) ||
				(h.get("planCode").trim().compareTo("DG3")==0) ||
				(h.get("planCode").trim().compareTo("TE12")==0) ||
				(h.get("planCode").trim().compareTo("PT01")==0)) {
				addTotal("Lady",h.get("sumLife"));
			}
		}
		//Add to Life Sum - for Maximum Men Sum Insured
		if ((h.get("planCode").trim().compareTo("TE02")==0) ||
			(h.get("planCode").trim().compareTo("DG4")==0) ||
			(h.get("planCode").trim().compareTo("TE13")==0) ||
			(h.get("planCode").trim().compareTo("PT02")==0)) {
			addTotal("Guy",h.get("sumLife"));
		}
		
		
////////////////for SIO KTC///////////		
if (insure.PlanType.isSIOKTC(h.get("planCode"))) {
	System.out.println("isSIOKTC App XXXX "+h.get("planCode")+" "+h.get("sumLife"));
	
	  System.out.println("isSIOKTC App XXXX "+h.get("status"));
		String totalSum="";
		String upsum[] = UnwCondition.upsum("I",h.get("planCode"),h.get("sumLife"));
		totalSum = upsum[0];
		
			addTotal("smSIOKTC",totalSum);
			System.out.println("isSIOKTC App XXXX "+htotal.get("smSIOKTC"));
			}	
////////////////for SIO KTC///////////	
			
		//Add to Insured Sum 
		if (UnwCondition.addToInsuredSum(plan,h.get("planCode")) && planType!='P') {
			String upsum[] = UnwCondition.upsum("I",h.get("planCode"),h.get("sumLife"));
			if (UnwCondition.isValuePlus(h.get("planCode"),h.get("eff")))
				addTotal("valueplus",upsum[1]);
			
			System.out.println("upsum==="+upsum[0]);
			addTotal("insured",upsum[0]);
			addTotal("oldinsured",upsum[0]);
			addTotal("med",upsum[1]);
			// A Jp rider with status N or S also adds its sum to insured, oldinsured and med.
			if (h.get("statJp").compareTo("N")==0 || h.get("statJp").compareTo("S")==0){
				addTotal("insured",h.get("sumJp"));
				addTotal("oldinsured",h.get("sumJp"));
				addTotal("med",h.get("sumJp"));
			}
		
		}

		// An S in the class or in any listed rider status marks the application invalid. Nothing
		// shown sets it back to true.
		if (h.get("class").compareTo("S")==0 ||
			h.get("statTp").compareTo("S")==0 ||
			h.get("statSp").compareTo("S")==0 ||
			h.get("statVp").compareTo("S")==0 ||
			h.get("statRp").compareTo("S")==0 ||
			h.get("statKb").compareTo("S")==0)
			validApp = false;

	System.out.println("PLAN : "+myapp.get("planCode"));
	System.out.println("CheckHisApp - "+htotal.get("oldinsured"));

	addToRiderSum(h);

}
private void addToRiderSum(Record h) {

	System.out.println("PLAN CODE = "+h.get("referenceNo") +" "+h.get("planCode")+"   sumHC = "+h.get("sumHC")+"  sumRp = "+h.get("sumRp")+"   sumTr = "+h.get("sumTr") + " RIDER TYPE : "+h.get("vipType"));
	
	// -- No RIDER Class

	if ( (PlanType.isPAPlan(h.get("planCode")) ||
		PlanType.isMRTAPAPlan(h.get("planCode"))) &&
		!(PlanType.isPAPlan(plan) &&
		PlanType.isMRTAPAPlan(plan)))
 	{
		return;
	}
	
		// ------ EXCEPTION --- ไม่ เอา MEDICAL ใน APP นั้น
		if(PlanType.isIndustrialPlan(h.get("planCode")))
			return;

	// No rider sums are added when either the current plan or the history plan is GT01.
	if (!(plan.trim().compareTo("GT01")==0 || h.get("planCode").trim().compareTo("GT01")==0)){

			// ------ CANCER --------
			// ------ CASE OF PA PLAN  ----- 
			//				BEFORE				NOW
			// 1. TE03			D31		TE03 y
			// 2. TE12	TE01			TE12 y
			// 3. TE13	TE02			TE13 y
			
			// ------ CASE OF OTHER CONSUMERFINANCE PLAN ----- 
			// 1. Have only one ACC-TREATMENT 	
			// ----------------------------

			// ------ CASE OF CONSUMER FINANCE PLAN  ----- 
			// 1. Have two  ACC-TREATMENT 

									
				if (PlanType.isCancer(h.get("planCode")) && Branch.isConsumerFinance(h.get("branch")) && !PlanType.isDMPlan(h.get("planCode"))){
  					System.out.println("sumAccccccc1 - "+h.get("sumAcc1")+" plan="+plan+"  hPlan="+h.get("planCode"));

  					// With the same plan, the second accident sum is left out for TE03 and TE17.
  					if (plan.compareTo(h.get("planCode"))==0) {
						addTotal("smConsumer",h.get("sumConsumer1"));
						addTotal("smConsumer",h.get("sumConsumer2"));
			
		 			addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
						if (!(h.get("planCode").compareTo("TE03")==0 || h.get("planCode").compareTo("TE17")==0))
			 			addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
			 			System.out.println("1. cancer="+htotal.get("cancer"));
  					}
					else if (!(plan.compareTo("TE03")==0 || plan.compareTo("TE17")==0) ||
						!(h.get("planCode").compareTo("TE03")==0 || h.get("planCode").compareTo("TE17")==0)) {
						if (PlanType.isConsumerFinanceOLPlan(h.get("planCode"))){
							addTotal("smConsumer",h.get("sumConsumer1"));
							addTotal("smConsumer",h.get("sumConsumer2"));
			
		 					addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
		 					addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
						}
						else 
						if (h.get("planCode").compareTo("TE01")==0 ||
							h.get("planCode").compareTo("TE12")==0 ||
							h.get("planCode").compareTo("TE02")==0 ||
							h.get("planCode").compareTo("TE13")==0) {
							addTotal("smConsumer",h.get("sumConsumer1"));
							addTotal("smConsumer",h.get("sumConsumer2"));
			
		 					addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
		 					addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
						}
					}
					else {
		 					addTotal("cancer",h.get("sumAcc1"),h.get("statAcc1"));
							if (!(h.get("planCode").compareTo("TE03")==0 || h.get("planCode").compareTo("TE17")==0))
			 					addTotal("cancer",h.get("sumAcc2"),h.get("statAcc2"));
			 				System.out.println("2. cancer="+htotal.get("cancer"));
					}
				}
				

	}// -- NO RIDER in GT01

}
}
