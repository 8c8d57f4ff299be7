/*
 * Back-solves a whole-number amount from a given total premium, and separately splits a premium
 * between its TPD and life parts. getNewIA checks the policy and plan, looks up rider rates
 * through the class's rate helpers, and adjusts the incoming sum by interest and VAT factors. It
 * then builds the rider and EM charges and picks a plan-specific formula for a numerator and a
 * per-unit denominator; their quotient, rounded half-up, is the result. The getPremium overloads
 * only fill default arguments and delegate. getSplitPremiumTLP shares the premium out in
 * proportion to the life and TPD rates. Nothing is kept between calls; every value passes through
 * parameters and locals.
 */
package utility.grouplife.mortgage;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import manit.M;

public class MortgageService {

	/**
	 * All numeric inputs arrive as strings and several are later read with Double.parseDouble, so
	 * totalPremium, fee_amt, interestRate, pay_to, term and sum must be numeric wherever their
	 * branch uses them. Any lookup that finds no rate makes the method throw instead of returning
	 * a partial figure.
	 */
	public static String getNewIA(String planCode, String policyNo, String loanType
			, String noCalcCode, String num1, String age, String sex, String term, String sum
			, String totalPremium, String interestRate, String payType, String vatType, String fee_amt
			, String pay_to, String loanFlag, String ame_amt, String discount) throws Exception
	{
		System.out.println("****************** getNewIA ******************");
		
		String	premiumRate
			,	tpdRate
			,	tdRate
			,	addRate
			,	ameRate
			,	emRate
			,	emRateTotal
			,	tEmRate
			,	premium
			,	tpdPremium			= "0"
			,	tdPremium			= "0"
			,	addPremium			= "0"
			,	amePremium			= "0"
			,   add_percent 		= "0"
			,	lifeSumPercent
			,	lifePremium			= "0"
			;
		
		String	deduction_prem		= "0";
		
		String	smi_rate_2
			,	smi_rate
			,	newIA;
		
		String	it	// 1+it (J5)
			,	vat	// 1+vat (K5)
			;
		
		// J4 โหมดการชำระ
		int smi_type;
		
		// K4 สถานะภาพของผู้เอาประกัน
		int sap_type;
		
		
		double	d_upper
			,	d_lowwer
			,	d_smi_rate
			,	d_smi_rate_2
			,	d_newIA
			;
		

		
		// When M.itis matches noCalcCode against '0', the incoming sum is returned unchanged and
		// no lookups or checks run.
		if(M.itis(noCalcCode, '0'))
			return sum;
		
		if(!isTITUSType(policyNo))
			throw new Exception(M.stou("PolicyNo Not Correct........ !!!"));
		
		// Indexes 1 to 6 are read below, so the mapping must hold at least seven entries; index 0
		// is never used here.
		String[] riderMapping = getRiderMapping(planCode);
		if(riderMapping == null)
			throw new Exception(M.stou("Get Rider Mapping Error........ !!!"));
		
		String	life_plan		= riderMapping[1]
			,	tpd_plan		= riderMapping[2]
			,	td_plan			= riderMapping[3]
			,	add_plan		= riderMapping[4]
			,	ame_plan		= riderMapping[5]
			,	amc_plan		= riderMapping[6]
			;
		
		//////////////////////// begin get it and vat ////////////////////////
		
		DecimalFormat df2Digit = new DecimalFormat("#.##");
		// DOWN truncates rather than rounds, so "5.567" becomes "5.56". This formatter is reused
		// later, and each later use sets its own rounding mode first.
		df2Digit.setRoundingMode(RoundingMode.DOWN);
		
		// interest rate is cut to 2 digits for these plans
		if(planCode.equals("LE01") 
				|| planCode.equals("LE31") 
				|| planCode.equals("L014"))
		{
			interestRate = df2Digit.format(Double.parseDouble(interestRate));
			System.out.println("interestRate =========> " + interestRate);
		}
		
		String	lumpSum_rate		= "1.0000"
			,	stamp_duty			= "1.0000"
			;
		
		// sap_type 4 skips the whole lump-sum adjustment below, and smi_type below 3 selects the
		// "Bingo 4" formula when no earlier plan branch matches.
		smi_type = getSMIType(planCode, payType);
		sap_type = getSAPType(planCode, payType);
		
		System.out.println("*************  J4 ==> " + smi_type);
		System.out.println("*************  K4 ==> " + sap_type);
		
		// it and vat come back as strings holding the 1+it and 1+vat factors, and both are parsed
		// as doubles further down.
		it  = getIT(smi_type, sap_type, planCode, interestRate, term, pay_to);
		vat = getVAT(smi_type, sap_type, vatType);
		
		System.out.println("==> it  = " + it);
		System.out.println("==> vat = " + vat);
		
		//////////////////////// end get it and vat ////////////////////////
		
		/////////////////////// adjust lumpSum ////////////////////////////
		//Round lump sum 
		DecimalFormat adjustDf = new DecimalFormat("#");
		
		if(sap_type !=4)
		{
			if(planCode.equals("LE01") || planCode.equals("LE31"))
			{
				double	dummy
					,	d_sum
					;
				
				// With interestRate 5.5 and pay_to 10, dummy = 1 + 55/100 = 1.55; a sum of 100000
				// then gives d_sum = 155000/10 = 15500.
				dummy = 1 + ((Double.parseDouble(interestRate)*Double.parseDouble(pay_to))/100);
				System.out.println("dummy = " + dummy);
				
				d_sum = (Double.parseDouble(sum)*dummy)/Double.parseDouble(pay_to);
				System.out.println("d_sum = " + d_sum);
				
				// Two-step rounding: HALF_UP to two decimals first, then UP to a whole number. So
				// 15500.004 becomes 15500 and stays there, while 15500.3 becomes 15501.
				df2Digit.setRoundingMode(RoundingMode.HALF_UP);
				sum = df2Digit.format( d_sum );
				System.out.println("(Round) sum = " + sum);
				
				adjustDf.setRoundingMode(RoundingMode.UP);
				sum = adjustDf.format(Double.parseDouble(sum));
						
				System.out.println("(RoundUP) sum = " + sum);

				// The whole figure is then combined with pay_to through M.multiply at scale 0,
				// giving the LE01/LE31 sum.
				sum = M.multiply(sum,pay_to,0);
				System.out.println(".................. sum = " + sum);
			}
			else if(planCode.equals("L014")){
				double	dummy
					,	d_sum
					;
				
				dummy = 1 + ((Double.parseDouble(interestRate)*Double.parseDouble(pay_to))/100);
				System.out.println("dummy = " + dummy);
				
				d_sum = (Double.parseDouble(sum)*dummy)/Double.parseDouble(pay_to);
				System.out.println("d_sum = " + d_sum);
				
				// Unlike LE01/LE31, L014 rounds d_sum straight up to a whole number and does not
				// combine it with pay_to afterwards.
				adjustDf.setRoundingMode(RoundingMode.UP);
				sum = adjustDf.format( d_sum );
				System.out.println("(RoundUP) sum = " + sum);
			}
			else if(planCode.equals("L041")){
				// L041 keeps the ten-digit product of sum, it and vat from M.multiply, then rounds
				// it half-up to a whole number.
				String roundValue = "" ;
				//=ROUND(sum*(ROUND(G5,10)+H5),10)
				roundValue = M.multiply(sum,M.multiply(it, vat, 10),10);
				
				adjustDf.setRoundingMode(RoundingMode.HALF_UP);
				sum = adjustDf.format(Double.parseDouble(roundValue));
			}
			else sum = M.multiply(sum,M.multiply(it, vat, 10),10);
			
			// round the sum up to a whole monthly amount over the term
			if(planCode.equals("LE03") 
					|| planCode.equals("LE29") 
					|| planCode.equals("L015") 
					|| planCode.equals("L038") 
					|| planCode.equals("L039") 
					|| planCode.equals("L040") 
					|| planCode.equals("L042") 
					|| planCode.equals("L043") 
					|| planCode.equals("L044") 
					|| planCode.equals("LE04") 
					|| planCode.equals("LE30") 
					|| planCode.equals("L016")
					)
			{
				double	u4;
				
				// Example: a sum of 1000000 over a term of 15 gives 180 months and u4 = 5555.55….
				// Rounding UP gives 5556, which is then combined with term and 12 through
				// M.multiply.
				u4 = Double.parseDouble(sum) / ( Double.parseDouble(term)*12 );
				
				adjustDf.setRoundingMode(RoundingMode.UP);
				
				sum = M.multiply( adjustDf.format( u4 ),M.multiply(term, "12", 0), 0);
			}
			
		}/* End if(SAPType !=4
			filter Don't CalIA
			*/
		
		System.out.println("==> sum = " + sum);
		/////////////////////// end adjust lumpSum ////////////////////////////
		
		premiumRate = getRate("premrate", policyNo, life_plan, age, sex, term);
		if(premiumRate == null)
			throw new Exception(M.stou("premrate not found"));
		
		System.out.println("premrate="+premiumRate);
		
		// check life fix
		if(isLifeFix(planCode))
		{
			// For life-fix plans the looked-up rate is taken as a fixed life premium, and
			// premiumRate is zeroed. That keeps life out of the sum-based premium at the tot_prem
			// step and out of rateTotal.
			lifePremium = M.multiply(premiumRate, "100", 0);
			premiumRate = "0.00";
		}// end check life fix
		
		// TD is looked up only inside the TPD block, so TD is skipped whenever tpd_plan is '0'. A
		// missing TPD or TD rate adds nothing rather than throwing.
		if(!M.itis(tpd_plan, '0'))
		{
			if( (tpdRate = getRate("tpdrate", policyNo, tpd_plan, age, sex, term)) != null)
			{
				System.out.println("tpdrate="+tpdRate);
				// For life-fix plans the TPD rate is also a fixed premium and is not merged into
				// premiumRate.
				if(isLifeFix(planCode))
				{
					tpdPremium = M.multiply(tpdRate, "100", 0);
				}
				else{
					premiumRate = M.addnum(premiumRate,tpdRate,2);
					tpdPremium = M.multiply(M.divide(sum,"1000",3),tpdRate,0);
				}
				
				System.out.println("[TPD] tpd_prem="+tpdPremium);
			}
			
			if(!M.itis(td_plan, '0'))
			{
				if( (tdRate = getRate("tdrate", policyNo, td_plan, age, sex, term)) != null)
				{
					premiumRate = M.addnum(premiumRate,tdRate,2);
					System.out.println("tdrate="+tdRate);
					tdPremium = M.multiply(M.divide(sum,"1000",3), tdRate, 0);
					System.out.println("[TD] td_prem="+tdPremium);
				}
			}
		}
		
		if(!M.itis(add_plan, '0'))
		{
			// The ADD lookup passes term in the last argument slot. For ML77, ML79, ML84 and ML87
			// that value is capped at 15, so a 20-year term is looked up as 15.
			String pass_AGE = term;
			
			if( (planCode.equals("ML77")||planCode.equals("ML79")||planCode.equals("ML84")||planCode.equals("ML87"))
					&& M.ctoi(pass_AGE)>15 ) {
				pass_AGE = "15";
			}
			
			if( (addRate = getRate("addrate", policyNo, add_plan, age, sex, pass_AGE)) != null)
			{
				System.out.println("addrate="+addRate);
				
				// check add fix
				if(isADDFix(planCode))
				{
					addPremium =  M.multiply(addRate,"100",0);
				}// end check add fix
				else if(isCalADDPremFromSum(planCode)){
					add_percent =  M.multiply(addRate,"100",0);
					addPremium = M.multiply(M.divide(M.multiply(sum,getADD_Percent(planCode),0),"1000",3),addRate,0);
				}
				else{
					premiumRate = M.addnum(premiumRate,addRate,2);
					addPremium = M.multiply(M.divide(sum,"1000",3),addRate,0);
				}
				
				System.out.println("[ADD] add_prem="+addPremium);
			}
		}
		
		// rateTotal is taken after all rider rates are merged, so it carries whichever of TPD, TD
		// and ADD were added above.
		String rateTotal =  M.multiply(premiumRate,"100",0);
		System.out.println("WWWWWWWWWWWWW     premrate="+premiumRate);
		
		premium = M.multiply(M.divide(sum,"1000",3),premiumRate,0);
		System.out.println("tot_prem="+premium);
		
		// Outside life-fix plans the life premium is the residual: the total sum-based premium
		// minus TPD and TD, and minus ADD only when ADD was merged into premiumRate.
		if(!isLifeFix(planCode))
		{
			lifePremium = M.subnum(premium,tpdPremium,0);
			lifePremium = M.subnum(lifePremium,tdPremium,0);
			if(!isADDFix(planCode) && !isCalADDPremFromSum(planCode) ) // add check if premium calcalated by sum, not included add_premium
			{
				lifePremium = M.subnum(lifePremium, addPremium, 0);
			}
		}
		System.out.println("[LIFE] life_prem="+lifePremium);
		
		// AME
		System.out.println("ame_plan = " + ame_plan);
		if(!M.itis(ame_plan, '0'))
		{
			String pass_AGE = term;
			
			// AME riders 33 and 34 cap the term argument at 10 for their lookup.
			if( (ame_plan.equals("33")||ame_plan.equals("34"))
					&& M.ctoi(pass_AGE)>10 ) {
				pass_AGE = "10";
			}
			
			System.out.println("term_ame = " + pass_AGE);
			if( (ameRate = getRate("amerate", policyNo, ame_plan, age, sex, pass_AGE)) != null)
			{
				// ameRate only gates this block; the 33/34 path refetches both rates and combines
				// them as the h3 to h6 notes lay out, while other riders use a fixed 100000 amount
				// with ameRate.
				if(ame_plan.equals("33")||ame_plan.equals("34"))
				{
					String ame_sum = "";
					String d_ame_rate_33 = "0.0";
					String d_ame_rate_34 = "0.0";
					
					String ame_rider_premium33 = "0", ame_rider_premium34 = "0";
					
					// With no ame_amt supplied, ame_sum falls back to 30000 or 90000, depending on
					// how the sum, padded to nine characters, compares with "001000000" under
					// M.cmps.
					if( M.itis(ame_amt,'0') ){
						System.out.println("Find AMESum.........sum = " + sum);
						if( M.cmps(M.setlen(M.addnum(sum, "0", 0), 9),"001000000") < 0 ){
							ame_sum = "30000";
						}else{
							ame_sum = "90000";
						}
					}else{
						ame_sum = ame_amt;
					}

					System.out.println("ame_sum="+ame_sum);

					d_ame_rate_33 = getRate( "amerate", policyNo, "33", age, sex, pass_AGE);
					d_ame_rate_34 = getRate( "amerate", policyNo, "34", age, sex, pass_AGE);

					//h3 := amountToRate( F3 );
					ame_rider_premium33 = d_ame_rate_34;

					//h4 := amountToRate( F4 - 5000 );
					ame_rider_premium34 = M.divide( M.subnum(ame_sum,"5000",0),"1000",3);

					//h5 := h4*h3;
					ame_rider_premium34 = M.multiply(ame_rider_premium34,d_ame_rate_33,5);

					//h6 := h3 + h5;
					amePremium = M.addnum( ame_rider_premium33, ame_rider_premium34,0);
				}
				else{
					String ame_sum = "100000";

					System.out.println("amerate="+ameRate+"  ame_sum="+ame_sum);
					amePremium = M.multiply(M.divide(ame_sum,"1000",3),ameRate,0);
				}
				System.out.println("[AME] ame_prem=" + amePremium);
			}
		}
		
		String rider_Prem;
		
		// check add fix
		if(isADDFix(planCode))
		{
			rider_Prem = M.addnum(addPremium,amePremium,0);
		}// end check add fix
		else if(isCalADDPremFromSum(planCode)){
			rider_Prem = add_percent;
		}
		else{
			rider_Prem = amePremium;
		}
		
		if(isLifeFix(planCode))
			rider_Prem = M.addnum(M.addnum(rider_Prem,lifePremium,0),tpdPremium,0);
		
		String emPolNo = getRiderMappingEM(planCode);
		// The EM rate is required. A second lookup with the "T" prefix is optional and, when
		// found, is added to it.
		emRate = getEmRate(policyNo, emPolNo, noCalcCode, age, sex, term);
		if(emRate == null)
			throw new Exception(M.stou("emrate not found"));
		
		tEmRate  = getEmRate("T", policyNo, emPolNo, noCalcCode, age, sex, term);
		if(tEmRate != null)
			emRate  = M.addnum( emRate, tEmRate, 2);
		
		emRateTotal  =  M.multiply(emRate,"100",0);
		
		System.out.println("life_plan ====== "+life_plan);
		lifeSumPercent = getLifeSumPercent(life_plan);
		// Life-fix plans ignore the looked-up percentage and use 100.
		if(isLifeFix(planCode)) lifeSumPercent = "100";

		// deduction_prem is set to "0" and never changed in this method, so every d_discount term
		// below subtracts zero.
		double  	d_tot_premium 		= Double.parseDouble(totalPremium)
			,       d_rate_total        = Double.parseDouble(rateTotal)
			,		d_fix_r         	= Double.parseDouble(rider_Prem)
			,		d_rate_total_em     = Double.parseDouble(emRateTotal)
			,		d_life_sum_percent  = Double.parseDouble(lifeSumPercent)
			,		d_it                = Double.parseDouble(it)
			,   	d_vat               = Double.parseDouble(vat)
			,		d_discount          = Double.parseDouble(deduction_prem)
			;
		
		// Example: an EM total of 150, life percent 100, it 1.05 and vat 1.07 give
		// 150*100*1.05*1.07/100000 = 0.168525. smi_rate_2 is the same product without it.
		d_smi_rate = d_rate_total_em*d_life_sum_percent*d_it*d_vat/100000;
		
		System.out.println( "d_rate_total_em = " + d_rate_total_em + " d_life_sum_percent = " + d_life_sum_percent + " d_it = " + d_it + " d_vat = " + d_vat );
		System.out.println( "*********** d_smi_rate................." + d_smi_rate );

		d_smi_rate_2 = d_rate_total_em*d_life_sum_percent*d_vat/100000;
		System.out.println( "*********** d_smi_rate_2................." + d_smi_rate_2 );
		
		DecimalFormat formatter2 = new DecimalFormat("#.##########");
		formatter2.setRoundingMode(RoundingMode.HALF_UP);
		// Both rates are cut to ten decimals (HALF_UP) and parsed back, so every formula below
		// uses the rounded values rather than the raw doubles.
		smi_rate = formatter2.format(d_smi_rate);
		smi_rate_2 = formatter2.format(d_smi_rate_2);

		double d_fee_prem  = Double.parseDouble(fee_amt);
		d_smi_rate = Double.parseDouble(smi_rate);
		d_smi_rate_2 = Double.parseDouble(smi_rate_2);
		
		System.out.println( "d_smi_rate  = " + d_smi_rate );
		System.out.println( "d_smi_rate_2  = " + d_smi_rate_2 );
		
		System.out.println("------------------- getNewIA() -----------------");
		System.out.println("Total Premium    = " + totalPremium);
		System.out.println("Rate Total       = " + rateTotal);
		System.out.println("Fix Rate         = " + rider_Prem);
		System.out.println("Rate Total EM    = " + emRateTotal);
		System.out.println("Life Sum Percent = " + lifeSumPercent);
		System.out.println("1+it             = " + it);
		System.out.println("1+vat            = " + vat);
		System.out.println("SMI Rate         = " + smi_rate);
		System.out.println("SMI Rate 2       = " + smi_rate_2);
		System.out.println("Fee              = " + fee_amt);
		System.out.println("------------------------------------------------");
		DecimalFormat formatter5Digit = new DecimalFormat("#.#####");
		formatter5Digit.setRoundingMode(RoundingMode.HALF_UP);
		// The branches are tried in order and the first match wins. A plan that is both a BAY
		// group loan and sum-based ADD takes the loan formula when loanFlag is "N". A nonzero
		// discount takes precedence over the PL64, LE01/LE31/L014, L018, PL56, L040/L044 and
		// smi_type formulas further down.
		if((loanFlag.equals("N")) && isBAYGroupLoan(planCode)){
			System.out.println("Bingo 1");
			
			  double percent = Double.parseDouble(getADD_Percent(planCode)); // get percent thru planCode
			  double dummy = 0.0 ;
			  System.out.println("percent              = " + percent);
			
			System.out.println("Start....................Loan");
			
			if(planCode.equals("ML79")||planCode.equals("ML83")){
				  // Example: a rateTotal of 500 gives 5/(1000-5) = 0.0050251…, which is then
				  // loaded with smi_rate_2 before the AME premium is removed from the numerator.
				  dummy = d_rate_total/100/(1000-d_rate_total/100);
				  System.out.println("d_x = " + dummy);	  	
				  
				  dummy = dummy*(1+d_smi_rate_2)+d_smi_rate_2;
				  System.out.println("d_x = " + dummy);	  	
				  
				  d_upper = d_tot_premium-Double.parseDouble(amePremium)-Double.parseDouble(amePremium)*dummy;
				  System.out.println("d_upper............" + d_upper);
				  
				  if(planCode.equals("ML79")){
					  // Only ML79 adds the rider charge, weighted by the plan's percentage, to the
					  // denominator; ML83 uses the loaded rate alone.
					  d_lowwer = dummy+(d_fix_r*percent/100000)*(1+dummy);
				  }
				  else d_lowwer=dummy;
			}else{		
				  d_upper = d_tot_premium;
				  System.out.println("d_upper............" + d_upper);
				  
				  // Example: a rateTotal of 500 gives 5*1000/995 = 5.0251…. This is scaled by the
				  // percentage-weighted rider charge and rounded half-up to two decimals before
				  // the denominator is formed.
				  dummy = d_rate_total/100*(1000/(1000-d_rate_total/100));
				  System.out.println("dummy = " + dummy);
				  
				  dummy = dummy*(1000+percent*d_fix_r/100)/1000;
				  System.out.println("dummy = " + dummy);
				  
				  df2Digit.setRoundingMode(RoundingMode.HALF_UP);
				  String loanPremiumRate = df2Digit.format(dummy);
				  System.out.println("......premrate = " + loanPremiumRate);
				  
				  d_lowwer = (Double.parseDouble(loanPremiumRate)/1000+percent*d_fix_r/100000)*(1+d_rate_total_em/100000)+d_rate_total_em/100000;
			}
			System.out.println("d_lowwer............" + d_lowwer);
		}else if(isCalADDPremFromSum(planCode)){

			System.out.println("Bingo 2");
			
			  double percent = Double.parseDouble(getADD_Percent(planCode));
			  System.out.println("percent              = " + percent);
			  if(planCode.equals("ML79")){
				  d_upper = d_tot_premium-Double.parseDouble(amePremium);	
			  }else d_upper = d_tot_premium;
			  System.out.println("d_upper............" + d_upper);	
				// The sum-based ADD denominator adds the scaled rate total, the
				// percentage-weighted rider charge and smi_rate_2, without the it or vat factors.
				d_lowwer = d_rate_total/100000+(d_fix_r*percent/100000)+d_smi_rate_2;
				System.out.println("d_lowwer............" + d_lowwer);	  	
		}else if( ((planCode.equals("PL47")) || (planCode.equals("PL60")))){
			System.out.println("Bingo 3.1");
		
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 // The rate total is discounted by a fixed plan factor and rounded to five decimals
			 // before smi_rate is added. For example, 500*0.91/100000 = 0.00455.
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.91/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);	
		 
         }else if( planCode.equals("PL58")){
			System.out.println("Bingo 3.2");
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.90/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);	
		 
         }else if( planCode.equals("PL59")){
			System.out.println("Bingo 3.3");
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.93/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);	
		 
         }else if( (planCode.equals("PL61")) || (planCode.equals("PL62")) || (planCode.equals("PL63"))){
			System.out.println("Bingo 3.4");

			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);

			d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.95/100000))+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);	
		 
		}else if(!M.itis(M.undot(discount),'0')){
			System.out.println("Bingo 3.5............discount = " + discount);
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);
			
			System.out.println("percent = " + M.divide(M.subnum("100", discount, 2),"100",4));
			// The discount factor comes from discount through M.subnum and M.divide; the numerator
			// is the same as in the fixed-factor PL branches.
			d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*Double.parseDouble(M.divide(M.subnum("100", discount, 2),"100",4))/100000))+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);
        }else if( planCode.equals("PL64")){
	 
			System.out.println("Bingo 3.5");
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.84/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);
	 	 
		}else if((planCode.equals("LE01")) || (planCode.equals("LE31")) || (planCode.equals("L014"))) {
			System.out.println("Bingo 5");
			
			// LE01, LE31 and L014 load both the rider charge and the rate term with smi_rate_2,
			// then add smi_rate.
			d_upper = d_tot_premium-d_fix_r*(1+d_smi_rate_2);
		
			System.out.println("d_upper............" + d_upper);	
		
			d_lowwer = d_rate_total*d_it*d_vat*(1+d_smi_rate_2)/100000+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
	 
		}else if(planCode.equals("L018")){
			System.out.println("Bingo 6");
			
			// L018 removes half the EM total, plus the rider charge, from the premium, and its
			// denominator carries no EM term.
			d_upper = d_tot_premium-d_rate_total_em/2-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			d_lowwer = d_rate_total*d_it*d_vat/100000;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
	 
	 	}else if( planCode.equals("PL56")){
	 	
	 		System.out.println("Bingo 7");
			
	 		d_upper = d_tot_premium;
			System.out.println("d_upper............" + d_upper);	 	
			d_lowwer = (d_rate_total/100000+d_rate_total_em/100000)*d_it;
			
			System.out.println("d_lowwer............" + d_lowwer);
		
		}else if((planCode.equals("L040")) || (planCode.equals("L044"))){
			System.out.println("Bingo 8");
			
			// L040 and L044 remove the EM charge on a fixed 50000 amount plus the rider charge.
			d_upper = d_tot_premium-50000*d_rate_total_em/100000-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			d_lowwer = d_rate_total/100000*d_it*d_vat;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
		
	 	}else if( smi_type < 3){
		   System.out.println("Bingo 4");
		   
	 		d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			
			System.out.println("5 digit = " + Double.parseDouble(formatter5Digit.format(d_rate_total*d_it*d_vat/100000)));
			System.out.println("d_smi_rate = " + d_smi_rate);
			d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*d_it*d_vat/100000))+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
		 }else {
			 System.out.println("Bingo 9");
			 
	 		// The final formula also loads the rider charge by smi_rate and removes fee_amt
	 		// weighted by smi_rate.
	 		d_upper = d_tot_premium-d_discount-d_fix_r*(1+d_smi_rate)-d_fee_prem*d_smi_rate;
			System.out.println("d_upper............" + d_upper);	
			
			d_lowwer = d_rate_total*d_it*d_vat*(1+d_smi_rate)/100000+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);
		 	
		 }

		// Example: a numerator of 9000 and a denominator of 0.0055 give 1636363.63…, which HALF_UP
		// formats as "1636364".
		d_newIA = d_upper/d_lowwer;
		System.out.println("*********** d_newIA................." + d_newIA);
		
		adjustDf.setRoundingMode(RoundingMode.HALF_UP);
		newIA = adjustDf.format(d_newIA);
		
		System.out.println("*********** newIA................." + newIA);
		
		return newIA;    	 
	}
	
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
    		, String rateTotal, String type, String rateOther, String effDate) throws Exception 
	{
		// Fills audit with "00.00" and delegates to the next overload.
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, "00.00");
	}
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
    		, String rateTotal, String type, String rateOther, String effDate, String audit) throws Exception 
	{
		// Fills pyear with "1".
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, audit, "1");
	}
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
    		, String rateTotal, String type, String rateOther, String effDate, String audit, String pyear) throws Exception 
	{
		// Fills other with "7".
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, audit, pyear, "7");
	}
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
            , String rateTotal, String type, String rateOther, String effDate, String audit, String pyear, String other) throws Exception 
	{
		// Passes "0" as the final argument to the fullest overload.
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, audit, pyear, other, "0");
	}
	

	public static String[] getSplitPremiumTLP(String policy, String age, String sex, String term, String premium) throws Exception
	{
		String	life_plan		= ""
	    	,	tpd_plan		= ""
	    	;
		
		// without a rider mapping the whole premium is returned first
		String	pass_TPD_Prem 	= premium
			,	pass_Life_Prem 	= "0.00"
			;
	
		// Age and term are passed through M.setlen to length 2 before the lookups, unlike in
		// getNewIA.
		age = M.setlen(age, 2);
		term = M.setlen(term, 2);
		
		System.out.println("policyNo   = " + policy);
		System.out.println("age        = " + age);
		System.out.println("sex        = " + sex);
		System.out.println("term       = " + term);
		System.out.println("totPremium = " + premium);
		
		// The rate lookups here pass the fixed value "X" where getNewIA passes the policy number.
		String risk = "X";
		
		String[] riderMapping = getRiderMapping(policy);
		// The mapping is keyed by the policy argument. When no mapping is found, the defaults
		// stand and the whole premium is returned as the TPD share with "0.00" for life.
		if(riderMapping != null)
		{
			//Life
			life_plan  = riderMapping[1];
			// TPD
			tpd_plan   = riderMapping[2];

			System.out.println("life_plan = " + life_plan);
			System.out.println("tpd_plan  = " + tpd_plan);
				
			/* Life Premium Rate */
			String premiumRate = getRate("premrate", risk, life_plan, age, sex, term);
			
			if(premiumRate == null)
				throw new Exception(M.stou("premrate not found"));
			System.out.println("premrate="+premiumRate);
			
			
			/* TPD Premium Rate */
			String tpdRate = getRate("tpdrate", risk, tpd_plan, age, sex, term);
			
			if(tpdRate == null)
				throw new Exception(M.stou("tpdrate not found"));
			System.out.println("tpdrate="+tpdRate);
			
			String totRate = M.addnum(premiumRate, tpdRate, 2);
			System.out.println("totrate="+totRate);
			
			// The TPD share is premium*tpdRate/(life rate+tpdRate). For example, 1000 with rates 3
			// and 1 gives 250; life then gets the remainder, 750, so the two parts always add back
			// to the premium.
			pass_TPD_Prem = M.addnum(M.divide(M.multiply(premium, tpdRate, 4), totRate, 0), "0.00", 2);
			pass_Life_Prem = M.subnum(premium, pass_TPD_Prem, 2);
			
			System.out.println("tpdprem     =" + pass_TPD_Prem);
			System.out.println("lifeprem    =" + pass_Life_Prem);
		}
		
		// The order is fixed: index 0 is the TPD share and index 1 is the life share.
		String[] result = {pass_TPD_Prem, pass_Life_Prem};	
		
		return result;
	}
	

}
