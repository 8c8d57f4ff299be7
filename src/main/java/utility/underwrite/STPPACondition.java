/*
 * Screens an insurance application held in an AppSet against a fixed chain of acceptance rules and
 * records each rejection in vError as a {code, parameter} pair. startCheck copies plan, package,
 * dates, occupation type and age from the application into fields and builds myapp as a
 * history-style record of the application itself. It then runs the checks in order and stops at
 * the first one that returns false. The last step, checkOldCondition, keeps going after single
 * failures: it totals existing policies through checkPACondition and getTotal, runs the blacklist
 * and payment checks, and passes only if vError is still empty. Several rules call out through
 * PublicRte and Client, and their answers decide or add errors.
 */
package utility.underwrite;

import common.datarequest.AddressData;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_detailYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.CText;
import utility.support.DateInfo;
import utility.underwrite.tempfile.TmpHpol;

public class STPPACondition {
  static final long serialVersionUID = 25550720001L;
  AppSet appSet;
  CText CT;
  /**
   * Copies of application fields set by startCheck; payDate falls back to effectiveDate when the
   * stored payDate passes M.itis with '0'. PEHO and UNPAID collect comma-terminated reference
   * numbers during checkPACondition.
   */
  String plan, pack, payDate, occType, age, effDate, PEHO, UNPAID;
  /**
   * The application as a TmpHpol record with infoType "*", built in startCheck; getTotal reads it
   * first so the applied cover is counted together with existing policies.
   */
  Record myapp;
  /**
   * The have* flags are set by checkPACondition when a counted earlier policy carries the matching
   * plan code, and drive the duplicate-plan errors. validApp is set true there and cleared by a
   * guardian-type record with an S status. forConsult decides whether OLD_POLICY is recorded and
   * whether blacklist hits keep their detail.
   */
  boolean forConsult = true, haveGrateful = false, haveTZ = false,
  haveTX = false, haveTX2 = false, haveTY = false, haveDC2 = false,
  haveGT02 = false, haveGT03 = false, haveGT12 = false,
  validApp = false;
  boolean newPAPlan = false;

  /**
   * Rejections from one startCheck run, recreated by each call; an empty or null code means the
   * parameter carries free text instead.
   */
  public Vector<String[]> vError;

  /**
   * Command-line entry: args[0] and the upper-cased args[1] are passed to
   * ClientApp.getApplication, then every collected error is printed. Missing arguments throw and
   * end in the caught stack trace.
   */
  public static void main(String[] args)
  {
    try
    {
      AppSet ap = ClientApp.getApplication(args[0],args[1].toUpperCase());
      if (ap==null)
        throw new Exception("ไม่พบคำขอที่ระบุ");

      STPPACondition stp = new STPPACondition();
      stp.startCheck(ap);
      for (String[] item : stp.vError)
        System.out.println("STPPACondition : error : "+item[0] +" "+item[1]);
    }
    catch (Exception e) { e.printStackTrace(); }
  }

  public STPPACondition() throws Exception
  {
    System.out.println("---->> new STPPACondition");
  }

  /**
   * Each check before checkOldCondition records its error and returns false on failure, so the
   * chain stops at the first failing rule. Throws when appSet is null.
   */
  public boolean startCheck(AppSet appSet) throws Exception
  {
    if (appSet == null)
      throw new Exception("ไม่พบคำขอที่ระบุ");

    this.appSet = appSet;
    this.vError = new Vector<String[]>();

    // plan holds UnwCondition's condition-plan form of planCode; later rules compare this value,
    // not the raw planCode, with plan codes.
    this.plan = UnwCondition.conditionPlan(appSet.app.get("planCode"));
    this.pack = M.edits(appSet.app.get("planPA"));

    this.payDate = M.itis(appSet.app.get("payDate"),'0')?
      appSet.app.get("effectiveDate") : appSet.app.get("payDate");

    this.occType = appSet.app.get("occupationType");
    this.age = appSet.app.get("insureAge");
    this.effDate = appSet.app.get("effectiveDate");

    // infoType "*" marks the record as the application's own, the same marker checkPlan and
    // checkPACondition use to tell its rows apart from older policies.
    TmpHpol hpol = new TmpHpol();
    hpol.set('0');
    hpol.set("infoType","*");
    hpol.fromApp(appSet.app,appSet.hkbn,appSet.tRider.allData());

    this.myapp = hpol;

    boolean result = true;

    result = result && this.checkAge();
    if (!result) return false;

    result = result && this.checkRaceNation();
    if (!result) return false;

    result = result && this.checkIdentification();
    if (!result) return false;

    result = result && this.checkPlan();
    if (!result) return false;

    result = result && this.checkBMI();
    if (!result) return false;

    result = result && this.checkQuestion();
    if (!result) return false;

    result = result && this.checkDateSignature();
    if (!result) return false;

    // old condition..
    result = result && this.checkOldCondition();
    if (!result) return false;

    return true;
  }

  /**
   * Copies the first two elements of each entry into new arrays; entries with fewer than two
   * elements would throw.
   */
  private void insertError(Vector<String[]> vUnw) throws Exception
  {
    for (String[] item: vUnw)
      this.vError.add(new String[]{item[0],item[1]});
  }

  private void insertError(String err, String param) throws Exception
  {
    System.out.println("--- insertError : "+err+" : "+param);
    this.vError.add(new String[]{err,param});
  }

  private void insertError(String err) throws Exception
  {
    this.insertError(err,"");
  }

  /**
   * Three rules, each ending the chain: the recomputed age must match insureAge,
   * UnwCondition.ageOccOkPA must accept plan, age, occupation type and package, and an age-"0"
   * insured is refused when the DateInfo.calyymmdd span compares below "30".
   */
  public boolean checkAge() throws Exception
  {
    System.out.println("---- check age");
    if (M.cmps(Insure.getAge(appSet.app.get("birthDate"),appSet.app.get("effectiveDate")),age) != 0)
    {
      this.insertError("","STP : อายุผู้เอาประกัน");
      return false;
    }

    if (!UnwCondition.ageOccOkPA(plan,age,occType,pack))
    {
      this.insertError("CANNOT_BUY_THIS_PA","");
      return false;
    }

    if (M.cmps(age,"0") == 0)
    {
      String day = DateInfo.calyymmdd(appSet.app.get("birthDate"),effDate);
      System.out.println("---- check age = 0 : day = "+day);
      if (M.cmps(day,"30") < 0)
      {
        this.insertError("CANNOT_BUY_THIS_PA","");
        return false;
      }
    }

    return true;
  }

  /**
   * A blank nationality passes; any other value must be exactly "THA" after trimming. For example
   * national1 "THA" with national2 empty passes, while national2 "USA" stops the chain.
   */
  public boolean checkRaceNation() throws Exception
  {
    if (appSet.app.get("national1").trim().length() != 0 && appSet.app.get("national1").trim().compareTo("THA") != 0)
    {
      this.insertError("","STP : สัญชาติหลัก");
      return false;
    }

    if (appSet.app.get("national2").trim().length() != 0 && appSet.app.get("national2").trim().compareTo("THA") != 0)
    {
      this.insertError("","STP : สัญชาติรอง");
      return false;
    }

    return true;
  }

