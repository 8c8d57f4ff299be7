package utility.adc.txt.tlp.policypack;

import insure.RiderPlan;
import insure.RiderSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import layout.bean.adc.SendpolicypackBean;

import manit.M;
import manit.rte.UserInfo;

import rte.bl.adc.report.tlp.GetApproveLoanData;
import rte.bl.adc.report.tlp.GetPolicyData;
import rte.bl.adc.report.tlp.RteGetPolicyIssue;
import rte.bl.adc.report.tlp.RteGetPolicyIssueDetail;
import rte.bl.adc.report.tlp.RteGetPolicyReIssue;
import rte.bl.adc.report.tlp.RteGetPolicyReIssueDetail;
import rte.bl.underwrite.datarequest.AdcCenter;

import utility.adc.txt.tlp.policypack.plan.PolicyPack;
import utility.grouplife.mortgage.MortgageService;
import utility.support.DateInfo;

/**
 * PolicyPackMain handles the generation of policy pack text files for ADC processing.
 * It creates formatted text files containing policy and CV (Cash Value) information for different plans,
 * supporting both new business and re-issue operations with special handling for balloon loans and
 * mortgage products.
 *
 */
public class PolicyPackMain {
      /**
       * HHmmss strings compared as text, so they must stay six digits.
       */
      public static final String FIRST_TIME = "090000";
      public static final String FIRST_TIME_FTP_FILE = "100000";
      public static final String SECOND_TIME = "130000";
      public static final String SECOND_TIME_FTP_FILE = "140000";
      /**
       * Date mode sent to RteGetPolicyIssue; chosen by isTest.
       */
      public static String BY_POLICYDATE = "BY_POLICYDATE";
      public static String BY_RETRIEVEDATE = "BY_RETRIEVEDATE";

      /**
       * NEW_BUSINESS fills the vPol set of lists; the other four fill the vRe set and write under
       * RE_ISSUE_DIR.
       */
      public static String	NEW_BUSINESS = "NB";
      public static String	RE_ISSUE = "Reissue";
      public static String	RE_NEW = "Renew";
      public static String	RENEWAL_1 = "Renewal1";
      public static String	RENEWAL_2 = "Renewal2";

      /**
       * File names are moved to the re-issue directory by replacing this prefix, so pack file
       * names must contain it.
       */
      private final String NEW_BUSINESS_DIR = "/tmp/";
      private final String RE_ISSUE_DIR = "/tmp/reissue/";
      private final String RE_NEW_DIR = "/tmp/reissue/";

      /**
       * While false, additionalFileName returns names unchanged.
       */
      private boolean canEditFileName = false;

      private String tlBranch = null;
      private String bankCode = null;
      private String sdate = null;
      private String edate = null;
      private boolean isTest = true;

      private Vector vPack = null;
      /**
       * Index 0 is the main pack and index 1 the balloon pack.
       */
      private ArrayList<PolicyPack> ballList = null;

      private Vector vPol = null;
      private Vector vPlanPol = null;
      /**
       * vFile and vPlanOfFile are parallel: the same index gives a file and its plan code.
       */
      private Vector vFile = null;
      private Vector vPlanOfFile = null;

      private Vector vRePol = null;
      private Vector vRePlanPol = null;
      private Vector vReFile = null;
      private Vector vRePlanOfFile = null;

      private ArrayList<PolicyPackInform> policyPackInformList = null;
      /**
       * Set for each file before its certs are written; writeToFile adds counts and cert nos to
       * it.
       */
      private PolicyPackInform currentInform = null;

    // MAIN OLD ADHOC
      private ArrayList<String> obvList = null;

      // NEW ADHOC
      private ArrayList<String[]> adhocPolMarkL;
      /**
       * Parallel to adhocPolMarkL; each mark is {policyNo, "M" or "B", "F" or "T" for sent}.
       */
      private ArrayList<String> adhocPolL;
      /**
       * True only after the adhoc list file was fully loaded.
       */
      private boolean adhocFixedLoanContractNoOk = false;

      /**
       * Class constructor.
       *
       * (Note that, sdate and edate are replaced by the issue date range of the adhoc list when it is loaded).
       *
       * @param tlbranch Branch of table Sendpolicypack(TLBRANCH).
       * @param bankCode Branch of table Sendpolicypack(BANKCODE).
       * @param sdate Start date.
       * @param edate End date.
       * @param isTest Only affect how to get policy from RTE.
       */
      public PolicyPackMain(String tlbranch, String bankCode, String sdate, String edate, boolean isTest) {
            tlBranch = tlbranch;
            this.bankCode = bankCode;
            this.sdate = sdate;
            this.edate = edate;
            this.isTest = isTest;
            vPack = new Vector();
            ballList = new ArrayList<PolicyPack>();
            vPol = new Vector();
            vPlanPol = new Vector();
            vFile = new Vector();
            vPlanOfFile = new Vector();

            vRePol = new Vector();
            vRePlanPol = new Vector();
            vReFile = new Vector();
            vRePlanOfFile = new Vector();

            obvList = new ArrayList<String>();
            policyPackInformList = new ArrayList<PolicyPackInform>();

            // Must run after bankCode is set, since the lookups use it. When the list file loads,
            // it overwrites sdate and edate, so the dates given here only apply when the file is
            // missing or cannot be opened; a failure while reading it is passed on.
            this.loadAdhocNoFixedLoanContractNo();
      }

      /**
       * Get the send date. If the current time is at or after SECOND_TIME (13:00), send date moves to next working day.
       */
      public static String decideSendDate(String currentTimeString) {
            System.out.println("decideSendDate curTime:"+currentTimeString+" cmp 2ndRoundTime"+PolicyPackMain.SECOND_TIME);
            System.out.println("curTime more than 2ndRoundTime:"+(currentTimeString.compareTo(PolicyPackMain.SECOND_TIME)>=0));
            // Plain string comparison works only for zero-padded six-digit HHmmss. "125959" gives
            // today and "130000" gives the next work day, but "90000" would compare as later than
            // "130000".
            if (currentTimeString.compareTo(PolicyPackMain.SECOND_TIME)>=0)
                  return DateInfo.nextWorkDay(DateInfo.sysDate(), 1);
            else
                  return DateInfo.sysDate();
      }

      /**
       * Add an obviously cert CV object in list.
       */
      public void addObviouslyCert(String cv) {
            // Expected format "cert:type:plan".
            obvList.add(cv);
      }

      /**
       * Check if obviously cert CV object list is not empty.
       */
      private boolean hasObviouslyCert() {
            return (obvList.size() > 0);
      }


      /**
       * Generate list of string Cert values for the given plan code.
       * @param planCode The plan code to filter by
       * @return Array of Cert values
       */
      private String[] getObviouslyCertForGenerate(String planCode) {
            // The result keeps obvList's length and order; entries that don't match stay null.
            String[] ar = new String[obvList.size()];
            for (int i=0; i<obvList.size(); i++) {
                  String[] s1 = obvList.get(i).split(":");
                  // An entry is taken when its plan field matches or its type field is "CP",
                  // whatever its plan. Each entry needs at least three ':'-separated fields.
                  if (s1[2].equals(planCode) || s1[1].equals("CP")) {
                        ar[i] = obvList.get(i);
                  }
            }
            return ar;
      }


      /**
       * Set can or can't rename file name.
       * @param value If true file name may add additional string.
       * (Data type is boolean)
       */
      public void setCanEditFileName(boolean value) {
            canEditFileName = value;
      }

