/*
 * Tracks which user holds a sales ID on the current day in a per-branch submit file, and builds
 * deposit-submit records and payment totals for UL policies. openfile must run first, because bs
 * is only set there; isChannelOK, releaseSales, both clearUserID overloads and close all use it.
 * createUlFinanceDsTemp builds one Rtmpuldsubmit record and createUlDsTemp builds a TempFile of
 * them, one per receipt, with currentStatus taken from getTypeOfPayment. The two getSummaryVoucher
 * methods fold rider rows into first-year and renewal totals, then get tax, seize, deposit and
 * debt amounts from BlRteFindSMSubmit before net pay is set. getDetailRpNo, getNewDueDate and
 * checkTransaction call remote services and throw when the returned status is non-zero.
 */
package utility.ul;

import java.util.Vector;

import layout.branch.Rrte4tot;
import layout.branch.Rrtetot;
import layout.universal.Rsmrider;
import layout.universal.Rtmpuldsubmit;
import layout.universal.Rultotal;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import rte.bl.universal.service.BlRteFindSMSubmit;

import utility.branch.SMFunction;
import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.service.ServiceCentralize;
import utility.support.Branch;
import utility.support.DateInfo;

/**
 * Each instance holds the open submit file, plus the branch and user from openfile and the filter
 * values from setInitialValue. renewType is static, so every instance shares it.
 */
public class ULSubmit {

  /**
   * Stays null until openfile runs, so calling isChannelOK, releaseSales, clearUserID or close
   * before openfile throws a NullPointerException.
   */
  Mrecord bs = null;
  
  String  branchCode="";
  String  userID = "";
  /**
   * The constructor sets this and fforBranch to a single space. A leading space means no filter:
   * isSameFOT and isChannelOK then return true without any check.
   */
  String  ffotType;
  String  fforBranch;
  
  /**
   * Static and shared. In both getSummaryVoucher methods, when accruFlag is not "C", a first
   * character other than 'N' sets reserve to "X".
   */
  public static String  renewType = "N";

  public ULSubmit() {
    try {
      ffotType = " ";
      fforBranch= " ";
    } catch(Exception e) {}
  }

  /**
   * Must be called before any method that uses bs. The branch and user stored here are used later
   * by clearUserID when it clears a policy checkpoint.
   */
  public void openfile(String branch,String usr) throws Exception {
    // The file name is built from the branch, so branch "001" opens "brasubmit@bra001app".
    bs = CFile.openbuild("brasubmit@bra"+branch+"app");
    branchCode = branch;
    userID = usr;
  }

  /**
   * Neither value may be an empty string. isChannelOK and isSameFOT read charAt(0) and would throw
   * StringIndexOutOfBoundsException.
   */
  public void setInitialValue(String fotType, String forBranch) {
    ffotType = fotType;
    fforBranch = forBranch;
    System.out.println(" setInitialValue fotType :"+fotType +" ffotType :"+ffotType);
  }

  /**
   * Returns true on every path that does not throw. With no filter set it returns at once.
   * Otherwise a forBranch that differs from the filter throws. For a fotType starting with '1',
   * the salesID is claimed for today under usr by inserting a record, unless another user already
   * holds it.
   */
  public boolean isChannelOK(String forBranch,String salesID,
                             String usr,String name, String fotType,Record brec) throws Exception {
    System.out.println(" ulsm.isChannelOK branchCode :" + branchCode + " "+usr+ " fforBranch :"+fforBranch);

    // A blank filter skips both the branch check and the claim, so nothing is written to bs.
    if(fforBranch.charAt(0)==' ') return true;
    // The same date value is used in the lookup key and in the stored sysDate field, so later
    // lookups by today's date find this claim.
    String sysDate = DateInfo.sysDate();
    
    // Compares against the filter set by setInitialValue. Any mismatch throws an exception
    // carrying a fixed message.
    if(fforBranch.compareTo(forBranch)!=0) 
      throw new Exception(M.stou("\u00b9\u00d3\u00ca\u00e8\u00a7\u00aa\u00d8\u00b4\u00e0\u00b4\u00d5\u00c2\u00c7\u00a1\u00d1\u00b9 \u00b5\u00e9\u00cd\u00a7\u00e0\u00bb\u00e7\u00b9\u00ca\u00d2\u00a2\u00d2\u00e0\u00b4\u00d5\u00c2\u00c7\u00a1\u00d1\u00b9\u00b4\u00e9\u00c7\u00c2"));
    
    // Only a fotType starting with '1' records a claim. Other types return true with no write.
    if(fotType.charAt(0)=='1') {
      // another user already holds this sales ID today
      if(bs.great(sysDate+salesID)&&bs.get("sysDate").compareTo(sysDate)==0&&bs.get("salesID").compareTo(salesID)==0&&!usr.equals(bs.get("userID"))) {
        // The lookup key is date plus salesID. The fields are re-checked after it because the
        // positioned record may belong to another date or sales ID.
        System.out.println(" WWWWWW ");
        // The policy checkpoint is released before throwing, so brec must not be null on this
        // path. The for-branch argument is used here, not branchCode.
        SubmitCheckPoint.clearPolicy(0, brec.get("policyNo"), forBranch, brec.get("payPeriod"));
        // The thrown message ends with the trimmed userName of the user who already holds the
        // sales ID.
        throw new Exception(M.stou("\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9\u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00b7\u00d5\u00e8\u00e0\u00a4\u00d2\u00b9\u00ec\u00e0\u00b5\u00cd\u00c3\u00ec\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9 ")+bs.get("userName").trim());
      }
      // The stored branch is the filter value, which already equals forBranch because of the check
      // above.
      bs.set("branch", fforBranch);
      bs.set("sysDate", sysDate);
      bs.set("userID", usr);
      bs.set("salesID", salesID);
      bs.set("userName",name);
      bs.insert();
    }
    
    return true;
  }

