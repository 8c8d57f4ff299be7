/*
 * Provides static helpers for medical-test underwriting: sorting test codes into kinds, and
 * building two keyed TempFile tables, one of tests read from the test table file and one of
 * medical information lines. getTestTemp(group) fills the test table with each ordinary test plus
 * one summary row per group, updateTempTable marks the tests listed in a Vector, and loadTest
 * merges information rows into it, adding detail-type and APS rows and setting statuses. Name,
 * rate and type lookups each reopen the same table file by key and fall back to a default on a
 * miss or exception.
 */
package utility.underwrite;

import insure.MedicalCondition;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.screen.SCR;

public class Umed {
    static final long serialVersionUID = 25550720001L;

    public static final String MED_MSG = "05";


    /**
     * Table file opened by every lookup here; the code positions it by passing a test number to
     * equal.
     */
    private static final String fileName = "testpcs0550@commontable";
    /**
     * Field layout of the test table; tstLen gives the width of the field at the same index, and
     * tstKey defines two keys, testNo then testName.
     */
    private static final String[] tstField = { "testNo","testName","detail","rate","inTable","group","status" };
    private static final int[] tstLen = { 2,14,80,4,1,1,1 };
    private static final String[][] tstKey = { {"testNo"},{"testName"} };

    /**
     * Layout of the information table, keyed by medSequence then medicalCode.
     */
    private static final String[] infField = { "medSequence","medicalCode","detail","status","documentNo","testName" };
    private static final int[] infLen = { 2,2,80,1,9,14 };
    private static final String[][] infKey = { {"medSequence"},{"medicalCode"} };

    public static final String CT="56";
    public static final String US="58";
    public static final String XR="64";
    public static final String APS="65";
    public static final String HIV="06";
    public static final String PE="01";
    public static final String MU="47";
    public static final String ECG="48";
    public static final String EXECG="49";
    public static final String CXR="51";
    public static final String UA="47";
    public static final char COMPANY_EXPENSE = 'C';
    public static final char INSURED_EXPENSE = 'I';

    /**
     * Codes matched by isNPO, by exact string comparison.
     */
    public static final String[] NPO = { "13","18","23","24","28","29", "42" };
    public static final char APS_H = 'H';
    public static final char APS_S = 'S';
    public static final char APS_N = 'N';
    public static final char APS_F = 'F';

    /**
     * TEST_TYPE and TEST_CODE are parallel: the entry at index i of one belongs to index i of the
     * other, so "X" and "XRAY" translate into each other.
     */
    public static final String[] TEST_TYPE = {"Blood","Other","XRAY","CTScan","Ultra Sound"};
    public static final String[] TEST_CODE= {"B","O","X","C","U"};

   /**
    * Clears the box, adds the entry from SCR.addUndefine first, then one item per code such as "B
    * : Blood".
    */
   public static void testType(JComboBox cb) {
       cb.removeAllItems();
       SCR.addUndefine(cb);
       for (int i = 0; i < TEST_CODE.length; i++)
            cb.addItem(TEST_CODE[i]+ " : "+TEST_TYPE[i]);
   }
   /**
    * Unknown codes give ""; a null code throws NullPointerException from compareTo.
    */
   public static String testType(String code) {
     for (int i = 0; i < TEST_CODE.length; i++)
         if (code.compareTo(TEST_CODE[i]) == 0) return TEST_TYPE[i];
     return "";
   }
   public static String testCode(String s) {
     for (int i = 0; i < TEST_TYPE.length; i++)
         if (s.compareTo(TEST_TYPE[i]) == 0) return TEST_CODE[i];
     return "";
   }
   /**
    * Maps each APS character to a label through M.stou; any other character gives "".
    */
   public static String typeAPS(char c) {
      switch (c) {
        case APS_H : return M.stou("\u00ca\u00b9\u00ad.");
        case APS_S : return M.stou("\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2");
        case APS_N : return M.stou("\u00e4\u00c1\u00e8\u00b7\u00c3\u00d2\u00ba\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5");
        case APS_F : return M.stou("\u00cb\u00d2\u00a1\u00c1\u00d5");
      }
      return "";
   }
   public static final boolean isNPO(String testNo) {
     for (int i = 0; i < NPO.length; i++)
         if (testNo.compareTo(NPO[i]) == 0) return true;
     return false;
   }
   /**
    * True only for the exact strings "G1" to "G9", so "G10" or "g1" give false.
    */
   public static boolean isGroupTest(String group) {
      return group.compareTo("G1") == 0 ||
             group.compareTo("G3") == 0 ||
             group.compareTo("G2") == 0 ||
             group.compareTo("G4") == 0 ||
             group.compareTo("G5") == 0 ||
             group.compareTo("G6") == 0 ||
             group.compareTo("G7") == 0 ||
             group.compareTo("G8") == 0 ||
             group.compareTo("G9") == 0;
   }

