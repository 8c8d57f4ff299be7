/*
 * Decides how an underwriting check treats one existing policy for a person in the role given by
 * personType (insured, parent or dependent). The constructor copies policy, dependent and rider
 * data into fields and works out date limits relative to checkDate. `checkProcess` then sets the
 * public flags: sendToHQ and deductBenefit can only be turned on, never cleared. includeSum and
 * includeRider are set only for some roles and statuses. `getRealSum` reads includeSum, so call
 * `checkProcess` first or it returns "0".
 */
package utility.underwrite.newcase;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.service.CalculatePaidUp;
import utility.support.DateInfo;

public class MasterCondition {
  /**
   * A benefit deduction is recorded only alongside a send to HQ; once a flag is true no later call
   * resets it.
   */
  private void sendHQ(boolean sb,boolean bn) {
    sendToHQ     |= sb;
    if (sb) deductBenefit |= bn;
  }
  private void sendHQ(boolean sb) { sendHQ(sb,false); }

  /**
   * True when `M.cmps` ranks start at or after end; with equal-format dates, inPeriod(date1,year1)
   * means date1 is no earlier than one year before checkDate.
   */
  private boolean inPeriod(String start,String end) {
    return M.cmps(start,end) >= 0;
  }

  char      personType;
  String    checkDate;
  char      status1;
  char      status2;
  char      fileType;
  public boolean sendToHQ = false;
  public boolean deductBenefit = false;
  public boolean noRiderBenefit = false;
  public boolean includeRider = false;
  public boolean includeSum = false;
  boolean   subKB;
  boolean   subDpd;
  String polno;
  String age,occ,mode;
  String plan,date1,date2,effdate,duedate,period,polyear;
  String uclass,sum;
  String month6,month3,year1,year2,amonth2,pmonth2;

  public MasterCondition(char fileType,char personType,String checkDate,
                         Record mpy,Record dpd,Record[] rider) {
    this.fileType = fileType;
    this.personType = personType;
    this.checkDate = checkDate;
    //-------------------------------
    polno = mpy.get("policyNo");
    subKB = false ;
    plan = mpy.get("planCode");
    status1 = mpy.get("policyStatus1").charAt(0);
    status2 = mpy.get("policyStatus2").charAt(0);
    date1 = mpy.get("policyStatusDate1");
    date2 = mpy.get("policyStatusDate2");
    effdate = mpy.get("effectiveDate");
    period = mpy.get("payPeriod");
    duedate = fileType == 'I' ? mpy.get("payPeriod")+mpy.get("effectiveDate"):
              mpy.get("dueDate");
    // Elapsed time from effective date to checkDate as yymmdd, the layout `getRealSum` splits into
    // years, months and days.
    polyear = DateInfo.calyymmdd(effdate,checkDate);
    sum = mpy.get("sum");
    uclass = fileType == 'W' ? "N" : mpy.get("class");
    mode   = fileType == 'I' ? "0" : mpy.get("mode");
    age    = mpy.get("insuredAge");
    occ    = fileType == 'O' || fileType == 'U' ?
             mpy.get("occupationType"): "0" ;
    subKB  = false ;
    // Only riders with status "S" count: a KB rider type sets subKB, and any other rider type
    // forces uclass to "S".
    for (int i=0;rider != null && i<rider.length;i++)
      if (rider[i].get("riderStatus").compareTo("S")==0)
        if (RiderType.isKb(rider[i].get("riderType")))
          subKB = true;
        else
          uclass = "S";
    // A null dependent record counts as not flagged; otherwise status D, S or X flags it.
    subDpd = dpd == null ? false :
             (dpd.get("status").compareTo("D") == 0 ||
              dpd.get("status").compareTo("S") == 0 ||
              dpd.get("status").compareTo("X") == 0);
    //--------------------------------
    System.out.println("MasterCondition:"+fileType+":"+personType+":"+
                       mpy.get("policyNo")+":"+status1+":"+status2+":"+polyear);
    //--------------------------------
    month6  = DateInfo.nextMonth(checkDate,-6);
    month3  = DateInfo.nextMonth(checkDate,-3);
    amonth2  = DateInfo.nextMonth(checkDate,-2);
    pmonth2  = DateInfo.nextMonth(checkDate,+2);
    year1   = DateInfo.nextYear(checkDate,-1);
    year2   = DateInfo.nextYear(checkDate,-2);
  }

  /**
   * Status L stays active only while duedate is no earlier than two years before checkDate; the
   * codes listed above are always inactive, and any other code is active.
   */
  private boolean inactive() {
    switch (status1) {
      case 'C' : case '*' : case 'K' : case 'X' : case 'G' : case 'O' :
      case 'P' : case 'M' : case 'S' : case 'Y' : case 'Z' : case 'T' :
      case '#' : return true;
      case 'L' : if (inPeriod(duedate,year2)) return false;
                 return true;
      default  : return false;
    }
  }

  public void checkProcess(char dpm) {
    // Any personType other than 'I' or 'P' is handled as a dependent, and dpm only affects insured
    // policies.
    if (personType == 'I')
      checkInsuredPolicy(dpm);
    else
    if (personType == 'P')
      checkParentPolicy();
    else
      checkDependentPolicy();
    return;
  }