      /**
       * Get edit file name.
       * @return True or False.
       */
      public boolean getCanEditFileName() {
            return canEditFileName;
      }

      /**
       * Add new PolicyPack object.
       * @param newObject PolicyPack object.
       * @return If added return true, if not return false.
       */
      public boolean addPolicyIssue(PolicyPack newObject) {
            vPack.add(newObject);
            return true;
      }

      /**
       * Generate txt file follow PolicyPack object that set to myself, as NEW_BUSINESS.
       */
      public void generateTextFile() {
            String operation = NEW_BUSINESS;

            generateTextFile(operation);
      }


      /**
       * Generate txt file follow PolicyPack object that set to myself.
       * @param operation Method of generate file (allows only the values NEW_BUSINESS, RE_ISSUE, RE_NEW, RENEWAL_1 or RENEWAL_2)
       */
      public void generateTextFile(String operation) {
            // Every exception ends the JVM with status -1, so callers never see a failure
            // returned.
            try {
                  System.out.println("vPack size "+vPack.size());
                  for (int i=0;i<vPack.size(); i++) {
                  	System.out.println("FOR LOOP ROUND :"+ (i+1));
                        PolicyPack pack = (PolicyPack)vPack.get(i);

                        String planCode = pack.getPlanCode();
                        System.out.println("Plan:"+planCode);
                        String suminsuredLabel = pack.getSAName();
                        boolean isShowSA = pack.isShowSA();
                        String[][] cvAttr = pack.getCVOrder();
                        String enc = pack.getEncoding();

                        String fileName = pack.getFileName();
                        String fileNameAE = pack.getFileNameAE();
                        String fileNameBH = pack.getFileNameBH();

                        String formatCategory = pack.getFormat();
                        boolean HAS_FILE_AE = pack.isNeedFileAE();
                        boolean HAS_FILE_BH = pack.isNeedFileBH();
                        int[] indexOfCVEM = pack.getIndexOfCVEM();

                        String[] policyNoArray = null;

                        if ( operation.equals(NEW_BUSINESS) ) {

                              if ( obvList.size() != 0 ) {
                                    policyNoArray = getObviouslyCertForGenerate(planCode);
                              } else {
                                    policyNoArray = getPolicyIssue(planCode, isTest);
                              }

                        } else if ( operation.equals(RE_ISSUE) | operation.equals(RE_NEW)
                                      | operation.equals(RENEWAL_1) | operation.equals(RENEWAL_2) ) {
                              makeReIssueDirectory();

                              fileName = additionalFileName(fileName, operation);
                              fileName = redirectFileNameToReIssue(fileName);

                              fileNameAE = additionalFileName(fileNameAE, operation);
                              fileNameAE = redirectFileNameToReIssue(fileNameAE);

                              fileNameBH = additionalFileName(fileNameBH, operation);
                              fileNameBH = redirectFileNameToReIssue(fileNameBH);

                              if ( hasObviouslyCert()) {
                                    policyNoArray = getObviouslyCertForGenerate(planCode);
                              } else {
                                    policyNoArray = getPolicyReIssue(planCode, operation, isTest);
                              }

                        } else
                              return;

                        // No result for this plan: the pack is skipped, no file is created and no
                        // inform is recorded.
                        if (policyNoArray == null)
                              continue;

                        // The inform is added before any cert is written, so a file whose certs
                        // are all filtered out still has an entry with zero amounts.
                        currentInform = new PolicyPackInform(tlBranch, bankCode);
                        currentInform.setPlanCode(planCode);
                        currentInform.setFilename(fileName);
                        currentInform.setFilenameAE(fileNameAE);
                        currentInform.setFilenameBH(fileNameBH);
                        policyPackInformList.add(currentInform);

                        System.out.println("CREATE FILE " + fileName);
                        // Opening an existing file truncates it. The AE and BH streams exist only
                        // when their flags are set.
                        FileOutputStream outStream = new FileOutputStream(fileName);
                        FileOutputStream outStreamAE = ( HAS_FILE_AE ) ? new FileOutputStream(fileNameAE) : null;
                        FileOutputStream outStreamBH = ( HAS_FILE_BH ) ? new FileOutputStream(fileNameBH) : null;
                        // One header table per pack; writeToFile changes it per cert before
                        // printing.
                        Hashtable<String,String> tableHead = this.getHeader(planCode);
                        this.printHead(outStream, tableHead, planCode, enc);
                        if ( HAS_FILE_AE ) this.printHead(outStreamAE, tableHead, planCode, enc);
                        if ( HAS_FILE_BH ) this.printHead(outStreamBH, tableHead, planCode, enc);

                        // Each entry is "cert:type:plan"; the third field, not the pack's plan
                        // code, is used for the detail lookup.
                        for (int j=0; j<policyNoArray.length; j++) {
                              if (policyNoArray[j] == null) continue;
                              System.out.println("dat > "+policyNoArray[j]);
                              String[] s1 = policyNoArray[j].split(":");
                              String certNo = s1[0];
                              if (!this.isAdhocNo(certNo)) {
                                    System.out.println("> not in Adhoc");
                                    continue;
                              }
                              String s2 = s1[1];
                              String p2 = s1[2];
                              System.out.println("search detail... plan:"+planCode+" policyNo:"+certNo+"...");
                              writeToFile(p2, certNo, tableHead,
                                                      suminsuredLabel, isShowSA, cvAttr, indexOfCVEM,
                                                      formatCategory, fileName, outStream,
                                                      fileNameAE, outStreamAE, HAS_FILE_AE,
                                                      fileNameBH, outStreamBH, HAS_FILE_BH,
                                                      operation, enc);
                        }
                        // Streams are closed only on success; on error the exit ends the process.
                        System.out.println("CLOSE FILE AFTER PRINT"+fileName);
                        outStream.close();
                        if ( HAS_FILE_AE ) outStreamAE.close();
                        if ( HAS_FILE_BH ) outStreamBH.close();
                  }
                  // Runs once after all packs, listing each adhoc entry and whether it was sent.
                  showAdhocResult();
            } catch (FileNotFoundException fne) {
                  fne.printStackTrace();
                  System.out.println("FILE ERROR:"+fne.getMessage());
                  System.exit(-1);
            } catch (Exception ex) {
                  ex.printStackTrace();
                  System.out.println(ex.getMessage());
                  System.exit(-1);
            }
      }

      /**
       * Add new balloon PolicyPack object.
       * @param newObject Balloon PolicyPack object.
       * @return If addded return true, if not return false.
       */
      public boolean addBalloonPolicyIssue(PolicyPack newObject) {
            // Keeps at most two packs: the first added is the main pack, the second the balloon
            // pack. A third add returns false.
            if (ballList.size()==2)
                  return false;
            ballList.add(newObject);
            return true;
      }

      /**
       * Clear balloon PolicyPack object.
       */
      public void clearBalloonPolicyIssue() {
            ballList.clear();
      }

      /**
       * Generate txt file follow PolicyPack object that set to myself.
       * When use this method must add balloon PolicyPack first, it will generate balloon file automatic.
       */
      public void generateBalloonTextFile() {
            String operation = NEW_BUSINESS;
            generateBalloonTextFile(operation);
      }

