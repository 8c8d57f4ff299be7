package utility.underwrite.bankassurecomps;

import insure.ProductControl;
import insure.ProductTLPlan;

import java.util.ArrayList;

import utility.support.Branch;

/**
 * Plan-code tables per partner. Fixed lists are merged with plans loaded from ProductControl once,
 * when the class loads; later changes to the product data are not picked up.
 */
public class PlanConfig {

    private static String[][] CH_PLAN;

    private static String[][] TLP_CH_PLAN;

    /**
     * Stays null if loading fails. Every method checks it before use, so a failed load only means
     * the hard-coded codes are used.
     */
    private static ArrayList<ProductTLPlan> pdPlan;


    static {
        System.out.println("STATIC BLOCK PlanConfig");

        // Any exception is swallowed so that class loading still succeeds. pdPlan then stays null,
        // the two tables hold only the CH_PLAN_O and TLP_CH_PLAN_O rows, and planCode and
        // planCode_CL return only their fixed lists.
        try {
            new ProductControl();
            pdPlan = ProductControl.getAllProductTLPlan();
        } catch (Exception e) {

        }
        // pcode is one shared set of codes for both tables. It is seeded from column 1 of both
        // fixed tables and then grows with each added plan.
        ArrayList<String> pcode = new ArrayList();
        ArrayList<String[]> ch_plan = new ArrayList();
        ArrayList<String[]> tlp_ch_plan = new ArrayList();

        for (int i = 0; i < CH_PLAN_O.length; i++) {
            pcode.add(CH_PLAN_O[i][1]);
            ch_plan.add(CH_PLAN_O[i]);
        }

        for (int i = 0; i < TLP_CH_PLAN_O.length; i++) {
            pcode.add(TLP_CH_PLAN_O[i][1]);
            tlp_ch_plan.add(TLP_CH_PLAN_O[i]);
        }

        if (pdPlan != null) {
            for (int i = 0; i < pdPlan.size(); i++) {
                // A loaded plan is added only if Branch.isADC accepts its branch and its code is
                // not already present in either table. A code already in CH_PLAN_O is skipped even
                // when isTLP would route it to the TLP table. Among loaded plans with the same
                // code, the first one wins.
                if (Branch.isADC(pdPlan.get(i).tlBranch()) && !pcode.contains(pdPlan.get(i).code())) {
                    pcode.add(pdPlan.get(i).code());
                    if (Branch.isTLP(pdPlan.get(i).tlBranch())) {
                        // Row layout is bank code, code, code, name, name. Column 1 is the code
                        // that pcode checks against.
                        tlp_ch_plan.add(new String[]{
                                pdPlan.get(i).bankCode(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).name(),
                                pdPlan.get(i).name()
                        });
                    } else {
                        // Same row layout as the TLP row above.
                        ch_plan.add(new String[]{
                                pdPlan.get(i).bankCode(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).name(),
                                pdPlan.get(i).name()
                        });
                    }
                }
            }
        }
        // The array is sized exactly, so toArray fills it in place. The five-element inner arrays
        // allocated here are replaced by the row references, so each row keeps its source length.
        CH_PLAN = new String[ch_plan.size()][5];
        ch_plan.toArray(CH_PLAN);

        TLP_CH_PLAN = new String[tlp_ch_plan.size()][5];
        tlp_ch_plan.toArray(TLP_CH_PLAN);
        System.out.println("STATIC BLOCK PlanConfig EXIT");
    }

    /**
     * Returns the shared array itself, so a caller that changes it changes it for every caller.
     * The same holds for the two getters below.
     */
    public static String[][] getCH_Plan() {
        return CH_PLAN;
    }

    public static String[][] getTLP_CH_Plan() {
        return TLP_CH_PLAN;
    }

