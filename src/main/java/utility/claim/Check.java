package utility.claim;

import java.lang.reflect.Array;
import java.util.Vector;

import layout.claim.check.Rassesscheckyy;
import layout.claim.check.Rcentral;
import layout.claim.check.Rcheckyy;
import layout.claim.check.Rexpenseyy;
import layout.claim.check.Rspecialyy;
import layout.claim.check.Rstepyy;

import manit.M;
import manit.Record;

import utility.cfile.XTempList;

/**
 * <br>Use for pathway.
 * <br>convert data from <b>local</b> to pathway.
 *
 */
public class Check {
  /**
   * Every method here follows the same shape. It sets className, marks a start time, builds the
   * parameters in a fixed order, calls getPassageResult with one of two prefixes and then turns
   * the reply into records. The prefix, className and parameter order are all passed together, so
   * all three must be kept when editing a method.
   */
  static final long serialVersionUID= 25550720001L;
  /**
   * Each call overwrites param, fileName, className, startTime and vResult, so these fields only
   * ever hold the values of the most recent call.
   */
  String[] param;
  String fileName;
  Vector vResult = null;
  String name = "Check.";
  String className = "";
  String startTime = M.clears('0', 13);
  
  /**
   * 
   * @param sectionCode String
   * @param checkerID String
   * @param key String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckyyByChecker(String sectionCode, String checkerID, String key) throws Exception {
    Vector vData = new Vector();
    className = "SearchCheckyyByChecker";
    // The time returned with mark 0 is stored in startTime and handed back with mark 1 at the end,
    // so the two calls pair up through this field.
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{sectionCode, checkerID, key};
    // The reply must not be null, or size() below throws NullPointerException.
    vData = (Vector) CF.getPassageResult("rte.bl.claim.check.", className, param);  // data is vector of byte array
    Rcheckyy rChk = new Rcheckyy();
    System.out.println("searchCheckyyByChecker by sectionCode = " + sectionCode + " checkerID = " + checkerID
        + " key = " + key + " result size = " + vData.size());
    // An empty reply skips parsing, so vResult is set to the empty reply in this call.
    if (vData.size() > 0)
      vResult = rChk.setRecord(vData); //run set byte to rcheckyy then return vector for record.
    else
      vResult = vData;
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * 
   * @param queryType String
   * @param policyType String
   * @param policyNo String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCentral(String queryType, String policyType, String policyNo) throws Exception {
    className = "SearchCentral";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{queryType, policyType, policyNo};
    // The reply is a file name. fileToVector reads that file in fixed-size records, using the
    // layout object and its recordSize, so the layout must match the rows this operation produces.
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rcentral rChk = new Rcentral();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }

  /**
   * 
   * @param vPolicyNo Vector
   * @return Vector
   * @throws Exception
   */
  public Vector searchCentral(Vector vPolicyNo) throws Exception {
    className = "SearchCentral";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The policy Vector is passed as it is, not as a String array, under the same operation name
    // as the three-string overload.
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, vPolicyNo);
    
    
    Rcentral rChk = new Rcentral();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  /**
   * List file for show data.
   * @param type String
   * @param policyType String
   * @param policyNo String
   * @param salePositionCode String
   * @return Vector
   * @throws Exception
   */
  public Vector searchDataCentral(String type, String policyType, String policyNo, String salePositionCode) throws Exception {
    className = "SearchDataCentral";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{type, policyType, policyNo, salePositionCode};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rcentral rChk = new Rcentral();
    // The rows are parsed with Rcentral, the same layout used by the other central searches.
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List main data of sectionCode by section.
   * @param sectionCode String
   * @param checkerID String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCentralBySection(String sectionCode, String checkerID) throws Exception {
    className = "SearchCentralBySection";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{sectionCode, checkerID};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rcentral rChk = new Rcentral();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List data check by policyType and policyNo.
   * @param policyType String
   * @param policyNo String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckyy(String policyType, String policyNo) throws Exception {
    className = "SearchCheckyy";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{policyType, policyNo};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rcheckyy rChk = new Rcheckyy();
    // The rows are parsed with Rcheckyy, so a layout change in Rcheckyy changes every checkyy
    // search.
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List data check by vector of data.
   * @param vPolicyNo Vector
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckyy(Vector vPolicyNo) throws Exception {
    className = "SearchCheckyy";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The policy Vector is passed as it is, not as a String array, under the same operation name
    // as the two-string overload.
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, vPolicyNo);
    
    
    Rcheckyy rChk = new Rcheckyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List special data by section code and checker id and key to sort data.
   * @param sectionCode String
   * @param checkerID String
   * @param key String
   * @return Vector
   * @throws Exception
   */
  public Vector searchSpecialyy(String sectionCode, String checkerID, String key) throws Exception {
    className = "SearchSpecialyy";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{sectionCode, checkerID, key};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rspecialyy rChk = new Rspecialyy();
    // The rows are parsed with Rspecialyy, unlike the other searches in this group.
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List expense of normal file.
   * @param yy String
   * @param sDate String
   * @param eDate String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckExpenseyy(String yy, String sDate, String eDate, String checkerID) throws Exception {
    className = "SearchCheckExpenseyy";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{yy, sDate, eDate, checkerID};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rexpenseyy rChk = new Rexpenseyy();
    // All expense searches, whether normal, special, print or by section, parse their rows with
    // Rexpenseyy.
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  public Vector searchCheckExpenseyyForPrint(String yy, String sDate, String eDate, String checkerID) throws Exception {
    className = "SearchCheckExpenseyyForPrint";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{yy, sDate, eDate, checkerID};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    Rexpenseyy rChk = new Rexpenseyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List expense of special instructor file.
   * @param yy String
   * @param sDate String
   * @param eDate String
   * @return Vector
   * @throws Exception
   */
  public Vector searchSpecialExpenseyy(String yy, String sDate, String eDate, String checkerID) throws Exception {
    className = "SearchSpecialExpenseyy";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{yy, sDate, eDate, checkerID};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rexpenseyy rChk = new Rexpenseyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  public Vector searchSpecialExpenseyyForPrint(String yy, String sDate, String eDate, String checkerID) throws Exception {
    className = "SearchSpecialExpenseyyForPrint";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{yy, sDate, eDate, checkerID};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rexpenseyy rChk = new Rexpenseyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
    
  }

  /**
   * List expense for auditor by section code.
   * @param yy String
   * @param sDate String
   * @param eDate String
   * @param sSectionCode String
   * @param eSectionCode String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckExpenseyyBySection(String yy, String sDate, String eDate, String sSectionCode, String eSectionCode) throws Exception {
    className = "SearchCheckExpenseyyBySection";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{yy, sDate, eDate, sSectionCode, eSectionCode};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rexpenseyy rChk = new Rexpenseyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List expense for auditor by section code.
   * @param yy String
   * @param sDate String
   * @param eDate String
   * @param sSectionCode String
   * @param eSectionCode String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckSpecialyyBySection(String yy, String sDate, String eDate, String sSectionCode, String eSectionCode) throws Exception {
    // The operation name sent is SearchSpecialExpenseyyBySection, which is not this method's name.
    // The rows are parsed with Rexpenseyy, the same layout used by searchCheckExpenseyyBySection.
    className = "SearchSpecialExpenseyyBySection";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{yy, sDate, eDate, sSectionCode, eSectionCode};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rexpenseyy rChk = new Rexpenseyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;

  }
  
  /**
   * Count work for manager expense report.
   * @param sYY String
   * @param eYY String
   * @param sDate String
   * @param eDate String
   * @param department String
   * @param vWantData Vector
   * @return Vector
   * @throws Exception
   */
  public Vector countWorkForRPExpense(String sYY, String eYY, String sDate, String eDate, String department, Vector vWantData) throws Exception {
    className = "CountWorkForRPExpense";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The request is an array of two Vectors. Index 0 carries the criteria and index 1 carries the
    // wanted rows.
    Vector[] v = new Vector[2];
    for (int i = 0; i < v.length; i++) 
      v[i] = new Vector();
    System.out.println("Utility 111");
    // v[0] always holds exactly one String[] with the two years, the two dates and the department,
    // in that order.
    v[0].addElement(new String[]{sYY, eYY, sDate, eDate, department});
    System.out.println("Utility 222");
    // Each element of vWantData must be a String[], or the cast throws ClassCastException. An
    // empty vWantData sends an empty second Vector.
    for (int i = 0; i < vWantData.size(); i++) {
      String[] s = (String[]) vWantData.elementAt(i);
      v[1].addElement(s);
    }
    System.out.println("Utility 333");
    // This method uses the rte.search prefix, while the plain searches use rte.bl. The prefix must
    // stay paired with this className.
    vResult = (Vector) CF.getPassageResult("rte.search.claim.check.", className, v);
    System.out.println("Utility 444");
    // Both request Vectors are emptied once the reply is taken, so only the reply carries data out
    // of this method.
    for (int i = 0; i < v.length; i++)
      v[i].removeAllElements();
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }

  /**
   * Delete data central of specified policy.
   * @param type String
   * @param key1 String
   * @param key2 String
   * @param userID String
   * @param flag boolean
   * @return boolean
   * @throws Exception
   */
  public boolean deleteCentral(String type, String key1, String key2, String userID, boolean flag) throws Exception {
    className = "DeleteCentral";
    // The flag is sent as the text "true" or "false", produced by string concatenation.
    param = new String[]{type, key1, key2, userID, flag + ""};
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, param);
    // Only a reply whose toString is exactly "true" counts as success. The comparison is
    // case-sensitive, so any other text, including "TRUE", gives false, and a null reply throws
    // NullPointerException. Every boolean method in this class uses the same test.
    return ok.toString().compareTo("true") == 0;
  }
  /**
   * Delete data central of specified policy.
   * @param type String
   * @param key1 String
   * @param key2 String
   * @param userID String
   * @return boolean
   * @throws Exception
   */
  public boolean deleteCentral(String type, String key1, String key2, String userID) throws Exception {
    className = "DeleteCentral";
    // Sending "true" as the fifth value makes this overload send the same parameters as
    // deleteCentral(type, key1, key2, userID, true).
    param = new String[]{type, key1, key2, userID, "true"};
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, param);
    return ok.toString().compareTo("true") == 0;
  }
  public boolean deleteCentral(String type, String key1, String key2) throws Exception {
    className = "DeleteCentral";
    // Only three values are sent here, with no userID and no flag.
    param = new String[]{type, key1, key2};
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, param);
    return ok.toString().compareTo("true") == 0;
  }
  /**
   * Insert data central of specified policy.
   * @param key Vector
   * @return boolean
   * @throws Exception
   */
  public boolean insertCentral(Vector key) throws Exception {
    className = "InsertCentral";
    startTime = CM.printOutTime(name + className, 0, startTime);
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, key);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Insert data specify parameter.
   * @param key Vector[]
   * @return Vector[]
   * @throws Exception
   */
  public Vector[] insertChkyySpeyy(Vector[] key) throws Exception {
    className = "InsertChkyySpeyy";
    startTime = CM.printOutTime(name + className, 0, startTime);
    Vector[] vData = new Vector[3];
    for (int i = 0; i < vData.length; i++)
      vData[i] = new Vector();
    // The reply must be an array of at least three Vectors. Index 0 is parsed with Rcheckyy, index
    // 1 with Rspecialyy, and index 2 is passed back unparsed. A shorter array throws
    // ArrayIndexOutOfBoundsException.
    Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.check.", className, key);
    Rcheckyy rChk = new Rcheckyy();
    vData[0] = rChk.setRecord(v[0]);
    Rspecialyy rSpc = new Rspecialyy();
    vData[1] = rSpc.setRecord(v[1]);
    vData[2] = v[2];
    CM.printOutTime(name + className, 1, startTime);
    return vData;
  }
  
  /**
   * Select data from instruction sheet table by specify value.
   * @param receiveDate String
   * @param checkerID String
   * @return Vector[]
   * @throws Exception
   */
  public Vector[] searchCheckyySpeyyByReceiveDate(String receiveDate, String checkerID) throws Exception {
    Vector[] vData = new Vector[2];
    for (int i = 0; i < vData.length; i++)
      vData[i] = new Vector();

    className = "SearchCheckyySpeyyByReceiveDate";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{receiveDate, checkerID};
    // The reply must be an array of at least two Vectors. Index 0 is parsed with Rcheckyy and
    // index 1 with Rspecialyy.
    Vector[] v = (Vector[]) CF.getPassageResult("rte.search.claim.check.", className, param);
    Rcheckyy rChk = new Rcheckyy();
    vData[0] = rChk.setRecord(v[0]);
    Rspecialyy rSpc = new Rspecialyy();
    vData[1] = rSpc.setRecord(v[1]);
    CM.printOutTime(name + className, 1, startTime);
    return vData;
  }
  
  /**
   * Get last step for check.
   * @param indexNo String
   * @param year String
   * @return Record
   * @throws Exception
   */
  public Record searchLastStep(String indexNo, String year) throws Exception {
    // The operation name sent is GetLastStep, not the method name. The reply must be a single
    // byte[] holding one Rstepyy record, or the cast throws ClassCastException.
    className = "GetLastStep";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{indexNo, year};
    Rstepyy rStp = new Rstepyy();
    rStp.setRecord((byte[]) CF.getPassageResult("rte.bl.claim.check.", className, param));
    CM.printOutTime(name + className, 1, startTime);
    // The method returns rStp.copy(), not rStp itself.
    return rStp.copy();
  }
  
  /**
   * List data from table of expenseyy.
   * @param indexNo String
   * @param year String
   * @return Vector
   * @throws Exception
   */
  public Vector searchExpense(String indexNo, String year) throws Exception {
    className = "SearchExpense";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{indexNo, year};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    
    Rexpenseyy rChk = new Rexpenseyy();
    vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List data from table of stepyy.
   * @param indexNo String
   * @param year String
   * @return Vector
   * @throws Exception
   */
  public Vector searchStep(String indexNo, String year) throws Exception {
    className = "SearchStep";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{indexNo, year};
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    Rstepyy rStep = new Rstepyy();
    // The step rows are parsed with Rstepyy, the same layout searchLastStep uses for its single
    // record.
    vResult = CF.fileToVector(fileName, rStep, rStep.recordSize());
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Insert data to stepyy table.
   * @param year String
   * @param change String
   * @param policyType String
   * @param policyNo String
   * @param considerID String
   * @param indexNo String
   * @param receiveDateOld String
   * @param receiveDate String
   * @param stepCode String
   * @param stepDetail String
   * @param actionDate String
   * @param completeDate String
   * @param userID String
   * @return boolean
   * @throws Exception
   */
  public boolean insertStep(String year, String change, String policyType, String policyNo, String considerID, 
      String indexNo, String receiveDateOld, String receiveDate, String stepCode, String stepDetail, 
      String actionDate, String completeDate, String userID) throws Exception {
    className = "InsertStep";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The thirteen values must stay in this order, with receiveDateOld placed before receiveDate.
    param = new String[]{year, change, policyType, policyNo, considerID, indexNo, receiveDateOld, receiveDate, 
        stepCode, stepDetail, actionDate, completeDate, userID};
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Insert data to expense table.
   * @param key Vector[]
   * @return boolean
   * @throws Exception
   */
  public boolean insertExpense(Vector[] key) throws Exception {
    className = "InsertExpense";
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, key);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Delete data from expense table by select match data.
   * @param yy String
   * @param indexNo String
   * @param userID String
   * @return boolean
   * @throws Exception
   */
  public boolean deleteFile(String yy, String indexNo, String userID) throws Exception {
    className = "DeleteFile";
    param = new String[]{yy, indexNo, userID};
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, param);
    return ok.toString().compareTo("true") == 0;
  }

  /**
   * Auto generate book number by section code and division code.
   * @param sectionCode String
   * @param divisionCode String
   * @param year String
   * @return String
   * @throws Exception
   */
  public String generateBookNo(String sectionCode, String divisionCode, String year) throws Exception {
    className = "GenerateBookNo";
    param = new String[]{sectionCode, divisionCode, year};
    // The reply is returned unchanged and must be a String, or the cast throws ClassCastException.
    String bookNo = (String) CF.getPassageResult("rte.search.claim.check.", className, param);
    return bookNo;
  }
  
  /**
   * Transfer name file to vector.
   * @param fileName String
   * @return Vector
   * @throws Exception
   */
  public Vector getPrepareData(String fileName) throws Exception {
    className = "GetPrepareData";
    param = new String[]{fileName};
    // The reply must be an XTempList, which Edm then turns into a Vector.
    XTempList data = (XTempList) CF.getPassageResult("rte.bl.claim.check.", className, param);
    Edm edm = new Edm();
    return edm.convertXTempListToVector(data);
  }
  
  /**
   * Transfer name file to vector.
   * @param fileName String
   * @param type String
   * @return Vector
   * @throws Exception
   */
  public Vector getPrepareData(String fileName, String type) throws Exception {
    className = "GetPrepareData";
    param = new String[]{fileName};
    // The parameter fileName shadows the field, so the field keeps its earlier value. The name
    // that was sent is replaced here by the name in the reply, and only the returned name is read
    // below.
    fileName = (String)CF.getPassageResult("rte.bl.claim.check.", className, param);
    
    // Only the first character of type is read. '0' parses the rows with Rcentral, '1' with
    // Rcheckyy, '2' with Rspecialyy, '3' with Rstepyy and '4' with Rexpenseyy. Any other first
    // character parses nothing and returns vResult as it already stood. An empty type throws
    // StringIndexOutOfBoundsException, but only after the request has already been made.
    switch (type.charAt(0)) {
      case '0':
        Rcentral rCen = new Rcentral();
        vResult = CF.fileToVector(fileName, rCen, rCen.recordSize());
        break;
      case '1':
        Rcheckyy rChk = new Rcheckyy();
        vResult = CF.fileToVector(fileName, rChk, rChk.recordSize());
        break;
      case '2':
        Rspecialyy rSpe = new Rspecialyy();
        vResult = CF.fileToVector(fileName, rSpe, rSpe.recordSize());
        break;
      case '3':
        Rstepyy rSte = new Rstepyy();
        vResult = CF.fileToVector(fileName, rSte, rSte.recordSize());
        break;
      case '4':
        Rexpenseyy rExp = new Rexpenseyy();
        vResult = CF.fileToVector(fileName, rExp, rExp.recordSize());
        break;
      default:
        break;
    }
    
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Get some data from server.
   * @param vResult Vector
   * @return Vector
   * @throws Exception
   */
  public Vector searchDataExpense(Vector vResult) throws Exception {
    className = "SearchDataExpense";
    startTime = CM.printOutTime(name + className, 0, startTime);
    Vector v = (Vector) CF.getPassageResult("rte.search.claim.check.", className, vResult);
    
    CM.printOutTime(name + className, 1, startTime);
    return v;
  }
  
  /**
   * Transfer data form old checker to new checker.
   * @param claimType String
   * @param policyType String
   * @param policyNo String
   * @param oldCheckerID String
   * @param newCheckerID String
   * @param receiveDate String
   * @param userID String
   * @return boolean
   * @throws Exception
   */
  public boolean transferDataCheck(String claimType, String policyType, String policyNo, 
      String oldCheckerID, String newCheckerID, String receiveDate, String userID) throws Exception {
    className = "TransferDataCheck";
    param = new String[]{claimType, policyType, policyNo, oldCheckerID, newCheckerID, receiveDate, userID};
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, param);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Get all data for search result report.
   * @param policyType String
   * @param policyNo String
   * @return Vector[]
   * @throws Exception
   */
  public Vector[] resultReport(String policyType, String policyNo) throws Exception {
    Vector[] vResult = new Vector[2];
    className = "ShowResultReport";
    // The local vResult and param shadow the fields, so this method leaves the fields unchanged.
    // The two-element array created above is replaced by the reply.
    String[] param = new String[]{policyType, policyNo};
    vResult = (Vector[]) CF.getPassageResult("rte.search.claim.check.", className, param);
    return vResult;
  }
  
  /**
   * List all data check by complete.
   * @param type String
   * @param key String
   * @param userID String
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckAndSpecialComplete(String type, String key, String userID) throws Exception {
    className = "SearchCheckAndSpecialComplete";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{type, key, userID};
    vResult = (Vector) CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * List all data for show in assess.
   * @param vPolicy Vector
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckAndSpecialComplete(Vector vPolicy) throws Exception {
    className = "SearchCheckAndSpecialComplete";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The policy Vector is passed as it is, under the same operation name as the three-string
    // overload.
    vResult = (Vector) CF.getPassageResult("rte.bl.claim.check.", className, vPolicy);
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Update complete date to reference table.
   * @param policyType String
   * @param key String
   * @param checkerID String
   * @param receiveDate String
   * @param completeDate String
   * @return boolean
   * @throws Exception
   */
  public boolean updateCompleteDate(String policyType, String key, String checkerID, String receiveDate, String completeDate) throws Exception {
    className = "UpdateCompleteDate";
    param = new String[]{policyType, key, checkerID, receiveDate, completeDate};
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, param);
    return ok.toString().compareTo("true") == 0;
  }

  /**
   * Get data for assess report.
   * @param yyyymm String
   * @param checkerID String
   * @param sectionCode String
   * @return Vector[]
   * @throws Exception
   */
  public Vector[] searchAssessment(String yyyymm, String checkerID, String sectionCode) throws Exception {
    className = "SearchAssessment";
    startTime = CM.printOutTime(name + className, 0, startTime);
    
    Vector[] vData = new Vector[2];
    
    param = new String[]{yyyymm, checkerID, sectionCode};
    // The reply must be an array of at least two Vectors. Index 0 holds rows of byte arrays that
    // deserialize turns into String arrays, and index 1 is parsed with Rassesscheckyy.
    Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.check.", className, param);
    vData[0] = this.deserialize(v[0]);
    Rassesscheckyy rAss = new Rassesscheckyy();
    vData[1] = rAss.setRecord(v[1]);
    CM.printOutTime(name + className, 1, startTime);
    return vData;
  }

  /**
   * Convert from byte to string.
   * @param v Vector
   * @return Vector
   */
  public Vector deserialize(Vector v) {
    // Each row of byte arrays becomes a row of Strings of the same length. An empty v gives an
    // empty Vector, and v itself is left as it is.
    Vector vDes = new Vector();
    for (int idx = 0; idx < v.size(); idx++) {
      // Array.getLength accepts any array type, so each element of v may be a byte[][] or an
      // Object[] holding byte[] items. A null element throws NullPointerException, and an element
      // that is not an array throws IllegalArgumentException.
      int len = Array.getLength(v.elementAt(idx));
      String[] ss = new String[len];
      for (int i = 0; i < len; i++) {
        // Each item is decoded with the platform default charset, so the same bytes can give
        // different text on machines with different defaults. A null item throws
        // NullPointerException. For example, an element holding three byte arrays becomes a
        // String[3] in the same order.
        ss[i] = new String((byte[]) Array.get(v.elementAt(idx), i));
      }
      vDes.addElement(ss);
    }
    return vDes;
  }
  
  /**
   * Insert data for assess report check.
   * @param data Vector
   * @return boolean
   * @throws Exception
   */
  public boolean insertAssessmentCheck(Vector data) throws Exception {
    className = "InsertAssessmentCheck";
    Object ok = CF.getPassageResult("rte.search.claim.check.", className, data);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Search for spread expense.
   * @param startDate String
   * @param endDate String
   * @param type String
   * @param considerID String
   * @return XTempList
   * @throws Exception
   */
  public XTempList searchExpenseByPerformDate(String startDate, String endDate, String type, String considerID) throws Exception {
    className = "SearchExpenseByPerformDate";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{startDate, endDate, type, considerID};
    Object resObj = CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return (XTempList)resObj;
  }
  
  /**
   * Search for spread expense.
   * @param startDate String
   * @param endDate String
   * @param type String
   * @param considerID String
   * @return XTempList
   * @throws Exception
   */
  public XTempList searchXListExpenseByPerformDate(String startDate, String endDate, String type, String considerID) throws Exception {
    // This sends the same operation name and the same four parameters as
    // searchExpenseByPerformDate, so both methods make the same request.
    className = "SearchExpenseByPerformDate";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{startDate, endDate, type, considerID};
    Object resObj = CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return (XTempList)resObj;
  }
  
  /**
   * Search for print spread book.
   * @param startDate String
   * @param endDate String
   * @param checkerID String
   * @return Vector
   * @throws Exception
   */
  public Vector searchDataBook(String startDate, String endDate, String checkerID) throws Exception {
    className = "SearchDataBook";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{startDate, endDate, checkerID};
    vResult = (Vector) CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Search for insert data to reportctrl.
   * @param policyNo String
   * @param considerID String
   * @return String[]
   * @throws Exception
   */
  public String[] searchDataForCheck(String policyNo, String considerID) throws Exception {
    className = "SearchDataForCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{policyNo, considerID};
    // The reply must be a String[], or the cast throws ClassCastException.
    String[] data = (String[]) CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  
  /**
   * Search for on normal expense.
   * @param policyNo String
   * @param considerID String
   * @param sectionCode String
   * @param performDate String
   * @return String[]
   * @throws Exception
   */
  public String[] searchDataForCheck(String policyNo, String considerID, String sectionCode, String performDate) throws Exception {
    className = "SearchDataForCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{policyNo, considerID, sectionCode, performDate};
    String[] data = (String[]) CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  
  /**
   * Search for on special expense.
   * @param policyNo String
   * @param considerID String
   * @param sectionCode String
   * @return String[]
   * @throws Exception
   */
  public String[] searchDataForCheck(String policyNo, String considerID, String sectionCode) throws Exception {
    className = "SearchDataForCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The three searchDataForCheck overloads share one operation name and differ only in how many
    // values they send: two, four or three. policyNo, considerID and sectionCode must stay in that
    // order.
    param = new String[]{policyNo, considerID, sectionCode};
    String[] data = (String[]) CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  
  /**
   * Insert data to exepensevv and detailexpensevv.
   * @param vData Vector
   * @return boolean
   * @throws Exception
   */
  public boolean insertExpenseData(Vector vData) throws Exception {
    className = "InsertExpenseData";
    startTime = CM.printOutTime(name + className, 0, startTime);
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, vData);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Select data normal expense from reportctrl.
   * @param considerID String
   * @return Vector
   * @throws Exception
   */
  public Vector searchReportctrl(String considerID) throws Exception {
    className = "SearchReportctrl";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{considerID};
    vResult = (Vector)CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }

  /**
   * Insert data normal expense to reportctrl.
   * @param v Vector
   * @return boolean
   * @throws Exception
   */
  public boolean insertReportCtrl(Vector v) throws Exception {
    className = "InsertReportCtrl";
    startTime = CM.printOutTime(name + className, 0, startTime);
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, v);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Update book no. selected from normal expense.
   * @param considerID String
   * @param bookNo String
   * @return boolean
   * @throws Exception
   */
  public boolean updateReportctrl(String considerID, String bookNo) throws Exception {
    className = "UpdateReportctrl";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{considerID, bookNo};
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }

  /**
   * Select data normal expense from reportctrl by section code and division code of check employee.
   * @param bookNo String
   * @return Vector
   * @throws Exception
   */
  public Vector searchReportCtrlByBookNo(String bookNo) throws Exception {
    className = "SearchReportCtrlByBookNo";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{bookNo};
    vResult = (Vector)CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Insert data to reportctrl by  section code and division code of check employee.
   * @param v Vector
   * @return Vector
   * @throws Exception
   */
  public Vector insertReportCtrlByBookNo(Vector v) throws Exception {
    className = "InsertReportCtrlByBookNo";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // The reply is returned as a Vector, not as a boolean like the other insert methods.
    vResult = (Vector)CF.getPassageResult("rte.bl.claim.check.", className, v);
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
    
  }
  
  /**
   * Delete data in reportctrl.
   * @param v Vector
   * @return boolean
   * @throws Exception
   */
  public boolean deleteReportCtrl(Vector v) throws Exception {
    className = "DeleteReportCtrl";
    startTime = CM.printOutTime(name + className, 0, startTime);
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, v);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Search data for control monitor.
   * @return Vector
   * @throws Exception
   */
  public Vector searchCheckForMonitor() throws Exception {
    className = "SearchCheckForMonitor";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // An empty string is sent as the only parameter.
    vResult = (Vector)CF.getPassageResult("rte.bl.claim.check.", className, "");
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Check duplicate expense by diagnose code and special section code of doctor.
   * @param indexNo String
   * @param YY String
   * @param expCode String
   * @param hosCode String
   * @return boolean
   * @throws Exception
   */
  public boolean checkDuplicateExpense(String indexNo, String YY, String expCode, String hosCode) throws Exception {
    className = "CheckDuplicateExpense";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{indexNo, YY, expCode, hosCode};
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Insert log file.
   * @param type String
   * @param time String
   * @param userID String
   * @return boolean
   * @throws Exception
   */
  public boolean insertLogFileCheck(String type, String time, String userID) throws Exception {
    className = "InsertLogFileCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    param = new String[]{type, time, userID};
    Object ok = CF.getPassageResult("rte.bl.claim.check.", className, param);
    CM.printOutTime(name + className, 1, startTime);
    return ok.toString().compareTo("true") == 0;
  }
  
  /**
   * Select data for check assessment.
   * @param sectionCode String
   * @param checkerID String
   * @return Vector
   * @throws Exception
   */
  public Vector searchDataCheckProcess(String sectionCode, String checkerID) throws Exception {
    className = "SearchDataCheckProcess";
    startTime = CM.printOutTime(name + className, 0, startTime);
    vResult = (Vector)CF.getPassageResult("rte.bl.claim.check.", className, new String[]{sectionCode, checkerID});
    CM.printOutTime(name + className, 1, startTime);
    return vResult;
  }
  
  /**
   * Update and insert data for assessment.
   * @param yyyymm String
   * @return XTempList
   * @throws Exception
   */
  public XTempList autoAssessCheck(String yyyymm) throws Exception {
    className = "AutoAssessCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // yyyymm is sent directly as a String, not wrapped in an array.
    XTempList data = (XTempList)CF.getPassageResult("rte.bl.claim.check.", className, yyyymm);
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }

  /**
   * Searching for module check other.
   * @param code String
   * @param policyNo String
   * @return XTempList
   * @throws Exception
   */
  public XTempList searchCheckOther(String code, String policyNo) throws Exception {
    className = "SearchCheckOther";
    startTime = CM.printOutTime(name + className, 0, startTime);
    XTempList data = (XTempList)CF.getPassageResult("rte.bl.claim.check.", className, new String[]{code, policyNo});
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  /**
   * Searching for stat module.
   * @param type String
   * @param startDate String
   * @param endDate String
   * @param userID String
   * @return XTempList
   * @throws Exception
   */
  public XTempList searchSmciLog(String type, String startDate, String endDate, String userID) throws Exception {
    className = "SearchSmciLog";
    startTime = CM.printOutTime(name + className, 0, startTime);
    
    XTempList data = (XTempList)CF.getPassageResult("rte.bl.claim.check.", className, new String[]{type, startDate, endDate, userID});
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  /**
   * Searching for check monitor state of correct check case.
   * @param startYear String
   * @param endYear String
   * @param considerID String
   * @return XTempList
   * @throws Exception
   */
  public XTempList searchMonitorCheck(String startYear, String endYear, String considerID) throws Exception {
    className = "SearchMonitorCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    XTempList data = (XTempList) CF.getPassageResult("rte.bl.claim.check.", className, new String[]{startYear, endYear, considerID});
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  
  public XTempList searchStatSendCheck(String startYYYYMM, String endYYYYMM, String considerID, String dep) throws Exception {
    className = "SearchStatSendCheck";
    startTime = CM.printOutTime(name + className, 0, startTime);
    XTempList data = (XTempList)CF.getPassageResult("rte.bl.claim.check.", className, new String[]{startYYYYMM, endYYYYMM, considerID, dep});
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }

  /**
   * Process for print void for tabian division.
   * @param startDate String
   * @param endDate String
   * @return XTempList
   * @throws Exception
   */
  public XTempList printVoidForTabianDiv(String startDate, String endDate) throws Exception {
    className = "PrintVoidForTabianDiv";
    startTime = CM.printOutTime(name + className, 0, startTime);
    XTempList data = (XTempList)CF.getPassageResult("rte.bl.claim.check.", className, new String[]{startDate, endDate});
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }
  
  /**
   * Process for print insurance start up for tabian division.
   * @return XTempList
   * @throws Exception
   */
  public XTempList printExcForTabianDiv() throws Exception {
    className = "PrintExcForTabianDiv";
    startTime = CM.printOutTime(name + className, 0, startTime);
    // An empty string is sent as the only parameter.
    XTempList data = (XTempList)CF.getPassageResult("rte.bl.claim.check.", className, "");
    CM.printOutTime(name + className, 1, startTime);
    return data;
  }  
}