      /**
       * Generate txt file follow PolicyPack object that set to myself.
       * When use this method must add balloon PolicyPack first, it will generate balloon file automatic.
       */
      public void generateBalloonTextFile(String operation) {
            if ( ballList == null )
                  return;

            // Needs exactly the two packs added through addBalloonPolicyIssue. With fewer, get(1)
            // throws and the process exits.
            try {
                  PolicyPack pack = (PolicyPack) ballList.get(0);
                  PolicyPack balPack = (PolicyPack) ballList.get(1);
                  // File names, format and encoding come from the main pack only; the balloon pack
                  // provides only the CV layout for "CP" certs.
                  String enc = pack.getEncoding();

                  String fileName = pack.getFileName();
                  String fileNameAE = pack.getFileNameAE();

                  String fileNameBH = pack.getFileNameBH();

                  String formatCategory = pack.getFormat();
                  boolean HAS_FILE_AE = pack.isNeedFileAE();
                  boolean HAS_FILE_BH = pack.isNeedFileBH();

                  String p1 = pack.getPlanCode();
                  String p2 = balPack.getPlanCode();
                  int[] indexOfCVEM = null;
                  boolean isShowSA = false;
                  String suminsuredLabel = null;
                  String[][] cvAttr = null;
                  String[] policyNoArray = null;


                  // The query uses the main plan only; balloon certs come back in the same list,
                  // marked "CP" in the second field.
                  if ( operation.equals(NEW_BUSINESS) ) {

                        if ( hasObviouslyCert()) {
                              policyNoArray = getObviouslyCertForGenerate(p1);
                        } else {
                              policyNoArray = getPolicyIssue(p1, this.isTest);
                        }

                  } else if ( operation.equals(RE_ISSUE) | operation.equals(RE_NEW)
                                  | operation.equals(RENEWAL_1) | operation.equals(RENEWAL_2) ) {
                        makeReIssueDirectory();

                        fileName = additionalFileName(fileName, operation);
                        fileName = redirectFileNameToReIssue(fileName);

                        fileNameAE = additionalFileName(fileNameAE, operation);
                        fileNameAE = redirectFileNameToReIssue(fileNameAE);

                        fileNameBH = additionalFileName(fileNameBH, operation);
                        fileNameBH = redirectFileNameToReIssue(fileNameBH);

                        if ( hasObviouslyCert()) {
                              policyNoArray = getObviouslyCertForGenerate(p1);
                        } else {
                              policyNoArray = getPolicyReIssue(p1, operation, this.isTest);
                        }

                  } else
                        return;

                  // Nothing is written and no inform is recorded when the query returns null.
                  if (policyNoArray == null)
                        return;

                  currentInform = new PolicyPackInform(tlBranch, bankCode);
                  currentInform.setPlanCode(p1);
                  currentInform.addBalloonPlan(p2);
                  currentInform.setFilename(fileName);
                  currentInform.setFilenameAE(fileNameAE);
                  currentInform.setFilenameBH(fileNameBH);
                  policyPackInformList.add(currentInform);

                  System.out.println("CREATE FILE " + fileName);
                  FileOutputStream outStream = new FileOutputStream(fileName);
                  FileOutputStream outStreamAE = ( HAS_FILE_AE ) ? new FileOutputStream(fileNameAE) : null;
                  FileOutputStream outStreamBH = ( HAS_FILE_BH ) ? new FileOutputStream(fileNameBH) : null;
                  Hashtable<String,String> tableHead = getHeader(p1);
                  printHead(outStream, tableHead, p1, enc);
                  if ( HAS_FILE_AE ) printHead(outStreamAE, tableHead, p1, enc);
                  if ( HAS_FILE_BH ) printHead(outStreamBH, tableHead, p1, enc);

                  for (int j=0; j<policyNoArray.length; j++) {
                        if (policyNoArray[j] == null) continue;
                        String[] s1 = policyNoArray[j].split(":");
                        String cert = s1[0];
                        String s2 = s1[1];
                        String p2p = s1[2];
                        if (!this.isAdhocNo(cert)) {
                              System.out.println("> not in Adhoc");
                              continue;
                        }
                        // The layout is chosen again for every cert, so nothing carries over
                        // between main and balloon certs.
                        if (!s2.equals("CP")) {
                              pack.getPlanCode();
                              isShowSA = pack.isShowSA();
                              suminsuredLabel = pack.getSAName();
                              cvAttr = pack.getCVOrder();
                              indexOfCVEM = pack.getIndexOfCVEM();
                        } else {
                              balPack.getPlanCode();
                              isShowSA = balPack.isShowSA();
                              suminsuredLabel = balPack.getSAName();
                              cvAttr = balPack.getCVOrder();
                              indexOfCVEM = balPack.getIndexOfCVEM();
                        }

                        System.out.println("search detail... "+cert+"...");
                        writeToFile(p2p, cert, tableHead,
                                                suminsuredLabel, isShowSA, cvAttr, indexOfCVEM,
                                                formatCategory, fileName, outStream,
                                                fileNameAE, outStreamAE, HAS_FILE_AE,
                                                fileNameBH, outStreamBH, HAS_FILE_BH,
                                                operation, enc);
                  }
                  outStream.close();
                  if ( HAS_FILE_AE ) outStreamAE.close();
                  if ( HAS_FILE_BH ) outStreamBH.close();
            } catch (FileNotFoundException fne) {
                  fne.printStackTrace();
                  System.out.println("FILE ERROR:"+fne.getMessage());
                  System.exit(-1);
            } catch (Exception ex) {
                  ex.printStackTrace();
                  System.out.println(ex.getMessage());
                  System.exit(-1);
            }
      }

      /**
       * A null index list means no slot uses extra-premium values.
       */
      public boolean isCVEM(int[] indexOfCVEM, int index) {
            if (indexOfCVEM == null)
                  return false;
            for (int i=0; i<indexOfCVEM.length; i++)
                  if (indexOfCVEM[i]==index)
                        return true;
            return false;
      }

        /**
         * Calculate CV's year of a rider.
         * @param riderType Rider type.
         * @param age The age of policy that calculated.
         * @param term Term of policy that calculated.
         * @param periodType Period type of the term.
         * @param expireDate Date following in DateInfo class format.
         * @param method Method passed to the rider's endowment year calculation.
         * @return String of year.
         */
      public String getTermCV(String riderType, String age, String term, String periodType, String expireDate, String method) {
            return getTermCV(riderType, age, term, periodType, expireDate, method, "");
      }

      public String getTermCV(String riderType, String age, String term, String periodType, String expireDate, String method, String methodExpire) {
        System.out.println("getTermCV riderCode "+riderType);
            // A null or blank rider type returns the term unchanged; a null term returns "01".
            if ( riderType == null ) { System.out.println("rider null return "+term); return term; }
            else if ( riderType.trim().length() == 0 ) { System.out.println("rider \"\" return "+term); return term; }
            if ( term == null ) return "01";

            RiderPlan rp = RiderSpec.riderType(riderType);
            String termCV = rp.endowmentYear(age, term, periodType, expireDate, method);
            // When the first endowment year equals the term, it is computed again with
            // methodExpire.
            if (M.cmps(termCV, term)==0) {
                  System.out.println("	recheck endowment year "+age+" "+term+" "+periodType+" "+expireDate+" "+methodExpire);
                  termCV = rp.endowmentYear(age, term, periodType, expireDate, methodExpire);
            }
            System.out.println("rider "+riderType+" return "+termCV);
            return termCV;
      }