  /**
   * Looks up the exact key today plus salesID plus usr, so only the caller's own claim for today
   * is deleted. Returns false when no such record exists, otherwise the result of the delete.
   */
  public boolean releaseSales(String forBranch,String salesID,String usr) throws Exception {
    boolean con = false;
    if(bs.equal(DateInfo.sysDate()+salesID+usr)) con=bs.delete();
    System.out.println(" con releaseSales : "+con);
    return con;
  }

  /**
   * Clears the policy checkpoint when brec is given, using branchCode from openfile. It then
   * deletes every consecutive record under today's date and usr and returns the result of the last
   * delete, or true when nothing matched.
   */
  public boolean clearUserID(String usr,Record brec) throws Exception {
    if(brec!=null){
    	SubmitCheckPoint.clearPolicy(0,brec.get("policyNo"),branchCode,brec.get("payPeriod"));
    }
    boolean con=true;
    // Switches bs to key 1 so the scan below runs by date plus user. The key stays switched after
    // this method returns.
    bs.start(1);
    boolean foun=bs.equalGreat(DateInfo.sysDate()+usr);
    // The loop stops at the first record whose userID differs, so records belonging to other users
    // are never deleted.
    while(foun&&usr.equals(bs.get("userID"))) {
      con=bs.delete();
      foun=bs.next();
    }
    return con;
  }

  public void close() {
    bs.close();
  }

  /**
   * Walks brec from its first row to its end, collecting policyNo and payPeriod pairs. The
   * checkpoint clear then reads brec's fields at its position after that walk. The bs scan is the
   * same as in the Record overload.
   */
  public boolean clearUserID(String usr, TempFile brec) throws Exception {
    if(brec!=null) {
      Vector vRpNo =new Vector();
      boolean con = brec.first();
      while(con) {
        vRpNo.add(new String []  {brec.get("policyNo"),brec.get("payPeriod")});
        con = brec.next();
      }
      System.out.println(" --- >>. vRpNo.size() = "+vRpNo);
      SubmitCheckPoint.clearPolicy(0, brec.get("policyNo"),branchCode,brec.get("payPeriod"));
    }
    boolean con=true;
    bs.start(1);
    boolean foun=bs.equalGreat(DateInfo.sysDate()+usr);
    while(foun&&usr.equals(bs.get("userID"))) {
      con=bs.delete();
      foun=bs.next();
    }
    return con;
  }

  /**
   * True only when SMFunction.isStringOK accepts check against "1", ff is not found in "FO", and
   * s1 equals s2. For example, ff "N" gives indexOf -1 and passes, while ff "F" fails.
   */
  public boolean isMultiDeposit(String check,String ff,String s1,String s2) {
    int ii= 0;
    return SMFunction.isStringOK("1",check)&&"FO".indexOf(ff)<0&&s1.compareTo(s2)==0;
  }

  /**
   * The first character of fot takes priority: 'O' gives "O" and 'F' gives "F". Otherwise
   * differing branches give "T" and equal branches give "N". For example, fot "X" with branch
   * "001" and forBranch "002" gives "T".
   */
  public String getFOT(String fot,String branch,String forBranch) {
    String sfot;
    if(fot.charAt(0)=='O') sfot="O";
    else if(fot.charAt(0)=='F') sfot="F";
    else if(branch.compareTo(forBranch)!=0) sfot="T";
    else sfot="N";

    return sfot;
  }

  public void setFOT(String fot) { ffotType=fot; }

  /**
   * Only first characters are compared, so a filter "T" accepts fot "TX". A blank filter accepts
   * any fot.
   */
  public boolean isSameFOT(String fot) {
    if(ffotType.charAt(0)==' ') return true;
    return ffotType.charAt(0)==fot.charAt(0);
  }

