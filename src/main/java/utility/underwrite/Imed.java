/*
 * Manages one session of medical test orders over two record files opened through Masic. One file
 * holds person records keyed by personType. The other holds test records keyed by personType plus
 * testNo, so one person's tests sit together from the first key at or after that personType. The
 * constructor opens both files and computes the expense fields, the update methods change records
 * and keep currentExp and TOTAL in step, and the get and is methods scan one person's run of tests
 * to build rows, flags and text. save and load move records through a Vector with a null between
 * persons and tests, toOldCode turns the selected tests into prefixed code strings, and close ends
 * the session.
 */
package utility.underwrite;

import insure.MedicalCondition;

import java.util.Vector;

import layout.underwrite.Rmedinform;
import layout.underwrite.Rmedperson;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

public class Imed {
  final static  long  serialVersionUID = 25550720001L;

  /**
   * Read only by toOldCode, which emits I0010 first when it is false, and by forRTE.
   */
  public boolean companyExpense = true;
  /**
   * The money fields are numeric strings handled through M. TOTAL is rebuilt from totalExp and
   * currentExp after every change to currentExp, while maxExp is set once in the constructor from
   * yrPremium and the factor 0.20.
   */
  public String yrPremium = "0";
  public String totalExp = "0";
  public String maxExp = "0";
  public String currentExp = "0";
  public String TOTAL = "0";

  /**
   * Passed to MedicalCondition.getGroupDetail, so the member tests of a group can depend on it.
   */
  public String payDate = null;
  public String psName = null;
  public String mdName = null;
  /**
   * Each file has one current record that every method moves, so no method may rely on the cursor
   * left by another call; each one repositions with equal, equalGreat, great or first before
   * reading.
   */
  public Mrecord fdPerson = null;
  public Mrecord fdMed = null;
  /**
   * Rate and name of test 65, looked up once so that updateAPS can insert test 65 records without
   * further lookups.
   */
  private String rateAPS = "0";
  private String nameAPS = "";

  /**
   * allMed must hold at least six items in this order: person file name, test file name, a Boolean
   * for companyExpense, yearly premium, prior expense, and pay date. A non-Boolean third item
   * throws ClassCastException.
   */
  public Imed(Vector allMed) throws Exception {
    psName = allMed.get(0).toString();
    mdName = allMed.get(1).toString();
    companyExpense = ((Boolean) allMed.get(2)).booleanValue();
    yrPremium = allMed.get(3).toString();
    totalExp = allMed.get(4).toString();
    payDate = allMed.get(5).toString();

    // The names given here are the ones close later passes to Masic.remove.
    fdPerson = Masic.opent(psName, (new Rmedperson()).layout());
    fdMed = Masic.opent(mdName, (new Rmedinform()).layout());
    maxExp = M.multiply(yrPremium, "0.20", 0);
    rateAPS = Umed.getTestRate("65");
    nameAPS = Umed.getTestName("65");

    // Runs last, so currentExp and TOTAL reflect whatever test records the opened file already
    // holds.
    calculateExpense();
  }

  /**
   * Builds a Vector of copied records: persons, then one null, then tests. With code null it takes
   * every record. Otherwise it takes the one person whose key equals code and the tests whose
   * personType equals code. load expects exactly this layout.
   */
  public Vector save(String code) {
    Vector _save = new Vector();

    if (code == null) {
      for (boolean more = fdPerson.first(); more; more = fdPerson.next())
        _save.add(fdPerson.copy());
    }
    else {
      // Key lookup by code, so at most one person record is saved; if none matches, the Vector
      // begins with the null separator.
      if (fdPerson.equal(code)) {
        _save.add(fdPerson.copy());
      }
    }

    // null separates the person records from the medical records
    _save.add(null);

    if (code == null) {
      for (boolean more = fdMed.first(); more; more = fdMed.next()) {
        _save.add(fdMed.copy());
      }
    }
    else {
      // Starts at the first test key not below code and stops at the first record whose personType
      // differs.
      boolean more = fdMed.equalGreat(code);
      while(more && fdMed.get("personType").compareTo(code)==0){
        _save.add(fdMed.copy());
        more = fdMed.next();
      }
    }

    return _save;
  }

  /**
   * Restores what save produced. With code null, both files are replaced wholesale. Otherwise only
   * that person and that person's tests are replaced. currentExp and TOTAL are recomputed
   * afterwards in both cases.
   */
  public void load(String code , Vector data) {
    if (code == null) {
      while(fdPerson.first()) fdPerson.delete();
      while(fdMed.first())  fdMed.delete();
      // Each file is emptied by deleting its first record until first finds none, before any
      // insert, so old and loaded records never mix.
      int n=0;
      for( n=0 ; n < data.size() && data.get(n)!=null ; n++ ) {
        fdPerson.insert((Record) data.get(n));
      }
      // n stops at the separator, and n+1 skips it. If data holds no null, n equals data.size()
      // and no tests are inserted.
      for(n=n+1; n < data.size() ; n++){
        fdMed.insert((Record) data.get(n));
      }
    }
    else {
      // Holds at most one person record at index 0, then the separator, so medical records start
      // right after the separator.
      if (fdPerson.equal(code)) fdPerson.delete();
      // Index 0 is either the single person record or the separator. Example: [person, null, t1,
      // t2] gives start 2; [null, t1] gives start 1.
      int start = 1;
      if (data.get(0) != null) { fdPerson.insert((Record) data.get(0)); start = 2; }
      while(fdMed.great(code) && fdMed.get("personType").compareTo(code)==0)  fdMed.delete();
      for(int n=start; n < data.size() ; n++){
        fdMed.insert((Record) data.get(n));
      }
    }
    // Needed because inserted or deleted test records change which rates count.
    calculateExpense();
  }

