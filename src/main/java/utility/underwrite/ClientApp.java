/*
 * Wraps calls to the application and underwriting services. Each method packs its arguments into
 * an array and sends them under a service name through Client.getBL, Client.getSearch or
 * PublicRte.getResult, then unpacks the returned Result. Status 0 is taken as success, with the
 * payload in the value. Otherwise the value is an error text that gets printed, rethrown, or
 * turned into null, false or an empty Vector, depending on the method. The AppSet loaders take
 * either a temp file name or nested byte-array lists, while the limit tables and the score and
 * partner checks are local lookups with no service call.
 */
package utility.underwrite;

import java.util.ArrayList;
import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.MasicInputStream;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.tempfile.Tmp;

public class ClientApp {
  static final long serialVersionUID = 25550720001L;
  
  /**
   * Looks up the year-month key of an application number. The search may answer with a single
   * String or a String array, and for an array only the first element is returned. Null comes back
   * both on a non-zero status and on a null value, so callers cannot tell a failed search from no
   * match.
   */
  public static String getYYMM(String appno) throws Exception {
    Result result;
    result = Client.getSearch("application.WhichYYMM", appno);
    if(result.status() != 0) return null;
    if(result.value() == null) return null;
    
    Object value = result.value();
    if(value instanceof String) return value.toString();
    else {
      String[] str = (String[])value;
      return str[0];
    }
  }

  /**
   * Runs the same "application.WhichYYMM" search as getYYMM but keyed by a policy number, and
   * hands back the whole String array instead of its first element; null on a non-zero status.
   */
  public static String[] getPolicyApp(String policyNo) throws Exception {
    Result result;
    result = Client.getSearch("application.WhichYYMM", policyNo);
    if(result.status() != 0) return null;
    return (String[])result.value();
  }
  
  /**
   * Returns normally when the service allows the refusal. A non-zero status becomes an Exception
   * carrying the service's value text as its message, so callers read the throw, not a return
   * value, as the answer.
   */
  public static void canRefuseApp(String yymm, String appno, 
                                  String unw) throws Exception {
    String[] param;
    Result result;
    param = new String[]{yymm, appno, unw};
    result = Client.getBL("preunderwrite.CanRefuse", param);
    if(result.status() != 0)
      throw new Exception(result.value().toString()); }
  
  /**
   * Answers false unless the service value is a Boolean. The status is not checked, so an error
   * reply whose value is a message text also gives false rather than an exception.
   */
  public static boolean canUpdateApp(String yymm, String appno, 
                                                           String unw) {
    String[] param;
    Result rs;
    Object val;
    param = new String[]{yymm, appno, unw};
    rs = Client.getBL("application.CanUpdateApp", param);
    val = rs.value();
    if(val instanceof Boolean) 
      return ((Boolean)val).booleanValue();
    return false; }
  
  /**
   * Same as the three-argument form, with checkBancaUNW appended as the fourth element of the
   * parameter array sent to the same service.
   */
  public static boolean canUpdateApp(String yymm, String appno, 
                                                           String unw, String checkBancaUNW) {
    String[] param;
    Result rs;
    Object val;
    param = new String[]{yymm, appno, unw, checkBancaUNW};
    rs = Client.getBL("application.CanUpdateApp", param);
    val = rs.value();
    if(val instanceof Boolean) 
      return ((Boolean)val).booleanValue();
    return false; }
  
  /**
   * Same Boolean-or-false rule as canUpdateApp, for the temp policy number, underwriter and
   * branch, passed in that order.
   */
  public static boolean canUpdateDataEntry(String tempPolicyNo, String unw, 
                                                        String tlbranch) {
    String[] param;
    Result rs;
    Object val;
    param = new String[]{tempPolicyNo, unw, tlbranch};
    rs = Client.getBL("application.CanUpdateDataEntry", param);
    val = rs.value();
    if(val instanceof Boolean)
      return ((Boolean)val).booleanValue();
    return false; }
  
