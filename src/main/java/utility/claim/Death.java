/*
 * Works out the amount payable on a death claim from a policy's plan code, policy year age, sums,
 * premiums and dates. Static code tables sort plan codes into eight types. payOrdDeathAmount looks
 * up the type with getOrdPlanType and asks the matching getPayPlanType3 to getPayPlanType8 method
 * for a multiplier, a CV flag and sometimes a replacement sum. It then returns the larger of the
 * multiplied sum and the claim CV. Further static entry points price other plan families, total
 * premiums from receipts and decide whether a branch may approve the claim. deductPaPremium and
 * addDedPremPermit are the only instance methods and share the Vector of deduction records they
 * build.
 */
package utility.claim;

import insure.Insure;
import insure.PlanType;
import insure.TLPlan;

import java.util.Vector;

import layout.master.Rguardian;
import layout.service.Rsvdedprem;

import manit.M;
import manit.Record;

import utility.support.DateInfo;
import utility.text.ThaiConsonant;

/**
 * Holds the plan-code tables and the claim helpers. Every member except deductPaPremium and
 * addDedPremPermit is static, so only those two need an instance of Death.
 */
public class Death {

    static final long serialVersionUID = 25550720001L;

    /**
     * Plan codes accepted by dividenPlan. Matching uses exact, case-sensitive String.equals with
     * no trimming, so a code padded with spaces, such as "77 ", is not found.
     */
    static String dividendPlan[] = {
        "77", "78", "79", "80", "82", "85", "87", "88", "89", "P1", "P2", "P3",
        "36", "37", "38", "NC", "ND", "NC01", "ND01"};
    /**
     * Plan codes accepted by payCondPlan, checked the same exact way. A code may be listed here
     * and in otype at once (for example "DP2" also sits in the fourth otype row), because the two
     * tables are read independently.
     */
    static String paycondPlan[] = {"02", "06", "03", "04", "17", "18", "19", "20", "25", "36", "37",
        "38", "60", "AA", "AB", "AC", "EA", "EB", "EC", "ED", "EJ", "EK",
        "EL", "EM", "EN", "EP", "EQ", "ER", "ES", "EW", "EX", "EY", "EZ",
        "PA", "PB", "PC", "PD", "PE", "PF", "PG", "PH", "PJ", "PK", "PL", "PM",
        "SA", "SB", "SC", "SD", "SE", "SF", "SG", "SH", "SJ", "SK", "SM", "SN",
        "WA", "WB", "WC", "WD", "WE", "WF",
        "ZB", "ZC", "ZD", "ZH", "ZJ", "ZK", "ZM", "ZN", "ZL", "ZP", "ZQ", "ZS",
        "DD", "NA", "NB", "YA", "YB", "DH", "NF", "NG", "NH",
        "BWD", "BEK", "BZN", "OBZN", "BNK", "DQ", "GZS", "ZT", "NQ", "SP",
        "AF", "SQ",
        "GNV", "GNU2", "GNW", "EN01", "GNY", "GNZ",
        "DP2", "GI05", "GI01", "GNU", "GE04", "GI06", "EN02", "EN03", "EN04", "EN05",
        "EN06", "EN07", "EN09", "WU", "EN10", "EN11", "EN12", "DQ2", "GI08",
        "GI09", "GE06", "MG", "EN13", "EN14", "MH", "EN16"
    };

    /**
     * Each row is one plan type: getOrdPlanType returns the row index plus one, so the first row
     * is type 1 and the last is type 8. payOrdDeathAmount picks its rule from that number: type 2
     * asks for CV, type 3 reads times, and types 4 to 8 call getPayPlanType4 to getPayPlanType8.
     * Rows are searched top to bottom and the first exact match wins, so a code repeated in a
     * later row is never reached there. For example, "EN10" sits in the second row, is therefore
     * type 2, and never reaches the EN bands of getPayPlanType4.
     */
    static String otype[][] = {
        { // ordpol
            "02", "06", "03", "17",
            "20", "25", "36", "37", "38", "40",
            "65", "66", "67", "77",
            "78", "79", "87", "88", "89", "DA",
            "ET", "P1", "P2", "P3",
            "N1", "N2", "N3",
            "WK", "WL", "WM", "WP",
            "WQ", "WR", "61",
            "62",
            "TA", "TB", "TC", "TD", "TE", "TF", "TG", "TH",
            "TP", "ZD", "ZM", "ZN", "ZP", "ZQ", "60",
            "TS", "TU", "07", "ZS",
            "BZN", "OBZN", "OBTV", "DL",
            "GZT", "GZS", "ZT", "WS", "WT",
            "TE1", "TF1", "TG1", "TH1",
            "TS1", "TU1", "TW1",
            "TR2", "DG3"
            , "TE01", "GE01", "GE03",
            "NC", "ND", "NC01", "ND01", "MG",
            "DZ", "TE04", "DG6", "TE05", "DG7",
            "GW01", "GE08",
            "WX01", "WX05", "WX10", "WX20", "WX60", "WX99",
            "WY01", "WY05", "WY10", "WY20", "WY60", "WY99",
            "TE07", "GW03", "WZ", "GW09", "GW10",
            "TE08", "GW07", "GW08",
            "GW04", "GW05", "GW06", "GW11",
            "UA02", "UB02", "DG6A", "DG6B", "GT05", "GT06",
            "TE2", "TF2", "TG2", "TH2",
            "TE12", "TE13", "DG6C", "GE20", "GT07",
            "GT08", "GT09", "WV05", "WV20", "WV99",
            "GW16"
        },
        { // ordpol
            "EA", "EB", "EC", "ED",
            "EH", "EI", "EU", "EJ",
            "EK", "EL", "EM", "EN",
            "EP", "EQ", "ER", "ES",
            "NB", "SA", "SB", "SC",
            "SD", "SE", "SF", "SG",
            "SH", "SK", "WA", "WB",
            "WC", "WD", "WE", "WF",
            "WG", "WH", "WJ", "WN",
            "ZA", "ZH", "ZJ", "ZK",
            "ZL", "EV", "NF", "NG",
            "NH", "NJ", "SL", "BWD",
            "BEK", "BEV", "GNG",
            "FA05", "FA10", "FA15",
            "FB05", "FB10", "FB15", "FB1518",
            "FC05", "FC10", "FC15", "FC20",
            "FD05", "FD10", "FD15", "FD20", "FD22",
            "FE05", "FE10", "FE15", "FE20", "FE25",
            "EN01", "EN08",
            "WU", "EN10", "EN11",
            "EN12", "DQ2", "ZV", "ZX", "ZW", "ZY",
            "BE01", "BW01", "GW02", "ZC", "04", "GW18", "BW02"
        },
        { // dotpol A
            "71", "72",
            "73", "74",
            "75", "76",
            "A1", "A2", "A3", "A4", "A5",
            "B1", "B2", "B3", "B4", "B5",
            "C1", "C2", "C3", "C4", "C5",
            "EW", "EX", "EY",
            "NA",
            "PA", "PB", "PC", "PD",
            "PE", "PF", "PG", "PH", "PJ",
            "PK", "PL", "PM", "T5", "ZB", "ZR", "ZR2", "ZR3", "BPH",
            "CE2",
            "GNW", "GE02", "GE10", "GE11"
        },
        { // dotpol
            "30", "33", "35", "EZ",
            "YA", "YB", "05", "08",
            "DJ", "DK", "NL", "NM",
            "GNN",
            "BNK", "CE1", "DP", "DQ", "NQ", "SP", "SQ",
            "DT", "NX05", "NX10", "NX15",
            "GNU2", "GNV", "GNY", "GNZ", "DP2", "GI02", "GI04", "GNT", "GI01", "GNU",
            "GE04", "GI06", "NE",
            "DS", "EN02", "EN03",
            "EN04", "EN05", "EN06", "EN07", "EN09", "YC",
            "DS2", "YD", "GE05", "GE06", "GI07", "GI08", "GI09", "EN13", "GI03", "EN14",
            "YE", "YF", "DS3", "DS4", "GI10", "GI11", "GI12", "GE07", "EN16",
            "GI13", "GI14",
            "EN17", "EN18", "EN19", "EN20", "EN21",
            "EN22", "EN23", "EN24", "EN25", "EN26",
            "BI01", "BI02", "GI15", "GI17", "EN15", "EN27", "EN28", "EN29", "EN30",
            "GI18", "GI05", "GI22", "GI19", "EN31", "EN32", "GI20", "GY01", "GI21",
            "GI23", "GI24",
            "EN33", "EN34", "EN35", "GI25", "GI26", "GE12", "EN36", "EN37", "GI27", "EN38",
            "DP4", "DP3", "DP6", "DP5", "GI29", "GI30", "GI28", "GE13", "GE14", "GE15",
            "GE16", "GW12", "DL1", "GE19", "GI32", "DH", "GI33", "BI03", "DP7", "YH",
            "BI04", "GW15", "WN2", "EN39", "EN40", "DP4T", "DP4G", "DP6T", "BE02", "DP4N",
            "GI31", "GI34", "GI36", "LT01", "EN41", "GE21", "GI37", "GE22", "GI38", "GI39", "GI40", "BE03", "GE23"
        },
        {
            "63", "64", "EE", "EF", "EG", "ZE", "ZF", "ZG",
        },
        {
            "18", "19"}, // dotpol D
        {
            "AA", "AB", "AC", "AD", "AE", "AF", "AG05", "AG10", "AG15", "AG50",
            "AG55", "AG01", "AH05", "AH10", "AH15", "AH50", "AH55", "AH01",
            "AI05", "AI10", "AI15", "AI50", "AI55", "AI01", "AJ", "AK", "AL55",
            "AM05", "AM10", "AM15", "AM50", "AM55", "AM01", "AN65",
            "DU", "DU5", "GA06", "GA07", "AP55", "AQ60", "AR65",
            "GA08", "GA11", "GA12", "GA10", "GA13", "GA14", "GA01", "GA02",
            "DU5A", "AT85", "AT90", "AT99", "AS85", "AS90", "AS99"
        },
        {
            "SJ", "SM", "SN", "GYB"
        }
    };

    /**
     * Multipliers for type 3 plans: element 0 of each row is the multiplier string and the
     * remaining elements are the codes it applies to. For example, "GNW" yields "2.1" and "ZR2"
     * yields "1.02". Every code in the third otype row has an entry here, so a type 3 plan only
     * falls to the "0.0" default of getPayPlanType3 if a code is added to otype without also being
     * added to this table.
     */
    static String times[][] = {
        {"1.0", "A1", "B1", "C1"},
        {"2.0", "A2", "B2", "C2", "EW", "EX", "EY", "ZB", "GE02"},
        {"2.1", "GNW", "GE11"},
        {"3.0", "A3", "B3", "C3", "GE10"},
        {"4.0", "A4", "B4", "C4"},
        {"5.0", "A5", "B5", "C5", "PA", "PB", "PC", "PG", "PH", "PJ", "T5",
            "71", "72", "73", "BPH"},
        {"1.2", "NA", "CE2"},
        {"1.02", "ZR", "ZR2", "ZR3"},
        {"10.0", "PD", "PE", "PF", "PK", "PL", "PM", "74", "75", "76"}
    };

    static String paidupPlan[] = {"EV", "NL", "NM"};

