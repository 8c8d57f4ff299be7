/*
 * Searches for the insured sum whose calculated total premium matches a requested premium, then
 * derives the benefit amounts for a mortgage group-life case. One do-while loop first prices the
 * given sum. It then solves a new sum from the target premium with a closed-form inverse, and
 * steps that sum one unit up or down until the totals meet. A downward search that overshoots
 * restarts once with a remembered total. Each pass prices a main row and, when a linked second
 * policy is found, a second row for sum2. The last settled sum then drives the SMI and benefit
 * sums, and both rows come back as a string matrix.
 */
package utility.grouplife.mortgage;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import manit.M;

/**
 * Has no fields; all working state lives in locals of the one static method.
 */
public class MortgageService {

	/**
	 * Numeric inputs arrive as decimal strings and go through Double.parseDouble, so a null or
	 * non-numeric term, fee, totPremium or sum throws instead of giving zeros. An Exception is
	 * thrown when the premrate lookup returns null for either row. Row 0 of the result holds the
	 * tot, life, tpd, add, td and ame premiums, mi, the life, tpd, add, td and ame sums, the
	 * combined sum and jr. Row 1 holds the first twelve of these for the second row.
	 */
	public static String[][] getAllTLT(String policyNo,
			String type,
			String rate,
			String em,
			String tpd,
			String age,
			String sex,
			String term,
			String sum,
			String sum2,

			String totPremium,
			String interestRate,
			String remark1,
			String remark2,
			String vat,
			String fee) throws Exception {

		// The System.out lines throughout only trace intermediate values; none of them feeds a
		// result.
		System.out.println("+++++++++++++++++++  getAllTLT() ++++++++++++++++++++++++++");
		System.out.println("policyNo = "+policyNo);
		System.out.println("type = "+type);
		System.out.println("rate = "+rate);
		System.out.println("em = "+em);
		System.out.println("tpd = "+tpd);
		System.out.println("age = "+age);
		System.out.println("sex = "+sex);
		System.out.println("term = "+term);
		System.out.println("sum = "+sum);
		System.out.println("sum2 = "+sum2);

		System.out.println("totPremium = "+totPremium);
		System.out.println("interestRate = "+interestRate);
		System.out.println("remark1 = "+remark1);
		System.out.println("remark2 = "+remark2);
		System.out.println("vatRate = "+vat);
		System.out.println("fee = "+fee);

		// format is shared by every whole-number rounding below, and its rounding mode is switched
		// between HALF_UP and UP in place, so each use must set its mode first. With pattern "#",
		// 1872.5 gives "1873" under either mode, while 1872.2 gives "1873" only under UP.
		DecimalFormat format = new DecimalFormat("#");
		DecimalFormat format_2 = new DecimalFormat("#.####");

		String tot_prem = "0";
		String tot_balancing = "0";
		String life_prem = "0";
		String tpd_prem = "0";
		String add_prem = "0";
		String td_prem = "0";
		String ame_prem = "0";

		String tot_prem2 = "0";
		String life_prem2 = "0";
		String tpd_prem2 = "0";
		String add_prem2 = "0";
		String td_prem2 = "0";
		String ame_prem2 = "0";

		String premrate2 = "0";

		String rate_total = "0";
		String fix_rate = "0";
		String rate_total_em = "0";
		// holds interestRate / 100 until j(r) is calculated
		String jr = M.divide(interestRate,"100",6);

		// it2 is the interest figure used from here on: it feeds it_decimal, d_it2 in the balloon
		// inverse, the py_sum build and getJr after the loop; interestRate itself is read again
		// nowhere below.
		String it2 = getInterestFromJ(policyNo,term,sum,totPremium,interestRate,remark2);

		System.out.println("AAAAAAAAAAAAAAAAAA     interestRate = " + it2);

		String em_decimal = "1.0000";
		String premrate_em = "0";

		String mi = "0";
		String life_sum = "0";
		String tpd_sum = "0";
		String add_sum = "0";
		String td_sum = "0";
		String ame_sum = "0";

		String mi2 = "0";
		String life_sum2 = "0";
		String tpd_sum2 = "0";
		String add_sum2 = "0";
		String td_sum2 = "0";
		String ame_sum2 = "0";

		String vat_decimal = "1.0000";

		// it_decimal becomes d_it, the multiplier applied in both the pricing and the inverse
		// steps, and is copied into new_it for balloon policies.
		String it_decimal   = M.addnum("1",M.divide(M.multiply(it2,term,4),"100",6),6);
		// Without the VAT remark, vat_decimal stays "1.0000", so d_vat is 1.0 and every product
		// with it is unchanged.
		if(haveVATByRemark(remark1)) {
			vat_decimal = M.addnum("1",M.divide(vat,"100",4),4);
		}

		System.out.println("vat ===== " + vat_decimal);

		// These are parsed once before the loop, so d_tot_premium keeps the caller's totPremium
		// even after a downward restart replaces totPremium; Double.parseDouble throws
		// NumberFormatException on text that is not a number.
		double d_it   = Double.parseDouble(it_decimal);
		double d_vat  = Double.parseDouble(vat_decimal);
		double d_it2  = Double.parseDouble(it2);
		double d_term = Double.parseDouble(term);
		double d_fee  = Double.parseDouble(fee);

		double d_tot_premium = Double.parseDouble(totPremium);
		double d_fix_rate = Double.parseDouble(fix_rate);
		double d_rate_total = Double.parseDouble(rate_total);
		double d_rate_total_em = Double.parseDouble(rate_total_em);
		double d_premrate_em = Double.parseDouble(premrate_em);
		double d_life_sum_percent=Double.parseDouble(em_decimal);
		double d_main_premium=0;
		double d_smi=0;
		double d_smi2=0;

		double d_smi_rate=0;
		double d_smi_rate_2=0;


		System.out.println("==> it  = "+it_decimal);
		System.out.println("==> vat = "+vat_decimal);

		String new_it  = "0";
		String new_vat = "1";

		// new_it stays "0" unless isBallon is true, and it is read only when mi2 is built after
		// the loop.
		if(isBallon(policyNo)) {
			new_it    = it_decimal;

			System.out.println("=====> it2  = "+new_it);
			System.out.println("=====> vat2 = "+new_vat);
		}

		String life_sum_percent2="0";
		String old_sum = sum;
		String old_sum2= sum2;
		String lapseSum= sum;
		String tot_remember = "0";

		// Slots 1 to 6 give the life, TPD, TD, ADD, AME and spec rider codes. When the mapping is
		// null the whole search is skipped and the method returns the initial "0" strings, with jr
		// still holding the value set from interestRate.
		String[] mapping = getRiderMapping(policyNo);

		if (mapping != null) {
			String rider_life	= mapping[1];
			String rider_tpd	= mapping[2];
			String rider_td		= mapping[3];
			String rider_add	= mapping[4];
			String rider_ame	= mapping[5];
			String rider_spec	= mapping[6];

			String lifeSumPercent = getLifeSumPercent(rider_life);
			d_life_sum_percent = Double.parseDouble(lifeSumPercent);

			String m = "12";
			// A non-null ballon_policyNo makes every pass also price a second row from sum2, using
			// that policy's own rider mapping.
			String ballon_policyNo = getPolicyBallon(policyNo);
			String[] rider2 = null;
			String rider_life2 = "00";
			String rider_tpd2  = "00";
			String rider_td2   = "00";
			String rider_add2  = "00";
			String rider_ame2  = "00";
			String rider_spec2 = "00";

			String premrate = "0.00";

			boolean isFixedID = false;
			boolean isBalancing = false;
			String adj_process="1";
			int process = 0;

			// adjust the sum until the calculated premium matches totPremium
			do {
				// The first pass (process 0) prices the caller's sum as given. Later passes first
				// replace sum: the second pass with a closed-form solved sum, every pass after
				// that with a one-unit step.
				if(process!=0) {
					if(isBalancing) {
						// old_sum, not sum, is the base because later in every pass sum is
						// reshaped into a rounded instalment amount; adj_process is "1" or "-1",
						// so the search moves one unit per pass.
						sum = M.addnum(old_sum, adj_process, 0);
					} else {
						// Calculate ID
						System.out.println("Start Find New ID ......................");
						// rate_total was set from the combined premium rate of the previous pass,
						// so the inverse uses the rates of the sum just priced.
						d_rate_total = Double.parseDouble(rate_total);
						d_rate_total_em = Double.parseDouble(rate_total_em);
						double d_em = Double.parseDouble(em_decimal);
						if(remark2.equals("01")) {
							d_smi_rate = (d_rate_total_em * d_life_sum_percent * d_em * d_vat) / 100000;
						} else {
							d_smi_rate = (d_rate_total_em * d_life_sum_percent * d_it * d_vat) / 100000;
						}
						System.out.println("*********** d_smi_rate................."+d_smi_rate);
						// Example: d_rate_total 500, d_it 1.05 and d_vat 1.07 give 500 × 1.05 ×
						// 1.07 / 100000 = 0.0056175 for d_smi_rate_2.
						d_smi_rate_2 = (d_rate_total * d_it * d_vat) / 100000;
						System.out.println("*********** d_smi_rate_2................."+d_smi_rate_2);


						// f_newID rounds the two rates to eight decimals with HALF_UP only for the
						// trace output; the arithmetic below keeps the unrounded doubles.
						DecimalFormat f_newID = null;
						f_newID = new DecimalFormat("#.########");
						f_newID.setRoundingMode(RoundingMode.HALF_UP);
						String x_smi_rate = f_newID.format(d_smi_rate);
						String x_smi_rate_2 = f_newID.format(d_smi_rate_2);

						double d_new_ia = 0;
						System.out.println("**************** Start find newIA ***************");
						System.out.println("Total Premium    = "+totPremium);
						System.out.println("Rate Total       = "+rate_total);
						System.out.println("Fix Rate         = "+fix_rate);
						System.out.println("Rate Total EM    = "+rate_total_em);
						System.out.println("Life Sum Percent = "+lifeSumPercent);
						System.out.println("1+it             = "+it_decimal);
						System.out.println("1+vat            = "+vat_decimal);
						System.out.println("SMI Rate         = "+x_smi_rate);
						System.out.println("SMI Rate 2       = "+x_smi_rate_2);
						System.out.println("Fee              = "+fee);
						System.out.println("interestRate     = "+it2);
						System.out.println("term             = "+term);
						System.out.println("------------------------------------------------");

						// x_tt comes from totPremium and the previous pass's tot_prem2, so the
						// second row's premium is taken into account when the main sum is solved.
						String x_tt= M.subnum(totPremium,tot_prem2,0);
						double d_tot = Double.parseDouble(x_tt);
						String x_newIA = sum;
						// add plan: convert the premium to a sum
						if(isConvertADDPlan(policyNo)) {

							System.out.println("Start  .... isConvertADDPlan()...............change sum");
							System.out.println("tot_premium = "+totPremium);
							System.out.println("premrate = "+premrate);
							System.out.println("==> it  = "+it_decimal);
							System.out.println("==> vat = "+vat_decimal);
							// premrate here is whatever the previous pass left, which is the
							// second-row rate when a second row was priced. Example: totPremium
							// 5000, premrate 2.50, d_it 1.05 and d_vat 1.07 give 5000 / (0.0025 ×
							// 1.1235) ≈ 1780151.3, which HALF_UP turns into "1780151".
							double new_sum = d_tot_premium / ((Double.parseDouble(premrate)/1000) * d_it * d_vat);
							format.setRoundingMode(RoundingMode.HALF_UP);
							x_newIA = format.format(new_sum);
							System.out.println("newIA =====> "+x_newIA);
							sum=x_newIA;

						} else if (isBallon(policyNo)) {
							System.out.println("Ballon........ d_main_premium = "+d_tot);
							System.out.println("d_fee = "+d_fee);
							System.out.println("d_smi_rate = "+d_smi_rate);
							System.out.println("d_smi2 = "+d_smi2);
							System.out.println("d_rate_total_em = "+d_rate_total_em);
							System.out.println("d_life_sum_percent = "+d_life_sum_percent);
							System.out.println("d_sum2 = "+Double.parseDouble(sum2));
							System.out.println("d_rate_total = "+d_rate_total);

							// The balloon inverse divides step4 by step6. Example: d_smi_rate 0,
							// d_tot 3000, sum2 100000, d_rate_total 500, it2 5 and term 4 give
							// step3 = 500 and step4 = 3500. step5 is 500 × 1.2 / 100000 = 0.006,
							// so step7 ≈ 583333.33, which UP rounding makes "583334".
							double step1 = (d_main_premium+d_fee)*(d_smi_rate+d_smi2)*d_rate_total_em/(100000*d_life_sum_percent);
							System.out.println("step1 dummy = "+step1);
							double step2 = d_tot+step1;
							System.out.println("step2 d_newIA = "+step2);
							double step3 = Double.parseDouble(sum2)*d_rate_total*(1+d_smi_rate)/100000;
							System.out.println("step3 dummy = "+step3);
							double step4 = step2+step3;
							System.out.println("step4 d_newIA = "+step4);
							double step5 = d_rate_total*(1+(d_it2/100)*d_term)*(1+d_smi_rate)/100000;
							System.out.println("step5 dummy = "+step5);
							double step6 = step5+d_smi_rate;
							System.out.println("step6 dummy = "+step6);
							double step7 = step4/step6;
							System.out.println("step7 d_newIA = "+step7);
							format.setRoundingMode(RoundingMode.UP);
							x_newIA = format.format(step7);
							System.out.println("step5 newIA = "+x_newIA);
							System.out.println("ABC ..... (round 2) newIA = "+x_newIA);
							sum=M.subnum(x_newIA, sum2, 0);
						} else {
							// If remark2 is none of "1", "2", "3" or "4", d_new_ia stays 0, and
							// that zero is what gets formatted into the new sum.
							format.setRoundingMode(RoundingMode.HALF_UP);
							if(remark2.equals("2")) {
								// Example: d_tot 1000, d_fix_rate 0, d_smi_rate_2 0.0056175 and
								// d_smi_rate 0 give 1000 / 0.0056175 ≈ 178015.1, which the HALF_UP
								// format turns into "178015". The "1" and "3" branches compute the
								// same formula, and "4" differs only by the fee term.
								d_new_ia = (d_tot - d_fix_rate) / (d_smi_rate_2 + d_smi_rate);
								System.out.println("step1 d_newIA = "+d_new_ia);
							}  else if(remark2.equals("1")) {
								double step1 = (d_tot - d_fix_rate)*(1+d_smi_rate);
								System.out.println("step1 d_newIA = "+step1);
								double step2 = d_smi_rate_2*(1+d_smi_rate)+d_smi_rate;
								System.out.println("step2 dummy = "+step2);
								d_new_ia = step1/step2;
								System.out.println("step3 d_newIA = "+d_new_ia);
							} else if(remark2.equals("4")) {
								double step1 = (d_tot - d_fix_rate)*(1+d_smi_rate);
								System.out.println("step1 d_newIA = "+step1);
								double step2 = step1-d_fee*d_smi_rate;
								System.out.println("step2 d_newIA = "+step2);
								double step3 = d_smi_rate_2*(1+d_smi_rate)+d_smi_rate;
								System.out.println("step3 dummy = "+step3);
								d_new_ia = step2 / step3;
								System.out.println("step4 d_newIA = "+d_new_ia);
							}  else if(remark2.equals("3")) {
								double step1 = (d_tot - d_fix_rate)*(1+d_smi_rate);
								System.out.println("step1 d_newIA = "+step1);
								double step2 = d_smi_rate_2*(1+d_smi_rate)+d_smi_rate;
								System.out.println("step2 dummy = "+step2);
								d_new_ia = step1/step2;
								System.out.println("step3 d_newIA = "+d_new_ia);
							}
							x_newIA = format.format(d_new_ia);
							System.out.println("step4 newIA = "+x_newIA);
							x_newIA = M.lshift(M.rshift(x_newIA,2,'0'),2,'0');
							System.out.println("ABC ..... (round 2) newIA = "+x_newIA);
							sum = x_newIA;
						}
						// lapseSum keeps this solved sum so that a downward search that overshoots
						// can restart from it.
						lapseSum = sum;
						System.out.println("ABC new ia =======> "+lapseSum);
					}

					// old_sum now holds this pass's sum before reshaping; the balancing steps and
					// the final results read it.
					old_sum = sum;
					System.out.println("ADJUST SUM =======> "+sum);
					System.out.println("ABC ....... oldsum = "+old_sum);
				}

				// premrate is reloaded every pass, which discards the rider rates and the
				// second-row rate that the previous pass accumulated onto it.
				premrate = getRate("premrate",type,rider_life,age,sex,term);
				if(premrate==null) {
					throw new Exception(M.stou("premrate not found"));
				}
				System.out.println("premrate="+premrate);
				System.out.println("----------------------------");


				double d_sum = Double.parseDouble(sum);
				double d_sum2 = Double.parseDouble(sum2);
				// For these six policy numbers m is "2" instead of "12"; m multiplies term in
				// every instalment count below and in the SMI step after the loop.
				if(policyNo.equals("LE18")||policyNo.equals("LE41")
					||policyNo.equals("L033")||policyNo.equals("L037")
					||policyNo.equals("LE23")||policyNo.equals("LE46")) {
					m = "2";
				}
				System.out.println("term = "+term+"  m = "+m);
				if(isBallon(policyNo)){
					System.out.println("ballon is.....YES");
					String py_sum = M.addnum(sum,M.multiply(M.addnum(sum,sum2,0),M.divide(M.multiply(it2,term,4),"100",6),6),6);
					System.out.println("sum = "+py_sum);
					if (isConvertADDPlan(policyNo)) {
						d_sum = Double.parseDouble(py_sum);
					} else {
						py_sum = M.divide(py_sum,M.subnum(M.multiply(term,m,0),"1",0),10);
						System.out.println("sum = "+py_sum);
						d_sum = Double.parseDouble(py_sum);
					}
				} else {
					System.out.println("sum = "+sum+"  it = "+it_decimal+"  vat = "+vat_decimal);
					System.out.println("ballon is.....NO");
					// Example: sum 100000, d_it 1.05 and d_vat 1.07 give 112350. With term 5 and m
					// 12 the division gives 1872.5 per instalment, which UP rounding makes "1873"
					// before it is scaled back up by the same count.
					d_sum = d_sum*(d_it)*d_vat;
					System.out.println("d_sum = "+d_sum);
					if (!isConvertADDPlan(policyNo)) {
						d_sum = d_sum/(Double.parseDouble(term)*Double.parseDouble(m));
						System.out.println("d_sum = "+d_sum);
					}
				}

				// Rounding per instalment before scaling means premiums are priced on an
				// instalment-rounded amount, not on the caller's sum.
				format.setRoundingMode(RoundingMode.UP);
				sum = format.format(d_sum);
				System.out.println("RoundingMode.UP()......sum = "+sum);
				if (!isConvertADDPlan(policyNo)) {
					if(isBallon(policyNo)) {
						sum = M.multiply(sum,M.subnum(M.multiply(term,m,0),"1",0),0);
					} else {
						sum = M.multiply(sum,M.multiply(term,m,0),0);
					}
				}
				System.out.println(".............sum = "+sum);
				d_sum = Double.parseDouble(sum);
				System.out.println("==> sum = "+sum);
				System.out.println("d_sum ==> "+d_sum);
				System.out.println("----------------------------");


				// start calculate premium
				format.setRoundingMode(RoundingMode.UP);

				tpd_prem = "0";

				// The TD and ADD lookups sit inside this branch, so they run only when the TPD
				// rider code passes this check. Each rate found here is added to premrate, so
				// tot_pre below already covers it.
				if(!M.itis(rider_tpd,'0')) {
					String rate_tpd = getRate("tpdrate",type,rider_tpd,age,sex,term);

					if(rate_tpd!=null) {
						premrate = M.addnum(premrate,rate_tpd,2);
						System.out.println("tpdrate="+rate_tpd);

						tpd_prem = format.format(Double.parseDouble(M.divide(M.multiply(sum,rate_tpd,2),"1000",6)));
						System.out.println("[TPD] tpd_prem="+tpd_prem);

					}

					if(!M.itis(rider_td,'0')) {
						String rate_td = getRate("tdrate",type,rider_td,age,sex,term);
						if(rate_td!=null) {
							premrate = M.addnum(premrate,rate_td,2);
							System.out.println("tdrate="+rate_td);

							td_prem = format.format(Double.parseDouble(M.divide(M.multiply(sum,rate_td,2),"1000",6)));
							System.out.println("[TD] td_prem="+td_prem);
						}
					}

					if(!M.itis(rider_add,'0')) {
						String rate_add = getRate("addrate",type,rider_add,age,sex,term);
						if(rate_add!=null) {
							System.out.println("addrate="+rate_add);

							double d_add_prem;
							// A fixed ADD premium comes from rate_add alone, independent of sum,
							// and its rate stays out of premrate; that is why life_prem takes out
							// add_prem only when isADDFix is false.
							if(isADDFix(policyNo)) {
								System.out.println("BBBBBBBBBBBBBBBBBBB");
								d_add_prem = Double.parseDouble(M.multiply(rate_add,"100",0));
							} else {
								System.out.println("CCCCCCCCCCCCCCCCCC");
								premrate = M.addnum(premrate,rate_add,2);
								d_add_prem = Double.parseDouble(M.divide(M.multiply(sum,rate_add,2),"1000",6));
							}
							add_prem = format.format(d_add_prem);
							System.out.println("[ADD] add_prem="+add_prem);

						}
					}
				}

				System.out.println("WWWWWWWWWWWWW     premrate="+premrate);
				rate_total		= M.multiply(premrate,"100",0);

				double dummy	= Double.parseDouble(M.divide(M.multiply(sum,premrate,2),"1000",6));

				System.out.println("dummy="+dummy);

				format.setRoundingMode(RoundingMode.UP);
				String tot_pre = format.format(dummy);
				System.out.println("tot_prem="+tot_pre);

				// life_prem is what is left of the combined premium after the separately rounded
				// rider premiums, so any rounding difference lands on the life part.
				life_prem = M.subnum(M.subnum(tot_pre,tpd_prem,0),td_prem,0);
				if (!isADDFix(policyNo)) {
					life_prem = M.subnum(life_prem,add_prem,0);
				}

				System.out.println("[LIFE] life_prem="+life_prem);

				// The AME premium depends only on its rate, not on sum, and it is added to
				// tot_prem on top of the other parts rather than taken out of tot_pre.
				if(!M.itis(rider_ame,'0')) {
					String rate_ame = getRate("amerate",type,rider_ame,age,sex,term);
					if(rate_ame!=null) {
						System.out.println("amerate="+rate_ame+"  ame_sum="+"100000");
						ame_prem = format.format(Double.parseDouble(M.multiply(rate_ame,"100",0)));
						System.out.println("[AME] ame_prem="+ame_prem);
					}
				}

				System.out.println("------------BALLON----------------"+ballon_policyNo);
				if(ballon_policyNo!=null) {

					// From here premrate is overwritten with the second-row rate and stays so
					// until the next pass reloads it; the convert-ADD inverse reads that value.
					rider2 = getRiderMapping(ballon_policyNo);
					if (rider2 != null) {
						rider_life2	= rider2[1];
						rider_tpd2	= rider2[2];
						rider_td2	= rider2[3];
						rider_add2	= rider2[4];
						rider_ame2	= rider2[5];
						rider_spec2 = rider2[6];

						life_sum_percent2 = getLifeSumPercent(rider_life2);

						premrate = getRate("premrate",type,rider_life2,age,sex,term);
						if(premrate==null) {
							throw new Exception(M.stou("premrate not found"));
						}

						System.out.println("premrate2="+premrate);
						System.out.println("----------------------------");

						d_sum2 = Double.parseDouble(sum2);
						System.out.println("==> sum2 = "+sum2);
						System.out.println("d_sum2 ==> "+d_sum2);

						// start calculate premium
						format.setRoundingMode(RoundingMode.UP);

						tpd_prem2 = "0";

						if(!M.itis(rider_tpd2,'0')) {
							String rate_tpd2 = getRate("tpdrate",type,rider_tpd2,age,sex,term);
							if(rate_tpd2!=null) {
								premrate = M.addnum(premrate,rate_tpd2,2);
								System.out.println("tpdrate2="+rate_tpd2);

								tpd_prem2 = format.format(Double.parseDouble(M.divide(M.multiply(sum2,rate_tpd2,2),"1000",6)));
								System.out.println("[TPD] tpd_prem2="+tpd_prem2);

							}
							if(!M.itis(rider_td2,'0')) {
								String rate_td2 = getRate("tdrate",type,rider_td2,age,sex,term);
								if(rate_td2!=null) {
									premrate = M.addnum(premrate,rate_td2,2);
									System.out.println("tdrate2="+rate_td2);

									td_prem2 = format.format(Double.parseDouble(M.divide(M.multiply(sum2,rate_td2,2),"1000",6)));
									System.out.println("[TD] td_prem2="+td_prem2);
								}
							}
							if(!M.itis(rider_add2,'0')) {
								String rate_add2 = getRate("addrate",type,rider_add2,age,sex,term);
								if(rate_add2!=null) {
									System.out.println("addrate2="+rate_add2);
									double d_add_prem2;
									if(isADDFix(ballon_policyNo)) {
										// For the second row, a fixed ADD premium is scaled by
										// sum2, unlike the first row, where it comes from the rate
										// alone.
										d_add_prem2 = Double.parseDouble(M.multiply(sum2,rate_add2,2));
									} else {
										premrate = M.addnum(premrate,rate_add2,2);
										d_add_prem2 = Double.parseDouble(M.divide(M.multiply(sum2,rate_add2,2),"1000",6));
									}
									add_prem2 = format.format(d_add_prem2);
									System.out.println("[ADD] add_prem2="+add_prem2);
								}
							}
						}

						System.out.println("WWWWWWWWWWWWW     premrate="+premrate);
						M.multiply(premrate,"100",0);
						dummy	= Double.parseDouble(M.divide(M.multiply(sum2,premrate,2),"1000",6));

						System.out.println("dummy="+dummy);

						String tot_pre2 = format.format(dummy);
						System.out.println("tot_prem2="+tot_pre2);

						life_prem2 = M.subnum(M.subnum(tot_pre2,tpd_prem2,0),td_prem2,0);
						if (!isADDFix(ballon_policyNo)) {
							life_prem2 = M.subnum(life_prem2,add_prem2,0);
						}

						System.out.println("[LIFE] life_prem2="+life_prem2);

						System.out.println("QQQQ ame_plan2="+rider_ame2);
						if(!M.itis(rider_ame2,'0')) {
							String rate_ame2 = getRate("amerate",type,rider_ame2,age,sex,term);
							if(rate_ame2!=null) {
								ame_sum2 = "100000";
								System.out.println("amerate2="+rate_ame2+"  ame_sum2="+ame_sum2);
								// The second-row AME premium is scaled by sum2, and ame_sum2 is
								// later replaced in the benefit step.
								ame_prem2 = format.format(Double.parseDouble(M.multiply(sum2,rate_ame2,2)));
								System.out.println("[AME] ame_prem2="+ame_prem2);
							}
						}
					}
				}
				// end calculate

				tot_prem = M.addnum(M.addnum(M.addnum(M.addnum(life_prem,tpd_prem, 0),add_prem, 0),td_prem, 0),ame_prem, 0);
				Double.parseDouble(tot_prem);

				tot_prem2 = M.addnum(M.addnum(M.addnum(M.addnum(life_prem2,tpd_prem2, 0),add_prem2, 0),td_prem2, 0),ame_prem2, 0);
				// d_main_premium carries this second-row total into the balloon inverse on the
				// next pass.
				d_main_premium = Double.parseDouble(tot_prem2);
				System.out.println("ADJUST........totPremium = "+M.setlen(totPremium,9)+"  premium calcurate = "+M.setlen(M.addnum(tot_prem,tot_prem2, 0),9));

				// The first completed pass only sets process to 1, so the second pass runs the
				// closed-form inverse, and the pass after it starts balancing.
				if(process == 0) {
					process = 1;
				} else {
					if(!isBalancing) {
						isBalancing = true;

						// The direction is chosen once, from the pass priced on the solved sum: if
						// that total already exceeds the target, sum steps down one unit per pass,
						// otherwise up.
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) < 0) {
							adj_process = "-1";
						}
					}
				}
				// Convert-ADD plans force life_prem and tot_prem so the combined total matches the
				// target, and record the excess in tot_balancing, which later enters the SMI base.
				if(isBalancing) {
					// balancing premium
					if (isConvertADDPlan(policyNo)) {
						System.out.println("Start.......Balancing()......");
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) != 0) {

							System.out.println("from  life_prem = "+life_prem);
							life_prem = M.subnum(M.addnum(life_prem,totPremium,0),M.addnum(tot_prem,tot_prem2, 0),0);
							System.out.println("life_prem === > "+life_prem);
							tot_balancing = M.subnum(M.addnum(tot_prem,tot_prem2, 0),totPremium,0);
							System.out.println("tot_balancing = "+tot_balancing);
							System.out.println("from  tot = "+tot_prem);
							tot_prem = M.subnum(totPremium,tot_prem2, 0);
							System.out.println("tot === > "+tot_prem);

						}
						System.out.println("");
					}
					// When stepping up, the loop stops at the first pass whose total passes the
					// target, keeping that sum in old_sum.
					if(adj_process.equals("1")){
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) < 0) {
							break;
						}
					} else {
						// When stepping down past the target, the search restarts from lapseSum,
						// with the target replaced by the previous pass's total, so the next two
						// passes solve a sum and pick a direction again.
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) > 0) {
								System.out.println("ADJUST : restart process by totPremium = "+tot_remember+"  old_sum = "+old_sum+"   new ia = "+lapseSum);
								totPremium = tot_remember;
								process = 0;
								isBalancing=false;
								adj_process = "1";
								int check_process = 0;

								sum = lapseSum;
								old_sum = lapseSum;

						}
					}
				}
				// tot_remember holds the combined total of the pass just finished, which is the
				// target a downward restart uses.
				tot_remember = M.addnum(tot_prem,tot_prem2, 0);

			} while (M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) != 0);
			// The results use old_sum, the sum before this pass reshaped it, both for the SMI base
			// and for the returned combined sum.
			String temPSum = old_sum;

			double d_sum = Double.parseDouble(temPSum);
			double d_tot = Double.parseDouble(tot_prem);

				// j(r)
				jr = getJr(policyNo,term,temPSum,totPremium,it2,remark2);
				System.out.println("jr ======= "+jr);
				// jt
				String jt = M.addnum("1",M.multiply(jr,term,6),6);
				System.out.println("jt ======= "+jt);
				String tot_premium = M.addnum(tot_prem,tot_prem2, 0);
				String r = "0";

				System.out.println("sum = "+temPSum+"  sum2 = "+sum2+"  prem_tot = "+tot_premium+"  fee = "+fee);
				// smi_tot is the balloon SMI base built from both sums, the combined premium and
				// fee; it is rounded UP per instalment and then scaled back, as the sum is inside
				// the loop.
				String smi_tot = M.addnum(M.addnum(temPSum,sum2,0),M.addnum(tot_premium,fee,0),0);
				System.out.println("smi_tot step1 = "+smi_tot);
				smi_tot = M.multiply(smi_tot,it_decimal,4);
				System.out.println("smi_tot step2 = "+smi_tot);
				smi_tot = M.subnum(smi_tot,sum2,4);
				System.out.println("smi_tot step3 = "+smi_tot);
				smi_tot = M.divide(smi_tot,M.subnum(M.multiply(term,m,0),"1",0),6);
				System.out.println("smi_tot step4 = "+smi_tot);
				format.setRoundingMode(RoundingMode.UP);
				smi_tot = format.format(Double.parseDouble(smi_tot));
				System.out.println("smi_tot RoundingMode.UP()... = "+smi_tot);
				smi_tot = M.multiply(smi_tot,M.subnum(M.multiply(term,m,0),"1",0),0);
				System.out.println("smi_tot step5 = "+smi_tot);
				smi_tot = M.addnum(smi_tot,sum2,0);
				System.out.println("smi_tot step6 = "+smi_tot);

				// mi2 uses new_it, which differs from "0" only for balloon policies.
				mi2 = format.format(Double.parseDouble(M.addnum(sum2,M.multiply(tot_prem2,new_it,4),4)));
				System.out.println("smi2 = "+mi2);
				Double.parseDouble(mi2);

				// Balloon policies take mi from smi_tot and mi2; the others build it from the main
				// sum, premium and fee.
				if(isBallon(policyNo)) {
					System.out.println("ballon is.....YES");
					mi = M.subnum(smi_tot,mi2,0);
				} else {
					System.out.println("ballon is.....NO");
					// Only remark2 "2" uses jt and the unrounded vat_decimal string. It divides by
					// term × m unless the plan is convert-ADD, then shares the UP rounding below.
					if(remark2.equals("2")) {
						System.out.println("fee = "+fee+"  jt = "+jt+"  vat = "+vat_decimal);
						mi = M.multiply(M.multiply(M.addnum(temPSum,fee,0),jt,6),vat_decimal,8);
						System.out.println("smi step1 = "+mi);
						if(!isConvertADDPlan(policyNo)) {
							mi = M.divide(mi,M.multiply(term,m,0),8);
							System.out.println("smi step3 = "+mi);
						}
						d_smi = Double.parseDouble(mi);
					} else {
						System.out.println("sum="+temPSum+" tot="+tot_prem+" fee="+fee);
						// Example: d_sum 100000, d_tot 2000, d_fee 0, d_it 1.05 and d_vat 1.0 give
						// 107100. With term 5 and m 12 the division gives exactly 1785, so UP
						// rounding leaves "1785".
						d_smi = d_sum+d_tot+d_fee;

						// tot_balancing keeps its initial "0" unless convert-ADD balancing set it,
						// so only those plans add the forced premium difference here.
						if(isConvertADDPlan(policyNo)) {
							d_smi += Double.parseDouble(tot_balancing);
						}
						System.out.println("smi step1 = " + d_smi);
						d_smi = d_smi*d_it*d_vat;
						System.out.println("smi step2 = " + d_smi);
						if(!isConvertADDPlan(policyNo)) {
							d_smi = d_smi/(Double.parseDouble(term)*Double.parseDouble(m));
						}
						System.out.println("smi step3 = " + d_smi);

					}
					format.setRoundingMode(RoundingMode.UP);
					mi = format.format(d_smi);
					System.out.println("smi RoundingMode.UP()... = "+mi);

					if(!isConvertADDPlan(policyNo)) {
						mi = M.multiply(mi,M.multiply(term,m,0),0);
					}
				}

				System.out.println("smi = "+mi);

