package utility.underwrite;
import insure.PlanType;

import java.util.Vector;

import layout.branch.Nsale;
import manit.M;
import manit.rte.Result;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.Branch;

public class ConsumerFinanceCondition extends CheckCondition {
   
   boolean validApp = true;
   public boolean forwardHQ = false;
   Vector vReq;
   Vector vSent;
   
  /**
   * Adds nothing unless old+cur exceeds max. For example, old=300000, cur=500000 and max=600000
   * give a total of 800000, so an error is recorded with max=300000 (max-old). Exceptions are
   * printed and swallowed.
   */
  public void compare(String old,String cur,String max,String msgID,String text,boolean fwHQ) {
    try {
     String tot=M.addnum(old,cur);
     if(M.cmps(tot,max)<=0) return;
     String canBuy = M.subnum(max,old);
     if(M.numeric(canBuy)) {
       // If old already exceeds max, the remaining amount would be negative, so it is shown as 0.
       if(M.cmps(canBuy, "0") < 0) canBuy = "0";
       canBuy = M.edits(canBuy);
     }
     System.out.println("TEXT = "+text);
     // A non-null text replaces the message looked up by msgID and the amounts.
     if(text != null) insertError("", text);
     else insertError("",(new UnderwrtMsg()).getTextByID(msgID)+"("+M.edits(cur)+" max="+canBuy+")");
     // When fwHQ is set, the case is flagged for head office and the bank can no longer approve
     // it.
     if(fwHQ) {
       bankCanApprove = false;
       forwardHQ = true;
       validApp = false;
     }
    } catch (Exception e) { e.printStackTrace(); }
  }

  private boolean isNoHaveCo(String planCode, String agent) {
    if(PlanType.isTLICOOPPlan(planCode)) return true;
    if (BankAssure.isTLPProduct(planCode)) {
      if(BankAssure.isTOYOTALeasing(planCode) || PlanType.isCOOPPlan(planCode)) return true;
      if(BankAssure.isNISSANLeasing(planCode)) return true;
      // Only the first three characters of agent are compared, so agent must be at least three
      // long.
      if(agent.substring(0,3).compareTo(BankAssure.AMN) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.PPC) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.ORICO) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.WLC) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.SGC) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.QL) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.SGF) == 0) return true;
      if(agent.substring(0,3).compareTo(BankAssure.RATCHTHANI) == 0) return true;
      if(planCode.compareTo("PL24") == 0) return true;
      if(planCode.compareTo("OD12") == 0) return true;
      if(planCode.compareTo("OD19") == 0) return true;
      if(planCode.compareTo("PL56") == 0) return true;
      return false;
    }
    return false;
  }
  
  private void checkInterest() {
    if(!BankAssure.isPlanHaveInterest(A.app.get("planCode"))) return;
    String[] rate = PlanType.checkInterestRate(A.app.get("planCode"));
    System.out.println("INTEREST - "+rate[0]+" "+rate[1]+" "+A.app.get("rate"));
    // A bound made only of zeros after undot is skipped. rate[0] is the lower limit and rate[1]
    // the upper.
    if(!M.itis(M.undot(rate[0]),'0') && M.cmps(A.app.get("rate"),rate[0]) < 0)
      insertError("", M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e33\u0e48\u0e01\u0e27\u0e48\u0e32\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14"));
    if(!M.itis(M.undot(rate[1]),'0') && M.cmps(A.app.get("rate"),rate[1]) > 0)
      insertError("", M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e39\u0e07\u0e01\u0e27\u0e48\u0e32\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14"));
  }
  
  private boolean notCheckApproveLoanDate(String planCode, String branch) {
    if(Branch.isGOV(A.app.get("branch"))) return true;
    if(PlanType.isMRTAPAPlan(planCode) || planCode.compareTo("PL05") == 0 || planCode.compareTo("PL06") == 0
      || planCode.compareTo("PL09") == 0 || planCode.compareTo("PL10") == 0
      || PlanType.isConsumerFinanceMRTAPlan(planCode)) return true;
    return false;
  }
  
  private boolean initDocument() {
    Result rs = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RequiredDocument", A.app.get("tempPolicyNo"));
    // On failure vReq and vSent keep whatever they held before.
    if(rs.status() != 0) return false;
    vReq = new Vector();
    vSent = new Vector();
    Vector v = (Vector)rs.value();
    for(int i=0;i<v.size();i++) {
      Object[] o = (Object[])v.get(i);
      if(o[0].equals(Boolean.TRUE)) // Document is sent
        vSent.add(new String[] { o[1].toString(), o[2].toString() } );
      else vReq.add(new String[] { o[1].toString(), o[2].toString() } );
    }
    return true;
  }

  public String getSaleByID(String date, String salesID) {
    TempFile tsale = (new layout.branch.Nsale()).genTempFile(new String[][] {{"branch","depNo"}, {"salesID"}});
    if(M.itis(salesID,'0') || salesID.trim().length() == 0) return "0000000000";
    tsale.changeKey(1);
    // A salesID already in the temp file returns the zero code without another lookup.
    if(tsale.equal(salesID)) return "0000000000";
    Result rs = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBySalesID", new String[] {date, salesID});
    if(rs.status() != 0) {
      System.out.println("Cannot find sale because : "+rs.value().toString());
      return "0000000000";
    }
    Nsale ns = new Nsale();
    ns.putBytes((byte[])rs.value());
    // codeB keeps its first nine characters with "A" appended.
    if(ns.get("nameD").compareTo(ns.get("nameB")) == 0) // Duplicated name
      ns.set("codeB", ns.get("codeB").substring(0, 9)+"A");
    tsale.insertRecord(ns);
    return ns.get("codeD");
  }
  
}
