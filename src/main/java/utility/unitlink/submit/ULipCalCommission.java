/*
 * Calculates sales commission for unit-linked receipt rows (RPP, RSP, top-up and other rider
 * types), producing one UlipRpCommission per input row with its commission year, rate, benefit
 * type and 12-character amount. Rates and amounts for the three unit-link types come from
 * ULIP_Commission; other riders get a rate from RiderSpec, which formateRiderComms normalises
 * before it is multiplied by the premium. The rider-list overload relies on setPolAge having been
 * called first, because that supplies the year and pay period for first-period and 945 rows. The
 * policy-number overload loads the master itself and reads the year from each row's stored pay
 * period. The amount fields, read through the getters, keep the last RPP, RSP and top-up amount
 * and a running rider total.
 */
package utility.unitlink.submit;

import insure.RiderSpec;

import java.util.ArrayList;

import layout.unitlink.master.SubUnitlink;
import layout.unitlink.master.UnitLink;
import layout.unitlink.master.UnitLinkMaster;
import layout.unitlink.receipt.Uliprprider;
import layout.unitlink.service.SMUlipPayment;
import layout.unitlink.submit.UlipRpCommission;

import manit.M;
import manit.rte.Result;

import rte.bl.unitlink.data.UnitLinkMasterTransaction;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.unitlink.ULIP_Commission;

public class ULipCalCommission 
{
	UnitLinkMaster 			ulipMaster;
	UnitLink 				ul;
	SubUnitlink 			sul;

  	ArrayList<Uliprprider> 	rpdetail;
	ArrayList<SMUlipPayment> smp;
	
	 
	//================== Parameter calculate ==================
	String comRPPAmount = "0000000000.00";
	/**
	 * comRPPAmount, comRSPAmount and comTPAmount are overwritten for each matching row, so they
	 * hold only the last row of their type; the zero string is what a getter returns when no such
	 * row was seen.
	 */
	String comRSPAmount = "0000000000.00";
	String comTPAmount = "0000000000.00";
	/**
	 * The rider-list overload adds each rider commission here, and nothing resets it, so a second
	 * call on the same instance adds to the earlier total.
	 */
	String comRiderAmount = "0000000000.00";
	
	/**
	 * Each calculation replaces this with a new list and returns it directly, so later calls leave
	 * lists that were already returned unchanged.
	 */
	ArrayList commsArray;	
	/**
	 * Two-digit commission year used for first-period and 945 rows; it stays 00 until setPolAge is
	 * called.
	 */
	String polAgeRPP = "00";
	String rppPayPeriod = "0000";
	
	 
	/**
	 * The first two characters of the policy pay period become the year, so a value shorter than
	 * two characters throws StringIndexOutOfBoundsException.
	 */
	public void setPolAge(String payPeriod)
	{
		System.out.println(" => setPolAge :"+payPeriod+" "+polAgeRPP);
		rppPayPeriod = payPeriod;
		polAgeRPP  = payPeriod.substring(0,2);
		System.out.println(" polAgeRPP = "+polAgeRPP);
	}

