/*
 * Supplies the fixed terms of care plan "1" through the CarePlan interface: constant code, names,
 * date window, age range 15 to 70, premium 365, admin fee 58 and tax deduction 2. validPlan and
 * minMaxAge are the only checks. Each one returns false and stores a message in lastError when its
 * input is out of range, and lastError() hands that message back.
 */
package utility.underwrite;

import manit.M;

import utility.support.DateInfo;

public class Care1 implements CarePlan {

  static final long serialVersionUID = 25550720001L;
  /**
   * Null until a check fails. A later passing check does not clear it, so it may still hold an
   * older message.
   */
  String lastError=null;
  
  public String code()                      { return "1"; }
  public String name()                      { return M.stou("\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e0\u00cd\u00d7\u00e9\u00cd\u00cd\u00d2\u00b7\u00c3"); }
  public String certName()                  { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e0\u00cd\u00d7\u00e9\u00cd\u00cd\u00d2\u00b7\u00c3"); }
  public String issueDate()                 { return "00000000";   }
  public String endDate()                   { return "25500630";   }
  public boolean validPlan(String policydate) {
    // Both ends are inclusive. policydate must use the same eight-digit form as issueDate and
    // endDate for M.cmps to order them.
    if (M.cmps(policydate,issueDate())<0 || M.cmps(policydate,endDate())>0) {
      lastError=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                                        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                                         DateInfo.formatDate(1,endDate()));
      return false;
    } return true;
  }

  public String minAge()                    { return "15";   }
  public String maxAge()                    { return "70";   }
  public boolean minMaxAge(String age) {
    // Bounds are inclusive: "15" and "70" pass, "71" fails. The stored message appends the two
    // bounds as "15-70".
    if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge())>0) {
      lastError=M.stou("\u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00be\u00d4\u00a1\u00d1\u00b4\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+minAge()+"-"+maxAge());
      return false;
    }
    return true;
  }
  
  public String premium() { return "365"; }
  public String adminFee() { return "58"; }
  public String taxDeduction() { return "2"; }
  public String lastError() { return lastError; }
  /**
   * All five option flags are "0", and summaryType is "0".
   */
  public String option1() {return "0";}
  public String option2() {return "0";}
  public String option3() {return "0";}
  public String option4() {return "0";}
  public String option5() {return "0";}
  public String summaryType() { return "0"; }
  
}
