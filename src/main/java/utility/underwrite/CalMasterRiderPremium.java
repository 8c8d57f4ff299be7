/*
 * Computes rider premiums from a fixed-layout record of the insured's details. getVarRec builds
 * the record whose field names the private constructor reads. The calculate overloads copy those
 * fields into one instance, then call getPremium for a single rider or for each row of a rider
 * table. getPremium moves the age and effective year forward by the policy year, clamps the age to
 * the plan's range, finds the endowment year, and picks a riderPrem argument order by rider type.
 * The endowmentYear helpers run the same endowment lookup on its own, passing the parent age in
 * place of the insure years for Kb riders.
 */
package utility.underwrite;

import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;

import manit.Layout;
import manit.M;
import manit.Record;

public class CalMasterRiderPremium {      

  static final long serialVersionUID = 25550720001L;

  /**
   * The constructor and endowmentYear(Record, String) read these field names, so renaming one here
   * means renaming it there too. parentAge and parentSex matter only for Kb riders.
   */
  public static Record getVarRec() {
    Layout layout=new Layout();
    layout.field("age",'N',2);
    layout.field("sex",'T',1);
    layout.field("parentAge",'N',2);
    layout.field("parentSex",'T',1);
    layout.field("insureYear",'N',2);
    layout.field("payYear",'N',2);
    layout.field("effectiveDate",'T',8);
    layout.field("mode",'T',1);
    layout.field("occupationType",'T',1);
    layout.field("spouse",'N',2);
    layout.field("children",'N',2);
    layout.field("policyStatus",'T',1);
    Record vr=new Record();
    vr.setLayout(layout);
    vr.setBuffer();
    vr.set('0');
    return vr;
  }

  /**
   * For Kb riders, kbAge goes in the slot where other riders pass insureYear. The "I" flag matches
   * the one getPremium passes for the main endowment.
   */
  public static String endowmentYear(String riderCode,String insureYear
                                                    ,String payYear,String age
                                                    ,String kbAge,String effdate) {
    String endYear=null;
    RiderPlan plan=RiderSpec.riderType(riderCode);
    if (RiderType.isKb(riderCode))
      endYear=plan.endowmentYear(age,kbAge,payYear,effdate,"I");
    else endYear=plan.endowmentYear(age,insureYear,payYear,effdate,"I");
    return endYear;
  }

  /**
   * Same lookup as the String overload, but reads the values from a record laid out by getVarRec.
   */
  public static String endowmentYear(Record vr,String riderCode) {
    String endYear=null;
    RiderPlan plan=RiderSpec.riderType(riderCode);
    if (RiderType.isKb(riderCode))
      endYear=plan.endowmentYear(vr.get("age"),vr.get("parentAge"),vr.get("payYear"),vr.get("effectiveDate"),"I");
    else endYear=plan.endowmentYear(vr.get("age"),vr.get("insureYear"),vr.get("payYear"),vr.get("effectiveDate"),"I");
    return endYear;
  }

  /**
   * Defaults policyYear to "01", the first year, where age and effective date are not shifted.
   */
  public static String calculate(Record r,String riderCode,String rsumins) {
    return calculate(r,riderCode,rsumins,"01");
  }

  public static String calculate(Record r,String riderCode,String rsumins,String policyYear) {
    return new CalMasterRiderPremium(r).getPremium(riderCode,rsumins,policyYear);
  }

  /**
   * Each rider row carries the code in [0] and the sum insured in [1].
   */
  public static String[][] calculate(Record r,String[][] rider) {
    return calculate(r,rider,"01");
  }

  public static String[][] calculate(Record r,String[][] rider,String policyYear) {
    // One instance serves every row, so the record is read only once.
    CalMasterRiderPremium calRider=new CalMasterRiderPremium(r);
    String[][] addrider=new String[rider.length][];
    for (int i=0;i<addrider.length;i++) {
      // Output rows are new arrays {code, sumins, premium}, and the input rows are only read. The
      // "0" is overwritten on the next line.
      addrider[i]=new String[] {rider[i][0],rider[i][1],"0"};
      addrider[i][2]=calRider.getPremium(rider[i][0],rider[i][1],policyYear);
    }
    return addrider;
  }

  /**
   * Copied at construction, so later edits to the record are not seen by this instance.
   */
  private String age,sex,kbAge,kbSex,ins,pay,eff,mode,occ,spouse,child;