	public ArrayList<UlipRpCommission> calULipCommission(UnitLink ul,SubUnitlink sul,ArrayList<Uliprprider> aRprider) throws Exception 
	{	  

		commsArray = new ArrayList();
		this.ul 	= ul;
		this.sul 	= sul;	
		
		String benefitRate =  ul.getBenefitRate();
		System.out.println("benefitRate = "+benefitRate);

	  	/*-------------------------
	   		commsRate 
	   *-------------------------*/
		String effectiveDate = ul.getEffectiveDate();
		String commsYear = "00";
		
		String planCode = ul.getPlanCode();	

		// The life rate is looked up once for the whole list and reused both as the RPP rate and
		// as the base for every rider's rate rule.
		String lifeComms = getLifeComms(planCode,aRprider,polAgeRPP,ul.getPayPeriod().substring(0, 2));
		
		DateInfo.sysDate();
		
		System.out.println(" ==== >>> aRprider.size() = "+aRprider.size());
		
		for(int i=0;i<aRprider.size();i++)
		{
			System.out.println(" --------- >> 1"+i);
			UlipRpCommission rpcomms = UlipRpCommission.newInstance();
			System.out.println(" --------- >> 2"+i);
			Uliprprider rpdj = aRprider.get(i);
			System.out.println(" --------- >> 3"+i);
			// The period is read from the RP number starting at index 8, and its first two
			// characters are the year, so each RP number needs at least ten characters.
			String rpPayPeriod = rpdj.getRpNo().substring(8);
			System.out.println("rpdj.getRpNo()"+rpdj.getRpNo()+" "+rpPayPeriod+" "+rpPayPeriod.substring(0, 2));
			
			commsYear = rpPayPeriod.substring(0, 2);
			
			// RP numbers starting with 945, and rows whose year part is 00, take the policy-level
			// year and pay period from setPolAge; otherwise an RP number ending in 0203 gives year
			// 02 and pay period 0203.
			if(M.cmps(rpdj.getRpNo().substring(0,3),"945")==0)
			{
				commsYear = polAgeRPP;
				rpcomms.setPayPeriod(rppPayPeriod);
			}
			else
			{
			 		if(M.cmps(commsYear,"00")==0)
					{
			 			commsYear = polAgeRPP;
			 			rpcomms.setPayPeriod(rppPayPeriod);
					}
					else
					{
				 		rpcomms.setPayPeriod(rpdj.getRpNo().substring(8));
					}
	 		}
			System.out.println(" --------- >> 4"+i+" "+commsYear+" "+polAgeRPP+" "+rpdj.getRpNo());
			
			rpcomms.setPolicyNo(ul.getPolicyNo());
			rpcomms.setRpNo(rpdj.getRpNo());
			System.out.println(" --------- >> 5"+i+" "+rpdj.getRpNo());
			
			rpcomms.setRiderType(rpdj.getRiderType());
			System.out.println(" --------- >> 6 "+i+" "+rpdj.getRiderType());
			
			rpcomms.setPremium(rpdj.getPremium());
			rpcomms.setExtraPremium(rpdj.getExtraPremium());
			rpcomms.setCommsYear(commsYear);
			
			// Year 01 gives benefit type C and any other year gives T; the top-up branch below
			// sets C again whatever the year.
			if( M.cmps(commsYear,"01") == 0 )
			{ rpcomms.setSalesBenefitType("C"); }
			else
			{ rpcomms.setSalesBenefitType("T"); }

			System.out.println(" --------- >> 7 "+i+" "+rpdj.getRiderType().equals("RPP")+" "+rpdj.getRiderType());
			if(rpdj.getRiderType().equals("RPP"))
			{
				System.out.println(" lifeComms = "+lifeComms);
				// The RPP amount is looked up by plan, year and premium on its own; lifeComms is
				// only stored as the row's rate.
				comRPPAmount = ULIP_Commission.calculationRPPCommissionAmount(ul.getPlanCode(), commsYear, rpdj.getPremium());
				System.out.println("  comRPPAmount = "+comRPPAmount);
				rpcomms.setCommsRate(lifeComms);

				// setlen fits each amount to the 12-character sales benefit field.
				rpcomms.setSalesBenefit(M.setlen(comRPPAmount,12));
				System.out.println(" comRPPAmount = "+ M.setlen(comRPPAmount,12));
			}
			else if(rpdj.getRiderType().equals("RSP"))
			{
			 	comRSPAmount = ULIP_Commission.calculationRSPCommissionAmount(ul.getPlanCode(), commsYear, rpdj.getPremium());				 	
			 	System.out.println("  comRSPAmount = "+comRSPAmount);
			 	rpcomms.setCommsRate(ULIP_Commission.getRSPCommissionRate(ul.getPlanCode(),commsYear));
		 		System.out.println("  RSPCommissionRate = "+ULIP_Commission.getRSPCommissionRate(ul.getPlanCode(),commsYear));

		 		rpcomms.setSalesBenefit(M.setlen(comRSPAmount,12));
			}
			else if(rpdj.getRiderType().equals("TP"))
			{
				comTPAmount = ULIP_Commission.calculationTopUpCommissionAmount(ul.getPlanCode(), commsYear, rpdj.getPremium());
				System.out.println(" TP :"+comTPAmount);
				rpcomms.setSalesBenefitType("C");
				rpcomms.setCommsRate(ULIP_Commission.getTopUpCommissionRate(ul.getPlanCode(),commsYear));
		 		System.out.println("  TopUpCommissionRate  = "+ULIP_Commission.getTopUpCommissionRate(ul.getPlanCode(),commsYear));
		 		rpcomms.setSalesBenefit(M.setlen(comTPAmount,12));
			}
			else if(RiderSpec.isRiderType(rpdj.getRiderType().trim()))
			{
				System.out.println(" ------ >> lifeComms : "+lifeComms);

				// The rider rule receives the commission year, effective date, life rate and
				// branch, and its result is normalised before use.
				String r = RiderSpec.riderType(rpdj.getRiderType().trim()).commissionRate(
				commsYear,effectiveDate,lifeComms,ul.getBranch());
				System.out.println("==>>>>GetRiderComss commsRate :"+rpdj.getRiderType()+" "+r+" "+rpdj.getPremium());

			 	String riderCommsRate = formateRiderComms(r);
			 	System.out.println(" riderCommsRate     = "+riderCommsRate);
			 	
			 	// Commission is premium times the normalised rate to 2 decimals, e.g. 1000.00 at
			 	// 0.05 gives 50.00.
			 	String riderComms =  M.multiply(rpdj.getPremium(),riderCommsRate,2);
		 		System.out.println(" riderComms     = "+riderComms);

			 	System.out.println(" comRiderAmount = "+comRiderAmount);

			 	comRiderAmount = M.addnum(comRiderAmount,riderComms);
			 	
			 	System.out.println(" Sum + comRiderAmount = "+comRiderAmount);
			 	rpcomms.setCommsRate(riderCommsRate);
			 	
			 	rpcomms.setSalesBenefit(M.setlen(riderComms,12));
			}
			
			// A row whose type matches none of the branches is still added, with rate and sales
			// benefit left as newInstance set them.
			commsArray.add(rpcomms);
		}
		System.out.println(" >>> END CAL <<<"+commsArray.size());
		return commsArray;
	}