  /**
   * Returns the doctor details only when the person exists, MA is anything other than N, and
   * doctorCode is non-blank. Otherwise it returns three empty strings, so callers can index the
   * result without a null check.
   */
  public String[] getDoctorDetail(String code) {
    if (fdPerson.equal(code) && fdPerson.get("MA").compareTo("N") != 0 &&
        fdPerson.get("doctorCode").trim().length() != 0) {
      return Book.getDoctorDetail(fdPerson.get("doctorCode"));
    }
    else {
      return new String[] {"", "", ""};
    }
  }

  /**
   * Fills fixed slots 0 to 4 with copies of persons I, P, F, M and S, or null where a key is
   * missing. It then appends, in key order, the run of records from the first key after "0" while
   * personType passes M.numeric. The array is sized by the file's record count, so trailing slots
   * stay null.
   */
  public static Record[] getPerson(Mrecord mpers) {
    Record[] pers = new Record[((int) mpers.fileSize())];

    pers[0] = (mpers.equal("I")) ? mpers.copy() : null;
    pers[1] = (mpers.equal("P")) ? mpers.copy() : null;
    pers[2] = (mpers.equal("F")) ? mpers.copy() : null;
    pers[3] = (mpers.equal("M")) ? mpers.copy() : null;
    pers[4] = (mpers.equal("S")) ? mpers.copy() : null;
    int m = 5;
    // Each equal call above moves mpers, so the numeric scan must reposition with great("0").
    boolean more = mpers.great("0");
    while(more && M.numeric(mpers.get("personType"))){
      pers[m++] = mpers.copy();
      more = mpers.next();
    }

   return pers;
  }


  /**
   * Same slot layout as the static version but built over fdPerson. It leaves the cursor at the
   * end of the numeric run, which is why toOldCode calls fdPerson.equal again per person.
   */
  public Record[] getPerson() {
    Record[] persons = new Record[((int) fdPerson.fileSize())];

    persons[0] = getPerson("I");
    persons[1] = getPerson("P");
    persons[2] = getPerson("F");
    persons[3] = getPerson("M");
    persons[4] = getPerson("S");

    int m = 5;
    boolean more = fdPerson.great("0");
    while(more && M.numeric(fdPerson.get("personType"))){
      persons[m++] = fdPerson.copy();
      more = fdPerson.next();
    }
   return persons;
  }

  /**
   * Returns a copy, so changes to it reach the file only through updatePerson; null when no record
   * has that key.
   */
  public Record getPerson(String code) {
    if(fdPerson.equal(code)){
      return fdPerson.copy();
    }
    return null;
  }

  /**
   * Rebuilds currentExp from scratch over every test record. A record counts only with status N,
   * and a test 65 record counts only when its detail starts with H or S. Example: N records 01, 65
   * "Hx" and 65 "N" pass the rates of 01 and "Hx" to M.addnum but not the "N" one.
   */
  public void calculateExpense() {
    currentExp = "0";
    boolean mmore = fdMed.first();
    while(mmore){
      if(fdMed.get("status").compareTo("N")==0 ) {
        if(fdMed.get("testNo").compareTo("65")==0){
          // Reads the first character, so a status N test 65 record must have a non-empty detail.
          if( fdMed.get("detail").substring(0,1).compareTo("H")==0 || fdMed.get("detail").substring(0,1).compareTo("S")==0){
            currentExp = M.addnum(currentExp , fdMed.get("rate"));
          }
        }
        else currentExp = M.addnum(currentExp , fdMed.get("rate"));
      }

      mmore = fdMed.next();
    }
    TOTAL = M.addnum(totalExp , currentExp);
  }

