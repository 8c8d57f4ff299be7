/*
 * Holds the LifeFit discount code tables, the per-group maximum rates and the rider package codes,
 * and wraps the remote services that calculate discounts and net premiums. Discount groups come
 * from PlanType.checkLifeFit for one special type and from RiderType.checkLifeFit for every other
 * type. checkLimitRate and checkExtraDiscount build on that grouping. getDiscount feeds
 * calPremNexPayPeriod, which subtracts the returned discount from a premium. Static fields
 * initialise in declaration order, so discNotSeparate must stay below discType and discountCode.
 */
package utility.bpc.lifefit;

import insure.PlanType;
import insure.RiderType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import layout.bean.collection.DiscdetailBean;

import manit.M;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.service.lifefit.LifefitPOS;

public class UtilityDiscount {
    
    /**
     * The getters below read codes by row index, for example row 0 for the LifeFit code and row 5
     * for the lifetime code. Reordering rows therefore changes what each getter returns.
     */
    private static String[][] discType = {
        {"01","Life Fit"}, //0
        {"02","New Business Discount"}, //1
        {"03","Extra Discount"}, //2
        {"04","Recurring Discount"}, //3
        {"05","Health Bonus"}, //4
        {"06","Lifetime Premium Discount"}, //5
        {"07","01 + 02 +03"}
    };
    
    private static String[][] discountCode = {
        {"01","FirstYear Discount"}, //0
        {"02","Recurring Discount"}, //1
    };
    
    /**
     * Filled from discType during class initialisation, giving the codes "01", "03", "04" and
     * "06". Moving this line above discType would leave it reading a null array.
     */
    private static String[] discNotSeparate = {getLifeFitCode(), getExtraDiscCode(), getRenewDiscCode(), getLifetimeCode()};
    
    private static String mainGroup = "LIFE";
    private static String riderGroup_1 = "1";
    private static String riderGroup_2 = "2";
    
    /**
     * Holds the maximum rate string for each group: "30" for the main LIFE group and rider group
     * "1", "20" for rider group "2". getMaxDiscount returns "0000" for any other group.
     */
    private static String[][] maxDiscount = {
        {mainGroup,"30"}, //LIFE
        {riderGroup_1,"30"}, //1
        {riderGroup_2,"20"} //2
    };
    
    /**
     * Holds the row count of maxDiscount as a string, currently "3". checkExtraDiscount compares
     * the number of distinct discounted rider types against it.
     */
    private static String numGroupDisc = String.valueOf(maxDiscount.length);
    
    /**
     * getRiderPackage returns the third character of a listed code, so "F03" yields "3". Any
     * unlisted code yields "0".
     */
    private static String[] CRG_Package = new String[]{"F01","F02","F03","F04","F05"};
    
    private static String extraDiscRate = "5";
    
    /**
     * isActiveStatusRider accepts only these statuses, and its match is case-sensitive.
     */
    private static String[] activeStatusRider = new String[]{"N","S"};
    
    public static String getLifeFitCode(){
        return discType[0][0];
    }
    public static String getFirstDiscCode(){
        return discType[1][0];
    }
    public static String getExtraDiscCode(){
        return discType[2][0];
    }
    public static String getRenewDiscCode(){
        return discType[3][0];
    }
    public static String getHealthBonusCode(){
        return discType[4][0];
    }
    public static String getLifetimeCode(){
        return discType[5][0];
    }
    public static String getFYDiscountCode(){
        return discountCode[0][0];
    }
    public static String getRCDiscountCode(){
        return discountCode[1][0];
    }
    public static boolean isDiscNotSeparate (String discCode){
        for (String notSeparate : discNotSeparate) {
            if (discCode.equals(notSeparate)) {
                return true;
            }
        }
        return false;
    }
    public static String getNumGroupDisc(){
        return numGroupDisc;
    }
    public static String getMaxDiscount (String groupCode){
        for(String[] s : maxDiscount){
            if (groupCode.equals(s[0]))  return s[1];
        }
        return "0000";
    }
    public static String getRiderPackage (String riderCode){
        for(String pkg : CRG_Package){
            if (riderCode.equals(pkg)){
                return String.valueOf(riderCode.charAt(2));
            }
        }
        return "0";
    }
    public static String getMainGroup(){
        return mainGroup;
    }
    public static String getRiderGroup_1(){
        return riderGroup_1;
    }
    public static String getRiderGroup_2(){
        return riderGroup_2;
    }
    public static String getExtraRate(){
        return extraDiscRate;
    }
    /**
     * Sends a "CAL" request carrying the plan, sum insured, pay mode, calculation type, date,
     * policy and discount list to the LifeFitDiscount handler. The cast requires the service to
     * return an Object[].
     */
    public static Object[] calculateDiscByDate(String plancode , String sumInsured ,String paymode , String calculateType , 
            String calculateDate , String policyNo , ArrayList<DiscdetailBean> discList) throws Exception{
        return (Object[])processConnecRte(new Object[] {"LifeFitDiscount" , 
            new String[]{"CAL" , plancode , sumInsured , paymode , calculateType , calculateDate , policyNo } , discList});
    }
    