  /**
   * Errors recorded by STPIDCardCondition are copied even when it returns true, and any such entry
   * still makes checkOldCondition return false at the end.
   */
  public boolean checkIdentification() throws Exception
  {
    System.out.println("check checkIdentification : idNo = "+appSet.app.get("idNo")+" : cardType = "+appSet.app.get("cardType"));
    STPIDCardCondition stp = new STPIDCardCondition();
    boolean result = stp.startCheck(appSet);
    insertError(stp.vError);

    return result;
  }

  /**
   * Applies three cover limits from appSet.medAndCover, where index 8 is the PA-only total and
   * index 7 the accident total, as the log labels name them.
   */
  public boolean checkPlan() throws Exception
  {
    System.out.println("---- checkPlan");

    String[] medAndCover = appSet.medAndCover();
    System.out.println("---- cover = "+medAndCover[0]);
    System.out.println("---- med = "+medAndCover[1]);
    System.out.println("---- sumAcc = "+medAndCover[7]);
    System.out.println("---- sumPA = "+medAndCover[8]);

    for (boolean b = appSet.tHpol.first(); b; b = appSet.tHpol.next())
      System.out.println("---- select = "+appSet.tHpol.get("select")+" : infoType = "+appSet.tHpol.get("infoType")+
        " : statAcc1 = "+appSet.tHpol.get("statAcc1")+" : statAcc2 = "+appSet.tHpol.get("statAcc2")+
        " : planCdoe = "+appSet.tHpol.get("planCode")+" : sumAcc1 = "+appSet.tHpol.get("sumAcc1"));

    // A PA-only total above 3000000 fails before any policy row is examined.
    if (M.cmps(medAndCover[8],"3000000") > 0)
    {
      this.insertError("","STP : แบบประกัน (รวมเฉพาะ P.A. อย่างเดียวสูงสุดไม่เกิน 3 ล้านบาท)");
      return false;
    }

    boolean havePA = false;
    String thisSum = "0";
    // Among selected tHpol rows, "*" rows belong to this application and add their sumAcc1 to
    // thisSum; any other selected row on a PA plan sets havePA.
    for (boolean b = appSet.tHpol.first(); b; b = appSet.tHpol.next())
    {
      if (appSet.tHpol.get("select").compareTo("Y") == 0)
      {
        System.out.println("---- infoType = "+appSet.tHpol.get("infoType"));
        System.out.println("---- sumAcc1 = "+appSet.tHpol.get("sumAcc1"));
        System.out.println("---- isPAPlan ("+ appSet.tHpol.get("planCode") +") = "+PlanType.isPAPlan(appSet.tHpol.get("planCode")));

        if (appSet.tHpol.get("infoType").compareTo("*") == 0)
          thisSum = M.addnum(thisSum,appSet.tHpol.get("sumAcc1"));
        else if (PlanType.isPAPlan(appSet.tHpol.get("planCode")))
          havePA = true;

      }
    }

    System.out.println("---- havePA = "+havePA);
    System.out.println("---- thisSum = "+thisSum);

    // With an existing PA policy the accident and PA totals together may not exceed 3000000.
    // Without one, the rule only applies when accident cover is already above 3000000 and this
    // application asks for more than 1000000: 3,500,000 existing with thisSum 1,200,000 fails,
    // while thisSum 800,000 passes.
    if (havePA)
    {
      if (M.cmps(M.addnum(medAndCover[7],medAndCover[8]),"3000000") > 0)
      {
        this.insertError("","STP : แบบประกัน (ทุนคุ้มตรองอุบัติเหตุ P.A.+อ. รวมกันสูงสุดไม่เกิน 3 ล้านบาท)");
        return false;
      }
    }
    else
    {
      if (M.cmps(medAndCover[7],"3000000") > 0 && M.cmps(thisSum,"1000000") > 0)
      {
        this.insertError("","STP : แบบประกัน (มีสัญญาเพิ่มเติมอุบัติเหตุเดิมทุนรวม 3 ล้านบาทขึ้นไป ไม่มีกธ. P.A. เดิม สามารถอนุมัติกธ. P.A. ทุนไม่เกิน 1 ล้านบาท)");
        return false;
      }
    }

    return true;
  }

  /**
   * NewBMI.acceptBMI is called in mode "P"; a rejection is ignored for plans that PlanType.notBMI
   * exempts.
   */
  public boolean checkBMI() throws Exception
  {
    boolean b = NewBMI.acceptBMI(appSet.app.get("sex"),appSet.app.get("birthDate"),
        effDate ,appSet.app.get("height"), appSet.app.get("weight"), "P");
    System.out.println("-- NewBMI.acceptBMI === is : "+b);

    if (!b && !PlanType.notBMI(plan))
    {
      this.insertError("","STP : น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน");
      return false;
    }

    return true;
  }