  /**
   * One row per test of the person whose status is not C and whose inTable is Y: a Boolean that is
   * true for status N, then testNo, testName, rate and trimmed detail.
   */
  public Vector getBaseTable(String personType) {
    Vector _getBaseTable = new Vector();
    boolean more = fdMed.equalGreat(personType);
    while(more && fdMed.get("personType").compareTo(personType)==0){
      if ( fdMed.get("status").compareTo("C")!=0 && fdMed.get("inTable").compareTo("Y")==0) {
        _getBaseTable.add(  new Object[] { new Boolean(fdMed.get("status").compareTo("N") == 0) ,
                                          fdMed.get("testNo"),
                                          fdMed.get("testName"),
                                          fdMed.get("rate"),
                                          fdMed.get("detail").trim() });
      }
      more = fdMed.next();
    }
    return _getBaseTable;
  }
  /**
   * This and the next three update methods each set one field of the person record and write it
   * back; they do nothing when personType has no record.
   */
  public void updateDeath(String personType,String death) {
      if(fdPerson.equal(personType)){
        fdPerson.set("death",death);
        fdPerson.update();
      }
  }
  public void updateNPO(String personType,String npo) {
      if(fdPerson.equal(personType)){
        fdPerson.set("NPO",npo);
        fdPerson.update();
      }
  }
public void updateName(String personType,String name) {
    if(fdPerson.equal(personType)){
      fdPerson.set("personName",name);
      fdPerson.update();
    }
  }
public void updatePHO(String personType,String pho) {
    if(fdPerson.equal(personType)){
      fdPerson.set("PHO",pho);
      fdPerson.update();
    }
  }
  /**
   * Replaces all records keyed personType+testNo with one status N record per non-blank line of
   * xdetail. Each new record carries the current rate and name from Umed, and its rate is passed
   * to currentExp, after which TOTAL is rebuilt.
   */
  public void updateDetail(String personType ,String testNo,String xdetail) {
      System.out.println("update detail "+personType+" "+testNo+" "+xdetail);
      String oldPers = personType+testNo;
      boolean more = fdMed.equal(oldPers);
      while(more && oldPers.compareTo(fdMed.get("personType")+fdMed.get("testNo"))==0){
        fdMed.delete();
        // Only status N records were counted in currentExp, so only their rate is taken back out.
        if(fdMed.get("status").compareTo("N")==0) currentExp = M.subnum(currentExp,fdMed.get("rate"));
        more = fdMed.next();
      }

      // Example: "a\n\nb" gives three parts; the blank middle one is skipped, so two records are
      // inserted. An all-blank xdetail inserts none and leaves the test removed.
      String [] singleXdetail = xdetail.trim().split("\n");
      String r = Umed.getTestRate(testNo);
      String n = Umed.getTestName(testNo);

      for ( int i = 0 ;singleXdetail != null && i < singleXdetail.length ; i++){
          if (singleXdetail[i].trim().length() != 0) {
            fdMed.set("personType",personType);
            fdMed.set("testNo",testNo);
            fdMed.set("testName",n);
            fdMed.set("rate",r);
            fdMed.set("detail",singleXdetail[i]);
            fdMed.set("status","N");
            fdMed.insert();
            currentExp = M.addnum(currentExp,r);
          }
      }
    TOTAL = M.addnum(totalExp , currentExp);

  }
  /**
   * Flips one existing test to status N with the given detail, or to T with an empty detail, and
   * moves its rate into or out of currentExp. It returns null without any change when the key is
   * absent; otherwise it returns a copy of the person after checkNPO.
   */
  public Record updateTable(String personType ,String testNo,String xdetail,boolean select) {
      if (!fdMed.equal(personType+ testNo)) return null;

      fdMed.set("status",  select ? "N" : "T");
      fdMed.set("detail", select ? xdetail : "");
      fdMed.update();
      if (select) currentExp = M.addnum(currentExp,fdMed.get("rate"));
      else currentExp = M.subnum(currentExp,fdMed.get("rate"));
      TOTAL = M.addnum(totalExp , currentExp);

      // A group test marks each of its members for the pay date as C when selected and T when
      // cleared. C members are then excluded from getBaseTable and refused by canSelect.
      if(Umed.isGroupTest(testNo)){
        String[] group = MedicalCondition.getGroupDetail( payDate , testNo);
        for(int i=0;i<group.length;i++){
          if(fdMed.equal(personType+group[i])){
            fdMed.set("status",select ? "C" : "T");
            fdMed.update();
          }
        }
      }
      // The selection just made may change which NPO tests are active, so the person's NPO flag is
      // recomputed here.
      checkNPO(personType);

      return getPerson(personType);
  }
  /**
   * Sets the person's NPO to Y when any test listed in Umed.NPO has status N or C for that person,
   * and to N otherwise. Nothing is written when the person has no record.
   */
  private void checkNPO(String personType){
      if(fdPerson.equal(personType)){
        fdPerson.set("NPO","N");
        // The NPO check in the loop condition ends the scan as soon as one match has set Y.
        for(int i=0;fdPerson.get("NPO").compareTo("N")==0 && i < Umed.NPO.length ; i++){
            if(fdMed.equal(personType+Umed.NPO[i])){
              if(fdMed.get("status").compareTo("N")==0|| fdMed.get("status").compareTo("C")==0) fdPerson.set("NPO","Y");
            }
        }
        fdPerson.update();
      }
  }
  /**
   * Status N tests other than 65 whose inTable is anything but Y, as four-item Object rows without
   * a selection flag.
   */
  public Vector getOrderMed(String personType) {
    Vector _getOrderMed = new Vector();
    boolean more = fdMed.equalGreat(personType);
    while(more && fdMed.get("personType").compareTo(personType)==0){
      if ( fdMed.get("status").compareTo("N")==0 && fdMed.get("inTable").compareTo("Y")!=0 && fdMed.get("testNo").compareTo("65")!=0) {
        _getOrderMed.add(  new Object[] {   fdMed.get("testNo"),
                                          fdMed.get("testName"),
                                          fdMed.get("rate"),
                                          fdMed.get("detail").trim() });
      }
      more = fdMed.next();
    }
    return _getOrderMed;
  }
  /**
   * True when the person has a status N test 65 record whose detail begins with N. The scan stops
   * at the first such record or at the end of the person's run.
   */
  public boolean isAPSUnknown(String personType) {
      boolean more = fdMed.equalGreat(personType);
      while(more && fdMed.get("personType").compareTo(personType)==0){
        if(fdMed.get("testNo").compareTo("65")==0 && fdMed.get("status").compareTo("N")==0){
              System.out.println("FD MED = "+fdMed.get("detail"));
              if(fdMed.get("detail").substring(0,1).compareTo("N")==0) return true;
        }
        more = fdMed.next();
      }
    return false;
  }
  /**
   * Same scan as isAPSUnknown, but it looks for a detail beginning with F.
   */
  public boolean isAPSAny(String personType) {
      boolean more = fdMed.equalGreat(personType);
      while(more && fdMed.get("personType").compareTo(personType)==0){
        if(fdMed.get("testNo").compareTo("65")==0 && fdMed.get("status").compareTo("N")==0){
          if(fdMed.get("detail").substring(0,1).compareTo("F")==0) return true;
        }
        more = fdMed.next();
      }
    return false;
  }
  /**
   * Starts at key personType+65 and keeps going while personType matches. It collects the detail
   * after its first character for status N records whose detail begins with H.
   */
  public Vector getAPSHead(String personType) {
    Vector _getAPSHead= new Vector();
    String oldPers = personType+"65";
    boolean more = fdMed.equal(oldPers);
    while(more && oldPers.compareTo(fdMed.get("personType")+"65")==0){
      System.out.println("APS found "+fdMed.get("detail")+" "+fdMed.get("status"));
      if( fdMed.get("status").compareTo("N")==0 && fdMed.get("detail").substring(0,1).compareTo("H")==0) {
        _getAPSHead.add( fdMed.get("detail").substring(1) );
      }
      more = fdMed.next();
    }
    return _getAPSHead;
  }

