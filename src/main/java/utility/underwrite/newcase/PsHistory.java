/*
 * Accumulates one person's totals of insured sums and rider amounts in a fixed-layout record. Its
 * numeric fields depend on the person type and plan type given to the constructor. The constructor
 * calls moreLayout to add the type-specific fields before setLayout(layout()), then fills the
 * buffer and sets the Y/N flags to N. Callers pass each policy to increaseSum and each rider to
 * increaseRider, and both add amounts to fields through increment. joinRecord then merges another
 * record of the same layout into this one, OR-ing the flags and summing the amounts.
 */
package utility.underwrite.newcase;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;

import manit.M;
import manit.Record;

import rte.Mrte;

import utility.cfile.RRecord;
import utility.support.TextUtility;

public class PsHistory extends RRecord{

  /**
   * Set once by the constructor; when forRegion is true and childPolicy is false, atHQ calls
   * Mrte.exit after raising its flag.
   */
  boolean forRegion, childPolicy;
  /**
   * planType and personType pick the field set in moreLayout and the branches taken in increaseSum
   * and increaseRider; personType is tested first, so 'P', 'D' and 'M' win over planType.
   */
  char planType;
  char personType;

  public PsHistory(boolean forRegion, char planType, char personType){
    this(forRegion, false, planType, personType);
  }
  /**
   * moreLayout runs before setLayout so its fields become part of the layout, and initValue runs
   * after setBuffer so that it writes into the new buffer.
   */
  public PsHistory(boolean forRegion, boolean childPolicy, char planType, char personType){
    this.forRegion = forRegion;
    this.childPolicy = childPolicy;
    this.planType = planType;
    this.personType = personType;
    moreLayout();
    setLayout(layout());
    setBuffer();
    initValue();
    // Person 'I' on plan 'O' gets vipDeduct set to N here; for other combinations the field keeps
    // what initValue wrote.
    if(personType == 'I' &&
       planType == 'O') {
      set("vipDeduct", "N");
    }
  }

  /**
   * Lists only the non-zero fields: a field whose value M.cmps treats as equal to "0" is skipped,
   * and the rest print as the name padded to 12 and M.edits of the value padded to 15.
   */
  public void showHistory(){
    String[] ss = fieldName();
    for(int i=0; i<ss.length; i++){
      if(M.cmps(get(ss[i]), "0")==0) continue;
      System.out.println(TextUtility.fillString(ss[i],12, false) +
        " "+ TextUtility.fillString(M.edits(get(ss[i])),15, true));
    }
  }

  /**
   * set('0') fills every field first; the three flags are then overwritten with N, the same value
   * joinRecord writes when neither side holds Y.
   */
  private void initValue(){
    set('0');
    set("atHQ","N");
    set("benefitDeduct","N");
    set("claimCondition","N");
  }

  public void atHQ(boolean inSum) throws Exception{
    atHQ(inSum, "");
  }

  /**
   * This can only turn benefitDeduct on; false leaves the current value as it is.
   */
  public void deductBenefit(boolean isDeduct) throws Exception{
    if(!isDeduct) return;
    set("benefitDeduct", "Y");
  }

  public void atHQ(boolean inSum, String atHQPlan) throws Exception{
    if(!inSum) return;
    set("atHQ", "Y");
    if(forRegion && !childPolicy) Mrte.exit("",0);
  }

  public void increment(String fieldName, String value){
    increment(fieldName, value, true);
  }

  /**
   * Adds value to the field with M.addnum only when condition holds, and returns condition so that
   * callers can stop at the first bucket that took the amount.
   */
  public boolean increment(String fieldName, String value, boolean condition){
    if(condition) set(fieldName, M.addnum(get(fieldName),value) );
    return condition;
  }

  /**
   * Merges r into this record: each flag becomes Y if either side is Y, snDate keeps the greater
   * by M.cmps, vipDeduct turns Y if r has Y, and every other field is summed. r must have every
   * field name this record has, because each one is read from r by name.
   */
  public void joinRecord(Record r){
    set("atHQ", get("atHQ").compareTo("Y")!=0 && r.get("atHQ").compareTo("Y")!=0? "N":"Y");
    set("benefitDeduct", get("benefitDeduct").compareTo("Y")!=0 && r.get("benefitDeduct").compareTo("Y")!=0? "N":"Y");
    set("claimCondition", get("claimCondition").compareTo("Y")!=0 && r.get("claimCondition").compareTo("Y")!=0? "N":"Y");
    String[] ss = fieldName();
    // the first three fields are the Y/N flags merged above
    for(int i=3; i<ss.length; i++){
      if(ss[i].compareTo("snDate")==0){
        if(M.cmps(get("snDate"),r.get("snDate"))<0)
          set("snDate",r.get("snDate"));
        continue;
      }
      if(ss[i].compareTo("vipDeduct")==0){
        if(r.get(ss[i]).compareTo("Y")==0) set(ss[i],"Y");
        continue;
      }
      set(ss[i],M.addnum(get(ss[i]),r.get(ss[i])));
    }
  }