	public ArrayList<UlipRpCommission> calULipCommission(String policyNo,ArrayList<UlipRpCommission> aRprider) throws Exception 
	{	  
		// The policy master is loaded here, so the ul and sul fields are replaced; sul is the RSP
		// sub-record and this method does not read it.
		UnitLinkMaster master = new UnitLinkMasterTransaction().getByPolicy(policyNo);		
		ul 	= master.getUnitLink();
		sul = master.getSubUnitlink("RSP");		
		String benefitRate =  ul.getBenefitRate();
		System.out.println("benefitRate = "+benefitRate);

	  	/*-------------------------
	   		commsRate 
	   *-------------------------*/
		String effectiveDate = ul.getEffectiveDate();
		
	  	String commsDate = "0000";
		DateInfo.sysDate();
		String commsYear = "00";
		
		commsArray = new ArrayList();	
		
		for(int i=0;i<aRprider.size();i++)
		{
			UlipRpCommission rpcomms = UlipRpCommission.newInstance();
			UlipRpCommission rpdj = aRprider.get(i);
			String rpPayPeriod = rpdj.getPayPeriod();		
			System.out.println("rpdj.getRpNo()"+rpdj.getRpNo()+" "+rpPayPeriod+" "+rpPayPeriod.substring(0, 2));
			
			// The year comes straight from the row's stored pay period with no 945 or 00
			// substitution, so setPolAge has no effect on this overload.
			commsYear = rpPayPeriod.substring(0, 2);
			// The RPP rate is looked up for each row's own year and passed as the life rate to
			// rider rules, instead of one rate for the whole list.
			String rppCommissionRate = ULIP_Commission.getRPPCommissionRate(ul.getPlanCode(), commsYear);		

			rpcomms.setPolicyNo(rpdj.getPolicyNo());
			rpcomms.setRpNo(rpdj.getRpNo());
			rpcomms.setRiderType(rpdj.getRiderType());

			rpcomms.setPremium(rpdj.getPremium());
			rpcomms.setExtraPremium(rpdj.getExtraPremium());
			rpcomms.setPayPeriod(rpdj.getPayPeriod());
			rpcomms.setCommsYear(commsYear);
			
			if ( M.cmps(commsYear,"01") == 0 )
			{ rpcomms.setSalesBenefitType("C"); }
			else
			{ rpcomms.setSalesBenefitType("T"); }
			
			System.out.println(" rpdj.getRiderType() = "+rpdj.getRiderType());
			if(rpdj.getRiderType().equals("RPP"))
			{
				String lifeComms = ULIP_Commission.getRPPCommissionRate(ul.getPlanCode(), commsYear);
				System.out.println(" lifeComms : "+lifeComms);
				comRPPAmount = ULIP_Commission.calculationRPPCommissionAmount(ul.getPlanCode(), commsYear, rpdj.getPremium());
				System.out.println(" comRPPAmount : "+comRPPAmount);
				rpcomms.setCommsRate(lifeComms);
				System.out.println("  commsRider  : ");
				rpcomms.setSalesBenefit(M.setlen(comRPPAmount,12));
				System.out.println("  commsRider  : "+M.setlen(comRPPAmount,12));

			}
			else if(rpdj.getRiderType().equals("RSP"))
			{
			 	comRSPAmount = ULIP_Commission.calculationRSPCommissionAmount(ul.getPlanCode(), commsYear, rpdj.getPremium());				 	
			 	rpcomms.setCommsRate(ULIP_Commission.getRSPCommissionRate(ul.getPlanCode(),commsYear));
		 		rpcomms.setSalesBenefit(M.setlen(comRSPAmount,12));
			}
			else if(rpdj.getRiderType().equals("TP"))
			{
				comTPAmount = ULIP_Commission.calculationTopUpCommissionAmount(ul.getPlanCode(), commsYear, rpdj.getPremium());
				rpcomms.setSalesBenefitType("C");
				rpcomms.setCommsRate(ULIP_Commission.getTopUpCommissionRate(ul.getPlanCode(),commsYear));
		 		rpcomms.setSalesBenefit(M.setlen(comTPAmount,12));
			}
			else if(RiderSpec.isRiderType(rpdj.getRiderType().trim()))
			{
				System.out.println(" ------ >> lifeComms : "+rppCommissionRate);

				String r = RiderSpec.riderType(rpdj.getRiderType().trim()).commissionRate(
				commsYear,effectiveDate,rppCommissionRate,ul.getBranch());

				String riderCommsRate = formateRiderComms(r);
			 	System.out.println(" riderCommsRate     = "+riderCommsRate);			 	
			 	// The rider commission is stored on the row but not added to comRiderAmount here,
			 	// so getcComRiderAmount does not include this overload's riders.
			 	String riderComms =  M.multiply(rpdj.getPremium(),riderCommsRate,2);
		 		System.out.println(" riderComms     = "+riderComms);
			 	System.out.println(" comRiderAmount = "+comRiderAmount);			 	
			 	System.out.println(" Sum + comRiderAmount = "+comRiderAmount);
			 	rpcomms.setCommsRate(riderCommsRate);
			 	rpcomms.setSalesBenefit(M.setlen(riderComms,12));
			}
			System.out.println(" aRprider.i = "+i+" "+rpcomms.getPolicyNo()+" "+rpcomms.getRpNo()+" "+rpcomms.getRiderType()
					+" "+rpcomms.getPremium()+" "+rpcomms.getPayPeriod()+" "+rpcomms.getSalesBenefit());
			commsArray.add(rpcomms);
		}
		System.out.println(" >>> END CAL <<<"+commsArray.size());
		return commsArray;
	}
 