  private void checkDependentPolicy() {
    // The dependent flag is checked before the inactive test, so it applies even to inactive
    // policies.
    sendHQ(subDpd);
    if (inactive()) return;
    includeRider = true;
    includeSum   = true;
    if (status1 == 'A' || status1 == 'E' ||
        status1 == 'R' || status1 == 'U')
      if (status1 != status2 || !inPeriod(checkDate,date2))
        includeRider = false;
      else
        return;
  }

  private void checkParentPolicy() {
    // Parent checks never set includeSum, so `getRealSum` returns "0" for parent policies.
    sendHQ(status2 == 'B');
    sendHQ(subKB);
    if (inactive()) return;
  }

  private void checkInsuredPolicy(char dpm) {
    if (dpm == 'I') {
      sendHQ(uclass.compareTo("S")==0);
      sendHQ(status2 == 'X' && inPeriod(date2,month6));
      sendHQ(status2 == 'D');
      sendHQ(status1 == 'D' || status1 == 'V' ||
             status1 == 'W' || status1 == '#');
      // inPeriod("030000",polyear) holds while the policy is at most 3 years old; deductBenefit is
      // also set when date1 falls within the last year.
      sendHQ(status1 == 'S' && inPeriod("030000",polyear),inPeriod(date1,year1));
      sendHQ(status1 == 'X' && inPeriod(date1,month6));
      sendHQ(status1 == '*' && inPeriod(date1,year1));
      // Status '#' already went to HQ above; a date1 within three months additionally sets
      // deductBenefit.
      sendHQ(status1 == '#' && inPeriod(date1,month3),true);
      //----------------------------
      if (inactive()) return;
      //----------------------------
      sendHQ(status1 == 'B' || status1 == 'N');
      sendHQ(status1 == 'E' && inPeriod(date1,year1),true);
      sendHQ(status1 == 'U' && inPeriod(date1,year1),true);
      sendHQ(status1 == 'J' && inPeriod(duedate,year1));
      sendHQ(status1 == 'L' && inPeriod("030000",polyear));
      includeSum = status1 != 'L' || inPeriod(duedate,year2);
      includeRider = status1 != 'L' || inPeriod(duedate,year2);
      if (status1 == 'A' || status1 == 'E' ||
          status1 == 'R' || status1 == 'U')
        if (status1 != status2 || !inPeriod(checkDate,date2))
          includeRider = false;
        else
          return;
    }
    else {
      sendHQ(uclass.compareTo("S")==0);
      sendHQ(status2 == 'X' && inPeriod(date2,month6));
      sendHQ(status2 == 'D');
      sendHQ(status1 == 'D' || status1 == 'V' ||
             status1 == 'W');
      sendHQ(status1 == 'X' && inPeriod(date1,month6));
      //----------------------------
      if (inactive()) return;
      //----------------------------
      sendHQ(status1 == 'B');
      includeRider = true;
      includeSum   = true;
      if (status1 == 'A' || status1 == 'E' ||
          status1 == 'R' || status1 == 'U')
        if (status1 != status2 || !inPeriod(checkDate,date2))
          includeRider = false;
        else
          return;
    }
  }

  public String getRealSum(Mrecord mf,String month) {
    if (!includeSum) return "0";
    String ret = sum;
    // ThanaPitak plans take the sum from the `msumassure` table only when status1 is 'I'; any
    // other status gives "0".
    if (PlanType.isThanaPitak(plan)) {
      try {
        if (status1 == 'I') {
          Mrecord cmn = CFile.opens("commontable","msumassure");
          String  age = DateInfo.calyymmdd(effdate,checkDate);
          // policy age in months, rounded up from the 16th day
          String  months = M.addnum(M.multiply(age.substring(0,2),"12",0),age.substring(2,4));
          if (M.cmps(age.substring(4),"16") >= 0) months = M.addnum(months,"1");
          // Example: age "020517" gives 2*12+5 = 29 months, day 17 is at least 16 so 30, and the
          // key is the plan followed by 30 sized to three characters with `M.setlen`.
          if (cmn.equal(plan+M.setlen(months,3)))
            ret = cmn.get("sum");
        }
        else
          ret = "0";
      }
      catch (Exception e) {
        System.out.println("Exception = "+e.getMessage());
        // Errors are printed and rethrown unchecked, so the caller gets no partial sum.
        throw new RuntimeException(e);
      }
      return ret;
    }
    try {
      switch (status1) {
        // Paid-up sum: the premium age comes from payPeriod, and the month argument is blanked
        // when the plan's spec has no `MFMortality`.
        case 'R' : String pmode = fileType == 'I' ?
                                  Insure.calIndPremiumAge(effdate,period):
                                  Insure.calPremiumAge(mode,period);
                   CalculatePaidUp tmp = new CalculatePaidUp();
                   if (!PlanSpec.getPlan(plan).MFMortality() ) month = " ";
                   ret = M.rshift(tmp.calculatePaidUp(plan,age,month,sum,pmode),4,'0');
		   break;
        case 'U' :
        // If the policy is not found in mf, the full sum is kept.
        case 'E' : if (mf.equal(polno))
                    ret = status1 == 'E' ?
                          mf.get("extend"): mf.get("paidUp");
                   break;
        default  : break;
      }
    }
    catch (Exception e) {
      System.out.println("Exception = "+e.getMessage());
      throw new RuntimeException(e);
    }
    return ret;
  }
}
