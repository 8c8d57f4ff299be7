/*
 * Computes a group-life mortgage premium from string inputs and returns either the total or one
 * part of it: life, TPD, ADD, TD or AME, chosen by typePrem. The two shorter overloads add "0"
 * defaults and delegate to the full method, which takes one of three paths. The path for
 * isTITUSType uses getRiderMapping and getRate. The path for isBankMRTAType uses getPremiumRate,
 * getTpdRate and getAddRate. A fallback path splits a single rate into life and TPD. Amounts
 * travel as decimal strings through the M helpers, with double and DecimalFormat used where a
 * rounding mode has to be forced, and every path ends in the same summing and selection step.
 */
package utility.grouplife.mortgage;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import manit.M;

/**
 * Has no instance state; every entry point is static and each call works only on its own arguments
 * and locals.
 */
public class MortgageService {

    /**
     * Entry point for callers with no AME sum or TPD percent; passes "0" as ameSum0, which then
     * flows on as "0" for tpd_Percent through the next overload.
     */
    public static String getPremium(String productCode,
            String typeCode,
            String yearCode,
            String age,
            String sex,
            String term,
            String sum,
            String loanFlag,
            String typePrem,
            String interestRate,
            String planType,
            String vat,
            String paterm) throws Exception {

        return getPremium(productCode,
                typeCode,
                yearCode,
                age,
                sex,
                term,
                sum,
                loanFlag,
                typePrem,
                interestRate,
                planType,
                vat,
                paterm,
                "0");
    }

    /**
     * Fixes tpd_Percent to "0", so in the round-down branches the product-specific factors and the
     * plain rate are used rather than a percentage reduction.
     */
    public static String getPremium(String productCode,
            String typeCode,
            String yearCode,
            String age,
            String sex,
            String term,
            String sum,
            String loanFlag,
            String typePrem,
            String interestRate,
            String planType,
            String vat,
            String paterm,
            String ameSum0) throws Exception {

        return getPremium(productCode,
                typeCode,
                yearCode,
                age,
                sex,
                term,
                sum,
                loanFlag,
                typePrem,
                interestRate,
                planType,
                vat,
                paterm,
                ameSum0,
                "0");
    }

