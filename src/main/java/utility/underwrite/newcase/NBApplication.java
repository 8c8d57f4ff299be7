/*
 * Holds the working copy of one new-business insurance application: single records for the
 * application, insured, policy and optional kb, family and spouse, plus keyed TempFile tables for
 * names, addresses, phones, dependents, beneficiaries, payers, people, organizations, impairments,
 * payments and sales. newApplication must run before anything else, because the no-argument
 * constructor leaves every field null. Payers and beneficiaries share the person and organize
 * tables, told apart by a "P" or "B" prefix on the sequence key. Other methods edit these tables,
 * derive premium-calculation input, and flatten any part into byte arrays through toRTE.
 */
package utility.underwrite.newcase;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.support.TextUtility;
import utility.underwrite.UNW;

/**
 * The yymm, appno and tempNo fields are only reset by initApp in the code shown.
 */
public class NBApplication {
  private String yymm = null;
  private String appno = null;
  private String tempNo = null;

//Const
  public  Record  appln = null;
  public  Record  insured = null;
  public  Record  kb = null;
  public  Record  family = null;
  public  Record  spouse = null;
  public  Record  policy = null;
//Temp File
  public  TempFile  name = null;
  public  TempFile  address = null;
  public  TempFile  phone = null;
  public  TempFile  depend = null;
  public  TempFile  benefit = null;
  public  TempFile  payer = null;
  public  TempFile  person = null;
  public  TempFile  organize = null;
  public  NBrider   rider = null;

  public  TempFile  impair = null;
  public  TempFile  payment = null;
  public  TempFile  sale = null;