      private String[] getPolicyIssue(String tlPlanCode, boolean isTest) throws Exception {
            // isTest only decides the date mode: policy date when testing, retrieve date
            // otherwise.
            String getByWhat = (isTest) ? BY_POLICYDATE : BY_RETRIEVEDATE;
            System.out.println("getPolicyIssue "+getByWhat);
            // The RTE reads the request by position, so the order of these six fields must not
            // change.
            String[] request = new String[6];
            request[0] = tlBranch;
            request[1] = bankCode;
            request[2] = sdate;
            request[3] = edate;
            request[4] = tlPlanCode;
            request[5] = getByWhat;

            RteGetPolicyIssue rte = new RteGetPolicyIssue();
            return (String[]) rte.result(request);
      }

      private String[] getPolicyReIssue(String tlPlanCode, String operation, boolean isTest) throws Exception {
            String[] request = new String[6];
            request[0] = tlBranch;
            request[1] = bankCode;
            request[2] = sdate;
            request[3] = edate;
            request[4] = tlPlanCode;
            // The sixth field carries the operation here, not the date mode.
            request[5] = operation;

            RteGetPolicyReIssue rte = new RteGetPolicyReIssue();
            return (String[]) rte.result(request);
      }

      /**
       * Get header Hashtable follow the PolicyPack plan code.
       * @param tlPlanCode Plan code.
       * @return Hashtable of header values.
       */
      public Hashtable<String,String> getHeader(String tlPlanCode) {
            Hashtable<String, String> tHead = HeadDetail.getHeadDetail(tlBranch, bankCode, tlPlanCode);
            return tHead;
      }

      /**
       * Get detail Hashtable of a new business cert.
       * @param tlPlanCode Plan code.
       * @param certNo Cert no.
       * @param operation Method of generate file.
       * @return Hashtable of detail values.
       */
      public Hashtable<String,String> getDetail(String tlPlanCode, String certNo, String operation) throws Exception {
            // Positional request: plan code, cert no, operation.
            String[] request = new String[3];
            request[0] = tlPlanCode;
            request[1] = certNo;
            request[2] = operation;

            RteGetPolicyIssueDetail rte = new RteGetPolicyIssueDetail();
            return (Hashtable) rte.result(request);
      }

      /**
       * Get detail Hashtable of a re-issue cert.
       * @param tlPlanCode Plan code.
       * @param certNo Cert no.
       * @param operation Method of generate file.
       * @return Hashtable of detail values.
       */
      public Hashtable<String,String> getReIssueDetail(String tlPlanCode, String certNo, String operation) throws Exception {
            String[] request = new String[3];
            request[0] = tlPlanCode;
            request[1] = certNo;
            request[2] = operation;

            RteGetPolicyReIssueDetail rte = new RteGetPolicyReIssueDetail();
            return (Hashtable) rte.result(request);
      }

      private boolean isGetTableWithRate(String tlPlanCode) {
            // True when the plan code occurs in the literal, for example "ML39". Those plans pass
            // the interest rate to MortgageService.
            if ("ML39|".indexOf(tlPlanCode)<0)
                  return false;
            else
                  return true;
      }

      public String[] getSA(String tlPlanCode, String term, String rate, String type) throws Exception {
            System.out.println("check getSA with policyNo:"+tlPlanCode+"|type:"+type+"|rate:"+rate+"|term:"+term);
            // Returns null when term, rate or type is missing, even for plans that don't use the
            // rate.
            if ( term == null || rate == null | type == null)
                  return null;
            if (isGetTableWithRate(tlPlanCode))
                  return MortgageService.getSAArray(tlPlanCode, type, rate, term);
            else
                  return MortgageService.getSAArray(tlPlanCode, type, term);
      }

      public String[] getCV(String tlPlanCode, String age, String sex, String term, String type_Y01, String rate, String type) throws Exception {
            System.out.println("get CV VARIABLE policyNo:"+tlPlanCode+"|age:"+age+"|sex:"+sex+"|term:"+term+"|riderType:"+type_Y01+"|rate:"+rate);
            if ( term == null || rate == null | type == null)
                  return null;
            if (isGetTableWithRate(tlPlanCode))
                  return MortgageService.getCVArray(tlPlanCode, type, rate, age, sex, term, type_Y01, "000");
            else
                  return MortgageService.getCVArray(tlPlanCode, type, age, sex, term, type_Y01);
      }

      public String[] getCVEM(String tlPlanCode, String age, String sex, String term, String em, String rate, String type) throws Exception {
            if ( term == null || rate == null | type == null)
                  return null;
            if (isGetTableWithRate(tlPlanCode))
                  return MortgageService.getCVEMArray(tlPlanCode, type, rate, age, sex, term, em);
            else
                  return MortgageService.getCVEMArray(tlPlanCode, type, age, sex, term, em);
      }

      /**
       * Print head line of files.
       * @param outputStream File that to print.
       * @param values HashTable values that announces by getHeader().
       */
      public void printHead(FileOutputStream outputStream, Hashtable<String,String> values) {
            HeadDetail.printHead(outputStream, values);
      }

      /**
       * Print head line of files.
       * @param outputStream File that to print.
       * @param values HashTable values that announces by getHeader().
       */
      public void printHead(FileOutputStream outputStream, Hashtable<String,String> values, String planCode, String enc) {
            HeadDetail.printHead(outputStream, values, planCode, enc);
      }

      /**
       * Write one cert to file with the default encoding.
       */
      public void writeToFile(String tlPlanCode, String certNo, Hashtable<String,String> headValues,
                        String suminsuredLabel, boolean isShowSA, String[][] cvAttr, int[] indexOfCVEM, String formatCategory, String fileName, FileOutputStream outStream,
                        String fileNameAE, FileOutputStream outStreamAE, boolean HAS_FILE_AE,
                        String fileNameBH, FileOutputStream outStreamBH, boolean HAS_FILE_BH,
                        String operation) throws Exception {
            // Uses TIS-620 for the ordinary file.
            writeToFile(tlPlanCode, certNo, headValues,
                            suminsuredLabel, isShowSA, cvAttr, indexOfCVEM, formatCategory, fileName, outStream,
                          fileNameAE, outStreamAE, HAS_FILE_AE,
                        fileNameBH, outStreamBH, HAS_FILE_BH,
                            operation, PolicyPack.ENCODING_TIS_620);
      }