    /**
     * Linear scan of dividendPlan. An unknown code returns false, and a null plan throws
     * NullPointerException on the first equals call.
     */
    public static boolean dividenPlan(String plan) {
        for (int i = 0; i < dividendPlan.length; i++) {
            if (plan.equals(dividendPlan[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same linear scan over paycondPlan. The answer depends only on exact membership, never on the
     * order of the table.
     */
    public static boolean payCondPlan(String plan) {
        for (int i = 0; i < paycondPlan.length; i++) {
            if (plan.equals(paycondPlan[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * planCode is trimmed before each comparison, so "GI05 " still matches; it sits in the fourth
     * row (index 3) and returns 4. A code found nowhere returns 0, which payOrdDeathAmount sends
     * to the default of its switch, just like type 1. A null planCode throws at trim.
     */
    public static int getOrdPlanType(String planCode) {
        int i = 0;
        int j = 0;

        for (i = 0; i < otype.length; i++) {
            for (j = 0; j < otype[i].length; j++) {
                if (planCode.trim().compareTo(otype[i][j]) == 0) {
                    System.out.println("Death.planCode=" + planCode + " otype=" + otype[i][j]);
                    return (i + 1);
                }
            }
        }
        return (0);
    }

    /**
     * Looks the trimmed code up in times with j starting at 1, so the multiplier in element 0 is
     * only ever returned, never matched. An unknown code gives "0.0", which payOrdDeathAmount
     * would then use as its times value.
     */
    public static String getPayPlanType3(String planCode) {
        int i = 0;
        int j = 0;

        for (i = 0; i < times.length; i++) {
            for (j = 1; j < times[i].length; j++) {
                if (planCode.trim().compareTo(times[i][j]) == 0) {
                    return (times[i][0]);
                }
            }
        }
        return ("0.0");
    }

    //ส่วนคำนวณคูณกับเงินตามอายุของผู้เอาประกัน
    public static String[] getPayPlanType4(String policyNo, String planCode, String yyPolAge,
            String sum, String mode, String payPeriod, String payLastPeriod, String lifePremium, String causeCode, String proofInsuredAge, boolean allowSmartSenior, TLPlan plan, String deathDate) throws Exception {
        // Returns {percent, calCv, sum, pm}. percent is the multiplier the caller applies to sum.
        // calCv "Y" asks the caller to compare with the claim CV. sum is either the input or a
        // replacement built from premiums. pm becomes "Y" only in the EN41, GE14, GE15, GW12 and
        // GW15 branches, when the premium figure beat the multiplied sum. These defaults stay
        // whenever no branch or band matches, so an unlisted code, or a year outside every band,
        // pays sum at "1.00" without CV.
        String calCv = "N";
        String percent = "1.00";
        // endYear is read only by the EN17 to EN26 branches, where it becomes the upper end of the
        // last band.
        String endYear = "00";
        String pm = "N";
        System.out.println("Death.policyNo=" + policyNo + " planCode=" + planCode + " yyPolAge=" + yyPolAge + " sum=" + sum + " mode=" + mode + " payPeriod=" + payPeriod + " payLastPeriod=" + payLastPeriod + " lifePremium=" + lifePremium + " causeCode=" + causeCode + " allow=" + allowSmartSenior + " deathDate=" + deathDate);

        // Dispatches on the first character of the untrimmed code. Branches then read further
        // characters with charAt, so a code shorter than the position read throws
        // StringIndexOutOfBoundsException before any band is tested.
        switch (planCode.charAt(0)) {
            case '0':
                // Of the type 4 codes, "05" and "08" reach this test. The four bands raise percent
                // in steps from "0.25" to "1.00", and a year outside all four keeps the default
                // "1.00".
                if (planCode.charAt(1) == '5'
                        || planCode.charAt(1) == '8') {
                    // In every if-else chain of this method the bands are tried top to bottom and
                    // the first Insure.inInterval call that returns true decides. Where two bands
                    // could both accept a year, the earlier one wins.
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "0.25";
                    } else if (Insure.inInterval("01", "03", yyPolAge)) {
                        percent = "0.50";
                    } else if (Insure.inInterval("03", "05", yyPolAge)) {
                        percent = "0.75";
                    } else if (Insure.inInterval("05", "99", yyPolAge)) {
                        percent = "1.00";
                    }
                }
                break;
            case '3':
                // Covers "30", "33" and "35". Only the first two bands raise the multiplier, to
                // "1.10" and then "1.15"; later years fall back to the default "1.00".
                if (planCode.charAt(1) == '0'
                        || planCode.charAt(1) == '3'
                        || planCode.charAt(1) == '5') {
                    if (Insure.inInterval("00", "06", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("06", "10", yyPolAge)) {
                        percent = "1.15";
                    }
                }
                break;
            case 'B':
                // BNK is matched by suffix on the trimmed code, so any B code ending in NK takes
                // these four steps up to "4.00". The other B plans below are matched by their
                // whole code.
                if (planCode.trim().endsWith("NK")) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "10", yyPolAge)) {
                        percent = "4.00";
                    }
                } else if (planCode.trim().compareTo("BI01") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "10", yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.trim().compareTo("BI02") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("01", "10", yyPolAge)) {
                        percent = "2.20";
                    }
                } else if (planCode.compareTo("BI03") == 0) {
                    calCv = "Y";
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.20";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.30";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.40";
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "5.50";
                    }
                } else if (planCode.trim().compareTo("BI04") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.trim().compareTo("BE02") == 0) {
                    // BE02 settles by comparison rather than by percent. premium is the receipt
                    // total from getSumFromPremium, and paycond is what getPayCond counts up to
                    // deathDate. The sum goes through M.multiply with "2.0", and paycond is taken
                    // off premium with M.subnum. Whichever of the two is larger as a double
                    // becomes the new sum.
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                    calCv = "Y";
                    System.out.println("premium=" + premium + " paycond=" + paycond);
                    sum = M.multiply(sum, "2.0", 0);
                    premium = M.subnum(premium, paycond);
                    System.out.println("premium=" + premium + " sum=" + sum);
                    // Compared with Double.parseDouble rather than M.cmps, so a premium or sum
                    // string that is not a plain decimal number throws NumberFormatException here.
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                    }
                    // A percent of "1.0" makes the caller pay the chosen sum as it stands. The
                    // caller still sets payFlag 2 when this sum ranks above the one it passed in.
                    percent = "1.0";

                } else if (planCode.trim().compareTo("BE03") == 0) {
                    // BE03 always requests CV and moves from "1.00" to "1.20" after the first
                    // band, up to the endowment year for proofInsuredAge.
                    calCv = "Y";
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "1.20";
                    }
                }
                break;
            case 'C':
                // Reads the third character, so it needs at least three characters. Among otype
                // codes only CE1 is a type 4 C code; CE2 is type 3 and is priced through times
                // instead.
                if (planCode.charAt(1) == 'E' && planCode.charAt(2) == '1') {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "15", yyPolAge)) {
                        percent = "3.60";
                    }
                }
                break;

            case 'D':
                // D codes with P as second character split further. DP6, DP5, DP6T and DP7 each
                // have their own rule, and every other DP code (DP, DP2, DP3, DP4, DP4T, DP4G,
                // DP4N) takes the five-step bands in the final else.
                if (planCode.charAt(1) == 'P') {
                    if (planCode.trim().compareTo("DP6") == 0) {
                        // The premium total is always fetched for DP6. In the first band sum keeps
                        // its value; in the two later bands it goes through M.multiply with "2.0"
                        // or "3.0". Whichever of premium and sum is larger as a double is then
                        // paid at "1.0". DP6 never sets calCv.
                        String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        if (!Insure.inInterval("00", "01", yyPolAge)) {
                            if (Insure.inInterval("01", "02", yyPolAge)) {
                                sum = M.multiply(sum, "2.0", 0);
                            } else if (Insure.inInterval("02", "12", yyPolAge)) {
                                sum = M.multiply(sum, "3.0", 0);
                            }
                        }
                        if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                            sum = premium;
                        }
                        percent = "1.0";
                    } else if (planCode.trim().compareTo("DP5") == 0) {
                        //ความคุ้มครองคูณอัตราตามช่วง
                        if (Insure.inInterval("00", "01", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("01", "02", yyPolAge)) {
                            percent = "2.00";
                        } else if (Insure.inInterval("02", "15", yyPolAge)) {
                            percent = "3.00";
                        }
                    } else if (planCode.trim().compareTo("DP6T") == 0) {
                        calCv = "Y";
                        String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        if (Insure.inInterval("00", "01", yyPolAge)) {
                            sum = M.multiply(sum, "1.0", 0);
                        } else if (Insure.inInterval("01", "02", yyPolAge)) {
                            sum = M.multiply(sum, "2.0", 0);
                        } else if (Insure.inInterval("02", "12", yyPolAge)) {
                            sum = M.multiply(sum, "3.0", 0);
                        }
                        if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                            sum = premium;
                        }
                        percent = "1.0";
                    } else if (planCode.trim().compareTo("DP7") == 0) {
                        String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                        calCv = "Y";
                        System.out.println("premium=" + premium + " paycond=" + paycond);
                        if (Insure.inInterval("00", "02", yyPolAge)) {
                            sum = M.multiply(sum, "1.0", 0);
                        } else if (Insure.inInterval("02", "05", yyPolAge)) {
                            sum = M.multiply(sum, "2.0", 0);
                        } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                            sum = M.multiply(sum, "3.0", 0);
                        }
                        premium = M.subnum(premium, paycond);
                        System.out.println("premium=" + premium + " sum=" + sum);
                        if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                            sum = premium;
                        }
                        percent = "1.0";
                    } else {
                        // Five whole-number steps, the last one running to the endowment year for
                        // proofInsuredAge. This is the only rule for DP and DP2, which also skip
                        // CV.
                        if (Insure.inInterval("00", "01", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("01", "02", yyPolAge)) {
                            percent = "2.00";
                        } else if (Insure.inInterval("02", "03", yyPolAge)) {
                            percent = "3.00";
                        } else if (Insure.inInterval("03", "04", yyPolAge)) {
                            percent = "4.00";
                        } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                            percent = "5.00";
                        }

                        // Of the DP codes reaching the five steps, only these five request CV.
                        if (planCode.trim().compareTo("DP4") == 0
                                || planCode.trim().compareTo("DP3") == 0
                                || planCode.trim().compareTo("DP4T") == 0
                                || planCode.trim().compareTo("DP4G") == 0
                                || planCode.trim().compareTo("DP4N") == 0) {
                            calCv = "Y";
                        }
                    }
                } else if (planCode.charAt(1) == 'Q') {
                    // DQ doubles the multiplier after the first band, with the second band ending
                    // at "15".
                    if (Insure.inInterval("00", "04", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("04", "15", yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.charAt(1) == 'J') {
                    // DJ steps from "1.00" to "3.00", with the last band ending at "10".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "10", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.charAt(1) == 'K') {
                    // DK has the same three steps as DJ, but its last band ends at "14".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "14", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.charAt(1) == 'T') {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "02", yyPolAge)) {
                        // In DT's first band the passed sum is replaced by the premium total from
                        // getSumFromPremium. The caller then applies the "1.10" percent to that
                        // total. In the later band the original sum is paid at "3.00".
                        sum = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        percent = "1.10";
                    } else if (Insure.inInterval("02", "22", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.charAt(1) == 'S') {
                    // DS, DS2, DS3 and DS4 share this branch. A true allowSmartSenior forces the
                    // premium-total rule in any policy year, so none of the later bands is
                    // consulted.
                    System.out.println("Death.planType4.yyPolAge=" + yyPolAge);
                    if (Insure.inInterval("00", "02", yyPolAge) || allowSmartSenior) {
                        sum = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        percent = "1.10";
                    } else if (planCode.startsWith("DS2")) {
                        if (Insure.inInterval("02", "04", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("02", "90", yyPolAge)) {
                            percent = "1.50";
                        }
                    } else if (Insure.inInterval("02", "90", yyPolAge)) {
                        percent = "1.00";
                    }
                } else if (planCode.charAt(1) == 'N') {
                    // Codes with N as second character take three steps up to "1.50", the last
                    // band ending at "20".
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.20";
                    } else if (Insure.inInterval("10", "20", yyPolAge)) {
                        percent = "1.50";
                    }
                }
                // Checked after the chain above rather than inside it. A code with L or H as
                // second character matches none of the earlier tests, so these two blocks are the
                // only ones that can change its values. DL1 always requests CV and steps to "3.00"
                // from the third band to the endowment year.
                if (planCode.charAt(1) == 'L' && planCode.trim().compareTo("DL1") == 0) {
                    calCv = "Y";
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("10", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "3.00";
                    }
                }
                // DH keeps calCv "N" and steps from "1.00" through "1.10" to "1.25", the last band
                // running to the endowment year.
                if (planCode.charAt(1) == 'H' && planCode.trim().compareTo("DH") == 0) {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("10", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "1.25";
                    }
                }
                break;
            case 'E':

                // EZ steps from "1.00" through "1.10" to "1.25", the last band ending at "15".
                if (planCode.charAt(1) == 'Z') {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("10", "15", yyPolAge)) {
                        percent = "1.25";
                    }
                } else if (planCode.charAt(1) == 'N') {
                    // planNo is everything after the first two characters, for example "07" for
                    // EN07. Every Integer.parseInt below sits behind an M.numeric check, so a tail
                    // that check rejects leaves all the defaults in place.
                    String planNo = planCode.substring(2);
                    System.out.println("Death.planCode=" + planNo);
                    // EN02 to EN04 pay "2.00" after the first band. That band ends at the M.addnum
                    // of planNo and "03", so its length depends on the plan number.
                    if ((M.numeric(planNo)) && (Integer.parseInt(planNo)) >= 2 && (Integer.parseInt(planNo)) <= 4) {
                        if (Insure.inInterval("00", "01", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("01", M.addnum(planNo, "03"), yyPolAge)) {
                            percent = "2.00";
                        }

                    } else if ((M.numeric(planNo))) {
                        // EN05 to EN07 and EN15 use planNo itself as the upper end of the last
                        // band. EN07, for instance, reaches "3.00" in the band from "02" to "07".
                        if (((Integer.parseInt(planNo)) >= 5 && (Integer.parseInt(planNo)) <= 7)
                                || (Integer.parseInt(planNo)) == 15) {
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", (planNo), yyPolAge)) {
                                percent = "3.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 9) {
                            // EN09 climbs one whole step per band to "5.00", the last band ending
                            // at "10".
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", "03", yyPolAge)) {
                                percent = "3.00";
                            } else if (Insure.inInterval("03", "04", yyPolAge)) {
                                percent = "4.00";
                            } else if (Insure.inInterval("04", "10", yyPolAge)) {
                                percent = "5.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 13) {
                            // EN13 doubles from the second band, which ends at "03"; later years
                            // keep "1.00".
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "03", yyPolAge)) {
                                percent = "2.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 14) {
                            // EN14 uses half steps: "1.00", "1.50", then "2.00" up to "10".
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "1.50";
                            } else if (Insure.inInterval("02", "10", yyPolAge)) {
                                percent = "2.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 16) {
                            // EN16 requests CV only in the doubled band ending at "05", not in the
                            // first year.
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "05", yyPolAge)) {
                                percent = "2.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 17 || (Integer.parseInt(planNo)) == 18 || (Integer.parseInt(planNo)) == 20) {

                            // EN17 ends the doubled band at "05", EN18 at "03" and EN20 at "10".
                            // The trailing "00" cannot be picked, because the enclosing test
                            // admits only these three numbers. CV is requested only inside the
                            // doubled band.
                            endYear = ((Integer.parseInt(planNo)) == 17 ? "05" : ((Integer.parseInt(planNo)) == 18 ? "03" : (Integer.parseInt(planNo)) == 20 ? "10" : "00"));
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", endYear, yyPolAge)) {
                                percent = "2.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 22 || (Integer.parseInt(planNo)) == 24 || (Integer.parseInt(planNo)) == 26) {

                            // EN22, EN24 and EN26 end their "3.00" band at "05", "07" and "10"
                            // respectively, and request CV only in that band.
                            endYear = ((Integer.parseInt(planNo)) == 22 ? "05" : ((Integer.parseInt(planNo)) == 24 ? "07" : (Integer.parseInt(planNo)) == 26 ? "10" : "00"));
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", endYear, yyPolAge)) {
                                percent = "3.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 19) {

                            // EN19 doubles from the second band up to "10" and requests CV there
                            // only.
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "10", yyPolAge)) {
                                percent = "2.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 21 || (Integer.parseInt(planNo)) == 23 || (Integer.parseInt(planNo)) == 25) {

                            // EN21, EN23 and EN25 mirror EN22, EN24 and EN26, with the same end
                            // years and the same CV rule in the third band.
                            endYear = ((Integer.parseInt(planNo)) == 21 ? "05" : ((Integer.parseInt(planNo)) == 23 ? "07" : (Integer.parseInt(planNo)) == 25 ? "10" : "00"));
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", endYear, yyPolAge)) {
                                percent = "3.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 27) {
                            // EN27 rises by "0.10" per year between the "10" and "13" marks. The
                            // last band, to "25", gives "1.4", written with one decimal place.
                            if (Insure.inInterval("00", "10", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("10", "11", yyPolAge)) {
                                percent = "1.10";
                            } else if (Insure.inInterval("11", "12", yyPolAge)) {
                                percent = "1.20";
                            } else if (Insure.inInterval("12", "13", yyPolAge)) {
                                percent = "1.30";
                            } else if (Insure.inInterval("13", "25", yyPolAge)) {
                                percent = "1.4";
                            }

                        } else if ((Integer.parseInt(planNo)) == 28) {
                            // EN28 doubles in the band from "01" to "03" and keeps "1.00"
                            // otherwise.
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "03", yyPolAge)) {
                                percent = "2.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 29) {
                            // EN29 takes three whole steps, the last band ending at "05".
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", "05", yyPolAge)) {
                                percent = "3.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 30) {
                            // EN30 takes four whole steps, the last band ending at "07".
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", "03", yyPolAge)) {
                                percent = "3.00";
                            } else if (Insure.inInterval("03", "07", yyPolAge)) {
                                percent = "4.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 31) {
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "05", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                                percent = "1.20";
                            }
                        } else if ((Integer.parseInt(planNo)) == 32) {

                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "10", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("10", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                                percent = "1.20";
                            }
                        } else if ((Integer.parseInt(planNo)) == 33) {
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                                calCv = "Y";
                            } else if (Insure.inInterval("01", "03", yyPolAge)) {
                                percent = "2.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 34) {
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                                calCv = "Y";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                                calCv = "Y";
                            } else if (Insure.inInterval("02", "05", yyPolAge)) {
                                percent = "3.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 35) {
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                                calCv = "Y";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                                calCv = "Y";
                            } else if (Insure.inInterval("02", "03", yyPolAge)) {
                                percent = "3.00";
                                calCv = "Y";
                            } else if (Insure.inInterval("03", "07", yyPolAge)) {
                                percent = "4.00";
                                calCv = "Y";
                            }
                        } else if ((Integer.parseInt(planNo)) == 36 || (Integer.parseInt(planNo)) == 37) {
                            // EN36 and EN37 always request CV. The closing else catches any
                            // yyPolAge the first five bands reject and gives "2.00", so that rate
                            // has no upper year limit.
                            calCv = "Y";
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "1.20";
                            } else if (Insure.inInterval("02", "03", yyPolAge)) {
                                percent = "1.40";
                            } else if (Insure.inInterval("03", "04", yyPolAge)) {
                                percent = "1.60";
                            } else if (Insure.inInterval("04", "05", yyPolAge)) {
                                percent = "1.80";
                            } else {
                                percent = "2.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 38) {
                            // EN38 always requests CV and moves to "1.80" in the band from "04" to
                            // "15".
                            calCv = "Y";
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "04", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("04", "15", yyPolAge)) {
                                percent = "1.80";
                            }
                        } else if ((Integer.parseInt(planNo)) == 39) {
                            // EN39 always requests CV and doubles after the first band, up to the
                            // endowment year.
                            calCv = "Y";
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                                percent = "2.00";
                            }
                        } else if ((Integer.parseInt(planNo)) == 40) {
                            // EN40 always requests CV and steps to "3.00" from the third band to
                            // the endowment year.
                            calCv = "Y";
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", "01", yyPolAge)) {
                                percent = "1.00";
                            } else if (Insure.inInterval("01", "02", yyPolAge)) {
                                percent = "2.00";
                            } else if (Insure.inInterval("02", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                                percent = "3.00";
                            }

                        }
                        else if ((Integer.parseInt(planNo)) == 41) {
                            // EN41 compares the receipt total with the sum passed through
                            // M.multiply with "2" inside the plan term. No paycond is deducted.
                            // When the premium wins it becomes the sum and pm is set to "Y".
                            String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium,planCode);
                            calCv = "Y";
                            //ความคุ้มครองคูณอัตราตามช่วง
                            if (Insure.inInterval("00", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                                sum = M.multiply(sum, "2", 0);
                            }
                            if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                                sum = premium;
                                pm = "Y";
                            }
                            percent = "1.0";
                        }
                    }

                }
                break;
            case 'G':
                // GNN is tested first, so a code with N in both the second and third positions
                // never reaches the general GN branch below.
                if (planCode.charAt(1) == 'N' && planCode.charAt(2) == 'N') {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "10", yyPolAge)) {
                        percent = "3.00";
                    }

                } else if (planCode.compareTo("GNU") == 0 || planCode.compareTo("GNU2") == 0) {
                    // GNU and GNU2 are matched whole before the general GN test, so they never
                    // reach its V, Y, Z or T sub-branches. They climb to "5.00", with the top band
                    // open to "99".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "99", yyPolAge)) {
                        percent = "5.00";
                    }

                } else if (planCode.charAt(1) == 'N' && planCode.trim().length() >= 3) {
                    // The length check protects charAt(2) for the remaining GN codes: GNV, GNY,
                    // GNZ and GNT each have their own table, and any other third character keeps
                    // the defaults.
                    if (planCode.charAt(2) == 'V') {
                        //ความคุ้มครองคูณอัตราตามช่วง
                        if (Insure.inInterval("00", "02", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("02", "04", yyPolAge)) {
                            percent = "1.50";
                        } else if (Insure.inInterval("04", "99", yyPolAge)) {
                            percent = "2.00";
                        }
                    } else if (planCode.charAt(2) == 'Y') {
                        //ความคุ้มครองคูณอัตราตามช่วง
                        if (Insure.inInterval("00", "01", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("01", "02", yyPolAge)) {
                            percent = "2.00";
                        } else if (Insure.inInterval("02", "03", yyPolAge)) {
                            percent = "3.00";
                        } else if (Insure.inInterval("03", "04", yyPolAge)) {
                            percent = "4.00";
                        } else if (Insure.inInterval("04", "05", yyPolAge)) {
                            percent = "5.00";
                        } else if (Insure.inInterval("05", "10", yyPolAge)) {
                            percent = "6.00";
                        }
                    } else if (planCode.charAt(2) == 'Z') {
                        // GNZ uses the same steps as GE04: "1.00", then "1.70", then "2.00" up to
                        // "15".
                        if (Insure.inInterval("00", "03", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("03", "06", yyPolAge)) {
                            percent = "1.70";
                        } else if (Insure.inInterval("06", "15", yyPolAge)) {
                            percent = "2.00";
                        }

                    } else if (planCode.charAt(2) == 'T') {
                        // GNT reaches "4.00" in the band from "03" to "10".
                        if (Insure.inInterval("00", "01", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("01", "02", yyPolAge)) {
                            percent = "2.00";
                        } else if (Insure.inInterval("02", "03", yyPolAge)) {
                            percent = "3.00";
                        } else if (Insure.inInterval("03", "10", yyPolAge)) {
                            percent = "4.00";
                        }
                    }
                } else if (planCode.compareTo("GI03") == 0 || planCode.compareTo("GI04") == 0) {
                    // GI03 and GI04 are compared untrimmed and climb to "5.00", the last band
                    // ending at "11".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "11", yyPolAge)) {
                        percent = "5.00";
                    }

                } else if (planCode.compareTo("GI05") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "10", yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.compareTo("GI01") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "12", yyPolAge)) {
                        percent = "4.00";
                    }
                } else if (planCode.compareTo("GI06") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "10", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GI07") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "06", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GI08") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "12", yyPolAge)) {
                        percent = "4.00";
                    }
                } else if (planCode.compareTo("GI09") == 0 || planCode.compareTo("GI12") == 0 || planCode.compareTo("GI14") == 0) {
                    // GI09, GI12 and GI14 share one table of five whole steps ending at "10".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "10", yyPolAge)) {
                        percent = "5.00";
                    }

                } else if (planCode.compareTo("GI10") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "05", yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GI11") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "03", yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GI13") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "10", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GI15") == 0 || planCode.compareTo("GI17") == 0) {
                    // GI15 and GI17 double after the first band, up to the endowment year for
                    // proofInsuredAge, without CV.
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GI18") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "2.00";
                    }
                    // calCv is set after GI18's bands, so CV is requested even in a year that
                    // neither band accepts.
                    calCv = "Y";
                } else if (planCode.compareTo("GI19") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.compareTo("GI22") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GI27") == 0) {

                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "4.00";
                    }
                    // As with GI18, GI27 sets calCv after its bands, so CV is requested whatever
                    // the policy year.
                    calCv = "Y";
                } else if (planCode.compareTo("GE04") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "03", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("03", "06", yyPolAge)) {
                        percent = "1.70";
                    } else if (Insure.inInterval("06", "15", yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GE05") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "70", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GE06") == 0 || planCode.compareTo("GE07") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "02", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("02", "04", yyPolAge)) {
                        percent = "1.50";
                    } else if (Insure.inInterval("04", "15", yyPolAge)) {
                        percent = "2.00";
                    }

                } else if (planCode.compareTo("GE12") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    calCv = "Y";
                    // calCv was set just above, so GE12 always requests CV; its "1.20" band runs
                    // to "85".
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "85", yyPolAge)) {
                        percent = "1.20";
                    }
                } else if (planCode.compareTo("GI20") == 0 || planCode.compareTo("GI21") == 0 || planCode.compareTo("GI23") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "4.00";
                    }
                } else if (planCode.compareTo("GI24") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.compareTo("GI25") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "05", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GI26") == 0) {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "03", yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GY01") == 0) {
                    // GY01 follows the same rule as YE and YF: allowSmartSenior, or the first
                    // band, replaces sum with the receipt total at "1.10". Later years pay the sum
                    // at "1.00".
                    if (Insure.inInterval("00", "02", yyPolAge) || allowSmartSenior) {
                        sum = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        percent = "1.10";
                    } else if (Insure.inInterval("02", "90", yyPolAge)) {
                        percent = "1.00";
                    }
                } else if (planCode.compareTo("GI29") == 0) {
                    // GI29 always requests CV and reaches "3.00" in the band ending at "05".
                    calCv = "Y";
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "05", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GI30") == 0) {
                    // GI30 adds "0.10" to every whole step, giving "1.10" up to "6.10" at the
                    // endowment year, with CV always requested.
                    calCv = "Y";
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.10";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.10";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.10";
                    } else if (Insure.inInterval("04", "05", yyPolAge)) {
                        percent = "5.10";
                    } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "6.10";
                    }
                } else if (planCode.compareTo("GI28") == 0) {
                    // GI28 always requests CV, and its "3.00" band ends at "11".
                    calCv = "Y";
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "11", yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.compareTo("GE13") == 0) {
                    // GE13 always requests CV and uses uneven steps of "1.10", "1.50" and "1.80",
                    // the last band ending at "12".
                    calCv = "Y";
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "02", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "1.50";
                    } else if (Insure.inInterval("04", "12", yyPolAge)) {
                        percent = "1.80";
                    }
                } else if (planCode.trim().compareTo("GE14") == 0 || planCode.trim().compareTo("GE15") == 0) {
                    // GE14 and GE15 step the sum through "1.0", "1.7" and "2.5" with M.multiply,
                    // and take paycond off the premium total. When the premium figure ranks higher
                    // it becomes the sum and pm turns "Y", which the caller passes back.
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                    calCv = "Y";
                    System.out.println("premium=" + premium + " paycond=" + paycond);
                    if (Insure.inInterval("00", "03", yyPolAge)) {
                        sum = M.multiply(sum, "1.0", 0);
                    } else if (Insure.inInterval("03", "06", yyPolAge)) {
                        sum = M.multiply(sum, "1.7", 0);
                    } else if (Insure.inInterval("06", "15", yyPolAge)) {
                        sum = M.multiply(sum, "2.5", 0);
                    }
                    premium = M.subnum(premium, paycond);
                    System.out.println("premium=" + premium + " sum=" + sum);
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                        pm = "Y";
                    }
                    percent = "1.0";
                } else if (planCode.compareTo("GE16") == 0 || planCode.compareTo("GE19") == 0) {
                    // GE16 and GE19 always request CV, with "1.20" from the second band to the
                    // endowment year.
                    calCv = "Y";
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "1.20";
                    }
                } else if (planCode.trim().compareTo("GW12") == 0 || planCode.trim().compareTo("GW15") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    // GW12 and GW15 use the premium total with no paycond deduction and always
                    // request CV.
                    calCv = "Y";
                    // There is a single band, from "00" to the endowment year. The sum goes
                    // through M.multiply with "2" only inside the plan term; outside it the
                    // unmultiplied sum competes with the premium.
                    if (Insure.inInterval("00", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        sum = M.multiply(sum, "2", 0);
                    }
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                        pm = "Y";
                    }
                    percent = "1.0";

                } else if (planCode.compareTo("GI32") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    calCv = "Y";
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.compareTo("GI33") == 0) {
                    // GI33 steps the sum through "1.0", "2.0", "3.0" and "4.0" for the bands
                    // listed, takes paycond off the premium total and keeps the larger figure.
                    // Unlike GE14, it never sets pm.
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                    calCv = "Y";
                    System.out.println("premium=" + premium + " paycond=" + paycond);
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        sum = M.multiply(sum, "1.0", 0);
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        sum = M.multiply(sum, "2.0", 0);
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        sum = M.multiply(sum, "3.0", 0);
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        sum = M.multiply(sum, "4.0", 0);
                    }

                    premium = M.subnum(premium, paycond);
                    System.out.println("premium=" + premium + " sum=" + sum);
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                    }
                    percent = "1.0";

                } else if (planCode.compareTo("GI02") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.compareTo("GI31") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    calCv = "Y";
                    // GI31 always requests CV and reaches "5.00" from the fifth band to the
                    // endowment year.
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.compareTo("GI34") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    calCv = "Y";
					if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "4.00";
                    }
                } else if (planCode.compareTo("GI36") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    calCv = "Y";
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "3.00";
                    }
                } else if (planCode.trim().compareTo("GE21") == 0) {
                    // GE21 applies M.multiply with "1.01" to the premium total and compares it
                    // with the sum passed through M.multiply with "1" inside the plan term. No
                    // paycond is deducted and pm stays "N".
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    calCv = "Y";
                    premium = M.multiply(premium, "1.01", 0);
                    System.out.println("GE21..premium=" + premium + " sum=" + sum);
                    if (Insure.inInterval("00", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        sum = M.multiply(sum, "1", 0);
                    }
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                    }
                    percent = "1.0";
                } else if (planCode.compareTo("GI37") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    calCv = "Y";
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.compareTo("GE22") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "1.20";
                    }

                } else if (planCode.trim().compareTo("GI38") == 0) {
                    // GI38 applies M.multiply to the sum with factors "1.1" up to "6.1", each a
                    // whole step plus "0.1", before comparing with premium less paycond.
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                    calCv = "Y";
                    System.out.println("premium=" + premium + " paycond=" + paycond);
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        sum = M.multiply(sum, "1.1", 0);
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        sum = M.multiply(sum, "2.1", 0);
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        sum = M.multiply(sum, "3.1", 0);
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        sum = M.multiply(sum, "4.1", 0);
                    } else if (Insure.inInterval("04", "05", yyPolAge)) {
                        sum = M.multiply(sum, "5.1", 0);
                    } else if (Insure.inInterval("05", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        sum = M.multiply(sum, "6.1", 0);
                    }
                    premium = M.subnum(premium, paycond);
                    System.out.println("premium=" + premium + " sum=" + sum);
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                    }
                    percent = "1.0";

                } else if (planCode.compareTo("GI39") == 0) {
                    //ความคุ้มครองคูณอัตราตามช่วง
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "3.00";
                    }

                } else if (planCode.trim().compareTo("GI40") == 0) {
                    // GI40 steps the sum through "1.0" to "5.0", the last band running to the
                    // endowment year, then compares it with premium less paycond.
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                    calCv = "Y";
                    System.out.println("premium=" + premium + " paycond=" + paycond);
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        sum = M.multiply(sum, "1.0", 0);
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        sum = M.multiply(sum, "2.0", 0);
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        sum = M.multiply(sum, "3.0", 0);
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        sum = M.multiply(sum, "4.0", 0);
                    } else if (Insure.inInterval("04", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        sum = M.multiply(sum, "5.0", 0);
                    }
                    premium = M.subnum(premium, paycond);
                    System.out.println("premium=" + premium + " sum=" + sum);
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                    }
                    percent = "1.0";

                } else if (planCode.trim().compareTo("GE23") == 0) {
                    // GE23 uses factors "1.0", "1.5", "2.1" and "2.4" on the sum, the last band
                    // running from "07" to the endowment year, and compares the result with
                    // premium less paycond.
                    String premium = Death.getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    String paycond = Death.getPayCond("O", policyNo, planCode, deathDate, true);
                    calCv = "Y";
                    System.out.println("premium=" + premium + " paycond=" + paycond);
                    if (Insure.inInterval("00", "03", yyPolAge)) {
                        sum = M.multiply(sum, "1.0", 0);
                    } else if (Insure.inInterval("03", "05", yyPolAge)) {
                        sum = M.multiply(sum, "1.5", 0);
                    } else if (Insure.inInterval("05", "07", yyPolAge)) {
                        sum = M.multiply(sum, "2.1", 0);
                    } else if (Insure.inInterval("07", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        sum = M.multiply(sum, "2.4", 0);
                    }
                    premium = M.subnum(premium, paycond);
                    System.out.println("premium=" + premium + " sum=" + sum);
                    if (Double.parseDouble(premium) > Double.parseDouble(sum)) {
                        sum = premium;
                    }
                    percent = "1.0";
                }
                break;
            case 'L':
                // LT01 always requests CV. Inside the plan term percent is set to "1.00", the same
                // as its default, so LT01 pays sum at "1.00" in every year.
                if (planCode.trim().compareTo("LT01") == 0) {
                    calCv = "Y";
                    if (Insure.inInterval("00", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "1.00";
                    }
                }

                break;
            case 'N':
                // NL doubles after the first band, up to "10".
                if (planCode.charAt(1) == 'L') {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "10", yyPolAge)) {
                        percent = "2.00";
                    }
                } else if (planCode.charAt(1) == 'M') {
                    // NM climbs to "5.00", the last band ending at "10".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "10", yyPolAge)) {
                        percent = "5.00";
                    }
                } else if (planCode.charAt(1) == 'Q') {
                    // NQ climbs to "6.00", the last band running from "05" to "15".
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("02", "03", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("03", "04", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("04", "05", yyPolAge)) {
                        percent = "5.00";
                    } else if (Insure.inInterval("05", "15", yyPolAge)) {
                        percent = "6.00";
                    }
                } else if (planCode.charAt(1) == 'X') {
                    // The tail after the first two characters is parsed as an int, so "NX10" gives
                    // 10. Only 5, 10 and 15 get the bands, and a non-numeric tail throws
                    // NumberFormatException.
                    int x = Integer.parseInt(planCode.substring(2));
                    if (x == 5 || x == 10 || x == 15) {
                        if (Insure.inInterval("00", "05", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("05", "10", yyPolAge)) {
                            percent = "1.25";
                        } else if (Insure.inInterval("10", "99", yyPolAge)) {
                            percent = "1.50";
                        }
                    }
                } else if (planCode.charAt(1) == 'E') {
                    // In the first band NE replaces sum with the receipt total; in the second it
                    // uses the M.addnum of sum and that total, both at "1.00". In the third band
                    // the passed sum is kept but paid at "14.00".
                    if (Insure.inInterval("00", "02", yyPolAge)) {
                        sum = getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        percent = "1.00";
                    } else if (Insure.inInterval("02", "07", yyPolAge)) {
                        sum = M.addnum(sum, getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode));
                        percent = "1.00";
                    } else if (Insure.inInterval("07", "15", yyPolAge)) {
                        percent = "14.00";
                    }
                }
                break;
            case 'S':
                // SP moves up one whole step every three years, reaching "5.00" in the band ending
                // at "15".
                if (planCode.charAt(1) == 'P') {
                    if (Insure.inInterval("00", "03", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("03", "06", yyPolAge)) {
                        percent = "2.00";
                    } else if (Insure.inInterval("06", "09", yyPolAge)) {
                        percent = "3.00";
                    } else if (Insure.inInterval("09", "12", yyPolAge)) {
                        percent = "4.00";
                    } else if (Insure.inInterval("12", "15", yyPolAge)) {
                        percent = "5.00";
                    }
                }
                // A separate if rather than an else-if, which is harmless because a code cannot
                // have both P and Q as its second character. SQ pays "3.00" from the "02" band
                // onward.
                if (planCode.charAt(1) == 'Q') {
                    if (Insure.inInterval("00", "02", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("02", "99", yyPolAge)) {
                        percent = "3.00";
                    }
                }
                break;

            case 'W':
                // WN2 keeps "1.00" for twenty years, then "1.20" to the endowment year.
                if (planCode.trim().compareTo("WN2") == 0) {
                    if (Insure.inInterval("00", "20", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("20", plan.endowmentYear(proofInsuredAge), yyPolAge)) {
                        percent = "1.20";
                    }

                }

                break;
            case 'Y':
                // YA, YB, YC and YH pay fractions of the sum in the first two bands and only
                // request CV from the third band on.
                if (planCode.charAt(1) == 'A'
                        || planCode.charAt(1) == 'B'
                        || planCode.charAt(1) == 'C'
                        || planCode.charAt(1) == 'H') {
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        percent = "0.20";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "0.50";
                    } else if (Insure.inInterval("02", "99", yyPolAge)) {
                        percent = "1.00";
                        calCv = "Y";
                    }
                } else if (planCode.charAt(1) == 'D') {
                    // YD replaces sum with the receipt total in the first band. Like DS2, the "02"
                    // to "90" band catches what the narrower "02" to "04" band rejects.
                    if (Insure.inInterval("00", "02", yyPolAge)) {
                        sum = getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        percent = "1.10";
                    } else if (Insure.inInterval("02", "04", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("02", "90", yyPolAge)) {
                        percent = "1.50";
                    }
                } else if (planCode.charAt(1) == 'E' || planCode.charAt(1) == 'F') {
                    // YE and YF use the premium-total rule when allowSmartSenior is true or in the
                    // first band; otherwise they pay "1.00".
                    if (Insure.inInterval("00", "02", yyPolAge) || allowSmartSenior) {
                        sum = getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                        percent = "1.10";
                    } else if (Insure.inInterval("02", "90", yyPolAge)) {
                        percent = "1.00";
                    }
                }
                break;
            default:
                break;
        }
        // payOrdDeathAmount relies on this order: percent from [0], the first character of [1] for
        // CV, the sum from [2] and pm from [3].
        return (new String[]{percent, calCv, sum, pm});
    }

    /**
     * Overload that passes an empty planCode, so the Policy.isPayLifePolicy tests inside are made
     * for "" rather than for a real code.
     */
    public static String getSumFromPremium(String mstType, String policyNo, String mode, String payPeriod,
            String payLastPeriod, String lifePremium) throws Exception {
        return getSumFromPremium(mstType, policyNo, mode, payPeriod, payLastPeriod, lifePremium, "");
    }

    // total premium from the receipts up to payPeriod, less the KB rider premium
    public static String getSumFromPremium(String mstType, String policyNo, String mode, String payPeriod,
            String payLastPeriod, String lifePremium, String planCode) throws Exception {
        int i = 0;
        int j = 0;
        int k = 0;
        Record rRcp = null;
        Record rRid = null;
        String premium = "0";
        String kbPremium = "0";
        String payLifePremium = "0";
        System.out.println("Death.getSumFromPremium.mstType=" + mstType + " policyNo=" + policyNo + " mode=" + mode + " payPeriod=" + payPeriod + " payLastPeriod=" + payLastPeriod + " lifePremium=" + lifePremium + " planCode=" + planCode);
        // searchReceipt returns two vectors, with "999" passed through as its third argument.
        // Index 0 holds the receipt records. Index 1 holds records carrying rpNo and riderText,
        // which are joined to receipts below.
        Vector[] vArr = (new Receipt()).searchReceipt(mstType, policyNo, "999");
        System.out.println("vArr[0].size()=" + vArr[0].size() + " vArr[1].size()=" + vArr[1].size());
        // Only receipts for which M.cmps(payPeriod, receipt payPeriod) is not negative are
        // counted.
        for (i = 0; vArr[0] != null && i < vArr[0].size(); i++) {
            rRcp = (Record) vArr[0].elementAt(i);
            System.out.println("getSumFromPremium.receipt pay period=" + rRcp.get("payPeriod"));
            if (M.cmps(payPeriod, rRcp.get("payPeriod")) >= 0) {
                // kbPremium is reset for each receipt, so one receipt's KB amount never carries
                // into the next.
                kbPremium = "0";
                for (j = 0; j < vArr[1].size(); j++) {
                    rRid = (Record) vArr[1].elementAt(j);
                    // Every element of the second vector is checked against the current receipt's
                    // rpNo, so the work grows with receipts times rider records.
                    if (rRcp.get("rpNo").compareTo(rRid.get("rpNo")) == 0) {
                        if (!Policy.isPayLifePolicy(planCode)) {
                            // riderText has a 15-character head followed by 18-character slots: a
                            // 3-character rider code, a 9-character premium and 6 more characters,
                            // the layout deductPaPremium builds. When M.numeric accepts the first
                            // three characters the scan starts after the head, at 15, and visits
                            // 15, 33, 51, 69, 87 and 105 before k reaches 123. Otherwise it starts
                            // at 0.
                            for (k = M.numeric(rRid.get("riderText").substring(0, 3)) ? 15 : 0; k < 123
                                    && k + 3 < rRid.get("riderText").trim().length(); k += 18) {
                                // Rider.isRiderKb picks the slot. The break leaves the slot loop,
                                // so only the first matching slot's 9-character premium is kept
                                // for this rider record.
                                if (Rider.isRiderKb(rRid.get("riderText").substring(k, k + 3))) {
                                    kbPremium = rRid.get("riderText").substring(k + 3, k + 12);
                                    break;
                                }
                            }
                        } else if (M.numeric(rRid.get("riderText").substring(0, 3))) {
                            // For pay-life plans the head's first 9 characters and next 6 are
                            // combined with M.addnum into payLifePremium, but only when M.numeric
                            // accepts the first three characters.
                            payLifePremium = M.addnum(rRid.get("riderText").substring(0, 9),
                                    rRid.get("riderText").substring(9, 15));
                        }
                    }
                }
                // Other plans add the whole receipt premium and then take off the KB amount found
                // for that receipt.
                if (!Policy.isPayLifePolicy(planCode)) {
                    System.out.println("getSumFromPremium.payPeriod1=" + rRcp.get("payPeriod") + " premium=" + premium + " kbpremium=" + kbPremium);
                    premium = M.addnum(premium, rRcp.get("premium"));
                    System.out.println("premium=" + premium);
                    premium = M.subnum(premium, kbPremium);
                    System.out.println("premium after kb=" + premium);
                } else {
                    // When payLifePremium still parses as 0.0, the receipt premium is used for it
                    // instead.
                    if (Double.parseDouble(payLifePremium) == 0.0) {
                        payLifePremium = rRcp.get("premium");
                    }
                    System.out.println("getSumFromPremium.payPeriod1=" + rRcp.get("payPeriod") + " premium=" + premium + " payLifePremium=" + payLifePremium);
                    premium = M.addnum(premium, payLifePremium);
                    System.out.println("premium=" + premium);
                }
            }
        }
        // Both result vectors are emptied once the total is built, so none of their records is
        // reachable through vArr afterwards.
        for (i = 0; i < vArr.length; i++) {
            vArr[i].removeAllElements();
        }
        System.out.println("Death.getSumFromPremium.premium from receipt=" + premium);
        // Starts from "0", so a policy with no qualifying receipt returns that string.
        return (premium);
    }

    /**
     * Adds up the pay-condition and dividend records returned by Service.searchPaycondAndDividend
     * that count before calDate. The getPayPlanType4 callers subtract this total from a premium
     * refund. The literal "A" is passed first, and calInt is passed on as "Y" or "N".
     */
    public static String getPayCond(String mstType, String policyNo, String planCode, String calDate, boolean calInt)
            throws Exception {
        System.out.println("Death.getPayCond() calDate=" + calDate);
        Record rc = null;
        // Starts at "0.00", so a policy with no qualifying records returns that string.
        String amount = "0.00";
        Vector[] vPay = (new Service()).searchPaycondAndDividend("A", mstType, policyNo, planCode, calDate, calInt ? "Y" : "N");
        for (int i = 0; i < vPay[0].size(); i++) {
            rc = (Record) vPay[0].elementAt(i);
            System.out.println("Paycond");
            System.out.println("amount=" + amount + " rc.getAmount=" + rc.get("amount") + " payDate=" + rc.get("payDate"));
            // A record counts when calDate sorts after its payDate under String.compareTo, or when
            // its payFlag is "7" whatever its date. A payDate equal to calDate is left out unless
            // the flag is "7". The string comparison follows date order only while both values
            // share one fixed-width digit format.
            if (calDate.compareTo(rc.get("payDate")) > 0 || rc.get("payFlag").compareTo("7") == 0) {
                amount = Decimal.addnum(amount, rc.get("amount"));
            }
            System.out.println("amount=" + amount);
        }
        for (int i = 0; i < vPay[1].size(); i++) {
            rc = (Record) vPay[1].elementAt(i);
            System.out.println("Dividend");
            System.out.println("amount=" + amount + " rc.getAmount=" + rc.get("amount") + " payDate=" + rc.get("payDate"));
            // Dividend records follow exactly the same rule and add into the same running amount
            // as the pay-condition records.
            if (calDate.compareTo(rc.get("payDate")) > 0 || rc.get("payFlag").compareTo("7") == 0) {
                amount = Decimal.addnum(amount, rc.get("amount"));
            }
            System.out.println("amount=" + amount);
        }
        return (amount);
    }

//ส่วนคำนวณ sum*ค่าอายุ(timeCV)ให้ ค่า CVมาเทียบ 
    public static String[] getPayPlanType7(String policyNo, String planCode, String deathDate, String effectiveDate, String insuredAge, String payLastPeriod, String sum, String sex, String mode, String payPeriod, String lifePremium, String policyStatus1, String policyStatusDate1, String policyStatus2, String policyStatusDate2) throws Exception {
        // Returns {times, calCv, sum} for type 7 plans, or a five-element array led by
        // Data.PayDebt when CV is to be paid outright; payOrdDeathAmount tells the two apart by
        // comparing element 0 with Data.PayDebt. New pension plans are settled entirely in the
        // first if block. Other plans compare deathDate with a date built from effectiveDate and
        // insuredAge.
        String times = "1.00";
        String calCv = "N";
        M.clears('0', 10);
        // srvClient is only used for calculateClaimCV in the A and 4 branches below.
        Service srvClient = new Service();
        System.out.println("Death.getPayPlanType7().sum=" + sum);
        if (PlanType.isNewPension(planCode)) {
            
            System.out.println("Death.plan="+planCode);
            // When M.itis(pvStartAge, '0') holds, times "0.00" is returned with sum untouched and
            // calCv "N". The caller therefore passes "0.00" to M.multiply and requests no CV.
            Record rPen = (new Table()).getNewPensionRecord(planCode);
            if (M.itis(rPen.get("pvStartAge"), '0')) {
                return (new String[]{"0.00", calCv, sum});
            }
            
            // checkNewPensionPeriod receives every status and date along with deathDate. A result
            // of 0 takes the premium path below; any other value skips to the pension-amount or
            // "0.00" returns after it.
            int period = Policy.checkNewPensionPeriod(planCode,effectiveDate,insuredAge, policyStatus1, policyStatusDate1,policyStatus2,policyStatusDate2,deathDate);
            System.out.println("Death.policyNo=" + policyNo + " period=" + period);
            if (period == 0)            {
                
				// Plans that Policy.isPayPremiumPensionPlan rejects keep the passed sum and reach
				// the calCv "Y" return below without any receipt lookup.
				if (Policy.isPayPremiumPensionPlan(planCode) ) {
                    String prem = getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                    System.out.println("Death.policyNo=" + policyNo + " prem=" + prem);
                    // Plans accepted by Policy.isPay105PremiumOrCvPensionPlan take the M.multiply
                    // of the receipt total and "1.05", with third argument 2, as the sum. They
                    // then reach the calCv "Y" return.
                    if( Policy.isPay105PremiumOrCvPensionPlan(planCode)  ){ 
                        sum = M.multiply(prem, "1.05", 2);
                    }else
                    if( !Policy.isPlanPayCvOrSum( planCode) && !Policy.isPlanPayPremiumOrPensionAmount(planCode)){ // general case
                        // The general case tops the receipt total up with lifePremium once per
                        // period, starting at payPeriod and stepping with Insure.nextPayPeriod
                        // while M.cmps ranks the period below fullPayPeriod. Mode 9 skips the
                        // top-up, and a non-numeric mode throws NumberFormatException at parseInt.
                        if( Integer.parseInt(mode) != 9 ){
                            String fullPayPeriod = Policy.fullPayPeriod(Policy.findOrdPeriodFromDate(effectiveDate,deathDate,mode),mode);                            
                            System.out.println("fullPayPeriod=" + fullPayPeriod+" payPeriod="+payPeriod);
                            for (   String x=payPeriod;M.cmps(x,fullPayPeriod)<0;
                                    x=Insure.nextPayPeriod(x,mode)){
                                prem = M.addnum(prem, lifePremium);
                            }
                        }
                        // The premium figure replaces sum only when M.cmps ranks it above the
                        // passed sum; either way calCv "Y" is returned below.
                        if( M.cmps(prem, sum) > 0 ) sum = prem;
                    }else{
                        // Plans accepted by Policy.isPlanPayPremium return the receipt total
                        // itself with calCv "N". This test runs before the pension-amount test, so
                        // a plan accepted by both takes this return.
                        if( Policy.isPlanPayPremium( planCode )){
                                System.out.println("Death.PlanType7.isPlanPayPremium sum="+prem);
                                calCv = "N";
                                return (new String[]{times, calCv, prem});
                        }
                        // Plans accepted by Policy.isPlanPayPensionAmount keep the larger of
                        // premium and sum, ranked by M.cmps, and request CV.
                        if ( Policy.isPlanPayPensionAmount(planCode)){
                            if( M.cmps(prem, sum) > 0 ) sum = prem;
                                System.out.println("Death.PlanType7.isPlanPayPensionAmount sum="+sum);
                                calCv = "Y";
                                return (new String[]{times, calCv, sum});
                        }
                    }
                }
                System.out.println("Death.PlanType7.new pension sum=" + sum);
                // Every period-0 case that has not returned yet requests CV, with times "1.00".
                calCv = "Y";
                return (new String[]{times, calCv, sum});
            }
            System.out.println("Death.getPayPlanType7()...end sum="+ sum);
            // After period 0, plans accepted by Policy.isPlanPayPremiumOrPensionAmount return the
            // receipt total less Claim.searchAmountPensionPlan at deathDate. They get "0.00" when
            // M.cmps does not rank the premium above that amount, and calCv stays "N".
            if( Policy.isPlanPayPremiumOrPensionAmount(planCode)   ){
                
                String prem = getSumFromPremium("O", policyNo, mode, payPeriod, payLastPeriod, lifePremium, planCode);
                String pensionAmount = (new Claim()).searchAmountPensionPlan(policyNo,deathDate);
                System.out.println("prem="+prem +" pensionAmount="+pensionAmount);
                if( M.cmps(prem, pensionAmount) > 0) sum = M.subnum(prem, pensionAmount, 2);
                else sum = "0.00";                
                return (new String[]{times, calCv, sum});
            
            }
            
            // Any other new pension plan past period 0 returns times "0.00" without CV.
            return (new String[]{"0.00", calCv, sum});
        }
		
        // s is DateInfo.addYear on effectiveDate, with the M.subnum of "60" and insuredAge as the
        // year count. deathDate is compared with it as a plain string below.
        String s = DateInfo.addYear(effectiveDate, M.subnum("60", insuredAge));
        switch (planCode.charAt(0)) {
            case 'A':
                // A plans count here when Policy.isPensionPlan accepts them or their second
                // character is C, E or F. From s onward, a CV for which M.itis(ss[0], '0') is
                // false is paid at once. Otherwise calCv "Y" leaves the caller to compare CV with
                // the sum.
                if (Policy.isPensionPlan(planCode)
						|| planCode.charAt(1) == 'C' || planCode.charAt(1) == 'E' || planCode.charAt(1) == 'F') {
                    if (deathDate.compareTo(s) >= 0) {
                        String[] ss = srvClient.calculateClaimCV(planCode, sex, sum, insuredAge, effectiveDate, mode, deathDate);
                        if (!M.itis(ss[0], '0')) {
                            // This five-element result carries CV in element 2 and two "00000000"
                            // fields. Its label pairs different ThaiConsonant constants from the
                            // label used for plain sum payouts.
                            return (new String[]{Data.PayDebt, ThaiConsonant.RING + "" + ThaiConsonant.BUFFALO + " ", ss[0], "00000000", "00000000"});
                        }
                    }
                    calCv = "Y";
                }
                break;
            case '4':
                // '4' plans with second character 5, 6 or 7 follow exactly the same rule as the A
                // plans above.
                if (planCode.charAt(1) == '5'
						|| planCode.charAt(1) == '6'
						|| planCode.charAt(1) == '7') {
                    if (deathDate.compareTo(s) >= 0) {
                        String[] ss = srvClient.calculateClaimCV(planCode, sex, sum, insuredAge, effectiveDate, mode, deathDate);
                        if (!M.itis(ss[0], '0')) {
                            return (new String[]{Data.PayDebt, ThaiConsonant.RING + "" + ThaiConsonant.BUFFALO + " ", ss[0], "00000000", "00000000"});
                        }
                    }
                    calCv = "Y";
                }
                break;
            default:
                break;
        }

        // Plans matching neither case, and A or 4 plans outside the listed second characters, pay
        // sum at "1.00" without CV.
        return (new String[]{times, calCv, sum});
    }

    /**
     * Returns {times, calCv} for type 8 plans, which in otype are SJ, SM, SN and GYB. yyPolAge is
     * worked out inside each case, so unmatched first characters return the defaults without any
     * date calculation.
     */
    public static String[] getPayPlanType8(String planCode, String effectiveDate, String renewalDate, String deathDate, String sum) throws Exception {
        String times = "1.00";
        String calCv = "N";
        String yyPolAge = "00";

        M.clears('0', 10);
        switch (planCode.charAt(0)) {
            case 'S':
                // For S plans, policy years always run from effectiveDate, even when a renewal
                // date exists.
                yyPolAge = CM.calYearPolicyAge(effectiveDate, deathDate);
                if (planCode.charAt(1) == 'J'
                        || planCode.charAt(1) == 'M') {
                    // SJ and SM keep "1.00" and no CV while yyPolAge is in the "01" to "02" band;
                    // outside it they always request CV.
                    if (!Insure.inInterval("01", "02", yyPolAge)) {
                        if (Insure.inInterval("02", "21", yyPolAge)) {
                            int sjsum=100+(Integer.parseInt(yyPolAge)-1)*5;
                            sjsum=sjsum/100;
                            // The figure grows by 5 for each year past the first and is passed to
                            // M.divide with "100" and 2. For example, yyPolAge "05" gives the
                            // string "120" and "10" gives "145" before the division. A non-numeric
                            // yyPolAge throws at parseInt.
                            times = Integer.toString(100+(Integer.parseInt(yyPolAge)-1)*5);
                            times = M.divide(times,"100",2);
                        } else if (Insure.inInterval("21", "42", yyPolAge)) {
                            // From the "21" to "42" band the factor is fixed at "2.00", with CV
                            // still requested.
                            times = "2.00";
                        }
                        calCv = "Y";
                    }

                } else {

					// SN requests CV at "1.50" only when yyPolAge is outside the "01" to "05" band
					// but inside "05" to "15"; other years keep "1.00" with no CV.
					if (planCode.charAt(1) == 'N') {
                        if (!Insure.inInterval("01", "05", yyPolAge)) {
                            if (Insure.inInterval("05", "15", yyPolAge)) {
                                times = "1.50";
                                calCv = "Y";
                            }
                        }
                    }
                }
                break;
            case 'G':
                if (planCode.charAt(1) == 'Y' && planCode.charAt(2) == 'B') {
                    // GYB counts policy years from renewalDate, or from effectiveDate when
                    // M.itis(renewalDate, '0') holds. It pays "0.20" and "0.50" in the first two
                    // bands and requests CV only from the third.
                    yyPolAge = CM.calYearPolicyAge(M.itis(renewalDate, '0') ? effectiveDate : renewalDate, deathDate);
                    if (Insure.inInterval("00", "01", yyPolAge)) {
                        times = "0.20";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        times = "0.50";
                    } else if (Insure.inInterval("02", "99", yyPolAge)) {
                        times = "1.00";
                        calCv = "Y";
                    }
                }
                break;
            default:
                break;
        }

        return (new String[]{times, calCv});
    }

    /**
     * Thresholds "18", "15", "12", "09", "06" and "03" are tried in descending order, and the
     * first one okPremAge accepts decides. If yyPolAge sorts at or below that threshold,
     * checkPolAge applies; otherwise the threshold's fixed cap does. Example: payPeriod "1003",
     * mode "2" and yyPolAge "12" fail "18", "15" and "12" because "10" sorts below them, then pass
     * "09". Since "12" sorts above "09", the result is "1.30". If no threshold passes, "1.00" is
     * returned.
     */
    public static String checkPremAge(String yyPolAge, String payPeriod, String mode, String planCode) {
        String period = "18";
        // Plans whose code starts with B always pass the first threshold, so they get either
        // checkPolAge or "1.60".
        if (okPremAge(period, payPeriod, mode, planCode)) {
            return ((yyPolAge.compareTo(period) <= 0) ? checkPolAge(yyPolAge) : "1.60");
        }

        period = "15";
        if (okPremAge(period, payPeriod, mode, planCode)) {
            return ((yyPolAge.compareTo(period) <= 0) ? checkPolAge(yyPolAge) : "1.50");
        }

        period = "12";
        if (okPremAge(period, payPeriod, mode, planCode)) {
            return ((yyPolAge.compareTo(period) <= 0) ? checkPolAge(yyPolAge) : "1.40");
        }

        period = "09";
        if (okPremAge(period, payPeriod, mode, planCode)) {
            return ((yyPolAge.compareTo(period) <= 0) ? checkPolAge(yyPolAge) : "1.30");
        }

        period = "06";
        if (okPremAge(period, payPeriod, mode, planCode)) {
            return ((yyPolAge.compareTo(period) <= 0) ? checkPolAge(yyPolAge) : "1.20");
        }

        period = "03";
        if (okPremAge(period, payPeriod, mode, planCode)) {
            return ((yyPolAge.compareTo(period) <= 0) ? checkPolAge(yyPolAge) : "1.10");
        }

        return ("1.00");
    }

    /**
     * The result is the multiplier of the first band that accepts yyPolAge. The "0.00" fallback,
     * when no band does, becomes the times value payOrdDeathAmount applies to type 6 plans.
     */
    public static String checkPolAge(String yyPolAge) {
//0-2  ปีไม่คิด ดอกเบี้ย
//3-5  ปี       คิดดอกเบี้ยปลอดภัย    +   10%
//6-8  ปี       คิดดอกเบี้ยปลอดภัย    +   20%
//9-11 ปี       คิดดอกเบี้ยปลอดภัย    +   30%
//12-14ปี       คิดดอกเบี้ยปลอดภัย    +   40%
//15-17ปี       คิดดอกเบี้ยปลอดภัย    +   50%
//18-   ปี      คิดดอกเบี้ยปลอดภัย    +   60%
        if (Insure.inInterval("00", "03", yyPolAge)) {
            return ("1.00");
        } else if (Insure.inInterval("03", "06", yyPolAge)) {
            return ("1.10");
        } else if (Insure.inInterval("06", "09", yyPolAge)) {
            return ("1.20");
        } else if (Insure.inInterval("09", "12", yyPolAge)) {
            return ("1.30");
        } else if (Insure.inInterval("12", "15", yyPolAge)) {
            return ("1.40");
        } else if (Insure.inInterval("15", "18", yyPolAge)) {
            return ("1.50");
        } else if (Insure.inInterval("18", "99", yyPolAge)) {
            return ("1.60");
        }
        return ("0.00");
    }

    /**
     * checkPremAge passes its threshold in as yyPolAge, and it is compared as a string with the
     * first two characters of payPeriod. Earlier gives false and later gives true. On a tie,
     * characters three and four must be at least the mode's minimum: "12" for mode 0, "01", "02"
     * or "04" for modes 1, 2 and 4, and "00" otherwise. Example: payPeriod "0901", threshold "09",
     * mode "2" ties on "09" and fails because "01" sorts below "02". payPeriod needs four
     * characters and mode at least one.
     */
    public static boolean okPremAge(String yyPolAge, String payPeriod, String mode, String planCode) {
        String s;
        if (planCode.charAt(0) == 'B') {
            return (true);
        }

        if (payPeriod.substring(0, 2).compareTo(yyPolAge) < 0) {
            return (false);
        }

        if (payPeriod.substring(0, 2).compareTo(yyPolAge) == 0) {
            switch (mode.charAt(0)) {
                case '0':
                    s = "12";
                    break;
                case '1':
                    s = "01";
                    break;
                case '2':
                    s = "02";
                    break;
                case '4':
                    s = "04";
                    break;
                default:
                    s = "00";
                    break;
            }
            if (payPeriod.substring(2, 4).compareTo(s) < 0) {
                return (false);
            }
        }
        return (true);
    }

    /**
     * Mode '0' sets pMode to "12" and falls through into the '2' and '4' code, which otherwise
     * uses "02" or "04" from "0" + mode. That code takes M.dec of the first two characters,
     * applies M.multiply with pMode and M.addnum with characters three and four, then uses
     * M.setlen to 3. Mode '1' returns the first two characters through M.setlen to 3, mode '9'
     * returns "001", and any other mode "000".
     */
    public static String calPremiumPeriod(String mode, String payPeriod) {
        String pMode = "0" + mode;
        String period = "000";
        switch (mode.charAt(0)) {
            case '0':
                pMode = "12";
            case '2':
            case '4':
                period = M.dec(payPeriod.substring(0, 2));
                period = M.multiply(period, pMode, 0);
                period = M.addnum(period, payPeriod.substring(2, 4));
                return (M.setlen(period, 3));
            case '1':
                return (M.setlen(payPeriod.substring(0, 2), 3));
            case '9':
                period = "001";
        }
        return (period);
    }

    /**
     * Returns a value sized by alen for plans priced by their first character. It returns the
     * M.clears('0', 10) value when CheckStatus.policyPayment rejects policyStatus for "D", when
     * M.itis(yyPolAge, '0') holds, or when the code reaches no payable branch.
     */
    public static String payLifeIndDeathAmount(String planCode, String effectiveDate, String deathDate, String policyStatus, String proofSum, String causeCode) {
        int alen = 10;
        String percent = "1.00";
        String amount = M.clears('0', alen);
        if (!CheckStatus.policyPayment("D", policyStatus)) {
            return (amount);
        }

        String yyPolAge = CM.calYearPolicyAge(effectiveDate, deathDate);
        if (M.itis(yyPolAge, '0')) {
            return (amount);
        }
        switch (planCode.charAt(0)) {
            case '1':
                // Plans starting with 1, 8 or 4 pay proofSum in every policy year, only sized by
                // M.setlen.
                return (M.setlen(proofSum, alen));
            case '8':
                return (M.setlen(proofSum, alen));
            case '4':
                return (M.setlen(proofSum, alen));
            case '2':
                if (planCode.charAt(1) == '6'
						|| planCode.charAt(1) == '8'
						|| planCode.charAt(1) == '1'
						|| planCode.charAt(1) == '3') {
                    return (M.setlen(proofSum, alen));
                } else if (planCode.charAt(1) == '7'
						|| planCode.charAt(1) == '2'
						|| planCode.charAt(1) == '4') {
                    // Integer division gives one step per five full years: yyPolAge "12" makes num
                    // 2, which goes to M.multiply as "2" with "0.10". proofSum then gains the
                    // M.multiply of itself and that percent.
                    int num = Integer.parseInt(yyPolAge) / 5;
                    percent = M.multiply(Integer.toString(num), "0.10", 2);
                    return (M.setlen(M.addnum(proofSum, M.multiply(proofSum,
							percent, 0)), alen));
                }
                // Other plans starting with 2 break out and return the zero amount.
                break;
            case '5':
                // For 50 and 52, percent rises from "1.00" to "1.15", the top band open to "99".
                if ((planCode.charAt(1) == '0') || (planCode.charAt(1) == '2')) {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.10";
                    } else if (Insure.inInterval("10", "99", yyPolAge)) {
                        percent = "1.15";
                    }
                } else if ((planCode.charAt(1) == '3') || (planCode.charAt(1) == '4')) {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.30";
                    } else if (Insure.inInterval("10", "15", yyPolAge)) {
                        percent = "1.60";
                    } else if (planCode.charAt(1) == '4') {
                        if (Insure.inInterval("15", "20", yyPolAge)) {
                            percent = "1.90";
                        }
                    }
                } else if ((planCode.charAt(1) >= '5') && (planCode.charAt(1) <= '7')) {
                    // Plans 55 to 57 pay proofSum at "1.00" in any year.
                    percent = "1.00";
                } else if ((planCode.charAt(1) == '9')) {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.25";
                    } else if (Insure.inInterval("10", "99", yyPolAge)) {
                        percent = "1.50";
                    }
                }
                // Every plan starting with 5 returns here, including second characters not listed
                // above, which keep "1.00".
                return (M.setlen(M.multiply(proofSum, percent, 0), alen));

            case 'M':
                if (planCode.charAt(1) == 'G') {
                    percent = "1.00";
                } else if (planCode.charAt(1) == 'E' || planCode.charAt(1) == 'F') {
                    // ME and MF build percent from M.dec of yyPolAge with "0.20", then add the
                    // M.multiply of proofSum and percent to proofSum.
                    percent = M.multiply(M.dec(yyPolAge), "0.20", 2);
                    return (M.setlen(M.addnum(proofSum, M.multiply(proofSum,
							percent, 0)), alen));
                } else if (planCode.charAt(1) == 'H') {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "10", yyPolAge)) {
                        percent = "1.20";
                    } else if (Insure.inInterval("10", "20", yyPolAge)) {
                        percent = "1.50";
                    }
                } else {
                    if (Insure.inInterval("00", "05", yyPolAge)) {
                        percent = "1.00";
                    } else if (Insure.inInterval("05", "20", yyPolAge)) {
                        percent = "2.00";
                    }
                }
                // Every M plan except ME and MF returns here with its band percent; MG always uses
                // "1.00".
                return (M.setlen(M.multiply(proofSum, percent, 0), alen));

            case 'D':
                if (planCode.charAt(1) == 'N') {
                    // DN2 uses a band table of "1.00", "1.20" and "1.50", the last band ending at
                    // "20".
                    if (planCode.compareTo("DN2") == 0) {
                        if (Insure.inInterval("00", "05", yyPolAge)) {
                            percent = "1.00";
                        } else if (Insure.inInterval("05", "10", yyPolAge)) {
                            percent = "1.20";
                        } else if (Insure.inInterval("10", "20", yyPolAge)) {
                            percent = "1.50";
                        }
                        return (M.setlen(M.multiply(proofSum, percent, 0), alen));
                    } else {
                        // Other DN codes grow like ME and MF, from M.dec of yyPolAge with "0.20".
                        percent = M.multiply(M.dec(yyPolAge), "0.20", 2);
                        return (M.setlen(M.addnum(proofSum, M.multiply(proofSum, percent, 0)), alen));

                    }
                }
                // D plans without N as second character break out to the zero amount.
                break;

            case 'G':
                // GME grows like ME and MF; any other G code returns the zero amount.
                if (planCode.charAt(1) == 'M' && planCode.charAt(2) == 'E') {
                    percent = M.multiply(M.dec(yyPolAge), "0.20", 2);
                    return (M.setlen(M.addnum(proofSum, M.multiply(proofSum,
							percent, 0)), alen));
                }
                break;
            default:
                return (amount);
        }
        return (amount);
    }

    /**
     * Pays only when CM.isAccidentDeath accepts causeCode and CM.isMurderDeath rejects it.
     * Otherwise, or when M.itis(yyPolAge, '0') holds, the M.clears('0', 10) value is returned.
     */
    public static String payAccdIndDeathAmount(String planCode, String effectiveDate, String deathDate, String policyStatus, String proofSum, String causeCode) {
        int alen = 10;
        String percent = "1.00";
        String amount = M.clears('0', alen);
        if (!CM.isAccidentDeath(causeCode) || CM.isMurderDeath(causeCode)) {
            return (amount);
        }

        String yyPolAge = CM.calYearPolicyAge(effectiveDate, deathDate);
        if (M.itis(yyPolAge, '0')) {
            return (amount);
        }

        // For plans accepted by Policy.isPlanGovernment whose CM.accidentDeathSpecialCause result
        // starts with 'Y', this returns the M.multiply of proofSum and "2" without the M.setlen to
        // alen used on the last line.
        if (Policy.isPlanGovernment(planCode) && (CM.accidentDeathSpecialCause(causeCode)).charAt(0) == 'Y') {
            return (M.multiply(proofSum, "2", 0));
        }
		
        // Plans accepted by Policy.isIndRpPlan return Decimal.clears() before the indAccidentSum
        // table is consulted.
        if(Policy.isIndRpPlan(planCode) ){
            return(Decimal.clears());
        }
        return (M.setlen(indAccidentSum(planCode, proofSum), alen));
    }

    /**
     * Maps a plan code to an accident sum: fixed strings "100000" or "20000" for some families,
     * multiples of sum for others, and "0" when nothing applies. Example: a code starting "53"
     * gives the M.multiply of sum and "3.00", "56" gives it with "2.00", and "52" returns sum
     * itself.
     */
    public static String indAccidentSum(String planCode, String sum) {
        switch (planCode.charAt(0)) {
            case '8':
                return ("100000");
            case '1':
                return ("20000");
            case '5':
                if (planCode.charAt(1) == '3'
						|| planCode.charAt(1) == '4') {
                    return (M.multiply(sum, "3.00", 0));
                } else if ((planCode.charAt(1) >= '5') && (planCode.charAt(1) <= '7')) {
                    return (M.multiply(sum, "2.00", 0));
                }
                return (sum);
            case 'D':
                if (planCode.charAt(1) == 'N') {
                    return ("100000");
                }
                break;
            case 'G':
                // Any G code with M as its second character, or E as its third, gets "100000".
                if (planCode.charAt(1) == 'M' || planCode.charAt(2) == 'E') {
                    return ("100000");
                }
                break;

            case 'M':
                if (planCode.charAt(1) == 'E' || planCode.charAt(1) == 'F') {
                    return ("100000");
                } else {
                    // M plans other than ME and MF get the M.multiply of sum and "2.00".
                    return (M.multiply(sum, "2.00", 0));
                }
            default:
                break;
        }
        return ("0");
    }

    /**
     * When Policy.isTanarakULPlan accepts the code, the figure is the M.multiply of lifePremium
     * and "1.30", less every cmAmount from Universal.getULData. The method returns {"Z"} when
     * M.cmps does not rank that figure above Universal.calAv at accidentDate. Other plans pay sum
     * as passed, in the same five-element layout payOrdDeathAmount uses, without its pm element.
     */
    public static String[] payULDeathAmount(String policyNo, String accidentDate, String planCode, String sum, String lifePremium) throws Exception {
        Vector vWd = null;
        Record rc = null;
        String wdAmount = "0";
        String avAmount = "0";
        String amount = "0";

        if (Policy.isTanarakULPlan(planCode)) {
            // getULData is called with "0" and an eight-character M.clears value, and the cmAmount
            // of every returned record is added with M.addnum.
            vWd = (new Universal()).getULData("0", policyNo, M.clears('0', 8));
            for (int i = 0; i < vWd.size(); i++) {
                rc = (Record) vWd.elementAt(i);

                wdAmount = M.addnum(wdAmount, rc.get("cmAmount"), 0);
            }

            amount = M.multiply(lifePremium, "1.30", 0);
            amount = M.subnum(amount, wdAmount);
            avAmount = (new Universal()).calAv(policyNo, accidentDate);
            System.out.println("payUL.avAmount=" + avAmount + " wdAmount=" + wdAmount + " amount=" + amount);
            if (M.cmps(amount, avAmount) <= 0) {
                // {"Z"} has one element only, so callers must check element 0 before reading any
                // further index. payOrdDeathAmount and payWhlDeathAmount return the same shape.
                return (new String[]{"Z"});
            }

        } else {
            amount = sum;
        }
        return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ", amount, "00000000", "00000000"});
    }

    /**
     * Only PlanType.isULIPSingle plans get the option logic. Option 1 pays the M.multiply of
     * lifePremium and "1.1" less a fresh UnitLinked.calNAV value; option 2 pays the M.multiply of
     * lifePremium and "0.1". Any other plan pays sum. For option 1 the NAV is fetched here a
     * second time, after getULIP_SingleOption has already fetched it.
     */
    public static String[] payUnitLinkDeathAmount(String sectionCode, String orderNo, String policyNo, String effectiveDate,
            String accidentDate, String planCode, String sum, String lifePremium) throws Exception {
        Record rc = null;

        if (PlanType.isULIPSingle(planCode)) {
            int option = getULIP_SingleOption(sectionCode, orderNo, policyNo, effectiveDate, accidentDate, sum, lifePremium);
            if (option == 1) {
                String avAmount = (new UnitLinked()).calNAV(sectionCode, orderNo, policyNo, accidentDate, "ALL");
                return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ",
                        M.subnum(M.multiply(lifePremium, "1.1", 2), avAmount), "00000000", "00000000"});
            }
            return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ",
                    M.multiply(lifePremium, "0.1", 2), "00000000", "00000000"});
        }
        return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ",
                sum, "00000000", "00000000"});
    }

    /**
     * Option 1 is sum less the calDeductPWD total from effectiveDate. Option 2 is the NAV at
     * accidentDate plus the M.multiply of lifePremium and "0.1". Ties go to option 1, because the
     * test is M.cmps(op1Amount, op2Amount) >= 0.
     */
    public static int getULIP_SingleOption(String sectionCode, String orderNo, String policyNo, String effectiveDate,
            String accidentDate, String sum, String lifePremium) throws Exception {
        UnitLinked ulipClient = new UnitLinked();
        
        System.out.println("start NAV=" +sectionCode + orderNo+ " policy=" + policyNo + " accidentDate=" + effectiveDate + " sum=" + sum + " lifePremium=" + lifePremium);
                
        String avAmount = ulipClient.calNAV(sectionCode, orderNo, policyNo, accidentDate, "ALL");
        System.out.println("Death.calNAV="+avAmount);
        String pwdAmount = ulipClient.calDeductPWD(policyNo, effectiveDate, "ALL");
        System.out.println("Death.pwdAmount="+pwdAmount);
        String op1Amount = M.subnum(sum, pwdAmount);
        System.out.println("option1="+op1Amount);
        String op2Amount = M.addnum(avAmount, M.multiply(lifePremium, "0.1", 2));
        System.out.println("option2="+op2Amount);
        return (M.cmps(op1Amount, op2Amount) >= 0 ? 1 : 2);
    }

    /**
     * Older signature kept working by passing allowSmartSenior as false, so DS, GY01, YE and YF
     * plans fall back on their year bands alone.
     */
    public static String[] payOrdDeathAmount(String policyNo, String planCode, String mode, String payPeriod, String effectiveDate,
            String aplStartDate, String aplEndDate, String extendStartDate, String extendEndDate, String deathDate,
            String expireDateBeforeRenewal, String voidType, String causeCode, String insuredAge, String proofInsuredAge,
            String sex, String sum, String expireDate, String payLastPeriod, String policyStatus1, String policyStatusDate1,
            String policyStatus2, String policyStatusDate2, String renewalDate, String lifePremium, TLPlan plan) throws Exception {
        return payOrdDeathAmount(policyNo, planCode, mode, payPeriod, effectiveDate, aplStartDate, aplEndDate, extendStartDate,
                extendEndDate, deathDate, expireDateBeforeRenewal, voidType,
                causeCode, insuredAge, proofInsuredAge, sex, sum, expireDate,
                payLastPeriod, policyStatus1, policyStatusDate1, policyStatus2,
                policyStatusDate2, renewalDate, lifePremium, false, plan);
    }

    /**
     * Entry point for plans classified by otype. It returns {"Z"} when nothing is due and settles
     * deaths in the extension window early. Otherwise it gets times, calCv and possibly a new sum
     * from the type's rule, rescales for a misstated age and returns the larger of the multiplied
     * sum and CV. Full results have six elements: Data.PayDebt with payFlag, a label, the amount,
     * two "00000000" fields and pm.
     */
    public static String[] payOrdDeathAmount(String policyNo, String planCode, String mode, String payPeriod, String effectiveDate,
            String aplStartDate, String aplEndDate, String extendStartDate, String extendEndDate, String deathDate,
            String expireDateBeforeRenewal, String voidType, String causeCode, String insuredAge, String proofInsuredAge,
            String sex, String sum, String expireDate, String payLastPeriod, String policyStatus1, String policyStatusDate1,
            String policyStatus2, String policyStatusDate2, String renewalDate, String lifePremium, boolean allowSmartSenior, TLPlan plan) throws Exception {
        String[] ss = null;
        boolean calCv = false;
        int payFlag = 0;
        int alen = 10;
        String times = "1.00";
        Service srvClient = new Service();
        // oldSum keeps the passed sum, because types 4 and 7 may replace sum before the CV call
        // below.
        String oldSum = sum;
        // pm stays "N" unless getPayPlanType4 reports "Y", and it is appended to every six-element
        // result.
        String pm = "N";
        int type = getOrdPlanType(planCode);
        String yyPolAge = CM.calYearPolicyAge(effectiveDate, deathDate);
        System.out.println("Death.payOrdDeathAmount.start() planCode=" + planCode + " yyPolAge=" + yyPolAge);

        // Status "B" skips both checks, so such a policy is priced even when M.itis(yyPolAge, '0')
        // holds or M.cmps places deathDate at or after expireDate.
        if (!policyStatus1.equals("B")) {
            if (M.itis(yyPolAge, '0') || M.cmps(deathDate, expireDate) >= 0) {
                return (new String[]{"Z"});
            }
        }

        // gracePeriod from Policy.findGracePeriod is the lower bound of the extension rule that
        // follows.
        String gracePeriod = Policy.findGracePeriod("O", mode, effectiveDate, payPeriod);
        // For every type but 6, a death inside the extension window, by M.cmps, and not before
        // gracePeriod pays the unmultiplied sum at once. Its first element is Data.PayDebt alone,
        // without a payFlag digit. Type 6 handles extension inside getPayPlanType6 instead.
        if (type != 6 && M.cmps(deathDate, extendStartDate) >= 0 && M.cmps(deathDate, extendEndDate) <= 0 && M.cmps(deathDate, gracePeriod) >= 0) {
            return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ", sum, "00000000", "00000000", pm});
        }
        
            switch (type) {
                // Type 2 only asks for CV; times stays "1.00" and sum is unchanged.
                case 2:
                    calCv = true;
                    break;
                case 3:
                    // Type 3 takes its multiplier from the times table and never requests CV.
                    times = getPayPlanType3(planCode);
                    break;
                case 4:
                    ss = getPayPlanType4(policyNo, planCode, yyPolAge, sum, mode, payPeriod, payLastPeriod, lifePremium, causeCode, proofInsuredAge, allowSmartSenior, plan,deathDate);
                    System.out.println("after getPayPlanType4.times="+ss[0]+ " calCv="+ss[1]+" sum="+sum+ " pm="+ss[3]);
                    times = ss[0];
                    calCv = (ss[1].charAt(0) == 'Y');
                    // payFlag 2 records that the rule raised the sum above the one passed in. It
                    // is overwritten by 1 below if CV wins.
                    if (M.cmps(sum, ss[2]) < 0) {
                        payFlag = 2;
                    }
                    sum = ss[2];
                    pm = ss[3];
                    break;
                case 5:
                    times = getPayPlanType5(planCode, causeCode);
                    break;
                case 6:
                    times = getPayPlanType6(planCode, yyPolAge, mode, payPeriod, deathDate, aplStartDate, aplEndDate, extendStartDate, extendEndDate, effectiveDate, expireDateBeforeRenewal, voidType,policyStatus1);
                    break;
                case 7:
                    ss = getPayPlanType7(policyNo, planCode, deathDate, effectiveDate, insuredAge, payLastPeriod, sum, sex, mode, payPeriod, lifePremium,policyStatus1,policyStatusDate1,policyStatus2,policyStatusDate2);
                    // When getPayPlanType7 has already chosen to pay CV, its five elements are
                    // passed back with pm appended, skipping the comparison below.
                    if (ss[0].compareTo(Data.PayDebt) == 0) {
                        return (new String[]{ss[0], ss[1], ss[2], ss[3], ss[4], pm});
                    }
                    times = ss[0];
                    calCv = (ss[1].charAt(0) == 'Y');
                    if (M.cmps(sum, ss[2]) < 0) {
                        payFlag = 2;
                    }
                    sum = ss[2];
                    break;
                case 8:
                    // Type 8 changes only times and calCv; sum is never replaced.
                    ss = getPayPlanType8(planCode, effectiveDate, renewalDate, deathDate, sum);
                    times = ss[0];
                    calCv = (ss[1].charAt(0) == 'Y');
                    break;
                // Type 1, and codes getOrdPlanType did not find (type 0), keep times "1.00" and
                // request no CV.
                default:
                    break;
            }
        
        String cvAmount = M.clears('0', alen);
        if (calCv) {
            // CV is computed from oldSum, so replacement sums from types 4 and 7 never feed it.
            String[] buf = srvClient.calculateClaimCV(planCode, sex, oldSum, insuredAge, effectiveDate, mode, deathDate);
            cvAmount = buf[0];
            System.out.println("cvAmount="+cvAmount);
            // A CV for which M.itis(cvAmount, '0') is false is rescaled when M.cmps ranks
            // insuredAge below proofInsuredAge, using the same reduceSumInsuredAge as the amount.
            if (!M.itis(cvAmount, '0') && M.cmps(insuredAge, proofInsuredAge) < 0) {
                cvAmount = M.setlen(reduceSumInsuredAge(plan, planCode, mode, sex, cvAmount, insuredAge, proofInsuredAge), alen);
            }
        }
        // amount is the M.multiply of the possibly replaced sum and times, sized to alen.
        String amount = M.setlen(M.multiply(sum, times, 0), alen);
        // Plans accepted by Policy.isEasyStudyPlan are rescaled only while yyPolAge is inside the
        // "03" to "22" band. All other plans are rescaled whenever insuredAge ranks below
        // proofInsuredAge.
        if (M.cmps(insuredAge, proofInsuredAge) < 0 && (!Policy.isEasyStudyPlan(planCode) || Insure.inInterval("03", "22", yyPolAge))) {
            amount = M.setlen(reduceSumInsuredAge(plan, planCode, mode, sex, amount, insuredAge, proofInsuredAge), alen);
        }

        // payFlag 1 marks that CV ranked above the amount, and it overrides a 2 set earlier.
        if (M.cmps(cvAmount, amount) > 0) {
            payFlag = 1;
        }
        System.out.println("Death.payOrdDeathAmount.amount=" + amount + " cvAmount=" + cvAmount);

        // One M.cmps test picks both the label and the paid figure, so the label always matches
        // whichever of cvAmount and amount is returned.
        return (new String[]{Data.PayDebt + Integer.toString(payFlag),
						(M.cmps(cvAmount, amount) > 0 ? ThaiConsonant.RING + "" + ThaiConsonant.BUFFALO + " " : ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " "),
						(M.cmps(cvAmount, amount) > 0 ? cvAmount : amount), "00000000","00000000",pm});
    }

    /**
     * Multiplier for type 5 plans: "1.00" unless CM.isAccidentDeath accepts causeCode. On an
     * accident, 63 and 64 give "2.00", and EE, EF, EG, ZE, ZF and ZG give "3.00", which covers
     * every code in the fifth otype row.
     */
    public static String getPayPlanType5(String planCode, String causeCode) {
        if (!CM.isAccidentDeath(causeCode)) {
            return ("1.00");
        }
        switch (planCode.charAt(0)) {
            case '6':
                if (planCode.charAt(1) == '3'
						|| planCode.charAt(1) == '4') {
                    return ("2.00");
                }
                break;
            case 'Z':
                if (planCode.charAt(1) == 'E'
						|| planCode.charAt(1) == 'F'
						|| planCode.charAt(1) == 'G') {
                    return ("3.00");
                }
                break;
            case 'E':
                if (planCode.charAt(1) == 'E'
						|| planCode.charAt(1) == 'F'
						|| planCode.charAt(1) == 'G') {
                    return ("3.00");
                }
                break;
            default:
                break;
        }
        return ("1.00");
    }

    /**
     * Times for type 6 plans, which in otype are just 18 and 19; any other code returns "1.00".
     * The checks run in a fixed priority: status, then the APL window, then the extension window.
     * Only a death in none of these is priced with checkPremAge.
     */
    public static String getPayPlanType6(String planCode, String yyPolAge,
            String mode, String payPeriod, String deathDate, String aplStartDate,
            String aplEndDate, String extendStartDate, String extendEndDate, String effectiveDate,
            String expireDateBeforeRenewal, String voidType, String policyStatus1) {

        String s = "";
        String times = "1.00";
        switch (planCode.charAt(0)) {
            case '1':
                if (planCode.charAt(1) == '8' || planCode.charAt(1) == '9') {
                    System.out.println("Type6>>>polAge=" + yyPolAge + " " + payPeriod);
                    // A policyStatus1 of "F" or "B" uses the plain year bands. String.indexOf also
                    // returns 0 for an empty string, so an empty status takes this branch too.
                    if ("FB".indexOf(policyStatus1) >= 0) {
                        times = checkPolAge(yyPolAge);
                    } else if (M.itis(aplStartDate, '0') == false && (deathDate.compareTo(aplStartDate) >= 0 && deathDate.compareTo(aplEndDate) <= 0)) {
                        // A death from aplStartDate to aplEndDate, with aplStartDate set, is
                        // priced by the same year bands.
                        times = checkPolAge(yyPolAge);
                    } else
                    if ((M.itis(extendStartDate, '0') == false && (deathDate.compareTo(extendStartDate) >= 0 && deathDate.compareTo(extendEndDate) <= 0)) && M.itis(aplEndDate, '0') == false) {
                        // Reached for a death inside the extension window when aplEndDate is also
                        // set. The start date s then depends on the first character of voidType.
                        if (voidType.charAt(0) == 'P') {
                            // For voidType starting 'P', s is expireDateBeforeRenewal itself when
                            // M.itis finds it '0', else M.nextdate of it with -1. Other void types
                            // start from effectiveDate.
                            s = (M.itis(expireDateBeforeRenewal, '0')) ? expireDateBeforeRenewal : M.nextdate(expireDateBeforeRenewal, -1);
                        } else {
                            s = effectiveDate;
                        }
                        // yyPolAge is recomputed with CM.calYearPolicyAge from s to
                        // M.nextdate(aplEndDate, 1) before the bands are applied.
                        yyPolAge = CM.calYearPolicyAge(s, M.nextdate(aplEndDate, 1));
                        times = checkPolAge(yyPolAge);
                    } else { //not apl
                        // Only a death outside every window reaches checkPremAge, which prices by
                        // premium periods paid rather than by policy years alone.
                        times = checkPremAge(yyPolAge, payPeriod, mode, planCode);
                    }
                    System.out.println("times=" + times);
                }
                break;
            default:
                break;
        }
        return (times);
    }

    /**
     * Prices 90 and 99 plans using days from s to deathDate via CM.calDay, and yyPolAge from
     * effectiveDate. The result may be {"Z"}, an early paid-up result, or the M.multiply of sum
     * and percent, raised to puAmount when that ranks higher and rescaled for a misstated age. Any
     * other code keeps percent "0.00".
     */
    public static String[] payWhlDeathAmount(TLPlan plan, String planCode, String mode, String sex,
            String payLastPeriod, String payPeriod, String deathDate, String effectiveDate, String renewalDate,
            String causeCode, String insuredAge, String proofInsuredAge, String sum) throws Exception {
        byte[] year = new byte[2];
        byte[] day = new byte[3];
        String percent = "0.00";
        String amount = M.clears('0', 10);
        String puAmount = M.clears('0', 10);
        Service srvClient = new Service();
        String s = !M.itis(renewalDate, '0') ? renewalDate : effectiveDate;
        // year and day are byte arrays passed alongside the dates; only the int result days is
        // read here.
        int days = CM.calDay(s, deathDate, year, day);
        String yyPolAge = CM.calYearPolicyAge(effectiveDate, deathDate);
        switch (planCode.charAt(0)) {
            case '9':
                if (planCode.charAt(1) == '0') {
                    // Within 180 days of s, natural deaths get {"Z"} and accidents get "0.25". A
                    // cause that is neither keeps "0.00". If renewalDate is set, an accident also
                    // fills puAmount from Service.calculatePaidUp, passed through M.endot with 4
                    // and M.addnum with "0.5" and 0.
                    if (days <= 180) {
                        if (CM.isNaturalDeath(causeCode)) {
                            return (new String[]{"Z"});
                        }
                        if (CM.isAccidentDeath(causeCode)) {
                            percent = "0.25";
                            if (!M.itis(renewalDate, '0')) {
                                puAmount = M.endot(srvClient.calculatePaidUp(Insure.calPremiumAge(mode, payPeriod),
                                        insuredAge, planCode, sex, sum), 4);
                                puAmount = M.addnum(puAmount, "0.5", 0);
                            }
                        }
                    } else if (Insure.inInterval("00", "01", yyPolAge)) {
                        // After 180 days the 90 plans use year bands of "0.25", "0.50" and "1.00".
                        percent = "0.25";
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "0.50";
                    } else if (Insure.inInterval("02", "99", yyPolAge)) {
                        percent = "1.00";
                    }
                } else if (planCode.charAt(1) == '9') {
                    // The first test already requires renewalDate to be set, so this branch
                    // applies exactly when renewalDate is set and yyPolAge is outside the "00" to
                    // "02" band.
                    if (!M.itis(renewalDate, '0')
                            && (M.itis(renewalDate, '0') || !Insure.inInterval("00", "02", yyPolAge))) {
                        // Within 180 days such a 99 plan pays the paid-up amount from
                        // payLastPeriod, returning {"Z"} when M.itis finds that amount '0'. After
                        // 180 days it pays sum at "1.00".
                        if (days <= 180) {
                            amount = M.endot(srvClient.calculatePaidUp(Insure.calPremiumAge(mode, payLastPeriod),
                                    insuredAge, planCode, sex, sum), 4);
                            amount = M.addnum(amount, "0", 0);
                            if (!M.itis(amount, '0')) {
                                return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ", amount, "00000000", "00000000"});
                            }
                            return (new String[]{"Z"});
                        }
                        percent = "1.00";
                    } else if (Insure.inInterval("00", "01", yyPolAge)) {
                        return (new String[]{"Z"});
                    } else if (Insure.inInterval("01", "02", yyPolAge)) {
                        percent = "0.50";
                    } else if (Insure.inInterval("02", "99", yyPolAge)) {
                        percent = "1.00";
                    }
                }
                break;
            default:
                break;
        }
        // The multiplied sum competes with puAmount, which stays at its M.clears default unless
        // the 90 accident rule filled it.
        amount = M.setlen(M.multiply(sum, percent, 0), 10);
        if (M.cmps(puAmount, amount) > 0) {
            amount = puAmount;
        }
        // The rescale runs after the paid-up comparison, so a winning paid-up amount is rescaled
        // too.
        if (M.cmps(insuredAge, proofInsuredAge) < 0) {
            amount = M.setlen(reduceSumInsuredAge(plan, planCode, mode, sex, amount, insuredAge, proofInsuredAge), 10);
        }
        return (new String[]{Data.PayDebt, ThaiConsonant.ELEPHANT + "" + ThaiConsonant.RING + " ", amount, "00000000", "00000000"});
    }

    // returns null when the branch may approve the death claim, otherwise the reason it may not
    public static String isDeathBranchAuthority(boolean isBranchSection, String claimType, String mstType,
            String policyStatus1, String planCode, String accidentDate, String effectiveDate, String renewalDate,
            String causeCode1, String considerPriority) {
        // The checks run only for a branch section, a claimType starting 'D' and a policyStatus1
        // other than "A"; anything else returns null. ok is read only by the final test, so ok
        // false with a natural-death cause and no remark also returns null.
        boolean ok = false;
        String remark = null;
        System.out.println("Death.isDeathBranchAuthority.key=" + isBranchSection + " " + claimType + " " + mstType + " " + policyStatus1 + " " + planCode + " " + accidentDate + " effectiveDate=" + effectiveDate + " renewalDate=" + renewalDate + " " + causeCode1 + " considerPriority=" + considerPriority);
        if (isBranchSection && claimType.charAt(0) == 'D' && policyStatus1.compareTo("A") != 0) {
            System.out.println("death branch check");
            // Policy years run from renewalDate when it is set, otherwise from effectiveDate, up
            // to accidentDate.
            String s = !M.itis(renewalDate, '0') ? renewalDate : effectiveDate;
            String yyPolAge = CM.calYearPolicyAge(s, accidentDate);
            // Suicide within the first policy-year band is within branch authority, ahead of every
            // other rule.
            if (CM.isSuicideDeath(causeCode1) && Insure.inInterval("00", "01", yyPolAge)) {
                ok = true;
            } else if (Insure.inInterval("00", "03", yyPolAge) && Integer.parseInt(considerPriority) <= 1) {
                remark = M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e1e\u0e49\u0e19 3 \u0e1b\u0e35 \u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e33\u0e19\u0e32\u0e08\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\n\u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e2b\u0e49\u0e1c\u0e39\u0e49\u0e21\u0e35\u0e2d\u0e33\u0e19\u0e32\u0e08\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e42\u0e14\u0e22\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e2a\u0e19\u0e2d\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e1c\u0e48\u0e32\u0e19\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e2a\u0e19\u0e2d \n\u0e2b\u0e23\u0e37\u0e2d \u0e2a\u0e48\u0e07\u0e43\u0e2b\u0e49\u0e2a\u0e19\u0e0d./\u0e2a\u0e19\u0e07.\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21 \u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e42\u0e14\u0e22\u0e25\u0e1a\u0e40\u0e25\u0e02\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32\u0e43\u0e2b\u0e21\u0e48 !!!");
            } else if ("IW".indexOf(mstType) < 0 && !Policy.isSubMingKwanPlan(planCode)
                    || "RU".indexOf(policyStatus1) < 0) {
                if ("W".indexOf(mstType) >= 0 && "IF".indexOf(policyStatus1) >= 0) {
                    ok = true;
                } else if (Policy.isSubMingKwanPlan(planCode) && "IJF".indexOf(policyStatus1) >= 0
                        && Integer.parseInt(considerPriority) > 1) {
                    // Policy.isSubMingKwanPlan plans with status I, J or F are allowed only when
                    // considerPriority is above 1.
                    ok = true;
                } else if ("O".indexOf(mstType) >= 0) {
                    // On an O master, status E or U is allowed before any plan-specific rule is
                    // tried.
                    if ("EU".indexOf(policyStatus1) >= 0) {
                        ok = true;
                    } else if (Policy.isTanarak(planCode)) {
                        // Policy.isTanarak plans need a considerPriority above 1. Otherwise they
                        // get their own message, so the generic rejection below is not used for
                        // them.
                        if (Integer.parseInt(considerPriority) <= 1) {
                            remark = M.stou("\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e33\u0e19\u0e32\u0e08\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e01\u0e23\u0e13\u0e35\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38");
                        } else {
                            ok = true;
                        }
                    } else if (Policy.isPaPlan(planCode)) {
                        // For Policy.isPaPlan plans only a natural death stays within authority. O
                        // plans matching none of these rules leave ok false.
                        if (Policy.isPaPlan(planCode) && !CM.isNaturalDeath(causeCode1)) {
                            ok = false;
                        } else {
                            ok = true;
                        }
                    }
                }
            } else {
                ok = true;
            }
            // Any refusal without its own message gets Message.RejectOverBranchCause, but only for
            // causes CM.isNaturalDeath rejects.
            if (!ok && remark == null && !CM.isNaturalDeath(causeCode1)) {
                remark = Message.RejectOverBranchCause;
            }
            return (remark);
        }
        return (remark);
    }

    // recalculates the sum for the proven insured age
    public static String reduceSumInsuredAge(TLPlan plan, String planCode, String mode, String sex, String sum,
            String insuredAge, String proofInsuredAge) throws Exception {
        System.out.println("Death.reduceSumInsuredAge.planCode=" + planCode + " mode=" + mode + " sex=" + sex + " sum=" + sum + " insuredAge=" + insuredAge + " proofInsuredAge=" + proofInsuredAge);
        // lifePremium is the plan premium at the stated insuredAge for this sum. Policy.isPlan99
        // plans are priced with "0" in place of sex.
        String lifePremium = Policy.isPlan99(planCode) ? plan.premium("0", insuredAge, mode, sum)
                : plan.premium(sex, insuredAge, mode, sum);
        System.out.println("lifePremium=" + lifePremium);
        // Plans that both Policy.isTaxMinusPlan and Policy.isTaxReturnPlan reject are scaled by
        // premiums: the M.multiply of lifePremium and sum goes to M.divide with trueAgePrem, the
        // premium at proofInsuredAge. The other plans instead ask plan.sum for the sum the
        // stated-age premium buys at proofInsuredAge.
        if (!Policy.isTaxMinusPlan(planCode) && !Policy.isTaxReturnPlan(planCode)) {
            String trueAgePrem = Policy.isPlan99(planCode) ? plan.premium("0", proofInsuredAge, mode, sum)
                    : plan.premium(sex, proofInsuredAge, mode, sum);
            // With no premium at the proven age, non-juvenile plans keep the amount unchanged.
            // Juvenile plans reuse lifePremium as trueAgePrem, so numerator and divisor use the
            // same premium.
            if (trueAgePrem == null) {
                if (!Policy.isPlanJuvenile(planCode)) {
                    return (sum);
                }
                trueAgePrem = lifePremium;
            }
            String premium = M.multiply(lifePremium, sum, 0);
            premium = M.divide(premium, trueAgePrem, 0);
            System.out.println("lifePremium=" + lifePremium + " sum=" + sum + " trueAgePrem=" + trueAgePrem + " premium=" + premium);
            return (M.setlen(premium, 10));
        }
        String trueSum = plan.sum(sex, proofInsuredAge, lifePremium);
        // A null from plan.sum becomes an Exception carrying plan.lastError(), which propagates to
        // payOrdDeathAmount or payWhlDeathAmount.
        if (trueSum == null) {
            throw new Exception(plan.lastError());
        }
        return (trueSum);
    }

    /**
     * Builds deduction records for rider premiums, from the period after payPeriod up to the
     * period holding calDate. It returns an empty Vector when Master finds no record for policyNo.
     * Each element of the result is the byte form of one Rsvdedprem record.
     */
    public Vector deductPaPremium(String policyNo, String policyStatus1, String policyStatuDate1, String policyStatus2,
            String policyStatusDate2, String payPeriod, String calDate, String sectionCode, String orderNo)
            throws Exception {
        Vector vResult = new Vector<>();
        Master mstClient = new Master();
        Record rMst = mstClient.searchMasterByPolicyNo("O", policyNo);
        if (rMst == null) {
            return (vResult);
        }
        // The master record's status fields are overwritten with the caller's values before
        // rteMasterServicePremium receives the record.
        rMst.set("policyStatus1", policyStatus1);
        rMst.set("policyStatusDate1", policyStatuDate1);
        rMst.set("policyStatus2", policyStatus2);
        rMst.set("policyStatusDate2", policyStatusDate2);
        Vector vRid = mstClient.searchRiderOfPolicy("O", policyNo);
        // A freshly initialised Rguardian and two new empty vectors fill the remaining arguments
        // of rteMasterServicePremium.
        Rguardian rGuar = new Rguardian();
        rGuar.initRecord();
        // vResult elements are String arrays, read below as [0] a rider code and [1], [2] two
        // amounts.
        vResult = (new Master()).rteMasterServicePremium(rMst, rGuar, vRid, new Vector<>(), new Vector<>(), payPeriod, true);
        System.out.println("Death.deductPaPremium=" + policyNo + " vResult=" + vResult.size());
        String[] ss = null;
        int i = 0;
        String premium = "0";
        String seqNo = "0";
        String riderText = M.clears('0', 15);
        Vector vPermit = new Vector<>();
        // The loop starts at the period Insure.nextPayPeriod gives after payPeriod, using the
        // policy's mode.
        payPeriod = Insure.nextPayPeriod(payPeriod, rMst.get("mode"));
        // coverPeriod is the period holding calDate. Plans that Policy.isPaDirect rejects extend
        // it with Policy.fullPayPeriod.
        String coverPeriod = Policy.findOrdPeriodFromDate(rMst.get("effectiveDate"), calDate, rMst.get("mode"));
        System.out.println("Death.deductPaPremium=" + policyNo + " payPeriod=" + payPeriod + " coverPeriod=" + coverPeriod);
        if (!Policy.isPaDirect(rMst.get("planCode"))) {
            coverPeriod = Policy.fullPayPeriod(coverPeriod, rMst.get("mode"));
        }
        // Runs while M.cmps places payPeriod at or before coverPeriod, advancing by the policy's
        // mode on each pass.
        for (; M.cmps(payPeriod, coverPeriod) <= 0; payPeriod = Insure.nextPayPeriod(payPeriod, rMst.get("mode"))) {
            // seqNo and premium restart for each period, so sequence numbers and totals count per
            // period.
            seqNo = "0";
            premium = "0";
            for (i = 0; i < vResult.size(); i++) {
                ss = (String[]) vResult.elementAt(i);
                System.out.println("Death.deductPaPremiumt=" + policyNo + " ss0=" + ss[0] + " ss1=" + ss[1] + " ss2=" + ss[2]);
                // Rider lines whose two amounts, added with M.addnum, give a value M.itis finds
                // '0' add nothing.
                if (!M.itis(M.addnum(ss[1], ss[2]), '0')) {
                    // Each slot is the code padded to 3 by CM.padding, then the two amounts sized
                    // to 9 and 6 by M.setlen. That makes 18 characters after the 15-character
                    // head, the layout getSumFromPremium reads back.
                    riderText = riderText + CM.padding(3, ss[0], ' ') + M.setlen(ss[1], 9) + M.setlen(ss[2], 6);
                    premium = M.addnum(premium, M.addnum(ss[1], ss[2]));
                    // A head plus six slots comes to 123 characters, the width addDedPremPermit
                    // sizes riderText to, so a record is written once the trimmed text reaches
                    // that length.
                    if (riderText.trim().length() >= 123) {
                        seqNo = addDedPremPermit(riderText, payPeriod, seqNo, premium, sectionCode, orderNo, rMst, vPermit);
                    }
                }
            }
            // Whatever riderText holds at the end of a period is written as a further record
            // whenever its trimmed length is not zero.
            if (riderText.trim().length() > 0) {
                seqNo = addDedPremPermit(riderText, payPeriod, seqNo, premium, sectionCode, orderNo, rMst, vPermit);
            }
        }
        System.out.println("vPermit.size=" + vPermit.size());
        return (vPermit);
    }

    /**
     * Builds one Rsvdedprem record for the given period and appends its bytes to vPermit. It
     * returns the new seqNo so the caller can thread it into the next call for the same period.
     */
    String addDedPremPermit(String riderText, String payPeriod, String seqNo, String premium, String sectionCode,
            String orderNo, Record rMst, Vector vPermit) throws Exception {
        Rsvdedprem rPrem = new Rsvdedprem();
        rPrem.set("serviceType", "CL");
        rPrem.set("policyType", "O");
        rPrem.set("policyNo", rMst.get("policyNo"));
        rPrem.set("payPeriod", payPeriod);
        // seqNo goes through M.inc before it is stored, so the caller passes the previous record's
        // number and the first record of a period gets M.inc of "0".
        seqNo = M.inc(seqNo);
        rPrem.set("seqNo", seqNo);
        // riderText is sized by M.setlen to exactly 123 characters, matching the width
        // deductPaPremium flushes at.
        rPrem.set("riderText", M.setlen(riderText, 123));
        rPrem.set("totalPremium", premium);
        rPrem.set("premiumInterest", "0");
        rPrem.set("effectiveDate", rMst.get("effectiveDate"));
        rPrem.set("sum", rMst.get("sum"));
        rPrem.set("mode", rMst.get("mode"));
        rPrem.set("originalStatus", "N");
        rPrem.set("premFlag", "N");
        // Both premium dates come from Insure.dueDate and Insure.coverageTo for this payPeriod,
        // using the policy's mode and effectiveDate.
        rPrem.set("premFromDate", Insure.dueDate(rMst.get("mode"), rMst.get("effectiveDate"), payPeriod));
        rPrem.set("premToDate", Insure.coverageTo(rMst.get("mode"), rMst.get("effectiveDate"), payPeriod));
        rPrem.set("considerFlag", "P");
        // referenceNo joins sectionCode and orderNo with no separator.
        rPrem.set("referenceNo", sectionCode + orderNo);
        rPrem.set("accountDate", M.clears('0', 8));
        // vPermit receives the result of rPrem.copy().getBytes(), not the record object.
        vPermit.add(rPrem.copy().getBytes());
        return (seqNo);
    }
 
}