    /**
     * Every remote LifeFit call here goes to RteConnectFromApplication on blservice, and the first
     * param element names the handler. A non-zero status becomes an Exception whose message
     * includes result.value(). Otherwise the raw value is returned for the caller to cast.
     */
    public static Object processConnecRte(Object[] param) throws Exception{
        System.out.println("UtilityDiscount.processConnecRte()");
        Result result = PublicRte.getResult("blservice",
                "rte.bl.billingcollection.collection.lifefit.RteConnectFromApplication", param);
        if (result.status() != 0) {
            throw new Exception("UtilityDiscount.processConnecRte Error :: " + result.value());
        }
        return result.value();
    }
    
    /**
     * When type equals the M.stou string below, plancode is checked with PlanType.checkLifeFit.
     * Every other type is checked as a rider with RiderType.checkLifeFit. Element 0 of the result
     * is read as the status and element 1 as the group name. A false status returns "", which
     * callers treat as having no discount group.
     */
    public static String getGroupDiscRider(String type , String plancode){
        if(type.equals(M.stou("\u0E0A\u0E27"))){
            Object[] result = PlanType.checkLifeFit(plancode);
            boolean status = (boolean)result[0];
            System.out.println("PlanType ===> checkLifeFit :"+(boolean)result[0]+"|"+(String)result[1]);
            if (!status) return "";
            return (String)result[1];
        }else{
            Object[] result = RiderType.checkLifeFit(type);
            boolean status = (boolean)result[0];
            System.out.println("RiderType ===> checkLifeFit :"+(boolean)result[0]+"|"+(String)result[1]);
            if (!status) return "";
            return (String)result[1];
        }
    }
    
    /**
     * Returns "0" when the rider has no group or the rate compares below "0". Otherwise it returns
     * the smaller of the rate and the group maximum. For example, rate "25" for a group "2" rider
     * returns "20", while "15" returns "15". A rate equal to the maximum returns the maximum,
     * which is the same value.
     */
    public static String checkLimitRate(String type , String plancode ,String rateRider){
        //1.check type of rider
        String groupRider = getGroupDiscRider(type , plancode);
        if (groupRider.equals(""))
            return "0";
        if (M.cmps(rateRider, "0")<0)
            return "0";
        //2.check max discount
        String maxRate = getMaxDiscount(groupRider);
        if (M.cmps(rateRider, maxRate)<0) return rateRider;
        return maxRate;
    }
    
    /**
     * Returns {false} in three cases: the policy is not LifeFit, the service value is empty or its
     * first element is null, or that element is blank or compares equal to "0". Otherwise it
     * returns {true} followed by the first five service elements, so obj[2] holds the service's
     * element 1. The service result therefore needs at least five elements. Any failure, including
     * a service error, is printed and rethrown with the message wrapped.
     */
    public static Object[] getDiscount(String cal_get , String policyNo , String payPeriod) throws Exception{
        try{
            System.out.println("UtilityDiscount.getDiscount() "+cal_get+" "+policyNo+" "+payPeriod);
            //1.BR validate lifeFit
            if (!LifefitPOS.isPolicyLifefit(policyNo)){
                return new Object[]{new Boolean(false)};
            }
            Result result = PublicRte.getResult("blservice", "rte.bl.service.tlfinance.RteLifeFit", new Object[]{cal_get,policyNo,payPeriod});
            if (result.status() != 0) {
                throw new Exception("UtilityDiscount.getDiscount Error :: " + result.value());
            }
            Object[] resultObj = (Object[]) result.value();
            if (resultObj == null || resultObj.length == 0 || resultObj[0] == null) {
                return new Object[]{new Boolean(false)};
            }
            String discLF = (String)resultObj[0];

            if (discLF.equals("") || M.cmps(discLF, "0") == 0) {
                return new Object[]{new Boolean(false)};
            }
            return new Object[]{new Boolean(true) , resultObj[0] , resultObj[1] , resultObj[2] , resultObj[3] , resultObj[4]};
        }catch(Exception e){
            e.printStackTrace();
            throw new Exception("UtilityDiscount.getDiscount()...Error = "+e.getMessage());
        }
    }
    