    /**
     * Full calculation. Each component starts at "0" and is filled only by the branches that
     * apply, so a skipped rider still adds "0" to the total and is returned as "0" when typePrem
     * selects it. Throws if the base life rate cannot be found on the first two paths. The
     * fallback path also checks for a missing base rate and throws, using its own lookup.
     */
    public static String getPremium(String productCode,
            String typeCode,
            String yearCode,
            String age,
            String sex,
            String term,
            String sum,
            String loanFlag,
            String typePrem,
            String interestRate,
            String planType,
            String vat,
            String paterm,
            String ameSum0,
            String tpd_Percent) throws Exception {

        System.out.println("+++++++++++++++++++  getPremium() ++++++++++++++++++++++++++  typePrem = " + typePrem);
        // Working copy of typeCode used for rate lookups; the bank path may lowercase it, while
        // the equality tests on the type still read the original typeCode.
        String t = typeCode;
        // All components start at "0" so the sum at the end and the typePrem switch never see
        // null.
        String life_prem = "0";
        String tpd_prem = "0";
        String add_prem = "0";
        String td_prem = "0";
        String ame_prem = "0";
        String tmp = "0";
        String ame_sum = "0";

        if (isTITUSType(typeCode)) {
            // Slots 1 to 6 of the mapping give the life, TPD, TD, ADD, AME and bank plans. When
            // the mapping is null, nothing is computed and every component stays "0".
            String[] rider_mapping = getRiderMapping(productCode);

            if (rider_mapping != null) {
                String life_plan = rider_mapping[1];
                String tpd_plan = rider_mapping[2];
                String td_plan = rider_mapping[3];
                String add_plan = rider_mapping[4];
                String ame_plan = rider_mapping[5];
                String bank_plan = rider_mapping[6];
                String premrate = "0";
                String addrate = "0.00";
                String amerate = "0.00";
                String tdrate = "0.00";
                String tpdrate = "0.00";

                // For ML87 when loanFlag is "N", the life and TPD plans taken from the mapping are
                // replaced by "C9" before any rate lookup.
                if (productCode.equals("ML87") && loanFlag.equals("N")) {
                    life_plan = "C9";
                    tpd_plan = "C9";
                }

                DecimalFormat fm = new DecimalFormat("#.##");
                // Truncating pattern: with RoundingMode.DOWN, "5.679" formats as "5.67". The same
                // instance is later switched to HALF_UP, so this truncation only happens here.
                fm.setRoundingMode(RoundingMode.DOWN);

                // Only LE01, LE31 and L014 have their interest rate cut to two decimals; the cut
                // value is what getIT and the sum adjustment below receive.
                if (productCode.equals("LE01") || productCode.equals("LE31") || productCode.equals("L014")) {
                    interestRate = fm.format(Double.parseDouble(interestRate));
                    System.out.println("interestRate =========> " + interestRate);
                }

                // premrate starts as the life rate and then builds up: TPD and TD rates, and the
                // ADD rate unless ADD is fixed or taken from the sum, are added to it. The total
                // premium comes from this combined rate, and the life premium is what is left
                // after the rider premiums are taken off.
                premrate = getRate("premrate", typeCode, life_plan, age, sex, term);
                if (premrate == null) {
                    throw new Exception(M.stou("premrate not found"));
                }
                System.out.println("premrate=" + premrate);

                // ==> life_prem
                if (isLifeFix(productCode)) {
                    // Life-fix products price life as premrate times a fixed multiplier (50 for
                    // ML84, 100 otherwise) instead of deriving it from the sum; the subtraction
                    // further down is then skipped.
                    if (productCode.equals("ML84")) {
                        int it = 50;
                        life_prem = M.multiply(premrate, String.valueOf(it), 0);
                    } else {
                        int it = 100;
                        life_prem = M.multiply(premrate, String.valueOf(it), 0);
                    }
                }

                String pd1 = "1.0000";
                String pd2 = "1.0000";
                // smiType and sapType decide the factors returned by getIT and getVAT; a sapType
                // of 4 skips the whole sum adjustment that follows.
                int smiType = getSMIType(productCode, planType);
                int sapType = getSAPType(productCode, planType);

                System.out.println("*************  J4 ==> " + smiType);
                System.out.println("*************  K4 ==> " + sapType);
                String it = getIT(smiType, sapType, productCode, interestRate, term, paterm);
                String vat2 = getVAT(smiType, sapType, vat);
                System.out.println("==> it  = " + it);
                System.out.println("==> vat = " + vat2);

                // sum2 is the working sum and sum_value its double twin. Every branch below
                // refreshes both, because tot_prem is built from the string sum while its rounded
                // form comes from sum_value.
                String sum2 = sum;
                double sum_value = Double.parseDouble(sum);
                // Integer-only formatter whose rounding mode is switched per step; every UP or
                // DOWN use below is followed by a reset to HALF_UP, so a plain fm0.format call
                // always rounds half-up.
                DecimalFormat fm0 = new DecimalFormat("#");

                if (sapType != 4) {
                    if (productCode.equals("LE01") || productCode.equals("LE31")) {

                        // The sum grows by simple interest over paterm and is split into paterm
                        // parts. For sum 100000, rate 5 and paterm 2: dummy = 1 + 5*2/100 = 1.1,
                        // so d_sum = 100000*1.1/2 = 55000.
                        double dummy = 1.0 + Double.parseDouble(interestRate) * Double.parseDouble(paterm) / 100.0;
                        System.out.println("dummy = " + dummy);
                        double d_sum = sum_value * dummy / Double.parseDouble(paterm);
                        System.out.println("d_sum = " + d_sum);
                        // LE01 and LE31 round each part to two decimals half-up before rounding up
                        // to a whole number. So 55000.004 first becomes "55000" and stays 55000,
                        // while 55000.3 rounds up to 55001. The rounded part is then passed with
                        // paterm to M.multiply.
                        fm.setRoundingMode(RoundingMode.HALF_UP);
                        String sum3 = fm.format(d_sum);
                        System.out.println("(Round) sum = " + sum3);
                        dummy = Double.parseDouble(sum3);
                        // Setting UP here leaves fm0 in UP until the reset before the TPD step,
                        // which is harmless only because nothing else formats with fm0 in between.
                        fm0.setRoundingMode(RoundingMode.UP);
                        sum3 = fm0.format(dummy);
                        System.out.println("(RoundUP) sum = " + sum3);
                        sum2 = M.multiply(sum3, paterm, 0);
                        System.out.println(".................. sum = " + sum2);
                        sum_value = Double.parseDouble(sum2);

                    } else if (productCode.equals("L014")) {

                        // Same interest step as LE01 but without the two-decimal pass, so
                        // 55000.004 rounds straight up to 55001.
                        double dummy = 1.0 + Double.parseDouble(interestRate) * Double.parseDouble(paterm) / 100.0;
                        System.out.println("dummy = " + dummy);
                        double d_sum = sum_value * dummy / Double.parseDouble(paterm);
                        System.out.println("d_sum = " + d_sum);
                        fm0.setRoundingMode(RoundingMode.UP);
                        String sum3 = fm0.format(d_sum);
                        System.out.println("(RoundUP) sum = " + sum3);
                        sum2 = M.multiply(sum3, paterm, 0);
                        System.out.println(".................. sum = " + sum2);
                        sum_value = Double.parseDouble(sum2);

                    } else if (productCode.equals("L041")) {

                        // L041 scales the sum by the getIT and getVAT factors at ten decimals,
                        // then rounds to a whole number half-up; the general branch below keeps
                        // the ten-decimal result unrounded.
                        sum2 = M.multiply(sum2, M.multiply(it, vat2, 10), 10);
                        fm0.setRoundingMode(RoundingMode.HALF_UP);
                        sum2 = fm0.format(Double.parseDouble(sum2));
                        sum_value = Double.parseDouble(sum2);

                    } else {

                        sum2 = M.multiply(sum2, M.multiply(it, vat2, 10), 10);
                        sum_value = Double.parseDouble(sum2);

                    }
                }

                // For these products the sum becomes a multiple of term × 12 by rounding its share
                // up. For sum 100000 and term 3: 100000/36 ≈ 2777.78, which rounds up to 2778, and
                // that is then passed with 36 to M.multiply. This runs after the interest or VAT
                // step above, so both can apply.
                if (productCode.equals("LE03") || productCode.equals("LE29")
                        || productCode.equals("L015")
                        || productCode.equals("L038") || productCode.equals("L039") || productCode.equals("L040")
                        || productCode.equals("L042") || productCode.equals("L043") || productCode.equals("L044")
                        || productCode.equals("LE04") || productCode.equals("LE30")
                        || productCode.equals("L016")) {
                    double dummy = 0.00;
                    dummy = sum_value / (Double.parseDouble(term) * 12);
                    fm0.setRoundingMode(RoundingMode.UP);
                    sum2 = M.multiply(fm0.format(dummy), M.multiply(term, "12", 0), 0);
                    sum_value = Double.parseDouble(sum2);
                }

                // From here on, every rider and the total use the adjusted sum, not the caller's
                // value.
                sum = sum2;
                System.out.println("==> sum = " + sum);
                System.out.println("d_sum ==> " + sum_value);

                double dummy = 0.00;
                tpd_prem = "0";

                // Resets fm0 after any UP left by the sum steps, so the default rounding below is
                // half-up.
                fm0.setRoundingMode(RoundingMode.HALF_UP);
                String prem2 = "0.00";

                // The TD block is nested inside this TPD-plan test, so a TD rider is priced only
                // when the mapping also has a TPD plan.
                if (!M.itis(tpd_plan, '0')) {
                    tpdrate = getRate("tpdrate", typeCode, tpd_plan, age, sex, term);
                    if (tpdrate != null) {
                        premrate = M.addnum(premrate, tpdrate, 2);
                        System.out.println("tpdrate=" + tpdrate);

                        if (isLifeFix(productCode)) {
                            // Life-fix products price TPD as the rate times 100, with no rounding
                            // step.
                            tpd_prem = M.multiply(tpdrate, "100", 0);
                        } else {
                            tpd_prem = M.multiply(M.divide(sum, "1000", 3), tpdrate, 6);
                            // dummy holds the unscaled TPD premium; the round-up and default
                            // branches use it, while the round-down branch recomputes with a
                            // product factor.
                            dummy = Double.parseDouble(tpd_prem);
                            if (isPremiumRoundDown(productCode)) {
                                if (productCode.equals("PL47") || productCode.equals("PL60")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.91", 2), 6);
                                } else if (productCode.equals("PL58")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.90", 2), 6);
                                } else if (productCode.equals("PL59")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.93", 2), 6);
                                } else if (productCode.equals("PL61") || productCode.equals("PL62") || productCode.equals("PL63")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.95", 2), 6);
                                } else if (!M.itis(M.undot(tpd_Percent), '0')) { // เปอร์เซ็น
                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate,
                                            (M.divide(M.subnum("100", tpd_Percent, 2), "100", 4)), 2), 6);
                                } else if (productCode.equals("PL64")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.84", 2), 6);
                                } else {
                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), tpdrate, 4);
                                }

                                System.out.println("prem TPD........ROUNDDOWN .......................");
                                // Truncates to a whole number, so 123.99 becomes 123, then returns
                                // fm0 to HALF_UP.
                                fm0.setRoundingMode(RoundingMode.DOWN);
                                tpd_prem = fm0.format(Double.parseDouble(tpd_prem));
                                fm0.setRoundingMode(RoundingMode.HALF_UP);
                            } else if (isPremiumRoundUp(productCode)) {
                                System.out.println("prem TPD........ROUNDUP .......................");
                                fm0.setRoundingMode(RoundingMode.UP);
                                tpd_prem = fm0.format(dummy);
                                fm0.setRoundingMode(RoundingMode.HALF_UP);
                            } else {
                                tpd_prem = fm0.format(dummy);
                            }
                        }
                        System.out.println("[TPD] tpd_prem=" + tpd_prem);
                    }