  public void defineLayout() {
    field("atHQ", 'T', 1);
    field("benefitDeduct", 'T', 1);
    field("claimCondition", 'T', 1);
    field("vipDeduct", 'T', 1);
  }

  /**
   * 'D' and 'M' persons get their fields whatever planType is, and 'P' persons get none; planType
   * only chooses among I, P and O/U for the other persons.
   */
  public void moreLayout(){
    if(personType == 'P') return;
    if(personType=='D')
      field("rdSr",'N',2);
    else if(personType == 'M'){
      field("snDate",'T',8);
      field("smSN",'N',12);
      field("rdSplus",'N',5);
    }
    else if(planType == 'I'){
      field("planME", 'N',  1);
      field("planMF", 'N',  1);
      field("smInd", 'N',  6);
      field("pmInd", 'N',  4);

    }
    else if(planType == 'P'){
      field("rdAcc1", 'N', 12);
      field("rdAcc2", 'N', 12);
      field("rdKj1", 'N', 12);
      field("rdKj2", 'N', 12);
      field("rdDDS", 'N', 12);
      field("rdDDA", 'N', 12);
      field("rdMA1", 'N', 12);
      field("rdMA2", 'N', 12);
      field("rdMA3", 'N', 12);
      field("rdBB", 'N', 12);
      field("rdHB", 'N', 12);
      field("planTN", 'N', 1);
    }
    else if(planType == 'O' || planType == 'U'){
      field("smLife", 'N', 12);
      field("smWhl", 'N', 12);
      field("smInsured", 'N', 12);
      field("smMed", 'N', 12);
      field("smMedEx", 'N', 12);
      field("smForRider", 'N', 12);
      field("smForVIP", 'N', 12);
      field("smParent", 'N', 12);
      field("smSET", 'N', 12);
      field("smDisable", 'N', 12);
      field("smIslam", 'N', 12);
      field("smEV", 'N', 12);
      field("smNE", 'N', 12);
      field("smTS", 'N', 12);
      field("smNM", 'N', 12);
      field("smWST", 'N', 12);
      field("smAHI", 'N', 12);
      field("rdAcc1", 'N', 12);
      field("rdAcc2", 'N', 12);
      field("rdAcc3", 'N', 12);
      field("rdKj1", 'N', 12);
      field("rdKj2", 'N', 12);
      field("rdSp", 'N', 5);
      field("rdSplus", 'N', 5);
      field("rdGsp", 'N', 5);
      field("rdVip", 'N', 5);
      field("rdSr", 'N', 2);
      field("rdTr2", 'N', 12);
      field("rdTr3", 'N', 12);
      field("rdRp", 'N', 5);
      field("rdGrp", 'N', 5);
      field("planTP", 'N', 1);
      field("planTR", 'N', 1);
      field("planTU", 'N', 1);
      field("planSN",'N',1);
      field("savingPlan1", 'N', 12);
      field("savingPlan2", 'N', 12);
      field("mortgage", 'N', 12);
      field("matureSum", 'N', 12);
      field("prvSum", 'N', 12);
      field("smHighProtect",'N', 12);
      field("smHighProtectEx",'N', 12);
      field("vipDeduct", 'T', 1);
      field("rdRpG", 'N', 5);
      field("rdSPG", 'N', 5);
      field("rdSPJ", 'T', 1);
    }
  }

  public void increaseSum(String bPlanCode, String planCode, String maSuffix,
   String payMethod, String planSum, String firstPay){
    increaseSum(bPlanCode, planCode, maSuffix,
   payMethod, planSum, firstPay, true);
  }

