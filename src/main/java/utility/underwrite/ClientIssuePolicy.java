/*
 * Approves applications in two service calls. First, the branch on the application's insured-name
 * record picks a region code via "urte.GetRegionCode". That code then goes with the other keys to
 * the approval service, whose reply text is returned. A failed region lookup yields null, while a
 * failed approval throws with the service's message. The other methods each send one follow-up
 * update and throw on a non-zero status.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

public class ClientIssuePolicy {
  static final long serialVersionUID = 25550720001L;
  
  public static String issue(String yymm, String appno, String unw, String plan)  
                                                      throws Exception {
    // Default form: passes flag "N" and the M.clears('0', 7) value as extra.
    return ClientIssuePolicy.issue(yymm, appno, unw, plan, "N", M.clears('0', 7)); }
  
  public static String issue(String yymm, String appno, String unw, String plan, 
                             String flag, 
                             String extra)  throws Exception {
    Result  bl;
    Result  bl1;
    // The region code comes from the branch field of the insured-name record for appno, not from a
    // caller argument.
    bl = Client.getBL("urte.GetRegionCode", Hpolyymm.getRecordInsuredName(appno).get("branch"));
    System.out.println(" GetRegionCode = "+bl.status());
    if(bl.status() != 0) return null;
    // The region code sits second, right after yymm, in the seven-element array sent for approval.
    bl1 = Client.getBL("urte.ApproveApplication", 
                       new String[]{yymm, (String)bl.value(), 
                                    appno, unw, plan, flag, extra});
    System.out.println(" ApproveApplication = "+bl1.status());
    if(bl1.status() != 0) throw new Exception(bl1.value().toString());
    return bl1.value().toString(); }
  
  /**
   * Same two steps as issue, but the approval goes to "urte.ApproveApplicationForTR".
   */
  public static String issueForTR(String yymm, String appno, String unw, 
                                  String plan, 
                                  String flag, String extra) throws Exception {
    Result bl;
    Result bl1;
    bl = Client.getBL("urte.GetRegionCode", 
        Hpolyymm.getRecordInsuredName(appno).get("branch"));
    System.out.println(" GetRegionCode = "+bl.status());
    if(bl.status() != 0) return null;
    bl1 = Client.getBL("urte.ApproveApplicationForTR", 
                                        new String[]{yymm, (String)bl.value(), appno, 
                                                                              unw, plan, flag, extra});
    System.out.println(" ApproveApplication = "+bl1.status());
    if(bl1.status() != 0) throw new Exception(bl1.value().toString());
    return (bl1.value().toString()); }
  
  /**
   * Throws with the service's value text on a non-zero status; nothing is returned on success.
   */
  public static void updatePreUnderwrite(String yymm, String appno, String unw) 
                                                       throws Exception {
    Result bl = Client.getBL("urte.UpdateWhenIssued", 
                             new String[]{yymm, appno, unw});
    if (bl.status() != 0) throw new Exception((String)bl.value());
    System.out.println("UpdateWhenIssued : "+bl.status()); }
  
  /**
   * Sends the history Vector as the third element of an Object array, with the same
   * throw-on-failure rule.
   */
  public static void updatePreUnderwriteForTR(String yymm, String appno, 
                                              Vector history) 
                                       throws Exception {
    Result bl = Client.getBL("urte.InsertTRProcess", 
                                          new Object[]{yymm, appno, history});
    if (bl.status() != 0) throw new Exception((String)bl.value());
    System.out.println("InsertTRProcess  : "+bl.status()); }
  
  /**
   * The Vector sent holds "2", refundNo and refundAccount in that order. The service's String
   * reply is returned, and a non-zero status throws with that value.
   */
  public static String updateForACT(String refundNo, String refundAccount) throws Exception {
    Result bl;
    String response;
    Vector vector = new Vector();
    vector.add("2");
    vector.add(refundNo);
    vector.add(refundAccount);        
    bl = Client.getBL("book.UpdateRefund", vector);        
    System.out.println("UpdateRefund status() = " + bl.status());
    if(bl.status() != 0) throw new Exception((String)bl.value());
    response = (String)bl.value();
    System.out.println("response : " + response);
    return response; 
  }
  
  /**
   * Manual run: args[0] is the underwriter and args[1] the application number, while yymm, plan,
   * flag and extra are fixed.
   */
  public static void main(String[] args) {
 try {
    System.out.println(ClientIssuePolicy.issue("001", args[1], args[0], "O", "N", "9002121"));
      } catch(Exception x) {
        System.out.println("err - "+x.getMessage());
      }
  }
}