      /**
       * Write one cert to file.
       * Certs without extra premium go to the ordinary file, certs with extra premium go to the AE file (if needed).
       * Certs marked "Y" in markupRate go to the BH file, if needed.
       * @param tlPlanCode Plan code used to get the detail.
       * @param certNo Cert no.
       * @param headValues HashTable values that announces by getHeader().
       * @param suminsuredLabel SA label.
       * @param isShowSA If true, SA array is printed.
       * @param cvAttr CV order of the plan.
       * @param indexOfCVEM Indexes of CV with extra premium.
       * @param operation Method of generate file.
       * @param enc Encoding of ordinary file.
       */
      @SuppressWarnings("static-access")
      public void writeToFile(String tlPlanCode, String certNo, Hashtable<String,String> headValues,
                        String suminsuredLabel, boolean isShowSA, String[][] cvAttr, int[] indexOfCVEM, String formatCategory, String fileName, FileOutputStream outStream,
                        String fileNameAE, FileOutputStream outStreamAE, boolean HAS_FILE_AE,
                        String fileNameBH, FileOutputStream outStreamBH, boolean HAS_FILE_BH,
                        String operation, String enc) throws Exception {
            String[] arraySA = null;
            Hashtable<String,String> detail = null;
            // With an explicit cert list, the new-business detail query is used whatever the
            // operation is.
            if ( hasObviouslyCert() ) {
                  detail = getDetail(tlPlanCode, certNo, operation);

            } else {
                  if ( operation.equals(NEW_BUSINESS)) {
                        detail = getDetail(tlPlanCode, certNo, operation);
                  } else if ( operation.equals(RE_ISSUE) | operation.equals(RE_NEW)
                              | operation.equals(RENEWAL_1) | operation.equals(RENEWAL_2) ) {
                        detail = this.getReIssueDetail(tlPlanCode, certNo, operation);
                  } else
                        return;
            }

            // A cert with no detail is skipped and not counted.
            if (detail == null)
                  return;
            // These keys are written into the header table shared by the whole file, so it holds
            // the last cert's values.
            headValues.put("policyNo", certNo);
            headValues.put("policyName", detail.get("planCode"));

            // From here on, SA and CV lookups use the plan code from the detail, not the one
            // passed in.
            tlPlanCode  = (String) detail.get("tlPlanCode");
            arraySA     = null;

            String terms = detail.get("durationInsurance");
            // cvAttr needs at least six rows: column 0 is the rider type, column 1 goes to getCV,
            // column 2 is the label. Period type "01" and method "9" are fixed, and the plan code
            // serves as the second method.
            String symbol01 = getTermCV(cvAttr[0][0], detail.get("age"), detail.get("durationInsurance"), "01", detail.get("effectiveDate"), "9", tlPlanCode);
            String symbol02 = getTermCV(cvAttr[1][0], detail.get("age"), detail.get("durationInsurance"), "01", detail.get("effectiveDate"), "9", tlPlanCode);
            String symbol03 = getTermCV(cvAttr[2][0], detail.get("age"), detail.get("durationInsurance"), "01", detail.get("effectiveDate"), "9", tlPlanCode);
            String symbol04 = getTermCV(cvAttr[3][0], detail.get("age"), detail.get("durationInsurance"), "01", detail.get("effectiveDate"), "9", tlPlanCode);
            String symbol05 = getTermCV(cvAttr[4][0], detail.get("age"), detail.get("durationInsurance"), "01", detail.get("effectiveDate"), "9", tlPlanCode);
            String symbol06 = getTermCV(cvAttr[5][0], detail.get("age"), detail.get("durationInsurance"), "01", detail.get("effectiveDate"), "9", tlPlanCode);

            String age =  detail.get("age");
            String gender = detail.get("gender");

            String extraPremium =  detail.get("em");
            String interestRate = detail.get("policyRate");
            String type = detail.get("policyType");
            String isBH = detail.get("markupRate");
            System.out.println("\ncertNo:"+certNo);
            System.out.println("	"+certNo+" extra premium ->"+detail.get("extraPremium"));
            // Only these exact texts (or what M.itis accepts) count as no extra premium. Any other
            // text, for example " 0.00" with a space, sends the cert to the AE branch. The
            // decision uses "extraPremium", while CV lookups use the "em" value.
            boolean isPrintWithoutEM = detail.get("extraPremium") == null
                                                || M.itis(detail.get("extraPremium"), '0')
                                                || detail.get("extraPremium").trim().length() == 0
                                                || detail.get("extraPremium").compareTo(".00") == 0
                                                || detail.get("extraPremium").compareTo("0.00") == 0
                                                || detail.get("extraPremium").compareTo("0.0") == 0
                                                || detail.get("extraPremium").compareTo(".0") == 0;

            if (isPrintWithoutEM) {
                  // Works on a copy so that overwriting column 2 does not change the pack's
                  // cvAttr, which is shared by every cert of the pack. The width comes from row 1,
                  // so all rows are expected to have the same length (at least 3).
                  String[][] cvOrderOR = new String[cvAttr.length][cvAttr[1].length];
                  for (int i=0; i<cvAttr.length; i++) {
                        for (int j=0; j<cvAttr[i].length; j++) {
                              cvOrderOR[i][j] = cvAttr[i][j];
                        }
                  }
                  arraySA = (isShowSA) ? getSA(tlPlanCode, terms, interestRate, type) : null;
                  String[] array01 = getCV(tlPlanCode, age, gender, symbol01, cvAttr[0][1], interestRate, type);
                  String[] array02 = getCV(tlPlanCode, age, gender, symbol02, cvAttr[1][1], interestRate, type);
                  String[] array03 = getCV(tlPlanCode, age, gender, symbol03, cvAttr[2][1], interestRate, type);
                  String[] array04 = getCV(tlPlanCode, age, gender, symbol04, cvAttr[3][1], interestRate, type);
                  String[] array05 = getCV(tlPlanCode, age, gender, symbol05, cvAttr[4][1], interestRate, type);
                  String[] array06 = getCV(tlPlanCode, age, gender, symbol06, cvAttr[5][1], interestRate, type);
                  // CV slots listed as extra-premium ones get the label "NONE" in the ordinary
                  // file.
                  if (indexOfCVEM!=null)
                        for (int i=0; i<indexOfCVEM.length; i++)
                              cvOrderOR[indexOfCVEM[i]][2] = "NONE";

                  String exp01    = cvOrderOR[0][2];
                  String exp02    = cvOrderOR[1][2];
                  String exp03    = cvOrderOR[2][2];
                  String exp04    = cvOrderOR[3][2];
                  String exp05    = cvOrderOR[4][2];
                  String exp06    = cvOrderOR[5][2];

                  // With a BH file, a cert whose markupRate is "Y" goes there instead; markupRate
                  // must then be non-null.
                  FileOutputStream oFile = null;
                  if (HAS_FILE_BH)
                        oFile = (isBH.equals("Y") ? outStreamBH : outStream);
                  else
                        oFile = outStream;
                  System.out.println("	print in Ordinary file");
                  this.printStep(tlPlanCode, fileName, formatCategory, oFile, detail, suminsuredLabel, arraySA,
                        exp01, array01, exp02,  array02, exp03, array03,
                        exp04, array04, exp05, array05, exp06, array06, enc);

                  System.out.println(fileName+" add "+certNo);
                  boolean flagBH = (HAS_FILE_BH) ? ((isBH.equals("Y") ? true : false)) : false;
                  String fileUsed = (flagBH?fileNameBH:fileName);
                  if (operation.equals(NEW_BUSINESS)) {
                        vPol.add(certNo);
                        vPlanPol.add((String) detail.get("planCode")+":"+certNo);
                        // vFile and vPlanOfFile stay parallel; each file keeps the plan code of
                        // the first cert written to it.
                        if (!vFile.contains(fileUsed)) {
                              vFile.add(fileUsed);
                              vPlanOfFile.add(detail.get("planCode"));
                        }
                        if (flagBH) {
                              currentInform.increseAmountBH();
                              currentInform.insertCertBH((String) detail.get("planCode"), certNo);
                        } else {
                              currentInform.increseAmount();
                              currentInform.insertCert((String) detail.get("planCode"), certNo);
                        }
                  } else if ( operation.equals(RE_ISSUE) | operation.equals(RE_NEW)
                              | operation.equals(RENEWAL_1) | operation.equals(RENEWAL_2) ) {
                        vRePol.add(certNo);
                        vRePlanPol.add((String) detail.get("planCode")+":"+certNo);
                        if (!vReFile.contains(fileUsed)) {
                              vReFile.add(fileUsed);
                              vRePlanOfFile.add(detail.get("planCode"));
                        }
                        if (flagBH) {
                              currentInform.increseAmountBH();
                              currentInform.insertCertBH((String) detail.get("planCode"), certNo);
                        } else {
                              currentInform.increseAmount();
                              currentInform.insertCert((String) detail.get("planCode"), certNo);
                        }
                  }
            } else if (HAS_FILE_AE) {
      		String exp01,exp02,exp03,exp04,exp05,exp06;
                  String[][] cvOrderAE = new String[cvAttr.length][cvAttr[1].length];
                  for (int i=0; i<cvAttr.length; i++) {
                        for (int j=0; j<cvAttr[i].length; j++) {
                              cvOrderAE[i][j] = cvAttr[i][j];
                        }
                  }

                  arraySA = (isShowSA) ? getSA(tlPlanCode, terms, interestRate, type) : null;
                  // Slots listed in indexOfCVEM take values from getCVEM with the em value instead
                  // of cvAttr's second column.
                  String[] array01 = (!isCVEM(indexOfCVEM,0)) ? getCV(tlPlanCode, age, gender, symbol01, cvAttr[0][1], interestRate, type) : getCVEM(tlPlanCode, age, gender, symbol01, extraPremium, interestRate, type);
                  String[] array02 = (!isCVEM(indexOfCVEM,1)) ? getCV(tlPlanCode, age, gender, symbol02, cvAttr[1][1], interestRate, type) : getCVEM(tlPlanCode, age, gender, symbol02, extraPremium, interestRate, type);
                  String[] array03 = (!isCVEM(indexOfCVEM,2)) ? getCV(tlPlanCode, age, gender, symbol03, cvAttr[2][1], interestRate, type) : getCVEM(tlPlanCode, age, gender, symbol03, extraPremium, interestRate, type);
                  String[] array04 = (!isCVEM(indexOfCVEM,3)) ? getCV(tlPlanCode, age, gender, symbol04, cvAttr[3][1], interestRate, type) : getCVEM(tlPlanCode, age, gender, symbol04, extraPremium, interestRate, type);
                  String[] array05 = (!isCVEM(indexOfCVEM,4)) ? getCV(tlPlanCode, age, gender, symbol05, cvAttr[4][1], interestRate, type) : getCVEM(tlPlanCode, age, gender, symbol05, extraPremium, interestRate, type);
                  String[] array06 = (!isCVEM(indexOfCVEM,5)) ? getCV(tlPlanCode, age, gender, symbol06, cvAttr[5][1], interestRate, type) : getCVEM(tlPlanCode, age, gender, symbol06, extraPremium, interestRate, type);
                  // Label placeholder {EM_RATE} is filled with the cert's em value as edited by
                  // M.edits.
                  if (indexOfCVEM!=null)
                        for (int i=0; i<indexOfCVEM.length; i++)
                              cvOrderAE[indexOfCVEM[i]][2] = cvAttr[indexOfCVEM[i]][2].replace("{EM_RATE}", M.edits(extraPremium));

                  exp01    = cvOrderAE[0][2];
                  exp02    = cvOrderAE[1][2];
                  exp03    = cvOrderAE[2][2];
                  exp04    = cvOrderAE[3][2];
                  exp05    = cvOrderAE[4][2];
                  exp06    = cvOrderAE[5][2];

                  FileOutputStream oFile = null;
                  if (HAS_FILE_BH)
                        oFile = (isBH.equals("Y") ? outStreamBH : outStreamAE);
                  else
                        oFile = outStreamAE;

                  System.out.println("	print in AE file");
                  // This overload passes an empty plan code, and TIS-620 instead of enc.
                  this.printStep(fileNameAE, formatCategory, oFile, detail, suminsuredLabel, arraySA,
                        exp01, array01, exp02,  array02, exp03, array03,
                        exp04, array04, exp05, array05, exp06, array06);

                  System.out.println(fileNameAE+" add "+certNo);
                  boolean flagBH = (HAS_FILE_BH) ? ((isBH.equals("Y") ? true : false)) : false;
                  String fileUsed = (flagBH?fileNameBH:fileNameAE);
                  if (operation.equals(NEW_BUSINESS)) {
                        vPol.add(certNo);
                        vPlanPol.add((String) detail.get("planCode")+":"+certNo);
                        if (!vFile.contains(fileUsed)) {
                              vFile.add(fileUsed);
                              vPlanOfFile.add(detail.get("planCode"));
                              // Only in this branch is the inform's main file name moved to the
                              // file this cert went to, the first time that file is seen.
                              currentInform.setFilename(fileUsed);
                        }
                        if (flagBH) {
                              currentInform.increseAmountBH();
                              currentInform.insertCertBH((String) detail.get("planCode"), certNo);
                        } else {
                              currentInform.increseAmountAE();
                              currentInform.insertCertAE((String) detail.get("planCode"), certNo);
                        }
                  } else if ( operation.equals(RE_ISSUE) | operation.equals(RE_NEW)
                              | operation.equals(RENEWAL_1) | operation.equals(RENEWAL_2) ) {
                        vRePol.add(certNo);
                        vRePlanPol.add((String) detail.get("planCode")+":"+certNo);
                        if (!vReFile.contains(fileUsed)) {
                              vReFile.add(fileUsed);
                              vRePlanOfFile.add(detail.get("planCode"));
                        }
                        if (flagBH) {
                              currentInform.increseAmountBH();
                              currentInform.insertCertBH((String) detail.get("planCode"), certNo);
                        } else {
                              currentInform.increseAmountAE();
                              currentInform.insertCertAE((String) detail.get("planCode"), certNo);
                        }
                  }
            }
}