  /**
   * Adds one policy's sum to the buckets of this person's layout. Both plan codes are first
   * reduced with UnwCondition.conditionPlan, and every test after that compares the reduced codes.
   */
  public void increaseSum(String bPlanCode, String planCode, String maSuffix,
   String payMethod, String planSum, String firstPay, boolean medExFlag){
    String plan = UnwCondition.conditionPlan(planCode);
    String bPlan = UnwCondition.conditionPlan(bPlanCode);
    String payTvl = "AEIJRU";

    // An 'M' person only tracks smSN, so the method returns before it reaches fields that this
    // layout lacks.
    if(personType == 'M'){
      increment("smSN", planSum,  plan.compareTo("SN")==0);
      return;
    }

    // Industrial plans count the ME/DN and MF policies and add both the sum and firstPay.
    if(planType == 'I'){
      increment("planME", "1",  plan.compareTo("ME") == 0 || plan.compareTo("DN")==0);
      increment("planMF", "1",  plan.compareTo("MF") == 0);
      increment("smInd", planSum,  PlanType.isIndustrialPlan(plan));
      increment("pmInd", firstPay,  PlanType.isIndustrialPlan(plan));
      return;
    }
    if(planType == 'P') {
      increment("planTN", "1",  plan.compareTo("TN") == 0);
      return;
    }
    // Only the O and U layouts have the fields used below.
    if(planType != 'O' && planType != 'U') return;

    // ups[0] feeds smInsured, and ups[1] feeds the medical and high-protection totals.
    String[] ups = UnwCondition.upsum(maSuffix, plan, planSum);
    // The three smWhl tests are independent, so a plan that meets two of them adds planSum twice.
    increment("smLife",planSum,  UnwCondition.addToLifeSum(plan));
    increment("smWhl",planSum,  PlanType.isOldAgePlan(plan));
    increment("smWhl",planSum,  plan.charAt(0)=='Y');
    increment("smWhl",planSum,  plan.compareTo("GYB")==0);
    increment("smHighProtect", ups[1],  PlanType.isHighProtectionPlan(plan));

    increment("smInsured", ups[0]);
    increment("smMed", ups[1]);
    // When medExFlag is false, the amount goes to smHighProtectEx instead, and only for
    // high-protection plans.
    if(medExFlag) increment("smMedEx", ups[1]);
    else increment("smHighProtectEx", ups[1], PlanType.isHighProtectionPlan(plan));
    increment("smForRider", planSum);
    increment("smForVIP", UnwCondition.sumForVIP(plan, planSum, payMethod));
    // smSET counts a SET plan only when it is the base plan itself.
    increment("smSET", planSum,  PlanType.isSETPlan(plan) && plan.compareTo(bPlan)==0);
    increment("smDisable", planSum,  PlanType.isDisablePlan(plan));
    increment("smIslam", planSum,  PlanType.isIslamPlan(plan));
    increment("smEV", planSum,  plan.compareTo("EV")==0);
    increment("smNE", planSum,  plan.compareTo("NE")==0);
    increment("smTS", planSum,  plan.compareTo("TS")==0);
    increment("smWST", planSum,  plan.compareTo("WS")==0 || plan.compareTo("WT")==0);
    increment("smAHI", planSum,  plan.compareTo("AH01")==0 || plan.compareTo("AI01")==0);
    increment("smNM", planSum,  plan.compareTo("NM")==0 || plan.compareTo("NQ")==0);
    // These are policy counters: for example, plan TP1 adds 1 to planTP.
    increment("planTP","1", plan.compareTo("TP") ==0 || plan.compareTo("TP1")==0);
    increment("planTR","1", plan.compareTo("TR") ==0 || plan.compareTo("TR1")==0);
    increment("planTU", "1", plan.compareTo("TU") ==0);
    increment("planSN", "1", plan.compareTo("SN") ==0);

    // Exactly one branch runs, chosen by the base plan, and maSuffix must appear in payTvl. For
    // example, with bPlan BEV and maSuffix E, a BEV policy adds planSum to savingPlan1, while an
    // EH policy adds nothing.
    if(PlanType.isThanaPitak(bPlan)){
      increment("mortgage", planSum, PlanType.isThanaPitak(plan));
    }
    else if(bPlan.compareTo("BEV")==0){
      increment("savingPlan1", planSum,  payTvl.indexOf(maSuffix)>=0 && plan.compareTo("BEV")==0);
    }
    else{
      increment("savingPlan1", planSum,
         payTvl.indexOf(maSuffix)>=0 && (
         plan.compareTo("EH")==0 ||plan.compareTo("EV")==0 || plan.compareTo("BEV")==0));
      increment("savingPlan2", planSum,
         payTvl.indexOf(maSuffix)>=0 && (plan.compareTo("EI")==0 ||plan.compareTo("EU")==0));
    }

  }