    /**
     * Row layout is partner, then the code repeated in the other four columns. This table is fixed
     * and is never extended from pdPlan.
     */
    private static String[][] GOV_CH_PLAN = new String[][]{
            new String[]{PartnerConfig.BAAC, "BEK", "BEK", "BEK", "BEK"},
            new String[]{PartnerConfig.BAAC, "BNP", "BNP", "BNP", "BNP"},
            new String[]{PartnerConfig.BAAC, "BPH", "BPH", "BPH", "BPH"},
            new String[]{PartnerConfig.BAAC, "BWD", "BWD", "BWD", "BWD"},
            new String[]{PartnerConfig.BAAC, "BWQ", "BWQ", "BWQ", "BWQ"},
            new String[]{PartnerConfig.BAAC, "BI02", "BI02", "BI02", "BI02"},
            new String[]{PartnerConfig.UOBO, "BEV", "BEV", "BEV", "BEV"},
            new String[]{PartnerConfig.UOBO, "BNK", "BNK", "BNK", "BNK"},
            new String[]{PartnerConfig.UOBO, "BZN", "BZN", "BZN", "BZN"},
            new String[]{PartnerConfig.IBANK, "BE01", "BE01", "BE01", "BE01"},
            new String[]{PartnerConfig.IBANK, "BI01", "BI01", "BI01", "BI01"},
            new String[]{PartnerConfig.IBANK, "BW01", "BW01", "BW01", "BW01"}
    };

    public static String[][] getGOV_CH_Plan() {
        return GOV_CH_PLAN;
    }

    /**
     * Returns the fixed codes for the branch from planCodeOld, followed by loaded plans of policy
     * type "O" for the same branch and bank code. For example, with TLBRANCH_ISUZU the result
     * starts with "GI32". A matching loaded plan with code GI32 is not added again; one with a new
     * code is appended after it.
     */
    public static String[] planCode(String hqBranch, String compCode) {
        ArrayList<String> pcode = new ArrayList<String>();
        // The fixed codes are copied as they are, without checking them against each other for
        // duplicates.
        String[] opcode = planCodeOld(hqBranch, compCode);
        for (int i = 0; i < opcode.length; i++) {
            pcode.add(opcode[i]);
        }

        if (pdPlan != null) {
            for (int i = 0; i < pdPlan.size(); i++) {
                // compareTo(...) == 0 is exact, case-sensitive string equality. Because of
                // short-circuiting, a null compCode throws only once some plan has matched on
                // policy type and branch.
                if ((pdPlan.get(i).policyType().compareTo("O") == 0)
                        && pdPlan.get(i).tlBranch().compareTo(hqBranch) == 0
                        && pdPlan.get(i).bankCode().compareTo(compCode) == 0
                        && !pcode.contains(pdPlan.get(i).code())) {
                    pcode.add(pdPlan.get(i).code());
                }

            }
        }
        String[] npcode = new String[pcode.size()];
        pcode.toArray(npcode);
        return npcode;
    }