      /**
       * Print data to file.
       * @param formatCategory Format of the file.
       * @param outputStream File that to print.
       * @param detailValues HashTable values that announces by getDetail().
       * @param suminsuredLabel SA label.
       * @param arraySA An array String by MortgageService.getSAArray().
       * @param symbol01 Label of array01.
       * @param array01 An array String by MortgageService.getCVArray().(Use null, if you not need print).
       * @param symbol06 Label of array06.
       * @param array06 An array String by MortgageService.getCVArray().(Use null, if you not need print).
       */
      public void printStep(String formatCategory, FileOutputStream outputStream,
                              Hashtable<String,String> detailValues, String suminsuredLabel, String[] arraySA,
                              String symbol01, String[] array01,
                              String symbol02, String[] array02,
                              String symbol03, String[] array03,
                              String symbol04, String[] array04,
                              String symbol05, String[] array05,
                              String symbol06, String[] array06) {
            printStep("", formatCategory, outputStream,
                                detailValues, suminsuredLabel, arraySA,
                                symbol01, array01,
                                symbol02, array02,
                                symbol03, array03,
                                symbol04, array04,
                                symbol05, array05,
                                symbol06, array06);
      }

      /**
       * Print data to file. The plan code is passed on as an empty string.
       * @param fileName File name.
       * @param formatCategory Format of the file.
       * @param outputStream File that to print.
       * @param detailValues HashTable values that announces by getDetail().
       * @param suminsuredLabel SA label.
       * @param arraySA An array String by MortgageService.getSAArray().
       */
      public void printStep(String fileName, String formatCategory, FileOutputStream outputStream,
                              Hashtable<String,String> detailValues, String suminsuredLabel, String[] arraySA,
                              String symbol01, String[] array01,
                              String symbol02, String[] array02,
                              String symbol03, String[] array03,
                              String symbol04, String[] array04,
                              String symbol05, String[] array05,
                              String symbol06, String[] array06) {
            printStep("", fileName, formatCategory, outputStream,
                                detailValues, suminsuredLabel, arraySA,
                                symbol01, array01,
                                symbol02, array02,
                                symbol03, array03,
                                symbol04, array04,
                                symbol05, array05,
                                symbol06, array06);
      }

