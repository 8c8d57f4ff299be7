/*
 * Runs the individual-plan underwriting checks for one application and reports each problem
 * through insertError without stopping, so one run can raise many errors. startCheck calls
 * CheckCondition's startCheck first. It then collects deselected history rows and checks ID, plan,
 * age, premium and sum. Next it scans yellow-card, claim and earlier-policy history, runs the
 * illustration, blacklist, HIV and payment checks, and finishes with the FATCA checks. Several
 * checks call remote routines through PublicRte.getResult. The checkOut list and the totalSum and
 * totalPrm strings are reset on each startCheck and filled by the later steps, so the call order
 * inside startCheck matters.
 */
package utility.underwrite;

import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class IndCondition extends CheckCondition {
  static final long serialVersionUID = 25550720001L;

  /**
   * args[0] and the upper-cased args[1] select the application, after PublicRte.setRemote(false).
   */
  public static void main(String[] args) {
    PublicRte.setRemote(false);
    AppSet myapp = ClientApp.getApplication(args[0], args[1].toUpperCase());
    new IndCondition().startCheck(myapp);
  }

  /**
   * Holds {infoType, referenceNo} pairs for history rows marked select "N" whose infoType is not
   * "*". The claim check ignores claims on these references.
   */
  Vector checkOut;
  /**
   * Running totals kept as numeric strings and updated with M.addnum; both are reset to "0" on
   * each startCheck.
   */
  String totalSum, totalPrm;

  public IndCondition() {
    super();
  }

  public IndCondition(boolean barTapee) {
    super(barTapee);
  }

  boolean haveME = false;
  @Override
  public void startCheck(AppSet appset) {
    super.startCheck(appset);
    checkOut = new Vector();
    // queryHistory must fill checkOut before indCondition reads it in the claim loop, and the
    // totals must be reset before indCondition adds to them.
    initTotalTemp();
    queryHistory();
    indCondition();
    checkFatca(appset);
  }
  private void initTotalTemp() {
    totalSum = "0";
    totalPrm = "0";
  }
  private void queryHistory() {
    Record r;
    for (boolean ok = A.tHpol.first(); ok; ok = A.tHpol.next()) {
      r = A.tHpol.tempRecord();
      System.out.println("ht "+r.get("infoType")+" "+r.get("referenceNo")+" "+r.get("select")+" "+r.get("sumRp"));
      if (r.get("infoType").compareTo("*") != 0 && r.get("select").compareTo("N") == 0)
        checkOut.addElement(new String[] {r.get("infoType"), r.get("referenceNo")});
    }
  }
  private void indCondition() {
      // ไม่สามารถรับประกันชีวิตได้ เนื่องจากบัตรประชาชนเป็นประเภทต่างชาติ 0,6,7
      if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6' || A.app.get("idNo").charAt(0) == '7')
          insertError("", M.stou("เลขที่บัตรประชาชนไม่ใช่สัญชาติไทย"));
    // The local TLPlan shadows the inherited plan code, which is why the code string is read as
    // this.plan from here on.
    TLPlan plan = PlanSpec.getPlan(this.plan);
    if (!plan.validPlan(paydate)) {
      insertError("UNAVAILABLE_PLAN");
    }

    // ตรวจสอบอายุ
    String ann = Insure.getAge(myapp.get("birthDate"), effdate);
    // If the age computed from birthDate and effdate differs from the stored one, the error is
    // raised and age is overwritten, so the range test below and the HIV check use the computed
    // value.
    if (M.cmps(ann, age) != 0) {
      insertError("INCORRECT_INSURED_AGE", M.edits(ann));
      age = ann;
    }
    if (!U.insuredAgeOK(this.plan, age, myapp.get("birthDate"), effdate)) {
      insertError("UNACCEPT_INSURED_AGE",M.edits(plan.minAge()) + "-" + M.edits(plan.maxAge(effdate)));
    }
    // ตรวจสอบเบี้ย
    System.out.println("IND = PREMIUM = " + A.app.get("lifePremium"));
    if (!plan.minMaxPm(M.setlen(A.app.get("lifePremium"),4))) {
      insertError("INVALID_PREMIUM", M.edits(plan.minPremium()) + "-" + M.edits(plan.maxPremium()));
    }
    // ตรวจสอบ ทุน
     if (plan.sum(sex, age, M.setlen(A.app.get("lifePremium"),4)) == null) {
         insertError("", M.stou("ไม่สามารถคำนวณทุนได้"));
     }
   // ตรวจสอบเบี้ย
    if (M.cmps(A.app.get("lifePremium"), "100") <= 0 && M.cmps(A.app.get("firstPay"), "4") < 0) {
      insertError("IND_100");
    } else if (M.cmps(A.app.get("firstPay"),"2") < 0){
        insertError("IND_FIRST_PAY");
    }
    // ตรวจสอบ บัตรใบเหลือง
    boolean noicyellow = false;
    // The loop stops at the first selected row whose healthCode does not start with "FI". Each
    // selected "FI" row before it raises its own MONEY_LAUNDERING error, and selected "FI" rows
    // after it are never reached. YELLOW_CARD_HISTORY is raised once, after the loop.
    for (boolean ok = A.tHyellow.first(); !noicyellow && ok; ok = A.tHyellow.next()) {
      Record ry = A.tHyellow.tempRecord();
          if(ry.get("select").compareTo("Y") == 0){
              if(ry.get("healthCode").startsWith("FI")){
                  insertError("MONEY_LAUNDERING", ry.get("healthCode"));
              }else{
                  noicyellow = true;
              }
          }
    }
    if (noicyellow) insertError("YELLOW_CARD_HISTORY");
    // ตรวจสอบ ประวัติการเรียกร้อง
    boolean wasClaim = false;
    // A claim counts unless its policyNo equals a referenceNo held in checkOut, and the loop stops
    // at the first claim that counts, so CLAIM_HISTORY is raised at most once. With an empty
    // checkOut, any claim row counts.
    for (boolean ok = A.tHclaim.first(); !wasClaim && ok; ok = A.tHclaim.next()) {
      Record cn = A.tHclaim.tempRecord();
      boolean aw = true;
      for(int w = 0; aw && w < checkOut.size(); w++) {
        String[] dd = (String[]) checkOut.elementAt(w);
        System.out.println("CHECK OUT ="+dd[0]+" "+dd[1]);
        if (dd[1].compareTo(cn.get("policyNo")) == 0) {
          System.out.println("CHECK OUT "+dd[1]);
          aw = false;
        }
      }
      if (aw) wasClaim = true;
    }
    if (wasClaim) insertError("CLAIM_HISTORY");
    // Branches that Branch.isADC accepts skip the whole illustration check.
    if (!Branch.isADC(A.app.get("branch"))) {
      if (!M.itis(A.app.get("illustID"), '0') && A.app.get("illustID").trim().length() != 0) {
          // WAP applications are matched remotely using the record bytes from the Hpolyymm class
          // in the underwrite.preunderwrite package, not the one in this package. Any value other
          // than Boolean.TRUE, including the result of a failed call, raises the mismatch error; a
          // failing status is only printed.
          if (A.app.get("applicationNo").startsWith("WAP") && A.app.get("illustID").trim().length() > 0) {
              Record h1 = underwrite.preunderwrite.Hpolyymm.getRecordInsuredName(A.app.get("applicationNo"));
              Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckSalesIllustration",
                              new Object[]{A.app.get("illustID"), h1.getBytes(), A.yymm});
              if (rs.status() != 0)
                  System.out.println("Error CheckSalesIllustration ตรวจสอบเอกสารอ้างอิงผิดพลาด "+(String)rs.value());
              if (!Boolean.TRUE.equals(rs.value()))
                  insertError("", "ข้อมูลใบเสนอขายไม่ตรงกับใบคำขอ");
          } else {
              // Other applications send tempPolicyNo and illustID to a different routine and raise
              // a differently worded error on anything but TRUE.
              Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.CheckIllustration", new String[]{A.app.get("tempPolicyNo"), A.app.get("illustID")});
              if (rs.status() != 0)
                  System.out.println("Error CheckSalesIllustration ตรวจสอบเอกสารอ้างอิงผิดพลาด "+(String)rs.value());
              if (!rs.value().equals(Boolean.TRUE))
                  insertError("", "ข้อมูลในใบคำขอไม่ตรงกับเอกสารประกอบการขาย");
          }
      } else {
        insertError("NO_SALE_ILLUST");
      }
    }
    // Check Blacklist
    checkBlackList();
    // ตรวจสอบ OLD POLICY
    String backmonth = DateInfo.nextMonth(DateInfo.sysDate(), -6);
    boolean havelapse = false;
    String unpaid = "";
    String totalsum = "0";
    // For the ME, MF, MG and MH plans, the running sum tested against 1000 below starts at "500"
    // instead of "0".
    if (this.plan.compareTo("MH") == 0 || this.plan.compareTo("MG") == 0 || this.plan.compareTo("ME") == 0 || this.plan.compareTo("MF") == 0) {
      totalsum = "500";
    }
    
    // Main pass over earlier policies. Rows marked select "N" are skipped entirely, and each
    // continue below skips only the remaining checks for the current row.
    for (boolean ok = A.tHpol.first();  ok; ok = A.tHpol.next()) {
      Record r = A.tHpol.tempRecord();
      System.out.println("hp "+r.get("infoType")+" "+r.get("referenceNo")+" "+r.get("select")+" "+r.get("sumRp"));
      if (r.get("select").compareTo("N") == 0) {
      } else {
        if (r.get("status").compareTo("D") == 0) {
          insertError("HAVE_DEATH_POLICY", r.get("referenceNo"));
        }
        if (HUtility.search(r.get("status"),"BX")) {
          insertError("OLD_POLICY_HAVE_PROBLEM", r.get("referenceNo"));
        }
        // Earlier WAP entries whose infoType is not "*" are collected into a comma-separated
        // unpaid list unless isMatched accepts them, and accepted ones skip every later check for
        // the row.
        if (r.get("infoType").compareTo("*") != 0 && r.get("referenceNo").startsWith("WAP")) {
          if (isMatched(r.get("referenceNo")))
            continue;
          unpaid += r.get("referenceNo")+",";
        }
        if (PlanType.isIndustrialPlan(r.get("planCode"))) {
          if (r.get("infoType").compareTo("A") == 0) {
            insertError("HAVE_RECENT_APP", r.get("referenceNo"));
          }
          // check ME MF, MG
          if (this.plan.compareTo("ME") == 0 ||  this.plan.compareTo("MF") == 0) {
            if (r.get("infoType").compareTo("*") != 0) {
                 if (r.get("planCode").trim().compareTo("ME") == 0 || r.get("planCode").trim().compareTo("MF") == 0)
                   insertError("HAVE_ME_OR_MF", r.get("referenceNo"));
                 else {
                   System.out.println("sumRp > > > " + r.get("planCode")+" "+r.get("sumRp"));
                   totalsum = M.addnum(totalsum, r.get("sumRp"));
                   if (M.cmps(totalsum,"1000") > 0)
                     insertError("CONDITION_IND_OVER");
                   
                 }
              }
            }
            
            if (this.plan.compareTo("MG") == 0) {
                if (r.get("infoType").compareTo("*") != 0) {
                if (r.get("planCode").trim().compareTo("MG") == 0)
                  insertError("HAVE_OLD_PLAN_MG", r.get("referenceNo"));
                else {
                  System.out.println("sumRp > > > " + r.get("planCode")+" "+r.get("sumRp"));
                  totalsum = M.addnum(totalsum, r.get("sumRp"));
                  if (M.cmps(totalsum,"1000") > 0)
                    insertError("CONDITION_IND_OVER");
                }
              }
            }

            if (this.plan.compareTo("MH") == 0) {
                if (r.get("infoType").compareTo("*") != 0) {
                if (r.get("planCode").trim().compareTo("MH") == 0)
                  insertError("HAVE_OLD_PLAN_MH", r.get("referenceNo"));
                else {
                  System.out.println("sumRp > > > " + r.get("planCode")+" "+r.get("sumRp"));
                  totalsum = M.addnum(totalsum, r.get("sumRp"));
                  if (M.cmps(totalsum,"1000") > 0)
                    insertError("CONDITION_IND_OVER");
                }
              }
            }
            // For MC or MD, "*" rows only add prmLife to totalPrm and skip the effective-sum and
            // lapse checks below, and rows that refer to this application are skipped. Every other
            // row goes to the sales check.
            if (this.plan.compareTo("MC") == 0 || this.plan.compareTo("MD") == 0) {
              System.out.println("check n--- "+r.get("infoType")+" : "+r.get("referenceNo")+" : "+A.app.get("policyNo")+" : "+r.get("referenceNo")+" : "+A.app.get("applicationNo")+" "+r.get("prmLife")+" "+A.app.get("lifePremium"));
              if (r.get("infoType").charAt(0) == '*') {
                totalPrm = M.addnum(totalPrm, r.get("prmLife"));
                continue;
              } else if (A.app.get("policyNo").compareTo(r.get("referenceNo").trim()) == 0 ||
                  A.app.get("applicationNo").compareTo(r.get("referenceNo")) == 0) {
                continue;
              } else {
                // The length test guards substring(1,4), which takes the second to fourth
                // characters of salesID; "799" or ADC codes there bypass the check. OVER_MUCH_APP
                // needs status 0 and TRUE from RteCheckSales, the same first six payDate
                // characters and the same planCode as the earlier row.
                if (A.app.get("salesID").trim().length() >= 4 && A.app.get("salesID").substring(1,4).compareTo("799") != 0 && !Branch.isADC(A.app.get("salesID").substring(1,4))) {
                  String[] argu = {r.get("salesID"), A.app.get("salesID")};
                  System.out.println("----- CheckSales -----"+r.get("salesID")+":"+A.app.get("salesID"));
                  Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.newmis.RteCheckSales", argu);
                  System.out.println("Status = "+rs.status());
                  System.out.println("Status = "+rs.value());
                  Boolean completeReview = rs.status() == 0 && Boolean.TRUE.equals(rs.value());
                  System.out.println("sales --- "+A.app.get("salesID")+":"+r.get("salesID")+":"+A.app.get("payDate").substring(0,6)+":"+r.get("payDate").substring(0,6)+":"+A.app.get("planCode")+":"+r.get("planCode"));
                  if (completeReview && M.cmps(A.app.get("payDate").substring(0,6),r.get("payDate").substring(0,6)) == 0 && r.get("planCode").compareTo(A.app.get("planCode")) == 0) {
                    insertError("OVER_MUCH_APP");
                  }
                }
              }
            }
            System.out.println("ind sum "+r.get("status")+" "+r.get("referenceNo")+"   "+r.get("prmLife")+" "+r.get("planCode"));

            // When U.indEffSum accepts the row, its sumLife and prmLife go into the totals, unless
            // the applied plan or the earlier row's plan is MG or MH.
            if (U.indEffSum(r.get("referenceNo"), r.get("status").charAt(0))) {
              System.out.println("addd total");
              if (this.plan.compareTo("MG") == 0 || this.plan.compareTo("MH") == 0) {
                System.out.println("IFFFFFFFFFFFFFFFFFFFFFFFFFF");
              } else if (r.get("planCode").trim().compareTo("MG") == 0 || r.get("planCode").trim().compareTo("MH") == 0) {
              } else {
                System.out.println("ELSeeeeeeeeeeeeeeeeeeeeeeee");
                totalSum = M.addnum(totalSum, r.get("sumLife"));
                totalPrm = M.addnum(totalPrm, r.get("prmLife"));
              }
              System.out.println("totalPrm="+totalPrm);
            }
            // Only the first status-L policy that IndLapse reports as TRUE raises
            // LAPSE_IN_6_MONTH, after which havelapse stops further remote lapse calls; a failing
            // status is ignored.
            if (!havelapse && r.get("status").compareTo("L") == 0) {
              Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.IndLapse", new String[]{r.get("referenceNo"),backmonth});
              if (rs.status() == 0) {
                if (rs.value().equals(Boolean.TRUE)) {
                  // LAPES INDUSTIAL
                  havelapse = true;
                  insertError("LAPSE_IN_6_MONTH", r.get("referenceNo"));
                }
              }
            }
          } else {
            // Non-industrial earlier policies are checked only for class or statSp "S".
            if (r.get("class").compareTo("S") == 0 || r.get("statSp").compareTo("S") == 0)
              insertError("HIGH_RISK_POLICY", r.get("referenceNo"));
          }
        }
    }
    System.out.println("TOTAL PRM = "+totalPrm +" "+totalSum+" "+A.app.get("lifePremium"));
    // The trailing comma is cut at its last index, so "WAP1,WAP2," is reported as "WAP1,WAP2".
    if (unpaid.trim().length() > 0)
      insertError("HAVE_UNPAID",unpaid.substring(0,unpaid.lastIndexOf(",")));
    // The totals are tested only after the loop, against the 1,000 premium and 150,000 sum limits
    // quoted in the messages.
    if ( M.cmps(totalPrm,"1000") > 0)
      insertError("PREMIUM_IND_OVER",totalPrm+" > 1,000");
    if ( M.cmps(totalSum,"150000") > 0)
      insertError("SUM_IND_OVER",totalSum+" > 150,000");

    // The HIV rule first uses the province of A.local's tumbon when A.local exists, otherwise
    // A.contact's. If that gives false and A.local existed, it is retried with A.contact's tumbon,
    // so either address can trigger it. It must run after the loop because it takes the final
    // totalSum.
    boolean hiv = MedicalCondition.checkHIV(AddressCode.tambonToProvince((A.local == null) ? A.contact.get("tumbon") : A.local.get("tumbon")), this.plan, age, totalSum, A.app.get("branch"),paydate,0);
    if (!hiv && A.local != null)
      hiv = MedicalCondition.checkHIV(AddressCode.tambonToProvince(A.contact.get("tumbon")), this.plan, age, totalSum, A.app.get("branch"),paydate,0);
    if (hiv) {
      insertError("HIV_EXAMINATION");
    }
    checkHIV(hiv);
    checkPayment();
  }
  
  private void checkFatca(AppSet appset){
    // Only applications whose receiveApp is not earlier than the fixed cut-off, compared as
    // strings, are checked. MAX_CV is raised first when maxCV exceeds 1,500,000, and only inside
    // that branch are the US indicia and changed-answer checks made.
    if(appset.app.get("receiveApp").compareTo("25570701") >= 0){
        String maxcv = appset.app.get("maxCV");
        System.out.println("CheckForRegion ==== Check MaxCV: =====" +maxcv);
        if(M.cmps(maxcv,"1500000") > 0){
            System.out.println("CheckForRegion ==== Check FatCaFrom =====:" +appset.app.get("tempPolicyNo"));
             insertError("MAX_CV");
            if(checkUsIndicia(appset)){
                insertError("US_INDICIA");
            }
            // fatcaChangeAnswer reads the record located by this equal call, so the lookup has to
            // come directly before it.
            if (appset.fatca != null)
                if (appset.fatca.equal(appset.app.get("tempPolicyNo")))
                    if (fatcaChangeAnswer(appset.fatca)) insertError("CHANGE_FATCA");
        }
    }
  }
  
  /**
   * Returns true on the first indicator found. The indicators are a FATCA answer for tempPolicyNo
   * containing 1, 2, 3 or N, a USA countryCode on the local, current or office record, or a phone
   * number starting with '1' in any of the four contact tables. Each null record or table is
   * passed over by the short-circuit before get or first is called.
   */
  private boolean checkUsIndicia(AppSet appset) {
        if(appset.fatca != null)
            if(appset.fatca.equal(appset.app.get("tempPolicyNo")))
                if(appset.fatca.get("answer").indexOf("1") >= 0 || appset.fatca.get("answer").indexOf("2") >= 0 || appset.fatca.get("answer").indexOf("3") >= 0 || appset.fatca.get("answer").indexOf("N") >= 0) return true;
        if(appset.local != null)    
            if(appset.local.get("countryCode").compareTo("USA") == 0)
                return true;
        if(appset.current != null)
            if(appset.current.get("countryCode").compareTo("USA") == 0)
                return true;
        if(appset.office != null)
            if(appset.office.get("countryCode").compareTo("USA") == 0)
                return true;
        
        for(boolean next = appset.tContact != null && appset.tContact.first(); next; next = appset.tContact.next())
            if((appset.tContact.tempRecord()).get("phoneNo").charAt(0) == '1')
                return true;
        
        for(boolean next = appset.tLocal != null && appset.tLocal.first(); next; next = appset.tLocal.next())
            if((appset.tLocal.tempRecord()).get("phoneNo").charAt(0) == '1')
                return true;
        
        for(boolean next = appset.tCurrent != null && appset.tCurrent.first(); next; next = appset.tCurrent.next())
            if((appset.tCurrent.tempRecord()).get("phoneNo").charAt(0) == '1')
                return true;
        
        for(boolean next = appset.tOffice != null && appset.tOffice.first(); next; next = appset.tOffice.next())
            if((appset.tOffice.tempRecord()).get("phoneNo").charAt(0) == '1')
                return true;
        
        return false;
   }

     /**
      * Takes the answer and receiveDate of the current record, switches fatca to key 1 and walks
      * every record with the same idNo. Among records with another referenceNo, dated no earlier
      * than this record and the latest one seen so far, the latest decides: found is true only if
      * its answer differs. For example, with own answer Y and later records Y then N, the result
      * is true; if the last were Y it would be false. The file stays on key 1 afterwards.
      */
     private boolean fatcaChangeAnswer(TempFile fatca) {
        String refno = fatca.get("referenceNo");
        String idno = fatca.get("idNo");
        String answer = fatca.get("answer");
        String receivedate = fatca.get("receiveDate");
        fatca.changeKey(1);
        boolean found = false;
        boolean ok;
        String recentdate = "00000000";
        for (ok = fatca.equal(idno); ok && fatca.get("idNo").compareTo(idno) == 0; ok = fatca.next()) {
            if (fatca.get("referenceNo").compareTo(refno) != 0 && fatca.get("receiveDate").compareTo(recentdate)>= 0 && fatca.get("receiveDate").compareTo(receivedate)>=0) {
                // กรณีเลขประจำตัวประชาชน 13 หลักตรงกัน
                if (fatca.get("answer").compareTo(answer) != 0 ) found = true;
                else found = false ;
                recentdate = fatca.get("receiveDate");
            }
        }
        return found;
    }
}
