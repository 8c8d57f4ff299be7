/*
 * Asks a remote rule whether an insured may take more premium under a quota-limited plan, and
 * turns any refusal into an exception whose message is shown to the user. main runs the check from
 * the command line with remote mode off, and requestQuota does the work. Plans that PlanType does
 * not mark as quota-limited return at once; otherwise the rule's status and value decide between
 * returning and throwing.
 */
package utility.adc;

import insure.PlanType;
import insure.TLPlan;

import manit.M;

import utility.rteutility.PublicRte;

public class Quota {

  /**
   * Expects args insid, plan and premium in that order; a missing argument or a refused quota is
   * caught and printed, not rethrown.
   */
  public static void main(String[] args) {
    try {
      PublicRte.setRemote(false);
      requestQuota(args[0],args[1],args[2]);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  
  public static void requestQuota(String insid, String plan, String prem) throws Exception {
    if (!PlanType.isQuotaLimit(plan)) {
      // plans without a quota limit need no check
      return;
    }
    manit.rte.Result rte;
    int status;
    Object val;
    String quota, qbal, todate, limit, amount;
    TLPlan planx;
    
    
    //calc quota
    amount = manit.M.multiply(prem,"1",2);
    todate = utility.support.DateInfo.sysDate();
    // The rule gets the insured id, plan, amount and today's date; a non-zero status means the
    // call failed, and its value text becomes the exception message.
    rte = utility.rteutility.PublicRte.getResult("bladc","rte.bl.adc.CheckQuotaInsure",new String[]{insid,plan,amount,todate});
    status = rte.status();
    val = rte.value();
    System.out.println("Status="+status+" "+rte.value().toString());
    if (status != 0) throw new Exception(rte.value().toString());
    // check quota
    if (val.equals(Boolean.TRUE)) {
      return;
    }
    quota = val.toString();
    planx = insure.PlanSpec.getPlan(plan);
    // qbal adds the requested amount to the quota figure; a result at or below zero takes the
    // first branch, e.g. quota "-500" plus amount "300" gives "-200".
    qbal = manit.M.addnum(quota,amount);
    System.out.println("====Quota:"+insid+" "+plan+" "+quota+" "+qbal+" "+amount);
    if (manit.M.cmps(qbal, "0") <= 0) {
      // For GI18, GI22, GI25, GI26 and GI29 the message names the plan and its accrued approved
      // premium cap: 200000000 by default, 300000000 for GI25, 360000000 for GI26 and 100000000
      // for GI29.
      if (plan.compareTo("GI18") == 0 || plan.compareTo("GI22") == 0 ||
          plan.compareTo("GI25") == 0 || plan.compareTo("GI26") == 0 || 
          plan.compareTo("GI29") == 0) {
        limit = "200000000";
        if (plan.compareTo("GI25") == 0) limit = "300000000";
        else if (plan.compareTo("GI26") == 0) limit = "360000000";
        else if (plan.compareTo("GI29") == 0) limit = "100000000";
        throw new Exception(
              manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") + planx.name() + " (" + plan + ") " + manit.M.stou("\u00c1\u00d5\u00c2\u00cd\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") + "\n" + 
              "Accrued Approved Premium " + manit.M.stou("\u00e0\u00b5\u00e7\u00c1\u00a8\u00d3\u00b9\u00c7\u00b9\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4\u00e1\u00c5\u00e9\u00c7 ") + manit.M.edits(limit) + manit.M.stou(" \u00ba\u00d2\u00b7") + "\n" + 
              manit.M.stou("\u00c3\u00d0\u00ba\u00ba\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00b4\u00e9\u00cd\u00d5\u00a1") );
      } else
      throw new Exception(
      manit.M.stou("\u00c7\u00a7\u00e0\u00a7\u00d4\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b9\u00d5\u00e9\u00e0\u00b5\u00e7\u00c1\u00e1\u00c5\u00e9\u00c7 \u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00a2\u00d2\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00e4\u00b4\u00e9"));
    }
    else {
      // The same plan-specific message is raised here, so for these five plans the sign of qbal
      // does not change the outcome; other plans get a message that includes the balance qbal.
      if (plan.compareTo("GI18") == 0 || plan.compareTo("GI22") == 0 ||
          plan.compareTo("GI25") == 0 || plan.compareTo("GI26") == 0 || 
          plan.compareTo("GI29") == 0) {
        limit = "200000000";
        if (plan.compareTo("GI25") == 0) limit = "300000000";
        else if (plan.compareTo("GI26") == 0) limit = "360000000";
        else if (plan.compareTo("GI29") == 0) limit = "100000000";
        throw new Exception(
              manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") + planx.name() + " (" + plan + ") " + manit.M.stou("\u00c1\u00d5\u00c2\u00cd\u00b4\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") + "\n" + 
              "Accrued Approved Premium " + manit.M.stou("\u00e0\u00b5\u00e7\u00c1\u00a8\u00d3\u00b9\u00c7\u00b9\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4\u00e1\u00c5\u00e9\u00c7 ") + manit.M.edits(limit) + manit.M.stou(" \u00ba\u00d2\u00b7") + "\n" + 
              manit.M.stou("\u00c3\u00d0\u00ba\u00ba\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e4\u00b4\u00e9\u00cd\u00d5\u00a1") );
      } else
        throw new Exception(
                M.stou("\u00c7\u00a7\u00e0\u00a7\u00d4\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e0\u00cb\u00c5\u00d7\u00cd\u00e4\u00c1\u00e8\u00e0\u00be\u00d5\u00c2\u00a7\u00be\u00cd \u00ab\u00d7\u00e9\u00cd\u00e4\u00b4\u00e9 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ") + manit.M.edits(qbal) + M.stou(" \u00ba\u00d2\u00b7"));
    }
    
  }

}