   public static boolean isBloodType(String testNo) {
      // Numeric codes are ranged with M.cmps from "02" to "46" inclusive, so "10" counts and "47"
      // does not; group codes starting with G never count, and any other code uses the testType
      // read by getTestType.
      if (M.numeric(testNo)) return M.cmps(testNo,"02") >= 0 && M.cmps(testNo,"46") <= 0;
      if (testNo.startsWith("G")) return false;
      return getTestType(testNo).compareTo("B") == 0;
   }

   public static boolean isXrayType(String testNo) {
      // Numeric codes must equal the constant exactly; other codes are judged by their type letter
      // in the table file.
      if (M.numeric(testNo)) return M.cmps(testNo,XR) == 0;
      return getTestType(testNo).compareTo("X") == 0;
   }
   public static boolean isCTType(String testNo) {
      if (M.numeric(testNo)) return M.cmps(testNo,CT) == 0;
      return getTestType(testNo).compareTo("C") == 0;
   }
   public static boolean isUSType(String testNo) {
      if (M.numeric(testNo)) return M.cmps(testNo,US) == 0;
      return getTestType(testNo).compareTo("U") == 0;
   }

   /**
    * These codes carry their own detail text, so getTestTemp skips them and loadTest adds them
    * from the information rows instead.
    */
   public static boolean isDetailType(String testNo) {
      return testNo.compareTo(CT) == 0 ||
             testNo.compareTo(US) == 0 ||
             testNo.compareTo(XR) == 0;
   }
   public static boolean isPEType(String testNo) {
      return testNo.compareTo(PE) == 0;
   }
   public static boolean isOtherType(String testNo) {
      // Numeric codes from UA to XR inclusive count, i.e. "47" up to "64".
      if (M.numeric(testNo)) return M.cmps(testNo,UA) >= 0 &&  M.cmps(testNo,XR) <= 0;
      if (testNo.startsWith("G")) return false;
      return getTestType(testNo).compareTo("O") == 0;
   }

   /**
    * For each information row whose medicalCode is found in the table file, copies the file's
    * current testName into the row; an exception ends the loop silently, keeping rows already
    * updated.
    */
   public static void updateNameInform(String pos, TempFile tmp) {
   //----- If New Name of Test , Update Msg
       try {
         Mrecord file = CFile.opens(fileName);
         for (boolean pass = tmp.first(); pass; pass = tmp.next())
            if (file.equal(tmp.get("medicalCode"))) {
                 tmp.set("testName",file.get("testName"));
                 tmp.update();
            }
       } catch (Exception e) {}
   }
   /**
    * Returns an empty information table with both keys set; loadTest and updateNameInform read it.
    */
   public static TempFile getInformTemp() {
      TempFile tmp = new TempFile(infField,infLen);
      tmp.setNoOfKey(infKey.length);
      for (int i = 0; i < infKey.length; i++) tmp.setKey(i,infKey[i]);
      return tmp;
   }
   public static TempFile getTestTemp() {
      TempFile tmpTest = new TempFile(tstField,tstLen);
      tmpTest.setNoOfKey(tstKey.length);
      for (int i = 0; i < tstKey.length; i++) tmpTest.setKey(i,tstKey[i]);
      return tmpTest;
   }