  /**
   * Asks the service for a new application number for the region, plan type and application type.
   * The reply array is returned as it is, and a non-zero status prints the error text and returns
   * null.
   */
  public static String[] newApplicationNo(String regionCode, char planType, char appType) {
    Object[] param;
    Result result;
    // The char arguments are boxed into Character objects because the parameters travel as an
    // Object array.
    param = new Object[]{regionCode, new Character(planType), new Character(appType)};
    result = Client.getBL("application.GetAppNo", param);
    if(result.status() != 0) {
      System.out.println("newApplication= "+result.value().toString());
      return null; }
    return (String[])result.value(); }
  
  /**
   * Creates an application record from a temp policy number, with the same print-and-return-null
   * handling of a non-zero status as newApplicationNo.
   */
  public static String[] insertApplication(String regionCode, String branch, String tempPolicyNo) {
    String[] param;
    Result result;
    param = new String[]{regionCode, branch, tempPolicyNo};
    result = Client.getBL("application.InsertApplication", param);
    if(result.status() != 0) {
      System.out.println("insertApplication= "+result.value().toString());
      return null; }
    return (String[])result.value(); }
  
  /**
   * Sends the history Vector as the third element of an Object array. Returns true only on status
   * 0; otherwise the error text is printed and false returned.
   */
  public static boolean insertHistory(String yymm, String appno, 
                                      Vector vHis) {
    Object[] o;
    Result result;
    o = new Object[]{yymm, appno, vHis};
    result = Client.getBL("application.InsertHistory", o);
    if(result.status() == 0) return true;
    System.out.println("insertHistory= "+result.value().toString());
    return false; }
  
  /**
   * Shortcut that always loads with forHQ set to true.
   */
  public static AppSet getApplication(String yymm, String appno) {
    return (ClientApp.getApplication(true, yymm, appno)); }
  
  /**
   * Loads an application and builds an AppSet from whichever of two forms the service replies
   * with. A non-zero status or a failure while reading the data is printed and turned into null.
   */
  public static AppSet getApplication(boolean forHQ, String yymm, String appno) {
    Object[] gsearch;
    Result result = null;
    
    // forHQ is boxed to Boolean so it can travel in the Object array ahead of the two keys.
    gsearch = new Object[]{new Boolean(forHQ), yymm, appno};
    
    result = Client.getBL("application.LoadApplication", gsearch);
    
    final int status = result.status();
      if (status != 0) {
         System.out.println(result.value().toString());
         return null; }
    // A String value is the name of a temp file holding the application; any other value is read
    // below as the nested byte-array form.
    if(result.value()  instanceof String) {
      String fileName = result.value().toString();
      try {
         System.out.println("fileName--> " +fileName);
      MasicInputStream mi = Masic.opent(fileName);
         System.out.println("2fileName--> " +fileName);
      // read appset from downloaded temp file
      AppSet appl;
      // The stream is closed in finally, so it is released even when the AppSet constructor
      // throws; that exception still reaches the catch below.
      try { appl = new AppSet(mi); } finally { mi.close(); }
         System.out.println(" AppSet ok -->");
      return appl;
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         return null; }}
      // The nested lists go whole to the AppSet constructor, which builds the application from
      // them without a temp file.
      ArrayList<ArrayList<byte[]>> listAppSet	= (ArrayList<ArrayList<byte[]>>)result.value();    
      try {	
          // read appset from extract byte[]
      AppSet appl = new AppSet(listAppSet); 
      return appl;
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         return null; }}
  
