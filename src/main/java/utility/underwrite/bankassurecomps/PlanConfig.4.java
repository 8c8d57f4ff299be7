package utility.underwrite.bankassurecomps;

import insure.PlanType;
import insure.ProductTLPlan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import utility.support.Branch;
import utility.underwrite.BankAssure;

/**
 * Lookup helpers that translate plan and product codes between bank, TL and CH formats, check plan
 * membership for partner leasing and bank plans, and read branch and policy data from the loaded
 * plan list.
 */
public class PlanConfig {

    /**
     * Each row is read by column index: [0] is matched against compCode, [1] to [4] are the
     * alternative codes and names of one plan. Every lookup below depends on this five-column
     * layout.
     */
    private static String[][] CH_PLAN;
    private static String[][] TLP_CH_PLAN;
    private static ArrayList<ProductTLPlan> pdPlan;
    private static String[][] GOV_CH_PLAN;

    /**
     * Accepts a match on column 2, 3 or 4 of a row whose column 0 equals compCode, and returns
     * column 1. With row {"B1","T1","C1","N1","H1"}, TLPlanCode("B1","N1") gives "T1".
     * TLPlanCode("B2","N1") gives "N1" back unchanged.
     */
    public static String TLPlanCode(String compCode, String codeCH) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeCH.compareTo(CH_PLAN[i][2]) == 0 || codeCH.compareTo(CH_PLAN[i][3]) == 0 || codeCH.compareTo(CH_PLAN[i][4]) == 0) {
                    return CH_PLAN[i][1];
                }
            }
        }
        // With no matching row the input is returned as is, so callers cannot tell a translated
        // code from an unknown one.
        return codeCH;
    }

    /**
     * TLP branches are looked up only in TLP_CH_PLAN and other branches only in CH_PLAN. A code
     * that exists only in the other table comes back unchanged.
     */
    public static String TLPlanCode(String compCode, String codeCH, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if(compCode.compareTo(TLP_CH_PLAN[i][0]) == 0){
                    if (codeCH.compareTo(TLP_CH_PLAN[i][2]) == 0 || codeCH.compareTo(TLP_CH_PLAN[i][3]) == 0 || codeCH.compareTo(TLP_CH_PLAN[i][4]) == 0) {
                        return TLP_CH_PLAN[i][1];
                    }
                }
            }
            return codeCH;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeCH.compareTo(CH_PLAN[i][2]) == 0 || codeCH.compareTo(CH_PLAN[i][3]) == 0 || codeCH.compareTo(CH_PLAN[i][4]) == 0) {
                        return CH_PLAN[i][1];
                    }
                }
            }
            return codeCH;
        }
    }

    /**
     * Checks column 1 of every row regardless of column 0, so a code listed under any company
     * counts.
     */
    public static boolean isTLPProduct(String planCode){
        for (int i = 0; i < TLP_CH_PLAN.length; i++) {
            if (planCode.compareTo(TLP_CH_PLAN[i][1]) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the reverse of TLPlanCode: it matches on column 1, 3 or 4 and returns column 2, and
     * gives codeTL back when nothing matches.
     */
    public static String chPlanCode(String compCode, String codeTL) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeTL.compareTo(CH_PLAN[i][1]) == 0 || codeTL.compareTo(CH_PLAN[i][3]) == 0 || codeTL.compareTo(CH_PLAN[i][4]) == 0) {
                    return CH_PLAN[i][2];
                }
            }
        }
        return codeTL;
    }

    public static String chPlanCode(String compCode, String codeTL, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (compCode.compareTo(TLP_CH_PLAN[i][0]) == 0) {
                    if (codeTL.compareTo(TLP_CH_PLAN[i][1]) == 0 || codeTL.compareTo(TLP_CH_PLAN[i][3]) == 0 || codeTL.compareTo(TLP_CH_PLAN[i][4]) == 0) {
                        return TLP_CH_PLAN[i][2];
                    }
                }
            }
            return codeTL;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeTL.compareTo(CH_PLAN[i][1]) == 0 || codeTL.compareTo(CH_PLAN[i][3]) == 0 || codeTL.compareTo(CH_PLAN[i][4]) == 0) {
                        return CH_PLAN[i][2];
                    }
                }
            }
            return codeTL;
        }
    }

    /**
     * Matches on column 2, 1 or 4 and returns column 3, or gives codeCh back when nothing matches.
     */
    public static String chPlanName(String compCode, String codeCh) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0 || codeCh.compareTo(CH_PLAN[i][4]) == 0) {
                    return CH_PLAN[i][3];
                }
            }
        }
        return codeCh;
    }

    public static String chPlanName(String compCode, String codeCh, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (compCode.compareTo(TLP_CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(TLP_CH_PLAN[i][2]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][1]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][4]) == 0) {
                        return TLP_CH_PLAN[i][3];
                    }
                }
            }
            return codeCh;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0 || codeCh.compareTo(CH_PLAN[i][4]) == 0) {
                        return CH_PLAN[i][3];
                    }
                }
            }
            return codeCh;
        }
    }

    /**
     * Matches on column 3, 2 or 1 and returns column 4, or gives codeCh back when nothing matches.
     */
    public static String chTHPlanName(String compCode, String codeCh) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeCh.compareTo(CH_PLAN[i][3]) == 0 || codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0) {
                    return CH_PLAN[i][4];
                }
            }
        }
        return codeCh;
    }

    public static String chTHPlanName(String compCode, String codeCh, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (compCode.compareTo(TLP_CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(TLP_CH_PLAN[i][3]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][2]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][1]) == 0) {
                        return TLP_CH_PLAN[i][4];
                    }
                }
            }
            return codeCh;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(CH_PLAN[i][3]) == 0 || codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0) {
                        return CH_PLAN[i][4];
                    }
                }
            }
            return codeCh;
        }
    }

    /**
     * The sources are tried in a fixed order: CH_PLAN, then TLP_CH_PLAN, then the TCRB plan list
     * for ThanaPitak codes, then GOV_CH_PLAN. The first hit wins, so a code listed in several
     * sources resolves to the earliest one. Returns null if none match.
     */
    public static String bankCodeFromPlan(String planCode) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (planCode.compareTo(CH_PLAN[i][1]) == 0) {
                return CH_PLAN[i][0];
            }
        }

        if(isTLPProduct(planCode)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (planCode.compareTo(TLP_CH_PLAN[i][1]) == 0) {
                    return TLP_CH_PLAN[i][0];
                }
            }
        }

        // ThanaPitak codes are not read from a table row. They map to TCRB only when they appear
        // in the code list for the TCRB branch.
        if(PlanType.isThanaPitak(planCode)){
            String[] code = planCode(PartnerConfig.TLBRANCH_TCRB,PartnerConfig.TCRB);
            for (int i = 0; i < code.length; i++) {
                if (planCode.compareTo(code[i]) == 0) {
                    return PartnerConfig.TCRB;
                }
            }
        }

        for (int i = 0; i < GOV_CH_PLAN.length; i++) {
            if (planCode.compareTo(GOV_CH_PLAN[i][1]) == 0) {
                return GOV_CH_PLAN[i][0];
            }
        }
        return null;
    }

    public static boolean isBankPlan(String planCode) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (CH_PLAN[i][1].compareTo(planCode) == 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNISSANLeasing(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_NISSAN,PartnerConfig.NISSAN);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    public static boolean isMicroLeasing(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_MICRO,PartnerConfig.MICRO);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    public static boolean isTOYOTALeasing(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_TOYOTA,PartnerConfig.TOYOTA);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    public static boolean isTaxiOK(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_TAXI_OK,PartnerConfig.TAXI_OK);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Only PT08 and PT24 have member roles. Any other code, or null, gives null rather than an
     * empty table.
     */
    public static String[][] memberType(String planCode){
        if(planCode!=null){
            if(planCode.compareTo("PT08") == 0 ||  planCode.compareTo("PT24") == 0)
            {
                String[][] type=new String[][]{{"1","Main"},{"2","Member"}};
                return type;
            }
        }
        return null;
    }

    /**
     * Plans are grouped so that any code in a group returns the whole group. A code outside every
     * group returns a one-element array holding itself, and null input returns null.
     */
    public static String[] listMemberCF(String planCode){
        if(planCode==null)return null;
        if(planCode.compareTo("PT01") == 0 ||  planCode.compareTo("PT02") == 0)
        {
            String[] plan=new String[]{"PT01","PT02"};
            return plan;
        }
        if(planCode.compareTo("PT03") == 0 || planCode.compareTo("PT04") == 0)
        {
            String[] plan=new String[]{"PT03","PT04"};
            return plan;
        }
        if(planCode.compareTo("PT05") == 0 || planCode.compareTo("PT07") == 0)
        {
            String[] plan=new String[]{"PT05","PT07"};
            return plan;
        }
        if(planCode.compareTo("GI37") == 0 || planCode.compareTo("GI31") == 0 ||  planCode.compareTo("GE23") == 0)
        {
            String[] plan=new String[]{"GI37","GI31","GE23"};
            return plan;
        }return new String[]{planCode};
    }

    /**
     * Only plans whose tlBranch is the COOP branch and that have a fixedBranch list are
     * considered.
     */
    public static ArrayList listPlanCodeByCOOPCode(String branchCode){
        ArrayList<String> listPlan=new ArrayList<>();
        for(int i=0;i<pdPlan.size();i++){
            JSONArray coopbranch=pdPlan.get(i).fixedBranch();
            if(pdPlan.get(i).tlBranch().compareTo(BankAssure.TLBRANCH_COOP)==0 && coopbranch!=null){
                for(int c=0;c<coopbranch.length();c++){
                    try {
                        // The break adds each plan at most once, even if branchCode appears
                        // several times in its list. An entry that cannot be read as an object
                        // with a branchCode is logged and skipped.
                        if(coopbranch.getJSONObject(c).getString("branchCode").compareTo(branchCode)==0){
                            listPlan.add(pdPlan.get(i).code());
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return listPlan;
    }

    /**
     * Within each plan, its own policyCL is checked before its per-branch entries. The first plan
     * in list order that matches either one is returned.
     */
    public static String baToCode(String ba){
        ArrayList<String> listPlan=new ArrayList<>();
        for(int i=0;i<pdPlan.size();i++){
            if(pdPlan.get(i).policyCL().compareTo(ba)==0){return pdPlan.get(i).code();}
            JSONArray branchPolicyCL = pdPlan.get(i).branchPolicyCL();
            for(int c=0;c<branchPolicyCL.length();c++){
                try {
                    // An unreadable branch entry is logged and the scan goes on.
                    if(branchPolicyCL.getJSONObject(c).getString("policyCL").compareTo(ba)==0){return pdPlan.get(i).code();}
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty string, not null, means no plan matched.
        return "";
    }

}