	// A rate without a decimal point is read as hundredths
	public String formateRiderComms(String riderComms) throws Exception 
	{
 		// The lshift and setlen lines only print diagnostics; the returned value goes through
 		// rshift instead.
 		System.out.println(" formatRiderComms > riderComms = "+riderComms+" "+ (riderComms.indexOf('.')>=0));
 		System.out.println("  M.lshift(riderComms, 2,'0')   = "+M.lshift(riderComms, 2,'0'));
 		System.out.println(" "+M.setlen(M.lshift(riderComms, 2,'0'),2));
 		System.out.println(" "+M.addnum(M.setlen(M.lshift(riderComms, 2,'0'),2),"0.00"));
	 	// A value containing a decimal point is returned unchanged; otherwise it goes through
	 	// M.rshift with width 2 and filler '0', is divided by 100 to 2 decimals, and is added to
	 	// 0.00 so it keeps two decimals.
	 	return(riderComms.indexOf('.')>=0)?riderComms:
	 	M.addnum(M.divide(M.rshift(riderComms, 2,'0'),"100",2),"0.00");
	}

	public String getComRPPAmount() throws Exception 
	{
		return comRPPAmount;
	}
	public String getComRSPAmount() throws Exception 
	{
		return comRSPAmount;
	}
	public String getTPAmount() throws Exception 
	{
		return comTPAmount;
	}
	/**
	 * Returns the running rider total, not the last rider amount as the other getters do.
	 */
	public String getcComRiderAmount() throws Exception 
	{
		return comRiderAmount;
	}
	
	/**
	 * Each element is cast to UlipRpCommission, so a list holding any other type throws
	 * ClassCastException.
	 */
	public void display(ArrayList array) throws Exception {
		for (int i = 0; i < array.size(); i++) {
			UlipRpCommission rpcomms = (UlipRpCommission) array.get(i);
			System.out.println(
					rpcomms.getRpNo() + " " + 
					rpcomms.getRiderType() + " " + 
					rpcomms.getPremium()+ " " + 
					rpcomms.getExtraPremium()+ " " + 
					rpcomms.getPayPeriod()+ " " + 
					rpcomms.getCommsYear()+ " " + 
					rpcomms.getCommsRate()+ " " + 
					rpcomms.getSalesBenefitType()+ " " + 
					rpcomms.getSalesBenefit());
			System.out.println();
		}
	}	