    /**
     * The first matching branch wins. Every call returns a new array, and an unknown branch gets
     * an empty array, never null. hqBranch must not be null.
     */
    public static String[] planCodeOld(String hqBranch, String compCode) {

        if (hqBranch.compareTo(PartnerConfig.TLBRANCH_GBB) == 0) {
            return new String[]{"BI03"};  /*GBBBANK*/

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_IBANK) == 0) {
            // This branch is tested before the government-bank check, so it gets this list
            // whatever compCode is.
            return new String[]{"BI04", "BE02", "BW02", "BE03", "BI05"};

        } else if (BranchProductConfig.isGovernmentBank(hqBranch)) {
            // For government-bank branches the list is chosen by compCode. If no compCode case
            // matches and hqBranch is not TLBRANCH_THAIPOST, control falls through to the empty
            // array at the end.
            if (compCode.compareTo(PartnerConfig.BAAC) == 0) {
                return new String[]{"BEK", "BNP", "BPH", "BWD", "BWQ", "BI02"};

            } else if (compCode.compareTo(PartnerConfig.UOBO) == 0) {
                return new String[]{"BEV", "BNK", "BZN"};
            } else if (compCode.compareTo(PartnerConfig.IBANK) == 0) {
                return new String[]{"BE01", "BI01", "BW01", "BI05"};
            } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_THAIPOST) == 0) {
                return new String[]{"PT25"};
            }

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TCRB) == 0) {
            return new String[]{
                    "GA04", "GA05", "GE06", "GI01", "GI07", "GI09", "GI17", "GNN", "GZS", "GZT"
                    , "GT02", "GT03", "GW11", "GY01", "GI20", "GI21", "GI28", "GI33", "GI38", "GE13"
                    , "GI44", "BD03", "BD04", "BD05", "BD06", "BD07", "BD08", "BD09", "BD10", "BD11"
                    , "BD12", "BD13", "BD14", "BD15", "BD16", "BD17", "BD18", "BD19", "BD20", "BD25"
                    , "LB03", "LB04", "LB05", "LB06", "LB07", "LB08", "LB09", "LB10", "LB11", "LB12"
                    , "LB13", "LB14", "LB15", "LB16", "LB17", "LB18", "LB19", "LB20", "LB25"
                    , "LC03", "LC04", "LC05", "LC06", "LC07", "LC08", "LC09", "LC10", "LC11", "LC12"
                    , "LC13", "LC14", "LC15", "LC16", "LC17", "LC18", "LC19", "LC20", "LC25"
                    , "LD03", "LD04", "LD05", "LD06", "LD07", "LD08", "LD09", "LD10", "LD11", "LD12"
                    , "LD13", "LD14", "LD15", "LD16", "LD17", "LD18", "LD19", "LD20", "LD25",
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TISCO) == 0) {
            return new String[]{
                    "GI02"
                    , "GI04"
                    , "GI05"
                    , "GE02"
                    , "GA10"
                    , "GA13"
                    , "GA14"
                    , "GI25"
                    , "GI34"
                    , "GE22"
                    , "GI39"
                    , "GI46"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ICBC) == 0) {
            return new String[]{
                    "GI11"
                    , "GI12"
                    , "GA06"
                    , "GE07"
                    , "GI15"
                    , "GE10"
                    , "GW09"
                    , "GW10"
                    , "GI18"
                    , "GI29"
                    , "GI45"
            };
        } else if (hqBranch.compareTo(PartnerConfig.UOB) == 0) {
            return new String[]{
                    "GI24"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_KIATNAKIN) == 0) {
            return new String[]{"GZS"
                    , "GZT"
                    , "GNS"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAY) == 0) {
            return new String[]{ //BAY
                    "GE05"
                    , "GE11"
                    , "GE12"
                    , "GNV"
                    , "GNW"
                    , "GNU2"
                    , "GA01"
                    , "GA02"
                    , "GI03"
                    , "GI10"
                    , "GI14"
                    , "GI19"
                    , "GI30"
                    , "GE14"
                    , "GE15"
                    , "GW12"
                    , "GT05"
                    , "GT06"
                    , "GW03"
                    , "GW15"
                    , "GT07"
                    , "GT08"
                    , "GT09"
                    , "GE21"
                    , "GI43"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CIMB) == 0) {
            return new String[]{ //CIMB PlanCode
                    "GNT"
                    , "GDT"
                    , "GAG5"
                    , "GNU"
                    , "GNY"
                    , "GNZ"
                    , "GE01"
                    , "GA03"
                    , "GA08"
                    , "GA11"
                    , "GA12"
                    , "GE03"
                    , "GE04"
                    , "GE16"
                    , "GI06"
                    , "GI08"
                    , "GI13"
                    , "GI22"
                    , "GI26"
                    , "GW01"
                    , "GE08"
                    , "GW02"
                    , "GW04"
                    , "GW05"
                    , "GW06"
                    , "GW07"
                    , "GW08"
                    , "GW16"
                    , "GW18"
                    , "GE20"
                    , "GI36"
                    , "GI40"
                    , "GI41"
                    , "GI42"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_PLS) == 0) {
            return new String[]{"GE19"};
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ISUZU) == 0) {
            return new String[]{"GI32"};
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_KTC_TMK) == 0) {
            return new String[]{
                    "PT01",
                    "PT02",
                    "GI31",
                    "PT23",
                    "GE23",
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AEON_TMK) == 0) {
            return new String[]{
                    "PT03",
                    "PT04",
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CENTRAL) == 0) {
            return new String[]{
                    "GI37"
            };
        }
        return new String[]{};
    }

    /**
     * Same merge as planCode, but it uses planCode_CLOld and loaded plans of policy type "M". It
     * prints progress lines to standard output on every call.
     */
    public static String[] planCode_CL(String hqBranch, String compCode) {
        System.out.println("TEST_JSON_1");

        ArrayList<String> pcode = new ArrayList<String>();
        String[] opcode = planCode_CLOld(hqBranch, compCode);
        for (int i = 0; i < opcode.length; i++) {
            pcode.add(opcode[i]);
        }

        if (pdPlan != null) {
            System.out.println("TEST_JSON_2 >> pdPlan.size() " + pdPlan.size());
            for (int i = 0; i < pdPlan.size(); i++) {
                // The filter is the same as in planCode except for the policy type.
                if ((pdPlan.get(i).policyType().compareTo("M") == 0)
                        && pdPlan.get(i).tlBranch().compareTo(hqBranch) == 0
                        && pdPlan.get(i).bankCode().compareTo(compCode) == 0
                        && !pcode.contains(pdPlan.get(i).code())) {
                    pcode.add(pdPlan.get(i).code());
                }

            }
        }
        System.out.println("TEST_JSON_3");

        String[] npcode = new String[pcode.size()];
        pcode.toArray(npcode);
        System.out.println("TEST_JSON_4 >> pcode" + pcode.size());
        return npcode;
    }

    /**
     * This chain is independent of planCodeOld. KTC_TMK, AEON_TMK and IBANK also appear there with
     * different lists. compCode is read only for TLBRANCH_COOP_TLP; every other branch ignores it.
     * Unknown branches get an empty array.
     */
    public static String[] planCode_CLOld(String hqBranch, String compCode) {
        System.out.println("AplanCode_CL .. ");
        //BAY
        if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAY) == 0) {
            return new String[]{
                    "ML21", "ML22", "ML23",
                    "ML25", "ML26", "ML27", "ML29",
                    "OD01", "OD02", "OD05", "OD06",
                    "ML82", "ML83", "ML77",
                    "ML79", "ML80", "ML81", "ML84",
                    "OD15", "OD13", "OD14", "OD16"
            };

            //ICBC
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ICBC) == 0) {
            return new String[]{
                    "ML24", "ML28",
                    "OD03", "OD04", "ML87", "OD17",
                    "OD18"
            };

            // TCRB-TLP
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TCRB_TLP) == 0) {
            return new String[]{
                    "ML30", "ML31",
                    "ML32", "ML33", "ML34", "ML35",
                    "ML36", "ML37", "ML38",
                    "ML40", "ML41", "ML42",
                    "ML43", "ML44",
                    "ML45", "ML46", "ML47", "ML48",

                    "ML67", "ML68", "ML69",
                    "ML70", "ML71", "ML72", "ML73",
                    "ML74", "ML75",
                    "OD07", "OD09", "OD11",

                    "ML49", "LE72", "LE73", "LE74", "PL19",
                    "LE75", "LE76", "LE77", "ML50",
                    "ML51", "ML52", "ML53",
                    "LE78", "LE79", "LE80",
                    "ML54", "ML55", "ML56", "ML57", "ML58",
                    "LE81", "LE82", "LE83", "LE84", "LE85",
                    "ML93", "ML94", "ML95", "ML96", "ML98", "ML99"
            };

            //CIMB-TLP
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CIMB_TLP) == 0) {
            return new String[]{
                    "PL01", "PL02", "PL11", "PL12",
                    "OD08", "OD10", "ML39", "ML76",
                    "PL24", "ML59", "ML60", "ML78",
                    "OD12", "ML88", "ML91", "OD19",
                    "PL56"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_WLC) == 0) {
            return new String[]{
                    "LE01", "LE31", "L014"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAF) == 0) {
            return new String[]{
                    "LE02", "LE32"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ORICO) == 0) {
            return new String[]{"LE03"
                    , "LE04", "LE29", "LE30", "L015", "L016", "LE71", "L038", "L039", "L040"};

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_JMT) == 0) {
            return new String[]{
                    "PL03", "PL13", "PL20"};

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TOYOTA) == 0) {
            return new String[]{
                    "LE15", "LE16", "LE17", "LE18",
                    "LE19", "LE20", "LE21", "LE22",
                    "LE23", "LE38", "LE39", "LE40",
                    "LE41", "LE42", "LE43", "LE44",
                    "LE45", "LE46", "LE53", "LE54",
                    "LE55", "LE56", "LE57", "LE58",
                    "LE59", "LE60", "LE61", "LE62",
                    "LE63", "LE64", "LE90", "LE91",
                    "LE92", "LE65", "LE66", "LE67",
                    "LE68", "LE69", "LE70", "L029",
                    "L030", "L031", "L032", "L033",
                    "L034", "L035", "L036", "L037",
                    "PT22"

            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AMANAH) == 0) {
            return new String[]{
                    "LE13", "LE14", "LE47", "LE48",
                    "L017", "L018", "LE93", "LE94",
                    "L045"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_COOP_TLP) == 0) {
            // COOP2 gets the two-code list and any other compCode gets the longer list. A null
            // compCode throws here.
            if (compCode.compareTo(PartnerConfig.COOP2) == 0) {
                return new String[]{
                        "PL05", "PL29"};
            } else {
                return new String[]{
                        "PL04", "PL06", "PL07", "PL08",
                        "PL09", "PL10", "PL14", "PL15",
                        "PL16", "PL17", "PL18", "PL21",
                        "ML61",
                        "PL27", "PL28", "PL30", "PL31",
                        "PL32", "PL33", "PL26",
                        "PL22"
                };
            }

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_NISSAN) == 0) {
            return new String[]{"LE05", "LE06", "LE07", "LE08",
                    "LE24", "LE33", "LE34",
                    "LE35", "LE36", "LE37",
                    "L024", "L025", "L026", "L027", "L028"};

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_SGF) == 0) {
            return new String[]{
                    "LE26", "LE27",
                    "LE86", "LE87"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_PPC) == 0) {
            return new String[]{
                    "LE28", "L019"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_SGC) == 0) {
            return new String[]{
                    "GT04", "L020", "L021", "L041"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_QL) == 0) {
            return new String[]{
                    "LE88", "LE89"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AYCAL) == 0) {
            return new String[]{
                    "LE95", "LE96"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CAL) == 0) {
            return new String[]{
                    "LE97", "LE98", "LE99"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CFG) == 0) {
            return new String[]{
                    "PL23", "L001", "L002"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_GHB) == 0) {
            return new String[]{
                    "ML62", "ML89", "ML90"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_RATCHTHANI) == 0) {
            return new String[]{
                    "L003", "L004", "L022", "L023"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_THANABAN) == 0) {
            return new String[]{
                    "L005"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TISCO_TLP) == 0) {
            return new String[]{
                    "ML63"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TISCO_HIWAY) == 0) {
            return new String[]{
                    "L006", "L007"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_THAI) == 0) {
            return new String[]{
                    "L008", "L009", "L010", "L011", "L012", "L013"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TMB) == 0) {
            return new String[]{ 
                "ML64","ML65" ,"ML66"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_KTC_TMK) == 0) {
            return new String[]{ 
                "PT05","PT06","PT07","PT08", "GT10","GT11","GT12", "PT23"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AEON_TMK) == 0) {
            return new String[]{ 
                "PT12","PT24"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AEON_POS) == 0) {
            return new String[]{ 
                "PT21"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AYCAP) == 0) {
            return new String[]{ 
                "PT16"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_COOP) == 0) {
            return new String[]{ 
                "PL25","PL35","PL36","PL37","PL38","PL39","PL40","PL41","PL42","PL43"
            , "PL44","PL45","PL46","PL47","PL48","PL49","PL50","PL51","PL52"
            , "PL53","PL54","PL55","PL57","PL58","PL59","PL60","PL61","PL62","PL63"
            , "PL64"
                
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAAC) == 0) {
            return new String[]{ 
                "ML85"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_IBANK) == 0) {
            return new String[]{ 
                "ML86"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_MICRO) == 0) {
            return new String[]{ 
                "L042","L043","L044"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TAXI_OK) == 0) {
            return new String[]{ 
                "L050","L051","L052"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TRIP_ISUZU) == 0) {
            return new String[]{ 
                "L046","L047","L048"
            };
        }

        return new String[]{};
    }
}