  /**
   * Builds one Rtmpuldsubmit record from mrec, rprec, srec and hrec, and computes commission
   * through ULCommission.getUXCommission. Unlike createUlDsTemp, it always sets accruFlag blank
   * and writes nothing back into its inputs.
   */
  public Record createUlFinanceDsTemp(Record mrec,Record rprec,Vector vComm,
                                      Record srec,Record hrec,Vector premVec) throws Exception {
    String sta = " ";
    Record drec = new Rtmpuldsubmit().copy();

    System.out.println(" BUG FOR : salesID :"+srec.get("salesID")+" bGenID :"+srec.get("bGenID")+" depositNo :"+srec.get("depositNo")+
				" bDepositNo :"+srec.get("bDepositNo")+" salesStatus :"+srec.get("salesStatus"));
    // The returned array supplies the supervisor deposit number in s[0] and the supervisor sales
    // ID in s[1].
    String [] s =  SMFunction.getSuperID(srec.get("salesID"),srec.get("bGenID"),srec.get("depositNo"),
					srec.get("bDepositNo"),srec.get("salesStatus"));
    System.out.println(" s[0] = "+ s[0]+" s[1] = "+ s[1]);

    drec.set("supervisorDepositNo", s[0]);
    drec.set("supervisorSalesID", s[1]);

    drec.set("ownerSalesID",srec.get("salesID"));
    drec.set("ownerDepositNo",srec.get("depositNo"));
    drec.set("sysDate",hrec.get("sysDate"));
    drec.set("sysTime",hrec.get("sysTime"));
    drec.set("payDate",hrec.get("payDate"));
    drec.set("reference",rprec.get("policyNo"));
    drec.set("tempPolicyNo",rprec.get("policyNo"));
    drec.set("rpNo",rprec.get("rpNo"));
    // The sequence is senderCode followed by "00", so senderCode "12" gives "1200".
    drec.set("sequenceRpno",hrec.get("senderCode")+"00");
    drec.set("payPeriod",rprec.get("payPeriod"));
    drec.set("planCode",mrec.get("planCode"));
    drec.set("typeOfPolicy",mrec.get("typeOfPolicy"));
    drec.set("mode",rprec.get("mode"));
    drec.set("premium",rprec.get("premium"));
    drec.set("extraPrem",rprec.get("extraPrem"));
    System.out.println("--> ** RPFile.get(hqCommander) :"+rprec.get("hqCommander"));
    // The payment status here decides whether commission is later added into the totals:
    // getSummaryVoucher adds commission only when currentStatus starts with 'P'.
    String sta1 = getTypeOfPayment(hrec.get("submitBranch"), hrec.get("forBranch"), 
		    				hrec.get("senderCode"),hrec.get("payBy"),
			      			srec.get("salesStatus"), srec.get("blackList"),
		    				rprec.get("hqCommander"),mrec.get("benefitRate"));
    System.out.println(" --> ** currentStatus :"+sta1);
    drec.set("currentStatus", sta1);
    drec.set("unpaidCommStatus", sta);
    drec.set("originalStatus", rprec.get("originalStatus"));
    // premiumFlag must be set before the commissionOK step below, which reads its first character.
    drec.set("premiumFlag", SMFunction.getPremiumFlag(drec.get("typeOfPolicy"),
				rprec.get("effectiveDate"),
				drec.get("payPeriod")));
    
    // for these payment types the first premium entry is skipped
    if(SMFunction.isStringOK("7C",hrec.get("payBy"))&&hrec.get("payBy").charAt(0)!='7') {
      // A new vector from index 1 onward replaces the local premVec, so a three-entry vector
      // becomes two entries. The caller's vector is left untouched. A payBy starting with '7'
      // keeps every entry.
      Vector vprem = new Vector();
      for(int i=1;i<premVec.size();i++)
	vprem.addElement((byte [])premVec.elementAt(i));
      premVec = vprem;
    }

    // The static ULCommission.iscommission flag is read further down, after this call, to choose
    // commissionOK.
    ULCommission.getUXCommission(vComm,premVec,mrec.get("benefitRate"),drec.get("reference"),drec.get("payPeriod"));
    drec.set("adjustStatus", sta);
    drec.set("adjustDate", "00000000");
    // These are the fixed starting values for a new submit record: payStatus "R", zeroed payment,
    // submit and linker IDs, updateFlag "N", and zero dates.
    drec.set("payStatus", "R");
    drec.set("paymentType", hrec.get("payBy"));
    drec.set("paymentID", "000000000000");
    drec.set("submitNo", "000000000000");
    drec.set("submitLinker", "000000000000");
    drec.set("updateFlag", "N");
    drec.set("sameYMForBP", sta);
    drec.set("accountPremFlag", sta);
    drec.set("accruFlag", sta);
    drec.set("policyDate", "00000000");
    drec.set("submitBranch", hrec.get("submitBranch"));
    drec.set("forBranch", hrec.get("forBranch"));
    drec.set("userID", hrec.get("userID"));
    drec.set("performanceYYMM",SMFunction.getPerformanceYYMM(drec.get("sysDate")) );
    drec.set("denyPolicy"," ");
    
    System.out.println("---- >>>inner createTemp RPFile.get(hqtabian) :" + 
                    rprec.get("hqtabian"));
    // denyPolicy copies 'F' or 'O' from hqtabian. Any other first character leaves it blank.
    if (rprec.get("hqtabian").charAt(0) == 'F')
        drec.set("denyPolicy", "F");
    else if (rprec.get("hqtabian").charAt(0) == 'O')
        drec.set("denyPolicy", "O");

    System.out.println("---- >>>inner createTemp deneyPolicy :" + 
                    drec.get("denyPolicy"));
    
    // For example, iscommission true with premiumFlag "1" gives "C", with premiumFlag "2" gives
    // "T", and iscommission false gives a blank.
    if(ULCommission.iscommission) {
      if(drec.get("premiumFlag").charAt(0)=='1') drec.set("commissionOK","C");
      else drec.set("commissionOK","T");
    } else drec.set("commissionOK",sta);
        
    System.out.println(" ---- ... dsrec.get(commissionOK) :" + 
                    drec.get("commissionOK"));
    
    drec.set("mgrace",rprec.get("mgrace"));
    System.out.println("540210_BUA_mgrace dsrec.get(mgrace) : " + 
                    drec.get("mgrace") + "TEST: " + rprec.get("mgrace"));
    drec.set("crPrintCode", rprec.get("crPrintCode"));
    drec.set("bankfeeCode", "N");
    
    // Only a payCode starting with '4' carries the receipt's unpaid month. Every other payCode
    // stores "000000".
    if(hrec.get("payCode").charAt(0)=='4') drec.set("unpaidYYYYMM", rprec.get("unpaidyyyymm"));
    else drec.set("unpaidYYYYMM","000000");
    drec.set("depositCode", srec.get("depositCode"));
    
    System.out.println("BUA_540208 : salesStatus_" + srec.get("salesStatus"));
    // Sales status 'L' or 'M' forces licenseOK to "X". getTypeOfPayment maps these same statuses
    // to "B" unless an earlier rule applies.
    if(srec.get("salesStatus").charAt(0)=='L'||srec.get("salesStatus").charAt(0)=='M') {
      drec.set("licenseOK","X");
    } else drec.set("licenseOK", srec.get("licenseGracePeriod"));
    System.out.println(" licenseOK salesStatus :"+srec.get("salesStatus")+" :"+drec.get("licenseOK"));
    return drec;
  }

