/*
 * Judges one existing policy of a person against a check date and sets public flags on
 * underwriting effects: send to HQ, deduct benefit, include sum, rider, medical, privilege and
 * maturity. The constructor copies fields from the master record, derives reference dates relative
 * to checkDate, scans rider records for substandard flags and reads the kbtn record's status.
 * checkProcess must then be called, because includeSum and includeRider stay false until it sets
 * them. getRealSum turns the policy into the sum to count, and riderSum adds its active riders to
 * a PsHistory.
 */
package utility.underwrite.newcase;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.service.CalculatePaidUp;
import utility.support.DateInfo;

public class PolicyCondition {
  /**
   * 'I' and 'P' select the insured and parent branches of checkProcess; any other value takes the
   * dependent branch.
   */
  char personType ;
  String checkDate;

  char status1;
  char status2;
  /**
   * Selects master fields: 'I' builds duedate from payPeriod plus effectiveDate and fixes mode at
   * "0"; 'L' takes rppSum; 'W' forces class N; 'O' reads occupationType and enables the maturity
   * and privilege checks.
   */
  char fileType;
  boolean subKB;
  boolean subDpd;

  String polno;
  String age   ;
  String occ ;
  String mode  ;
  String plan  ;
  String date1  ;
  String date2 ;
  String effdate ;
  String duedate ;
  String period ;
  String polyear;
  String uclass;
  String sum;
  /**
   * The reference dates are set from checkDate in the constructor: month6, month3 and amonth2 lie
   * six, three and two months before it, pmonth2 two months after, year1 and year2 one and two
   * years before.
   */
  String month6;
  String month3;
  String year1;
  String year2;
  String amonth2;
  String pmonth2;

  /**
   * Flags only accumulate by OR and are never reset; deductBenefit can be raised only on a call
   * whose first condition is true, so sendHQ(false,true) changes nothing.
   */
  private void sendHQ(boolean case1,boolean case2){
    this.sendToHQ =   this.sendToHQ  | case1 ;
    if( case1 )
      this.deductBenefit = this.deductBenefit | case2 ;
  }
  private void sendHQ(boolean case1){
    this.sendHQ(case1,false);
  }
  /**
   * A plain string comparison, true when d1 is on or after d2, so both must share one fixed-width
   * format; inPeriod("030000", polyear) holds while the policy's yymmdd age is at most three
   * years.
   */
  private boolean inPeriod(String d1  ,String d2 ){
    return M.cmps(d1,d2) >= 0 ;
  }

  public boolean sendToHQ = false ;
  public boolean deductBenefit = false ;
  public boolean includeRider = false ;
  public boolean includeSum = false ;
  public boolean maturePolicy = false ;
  public boolean includePrivilege = false ;
  /**
   * The only default that starts true; only the constructor clears it, via
   * UnwCondition.includeToMed.
   */
  public boolean includeMed = true ;

  public PolicyCondition(char fileType,char personType,String checkDate,Record masterFile,Record kbtn,Vector rider){
    /////////////////////////////////
    // check parameters
    /////////////////////////////////
    this.fileType = fileType   ;
    this.personType = personType ;
    this.checkDate  = checkDate ;
  /////////////////////////////////
  // values from masterFile record
  /////////////////////////////////
    this.polno = masterFile.get("policyNo");
    this.subKB = false ;
    this.plan    = masterFile.get("planCode");
    // charAt(0) throws if either status field is empty.
    this.status1 = masterFile.get("policyStatus1").charAt(0);
    this.status2 = masterFile.get("policyStatus2").charAt(0);
    this.date1   = masterFile.get("policyStatusDate1");
    this.date2   = masterFile.get("policyStatusDate2");
    this.effdate = masterFile.get("effectiveDate");
    this.period  = masterFile.get("payPeriod");
    this.duedate  = (fileType == 'I') ? masterFile.get("payPeriod") + masterFile.get("effectiveDate") : masterFile.get("dueDate");
    this.polyear = DateInfo.calyymmdd(this.effdate, checkDate);
    this.sum     = (fileType == 'L') ? masterFile.get("rppSum") : masterFile.get("sum");
    this.uclass  = (fileType == 'W') ? "N" : masterFile.get("class");
    this.mode    = (fileType == 'I') ? "0" : masterFile.get("mode");
    this.age     = masterFile.get("insuredAge");
    this.occ     = (fileType == 'O') ? masterFile.get("occupationType") : "0";
    /////////////////////////////////
    // values from rider records
    /////////////////////////////////
    this.subKB   = false ;
    // A rider with status S sets subKB when it is a KB type and otherwise marks the class as "S",
    // which raises sendToHQ in both insured checks.
    for (int i=0;i<rider.size();i++){
      Record recs = (Record)rider.get(i);
      if( recs.get("riderStatus").compareTo("S") == 0 ){
        if( RiderType.isKb(recs.get("riderType")) )
          this.subKB = true ;
        else
          this.uclass = "S";
      }
    }

    // subDpd is true only when a kbtn record exists with status D, S or X.
    this.subDpd  = (kbtn == null) ? false : (kbtn.get("status").compareTo("D") == 0 || kbtn.get("status").compareTo("S") == 0 || kbtn.get("status").compareTo("X") == 0 ) ;

    this.month6 = DateInfo.nextMonth(checkDate,-6);
    this.month3 = DateInfo.nextMonth(checkDate,-3);
    this.amonth2 = DateInfo.nextMonth(checkDate,-2);
    this.pmonth2 = DateInfo.nextMonth(checkDate,2);
    this.year1  = DateInfo.nextYear(checkDate,-1);
    this.year2  = DateInfo.nextYear(checkDate,-2);
    if (! UnwCondition.includeToMed(checkDate,this.effdate,this.plan,this.sum,String.valueOf(this.status1)))
      this.includeMed = false ;

  }
//////////////////////////////////////////////////