  public NBApplication() {
    initApp();
  }
  /**
   * Does not call initApp, so every field keeps its declared null.
   */
  public NBApplication(String newKey) {
  }
  public void newApplication() {
    appln = NB.initRecord(NB.APP);
    insured = NB.initRecord(NB.INSURED);
    policy  = NB.initRecord(NB.POLICY);
    // Blank-fills all three records, then zeroes the premium totals so later numeric fields start
    // at "0" rather than spaces.
    appln.set(' ');  insured.set(' ');  policy.set(' ');
    policy.set("totalPrem", "0");
    policy.set("totalPaid", "0");
    policy.set("firstPeriod", "0");
    name = NB.initTempFile(NB.NAME);
    sale = NB.initTempFile(NB.SALE);
    address = NB.initTempFile(NB.ADDRESS);
    phone = NB.initTempFile(NB.PHONE);
    depend = NB.initTempFile(NB.DPD);
    benefit = NB.initTempFile(NB.BNF);
    payer = NB.initTempFile(NB.PAYER);
    person = NB.initTempFile(NB.PERSON);
    organize = NB.initTempFile(NB.ORG);
    rider = new NBrider();
    impair = NB.initTempFile(NB.IMPAIR);
    payment = NB.initTempFile(NB.PAYMENT);
  }
  /**
   * Stamps the same addressType and sequence on the address and on each phone record; telephone()
   * later finds phones by that pair.
   */
  public void setAddress(String sType, String sSeq, Vector vAddr) {
    //  vAddr.elementAt(0) is Address
    //  vAddr.elementAt(>0) is Phone
    Record rAddr = (Record) vAddr.get(0);
    rAddr.set("addressType", sType);
    rAddr.set("sequence", sSeq);
    address.insertRecord(rAddr);
    for(int j=1; j<vAddr.size(); j++) {
      Record rPhone = (Record) vAddr.get(j);
      rPhone.set("addressType", sType);
      rPhone.set("sequence", sSeq);
      phone.insertRecord(rPhone);
    }
  }
  /**
   * Returns null when no beneficiary has this sequence. Otherwise it joins the beneficiary row
   * with its name from person or organize under the key "B"+sequence. If neither table matches,
   * the name fields stay empty.
   */
  public Record tempBenefit(String sSeq) {
    if(!benefit.equal(sSeq)) return null;
    Record rBNF = NB.initRecord(NB.TMPBNF);
    rBNF.set("relationshipCode", benefit.get("relationshipCode"));
    rBNF.set("percentShare",     benefit.get("percentShare"));
    if(person.equal("B"+sSeq)) {
      rBNF.set("preName",   person.get("preName"));
      rBNF.set("firstName", person.get("firstName"));
      rBNF.set("lastName",  person.get("lastName"));
    }
    else if(organize.equal("B"+sSeq)) {
      rBNF.set("organizationName", organize.get("organizationName"));
    }
    return rBNF;
  }
  /**
   * Only one payer is kept, always at sequence "1". Old payer, person and organization rows are
   * removed first, so a null argument simply clears the payer.
   */
  public void payer(Record rPayer) {
    String sSeq = "1";
    // delete old record
    if(payer.equal(sSeq)) payer.delCurrent();
    if(person.equal("P"+sSeq)) person.delCurrent();
    if(organize.equal("P"+sSeq)) organize.delCurrent();
    if(rPayer == null) return;

    Record recPayer = NB.initRecord(NB.PAYER);
    Record recPerson = NB.initRecord(NB.PERSON);
    Record recOrg = NB.initRecord(NB.ORG);
    // insert new record
    recPayer.set("sequence", sSeq);
    recPayer.set("relationshipCode", rPayer.get("relationshipCode"));
    recPayer.set("percentShare",     rPayer.get("percentShare"));
    recPayer.set("personFlag",       rPayer.get("type"));

    recPerson.set("type",      "P");
    recPerson.set("sequence",  sSeq);
    recPerson.set("preName",   rPayer.get("preName"));
    recPerson.set("firstName", rPayer.get("firstName"));
    recPerson.set("lastName",  rPayer.get("lastName"));

    recOrg.set("type",              "P");
    recOrg.set("sequence",          sSeq);
    recOrg.set("organizationName",  rPayer.get("organizationName"));

    payer.insertRecord(recPayer.copy());
    // A type of "P" stores a personal name; any other type stores the organization name instead.
    if(rPayer.get("type").compareTo("P") == 0)
      person.insertRecord(recPerson.copy());
    else
      organize.insertRecord(recOrg.copy());
  }
  /**
   * The slot is iSeq+1. For example, iSeq 2 replaces beneficiary "3". Deleting before the null
   * check means passing null removes that beneficiary.
   */
  public void benefit(int iSeq, Record rBNF) {
    String cSeq = M.setlen(M.itoc(iSeq+1), 1);
    if(benefit.equal(cSeq))        benefit.delCurrent();
    if(person.equal("B"+cSeq))     person.delCurrent();
    if(organize.equal("B"+cSeq))   organize.delCurrent();
    if(rBNF == null) return;
    // When the computed slot is "0", the new beneficiary is appended at the table size plus one.
    if(M.cmps(cSeq, "0") == 0) cSeq = M.itoc(benefit.fileSize()+1);

    Record recBNF = NB.initRecord(NB.BNF);
    Record recPerson = NB.initRecord(NB.PERSON);
    Record recOrg = NB.initRecord(NB.ORG);

    recBNF.set("sequence", cSeq);
    recBNF.set("relationshipCode", rBNF.get("relationshipCode"));
    recBNF.set("percentShare",     rBNF.get("percentShare"));
    recBNF.set("personFlag",       rBNF.get("type"));

    recPerson.set("type",  "B");
    recPerson.set("sequence", cSeq);
    recPerson.set("preName",   rBNF.get("preName"));
    recPerson.set("firstName", rBNF.get("firstName"));
    recPerson.set("lastName",  rBNF.get("lastName"));

    recOrg.set("type",     "B");
    recOrg.set("sequence", cSeq);
    recOrg.set("organizationName", rBNF.get("organizationName"));

    benefit.insertRecord(recBNF.copy());
    if(rBNF.get("type").compareTo("P") == 0)
      person.insertRecord(recPerson.copy());
    else
      organize.insertRecord(recOrg.copy());
  }
  /**
   * Builds beneficiary candidates from the insured ("06"), family ("04") and kb ("05" if sex is
   * "M", else "04"). It then drops anyone already listed as a beneficiary and returns null when no
   * candidate is left.
   */
  public Record[] tempPerson(int type) {
    TempFile tmpBNF = new TempFile(NB.initRecord(NB.TMPBNF));
    // Key 0 is the relationship code, key 1 is first name plus last name, and key 2 is the
    // organization name. The matching loop below uses keys 1 and 2.
    tmpBNF.setNoOfKey(3);
    tmpBNF.setKey(0, new String[] {"relationshipCode"});
    tmpBNF.setKey(1, new String[] {"firstName", "lastName"});
    tmpBNF.setKey(2, new String[] {"organizationName"});
    insertTempPerson(tmpBNF, insured, "06");
    if(family!=null) insertTempPerson(tmpBNF, family, "04");  //mother
    showTemp("From family", tmpBNF);

    if(kb!=null) {
      if(kb.get("sex").compareTo("M") == 0)
        insertTempPerson(tmpBNF, kb, "05");  //father
      else
        insertTempPerson(tmpBNF, kb, "04");  //mother
    }
    // drop candidates already named as beneficiaries
    for(boolean is=benefit.first(); is; is = benefit.next()) {
      if(person.equal("B"+benefit.get("sequence"))==true) {
        // Rebuilds key 1 as the first name padded to 30 characters followed by the last name, so
        // equal() can find the same person among the candidates.
        String fName = new StringBuffer(TextUtility.fillString(person.get("firstName"), 30, false)).append(person.get("lastName")).toString();
        tmpBNF.changeKey(1);
        while(tmpBNF.equal(fName)==true)  tmpBNF.delCurrent();
      }
      else if(organize.equal("B"+benefit.get("sequence"))==true) {
        tmpBNF.changeKey(2);
        while(tmpBNF.equal(organize.get("organizationName"))==true)
        tmpBNF.delCurrent();
      }
    }
    if(tmpBNF.fileSize() == 0) return null;
    Record[] recTB = new Record[tmpBNF.fileSize()];
    int i=0;
    for(boolean is=tmpBNF.first(); is; is=tmpBNF.next())  {
      recTB[i++] = tmpBNF.tempRecord();
    }
    return recTB;
  }
  /**
   * Linear scan that stops at the first beneficiary with the given relationship code.
   */
  public boolean haveBenefit(String relCode) {
    for(boolean is=benefit.first(); is; is=benefit.next()) {
      if(benefit.get("relationshipCode").compareTo(relCode)==0)
        return true;
    }
    return false;
  }
  /**
   * Prints the candidate table to standard output.
   */
  private void showTemp(String tag, TempFile tmpBNF) {
    System.out.println("------------- S = "+tag+" size = "+tmpBNF.fileSize());
    int i = 1;
    for(boolean is=tmpBNF.first(); is; is=tmpBNF.next())  {
      System.out.println(i+" "+tmpBNF.get("relationshipCode")+" "+tmpBNF.get("firstName"));
      i++;
    }
  }
  private void insertTempOrg(TempFile tmpBNF, Record rO, String relCode) {
    //rO = null is okay.
    if(rO == null) return;
    // Clears the new row to spaces first, so fields left unset are blank.
    tmpBNF.newRecord();  tmpBNF.initRecord(' ');
    tmpBNF.set("organizationName", rO.get("organizationName"));
    tmpBNF.set("relationshipCode", relCode);
    tmpBNF.set("percentShare",     "0.00");
    tmpBNF.add();
  }
  private void insertTempPerson(TempFile tmpBNF, Record rP, String relCode) {
    //rP = null is okay.
    if(rP == null) return;
    // Selects the name key before adding, and the row is then filed under that key.
    tmpBNF.changeKey(1);
    tmpBNF.newRecord();
    tmpBNF.set("preName",   rP.get("preName"));
    tmpBNF.set("firstName", rP.get("firstName"));
    tmpBNF.set("lastName",  rP.get("lastName"));
    tmpBNF.set("relationshipCode", relCode);
    tmpBNF.set("percentShare",     "0.00");
    tmpBNF.add();
  }
  /**
   * Replaces the impairment whose code UNW.whichImpCode derives from the key. A null record only
   * deletes it.
   */
  public void updateImpRec(String sKeyImp, Record rImp) {
    // rImp = null when delete a record
    String sImpCode = UNW.whichImpCode(sKeyImp);
    if(impair.equal(sImpCode)) impair.delCurrent();
    if(rImp != null) impair.insertRecord(rImp);
  }
  public Record getImpRec(String sKeyImp) {
    String sImpCode = UNW.whichImpCode(sKeyImp);
    if(impair.equal(sImpCode)) return impair.tempRecord();
    return null;
  }
  /**
   * Payment dates are YYYYMMDD strings, so string comparison finds the earliest date. The all-9
   * start value is larger than any real date.
   */
  public Record getCalRecord() {
    String submitDate = "99999999";
    for(boolean is=payment.first(); is; is=payment.next())  {
      if(M.cmps(payment.get("payDate"), submitDate) < 0)
        submitDate = payment.get("payDate");
    }
    // no payment date: fall back to the submit date of today
    if(M.itis(submitDate, '9')) {
      submitDate = DateInfo.sysDate();
      // If getSubmitDate throws, the exception is swallowed and the plain system date is used.
      try {
        submitDate = DateInfo.getSubmitDate(false, submitDate);
      }
      catch(Exception e) {}
    }
    return getCalRecord(submitDate);
  }
  /**
   * Collects rating inputs from the policy, insured, kb and dependents. Without a kb, the kb age
   * and sex default to "00" and "X".
   */
  public Record getCalRecord(String pYYYYMMDD) {
    Rcalnb recCalnb = new Rcalnb();
    recCalnb.set("planCode", policy.get("planCode"));
    recCalnb.set("planPA",   policy.get("planPA"));
    recCalnb.set("age",      insured.get("age"));
    recCalnb.set("sex",      insured.get("sex"));
    recCalnb.set("occupationType",
      insured.get("occupationType"));
    recCalnb.set("mode",     policy.get("mode"));
    recCalnb.set("firstPay", policy.get("firstPay"));
    recCalnb.set("kbAge", "00");
    recCalnb.set("kbSex", "X");
    if(kb != null) {
      recCalnb.set("kbAge", kb.get("age"));
      recCalnb.set("kbSex", kb.get("sex"));
    }
    // Element 0 is the spouse age and element 1 is the youngest child age, with "99" when none
    // applies.
    String[] cAge = getDependentAge();
    recCalnb.set("spouseAge", cAge[0]);
    recCalnb.set("childAge", cAge[1]);
    recCalnb.set("effectiveDate", policy.get("effectiveDate"));
    recCalnb.set("payDate", pYYYYMMDD);
    return recCalnb;
  }
  public void setSaleStruct(String proCode, String effDate) {
    //rte.bl.underwrite.newcase.RteSaleStruct
    Result res = PublicRte.getResult("blcunderwrite",
      "rte.bl.underwrite.newcase.RteSaleStruct",
      new String[] {proCode, effDate});
    // Cleared before the status check, so a failed call leaves the sale table empty. Each returned
    // row supplies eight columns in the order set below.
    sale.removeAllData();
    if(res.status() != 0) return;
    String[][] sRet = (String[][]) res.value();
    for(int i=0; i<sRet.length; i++) {
      sale.newRecord();
      sale.set("position",     sRet[i][0]);
      sale.set("saleID",       sRet[i][1]);
      sale.set("strid",        sRet[i][2]);
      sale.set("preName",      sRet[i][3]);
      sale.set("firstName",    sRet[i][4]);
      sale.set("lastName",     sRet[i][5]);
      sale.set("phoneNo",      sRet[i][6]);
      sale.set("personID",     sRet[i][7]);
      sale.add();
    }
  }
  /**
   * Skips the row whose sequence is sSeq, so a name being edited does not clash with itself.
   * Stored names are trimmed, but the arguments are compared as given.
   */
  public boolean nameDup(String sSeq, String pfName, String plName) {
    for(boolean is = name.first(); is; is = name.next()) {
      if(sSeq != null && name.get("sequence").compareTo(sSeq) == 0) continue;
      if(name.get("firstName").trim().compareTo(pfName) == 0 &&
         name.get("lastName").trim().compareTo(plName) == 0) return true;
    }
    return false;
  }
  public String nameInsert(String ppreName, String pfirstName, String plastName) {
    // The new sequence is the table size plus one. This depends on nameDelete keeping sequences
    // contiguous: for example, with 3 names the next sequence is "4".
    String newSeq = M.addnum(M.itoc(name.fileSize()), "1");
    name.newRecord();
    name.set("sequence", newSeq);
    name.set("preName",    ppreName);
    name.set("firstName",  pfirstName);
    name.set("lastName",   plastName);
    name.add();
    return newSeq;
  }
  public void nameUpdate(String pSeq, String ppreName, String pfirstName, String plastName) {
    if(name.equal(pSeq)) {
      name.set("preName",    ppreName);
      name.set("firstName",  pfirstName);
      name.set("lastName",   plastName);
      name.update();
    }
  }
  /**
   * After deleting, renumbers the rows 1, 2, 3, … in table order. For example, sequences 1, 2, 3
   * with 2 removed become 1, 2.
   */
  public void nameDelete(String pSeq) {
    if(name.equal(pSeq)) name.delCurrent();
    String newSeq = "1";
    for(boolean is = name.first(); is; is = name.next()) {
      if(name.get("sequence").compareTo(newSeq) != 0) {
        name.set("sequence", newSeq);  name.update();
      }
      newSeq = M.addnum(newSeq, "1");
    }
  }
  public Vector telephone(String sType, String sSeq) {
    Vector rVec = new Vector();
    String key = sType+sSeq;
    // equal() positions at the first phone for the key. The scan stops at the first row whose
    // addressType+sequence differs, which assumes phones for one address sit together.
    for(boolean is = phone.equal(key); is; is = phone.next()) {
      if((phone.get("addressType")+phone.get("sequence")).compareTo(key) != 0) break;
      rVec.add(phone.tempRecord());
    }
    return rVec;
  }
  /**
   * The spouse, if any, is copied into slot 0, followed by each dependent. Returns null when there
   * is neither.
   */
  public Record[] getDependent() {
    if (spouse==null && depend.fileSize() == 0) return null;
    Record[] depent = new Record[spouse==null ? depend.fileSize() : depend.fileSize()+1];
    int i=0;
    if (spouse != null) depent[i++] = spouse.copy();
    for(boolean is = depend.first(); is; is = depend.next()) {
      depent[i++] = depend.tempRecord();
    }
    return depent;
  }
  public String[] getDependentAge() {
    String[] ageIs = new String[] {"99", "99"};
    // Only the spouse and dependents with status "N" count. The child age is the smallest, found
    // by string comparison, which orders correctly for two-digit ages such as "07" < "12".
    if (spouse!=null && spouse.get("status").compareTo("N") == 0) ageIs[0] = spouse.get("age");
    for(boolean is = depend.first(); is; is = depend.next()) {
      if (depend.get("status").compareTo("N") == 0) {
        if(M.cmps(depend.get("age"), ageIs[1]) < 0)
        ageIs[1] = depend.get("age");
      }
    }
    return ageIs;
  }
  // Transaction -------------------------------------------------------------
  private Object getObject(int tag) {
    if(tag == NB.APP) return appln;
    else if(tag == NB.INSURED) return insured;
    else if(tag == NB.NAME) return name;
    else if(tag == NB.ADDRESS) return address;
    else if(tag == NB.PHONE) return phone;
    else if(tag == NB.KB) return kb;
    else if(tag == NB.FAMILY) return family;
    else if(tag == NB.BNF) return benefit;
    else if(tag == NB.PAYER) return payer;
    else if(tag == NB.PERSON) return person;
    else if(tag == NB.ORG) return organize;
    else if(tag == NB.POLICY) return policy;
    else if(tag == NB.RIDER) return rider.getRider();
    else if(tag == NB.IMPAIR) return impair;
    else if(tag == NB.SALE) return sale;
    else if(tag == NB.DPD) {
      // When a spouse exists, a fresh table holds the dependents plus the spouse, so depend itself
      // is left unchanged.
      if(spouse == null) return depend;
      TempFile tmpSpouse = NB.initTempFile(NB.DPD);
      for(boolean is = depend.first(); is; is = depend.next()) {
        tmpSpouse.insertRecord(depend.tempRecord());
      }
      tmpSpouse.insertRecord(spouse);
      return tmpSpouse;
    }
    else return null;
  }
  /**
   * An unknown tag or a null record (such as a missing kb) fails both instanceof tests and reaches
   * the Record[] branch. There the rec!=null guard returns an empty Vector.
   */
  public Vector toRTE(int tag) {
    Vector rt = new Vector();
    Object obj = getObject(tag);
    if(obj instanceof Record) {
      rt.add(((Record) obj).getBytes());
    }
    else if(obj instanceof TempFile) {
      TempFile tmp = (TempFile) obj;
      for(boolean is = tmp.first(); is; is = tmp.next()) {
        rt.add(tmp.tempRecord().getBytes());
      }
    }
    else  {  //is Record[]
      Record[] rec = (Record[]) obj;
      for(int i = 0; rec!=null && i < rec.length; i++) {
        rt.add(rec[i].getBytes());
      }
    }
    return rt;
  }
  /**
   * Sets every field to null, so a new instance is unusable until newApplication is called.
   */
  private void initApp() {
    yymm = null;  appno = null;  tempNo = null;
    //Const
    appln = null;
    insured = null;
    kb = null;
    family = null;
    policy = null;
  //Temp File
    name = null;
    address = null;
    phone = null;
    depend = null;
    benefit = null;
    payer = null;
    person = null;
    organize = null;
    rider = null;

    impair = null;
    payment = null;
    sale = null;
  }
}