  /**
   * Adds one record per rprec row and returns null when rprec is empty or when a policy or deposit
   * lookup fails, which drops the records already built. pfile and sfile are positioned only when
   * policyNo changes, so consecutive receipts of the same policy reuse them. When accrued is true,
   * accruFlag is "C".
   */
  public TempFile createUlDsTemp(TempFile pfile, TempFile rprec,
                                  TempFile cfile,TempFile sfile,
                                  Record hrec,Vector vComm, boolean accrued) throws Exception {
    String sta = " ";
    boolean con = rprec.first();
    System.out.println("  ccccon :" + con);

    // With no receipts, null is returned before the temp file is even built.
    if(!con) return null;

    System.out.println(" SFile.size() = "+sfile.fileSize());

    String oldPolicy = " ";

    TempFile drec = buildDsTemp();
    System.out.println(" ds.filesize() = "+drec.fileSize());
    while(con) {
      if(M.cmps(rprec.get("policyNo"),oldPolicy)!=0) {
        oldPolicy = rprec.get("policyNo");
        System.out.println( " ..>  MFile.policyNo = "+pfile.get("policyNo")+"  RPFile.get(policyNo) : "+oldPolicy);
        // A missing policy aborts the whole build rather than skipping that receipt.
        if(!pfile.equal(oldPolicy)) return null;
        // sfile is switched to key 1 before the lookup by the receipt's depositNo.
        sfile.changeKey(1);

        System.out.println( "..>..> rpFile.depositNo = "+rprec.get("depositNo")
            +" SFile.get(depositNo) = "+sfile.get("depositNo"));

        if(!sfile.equal(rprec.get("depositNo"))) return null;
        System.out.println(" ...>>>>> SFile.get(depositNo) = "+sfile.get("depositNo"));
      }

      // newRecord starts a fresh row, so no field values carry over from the previous receipt.
      drec.newRecord();
      String [] s =  SMFunction.getSuperID(sfile.get("salesID"),sfile.get("bGenID"),sfile.get("depositNo"),
                                           sfile.get("bDepositNo"),sfile.get("salesStatus"));
      drec.set("supervisorDepositNo", s[0]);
      drec.set("supervisorSalesID", s[1]);

      drec.set("ownerSalesID",sfile.get("salesID"));
      System.out.println("531214 : ownerSalesID : " + drec.get("ownerSalesID"));
      drec.set("ownerDepositNo", sfile.get("depositNo"));
      drec.set("sysDate", hrec.get("sysDate"));
      drec.set("sysTime", hrec.get("sysTime"));
      drec.set("payDate", hrec.get("payDate"));
      drec.set("reference", rprec.get("policyNo"));
      drec.set("tempPolicyNo", rprec.get("policyNo"));
      drec.set("rpNo", rprec.get("rpNo"));
      drec.set("sequenceRpno", hrec.get("senderCode")+"00");
      drec.set("payPeriod", rprec.get("payPeriod"));
      drec.set("planCode", pfile.get("planCode"));
      drec.set("typeOfPolicy", pfile.get("typeOfPolicy"));
      drec.set("mode", rprec.get("mode"));
      drec.set("premium", rprec.get("premium"));
      drec.set("extraPrem", rprec.get("extraPrem"));
      System.out.println("--> ** RPFile.get(hqCommander) :"+rprec.get("hqCommander"));

      System.out.println(" -------------------------- create Dstemp-----------------------------");
      System.out.println(" headRec.submitBranch :"+hrec.get("submitBranch"));
      System.out.println(" headRec.forBranch    :"+hrec.get("forBranch"));
      System.out.println(" headRec.userID       :"+hrec.get("userID"));
      System.out.println(" ----------------------------------------------------------------------");

      String sta1 = getTypeOfPayment(hrec.get("submitBranch"), hrec.get("forBranch"), hrec.get("senderCode"),
			      			hrec.get("payBy"), sfile.get("salesStatus"), sfile.get("blackList"),
		    				rprec.get("hqCommander"),pfile.get("benefitRate"));
      System.out.println(" --> ** Now currentStatus :"+sta1);
      drec.set("currentStatus", sta1);
      drec.set("unpaidCommStatus", sta);
      drec.set("originalStatus", rprec.get("originalStatus"));
      drec.set("premiumFlag", SMFunction.getPremiumFlag(drec.get("typeOfPolicy"),
                                                        rprec.get("effectiveDate"),
                                                        drec.get("payPeriod")));
      // for these payment types the first premium entry is skipped
      if(SMFunction.isStringOK("7C",hrec.get("payBy"))&&hrec.get("payBy").charAt(0)!='7') {
        Vector vprem = new Vector();
        for(int i=1;i<vComm.size();i++) vprem.addElement((byte [])vComm.elementAt(i));
        vComm = vprem;
      }
      // Writing "000" into pfile changes benefitRate for every later receipt of the same policy,
      // because pfile is not re-read until policyNo changes.
      if(drec.get("currentStatus").charAt(0)=='E'||drec.get("originalStatus").charAt(0)=='X')
	pfile.set("benefitRate","000");

      // Commission uses cfile, the possibly trimmed vComm, and the possibly zeroed benefitRate,
      // all prepared above.
      ULCommission.getULCommission(cfile,vComm,pfile.get("benefitRate"),drec.get("reference"),drec.get("payPeriod"));
      drec.set("adjustStatus", sta);
      drec.set("adjustDate", "00000000");
      drec.set("payStatus", "R");
      drec.set("paymentType", hrec.get("payBy"));
      drec.set("paymentID", "000000000000");
      drec.set("submitNo", "000000000000");
      drec.set("submitLinker", "000000000000");
      drec.set("updateFlag", "N");
      drec.set("sameYMForBP", sta);
      drec.set("accountPremFlag", sta);
      // An accruFlag of "C" later becomes reserve "C" in getSummaryVoucher.
      if(accrued) drec.set("accruFlag", "C");
      else drec.set("accruFlag", sta);
      drec.set("policyDate", "00000000");
      drec.set("submitBranch", hrec.get("submitBranch"));
      drec.set("forBranch", hrec.get("forBranch"));
      drec.set("userID", hrec.get("userID"));
      drec.set("performanceYYMM",SMFunction.getPerformanceYYMM(drec.get("sysDate")) );
      drec.set("denyPolicy"," ");
      System.out.println("---- >>>inner createTemp RPFile.get(hqtabian) :"+rprec.get("hqtabian"));
      if(rprec.get("hqtabian").charAt(0)=='F') drec.set("denyPolicy","F");
      else if(rprec.get("hqtabian").charAt(0)=='O') drec.set("denyPolicy","O");
      System.out.println("---- >>>inner createTemp deneyPolicy :"+drec.get("denyPolicy"));
      if(ULCommission.iscommission) {
        if(drec.get("premiumFlag").charAt(0)=='1') drec.set("commissionOK","C");
        else drec.set("commissionOK","T");
      } else drec.set("commissionOK",sta);
      System.out.println(" ---- ... ds.get(commissionOK) :"+drec.get("commissionOK"));

      drec.set("mgrace",rprec.get("mgrace"));
      drec.set("crPrintCode", rprec.get("crPrintCode"));
      drec.set("bankfeeCode", "N");
			
      if(hrec.get("payCode").charAt(0)=='4') drec.set("unpaidYYYYMM", rprec.get("unpaidyyyymm"));
      else drec.set("unpaidYYYYMM","000000");
      drec.set("depositCode", sfile.get("depositCode"));
      System.out.println("BUA_540208 : SFile.salesStatus_" + sfile.get("salesStatus"));
      
      if(sfile.get("salesStatus").charAt(0)=='L'||sfile.get("salesStatus").charAt(0)=='M') {
	      drec.set("licenseOK","X");
      } else drec.set("licenseOK", sfile.get("licenseGracePeriod"));
      System.out.println(" licenseOK salesStatus :"+sfile.get("salesStatus")+" :"+drec.get("licenseOK"));

      // The row is added under the key set in buildDsTemp: ownerSalesID, reference, payPeriod.
      drec.add();
      con = rprec.next();
    }
    return drec;
  }