    public static TempFile getTestTemp(String group) {
      TempFile tmpTest = getTestTemp();
      try {
         Mrecord file = CFile.opens(fileName);
         for (boolean pass = file.first(); pass; pass = file.next()) {
             // Detail types and APS are left out here because loadTest adds them once per
             // information line with that line's detail.
             if (isDetailType(file.get("testNo")) || file.get("testNo").compareTo(APS) == 0) continue;
             tmpTest.newRecord();
             tmpTest.set("testNo",file.get("testNo"));
             tmpTest.set("testName",file.get("testName"));
             tmpTest.set("detail","");
             tmpTest.set("rate",file.get("rate"));
             // Initial flags; updateTempTable and loadTest overwrite inTable and status later.
             tmpTest.set("inTable","N"); // New Test Not in Table
             tmpTest.set("status","T"); // Table Status
             tmpTest.set("group","N");
             tmpTest.add();

         }
         String grp[][] = MedicalCondition.allGroups();
       //------ Create Group into tmp
         for (int i = 0; i < grp.length; i++) {
            // Member test numbers of this group; their file rates are summed, so members rated 100
            // and 250 give "350", and members missing from the file add nothing.
            String[] details = MedicalCondition.getGroupDetail(group,grp[i][0]);
            String rate = "0";
            for (int j = 0; j < details.length; j++) {
                if (file.equal(details[j]))
                rate = M.addnum(rate,file.get("rate"));
                // Each member already in the test table is flagged group "C" before the group's
                // own row is added.
                if (tmpTest.equal(details[j])) {
                     tmpTest.set("group","C"); // In Group
                     tmpTest.update();
                }
            }
            // The group row gets group "G" and the summed rate.
            tmpTest.newRecord();
            tmpTest.set("testNo",grp[i][0]); // Group number
            tmpTest.set("testName",grp[i][1]); // Group name
            tmpTest.set("detail","");
            tmpTest.set("rate",rate); // Sum of all Group Details
            tmpTest.set("inTable","N"); // New Test Not in Table
            tmpTest.set("status","T"); // Table Status
            tmpTest.set("group","G");
            tmpTest.add();
         }
      } catch (Exception e) { System.out.println("Exe = "+e.getMessage()); }
      return tmpTest;
   }
   /**
    * Prints one line per test row with its flags, for checking the table's state.
    */
   public static void showTest(TempFile tmpTest) {
     for (boolean pass = tmpTest.first(); pass; pass = tmpTest.next())
          System.out.println(tmpTest.get("testNo")+" "+tmpTest.get("inTable")+" "+tmpTest.get("group")+" "+tmpTest.get("status")+" "+tmpTest.get("detail").trim() );
   }
   /**
    * Each Vector element is a String array whose first item is a test number; a matching row, and
    * for a group code each member row found, gets inTable "Y" and status "T". With hivFlag set,
    * the HIV row is marked the same way.
    */
   public static void updateTempTable(String group, boolean hivFlag, TempFile tmpTest, Vector vct) {
      for (int i = 0; i < vct.size(); i++) {
           String testNo = ((String[])vct.get(i))[0];
           if (tmpTest.equal(testNo)) {
               tmpTest.set("inTable","Y");
               tmpTest.set("status","T");
               tmpTest.update();
           }
           if (isGroupTest(testNo)) {
              String[] details = MedicalCondition.getGroupDetail(group,testNo);
              for (int j = 0; j < details.length; j++) {
                  if (tmpTest.equal(details[j])) {
                       tmpTest.set("inTable","Y");
                       tmpTest.set("status","T");
                       tmpTest.update();
                  }
              }
           }
      }
      if (hivFlag)
         if (tmpTest.equal(HIV)) {
            tmpTest.set("inTable","Y");
            tmpTest.set("status","T");
            tmpTest.update();
         }
   }
   /**
    * Walks the information rows in sequence order: the last sequence read is passed to great,
    * starting from "00", so the loop ends once great returns false.
    */
   public static void loadTest(TempFile tmpTest, TempFile tmpInform) {
     String seq = "00";
     while (tmpInform.great(seq)) {
          seq = tmpInform.get("medSequence");
          String key = tmpInform.get("medicalCode");
          // Detail-type and APS lines become new test rows holding the line's detail, with name
          // and rate looked up from the table file.
          if (isDetailType(key) || key.compareTo(APS) == 0) {
              tmpTest.newRecord();
              tmpTest.set("testNo",key);
              tmpTest.set("testName",getTestName(key));
              tmpTest.set("detail",tmpInform.get("detail"));
              tmpTest.set("rate",getTestRate(key));
              tmpTest.set("inTable","N"); // Not in Table
              tmpTest.set("group","N"); // Not In Group
              tmpTest.set("status","N"); // Table Status
              tmpTest.add();
              continue;
          }
          // A group line's detail starts with a first and last member sequence; detail "0306"
          // gives "03" and "06", and each existing sequence in that range marks its medicalCode's
          // test row "C". The scan stops at the first missing sequence, and a detail shorter than
          // four characters throws from substring.
          if (tmpInform.get("status").compareTo("G") == 0) {
             if (tmpTest.equal(key)) {
                tmpTest.set("status","N"); // Group out of Table
                tmpTest.update();
             }
             String grp0 = tmpInform.get("detail").substring(0,2);
             String grp1 = tmpInform.get("detail").substring(2,4);
             while (M.cmps(grp0,grp1) <= 0 && tmpInform.equal(grp0)) {
                  if (tmpTest.equal(tmpInform.get("medicalCode"))) {
                     tmpTest.set("status","C"); // In Group
                     tmpTest.update();
                  }
                  grp0 = M.inc(grp0);
             }
             // Resumes the outer walk after the group's last member, so members are not handled
             // again as ordinary lines.
             seq = grp1;
             continue;
          } else {
             // Any other line marks its test row with status "N".
             if (tmpTest.equal(key)) {
                tmpTest.set("status","N"); // Not In Group
                tmpTest.update();
             }
          }
     } // while
   }
   /**
    * Returns "" when the test is missing or the file cannot be read.
    */
   public static String getTestName(String testNo) {
     try {
        Mrecord file = CFile.opens(fileName);
        if (!file.equal(testNo)) return "";
        return file.get("testName");
      } catch (Exception e) { return ""; }
   }
    /**
     * Returns "0" when the test is missing or on any exception.
     */
    public static String getTestRate(String testNo) {
     try {
        Mrecord file = CFile.opens(fileName);
        if (!file.equal(testNo)) return "0";
        return file.get("rate");
      } catch (Exception e) { return "0"; }
   }
   /**
    * The "0" fallback matches none of the letters the type checks compare with, so unknown tests
    * fail every check.
    */
   public static String getTestType(String testNo) {
     try {
        Mrecord file = CFile.opens(fileName);
        if (!file.equal(testNo)) return "0";
        return file.get("testType");
      } catch (Exception e) { System.out.println("test ="+e.getMessage()); return "0"; }
   }
    /**
     * Asks PublicRte for the description; a result status of 0 gives its value as text, any other
     * status gives "".
     */
    public static String getMedDesc(String code) {
        Result res;
        res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.general.RteGetMedDesc", code);
        if (res.status() == 0)
            return res.value().toString();
        else
            return "";
    }

   /**
    * Twenty percent of the amount, scale 0 in M.multiply: "1000" gives "200".
    */
   public static String maxExpense(String amount) {
     return M.multiply(amount,"0.20",0);
   }

   /**
    * True when the expense reaches that share: for amount 1000, expense 250 gives true (200 <=
    * 250) and expense 150 gives false.
    */
   public static boolean companyExpense(String amount, String expense) {
     return M.cmps(maxExpense(amount),expense) <= 0;
   }
}
