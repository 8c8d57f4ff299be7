/*
 * Works out the cover amounts for group mortgage-loan plans from string inputs: loan sum, term,
 * rates, premium, fee and VAT. It returns one of six figures picked by a one-letter code: L gives
 * life_sum, T gives tpd_sum, A gives add_sum, P gives td_sum, M gives ame_sum, S gives d_smi_sum,
 * and any other code gives "0". For TITUS types, the rider codes from getRiderMapping choose the
 * rules, and d_smi_sum is worked out first because every other sum is built from it. getSumTLT
 * serves three thin wrappers, while getSum is a chain of overloads that fill in defaults. All
 * state is local, mixing M calls with double maths and DecimalFormat rounding.
 */
package utility.grouplife.mortgage;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import manit.M;

public class MortgageService {

    /**
     * Asks getSumTLT for the accident figure, return code "A"; the other arguments pass through
     * unchanged.
     */
    public static String getAccidentSumTLT(String s_ProductCode, String type, String period, String term, String sum,
            String life_sum, String totPremium, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        return MortgageService.getSumTLT(s_ProductCode, type, period, term, sum, life_sum, totPremium, "A", moneyVal, vat, payMode, RATEVAT, smi_fee);
    }

    /**
     * Asks getSumTLT for the td figure, return code "P".
     */
    public static String getTdSumTLT(String s_ProductCode, String type, String period, String term, String sum,
            String life_sum, String totPremium, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        return MortgageService.getSumTLT(s_ProductCode, type, period, term, sum, life_sum, totPremium, "P", moneyVal, vat, payMode, RATEVAT, smi_fee);
    }

    /**
     * Asks getSumTLT for the ame figure, return code "M".
     */
    public static String getAmeSumTLT(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String life_sum, String totPremium, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        return MortgageService.getSumTLT(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, life_sum, totPremium, "M", moneyVal, vat, payMode, RATEVAT, smi_fee);
    }