  /**
   * Creates an empty TempFile of Rtmpuldsubmit layout with a single key made of ownerSalesID,
   * reference and payPeriod.
   */
  public TempFile buildDsTemp() {
    Rtmpuldsubmit rDstemp = new Rtmpuldsubmit();
    TempFile tempFile= new TempFile(rDstemp.copy());
    String [] key = {"ownerSalesID","reference","payPeriod"};
    tempFile.setNoOfKey(1);
    tempFile.setKey(0,key);
    System.out.println(" build sucess ");
    return tempFile;
  }

  /**
   * Rules are checked in order and the first match wins. For example, forBranch "802" gives "E" at
   * once. If no earlier rule matches, senderCode starting '2' or blackList 'Y' gives "B".
   * Otherwise a submitBranch that differs from forBranch gives "B", and matching branches give "P"
   * unless payBy passes isStringOK against "34567". Every argument except submitBranch and
   * forBranch must be non-empty, because their first character is read.
   */
  public static String getTypeOfPayment(String submitBranch, String forBranch, String senderCode,
                                 String payBy, String salesStatus, String blackList,String hqCommander, String rate) {
    String payStatus = "";
    System.out.println(" 540219_hqCommander:"+hqCommander);
    // An hqCommander of 'Y', branches 801 to 803 and ADC branches all give "E" before salesStatus
    // or rate are looked at.
    if (hqCommander.charAt(0) == 'Y' ||forBranch.compareTo("803") == 0 ||forBranch.compareTo("801") == 0 ||forBranch.compareTo("802") == 0 || Branch.isADC(forBranch))
      payStatus = "E";
    else if(salesStatus.charAt(0)=='C') payStatus="E";
    else if (hqCommander.charAt(0) == 'X'|| M.cmps(rate, "0") == 0 )  payStatus = "P";
    else {
      if(senderCode.charAt(0)=='2'||salesStatus.charAt(0)=='L'||salesStatus.charAt(0)=='M'||
	hqCommander.charAt(0)=='B'||blackList.charAt(0)=='Y') payStatus = "B";
      else {
       System.out.println("payBy......"+SMFunction.isStringOK("34567", payBy));
        payStatus = ((SMFunction.isStringOK("34567", payBy)||submitBranch.compareTo(forBranch) != 0)?
                    "B":
                    "P")
                    ; 
      }
    }
    return payStatus;
  }

