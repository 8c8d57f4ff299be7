package utility.underwrite;

import insure.PlanType;
import insure.UnwCondition;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

/**
 * State shared across calls to checkOrdmast. It only moves each flag one way: forwardHQ and
 * haveMature to true, showDoc and validApp to false. One record is enough to set a flag for the
 * whole run.
 */
public class STPOrdCondition {
	AppSet A;
	String plan;
	Record myapp,htotal;

	String lastEffectiveDate = "00000000";

	boolean haveMature = false;

	boolean forwardHQ = false;

	boolean showDoc = true;

	boolean forConsult = true; 

	boolean validApp = true;

	
/**
 * Checks one existing policy record against the application in A. It records errors, sets the
 * flags and adds to running totals. Steps before the status return run for every record; the rest
 * run only for statuses outside "DSYX#ZN".
 */
private void checkOrdmast(Record rec) throws Exception
	{

System.out.println("--------------->>>> checkOrdmast "+rec.get("sumLife"));	
System.out.println("HH --------------->  "+rec.get("referenceNo")+" "+rec.get("sumTr")+" "+rec.get("sumHA"));		    
System.out.println("--------------->>>> checkOrdmast "+rec.get("eff"));	  
		// lastEffectiveDate is updated before any return, so records with ignored statuses take
		// part too.
		if (M.cmps(rec.get("eff"), lastEffectiveDate) >=0 && M.cmps(A.app.get("effectiveDate"), lastEffectiveDate)!=0)
			lastEffectiveDate = rec.get("eff");

		char type = PlanType.planType(rec.get("planCode"));

		char stat = rec.get("status").charAt(0);
		
//*	---------- Special Status 
		if (stat == 'D'){//status= D
				// With forConsult set, the death error carries no reference number, so the policy
				// is not named.
				insertError("HAVE_DEATH_POLICY", forConsult ? null : rec.get("referenceNo"));
				forwardHQ = true;
				validApp = false;
				
		}
//maturePol
		if (rec.get("maturePol").compareTo("Y")==0 && !PlanType.isPAPlan(rec.get("planCode")))
		{
			// Mature and privilege sums are added before the status return, so ignored statuses
			// still count toward them.
			addTotal("mature", rec.get("sumLife"));
			haveMature = true;
		}
	

//privilegeCode
	addExer(rec.get("privilegeCode"), rec.get("sumLife"));			

System.out.println("STATUS = "+stat);		
		
//* ---- Ignore policy Status

if (HUtility.search(stat, "DSYX#ZN"))
{	System.out.println("I am "+stat);

	// '#' is reported only when forConsult is set, 'N' always. Either way the record adds no
	// further totals or errors.
	if (stat == '#' && forConsult)
		insertError("FREELOOK_REQUEST",rec.get("referenceNo"));
	if (stat == 'N')
		insertError("POLICY_STATUS_N",rec.get("referenceNo"));
	return;	
}

	// Unless the application plan starts with "Y", records of type 'W' or with a "Y" plan code are
	// skipped from here on.
	if(plan.startsWith("Y")==false && type=='W')
		return;

	if(plan.startsWith("Y")==false && rec.get("planCode").charAt(0)=='Y')
		return;

	boolean lessThanTwoYear = true;
	
	// Only 'I' or 'L' records whose mode is not "9" reach the late-pay and same-plan checks.
	// statKb "B" skips the late-pay and two-year tests but not the same-plan checks below.
	if ((stat == 'I' || stat== 'L') && rec.get("mode").compareTo("9")!=0)
	{
		if(rec.get("statKb").compareTo("B")==0)	{}
		else
		{
			String thisReceive = A.getReceiveDate();
			
			if(M.cmps(DateInfo.nextYear(thisReceive,-1), rec.get("due")) < 0 && M.cmps(thisReceive,rec.get("due")) > 0)
					insertError("HAVE_LATE_PAY", forConsult ? null : rec.get("referenceNo"));
					
			// Only for 'L': a span past "020000" clears lessThanTwoYear. That later keeps the
			// record out of the saving, insured and med totals.
			if (stat=='L')
			{
					String aa = DateInfo.calyymmdd(rec.get("due"),thisReceive);
					System.out.println("YMD = "+aa);
						if(M.cmps(aa,"020000")>0)
							lessThanTwoYear = false;
			}
		}
		
		// Each same-plan rule pairs a record plan code with the application plan, reports the
		// record's reference and hides documents. The record code is trimmed, the application plan
		// is not.
		if(rec.get("planCode").trim().startsWith("TP") && plan.startsWith("TP"))
		{
				insertError("HAVE_OLD_GRATEFUL",rec.get("referenceNo"));
				showDoc=false;
		}
		
		if((rec.get("planCode").trim().compareTo("TR") == 0 
			|| rec.get("planCode").trim().compareTo("TR1") == 0)
			&& (plan.compareTo("TR")==0 || plan.compareTo("TR1")==0))
		{
				insertError("HAVE_OLD_PLAN_TR",rec.get("referenceNo"));
				showDoc=false;
		}
			
		 if((rec.get("planCode").trim().compareTo("TU")==0)&&(plan.compareTo("TU")==0))
		{
			insertError("HAVE_OLD_PLAN_TU",rec.get("referenceNo"));
			showDoc=false;
		}
					
		if((rec.get("planCode").trim().compareTo("TW")==0)&&(plan.compareTo("TW")==0))
		{
				insertError("HAVE_OLD_TW",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("GT01")==0)&&(plan.compareTo("GT01")==0))
		{
				insertError("HAVE_OLD_PLAN_GT01",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("MG")==0)&&(plan.compareTo("MG")==0))
		{
				insertError("HAVE_OLD_PLAN_MG",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("MH")==0)&&(plan.compareTo("MH")==0))
		{
				insertError("HAVE_OLD_PLAN_MH",rec.get("referenceNo"));
				showDoc=false;
		}
		if(((rec.get("planCode").trim().compareTo("GW01")==0)&&(plan.compareTo("GW01")==0))||((rec.get("planCode").trim().compareTo("GW02")==0)&&(plan.compareTo("GW02")==0)))
		{
				insertError("HAVE_OLD_PLAN_GW01",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("GW16")==0)&&(plan.compareTo("GW16")==0))
		{
				insertError("HAVE_OLD_PLAN_GW16",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("WZ")==0)&&(plan.compareTo("WZ")==0))
		{
				insertError("HAVE_OLD_PLAN_WZ",rec.get("referenceNo"));
				showDoc=false;
		}
		
		if(((rec.get("planCode").trim().compareTo("GT05")==0) || (rec.get("planCode").trim().compareTo("GT06")==0)
			|| (rec.get("planCode").trim().compareTo("GT07")==0)|| (rec.get("planCode").trim().compareTo("GT08")==0)
			|| (rec.get("planCode").trim().compareTo("GT09")==0))
			&& (plan.compareTo("GT05")==0 || plan.compareTo("GT06")==0 || plan.compareTo("GT07")==0
			|| plan.compareTo("GT08")==0 || plan.compareTo("GT09")==0))
		{
				insertError("HAVE_OLD_PLAN_GT05_GT06",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("PT04")==0)&&(plan.compareTo("PT04")==0))
		{
				insertError("HAVE_OLD_PLAN_PT04",rec.get("referenceNo"));
				showDoc=false;
		}

	}
	

	// Check sales of other policies (not for PA plans)
if(PlanType.isPAPlan(plan)==false)
{
		System.out.println("check n--- "+rec.get("infoType")+" : "+rec.get("referenceNo")+" : "+A.app.get("policyNo")+" : "+rec.get("referenceNo")+" : "+A.app.get("applicationNo"));		
		
		// The sales check skips '*' info records and the record that is the application itself,
		// matched by policy or application number. salesID must have at least four characters
		// after trimming, so substring(1, 4) stays in range. The listed sales codes and ADC
		// branches are exempt.
		if(		rec.get("infoType").charAt(0)!='*'
				&&A.app.get("policyNo").compareTo(rec.get("referenceNo").trim())!=0
				&&A.app.get("applicationNo").compareTo(rec.get("referenceNo"))!=0
				&&A.app.get("salesID").trim().length()>=4
				&&A.app.get("salesID").substring(1, 4).compareTo("799")!=0
				&&Branch.isADC(A.app.get("salesID").substring(1, 4))==false
				&&A.app.get("salesID").substring(1, 4).compareTo("798")!=0
				&&A.app.get("salesID").substring(1, 4).compareTo("795")!=0
				)
		{
				System.out.println("----- CheckSales ++++");
					Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteCheckSales",new String[]{rec.get("salesID"),A.app.get("salesID")});
					System.out.println("Status = "+res.status());
					System.out.println("Status = "+res.value());
					// The service result must hold a Boolean; a==true unboxes it.
					Boolean a = (Boolean)res.value();

System.out.println("sales --- "+A.app.get("salesID")+":"+rec.get("salesID")+":"+A.app.get("payDate").substring(0,6)+":"+rec.get("payDate").substring(0,6)+":"+A.app.get("planCode")+":"+rec.get("planCode"));

					// OVER_MUCH_APP needs a true answer, the same first six payDate characters and
					// the same plan code.
					if(a==true&&M.cmps(A.app.get("payDate").substring(0,6), rec.get("payDate").substring(0,6))==0&&
						rec.get("planCode").compareTo(A.app.get("planCode"))==0)
					{
							insertError("OVER_MUCH_APP");
					}
		}
}		
		
		// Rating
		String[] ar = null;

System.out.println("GIO ");
		// GIO premiums are added for every record past the status return, whatever its plan
		// family.
		addGIOPremium(rec.get("planCode"), rec.get("prmLife"), A.tHpol.get("eff"), rec);
		addTotalGIOPremium(rec.get("planCode"), rec.get("prmLife"), A.tHpol.get("eff"), rec);
		

		System.out.println("ADD RP = "+rec.get("planCode")+" "+UnwCondition.addToLifeSum(rec.get("planCode")));
		
		if (UnwCondition.addToLifeSum(rec.get("planCode")))
			addTotal("life", rec.get("sumLife"));

		// SET 50
		if (PlanType.isSETPlan(rec.get("planCode")))
			addTotal("set50", rec.get("sumLife"));

		// syariah
		if (PlanType.isIslamPlan(rec.get("planCode")))
			addTotal("islam", rec.get("sumLife"));

		// syariah
		if (PlanType.isGIOIslam(rec.get("planCode")))
			addTotal("GIOIslam", rec.get("sumLife"));

		if (PlanType.isBAYPlan(rec.get("planCode"))) {
			System.out.println("isBAYPlan Master "+rec.get("planCode")+" "+rec.get("sumLife"));
			String sum = "";
				addTotal("smBay",
						UnwCondition.upsum(rec.get("status"), rec.get("planCode"), rec.get("sumLife"))[0]);
		}

		if (PlanType.isSIOBay(rec.get("planCode"))) {
			System.out.println("isSIOBAYPlan App "+rec.get("planCode")+" "+rec.get("sumLife"));
			String sum = "";
				addTotal("smSIOBay",
						UnwCondition.upsum(rec.get("status"), rec.get("planCode"), rec.get("sumLife"))[0]);
		}
		
		if(PlanType.isEasySenior(plan)) //Easy Senior
		{
			if(PlanType.isEasySenior(rec.get("planCode")))
				addTotal("easySenior", rec.get("sumLife"));	
		}
		
		
		else if(!PlanType.isEasySenior(rec.get("planCode")) && plan.startsWith("Y") && 
		(rec.get("planCode").startsWith("Y") || type=='W'))
					addTotal("whl",rec.get("sumLife"));
			
		if (rec.get("planCode").trim().compareTo("NE") == 0)
			addTotal("NE", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("NM") == 0) || (rec.get("planCode").compareTo("NQ") == 0))
			addTotal("NM", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("TE01") == 0)
			|| (rec.get("planCode").trim().compareTo("DG3") == 0)
			|| (rec.get("planCode").trim().compareTo("TE12") == 0))
			addTotal("Lady", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("TE02") == 0)
			|| (rec.get("planCode").trim().compareTo("DG4") == 0)
			|| (rec.get("planCode").trim().compareTo("TE13") == 0))
			addTotal("Guy", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GI05") == 0))
			addTotal("GI05", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GI32") == 0))
			addTotal("GI32", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GE03") == 0))
			addTotal("GE03", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GE04") == 0))
			addTotal("GE04", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("TS") == 0))
			addTotal("TS", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("WS") == 0)
			|| (rec.get("planCode").trim().compareTo("WT") == 0))
			addTotal("WST", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("AH01") == 0)
			|| (rec.get("planCode").trim().compareTo("AI01") == 0)
			|| (rec.get("planCode").compareTo("AM01") == 0))
			addTotal("AHI", rec.get("sumLife"));

		if (PlanType.isSoldierPlan(rec.get("planCode").trim()))
			addTotal("soldier", rec.get("sumLife"));

		// Special Case GE10
		if (rec.get("planCode").compareTo("GE10") == 0)
		{
			System.out.println("check His App --- GE10 "+rec.get("sumAp"));
			addTotal("ap", M.multiply(rec.get("sumAp"),"3",0));
		}
			
		if (rec.get("planCode").compareTo("GI05") == 0) {//GI05
			System.out.println("checkOrdCondition GI05 ---"+rec.get("sumAp") +" "+A.tHpol.get("eff"));
			String payPeriod = M.subnum(DateInfo.sysDate().substring(0, 4), A.tHpol.get("eff").substring(0, 4));
			String sum = "";
			System.out.println("GI05 payPeriod ---- "+payPeriod+" "+M.multiply(rec.get("sumAp"), payPeriod, 0));

			// The factor runs 5, 4, 3, 2, 1 for payPeriod "1" to "5", and is 5 again when
			// payPeriod passes the M.itis '0' test. For example, payPeriod "2" gives factor "4".
			if (payPeriod.compareTo("1") == 0)
				sum = M.multiply(rec.get("sumAp"), "5", 0);
			else if (payPeriod.compareTo("2") == 0)
				sum = M.multiply(rec.get("sumAp"), "4", 0);
			else if (payPeriod.compareTo("3") == 0)
				sum = M.multiply(rec.get("sumAp"), "3", 0);
			else if(payPeriod.compareTo("4") == 0)
				sum = M.multiply(rec.get("sumAp"), "2", 0);
			else if(payPeriod.compareTo("5") == 0)
				sum = M.multiply(rec.get("sumAp"), "1", 0);
			else if(M.itis(payPeriod,'0'))
				sum = M.multiply(rec.get("sumAp"), "5", 0);
System.out.println("+++ "+sum);				
			addTotal("ap", sum);
			
		}

		// Investment plans never feed the insured group. Single-premium plans feed it only when
		// old single or med single.
		boolean canAdd = true;
		if (PlanType.isInvestment(rec.get("planCode")))
			canAdd = false;
		else if(PlanType.isSinglePremiumPlan(rec.get("planCode")))
			canAdd = PlanType.isOldSinglePlan(rec.get("planCode")) || PlanType.isMedSingle(rec.get("planCode"));
		
		if (canAdd)
		{
			
			boolean ok = true;
			if(stat=='L')
				ok = lessThanTwoYear;
			
			// For BEV, EV/EH and EU/EI applications, only records with one of these statuses feed
			// saving, insured and med.
			String disQual = "AEIJRU";
			
			if(ok)
			{
				if(rec.get("planCode").trim().compareTo("SN") == 0 && plan.compareTo("SN")==0 && M.cmps(myapp.get("age"),"0")==0)
				{
					insertError("HAVE_OLD_PLAN_SN",rec.get("referenceNo"));
					showDoc=false;
				}


			 
				// For a ThanaPitak application, every counted record adds sumLife to insured and
				// med, whatever its own plan.
				if (PlanType.isThanaPitak(plan)) { 
					if (PlanType.isThanaPitak(plan))
					{
						addTotal("insured", rec.get("sumLife"));
						addTotal("med", rec.get("sumLife"));
					}
				} else 
				if(plan.compareTo("BEV")==0)
				{
					if (disQual.indexOf(stat) >= 0 && (rec.get("planCode").compareTo("BEV")==0))
					{
						addTotal("saving", rec.get("sumLife"));
						addTotal("insured", rec.get("sumLife"));
						addTotal("med", rec.get("sumLife"));
					}
				}
				else
					if(plan.compareTo("EV")==0||plan.compareTo("EH")==0)
					{
						if (disQual.indexOf(stat) >= 0 && (rec.get("planCode").compareTo("BEV")==0||
						rec.get("planCode").compareTo("EV")==0||rec.get("planCode").compareTo("EH")==0))
						{
							addTotal("saving", rec.get("sumLife"));
							addTotal("insured", rec.get("sumLife"));
							addTotal("med", rec.get("sumLife"));
						}
					}
					else
						if(plan.compareTo("EU")==0||plan.compareTo("EI")==0)
						{
							if (disQual.indexOf(stat) >= 0 && (rec.get("planCode").compareTo("EU")==0||rec.get("planCode").compareTo("EI")==0))
							{
								addTotal("saving", rec.get("sumLife"));
								addTotal("insured", rec.get("sumLife"));
								addTotal("med", rec.get("sumLife"));
							}
						}
						else
							if (UnwCondition.addToInsuredSum(plan, rec.get("planCode"))) {
System.out.println("ADD1");
								// ar[0] goes to insured and oldinsured; ar[1] goes to med and
								// valueplus.
								ar = UnwCondition.upsum(rec.get("status"), rec.get("planCode"), rec.get("sumLife"));
System.out.println(" BF :  "+htotal.get("insured"));
								addTotal("insured", ar[0]);
System.out.println(" AF : "+htotal.get("insured"));
								addTotal("oldinsured",ar[0]);
								addTotal("med", ar[1]);
	
								if (UnwCondition.isValuePlus(rec.get("planCode"),rec.get("eff")))
									addTotal("valueplus", ar[1]);
	
								// sumJp is added only for non-PA record plans with a status
								// outside "AEUZ".
								if (!PlanType.isPAPlan(rec.get("planCode"))
									&& !HUtility.search(stat, "AEUZ"))
								{
System.out.println("ADD2");
									addTotal("insured", rec.get("sumJp"));
									addTotal("oldinsured", rec.get("sumJp"));
									addTotal("med", rec.get("sumJp"));
								}
							}
			}

		}

		if ((!HUtility.search(stat, "Z")))
			if (UnwCondition.addToSPSum(rec.get("planCode"))) {
				addTotal("forVp",
						UnwCondition.sumForVIP(rec.get("planCode"), rec.get("sumLife"), rec.get("age")));
				addTotal("forSp", rec.get("sumLife"));
		}

//---Add disable
		if (PlanType.isDisablePlan(plan))
			if (PlanType.isDisablePlan(rec.get("planCode")))
				addTotal("disable", rec.get("sumLife"));

		if(A.hkbn!=null)
		{
			if (!M.itis(rec.get("kbDate"),'0')&&((rec.get("kbDate")).compareTo(A.hkbn.get("birthDate")) == 0))
				addTotal("kb", rec.get("sumLife"));
		}			

		// Special Status for class & other status.
		if (rec.get("class").compareTo("S") == 0
			|| rec.get("statTp").compareTo("S") == 0
			|| rec.get("statSp").compareTo("S") == 0
			|| rec.get("statVp").compareTo("S") == 0
			|| rec.get("statRp").compareTo("S") == 0
			|| rec.get("statKb").compareTo("S") == 0
			)
			validApp = false;

// General Condition

		if (!HUtility.search(stat, "RAEUZM"))
			addToRiderSum(rec);


}
}