  private CalMasterRiderPremium(Record r) {
    this.age=r.get("age");
    this.sex=r.get("sex");
    this.kbAge=r.get("parentAge");
    this.kbSex=r.get("parentSex");
    this.ins=r.get("insureYear");
    this.pay=r.get("payYear");
    this.eff=r.get("effectiveDate");
    this.mode=r.get("mode");
    this.occ=r.get("occupationType");
    this.spouse=r.get("spouse");
    this.child=r.get("children");
  }

  private String getPremium(String riderCode,String rsumins,String policyYear) {
    RiderPlan plan=RiderSpec.riderType(riderCode);
    String riderAmount=M.setlen(rsumins,9);
    boolean checkChild=false,checkSpouse=false;
    String rprem2=null;
    String nexteff=null;
    String nextage=null;
    String endYear=null;
    // policyYear is 1-based. For example, age "30" with policyYear "03" gives nextage 32, and
    // nexteff gets the effective year plus 2.
    nextage=M.addnum(age,M.subnum(policyYear,"1"));
    nexteff=M.addnum(eff.substring(0,4),M.subnum(policyYear,"1"));
    // setlen keeps the year four wide, and eff.substring(4) keeps the rest of the date unchanged.
    // eff must have at least four characters.
    nexteff=M.setlen(nexteff,4)+eff.substring(4);
    // Only questionAge is clamped; nextage stays unclamped, and each branch below chooses which of
    // the two it passes.
    String questionAge=age;
    String typmaxage=plan.maxAge(nexteff);
    String typminage=plan.minAge();
    // clamp the age into the rider's accepted range
    if (typminage!=null && M.cmps(questionAge,typminage)<0) questionAge=typminage;
    if (typmaxage!=null && M.cmps(questionAge,typmaxage)>0) questionAge=typmaxage;
    // Kb riders use the parent age and sex with the unshifted eff and return before the
    // policy-year cutoff below.
    if (RiderType.isKb(riderCode)) {
      endYear=plan.endowmentYear(questionAge,kbAge,pay,eff,"I");
      return plan.riderPrem(kbAge,endYear,mode,kbSex,riderAmount,nexteff);
    } else {
      endYear=plan.endowmentYear(questionAge,ins,pay,nexteff,"I");
      // Once the policy year is past the endowment year, no premium is due.
      if (M.cmps(policyYear,endYear)>0) return "0";
    }
    // Types are tested in order, so a code that matches several types takes the first branch.
    if (RiderType.isAnySP(riderCode)){
      return plan.riderPrem(nextage,endYear,mode,occ,sex,nexteff);
    } else if (RiderType.isVip(riderCode)) {
      return plan.riderPrem(nextage,endYear,mode,occ,sex,nexteff);
    } else if (RiderType.isAnyTr(riderCode) || RiderType.isJp(riderCode)) {
      return plan.riderPrem(questionAge,endYear,mode,sex,riderAmount,nexteff);
    } else if (RiderType.isRp(riderCode)) {
      return plan.riderPrem(nextage,endYear,mode,occ,riderAmount,nexteff);
    } else if (RiderType.isSr(riderCode)) {
      rprem2=plan.riderPrem(nextage,endYear,mode,occ,riderAmount,nexteff);
      // premium is doubled or tripled while the spouse and/or children are still covered
      if (!M.itis(spouse,'9') && M.cmps(policyYear,plan.endowmentYear(questionAge,ins,spouse,nexteff,"S"))<=0)
        checkSpouse=true;
      if (!M.itis(child,'9')  && M.cmps(policyYear,plan.endowmentYear(questionAge,ins,child,nexteff,"C"))<=0)
        checkChild=true;
      if (checkSpouse && checkChild) rprem2=M.multiply(rprem2,"3",0);
      else if (checkSpouse || checkChild) rprem2=M.multiply(rprem2,"2",0);
      return rprem2;
    } else {
      // An unmatched type is only logged here, then falls through to the SPJ or generic call
      // below.
      System.out.println("RIDER "+riderCode+" ("+questionAge+", "+policyYear+", "+mode+","+occ+", "+sex+", "+nexteff);
    }
    if (RiderType.isSPJ(riderCode)){
      // SPJ passes policyYear where the other branches pass endYear.
      return plan.riderPrem(questionAge,policyYear,mode,occ,sex,nexteff);
    } else {
      return plan.riderPrem(questionAge,endYear,mode,occ,riderAmount,nexteff);
    }
  }
}