  /**
   * Each answer set is fetched separately by question number, and a null set skips that question.
   * The rejecting main answer differs: 06 and 07 fail on anything but "0", 09 on "3", and 10, 12,
   * 13, 14 and 15 on "2". The first rejection ends the method.
   */
  public boolean checkQuestion() throws Exception
  {
    System.out.println("--- checkQuestion : 06");
    Question_mainYYMMBeanSet main06 = getAnswerBeanSet("06");
    if (main06 != null)
    {
      if (main06.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
      {
        this.insertError("","STP : มีประวัติการทำประกัน");
        return false;
      }

      // In question 06 the detail row with sequence "01" holds an amount in detail2; above 3000000
      // it fails even when the main choice is "0".
      ArrayList list01 = main06.getQuestion_detailYYMMList();
      for (Object obj : list01)
      {
        Question_detailYYMMBean bean = (Question_detailYYMMBean)obj;
        if (bean.getQuestion_seq().compareTo("01") == 0)
        {
          if (M.cmps(bean.getQuestion_detail2(),"3000000") > 0)
          {
            this.insertError("","STP : มีประวัติการทำประกัน มีเงินเอาประกันภัยรวมมากกว่า 3 ล้านบาท");
            return false;
          }
        }
      }
    }

    System.out.println("--- checkQuestion : 07");
    Question_mainYYMMBeanSet main07 = getAnswerBeanSet("07");
    if (main07 != null)
    {
      if (main07.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
      {
        this.insertError("","STP : ประวัติการปฏิเสธการรับประกัน");
        return false;
      }
    }

    System.out.println("--- checkQuestion : 09");
    Question_mainYYMMBeanSet main09 = getAnswerBeanSet("09");
    if (main09 != null)
    {
      if (main09.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("3") == 0)
      {
        this.insertError("","STP : ดื่มสุรา");
        return false;
      }
    }

    System.out.println("--- checkQuestion : 10");
    Question_mainYYMMBeanSet main10 = getAnswerBeanSet("10");
    if (main10 != null)
    {
      if (main10.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0)
      {
        this.insertError("","STP : ประวัติการบาดเจ็บจากอุบัติเหตุ");
        return false;
      }
    }

    System.out.println("--- checkQuestion : 11");
    Question_mainYYMMBeanSet main11 = getAnswerBeanSet("11");
    if (main11 != null)
    {
      // Question 11 is judged on its individual choices: any choice "2" fails, whatever the main
      // answer.
      ArrayList list01 = main11.getQuestion_choiceYYMMList();
      for (Object obj : list01)
      {
        Question_choiceYYMMBean bean = (Question_choiceYYMMBean)obj;

        if (bean.getQuestion_choice().compareTo("2") == 0)
        {
          this.insertError("","STP : ประวัติการเป็นหรือรักษาโรค 7 ข้อ");
          return false;
        }
      }
    }

    System.out.println("--- checkQuestion : 12");
    Question_mainYYMMBeanSet main12 = getAnswerBeanSet("12");
    if (main12 != null)
    {
      if (main12.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0)
      {
        this.insertError("","STP : ความผิดปกติของสายตาหรือหู");
        return false;
      }
    }

    System.out.println("--- checkQuestion : 13");
    Question_mainYYMMBeanSet main13 = getAnswerBeanSet("13");
    if (main13 != null)
    {
      if (main13.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0)
      {
        this.insertError("","STP : ความผิดปกติของอวัยวะหรือพิการ");
        return false;
      }
    }

    System.out.println("--- checkQuestion : 14");
    Question_mainYYMMBeanSet main14 = getAnswerBeanSet("14");
    if (main14 != null)
    {
      if (main14.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0)
      {
        this.insertError("","STP : ประวัติเสพสารเสพติด");
        return false;
      }
    }

    System.out.println("--- checkQuestion : 15");
    Question_mainYYMMBeanSet main15 = getAnswerBeanSet("15");
    if (main15 != null)
    {
      if (main15.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0)
      {
        this.insertError("","STP : ประวัติการต้องโทษคดีเกี่ยวกับยาเสพติด");
        return false;
      }

      // Question 15 also fails when choice row "01" is answered "1".
      ArrayList list01 = main15.getQuestion_choiceYYMMList();
      for (Object obj : list01)
      {
        Question_choiceYYMMBean bean = (Question_choiceYYMMBean)obj;
        if (bean.getQuestion_seq().compareTo("01") == 0 && bean.getQuestion_choice().compareTo("1") == 0)
        {
          this.insertError("","STP : มีข้อความแถลงเพิ่มเติม");
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Calls RteGetAnswerBeanSet with the application's yymm and number, the fixed section "5" and
   * the question number; a non-zero status throws, which aborts startCheck instead of recording an
   * error.
   */
  private Question_mainYYMMBeanSet getAnswerBeanSet(String question_no) throws Exception
  {
    Result res = PublicRte.getResult("blbranch",
      "rte.bl.underwrite.documentimage.RteGetAnswerBeanSet",
      new String[]{appSet.yymm,appSet.appno,"5",question_no});
    if (res.status() != 0)
      throw new Exception(res.toString());
    return (Question_mainYYMMBeanSet)res.value();
  }

  /**
   * Fails when DateInfo.calDay counts more than 30 days from the application date to payDate,
   * which startCheck may have replaced with effectiveDate.
   */
  public boolean checkDateSignature() throws Exception
  {
    if (DateInfo.calDay(appSet.app.get("applicationDate"),payDate) > 30)
    {
      this.insertError("","STP : วันที่ลงนามคำขอ");
      return false;
    }

    return true;
  }

  /**
   * Records every problem and continues; returns true only when vError is empty, counting errors
   * left by earlier checks.
   */
  public boolean checkOldCondition() throws Exception
  {
    // Plans accepted by PlanType.isPA90Day skip both the existing-policy scan and the
    // reinstatement lookup.
    if (!PlanType.isPA90Day(appSet.app.get("planCode")))
    {
      // A selected row qualifies only if its type is neither "#" nor "*", it is not a "b" row for
      // GT10 or GT11, its referenceNo starts with neither WAP nor PHO, and UNW.hisTypeOK accepts
      // its infoType. The loop breaks at the first qualifying row when the applied plan is non-GIO
      // or behaves like one, whether or not OLD_POLICY is recorded.
      for (boolean b = appSet.tHpol.first(); b; b = appSet.tHpol.next())
      {
        System.out.println("XSelect = "+appSet.tHpol.get("select")+" "+appSet.tHpol.get("referenceNo"));
        if (appSet.tHpol.get("infoType").compareTo("#") != 0 && appSet.tHpol.get("select").compareTo("Y") == 0)
        {
          if (!((appSet.tHpol.get("infoType").charAt(0) == 'b') &&
            (appSet.tHpol.get("planCode").compareTo("GT10")==0 ||
            appSet.tHpol.get("planCode").compareTo("GT11")==0)))
          {
            if (! appSet.tHpol.get("referenceNo").startsWith("WAP") &&
              !appSet.tHpol.get("referenceNo").startsWith("PHO"))
            {
              if (appSet.tHpol.get("infoType").compareTo("*") != 0)
              {
                if (UNW.hisTypeOK("I", appSet.tHpol.get("infoType")))
                {
                  System.out.println(" AA - "+appSet.tHpol.get("referenceNo")+" "+appSet.tHpol.get("sumTr"));
                  System.out.println("A app plan - "+appSet.app.get("planCode"));
                  boolean isGIOPlan = PlanType.isGIOPlan(appSet.app.get("planCode"));

                  boolean b2 = PlanType.conditionLikeNonGIO(appSet.app.get("planCode"));
                  if (!isGIOPlan || b2)
                  {
                    // OLD_POLICY is recorded only when forConsult is false; TLP products are
                    // exempt when they are TCRB exceptions or any of the three leasing kinds.
                    if (!forConsult)
                    {
                      if (BankAssure.isTLPProduct(appSet.app.get("planCode")))
                      {
                        if (!PlanType.isTCRBException(appSet.app.get("planCode")) &&
                            !BankAssure.isLeasingPlan(appSet.app.get("planCode")) &&
                            !BankAssure.isTOYOTALeasing(appSet.app.get("planCode")) &&
                            !BankAssure.isNISSANLeasing(appSet.app.get("planCode")))
                          this.insertError("OLD_POLICY");
                      }
                      else
                        this.insertError("OLD_POLICY");
                    }
                    break;
                  }
                }
              }
            }
          }
        }
      }

      System.out.println("TCRB - ");
      // Each entry returned by FindPostReinstate becomes an error with an empty code and the
      // entry's text; a non-zero status adds nothing.
      Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.postunderwrite.FindPostReinstate",
        new String[]{appSet.yymm,appSet.appno});
      if (res.status() == 0)
      {
        Vector vRein = (Vector)res.value();
        for (int i=0;i<vRein.size();i++)
        {
          System.out.println("reinstate");
          this.insertError("",vRein.get(i).toString());
        }
      }
    }

    // Cleared before checkPACondition appends to them, and read by the HO_MEDICAL and HAVE_UNPAID
    // checks below, so this order must be kept.
    PEHO = "";
    UNPAID = "";

    // This local plan is the TLPlan object and hides the plan field for the rest of the method,
    // where the field is reached as this.plan. validPlan is tested against payDate.
    TLPlan plan = PlanSpec.getPlan(this.plan);
    if (!plan.validPlan(payDate))
      this.insertError("UNAVAILABLE_PLAN");

    String useOccType = this.occType;
    // TQ is looked up with occupation type "1" whatever the applicant's type.
    if (this.plan.compareTo("TQ") == 0)
      useOccType = "1";
    plan.riderType("S",age,useOccType,pack);

    // Applies checkAge's age and occupation rule again, but here it only records
    // CANNOT_BUY_THIS_PA; an age-0 insured under the "30" span gets the same code.
    if (!UnwCondition.ageOccOkPA(this.plan,age,occType,pack))
    {
      this.insertError("CANNOT_BUY_THIS_PA");
    }
    else
    {
        if (M.cmps(age,"0") == 0 && M.cmps(DateInfo.calyymmdd(appSet.app.get("birthDate"),effDate),"30") < 0)
            this.insertError("CANNOT_BUY_THIS_PA");
    }

    System.out.println("tHyellow "+appSet.tHyellow.first());
    // Each selected yellow-card record adds YELLOW_CARD_HISTORY, preceded by MONEY_LAUNDERING when
    // healthCode starts with FI and BANKRUPT when comp or healthCode starts with BA, so one record
    // can add three errors.
    for (boolean b = appSet.tHyellow.first(); b; b = appSet.tHyellow.next())
    {
      Record yellow = appSet.tHyellow.tempRecord();
      if (yellow.get("select").compareTo("Y") == 0)
      {
        if (yellow.get("healthCode").startsWith("FI"))
          this.insertError("MONEY_LAUNDERING",yellow.get("healthCode"));

        if (yellow.get("comp").startsWith("BA") || yellow.get("healthCode").startsWith("BA"))
        {
          System.out.println("FOUNT BANKRUPT");
          this.insertError("BANKRUPT",yellow.get("healthCode"));
        }

        this.insertError("YELLOW_CARD_HISTORY");
      }
    }

    // Only one CLAIM_HISTORY is recorded however many claim rows are selected.
    for (boolean b = appSet.tHclaim.first(); b; b = appSet.tHclaim.next())
    {
      if (appSet.tHclaim.tempRecord().get("select").compareTo("Y") == 0)
      {
        this.insertError("CLAIM_HISTORY");
        break;
      }
    }

    // Must run before the PEHO and UNPAID checks below, since it fills both strings.
    this.checkPACondition();

    // Occupation code "03" is refused unless the plan is TJ with planPA not above "2", or TJ1; TJ
    // with planPA "3" is refused.
    if (appSet.app.get("occCode").compareTo("03") == 0 &&
      (((appSet.app.get("planCode").trim().compareTo("TJ")!=0 || M.cmps(appSet.app.get("planPA"), "2") > 0)) &&
      (appSet.app.get("planCode").trim().compareTo("TJ1")!=0)))
    {
        this.insertError("CANNOT_BUY_THIS_PA",
          M.mapt(",vg9viNw:8Niy[0hk' iy[wfhgCrkt ")+"PA Classic Care"+M.mapt(" w,jgdboczo ")+"2");
    }

    // Each stored reference ends with a comma, so the last character is dropped: "PHO1,PHO2,"
    // becomes "PHO1,PHO2".
    if (PEHO.trim().length() > 0)
      this.insertError("HO_MEDICAL",PEHO.substring(0,PEHO.length()-1));

    if (UNPAID.trim().length() > 0)
      this.insertError("HAVE_UNPAID",UNPAID.substring(0,UNPAID.length()-1));

    // Branches that Branch.isADC accepts skip the sales illustration check.
    if (!Branch.isADC(appSet.app.get("branch")))
    {
      // check sales illu.
      if (M.itis(appSet.app.get("illustID"),'0') || appSet.app.get("illustID").trim().length()==0)
        this.insertError("NO_SALE_ILLUST");
      else
      {
        // WAP applications are checked against the illustration with the insured-name record from
        // Hpolyymm and must get Boolean.TRUE back; a failed call only logs, and its non-TRUE value
        // then records the mismatch message.
        if (appSet.app.get("applicationNo").startsWith("WAP") && appSet.app.get("illustID").trim().length()>0)
        {
          Record hpoly = underwrite.preunderwrite.Hpolyymm.getRecordInsuredName(appSet.app.get("applicationNo"));

          Result res = PublicRte.getResult("blcunderwrite",
            "rte.bl.underwrite.preunderwrite.CheckSalesIllustration",
            new Object[]{appSet.app.get("illustID"), hpoly.getBytes(),appSet.yymm});

          if (res.status() != 0)
          {
            System.out.println("Error CheckSalesIllustration ตรวจสอบเอกสารอ้างอิงผิดพลาด "+(String)res.value());
          }

          if (!Boolean.TRUE.equals(res.value()))
            this.insertError("","ข้อมูลใบเสนอขายไม่ตรงกับใบคำขอ");
        }
        else
        {
          // Other applications are checked by tempPolicyNo; any answer other than Boolean.TRUE is
          // taken as the message string itself.
          Result res = PublicRte.getResult("blcunderwrite",
            "rte.bl.branch.newcase.CheckIllustration",
            new String[]{appSet.app.get("tempPolicyNo"),appSet.app.get("illustID")});

          if (res.status() != 0)
          {
            System.out.println("Error CheckSalesIllustration ตรวจสอบเอกสารอ้างอิงผิดพลาด "+(String)res.value());
          }

          if (!res.value().equals(Boolean.TRUE))
            this.insertError("",(String)res.value());
        }
      }
    }

    // Both add to vError; their return values are not used here.
    this.checkBlackList();
    this.checkPayment();

      System.out.println("CC----NewBMI.acceptBMI=="+
        myapp.get("birthDate")+" "+appSet.app.get("effectiveDate")+" "+
        appSet.app.get("height")+" "+appSet.app.get("weight"));
      // The BMI rule runs again with myapp's birth date and records OVER_WEIGHT_HEIGHT instead of
      // stopping.
      boolean b = NewBMI.acceptBMI(appSet.app.get("sex"),myapp.get("birthDate"),
        appSet.app.get("effectiveDate"),appSet.app.get("height"),appSet.app.get("weight"),"P");

      System.out.println("NewBMI.acceptBMI===is:"+b);
      if (!b && !PlanType.notBMI(this.plan))
        this.insertError("OVER_WEIGHT_HEIGHT",M.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));

    return this.vError.size() == 0;
  }

  /**
   * Formats a limit as "max=" followed by the M.edits form of the value, for use as an error
   * parameter.
   */
  private String gmax(String sval) throws Exception
  {
    return "max="+M.edits(sval);
  }

  /**
   * Adds one policy record's sums into val, a 7x3 table of string totals, and returns the same
   * array. Columns follow the occupation class; rows are labelled in the log as DD, MA, BB, HB and
   * DD-BB for rows 0, 1, 2, 5 and 6.
   */
  private String[][] getTotal(String[][] val, Record r) throws Exception
  {
    System.out.println("----- getTotal : newPAPlan = true, hp.plan = "+r.get("planCode"));

    // MRTA-PA records leave the table unchanged.
    if (PlanType.isMRTAPAPlan(r.get("planCode")))
        return val;

    // The column is M.ctoi of occ minus one, forced to 0 for PA plans; a negative column leaves
    // the table untouched.
    int ix = M.ctoi(r.get("occ"))-1;
    if (PlanType.isPAPlan(r.get("planCode")))
      ix = 0;

    System.out.println("-- getTotal ix = "+ix);
    if (ix < 0)
      return val;

    String sumAcc1 = r.get("sumAcc1");
    String sumAcc2 = r.get("sumAcc2");
    String sumKj1 = r.get("sumKj1");
    String sumKj2 = r.get("sumKj2");
    String sumTp = r.get("sumTp");
    String sumTr = r.get("sumTr");
    String ddWithBB = r.get("sumDDWithBB");

    System.out.println("*** ADD TOTAL : "+r.get("infoType")+" "+
      r.get("referenceNo")+ " "+r.get("planCode")+" "+M.edits(sumAcc1)+"  "+
      M.edits(sumKj1)+"  "+M.edits(sumKj2)+" "+M.edits(sumTp)+" hb="+M.edits(sumTr)+" "+r.get("occ")+
      ", dd-bb="+ddWithBB);

    // PA records fill rows 0, 1, 2, 5 and 6 from sumAcc1, sumKj2, sumTp, sumTr and sumDDWithBB.
    // Other non-industrial records put sumAcc1 and sumAcc2 in row 3 and sumKj1 and sumKj2 in row
    // 4; industrial plans add nothing.
    if (PlanType.isPAPlan(r.get("planCode")) || PlanType.isMRTAPAPlan(r.get("planCode")))
    {
      System.out.println("---- acc inPAPlan - "+sumAcc1+"---"+ix);
      val[0][ix] = M.addnum(val[0][ix],sumAcc1);
      val[1][ix] = M.addnum(val[1][ix],sumKj2);

      val[2][ix] = M.addnum(val[2][ix],sumTp);
      val[5][ix] = M.addnum(val[5][ix],sumTr);
      val[6][ix] = M.addnum(val[6][ix],ddWithBB);

      System.out.println("---- total ix = "+ix+", DD = "+val[0][ix]+", MA = "+val[1][ix]+
        ", BB = "+val[2][ix]+", HB = "+val[5][ix]+", DD-BB = "+val[6][ix]);
    }
    else if (!PlanType.isIndustrialPlan(r.get("planCode")))
    {
      val[3][ix] = M.addnum(val[3][ix],sumAcc1);
      val[3][ix] = M.addnum(val[3][ix],sumAcc2);

      val[4][ix] = M.addnum(val[4][ix],sumKj1);
      val[4][ix] = M.addnum(val[4][ix],sumKj2);
    }

    return val;
  }

  /**
   * Checks the applicant, then tName entries and hkbn's names, through application.CheckBankrupt,
   * then searches application.AppBlackList by district, branch and agent.
   */
  public boolean checkBlackList() throws Exception
  {
    boolean Debug = true;
    System.out.println("Include Black List : "+Debug);

    String[] param =  new String[]{appSet.app.get("firstName"),appSet.app.get("lastName"),appSet.app.get("idNo")};
    System.out.println("Check Bankrupt "+param[0]+" "+param[1]+" "+param[2]);

    // With an attachment the call takes a fourth "PreUnderwriting" argument and answers with a
    // String, whose non-blank text is the bankrupt detail; without one it answers with a Boolean.
    if(appSet.app.get("attachment").trim().length() > 0)
      param = new String[]{appSet.app.get("firstName"),appSet.app.get("lastName"),appSet.app.get("idNo"),"PreUnderwriting"};

    System.out.println("Param1 - "+param.length);
    Result bres = Client.getBL("application.CheckBankrupt",param);

    System.out.println("bres - "+bres.status());
    // In the attachment path a blank answer for the applicant leads on to the other names: the
    // tName loop stops at its first hit, and hkbn is checked only when it has a first or last
    // name.
    if(appSet.app.get("attachment").trim().length() > 0)
    {
      System.out.println("str = "+(bres.value() instanceof String));
      String isBankrupt = (String)bres.value();

      System.out.println("Return - "+isBankrupt);

      if(isBankrupt.trim().length() > 0)
      {
        this.insertError("BANKRUPT",isBankrupt);
      }
      else
      {
        for (boolean b = appSet.tName.first(); b; b = appSet.tName.next())
        {
          param =  new String[]{appSet.tName.get("firstName"),appSet.tName.get("lastName"),appSet.app.get("idNo")};

          if(appSet.app.get("attachment").trim().length() > 0)
            param = new String[]{appSet.tName.get("firstName"),appSet.tName.get("lastName"),appSet.app.get("idNo"),"PreUnderwriting"};

          isBankrupt = (String)Client.getBL("application.CheckBankrupt",param).value();

          if (isBankrupt.trim().length() > 0)
          {
            this.insertError("BANKRUPT", isBankrupt);
            break;
          }
        }

        if (appSet.hkbn != null && (appSet.hkbn.get("firstName").trim().length() != 0 || appSet.hkbn.get("lastName").trim().length()!= 0))
        {
          System.out.println("IM BANLRUPT ");
          param =  new String[]{appSet.hkbn.get("firstName"),appSet.hkbn.get("lastName"),appSet.hkbn.get("idNo")};

          if(appSet.app.get("attachment").trim().length() > 0)
            param = new String[]{appSet.hkbn.get("firstName"),appSet.hkbn.get("lastName"),appSet.hkbn.get("idNo"),"PreUnderwriting"};

          isBankrupt = (String)Client.getBL("application.CheckBankrupt",param).value();

          if (isBankrupt.length() > 0)
          {
            System.out.println("IM BANLRUPT QQ");
            this.insertError("BANKRUPT", isBankrupt);
          }
        }
      }

    }
    else if (bres.status() != 0)
      throw new Exception("CheckBankrupt : "+bres.value());
    else if (!bres.value().equals(Boolean.TRUE))
    {
      // Without an attachment a non-zero status throws, a TRUE answer for the applicant records
      // BANKRUPT at once, and otherwise each tName entry is checked until one answers TRUE.
      for (boolean b = appSet.tName.first(); b; b = appSet.tName.next())
      {
        param =  new String[]{appSet.tName.get("firstName"),appSet.tName.get("lastName"),appSet.app.get("idNo")};

        if(appSet.app.get("attachment").trim().length() > 0)
          param = new String[]{appSet.tName.get("firstName"),appSet.tName.get("lastName"),appSet.app.get("idNo"),"PreUnderwriting"};

        Result res = Client.getBL("application.CheckBankrupt",param);
        if (res.status() != 0)
          throw new Exception("CheckBankrupt : "+res.value());
        if (res.value().equals(Boolean.TRUE))
        {
          this.insertError("BANKRUPT");
          break;
        }
      }
    }
    else
      this.insertError("BANKRUPT");

    if(!Debug)
    {
      if(appSet.app.get("attachment").trim().length() == 0)
        return bres.value().equals(Boolean.TRUE);
      else
        return ((String)bres.value()).trim().length()>0;
    }

    // param2 rows: [0] the amphur of the contact's tumbon, [1] the same amphur only when
    // appSet.local is set, [2] branch and [3] agent; rows 0 and 1 stay {null} when no tambon is
    // found.
    String[][] param2 = new String[4][];
    param2[0] = new String[]{null};
    param2[1] = new String[]{null};

    System.out.println("***Contact**:"+appSet.contact.get("tumbon"));
    System.out.println("--- Search tambon@address : START");
    AddressData adr = new AddressData();
    XTempList tmpCtt = adr.getTambonById(appSet.contact.get("tumbon"));
    System.out.println("-- id "+appSet.contact.get("tumbon")+" -->> xtAdr size = "+tmpCtt.recordSize());

    if (tmpCtt.first())
      param2[0][0] = tmpCtt.get("amphur");

    if (appSet.local != null)
      if (tmpCtt.first())
        param2[1][0] = tmpCtt.get("amphur");

    System.out.println("--- Search tambon@address : END");
    param2[2] = new String[]{appSet.app.get("branch")};
    param2[3] = new String[]{appSet.app.get("agent")};
    for (int i=0;i<param2.length;i++)
      for (int j=0;j<param2[i].length;j++)
      {
        System.out.println(i+" "+j+" ");
        if (param2[i][j]==null)
          System.out.println("NULL");
        else
          System.out.println(param2[i][j]);
      }

    //extry black list
    Result result = Client.getSearch("application.AppBlackList",param2);
    System.out.println("BLACK = "+result.status());

    // A failed blacklist search records its message under a null code and returns true.
    if (result.status()!=0)
    {
      this.insertError(null, result.value().toString());
      return true;
    }

    Vector va = (Vector)result.value();
    for (int i=0;i<va.size();i++)
    {
      String[] vls =(String[])va.elementAt(i);
      System.out.println("Insert black : "+vls[0]+" "+vls[1]);

      // With forConsult the hit's detail is dropped and only its code is kept. Returns true when
      // at least one hit was found.
      if (forConsult)
        this.insertError(vls[0], null);
      else
        this.insertError(vls[0], vls[1]);
    }
    return va.size()>0;

  }

  /**
   * The outstanding amount is M.subnum of totalPrem and totalPaid, with bdet's totalPremBalloon
   * added to the premium for balloon plans; a value starting with "-" records OVER_PAY with the
   * sign removed.
   */
  public void checkPayment() throws Exception
  {
    String sval = M.subnum(appSet.app.get("totalPrem"),appSet.app.get("totalPaid"));

    boolean isBalloon = PlanType.getBalloonPlan(appSet.app.get("planCode")).trim().length()!=0;
    if (isBalloon)
      sval = M.subnum(M.addnum(appSet.app.get("totalPrem"),appSet.bdet.get("totalPremBalloon")),appSet.app.get("totalPaid"));

    if (!M.itis(sval,'0'))
    {
      if (sval.startsWith("-"))
        this.insertError("OVER_PAY",M.edits(sval.substring(1)));
      else
      {
        String sXcp = "";

        // For a shortfall, GetBalloonPayment for "CHQ" plus tempPolicyNo yields xx[1] and xx[2];
        // their difference becomes a labelled note when it compares above "10", stays raw
        // otherwise, and a zero difference clears it.
        Result res3 = PublicRte.getResult("blbranch",
                 "rte.bl.branch.newcase.GetBalloonPayment", "CHQ" + appSet.app.get("tempPolicyNo"));
       if (res3.status() == 0)
       {
           Object[] xx = (Object [])res3.value();
           sXcp = M.subnum(xx[2].toString(),xx[1].toString());
           System.out.println("BALLOON bdiff - "+sXcp);
           if (M.cmps("10",sXcp) < 0)
           {
              sXcp = M.stou("เบี้ย CP ขาด ")+M.edits(sXcp);
           }
       }

       if (M.itis(sXcp,'0'))
         sXcp = "";

          // NOT_ENOUGH_PAY and HAVE_PAYMENT are recorded only when bdet's waitMatch passes M.itis
          // with '0' or ' '.
          if (M.itis(appSet.bdet.get("waitMatch"),'0') || M.itis(appSet.bdet.get("waitMatch"),' '))
          {
            this.insertError("NOT_ENOUGH_PAY",M.edits(sval)+" "+sXcp);
            this.insertError("HAVE_PAYMENT",M.edits(appSet.bdet.get("waitMatch")));
          }
      }
    }
  }

  /**
   * True when application.IsMatchApp reports a match, otherwise the IsRefused answer decides; a
   * non-zero status from the first call gives false.
   */
  public boolean isMatched(String appno) throws Exception
  {
    Result res = Client.getBL("application.IsMatchApp",appno);
    if (res.status()==0)
    {
      if(((Boolean)res.value()).booleanValue())
        return true;
      else
      {
        res = Client.getBL("application.IsRefused",appno);
        return ((Boolean)res.value()).booleanValue();
      }
    }
    return false;
  }

  /**
   * Builds 7x3 totals tables seeded with this application through getTotal, adds each qualifying
   * earlier policy, then compares the totals with limits from UnwCondition and fixed amounts.
   */
  private void checkPACondition() throws Exception
  {
    String[][] days = new String[][]{{"0","0","0"},{"0","0","0"},{"0","0","0"},{"0","0","0"},
      {"0","0","0"},{"0","0","0"},{"0","0","0"}};

    String[][] blpaDay = new String[][]{{"0","0","0"},{"0","0","0"},{"0","0","0"},{"0","0","0"},
      {"0","0","0"},{"0","0","0"},{"0","0","0"}};

    String[][] allplan = new String[][]{{"0","0","0"},{"0","0","0"},{"0","0","0"},{"0","0","0"},
      {"0","0","0"},{"0","0","0"},{"0","0","0"}};

    this.validApp = true;

    // getTotal returns its argument, so onbllist is the same array as days, and blList the same as
    // blpaDay.
    String[][] onbllist = getTotal(days,myapp);
    String[][] blList = getTotal(blpaDay,myapp);

    boolean diffOccType = false;
    boolean haveMRTAPA = false;

    String papa90_sumtotal = "0";

    for (boolean b = appSet.tHpol.first(); b; b = appSet.tHpol.next())
    {
      Record hp = appSet.tHpol.tempRecord();

      // Rows for this application, types "0" and "#", and unselected rows are left out, as are WAP
      // references that isMatched accepts.
      if (hp.get("infoType").compareTo("*") == 0 ||
          hp.get("infoType").compareTo("0") == 0 ||
          hp.get("infoType").compareTo("#") == 0 ||
          hp.get("select").compareTo("N") == 0)
        continue;

      if (hp.get("referenceNo").startsWith("WAP") && isMatched(hp.get("referenceNo")))
        continue;

      // An earlier "A" application whose effective date lies within "000600" of this one, as
      // DateInfo.calyymmdd measures, records HAVE_RECENT_APP but is still counted.
      if (hp.get("infoType").compareTo("A") == 0)
        if (M.cmps(DateInfo.calyymmdd(hp.get("eff"),appSet.app.get("effectiveDate")),"000600") <= 0)
          this.insertError("HAVE_RECENT_APP",hp.get("referenceNo"));


      // The chain is else-if, so a row sets at most one flag; a TZ row never sets haveGrateful.
      if (hp.get("planCode").compareTo("TZ") == 0)
        haveTZ = true;
      else if (PlanType.isPAPlan(hp.get("planCode")) && PlanType.isGratefulPlan(hp.get("planCode")))
        haveGrateful = true;
      else if (hp.get("planCode").compareTo("TX1") == 0)
        haveTX = true;
      else if (hp.get("planCode").compareTo("TX2") == 0)
        haveTX2 = true;
      else if (hp.get("planCode").compareTo("TY") == 0)
        haveTY = true;
      else if (hp.get("planCode").compareTo("DC2") == 0)
        haveDC2 = true;
      else if (hp.get("planCode").compareTo("GT02") == 0)
        haveGT02 = true;
      else if (hp.get("planCode").compareTo("GT03") == 0)
        haveGT03 = true;
      else if (hp.get("planCode").compareTo("GT12") == 0)
        haveGT12 = true;

      // Once one record's occ differs from myapp's, the flag stays true.
      diffOccType = !diffOccType ? hp.get("occ").compareTo(myapp.get("occ")) != 0 : diffOccType;
      System.out.println("HHHHHHHHHHHHHHHHHHH");
      onbllist = getTotal(onbllist,hp);
      System.out.println("HHHHHHHHHHHHHHHHHHH");

      // กรณีเดียวกัน ให้เอาทุนเก่ารวมด้วย
      if (hp.get("planCode").compareTo(this.plan) == 0)
        blList = getTotal(blList,hp);

      // allplan
      allplan = getTotal(allplan,hp);

      // PHO references feed HO_MEDICAL and WAP references HAVE_UNPAID in checkOldCondition, each
      // followed by a comma.
      if (hp.get("referenceNo").startsWith("PHO"))
        this.PEHO += hp.get("referenceNo")+",";
      else if (hp.get("referenceNo").startsWith("WAP"))
        this.UNPAID += hp.get("referenceNo")+",";

      // A record whose first infoType character UNW.insuredAsGuardian accepts invalidates the
      // application when its class, statTp or statKb is "S", leading to OLD_POLICY_HAVE_PROBLEM
      // below.
      if (UNW.insuredAsGuardian(hp.get("infoType").charAt(0)))
      {
        if (hp.get("class").compareTo("S") == 0 ||
          hp.get("statTp").compareTo("S") == 0 ||
          hp.get("statKb").compareTo("S") == 0)
          this.validApp = false;
      }

      if (PlanType.isMRTAPAPlan(hp.get("planCode")))
        haveMRTAPA = true;

      System.out.println("*-*-DD+BB "+hp.get("sumDDWithBB"));
      if (PlanType.isPARepricing(hp.get("planCode")) ||
          PlanType.isPAPlan(hp.get("planCode")))
        papa90_sumtotal = M.addnum(papa90_sumtotal,hp.get("sumDDWithBB"));
    }

    // Limits are read at the applicant's occupation column, M.ctoi of occType minus one, or column
    // 0 for PA and repricing plans.
    int ix = M.ctoi(this.occType) - 1;
    if (PlanType.isPARepricing(this.plan) || PlanType.isPAPlan(this.plan))
      ix = 0;

    String maxDDSame = UnwCondition.maxDDSamePlan(this.plan, this.occType);

    String maxMASum = PlanType.isMRTAPAPlan(this.plan)?UnwCondition.maxAllMA():
      UnwCondition.maxMASum(this.plan, this.occType, this.payDate);

    String maxBBSum = UnwCondition.maxBBSum(this.plan, this.occType);
    String maxAccSum = "8000000";

    String maxDDSum = UnwCondition.maxDDSum(this.plan,occType,this.payDate);

    String maxKjSum = "4000000";

    String maxAllMA = UnwCondition.maxAllMA(this.plan,this.occType,this.payDate);

    // sumacc + sumaccdie
    String maxAccDie = "13700000";
    String maxKjMA = "5700000";
    String hbMax = UnwCondition.maxHB(myapp.get("age"), this.plan, payDate);

    String maxDDWithBB = UnwCondition.maxDDWithBB(this.plan, this.occType);

    System.out.println("----before DDSame : ix = "+ix);
    String DDSame = blList[0][ix];
    String MAOcc = onbllist[1][ix];
    String allBB = onbllist[2][ix];
    String allHB = onbllist[5][ix];
    // The all-prefixed totals add the three occupation columns, while DDSame, MAOcc, allBB and
    // allHB use only column ix. Example: row 0 holding 1,000,000, 500,000 and 0 gives allDD
    // 1,500,000; with allAccKeep 12,500,000, DDACC is 14,000,000, above maxAccDie 13,700,000, so
    // OVER_SUM_ACC_DD is recorded.
    String allDD = M.addnum(M.addnum(onbllist[0][0],onbllist[0][1]),onbllist[0][2]);
    String allMA = M.addnum(M.addnum(onbllist[1][0],onbllist[1][1]),onbllist[1][2]);
    String allAccKeep = M.addnum(M.addnum(onbllist[3][0],onbllist[3][1]),onbllist[3][2]);
    String allKeep = M.addnum(M.addnum(onbllist[4][0],onbllist[4][1]),onbllist[4][2]);
    String allDDBB = M.addnum(M.addnum(onbllist[6][0],onbllist[6][1]),onbllist[6][2]);

    String DDACC = M.addnum(allDD,allAccKeep);
    String KJMA = M.addnum(allMA,allKeep);

    System.out.println("TEST");

    for (int i=0;i<3;i++)
    {
      System.out.print(onbllist[5][i]+" | ");
      System.out.println();
    }

    // When this or any counted policy is MRTA-PA, allHB covers all three columns.
    if (PlanType.isMRTAPAPlan(myapp.get("planCode")) || haveMRTAPA)
    {
      allHB = M.addnum(M.addnum(onbllist[5][0],onbllist[5][1]),onbllist[5][2]);
    }

    // An idNo starting with 0, 6 or 7 caps the DD total at 1000000 instead of the UnwCondition
    // limit.
    if (appSet.app.get("idNo").charAt(0) == '0' || appSet.app.get("idNo").charAt(0) == '6' || appSet.app.get("idNo").charAt(0) == '7')
      maxDDSum = "1000000";

    System.out.println("--- DDSame = "+DDSame+", maxDDSame = "+maxDDSame);
    System.out.println("--- allDD = "+allDD+", maxDDSum = "+maxDDSum);
    System.out.println("--- allHB = "+allHB+", maxHB = "+hbMax);
    System.out.println("--- allBB = "+allBB+", maxBBSum = "+maxBBSum);
    System.out.println("--- allKj = "+allKeep+", maxKJSum = "+maxKjSum);
    System.out.println("--- MAOcc = "+MAOcc+", maxMASum = "+maxMASum);
    System.out.println("--- allMA = "+allMA+", maxMASumAll = "+maxAllMA);
    System.out.println("--- allAcc = "+allAccKeep+", maxACSum = "+maxAccSum);
    System.out.println("--- ACDD = "+DDACC+", maxACDD = "+maxAccDie);
    System.out.println("--- KJMA = "+KJMA+", maxKJMA = "+maxKjMA);
    System.out.println("--- allDDBB = "+allDDBB+", maxDDBB = "+maxDDWithBB);

    // GT02, GT03 and MRTA-PA plans skip this same-plan DD limit; MRTA-PA is checked just below
    // under its own code.
    if (this.plan.compareTo("GT03") != 0 &&
        this.plan.compareTo("GT02") != 0 &&
        !PlanType.isMRTAPAPlan(this.plan))
      if (M.cmps(DDSame,maxDDSame) > 0)
        this.insertError("OVER_SUM_PLAN_OCC",M.edits(DDSame)+" "+gmax(maxDDSame));

    if (PlanType.isMRTAPAPlan(this.plan))
    {
      if (M.cmps(DDSame,maxDDSame) > 0)
          this.insertError("OVER_SUM_PLAN_DD",M.edits(DDSame)+" "+gmax(maxDDSame));
    }

    // The MA-by-occupation limit also exempts repricing plans.
    if (this.plan.compareTo("GT03") != 0 &&
        this.plan.compareTo("GT02") != 0 &&
        !PlanType.isMRTAPAPlan(this.plan) &&
        !PlanType.isPARepricing(this.plan))
      if (M.cmps(MAOcc,maxMASum) > 0)
        this.insertError("OVER_SUM_MA",M.edits(MAOcc)+" "+gmax(maxMASum));

    // The BB and HB totals are checked only when this application itself has sumTp or sumTr.
    if (!M.itis(myapp.get("sumTp"),'0'))
      if (M.cmps(allBB,maxBBSum) > 0)
      {
        this.insertError("OVER_SUM_BB",M.edits(allBB)+" "+gmax(maxBBSum));
      }

    if (!M.itis(myapp.get("sumTr"),'0'))
      if (M.cmps(allHB,hbMax) > 0)
      {
        if (PlanType.isMRTAPAPlan(this.plan))
          this.insertError("OVER_SUM_HB_MRTA",M.edits(allHB)+" "+gmax(hbMax));
        else
          this.insertError("OVER_SUM_HB",M.edits(allHB)+" "+gmax(hbMax));
      }

    // GT12 is exempt from the accident limit.
    if (M.cmps(allAccKeep,maxAccSum) > 0 && !plan.equals("GT12"))
      this.insertError("OVER_SUM_ACC",M.edits(allAccKeep)+" "+gmax(maxAccSum));

    if (M.cmps(allDD,maxDDSum) > 0)
    {
        this.insertError("OVER_SUM_PA",M.edits(allDD)+" "+gmax(maxDDSum));
    }

    if (M.cmps(DDACC,maxAccDie) > 0)
      this.insertError("OVER_SUM_ACC_DD",M.edits(DDACC)+" "+gmax(maxAccDie));

    if (this.plan.compareTo("GT03") != 0 &&
        this.plan.compareTo("GT02") != 0 &&
        !PlanType.isMRTAPAPlan(this.plan))
      if (M.cmps(allMA,maxAllMA) > 0)
      {
        this.insertError("OVER_SUM_PA_MA",M.edits(allMA)+" "+gmax(maxAllMA));
      }

    System.out.println("MAX KJ = "+allKeep+" "+ maxKjSum);
    if (M.cmps(allKeep,maxKjSum) > 0)
    {
      this.insertError("OVER_SUM_KJ",M.edits(allKeep)+" "+gmax(maxKjSum));
    }

    System.out.println("MAX KJ = "+KJMA+" "+ maxKjMA);

    if (M.cmps(KJMA,maxKjMA) > 0)
    {
      this.insertError("OVER_SUM_KJ_MA",M.edits(KJMA)+" "+gmax(maxKjMA));
    }

    // Each rule blocks a second policy of the same family: TY and GT02 block each other, as do DC2
    // and GT03. HAVE_PA_GRATEFUL is skipped when HAVE_OLD_TZ fired.
    if (haveTZ && this.plan.compareTo("TZ") == 0)
      this.insertError("HAVE_OLD_TZ");
    else if (haveGrateful && PlanType.isGratefulPlan(this.plan))
      this.insertError("HAVE_PA_GRATEFUL");
    if (haveTX && this.plan.compareTo("TX1") == 0)
      this.insertError("HAVE_OLD_TX");
    if (haveTX2 && this.plan.compareTo("TX2") == 0)
      this.insertError("HAVE_OLD_TX2");
    if ((haveTY && this.plan.compareTo("GT02") == 0) ||
        (haveTY && this.plan.compareTo("TY") == 0))
      this.insertError("HAVE_OLD_TY");
    if (( haveGT02 && this.plan.compareTo("GT02") == 0 ) ||
        ( haveGT02 && this.plan.compareTo("TY") == 0 ))
      this.insertError("HAVE_OLD_PLAN_GT02");
    if (( haveDC2 && this.plan.compareTo("GT03") == 0 )||
        ( haveDC2 && this.plan.compareTo("DC2") == 0 ))
      this.insertError("HAVE_OLD_DC2");
    if (( haveGT03 && this.plan.compareTo("GT03") == 0 ) ||
        ( haveGT03 && this.plan.compareTo("DC2") == 0 ))
      this.insertError("HAVE_OLD_PLAN_GT03");

    // The combined DD-with-BB limit applies only to TN1, TL1 and TQ1.
    if (this.plan.compareTo("TN1") == 0 ||
        this.plan.compareTo("TL1") == 0 ||
        this.plan.compareTo("TQ1") == 0)
    {
      if (M.cmps(allDDBB,maxDDWithBB) > 0)
      {
        this.insertError("OVER_SUM_DD_BB",M.edits(allDDBB)+" "+gmax(maxDDWithBB));
      }
    }

    if (!this.validApp)
    {
      this.insertError("OLD_POLICY_HAVE_PROBLEM", " ");
    }

    if (haveGT12 && this.plan.compareTo("GT12") == 0)
      this.insertError("HAVE_OLD_PLAN_GT12");

    // GT12 applications are also capped at 2000000 by medAndCover index 13; unlike the other
    // limits this error has an empty code.
    if (appSet.app.get("planCode").compareTo("GT12") == 0)
    {
    		String[] regHis = appSet.medAndCover();
    		if(M.cmps(regHis[13],"2000000") > 0)
    		{
    			this.insertError("",M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 2 ล้าน "));
    		}
    }

   }
}