  /**
   * Loads an application from a lot of a bank file, with the same file-name-or-byte-list handling
   * as getApplication. Instead of returning null, it throws an Exception carrying the message,
   * both for a non-zero status and for a read failure.
   */
  public static AppSet getApplicationFormYesFile(String bankCode, String lotID, String appno,String tlbranch) throws Exception {
    Object[] gsearch;
    Result result = null;
    
    gsearch = new Object[]{bankCode, lotID, appno, tlbranch};
    result = Client.getBL("application.LoadApplicationFormYesFile", gsearch);
    final int status = result.status();
    if (status != 0) {
         System.out.println(result.value().toString());
         throw new Exception (result.value().toString());
                     }
    if(result.value()  instanceof String) {
      String fileName = result.value().toString();
      try {
         System.out.println("fileName--> " +fileName);
        MasicInputStream mi = Masic.opent(fileName);
         System.out.println("2fileName--> " +fileName);
        // read appset from downloaded temp file
        AppSet appl;
        try { appl = new AppSet(mi); } finally { mi.close(); }
         System.out.println(" AppSet ok -->");
        return appl;
      }
      catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         // Only the message text is carried into the new Exception; the original exception type
         // and stack trace are not kept.
         throw new Exception(e.getMessage());
      }
    }
      ArrayList<ArrayList<byte[]>> listAppSet	= (ArrayList<ArrayList<byte[]>>)result.value(); 	
      try {	
          // read appset from extract byte[]
      AppSet appl = new AppSet(listAppSet);
      return appl;
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         throw new Exception(e.getMessage());
       }
  }
  
  /**
   * Loads an application for an approved loan, with the same two reply forms and throwing rules as
   * getApplicationFormYesFile. It prints "OLD SEND" for a file-name reply and "NEW SEND" for a
   * byte-list reply.
   */
  public static AppSet getApplicationFormApproveLoan(String bankCode, String loanID, String tlbranch) throws Exception {
    Object[] gsearch;
    Result result = null;
    
    gsearch = new Object[]{bankCode, loanID, tlbranch};
    result = Client.getBL("application.LoadApplicationFormApproveLoanFile", gsearch);
    final int status = result.status();
    if (status != 0) {
         System.out.println(result.value().toString());
         throw new Exception (result.value().toString());
    }
    if(result.value()  instanceof String) {
      System.out.println("OLD SEND");
      String fileName = result.value().toString();
      try {
        MasicInputStream mi = Masic.opent(fileName);
        AppSet appl;
        try { appl = new AppSet(mi); } finally { mi.close(); }
        return appl;
      }
      catch (Exception e) {
        System.out.println("Error AppSet= "+e.getMessage());
        throw new Exception(e.getMessage());
      }
    }
      System.out.println("NEW SEND");
      ArrayList<ArrayList<byte[]>> listAppSet	= (ArrayList<ArrayList<byte[]>>)result.value(); 	
      try {	
        // read appset from extract byte[]
        AppSet appl = new AppSet(listAppSet);
        return appl;
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         throw new Exception(e.getMessage());
       }
  }
  
  /**
   * Unlike the loaders above, this one has no file-name branch: any status-0 value is treated as
   * the nested byte-array form. A non-zero status or a read failure throws with the message text.
   */
  public static AppSet getApplicationFormSaleFile(String tlbranch, String bankCode, String loadID, String seqNo) throws Exception {
    String[] gsearch;
    Result result = null;
    
    gsearch = new String[]{tlbranch, bankCode, loadID, seqNo};
    result = Client.getBL("application.RteLoadApplicationFromSaleFile", gsearch);
    final int status = result.status();
    if (status != 0) {
      System.out.println(result.value().toString());
      throw new Exception (result.value().toString());
    }
      ArrayList<ArrayList<byte[]>> listAppSet	= (ArrayList<ArrayList<byte[]>>)result.value(); 	
      try {	
          // read appset from extract byte[]
          AppSet appl = new AppSet(listAppSet);
          return appl; 
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         throw new Exception(e.getMessage());
      }
  }
  
  /**
   * Same flow as getApplicationFormSaleFile, against a different service: four String keys go in,
   * only the list form is read, and failures throw with the message.
   */
  public static AppSet getApplicationFormIsuzuFile(String tlbranch, String bankCode, String loadID, String seqNo) throws Exception {
    String[] gsearch;
    Result result = null;
    
    gsearch = new String[]{tlbranch, bankCode, loadID, seqNo};
    result = Client.getBL("application.RteLoadApplicationFromIsuzuFile", gsearch);
    final int status = result.status();
    if (status != 0) { 
         System.out.println(result.value().toString());
         throw new Exception (result.value().toString());
    }     
      ArrayList<ArrayList<byte[]>> listAppSet	= (ArrayList<ArrayList<byte[]>>)result.value(); 	
      try {	
        // read appset from extract byte[]
        AppSet appl = new AppSet(listAppSet);
        return appl; 
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         throw new Exception(e.getMessage());
      } 
  }
  
  /**
   * Loads an application by temp policy number and accepts either the file-name or the byte-list
   * reply, like getApplication. It throws on failure instead of returning null.
   */
  public static AppSet getApplicationFormTLOnline(String bankCode, String tempPolicyNo, String tlbranch) throws Exception {
    Object[] gsearch;
    Result result = null;
    System.out.println("getApplicationFormTLOnline tempPolicyNo = " + tempPolicyNo);
    gsearch = new Object[]{bankCode, tempPolicyNo, tlbranch};
    
    result = Client.getBL("application.LoadApplicationFormTLOnline", gsearch);
    
    final int status = result.status();
      if (status != 0) {
         System.out.println(result.value().toString());
         throw new Exception (result.value().toString());
      }
    if(result.value()  instanceof String) {
      String fileName = result.value().toString();
      try {
         System.out.println("fileName--> " +fileName);
      MasicInputStream mi = Masic.opent(fileName);
         System.out.println("2fileName--> " +fileName);
      // read appset from downloaded temp file
      AppSet appl;
      try { appl = new AppSet(mi); } finally { mi.close(); }
         System.out.println(" AppSet ok -->");
      return appl;
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         throw new Exception(e.getMessage());
      }
    }
      ArrayList<ArrayList<byte[]>> listAppSet	= (ArrayList<ArrayList<byte[]>>)result.value();    
      try {	
          // read appset from extract byte[]
      AppSet appl = new AppSet(listAppSet); 
      return appl;
      }
       catch (Exception e) {
         System.out.println("Error AppSet= "+e.getMessage());
         throw new Exception(e.getMessage());
      }
  }
  
  /**
   * Returns the job records Vector for an application, or null after printing diagnostics when the
   * status is non-zero.
   */
  public static Vector getJobYYMM(String yymm, String appno) {
    Result result;
    result = Client.getBL("application.GetJobYYMM", 
                          new String[]{yymm, appno});
    if(result.status() != 0){
      System.out.println("VALUE = "+ (result.value() == null));
      System.out.println("Value2 ="+result.value().getClass().getName());
      System.out.println("get Job Info "+result.value().toString());
      return null; }
    return (Vector)result.value(); }
  
  /**
   * Same null-on-failure handling as getJobYYMM, for the reinsurance information service.
   */
  public static Vector getReinsInfo(String yymm, String appno) {
    Result result;
    result = Client.getBL("urte.ReinsInfo", new String[]{yymm, appno});
    if(result.status() != 0) {
      System.out.println("VALUE = "+ (result.value() == null));
      System.out.println("Value2 ="+result.value().getClass().getName());
      System.out.println("get Reins Info "+result.value().toString());
      return null; }
    return (Vector)result.value(); }
  
  /**
   * Unlike getReinsInfo, failures never reach the caller. A non-zero status is turned into an
   * exception, caught along with any other exception, and printed, and then the empty Vector
   * created up front is returned. An empty result can therefore mean either no rows or an error.
   */
  public static Vector getReinsInfoMRTA(String yymm, String appno) {
    Vector v = new Vector();
    try {
      Result result;
      // Sent through PublicRte to the "blgrouplife" group instead of through Client.
      result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.SearchReinsMRTAInfo",new String[]{yymm, appno});
      if(result.status() != 0) throw new Exception((String)result.value());
      v = (Vector)result.value(); 
    }catch(Exception e) {
      System.out.println("ERROR : "+e.getMessage());
    }
    return v;
  }
  
  /**
   * Returns true as soon as one field name equals "idNo" exactly, since compareTo is
   * case-sensitive. Returns false if no field matches or the layout has no fields.
   */
  public static boolean isNewPerson(Layout layout) {
    String[] fieldName;
    fieldName = layout.fieldName();
    for(int i = 0; i < fieldName.length; i++)
      if(fieldName[i].compareTo("idNo") == 0) return true;
						return false; }
  
  /**
   * Manual check: args[0] and args[1] are the yymm and the application number. An optional args[2]
   * beginning with "DATE" sets the default date to the text after those four characters before
   * loading.
   */
  public static void main(String[] args) {
      if((args.length > 2) && args[2].startsWith("DATE"))
        DateInfo.setDefaultDate(args[2].substring(4));
      AppSet set = ClientApp.getApplication(args[0], args[1]);
      // d is only read when set is non-null, and its elements 6 to 8 are printed below, so
      // medAndCover must return at least nine entries.
      String[] d = (set != null) ? set.medAndCover() : null;
      if(set != null) Tmp.selectHistory(set.tHpol, "I", "00");
          System.out.println("SET OK = "+(set != null));
      if(set != null) {
        System.out.println("d - "+"" + d[6] + " " + d[7] + " " + d[8]);
      }                           
    } 
  /**
   * Finds a row of limit figures for a position code: the code's index in p selects the row of s
   * at the same index, so the two arrays must stay in step. For example "P3" is index 2 and
   * returns {"2500000","2500000","2500000","150","20000000","2500000"}, while a code not in p
   * returns six "0" strings. The matching row is returned as the table's own array.
   */
  public static String[] limitSumAndEM(String position) {
    String[] p = new String[]{"P1","P2","P3","P4","PE","M1","M2","M3","M4","E1","E2","E3","E4"};
    String[][] s = new String[][]{{"1500000","1500000","2000000","000","5000000","2000000"},
                  {"2000000","2000000","2000000","150","5000000","2000000"},
                  {"2500000","2500000","2500000","150","20000000","2500000"},
                  {"3000000","3000000","3000000","200","20000000","3000000"},
                  {"4000000","4000000","4000000","250","30000000","5000000"},
                  {"4000000","4000000","4000000","250","30000000","5000000"},
                  {"5000000","5000000","5700000","350","30000000","7000000"},
                  {"6000000","6000000","5700000","350","30000000","10000000"},
                  {"8000000","8000000","5700000","350","30000000","15000000"},
                  {"10000000","10000000","7300000","350","50000000","20000000"},
                  {"15000000","15000000","7300000","350","100000000","40000000"},
                  {"30000000","20000000","7300000","350","500000000","100000000"},
                  {"999999999","999999999","999999999","999","999999999","999999999"}};
    for(int i = 0; i < p.length; i++) {
      if (p[i].compareTo(position) == 0) return s[i];
    }
    return new String[]{"0","0","0","0","0","0"};
  }

  /**
   * Same lookup as the one-argument form, except that "MB" is looked up as "M4". For example "MB"
   * gives index 8 and returns {"8000000","8000000","5700000","350","30000000","15000000"}.
   */
  public static String[] limitSumAndEM(String position, String section) {
    String[] p = new String[]{"P1","P2","P3","P4","PE","M1","M2","M3","M4","E1","E2","E3","E4"};
    String[][] s = new String[][]{{"1500000","1500000","2000000","000","5000000","2000000"},
                  {"2000000","2000000","2000000","150","5000000","2000000"},
                  {"2500000","2500000","2500000","150","20000000","2500000"},
                  {"3000000","3000000","3000000","200","20000000","3000000"},
                  {"4000000","4000000","4000000","250","30000000","5000000"},
                  {"4000000","4000000","4000000","250","30000000","5000000"},
                  {"5000000","5000000","5700000","350","30000000","7000000"},
                  {"6000000","6000000","5700000","350","30000000","10000000"},
                  {"8000000","8000000","5700000","350","30000000","15000000"},
                  {"10000000","10000000","7300000","350","50000000","20000000"},
                  {"15000000","15000000","7300000","350","100000000","40000000"},
                  {"30000000","20000000","7300000","350","500000000","100000000"},
                  {"999999999","999999999","999999999","999","999999999","999999999"}};
    String[][] tlp = new String[][]{{"500000","1500000","2000000","000","5000000","500000","000"},
              {"750000","2000000","2000000","50","5000000","750000","150"},
              {"1000000","2500000","2000000","50","20000000","1000000","150"},
              {"1000000","3000000","2500000","75","20000000","1000000","200"},
              {"3000000","4000000","3000000","100","30000000","3000000","200"},
              {"3000000","4000000","4000000","250","30000000","3000000"},
              {"5000000","5000000","5700000","350","30000000","7000000"},
              {"6000000","6000000","5700000","350","30000000","10000000"},
              {"8000000","6000000","5700000","350","30000000","15000000"},
              {"10000000","10000000","7300000","350","50000000","20000000"},
              {"15000000","15000000","7300000","350","100000000","40000000"},
              {"30000000","20000000","7300000","350","500000000","100000000"},
              {"999999999","999999999","999999999","999","999999999","999999999"}};
    for(int i = 0; i < p.length; i++) {
      // Rewriting position inside the loop only takes effect once: after the first pass position
      // is "M4" and never equals "MB" again.
      if(position.compareTo("MB") == 0) position = "M4";
      if (p[i].compareTo(position) == 0) {
        return s[i];}
       }
    return new String[]{"0","0","0","0","0","0"}; }
  