      /**
       * Print data to file with encoding PolicyPack.ENCODING_TIS_620.
       * @param tlPlanCode Plan code.
       * @param fileName File name.
       * @param formatCategory Format of the file.
       * @param outputStream File that to print.
       * @param detailValues HashTable values that announces by getDetail().
       * @param suminsuredLabel SA label.
       * @param arraySA An array String by MortgageService.getSAArray().
       */
      public void printStep(String tlPlanCode, String fileName, String formatCategory, FileOutputStream outputStream,
                              Hashtable<String,String> detailValues, String suminsuredLabel, String[] arraySA,
                              String symbol01, String[] array01,
                              String symbol02, String[] array02,
                              String symbol03, String[] array03,
                              String symbol04, String[] array04,
                              String symbol05, String[] array05,
                              String symbol06, String[] array06) {
            printStep(tlPlanCode, fileName, formatCategory, outputStream, detailValues, suminsuredLabel, arraySA,
                symbol01, array01, symbol02, array02, symbol03, array03, symbol04, array04, symbol05, array05, symbol06, array06,
                PolicyPack.ENCODING_TIS_620);
      }

      /**
       * Print data to file following its format.
       * @param tlPlanCode Plan code.
       * @param fileName File name.
       * @param formatCategory Format of the file.
       * @param outputStream File that to print.
       * @param detailValues HashTable values that announces by getDetail().
       * @param suminsuredLabel SA label.
       * @param arraySA An array String by MortgageService.getSAArray().
       * @param enc Encoding, used by the particular format.
       */
      public void printStep(String tlPlanCode, String fileName, String formatCategory, FileOutputStream outputStream,
                              Hashtable<String,String> detailValues, String suminsuredLabel, String[] arraySA,
                              String symbol01, String[] array01,
                              String symbol02, String[] array02,
                              String symbol03, String[] array03,
                              String symbol04, String[] array04,
                              String symbol05, String[] array05,
                              String symbol06, String[] array06,
                        String enc) {
            Hashtable<String,String> values = detailValues;
            FileOutputStream oS = outputStream;
            String category = formatCategory;
            // An unknown format writes nothing. Only the particular format uses the encoding; the
            // particular and PA46 formats use the file name.
            if (category.compareTo(PolicyPack.FORMAT_PARTICULAR)==0) {
                  PrintPattern.printParticularPattern(fileName, oS, values, enc);
            } else if (category.compareTo(PolicyPack.FORMAT_2604)==0) {
                  PrintPattern.printPattern2604(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_2242)==0) {
                  PrintPattern.printPattern2242(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_1123)==0) {
                  PrintPattern.printPattern1123(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_908)==0) {
                  PrintPattern.printPattern908(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_855)==0) {
                  PrintPattern.printPattern855(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_847)==0) {
                  PrintPattern.printPattern847(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_763)==0) {
                  PrintPattern.printPattern763(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_761)==0) {
                  PrintPattern.printPattern761(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_758)==0) {
                  PrintPattern.printPattern758(oS, values, arraySA,
                        array01, array02, array03, array04, array05, array06,
                        suminsuredLabel, symbol01, symbol02, symbol03, symbol04, symbol05, symbol06);
            } else if (category.compareTo(PolicyPack.FORMAT_PA_46)==0) {
                  PrintPattern.printPatternPA46(fileName, oS, values);
            }
      }

      /**
       * Get vector of plancode+":"+policy no.
       * @return Vector object.
       */
      public Vector getVectorPlanPolicyNoSended() {
            // Returns the live vector, so later generation runs keep adding to what callers hold.
            return vPlanPol;
      }

      /**
       * Get vector of Policy no.
       * @return Vector object.
       */
      public Vector getVectorPolicyNoSended() {
            return vPol;
      }

      /**
       * Get vector file name.
       * @return Vector object.
       */
      public Vector getVectorFileSended() {
            return vFile;
      }

      /**
       * Get vector follow file name.
       * @return Vector object.
       */
      public Vector getVectorPlanOfFileSended() {
            return vPlanOfFile;
      }

      /**
       * Get vector plancode+":"+policy no of re-issue files.
       * @return Vector object.
       */
      public Vector getVectorReIssuePlanPolicyNoSended() {
            return vRePlanPol;
      }

      /**
       * Get vector Policy no of re-issue files.
       * @return Vector object.
       */
      public Vector getVectorReIssuePolicyNoSended() {
            return vRePol;
      }

      /**
       * Get vector re-issue file name.
       * @return Vector object.
       */
      public Vector getVectorReIssueFileSended() {
            return vReFile;
      }

      /**
       * Get vector follow re-issue file name.
       * @return Vector object.
       */
      public Vector getVectorReIssuePlanOfFileSended() {
            return vRePlanOfFile;
      }

      /**
       * Get list of PolicyPackInform of generated files.
       * @return ArrayList object.
       */
      public ArrayList<PolicyPackInform> getPolicyPackInformList() {
            return policyPackInformList;
      }

      /**
       * Make directory, if Re-Issue directory not exist.
       */
      private void makeReIssueDirectory() {
            // mkdir creates only the last level and its result is not checked; /tmp must already
            // exist.
            File dir = new File(RE_ISSUE_DIR);
            if (!dir.exists())
                  dir.mkdir();
      }

      /**
       * Make directory, if Renew directory not exist.
       */
      private void makeRenewDirectory() {
            File dir = new File(RE_ISSUE_DIR);
            if (!dir.exists())
                  dir.mkdir();
      }

      /**
       * Additional something in a file name, inserted 9 characters before "_C1" or "_C2".
       * Only done when file name may be edited.
       * @param str Original file name.
       * @param operation Additional string.
       * @return String of new file name.
       */
      private String additionalFileName(String str, String operation) {
            String returnStr = str;

            // Null, blank, or editing not allowed: the name is returned unchanged. Names with
            // neither marker are also unchanged.
            if (returnStr==null || returnStr.trim().length()==0 || !getCanEditFileName())
                  return returnStr;

            if (returnStr.indexOf("_C1")>=0) {
                  // Inserts the operation 9 characters before the first "_C1" ("_C1" is checked
                  // before "_C2"). Example: "/tmp/PACK_123456789_C1.txt" with "Reissue" becomes
                  // "/tmp/PACK_Reissue123456789_C1.txt". Fewer than 9 characters before the marker
                  // makes the position negative and the insert throws.
                  int pos = returnStr.indexOf("_C1")-9;
                  StringBuilder sb = new StringBuilder(returnStr);
                  sb.insert(pos, operation);
                  returnStr = sb.toString();
            } else if (returnStr.indexOf("_C2")>=0) {
                  int pos = returnStr.indexOf("_C2")-9;
                  StringBuilder sb = new StringBuilder(returnStr);
                  sb.insert(pos, operation);
                  returnStr = sb.toString();
            }
            return returnStr;
      }