    /**
     * Builds all six sums, logs them and returns the one named by return_code. Unlike the longest
     * getSum, it has no totPremium guard, uses its own rate built from moneyVal and s_Term, and
     * supports fewer s_Todi codes. moneyVal, s_Term and RATEVAT must be numeric for the TITUS
     * path.
     */
    public static String getSumTLT(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String s_LifeSum, String totPremium, String return_code, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        System.out.println("+++++++++++++++++++  getSum() ++++++++++++++++++++++++++");
        String d_smi_sum = "0";
        String life_sum = "0";
        String tpd_sum = "0";
        String add_sum = "0";
        String td_sum = "0";
        String ame_sum = "0";
        // Both formatters are shared by later steps. uppip is given UP rounding before the SMI
        // step and is replaced with a HALF_UP copy in the annuity branch.
        DecimalFormat uppip = new DecimalFormat("#");
        DecimalFormat daformatter = new DecimalFormat("#.####");
        // Types that fail isTITUSType skip all rate work and take the direct copy rules in the
        // else branch.
        if (MortgageService.isTITUSType(s_Type)) {
            String[] s_ratearr = MortgageService.getRiderMapping(s_ProductCode);
            // If getRiderMapping returns null, every sum stays "0". Otherwise the array is read at
            // indexes 1 to 5, so it must hold at least six entries.
            if (s_ratearr != null) {
                String IT = "0";
                String SMI = "0";
                String SAP = "0";
                String VAT = "0";
                String it = "1.0000";
                String vat1 = "1.0000";
                // it_1 is built from moneyVal and s_Term. It is used only on the non-balloon path
                // when payMode is not "2".
                String it_1 = M.addnum("1", M.divide(M.multiply(moneyVal, s_Term, 4), "100", 6), 6);
                // vat1 keeps the neutral "1.0000" unless haveVATByRemark(vat) holds; then it is
                // built from RATEVAT instead.
                if (MortgageService.haveVATByRemark(vat)) {
                    vat1 = M.addnum("1", M.divide(RATEVAT, "100", 4), 4);
                }
                System.out.println("==> it  = " + it_1);
                System.out.println("==> vat = " + vat1);
                String ls_NbPayPeriod = "12";
                // For these six product codes the count of pay periods per year of term is "2"
                // instead of "12". It is used both to spread SMI and to rebuild it.
                if (s_ProductCode.equals("LE18") || s_ProductCode.equals("LE41") || s_ProductCode.equals("L033") || s_ProductCode.equals("L037") || s_ProductCode.equals("LE23") || s_ProductCode.equals("LE46")) {
                    ls_NbPayPeriod = "2";
                }
                String life_plan = s_ratearr[1];
                String TPD = s_ratearr[2];
                String s_Todi = s_ratearr[3];
                String add_rate_code = s_ratearr[4];
                String ame_rate_code = s_ratearr[5];


                // d_interestRate starts as the M.divide result of moneyVal and "100". The override
                // below replaces it only for non-balloon products with payMode "2".
                String d_interestRate = M.divide(moneyVal, "100", 6);
                if (!MortgageService.isBallon(s_ProductCode) && payMode.equals("2")) {
                    // step1 comes from totPremium set against the M.multiply of s_Sum and s_Term
                    // at 8 places. It is then rounded UP to four decimals, so 0.00123401 becomes
                    // "0.0013", before M.addnum applies "0.001" and the moneyVal part.
                    String step1 = M.divide(totPremium, M.multiply(s_Sum, s_Term, 0), 8);
                    System.out.println("jr step1 = " + step1);
                    double d_step1 = Double.parseDouble(step1);
                    daformatter.setRoundingMode(RoundingMode.UP);
                    String step2 = daformatter.format(d_step1);
                    System.out.println("jr step2 = " + step2);
                    String step3 = M.addnum(step2, "0.001", 4);
                    System.out.println("jr step3 = " + step3);
                    String jr = M.addnum(step3, M.divide(moneyVal, "100", 6), 6);
                    d_interestRate = jr;
                }
                System.out.println("jr ======= " + d_interestRate);

                // jt is built from d_interestRate and s_Term. It feeds only the payMode "2" SMI
                // formula.
                String jt = M.addnum("1", M.multiply(d_interestRate, s_Term, 6), 6);
                System.out.println("jt ======= " + jt);
                // Balloon products skip the SMI calculation, so d_smi_sum stays "0" and life, td
                // and add are derived from "0".
                if (MortgageService.isBallon(s_ProductCode)) {
                    System.out.println("ballon is.....YES");
                } else {
                    System.out.println("ballon is.....NO");
                    String smi_step1 = "0";
                    // With payMode "2", the SMI base is s_Sum with smi_fee, scaled by jt and vat1.
                    // Other modes also bring in totPremium and use it_1 instead of jt.
                    if (payMode.equals("2")) {
                        smi_step1 = M.multiply(M.multiply(M.addnum(s_Sum,smi_fee, 0), jt, 6), vat1, 8);
                        System.out.println("smi step1 = " + smi_step1);
                    } else {
                        System.out.println("sum=" + s_Sum + " totPremium=" + totPremium + " fee=" + smi_fee);
                        smi_step1 = M.addnum(M.addnum(s_Sum, totPremium, 0), smi_fee, 0);
                        System.out.println("smi step1 = " + smi_step1);
                        smi_step1 = M.multiply(smi_step1, M.multiply(it_1, vat1, 8), 8);
                        System.out.println("smi step2 = " + smi_step1);
                    }
                    // The SMI is spread over s_Term times ls_NbPayPeriod instalments. Each
                    // instalment is rounded UP to a whole number, so 1134.2 becomes 1135, and then
                    // the same count rebuilds the total.
                    String smi_step2 = M.divide(smi_step1, M.multiply(s_Term, ls_NbPayPeriod, 0), 8);
                    System.out.println("smi step3 = " + smi_step2);
                    double d_Truncate = Double.parseDouble(smi_step2);
                    uppip.setRoundingMode(RoundingMode.UP);
                    String sub_value = uppip.format(d_Truncate);
                    System.out.println("smi RoundingMode.UP()... = " + sub_value);
                    d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, ls_NbPayPeriod, 0), 0);
                }
                System.out.println("smi = " + d_smi_sum);
                System.out.println("####################################################");
                String smi_tl = "0";
                System.out.println("life_plan = " + life_plan);
                // life_sum comes from d_smi_sum and the percentage that getLifeSumPercent returns
                // for life_plan. tpd_sum copies it unless M.itis(TPD, '0') holds, in which case it
                // stays "0".
                life_sum = M.multiply(d_smi_sum, MortgageService.getLifeSumPercent(life_plan), 0);
                System.out.println("lifesum = " + life_sum);
                if (!M.itis(TPD, '0')) {
                    tpd_sum = life_sum;
                }
                // This is the three-argument getAddSum. The longer getSum uses a six-argument form
                // that also takes the product code, the home-loan flag and the premium.
                add_sum = MortgageService.getAddSum(add_sum, add_rate_code, d_smi_sum);
                System.out.println("addsum = " + add_sum);

                ame_sum = MortgageService.getAmeSum(ame_rate_code);
                System.out.println("amesum = " + ame_sum);
                // s_Todi codes 01 to 03 use the annuity formula below. Codes 04 to 07 and 10 to 14
                // spread d_smi_sum over s_Term times 12 months. Any other code leaves td_sum at
                // "0".
                if (!s_Todi.equals("01") && !s_Todi.equals("02") && !s_Todi.equals("03")) {
                    if (s_Todi.equals("04") || s_Todi.equals("05") || s_Todi.equals("06") || s_Todi.equals("07") || s_Todi.equals("10") || s_Todi.equals("11") || s_Todi.equals("12") || s_Todi.equals("13") || s_Todi.equals("14")) {
                        td_sum = M.divide(d_smi_sum, M.multiply(s_Term, "12", 0), 0);
                    }
                } else {
                    double d_smi_sum1 = Double.parseDouble(d_smi_sum);
                    double d_moneyVal = Double.parseDouble(s_Period);
                    // Level monthly payment: P·r / (1 − (1+r)^−n), where r is s_Period/100/12 and
                    // n is s_Term·12. For example, P 100000, s_Period 12 and term 1 give r 0.01,
                    // and 1000 / 0.112551 ≈ 8884.88, which rounds HALF_UP to 8885.
                    double x = d_smi_sum1 * ((d_moneyVal / 100) / 12) / (1 - Math.pow((1 + (d_moneyVal / 100) / 12), -1 * Double.parseDouble(s_Term) * 12));
                    System.out.println("*********** mi................." + x);
                    // A new formatter with HALF_UP is used here because uppip was left at UP for
                    // the SMI rounding. The annuity must round to the nearest whole number, not
                    // always up.
                    uppip = new DecimalFormat("#");
                    uppip.setRoundingMode(RoundingMode.HALF_UP);
                    td_sum = uppip.format(x);
                }
                System.out.println("tdsum = " + td_sum);
            }
        } else {
            // Non-TITUS types take s_Sum as SMI. Type C fixes life at "10000"; other types copy
            // s_Sum. tpd always equals life on this path.
            d_smi_sum = s_Sum;
            if (s_Type.equals("C")) {
                life_sum = "10000";
            } else {
                life_sum = s_Sum;
            }
            tpd_sum = life_sum;
            // add_sum is set only when haveAddRate(s_Type) holds. Type A passes it through
            // M.divide with "2".
            if (MortgageService.haveAddRate(s_Type)) {
                add_sum = s_Sum;
                if (s_Type.equals("A")) {
                    add_sum = M.divide(add_sum, "2", 0);
                }
            }
        }
        System.out.println("----------- getSum() ---------------------");
        System.out.println("SMI     = " + d_smi_sum);
        System.out.println("lifesum = " + life_sum);
        System.out.println("tpdsum  = " + tpd_sum);
        System.out.println("addsum  = " + add_sum);
        System.out.println("tdsum   = " + td_sum);
        System.out.println("amesum  = " + ame_sum);
        System.out.println("------------------------------------------");
        // The codes are tested in a fixed order; an unknown or empty code falls through to "0".
        if (return_code.equals("L")) {
            return life_sum;
        }
        if (return_code.equals("T")) {
            return tpd_sum;
        }
        if (return_code.equals("A")) {
            return add_sum;
        }
        if (return_code.equals("P")) {
            return td_sum;
        }
        if (return_code.equals("M")) {
            return ame_sum;
        }
        if (return_code.equals("S")) {
            return d_smi_sum;
        }
        return "0";
    }

    /**
     * Defaults NbPayPeriod to "0". That value then reaches the LE01, LE31 and L014 formulas, which
     * divide by NbPayPeriod as a double.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String totPremium, String return_code, String moneyVal, String payMode, String vat, String smi_fee) {
        return MortgageService.getSum(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, totPremium, return_code, moneyVal, payMode, vat, smi_fee, "0");
    }

    /**
     * Defaults chk_eqaulHomeLoan to "Y", which skips the step that adds the group-loan premium.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum,
            String totPremium, String return_code, String moneyVal, String payMode, String vat, String smi_fee,
            String NbPayPeriod) {
        return MortgageService.getSum(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, totPremium, return_code, moneyVal, payMode, vat, smi_fee, NbPayPeriod, "Y");
    }

    /**
     * Defaults pre_ame_sum to "0", so AME codes 33 and 34 work out their value from life_sum.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String totPremium, String return_code, String moneyVal, String payMode, String vat, String smi_fee, String NbPayPeriod, String chk_eqaulHomeLoan) {
        return MortgageService.getSum(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, totPremium, return_code, moneyVal, payMode, vat, smi_fee, NbPayPeriod, chk_eqaulHomeLoan, "0");
    }

    /**
     * Main engine. It works like getSumTLT but gets its rate and VAT factors from getIT and
     * getVAT. It has separate SMI rules per product code, extra s_Todi codes, fixed life and AME
     * overrides, and a guard that returns "0" for any code when M.itis(totPremium, '0') holds.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum,
            String totPremium, String return_code, String moneyVal, String payMode, String vat,
            String smi_fee, String NbPayPeriod, String chk_eqaulHomeLoan, String pre_ame_sum) {
        System.out.println("+++++++++++++++++++  getSum() ++++++++++++++++++++++++++");
        String d_smi_sum = "0";
        String life_sum = "0";
        String tpd_sum = "0";
        String add_sum = "0";
        String td_sum = "0";
        String ame_sum = "0";
        System.out.println("totPremium = " + totPremium);
        System.out.println("sum        = " + s_Sum);
        if (!M.itis(totPremium, '0')) {
            if (MortgageService.isTITUSType(s_Type)) {
                String[] s_ratearr = MortgageService.getRiderMapping(s_ProductCode);
                if (s_ratearr != null) {
                    String IT = "0";
                    String SMI = "0";
                    String SAP = "0";
                    String VAT = "0";
                    String it = "1.0000";
                    String vat1 = "1.0000";
                    DecimalFormat daformatter = new DecimalFormat("#.##");
                    daformatter.setRoundingMode(RoundingMode.DOWN);
                    // For LE01, LE31 and L014, moneyVal is cut to two decimals with DOWN rounding
                    // before getIT sees it, so 3.456 becomes "3.45". The later interest steps use
                    // the cut value too.
                    if (s_ProductCode.equals("LE01") || s_ProductCode.equals("LE31") || s_ProductCode.equals("L014")) {
                        moneyVal = daformatter.format(Double.parseDouble(moneyVal));
                        System.out.println("interestRate =========> " + moneyVal);
                    }
                    // smitype and saptype come from the product code and payMode. They select both
                    // the factors from getIT and getVAT and the SMI branch below (smitype < 3).
                    int smitype = MortgageService.getSMIType(s_ProductCode, payMode);
                    int saptype = MortgageService.getSAPType(s_ProductCode, payMode);
                    System.out.println("*************  J4 ==> " + smitype);
                    System.out.println("*************  K4 ==> " + saptype);
                    it = MortgageService.getIT(smitype, saptype, s_ProductCode, moneyVal, s_Term, NbPayPeriod);
                    vat1 = MortgageService.getVAT(smitype, saptype, vat);
                    System.out.println("WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW");
                    System.out.println("==> it  = " + it);
                    System.out.println("==> vat = " + vat1);
                    String life_plan = s_ratearr[1];
                    String TPD = s_ratearr[2];
                    String s_Todi = s_ratearr[3];
                    String add_rate_code = s_ratearr[4];
                    String ame_rate_code = s_ratearr[5];
                    String d_interestRate = "0";
                    String d_sa_p = s_Sum;
                    if (s_ProductCode.equals("LE01") || s_ProductCode.equals("LE31")) {
                        String sa_p = "0";
                        // For LE01 and LE31: factor = 1 + moneyVal·NbPayPeriod/100 and the
                        // per-period amount = s_Sum·factor/NbPayPeriod. With 100000, 3.45 and 10
                        // this gives 1.345 and 13450.0. That amount is rounded HALF_UP to two
                        // decimals and then UP to a whole number, so 13450.126 becomes 13450.13
                        // and then 13451. It is then combined with NbPayPeriod and totPremium.
                        d_interestRate = String.valueOf(1 + Double.parseDouble(moneyVal) * Double.parseDouble(NbPayPeriod) / 100);
                        System.out.println("dummy = " + d_interestRate);
                        d_sa_p = String.valueOf(Double.parseDouble(s_Sum) * Double.parseDouble(d_interestRate) / Double.parseDouble(NbPayPeriod));
                        System.out.println("d_sa_p = " + d_sa_p);
                        // The same formatter was set to DOWN for moneyVal, so its mode must be
                        // reset to HALF_UP here. It is then replaced by a "#" formatter for the
                        // whole-number UP step.
                        daformatter.setRoundingMode(RoundingMode.HALF_UP);
                        sa_p = daformatter.format(Double.parseDouble(d_sa_p));
                        daformatter = new DecimalFormat("#");
                        System.out.println("(Round) sa_p = " + sa_p);
                        double d_Truncate = Double.parseDouble(sa_p);
                        daformatter.setRoundingMode(RoundingMode.UP);
                        String sub_value = daformatter.format(d_Truncate);
                        sa_p = sub_value;
                        System.out.println("(RoundUP) sa_p = " + sa_p);
                        sa_p = M.multiply(sa_p, NbPayPeriod, 0);
                        System.out.println(".................. sa_p = " + sa_p);
                        d_smi_sum = M.addnum(sa_p, totPremium, 0);
                    } else if (s_ProductCode.equals("L014")) {
                        String sa_p = "0";
                        // L014 uses the same factor as LE01, but it rounds the per-period amount
                        // straight UP to a whole number with no two-decimal HALF_UP step first.
                        d_interestRate = String.valueOf(1 + Double.parseDouble(moneyVal) * Double.parseDouble(NbPayPeriod) / 100);
                        System.out.println("dummy = " + d_interestRate);
                        d_sa_p = String.valueOf(Double.parseDouble(s_Sum) * Double.parseDouble(d_interestRate) / Double.parseDouble(NbPayPeriod));
                        System.out.println("d_sa_p = " + d_sa_p);
                        DecimalFormat daformatter2 = new DecimalFormat("#");
                        daformatter2.setRoundingMode(RoundingMode.UP);
                        sa_p = daformatter2.format(Double.parseDouble(d_sa_p));
                        System.out.println("(RoundUP) sa_p = " + sa_p);
                        sa_p = M.multiply(sa_p, NbPayPeriod, 0);
                        System.out.println(".................. sa_p = " + sa_p);
                        d_smi_sum = M.addnum(sa_p, totPremium, 0);
                    } else if (smitype < 3 && !s_ProductCode.equals("PL24") && !s_ProductCode.equals("PL56")) {
                        d_smi_sum = M.multiply(s_Sum, M.multiply(it, vat1, 10), 0);
                        // The premium is added only when the caller passes "N" and the product
                        // passes one of the three group-loan checks. The default "Y" skips this.
                        if (chk_eqaulHomeLoan.equals("N")) {
                            if (MortgageService.isBAYGroupLoan(s_ProductCode)) {
                                d_smi_sum = M.addnum(d_smi_sum, totPremium, 0);
                            } else if (MortgageService.isBAYGroupLoanADD(s_ProductCode)) {
                                d_smi_sum = M.addnum(d_smi_sum, totPremium, 0);
                            } else if (MortgageService.isGroupLoan(s_ProductCode)) {
                                d_smi_sum = M.addnum(d_smi_sum, totPremium, 0);
                            }
                        }
                    } else {
                        // All six values are parsed before any branch is chosen. A non-numeric or
                        // null smi_fee, totPremium or s_Term therefore throws, even in branches
                        // that never use it.
                        double d_smi_step1 = Double.parseDouble(s_Sum);
                        double d_totPremium = Double.parseDouble(totPremium);
                        double d_smi_fee = Double.parseDouble(smi_fee);
                        double d_iT = Double.parseDouble(it);
                        double d_RATEVAT = Double.parseDouble(vat1);
                        double d_s_Term = Double.parseDouble(s_Term);

                        // For LE13, LE47, LE14 and LE48 with payMode "2", the base is s_Sum with
                        // smi_fee and no premium, scaled by it and vat1 without monthly rounding.
                        if ((s_ProductCode.equals("LE13") || s_ProductCode.equals("LE47") || s_ProductCode.equals("LE14") || s_ProductCode.equals("LE48"))
                                && payMode.equals("2")) {
                            d_smi_sum = M.multiply(M.addnum(s_Sum, smi_fee, 0), M.multiply(it, vat1, 10), 0);
                        } else if (!(s_ProductCode.equals("LE03") || s_ProductCode.equals("LE29") ||
                                s_ProductCode.equals("L015") || s_ProductCode.equals("L038") ||
                                s_ProductCode.equals("L039") || s_ProductCode.equals("L040") ||
                                s_ProductCode.equals("LE04") || s_ProductCode.equals("LE30") ||
                                s_ProductCode.equals("L016") || s_ProductCode.equals("L017") ||
                                s_ProductCode.equals("L018") || s_ProductCode.equals("L045") ||
                                s_ProductCode.equals("LE26") || s_ProductCode.equals("LE27") ||
                                s_ProductCode.equals("LE86") || s_ProductCode.equals("LE87") ||
                                s_ProductCode.equals("L019") || s_ProductCode.equals("LE88") ||
                                s_ProductCode.equals("LE89"))) {
                            // L020, L042, L043 and L044 use sum plus premium, with no fee, times
                            // it and vat. The result is spread over s_Term·12 months, each month
                            // rounded UP, and then the total is rebuilt.
                            if (s_ProductCode.equals("L020") || s_ProductCode.equals("L042") || s_ProductCode.equals("L043") || s_ProductCode.equals("L044")) {
                                double smi_step01 = d_smi_step1 + d_totPremium;
                                System.out.println("[0] smi = " + smi_step01);

                                smi_step01 = smi_step01 * d_iT * d_RATEVAT;
                                System.out.println("[1] smi = " + smi_step01);

                                smi_step01 = smi_step01 / (d_s_Term * 12);
                                System.out.println("[2] smi = " + smi_step01);

                                DecimalFormat daformatter2 = new DecimalFormat("#");
                                daformatter2.setRoundingMode(RoundingMode.UP);
                                String sub_value = daformatter2.format(smi_step01);
                                System.out.println("[3] smi = " + sub_value);

                                d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, "12", 0), 0);
                                System.out.println("[4] smi = " + d_smi_sum);
                            } else if (s_ProductCode.equals("PL24") || s_ProductCode.equals("PL56")) {

                                // PL24 and PL56 use the sum alone, with no premium or fee, and
                                // apply the same monthly round-up.
                                double smi_step01 = d_smi_step1 * d_iT * d_RATEVAT;
                                System.out.println("[0] smi = " + smi_step01);

                                smi_step01 = smi_step01 / (d_s_Term * 12);
                                System.out.println("[1] smi = " + smi_step01);

                                DecimalFormat daformatter2 = new DecimalFormat("#");
                                daformatter2.setRoundingMode(RoundingMode.UP);
                                String sub_value = daformatter2.format(smi_step01);
                                System.out.println("[2] smi = " + sub_value);

                                d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, "12", 0), 0);
                                System.out.println("[3] smi = " + d_smi_sum);
                            } else if (s_ProductCode.equals("L022") ||
                                    s_ProductCode.equals("L023") ||
                                    s_ProductCode.equals("L041") ||
                                    s_ProductCode.equals("L046") ||
                                    s_ProductCode.equals("L047") ||
                                    s_ProductCode.equals("L048")) {
                                // This group rounds sum plus premium, times it and vat, UP to a
                                // whole number once. There is no monthly division.
                                double smi_step01 = d_smi_step1 + d_totPremium;
                                System.out.println("[0] smi = " + smi_step01);

                                smi_step01 = smi_step01 * d_iT * d_RATEVAT;
                                System.out.println("[1] smi = " + smi_step01);

                                DecimalFormat daformatter2 = new DecimalFormat("#");
                                daformatter2.setRoundingMode(RoundingMode.UP);
                                d_smi_sum = daformatter2.format(smi_step01);
                                System.out.println("[3] smi = " + d_smi_sum);
                            } else {
                                // Any product code not listed elsewhere combines s_Sum, totPremium
                                // and smi_fee with it and vat1, with no monthly rounding.
                                d_smi_sum = M.multiply(M.addnum(M.addnum(
                                        s_Sum, totPremium, 0), smi_fee, 0), M.multiply(it, vat1, 10), 0);
                            }
                        } else {
                            // Products in the exclusion list land here: sum + premium + fee, times
                            // it and vat, then divided by s_Term·12. For example, 106000·1.2·1.07
                            // = 136104, and over 10 years that is 1134.2 per month, rounded UP to
                            // 1135 before the total is rebuilt.
                            double smi_step01 = d_smi_step1 + d_totPremium + d_smi_fee;
                            System.out.println("[0] smi = " + smi_step01);

                            smi_step01 = smi_step01 * d_iT * d_RATEVAT;
                            System.out.println("[1] smi = " + smi_step01);

                            smi_step01 = smi_step01 / (d_s_Term * 12);
                            System.out.println("[2] smi = " + smi_step01);

                            DecimalFormat daformatter2 = new DecimalFormat("#");
                            daformatter2.setRoundingMode(RoundingMode.UP);
                            String sub_value = daformatter2.format(smi_step01);
                            System.out.println("[3] smi = " + sub_value);

                            d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, "12", 0), 0);
                            System.out.println("[4] smi = " + d_smi_sum);
                        }
                    }
                    // life_sum is built from d_smi_sum as in getSumTLT. Plans 47, L5, L6 and L7
                    // then replace it with a flat "50000", and that flat amount is also what
                    // tpd_sum copies.
                    life_sum = M.multiply(d_smi_sum, MortgageService.getLifeSumPercent(life_plan), 0);
                    if (life_plan.equals("47") || life_plan.equals("L5") ||
                            life_plan.equals("L6") || life_plan.equals("L7")) {
                        life_sum = "50000";
                    }
                    System.out.println("lifesum = " + life_sum);
                    if (!M.itis(TPD, '0')) {
                        tpd_sum = life_sum;
                    }
                    add_sum = MortgageService.getAddSum(add_sum,
                            add_rate_code,
                            d_smi_sum,
                            s_ProductCode,
                            chk_eqaulHomeLoan,
                            totPremium);
                    System.out.println("addsum = " + add_sum);
                    System.out.println("After getAddSum().........smi = " + d_smi_sum);

                    // AME codes 33 and 34 override the value from getAmeSum. When pre_ame_sum
                    // passes M.itis with '0', the amount is "30000" if M.cmps of the padded
                    // life_sum against "001000000" is negative, and "90000" otherwise. Any other
                    // pre_ame_sum is returned as given.
                    ame_sum = MortgageService.getAmeSum(ame_rate_code);
                    if (ame_rate_code.equals("33") || ame_rate_code.equals("34")) {
                        if (M.itis(pre_ame_sum, '0')) {
                            System.out.println("Find AMESum.........life_sum = " + life_sum);
                            ame_sum = M.cmps(M.setlen(life_sum, 9), "001000000") < 0 ? "30000" : "90000";
                        } else {
                            ame_sum = pre_ame_sum;
                        }
                    }
                    System.out.println("amesum = " + ame_sum);
                    // These codes extend the getSumTLT list. Codes 25 to 29 and 42 to 45 use a
                    // fixed-rate annuity in place of s_Period. Unlisted codes leave td_sum at "0".
                    if (!s_Todi.equals("01") && !s_Todi.equals("02") && !s_Todi.equals("03")) {
                        if (s_Todi.equals("04") || s_Todi.equals("05") || s_Todi.equals("06") || s_Todi.equals("07") ||
                                s_Todi.equals("10") || s_Todi.equals("11") || s_Todi.equals("12") || s_Todi.equals("13") ||
                                s_Todi.equals("14") || s_Todi.equals("17") || s_Todi.equals("18") || s_Todi.equals("30") ||
                                s_Todi.equals("23") || s_Todi.equals("24") || s_Todi.equals("20") || s_Todi.equals("36") ||
                                s_Todi.equals("38") || s_Todi.equals("39") || s_Todi.equals("40") || s_Todi.equals("41") ||
                                s_Todi.equals("21") || s_Todi.equals("22") || s_Todi.equals("31")) {
                            td_sum = M.divide(d_smi_sum, M.multiply(s_Term, "12", 0), 0);
                        } else if (s_Todi.equals("25") || s_Todi.equals("26") || s_Todi.equals("27") || s_Todi.equals("28")
                                || s_Todi.equals("29") || s_Todi.equals("42") || s_Todi.equals("43") || s_Todi.equals("44")
                                || s_Todi.equals("45")) {
                            // fixed 12% annual rate for these plans
                            double d_rate = Double.parseDouble("12.00") / 100;
                            double d_smi_sum1 = Double.parseDouble(d_smi_sum);
                            double d_moneyVal = Double.parseDouble(s_Period);
                            double d_s_Term = Double.parseDouble(s_Term);
                            System.out.println("d_interestRate = " + d_rate);
                            double aa;
                            // With the fixed rate, aa is 1.01. For a 1-year term, bb is 12 and cc
                            // = 1 − 1.01^−12 ≈ 0.112551, so an SMI of 120000 gives 1200 / 0.112551
                            // ≈ 10661.8, which rounds HALF_UP to 10662.
                            aa = 1 + (d_rate / 12);
                            System.out.println("aa = " + aa);

                            double bb;
                            bb = d_s_Term * 12;
                            System.out.println("bb = " + bb);

                            double cc;
                            cc = 1 - Math.pow(aa, -1 * bb);
                            System.out.println("cc = " + cc);

                            double x = d_smi_sum1 * d_rate / 12 / cc;
                            System.out.println("*********** mi................." + x);
                            DecimalFormat uppip = new DecimalFormat("#");
                            uppip.setRoundingMode(RoundingMode.HALF_UP);
                            td_sum = uppip.format(x);
                        }
                    } else {
                        double d_smi_sum1 = Double.parseDouble(d_smi_sum);
                        double d_moneyVal = Double.parseDouble(s_Period);
                        // Same annuity as in getSumTLT, with s_Period as the annual percentage
                        // rate. Codes 01 to 03 land here.
                        double x = d_smi_sum1 * ((d_moneyVal / 100) / 12) / (1 - Math.pow((1 + (d_moneyVal / 100) / 12), -1 * Double.parseDouble(s_Term) * 12));
                        System.out.println("*********** mi................." + x);
                        DecimalFormat uppip = new DecimalFormat("#");
                        uppip.setRoundingMode(RoundingMode.HALF_UP);
                        td_sum = uppip.format(x);
                    }
                    System.out.println("tdsum = " + td_sum);
                }
            } else {
                // For ML39 the premium is folded into s_Sum first, so SMI, life, tpd and add all
                // include it.
                if (s_ProductCode.equals("ML39")) {
                    s_Sum = M.addnum(s_Sum, totPremium, 0);
                }
                d_smi_sum = s_Sum;
                if (s_Type.equals("C")) {
                    life_sum = "10000";
                } else {
                    life_sum = s_Sum;
                }
                tpd_sum = life_sum;
                if (MortgageService.haveAddRate(s_Type)) {
                    add_sum = s_Sum;
                    if (s_Type.equals("A")) {
                        add_sum = M.divide(add_sum, "2", 0);
                    }
                }
            }
        }
        System.out.println("----------- getSum() ---------------------");
        System.out.println("SMI     = " + d_smi_sum);
        System.out.println("lifesum = " + life_sum);
        System.out.println("tpdsum  = " + tpd_sum);
        System.out.println("addsum  = " + add_sum);
        System.out.println("tdsum   = " + td_sum);
        System.out.println("amesum  = " + ame_sum);
        System.out.println("------------------------------------------");
        if (return_code.equals("L")) {
            return life_sum;
        }
        if (return_code.equals("T")) {
            return tpd_sum;
        }
        if (return_code.equals("A")) {
            return add_sum;
        }
        if (return_code.equals("P")) {
            return td_sum;
        }
        if (return_code.equals("M")) {
            return ame_sum;
        }
        if (return_code.equals("S")) {
            return d_smi_sum;
        }
        return "0";
    }

    /**
     * Applies the same accident rule as the non-TITUS branch of getSum on its own. It is "0"
     * unless haveAddRate(type) holds, and type A passes Sum through M.divide with "2".
     */
    public static String getAccidentSum(String type, String Sum) {
        String add_sum = "0";
        if (MortgageService.haveAddRate(type)) {
            add_sum = Sum;
            if (type.equals("A")) {
                add_sum = M.divide(add_sum, "2", 0);
            }
        }
        return add_sum;
    }

    /**
     * Applies the non-TITUS life rule: type C is fixed at "10000", and any other type returns Sum
     * unchanged. A null type throws from equals.
     */
    public static String getLifeSum(String type, String Sum) {
        String life_sum = null;
        if (type.equals("C")) {
            life_sum = "10000";
        } else {
            life_sum = Sum;
        }
        return life_sum;
    }
}