  /**
   * Same scan as getAPSHead, but for details beginning with S.
   */
  public Vector getAPSSale(String personType) {
    Vector _getAPSSale= new Vector();
    String oldPers = personType+"65";
    boolean more = fdMed.equal(oldPers);
    while(more && oldPers.compareTo(fdMed.get("personType")+"65")==0){
      if( fdMed.get("status").compareTo("N")==0 && fdMed.get("detail").substring(0,1).compareTo("S")==0) {
        _getAPSSale.add( fdMed.get("detail").substring(1) );
      }
      more = fdMed.next();
    }
    return _getAPSSale;
  }
  /**
   * Returns the text after the code letter for the first status N record whose detail starts with
   * codeNo. Example: "Cabc" gives "abc", and a bare "C" gives "". It returns null when no such
   * record exists, so null and "" mean different things to callers.
   */
  public String getAPS(String personType , String codeNo) {
      String oldPers = personType+"65";
      boolean more = fdMed.equal(oldPers);
      while(more && oldPers.compareTo(fdMed.get("personType")+"65")==0){
        if(fdMed.get("status").compareTo("N")==0 && fdMed.get("detail").substring(0,1).compareTo(codeNo)==0){
          if(fdMed.get("detail").trim().length()==1)return "";
          return fdMed.get("detail").substring(1);
        }
        more = fdMed.next();
      }
    return null;
  }
  /**
   * Removes the person's test 65 records whose detail begins with newcode, then inserts new ones
   * built from xdetail. currentExp moves only for rates that calculateExpense would count, so the
   * two stay consistent.
   */
  public void updateAPS(String personType ,String newcode,String xdetail) {
      boolean more = fdMed.equal(personType+"65");
      while(more && (fdMed.get("personType")+fdMed.get("testNo")).compareTo(personType+"65")==0){
        if ( fdMed.get("detail").substring(0,1).compareTo(newcode)==0) {
          fdMed.delete();
          // A removed status N record left currentExp only when it was an H or S record, the only
          // test 65 kinds calculateExpense counts.
          if(fdMed.get("testNo").compareTo("65")!=0 ||
          (fdMed.get("detail").substring(0,1).compareTo("H")==0 || fdMed.get("detail").substring(0,1).compareTo("S")==0)){
            if(fdMed.get("status").compareTo("N")==0) currentExp = M.subnum(currentExp,fdMed.get("rate"));
          }
        }
        more = fdMed.next();
      }
      System.out.println("APS = "+newcode+"x"+xdetail);

      // Codes N, F, C and B give at most one record, and its rate is not added, matching
      // calculateExpense. Example: newcode C with xdetail "Yxyz" stores "Cxyz", "Y" stores "C",
      // and an xdetail not starting with Y leaves the code removed.
      if(newcode.compareTo("N")==0 || newcode.compareTo("F")==0 || newcode.compareTo("C")==0  || newcode.compareTo("B")==0){
        // xdetail must be non-empty here, since its first character is read.
        if(xdetail.substring(0,1).compareTo("Y")==0) {
            fdMed.set("personType",personType);
            fdMed.set("testNo","65");
            fdMed.set("testName",nameAPS);
            fdMed.set("rate",rateAPS);
            if(xdetail.length()>1){
              fdMed.set("detail",newcode+xdetail.substring(1));
            }
            else{
              fdMed.set("detail",newcode);
            }
            fdMed.set("status","N");
            fdMed.insert();
            System.out.println("insert aps "+newcode+" "+fdMed.lastError());
        }
      }
      else {
          // Any other code, such as H or S, gets one record per non-blank line, each prefixed with
          // newcode and counted in currentExp. Example: H with "A\nB" stores "HA" and "HB".
          if(xdetail.trim().length()>0){
            String [] singleXdetail = xdetail.split("\n");
            for ( int i = 0 ;  i < singleXdetail.length ; i++){
                if (singleXdetail[i].trim().length() != 0) {
                  fdMed.set("personType",personType);
                  fdMed.set("testNo","65");
                  fdMed.set("testName",nameAPS);
                  fdMed.set("rate",rateAPS);
                  fdMed.set("detail",newcode+singleXdetail[i]);
                  fdMed.set("status","N");
                  fdMed.insert();
                  currentExp = M.addnum(currentExp,rateAPS);
                }
            }
          }
      }
    TOTAL = M.addnum(totalExp , currentExp);
  }
  /**
   * False only when test 01 exists for the person with inTable Y; a missing test 01 counts as
   * selectable.
   */
  public boolean canSelectPE(String personType){
    if(fdMed.equal(personType+"01")&& fdMed.get("inTable").compareTo("Y")==0){
      return false;
    }
    return true;
  }
  /**
   * Like getOrderMed but needs inTable to equal N exactly, and returns String arrays.
   */
  public Vector getOrderTable(String personType) {
    Vector _getOrderTable = new Vector();
    boolean more = fdMed.equalGreat(personType);
    while(more && fdMed.get("personType").compareTo(personType)==0){
      if ( fdMed.get("inTable").compareTo("N")==0 && fdMed.get("status").compareTo("N")==0 && fdMed.get("testNo").compareTo("65")!=0) {
        _getOrderTable.add(  new String[] { fdMed.get("testNo"),
                                          fdMed.get("testName"),
                                          fdMed.get("rate"),
                                          fdMed.get("detail").trim() });
      }
      more = fdMed.next();
    }
    return _getOrderTable;
  }
  /**
   * Walks every group from MedicalCondition.allGroups, whose rows give the code at index 0 and the
   * name at index 1. It adds a row only when the person has that group test with inTable N. The
   * row name comes from the group table, not from the test record.
   */
  public Vector getGroupTable(String personType) {
      Vector tablex = new Vector();

      String[][] _getg = MedicalCondition.allGroups();

      for(int i=0;i<_getg.length;i++){
        if(fdMed.equal(personType+_getg[i][0]) )
        if (fdMed.get("inTable").compareTo("N")==0){
          tablex.add(new Object[] {  new Boolean(fdMed.get("status").compareTo("N")==0),
                                     _getg[i][0],
                                     _getg[i][1],
                                     fdMed.get("rate"),
                                     fdMed.get("detail").trim() });
        }
      }
      return tablex;
    }
  /**
   * Joins the trimmed details of status N records for one test, each followed by a newline.
   * Example: details "a" and "b" give "a\nb\n"; no match gives "".
   */
  public String getDetailText(String personType ,String testNo) {
    String text = "";
    String oldPers = personType+testNo;
    boolean more = fdMed.equal(oldPers);
    while(more && oldPers.compareTo(fdMed.get("personType")+fdMed.get("testNo"))==0){
      if( fdMed.get("status").compareTo("N")==0) {
        text += fdMed.get("detail").trim() + "\n";
      }
      more = fdMed.next();
    }
   return text;
  }

