package utility.service;

import insure.Insure;
import insure.PlanSpec;

import manit.M;
import manit.Record;

import utility.support.DateInfo;

/**
 * Order numbers and rates are two parallel tables; changing one rate means changing the matching
 * entry in getOrderPercent too.
 */
public class Condpay {
    // maps an order number (1-9) to its percentage rate
    public static String getPercentRate(String orderPercent){
        switch(M.ctoi(orderPercent)){
            case 1 : return "8.00";
            case 2 : return "7.50";
            case 3 : return "7.00";
            case 4 : return "6.50";
            case 5 : return "6.00";
            case 6 : return "5.50";
            case 7 : return "5.00";
            case 8 : return "4.50";
            case 9 : return "4.00";
            // Any order outside 1 to 9 yields "0", which getOrderPercent does not map back to an
            // order.
            default : return "0";
        }
    }
    // maps a percentage rate back to its order number
    public static String getOrderPercent(String percentRate){
        // Only rates whose undotted form equals one of the listed codes map to an order; every
        // other rate yields "99".
        String prate = M.undot(percentRate);
        // Orders come back zero-padded to two digits, e.g. "8.00" gives "01".
        if (prate.equals("0800")) return "01";
        if (prate.equals("0750")) return "02";
        if (prate.equals("0700")) return "03";
        if (prate.equals("0650")) return "04";
        if (prate.equals("0600")) return "05";
        if (prate.equals("0550")) return "06";
        if (prate.equals("0500")) return "07";
        if (prate.equals("0450")) return "08";
        if (prate.equals("0400")) return "09";
        return "99";
     }
    public static String getPayType(String payModule){
        // The pay type is "D" only when the module starts with this prefix; every other module,
        // including an empty one, is "P".
        if (payModule.startsWith(M.stou("\u00bb\u00d1\u00b9\u00bc\u00c5"))) return "D";
        return "P";
    }
    public static String getPayTypeName(String payType){
        // Any pay type other than "D" gets the second name.
        if (payType.equals("D")) return M.stou("\u00bb\u00d1\u00b9\u00bc\u00c5");
        return M.stou("\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00cf");
    }
    /**
     * Checks whether the policy status allows processing.
     * @param  policy policy record
     * @param  person insured person record
     * @param  mandatory true if policyStatus1 must be one of D, M, S, Y; false if it must not be
     * @return boolean true if the policy passes all checks, otherwise false
     */
    public static boolean validPolicyStatus(Record policy,Record person,boolean mandatory){
      // plans that are always rejected
      String planString = "21,22,23,24,26,27,28";
      // The list is read in steps of 3: a two-digit code plus a comma, so i=0 gives "21" and i=3
      // gives "22". Every entry must stay exactly two characters with one separator.
      for (int i=0; i < planString.length();i+=3){
          if (policy.get("planCode").equals(planString.substring(i, i+2)))  return false;
      }
      // An empty status is found at index 0 by indexOf, so an empty policyStatus1 is rejected here
      // as well.
      if ("FGNTXZ#".indexOf(policy.get("policyStatus1"))!=-1)  return false;
      if ("DX".indexOf(policy.get("policyStatus2"))!=-1) return false;
      // status U is rejected once its status date 2 has been reached
      if (policy.get("policyStatus1").equals("U") && M.cmps(policy.get("policyStatusDate2"),DateInfo.sysDate())<1) return false;
      // status E is rejected when the cover ends on the maturity date
      if (policy.get("policyStatus1").equals("E")){
          String planCode = policy.get("planCode");
          String year = PlanSpec.getPlan(planCode).endowmentYear(policy.get("insuredAge"));
          String matureDate = Insure.matureDate(policy.get("effectiveDate"),year,policy.get("planCode"),person.get("birthDate"));
          // The cover is taken to end the day after status date 2, and that day is compared with
          // the maturity date.
          String coverDate = M.nextdate(policy.get("policyStatusDate2"),1);//coverEndDate
          System.out.println(policy.get("policyNo")+" matureDate = "+matureDate+"  coverDate = "+coverDate);
          if (matureDate.equals(coverDate)) return false;
      }
      // This check runs only after every rejection above has passed.
      if (mandatory){
            if ("DMSY".indexOf(policy.get("policyStatus1"))==-1) return false;
      }else{
            if ("DMSY".indexOf(policy.get("policyStatus1"))!=-1) return false;
      }
      return true;
  }
}