      /**
       * Redirect file name to Re-issue directory.
       * @param str Original file name.
       * @return String of new file name.
       */
      private String redirectFileNameToReIssue(String str) {
            String returnStr = str;

            if (returnStr==null || returnStr.trim().length()==0)
                  return returnStr;

            // Replaces every "/tmp/" in the name; names outside it are unchanged. Applying it
            // twice would give "/tmp/reissue/reissue/".
            returnStr = returnStr.replace(NEW_BUSINESS_DIR, RE_ISSUE_DIR);
            return returnStr;
      }

      /**
       * Redirect file name to Renew directory.
       * @param str Original file name.
       * @return String of new file name.
       */
      private String redirectFileNameToRenew(String str) {
            String returnStr = str;

            if (returnStr==null || returnStr.trim().length()==0)
                  return returnStr;

            returnStr = returnStr.replace(NEW_BUSINESS_DIR, RE_ISSUE_DIR);
            return returnStr;
      }

        /**
         * Loads the adhoc list file, one loan contract no per line, and marks the policies to send.
         * Sets sdate and edate to the lowest and highest issue date found.
         *
         * @return true if the list was loaded, false if the file cannot be opened; a failure
         * after that is thrown, so the run is not left unfiltered.
         */
      private boolean loadAdhocNoFixedLoanContractNo () {

            // Fixed path; if it is missing, the run is not limited to an adhoc list.
            String adhocListPath = "/tmp/xun/adhoclist.txt";

            AdcCenter adcCenter = new AdcCenter();
            GetPolicyData wGetPolicy = new GetPolicyData(DateInfo.sysDate());
            GetApproveLoanData wGetFixedLoan = new GetApproveLoanData();

            // Sentinel strings: the first accepted issue date replaces both. If the file loads but
            // no line is accepted, sdate stays "99999999" and edate "00000000", an empty range.
            String lowestDate = "99999999";
            String highestDate = "00000000";

            ArrayList<String>	prtNotSended = new ArrayList<String>();
            ArrayList<String>	prtNotIssued = new ArrayList<String>();

            FileInputStream stn = null;
            try {
                  adhocPolMarkL = new ArrayList<String[]>();
                  adhocPolL = new ArrayList<String>();
                  stn = new FileInputStream(new File(adhocListPath));

                  // Each byte is cast to char on its own, so only single-byte text splits into
                  // lines as intended.
                  byte[] array = new byte[stn.available()];
                  stn.read(array);

                  String numberTemp = "";
                  char ch;
                  for (int i=0; i<=array.length; i++) {
                        ch = (i < array.length) ? (char)array[i] : '\n';
                        // A number is handled at a '\n' or at the end of the data, so a last line
                        // without a trailing newline is kept. A '\r' is not part of the number.
                        if (ch == '\n' && (i < array.length || numberTemp.length() > 0)) {
                              String keyin = wGetFixedLoan.getKeyInTempPolicyNo(bankCode, numberTemp);
                              String sourcePolicyNo = wGetPolicy.getPolicyNo(keyin);
                              String planCodeBSC = wGetPolicy.getPlanCode(sourcePolicyNo);
                              String checkPolicyNo = wGetPolicy.getPolicyNoCPByHP(sourcePolicyNo);
                              String issueDate = wGetPolicy.getIssueDate(sourcePolicyNo);

                              SendpolicypackBean xDataBean = adcCenter.getSendpolicypackByPolicyNo(UserInfo.getInstance(), planCodeBSC, sourcePolicyNo);
                              System.out.println("adhoc > "+numberTemp+" issueDate:"+issueDate+" "+keyin+" "+sourcePolicyNo+" isApprove:"+((sourcePolicyNo.trim().length()!=0 && !M.itis(sourcePolicyNo, '0'))?"T":"F") );
                              // Numbers with no Sendpolicypack row, or with a blank source policy
                              // no, are only logged. They are not marked and do not widen the date
                              // range.
                              if (xDataBean == null) {
                                    prtNotSended.add(numberTemp+" "+keyin+" "+sourcePolicyNo);
                                    numberTemp = "";
                                    continue;
                              } else if (sourcePolicyNo.trim().length() == 0) {
                                    prtNotIssued.add(numberTemp+" "+keyin+" "+sourcePolicyNo);
                                    numberTemp = "";
                                    continue;
                              }

                              /**
                               * set range date begin = lowest, end = highest
                               */
                              if (lowestDate.compareTo(issueDate)>0) lowestDate = issueDate;
                              if (highestDate.compareTo(issueDate)<0) highestDate = issueDate;

                              System.out.println("lowest date : "+lowestDate);
                              System.out.println("highest date : "+highestDate);

                              // adhocPolL and adhocPolMarkL grow together, so an index in one
                              // points at the same entry in the other; isAdhocNo relies on this. A
                              // "B" entry keeps the source policy no while adhocPolL holds the CP
                              // policy no.
                              adhocPolMarkL.add(new String[]{sourcePolicyNo, "M", "F"});
                              adhocPolL.add(sourcePolicyNo);

                              // checkPolicyNo must not be null here; a thrown exception ends
                              // loading and is passed on, so the run does not go unfiltered.
                              if (checkPolicyNo.trim().length()!=0) {
                                    adhocPolMarkL.add(new String[]{sourcePolicyNo, "B", "F"});
                                    adhocPolL.add(checkPolicyNo);
                              }

                              /**
                               * clear for start again
                               */
                              numberTemp = "";
                        } else if (ch != '\r') {
                              numberTemp += ch;
                        }
                  }

            } catch (Exception ex) {
                  System.out.println("adhoc file not ready \n\t"+ex.getMessage());
                  if (stn != null) throw new RuntimeException(ex);
                  return false;
            } finally {
                  if (stn != null) {
                        try { stn.close(); } catch (Exception e) { }
                  }
            }

            // Set only after the whole file was parsed; from now on, only listed policy nos are
            // written.
            adhocFixedLoanContractNoOk = true;	/** make special adhoc condition to true **/
            sdate = lowestDate;
            edate = highestDate;

            /**
             * ADHOC SECTION TOTAL
             * * State Need Send Policy
             */
            for (int i=0; i<adhocPolL.size(); i++) {
                  System.out.println(i+" adhoc need pol > "+adhocPolL.get(i));
            }

            /**
             * NOT SENDED AND NOT ISSUED POLICY
             */
            for (int i=0; i<prtNotSended.size(); i++) {
                  System.out.println(i+" adhoc not sended pol > "+prtNotSended.get(i));
            }
            for (int i=0; i<prtNotIssued.size(); i++) {
                  System.out.println(i+" adhoc not issued pol > "+prtNotIssued.get(i));
            }

            return true;
        }

      /**
       * Is Adhoc policy no.
       * @return boolean
       */
      private boolean isAdhocNo(String policyNo) {
                  // Besides answering, this marks the entry as sent ("T") for showAdhocResult.
                  // With duplicate numbers, only the first match is marked.
                  if ( adhocFixedLoanContractNoOk ) {
                        if ( adhocPolL.contains(policyNo) ) {
                              adhocPolMarkL.get(adhocPolL.indexOf(policyNo))[2] = "T";	// make is send map to true
                              return true;
                        } else {
                              return false;
                        }
                  } else {
                        // With no adhoc list loaded, every cert passes.
                        return true;
                  }
      }


      /**
       * Show Adhoc Result
       */
      public void showAdhocResult() {
            for (String[] s : adhocPolMarkL) {
                  System.out.print("record -> ");

                  for (String s2 : s) {
                        System.out.print(s2+" ");
                  }
                  System.out.print("\n");
            }
        }

}