  /**
   * Groups dsFile rows by reference when payStatus starts with 'N', otherwise by ownerSalesID. For
   * each group it adds up the matching rdFile rows, emits an Rultotal record, and queues an
   * Rrtetot byte record. After the last row it calls BlRteFindSMSubmit once for all groups and
   * fills each total from the matching result.
   */
  public Vector getSummaryVoucher(TempFile dsFile, TempFile rdFile,String payStatus,String sysDate) throws Exception {
    System.out.println(" bug getSummaryVouche ");
    System.out.println(" renewType = "+renewType);

    System.out.println(" ds.fileSize() = "+dsFile.fileSize());
    System.out.println(" rdfile.filesize() = "+dsFile.fileSize());

    System.out.println("_(+)getSummaryVoucher ds.fileSize() :"+dsFile.fileSize()+" rdfile.fileSize() :"+rdFile.fileSize()
                       +" payStatus :"+ payStatus+" sysDate :"+sysDate);
    // An empty dsFile returns null before any remote call is made.
    if(dsFile.fileSize()==0) return null;
    String noRec = "";
    boolean con = true;
    dsFile.first();
    String oldPolicy="";
    // The first row's key seeds oldPolicy, so the first pass through the loop does not emit an
    // empty total.
    if(payStatus.charAt(0)=='N') oldPolicy = dsFile.get("reference");
    else oldPolicy = dsFile.get("ownerSalesID");
    String newPolicy =dsFile.get("ownerSalesID");
    String superSalesID = dsFile.get("supervisorSalesID");
    String ownerDepositNo = dsFile.get("ownerDepositNo");
    String depositCode = dsFile.get("depositCode");
    String fyPremium = "0",rwPremium="0";
    String fyRider = "0",rwRider="0";
    String fyOccExtra="0",rwOccExtra="0";
    String fyComm="0",rwComm="0";
    String num="000";

    String keys = "";
    Vector vtotal = new Vector();
    Vector vForrte = new Vector();
    Rultotal rTotal= new Rultotal();
    Rrtetot rRteTot= new Rrtetot();

    // The loop ends only by return or exception. After the last row con becomes false, and the
    // next pass emits the final group and returns.
    while(true)  {
      if(payStatus.charAt(0)=='N') keys = dsFile.get("reference");
      else keys = dsFile.get("ownerSalesID");

      // emit a total when the grouping key changes or the file is exhausted
      if(!M.match(keys.length(),oldPolicy,0,keys,0)||!con) {
        Record trec = rTotal.copy();
        trec.set("ownerSalesID",newPolicy);
        trec.set("superSalesID",superSalesID);
        trec.set("payStatus",payStatus);
        trec.set("noRec",num);
        trec.set("fyPremium",M.setlen(fyPremium,9));
        trec.set("rwPremium",M.setlen(rwPremium,9));
        trec.set("fyRider",M.setlen(fyRider,9));
        trec.set("rwRider",M.setlen(rwRider,9));
        trec.set("fyOccExtra",M.setlen(fyOccExtra,6));
        trec.set("rwOccExtra",M.setlen(rwOccExtra,6));
        trec.set("commission",M.setlen(M.rshift(fyComm,2,'0'),10));
        trec.set("travel",M.setlen(M.rshift(rwComm,2,'0'),10));
        trec.set("taxAmount","0");
        trec.set("seizeAmount","0");
        trec.set("depositAmount","0");
        trec.set("debtAmount","0");
        trec.set("netpay","0.00");
        trec.set("depositNo",ownerDepositNo);
        trec.set("submitNo","000000000000");

        trec.set("noPrinted","00");

        System.out.println(" renewType is :"+renewType);
	System.out.println(" ds.accruFlag :"+dsFile.get("accruFlag"));
        // accruFlag is read from the current dsFile row. When a group is emitted, that row is the
        // first row of the next group, or the last row once the file is exhausted.
        if(dsFile.get("accruFlag").equals("C")) trec.set("reserve","C");
        else if(renewType.charAt(0)!='N') trec.set("reserve","X");
        else trec.set("reserve"," ");

        vtotal.addElement(trec);

        Record rrec = rRteTot.copy();
        // In both branches salesID ends up equal to superSalesID, so the Rrtetot records are keyed
        // by supervisor.
        if(newPolicy.compareTo(superSalesID)==0) rrec.set("salesID",newPolicy);
        else rrec.set("salesID",superSalesID);
        rrec.set("depositCode",depositCode);
        rrec.set("sysDate",sysDate);
        rrec.set("payStatus",payStatus);
        rrec.set("commission",trec.get("commission"));
        rrec.set("travel",trec.get("travel"));
        vForrte.addElement(rrec.getBytes());

        // Accumulators reset, and the group values are re-read from the current row, which opens
        // the next group.
        fyPremium = "0";
        rwPremium="0";
        fyRider = "0";
        rwRider="0";
        fyOccExtra="0";
        rwOccExtra="0";
        fyComm="0";
        rwComm="0";
        num = "000";
        oldPolicy = keys;
        newPolicy = dsFile.get("ownerSalesID");
        superSalesID = dsFile.get("supervisorSalesID");
        ownerDepositNo = dsFile.get("ownerDepositNo");
        depositCode = dsFile.get("depositCode");

        if(!con) {
          System.out.println("getSummaryVoucher........FindSMSubmit...."+dsFile.get("tempPolicyNo"));
          // All queued Rrtetot records go in one call, together with the tempPolicyNo of the last
          // dsFile row.
          Result res = PublicRte.getResult("blbranch", "rte.bl.universal.service.BlRteFindSMSubmit",
                                           new Object [] {vForrte,dsFile.get("tempPolicyNo")});
          System.out.println(" ----- >> after call /c/rte/bl/universal/service/BlRteFindSMSubmit.java staus : "+res.status());
          // A non-zero status throws with the service's returned value as the message.
          if(res.status()!=0) throw new Exception((String) res.value());

          vForrte.removeAllElements();
          Vector vSum = (Vector) res.value();
          Rrte4tot rRtePay = new Rrte4tot();
          // Result i is paired with total i, so vSum must hold at least vtotal.size() entries or
          // elementAt throws.
          for(int i=0;i<vtotal.size();i++) {
            Record totrec = (Record) vtotal.elementAt(i);
            Record xrec = rRtePay.copy();
            xrec.putBytes((byte []) vSum.elementAt(i));
            totrec.set("taxAmount",xrec.get("taxAmount"));
            System.out.println(" taxAmount :"+totrec.get("taxAmount"));
            totrec.set("seizeAmount",xrec.get("seizeAmount"));
            System.out.println(" seizeAmount :"+totrec.get("seizeAmount"));

            totrec.set("depositAmount",xrec.get("depositAmount"));
            System.out.println(" depositAmount :"+totrec.get("depositAmount"));

            totrec.set("debtAmount",xrec.get("debtAmount"));
            System.out.println(" debtAmount :"+totrec.get("debtAmount"));
            // Net pay is computed after tax, seize, deposit and debt are set, because
            // calculateULNetPay reads them from totrec.
            totrec.set("netpay",M.endot(SMFunction.calculateULNetPay(totrec),2));
            System.out.println(" netPay :"+totrec.get("netpay"));
            vtotal.setElementAt(totrec,i);
          }
          System.out.println(" _exit vtotal.size() = "+vtotal.size());
          return vtotal;
        }
      }
      // num counts the current row into its group. After a reset to "000", the row that opens the
      // new group becomes its first.
      num = M.inc(num);
      // Rider rows are found by payPeriod plus rpNo. The loop continues while the next row still
      // passes the M.match checks on those two fields.
      boolean rdOK = rdFile.equal(dsFile.get("payPeriod")+dsFile.get("rpNo"));
      while(rdOK) {
        // commsYear "01" feeds the first-year totals and any other value feeds the renewal totals.
        // A riderType equal to the M.stou text or "TP" adds to premium and occupation extra. Other
        // riders add both premium and extraPremium into the rider total.
        if(M.cmps(rdFile.get("commsYear"),"01")==0) {
          if(M.stou("\u00aa\u00c7").equals(rdFile.get("riderType").trim())||rdFile.get("riderType").equals("TP")) {
            fyPremium = M.addnum(rdFile.get("premium"),fyPremium);
            fyOccExtra = M.addnum(rdFile.get("extraPremium"),fyOccExtra);
          } else {
	    String s1 = M.addnum(rdFile.get("premium"),fyRider);
	    fyRider = M.addnum(rdFile.get("extraPremium"),s1);
          }
        } else {
          if(M.stou("\u00aa\u00c7").equals(rdFile.get("riderType").trim())||rdFile.get("riderType").equals("TP")) {
            rwPremium=M.addnum(rdFile.get("premium"),rwPremium);
            rwOccExtra=M.addnum(rdFile.get("extraPremium"),rwOccExtra);
          } else {
	    String s1 = M.addnum(rdFile.get("premium"),rwRider);
	    rwRider = M.addnum(rdFile.get("extraPremium"),s1);
          }
        }
        // Commission is added only when currentStatus starts with 'P'. For "E" or "B" the
        // commission totals stay "0".
        if(dsFile.get("currentStatus").charAt(0)=='P') {
          if(M.cmps(rdFile.get("commsYear"),"01")==0) {
            fyComm=M.addnum(rdFile.get("commission"),fyComm);
          } else {
            rwComm=M.addnum(rdFile.get("commission"),rwComm);
          }
        }
        rdOK = rdFile.next()&&M.match(4,dsFile.get("payPeriod"),0,rdFile.get("payPeriod"),0)
                    &&M.match(12,dsFile.get("rpNo"),0,rdFile.get("rpNo"),0);
      }
      // Running out of rows does not exit at once; it sets con false so the final group is emitted
      // on the next pass.
      if(!dsFile.next()) con = false;
    }
  }