  /**
   * Rows carry the same five fields as getBaseTable, limited to inTable N tests that Umed classes
   * as other type and not as detail type.
   */
  public Vector getOtherTable(String personType) {
    Vector _getOtherTable = new Vector();
    boolean more = fdMed.equalGreat(personType);
    while(more && fdMed.get("personType").compareTo(personType)==0){
      if (  Umed.isDetailType(fdMed.get("testNo"))!=true &&
            fdMed.get("inTable").compareTo("N")==0 &&
            Umed.isOtherType(fdMed.get("testNo"))){
        _getOtherTable.add(  new Object[] {   new Boolean(fdMed.get("status").compareTo("N") == 0) ,
                                              fdMed.get("testNo"),
                                              fdMed.get("testName"),
                                              fdMed.get("rate"),
                                              fdMed.get("detail").trim() });
      }
      more = fdMed.next();
    }

    return _getOtherTable;
  }

  /**
   * Same filter as getOtherTable, but with Umed.isBloodType.
   */
  public Vector getBloodTable(String personType) {
    Vector _getBloodTable = new Vector();
    boolean more = fdMed.equalGreat(personType);

    while(more && fdMed.get("personType").compareTo(personType)==0){
      if (  Umed.isDetailType(fdMed.get("testNo"))!=true &&
            fdMed.get("inTable").compareTo("N")==0 &&
            Umed.isBloodType(fdMed.get("testNo"))){
        _getBloodTable.add(  new Object[] {   new Boolean(fdMed.get("status").compareTo("N") == 0) ,
                                              fdMed.get("testNo"),
                                              fdMed.get("testName"),
                                              fdMed.get("rate"),
                                              fdMed.get("detail").trim() });
      }
      more = fdMed.next();
    }

    return _getBloodTable;
  }