    /**
     * Requests "GET_NETPREM" for the policy through processConnecRte, casts the result to
     * XTempList and logs its record count.
     */
    public static XTempList getNetPremiumLF(String policyNo) throws Exception {
        XTempList xTmp = (XTempList) processConnecRte(new Object[] {"LifeFitDiscount" , new String[] {"GET_NETPREM" , policyNo }});
        System.out.println("UtilityDiscount.getNetPremiumLF()..xTmp.size() = "+xTmp.recordSize());
        return xTmp;
    }
    /**
     * Walks the list from first() and returns the premium of the first matching record, or "0" if
     * none matches. With a non-blank rpno, the record's rpNo must match and the first four
     * characters of its payPeriod must equal the payPeriod argument. With a blank rpno, the whole
     * payPeriod must match. The log line in the loop takes substring(0, 4), so every visited
     * record needs a payPeriod of at least four characters.
     */
    public static String getNetPremiumLF(XTempList xTmp , String policyNo , String payPeriod , String rpno) throws Exception {
        System.out.println("UtilityDiscount.getNetPremiumLF()---"+policyNo+"|"+payPeriod+"|"+rpno);
            String premiumNetLF = "0";
            boolean status = xTmp.first();
            while (status) {
                System.out.println("   getNetPremiumLF()---in for "+xTmp.get("rpNo")+"|"+xTmp.get("payPeriod").substring(0, 4));
                if (!rpno.trim().equals("")) {
                    if (xTmp.get("rpNo").equals(rpno) && xTmp.get("payPeriod").substring(0, 4).equals(payPeriod)) {
                        premiumNetLF = xTmp.get("premium");
                        break;
                    }
                } else {
                    if (xTmp.get("payPeriod").equals(payPeriod)) {
                        premiumNetLF = xTmp.get("premium");
                        break;
                    }
                }

                status = xTmp.next();
            }
            System.out.println("UtilityDiscount.getPremiumNetLF()...premium = "+premiumNetLF);
            return premiumNetLF;
    }

    /**
     * Fetches the discount in mode "O" for the period. When getDiscount reports no LifeFit
     * discount, the premium is returned as given. Otherwise obj[2] is subtracted with M.subnum, so
     * a premium of 1000 with a discount of 50 gives 950. A null obj[2] leaves the discount at "0".
     */
    public static String calPremNexPayPeriod(String policyNo, String payPeriod, String premiumWithOutDisc) throws Exception {
        System.out.println("UtilityDiscount.calPremNexPayPeriod()....start");
        Object[] obj = getDiscount("O", policyNo, payPeriod);
        boolean statusDiscLF = (boolean) obj[0];
        if (!statusDiscLF) {
            return premiumWithOutDisc;
        }
        String discountLF = "0";

        if (obj[2] != null) {
            discountLF = (String) obj[2];
            System.out.println("UtilityDiscount.calPremNexPayPeriod()---discLF=" + discountLF);
        }
        return M.subnum(premiumWithOutDisc, discountLF);
    }
    
    public static boolean isActiveStatusRider(String statusRider){
        for(String active : activeStatusRider){
            if (statusRider.equals(active))
                return true;
        }
        return false;
    }
    
    /**
     * Collects the distinct rider types in discList that map to a discount group. It returns true
     * when their count compares at least numGroupDisc, currently "3". Rider types are counted
     * rather than groups, so two types sharing a group count as two. For example, three grouped
     * types give 3 against "3", which returns true.
     */
    public static boolean checkExtraDiscount (ArrayList<DiscdetailBean> discList , String planCode){
        //1.get rider discount
        Set<String> typeRider = new HashSet<>();
        for (DiscdetailBean disc : discList) {
            if(!getGroupDiscRider(disc.getRiderType() , planCode).equals(""))
                typeRider.add(disc.getRiderType());
        }
        //2.check number of discount groups
        if (M.cmps(String.valueOf(typeRider.size()), getNumGroupDisc())>=0)
            return true;
        return false;
    }
    
    /**
     * Calls getGroupDiscRider with empty arguments, which takes the rider branch with an empty
     * type.
     */
    public static void main(String[] args) {
        UtilityDiscount.getGroupDiscRider("", "");
    }
    
}