	public String getLifeComms(String planCode,ArrayList<Uliprprider> rpl,String polAge,String policyPayPeriod) throws Exception
	{

		String lifeComms = "00";
		boolean foundRPP = false;
		// Any RPP row switches the lookup key to polAge, and several RPP rows repeat the same
		// lookup. With no RPP row, including an empty list, the policy pay-period year is used
		// instead.
		for(int i=0;i<rpl.size();i++)
		{
			if(rpl.get(i).getRiderType().equals("RPP"))
			{
				lifeComms = ULIP_Commission.getRPPCommissionRate(planCode, polAge);
				System.out.println(" lifeComm = "+lifeComms);
				foundRPP = true;
			}
		}
		if(!foundRPP)
			{
				lifeComms = ULIP_Commission.getRPPCommissionRate(planCode, policyPayPeriod);
			}
		System.out.println(" foundRPP :"+foundRPP+" "+lifeComms);
 		return lifeComms;
	}
	
	
	public static void main(String[] args) throws Exception 
	{
		// Takes the policy number as the only argument; running with no arguments throws
		// ArrayIndexOutOfBoundsException.
		String policyNo = args[0]; 
		String payYear ="N";
		String newRp = "P";
		String isPayment = "A";

		PublicRte.setRemote(false);

		// Calls the premium calculation service for the policy as of today's date, passing the
		// three flags unchanged.
		Result result = PublicRte.getClientResult(
				"blunitlink",
				"rte.bl.unitlink.service.renew.RteCalUlipPremium",
				new Object[] {policyNo, DateInfo.sysDate(), payYear, newRp ,isPayment }); 
		System.out.println(" -------->>> result.status() = "+result.status());

		// When the status is nonzero, the result value is taken as the error message and thrown.
		if(result.status()!=0)
		{
			throw new Exception((String)result.value());
		}
		
		System.out.println(" -------------------------------------");

		ArrayList array = (ArrayList)result.value();

		if(!array.isEmpty())
		{
			// Element 8 of the result is a list of periods, and each period is itself a list of
			// receipt rider rows for the calculation.
			ArrayList period = (ArrayList)array.get(8);
			System.out.println("rp size = "+period.size());
			UnitLink ul = null;
			SubUnitlink sul = null;
			ArrayList<UlipRpCommission> alul;
			UnitLinkMaster ulipMaster = new UnitLinkMasterTransaction().getByPolicy(policyNo);

			ul = ulipMaster.getUnitLink();
			sul = ulipMaster.getSubUnitlink("RSP");					

			for(int i=0;i<period.size();i++)
			{
				ArrayList al =(ArrayList)period.get(i);
				
				for(int j=0;j<al.size();j++)
				{
					// Each pass builds a new calculator so the rider running total starts from
					// zero, and setPolAge runs before the calculation as it requires.
					ULipCalCommission calComms = new ULipCalCommission();				
					calComms.setPolAge(ul.getPayPeriod());
					
					alul = calComms.calULipCommission(ul, sul, al);
					
					System.out.println(" comRPPAmount   = "+M.setlen(calComms.getComRPPAmount(),12));
					System.out.println(" comRSPAmount   = "+M.setlen(calComms.getComRSPAmount(),12));
					System.out.println(" comTPAmount    = "+M.setlen(calComms.getTPAmount(),12));
					System.out.println(" comRiderAmount = "+M.setlen(calComms.getcComRiderAmount(),12));
					System.out.println(" ============================================ ");
				
					for(int k=0;k<alul.size();k++)
					{
						UlipRpCommission rpcomms = (UlipRpCommission)alul.get(k);					
						System.out.println( rpcomms.getRpNo() + " " + rpcomms.getRiderType() + " " + rpcomms.getPremium()+ " " + 
								rpcomms.getExtraPremium()+ " " + rpcomms.getPayPeriod()+ " " + rpcomms.getCommsYear()+ " " + 
								rpcomms.getCommsRate()+ " " + rpcomms.getSalesBenefitType()+ " " + rpcomms.getSalesBenefit());
						System.out.println();
					}					
				}
			}			
		}
	}

}