                    if (!M.itis(td_plan, '0')) {
                        tdrate = getRate("tdrate", typeCode, td_plan, age, sex, term);
                        if (tdrate != null) {
                            premrate = M.addnum(premrate, tdrate, 2);
                            System.out.println("tdrate=" + tdrate);
                            // TD is priced from sum/1000 times tdrate and has only round-up or
                            // half-up rounding; unlike TPD and ADD, it has no round-down branch.
                            dummy = Double.parseDouble(M.multiply(M.divide(sum, "1000", 3), tdrate, 6));
                            if (isPremiumRoundUp(productCode)) {
                                System.out.println("prem TD........ROUNDUP .......................");
                                fm0.setRoundingMode(RoundingMode.UP);
                                td_prem = fm0.format(dummy);
                                fm0.setRoundingMode(RoundingMode.HALF_UP);
                            } else {
                                td_prem = fm0.format(dummy);
                            }
                            System.out.println("[TD] td_prem=" + td_prem);
                        }
                    }
                }

                if (!M.itis(add_plan, '0')) {
                    prem2 = "0.00";
                    tmp = term;

                    // For ML77, ML79, ML84 and ML87 the ADD rate is looked up with the term capped
                    // at 15, so term 20 uses "15". The term used elsewhere is unchanged.
                    if ((productCode.equals("ML77") || productCode.equals("ML79")
                            || productCode.equals("ML84") || productCode.equals("ML87"))
                            && M.ctoi(tmp) > 15) {
                        tmp = "15";
                    }

                    addrate = getRate("addrate", typeCode, add_plan, age, sex, tmp);

                    if (addrate != null) {
                        System.out.println("addrate=" + addrate);
                        // ADD-fix products use rate × 100. Products with isCalADDPremFromSum use
                        // sum × getADD_Percent × rate / 1000. In both cases the rate stays out of
                        // premrate, which is why the life subtraction further down skips add_prem
                        // for them.
                        if (isADDFix(productCode)) {
                            dummy = Double.parseDouble(addrate) * 100;
                        } else if (isCalADDPremFromSum(productCode)) {
                            dummy = Double.parseDouble(M.multiply(M.multiply(sum, getADD_Percent(productCode), 2), addrate, 4)) / 1000;
                        } else {
                            // Only this ADD branch adds the rate into premrate, so this ADD
                            // premium is also included in the total.
                            premrate = M.addnum(premrate, addrate, 2);
                            prem2 = M.multiply(M.divide(sum, "1000", 3), addrate, 6);
                            System.out.println(".......add_prem = " + prem2);
                            dummy = Double.parseDouble(prem2);
                        }

                        System.out.println("dummy = " + dummy);
                        if (isPremiumRoundDown(productCode)) {
                            System.out.println("prem ADD........ROUNDDOWN .......................");
                            fm0.setRoundingMode(RoundingMode.DOWN);
                            add_prem = fm0.format(dummy);
                            fm0.setRoundingMode(RoundingMode.HALF_UP);
                        } else if (isPremiumRoundUp(productCode)) {
                            System.out.println("prem ADD........ROUNDUP .......................");
                            fm0.setRoundingMode(RoundingMode.UP);
                            add_prem = fm0.format(dummy);
                            fm0.setRoundingMode(RoundingMode.HALF_UP);
                        } else {
                            add_prem = fm0.format(dummy);
                        }
                        System.out.println("[ADD] add_prem=" + add_prem);
                    }
                }

                System.out.println("123 WWWWWWWWWWWWW     premrate=" + premrate);

                // Default total, taken from the string sum. dummy computes the same value as a
                // double so that the round-up cases can apply RoundingMode.UP to it. Products that
                // match none of the rounding rules keep this string result.
                String tot_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 0);
                dummy = sum_value * Double.parseDouble(premrate) / 1000;
                System.out.println("dummy=" + dummy);
                System.out.println("tot_prem=" + tot_prem);
                // These four products round up even when isPremiumRoundUp is false for them.
                if (productCode.equals("LE03") || productCode.equals("LE29")
                        || productCode.equals("LE04") || productCode.equals("LE30")) {
                    fm0.setRoundingMode(RoundingMode.UP);
                    tot_prem = fm0.format(dummy);
                    fm0.setRoundingMode(RoundingMode.HALF_UP);
                } else if (isPremiumRoundUp(productCode)) {
                    fm0.setRoundingMode(RoundingMode.UP);
                    tot_prem = fm0.format(dummy);
                    fm0.setRoundingMode(RoundingMode.HALF_UP);
                } else if (isPremiumRoundDown(productCode)) {
                    // Uses the same factor table as the TPD round-down, in the same order, so the
                    // total and the TPD part are scaled alike before the life premium is found by
                    // subtraction.
                    if (productCode.equals("PL47") || productCode.equals("PL60")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.91", 2), 6);
                    } else if (productCode.equals("PL58")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.90", 2), 6);
                    } else if (productCode.equals("PL59")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.93", 2), 6);
                    } else if (productCode.equals("PL61") || productCode.equals("PL62") || productCode.equals("PL63")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.95", 2), 6);
                    } else if (!M.itis(M.undot(tpd_Percent), '0')) { // เปอร์เซ็น
                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate,
                                (M.divide(M.subnum("100", tpd_Percent, 2), "100", 4)), 2), 6);
                    } else if (productCode.equals("PL64")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.84", 2), 6);
                    } else {
                        tot_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 4);
                    }
                    System.out.println("prem........ROUNDDOWN .......................tot_prem = " + tot_prem);
                    fm0.setRoundingMode(RoundingMode.DOWN);
                    // Truncates the scaled total to a whole number and restores HALF_UP for the
                    // AME formatting.
                    tot_prem = fm0.format(Double.parseDouble(tot_prem));
                    fm0.setRoundingMode(RoundingMode.HALF_UP);
                }
                System.out.println("tot_prem=" + tot_prem);
                if (!isLifeFix(productCode)) {
                    // Life is the remainder of the total. For tot 1200, tpd 150, td 0 and add 50
                    // (an ADD rate that went into premrate), life is 1000.
                    life_prem = M.subnum(M.subnum(tot_prem, tpd_prem, 0), td_prem, 0);
                    if (!isADDFix(productCode) && !isCalADDPremFromSum(productCode)) {
                        life_prem = M.subnum(life_prem, add_prem, 0);
                    }
                }

                System.out.println("[LIFE] life_prem=" + life_prem);
                ame_prem = "0";
                amerate = "0.00";
                System.out.println("ame_plan=" + ame_plan);
                // AME is kept out of premrate and the total; its premium is priced on its own and
                // added only in the final sum.
                if (!M.itis(ame_plan, '0')) {
                    prem2 = "0.00";
                    tmp = term;
                    // Plans 33 and 34 look up rates with the term capped at 10.
                    if ((ame_plan.equals("33") || ame_plan.equals("34"))
                            && M.ctoi(tmp) > 10) {
                        tmp = "10";
                    }
                    System.out.println("term_ame = " + tmp);

                    amerate = getRate("amerate", typeCode, ame_plan, age, sex, tmp);

                    if (amerate != null) {
                        if (ame_plan.equals("33") || ame_plan.equals("34")) {
                            // Callers of the shorter overloads pass "0" for ame_sum0, which leads
                            // here. The AME sum is then picked as 30000 or 90000, depending on how
                            // the adjusted sum compares with the nine-character string
                            // "001000000".
                            if (M.itis(ame_sum0, '0')) {
                                System.out.println("Find AMESum.........sum = " + sum);
                                if (M.cmps(M.setlen(M.addnum(sum, "0", 0), 9), "001000000") < 0) {
                                    ame_sum = "30000";
                                } else {
                                    ame_sum = "90000";
                                }

                            } else {
                                ame_sum = ame_sum0;
                            }
                            System.out.println("ame_sum=" + ame_sum);
                            // Rates for plans 33 and 34 are fetched again whatever the mapped plan
                            // is. For ame_sum 30000 the premium is the plan-34 rate plus
                            // (30000-5000)/1000 = 25 times the plan-33 rate.
                            String prem_ame1 = getRate("amerate", typeCode, "33", age, sex, tmp);
                            String prem_ame2 = getRate("amerate", typeCode, "34", age, sex, tmp);
                            dummy = Double.parseDouble(prem_ame2)
                                    + (Double.parseDouble(ame_sum) - 5000) / 1000 * Double.parseDouble(prem_ame1);
                        } else {
                            // Other AME plans use a fixed AME sum of 100000 and price the premium
                            // as rate × 100; that sum also feeds the loan step below.
                            ame_sum = "100000";
                            System.out.println("amerate=" + amerate + "  ame_sum=" + ame_sum);
                            dummy = Double.parseDouble(amerate) * 100;
                        }

                        ame_prem = fm0.format(dummy);
                        System.out.println("[AME] ame_prem=" + ame_prem);
                    }
                }

                // Loan
                if (loanFlag.equals("N")) {
                    System.out.println("Start....................Loan");
                    if (isBAYGroupLoan(productCode)) {

                        // fm now rounds half-up to two decimals for the loaded rates below.
                        fm.setRoundingMode(RoundingMode.HALF_UP);
                        System.out.println("$$$$$ ame_prem=" + ame_prem + "  ame_sum=" + ame_sum);

                        if (!M.itis(ame_sum, '0')) {
                            // Turns the AME premium back into a rate per 1000 of ame_sum so it can
                            // be loaded into premrate; when ame_sum is "0" the starting "0.00"
                            // remains.
                            amerate = M.divide(M.multiply(ame_prem, "1000", 0), ame_sum, 6);
                        }
                        System.out.println("amerate = " + amerate);
                        System.out.println("addrate = " + addrate);
                        System.out.println("premrate = " + premrate);
                        // Grosses the combined rate up by 1000/(1000 - rate): for premrate 10, 10
                        // × 1000/990 ≈ 10.101. The next step loads it with half the ADD rate and
                        // the AME rate weighted by ame_sum/sum.
                        dummy = Double.parseDouble(premrate) * (1000 / (1000 - Double.parseDouble(premrate)));
                        System.out.println("dummy = " + dummy);
                        dummy = dummy * (1000 + (0.5 * Double.parseDouble(addrate)) + (Double.parseDouble(ame_sum) / Double.parseDouble(sum) * Double.parseDouble(amerate))) / 1000;
                        System.out.println("dummy = " + dummy);
                        premrate = fm.format(dummy);
                        System.out.println("......premrate = " + premrate);
                        tot_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 0);
                        System.out.println("......tot_prem = " + tot_prem);
                        // Splits the loaded total in the ratio 15 to 115: for premrate 11.50 the
                        // TPD rate is 1.50. TPD is priced on that rate and life takes the rest.
                        tpdrate = M.divide(M.multiply(premrate, "15", 2), "115", 2);
                        System.out.println("......tpdrate = " + tpdrate);
                        tpd_prem = M.divide(M.multiply(tpdrate, sum, 0), "1000", 0);
                        System.out.println("......tpd_prem = " + tpd_prem);
                        life_prem = M.subnum(tot_prem, tpd_prem, 0);
                        System.out.println("......life_prem = " + life_prem);
                    } else if (isBAYGroupLoanADD(productCode)) {
                        fm.setRoundingMode(RoundingMode.HALF_UP);
                        System.out.println("addrate = " + addrate);
                        // Same gross-up, applied to the ADD rate, then loaded with 50000/sum times
                        // the gap between premrate and addrate. Only add_prem is recomputed; life
                        // and TPD keep the values from above.
                        dummy = Double.parseDouble(addrate) * (1000 / (1000 - Double.parseDouble(addrate)));
                        System.out.println("dummy = " + dummy);
                        System.out.println("sum = " + sum);
                        System.out.println("premrate = " + premrate);
                        System.out.println("addrate  = " + addrate);
                        dummy = dummy * (1000
                                + (50000 / Double.parseDouble(sum)
                                * (Double.parseDouble(premrate) - Double.parseDouble(addrate)))) / 1000;
                        System.out.println("dummy = " + dummy);
                        addrate = fm.format(dummy);
                        System.out.println("......addrate = " + addrate);
                        add_prem = M.multiply(M.divide(sum, "1000", 3), addrate, 0);
                        System.out.println("......add_prem = " + add_prem);
                    }
                }
            }
        } else if (isBankMRTAType(typeCode, yearCode)) {
            // When loanFlag is "N", types whose first letter is A, B, C or F are looked up in
            // lowercase, so t equals "c" only for type "C" with loanFlag "N".
            if ("ABCF".indexOf(typeCode.charAt(0)) >= 0 && loanFlag.equals("N")) {
                t = t.toLowerCase();
            }
            System.out.println("typex=" + t);
            System.out.println("rate=" + yearCode);
            System.out.println("age=" + age);
            System.out.println("sex=" + sex);
            System.out.println("term=" + term);

            String premrate = getPremiumRate(t, yearCode, age, sex, term);
            if (premrate == null) {
                throw new Exception(M.stou("premrate not found"));
            }
            System.out.println("premrate=" + premrate);

            life_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 0);
            // Type "C" replaces the sum-based life premium with 10 × premrate.
            if (typeCode.equals("C")) {
                life_prem = M.multiply("10", premrate, 0);
            }
            System.out.println("life_prem=" + life_prem);

            tpd_prem = "0";
            if (haveTpdRate(yearCode, typeCode)) {
                String tpdrate = getTpdRate(t, yearCode, age, sex, term);
                if (tpdrate != null) {
                    premrate = M.addnum(premrate, tpdrate, 2);
                }
                System.out.println("premrate=" + premrate);

                // TPD is the combined-rate premium minus whatever life_prem holds, including the
                // type "C" value. If tpdrate is null, premrate is unchanged and only the life
                // part's own computation differs.
                tpd_prem = M.subnum(M.multiply(M.divide(sum, "1000", 3), premrate, 0), life_prem, 0);
            }
            System.out.println("tpd_prem=" + tpd_prem);

            add_prem = "0";
            String add_sum = "0";
            if (haveAddRate(typeCode)) {
                String addrate;

                tmp = term;
                // The ADD rate on this path always uses a term capped at 15.
                if (M.ctoi(tmp) > 15) {
                    tmp = "15";
                }
                addrate = getAddRate(typeCode, yearCode, age, sex, tmp);
                System.out.println("addrate=" + addrate);

                add_sum = sum;
                if (typeCode.equals("A")) {
                    // Type "A" prices ADD on half the sum.
                    add_sum = M.divide(add_sum, "2", 0);
                }
                System.out.println("add_sum=" + add_sum);
                if (t.equals("c")) {
                    System.out.println("(Product 3) start calurate addrate ");
                    System.out.println("premrate=" + premrate);
                    System.out.println("addrate=" + addrate);
                    System.out.println("add_sum=" + add_sum);

                    // For type "C" with loanFlag "N", the ADD rate is rebuilt as
                    // 1000·addrate·(1000 + premrate·10000/add_sum) divided by (1000 −
                    // addrate)·1000, then passed to M.divide for two decimals.
                    String up = M.multiply(M.multiply("1000", addrate, 0), M.addnum("1000",
                            M.divide(M.multiply(premrate, "10000", 0), add_sum, 4), 4), 4);
                    String down = M.multiply(M.subnum("1000", addrate, 2), "1000", 0);

                    System.out.println("up=" + up);
                    System.out.println("down=" + down);

                    addrate = M.divide(up, down, 2);
                    System.out.println("****************** addrate=" + addrate);
                }

                add_prem = M.multiply(M.divide(add_sum, "1000", 3), addrate, 0);
            }

            System.out.println("add_prem=" + add_prem);
        } else {
            System.out.println("typex=" + t);

            String premrate = getPremiumRate(t, yearCode, age, sex, term);
            if (premrate == null) {
                throw new Exception(M.stou("premrate not found"));
            }
            System.out.println("premrate=" + premrate);

            // The premium from the base rate goes through M.undot, M.rshift and M.setlen with
            // length 8. The TPD figure below goes through the same chain, so tpd_prem is the
            // difference of two values in the same form.
            String prem = M.setlen(M.rshift(
                    M.undot(M.multiply(M.divide(sum, "1000", 3), premrate, 2)),
                    2, '0'), 8);
            System.out.println("prem=" + prem);

            String base_prem = prem;
            if (haveTpdRate(yearCode, typeCode)) {
                String tpdrate = getTpdRate(t, yearCode, age, sex, term);

                if (tpdrate != null) {
                    premrate = M.addnum(premrate, tpdrate, 2);
                }
                System.out.println("premrate=" + premrate);

                tpd_prem = M.subnum(M.setlen(M.rshift(
                        M.undot(M.multiply(M.divide(sum, "1000", 3), premrate, 2)),
                        2, '0'), 8), prem, 0);
                life_prem = base_prem;
            } else {
                // With no separate TPD rate, the base premium is split with life = base / 1.15 and
                // TPD the remainder; for base 1150 that gives life 1000 and TPD 150, before the M
                // shaping.
                life_prem = M.setlen(M.rshift(M.undot(M.divide(base_prem, "1.15", 2)), 2, '0'), 8);
                tpd_prem = M.subnum(base_prem, life_prem, 0);
            }
            System.out.println("life_prem=" + life_prem);
            System.out.println("tpd_prem=" + tpd_prem);
            // This path prices no ADD, TD or AME, so those stay "0".
            add_prem = "0";
            String add_sum = "0";
            System.out.println("add_prem=" + add_prem);
        }

        // The total is the sum of all five parts, whichever path ran. On the mortgage-rider path
        // it can differ from tot_prem because AME is added here.
        String ret = M.addnum(M.addnum(M.addnum(M.addnum(life_prem, tpd_prem, 0), add_prem, 0), td_prem, 0), ame_prem, 0);
        System.out.println("----------- getPremium() -----------------");
        System.out.println("totprem  = " + ret);
        System.out.println("lifeprem = " + life_prem);
        System.out.println("tpdprem  = " + tpd_prem);
        System.out.println("addprem  = " + add_prem);
        System.out.println("tdprem   = " + td_prem);
        System.out.println("ameprem  = " + ame_prem);
        System.out.println("------------------------------------------");

        // "L", "T", "A", "P" and "M" pick life, TPD, ADD, TD and AME; any other typePrem returns
        // the total, and the initial "ALL" is always overwritten.
        String retType = "ALL";
        if (typePrem.equals("L")) {
            retType = life_prem;
        } else if (typePrem.equals("T")) {
            retType = tpd_prem;
        } else if (typePrem.equals("A")) {
            retType = add_prem;
        } else if (typePrem.equals("P")) {
            retType = td_prem;
        } else if (typePrem.equals("M")) {
            retType = ame_prem;
        } else {
            retType = ret;
        }
        return retType;
    }
}