System.out.println("####################################################");
System.out.println("life_plan = "+rider_life);
				// The life sum and, when a TPD rider is present, the TPD sum follow mi through
				// lifeSumPercent.
				life_sum = M.multiply(mi,lifeSumPercent,0);
				System.out.println("lifesum = "+life_sum);


				if(!M.itis(rider_tpd,'0')) {
					tpd_sum = life_sum;
				}

System.out.println("add_plan = "+rider_add+"  smi = "+mi);
				add_sum = getAddSum(add_sum, rider_add, mi);
				System.out.println("addsum = "+add_sum);


System.out.println("ame_plan = "+rider_ame);
				ame_sum = getAmeSum(rider_ame);
				System.out.println("amesum = "+ame_sum);

				if(rider_td.equals("01")||rider_td.equals("02")||rider_td.equals("03")) {

					d_smi = Double.parseDouble(mi);
					// TD codes "01" to "03" take a level monthly amount: d_int is the rate
					// parameter divided by 100 and 12, and the annuity formula spreads mi over
					// term × 12 months. Example: mi 1000000, rate 6 and term 1 give d_int 0.005
					// and about 86066.4, which HALF_UP makes "86066".
					double d_int=(Double.parseDouble(rate)/100)/12;
					double d_mi=d_smi*d_int/(1-Math.pow((1+d_int),-(Double.parseDouble(term)*12)));
					System.out.println("*********** mi................."+d_mi);

					DecimalFormat f_mi = null;
					f_mi = new DecimalFormat("#");
					f_mi.setRoundingMode(RoundingMode.HALF_UP);

					td_sum = f_mi.format(d_mi);
				} else if(rider_td.equals("04")
					||rider_td.equals("05")||rider_td.equals("06")||rider_td.equals("07")
					||rider_td.equals("10")||rider_td.equals("11")||rider_td.equals("12")
					||rider_td.equals("40")||rider_td.equals("41")||rider_td.equals("13")||rider_td.equals("14")) {

					// The other listed TD codes derive td_sum from mi and term × 12 without
					// interest; any unlisted code leaves td_sum at "0".
					td_sum = M.divide(mi,M.multiply(term,"12",0),0);
				}
				System.out.println("tdsum = "+td_sum);


				if(ballon_policyNo==null) {
					System.out.println("ballon_policyNo == null");
				}
				if(rider2==null) {
					System.out.println("rider2 == null");
				}
				if(ballon_policyNo!=null) {
					if(rider2!=null) {


						System.out.println("smi2 = "+mi2);

System.out.println("####################################################");
						System.out.println("life_plan2 = "+rider_life2);
						life_sum2 = M.multiply(mi2,life_sum_percent2,0);
						System.out.println("lifesum2 = "+life_sum2);

						if(!M.itis(rider_tpd2,'0')) {
							tpd_sum2 = life_sum2;
						}

						add_sum2 = getAddSum(add_sum2, rider_add2, mi2);
						System.out.println("addsum2 = "+add_sum2);

						// Only AME codes "06" and "35" give the second row a sum, "5000", and the
						// second-row TD sum is always "0".
						ame_sum2 = "0";
						if(rider_ame2.equals("06")) {
							ame_sum2 = "5000";
						} else if(rider_ame2.equals("35")) {
							ame_sum2 = "5000";
						}
						System.out.println("amesum2 = "+ame_sum2);

						td_sum2 = "0";
						System.out.println("tdsum2 = "+td_sum2);

					}
				}
			}



		System.out.println("---------------------------- getPremium() --------------------------------");
		System.out.println("totprem  = "+M.setlen(tot_prem,9)+"  totprem2  = "+M.setlen(tot_prem2,9));
		System.out.println("lifeprem = "+M.setlen(life_prem,9)+"  lifeprem2 = "+M.setlen(life_prem2,9));
		System.out.println("tpdprem  = "+M.setlen(tpd_prem,9)+"  tpdprem2  = "+M.setlen(tpd_prem2,9));
		System.out.println("addprem  = "+M.setlen(add_prem,9)+"  addprem2  = "+M.setlen(add_prem2,9));
		System.out.println("tdprem   = "+M.setlen(td_prem,9)+"  tdprem2   = "+M.setlen(td_prem2,9));
		System.out.println("ameprem  = "+M.setlen(ame_prem,9)+"  ameprem2  = "+M.setlen(ame_prem2,9));
		System.out.println("------------------------------------------");

		System.out.println("SMI     = "+M.setlen(mi,9)+"  SMI2     = "+M.setlen(mi2,9));
		System.out.println("lifesum = "+M.setlen(life_sum,9)+"  lifesum2 = "+M.setlen(life_sum2,9));
		System.out.println("tpdsum  = "+M.setlen(tpd_sum,9)+"  tpdsum2  = "+M.setlen(tpd_sum2,9));
		System.out.println("addsum  = "+M.setlen(add_sum,9)+"  addsum2  = "+M.setlen(add_sum2,9));
		System.out.println("tdsum   = "+M.setlen(td_sum,9)+"  tdsum2   = "+M.setlen(td_sum2,9));
		System.out.println("amesum  = "+M.setlen(ame_sum,9)+"  amesum2  = "+M.setlen(ame_sum2,9));
		System.out.println("------------------------------------------");
		System.out.println("newIA   = "+M.setlen(M.addnum(old_sum,sum2,0),9));
		System.out.println("jr      = "+jr);
		System.out.println("------------------------------------------");

		// Row 0 has fourteen entries and row 1 only twelve, so callers must not read index 12 or
		// 13 from the second row.
		String total[][] = {{tot_prem,life_prem,tpd_prem,add_prem,td_prem,ame_prem,mi,life_sum,tpd_sum,add_sum,td_sum,ame_sum,M.addnum(old_sum,sum2,0),jr},
				{tot_prem2,life_prem2,tpd_prem2,add_prem2,td_prem2,ame_prem2,mi2,life_sum2,tpd_sum2,add_sum2,td_sum2,ame_sum2}};

		return total;
	}

}