  private boolean inactive(){
    // The listed status codes always count as inactive; 'L' is active only while duedate is no
    // earlier than two years before checkDate.
    switch (status1){
      case 'C' : case 'G' : case 'K' : case 'M' : case 'O' : case 'P' : case 'S' : case 'T' : case 'X' : case 'Y' : case 'Z' : case '*' :  case '#' :
        return true;
      case 'L' :
        if( inPeriod(this.duedate,this.year2))
          return false;
        else
          return true;    
      default  :
        return false;
    }
  }

  private boolean matureStatus(){
    switch (status1){
      case 'M' : case 'T' :
        return true ;
      default  :
        return false;
    }
  }

  // checkType is passed on for insured policies only
  public void checkProcess(char checkType){
    if( personType == 'I' )
      checkInsuredPolicy(checkType);
    else if (personType == 'P' )
      checkParentPolicy();
    else {
      this.checkDependentPolicy();
    }
  }

  private void checkDependentPolicy(){
    // Raised before the inactive test, so an inactive dependent policy can still be sent to HQ; it
    // then gets no sum or riders.
    sendHQ(this.subDpd);
    if( inactive() )
      return ;
    this.includeRider = true;
    this.includeSum = true;
    if(this.status1 == 'A' || this.status1 == 'E' || this.status1 == 'R' || this.status1 == 'U' ){
      this.includeRider = false ;
    }
  }

  private void checkParentPolicy(){
    sendHQ(this.status2 == 'B');
    sendHQ(this.subKB);
    if( inactive() )
      return ;
  }

  private void checkInsuredPolicy(char checkType){
    if( checkType == 'I' ){
      sendHQ(this.uclass.compareTo("S") == 0); // S
      sendHQ(this.status2 == 'X' && inPeriod(this.date2,this.month6));   // X
      sendHQ(this.status2 == 'D');   // D
      sendHQ(this.status1 == 'D' || this.status1 == 'V' || this.status1 == 'W' || this.status1 == '#'); // D,V,W,#
      // Status S within the first three policy years goes to HQ, and also deducts benefit when
      // date1 is within the last year.
      sendHQ(this.status1 == 'S' && inPeriod("030000", this.polyear ) , inPeriod(this.date1, this.year1)); //  S
      sendHQ(this.status1 == 'X' && inPeriod(date1, this.month6) ); // X
      sendHQ(this.status1 == '*' && inPeriod(this.date1, this.year1)); // *
      sendHQ((this.status1 == '#') && inPeriod(this.date1, this.month3),true); // #

      // Inactive policies stop here with sum and riders excluded; only 'O' files with status M or
      // T may set maturePolicy from date1 falling within the fixed window.
      if( inactive() ){
        //==========================================================
        // Mature status without  Mortality table
        //==========================================================
        if( fileType == 'O' ){
          if( matureStatus() ){
            PlanSpec.getPlan(this.plan)  ;  
            maturePolicy =   M.cmps(this.date1,"25530501") >= 0 && M.cmps(this.date1,"25540229") <= 0;              
          }
        }
        return ;
      }
      sendHQ( this.status1 == 'B' || this.status1 == 'N'); // B,N
      sendHQ(this.status1 == 'E' && inPeriod(this.date1,this.year1),true);
      sendHQ(this.status1 == 'U' && inPeriod(this.date1,this.year1),true);
      sendHQ(this.status1 == 'J' && inPeriod(this.duedate,this.year1));
      sendHQ(this.status1 == 'L' && inPeriod("030000",this.polyear));
      // Sum and riders count for every active status except L, which counts only when duedate is
      // within the last two years.
      this.includeSum = (this.status1 != 'L') || (inPeriod(this.duedate,this.year2)) ;
      this.includeRider = (this.status1 != 'L') || (inPeriod(this.duedate,this.year2)) ;
      // For A, E, R and U riders are dropped unless status2 equals status1 and checkDate is on or
      // after date2; the empty statement keeps includeRider as set.
      if(this.status1 == 'A' || this.status1 == 'E' || this.status1 == 'R' || this.status1 == 'U' ){
        if( this.status1 == this.status2 && inPeriod(this.checkDate, this.date2) )
          ;
        else
          this.includeRider = false ;
      }
      if( fileType == 'O' ){
        if ( status1 == 'I' ){
          TLPlan xplan = PlanSpec.getPlan(this.plan)  ;
          // The maturity date is effdate plus the plan's endowment years for this age, checked
          // against the same fixed window used for inactive M and T policies.
          String xdate = DateInfo.nextYear(effdate,M.ctoi(xplan.endowmentYear(age))) ;
          System.out.println("check mature : " + xdate + " " + this.amonth2 + " " + this.pmonth2);
          this.maturePolicy = (M.cmps(xdate,"25530501") >= 0 && M.cmps(xdate,"25540229") <= 0);
        }
        // Privilege applies to active 'O' policies with status I, E, U, R, A, J or F.
        if ( "IEURAJF".indexOf(status1) >= 0 ){
          this.includePrivilege = true ;
        }
      }
    }
    else {  // checkType other than 'I'
      // Other check types apply fewer rules: no S, * or # date checks, no E, U, J or L referrals,
      // and no benefit deduction.
      sendHQ(this.uclass.compareTo("S") == 0); // S
      sendHQ(this.status2 == 'X' && inPeriod(this.date2,this.month6));   // X
      sendHQ(this.status2 == 'D');   // D
      sendHQ(this.status1 == 'D' || this.status1 == 'V' || this.status1 == 'W'); // D,V,W
      sendHQ(this.status1 == 'X' && inPeriod(date1,this.month6)); // X
      // check status code
      if( inactive() )
        return ;
      sendHQ( this.status1 == 'B'); // B
      this.includeRider = true ;
      this.includeSum = true ;
      if(this.status1 == 'A' || this.status1 == 'E' || this.status1 == 'R' || this.status1 == 'U' ){
        if( this.status1 == this.status2 && inPeriod(this.checkDate, this.date2) )
          ;
        else
          this.includeRider = false ;
      }

    }
  }

