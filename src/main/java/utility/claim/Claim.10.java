/*
 * Forwards claim requests, one public method per remote routine. Each method builds an argument (a
 * String array, a Vector or an Object array), picks a routine name and, in most methods, a package
 * prefix, and passes them to CF.getPassageResult. It then casts the result to its declared return
 * type or reduces it to a boolean. Nearly every method calls CM.printOutTime before and after,
 * flagged 0 then 1 and keyed by name plus className, and the value the first call returns reaches
 * the second through startTime. The fields className, startTime, param, xTempList, vResult and
 * arlResult are shared by all methods and overwritten on each call, so afterwards they hold that
 * call's values. updatePnNo and getClaimAmount call PublicRte.getClientResult instead and read the
 * Result's status and value themselves.
 */
package utility.claim;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.cmortgage.MgclaimBean;
import layout.bean.ws.claim.ClaimDetailBean;
import layout.bean.ws.claim.ClaimDetailBeanSet;
import layout.claim.claim.Rproposeyymm;
import layout.claim.claim.Rreconsider;
import layout.claim.claim.Rridercover;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class Claim
{
  /**
   * Argument array of the latest call; searchChequeMast, cancelCounterService and isChangeOrder
   * declare a local of the same name, so those calls leave this field unchanged.
   */
  String[] param;
  /**
   * Holds the list from whichever XTempList-returning search ran last, except
   * getTelephoneFastClaim, which keeps its result in a local.
   */
  XTempList xTempList;
  
  /**
   * Assigned only by searchReconsiderClaim, which also returns it.
   */
  Vector vResult = null;
  /**
   * Assigned only by searcMgClaim, which also returns it.
   */
  ArrayList arlResult = null;

  /**
   * Joined to className so the key passed to CM.printOutTime reads, for example,
   * "Claim.SearchMDRT".
   */
  String name = "Claim.";
  /**
   * Must be set before the first CM.printOutTime call, because that call, the closing call and the
   * remote lookup all read it.
   */
  String className = "";
  /**
   * Seed passed to the very first CM.printOutTime call; from then on it holds whatever the latest
   * opening call returned.
   */
  String startTime = M.clears((char) 48, 13);
  
  public String searchConsiderByOrderNo(String sectionCode, String orderNo, String claimType) throws Exception
   {
     className = "SearchConsiderByOrderNo";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // Stored in the shared param field rather than a local, so the field keeps these three values
     // until the next call replaces it.
     param = new String[] { sectionCode, orderNo, claimType };
     String s = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  public String searchAmountByPersonalID(String personalID, String year) throws Exception
   {
     className = "SearchAmountByPersonalID";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // Unlike its neighbours, this uses the two-argument form with no package prefix, so only the
     // routine name and the array are passed.
     String s = (String) CF.getPassageResult(className, new String[] { personalID, year });
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  public String[] calculatePremOIC(String[] data) throws Exception
   {
     className = "CalculatePremOIC";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // The caller's array is passed through as the argument list; a result that is not a String[]
     // throws ClassCastException at this cast.
     String[] s = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, data);
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  public Vector searchChequeMast(String chequeNo, String chequeDate) throws Exception 
  {
  	className = "SearchChequeMast";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    String[] param = {chequeNo, chequeDate};
    Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return v; 
  }
  
  public boolean cancelCounterService(String sectionCode, String orderNo, String remarkNo, String otpStatus, String userID) throws Exception
  {
    className = "CancelCounterService";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    String[] param = {sectionCode, orderNo, remarkNo, otpStatus, userID};
    Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    // A Boolean FALSE gives false, and a null result throws NullPointerException at equals.
    return b.equals(Boolean.TRUE);
  }

  public boolean sendMailLaunuder(Vector vLaunder) throws Exception
   {
     // The routine sent is CheckLaunder, not a name built from the method name, and the caller's
     // Vector is the whole argument.
     className = "CheckLaunder";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, vLaunder);
     CM.printOutTime(this.name + className, 1, startTime);
     return b.equals(Boolean.TRUE);
   }

  public boolean searchLossRatioReportAgent(String[] data) throws Exception
   {
     className = "SearchLossRatioReportAgent";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, data);
     CM.printOutTime(this.name + className, 1, startTime);
     return b.equals(Boolean.TRUE);
   }

  public boolean updateCul(String sectionCode, String orderNo, String orderDate) throws Exception
   {
     className = "UpdateCul";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Object b = CF.getPassageResult("rte.bl.claim.claim.", className, new String[] { sectionCode, orderNo, orderDate });
     CM.printOutTime(this.name + className, 1, startTime);
     // Compares the result's text form, so a Boolean TRUE and the String "true" both give true,
     // while "TRUE" or "1" give false.
     return b.toString().compareTo("true") == 0;
   }

  public boolean isChangeOrder(String newSection, String newOrderNo) throws Exception
   {
     className = "IsChangeOrder";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String[] param = { newSection, newOrderNo };
     Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return b.equals(Boolean.TRUE);
   }

  public String[] searchBranchClaimForPrint(String policyNo, String secOrderNo) throws Exception
   {
     className = "SearchBranchClaimForPrint";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String[] s = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, new String[] { policyNo, secOrderNo });
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }
 
  public String searchMDRT(String sectionOrder, String claimType) throws Exception
   {
     className = "SearchMDRT";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     String s = (String) CF.getPassageResult("rte.bl.claim.claim.", className, new String[] { sectionOrder, claimType });
     CM.printOutTime(this.name + className, 1, startTime);
     return s;
   }

  public Record saveDetailPropose(String proposeDate, String proposeTime, String referenceNo, String jobCode, String sec, String receiverID, String receiverName, String sectionSender, String senderID, String returnDay, String linker, String detail, String yymm, String saverID, Vector vPay) throws Exception
   {
     // The routine name is SaveDetailProposeAndAmount; the two-argument form is used with no
     // package prefix.
     className = "SaveDetailProposeAndAmount";
     Vector vParam = new Vector();
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Rproposeyymm rPro = new Rproposeyymm();
     // initRecord runs first, then setRecord fills the layout from the byte array the call
     // returns; a result that is not a byte[] throws ClassCastException.
     rPro.initRecord();
     // The order of these fourteen strings is fixed here: they become element 0 of vParam, and the
     // caller's vPay is element 1.
     param = new String[] { proposeDate, proposeTime, referenceNo, jobCode, sec, receiverID, receiverName, sectionSender, senderID, returnDay, linker, detail, yymm, saverID };
     vParam.addElement(param);
     vParam.addElement(vPay);
     rPro.setRecord((byte[]) CF.getPassageResult(className, vParam));
     CM.printOutTime(this.name + className, 1, startTime);
     // The caller receives the Record produced by copy(), not rPro itself.
     return rPro.copy();
   }

  public String[] checkInProposeSystem(String sectionCode, String orderNo, String type) throws Exception
   {
     // The routine name CheckProposeData differs from the method name.
     className = "CheckProposeData";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo, type };
     String[] result = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return result;
   }

  public void updateBnfClaim(Vector vData) throws Exception
   {
     className = "UpdateBnfClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // The result is discarded; if the call throws, the exception propagates and the closing
     // CM.printOutTime call is skipped.
     CF.getPassageResult("rte.bl.claim.claim.", className, vData);
     CM.printOutTime(this.name + className, 1, startTime);
   }

  public Vector searchReconsiderClaimReport(String yyyymm, String startSection, String endSection) throws Exception
   {
     className = "SearchReconsiderClaimReport";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { yyyymm, startSection, endSection };
     Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return v;
   }

  public Vector searchReconsiderClaim(String yyyymm, String startSection, String endSection) throws Exception
   {
     className = "SearchReconsiderClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { yyyymm, startSection, endSection };
     // The routine returns a file name, not rows. That name, a fresh Rreconsider and its
     // recordSize() are passed to CF.fileToVector, and the Vector it returns is kept in vResult as
     // well as returned.
     String fileName = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     Rreconsider rRec = new Rreconsider();
     vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
     CM.printOutTime(this.name + className, 1, startTime);
     return vResult;
   }

  public void updateReconsiderClaim(Vector vData) throws Exception
   {
     className = "UpdateReconsiderClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     CF.getPassageResult("rte.bl.claim.claim.", className, vData);
     CM.printOutTime(this.name + className, 1, startTime);
   }

  public void insertRecordTime(String sectionCode, String orderNo, String type, String inputConsiderCode, String group) throws Exception
   {
     className = "InsertRecordTime";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo, type, inputConsiderCode, group };
     // The only call here routed under the rte.search.claim.claim. prefix instead of
     // rte.bl.claim.claim.
     CF.getPassageResult("rte.search.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
   }

  public Vector searchClaimFlood(String type, String data) throws Exception
   {
     className = "SearchClaimFlood";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { type, data };
     Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return v;
   }
 
  public Record searchRiderCoverRecord(String policyNo) throws Exception
   {
     className = "SearchRiderCoverRecord";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     Rridercover rRidercover = new Rridercover();
     rRidercover.initRecord();
     // The bare policy number, not an array, is the argument, using the two-argument form; the
     // returned bytes fill an Rridercover.
     rRidercover.setRecord((byte[]) CF.getPassageResult(className, policyNo));
     CM.printOutTime(this.name + className, 1, startTime);
     return rRidercover.copy();
   }

  public ArrayList<MgclaimBean> searcMgClaim(Object[] obj) throws Exception
   {
     className = "SearchMgClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // The cast to a raw ArrayList does not check element types, so an item that is not an
     // MgclaimBean fails only when a caller reads it as one.
     arlResult = (ArrayList) CF.getPassageResult("rte.bl.claim.mortgage.", className, obj);
     CM.printOutTime(this.name + className, 1, startTime);
     return arlResult;
   }

  public Vector[] searchChequeDeatail(String sectionCode, String orderNo, String policyNo) throws Exception
   {
     // The routine name is spelled SearchChequeDetail even though the method name differs; the
     // result is an array of Vectors.
     className = "SearchChequeDetail";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo, policyNo };
     Vector[] vData = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return vData;
   }

  public XTempList searchChequeStatusPensionPlan(String policyNo, String deathDate) throws Exception
   {
     className = "SearchChequeStatusPensionPlan";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { policyNo, deathDate };
     xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return xTempList;
   }

  public String searchAmountPensionPlan(String policyNo, String deathDate) throws Exception
   {
     className = "SearchAmountPensionPlan";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { policyNo, deathDate };
     String amount = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return amount;
   }

  public XTempList SearchReportPayClaimForDirectSale(String yyyymm, int type) throws Exception
	   {
  	 // type 1 and 2 pick their own reports, any other value the net report
  	 if(type == 1) className = "ReportPayClaimForDirectSale";
  	 else if(type == 2) className = "ReportPayRemForDirectSale";
  	 else className = "ReportPayNetForDirectSale";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // Whichever of the three routines was chosen, the month string is the only argument.
     param = new String[] { yyyymm };
     xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return xTempList;
	   }
  
  public XTempList reportSupportBl(String startyyyymm, String endyyyymm, String code) throws Exception
  {
    className = "ReportSupportBl";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { startyyyymm, endyyyymm, code};
    // The three consult reports share the rte.bl.claim.consult. prefix and each stores its list in
    // xTempList.
    xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.consult.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return xTempList;
  }
  public XTempList supportKpiBl(String startyyyymm, String endyyyymm, String code) throws Exception
  {
    className = "SupportKpiBl";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { startyyyymm, endyyyymm, code};
    xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.consult.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return xTempList;
  }
  public XTempList reportCommentBl(String startyyyymm, String endyyyymm, String startCode, String endCode) throws Exception
  {
    className = "ReportCommentBl";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    // Takes a start and an end code where the two consult methods above take a single code.
    param = new String[] { startyyyymm, endyyyymm, startCode, endCode};
    xTempList = (XTempList) CF.getPassageResult("rte.bl.claim.consult.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return xTempList;
  }
  public boolean checkSectionOrderIsDocImage(String sectionCode, String orderNo) throws Exception
   {
     className = "CheckSectionOrderIsDocImage";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo };
     // booleanValue on a null result throws NullPointerException.
     boolean res = ((Boolean) CF.getPassageResult("rte.bl.claim.documentimage.", className, param)).booleanValue();
     CM.printOutTime(this.name + className, 1, startTime);
     return res;
   }
  
  public XTempList getTelephoneFastClaim(String sectionCode, String orderNo) throws Exception
   {
     // The routine name SearchTelephoneCaseFastClaim differs from the method name, and the result
     // stays in a local.
     className = "SearchTelephoneCaseFastClaim";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     param = new String[] { sectionCode, orderNo };
     XTempList data = (XTempList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
     CM.printOutTime(this.name + className, 1, startTime);
     return data;
   }

  public boolean updatePnNo(ArrayList<String[]> key) throws Exception 
  {
  	className = "UpdatePnNo";
     startTime = CM.printOutTime(this.name + className, 0, startTime);
     // Calls PublicRte.getClientResult with "blclaim" and the full routine path, passing the key
     // list unchanged.
     Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.claim." + className, key);
     // The closing timing call runs before the status is examined, so it also happens for failed
     // results.
     CM.printOutTime(this.name + className, 1, startTime);
     
       int status = result.status();
       System.out.println("CF.status=" + status);
       // The exit check comes first. A String value becomes the message of a new Exception, and
       // any other value is cast to Exception and rethrown, so a value of neither kind throws
       // ClassCastException.
       if (CF.isExitStatus(status))
       {
         if ((result.value() instanceof String))
           throw new Exception((String)result.value());
         throw ((Exception)result.value());
       }
       // Any other status that CF.isOkStatus rejects raises ClaimException the same way, built
       // from the String or cast from the value.
       if (!CF.isOkStatus(status))
       {
         if ((result.value() instanceof String))
           throw new ClaimException((String)result.value());
         throw ((ClaimException)result.value());
       }

      // Reached only for an ok status; the value must then be a Boolean, and a null value throws
      // NullPointerException.
      return ((Boolean) result.value()).booleanValue();
   }
  
  public ArrayList searchPolicyBySectionOrderNo(String sectionCode, String orderNo) throws Exception
  {
    className = "SearchPolicyBySectionOrderNo";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { sectionCode, orderNo };
    ArrayList res = (ArrayList) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return res;
  }
  
  public ArrayList searchCLClaimPayment(String policyNo, String certNo) throws Exception
  {
    className = "SearchCLClaimPayment";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    param = new String[] { policyNo, certNo };
    // Routed under the rte.bl.claim.creditlife. prefix, with the policy and certificate numbers as
    // arguments.
    ArrayList res = (ArrayList) CF.getPassageResult("rte.bl.claim.creditlife.", className, param);
    CM.printOutTime(this.name + className, 1, startTime);
    return res;
  }
  
  public boolean checkDataRegTrans(Vector vData) throws Exception
  {
    className = "CheckDataRegTrans";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    // The cast Boolean is auto-unboxed, so a null result throws NullPointerException here.
    boolean res = (Boolean) CF.getPassageResult("rte.bl.claim.printbook.", className, vData);
    CM.printOutTime(this.name + className, 1, startTime);
    return res;
  }
  /**
   * Does no timing and declares no checked exception; failures show up only as a printed status
   * and the unchanged initial amount.
   */
  public String getClaimAmount(String sectionCode, String orderNo) 
  {
      String amount = "";
      // The section code and order number are joined into one key: "A01" and "12345" become
      // "A0112345".
      Result res = PublicRte.getClientResult("bldataservice", "rte.bl.dataservice.claim.ClaimDetailWS", new String[] { sectionCode+orderNo });
      // Any status of zero or above counts as success; a negative status only prints the status
      // and value.
      if (res.status() >= 0)
      {
        ClaimDetailBeanSet clmSet = (ClaimDetailBeanSet)res.value();
        System.out.println("data Result = "+((ClaimDetailBeanSet)res.value()).toString());
        for (ClaimDetailBean item : clmSet.getClaimDetailType())
        {
          // Each item's getAmount(), as a String, goes with the running amount to M.addnum, and
          // the returned String becomes the new running amount; with no items the loop does not
          // run.
          amount = M.addnum(amount, String.valueOf(item.getAmount()));
          System.out.println("inloop Total Amount = "+amount);
        }
        System.out.println("net Amount = "+amount);
      }
      else
      {
        System.out.println("Result Status = "+res.status() + " Message = "+res.value());
      }
    return amount;
  }
  
  public boolean updateBnfForInterest(String first, Vector vData) throws Exception
  {
    className = "UpdateBnfForInterest";
    startTime = CM.printOutTime(this.name + className, 0, startTime);
    // Sends first and vData together as an Object array, and the result is judged by its text, as
    // in updateCul.
    Object b = CF.getPassageResult("rte.bl.claim.claim.", className, new Object[] {first, vData });
    CM.printOutTime(this.name + className, 1, startTime);
    return b.toString().compareTo("true") == 0;
  }
}