  /**
   * Resets every person's PHO, NPO and MA flags and doctorCode, and sets every test to status T.
   * currentExp becomes "0", which matches calculateExpense because no record is left with status
   * N.
   */
  public void clearMed() {
      currentExp = "0";
      boolean more = fdPerson.first();
      while(more){
        fdPerson.set("PHO","N");
        fdPerson.set("NPO","N");
        fdPerson.set("MA","N");
        fdPerson.set("doctorCode","");
        fdPerson.update();
        more = fdPerson.next();
      }
      more = fdMed.first();
      while(more){
          fdMed.set("status","T");
          fdMed.update();
        more = fdMed.next();
      }
      TOTAL = M.addnum(totalExp , currentExp);
  }
  /**
   * True only when test 01 exists for the person with status N.
   */
  public boolean isPESelected(String personType) {
    if (fdMed.equal(personType + "01") ) {
        if(fdMed.get("status").compareTo("N") == 0) return true;
    }
    return false;
  }
  /**
   * Refuses only tests already marked C by a selected group in updateTable. Unknown keys are
   * allowed.
   */
  public boolean canSelect(boolean select , String personType, String testNo ) {
    if(fdMed.equal(personType+testNo)){
      if(fdMed.get("status").compareTo("C")==0)  return false;
      else return true;
    }
    return true;
  }
  /**
   * Overwrites the stored person whose key matches p's personType; does nothing for an unknown
   * key.
   */
  public void updatePerson(Record p){
    if (fdPerson.equal(p.get("personType")))  fdPerson.update(p);
  }

  /**
   * Returns the file names, pay date and the expense flag in that order, which differs from the
   * order the constructor reads.
   */
  public Object[] forRTE(){
    return new Object[] { psName , mdName , payDate, new Boolean(companyExpense)};
  }

  /**
   * Builds the letter form of the group texts.
   */
  public Vector toOldCode() {
    return toOldCode(true);
  }

