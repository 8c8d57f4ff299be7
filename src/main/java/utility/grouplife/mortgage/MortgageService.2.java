/*
 * Computes group mortgage premiums and claim amounts as decimal strings, using the M helpers for
 * all arithmetic. separatePremium splits a known total into life, TPD and extra parts.
 * calculatePremium builds those parts up from per-thousand rates. Both throw when a rate they need
 * is missing. The access methods each fetch one rate record from the blgrouplife remote service
 * and return null on any failure, so callers must check for null. The claim-amount methods turn
 * the time elapsed since a start date into years and months, look up a claim rate with it and
 * scale the sum per thousand.
 */
package utility.grouplife.mortgage;

import layout.grouplife.mortgage.Rclaimrate;
import layout.grouplife.mortgage.Rmortpolicy;
import layout.grouplife.mortgage.Rpayin;
import layout.grouplife.mortgage.Rpremrate;
import layout.grouplife.mortgage.Rreinrate;
import layout.grouplife.mortgage.Rsumaverage;
import layout.grouplife.mortgage.Rsurrate;
import layout.grouplife.mortgage.Rtpdrate;

import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class MortgageService {

	/**
	 * Splits a total premium t_prm, of which e_prm is the extra part, into life premium, TPD
	 * premium, life extra and TPD extra, returned in that order with two decimals. Throws when the
	 * extra does not match the loadings or when a needed rate is missing.
	 */
	static public String[] separatePremium(String plan, String prdCode, String age, String sex, String tpdAge
		, String sumSA, String t_prm, String e_prm, String lifeLoad, String tpdLoad) throws Exception {
		
		// Sets age, tpdAge and lifeLoad to fixed widths, so the zero checks below and the rate
		// lookups always get them in one form.
		age = M.setlen(age, 2);
		tpdAge = M.setlen(tpdAge, 2);
		lifeLoad = M.setlen(lifeLoad, 3);
		
		// inisialise return by 0
		String  lifePrm = "0.00", tpdPrm = "0.00", lifeExt = "0.00", tpdExt = "0.00";
		
		// extra premium must be given exactly when a loading is given
		if (
			(M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0') && !M.itis(M.undot(e_prm), '0'))
			|| ((!M.itis(lifeLoad, '0') || !M.itis(M.undot(tpdLoad), '0')) && M.itis(M.undot(e_prm), '0'))
		) {
			String msg = "เบี้ยเพิ่มพิเศษไม่ถูกต้อง";
			msg = M.stou(msg);
			throw new Exception(msg);
		}
		// The plan premium is what is left once the extra is removed, and every split below works
		// on it. Example: t_prm 1350.00 with e_prm 200.00 gives 1150.00.
		String plan_prm = M.subnum(t_prm, e_prm, 2);
		
		if (MortgageService.haveTpdRate(prdCode, plan)) {
			
			// Sum assured in thousands, because the rates are applied per thousand. Example:
			// 500000 becomes 500.000.
			String tmp = M.divide(sumSA, "1000", 3);
			String pram = getPremiumRate(plan, prdCode, age, sex, tpdAge);
			if (pram == null) {
				String msg = "premrate not found";
				msg = M.stou(msg);
				throw new Exception(msg);
			}
			
			// The life part is rate times thousands, cut to whole units by dropping the two
			// decimal digits and appending .00. TPD takes the remainder, so the two always add up
			// to plan_prm. Example: 500 thousands at 2.35 gives 1175.00, and with plan_prm 1425.00
			// the TPD part is 250.00.
			lifePrm = M.rshift(M.undot(M.multiply(tmp, pram, 2)), 2, '0') + ".00";
			tpdPrm = M.subnum(plan_prm, lifePrm, 2);
			
			// The check above means this branch is reached only when both loadings are zero and
			// there is no extra.
			if ((M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0')) && M.itis(M.undot(e_prm), '0')) {
				lifeExt = "0.00";
				tpdExt = "0.00";
			}
			else if (!M.itis(lifeLoad, '0')) {	// life extra from the em rate, the rest goes to tpd
				// The life extra comes from the em rate for the life loading, scaled per thousand
				// and cut to whole units. The TPD extra is what remains of e_prm, so the two
				// extras always sum to e_prm.
				lifeExt = getEmRate("L", plan, prdCode, lifeLoad, age, sex, tpdAge);
				if (lifeExt == null) {
					String msg = "emrate not found";
					msg = M.stou(msg);
					throw new Exception(msg);
				}
					
				lifeExt = M.rshift(M.undot(M.multiply(tmp, lifeExt, 2)), 2, '0') + ".00";
				tpdExt = M.subnum(e_prm, lifeExt, 2);
			}
			else {
				// Only the TPD loading is set, so all of the extra goes to TPD.
				lifeExt = "0.00";
				tpdExt = e_prm;
			}
		}
		else {
			// Without a TPD rate, the plan premium is divided by 1.15 to get the life part, cut to
			// whole units, and TPD takes the remainder. Example: 1150.00 / 1.15 gives 1000.00 life
			// and 150.00 TPD.
			lifePrm = M.rshift(M.undot(M.divide(plan_prm, "1.15", 2)), 2, '0') + ".00";
			tpdPrm = M.subnum(plan_prm, lifePrm, 2);
			
			if ((M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0')) && M.itis(M.undot(e_prm), '0')) {
				lifeExt = "0.00";
				tpdExt = "0.00";
			}
			else if (M.itis(lifeLoad, '0')) {
				lifeExt = "0.00";
				tpdExt = e_prm;
			}
			else if (!M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0')) {
				tpdExt = "0.00";
				lifeExt = e_prm;
			}
			else if (M.itis(lifeLoad, '0') || M.itis(M.undot(tpdLoad), '0')) {
				String msg = "เบี้ยเพิ่มพิเศษไม่ถูกต้อง";
				msg = M.stou(msg);
				throw new Exception(msg);
			}
			else {
				// With both loadings set, the TPD extra is TPD premium times the loading above
				// 1.00, and life takes what is left of e_prm. Example: tpdLoad 1.50 on tpdPrm
				// 150.00 gives tpdExt 75.00, so with e_prm 200.00 lifeExt is 125.00.
				String rate = M.subnum(tpdLoad, "1.00", 2);
				tpdExt = M.rshift(M.undot(M.multiply(tpdPrm, rate, 2)), 2, '0') + ".00";
				lifeExt = M.subnum(e_prm, tpdExt, 2);
			}
		}
		// Callers depend on this order: life premium, TPD premium, life extra, TPD extra.
		return new String[] {
			lifePrm,
			tpdPrm,
			lifeExt,
			tpdExt,
		};
	}
	
	/**
	 * Builds the premiums from rates and the sum assured instead of splitting a total. Returns
	 * life premium, TPD premium, life extra, TPD extra, additional premium and additional sum
	 * assured. Each part left unset stays "0.00", or "0" for the sum. Throws when a required rate
	 * is missing.
	 */
	static public String[] calculatePremium(String mprdCode, String prdCode, String plan, String age, String sex, String tpdAge, String sumSA, String lifeLoad, String tpdLoad, String mAmount, String mRate) throws Exception {
		
		age = M.setlen(age, 2);
		tpdAge = M.setlen(tpdAge, 2);
		lifeLoad = M.setlen(lifeLoad, 3);

		// All three plans default to plan. For TITUS-type products that have a rider mapping for
		// mprdCode, mapping entries 1, 2 and 6 replace them for the life, TPD and em lookups.
		String lifePlan = plan, tpdPlan = plan, emPlan = plan;
		if (isTITUSType(prdCode)) {
			String[] mapStr = getRiderMapping(mprdCode);
			if (mapStr != null) {
				lifePlan = mapStr[1];
				tpdPlan = mapStr[2];
				emPlan = mapStr[6];
			}
		}
		System.out.println("calculatePremium()...........life_plian = " + lifePlan);
		System.out.println("calculatePremium()........... tpd_plian = " + tpdPlan);
		System.out.println("calculatePremium()...........  em_plian = " + emPlan);

		String lifePrm = "0.00", tpdPrm = "0.00", lifeExt = "0.00", tpdExt = "0.00";
		String addPrm = "0.00", addSA = "0";
		
		// IB30 uses a fixed formula with no rate lookup: sumSA times 380 over 100000, times
		// tpdAge. Every other part keeps its zero default. Example: sumSA 1000000 and tpdAge 10
		// give 3800.00 times 10, which is 38000.00.
		if (mprdCode.equals("IB30")) {
			String tmp = M.divide(M.multiply(sumSA, "380", 0), "100000", 2);
			lifePrm = M.multiply(tmp, tpdAge, 2);
		}
		else {
			
			System.out.println("getPremiumRate()...." + prdCode + lifePlan + age + sex + tpdAge);
			
			String pramt = getPremiumRate(prdCode, lifePlan, age, sex, tpdAge);
			if (pramt == null) {
				String msg = "premrate not found";
				msg = M.stou(msg);
				throw new Exception(msg);
			}
			
			// srtpram keeps the life-only rate, because pramt is replaced below by the combined
			// life and TPD rate and the leasing branch needs both.
			String srtpram = pramt;
			System.out.println("premrate=" + pramt);
			
			String rat = M.multiply(M.divide(sumSA, "1000", 3), pramt, 2);
			// Life-only premium per thousand, cut to whole units and set to 8 digits before .00.
			// Example: sumSA 500000 at rate 2.35 gives 1175.00.
			String prm = M.setlen(M.rshift(M.undot(rat), 2, '0'), 8) + ".00";
			System.out.println("prm=" + prm);
			
			if (MortgageService.haveTpdRate(plan, prdCode)) {
				
				String trate = getTpdRate(prdCode, tpdPlan, age, sex, tpdAge);
				if (trate == null) {
					String msg = "tpdrate not found";
					msg = M.stou(msg);
					throw new Exception(msg);
				}
				System.out.println("tpdrate=" + trate);
				
				// With a TPD rate, the two rates are added and the combined premium is cut to
				// whole units. That premium minus the life-only premium becomes the TPD premium,
				// so TPD absorbs the difference from cutting each one separately. Example: 2.35
				// plus 0.50 on 500 thousands gives 1425.00, leaving 250.00 for TPD.
				pramt = M.addnum(pramt, trate, 2);
				rat = M.multiply(M.divide(sumSA, "1000", 3), pramt, 2);
				rat = M.setlen(M.rshift(M.undot(rat), 2, '0'), 8) + ".00";
				tpdPrm = M.subnum(rat, prm, 2);
				
				lifePrm = prm;
			}
			else {
				// Without a TPD rate, the life-only premium is treated as the total and split by
				// 1.15, in the same way as separatePremium.
				lifePrm = M.setlen(M.rshift(M.undot(M.divide(prm, "1.15", 2)), 2, '0'), 8) + ".00";
				tpdPrm = M.subnum(prm, lifePrm, 2);
			}
			
			System.out.println("life=" + lifePrm);
			System.out.println("tpdprem=" + tpdPrm);
			
			if (isTITUSType(prdCode)) {
				// TITUS-type products take both extras as a pair from getEmAmount, life first and
				// then TPD.
				String em[] = getEmAmount(mprdCode, prdCode, emPlan, lifeLoad, tpdLoad, age, sex, tpdAge, sumSA);
				lifeExt = em[0];
				tpdExt = em[1];
				System.out.println("extralife=" + lifeExt);
				System.out.println("extratpd=" + tpdExt);
			}
			else {
				
				// A life extra is computed only when a life loading is set: the em rate of type L,
				// applied per thousand of sumSA and cut to whole units.
				if (!M.itis(lifeLoad, '0')) {
					lifeExt = getEmRate("L", prdCode, emPlan, lifeLoad, age, sex, tpdAge);
					if (lifeExt == null) {
						String msg = "emrate not found";
						msg = M.stou(msg);
						throw new Exception(msg);
					}
					System.out.println("emrate=" + lifeExt);			
					lifeExt = M.multiply(M.divide(sumSA, "1000", 3), lifeExt, 2);
					lifeExt = M.setlen(M.rshift(M.undot(lifeExt), 2, '0'), 8) + ".00";
				}
				System.out.println("extralife=" + lifeExt);
					
				// The TPD loading is tested with its dot removed. When an em TPD rate exists, that
				// undotted loading, set to 3 digits, keys an em rate of type T. Otherwise the
				// extra is TPD premium times the loading above 1.00. Example: tpdLoad 1.50 on
				// tpdPrm 250.00 gives 125.00.
				if (!M.itis(M.undot(tpdLoad), '0')) {
					if (haveEmTpdRate(prdCode)) {
						tpdExt = getEmRate("T", prdCode, emPlan, M.setlen(M.undot(tpdLoad), 3), age, sex, tpdAge);
						if (tpdExt == null) {
							String msg = "emtpdrate not found";
							msg = M.stou(msg);
							throw new Exception(msg);
						}
						System.out.println("emtpdrate=" + tpdExt);			
						tpdExt = M.multiply(M.divide(sumSA, "1000", 3), tpdExt, 2);
						tpdExt = M.setlen(M.rshift(M.undot(tpdExt), 2, '0'), 8) + ".00";
					}
					else {
						String rate = M.subnum(tpdLoad, "1.00", 2);
						tpdExt = M.setlen(M.rshift(M.undot(M.multiply(tpdPrm, rate, 2)), 2, '0'), 8) + ".00";
					}
				}
				System.out.println("extratpd=" + tpdExt);
			}
			
			// leasing: premiums are based on the loan plus interest, raised by 7% and rounded up
			if (MortgageService.isPolicyLeasing(mprdCode)) {
				
				System.out.println("loan = " + mAmount + "   loan rate = " + mRate);

				// Interest is loan times rate over 100, times tpdAge, and is then added to the
				// loan. Example: loan 1000000 at rate 5 with tpdAge 10 gives 500000 interest, so
				// dQ is 1500000 and dQ2 after 1.07 is 1605000.
				String rate = M.multiply(mAmount, mRate, 2);
				String d = M.multiply(M.divide(rate, "100", 4), tpdAge, 2);
				System.out.println("[1] dummy = " + d);
				String dQ = M.addnum(mAmount, d, 2);
				System.out.println("[2] dummy = " + dQ);
				String dQ2 = M.multiply(dQ, "1.07", 2);
				System.out.println("[3] dummy = " + dQ2);
				
				System.out.println("premrate = " + pramt);
				System.out.println("prate = " + srtpram);
				
				// Total premium from the combined rate on dQ2 in thousands. The last two of its
				// ten digits are the decimals. If both are zero, the whole units are kept;
				// otherwise the whole part goes up by one. Example: 1234.56 becomes 1235.00, while
				// 1234.00 stays.
				String ww = M.multiply(M.divide(dQ2, "1000", 3), pramt, 2);
				ww = M.setlen(M.undot(ww), 10);
				String w;
				if (M.itis(ww.substring(8), '0')) {
					w = M.rshift(ww, 2, '0') + ".00";
					w = M.setlen(w, 10);
				}
				else {
					w = M.rshift(ww, 2, '0');
					w = M.inc(w);
					w += ".00";
					w = M.setlen(w, 10);
				}
				String totalPrm = w;
				System.out.println("life = " + totalPrm);
				
				// The same rounding with the life-only rate gives the life premium, and TPD is the
				// difference. This replaces the earlier life and TPD premiums but keeps the extras
				// computed above.
				ww = M.multiply(M.divide(dQ2, "1000", 3), srtpram, 2);
				ww = M.setlen(M.undot(ww), 10);
				if (M.itis(ww.substring(8), '0')) {
					w = M.rshift(ww, 2, '0') + ".00";
					w = M.setlen(w, 10);
				}
				else {
					w = M.rshift(ww, 2, '0');
					w = M.inc(w);
					w += ".00";
					w = M.setlen(w, 10);
				}
				lifePrm = w;
				System.out.println("prm = " + lifePrm);

				tpdPrm = M.subnum(totalPrm, lifePrm, 2);
				
				System.out.println("*** life = " + lifePrm);
				System.out.println("*** tpdprem = " + tpdPrm);

				//------------------- addr -------------------
				
				if (MortgageService.haveAddRateByPolicy(mprdCode)) {
					
					String arate = getAddRate(prdCode, plan, age, sex, tpdAge);
					if (arate == null) {
						String msg = "addrate not found";
						msg = M.stou(msg);
						throw new Exception(msg);
					}
					System.out.println("addrate=" + arate);
					
					// The additional cover is a fixed sum of 100000, so its premium is 100 times
					// the add rate, cut to whole units. Example: rate 1.20 gives 120.00. Outside
					// this branch the last two result slots stay "0.00" and "0".
					String sumad = "100000";
					String rat1 = M.multiply(M.divide(sumad, "1000", 3), arate, 2);
					String prm1 = M.setlen(M.rshift(M.undot(rat1), 2, '0'), 8) + ".00";
					System.out.println("addprem=" + prm1);
					
					addPrm = prm1;
					addSA = sumad;
				}
			}
		}
		return new String[] {
			lifePrm,
			tpdPrm,
			lifeExt,
			tpdExt,
			addPrm,
			addSA,
		};
	}


	/**
	 * Fetches the premium rate record through the AccessPremRate remote call, passing the six keys
	 * in order. Every access method below follows the same pattern: on any failure the error is
	 * printed and null is returned.
	 */
	static public Rpremrate accessPremRate(
		String policy, String prdcode, String age, String sex, String plan, String sum) {

		Rpremrate rpremrate = new Rpremrate();
		rpremrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessPremRate", new String[] {
				policy, prdcode, age, sex, plan, sum
			});
			
			// A nonzero status means value() holds the error text, which becomes the exception
			// message. A zero status means it holds the record bytes.
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			// The bytes fill the layout defined above. A value that is not a byte array fails the
			// cast and also ends in the null return.
			rpremrate.putBytes((byte[]) result.value());
			
			return rpremrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessPremRate() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessReInRate, keyed only by policy, product code, age and sex.
	 */
	static public Rreinrate accessReInRate(
		String policy, String prdcode, String age, String sex) {

		Rreinrate rreinrate = new Rreinrate();
		rreinrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessReInRate", new String[] {
				policy, prdcode, age, sex
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rreinrate.putBytes((byte[]) result.value());
			
			return rreinrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessReInRate() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessSumAverage, with the same six keys as accessPremRate.
	 */
	static public Rsumaverage accessSumAverage(
		String policy, String prdcode, String age, String sex, String plan, String sum) {

		Rsumaverage rsumaverage = new Rsumaverage();
		rsumaverage.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessSumAverage", new String[] {
				policy, prdcode, age, sex, plan, sum
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rsumaverage.putBytes((byte[]) result.value());
			
			return rsumaverage;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessSumAverage() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessTpdRate, with the same six keys.
	 */
	static public Rtpdrate accessTpdRate(
		String policy, String prdcode, String age, String sex, String plan, String sum) {

		Rtpdrate rtpdrate = new Rtpdrate();
		rtpdrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessTpdRate", new String[] {
				policy, prdcode, age, sex, plan, sum
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rtpdrate.putBytes((byte[]) result.value());
			
			return rtpdrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessTpdRate() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessPayin, keyed only by policy and plan.
	 */
	static public Rpayin accessPayin(String policy, String plan) {

		Rpayin rpayin = new Rpayin();
		rpayin.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessPayin", new String[] {
				policy, plan
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rpayin.putBytes((byte[]) result.value());
			
			return rpayin;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessPayin() : " + e.getMessage());
		}
		return null;
	}
	
	
	/**
	 * Same pattern for RteMainClaimRate. The keys are positional, so getClaimAmount passes its own
	 * values through slots named age, sex, period and sum.
	 */
	static public Rclaimrate accessClaimRate(
		String policy, String prdcode, String age, String sex, String period, String sum) {

		Rclaimrate rclaimrate = new Rclaimrate();
		rclaimrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.RteMainClaimRate", new String[] {
				policy, prdcode, age, sex, period, sum
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rclaimrate.putBytes((byte[]) result.value());
			
			return rclaimrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessClaimRate() : " + e.getMessage());
		}
		return null;
	}
	
	/**
	 * Defaults the leading type key to L.
	 */
	static public Rsurrate accessSurRate(
		String policy, String prdcode, String age, String sex, String plan, String sum, String ext) {
			return accessSurRate("L", policy, prdcode, age, sex, plan, sum, ext);
	}
	
	/**
	 * Same pattern for RteMainSurRate, with type sent as the first of eight keys.
	 */
	static public Rsurrate accessSurRate(
		String type, String policy, String prdcode, String age, String sex, String plan, String sum, String ext) {

		Rsurrate rsurrate = new Rsurrate();
		rsurrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.RteMainSurRate", new String[] {
				type, policy, prdcode, age, sex, plan, sum, ext
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rsurrate.putBytes((byte[]) result.value());
			
			return rsurrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessSurRate() : " + e.getMessage());
		}
		return null;
	}
	
	static public String getClaimAmount(Record rmort, String asOfDate) {
		return getClaimAmount(rmort, asOfDate, true);
	}

	static public String getClaimAmount(Record rmort, String asOfDate, boolean stat) {
		
		System.out.println("accessClaimRate().....[1]");
				
		String ret = "0";
		if (stat && !rmort.get("statCer").equals("I")) {
			return ret;
		}
		
		Rmortpolicy rine = MortgageService.accessMortPolicy("EQUAL", rmort.get("policyNo"));
		if (rine != null) {
			
			String div;
			
			// A start date on or after asOfDate counts as no elapsed time.
			if (M.cmps(rmort.get("effectiveDate"), asOfDate) >= 0)
				div = "000000";
			else
				div = DateInfo.calyymmdd(rmort.get("effectiveDate"), asOfDate);
				
			// The month count is always raised by one, carrying into the next year after eleven,
			// so the current month counts in full. Example: div 021103 gives yy 03 and mm 00, and
			// div 020503 gives yy 02 and mm 06.
			String yy = "00";
			String mm = "00";
			if (div.substring(2, 4).equals("11")) {
				yy = div.substring(0, 2);
				yy = M.inc(yy);
				mm = "00";
			}
			else {
				yy = div.substring(0, 2);
				mm = M.inc(div.substring(2, 4));
			}
			
			System.out.println("effectiveDate = " + rmort.get("effectiveDate") + "  -  " + asOfDate + "    yy=" + yy + "  mm=" + mm);

			// Type and rate come from the policy record, while period, lifeSum and policyNo come
			// from the certificate.
			ret = MortgageService.getClaimAmount(rine.get("type"), rine.get("rate"), rmort.get("period"), yy, mm, rmort.get("lifeSum"), rmort.get("policyNo"));
		}
		return ret;
	}

	/**
	 * Works like getClaimAmount but counts from loanApproveDate and has no status check. An
	 * all-zero approve date is treated like a future one.
	 */
	static public String getClaimAmountApp(Record rmort, String asOfDate) {
		
		System.out.println("accessClaimRate().....[2]");
		
		String ret = "0";
		Rmortpolicy rine = MortgageService.accessMortPolicy("EQUAL", rmort.get("policyNo"));
		if (rine != null) {
			
			String div;
			
			if (M.cmps(rmort.get("loanApproveDate"), asOfDate) >= 0 || M.itis(rmort.get("loanApproveDate"), '0'))
				div = "000000";
			else
				div = DateInfo.calyymmdd(rmort.get("loanApproveDate"), asOfDate);
				
			String yy = "00";
			String mm = "00";
			if (div.substring(2, 4).equals("11")) {
				yy = div.substring(0, 2);
				yy = M.inc(yy);
				mm = "00";
			}
			else {
				yy = div.substring(0, 2);
				mm = M.inc(div.substring(2, 4));
			}

			ret = MortgageService.getClaimAmount(rine.get("type"), rine.get("rate"), rmort.get("period"), yy, mm, rmort.get("lifeSum"), rmort.get("policyNo"));
		}
		return ret;
	}
	
	/**
	 * Forwards with an empty policy.
	 */
	static public String getClaimAmount(String type, String rate, String period, String yy, String mm, String amount) {
		System.out.println("accessClaimRate().....[3]");
		return getClaimAmount(type, rate, period, yy, mm, amount, "");
	}

	/**
	 * Scales amount by a claim rate for yy years and mm months elapsed. If no claim rate applies
	 * to this type and policy, amount is returned unchanged. If the lookup finds nothing, the
	 * result is "0".
	 */
	static public String getClaimAmount(String type, String rate, String period, String yy, String mm, String amount, String policy) {
		
		System.out.println("accessClaimRate().....[4]");
				
		String ret = "0";
		
		if (!MortgageService.haveClaimRate(type, policy)) {
			return amount;
		}
		
		// tmp is the total elapsed months set to 3 digits, and yyNew is the year in progress.
		// Example: yy 02 with mm 06 gives 030 and year 03, while yy 03 with mm 00 gives 036 and
		// year 03.
		String tmp = M.setlen(M.addnum(M.multiply(yy, "12", 0), mm, 0), 3);
		
		String yyNew = yy;
		if (!M.itis(mm, '0')) {
			yyNew = M.inc(yy);
		}
		
		// no elapsed time counts as the first month of the first year
		if (M.ctoi(yy) == 0 && M.ctoi(mm) == 0) {
			yyNew = "01";
			tmp = "001";
		}
				
		System.out.println("accessClaimRate()....." + type + " " + MortgageService.getSARate(policy, rate) + " " + period + " " + yyNew + " " + tmp);
		
		// The keys are positional: EQUAL as policy, type as product code, the SA rate in the age
		// slot, period in the sex slot, yyNew as period and the month count as sum.
		Rclaimrate rine = accessClaimRate("EQUAL", type, MortgageService.getSARate(policy, rate), period, yyNew, tmp);
		if (rine == null) {
			return "0";
		}

		String ww = rine.get("claimrate");
		System.out.println("%%% claimrate = " + ww);
		
		// Claim rate per thousand of amount, kept to three decimals; the three decimal digits are
		// then dropped, so the result has no decimal point. Example: rate 850 on 100000 gives
		// 85000.
		tmp = M.multiply(ww, M.divide(amount, "1000", 3), 3);
		ret = M.rshift(M.undot(tmp), 3, '0');
		
		return ret;
	}

	/**
	 * The life premium overloads all forward to getPremium with L. The shortest form passes an
	 * empty mprdCode, and each longer form adds one more trailing argument.
	 */
	static public String getLifePremium(String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load) throws Exception  {
		
		return getPremium("", policy, prdCode, plan, sex, tpdPlan, sum, load, "L");
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L");
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount);
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate);
	}	
	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA);
	}	


	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA, String incrSA) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA, incrSA);
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA, String incrSA, String surSumSA) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA, incrSA, surSumSA);
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA, String incrSA, String surSumSA, String extra) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA, incrSA, surSumSA, extra);
	}	



	/**
	 * TPD counterparts of the life overloads, forwarding tpdLoad with T.
	 */
	static public String getTpdPremium(String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad) throws Exception  {
		
		return getPremium("", policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T");
	}	

	static public String getTpdPremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T");
	}	

	static public String getTpdPremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad,
			String mAmount) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T", mAmount);
	}	

	static public String getTpdPremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad,
			String mAmount, String mRate) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T", mAmount, mRate);
	}	


}