  public String getRealSum(Mrecord msum,String mortality){
    // Returns "0" unless checkProcess has set includeSum.
    if( ! this.includeSum ) return "0";
    String xsum = this.sum ;
     
    // ThanaPitak plans: sum assured from msumassure by months in force
    if( PlanType.isThanaPitak(this.plan)){
      try{                                     
        // ThanaPitak sums count only for status I; other statuses give "0".
        if( this.status1 == 'I' ){                     
          Mrecord sumAssure = CFile.opens("commontable", "msumassure");
          String cond = DateInfo.calyymmdd(this.effdate, this.checkDate);
          // Policy age yymmdd becomes months, e.g. "021017" gives 2*12+10=34, and 17 days reach
          // the threshold, making 35.
          String months = M.addnum(M.multiply(cond.substring(0,2),"12",0),cond.substring(2,4));
          // round up the month when remaining days >= 16
          if( M.cmps(cond.substring(4),"16") >= 0 )
            months = M.addnum(months,"1");
          // The lookup key is the plan code followed by the months set to width 3; without a match
          // the face sum is kept.
          if( sumAssure.equal(this.plan + M.setlen(months,3)))
            xsum = sumAssure.get("sum");
          return xsum;
        }else
          return "0";
      }catch(Exception ee){
        System.out.println("Exception = " + ee.getMessage());
        // Failures are printed and rethrown unchecked, so callers see a RuntimeException.
        throw new RuntimeException(ee);
      }
    }
    else {
      try {
        switch (this.status1) {
          case 'U': case 'E':
            // U and E read the policy's msum row, using extend for E and paidUp for U; with no row
            // the face sum is kept.
            if (msum.equal(this.polno)) {
              xsum = (this.status1 == 'E') ? msum.get("extend") : msum.get("paidUp");
            }
            break;
          case 'R':
            // R recalculates the paid-up sum from the premium age, computed per file type, and a
            // blank mortality is used for plans without a mortality table.
            String yxage = (fileType == 'I') ? Insure.calIndPremiumAge(this.effdate,this.period) : Insure.calPremiumAge(this.mode,this.period);
            CalculatePaidUp cp = new CalculatePaidUp();

            // plans without mortality table
            if( ! PlanSpec.getPlan(this.plan).MFMortality() ) mortality = " " ;
          
            xsum = cp.calculatePaidUp(this.plan, this.age, mortality, this.sum, yxage);
            xsum = M.rshift(xsum,4,'0');
              
            break;
          default:
            break;
        }
      } catch (Exception ex) {
        System.out.println("Exception = " + ex.getMessage());
        throw new RuntimeException(ex);
      }
      return xsum;
    }
  }
  ///////////////////////////////////////////////////
  // add sums of active (N/S) riders to history
  public void riderSum(String product,PsHistory his,Vector rider){
    // Only riders with status N or S are added, under this policy's plan and occupation type.
    for (int i=0;i < rider.size();i++){
      Record recs = (Record)rider.get(i);
      if(recs.get("riderStatus").compareTo("N") == 0 || recs.get("riderStatus").compareTo("S") == 0)
        his.increaseRider(product,this.plan,this.occ,recs.get("riderType"),recs.get("riderSum"));
    }
  }
}