  /**
   * Routes one rider to a single bucket. Plan type 'I' has no rider fields, and 'D' and 'M'
   * persons hold only rdSr or rdSplus, so each of them returns early.
   */
  public void increaseRider(String bPlanCode, String planCode, String maSuffix,
   String riderCode, String riderSum){

    String plan = UnwCondition.conditionPlan(planCode);
    String bPlan = UnwCondition.conditionPlan(bPlanCode);

    if(planType == 'I') return;

    if(personType == 'D'){
      increment("rdSr", riderSum,  RiderType.isSr(riderCode));
      return;
    }

    if(personType == 'M'){
      increment("rdSplus", UnwCondition.getRoomExpense(riderCode),
      !PlanType.isGratefulPlan(plan) && RiderType.isSPPlus(riderCode));
      return;
    }

    // A VIP-deduct rider only raises the flag, and its sum is not added anywhere.
    if(RiderType.isVipDeduct(riderCode)){
      set("vipDeduct", "Y");
      return;
    }

    // each rider is counted in the first matching bucket only
    if(increment("rdAcc1", riderSum,  RiderType.isAcc1(riderCode))) return;
    if(increment("rdAcc2", riderSum,  RiderType.isAcc2(riderCode))) return;
    if(increment("rdKj1", riderSum,  RiderType.isKj1(riderCode))) return;
    if(increment("rdKj2", riderSum,  RiderType.isKj2(riderCode))) return;
    // A DD rider on a P plan always adds to rdDDA, and it also adds to rdDDS when the plan equals
    // the base plan.
    if(increment("rdDDA", riderSum,planType == 'P' && riderCode.compareTo("DD")==0)){
      increment("rdDDS", riderSum, planType == 'P' && riderCode.compareTo("DD")==0 && plan.compareTo(bPlan)==0);
      return;
    }

    // The field name is built from maSuffix, so an MA rider on a P plan needs maSuffix 1, 2 or 3
    // to name one of rdMA1 to rdMA3.
    if(increment("rdMA"+maSuffix,riderSum,planType == 'P' && riderCode.compareTo("MA")==0)) return;
    if(increment("rdBB", riderSum,planType == 'P' && riderCode.compareTo("BB")==0)) return;
    if(increment("rdHB", riderSum,planType == 'P' && riderCode.compareTo("HB")==0)) return;
    // P layouts lack every field below, so for them the chain must end here.
    if(planType == 'P') return;

    if(increment("rdAcc3", riderSum,  RiderType.isAcc3(riderCode))) return;

    // The room-expense buckets add UnwCondition.getRoomExpense(riderCode) rather than riderSum.
    if(increment("rdSp", UnwCondition.getRoomExpense(riderCode),  RiderType.isSP(riderCode)))
      return;

    if(increment("rdSplus", UnwCondition.getRoomExpense(riderCode),
      !PlanType.isGratefulPlan(plan) && RiderType.isSPPlus(riderCode)))
      return;

    if(increment("rdGsp", UnwCondition.getRoomExpense(riderCode),  PlanType.isGratefulPlan(plan) &&
       RiderType.isSPPlus(riderCode)))
      return;


    if(increment("rdVip", UnwCondition.getRoomExpense(riderCode),  RiderType.isVip(riderCode) || RiderType.isSmartVip(riderCode)))
      return;
    // A Jp rider adds to the sum field smMed instead of to a rider field.
    if(increment("smMed", riderSum,  RiderType.isJp(riderCode))) return;
    if(increment("rdSr", riderSum,  RiderType.isSr(riderCode))) return;
    if(increment("rdTr2", riderSum,  RiderType.isTr(riderCode))) return;
    if(increment("rdTr3", riderSum,  RiderType.isTr3(riderCode))) return;
    // On TR, TU and grateful plans an Rp rider goes to rdGrp; on all other plans it goes to rdRp.
    if(increment("rdRp", riderSum,  plan.compareTo("TR")!=0 && plan.compareTo("TU")!=0 &&!PlanType.isGratefulPlan(plan) &&  RiderType.isRp(riderCode))) return;

    if(increment("rdGrp", riderSum,  (plan.compareTo("TR")==0 || plan.compareTo("TU")==0
       ||PlanType.isGratefulPlan(plan)) && RiderType.isRp(riderCode))) return;

    if(increment("rdGsp", UnwCondition.getRoomExpense(riderCode),  PlanType.isGratefulPlan(plan) &&
       RiderType.isSPPlus(riderCode)))
      return;

    if(increment("rdRpG", riderSum,   RiderType.isRpG(riderCode))) return;
    if(increment("rdSPG", UnwCondition.getRoomExpense(riderCode),   RiderType.isSPGold(riderCode))) return;
    // rdSPJ is a marker set to 1, not a running total.
    if(RiderType.isSPJ(riderCode))set("rdSPJ", "1");
  }

}
