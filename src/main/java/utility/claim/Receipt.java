/*
 * Looks up, cancels and re-statuses policy receipts through remote passage calls, and computes
 * month look-back counts and payment-clearance notices. The search methods send a parameter array
 * to a route prefix chosen by policy type and get back vectors of raw byte buffers. For each
 * vector index they pick a layout record by the first letter of mstType and by Policy checks, load
 * each buffer into it and collect copies. The instance fields className, param and startTime are
 * overwritten by every call, so each method relies on setting them before use.
 */
package utility.claim;

import java.util.Vector;

import layout.receipt.Rdiscountpremium;
import layout.receipt.Rirctrl;
import layout.receipt.Rirprider;
import layout.receipt.Rorctrl;
import layout.receipt.Rrprider;
import layout.receipt.Rwrctrl;
import layout.universal.Rrpfromav;
import layout.universal.Rulrctrl;
import layout.universal.Rulrprider;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.branch.cheque.ChequeService;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * <H2>
 * Description: This class collect function about all receipt.
 * <H2>
 */
public class Receipt {
  static final long serialVersionUID = 25550720001L;
  /**
   * Default route prefix for receipt searches; universal-life types are sent to a separate
   * universal prefix instead.
   */
  String PATH_RECEIPT = "rte.search.receipt.";
  String param[];
  Vector vResult = null;
  String name = "Receipt.";
  String className = "";
  String startTime = M.clears('0', 13);
  /**
   * Check for exist receipt data by mstType, policyNo AND no of month backward (from sysdate).
   * @param mstType String *2
   * @param policyNo String *10
   * @param noOfBackward String *3
   * @return boolean true=have receipt
   */
  public boolean haveReceipt(String mstType,String policyNo,String noOfBackward) throws Exception{
    // Unit-link policies bypass the passage call, and any entry in the first vector from
    // UnitLinked counts as having a receipt.
    if(Policy.isUnitLinkPolicyType(mstType)){
      utility.claim.UnitLinked unitLinked = new utility.claim.UnitLinked();
      Vector [] vc = unitLinked.searchUlipReceipt(policyNo,noOfBackward);
      if(vc[0].size()>0)return true;
      else return false;
    }
    className = "SearchPaymentInSpecifyTime";
    startTime = CM.printOutTime(name+className,0,startTime);
    // The trailing "N" is the fourth parameter this check sends, which the vector-returning
    // searchReceipt does not.
    param = new String[]{mstType,policyNo,noOfBackward,"N"};
    Object ok = CF.getPassageResult(Policy.isULPolicyType(mstType)?"rte.search.universal.receipt.":PATH_RECEIPT, className, param);
    CM.printOutTime(name+className,1,startTime);  
    // The remote result is compared as text, so only an object whose toString is exactly "true"
    // gives true.
    return ok.toString().compareTo("true")==0;
  }
  /**
   * Return the receipt related to policy.
   * @param mstType String *2 pk 
   * @param policyNo String *10 pk 
   * @param noOfBackward String *3 pk 
   * @return Vector[0]=Vector of Future/poss.RpMstRider, RpMstRider, RpRiderDtl
   *         Vector[1]=Vector of Future/poss.RpDetail
   *         Vector[2]=Vector of RpPaidTotal
   */
  public Vector[] searchReceipt(String mstType,String policyNo,String noOfBackward) throws Exception{
    Vector vResult[] = new Vector[3];
    for(int i=0;i<vResult.length;i++)vResult[i]=new Vector();
    startTime = CM.printOutTime(name+className,0,startTime);
    // Unit-link results are returned as UnitLinked builds them, without the record conversion
    // below.
    if(Policy.isUnitLinkPolicyType(mstType)){
      utility.claim.UnitLinked unitLinked = new utility.claim.UnitLinked();
      return unitLinked.searchUlipReceipt(policyNo,noOfBackward);
    }else {
      className = "SearchPaymentInSpecifyTime";
      param = new String[]{mstType,policyNo,noOfBackward};
      System.out.println("Receipt.key="+mstType+policyNo+" no="+noOfBackward);
      Vector v = (Vector)CF.getPassageResult(Policy.isULPolicyType(mstType)?"rte.search.universal.receipt.":PATH_RECEIPT, className, param);
      System.out.println("Receipt.searchReceipt() "+mstType+" "+policyNo+" v.size="+v.size());
      int j=0;
      Object o=null;
      byte buffer[]=null;
      Vector vc=null;
      // The index of each returned vector decides its layout, and vResult has only three slots, so
      // the result is expected to hold at most three vectors.
      for(int i=0;i<v.size();i++){
        vc = (Vector)v.elementAt(i);
        System.out.println("=================================================");
        System.out.println("Receipt.searchReceipt() vc["+i+"].size="+vc.size());
        if(vc.size()!=0){
          switch(i){
            // The 'I' and 'W' tests run before the universal-life test, so for example a type
            // starting with 'W' gets Rwrctrl here and then Rrprider at index 1 unless Policy
            // reports it as universal life.
            case 0:  o=mstType.charAt(0)=='I'?new Rirctrl():
                       (mstType.charAt(0)=='W'?new Rwrctrl():
                        (Policy.isULPolicyType(mstType)?new Rulrctrl():new Rorctrl()));break;
            case 1:  o=mstType.charAt(0)=='I'?new Rirprider():
                       (Policy.isULPolicyType(mstType)?new Rrpfromav():new Rrprider());break;
            case 2:  o=Policy.isULPolicyType(mstType)?new Rulrprider():new Rdiscountpremium();break;
          }
          // One record object is refilled per buffer, so a copy() of it is stored each time rather
          // than the reused record itself.
          for(j=0;j<vc.size();j++){
            buffer = (byte[])vc.elementAt(j);
            ((Record)o).putBytes(buffer);
            System.out.println("detail="+((Record)o).get("rpNo"));
            vResult[i].addElement(((Record)o).copy());
          }
          // The passage result's inner vector is emptied once its buffers have been converted.
          vc.removeAllElements();
          System.out.println("Receipt.searchReceipt() vResult["+i+"].size="+vResult[i].size());
          System.out.println("=================================================");
        }
      }
      CM.printOutTime(name+className,1,startTime);  
      return vResult;
    }
  }
  /**
   * Return Vector[0]=Vector of RecieptMaster(Vector(RecieptRider),Vector(RecieptDetail))
   *       -- where Vector=0, is the lastest receipt
   * @param type String 0=light, 1=all
   * @param mstType String *2 pk
   * @param policyNo String *10 pk
   * @param noOfBackward String *3 
   * @return Vector should be used at rte only
   */
  public Vector searchReceipt(String type,String mstType,String policyNo,String noOfBackward) throws Exception{
    className = "SearchReceipt";
    startTime = CM.printOutTime(name+className,0,startTime);
    param = new String[]{type,mstType,policyNo,noOfBackward};
    // Unlike the other searches, this returns the passage result unconverted, as raw data for
    // rte-side use.
    Vector vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(name+className,1,startTime);  
    System.out.println("UTILITY.searchReceipt.end");
    return vResult;
  }
  /**
   * Return Vector[0].size=0; then, nothing found.
   * @param mstType String pk
   * @param policyNo String pk
   * @param payPeriod String pk
   * @param noOfBackward String *3
   * @return Vector should get only status=FUTURE/RESERVE
   */
  public Vector[] searchReceiptByPayPeriod(String mstType,String policyNo,String payPeriod,String noOfBackward) throws Exception{
    className = "SearchReceiptByPayPeriod";
    startTime = CM.printOutTime(name+className,0,startTime);
    param = new String[]{mstType,policyNo,payPeriod,noOfBackward};
    System.out.println("Receipt.searchReceiptByPayPeriod() "+mstType+" "+policyNo+" "+payPeriod+" noOfBackward="+noOfBackward);
    // The result is an array of vectors whose length is set by the remote side; the first two are
    // read here for logging.
    Vector v[] = (Vector[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
    System.out.println("Receipt.searchReceiptByPayPeriod() v[0].size="+v[0].size()+" v[1].size="+v[1].size());
    Vector vResult[] = new Vector[v.length];
    for(int i=0;i<v.length;i++)vResult[i]=new Vector();
    int j=0;
    Object o=null;
    byte buffer[]=null;
    Vector vc=null;
    for(int i=0;i<v.length;i++){
      vc = v[i];
      if(vc.size()!=0){
        switch(i){
          // Only indexes 0 and 1 get a layout chosen; index 1 uses Rulrprider for universal life,
          // unlike searchReceipt, which uses Rrpfromav there.
          case 0:  o=mstType.charAt(0)=='I'?new Rirctrl():
                     (mstType.charAt(0)=='W'?new Rwrctrl():
                      (Policy.isULPolicyType(mstType)?new Rulrctrl():new Rorctrl()));break;
          case 1:  o=mstType.charAt(0)=='I'?new Rirprider():(Policy.isULPolicyType(mstType)?new Rulrprider():new Rrprider());break;
        }
        for(j=0;j<vc.size();j++){
          buffer = (byte[])vc.elementAt(j);
          ((Record)o).putBytes(buffer);
          vResult[i].addElement(((Record)o).copy());
        }
        vc.removeAllElements();
      }
    }
    CM.printOutTime(name+className,1,startTime);  
    // Clears every input vector after conversion, including empty ones and any index the switch
    // did not cover.
    for(int i=0;i<v.length;i++)v[i].removeAllElements();
    return vResult;
  }
  /**
   * cancel for reserved receipt.
   */
  public void rteCancelReservedReceipt(String mstType,Vector vPolicy,String resonCode,String employeeID) throws Exception{
    className = "RteCancelReservedReceipt";
    Object param[]=new Object[3];
    // A type starting with 'U' is routed to the universal receipt cancel class; every other type
    // goes to the branch class.
    if(mstType.charAt(0)=='U'){
      param[0]="bluniversal";
      param[1]="rte.bl.universal.receipt.RteCancelULReservedReceipt";
    }else{
      param[0]="blbranch";
      param[1]="rte.bl.branch.receipt.RteCancelReservedReceipt";
    }
    // The third element carries the cancel arguments as one nested array, after the service name
    // and the class name.
    param[2]=new Object[]{mstType,vPolicy,resonCode,employeeID};
    startTime = CM.printOutTime(name+className,0,startTime);
    Result result = PublicRte.getClientResult("blclaim","rte.PassageResult",param);
    CM.printOutTime(name+className,1,startTime);  
    int status = result.status();
    // An exit status and any other non-ok status both throw, with the returned value as the
    // message.
    if(CF.isExitStatus(status))throw new Exception((String)result.value());
    if(!CF.isOkStatus(status))throw new Exception((String)result.value());
  }
  /**
   * Change the status of the given receipts.
   */
  public void rteChangeStatusRp(String userID,String newStatus,String resonCode,String mstType,Vector vData)throws Exception{
    className = "RteChangeStatusRp";
    startTime = CM.printOutTime(name+className,0,startTime);
    // The passage result is ignored, so this method reports nothing back to the caller.
    CF.getPassageResult("rte.bl.branch.receipt.",className,new Object[]{userID,newStatus,resonCode,mstType,vData});
    CM.printOutTime(name+className,1,startTime);  
  }
  /**
  *  Find backdate in month
  *  @param calDate Date to start backdate.
  *  @return no of month + 24
  */
  public static String findPreviousMonth(String calDate){
    // The first two digits of the yymmdd string are taken as years and the next two as months.
    String yymmdd  = DateInfo.calyymmdd(calDate,DateInfo.sysDate());
    int numMonth = (Integer.parseInt(yymmdd.substring(0,2))*12) +
                    Integer.parseInt(yymmdd.substring(2,4)) + 1;

    // For example, "020500" gives 2*12+5+1=30 months, and adding 24 returns "54".
    numMonth = numMonth + 24;
    return ""+numMonth;
  }
  public static String findPrevious36Month(String calDate){
    String yymmdd  = DateInfo.calyymmdd(calDate,DateInfo.sysDate());
    int numMonth = (Integer.parseInt(yymmdd.substring(0,2))*12) +
                    Integer.parseInt(yymmdd.substring(2,4)) + 1;

    // Same count as findPreviousMonth but padded by 999, so "010300" gives 12+3+1=16 and returns
    // "1015".
    numMonth = numMonth + 999;
    return ""+numMonth;
  }
  public String getMoneyOkDet(boolean isCheckCredit,String submitNo,String rpNo,String payDate,String moneyOk) throws Exception{
    System.out.println("Receipt.getMoneyOkDebt.rpNo="+rpNo+" moneyOk="+moneyOk);
   // A notice is produced only when rpNo does not start with "002" and moneyOk is non-blank and
   // does not begin with 'Y'; every other case returns an empty string.
   if( !rpNo.startsWith("002")  &&
          (     moneyOk.trim().length()!=0 &&  moneyOk.charAt(0)!='Y'   )  ){

      if(moneyOk.charAt(0)=='Q'){
        System.out.println("Receipt.chequeService...start");
        String type=ChequeService.isPass(submitNo,rpNo,payDate);
        System.out.println("Receipt.chequeService...end");
        System.out.println("Receipt.type="+type);
        // Cheque types found in "12", such as "1" or "2", give an empty result; any other type
        // returns the cheque-clearing notice.
        if("12".indexOf(type)>=0)return "";
        return M.stou("เช็คอยู่ระหว่างเคลียรใน 20 วัน");
      }
      // Credit-card payments are checked only when isCheckCredit is set; a negative M.cmps of
      // today against CM.nextDate(payDate,3) returns the card notice.
      if(isCheckCredit&&  (   moneyOk.charAt(0)=='C'    )  ){
              if(M.cmps(DateInfo.sysDate(),CM.nextDate(payDate,3))<0)return M.stou("ชำระด้วยบัตรเครดิตภายใน 3 วัน");
              return "";
      }
      return M.stou("");
    }

    return "";
  }

}