/**
 * Adds a grade step on top of the "MB" rule: a "PE" position with grade "C1" to "C4" is looked up
 * as "M1" to "M4". For example "PE" with "C2" becomes "M2", index 6, which returns
 * {"5000000","5000000","5700000","350","30000000","7000000"}. "PE" with any other grade keeps the
 * "PE" row at index 4.
 */
public static String[] limitSumAndEM(String position, String section, String grade) {
    String[] p = new String[]{"P1","P2","P3","P4","PE","M1","M2","M3","M4","E1","E2","E3","E4"};
    String[][] s = new String[][]{{"1500000","1500000","2000000","000","5000000","2000000"},
                  {"2000000","2000000","2000000","150","5000000","2000000"},
                  {"2500000","2500000","2500000","150","20000000","2500000"},
                  {"3000000","3000000","3000000","200","20000000","3000000"},
                  {"4000000","4000000","4000000","250","30000000","5000000"},
                  {"4000000","4000000","4000000","250","30000000","5000000"},
                  {"5000000","5000000","5700000","350","30000000","7000000"},
                  {"6000000","6000000","5700000","350","30000000","10000000"},
                  {"8000000","8000000","5700000","350","30000000","15000000"},
                  {"10000000","10000000","7300000","350","50000000","20000000"},
                  {"15000000","15000000","7300000","350","100000000","40000000"},
                  {"30000000","20000000","7300000","350","500000000","100000000"},
                  {"999999999","999999999","999999999","999","999999999","999999999"}};
    String[][] tlp = new String[][]{{"500000","1500000","2000000","000","5000000","500000","000"},
              {"750000","2000000","2000000","50","5000000","750000","150"},
              {"1000000","2500000","2000000","50","20000000","1000000","150"},
              {"1000000","3000000","2500000","75","20000000","1000000","200"},
              {"3000000","4000000","3000000","100","30000000","3000000","200"},
              {"3000000","4000000","4000000","250","30000000","3000000"},
              {"5000000","5000000","5700000","350","30000000","7000000"},
              {"6000000","6000000","5700000","350","30000000","10000000"},
              {"8000000","6000000","5700000","350","30000000","15000000"},
              {"10000000","10000000","7300000","350","50000000","20000000"},
              {"15000000","15000000","7300000","350","100000000","40000000"},
              {"30000000","20000000","7300000","350","500000000","100000000"},
              {"999999999","999999999","999999999","999","999999999","999999999"}};
    for(int i = 0; i < p.length; i++) {
      if(position.compareTo("MB") == 0) position = "M4";
      // grade is only read while position is "PE", so its value does not matter for any other
      // position.
      if(position.compareTo("PE") == 0){
        if(grade.compareTo("C1") == 0)
            position = "M1";
        else if(grade.compareTo("C2") == 0)
            position = "M2";
        else if(grade.compareTo("C3") == 0)
            position = "M3";
        else if(grade.compareTo("C4") == 0)
            position = "M4";
      }
      if (p[i].compareTo(position) == 0) {
        return s[i];}
       }
    return new String[]{"0","0","0","0","0","0"}; }
  
  /**
   * True only for the section codes "1820" and "1800", compared exactly.
   */
  public static boolean isPartner(String section) {
    if(((section.compareTo("1820") == 0) || (section.compareTo("1800") == 0))) return true; return false; }
    
    /**
     * Bands the value M.ctoi gives for score: 250 and above is "H", 101 to 249 is "M", and
     * anything lower is "L". For example, 250 gives "H", 101 gives "M" and 100 gives "L".
     */
    public static String levelScore(String score) {
       int isc;
       isc = M.ctoi(score);
       if (isc >= 250) return "H";
       if (isc >= 101 && isc <= 249) return "M";
       return "L"; }
}
