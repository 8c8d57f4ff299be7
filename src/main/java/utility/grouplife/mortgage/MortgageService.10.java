/*
 * Prices a main cover and an optional balloon cover and returns, for each, the premium parts, the
 * SMI, the rider sums and the insured amount, as two 15-element string rows. getAllNissan grosses
 * the insured amount up by an interest factor and a VAT factor (chosen from getSMIType and
 * getSAPType), prices each rider from rates looked up by getRate, then derives SMI and the rider
 * sums from the result. When pAdjustPrem is "Y" it loops: the first pass prices the given amount,
 * the second solves for a new amount from the rates the first pass left, and later passes move
 * that amount one unit at a time until the calculated premium meets pTotPrem. Amounts are held as
 * strings and combined through M's methods, with doubles and DecimalFormat used where rounding is
 * needed. Progress is printed to standard output throughout.
 */
package utility.grouplife.mortgage;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import manit.M;

/**
 * Holds only static members, so all working state of a call lives in the locals of getAllNissan.
 */
public class MortgageService 
{
    // Nissan
    public static String[][] getAllNissan(String pId, String pRateType, String pRate, String pEm, String pTpd, String pAge, String pSex, String pTerm, String pSum, String pSumBallon, String pTotPrem, String pInterestRate, String pCarType, String pVatRate, String pAdjustPrem) throws Exception 
    {
        // Every input arrives as a decimal string and is echoed first; pTerm is parsed with
        // Double.parseDouble before any lookup, so a non-numeric term ends the call with
        // NumberFormatException.
        System.out.println("+++++++++++++++++++  getAllNissan() ++++++++++++++++++++++++++");
        System.out.println("policyNo = " + pId);
        System.out.println("type = " + pRateType);
        System.out.println("rate = " + pRate);
        System.out.println("em = " + pEm);
        System.out.println("tpd = " + pTpd);
        System.out.println("age = " + pAge);
        System.out.println("sex = " + pSex);
        System.out.println("term = " + pTerm);
        System.out.println("sum = " + pSum);
        System.out.println("sum2 = " + pSumBallon);
        System.out.println("totPremium = " + pTotPrem);
        System.out.println("interestRate = " + pInterestRate);
        System.out.println("carType = " + pCarType);
        System.out.println("vatRate = " + pVatRate);
        System.out.println("adjustPremium = " + pAdjustPrem);
        
        /******** output *********/
        String prem = "0";
        // Main-cover outputs, returned as row 0; each starts at "0", so a rider that is absent or
        // has no rate keeps a zero entry.
        String life_prem = "0";
        String tpd_prem = "0";
        String add_prem = "0";
        String td_prem = "0";
        String ame_prem = "0";
        String extra_life = "0";
        String extra_tpd = "0";
        // Balloon-cover counterparts, returned as row 1; they stay "0" unless a balloon policy and
        // its rider mapping are both found.
        String prem2 = "0";
        String life_prem2 = "0";
        String tpd_prem2 = "0";
        String add_prem2 = "0";
        String td_prem2 = "0";
        String ame_prem2 = "0";
        String extra_life2 = "0";
        String extra_tpd2 = "0";
        /******** output *********/
        
        String k1 = "0";
        // rate_total and fix_premrate carry the previous pass's combined rate and sum-independent
        // premium into the new-IA solve; they are "0" until a pass ends, which is why the solve
        // only runs once calNewIA is set.
        String rate_total = "0";
        String fix_premrate = "0";
        String fix_premrate2 = "0";
        String add_premrate = "0";
        String ame_premrate = "0";

        // formatter rounds to whole units and is shared by nearly every premium below; several
        // blocks switch it to UP and must put it back to HALF_UP, or later premiums silently round
        // up as well.
        DecimalFormat formatter = new DecimalFormat("#");
        // Keeps two decimals with HALF_UP, e.g. 1000.126 becomes "1000.13"; used for the
        // grossed-up sums.
        DecimalFormat formatter2 = new DecimalFormat("#.##");
        formatter2.setRoundingMode(RoundingMode.HALF_UP);
        new DecimalFormat("#.####");
        
        String k2 = "1.0000";
        String k0 = "0";
        // smi is rebuilt on every pass, but the rider sums are only assigned in the branch that
        // does not cap the new IA.
        String smi = "0";
        String lifesum = "0";
        String tpdsum = "0";
        String addsum = "0";
        String tdsum = "0";
        String ameSum = "0";
        String smi2 = "0";
        String lifesum2 = "0";
        String tpdsum2 = "0";
        String addsum2 = "0";
        String tdsum2 = "0";
        String ameSum2 = "0";
        // j_1 is the interest factor and kvat the VAT factor; both default to 1.0000 so types that
        // use neither leave amounts unchanged.
        String j_1 = "1.0000";
        String kvat = "1.0000";

        // Either of the two type codes can switch on the factors below.
        int j_3 = getSMIType(pId, pCarType);    //d_smi_type_ia
        int k_3 = getSAPType(pId, pCarType);    //d_sumadd_type
        
        System.out.println("*************  J4 ==> " + j_3);
        System.out.println("*************  K4 ==> " + k_3);
        
        // The interest factor is built when either type is 1, 2, 4 or 5; e.g. pInterestRate 5 and
        // pTerm 3 give 1 + 15/100 = 1.15.
        if ((j_3 == 1) || (j_3 == 2) || (j_3 == 4) || (j_3 == 5) || (k_3 == 1) || (k_3 == 2) || (k_3 == 4) || (k_3 == 5)) {
            // 1 + ( interest rate * term / 100 )
            j_1 = M.addnum("1", M.divide(M.multiply(pInterestRate, pTerm, 6), "100", 8), 8);
        }
        // VAT applies only for types 2 and 5, so those types get both factors; pVatRate 7 gives
        // 1.07.
        if ((j_3 == 2) || (j_3 == 5) || (k_3 == 2) || (k_3 == 5)) {
            // 1 + vat
            kvat = M.addnum("1", M.divide(pVatRate, "100", 4), 4); 
        }

        System.out.println("==> it  = " + j_1);
        System.out.println("==> vat = " + kvat);
        
        // Balloon factors: t2 stays "0" unless isBallon(pId) copies the interest factor into it,
        // and t5 stays 1.0000, so the balloon amount never gets a VAT factor.
        String t2 = "0";
        String t5 = "1.0000";
        if (isBallon(pId)) {
            t2 = j_1;
            System.out.println("=====> it2  = " + t2);
            System.out.println("=====> vat2 = " + t5);
        }

        // Double copies of the factors: l_vat and l_vat4 scale the main sum, l_vat2 and l_vat5 the
        // balloon sum.
        double l_vat = Double.parseDouble(j_1);
        double l_vat4 = Double.parseDouble(kvat);
        double l_vat2 = Double.parseDouble(t2);
        double l_vat5 = Double.parseDouble(t5);
        Double.parseDouble(pInterestRate);
        double l_period = Double.parseDouble(pTerm);
        // Both parse "0" here; the solve rereads them from fix_premrate and rate_total so that
        // they hold the values the previous pass left.
        double l_fix_premrate = Double.parseDouble(fix_premrate);
        double l_rate_total = Double.parseDouble(rate_total);
        Double.parseDouble(fix_premrate2);
        Double.parseDouble(k0);
        Double.parseDouble(k2);
        
        double l_t1 = 0.0;
        double l_t2 = 0.0;
        double l_t5 = 0.0;
        double l_total1 = 0.0;
        double l_total2 = 0.0;
        double l_newIA = 0.0;
        
        // sum is the amount being priced and is rewritten by the solve and by each search step;
        // old_sum is the amount the current pass stands for and is what row 0 returns as its
        // insured amount.
        String sum = pSum;
        String sum2 = pSumBallon;
        String old_sum = sum;           /*i_old_sum*/
        // org_sum2 keeps the caller's balloon amount so sum2 can be restored after pricing
        // replaces it with a grossed-up value.
        String org_sum2 = sum2;
        // NewIA remembers the solved amount so a downward search can restart from it.
        String NewIA = sum;
        // prevPremium holds the previous pass's calculated total and becomes the target when the
        // downward search restarts.
        String prevPremium = "0";

        // Without a rider mapping the whole calculation is skipped and the zero outputs are
        // returned, with pSum and pSumBallon as the insured amounts.
        String[] rider = getRiderMapping(pId);
        if (rider != null) {
            // Indices 1 to 6 name the life, TPD, TD, ADD, AME and EM plans; a plan for which
            // M.itis(plan, '0') holds is skipped below.
            String life_plan = rider[1];
            String tpd_plan = rider[2];
            String td_plan = rider[3];
            String add_plan = rider[4];
            String ame_plan = rider[5];
            String em_plan = rider[6];

            // l_definition1 is the life sum share, used both for lifesum and to scale the EM rate
            // in the solve.
            String life_sumpercent = getLifeSumPercent(life_plan);
            double l_definition1 = Double.parseDouble(life_sumpercent);

            // The balloon policy id is looked up once; its rider mapping is fetched again on every
            // pass.
            String ballon_policyNo = getPolicyBallon(pId);
            String[] rider2 = null;
            String life_plan2 = "00";
            String tpd_plan2 = "00";
            String td_plan2 = "00";
            String add_plan2 = "00";
            String ame_plan2 = "00";
            String em_plan2 = "00";
            String life_sumpercent2 = "0";

            // Loop state: calNewIA marks that the plain pass is done, flagAjustSum that the
            // one-unit search has started, adjust is the step ("1" or "-1"), can_adjust 0 stops
            // the search, flagMaxSMI marks that the amount was capped by the SMI limit.
            boolean calNewIA = false;
            int flagAjustSum = 0;
            String adjust = "1";
            int flagAdjust = 0;
            int can_adjust = 1;
            int flagMaxSMI = 0;

            // repeat until the calculated premium matches the total premium
            do
            {
                // Skipped on the first pass, so the first pass prices the caller's amount as
                // given.
                if (calNewIA) {
                    // check adjust premium
                    if (!pAdjustPrem.equals("Y")) {
                        // Without adjustment the loop ends after the first pass even when the
                        // premium differs from pTotPrem.
                        break;
                    }
                    if (flagAjustSum != 0) {
                        // Search phase: each pass moves the amount one unit from old_sum in the
                        // chosen direction and reprices it.
                        sum = M.addnum(old_sum, adjust, 0);
                    } else {
                        System.out.println("Start Find New ID ......................");

                        // After a cap the capped amount is kept and the search is told to stop
                        // once this pass finishes.
                        if (flagMaxSMI != 0) {
                            can_adjust = 0;
                        } else {
                            // Reread so the solve uses the combined rate and fixed premium left by
                            // the previous pass.
                            l_fix_premrate = Double.parseDouble(fix_premrate);
                            l_rate_total = Double.parseDouble(rate_total);
                            String em_premrate = "0";
                            // The EM loading only applies when pEm is not all '0'; a missing EM
                            // rate leaves the loading at zero.
                            if (!M.itis(pEm, '0')) {
                                String em_rate = getEmRate(pRateType, getRiderMappingEM(pId), pEm, pAge, pSex, pTerm);
                                if (em_rate != null) {
                                    em_premrate = M.multiply(em_rate, "100", 0);
                                }
                            }
                            
                            double d_em_premrate = Double.parseDouble(em_premrate);
                            
                            // The EM loading per unit of amount, grossed up by both factors:
                            // em_premrate 200, l_definition1 1, l_vat 1.1 and l_vat4 1 give 200 ×
                            // 1.1 / 100000 = 0.0022. d_smi_rate_2 leaves out the interest factor
                            // and is only printed.
                            double d_smi_rate = (d_em_premrate * l_definition1 * l_vat * l_vat4) / (1000 * 100);
                            System.out.println("*********** d_smi_rate................." + d_smi_rate);
                            double d_smi_rate_2 = (d_em_premrate * l_definition1 * l_vat4) / (1000 * 100);
                            System.out.println("*********** d_smi_rate_2................." + d_smi_rate_2);
                            
                            DecimalFormat rateFormatter = new DecimalFormat("#.########");
                            rateFormatter.setRoundingMode(RoundingMode.HALF_UP);
                            
                            String s_smi_rate = rateFormatter.format(d_smi_rate);
                            String s_smi_rate_2 = rateFormatter.format(d_smi_rate_2);

                            System.out.println("**************** Start find newIA ***************");
                            System.out.println("Total Premium    = " + pTotPrem);
                            System.out.println("Rate Total       = " + rate_total);
                            System.out.println("Fix Rate         = " + fix_premrate);
                            System.out.println("Rate Total EM    = " + em_premrate);
                            System.out.println("Life Sum Percent = " + life_sumpercent);
                            System.out.println("1+it             = " + j_1);
                            System.out.println("1+vat            = " + kvat);
                            System.out.println("SMI Rate         = " + s_smi_rate);
                            System.out.println("SMI Rate 2       = " + s_smi_rate_2);
                            System.out.println("interestRate     = " + pInterestRate);
                            System.out.println("term             = " + pTerm);
                            System.out.println("------------------------------------------------");
                            
                            double step0_d_newIA, step2_d_newIA, step4_d_newIA;
                            double step3_dumy, step4_dumy, step5_dumy;

                            double l_PuRateSaB = 0.0;
                            // Only the main cover is solved for: the balloon premium prem2 from
                            // the previous pass is taken off pTotPrem first.
                            String mainPremium = M.subnum(pTotPrem, prem2, 0);
                            double l_PremiumPuTmp = Double.parseDouble(mainPremium);
                            System.out.println("main_premium             = " + mainPremium);

                            String prevSum = sum;
                            double l_Sum = 0.0;

                            // The solve treats the main premium as fix_premrate plus rate_total
                            // per 100000 of the grossed-up amount, both loaded by d_smi_rate, and
                            // inverts that for the amount.
                            step0_d_newIA = l_PremiumPuTmp - l_fix_premrate * (1.0 + d_smi_rate);
                            System.out.println("step0 d_newIA = " + step0_d_newIA);
                            step2_d_newIA = step0_d_newIA - l_PuRateSaB * d_smi_rate;
                            System.out.println("step2 d_newIA = " + step2_d_newIA);

                            step3_dumy = l_rate_total * l_vat * l_vat4 / 100000.0;
                            System.out.println("step3 dummy = " + step3_dumy);
                            step4_dumy = step3_dumy * (1.0 + d_smi_rate);
                            System.out.println("step4 dummy = " + step4_dumy);
                            step5_dumy = step4_dumy + d_smi_rate;
                            System.out.println("step5 dummy = " + step5_dumy);
                            // Worked example: main premium 5000, fixed part 0, no EM, rate_total
                            // 500, l_vat 1.1, l_vat4 1 give step3 = 500 × 1.1 / 100000 = 0.0055,
                            // step5 = 0.0055, and a new amount of 5000 / 0.0055 ≈ 909090.9.
                            step4_d_newIA = step2_d_newIA / step5_dumy;
                            System.out.println("step4 d_newIA = " + step4_d_newIA);
                            // Rounded HALF_UP to a whole number by the shared formatter, so
                            // 909090.9 becomes "909091".
                            String newIAValue = formatter.format(step4_d_newIA);
                            
                            System.out.println("ABC ......step4 newIA = " + newIAValue);
                            
                            // For ids where isConvertADDPlanHaveMaxIA holds, a solved amount above
                            // the current sum (both padded to 9 with M.setlen for M.cmps) is not
                            // taken and the search is stopped instead.
                            if (isConvertADDPlanHaveMaxIA(pId) && M.cmps(M.setlen(newIAValue, 9), M.setlen(sum, 9)) > 0) {
                                can_adjust = 0;
                            } else {
                                sum = newIAValue;
                            }
                        }

                        // NewIA is only set here, so a later downward restart returns to the
                        // solved or kept amount.
                        NewIA = sum;
                        System.out.println("ABC new ia =======> " + NewIA);
                    }
                    // old_sum now holds the amount this pass prices; the tail of the pass resets
                    // sum to it before building SMI.
                    old_sum = sum;
                    System.out.println("ADJUST SUM =======> " + sum);

                    System.out.println("ABC ....... oldsum = " + old_sum);
                }

                String fix_rate = "0";
                // The life rate is required: if it is missing the whole call ends with an
                // exception. Rates are keyed by pRateType, plan, age, sex and term, and premrate
                // then gathers the rider rates below into one combined rate.
                String premrate = getRate("premrate", pRateType, life_plan, pAge, pSex, pTerm);
                if (premrate == null) {
                    throw new Exception(M.stou("premrate not found"));
                }
                System.out.println("premrate=" + premrate);

                // For life-fix ids the combined rate is also kept in fix_rate, whose ×100 amount
                // is added as a flat premium rather than one proportional to the amount.
                if (isLifeFix(pId)) {
                    fix_rate = premrate;
                }

                System.out.println("----------------------------");
                double d_sum = Double.parseDouble(sum);
                double d_sum2 = Double.parseDouble(sum2);
                
                System.out.println("term = " + pTerm);
                // The priced amount is the sum grossed up by both factors, to two decimals: 500000
                // × 1.15 × 1.07 = 615250.00.
                String sum_vat = formatter2.format(d_sum * l_vat * l_vat4);
                double sumsaenin1 = Double.parseDouble(sum_vat);
                
                // For these ids the grossed-up amount is made a whole multiple of the months:
                // 100000 over 3 years is 2777.78 a month, rounded UP to 2778, then taken with 36
                // months through M.multiply, giving 100008.
                if (pId.equals("L042") || pId.equals("L043") || pId.equals("L044")
                        || pId.equals("L050") || pId.equals("L051") || pId.equals("L052")) {
                    double monthly = sumsaenin1 / (l_period * 12.0);
                    // Leaves the shared formatter in UP mode; the TPD block resets it.
                    formatter.setRoundingMode(RoundingMode.UP);
                    sum_vat = M.multiply(formatter.format(monthly), M.multiply(pTerm, "12", 0), 0);
                    sumsaenin1 = Double.parseDouble(sum_vat);
                }

                System.out.println("==> sum = " + sum_vat);
                System.out.println("d_sum ==> " + sumsaenin1);
                System.out.println("----------------------------");

                // TPD
                double dumy;
                // Needed because the monthly rounding above may have left the shared formatter
                // rounding up.
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                tpd_prem = "0";
                if (!M.itis(tpd_plan, '0')) {
                    String tpdrate = getRate("tpdrate", pRateType, tpd_plan, pAge, pSex, pTerm);
                    if (tpdrate != null) {
                        // The TPD rate joins the combined rate only when found; with no rate the
                        // TPD premium stays at the "0" just set.
                        premrate = M.addnum(premrate, tpdrate, 2);

                        if (isLifeFix(pId)) {
                            fix_rate = premrate;
                        }

                        System.out.println("tpdrate=" + tpdrate);

                        // Life-fix ids take TPD as a flat rate × 100; others price it per thousand
                        // of the grossed-up amount, e.g. 615250 / 1000 × 2.5 = 1538.125, which
                        // gives 1538 (1539 with round-up).
                        if (isLifeFix(pId)) {
                            tpd_prem = M.multiply(tpdrate, "100", 0);
                        } else {
                            dumy = Double.parseDouble(M.multiply(M.divide(sum_vat, "1000", 3), tpdrate, 6));
                                
                            // Round-up switches the shared formatter to UP for this one value and
                            // restores HALF_UP straight after.
                            if (isPremiumRoundUp(pId)) {           
                                System.out.println("prem TPD........ROUNDUP .......................");
                                formatter.setRoundingMode(RoundingMode.UP);
                                tpd_prem = formatter.format(dumy);
                                formatter.setRoundingMode(RoundingMode.HALF_UP);
                            } else {
                                tpd_prem = formatter.format(dumy);
                            }
                        }

                        System.out.println("[TPD] tpd_prem=" + tpd_prem);
                    }
                }

                // TD annuity
                if (!M.itis(td_plan, '0')) {
                    // The TD rate is added to the combined rate and priced per thousand of the
                    // grossed-up amount, the same way as TPD.
                    String tdrate = getRate("tdrate", pRateType, td_plan, pAge, pSex, pTerm);
                    if (tdrate != null) {
                        premrate = M.addnum(premrate, tdrate, 2);
                        System.out.println("tdrate=" + tdrate);

                        dumy = Double.parseDouble(M.multiply(M.divide(sum_vat, "1000", 3), tdrate, 6));
                        
                        if (isPremiumRoundUp(pId)) {           
                            System.out.println("prem TD........ROUNDUP .......................");
                            formatter.setRoundingMode(RoundingMode.UP);
                            td_prem = formatter.format(dumy);
                            formatter.setRoundingMode(RoundingMode.HALF_UP);
                        } else {
                            td_prem = formatter.format(dumy);
                        }

                        System.out.println("[TD] td_prem=" + td_prem);
                    }
                }

                System.out.println("add_plan = " + add_plan);
                // ADD depends on the id: ADD-fix ids price it as a flat addrate × 100 kept out of
                // the combined rate; life-fix ids replace the combined rate with addrate, leaving
                // life and TPD to the flat fix_rate; others add addrate to the combined rate.
                if (!M.itis(add_plan, '0')) {
                    String addrate = getRate("addrate", pRateType, add_plan, pAge, pSex, pTerm);
                    if (addrate != null) {
                        System.out.println("addrate=" + addrate);

                        if (isADDFix(pId)) {
                            dumy = Double.parseDouble(M.multiply(addrate, "100", 0));
                        } else {
                            if (isLifeFix(pId)) {
                                premrate = addrate;
                            } else {
                                premrate = M.addnum(premrate, addrate, 2);
                            }
                            // Per-thousand premium on the grossed-up amount.
                            dumy = Double.parseDouble(M.divide(M.multiply(sum_vat, addrate, 2), "1000", 6));
                        }

                        System.out.println("dummy = " + dumy);
                        
                        if (isPremiumRoundUp(pId)) {           
                            System.out.println("prem ADD........ROUNDUP .......................");
                            formatter.setRoundingMode(RoundingMode.UP);
                            add_prem = formatter.format(dumy);
                            formatter.setRoundingMode(RoundingMode.HALF_UP);
                        } else {
                            add_prem = formatter.format(dumy);
                        }

                        System.out.println("[ADD] add_prem=" + add_prem);
                    }
                }

                System.out.println("WWWWWWWWWWWWW     premrate=" + premrate);
                // rate_total is the combined rate × 100, kept for the next pass's solve and for
                // the SMI cap.
                rate_total = M.multiply(premrate, "100", 0);
                // tot_prem is the whole proportional premium, which the components are taken out
                // of below; it is formatted HALF_UP first and formatted again with UP for round-up
                // ids.
                dumy = Double.parseDouble(M.divide(M.multiply(sum_vat, premrate, 2), "1000", 6));
                System.out.println("dummy=" + dumy);
                String tot_prem = formatter.format(dumy);
                if (isPremiumRoundUp(pId)) {
                    formatter.setRoundingMode(RoundingMode.UP);
                    tot_prem = formatter.format(dumy);
                    formatter.setRoundingMode(RoundingMode.HALF_UP);
                }
                System.out.println("tot_prem=" + tot_prem);
                // Life-fix ids add the flat fix_rate × 100 to the total.
                if (isLifeFix(pId)) {
                    tot_prem = M.addnum(tot_prem, M.multiply(fix_rate, "100", 0), 0);
                    System.out.println("......tot_prem=" + tot_prem);
                }

                // The life premium is what remains of the total after TPD, TD and (unless ADD is
                // flat) ADD, so any rounding left over by the riders falls on life.
                life_prem = M.subnum(M.subnum(tot_prem, tpd_prem, 0), td_prem, 0);
                System.out.println("BBBBBBBBBBBBBBBBBB     life_prem=" + life_prem + "    add_prem=" + add_prem + "    tpd_prem="
                        + tpd_prem);
                if (!isADDFix(pId)) {
                    life_prem = M.subnum(life_prem, add_prem, 0);
                }
                System.out.println("[LIFE] life_prem=" + life_prem);

                // AME does not depend on the amount: its premium is amerate × 100 and its sum is
                // set to a fixed figure.
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                if (!M.itis(ame_plan, '0')) {
                    String amerate = getRate("amerate", pRateType, ame_plan, pAge, pSex, pTerm);
                    if (amerate != null) {
                        ameSum = "100000";
                        System.out.println("amerate=" + amerate + "  ame_sum=" + ameSum);
                        ame_prem = formatter.format(Double.parseDouble(M.multiply(amerate, "100", 0)));
                        System.out.println("[AME] ame_prem=" + ame_prem);
                    }
                }

                // fix_premrate is the premium part that does not scale with the amount and feeds
                // the next solve: ADD plus AME for ADD-fix ids, life plus TPD for life-fix ids,
                // otherwise AME alone.
                if (isADDFix(pId)) {
                    fix_premrate = M.addnum(add_prem, ame_prem, 0);
                } else if (isLifeFix(pId)) {
                    fix_premrate = M.addnum(life_prem, tpd_prem, 0);
                } else {
                    fix_premrate = ame_prem;
                }

                // move the difference to the total premium into one premium
                if (pAdjustPrem.equals("Y") && calNewIA
                        && (pId.equals("L044") || pId.equals("ML99") || pId.equals("ML98") || pId.equals("L052"))) {
                    // Only in adjusting passes for these ids: the gap between pTotPrem and the
                    // component total is absorbed into one component so the parts add up to
                    // pTotPrem.
                    System.out.println("------------TTTTTTTTTTTTTTTTTTT----------------");
                    System.out.println("calNewIA = " + calNewIA);
                    System.out.println("Total Premium    = " + pTotPrem);
                    System.out.println("[LIFE] life_prem = " + life_prem);
                    System.out.println("[TPD]  tpd_prem  = " + tpd_prem);
                    System.out.println("[ADD]  add_prem  = " + add_prem);
                    System.out.println("[TD]   td_prem   = " + td_prem);
                    System.out.println("[AME]  ame_prem  = " + ame_prem);
                    String tot = M.addnum(M.addnum(M.addnum(M.addnum(life_prem, tpd_prem, 0), add_prem, 0), td_prem, 0), ame_prem, 0);
                    System.out.println("tot    = " + tot);
                    // Skipped once the search is being stopped, so a capped or refused amount
                    // keeps its components unbalanced.
                    if (can_adjust != 0) {
                        System.out.println("Start.......Balancing()......");
                        if (M.cmps(M.setlen(pTotPrem, 9), M.setlen(tot, 9)) != 0) {
                            // L052 puts the gap on life and the other ids put it on ADD; e.g. a
                            // target of 5000 against components totalling 4998 turns an add_prem
                            // of 300 into 302.
                            if (pId.equals("L052")) {
                                System.out.println("from  life_prem = " + life_prem);
                                life_prem = M.subnum(M.addnum(life_prem, pTotPrem, 0), tot, 0);
                                System.out.println("life_prem === > " + life_prem);
                            } else {
                                System.out.println("from  add_prem = " + add_prem);
                                add_prem = M.subnum(M.addnum(add_prem, pTotPrem, 0), tot, 0);
                                System.out.println("add_prem === > " + add_prem);
                            }
                            String tot_balancing = M.subnum(tot, pTotPrem, 0);
                            System.out.println("tot_balancing = " + tot_balancing);
                        }
                    }
                }

                System.out.println("Start ------------BALLON----------------");
                // Balloon pricing runs again on every pass with the same rate keys as the main
                // cover; only the balloon policy's rider mapping differs.
                if (ballon_policyNo != null) {
                    rider2 = getRiderMapping(ballon_policyNo);
                    if (rider2 != null) {
                        life_plan2 = rider2[1];
                        tpd_plan2 = rider2[2];
                        td_plan2 = rider2[3];
                        add_plan2 = rider2[4];
                        ame_plan2 = rider2[5];
                        em_plan2 = rider2[6];
                        life_sumpercent2 = getLifeSumPercent(life_plan2);

                        // A missing balloon life rate also ends the call with an exception.
                        String premrate2 = getRate("premrate", pRateType, life_plan2, pAge, pSex, pTerm);
                        if (premrate2 == null) {
                            throw new Exception(M.stou("premrate not found"));
                        }
                        System.out.println("premrate2=" + premrate2);
                        System.out.println("----------------------------");

                        // sum2 is overwritten here by the grossed-up balloon amount; org_sum2
                        // restores it later for SMI2.
                        sum2 = formatter2.format(d_sum2 * l_vat2 * l_vat5);
                        double sumsaenin2 = Double.parseDouble(sum2);
                        System.out.println("==> sum2 = " + sum2);
                        System.out.println("d_sum2 ==> " + sumsaenin2);

                        double dumy2;
                        tpd_prem2 = "0";
                        // For the balloon, TD and ADD are only priced inside this block, that is,
                        // when a balloon TPD plan is present.
                        if (!M.itis(tpd_plan2, '0')) {
                            String tpdrate2 = getRate("tpdrate", pRateType, tpd_plan2, pAge, pSex, pTerm);
                            if (tpdrate2 != null) {
                                premrate2 = M.addnum(premrate2, tpdrate2, 2);
                                System.out.println("tpdrate2=" + tpdrate2);
                                tpd_prem2 = formatter.format(Double.parseDouble(M.divide(M.multiply(sum2, tpdrate2, 2), "1000", 6)));
                                System.out.println("[TPD] tpd_prem2=" + tpd_prem2);
                            }
                            if (!M.itis(td_plan2, '0')) {
                                String tdrate2 = getRate("tdrate", pRateType, td_plan2, pAge, pSex, pTerm);
                                if (tdrate2 != null) {
                                    premrate2 = M.addnum(premrate2, tdrate2, 2);
                                    System.out.println("tdrate2=" + tdrate2);
                                    td_prem2 = formatter.format(Double.parseDouble(M.divide(M.multiply(sum2, tdrate2, 2), "1000", 6)));
                                    System.out.println("[TD] td_prem2=" + td_prem2);
                                }
                            }
                            if (!M.itis(add_plan2, '0')) {
                                String addrate2 = getRate("addrate", pRateType, add_plan2, pAge, pSex, pTerm);
                                if (addrate2 != null) {
                                    System.out.println("addrate2=" + addrate2);
                                    // For a flat-ADD balloon policy the ADD premium is the balloon
                                    // amount times addrate and stays out of the combined rate.
                                    if (isADDFix(ballon_policyNo)) {
                                        dumy2 = Double.parseDouble(M.multiply(sum2, addrate2, 2));
                                    } else {
                                        premrate2 = M.addnum(premrate2, addrate2, 2);
                                        dumy2 = Double.parseDouble(M.divide(M.multiply(sum2, addrate2, 2), "1000", 6));
                                    }
                                    add_prem2 = formatter.format(dumy2);
                                    System.out.println("[ADD] add_prem2=" + add_prem2);
                                }
                            }
                        }

                        System.out.println("WWWWWWWWWWWWW     premrate=" + premrate2);
                        M.multiply(premrate2, "100", 0);
                        // Balloon total per thousand; as for the main cover, the balloon life
                        // premium is the remainder after the riders.
                        dumy2 = Double.parseDouble(M.divide(M.multiply(sum2, premrate2, 2), "1000", 6));
                        System.out.println("dummy=" + dumy2);
                        String tot_prem2 = formatter.format(dumy2);
                        System.out.println("tot_prem2=" + tot_prem2);

                        life_prem2 = M.subnum(M.subnum(tot_prem2, tpd_prem2, 0), td_prem2, 0);
                        if (!isADDFix(ballon_policyNo)) {
                            life_prem2 = M.subnum(life_prem2, add_prem2, 0);
                        }
                        System.out.println("[LIFE] life_prem2=" + life_prem2);

                        System.out.println("QQQQ ame_plan2=" + ame_plan2);
                        if (!M.itis(ame_plan2, '0')) {
                            String amerate2 = getRate("amerate", pRateType, ame_plan2, pAge, pSex, pTerm);
                            if (amerate2 != null) {
                                ameSum2 = "100000";
                                System.out.println("amerate2=" + amerate2 + "  ame_sum2=" + ameSum2);
                                // The balloon AME premium is priced on the balloon amount, not as
                                // a flat rate.
                                ame_prem2 = formatter.format(Double.parseDouble(M.multiply(sum2, amerate2, 2)));
                                System.out.println("[AME] ame_prem2=" + ame_prem2);
                            }
                        }
                    }
                }
                System.out.println("End ------------BALLON----------------");

                // The total formed from prem and prem2 with M.addnum is what the loop condition
                // compares with pTotPrem.
                prem = M.addnum(M.addnum(M.addnum(M.addnum(life_prem, tpd_prem, 0), add_prem, 0), td_prem, 0), ame_prem, 0);
                Double.parseDouble(prem);
                prem2 = M.addnum(M.addnum(M.addnum(M.addnum(life_prem2, tpd_prem2, 0), add_prem2, 0), td_prem2, 0), ame_prem2, 0);
                Double.parseDouble(prem2);

                // Restores the amount this pass priced; the cap below may set sum to another
                // amount for the next pass.
                sum = old_sum;
                System.out.println("   sum = " + sum);
                double d_smiSum = Double.parseDouble(sum);
                double d_tot = Double.parseDouble(prem);
                System.out.println("   tot = " + prem);

                // SMI is (amount + premium) grossed up by both factors; these ids round the whole
                // figure UP, so (100000 + 3000) × 1.15 = 118450.0 stays 118450, while 118450.2
                // would become 118451.
                if (pId.equals("L024") || pId.equals("L025") || pId.equals("L026") || pId.equals("L028")) {
                    double sumsaenin = (d_smiSum + d_tot) * Double.parseDouble(j_1) * Double.parseDouble(kvat);
                    System.out.println("   d_smi = " + sumsaenin);
                    DecimalFormat upFormatter = new DecimalFormat("#");
                    upFormatter.setRoundingMode(RoundingMode.UP);
                    smi = upFormatter.format(sumsaenin);
                } else if (pId.equals("L027") || pId.equals("L042") || pId.equals("L043") || pId.equals("L044") 
                         || pId.equals("L050") || pId.equals("L051") || pId.equals("L052")) {
                    // round up the monthly amount
                    double dum1 = (d_smiSum + d_tot) * Double.parseDouble(j_1) * Double.parseDouble(kvat)
                            / (l_period * 12.0);
                    // 118450 over 36 months is 3290.28, rounded UP to 3291, which gives an SMI of
                    // 3291 × 36 = 118476.
                    DecimalFormat upFormatter = new DecimalFormat("#");
                    upFormatter.setRoundingMode(RoundingMode.UP);
                    smi = M.multiply(upFormatter.format(dum1), M.multiply(pTerm, "12", 0), 0);
                } else {       
                    // Other ids form SMI through M.multiply with scale 0, with no separate UP
                    // rounding.
                    smi = M.multiply(M.addnum(sum, prem, 0), M.multiply(j_1, kvat, 10), 0);
                }

                System.out.println("smi = " + smi);
                
                System.out.println(".........  sum2 = " + sum2);
                
                // Cap: when adjusting and the new SMI is above sum2 (both padded to 8), the amount
                // is solved back to meet that limit, and this pass skips the rider sums, EM and
                // the search bookkeeping.
                if (pAdjustPrem.equals("Y") && calNewIA && flagMaxSMI == 0 && isConvertADDPlanHaveMaxSMI(pId)
                        && M.cmps(M.setlen(smi, 8), M.setlen(sum2, 8)) > 0) {
                    // limit the new IA so that SMI does not exceed sum2
                    double dummy1 = Double.parseDouble(sum2) / (l_vat * l_vat4) - l_fix_premrate;
                    // Inverts the SMI formula for the amount: a sum2 of 1100000 with factors 1.1
                    // and 1, fixed part 0 and rate_total 500 gives 1000000 / 1.005 ≈ 995024.9,
                    // formatted as "995025".
                    System.out.println("dummy1 = " + dummy1);
                    
                    double dummy2 = 1.0 + l_rate_total / 100000.0;
                    System.out.println("dummy2 = " + dummy2);
                    double d_newIA = dummy1 / dummy2;
                    System.out.println("*********** newIA = " + d_newIA);
                    sum = formatter.format(d_newIA);
                    
                    System.out.println("..... sum = " + sum);            
                    
                    // The capped amount becomes the next sum; on the next pass the solve is
                    // skipped, NewIA and old_sum take it over, and the search stops when that pass
                    // ends.
                    flagMaxSMI = 1;
                    
                } else {
                    System.out.println("####################################################");
                    System.out.println("life_plan = " + life_plan);
                    
                    // These life plans get a fixed life sum; the others take SMI times the life
                    // sum share.
                    if (life_plan.equals("L2") || life_plan.equals("L4")
                            || life_plan.equals("L7") || life_plan.equals("G9")
                            || life_plan.equals("H1")) {
                        lifesum = "50000";
                    } else {
                        lifesum = M.multiply(smi, life_sumpercent, 0);
                    }
                    System.out.println("lifesum = " + lifesum);

                    if (!M.itis(tpd_plan, '0')) {
                        // The TPD sum equals the life sum whenever a TPD plan is present.
                        tpdsum = lifesum;
                    }
                
                    // getAddSum is given the current addsum together with the plan and SMI.
                    addsum = getAddSum(addsum, add_plan, smi);
                    System.out.println("addsum = " + addsum);

                    ameSum = getAmeSum(ame_plan);
                    System.out.println("amesum = " + ameSum);

                    // The TD sum depends on the plan group: a level monthly payment on SMI at
                    // pRate, SMI split evenly over the months, or a level payment at a fixed 12%.
                    // Other plans keep the previous tdsum.
                    if (td_plan.equals("01") || td_plan.equals("02") || td_plan.equals("03")) {
                        // monthly installment of smi at the given rate
                        double a = Double.parseDouble(smi);
                        double b = Double.parseDouble(pRate);
                        // Level-payment formula with a monthly rate of b/1200 over term × 12
                        // months; SMI 120000, pRate 12 and a 1-year term give 1200 / (1 −
                        // 1.01^-12) ≈ 10661.8, rounded to 10662.
                        double mi = (a * (b / 100 / 12))
                                / (1 - Math.pow(1 + (b / 100 / 12),
                                -Double.parseDouble(pTerm) * 12));
                        System.out.println("*********** mi................." + mi);
                        DecimalFormat miFormatter = new DecimalFormat("#");
                        miFormatter.setRoundingMode(RoundingMode.HALF_UP);
                        tdsum = miFormatter.format(mi);
                    } else if (td_plan.equals("04") || td_plan.equals("05") || td_plan.equals("06") || td_plan.equals("07")
                            || td_plan.equals("10") || td_plan.equals("11") || td_plan.equals("12") || td_plan.equals("36")
                            || td_plan.equals("40") || td_plan.equals("41") || td_plan.equals("13") || td_plan.equals("14")) {
                        // Even split, e.g. an SMI of 120000 over 2 years gives 5000 a month.
                        tdsum = M.divide(smi, M.multiply(pTerm, "12", 0), 0);
                    } else if (td_plan.equals("25") || td_plan.equals("26") || td_plan.equals("27") || td_plan.equals("28")
                            || td_plan.equals("29") || td_plan.equals("42") || td_plan.equals("43") || td_plan.equals("44")
                            || td_plan.equals("45")) {
                        // monthly installment of smi at a fixed 12% rate
                        double d_interestRate = Double.parseDouble("12.00") / 100.0;
                        double d_smi = Double.parseDouble(smi);
                        double d_term = Double.parseDouble(pTerm);
                        System.out.println("d_interestRate = " + d_interestRate);
                        double aa = 1.0 + d_interestRate / 12.0;
                        System.out.println("aa = " + aa);
                        double bb = d_term * 12.0;
                        System.out.println("bb = " + bb);
                        double cc = 1.0 - Math.pow(aa, -bb);
                        System.out.println("cc = " + cc);
                        // The same payment with the rate fixed at 12%: SMI 120000 over 1 year
                        // gives about 10661.8, rounded HALF_UP to "10662".
                        double mi = d_smi * d_interestRate / 12.0 / cc;
                        System.out.println("*********** mi................." + mi);
                        DecimalFormat miFormatter = new DecimalFormat("#");
                        miFormatter.setRoundingMode(RoundingMode.HALF_UP);
                        tdsum = miFormatter.format(mi);
                    }
                    System.out.println("tdsum = " + tdsum);

                    // EM extras are priced on lifesum once it is set, and added to prem so that
                    // they count toward the premium match.
                    if (!M.itis(pEm, '0')) {
                        String[] emAmount = getEmAmount(pId, pRateType, em_plan, pEm, pTpd, pAge, pSex, pTerm, lifesum);
                        extra_life = emAmount[0];
                        extra_tpd = emAmount[1];
                        System.out.println("extralife = " + extra_life);
                        System.out.println("extratpd = " + extra_tpd);
                        prem = M.addnum(M.addnum(prem, extra_life, 0), extra_tpd, 0);
                        Double.parseDouble(prem);
                    }

                    if (ballon_policyNo == null) {
                        System.out.println("ballon_policyNo == null");
                    }
                    if (rider2 == null) {
                        System.out.println("rider2 == null");
                    }

                    // Balloon sums are built only when both the balloon id and its mapping exist;
                    // otherwise row 1 keeps zero sums.
                    if (ballon_policyNo != null && rider2 != null)
                    {
                        // Restores the caller's balloon amount, since pricing replaced sum2 with
                        // its grossed-up value.
                        sum2 = org_sum2;
                        System.out.println("sum2 = " + sum2);
                        double d_smiSum2 = Double.parseDouble(sum2);
                        System.out.println("tot2 = " + prem2);
                        double d_tot2 = Double.parseDouble(prem2);

                        // Balloon SMI uses t2 and t5, so the interest factor only; L026 rounds it
                        // UP and the rest form it with M.
                        if (ballon_policyNo.equals("L026")) {
                            double sumsaenin = (d_smiSum2 + d_tot2) 
                                        * Double.parseDouble(t2) 
                                        * Double.parseDouble(t5);
                            System.out.println("   d_smi2 = " + sumsaenin);
                            DecimalFormat upFormatter = new DecimalFormat("#");
                            upFormatter.setRoundingMode(RoundingMode.UP);
                            smi2 = upFormatter.format(sumsaenin);
                        } else {
                            smi2 = M.multiply(M.addnum(sum2, prem2, 0), M.multiply(t2, t5, 10), 0);
                        }

                        System.out.println("smi2 = " + smi2);

                        System.out.println("####################################################");
                        System.out.println("life_plan2 = " + life_plan2);

                        // The balloon life sum is SMI2 times the balloon plan's share; unlike the
                        // main cover there is no fixed-sum case.
                        lifesum2 = M.multiply(smi2, life_sumpercent2, 0);
                        System.out.println("lifesum2 = " + lifesum2);

                        if (!M.itis(tpd_plan2, '0')) {
                            tpdsum2 = lifesum2;
                        }

                        addsum2 = getAddSum(addsum2, add_plan2, smi2);
                        System.out.println("addsum2 = " + addsum2);

                        ameSum2 = getAmeSum(ame_plan2);
                        System.out.println("amesum2 = " + ameSum2);

                        // The balloon TD sum is always zero.
                        tdsum2 = "0";

                        System.out.println("tdsum2 = " + tdsum2);

                        if (!M.itis(pEm, '0')) {
                            String[] emAmount = getEmAmount(ballon_policyNo, pRateType, em_plan2, pEm, pTpd, pAge, pSex, pTerm, lifesum2);
                            extra_life2 = emAmount[0];
                            extra_tpd2 = emAmount[1];
                            System.out.println("extralife2 = " + extra_life2);
                            System.out.println("extratpd2 = " + extra_tpd2);

                            // Balloon EM extras go into prem2 so that they also count toward
                            // pTotPrem.
                            prem2 = M.addnum(M.addnum(prem2, extra_life2, 0), extra_tpd2, 0);
                            Double.parseDouble(prem2);
                        }
                    }

                    // The total of prem and prem2 is the figure used in every comparison with
                    // pTotPrem below.
                    System.out.println("ADJUST........totPremium = "
                            + M.setlen(pTotPrem, 9) + "  premium calcurate = "
                            + M.setlen(M.addnum(prem, prem2, 0), 9));

                    // The first pass only enables the solve; the pass after the solve picks the
                    // search direction, down when the calculated total is above pTotPrem and
                    // otherwise up.
                    if (!calNewIA) {
                        calNewIA = true;
                    } else if (flagAjustSum == 0) {
                        flagAjustSum = 1;
                        // adjust downwards when the calculated premium is above the total premium
                        if (M.cmps(M.setlen(pTotPrem, 9),
                                   M.setlen(M.addnum(prem, prem2, 0), 9)) < 0) {
                            adjust = "-1";
                        }
                    }
                    if (flagAjustSum != 0) {
                        // A stopped search ends here and keeps this pass's results.
                        if (can_adjust == 0) {
                            break;
                        }

                        // The upward search stops at the first amount whose total goes above
                        // pTotPrem, and the results are that pass's values.
                        if (adjust.equals("1")) {
                            if (M.cmps(M.setlen(pTotPrem, 9),
                                       M.setlen(M.addnum(prem, prem2, 0), 9)) < 0) {
                                break;
                            }
                        } else if (M.cmps(M.setlen(pTotPrem, 9), 
                                   M.setlen(M.addnum(prem, prem2, 0), 9)) > 0) {
                            // A downward search that falls below pTotPrem restarts the whole cycle
                            // from NewIA, with the previous pass's total as the target; a later
                            // pass that matches that total ends the loop.
                            System.out.println("ADJUST : restart process by totPremium = " + prevPremium + "  old_sum = " + old_sum + "   new ia = " + NewIA);
                            pTotPrem = prevPremium;
                            calNewIA = false;
                            flagAjustSum = 0;
                            adjust = "1";
                            
                            int state = 0;
                            sum = NewIA;
                            old_sum = NewIA;                                
                        }
                    }

                    // Saved before the loop condition is checked, so that a restart can target
                    // this pass's total.
                    prevPremium = M.addnum(prem, prem2, 0);
                }
            } while (M.cmps(M.setlen(pTotPrem, 9), M.setlen(M.addnum(prem, prem2, 0), 9)) != 0);
        }

        // The final values are printed padded with M.setlen; the returned strings themselves are
        // unchanged.
        System.out.println("---------------------------- getAllNissan() --------------------------------");
        System.out.println("totprem  = " + M.setlen(prem, 9) + "  totprem2  = " + M.setlen(prem2, 9));
        System.out.println("lifeprem = " + M.setlen(life_prem, 9) + "  lifeprem2 = " + M.setlen(life_prem2, 9));
        System.out.println("extralife= " + M.setlen(extra_life, 9) + "  extralife2= " + M.setlen(extra_life2, 9));
        System.out.println("tpdprem  = " + M.setlen(tpd_prem, 9) + "  tpdprem2  = " + M.setlen(tpd_prem2, 9));
        System.out.println("extratpd = " + M.setlen(extra_tpd, 9) + "  extratpd2 = " + M.setlen(extra_tpd2, 9));
        System.out.println("addprem  = " + M.setlen(add_prem, 9) + "  addprem2  = " + M.setlen(add_prem2, 9));
        System.out.println("tdprem   = " + M.setlen(td_prem, 9) + "  tdprem2   = " + M.setlen(td_prem2, 9));
        System.out.println("ameprem  = " + M.setlen(ame_prem, 9) + "  ameprem2  = " + M.setlen(ame_prem2, 9));

        System.out.println("------------------------------------------");
        System.out.println("SMI      = " + M.setlen(smi, 9) + "  SMI2      = " + M.setlen(smi2, 9));
        System.out.println("lifesum  = " + M.setlen(lifesum, 9) + "  lifesum2  = " + M.setlen(lifesum2, 9));
        System.out.println("tpdsum   = " + M.setlen(tpdsum, 9) + "  tpdsum2   = " + M.setlen(tpdsum2, 9));
        System.out.println("addsum   = " + M.setlen(addsum, 9) + "  addsum2   = " + M.setlen(addsum2, 9));
        System.out.println("tdsum    = " + M.setlen(tdsum, 9) + "  tdsum2    = " + M.setlen(tdsum2, 9));
        System.out.println("amesum   = " + M.setlen(ameSum, 9) + "  amesum2   = " + M.setlen(ameSum2, 9));

        System.out.println("------------------------------------------");
        // newIA is old_sum, the amount last priced, and newIA2 is sum2.
        System.out.println("newIA    = " + M.setlen(old_sum, 9) + "  newIA2    = " + M.setlen(sum2, 9));
        System.out.println("------------------------------------------");

        // Row 0 is the main cover and row 1 the balloon: total, life, TPD, ADD, TD and AME
        // premiums, then SMI, the five rider sums, the insured amount, and the EM extra life and
        // extra TPD.
        return new String[][]{
            {prem, life_prem, tpd_prem, add_prem, td_prem, ame_prem, smi, lifesum, tpdsum, addsum, tdsum, ameSum, old_sum
                        , extra_life, extra_tpd},
            {prem2, life_prem2, tpd_prem2, add_prem2, td_prem2, ame_prem2, smi2, lifesum2, tpdsum2, addsum2, tdsum2, ameSum2, sum2
                        , extra_life2, extra_tpd2}
        };
    }
}