  /**
   * Builds a single Rultotal over every vds entry, comparing each one with every vrd entry. Owner,
   * supervisor, depositNo and accruFlag come from the last vds entry. payStatus is fixed at "R",
   * and BlRteFindSMSubmit is called locally through doSummary.
   */
  public Record getSummaryVoucher(Vector vds,Vector vrd,
                                  String depositCode,String sysDate) throws Exception {
    System.out.println(" _ULSubmit.getSummaryVoucher : vds.size() = "+vds.size()
                       +" vrd.size() = "+vrd.size());
    // Returning on an empty vds guarantees drec is set by the loop before it is read below.
    if(vds.size()==0) return null;

    Record trec = null;
    String fyPremium = "0",rwPremium="0";
    String fyRider = "0",rwRider="0";
    String fyOccExtra="0",rwOccExtra="0";
    String fyComm="0",rwComm="0";
    String num="000";
    Rtmpuldsubmit rDstemp = new Rtmpuldsubmit();
    Rsmrider rSmrider = new Rsmrider();
    Record drec = null;

    System.out.println(" vds.size() = "+vds.size()+" vrd.size() = "+vrd.size());
    for(int i=0;i<vds.size();i++) {
      drec = rDstemp.copy();
      drec.putBytes((byte [])vds.elementAt(i));
      num = M.inc(num);
      int ii = 0;
      // ii restarts at 0 for each vds entry, so every rider entry is checked against every deposit
      // entry.
      boolean rdOK = ii<vrd.size();
      System.out.println(" rdOK = "+rdOK);
      while(rdOK) {
        System.out.println(" --->> getSummaryVoucher 1 ");
        Record rdrec = rSmrider.copy();
        rdrec.putBytes((byte [])vrd.elementAt(ii));
        System.out.println(" --->> getSummaryVoucher con :  "+(M.match(4,drec.get("payPeriod"),0,rdrec.get("payPeriod"),0)
                    &&M.match(12,drec.get("rpNo"),0,rdrec.get("rpNo"),0)));
        if(M.match(4,drec.get("payPeriod"),0,rdrec.get("payPeriod"),0)
                    &&M.match(12,drec.get("rpNo"),0,rdrec.get("rpNo"),0)) {
          System.out.println(" commsYear : "+rdrec.get("commsYear"));
          
          if(M.cmps(rdrec.get("commsYear"),"01")==0) {
            System.out.println(" ---- >> 1......"+rdrec.get("premium"));
            if(M.stou("\u00aa\u00c7").equals(rdrec.get("riderType").trim())||rdrec.get("riderType").equals("TP")) {
              System.out.println(" First year riderType :"+rdrec.get("riderType")+": lenth = "+rdrec.get("riderType"));
              fyPremium = M.addnum(rdrec.get("premium"),fyPremium);
              fyOccExtra = M.addnum(rdrec.get("extraPremium"),fyOccExtra);
            } else {
	      String s1 = M.addnum(rdrec.get("premium"),fyRider);
	      fyRider = M.addnum(rdrec.get("extraPremium"),s1);
            }
          } else {
            System.out.println("renewal riderType :"+rdrec.get("riderType")+": lenth = "+rdrec.get("riderType"));
            if(M.stou("\u00aa\u00c7").equals(rdrec.get("riderType").trim())||rdrec.get("riderType").equals("TP")) {
              rwPremium=M.addnum(rdrec.get("premium"),rwPremium);
              rwOccExtra=M.addnum(rdrec.get("extraPremium"),rwOccExtra);
            } else {
              String s1 = M.addnum(rdrec.get("premium"),rwRider);
	      rwRider = M.addnum(rdrec.get("extraPremium"),s1);
            }
          }
          System.out.println(" ---- >> 3");
            // As in the TempFile version, commission is added only for a currentStatus starting
            // with 'P'.
            if(drec.get("currentStatus").charAt(0)=='P') {
              if(M.cmps(rdrec.get("commsYear"),"01")==0) {
                fyComm=M.addnum(rdrec.get("commission"),fyComm);
              } else {
                rwComm=M.addnum(rdrec.get("commission"),rwComm);
              }
            }
        }
        System.out.println(" ---- >> 4");
        ii++;
        rdOK = ii<vrd.size();
      }
    }
    System.out.println(" -->> 5. text of drec  ");
    trec = new Rultotal().copy();
    System.out.println(" -->> 6. ");
    trec.set("ownerSalesID",drec.get("ownerSalesID"));
    System.out.println(" -->> 7.");

    trec.set("superSalesID",drec.get("supervisorSalesID"));
    trec.set("payStatus","R");
    System.out.println(" -->> 8.");
    trec.set("noRec",num);
    trec.set("fyPremium",M.setlen(fyPremium,9));
    trec.set("rwPremium",M.setlen(rwPremium,9));
    trec.set("fyRider",M.setlen(fyRider,9));
    trec.set("rwRider",M.setlen(rwRider,9));
    trec.set("fyOccExtra",M.setlen(fyOccExtra,6));
    trec.set("rwOccExtra",M.setlen(rwOccExtra,6));
    trec.set("commission",M.setlen(M.rshift(fyComm,2,'0'),10));
    trec.set("travel",M.setlen(M.rshift(rwComm,2,'0'),10));

    System.out.println(" -->> 9.");

    Record rrec = new Rrtetot().copy();
    // Unlike the TempFile version, this total is keyed by the owner's sales ID, not the
    // supervisor's.
    rrec.set("salesID",trec.get("ownerSalesID"));
    rrec.set("depositCode",depositCode);
    rrec.set("sysDate",sysDate);
    rrec.set("payStatus","R");
    rrec.set("commission",trec.get("commission"));
    rrec.set("travel",trec.get("travel"));
    Vector tempRte = new Vector();
    tempRte.addElement(rrec.getBytes());
    System.out.println(" -->> 10. before call BlRteFindSMSubmit before call BlRteFindSMSubmit before call BlRteFindSMSubmit before call BlRteFindSMSubmit    ");
    BlRteFindSMSubmit fsm = new BlRteFindSMSubmit();

    System.out.println(" --- >> 11. fsm.doSummary()");
    // Only element 0 of the returned vector is read, since exactly one Rrtetot record was passed
    // in.
    tempRte = fsm.doSummary(tempRte,null);
    Record xrec = new Rrte4tot().copy();
    xrec.putBytes((byte[]) tempRte.elementAt(0));
    trec.set("taxAmount",xrec.get("taxAmount"));
    trec.set("seizeAmount",xrec.get("seizeAmount"));
    trec.set("depositAmount",xrec.get("depositAmount"));
    trec.set("debtAmount",xrec.get("debtAmount"));
    // Net pay is computed after the four amounts above are set on trec.
    trec.set("netpay",M.endot(SMFunction.calculateULNetPay(trec),2));
    trec.set("depositNo",drec.get("ownerDepositNo"));

    trec.set("submitNo","000000000000");
    System.out.println(" _renewType is :"+renewType);
    System.out.println(" dsrec.accruFlag :"+drec.get("accruFlag"));
    // accruFlag "C" gives reserve "C". A blank accruFlag gives indexOf -1 and falls through to the
    // renewType check.
    if("C".indexOf(drec.get("accruFlag"))>=0) trec.set("reserve","C");
    else if(renewType.charAt(0)!='N') trec.set("reserve","X");
    else trec.set("reserve"," ");
    return trec;
  }