  /**
   * Produces the code strings for all selected tests, person by person in getPerson slot order.
   * Each string starts with a five-character prefix and the person id, and ends with the name
   * suffix. letter picks between two wordings of the fixed group texts for G1, G4, G5 and G7.
   */
  public Vector toOldCode(boolean letter) {

    Vector result = new Vector();
    // This entry, when present, comes before every person's entries.
    if(companyExpense==false) result.add("I0010");
    Record[] persons = getPerson();
    System.out.println("No of PS = "+persons.length);
    for(int i=0;i<persons.length;i++){
      if (persons[i] == null) continue;
      String id = persons[i].get("personType");
      System.out.println("type = "+id);
      // getPerson moved fdPerson, so it is repositioned here before each person's fields are read.
      if(fdPerson.equal(id)){
        System.out.println("PP == "+id);
        // Only person S and numeric ids get an @name suffix; for others name is empty, so the
        // prefix strings end with the detail.
        String name = ((id.compareTo("S")==0 || M.numeric(id) )? "@"+persons[i].get("personName").trim() : "");
        System.out.println("PS NAME = "+name);
        Vector p1Default = new Vector();
        Vector p1Details = new Vector();
        Vector p2Details = new Vector();
        Vector p3Details = new Vector();
        Vector p4Details = new Vector();
        Vector p5Details = new Vector();
        boolean aps_hasF=false;
        boolean aps_hasN=false;
        String aps_Head ="";
        String aps_Sale ="";
        String aps_c = null;
        String aps_b = null;
        String codeNo = "00";

        // The NPO value is written straight after the id, so it must already be current, as
        // checkNPO keeps it.
        if (fdPerson.get("PHO").compareTo("Y")==0){
          result.add("I0001"+id+fdPerson.get("NPO")+name);
          System.out.println("Add PHO = "+fdPerson.get("NPO"));
        }
        if (fdPerson.get("MA").compareTo("Y")==0) result.add("I0011"+id+fdPerson.get("doctorCode")+name);

        // Scans only this person's tests, and only status N ones are emitted.
        boolean mmore = fdMed.equalGreat(id);

        int ind=0;

        while(mmore && fdMed.get("personType").compareTo(id)==0){
          if (fdMed.get("status").compareTo("N")==0){
            String testno = fdMed.get("testNo");
            String type = Umed.getMedDesc(testno);
            System.out.println("DESC = "+type);
            if (type.length()==0) type  = fdMed.get("testName");
            String temp = fdMed.get("detail").trim();
            // Test 51 gets a fixed text appended to its detail before it is emitted.
            if(testno.compareTo("51")==0) temp += M.stou("พร้อมจัดส่งฟิล์มหรือ CD");
            System.out.println("TEST = "+testno+" "+temp);
            // Test 65 records only set the APS variables, which are written after the bucket loop.
            // Tests 01, 51, 48, 47, 49 and 06 become their own lines at once. Tests 56, 64 and 58
            // and the Umed type classes fill the bucket lists; a testNo starting with Z goes to
            // the front of its list. ZB goes to p1Details and anything else to p1Default.
            if (testno.compareTo("65")==0) {
              System.out.println("test no aps = "+temp);
              if(temp.substring(0,1).compareTo("H")==0)             aps_Head = aps_Head+temp.substring(1)+",";
              else if(temp.substring(0,1).compareTo("S")==0)        aps_Sale = aps_Sale+temp.substring(1)+",";
              else if(temp.substring(0,1).compareTo("N")==0)             aps_hasN=true;
              else if(temp.substring(0,1).compareTo("F")==0)        aps_hasF=true;
              else if(temp.substring(0,1).compareTo("B")==0)             aps_b = (temp.length()==1?"":temp.substring(1));
              else if(temp.substring(0,1).compareTo("C")==0)             aps_c = (temp.length()==1?"":temp.substring(1));
            }
            else if(testno.compareTo("01")==0)            result.add("I0002"+id+temp+name);
            else if(testno.compareTo("51")==0)            result.add("I0003"+id+temp+name);
            else if(testno.compareTo("48")==0)            result.add("I0004"+id+temp+name);
            else if(testno.compareTo("47")==0)            result.add("I0005"+id+temp+name);
            else if(testno.compareTo("49")==0)            result.add("I0006"+id+temp+name);
            else if(testno.compareTo("06")==0)            result.add("I0007"+id+temp+name);
            else if(testno.compareTo("56")==0)            p5Details.add(temp);
            else if(testno.compareTo("64")==0)            p4Details.add(temp);
            else if(testno.compareTo("58")==0)            p3Details.add(temp);
            else if(Umed.isBloodType(testno))   if(testno.charAt(0)=='Z') p2Details.insertElementAt((type+" "+temp).trim(),0);
                                                else p2Details.add((type+" "+temp).trim());
            else if(Umed.isXrayType(testno))    if(testno.charAt(0)=='Z') p4Details.insertElementAt((type+" "+temp).trim(),0);
                                                else p4Details.add((type+" "+temp).trim());
            else if(Umed.isCTType(testno))      if(testno.charAt(0)=='Z') p5Details.insertElementAt((type+" "+temp).trim(),0);
                                                else p5Details.add((type+" "+temp).trim());
            else if(Umed.isUSType(testno))      if(testno.charAt(0)=='Z') p3Details.insertElementAt((type+" "+temp).trim(),0);
                                                else p3Details.add((type+" "+temp).trim());
            else if(Umed.isGroupTest(testno)) {
              String ts = "";
                 // Known group codes get fixed text. Other group codes get a GROUP-marked entry
                 // listing the member test names for payDate, as "GROUP" + type + "(" + names +
                 // ")".
                 if ( testno.compareTo("G1") == 0) {
                  System.out.println("boolean forLetter"+letter);
                  if(letter){
                     ts = " "+M.stou("CBC,FBS,Creatinine,SGOT,SGPT,TotalCholesterol,Alk.Phos,Uric acid,\n"
                      + " HDL-Cholesterol, Anti-HCV,GGT,TG,AFP,HbA1C,HBsAg \n"
                      + "ถ้าพบว่า HBsAg เป็น positive ให้ตรวจหาค่า HBeAg");
                  }
                  else{
                    ts   = M.stou("CBC, FBS, Creatinine, SGOT, SGPT, Total Cholesterol, Alk.Phos, Uric acid ,\n"
                      + "HDL-Cholesterol, Anti-HCV, GGT, TG, AFP, HbA1C, HBsAg "
                      + "ถ้าพบว่า HBsAg เป็น positive \n"
                      + "ให้ตรวจหาค่า HBeAg");
                  }
                }
                else if (testno.compareTo("G4") == 0) {
                  if(letter){
                     ts = M.stou("FBS,HbA1C,BUN,Creatinine,Cholesterol,Triglyceride,!SGOT,SGPT,Gamma GT,Alk Phos,Protein,Albumin,Globulin,HBsAg"
                              + "\nถ้าพบว่า HBsAg เป็น positive ให้ตรวจหาค่า HBeAg");
                  }
                  else{
                      ts   = M.stou("FBS, HbA1C, BUN, Creatinine, Cholesterol, Triglyceride, SGOT, SGPT, Gamma GT, "
                              + "\nAlk Phos, Protein, Albumin, Globulin, HBsAg ถ้าพบว่า HBsAg เป็น positive ให้ตรวจหาค่า HBeAg");
                  }
                }
                else if (testno.compareTo("G5") == 0) {
                  if(letter){
                     ts = " "+M.stou("FBS,HbA1C,BUN,Creatinine,Cholesterol,Triglyceride,HDL-Cholesterol,CBC,SGOT,\n"
                                   + "SGPT, Gamma GT, Alk Phos, Protein, Albumin, Globulin, HBsAg, Uric acid ถ้าพบว่า HBsAg เป็น positive"
                                   + "ให้ตรวจหาค่า HBeAg");
                  }
                  else{
                      ts   = M.stou("FBS, HbA1C, BUN, Creatinine, Cholesterol, Triglyceride, HDL-Cholesterol, CBC, \n"
                                + "SGOT, SGPT, Gamma GT, Alk Phos, Protein, Albumin, Globulin, HBsAg, Uric acid  ถ้าพบว่า HBsAg "
                                + "เป็น positive ให้ตรวจหาค่า HBeAg");
                  }
                }
                else if (testno.compareTo("G7") == 0) {
                  if(letter){
                     ts = " "+M.stou("Blood2 ( CBC,FBS,Cr,SGOT,SGPT,Chol,AP,Uric acid, \n HDL-C,Anti-HCV,GGT,TG,AFP,HbA1C,HBsAg )");
                  }
                  else{
                      ts   = " "+M.stou("Blood2 ( CBC,FBS,Cr,SGOT,SGPT,Chol,AP,Uric acid,HDL-C,Anti-HCV,GGT,TG,AFP,HbA1C,HBsAg )");
                  }
                }
                else{
                  // "GROUP" marks an entry that is written out as its own line
                  ts= "GROUP";
                  if (testno.compareTo("G1") != 0) {
                        ts += type + "(";
                  }

                  String[] group = MedicalCondition.getGroupDetail( payDate , testno);
                  for(int g=0;g<group.length;g++){
                    ts += Umed.getTestName(group[g])+(g+1==group.length?"":",");
                  }
                  if(testno.compareTo("G1")!=0){
                    ts += ")";
                  }
                }
                // Every group entry lands in the blood bucket, whatever its wording.
                p2Details.add(ts);
            }
            else if(testno.compareTo("ZB")==0)            p1Details.add(temp);

            else{
              p1Default.add((type+" "+temp).trim());
            }
          }
          mmore = fdMed.next();
        }

        // Bucket lines are numbered from 01, moving on through M.inc once per bucket even when the
        // bucket is empty.
        codeNo = "01";

        // Buckets and titles pair by index, so reordering one array without the other mislabels
        // the lines.
        Vector palldetails[] = {p5Details , p4Details, p3Details, p2Details, p1Default,p1Details};
        String titles[] = {"CT Scan",
                                      M.stou("เอกซเรย์"),
                                      M.stou("อัลตราซาวด์"),
                                      M.stou("ตรวจเลือด"),
                                     M.stou("ตรวจ"),
                                     M.stou("ตรวจ") };

        for(int count = 0; count < palldetails.length;count++){
            System.out.println("TYPE x = "+count +" "+palldetails[count].size());
              String s="";
              int cc = 0;
              for(int g=0;g< palldetails[count].size();g++){
                String temp = palldetails[count].get(g).toString();
                // A GROUP entry becomes its own line, with the five-character marker removed,
                // instead of joining the comma list.
                if(temp.startsWith("GROUP")){
                  result.add("I0012"+id+codeNo+titles[count]+" "+temp.substring(5)+name);
                }
                else{
                  // start a new line once the current line exceeds 90 characters
                  int x = s.lastIndexOf("\n");
                  // Only the text after the last newline is measured. Once that line passes 90
                  // characters the next item starts a new line after a comma; otherwise items are
                  // joined by commas alone.
                  String sss = (x<0 ? s : s.substring(x+1) );
                  M.ntype3(sss);
                  if(sss.length()>90) s += ",\n"+palldetails[count].get(g).toString();
                  else{
                          if(s.length()==0) s=palldetails[count].get(g).toString();
                          else s += ","+palldetails[count].get(g).toString();
                  }
                }
              }
              if(s.length()>0){
                // Index 5 is p1Details, the ZB bucket, which gets a fixed closing text.
                if(count==5) s+=M.stou("พร้อมใบรับรองแพทย์");
                result.add("I0012"+id+codeNo+titles[count]+" "+s+name);
              }
            System.out.println("bf Blood Condition "+count+" "+p2Details.size());
            // Checked only once the blood bucket has been processed; the line is added when the
            // bucket is non-empty, NPO is Y and PHO is not Y.
            if(count==3 && p2Details.isEmpty()==false){
              System.out.println("Blood Condition OK "+fdPerson.get("NPO")+" "+fdPerson.get("PHO"));
              if(fdPerson.get("NPO").compareTo("Y")==0 && fdPerson.get("PHO").compareTo("Y")!=0) {
                result.add("I0009"+id);
              }
            }
            // Advances the code even when the bucket produced no line, so each bucket keeps a
            // fixed code.
            codeNo = M.inc(codeNo);
        }
        String newid = id;

        if(id.compareTo("I")==0 && M.cmps(fdPerson.get("age"),"16")<0){
          newid= "Y";
        }

        String iText = "I0017";
        // The death flag switches the prefix of every APS line for this person.
        if ( fdPerson.get("death").compareTo("Y")==0) iText = "I0103";

        // Head and sale texts were built with a trailing comma, which is cut off here. Example:
        // "a,b," becomes "a,b".
        if(aps_Head.length()>0)                     result.add(iText+newid+"00"+aps_Head.substring(0,aps_Head.length()-1)+name);
        if(aps_Sale.length()>0)                     result.add(iText+newid+"01"+aps_Sale.substring(0,aps_Sale.length()-1)+name);
        if(aps_hasN)                                { result.add(iText+newid+"02"+name);
                                                                        System.out.println("UNKNOWNI0017"+newid+"02");
        }
        if(aps_hasF)                                { result.add(iText+newid+"03"+name);
                                                                        System.out.println("ANY");
        }
        if(aps_c != null)  {
                                                                        // A C or B record with no text still yields a line,
                                                                        // with a single space in place of the text.
                                                                        if(aps_c.trim().length()==0)aps_c = " ";
                                                                        result.add(iText+newid+"04"+aps_c+name);
        }
        if(aps_b != null)  {
                                                                        if(aps_b.trim().length()==0)aps_b = " ";
                                                                        result.add(iText+newid+"05"+aps_b+name);
        }
      }
    }
    return result;
  }

  /**
   * Closes both files and removes their names from Masic; the object should not be used after this
   * call.
   */
  public void close(){
    fdPerson.close();
    fdMed.close();
    Masic.remove(psName);
    Masic.remove(mdName);
  }


}