  /**
   * Calls RteCheckForFinace with policyNo, payPeriod and rpNo, and returns the first two elements
   * of the returned array as strings. A non-zero status throws an exception with no message, so
   * the initial values are never returned.
   */
  public static String [] getDetailRpNo(String policyNo,String payPeriod,
					String rpNo) throws Exception {
    String mflag = "";
    String res1 = "YY";
    Result res = PublicRte.getResult("blreceipt", "rte.bl.universal.receipt.RteCheckForFinace",
		                              new Object [] {policyNo,payPeriod,rpNo});

    System.out.println(" Result of RteCheckForFinance --- >> res.status() = "+res.status());

    if(res.status()!=0) throw new Exception();
    Object [] os = (Object []) res.value();
    mflag=os[0].toString();
    res1 = os[1].toString();
    return new String [] { mflag,res1};
  }

  /**
   * Calls RteSubmitGetMaster with Integer 1 and policyNo. Returns "00000000" when the returned
   * vector is empty, otherwise its first element cast to String.
   */
  public static String getNewDueDate(String policyNo) throws Exception  {
    String result = "00000000";
    Result res = PublicRte.getResult("blservice", "rte.bl.universal.service.RteSubmitGetMaster",new Object [] {new Integer(1),policyNo});
    System.out.println(" ------ >>> Result of getNewDueDate: "+ policyNo +" -->> res.status() "+res.status());
    if(res.status()!=0) throw new Exception();
    Vector vPolicy =(Vector) res.value();
    System.out.println(" [] vPolicy.size () = "+vPolicy.size());
    if(vPolicy.size()==0) return result;
    result  = (String) vPolicy.elementAt(0);
    System.out.println(" --- >>> getNewDueDate: "+result);
    return result;
  }

  /**
   * Sends eight strings with a fixed service type "U" in second place. PublicRte.isRemote decides
   * how callBlRte is invoked, and a non-zero status throws with the returned value's text.
   */
  public static void checkTransaction(String check, String operType,String branch,String payPeriod,
		                         String policy,String pTime, String usr) throws Exception {
    System.out.println("operation = "+ check+", searchKey = "+policy+", transactionTime = "+pTime 
		    +" userID "+usr + " , serviceType :"+operType); 
    Object [] oo= new Object [] {"bluniversal","rte.bl.universal.service.alterate.RteCheckTransaction",
                              new String[] {check,"U",branch,payPeriod,pTime,operType,usr,policy}};
    Result res = ServiceCentralize.callBlRte((String)oo[0],(String)oo[1],oo[2],PublicRte.isRemote());
    int i= 0;
    i = res.status();
    System.out.println(" -------------- >>.utility.ul.ULSubmit... After call  RteCheckTransaction ...status :"+i);
    if(i!=0) throw new Exception(res.value().toString());
  }

  public static boolean isHaveULLicense(String dd) throws Exception {
    return true;
  }

}
